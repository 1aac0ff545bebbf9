/*
 * Carries the context and order string for a payment. The raw payment result, delivered by PayTask
 * as message 1, is turned into a toast on the handler's thread, and on success, when a listener is
 * set, the host activity is finished.
 */
package app.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.torveno.cn.utils.wxapi.WXPayEntryActivity;

import app.vocab.core.callbacks.PayPresenter;
import util.ToastUtil;

public class PayHelper {

    /**
     * This must be an Activity, since PayTask casts it to one.
     */
    public Context context;
    public String payInfo;
    public PayFinishListener listener;

    public PayHelper(Context context, String payInfo) {
        this.context = context;
        this.payInfo = payInfo;
    }

    public interface PayFinishListener {
    }

    /**
     * Set as WXPayEntryActivity.callback while a WeChat payment runs; a paid result returns to the
     * main screen from outer's context.
     */
    public static class PayResultCallback implements WXPayEntryActivity.PayCallback {
        public final PayHelper outer;

        public PayResultCallback(PayHelper outer) {
            this.outer = outer;
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // 判断resultStatus 为9000则代表支付成功
                    String resultStatus = new PayResult((String) msg.obj).resultStatus;

                    // Codes are first mapped to 0..4; an unlisted code leaves -1, and no toast is
                    // shown.
                    int i = -1;
                    switch (resultStatus) {
                        case "9000": //成功
                            i = 0;
                            break;
                        case "8000":
                            i = 1;
                            break;
                        case "4000": //失败
                            i = 2;
                            break;
                        case "6001": //用户取消
                            i = 3;
                            break;
                        case "6002": //网络连接出错
                            i = 4;
                            break;
                    }
                    switch (i) {
                        case 0:
                            ToastUtil.show("充值成功");
                            // listener stays null unless assigned from outside; when set, it must
                            // be a PayPresenter.PayResultHost or the cast throws.
                            PayFinishListener listener = PayHelper.this.listener;
                            if (listener != null) {
                                ((PayPresenter.PayResultHost) listener).owner.activity.finish();
                            }
                            break;
                        case 1:
                            //支付结果确认中
                            ToastUtil.show("正在处理中");
                            break;
                        case 2:
                            ToastUtil.show("订单支付失败");
                            break;
                        case 3:
                            ToastUtil.show("用户中途取消");
                            break;
                        case 4:
                            ToastUtil.show("网络连接出错");
                            break;
                    }

                    break;
                }
            }
        }
    };
}
