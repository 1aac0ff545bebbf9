/*
 * Shows a progress bar and a banner container, and prepares the ad SDK's native ad loader. It then
 * starts a background thread running AdRefreshTask with this activity. loadAd requests one native
 * ad and hands the result to AdLoadListener. The thread is interrupted when the activity is
 * destroyed.
 */
package com.torveno.cn.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torveno.cn.base.BaseActivity;

import app.callbacks.AdLoadListener;
import app.callbacks.AdRefreshTask;

public class DataUploadActivity extends BaseActivity {

    @BindView(2131296715)
    public FrameLayout mBannerContainer;

    @BindView(2131296771)
    public ProgressBar seekBar;

    public Thread uploadThread;
    public TTAdNative adNative;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492894);
        ButterKnife.bind(this);

        // A max of 4000 means progress values from 0 to 4000 fill the bar.
        seekBar.setMax(4000);
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
        if (uploadThread == null) {
            uploadThread = new Thread(new AdRefreshTask(this));
        }
        // A Thread can be started only once, so each new activity instance needs its own thread.
        uploadThread.start();
    }

    /**
     * Uses adNative, so this must run only after onCreate has set it.
     */
    public static void loadAd(DataUploadActivity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(300, 450)
                .setNativeAdType(2)
                .setAdCount(1)
                .build();
        activity.adNative.loadNativeAd(adSlot, new AdLoadListener(activity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupting only sets a flag or breaks a blocking wait. The task stops only if it
        // reacts to that.
        uploadThread.interrupt();
    }
}
