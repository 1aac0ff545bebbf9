/*
 * Places a rendered template ad into the word details screen's ad container, which it reaches
 * through the activity field. Each render result first empties the container. As a result, at most
 * this one ad view stays there, and a failed render leaves the container empty rather than showing
 * an earlier view. Clicks and shows change nothing.
 */
package app.ad.express;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.torveno.cn.ui.WordDetailsActivity;

/**
 * 单词详情页面模板广告的展示：渲染成功后放入广告容器
 */
public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final WordDetailsActivity activity;

    public ExpressInteractionListener(WordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        activity.adLayout.container.removeAllViews();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Clearing before adding keeps a second render from stacking views. The view is added with
        // the container's default layout, and the reported width and height are not used.
        activity.adLayout.container.removeAllViews();
        activity.adLayout.container.addView(view);
    }
}
