/*
 * Reports the outcome of the easy words request on ChineseSelectionActivity through toasts only.
 * Any server reply shows its message whatever its code, and a network failure shows a fixed
 * message. Nothing on the screen changes.
 */
package app.callbacks;

import com.torveno.cn.activity.ChineseSelectionActivity;

import app.pay.PayApi;
import util.ToastUtil;

import okhttp3.Call;

/**
 * Reply to the server quiz's "add to easy words" request: shows the server's message.
 */
public class SimpleWordRequester implements PayApi.PayCallback {
    public final ChineseSelectionActivity activity;

    public SimpleWordRequester(ChineseSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastUtil.show("网络请求失败，请检查设备网络是否正常");
    }

    @Override
    public void onResult(int requestCode, int code, String msg, String result) {
        ToastUtil.show(msg);
    }
}
