package cn.com.jaltevio.mk1519;

/**
 * Every field in the nested groups is a static final int set from a literal, so each one is a
 * compile-time constant. Java copies such values into every class that reads them when that class
 * is compiled. Changing a number here has no effect on callers that are already compiled until
 * they are compiled again. The same property is what lets these names be used as case labels in a
 * switch or as annotation values.
 */
public final class R2 {
  /**
   * Values in this group run from 158 to 617 with no gaps, one per field, in the same order as the
   * field names. That order is plain character-code order, not dictionary order. Every name that
   * starts with an upper-case letter comes before every name that starts with a lower-case one. An
   * underscore sorts after the upper-case letters but before the lower-case ones. Adding, removing
   * or renaming a field keeps this pattern only if every number after it is shifted to match, and
   * nothing in the class checks that.
   */
  public static final class attr {
    /**
     * This name comes first in character-code order, so it takes the lowest number in the group,
     * 158.
     */
    public static final int A=158;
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
     * This is the first lower-case name in the group. It continues at 191, directly after
     * RMRoundMenuStrokeSize at 190, because all names with an upper-case first letter sort ahead
     * of it.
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
     * arcMode takes 244, ahead of arc_border_color at 245. After the shared prefix "arc", 'M' has
     * code 77 and '_' has code 95, so 'M' sorts first.
     */
    public static final int arcMode=244;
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
    public static final int color=409;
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
    public static final int constraintSet=432;
    public static final int constraintSetEnd=433;
    public static final int constraintSetStart=434;
    /**
     * This follows the same rule. constraintSetStart (434) comes first because 'S' (83) sorts
     * before '_' (95). constraints (436) comes next because '_' sorts before 's' (115).
     */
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
     * This is the highest value in attr. The next number used by these groups is 1759, at the
     * start of bool.
     */
    public static final int font=617;
  }

  /**
   * This group holds eight fields numbered 1759 to 1766. The range does not overlap 158–617 in
   * attr or 2440–2469 in color, so a bare int value from these three groups points back to exactly
   * one field.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=1759;
    public static final int abc_allow_stacked_button_bar=1760;
    public static final int abc_config_actionMenuItemAllCaps=1761;
    public static final int abc_config_closeDialogWhenTouchOutside=1762;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1763;
    public static final int default_has_core_menu=1764;
    public static final int default_is_draw_line_to_center=1765;
    public static final int mtrl_btn_textappearance_all_caps=1766;
  }

  /**
   * This group holds thirty fields numbered 2440 to 2469, following the same character-code order
   * of names as the other groups.
   */
  public static final class color {
    public static final int ucrop_color_widget_text=2440;
    public static final int ucrop_scale_text_view_selector=2441;
    public static final int upsdk_blue_text_007dff=2442;
    public static final int upsdk_category_button_select_pressed=2443;
    public static final int upsdk_white=2444;
    public static final int viewfinder_mask=2445;
    public static final int white=2446;
    public static final int white_10=2447;
    public static final int white_20=2448;
    /**
     * Digits are compared as characters, not as numbers. So white_3 (2449) comes after white_20
     * (2448) and before white_30 (2450). In the same way, white_5 follows white_40 and white_6
     * follows white_50.
     */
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
    public static final int yellow=2459;
    public static final int zxing_custom_possible_result_points=2460;
    public static final int zxing_custom_result_view=2461;
    public static final int zxing_custom_viewfinder_laser=2462;
    public static final int zxing_custom_viewfinder_mask=2463;
    public static final int zxing_possible_result_points=2464;
    public static final int zxing_result_view=2465;
    public static final int zxing_status_text=2466;
    public static final int zxing_transparent=2467;
    public static final int zxing_viewfinder_laser=2468;
    public static final int zxing_viewfinder_mask=2469;
  }
}
