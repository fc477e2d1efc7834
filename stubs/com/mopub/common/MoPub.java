package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the MoPub SDK (the ad network is not rebuilt): initialisation always succeeds and
 * calls its listener back later on the main looper.
 */
public class MoPub {
    private static boolean sdkInitialized;

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        // Set at once, before the listener runs. MoPub sets it only when initialisation has
        // finished.
        sdkInitialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
