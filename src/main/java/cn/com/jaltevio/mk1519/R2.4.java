package cn.com.jaltevio.mk1519;

/**
 * Holder for int constants that are all public static final and set from literals, so they are
 * compile-time constants. Java copies such values into every class that reads them at compile
 * time. If a number here changes, those classes keep the old value until they are recompiled.
 */
public final class R2 {
    /**
     * Each name has the form Group_attribute, and each name has its own number. The shown values
     * cover 11497 through 11864 with none repeated or skipped: 368 names for 368 numbers. Because
     * they are constant expressions, they can be used as switch case labels and annotation
     * arguments, which non-final fields cannot. Any new entry has to take a number not already
     * used, or two names would match the same case.
     */
    public static final class styleable {
        /**
         * The first shown value is 11497. Within one group the numbers run upward in the same
         * order as the attribute names, so SearchView spans 11497 to 11511 with no gaps.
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
        public static final int SeekBarView_angle = 11512;
        public static final int SeekBarView_bgColor = 11513;
        public static final int SeekBarView_fillColor = 11514;
        public static final int SeekBarView_mLineHeight = 11515;
        public static final int SeekBarView_mRadius = 11516;
        public static final int SeekBarView_mRoundRectHeight = 11517;
        public static final int SeekBarView_mTextSize = 11518;
        public static final int SeekBarView_max = 11519;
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
        public static final int SideBar_A = 11530;
        public static final int SideBar_bigTextSize = 11531;
        public static final int SideBar_fontScale = 11532;
        public static final int SideBar_gapBetweenText = 11533;
        public static final int SideBar_openCount = 11534;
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
        public static final int Snackbar_snackbarButtonStyle = 11566;
        public static final int Snackbar_snackbarStyle = 11567;
        public static final int SnackbarLayout_actionTextColorAlpha = 11568;
        /**
         * SnackbarLayout_android_maxWidth (11569) and SearchView_android_maxWidth (11498) share an
         * attribute name but are different numbers. Code must use the constant of its own group.
         */
        public static final int SnackbarLayout_android_maxWidth = 11569;
        public static final int SnackbarLayout_animationMode = 11570;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11571;
        public static final int SnackbarLayout_elevation = 11572;
        public static final int SnackbarLayout_maxActionInlineWidth = 11573;
        public static final int Spinner_android_dropDownWidth = 11574;
        public static final int Spinner_android_entries = 11575;
        public static final int Spinner_android_popupBackground = 11576;
        public static final int Spinner_android_prompt = 11577;
        public static final int Spinner_popupTheme = 11578;
        /**
         * The same attribute name appears under State, Transition and ViewStubCompat as
         * android_id, with the values 11579, 11771 and 11814. Only the group prefix tells them
         * apart.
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
        public static final int TabGradientTextView_cy_textColorNormal = 11626;
        public static final int TabGradientTextView_cy_textColorSelected = 11627;
        public static final int TabItem_android_icon = 11628;
        public static final int TabItem_android_layout = 11629;
        public static final int TabItem_android_text = 11630;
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
         * TabLayoutMulti and TabLayoutScroll both declare cy_space_horizontal and
         * cy_space_vertical, but with different numbers (11657/11658 against 11659/11660).
         * Swapping one group's constant for the other's compiles fine but reads the wrong entry.
         */
        public static final int TabLayoutMulti_cy_scrollable = 11656;
        public static final int TabLayoutMulti_cy_space_horizontal = 11657;
        public static final int TabLayoutMulti_cy_space_vertical = 11658;
        public static final int TabLayoutScroll_cy_space_horizontal = 11659;
        public static final int TabLayoutScroll_cy_space_vertical = 11660;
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
        public static final int ThemeEnforcement_android_textAppearance = 11727;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11728;
        public static final int ThemeEnforcement_enforceTextAppearance = 11729;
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
        /**
         * Toolbar_popupTheme (11747) and Spinner_popupTheme (11578) are separate constants even
         * though the attribute names match.
         */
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
         * From here the numbers stop following the order of the lines. VerticalRangeSeekBar starts
         * at 11792, while the VScrollScreenLayout and Variant entries below it hold 11782 to
         * 11791. The numbers follow case-sensitive character order, where the uppercase S of "VS"
         * sorts before the lowercase a of "Va", and both sort before "Ve". The lines themselves
         * are in case-insensitive order. Do not work out a value from where its line sits.
         */
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation = 11792;
        public static final int VerticalRangeSeekBar_rsb_orientation = 11793;
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation = 11794;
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
         * These five values (11782 to 11786) come before every other V group in number order, even
         * though they are declared after the Vertical groups. This is the case-sensitive ordering
         * explained above.
         */
        public static final int VScrollScreenLayout_vssl_default_page_index = 11782;
        public static final int VScrollScreenLayout_vssl_flip_anim_time = 11783;
        public static final int VScrollScreenLayout_vssl_flip_ratio = 11784;
        public static final int VScrollScreenLayout_vssl_rebound_anim_time = 11785;
        public static final int VScrollScreenLayout_vssl_y_slide_ratio = 11786;
        /**
         * The Variant values 11787 to 11791 fill the gap between VScrollScreenLayout and
         * VerticalRangeSeekBar. After them, numbering picks up at 11805 with View.
         */
        public static final int Variant_constraints = 11787;
        public static final int Variant_region_heightLessThan = 11788;
        public static final int Variant_region_heightMoreThan = 11789;
        public static final int Variant_region_widthLessThan = 11790;
        public static final int Variant_region_widthMoreThan = 11791;
        /**
         * From View onward, line order and number order agree again, running upward to the last
         * entry.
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
         * WheelView and WheelPicker are separate groups with separate numbers. The wv_ part of an
         * attribute name does not make a group, so YearWheelView below has its own values.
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
         * YearWheelView reuses the wv_ attribute prefix of WheelView but gets new numbers, 11861
         * to 11863. Its constants cannot stand in for WheelView ones.
         */
        public static final int YearWheelView_wv_endYear = 11861;
        public static final int YearWheelView_wv_selectedYear = 11862;
        public static final int YearWheelView_wv_startYear = 11863;
        /**
         * The only group name that starts with a lowercase letter sorts after every uppercase one
         * in character order, so it takes the highest value, 11864. Under the case-sensitive
         * numbering, a new group starting with a lowercase letter would also land after the
         * uppercase groups.
         */
        public static final int effect_FanCircleSeekBar_effect_circle_bg_color = 11864;
    }
}
