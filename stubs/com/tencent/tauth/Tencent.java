// Stand-in for the QQ open SDK's entry point (QQ sign-in and sharing can't be had here): an
// instance for one app id, whose share requests are reported to the listener as failed, posted to
// the main thread as the SDK answers.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    /** Error code given for every request: QQ can't take it. */
    public static final int ERROR_UNAVAILABLE = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        // authorities is dropped here, while the SDK uses it to name the FileProvider it shares
        // files through.
        return createInstance(appId, context);
    }

    /** The share described by params never reaches QQ: the listener hears it failed. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        String detail = "appId=" + appId + ", req_type=" + params.getInt("req_type") + ", imageLocalUrl=" + params.getString("imageLocalUrl");
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ is not available", detail)));
    }
}
