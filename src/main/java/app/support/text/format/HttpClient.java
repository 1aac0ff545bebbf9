/*
 * join appends both strings to the given builder, changing it, and returns its text:
 * join(log("a"), "b", "c") gives "abc".
 */
package app.support.text.format;

/** String helpers of the event sender. */
public class HttpClient {
    /** Starts a log line. */
    public static StringBuilder log(String message) {
        return new StringBuilder(message);
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
