/*
 * Holds two animation resource identifiers, the consecutive integers 2130771996 and 2130771997.
 */
package internet.speed.speedtest;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130771996;
    public static final int mbridge_reward_activity_stay = 2130771997;
}
