package cn.jaltevio.smarthome;

/**
 * Every field below is static final with a literal initializer, which makes it a compile-time
 * constant. Javac copies the number into each class that reads it, so a changed value here does
 * not reach callers that are already compiled until they are rebuilt. Being constants, these
 * values are also allowed as switch case labels and annotation arguments.
 */
public final class R2 {

    public static final class styleable {

        /**
         * The entries run from 10329 to 10685 with no gap and no repeat: 357 fields carry 357
         * distinct values. Each name prefix owns one unbroken run; for example, RangeSeekBar_
         * takes 10329 and 10330, and RecycleListView_ takes 10331 and 10332. Values keep climbing
         * across prefixes and never restart at zero. A single value therefore says nothing about
         * its position within its own prefix.
         */
        public static final int RangeSeekBar_rsb_tick_mark_text_margin = 10329;
        public static final int RangeSeekBar_rsb_tick_mark_text_size = 10330;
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 10345;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10346;
        /**
         * A shared suffix never means a shared value. SearchView_android_focusable is 10347, while
         * View_android_focusable is 10657. A constant from one prefix cannot stand in for the
         * same-named constant of another.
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
        /**
         * SearchView_ covers 10347 to 10363, 17 entries. SeekBarView_ starts at 10364.
         */
        public static final int SearchView_submitBackground = 10361;
        public static final int SearchView_suggestionRowLayout = 10362;
        public static final int SearchView_voiceIcon = 10363;
        public static final int SeekBarView_angle = 10364;
        public static final int SeekBarView_bgColor = 10365;
        public static final int SeekBarView_fillColor = 10366;
        public static final int SeekBarView_mLineHeight = 10367;
        public static final int SeekBarView_mRadius = 10368;
        public static final int SeekBarView_mRoundRectHeight = 10369;
        public static final int SeekBarView_mTextSize = 10370;
        public static final int SeekBarView_max = 10371;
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
        public static final int SideBar_A = 10382;
        public static final int SideBar_bigTextSize = 10383;
        public static final int SideBar_fontScale = 10384;
        public static final int SideBar_gapBetweenText = 10385;
        public static final int SideBar_openCount = 10386;
        /**
         * SimpleDraweeView_ covers 10387 to 10417, 31 entries. The Snackbar_ run begins at the
         * very next value, 10418.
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
         * Declaration order and value order part here. The SnackbarLayout_ entries (10420 to
         * 10425) are listed above the Snackbar_ entries (10418 and 10419). Code that walks these
         * fields in declaration order must not expect the values to rise.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 10420;
        public static final int SnackbarLayout_android_maxWidth = 10421;
        public static final int SnackbarLayout_animationMode = 10422;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10423;
        public static final int SnackbarLayout_elevation = 10424;
        public static final int SnackbarLayout_maxActionInlineWidth = 10425;
        public static final int Snackbar_snackbarButtonStyle = 10418;
        public static final int Snackbar_snackbarStyle = 10419;
        public static final int Spinner_android_dropDownWidth = 10426;
        public static final int Spinner_android_entries = 10427;
        public static final int Spinner_android_popupBackground = 10428;
        public static final int Spinner_android_prompt = 10429;
        public static final int Spinner_popupTheme = 10430;
        /**
         * Declaration order breaks here as well. StateListDrawableItem_android_drawable (10439)
         * comes first and State_ (10431, 10432) comes last. By value the order is State_, then
         * StateListDrawable_ (10433 to 10438), then StateListDrawableItem_, then StateSet_
         * (10440).
         */
        public static final int StateListDrawableItem_android_drawable = 10439;
        public static final int StateListDrawable_android_constantSize = 10433;
        public static final int StateListDrawable_android_dither = 10434;
        public static final int StateListDrawable_android_enterFadeDuration = 10435;
        public static final int StateListDrawable_android_exitFadeDuration = 10436;
        public static final int StateListDrawable_android_variablePadding = 10437;
        public static final int StateListDrawable_android_visible = 10438;
        public static final int StateSet_defaultState = 10440;
        /**
         * State_android_id is 10431, while Transition_android_id is 10623 and
         * ViewStubCompat_android_id is 10666. Each prefix needs its own id constant.
         */
        public static final int State_android_id = 10431;
        public static final int State_constraints = 10432;
        /**
         * SwitchButton_ covers 10441 to 10462, 22 entries. SwitchCompat_ starts at 10463.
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
        public static final int TabGradientTextView_cy_textColorNormal = 10478;
        public static final int TabGradientTextView_cy_textColorSelected = 10479;
        public static final int TabItem_android_icon = 10480;
        public static final int TabItem_android_layout = 10481;
        public static final int TabItem_android_text = 10482;
        /**
         * TabLayout_ runs from 10483 to 10507, and TabLayoutMulti_ continues at 10508. For this
         * pair, declaration order and value order agree.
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
        public static final int TabLayoutMulti_cy_scrollable = 10508;
        public static final int TabLayoutMulti_cy_space_horizontal = 10509;
        public static final int TabLayoutMulti_cy_space_vertical = 10510;
        /**
         * TabLayoutScroll_cy_space_horizontal is 10511, not 10509, which is the value of
         * TabLayoutMulti_cy_space_horizontal. Swapping one for the other still compiles but names
         * a different entry.
         */
        public static final int TabLayoutScroll_cy_space_horizontal = 10511;
        public static final int TabLayoutScroll_cy_space_vertical = 10512;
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
         * TextInputLayout_ is the longest run, with 50 entries from 10529 to 10578.
         * ThemeEnforcement_ follows directly at 10579.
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
        public static final int ThemeEnforcement_android_textAppearance = 10579;
        public static final int ThemeEnforcement_enforceMaterialTheme = 10580;
        public static final int ThemeEnforcement_enforceTextAppearance = 10581;
        /**
         * Toolbar_ covers 10582 to 10611, 30 entries. Transform_ follows at 10612.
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
        public static final int VScrollScreenLayout_vssl_default_page_index = 10634;
        public static final int VScrollScreenLayout_vssl_flip_anim_time = 10635;
        public static final int VScrollScreenLayout_vssl_flip_ratio = 10636;
        public static final int VScrollScreenLayout_vssl_rebound_anim_time = 10637;
        public static final int VScrollScreenLayout_vssl_y_slide_ratio = 10638;
        public static final int Variant_constraints = 10639;
        public static final int Variant_region_heightLessThan = 10640;
        public static final int Variant_region_heightMoreThan = 10641;
        public static final int Variant_region_widthLessThan = 10642;
        public static final int Variant_region_widthMoreThan = 10643;
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation = 10644;
        public static final int VerticalRangeSeekBar_rsb_orientation = 10645;
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation = 10646;
        public static final int VerticalSeekBar_seekBarRotation = 10647;
        public static final int VerticalTextView_charSpacingExtra = 10648;
        public static final int VerticalTextView_lineSpacingExtra = 10649;
        public static final int VerticalTextView_showActionMenu = 10650;
        public static final int VerticalTextView_textHeightLightColor = 10651;
        public static final int VerticalTextView_textLeftToRight = 10652;
        public static final int VerticalTextView_underLineColor = 10653;
        public static final int VerticalTextView_underLineText = 10654;
        public static final int VerticalTextView_underLineWidth = 10655;
        public static final int VerticalTextView_underlineOffset = 10656;
        /**
         * View_ takes 10657 to 10661, and ViewBackgroundHelper_ starts at 10662. As with
         * TabLayout_, declaration order and value order agree here, unlike the Snackbar and State
         * groups.
         */
        public static final int View_android_focusable = 10657;
        public static final int View_android_theme = 10658;
        public static final int View_paddingEnd = 10659;
        public static final int View_paddingStart = 10660;
        public static final int View_theme = 10661;
        public static final int ViewBackgroundHelper_android_background = 10662;
        public static final int ViewBackgroundHelper_backgroundTint = 10663;
        public static final int ViewBackgroundHelper_backgroundTintMode = 10664;
        public static final int ViewPager2_android_orientation = 10665;
        public static final int ViewStubCompat_android_id = 10666;
        public static final int ViewStubCompat_android_inflatedId = 10667;
        public static final int ViewStubCompat_android_layout = 10668;
        /**
         * WheelPicker_ closes the range at 10685 with 17 entries, starting at 10669. Keeping the
         * range dense means the next free value is 10686. Adding an entry inside any run would
         * shift every later value, and because the values are inlined, every reader would have to
         * be rebuilt.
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
}
