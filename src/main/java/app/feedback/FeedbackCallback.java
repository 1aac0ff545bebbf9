/*
 * Handles the result of a feedback submission: code 200 shows a success toast and closes the
 * feedback screen, and any other code shows the server's message as a toast.
 */
package app.feedback;

import com.torveno.cn.activity.setting.UserFeedBackActivity;

import util.ToastUtil;
import app.pay.PayApi;

import okhttp3.Call;

public class FeedbackCallback implements PayApi.PayCallback{
    public final UserFeedBackActivity activity;

    public FeedbackCallback(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int responseId, int code, String message, String data) {
        if (code == 200){
            ToastUtil.show("反馈成功");
            // For any other code, the screen stays open.
            activity.finish();
        }else {
            ToastUtil.show(message);
        }

    }

    @Override
    public void onFailure(Call call, Exception e) {

    }
}
