package cn.jaltevio.smarthome;

/**
 * Every field here is a static final int initialised with a literal, so Java treats each one as a
 * compile-time constant. Its value is copied into any class that reads it when that class is
 * compiled. Changing a number here does not reach classes already compiled against the old value
 * until they are compiled again.
 */
public final class R2 {

    /**
     * Each name is the owner prefix, an underscore, then the attribute name, for example
     * QMUILayout_qmui_radius. The values run without gaps or repeats from 0x2742 to 0x2858: 0x2858
     * - 0x2742 = 0x116 = 278, so there are 279 values, one per field below. Two fields that share
     * a value would fail to compile if both were used as case labels in the same switch.
     */
    public static final class styleable {

        /**
         * First value of the range. 0x2742 is 10050 in decimal, and each following value is one
         * higher.
         */
        public static final int QMUIFontFitTextView_qmui_maxTextSize               = 0x00002742;
        public static final int QMUIFontFitTextView_qmui_minTextSize               = 0x00002743;

        /**
         * The blank line above does not mark a gap. 0x2743 on the line above is followed directly
         * by 0x2744 here.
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
         * This value is not QMUIRoundButton_qmui_radius (0x27b4) or
         * QMUIRoundFrameLayout_qmui_radius (0x27bd). The same attribute suffix under another
         * prefix always has its own number, so look up a constant by its full name, never by its
         * suffix.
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
        public static final int QMUILinkTextView_qmui_linkBackgroundColor          = 0x00002766;
        public static final int QMUILinkTextView_qmui_linkTextColor                = 0x00002767;
        public static final int QMUILoadingView_android_color                      = 0x00002768;
        public static final int QMUILoadingView_qmui_loading_view_size             = 0x00002769;
        /**
         * The long names keep the same prefix rule. Here the owner prefix is
         * QMUIPriorityLinearLayout_Layout, and the attributes are
         * qmui_layout_miniContentProtectionSize and qmui_layout_priority.
         */
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize    = 0x0000276a;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority                     = 0x0000276b;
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
         * From here the lines are in name order, not value order. The eleven QMUIPullLayout_Layout
         * fields take 0x2776 through 0x2780, and QMUIPullLayout_qmui_pull_enable_edge further down
         * holds 0x2775. Near this spot, "previous line plus one" does not give the next value.
         * Check the whole range before choosing a number.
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
         * This fills the one value skipped above, 0x2775, between QMUIProgressBar_qmui_value
         * (0x2774) and the QMUIPullLayout_Layout block that starts at 0x2776.
         */
        public static final int QMUIPullLayout_qmui_pull_enable_edge               = 0x00002775;
        /**
         * The numbering picks up again from 0x2780, the last QMUIPullLayout_Layout value, not from
         * 0x2775 on the line above.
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
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset         = 0x0000278c;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset        = 0x0000278d;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height    = 0x0000278e;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset        = 0x0000278f;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset       = 0x00002790;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset        = 0x00002791;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset     = 0x00002792;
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
         * This blank line is not a gap either. 0x279e above is followed directly by 0x279f.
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
         * The QMUIRadiusImageView2 set has eight fields and the QMUIRadiusImageView set above has
         * nine, with no is_oval here. Matching suffixes under the two prefixes still carry
         * different values: qmui_border_color is 0x279f under one and 0x27a8 under the other.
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
         * QMUIRoundButton, QMUIRoundFrameLayout, QMUIRoundLinearLayout and QMUIRoundRelativeLayout
         * each carry the same nine suffixes in the same order, in blocks of nine consecutive
         * values. Worked: 0x27b0 to 0x27b8 here, then 0x27b9, 0x27c2 and 0x27cb as the starts of
         * the next three blocks, each 9 higher.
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
         * Second block of nine, 0x27b9 through 0x27c1, in the same suffix order as
         * QMUIRoundButton.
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
         * Third block of nine, 0x27c2 through 0x27ca.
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
         * Fourth block of nine, 0x27cb through 0x27d3. QMUISeekBar continues at 0x27d4.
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
        public static final int QMUISeekBar_qmui_seek_bar_tick_height              = 0x000027d4;
        public static final int QMUISeekBar_qmui_seek_bar_tick_width               = 0x000027d5;
        /**
         * The QMUISkinDef fields take 22 consecutive values, 0x27d6 through 0x27eb (0x27eb -
         * 0x27d6 = 0x15 = 21, plus one).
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
         * From QMUISlider into QMUITabSegment the values run on without a break, 0x27f6 then
         * 0x27f7. They cross 0x27ff into 0x2800 at QMUITabSegment_qmui_tab_selected_text_size.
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
        /**
         * This name has no android_ or qmui_ part after the owner prefix, unlike the other
         * QMUITextAppearance fields. It still takes the next value in the run, 0x280b.
         */
        public static final int QMUITextAppearance_textAllCaps                     = 0x0000280b;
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
         * QMUITopBar has one android_ field and then seventeen qmui_topbar fields, covering 0x281b
         * through 0x282c.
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
         * The RangeSeekBar fields use the rsb_ attribute prefix and take the last 44 values,
         * 0x282d through 0x2858.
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
        /**
         * Last value of the range, 0x2858 (10328). A field added after it keeps the run free of
         * gaps and repeats only if it takes 0x2859. Before using any other number, check it
         * against every value above, since the names are not in value order.
         */
        public static final int RangeSeekBar_rsb_tick_mark_text_color                        = 0x00002858;
    }
}
