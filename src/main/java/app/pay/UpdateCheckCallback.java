/*
 * Compares the versionCode in a JSON update reply with the installed app's version code and tells
 * the UpdateListener whether an update exists. Either way, it passes an UpdateModel built from the
 * reply.
 */
package app.pay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.torveno.cn.bean.UpdateModel;

import app.vocab.core.listener.UpdateListener;

import d.w.a.a.e.b_2;

import okhttp3.Call;

import org.json.JSONObject;

public final class UpdateCheckCallback extends b_2 {

    public final UpdateListener listener;
    public final Context context;

    public UpdateCheckCallback(UpdateListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(Object objResponse, int id) {
        String stringResponse = (String) objResponse;
        // With no listener, the reply is ignored entirely.
        if (this.listener != null) {
            try {
                JSONObject object = new JSONObject(stringResponse);
                int versionCode = object.getInt("versionCode");
                long whichVersion = 0;
                try {
                    PackageInfo packageInfo = this.context.getApplicationContext()
                            .getPackageManager()
                            .getPackageInfo(this.context.getPackageName(), 0);
                    // API 28 and up read the long version code; older releases fall back to the
                    // int field.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        whichVersion = packageInfo.getLongVersionCode();
                    else whichVersion = packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                String url = object.getString("downloadUrl");
                String versionName = object.getString("versionName");
                String content = object.getString("content");
                UpdateModel model = new UpdateModel(versionCode, versionName, content, url);
                // Example: installed 12 against server 13 calls onUpdate, while 12 against 12
                // calls onNoUpdate, so only a strictly higher code triggers an update.
                if (whichVersion < versionCode) {
                    this.listener.onUpdate(model);
                } else {
                    this.listener.onNoUpdate(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.listener.onError(e);
            }
        }
    }

    @Override
    public void a(Call call, Exception e, int id) {
        this.listener.onError(e);
    }
}
