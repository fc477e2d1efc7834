/*
 * Opens the private "global_sp" preferences file through SpeedApplication's application context,
 * so callers need no Context of their own.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import internet.speed.speedtest.SpeedApplication;

public class GlobalPrefs {

    public  static SharedPreferences getPrefs() {
        return SpeedApplication.getAppContext().getSharedPreferences("global_sp", Context.MODE_PRIVATE);
    }

}
