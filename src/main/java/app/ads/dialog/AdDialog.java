/*
 * Shows a full-screen dialog that hosts the native ad view held by an AppNativeManager and keeps
 * that manager's isAdShowing flag in step with the dialog. Showing the dialog places the manager's
 * adView in the container. Closing it, by back press or by the close button, dismisses it and asks
 * the manager to load the next ad.
 */
package app.ads.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ads.BaseDialog;
import internet.speed.speedtest.R;
import internet.speed.speedtest.base.AppNativeManager;

public class AdDialog extends BaseDialog {
    public AppNativeManager nativeManager;
    public Context context;
    public FrameLayout adContainer;

    public AdDialog(@NonNull Context context, AppNativeManager nativeManager) {
        super(context);

        setContentView(R.layout.ad_dialog);
        this.nativeManager = nativeManager;
        this.context = context;
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adContainer = findViewById(R.id.ad_container);
        findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
        nativeManager.loadTTAdNative(context);
        nativeManager.isAdShowing = false;
    }

    @Override
    public void show() {
        super.show();
        if (nativeManager.adView != null) {
            // Emptying the container first leaves only the current ad view in it when the dialog
            // is shown again.
            adContainer.removeAllViews();
            adContainer.addView(nativeManager.adView);
        }
        nativeManager.isAdShowing = true;

    }
}
