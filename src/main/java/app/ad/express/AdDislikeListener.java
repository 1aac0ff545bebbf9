/*
 * Handles the dislike dialog of the word-details ad: once the user picks a reason, the ad views
 * are cleared from the activity's ad container, and cancelling leaves them in place.
 */
package app.ad.express;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.torveno.cn.ui.WordDetailsActivity;

/**
 * 弹出来的对话框监听
 */
public class AdDislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final WordDetailsActivity activity;

    public AdDislikeListener(WordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        //用户选择不喜欢原因后，移除广告展示
        activity.adLayout.container.removeAllViews();
    }

    @Override
    public void onCancel() {
    }
}
