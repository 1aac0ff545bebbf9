// Stand-in for the Pangle ad SDK's splash ad: the member the launcher calls. The stand-in loader
// never delivers one.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();
}
