/*
 * Welcome screen that requires the user to tick a consent checkbox before logging in, registering
 * or continuing as a visitor. onCreate loads the enter and exit animations and builds a consent
 * line whose two titles open the agreement pages in WebViewActivity. onResume plays the enter
 * animations, and each action plays the exit animations and then starts the next screen 400 ms
 * later. Screens opened through open report back to onActivityResult, where result code 1 closes
 * this screen. Quitting with the back key takes two presses within two seconds.
 */
package com.torveno.cn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;
import com.shadow.lib.Shadow;

import util.ToastUtil;
import util.WordDatabase;

public class WelcomeActivity extends BaseActivity {

  @BindView(R.id.visitor_login)
  public TextView visitorLogin;
  @BindView(R.id.copyrightTV)
  public TextView copyrightTV;
  @BindView(R.id.welcome_btn_register)
  public Button welcomeBtnRegister;
  @BindView(R.id.welcome_btn_login)
  public Button welcomeBtnLogin;
  @BindView(R.id.welcome_slogan)
  public ImageView welcomeSlogan;
  @BindView(R.id.bt_bottom)
  public RelativeLayout btBottom;
  @BindView(R.id.protocol_tv)
  public TextView protocolTv;
  @BindView(R.id.checkbox)
  public CheckBox checkBox;
  @BindView(R.id.protocol_box)
  public LinearLayout protocolBox;

  /**
   * Set by the first back press and cleared by the handler two seconds later; while it is true,
   * another back press exits.
   */
  public boolean exitPending = false;
  /**
   * Any delayed message, whatever its content, only ends the exit window; returning false lets the
   * handler's own handleMessage run as well.
   */
  public Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message message) {
      exitPending = false;
      return false;
    }
  });
  /**
   * Guards onResume so the enter animations run once; playExitAnimations resets it, so they replay
   * when the user comes back to this screen.
   */
  public boolean animated = false;

    public Animation enterAnimation, enterBottomAnimation, exitAnimation, exitBottomAnimation;


  /**
   * Launches clazz with request code 1, so the started screen can close this one by returning
   * result code 1, using the enter transition for it and R.anim.nothing for this screen.
   */
  public static void open(WelcomeActivity from, Class<?> clazz) {

    Intent intent = new Intent(from, clazz);

      from.startActivityForResult(intent,1);
      from.overridePendingTransition(R.anim.enter, R.anim.nothing);

  }


  public void playExitAnimations() {
      animated = false;
      welcomeSlogan.startAnimation(exitAnimation);
      copyrightTV.startAnimation(exitAnimation);
      protocolBox.startAnimation(exitAnimation);
      btBottom.startAnimation(exitBottomAnimation);
  }


  @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // Any request that returns result code 1 finishes the welcome screen; the request code is
      // not checked.
      if(resultCode==1){
          finish();
      }
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      Shadow.sharedInstance().showWebView(this);
      Shadow.sharedInstance().showBanner(this);
    setContentView(R.layout.welcome_activity);
    ButterKnife.bind(this);
    SpannableString spannableString = new SpannableString(getResources().getString(R.string.later_on));
    // The underline spans the whole later_on string, its length taken from the same resource, so
    // the visitor link is underlined end to end.
    spannableString.setSpan(new UnderlineSpan(), 0, getResources().getString(R.string.later_on).length(), 0);
    visitorLogin.setText(spannableString);

      Animation loginEnterAnimation =
              AnimationUtils.loadAnimation(this, R.anim.welcome_login_enter);

      Animation registerEnterAnimation =
              AnimationUtils.loadAnimation(this, R.anim.welcome_register_enter);

      Animation slogenEnterAnimation =
              AnimationUtils.loadAnimation(this, R.anim.welcome_slogen_enter);

      enterAnimation = AnimationUtils.loadAnimation(this, R.anim.welcome_copy_enter);

      Animation loginExitAnimation = AnimationUtils.loadAnimation(this, R.anim.welcome_login_exit);

      Animation registerExitAnimation =
              AnimationUtils.loadAnimation(this, R.anim.welcome_register_exit);

      Animation slogenExitAnimation =
              AnimationUtils.loadAnimation(this, R.anim.welcome_slogen_exit);

      exitAnimation = AnimationUtils.loadAnimation(this, R.anim.welcome_copy_exit);

      enterBottomAnimation =
              AnimationUtils.loadAnimation(this, R.anim.welcome_bt_bottom_enter);

      exitBottomAnimation =
              AnimationUtils.loadAnimation(this, R.anim.welcome_bt_bottom_exit);

      // Counting characters: 0-3 are the lead-in, 4-11 the first bracketed title, 12 the joining
      // character and 13-18 the second bracketed title, 19 in all, which gives the two span ranges
      // below.
      SpannableString boxSpannableString = new SpannableString("我已同意《用户使用协议》与《隐私政策》");

     // Since setSpan's end is exclusive, 4 to 12 covers the first title with its brackets, and a
     // tap opens the local user agreement page.
     boxSpannableString.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View widget) {
              WebViewActivity.start(WelcomeActivity.this,"用户使用协议", "file:///android_asset/protocol.html");
          }

          @Override
          public void updateDrawState(TextPaint ds) {

              super.updateDrawState(ds);

              // Recolours the link text from a color resource and drops the underline that
              // ClickableSpan draws by default.
              ds.setColor(getResources().getColor(R.color.mtrl_tabs_legacy_text_color_selector));

              ds.setUnderlineText(false);

          }
      }, 4, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

      // Covers characters 13 to 18, the second title with its brackets, and opens the local
      // privacy policy page.
      boxSpannableString.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View widget) {
              WebViewActivity.start(WelcomeActivity.this,"隐私政策", "file:///android_asset/privacyAgreement.html");
          }

          @Override
          public void updateDrawState(TextPaint ds) {

              super.updateDrawState(ds);

              ds.setColor(getResources().getColor(R.color.mtrl_tabs_legacy_text_color_selector));

              ds.setUnderlineText(false);

          }
      }, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

      protocolTv.setText(boxSpannableString);
      // LinkMovementMethod routes taps to the ClickableSpans; without it the titles would not
      // respond, and the transparent highlight keeps a tapped span from showing a selection
      // colour.
      protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
      protocolTv.setHighlightColor(Color.TRANSPARENT);
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Because super is not called for back, the default back behaviour is bypassed and only the
    // logic below runs.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (!exitPending) {
        exitPending = true;
          ToastUtil.show( "再按一次退出程序");
        // Message 0 arrives after 2000 ms and clears exitPending, so a second press at 1.5 s
        // exits, while one at 2.5 s only shows the toast again.
        handler.sendEmptyMessageDelayed(0, 2000);
      } else {
        this.finish();
        System.exit(0);
      }
      return false;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    if(!animated){
        copyrightTV.startAnimation(enterAnimation);
        protocolBox.startAnimation(enterAnimation);
        welcomeSlogan.startAnimation(enterAnimation);
        btBottom.startAnimation(enterBottomAnimation);
      animated = true;
    }
  }


  @OnClick({R.id.welcome_btn_login, R.id.welcome_btn_register, R.id.visitor_login})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.welcome_btn_login:

        // Each of the three actions stops here with a centred toast while the consent box is
        // unticked, before any animation runs.
        if(!checkBox.isChecked()) {
          WordDatabase.showCenterToast("您需要勾选同意用户协议和隐私政策");
            return;
        }
          playExitAnimations();
        // Waits 400 ms after the exit animations start before opening the login screen for a
        // result.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
              open(WelcomeActivity.this, LoginActivity.class);
          }
        }, 400);
        break;
      case R.id.welcome_btn_register:
        if (!checkBox.isChecked()) {
          WordDatabase.showCenterToast("您需要勾选同意用户协议和隐私政策");
          return;
        }
          playExitAnimations();
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
             // Registration is started with startActivity rather than open, so onActivityResult
             // receives no result from it.
             Intent intent = new Intent(WelcomeActivity.this,RegisterActivity.class);
             startActivity(intent);
              WelcomeActivity.this.overridePendingTransition(R.anim.enter, R.anim.nothing);

          }
        }, 400);
        break;

      case R.id.visitor_login:
        if (!checkBox.isChecked()) {
          WordDatabase.showCenterToast("您需要勾选同意用户协议和隐私政策");
          return;
        }
          playExitAnimations();
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            // Visitor mode is switched on before MainActivity starts, and this screen then
            // finishes at once instead of waiting for a result.
            ToastUtil.setVisitorMode(true);
            open(WelcomeActivity.this, MainActivity.class);
            finish();
          }
        }, 400);

        break;
    }
  }
}
