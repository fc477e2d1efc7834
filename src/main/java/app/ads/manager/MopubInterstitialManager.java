/*
 * Wraps one MoPub interstitial for a given ad unit and records how long each load took as Firebase
 * user properties. loadAd creates the interstitial, starts the load and attaches a listener. A
 * success sets adLoaded, which PangleInterstitialManager reads; a failure clears the stored
 * interstitial so that showAd has nothing to show.
 */
package app.ads.manager;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class MopubInterstitialManager {
    public String tag = "MopubInterstitialManager";
    public String adUnitId;
    public FirebaseAnalytics analytics;
    public MoPubInterstitial interstitial;
    public Activity activity;
    public boolean adLoaded = false;


    public MopubInterstitialManager(Activity context, String adUnitId) {
        this.activity = context;
        this.adUnitId = adUnitId;
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    public void loadAd() {
        interstitial = new MoPubInterstitial(activity, adUnitId);
        interstitial.load();

        // Timing starts right after load() is called, and both callbacks capture it.
        long startTime = System.currentTimeMillis();
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                Log.d(tag, "onInterstitialLoaded: ");
                // The instance handed to the callback replaces the stored one.
                MopubInterstitialManager.this.interstitial = interstitial;
                adLoaded = true;
                // The elapsed milliseconds are stored as a string, so a load that took 1500 ms
                // becomes "1500".
                analytics.setUserProperty("loadMpFullAdTime", (System.currentTimeMillis() - startTime) + "");
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // With the field nulled, showAd skips the show call.
                MopubInterstitialManager.this.interstitial = null;
                adLoaded = false;
                analytics.setUserProperty("FailMpFullAdTime", (System.currentTimeMillis() - startTime) + "");
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {

            }
        });
    }


    public void showAd() {
        // The field is set as soon as loadAd runs, so this test passes before the load has
        // finished, not only after a success.
        if (interstitial != null) {
            interstitial.show();
        }
    }
}
