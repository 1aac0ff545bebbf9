/*
 * Opens the given ad's dislike dialog when the attached view is clicked.
 */
package app.callbacks;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.torveno.cn.activity.DataUploadActivity;

public class DataUploadDislikeClickListener implements View.OnClickListener {
    public final DataUploadActivity activity;
    /**
     * May be null, since an ad can return no dislike dialog; the click then does nothing.
     */
    public final TTAdDislike dislike;

    public DataUploadDislikeClickListener(DataUploadActivity activity, TTAdDislike dislike) {
        this.activity = activity;
        this.dislike = dislike;
    }

    @Override
    public void onClick(View view) {
        if (dislike != null) {
            dislike.showDislikeDialog();
        }
    }
}
