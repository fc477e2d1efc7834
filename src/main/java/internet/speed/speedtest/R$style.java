/*
 * Holds four style identifiers, 2131821322 to 2131821325; each of the two plain entries has a
 * transparent counterpart exactly two values higher.
 */
package internet.speed.speedtest;

public final class R$style {
    public static final int mbridge_common_activity_style = 2131821322;
    public static final int mbridge_reward_theme = 2131821323;
    public static final int mbridge_transparent_common_activity_style = 2131821324;
    public static final int mbridge_transparent_theme = 2131821325;
}
