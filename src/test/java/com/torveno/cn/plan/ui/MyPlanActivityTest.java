/*
 * Checks that MyPlanActivity ignores its start button until the books arrive from a background
 * thread, then waits for that thread so its post cannot reach a later test.
 */
package com.torveno.cn.plan.ui;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.app.cn.plan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MyPlanActivityTest {
    /** The books load on a background thread; a tap that comes first starts nothing. */
    @Test
    public void startTappedBeforeTheBooksLoadStartsNothing() throws InterruptedException {
        // A snapshot of the threads alive before the activity exists, so that new ones can be told
        // apart.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        // Only create runs, and the button is tapped straight after it.
        MyPlanActivity activity = Robolectric.buildActivity(MyPlanActivity.class).create().get();
        activity.findViewById(R.id.button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The loader thread posts the books to the main looper. Waiting for it here leaves that
        // post in this test's looper, which is cleared when the test ends, instead of the next test's.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Java names unnamed threads "Thread-" plus a number; each new one is joined for up to
            // 10 seconds.
            if (!running.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(10000);
            }
        }
    }
}
