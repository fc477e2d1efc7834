/*
 * Posts delayed work to the main looper through one lazily created, shared Handler. A Runnable
 * posted from any thread runs on the UI thread.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    public static Handler handler;

    public static void postDelayed(Runnable runnable, long delayMillis) {
        ensureHandler();
        handler.postDelayed(runnable, delayMillis);
    }

    public static void ensureHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }
}
