/*
 * Keeps one static, process-wide session slot; setCurrent replaces it and null clears it.
 */
package app.log.sender;

/** The session the app is in; null before the analytics service opens one. */
public class SessionHolder {
    private static PlaySession current;

    public static PlaySession getCurrent() {
        return current;
    }

    public static void setCurrent(PlaySession session) {
        current = session;
    }
}
