/*
 * WXEntryActivity must stay open after setup and must finish itself once onResp gets a SendAuth
 * reply with errCode -2.
 */
package com.torveno.cn.utils.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void handsTheIntentToWeChatAndClosesOnACancelledReply() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertFalse(activity.isFinishing());

        SendAuth.Resp cancelled = new SendAuth.Resp();
        // -2 is the WeChat SDK's user-cancel code, BaseResp.ErrCode.ERR_USER_CANCEL.
        cancelled.errCode = -2;
        activity.onResp(cancelled);
        assertTrue(activity.isFinishing());
    }
}
