package com.google.firebase.remoteconfig;

/** Stand-in for Remote Config's settings: it keeps what it is given. */
public class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        /**
         * Starts at 0 here. Firebase's builder defaults to 12 hours.
         */
        private long minimumFetchIntervalInSeconds;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds);
        }
    }
}
