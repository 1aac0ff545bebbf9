/*
 * On a 200 reply to the order request, wraps the body in a PayHelper, attaches a
 * PayPresenter.PayResultHost listener to it and runs a PayTask with the helper's pay info on a new
 * thread. Network failures and other codes do nothing.
 */
package app.callbacks;

import com.torveno.cn.activity.PayActivity;

import app.pay.PayApi;
import app.pay.PayHelper;
import app.pay.PayTask;
import app.vocab.core.callbacks.PayPresenter;

import okhttp3.Call;

public class PayResponseCallback implements PayApi.PayCallback {
    public final PayActivity activity;

    public PayResponseCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {

    }

    @Override
    public void onResult(int requestCode, int code, String msg, String result) {
        if (code == 200) {
            PayHelper payHelper = new PayHelper(activity, result);
            // The listener is set before the task is built and started, so it is in place before
            // the task runs.
            payHelper.listener = new PayPresenter.PayResultHost(this);
            PayTask payTask = new PayTask(payHelper, payHelper.payInfo);
            Thread thread = new Thread(payTask);
            thread.start();
        }
    }
}
