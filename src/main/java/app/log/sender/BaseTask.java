/*
 * Schedules a periodic job: run() checks that it is enabled and due, calls flush() once due, and
 * returns when to come back, backing off through getIntervals() after failures.
 */
package app.log.sender;

import android.content.Context;

/**
 * A job of the analytics service's worker: flush() once getNextRunTime() is reached; after a
 * failed flush, again after the next of getIntervals().
 */
public abstract class BaseTask {
    public final Context context;
    private int failures;

    public BaseTask(Context context) {
        this.context = context;
    }

    public abstract long getNextRunTime();

    public abstract boolean isEnabled();

    public abstract long[] getIntervals();

    public abstract String getName();

    public abstract boolean flush();

    /** Runs the job if it is enabled and due; returns the time to look at it again. */
    public long run() {
        long now = System.currentTimeMillis();
        // getIntervals() must hold at least one entry, since both the disabled and the failure
        // paths index it.
        long[] intervals = getIntervals();
        if (!isEnabled()) {
            return now + intervals[0];
        }
        long next = getNextRunTime();
        if (next > now) {
            return next;
        }
        if (flush()) {
            failures = 0;
            return getNextRunTime();
        }
        // With intervals {1000, 5000, 60000}, failures 0, 1, 2 and beyond wait 1000, 5000, then
        // 60000 ms, the index clamped at the last entry.
        return now + intervals[Math.min(failures++, intervals.length - 1)];
    }
}
