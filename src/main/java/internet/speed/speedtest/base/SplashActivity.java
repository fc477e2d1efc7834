/*
 * Runs the launch screen: it records where the app was installed from, starts the ad SDKs and
 * remote ad settings, and then opens MainActivity. For returning users who may see ads, it starts
 * loading an interstitial after 1200 ms. It uses MoPub if that SDK is ready and Pangle otherwise,
 * and it allows up to seven seconds before moving on. Other users wait three seconds with no ad. A
 * MoPub ad that loads within five seconds of launch opens MainActivity at once, and a timer opens
 * it otherwise. Both paths go through toMainActivityAndFinishSelf, which shows any ready ad over
 * the new screen.
 */
package internet.speed.speedtest.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import app.ads.MainThread;
import app.ads.AdConfig;
import app.ads.AdSdkInitializer;
import app.ads.AppUtils;
import app.ads.UserPrefs;
import app.ads.manager.PangleInterstitialManager;

import internet.speed.speedtest.MainActivity;
import internet.speed.speedtest.R;

public class SplashActivity extends AppCompatActivity {
    private MoPubInterstitial mInterstitial;
    private String TAG = "splash";
    private long startLoadMopubInterstitialTime = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int delayTime;
    private PangleInterstitialManager pangleInterstitialManager;
    private long launchTime;
    private boolean isAdShow;
    private String installer;


    /**
     * Play Store installs are saved as "gp" and sent to analytics in that form. Other installers
     * are sent by package name, and a null installer is sent as the text "null". Any exception is
     * ignored, so the property may simply stay unset.
     */
    private void checkInstaller() {
        try {
            installer = getPackageManager().getInstallerPackageName(this.getApplicationContext().getPackageName());
            if (installer != null) {
                if (installer.equals("com.android.vending")) {
                    UserPrefs.getInstance(this).setInstaller("gp");
                    if (mFirebaseAnalytics != null) {
                        mFirebaseAnalytics.setUserProperty("installer", UserPrefs.getInstance(this).getInstaller());
                    }
                } else {
                    if (mFirebaseAnalytics != null) {
                        mFirebaseAnalytics.setUserProperty("installer", installer);
                    }
                }

            } else {
                if (mFirebaseAnalytics != null) {
                    mFirebaseAnalytics.setUserProperty("installer", "null");
                }
            }
        } catch (Exception e) {
        }

    }


    private void loadMopubAd() {
        mInterstitial = new MoPubInterstitial(this, AdConfig.mopubAdUnitId);
        mInterstitial.load();
        // The timer starts after load() is called, so the times logged below are measured from the
        // load request.
        startLoadMopubInterstitialTime = System.currentTimeMillis();
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                mInterstitial = interstitial;
                Log.d(TAG, "loadMopubInterstitialTime: " + (System.currentTimeMillis() - startLoadMopubInterstitialTime));
                if (mFirebaseAnalytics != null) {
                    // The time in milliseconds is stored as a string user property, for example
                    // "2350".
                    mFirebaseAnalytics.setUserProperty("loadMpFullAdTime", (System.currentTimeMillis() - startLoadMopubInterstitialTime) + "");
                }
                // Only leave the splash right away if the ad arrived within five seconds of launch
                if (System.currentTimeMillis() - launchTime < 5000) {
                    // For example, an ad that loads 4200 ms after launch opens MainActivity now.
                    // One that loads at 6000 ms waits for the 7000 ms timer, which then shows it.
                    toMainActivityAndFinishSelf();
                }

            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // Clearing the field makes toMainActivityAndFinishSelf try the Pangle ad instead.
                mInterstitial = null;
                Log.d(TAG, "onInterstitialFailed: " + errorCode);
                mFirebaseAnalytics.setUserProperty("FailMpFullAdTime", (System.currentTimeMillis() - startLoadMopubInterstitialTime) + "");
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

    /**
     * MainActivity is started before the ad is shown, so the ad appears over it. MoPub comes
     * first, and Pangle is used only when its ad is ready. isAdShow is set only on the MoPub path.
     */
    private void toMainActivityAndFinishSelf() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        if (mInterstitial != null && AdConfig.shouldShowAds(this)) {
            mInterstitial.show();
            isAdShow = true;
        } else {
            if (pangleInterstitialManager.isReady() && AdConfig.shouldShowAds(this)) {
                pangleInterstitialManager.showAd();
            }
        }

        // Finishing takes the splash off the back stack and makes isFinishing() true, which stops
        // the timer from opening MainActivity again.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // launchTime is the start of the five-second window checked when a MoPub ad loads.
        launchTime = System.currentTimeMillis();
        AppUtils.recordFirstInstall();
        AppUtils.checkAdFreeExpiry(SplashActivity.this);
        AdSdkInitializer.initSdks(this);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        UserPrefs.getInstance(SplashActivity.this).setUserFrom(AdConfig.storeName);
        AdConfig.fetchRemoteAdConfig(SplashActivity.this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setUserProperty("pkg_from", UserPrefs.getInstance(SplashActivity.this).getUserFrom());
        // This must run after mFirebaseAnalytics is assigned, because checkInstaller skips
        // analytics while the field is null.
        checkInstaller();
        // The manager is created on every launch, because toMainActivityAndFinishSelf calls
        // isReady() on it whenever no MoPub ad is held.
        pangleInterstitialManager = new PangleInterstitialManager(this, AdConfig.pangleSlotIdA, AdConfig.mopubAdUnitId);
        if (!UserPrefs.getInstance(SplashActivity.this).isFirstUserApp() && AdConfig.shouldShowAds(this)) {
            delayTime = 7000;
            MainThread.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MoPub.isSdkInitialized()) {
                        loadMopubAd();
                    } else {
                        pangleInterstitialManager.loadAd();
                        Log.d(TAG, "MoPub SDK is not init ");
                    }
                }
            }, 1200);
        } else {
            // First-time users, or users who should not see ads, load no ad and leave after 3000
            // ms.
            delayTime = 3000;
        }

        MainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This skips navigation if a MoPub ad is already showing or the splash is already
                // closing.
                if (!isAdShow && !isFinishing()) {
                    toMainActivityAndFinishSelf();
                }
            }
        }, delayTime);

    }
}
