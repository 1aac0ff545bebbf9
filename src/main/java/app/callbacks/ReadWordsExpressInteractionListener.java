/*
 * Drives the read-words screen through two of the activity's fields. expressAd must be the ad this
 * listener is attached to, because a successful render shows that ad with the activity as host.
 * progressAnimator is started from either end state. Clicks and shows change nothing.
 */
package app.callbacks;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.torveno.cn.activity.ReadWordsActivity;

/**
 * Interaction ad on the read-words screen: a rendered ad is shown over the screen, and once it
 * fails to render or is dismissed the progress animation starts, so the screen moves on.
 */
public class ReadWordsExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    public final ReadWordsActivity activity;

    public ReadWordsExpressInteractionListener(ReadWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismiss() {
        // onRenderSuccess does not start the animator, so after a shown ad it waits until the ad
        // is dismissed.
        activity.progressAnimator.start();
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        activity.progressAnimator.start();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        activity.expressAd.showInteractionExpressAd(activity);
    }
}
