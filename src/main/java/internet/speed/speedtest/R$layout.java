/*
 * Maps 23 layout names to the ints 2131492949 through 2131492971, numbered in alphabetical name
 * order.
 */
package internet.speed.speedtest;

public final class R$layout {
    /**
     * This field has the same name as a field in R$id but a different value, so a reference
     * through R$layout yields the layout number 2131492949.
     */
    public static final int mbridge_bt_container = 2131492949;
    public static final int mbridge_cm_alertview = 2131492950;
    public static final int mbridge_more_offer_activity = 2131492951;
    public static final int mbridge_nativex_fullbasescreen = 2131492952;
    public static final int mbridge_nativex_fullscreen_top = 2131492953;
    public static final int mbridge_nativex_mbmediaview = 2131492954;
    public static final int mbridge_nativex_playerview = 2131492955;
    public static final int mbridge_playercommon_player_view = 2131492956;
    /**
     * Plain and _transparent forms sit side by side, as mbridge_reward_activity_video_templete
     * 2131492957 and its _transparent form 2131492958, matching the paired styles in R$style.
     */
    public static final int mbridge_reward_activity_video_templete = 2131492957;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131492958;
    public static final int mbridge_reward_clickable_cta = 2131492959;
    /**
     * Orientation pairs list landscape before portrait because of name order, for example
     * 2131492960 and 2131492961 here, and 2131492970 and 2131492971 for
     * mbridge_same_choice_one_layout_.
     */
    public static final int mbridge_reward_end_card_layout_landscape = 2131492960;
    public static final int mbridge_reward_end_card_layout_portrait = 2131492961;
    public static final int mbridge_reward_end_card_more_offer_item = 2131492962;
    public static final int mbridge_reward_endcard_h5 = 2131492963;
    public static final int mbridge_reward_endcard_native_hor = 2131492964;
    public static final int mbridge_reward_endcard_native_land = 2131492965;
    public static final int mbridge_reward_endcard_vast = 2131492966;
    public static final int mbridge_reward_layer_floor = 2131492967;
    public static final int mbridge_reward_layer_floor_bottom = 2131492968;
    public static final int mbridge_reward_videoview_item = 2131492969;
    public static final int mbridge_same_choice_one_layout_landscape = 2131492970;
    public static final int mbridge_same_choice_one_layout_portrait = 2131492971;
}
