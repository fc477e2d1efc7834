package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle SDK (the ad network is not rebuilt): initialisation always succeeds and
 * calls its callback later on the main looper.
 */
public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    /**
     * Never calls fail, unlike Pangle, which reports init errors through it.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }
}
