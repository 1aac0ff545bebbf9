/*
 * Holds process-wide static pacing state and rounds the clock down to the hour.
 */
package app.log.core.util;

/**
 * Paces the upload of monitor rows: they go out in hourly batches (currentTime() is the start of
 * the hour), an empty look-up is not repeated within the hour, and after 3 failed sends they stop.
 */
public class RetryCounter {
    public static boolean enabled = true;
    public static long failureRetryCount;
    public static long lastFailureRetryTime;

    public static long currentTime() {
        long now = System.currentTimeMillis();
        // Drops everything past the full hour: 10:47:13 UTC gives 10:00:00 UTC, since 3600000 ms
        // is one hour.
        return now - now % 3600000L;
    }
}
