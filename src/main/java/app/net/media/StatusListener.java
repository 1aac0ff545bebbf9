/*
 * Callback pair for reporting a text message and signalling completion.
 */
package app.net.media;

public interface StatusListener {
    void onMessage(String message);

    void onComplete();
}
