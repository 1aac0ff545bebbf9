/*
 * Reads the ad settings reply with Gson, publishes the banner and splash flags as static ADBean
 * fields and persists the auto-download flag. It then either loads the splash ad or moves on to
 * the main screen. On a call failure the splash ad is loaded anyway.
 */
package app.pay;

import android.content.SharedPreferences;

import com.torveno.cn.activity.SplashActivity;
import com.torveno.cn.common.bean.ADBean;

import util.ToastUtil;
import app.vocab.core.listener.SplashListener;

import d.w.a.a.e.b_2;

import okhttp3.Call;

public final class SplashAdCallback extends b_2 {

    public final SplashListener listener;

    public SplashAdCallback(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(Object objResponse, int id) {
        String stringResponse = (String) objResponse;
        // A reply without a data object leaves getData() null, and the calls below throw
        // NullPointerException.
        ADBean adBean = new com.google.gson.Gson().fromJson(stringResponse, ADBean.class);
        boolean banner = adBean.getData().isBanner();
        ADBean.BANNER = banner;
        boolean splash = adBean.getData().isSplash();
        ADBean.SPLASH = splash;
        boolean autoDownload = adBean.getData().isAutoDownload();
        SharedPreferences sharedPreferences = ToastUtil.sharedPreferences;
        if (sharedPreferences == null) {
            // ToastUtil.sharedPreferences must be initialised before this runs; otherwise handling
            // the reply fails with this exception.
            throw new RuntimeException("sharedPreferences为空");
        } else {
            boolean getWord = sharedPreferences.getBoolean("autoDown", false);
            // Writes only when the stored flag differs; a missing "autoDown" counts as false.
            if (getWord != autoDownload) {
                ToastUtil.sharedPreferences.edit().putBoolean("autoDown", autoDownload).apply();
            }
        }
        SplashListener listener = this.listener;
        if (listener != null) {
            // listener must be a SplashActivity.SplashListenerImpl, whose activity drives the next
            // screen.
            SplashActivity.SplashListenerImpl impl = (SplashActivity.SplashListenerImpl) listener;
            if (adBean.getData().isSplash()) {
                SplashActivity.loadSplashAd(impl.activity);
            } else {
                // splash ad disabled: continue after a short delay
                SplashActivity activity = impl.activity;
                activity.handler.postDelayed(() -> SplashActivity.goToMain(activity), 2000L);
            }
        }
    }

    @Override
    public void a(Call call, Exception e, int id) {
        SplashListener listener = this.listener;
        if (listener != null) {
            SplashActivity.loadSplashAd(((SplashActivity.SplashListenerImpl) listener).activity);
        }
    }
}
