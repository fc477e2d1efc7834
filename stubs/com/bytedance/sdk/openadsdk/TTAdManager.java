package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Pangle's ad manager (the ad network is not rebuilt): its ad loaders answer every
 * load, later on the main looper, with a no-fill error.
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no fill"));
            }

            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no fill"));
            }
        };
    }
}
