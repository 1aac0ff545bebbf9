/*
 * Passes a non-null message text to ShareActivity.shareToQQ along with the activity. A null text
 * and onComplete both do nothing.
 */
package ui.listener;

import com.torveno.cn.plan.ui.ShareActivity;

import app.net.media.StatusListener;

public class QQFriendShareListener implements StatusListener {
    public final ShareActivity activity;

    public QQFriendShareListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String text) {
        if (text == null) {
            return;
        }
        ShareActivity.shareToQQ(activity, text);
    }

    @Override
    public void onComplete() {

    }
}
