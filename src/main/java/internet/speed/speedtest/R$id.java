/*
 * Maps 101 view identifier names to ints numbered with no gaps from 2131296580 to 2131296680, in
 * the alphabetical order of the names. Some names also appear in other holder classes with
 * different values, so the class named in a reference decides which number the caller gets.
 */
package internet.speed.speedtest;

public final class R$id {
    /**
     * The six mbridge_bottom_ ids match the six mbridge_top_ ids suffix for suffix, and each top
     * id is exactly 70 above its bottom partner, as with mbridge_bottom_finger_bg 2131296580 and
     * mbridge_top_finger_bg 2131296650.
     */
    public static final int mbridge_bottom_finger_bg = 2131296580;
    public static final int mbridge_bottom_icon_iv = 2131296581;
    public static final int mbridge_bottom_item_rl = 2131296582;
    public static final int mbridge_bottom_iv = 2131296583;
    public static final int mbridge_bottom_play_bg = 2131296584;
    public static final int mbridge_bottom_title_tv = 2131296585;
    /**
     * mbridge_bt_container is 2131296586 here, while R$layout declares a field with the same name
     * as 2131492949; mixing up the two classes passes a valid-looking int of the wrong kind.
     */
    public static final int mbridge_bt_container = 2131296586;
    public static final int mbridge_bt_container_root = 2131296587;
    public static final int mbridge_center_view = 2131296588;
    public static final int mbridge_choice_frl = 2131296589;
    public static final int mbridge_choice_one_countdown_tv = 2131296590;
    public static final int mbridge_cta_layout = 2131296591;
    /**
     * The mbridge_full_ ids cover 13 values, 2131296592 to 2131296604, ending with
     * mbridge_full_tv_install.
     */
    public static final int mbridge_full_animation_content = 2131296592;
    public static final int mbridge_full_animation_player = 2131296593;
    public static final int mbridge_full_iv_close = 2131296594;
    public static final int mbridge_full_pb_loading = 2131296595;
    public static final int mbridge_full_player_parent = 2131296596;
    public static final int mbridge_full_rl_close = 2131296597;
    public static final int mbridge_full_rl_playcontainer = 2131296598;
    public static final int mbridge_full_tv_display_content = 2131296599;
    public static final int mbridge_full_tv_display_description = 2131296600;
    public static final int mbridge_full_tv_display_icon = 2131296601;
    public static final int mbridge_full_tv_display_title = 2131296602;
    public static final int mbridge_full_tv_feeds_star = 2131296603;
    public static final int mbridge_full_tv_install = 2131296604;
    /**
     * Sixteen mbridge_iv_ ids follow, from mbridge_iv_adbanner 2131296605 to mbridge_iv_vastok
     * 2131296620; adbanner and adbanner_bg are adjacent because one name is a prefix of the other
     * and the shorter name sorts first.
     */
    public static final int mbridge_iv_adbanner = 2131296605;
    public static final int mbridge_iv_adbanner_bg = 2131296606;
    public static final int mbridge_iv_appicon = 2131296607;
    public static final int mbridge_iv_close = 2131296608;
    public static final int mbridge_iv_flag = 2131296609;
    public static final int mbridge_iv_icon = 2131296610;
    public static final int mbridge_iv_iconbg = 2131296611;
    public static final int mbridge_iv_link = 2131296612;
    public static final int mbridge_iv_logo = 2131296613;
    public static final int mbridge_iv_pause = 2131296614;
    public static final int mbridge_iv_play = 2131296615;
    public static final int mbridge_iv_playend_pic = 2131296616;
    public static final int mbridge_iv_sound = 2131296617;
    public static final int mbridge_iv_sound_animation = 2131296618;
    public static final int mbridge_iv_vastclose = 2131296619;
    public static final int mbridge_iv_vastok = 2131296620;
    public static final int mbridge_ll_loading = 2131296621;
    public static final int mbridge_ll_playerview_container = 2131296622;
    public static final int mbridge_my_big_img = 2131296623;
    /**
     * The mbridge_native_ ids (2131296624 to 2131296627) come before the mbridge_nativex_ ids
     * (2131296628 and 2131296629) because the underscore sorts before x.
     */
    public static final int mbridge_native_ec_controller = 2131296624;
    public static final int mbridge_native_ec_layout = 2131296625;
    public static final int mbridge_native_pb = 2131296626;
    public static final int mbridge_native_rl_root = 2131296627;
    public static final int mbridge_nativex_webview_layout = 2131296628;
    public static final int mbridge_nativex_webview_layout_webview = 2131296629;
    public static final int mbridge_playercommon_ll_loading = 2131296630;
    public static final int mbridge_playercommon_ll_sur_container = 2131296631;
    public static final int mbridge_playercommon_rl_root = 2131296632;
    public static final int mbridge_progress = 2131296633;
    /**
     * The seven mbridge_reward_ ids run from 2131296634 to 2131296640 and share their end card
     * prefix with layout names in R$layout.
     */
    public static final int mbridge_reward_choice_one_like_iv = 2131296634;
    public static final int mbridge_reward_end_card_item_iv = 2131296635;
    public static final int mbridge_reward_end_card_item_title_tv = 2131296636;
    public static final int mbridge_reward_end_card_like_tv = 2131296637;
    public static final int mbridge_reward_end_card_list_rlv = 2131296638;
    public static final int mbridge_reward_end_card_more_offer_rl = 2131296639;
    public static final int mbridge_reward_end_card_offer_title_rl = 2131296640;
    public static final int mbridge_rl_content = 2131296641;
    public static final int mbridge_rl_mediaview_root = 2131296642;
    public static final int mbridge_rl_playing_close = 2131296643;
    public static final int mbridge_sound_switch = 2131296644;
    public static final int mbridge_sv_starlevel = 2131296645;
    public static final int mbridge_temp_container = 2131296646;
    /**
     * Every field here is a static final int with a literal value, so the Java compiler inlines
     * it; as constant expressions these ids can serve as switch case labels when code branches on
     * a view's id.
     */
    public static final int mbridge_textureview = 2131296647;
    public static final int mbridge_title_layout = 2131296648;
    public static final int mbridge_top_control = 2131296649;
    public static final int mbridge_top_finger_bg = 2131296650;
    public static final int mbridge_top_icon_iv = 2131296651;
    public static final int mbridge_top_item_rl = 2131296652;
    public static final int mbridge_top_iv = 2131296653;
    public static final int mbridge_top_play_bg = 2131296654;
    public static final int mbridge_top_title_tv = 2131296655;
    /**
     * Eleven mbridge_tv_ ids span 2131296656 to 2131296666, and mbridge_tv_number 2131296662 comes
     * before mbridge_tv_number_layout 2131296663 under the same prefix rule.
     */
    public static final int mbridge_tv_appdesc = 2131296656;
    public static final int mbridge_tv_apptitle = 2131296657;
    public static final int mbridge_tv_count = 2131296658;
    public static final int mbridge_tv_cta = 2131296659;
    public static final int mbridge_tv_desc = 2131296660;
    public static final int mbridge_tv_install = 2131296661;
    public static final int mbridge_tv_number = 2131296662;
    public static final int mbridge_tv_number_layout = 2131296663;
    public static final int mbridge_tv_title = 2131296664;
    public static final int mbridge_tv_vasttag = 2131296665;
    public static final int mbridge_tv_vasttitle = 2131296666;
    public static final int mbridge_vfpv = 2131296667;
    public static final int mbridge_vfpv_fl = 2131296668;
    /**
     * The four mbridge_video_common_alertview_ ids, 2131296669 to 2131296672, share their prefix
     * with colors in R$color and dimensions in R$dimen; cancel_button and confirm_button sit side
     * by side.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131296669;
    public static final int mbridge_video_common_alertview_confirm_button = 2131296670;
    public static final int mbridge_video_common_alertview_contentview = 2131296671;
    public static final int mbridge_video_common_alertview_titleview = 2131296672;
    /**
     * The mbridge_video_templete_ ids run from 2131296673 to 2131296676, with the same templete
     * spelling that R$layout uses for mbridge_reward_activity_video_templete.
     */
    public static final int mbridge_video_templete_container = 2131296673;
    public static final int mbridge_video_templete_progressbar = 2131296674;
    public static final int mbridge_video_templete_videoview = 2131296675;
    public static final int mbridge_video_templete_webview_parent = 2131296676;
    public static final int mbridge_view_cover = 2131296677;
    public static final int mbridge_viewgroup_ctaroot = 2131296678;
    /**
     * The last two ids end the range at 2131296680, which gives the count 2131296680 − 2131296580
     * + 1 = 101.
     */
    public static final int mbridge_windwv_close = 2131296679;
    public static final int mbridge_windwv_content_rl = 2131296680;
}
