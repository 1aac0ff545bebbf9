/*
 * Handles the login request's reply for a LoginTask. A 200 code parses the body into the app user,
 * saves it, sets result code 1 on the login activity and moves on to MainActivity; any other code
 * shows the server's message. A network failure logs the exception and shows a fixed network error
 * toast.
 */
package app.callbacks;

import android.content.Intent;

import com.torveno.cn.activity.LoginActivity;
import com.torveno.cn.activity.MainActivity;
import com.torveno.cn.common.bean.UserBean;

import util.ToastUtil;
import app.helper.AppHelper;
import app.pay.PayApi;
import util.WordDatabase;

import okhttp3.Call;

public class LoginResponseCallback implements PayApi.PayCallback {
    public final LoginActivity.LoginTask owner;

    public LoginResponseCallback(LoginActivity.LoginTask owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        AppHelper.e(e.toString());
        ToastUtil.show("网络请求失败，请检查设备网络是否正常");
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onResult(int requestCode, int code, String msg, String result) {
        if (code == 200) {
            UserBean.AppUserBean appUserBean = WordDatabase.json2Obj(result, UserBean.AppUserBean.class);
            ToastUtil.saveUser(appUserBean);
            Intent intent = new Intent();
            // Result code 1 with an empty intent is what the activity that started login receives.
            owner.activity.setResult(1, intent);
            LoginActivity.startActivityAndFinish(owner.activity, MainActivity.class);
            owner.activity.finish();
        } else {
            ToastUtil.show(msg);
        }
        // Runs for every result code, so the loading dialog closes on success and on server errors
        // alike.
        owner.loadingDialog.dismiss();
    }
}
