/*
 * Exercises MainActivity's controls on a fully set-up activity: the gauge animation, the luck
 * rain, the back button, the game icon, the rewarded-ad dialog and the exit dialog. open(adsOn)
 * writes the remote remove-ads switch before the activity is built, so onCreate already sees
 * whether ads are on. Timed behaviour is driven with AppHost.idle, and dialogs and toasts are read
 * back through Robolectric's shadows. Each test resets the app first, so the latest dialog and
 * toast come from that test alone.
 */
package internet.speed.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mopub.common.MoPubReward;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.AdConfig;
import app.ads.BannerAdDialog;
import app.ads.UserPrefs;
import app.ads.dialog.RewardedAdDialog;
import internet.speed.speedtest.base.DropView;
import internet.speed.speedtest.view.CompassView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
    }

    /**
     * adsOn is stored inverted, as the remote remove-ads flag, and it must be set before setup()
     * runs the activity's lifecycle.
     */
    private void open(boolean adsOn) {
        UserPrefs.getInstance(AppHost.app()).setFirebaseRemoveAds(!adsOn);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void gaugeMovesToItsValueThenAsksMainActivityForTheNext() throws Exception {
        open(false);
        CompassView gauge = activity.findViewById(R.id.compass_servant);
        // This idle must come before the listener is set, or the move to 0 would be recorded as
        // the first request.
        AppHost.idle(400); // the move to 0 that onCreate began
        List<Float> askedAt = new ArrayList<>();
        // The listener records where the gauge stood each time it asked for a new value, then
        // hands control back to MainActivity, which moves it to netSpeedData.
        gauge.setServantListener(() -> {
            askedAt.add(gauge.pointerDecibel);
            activity.startTension();
        });
        activity.netSpeedData = 12;

        gauge.setPointerDecibel(40);
        // Each round advances both real and looper time by 10 ms and counts 20 toward the 3000
        // cap, so the loop runs at most 150 rounds.
        for (int waited = 0; askedAt.size() < 2 && waited < 3000; waited += 20) {
            Thread.sleep(10);
            AppHost.idle(10);
        }
        // 40 comes from the direct call and 12 from startTension moving the gauge to netSpeedData.
        assertEquals(Arrays.asList(40f, 12f), askedAt.subList(0, 2));
    }

    @Test
    public void luckRainShowsNineItemsThenHidesWithLoadFail() {
        open(false);
        ViewGroup rain = activity.findViewById(R.id.feelluck_container);

        // The rain container and the ad frame become visible at once, and the rain's DropView
        // starts with nine items.
        activity.findViewById(R.id.luckbtn).performClick();
        assertEquals(View.VISIBLE, rain.getVisibility());
        assertEquals(9, ((DropView) rain.getChildAt(0)).items.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.admob_fl).getVisibility());

        // By 4.5 s of looper time the rain has been hidden and emptied, and the failure toast is
        // the latest one.
        AppHost.idle(4500);
        assertEquals(View.GONE, rain.getVisibility());
        assertEquals(0, rain.getChildCount());
        assertEquals("Load Fail", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backHidesTheLuckRainAtOnce() {
        open(false);
        activity.findViewById(R.id.luckbtn).performClick();

        // Back is used up in hiding the rain and its ad frame, and no dialog is shown in its
        // place.
        activity.onBackPressed();

        assertEquals(View.GONE, activity.findViewById(R.id.feelluck_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.admob_fl).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void gameIconToastsWhenTheRemoteSwitchRemovedAds() {
        open(false);

        // With the remote switch removing ads, the icon shows a toast and opens no reward dialog.
        activity.findViewById(R.id.icon_game).performClick();

        assertEquals("You are enjoying ad-free time", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Native graphics gives real text measurement, so the height check on the status view below
     * compares actual laid-out sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rewardFailsToLoadThenACompletedRewardGivesADayWithoutAds() {
        open(true);
        activity.findViewById(R.id.icon_game).performClick();
        RewardedAdDialog dialog = (RewardedAdDialog) ShadowDialog.getLatestDialog();
        TextView status = dialog.findViewById(R.id.status);

        // The tap switches the status to loading and disables the container until the load
        // answers, which stops a second load from starting on top of the first.
        dialog.findViewById(R.id.reward_container).performClick();
        assertEquals("Loading...", status.getText().toString());
        assertFalse(dialog.rewardContainer.isClickable());
        // Running the queued load failure restores clickability and shows the failure text and
        // toast.
        AppHost.idle(0);
        assertEquals(activity.getString(R.string.watch_ad_status_fail), status.getText().toString());
        assertEquals("Fail to load ad", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.rewardContainer.isClickable());
        AppHost.idle(0);
        // The extra idle lets the relayout after the text change finish, so the status view must
        // be at least as tall as its text plus padding, meaning the failure message is not
        // clipped.
        assertTrue(status.getHeight() >= status.getLayout().getHeight() + status.getTotalPaddingTop() + status.getTotalPaddingBottom());

        // Listener callbacks are called directly with the MoPub key, so the dialog is walked
        // through load, show and close without a real ad.
        dialog.rewardedListener.onRewardedAdLoadSuccess(AdConfig.mopubNativeKey);
        dialog.findViewById(R.id.reward_container).performClick();
        dialog.rewardedListener.onRewardedAdClosed(AdConfig.mopubNativeKey);
        // After a close, another tap starts a fresh load, which is why the status reads Loading...
        // again.
        dialog.findViewById(R.id.reward_container).performClick();
        assertEquals("Loading...", status.getText().toString());

        // Taken before the reward, so the recorded ad-free start must be this moment or later.
        long before = System.currentTimeMillis();
        dialog.rewardedListener.onRewardedAdCompleted(Collections.singleton(AdConfig.mopubNativeKey), new MoPubReward());
        assertFalse(dialog.isShowing());
        assertTrue(UserPrefs.getInstance(activity).isRemoveAdsTemporary());
        assertTrue(UserPrefs.getInstance(activity).getAdFreeStartTime() >= before);
        assertFalse(AdConfig.shouldShowAds(activity));
    }

    @Test
    public void exitDialogClosesOrGoesHome() {
        open(true);
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof BannerAdDialog && exit.isShowing());
        AppHost.idle(0);
        // The idle lets the banner container be laid out; before layout its width would read 0.
        assertTrue(exit.findViewById(R.id.ad_container).getWidth() >= 270);
        exit.findViewById(R.id.fl_close).performClick();
        assertFalse(exit.isShowing());
        // Closing with the X starts no activity, unlike OK below.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The second back press is answered through the same dialog object, whose OK button
        // dismisses it and sends the app to the home screen.
        activity.onBackPressed();
        exit.findViewById(R.id.bt_ok).performClick();
        assertFalse(exit.isShowing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
