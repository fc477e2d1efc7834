package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for a loaded Pangle native ad; the stand-in SDK never loads one. */
public interface TTNativeExpressAd {
    void render();

    View getExpressAdView();
}
