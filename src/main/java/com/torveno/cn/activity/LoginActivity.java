/*
 * Login screen that animates a form and logo in, checks the typed phone number and password, and
 * passes them as form parameters from an AsyncTask behind a loading dialog. The animating flag
 * ties the animations together: the entry animation plays once per showing, while the back key and
 * the forgot-password link play the exit animations, clear the flag and act 400 ms later, so
 * onResume replays the entry when the user returns. Views bound by ButterKnife in onCreate are
 * used by every later method, so binding must happen first.
 */
package com.torveno.cn.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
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
import app.callbacks.LoginAgreementSpan;
import app.callbacks.LoginPrivacySpan;
import app.callbacks.LoginResponseCallback;
import app.pay.OrderResponseCallback;
import d.w.a.a.d.c_2;
import app.net.request.form.FormParams;

public class LoginActivity extends BaseActivity {
    //初始化内容
    public String phoneFromIntent = "";
    public String inputPhone;
    public String inputPassword;
    public String smsCode;

    public boolean animating = false;
    public Animation enterAnim;
    public Animation exitAnim;  //载入动画
    public Animation logoEnterAnim;
    public Animation logoExitAnim;

    // 打开目标页面并关闭当前页面
    public static void startActivityAndFinish(LoginActivity activity, Class<?> target) {
        activity.startActivity(new Intent(activity.context, target));
        activity.finish();
        activity.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    //绑定event
    @OnClick({ R.id.login_tv_forget, R.id.login_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv_forget:
                // Clearing the flag lets onResume play the entry animation again when the register
                // page closes, since this activity is not finished.
                animating = false;
                LoginFramelayout.startAnimation(exitAnim);
                loginLogo.startAnimation(logoExitAnim);
                // The 400 ms delay leaves time for the exit animation before the register page
                // opens with type 2.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(LoginActivity.this, RegisterActivity.class).putExtra("type", 2));
                    }
                }, 400);
                break;
            case R.id.login_btn_login:  //登录
                inputPhone = loginEtPhoneNum.getText().toString();
                inputPassword = loginEtPassword.getText().toString();
                boolean isLoginPass= true;
                // The phone must be exactly 11 characters, e.g. a 10-character entry gets a toast
                // and no task; only then is an empty password checked.
                if(inputPhone.length() != 11){
                    ToastUtil.show("请输入正确的手机号码");
                    isLoginPass = false;
                }else if(inputPassword.equals("")){
                    ToastUtil.show("请输入密码");
                    isLoginPass = false;

                }
                if(isLoginPass){
                    LoginTask loginTask = new LoginTask();
                    loginTask.execute();

            }

             break;
        }
    }

    //初始化登录页

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492897);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        phoneFromIntent = intent.getStringExtra("phone");
        // Either extra may be absent, in which case getStringExtra returns null, which is why
        // phoneFromIntent is null-checked below.
        smsCode =intent.getStringExtra("code");

        enterAnim = AnimationUtils.loadAnimation(this, R.anim.login_frame_enter_anim);
        exitAnim = AnimationUtils.loadAnimation(this,  R.anim.login_frame_exit_anim);
        logoEnterAnim = AnimationUtils.loadAnimation(this, R.anim.login_logo_enter_anim);
        logoExitAnim =  AnimationUtils.loadAnimation(this, R.anim.login_logo_exit_anim);
        // Sets animating, so the onResume call that follows returns at once instead of replaying
        // the animation.
        startEntryAnimation();

        String loginReadText = "登录/注册即代表同意《用户使用协议》与《隐私政策》";

        SpannableString ss = new SpannableString(loginReadText);
        // Offsets index the text: 10 to 18 covers 《用户使用协议》 and 19 to 25 covers 《隐私政策》, ending at
        // the text length of 25; changing the text means recounting them.
        ss.setSpan(new LoginAgreementSpan(this), 10,18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new LoginPrivacySpan(this), 19,25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        protocolTv.setText(ss);
        // LinkMovementMethod is what makes the spans clickable; the transparent highlight hides
        // the tap highlight.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setHighlightColor(Color.TRANSPARENT);

        if(phoneFromIntent != null && !phoneFromIntent.equals("")){
            loginEtPhoneNum.setText(phoneFromIntent);
            loginEtPassword.setText(smsCode);

        }

    }
    @BindView(R.id.login_et_phoneNum)
    public EditText loginEtPhoneNum;
    @BindView(R.id.login_et_password)
    public EditText loginEtPassword;
    @BindView(R.id.action_bar_subtitle)
    public FrameLayout LoginFramelayout;
    @BindView(R.id.login_logo)
    public ImageView loginLogo;
    @BindView(R.id.login_input_area)
    public LinearLayout loginInputArea;
    @BindView(R.id.login_btn_login)
    public Button loginBtnLogin;
    @BindView(R.id.login_tv_forget)
    public TextView loginTvForget;
    @BindView(R.id.protocolUI)
    public TextView protocolTv;

    public void startEntryAnimation(){
        // Guard so the entry animation starts only once until an exit path clears the flag.
        if(animating){
            return;
        }
        LoginFramelayout.startAnimation(enterAnim);
        loginLogo.startAnimation(logoEnterAnim);
        animating = true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long currentTime = System.currentTimeMillis();

        // Only the back key is intercepted; returning true stops the default immediate finish, and
        // any other key goes to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 播放退出动画，400ms后关闭页面
            animating = false;
            LoginFramelayout.startAnimation(exitAnim);
            loginLogo.startAnimation(logoExitAnim);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    finish();
                }
            }, 400);

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        startEntryAnimation();
    }

    public class LoginTask extends AsyncTask<Void,Void,Void>{
        public LoginActivity activity = LoginActivity.this;
        /**
         * Created together with the task, on the thread that constructs it, here the click
         * handler.
         */
        public LoadingDialog loadingDialog = new LoadingDialog(context, 2131886303, 2131492945);//加载器

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();//开始加载状态
        }

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Pause of 500 ms first; if interrupted, the trace is printed and the login goes
                // on.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The fields are read again here, so the parameters carry their text at this moment
            // rather than what the click handler checked.
            inputPhone = loginEtPhoneNum.getText().toString();
            inputPassword = loginEtPassword.getText().toString();

            String userPhone = inputPhone;
            String userPassword = inputPassword;
            LoginResponseCallback loginResponseCallback = new LoginResponseCallback(this);

            c_2 requestBuilder = new c_2();
            requestBuilder.a = "http://service.example:80/app/login/login";
            // Adds userphone and password as form fields; the built result is given an
            // OrderResponseCallback holding the password, the phone and a LoginResponseCallback
            // made from this task.
            FormParams.addAndBuild(requestBuilder, "userphone", userPhone, "password", userPassword).a(
                    new OrderResponseCallback(loginResponseCallback, userPassword, userPhone)
            );
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

}
