/*
 * Holds eleven dimension resource identifiers, all with the mbridge_video_common_alertview_
 * prefix, numbered 2131165396 through 2131165406 in name order.
 */
package internet.speed.speedtest;

public final class R$dimen {
    /**
     * Value ranges differ from one holder class to the next, so a dimension number here cannot
     * stand in for a color or id constant with a similar name; button_height 2131165397 and
     * button_margintop 2131165398 are adjacent only because of name order.
     */
    public static final int mbridge_video_common_alertview_bg_padding = 2131165396;
    public static final int mbridge_video_common_alertview_button_height = 2131165397;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165398;
    public static final int mbridge_video_common_alertview_button_radius = 2131165399;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165400;
    public static final int mbridge_video_common_alertview_button_width = 2131165401;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165402;
    public static final int mbridge_video_common_alertview_content_size = 2131165403;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165404;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165405;
    public static final int mbridge_video_common_alertview_title_size = 2131165406;
}
