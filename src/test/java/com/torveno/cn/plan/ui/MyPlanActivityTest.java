package com.torveno.cn.plan.ui;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.app.cn.plan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPlanActivityTest {
    /** The books load on a background thread; a tap that comes first starts nothing. */
    @Test
    public void startTappedBeforeTheBooksLoadStartsNothing() {
        MyPlanActivity activity = Robolectric.buildActivity(MyPlanActivity.class).create().get();
        activity.findViewById(R.id.button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
