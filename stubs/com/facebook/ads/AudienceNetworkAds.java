package com.facebook.ads;

import android.content.Context;

/** Stand-in for Meta Audience Network (the ad network is not rebuilt): initialisation does nothing. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
