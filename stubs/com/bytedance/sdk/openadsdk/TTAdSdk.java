// Stand-in for the Pangle ad SDK entry point (com.bytedance.sdk.openadsdk), which can't be had here:
// it hands out the one ad manager; no ad service is contacted.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /**
     * Works without any init call, whereas the SDK expects TTAdSdk.init first.
     */
    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
