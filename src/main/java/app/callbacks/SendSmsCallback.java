/*
 * Reacts to the verification code request from RegisterActivity. On success it starts the
 * activity's countDownTimer, so the resend control is timed only when a code was actually sent.
 */
package app.callbacks;

import com.torveno.cn.activity.RegisterActivity;

import app.pay.PayApi;
import util.ToastUtil;

import okhttp3.Call;

/**
 * Reply to the code request (registration or password change): code 200 starts the resend
 * countdown, any other code shows the server's message.
 */
public class SendSmsCallback implements PayApi.PayCallback {
    public final RegisterActivity activity;

    public SendSmsCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        // No timer starts on failure, so the user can ask again at once.
        ToastUtil.show("网络请求失败，请检查设备网络是否正常");
    }

    @Override
    public void onResult(int requestCode, int code, String msg, String result) {
        if (code == 200) {
            activity.countDownTimer.start();
        } else {
            ToastUtil.show(msg);
        }
    }
}
