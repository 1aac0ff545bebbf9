package app.helper;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    @Test
    public void settingsAreOnByDefault() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AppHelper.isEnabled(context, "voice"));
        assertTrue(AppHelper.isEnabled(context, "sound"));
        assertTrue(AppHelper.isEnabled(context, "vibration"));
    }
}
