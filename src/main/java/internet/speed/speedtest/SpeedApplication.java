/*
 * Runs once at process start: it saves the application context in a static field, then starts the
 * Google Mobile Ads SDK, AppOpenManager, AppNativeManager and TTAdSdk, in that order.
 */
package internet.speed.speedtest;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.AdConfig;

import internet.speed.speedtest.base.AppNativeManager;
import internet.speed.speedtest.base.AppOpenManager;

public class SpeedApplication extends Application {

    /**
     * Static holder read by getAppContext; it stays null until onCreate assigns it.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();

        // The completion listener is empty, so the two managers below are built without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        new AppOpenManager(this);
        new AppNativeManager(this);

        // Both callbacks only log under the tag init11, so a failed start is reported but not
        // retried.
        TTAdSdk.init(appContext, createAdConfig(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.d("init11", "TTAdSdk: ");
            }

            @Override
            public void fail(int code, String message) {
                Log.d("init11", "failTTAdSdk: " + message);
            }
        });
    }

    /**
     * Static, so callers need no Application instance; it reads the app id from
     * AdConfig.pangleAppId and turns multi-process support off.
     */
    public static TTAdConfig createAdConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.pangleAppId)
                .supportMultiProcess(false)
                .coppa(0)
                .build();
    }

    public static Context getAppContext() {
        return appContext;
    }

}
