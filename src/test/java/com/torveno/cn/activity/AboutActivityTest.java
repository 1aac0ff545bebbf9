package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.torveno.cn.R;
import com.torveno.cn.common.widget.TopBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own freshly
     * set-up screen.
     */
    private final AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

    @Test
    public void showsVersionPagesAndFeedbackMail() {
        assertEquals("V 1.0", ((TextView) activity.findViewById(R.id.versionName)).getText().toString());

        activity.findViewById(R.id.userAgreement).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's page is read in
        // the order the clicks happened.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("用户使用协议", page.getStringExtra("title"));
        assertEquals("file:///android_asset/protocol.html", page.getStringExtra("url"));
        activity.findViewById(R.id.privacyPolicy).performClick();
        assertEquals("隐私政策", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));

        activity.findViewById(R.id.customerService).performClick();
        // The customer-service click starts an intent that carries the mail intent as its
        // EXTRA_INTENT extra, so the test unwraps it before checking the mailto address and
        // subject.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void updateCheckOffersANewerVersionAndOtherwiseSaysLatest() throws Exception {
        activity.findViewById(R.id.checkForUpdates).performClick();
        // Nothing is published yet, so the first check ends in the "already latest" toast; the
        // test waits for it because the reply arrives later.
        StandInRule.awaitTrue(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Once version 2 ("1.1") is published, the same click shows a dialog instead of a toast,
        // and the dialog's message is the published note.
        standIn.server.publish(2, "1.1", "新增词根练习");
        activity.findViewById(R.id.checkForUpdates).performClick();
        Dialog offer = StandInRule.await(ShadowDialog::getLatestDialog);
        assertTrue(offer.isShowing());
        assertEquals("新增词根练习", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aBarMadeWithTheFourArgumentConstructorShowsItsTitle() {
        // Null attributes and zero style values still give a bar whose title view shows the set
        // title.
        TopBar bar = new TopBar(activity, null, 0, 0);
        bar.setTitle("关于我们");
        assertEquals("关于我们", bar.titleView.getText().toString());
    }
}
