/*
 * Starts WebViewActivity with a title and an asset URL and checks that both reach the screen. The
 * loaded URL is read from Robolectric's WebView shadow, since no page is rendered. The back button
 * must finish the activity.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.torveno.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheBundledPageUnderItsTitleAndBackCloses() {
        Intent intent = new Intent().putExtra("title", "隐私政策").putExtra("url", "file:///android_asset/privacyAgreement.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.topbarTitle)).getText().toString());
        // getLastLoadedUrl records what loadUrl was given; it does not show that the asset exists.
        assertEquals("file:///android_asset/privacyAgreement.html", shadowOf(activity.function_web).getLastLoadedUrl());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
