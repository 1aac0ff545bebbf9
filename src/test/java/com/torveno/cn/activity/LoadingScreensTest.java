/*
 * Checks the two loading screens that lead to the memorize screen. The countdown screen ends on
 * "Go!" and passes its type on. The word-reading screen holds its progress for an ad answer when
 * the saved user is unpaid, and starts it at once for a paid user. Time is advanced by idling
 * Robolectric's main looper rather than by waiting.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torveno.cn.common.bean.UserBean;
import com.torveno.cn.plan.ui.MemorizeWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import util.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreensTest {

    /**
     * The application context is used only to build explicit intents for the screens under test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countdownOpensTheMemorizeScreen() {
        // The type extra, here 1, is carried through to the memorize screen's intent.
        Intent intent = new Intent(context, NumberActivity.class).putExtra("needMore", true).putExtra("type", 1);
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class, intent).setup().get();
        // Five seconds of looper time covers the whole countdown, which ends on "Go!" and closes
        // this screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Go!", activity.tv.getText().toString());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemorizeWordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void unpaidUserWaitsForTheAdThenMemorizes() {
        // Only create() runs, and no user is saved, so the screen treats the user as unpaid.
        ReadWordsActivity activity = Robolectric.buildActivity(ReadWordsActivity.class,
                new Intent(context, ReadWordsActivity.class)).create().get();
        // The progress waits for the ad's answer, which the stand-in gives as "no ad".
        assertFalse(activity.progressAnimator.isStarted());
        // Idling five seconds lets the no-ad answer arrive and the progress run to its end, which
        // finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemorizeWordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void paidUserSkipsTheAd() {
        UserBean.AppUserBean user = new UserBean.AppUserBean();
        // With isPay 1 saved first, the ad wait is skipped and the animator is already running
        // after create().
        user.setIsPay(1);
        ToastUtil.saveUser(user);
        ReadWordsActivity activity = Robolectric.buildActivity(ReadWordsActivity.class,
                new Intent(context, ReadWordsActivity.class)).create().get();
        assertTrue(activity.progressAnimator.isStarted());
    }
}
