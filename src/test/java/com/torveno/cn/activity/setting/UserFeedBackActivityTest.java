/*
 * Sends feedback through UserFeedBackActivity to StandInRule's server and checks both how the
 * screen reacts and what the server stored. send builds a fresh activity, types the text, presses
 * the button and waits for any toast, since both outcomes end in one.
 */
package com.torveno.cn.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.torveno.cn.R;
import com.torveno.cn.activity.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserFeedBackActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private UserFeedBackActivity send(String text) throws Exception {
        UserFeedBackActivity activity = Robolectric.buildActivity(UserFeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_et)).setText(text);
        activity.findViewById(R.id.feed_back_bt).performClick();
        // Any toast ends the wait, success or refusal, so each test then checks which one it got.
        StandInRule.awaitTrue(() -> ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        UserFeedBackActivity activity = send("单词发音很清楚");

        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The first entry the server stored must carry the typed text as its content.
        assertEquals("单词发音很清楚", standIn.server.feedback().get(0).getString("content"));
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        // Empty text is refused: the screen stays open and the server has nothing stored.
        UserFeedBackActivity activity = send("");

        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(standIn.server.feedback().isEmpty());
    }
}
