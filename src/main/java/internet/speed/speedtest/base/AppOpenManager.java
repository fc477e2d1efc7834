/*
 * On each foreground with ads allowed, it shows the cached ad if one is loaded and clears the
 * field so the same ad never shows twice. It then starts a new load, whose callback fills or
 * clears the field. The first foreground therefore only loads.
 */
package internet.speed.speedtest.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdConfig;

/**
 * Shows an AdMob app-open ad each time the app comes to the foreground with one loaded and ads
 * on, and loads the next one then.
 */
public class AppOpenManager extends ForegroundCallbacks {
    public AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        super(application);
    }

    public void fetchAd(Activity activity) {
        AppOpenAd.load(activity, AdConfig.appOpenAdUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // After a failure there is no ad, so the next foreground shows nothing and retries
                // the load.
                appOpenAd = null;
            }
        });
    }

    @Override
    public void onForeground(Activity activity) {
        // With ads off, nothing is shown or fetched, and a cached ad waits until ads are allowed
        // again.
        if (!AdConfig.shouldShowAds(activity)) {
            return;
        }
        if (appOpenAd != null) {
            appOpenAd.show(activity);
            appOpenAd = null;
        }
        // Also runs right after a show, so the next foreground has a fresh ad.
        fetchAd(activity);
    }
}
