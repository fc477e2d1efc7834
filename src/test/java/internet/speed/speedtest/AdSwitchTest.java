/*
 * Tests AdConfig.shouldShowAds against the stored flags in UserPrefs, and
 * AdConfig.fetchRemoteAdConfig against a remote value that the tests put in the ad_version_switch
 * system property. Each fetch is followed by idling the main looper once before the stored flag is
 * read back.
 */
package internet.speed.speedtest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfig;
import app.ads.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdSwitchTest {
    private Activity activity;
    private UserPrefs prefs;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        activity = Robolectric.buildActivity(Activity.class).create().get();
        prefs = UserPrefs.getInstance(activity);
    }

    @After
    public void tearDown() {
        // Cleared after each test so a remote value does not carry into the next. Passing null
        // leaves it unset, which the tests treat as a failed fetch.
        System.clearProperty("ad_version_switch");
    }

    /** Fetches the remote switch as a user from that source, with the given stored flag. */
    private boolean removeAdsAfterFetch(String userFrom, boolean storedFlag, String remoteValue) {
        prefs.setUserFrom(userFrom);
        prefs.setFirebaseRemoveAds(storedFlag);
        if (remoteValue != null) {
            System.setProperty("ad_version_switch", remoteValue);
        }
        AdConfig.fetchRemoteAdConfig(activity);
        AppHost.idle(0);
        return prefs.isFirebaseRemoveAds();
    }

    @Test
    public void adsShowOnlyWhenNoFlagRemovesThem() {
        // A fresh prefs instance has the Firebase remove-ads flag set, so ads stay off until that
        // flag is cleared.
        assertFalse(AdConfig.shouldShowAds(activity));
        prefs.setFirebaseRemoveAds(false);
        assertTrue(AdConfig.shouldShowAds(activity));

        // Each of the other stored flags turns ads off on its own, and each is reset before the
        // next is tried.
        for (String key : new String[]{prefs.premiumKey, prefs.removeAdsForeverKey, prefs.removeAdsTemporaryKey}) {
            prefs.prefs.edit().putBoolean(key, true).commit();
            assertFalse(key, AdConfig.shouldShowAds(activity));
            prefs.prefs.edit().putBoolean(key, false).commit();
        }
    }

    @Test
    public void storeAndBrandUsersKeepAds() {
        // Users from the store or brand sources get the flag cleared whatever the remote value is.
        assertFalse(removeAdsAfterFetch(AdConfig.storeName, true, "1,0"));
        assertFalse(removeAdsAfterFetch(AdConfig.brandName, true, "1,0"));
    }

    @Test
    public void remoteSwitchRemovesAdsFromItsVersionOnWhenItsFlagIsZero() {
        // this build's versionCode is 1
        assertTrue(removeAdsAfterFetch("gp", false, "1,0"));
        assertFalse(removeAdsAfterFetch("gp", true, "2,0"));
        assertFalse(removeAdsAfterFetch("gp", true, "1,1"));
        // an empty or malformed value keeps ads
        assertFalse(removeAdsAfterFetch("gp", true, ""));
        assertFalse(removeAdsAfterFetch("gp", true, "x,0"));
    }

    @Test
    public void failedFetchChangesNothing() {
        // With no remote value, the stored flag keeps whichever state it had.
        assertTrue(removeAdsAfterFetch("gp", true, null));
        assertFalse(removeAdsAfterFetch("gp", false, null));
    }
}
