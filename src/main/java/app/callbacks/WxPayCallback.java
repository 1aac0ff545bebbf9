/*
 * Turns the server's order reply on the pay screen into a WeChat payment request and hands it to
 * RootWordsApp.wxApi. The order's JSON fields fill the request one by one. Before sending, a
 * PayHelper built from the activity and the raw reply is stored in WXPayEntryActivity.callback,
 * the static slot that is read when WeChat answers.
 */
package app.callbacks;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.torveno.cn.activity.PayActivity;
import com.torveno.cn.base.RootWordsApp;
import com.torveno.cn.utils.wxapi.WXPayEntryActivity;

import app.pay.PayApi;
import app.pay.PayHelper;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayCallback implements PayApi.PayCallback {
    public final PayActivity activity;

    public WxPayCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {

    }

    @Override
    public void onResult(int requestCode, int code, String msg, String result) {
        // Only code 200 carries an order. WeChat answers in WXPayEntryActivity, which returns to
        // the main screen through the callback set here.
        if (code == 200) {
            try {
                JSONObject order = new JSONObject(result);
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                // optString does not throw on a missing field, so only a reply that is not a JSON
                // object reaches the catch.
                req.prepayId = order.optString("prepayid");
                req.packageValue = order.optString("package");
                req.nonceStr = order.optString("noncestr");
                req.timeStamp = order.optString("timestamp");
                req.sign = order.optString("sign");
                // The callback is set before sendReq so that it is already in place when WeChat's
                // answer arrives.
                WXPayEntryActivity.callback = new PayHelper.PayResultCallback(new PayHelper(activity, result));
                RootWordsApp.wxApi.sendReq(req);
            } catch (JSONException e) {
                // Malformed JSON is only logged, and no payment request is sent.
                e.printStackTrace();
            }
        }
    }
}
