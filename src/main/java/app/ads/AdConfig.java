/*
 * Holds the ad network identifiers as public mutable statics and decides whether ads may be shown.
 * fetchRemoteAdConfig writes the firebase remove-ads flag in UserPrefs. It writes false directly
 * when the stored user source matches storeName or brandName. Otherwise it writes the flag
 * asynchronously from the Remote Config key ad_version_switch, compared against the app's version
 * code. shouldShowAds combines that flag with the premium, permanent and temporary ad-free flags.
 * Because UserPrefs reads the remote flag as true until it is written, ads stay off until one of
 * these paths stores false.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class AdConfig {



    /**
     * Compared with the stored user source in fetchRemoteAdConfig. A match with this value or
     * brandName skips Remote Config and turns the remote ad flag off.
     */
    public static String  storeName = "google play";
    public static String brandName = "samsung";

    public static String interstitialAdUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String exitInterstitialAdUnitId = "YOUR_ADMOB_EXIT_INTERSTITIAL_UNIT_ID";
    public static String rewardedAdUnitId= "YOUR_ADMOB_REWARDED_UNIT_ID";
    public static String nativeAdUnitId = "YOUR_ADMOB_NATIVE_UNIT_ID";
    public static String appOpenAdUnitId = "YOUR_ADMOB_APP_OPEN_UNIT_ID";
    public static String rewardAdUnitId = "YOUR_ADMOB_REWARD_UNIT_ID";

    /**
     * mopubAdUnitId seeds MoPub's SdkConfiguration in AdSdkInitializer, while bannerAdUnitId is
     * the unit BannerAdDialog loads.
     */
    public static String mopubAdUnitId = "YOUR_MOPUB_AD_UNIT_ID";
    public static String mopubBannerKey = "YOUR_MOPUB_BANNER_KEY";
    public static String mopubInterstitialKey = "YOUR_MOPUB_INTERSTITIAL_KEY";
    public static String bannerAdUnitId = "YOUR_MOPUB_BANNER_AD_UNIT_ID";
    public static String mopubNativeKey = "YOUR_MOPUB_NATIVE_KEY";


    /**
     * The partner-network values from here down are put into MoPub mediated-network maps or passed
     * to SDK init calls in AdSdkInitializer.initSdks.
     */
    public static String pangleAppId = "YOUR_PANGLE_APP_ID";
    public static String pangleSlotIdB =  "YOUR_PANGLE_SLOT_ID_B";
    public static String pangleSlotIdA = "YOUR_PANGLE_SLOT_ID_A";

    public static String ironSourceAppKey =  "YOUR_IRONSOURCE_APP_KEY";
    public static String analyticsAppId = "YOUR_ANALYTICS_APP_ID";
    public static String analyticsSecret =  "YOUR_ANALYTICS_SECRET";

    public static String adColonyAppId = "YOUR_ADCOLONY_APP_ID";
    public static String adColonyZoneId1 = "YOUR_ADCOLONY_ZONE_ID_1";
    public static String adColonyZoneId2 = "YOUR_ADCOLONY_ZONE_ID_2";

    public static String vungleAppSecret = "YOUR_VUNGLE_APP_SECRET";
    public static String vungleAppId = "YOUR_VUNGLE_APP_ID";

    public static String mintegralAppKey = "YOUR_MINTEGRAL_APP_KEY";
    public static String mintegralAppId = "YOUR_MINTEGRAL_APP_ID";



    /**
     * The completion listener is bound to the activity, so the Task API drops it once the activity
     * stops and no result is written then. The flag is saved with commit() on the listener's
     * thread.
     */
    public static void fetchRemoteAdConfig(Activity activity){
        // getUserFrom defaults to "gp", which matches neither name, so a user with no stored
        // source takes the Remote Config path.
        if(UserPrefs.getInstance(activity).getUserFrom().equals(storeName) || UserPrefs.getInstance(activity).getUserFrom().equals(brandName)){
            // users from these sources skip the remote fetch and keep ads on
            UserPrefs.getInstance(activity).setFirebaseRemoveAds(false);
        }else{

            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

            FirebaseRemoteConfigSettings.Builder configSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // Remote Config serves cached values for up to 3600 seconds before fetchAndActivate
            // contacts the server again.
            configSettingsBuilder.setMinimumFetchIntervalInSeconds(3600L);

            remoteConfig.setConfigSettingsAsync(configSettingsBuilder.build());

            Log.d("firebaseRemote", "t1" + System.currentTimeMillis());
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {


                            if (task.isSuccessful()) {
                                Log.d("firebaseRemote", "t2" + System.currentTimeMillis());

                                // True only when newly fetched values were activated. The decision
                                // below reads the active values either way.
                                boolean updated = task.getResult();
                                Log.d("firebaseRemote", "Config params updated: " + updated);

                                // The version code falls back to 100 when package info can't be
                                // read. With a switch of "120,0", that case keeps ads on.
                                int currentVerCode = AppUtils.getVersionCode(activity);
                                String switchValue = remoteConfig.getString("ad_version_switch");
                                // For example, "120,0" with versionCode 125 removes ads, while 110
                                // keeps them. An empty value, or one without two comma-separated
                                // parts and a numeric first part, keeps them too.
                                String[] splitArr = switchValue.split(",");

                                Log.d("firebaseRemote", switchValue + currentVerCode );

                                // "minVersionCode,flag": ads are removed from that version on when flag is "0"
                                if((splitArr.length > 1 && splitArr[0].matches("\\d{1,9}") && currentVerCode >= Integer.valueOf(splitArr[0]) && splitArr[1].equals("0"))){
                                    Log.d("firebaseRemote", "firebase = 0");
                                    UserPrefs.getInstance(activity).setFirebaseRemoveAds(true);
                                }


                                else {
                                    Log.d("firebaseRemote", "firebase = 1");
                                    UserPrefs.getInstance(activity).setFirebaseRemoveAds(false);

                                }

                            } else {
                                // A failed fetch writes nothing, so the previously stored flag
                                // stays in force, or true if it was never written.
                                Log.d("firebaseRemote", "fetch Failed");
                            }
                        }
                    });
        }


    }

    /**
     * Ads show only when all four flags are false. Since the remote flag defaults to true, this
     * returns false until fetchRemoteAdConfig stores false.
     */
    public static boolean shouldShowAds(Context context){
        return !UserPrefs.getInstance(context).isPremiumUser() && !UserPrefs.getInstance(context).isRemoveAdsForever() && !UserPrefs.getInstance(context).isRemoveAdsTemporary() && !UserPrefs.getInstance(context).isFirebaseRemoveAds();
    }


}
