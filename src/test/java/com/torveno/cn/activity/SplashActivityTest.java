/*
 * Runs SplashActivity against StandInRule's server and waits with StandInRule.await for the screen
 * it starts next. With no saved user it must go to WelcomeActivity; with a saved user it must go
 * to MainActivity.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torveno.cn.common.bean.ADBean;
import com.torveno.cn.common.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void newUserGoesOnToWelcomeWhenTheSplashAdHasNone() throws Exception {
        // The ad config is set on the server before the activity asks for it. The test then
        // expects ADBean.SPLASH true and the autoDown preference saved as true.
        standIn.server.setAdConfig(true, true, true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The next screen starts only after the server's reply, so the looper is advanced until an
        // intent shows up.
        Intent next = StandInRule.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(ADBean.SPLASH);
        assertTrue(ToastUtil.sharedPreferences.getBoolean("autoDown", false));
    }

    @Test
    public void savedUserGoesOnToMainWhenSplashIsOff() throws Exception {
        UserBean.AppUserBean user = new UserBean.AppUserBean();
        user.setId("1");
        // A saved user is what sends the splash to MainActivity.
        ToastUtil.saveUser(user);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = StandInRule.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
