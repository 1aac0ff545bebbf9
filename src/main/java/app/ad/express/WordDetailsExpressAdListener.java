/*
 * Receives express ad load results for the word-details screen. A loaded ad is stored on the
 * activity, wired to interaction and dislike listeners, then rendered, while any load error clears
 * the ad container.
 */
package app.ad.express;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.torveno.cn.ui.WordDetailsActivity;

import util.ToastUtil;

import java.util.List;

/**
 * 单词详情页面模板广告的监听
 */
public class WordDetailsExpressAdListener implements TTAdNative.NativeExpressAdListener {

    public final WordDetailsActivity activity;

    public WordDetailsExpressAdListener(WordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // Only error code 0 gets the network toast, but every error still empties the container.
        if (code == 0) {
            ToastUtil.show("请检查设备网络");
        }
        activity.adLayout.container.removeAllViews();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list returns with the container untouched.
        if (ads == null || ads.size() == 0) {
            return;
        }
        activity.expressAd = ads.get(0);
        activity.expressAd.setSlideIntervalTime(30 * 1000);
        activity.expressAd.setExpressInteractionListener(new ExpressInteractionListener(activity));
        activity.expressAd.setDislikeCallback(activity, new AdDislikeListener(activity));
        activity.expressAd.render();
    }
}
