/*
 * Loads the express ad for the read-words screen. When no ad arrives or loading fails, it starts
 * the activity's progress animator at once. Otherwise the first ad is stored on the activity,
 * given an interaction listener and rendered.
 */
package app.callbacks;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.torveno.cn.activity.ReadWordsActivity;

import java.util.List;

public class ReadWordsExpressAdListener implements TTAdNative.NativeExpressAdListener {
    public final ReadWordsActivity activity;

    public ReadWordsExpressAdListener(ReadWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Covers both a null list and an empty one.
        if (ads == null || ads.size() == 0) {
            activity.progressAnimator.start();
            return;
        }

        activity.expressAd = ads.get(0);
        // The listener is attached before render() so it is in place for the callbacks that render
        // triggers.
        activity.expressAd.setExpressInteractionListener(new ReadWordsExpressInteractionListener(activity));
        activity.expressAd.getInteractionType();
        activity.expressAd.render();
    }

    @Override
    public void onError(int code, String message) {
        activity.progressAnimator.start();
    }
}
