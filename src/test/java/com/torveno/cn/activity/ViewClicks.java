/*
 * Used by the quiz and welcome tests. It resets ButterKnife's static debounce flag, clicks, then
 * idles the main looper, so several clicks in one test all reach their listeners.
 */
package com.torveno.cn.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** Clicks as a finger would, then runs what the click posted to the main thread. */
public final class ViewClicks {
    /**
     * Never instantiated; only the static method is used.
     */
    private ViewClicks() {
    }

    /**
     * ButterKnife re-enables its debounced clicks with a message on the main looper; Robolectric
     * drops pending messages between tests, so the flag is set back here first.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so null is passed as the target object.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // If the field is missing the test fails as an error instead of clicking on
            // regardless.
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs what the click posted without moving the clock forward, so delayed work stays
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
