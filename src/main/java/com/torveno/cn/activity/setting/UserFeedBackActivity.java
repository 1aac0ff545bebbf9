/*
 * Posts the typed feedback together with the saved user id as a form request when the button is
 * tapped. The reply goes through StatusResponseCallback, which wraps a FeedbackCallback on this
 * activity.
 */
package com.torveno.cn.activity.setting;

import android.os.Bundle;
import android.widget.EditText;

import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;

import d.w.a.a.d.c_2;
import app.feedback.FeedbackCallback;
import app.net.request.form.FormParams;
import app.pay.StatusResponseCallback;
import util.WordDatabase;

/**
 * 意见反馈: sends the text to the server; FeedbackCallback closes the screen once it is taken and
 * shows the server's message otherwise (an empty text is refused there).
 */
public class UserFeedBackActivity extends BaseActivity {
    public EditText feedbackEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);
        feedbackEt = findViewById(R.id.feedback_et);
        findViewById(R.id.feed_back_bt).setOnClickListener(v -> {
            c_2 builder = new c_2();
            builder.a = "http://api.example:80/app/feedback/add";
            // Reads "user_id" from the app preferences and gets "" when none is saved.
            String userId = (String) WordDatabase.getPreference(context, "user_id", "");
            // Adds the userid and content pairs to the c_2 builder and sends it. The content goes
            // exactly as typed, untrimmed.
            FormParams.addAndBuild(builder, "userid", userId, "content", feedbackEt.getText().toString())
                    .a(new StatusResponseCallback(new FeedbackCallback(this)));
        });
    }
}
