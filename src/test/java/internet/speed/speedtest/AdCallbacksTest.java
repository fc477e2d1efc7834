/*
 * Robolectric tests that drive the app's ad flows from the point where an ad arrives. Each shadow
 * replaces one SDK method and stores the listener, callback or ad unit that the app passes in, in
 * a static collection. A test then calls those stored objects the way an ad network would, and
 * checks the dialogs, started activities and view contents that follow. Robolectric keeps these
 * statics between tests, so setUp clears them and resets the app's own statics through AppHost.
 * instrumentedPackages lets the shadows apply to the SDK packages.
 */
package internet.speed.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.AdConfig;
import app.ads.BannerAdDialog;
import app.ads.LoadingDialog;
import app.ads.UserPrefs;
import app.ads.dialog.AdDialog;

/**
 * The ad paths that start from a loaded ad: the stand-ins never load one, so these shadows keep
 * the app's own listeners, and the tests call them as an ad network would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdCallbacksTest.ShadowMoPubInterstitial.class, AdCallbacksTest.ShadowMoPubView.class,
        AdCallbacksTest.ShadowInterstitialAd.class, AdCallbacksTest.ShadowAppOpenAd.class, AdCallbacksTest.ShadowTTAdManager.class},
        instrumentedPackages = {"com.mopub.mobileads", "com.google.android.gms.ads", "com.bytedance.sdk.openadsdk"})
public class AdCallbacksTest {

    @Implements(MoPubInterstitial.class)
    public static class ShadowMoPubInterstitial {
        /**
         * Static because Robolectric makes one shadow per real object, while the tests read
         * results without holding any particular object. setUp clears them.
         */
        static List<MoPubInterstitial.InterstitialAdListener> listeners = new ArrayList<>();
        static List<String> adUnitIds = new ArrayList<>();
        static int shown;

        @Implementation
        protected void __constructor__(Activity activity, String adUnitId) {
            adUnitIds.add(adUnitId);
        }

        @Implementation
        protected void setInterstitialAdListener(MoPubInterstitial.InterstitialAdListener listener) {
            // Kept in creation order, so index 0 is the first interstitial the app set up.
            listeners.add(listener);
        }

        @Implementation
        protected void show() {
            // Counts calls instead of displaying anything.
            shown++;
        }
    }

    @Implements(MoPubView.class)
    public static class ShadowMoPubView extends ShadowViewGroup {
        static Map<MoPubView, MoPubView.BannerAdListener> listeners = new HashMap<>();
        @RealObject
        MoPubView view;

        @Implementation
        protected void setBannerAdListener(MoPubView.BannerAdListener listener) {
            listeners.put(view, listener);
        }
    }

    @Implements(InterstitialAd.class)
    public static class ShadowInterstitialAd {
        static Map<String, InterstitialAdLoadCallback> callbacks = new HashMap<>();

        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
            callbacks.put(adUnitId, callback);
        }
    }

    @Implements(AppOpenAd.class)
    public static class ShadowAppOpenAd {
        /**
         * A list, because every foreground starts a new load; the test counts the entries to see
         * reloads.
         */
        static List<AppOpenAd.AppOpenAdLoadCallback> callbacks = new ArrayList<>();

        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback) {
            callbacks.add(callback);
        }
    }

    @Implements(TTAdManager.class)
    public static class ShadowTTAdManager {
        static List<TTAdNative.NativeExpressAdListener> nativeListeners = new ArrayList<>();

        @Implementation
        protected TTAdNative createAdNative(Context context) {
            return new TTAdNative() {
                @Override
                public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                }

                @Override
                public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                    nativeListeners.add(listener);
                }
            };
        }
    }

    /** An interstitial as an ad network hands it over. */
    static class LoadedInterstitial extends InterstitialAd {
        /**
         * show only records the call, so the test decides when the ad is dismissed by calling the
         * saved content callback.
         */
        boolean shown;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shown = true;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Resets the app's statics and speed-test URLs, then empties every shadow record, so a
        // test sees only the calls it causes itself.
        AppHost.reset();
        ShadowMoPubInterstitial.listeners.clear();
        ShadowMoPubInterstitial.adUnitIds.clear();
        ShadowMoPubInterstitial.shown = 0;
        ShadowMoPubView.listeners.clear();
        ShadowInterstitialAd.callbacks.clear();
        ShadowAppOpenAd.callbacks.clear();
        ShadowTTAdManager.nativeListeners.clear();
    }

    // Launches the manifest's launcher, lets its timers run for the given milliseconds, and
    // returns the MainActivity it started, or null if it has not started one by then.
    private static ActivityController<MainActivity> launchToMain(long millis) throws Exception {
        ActivityController<? extends Activity> splash = AppHost.launch();
        AppHost.idle(millis);
        return AppHost.handOver(splash, MainActivity.class);
    }

    @Test
    public void splashHandsOverAsSoonAsItsInterstitialLoads() throws Exception {
        // Stores the first-use flag as false before the splash starts, so the splash reads that
        // value on launch.
        UserPrefs.getInstance(AppHost.app()).setFirstUserApp(false);
        ActivityController<? extends Activity> splash = AppHost.launch();
        AppHost.idle(2000);
        // Plays the network's loaded event 2 s in. The MoPubInterstitial built here only serves as
        // the argument.
        ShadowMoPubInterstitial.listeners.get(0).onInterstitialLoaded(new MoPubInterstitial(splash.get(), AdConfig.mopubAdUnitId));

        // The hand-over happens right after the load, and the interstitial is shown exactly once.
        assertNotNull(AppHost.handOver(splash, MainActivity.class));
        assertEquals(1, ShadowMoPubInterstitial.shown);
        AppHost.idle(5000);
        // Another 5 s of idling starts no further activity, so a timer cannot launch a second one.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
    }

    @Test
    public void exitOkShowsTheLoadedInterstitialThenLoadingThenHome() throws Exception {
        MainActivity activity = launchToMain(3000).get();
        LoadedInterstitial ad = new LoadedInterstitial();
        // Delivers an ad on the load callback that the exit unit registered while MainActivity
        // started.
        ShadowInterstitialAd.callbacks.get(AdConfig.exitInterstitialAdUnitId).onAdLoaded(ad);

        activity.onBackPressed();
        BannerAdDialog exit = (BannerAdDialog) ShadowDialog.getLatestDialog();
        // Confirming exit shows the ad and closes the dialog, but nothing is started until the ad
        // is dismissed.
        exit.findViewById(R.id.bt_ok).performClick();
        assertTrue(ad.shown);
        assertFalse(exit.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Dismissing through the callback that the app set shows the loading dialog, which closes
        // after 800 ms and sends the user to the home screen.
        ad.callback.onAdDismissedFullScreenContent();
        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppHost.idle(800);
        assertFalse(loading.isShowing());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // Checks separately that LoadingDialog calls its onCreatedListener with the dialog itself
        // when shown.
        LoadingDialog another = new LoadingDialog(activity);
        Dialog[] created = {null};
        another.onCreatedListener = dialog -> created[0] = dialog;
        another.show();
        assertSame(another, created[0]);
    }

    @Test
    public void resultAndLuckInterstitialsLoadFromTheInterstitialUnits() throws Exception {
        MainActivity activity = launchToMain(3000).get();
        // Exactly one MoPub interstitial is created during launch, on the interstitial key.
        assertEquals(Collections.singletonList(AdConfig.mopubInterstitialKey), ShadowMoPubInterstitial.adUnitIds);

        // Clicking luck requests an AdMob interstitial. Once one is delivered it is shown at once
        // and the feel-luck container is hidden.
        activity.findViewById(R.id.luckbtn).performClick();
        LoadedInterstitial ad = new LoadedInterstitial();
        ShadowInterstitialAd.callbacks.get(AdConfig.interstitialAdUnitId).onAdLoaded(ad);
        assertTrue(ad.shown);
        assertEquals(View.GONE, activity.findViewById(R.id.feelluck_container).getVisibility());
        AppHost.idle(4500);
        // No toast appears during the 4.5 s after the ad.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannersShowWhileAdsAreOnAndGoWhenTheyAreOff() throws Exception {
        ActivityController<MainActivity> main = launchToMain(3000);
        MainActivity activity = main.get();
        // Idles another second, then opens and closes the exit dialog so that its banner is
        // created and its listener recorded too.
        AppHost.idle(1000);
        activity.onBackPressed();
        BannerAdDialog exit = (BannerAdDialog) ShadowDialog.getLatestDialog();
        exit.dismiss();
        // Reports every recorded banner as loaded, each with its own view.
        for (Map.Entry<MoPubView, MoPubView.BannerAdListener> banner : ShadowMoPubView.listeners.entrySet()) {
            banner.getValue().onBannerLoaded(banner.getKey());
        }
        ViewGroup mainBanner = activity.findViewById(R.id.ad_view_container);
        assertEquals(1, mainBanner.getChildCount());
        // The main screen holds one banner on the banner key, and the exit dialog holds a
        // HEIGHT_250 banner as its container's first child.
        assertEquals(AdConfig.mopubBannerKey, ((MoPubView) mainBanner.getChildAt(0)).adUnitId);
        assertSame(exit.adView, exit.adContainer.getChildAt(0));
        assertEquals(MoPubView.MoPubAdSize.HEIGHT_250, exit.adView.adSize);

        // Turning on temporary ad removal, then pausing and resuming and reopening the exit
        // dialog, must empty both containers.
        UserPrefs.getInstance(activity).setRemoveAdsTemporary(true);
        main.pause().resume();
        activity.onBackPressed();

        assertEquals(0, mainBanner.getChildCount());
        assertEquals(0, exit.adContainer.getChildCount());
    }

    @Test
    public void appOpenAndNativeAdsShowWhenTheAppComesBack() throws Exception {
        ActivityController<MainActivity> main = launchToMain(3000);
        boolean[] appOpenShown = {false};
        // Delivers an app-open ad whose show only records that it was called.
        ShadowAppOpenAd.callbacks.get(0).onAdLoaded(new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                appOpenShown[0] = true;
            }
        });
        View nativeView = new View(main.get());
        // Delivers a one-item list whose express view is a plain View, so the test can check where
        // that view ends up.
        ShadowTTAdManager.nativeListeners.get(0).onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd() {
            @Override
            public void render() {
            }

            @Override
            public View getExpressAdView() {
                return nativeView;
            }
        }));

        // Stopping and restarting the activity drops the started count to 0 and back to 1, which
        // fires onForeground in both managers.
        main.pause().stop();
        main.restart().resume();

        assertTrue(appOpenShown[0]);
        AdDialog dialog = (AdDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.nativeManager.isAdShowing);
        assertSame(nativeView, dialog.adContainer.getChildAt(0));
        // Closing clears isAdShowing and starts a second native load. The foreground had already
        // started a second app-open load, hence two entries of each.
        dialog.findViewById(R.id.close_ad).performClick();
        assertFalse(dialog.isShowing() || dialog.nativeManager.isAdShowing);
        assertEquals(2, ShadowTTAdManager.nativeListeners.size());
        assertEquals(2, ShadowAppOpenAd.callbacks.size());
    }
}
