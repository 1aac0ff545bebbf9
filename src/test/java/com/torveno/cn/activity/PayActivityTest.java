package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torveno.cn.R;
import com.torveno.cn.common.bean.UserBean;
import com.torveno.cn.utils.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.PayResponseCallback;
import app.pay.PayHelper;
import app.vocab.core.callbacks.PayPresenter;
import util.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** The stand-in's first account (id "1"), logged in and unpaid. */
    @Before
    public void logIn() throws Exception {
        standIn.register("13800000030", "secret");
        UserBean.AppUserBean user = new UserBean.AppUserBean();
        user.setId("1");
        user.setUserPhone("13800000030");
        ToastUtil.saveUser(user);
        // The callback is static, so a value left by an earlier test would satisfy the WeChat
        // test's wait before its own order exists.
        WXPayEntryActivity.callback = null;
    }

    @Test
    public void alipayOrderComesBackUnpaidAndSaysSo() throws Exception {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        activity.rl_alipay.performClick();
        activity.pay_for_advertisement.performClick();

        StandInRule.awaitTrue(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ToastUtil.getUser().isPay());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alipaySuccessClosesThePayScreen() {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        // The helper is built directly and given the same result chain the screen uses, so a
        // handled result reaches this activity's callback.
        PayHelper helper = new PayHelper(activity, "");
        helper.listener = new PayPresenter.PayResultHost(new PayResponseCallback(activity));
        // The message is posted to the helper's handler with what 1 and the result string; idling
        // the looper runs it and gives the success toast and a finished screen.
        helper.handler.sendMessage(Message.obtain(helper.handler, 1, "resultStatus={9000};memo={};result={}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weChatSuccessMarksTheUserPaidAndMainHidesThePayEntry() throws Exception {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        // Without the Alipay choice the order takes the WeChat path, which sets the static
        // callback once the order reply arrives.
        activity.pay_for_advertisement.performClick();
        StandInRule.awaitTrue(() -> WXPayEntryActivity.callback != null);
        assertFalse(ToastUtil.getUser().isPay());

        // WeChat is not installed here: this test plays its answer.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // Handing this response to a fresh WXPayEntryActivity reaches the pay screen through the
        // static callback, which saves the user as paid and starts main.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);

        assertTrue(ToastUtil.getUser().isPay());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The tutorial flag is cleared before main is built from the started intent, so no
        // tutorial covers the check that a paid user's pay entry is gone.
        ToastUtil.sharedPreferences.edit().putBoolean("TUTORIAL", false).commit();
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(View.GONE, mainActivity.findViewById(R.id.pay_layout).getVisibility());
    }
}
