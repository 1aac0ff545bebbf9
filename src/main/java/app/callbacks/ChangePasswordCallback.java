package app.callbacks;

import com.torveno.cn.activity.RegisterActivity;
import com.torveno.cn.common.widget.LoadingDialog;

import app.pay.PayApi;
import util.ToastUtil;

import okhttp3.Call;

/**
 * Reply to the password change: the server's message is shown, and code 200 closes the screen.
 */
public class ChangePasswordCallback implements PayApi.PayCallback {
    public final RegisterActivity activity;
    public final LoadingDialog loadingDialog;

    public ChangePasswordCallback(RegisterActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.show("网络请求失败，请检查设备网络是否正常");
        loadingDialog.dismiss();
    }

    @Override
    public void onResult(int requestCode, int code, String msg, String result) {
        loadingDialog.dismiss();
        ToastUtil.show(msg);
        if (code == 200) {
            activity.finish();
        }
    }
}
