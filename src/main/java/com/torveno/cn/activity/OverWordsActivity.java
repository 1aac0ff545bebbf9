/*
 * Shows a loading page that loads a native ad and runs OverWordsProgressRunner on a worker thread
 * with the launching intent. The activity passes itself to both callbacks, and the public
 * isActive, seekBar and mBannerContainer fields are open to them. Back presses clear isActive, and
 * a second press within 2000 ms closes the page and interrupts the worker.
 */
package com.torveno.cn.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torveno.cn.base.BaseActivity;

import app.callbacks.OverWordsNativeAdLoader;
import app.callbacks.OverWordsProgressRunner;

public class OverWordsActivity extends BaseActivity {

    /**
     * Cleared on every back press and set again in onResume.
     */
    public boolean isActive = true;

    public TTAdNative adNative;

    @BindView(2131296715)
    public FrameLayout mBannerContainer;

    @BindView(2131296771)
    public ProgressBar seekBar;

    //当按两次的时间返回时使用
    public long lastBackTime;


    //线程
    public Thread loadThread;

    @Override
    public void onBackPressed() {
        AppExit.handleBack();
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492901);
        //绑定使用到的view
        ButterKnife.bind(this);
        // The progress bar runs on a scale of 0 to 2000 and is set before the worker thread
        // starts.
        seekBar.setMax(2000);
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(300, 450)
                .setNativeAdType(2)
                .setAdCount(1)
                .build();
        // The ad result goes to OverWordsNativeAdLoader, which holds this activity.
        adNative.loadNativeAd(adSlot, new OverWordsNativeAdLoader(this));


        Intent intent = getIntent();
        loadThread = new Thread(new OverWordsProgressRunner(this, intent));
        loadThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupting a thread that has already ended has no effect, so this is harmless after a
        // double back press.
        loadThread.interrupt();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Even the first press, which only shows the toast, marks the page inactive.
            isActive = false;

            long time = System.currentTimeMillis();
            // Presses at 0 and 1500 ms exit, but presses at 0 and 2500 ms only show the toast
            // twice.
            if (time - lastBackTime > 2000) {
                Toast.makeText(this, "正在加载单词数据，再按一次退出", Toast.LENGTH_SHORT).show();
                lastBackTime = time;
            } else {
                finish();
                loadThread.interrupt();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




}
