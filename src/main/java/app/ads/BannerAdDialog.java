/*
 * A dialog showing a MoPub 250-pixel-high banner, a close control and an OK button whose action
 * goes to an optional listener. The constructor loads the banner only when AdConfig.shouldShowAds
 * allows it. The banner is placed in the container only after it has loaded. show() checks the
 * same rule again and empties the container if ads have been turned off since. If the MoPub SDK is
 * not yet initialized, loading is attempted once more after one second on the main thread.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import internet.speed.speedtest.R;

public class BannerAdDialog extends BaseDialog {

    /**
     * Created lazily by loadAd and then reused, so a second loadAd call reloads into the same
     * view.
     */
    public MoPubView adView;
    public FrameLayout adContainer;


    /**
     * Null until setOkListener is called, and the OK button does nothing while it is null. OK
     * never dismisses the dialog itself.
     */
    public OkClickListener okListener;


    public BannerAdDialog(@NonNull final Context context) {
        super(context);
        setContentView(R.layout.banner_ad_dialog_layout);
        adContainer = findViewById(R.id.ad_container);
        if(AdConfig.shouldShowAds(getContext())) {
            if (MoPub.isSdkInitialized()) {
                loadAd(context);
            } else {
                // SDK not ready yet: retry once after a second
                MainThread.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadAd(context);
                    }
                }, 1000);
            }

        }
        final View closeView = findViewById(R.id.fl_close);
        final View okView = findViewById(R.id.bt_ok);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onOkClicked(BannerAdDialog.this);
                }
            }
        });
    }

    /**
     * Each call installs a fresh listener. The banner is attached only in onBannerLoaded, which
     * empties the container first, so at most one banner is shown.
     */
    public final void loadAd(Context context) {
        if (adView == null) {
            adView = new MoPubView(context);
        }
        adView.setAdUnitId(AdConfig.bannerAdUnitId);
        adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250);
        adView.loadAd();
        adView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(@NonNull MoPubView banner) {
                adContainer.removeAllViews();
                adContainer.addView(banner);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {

            }

            @Override
            public void onBannerClicked(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });
    }

    public void setOkListener(OkClickListener okListener) {
        this.okListener = okListener;
    }



    @Override
    public void show() {
        super.show();
        // Checked again because the flags can change between construction and show, e.g. when a
        // remote config fetch completes.
        if(!AdConfig.shouldShowAds(getContext())){
            adContainer.removeAllViews();
        }
    }

    public interface OkClickListener {
        void onOkClicked(Dialog dialog);
    }
}
