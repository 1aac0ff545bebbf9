/*
 * Checks the tips dialog built by DialogUtil: the message lands in tv_tips, a confirm tap does
 * nothing until a listener is set, and after that it passes back the tag and closes the dialog.
 */
package com.torveno.cn.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.torveno.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {

    @Test
    public void confirmNeedsAListenerAndHandsBackTheTag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtil dialogUtil = new DialogUtil(activity);
        Dialog dialog = dialogUtil.showTipsDialog("确定吗？", 7);
        assertEquals("确定吗？", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());

        // The listener is still unset here, so this tap must leave the dialog showing.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(dialog.isShowing());

        int[] confirmed = {0};
        // A one-slot array lets the lambda write the tag back out; 7 is the tag given to
        // showTipsDialog above.
        dialogUtil.listener = tag -> confirmed[0] = tag;
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(7, confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
