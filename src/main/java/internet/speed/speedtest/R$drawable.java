/*
 * Maps 89 drawable resource names to int identifiers numbered with no gaps from 2131230925 to
 * 2131231013, in the alphabetical order of the names. Forms of one image share a stem and differ
 * by suffix, such as _nor, _pressed, _selected or _disabled, so related constants end up next to
 * each other.
 */
package internet.speed.speedtest;

public final class R$drawable {
    /**
     * These fields are compile-time constants, so they can serve as switch case labels, and their
     * values are copied into any code that reads them when that code is built.
     */
    public static final int mbridge_banner_close = 2131230925;
    public static final int mbridge_bottom_media_control = 2131230926;
    public static final int mbridge_choice_video_title = 2131230927;
    public static final int mbridge_choice_video_title_en_land = 2131230928;
    public static final int mbridge_choice_video_title_en_por = 2131230929;
    /**
     * The mbridge_cm_ group spans 29 entries, 2131230930 to 2131230958; for example
     * mbridge_cm_backward 2131230937 is followed by its disabled, nor and selected forms at
     * 2131230938, 2131230939 and 2131230940.
     */
    public static final int mbridge_cm_alertview_bg = 2131230930;
    public static final int mbridge_cm_alertview_cancel_bg = 2131230931;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131230932;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131230933;
    public static final int mbridge_cm_alertview_confirm_bg = 2131230934;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131230935;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131230936;
    public static final int mbridge_cm_backward = 2131230937;
    public static final int mbridge_cm_backward_disabled = 2131230938;
    public static final int mbridge_cm_backward_nor = 2131230939;
    public static final int mbridge_cm_backward_selected = 2131230940;
    public static final int mbridge_cm_circle_50black = 2131230941;
    public static final int mbridge_cm_end_animation = 2131230942;
    /**
     * mbridge_cm_exits and mbridge_cm_refresh each have only nor and selected forms, while
     * backward and forward also have a disabled form.
     */
    public static final int mbridge_cm_exits = 2131230943;
    public static final int mbridge_cm_exits_nor = 2131230944;
    public static final int mbridge_cm_exits_selected = 2131230945;
    public static final int mbridge_cm_forward = 2131230946;
    public static final int mbridge_cm_forward_disabled = 2131230947;
    public static final int mbridge_cm_forward_nor = 2131230948;
    public static final int mbridge_cm_forward_selected = 2131230949;
    public static final int mbridge_cm_head = 2131230950;
    public static final int mbridge_cm_highlight = 2131230951;
    public static final int mbridge_cm_progress = 2131230952;
    public static final int mbridge_cm_progress_drawable = 2131230953;
    public static final int mbridge_cm_progress_icon = 2131230954;
    public static final int mbridge_cm_refresh = 2131230955;
    public static final int mbridge_cm_refresh_nor = 2131230956;
    public static final int mbridge_cm_refresh_selected = 2131230957;
    public static final int mbridge_cm_tail = 2131230958;
    public static final int mbridge_demo_star_nor = 2131230959;
    public static final int mbridge_demo_star_sel = 2131230960;
    /**
     * Order follows the names character by character, so mbridge_download_message_dialog_star_sel
     * (2131230961) comes before mbridge_download_message_dilaog_star_nor (2131230962) even though
     * their suffixes run sel then nor.
     */
    public static final int mbridge_download_message_dialog_star_sel = 2131230961;
    public static final int mbridge_download_message_dilaog_star_nor = 2131230962;
    public static final int mbridge_finger_media_control = 2131230963;
    public static final int mbridge_icon_play_bg = 2131230964;
    public static final int mbridge_native_bg_loading_camera = 2131230965;
    /**
     * The mbridge_nativex_ group holds 24 entries, from 2131230966 to 2131230989.
     */
    public static final int mbridge_nativex_close = 2131230966;
    public static final int mbridge_nativex_cta_land_nor = 2131230967;
    public static final int mbridge_nativex_cta_land_pre = 2131230968;
    public static final int mbridge_nativex_cta_por_nor = 2131230969;
    public static final int mbridge_nativex_cta_por_pre = 2131230970;
    public static final int mbridge_nativex_full_land_close = 2131230971;
    public static final int mbridge_nativex_full_protial_close = 2131230972;
    public static final int mbridge_nativex_fullview_background = 2131230973;
    public static final int mbridge_nativex_pause = 2131230974;
    public static final int mbridge_nativex_play = 2131230975;
    public static final int mbridge_nativex_play_bg = 2131230976;
    public static final int mbridge_nativex_play_progress = 2131230977;
    /**
     * The eight numbered sound entries run from 2131230978 to 2131230985, so sound n equals
     * 2131230977 + n; sound1 gives 2131230977 + 1 = 2131230978.
     */
    public static final int mbridge_nativex_sound1 = 2131230978;
    public static final int mbridge_nativex_sound2 = 2131230979;
    public static final int mbridge_nativex_sound3 = 2131230980;
    public static final int mbridge_nativex_sound4 = 2131230981;
    public static final int mbridge_nativex_sound5 = 2131230982;
    public static final int mbridge_nativex_sound6 = 2131230983;
    public static final int mbridge_nativex_sound7 = 2131230984;
    public static final int mbridge_nativex_sound8 = 2131230985;
    public static final int mbridge_nativex_sound_animation = 2131230986;
    public static final int mbridge_nativex_sound_bg = 2131230987;
    public static final int mbridge_nativex_sound_close = 2131230988;
    public static final int mbridge_nativex_sound_open = 2131230989;
    /**
     * The mbridge_reward_ group has 19 entries, 2131230990 to 2131231008, including paired flag,
     * sound and vast end images.
     */
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131230990;
    public static final int mbridge_reward_close = 2131230991;
    public static final int mbridge_reward_close_ec = 2131230992;
    public static final int mbridge_reward_end_close_shape_oval = 2131230993;
    public static final int mbridge_reward_end_land_shape = 2131230994;
    public static final int mbridge_reward_end_pager_logo = 2131230995;
    public static final int mbridge_reward_end_shape_oval = 2131230996;
    public static final int mbridge_reward_flag_cn = 2131230997;
    public static final int mbridge_reward_flag_en = 2131230998;
    public static final int mbridge_reward_notice = 2131230999;
    public static final int mbridge_reward_shape_choice = 2131231000;
    public static final int mbridge_reward_shape_choice_rl = 2131231001;
    public static final int mbridge_reward_shape_end_pager = 2131231002;
    public static final int mbridge_reward_shape_progress = 2131231003;
    public static final int mbridge_reward_sound_close = 2131231004;
    public static final int mbridge_reward_sound_open = 2131231005;
    public static final int mbridge_reward_user = 2131231006;
    public static final int mbridge_reward_vast_end_close = 2131231007;
    public static final int mbridge_reward_vast_end_ok = 2131231008;
    /**
     * mbridge_shape_btn and mbridge_shape_line sort after every mbridge_reward_ entry because s
     * follows r, which gives them 2131231009 and 2131231010.
     */
    public static final int mbridge_shape_btn = 2131231009;
    public static final int mbridge_shape_line = 2131231010;
    /**
     * Three star images close the list, and mbridge_video_common_half_star at 2131231013 is the
     * largest value in this class.
     */
    public static final int mbridge_video_common_full_star = 2131231011;
    public static final int mbridge_video_common_full_while_star = 2131231012;
    public static final int mbridge_video_common_half_star = 2131231013;
}
