package f.f.d.e0;

/**
 * Local replacement for Remote Config (obfuscated as the caller names it), whose server can't be
 * had: the value of a key is the Java system property of that key's name. A fetch completes on
 * the main looper, successfully when a value for "ad_version_switch", the key the app reads, is
 * set that way.
 */
public class i_2 {
    private static final i_2 instance = new i_2();

    public n settings;

    public static i_2 d() {
        return instance;
    }

    public void q(n settings) {
        this.settings = settings;
    }

    /** Fetches and activates; the result tells whether the values were updated. */
    public f.f.b.b.k.i_2<Boolean> c() {
        boolean fetched = System.getProperty("ad_version_switch") != null;
        return new f.f.b.b.k.i_2<>(fetched, fetched);
    }

    /** The value of key as a string, empty when none is set. */
    public String f(String key) {
        return System.getProperty(key, "");
    }
}
