package app.vocab.core.listener;

/**
 * Handed to SplashAdCallback by the launcher; the callback reaches the launcher through it.
 */
public interface SplashListener {
}
