/*
 * Calls the Alipay SDK's pay with the order string, then posts the raw result string to
 * PayHelper's handler as a message with what 1, the only code that handler processes.
 */
package app.pay;

import android.app.Activity;
import android.os.Message;

public class PayTask implements Runnable {

    public final PayHelper helper;

    public final String payInfo;

    public PayTask(PayHelper helper, String payInfo) {
        this.helper = helper;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        com.alipay.sdk.app.PayTask payTask = new com.alipay.sdk.app.PayTask((Activity) this.helper.context);
        String result = payTask.pay(this.payInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        this.helper.handler.sendMessage(msg);
    }
}
