/*
 * Reads the identifiers in AdConfig and hands them to each ad SDK in one synchronous pass on the
 * calling activity. Partner networks reach MoPub as adapter class names mapped to string settings.
 * The MoPub init listener later stores the elapsed init time as the analytics user property
 * initTime. That listener reads startTime and the analytics instance, and initSdks assigns both
 * before returning, so initSdks must have run before the callback arrives.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.AdColonyAdapterConfiguration;
import com.mopub.mobileads.IronSourceAdapterConfiguration;
import com.mopub.mobileads.MintegralAdapterConfiguration;
import com.mopub.mobileads.PangleAdapterConfiguration;
import com.mopub.mobileads.VungleAdapterConfiguration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts every ad SDK from one activity, recording just before MoPub's init a start time that the
 * MoPub listener measures its init duration against.
 */
public class AdSdkInitializer {
    /**
     * Set just before MoPub.initializeSdk; zero until initSdks runs.
     */
    public static long startTime;
    /**
     * Milliseconds between startTime and MoPub's init callback; stays zero until that callback
     * fires.
     */
    public static long sdkInitTime;
    /**
     * Assigned at the end of initSdks and null before that; the MoPub listener reads it through
     * getAnalytics.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;

    public static long getStartTime(){
        return startTime;
    }

    public static FirebaseAnalytics getAnalytics(){
        return mFirebaseAnalytics;
    }
    public static void initSdks(Activity activity) {
        f.e.a.b.r(activity, AdConfig.analyticsAppId, AdConfig.analyticsSecret);

        // Facebook Audience Network
        AudienceNetworkAds.initialize(activity);




        // Every value is a string because MoPub's mediated-network configuration takes a Map of
        // strings, so the interstitial option is the text "true".
        Map<String, String> ironSourceConfig = new HashMap<>();
        ironSourceConfig.put("applicationKey", AdConfig.ironSourceAppKey);
        ironSourceConfig.put("interstitial", "true");

        Map<String, String> pangleConfig = new HashMap<>();
        pangleConfig.put("app_id", AdConfig.pangleAppId);

        Map<String, String> adColonyConfig = new HashMap<>();
        adColonyConfig.put("appId", AdConfig.adColonyAppId);
        // AdColony receives its zones as one string. Arrays.toString joins the ids with ", "
        // inside square brackets, e.g. two ids zoneA and zoneB become [zoneA, zoneB].
        adColonyConfig.put("allZoneIds", Arrays.toString(new String[]{
                AdConfig.adColonyZoneId1, AdConfig.adColonyZoneId2
        }));

        Map<String, String> vungleConfig = new HashMap<>();
        vungleConfig.put("appId", AdConfig.vungleAppId);

        Map<String, String> mintegralConfig = new HashMap<>();
        mintegralConfig.put("appId", AdConfig.mintegralAppId);
        mintegralConfig.put("appKey", AdConfig.mintegralAppKey);

        SdkConfiguration.Builder mopubSdkConfigBuilder = new SdkConfiguration.Builder(AdConfig.mopubAdUnitId);
        mopubSdkConfigBuilder.withMediatedNetworkConfiguration(IronSourceAdapterConfiguration.class.getName(), ironSourceConfig);
        // Pangle and Mintegral are registered by class name as additional networks as well as
        // given settings. ironSource, AdColony and Vungle receive only settings.
        mopubSdkConfigBuilder.withAdditionalNetwork(PangleAdapterConfiguration.class.getName());
        mopubSdkConfigBuilder.withMediatedNetworkConfiguration(PangleAdapterConfiguration.class.getName(), pangleConfig);
        mopubSdkConfigBuilder.withMediatedNetworkConfiguration(AdColonyAdapterConfiguration.class.getName(), adColonyConfig);
        mopubSdkConfigBuilder.withMediatedNetworkConfiguration(VungleAdapterConfiguration.class.getName(), vungleConfig);
        mopubSdkConfigBuilder.withAdditionalNetwork(MintegralAdapterConfiguration.class.getName());
        mopubSdkConfigBuilder.withMediatedNetworkConfiguration(MintegralAdapterConfiguration.class.getName(), mintegralConfig);

        SdkConfiguration sdkConfiguration = mopubSdkConfigBuilder.build();


        // MoPub; the listener measures its init time from here.
        startTime = System.currentTimeMillis();
        // initializeSdk returns before initialization finishes. The listener fires on completion,
        // so the measured time covers the SDK's asynchronous work, not just this call.
        MoPub.initializeSdk(activity, sdkConfiguration, createMopubInitListener());

        //###################  Applovin  ##########
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                Log.d("init11", "applovin init ok");
            }
        });

        IronSource.initISDemandOnly(activity, AdConfig.ironSourceAppKey, new IronSource.AD_UNIT[0]);


        // ############ Iron source #############
        IronSource.init(activity, AdConfig.ironSourceAppKey, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.init(activity, AdConfig.ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);

        Log.d("init11", "time: "+System.currentTimeMillis());
        // ############  Firebase Analytics  #############
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

    }


    /**
     * Measures from the static startTime, so the duration is meaningful only when initSdks set
     * that field just before MoPub init. getAnalytics() must be non-null when the callback runs.
     */
    public static SdkInitializationListener createMopubInitListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // MoPub SDK initialized: report how long it took
                sdkInitTime = System.currentTimeMillis() - getStartTime();
                getAnalytics().setUserProperty("initTime", ""+ sdkInitTime);
                Log.d("init11", "Mopub initOK Time: "+sdkInitTime);
            }
        };
    }
}
