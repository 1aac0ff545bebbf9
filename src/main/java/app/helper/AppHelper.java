/*
 * Static helpers with no state of their own. They cover display measures, on/off flags kept in the
 * "setting" preferences, the server's API through HostInterceptor, log lines under one tag, and
 * saving a bitmap whose result comes back on the main thread through a StatusListener.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import app.net.media.StatusListener;
import app.network.ApiService;
import app.network.HostInterceptor;

/** Screen sizes, the on/off settings, the server's API and voice files, logs and saved images. */
public class AppHelper {

    private static final String TAG = "AppHelper";

    public static int getScreenWidth(Context context) {
        // Width in pixels of the current display configuration, so it follows rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        // Uses the system's density, not the context's. Adding 0.5 before truncating rounds to the
        // nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The settings "voice", "sound" and "vibration" are on until the settings screen turns them off. */
    public static boolean isEnabled(Context context, String key) {
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public static void setEnabled(Context context, String key, boolean enabled) {
        // apply() writes to disk in the background, but a following isEnabled already sees the new
        // value.
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean(key, enabled).apply();
    }

    /** @return where the pronunciation of {@code word} is downloaded from (FileDownloader applies the server setting) */
    public static String getVoiceUrl(String word) {
        return "http://server.example:80/voice/" + word + ".wav";
    }

    /** Retrofit's API on the server that serves app/words/, through the server setting. */
    public static ApiService getApiService() {
        return HostInterceptor.createApiService();
    }

    public static void e(String message) {
        // String.valueOf turns a null message into "null", so Log never receives null.
        Log.e(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Saves {@code bitmap} as a PNG in the app's pictures folder. On the main thread the listener
     * gets the file's path, or onComplete() when saving failed.
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap, StatusListener listener) {
        // Compression happens on the caller's thread; only the listener call is posted to the main
        // thread.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                System.currentTimeMillis() + ".png");
        boolean saved;
        // try-with-resources closes the stream even when compress throws, and any exception, a
        // missing folder included, counts as a failed save.
        try (FileOutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e(e.toString());
            saved = false;
        }
        // saved is copied into result because the lambda can only capture an effectively final
        // variable, and saved is assigned in two branches.
        boolean result = saved;
        activity.runOnUiThread(() -> {
            if (result) {
                listener.onMessage(file.getAbsolutePath());
            } else {
                listener.onComplete();
            }
        });
    }
}
