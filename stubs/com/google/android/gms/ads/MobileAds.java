package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for AdMob (the ad network is not rebuilt): initialisation always succeeds and calls
 * its listener back later on the main looper.
 */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // An empty status; AdMob's status reports each adapter's state.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
