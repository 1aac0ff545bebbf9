/*
 * Drives a phone-number form that either registers an account or changes a password, chosen by the
 * intent's "type" extra read in onCreate. onCreate builds the agreement link text, starts the
 * enter animations and prepares a 60-second countdown for the verification button. onViewClicked
 * then validates input and sends either the SMS code request or the final submission to one of two
 * endpoints. The check methods share state through the phone, verificationCode, password and
 * passwordAgain fields, so checkPhone must run before checkVerificationCode. Back presses play
 * exit animations and close the screen after a short delay.
 */
package com.torveno.cn.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.common.widget.LoadingDialog;

import util.ToastUtil;
import app.callbacks.SendSmsCallback;
import app.callbacks.RegisterCallback;
import app.callbacks.LoginAgreementSpan;
import app.callbacks.LoginPrivacySpan;
import app.pay.UrlResponseCallback;
import app.pay.MessageStatusCallback;
import app.pay.SimpleResponseCallback;
import app.pay.StatusOnlyCallback;
import util.WordDatabase;
import d.w.a.a.d.a_2;
import d.w.a.a.d.c_2;

import java.util.Locale;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_et_phone_num)
    public EditText registerEtPhoneNum;
    @BindView(R.id.register_et_verification)
    public EditText registerEtVerification;
    @BindView(R.id.register_et_password)
    public EditText registerEtPassword;
    @BindView(R.id.register_et_password_agian)
    public EditText registerEtPasswordAgian;
    @BindView(R.id.register_input_area)
    public LinearLayout registerInputArea;
    @BindView(R.id.register_btn_regist)
    public Button registerBtnRegist;
    @BindView(R.id.register_framelayout)
    public FrameLayout registerFramelayout;
    @BindView(R.id.register_iv_logo)
    public ImageView registerIvLogo;
    @BindView(R.id.register_get_verification)
    public TextView registerGetVerification;
    @BindView(R.id.protocol_tv)
    public TextView protocolTv;
    /**
     * Loaded once in onCreate; the enter pair runs on creation and the exit pair in
     * playExitAnimation, both on the same frame and logo views.
     */
    public Animation frameEnterAnim, frameExitAnim, logoEnterAnim, logoExitAnim;

    /**
     * Time in ms of the last accepted back press; it starts at 0, so the first press always passes
     * the 500 ms check in onKeyDown.
     */
    public long lastBackPressTime;
    /**
     * Filled by checkPhone and read by checkVerificationCode, which is why those two checks must
     * run in that order.
     */
    public String phone;
    public String verificationCode, password, passwordAgain;
    public CountDownTimer countDownTimer;
    /**
     * Overwritten from the intent in onCreate with default 1; it picks the button label and the
     * endpoint for both requests, and on registration it is sent as the string "1".
     */
    public int registerType = 1; // 注册类型，1为注册，其他为更改密码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        ResendTimer resendTimer = new ResendTimer(60 * 1000, 1000);
        // Span offsets index this text: 《 sits at 10 and 》 at 17, so the range 10–18 (end
        // exclusive) covers 《用户使用协议》, and 《隐私政策》 runs from 19 to 24, so 19–25 covers it. Any
        // change to the wording means recounting both ranges.
        SpannableString spannableString = new SpannableString(
                "登录/注册即代表同意" + "《" + "用户使用协议" + "》" + "与" + "《" + "隐私政策" + "》");
        //设置点击效果
        LoginAgreementSpan userAgreementSpan = new LoginAgreementSpan(this);
        LoginPrivacySpan privacyPolicySpan = new LoginPrivacySpan(this);
        spannableString.setSpan(userAgreementSpan, 10, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, 19, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        protocolTv.setText(spannableString);
        //开启超链接点击效果
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());

        //取消点击后的背景色
        protocolTv.setHighlightColor(Color.TRANSPARENT);

        frameEnterAnim = AnimationUtils.loadAnimation(this, R.anim.register_frame_enter_anim);
        frameExitAnim = AnimationUtils.loadAnimation(this, R.anim.register_frame_exit_anim);
        logoEnterAnim = AnimationUtils.loadAnimation(this, R.anim.register_logo_enter_anim);
        logoExitAnim = AnimationUtils.loadAnimation(this, R.anim.register_logo_exit_anim);
        // Both enter animations start together so the frame and logo come in at the same time.
        registerFramelayout.startAnimation(frameEnterAnim);
        registerIvLogo.startAnimation(logoEnterAnim);
        // Runs for 60.5 s rather than 60 s so the first tick, at about 60500 ms left, shows 60
        // after integer division instead of 59; later ticks count down toward 1.
        countDownTimer = new CountDownTimer(60500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //防止计时过程中重复点击
                registerGetVerification.setTextColor(Color.parseColor("#ff666666"));
                registerGetVerification.setText(String.format(Locale.getDefault(), "重新发送(%d)", (millisUntilFinished / 1000)));
                // Clickable and enabled are both turned off on every tick and both restored in
                // onFinish, so the button stays locked for the whole countdown.
                registerGetVerification.setClickable(false);
                registerGetVerification.setEnabled(false);
            }

            @Override
            public void onFinish() {
                registerGetVerification.setText("获取验证码 ");
                registerGetVerification.setClickable(true);
                registerGetVerification.setEnabled(true);
                registerGetVerification.setTextColor(Color.parseColor("#ff666666"));
            }
        };
        // Any value other than 1 switches the screen into password-change mode.
        registerType = getIntent().getIntExtra("type", 1);
        if (registerType == 1) {
            registerBtnRegist.setText("注  册");
        } else {
            registerBtnRegist.setText("更改密码");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onFinish is called directly before cancel so the verification button gets its idle text
        // and state back; cancel on its own does not invoke onFinish.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * A countdown that toggles only clickability and shows the remaining whole seconds; for
     * example, 42000 ms left shows 42秒后重新发送.
     */
    public class ResendTimer extends CountDownTimer {

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            registerGetVerification.setClickable(false);
            registerGetVerification.setText(l / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            registerGetVerification.setText("重新获取");
            registerGetVerification.setClickable(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press within 500 ms of the last accepted one returns true and is consumed, so a quick
        // double press cannot restart the exit. For example, presses at 10000 and 10300 ms differ
        // by 300, so the second press is ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastBackPressTime) > 500) {
                //防止快速退出
                lastBackPressTime = currentTime;
            } else {
                return true;
            }
            playExitAnimation();
            //延迟0.4秒退出防止退出动画播放未完退出
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 400);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the exit animations on the frame and logo; onKeyDown waits 400 ms after this before
     * calling finish.
     */
    public void playExitAnimation() {
        registerFramelayout.startAnimation(frameExitAnim);
        registerIvLogo.startAnimation(logoExitAnim);

    }

    @OnClick({R.id.register_get_verification, R.id.register_btn_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the phone field is checked before a code is requested, because the other fields
            // are not needed yet.
            case R.id.register_get_verification:
                if (!WordDatabase.matchPattern(registerEtPhoneNum.getText().toString())){
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                String loginName = registerEtPhoneNum.getText().toString();
                // Registration and password change request the code from different endpoints with
                // different parameters: loginName for registration, and action=send plus phone for
                // a password change. Both report to SendSmsCallback, each through a different
                // response wrapper.
                if (registerType == 1) {
                    SendSmsCallback callback = new SendSmsCallback(this);
                    c_2 builder = new c_2();
                    builder.a = "http://api.example:80/app/login/sendSms";
                    builder.a("loginName", loginName);
                    builder.a().a(new SimpleResponseCallback(callback));
                } else {
                    SendSmsCallback callback = new SendSmsCallback(this);
                    a_2 builder = new a_2();
                    builder.a = "http://api.example:3000/vercode";
                    builder.a("action", "send");
                    builder.a("phone", loginName);
                    builder.a().a(new StatusOnlyCallback(callback));
                }
                break;
            case R.id.register_btn_regist:
                // The && chain stops at the first failing check, so the user sees only one error
                // toast.
                if (checkPhone() && checkVerificationCode() && checkPasswords()) {
                    // The checks run again to keep their results; they reread the same fields, so
                    // they match what just passed.
                    boolean phoneOk = checkPhone();
                    boolean verificationCodeOk = checkVerificationCode();
                    boolean passwordOks = checkPasswords();
                    // The dialog is shown before the request is sent and is handed to
                    // RegisterCallback along with this activity.
                    LoadingDialog loadingDialog = new LoadingDialog(context, R.style.LoadingDialog, R.layout.dialog_loading);
                    loadingDialog.show();
                    if (phoneOk & verificationCodeOk & passwordOks) {
                        // Registration sends the password only once, because passwordAgain was
                        // only compared locally in checkPasswords. UrlResponseCallback also
                        // receives the phone and password.
                        if (registerType == 1) {
                            String phone = registerEtPhoneNum.getText().toString();
                            String code = registerEtVerification.getText().toString();
                            String pwd = registerEtPassword.getText().toString();
                            String type = String.valueOf(registerType);
                            RegisterCallback callback = new RegisterCallback(this, loadingDialog);
                            c_2 builder = new c_2();
                            builder.a = "http://api.example:80/app/user/register";
                            builder.a("password", pwd);
                            builder.a("userphone", phone);
                            builder.a("smsCode", code);
                            builder.a("type", type);
                            builder.a().a(new UrlResponseCallback(callback, phone, pwd));
                        } else {
                            String phone = registerEtPhoneNum.getText().toString();
                            String code = registerEtVerification.getText().toString();
                            String password = registerEtPassword.getText().toString();
                            RegisterCallback callback = new RegisterCallback(this, loadingDialog);
                            a_2 builder = new a_2();
                            builder.a = "http://api.example:3000/changePass";
                            builder.a("pass", password);
                            builder.a("phone", phone);
                            builder.a("code", code);
                            builder.a().a(new MessageStatusCallback(callback));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Accepts any non-empty text exactly 11 characters long. As a side effect it stores that text
     * in phone for checkVerificationCode.
     */
    public final boolean checkPhone() {
        phone = registerEtPhoneNum.getText().toString();
        if (phone.isEmpty()) {
            ToastUtil.show("请输入正确的手机号码");
            return false;
        }
        if (phone.length() != 11) {
            ToastUtil.show("请输入正确的手机号码");
            return false;
        }

        return true;
    }

    /**
     * Reads the code field only when the stored phone passes WordDatabase.matchPattern. Otherwise
     * verificationCode keeps its previous value, which is null on first use and so fails the empty
     * check. The code must be exactly 6 characters, so 12345 is rejected.
     */
    public final boolean checkVerificationCode() {
        if (WordDatabase.matchPattern(phone)) {
            verificationCode = registerEtVerification.getText().toString();
        }
        if (verificationCode == null || verificationCode.isEmpty()) {
            ToastUtil.show("请输入验证码");
            return false;
        }
        if (verificationCode.length() != 6) {
            ToastUtil.show("请输入正确的验证码");
            return false;
        }
        return true;
    }

    /**
     * Both fields must be non-empty, the first must be at least 6 characters, and the two must be
     * equal, since compareTo returns 0 only for identical strings. For example, abc12 fails the
     * length rule before the match is checked.
     */
    public final boolean checkPasswords() {
        password = registerEtPassword.getText().toString();
        passwordAgain = registerEtPasswordAgian.getText().toString();
        if (password.isEmpty() || passwordAgain.isEmpty()) {
            ToastUtil.show("请输入密码");
            return false;
        }
        if (password.length() < 6) {
            ToastUtil.show("密码至少为6位");
            return false;
        }
        if (passwordAgain.compareTo(password) != 0) {
            ToastUtil.show("密码不一致");
            return false;
        }
        return true;
    }
}
