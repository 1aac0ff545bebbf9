/*
 * Takes a status message that carries a local image path and shares that image to QQ through the
 * Tencent SDK. ShareActivity supplies the application context and receives the share result
 * through its shareListener. onComplete does nothing.
 */
package ui.listener;

import android.os.Bundle;
import android.text.TextUtils;

import com.torveno.cn.plan.ui.ShareActivity;
import com.tencent.tauth.Tencent;

import app.net.media.StatusListener;

public class ShareImageListener implements StatusListener {
    public final ShareActivity activity;

    public ShareImageListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String text) {
        if (text == null) {
            return;
        }
        // An empty message starts no share.
        if (!TextUtils.isEmpty(text)) {
            // Share the local image to QQ
            Tencent tencent = Tencent.createInstance("", activity.getApplicationContext());
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 5);
            bundle.putString("imageLocalUrl", text);
            bundle.putInt("cflag", 1);
            tencent.shareToQQ(activity, bundle, activity.shareListener);
        }
    }

    @Override
    public void onComplete() {

    }
}
