/*
 * Holds a single static switch that starts false until set.
 */
package app.log.util;

public class DebugFlags {
    /** Debug output of the logger; off. */
    public static boolean enabled;
}
