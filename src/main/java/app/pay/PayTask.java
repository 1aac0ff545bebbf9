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
        d.c.f.a.c_2 payTask = new d.c.f.a.c_2((Activity) this.helper.context);
        String result = payTask.a(this.payInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        this.helper.handler.sendMessage(msg);
    }
}
