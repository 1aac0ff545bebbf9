/*
 * Receives the three outcomes of the update check and answers each on the given activity with a
 * dialog or a toast. It holds no state besides that activity, which must still be able to show a
 * dialog when the result arrives.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.torveno.cn.bean.UpdateModel;

import app.vocab.core.listener.UpdateListener;
import util.ToastUtil;

/**
 * Acts on the update check of the about screen: a newer version is offered in a dialog whose
 * button opens its download address; otherwise a toast says the app is the latest.
 */
public class UpdateChecker implements UpdateListener {
    public final Activity activity;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate(UpdateModel model) {
        // The title puts the version name after a "V", so "2.0" gives "V2.0". The negative button
        // has no listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(String.format("发现新版本 V%s", model.getVersionName()))
                .setMessage(model.getContent())
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl()))))
                .setNegativeButton("以后再说", null)
                .show();
    }

    @Override
    public void onNoUpdate(UpdateModel model) {
        ToastUtil.show("当前已是最新版本");
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.show("检查更新失败，请检查设备网络是否正常");
    }
}
