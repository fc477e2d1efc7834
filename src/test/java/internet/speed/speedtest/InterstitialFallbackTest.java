/*
 * Checks which network PangleInterstitialManager turns to once its Pangle load fails. With the
 * MoPub SDK initialised, a MoPub manager appears as soon as the queued failure runs. Without it,
 * an AppLovin manager appears exactly 800 ms after loadAd. A Pangle ad placed in fullScreenAd is
 * shown ahead of either. Time moves only through AppHost.idle, so every timing here is looper
 * time.
 */
package internet.speed.speedtest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfig;
import app.ads.manager.PangleInterstitialManager;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFallbackTest {
    private PangleInterstitialManager manager;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        manager = new PangleInterstitialManager(activity, AdConfig.pangleSlotIdA, AdConfig.mopubAdUnitId);
    }

    @Test
    public void failedPangleFallsBackToMoPubWhenItIsReady() {
        // MoPub is initialised before loadAd, and that is the only difference from the next test,
        // where the failure leads to AppLovin instead.
        MoPub.initializeSdk(AppHost.app(), new SdkConfiguration.Builder(AdConfig.mopubAdUnitId).build(), () -> {
        });
        manager.loadAd();
        // An idle of zero runs only work that is already due, such as the load failure posted to
        // the main looper.
        AppHost.idle(0);

        assertNotNull(manager.mopubManager);
        assertNull(manager.applovinManager);
        // The manager reports ready only through the MoPub manager's adLoaded flag here, so
        // setting the flag by hand is enough to flip it.
        assertFalse(manager.isReady());
        manager.mopubManager.adLoaded = true;
        assertTrue(manager.isReady());
    }

    @Test
    public void failedPangleFallsBackToAppLovinWhenMoPubIsStillNotReady() {
        manager.loadAd();
        // Idling 799 ms and then 1 ms pins the AppLovin switch to exactly 800 ms after loadAd.
        AppHost.idle(799);
        assertNull(manager.mopubManager);
        assertNull(manager.applovinManager);

        AppHost.idle(1);
        assertNull(manager.mopubManager);
        assertNotNull(manager.applovinManager);
        assertFalse(manager.isReady());
        manager.showAd(); // an AppLovin ad that is not ready shows nothing
    }

    @Test
    public void aLoadedPangleAdIsShownFirst() {
        manager.loadAd();
        AppHost.idle(800);
        // A one-element array lets the lambda record the call, because captured locals must be
        // effectively final.
        boolean[] shown = {false};
        // By 800 ms the AppLovin fallback exists too, so this shows that showAd prefers a Pangle
        // ad over it.
        manager.fullScreenAd = activity -> shown[0] = true;

        manager.showAd();

        assertTrue(shown[0]);
    }
}
