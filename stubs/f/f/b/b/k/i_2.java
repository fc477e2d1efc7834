package f.f.b.b.k;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tasks API's task (obfuscated as the caller names it): it completes later on the
 * main looper with the outcome it was made with, then calls its listeners there.
 */
public class i_2<T> {
    private final boolean successful;
    private final T result;
    private final List<d_2<T>> listeners = new ArrayList<>();
    private boolean complete;

    public i_2(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            complete = true;
            for (d_2<T> listener : listeners) {
                listener.a(this);
            }
        });
    }

    /** Adds a completion listener; one added after completion is called at once, on the main looper. */
    public i_2<T> b(Activity activity, d_2<T> listener) {
        if (complete) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Whether the task succeeded. */
    public boolean p() {
        return successful;
    }

    /** The task's result. */
    public T l() {
        return result;
    }
}
