/*
 * Holds int constants for view ids, nested as id like the platform's resource class.
 */
package com.ixdavex.fage;

/**
 * The module's R2: compile-time copies of the R.id names that the @BindView and @OnClick
 * annotations name. No annotation processor runs; the _ViewBinding classes bind through R.
 */
public final class R2 {
  /**
   * Every field is static final with a literal value, so each is a compile-time constant that an
   * annotation can take as an argument.
   */
  public static final class id {
    /**
     * Values run 1001 through 1024 with no repeats, in ASCII order of the names; a new name needs
     * a value not yet used here.
     */
    public static final int baseLayout = 1001;
    public static final int cv_wifi_content = 1002;
    public static final int datePickview = 1003;
    public static final int et_feed_num = 1004;
    public static final int img_right_black = 1005;
    public static final int img_wifi = 1006;
    public static final int llWheel = 1007;
    public static final int ll_repeat = 1008;
    public static final int ll_start_feed = 1009;
    public static final int ll_stop_feed = 1010;
    public static final int mHourView = 1011;
    public static final int mMinuteView = 1012;
    public static final int rl_leftsure_black = 1013;
    public static final int rl_rightsure_black = 1014;
    public static final int tab = 1015;
    public static final int toobal_sure_black = 1016;
    public static final int toolbar = 1017;
    public static final int toolbar_title_black = 1018;
    public static final int tv_feed_add = 1019;
    public static final int tv_feed_reduce = 1020;
    public static final int tv_ll_repeat = 1021;
    public static final int tv_room = 1022;
    public static final int tv_wifi_input_name = 1023;
    public static final int view_pager = 1024;
  }
}
