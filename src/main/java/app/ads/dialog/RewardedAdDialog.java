/*
 * Offers a rewarded video in a dialog. Tapping the reward area shows a loaded ad, or starts a load
 * that shows the ad as soon as it arrives. Finishing the video dismisses the dialog and turns on a
 * temporary ad-free period in UserPrefs, starting now. The click handler and the listener
 * callbacks share two flags: adLoaded, meaning an ad is ready, and showWhenLoaded, meaning the
 * user already asked for one. The listener is registered globally with MoPubRewardedAds and is
 * cleared in onStop.
 */
package app.ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;

import app.ads.AdConfig;
import app.ads.UserPrefs;
import internet.speed.speedtest.R;

import java.util.Set;

public class RewardedAdDialog extends Dialog {
    public boolean adLoaded;
    public LinearLayout rewardContainer;
    public TextView statusText;
    public MoPubRewardedAdListener rewardedListener;
    public boolean showWhenLoaded;
    public Activity activity;

    public RewardedAdDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // Copying the current window attributes means only the width and height below change.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Outside taps do not cancel the dialog, so it closes only through the close button or a
        // completed reward.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_reward_ad);

        rewardContainer = findViewById(R.id.reward_container);
        statusText = findViewById(R.id.status);

        // An ad is preloaded only when the SDK is already initialized; otherwise the first tap on
        // the reward area starts the load.
        if (MoPub.isSdkInitialized())
            loadRewardedAd();

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RewardedAdDialog.this.dismiss();
            }
        });
        findViewById(R.id.reward_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting this before the load check lets a load that finishes later show the ad
                // straight away, in onRewardedAdLoadSuccess.
                showWhenLoaded = true;
                if (adLoaded) {
                    MoPubRewardedAds.showRewardedAd(AdConfig.mopubNativeKey);
                } else {
                    statusText.setText("Loading...");
                    // Further taps are blocked while loading; the failure callback makes the area
                    // clickable again so the user can retry.
                    rewardContainer.setClickable(false);
                    loadRewardedAd();
                }
            }
        });
    }

    /**
     * Each call sends a load request and then installs a new listener in place of the previous
     * one, so callbacks reach this dialog's current flags and views.
     */
    public final void loadRewardedAd() {
        Log.d("mopubRewarded", "start loading: ");
        MoPubRewardedAds.loadRewardedAd(AdConfig.mopubNativeKey);
        rewardedListener = new MoPubRewardedAdListener() {
            @Override
            public void onRewardedAdLoadSuccess(@NonNull String adUnitId) {
                Log.d("mopubRewarded", "onRewardedAdLoadSuccess: ");
                adLoaded = true;
                if (showWhenLoaded) {
                    MoPubRewardedAds.showRewardedAd(AdConfig.mopubNativeKey);
                }
            }

            @Override
            public void onRewardedAdLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
                Log.d("mopubRewarded", "onRewardedAdLoadFailure: ");
                // Clearing both flags means a later success cannot pop up an ad the user gave up
                // on, and the next tap starts a fresh load.
                adLoaded = false;
                showWhenLoaded = false;
                statusText.setText(R.string.watch_ad_status_fail);
                rewardContainer.setClickable(true);
                Toast.makeText(activity, "Fail to load ad", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedAdStarted(@NonNull String adUnitId) {

            }

            @Override
            public void onRewardedAdShowError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

            }

            @Override
            public void onRewardedAdClicked(@NonNull String adUnitId) {

            }

            @Override
            public void onRewardedAdClosed(@NonNull String adUnitId) {
                // A shown ad is used up, so the next tap loads a new one.
                adLoaded = false;
            }

            @Override
            public void onRewardedAdCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
                // Dismissing stops the dialog, and onStop then removes this listener from the SDK.
                dismiss();
                Toast.makeText(activity, activity.getString(R.string.watch_ad_success),
                        Toast.LENGTH_LONG).show();
                // The current time is stored as the start of the ad-free period before the
                // temporary removal flag is switched on.
                UserPrefs.getInstance(activity).setAdFreeStartTime(System.currentTimeMillis());
                UserPrefs.getInstance(activity).setRemoveAdsTemporary(true);
            }
        };
        MoPubRewardedAds.setRewardedAdListener(rewardedListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is global, so it lets go of this dismissed dialog.
        MoPubRewardedAds.setRewardedAdListener(null);
    }
}
