package com.google.android.gms.ads;

/** Stand-in for AdMob's full-screen ad callbacks. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
