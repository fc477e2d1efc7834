/*
 * Holds six string resource identifiers, all prefixed mbridge_reward_, numbered 2131755116 through
 * 2131755121 in name order.
 */
package internet.speed.speedtest;

public final class R$string {
    /**
     * appdesc sorts before apptitle, so it takes the lowest value.
     */
    public static final int mbridge_reward_appdesc = 2131755116;
    public static final int mbridge_reward_apptitle = 2131755117;
    public static final int mbridge_reward_clickable_cta_btntext = 2131755118;
    public static final int mbridge_reward_endcard_ad = 2131755119;
    public static final int mbridge_reward_endcard_vast_notice = 2131755120;
    public static final int mbridge_reward_install = 2131755121;
}
