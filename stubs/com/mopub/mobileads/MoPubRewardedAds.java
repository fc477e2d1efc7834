package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for MoPub's rewarded ads (the ad network is not rebuilt): every load answers, later on
 * the main looper, with a no-fill failure to the listener set at that time; show does nothing.
 */
public class MoPubRewardedAds {
    private static MoPubRewardedAdListener listener;

    public static void loadRewardedAd(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedAdLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
            }
        });
    }

    public static void showRewardedAd(String adUnitId) {
    }

    public static void setRewardedAdListener(MoPubRewardedAdListener rewardedAdListener) {
        listener = rewardedAdListener;
    }
}
