/*
 * Counts activities started minus activities stopped, and treats each rise from 0 to 1 as coming
 * to the foreground. A subclass supplies only onForeground; the other lifecycle callbacks do
 * nothing.
 */
package internet.speed.speedtest.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Registers itself with the application and calls onForeground each time the app comes to the
 * foreground, that is when the first of its activities starts.
 */
public abstract class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * When moving between activities, Android starts the next one before stopping the previous
     * one. The count therefore stays above 0 and no foreground event fires.
     */
    public int startedActivities;

    public ForegroundCallbacks(Application application) {
        // Creating an instance is enough to start receiving callbacks for every activity of the
        // application.
        application.registerActivityLifecycleCallbacks(this);
    }

    public abstract void onForeground(Activity activity);

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The post-increment compares the old value, so only the call that moves the count from 0
        // to 1 fires onForeground.
        if (startedActivities++ == 0) {
            onForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
