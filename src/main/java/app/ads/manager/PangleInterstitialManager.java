/*
 * Loads a full-screen interstitial with fallbacks. It first asks Pangle (TTAdSdk) for a
 * full-screen video. If that fails, it loads a MoPub interstitial when the MoPub SDK is
 * initialized. Otherwise it checks MoPub again after 800 ms and falls back to AppLovin if MoPub is
 * still not ready. isReady merges the flags of whichever sources exist, and showAd uses the first
 * source that is present: Pangle, then MoPub, then AppLovin. Load and failure times for Pangle go
 * to Firebase user properties.
 */
package app.ads.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;

import app.ads.MainThread;

public class PangleInterstitialManager {
    public boolean adReady = false;
    public MopubInterstitialManager mopubManager;
    public ApplovinInterstitialManager applovinManager;
    public FirebaseAnalytics analytics;
    public Activity activity;
    public String codeId, mopubAdUnitId;
    public TTFullScreenVideoAd fullScreenAd;
    public PangleInterstitialManager(Activity context, String codeId, String mopubAdUnitId) {
        this.activity = context;
        this.codeId = codeId;
        this.mopubAdUnitId = mopubAdUnitId;
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    public boolean isReady() {
        // adReady latches: once any source reports a load it stays true, because nothing in this
        // class sets it back to false.
        if (mopubManager != null && mopubManager.adLoaded)
            adReady = true;
        if (applovinManager != null && applovinManager.adLoaded)
            adReady = true;

        return adReady;
    }

    public void loadAd() {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            // This is a field of the listener, so the timing runs from the listener's creation,
            // just before the load request.
            public long startTime = System.currentTimeMillis();

            @Override
            public void onError(int i, String s) {
                Log.d("pangle1", "loadFail:" + s);
                // Elapsed milliseconds are stored as text, so a failure after 2300 ms records
                // "2300".
                analytics.setUserProperty("failTTFuAdTime", (System.currentTimeMillis() - startTime) + "");
                // Fall back to MoPub, or to AppLovin if MoPub is still not initialized after the delay
                if (MoPub.isSdkInitialized()) {
                    MopubInterstitialManager manager = new MopubInterstitialManager(activity, mopubAdUnitId);
                    manager.loadAd();
                    mopubManager = manager;
                } else {
                    // The 800 ms delay gives the MoPub SDK time to finish initializing before
                    // AppLovin is used in its place.
                    MainThread.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MoPub.isSdkInitialized()) {
                                MopubInterstitialManager manager = new MopubInterstitialManager(activity, mopubAdUnitId);
                                manager.loadAd();
                                mopubManager = manager;
                            } else {
                                ApplovinInterstitialManager manager = new ApplovinInterstitialManager(activity);
                                manager.loadAd();
                                applovinManager = manager;
                            }
                        }
                    }, 800L);

                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d("InterstitialManager", "loadPanglefullAdSuccess");
                analytics.setUserProperty("loadTTFuAdTime", (System.currentTimeMillis() - startTime) + "");
                // Storing the ad makes showAd prefer it over any fallback manager.
                fullScreenAd = ttFullScreenVideoAd;
                adReady = true;
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    public void showAd() {
        // The order of checks sets the preference. If Pangle failed and MoPub was used,
        // fullScreenAd is null and the MoPub manager shows its ad.
        if (fullScreenAd != null)
            fullScreenAd.showFullScreenVideoAd(activity);
        else if (mopubManager != null) {
            mopubManager.showAd();
        } else if (applovinManager != null) {
            applovinManager.showAd();
        }
    }

}
