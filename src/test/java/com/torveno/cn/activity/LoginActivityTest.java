package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * A fresh screen for every test method, since JUnit makes a new instance each time.
     */
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private void login(String phone, String password) {
        activity.loginEtPhoneNum.setText(phone);
        activity.loginEtPassword.setText(password);
        // Both fields are set before the click, so each check sees the pair exactly as given.
        ViewClicks.click(activity.loginBtnLogin);
    }

    @Test
    public void shortPhoneAndEmptyPasswordAreRefusedBeforeAnyRequest() {
        // A seven-digit phone fails the phone check; an eleven-digit phone with an empty password
        // fails the password check. No loading dialog ever appears, so neither reached the
        // network.
        login("1380000", "secret");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        login("13800000000", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rightPasswordSavesTheUserAndOpensMain() throws Exception {
        standIn.register("13800000010", "secret");
        login("13800000010", "secret");

        // The login reply arrives asynchronously, so the started intent is polled for rather than
        // read at once.
        Intent next = StandInRule.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000010", ToastUtil.getUser().getUserPhone());
        // On success the screen sets result code 1 before opening main, and the loading dialog is
        // dismissed.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        standIn.register("13800000011", "secret");
        login("13800000011", "guess");

        // The toast text is the server's own message for the wrong password, and no user is
        // stored.
        StandInRule.awaitTrue(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ToastUtil.getUser());
    }

    @Test
    public void registeredPhoneAndPasswordArriveFilledIn() {
        // The "code" extra carries the password, which lands in the password field.
        Intent intent = new Intent().putExtra("phone", "13800000012").putExtra("code", "secret");
        LoginActivity filled = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals("13800000012", filled.loginEtPhoneNum.getText().toString());
        assertEquals("secret", filled.loginEtPassword.getText().toString());
    }

    @Test
    public void forgotPasswordOpensTheScreenInChangePasswordMode() {
        ViewClicks.click(activity.loginTvForget);
        // The click opens the next screen only after a delay, so 400 ms of looper time is needed.
        // The default of 1 means a missing extra fails the check for 2.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 1));
    }
}
