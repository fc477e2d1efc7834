/*
 * Wraps the private "user_pref" preferences file in one process-wide instance built from the
 * application context. It exposes typed getters with defaults and setters for the ad and
 * user-source flags. Each setter writes with commit(), so a getter called afterwards sees the new
 * value. The firebase remove-ads and first-user flags read as true until written; the rest default
 * to false, 0, "not set" or "gp".
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {

    public SharedPreferences prefs;


    public String premiumKey =  "isPremiumUser";
    public String removeAdsForeverKey = "isRemoveAdsForever";
    public String removeAdsTemporaryKey = "isRemoveAdsTemporary";
    public String adFreeStartTimeKey = "adFreeStartTime";
    public String firebaseRemoveAdsKey = "isFirebaseRemoveAds";
    public String userFromKey = "userFrom";
    public String installerKey = "installer";
    public String firstUserKey = "isFirstUserAPP";


    public static UserPrefs instance;


    /**
     * Keeps only the application context's preferences, so passing an Activity does not hold it.
     * Calls after the first ignore their argument.
     */
    public static UserPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new UserPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public UserPrefs(Context context) {
        prefs = context.getSharedPreferences("user_pref", Context.MODE_PRIVATE);
    }

    // ads stay removed until the remote config check says otherwise
    public boolean isFirebaseRemoveAds() {
        return prefs.getBoolean(firebaseRemoveAdsKey, true);
    }

    // this user is first time using the app
    public boolean isFirstUserApp() {
        return prefs.getBoolean(firstUserKey, true);
    }

    public boolean isPremiumUser() {
        return prefs.getBoolean(premiumKey, false);
    }

    public boolean isRemoveAdsForever() {
        return prefs.getBoolean(removeAdsForeverKey, false);
    }

    public boolean isRemoveAdsTemporary() {
        return prefs.getBoolean(removeAdsTemporaryKey, false);
    }

    /**
     * Returns 0 when no start time was stored; AppUtils.checkAdFreeExpiry treats that as already
     * expired.
     */
    public Long getAdFreeStartTime() {
        return prefs.getLong(adFreeStartTimeKey, 0);
    }

    public String getInstaller() {
        return prefs.getString(installerKey, "not set");
    }

    // defaults to "gp"
    public String getUserFrom() {
        return prefs.getString(userFromKey, "gp");
    }



    public void setFirebaseRemoveAds(boolean status) {
        // commit() writes synchronously on the calling thread and reports success, and that result
        // is dropped in each setter below.
        prefs.edit().putBoolean(firebaseRemoveAdsKey, status).commit();
    }

    public void setFirstUserApp(boolean status) {
        prefs.edit().putBoolean(firstUserKey, status).commit();
    }

    public void setRemoveAdsTemporary(boolean status) {
        prefs.edit().putBoolean(removeAdsTemporaryKey, status).commit();
    }

    public void setAdFreeStartTime(Long millis) {
        prefs.edit().putLong(adFreeStartTimeKey, millis).commit();
    }

    public void setInstaller(String installer) {
        prefs.edit().putString(installerKey, installer).commit();
    }

    public void setUserFrom(String campaign) {
        prefs.edit().putString(userFromKey, campaign).commit();
    }


}
