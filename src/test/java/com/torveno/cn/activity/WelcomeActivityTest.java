/*
 * Exercises WelcomeActivity's three entry buttons with the agreement box unticked and ticked, its
 * two agreement links, and the double-back exit. clickAndWait clicks, gives the activity 500 ms of
 * looper time, then returns the next started intent, or null if nothing started.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * A field initialiser, so each test gets a fresh activity, because JUnit makes a new test
     * instance per test.
     */
    private final WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

    private Intent clickAndWait(android.view.View view) {
        ViewClicks.click(view);
        // 500 ms lets any delayed start run before the test looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void untickedBoxRefusesEveryButton() {
        // The refusal toast is checked after the first button only, but none of the three may
        // start anything.
        assertNull(clickAndWait(activity.welcomeBtnLogin));
        assertEquals("您需要勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(clickAndWait(activity.welcomeBtnRegister));
        assertNull(clickAndWait(activity.visitorLogin));
    }

    @Test
    public void tickedBoxOpensLoginRegisterAndVisitorMain() {
        // Ticking the box in code must be enough for all three buttons to work.
        activity.checkBox.setChecked(true);
        assertEquals(LoginActivity.class.getName(), clickAndWait(activity.welcomeBtnLogin).getComponent().getClassName());
        assertEquals(RegisterActivity.class.getName(), clickAndWait(activity.welcomeBtnRegister).getComponent().getClassName());
        // Visitor entry goes straight to MainActivity, and the welcome screen finishes.
        assertEquals(MainActivity.class.getName(), clickAndWait(activity.visitorLogin).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheBundledPages() {
        // The links are ClickableSpans in protocolTv's text. The test relies on getSpans returning
        // the user agreement link first and the privacy link second.
        ClickableSpan[] links = ((Spanned) activity.protocolTv.getText()).getSpans(0, activity.protocolTv.length(), ClickableSpan.class);
        links[0].onClick(activity.protocolTv);
        assertEquals("file:///android_asset/protocol.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        links[1].onClick(activity.protocolTv);
        assertEquals("file:///android_asset/privacyAgreement.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void firstBackAsksForASecond() {
        // Calls onKeyDown directly instead of dispatching a key event.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.exitPending);
        // After 2000 ms of looper time the pending flag must be back to false, so a later back
        // press counts as a first one again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(false, activity.exitPending);
    }
}
