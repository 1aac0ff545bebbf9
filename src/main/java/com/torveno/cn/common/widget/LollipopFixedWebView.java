/*
 * Passes its context through getFixedContext before the WebView constructor runs. Only the
 * two-argument constructor exists, so the view is made by layout inflation.
 */
package com.torveno.cn.common.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for layouts. On Android 5.0-5.1 it is built on a configuration context, because the
 * system WebView there fails to inflate on an AppCompat context.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    /**
     * On API 21 and 22 only, it returns a new context built from an empty Configuration. On any
     * other version the context comes back unchanged.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
