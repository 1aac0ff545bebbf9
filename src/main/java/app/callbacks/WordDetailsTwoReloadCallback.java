package app.callbacks;

import com.torveno.cn.activity.WordDetailsTwoActivity;

import app.callbacks.worddetail.WordDetailBean;
import app.pay.PayApi;
import util.WordDatabase;

import okhttp3.Call;

/**
 * Handler for reloading word details. Only code 200 is acted on; other codes and network failures
 * leave every view as it was.
 */
public class WordDetailsTwoReloadCallback implements PayApi.PayCallback {
    public final WordDetailsTwoActivity activity;

    public WordDetailsTwoReloadCallback(WordDetailsTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e) {
    }

    @Override
    public void onResult(int requestCode, int code, String msg, String result) {
        if (code == 200) {
            // The parsed bean is kept on the activity, while setText(null) below shows empty text,
            // so after a 200 response all seven fields appear blank.
            activity.wordHelper = WordDatabase.fromJson(result, WordDetailBean.class);
            // a missing bean throws before each view is cleared
            if (activity.wordHelper == null) {
                throw null;
            }
            activity.wordTwoDetails.setText(null);
            if (activity.wordHelper == null) {
                throw null;
            }
            activity.fayin.setText(null);
            if (activity.wordHelper == null) {
                throw null;
            }
            activity.waikan.setText(null);
            if (activity.wordHelper == null) {
                throw null;
            }
            activity.jieshi.setText(null);
            if (activity.wordHelper == null) {
                throw null;
            }
            activity.vCi.setText(null);
            if (activity.wordHelper == null) {
                throw null;
            }
            activity.juzi.setText(null);
            if (activity.wordHelper == null) {
                throw null;
            }
            activity.fanyi.setText(null);
        }
    }
}
