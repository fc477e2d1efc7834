package f.e.a;

import android.content.Context;

/** Stand-in for the analytics SDK's start call (analytics is not rebuilt): it does nothing. */
public class b {
    public static void r(Context context, String appId, String secret) {
    }
}
