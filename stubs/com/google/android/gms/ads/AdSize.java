package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for an AdMob banner size, in dp. */
public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner as wide as asked and of the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed at 50 here; AdMob sizes the height per device.
        return new AdSize(width, 50);
    }
}
