package cn.jaltevio.mk1517;

// Holds the nested styleable class, which carries the integer constants for view attribute arrays.
public final class R2 {
    /**
     * Each constant is a static final int set from a literal, so Java copies its value into every
     * class that references it when that class is compiled. A changed value here reaches those
     * classes only after they are recompiled. Because these are constant expressions, the names
     * can also be used where Java demands one, such as switch case labels and annotation
     * arguments; a non-constant replacement would break those uses. No two names in this class
     * share a value, and every group below occupies its own unbroken range.
     */
    public static final class styleable {
        /**
         * Declarations are sorted by name in character order, and '_' sorts after capital letters,
         * so this ActionBarLayout entry comes before the ActionBar_ group. Its value, 0x13dd,
         * comes directly after the last ActionBar_ value (0x13dc). Declaration order is therefore
         * not value order, and nothing here should assume that the next line holds the next
         * number.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x000013dd;
        /**
         * The ActionBar_ group runs from 0x13c0 to 0x13dc: 0x13dc - 0x13c0 = 0x1c = 28, plus one
         * gives 29 consecutive values, in the same order as the names.
         */
        public static final int ActionBar_background = 0x000013c0;
        public static final int ActionBar_backgroundSplit = 0x000013c1;
        public static final int ActionBar_backgroundStacked = 0x000013c2;
        public static final int ActionBar_contentInsetEnd = 0x000013c3;
        public static final int ActionBar_contentInsetEndWithActions = 0x000013c4;
        public static final int ActionBar_contentInsetLeft = 0x000013c5;
        public static final int ActionBar_contentInsetRight = 0x000013c6;
        public static final int ActionBar_contentInsetStart = 0x000013c7;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x000013c8;
        public static final int ActionBar_customNavigationLayout = 0x000013c9;
        public static final int ActionBar_displayOptions = 0x000013ca;
        public static final int ActionBar_divider = 0x000013cb;
        /**
         * The suffix elevation also appears under AppBarLayout (0x13fe), BottomAppBar (0x14b0) and
         * BottomNavigationView (0x14b8). Each constant belongs to its own group, so using another
         * group's constant for the same attribute name yields a different number.
         */
        public static final int ActionBar_elevation = 0x000013cc;
        public static final int ActionBar_height = 0x000013cd;
        public static final int ActionBar_hideOnContentScroll = 0x000013ce;
        /**
         * AppCompatTheme_homeAsUpIndicator has the same suffix but the value 0x1472, so the two
         * are not interchangeable.
         */
        public static final int ActionBar_homeAsUpIndicator = 0x000013cf;
        public static final int ActionBar_homeLayout = 0x000013d0;
        public static final int ActionBar_icon = 0x000013d1;
        public static final int ActionBar_indeterminateProgressStyle = 0x000013d2;
        public static final int ActionBar_itemPadding = 0x000013d3;
        public static final int ActionBar_logo = 0x000013d4;
        public static final int ActionBar_navigationMode = 0x000013d5;
        public static final int ActionBar_popupTheme = 0x000013d6;
        public static final int ActionBar_progressBarPadding = 0x000013d7;
        public static final int ActionBar_progressBarStyle = 0x000013d8;
        public static final int ActionBar_subtitle = 0x000013d9;
        public static final int ActionBar_subtitleTextStyle = 0x000013da;
        public static final int ActionBar_title = 0x000013db;
        public static final int ActionBar_titleTextStyle = 0x000013dc;
        /**
         * This value, 0x13de, follows ActionBarLayout_android_layout_gravity (0x13dd), which is
         * declared earlier by name but sits between ActionBar_ and this entry by value.
         */
        public static final int ActionMenuItemView_android_minWidth = 0x000013de;
        public static final int ActionMode_background = 0x000013df;
        public static final int ActionMode_backgroundSplit = 0x000013e0;
        public static final int ActionMode_closeItemLayout = 0x000013e1;
        public static final int ActionMode_height = 0x000013e2;
        public static final int ActionMode_subtitleTextStyle = 0x000013e3;
        public static final int ActionMode_titleTextStyle = 0x000013e4;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000013e5;
        public static final int ActivityChooserView_initialActivityCount = 0x000013e6;
        public static final int AlertDialog_android_layout = 0x000013e7;
        public static final int AlertDialog_buttonIconDimen = 0x000013e8;
        public static final int AlertDialog_buttonPanelSideLayout = 0x000013e9;
        public static final int AlertDialog_listItemLayout = 0x000013ea;
        public static final int AlertDialog_listLayout = 0x000013eb;
        public static final int AlertDialog_multiChoiceItemLayout = 0x000013ec;
        public static final int AlertDialog_showTitle = 0x000013ed;
        public static final int AlertDialog_singleChoiceItemLayout = 0x000013ee;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x000013ef;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x000013f0;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x000013f1;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000013f2;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000013f3;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000013f4;
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000013f5;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000013f6;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000013f7;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000013f8;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000013f9;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000013fa;
        /**
         * AppBarLayoutStates sorts before AppBarLayout_ because 'S' precedes '_'. By value the
         * order is different: the plain AppBarLayout_ group takes 0x13fb to 0x1402, these four
         * states take 0x1403 to 0x1406, and AppBarLayout_Layout_ takes 0x1407 and 0x1408.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x00001403;
        public static final int AppBarLayoutStates_state_collapsible = 0x00001404;
        public static final int AppBarLayoutStates_state_liftable = 0x00001405;
        public static final int AppBarLayoutStates_state_lifted = 0x00001406;
        /**
         * "AppBarLayout_Layout_" sorts before "AppBarLayout_android_" because uppercase 'L'
         * precedes lowercase 'a'. These two values are nevertheless the highest of the three
         * AppBarLayout groups.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x00001407;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00001408;
        /**
         * The plain AppBarLayout_ group starts at 0x13fb, directly after
         * AnimatedStateListDrawableTransition_android_toId (0x13fa), and ends at 0x1402 with
         * statusBarForeground: 8 values.
         */
        public static final int AppBarLayout_android_background = 0x000013fb;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x000013fc;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x000013fd;
        /**
         * This elevation (0x13fe) differs from ActionBar_elevation (0x13cc), even though the
         * attribute name is the same.
         */
        public static final int AppBarLayout_elevation = 0x000013fe;
        public static final int AppBarLayout_expanded = 0x000013ff;
        public static final int AppBarLayout_liftOnScroll = 0x00001400;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x00001401;
        public static final int AppBarLayout_statusBarForeground = 0x00001402;
        public static final int AppCompatImageView_android_src = 0x00001409;
        public static final int AppCompatImageView_srcCompat = 0x0000140a;
        public static final int AppCompatImageView_tint = 0x0000140b;
        public static final int AppCompatImageView_tintMode = 0x0000140c;
        public static final int AppCompatSeekBar_android_thumb = 0x0000140d;
        public static final int AppCompatSeekBar_tickMark = 0x0000140e;
        public static final int AppCompatSeekBar_tickMarkTint = 0x0000140f;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x00001410;
        public static final int AppCompatTextHelper_android_drawableBottom = 0x00001411;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x00001412;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00001413;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00001414;
        public static final int AppCompatTextHelper_android_drawableStart = 0x00001415;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00001416;
        /**
         * AppCompatTextHelper_android_textAppearance (0x1417) and
         * AppCompatTextView_android_textAppearance (0x1418) differ by one. They carry the same
         * attribute name but belong to different groups, so swapping them yields the neighbouring
         * entry's value.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 0x00001417;
        public static final int AppCompatTextView_android_textAppearance = 0x00001418;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x00001419;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x0000141a;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x0000141b;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x0000141c;
        public static final int AppCompatTextView_autoSizeTextType = 0x0000141d;
        public static final int AppCompatTextView_drawableBottomCompat = 0x0000141e;
        public static final int AppCompatTextView_drawableEndCompat = 0x0000141f;
        public static final int AppCompatTextView_drawableLeftCompat = 0x00001420;
        public static final int AppCompatTextView_drawableRightCompat = 0x00001421;
        public static final int AppCompatTextView_drawableStartCompat = 0x00001422;
        public static final int AppCompatTextView_drawableTint = 0x00001423;
        public static final int AppCompatTextView_drawableTintMode = 0x00001424;
        public static final int AppCompatTextView_drawableTopCompat = 0x00001425;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x00001426;
        public static final int AppCompatTextView_fontFamily = 0x00001427;
        public static final int AppCompatTextView_fontVariationSettings = 0x00001428;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00001429;
        public static final int AppCompatTextView_lineHeight = 0x0000142a;
        public static final int AppCompatTextView_textAllCaps = 0x0000142b;
        public static final int AppCompatTextView_textLocale = 0x0000142c;
        /**
         * AppCompatTheme is the largest group: 0x142d to 0x14a9, and 0x14a9 - 0x142d = 0x7c = 124,
         * plus one gives 125 values. Names and values run in the same order throughout.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x0000142d;
        public static final int AppCompatTheme_actionBarItemBackground = 0x0000142e;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x0000142f;
        public static final int AppCompatTheme_actionBarSize = 0x00001430;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x00001431;
        public static final int AppCompatTheme_actionBarStyle = 0x00001432;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x00001433;
        public static final int AppCompatTheme_actionBarTabStyle = 0x00001434;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x00001435;
        public static final int AppCompatTheme_actionBarTheme = 0x00001436;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x00001437;
        public static final int AppCompatTheme_actionButtonStyle = 0x00001438;
        public static final int AppCompatTheme_actionDropDownStyle = 0x00001439;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x0000143a;
        public static final int AppCompatTheme_actionMenuTextColor = 0x0000143b;
        public static final int AppCompatTheme_actionModeBackground = 0x0000143c;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x0000143d;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x0000143e;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x0000143f;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x00001440;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x00001441;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x00001442;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x00001443;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x00001444;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x00001445;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x00001446;
        public static final int AppCompatTheme_actionModeStyle = 0x00001447;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x00001448;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x00001449;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x0000144a;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x0000144b;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x0000144c;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x0000144d;
        public static final int AppCompatTheme_alertDialogStyle = 0x0000144e;
        public static final int AppCompatTheme_alertDialogTheme = 0x0000144f;
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x00001450;
        public static final int AppCompatTheme_android_windowIsFloating = 0x00001451;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00001452;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00001453;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x00001454;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x00001455;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x00001456;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x00001457;
        public static final int AppCompatTheme_buttonBarStyle = 0x00001458;
        public static final int AppCompatTheme_buttonStyle = 0x00001459;
        public static final int AppCompatTheme_buttonStyleSmall = 0x0000145a;
        public static final int AppCompatTheme_checkboxStyle = 0x0000145b;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x0000145c;
        public static final int AppCompatTheme_colorAccent = 0x0000145d;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x0000145e;
        public static final int AppCompatTheme_colorButtonNormal = 0x0000145f;
        public static final int AppCompatTheme_colorControlActivated = 0x00001460;
        public static final int AppCompatTheme_colorControlHighlight = 0x00001461;
        public static final int AppCompatTheme_colorControlNormal = 0x00001462;
        public static final int AppCompatTheme_colorError = 0x00001463;
        public static final int AppCompatTheme_colorPrimary = 0x00001464;
        public static final int AppCompatTheme_colorPrimaryDark = 0x00001465;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x00001466;
        public static final int AppCompatTheme_controlBackground = 0x00001467;
        public static final int AppCompatTheme_dialogCornerRadius = 0x00001468;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x00001469;
        public static final int AppCompatTheme_dialogTheme = 0x0000146a;
        public static final int AppCompatTheme_dividerHorizontal = 0x0000146b;
        public static final int AppCompatTheme_dividerVertical = 0x0000146c;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x0000146d;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x0000146e;
        public static final int AppCompatTheme_editTextBackground = 0x0000146f;
        public static final int AppCompatTheme_editTextColor = 0x00001470;
        public static final int AppCompatTheme_editTextStyle = 0x00001471;
        /**
         * This homeAsUpIndicator (0x1472) differs from ActionBar_homeAsUpIndicator (0x13cf).
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00001472;
        public static final int AppCompatTheme_imageButtonStyle = 0x00001473;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x00001474;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x00001475;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x00001476;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x00001477;
        public static final int AppCompatTheme_listMenuViewStyle = 0x00001478;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x00001479;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x0000147a;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x0000147b;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x0000147c;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x0000147d;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x0000147e;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x0000147f;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x00001480;
        public static final int AppCompatTheme_panelBackground = 0x00001481;
        public static final int AppCompatTheme_panelMenuListTheme = 0x00001482;
        public static final int AppCompatTheme_panelMenuListWidth = 0x00001483;
        public static final int AppCompatTheme_popupMenuStyle = 0x00001484;
        public static final int AppCompatTheme_popupWindowStyle = 0x00001485;
        public static final int AppCompatTheme_radioButtonStyle = 0x00001486;
        public static final int AppCompatTheme_ratingBarStyle = 0x00001487;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x00001488;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x00001489;
        public static final int AppCompatTheme_searchViewStyle = 0x0000148a;
        public static final int AppCompatTheme_seekBarStyle = 0x0000148b;
        public static final int AppCompatTheme_selectableItemBackground = 0x0000148c;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x0000148d;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x0000148e;
        public static final int AppCompatTheme_spinnerStyle = 0x0000148f;
        public static final int AppCompatTheme_switchStyle = 0x00001490;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x00001491;
        public static final int AppCompatTheme_textAppearanceListItem = 0x00001492;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00001493;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x00001494;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x00001495;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00001496;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x00001497;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x00001498;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x00001499;
        public static final int AppCompatTheme_textColorSearchUrl = 0x0000149a;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x0000149b;
        public static final int AppCompatTheme_toolbarStyle = 0x0000149c;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x0000149d;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x0000149e;
        public static final int AppCompatTheme_viewInflaterClass = 0x0000149f;
        public static final int AppCompatTheme_windowActionBar = 0x000014a0;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x000014a1;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x000014a2;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x000014a3;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x000014a4;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x000014a5;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x000014a6;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x000014a7;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x000014a8;
        public static final int AppCompatTheme_windowNoTitle = 0x000014a9;
        /**
         * The Badge_ group starts at 0x14aa, directly after AppCompatTheme_windowNoTitle (0x14a9),
         * and holds 5 values.
         */
        public static final int Badge_backgroundColor = 0x000014aa;
        public static final int Badge_badgeGravity = 0x000014ab;
        public static final int Badge_badgeTextColor = 0x000014ac;
        public static final int Badge_maxCharacterCount = 0x000014ad;
        public static final int Badge_number = 0x000014ae;
        /**
         * backgroundTint also appears under BottomNavigationView (0x14b7) and
         * BottomSheetBehavior_Layout (0x14c4), each with its own value. The BottomAppBar_ group
         * spans 0x14af to 0x14b6, 8 values.
         */
        public static final int BottomAppBar_backgroundTint = 0x000014af;
        /**
         * This elevation, 0x14b0, differs from every other group's elevation constant.
         */
        public static final int BottomAppBar_elevation = 0x000014b0;
        public static final int BottomAppBar_fabAlignmentMode = 0x000014b1;
        public static final int BottomAppBar_fabAnimationMode = 0x000014b2;
        public static final int BottomAppBar_fabCradleMargin = 0x000014b3;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x000014b4;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x000014b5;
        public static final int BottomAppBar_hideOnScroll = 0x000014b6;
        /**
         * The BottomNavigationView_ group spans 0x14b7 to 0x14c2, 12 values, starting right after
         * BottomAppBar_hideOnScroll (0x14b6).
         */
        public static final int BottomNavigationView_backgroundTint = 0x000014b7;
        public static final int BottomNavigationView_elevation = 0x000014b8;
        public static final int BottomNavigationView_itemBackground = 0x000014b9;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x000014ba;
        public static final int BottomNavigationView_itemIconSize = 0x000014bb;
        public static final int BottomNavigationView_itemIconTint = 0x000014bc;
        public static final int BottomNavigationView_itemRippleColor = 0x000014bd;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x000014be;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x000014bf;
        public static final int BottomNavigationView_itemTextColor = 0x000014c0;
        public static final int BottomNavigationView_labelVisibilityMode = 0x000014c1;
        public static final int BottomNavigationView_menu = 0x000014c2;
        /**
         * No plain BottomSheetBehavior_ group is declared, so the _Layout_ names sort only among
         * themselves and their values stay in name order: 0x14c3 to 0x14cd, 11 values.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x000014c3;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x000014c4;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x000014c5;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x000014c6;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x000014c7;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x000014c8;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x000014c9;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x000014ca;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x000014cb;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x000014cc;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x000014cd;
        /**
         * The BubbleLayout_ group spans 0x14ce to 0x14e3: 0x15 = 21, plus one gives 22 values, in
         * name order.
         */
        public static final int BubbleLayout_bubbleArrowDownLeftRadius = 0x000014ce;
        public static final int BubbleLayout_bubbleArrowDownRightRadius = 0x000014cf;
        public static final int BubbleLayout_bubbleArrowTopLeftRadius = 0x000014d0;
        public static final int BubbleLayout_bubbleArrowTopRightRadius = 0x000014d1;
        public static final int BubbleLayout_bubbleBgRes = 0x000014d2;
        public static final int BubbleLayout_bubbleBorderColor = 0x000014d3;
        public static final int BubbleLayout_bubbleBorderSize = 0x000014d4;
        public static final int BubbleLayout_bubbleColor = 0x000014d5;
        public static final int BubbleLayout_bubbleLeftDownRadius = 0x000014d6;
        public static final int BubbleLayout_bubbleLeftTopRadius = 0x000014d7;
        public static final int BubbleLayout_bubblePadding = 0x000014d8;
        public static final int BubbleLayout_bubbleRadius = 0x000014d9;
        public static final int BubbleLayout_bubbleRightDownRadius = 0x000014da;
        public static final int BubbleLayout_bubbleRightTopRadius = 0x000014db;
        public static final int BubbleLayout_lookAt = 0x000014dc;
        public static final int BubbleLayout_lookLength = 0x000014dd;
        public static final int BubbleLayout_lookPosition = 0x000014de;
        public static final int BubbleLayout_lookWidth = 0x000014df;
        public static final int BubbleLayout_shadowColor = 0x000014e0;
        public static final int BubbleLayout_shadowRadius = 0x000014e1;
        public static final int BubbleLayout_shadowX = 0x000014e2;
        public static final int BubbleLayout_shadowY = 0x000014e3;
        /**
         * This single entry, 0x14e4, sits between BubbleLayout_shadowY (0x14e3) and the CardView_
         * group.
         */
        public static final int ButtonBarLayout_allowStacking = 0x000014e4;
        /**
         * The CardView_ group spans 0x14e5 to 0x14f1: 0xc = 12, plus one gives 13 values.
         */
        public static final int CardView_android_minHeight = 0x000014e5;
        public static final int CardView_android_minWidth = 0x000014e6;
        public static final int CardView_cardBackgroundColor = 0x000014e7;
        public static final int CardView_cardCornerRadius = 0x000014e8;
        public static final int CardView_cardElevation = 0x000014e9;
        public static final int CardView_cardMaxElevation = 0x000014ea;
        public static final int CardView_cardPreventCornerOverlap = 0x000014eb;
        public static final int CardView_cardUseCompatPadding = 0x000014ec;
        public static final int CardView_contentPadding = 0x000014ed;
        public static final int CardView_contentPaddingBottom = 0x000014ee;
        public static final int CardView_contentPaddingLeft = 0x000014ef;
        public static final int CardView_contentPaddingRight = 0x000014f0;
        public static final int CardView_contentPaddingTop = 0x000014f1;
        /**
         * ChipGroup sorts before Chip_ because 'G' precedes '_'. Its values, 0x151a to 0x151f, lie
         * above every Chip_ value declared here, the highest of which is Chip_chipIconTint
         * (0x1501).
         */
        public static final int ChipGroup_checkedChip = 0x0000151a;
        public static final int ChipGroup_chipSpacing = 0x0000151b;
        public static final int ChipGroup_chipSpacingHorizontal = 0x0000151c;
        public static final int ChipGroup_chipSpacingVertical = 0x0000151d;
        public static final int ChipGroup_singleLine = 0x0000151e;
        public static final int ChipGroup_singleSelection = 0x0000151f;
        /**
         * The Chip_ group starts at 0x14f2, directly after CardView_contentPaddingTop (0x14f1),
         * and runs in name order to 0x1501.
         */
        public static final int Chip_android_checkable = 0x000014f2;
        public static final int Chip_android_ellipsize = 0x000014f3;
        public static final int Chip_android_maxWidth = 0x000014f4;
        public static final int Chip_android_text = 0x000014f5;
        public static final int Chip_android_textAppearance = 0x000014f6;
        public static final int Chip_android_textColor = 0x000014f7;
        public static final int Chip_checkedIcon = 0x000014f8;
        public static final int Chip_checkedIconEnabled = 0x000014f9;
        public static final int Chip_checkedIconVisible = 0x000014fa;
        public static final int Chip_chipBackgroundColor = 0x000014fb;
        public static final int Chip_chipCornerRadius = 0x000014fc;
        public static final int Chip_chipEndPadding = 0x000014fd;
        public static final int Chip_chipIcon = 0x000014fe;
        public static final int Chip_chipIconEnabled = 0x000014ff;
        public static final int Chip_chipIconSize = 0x00001500;
        public static final int Chip_chipIconTint = 0x00001501;
    }
}
