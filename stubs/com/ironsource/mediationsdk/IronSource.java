package com.ironsource.mediationsdk;

import android.app.Activity;

/** Stand-in for the IronSource SDK (the ad network is not rebuilt): initialisation does nothing. */
public class IronSource {
    public static void initISDemandOnly(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    /**
     * The real SDK also has OFFERWALL and BANNER units.
     */
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL
    }
}
