/*
 * Holds int constants sorted into seven nested classes, one per resource kind, for other code to
 * name in place of the matching R values. Six of the classes give each field a literal number.
 * Java treats a static final int set from a literal as a constant, so the compiler copies the
 * number into every class that uses it, and a changed value reaches only the classes recompiled
 * afterwards. The id class instead takes each value from the R.id field of the same name. Within a
 * class the values mostly rise one at a time in line order, but a few lines break that order, so
 * read each value rather than count lines.
 */
package cn.jaltevio.smarthome;

/**
 * A final class that only holds nested constant classes, with no instance state or behaviour.
 * Callers reach a value through its kind, as in R2.layout.tooltip, so two names that appear in
 * different nested classes never clash.
 */
public final class R2 {

    /**
     * Styleable constants, named as a group name, an underscore and then an attribute name. The
     * first lines are written in hexadecimal and the later lines in decimal, but together they
     * form one rising run from 10050 (0x2742) to 10685. Names in different groups can end the same
     * way and still hold different numbers, so always pick a constant by its full name.
     */
    public static final class styleable {

        public static final int QMUIFontFitTextView_qmui_maxTextSize               = 0x00002742;
        public static final int QMUIFontFitTextView_qmui_minTextSize               = 0x00002743;

        /**
         * This group holds 34 values, from 0x2744 to 0x2765 (10052 to 10085), one per line. Its
         * android_maxWidth at 0x2745 (10053) is a different number from
         * QMUIQQFaceView_android_maxWidth at 0x2796 (10134) and from SearchView_android_maxWidth
         * at 10350, so an attribute suffix alone does not pick the value.
         */
        public static final int QMUILayout_android_maxHeight                       = 0x00002744;
        public static final int QMUILayout_android_maxWidth                        = 0x00002745;
        public static final int QMUILayout_android_minHeight                       = 0x00002746;
        public static final int QMUILayout_android_minWidth                        = 0x00002747;
        public static final int QMUILayout_qmui_borderColor                        = 0x00002748;
        public static final int QMUILayout_qmui_borderWidth                        = 0x00002749;
        public static final int QMUILayout_qmui_bottomDividerColor                 = 0x0000274a;
        public static final int QMUILayout_qmui_bottomDividerHeight                = 0x0000274b;
        public static final int QMUILayout_qmui_bottomDividerInsetLeft             = 0x0000274c;
        public static final int QMUILayout_qmui_bottomDividerInsetRight            = 0x0000274d;
        public static final int QMUILayout_qmui_hideRadiusSide                     = 0x0000274e;
        public static final int QMUILayout_qmui_leftDividerColor                   = 0x0000274f;
        public static final int QMUILayout_qmui_leftDividerInsetBottom             = 0x00002750;
        public static final int QMUILayout_qmui_leftDividerInsetTop                = 0x00002751;
        public static final int QMUILayout_qmui_leftDividerWidth                   = 0x00002752;
        public static final int QMUILayout_qmui_outerNormalColor                   = 0x00002753;
        public static final int QMUILayout_qmui_outlineExcludePadding              = 0x00002754;
        public static final int QMUILayout_qmui_outlineInsetBottom                 = 0x00002755;
        public static final int QMUILayout_qmui_outlineInsetLeft                   = 0x00002756;
        public static final int QMUILayout_qmui_outlineInsetRight                  = 0x00002757;
        public static final int QMUILayout_qmui_outlineInsetTop                    = 0x00002758;
        /**
         * QMUILayout_qmui_radius is 0x2759 (10073). QMUIRoundButton_qmui_radius is 0x27b4 (10164),
         * and the three QMUIRound layout groups hold other numbers again. Code that reads a radius
         * has to use the constant of its own group.
         */
        public static final int QMUILayout_qmui_radius                             = 0x00002759;
        public static final int QMUILayout_qmui_rightDividerColor                  = 0x0000275a;
        public static final int QMUILayout_qmui_rightDividerInsetBottom            = 0x0000275b;
        public static final int QMUILayout_qmui_rightDividerInsetTop               = 0x0000275c;
        public static final int QMUILayout_qmui_rightDividerWidth                  = 0x0000275d;
        public static final int QMUILayout_qmui_shadowAlpha                        = 0x0000275e;
        public static final int QMUILayout_qmui_shadowElevation                    = 0x0000275f;
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL              = 0x00002760;
        public static final int QMUILayout_qmui_topDividerColor                    = 0x00002761;
        public static final int QMUILayout_qmui_topDividerHeight                   = 0x00002762;
        public static final int QMUILayout_qmui_topDividerInsetLeft                = 0x00002763;
        public static final int QMUILayout_qmui_topDividerInsetRight               = 0x00002764;
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation     = 0x00002765;
        /**
         * Here QMUILinkTextView takes 0x2766 and 0x2767, QMUILoadingView takes 0x2768 and 0x2769,
         * and QMUIPriorityLinearLayout_Layout takes 0x276a and 0x276b. That is six values, 10086
         * to 10091, in two-value groups.
         */
        public static final int QMUILinkTextView_qmui_linkBackgroundColor          = 0x00002766;
        public static final int QMUILinkTextView_qmui_linkTextColor                = 0x00002767;
        public static final int QMUILoadingView_android_color                      = 0x00002768;
        public static final int QMUILoadingView_qmui_loading_view_size             = 0x00002769;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize    = 0x0000276a;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority                     = 0x0000276b;
        /**
         * QMUIProgressBar takes nine values, 0x276c to 0x2774 (10092 to 10100). The first two end
         * in android attribute names and the other seven in qmui names. The group holds both a max
         * value and a current value, and nothing in this class ties one to the other.
         */
        public static final int QMUIProgressBar_android_textColor                  = 0x0000276c;
        public static final int QMUIProgressBar_android_textSize                   = 0x0000276d;
        public static final int QMUIProgressBar_qmui_background_color              = 0x0000276e;
        public static final int QMUIProgressBar_qmui_max_value                     = 0x0000276f;
        public static final int QMUIProgressBar_qmui_progress_color                = 0x00002770;
        public static final int QMUIProgressBar_qmui_stroke_round_cap              = 0x00002771;
        public static final int QMUIProgressBar_qmui_stroke_width                  = 0x00002772;
        public static final int QMUIProgressBar_qmui_type                          = 0x00002773;
        public static final int QMUIProgressBar_qmui_value                         = 0x00002774;
        /**
         * The eleven QMUIPullLayout_Layout lines hold 0x2776 to 0x2780 (10102 to 10112). The one
         * QMUIPullLayout line that lacks _Layout comes after them in the list but holds the lower
         * value 0x2775.
         */
        public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset                               = 0x00002776;
        public static final int QMUIPullLayout_Layout_qmui_can_over_pull                                         = 0x00002777;
        public static final int QMUIPullLayout_Layout_qmui_is_target                                             = 0x00002778;
        public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view                   = 0x00002779;
        public static final int QMUIPullLayout_Layout_qmui_pull_edge                                             = 0x0000277a;
        public static final int QMUIPullLayout_Layout_qmui_pull_rate                                             = 0x0000277b;
        public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction                               = 0x0000277c;
        public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel                                = 0x0000277d;
        public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up               = 0x0000277e;
        public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset                            = 0x0000277f;
        public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset                = 0x00002780;
        /**
         * 0x2775 (10101) lies between QMUIProgressBar_qmui_value at 0x2774 and the first
         * QMUIPullLayout_Layout value at 0x2776, even though this line is listed after those
         * Layout entries. In this spot line order and value order differ, so take the value from
         * this line rather than from its position.
         */
        public static final int QMUIPullLayout_qmui_pull_enable_edge               = 0x00002775;
        /**
         * QMUIPullLoadMoreView takes eleven values, 0x2781 to 0x278b (10113 to 10123). The last
         * four have skin_support in their names and follow the seven plain qmui_pull_load_more
         * entries, in the same order as their values.
         */
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow                      = 0x00002781;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap             = 0x00002782;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height                     = 0x00002783;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size               = 0x00002784;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text                  = 0x00002785;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text               = 0x00002786;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size                  = 0x00002787;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color    = 0x00002788;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color            = 0x00002789;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color  = 0x0000278a;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color          = 0x0000278b;
        /**
         * QMUIPullRefreshLayout takes seven values, 0x278c to 0x2792 (10124 to 10130). Several
         * names differ only by a word such as refresh or target, or init or end, so copy the exact
         * name when you use one.
         */
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset         = 0x0000278c;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset        = 0x0000278d;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height    = 0x0000278e;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset        = 0x0000278f;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset       = 0x00002790;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset        = 0x00002791;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset     = 0x00002792;
        /**
         * QMUIQQFaceView takes twelve values, 0x2793 to 0x279e (10131 to 10142). The eight android
         * names come before the four qmui names, and both halves are in alphabetical order.
         */
        public static final int QMUIQQFaceView_android_ellipsize                   = 0x00002793;
        public static final int QMUIQQFaceView_android_lineSpacingExtra            = 0x00002794;
        public static final int QMUIQQFaceView_android_maxLines                    = 0x00002795;
        public static final int QMUIQQFaceView_android_maxWidth                    = 0x00002796;
        public static final int QMUIQQFaceView_android_singleLine                  = 0x00002797;
        public static final int QMUIQQFaceView_android_text                        = 0x00002798;
        public static final int QMUIQQFaceView_android_textColor                   = 0x00002799;
        public static final int QMUIQQFaceView_android_textSize                    = 0x0000279a;
        public static final int QMUIQQFaceView_qmui_more_action_bg_color           = 0x0000279b;
        public static final int QMUIQQFaceView_qmui_more_action_color              = 0x0000279c;
        public static final int QMUIQQFaceView_qmui_more_action_text               = 0x0000279d;
        public static final int QMUIQQFaceView_qmui_special_drawable_padding       = 0x0000279e;

        /**
         * QMUIRadiusImageView takes nine values, 0x279f to 0x27a7 (10143 to 10151). It has
         * qmui_is_oval, which QMUIRadiusImageView2 lacks, so from that point on the two groups'
         * offsets differ by one. For example, qmui_is_touch_select_mode_enabled is the base plus 5
         * here (0x27a4) but the base plus 4 in the second group (0x27ac).
         */
        public static final int QMUIRadiusImageView_qmui_border_color                    = 0x0000279f;
        public static final int QMUIRadiusImageView_qmui_border_width                    = 0x000027a0;
        public static final int QMUIRadiusImageView_qmui_corner_radius                   = 0x000027a1;
        public static final int QMUIRadiusImageView_qmui_is_circle                       = 0x000027a2;
        public static final int QMUIRadiusImageView_qmui_is_oval                         = 0x000027a3;
        public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled    = 0x000027a4;
        public static final int QMUIRadiusImageView_qmui_selected_border_color           = 0x000027a5;
        public static final int QMUIRadiusImageView_qmui_selected_border_width           = 0x000027a6;
        public static final int QMUIRadiusImageView_qmui_selected_mask_color             = 0x000027a7;
        /**
         * QMUIRadiusImageView2 takes eight values, 0x27a8 to 0x27af (10152 to 10159). They line up
         * with the group above, without qmui_is_oval. Where the two groups share a suffix, such as
         * qmui_border_color at 0x279f and 0x27a8, the numbers still differ.
         */
        public static final int QMUIRadiusImageView2_qmui_border_color                   = 0x000027a8;
        public static final int QMUIRadiusImageView2_qmui_border_width                   = 0x000027a9;
        public static final int QMUIRadiusImageView2_qmui_corner_radius                  = 0x000027aa;
        public static final int QMUIRadiusImageView2_qmui_is_circle                      = 0x000027ab;
        public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled   = 0x000027ac;
        public static final int QMUIRadiusImageView2_qmui_selected_border_color          = 0x000027ad;
        public static final int QMUIRadiusImageView2_qmui_selected_border_width          = 0x000027ae;
        public static final int QMUIRadiusImageView2_qmui_selected_mask_color            = 0x000027af;
        /**
         * QMUIRoundButton takes nine values, 0x27b0 to 0x27b8 (10160 to 10168). The three
         * QMUIRound layout groups that follow use the same nine suffixes in the same order, each
         * nine higher than the group before it.
         */
        public static final int QMUIRoundButton_qmui_backgroundColor               = 0x000027b0;
        public static final int QMUIRoundButton_qmui_borderColor                   = 0x000027b1;
        public static final int QMUIRoundButton_qmui_borderWidth                   = 0x000027b2;
        public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds          = 0x000027b3;
        public static final int QMUIRoundButton_qmui_radius                        = 0x000027b4;
        public static final int QMUIRoundButton_qmui_radiusBottomLeft              = 0x000027b5;
        public static final int QMUIRoundButton_qmui_radiusBottomRight             = 0x000027b6;
        public static final int QMUIRoundButton_qmui_radiusTopLeft                 = 0x000027b7;
        public static final int QMUIRoundButton_qmui_radiusTopRight                = 0x000027b8;
        /**
         * QMUIRoundFrameLayout takes 0x27b9 to 0x27c1 (10169 to 10177). For example, its
         * qmui_radius at 0x27bd is QMUIRoundButton_qmui_radius at 0x27b4 plus 9.
         */
        public static final int QMUIRoundFrameLayout_qmui_backgroundColor          = 0x000027b9;
        public static final int QMUIRoundFrameLayout_qmui_borderColor              = 0x000027ba;
        public static final int QMUIRoundFrameLayout_qmui_borderWidth              = 0x000027bb;
        public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds     = 0x000027bc;
        public static final int QMUIRoundFrameLayout_qmui_radius                   = 0x000027bd;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft         = 0x000027be;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight        = 0x000027bf;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft            = 0x000027c0;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopRight           = 0x000027c1;
        /**
         * QMUIRoundLinearLayout takes 0x27c2 to 0x27ca (10178 to 10186), which is again the frame
         * layout values shifted by 9.
         */
        public static final int QMUIRoundLinearLayout_qmui_backgroundColor         = 0x000027c2;
        public static final int QMUIRoundLinearLayout_qmui_borderColor             = 0x000027c3;
        public static final int QMUIRoundLinearLayout_qmui_borderWidth             = 0x000027c4;
        public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds    = 0x000027c5;
        public static final int QMUIRoundLinearLayout_qmui_radius                  = 0x000027c6;
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft        = 0x000027c7;
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight       = 0x000027c8;
        public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft           = 0x000027c9;
        public static final int QMUIRoundLinearLayout_qmui_radiusTopRight          = 0x000027ca;
        /**
         * QMUIRoundRelativeLayout takes 0x27cb to 0x27d3 (10187 to 10195), the last of the four
         * nine-value QMUIRound groups.
         */
        public static final int QMUIRoundRelativeLayout_qmui_backgroundColor       = 0x000027cb;
        public static final int QMUIRoundRelativeLayout_qmui_borderColor           = 0x000027cc;
        public static final int QMUIRoundRelativeLayout_qmui_borderWidth           = 0x000027cd;
        public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds  = 0x000027ce;
        public static final int QMUIRoundRelativeLayout_qmui_radius                = 0x000027cf;
        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft      = 0x000027d0;
        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight     = 0x000027d1;
        public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft         = 0x000027d2;
        public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight        = 0x000027d3;
        /**
         * QMUISeekBar takes only 0x27d4 and 0x27d5 (10196 and 10197), one for tick height and one
         * for tick width.
         */
        public static final int QMUISeekBar_qmui_seek_bar_tick_height              = 0x000027d4;
        public static final int QMUISeekBar_qmui_seek_bar_tick_width               = 0x000027d5;
        /**
         * QMUISkinDef takes 22 values, 0x27d6 to 0x27eb (10198 to 10219). Each name carries the
         * qmui_skin_ prefix. The four separator and four text_compound_src lines are each in
         * alphabetical order: bottom, left, right, top.
         */
        public static final int QMUISkinDef_qmui_skin_alpha                        = 0x000027d6;
        public static final int QMUISkinDef_qmui_skin_background                   = 0x000027d7;
        public static final int QMUISkinDef_qmui_skin_bg_tint_color                = 0x000027d8;
        public static final int QMUISkinDef_qmui_skin_border                       = 0x000027d9;
        public static final int QMUISkinDef_qmui_skin_hint_color                   = 0x000027da;
        public static final int QMUISkinDef_qmui_skin_more_bg_color                = 0x000027db;
        public static final int QMUISkinDef_qmui_skin_more_text_color              = 0x000027dc;
        public static final int QMUISkinDef_qmui_skin_progress_color               = 0x000027dd;
        public static final int QMUISkinDef_qmui_skin_second_text_color            = 0x000027de;
        public static final int QMUISkinDef_qmui_skin_separator_bottom             = 0x000027df;
        public static final int QMUISkinDef_qmui_skin_separator_left               = 0x000027e0;
        public static final int QMUISkinDef_qmui_skin_separator_right              = 0x000027e1;
        public static final int QMUISkinDef_qmui_skin_separator_top                = 0x000027e2;
        public static final int QMUISkinDef_qmui_skin_src                          = 0x000027e3;
        public static final int QMUISkinDef_qmui_skin_text_color                         = 0x000027e4;
        public static final int QMUISkinDef_qmui_skin_text_compound_src_bottom           = 0x000027e5;
        public static final int QMUISkinDef_qmui_skin_text_compound_src_left             = 0x000027e6;
        public static final int QMUISkinDef_qmui_skin_text_compound_src_right            = 0x000027e7;
        public static final int QMUISkinDef_qmui_skin_text_compound_src_top              = 0x000027e8;
        public static final int QMUISkinDef_qmui_skin_text_compound_tint_color           = 0x000027e9;
        public static final int QMUISkinDef_qmui_skin_tint_color                         = 0x000027ea;
        public static final int QMUISkinDef_qmui_skin_underline                          = 0x000027eb;
        public static final int QMUISlider_qmui_slider_bar_constraint_thumb_in_moving    = 0x000027ec;
        public static final int QMUISlider_qmui_slider_bar_height                        = 0x000027ed;
        public static final int QMUISlider_qmui_slider_bar_normal_color                  = 0x000027ee;
        public static final int QMUISlider_qmui_slider_bar_padding_hor_for_thumb_shadow  = 0x000027ef;
        public static final int QMUISlider_qmui_slider_bar_padding_ver_for_thumb_shadow  = 0x000027f0;
        public static final int QMUISlider_qmui_slider_bar_progress_color                = 0x000027f1;
        public static final int QMUISlider_qmui_slider_bar_record_progress_color         = 0x000027f2;
        public static final int QMUISlider_qmui_slider_bar_thumb_size                    = 0x000027f3;
        public static final int QMUISlider_qmui_slider_bar_thumb_style_attr              = 0x000027f4;
        public static final int QMUISlider_qmui_slider_bar_tick_count                    = 0x000027f5;
        public static final int QMUISlider_qmui_slider_bar_use_clip_children_by_developer= 0x000027f6;
        /**
         * QMUITabSegment takes eleven values, 0x27f7 to 0x2801 (10231 to 10241). The group has
         * separate names for normal and selected text size next to android_textSize, and each
         * holds its own number.
         */
        public static final int QMUITabSegment_android_textSize                    = 0x000027f7;
        public static final int QMUITabSegment_qmui_tab_has_indicator              = 0x000027f8;
        public static final int QMUITabSegment_qmui_tab_icon_position              = 0x000027f9;
        public static final int QMUITabSegment_qmui_tab_indicator_height           = 0x000027fa;
        public static final int QMUITabSegment_qmui_tab_indicator_top              = 0x000027fb;
        public static final int QMUITabSegment_qmui_tab_indicator_with_follow_content     = 0x000027fc;
        public static final int QMUITabSegment_qmui_tab_mode                       = 0x000027fd;
        public static final int QMUITabSegment_qmui_tab_normal_text_size           = 0x000027fe;
        public static final int QMUITabSegment_qmui_tab_select_no_animation        = 0x000027ff;
        public static final int QMUITabSegment_qmui_tab_selected_text_size         = 0x00002800;
        public static final int QMUITabSegment_qmui_tab_space                      = 0x00002801;
        public static final int QMUITextAppearance_android_shadowColor             = 0x00002802;
        public static final int QMUITextAppearance_android_shadowDx                = 0x00002803;
        public static final int QMUITextAppearance_android_shadowDy                = 0x00002804;
        public static final int QMUITextAppearance_android_shadowRadius            = 0x00002805;
        public static final int QMUITextAppearance_android_textColor               = 0x00002806;
        public static final int QMUITextAppearance_android_textColorHint           = 0x00002807;
        public static final int QMUITextAppearance_android_textSize                = 0x00002808;
        public static final int QMUITextAppearance_android_textStyle               = 0x00002809;
        public static final int QMUITextAppearance_android_typeface                = 0x0000280a;
        public static final int QMUITextAppearance_textAllCaps                     = 0x0000280b;
        /**
         * QMUITextCommonStyleDef takes fifteen values, 0x280c to 0x281a (10252 to 10266). Each of
         * them ends in an android attribute name.
         */
        public static final int QMUITextCommonStyleDef_android_background                  = 0x0000280c;
        public static final int QMUITextCommonStyleDef_android_drawablePadding             = 0x0000280d;
        public static final int QMUITextCommonStyleDef_android_ellipsize                   = 0x0000280e;
        public static final int QMUITextCommonStyleDef_android_gravity                     = 0x0000280f;
        public static final int QMUITextCommonStyleDef_android_lineSpacingExtra            = 0x00002810;
        public static final int QMUITextCommonStyleDef_android_maxLines                    = 0x00002811;
        public static final int QMUITextCommonStyleDef_android_paddingBottom               = 0x00002812;
        public static final int QMUITextCommonStyleDef_android_paddingLeft                 = 0x00002813;
        public static final int QMUITextCommonStyleDef_android_paddingRight                = 0x00002814;
        public static final int QMUITextCommonStyleDef_android_paddingTop                  = 0x00002815;
        public static final int QMUITextCommonStyleDef_android_singleLine                  = 0x00002816;
        public static final int QMUITextCommonStyleDef_android_textColor                   = 0x00002817;
        public static final int QMUITextCommonStyleDef_android_textColorHint               = 0x00002818;
        public static final int QMUITextCommonStyleDef_android_textSize                    = 0x00002819;
        public static final int QMUITextCommonStyleDef_android_textStyle                   = 0x0000281a;
        /**
         * QMUITopBar takes eighteen values, 0x281b to 0x282c (10267 to 10284). The
         * android_ellipsize line comes first, then the qmui_topbar names in alphabetical order.
         */
        public static final int QMUITopBar_android_ellipsize                               = 0x0000281b;
        public static final int QMUITopBar_qmui_topbar_image_btn_height               = 0x0000281c;
        public static final int QMUITopBar_qmui_topbar_image_btn_width                = 0x0000281d;
        public static final int QMUITopBar_qmui_topbar_left_back_drawable_id          = 0x0000281e;
        public static final int QMUITopBar_qmui_topbar_subtitle_bold                  = 0x0000281f;
        public static final int QMUITopBar_qmui_topbar_subtitle_color                 = 0x00002820;
        public static final int QMUITopBar_qmui_topbar_subtitle_text_size             = 0x00002821;
        public static final int QMUITopBar_qmui_topbar_text_btn_bold                  = 0x00002822;
        public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list      = 0x00002823;
        public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal    = 0x00002824;
        public static final int QMUITopBar_qmui_topbar_text_btn_text_size             = 0x00002825;
        public static final int QMUITopBar_qmui_topbar_title_bold                     = 0x00002826;
        public static final int QMUITopBar_qmui_topbar_title_color                    = 0x00002827;
        public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 0x00002828;
        public static final int QMUITopBar_qmui_topbar_title_gravity                  = 0x00002829;
        public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside  = 0x0000282a;
        public static final int QMUITopBar_qmui_topbar_title_text_size                = 0x0000282b;
        public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle  = 0x0000282c;
        /**
         * RangeSeekBar starts at 0x282d (10285). It has 44 hexadecimal lines up to 0x2858 (10328)
         * and two decimal lines at 10329 and 10330, so the group spans 46 values.
         */
        public static final int RangeSeekBar_rsb_gravity                                     = 0x0000282d;
        public static final int RangeSeekBar_rsb_indicator_arrow_size                        = 0x0000282e;
        public static final int RangeSeekBar_rsb_indicator_background_color                  = 0x0000282f;
        public static final int RangeSeekBar_rsb_indicator_drawable                          = 0x00002830;
        public static final int RangeSeekBar_rsb_indicator_height                            = 0x00002831;
        public static final int RangeSeekBar_rsb_indicator_margin                            = 0x00002832;
        public static final int RangeSeekBar_rsb_indicator_padding_bottom                    = 0x00002833;
        public static final int RangeSeekBar_rsb_indicator_padding_left                      = 0x00002834;
        public static final int RangeSeekBar_rsb_indicator_padding_right                     = 0x00002835;
        public static final int RangeSeekBar_rsb_indicator_padding_top                       = 0x00002836;
        public static final int RangeSeekBar_rsb_indicator_radius                            = 0x00002837;
        public static final int RangeSeekBar_rsb_indicator_show_mode                         = 0x00002838;
        public static final int RangeSeekBar_rsb_indicator_text_color                        = 0x00002839;
        public static final int RangeSeekBar_rsb_indicator_text_size                         = 0x0000283a;
        public static final int RangeSeekBar_rsb_indicator_width                             = 0x0000283b;
        public static final int RangeSeekBar_rsb_max                                         = 0x0000283c;
        public static final int RangeSeekBar_rsb_min                                         = 0x0000283d;
        public static final int RangeSeekBar_rsb_min_interval                                = 0x0000283e;
        public static final int RangeSeekBar_rsb_mode                                        = 0x0000283f;
        public static final int RangeSeekBar_rsb_progress_color                              = 0x00002840;
        public static final int RangeSeekBar_rsb_progress_default_color                      = 0x00002841;
        public static final int RangeSeekBar_rsb_progress_drawable                           = 0x00002842;
        public static final int RangeSeekBar_rsb_progress_drawable_default                   = 0x00002843;
        public static final int RangeSeekBar_rsb_progress_height                             = 0x00002844;
        public static final int RangeSeekBar_rsb_progress_radius                             = 0x00002845;
        public static final int RangeSeekBar_rsb_step_auto_bonding                           = 0x00002846;
        public static final int RangeSeekBar_rsb_step_color                                  = 0x00002847;
        public static final int RangeSeekBar_rsb_step_drawable                               = 0x00002848;
        public static final int RangeSeekBar_rsb_step_height                                 = 0x00002849;
        public static final int RangeSeekBar_rsb_step_radius                                 = 0x0000284a;
        public static final int RangeSeekBar_rsb_step_width                                  = 0x0000284b;
        public static final int RangeSeekBar_rsb_steps                                       = 0x0000284c;
        public static final int RangeSeekBar_rsb_thumb_drawable                              = 0x0000284d;
        public static final int RangeSeekBar_rsb_thumb_height                                = 0x0000284e;
        public static final int RangeSeekBar_rsb_thumb_inactivated_drawable                  = 0x0000284f;
        public static final int RangeSeekBar_rsb_thumb_scale_ratio                           = 0x00002850;
        public static final int RangeSeekBar_rsb_thumb_width                                 = 0x00002851;
        public static final int RangeSeekBar_rsb_tick_mark_gravity                           = 0x00002852;
        public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color               = 0x00002853;
        public static final int RangeSeekBar_rsb_tick_mark_layout_gravity                    = 0x00002854;
        public static final int RangeSeekBar_rsb_tick_mark_mode                              = 0x00002855;
        public static final int RangeSeekBar_rsb_tick_mark_number                            = 0x00002856;
        public static final int RangeSeekBar_rsb_tick_mark_text_array                        = 0x00002857;
        public static final int RangeSeekBar_rsb_tick_mark_text_color                        = 0x00002858;


        public static final int RangeSeekBar_rsb_tick_mark_text_margin = 10329;
        public static final int RangeSeekBar_rsb_tick_mark_text_size = 10330;
        /**
         * RecycleListView takes 10331 and 10332. The next group, RecyclerView, is spelled
         * differently and takes twelve values, 10333 to 10344.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 10331;
        public static final int RecycleListView_paddingTopNoTitle = 10332;
        public static final int RecyclerView_android_clipToPadding = 10333;
        public static final int RecyclerView_android_descendantFocusability = 10334;
        public static final int RecyclerView_android_orientation = 10335;
        public static final int RecyclerView_fastScrollEnabled = 10336;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10337;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10338;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10339;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10340;
        public static final int RecyclerView_layoutManager = 10341;
        public static final int RecyclerView_reverseLayout = 10342;
        public static final int RecyclerView_spanCount = 10343;
        public static final int RecyclerView_stackFromEnd = 10344;
        /**
         * ScrimInsetsFrameLayout takes 10345 and ScrollingViewBehavior_Layout takes 10346, one
         * value each.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 10345;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10346;
        /**
         * SearchView takes seventeen values, 10347 to 10363. The four android names come first,
         * then the rest in alphabetical order.
         */
        public static final int SearchView_android_focusable = 10347;
        public static final int SearchView_android_imeOptions = 10348;
        public static final int SearchView_android_inputType = 10349;
        public static final int SearchView_android_maxWidth = 10350;
        public static final int SearchView_closeIcon = 10351;
        public static final int SearchView_commitIcon = 10352;
        public static final int SearchView_defaultQueryHint = 10353;
        public static final int SearchView_goIcon = 10354;
        public static final int SearchView_iconifiedByDefault = 10355;
        public static final int SearchView_layout = 10356;
        public static final int SearchView_queryBackground = 10357;
        public static final int SearchView_queryHint = 10358;
        public static final int SearchView_searchHintIcon = 10359;
        public static final int SearchView_searchIcon = 10360;
        public static final int SearchView_submitBackground = 10361;
        public static final int SearchView_suggestionRowLayout = 10362;
        public static final int SearchView_voiceIcon = 10363;
        /**
         * SeekBarView takes eight values, 10364 to 10371. The names are used as they stand,
         * including the ones that start with m.
         */
        public static final int SeekBarView_angle = 10364;
        public static final int SeekBarView_bgColor = 10365;
        public static final int SeekBarView_fillColor = 10366;
        public static final int SeekBarView_mLineHeight = 10367;
        public static final int SeekBarView_mRadius = 10368;
        public static final int SeekBarView_mRoundRectHeight = 10369;
        public static final int SeekBarView_mTextSize = 10370;
        public static final int SeekBarView_max = 10371;
        /**
         * ShapeAppearance takes ten values, 10372 to 10381: five cornerFamily names, then five
         * cornerSize names, each set ordered general, BottomLeft, BottomRight, TopLeft, TopRight.
         */
        public static final int ShapeAppearance_cornerFamily = 10372;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 10373;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 10374;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 10375;
        public static final int ShapeAppearance_cornerFamilyTopRight = 10376;
        public static final int ShapeAppearance_cornerSize = 10377;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 10378;
        public static final int ShapeAppearance_cornerSizeBottomRight = 10379;
        public static final int ShapeAppearance_cornerSizeTopLeft = 10380;
        public static final int ShapeAppearance_cornerSizeTopRight = 10381;
        /**
         * SideBar takes five values, 10382 to 10386.
         */
        public static final int SideBar_A = 10382;
        public static final int SideBar_bigTextSize = 10383;
        public static final int SideBar_fontScale = 10384;
        public static final int SideBar_gapBetweenText = 10385;
        public static final int SideBar_openCount = 10386;
        /**
         * SimpleDraweeView takes 31 values, 10387 to 10417. Its round names cover Start and End as
         * well as Left and Right, and each of these has its own number.
         */
        public static final int SimpleDraweeView_actualImageResource = 10387;
        public static final int SimpleDraweeView_actualImageScaleType = 10388;
        public static final int SimpleDraweeView_actualImageUri = 10389;
        public static final int SimpleDraweeView_backgroundImage = 10390;
        public static final int SimpleDraweeView_fadeDuration = 10391;
        public static final int SimpleDraweeView_failureImage = 10392;
        public static final int SimpleDraweeView_failureImageScaleType = 10393;
        public static final int SimpleDraweeView_overlayImage = 10394;
        public static final int SimpleDraweeView_placeholderImage = 10395;
        public static final int SimpleDraweeView_placeholderImageScaleType = 10396;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 10397;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 10398;
        public static final int SimpleDraweeView_progressBarImage = 10399;
        public static final int SimpleDraweeView_progressBarImageScaleType = 10400;
        public static final int SimpleDraweeView_retryImage = 10401;
        public static final int SimpleDraweeView_retryImageScaleType = 10402;
        public static final int SimpleDraweeView_roundAsCircle = 10403;
        public static final int SimpleDraweeView_roundBottomEnd = 10404;
        public static final int SimpleDraweeView_roundBottomLeft = 10405;
        public static final int SimpleDraweeView_roundBottomRight = 10406;
        public static final int SimpleDraweeView_roundBottomStart = 10407;
        public static final int SimpleDraweeView_roundTopEnd = 10408;
        public static final int SimpleDraweeView_roundTopLeft = 10409;
        public static final int SimpleDraweeView_roundTopRight = 10410;
        public static final int SimpleDraweeView_roundTopStart = 10411;
        public static final int SimpleDraweeView_roundWithOverlayColor = 10412;
        public static final int SimpleDraweeView_roundedCornerRadius = 10413;
        public static final int SimpleDraweeView_roundingBorderColor = 10414;
        public static final int SimpleDraweeView_roundingBorderPadding = 10415;
        public static final int SimpleDraweeView_roundingBorderWidth = 10416;
        public static final int SimpleDraweeView_viewAspectRatio = 10417;
        /**
         * SnackbarLayout's six lines (10420 to 10425) are listed before Snackbar's two lines at
         * 386, yet Snackbar holds the lower values, 10418 and 10419. So in value order Snackbar
         * comes first, even though it comes second in the list.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 10420;
        public static final int SnackbarLayout_android_maxWidth = 10421;
        public static final int SnackbarLayout_animationMode = 10422;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10423;
        public static final int SnackbarLayout_elevation = 10424;
        public static final int SnackbarLayout_maxActionInlineWidth = 10425;
        /**
         * 10418 and 10419 follow SimpleDraweeView_viewAspectRatio at 10417, which closes the step
         * to SnackbarLayout's 10420.
         */
        public static final int Snackbar_snackbarButtonStyle = 10418;
        public static final int Snackbar_snackbarStyle = 10419;
        /**
         * Spinner takes five values, 10426 to 10430. Three more groups then share the State
         * prefix.
         */
        public static final int Spinner_android_dropDownWidth = 10426;
        public static final int Spinner_android_entries = 10427;
        public static final int Spinner_android_popupBackground = 10428;
        public static final int Spinner_android_prompt = 10429;
        public static final int Spinner_popupTheme = 10430;
        public static final int StateListDrawableItem_android_drawable = 10439;
        public static final int StateListDrawable_android_constantSize = 10433;
        public static final int StateListDrawable_android_dither = 10434;
        public static final int StateListDrawable_android_enterFadeDuration = 10435;
        public static final int StateListDrawable_android_exitFadeDuration = 10436;
        public static final int StateListDrawable_android_variablePadding = 10437;
        public static final int StateListDrawable_android_visible = 10438;
        public static final int StateSet_defaultState = 10440;
        /**
         * State_android_id at 10431 is a different number from Transition_android_id at 10623 and
         * ViewStubCompat_android_id at 10666.
         */
        public static final int State_android_id = 10431;
        public static final int State_constraints = 10432;
        /**
         * SwitchButton takes 22 values, 10441 to 10462. Each name starts with ksw and is used as
         * it stands.
         */
        public static final int SwitchButton_kswAnimationDuration = 10441;
        public static final int SwitchButton_kswBackColor = 10442;
        public static final int SwitchButton_kswBackDrawable = 10443;
        public static final int SwitchButton_kswBackRadius = 10444;
        public static final int SwitchButton_kswFadeBack = 10445;
        public static final int SwitchButton_kswTextAdjust = 10446;
        public static final int SwitchButton_kswTextExtra = 10447;
        public static final int SwitchButton_kswTextOff = 10448;
        public static final int SwitchButton_kswTextOn = 10449;
        public static final int SwitchButton_kswTextThumbInset = 10450;
        public static final int SwitchButton_kswThumbColor = 10451;
        public static final int SwitchButton_kswThumbDrawable = 10452;
        public static final int SwitchButton_kswThumbHeight = 10453;
        public static final int SwitchButton_kswThumbMargin = 10454;
        public static final int SwitchButton_kswThumbMarginBottom = 10455;
        public static final int SwitchButton_kswThumbMarginLeft = 10456;
        public static final int SwitchButton_kswThumbMarginRight = 10457;
        public static final int SwitchButton_kswThumbMarginTop = 10458;
        public static final int SwitchButton_kswThumbRadius = 10459;
        public static final int SwitchButton_kswThumbRangeRatio = 10460;
        public static final int SwitchButton_kswThumbWidth = 10461;
        public static final int SwitchButton_kswTintColor = 10462;
        /**
         * SwitchCompat takes fourteen values, 10463 to 10476, and SwitchMaterial takes the single
         * value 10477 after it.
         */
        public static final int SwitchCompat_android_textOff = 10463;
        public static final int SwitchCompat_android_textOn = 10464;
        public static final int SwitchCompat_android_thumb = 10465;
        public static final int SwitchCompat_showText = 10466;
        public static final int SwitchCompat_splitTrack = 10467;
        public static final int SwitchCompat_switchMinWidth = 10468;
        public static final int SwitchCompat_switchPadding = 10469;
        public static final int SwitchCompat_switchTextAppearance = 10470;
        public static final int SwitchCompat_thumbTextPadding = 10471;
        public static final int SwitchCompat_thumbTint = 10472;
        public static final int SwitchCompat_thumbTintMode = 10473;
        public static final int SwitchCompat_track = 10474;
        public static final int SwitchCompat_trackTint = 10475;
        public static final int SwitchCompat_trackTintMode = 10476;
        public static final int SwitchMaterial_useMaterialThemeColors = 10477;
        /**
         * TabGradientTextView takes 10478 and 10479, and TabItem takes 10480 to 10482.
         */
        public static final int TabGradientTextView_cy_textColorNormal = 10478;
        public static final int TabGradientTextView_cy_textColorSelected = 10479;
        public static final int TabItem_android_icon = 10480;
        public static final int TabItem_android_layout = 10481;
        public static final int TabItem_android_text = 10482;
        /**
         * TabLayout takes 25 values, 10483 to 10507. Its names overlap the attr class names such
         * as tabMode, but they hold different numbers. For example, TabLayout_tabMode is 10497
         * while attr.tabMode is 1524.
         */
        public static final int TabLayout_tabBackground = 10483;
        public static final int TabLayout_tabContentStart = 10484;
        public static final int TabLayout_tabGravity = 10485;
        public static final int TabLayout_tabIconTint = 10486;
        public static final int TabLayout_tabIconTintMode = 10487;
        public static final int TabLayout_tabIndicator = 10488;
        public static final int TabLayout_tabIndicatorAnimationDuration = 10489;
        public static final int TabLayout_tabIndicatorColor = 10490;
        public static final int TabLayout_tabIndicatorFullWidth = 10491;
        public static final int TabLayout_tabIndicatorGravity = 10492;
        public static final int TabLayout_tabIndicatorHeight = 10493;
        public static final int TabLayout_tabInlineLabel = 10494;
        public static final int TabLayout_tabMaxWidth = 10495;
        public static final int TabLayout_tabMinWidth = 10496;
        public static final int TabLayout_tabMode = 10497;
        public static final int TabLayout_tabPadding = 10498;
        public static final int TabLayout_tabPaddingBottom = 10499;
        public static final int TabLayout_tabPaddingEnd = 10500;
        public static final int TabLayout_tabPaddingStart = 10501;
        public static final int TabLayout_tabPaddingTop = 10502;
        public static final int TabLayout_tabRippleColor = 10503;
        public static final int TabLayout_tabSelectedTextColor = 10504;
        public static final int TabLayout_tabTextAppearance = 10505;
        public static final int TabLayout_tabTextColor = 10506;
        public static final int TabLayout_tabUnboundedRipple = 10507;
        /**
         * TabLayoutMulti (10508 to 10510) and TabLayoutScroll (10511 and 10512) share the
         * cy_space_horizontal and cy_space_vertical suffixes but hold different values.
         */
        public static final int TabLayoutMulti_cy_scrollable = 10508;
        public static final int TabLayoutMulti_cy_space_horizontal = 10509;
        public static final int TabLayoutMulti_cy_space_vertical = 10510;
        public static final int TabLayoutScroll_cy_space_horizontal = 10511;
        public static final int TabLayoutScroll_cy_space_vertical = 10512;
        /**
         * TextAppearance takes sixteen values, 10513 to 10528. Both
         * TextAppearance_android_fontFamily and TextAppearance_fontFamily exist, with different
         * numbers, 10513 and 10525.
         */
        public static final int TextAppearance_android_fontFamily = 10513;
        public static final int TextAppearance_android_shadowColor = 10514;
        public static final int TextAppearance_android_shadowDx = 10515;
        public static final int TextAppearance_android_shadowDy = 10516;
        public static final int TextAppearance_android_shadowRadius = 10517;
        public static final int TextAppearance_android_textColor = 10518;
        public static final int TextAppearance_android_textColorHint = 10519;
        public static final int TextAppearance_android_textColorLink = 10520;
        public static final int TextAppearance_android_textFontWeight = 10521;
        public static final int TextAppearance_android_textSize = 10522;
        public static final int TextAppearance_android_textStyle = 10523;
        public static final int TextAppearance_android_typeface = 10524;
        public static final int TextAppearance_fontFamily = 10525;
        public static final int TextAppearance_fontVariationSettings = 10526;
        public static final int TextAppearance_textAllCaps = 10527;
        public static final int TextAppearance_textLocale = 10528;
        /**
         * TextInputLayout takes fifty values, 10529 to 10578. This is the largest group in the
         * decimal part of the run.
         */
        public static final int TextInputLayout_android_hint = 10529;
        public static final int TextInputLayout_android_textColorHint = 10530;
        public static final int TextInputLayout_boxBackgroundColor = 10531;
        public static final int TextInputLayout_boxBackgroundMode = 10532;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 10533;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10534;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 10535;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 10536;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 10537;
        public static final int TextInputLayout_boxStrokeColor = 10538;
        public static final int TextInputLayout_boxStrokeWidth = 10539;
        public static final int TextInputLayout_boxStrokeWidthFocused = 10540;
        public static final int TextInputLayout_counterEnabled = 10541;
        public static final int TextInputLayout_counterMaxLength = 10542;
        public static final int TextInputLayout_counterOverflowTextAppearance = 10543;
        public static final int TextInputLayout_counterOverflowTextColor = 10544;
        public static final int TextInputLayout_counterTextAppearance = 10545;
        public static final int TextInputLayout_counterTextColor = 10546;
        public static final int TextInputLayout_endIconCheckable = 10547;
        public static final int TextInputLayout_endIconContentDescription = 10548;
        public static final int TextInputLayout_endIconDrawable = 10549;
        public static final int TextInputLayout_endIconMode = 10550;
        public static final int TextInputLayout_endIconTint = 10551;
        public static final int TextInputLayout_endIconTintMode = 10552;
        public static final int TextInputLayout_errorEnabled = 10553;
        public static final int TextInputLayout_errorIconDrawable = 10554;
        public static final int TextInputLayout_errorIconTint = 10555;
        public static final int TextInputLayout_errorIconTintMode = 10556;
        public static final int TextInputLayout_errorTextAppearance = 10557;
        public static final int TextInputLayout_errorTextColor = 10558;
        public static final int TextInputLayout_helperText = 10559;
        public static final int TextInputLayout_helperTextEnabled = 10560;
        public static final int TextInputLayout_helperTextTextAppearance = 10561;
        public static final int TextInputLayout_helperTextTextColor = 10562;
        public static final int TextInputLayout_hintAnimationEnabled = 10563;
        public static final int TextInputLayout_hintEnabled = 10564;
        public static final int TextInputLayout_hintTextAppearance = 10565;
        public static final int TextInputLayout_hintTextColor = 10566;
        public static final int TextInputLayout_passwordToggleContentDescription = 10567;
        public static final int TextInputLayout_passwordToggleDrawable = 10568;
        public static final int TextInputLayout_passwordToggleEnabled = 10569;
        public static final int TextInputLayout_passwordToggleTint = 10570;
        public static final int TextInputLayout_passwordToggleTintMode = 10571;
        public static final int TextInputLayout_shapeAppearance = 10572;
        public static final int TextInputLayout_shapeAppearanceOverlay = 10573;
        public static final int TextInputLayout_startIconCheckable = 10574;
        public static final int TextInputLayout_startIconContentDescription = 10575;
        public static final int TextInputLayout_startIconDrawable = 10576;
        public static final int TextInputLayout_startIconTint = 10577;
        public static final int TextInputLayout_startIconTintMode = 10578;
        /**
         * ThemeEnforcement takes three values, 10579 to 10581.
         */
        public static final int ThemeEnforcement_android_textAppearance = 10579;
        public static final int ThemeEnforcement_enforceMaterialTheme = 10580;
        public static final int ThemeEnforcement_enforceTextAppearance = 10581;
        /**
         * Toolbar takes thirty values, 10582 to 10611. Toolbar_popupTheme at 10599 is a different
         * number from Spinner_popupTheme at 10430.
         */
        public static final int Toolbar_android_gravity = 10582;
        public static final int Toolbar_android_minHeight = 10583;
        public static final int Toolbar_buttonGravity = 10584;
        public static final int Toolbar_collapseContentDescription = 10585;
        public static final int Toolbar_collapseIcon = 10586;
        public static final int Toolbar_contentInsetEnd = 10587;
        public static final int Toolbar_contentInsetEndWithActions = 10588;
        public static final int Toolbar_contentInsetLeft = 10589;
        public static final int Toolbar_contentInsetRight = 10590;
        public static final int Toolbar_contentInsetStart = 10591;
        public static final int Toolbar_contentInsetStartWithNavigation = 10592;
        public static final int Toolbar_logo = 10593;
        public static final int Toolbar_logoDescription = 10594;
        public static final int Toolbar_maxButtonHeight = 10595;
        public static final int Toolbar_menu = 10596;
        public static final int Toolbar_navigationContentDescription = 10597;
        public static final int Toolbar_navigationIcon = 10598;
        public static final int Toolbar_popupTheme = 10599;
        public static final int Toolbar_subtitle = 10600;
        public static final int Toolbar_subtitleTextAppearance = 10601;
        public static final int Toolbar_subtitleTextColor = 10602;
        public static final int Toolbar_title = 10603;
        public static final int Toolbar_titleMargin = 10604;
        public static final int Toolbar_titleMarginBottom = 10605;
        public static final int Toolbar_titleMarginEnd = 10606;
        public static final int Toolbar_titleMarginStart = 10607;
        public static final int Toolbar_titleMarginTop = 10608;
        public static final int Toolbar_titleMargins = 10609;
        public static final int Toolbar_titleTextAppearance = 10610;
        public static final int Toolbar_titleTextColor = 10611;
        /**
         * Transform takes eleven values, 10612 to 10622. Each name ends in an android view
         * property.
         */
        public static final int Transform_android_elevation = 10612;
        public static final int Transform_android_rotation = 10613;
        public static final int Transform_android_rotationX = 10614;
        public static final int Transform_android_rotationY = 10615;
        public static final int Transform_android_scaleX = 10616;
        public static final int Transform_android_scaleY = 10617;
        public static final int Transform_android_transformPivotX = 10618;
        public static final int Transform_android_transformPivotY = 10619;
        public static final int Transform_android_translationX = 10620;
        public static final int Transform_android_translationY = 10621;
        public static final int Transform_android_translationZ = 10622;
        /**
         * Transition takes eleven values, 10623 to 10633.
         */
        public static final int Transition_android_id = 10623;
        public static final int Transition_autoTransition = 10624;
        public static final int Transition_constraintSetEnd = 10625;
        public static final int Transition_constraintSetStart = 10626;
        public static final int Transition_duration = 10627;
        public static final int Transition_layoutDuringTransition = 10628;
        public static final int Transition_motionInterpolator = 10629;
        public static final int Transition_pathMotionArc = 10630;
        public static final int Transition_staggered = 10631;
        public static final int Transition_transitionDisable = 10632;
        public static final int Transition_transitionFlags = 10633;
        /**
         * VScrollScreenLayout takes five values, 10634 to 10638. They match
         * attr.vssl_default_page_index and the rest by suffix, but attr holds 1640 to 1644.
         */
        public static final int VScrollScreenLayout_vssl_default_page_index = 10634;
        public static final int VScrollScreenLayout_vssl_flip_anim_time = 10635;
        public static final int VScrollScreenLayout_vssl_flip_ratio = 10636;
        public static final int VScrollScreenLayout_vssl_rebound_anim_time = 10637;
        public static final int VScrollScreenLayout_vssl_y_slide_ratio = 10638;
        /**
         * Variant takes five values, 10639 to 10643, and VerticalRangeSeekBar takes 10644 to
         * 10646.
         */
        public static final int Variant_constraints = 10639;
        public static final int Variant_region_heightLessThan = 10640;
        public static final int Variant_region_heightMoreThan = 10641;
        public static final int Variant_region_widthLessThan = 10642;
        public static final int Variant_region_widthMoreThan = 10643;
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation = 10644;
        public static final int VerticalRangeSeekBar_rsb_orientation = 10645;
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation = 10646;
        /**
         * VerticalSeekBar takes 10647, and VerticalTextView takes nine values, 10648 to 10656.
         */
        public static final int VerticalSeekBar_seekBarRotation = 10647;
        public static final int VerticalTextView_charSpacingExtra = 10648;
        /**
         * VerticalTextView_lineSpacingExtra at 10649 is a different number from the
         * android_lineSpacingExtra lines in the QMUI groups, such as 0x2794 (10132).
         */
        public static final int VerticalTextView_lineSpacingExtra = 10649;
        public static final int VerticalTextView_showActionMenu = 10650;
        public static final int VerticalTextView_textHeightLightColor = 10651;
        public static final int VerticalTextView_textLeftToRight = 10652;
        public static final int VerticalTextView_underLineColor = 10653;
        public static final int VerticalTextView_underLineText = 10654;
        public static final int VerticalTextView_underLineWidth = 10655;
        public static final int VerticalTextView_underlineOffset = 10656;
        /**
         * View takes five values, 10657 to 10661. It has both View_android_theme and View_theme,
         * and they hold different numbers.
         */
        public static final int View_android_focusable = 10657;
        public static final int View_android_theme = 10658;
        public static final int View_paddingEnd = 10659;
        public static final int View_paddingStart = 10660;
        public static final int View_theme = 10661;
        /**
         * ViewBackgroundHelper takes 10662 to 10664, ViewPager2 takes 10665, and ViewStubCompat
         * takes 10666 to 10668.
         */
        public static final int ViewBackgroundHelper_android_background = 10662;
        public static final int ViewBackgroundHelper_backgroundTint = 10663;
        public static final int ViewBackgroundHelper_backgroundTintMode = 10664;
        public static final int ViewPager2_android_orientation = 10665;
        public static final int ViewStubCompat_android_id = 10666;
        public static final int ViewStubCompat_android_inflatedId = 10667;
        public static final int ViewStubCompat_android_layout = 10668;
        /**
         * WheelPicker takes seventeen values, 10669 to 10685, which closes the styleable run. Its
         * names match attr entries such as wheel_atmospheric at 1651, but the numbers here are
         * different.
         */
        public static final int WheelPicker_wheel_atmospheric = 10669;
        public static final int WheelPicker_wheel_curtain = 10670;
        public static final int WheelPicker_wheel_curtain_color = 10671;
        public static final int WheelPicker_wheel_curved = 10672;
        public static final int WheelPicker_wheel_cyclic = 10673;
        public static final int WheelPicker_wheel_data = 10674;
        public static final int WheelPicker_wheel_indicator = 10675;
        public static final int WheelPicker_wheel_indicator_color = 10676;
        public static final int WheelPicker_wheel_indicator_size = 10677;
        public static final int WheelPicker_wheel_item_align = 10678;
        public static final int WheelPicker_wheel_item_space = 10679;
        public static final int WheelPicker_wheel_item_text_color = 10680;
        public static final int WheelPicker_wheel_item_text_size = 10681;
        public static final int WheelPicker_wheel_maximum_width_text = 10682;
        public static final int WheelPicker_wheel_maximum_width_text_position = 10683;
        public static final int WheelPicker_wheel_same_width = 10684;
        public static final int WheelPicker_wheel_selected_item_position = 10685;
    }


  /**
   * Integer constants. Its 27 fields hold 6273 to 6299, one per field in line order, so each value
   * equals 6273 plus the field's position counted from zero. For example,
   * react_native_dev_server_port is position 22, which gives 6295.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur = 6273;

    public static final int abc_config_activityShortDur = 6274;

    /**
     * animation_default_duration (6275) comes right after the two abc_config entries. The names
     * are in alphabetical order, and the values rise with them.
     */
    public static final int animation_default_duration = 6275;

    public static final int app_bar_elevation_anim_duration = 6276;

    public static final int bottom_sheet_slide_duration = 6277;

    public static final int cancel_button_image_alpha = 6278;

    public static final int config_tooltipAnimTime = 6279;

    public static final int default_round_menu_deviation_degree = 6280;

    public static final int default_round_menu_number = 6281;

    public static final int design_snackbar_text_max_lines = 6282;

    public static final int design_tab_indicator_anim_duration_ms = 6283;

    public static final int hide_password_duration = 6284;

    public static final int mtrl_badge_max_character_count = 6285;

    public static final int mtrl_btn_anim_delay_ms = 6286;

    public static final int mtrl_btn_anim_duration_ms = 6287;

    public static final int mtrl_calendar_header_orientation = 6288;

    public static final int mtrl_calendar_selection_text_lines = 6289;

    public static final int mtrl_calendar_year_selector_span = 6290;

    public static final int mtrl_card_anim_delay_ms = 6291;

    public static final int mtrl_card_anim_duration_ms = 6292;

    public static final int mtrl_chip_anim_duration = 6293;

    public static final int mtrl_tab_indicator_anim_duration_ms = 6294;

    /**
     * The two react_native entries hold the consecutive values 6295 and 6296, like their
     * neighbours.
     */
    public static final int react_native_dev_server_port = 6295;

    public static final int react_native_inspector_proxy_port = 6296;

    public static final int show_password_duration = 6297;

    public static final int status_bar_notification_info_maxnum = 6298;

    /**
     * 6299 is the last value of this class.
     */
    public static final int ucrop_progress_loading_anim_time = 6299;
  }

  /**
   * Layout constants. Its 372 fields hold 6360 to 6731, rising by one for each field in line
   * order. The names are sorted by character code, so an underscore sorts after letters at the
   * same position, and shamrthome comes before smarthome.
   */
  public static final class layout {
    /**
     * The five hwpush entries take 6360 to 6364. Their names end in numbers, and those numbers are
     * not their offsets in the run.
     */
    public static final int hwpush_icons_layout = 6360;

    public static final int hwpush_layout2 = 6361;

    public static final int hwpush_layout4 = 6362;

    public static final int hwpush_layout7 = 6363;

    public static final int hwpush_layout8 = 6364;

    public static final int include_pickerview_topbar = 6365;

    public static final int include_title_base = 6366;

    /**
     * The item_ names take 6367 to 6384 and are used as they stand.
     */
    public static final int item_address = 6367;

    public static final int item_devicecount_view = 6368;

    public static final int item_deviceroom_view = 6369;

    public static final int item_devicezuhe = 6370;

    public static final int item_floormanager_view = 6371;

    public static final int item_housechange_view = 6372;

    public static final int item_link_scene_view = 6373;

    public static final int item_linkage_add_conditions_first_view = 6374;

    public static final int item_linkage_conditions_or_devcie_view = 6375;

    public static final int item_linkage_timer_view = 6376;

    public static final int item_list_select_device = 6377;

    public static final int item_list_select_room_or_floor = 6378;

    public static final int item_list_selected_device = 6379;

    public static final int item_list_selected_room = 6380;

    public static final int item_roomchangefloor_view = 6381;

    public static final int item_scenetype_hard = 6382;

    public static final int item_timing_view = 6383;

    public static final int item_windspeed_view = 6384;

    /**
     * layout_basepickerview (6385) and layout_basepickerviews (6386) are two separate constants
     * that differ by one trailing letter.
     */
    public static final int layout_basepickerview = 6385;

    public static final int layout_basepickerviews = 6386;

    public static final int layout_date_picker_view = 6387;

    public static final int layout_msg_center_empty = 6388;

    public static final int layout_received_share_device_empty = 6389;

    public static final int layout_share_device_empty = 6390;

    public static final int list_linkage_temperature_item = 6391;

    public static final int loading_row = 6392;

    public static final int member_footer_view = 6393;

    /**
     * The mtrl_ entries run from 6394 to 6421: four alert dialog names, the mtrl_calendar set, two
     * snackbar names and the mtrl_picker set.
     */
    public static final int mtrl_alert_dialog = 6394;

    public static final int mtrl_alert_dialog_actions = 6395;

    public static final int mtrl_alert_dialog_title = 6396;

    public static final int mtrl_alert_select_dialog_item = 6397;

    public static final int mtrl_alert_select_dialog_multichoice = 6398;

    public static final int mtrl_alert_select_dialog_singlechoice = 6399;

    public static final int mtrl_calendar_day = 6400;

    public static final int mtrl_calendar_day_of_week = 6401;

    public static final int mtrl_calendar_days_of_week = 6402;

    public static final int mtrl_calendar_horizontal = 6403;

    public static final int mtrl_calendar_month = 6404;

    public static final int mtrl_calendar_month_labeled = 6405;

    public static final int mtrl_calendar_month_navigation = 6406;

    public static final int mtrl_calendar_months = 6407;

    public static final int mtrl_calendar_vertical = 6408;

    public static final int mtrl_calendar_year = 6409;

    public static final int mtrl_layout_snackbar = 6410;

    public static final int mtrl_layout_snackbar_include = 6411;

    public static final int mtrl_picker_actions = 6412;

    public static final int mtrl_picker_dialog = 6413;

    public static final int mtrl_picker_fullscreen = 6414;

    public static final int mtrl_picker_header_dialog = 6415;

    public static final int mtrl_picker_header_fullscreen = 6416;

    public static final int mtrl_picker_header_selection_text = 6417;

    public static final int mtrl_picker_header_title_text = 6418;

    public static final int mtrl_picker_header_toggle = 6419;

    public static final int mtrl_picker_text_input_date = 6420;

    public static final int mtrl_picker_text_input_date_range = 6421;

    /**
     * The notification_ entries take 6422 to 6436.
     */
    public static final int notification_action = 6422;

    public static final int notification_action_tombstone = 6423;

    public static final int notification_media_action = 6424;

    public static final int notification_media_cancel_action = 6425;

    public static final int notification_template_big_media = 6426;

    public static final int notification_template_big_media_custom = 6427;

    public static final int notification_template_big_media_narrow = 6428;

    public static final int notification_template_big_media_narrow_custom = 6429;

    public static final int notification_template_custom_big = 6430;

    public static final int notification_template_icon_group = 6431;

    public static final int notification_template_lines_media = 6432;

    public static final int notification_template_media = 6433;

    public static final int notification_template_media_custom = 6434;

    public static final int notification_template_part_chronometer = 6435;

    public static final int notification_template_part_time = 6436;

    /**
     * The five pickerview_ entries take 6437 to 6441. The picture_ entries follow from 6442.
     */
    public static final int pickerview_custom_options = 6437;

    public static final int pickerview_custom_time = 6438;

    public static final int pickerview_options = 6439;

    public static final int pickerview_time = 6440;

    public static final int pickerview_twooptions = 6441;

    public static final int picture_activity_external_preview = 6442;

    public static final int picture_activity_video_play = 6443;

    public static final int picture_album_folder_item = 6444;

    public static final int picture_alert_dialog = 6445;

    public static final int picture_audio_dialog = 6446;

    public static final int picture_bottom_bar = 6447;

    public static final int picture_camera_view = 6448;

    public static final int picture_dialog_camera_selected = 6449;

    public static final int picture_empty = 6450;

    public static final int picture_image_grid_item = 6451;

    public static final int picture_image_preview = 6452;

    public static final int picture_item_camera = 6453;

    public static final int picture_new_bottom_bar = 6454;

    public static final int picture_new_title_bar = 6455;

    public static final int picture_play_audio = 6456;

    public static final int picture_preview = 6457;

    public static final int picture_prompt_dialog = 6458;

    public static final int picture_selector = 6459;

    public static final int picture_title_bar = 6460;

    public static final int picture_wechat_preview_gallery = 6461;

    public static final int picture_wechat_style_preview = 6462;

    public static final int picture_wechat_style_selector = 6463;

    public static final int picture_wind_base_dialog = 6464;

    public static final int picture_window_folder = 6465;

    public static final int popup_folder_item_selector = 6466;

    public static final int popup_folder_recyclerview_selector = 6467;

    /**
     * popupwindow_device (6468) and smarthome_popupwindow_device_virtual (6675) are different
     * layouts with different numbers.
     */
    public static final int popupwindow_device = 6468;

    public static final int progress_dialog = 6469;

    /**
     * public_date_picker_view (6470) is a separate constant from layout_date_picker_view (6387)
     * and from view_wheel_date_picker (6726).
     */
    public static final int public_date_picker_view = 6470;

    public static final int public_dialog_porgress = 6471;

    public static final int public_dialog_share_pop_view = 6472;

    public static final int public_dialog_true_layout = 6473;

    public static final int public_general_true_layout = 6474;

    public static final int public_include_title = 6475;

    public static final int public_progress_big_dialog = 6476;

    public static final int public_progress_dialog = 6477;

    public static final int public_textview_with_image_view_widget = 6478;

    /**
     * The four qmui_ layout names take 6479 to 6482.
     */
    public static final int qmui_bottom_sheet_dialog = 6479;

    public static final int qmui_common_list_item = 6480;

    public static final int qmui_empty_view = 6481;

    public static final int qmui_group_list_section_layout = 6482;

    public static final int recyclerview_image_item_selector = 6483;

    public static final int redbox_item_frame = 6484;

    public static final int redbox_item_title = 6485;

    public static final int redbox_view = 6486;

    public static final int scene_view_empty = 6487;

    public static final int select_dialog_item_material = 6488;

    public static final int select_dialog_multichoice_material = 6489;

    public static final int select_dialog_singlechoice_material = 6490;

    public static final int select_ring_cycle = 6491;

    public static final int selector_custom_actionbar_selector = 6492;

    /**
     * The name shamrthome_item_room_view is used as it stands. It sorts ahead of every smarthome_
     * name because h comes before m.
     */
    public static final int shamrthome_item_room_view = 6493;

    /**
     * The smarthome_activity_ entries start at 6494 and run to 6595 (ws_record). Each name points
     * to its own layout constant.
     */
    public static final int smarthome_activity_about = 6494;

    public static final int smarthome_activity_abstract_device_envirion_detail = 6495;

    public static final int smarthome_activity_abstract_device_envirion_detail_bar_chart = 6496;

    public static final int smarthome_activity_account_manager = 6497;

    public static final int smarthome_activity_add_device = 6498;

    public static final int smarthome_activity_add_permission = 6499;

    public static final int smarthome_activity_air_switch_replace = 6500;

    public static final int smarthome_activity_button_show = 6501;

    public static final int smarthome_activity_capture = 6502;

    /**
     * smarthome_activity_centel_control (6503) and smarthome_activity_center_control (6504) are
     * two separate constants next to each other. Code has to name the exact one it inflates.
     */
    public static final int smarthome_activity_centel_control = 6503;

    public static final int smarthome_activity_center_control = 6504;

    public static final int smarthome_activity_change_name = 6505;

    public static final int smarthome_activity_choose_wifi_config = 6506;

    public static final int smarthome_activity_choose_wifi_device = 6507;

    public static final int smarthome_activity_collection = 6508;

    public static final int smarthome_activity_confirm_change = 6509;

    public static final int smarthome_activity_device_add = 6510;

    public static final int smarthome_activity_device_belong = 6511;

    public static final int smarthome_activity_device_belong_scene = 6512;

    public static final int smarthome_activity_device_bind_switch = 6513;

    public static final int smarthome_activity_device_count_down = 6514;

    public static final int smarthome_activity_device_detail = 6515;

    public static final int smarthome_activity_device_envir_detail = 6516;

    public static final int smarthome_activity_device_key_set = 6517;

    /**
     * smarthome_activity_device_key_set_item (6518) sorts right after
     * smarthome_activity_device_key_set (6517), because the longer name adds a suffix to the
     * shorter one.
     */
    public static final int smarthome_activity_device_key_set_item = 6518;

    public static final int smarthome_activity_device_manager = 6519;

    public static final int smarthome_activity_device_parameter = 6520;

    public static final int smarthome_activity_device_room = 6521;

    public static final int smarthome_activity_device_security = 6522;

    public static final int smarthome_activity_device_set = 6523;

    public static final int smarthome_activity_device_some_key_set = 6524;

    public static final int smarthome_activity_device_study_loading = 6525;

    public static final int smarthome_activity_device_switch = 6526;

    public static final int smarthome_activity_device_switch_key_study = 6527;

    public static final int smarthome_activity_device_tel_set = 6528;

    public static final int smarthome_activity_device_telcustom = 6529;

    public static final int smarthome_activity_device_telecontrol = 6530;

    public static final int smarthome_activity_device_type = 6531;

    public static final int smarthome_activity_device_update = 6532;

    public static final int smarthome_activity_device_wir_bind = 6533;

    public static final int smarthome_activity_device_wir_bind_item = 6534;

    public static final int smarthome_activity_device_zu_he = 6535;

    public static final int smarthome_activity_door_author_open = 6536;

    public static final int smarthome_activity_door_lock = 6537;

    public static final int smarthome_activity_door_lock_status = 6538;

    public static final int smarthome_activity_electric_price_fixed = 6539;

    public static final int smarthome_activity_electric_price_set = 6540;

    public static final int smarthome_activity_electric_statistic = 6541;

    public static final int smarthome_activity_electric_time_of_use = 6542;

    public static final int smarthome_activity_event_record = 6543;

    public static final int smarthome_activity_feed_back = 6544;

    public static final int smarthome_activity_floor_manager = 6545;

    public static final int smarthome_activity_floor_setting = 6546;

    public static final int smarthome_activity_floor_update = 6547;

    public static final int smarthome_activity_help_and_feed_back = 6548;

    public static final int smarthome_activity_home_main_detail = 6549;

    public static final int smarthome_activity_house = 6550;

    public static final int smarthome_activity_house_change = 6551;

    public static final int smarthome_activity_house_location = 6552;

    public static final int smarthome_activity_house_update = 6553;

    public static final int smarthome_activity_images_selector = 6554;

    public static final int smarthome_activity_linkage = 6555;

    public static final int smarthome_activity_linkage_add_conditions = 6556;

    public static final int smarthome_activity_linkage_add_details = 6557;

    public static final int smarthome_activity_linkage_system_timer = 6558;

    public static final int smarthome_activity_main = 6559;

    public static final int smarthome_activity_manage_share_device = 6560;

    public static final int smarthome_activity_manual = 6561;

    public static final int smarthome_activity_member_add = 6562;

    public static final int smarthome_activity_member_managent = 6563;

    public static final int smarthome_activity_member_manager_user = 6564;

    public static final int smarthome_activity_mine = 6565;

    public static final int smarthome_activity_open_bind = 6566;

    public static final int smarthome_activity_over_current = 6567;

    public static final int smarthome_activity_over_under_voltage = 6568;

    public static final int smarthome_activity_reorder = 6569;

    public static final int smarthome_activity_role_management = 6570;

    public static final int smarthome_activity_room_manager = 6571;

    public static final int smarthome_activity_room_type = 6572;

    public static final int smarthome_activity_scene_add_timing = 6573;

    public static final int smarthome_activity_scene_child = 6574;

    public static final int smarthome_activity_scene_edit_name = 6575;

    public static final int smarthome_activity_scene_exception = 6576;

    public static final int smarthome_activity_scene_manager = 6577;

    public static final int smarthome_activity_scene_set = 6578;

    public static final int smarthome_activity_scene_switch = 6579;

    public static final int smarthome_activity_scene_timing = 6580;

    public static final int smarthome_activity_select_device = 6581;

    public static final int smarthome_activity_select_room = 6582;

    public static final int smarthome_activity_share_device = 6583;

    public static final int smarthome_activity_share_list = 6584;

    public static final int smarthome_activity_time_line = 6585;

    public static final int smarthome_activity_time_line_device_details = 6586;

    public static final int smarthome_activity_time_repeat = 6587;

    public static final int smarthome_activity_timing = 6588;

    public static final int smarthome_activity_timing_add_choose = 6589;

    public static final int smarthome_activity_timing_edit = 6590;

    public static final int smarthome_activity_timing_search = 6591;

    public static final int smarthome_activity_user_agreement = 6592;

    public static final int smarthome_activity_wifi_positining = 6593;

    public static final int smarthome_activity_wifi_pw_config = 6594;

    public static final int smarthome_activity_ws_record = 6595;

    /**
     * smarthome_bottom_ names take 6596 to 6601, then the choose, device, dialog and other
     * smarthome_ groups follow in alphabetical order.
     */
    public static final int smarthome_bottom_device_zuhe = 6596;

    public static final int smarthome_bottom_exception = 6597;

    public static final int smarthome_bottom_link_sun = 6598;

    public static final int smarthome_bottom_link_sun_time = 6599;

    public static final int smarthome_bottom_show_dialog = 6600;

    public static final int smarthome_bottom_time_of_use = 6601;

    public static final int smarthome_choose_wifi_item = 6602;

    public static final int smarthome_device_footer_view = 6603;

    public static final int smarthome_device_share_item = 6604;

    public static final int smarthome_dialog_device_manager_list = 6605;

    public static final int smarthome_dialog_homepage_manager_list = 6606;

    public static final int smarthome_dialog_time_line_conditions_fragment = 6607;

    public static final int smarthome_dialog_timing_conditions_fragment = 6608;

    public static final int smarthome_door_random_item = 6609;

    public static final int smarthome_electric_time_add_btn = 6610;

    public static final int smarthome_floor_footer_view = 6611;

    /**
     * The smarthome_fragment_ entries take 6612 to 6619.
     */
    public static final int smarthome_fragment_device = 6612;

    public static final int smarthome_fragment_homepage = 6613;

    public static final int smarthome_fragment_linkage = 6614;

    public static final int smarthome_fragment_personal = 6615;

    public static final int smarthome_fragment_received_devices = 6616;

    public static final int smarthome_fragment_room = 6617;

    public static final int smarthome_fragment_scene = 6618;

    public static final int smarthome_fragment_share_devices = 6619;

    public static final int smarthome_function_layout = 6620;

    public static final int smarthome_general_choose_layout = 6621;

    public static final int smarthome_general_true_layout = 6622;

    public static final int smarthome_include_title = 6623;

    public static final int smarthome_include_title_img = 6624;

    /**
     * The smarthome_item_ entries take 6625 to 6663.
     */
    public static final int smarthome_item_belong_recycler_view = 6625;

    public static final int smarthome_item_device_downmanager = 6626;

    public static final int smarthome_item_device_erji = 6627;

    public static final int smarthome_item_device_manager = 6628;

    public static final int smarthome_item_deviceaddhouse_view = 6629;

    public static final int smarthome_item_devicetype_view = 6630;

    public static final int smarthome_item_devicetypelist_view = 6631;

    public static final int smarthome_item_devicezuhe_view = 6632;

    public static final int smarthome_item_electric_statistic = 6633;

    public static final int smarthome_item_electric_time_of_use = 6634;

    public static final int smarthome_item_home_quick_control_adapter = 6635;

    public static final int smarthome_item_life_choose_wifi_config = 6636;

    public static final int smarthome_item_linkage_add_conditions_second_view = 6637;

    public static final int smarthome_item_linkage_recycler_list_view = 6638;

    public static final int smarthome_item_linkage_recycler_view = 6639;

    public static final int smarthome_item_linksingle_view = 6640;

    public static final int smarthome_item_member_view = 6641;

    public static final int smarthome_item_over_time_view = 6642;

    public static final int smarthome_item_recoder_view = 6643;

    public static final int smarthome_item_role_management = 6644;

    public static final int smarthome_item_room_double_view = 6645;

    public static final int smarthome_item_roommanager_floor_view = 6646;

    public static final int smarthome_item_roommanager_view = 6647;

    public static final int smarthome_item_scene_view = 6648;

    public static final int smarthome_item_scenesingle_view = 6649;

    public static final int smarthome_item_seekbar = 6650;

    public static final int smarthome_item_tab_center = 6651;

    public static final int smarthome_item_task_type_repeat = 6652;

    public static final int smarthome_item_telnine_view = 6653;

    public static final int smarthome_item_time_line_conditions_floor_choose_layout = 6654;

    public static final int smarthome_item_time_line_conditions_room_choose_layout = 6655;

    public static final int smarthome_item_time_line_conditions_type_choose_layout = 6656;

    public static final int smarthome_item_time_line_device_details_layout = 6657;

    public static final int smarthome_item_timing_week_layout = 6658;

    public static final int smarthome_item_virtual_switch = 6659;

    public static final int smarthome_item_weekday = 6660;

    public static final int smarthome_item_wifi_choose_device = 6661;

    public static final int smarthome_item_wifi_positing_layout = 6662;

    public static final int smarthome_item_wir_switch = 6663;

    /**
     * The smarthome_layout_ entries take 6664 to 6672.
     */
    public static final int smarthome_layout_device_environment_conditioner = 6664;

    public static final int smarthome_layout_device_environment_humidity = 6665;

    public static final int smarthome_layout_event_record_content_item = 6666;

    public static final int smarthome_layout_time_line_content_item = 6667;

    public static final int smarthome_layout_time_line_titile = 6668;

    public static final int smarthome_layout_timing_add_item = 6669;

    public static final int smarthome_layout_timing_content_item = 6670;

    public static final int smarthome_layout_timing_second_content_item = 6671;

    public static final int smarthome_layout_ws_record_content_item = 6672;

    public static final int smarthome_link_item_expandable_lv0 = 6673;

    public static final int smarthome_over_time_item = 6674;

    public static final int smarthome_popupwindow_device_virtual = 6675;

    public static final int smarthome_popupwindow_floor = 6676;

    public static final int smarthome_record_bottom = 6677;

    public static final int smarthome_scene_by_house_item = 6678;

    public static final int smarthome_scene_child_item = 6679;

    public static final int smarthome_scene_manager_floor = 6680;

    public static final int smarthome_scene_manager_floor_room = 6681;

    public static final int smarthome_scene_manager_room = 6682;

    public static final int smarthome_scene_manager_scenebyhouse = 6683;

    public static final int smarthome_seekbarlistview = 6684;

    public static final int smarthome_switch_prompt_layout = 6685;

    public static final int smarthome_title_bar_one = 6686;

    public static final int smarthome_user_common_item = 6687;

    public static final int smarthome_user_in_common_item = 6688;

    public static final int smarthome_user_private_agree_layout = 6689;

    public static final int smarthome_view_charts_description_marker = 6690;

    public static final int smarthome_view_empty = 6691;

    public static final int smarthome_virtual_dialog_choose = 6692;

    public static final int smarthome_virtual_dialog_tip = 6693;

    public static final int smarthome_weather_lv0 = 6694;

    public static final int smarthome_weather_lv1 = 6695;

    public static final int smarthome_ws_records_details = 6696;

    public static final int socialize_share_menu_item = 6697;

    public static final int support_simple_spinner_dropdown_item = 6698;

    /**
     * The test_ and text_view_ entries take 6699 to 6710.
     */
    public static final int test_action_chip = 6699;

    public static final int test_design_checkbox = 6700;

    public static final int test_reflow_chipgroup = 6701;

    public static final int test_toolbar = 6702;

    public static final int test_toolbar_custom_background = 6703;

    public static final int test_toolbar_elevation = 6704;

    public static final int test_toolbar_surface = 6705;

    public static final int text_view_with_line_height_from_appearance = 6706;

    public static final int text_view_with_line_height_from_layout = 6707;

    public static final int text_view_with_line_height_from_style = 6708;

    public static final int text_view_with_theme_line_height = 6709;

    public static final int text_view_without_line_height = 6710;

    public static final int timing_view_empty = 6711;

    public static final int toast_view_actionsheet = 6712;

    public static final int tooltip = 6713;

    /**
     * The ucrop_ entries take 6714 to 6720, then the umeng_socialize_ and upsdk_ entries follow.
     */
    public static final int ucrop_activity_photobox = 6714;

    public static final int ucrop_aspect_ratio = 6715;

    public static final int ucrop_controls = 6716;

    public static final int ucrop_layout_rotate_wheel = 6717;

    public static final int ucrop_layout_scale_wheel = 6718;

    public static final int ucrop_picture_gf_adapter_edit_list = 6719;

    public static final int ucrop_view = 6720;

    public static final int umeng_socialize_oauth_dialog = 6721;

    public static final int umeng_socialize_share = 6722;

    public static final int upsdk_app_dl_progress_dialog = 6723;

    public static final int upsdk_ota_update_view = 6724;

    public static final int view_alarm_clock = 6725;

    public static final int view_wheel_date_picker = 6726;

    public static final int warm_prompt_layout = 6727;

    public static final int widget_base_simple_dialog = 6728;

    public static final int widget_loading_dialog = 6729;

    /**
     * The two zxing_ entries close the class at 6730 and 6731.
     */
    public static final int zxing_barcode_scanner = 6730;

    public static final int zxing_capture = 6731;
  }

    /**
     * Animation constants. Its 120 fields hold 1 to 120, so each value equals the field's
     * one-based position in the list.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int anim_scale_alpha_in = 15;
        public static final int anim_scale_alpha_out = 16;
        public static final int anim_translate_bottom_in = 17;
        public static final int anim_translate_bottom_out = 18;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;
        public static final int btn_checkbox_to_checked_icon_null_animation = 21;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;
        /**
         * The six catalyst_ entries take 31 to 36.
         */
        public static final int catalyst_fade_in = 31;
        public static final int catalyst_fade_out = 32;
        public static final int catalyst_push_up_in = 33;
        public static final int catalyst_push_up_out = 34;
        public static final int catalyst_slide_down = 35;
        public static final int catalyst_slide_up = 36;
        public static final int decelerate_factor_interpolator = 37;
        public static final int decelerate_low_factor_interpolator = 38;
        public static final int design_bottom_sheet_slide_in = 39;
        public static final int design_bottom_sheet_slide_out = 40;
        public static final int design_snackbar_in = 41;
        public static final int design_snackbar_out = 42;
        public static final int fade_in = 43;
        public static final int fade_out = 44;
        /**
         * The fragment_ entries take 45 to 51.
         */
        public static final int fragment_close_enter = 45;
        public static final int fragment_close_exit = 46;
        public static final int fragment_fade_enter = 47;
        public static final int fragment_fade_exit = 48;
        public static final int fragment_fast_out_extra_slow_in = 49;
        public static final int fragment_open_enter = 50;
        public static final int fragment_open_exit = 51;
        public static final int grow_from_bottom = 52;
        public static final int grow_from_bottomleft_to_topright = 53;
        public static final int grow_from_bottomright_to_topleft = 54;
        public static final int grow_from_top = 55;
        public static final int grow_from_topleft_to_bottomright = 56;
        public static final int grow_from_topright_to_bottomleft = 57;
        /**
         * h_fragment_ (58 to 61) and v_fragment_ (117 to 120) hold matching sets of four names,
         * each set with its own numbers.
         */
        public static final int h_fragment_enter = 58;
        public static final int h_fragment_exit = 59;
        public static final int h_fragment_pop_enter = 60;
        public static final int h_fragment_pop_exit = 61;
        public static final int mtrl_bottom_sheet_slide_in = 62;
        public static final int mtrl_bottom_sheet_slide_out = 63;
        public static final int mtrl_card_lowers_interpolator = 64;
        public static final int no_anim = 65;
        public static final int pickerview_dialog_scale_in = 66;
        public static final int pickerview_dialog_scale_out = 67;
        public static final int pickerview_slide_in_bottom = 68;
        public static final int pickerview_slide_out_bottom = 69;
        /**
         * The picture_anim_ entries take 70 to 81.
         */
        public static final int picture_anim_album_dismiss = 70;
        public static final int picture_anim_album_show = 71;
        public static final int picture_anim_anticipate_interpolator = 72;
        public static final int picture_anim_down_out = 73;
        public static final int picture_anim_enter = 74;
        public static final int picture_anim_exit = 75;
        public static final int picture_anim_fade_in = 76;
        public static final int picture_anim_fade_out = 77;
        public static final int picture_anim_modal_in = 78;
        public static final int picture_anim_modal_out = 79;
        public static final int picture_anim_overshoot_interpolator = 80;
        public static final int picture_anim_up_in = 81;
        public static final int pop_exit_homepage_anim = 82;
        public static final int pop_exit_no_anim = 83;
        public static final int popup_alpha_in = 84;
        public static final int popup_alpha_out = 85;
        /**
         * The public_ entries take 86 to 95. Their four translate names match the unprefixed
         * translate_ names at 107 to 110, but the numbers differ.
         */
        public static final int public_center_pivot = 86;
        public static final int public_dialog_enter = 87;
        public static final int public_dialog_exit = 88;
        public static final int public_mask_from_transparent_to_disppear = 89;
        public static final int public_slide_in_from_bottom = 90;
        public static final int public_slide_out_to_bottom = 91;
        public static final int public_translate_center_to_left = 92;
        public static final int public_translate_center_to_right = 93;
        public static final int public_translate_left_to_center = 94;
        public static final int public_translate_right_to_center = 95;
        public static final int scale_in_center = 96;
        public static final int scale_out_center = 97;
        public static final int shrink_from_bottom = 98;
        public static final int shrink_from_bottomleft_to_topright = 99;
        public static final int shrink_from_bottomright_to_topleft = 100;
        public static final int shrink_from_top = 101;
        public static final int shrink_from_topleft_to_bottomright = 102;
        public static final int shrink_from_topright_to_bottomleft = 103;
        public static final int smarthome_window_rotate = 104;
        public static final int tooltip_enter = 105;
        public static final int tooltip_exit = 106;
        public static final int translate_center_to_left = 107;
        public static final int translate_center_to_right = 108;
        public static final int translate_left_to_center = 109;
        public static final int translate_right_to_center = 110;
        /**
         * The ucrop_ entries take 111 to 116. The v_fragment_ entries after them end the class at
         * 120.
         */
        public static final int ucrop_anim_fade_in = 111;
        public static final int ucrop_close = 112;
        public static final int ucrop_item_animation_fall_down = 113;
        public static final int ucrop_layout_animation_fall_down = 114;
        public static final int ucrop_loader_circle_path = 115;
        public static final int ucrop_loader_circle_scale = 116;
        public static final int v_fragment_enter = 117;
        public static final int v_fragment_exit = 118;
        public static final int v_fragment_pop_enter = 119;
        public static final int v_fragment_pop_exit = 120;
    }
    /**
     * Array constants. Its 33 fields hold 121 to 153, which continues straight on from the anim
     * class's last value, 120. WheelArrayDefault and WheelArrayWeek come first because capital
     * letters sort ahead of lowercase.
     */
    public static final class array {
        public static final int WheelArrayDefault = 121;
        public static final int WheelArrayWeek = 122;
        public static final int airqulity_feel_value = 123;
        public static final int arc_colors_blue = 124;
        public static final int arc_colors_default = 125;
        public static final int arc_colors_yellow = 126;
        public static final int change_value = 127;
        public static final int humidity_feel_value = 128;
        public static final int humidity_value = 129;
        /**
         * The smarthome_ arrays take 130 to 149. Two are named smarthome_change_value (134) and
         * change_value (127), and they are separate constants.
         */
        public static final int smarthome_button_show_values = 130;
        public static final int smarthome_change_feel_value = 131;
        public static final int smarthome_change_scene_value = 132;
        public static final int smarthome_change_switch_value = 133;
        public static final int smarthome_change_value = 134;
        public static final int smarthome_device_time_change_value = 135;
        public static final int smarthome_electric_price_unit = 136;
        public static final int smarthome_human_feel_value = 137;
        public static final int smarthome_over_current_values = 138;
        public static final int smarthome_rain_feel_value = 139;
        public static final int smarthome_scence_time_change_value = 140;
        public static final int smarthome_sun_feel_value = 141;
        public static final int smarthome_sun_rise_time = 142;
        public static final int smarthome_sun_sas = 143;
        public static final int smarthome_sun_set_time = 144;
        public static final int smarthome_sun_srise = 145;
        public static final int smarthome_sun_time_second = 146;
        public static final int smarthome_tel_key = 147;
        public static final int smarthome_wind_feel_value = 148;
        public static final int smarthome_windspeed_change_value = 149;
        /**
         * sun_value at 150 and the temperature and weather arrays up to 153 end the class.
         */
        public static final int sun_value = 150;
        public static final int temperature_feel_value = 151;
        public static final int temperature_value = 152;
        public static final int weather_feel_value = 153;
    }
    /**
     * Attribute constants. Its 291 fields hold 1441 to 1731, one per line in alphabetical order.
     * These numbers are a different series from the styleable values, so an attr constant and a
     * styleable constant with the same suffix are not interchangeable.
     */
    public static final class attr {
        public static final int shapeAppearanceOverlay = 1441;
        public static final int shapeAppearanceSmallComponent = 1442;
        public static final int showActionMenu = 1443;
        public static final int showAsAction = 1444;
        public static final int showDividers = 1445;
        public static final int showMotionSpec = 1446;
        public static final int showPaths = 1447;
        public static final int showText = 1448;
        public static final int showTitle = 1449;
        public static final int shrinkMotionSpec = 1450;
        public static final int singleChoiceItemLayout = 1451;
        public static final int singleLine = 1452;
        public static final int singleSelection = 1453;
        public static final int sizePercent = 1454;
        /**
         * The smarthome_ attributes take 1455 to 1471. The names are used as they stand, including
         * border_radus and dot_radus.
         */
        public static final int smarthome_border_color = 1455;
        public static final int smarthome_border_radus = 1456;
        public static final int smarthome_border_width = 1457;
        public static final int smarthome_countdownTime = 1458;
        public static final int smarthome_dot_color = 1459;
        public static final int smarthome_dot_radus = 1460;
        public static final int smarthome_indicatorColor = 1461;
        public static final int smarthome_indicatorName = 1462;
        public static final int smarthome_maxHeight = 1463;
        public static final int smarthome_maxWidth = 1464;
        public static final int smarthome_maxleng = 1465;
        public static final int smarthome_minHeight = 1466;
        public static final int smarthome_minWidth = 1467;
        public static final int smarthome_progressTextColor = 1468;
        public static final int smarthome_progressTextSize = 1469;
        public static final int smarthome_ringColor = 1470;
        public static final int smarthome_ringWidth = 1471;
        public static final int snackbarButtonStyle = 1472;
        public static final int snackbarStyle = 1473;
        public static final int spanCount = 1474;
        public static final int spinBars = 1475;
        public static final int spinnerDropDownItemStyle = 1476;
        public static final int spinnerStyle = 1477;
        public static final int splitTrack = 1478;
        public static final int src = 1479;
        public static final int srcCompat = 1480;
        public static final int stackFromEnd = 1481;
        public static final int staggered = 1482;
        public static final int startIconCheckable = 1483;
        public static final int startIconContentDescription = 1484;
        public static final int startIconDrawable = 1485;
        public static final int startIconTint = 1486;
        public static final int startIconTintMode = 1487;
        public static final int state_above_anchor = 1488;
        public static final int state_collapsed = 1489;
        public static final int state_collapsible = 1490;
        public static final int state_dragged = 1491;
        public static final int state_liftable = 1492;
        public static final int state_lifted = 1493;
        public static final int statusBarBackground = 1494;
        public static final int statusBarForeground = 1495;
        public static final int statusBarScrim = 1496;
        public static final int strokeColor = 1497;
        public static final int strokeWidth = 1498;
        public static final int subMenuArrow = 1499;
        public static final int submitBackground = 1500;
        public static final int subtitle = 1501;
        public static final int subtitleTextAppearance = 1502;
        public static final int subtitleTextColor = 1503;
        public static final int subtitleTextStyle = 1504;
        public static final int suggestionRowLayout = 1505;
        public static final int switchMinWidth = 1506;
        public static final int switchPadding = 1507;
        public static final int switchStyle = 1508;
        public static final int switchTextAppearance = 1509;
        /**
         * The tab attributes take 1510 to 1535. For example, tabIndicatorColor here is 1517, while
         * TabLayout_tabIndicatorColor in styleable is 10490.
         */
        public static final int tabBackground = 1510;
        public static final int tabContentStart = 1511;
        public static final int tabGravity = 1512;
        public static final int tabIconTint = 1513;
        public static final int tabIconTintMode = 1514;
        public static final int tabIndicator = 1515;
        public static final int tabIndicatorAnimationDuration = 1516;
        public static final int tabIndicatorColor = 1517;
        public static final int tabIndicatorFullWidth = 1518;
        public static final int tabIndicatorGravity = 1519;
        public static final int tabIndicatorHeight = 1520;
        public static final int tabInlineLabel = 1521;
        public static final int tabMaxWidth = 1522;
        public static final int tabMinWidth = 1523;
        public static final int tabMode = 1524;
        public static final int tabPadding = 1525;
        public static final int tabPaddingBottom = 1526;
        public static final int tabPaddingEnd = 1527;
        public static final int tabPaddingStart = 1528;
        public static final int tabPaddingTop = 1529;
        public static final int tabRippleColor = 1530;
        public static final int tabSelectedTextColor = 1531;
        public static final int tabStyle = 1532;
        public static final int tabTextAppearance = 1533;
        public static final int tabTextColor = 1534;
        public static final int tabUnboundedRipple = 1535;
        public static final int targetId = 1536;
        public static final int telltales_tailColor = 1537;
        public static final int telltales_tailScale = 1538;
        public static final int telltales_velocityMode = 1539;
        public static final int textAllCaps = 1540;
        /**
         * The textAppearance names take 1541 to 1562, and the Headline1 to Headline6 entries hold
         * 1545 to 1550 in that order.
         */
        public static final int textAppearanceBody1 = 1541;
        public static final int textAppearanceBody2 = 1542;
        public static final int textAppearanceButton = 1543;
        public static final int textAppearanceCaption = 1544;
        public static final int textAppearanceHeadline1 = 1545;
        public static final int textAppearanceHeadline2 = 1546;
        public static final int textAppearanceHeadline3 = 1547;
        public static final int textAppearanceHeadline4 = 1548;
        public static final int textAppearanceHeadline5 = 1549;
        public static final int textAppearanceHeadline6 = 1550;
        public static final int textAppearanceLargePopupMenu = 1551;
        public static final int textAppearanceLineHeightEnabled = 1552;
        public static final int textAppearanceListItem = 1553;
        public static final int textAppearanceListItemSecondary = 1554;
        public static final int textAppearanceListItemSmall = 1555;
        public static final int textAppearanceOverline = 1556;
        public static final int textAppearancePopupMenuHeader = 1557;
        public static final int textAppearanceSearchResultSubtitle = 1558;
        public static final int textAppearanceSearchResultTitle = 1559;
        public static final int textAppearanceSmallPopupMenu = 1560;
        public static final int textAppearanceSubtitle1 = 1561;
        public static final int textAppearanceSubtitle2 = 1562;
        public static final int textColorAlertDialogListItem = 1563;
        public static final int textColorSearchUrl = 1564;
        public static final int textEndPadding = 1565;
        public static final int textHeightLightColor = 1566;
        public static final int textInputStyle = 1567;
        public static final int textLeftToRight = 1568;
        public static final int textLocale = 1569;
        public static final int textStartPadding = 1570;
        public static final int theme = 1571;
        public static final int themeLineHeight = 1572;
        public static final int thickness = 1573;
        public static final int thumbTextPadding = 1574;
        public static final int thumbTint = 1575;
        public static final int thumbTintMode = 1576;
        public static final int tickMark = 1577;
        public static final int tickMarkTint = 1578;
        public static final int tickMarkTintMode = 1579;
        public static final int tileBackgroundColor = 1580;
        public static final int tint = 1581;
        public static final int tintMode = 1582;
        public static final int title = 1583;
        public static final int titleEnabled = 1584;
        public static final int titleMargin = 1585;
        public static final int titleMarginBottom = 1586;
        public static final int titleMarginEnd = 1587;
        public static final int titleMarginStart = 1588;
        public static final int titleMarginTop = 1589;
        public static final int titleMargins = 1590;
        public static final int titleTextAppearance = 1591;
        public static final int titleTextColor = 1592;
        public static final int titleTextStyle = 1593;
        public static final int toolbarId = 1594;
        public static final int toolbarNavigationButtonStyle = 1595;
        public static final int toolbarStyle = 1596;
        public static final int tooltipForegroundColor = 1597;
        public static final int tooltipFrameBackground = 1598;
        public static final int tooltipText = 1599;
        public static final int touchAnchorId = 1600;
        public static final int touchAnchorSide = 1601;
        public static final int touchRegionId = 1602;
        public static final int track = 1603;
        public static final int trackTint = 1604;
        public static final int trackTintMode = 1605;
        public static final int transitionDisable = 1606;
        public static final int transitionEasing = 1607;
        public static final int transitionFlags = 1608;
        public static final int transitionPathRotate = 1609;
        public static final int triggerId = 1610;
        public static final int triggerReceiver = 1611;
        public static final int triggerSlack = 1612;
        public static final int ttcIndex = 1613;
        /**
         * The ucrop_ attributes take 1614 to 1629. ucrop_artv_ratio_x and ucrop_aspect_ratio_x are
         * separate names with separate numbers, 1615 and 1617.
         */
        public static final int ucrop_artv_ratio_title = 1614;
        public static final int ucrop_artv_ratio_x = 1615;
        public static final int ucrop_artv_ratio_y = 1616;
        public static final int ucrop_aspect_ratio_x = 1617;
        public static final int ucrop_aspect_ratio_y = 1618;
        public static final int ucrop_circle_dimmed_layer = 1619;
        public static final int ucrop_dimmed_color = 1620;
        public static final int ucrop_frame_color = 1621;
        public static final int ucrop_frame_stroke_size = 1622;
        public static final int ucrop_grid_color = 1623;
        public static final int ucrop_grid_column_count = 1624;
        public static final int ucrop_grid_row_count = 1625;
        public static final int ucrop_grid_stroke_size = 1626;
        public static final int ucrop_show_frame = 1627;
        public static final int ucrop_show_grid = 1628;
        public static final int ucrop_show_oval_crop_frame = 1629;
        public static final int underLineColor = 1630;
        public static final int underLineText = 1631;
        public static final int underLineWidth = 1632;
        public static final int underlineOffset = 1633;
        public static final int useCompatPadding = 1634;
        public static final int useMaterialThemeColors = 1635;
        public static final int viewAspectRatio = 1636;
        public static final int viewInflaterClass = 1637;
        public static final int visibilityMode = 1638;
        public static final int voiceIcon = 1639;
        /**
         * The vssl_ attributes take 1640 to 1644. VScrollScreenLayout in styleable holds 10634 to
         * 10638 for the same suffixes.
         */
        public static final int vssl_default_page_index = 1640;
        public static final int vssl_flip_anim_time = 1641;
        public static final int vssl_flip_ratio = 1642;
        public static final int vssl_rebound_anim_time = 1643;
        public static final int vssl_y_slide_ratio = 1644;
        public static final int warmth = 1645;
        public static final int waveDecay = 1646;
        public static final int waveOffset = 1647;
        public static final int wavePeriod = 1648;
        public static final int waveShape = 1649;
        public static final int waveVariesBy = 1650;
        /**
         * The wheel_ attributes take 1651 to 1669. They include wheel_selected_item_text_color and
         * wheel_visible_item_count, which have no WheelPicker styleable entry.
         */
        public static final int wheel_atmospheric = 1651;
        public static final int wheel_curtain = 1652;
        public static final int wheel_curtain_color = 1653;
        public static final int wheel_curved = 1654;
        public static final int wheel_cyclic = 1655;
        public static final int wheel_data = 1656;
        public static final int wheel_indicator = 1657;
        public static final int wheel_indicator_color = 1658;
        public static final int wheel_indicator_size = 1659;
        public static final int wheel_item_align = 1660;
        public static final int wheel_item_space = 1661;
        public static final int wheel_item_text_color = 1662;
        public static final int wheel_item_text_size = 1663;
        public static final int wheel_maximum_width_text = 1664;
        public static final int wheel_maximum_width_text_position = 1665;
        public static final int wheel_same_width = 1666;
        public static final int wheel_selected_item_position = 1667;
        public static final int wheel_selected_item_text_color = 1668;
        public static final int wheel_visible_item_count = 1669;
        /**
         * The wheelview_ (1670 to 1676) and wv_ (1687 to 1718) attributes are separate sets whose
         * names partly match, such as wheelview_textSize and wv_textSize.
         */
        public static final int wheelview_dividerColor = 1670;
        public static final int wheelview_dividerWidth = 1671;
        public static final int wheelview_gravity = 1672;
        public static final int wheelview_lineSpacingMultiplier = 1673;
        public static final int wheelview_textColorCenter = 1674;
        public static final int wheelview_textColorOut = 1675;
        public static final int wheelview_textSize = 1676;
        public static final int windowActionBar = 1677;
        public static final int windowActionBarOverlay = 1678;
        public static final int windowActionModeOverlay = 1679;
        public static final int windowFixedHeightMajor = 1680;
        public static final int windowFixedHeightMinor = 1681;
        public static final int windowFixedWidthMajor = 1682;
        public static final int windowFixedWidthMinor = 1683;
        public static final int windowMinWidthMajor = 1684;
        public static final int windowMinWidthMinor = 1685;
        public static final int windowNoTitle = 1686;
        public static final int wv_autoFitTextSize = 1687;
        public static final int wv_curved = 1688;
        public static final int wv_curvedArcDirection = 1689;
        public static final int wv_curvedArcDirectionFactor = 1690;
        public static final int wv_curvedRefractRatio = 1691;
        public static final int wv_cyclic = 1692;
        public static final int wv_dividerColor = 1693;
        public static final int wv_dividerHeight = 1694;
        public static final int wv_dividerOffset = 1695;
        public static final int wv_dividerPaddingForWrap = 1696;
        public static final int wv_dividerType = 1697;
        public static final int wv_drawSelectedRect = 1698;
        public static final int wv_endYear = 1699;
        public static final int wv_integerFormat = 1700;
        public static final int wv_integerNeedFormat = 1701;
        public static final int wv_lineSpacing = 1702;
        public static final int wv_month = 1703;
        public static final int wv_normalItemTextColor = 1704;
        public static final int wv_refractRatio = 1705;
        public static final int wv_selectedDay = 1706;
        public static final int wv_selectedItemPosition = 1707;
        public static final int wv_selectedItemTextColor = 1708;
        public static final int wv_selectedMonth = 1709;
        public static final int wv_selectedRectColor = 1710;
        public static final int wv_selectedYear = 1711;
        public static final int wv_showDivider = 1712;
        public static final int wv_startYear = 1713;
        public static final int wv_textAlign = 1714;
        public static final int wv_textBoundaryMargin = 1715;
        public static final int wv_textSize = 1716;
        public static final int wv_visibleItems = 1717;
        public static final int wv_year = 1718;
        public static final int yearSelectedStyle = 1719;
        public static final int yearStyle = 1720;
        public static final int yearTodayStyle = 1721;
        public static final int zoomEnabled = 1722;
        /**
         * The zxing_ attributes take 1723 to 1731, the last values of the class.
         */
        public static final int zxing_framing_rect_height = 1723;
        public static final int zxing_framing_rect_width = 1724;
        public static final int zxing_possible_result_points = 1725;
        public static final int zxing_preview_scaling_strategy = 1726;
        public static final int zxing_result_view = 1727;
        public static final int zxing_scanner_layout = 1728;
        public static final int zxing_use_texture_view = 1729;
        public static final int zxing_viewfinder_laser = 1730;
        public static final int zxing_viewfinder_mask = 1731;
    }

    /**
     * The view ids the ButterKnife annotations name: each is the id aapt gives in R, so both stay one.
     */
    public static final class id {
        /**
         * Each field in this class copies the R.id field of the same name. So a field can only
         * exist while a matching id is present in R.id, and if that id is removed, the reference
         * here stops compiling. The list is sorted by character code, so capital letters and
         * digits come before underscore and lowercase.
         */
        public static final int acc_hour = R.id.acc_hour;
        public static final int adddevice_rv = R.id.adddevice_rv;
        public static final int alarm_clock_tv1 = R.id.alarm_clock_tv1;
        public static final int alarm_clock_tv2 = R.id.alarm_clock_tv2;
        public static final int arcSeekBar = R.id.arcSeekBar;
        /**
         * The btn_ fields follow. btn_month and btn_nonth are separate fields that copy separate
         * R.id values.
         */
        public static final int btn_add_bind = R.id.btn_add_bind;
        public static final int btn_change = R.id.btn_change;
        public static final int btn_check_password = R.id.btn_check_password;
        public static final int btn_choose_control = R.id.btn_choose_control;
        public static final int btn_create_password = R.id.btn_create_password;
        public static final int btn_day = R.id.btn_day;
        public static final int btn_delhouse = R.id.btn_delhouse;
        public static final int btn_floordel = R.id.btn_floordel;
        public static final int btn_month = R.id.btn_month;
        public static final int btn_nonth = R.id.btn_nonth;
        public static final int btn_replace_complete = R.id.btn_replace_complete;
        public static final int btn_reset = R.id.btn_reset;
        public static final int btn_save = R.id.btn_save;
        public static final int btn_scene_stop = R.id.btn_scene_stop;
        public static final int btn_scenedel = R.id.btn_scenedel;
        public static final int btn_share_device_received = R.id.btn_share_device_received;
        public static final int btn_submit = R.id.btn_submit;
        public static final int btn_update = R.id.btn_update;
        public static final int btn_update_confirm = R.id.btn_update_confirm;
        public static final int btn_week = R.id.btn_week;
        public static final int btn_year = R.id.btn_year;
        public static final int cardView = R.id.cardView;
        public static final int card_view_electric = R.id.card_view_electric;
        public static final int card_view_other_set = R.id.card_view_other_set;
        public static final int card_view_over_time = R.id.card_view_over_time;
        public static final int chart = R.id.chart;
        public static final int chart1 = R.id.chart1;
        public static final int collect_swich_double = R.id.collect_swich_double;
        public static final int collect_swich_single = R.id.collect_swich_single;
        public static final int cr_system_time = R.id.cr_system_time;
        public static final int cv_bg = R.id.cv_bg;
        public static final int cv_delete_timer = R.id.cv_delete_timer;
        public static final int datePickview = R.id.datePickview;
        public static final int datePickview_fix_interval = R.id.datePickview_fix_interval;
        public static final int date_pickview_interval = R.id.date_pickview_interval;
        public static final int date_pickview_intervalStart = R.id.date_pickview_intervalStart;
        public static final int device_icon = R.id.device_icon;
        public static final int device_now = R.id.device_now;
        public static final int dl_roundmenu = R.id.dl_roundmenu;
        public static final int ed_device_search = R.id.ed_device_search;
        public static final int edt_linkage_name = R.id.edt_linkage_name;
        public static final int et_contract = R.id.et_contract;
        public static final int et_device_id = R.id.et_device_id;
        public static final int et_floorname = R.id.et_floorname;
        public static final int et_question = R.id.et_question;
        public static final int et_scenename = R.id.et_scenename;
        public static final int fl_blank = R.id.fl_blank;
        public static final int fl_content = R.id.fl_content;
        public static final int fl_old_ps_record = R.id.fl_old_ps_record;
        public static final int fl_refresh = R.id.fl_refresh;
        public static final int fl_room = R.id.fl_room;
        public static final int fl_search_box = R.id.fl_search_box;
        public static final int fl_time_choose = R.id.fl_time_choose;
        public static final int fl_timer_mask = R.id.fl_timer_mask;
        public static final int fl_timing_empty = R.id.fl_timing_empty;
        public static final int fl_wifi_empty = R.id.fl_wifi_empty;
        public static final int floor_recycleview = R.id.floor_recycleview;
        public static final int frame = R.id.frame;
        public static final int go_back = R.id.go_back;
        public static final int go_next = R.id.go_next;
        public static final int home_tv_air_quality = R.id.home_tv_air_quality;
        public static final int home_tv_humidity = R.id.home_tv_humidity;
        public static final int home_tv_location = R.id.home_tv_location;
        public static final int home_tv_rise_run = R.id.home_tv_rise_run;
        public static final int home_tv_temperature = R.id.home_tv_temperature;
        public static final int home_tv_weather = R.id.home_tv_weather;
        public static final int icon_del = R.id.icon_del;
        public static final int im_device_is_open = R.id.im_device_is_open;
        public static final int im_scene_is_open = R.id.im_scene_is_open;
        /**
         * img_315mHz and img_433mHz come before img_Line and img_ViewLine because digits and
         * capital letters sort ahead of lowercase.
         */
        public static final int img_315mHz = R.id.img_315mHz;
        public static final int img_433mHz = R.id.img_433mHz;
        public static final int img_Line = R.id.img_Line;
        public static final int img_ViewLine = R.id.img_ViewLine;
        public static final int img_addicon = R.id.img_addicon;
        public static final int img_back = R.id.img_back;
        public static final int img_change = R.id.img_change;
        public static final int img_close = R.id.img_close;
        public static final int img_collect_edit = R.id.img_collect_edit;
        public static final int img_countDown = R.id.img_countDown;
        public static final int img_device = R.id.img_device;
        public static final int img_device_icon = R.id.img_device_icon;
        public static final int img_edit = R.id.img_edit;
        public static final int img_floor = R.id.img_floor;
        public static final int img_icon = R.id.img_icon;
        public static final int img_mode = R.id.img_mode;
        public static final int img_not_sure = R.id.img_not_sure;
        public static final int img_right_black = R.id.img_right_black;
        public static final int img_setting = R.id.img_setting;
        public static final int img_wind_direction = R.id.img_wind_direction;
        public static final int img_wind_speed = R.id.img_wind_speed;
        public static final int item_layout = R.id.item_layout;
        public static final int item_list_selected_device_name = R.id.item_list_selected_device_name;
        public static final int item_list_selected_room_name = R.id.item_list_selected_room_name;
        /**
         * ivLeftback_black, iv_left_back_black and iv_leftback_black are three separate fields,
         * each copying its own R.id field. The view's id decides which one applies.
         */
        public static final int ivLeftback_black = R.id.ivLeftback_black;
        public static final int iv_add = R.id.iv_add;
        public static final int iv_addhouse = R.id.iv_addhouse;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_collection = R.id.iv_collection;
        public static final int iv_conditions = R.id.iv_conditions;
        public static final int iv_day = R.id.iv_day;
        public static final int iv_detail_add = R.id.iv_detail_add;
        public static final int iv_device_icon = R.id.iv_device_icon;
        public static final int iv_head_portrait = R.id.iv_head_portrait;
        public static final int iv_house = R.id.iv_house;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_left_back_black = R.id.iv_left_back_black;
        public static final int iv_leftback_black = R.id.iv_leftback_black;
        public static final int iv_mine = R.id.iv_mine;
        public static final int iv_minus = R.id.iv_minus;
        public static final int iv_month = R.id.iv_month;
        public static final int iv_msg_state = R.id.iv_msg_state;
        public static final int iv_once = R.id.iv_once;
        public static final int iv_open_and_close = R.id.iv_open_and_close;
        public static final int iv_plus = R.id.iv_plus;
        public static final int iv_record = R.id.iv_record;
        public static final int iv_record_icon = R.id.iv_record_icon;
        public static final int iv_roompic = R.id.iv_roompic;
        public static final int iv_search_device = R.id.iv_search_device;
        public static final int iv_select = R.id.iv_select;
        public static final int iv_switch = R.id.iv_switch;
        public static final int iv_time_line = R.id.iv_time_line;
        public static final int iv_timer = R.id.iv_timer;
        public static final int iv_timer_bg = R.id.iv_timer_bg;
        public static final int iv_timer_icon = R.id.iv_timer_icon;
        public static final int iv_timer_switch = R.id.iv_timer_switch;
        public static final int iv_timing = R.id.iv_timing;
        public static final int iv_type_icon = R.id.iv_type_icon;
        public static final int iv_up_and_down = R.id.iv_up_and_down;
        public static final int iv_user_icon = R.id.iv_user_icon;
        public static final int iv_user_record = R.id.iv_user_record;
        public static final int iv_volume = R.id.iv_volume;
        public static final int iv_week = R.id.iv_week;
        public static final int iv_ws_records = R.id.iv_ws_records;
        public static final int iv_year = R.id.iv_year;
        public static final int letter_layout = R.id.letter_layout;
        public static final int letter_value = R.id.letter_value;
        public static final int lighttoner_seekbar = R.id.lighttoner_seekbar;
        public static final int line_chart = R.id.line_chart;
        public static final int link_swich_double = R.id.link_swich_double;
        public static final int link_swich_single = R.id.link_swich_single;
        /**
         * llLayoutHome comes ahead of every ll_ name because a capital letter sorts before an
         * underscore.
         */
        public static final int llLayoutHome = R.id.llLayoutHome;
        public static final int ll_315mHz = R.id.ll_315mHz;
        public static final int ll_433mHz = R.id.ll_433mHz;
        public static final int ll_about = R.id.ll_about;
        public static final int ll_account = R.id.ll_account;
        /**
         * ll_addHouse and ll_addhouse differ only in case. Java keeps them as two fields, each
         * tied to its own R.id value.
         */
        public static final int ll_addHouse = R.id.ll_addHouse;
        public static final int ll_add_camera = R.id.ll_add_camera;
        public static final int ll_addhouse = R.id.ll_addhouse;
        public static final int ll_addroom = R.id.ll_addroom;
        public static final int ll_advice = R.id.ll_advice;
        public static final int ll_all_devices = R.id.ll_all_devices;
        public static final int ll_all_scene = R.id.ll_all_scene;
        public static final int ll_author_door = R.id.ll_author_door;
        public static final int ll_base = R.id.ll_base;
        public static final int ll_bind_home = R.id.ll_bind_home;
        public static final int ll_causeOfErr = R.id.ll_causeOfErr;
        public static final int ll_center_control = R.id.ll_center_control;
        public static final int ll_center_time = R.id.ll_center_time;
        public static final int ll_change = R.id.ll_change;
        public static final int ll_change_layout = R.id.ll_change_layout;
        public static final int ll_changename = R.id.ll_changename;
        public static final int ll_chart_max = R.id.ll_chart_max;
        public static final int ll_cloud_time = R.id.ll_cloud_time;
        public static final int ll_conditions_frame = R.id.ll_conditions_frame;
        public static final int ll_content = R.id.ll_content;
        public static final int ll_control = R.id.ll_control;
        public static final int ll_date = R.id.ll_date;
        public static final int ll_device = R.id.ll_device;
        public static final int ll_device_manager = R.id.ll_device_manager;
        public static final int ll_device_other = R.id.ll_device_other;
        public static final int ll_device_set_electric_roll_back = R.id.ll_device_set_electric_roll_back;
        public static final int ll_device_wir_set = R.id.ll_device_wir_set;
        public static final int ll_electric_total = R.id.ll_electric_total;
        public static final int ll_empty = R.id.ll_empty;
        public static final int ll_enviroment = R.id.ll_enviroment;
        public static final int ll_floor = R.id.ll_floor;
        public static final int ll_floordata = R.id.ll_floordata;
        public static final int ll_floors = R.id.ll_floors;
        public static final int ll_frequency = R.id.ll_frequency;
        public static final int ll_habit = R.id.ll_habit;
        public static final int ll_help = R.id.ll_help;
        public static final int ll_homepage_shortcut = R.id.ll_homepage_shortcut;
        public static final int ll_housename = R.id.ll_housename;
        public static final int ll_interval = R.id.ll_interval;
        public static final int ll_key_set_num = R.id.ll_key_set_num;
        public static final int ll_linkage = R.id.ll_linkage;
        public static final int ll_location = R.id.ll_location;
        public static final int ll_member_manager = R.id.ll_member_manager;
        public static final int ll_mode = R.id.ll_mode;
        public static final int ll_movement = R.id.ll_movement;
        public static final int ll_myhouse = R.id.ll_myhouse;
        public static final int ll_nine = R.id.ll_nine;
        public static final int ll_nodata = R.id.ll_nodata;
        public static final int ll_not_sure = R.id.ll_not_sure;
        public static final int ll_open_door_set = R.id.ll_open_door_set;
        public static final int ll_orwith = R.id.ll_orwith;
        public static final int ll_over_time_set = R.id.ll_over_time_set;
        public static final int ll_panel = R.id.ll_panel;
        public static final int ll_permisionpermision = R.id.ll_permisionpermision;
        public static final int ll_repeat = R.id.ll_repeat;
        public static final int ll_room = R.id.ll_room;
        public static final int ll_roomfloor = R.id.ll_roomfloor;
        public static final int ll_roompic = R.id.ll_roompic;
        public static final int ll_scene_bind_switch = R.id.ll_scene_bind_switch;
        public static final int ll_scene_child = R.id.ll_scene_child;
        public static final int ll_scene_exception = R.id.ll_scene_exception;
        public static final int ll_scene_forbidden = R.id.ll_scene_forbidden;
        public static final int ll_scene_timming = R.id.ll_scene_timming;
        public static final int ll_senside_lay = R.id.ll_senside_lay;
        public static final int ll_setting = R.id.ll_setting;
        public static final int ll_seven = R.id.ll_seven;
        public static final int ll_share = R.id.ll_share;
        public static final int ll_showstyle = R.id.ll_showstyle;
        public static final int ll_single_key_set = R.id.ll_single_key_set;
        public static final int ll_soil_panel = R.id.ll_soil_panel;
        public static final int ll_speech = R.id.ll_speech;
        public static final int ll_study_status = R.id.ll_study_status;
        public static final int ll_sunrise_time = R.id.ll_sunrise_time;
        public static final int ll_sunset_time = R.id.ll_sunset_time;
        public static final int ll_switch = R.id.ll_switch;
        public static final int ll_tel_key_set = R.id.ll_tel_key_set;
        public static final int ll_temperature_feel = R.id.ll_temperature_feel;
        public static final int ll_temperature_range = R.id.ll_temperature_range;
        public static final int ll_testbench = R.id.ll_testbench;
        public static final int ll_three = R.id.ll_three;
        public static final int ll_time = R.id.ll_time;
        public static final int ll_time_line_empty = R.id.ll_time_line_empty;
        public static final int ll_title = R.id.ll_title;
        public static final int ll_today_time_line = R.id.ll_today_time_line;
        public static final int ll_tomorrow_time_line = R.id.ll_tomorrow_time_line;
        public static final int ll_ui_uptate_time = R.id.ll_ui_uptate_time;
        public static final int ll_update_before = R.id.ll_update_before;
        public static final int ll_update_ing = R.id.ll_update_ing;
        public static final int ll_useragreement = R.id.ll_useragreement;
        public static final int ll_weather = R.id.ll_weather;
        public static final int ll_windDirection = R.id.ll_windDirection;
        public static final int ll_windSpeed = R.id.ll_windSpeed;
        public static final int ll_ws_record = R.id.ll_ws_record;
        /**
         * mRecyclerView and mSwitchButton are id names used as they stand. Nothing here links them
         * to field names in other classes.
         */
        public static final int mRecyclerView = R.id.mRecyclerView;
        public static final int mSwitchButton = R.id.mSwitchButton;
        public static final int map_view = R.id.map_view;
        public static final int nineRecycle = R.id.nineRecycle;
        public static final int operate_layout = R.id.operate_layout;
        public static final int person_device = R.id.person_device;
        public static final int person_house = R.id.person_house;
        public static final int person_icon = R.id.person_icon;
        public static final int rcl_roomtype_scene = R.id.rcl_roomtype_scene;
        public static final int records_details_causeOfErr = R.id.records_details_causeOfErr;
        public static final int recycle = R.id.recycle;
        public static final int recycle_chooseroom = R.id.recycle_chooseroom;
        public static final int recycle_device = R.id.recycle_device;
        public static final int recycle_scene = R.id.recycle_scene;
        public static final int recycle_scene_child = R.id.recycle_scene_child;
        public static final int recycle_view = R.id.recycle_view;
        public static final int recycle_zuhe = R.id.recycle_zuhe;
        public static final int recycle_zuhe_seekbar = R.id.recycle_zuhe_seekbar;
        public static final int recycler_double = R.id.recycler_double;
        public static final int recyclerview_all_house = R.id.recyclerview_all_house;
        public static final int recycleview = R.id.recycleview;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int remotecontro_close = R.id.remotecontro_close;
        public static final int remotecontro_menu = R.id.remotecontro_menu;
        /**
         * The rl_ fields start here and run to rl_window_parameter.
         */
        public static final int rl_belong_link = R.id.rl_belong_link;
        public static final int rl_belong_scene = R.id.rl_belong_scene;
        public static final int rl_button_show = R.id.rl_button_show;
        public static final int rl_calibration = R.id.rl_calibration;
        public static final int rl_content = R.id.rl_content;
        public static final int rl_control = R.id.rl_control;
        public static final int rl_countdown = R.id.rl_countdown;
        public static final int rl_delay = R.id.rl_delay;
        public static final int rl_device = R.id.rl_device;
        public static final int rl_device_bind_switch = R.id.rl_device_bind_switch;
        public static final int rl_device_close_overtime = R.id.rl_device_close_overtime;
        public static final int rl_device_close_time = R.id.rl_device_close_time;
        public static final int rl_device_open_overtime = R.id.rl_device_open_overtime;
        public static final int rl_device_reload_electric = R.id.rl_device_reload_electric;
        public static final int rl_device_run_time = R.id.rl_device_run_time;
        /**
         * rl_device_update_201 and rl_device_update_301 are two distinct ids. The numbers are part
         * of the names only.
         */
        public static final int rl_device_update_201 = R.id.rl_device_update_201;
        public static final int rl_device_update_301 = R.id.rl_device_update_301;
        public static final int rl_electric_price_set = R.id.rl_electric_price_set;
        public static final int rl_electric_statistic = R.id.rl_electric_statistic;
        public static final int rl_fragment_link = R.id.rl_fragment_link;
        public static final int rl_fragment_scene = R.id.rl_fragment_scene;
        public static final int rl_key_set = R.id.rl_key_set;
        public static final int rl_leftsure_black = R.id.rl_leftsure_black;
        public static final int rl_longest_open = R.id.rl_longest_open;
        public static final int rl_over_current = R.id.rl_over_current;
        public static final int rl_over_under_voltage = R.id.rl_over_under_voltage;
        public static final int rl_parameter = R.id.rl_parameter;
        public static final int rl_rightsure_black = R.id.rl_rightsure_black;
        public static final int rl_room = R.id.rl_room;
        public static final int rl_sensitivity = R.id.rl_sensitivity;
        public static final int rl_setting = R.id.rl_setting;
        public static final int rl_share = R.id.rl_share;
        public static final int rl_tel_frequency = R.id.rl_tel_frequency;
        public static final int rl_tel_key_type = R.id.rl_tel_key_type;
        public static final int rl_tel_tips = R.id.rl_tel_tips;
        public static final int rl_temperaAdjust = R.id.rl_temperaAdjust;
        public static final int rl_timing = R.id.rl_timing;
        public static final int rl_title_black = R.id.rl_title_black;
        public static final int rl_update_device_name = R.id.rl_update_device_name;
        public static final int rl_update_room_name = R.id.rl_update_room_name;
        public static final int rl_update_tel_name = R.id.rl_update_tel_name;
        public static final int rl_update_timing = R.id.rl_update_timing;
        public static final int rl_virtual = R.id.rl_virtual;
        public static final int rl_wifi_open_set = R.id.rl_wifi_open_set;
        public static final int rl_wifi_set = R.id.rl_wifi_set;
        public static final int rl_window_parameter = R.id.rl_window_parameter;
        public static final int room_recycleview = R.id.room_recycleview;
        public static final int room_swich_double = R.id.room_swich_double;
        public static final int room_swich_single = R.id.room_swich_single;
        public static final int roomtype_device_layout = R.id.roomtype_device_layout;
        public static final int roomtype_hardrecycle = R.id.roomtype_hardrecycle;
        public static final int roomtype_linkagerecycle = R.id.roomtype_linkagerecycle;
        public static final int roundmenu_down = R.id.roundmenu_down;
        public static final int roundmenu_left = R.id.roundmenu_left;
        public static final int roundmenu_ok = R.id.roundmenu_ok;
        public static final int roundmenu_right = R.id.roundmenu_right;
        public static final int roundmenu_up = R.id.roundmenu_up;
        public static final int rsb_view = R.id.rsb_view;
        /**
         * The rv_ fields follow rv and run to rv_wifi.
         */
        public static final int rv = R.id.rv;
        public static final int rv_conditions = R.id.rv_conditions;
        public static final int rv_device = R.id.rv_device;
        public static final int rv_devices = R.id.rv_devices;
        public static final int rv_electric_energy = R.id.rv_electric_energy;
        public static final int rv_electric_time_quantum = R.id.rv_electric_time_quantum;
        public static final int rv_event = R.id.rv_event;
        public static final int rv_floor_choose = R.id.rv_floor_choose;
        public static final int rv_homemembers = R.id.rv_homemembers;
        public static final int rv_link_movement = R.id.rv_link_movement;
        public static final int rv_over_current = R.id.rv_over_current;
        public static final int rv_over_time = R.id.rv_over_time;
        public static final int rv_p_switch = R.id.rv_p_switch;
        public static final int rv_role_management_list = R.id.rv_role_management_list;
        public static final int rv_room_choose = R.id.rv_room_choose;
        public static final int rv_room_or_floor_list = R.id.rv_room_or_floor_list;
        public static final int rv_scene = R.id.rv_scene;
        public static final int rv_second_timing = R.id.rv_second_timing;
        public static final int rv_temperature_change = R.id.rv_temperature_change;
        public static final int rv_temperature_feel = R.id.rv_temperature_feel;
        public static final int rv_temperature_max = R.id.rv_temperature_max;
        public static final int rv_temperature_min = R.id.rv_temperature_min;
        public static final int rv_today = R.id.rv_today;
        public static final int rv_tomorrow = R.id.rv_tomorrow;
        public static final int rv_type_choose = R.id.rv_type_choose;
        public static final int rv_user_event = R.id.rv_user_event;
        public static final int rv_weather = R.id.rv_weather;
        public static final int rv_week = R.id.rv_week;
        public static final int rv_wifi = R.id.rv_wifi;
        /**
         * s_b_check and sb_check are separate fields, and so is sb_check_key.
         */
        public static final int s_b_check = R.id.s_b_check;
        public static final int sb_check = R.id.sb_check;
        public static final int sb_check_key = R.id.sb_check_key;
        public static final int sb_home_fast_check = R.id.sb_home_fast_check;
        public static final int sb_range = R.id.sb_range;
        public static final int scene_order = R.id.scene_order;
        public static final int scene_swich_double = R.id.scene_swich_double;
        public static final int scene_swich_single = R.id.scene_swich_single;
        public static final int seek_bar = R.id.seek_bar;
        public static final int select_device_recycle = R.id.select_device_recycle;
        public static final int selected_room_or_floor = R.id.selected_room_or_floor;
        public static final int share_device_agree = R.id.share_device_agree;
        public static final int share_device_arrow_right = R.id.share_device_arrow_right;
        public static final int share_device_del = R.id.share_device_del;
        public static final int share_device_img = R.id.share_device_img;
        public static final int share_device_info_one = R.id.share_device_info_one;
        public static final int share_device_info_two = R.id.share_device_info_two;
        public static final int share_device_layout = R.id.share_device_layout;
        public static final int side_bar = R.id.side_bar;
        public static final int source_type = R.id.source_type;
        public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
        public static final int swipeRefreshLayout_user = R.id.swipeRefreshLayout_user;
        public static final int tab_homepage = R.id.tab_homepage;
        public static final int timing_recycle = R.id.timing_recycle;
        /**
         * toobal_sure_black, toobar, toobar_sure_black and toolbar are four separate fields. Each
         * has to match an id present in R.id.
         */
        public static final int toobal_sure_black = R.id.toobal_sure_black;
        public static final int toobar = R.id.toobar;
        public static final int toobar_sure_black = R.id.toobar_sure_black;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_sure = R.id.toolbar_sure;
        public static final int toolbar_title = R.id.toolbar_title;
        public static final int toolbar_title_black = R.id.toolbar_title_black;
        /**
         * tvFixsTime, tvStartTime and tvSwitch come before the tv_ names because capital letters
         * sort ahead of an underscore.
         */
        public static final int tvFixsTime = R.id.tvFixsTime;
        public static final int tvStartTime = R.id.tvStartTime;
        public static final int tvSwitch = R.id.tvSwitch;
        /**
         * The tv_ fields run from here to tv_with and make up the largest prefix set in this
         * class.
         */
        public static final int tv_action = R.id.tv_action;
        public static final int tv_action_become_layout = R.id.tv_action_become_layout;
        public static final int tv_action_end = R.id.tv_action_end;
        public static final int tv_action_name = R.id.tv_action_name;
        public static final int tv_action_state = R.id.tv_action_state;
        public static final int tv_add_houase = R.id.tv_add_houase;
        public static final int tv_addroom = R.id.tv_addroom;
        public static final int tv_again_search_wifi = R.id.tv_again_search_wifi;
        public static final int tv_all_house = R.id.tv_all_house;
        public static final int tv_average_choose = R.id.tv_average_choose;
        public static final int tv_avoid_pw = R.id.tv_avoid_pw;
        public static final int tv_begin_time = R.id.tv_begin_time;
        public static final int tv_belong_link = R.id.tv_belong_link;
        public static final int tv_belong_scene = R.id.tv_belong_scene;
        public static final int tv_button_show = R.id.tv_button_show;
        public static final int tv_cancle = R.id.tv_cancle;
        public static final int tv_center_time = R.id.tv_center_time;
        public static final int tv_choose = R.id.tv_choose;
        public static final int tv_choose_title = R.id.tv_choose_title;
        public static final int tv_clear_cache = R.id.tv_clear_cache;
        public static final int tv_close_time = R.id.tv_close_time;
        public static final int tv_cloud_time = R.id.tv_cloud_time;
        public static final int tv_common_choose = R.id.tv_common_choose;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_control = R.id.tv_control;
        public static final int tv_control_id = R.id.tv_control_id;
        public static final int tv_controlname = R.id.tv_controlname;
        public static final int tv_create_time = R.id.tv_create_time;
        public static final int tv_currentTemperature = R.id.tv_currentTemperature;
        public static final int tv_current_version = R.id.tv_current_version;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_del_user = R.id.tv_del_user;
        public static final int tv_detail_edit = R.id.tv_detail_edit;
        public static final int tv_device = R.id.tv_device;
        public static final int tv_deviceName = R.id.tv_deviceName;
        public static final int tv_device_all_close = R.id.tv_device_all_close;
        public static final int tv_device_clear = R.id.tv_device_clear;
        public static final int tv_device_location = R.id.tv_device_location;
        public static final int tv_device_manager = R.id.tv_device_manager;
        public static final int tv_device_name = R.id.tv_device_name;
        public static final int tv_device_timnum = R.id.tv_device_timnum;
        public static final int tv_devicename = R.id.tv_devicename;
        public static final int tv_edit = R.id.tv_edit;
        public static final int tv_electric_price_set = R.id.tv_electric_price_set;
        public static final int tv_electric_statistic = R.id.tv_electric_statistic;
        public static final int tv_electric_total_power = R.id.tv_electric_total_power;
        public static final int tv_electric_total_power_content = R.id.tv_electric_total_power_content;
        public static final int tv_electric_total_price = R.id.tv_electric_total_price;
        public static final int tv_empty = R.id.tv_empty;
        public static final int tv_end_time = R.id.tv_end_time;
        public static final int tv_environmentNow = R.id.tv_environmentNow;
        public static final int tv_environmentTypeName = R.id.tv_environmentTypeName;
        public static final int tv_equipment_permissions = R.id.tv_equipment_permissions;
        public static final int tv_equipment_permissions_text = R.id.tv_equipment_permissions_text;
        public static final int tv_event_record = R.id.tv_event_record;
        public static final int tv_event_record_empty = R.id.tv_event_record_empty;
        public static final int tv_excetion_time = R.id.tv_excetion_time;
        public static final int tv_finish_time = R.id.tv_finish_time;
        public static final int tv_fixed_price = R.id.tv_fixed_price;
        public static final int tv_floor_name = R.id.tv_floor_name;
        public static final int tv_floors = R.id.tv_floors;
        public static final int tv_floortype = R.id.tv_floortype;
        public static final int tv_forbidden = R.id.tv_forbidden;
        public static final int tv_house_id = R.id.tv_house_id;
        public static final int tv_house_name = R.id.tv_house_name;
        public static final int tv_housename = R.id.tv_housename;
        public static final int tv_humidity = R.id.tv_humidity;
        public static final int tv_imgDeviceBindSwitch = R.id.tv_imgDeviceBindSwitch;
        public static final int tv_imgDeviceCloseOvertime = R.id.tv_imgDeviceCloseOvertime;
        public static final int tv_imgDeviceCloseTime = R.id.tv_imgDeviceCloseTime;
        public static final int tv_imgDeviceOpenOvertime = R.id.tv_imgDeviceOpenOvertime;
        public static final int tv_imgDeviceReloadElectric = R.id.tv_imgDeviceReloadElectric;
        public static final int tv_imgDeviceRunTime = R.id.tv_imgDeviceRunTime;
        public static final int tv_interval = R.id.tv_interval;
        public static final int tv_leftsure_black = R.id.tv_leftsure_black;
        public static final int tv_lightNum = R.id.tv_lightNum;
        public static final int tv_linkage_action = R.id.tv_linkage_action;
        public static final int tv_linkage_conditions = R.id.tv_linkage_conditions;
        public static final int tv_linkage_device = R.id.tv_linkage_device;
        public static final int tv_location = R.id.tv_location;
        public static final int tv_longestOpen = R.id.tv_longestOpen;
        public static final int tv_minus = R.id.tv_minus;
        public static final int tv_mode = R.id.tv_mode;
        public static final int tv_msg = R.id.tv_msg;
        public static final int tv_msg_id = R.id.tv_msg_id;
        public static final int tv_msg_status = R.id.tv_msg_status;
        public static final int tv_my_collect = R.id.tv_my_collect;
        public static final int tv_my_fans = R.id.tv_my_fans;
        public static final int tv_my_permision = R.id.tv_my_permision;
        public static final int tv_myhourse = R.id.tv_myhourse;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_numerical = R.id.tv_numerical;
        public static final int tv_old_wifi_name = R.id.tv_old_wifi_name;
        public static final int tv_old_wifi_prompt = R.id.tv_old_wifi_prompt;
        public static final int tv_onekey = R.id.tv_onekey;
        public static final int tv_open_time = R.id.tv_open_time;
        public static final int tv_or = R.id.tv_or;
        public static final int tv_otherSet = R.id.tv_otherSet;
        public static final int tv_other_intel = R.id.tv_other_intel;
        public static final int tv_over_current = R.id.tv_over_current;
        public static final int tv_over_time_hint = R.id.tv_over_time_hint;
        public static final int tv_over_under_voltage = R.id.tv_over_under_voltage;
        public static final int tv_permision = R.id.tv_permision;
        public static final int tv_phone = R.id.tv_phone;
        public static final int tv_plus = R.id.tv_plus;
        public static final int tv_pressure_value = R.id.tv_pressure_value;
        public static final int tv_record_time = R.id.tv_record_time;
        public static final int tv_repeat = R.id.tv_repeat;
        public static final int tv_requestId = R.id.tv_requestId;
        public static final int tv_role_management = R.id.tv_role_management;
        public static final int tv_role_management_text = R.id.tv_role_management_text;
        public static final int tv_room = R.id.tv_room;
        public static final int tv_room_name = R.id.tv_room_name;
        public static final int tv_room_name_one = R.id.tv_room_name_one;
        public static final int tv_room_name_two = R.id.tv_room_name_two;
        public static final int tv_room_thr = R.id.tv_room_thr;
        public static final int tv_roomfloor = R.id.tv_roomfloor;
        public static final int tv_roomname = R.id.tv_roomname;
        public static final int tv_roomtitle = R.id.tv_roomtitle;
        public static final int tv_rootitle = R.id.tv_rootitle;
        public static final int tv_scene = R.id.tv_scene;
        public static final int tv_scene_bind_switch_num = R.id.tv_scene_bind_switch_num;
        public static final int tv_scene_child = R.id.tv_scene_child;
        public static final int tv_scene_location = R.id.tv_scene_location;
        public static final int tv_scene_name = R.id.tv_scene_name;
        public static final int tv_scenename = R.id.tv_scenename;
        public static final int tv_section = R.id.tv_section;
        public static final int tv_section_choose = R.id.tv_section_choose;
        public static final int tv_server = R.id.tv_server;
        public static final int tv_setgroup = R.id.tv_setgroup;
        public static final int tv_settiming = R.id.tv_settiming;
        public static final int tv_start_time = R.id.tv_start_time;
        public static final int tv_start_use = R.id.tv_start_use;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_study_choose = R.id.tv_study_choose;
        public static final int tv_sure = R.id.tv_sure;
        public static final int tv_tel_key_type = R.id.tv_tel_key_type;
        public static final int tv_tel_tips = R.id.tv_tel_tips;
        public static final int tv_telecontrol_name = R.id.tv_telecontrol_name;
        public static final int tv_temperature = R.id.tv_temperature;
        public static final int tv_tempertaqujian = R.id.tv_tempertaqujian;
        public static final int tv_threekey = R.id.tv_threekey;
        public static final int tv_time_edit = R.id.tv_time_edit;
        public static final int tv_time_of_use = R.id.tv_time_of_use;
        public static final int tv_time_week = R.id.tv_time_week;
        public static final int tv_timer_time = R.id.tv_timer_time;
        public static final int tv_timing = R.id.tv_timing;
        public static final int tv_tips = R.id.tv_tips;
        public static final int tv_title_help = R.id.tv_title_help;
        public static final int tv_title_name = R.id.tv_title_name;
        public static final int tv_today_date = R.id.tv_today_date;
        public static final int tv_today_week = R.id.tv_today_week;
        public static final int tv_tomorrow_date = R.id.tv_tomorrow_date;
        public static final int tv_tomorrow_week = R.id.tv_tomorrow_week;
        public static final int tv_twokey = R.id.tv_twokey;
        public static final int tv_type = R.id.tv_type;
        public static final int tv_type_choose = R.id.tv_type_choose;
        public static final int tv_type_name = R.id.tv_type_name;
        public static final int tv_ui_update_time = R.id.tv_ui_update_time;
        public static final int tv_update_content = R.id.tv_update_content;
        public static final int tv_update_device_name = R.id.tv_update_device_name;
        public static final int tv_update_person = R.id.tv_update_person;
        public static final int tv_update_room_name = R.id.tv_update_room_name;
        public static final int tv_update_tel_name = R.id.tv_update_tel_name;
        public static final int tv_update_time = R.id.tv_update_time;
        public static final int tv_update_tips = R.id.tv_update_tips;
        public static final int tv_url = R.id.tv_url;
        public static final int tv_user_id = R.id.tv_user_id;
        public static final int tv_user_name = R.id.tv_user_name;
        public static final int tv_user_position = R.id.tv_user_position;
        public static final int tv_user_record = R.id.tv_user_record;
        public static final int tv_version = R.id.tv_version;
        public static final int tv_week_time = R.id.tv_week_time;
        public static final int tv_wind_direction = R.id.tv_wind_direction;
        public static final int tv_wind_speed = R.id.tv_wind_speed;
        public static final int tv_with = R.id.tv_with;
        /**
         * view1, view2 and viewDefault come before the view_ names. The ws_records_ fields and the
         * rest follow and close the class.
         */
        public static final int view1 = R.id.view1;
        public static final int view2 = R.id.view2;
        public static final int viewDefault = R.id.viewDefault;
        public static final int view_deviceCloseTime = R.id.view_deviceCloseTime;
        public static final int view_deviceOpenOvertime = R.id.view_deviceOpenOvertime;
        public static final int view_deviceRunTime = R.id.view_deviceRunTime;
        public static final int view_frequency = R.id.view_frequency;
        public static final int view_rl_tel_key_type = R.id.view_rl_tel_key_type;
        public static final int view_rsb_view = R.id.view_rsb_view;
        public static final int view_scene_bind_switch = R.id.view_scene_bind_switch;
        public static final int view_scene_child = R.id.view_scene_child;
        public static final int view_scene_exception = R.id.view_scene_exception;
        public static final int view_scene_set = R.id.view_scene_set;
        public static final int view_scene_timming = R.id.view_scene_timming;
        public static final int view_tel_tips = R.id.view_tel_tips;
        public static final int viewpager = R.id.viewpager;
        public static final int web_view = R.id.web_view;
        /**
         * The five ws_records_ fields end the id list. Like every other field in this class, each
         * one follows whatever R.id holds under the same name.
         */
        public static final int ws_records_item_create_time = R.id.ws_records_item_create_time;
        public static final int ws_records_item_layout = R.id.ws_records_item_layout;
        public static final int ws_records_item_status = R.id.ws_records_item_status;
        public static final int ws_records_item_type = R.id.ws_records_item_type;
        public static final int ws_records_recycleView = R.id.ws_records_recycleView;
    }
}
