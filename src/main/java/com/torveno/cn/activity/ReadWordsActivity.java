/*
 * Shows a loading page whose progress bar is driven by a 4000 ms ValueAnimator through
 * ReadWordsAnimatorUpdater and ReadWordsAnimatorListener. The message depends on the type extra. A
 * paid user starts the animator right away. Other users instead get an express ad request handled
 * by ReadWordsExpressAdListener, and this class does not start the animator on that path. Back is
 * always consumed.
 */
package com.torveno.cn.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.common.bean.UserBean;

import util.ToastUtil;
import app.callbacks.ReadWordsAnimatorListener;
import app.callbacks.ReadWordsAnimatorUpdater;
import app.callbacks.ReadWordsExpressAdListener;

public class ReadWordsActivity extends BaseActivity {


    @BindView(2131296715)
    public FrameLayout mBannerContainer;

    @BindView(2131296771)
    public ProgressBar seekBar;

    @BindView(R.id.text)
    public TextView textView;

    //广告
    public TTAdNative adNative;
    /**
     * Destroyed in onDestroy only when it is not null.
     */
    public TTNativeExpressAd expressAd;

    //从intent传入的类型，1和2表示正在保存单词
    public int type = 0;

    public ValueAnimator progressAnimator;

    public boolean done = false;

    //当按两次的时间返回时使用
    public long lastBackTime;

    @Override
    public void onBackPressed() {
        AppExit.handleBack();
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492903);
        ButterKnife.bind(this);
        // A max of 3000 matches the animator's last value, so the bar is full when the animator
        // ends.
        seekBar.setMax(3000);
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // Types 1 and 2 show the saving text and also turn off the back-press toast.
        if (type == 1 || type == 2) {
            textView.setText("正在保存单词数据，请稍后...");
        } else {
            textView.setText("正在从数据库中读取单词，请稍后...");
        }
        getIntent();
        //创建进度条对象
        progressAnimator = ValueAnimator.ofInt(0, 200, 800, 1200, 2800, 3000);
        progressAnimator.addUpdateListener(new ReadWordsAnimatorUpdater(this));
        progressAnimator.addListener(new ReadWordsAnimatorListener(this));
        //设置动画时长
        progressAnimator.setDuration(4000);
        UserBean.AppUserBean appUserBean = ToastUtil.getUser();
        // No stored user counts as unpaid and takes the ad path.
        if (appUserBean != null && appUserBean.isPay()) {
            progressAnimator.start();
        } else {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_AD_CODE_ID")
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(300, 250)
                    .setExpressViewAcceptedSize(300f, 250f)
                    .setNativeAdType(2)
                    .setAdCount(1)
                    .build();
            // The ad result goes to ReadWordsExpressAdListener, which holds this activity.
            adNative.loadInteractionExpressAd(adSlot, new ReadWordsExpressAdListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a running animator also makes ValueAnimator call the listener's end callback.
        progressAnimator.cancel();
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Types 1 and 2 ignore back silently. Other types show the toast, and a second press
            // within 2000 ms cancels the animator instead of calling finish.
            if (type != 1 && type != 2) {
                long time = System.currentTimeMillis();
                if (time - lastBackTime > 2000) {
                    Toast.makeText(this, "正在加载单词数据，再按一次退出", Toast.LENGTH_SHORT).show();
                    lastBackTime = time;
                } else {
                    progressAnimator.cancel();
                }
            }

            // Returning true keeps the back key from the default handler.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
