/*
 * Static helpers shared by the Robolectric tests. reset must run before each test, because
 * Robolectric's sandbox keeps class statics from one test to the next. reset also points
 * SpeedTestHostsHandler at SpeedTestServer's URLs, and launch and handOver start activities in the
 * order Android uses.
 */
package internet.speed.speedtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import app.SpeedTestHostsHandler;
import app.ads.MainThread;
import app.ads.UserPrefs;
import speedtestserver.SpeedTestServer;

/**
 * Android's part in the tests and the start: launches the manifest's launcher, hands over to the
 * activity it starts, points the app at the speed-test server stand-in, and resets the statics
 * that outlive one test in Robolectric's sandbox.
 */
public class AppHost {

    public static void reset() throws Exception {
        useSpeedTestServer();
        // Nulling these cached instances keeps objects built against one test's application out of
        // the next test.
        UserPrefs.instance = null;
        MainThread.handler = null;
        // Reflection resets private SDK statics so each test starts with the SDKs uninitialised.
        setStatic(com.mopub.common.MoPub.class, "sdkInitialized", false);
        setStatic(com.google.firebase.analytics.FirebaseAnalytics.class, "instance", null);
    }

    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // getDeclaredField sees only fields declared on that exact class, not inherited ones; a
        // wrong name throws NoSuchFieldException.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static void useSpeedTestServer() throws Exception {
        SpeedTestServer.start();
        // These URLs are static, so every SpeedTestHostsHandler created afterwards reads the
        // server's documents.
        SpeedTestHostsHandler.configUrl = SpeedTestServer.CONFIG_URL;
        SpeedTestHostsHandler.serverListUrl = SpeedTestServer.SERVER_LIST_URL;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle(long millis) {
        // Advances the paused main looper's clock by that many milliseconds and runs every task
        // that falls due in between; 0 runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Creates, starts and resumes the launcher activity that the manifest names. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // asSubclass throws if the launcher class named in the intent is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** The activity that the current one started, started as Android would, or null if none. */
    public static <T extends Activity> ActivityController<T> handOver(ActivityController<? extends Activity> current, Class<T> next) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // getNextStartedActivity removes the intent from the queue even when the class does not
        // match and null is returned.
        if (intent == null || !intent.getComponent().getClassName().equals(next.getName())) {
            return null;
        }
        // Follows Android's order: the current activity pauses, the next one is fully set up, then
        // the current one stops, and it is destroyed only if it finished itself.
        current.pause();
        ActivityController<T> controller = Robolectric.buildActivity(next, intent).setup();
        current.stop();
        if (current.get().isFinishing()) {
            current.destroy();
        }
        return controller;
    }
}
