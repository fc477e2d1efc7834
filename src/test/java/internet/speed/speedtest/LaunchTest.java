/*
 * Drives the launch from SplashActivity to MainActivity and checks how long the hand-over takes
 * and what the first launch records. A first run waits 3 s, and a returning user with ads waits 7
 * s and is then offered the rewarded-ad dialog. The ad-free grant lasts a day: at 23 h it is kept,
 * and at 25 h a launch by itself clears it. Every test starts from AppHost.reset(), so preferences
 * set in one test do not reach another.
 */
package internet.speed.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.ads.AppUtils;
import app.ads.GlobalPrefs;
import app.ads.UserPrefs;
import app.ads.dialog.RewardedAdDialog;
import internet.speed.speedtest.base.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * 60 * 60 * 1000 is int arithmetic giving 3,600,000, which fits; because HOUR is long,
     * products such as 23 * HOUR are computed in long.
     */
    private static final long HOUR = 60 * 60 * 1000;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
    }

    /**
     * Pins the hand-over to a 100 ms window. There is no MainActivity at millis - 100, there is
     * one at millis, and by then the splash is finishing. For 3000 that means nothing at 2900 ms
     * and MainActivity at 3000 ms.
     */
    private static ActivityController<MainActivity> openMainAfter(long millis) throws Exception {
        ActivityController<? extends Activity> splash = AppHost.launch();
        assertTrue(splash.get() instanceof SplashActivity);
        AppHost.idle(millis - 100);
        assertNull(AppHost.handOver(splash, MainActivity.class));
        AppHost.idle(100);
        ActivityController<MainActivity> main = AppHost.handOver(splash, MainActivity.class);
        assertNotNull(main);
        assertTrue(splash.get().isFinishing());
        return main;
    }

    @Test
    public void firstRunOpensMainAfterThreeSecondsAndRecordsTheStart() throws Exception {
        // The install time is seeded before launch, so the 1234 check below proves the launch
        // keeps an existing value instead of overwriting it.
        GlobalPrefs.getPrefs().edit().putLong("first_install_millis", 1234L).commit();

        openMainAfter(3000);

        assertTrue(AppHost.app() instanceof SpeedApplication);
        assertEquals(1234L, GlobalPrefs.getPrefs().getLong("first_install_millis", -1));
        UserPrefs prefs = UserPrefs.getInstance(AppHost.app());
        assertEquals("google play", prefs.getUserFrom());
        assertFalse(prefs.isFirebaseRemoveAds());
        // This first launch clears the first-user flag, which is the state the seven-second test
        // sets up by hand.
        assertFalse(prefs.isFirstUserApp());
        Map<String, String> properties = FirebaseAnalytics.getInstance(AppHost.app()).userProperties;
        assertEquals("google play", properties.get("pkg_from"));
        // A missing installer is stored as the text "null" rather than left out.
        assertEquals("null", properties.get("installer"));
        assertNotNull(properties.get("initTime"));
    }

    @Test
    public void returningUserWithAdsWaitsSevenSecondsThenIsOfferedTheReward() throws Exception {
        // Marking the user as returning is all that stretches the splash wait from 3 s to 7 s.
        UserPrefs.getInstance(AppHost.app()).setFirstUserApp(false);

        openMainAfter(7000);

        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardedAdDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void adFreeTimeEndsAtTheFirstLaunchAfterADay() throws Exception {
        UserPrefs prefs = UserPrefs.getInstance(AppHost.app());
        prefs.setRemoveAdsTemporary(true);
        // 23 hours ago is still within the day, so the explicit expiry check keeps the ad-free
        // flag.
        prefs.setAdFreeStartTime(System.currentTimeMillis() - 23 * HOUR);
        AppUtils.checkAdFreeExpiry(AppHost.app());
        assertTrue(prefs.isRemoveAdsTemporary());

        // 25 hours ago is past the day. Only launch runs after this, so the flag is cleared and
        // the start time is reset to 0 by the launch path itself.
        prefs.setAdFreeStartTime(System.currentTimeMillis() - 25 * HOUR);
        AppHost.launch();

        assertFalse(prefs.isRemoveAdsTemporary());
        assertEquals(0L, (long) prefs.getAdFreeStartTime());
    }
}
