/*
 * When the user picks any reason in the ad's dislike dialog, every child of the activity's banner
 * container is removed, which takes the shown ad off screen; cancelling the dialog leaves the
 * banner unchanged.
 */
package app.callbacks;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.torveno.cn.activity.DataUploadActivity;

public class DataUploadDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final DataUploadActivity activity;

    public DataUploadDislikeListener(DataUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        activity.mBannerContainer.removeAllViews();
    }

    @Override
    public void onCancel() {
    }
}
