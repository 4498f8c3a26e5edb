package cn.com.jaltevio.mk1519;

/**
 * R2 holds nothing but int constants, reached as R2.styleable.Name. Being final, R2 cannot be
 * subclassed to add or shadow names.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. Java copies the number into every class that reads it, so a changed value only
     * reaches a reader once that reader is recompiled. Being constants also lets these names serve
     * as switch case labels and annotation values.
     */
    public static final class styleable {

        // 子控件需要的属性
        public static final int ActionBarLayout_android_layout_gravity = 9915;
        // actionbar的属性
        public static final int ActionBar_background = 9886;
        /**
         * Across the whole class the values form one unbroken ascending run from 9886 to 10218,
         * one per field: 10218 - 9886 + 1 = 333 distinct numbers. Reusing a number would make two
         * names equal, and two equal case labels in one switch do not compile.
         */
        public static final int ActionBar_backgroundSplit = 9887;
        /**
         * Source order is not value order here. ActionBarLayout_android_layout_gravity is declared
         * above this group but holds 9915, the number right after this group's last entry, 9914.
         */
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
        /**
         * This group spans 9886 to 9914, 29 entries. The next number, 9915, belongs to the
         * ActionBarLayout field declared above the group.
         */
        public static final int ActionBar_titleTextStyle = 9914;
        // actionmenuitemview的属性
        public static final int ActionMenuItemView_android_minWidth = 9916;
        // actionmode里面的一些属性
        public static final int ActionMode_background = 9917;
        /**
         * The ActionMode names span 9917 to 9922, six values. ActionMode_background and
         * ActionBar_background are separate constants, 9917 and 9886.
         */
        public static final int ActionMode_backgroundSplit = 9918;
        public static final int ActionMode_closeItemLayout = 9919;
        public static final int ActionMode_height = 9920;
        public static final int ActionMode_subtitleTextStyle = 9921;
        public static final int ActionMode_titleTextStyle = 9922;
        /**
         * Only two ActivityChooserView entries exist, 9923 and 9924.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9923;
        public static final int ActivityChooserView_initialActivityCount = 9924;
        public static final int AlertDialog_android_layout = 9925;
        public static final int AlertDialog_buttonIconDimen = 9926;
        public static final int AlertDialog_buttonPanelSideLayout = 9927;
        public static final int AlertDialog_listItemLayout = 9928;
        public static final int AlertDialog_listLayout = 9929;
        public static final int AlertDialog_multiChoiceItemLayout = 9930;
        public static final int AlertDialog_showTitle = 9931;
        public static final int AlertDialog_singleChoiceItemLayout = 9932;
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
        /**
         * The AppBarLayout attributes span 9945 to 9952. AppBarLayout_elevation (9948) differs
         * from ActionBar_elevation (9898), BottomAppBar_elevation (10144) and
         * BottomNavigationView_elevation (10152). One attribute name under different prefixes gets
         * a different number each time, so these cannot stand in for one another.
         */
        public static final int AppBarLayout_android_keyboardNavigationCluster = 9946;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9947;
        public static final int AppBarLayout_elevation = 9948;
        public static final int AppBarLayout_expanded = 9949;
        public static final int AppBarLayout_liftOnScroll = 9950;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 9951;
        public static final int AppBarLayout_statusBarForeground = 9952;
        /**
         * The AppBarLayoutStates names (9953 to 9956) sit between the plain AppBarLayout block
         * (9945 to 9952) and the AppBarLayout_Layout block. Each prefix keeps its own contiguous
         * range.
         */
        public static final int AppBarLayoutStates_state_collapsed = 9953;
        public static final int AppBarLayoutStates_state_collapsible = 9954;
        public static final int AppBarLayoutStates_state_liftable = 9955;
        public static final int AppBarLayoutStates_state_lifted = 9956;
        //        布局属性:
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9957;
        /**
         * The AppBarLayout_Layout prefix holds only two values, 9957 and 9958. They follow the
         * state entries numerically, not the plain AppBarLayout ones.
         */
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9958;
        // imageview 的属性
        public static final int AppCompatImageView_android_src = 9959;
        /**
         * The AppCompatImageView group spans 9959 to 9962. AppCompatImageView_tint (9961) has no
         * other constant sharing its number.
         */
        public static final int AppCompatImageView_srcCompat = 9960;
        public static final int AppCompatImageView_tint = 9961;
        public static final int AppCompatImageView_tintMode = 9962;
        // seekbar的属性
        public static final int AppCompatSeekBar_android_thumb = 9963;
        /**
         * The AppCompatSeekBar group spans 9963 to 9966, four values.
         */
        public static final int AppCompatSeekBar_tickMark = 9964;
        public static final int AppCompatSeekBar_tickMarkTint = 9965;
        public static final int AppCompatSeekBar_tickMarkTintMode = 9966;
        /**
         * AppCompatTextHelper_android_textAppearance (9973) and
         * AppCompatTextView_android_textAppearance (9974) share an attribute name but are
         * adjacent, distinct numbers. Picking the wrong prefix gives the other group's value, not
         * an error.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 9967;
        public static final int AppCompatTextHelper_android_drawableEnd = 9968;
        public static final int AppCompatTextHelper_android_drawableLeft = 9969;
        public static final int AppCompatTextHelper_android_drawableRight = 9970;
        public static final int AppCompatTextHelper_android_drawableStart = 9971;
        public static final int AppCompatTextHelper_android_drawableTop = 9972;
        public static final int AppCompatTextHelper_android_textAppearance = 9973;
        public static final int AppCompatTextView_android_textAppearance = 9974;
        /**
         * The AppCompatTextView group spans 9974 to 9994, 21 values, with its
         * android_textAppearance entry first.
         */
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
         * This is the largest group: 9995 through 10121, 127 entries.
         * AppCompatTheme_homeAsUpIndicator (10066) is distinct from ActionBar_homeAsUpIndicator
         * (9901).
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
        /**
         * The two android_ entries, 10032 and 10033, sit in the middle of the AppCompatTheme group
         * in plain alphabetical order, not at its start.
         */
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
         * The ArcSeekBar attributes span 10122 to 10137, 16 values. arc_min (10126) follows
         * arc_max (10125) only because of alphabetical order, not because of any numeric relation
         * between the two.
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
         * The Badge group spans 10138 to 10142. Badge_backgroundColor (10138) is unrelated to the
         * backgroundTint constants below.
         */
        public static final int Badge_backgroundColor = 10138;
        public static final int Badge_badgeGravity = 10139;
        public static final int Badge_badgeTextColor = 10140;
        public static final int Badge_maxCharacterCount = 10141;
        public static final int Badge_number = 10142;
        /**
         * backgroundTint appears three times with three numbers: BottomAppBar 10143,
         * BottomNavigationView 10151 and BottomSheetBehavior_Layout 10164.
         */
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
         * The BottomSheetBehavior_Layout group spans 10163 to 10173, 11 values.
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
         * The BubbleLayout group spans 10174 to 10195, 22 values. BubbleLayout_shadowColor and
         * BubbleLayout_shadowRadius (10192 and 10193) are separate from
         * ArcSeekBar_arc_shadow_radius (10130).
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
        /**
         * The BubbleScroller names repeat the word in the attribute part,
         * bubbleScroller_highlightColor and so on. The field names must be used exactly as
         * written. The group spans 10196 to 10199.
         */
        public static final int BubbleScroller_bubbleScroller_highlightColor = 10196;
        public static final int BubbleScroller_bubbleScroller_highlightSize = 10197;
        public static final int BubbleScroller_bubbleScroller_textColor = 10198;
        public static final int BubbleScroller_bubbleScroller_textSize = 10199;
        public static final int ButtonBarLayout_allowStacking = 10200;
        /**
         * The CameraView group spans 10201 to 10205. CameraView_scaleType (10205) has no
         * counterpart elsewhere in this class.
         */
        public static final int CameraView_captureMode = 10201;
        public static final int CameraView_flash = 10202;
        public static final int CameraView_lensFacing = 10203;
        public static final int CameraView_pinchToZoomEnabled = 10204;
        public static final int CameraView_scaleType = 10205;
        /**
         * The CardView group spans 10206 to 10218. CardView_android_minWidth (10207) and
         * ActionMenuItemView_android_minWidth (9916) are distinct.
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
        /**
         * 10218 is the highest value in the class, so under the current run 10219 is the next
         * unused number.
         */
        public static final int CardView_contentPaddingTop = 10218;
    }
}
