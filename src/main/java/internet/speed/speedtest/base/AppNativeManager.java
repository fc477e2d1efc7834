/*
 * Works in two steps on foreground events. When adView is null, it asks the SDK for one express ad
 * and caches the rendered view if the load succeeds. On a later foreground, with ads allowed and
 * none showing, it opens an AdDialog and passes itself in. This class never sets isAdShowing
 * itself. A failed load only logs, so the next foreground tries again.
 */
package internet.speed.speedtest.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads.AdConfig;
import app.ads.dialog.AdDialog;

/**
 * Loads a Pangle native ad when the app first comes to the foreground and shows it full screen in
 * an AdDialog the next time it does, with ads on; closing the dialog loads the next one.
 */
public class AppNativeManager extends ForegroundCallbacks {
    public View adView;
    public boolean isAdShowing;

    public AppNativeManager(Application application) {
        super(application);
    }

    /**
     * Drops the ad view that was shown, since it now sits in a dismissed dialog, and loads the next.
     */
    public void loadTTAdNative(Context context) {
        // Cleared before the request, so onForeground cannot reopen the view from a dismissed
        // dialog while the load is in flight. It stays null if the load fails.
        adView = null;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.pangleSlotIdB)
                .build();
        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("AppNativeManager", "loadFail: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the batch is used, and its view is taken right after render
                // is called.
                TTNativeExpressAd ad = ads.get(0);
                ad.render();
                adView = ad.getExpressAdView();
            }
        });
    }

    @Override
    public void onForeground(Activity activity) {
        // The first foreground, and any foreground after a failed or used load, only loads; the ad
        // appears on the next foreground.
        if (adView == null) {
            loadTTAdNative(activity);
        } else if (!isAdShowing && AdConfig.shouldShowAds(activity)) {
            new AdDialog(activity, this).show();
        }
    }
}
