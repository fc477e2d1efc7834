/*
 * Wraps one AppLovin MAX interstitial. loadAd creates a new ad object, attaches a listener and
 * requests a load; the listener sets adLoaded on success, and PangleInterstitialManager reads that
 * flag. showAd displays the ad only when the SDK reports it ready.
 */
package app.ads.manager;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.ads.AdConfig;

public class ApplovinInterstitialManager {
    public String tag = "ApplovinInterstitialManager";
    public MaxInterstitialAd interstitialAd;
    public Activity activity;
    public boolean adLoaded = false;
    public int loadCount;

    public ApplovinInterstitialManager(Activity context) {
        this.activity = context;
    }

    public void loadAd() {
        // Each call replaces the previous ad object, so only the latest request can be shown.
        interstitialAd = new MaxInterstitialAd(AdConfig.vungleAppSecret, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // A successful load resets loadCount to zero.
                loadCount = 0;
                adLoaded = true;
                Log.d(tag, "applovinAdLoaded: ");
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // A failure only logs, so adLoaded keeps whatever value it had before.
                Log.d(tag, "ApplovinAdLoadFailed: ");
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        });

        interstitialAd.loadAd();
    }

    public void showAd() {
        // When the ad isn't ready this call does nothing and shows no fallback.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

}
