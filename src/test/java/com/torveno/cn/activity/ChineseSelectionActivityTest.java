package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.torveno.cn.R;
import com.torveno.cn.bean.AddAppUserWordsByUserIdModel;
import com.torveno.cn.common.bean.UserBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.ToastUtil;

/** The server quiz against the server stand-in: its batch, the answer reports and the easy-word request. */
@RunWith(RobolectricTestRunner.class)
public class ChineseSelectionActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Before
    public void logIn() throws Exception {
        standIn.register("13800000008", "123456");
        ToastUtil.saveUser(new Gson().fromJson(login().toString(), UserBean.AppUserBean.class));
    }

    /** The user as the server has it now, with the counts of the answers it holds. */
    private JSONObject login() throws Exception {
        // A new request on every call, so the counts read after an answer reflect the server's
        // state at that moment.
        Request request = new Request.Builder().url("http://127.0.0.1:" + standIn.server.getPort() + "/app/login/login")
                .post(new FormBody.Builder().add("userphone", "13800000008").add("password", "123456").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    /**
     * Returns the index of the first option whose word equals the shown word when right is true,
     * or differs from it when right is false. It throws AssertionError if no option qualifies, for
     * example when asking for a wrong option while all four options equal the word.
     */
    private static int option(ChineseSelectionActivity activity, boolean right) {
        AddAppUserWordsByUserIdModel.DataBean.WordsBean word = activity.words.get(activity.position);
        List<AddAppUserWordsByUserIdModel.DataBean.WordsBean.ListBean> list = word.getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getWord().equals(word.getWord()) == right) {
                return i;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void answersAreReportedAndContinueShowsTheNextWord() throws Exception {
        ChineseSelectionActivity activity = Robolectric.buildActivity(ChineseSelectionActivity.class).setup().get();
        // The batch arrives asynchronously; until then words has no value to read.
        StandInRule.await(() -> activity.words);
        assertEquals(activity.words.get(0).getTranslation(), activity.wordDetailsName.getText().toString());
        View[] options = {activity.one, activity.two, activity.three, activity.four};
        assertEquals(activity.words.get(0).getList().get(3).getWord(), activity.fourName.getText().toString());
        assertEquals(activity.words.get(0).getWord(), activity.fanyiddd.getText().toString());

        // A wrong answer keeps continue hidden, and the server then counts the day (days 1) but no
        // learned word (wordNum 0).
        ViewClicks.click(options[option(activity, false)]);
        assertEquals(View.GONE, activity.jixu.getVisibility());
        StandInRule.awaitTrue(() -> call(() -> login().getInt("days") == 1 && login().getInt("wordNum") == 0));

        // The right answer shows continue and raises the server's wordNum from 0 to 1.
        ViewClicks.click(options[option(activity, true)]);
        assertEquals(View.VISIBLE, activity.jixu.getVisibility());
        StandInRule.awaitTrue(() -> call(() -> login().getInt("wordNum") == 1));

        // Continue moves on to the second word of the same batch, so its translation replaces the
        // first.
        ViewClicks.click(activity.jixu);
        assertEquals(activity.words.get(1).getTranslation(), activity.wordDetailsName.getText().toString());

        List<AddAppUserWordsByUserIdModel.DataBean.WordsBean> batch = activity.words;
        // loadWordBatch is called from the test thread; after a one-second sleep the list is still
        // the same object, and it changes only later.
        activity.loadWordBatch();
        Thread.sleep(1000);
        assertSame("the next batch is shown on the main thread only", batch, activity.words);
        StandInRule.awaitTrue(() -> activity.words != batch);
        assertEquals(activity.words.get(0).getList().get(3).getWord(), activity.fourName.getText().toString());
    }

    @Test
    public void tapsBeforeAnyBatchDoNothing() {
        standIn.server.stop();
        ChineseSelectionActivity activity = Robolectric.buildActivity(ChineseSelectionActivity.class).setup().get();
        ViewClicks.click(activity.one);
        ViewClicks.click(activity.includeSimpleWords);
        assertEquals(View.GONE, activity.jixu.getVisibility());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void easyWordIsSentThroughTheConfirmDialog() throws Exception {
        ChineseSelectionActivity activity = Robolectric.buildActivity(ChineseSelectionActivity.class).setup().get();
        StandInRule.await(() -> activity.words);

        ViewClicks.click(activity.includeSimpleWords);
        // The easy-word click adds a dialog fragment as the only fragment; its confirm button
        // sends the request, a toast reports success, and the fragment is removed.
        View dialog = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getView();
        ViewClicks.click(dialog.findViewById(R.id.tv_confirm));
        StandInRule.awaitTrue(() -> "已加入简单词".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    /**
     * Lets a condition throw checked exceptions; call turns any exception into an AssertionError,
     * so a failed login request fails the test inside the wait.
     */
    interface Check {
        boolean get() throws Exception;
    }

    private static boolean call(Check check) {
        try {
            return check.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
