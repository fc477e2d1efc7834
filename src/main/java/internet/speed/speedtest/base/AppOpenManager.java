package internet.speed.speedtest.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdConfig;

/**
 * Shows an AdMob app-open ad each time the app comes to the foreground with one loaded and ads
 * on, and loads the next one then.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd;
    public int startedActivities;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd(Activity activity) {
        AppOpenAd.load(activity, AdConfig.appOpenAdUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                appOpenAd = null;
            }
        });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Only the first started activity means the app came to the foreground.
        if (startedActivities++ > 0 || !AdConfig.shouldShowAds(activity)) {
            return;
        }
        if (appOpenAd != null) {
            appOpenAd.show(activity);
            appOpenAd = null;
        }
        fetchAd(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
