/*
 * Handles the server's answer to the request sent from RegisterActivity, and closes the activity's
 * loading dialog in every outcome. On success it reads the activity's registerType, phone and
 * password, so those must still hold the submitted values when the reply arrives.
 */
package app.callbacks;

import android.content.Intent;

import com.torveno.cn.activity.LoginActivity;
import com.torveno.cn.activity.RegisterActivity;
import com.torveno.cn.common.widget.LoadingDialog;

import app.pay.PayApi;
import util.ToastUtil;

import okhttp3.Call;

/**
 * Reply to the registration or password change: the server's message is shown, and code 200
 * closes the screen; after a registration it opens the login screen with the new phone number and
 * password filled in.
 */
public class RegisterCallback implements PayApi.PayCallback {
    public final RegisterActivity activity;
    public final LoadingDialog loadingDialog;

    public RegisterCallback(RegisterActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        // A transport failure shows a fixed network message and keeps the screen open for another
        // try.
        ToastUtil.show("网络请求失败，请检查设备网络是否正常");
        loadingDialog.dismiss();
    }

    @Override
    public void onResult(int requestCode, int code, String msg, String result) {
        loadingDialog.dismiss();
        ToastUtil.show(msg);
        if (code == 200) {
            // registerType 1 is the registration path. The password travels under the extra key
            // "code", so the login screen must read it under that name.
            if (activity.registerType == 1) {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("phone", activity.phone);
                intent.putExtra("code", activity.password);
                activity.startActivity(intent);
            }
            activity.finish();
        }
    }
}
