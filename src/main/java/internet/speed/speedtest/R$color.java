/*
 * Maps 38 color resource names to fixed int identifiers, numbered with no gaps from 2131099822 to
 * 2131099859 in the alphabetical order of the names, so 2131099859 − 2131099822 + 1 = 38.
 */
package internet.speed.speedtest;

/**
 * Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the value into every class that reads it; callers keep the values they were
 * built with until they are recompiled.
 */
public final class R$color {
    public static final int mbridge_black_alpha_50 = 2131099822;
    public static final int mbridge_common_white = 2131099823;
    /**
     * The eight mbridge_cpb_ colors run from 2131099824 to 2131099831, and each color with a _dark
     * partner is followed directly by it, as blue then blue_dark.
     */
    public static final int mbridge_cpb_blue = 2131099824;
    public static final int mbridge_cpb_blue_dark = 2131099825;
    public static final int mbridge_cpb_green = 2131099826;
    public static final int mbridge_cpb_green_dark = 2131099827;
    public static final int mbridge_cpb_grey = 2131099828;
    public static final int mbridge_cpb_red = 2131099829;
    public static final int mbridge_cpb_red_dark = 2131099830;
    public static final int mbridge_cpb_white = 2131099831;
    /**
     * Names ending in _nor and _pre sit next to each other, as mbridge_nativex_cta_txt_nor
     * 2131099832 and mbridge_nativex_cta_txt_pre 2131099833.
     */
    public static final int mbridge_nativex_cta_txt_nor = 2131099832;
    public static final int mbridge_nativex_cta_txt_pre = 2131099833;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131099834;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131099835;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131099836;
    public static final int mbridge_nativex_sound_bg = 2131099837;
    public static final int mbridge_reward_black = 2131099838;
    public static final int mbridge_reward_cta_bg = 2131099839;
    public static final int mbridge_reward_desc_textcolor = 2131099840;
    public static final int mbridge_reward_endcard_hor_bg = 2131099841;
    public static final int mbridge_reward_endcard_land_bg = 2131099842;
    public static final int mbridge_reward_endcard_line_bg = 2131099843;
    public static final int mbridge_reward_endcard_vast_bg = 2131099844;
    public static final int mbridge_reward_kiloo_background = 2131099845;
    public static final int mbridge_reward_layer_text_bg = 2131099846;
    public static final int mbridge_reward_minicard_bg = 2131099847;
    public static final int mbridge_reward_six_black_transparent = 2131099848;
    public static final int mbridge_reward_title_textcolor = 2131099849;
    public static final int mbridge_reward_white = 2131099850;
    /**
     * The last nine colors share the mbridge_video_common_alertview_ prefix with every field in
     * R$dimen and with the view ids 2131296669 to 2131296672 in R$id.
     */
    public static final int mbridge_video_common_alertview_bg = 2131099851;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131099852;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131099853;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131099854;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131099855;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131099856;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131099857;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131099858;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131099859;
}
