/*
 * Refreshes the signed-in user on the main screen. On a 200 reply it parses the body, stores its
 * app user and writes that user's phone number into the userphone view after a fixed label.
 * Network failures and other codes change nothing.
 */
package app.callbacks;

import com.torveno.cn.activity.MainActivity;
import com.torveno.cn.common.bean.UserBean;

import util.ToastUtil;
import app.pay.PayApi;
import util.WordDatabase;

import okhttp3.Call;

public class MainUserCallback implements PayApi.PayCallback {
    public final MainActivity activity;

    public MainUserCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        // ignore
    }

    @Override
    public void onResult(int requestCode, int code, String msg, String result) {
        if (code == 200) {
            // getAppUser is read twice, once for saving and once for the phone text.
            UserBean userBean = WordDatabase.json2Obj(result, UserBean.class);
            ToastUtil.saveUser(userBean.getAppUser());
            activity.userphone.setText(String.format("用户%s", userBean.getAppUser().getUserPhone()));
        }
    }
}
