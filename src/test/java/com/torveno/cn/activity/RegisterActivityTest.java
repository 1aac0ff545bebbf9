package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.torveno.cn.R;
import com.torveno.cn.common.widget.LoadingDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.RegisterCallback;
import app.callbacks.SendSmsCallback;
import app.pay.MessageStatusCallback;
import app.pay.SimpleResponseCallback;
import app.pay.StatusOnlyCallback;
import app.pay.UrlResponseCallback;
import d.w.a.a.d.a_2;
import d.w.a.a.d.c_2;

/**
 * The screen refuses every phone number (its pattern is a hidden empty string), so the requests
 * behind that check are built here as the screen builds them, and its callbacks take the replies.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Fills the phone, code and both password fields with matching values. The type extra chooses
     * the mode: 1 for register, 2 for change password.
     */
    private RegisterActivity open(int type) {
        Intent intent = new Intent().putExtra("type", type);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        activity.registerEtPhoneNum.setText("13800000020");
        activity.registerEtVerification.setText("123456");
        activity.registerEtPassword.setText("secret");
        activity.registerEtPasswordAgian.setText("secret");
        return activity;
    }

    private void sendSms(RegisterActivity activity) {
        c_2 builder = new c_2();
        builder.a = "http://api.example:80/app/login/sendSms";
        builder.a("loginName", "13800000020");
        // The reply reaches the screen through SendSmsCallback wrapped in SimpleResponseCallback.
        builder.a().a(new SimpleResponseCallback(new SendSmsCallback(activity)));
    }

    private void sendVerCode(RegisterActivity activity, String phone) {
        a_2 builder = new a_2();
        builder.a = "http://api.example:3000/vercode";
        builder.a("action", "send");
        builder.a("phone", phone);
        // This path unwraps its reply with StatusOnlyCallback before it reaches the same
        // SendSmsCallback.
        builder.a().a(new StatusOnlyCallback(new SendSmsCallback(activity)));
    }

    @Test
    public void thePhoneCheckRefusesEveryNumberAndThePrivacyLinkOpens() {
        RegisterActivity activity = open(1);
        // Both buttons stop at their local checks, each leaving its own toast, and the register
        // button keeps its type-1 label.
        ViewClicks.click(activity.registerGetVerification);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ViewClicks.click(activity.registerBtnRegist);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals("注  册", activity.registerBtnRegist.getText().toString());
        ((Spanned) activity.protocolTv.getText()).getSpans(19, 25, ClickableSpan.class)[0].onClick(activity.protocolTv);
        assertEquals("file:///android_asset/privacyAgreement.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void codeRepliesStartTheCountdownOrShowTheMessage() throws Exception {
        RegisterActivity activity = open(1);
        sendSms(activity);
        // A successful code reply disables the button and replaces its text with the resend
        // countdown.
        StandInRule.awaitTrue(() -> !activity.registerGetVerification.isEnabled());
        assertTrue(activity.registerGetVerification.getText().toString().startsWith("重新发送("));

        RegisterActivity forgot = open(2);
        // In change mode, an unregistered phone gets the server's message as a toast and the
        // button stays enabled for another try.
        sendVerCode(forgot, "13800000021");
        StandInRule.awaitTrue(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(forgot.registerGetVerification.isEnabled());
    }

    @Test
    public void registeredAccountOpensLoginWithThePhoneFilledIn() throws Exception {
        RegisterActivity activity = open(1);
        sendSms(activity);
        StandInRule.awaitTrue(() -> standIn.server.sentCode("13800000020") != null);
        activity.checkPhone();
        activity.checkPasswords();
        // The dialog is shown first because the register callback dismisses it when the reply
        // arrives.
        LoadingDialog dialog = new LoadingDialog(activity, R.style.LoadingDialog, R.layout.dialog_loading);
        dialog.show();
        c_2 builder = new c_2();
        builder.a = "http://api.example:80/app/user/register";
        builder.a("password", "secret");
        builder.a("userphone", "13800000020");
        builder.a("smsCode", standIn.server.sentCode("13800000020"));
        builder.a("type", "1");
        // UrlResponseCallback carries the phone and password, which reach the login screen as its
        // "phone" and "code" extras.
        builder.a().a(new UrlResponseCallback(new RegisterCallback(activity, dialog), "13800000020", "secret"));

        Intent login = StandInRule.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800000020", login.getStringExtra("phone"));
        assertEquals("secret", login.getStringExtra("code"));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    private void changePass(RegisterActivity activity, String code) throws Exception {
        LoadingDialog dialog = new LoadingDialog(activity, R.style.LoadingDialog, R.layout.dialog_loading);
        // Shown before the request so that its dismissal marks the reply's arrival, which the
        // final wait relies on.
        dialog.show();
        a_2 builder = new a_2();
        builder.a = "http://api.example:3000/changePass";
        builder.a("pass", "secret");
        builder.a("phone", "13800000020");
        builder.a("code", code);
        builder.a().a(new MessageStatusCallback(new RegisterCallback(activity, dialog)));
        StandInRule.awaitTrue(() -> !dialog.isShowing());
    }

    @Test
    public void changedPasswordClosesTheScreenAndAWrongCodeDoesNot() throws Exception {
        standIn.register("13800000020", "old-secret");
        RegisterActivity activity = open(2);
        assertEquals("更改密码", activity.registerBtnRegist.getText().toString());
        sendVerCode(activity, "13800000020");
        StandInRule.awaitTrue(() -> !activity.registerGetVerification.isEnabled());

        // A code other than the one sent gets the server's error toast and leaves the screen open.
        changePass(activity, "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // With the sent code the password changes and the screen finishes without starting another
        // screen, unlike registration, which opens login.
        changePass(activity, standIn.server.sentCode("13800000020"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
