package app.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.net.media.StatusListener;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    @Test
    public void settingsAreOnUntilTurnedOff() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AppHelper.isEnabled(context, "voice"));
        assertTrue(AppHelper.isEnabled(context, "sound"));
        assertTrue(AppHelper.isEnabled(context, "vibration"));
        AppHelper.setEnabled(context, "sound", false);
        assertFalse(AppHelper.isEnabled(context, "sound"));
        assertTrue(AppHelper.isEnabled(context, "vibration"));
    }

    @Test
    public void saveBitmapReportsTheSavedFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] result = new String[1];
        AppHelper.saveBitmap(activity, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), new StatusListener() {
            @Override
            public void onMessage(String message) {
                result[0] = message;
            }

            @Override
            public void onComplete() {
                result[0] = "failed";
            }
        });
        assertTrue(new File(result[0]).length() > 0);
    }
}
