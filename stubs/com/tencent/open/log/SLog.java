// Stand-in for the QQ open SDK's log (the SDK can't be had here): writes to the Android log.
package com.tencent.open.log;

import android.util.Log;

public class SLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
