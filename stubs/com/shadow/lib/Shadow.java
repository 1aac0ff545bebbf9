// Stand-in for the Shadow promotion SDK (a web overlay and a banner over the host screen), which
// can't be had here: one shared instance whose calls show nothing.
package com.shadow.lib;

import android.app.Activity;

public class Shadow {
    private static final Shadow INSTANCE = new Shadow();

    public static Shadow sharedInstance() {
        return INSTANCE;
    }

    public void showWebView(Activity activity) {
    }

    public void showBanner(Activity activity) {
    }
}
