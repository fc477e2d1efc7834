/*
 * Static helpers. One expires a 24-hour temporary ad-free period kept in UserPrefs. One stamps the
 * first-install time once in the global preferences. One reads the package version code that
 * AdConfig compares against the remote ad switch.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    public static void checkAdFreeExpiry(Context context) {
        if (UserPrefs.getInstance(context).isRemoveAdsTemporary()) {
            // The start time comes from setAdFreeStartTime. A stored start of 0 makes the elapsed
            // time the whole current epoch, so the temporary flag is cleared at once.
            long elapsed = System.currentTimeMillis() - UserPrefs.getInstance(context).getAdFreeStartTime();
            // 24*60*60*1000 = 86,400,000 ms, which fits in an int, and the comparison widens it to
            // long.
            if (elapsed < 24 * 60 * 60 * 1000) {
                // 24 hours have not elapsed
                UserPrefs.getInstance(context).setRemoveAdsTemporary(true);
            } else {
                UserPrefs.getInstance(context).setRemoveAdsTemporary(false);
                UserPrefs.getInstance(context).setAdFreeStartTime(0l);
            }
        }
    }


    public static void recordFirstInstall() {
        SharedPreferences globalPrefs = GlobalPrefs.getPrefs();
        // -1 marks a missing key. Once written, the value is kept, so later calls change nothing.
        long firstInstall = globalPrefs.getLong("first_install_millis", -1);
        if (firstInstall < 0) {
            globalPrefs.edit().putLong("first_install_millis", System.currentTimeMillis()).apply();
        }
    }


    public static int getVersionCode(Context context) {

        int verCode = 100; // fallback when the package info can't be read

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            verCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return verCode;
    }
}
