package f.f.d.e0;

/** Stand-in for Remote Config's settings (obfuscated as the caller names it): it keeps what it is given. */
public class n {
    public final long minimumFetchIntervalSeconds;

    private n(long minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    /** The settings builder. */
    public static class b {
        private long minimumFetchIntervalSeconds;

        public b d(long seconds) {
            minimumFetchIntervalSeconds = seconds;
            return this;
        }

        public n c() {
            return new n(minimumFetchIntervalSeconds);
        }
    }
}
