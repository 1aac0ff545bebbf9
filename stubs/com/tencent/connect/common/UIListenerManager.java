// Stand-in for the QQ open SDK's table of listeners waiting for a result from QQ (the SDK can't
// be had here). The stand-in Tencent never hands a request to QQ, so no listener ever waits.
package com.tencent.connect.common;

import com.tencent.tauth.IUiListener;

public class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    /** @return the listener waiting for this action: none, as nothing was handed to QQ */
    public IUiListener getListnerWithAction(String action) {
        return null;
    }
}
