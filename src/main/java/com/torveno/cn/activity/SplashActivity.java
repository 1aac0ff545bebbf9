/*
 * Runs the launch screen: onCreate requests the ad settings with a SplashAdCallback holding this
 * activity, and from there either loadSplashAd shows an ad before goToMain, or goToMain runs
 * directly. goToMain is the single exit, picking the next screen and finishing this one.
 */
package com.torveno.cn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;

import app.pay.SplashAdCallback;
import app.vocab.core.listener.SplashListener;
import d.w.a.a.d.a_2;
import util.ToastUtil;

/**
 * Launcher. It asks the server for the ad settings; SplashAdCallback then either loads the splash
 * ad or goes on after a short delay. Without an ad, the app goes on to the main screen for a saved
 * user and to the welcome screen otherwise.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Created with the activity on the main thread, so posted tasks run there; it delays leaving
     * after an ad is shown.
     */
    public Handler handler = new Handler();
    public FrameLayout splashContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashContainer = findViewById(R.id.splash_container);
        a_2 builder = new a_2();
        builder.a = "http://api.example:3000/adconfig";
        // The callback gets only a SplashListenerImpl, whose activity field is its way back to
        // this screen.
        builder.a().a(new SplashAdCallback(new SplashListenerImpl(this)));
    }

    /**
     * Shows the splash ad in the container for three seconds; an error or a timeout goes straight on.
     */
    public static void loadSplashAd(SplashActivity activity) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 1080 by 1920 px is the image size requested for the ad; the final 3000 passed below is
        // the load timeout in ms, after which onTimeout fires.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                goToMain(activity);
            }

            @Override
            public void onTimeout() {
                goToMain(activity);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Earlier content is removed so the container holds only the ad view.
                activity.splashContainer.removeAllViews();
                activity.splashContainer.addView(ad.getSplashView());
                activity.handler.postDelayed(() -> goToMain(activity), 3000);
            }
        }, 3000);
    }

    public static void goToMain(SplashActivity activity) {
        // A saved user goes to MainActivity, none to WelcomeActivity; finishing afterwards keeps
        // back from returning to the splash.
        Class<?> target = ToastUtil.getUser() != null ? MainActivity.class : WelcomeActivity.class;
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }

    /**
     * Static, so it holds the activity only through this explicit field.
     */
    public static class SplashListenerImpl implements SplashListener {
        public final SplashActivity activity;

        public SplashListenerImpl(SplashActivity activity) {
            this.activity = activity;
        }
    }
}
