/*
 * Receives click, creative-click and show events for a native ad on the OverWordsActivity screen.
 * Each handler reads the ad's title only when the ad is non-null and does not keep the result, so
 * no event changes any state here.
 */
package app.callbacks;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.torveno.cn.activity.OverWordsActivity;

public class OverWordsAdInteractionListener implements TTNativeAd.AdInteractionListener {
    /**
     * Stored for callers; none of the three handlers reads it.
     */
    public final OverWordsActivity activity;

    public OverWordsAdInteractionListener(OverWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        if (ad != null) {
            ad.getTitle();
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        if (ad != null) {
            ad.getTitle();
        }
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        if (ad != null) {
            ad.getTitle();
        }
    }
}
