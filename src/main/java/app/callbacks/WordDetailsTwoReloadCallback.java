/*
 * Fills the word detail screen again from a reload reply. A 200 code parses the body into a
 * WordDetailBean, replaces the activity's bean and copies the word, soundmark, structure,
 * explanation, translation, example and example translation into seven text views in that order.
 * Network failures and other codes leave the screen unchanged.
 */
package app.callbacks;

import com.torveno.cn.activity.WordDetailsTwoActivity;

import app.callbacks.worddetail.WordDetailBean;
import app.pay.PayApi;
import util.WordDatabase;

import okhttp3.Call;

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
            // The parsed bean is kept on the activity and its fields fill the seven views.
            activity.wordDetail = WordDatabase.json2Obj(result, WordDetailBean.class);
            // a missing bean throws before any view is set
            if (activity.wordDetail == null) {
                // throw null raises a NullPointerException, so a body that parses to null ends the
                // callback with an exception on the calling thread.
                throw null;
            }
            activity.wordTwoDetails.setText(activity.wordDetail.getWord());
            // Each later check reads the activity field again before its getter is called; once
            // the field is set above, it passes unless something reassigns the field in between.
            if (activity.wordDetail == null) {
                throw null;
            }
            activity.fayin.setText(activity.wordDetail.getSoundmark());
            if (activity.wordDetail == null) {
                throw null;
            }
            activity.waikan.setText(activity.wordDetail.getStructure());
            if (activity.wordDetail == null) {
                throw null;
            }
            activity.jieshi.setText(activity.wordDetail.getExplain());
            if (activity.wordDetail == null) {
                throw null;
            }
            activity.vCi.setText(activity.wordDetail.getTranslation());
            if (activity.wordDetail == null) {
                throw null;
            }
            activity.juzi.setText(activity.wordDetail.getExample());
            if (activity.wordDetail == null) {
                throw null;
            }
            // The last of the seven views; if an earlier check throws, the views before it keep
            // their new text and those after it keep their old text.
            activity.fanyi.setText(activity.wordDetail.getExampleTranslation());
        }
    }
}
