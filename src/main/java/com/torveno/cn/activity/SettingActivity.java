/*
 * Settings screen: each switch mirrors a stored on/off value under its key through AppHelper,
 * feedback opens UserFeedBackActivity, and logout clears the logged-in state and restarts at the
 * welcome screen.
 */
package com.torveno.cn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.torveno.cn.R;
import com.torveno.cn.activity.setting.UserFeedBackActivity;
import com.torveno.cn.base.BaseActivity;

import app.helper.AppHelper;
import util.ToastUtil;

/**
 * 设置: the switches the study screens read ("voice", "sound", "vibration"), feedback and logout.
 */
public class SettingActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        bindSwitch(R.id.voiceSwitch, "voice");
        bindSwitch(R.id.soundSwitch, "sound");
        bindSwitch(R.id.vibrationSwitch, "vibration");
        findViewById(R.id.feedback).setOnClickListener(v -> startActivity(new Intent(this, UserFeedBackActivity.class)));
        // Logging out forgets the user and starts over at the welcome screen.
        findViewById(R.id.logout_account).setOnClickListener(v -> {
            ToastUtil.setLoggedIn(false);
            Intent intent = new Intent(this, WelcomeActivity.class);
            // NEW_TASK with CLEAR_TASK removes every existing screen, so back cannot lead into the
            // logged-out session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    public void bindSwitch(int id, String key) {
        CompoundButton button = findViewById(id);
        // The stored state is applied before the listener is attached, so setting it does not
        // write the same value back.
        button.setChecked(AppHelper.isEnabled(this, key));
        button.setOnCheckedChangeListener((b, checked) -> AppHelper.setEnabled(this, key, checked));
    }
}
