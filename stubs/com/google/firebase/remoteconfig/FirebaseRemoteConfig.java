package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Local replacement for Remote Config, whose server can't be had: the value of a key is the Java
 * system property of that key's name. A fetch succeeds when a value for "ad_version_switch", the
 * key the app reads, is set that way.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    public FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Only stored here, so the minimum fetch interval never limits fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches and activates; the result tells whether the values were updated. */
    public Task<Boolean> fetchAndActivate() {
        if (System.getProperty("ad_version_switch") == null) {
            return Tasks.forException(new Exception("no remote values"));
        }
        // Always true here. Firebase gives false when the fetched values were already active.
        return Tasks.forResult(true);
    }

    /** The value of key as a string, empty when none is set. */
    public String getString(String key) {
        return System.getProperty(key, "");
    }
}
