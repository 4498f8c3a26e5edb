/*
 * Gives fixed int numbers to names, grouped into twelve nested final classes of the final class
 * R2, from anim to styleable. A caller reads a number by its qualified name, such as
 * R2.anim.fade_in for 47. No code runs, no mutable state is shared and there is no order of calls
 * to keep. The groups take number blocks that rise in the order the classes are written, starting
 * at 1 in anim and ending at 11864 in styleable. The blocks do not overlap, so a number's block
 * tells which group it belongs to. Within a block, names mostly take rising numbers in the
 * character order of their spelling, with upper case sorting before lower case.
 */
package cn.com.jaltevio.mk1519;

/**
 * R2 holds nothing but int constants, reached as R2.styleable.Name. Being final, R2 cannot be
 * subclassed to add or shadow names.
 * <p>
 * R2 holds only compile-time int constants inside a nested class. It has no fields with state and
 * no methods. Because every field is static final with a literal initializer, javac copies the
 * number into each class that reads it. Changing a value here without recompiling those classes
 * leaves them holding the old number. Being constants, these values can also serve as switch case
 * labels and annotation element values.
 * <p>
 * Every field in this class is a static final int set from a literal, so javac copies the number
 * into each class that reads it. If a value here changes, any class compiled against the old value
 * keeps the old number until it is recompiled too.
 * <p>
 * Holder for int constants that are all public static final and set from literals, so they are
 * compile-time constants. Java copies such values into every class that reads them at compile
 * time. If a number here changes, those classes keep the old value until they are recompiled.
 * <p>
 * Holder for int constants grouped by nested class. Each field is static final and set from a
 * literal, so it is a compile-time constant. The compiler copies the number into every class that
 * reads it. Change a value here and you must recompile those readers, or they keep the old number.
 * Being constants, the fields may also appear as switch case labels and annotation values, which a
 * computed or non-final field could not.
 * <p>
 * 自定义id
 * <p>
 * Every field in the nested classes is a static final int set from a literal, so each one is a
 * compile-time constant. Java copies the number into every class that reads it, which means a
 * class compiled against an older value keeps that value until it is recompiled. Change a number
 * here only together with a full rebuild of everything that uses it.
 * <p>
 * Every field in the nested groups is a static final int set from a literal, so each one is a
 * compile-time constant. Java copies such values into every class that reads them when that class
 * is compiled. Changing a number here has no effect on callers that are already compiled until
 * they are compiled again. The same property is what lets these names be used as case labels in a
 * switch or as annotation values.
 * <p>
 * Holds only compile-time int constants, grouped into nested classes by the kind in each class's
 * name. Because every field is static final with a literal value, javac copies the number into
 * every class that reads it. Changing a value here therefore has no effect on a caller until that
 * caller is recompiled too. Across all three groups no two constants share a value, and no value
 * is 0. Code that compares or switches on these ints relies on both facts.
 */
public final class R2 {
    /**
     * Holds 124 names numbered 1 to 124 in the order written, and that order is alphabetical, so
     * each value equals the name's position in the list: abc_fade_in is first with 1 and
     * v_fragment_pop_exit is last with 124. Reading one of these fields does not initialize the
     * anim class, because Java treats a reference to a constant variable as the number itself.
     */
    public static final class anim {
    /**
     * The twelve abc_ names hold 1 to 12 and lead the list because "abc" sorts ahead of every
     * other name here. A field's number comes only from its literal, so moving or renaming a line
     * leaves its value as it was.
     */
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
    /**
     * As with anim_scale_alpha_in and _out at 15 and 16, a name ending in _in here is one below
     * its _out twin, because "in" sorts before "out". Names whose stems differ are not paired this
     * way: picture_anim_up_in is 85 while picture_anim_down_out is 77.
     */
    public static final int actionsheet_dialog_in = 13;
    public static final int actionsheet_dialog_out = 14;
    public static final int anim_scale_alpha_in = 15;
    public static final int anim_scale_alpha_out = 16;
    public static final int anim_translate_bottom_in = 17;
    public static final int anim_translate_bottom_out = 18;
    /**
     * The six btn_checkbox_ names hold 19 to 24 and the six btn_radio_ names after them hold 25 to
     * 30. The numbers carry nothing of the checkbox or radio part of the name, so one group cannot
     * be derived from the other by arithmetic.
     */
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
     * The catalyst_ names fill 31 to 36 as one contiguous block, between
     * btn_radio_to_on_mtrl_ring_outer_path_animation at 30 and decelerate_factor_interpolator at
     * 37.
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
    public static final int effect_translate_center_to_left = 43;
    public static final int effect_translate_center_to_right = 44;
    public static final int effect_translate_left_to_center = 45;
    public static final int effect_translate_right_to_center = 46;
    /**
     * fade_in (47) and abc_fade_in (1) are separate fields with unrelated numbers. Only the full
     * name selects a value, and a shared suffix means nothing to the code.
     */
    public static final int fade_in = 47;
    public static final int fade_out = 48;
    public static final int fragment_close_enter = 49;
    public static final int fragment_close_exit = 50;
    public static final int fragment_fade_enter = 51;
    public static final int fragment_fade_exit = 52;
    public static final int fragment_fast_out_extra_slow_in = 53;
    public static final int fragment_open_enter = 54;
    public static final int fragment_open_exit = 55;
    public static final int grow_from_bottom = 56;
    public static final int grow_from_bottomleft_to_topright = 57;
    public static final int grow_from_bottomright_to_topleft = 58;
    public static final int grow_from_top = 59;
    public static final int grow_from_topleft_to_bottomright = 60;
    public static final int grow_from_topright_to_bottomleft = 61;
    /**
     * The h_fragment_ names hold 62 to 65 and the v_fragment_ names hold 121 to 124. Both quartets
     * run enter, exit, pop_enter, pop_exit because that is their sorted order; nothing in the code
     * gives that sequence a meaning.
     */
    public static final int h_fragment_enter = 62;
    public static final int h_fragment_exit = 63;
    public static final int h_fragment_pop_enter = 64;
    public static final int h_fragment_pop_exit = 65;
    public static final int mtrl_bottom_sheet_slide_in = 66;
    public static final int mtrl_bottom_sheet_slide_out = 67;
    public static final int mtrl_card_lowers_interpolator = 68;
    public static final int no_anim = 69;
    public static final int pickerview_dialog_scale_in = 70;
    public static final int pickerview_dialog_scale_out = 71;
    public static final int pickerview_slide_in_bottom = 72;
    public static final int pickerview_slide_out_bottom = 73;
    public static final int picture_anim_album_dismiss = 74;
    public static final int picture_anim_album_show = 75;
    public static final int picture_anim_anticipate_interpolator = 76;
    public static final int picture_anim_down_out = 77;
    public static final int picture_anim_enter = 78;
    public static final int picture_anim_exit = 79;
    public static final int picture_anim_fade_in = 80;
    public static final int picture_anim_fade_out = 81;
    public static final int picture_anim_modal_in = 82;
    public static final int picture_anim_modal_out = 83;
    public static final int picture_anim_overshoot_interpolator = 84;
    public static final int picture_anim_up_in = 85;
    public static final int pop_exit_homepage_anim = 86;
    public static final int pop_exit_no_anim = 87;
    public static final int popup_alpha_in = 88;
    public static final int popup_alpha_out = 89;
    public static final int public_center_pivot = 90;
    public static final int public_dialog_enter = 91;
    public static final int public_dialog_exit = 92;
    public static final int public_mask_from_transparent_to_disppear = 93;
    public static final int public_slide_in_from_bottom = 94;
    public static final int public_slide_out_to_bottom = 95;
    public static final int public_translate_center_to_left = 96;
    public static final int public_translate_center_to_right = 97;
    public static final int public_translate_left_to_center = 98;
    public static final int public_translate_right_to_center = 99;
    public static final int scale_in_center = 100;
    public static final int scale_out_center = 101;
    public static final int shrink_from_bottom = 102;
    public static final int shrink_from_bottomleft_to_topright = 103;
    public static final int shrink_from_bottomright_to_topleft = 104;
    public static final int shrink_from_top = 105;
    public static final int shrink_from_topleft_to_bottomright = 106;
    public static final int shrink_from_topright_to_bottomleft = 107;
    /**
     * smarthome_window_rotate (108) is the only smarthome_ name in anim. The array and attr groups
     * use the same prefix with numbers of their own, such as smarthome_button_show_values at 134
     * and smarthome_border_color at 1482.
     */
    public static final int smarthome_window_rotate = 108;
    public static final int tooltip_enter = 109;
    public static final int tooltip_exit = 110;
    public static final int translate_center_to_left = 111;
    public static final int translate_center_to_right = 112;
    public static final int translate_left_to_center = 113;
    public static final int translate_right_to_center = 114;
    /**
     * The ucrop_ names here take 115 to 120. attr has its own ucrop_ run at 1641 to 1656 and
     * layout has one at 7570 to 7576, and none of the three share a number.
     */
    public static final int ucrop_anim_fade_in = 115;
    public static final int ucrop_close = 116;
    public static final int ucrop_item_animation_fall_down = 117;
    public static final int ucrop_layout_animation_fall_down = 118;
    public static final int ucrop_loader_circle_path = 119;
    public static final int ucrop_loader_circle_scale = 120;
    public static final int v_fragment_enter = 121;
    public static final int v_fragment_exit = 122;
    public static final int v_fragment_pop_enter = 123;
    /**
     * The last anim value is 124 and the first array value is 125, so the two groups meet with no
     * number left between them.
     */
    public static final int v_fragment_pop_exit = 124;
    }

    /**
     * Holds 33 names numbered 125 to 157. WheelArrayDefault and WheelArrayWeek come first at 125
     * and 126, although W is late in the alphabet, because the order compares character codes and
     * every upper-case letter sorts before every lower-case one.
     */
    public static final class array {
    public static final int WheelArrayDefault = 125;
    public static final int WheelArrayWeek = 126;
    /**
     * airqulity_feel_value is 127, spelled exactly as written. Java matches field names character
     * for character, so a reference with any other spelling does not compile.
     */
    public static final int airqulity_feel_value = 127;
    /**
     * The three arc_colors_ names take 128 to 130 in the order blue, default, yellow.
     * attr.arc_colors is a different field with 247, and sharing a stem links nothing.
     */
    public static final int arc_colors_blue = 128;
    public static final int arc_colors_default = 129;
    public static final int arc_colors_yellow = 130;
    public static final int change_value = 131;
    public static final int humidity_feel_value = 132;
    public static final int humidity_value = 133;
    /**
     * The smarthome_ names run from 134 to 153 in sorted order. The six smarthome_sun_ names fill
     * 145 to 150 in the middle of that run, from smarthome_sun_feel_value to
     * smarthome_sun_time_second.
     */
    public static final int smarthome_button_show_values = 134;
    public static final int smarthome_change_feel_value = 135;
    public static final int smarthome_change_scene_value = 136;
    public static final int smarthome_change_switch_value = 137;
    public static final int smarthome_change_value = 138;
    public static final int smarthome_device_time_change_value = 139;
    public static final int smarthome_electric_price_unit = 140;
    public static final int smarthome_human_feel_value = 141;
    public static final int smarthome_over_current_values = 142;
    public static final int smarthome_rain_feel_value = 143;
    public static final int smarthome_scence_time_change_value = 144;
    public static final int smarthome_sun_feel_value = 145;
    public static final int smarthome_sun_rise_time = 146;
    public static final int smarthome_sun_sas = 147;
    public static final int smarthome_sun_set_time = 148;
    public static final int smarthome_sun_srise = 149;
    public static final int smarthome_sun_time_second = 150;
    public static final int smarthome_tel_key = 151;
    public static final int smarthome_wind_feel_value = 152;
    public static final int smarthome_windspeed_change_value = 153;
    /**
     * sun_value (154), temperature_feel_value (155) and temperature_value (156) come after the
     * smarthome_ run because "sm" sorts before "su" and "t".
     */
    public static final int sun_value = 154;
    public static final int temperature_feel_value = 155;
    public static final int temperature_value = 156;
    /**
     * weather_feel_value closes array at 157, and attr begins at 158 with the next line's class.
     */
    public static final int weather_feel_value = 157;
    }

  
    /**
     * Names here take two runs. A through font hold 158 to 617, one per line, and
     * rsb_tick_mark_text_size through zxing_viewfinder_mask hold 1448 to 1758. No field in any
     * group of R2 has a value between 618 and 1447.
     */
    public static final class attr {
    /**
     * A is 158, the lowest attr value, and it leads because upper-case A has the smallest
     * character code among the first letters here. styleable.SideBar_A is a separate field with
     * 11530.
     */
    public static final int A=158;
    /**
     * The QMUI...Style names take 159 to 174 and the RM names take 175 to 190. All of them come
     * before the first lower-case name, actionBarDivider at 191.
     */
    public static final int QMUIButtonStyle=159;
    public static final int QMUICommonListItemViewStyle=160;
    public static final int QMUIGroupListSectionViewStyle=161;
    public static final int QMUILoadingStyle=162;
    public static final int QMUIPullLayoutStyle=163;
    public static final int QMUIPullLoadMoreStyle=164;
    public static final int QMUIPullRefreshLayoutStyle=165;
    public static final int QMUIQQFaceStyle=166;
    public static final int QMUIRadiusImageViewStyle=167;
    public static final int QMUISeekBarStyle=168;
    public static final int QMUISliderStyle=169;
    public static final int QMUISliderThumbStyle=170;
    public static final int QMUITabSegmentStyle=171;
    public static final int QMUITipNewStyle=172;
    public static final int QMUITipPointStyle=173;
    public static final int QMUITopBarStyle=174;
    /**
     * The RMCoreMenu names (175 to 180) come before RMHasCoreMenu (181) and RMIsDrawLineToCenter
     * (182) because "C" sorts before "H" and "I". The RMRoundMenu names then take 183 to 190.
     */
    public static final int RMCoreMenuDrawable=175;
    public static final int RMCoreMenuNormalBackgroundColor=176;
    public static final int RMCoreMenuRoundRadius=177;
    public static final int RMCoreMenuSelectedBackgroundColor=178;
    public static final int RMCoreMenuStrokeColor=179;
    public static final int RMCoreMenuStrokeSize=180;
    public static final int RMHasCoreMenu=181;
    public static final int RMIsDrawLineToCenter=182;
    public static final int RMRoundMenuDeviationDegree=183;
    public static final int RMRoundMenuDistance=184;
    public static final int RMRoundMenuDrawable=185;
    public static final int RMRoundMenuNormalBackgroundColor=186;
    public static final int RMRoundMenuNumber=187;
    public static final int RMRoundMenuSelectedBackgroundColor=188;
    public static final int RMRoundMenuStrokeColor=189;
    public static final int RMRoundMenuStrokeSize=190;
    /**
     * actionBarDivider at 191 is the first lower-case name. From here names follow character
     * order, in which an upper-case letter inside a name sorts before a lower-case letter or an
     * underscore in the same position.
     */
    public static final int actionBarDivider=191;
    public static final int actionBarItemBackground=192;
    public static final int actionBarPopupTheme=193;
    public static final int actionBarSize=194;
    public static final int actionBarSplitStyle=195;
    public static final int actionBarStyle=196;
    public static final int actionBarTabBarStyle=197;
    public static final int actionBarTabStyle=198;
    public static final int actionBarTabTextStyle=199;
    public static final int actionBarTheme=200;
    public static final int actionBarWidgetTheme=201;
    public static final int actionButtonStyle=202;
    public static final int actionDropDownStyle=203;
    public static final int actionLayout=204;
    public static final int actionMenuTextAppearance=205;
    public static final int actionMenuTextColor=206;
    public static final int actionModeBackground=207;
    public static final int actionModeCloseButtonStyle=208;
    public static final int actionModeCloseContentDescription=209;
    public static final int actionModeCloseDrawable=210;
    public static final int actionModeCopyDrawable=211;
    public static final int actionModeCutDrawable=212;
    public static final int actionModeFindDrawable=213;
    public static final int actionModePasteDrawable=214;
    public static final int actionModePopupWindowStyle=215;
    public static final int actionModeSelectAllDrawable=216;
    public static final int actionModeShareDrawable=217;
    public static final int actionModeSplitBackground=218;
    public static final int actionModeStyle=219;
    public static final int actionModeTheme=220;
    public static final int actionModeWebSearchDrawable=221;
    public static final int actionOverflowButtonStyle=222;
    public static final int actionOverflowMenuStyle=223;
    public static final int actionProviderClass=224;
    public static final int actionTextColorAlpha=225;
    public static final int actionViewClass=226;
    public static final int activityChooserViewStyle=227;
    public static final int actualImageResource=228;
    public static final int actualImageScaleType=229;
    public static final int actualImageUri=230;
    public static final int alertDialogButtonGroupStyle=231;
    public static final int alertDialogCenterButtons=232;
    public static final int alertDialogStyle=233;
    public static final int alertDialogTheme=234;
    public static final int allowStacking=235;
    public static final int alpha=236;
    public static final int alphabeticModifiers=237;
    public static final int altSrc=238;
    public static final int angle=239;
    public static final int animate_relativeTo=240;
    public static final int animationMode=241;
    public static final int appBarLayoutStyle=242;
    public static final int applyMotionScene=243;
    /**
     * arcMode is 244 and arc_border_color is 245. Upper-case M has a lower character code than the
     * underscore, so a camel-case name sorts ahead of an underscore name that starts the same way.
     */
    public static final int arcMode=244;
    /**
     * The sixteen arc_ names hold 245 to 260, and the sixteen ArcSeekBar_arc_ names in styleable
     * hold 10122 to 10137 in the same order, so each pair differs by 9877 (10122 - 245). Nothing
     * in the code defines that difference; it holds only while both lists keep the same names in
     * the same order.
     */
    public static final int arc_border_color=245;
    public static final int arc_border_width=246;
    public static final int arc_colors=247;
    public static final int arc_max=248;
    public static final int arc_min=249;
    public static final int arc_open_angle=250;
    public static final int arc_progress=251;
    public static final int arc_rotate_angle=252;
    public static final int arc_shadow_radius=253;
    public static final int arc_thumb_color=254;
    public static final int arc_thumb_mode=255;
    public static final int arc_thumb_radius=256;
    public static final int arc_thumb_shadow_color=257;
    public static final int arc_thumb_shadow_radius=258;
    public static final int arc_thumb_width=259;
    public static final int arc_width=260;
    public static final int arrowHeadLength=261;
    public static final int arrowShaftLength=262;
    public static final int assetName=263;
    public static final int attributeName=264;
    public static final int autoCompleteTextViewStyle=265;
    public static final int autoSizeMaxTextSize=266;
    public static final int autoSizeMinTextSize=267;
    public static final int autoSizePresetSizes=268;
    public static final int autoSizeStepGranularity=269;
    public static final int autoSizeTextType=270;
    public static final int autoTransition=271;
    /**
     * background is 272. styleable has ActionBar_background at 9886,
     * AppBarLayout_android_background at 9945 and others, each with its own number, and none of
     * them is computed from this one.
     */
    public static final int background=272;
    public static final int backgroundColor=273;
    public static final int backgroundImage=274;
    public static final int backgroundInsetBottom=275;
    public static final int backgroundInsetEnd=276;
    public static final int backgroundInsetStart=277;
    public static final int backgroundInsetTop=278;
    public static final int backgroundOverlayColorAlpha=279;
    public static final int backgroundSplit=280;
    public static final int backgroundStacked=281;
    public static final int backgroundTint=282;
    public static final int backgroundTintMode=283;
    public static final int badgeGravity=284;
    public static final int badgeStyle=285;
    public static final int badgeTextColor=286;
    public static final int barLength=287;
    public static final int barrierAllowsGoneWidgets=288;
    public static final int barrierDirection=289;
    public static final int barrierMargin=290;
    /**
     * The behavior_ names hold 291 to 300. behavior_autoHide comes before behavior_autoShrink
     * because "H" sorts before "S".
     */
    public static final int behavior_autoHide=291;
    public static final int behavior_autoShrink=292;
    public static final int behavior_expandedOffset=293;
    public static final int behavior_fitToContents=294;
    public static final int behavior_halfExpandedRatio=295;
    public static final int behavior_hideable=296;
    public static final int behavior_overlapTop=297;
    public static final int behavior_peekHeight=298;
    public static final int behavior_saveFlags=299;
    public static final int behavior_skipCollapsed=300;
    /**
     * bgColor (301) sorts ahead of bigTextSize (302) because "g" comes before "i" in the second
     * letter.
     */
    public static final int bgColor=301;
    public static final int bigTextSize=302;
    public static final int borderWidth=303;
    public static final int borderlessButtonStyle=304;
    public static final int bottomAppBarStyle=305;
    public static final int bottomNavigationStyle=306;
    public static final int bottomSheetDialogTheme=307;
    public static final int bottomSheetStyle=308;
    public static final int boxBackgroundColor=309;
    public static final int boxBackgroundMode=310;
    public static final int boxCollapsedPaddingTop=311;
    public static final int boxCornerRadiusBottomEnd=312;
    public static final int boxCornerRadiusBottomStart=313;
    public static final int boxCornerRadiusTopEnd=314;
    public static final int boxCornerRadiusTopStart=315;
    public static final int boxStrokeColor=316;
    public static final int boxStrokeWidth=317;
    public static final int boxStrokeWidthFocused=318;
    /**
     * brightness is 319, and the fourteen bubble names that follow hold 320 to 333. Each of the
     * fourteen BubbleLayout_bubble names in styleable is 9854 higher than its attr twin, for
     * example BubbleLayout_bubbleArrowDownLeftRadius at 10174 against 320.
     */
    public static final int brightness=319;
    public static final int bubbleArrowDownLeftRadius=320;
    public static final int bubbleArrowDownRightRadius=321;
    public static final int bubbleArrowTopLeftRadius=322;
    public static final int bubbleArrowTopRightRadius=323;
    public static final int bubbleBgRes=324;
    public static final int bubbleBorderColor=325;
    public static final int bubbleBorderSize=326;
    public static final int bubbleColor=327;
    public static final int bubbleLeftDownRadius=328;
    public static final int bubbleLeftTopRadius=329;
    public static final int bubblePadding=330;
    public static final int bubbleRadius=331;
    public static final int bubbleRightDownRadius=332;
    public static final int bubbleRightTopRadius=333;
    /**
     * The bubbleScroller_ names take 334 to 337, after bubbleRightTopRadius at 333, and styleable
     * gives its BubbleScroller_ twins 10196 to 10199.
     */
    public static final int bubbleScroller_highlightColor=334;
    public static final int bubbleScroller_highlightSize=335;
    public static final int bubbleScroller_textColor=336;
    public static final int bubbleScroller_textSize=337;
    public static final int buttonBarButtonStyle=338;
    public static final int buttonBarNegativeButtonStyle=339;
    public static final int buttonBarNeutralButtonStyle=340;
    public static final int buttonBarPositiveButtonStyle=341;
    public static final int buttonBarStyle=342;
    public static final int buttonCompat=343;
    public static final int buttonGravity=344;
    public static final int buttonIconDimen=345;
    public static final int buttonPanelSideLayout=346;
    public static final int buttonStyle=347;
    public static final int buttonStyleSmall=348;
    public static final int buttonTint=349;
    public static final int buttonTintMode=350;
    /**
     * captureMode is 351, while styleable.CameraView_captureMode is 10201. The shared word does
     * not tie the two numbers together.
     */
    public static final int captureMode=351;
    public static final int cardBackgroundColor=352;
    public static final int cardCornerRadius=353;
    public static final int cardElevation=354;
    public static final int cardForegroundColor=355;
    public static final int cardMaxElevation=356;
    public static final int cardPreventCornerOverlap=357;
    public static final int cardUseCompatPadding=358;
    public static final int cardViewStyle=359;
    public static final int chainUseRtl=360;
    public static final int charSpacingExtra=361;
    public static final int checkboxStyle=362;
    public static final int checkedButton=363;
    public static final int checkedChip=364;
    public static final int checkedIcon=365;
    public static final int checkedIconEnabled=366;
    public static final int checkedIconTint=367;
    public static final int checkedIconVisible=368;
    public static final int checkedTextViewStyle=369;
    public static final int chipBackgroundColor=370;
    public static final int chipCornerRadius=371;
    public static final int chipEndPadding=372;
    public static final int chipGroupStyle=373;
    public static final int chipIcon=374;
    public static final int chipIconEnabled=375;
    public static final int chipIconSize=376;
    public static final int chipIconTint=377;
    public static final int chipIconVisible=378;
    public static final int chipMinHeight=379;
    public static final int chipMinTouchTargetSize=380;
    public static final int chipSpacing=381;
    public static final int chipSpacingHorizontal=382;
    public static final int chipSpacingVertical=383;
    public static final int chipStandaloneStyle=384;
    public static final int chipStartPadding=385;
    public static final int chipStrokeColor=386;
    public static final int chipStrokeWidth=387;
    public static final int chipStyle=388;
    public static final int chipSurfaceColor=389;
    public static final int circleRadius=390;
    /**
     * The five civ_ names hold 391 to 395, and the five CircleImageView_civ_ names hold 10265 to
     * 10269. The difference is 9874 for these five pairs only.
     */
    public static final int civ_border_color=391;
    public static final int civ_border_overlay=392;
    public static final int civ_border_width=393;
    public static final int civ_circle_background_color=394;
    public static final int civ_fill_color=395;
    public static final int clickAction=396;
    public static final int closeIcon=397;
    public static final int closeIconEnabled=398;
    public static final int closeIconEndPadding=399;
    public static final int closeIconSize=400;
    public static final int closeIconStartPadding=401;
    public static final int closeIconTint=402;
    public static final int closeIconVisible=403;
    public static final int closeItemLayout=404;
    public static final int collapseContentDescription=405;
    public static final int collapseIcon=406;
    public static final int collapsedTitleGravity=407;
    public static final int collapsedTitleTextAppearance=408;
    /**
     * color is 409. Inside attr the simple name color means this field, because in Java a variable
     * obscures a type of the same name. Elsewhere, R2.color names the nested class and
     * R2.attr.color names this field.
     */
    public static final int color=409;
    /**
     * The colorXxx names run from 410 to 430. colorOnPrimary (419) comes before
     * colorOnPrimarySurface (420) because a name sorts before any longer name that begins with it.
     */
    public static final int colorAccent=410;
    public static final int colorBackgroundFloating=411;
    public static final int colorButtonNormal=412;
    public static final int colorControlActivated=413;
    public static final int colorControlHighlight=414;
    public static final int colorControlNormal=415;
    public static final int colorError=416;
    public static final int colorOnBackground=417;
    public static final int colorOnError=418;
    public static final int colorOnPrimary=419;
    public static final int colorOnPrimarySurface=420;
    public static final int colorOnSecondary=421;
    public static final int colorOnSurface=422;
    public static final int colorPrimary=423;
    public static final int colorPrimaryDark=424;
    public static final int colorPrimarySurface=425;
    public static final int colorPrimaryVariant=426;
    public static final int colorSecondary=427;
    public static final int colorSecondaryVariant=428;
    public static final int colorSurface=429;
    public static final int colorSwitchThumbNormal=430;
    public static final int commitIcon=431;
    /**
     * constraintSetStart (434), constraint_referenced_ids (435) and constraints (436) show the
     * character order at work: upper-case S sorts before the underscore, and the underscore sorts
     * before lower-case s.
     */
    public static final int constraintSet=432;
    public static final int constraintSetEnd=433;
    public static final int constraintSetStart=434;
    public static final int constraint_referenced_ids=435;
    public static final int constraints=436;
    public static final int content=437;
    public static final int contentDescription=438;
    public static final int contentInsetEnd=439;
    public static final int contentInsetEndWithActions=440;
    public static final int contentInsetLeft=441;
    public static final int contentInsetRight=442;
    public static final int contentInsetStart=443;
    public static final int contentInsetStartWithNavigation=444;
    public static final int contentPadding=445;
    public static final int contentPaddingBottom=446;
    public static final int contentPaddingLeft=447;
    public static final int contentPaddingRight=448;
    public static final int contentPaddingTop=449;
    public static final int contentScrim=450;
    public static final int contrast=451;
    public static final int controlBackground=452;
    public static final int coordinatorLayoutStyle=453;
    public static final int cornerFamily=454;
    public static final int cornerFamilyBottomLeft=455;
    public static final int cornerFamilyBottomRight=456;
    public static final int cornerFamilyTopLeft=457;
    public static final int cornerFamilyTopRight=458;
    public static final int cornerRadius=459;
    public static final int cornerSize=460;
    public static final int cornerSizeBottomLeft=461;
    public static final int cornerSizeBottomRight=462;
    public static final int cornerSizeTopLeft=463;
    public static final int cornerSizeTopRight=464;
    public static final int counterEnabled=465;
    public static final int counterMaxLength=466;
    public static final int counterOverflowTextAppearance=467;
    public static final int counterOverflowTextColor=468;
    public static final int counterTextAppearance=469;
    public static final int counterTextColor=470;
    public static final int crossfade=471;
    public static final int currentState=472;
    public static final int curveFit=473;
    public static final int customBoolean=474;
    public static final int customColorDrawableValue=475;
    public static final int customColorValue=476;
    public static final int customDimension=477;
    public static final int customFloatValue=478;
    public static final int customIntegerValue=479;
    public static final int customNavigationLayout=480;
    public static final int customPixelDimension=481;
    public static final int customStringValue=482;
    /**
     * The cy_ names hold 483 to 492. The styleable names TabGradientTextView_cy_ and
     * TabLayoutMulti_cy_ reuse parts of these spellings under numbers of their own.
     */
    public static final int cy_color_indicator=483;
    public static final int cy_height_indicator=484;
    public static final int cy_radius_indicator=485;
    public static final int cy_scrollable=486;
    public static final int cy_space_horizontal=487;
    public static final int cy_space_vertical=488;
    public static final int cy_textColorNormal=489;
    public static final int cy_textColorSelected=490;
    public static final int cy_width_indicator_max=491;
    public static final int cy_width_indicator_selected=492;
    /**
     * dayInvalidStyle and its three neighbours take 493 to 496.
     * styleable.MaterialCalendar_dayInvalidStyle is the separate field 10975.
     */
    public static final int dayInvalidStyle=493;
    public static final int daySelectedStyle=494;
    public static final int dayStyle=495;
    public static final int dayTodayStyle=496;
    public static final int defaultDuration=497;
    public static final int defaultQueryHint=498;
    public static final int defaultState=499;
    public static final int deltaPolarAngle=500;
    public static final int deltaPolarRadius=501;
    public static final int deriveConstraintsFrom=502;
    public static final int dialogCornerRadius=503;
    public static final int dialogPreferredPadding=504;
    public static final int dialogTheme=505;
    public static final int displayOptions=506;
    public static final int divider=507;
    public static final int dividerHorizontal=508;
    public static final int dividerPadding=509;
    public static final int dividerVertical=510;
    public static final int dragDirection=511;
    public static final int dragScale=512;
    public static final int dragThreshold=513;
    public static final int drawPath=514;
    public static final int drawableBottomCompat=515;
    public static final int drawableEndCompat=516;
    public static final int drawableLeftCompat=517;
    public static final int drawableRightCompat=518;
    public static final int drawableSize=519;
    public static final int drawableStartCompat=520;
    public static final int drawableTint=521;
    public static final int drawableTintMode=522;
    public static final int drawableTopCompat=523;
    public static final int drawerArrowStyle=524;
    public static final int dropDownListViewStyle=525;
    public static final int dropdownListPreferredItemHeight=526;
    public static final int duration=527;
    public static final int editTextBackground=528;
    public static final int editTextColor=529;
    public static final int editTextStyle=530;
    /**
     * The effect_ names hold 531 to 548. styleable.effect_FanCircleSeekBar_effect_circle_bg_color
     * (11864) ends with the same words as effect_circle_bg_color (534) but is an unrelated number.
     */
    public static final int effect_bgColor=531;
    public static final int effect_bgCorner=532;
    public static final int effect_bgSize=533;
    public static final int effect_circle_bg_color=534;
    public static final int effect_circle_slide_color=535;
    public static final int effect_circle_width=536;
    public static final int effect_divisionLineColor=537;
    public static final int effect_divisionLineSize=538;
    public static final int effect_enable_vibrate=539;
    public static final int effect_init_position=540;
    public static final int effect_max_position=541;
    public static final int effect_max_radians=542;
    public static final int effect_passwordColor=543;
    public static final int effect_passwordNumber=544;
    public static final int effect_passwordRadius=545;
    public static final int effect_random_digit=546;
    public static final int effect_remember_last_type=547;
    public static final int effect_start_angle=548;
    /**
     * elevation is 549. styleable has many names ending in elevation, such as
     * AppBarLayout_elevation at 9948, and each has its own value.
     */
    public static final int elevation=549;
    public static final int elevationOverlayColor=550;
    public static final int elevationOverlayEnabled=551;
    public static final int emptyVisibility=552;
    public static final int endIconCheckable=553;
    public static final int endIconContentDescription=554;
    public static final int endIconDrawable=555;
    public static final int endIconMode=556;
    public static final int endIconTint=557;
    public static final int endIconTintMode=558;
    public static final int enforceMaterialTheme=559;
    public static final int enforceTextAppearance=560;
    public static final int ensureMinTouchTargetSize=561;
    public static final int errorEnabled=562;
    public static final int errorIconDrawable=563;
    public static final int errorIconTint=564;
    public static final int errorIconTintMode=565;
    public static final int errorTextAppearance=566;
    public static final int errorTextColor=567;
    public static final int expandActivityOverflowButtonDrawable=568;
    public static final int expanded=569;
    public static final int expandedTitleGravity=570;
    public static final int expandedTitleMargin=571;
    public static final int expandedTitleMarginBottom=572;
    public static final int expandedTitleMarginEnd=573;
    public static final int expandedTitleMarginStart=574;
    public static final int expandedTitleMarginTop=575;
    public static final int expandedTitleTextAppearance=576;
    public static final int extendMotionSpec=577;
    public static final int extendedFloatingActionButtonStyle=578;
    public static final int fabAlignmentMode=579;
    public static final int fabAnimationMode=580;
    public static final int fabCradleMargin=581;
    public static final int fabCradleRoundedCornerRadius=582;
    public static final int fabCradleVerticalOffset=583;
    public static final int fabCustomSize=584;
    public static final int fabSize=585;
    public static final int fadeDuration=586;
    public static final int failureImage=587;
    public static final int failureImageScaleType=588;
    public static final int fastScrollEnabled=589;
    public static final int fastScrollHorizontalThumbDrawable=590;
    public static final int fastScrollHorizontalTrackDrawable=591;
    public static final int fastScrollVerticalThumbDrawable=592;
    public static final int fastScrollVerticalTrackDrawable=593;
    public static final int fillColor=594;
    public static final int firstBaselineToTopHeight=595;
    public static final int flash=596;
    public static final int floatingActionButtonStyle=597;
    /**
     * The flow_ names hold 598 to 616. The suffix flow_firstHorizontalBias carries four numbers
     * across R2: 598 here, then 10329, 10424 and 10534 under the Constraint_,
     * ConstraintLayout_Layout_ and ConstraintSet_ prefixes.
     */
    public static final int flow_firstHorizontalBias=598;
    public static final int flow_firstHorizontalStyle=599;
    public static final int flow_firstVerticalBias=600;
    public static final int flow_firstVerticalStyle=601;
    public static final int flow_horizontalAlign=602;
    public static final int flow_horizontalBias=603;
    public static final int flow_horizontalGap=604;
    public static final int flow_horizontalStyle=605;
    public static final int flow_lastHorizontalBias=606;
    public static final int flow_lastHorizontalStyle=607;
    public static final int flow_lastVerticalBias=608;
    public static final int flow_lastVerticalStyle=609;
    public static final int flow_maxElementsWrap=610;
    public static final int flow_padding=611;
    public static final int flow_verticalAlign=612;
    public static final int flow_verticalBias=613;
    public static final int flow_verticalGap=614;
    public static final int flow_verticalStyle=615;
    public static final int flow_wrapMode=616;
    /**
     * font is 617, the last value of the first run. The next line starts the second run at 1448.
     */
    public static final int font=617;

    /**
     * rsb_tick_mark_text_size opens the second run at 1448. Each following line adds one, ending
     * at zxing_viewfinder_mask with 1758, so the run holds 311 names.
     */
    public static final int rsb_tick_mark_text_size = 1448;
    public static final int saturation = 1449;
    public static final int scaleType = 1450;
    public static final int scrimAnimationDuration = 1451;
    public static final int scrimBackground = 1452;
    public static final int scrimVisibleHeightTrigger = 1453;
    public static final int searchHintIcon = 1454;
    public static final int searchIcon = 1455;
    public static final int searchViewStyle = 1456;
    /**
     * seekBarRotation is 1457, and styleable.VerticalSeekBar_seekBarRotation is 11795.
     */
    public static final int seekBarRotation = 1457;
    public static final int seekBarStyle = 1458;
    public static final int selectableItemBackground = 1459;
    public static final int selectableItemBackgroundBorderless = 1460;
    public static final int shadowColor = 1461;
    public static final int shadowRadius = 1462;
    public static final int shadowX = 1463;
    public static final int shadowY = 1464;
    public static final int shapeAppearance = 1465;
    public static final int shapeAppearanceLargeComponent = 1466;
    public static final int shapeAppearanceMediumComponent = 1467;
    public static final int shapeAppearanceOverlay = 1468;
    public static final int shapeAppearanceSmallComponent = 1469;
    public static final int showActionMenu = 1470;
    public static final int showAsAction = 1471;
    public static final int showDividers = 1472;
    public static final int showMotionSpec = 1473;
    public static final int showPaths = 1474;
    public static final int showText = 1475;
    public static final int showTitle = 1476;
    public static final int shrinkMotionSpec = 1477;
    public static final int singleChoiceItemLayout = 1478;
    public static final int singleLine = 1479;
    public static final int singleSelection = 1480;
    public static final int sizePercent = 1481;
    /**
     * The smarthome_ names here take 1482 to 1498. smarthome_border_radus and smarthome_dot_radus
     * must be referenced exactly as spelled.
     */
    public static final int smarthome_border_color = 1482;
    public static final int smarthome_border_radus = 1483;
    public static final int smarthome_border_width = 1484;
    public static final int smarthome_countdownTime = 1485;
    public static final int smarthome_dot_color = 1486;
    public static final int smarthome_dot_radus = 1487;
    public static final int smarthome_indicatorColor = 1488;
    public static final int smarthome_indicatorName = 1489;
    public static final int smarthome_maxHeight = 1490;
    public static final int smarthome_maxWidth = 1491;
    public static final int smarthome_maxleng = 1492;
    public static final int smarthome_minHeight = 1493;
    public static final int smarthome_minWidth = 1494;
    public static final int smarthome_progressTextColor = 1495;
    public static final int smarthome_progressTextSize = 1496;
    public static final int smarthome_ringColor = 1497;
    public static final int smarthome_ringWidth = 1498;
    public static final int snackbarButtonStyle = 1499;
    public static final int snackbarStyle = 1500;
    public static final int spanCount = 1501;
    public static final int spinBars = 1502;
    public static final int spinnerDropDownItemStyle = 1503;
    public static final int spinnerStyle = 1504;
    public static final int splitTrack = 1505;
    public static final int src = 1506;
    public static final int srcCompat = 1507;
    public static final int stackFromEnd = 1508;
    public static final int staggered = 1509;
    public static final int startIconCheckable = 1510;
    public static final int startIconContentDescription = 1511;
    public static final int startIconDrawable = 1512;
    public static final int startIconTint = 1513;
    public static final int startIconTintMode = 1514;
    /**
     * The state_ names take 1515 to 1520. Their namesakes in styleable are
     * AppBarLayoutStates_state_collapsed at 9953, MaterialCardView_state_dragged at 11000 and
     * PopupWindowBackgroundState_state_above_anchor at 11121.
     */
    public static final int state_above_anchor = 1515;
    public static final int state_collapsed = 1516;
    public static final int state_collapsible = 1517;
    public static final int state_dragged = 1518;
    public static final int state_liftable = 1519;
    public static final int state_lifted = 1520;
    public static final int statusBarBackground = 1521;
    public static final int statusBarForeground = 1522;
    public static final int statusBarScrim = 1523;
    public static final int strokeColor = 1524;
    public static final int strokeWidth = 1525;
    public static final int subMenuArrow = 1526;
    public static final int submitBackground = 1527;
    public static final int subtitle = 1528;
    public static final int subtitleTextAppearance = 1529;
    public static final int subtitleTextColor = 1530;
    public static final int subtitleTextStyle = 1531;
    public static final int suggestionRowLayout = 1532;
    public static final int switchMinWidth = 1533;
    public static final int switchPadding = 1534;
    public static final int switchStyle = 1535;
    public static final int switchTextAppearance = 1536;
    /**
     * The tab names hold 1537 to 1562, and TabLayout_tabBackground is 11631, a difference of
     * 10094. That difference holds up to tabSelectedTextColor (1558 and 11652). TabLayout has no
     * tabStyle, so from there the gap shrinks: TabLayout_tabTextAppearance is 11653 against 1560,
     * a difference of 10093.
     */
    public static final int tabBackground = 1537;
    public static final int tabContentStart = 1538;
    public static final int tabGravity = 1539;
    public static final int tabIconTint = 1540;
    public static final int tabIconTintMode = 1541;
    public static final int tabIndicator = 1542;
    public static final int tabIndicatorAnimationDuration = 1543;
    public static final int tabIndicatorColor = 1544;
    public static final int tabIndicatorFullWidth = 1545;
    public static final int tabIndicatorGravity = 1546;
    public static final int tabIndicatorHeight = 1547;
    public static final int tabInlineLabel = 1548;
    public static final int tabMaxWidth = 1549;
    public static final int tabMinWidth = 1550;
    public static final int tabMode = 1551;
    public static final int tabPadding = 1552;
    public static final int tabPaddingBottom = 1553;
    public static final int tabPaddingEnd = 1554;
    public static final int tabPaddingStart = 1555;
    public static final int tabPaddingTop = 1556;
    public static final int tabRippleColor = 1557;
    public static final int tabSelectedTextColor = 1558;
    public static final int tabStyle = 1559;
    public static final int tabTextAppearance = 1560;
    public static final int tabTextColor = 1561;
    public static final int tabUnboundedRipple = 1562;
    public static final int targetId = 1563;
    public static final int telltales_tailColor = 1564;
    public static final int telltales_tailScale = 1565;
    public static final int telltales_velocityMode = 1566;
    /**
     * textAllCaps (1567) precedes textAppearanceBody1 (1568) and textAppearanceBody2 (1569). A
     * single digit sorts before any letter, so Body2 still comes before textAppearanceButton at
     * 1570.
     */
    public static final int textAllCaps = 1567;
    public static final int textAppearanceBody1 = 1568;
    public static final int textAppearanceBody2 = 1569;
    public static final int textAppearanceButton = 1570;
    public static final int textAppearanceCaption = 1571;
    public static final int textAppearanceHeadline1 = 1572;
    public static final int textAppearanceHeadline2 = 1573;
    public static final int textAppearanceHeadline3 = 1574;
    public static final int textAppearanceHeadline4 = 1575;
    public static final int textAppearanceHeadline5 = 1576;
    public static final int textAppearanceHeadline6 = 1577;
    public static final int textAppearanceLargePopupMenu = 1578;
    public static final int textAppearanceLineHeightEnabled = 1579;
    public static final int textAppearanceListItem = 1580;
    public static final int textAppearanceListItemSecondary = 1581;
    public static final int textAppearanceListItemSmall = 1582;
    public static final int textAppearanceOverline = 1583;
    public static final int textAppearancePopupMenuHeader = 1584;
    public static final int textAppearanceSearchResultSubtitle = 1585;
    public static final int textAppearanceSearchResultTitle = 1586;
    public static final int textAppearanceSmallPopupMenu = 1587;
    public static final int textAppearanceSubtitle1 = 1588;
    public static final int textAppearanceSubtitle2 = 1589;
    public static final int textColorAlertDialogListItem = 1590;
    public static final int textColorSearchUrl = 1591;
    public static final int textEndPadding = 1592;
    public static final int textHeightLightColor = 1593;
    public static final int textInputStyle = 1594;
    public static final int textLeftToRight = 1595;
    public static final int textLocale = 1596;
    public static final int textStartPadding = 1597;
    /**
     * theme is 1598 and View_theme in styleable is 11809. Two fields with a shared word may differ
     * by any amount.
     */
    public static final int theme = 1598;
    public static final int themeLineHeight = 1599;
    public static final int thickness = 1600;
    public static final int thumbTextPadding = 1601;
    public static final int thumbTint = 1602;
    public static final int thumbTintMode = 1603;
    public static final int tickMark = 1604;
    public static final int tickMarkTint = 1605;
    public static final int tickMarkTintMode = 1606;
    public static final int tileBackgroundColor = 1607;
    public static final int tint = 1608;
    public static final int tintMode = 1609;
    /**
     * title (1610) comes before titleEnabled (1611) and the titleMargin names because a name sorts
     * before any longer name that begins with it.
     */
    public static final int title = 1610;
    public static final int titleEnabled = 1611;
    public static final int titleMargin = 1612;
    public static final int titleMarginBottom = 1613;
    public static final int titleMarginEnd = 1614;
    public static final int titleMarginStart = 1615;
    public static final int titleMarginTop = 1616;
    public static final int titleMargins = 1617;
    public static final int titleTextAppearance = 1618;
    public static final int titleTextColor = 1619;
    public static final int titleTextStyle = 1620;
    public static final int toolbarId = 1621;
    public static final int toolbarNavigationButtonStyle = 1622;
    public static final int toolbarStyle = 1623;
    public static final int tooltipForegroundColor = 1624;
    public static final int tooltipFrameBackground = 1625;
    public static final int tooltipText = 1626;
    public static final int touchAnchorId = 1627;
    public static final int touchAnchorSide = 1628;
    public static final int touchRegionId = 1629;
    public static final int track = 1630;
    public static final int trackTint = 1631;
    public static final int trackTintMode = 1632;
    public static final int transitionDisable = 1633;
    public static final int transitionEasing = 1634;
    public static final int transitionFlags = 1635;
    public static final int transitionPathRotate = 1636;
    public static final int triggerId = 1637;
    public static final int triggerReceiver = 1638;
    public static final int triggerSlack = 1639;
    public static final int ttcIndex = 1640;
    /**
     * ucrop_artv_ratio_title through ucrop_artv_ratio_y take 1641 to 1643, ahead of
     * ucrop_aspect_ratio_x at 1644, because "r" sorts before "s" in the second letter after the
     * prefix.
     */
    public static final int ucrop_artv_ratio_title = 1641;
    public static final int ucrop_artv_ratio_x = 1642;
    public static final int ucrop_artv_ratio_y = 1643;
    public static final int ucrop_aspect_ratio_x = 1644;
    public static final int ucrop_aspect_ratio_y = 1645;
    public static final int ucrop_circle_dimmed_layer = 1646;
    public static final int ucrop_dimmed_color = 1647;
    public static final int ucrop_frame_color = 1648;
    public static final int ucrop_frame_stroke_size = 1649;
    public static final int ucrop_grid_color = 1650;
    public static final int ucrop_grid_column_count = 1651;
    public static final int ucrop_grid_row_count = 1652;
    public static final int ucrop_grid_stroke_size = 1653;
    public static final int ucrop_show_frame = 1654;
    public static final int ucrop_show_grid = 1655;
    public static final int ucrop_show_oval_crop_frame = 1656;
    public static final int underLineColor = 1657;
    public static final int underLineText = 1658;
    public static final int underLineWidth = 1659;
    public static final int underlineOffset = 1660;
    public static final int useCompatPadding = 1661;
    public static final int useMaterialThemeColors = 1662;
    public static final int viewAspectRatio = 1663;
    public static final int viewInflaterClass = 1664;
    public static final int visibilityMode = 1665;
    public static final int voiceIcon = 1666;
    /**
     * The five vssl_ names hold 1667 to 1671, and styleable's VScrollScreenLayout_vssl_ names hold
     * 11782 to 11786. Each pair differs by 10115.
     */
    public static final int vssl_default_page_index = 1667;
    public static final int vssl_flip_anim_time = 1668;
    public static final int vssl_flip_ratio = 1669;
    public static final int vssl_rebound_anim_time = 1670;
    public static final int vssl_y_slide_ratio = 1671;
    public static final int warmth = 1672;
    public static final int waveDecay = 1673;
    public static final int waveOffset = 1674;
    public static final int wavePeriod = 1675;
    public static final int waveShape = 1676;
    public static final int waveVariesBy = 1677;
    /**
     * The nineteen wheel_ names hold 1678 to 1696, and WheelPicker_wheel_ in styleable holds 11817
     * to 11835, a difference of 10139 per pair. The wheelview_ names follow at 1697 to 1703
     * because the underscore (95) sorts before v (118).
     */
    public static final int wheel_atmospheric = 1678;
    public static final int wheel_curtain = 1679;
    public static final int wheel_curtain_color = 1680;
    public static final int wheel_curved = 1681;
    public static final int wheel_cyclic = 1682;
    public static final int wheel_data = 1683;
    public static final int wheel_indicator = 1684;
    public static final int wheel_indicator_color = 1685;
    public static final int wheel_indicator_size = 1686;
    public static final int wheel_item_align = 1687;
    public static final int wheel_item_space = 1688;
    public static final int wheel_item_text_color = 1689;
    public static final int wheel_item_text_size = 1690;
    public static final int wheel_maximum_width_text = 1691;
    public static final int wheel_maximum_width_text_position = 1692;
    public static final int wheel_same_width = 1693;
    public static final int wheel_selected_item_position = 1694;
    public static final int wheel_selected_item_text_color = 1695;
    public static final int wheel_visible_item_count = 1696;
    public static final int wheelview_dividerColor = 1697;
    public static final int wheelview_dividerWidth = 1698;
    public static final int wheelview_gravity = 1699;
    public static final int wheelview_lineSpacingMultiplier = 1700;
    public static final int wheelview_textColorCenter = 1701;
    public static final int wheelview_textColorOut = 1702;
    public static final int wheelview_textSize = 1703;
    public static final int windowActionBar = 1704;
    public static final int windowActionBarOverlay = 1705;
    public static final int windowActionModeOverlay = 1706;
    public static final int windowFixedHeightMajor = 1707;
    public static final int windowFixedHeightMinor = 1708;
    public static final int windowFixedWidthMajor = 1709;
    public static final int windowFixedWidthMinor = 1710;
    public static final int windowMinWidthMajor = 1711;
    public static final int windowMinWidthMinor = 1712;
    public static final int windowNoTitle = 1713;
    /**
     * The wv_ names take 1714 to 1745, but WheelView_ in styleable leaves out wv_endYear,
     * wv_month, wv_selectedDay and four others, so no fixed difference links the two lists.
     * wv_autoFitTextSize is 1714 against 11836, a gap of 10122, while wv_textSize is 1743 against
     * 11859, a gap of 10116.
     */
    public static final int wv_autoFitTextSize = 1714;
    public static final int wv_curved = 1715;
    public static final int wv_curvedArcDirection = 1716;
    public static final int wv_curvedArcDirectionFactor = 1717;
    public static final int wv_curvedRefractRatio = 1718;
    public static final int wv_cyclic = 1719;
    public static final int wv_dividerColor = 1720;
    public static final int wv_dividerHeight = 1721;
    public static final int wv_dividerOffset = 1722;
    public static final int wv_dividerPaddingForWrap = 1723;
    public static final int wv_dividerType = 1724;
    public static final int wv_drawSelectedRect = 1725;
    public static final int wv_endYear = 1726;
    public static final int wv_integerFormat = 1727;
    public static final int wv_integerNeedFormat = 1728;
    public static final int wv_lineSpacing = 1729;
    public static final int wv_month = 1730;
    public static final int wv_normalItemTextColor = 1731;
    public static final int wv_refractRatio = 1732;
    public static final int wv_selectedDay = 1733;
    public static final int wv_selectedItemPosition = 1734;
    public static final int wv_selectedItemTextColor = 1735;
    public static final int wv_selectedMonth = 1736;
    public static final int wv_selectedRectColor = 1737;
    public static final int wv_selectedYear = 1738;
    public static final int wv_showDivider = 1739;
    public static final int wv_startYear = 1740;
    public static final int wv_textAlign = 1741;
    public static final int wv_textBoundaryMargin = 1742;
    public static final int wv_textSize = 1743;
    public static final int wv_visibleItems = 1744;
    public static final int wv_year = 1745;
    /**
     * yearSelectedStyle, yearStyle and yearTodayStyle take 1746 to 1748. Their MaterialCalendar_
     * counterparts in styleable sit at 10980 and 10981 and at 10982 for yearTodayStyle.
     */
    public static final int yearSelectedStyle = 1746;
    public static final int yearStyle = 1747;
    public static final int yearTodayStyle = 1748;
    public static final int zoomEnabled = 1749;
    /**
     * The zxing_ names hold 1750 to 1758. zxing_possible_result_points also exists in color (2464)
     * and in id (7056), so it must be qualified by its class wherever more than one could be in
     * scope.
     */
    public static final int zxing_framing_rect_height = 1750;
    public static final int zxing_framing_rect_width = 1751;
    public static final int zxing_possible_result_points = 1752;
    public static final int zxing_preview_scaling_strategy = 1753;
    public static final int zxing_result_view = 1754;
    public static final int zxing_scanner_layout = 1755;
    public static final int zxing_use_texture_view = 1756;
    public static final int zxing_viewfinder_laser = 1757;
    /**
     * zxing_viewfinder_mask ends attr at 1758, and bool begins at 1759.
     */
    public static final int zxing_viewfinder_mask = 1758;
    }


    /**
     * Holds eight names, 1759 to 1766, directly after attr's last value 1758. The group is named
     * bool, but each field is an int like every other field in R2.
     */
    public static final class bool {
    public static final int abc_action_bar_embed_tabs=1759;
    public static final int abc_allow_stacked_button_bar=1760;
    public static final int abc_config_actionMenuItemAllCaps=1761;
    public static final int abc_config_closeDialogWhenTouchOutside=1762;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1763;
    /**
     * default_has_core_menu (1764) and default_is_draw_line_to_center (1765) share word stems with
     * attr.RMHasCoreMenu (181) and attr.RMIsDrawLineToCenter (182). Nothing in the code ties these
     * numbers together.
     */
    public static final int default_has_core_menu=1764;
    public static final int default_is_draw_line_to_center=1765;
    public static final int mtrl_btn_textappearance_all_caps=1766;
    }


    /**
     * Holds 30 names, 2440 to 2469. Like bool, each field is an int; the class shares its name
     * with the field attr.color, and the name resolves to the class only where it is written as
     * R2.color.
     */
    public static final class color {
    public static final int ucrop_color_widget_text=2440;
    public static final int ucrop_scale_text_view_selector=2441;
    public static final int upsdk_blue_text_007dff=2442;
    public static final int upsdk_category_button_select_pressed=2443;
    public static final int upsdk_white=2444;
    public static final int viewfinder_mask=2445;
    /**
     * white (2446) precedes white_10 (2447) because a name sorts before any longer name that
     * begins with it.
     */
    public static final int white=2446;
    /**
     * white_10 to white_85 take 2447 to 2458 in the character order of their suffixes, not in
     * numeric order. white_3 (2449) falls between white_20 (2448) and white_30 (2450), and white_5
     * (2452) falls between white_40 (2451) and white_50 (2453).
     */
    public static final int white_10=2447;
    public static final int white_20=2448;
    public static final int white_3=2449;
    public static final int white_30=2450;
    public static final int white_40=2451;
    public static final int white_5=2452;
    public static final int white_50=2453;
    public static final int white_6=2454;
    public static final int white_60=2455;
    public static final int white_70=2456;
    public static final int white_80=2457;
    public static final int white_85=2458;
    /**
     * yellow is 2459. The four zxing_custom_ names follow at 2460 to 2463, then the plain zxing_
     * names at 2464 to 2469, because "c" sorts before "p", "r", "s", "t" and "v".
     */
    public static final int yellow=2459;
    public static final int zxing_custom_possible_result_points=2460;
    public static final int zxing_custom_result_view=2461;
    public static final int zxing_custom_viewfinder_laser=2462;
    public static final int zxing_custom_viewfinder_mask=2463;
    /**
     * zxing_possible_result_points here is 2464, attr's is 1752 and id's is 7056. Importing two of
     * them by single static import fails to compile, so code refers to each through its class.
     */
    public static final int zxing_possible_result_points=2464;
    public static final int zxing_result_view=2465;
    public static final int zxing_status_text=2466;
    public static final int zxing_transparent=2467;
    public static final int zxing_viewfinder_laser=2468;
    public static final int zxing_viewfinder_mask=2469;
    }


    /**
     * Holds 311 names from 3474 to 3784. They are indented more deeply than the groups above,
     * which has no effect on the values.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 3474;
        public static final int abc_action_bar_item_background_material = 3475;
        public static final int abc_btn_borderless_material = 3476;
        public static final int abc_btn_check_material = 3477;
        public static final int abc_btn_check_material_anim = 3478;
        /**
         * abc_btn_check_to_on_mtrl_000 (3479) and _015 (3480) carry digits only as part of their
         * names. Each value comes from its literal, not from its suffix.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 3479;
        public static final int abc_btn_check_to_on_mtrl_015 = 3480;
        public static final int abc_btn_colored_material = 3481;
        public static final int abc_btn_default_mtrl_shape = 3482;
        public static final int abc_btn_radio_material = 3483;
        public static final int abc_btn_radio_material_anim = 3484;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3485;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3486;
        /**
         * The same holds for _00001 (3487) and _00012 (3488): consecutive values even though the
         * suffixes are not consecutive numbers.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3487;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3488;
        public static final int abc_cab_background_internal_bg = 3489;
        public static final int abc_cab_background_top_material = 3490;
        public static final int abc_cab_background_top_mtrl_alpha = 3491;
        public static final int abc_control_background_material = 3492;
        public static final int abc_dialog_material_background = 3493;
        public static final int abc_edit_text_material = 3494;
        public static final int abc_ic_ab_back_material = 3495;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3496;
        public static final int abc_ic_clear_material = 3497;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3498;
        public static final int abc_ic_go_search_api_material = 3499;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3500;
        public static final int abc_ic_menu_cut_mtrl_alpha = 3501;
        public static final int abc_ic_menu_overflow_material = 3502;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3503;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3504;
        public static final int abc_ic_menu_share_mtrl_alpha = 3505;
        public static final int abc_ic_search_api_material = 3506;
        /**
         * abc_ic_star_black_16dp, _36dp and _48dp take 3507, 3508 and 3509. Here text order
         * matches numeric order only because the suffixes have the same length.
         */
        public static final int abc_ic_star_black_16dp = 3507;
        public static final int abc_ic_star_black_36dp = 3508;
        public static final int abc_ic_star_black_48dp = 3509;
        public static final int abc_ic_star_half_black_16dp = 3510;
        public static final int abc_ic_star_half_black_36dp = 3511;
        public static final int abc_ic_star_half_black_48dp = 3512;
        public static final int abc_ic_voice_search_api_material = 3513;
        public static final int abc_item_background_holo_dark = 3514;
        public static final int abc_item_background_holo_light = 3515;
        public static final int abc_list_divider_material = 3516;
        public static final int abc_list_divider_mtrl_alpha = 3517;
        public static final int abc_list_focused_holo = 3518;
        public static final int abc_list_longpressed_holo = 3519;
        public static final int abc_list_pressed_holo_dark = 3520;
        public static final int abc_list_pressed_holo_light = 3521;
        public static final int abc_list_selector_background_transition_holo_dark = 3522;
        public static final int abc_list_selector_background_transition_holo_light = 3523;
        public static final int abc_list_selector_disabled_holo_dark = 3524;
        public static final int abc_list_selector_disabled_holo_light = 3525;
        public static final int abc_list_selector_holo_dark = 3526;
        public static final int abc_list_selector_holo_light = 3527;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3528;
        public static final int abc_popup_background_mtrl_mult = 3529;
        public static final int abc_ratingbar_indicator_material = 3530;
        public static final int abc_ratingbar_material = 3531;
        public static final int abc_ratingbar_small_material = 3532;
        public static final int abc_scrubber_control_off_mtrl_alpha = 3533;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3534;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3535;
        public static final int abc_scrubber_primary_mtrl_alpha = 3536;
        public static final int abc_scrubber_track_mtrl_alpha = 3537;
        public static final int abc_seekbar_thumb_material = 3538;
        public static final int abc_seekbar_tick_mark_material = 3539;
        public static final int abc_seekbar_track_material = 3540;
        public static final int abc_spinner_mtrl_am_alpha = 3541;
        public static final int abc_spinner_textfield_background_material = 3542;
        public static final int abc_star_black_48dp = 3543;
        public static final int abc_star_half_black_48dp = 3544;
        public static final int abc_switch_thumb_material = 3545;
        public static final int abc_switch_track_mtrl_alpha = 3546;
        public static final int abc_tab_indicator_material = 3547;
        public static final int abc_tab_indicator_mtrl_alpha = 3548;
        public static final int abc_text_cursor_material = 3549;
        public static final int abc_text_select_handle_left_mtrl = 3550;
        public static final int abc_text_select_handle_left_mtrl_dark = 3551;
        public static final int abc_text_select_handle_left_mtrl_light = 3552;
        public static final int abc_text_select_handle_middle_mtrl = 3553;
        public static final int abc_text_select_handle_middle_mtrl_dark = 3554;
        public static final int abc_text_select_handle_middle_mtrl_light = 3555;
        public static final int abc_text_select_handle_right_mtrl = 3556;
        public static final int abc_text_select_handle_right_mtrl_dark = 3557;
        public static final int abc_text_select_handle_right_mtrl_light = 3558;
        public static final int abc_textfield_activated_mtrl_alpha = 3559;
        public static final int abc_textfield_default_mtrl_alpha = 3560;
        public static final int abc_textfield_search_activated_mtrl_alpha = 3561;
        public static final int abc_textfield_search_default_mtrl_alpha = 3562;
        public static final int abc_textfield_search_material = 3563;
        public static final int abc_vector_test = 3564;
        public static final int action_btn_selector = 3565;
        public static final int actionsheet_bottom_selector = 3566;
        public static final int actionsheet_middle_selector = 3567;
        public static final int actionsheet_single_selector = 3568;
        public static final int actionsheet_top_selector = 3569;
        public static final int add_house = 3570;
        public static final int add_yellow_icon = 3571;
        /**
         * Each airconditioner_ base name is one below its form ending in "ed", as auto is 3572 and
         * autoed is 3573, and hight is 3574 and highted is 3575. A name sorts before any longer
         * name that begins with it.
         */
        public static final int airconditioner_auto = 3572;
        public static final int airconditioner_autoed = 3573;
        public static final int airconditioner_hight = 3574;
        public static final int airconditioner_highted = 3575;
        public static final int airconditioner_low = 3576;
        public static final int airconditioner_lowed = 3577;
        public static final int airconditioner_middle = 3578;
        public static final int airconditioner_middled = 3579;
        public static final int airswitch_replace = 3580;
        public static final int arrows_down = 3581;
        public static final int authorize_door = 3582;
        /**
         * avd_hide_password (3583) and avd_show_password (3584) are adjacent only because "h" and
         * "s" have no other avd_ names between them.
         */
        public static final int avd_hide_password = 3583;
        public static final int avd_show_password = 3584;
        public static final int back_leftblack = 3585;
        public static final int back_rightblack = 3586;
        public static final int back_white = 3587;
        public static final int back_white_right = 3588;
        /**
         * The bg_ names run from 3589 to 3619. Their spellings are the whole key, so a reference
         * must copy each one exactly.
         */
        public static final int bg_999999_round_white_5dp = 3589;
        public static final int bg_black_0dp = 3590;
        public static final int bg_black_round_5dp = 3591;
        public static final int bg_blue_cor3 = 3592;
        public static final int bg_blue_round_10dp = 3593;
        public static final int bg_blue_round_5dp = 3594;
        public static final int bg_c2bb462_cor22 = 3595;
        public static final int bg_c2bb462_round_10dp = 3596;
        public static final int bg_c2bb462_round_20dp = 3597;
        public static final int bg_c3d7cff_round_10dp = 3598;
        public static final int bg_c3d7cff_round_18dp = 3599;
        public static final int bg_ee5327_round_10dp = 3600;
        public static final int bg_efefef_round_3dp = 3601;
        public static final int bg_gray_round_10dp = 3602;
        public static final int bg_gray_round_6dp = 3603;
        public static final int bg_plus = 3604;
        public static final int bg_red_round_6dp = 3605;
        public static final int bg_round_10dp_b8b8b8_gradual = 3606;
        public static final int bg_round_gray_gradual = 3607;
        public static final int bg_round_leftright_075dp = 3608;
        public static final int bg_round_white_gradual = 3609;
        public static final int bg_round_white_gradual_7dp = 3610;
        public static final int bg_rounded_c9c9c9_075dp = 3611;
        public static final int bg_timer_circle_gray = 3612;
        public static final int bg_timer_circle_select = 3613;
        public static final int bg_timer_circle_yellow = 3614;
        public static final int bg_white_round_10dp = 3615;
        public static final int bg_white_round_20dp = 3616;
        public static final int bg_white_round_4dp = 3617;
        public static final int bg_white_round_6dp = 3618;
        public static final int bg_white_round_7dp = 3619;
        public static final int binding_defeated = 3620;
        public static final int binding_successful = 3621;
        public static final int brvah_sample_footer_loading = 3622;
        public static final int brvah_sample_footer_loading_progress = 3623;
        /**
         * The drawable btn_checkbox_ and btn_radio_ names (3624 to 3631) are distinct from the
         * anim btn_ names (19 to 30), and their numbers are unrelated.
         */
        public static final int btn_checkbox_checked_mtrl = 3624;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 3625;
        public static final int btn_checkbox_unchecked_mtrl = 3626;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3627;
        public static final int btn_radio_off_mtrl = 3628;
        public static final int btn_radio_off_to_on_mtrl_animation = 3629;
        public static final int btn_radio_on_mtrl = 3630;
        public static final int btn_radio_on_to_off_mtrl_animation = 3631;
        public static final int caidan = 3632;
        public static final int center_control_update = 3633;
        public static final int changgename_bg = 3634;
        public static final int charts_description_mark = 3635;
        public static final int charts_shape_oval_select_point_blue_bg = 3636;
        public static final int charts_shape_oval_select_point_yellow_bg = 3637;
        public static final int circle_image_selector = 3638;
        public static final int circle_ok = 3639;
        public static final int circle_round_14dp_white = 3640;
        public static final int circle_round_18dp_white = 3641;
        public static final int collect_double_enable = 3642;
        public static final int collect_double_enabled = 3643;
        public static final int collect_habit_icon = 3644;
        public static final int collect_single_enable = 3645;
        public static final int collect_single_enabled = 3646;
        public static final int common_bg = 3647;
        public static final int common_collect = 3648;
        public static final int common_device_close = 3649;
        public static final int common_device_open = 3650;
        public static final int common_speech_control = 3651;
        /**
         * conditioner_cold is 3652, conditioner_cold_select is 3653 and conditioner_colded is
         * 3654. The underscore (95) sorts before e (101), so the _select name comes between the
         * two shorter spellings.
         */
        public static final int conditioner_cold = 3652;
        public static final int conditioner_cold_select = 3653;
        public static final int conditioner_colded = 3654;
        public static final int conditioner_hot = 3655;
        public static final int conditioner_hot_select = 3656;
        public static final int control_add = 3657;
        public static final int control_add_device = 3658;
        public static final int control_bind = 3659;
        public static final int control_icon = 3660;
        public static final int control_manual_icon = 3661;
        public static final int cycle_check = 3662;
        public static final int def_icon = 3663;
        public static final int default_core_menu_drawable = 3664;
        public static final int default_img = 3665;
        public static final int default_round_menu_drawable = 3666;
        public static final int delay_icon = 3667;
        public static final int design_bottom_navigation_item_background = 3668;
        public static final int design_fab_background = 3669;
        public static final int design_ic_visibility = 3670;
        public static final int design_ic_visibility_off = 3671;
        public static final int design_password_eye = 3672;
        public static final int design_snackbar_background = 3673;
        /**
         * devic_windows_open (3674) precedes every device_ name because the underscore sorts
         * before e. devivice_window_icon (3780) comes after the devicetype_ names because v sorts
         * after c. Both spellings are as written.
         */
        public static final int devic_windows_open = 3674;
        public static final int devic_windows_open_gray = 3675;
        public static final int devic_windows_stop = 3676;
        public static final int device_add = 3677;
        public static final int device_add_icon = 3678;
        public static final int device_add_icon_plus = 3679;
        public static final int device_add_key = 3680;
        public static final int device_airpower_off = 3681;
        public static final int device_airpower_on = 3682;
        public static final int device_body_induction_icon = 3683;
        public static final int device_body_valou_icon = 3684;
        public static final int device_calibration = 3685;
        public static final int device_change_qujian = 3686;
        public static final int device_clocked = 3687;
        public static final int device_collect = 3688;
        public static final int device_collected = 3689;
        public static final int device_daikin_icon = 3690;
        public static final int device_delete = 3691;
        public static final int device_detail_air = 3692;
        public static final int device_detail_sun = 3693;
        public static final int device_detail_temperature = 3694;
        public static final int device_detail_water = 3695;
        public static final int device_down = 3696;
        public static final int device_empty = 3697;
        public static final int device_environment_interval_average_selector = 3698;
        public static final int device_environment_time_subscript_selector = 3699;
        public static final int device_feed_fish_icon = 3700;
        /**
         * Each device_mode_ base name is one below its _normal form, as device_mode_auto is 3701
         * and device_mode_auto_normal is 3702.
         */
        public static final int device_mode_auto = 3701;
        public static final int device_mode_auto_normal = 3702;
        public static final int device_mode_dehumidification = 3703;
        public static final int device_mode_dehumidification_normal = 3704;
        public static final int device_mode_snow = 3705;
        public static final int device_mode_snow_normal = 3706;
        public static final int device_mode_sun = 3707;
        public static final int device_mode_sun_normal = 3708;
        public static final int device_mode_wind = 3709;
        public static final int device_mode_wind_normal = 3710;
        public static final int device_rainsnow_icon = 3711;
        public static final int device_rename = 3712;
        public static final int device_room_icon = 3713;
        public static final int device_set_binding_switch = 3714;
        public static final int device_set_clock = 3715;
        public static final int device_set_control = 3716;
        public static final int device_single_off = 3717;
        public static final int device_single_on = 3718;
        public static final int device_socket_off = 3719;
        public static final int device_socket_on = 3720;
        public static final int device_soil_icon = 3721;
        public static final int device_strip_off = 3722;
        public static final int device_strip_on = 3723;
        public static final int device_switch = 3724;
        public static final int device_switch_four = 3725;
        public static final int device_switch_onep = 3726;
        public static final int device_switch_open = 3727;
        public static final int device_switch_panel = 3728;
        public static final int device_switch_threep = 3729;
        public static final int device_switch_twop = 3730;
        public static final int device_switch_wifi = 3731;
        public static final int device_switch_wired = 3732;
        public static final int device_timer = 3733;
        public static final int device_up = 3734;
        public static final int device_virtual_icon = 3735;
        public static final int device_water_valou_empty = 3736;
        public static final int device_water_valou_full = 3737;
        public static final int device_water_valou_icon = 3738;
        public static final int device_water_valou_off = 3739;
        /**
         * The device_wind_direction_ names sort by the letters after the last underscore, so pfour
         * (3740) comes before pone (3742), and each base is one below its _normal form.
         */
        public static final int device_wind_direction_pfour = 3740;
        public static final int device_wind_direction_pfour_normal = 3741;
        public static final int device_wind_direction_pone = 3742;
        public static final int device_wind_direction_pone_normal = 3743;
        public static final int device_wind_direction_pthree = 3744;
        public static final int device_wind_direction_pthree_normal = 3745;
        public static final int device_wind_direction_ptwo = 3746;
        public static final int device_wind_direction_ptwo_normal = 3747;
        public static final int device_wind_direction_pzero = 3748;
        public static final int device_wind_direction_pzero_normal = 3749;
        public static final int device_wind_direction_stop = 3750;
        public static final int device_wind_direction_stop_normal = 3751;
        public static final int device_wind_direction_swing = 3752;
        public static final int device_wind_direction_swing_normal = 3753;
        /**
         * The device_wind_speed_ names follow the same letter order, putting sfive at 3754 ahead
         * of sone at 3758.
         */
        public static final int device_wind_speed_sfive = 3754;
        public static final int device_wind_speed_sfive_normal = 3755;
        public static final int device_wind_speed_sfour = 3756;
        public static final int device_wind_speed_sfour_normal = 3757;
        public static final int device_wind_speed_sone = 3758;
        public static final int device_wind_speed_sone_normal = 3759;
        public static final int device_wind_speed_sthree = 3760;
        public static final int device_wind_speed_sthree_normal = 3761;
        public static final int device_wind_speed_stwo = 3762;
        public static final int device_wind_speed_stwo_normal = 3763;
        public static final int device_wind_valou_icon = 3764;
        public static final int device_window_half = 3765;
        public static final int device_windows_close = 3766;
        public static final int device_windows_close_gray = 3767;
        public static final int device_windows_half_gray = 3768;
        public static final int device_windows_operation = 3769;
        public static final int device_windows_operation_gray = 3770;
        public static final int device_wireless_smart_lock = 3771;
        public static final int device_zuhe_down = 3772;
        public static final int device_zuhe_up = 3773;
        /**
         * The devicetype_ names take 3774 to 3779, after every device_ name, because the
         * underscore (95) sorts before t (116).
         */
        public static final int devicetype_curtain = 3774;
        public static final int devicetype_environment = 3775;
        public static final int devicetype_light = 3776;
        public static final int devicetype_power = 3777;
        public static final int devicetype_remote = 3778;
        public static final int devicetype_safty = 3779;
        public static final int devivice_window_icon = 3780;
        public static final int dialog_loading_img = 3781;
        public static final int door_open_set = 3782;
        public static final int effect_bg_keyboard_done = 3783;
        /**
         * effect_big_circle is 3784, the largest drawable value; the lowest id value is 4649.
         */
        public static final int effect_big_circle = 3784;
    }


  

    

    /**
     * Holds 1064 names in four runs. The first two are written in hexadecimal, 0x1229 to 0x12e4
     * (4649 to 4836) and 0x0000191c to 0x00001b06 (6428 to 6918). The third, in decimal, holds
     * 6919 to 7060. The fourth, written last, holds 4843 to 6295 in steps of six. The base of a
     * literal changes only how a number is written, not its value.
     */
    public static final class id {
    /**
     * This portion holds the resource id.
     */
    public static final int BOTTOM_END = 0x1229;

    /**
     * BOTTOM_START is 0x122a, or 4650, one past BOTTOM_END's 0x1229 (4649), which is the lowest id
     * value.
     */
    public static final int BOTTOM_START = 0x122a;

    /**
     * The four BaseQuickAdapter_ names take 0x122b to 0x122e (4651 to 4654). They come after the
     * BOTTOM_ names because upper-case O sorts before lower-case a.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x122b;

    public static final int BaseQuickAdapter_dragging_support = 0x122c;

    public static final int BaseQuickAdapter_swiping_support = 0x122d;

    public static final int BaseQuickAdapter_viewholder_support = 0x122e;

    /**
     * CW270 is 0x122f (4655) and CW90 is 0x1230 (4656). Names compare one character at a time, so
     * the 2 in CW270 puts it before the 9 in CW90.
     */
    public static final int CW270 = 0x122f;

    public static final int CW90 = 0x1230;

    /**
     * FILL (0x1231) comes right before FILL_STROKE (0x1232) because a name sorts before any longer
     * name that begins with it.
     */
    public static final int FILL = 0x1231;

    public static final int FILL_STROKE = 0x1232;

    public static final int NO_DEBUG = 0x1233;

    public static final int SHOW_ALL = 0x1234;

    public static final int SHOW_PATH = 0x1235;

    public static final int SHOW_PROGRESS = 0x1236;

    public static final int STROKE = 0x1237;

    public static final int TOP_END = 0x1238;

    public static final int TOP_START = 0x1239;

    /**
     * VScrollScreenLayout as an id name is 0x123a, or 4666. The styleable names beginning
     * VScrollScreenLayout_ hold 11782 to 11786 and are separate fields.
     */
    public static final int VScrollScreenLayout = 0x123a;

    /**
     * acc_hour (0x123b, 4667) comes before accelerate because the underscore sorts before e.
     */
    public static final int acc_hour = 0x123b;

    public static final int accelerate = 0x123c;

    public static final int accessibility_action_clickable_span = 0x123d;

    public static final int accessibility_actions = 0x123e;

    /**
     * The accessibility_custom_action_ names are ordered as text: _1 is 0x1240 (4672), _10 is
     * 0x1241 (4673), and _2 comes only at 0x124b (4683), after _10 through _19. The n-th action
     * therefore cannot be found as a base plus n.
     */
    public static final int accessibility_custom_action_0 = 0x123f;

    public static final int accessibility_custom_action_1 = 0x1240;

    public static final int accessibility_custom_action_10 = 0x1241;

    public static final int accessibility_custom_action_11 = 0x1242;

    public static final int accessibility_custom_action_12 = 0x1243;

    public static final int accessibility_custom_action_13 = 0x1244;

    public static final int accessibility_custom_action_14 = 0x1245;

    public static final int accessibility_custom_action_15 = 0x1246;

    public static final int accessibility_custom_action_16 = 0x1247;

    public static final int accessibility_custom_action_17 = 0x1248;

    public static final int accessibility_custom_action_18 = 0x1249;

    public static final int accessibility_custom_action_19 = 0x124a;

    /**
     * _2 at 0x124b directly follows _19 at 0x124a. By the same text order, _3 at 0x1256 comes
     * right after _29 and before _30.
     */
    public static final int accessibility_custom_action_2 = 0x124b;

    public static final int accessibility_custom_action_20 = 0x124c;

    public static final int accessibility_custom_action_21 = 0x124d;

    public static final int accessibility_custom_action_22 = 0x124e;

    public static final int accessibility_custom_action_23 = 0x124f;

    public static final int accessibility_custom_action_24 = 0x1250;

    public static final int accessibility_custom_action_25 = 0x1251;

    public static final int accessibility_custom_action_26 = 0x1252;

    public static final int accessibility_custom_action_27 = 0x1253;

    public static final int accessibility_custom_action_28 = 0x1254;

    public static final int accessibility_custom_action_29 = 0x1255;

    public static final int accessibility_custom_action_3 = 0x1256;

    public static final int accessibility_custom_action_30 = 0x1257;

    public static final int accessibility_custom_action_31 = 0x1258;

    public static final int accessibility_custom_action_4 = 0x1259;

    public static final int accessibility_custom_action_5 = 0x125a;

    public static final int accessibility_custom_action_6 = 0x125b;

    public static final int accessibility_custom_action_7 = 0x125c;

    public static final int accessibility_custom_action_8 = 0x125d;

    public static final int accessibility_custom_action_9 = 0x125e;

    public static final int accessibility_hint = 0x125f;

    public static final int accessibility_label = 0x1260;

    public static final int accessibility_role = 0x1261;

    public static final int accessibility_state = 0x1262;

    public static final int accessibility_value = 0x1263;

    /**
     * action is 0x1264 (4708) and action0 is 0x1265. A digit sorts before the underscore, so
     * action0 precedes action_bar at 0x1266.
     */
    public static final int action = 0x1264;

    public static final int action0 = 0x1265;

    public static final int action_bar = 0x1266;

    public static final int action_bar_activity_content = 0x1267;

    public static final int action_bar_container = 0x1268;

    public static final int action_bar_root = 0x1269;

    public static final int action_bar_spinner = 0x126a;

    public static final int action_bar_subtitle = 0x126b;

    public static final int action_bar_title = 0x126c;

    public static final int action_container = 0x126d;

    public static final int action_context_bar = 0x126e;

    public static final int action_divider = 0x126f;

    public static final int action_image = 0x1270;

    public static final int action_menu_divider = 0x1271;

    public static final int action_menu_presenter = 0x1272;

    public static final int action_mode_bar = 0x1273;

    public static final int action_mode_bar_stub = 0x1274;

    public static final int action_mode_close_button = 0x1275;

    /**
     * action_settings here is 0x1276 (4726), while string.action_settings is 0x1dd1 (7633). The
     * two share a name only.
     */
    public static final int action_settings = 0x1276;

    public static final int action_text = 0x1277;

    public static final int actions = 0x1278;

    public static final int activity_chooser_view_content = 0x1279;

    public static final int add = 0x127a;

    public static final int adddevice_rv = 0x127b;

    public static final int alarmClockView = 0x127c;

    public static final int alarmClockView1 = 0x127d;

    public static final int alertTitle = 0x127e;

    public static final int aligned = 0x127f;

    public static final int allsize_textview = 0x1280;

    public static final int alwaysHide = 0x1281;

    public static final int alwaysShow = 0x1282;

    public static final int alwaysShowAfterTouch = 0x1283;

    public static final int animateToEnd = 0x1284;

    public static final int animateToStart = 0x1285;

    public static final int app_bar = 0x1286;

    public static final int appsize_textview = 0x1287;

    public static final int arc_seek_bar = 0x1288;

    public static final int asConfigured = 0x1289;

    public static final int async = 0x128a;

    public static final int auto = 0x128b;

    public static final int autoComplete = 0x128c;

    public static final int autoCompleteToEnd = 0x128d;

    public static final int autoCompleteToStart = 0x128e;

    public static final int auto_focus = 0x128f;

    public static final int avi = 0x1290;

    /**
     * back is 0x1291 (4753). The fourth run has iv_back (5227) and tv_back (6061), which are
     * unrelated fields.
     */
    public static final int back = 0x1291;

    public static final int base_layout = 0x1292;

    public static final int base_simple_dialog_container_ll = 0x1293;

    public static final int base_simple_dialog_key_cancel = 0x1294;

    public static final int base_simple_dialog_key_center_line = 0x1295;

    public static final int base_simple_dialog_key_ll = 0x1296;

    public static final int base_simple_dialog_key_ok = 0x1297;

    public static final int base_simple_dialog_key_top_line = 0x1298;

    public static final int base_simple_dialog_ll = 0x1299;

    public static final int base_simple_dialog_title = 0x129a;

    public static final int base_simple_dialog_title_bottom_line = 0x129b;

    public static final int baseline = 0x129c;

    public static final int belong_recycler_iv_masks = 0x129d;

    public static final int big_pic = 0x129e;

    public static final int blocking = 0x129f;

    public static final int bottom = 0x12a0;

    public static final int bottomLine = 0x12a1;

    public static final int bottom_bar = 0x12a2;

    public static final int bottom_line = 0x12a3;

    public static final int bottom_sheet = 0x12a4;

    public static final int bounce = 0x12a5;

    public static final int brignt_view = 0x12a6;

    /**
     * The bt_ names come before every btn name because the underscore (95) sorts before n (110).
     */
    public static final int bt_call_model = 0x12a7;

    public static final int bt_center = 0x12a8;

    public static final int bt_change_keyboard_lock_pw_submit = 0x12a9;

    public static final int bt_change_pw_submit = 0x12aa;

    public static final int bt_check_update = 0x12ab;

    public static final int bt_choose_bluetooth = 0x12ac;

    public static final int bt_choose_offline = 0x12ad;

    public static final int bt_close_dialog = 0x12ae;

    public static final int bt_delete_model = 0x12af;

    public static final int bt_download_cancel = 0x12b0;

    public static final int bt_download_ok = 0x12b1;

    public static final int bt_effector = 0x12b2;

    public static final int bt_input_pw_submit = 0x12b3;

    public static final int bt_key_type = 0x12b4;

    public static final int bt_keyboard_lock_pw_submit = 0x12b5;

    public static final int bt_main = 0x12b6;

    public static final int bt_microphone = 0x12b7;

    public static final int bt_music = 0x12b8;

    public static final int bt_ota_chanel = 0x12b9;

    public static final int bt_ota_next = 0x12ba;

    public static final int bt_rear = 0x12bb;

    public static final int bt_rename = 0x12bc;

    public static final int bt_save_model = 0x12bd;

    public static final int bt_save_model_to_phone = 0x12be;

    public static final int bt_save_model_to_phone_cancel = 0x12bf;

    public static final int bt_save_model_to_phone_confirm = 0x12c0;

    public static final int bt_subwoofer = 0x12c1;

    public static final int bt_update = 0x12c2;

    public static final int bt_upload_model_to_device = 0x12c3;

    /**
     * btnCancel (0x12c4, 4804) through btnSubmit (0x12c7) come before btn_add_bind (0x12c8, 4808)
     * because upper-case letters sort before the underscore.
     */
    public static final int btnCancel = 0x12c4;

    public static final int btnCheck = 0x12c5;

    public static final int btnOk = 0x12c6;

    public static final int btnSubmit = 0x12c7;

    public static final int btn_add_bind = 0x12c8;

    public static final int btn_author_open_door = 0x12c9;

    public static final int btn_calition_reset = 0x12ca;

    public static final int btn_cancel = 0x12cb;

    public static final int btn_change = 0x12cc;

    public static final int btn_check_password = 0x12cd;

    public static final int btn_choose_control = 0x12ce;

    public static final int btn_commit = 0x12cf;

    public static final int btn_confirm = 0x12d0;

    public static final int btn_create_password = 0x12d1;

    public static final int btn_day = 0x12d2;

    public static final int btn_delete = 0x12d3;

    public static final int btn_delhouse = 0x12d4;

    public static final int btn_device_bottom_save = 0x12d5;

    public static final int btn_floordel = 0x12d6;

    public static final int btn_month = 0x12d7;

    public static final int btn_next_step = 0x12d8;

    public static final int btn_nonth = 0x12d9;

    public static final int btn_off = 0x12da;

    public static final int btn_on = 0x12db;

    public static final int btn_on_off = 0x12dc;

    public static final int btn_open_door = 0x12dd;

    public static final int btn_open_sus = 0x12de;

    public static final int btn_replace_complete = 0x12df;

    public static final int btn_reset = 0x12e0;

    public static final int btn_save = 0x12e1;

    public static final int btn_scene_stop = 0x12e2;

    public static final int btn_scenedel = 0x12e3;

    /**
     * btn_select_photo ends the first run at 0x12e4 (4836). The next line starts far higher.
     */
    public static final int btn_select_photo = 0x12e4;


        /**
         * tv_electric_one opens the second run at 0x0000191c, the same int as 0x191c, or 6428. The
         * leading zeros only pad the literal to eight digits, and each line after this adds one.
         */
        public static final int tv_electric_one = 0x0000191c;
        public static final int tv_electric_price = 0x0000191d;
        public static final int tv_electric_price_set = 0x0000191e;
        public static final int tv_electric_quantum = 0x0000191f;
        public static final int tv_electric_quantum_describe = 0x00001920;
        public static final int tv_electric_seven = 0x00001921;
        public static final int tv_electric_six = 0x00001922;
        public static final int tv_electric_statistic = 0x00001923;
        public static final int tv_electric_three = 0x00001924;
        public static final int tv_electric_total_power = 0x00001925;
        public static final int tv_electric_total_power_content = 0x00001926;
        public static final int tv_electric_total_price = 0x00001927;
        public static final int tv_electric_two = 0x00001928;
        public static final int tv_electric_valuation = 0x00001929;
        /**
         * tv_emp (0x192a, 6442) and tv_empty (0x192b, 6443) are distinct fields. The shorter name
         * sorts first because it begins the longer one.
         */
        public static final int tv_emp = 0x0000192a;
        public static final int tv_empty = 0x0000192b;
        public static final int tv_end_time = 0x0000192c;
        public static final int tv_environment_now = 0x0000192d;
        public static final int tv_environment_type_name = 0x0000192e;
        public static final int tv_eq = 0x0000192f;
        public static final int tv_eq_00 = 0x00001930;
        public static final int tv_eq_01 = 0x00001931;
        public static final int tv_eq_02 = 0x00001932;
        public static final int tv_eq_03 = 0x00001933;
        public static final int tv_eq_04 = 0x00001934;
        public static final int tv_eq_05 = 0x00001935;
        public static final int tv_eq_model = 0x00001936;
        public static final int tv_eq_model_btn_01 = 0x00001937;
        public static final int tv_eq_model_btn_02 = 0x00001938;
        public static final int tv_eq_model_btn_03 = 0x00001939;
        public static final int tv_eq_model_save = 0x0000193a;
        public static final int tv_equipment_permissions = 0x0000193b;
        public static final int tv_equipment_permissions_text = 0x0000193c;
        public static final int tv_event_record = 0x0000193d;
        public static final int tv_event_record_empty = 0x0000193e;
        public static final int tv_excetion_time = 0x0000193f;
        public static final int tv_fail_reason = 0x00001940;
        public static final int tv_fbe_type = 0x00001941;
        public static final int tv_fbe_type_value = 0x00001942;
        public static final int tv_file = 0x00001943;
        public static final int tv_finish = 0x00001944;
        public static final int tv_finish_time = 0x00001945;
        public static final int tv_fixed_price = 0x00001946;
        public static final int tv_fixs_time = 0x00001947;
        public static final int tv_floor_name = 0x00001948;
        public static final int tv_floorchoosename = 0x00001949;
        public static final int tv_floorname = 0x0000194a;
        public static final int tv_floors = 0x0000194b;
        public static final int tv_floortype = 0x0000194c;
        public static final int tv_folder_name = 0x0000194d;
        public static final int tv_forbidden = 0x0000194e;
        public static final int tv_frequency = 0x0000194f;
        public static final int tv_gain = 0x00001950;
        public static final int tv_get_share = 0x00001951;
        public static final int tv_gif = 0x00001952;
        public static final int tv_h101_replace = 0x00001953;
        public static final int tv_h301_add_switch_one = 0x00001954;
        public static final int tv_hard = 0x00001955;
        public static final int tv_homepage = 0x00001956;
        public static final int tv_hot = 0x00001957;
        public static final int tv_hour = 0x00001958;
        public static final int tv_hour_zuhe = 0x00001959;
        public static final int tv_housename = 0x0000195a;
        public static final int tv_housepermission = 0x0000195b;
        public static final int tv_hs = 0x0000195c;
        public static final int tv_humidity = 0x0000195d;
        public static final int tv_img_device_bind_switch = 0x0000195e;
        public static final int tv_img_device_close = 0x0000195f;
        public static final int tv_img_device_close_overtime = 0x00001960;
        public static final int tv_img_device_close_time = 0x00001961;
        public static final int tv_img_device_electric_before = 0x00001962;
        public static final int tv_img_device_open = 0x00001963;
        public static final int tv_img_device_open_overtime = 0x00001964;
        public static final int tv_img_device_reload_electric = 0x00001965;
        public static final int tv_img_device_replace = 0x00001966;
        public static final int tv_img_device_roll_back = 0x00001967;
        public static final int tv_img_device_run_time = 0x00001968;
        public static final int tv_img_device_update_201 = 0x00001969;
        public static final int tv_img_device_update_301 = 0x0000196a;
        public static final int tv_index = 0x0000196b;
        public static final int tv_input_comments = 0x0000196c;
        public static final int tv_interval = 0x0000196d;
        public static final int tv_interval_start_time = 0x0000196e;
        public static final int tv_isGif = 0x0000196f;
        public static final int tv_is_online = 0x00001970;
        public static final int tv_isopen = 0x00001971;
        public static final int tv_item = 0x00001972;
        public static final int tv_key_name = 0x00001973;
        public static final int tv_ktv = 0x00001974;
        public static final int tv_left_chanel = 0x00001975;
        public static final int tv_left_chanel_value = 0x00001976;
        public static final int tv_left_channel_delay = 0x00001977;
        public static final int tv_left_channel_delay_value = 0x00001978;
        public static final int tv_left_channel_switch = 0x00001979;
        public static final int tv_left_front_volume = 0x0000197a;
        public static final int tv_left_front_volume_max = 0x0000197b;
        public static final int tv_left_front_volume_min = 0x0000197c;
        public static final int tv_left_post_position_volume = 0x0000197d;
        public static final int tv_left_post_position_volume_max = 0x0000197e;
        public static final int tv_left_post_position_volume_min = 0x0000197f;
        public static final int tv_leftsure_black = 0x00001980;
        public static final int tv_light_num = 0x00001981;
        public static final int tv_line_right = 0x00001982;
        public static final int tv_linkage_action = 0x00001983;
        public static final int tv_linkage_actions = 0x00001984;
        public static final int tv_linkage_conditions = 0x00001985;
        public static final int tv_linkage_device = 0x00001986;
        public static final int tv_linkage_name = 0x00001987;
        public static final int tv_linkage_weeks = 0x00001988;
        public static final int tv_live_add = 0x00001989;
        public static final int tv_live_minus = 0x0000198a;
        public static final int tv_live_volume = 0x0000198b;
        public static final int tv_live_volume_max = 0x0000198c;
        public static final int tv_live_volume_min = 0x0000198d;
        public static final int tv_ll_repeat = 0x0000198e;
        public static final int tv_local_model_name = 0x0000198f;
        public static final int tv_local_model_position = 0x00001990;
        public static final int tv_location = 0x00001991;
        public static final int tv_long_chart = 0x00001992;
        public static final int tv_longest_open = 0x00001993;
        public static final int tv_ls = 0x00001994;
        public static final int tv_main_music_add = 0x00001995;
        public static final int tv_main_music_minus = 0x00001996;
        public static final int tv_manage_share_device_empty = 0x00001997;
        public static final int tv_manual = 0x00001998;
        public static final int tv_master_volume = 0x00001999;
        public static final int tv_master_volume_max = 0x0000199a;
        public static final int tv_master_volume_min = 0x0000199b;
        public static final int tv_media_num = 0x0000199c;
        public static final int tv_meeting = 0x0000199d;
        public static final int tv_membername = 0x0000199e;
        public static final int tv_membertype = 0x0000199f;
        public static final int tv_menu = 0x000019a0;
        public static final int tv_message = 0x000019a1;
        public static final int tv_message_content = 0x000019a2;
        public static final int tv_message_dialog = 0x000019a3;
        public static final int tv_message_title = 0x000019a4;
        public static final int tv_microphone_master_volume = 0x000019a5;
        public static final int tv_microphone_master_volume_max = 0x000019a6;
        public static final int tv_microphone_master_volume_min = 0x000019a7;
        public static final int tv_microphone_max_volume = 0x000019a8;
        public static final int tv_microphone_name = 0x000019a9;
        public static final int tv_microphone_start_volume = 0x000019aa;
        public static final int tv_microphone_value = 0x000019ab;
        public static final int tv_microphone_volume = 0x000019ac;
        public static final int tv_microphone_wireless_volume = 0x000019ad;
        public static final int tv_microphone_wireless_volume_max = 0x000019ae;
        public static final int tv_microphone_wireless_volume_min = 0x000019af;
        public static final int tv_middle = 0x000019b0;
        public static final int tv_mine = 0x000019b1;
        public static final int tv_minus = 0x000019b2;
        public static final int tv_minuter = 0x000019b3;
        public static final int tv_minuter_zuhe = 0x000019b4;
        public static final int tv_mir_add = 0x000019b5;
        public static final int tv_mir_high_pass = 0x000019b6;
        public static final int tv_mir_high_pass_value = 0x000019b7;
        public static final int tv_mir_minus = 0x000019b8;
        public static final int tv_mir_title = 0x000019b9;
        public static final int tv_mobile = 0x000019ba;
        public static final int tv_mode = 0x000019bb;
        public static final int tv_model_author = 0x000019bc;
        public static final int tv_model_cloud = 0x000019bd;
        public static final int tv_model_comments = 0x000019be;
        public static final int tv_model_createtime = 0x000019bf;
        public static final int tv_model_down_num = 0x000019c0;
        public static final int tv_model_index = 0x000019c1;
        public static final int tv_model_loading = 0x000019c2;
        public static final int tv_model_name = 0x000019c3;
        public static final int tv_model_score = 0x000019c4;
        public static final int tv_month = 0x000019c5;
        public static final int tv_msg = 0x000019c6;
        public static final int tv_musicStatus = 0x000019c7;
        public static final int tv_musicTime = 0x000019c8;
        public static final int tv_musicTotal = 0x000019c9;
        public static final int tv_music_add = 0x000019ca;
        public static final int tv_music_eq = 0x000019cb;
        public static final int tv_music_input = 0x000019cc;
        public static final int tv_music_input_gain = 0x000019cd;
        public static final int tv_music_input_gain_value = 0x000019ce;
        public static final int tv_music_input_value = 0x000019cf;
        public static final int tv_music_max_volume = 0x000019d0;
        public static final int tv_music_minus = 0x000019d1;
        public static final int tv_music_start_volume = 0x000019d2;
        public static final int tv_music_title = 0x000019d3;
        public static final int tv_music_value = 0x000019d4;
        public static final int tv_music_volume = 0x000019d5;
        public static final int tv_music_volume_max = 0x000019d6;
        public static final int tv_music_volume_min = 0x000019d7;
        public static final int tv_music_volume_value = 0x000019d8;
        public static final int tv_mute = 0x000019d9;
        public static final int tv_mute_value = 0x000019da;
        public static final int tv_my_collect = 0x000019db;
        public static final int tv_my_fans = 0x000019dc;
        public static final int tv_my_permision = 0x000019dd;
        public static final int tv_myhourse = 0x000019de;
        public static final int tv_name = 0x000019df;
        public static final int tv_next = 0x000019e0;
        public static final int tv_nickname = 0x000019e1;
        public static final int tv_num = 0x000019e2;
        /**
         * tv_num0 to tv_num9 hold 0x19e3 to 0x19ec (6627 to 6636). With single digits, text order
         * matches digit order, so tv_numN here equals 0x19e3 + N for N from 0 to 9.
         */
        public static final int tv_num0 = 0x000019e3;
        public static final int tv_num1 = 0x000019e4;
        public static final int tv_num2 = 0x000019e5;
        public static final int tv_num3 = 0x000019e6;
        public static final int tv_num4 = 0x000019e7;
        public static final int tv_num5 = 0x000019e8;
        public static final int tv_num6 = 0x000019e9;
        public static final int tv_num7 = 0x000019ea;
        public static final int tv_num8 = 0x000019eb;
        public static final int tv_num9 = 0x000019ec;
        public static final int tv_numerical = 0x000019ed;
        public static final int tv_ok = 0x000019ee;
        public static final int tv_old_wifi_name = 0x000019ef;
        public static final int tv_old_wifi_prompt = 0x000019f0;
        public static final int tv_once = 0x000019f1;
        public static final int tv_one = 0x000019f2;
        public static final int tv_one_content = 0x000019f3;
        public static final int tv_onekey = 0x000019f4;
        public static final int tv_open = 0x000019f5;
        public static final int tv_open_other_info = 0x000019f6;
        public static final int tv_open_time = 0x000019f7;
        public static final int tv_or = 0x000019f8;
        public static final int tv_original = 0x000019f9;
        public static final int tv_orwith = 0x000019fa;
        public static final int tv_other_intel = 0x000019fb;
        public static final int tv_other_set = 0x000019fc;
        public static final int tv_over_current = 0x000019fd;
        public static final int tv_over_time = 0x000019fe;
        public static final int tv_over_time_hint = 0x000019ff;
        /**
         * tv_over_under_voltage is 0x1a00 (6656), one past tv_over_time_hint at 0x19ff (6655). The
         * change in the upper hex digits is an ordinary carry, not the start of a new run.
         */
        public static final int tv_over_under_voltage = 0x00001a00;
        public static final int tv_p = 0x00001a01;
        public static final int tv_parameter = 0x00001a02;
        public static final int tv_password = 0x00001a03;
        public static final int tv_permision = 0x00001a04;
        public static final int tv_phone_save_model = 0x00001a05;
        public static final int tv_plus = 0x00001a06;
        public static final int tv_power_on_setting_factory = 0x00001a07;
        public static final int tv_power_on_setting_model = 0x00001a08;
        public static final int tv_power_on_setting_model_btn_01 = 0x00001a09;
        public static final int tv_power_on_setting_model_btn_02 = 0x00001a0a;
        public static final int tv_power_on_setting_model_btn_03 = 0x00001a0b;
        public static final int tv_power_on_setting_save = 0x00001a0c;
        public static final int tv_power_supply = 0x00001a0d;
        public static final int tv_pressure_limit_proportion = 0x00001a0e;
        public static final int tv_pressure_limit_proportion_value = 0x00001a0f;
        public static final int tv_pressure_value = 0x00001a10;
        public static final int tv_private = 0x00001a11;
        public static final int tv_pro_num = 0x00001a12;
        public static final int tv_prompt = 0x00001a13;
        public static final int tv_protocol_content = 0x00001a14;
        public static final int tv_public = 0x00001a15;
        public static final int tv_q_value = 0x00001a16;
        public static final int tv_q_value_name = 0x00001a17;
        public static final int tv_query = 0x00001a18;
        public static final int tv_reaches_volume_of_sound = 0x00001a19;
        public static final int tv_reaches_volume_of_sound_value = 0x00001a1a;
        public static final int tv_rear_switch_left = 0x00001a1b;
        public static final int tv_rear_switch_right = 0x00001a1c;
        public static final int tv_received_error_text = 0x00001a1d;
        public static final int tv_record_time = 0x00001a1e;
        public static final int tv_release_time = 0x00001a1f;
        public static final int tv_release_time_value = 0x00001a20;
        public static final int tv_replace_four_content = 0x00001a21;
        public static final int tv_replace_one = 0x00001a22;
        public static final int tv_replace_three_content = 0x00001a23;
        public static final int tv_replace_three_step = 0x00001a24;
        public static final int tv_replace_title = 0x00001a25;
        public static final int tv_replace_two_content = 0x00001a26;
        public static final int tv_replace_two_step = 0x00001a27;
        public static final int tv_replace_zero = 0x00001a28;
        public static final int tv_reverberation_add = 0x00001a29;
        public static final int tv_reverberation_direct_volume_of_sound = 0x00001a2a;
        public static final int tv_reverberation_direct_volume_of_sound_value = 0x00001a2b;
        public static final int tv_reverberation_effect_volume = 0x00001a2c;
        public static final int tv_reverberation_effect_volume_value = 0x00001a2d;
        public static final int tv_reverberation_high_pass = 0x00001a2e;
        public static final int tv_reverberation_high_pass_value = 0x00001a2f;
        public static final int tv_reverberation_low_pass = 0x00001a30;
        public static final int tv_reverberation_low_pass_value = 0x00001a31;
        public static final int tv_reverberation_minus = 0x00001a32;
        public static final int tv_reverberation_pre_delay = 0x00001a33;
        public static final int tv_reverberation_pre_delay_value = 0x00001a34;
        public static final int tv_reverberation_time = 0x00001a35;
        public static final int tv_reverberation_time_value = 0x00001a36;
        public static final int tv_right_chanel = 0x00001a37;
        public static final int tv_right_chanel_value = 0x00001a38;
        public static final int tv_right_channel_delay = 0x00001a39;
        public static final int tv_right_channel_delay_value = 0x00001a3a;
        public static final int tv_right_channel_switch = 0x00001a3b;
        public static final int tv_right_front_volume = 0x00001a3c;
        public static final int tv_right_front_volume_max = 0x00001a3d;
        public static final int tv_right_front_volume_min = 0x00001a3e;
        public static final int tv_right_post_position_volume = 0x00001a3f;
        public static final int tv_right_post_position_volume_max = 0x00001a40;
        public static final int tv_right_post_position_volume_min = 0x00001a41;
        public static final int tv_role_management = 0x00001a42;
        public static final int tv_role_management_text = 0x00001a43;
        public static final int tv_room = 0x00001a44;
        public static final int tv_room_light = 0x00001a45;
        public static final int tv_room_name = 0x00001a46;
        public static final int tv_room_name_one = 0x00001a47;
        public static final int tv_room_name_two = 0x00001a48;
        public static final int tv_room_name_vertical = 0x00001a49;
        public static final int tv_room_thr = 0x00001a4a;
        public static final int tv_roomdevice_num = 0x00001a4b;
        public static final int tv_roomfloor = 0x00001a4c;
        public static final int tv_roomfm_floorname = 0x00001a4d;
        public static final int tv_roomname = 0x00001a4e;
        public static final int tv_roomtitle = 0x00001a4f;
        public static final int tv_rootitle = 0x00001a50;
        public static final int tv_round = 0x00001a51;
        public static final int tv_saomiao = 0x00001a52;
        public static final int tv_save = 0x00001a53;
        public static final int tv_save_model = 0x00001a54;
        public static final int tv_sb_value = 0x00001a55;
        public static final int tv_scene = 0x00001a56;
        public static final int tv_scene_bind_switch_num = 0x00001a57;
        public static final int tv_scene_by_house = 0x00001a58;
        public static final int tv_scene_by_house1 = 0x00001a59;
        public static final int tv_scene_by_room = 0x00001a5a;
        public static final int tv_scene_child = 0x00001a5b;
        public static final int tv_scene_exception = 0x00001a5c;
        public static final int tv_scene_location = 0x00001a5d;
        public static final int tv_scene_name = 0x00001a5e;
        public static final int tv_scenename = 0x00001a5f;
        public static final int tv_score = 0x00001a60;
        public static final int tv_search_cancel = 0x00001a61;
        public static final int tv_second_zuhe = 0x00001a62;
        public static final int tv_section = 0x00001a63;
        public static final int tv_section_choose = 0x00001a64;
        public static final int tv_section_temperta = 0x00001a65;
        public static final int tv_select = 0x00001a66;
        public static final int tv_selected = 0x00001a67;
        public static final int tv_sensitivity = 0x00001a68;
        public static final int tv_setgroup = 0x00001a69;
        public static final int tv_settiming = 0x00001a6a;
        public static final int tv_setting = 0x00001a6b;
        public static final int tv_share_error_text = 0x00001a6c;
        public static final int tv_sign = 0x00001a6d;
        public static final int tv_single_scene_name = 0x00001a6e;
        public static final int tv_smart = 0x00001a6f;
        public static final int tv_smart_home_suggest = 0x00001a70;
        public static final int tv_speakers_input_text = 0x00001a71;
        public static final int tv_spectrum = 0x00001a72;
        public static final int tv_spp_1 = 0x00001a73;
        public static final int tv_start_level = 0x00001a74;
        public static final int tv_start_level_value = 0x00001a75;
        public static final int tv_start_password = 0x00001a76;
        public static final int tv_start_time = 0x00001a77;
        public static final int tv_start_time_value = 0x00001a78;
        public static final int tv_start_use = 0x00001a79;
        public static final int tv_state = 0x00001a7a;
        public static final int tv_step_three = 0x00001a7b;
        public static final int tv_stop = 0x00001a7c;
        public static final int tv_study = 0x00001a7d;
        public static final int tv_study_choose = 0x00001a7e;
        public static final int tv_study_status = 0x00001a7f;
        public static final int tv_study_status1 = 0x00001a80;
        public static final int tv_sure = 0x00001a81;
        public static final int tv_switch = 0x00001a82;
        public static final int tv_switch_status_one = 0x00001a83;
        public static final int tv_switch_status_thr = 0x00001a84;
        public static final int tv_switch_status_two = 0x00001a85;
        public static final int tv_system_time = 0x00001a86;
        public static final int tv_tel_frequency = 0x00001a87;
        public static final int tv_tel_frequency_title = 0x00001a88;
        public static final int tv_tel_key_type = 0x00001a89;
        public static final int tv_tel_tips = 0x00001a8a;
        public static final int tv_tel_title = 0x00001a8b;
        public static final int tv_telecontrol_name = 0x00001a8c;
        public static final int tv_temperature = 0x00001a8d;
        public static final int tv_tempertaqujian = 0x00001a8e;
        public static final int tv_test = 0x00001a8f;
        public static final int tv_threekey = 0x00001a90;
        public static final int tv_time = 0x00001a91;
        public static final int tv_time_change = 0x00001a92;
        public static final int tv_time_choose_chanel = 0x00001a93;
        public static final int tv_time_choose_confirm = 0x00001a94;
        public static final int tv_time_delete_chanel = 0x00001a95;
        public static final int tv_time_delete_confirm = 0x00001a96;
        public static final int tv_time_edit = 0x00001a97;
        public static final int tv_time_edit2 = 0x00001a98;
        public static final int tv_time_of_use = 0x00001a99;
        public static final int tv_time_week = 0x00001a9a;
        public static final int tv_timer_time = 0x00001a9b;
        public static final int tv_timing = 0x00001a9c;
        public static final int tv_timing_clear = 0x00001a9d;
        public static final int tv_timing_delete = 0x00001a9e;
        public static final int tv_timing_device = 0x00001a9f;
        public static final int tv_timing_search = 0x00001aa0;
        public static final int tv_tips = 0x00001aa1;
        public static final int tv_tishi = 0x00001aa2;
        /**
         * tv_title is 0x1aa3 (6819). tv_title_content and tv_title_name follow because each begins
         * with it.
         */
        public static final int tv_title = 0x00001aa3;
        /**
         * tv_title_content here is 0x1aa4 (6820), and style.tv_title_content is 0x2693 (9875), a
         * separate field in another class.
         */
        public static final int tv_title_content = 0x00001aa4;
        public static final int tv_title_name = 0x00001aa5;
        public static final int tv_today_date = 0x00001aa6;
        public static final int tv_today_week = 0x00001aa7;
        public static final int tv_tomorrow_date = 0x00001aa8;
        public static final int tv_tomorrow_week = 0x00001aa9;
        public static final int tv_two = 0x00001aaa;
        public static final int tv_two_content = 0x00001aab;
        public static final int tv_twokey = 0x00001aac;
        public static final int tv_type = 0x00001aad;
        public static final int tv_type_choose = 0x00001aae;
        public static final int tv_type_hz = 0x00001aaf;
        public static final int tv_type_hz_value = 0x00001ab0;
        public static final int tv_type_name = 0x00001ab1;
        public static final int tv_unit = 0x00001ab2;
        public static final int tv_up = 0x00001ab3;
        public static final int tv_update_content = 0x00001ab4;
        public static final int tv_update_device_name = 0x00001ab5;
        public static final int tv_update_person = 0x00001ab6;
        public static final int tv_update_progress_title = 0x00001ab7;
        public static final int tv_update_progress_value = 0x00001ab8;
        public static final int tv_update_room_name = 0x00001ab9;
        public static final int tv_update_tel_name = 0x00001aba;
        public static final int tv_update_tips = 0x00001abb;
        public static final int tv_url = 0x00001abc;
        public static final int tv_user = 0x00001abd;
        public static final int tv_user_name = 0x00001abe;
        public static final int tv_user_position = 0x00001abf;
        public static final int tv_user_record = 0x00001ac0;
        public static final int tv_value = 0x00001ac1;
        public static final int tv_version = 0x00001ac2;
        public static final int tv_virtual_name = 0x00001ac3;
        public static final int tv_virtual_status = 0x00001ac4;
        public static final int tv_volume = 0x00001ac5;
        public static final int tv_volume_limit = 0x00001ac6;
        public static final int tv_wave_rate = 0x00001ac7;
        public static final int tv_wave_rate_twelve = 0x00001ac8;
        public static final int tv_wave_rate_twenty_four = 0x00001ac9;
        public static final int tv_wave_rate_value = 0x00001aca;
        public static final int tv_weather_lv0 = 0x00001acb;
        public static final int tv_weather_lv1 = 0x00001acc;
        public static final int tv_week = 0x00001acd;
        public static final int tv_week_time = 0x00001ace;
        public static final int tv_weekday = 0x00001acf;
        public static final int tv_weeks = 0x00001ad0;
        public static final int tv_weight = 0x00001ad1;
        public static final int tv_wifi_clear_pw = 0x00001ad2;
        public static final int tv_wifi_different = 0x00001ad3;
        public static final int tv_wifi_hint = 0x00001ad4;
        public static final int tv_wifi_input_name = 0x00001ad5;
        public static final int tv_wifi_name = 0x00001ad6;
        public static final int tv_wifi_pw = 0x00001ad7;
        public static final int tv_wifi_pw_show = 0x00001ad8;
        public static final int tv_wifi_title = 0x00001ad9;
        public static final int tv_windDirection = 0x00001ada;
        public static final int tv_windSpeed = 0x00001adb;
        public static final int tv_window_calibration = 0x00001adc;
        public static final int tv_window_parameter = 0x00001add;
        public static final int tv_window_rotation_time = 0x00001ade;
        public static final int tv_windspeed_name = 0x00001adf;
        public static final int tv_wir_name = 0x00001ae0;
        public static final int tv_wir_name_on = 0x00001ae1;
        public static final int tv_wired_microphone_echo = 0x00001ae2;
        public static final int tv_wired_microphone_echo_max = 0x00001ae3;
        public static final int tv_wired_microphone_echo_min = 0x00001ae4;
        public static final int tv_wired_microphone_reverberation = 0x00001ae5;
        public static final int tv_wired_microphone_reverberation_max = 0x00001ae6;
        public static final int tv_wired_microphone_reverberation_min = 0x00001ae7;
        public static final int tv_wired_microphone_volume = 0x00001ae8;
        public static final int tv_wired_microphone_volume_max = 0x00001ae9;
        public static final int tv_wired_microphone_volume_min = 0x00001aea;
        public static final int tv_wired_tube_eq = 0x00001aeb;
        public static final int tv_wireless_microphone_echo = 0x00001aec;
        public static final int tv_wireless_microphone_echo_max = 0x00001aed;
        public static final int tv_wireless_microphone_echo_min = 0x00001aee;
        public static final int tv_wireless_microphone_reverberation = 0x00001aef;
        public static final int tv_wireless_microphone_reverberation_max = 0x00001af0;
        public static final int tv_wireless_microphone_reverberation_min = 0x00001af1;
        public static final int tv_wireless_tube_eq = 0x00001af2;
        public static final int tv_with = 0x00001af3;
        public static final int tv_year = 0x00001af4;
        public static final int tv_zhi = 0x00001af5;
        public static final int txt_cancel = 0x00001af6;
        public static final int txt_load = 0x00001af7;
        public static final int txt_title = 0x00001af8;
        public static final int type_circle = 0x00001af9;
        public static final int type_rect = 0x00001afa;
        public static final int ucrop = 0x00001afb;
        public static final int ucrop_frame = 0x00001afc;
        public static final int ucrop_photobox = 0x00001afd;
        public static final int ui_update_layout = 0x00001afe;
        public static final int ui_update_time = 0x00001aff;
        public static final int umeng_back = 0x00001b00;
        public static final int umeng_del = 0x00001b01;
        public static final int umeng_image_edge = 0x00001b02;
        public static final int umeng_share_btn = 0x00001b03;
        public static final int umeng_share_icon = 0x00001b04;
        public static final int umeng_socialize_follow = 0x00001b05;
        /**
         * umeng_socialize_follow_check ends the hexadecimal run at 0x1b06, or 6918.
         */
        public static final int umeng_socialize_follow_check = 0x00001b06;

        /**
         * The run continues in decimal at 6919, one past 0x1b06, so the switch in notation leaves
         * neither a gap nor an overlap.
         */
        public static final int umeng_socialize_share_bottom_area = 6919;
        public static final int umeng_socialize_share_edittext = 6920;
        public static final int umeng_socialize_share_titlebar = 6921;
        public static final int umeng_socialize_share_word_num = 6922;
        public static final int umeng_socialize_titlebar = 6923;
        public static final int umeng_title = 6924;
        public static final int umeng_web_title = 6925;
        public static final int unchecked = 6926;
        public static final int uniform = 6927;
        public static final int unlabeled = 6928;
        public static final int up = 6929;
        public static final int update_timing = 6930;
        public static final int v_mask = 6931;
        public static final int v_seek_bar = 6932;
        public static final int version_layout = 6933;
        public static final int version_textview = 6934;
        public static final int vertical = 6935;
        public static final int video = 6936;
        public static final int video_line = 6937;
        public static final int video_play_preview = 6938;
        public static final int video_view = 6939;
        /**
         * view1 (6940) and view2 (6941) sort before viewBorder because digits sort before letters.
         */
        public static final int view1 = 6940;
        public static final int view2 = 6941;
        public static final int viewBorder = 6942;
        public static final int viewClickMask = 6943;
        public static final int viewLine = 6944;
        /**
         * viewPager (6945), view_pager (6976) and viewpager (7007) are three separate fields. Java
         * names are case-sensitive and the underscore is part of a name.
         */
        public static final int viewPager = 6945;
        public static final int view_bg = 6946;
        public static final int view_bg_bottom = 6947;
        public static final int view_btn_bg = 6948;
        public static final int view_btn_bg_hide = 6949;
        public static final int view_count_tag = 6950;
        public static final int view_default = 6951;
        public static final int view_device = 6952;
        public static final int view_device_close_time = 6953;
        public static final int view_device_manager = 6954;
        public static final int view_device_open_overtime = 6955;
        public static final int view_device_replace = 6956;
        public static final int view_device_run_time = 6957;
        public static final int view_frequency = 6958;
        public static final int view_index_tag = 6959;
        public static final int view_kuang = 6960;
        public static final int view_left_front_volume = 6961;
        public static final int view_left_post_position_volume = 6962;
        public static final int view_line = 6963;
        public static final int view_line_2 = 6964;
        public static final int view_live_volume = 6965;
        public static final int view_manual = 6966;
        public static final int view_master_volume = 6967;
        public static final int view_microphone_master_volume = 6968;
        public static final int view_microphone_wireless = 6969;
        public static final int view_mid_circle_bg = 6970;
        public static final int view_mir_bg = 6971;
        public static final int view_music_bg = 6972;
        public static final int view_music_volume = 6973;
        public static final int view_offset_helper = 6974;
        public static final int view_overlay = 6975;
        public static final int view_pager = 6976;
        public static final int view_post_position_switch = 6977;
        public static final int view_right_front_volume = 6978;
        public static final int view_right_post_position_volume = 6979;
        public static final int view_right_top_bg = 6980;
        public static final int view_rl_tel_key_type = 6981;
        public static final int view_rsb_view = 6982;
        public static final int view_saomiao = 6983;
        public static final int view_scene_bind_switch = 6984;
        public static final int view_scene_child = 6985;
        public static final int view_scene_exception = 6986;
        public static final int view_scene_set = 6987;
        public static final int view_scene_timming = 6988;
        public static final int view_system_panel = 6989;
        public static final int view_tag = 6990;
        public static final int view_tag_instance_handle = 6991;
        public static final int view_tag_native_id = 6992;
        public static final int view_tel_tips = 6993;
        public static final int view_toa_panel = 6994;
        public static final int view_top = 6995;
        public static final int view_track_switch = 6996;
        public static final int view_tree_lifecycle_owner = 6997;
        public static final int view_tree_saved_state_registry_owner = 6998;
        public static final int view_tree_view_model_store_owner = 6999;
        public static final int view_volume_panel = 7000;
        public static final int view_wired_microphone_echo = 7001;
        public static final int view_wired_microphone_reverberation = 7002;
        public static final int view_wired_microphone_volume = 7003;
        public static final int view_wireless_microphone_echo = 7004;
        public static final int view_wireless_microphone_reverberation = 7005;
        public static final int viewfinder_view = 7006;
        public static final int viewpager = 7007;
        public static final int virtual_bind_continue = 7008;
        public static final int virtual_bind_sus = 7009;
        public static final int visible = 7010;
        public static final int visible_removing_fragment_view_tag = 7011;
        public static final int vp_turn_control = 7012;
        public static final int vsb_music_gain = 7013;
        public static final int water_info = 7014;
        public static final int water_progress = 7015;
        public static final int water_room = 7016;
        public static final int webView = 7017;
        public static final int web_view = 7018;
        public static final int wheel_date_picker_day = 7019;
        public static final int wheel_date_picker_day_tv = 7020;
        public static final int wheel_date_picker_month = 7021;
        public static final int wheel_date_picker_month_tv = 7022;
        public static final int wheel_date_picker_year = 7023;
        public static final int wheel_date_picker_year_tv = 7024;
        public static final int wheel_pick = 7025;
        public static final int wrap = 7026;
        public static final int wrap_content = 7027;
        public static final int wrapper_controls = 7028;
        public static final int wrapper_reset_rotate = 7029;
        public static final int wrapper_rotate_by_angle = 7030;
        public static final int wrapper_states = 7031;
        public static final int ws_records_item_create_time = 7032;
        public static final int ws_records_item_layout = 7033;
        public static final int ws_records_item_status = 7034;
        public static final int ws_records_item_type = 7035;
        public static final int ws_records_recycleView = 7036;
        /**
         * wv_day through wv_year here (7037 to 7046) are separate from attr's wv_ fields:
         * id.wv_month is 7044 while attr.wv_month is 1730.
         */
        public static final int wv_day = 7037;
        public static final int wv_hour = 7038;
        public static final int wv_hour_repeat = 7039;
        public static final int wv_hour_zuhe = 7040;
        public static final int wv_minuter = 7041;
        public static final int wv_minuter_repeat = 7042;
        public static final int wv_minuter_zuhe = 7043;
        public static final int wv_month = 7044;
        public static final int wv_second_zuhe = 7045;
        public static final int wv_year = 7046;
        public static final int year = 7047;
        public static final int zxing_back_button = 7048;
        /**
         * zxing_barcode_scanner is 7049 here and 7586 in layout. The same simple name in two
         * classes gives two unrelated numbers.
         */
        public static final int zxing_barcode_scanner = 7049;
        public static final int zxing_barcode_surface = 7050;
        public static final int zxing_camera_closed = 7051;
        public static final int zxing_camera_error = 7052;
        public static final int zxing_decode = 7053;
        public static final int zxing_decode_failed = 7054;
        public static final int zxing_decode_succeeded = 7055;
        /**
         * zxing_possible_result_points is 7056 here, the third field of that name in R2, alongside
         * 1752 in attr and 2464 in color.
         */
        public static final int zxing_possible_result_points = 7056;
        public static final int zxing_preview_failed = 7057;
        public static final int zxing_prewiew_size_ready = 7058;
        public static final int zxing_status_view = 7059;
        /**
         * zxing_viewfinder_view is 7060, the largest id value, and integer begins at 7061.
         */
        public static final int zxing_viewfinder_view = 7060;
        // Ids the module binds that lie in the part of the sequence this copy lacks (4837 to 6427),
        // in name order; numbers only mark annotations, the views are found by their R ids.
        public static final int c_p_o = 4843;
        /**
         * card_view is 4849, six above c_p_o at 4843. No id field has a value from 4844 to 4848,
         * so stepping by one from here lands on no name until the next entry.
         */
        public static final int card_view = 4849;
        public static final int center_left_layout = 4855;
        public static final int cl_alto_voice = 4861;
        public static final int cl_bass = 4867;
        public static final int cl_blank = 4873;
        public static final int cl_effect = 4879;
        public static final int cl_high = 4885;
        public static final int cl_high_pitch = 4891;
        public static final int cl_live_volume = 4897;
        public static final int cl_low = 4903;
        public static final int cl_micro = 4909;
        public static final int cl_mid = 4915;
        public static final int cl_music = 4921;
        public static final int cl_music_front_left_channel_volume = 4927;
        public static final int cl_music_front_right_channel_volume = 4933;
        public static final int cl_music_volume = 4939;
        public static final int cl_music_volume_main = 4945;
        public static final int cl_rear_left_channel_volume = 4951;
        public static final int cl_rear_right_channel_volume = 4957;
        public static final int cl_tube_effect_wired_echo = 4963;
        public static final int cl_tube_effect_wired_reverberation = 4969;
        public static final int cl_tube_effect_wireless_echo = 4975;
        public static final int cl_tube_effect_wireless_reverberation = 4981;
        public static final int cl_tube_voice_main = 4987;
        public static final int cl_tube_voice_wired = 4993;
        public static final int cl_tube_voice_wireless = 4999;
        /**
         * curveChart (5005), mCurveChart (5491) and xrCurve (6295) share a word but sit far apart,
         * because each is placed by the first letters of its own spelling.
         */
        public static final int curveChart = 5005;
        public static final int cv_input = 5011;
        public static final int cv_input_comments = 5017;
        public static final int cv_input_name = 5023;
        public static final int cv_panel = 5029;
        public static final int dialog_fragment_left = 5035;
        public static final int dialog_fragment_panel = 5041;
        public static final int ed_change_keyboard_lock_pw = 5047;
        public static final int ed_gain = 5053;
        public static final int ed_input = 5059;
        public static final int ed_input_comments = 5065;
        public static final int ed_input_device_name = 5071;
        public static final int ed_input_ota_pw = 5077;
        public static final int ed_input_pw = 5083;
        public static final int ed_keyboard_lock_pw = 5089;
        public static final int ed_new_input_pw = 5095;
        public static final int ed_new_input_pw_confirm = 5101;
        public static final int ed_old_input_pw = 5107;
        public static final int ed_save_input_device_name = 5113;
        public static final int effect_layout = 5119;
        public static final int et_frequency = 5125;
        public static final int et_microphone_volume_value = 5131;
        public static final int et_q_value = 5137;
        public static final int et_text = 5143;
        public static final int fl_message_dialog = 5149;
        public static final int fl_ota_choose = 5155;
        public static final int fl_share = 5161;
        public static final int function_btn_01 = 5167;
        public static final int function_btn_02 = 5173;
        public static final int function_btn_03 = 5179;
        public static final int function_btn_04 = 5185;
        public static final int function_btn_05 = 5191;
        public static final int function_btn_06 = 5197;
        public static final int function_btn_07 = 5203;
        public static final int hc_sb = 5209;
        public static final int hc_sb2 = 5215;
        public static final int ic_avatar = 5221;
        /**
         * iv_back is 5227, unrelated to id.back at 0x1291 (4753) and tv_back at 6061.
         */
        public static final int iv_back = 5227;
        public static final int iv_child_lock = 5233;
        public static final int iv_close = 5239;
        public static final int iv_icon = 5245;
        public static final int iv_mid_bottom = 5251;
        public static final int iv_mid_left = 5257;
        public static final int iv_mid_right = 5263;
        public static final int iv_mid_top = 5269;
        public static final int iv_minus = 5275;
        public static final int iv_model_cloud = 5281;
        public static final int iv_mute = 5287;
        public static final int iv_next = 5293;
        public static final int iv_next_big = 5299;
        public static final int iv_pear_setting_close = 5305;
        public static final int iv_play = 5311;
        public static final int iv_plus = 5317;
        public static final int iv_remote_control = 5323;
        public static final int iv_share = 5329;
        public static final int iv_startup_or_shutdown = 5335;
        public static final int iv_stop_big = 5341;
        public static final int iv_stop_ic = 5347;
        public static final int iv_up = 5353;
        public static final int iv_up_big = 5359;
        public static final int iv_upload = 5365;
        public static final int keyboard_container = 5371;
        public static final int keyboard_containor = 5377;
        public static final int keyboard_place = 5383;
        public static final int ll_automatic_lock = 5389;
        public static final int ll_change_device_model = 5395;
        public static final int ll_change_password = 5401;
        public static final int ll_choose_model = 5407;
        public static final int ll_cok_phone = 5413;
        public static final int ll_content = 5419;
        public static final int ll_delete = 5425;
        public static final int ll_edit = 5431;
        public static final int ll_friends = 5437;
        public static final int ll_phone_save_model = 5443;
        public static final int ll_qq = 5449;
        public static final int ll_system_panel = 5455;
        public static final int ll_toa_panel = 5461;
        public static final int ll_volume_limit = 5467;
        public static final int ll_volume_panel = 5473;
        public static final int ll_wx = 5479;
        public static final int ll_zone = 5485;
        /**
         * mCurveChart (5491) and mViewPager (5497) come before major_card_view_layout (5503)
         * because upper-case letters sort before lower-case ones.
         */
        public static final int mCurveChart = 5491;
        public static final int mViewPager = 5497;
        public static final int major_card_view_layout = 5503;
        public static final int major_dialog_layout = 5509;
        public static final int microphone_left_layout = 5515;
        public static final int music_left_layout = 5521;
        public static final int point_blank = 5527;
        public static final int point_panel = 5533;
        public static final int rb_score = 5539;
        public static final int recyclerView = 5545;
        public static final int rv_content = 5551;
        public static final int rv_local_model = 5557;
        public static final int rv_model_cloud = 5563;
        public static final int rv_model_comments = 5569;
        public static final int rv_model_index = 5575;
        public static final int sb_effect_max_volume = 5581;
        public static final int sb_effect_start_volume = 5587;
        public static final int sb_left_front_volume = 5593;
        public static final int sb_left_post_position_volume = 5599;
        public static final int sb_live_volume = 5605;
        public static final int sb_master_volume = 5611;
        public static final int sb_microphone_master_volume = 5617;
        public static final int sb_microphone_max_volume = 5623;
        public static final int sb_microphone_start_volume = 5629;
        public static final int sb_microphone_wireless_volume = 5635;
        public static final int sb_music_max_volume = 5641;
        public static final int sb_music_start_volume = 5647;
        public static final int sb_music_volume = 5653;
        public static final int sb_right_front_volume = 5659;
        public static final int sb_right_post_position_volume = 5665;
        public static final int sb_update_progress = 5671;
        public static final int sb_wired_microphone_echo = 5677;
        public static final int sb_wired_microphone_reverberation = 5683;
        public static final int sb_wired_microphone_volume = 5689;
        public static final int sb_wireless_microphone_echo = 5695;
        public static final int sb_wireless_microphone_reverberation = 5701;
        public static final int space = 5707;
        public static final int spectrumChart = 5713;
        public static final int subwoofer_left_layout = 5719;
        public static final int sw_left_channel_switch = 5725;
        public static final int sw_rear_switch_left = 5731;
        public static final int sw_rear_switch_right = 5737;
        public static final int sw_right_channel_switch = 5743;
        public static final int sw_speakers_input = 5749;
        public static final int swipeRefreshLayout = 5755;
        public static final int tabs = 5761;
        public static final int toolbar = 5767;
        public static final int tr_delay = 5773;
        public static final int tr_echo_delay_time = 5779;
        public static final int tr_echo_effect_volume = 5785;
        public static final int tr_echo_pre_delay = 5791;
        public static final int tr_echo_reaches_volume_of_sound = 5797;
        public static final int tr_echo_repetition_rate = 5803;
        public static final int tr_effect = 5809;
        public static final int tr_fbe_type = 5815;
        public static final int tr_frequency = 5821;
        public static final int tr_gain = 5827;
        public static final int tr_microphone = 5833;
        public static final int tr_microphone_volume = 5839;
        public static final int tr_mir_high_pass = 5845;
        public static final int tr_music = 5851;
        public static final int tr_music_input = 5857;
        public static final int tr_music_input_gain = 5863;
        public static final int tr_music_volume = 5869;
        public static final int tr_mute = 5875;
        public static final int tr_pressure_limit_proportion = 5881;
        public static final int tr_q_value = 5887;
        public static final int tr_reaches_volume_of_sound = 5893;
        public static final int tr_release_time = 5899;
        public static final int tr_reverberation_direct_volume_of_sound = 5905;
        public static final int tr_reverberation_effect_volume = 5911;
        public static final int tr_reverberation_high_pass = 5917;
        public static final int tr_reverberation_low_pass = 5923;
        public static final int tr_reverberation_pre_delay = 5929;
        public static final int tr_reverberation_time = 5935;
        public static final int tr_start_level = 5941;
        public static final int tr_start_time = 5947;
        public static final int tr_type = 5953;
        public static final int tr_type_name = 5959;
        public static final int tr_wave_rate_twelve = 5965;
        /**
         * tvDelay (5971) and tv_delay (6169) are different fields. The camel-case tv names (5971
         * to 6025) precede the tv_ names in this run because upper-case letters sort before the
         * underscore.
         */
        public static final int tvDelay = 5971;
        public static final int tvEchoEffectVolume = 5977;
        public static final int tvMusicVolume = 5983;
        public static final int tvMute = 5989;
        public static final int tvPressureLimitProportion = 5995;
        public static final int tvReachesVolumeOfSound = 6001;
        public static final int tvReleaseTime = 6007;
        public static final int tvReverberationEffectVolume = 6013;
        public static final int tvStartLevel = 6019;
        public static final int tvStartTime = 6025;
        /**
         * tv_accompany (6031) opens this run's tv_ names. The second run also has tv_ names, such
         * as tv_electric_one at 6428, so tv_ names are split across two runs with different steps.
         */
        public static final int tv_accompany = 6031;
        public static final int tv_admin = 6037;
        public static final int tv_affirm = 6043;
        public static final int tv_author = 6049;
        public static final int tv_automatic_lock = 6055;
        public static final int tv_back = 6061;
        public static final int tv_ban_password = 6067;
        public static final int tv_btn_01 = 6073;
        public static final int tv_btn_02 = 6079;
        public static final int tv_btn_03 = 6085;
        public static final int tv_btn_04 = 6091;
        public static final int tv_btn_05 = 6097;
        public static final int tv_btn_06 = 6103;
        public static final int tv_btn_07 = 6109;
        public static final int tv_btn_08 = 6115;
        public static final int tv_btn_09 = 6121;
        public static final int tv_cancel = 6127;
        public static final int tv_change_device_model = 6133;
        public static final int tv_change_main = 6139;
        public static final int tv_change_password = 6145;
        public static final int tv_choose_model = 6151;
        public static final int tv_cinema = 6157;
        public static final int tv_coordinates = 6163;
        /**
         * tv_delay is 6169, 198 above tvDelay's 5971. That is 33 steps of six, one step for each
         * name that sorts between them.
         */
        public static final int tv_delay = 6169;
        public static final int tv_des = 6175;
        public static final int tv_dodge = 6181;
        public static final int tv_echo_add = 6187;
        public static final int tv_echo_delay_time = 6193;
        public static final int tv_echo_effect_volume = 6199;
        public static final int tv_echo_minus = 6205;
        public static final int tv_echo_pre_delay = 6211;
        public static final int tv_echo_reaches_volume_of_sound = 6217;
        public static final int tv_echo_repetition_rate = 6223;
        public static final int tv_effect = 6229;
        public static final int tv_effect_max_volume = 6235;
        public static final int tv_effect_start_volume = 6241;
        public static final int tv_microphone = 6247;
        public static final int tv_model_create_time = 6253;
        public static final int tv_music = 6259;
        public static final int tv_q_v = 6265;
        public static final int tv_speakers_input = 6271;
        public static final int view_page = 6277;
        public static final int vp_root = 6283;
        public static final int vp_view_pager = 6289;
        /**
         * xrCurve is the run's largest value, 4843 + 6 × 242 = 6295, so the run holds 243 names.
         * It stays below 6428, where the second run begins.
         */
        public static final int xrCurve = 6295;
    }

    /**
     * Holds 27 names, 7061 to 7087, starting one past id's largest value 7060. A value here is
     * only the name's place in the count, whatever the name describes.
     */
    public static final class integer {
    public static final int abc_config_activityDefaultDur = 7061;

    public static final int abc_config_activityShortDur = 7062;

    public static final int animation_default_duration = 7063;

    public static final int app_bar_elevation_anim_duration = 7064;

    public static final int bottom_sheet_slide_duration = 7065;

    public static final int cancel_button_image_alpha = 7066;

    public static final int config_tooltipAnimTime = 7067;

    public static final int default_round_menu_deviation_degree = 7068;

    public static final int default_round_menu_number = 7069;

    public static final int design_snackbar_text_max_lines = 7070;

    public static final int design_tab_indicator_anim_duration_ms = 7071;

    public static final int hide_password_duration = 7072;

    public static final int mtrl_badge_max_character_count = 7073;

    public static final int mtrl_btn_anim_delay_ms = 7074;

    public static final int mtrl_btn_anim_duration_ms = 7075;

    public static final int mtrl_calendar_header_orientation = 7076;

    public static final int mtrl_calendar_selection_text_lines = 7077;

    public static final int mtrl_calendar_year_selector_span = 7078;

    public static final int mtrl_card_anim_delay_ms = 7079;

    public static final int mtrl_card_anim_duration_ms = 7080;

    public static final int mtrl_chip_anim_duration = 7081;

    public static final int mtrl_tab_indicator_anim_duration_ms = 7082;

    /**
     * react_native_dev_server_port (7083) and react_native_inspector_proxy_port (7084) are
     * consecutive like their neighbours. Each int is only this field's place in the count.
     */
    public static final int react_native_dev_server_port = 7083;

    public static final int react_native_inspector_proxy_port = 7084;

    public static final int show_password_duration = 7085;

    public static final int status_bar_notification_info_maxnum = 7086;

    public static final int ucrop_progress_loading_anim_time = 7087;
    }

    /**
     * Holds 216 names, 7372 to 7587. integer ends at 7087, and no field in R2 has a value from
     * 7088 to 7371.
     */
    public static final class layout {
    public static final int smarthome_activity_device_envir_detail = 7372;

    public static final int smarthome_activity_device_key_set = 7373;

    public static final int smarthome_activity_device_key_set_item = 7374;

    public static final int smarthome_activity_device_manager = 7375;

    public static final int smarthome_activity_device_parameter = 7376;

    public static final int smarthome_activity_device_room = 7377;

    public static final int smarthome_activity_device_security = 7378;

    public static final int smarthome_activity_device_set = 7379;

    public static final int smarthome_activity_device_some_key_set = 7380;

    public static final int smarthome_activity_device_study_loading = 7381;

    public static final int smarthome_activity_device_switch = 7382;

    public static final int smarthome_activity_device_switch_key_study = 7383;

    public static final int smarthome_activity_device_tel_set = 7384;

    public static final int smarthome_activity_device_telcustom = 7385;

    public static final int smarthome_activity_device_telecontrol = 7386;

    public static final int smarthome_activity_device_type = 7387;

    public static final int smarthome_activity_device_update = 7388;

    public static final int smarthome_activity_device_wir_bind = 7389;

    public static final int smarthome_activity_device_wir_bind_item = 7390;

    public static final int smarthome_activity_device_zu_he = 7391;

    public static final int smarthome_activity_door_author_open = 7392;

    public static final int smarthome_activity_door_lock = 7393;

    public static final int smarthome_activity_door_lock_status = 7394;

    public static final int smarthome_activity_electric_price_fixed = 7395;

    public static final int smarthome_activity_electric_price_set = 7396;

    public static final int smarthome_activity_electric_statistic = 7397;

    public static final int smarthome_activity_electric_time_of_use = 7398;

    public static final int smarthome_activity_event_record = 7399;

    public static final int smarthome_activity_feed_back = 7400;

    public static final int smarthome_activity_floor_manager = 7401;

    public static final int smarthome_activity_floor_setting = 7402;

    public static final int smarthome_activity_floor_update = 7403;

    public static final int smarthome_activity_help_and_feed_back = 7404;

    public static final int smarthome_activity_home_main_detail = 7405;

    public static final int smarthome_activity_house = 7406;

    public static final int smarthome_activity_house_change = 7407;

    public static final int smarthome_activity_house_location = 7408;

    public static final int smarthome_activity_house_update = 7409;

    public static final int smarthome_activity_images_selector = 7410;

    public static final int smarthome_activity_linkage = 7411;

    public static final int smarthome_activity_linkage_add_conditions = 7412;

    public static final int smarthome_activity_linkage_add_details = 7413;

    public static final int smarthome_activity_linkage_system_timer = 7414;

    /**
     * smarthome_activity_main is 7415, in the middle of the smarthome_activity_ names (7372 to
     * 7451), placed by its spelling rather than by any rank.
     */
    public static final int smarthome_activity_main = 7415;

    public static final int smarthome_activity_manage_share_device = 7416;

    public static final int smarthome_activity_manual = 7417;

    public static final int smarthome_activity_member_add = 7418;

    public static final int smarthome_activity_member_managent = 7419;

    public static final int smarthome_activity_member_manager_user = 7420;

    public static final int smarthome_activity_mine = 7421;

    public static final int smarthome_activity_open_bind = 7422;

    public static final int smarthome_activity_over_current = 7423;

    public static final int smarthome_activity_over_under_voltage = 7424;

    public static final int smarthome_activity_reorder = 7425;

    public static final int smarthome_activity_role_management = 7426;

    public static final int smarthome_activity_room_manager = 7427;

    public static final int smarthome_activity_room_type = 7428;

    public static final int smarthome_activity_scene_add_timing = 7429;

    public static final int smarthome_activity_scene_child = 7430;

    public static final int smarthome_activity_scene_edit_name = 7431;

    public static final int smarthome_activity_scene_exception = 7432;

    public static final int smarthome_activity_scene_manager = 7433;

    public static final int smarthome_activity_scene_set = 7434;

    public static final int smarthome_activity_scene_switch = 7435;

    public static final int smarthome_activity_scene_timing = 7436;

    public static final int smarthome_activity_select_device = 7437;

    public static final int smarthome_activity_select_room = 7438;

    public static final int smarthome_activity_share_device = 7439;

    public static final int smarthome_activity_share_list = 7440;

    public static final int smarthome_activity_time_line = 7441;

    public static final int smarthome_activity_time_line_device_details = 7442;

    public static final int smarthome_activity_time_repeat = 7443;

    public static final int smarthome_activity_timing = 7444;

    public static final int smarthome_activity_timing_add_choose = 7445;

    public static final int smarthome_activity_timing_edit = 7446;

    public static final int smarthome_activity_timing_search = 7447;

    public static final int smarthome_activity_user_agreement = 7448;

    public static final int smarthome_activity_wifi_positining = 7449;

    public static final int smarthome_activity_wifi_pw_config = 7450;

    public static final int smarthome_activity_ws_record = 7451;

    /**
     * The smarthome_bottom_ names take 7452 to 7457, after every smarthome_activity_ name, because
     * b sorts after a.
     */
    public static final int smarthome_bottom_device_zuhe = 7452;

    public static final int smarthome_bottom_exception = 7453;

    public static final int smarthome_bottom_link_sun = 7454;

    public static final int smarthome_bottom_link_sun_time = 7455;

    public static final int smarthome_bottom_show_dialog = 7456;

    public static final int smarthome_bottom_time_of_use = 7457;

    public static final int smarthome_choose_wifi_item = 7458;

    public static final int smarthome_device_footer_view = 7459;

    public static final int smarthome_device_share_item = 7460;

    public static final int smarthome_dialog_device_manager_list = 7461;

    public static final int smarthome_dialog_homepage_manager_list = 7462;

    public static final int smarthome_dialog_time_line_conditions_fragment = 7463;

    public static final int smarthome_dialog_timing_conditions_fragment = 7464;

    public static final int smarthome_door_random_item = 7465;

    public static final int smarthome_electric_time_add_btn = 7466;

    public static final int smarthome_floor_footer_view = 7467;

    public static final int smarthome_fragment_device = 7468;

    public static final int smarthome_fragment_homepage = 7469;

    public static final int smarthome_fragment_linkage = 7470;

    public static final int smarthome_fragment_personal = 7471;

    public static final int smarthome_fragment_received_devices = 7472;

    public static final int smarthome_fragment_room = 7473;

    public static final int smarthome_fragment_scene = 7474;

    public static final int smarthome_fragment_share_devices = 7475;

    public static final int smarthome_function_layout = 7476;

    public static final int smarthome_general_choose_layout = 7477;

    public static final int smarthome_general_true_layout = 7478;

    public static final int smarthome_include_title = 7479;

    public static final int smarthome_include_title_img = 7480;

    public static final int smarthome_item_belong_recycler_view = 7481;

    public static final int smarthome_item_device_downmanager = 7482;

    public static final int smarthome_item_device_erji = 7483;

    public static final int smarthome_item_device_manager = 7484;

    public static final int smarthome_item_deviceaddhouse_view = 7485;

    public static final int smarthome_item_devicetype_view = 7486;

    public static final int smarthome_item_devicetypelist_view = 7487;

    public static final int smarthome_item_devicezuhe_view = 7488;

    public static final int smarthome_item_electric_statistic = 7489;

    public static final int smarthome_item_electric_time_of_use = 7490;

    public static final int smarthome_item_home_quick_control_adapter = 7491;

    public static final int smarthome_item_life_choose_wifi_config = 7492;

    public static final int smarthome_item_linkage_add_conditions_second_view = 7493;

    public static final int smarthome_item_linkage_recycler_list_view = 7494;

    public static final int smarthome_item_linkage_recycler_view = 7495;

    public static final int smarthome_item_linksingle_view = 7496;

    public static final int smarthome_item_member_view = 7497;

    public static final int smarthome_item_over_time_view = 7498;

    public static final int smarthome_item_recoder_view = 7499;

    public static final int smarthome_item_role_management = 7500;

    public static final int smarthome_item_room_double_view = 7501;

    public static final int smarthome_item_roommanager_floor_view = 7502;

    public static final int smarthome_item_roommanager_view = 7503;

    public static final int smarthome_item_scene_view = 7504;

    public static final int smarthome_item_scenesingle_view = 7505;

    public static final int smarthome_item_seekbar = 7506;

    public static final int smarthome_item_tab_center = 7507;

    public static final int smarthome_item_task_type_repeat = 7508;

    public static final int smarthome_item_telnine_view = 7509;

    public static final int smarthome_item_time_line_conditions_floor_choose_layout = 7510;

    public static final int smarthome_item_time_line_conditions_room_choose_layout = 7511;

    public static final int smarthome_item_time_line_conditions_type_choose_layout = 7512;

    public static final int smarthome_item_time_line_device_details_layout = 7513;

    public static final int smarthome_item_timing_week_layout = 7514;

    public static final int smarthome_item_virtual_switch = 7515;

    public static final int smarthome_item_weekday = 7516;

    public static final int smarthome_item_wifi_choose_device = 7517;

    public static final int smarthome_item_wifi_positing_layout = 7518;

    public static final int smarthome_item_wir_switch = 7519;

    public static final int smarthome_layout_device_environment_conditioner = 7520;

    public static final int smarthome_layout_device_environment_humidity = 7521;

    public static final int smarthome_layout_event_record_content_item = 7522;

    public static final int smarthome_layout_time_line_content_item = 7523;

    public static final int smarthome_layout_time_line_titile = 7524;

    public static final int smarthome_layout_timing_add_item = 7525;

    public static final int smarthome_layout_timing_content_item = 7526;

    public static final int smarthome_layout_timing_second_content_item = 7527;

    public static final int smarthome_layout_ws_record_content_item = 7528;

    public static final int smarthome_link_item_expandable_lv0 = 7529;

    public static final int smarthome_over_time_item = 7530;

    public static final int smarthome_popupwindow_device_virtual = 7531;

    public static final int smarthome_popupwindow_floor = 7532;

    public static final int smarthome_record_bottom = 7533;

    public static final int smarthome_scene_by_house_item = 7534;

    public static final int smarthome_scene_child_item = 7535;

    public static final int smarthome_scene_manager_floor = 7536;

    public static final int smarthome_scene_manager_floor_room = 7537;

    public static final int smarthome_scene_manager_room = 7538;

    public static final int smarthome_scene_manager_scenebyhouse = 7539;

    public static final int smarthome_seekbarlistview = 7540;

    public static final int smarthome_switch_prompt_layout = 7541;

    public static final int smarthome_title_bar_one = 7542;

    public static final int smarthome_user_common_item = 7543;

    public static final int smarthome_user_in_common_item = 7544;

    public static final int smarthome_user_private_agree_layout = 7545;

    public static final int smarthome_view_charts_description_marker = 7546;

    public static final int smarthome_view_empty = 7547;

    public static final int smarthome_virtual_dialog_choose = 7548;

    public static final int smarthome_virtual_dialog_tip = 7549;

    public static final int smarthome_weather_lv0 = 7550;

    public static final int smarthome_weather_lv1 = 7551;

    public static final int smarthome_ws_records_details = 7552;

    /**
     * socialize_share_menu_item (7553) is the first name after the smarthome_ run, which ends at
     * smarthome_ws_records_details with 7552.
     */
    public static final int socialize_share_menu_item = 7553;

    public static final int support_simple_spinner_dropdown_item = 7554;

    /**
     * The test_ names take 7555 to 7561 and sort as text, so test_toolbar (7558) precedes
     * test_toolbar_custom_background (7559).
     */
    public static final int test_action_chip = 7555;

    public static final int test_design_checkbox = 7556;

    public static final int test_reflow_chipgroup = 7557;

    public static final int test_toolbar = 7558;

    public static final int test_toolbar_custom_background = 7559;

    public static final int test_toolbar_elevation = 7560;

    public static final int test_toolbar_surface = 7561;

    public static final int text_view_with_line_height_from_appearance = 7562;

    public static final int text_view_with_line_height_from_layout = 7563;

    public static final int text_view_with_line_height_from_style = 7564;

    public static final int text_view_with_theme_line_height = 7565;

    public static final int text_view_without_line_height = 7566;

    public static final int timing_view_empty = 7567;

    public static final int toast_view_actionsheet = 7568;

    public static final int tooltip = 7569;

    public static final int ucrop_activity_photobox = 7570;

    public static final int ucrop_aspect_ratio = 7571;

    public static final int ucrop_controls = 7572;

    public static final int ucrop_layout_rotate_wheel = 7573;

    public static final int ucrop_layout_scale_wheel = 7574;

    public static final int ucrop_picture_gf_adapter_edit_list = 7575;

    public static final int ucrop_view = 7576;

    public static final int umeng_socialize_oauth_dialog = 7577;

    public static final int umeng_socialize_share = 7578;

    public static final int upsdk_app_dl_progress_dialog = 7579;

    public static final int upsdk_ota_update_view = 7580;

    public static final int view_alarm_clock = 7581;

    public static final int view_wheel_date_picker = 7582;

    public static final int warm_prompt_layout = 7583;

    public static final int widget_base_simple_dialog = 7584;

    public static final int widget_loading_dialog = 7585;

    /**
     * zxing_barcode_scanner here is 7586, against 7049 in id. zxing_capture follows as the last
     * layout value, 7587.
     */
    public static final int zxing_barcode_scanner = 7586;

    public static final int zxing_capture = 7587;
    }


    /**
     * Holds 344 names written in hexadecimal from 0x1da7 to 0x1efe, or 7591 to 7934. Day, Month
     * and Year (0x1da7 to 0x1da9) come first because they start with upper-case letters.
     */
    public static final class string {
        public static final int Day = 0x1da7;
        public static final int Month = 0x1da8;
        public static final int Year = 0x1da9;
        public static final int abc_action_bar_home_description = 0x1daa;
        public static final int abc_action_bar_up_description = 0x1dab;
        public static final int abc_action_menu_overflow_description = 0x1dac;
        public static final int abc_action_mode_done = 0x1dad;
        public static final int abc_activity_chooser_view_see_all = 0x1dae;
        public static final int abc_activitychooserview_choose_application = 0x1daf;
        public static final int abc_capital_off = 0x1db0;
        public static final int abc_capital_on = 0x1db1;
        public static final int abc_font_family_body_1_material = 0x1db2;
        public static final int abc_font_family_body_2_material = 0x1db3;
        public static final int abc_font_family_button_material = 0x1db4;
        public static final int abc_font_family_caption_material = 0x1db5;
        public static final int abc_font_family_display_1_material = 0x1db6;
        public static final int abc_font_family_display_2_material = 0x1db7;
        public static final int abc_font_family_display_3_material = 0x1db8;
        public static final int abc_font_family_display_4_material = 0x1db9;
        public static final int abc_font_family_headline_material = 0x1dba;
        public static final int abc_font_family_menu_material = 0x1dbb;
        public static final int abc_font_family_subhead_material = 0x1dbc;
        public static final int abc_font_family_title_material = 0x1dbd;
        public static final int abc_menu_alt_shortcut_label = 0x1dbe;
        public static final int abc_menu_ctrl_shortcut_label = 0x1dbf;
        public static final int abc_menu_delete_shortcut_label = 0x1dc0;
        public static final int abc_menu_enter_shortcut_label = 0x1dc1;
        public static final int abc_menu_function_shortcut_label = 0x1dc2;
        public static final int abc_menu_meta_shortcut_label = 0x1dc3;
        public static final int abc_menu_shift_shortcut_label = 0x1dc4;
        public static final int abc_menu_space_shortcut_label = 0x1dc5;
        public static final int abc_menu_sym_shortcut_label = 0x1dc6;
        public static final int abc_prepend_shortcut_label = 0x1dc7;
        public static final int abc_search_hint = 0x1dc8;
        public static final int abc_searchview_description_clear = 0x1dc9;
        public static final int abc_searchview_description_query = 0x1dca;
        public static final int abc_searchview_description_search = 0x1dcb;
        public static final int abc_searchview_description_submit = 0x1dcc;
        public static final int abc_searchview_description_voice = 0x1dcd;
        public static final int abc_shareactionprovider_share_with = 0x1dce;
        public static final int abc_shareactionprovider_share_with_application = 0x1dcf;
        public static final int abc_toolbar_collapse_description = 0x1dd0;
        /**
         * action_settings here is 0x1dd1 (7633), a separate field from id.action_settings at
         * 0x1276 (4726).
         */
        public static final int action_settings = 0x1dd1;
        public static final int add_linkage = 0x1dd2;
        public static final int add_success = 0x1dd3;
        public static final int alert_description = 0x1dd4;
        public static final int androidx_camera_default_config_provider = 0x1dd5;
        public static final int app_name = 0x1dd6;
        public static final int appbar_scrolling_view_behavior = 0x1dd7;
        public static final int bottom_sheet_behavior = 0x1dd8;
        public static final int brvah_app_name = 0x1dd9;
        public static final int brvah_load_end = 0x1dda;
        public static final int brvah_load_failed = 0x1ddb;
        public static final int brvah_loading = 0x1ddc;
        public static final int button_description = 0x1ddd;
        public static final int camera_temp_file_error = 0x1dde;
        public static final int catalyst_change_bundle_location = 0x1ddf;
        public static final int catalyst_copy_button = 0x1de0;
        public static final int catalyst_debug = 0x1de1;
        public static final int catalyst_debug_chrome = 0x1de2;
        public static final int catalyst_debug_chrome_stop = 0x1de3;
        public static final int catalyst_debug_connecting = 0x1de4;
        public static final int catalyst_debug_error = 0x1de5;
        public static final int catalyst_debug_open = 0x1de6;
        public static final int catalyst_debug_stop = 0x1de7;
        public static final int catalyst_devtools_open = 0x1de8;
        public static final int catalyst_dismiss_button = 0x1de9;
        public static final int catalyst_heap_capture = 0x1dea;
        public static final int catalyst_hot_reloading = 0x1deb;
        public static final int catalyst_hot_reloading_auto_disable = 0x1dec;
        public static final int catalyst_hot_reloading_auto_enable = 0x1ded;
        public static final int catalyst_hot_reloading_stop = 0x1dee;
        public static final int catalyst_inspector = 0x1def;
        public static final int catalyst_loading_from_url = 0x1df0;
        public static final int catalyst_open_flipper_error = 0x1df1;
        public static final int catalyst_perf_monitor = 0x1df2;
        public static final int catalyst_perf_monitor_stop = 0x1df3;
        public static final int catalyst_reload = 0x1df4;
        public static final int catalyst_reload_button = 0x1df5;
        public static final int catalyst_reload_error = 0x1df6;
        public static final int catalyst_report_button = 0x1df7;
        public static final int catalyst_sample_profiler_disable = 0x1df8;
        public static final int catalyst_sample_profiler_enable = 0x1df9;
        public static final int catalyst_settings = 0x1dfa;
        public static final int catalyst_settings_title = 0x1dfb;
        public static final int change = 0x1dfc;
        public static final int character_counter_content_description = 0x1dfd;
        public static final int character_counter_overflowed_content_description = 0x1dfe;
        public static final int character_counter_pattern = 0x1dff;
        public static final int chip_text = 0x1e00;
        public static final int clear_text_end_icon_content_description = 0x1e01;
        public static final int combobox_description = 0x1e02;
        public static final int condition_icon = 0x1e03;
        public static final int conditions_is_open = 0x1e04;
        public static final int controller_state = 0x1e05;
        public static final int cunchu = 0x1e06;
        public static final int current_no_device = 0x1e07;
        public static final int current_no_scene = 0x1e08;
        public static final int current_no_timer = 0x1e09;
        public static final int date_picker_view_day = 0x1e0a;
        public static final int date_picker_view_month = 0x1e0b;
        public static final int date_picker_view_year = 0x1e0c;
        /**
         * day (0x1e0d, 7693) and days (0x1e0e) are separate from Day (0x1da7, 7591), because field
         * names are case-sensitive.
         */
        public static final int day = 0x1e0d;
        public static final int days = 0x1e0e;
        public static final int del_success = 0x1e0f;
        public static final int device_off = 0x1e10;
        public static final int device_off_line = 0x1e11;
        public static final int device_on = 0x1e12;
        public static final int device_state_off = 0x1e13;
        /**
         * effect (0x1e14) precedes effect_admin_user and the other effect_ names, which run to
         * effect_zero at 0x1e84, because a name sorts before any longer name that begins with it.
         */
        public static final int effect = 0x1e14;
        public static final int effect_admin_user = 0x1e15;
        public static final int effect_app_name = 0x1e16;
        public static final int effect_auto_test = 0x1e17;
        public static final int effect_automatic = 0x1e18;
        public static final int effect_automatic_keyboard_lock = 0x1e19;
        public static final int effect_ban = 0x1e1a;
        public static final int effect_cancel = 0x1e1b;
        public static final int effect_center_output = 0x1e1c;
        public static final int effect_chanel_share = 0x1e1d;
        public static final int effect_change_main = 0x1e1e;
        public static final int effect_change_model = 0x1e1f;
        public static final int effect_change_password = 0x1e20;
        public static final int effect_change_simple = 0x1e21;
        public static final int effect_choose_bluetooth = 0x1e22;
        public static final int effect_choose_offline = 0x1e23;
        public static final int effect_close_dialog = 0x1e24;
        public static final int effect_close_exit = 0x1e25;
        public static final int effect_close_progress = 0x1e26;
        public static final int effect_cloud_model_close = 0x1e27;
        public static final int effect_cloud_model_open = 0x1e28;
        public static final int effect_cloud_model_private = 0x1e29;
        public static final int effect_cloud_model_public = 0x1e2a;
        public static final int effect_configuration_creating = 0x1e2b;
        public static final int effect_configuration_share = 0x1e2c;
        public static final int effect_confirm = 0x1e2d;
        public static final int effect_confirm_new_password = 0x1e2e;
        public static final int effect_dance = 0x1e2f;
        public static final int effect_db_twelve = 0x1e30;
        public static final int effect_db_twenty_four = 0x1e31;
        public static final int effect_default_frequency_value = 0x1e32;
        public static final int effect_default_gain_value = 0x1e33;
        public static final int effect_default_q_value = 0x1e34;
        public static final int effect_downloading = 0x1e35;
        public static final int effect_echo_hpf = 0x1e36;
        public static final int effect_echo_lpf = 0x1e37;
        public static final int effect_eq_pass = 0x1e38;
        public static final int effect_eq_reset = 0x1e39;
        public static final int effect_file_name_repetition = 0x1e3a;
        public static final int effect_frequency = 0x1e3b;
        public static final int effect_gain = 0x1e3c;
        public static final int effect_hpf = 0x1e3d;
        public static final int effect_hpf_e = 0x1e3e;
        public static final int effect_hs = 0x1e3f;
        public static final int effect_input_password = 0x1e40;
        public static final int effect_keyboard_key1 = 0x1e41;
        public static final int effect_keyboard_key2 = 0x1e42;
        public static final int effect_keyboard_key3 = 0x1e43;
        public static final int effect_keyboard_key4 = 0x1e44;
        public static final int effect_keyboard_key5 = 0x1e45;
        public static final int effect_lpf = 0x1e46;
        public static final int effect_lpf_e = 0x1e47;
        public static final int effect_ls = 0x1e48;
        public static final int effect_mLabelTextSize = 0x1e49;
        public static final int effect_main_other_effector_control_panel = 0x1e4a;
        public static final int effect_main_volume = 0x1e4b;
        public static final int effect_manual = 0x1e4c;
        public static final int effect_mask = 0x1e4d;
        public static final int effect_max_volume = 0x1e4e;
        public static final int effect_mic_setting = 0x1e4f;
        public static final int effect_microphone = 0x1e50;
        public static final int effect_microphone_eq = 0x1e51;
        public static final int effect_microphone_hpf = 0x1e52;
        public static final int effect_microphone_max_volume = 0x1e53;
        public static final int effect_microphone_start_volume = 0x1e54;
        public static final int effect_minus = 0x1e55;
        public static final int effect_musicEntity = 0x1e56;
        public static final int effect_music_eq = 0x1e57;
        public static final int effect_music_hpf = 0x1e58;
        public static final int effect_music_input = 0x1e59;
        public static final int effect_music_input_gain = 0x1e5a;
        public static final int effect_music_max_volume = 0x1e5b;
        public static final int effect_music_off = 0x1e5c;
        public static final int effect_music_start_volume = 0x1e5d;
        public static final int effect_new_password = 0x1e5e;
        public static final int effect_old_password = 0x1e5f;
        public static final int effect_open = 0x1e60;
        public static final int effect_p = 0x1e61;
        public static final int effect_password = 0x1e62;
        public static final int effect_plus = 0x1e63;
        public static final int effect_plus_or_minus = 0x1e64;
        public static final int effect_protocol_of_others_share = 0x1e65;
        public static final int effect_q = 0x1e66;
        public static final int effect_q_value = 0x1e67;
        public static final int effect_rear_output = 0x1e68;
        public static final int effect_save_all = 0x1e69;
        public static final int effect_save_set = 0x1e6a;
        public static final int effect_shape = 0x1e6b;
        public static final int effect_share_clipboard_no_content = 0x1e6c;
        public static final int effect_share_get_share_title = 0x1e6d;
        public static final int effect_share_success = 0x1e6e;
        public static final int effect_share_success_title = 0x1e6f;
        public static final int effect_share_to_phone_length_error_title = 0x1e70;
        public static final int effect_share_to_phone_null_title = 0x1e71;
        public static final int effect_share_to_phone_text = 0x1e72;
        public static final int effect_share_to_phone_title = 0x1e73;
        public static final int effect_singing = 0x1e74;
        public static final int effect_spectrum = 0x1e75;
        public static final int effect_start_volume = 0x1e76;
        public static final int effect_state_information = 0x1e77;
        public static final int effect_subwoofer_output = 0x1e78;
        public static final int effect_system_common = 0x1e79;
        public static final int effect_tab_text_1 = 0x1e7a;
        public static final int effect_tab_text_2 = 0x1e7b;
        public static final int effect_title_activity_model_cloud = 0x1e7c;
        public static final int effect_type = 0x1e7d;
        public static final int effect_update_apk = 0x1e7e;
        public static final int effect_upload = 0x1e7f;
        public static final int effect_value_one = 0x1e80;
        public static final int effect_value_two = 0x1e81;
        public static final int effect_volume_limit = 0x1e82;
        public static final int effect_wave_filter_slope = 0x1e83;
        public static final int effect_zero = 0x1e84;
        public static final int error_icon_content_description = 0x1e85;
        public static final int exposed_dropdown_menu_content_description = 0x1e86;
        public static final int fab_transformation_scrim_behavior = 0x1e87;
        public static final int fab_transformation_sheet_behavior = 0x1e88;
        public static final int floor_name_input = 0x1e89;
        /**
         * The fourinone_remote_control_ names take 0x1e8a to 0x1eaa in the order of the words
         * after the prefix, from accompany to up.
         */
        public static final int fourinone_remote_control_accompany = 0x1e8a;
        public static final int fourinone_remote_control_back = 0x1e8b;
        public static final int fourinone_remote_control_bottom = 0x1e8c;
        public static final int fourinone_remote_control_cinema = 0x1e8d;
        public static final int fourinone_remote_control_dodge = 0x1e8e;
        public static final int fourinone_remote_control_echo_add = 0x1e8f;
        public static final int fourinone_remote_control_echo_minus = 0x1e90;
        public static final int fourinone_remote_control_file = 0x1e91;
        public static final int fourinone_remote_control_homepage = 0x1e92;
        public static final int fourinone_remote_control_ktv = 0x1e93;
        public static final int fourinone_remote_control_left = 0x1e94;
        public static final int fourinone_remote_control_live_add = 0x1e95;
        public static final int fourinone_remote_control_live_minus = 0x1e96;
        public static final int fourinone_remote_control_main_music_add = 0x1e97;
        public static final int fourinone_remote_control_main_music_minus = 0x1e98;
        public static final int fourinone_remote_control_meeting = 0x1e99;
        public static final int fourinone_remote_control_menu = 0x1e9a;
        public static final int fourinone_remote_control_mir_title = 0x1e9b;
        public static final int fourinone_remote_control_music_add = 0x1e9c;
        public static final int fourinone_remote_control_music_minus = 0x1e9d;
        public static final int fourinone_remote_control_music_title = 0x1e9e;
        public static final int fourinone_remote_control_mute = 0x1e9f;
        public static final int fourinone_remote_control_next = 0x1ea0;
        public static final int fourinone_remote_control_ok = 0x1ea1;
        public static final int fourinone_remote_control_original = 0x1ea2;
        public static final int fourinone_remote_control_play = 0x1ea3;
        public static final int fourinone_remote_control_power_supply = 0x1ea4;
        public static final int fourinone_remote_control_reverberation_add = 0x1ea5;
        public static final int fourinone_remote_control_reverberation_minus = 0x1ea6;
        public static final int fourinone_remote_control_right = 0x1ea7;
        public static final int fourinone_remote_control_setting = 0x1ea8;
        public static final int fourinone_remote_control_top = 0x1ea9;
        public static final int fourinone_remote_control_up = 0x1eaa;
        public static final int fourinone_save_text = 0x1eab;
        public static final int fourteenkey = 0x1eac;
        public static final int fragmentation_stack_help = 0x1ead;
        public static final int fragmentation_stack_view = 0x1eae;
        public static final int fri = 0x1eaf;
        public static final int header_description = 0x1eb0;
        public static final int hide_bottom_view_on_scroll_behavior = 0x1eb1;
        /**
         * The hms_ names take 0x1eb2 to 0x1ec9. hms_update (0x1ec6) precedes hms_update_message
         * (0x1ec7) for the same prefix reason.
         */
        public static final int hms_abort = 0x1eb2;
        public static final int hms_abort_message = 0x1eb3;
        public static final int hms_bindfaildlg_message = 0x1eb4;
        public static final int hms_bindfaildlg_title = 0x1eb5;
        public static final int hms_cancel = 0x1eb6;
        public static final int hms_check_failure = 0x1eb7;
        public static final int hms_check_no_update = 0x1eb8;
        public static final int hms_checking = 0x1eb9;
        public static final int hms_confirm = 0x1eba;
        public static final int hms_download_failure = 0x1ebb;
        public static final int hms_download_no_space = 0x1ebc;
        public static final int hms_download_retry = 0x1ebd;
        public static final int hms_downloading = 0x1ebe;
        public static final int hms_downloading_loading = 0x1ebf;
        public static final int hms_downloading_new = 0x1ec0;
        public static final int hms_gamebox_name = 0x1ec1;
        public static final int hms_install = 0x1ec2;
        public static final int hms_install_message = 0x1ec3;
        public static final int hms_push_channel = 0x1ec4;
        public static final int hms_retry = 0x1ec5;
        public static final int hms_update = 0x1ec6;
        public static final int hms_update_message = 0x1ec7;
        public static final int hms_update_message_new = 0x1ec8;
        public static final int hms_update_title = 0x1ec9;
        public static final int horizontal_line = 0x1eca;
        public static final int house_addhouse = 0x1ecb;
        public static final int icon_content_description = 0x1ecc;
        public static final int image_description = 0x1ecd;
        public static final int imagebutton_description = 0x1ece;
        public static final int img_icon = 0x1ecf;
        public static final int img_line = 0x1ed0;
        public static final int input_linkage_name = 0x1ed1;
        public static final int istime = 0x1ed2;
        public static final int large_text = 0x1ed3;
        public static final int link_description = 0x1ed4;
        public static final int menu_description = 0x1ed5;
        public static final int menubar_description = 0x1ed6;
        public static final int menuitem_description = 0x1ed7;
        /**
         * The mk1519_ names run from 0x1ed8 (7896) to 0x1efe (7934), the last string value; style
         * begins at 0x2632 (9778).
         */
        public static final int mk1519_about = 0x1ed8;
        public static final int mk1519_audio_input_arc = 0x1ed9;
        public static final int mk1519_audio_input_aux = 0x1eda;
        public static final int mk1519_audio_input_blue = 0x1edb;
        public static final int mk1519_audio_input_coaxial = 0x1edc;
        public static final int mk1519_audio_input_hd_1 = 0x1edd;
        public static final int mk1519_audio_input_hd_2 = 0x1ede;
        public static final int mk1519_audio_input_hd_3 = 0x1edf;
        public static final int mk1519_audio_input_in_a_song = 0x1ee0;
        public static final int mk1519_audio_input_jukebox = 0x1ee1;
        public static final int mk1519_audio_input_next_a_song = 0x1ee2;
        public static final int mk1519_audio_input_play_a_song = 0x1ee3;
        public static final int mk1519_audio_input_usb = 0x1ee4;
        public static final int mk1519_audio_source_selection = 0x1ee5;
        public static final int mk1519_big_data_loading = 0x1ee6;
        public static final int mk1519_blue_no_matching = 0x1ee7;
        public static final int mk1519_come_from_model = 0x1ee8;
        public static final int mk1519_common_dialog_cancel = 0x1ee9;
        public static final int mk1519_common_dialog_factory = 0x1eea;
        public static final int mk1519_common_dialog_power_off = 0x1eeb;
        public static final int mk1519_common_dialog_save = 0x1eec;
        public static final int mk1519_common_dialog_title = 0x1eed;
        public static final int mk1519_common_dialog_update_sure = 0x1eee;
        public static final int mk1519_common_dialog_yes = 0x1eef;
        public static final int mk1519_connect_fail_please_restart = 0x1ef0;
        public static final int mk1519_connecting = 0x1ef1;
        public static final int mk1519_disconnect = 0x1ef2;
        public static final int mk1519_font_output = 0x1ef3;
        public static final int mk1519_left_channel_volume = 0x1ef4;
        public static final int mk1519_linking = 0x1ef5;
        public static final int mk1519_major_effect_reduction = 0x1ef6;
        public static final int mk1519_major_eq_hint = 0x1ef7;
        public static final int mk1519_major_left_dialog_microphone_fbe_model = 0x1ef8;
        public static final int mk1519_major_left_dialog_microphone_triggering_level_model = 0x1ef9;
        public static final int mk1519_major_wired_effect = 0x1efa;
        public static final int mk1519_major_wired_microphone = 0x1efb;
        public static final int mk1519_major_wireless_effect = 0x1efc;
        public static final int mk1519_major_wireless_microphone = 0x1efd;
        public static final int mk1519_microphone_volume = 0x1efe;
    }

    /**
     * Holds 108 names, 0x2632 to 0x269d, or 9778 to 9885. 0x269d is one below styleable's first
     * value, 9886.
     */
    public static final class style {
        public static final int img_scene_back = 0x2632;
        public static final int img_scene_icon = 0x2633;
        public static final int img_set_room = 0x2634;
        public static final int ll_personal = 0x2635;
        public static final int ll_scene_set = 0x2636;
        public static final int ll_set_room = 0x2637;
        public static final int ll_telecontrol_num = 0x2638;
        /**
         * mk1519_audio_input_select_text_style (0x2639) and mk1519_simple_text_style (0x263a)
         * share a prefix with the mk1519_ strings but have numbers of their own.
         */
        public static final int mk1519_audio_input_select_text_style = 0x2639;
        public static final int mk1519_simple_text_style = 0x263a;
        public static final int picker_view_scale_anim = 0x263b;
        public static final int picker_view_slide_anim = 0x263c;
        public static final int picture_WeChat_style = 0x263d;
        public static final int picture_default_style = 0x263e;
        public static final int project_AppTheme = 0x263f;
        public static final int public_ActionBarStyle = 0x2640;
        public static final int public_Activity_Animation = 0x2641;
        public static final int public_AppTheme = 0x2642;
        public static final int public_Themes_Dialog = 0x2643;
        public static final int public_datepice_tv = 0x2644;
        public static final int public_dialog_inout_anim = 0x2645;
        public static final int public_dialog_progress = 0x2646;
        public static final int public_linkage_style = 0x2647;
        public static final int public_popwindow_anim_style = 0x2648;
        public static final int public_transparent_activity = 0x2649;
        public static final int public_transparent_dialog = 0x264a;
        public static final int public_tv_575757_13sp = 0x264b;
        public static final int public_tv_575757_14sp = 0x264c;
        public static final int public_tv_575757_16sp = 0x264d;
        public static final int public_tv_575757_18sp = 0x264e;
        public static final int public_tv_575757_21sp = 0x264f;
        public static final int public_tv_9ca4ae_12sp = 0x2650;
        public static final int public_tv_connect_net_tishi = 0x2651;
        public static final int public_viewLines_margin_12dp = 0x2652;
        public static final int public_viewLines_match = 0x2653;
        public static final int redboxButton = 0x2654;
        public static final int smarthome_98a0aa_12sp_margin12_height_37 = 0x2655;
        public static final int smarthome_AVLoadingIndicatorView = 0x2656;
        public static final int smarthome_bottomSheet = 0x2657;
        public static final int smarthome_bottomSheetDialog = 0x2658;
        public static final int smarthome_btn_3193ff_rounded = 0x2659;
        public static final int smarthome_btn_bottom_new = 0x265a;
        public static final int smarthome_btn_round_5dp_3193ff = 0x265b;
        public static final int smarthome_cardview_door_detail = 0x265c;
        public static final int smarthome_device_air_condition_img = 0x265d;
        public static final int smarthome_device_air_condition_tv = 0x265e;
        public static final int smarthome_device_aircondition_ll = 0x265f;
        public static final int smarthome_device_manager_pop = 0x2660;
        public static final int smarthome_dlroundmenu_rl = 0x2661;
        public static final int smarthome_homepage_manager_pop = 0x2662;
        public static final int smarthome_img_homepa_dialog = 0x2663;
        public static final int smarthome_img_open = 0x2664;
        public static final int smarthome_img_select = 0x2665;
        public static final int smarthome_img_select_13dp = 0x2666;
        public static final int smarthome_img_tel = 0x2667;
        /**
         * smarthome_item_electric_statistic here is 0x2668 (9832), while
         * layout.smarthome_item_electric_statistic is 7489.
         */
        public static final int smarthome_item_electric_statistic = 0x2668;
        public static final int smarthome_line_style_horizontal = 0x2669;
        public static final int smarthome_link_switch = 0x266a;
        public static final int smarthome_ll_50dp_padding15_vertical = 0x266b;
        public static final int smarthome_ll_f4f5f7_vertical = 0x266c;
        public static final int smarthome_ll_homepage_dialog = 0x266d;
        public static final int smarthome_ll_lock_status = 0x266e;
        public static final int smarthome_ll_tel = 0x266f;
        public static final int smarthome_mananger_tv = 0x2670;
        public static final int smarthome_rl_single = 0x2671;
        public static final int smarthome_round_img = 0x2672;
        public static final int smarthome_round_ok = 0x2673;
        public static final int smarthome_scene_icon = 0x2674;
        public static final int smarthome_singlep_img = 0x2675;
        public static final int smarthome_singlep_room_name = 0x2676;
        public static final int smarthome_singlep_status = 0x2677;
        public static final int smarthome_switch_cv = 0x2678;
        public static final int smarthome_tab_appearance = 0x2679;
        public static final int smarthome_tv_484848_16sp_bold = 0x267a;
        public static final int smarthome_tv_center_control = 0x267b;
        public static final int smarthome_tv_content = 0x267c;
        public static final int smarthome_tv_data_no = 0x267d;
        public static final int smarthome_tv_devicezuhe = 0x267e;
        public static final int smarthome_tv_tel = 0x267f;
        public static final int smarthome_tv_tel_set = 0x2680;
        public static final int smarthome_tv_telcustom = 0x2681;
        public static final int smarthome_tv_telecontrol_num = 0x2682;
        public static final int smarthome_view_maxline_12 = 0x2683;
        public static final int smarthome_view_maxline_15 = 0x2684;
        public static final int smarthome_view_maxline_match_656565 = 0x2685;
        /**
         * smarthome_virtual_dialog_choose is 0x2686 (9862) here and 7548 in layout.
         */
        public static final int smarthome_virtual_dialog_choose = 0x2686;
        public static final int smarthome_window_btn = 0x2687;
        public static final int smarthome_window_et = 0x2688;
        public static final int smarthome_window_ll = 0x2689;
        public static final int smarthome_window_ll_btn = 0x268a;
        public static final int smarthome_window_tv = 0x268b;
        public static final int tv_device_content = 0x268c;
        public static final int tv_homepage_bg = 0x268d;
        public static final int tv_personal_title = 0x268e;
        /**
         * tv_scene here is 0x268f (9871), while id.tv_scene is 0x1a56 (6742).
         */
        public static final int tv_scene = 0x268f;
        public static final int tv_scene_add = 0x2690;
        public static final int tv_set_room = 0x2691;
        public static final int tv_set_room_content = 0x2692;
        public static final int tv_title_content = 0x2693;
        public static final int ucrop_ImageViewWidgetIcon = 0x2694;
        public static final int ucrop_TextViewCropAspectRatio = 0x2695;
        public static final int ucrop_TextViewWidget = 0x2696;
        public static final int ucrop_TextViewWidgetText = 0x2697;
        public static final int ucrop_WrapperIconState = 0x2698;
        public static final int ucrop_WrapperRotateButton = 0x2699;
        public static final int umeng_socialize_popup_dialog = 0x269a;
        public static final int upsdkDlDialog = 0x269b;
        public static final int view_maxline_match = 0x269c;
        /**
         * zxing_CaptureTheme is 0x269d (9885), the last style value, and styleable continues from
         * 9886.
         */
        public static final int zxing_CaptureTheme = 0x269d;
    }

    
  
    
    /**
     * Values here are decimal, from 9886 to 11864. Written order and value order disagree in
     * several places, as noted on those lines. No styleable field has a value from 10337 to 10403,
     * from 10608 to 10884 or from 11210 to 11496.
     */
    public static final class styleable {

        // 子控件需要的属性
        public static final int ActionBarLayout_android_layout_gravity = 9915;
        // actionbar的属性
        public static final int ActionBar_background = 9886;
        /**
         * The ActionBar_ names hold 9886 to 9914, and ActionBarLayout_android_layout_gravity,
         * written above them, holds 9915. The shorter group name ActionBar takes the lower numbers
         * here.
         */
        public static final int ActionBar_backgroundSplit = 9887;
        public static final int ActionBar_backgroundStacked = 9888;
        public static final int ActionBar_contentInsetEnd = 9889;
        public static final int ActionBar_contentInsetEndWithActions = 9890;
        public static final int ActionBar_contentInsetLeft = 9891;
        public static final int ActionBar_contentInsetRight = 9892;
        public static final int ActionBar_contentInsetStart = 9893;
        public static final int ActionBar_contentInsetStartWithNavigation = 9894;
        public static final int ActionBar_customNavigationLayout = 9895;
        public static final int ActionBar_displayOptions = 9896;
        public static final int ActionBar_divider = 9897;
        public static final int ActionBar_elevation = 9898;
        /**
         * ActionBar_height (9899) and ActionMode_height (9920) share a suffix but differ by 21.
         * Each value is fixed by its own literal.
         */
        public static final int ActionBar_height = 9899;
        public static final int ActionBar_hideOnContentScroll = 9900;
        public static final int ActionBar_homeAsUpIndicator = 9901;
        public static final int ActionBar_homeLayout = 9902;
        public static final int ActionBar_icon = 9903;
        public static final int ActionBar_indeterminateProgressStyle = 9904;
        public static final int ActionBar_itemPadding = 9905;
        public static final int ActionBar_logo = 9906;
        public static final int ActionBar_navigationMode = 9907;
        public static final int ActionBar_popupTheme = 9908;
        public static final int ActionBar_progressBarPadding = 9909;
        public static final int ActionBar_progressBarStyle = 9910;
        public static final int ActionBar_subtitle = 9911;
        public static final int ActionBar_subtitleTextStyle = 9912;
        public static final int ActionBar_title = 9913;
        public static final int ActionBar_titleTextStyle = 9914;
        // actionmenuitemview的属性
        public static final int ActionMenuItemView_android_minWidth = 9916;
        // actionmode里面的一些属性
        public static final int ActionMode_background = 9917;
        /**
         * The ActionMode_ names hold 9917 to 9922, directly after
         * ActionMenuItemView_android_minWidth at 9916.
         */
        public static final int ActionMode_backgroundSplit = 9918;
        public static final int ActionMode_closeItemLayout = 9919;
        public static final int ActionMode_height = 9920;
        public static final int ActionMode_subtitleTextStyle = 9921;
        public static final int ActionMode_titleTextStyle = 9922;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9923;
        public static final int ActivityChooserView_initialActivityCount = 9924;
        /**
         * The AlertDialog_ names take 9925 to 9932, ending with
         * AlertDialog_singleChoiceItemLayout.
         */
        public static final int AlertDialog_android_layout = 9925;
        public static final int AlertDialog_buttonIconDimen = 9926;
        public static final int AlertDialog_buttonPanelSideLayout = 9927;
        public static final int AlertDialog_listItemLayout = 9928;
        public static final int AlertDialog_listLayout = 9929;
        public static final int AlertDialog_multiChoiceItemLayout = 9930;
        public static final int AlertDialog_showTitle = 9931;
        public static final int AlertDialog_singleChoiceItemLayout = 9932;
        /**
         * The AnimatedStateListDrawableCompat_ names take 9933 to 9938, the Item names 9939 and
         * 9940, and the Transition names 9941 to 9944, since Compat, Item and Transition sort in
         * that order.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 9933;
        public static final int AnimatedStateListDrawableCompat_android_dither = 9934;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9935;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9936;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9937;
        public static final int AnimatedStateListDrawableCompat_android_visible = 9938;
        public static final int AnimatedStateListDrawableItem_android_drawable = 9939;
        public static final int AnimatedStateListDrawableItem_android_id = 9940;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 9941;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 9942;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 9943;
        public static final int AnimatedStateListDrawableTransition_android_toId = 9944;
        //        appbar的属性
        public static final int AppBarLayout_android_background = 9945;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 9946;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9947;
        public static final int AppBarLayout_elevation = 9948;
        public static final int AppBarLayout_expanded = 9949;
        public static final int AppBarLayout_liftOnScroll = 9950;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 9951;
        public static final int AppBarLayout_statusBarForeground = 9952;
        /**
         * The AppBarLayoutStates_ names (9953 to 9956) follow the AppBarLayout_ names (9945 to
         * 9952) and precede AppBarLayout_Layout_ (9957 and 9958). Written order and value order
         * agree here.
         */
        public static final int AppBarLayoutStates_state_collapsed = 9953;
        public static final int AppBarLayoutStates_state_collapsible = 9954;
        public static final int AppBarLayoutStates_state_liftable = 9955;
        public static final int AppBarLayoutStates_state_lifted = 9956;
        //        布局属性:
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9957;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9958;
        // imageview 的属性
        public static final int AppCompatImageView_android_src = 9959;
        public static final int AppCompatImageView_srcCompat = 9960;
        public static final int AppCompatImageView_tint = 9961;
        public static final int AppCompatImageView_tintMode = 9962;
        // seekbar的属性
        public static final int AppCompatSeekBar_android_thumb = 9963;
        public static final int AppCompatSeekBar_tickMark = 9964;
        public static final int AppCompatSeekBar_tickMarkTint = 9965;
        public static final int AppCompatSeekBar_tickMarkTintMode = 9966;
        public static final int AppCompatTextHelper_android_drawableBottom = 9967;
        public static final int AppCompatTextHelper_android_drawableEnd = 9968;
        public static final int AppCompatTextHelper_android_drawableLeft = 9969;
        public static final int AppCompatTextHelper_android_drawableRight = 9970;
        public static final int AppCompatTextHelper_android_drawableStart = 9971;
        public static final int AppCompatTextHelper_android_drawableTop = 9972;
        public static final int AppCompatTextHelper_android_textAppearance = 9973;
        public static final int AppCompatTextView_android_textAppearance = 9974;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 9975;
        public static final int AppCompatTextView_autoSizeMinTextSize = 9976;
        public static final int AppCompatTextView_autoSizePresetSizes = 9977;
        public static final int AppCompatTextView_autoSizeStepGranularity = 9978;
        public static final int AppCompatTextView_autoSizeTextType = 9979;
        public static final int AppCompatTextView_drawableBottomCompat = 9980;
        public static final int AppCompatTextView_drawableEndCompat = 9981;
        public static final int AppCompatTextView_drawableLeftCompat = 9982;
        public static final int AppCompatTextView_drawableRightCompat = 9983;
        public static final int AppCompatTextView_drawableStartCompat = 9984;
        public static final int AppCompatTextView_drawableTint = 9985;
        public static final int AppCompatTextView_drawableTintMode = 9986;
        public static final int AppCompatTextView_drawableTopCompat = 9987;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 9988;
        public static final int AppCompatTextView_fontFamily = 9989;
        public static final int AppCompatTextView_fontVariationSettings = 9990;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 9991;
        public static final int AppCompatTextView_lineHeight = 9992;
        public static final int AppCompatTextView_textAllCaps = 9993;
        public static final int AppCompatTextView_textLocale = 9994;
        /**
         * The AppCompatTheme_ names take 9995 to 10121, 127 names in all. The two
         * AppCompatTheme_android_ names (10032, 10033) sit in sorted place between
         * alertDialogTheme (10031) and autoCompleteTextViewStyle (10034).
         */
        public static final int AppCompatTheme_actionBarDivider = 9995;
        public static final int AppCompatTheme_actionBarItemBackground = 9996;
        public static final int AppCompatTheme_actionBarPopupTheme = 9997;
        public static final int AppCompatTheme_actionBarSize = 9998;
        public static final int AppCompatTheme_actionBarSplitStyle = 9999;
        public static final int AppCompatTheme_actionBarStyle = 10000;
        public static final int AppCompatTheme_actionBarTabBarStyle = 10001;
        public static final int AppCompatTheme_actionBarTabStyle = 10002;
        public static final int AppCompatTheme_actionBarTabTextStyle = 10003;
        public static final int AppCompatTheme_actionBarTheme = 10004;
        public static final int AppCompatTheme_actionBarWidgetTheme = 10005;
        public static final int AppCompatTheme_actionButtonStyle = 10006;
        public static final int AppCompatTheme_actionDropDownStyle = 10007;
        public static final int AppCompatTheme_actionMenuTextAppearance = 10008;
        public static final int AppCompatTheme_actionMenuTextColor = 10009;
        public static final int AppCompatTheme_actionModeBackground = 10010;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 10011;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 10012;
        public static final int AppCompatTheme_actionModeCloseDrawable = 10013;
        public static final int AppCompatTheme_actionModeCopyDrawable = 10014;
        public static final int AppCompatTheme_actionModeCutDrawable = 10015;
        public static final int AppCompatTheme_actionModeFindDrawable = 10016;
        public static final int AppCompatTheme_actionModePasteDrawable = 10017;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 10018;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 10019;
        public static final int AppCompatTheme_actionModeShareDrawable = 10020;
        public static final int AppCompatTheme_actionModeSplitBackground = 10021;
        public static final int AppCompatTheme_actionModeStyle = 10022;
        public static final int AppCompatTheme_actionModeTheme = 10023;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 10024;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 10025;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 10026;
        public static final int AppCompatTheme_activityChooserViewStyle = 10027;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 10028;
        public static final int AppCompatTheme_alertDialogCenterButtons = 10029;
        public static final int AppCompatTheme_alertDialogStyle = 10030;
        public static final int AppCompatTheme_alertDialogTheme = 10031;
        public static final int AppCompatTheme_android_windowAnimationStyle = 10032;
        public static final int AppCompatTheme_android_windowIsFloating = 10033;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 10034;
        public static final int AppCompatTheme_borderlessButtonStyle = 10035;
        public static final int AppCompatTheme_buttonBarButtonStyle = 10036;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 10037;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 10038;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 10039;
        public static final int AppCompatTheme_buttonBarStyle = 10040;
        public static final int AppCompatTheme_buttonStyle = 10041;
        public static final int AppCompatTheme_buttonStyleSmall = 10042;
        public static final int AppCompatTheme_checkboxStyle = 10043;
        public static final int AppCompatTheme_checkedTextViewStyle = 10044;
        public static final int AppCompatTheme_colorAccent = 10045;
        public static final int AppCompatTheme_colorBackgroundFloating = 10046;
        public static final int AppCompatTheme_colorButtonNormal = 10047;
        public static final int AppCompatTheme_colorControlActivated = 10048;
        public static final int AppCompatTheme_colorControlHighlight = 10049;
        public static final int AppCompatTheme_colorControlNormal = 10050;
        public static final int AppCompatTheme_colorError = 10051;
        public static final int AppCompatTheme_colorPrimary = 10052;
        public static final int AppCompatTheme_colorPrimaryDark = 10053;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 10054;
        public static final int AppCompatTheme_controlBackground = 10055;
        public static final int AppCompatTheme_dialogCornerRadius = 10056;
        public static final int AppCompatTheme_dialogPreferredPadding = 10057;
        public static final int AppCompatTheme_dialogTheme = 10058;
        public static final int AppCompatTheme_dividerHorizontal = 10059;
        public static final int AppCompatTheme_dividerVertical = 10060;
        public static final int AppCompatTheme_dropDownListViewStyle = 10061;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 10062;
        public static final int AppCompatTheme_editTextBackground = 10063;
        public static final int AppCompatTheme_editTextColor = 10064;
        public static final int AppCompatTheme_editTextStyle = 10065;
        public static final int AppCompatTheme_homeAsUpIndicator = 10066;
        public static final int AppCompatTheme_imageButtonStyle = 10067;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 10068;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 10069;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 10070;
        public static final int AppCompatTheme_listDividerAlertDialog = 10071;
        public static final int AppCompatTheme_listMenuViewStyle = 10072;
        public static final int AppCompatTheme_listPopupWindowStyle = 10073;
        public static final int AppCompatTheme_listPreferredItemHeight = 10074;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 10075;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 10076;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 10077;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 10078;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 10079;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 10080;
        public static final int AppCompatTheme_panelBackground = 10081;
        public static final int AppCompatTheme_panelMenuListTheme = 10082;
        public static final int AppCompatTheme_panelMenuListWidth = 10083;
        public static final int AppCompatTheme_popupMenuStyle = 10084;
        public static final int AppCompatTheme_popupWindowStyle = 10085;
        public static final int AppCompatTheme_radioButtonStyle = 10086;
        public static final int AppCompatTheme_ratingBarStyle = 10087;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 10088;
        public static final int AppCompatTheme_ratingBarStyleSmall = 10089;
        public static final int AppCompatTheme_searchViewStyle = 10090;
        public static final int AppCompatTheme_seekBarStyle = 10091;
        public static final int AppCompatTheme_selectableItemBackground = 10092;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 10093;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 10094;
        public static final int AppCompatTheme_spinnerStyle = 10095;
        public static final int AppCompatTheme_switchStyle = 10096;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 10097;
        public static final int AppCompatTheme_textAppearanceListItem = 10098;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 10099;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 10100;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 10101;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 10102;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 10103;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 10104;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 10105;
        public static final int AppCompatTheme_textColorSearchUrl = 10106;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 10107;
        public static final int AppCompatTheme_toolbarStyle = 10108;
        public static final int AppCompatTheme_tooltipForegroundColor = 10109;
        public static final int AppCompatTheme_tooltipFrameBackground = 10110;
        public static final int AppCompatTheme_viewInflaterClass = 10111;
        public static final int AppCompatTheme_windowActionBar = 10112;
        public static final int AppCompatTheme_windowActionBarOverlay = 10113;
        public static final int AppCompatTheme_windowActionModeOverlay = 10114;
        public static final int AppCompatTheme_windowFixedHeightMajor = 10115;
        public static final int AppCompatTheme_windowFixedHeightMinor = 10116;
        public static final int AppCompatTheme_windowFixedWidthMajor = 10117;
        public static final int AppCompatTheme_windowFixedWidthMinor = 10118;
        public static final int AppCompatTheme_windowMinWidthMajor = 10119;
        public static final int AppCompatTheme_windowMinWidthMinor = 10120;
        public static final int AppCompatTheme_windowNoTitle = 10121;
        /**
         * Each ArcSeekBar_ value is 9877 above the attr field with the same suffix, for example
         * ArcSeekBar_arc_width at 10137 against attr.arc_width at 260.
         */
        public static final int ArcSeekBar_arc_border_color = 10122;
        public static final int ArcSeekBar_arc_border_width = 10123;
        public static final int ArcSeekBar_arc_colors = 10124;
        public static final int ArcSeekBar_arc_max = 10125;
        public static final int ArcSeekBar_arc_min = 10126;
        public static final int ArcSeekBar_arc_open_angle = 10127;
        public static final int ArcSeekBar_arc_progress = 10128;
        public static final int ArcSeekBar_arc_rotate_angle = 10129;
        public static final int ArcSeekBar_arc_shadow_radius = 10130;
        public static final int ArcSeekBar_arc_thumb_color = 10131;
        public static final int ArcSeekBar_arc_thumb_mode = 10132;
        public static final int ArcSeekBar_arc_thumb_radius = 10133;
        public static final int ArcSeekBar_arc_thumb_shadow_color = 10134;
        public static final int ArcSeekBar_arc_thumb_shadow_radius = 10135;
        public static final int ArcSeekBar_arc_thumb_width = 10136;
        public static final int ArcSeekBar_arc_width = 10137;
        /**
         * The Badge_ names take 10138 to 10142, right after ArcSeekBar_arc_width at 10137.
         */
        public static final int Badge_backgroundColor = 10138;
        public static final int Badge_badgeGravity = 10139;
        public static final int Badge_badgeTextColor = 10140;
        public static final int Badge_maxCharacterCount = 10141;
        public static final int Badge_number = 10142;
        public static final int BottomAppBar_backgroundTint = 10143;
        public static final int BottomAppBar_elevation = 10144;
        public static final int BottomAppBar_fabAlignmentMode = 10145;
        public static final int BottomAppBar_fabAnimationMode = 10146;
        public static final int BottomAppBar_fabCradleMargin = 10147;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10148;
        public static final int BottomAppBar_fabCradleVerticalOffset = 10149;
        public static final int BottomAppBar_hideOnScroll = 10150;
        public static final int BottomNavigationView_backgroundTint = 10151;
        public static final int BottomNavigationView_elevation = 10152;
        public static final int BottomNavigationView_itemBackground = 10153;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 10154;
        public static final int BottomNavigationView_itemIconSize = 10155;
        public static final int BottomNavigationView_itemIconTint = 10156;
        public static final int BottomNavigationView_itemRippleColor = 10157;
        public static final int BottomNavigationView_itemTextAppearanceActive = 10158;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 10159;
        public static final int BottomNavigationView_itemTextColor = 10160;
        public static final int BottomNavigationView_labelVisibilityMode = 10161;
        public static final int BottomNavigationView_menu = 10162;
        /**
         * The BottomSheetBehavior_Layout_ names take 10163 to 10173. The android_elevation entry
         * comes first because "an" sorts before "b" and "s".
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 10163;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 10164;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 10165;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 10166;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 10167;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 10168;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 10169;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 10170;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 10171;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 10172;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 10173;
        /**
         * The BubbleLayout_ names take 10174 to 10195. The fourteen bubble entries are 9854 above
         * their attr twins, as BubbleLayout_bubbleRightTopRadius at 10187 is against 333.
         */
        public static final int BubbleLayout_bubbleArrowDownLeftRadius = 10174;
        public static final int BubbleLayout_bubbleArrowDownRightRadius = 10175;
        public static final int BubbleLayout_bubbleArrowTopLeftRadius = 10176;
        public static final int BubbleLayout_bubbleArrowTopRightRadius = 10177;
        public static final int BubbleLayout_bubbleBgRes = 10178;
        public static final int BubbleLayout_bubbleBorderColor = 10179;
        public static final int BubbleLayout_bubbleBorderSize = 10180;
        public static final int BubbleLayout_bubbleColor = 10181;
        public static final int BubbleLayout_bubbleLeftDownRadius = 10182;
        public static final int BubbleLayout_bubbleLeftTopRadius = 10183;
        public static final int BubbleLayout_bubblePadding = 10184;
        public static final int BubbleLayout_bubbleRadius = 10185;
        public static final int BubbleLayout_bubbleRightDownRadius = 10186;
        public static final int BubbleLayout_bubbleRightTopRadius = 10187;
        public static final int BubbleLayout_lookAt = 10188;
        public static final int BubbleLayout_lookLength = 10189;
        public static final int BubbleLayout_lookPosition = 10190;
        public static final int BubbleLayout_lookWidth = 10191;
        public static final int BubbleLayout_shadowColor = 10192;
        public static final int BubbleLayout_shadowRadius = 10193;
        public static final int BubbleLayout_shadowX = 10194;
        public static final int BubbleLayout_shadowY = 10195;
        public static final int BubbleScroller_bubbleScroller_highlightColor = 10196;
        public static final int BubbleScroller_bubbleScroller_highlightSize = 10197;
        public static final int BubbleScroller_bubbleScroller_textColor = 10198;
        public static final int BubbleScroller_bubbleScroller_textSize = 10199;
        public static final int ButtonBarLayout_allowStacking = 10200;
        /**
         * CameraView_scaleType is 10205, PreviewView_scaleType is 11123 and attr.scaleType is
         * 1450: three fields named alike with unrelated numbers.
         */
        public static final int CameraView_captureMode = 10201;
        public static final int CameraView_flash = 10202;
        public static final int CameraView_lensFacing = 10203;
        public static final int CameraView_pinchToZoomEnabled = 10204;
        public static final int CameraView_scaleType = 10205;
        /**
         * The CardView_ names take 10206 to 10218. The Chip_ run below continues from 10219.
         */
        public static final int CardView_android_minHeight = 10206;
        public static final int CardView_android_minWidth = 10207;
        public static final int CardView_cardBackgroundColor = 10208;
        public static final int CardView_cardCornerRadius = 10209;
        public static final int CardView_cardElevation = 10210;
        public static final int CardView_cardMaxElevation = 10211;
        public static final int CardView_cardPreventCornerOverlap = 10212;
        public static final int CardView_cardUseCompatPadding = 10213;
        public static final int CardView_contentPadding = 10214;
        public static final int CardView_contentPaddingBottom = 10215;
        public static final int CardView_contentPaddingLeft = 10216;
        public static final int CardView_contentPaddingRight = 10217;
        public static final int CardView_contentPaddingTop = 10218;

    /**
     * The ChipGroup_ names hold 10259 to 10264 but are written before the Chip_ names at 10219 to
     * 10258, so written order and value order disagree here. Each name's number comes only from
     * its literal.
     */
    public static final int ChipGroup_checkedChip = 10259;
    public static final int ChipGroup_chipSpacing = 10260;
    public static final int ChipGroup_chipSpacingHorizontal = 10261;
    public static final int ChipGroup_chipSpacingVertical = 10262;
    public static final int ChipGroup_singleLine = 10263;
    public static final int ChipGroup_singleSelection = 10264;
    /**
     * The 40 Chip_ names hold 10219 to 10258, directly after CardView_contentPaddingTop (10218)
     * and directly below ChipGroup_checkedChip (10259).
     */
    public static final int Chip_android_checkable = 10219;
    public static final int Chip_android_ellipsize = 10220;
    public static final int Chip_android_maxWidth = 10221;
    public static final int Chip_android_text = 10222;
    public static final int Chip_android_textAppearance = 10223;
    public static final int Chip_android_textColor = 10224;
    public static final int Chip_checkedIcon = 10225;
    public static final int Chip_checkedIconEnabled = 10226;
    public static final int Chip_checkedIconVisible = 10227;
    public static final int Chip_chipBackgroundColor = 10228;
    public static final int Chip_chipCornerRadius = 10229;
    public static final int Chip_chipEndPadding = 10230;
    public static final int Chip_chipIcon = 10231;
    public static final int Chip_chipIconEnabled = 10232;
    public static final int Chip_chipIconSize = 10233;
    public static final int Chip_chipIconTint = 10234;
    public static final int Chip_chipIconVisible = 10235;
    public static final int Chip_chipMinHeight = 10236;
    public static final int Chip_chipMinTouchTargetSize = 10237;
    public static final int Chip_chipStartPadding = 10238;
    public static final int Chip_chipStrokeColor = 10239;
    public static final int Chip_chipStrokeWidth = 10240;
    public static final int Chip_chipSurfaceColor = 10241;
    public static final int Chip_closeIcon = 10242;
    public static final int Chip_closeIconEnabled = 10243;
    public static final int Chip_closeIconEndPadding = 10244;
    public static final int Chip_closeIconSize = 10245;
    public static final int Chip_closeIconStartPadding = 10246;
    public static final int Chip_closeIconTint = 10247;
    public static final int Chip_closeIconVisible = 10248;
    public static final int Chip_ensureMinTouchTargetSize = 10249;
    public static final int Chip_hideMotionSpec = 10250;
    public static final int Chip_iconEndPadding = 10251;
    public static final int Chip_iconStartPadding = 10252;
    public static final int Chip_rippleColor = 10253;
    public static final int Chip_shapeAppearance = 10254;
    public static final int Chip_shapeAppearanceOverlay = 10255;
    public static final int Chip_showMotionSpec = 10256;
    public static final int Chip_textEndPadding = 10257;
    public static final int Chip_textStartPadding = 10258;
    /**
     * Each CircleImageView_civ_ value is 9874 above its attr.civ_ twin, as 10265 is against 391.
     */
    public static final int CircleImageView_civ_border_color = 10265;
    public static final int CircleImageView_civ_border_overlay = 10266;
    public static final int CircleImageView_civ_border_width = 10267;
    public static final int CircleImageView_civ_circle_background_color = 10268;
    public static final int CircleImageView_civ_fill_color = 10269;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10270;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10271;
    public static final int CollapsingToolbarLayout_contentScrim = 10272;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 10273;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 10274;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10275;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10276;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10277;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10278;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10279;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10280;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10281;
    public static final int CollapsingToolbarLayout_statusBarScrim = 10282;
    public static final int CollapsingToolbarLayout_title = 10283;
    public static final int CollapsingToolbarLayout_titleEnabled = 10284;
    public static final int CollapsingToolbarLayout_toolbarId = 10285;
    /**
     * The CollapsingToolbarLayout_Layout_ names (10286, 10287) follow the CollapsingToolbarLayout_
     * names (10270 to 10285), so the shorter group name again takes the lower numbers.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10286;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10287;
    /**
     * ColorStateListItem_alpha (10288) precedes ColorStateListItem_android_alpha (10289) because
     * "al" sorts before "an".
     */
    public static final int ColorStateListItem_alpha = 10288;
    public static final int ColorStateListItem_android_alpha = 10289;
    public static final int ColorStateListItem_android_color = 10290;
    public static final int CompoundButton_android_button = 10291;
    public static final int CompoundButton_buttonCompat = 10292;
    public static final int CompoundButton_buttonTint = 10293;
    public static final int CompoundButton_buttonTintMode = 10294;
    /**
     * The Constraint_ names take 10295 to 10336. The next line,
     * ConstraintLayout_Layout_android_elevation, is 10404.
     */
    public static final int Constraint_android_alpha = 10295;
    public static final int Constraint_android_elevation = 10296;
    public static final int Constraint_android_id = 10297;
    public static final int Constraint_android_layout_height = 10298;
    public static final int Constraint_android_layout_marginBottom = 10299;
    public static final int Constraint_android_layout_marginEnd = 10300;
    public static final int Constraint_android_layout_marginLeft = 10301;
    public static final int Constraint_android_layout_marginRight = 10302;
    public static final int Constraint_android_layout_marginStart = 10303;
    public static final int Constraint_android_layout_marginTop = 10304;
    public static final int Constraint_android_layout_width = 10305;
    public static final int Constraint_android_maxHeight = 10306;
    public static final int Constraint_android_maxWidth = 10307;
    public static final int Constraint_android_minHeight = 10308;
    public static final int Constraint_android_minWidth = 10309;
    public static final int Constraint_android_orientation = 10310;
    public static final int Constraint_android_rotation = 10311;
    public static final int Constraint_android_rotationX = 10312;
    public static final int Constraint_android_rotationY = 10313;
    public static final int Constraint_android_scaleX = 10314;
    public static final int Constraint_android_scaleY = 10315;
    public static final int Constraint_android_transformPivotX = 10316;
    public static final int Constraint_android_transformPivotY = 10317;
    public static final int Constraint_android_translationX = 10318;
    public static final int Constraint_android_translationY = 10319;
    public static final int Constraint_android_translationZ = 10320;
    public static final int Constraint_android_visibility = 10321;
    public static final int Constraint_animate_relativeTo = 10322;
    public static final int Constraint_barrierAllowsGoneWidgets = 10323;
    public static final int Constraint_barrierDirection = 10324;
    public static final int Constraint_barrierMargin = 10325;
    public static final int Constraint_chainUseRtl = 10326;
    public static final int Constraint_constraint_referenced_ids = 10327;
    public static final int Constraint_drawPath = 10328;
    public static final int Constraint_flow_firstHorizontalBias = 10329;
    public static final int Constraint_flow_firstHorizontalStyle = 10330;
    public static final int Constraint_flow_firstVerticalBias = 10331;
    public static final int Constraint_flow_firstVerticalStyle = 10332;
    public static final int Constraint_flow_horizontalAlign = 10333;
    public static final int Constraint_flow_horizontalBias = 10334;
    public static final int Constraint_flow_horizontalGap = 10335;
    public static final int Constraint_flow_horizontalStyle = 10336;
    /**
     * The ConstraintLayout_Layout_ names take 10404 to 10493, 90 names in all.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 10404;
    public static final int ConstraintLayout_Layout_android_maxHeight = 10405;
    public static final int ConstraintLayout_Layout_android_maxWidth = 10406;
    public static final int ConstraintLayout_Layout_android_minHeight = 10407;
    public static final int ConstraintLayout_Layout_android_minWidth = 10408;
    public static final int ConstraintLayout_Layout_android_orientation = 10409;
    public static final int ConstraintLayout_Layout_android_padding = 10410;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 10411;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 10412;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 10413;
    public static final int ConstraintLayout_Layout_android_paddingRight = 10414;
    public static final int ConstraintLayout_Layout_android_paddingStart = 10415;
    public static final int ConstraintLayout_Layout_android_paddingTop = 10416;
    public static final int ConstraintLayout_Layout_android_visibility = 10417;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10418;
    public static final int ConstraintLayout_Layout_barrierDirection = 10419;
    public static final int ConstraintLayout_Layout_barrierMargin = 10420;
    public static final int ConstraintLayout_Layout_chainUseRtl = 10421;
    public static final int ConstraintLayout_Layout_constraintSet = 10422;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10423;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 10424;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 10425;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 10426;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 10427;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 10428;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 10429;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 10430;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 10431;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 10432;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 10433;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 10434;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 10435;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 10436;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 10437;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 10438;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 10439;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 10440;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 10441;
    public static final int ConstraintLayout_Layout_layoutDescription = 10442;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10443;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10444;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10445;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10446;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10447;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10448;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10449;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 10450;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10451;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10452;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10453;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10454;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10455;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10456;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10457;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10458;
    /**
     * ConstraintLayout_Layout_layout_constraintHeight_default is 10459. The same suffix is 10568
     * under ConstraintSet_ and 10885 under Layout_.
     */
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10459;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10460;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10461;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10462;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10463;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10464;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10465;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10466;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10467;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10468;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10469;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10470;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10471;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10472;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10473;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 10474;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10475;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10476;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10477;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10478;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10479;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10480;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10481;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10482;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10483;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10484;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10485;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10486;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10487;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10488;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10489;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10490;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10491;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10492;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10493;
    /**
     * ConstraintLayout_placeholder_emptyVisibility (10495) and
     * ConstraintLayout_placeholder_placeholder_emptyVisibility (10496) are two distinct fields,
     * since the repeated word makes a different name.
     */
    public static final int ConstraintLayout_placeholder_content = 10494;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 10495;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10496;
    /**
     * The ConstraintSet_ names take 10497 to 10607, 111 names in all.
     */
    public static final int ConstraintSet_android_alpha = 10497;
    public static final int ConstraintSet_android_elevation = 10498;
    public static final int ConstraintSet_android_id = 10499;
    public static final int ConstraintSet_android_layout_height = 10500;
    public static final int ConstraintSet_android_layout_marginBottom = 10501;
    public static final int ConstraintSet_android_layout_marginEnd = 10502;
    public static final int ConstraintSet_android_layout_marginLeft = 10503;
    public static final int ConstraintSet_android_layout_marginRight = 10504;
    public static final int ConstraintSet_android_layout_marginStart = 10505;
    public static final int ConstraintSet_android_layout_marginTop = 10506;
    public static final int ConstraintSet_android_layout_width = 10507;
    public static final int ConstraintSet_android_maxHeight = 10508;
    public static final int ConstraintSet_android_maxWidth = 10509;
    public static final int ConstraintSet_android_minHeight = 10510;
    public static final int ConstraintSet_android_minWidth = 10511;
    public static final int ConstraintSet_android_orientation = 10512;
    public static final int ConstraintSet_android_pivotX = 10513;
    public static final int ConstraintSet_android_pivotY = 10514;
    public static final int ConstraintSet_android_rotation = 10515;
    public static final int ConstraintSet_android_rotationX = 10516;
    public static final int ConstraintSet_android_rotationY = 10517;
    public static final int ConstraintSet_android_scaleX = 10518;
    public static final int ConstraintSet_android_scaleY = 10519;
    public static final int ConstraintSet_android_transformPivotX = 10520;
    public static final int ConstraintSet_android_transformPivotY = 10521;
    public static final int ConstraintSet_android_translationX = 10522;
    public static final int ConstraintSet_android_translationY = 10523;
    public static final int ConstraintSet_android_translationZ = 10524;
    public static final int ConstraintSet_android_visibility = 10525;
    public static final int ConstraintSet_animate_relativeTo = 10526;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 10527;
    public static final int ConstraintSet_barrierDirection = 10528;
    public static final int ConstraintSet_barrierMargin = 10529;
    public static final int ConstraintSet_chainUseRtl = 10530;
    public static final int ConstraintSet_constraint_referenced_ids = 10531;
    public static final int ConstraintSet_deriveConstraintsFrom = 10532;
    public static final int ConstraintSet_drawPath = 10533;
    public static final int ConstraintSet_flow_firstHorizontalBias = 10534;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 10535;
    public static final int ConstraintSet_flow_firstVerticalBias = 10536;
    public static final int ConstraintSet_flow_firstVerticalStyle = 10537;
    public static final int ConstraintSet_flow_horizontalAlign = 10538;
    public static final int ConstraintSet_flow_horizontalBias = 10539;
    public static final int ConstraintSet_flow_horizontalGap = 10540;
    public static final int ConstraintSet_flow_horizontalStyle = 10541;
    public static final int ConstraintSet_flow_lastHorizontalBias = 10542;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 10543;
    public static final int ConstraintSet_flow_lastVerticalBias = 10544;
    public static final int ConstraintSet_flow_lastVerticalStyle = 10545;
    public static final int ConstraintSet_flow_maxElementsWrap = 10546;
    public static final int ConstraintSet_flow_verticalAlign = 10547;
    public static final int ConstraintSet_flow_verticalBias = 10548;
    public static final int ConstraintSet_flow_verticalGap = 10549;
    public static final int ConstraintSet_flow_verticalStyle = 10550;
    public static final int ConstraintSet_flow_wrapMode = 10551;
    public static final int ConstraintSet_layout_constrainedHeight = 10552;
    public static final int ConstraintSet_layout_constrainedWidth = 10553;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 10554;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10555;
    public static final int ConstraintSet_layout_constraintBottom_creator = 10556;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10557;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10558;
    public static final int ConstraintSet_layout_constraintCircle = 10559;
    public static final int ConstraintSet_layout_constraintCircleAngle = 10560;
    public static final int ConstraintSet_layout_constraintCircleRadius = 10561;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 10562;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10563;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10564;
    public static final int ConstraintSet_layout_constraintGuide_begin = 10565;
    public static final int ConstraintSet_layout_constraintGuide_end = 10566;
    public static final int ConstraintSet_layout_constraintGuide_percent = 10567;
    /**
     * ConstraintSet_layout_constraintHeight_default is 10568, 109 above its
     * ConstraintLayout_Layout_ twin at 10459. Different groups shift the same suffix by different
     * amounts.
     */
    public static final int ConstraintSet_layout_constraintHeight_default = 10568;
    public static final int ConstraintSet_layout_constraintHeight_max = 10569;
    public static final int ConstraintSet_layout_constraintHeight_min = 10570;
    public static final int ConstraintSet_layout_constraintHeight_percent = 10571;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 10572;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10573;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 10574;
    public static final int ConstraintSet_layout_constraintLeft_creator = 10575;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10576;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10577;
    public static final int ConstraintSet_layout_constraintRight_creator = 10578;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10579;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 10580;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 10581;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 10582;
    public static final int ConstraintSet_layout_constraintTag = 10583;
    public static final int ConstraintSet_layout_constraintTop_creator = 10584;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10585;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 10586;
    public static final int ConstraintSet_layout_constraintVertical_bias = 10587;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10588;
    public static final int ConstraintSet_layout_constraintVertical_weight = 10589;
    public static final int ConstraintSet_layout_constraintWidth_default = 10590;
    public static final int ConstraintSet_layout_constraintWidth_max = 10591;
    public static final int ConstraintSet_layout_constraintWidth_min = 10592;
    public static final int ConstraintSet_layout_constraintWidth_percent = 10593;
    public static final int ConstraintSet_layout_editor_absoluteX = 10594;
    public static final int ConstraintSet_layout_editor_absoluteY = 10595;
    public static final int ConstraintSet_layout_goneMarginBottom = 10596;
    public static final int ConstraintSet_layout_goneMarginEnd = 10597;
    public static final int ConstraintSet_layout_goneMarginLeft = 10598;
    public static final int ConstraintSet_layout_goneMarginRight = 10599;
    public static final int ConstraintSet_layout_goneMarginStart = 10600;
    public static final int ConstraintSet_layout_goneMarginTop = 10601;
    /**
     * ConstraintSet_motionProgress is 10602, MotionLayout_motionProgress is 11070 and
     * PropertySet_motionProgress is 11127.
     */
    public static final int ConstraintSet_motionProgress = 10602;
    public static final int ConstraintSet_motionStagger = 10603;
    public static final int ConstraintSet_pathMotionArc = 10604;
    public static final int ConstraintSet_pivotAnchor = 10605;
    public static final int ConstraintSet_transitionEasing = 10606;
    /**
     * ConstraintSet_transitionPathRotate is 10607. The next line,
     * Layout_layout_constraintHeight_default, is 10885.
     */
    public static final int ConstraintSet_transitionPathRotate = 10607;

        /**
         * The Layout_ names take 10885 to 10921. Their suffixes repeat those under
         * ConstraintLayout_Layout_, but the numbers are 426 higher at this point (10885 against
         * 10459).
         */
        public static final int Layout_layout_constraintHeight_default = 10885;
        public static final int Layout_layout_constraintHeight_max = 10886;
        public static final int Layout_layout_constraintHeight_min = 10887;
        public static final int Layout_layout_constraintHeight_percent = 10888;
        public static final int Layout_layout_constraintHorizontal_bias = 10889;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 10890;
        public static final int Layout_layout_constraintHorizontal_weight = 10891;
        public static final int Layout_layout_constraintLeft_creator = 10892;
        public static final int Layout_layout_constraintLeft_toLeftOf = 10893;
        public static final int Layout_layout_constraintLeft_toRightOf = 10894;
        public static final int Layout_layout_constraintRight_creator = 10895;
        public static final int Layout_layout_constraintRight_toLeftOf = 10896;
        public static final int Layout_layout_constraintRight_toRightOf = 10897;
        public static final int Layout_layout_constraintStart_toEndOf = 10898;
        public static final int Layout_layout_constraintStart_toStartOf = 10899;
        public static final int Layout_layout_constraintTop_creator = 10900;
        public static final int Layout_layout_constraintTop_toBottomOf = 10901;
        public static final int Layout_layout_constraintTop_toTopOf = 10902;
        public static final int Layout_layout_constraintVertical_bias = 10903;
        public static final int Layout_layout_constraintVertical_chainStyle = 10904;
        public static final int Layout_layout_constraintVertical_weight = 10905;
        public static final int Layout_layout_constraintWidth_default = 10906;
        public static final int Layout_layout_constraintWidth_max = 10907;
        public static final int Layout_layout_constraintWidth_min = 10908;
        public static final int Layout_layout_constraintWidth_percent = 10909;
        public static final int Layout_layout_editor_absoluteX = 10910;
        public static final int Layout_layout_editor_absoluteY = 10911;
        public static final int Layout_layout_goneMarginBottom = 10912;
        public static final int Layout_layout_goneMarginEnd = 10913;
        public static final int Layout_layout_goneMarginLeft = 10914;
        public static final int Layout_layout_goneMarginRight = 10915;
        public static final int Layout_layout_goneMarginStart = 10916;
        public static final int Layout_layout_goneMarginTop = 10917;
        public static final int Layout_maxHeight = 10918;
        public static final int Layout_maxWidth = 10919;
        public static final int Layout_minHeight = 10920;
        public static final int Layout_minWidth = 10921;
        /**
         * LinearConstraintLayout_android_orientation is 10922, one below the first
         * LinearLayoutCompat_ value, 10923.
         */
        public static final int LinearConstraintLayout_android_orientation = 10922;
        /**
         * The LinearLayoutCompat_Layout_ names (10932 to 10935) are written before the
         * LinearLayoutCompat_android_ and other LinearLayoutCompat_ names (10923 to 10931), so the
         * text does not run in value order here.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10932;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 10933;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10934;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 10935;
        public static final int LinearLayoutCompat_android_baselineAligned = 10923;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10924;
        public static final int LinearLayoutCompat_android_gravity = 10925;
        public static final int LinearLayoutCompat_android_orientation = 10926;
        public static final int LinearLayoutCompat_android_weightSum = 10927;
        public static final int LinearLayoutCompat_divider = 10928;
        public static final int LinearLayoutCompat_dividerPadding = 10929;
        public static final int LinearLayoutCompat_measureWithLargestChild = 10930;
        public static final int LinearLayoutCompat_showDividers = 10931;
        /**
         * The ListPopupWindow_ names take 10936 and 10937, directly after
         * LinearLayoutCompat_Layout_android_layout_width at 10935.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10936;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10937;
        /**
         * The MK1519TurnTableCombinationLayout_ names take 10938 to 10942. Their spellings,
         * including the mk1519_turnTable_ part, must be matched exactly.
         */
        public static final int MK1519TurnTableCombinationLayout_mk1519_turnTable_bg_view_size = 10938;
        public static final int MK1519TurnTableCombinationLayout_mk1519_turnTable_big_view_size = 10939;
        public static final int MK1519TurnTableCombinationLayout_mk1519_turnTable_name = 10940;
        public static final int MK1519TurnTableCombinationLayout_mk1519_turnTable_small_view_size = 10941;
        public static final int MK1519TurnTableCombinationLayout_mk1519_turnTable_value_size = 10942;
        /**
         * The MaterialAlertDialogTheme_ names (10947 to 10951) are written before the
         * MaterialAlertDialog_ names (10943 to 10946). The shorter group name holds the lower
         * numbers.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10947;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10948;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10949;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10950;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10951;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 10943;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 10944;
        public static final int MaterialAlertDialog_backgroundInsetStart = 10945;
        public static final int MaterialAlertDialog_backgroundInsetTop = 10946;
        /**
         * The MaterialButtonToggleGroup_ names (10972, 10973) are written before the
         * MaterialButton_ names (10952 to 10971), again with the shorter group name numbered
         * first.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 10972;
        public static final int MaterialButtonToggleGroup_singleSelection = 10973;
        public static final int MaterialButton_android_checkable = 10952;
        public static final int MaterialButton_android_insetBottom = 10953;
        public static final int MaterialButton_android_insetLeft = 10954;
        public static final int MaterialButton_android_insetRight = 10955;
        public static final int MaterialButton_android_insetTop = 10956;
        public static final int MaterialButton_backgroundTint = 10957;
        public static final int MaterialButton_backgroundTintMode = 10958;
        public static final int MaterialButton_cornerRadius = 10959;
        public static final int MaterialButton_elevation = 10960;
        public static final int MaterialButton_icon = 10961;
        public static final int MaterialButton_iconGravity = 10962;
        public static final int MaterialButton_iconPadding = 10963;
        public static final int MaterialButton_iconSize = 10964;
        public static final int MaterialButton_iconTint = 10965;
        public static final int MaterialButton_iconTintMode = 10966;
        public static final int MaterialButton_rippleColor = 10967;
        public static final int MaterialButton_shapeAppearance = 10968;
        public static final int MaterialButton_shapeAppearanceOverlay = 10969;
        public static final int MaterialButton_strokeColor = 10970;
        public static final int MaterialButton_strokeWidth = 10971;
        /**
         * The MaterialCalendar_ names take 10974 to 10982, and the MaterialCalendarItem_ names
         * follow at 10983 to 10992.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 10974;
        public static final int MaterialCalendar_dayInvalidStyle = 10975;
        public static final int MaterialCalendar_daySelectedStyle = 10976;
        public static final int MaterialCalendar_dayStyle = 10977;
        public static final int MaterialCalendar_dayTodayStyle = 10978;
        public static final int MaterialCalendar_rangeFillColor = 10979;
        public static final int MaterialCalendar_yearSelectedStyle = 10980;
        public static final int MaterialCalendar_yearStyle = 10981;
        public static final int MaterialCalendar_yearTodayStyle = 10982;
        public static final int MaterialCalendarItem_android_insetBottom = 10983;
        public static final int MaterialCalendarItem_android_insetLeft = 10984;
        public static final int MaterialCalendarItem_android_insetRight = 10985;
        public static final int MaterialCalendarItem_android_insetTop = 10986;
        public static final int MaterialCalendarItem_itemFillColor = 10987;
        public static final int MaterialCalendarItem_itemShapeAppearance = 10988;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10989;
        public static final int MaterialCalendarItem_itemStrokeColor = 10990;
        public static final int MaterialCalendarItem_itemStrokeWidth = 10991;
        public static final int MaterialCalendarItem_itemTextColor = 10992;
        public static final int MaterialCardView_android_checkable = 10993;
        public static final int MaterialCardView_cardForegroundColor = 10994;
        public static final int MaterialCardView_checkedIcon = 10995;
        public static final int MaterialCardView_checkedIconTint = 10996;
        public static final int MaterialCardView_rippleColor = 10997;
        public static final int MaterialCardView_shapeAppearance = 10998;
        public static final int MaterialCardView_shapeAppearanceOverlay = 10999;
        /**
         * MaterialCardView_state_dragged is 11000, while attr.state_dragged is 1518.
         */
        public static final int MaterialCardView_state_dragged = 11000;
        public static final int MaterialCardView_strokeColor = 11001;
        public static final int MaterialCardView_strokeWidth = 11002;
        public static final int MaterialCheckBox_buttonTint = 11003;
        public static final int MaterialCheckBox_useMaterialThemeColors = 11004;
        public static final int MaterialRadioButton_useMaterialThemeColors = 11005;
        public static final int MaterialShape_shapeAppearance = 11006;
        public static final int MaterialShape_shapeAppearanceOverlay = 11007;
        public static final int MaterialTextAppearance_android_lineHeight = 11008;
        public static final int MaterialTextAppearance_lineHeight = 11009;
        public static final int MaterialTextView_android_lineHeight = 11010;
        public static final int MaterialTextView_android_textAppearance = 11011;
        public static final int MaterialTextView_lineHeight = 11012;
        public static final int MenuGroup_android_checkableBehavior = 11013;
        public static final int MenuGroup_android_enabled = 11014;
        public static final int MenuGroup_android_id = 11015;
        public static final int MenuGroup_android_menuCategory = 11016;
        public static final int MenuGroup_android_orderInCategory = 11017;
        public static final int MenuGroup_android_visible = 11018;
        public static final int MenuItem_actionLayout = 11019;
        public static final int MenuItem_actionProviderClass = 11020;
        public static final int MenuItem_actionViewClass = 11021;
        public static final int MenuItem_alphabeticModifiers = 11022;
        public static final int MenuItem_android_alphabeticShortcut = 11023;
        public static final int MenuItem_android_checkable = 11024;
        public static final int MenuItem_android_checked = 11025;
        public static final int MenuItem_android_enabled = 11026;
        public static final int MenuItem_android_icon = 11027;
        public static final int MenuItem_android_id = 11028;
        public static final int MenuItem_android_menuCategory = 11029;
        public static final int MenuItem_android_numericShortcut = 11030;
        public static final int MenuItem_android_onClick = 11031;
        public static final int MenuItem_android_orderInCategory = 11032;
        public static final int MenuItem_android_title = 11033;
        public static final int MenuItem_android_titleCondensed = 11034;
        public static final int MenuItem_android_visible = 11035;
        public static final int MenuItem_contentDescription = 11036;
        public static final int MenuItem_iconTint = 11037;
        public static final int MenuItem_iconTintMode = 11038;
        public static final int MenuItem_numericModifiers = 11039;
        public static final int MenuItem_showAsAction = 11040;
        public static final int MenuItem_tooltipText = 11041;
        public static final int MenuView_android_headerBackground = 11042;
        public static final int MenuView_android_horizontalDivider = 11043;
        public static final int MenuView_android_itemBackground = 11044;
        public static final int MenuView_android_itemIconDisabledAlpha = 11045;
        public static final int MenuView_android_itemTextAppearance = 11046;
        public static final int MenuView_android_verticalDivider = 11047;
        public static final int MenuView_android_windowAnimationStyle = 11048;
        public static final int MenuView_preserveIconSpacing = 11049;
        public static final int MenuView_subMenuArrow = 11050;
        /**
         * The MockView_ names take 11051 to 11056.
         */
        public static final int MockView_mock_diagonalsColor = 11051;
        public static final int MockView_mock_label = 11052;
        public static final int MockView_mock_labelBackgroundColor = 11053;
        public static final int MockView_mock_labelColor = 11054;
        public static final int MockView_mock_showDiagonals = 11055;
        public static final int MockView_mock_showLabel = 11056;
        /**
         * MonthWheelView_wv_selectedMonth is 11057. WheelView_ has no selectedMonth entry, and the
         * YearWheelView_ names sit at 11861 to 11863.
         */
        public static final int MonthWheelView_wv_selectedMonth = 11057;
        /**
         * Motion_ (11058 to 11063) takes lower numbers than MotionHelper_ (11064), although the
         * underscore has a higher character code than H. The values therefore do not follow plain
         * character order where one group name is a prefix of another.
         */
        public static final int Motion_animate_relativeTo = 11058;
        public static final int Motion_drawPath = 11059;
        public static final int Motion_motionPathRotate = 11060;
        public static final int Motion_motionStagger = 11061;
        public static final int Motion_pathMotionArc = 11062;
        public static final int Motion_transitionEasing = 11063;
        public static final int MotionHelper_onHide = 11064;
        public static final int MotionHelper_onShow = 11065;
        public static final int MotionLayout_applyMotionScene = 11066;
        public static final int MotionLayout_currentState = 11067;
        public static final int MotionLayout_layoutDescription = 11068;
        public static final int MotionLayout_motionDebug = 11069;
        public static final int MotionLayout_motionProgress = 11070;
        public static final int MotionLayout_showPaths = 11071;
        public static final int MotionScene_defaultDuration = 11072;
        public static final int MotionScene_layoutDuringTransition = 11073;
        public static final int MotionTelltales_telltales_tailColor = 11074;
        public static final int MotionTelltales_telltales_tailScale = 11075;
        public static final int MotionTelltales_telltales_velocityMode = 11076;
        /**
         * The NavigationView_ names take 11077 to 11097.
         */
        public static final int NavigationView_android_background = 11077;
        public static final int NavigationView_android_fitsSystemWindows = 11078;
        public static final int NavigationView_android_maxWidth = 11079;
        public static final int NavigationView_elevation = 11080;
        public static final int NavigationView_headerLayout = 11081;
        public static final int NavigationView_itemBackground = 11082;
        public static final int NavigationView_itemHorizontalPadding = 11083;
        public static final int NavigationView_itemIconPadding = 11084;
        public static final int NavigationView_itemIconSize = 11085;
        public static final int NavigationView_itemIconTint = 11086;
        public static final int NavigationView_itemMaxLines = 11087;
        public static final int NavigationView_itemShapeAppearance = 11088;
        public static final int NavigationView_itemShapeAppearanceOverlay = 11089;
        public static final int NavigationView_itemShapeFillColor = 11090;
        public static final int NavigationView_itemShapeInsetBottom = 11091;
        public static final int NavigationView_itemShapeInsetEnd = 11092;
        public static final int NavigationView_itemShapeInsetStart = 11093;
        public static final int NavigationView_itemShapeInsetTop = 11094;
        public static final int NavigationView_itemTextAppearance = 11095;
        public static final int NavigationView_itemTextColor = 11096;
        public static final int NavigationView_menu = 11097;
        /**
         * The OnClick_ names take 11098 and 11099, and the OnSwipe_ names take 11100 to 11111.
         */
        public static final int OnClick_clickAction = 11098;
        public static final int OnClick_targetId = 11099;
        public static final int OnSwipe_dragDirection = 11100;
        public static final int OnSwipe_dragScale = 11101;
        public static final int OnSwipe_dragThreshold = 11102;
        public static final int OnSwipe_limitBoundsTo = 11103;
        public static final int OnSwipe_maxAcceleration = 11104;
        public static final int OnSwipe_maxVelocity = 11105;
        public static final int OnSwipe_moveWhenScrollAtTop = 11106;
        public static final int OnSwipe_nestedScrollFlags = 11107;
        public static final int OnSwipe_onTouchUp = 11108;
        public static final int OnSwipe_touchAnchorId = 11109;
        public static final int OnSwipe_touchAnchorSide = 11110;
        public static final int OnSwipe_touchRegionId = 11111;
        /**
         * The PictureLongScaleImageView_ names take 11112 to 11117. PictureLongScaleImageView_src
         * (11115) is separate from attr.src (1506).
         */
        public static final int PictureLongScaleImageView_assetName = 11112;
        public static final int PictureLongScaleImageView_panEnabled = 11113;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 11114;
        public static final int PictureLongScaleImageView_src = 11115;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 11116;
        public static final int PictureLongScaleImageView_zoomEnabled = 11117;
        public static final int PopupWindow_android_popupAnimationStyle = 11118;
        public static final int PopupWindow_android_popupBackground = 11119;
        /**
         * PopupWindowBackgroundState_state_above_anchor (11121) is written before
         * PopupWindow_overlapAnchor (11120), one more place where the text does not run in value
         * order.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 11121;
        public static final int PopupWindow_overlapAnchor = 11120;
        /**
         * The PreviewView_ names take 11122 and 11123.
         */
        public static final int PreviewView_implementationMode = 11122;
        public static final int PreviewView_scaleType = 11123;
        /**
         * The PropertySet_ names take 11124 to 11128.
         */
        public static final int PropertySet_android_alpha = 11124;
        public static final int PropertySet_android_visibility = 11125;
        public static final int PropertySet_layout_constraintTag = 11126;
        public static final int PropertySet_motionProgress = 11127;
        public static final int PropertySet_visibilityMode = 11128;
        /**
         * The PublicTextViewWithImageView_ names take 11129 to 11134, and the
         * PublicTextViewWithUnderline_ names take 11135 and 11136.
         */
        public static final int PublicTextViewWithImageView_public_image = 11129;
        public static final int PublicTextViewWithImageView_public_image_is_right = 11130;
        public static final int PublicTextViewWithImageView_public_image_padding = 11131;
        public static final int PublicTextViewWithImageView_public_text_color = 11132;
        public static final int PublicTextViewWithImageView_public_text_content = 11133;
        public static final int PublicTextViewWithImageView_public_text_size = 11134;
        public static final int PublicTextViewWithUnderline_public_underline_color = 11135;
        public static final int PublicTextViewWithUnderline_public_underline_height = 11136;
        /**
         * The QMUICollapsingTopBarLayout_Layout_ names (11154, 11155) are written before the
         * QMUICollapsingTopBarLayout_qmui_ names (11137 to 11153), which hold the lower numbers.
         */
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 11154;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 11155;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 11137;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 11138;
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 11139;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 11140;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 11141;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 11142;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 11143;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 11144;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 11145;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 11146;
        public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 11147;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 11148;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 11149;
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 11150;
        public static final int QMUICollapsingTopBarLayout_qmui_title = 11151;
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 11152;
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 11153;
        /**
         * The QMUICommonListItemView_ names take 11156 to 11159, continuing right after the
         * _Layout_ pair's 11155.
         */
        public static final int QMUICommonListItemView_qmui_accessory_type = 11156;
        public static final int QMUICommonListItemView_qmui_common_list_detail_color = 11157;
        public static final int QMUICommonListItemView_qmui_common_list_title_color = 11158;
        public static final int QMUICommonListItemView_qmui_orientation = 11159;
        /**
         * The QMUIDialog names run from 11160 to 11188 across their Def groups, in order from
         * ActionContainerCustomDef to TitleTvCustomDef.
         */
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 11160;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 11161;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 11162;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 11163;
        public static final int QMUIDialogActionStyleDef_android_background = 11164;
        public static final int QMUIDialogActionStyleDef_android_gravity = 11165;
        public static final int QMUIDialogActionStyleDef_android_minWidth = 11166;
        public static final int QMUIDialogActionStyleDef_android_textColor = 11167;
        public static final int QMUIDialogActionStyleDef_android_textSize = 11168;
        public static final int QMUIDialogActionStyleDef_android_textStyle = 11169;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 11170;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 11171;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 11172;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 11173;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 11174;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 11175;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 11176;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 11177;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 11178;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 11179;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 11180;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 11181;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 11182;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 11183;
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 11184;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 11185;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 11186;
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 11187;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 11188;
        /**
         * The QMUIEmptyView_ names take 11189 to 11192.
         */
        public static final int QMUIEmptyView_qmui_btn_text = 11189;
        public static final int QMUIEmptyView_qmui_detail_text = 11190;
        public static final int QMUIEmptyView_qmui_show_loading = 11191;
        public static final int QMUIEmptyView_qmui_title_text = 11192;
        public static final int QMUIFloatLayout_android_gravity = 11193;
        public static final int QMUIFloatLayout_android_maxLines = 11194;
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 11195;
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 11196;
        public static final int QMUIFloatLayout_qmui_maxNumber = 11197;
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 11198;
        public static final int QMUIFontFitTextView_qmui_minTextSize = 11199;
        /**
         * The QMUILayout_ names take 11200 to 11209.
         */
        public static final int QMUILayout_android_maxHeight = 11200;
        public static final int QMUILayout_android_maxWidth = 11201;
        public static final int QMUILayout_android_minHeight = 11202;
        public static final int QMUILayout_android_minWidth = 11203;
        public static final int QMUILayout_qmui_borderColor = 11204;
        public static final int QMUILayout_qmui_borderWidth = 11205;
        public static final int QMUILayout_qmui_bottomDividerColor = 11206;
        public static final int QMUILayout_qmui_bottomDividerHeight = 11207;
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 11208;
        /**
         * QMUILayout_qmui_bottomDividerInsetRight is 11209. The next line,
         * SearchView_android_inputType, is 11497.
         */
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 11209;

        /**
         * The SearchView_ names take 11497 to 11511.
         */
        public static final int SearchView_android_inputType = 11497;
        public static final int SearchView_android_maxWidth = 11498;
        public static final int SearchView_closeIcon = 11499;
        public static final int SearchView_commitIcon = 11500;
        public static final int SearchView_defaultQueryHint = 11501;
        public static final int SearchView_goIcon = 11502;
        public static final int SearchView_iconifiedByDefault = 11503;
        public static final int SearchView_layout = 11504;
        public static final int SearchView_queryBackground = 11505;
        public static final int SearchView_queryHint = 11506;
        public static final int SearchView_searchHintIcon = 11507;
        public static final int SearchView_searchIcon = 11508;
        public static final int SearchView_submitBackground = 11509;
        public static final int SearchView_suggestionRowLayout = 11510;
        public static final int SearchView_voiceIcon = 11511;
        /**
         * The SeekBarView_ names take 11512 to 11519. SeekBarView_max (11519) comes last because
         * lower-case m sorts after the upper-case L, R and T in the names before it.
         */
        public static final int SeekBarView_angle = 11512;
        public static final int SeekBarView_bgColor = 11513;
        public static final int SeekBarView_fillColor = 11514;
        public static final int SeekBarView_mLineHeight = 11515;
        public static final int SeekBarView_mRadius = 11516;
        public static final int SeekBarView_mRoundRectHeight = 11517;
        public static final int SeekBarView_mTextSize = 11518;
        public static final int SeekBarView_max = 11519;
        /**
         * The ShapeAppearance_ names take 11520 to 11529. ShapeAppearance_cornerFamily is 11066
         * above attr.cornerFamily (454), but ShapeAppearance_cornerSize is only 11065 above
         * attr.cornerSize (460), because attr has cornerRadius (459) between them and
         * ShapeAppearance does not.
         */
        public static final int ShapeAppearance_cornerFamily = 11520;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 11521;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 11522;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 11523;
        public static final int ShapeAppearance_cornerFamilyTopRight = 11524;
        public static final int ShapeAppearance_cornerSize = 11525;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 11526;
        public static final int ShapeAppearance_cornerSizeBottomRight = 11527;
        public static final int ShapeAppearance_cornerSizeTopLeft = 11528;
        public static final int ShapeAppearance_cornerSizeTopRight = 11529;
        /**
         * SideBar_A is 11530, unrelated to attr.A at 158.
         */
        public static final int SideBar_A = 11530;
        public static final int SideBar_bigTextSize = 11531;
        public static final int SideBar_fontScale = 11532;
        public static final int SideBar_gapBetweenText = 11533;
        public static final int SideBar_openCount = 11534;
        /**
         * The SimpleDraweeView_ names take 11535 to 11565, 31 names in all.
         */
        public static final int SimpleDraweeView_actualImageResource = 11535;
        public static final int SimpleDraweeView_actualImageScaleType = 11536;
        public static final int SimpleDraweeView_actualImageUri = 11537;
        public static final int SimpleDraweeView_backgroundImage = 11538;
        public static final int SimpleDraweeView_fadeDuration = 11539;
        public static final int SimpleDraweeView_failureImage = 11540;
        public static final int SimpleDraweeView_failureImageScaleType = 11541;
        public static final int SimpleDraweeView_overlayImage = 11542;
        public static final int SimpleDraweeView_placeholderImage = 11543;
        public static final int SimpleDraweeView_placeholderImageScaleType = 11544;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 11545;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 11546;
        public static final int SimpleDraweeView_progressBarImage = 11547;
        public static final int SimpleDraweeView_progressBarImageScaleType = 11548;
        public static final int SimpleDraweeView_retryImage = 11549;
        public static final int SimpleDraweeView_retryImageScaleType = 11550;
        public static final int SimpleDraweeView_roundAsCircle = 11551;
        public static final int SimpleDraweeView_roundBottomEnd = 11552;
        public static final int SimpleDraweeView_roundBottomLeft = 11553;
        public static final int SimpleDraweeView_roundBottomRight = 11554;
        public static final int SimpleDraweeView_roundBottomStart = 11555;
        public static final int SimpleDraweeView_roundTopEnd = 11556;
        public static final int SimpleDraweeView_roundTopLeft = 11557;
        public static final int SimpleDraweeView_roundTopRight = 11558;
        public static final int SimpleDraweeView_roundTopStart = 11559;
        public static final int SimpleDraweeView_roundWithOverlayColor = 11560;
        public static final int SimpleDraweeView_roundedCornerRadius = 11561;
        public static final int SimpleDraweeView_roundingBorderColor = 11562;
        public static final int SimpleDraweeView_roundingBorderPadding = 11563;
        public static final int SimpleDraweeView_roundingBorderWidth = 11564;
        public static final int SimpleDraweeView_viewAspectRatio = 11565;
        /**
         * The Snackbar_ names (11566, 11567) come before the SnackbarLayout_ names (11568 to
         * 11573), with the shorter group name numbered first.
         */
        public static final int Snackbar_snackbarButtonStyle = 11566;
        public static final int Snackbar_snackbarStyle = 11567;
        public static final int SnackbarLayout_actionTextColorAlpha = 11568;
        public static final int SnackbarLayout_android_maxWidth = 11569;
        public static final int SnackbarLayout_animationMode = 11570;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11571;
        public static final int SnackbarLayout_elevation = 11572;
        public static final int SnackbarLayout_maxActionInlineWidth = 11573;
        /**
         * The Spinner_ names take 11574 to 11578.
         */
        public static final int Spinner_android_dropDownWidth = 11574;
        public static final int Spinner_android_entries = 11575;
        public static final int Spinner_android_popupBackground = 11576;
        public static final int Spinner_android_prompt = 11577;
        public static final int Spinner_popupTheme = 11578;
        /**
         * State_ (11579, 11580) precedes StateListDrawable_ (11581 to 11586),
         * StateListDrawableItem_ (11587) and StateSet_ (11588).
         */
        public static final int State_android_id = 11579;
        public static final int State_constraints = 11580;
        public static final int StateListDrawable_android_constantSize = 11581;
        public static final int StateListDrawable_android_dither = 11582;
        public static final int StateListDrawable_android_enterFadeDuration = 11583;
        public static final int StateListDrawable_android_exitFadeDuration = 11584;
        public static final int StateListDrawable_android_variablePadding = 11585;
        public static final int StateListDrawable_android_visible = 11586;
        public static final int StateListDrawableItem_android_drawable = 11587;
        public static final int StateSet_defaultState = 11588;
        /**
         * The SwitchButton_ names take 11589 to 11610, 22 names in all.
         */
        public static final int SwitchButton_kswAnimationDuration = 11589;
        public static final int SwitchButton_kswBackColor = 11590;
        public static final int SwitchButton_kswBackDrawable = 11591;
        public static final int SwitchButton_kswBackRadius = 11592;
        public static final int SwitchButton_kswFadeBack = 11593;
        public static final int SwitchButton_kswTextAdjust = 11594;
        public static final int SwitchButton_kswTextExtra = 11595;
        public static final int SwitchButton_kswTextOff = 11596;
        public static final int SwitchButton_kswTextOn = 11597;
        public static final int SwitchButton_kswTextThumbInset = 11598;
        public static final int SwitchButton_kswThumbColor = 11599;
        public static final int SwitchButton_kswThumbDrawable = 11600;
        public static final int SwitchButton_kswThumbHeight = 11601;
        public static final int SwitchButton_kswThumbMargin = 11602;
        public static final int SwitchButton_kswThumbMarginBottom = 11603;
        public static final int SwitchButton_kswThumbMarginLeft = 11604;
        public static final int SwitchButton_kswThumbMarginRight = 11605;
        public static final int SwitchButton_kswThumbMarginTop = 11606;
        public static final int SwitchButton_kswThumbRadius = 11607;
        public static final int SwitchButton_kswThumbRangeRatio = 11608;
        public static final int SwitchButton_kswThumbWidth = 11609;
        public static final int SwitchButton_kswTintColor = 11610;
        /**
         * The SwitchCompat_ names take 11611 to 11624. SwitchMaterial_useMaterialThemeColors
         * follows at 11625.
         */
        public static final int SwitchCompat_android_textOff = 11611;
        public static final int SwitchCompat_android_textOn = 11612;
        public static final int SwitchCompat_android_thumb = 11613;
        public static final int SwitchCompat_showText = 11614;
        public static final int SwitchCompat_splitTrack = 11615;
        public static final int SwitchCompat_switchMinWidth = 11616;
        public static final int SwitchCompat_switchPadding = 11617;
        public static final int SwitchCompat_switchTextAppearance = 11618;
        public static final int SwitchCompat_thumbTextPadding = 11619;
        public static final int SwitchCompat_thumbTint = 11620;
        public static final int SwitchCompat_thumbTintMode = 11621;
        public static final int SwitchCompat_track = 11622;
        public static final int SwitchCompat_trackTint = 11623;
        public static final int SwitchCompat_trackTintMode = 11624;
        public static final int SwitchMaterial_useMaterialThemeColors = 11625;
        /**
         * The TabGradientTextView_ names take 11626 and 11627.
         */
        public static final int TabGradientTextView_cy_textColorNormal = 11626;
        public static final int TabGradientTextView_cy_textColorSelected = 11627;
        public static final int TabItem_android_icon = 11628;
        public static final int TabItem_android_layout = 11629;
        public static final int TabItem_android_text = 11630;
        /**
         * The TabLayout_ names take 11631 to 11655. Their distance from the attr tab names changes
         * at tabTextAppearance, as noted on attr.tabBackground.
         */
        public static final int TabLayout_tabBackground = 11631;
        public static final int TabLayout_tabContentStart = 11632;
        public static final int TabLayout_tabGravity = 11633;
        public static final int TabLayout_tabIconTint = 11634;
        public static final int TabLayout_tabIconTintMode = 11635;
        public static final int TabLayout_tabIndicator = 11636;
        public static final int TabLayout_tabIndicatorAnimationDuration = 11637;
        public static final int TabLayout_tabIndicatorColor = 11638;
        public static final int TabLayout_tabIndicatorFullWidth = 11639;
        public static final int TabLayout_tabIndicatorGravity = 11640;
        public static final int TabLayout_tabIndicatorHeight = 11641;
        public static final int TabLayout_tabInlineLabel = 11642;
        public static final int TabLayout_tabMaxWidth = 11643;
        public static final int TabLayout_tabMinWidth = 11644;
        public static final int TabLayout_tabMode = 11645;
        public static final int TabLayout_tabPadding = 11646;
        public static final int TabLayout_tabPaddingBottom = 11647;
        public static final int TabLayout_tabPaddingEnd = 11648;
        public static final int TabLayout_tabPaddingStart = 11649;
        public static final int TabLayout_tabPaddingTop = 11650;
        public static final int TabLayout_tabRippleColor = 11651;
        public static final int TabLayout_tabSelectedTextColor = 11652;
        public static final int TabLayout_tabTextAppearance = 11653;
        public static final int TabLayout_tabTextColor = 11654;
        public static final int TabLayout_tabUnboundedRipple = 11655;
        /**
         * The TabLayoutMulti_ names take 11656 to 11658, and the TabLayoutScroll_ names take 11659
         * and 11660.
         */
        public static final int TabLayoutMulti_cy_scrollable = 11656;
        public static final int TabLayoutMulti_cy_space_horizontal = 11657;
        public static final int TabLayoutMulti_cy_space_vertical = 11658;
        public static final int TabLayoutScroll_cy_space_horizontal = 11659;
        public static final int TabLayoutScroll_cy_space_vertical = 11660;
        /**
         * The TextAppearance_ names take 11661 to 11676.
         */
        public static final int TextAppearance_android_fontFamily = 11661;
        public static final int TextAppearance_android_shadowColor = 11662;
        public static final int TextAppearance_android_shadowDx = 11663;
        public static final int TextAppearance_android_shadowDy = 11664;
        public static final int TextAppearance_android_shadowRadius = 11665;
        public static final int TextAppearance_android_textColor = 11666;
        public static final int TextAppearance_android_textColorHint = 11667;
        public static final int TextAppearance_android_textColorLink = 11668;
        public static final int TextAppearance_android_textFontWeight = 11669;
        public static final int TextAppearance_android_textSize = 11670;
        public static final int TextAppearance_android_textStyle = 11671;
        public static final int TextAppearance_android_typeface = 11672;
        public static final int TextAppearance_fontFamily = 11673;
        public static final int TextAppearance_fontVariationSettings = 11674;
        public static final int TextAppearance_textAllCaps = 11675;
        public static final int TextAppearance_textLocale = 11676;
        /**
         * The TextInputLayout_ names take 11677 to 11726, 50 names in all.
         */
        public static final int TextInputLayout_android_hint = 11677;
        public static final int TextInputLayout_android_textColorHint = 11678;
        public static final int TextInputLayout_boxBackgroundColor = 11679;
        public static final int TextInputLayout_boxBackgroundMode = 11680;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 11681;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11682;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 11683;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 11684;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 11685;
        public static final int TextInputLayout_boxStrokeColor = 11686;
        public static final int TextInputLayout_boxStrokeWidth = 11687;
        public static final int TextInputLayout_boxStrokeWidthFocused = 11688;
        public static final int TextInputLayout_counterEnabled = 11689;
        public static final int TextInputLayout_counterMaxLength = 11690;
        public static final int TextInputLayout_counterOverflowTextAppearance = 11691;
        public static final int TextInputLayout_counterOverflowTextColor = 11692;
        public static final int TextInputLayout_counterTextAppearance = 11693;
        public static final int TextInputLayout_counterTextColor = 11694;
        public static final int TextInputLayout_endIconCheckable = 11695;
        public static final int TextInputLayout_endIconContentDescription = 11696;
        public static final int TextInputLayout_endIconDrawable = 11697;
        public static final int TextInputLayout_endIconMode = 11698;
        public static final int TextInputLayout_endIconTint = 11699;
        public static final int TextInputLayout_endIconTintMode = 11700;
        public static final int TextInputLayout_errorEnabled = 11701;
        public static final int TextInputLayout_errorIconDrawable = 11702;
        public static final int TextInputLayout_errorIconTint = 11703;
        public static final int TextInputLayout_errorIconTintMode = 11704;
        public static final int TextInputLayout_errorTextAppearance = 11705;
        public static final int TextInputLayout_errorTextColor = 11706;
        public static final int TextInputLayout_helperText = 11707;
        public static final int TextInputLayout_helperTextEnabled = 11708;
        public static final int TextInputLayout_helperTextTextAppearance = 11709;
        public static final int TextInputLayout_helperTextTextColor = 11710;
        public static final int TextInputLayout_hintAnimationEnabled = 11711;
        public static final int TextInputLayout_hintEnabled = 11712;
        public static final int TextInputLayout_hintTextAppearance = 11713;
        public static final int TextInputLayout_hintTextColor = 11714;
        public static final int TextInputLayout_passwordToggleContentDescription = 11715;
        public static final int TextInputLayout_passwordToggleDrawable = 11716;
        public static final int TextInputLayout_passwordToggleEnabled = 11717;
        public static final int TextInputLayout_passwordToggleTint = 11718;
        public static final int TextInputLayout_passwordToggleTintMode = 11719;
        public static final int TextInputLayout_shapeAppearance = 11720;
        public static final int TextInputLayout_shapeAppearanceOverlay = 11721;
        public static final int TextInputLayout_startIconCheckable = 11722;
        public static final int TextInputLayout_startIconContentDescription = 11723;
        public static final int TextInputLayout_startIconDrawable = 11724;
        public static final int TextInputLayout_startIconTint = 11725;
        public static final int TextInputLayout_startIconTintMode = 11726;
        /**
         * The ThemeEnforcement_ names take 11727 to 11729.
         */
        public static final int ThemeEnforcement_android_textAppearance = 11727;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11728;
        public static final int ThemeEnforcement_enforceTextAppearance = 11729;
        /**
         * The Toolbar_ names take 11730 to 11759.
         */
        public static final int Toolbar_android_gravity = 11730;
        public static final int Toolbar_android_minHeight = 11731;
        public static final int Toolbar_buttonGravity = 11732;
        public static final int Toolbar_collapseContentDescription = 11733;
        public static final int Toolbar_collapseIcon = 11734;
        public static final int Toolbar_contentInsetEnd = 11735;
        public static final int Toolbar_contentInsetEndWithActions = 11736;
        public static final int Toolbar_contentInsetLeft = 11737;
        public static final int Toolbar_contentInsetRight = 11738;
        public static final int Toolbar_contentInsetStart = 11739;
        public static final int Toolbar_contentInsetStartWithNavigation = 11740;
        public static final int Toolbar_logo = 11741;
        public static final int Toolbar_logoDescription = 11742;
        public static final int Toolbar_maxButtonHeight = 11743;
        public static final int Toolbar_menu = 11744;
        public static final int Toolbar_navigationContentDescription = 11745;
        public static final int Toolbar_navigationIcon = 11746;
        public static final int Toolbar_popupTheme = 11747;
        public static final int Toolbar_subtitle = 11748;
        public static final int Toolbar_subtitleTextAppearance = 11749;
        public static final int Toolbar_subtitleTextColor = 11750;
        public static final int Toolbar_title = 11751;
        public static final int Toolbar_titleMargin = 11752;
        public static final int Toolbar_titleMarginBottom = 11753;
        public static final int Toolbar_titleMarginEnd = 11754;
        public static final int Toolbar_titleMarginStart = 11755;
        public static final int Toolbar_titleMarginTop = 11756;
        public static final int Toolbar_titleMargins = 11757;
        public static final int Toolbar_titleTextAppearance = 11758;
        public static final int Toolbar_titleTextColor = 11759;
        /**
         * The Transform_ names take 11760 to 11770, and the Transition_ names take 11771 to 11781.
         */
        public static final int Transform_android_elevation = 11760;
        public static final int Transform_android_rotation = 11761;
        public static final int Transform_android_rotationX = 11762;
        public static final int Transform_android_rotationY = 11763;
        public static final int Transform_android_scaleX = 11764;
        public static final int Transform_android_scaleY = 11765;
        public static final int Transform_android_transformPivotX = 11766;
        public static final int Transform_android_transformPivotY = 11767;
        public static final int Transform_android_translationX = 11768;
        public static final int Transform_android_translationY = 11769;
        public static final int Transform_android_translationZ = 11770;
        public static final int Transition_android_id = 11771;
        public static final int Transition_autoTransition = 11772;
        public static final int Transition_constraintSetEnd = 11773;
        public static final int Transition_constraintSetStart = 11774;
        public static final int Transition_duration = 11775;
        public static final int Transition_layoutDuringTransition = 11776;
        public static final int Transition_motionInterpolator = 11777;
        public static final int Transition_pathMotionArc = 11778;
        public static final int Transition_staggered = 11779;
        public static final int Transition_transitionDisable = 11780;
        public static final int Transition_transitionFlags = 11781;
        /**
         * The VerticalRangeSeekBar_ names (11792 to 11794) are written before the
         * VScrollScreenLayout_ names (11782 to 11786) and the Variant_ names (11787 to 11791). The
         * value order VS, Va, Ve is plain character order, since upper-case S sorts before
         * lower-case a and e.
         */
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation = 11792;
        public static final int VerticalRangeSeekBar_rsb_orientation = 11793;
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation = 11794;
        /**
         * VerticalSeekBar_seekBarRotation is 11795, and the VerticalTextView_ names follow at
         * 11796 to 11804.
         */
        public static final int VerticalSeekBar_seekBarRotation = 11795;
        public static final int VerticalTextView_charSpacingExtra = 11796;
        public static final int VerticalTextView_lineSpacingExtra = 11797;
        public static final int VerticalTextView_showActionMenu = 11798;
        public static final int VerticalTextView_textHeightLightColor = 11799;
        public static final int VerticalTextView_textLeftToRight = 11800;
        public static final int VerticalTextView_underLineColor = 11801;
        public static final int VerticalTextView_underLineText = 11802;
        public static final int VerticalTextView_underLineWidth = 11803;
        public static final int VerticalTextView_underlineOffset = 11804;
        /**
         * Each VScrollScreenLayout_vssl_ value is 10115 above its attr twin, as 11782 is against
         * 1667.
         */
        public static final int VScrollScreenLayout_vssl_default_page_index = 11782;
        public static final int VScrollScreenLayout_vssl_flip_anim_time = 11783;
        public static final int VScrollScreenLayout_vssl_flip_ratio = 11784;
        public static final int VScrollScreenLayout_vssl_rebound_anim_time = 11785;
        public static final int VScrollScreenLayout_vssl_y_slide_ratio = 11786;
        /**
         * The Variant_ names take 11787 to 11791, between the VScrollScreenLayout_ and
         * VerticalRangeSeekBar_ values although they are written after both.
         */
        public static final int Variant_constraints = 11787;
        public static final int Variant_region_heightLessThan = 11788;
        public static final int Variant_region_heightMoreThan = 11789;
        public static final int Variant_region_widthLessThan = 11790;
        public static final int Variant_region_widthMoreThan = 11791;
        /**
         * View_ (11805 to 11809) precedes ViewBackgroundHelper_ (11810 to 11812), ViewPager2_
         * (11813) and ViewStubCompat_ (11814 to 11816).
         */
        public static final int View_android_focusable = 11805;
        public static final int View_android_theme = 11806;
        public static final int View_paddingEnd = 11807;
        public static final int View_paddingStart = 11808;
        public static final int View_theme = 11809;
        public static final int ViewBackgroundHelper_android_background = 11810;
        public static final int ViewBackgroundHelper_backgroundTint = 11811;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11812;
        public static final int ViewPager2_android_orientation = 11813;
        public static final int ViewStubCompat_android_id = 11814;
        public static final int ViewStubCompat_android_inflatedId = 11815;
        public static final int ViewStubCompat_android_layout = 11816;
        /**
         * Each WheelPicker_wheel_ value is 10139 above its attr.wheel_ twin, as 11817 is against
         * 1678.
         */
        public static final int WheelPicker_wheel_atmospheric = 11817;
        public static final int WheelPicker_wheel_curtain = 11818;
        public static final int WheelPicker_wheel_curtain_color = 11819;
        public static final int WheelPicker_wheel_curved = 11820;
        public static final int WheelPicker_wheel_cyclic = 11821;
        public static final int WheelPicker_wheel_data = 11822;
        public static final int WheelPicker_wheel_indicator = 11823;
        public static final int WheelPicker_wheel_indicator_color = 11824;
        public static final int WheelPicker_wheel_indicator_size = 11825;
        public static final int WheelPicker_wheel_item_align = 11826;
        public static final int WheelPicker_wheel_item_space = 11827;
        public static final int WheelPicker_wheel_item_text_color = 11828;
        public static final int WheelPicker_wheel_item_text_size = 11829;
        public static final int WheelPicker_wheel_maximum_width_text = 11830;
        public static final int WheelPicker_wheel_maximum_width_text_position = 11831;
        public static final int WheelPicker_wheel_same_width = 11832;
        public static final int WheelPicker_wheel_selected_item_position = 11833;
        public static final int WheelPicker_wheel_selected_item_text_color = 11834;
        public static final int WheelPicker_wheel_visible_item_count = 11835;
        /**
         * The WheelView_ names take 11836 to 11860. Because some wv_ names are left out here,
         * their distance to attr varies, as noted on attr.wv_autoFitTextSize.
         */
        public static final int WheelView_wv_autoFitTextSize = 11836;
        public static final int WheelView_wv_curved = 11837;
        public static final int WheelView_wv_curvedArcDirection = 11838;
        public static final int WheelView_wv_curvedArcDirectionFactor = 11839;
        public static final int WheelView_wv_curvedRefractRatio = 11840;
        public static final int WheelView_wv_cyclic = 11841;
        public static final int WheelView_wv_dividerColor = 11842;
        public static final int WheelView_wv_dividerHeight = 11843;
        public static final int WheelView_wv_dividerOffset = 11844;
        public static final int WheelView_wv_dividerPaddingForWrap = 11845;
        public static final int WheelView_wv_dividerType = 11846;
        public static final int WheelView_wv_drawSelectedRect = 11847;
        public static final int WheelView_wv_integerFormat = 11848;
        public static final int WheelView_wv_integerNeedFormat = 11849;
        public static final int WheelView_wv_lineSpacing = 11850;
        public static final int WheelView_wv_normalItemTextColor = 11851;
        public static final int WheelView_wv_refractRatio = 11852;
        public static final int WheelView_wv_selectedItemPosition = 11853;
        public static final int WheelView_wv_selectedItemTextColor = 11854;
        public static final int WheelView_wv_selectedRectColor = 11855;
        public static final int WheelView_wv_showDivider = 11856;
        public static final int WheelView_wv_textAlign = 11857;
        public static final int WheelView_wv_textBoundaryMargin = 11858;
        public static final int WheelView_wv_textSize = 11859;
        public static final int WheelView_wv_visibleItems = 11860;
        /**
         * The YearWheelView_ names take 11861 to 11863. Their attr counterparts wv_endYear,
         * wv_selectedYear and wv_startYear are 1726, 1738 and 1740.
         */
        public static final int YearWheelView_wv_endYear = 11861;
        public static final int YearWheelView_wv_selectedYear = 11862;
        public static final int YearWheelView_wv_startYear = 11863;
        /**
         * effect_FanCircleSeekBar_effect_circle_bg_color is 11864, the largest number in R2. It
         * comes last because its lower-case first letter sorts after every upper-case first letter
         * in styleable.
         */
        public static final int effect_FanCircleSeekBar_effect_circle_bg_color = 11864;
    }
}
