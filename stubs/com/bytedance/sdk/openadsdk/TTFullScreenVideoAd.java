package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for a loaded Pangle full-screen video; the stand-in SDK never loads one. */
public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
}
