/*
 * Checks that SettingActivity's switches write the settings AppHelper reads, and that a new
 * instance shows the saved state. It also checks that feedback opens UserFeedBackActivity and that
 * logout clears the user ToastUtil saved, then goes to WelcomeActivity.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.CompoundButton;

import com.torveno.cn.R;
import com.torveno.cn.activity.setting.UserFeedBackActivity;
import com.torveno.cn.common.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.AppHelper;
import util.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchTurnsOffWhatTheQuizReads() {
        Context context = RuntimeEnvironment.getApplication();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CompoundButton vibration = activity.findViewById(R.id.vibrationSwitch);
        // The switch starts checked, so vibration is on when nothing has been saved yet.
        assertTrue(vibration.isChecked());

        // performClick toggles the switch and fires its listener, which writes the setting.
        vibration.performClick();
        assertFalse(AppHelper.isEnabled(context, "vibration"));
        // Only the vibration setting changes; sound stays on.
        assertTrue(AppHelper.isEnabled(context, "sound"));
        // A second instance must read the saved value, not a default, so its switch shows off.
        assertFalse(((CompoundButton) Robolectric.buildActivity(SettingActivity.class).setup().get()
                .findViewById(R.id.vibrationSwitch)).isChecked());
    }

    @Test
    public void feedbackOpensAndLogoutForgetsTheUser() {
        UserBean.AppUserBean user = new UserBean.AppUserBean();
        user.setId("7");
        // A saved user with id 7 gives logout something to clear.
        ToastUtil.saveUser(user);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.feedback).performClick();
        assertEquals(UserFeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.logout_account).performClick();
        assertNull(ToastUtil.getUser());
        // getNextStartedActivity removes each intent as it returns it, so this call sees the
        // intent logout started, not feedback's.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
