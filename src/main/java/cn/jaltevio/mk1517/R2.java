/*
 * Declares int resource identifiers, grouped by kind into public static nested classes for
 * styleables, styles, drawables, view ids, attributes, booleans and colors, with no methods and no
 * changing state. Every field is static final with a literal initializer, which makes it a
 * compile-time constant: the compiler copies the number into each class that names it, so a
 * changed value only reaches callers once they are recompiled. Constants can also serve as switch
 * case labels, for example over a view's id. Each nested class uses its own numeric band: attr
 * 59–60, bool 842–845, color 846–1265, drawable 2082–2101, id 2635–3621, style 4324–4521 and
 * styleable 5056–6132. Because the bands do not overlap, no number is repeated between two
 * classes.
 */
package cn.jaltevio.mk1517;

// Holds the nested styleable class, which carries the integer constants for view attribute arrays.
public final class R2 {
    /**
     * This class body does not close until after effect_FanCircleSeekBar_effect_start_angle. The
     * fields written further left from GradientColor_android_startColor onward belong to it, and
     * so do the fields indented again from TextInputLayout_helperText; all of them are reached as
     * R2.styleable.Name. The first block writes its values in hexadecimal and the rest in decimal,
     * and both are ordinary int literals, so 0x000013dd and 5085 are the same value. The
     * hexadecimal values here span 5056 to 5407 and the decimal ones 5685 to 6132, so the two
     * blocks share no number.
     */
    public static final class styleable {
        /**
         * This entry is written first, but its value 0x13dd (5085) is one above
         * ActionBar_titleTextStyle's 0x13dc (5084). Lines in this class are ordered by name and
         * the values are not, so do not pick a new number by adding one to the line above. Scan
         * the values already in use instead.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x000013dd;
        /**
         * The ActionBar_ constants take 0x13c0 through 0x13dc, which is 5056 through 5084 in
         * decimal: 29 values in line order. 5056 is the lowest number anywhere in styleable.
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
        public static final int ActionBar_elevation = 0x000013cc;
        public static final int ActionBar_height = 0x000013cd;
        public static final int ActionBar_hideOnContentScroll = 0x000013ce;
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
         * 0x13de (5086) comes straight after ActionBarLayout's 0x13dd. From here to the
         * AnimatedStateListDrawableTransition group, line order and value order agree again.
         */
        public static final int ActionMenuItemView_android_minWidth = 0x000013de;
        /**
         * The ActionMode_ entries take 0x13df to 0x13e4 (5087 to 5092). ActionMode_background
         * shares its suffix with ActionBar_background but holds 5087 where the other holds 5056,
         * so the group prefix, not the attribute name, decides which number a caller gets.
         */
        public static final int ActionMode_background = 0x000013df;
        public static final int ActionMode_backgroundSplit = 0x000013e0;
        public static final int ActionMode_closeItemLayout = 0x000013e1;
        public static final int ActionMode_height = 0x000013e2;
        public static final int ActionMode_subtitleTextStyle = 0x000013e3;
        public static final int ActionMode_titleTextStyle = 0x000013e4;
        /**
         * The two ActivityChooserView_ entries are 0x13e5 and 0x13e6, which is 5093 and 5094.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000013e5;
        public static final int ActivityChooserView_initialActivityCount = 0x000013e6;
        /**
         * The AlertDialog_ entries run 0x13e7 to 0x13ee, eight values from 5095 to 5102.
         * AlertDialog_android_layout (5095) is a different field from TabItem_android_layout
         * (5960) and ViewStubCompat_android_layout (6097).
         */
        public static final int AlertDialog_android_layout = 0x000013e7;
        public static final int AlertDialog_buttonIconDimen = 0x000013e8;
        public static final int AlertDialog_buttonPanelSideLayout = 0x000013e9;
        public static final int AlertDialog_listItemLayout = 0x000013ea;
        public static final int AlertDialog_listLayout = 0x000013eb;
        public static final int AlertDialog_multiChoiceItemLayout = 0x000013ec;
        public static final int AlertDialog_showTitle = 0x000013ed;
        public static final int AlertDialog_singleChoiceItemLayout = 0x000013ee;
        /**
         * These six take 0x13ef to 0x13f4 (5103 to 5108). The same six suffixes appear again under
         * StateListDrawable_ with 5937 to 5942, so the two drawable groups never share a number.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x000013ef;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x000013f0;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x000013f1;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000013f2;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000013f3;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000013f4;
        /**
         * 0x13f5 and 0x13f6 are 5109 and 5110. The android_drawable suffix also appears in the
         * transition group at 0x13f7 (5111) and in StateListDrawableItem at 5943: three distinct
         * fields.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000013f5;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000013f6;
        /**
         * The transition entries take 0x13f7 to 0x13fa (5111 to 5114) in the same order as their
         * names, so fromId is 5112 and toId is 5114.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000013f7;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000013f8;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000013f9;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000013fa;
        /**
         * Written before the AppBarLayout_Layout pair and the plain AppBarLayout_ entries, these
         * four (0x1403 to 0x1406, i.e. 5123 to 5126) sit between them in value. The numeric order
         * is the plain entries (5115–5122), then these states, then the Layout pair (5127–5128).
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x00001403;
        public static final int AppBarLayoutStates_state_collapsible = 0x00001404;
        public static final int AppBarLayoutStates_state_liftable = 0x00001405;
        public static final int AppBarLayoutStates_state_lifted = 0x00001406;
        /**
         * 0x1407 and 0x1408 (5127, 5128) are the highest numbers of the AppBarLayout family, even
         * though this pair appears second among its lines.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x00001407;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00001408;
        /**
         * The plain AppBarLayout_ entries, 0x13fb to 0x1402 (5115 to 5122), carry on directly from
         * the transition group's 5114. AppBarLayout_elevation is 0x13fe (5118), unrelated to
         * BottomAppBar_elevation at 0x14b0 (5296).
         */
        public static final int AppBarLayout_android_background = 0x000013fb;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x000013fc;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x000013fd;
        public static final int AppBarLayout_elevation = 0x000013fe;
        public static final int AppBarLayout_expanded = 0x000013ff;
        public static final int AppBarLayout_liftOnScroll = 0x00001400;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x00001401;
        public static final int AppBarLayout_statusBarForeground = 0x00001402;
        /**
         * From here line order and value order agree again. The image view entries take 0x1409 to
         * 0x140c (5129 to 5132).
         */
        public static final int AppCompatImageView_android_src = 0x00001409;
        public static final int AppCompatImageView_srcCompat = 0x0000140a;
        public static final int AppCompatImageView_tint = 0x0000140b;
        public static final int AppCompatImageView_tintMode = 0x0000140c;
        /**
         * The seek bar entries are 0x140d to 0x1410, four values from 5133 to 5136.
         */
        public static final int AppCompatSeekBar_android_thumb = 0x0000140d;
        public static final int AppCompatSeekBar_tickMark = 0x0000140e;
        public static final int AppCompatSeekBar_tickMarkTint = 0x0000140f;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x00001410;
        /**
         * The text helper takes seven values, 0x1411 to 0x1417 (5137 to 5143). Its
         * android_textAppearance at 5143 sits next to AppCompatTextView_android_textAppearance at
         * 5144, but the two are separate constants.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x00001411;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x00001412;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00001413;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00001414;
        public static final int AppCompatTextHelper_android_drawableStart = 0x00001415;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00001416;
        public static final int AppCompatTextHelper_android_textAppearance = 0x00001417;
        /**
         * The AppCompatTextView_ entries run 0x1418 to 0x142c, 21 values from 5144 to 5164.
         */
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
         * The AppCompatTheme_ entries take 0x142d to 0x14a9 (5165 to 5289), 125 constants, the
         * largest group in this class.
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
        /**
         * The two android_-prefixed theme entries sit in name order inside the run, at 0x1450 and
         * 0x1451 (5200 and 5201). The entries after them are simply one higher each.
         */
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
        /**
         * AppCompatTheme_colorAccent is 0x145d (5213). Fields with the same final word elsewhere
         * in this file hold unrelated numbers: color.project_colorAccent 1102,
         * color.public_colorAccent 1112 and color.effect_colorAccent 934.
         */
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
         * 0x1472 is 5234, while ActionBar_homeAsUpIndicator is 0x13cf (5071). The two fields only
         * look alike by suffix.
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
        /**
         * windowNoTitle at 0x14a9 (5289) closes the theme run, and Badge_ continues at 5290.
         */
        public static final int AppCompatTheme_windowNoTitle = 0x000014a9;
        /**
         * The Badge_ entries take 0x14aa to 0x14ae (5290 to 5294).
         */
        public static final int Badge_backgroundColor = 0x000014aa;
        public static final int Badge_badgeGravity = 0x000014ab;
        public static final int Badge_badgeTextColor = 0x000014ac;
        public static final int Badge_maxCharacterCount = 0x000014ad;
        public static final int Badge_number = 0x000014ae;
        /**
         * The BottomAppBar_ entries run 0x14af to 0x14b6, eight values from 5295 to 5302.
         */
        public static final int BottomAppBar_backgroundTint = 0x000014af;
        public static final int BottomAppBar_elevation = 0x000014b0;
        public static final int BottomAppBar_fabAlignmentMode = 0x000014b1;
        public static final int BottomAppBar_fabAnimationMode = 0x000014b2;
        public static final int BottomAppBar_fabCradleMargin = 0x000014b3;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x000014b4;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x000014b5;
        public static final int BottomAppBar_hideOnScroll = 0x000014b6;
        /**
         * The BottomNavigationView_ entries take 0x14b7 to 0x14c2 (5303 to 5314). Its menu field
         * at 5314 differs from NavigationView_menu (5837) and Toolbar_menu (6070).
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
         * The bottom sheet entries take 0x14c3 to 0x14cd (5315 to 5325). Their shapeAppearance at
         * 0x14cc (5324) is another number than MaterialButton_shapeAppearance (5733) or
         * MaterialShape_shapeAppearance (5771).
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
         * The BubbleLayout_ entries run 0x14ce to 0x14e3, 22 values from 5326 to 5347.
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
         * A single entry, 0x14e4, which is 5348.
         */
        public static final int ButtonBarLayout_allowStacking = 0x000014e4;
        /**
         * The CardView_ entries take 0x14e5 to 0x14f1 (5349 to 5361). CardView_android_minWidth is
         * 5350, while ActionMenuItemView_android_minWidth is 5086.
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
         * ChipGroup_ is written before Chip_ yet holds the higher values, 0x151a to 0x151f (5402
         * to 5407). 5407 is the top of the hexadecimal block. ChipGroup_singleSelection (5407) and
         * MaterialButtonToggleGroup_singleSelection (5738) are distinct.
         */
        public static final int ChipGroup_checkedChip = 0x0000151a;
        public static final int ChipGroup_chipSpacing = 0x0000151b;
        public static final int ChipGroup_chipSpacingHorizontal = 0x0000151c;
        public static final int ChipGroup_chipSpacingVertical = 0x0000151d;
        public static final int ChipGroup_singleLine = 0x0000151e;
        public static final int ChipGroup_singleSelection = 0x0000151f;
        /**
         * The Chip_ entries run 0x14f2 to 0x1501, 16 values from 5362 to 5377.
         * Chip_android_checkable (5362) is not the same number as MaterialButton_android_checkable
         * (5717) or MenuItem_android_checkable (5789).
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

    /**
     * These less-indented lines are still fields of styleable, since its body has not closed. The
     * decimal values begin here at 5685, above every hexadecimal value in the class.
     */
    public static final int GradientColor_android_startColor=5685;
    public static final int GradientColor_android_startX=5686;
    public static final int GradientColor_android_startY=5687;
    public static final int GradientColor_android_tileMode=5688;
    public static final int GradientColor_android_type=5689;
    /**
     * This entry is 5692. The android_orientation suffix recurs under LinearLayoutCompat (5696),
     * RecyclerView (5854) and ViewPager2 (6094), each with its own number.
     */
    public static final int LinearConstraintLayout_android_orientation=5692;
    /**
     * The four LinearLayoutCompat_Layout_ entries (5702 to 5705) come first in line order but
     * follow the plain LinearLayoutCompat_ run of 5693 to 5701 in value.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=5702;
    public static final int LinearLayoutCompat_Layout_android_layout_height=5703;
    public static final int LinearLayoutCompat_Layout_android_layout_weight=5704;
    public static final int LinearLayoutCompat_Layout_android_layout_width=5705;
    /**
     * The plain LinearLayoutCompat_ entries take 5693 to 5701, nine values, starting one above
     * LinearConstraintLayout's 5692.
     */
    public static final int LinearLayoutCompat_android_baselineAligned=5693;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=5694;
    public static final int LinearLayoutCompat_android_gravity=5695;
    public static final int LinearLayoutCompat_android_orientation=5696;
    public static final int LinearLayoutCompat_android_weightSum=5697;
    public static final int LinearLayoutCompat_divider=5698;
    public static final int LinearLayoutCompat_dividerPadding=5699;
    public static final int LinearLayoutCompat_measureWithLargestChild=5700;
    public static final int LinearLayoutCompat_showDividers=5701;
    /**
     * 5706 and 5707 continue from the Layout_ group's 5705, not from showDividers at 5701 on the
     * line above.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=5706;
    public static final int ListPopupWindow_android_dropDownVerticalOffset=5707;
    /**
     * As with AppBarLayoutStates, the longer-named group comes first in line order: these theme
     * entries (5712 to 5716) are written before MaterialAlertDialog_ (5708 to 5711) but numbered
     * after it.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=5712;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=5713;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=5714;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=5715;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=5716;
    /**
     * The four backgroundInset values, Bottom, End, Start and Top, are 5708 to 5711 in name order.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom=5708;
    public static final int MaterialAlertDialog_backgroundInsetEnd=5709;
    public static final int MaterialAlertDialog_backgroundInsetStart=5710;
    public static final int MaterialAlertDialog_backgroundInsetTop=5711;
    /**
     * The toggle group entries (5737, 5738) are written first but follow MaterialButton_'s 5717 to
     * 5736 in value.
     */
    public static final int MaterialButtonToggleGroup_checkedButton=5737;
    public static final int MaterialButtonToggleGroup_singleSelection=5738;
    /**
     * The MaterialButton_ entries run 5717 to 5736, twenty values. MaterialButton_rippleColor
     * (5732) is not MaterialCardView_rippleColor (5762).
     */
    public static final int MaterialButton_android_checkable=5717;
    public static final int MaterialButton_android_insetBottom=5718;
    public static final int MaterialButton_android_insetLeft=5719;
    public static final int MaterialButton_android_insetRight=5720;
    public static final int MaterialButton_android_insetTop=5721;
    public static final int MaterialButton_backgroundTint=5722;
    public static final int MaterialButton_backgroundTintMode=5723;
    public static final int MaterialButton_cornerRadius=5724;
    public static final int MaterialButton_elevation=5725;
    public static final int MaterialButton_icon=5726;
    public static final int MaterialButton_iconGravity=5727;
    public static final int MaterialButton_iconPadding=5728;
    public static final int MaterialButton_iconSize=5729;
    public static final int MaterialButton_iconTint=5730;
    public static final int MaterialButton_iconTintMode=5731;
    public static final int MaterialButton_rippleColor=5732;
    public static final int MaterialButton_shapeAppearance=5733;
    public static final int MaterialButton_shapeAppearanceOverlay=5734;
    public static final int MaterialButton_strokeColor=5735;
    public static final int MaterialButton_strokeWidth=5736;
    /**
     * MaterialCalendarItem_ (5748 to 5757) is listed ahead of MaterialCalendar_ (5739 to 5747) but
     * numbered after it, the same inversion as the button and toggle group.
     */
    public static final int MaterialCalendarItem_android_insetBottom=5748;
    public static final int MaterialCalendarItem_android_insetLeft=5749;
    public static final int MaterialCalendarItem_android_insetRight=5750;
    public static final int MaterialCalendarItem_android_insetTop=5751;
    public static final int MaterialCalendarItem_itemFillColor=5752;
    public static final int MaterialCalendarItem_itemShapeAppearance=5753;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=5754;
    public static final int MaterialCalendarItem_itemStrokeColor=5755;
    public static final int MaterialCalendarItem_itemStrokeWidth=5756;
    public static final int MaterialCalendarItem_itemTextColor=5757;
    /**
     * The MaterialCalendar_ entries take 5739 to 5747, nine values in name order.
     */
    public static final int MaterialCalendar_android_windowFullscreen=5739;
    public static final int MaterialCalendar_dayInvalidStyle=5740;
    public static final int MaterialCalendar_daySelectedStyle=5741;
    public static final int MaterialCalendar_dayStyle=5742;
    public static final int MaterialCalendar_dayTodayStyle=5743;
    public static final int MaterialCalendar_rangeFillColor=5744;
    public static final int MaterialCalendar_yearSelectedStyle=5745;
    public static final int MaterialCalendar_yearStyle=5746;
    public static final int MaterialCalendar_yearTodayStyle=5747;
    /**
     * The MaterialCardView_ entries take 5758 to 5767. Its state_dragged (5765) is a plain field
     * of this group, unrelated in number to the AppBarLayoutStates_state_ fields.
     */
    public static final int MaterialCardView_android_checkable=5758;
    public static final int MaterialCardView_cardForegroundColor=5759;
    public static final int MaterialCardView_checkedIcon=5760;
    public static final int MaterialCardView_checkedIconTint=5761;
    public static final int MaterialCardView_rippleColor=5762;
    public static final int MaterialCardView_shapeAppearance=5763;
    public static final int MaterialCardView_shapeAppearanceOverlay=5764;
    public static final int MaterialCardView_state_dragged=5765;
    public static final int MaterialCardView_strokeColor=5766;
    public static final int MaterialCardView_strokeWidth=5767;
    /**
     * The check box, radio button and SwitchMaterial groups each have a useMaterialThemeColors
     * entry, numbered 5769, 5770 and 5958, so each class reads its own.
     */
    public static final int MaterialCheckBox_buttonTint=5768;
    public static final int MaterialCheckBox_useMaterialThemeColors=5769;
    public static final int MaterialRadioButton_useMaterialThemeColors=5770;
    /**
     * 5771 and 5772. Several groups carry the same shapeAppearance pair of suffixes, for example
     * MaterialCardView at 5763–5764 and TextInputLayout at 6046–6047.
     */
    public static final int MaterialShape_shapeAppearance=5771;
    public static final int MaterialShape_shapeAppearanceOverlay=5772;
    /**
     * MaterialTextAppearance_android_lineHeight (5773) and MaterialTextAppearance_lineHeight
     * (5774) are two fields whose names differ only by the android_ part.
     */
    public static final int MaterialTextAppearance_android_lineHeight=5773;
    public static final int MaterialTextAppearance_lineHeight=5774;
    /**
     * MaterialTextView_ takes 5775 to 5777, after the text appearance pair.
     */
    public static final int MaterialTextView_android_lineHeight=5775;
    public static final int MaterialTextView_android_textAppearance=5776;
    public static final int MaterialTextView_lineHeight=5777;
    /**
     * The MenuGroup_ entries run 5778 to 5783.
     */
    public static final int MenuGroup_android_checkableBehavior=5778;
    public static final int MenuGroup_android_enabled=5779;
    public static final int MenuGroup_android_id=5780;
    public static final int MenuGroup_android_menuCategory=5781;
    public static final int MenuGroup_android_orderInCategory=5782;
    public static final int MenuGroup_android_visible=5783;
    /**
     * The MenuItem_ entries take 5784 to 5806, 23 values. Its android_id (5793) differs from
     * MenuGroup_android_id (5780).
     */
    public static final int MenuItem_actionLayout=5784;
    public static final int MenuItem_actionProviderClass=5785;
    public static final int MenuItem_actionViewClass=5786;
    public static final int MenuItem_alphabeticModifiers=5787;
    public static final int MenuItem_android_alphabeticShortcut=5788;
    public static final int MenuItem_android_checkable=5789;
    public static final int MenuItem_android_checked=5790;
    public static final int MenuItem_android_enabled=5791;
    public static final int MenuItem_android_icon=5792;
    public static final int MenuItem_android_id=5793;
    public static final int MenuItem_android_menuCategory=5794;
    public static final int MenuItem_android_numericShortcut=5795;
    public static final int MenuItem_android_onClick=5796;
    public static final int MenuItem_android_orderInCategory=5797;
    public static final int MenuItem_android_title=5798;
    public static final int MenuItem_android_titleCondensed=5799;
    public static final int MenuItem_android_visible=5800;
    public static final int MenuItem_contentDescription=5801;
    public static final int MenuItem_iconTint=5802;
    public static final int MenuItem_iconTintMode=5803;
    public static final int MenuItem_numericModifiers=5804;
    public static final int MenuItem_showAsAction=5805;
    public static final int MenuItem_tooltipText=5806;
    /**
     * The MenuView_ entries take 5807 to 5815, nine values.
     */
    public static final int MenuView_android_headerBackground=5807;
    public static final int MenuView_android_horizontalDivider=5808;
    public static final int MenuView_android_itemBackground=5809;
    public static final int MenuView_android_itemIconDisabledAlpha=5810;
    public static final int MenuView_android_itemTextAppearance=5811;
    public static final int MenuView_android_verticalDivider=5812;
    public static final int MenuView_android_windowAnimationStyle=5813;
    public static final int MenuView_preserveIconSpacing=5814;
    public static final int MenuView_subMenuArrow=5815;
    /**
     * MonthWheelView has one entry at 5816. The WheelView_ run (6098 to 6122) and YearWheelView_
     * (6123 to 6125) are much further down in both lines and values.
     */
    public static final int MonthWheelView_wv_selectedMonth=5816;
    /**
     * Here the lines follow neither names nor values. PopupWindowBackgroundState (5841) and
     * PopupWindow (5838 to 5840) come before NavigationView, which holds 5817 to 5837. The numeric
     * order is NavigationView, then PopupWindow, then this state entry.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor=5841;
    public static final int PopupWindow_android_popupAnimationStyle=5838;
    public static final int PopupWindow_android_popupBackground=5839;
    public static final int PopupWindow_overlapAnchor=5840;
    /**
     * The NavigationView_ entries run 5817 to 5837, 21 values continuing from MonthWheelView's
     * 5816.
     */
    public static final int NavigationView_android_background=5817;
    public static final int NavigationView_android_fitsSystemWindows=5818;
    public static final int NavigationView_android_maxWidth=5819;
    public static final int NavigationView_elevation=5820;
    public static final int NavigationView_headerLayout=5821;
    public static final int NavigationView_itemBackground=5822;
    public static final int NavigationView_itemHorizontalPadding=5823;
    public static final int NavigationView_itemIconPadding=5824;
    public static final int NavigationView_itemIconSize=5825;
    public static final int NavigationView_itemIconTint=5826;
    public static final int NavigationView_itemMaxLines=5827;
    public static final int NavigationView_itemShapeAppearance=5828;
    public static final int NavigationView_itemShapeAppearanceOverlay=5829;
    public static final int NavigationView_itemShapeFillColor=5830;
    public static final int NavigationView_itemShapeInsetBottom=5831;
    public static final int NavigationView_itemShapeInsetEnd=5832;
    public static final int NavigationView_itemShapeInsetStart=5833;
    public static final int NavigationView_itemShapeInsetTop=5834;
    public static final int NavigationView_itemTextAppearance=5835;
    public static final int NavigationView_itemTextColor=5836;
    public static final int NavigationView_menu=5837;
    /**
     * Numbering resumes at 5842, one above PopupWindowBackgroundState's 5841. The image-view text
     * group runs to 5847.
     */
    public static final int PublicTextViewWithImageView_public_image=5842;
    public static final int PublicTextViewWithImageView_public_image_is_right=5843;
    public static final int PublicTextViewWithImageView_public_image_padding=5844;
    public static final int PublicTextViewWithImageView_public_text_color=5845;
    public static final int PublicTextViewWithImageView_public_text_content=5846;
    public static final int PublicTextViewWithImageView_public_text_size=5847;
    /**
     * The two underline entries are 5848 and 5849.
     */
    public static final int PublicTextViewWithUnderline_public_underline_color=5848;
    public static final int PublicTextViewWithUnderline_public_underline_height=5849;
    /**
     * 5850 and 5851.
     */
    public static final int RecycleListView_paddingBottomNoButtons=5850;
    public static final int RecycleListView_paddingTopNoTitle=5851;
    /**
     * The RecyclerView_ entries take 5852 to 5863, twelve values.
     */
    public static final int RecyclerView_android_clipToPadding=5852;
    public static final int RecyclerView_android_descendantFocusability=5853;
    public static final int RecyclerView_android_orientation=5854;
    public static final int RecyclerView_fastScrollEnabled=5855;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable=5856;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable=5857;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable=5858;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable=5859;
    public static final int RecyclerView_layoutManager=5860;
    public static final int RecyclerView_reverseLayout=5861;
    public static final int RecyclerView_spanCount=5862;
    public static final int RecyclerView_stackFromEnd=5863;
    /**
     * 5864, followed by ScrollingViewBehavior_Layout_behavior_overlapTop at 5865.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground=5864;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=5865;
    /**
     * The SearchView_ entries run 5866 to 5882. SearchView_android_maxWidth (5869) differs from
     * Chip_android_maxWidth (0x14f4, 5364) and NavigationView_android_maxWidth (5819).
     */
    public static final int SearchView_android_focusable=5866;
    public static final int SearchView_android_imeOptions=5867;
    public static final int SearchView_android_inputType=5868;
    public static final int SearchView_android_maxWidth=5869;
    public static final int SearchView_closeIcon=5870;
    public static final int SearchView_commitIcon=5871;
    public static final int SearchView_defaultQueryHint=5872;
    public static final int SearchView_goIcon=5873;
    public static final int SearchView_iconifiedByDefault=5874;
    public static final int SearchView_layout=5875;
    public static final int SearchView_queryBackground=5876;
    public static final int SearchView_queryHint=5877;
    public static final int SearchView_searchHintIcon=5878;
    public static final int SearchView_searchIcon=5879;
    public static final int SearchView_submitBackground=5880;
    public static final int SearchView_suggestionRowLayout=5881;
    public static final int SearchView_voiceIcon=5882;
    /**
     * The ten ShapeAppearance_ corner entries take 5883 to 5892.
     */
    public static final int ShapeAppearance_cornerFamily=5883;
    public static final int ShapeAppearance_cornerFamilyBottomLeft=5884;
    public static final int ShapeAppearance_cornerFamilyBottomRight=5885;
    public static final int ShapeAppearance_cornerFamilyTopLeft=5886;
    public static final int ShapeAppearance_cornerFamilyTopRight=5887;
    public static final int ShapeAppearance_cornerSize=5888;
    public static final int ShapeAppearance_cornerSizeBottomLeft=5889;
    public static final int ShapeAppearance_cornerSizeBottomRight=5890;
    public static final int ShapeAppearance_cornerSizeTopLeft=5891;
    public static final int ShapeAppearance_cornerSizeTopRight=5892;
    /**
     * The SimpleDraweeView_ entries run 5893 to 5923, 31 values in name order.
     */
    public static final int SimpleDraweeView_actualImageResource=5893;
    public static final int SimpleDraweeView_actualImageScaleType=5894;
    public static final int SimpleDraweeView_actualImageUri=5895;
    public static final int SimpleDraweeView_backgroundImage=5896;
    public static final int SimpleDraweeView_fadeDuration=5897;
    public static final int SimpleDraweeView_failureImage=5898;
    public static final int SimpleDraweeView_failureImageScaleType=5899;
    public static final int SimpleDraweeView_overlayImage=5900;
    public static final int SimpleDraweeView_placeholderImage=5901;
    public static final int SimpleDraweeView_placeholderImageScaleType=5902;
    public static final int SimpleDraweeView_pressedStateOverlayImage=5903;
    public static final int SimpleDraweeView_progressBarAutoRotateInterval=5904;
    public static final int SimpleDraweeView_progressBarImage=5905;
    public static final int SimpleDraweeView_progressBarImageScaleType=5906;
    public static final int SimpleDraweeView_retryImage=5907;
    public static final int SimpleDraweeView_retryImageScaleType=5908;
    public static final int SimpleDraweeView_roundAsCircle=5909;
    public static final int SimpleDraweeView_roundBottomEnd=5910;
    public static final int SimpleDraweeView_roundBottomLeft=5911;
    public static final int SimpleDraweeView_roundBottomRight=5912;
    public static final int SimpleDraweeView_roundBottomStart=5913;
    public static final int SimpleDraweeView_roundTopEnd=5914;
    public static final int SimpleDraweeView_roundTopLeft=5915;
    public static final int SimpleDraweeView_roundTopRight=5916;
    public static final int SimpleDraweeView_roundTopStart=5917;
    public static final int SimpleDraweeView_roundWithOverlayColor=5918;
    public static final int SimpleDraweeView_roundedCornerRadius=5919;
    public static final int SimpleDraweeView_roundingBorderColor=5920;
    public static final int SimpleDraweeView_roundingBorderPadding=5921;
    public static final int SimpleDraweeView_roundingBorderWidth=5922;
    public static final int SimpleDraweeView_viewAspectRatio=5923;
    /**
     * Snackbar_ (5924, 5925) precedes SnackbarLayout_ (5926 to 5931) in both line order and value.
     */
    public static final int Snackbar_snackbarButtonStyle=5924;
    public static final int Snackbar_snackbarStyle=5925;
    public static final int SnackbarLayout_actionTextColorAlpha=5926;
    public static final int SnackbarLayout_android_maxWidth=5927;
    public static final int SnackbarLayout_animationMode=5928;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha=5929;
    public static final int SnackbarLayout_elevation=5930;
    public static final int SnackbarLayout_maxActionInlineWidth=5931;
    /**
     * The Spinner_ entries take 5932 to 5936. Spinner_popupTheme (5936) differs from
     * ActionBar_popupTheme (0x13d6, 5078) and Toolbar_popupTheme (6073).
     */
    public static final int Spinner_android_dropDownWidth=5932;
    public static final int Spinner_android_entries=5933;
    public static final int Spinner_android_popupBackground=5934;
    public static final int Spinner_android_prompt=5935;
    public static final int Spinner_popupTheme=5936;
    /**
     * The StateListDrawable_ entries are 5937 to 5942, and StateListDrawableItem_android_drawable
     * follows at 5943.
     */
    public static final int StateListDrawable_android_constantSize=5937;
    public static final int StateListDrawable_android_dither=5938;
    public static final int StateListDrawable_android_enterFadeDuration=5939;
    public static final int StateListDrawable_android_exitFadeDuration=5940;
    public static final int StateListDrawable_android_variablePadding=5941;
    public static final int StateListDrawable_android_visible=5942;
    public static final int StateListDrawableItem_android_drawable=5943;
    /**
     * The SwitchCompat_ entries run 5944 to 5957, fourteen values.
     */
    public static final int SwitchCompat_android_textOff=5944;
    public static final int SwitchCompat_android_textOn=5945;
    public static final int SwitchCompat_android_thumb=5946;
    public static final int SwitchCompat_showText=5947;
    public static final int SwitchCompat_splitTrack=5948;
    public static final int SwitchCompat_switchMinWidth=5949;
    public static final int SwitchCompat_switchPadding=5950;
    public static final int SwitchCompat_switchTextAppearance=5951;
    public static final int SwitchCompat_thumbTextPadding=5952;
    public static final int SwitchCompat_thumbTint=5953;
    public static final int SwitchCompat_thumbTintMode=5954;
    public static final int SwitchCompat_track=5955;
    public static final int SwitchCompat_trackTint=5956;
    public static final int SwitchCompat_trackTintMode=5957;
    public static final int SwitchMaterial_useMaterialThemeColors=5958;
    /**
     * TabItem_ takes 5959 to 5961, the values just before the TabLayout_ run.
     */
    public static final int TabItem_android_icon=5959;
    public static final int TabItem_android_layout=5960;
    public static final int TabItem_android_text=5961;
    /**
     * The TabLayout_ entries run 5962 to 5986, 25 values.
     */
    public static final int TabLayout_tabBackground=5962;
    public static final int TabLayout_tabContentStart=5963;
    public static final int TabLayout_tabGravity=5964;
    public static final int TabLayout_tabIconTint=5965;
    public static final int TabLayout_tabIconTintMode=5966;
    public static final int TabLayout_tabIndicator=5967;
    public static final int TabLayout_tabIndicatorAnimationDuration=5968;
    public static final int TabLayout_tabIndicatorColor=5969;
    public static final int TabLayout_tabIndicatorFullWidth=5970;
    public static final int TabLayout_tabIndicatorGravity=5971;
    public static final int TabLayout_tabIndicatorHeight=5972;
    public static final int TabLayout_tabInlineLabel=5973;
    public static final int TabLayout_tabMaxWidth=5974;
    public static final int TabLayout_tabMinWidth=5975;
    public static final int TabLayout_tabMode=5976;
    public static final int TabLayout_tabPadding=5977;
    public static final int TabLayout_tabPaddingBottom=5978;
    public static final int TabLayout_tabPaddingEnd=5979;
    public static final int TabLayout_tabPaddingStart=5980;
    public static final int TabLayout_tabPaddingTop=5981;
    public static final int TabLayout_tabRippleColor=5982;
    public static final int TabLayout_tabSelectedTextColor=5983;
    public static final int TabLayout_tabTextAppearance=5984;
    public static final int TabLayout_tabTextColor=5985;
    public static final int TabLayout_tabUnboundedRipple=5986;
    /**
     * The TextAppearance_ entries take 5987 to 6002. TextAppearance_fontFamily (5999) and
     * TextAppearance_android_fontFamily (5987) are separate fields.
     */
    public static final int TextAppearance_android_fontFamily=5987;
    public static final int TextAppearance_android_shadowColor=5988;
    public static final int TextAppearance_android_shadowDx=5989;
    public static final int TextAppearance_android_shadowDy=5990;
    public static final int TextAppearance_android_shadowRadius=5991;
    public static final int TextAppearance_android_textColor=5992;
    public static final int TextAppearance_android_textColorHint=5993;
    public static final int TextAppearance_android_textColorLink=5994;
    public static final int TextAppearance_android_textFontWeight=5995;
    public static final int TextAppearance_android_textSize=5996;
    public static final int TextAppearance_android_textStyle=5997;
    public static final int TextAppearance_android_typeface=5998;
    public static final int TextAppearance_fontFamily=5999;
    public static final int TextAppearance_fontVariationSettings=6000;
    public static final int TextAppearance_textAllCaps=6001;
    public static final int TextAppearance_textLocale=6002;
    /**
     * TextInputLayout_ begins at 6003 and runs through 6052 at startIconTintMode, fifty values.
     * The run continues unbroken across the indentation change below.
     */
    public static final int TextInputLayout_android_hint=6003;
    public static final int TextInputLayout_android_textColorHint=6004;
    public static final int TextInputLayout_boxBackgroundColor=6005;
    public static final int TextInputLayout_boxBackgroundMode=6006;
    public static final int TextInputLayout_boxCollapsedPaddingTop=6007;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd=6008;
    public static final int TextInputLayout_boxCornerRadiusBottomStart=6009;
    public static final int TextInputLayout_boxCornerRadiusTopEnd=6010;
    public static final int TextInputLayout_boxCornerRadiusTopStart=6011;
    public static final int TextInputLayout_boxStrokeColor=6012;
    public static final int TextInputLayout_boxStrokeWidth=6013;
    public static final int TextInputLayout_boxStrokeWidthFocused=6014;
    public static final int TextInputLayout_counterEnabled=6015;
    public static final int TextInputLayout_counterMaxLength=6016;
    public static final int TextInputLayout_counterOverflowTextAppearance=6017;
    public static final int TextInputLayout_counterOverflowTextColor=6018;
    public static final int TextInputLayout_counterTextAppearance=6019;
    public static final int TextInputLayout_counterTextColor=6020;
    public static final int TextInputLayout_endIconCheckable=6021;
    public static final int TextInputLayout_endIconContentDescription=6022;
    public static final int TextInputLayout_endIconDrawable=6023;
    public static final int TextInputLayout_endIconMode=6024;
    public static final int TextInputLayout_endIconTint=6025;
    public static final int TextInputLayout_endIconTintMode=6026;
    public static final int TextInputLayout_errorEnabled=6027;
    public static final int TextInputLayout_errorIconDrawable=6028;
    public static final int TextInputLayout_errorIconTint=6029;
    public static final int TextInputLayout_errorIconTintMode=6030;
    public static final int TextInputLayout_errorTextAppearance=6031;
    public static final int TextInputLayout_errorTextColor=6032;

        /**
         * The indentation changes again, but this is still the styleable class. helperText at 6033
         * follows errorTextColor's 6032 directly.
         */
        public static final int TextInputLayout_helperText = 6033;
        public static final int TextInputLayout_helperTextEnabled = 6034;
        public static final int TextInputLayout_helperTextTextAppearance = 6035;
        public static final int TextInputLayout_helperTextTextColor = 6036;
        public static final int TextInputLayout_hintAnimationEnabled = 6037;
        public static final int TextInputLayout_hintEnabled = 6038;
        public static final int TextInputLayout_hintTextAppearance = 6039;
        public static final int TextInputLayout_hintTextColor = 6040;
        public static final int TextInputLayout_passwordToggleContentDescription = 6041;
        public static final int TextInputLayout_passwordToggleDrawable = 6042;
        public static final int TextInputLayout_passwordToggleEnabled = 6043;
        public static final int TextInputLayout_passwordToggleTint = 6044;
        public static final int TextInputLayout_passwordToggleTintMode = 6045;
        public static final int TextInputLayout_shapeAppearance = 6046;
        public static final int TextInputLayout_shapeAppearanceOverlay = 6047;
        public static final int TextInputLayout_startIconCheckable = 6048;
        public static final int TextInputLayout_startIconContentDescription = 6049;
        public static final int TextInputLayout_startIconDrawable = 6050;
        public static final int TextInputLayout_startIconTint = 6051;
        public static final int TextInputLayout_startIconTintMode = 6052;
        /**
         * The ThemeEnforcement_ entries take 6053 to 6055.
         */
        public static final int ThemeEnforcement_android_textAppearance = 6053;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6054;
        public static final int ThemeEnforcement_enforceTextAppearance = 6055;
        /**
         * The Toolbar_ entries run 6056 to 6085, thirty values. The contentInset names repeat the
         * ActionBar_ ones under other numbers, for example contentInsetEnd at 6061 here against
         * 0x13c3 (5059) there.
         */
        public static final int Toolbar_android_gravity = 6056;
        public static final int Toolbar_android_minHeight = 6057;
        public static final int Toolbar_buttonGravity = 6058;
        public static final int Toolbar_collapseContentDescription = 6059;
        public static final int Toolbar_collapseIcon = 6060;
        public static final int Toolbar_contentInsetEnd = 6061;
        public static final int Toolbar_contentInsetEndWithActions = 6062;
        public static final int Toolbar_contentInsetLeft = 6063;
        public static final int Toolbar_contentInsetRight = 6064;
        public static final int Toolbar_contentInsetStart = 6065;
        public static final int Toolbar_contentInsetStartWithNavigation = 6066;
        public static final int Toolbar_logo = 6067;
        public static final int Toolbar_logoDescription = 6068;
        public static final int Toolbar_maxButtonHeight = 6069;
        public static final int Toolbar_menu = 6070;
        public static final int Toolbar_navigationContentDescription = 6071;
        public static final int Toolbar_navigationIcon = 6072;
        public static final int Toolbar_popupTheme = 6073;
        public static final int Toolbar_subtitle = 6074;
        public static final int Toolbar_subtitleTextAppearance = 6075;
        public static final int Toolbar_subtitleTextColor = 6076;
        public static final int Toolbar_title = 6077;
        public static final int Toolbar_titleMargin = 6078;
        public static final int Toolbar_titleMarginBottom = 6079;
        public static final int Toolbar_titleMarginEnd = 6080;
        public static final int Toolbar_titleMarginStart = 6081;
        public static final int Toolbar_titleMarginTop = 6082;
        public static final int Toolbar_titleMargins = 6083;
        public static final int Toolbar_titleTextAppearance = 6084;
        public static final int Toolbar_titleTextColor = 6085;
        /**
         * The View_ entries take 6086 to 6090. View_android_theme (6087) and View_theme (6090) are
         * distinct.
         */
        public static final int View_android_focusable = 6086;
        public static final int View_android_theme = 6087;
        public static final int View_paddingEnd = 6088;
        public static final int View_paddingStart = 6089;
        public static final int View_theme = 6090;
        /**
         * 6091 to 6093, followed by ViewPager2 at 6094 and ViewStubCompat at 6095 to 6097.
         */
        public static final int ViewBackgroundHelper_android_background = 6091;
        public static final int ViewBackgroundHelper_backgroundTint = 6092;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6093;
        public static final int ViewPager2_android_orientation = 6094;
        public static final int ViewStubCompat_android_id = 6095;
        public static final int ViewStubCompat_android_inflatedId = 6096;
        public static final int ViewStubCompat_android_layout = 6097;
        /**
         * The WheelView_ entries run 6098 to 6122, 25 values. MonthWheelView_wv_selectedMonth
         * (5816) is numbered far from this group.
         */
        public static final int WheelView_wv_autoFitTextSize = 6098;
        public static final int WheelView_wv_curved = 6099;
        public static final int WheelView_wv_curvedArcDirection = 6100;
        public static final int WheelView_wv_curvedArcDirectionFactor = 6101;
        public static final int WheelView_wv_curvedRefractRatio = 6102;
        public static final int WheelView_wv_cyclic = 6103;
        public static final int WheelView_wv_dividerColor = 6104;
        public static final int WheelView_wv_dividerHeight = 6105;
        public static final int WheelView_wv_dividerOffset = 6106;
        public static final int WheelView_wv_dividerPaddingForWrap = 6107;
        public static final int WheelView_wv_dividerType = 6108;
        public static final int WheelView_wv_drawSelectedRect = 6109;
        public static final int WheelView_wv_integerFormat = 6110;
        public static final int WheelView_wv_integerNeedFormat = 6111;
        public static final int WheelView_wv_lineSpacing = 6112;
        public static final int WheelView_wv_normalItemTextColor = 6113;
        public static final int WheelView_wv_refractRatio = 6114;
        public static final int WheelView_wv_selectedItemPosition = 6115;
        public static final int WheelView_wv_selectedItemTextColor = 6116;
        public static final int WheelView_wv_selectedRectColor = 6117;
        public static final int WheelView_wv_showDivider = 6118;
        public static final int WheelView_wv_textAlign = 6119;
        public static final int WheelView_wv_textBoundaryMargin = 6120;
        public static final int WheelView_wv_textSize = 6121;
        public static final int WheelView_wv_visibleItems = 6122;
        /**
         * The YearWheelView_ entries follow name order, so endYear (6123) is numbered below
         * startYear (6125).
         */
        public static final int YearWheelView_wv_endYear = 6123;
        public static final int YearWheelView_wv_selectedYear = 6124;
        public static final int YearWheelView_wv_startYear = 6125;
        /**
         * These seven entries, 6126 to 6132, hold the highest values in styleable. A field name
         * starting with a lower-case letter is legal in Java and does not change how it is
         * referenced.
         */
        public static final int effect_FanCircleSeekBar_effect_circle_bg_color = 6126;
        public static final int effect_FanCircleSeekBar_effect_circle_slide_color = 6127;
        public static final int effect_FanCircleSeekBar_effect_circle_width = 6128;
        public static final int effect_FanCircleSeekBar_effect_init_position = 6129;
        public static final int effect_FanCircleSeekBar_effect_max_position = 6130;
        public static final int effect_FanCircleSeekBar_effect_max_radians = 6131;
        public static final int effect_FanCircleSeekBar_effect_start_angle = 6132;
    }

    /**
     * The style constants run from 4324 at AlertDialog_AppCompat to 4521 at the last entry: 198
     * values, all below the lowest styleable number (5056) and above the highest id (3621).
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 4324;
        public static final int AlertDialog_AppCompat_Light = 4325;
        public static final int Animation_AppCompat_Dialog = 4326;
        public static final int Animation_AppCompat_DropDownUp = 4327;
        public static final int Animation_AppCompat_Tooltip = 4328;
        public static final int Animation_Catalyst_LogBox = 4329;
        public static final int Animation_Catalyst_RedBox = 4330;
        public static final int Animation_Design_BottomSheetDialog = 4331;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4332;
        /**
         * AppTheme and its three variants hold 4333 to 4336. The underscores are part of each Java
         * name, so each variant is its own independent field.
         */
        public static final int AppTheme = 4333;
        public static final int AppTheme_AppBarOverlay = 4334;
        public static final int AppTheme_NoActionBar = 4335;
        public static final int AppTheme_PopupOverlay = 4336;
        /**
         * The Base_ entries start at 4337 and continue to the end of the class.
         */
        public static final int Base_AlertDialog_AppCompat = 4337;
        public static final int Base_AlertDialog_AppCompat_Light = 4338;
        public static final int Base_Animation_AppCompat_Dialog = 4339;
        public static final int Base_Animation_AppCompat_DropDownUp = 4340;
        public static final int Base_Animation_AppCompat_Tooltip = 4341;
        public static final int Base_CardView = 4342;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4343;
        public static final int Base_DialogWindowTitle_AppCompat = 4344;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4345;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4346;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4347;
        public static final int Base_TextAppearance_AppCompat = 4348;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4349;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4350;
        public static final int Base_TextAppearance_AppCompat_Button = 4351;
        public static final int Base_TextAppearance_AppCompat_Caption = 4352;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4353;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4354;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4355;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4356;
        public static final int Base_TextAppearance_AppCompat_Headline = 4357;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4358;
        public static final int Base_TextAppearance_AppCompat_Large = 4359;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4360;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4361;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4362;
        public static final int Base_TextAppearance_AppCompat_Medium = 4363;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4364;
        public static final int Base_TextAppearance_AppCompat_Menu = 4365;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4366;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4367;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4368;
        public static final int Base_TextAppearance_AppCompat_Small = 4369;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4370;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4371;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4372;
        public static final int Base_TextAppearance_AppCompat_Title = 4373;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4374;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4375;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4376;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4377;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4378;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4379;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4380;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4381;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4382;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4383;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4384;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4385;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4386;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4387;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4388;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4389;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4390;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4391;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4392;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4393;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4394;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4395;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4396;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4397;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4398;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4399;
        public static final int Base_ThemeOverlay_AppCompat = 4400;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4401;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4402;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4403;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4404;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4405;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4406;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4407;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4408;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4409;
        public static final int Base_Theme_AppCompat = 4410;
        public static final int Base_Theme_AppCompat_CompactMenu = 4411;
        public static final int Base_Theme_AppCompat_Dialog = 4412;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4413;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4414;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4415;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4416;
        public static final int Base_Theme_AppCompat_Light = 4417;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4418;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4419;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4420;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4421;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4422;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4423;
        public static final int Base_Theme_MaterialComponents = 4424;
        public static final int Base_Theme_MaterialComponents_Bridge = 4425;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4426;
        public static final int Base_Theme_MaterialComponents_Dialog = 4427;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4428;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4429;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4430;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4431;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4432;
        public static final int Base_Theme_MaterialComponents_Light = 4433;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4434;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4435;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4436;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4437;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4438;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4439;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4440;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4441;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4442;
        /**
         * The digits in names such as Base_V14 do not set the numbers: the V14 entries take 4443
         * to 4454, and the V21 to V28 entries that follow take 4455 to 4468.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4443;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4444;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4445;
        public static final int Base_V14_Theme_MaterialComponents = 4446;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4447;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4448;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4449;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4450;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4451;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4452;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4453;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4454;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4455;
        public static final int Base_V21_Theme_AppCompat = 4456;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4457;
        public static final int Base_V21_Theme_AppCompat_Light = 4458;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4459;
        public static final int Base_V22_Theme_AppCompat = 4460;
        public static final int Base_V22_Theme_AppCompat_Light = 4461;
        public static final int Base_V23_Theme_AppCompat = 4462;
        public static final int Base_V23_Theme_AppCompat_Light = 4463;
        public static final int Base_V26_Theme_AppCompat = 4464;
        public static final int Base_V26_Theme_AppCompat_Light = 4465;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4466;
        public static final int Base_V28_Theme_AppCompat = 4467;
        public static final int Base_V28_Theme_AppCompat_Light = 4468;
        /**
         * The Base_V7_ entries (4469 to 4476) carry higher values than the V28 ones (4467, 4468)
         * above them, so the version digits in a name say nothing about the order of values.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4469;
        public static final int Base_V7_Theme_AppCompat = 4470;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4471;
        public static final int Base_V7_Theme_AppCompat_Light = 4472;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4473;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4474;
        public static final int Base_V7_Widget_AppCompat_EditText = 4475;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4476;
        /**
         * Base_Widget_AppCompat_ entries take 4477 onward, to the class maximum of 4521.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4477;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4478;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4479;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4480;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4481;
        public static final int Base_Widget_AppCompat_ActionButton = 4482;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4483;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4484;
        public static final int Base_Widget_AppCompat_ActionMode = 4485;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4486;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4487;
        public static final int Base_Widget_AppCompat_Button = 4488;
        public static final int Base_Widget_AppCompat_ButtonBar = 4489;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4490;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4491;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4492;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4493;
        public static final int Base_Widget_AppCompat_Button_Colored = 4494;
        public static final int Base_Widget_AppCompat_Button_Small = 4495;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4496;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4497;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4498;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4499;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4500;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4501;
        public static final int Base_Widget_AppCompat_EditText = 4502;
        public static final int Base_Widget_AppCompat_ImageButton = 4503;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4504;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4505;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4506;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4507;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4508;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4509;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4510;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4511;
        public static final int Base_Widget_AppCompat_ListMenuView = 4512;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4513;
        public static final int Base_Widget_AppCompat_ListView = 4514;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4515;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4516;
        public static final int Base_Widget_AppCompat_PopupMenu = 4517;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4518;
        public static final int Base_Widget_AppCompat_PopupWindow = 4519;
        public static final int Base_Widget_AppCompat_ProgressBar = 4520;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4521;
    }
	/**
	 * The drawable constants run 2082 to 2101, twenty values in line order. They lie below the
	 * lowest id (2635) and above the highest color (1265).
	 */
	public static final class drawable {
		public static final int abc_ab_share_pack_mtrl_alpha=2082;
		public static final int abc_action_bar_item_background_material=2083;
		public static final int abc_btn_borderless_material=2084;
		public static final int abc_btn_check_material=2085;
		public static final int abc_btn_check_material_anim=2086;
		/**
		 * Digits at the end of a name are part of the identifier and not its value: the _000 entry
		 * is 2087 and the _015 entry is 2088.
		 */
		public static final int abc_btn_check_to_on_mtrl_000=2087;
		public static final int abc_btn_check_to_on_mtrl_015=2088;
		public static final int abc_btn_colored_material=2089;
		public static final int abc_btn_default_mtrl_shape=2090;
		public static final int abc_btn_radio_material=2091;
		public static final int abc_btn_radio_material_anim=2092;
		public static final int abc_btn_radio_to_on_mtrl_000=2093;
		public static final int abc_btn_radio_to_on_mtrl_015=2094;
		/**
		 * Likewise, _00001 holds 2095 and _00012 holds 2096.
		 */
		public static final int abc_btn_switch_to_on_mtrl_00001=2095;
		public static final int abc_btn_switch_to_on_mtrl_00012=2096;
		public static final int abc_cab_background_internal_bg=2097;
		public static final int abc_cab_background_top_material=2098;
		public static final int abc_cab_background_top_mtrl_alpha=2099;
		public static final int abc_control_background_material=2100;
		public static final int abc_dialog_material_background=2101;

	}
	/**
	 * The view id constants run from slide at 2987 to wv_year at 3436 in line order, followed by a
	 * second block. Four of that block's values sit below 2987, which makes 2635 the lowest id.
	 * Because these are compile-time constants, they can serve as case labels in a switch over a
	 * view's id.
	 */
	public static final class id {
		public static final int slide=2987;
		public static final int smallLabel=2988;
		public static final int small_btn=2989;
		public static final int smallicon=2990;
		public static final int snackbar_action=2991;
		public static final int snackbar_text=2992;
		public static final int socialize_image_view=2993;
		public static final int socialize_text_view=2994;
		public static final int sp_type_gain=2995;
		public static final int space=2996;
		public static final int spacer=2997;
		public static final int split_action_bar=2998;
		public static final int spread=2999;
		public static final int spread_inside=3000;
		public static final int src_atop=3001;
		public static final int src_in=3002;
		public static final int src_over=3003;
		public static final int standard=3004;
		public static final int start=3005;
		public static final int status_bar_latest_event_content=3006;
		public static final int stretch=3007;
		public static final int submenuarrow=3008;
		public static final int submit_area=3009;
		public static final int subwoofer_left_layout=3010;
		public static final int swipeRefreshLayout=3011;
		public static final int tabMode=3012;
		public static final int tabs=3013;
		public static final int tag_accessibility_actions=3014;
		public static final int tag_accessibility_clickable_spans=3015;
		public static final int tag_accessibility_heading=3016;
		public static final int tag_accessibility_pane_title=3017;
		public static final int tag_screen_reader_focusable=3018;
		public static final int tag_transition_group=3019;
		public static final int tag_unhandled_key_event_manager=3020;
		public static final int tag_unhandled_key_listeners=3021;
		public static final int test_checkbox_android_button_tint=3022;
		public static final int test_checkbox_app_button_tint=3023;
		/**
		 * text (3024) and text2 (3025) are unrelated fields that happen to be numbered next to
		 * each other.
		 */
		public static final int text=3024;
		public static final int text2=3025;
		public static final int textSpacerNoButtons=3026;
		public static final int textSpacerNoTitle=3027;
		public static final int text_input_end_icon=3028;
		public static final int text_input_start_icon=3029;
		public static final int textinput_counter=3030;
		public static final int textinput_error=3031;
		public static final int textinput_helper_text=3032;
		public static final int third_app_dl_progress_text=3033;
		public static final int third_app_dl_progressbar=3034;
		public static final int third_app_warn_text=3035;
		public static final int time=3036;
		public static final int title=3037;
		public static final int titleDividerNoCustom=3038;
		public static final int title_template=3039;
		public static final int toolbar=3040;
		public static final int toolbar_back=3041;
		public static final int toolbar_layout=3042;
		public static final int toolbar_title=3043;
		public static final int top=3044;
		public static final int topPanel=3045;
		public static final int touch_outside=3046;
		public static final int tr_effect=3047;
		public static final int tr_frequency=3048;
		public static final int tr_gain=3049;
		public static final int tr_microphone=3050;
		public static final int tr_music=3051;
		public static final int tr_q_value=3052;
		public static final int tr_type=3053;
		public static final int transition_current_scene=3054;
		public static final int transition_layout_save=3055;
		/**
		 * The five transition_ ids take 3054 to 3058.
		 */
		public static final int transition_position=3056;
		public static final int transition_scene_layoutid_cache=3057;
		public static final int transition_transform=3058;
		public static final int tv_3d_surround=3059;
		public static final int tv_3d_surround_1=3060;
		public static final int tv_3d_surround_2=3061;
		public static final int tv_3d_surround_off=3062;
		public static final int tv_accompany=3063;
		public static final int tv_admin=3064;
		public static final int tv_affirm=3065;
		public static final int tv_automatic=3066;
		public static final int tv_automatic_lock=3067;
		public static final int tv_back=3068;
		public static final int tv_ban_password=3069;
		public static final int tv_bottom_function6_btn0=3070;
		public static final int tv_bottom_function6_btn1=3071;
		public static final int tv_bottom_function6_btn2=3072;
		public static final int tv_bottom_function6_save=3073;
		public static final int tv_bottom_function7_btn0=3074;
		public static final int tv_bottom_function7_btn1=3075;
		public static final int tv_bottom_function7_btn2=3076;
		public static final int tv_bottom_function7_save=3077;
		/**
		 * The values rise with the suffix, tv_btn_01 at 3078 up to tv_btn_09 at 3086. Nothing in
		 * the code ties the suffix to the value, so each must still be referenced by its own name.
		 */
		public static final int tv_btn_01=3078;
		public static final int tv_btn_02=3079;
		public static final int tv_btn_03=3080;
		public static final int tv_btn_04=3081;
		public static final int tv_btn_05=3082;
		public static final int tv_btn_06=3083;
		public static final int tv_btn_07=3084;
		public static final int tv_btn_08=3085;
		public static final int tv_btn_09=3086;
		public static final int tv_cancel=3087;
		public static final int tv_cancel_share=3088;
		public static final int tv_change_device_model=3089;
		public static final int tv_change_main=3090;
		public static final int tv_change_password=3091;
		public static final int tv_change_simple=3092;
		public static final int tv_choose_model=3093;
		public static final int tv_cinema=3094;
		public static final int tv_colon=3095;
		public static final int tv_colon_only=3096;
		public static final int tv_comment_content=3097;
		public static final int tv_comment_time=3098;
		public static final int tv_confirm=3099;
		public static final int tv_content_str=3100;
		public static final int tv_coordinates=3101;
		public static final int tv_dance=3102;
		public static final int tv_day=3103;
		public static final int tv_delay=3104;
		public static final int tv_delay_value=3105;
		public static final int tv_des=3106;
		public static final int tv_device_connect_unusual=3107;
		public static final int tv_device_update=3108;
		public static final int tv_dodge=3109;
		public static final int tv_dodge_rating=3110;
		public static final int tv_dodge_rating_1=3111;
		public static final int tv_dodge_rating_2=3112;
		public static final int tv_dodge_rating_3=3113;
		public static final int tv_dodge_rating_off=3114;
		public static final int tv_download_content=3115;
		public static final int tv_download_title=3116;
		public static final int tv_echo=3117;
		public static final int tv_echo_add=3118;
		public static final int tv_echo_delay_time=3119;
		public static final int tv_echo_delay_time_value=3120;
		public static final int tv_echo_effect_volume=3121;
		public static final int tv_echo_effect_volume_value=3122;
		public static final int tv_echo_max=3123;
		public static final int tv_echo_min=3124;
		public static final int tv_echo_minus=3125;
		public static final int tv_echo_pre_delay=3126;
		public static final int tv_echo_pre_delay_value=3127;
		public static final int tv_echo_reaches_volume_of_sound=3128;
		public static final int tv_echo_reaches_volume_of_sound_value=3129;
		public static final int tv_echo_repetition_rate=3130;
		public static final int tv_echo_repetition_rate_value=3131;
		public static final int tv_echo_right_channel_delay=3132;
		public static final int tv_echo_right_channel_delay_value=3133;
		public static final int tv_echo_right_channel_pre_delay=3134;
		public static final int tv_echo_right_channel_pre_delay_value=3135;
		/**
		 * The five adjust ids, suffixes 0 to 4, take 3136 to 3140. The microphone and music groups
		 * further down have six members each, suffixes 0 to 5.
		 */
		public static final int tv_effect_adjust_fun_0=3136;
		public static final int tv_effect_adjust_fun_1=3137;
		public static final int tv_effect_adjust_fun_2=3138;
		public static final int tv_effect_adjust_fun_3=3139;
		public static final int tv_effect_adjust_fun_4=3140;
		public static final int tv_effect_btn_1=3141;
		public static final int tv_effect_btn_2=3142;
		public static final int tv_effect_btn_3=3143;
		public static final int tv_effect_btn_4=3144;
		public static final int tv_effect_btn_5=3145;
		public static final int tv_effect_btn_6=3146;
		public static final int tv_effect_max_volume=3147;
		public static final int tv_effect_patter=3148;
		public static final int tv_effect_save=3149;
		public static final int tv_effect_start_volume=3150;
		public static final int tv_effect_value=3151;
		public static final int tv_effector_volume=3152;
		public static final int tv_emp=3153;
		public static final int tv_empty=3154;
		public static final int tv_eq=3155;
		/**
		 * The tv_eq_ ids with suffixes 00 to 05 are 3156 to 3161.
		 */
		public static final int tv_eq_00=3156;
		public static final int tv_eq_01=3157;
		public static final int tv_eq_02=3158;
		public static final int tv_eq_03=3159;
		public static final int tv_eq_04=3160;
		public static final int tv_eq_05=3161;
		public static final int tv_eq_pass=3162;
		public static final int tv_eq_pwd=3163;
		public static final int tv_erasure=3164;
		public static final int tv_erasure_off=3165;
		public static final int tv_erasure_on=3166;
		public static final int tv_fbe_type=3167;
		public static final int tv_fbe_type_value=3168;
		public static final int tv_file=3169;
		public static final int tv_frequency=3170;
		public static final int tv_gain=3171;
		public static final int tv_get_share=3172;
		public static final int tv_h101_replace=3173;
		public static final int tv_h301_add_switch_one=3174;
		public static final int tv_homepage=3175;
		public static final int tv_hot=3176;
		public static final int tv_hour=3177;
		public static final int tv_hour_zuhe=3178;
		public static final int tv_hs=3179;
		public static final int tv_input_comments=3180;
		public static final int tv_ktv=3181;
		public static final int tv_left_chanel=3182;
		public static final int tv_left_chanel_value=3183;
		public static final int tv_left_channel_delay=3184;
		public static final int tv_left_channel_delay_value=3185;
		public static final int tv_left_ear=3186;
		public static final int tv_left_ear_off=3187;
		public static final int tv_left_ear_on=3188;
		public static final int tv_left_right_ear=3189;
		public static final int tv_left_right_ear_off=3190;
		public static final int tv_left_right_ear_on=3191;
		public static final int tv_live_add=3192;
		public static final int tv_live_minus=3193;
		public static final int tv_live_volume=3194;
		public static final int tv_live_volume_max=3195;
		public static final int tv_live_volume_min=3196;
		public static final int tv_local_model_name=3197;
		public static final int tv_local_model_position=3198;
		public static final int tv_ls=3199;
		public static final int tv_main_music_add=3200;
		public static final int tv_main_music_minus=3201;
		public static final int tv_main_wired_volume=3202;
		public static final int tv_main_wired_volume_max=3203;
		public static final int tv_main_wired_volume_min=3204;
		public static final int tv_manual=3205;
		public static final int tv_master_volume=3206;
		public static final int tv_master_volume_max=3207;
		public static final int tv_master_volume_min=3208;
		public static final int tv_meeting=3209;
		public static final int tv_menu=3210;
		public static final int tv_message_content=3211;
		public static final int tv_message_dialog=3212;
		public static final int tv_message_title=3213;
		/**
		 * tv_microphone_fun_0 to _5 are 3214 to 3219, while the music group of the same shape is
		 * 3255 to 3260.
		 */
		public static final int tv_microphone_fun_0=3214;
		public static final int tv_microphone_fun_1=3215;
		public static final int tv_microphone_fun_2=3216;
		public static final int tv_microphone_fun_3=3217;
		public static final int tv_microphone_fun_4=3218;
		public static final int tv_microphone_fun_5=3219;
		public static final int tv_microphone_max_volume=3220;
		public static final int tv_microphone_start_volume=3221;
		public static final int tv_microphone_value=3222;
		public static final int tv_microphone_volume=3223;
		public static final int tv_microphone_wire=3224;
		public static final int tv_microphone_wire_max=3225;
		public static final int tv_microphone_wire_min=3226;
		public static final int tv_microphone_wireless=3227;
		public static final int tv_microphone_wireless_max=3228;
		public static final int tv_microphone_wireless_min=3229;
		public static final int tv_mine=3230;
		public static final int tv_minuter=3231;
		public static final int tv_minuter_zuhe=3232;
		public static final int tv_mir_add=3233;
		public static final int tv_mir_high_pass=3234;
		public static final int tv_mir_high_pass_value=3235;
		public static final int tv_mir_minus=3236;
		public static final int tv_mir_patter=3237;
		/**
		 * The mir and music patter groups use 3238 to 3243 and 3268 to 3273. The same suffix digit
		 * gives different ids in the two groups.
		 */
		public static final int tv_mir_patter_0=3238;
		public static final int tv_mir_patter_1=3239;
		public static final int tv_mir_patter_2=3240;
		public static final int tv_mir_patter_3=3241;
		public static final int tv_mir_patter_4=3242;
		public static final int tv_mir_patter_5=3243;
		public static final int tv_mir_title=3244;
		public static final int tv_model_author=3245;
		public static final int tv_model_cloud=3246;
		public static final int tv_model_comments=3247;
		public static final int tv_model_down_num=3248;
		public static final int tv_model_index=3249;
		public static final int tv_model_loading=3250;
		public static final int tv_model_name=3251;
		public static final int tv_model_score=3252;
		public static final int tv_month=3253;
		public static final int tv_music_add=3254;
		public static final int tv_music_fun_0=3255;
		public static final int tv_music_fun_1=3256;
		public static final int tv_music_fun_2=3257;
		public static final int tv_music_fun_3=3258;
		public static final int tv_music_fun_4=3259;
		public static final int tv_music_fun_5=3260;
		public static final int tv_music_input=3261;
		public static final int tv_music_input_gain=3262;
		public static final int tv_music_input_gain_value=3263;
		public static final int tv_music_input_value=3264;
		public static final int tv_music_max_volume=3265;
		public static final int tv_music_minus=3266;
		public static final int tv_music_patter=3267;
		public static final int tv_music_patter_0=3268;
		public static final int tv_music_patter_1=3269;
		public static final int tv_music_patter_2=3270;
		public static final int tv_music_patter_3=3271;
		public static final int tv_music_patter_4=3272;
		public static final int tv_music_patter_5=3273;
		public static final int tv_music_start_volume=3274;
		public static final int tv_music_title=3275;
		public static final int tv_music_value=3276;
		public static final int tv_music_volume=3277;
		public static final int tv_music_volume_max=3278;
		public static final int tv_music_volume_min=3279;
		public static final int tv_music_volume_value=3280;
		public static final int tv_mute=3281;
		public static final int tv_mute_value=3282;
		public static final int tv_name=3283;
		public static final int tv_next=3284;
		public static final int tv_num=3285;
		public static final int tv_ok=3286;
		public static final int tv_original=3287;
		public static final int tv_p=3288;
		public static final int tv_phone_save_model=3289;
		public static final int tv_power_supply=3290;
		public static final int tv_pressure_limit_proportion=3291;
		public static final int tv_pressure_limit_proportion_value=3292;
		public static final int tv_private=3293;
		public static final int tv_prompt=3294;
		public static final int tv_protocol_content=3295;
		public static final int tv_public=3296;
		public static final int tv_q_value=3297;
		public static final int tv_q_value_name=3298;
		public static final int tv_query=3299;
		public static final int tv_reaches_volume_of_sound=3300;
		public static final int tv_reaches_volume_of_sound_value=3301;
		public static final int tv_record_input_select=3302;
		public static final int tv_record_input_select_l=3303;
		public static final int tv_record_input_select_l_r=3304;
		public static final int tv_record_input_select_r=3305;
		public static final int tv_reduction=3306;
		public static final int tv_release_time=3307;
		public static final int tv_release_time_value=3308;
		public static final int tv_reverberation=3309;
		public static final int tv_reverberation_add=3310;
		public static final int tv_reverberation_direct_volume_of_sound=3311;
		public static final int tv_reverberation_direct_volume_of_sound_value=3312;
		public static final int tv_reverberation_effect_volume=3313;
		public static final int tv_reverberation_effect_volume_value=3314;
		public static final int tv_reverberation_high_pass=3315;
		public static final int tv_reverberation_high_pass_value=3316;
		public static final int tv_reverberation_low_pass=3317;
		public static final int tv_reverberation_low_pass_value=3318;
		public static final int tv_reverberation_max=3319;
		public static final int tv_reverberation_min=3320;
		public static final int tv_reverberation_minus=3321;
		public static final int tv_reverberation_pre_delay=3322;
		public static final int tv_reverberation_pre_delay_value=3323;
		public static final int tv_reverberation_time=3324;
		public static final int tv_reverberation_time_value=3325;
		public static final int tv_right_chanel=3326;
		public static final int tv_right_chanel_value=3327;
		public static final int tv_right_channel_delay=3328;
		public static final int tv_right_channel_delay_value=3329;
		public static final int tv_right_ear=3330;
		public static final int tv_right_ear_off=3331;
		public static final int tv_right_ear_on=3332;
		public static final int tv_round=3333;
		public static final int tv_save=3334;
		public static final int tv_save_model=3335;
		public static final int tv_sb_value=3336;
		public static final int tv_score=3337;
		public static final int tv_second_zuhe=3338;
		public static final int tv_setting=3339;
		public static final int tv_share=3340;
		public static final int tv_singing=3341;
		public static final int tv_spectrum=3342;
		public static final int tv_spp_1=3343;
		public static final int tv_start_level=3344;
		public static final int tv_start_level_value=3345;
		public static final int tv_start_password=3346;
		public static final int tv_start_time=3347;
		public static final int tv_start_time_value=3348;
		public static final int tv_step_three=3349;
		public static final int tv_stop=3350;
		public static final int tv_tag_select_effect=3351;
		public static final int tv_tag_select_mir=3352;
		public static final int tv_tag_select_music=3353;
		public static final int tv_test=3354;
		public static final int tv_title=3355;
		public static final int tv_type=3356;
		public static final int tv_type_hz=3357;
		public static final int tv_type_hz_value=3358;
		public static final int tv_type_name=3359;
		public static final int tv_up=3360;
		public static final int tv_update=3361;
		public static final int tv_update_progress_title=3362;
		public static final int tv_update_progress_value=3363;
		public static final int tv_user=3364;
		public static final int tv_user_name=3365;
		public static final int tv_value=3366;
		public static final int tv_volume_limit=3367;
		public static final int tv_wave_rate=3368;
		public static final int tv_wave_rate_twelve=3369;
		public static final int tv_wave_rate_twenty_four=3370;
		public static final int tv_wave_rate_value=3371;
		public static final int tv_year=3372;
		public static final int txt_load=3373;
		public static final int umeng_back=3374;
		public static final int umeng_del=3375;
		public static final int umeng_image_edge=3376;
		public static final int umeng_share_btn=3377;
		public static final int umeng_share_icon=3378;
		public static final int umeng_socialize_follow=3379;
		public static final int umeng_socialize_follow_check=3380;
		public static final int umeng_socialize_share_bottom_area=3381;
		public static final int umeng_socialize_share_edittext=3382;
		public static final int umeng_socialize_share_titlebar=3383;
		public static final int umeng_socialize_share_word_num=3384;
		public static final int umeng_socialize_titlebar=3385;
		public static final int umeng_title=3386;
		public static final int umeng_web_title=3387;
		public static final int unchecked=3388;
		public static final int uniform=3389;
		public static final int unlabeled=3390;
		public static final int up=3391;
		public static final int v_mask=3392;
		public static final int v_seek_bar=3393;
		public static final int version_layout=3394;
		public static final int version_textview=3395;
		public static final int view_bg=3396;
		public static final int view_btn_bg=3397;
		public static final int view_btn_bg_hide=3398;
		public static final int view_echo=3399;
		public static final int view_effect_bg=3400;
		public static final int view_line=3401;
		public static final int view_line_2=3402;
		public static final int view_live_bg=3403;
		public static final int view_main_wired_bg=3404;
		public static final int view_master_volume=3405;
		public static final int view_microphone_wire=3406;
		public static final int view_microphone_wireless=3407;
		public static final int view_mid_circle_bg=3408;
		public static final int view_mir_bg=3409;
		public static final int view_music_bg=3410;
		public static final int view_music_volume=3411;
		public static final int view_offset_helper=3412;
		public static final int view_pager=3413;
		public static final int view_reverberation=3414;
		public static final int view_system_panel=3415;
		public static final int view_tag_instance_handle=3416;
		public static final int view_tag_native_id=3417;
		public static final int view_toa_panel=3418;
		public static final int view_volume_panel=3419;
		public static final int visible=3420;
		public static final int visible_removing_fragment_view_tag=3421;
		public static final int vp_turn_control=3422;
		public static final int vsb_music_gain=3423;
		public static final int webView=3424;
		public static final int wrap=3425;
		public static final int wrap_content=3426;
		public static final int wv_day=3427;
		public static final int wv_hour=3428;
		public static final int wv_hour_repeat=3429;
		public static final int wv_hour_zuhe=3430;
		public static final int wv_minuter=3431;
		public static final int wv_minuter_repeat=3432;
		public static final int wv_minuter_zuhe=3433;
		public static final int wv_month=3434;
		public static final int wv_second_zuhe=3435;
		/**
		 * wv_year at 3436 is the last value of the first run. The second block's bt_call_model
		 * continues from 3437.
		 */
		public static final int wv_year=3436;

		// Ids the code names that this copy lacked: the number the code itself uses where it binds
		// one by number, else values from 3437 on.
		public static final int cv_input_name=2635;
		/**
		 * dialog_fragment_left (2649) shares a prefix with dialog_fragment_panel (3481) but is
		 * numbered in a different band.
		 */
		public static final int dialog_fragment_left=2649;
		/**
		 * keyboard_place is 2787, while keyboard_container and fl_keyboard are 3533 and 3501.
		 */
		public static final int keyboard_place=2787;
		/**
		 * main_left_layout is 2844, numbered apart from center_left_layout (3462) and
		 * microphone_left_layout (3563).
		 */
		public static final int main_left_layout=2844;
		/**
		 * This starts the ascending run 3437 to 3621 that fills the rest of the class in line
		 * order.
		 */
		public static final int bt_call_model=3437;
		public static final int bt_center=3438;
		public static final int bt_change_keyboard_lock_pw_submit=3439;
		public static final int bt_change_pw_submit=3440;
		public static final int bt_check_update=3441;
		public static final int bt_delete_model=3442;
		public static final int bt_effector=3443;
		public static final int bt_input_pw_submit=3444;
		public static final int bt_keyboard_lock_pw_submit=3445;
		public static final int bt_main=3446;
		public static final int bt_microphone=3447;
		public static final int bt_music=3448;
		public static final int bt_ota_chanel=3449;
		public static final int bt_ota_next=3450;
		public static final int bt_rear=3451;
		public static final int bt_save_model=3452;
		public static final int bt_save_model_to_phone=3453;
		public static final int bt_save_model_to_phone_cancel=3454;
		public static final int bt_save_model_to_phone_confirm=3455;
		public static final int bt_subwoofer=3456;
		public static final int bt_update=3457;
		public static final int bt_upload_model_to_device=3458;
		public static final int btn_cancel=3459;
		public static final int c_chart=3460;
		public static final int cardView=3461;
		public static final int center_left_layout=3462;
		public static final int chart_eq_panel_curve=3463;
		public static final int cl_adjust_main=3464;
		public static final int cl_content=3465;
		public static final int cl_effect=3466;
		public static final int cl_high=3467;
		public static final int cl_live_volume=3468;
		public static final int cl_low=3469;
		public static final int cl_micro=3470;
		public static final int cl_mid=3471;
		public static final int cl_music=3472;
		public static final int cl_music_volume=3473;
		public static final int cl_tube_wired=3474;
		public static final int cl_tube_wired_main=3475;
		public static final int cl_tube_wireless=3476;
		public static final int curve_chart=3477;
		/**
		 * cv_input_comments is 3478, far from cv_input_name at 2635 a few lines above, so id
		 * values cannot be inferred from neighbouring names.
		 */
		public static final int cv_input_comments=3478;
		public static final int cv_panel=3479;
		public static final int cv_private=3480;
		public static final int dialog_fragment_panel=3481;
		public static final int echoSb=3482;
		public static final int ed_change_keyboard_lock_pw=3483;
		public static final int ed_gain=3484;
		public static final int ed_input=3485;
		/**
		 * There are three similarly named comment ids with separate values: ed_input_comments
		 * 3486, cv_input_comments 3478 and tv_input_comments 3180.
		 */
		public static final int ed_input_comments=3486;
		public static final int ed_input_device_name=3487;
		public static final int ed_input_ota_pw=3488;
		public static final int ed_input_pw=3489;
		public static final int ed_keyboard_lock_pw=3490;
		public static final int ed_new_input_pw=3491;
		public static final int ed_new_input_pw_confirm=3492;
		public static final int ed_old_input_pw=3493;
		public static final int ed_save_input_device_name=3494;
		public static final int et=3495;
		public static final int et_effect=3496;
		public static final int et_frequency=3497;
		public static final int et_microphone=3498;
		public static final int et_music=3499;
		public static final int et_q_value=3500;
		public static final int fl_keyboard=3501;
		public static final int fl_message_dialog=3502;
		public static final int fl_ota_choose=3503;
		public static final int fl_share=3504;
		public static final int fl_slope=3505;
		public static final int fl_subwoofer=3506;
		public static final int iv_child_lock=3507;
		public static final int iv_close=3508;
		public static final int iv_download=3509;
		public static final int iv_function_dialog=3510;
		public static final int iv_icon=3511;
		public static final int iv_mask=3512;
		public static final int iv_mid_bottom=3513;
		public static final int iv_mid_left=3514;
		public static final int iv_mid_right=3515;
		public static final int iv_mid_top=3516;
		public static final int iv_minus=3517;
		public static final int iv_mute=3518;
		public static final int iv_next=3519;
		public static final int iv_next_big=3520;
		public static final int iv_pear_setting_close=3521;
		public static final int iv_play=3522;
		public static final int iv_plus=3523;
		public static final int iv_remote_control=3524;
		public static final int iv_round=3525;
		public static final int iv_share=3526;
		public static final int iv_startup_or_shutdown=3527;
		public static final int iv_stop_big=3528;
		public static final int iv_up=3529;
		public static final int iv_up_big=3530;
		public static final int iv_upload=3531;
		public static final int iv_user_icon=3532;
		public static final int keyboard_container=3533;
		/**
		 * Camel-case ids such as liveSb (3534) sit in the same run as the underscore names. Java
		 * names are case-sensitive, so the spelling must match exactly.
		 */
		public static final int liveSb=3534;
		public static final int ll_automatic_lock=3535;
		public static final int ll_change_device_model=3536;
		public static final int ll_change_password=3537;
		public static final int ll_choose_model=3538;
		public static final int ll_cok_phone=3539;
		public static final int ll_content=3540;
		public static final int ll_delete=3541;
		public static final int ll_edit=3542;
		public static final int ll_friends=3543;
		public static final int ll_phone_save_model=3544;
		public static final int ll_qq=3545;
		public static final int ll_system_panel=3546;
		public static final int ll_toa_panel=3547;
		public static final int ll_volume_limit=3548;
		public static final int ll_volume_panel=3549;
		public static final int ll_wx=3550;
		public static final int ll_zone=3551;
		/**
		 * The chart ids are all distinct values: mCurveChart 3552, curve_chart 3477, c_chart 3460
		 * and chart_eq_panel_curve 3463.
		 */
		public static final int mCurveChart=3552;
		public static final int mainWiredSb=3553;
		public static final int major_card_view_layout=3554;
		public static final int major_content=3555;
		public static final int major_dialog_layout=3556;
		public static final int mask_attention=3557;
		public static final int mask_connecting=3558;
		public static final int mask_str=3559;
		public static final int masterVolumeSb=3560;
		public static final int microphoneWireSb=3561;
		public static final int microphoneWirelessSb=3562;
		public static final int microphone_left_layout=3563;
		public static final int musicVolumeSb=3564;
		public static final int noslip_vp=3565;
		public static final int point_blank=3566;
		public static final int point_panel=3567;
		public static final int progress_bar=3568;
		public static final int rb_score=3569;
		public static final int reverberationSb=3570;
		public static final int rv_content=3571;
		public static final int rv_local_model=3572;
		public static final int rv_model_cloud=3573;
		public static final int rv_model_comments=3574;
		public static final int rv_model_index=3575;
		public static final int rv_num=3576;
		public static final int rv_pw=3577;
		public static final int sb_effect_max_volume=3578;
		public static final int sb_effect_start_volume=3579;
		public static final int sb_microphone_max_volume=3580;
		public static final int sb_microphone_start_volume=3581;
		public static final int sb_music_gain=3582;
		public static final int sb_music_max_volume=3583;
		public static final int sb_music_start_volume=3584;
		public static final int sb_qgain=3585;
		public static final int sb_update_progress=3586;
		/**
		 * The tr_ ids in this block take 3587 to 3596, apart from the earlier tr_effect to tr_type
		 * at 3047 to 3053.
		 */
		public static final int tr_delay=3587;
		public static final int tr_echo_effect_volume=3588;
		public static final int tr_music_volume=3589;
		public static final int tr_mute=3590;
		public static final int tr_pressure_limit_proportion=3591;
		public static final int tr_reaches_volume_of_sound=3592;
		public static final int tr_release_time=3593;
		public static final int tr_reverberation_effect_volume=3594;
		public static final int tr_start_level=3595;
		public static final int tr_start_time=3596;
		/**
		 * tv_MirAdd (3597) and tv_mir_add (3233) differ only in case and underscores, yet they are
		 * separate fields with separate values.
		 */
		public static final int tv_MirAdd=3597;
		public static final int tv_MirMinus=3598;
		/**
		 * tv_echoAdd is 3599 against tv_echo_add at 3118, and tv_echoMinus is 3600 against
		 * tv_echo_minus at 3125.
		 */
		public static final int tv_echoAdd=3599;
		public static final int tv_echoMinus=3600;
		public static final int tv_echo_title=3601;
		/**
		 * tv_liveAdd (3602) and tv_live_add (3192) are two different ids.
		 */
		public static final int tv_liveAdd=3602;
		public static final int tv_liveMinus=3603;
		public static final int tv_live_title=3604;
		/**
		 * tv_mainMusicAdd is 3605, while tv_main_music_add is 3200.
		 */
		public static final int tv_mainMusicAdd=3605;
		public static final int tv_mainMusicMinus=3606;
		public static final int tv_main_wired_title=3607;
		public static final int tv_master_volume_title=3608;
		public static final int tv_microphone=3609;
		public static final int tv_mir_wire_title=3610;
		public static final int tv_mir_wireless_title=3611;
		public static final int tv_music=3612;
		/**
		 * tv_musicAdd (3613) differs from tv_music_add (3254).
		 */
		public static final int tv_musicAdd=3613;
		public static final int tv_musicMinus=3614;
		public static final int tv_music_volume_title=3615;
		/**
		 * tv_powerSupply (3616) and tv_power_supply (3290) are separate ids.
		 */
		public static final int tv_powerSupply=3616;
		/**
		 * tv_qvalue_name is 3617, distinct from tv_q_value_name at 3298.
		 */
		public static final int tv_qvalue_name=3617;
		/**
		 * tv_reverberationAdd (3618) differs from tv_reverberation_add (3310).
		 */
		public static final int tv_reverberationAdd=3618;
		public static final int tv_reverberationMinus=3619;
		public static final int tv_reverberation_title=3620;
		/**
		 * vp_viewpager at 3621 is the highest id, and a different field from view_pager at 3413.
		 */
		public static final int vp_viewpager=3621;
	}
    /**
     * The two attr values, 59 and 60, are the lowest numbers in the file. They are unrelated to
     * styleable.AppCompatTheme_actionBarDivider (5165) and AppCompatTheme_actionBarItemBackground
     * (5166).
     */
    public static final class attr {
    	//ActionBar
      public static final int actionBarDivider = 59;

      //ActionBar Item Background
      public static final int actionBarItemBackground = 60;
    }

    /**
     * The four bool values, 842 to 845, sit just below the first color value (846). They are
     * written in the order 844, 842, 843, 845.
     */
    public static final class bool {
      //config
      public static final int abc_config_actionMenuItemAllCaps = 844;

      /**
       * 842 is the lowest bool, though it is written second.
       */
      public static final int abc_action_bar_embed_tabs = 842;

      /**
       * 843 comes numerically between the embed-tabs entry and the config entry written above it.
       */
      public static final int abc_allow_stacked_button_bar = 843;

      /**
       * 845 is the highest bool, and a different field from the all-caps entry at 844.
       */
      public static final int mtrl_btn_textappearance_all_caps = 845;
    }
    
    /**
     * The color values span 846 to 1265, but lines are grouped by name prefix, not by value: the
     * project_ and public_ entries (1102–1246) come first, then effect_ (933–1003), and the low
     * 846 only appears at the abc_ entries. Check the whole class for a free number before adding
     * one.
     */
    public static final class color {

      /**
       * project_color_main (1108) is written first among the project_ entries, whose values run
       * from 1102 to 1109 in another order.
       */
      public static final int project_color_main = 1108;

      //主题色[辅色]
      public static final int project_colorAccent = 1102;

      //主题色[标准色]
      public static final int project_colorPrimary = 1103;

      //主题色[深色]
      public static final int project_colorPrimaryDark = 1104;

      //按钮颜色（起)
      public static final int project_color_btn_start = 1107;

      //按钮颜色（终)
      public static final int project_color_btn_end = 1105;

      //按钮颜色（终-透明)
      public static final int project_color_btn_end_transparent = 1106;

      //LOGO背景颜色
      public static final int project_logo_background = 1109;

      //公共背景色
      public static final int public_background = 1110;

      //黑色
      public static final int public_black = 1111;

      //主题色[辅色]
      public static final int public_colorAccent = 1112;

      //主题色[标准色]
      public static final int public_colorPrimary = 1113;

      //主题色[深色]
      public static final int public_colorPrimaryDark = 1114;

      //06CB7E颜色
      public static final int public_color_06CB7E = 1115;

      /**
       * The digits in a color field's name are not its value: public_color_0C3193FF holds 1116.
       */
      public static final int public_color_0C3193FF = 1116;

      //0CD0D0D0颜色
      public static final int public_color_0CD0D0D0 = 1117;

      //0F79FD颜色
      public static final int public_color_0F79FD = 1118;

      //10F1FF颜色
      public static final int public_color_10F1FF = 1119;

      //148CF9颜色
      public static final int public_color_148CF9 = 1120;

      /**
       * public_color_193193FF holds 1121, and the next two entries hold 1122 and 1123.
       */
      public static final int public_color_193193FF = 1121;

      public static final int public_color_19D0D0D0 = 1122;

      public static final int public_color_1C293E = 1123;

      //1DE059颜色
      public static final int public_color_1DE059 = 1124;

      /**
       * public_color_213193FF is 1125, and the similar 213193FF-style names above and below hold
       * other numbers.
       */
      public static final int public_color_213193FF = 1125;

      //2167EF颜色
      public static final int public_color_2167EF = 1126;

      /**
       * 1127, which falls between the 2167EF entry (1126) and the 2BB462 entry (1128).
       */
      public static final int public_color_21D0D0D0 = 1127;

      //2BB462颜色
      public static final int public_color_2BB462 = 1128;

      //2E2E2E颜色
      public static final int public_color_2E2E2E = 1129;

      //3193FF颜色
      public static final int public_color_3193FF = 1130;

      /**
       * The entries from here to public_color_3A3A3A run 1131 to 1138 in line order.
       */
      public static final int public_color_324054 = 1131;

      /**
       * public_color_333193FF (1132) and public_color_333333 (1133) share a prefix but are
       * separate fields.
       */
      public static final int public_color_333193FF = 1132;

      public static final int public_color_333333 = 1133;

      public static final int public_color_33D0D0D0 = 1134;

      public static final int public_color_373193FF = 1135;

      public static final int public_color_37D0D0D0 = 1136;

      public static final int public_color_393F47 = 1137;

      public static final int public_color_3A3A3A = 1138;

      //3D7CFF颜色
      public static final int public_color_3D7CFF = 1139;

      //42B67E颜色
      public static final int public_color_42B67E = 1140;

      /**
       * public_color_443636 holds 1141, between 42B67E (1140) and 4A4A4A (1142).
       */
      public static final int public_color_443636 = 1141;

      //4A4A4A颜色
      public static final int public_color_4A4A4A = 1142;

      //4BA0FF颜色
      public static final int public_color_4BA0FF = 1143;

      //4BA0FF50颜色
      public static final int public_color_4BA0FF50 = 1144;

      //4E5D75颜色
      public static final int public_color_4E5D75 = 1145;

      //53A7F3颜色
      public static final int public_color_53A7F3 = 1146;

      //53A8F4颜色
      public static final int public_color_53A8F4 = 1147;

      //545454颜色
      public static final int public_color_545454 = 1148;

      //575757颜色
      public static final int public_color_575757 = 1149;

      //585858颜色
      public static final int public_color_585858 = 1150;

      //595959颜色
      public static final int public_color_595959 = 1151;

      //5F6B7C颜色
      public static final int public_color_5F6B7C = 1152;

      //666666颜色
      public static final int public_color_666666 = 1153;

      //666F80颜色
      public static final int public_color_666F80 = 1154;

      //6C6C6C颜色
      public static final int public_color_6C6C6C = 1155;

      /**
       * public_color_7F4BA0FF (1156), public_color_4BA0FF (1143) and public_color_4BA0FF50 (1144)
       * are three separate constants.
       */
      public static final int public_color_7F4BA0FF = 1156;

      //7b7b7c颜色
      public static final int public_color_7b7b7c = 1157;

      //888E95颜色
      public static final int public_color_888E95 = 1158;

      //8B8B8B颜色
      public static final int public_color_8B8B8B = 1159;

      //939495颜色
      public static final int public_color_939495 = 1160;

      //959292颜色
      public static final int public_color_959292 = 1161;

      //9727A8颜色
      public static final int public_color_9727A8 = 1162;

      //979797颜色
      public static final int public_color_979797 = 1163;

      //98a0a9颜色
      public static final int public_color_98a0a9 = 1164;

      //98a0aa颜色
      public static final int public_color_98a0aa = 1165;

      //999999颜色
      public static final int public_color_999999 = 1166;

      /**
       * public_color_99D8D8D8 is 1167, unrelated to public_color_D8D8D8 at 1186.
       */
      public static final int public_color_99D8D8D8 = 1167;

      /**
       * public_color_99F5EFE6 (1168) and public_color_F5EFE6 (1212) are separate fields.
       */
      public static final int public_color_99F5EFE6 = 1168;

      /**
       * public_color_99a1aa is 1169. The effect_ names with the same letters hold 977, and the
       * 7f-prefixed one holds 971.
       */
      public static final int public_color_99a1aa = 1169;

      //9CA4AE颜色
      public static final int public_color_9CA4AE = 1170;

      //9D9D9D颜色
      public static final int public_color_9D9D9D = 1171;

      //A2AAB3颜色
      public static final int public_color_A2AAB3 = 1172;

      //A9AEB4颜色
      public static final int public_color_A9AEB4 = 1173;

      //B7B7B7颜色
      public static final int public_color_B7B7B7 = 1174;

      //B8B6B6颜色
      public static final int public_color_B8B6B6 = 1175;

      //B9B9B9颜色
      public static final int public_color_B9B9B9 = 1176;

      //BABABA颜色
      public static final int public_color_BABABA = 1177;

      //C0C0C0颜色
      public static final int public_color_C0C0C0 = 1178;

      //C1C1C1颜色
      public static final int public_color_C1C1C1 = 1179;

      //C1CFD1颜色
      public static final int public_color_C1CFD1 = 1180;

      //CBCBCB颜色
      public static final int public_color_CBCBCB = 1181;

      //CCCCCC颜色
      public static final int public_color_CCCCCC = 1182;

      //CDD3D7颜色
      public static final int public_color_CDD3D7 = 1183;

      //D0D0D0颜色
      public static final int public_color_D0D0D0 = 1184;

      //D4D4D4颜色
      public static final int public_color_D4D4D4 = 1185;

      //D8D8D8颜色
      public static final int public_color_D8D8D8 = 1186;

      //D93E2B颜色
      public static final int public_color_D93E2B = 1187;

      //D9D9D9颜色
      public static final int public_color_D9D9D9 = 1188;

      //DCDCDC颜色
      public static final int public_color_DCDCDC = 1189;

      //E0E0E0颜色
      public static final int public_color_E0E0E0 = 1190;

      //E3E3E3颜色
      public static final int public_color_E3E3E3 = 1191;

      //E4E4E4颜色
      public static final int public_color_E4E4E4 = 1192;

      //E53A0F颜色
      public static final int public_color_E53A0F = 1193;

      //E5E5E5颜色
      public static final int public_color_E5E5E5 = 1194;

      //E7E7E7颜色
      public static final int public_color_E7E7E7 = 1195;

      //E9EDEE颜色
      public static final int public_color_E9EDEE = 1196;

      //EAEAEA颜色
      public static final int public_color_EAEAEA = 1197;

      //EBEBEB颜色
      public static final int public_color_EBEBEB = 1198;

      //EC453E颜色
      public static final int public_color_EC453E = 1199;

      //ED463E颜色
      public static final int public_color_ED463E = 1200;

      //ED4841颜色
      public static final int public_color_ED4841 = 1201;

      //F04F48颜色
      public static final int public_color_F04F48 = 1202;

      //F05049颜色
      public static final int public_color_F05049 = 1203;

      //F1F1F1颜色
      public static final int public_color_F1F1F1 = 1204;

      //F4F4F4颜色
      public static final int public_color_F4F4F4 = 1205;

      //F4F5F7颜色
      public static final int public_color_F4F5F7 = 1206;

      //F53838颜色
      public static final int public_color_F53838 = 1207;

      //F55122颜色
      public static final int public_color_F55122 = 1208;

      //F55123颜色
      public static final int public_color_F55123 = 1209;

      //F59C22颜色
      public static final int public_color_F59C22 = 1210;

      //F59C23颜色
      public static final int public_color_F59C23 = 1211;

      /**
       * public_color_F5EFE6 holds 1212.
       */
      public static final int public_color_F5EFE6 = 1212;

      //F6F6F6颜色
      public static final int public_color_F6F6F6 = 1213;

      //F77C72颜色
      public static final int public_color_F77C72 = 1214;

      //F9665F颜色
      public static final int public_color_F9665F = 1215;

      //FA5945颜色
      public static final int public_color_FA5945 = 1216;

      //FA5945_transparent颜色
      public static final int public_color_FA5945_transparent = 1217;

      //FCC500颜色
      public static final int public_color_FCC500 = 1218;

      //FD4E3A颜色
      public static final int public_color_FD4E3A = 1219;

      //FDC539颜色
      public static final int public_color_FDC539 = 1220;

      //FDC73A颜色
      public static final int public_color_FDC73A = 1221;

      //FED652颜色
      public static final int public_color_FED652 = 1222;

      //FF7575颜色
      public static final int public_color_FF7575 = 1223;

      //FF766F颜色
      public static final int public_color_FF766F = 1224;

      //FF9C15颜色
      public static final int public_color_FF9C15 = 1225;

      //FFF6DF颜色
      public static final int public_color_FFF6DF = 1226;

      //FFF9F3颜色
      public static final int public_color_FFF9F3 = 1227;

      //FFFFFF颜色
      public static final int public_color_FFFFFF = 1228;

      /**
       * public_color_b33d7cff (1229) is a different field from public_color_3D7CFF (1139).
       */
      public static final int public_color_b33d7cff = 1229;

      //public_color_blue_transparent_sixty颜色
      public static final int public_color_blue_transparent_sixty = 1230;

      //透明
      public static final int public_color_transparent = 1231;

      //透明度（百分之八十)
      public static final int public_color_transparent_eighty = 1232;

      //透明度（百分之五十)
      public static final int public_color_transparent_fifty = 1233;

      //透明度（百分之九)
      public static final int public_color_transparent_nine = 1234;

      //透明度（百分之七十)
      public static final int public_color_transparent_seventy = 1235;

      //透明度（百分之六十)
      public static final int public_color_transparent_sixty = 1236;

      //透明度（百分之三十)
      public static final int public_color_transparent_thirty = 1237;

      //public_color_white_transparent颜色
      public static final int public_color_white_transparent = 1238;

      //public_color_white_transparent_fifty颜色
      public static final int public_color_white_transparent_fifty = 1239;

      //public_color_white_transparent_ninety颜色
      public static final int public_color_white_transparent_ninety = 1240;

      //白色透明度（百分之七十)
      public static final int public_color_white_transparent_seventy = 1241;

      //白色透明度（百分之六十)
      public static final int public_color_white_transparent_sixty = 1242;

      //public_color_white_transparent_twenty颜色
      public static final int public_color_white_transparent_twenty = 1243;

      /**
       * public_project_color_btn_end_transparent (1244) is distinct from
       * project_color_btn_end_transparent (1106).
       */
      public static final int public_project_color_btn_end_transparent = 1244;

      /**
       * 1245, numbered next to the end-color entry above; public_white follows at 1246.
       */
      public static final int public_project_color_btn_start_transparent = 1245;

      //白色
      public static final int public_white = 1246;

      //222F40
      public static final int mk1519_color_222F40 = 1037;

      //2D3949
      public static final int mk1519_color_2D3949 = 1038;

      /**
       * effect_black (933) is the lowest effect_ value. effect_color_black is 987 and public_black
       * is 1111.
       */
      public static final int effect_black = 933;

      //00
      public static final int effect_color_00 = 938;

      //01
      public static final int effect_color_01 = 939;

      //02
      public static final int effect_color_02 = 940;

      //03
      public static final int effect_color_03 = 941;

      //04
      public static final int effect_color_04 = 942;

      //05
      public static final int effect_color_05 = 943;

      //06
      public static final int effect_color_06 = 944;

      //07
      public static final int effect_color_07 = 945;

      //08
      public static final int effect_color_08 = 946;

      //09
      public static final int effect_color_09 = 947;

      //0A
      public static final int effect_color_0A = 948;

      //0B
      public static final int effect_color_0B = 949;

      //0C
      public static final int effect_color_0C = 950;

      //0D
      public static final int effect_color_0D = 951;

      //0E
      public static final int effect_color_0E = 952;

      //0F
      public static final int effect_color_0F = 953;

      /**
       * The effect_color_ names with six or eight hexadecimal-looking characters start here at
       * 954, right after effect_color_0F's 953.
       */
      public static final int effect_color_111314 = 954;

      public static final int effect_color_111922 = 955;

      /**
       * 956 and 957 for the 222238 and 222B38 entries, which differ in one character of their
       * names.
       */
      public static final int effect_color_222238 = 956;

      public static final int effect_color_222B38 = 957;

      public static final int effect_color_233044 = 958;

      public static final int effect_color_252E3A = 959;

      public static final int effect_color_27292A = 960;

      public static final int effect_color_3A4A60 = 961;

      /**
       * effect_color_3A4A61 holds 962, one above the 3A4A60 entry's 961.
       */
      public static final int effect_color_3A4A61 = 962;

      //3AA8FE颜色
      public static final int effect_color_3AA8FE = 963;

      /**
       * Java names are case-sensitive: effect_color_3a4a60 (964) and effect_color_3A4A60 (961) are
       * two fields with two values.
       */
      public static final int effect_color_3a4a60 = 964;

      public static final int effect_color_4D5E75 = 965;

      /**
       * effect_color_59000000 is 966.
       */
      public static final int effect_color_59000000 = 966;

      //5ebbf9
      public static final int effect_color_5ebbf9 = 967;

      //606B7F颜色
      public static final int effect_color_606B7F = 968;

      //7963BE
      public static final int effect_color_7963BE = 969;

      //7E8494颜色
      public static final int effect_color_7E8494 = 970;

      /**
       * effect_color_7f99a1aa is 971 and effect_color_7f9ba4ad is 972. Their shorter counterparts
       * effect_color_99a1aa and effect_color_9ba4ad hold 977 and 978.
       */
      public static final int effect_color_7f99a1aa = 971;

      public static final int effect_color_7f9ba4ad = 972;

      //808080颜色
      public static final int effect_color_808080 = 973;

      //87a9c5
      public static final int effect_color_87a9c5 = 974;

      //888E95颜色
      public static final int effect_color_888E95 = 975;

      /**
       * effect_color_992B3038 (976), effect_color_CC2B3038 (981) and effect_color_FF2B3038 (984)
       * share their last six characters but not their values.
       */
      public static final int effect_color_992B3038 = 976;

      //99a1aa
      public static final int effect_color_99a1aa = 977;

      //9ba4ad
      public static final int effect_color_9ba4ad = 978;

      /**
       * The CC- and E5-prefixed entries from here take 979 to 984 in line order.
       */
      public static final int effect_color_CC0D0D0E = 979;

      public static final int effect_color_CC13151A = 980;

      public static final int effect_color_CC2B3038 = 981;

      public static final int effect_color_CC434956 = 982;

      public static final int effect_color_E5181F2A = 983;

      public static final int effect_color_FF2B3038 = 984;

      //automatic_mask
      public static final int effect_color_automatic_mask = 985;

      /**
       * The entries from effect_color_b1b1b1 to effect_color_white take 986 to 996.
       */
      public static final int effect_color_b1b1b1 = 986;

      public static final int effect_color_black = 987;

      public static final int effect_color_c8b5ff = 988;

      public static final int effect_color_d3d7dd = 989;

      public static final int effect_color_ff9278 = 990;

      public static final int effect_color_points_control_panel_bg = 991;

      public static final int effect_color_translucent_black = 992;

      public static final int effect_color_translucent_e5 = 993;

      public static final int effect_color_translucent_mask = 994;

      public static final int effect_color_translucent_panel_bg = 995;

      /**
       * effect_color_white (996), effect_white (1003) and public_white (1246) are three separate
       * fields.
       */
      public static final int effect_color_white = 996;

      /**
       * The four effect_color{Accent,Primary,PrimaryDark,Red} entries hold 934 to 937, the numbers
       * between effect_black (933) and effect_color_00 (938), although they are written after 996.
       */
      public static final int effect_colorAccent = 934;

      public static final int effect_colorPrimary = 935;

      public static final int effect_colorPrimaryDark = 936;

      public static final int effect_colorRed = 937;

      //深色半透明
      public static final int effect_deepDarkTransparent = 997;

      /**
       * The three keyboard entries take 998 to 1000, after effect_deepDarkTransparent at 997.
       */
      public static final int effect_keyboardKeyBack = 998;

      public static final int effect_keyboardNormal = 999;

      public static final int effect_keyboardPress = 1000;

      public static final int effect_lightGray = 1001;

      /**
       * effect_transparent is 1002, a different value from public_color_transparent at 1231.
       */
      public static final int effect_transparent = 1002;

      public static final int effect_white = 1003;

      /**
       * emui_color_gray_1 is 1004, gray_10 is 1005 and gray_7 is 1006. The number in the name does
       * not give the order of the values.
       */
      public static final int emui_color_gray_1 = 1004;

      public static final int emui_color_gray_7 = 1006;

      public static final int emui_color_gray_10 = 1005;

      /**
       * The abc_ entries start at 846, the lowest color value, and run to 869.
       */
      public static final int abc_background_cache_hint_selector_material_dark = 846;

      public static final int abc_background_cache_hint_selector_material_light = 847;

      public static final int abc_btn_colored_borderless_text_material = 848;

      public static final int abc_btn_colored_text_material = 849;

      public static final int abc_color_highlight_material = 850;

      public static final int abc_hint_foreground_material_dark = 851;

      public static final int abc_hint_foreground_material_light = 852;

      public static final int abc_input_method_navigation_guard = 853;

      public static final int abc_primary_text_disable_only_material_dark = 854;

      public static final int abc_primary_text_disable_only_material_light = 855;

      public static final int abc_primary_text_material_dark = 856;

      public static final int abc_primary_text_material_light = 857;

      public static final int abc_search_url_text = 858;

      public static final int abc_search_url_text_normal = 859;

      public static final int abc_search_url_text_pressed = 860;

      public static final int abc_search_url_text_selected = 861;

      public static final int abc_secondary_text_material_dark = 862;

      public static final int abc_secondary_text_material_light = 863;

      public static final int abc_tint_btn_checkable = 864;

      public static final int abc_tint_default = 865;

      public static final int abc_tint_edittext = 866;

      public static final int abc_tint_seek_thumb = 867;

      public static final int abc_tint_spinner = 868;

      public static final int abc_tint_switch_track = 869;

      /**
       * From here to the dim_ entries, values run in line order from 870 to 932.
       */
      public static final int accent_material_dark = 870;

      public static final int accent_material_light = 871;

      public static final int background_floating_material_dark = 872;

      public static final int background_floating_material_light = 873;

      public static final int background_material_dark = 874;

      public static final int background_material_light = 875;

      public static final int bright_foreground_disabled_material_dark = 876;

      public static final int bright_foreground_disabled_material_light = 877;

      public static final int bright_foreground_inverse_material_dark = 878;

      public static final int bright_foreground_inverse_material_light = 879;

      public static final int bright_foreground_material_dark = 880;

      public static final int bright_foreground_material_light = 881;

      public static final int button_material_dark = 882;

      public static final int button_material_light = 883;

      /**
       * The four cardview_ entries take 884 to 887.
       */
      public static final int cardview_dark_background = 884;

      public static final int cardview_light_background = 885;

      public static final int cardview_shadow_end_color = 886;

      public static final int cardview_shadow_start_color = 887;

      public static final int catalyst_logbox_background = 888;

      public static final int catalyst_redbox_background = 889;

      public static final int checkbox_themeable_attribute_color = 890;

      /**
       * The design_ entries take 891 to 928.
       */
      public static final int design_bottom_navigation_shadow_color = 891;

      public static final int design_box_stroke_color = 892;

      public static final int design_dark_default_color_background = 893;

      public static final int design_dark_default_color_error = 894;

      public static final int design_dark_default_color_on_background = 895;

      public static final int design_dark_default_color_on_error = 896;

      public static final int design_dark_default_color_on_primary = 897;

      public static final int design_dark_default_color_on_secondary = 898;

      public static final int design_dark_default_color_on_surface = 899;

      public static final int design_dark_default_color_primary = 900;

      public static final int design_dark_default_color_primary_dark = 901;

      public static final int design_dark_default_color_primary_variant = 902;

      public static final int design_dark_default_color_secondary = 903;

      public static final int design_dark_default_color_secondary_variant = 904;

      public static final int design_dark_default_color_surface = 905;

      /**
       * The design_default_ entries (906 to 918) repeat the suffixes of design_dark_default_ (893
       * to 905) with their own numbers.
       */
      public static final int design_default_color_background = 906;

      public static final int design_default_color_error = 907;

      public static final int design_default_color_on_background = 908;

      public static final int design_default_color_on_error = 909;

      public static final int design_default_color_on_primary = 910;

      public static final int design_default_color_on_secondary = 911;

      public static final int design_default_color_on_surface = 912;

      public static final int design_default_color_primary = 913;

      public static final int design_default_color_primary_dark = 914;

      public static final int design_default_color_primary_variant = 915;

      public static final int design_default_color_secondary = 916;

      public static final int design_default_color_secondary_variant = 917;

      public static final int design_default_color_surface = 918;

      /**
       * design_error (919) is not the same number as design_default_color_error (907) or
       * mtrl_error (1063).
       */
      public static final int design_error = 919;

      public static final int design_fab_shadow_end_color = 920;

      public static final int design_fab_shadow_mid_color = 921;

      public static final int design_fab_shadow_start_color = 922;

      public static final int design_fab_stroke_end_inner_color = 923;

      public static final int design_fab_stroke_end_outer_color = 924;

      public static final int design_fab_stroke_top_inner_color = 925;

      public static final int design_fab_stroke_top_outer_color = 926;

      public static final int design_icon_tint = 927;

      public static final int design_snackbar_background_color = 928;

      /**
       * The dim_ entries end at 932. The next number, 933, belongs to effect_black near the top of
       * the class.
       */
      public static final int dim_foreground_disabled_material_dark = 929;

      public static final int dim_foreground_disabled_material_light = 930;

      public static final int dim_foreground_material_dark = 931;

      public static final int dim_foreground_material_light = 932;

      /**
       * error_color_material_dark is 1007, continuing after emui's 1006.
       */
      public static final int error_color_material_dark = 1007;

      public static final int error_color_material_light = 1008;

      /**
       * The two foreground entries are 1009 and 1010. The next three numbers belong to the
       * fourinone entries at the end of the class.
       */
      public static final int foreground_material_dark = 1009;

      public static final int foreground_material_light = 1010;

      /**
       * 1014 and 1015.
       */
      public static final int highlighted_text_material_dark = 1014;

      public static final int highlighted_text_material_light = 1015;

      /**
       * The material_ entries take 1016 to 1036. The next two numbers, 1037 and 1038, are the
       * mk1519 entries further up.
       */
      public static final int material_blue_grey_800 = 1016;

      public static final int material_blue_grey_900 = 1017;

      public static final int material_blue_grey_950 = 1018;

      public static final int material_deep_teal_200 = 1019;

      public static final int material_deep_teal_500 = 1020;

      public static final int material_grey_100 = 1021;

      public static final int material_grey_300 = 1022;

      /**
       * material_grey_50 holds 1023, placed between grey_300 (1022) and grey_600 (1024), so the
       * digits in the name are not a numeric order.
       */
      public static final int material_grey_50 = 1023;

      public static final int material_grey_600 = 1024;

      public static final int material_grey_800 = 1025;

      public static final int material_grey_850 = 1026;

      public static final int material_grey_900 = 1027;

      public static final int material_on_background_disabled = 1028;

      public static final int material_on_background_emphasis_high_type = 1029;

      public static final int material_on_background_emphasis_medium = 1030;

      public static final int material_on_primary_disabled = 1031;

      public static final int material_on_primary_emphasis_high_type = 1032;

      public static final int material_on_primary_emphasis_medium = 1033;

      public static final int material_on_surface_disabled = 1034;

      public static final int material_on_surface_emphasis_high_type = 1035;

      public static final int material_on_surface_emphasis_medium = 1036;

      /**
       * The mtrl_ entries run 1039 to 1090.
       */
      public static final int mtrl_bottom_nav_colored_item_tint = 1039;

      public static final int mtrl_bottom_nav_colored_ripple_color = 1040;

      public static final int mtrl_bottom_nav_item_tint = 1041;

      public static final int mtrl_bottom_nav_ripple_color = 1042;

      public static final int mtrl_btn_bg_color_selector = 1043;

      public static final int mtrl_btn_ripple_color = 1044;

      public static final int mtrl_btn_stroke_color_selector = 1045;

      public static final int mtrl_btn_text_btn_bg_color_selector = 1046;

      public static final int mtrl_btn_text_btn_ripple_color = 1047;

      public static final int mtrl_btn_text_color_disabled = 1048;

      public static final int mtrl_btn_text_color_selector = 1049;

      public static final int mtrl_btn_transparent_bg_color = 1050;

      public static final int mtrl_calendar_item_stroke_color = 1051;

      public static final int mtrl_calendar_selected_range = 1052;

      public static final int mtrl_card_view_foreground = 1053;

      public static final int mtrl_card_view_ripple = 1054;

      public static final int mtrl_chip_background_color = 1055;

      public static final int mtrl_chip_close_icon_tint = 1056;

      public static final int mtrl_chip_ripple_color = 1057;

      public static final int mtrl_chip_surface_color = 1058;

      public static final int mtrl_chip_text_color = 1059;

      public static final int mtrl_choice_chip_background_color = 1060;

      public static final int mtrl_choice_chip_ripple_color = 1061;

      public static final int mtrl_choice_chip_text_color = 1062;

      public static final int mtrl_error = 1063;

      public static final int mtrl_extended_fab_bg_color_selector = 1064;

      public static final int mtrl_extended_fab_ripple_color = 1065;

      public static final int mtrl_extended_fab_text_color_selector = 1066;

      public static final int mtrl_fab_ripple_color = 1067;

      public static final int mtrl_filled_background_color = 1068;

      public static final int mtrl_filled_icon_tint = 1069;

      public static final int mtrl_filled_stroke_color = 1070;

      public static final int mtrl_indicator_text_color = 1071;

      public static final int mtrl_navigation_item_background_color = 1072;

      public static final int mtrl_navigation_item_icon_tint = 1073;

      public static final int mtrl_navigation_item_text_color = 1074;

      public static final int mtrl_on_primary_text_btn_text_color_selector = 1075;

      public static final int mtrl_outlined_icon_tint = 1076;

      public static final int mtrl_outlined_stroke_color = 1077;

      public static final int mtrl_popupmenu_overlay_color = 1078;

      public static final int mtrl_scrim_color = 1079;

      public static final int mtrl_tabs_colored_ripple_color = 1080;

      public static final int mtrl_tabs_icon_color_selector = 1081;

      public static final int mtrl_tabs_icon_color_selector_colored = 1082;

      public static final int mtrl_tabs_legacy_text_color_selector = 1083;

      public static final int mtrl_tabs_ripple_color = 1084;

      public static final int mtrl_text_btn_text_color_selector = 1085;

      public static final int mtrl_textinput_default_box_stroke_color = 1086;

      public static final int mtrl_textinput_disabled_color = 1087;

      public static final int mtrl_textinput_filled_box_default_background_color = 1088;

      public static final int mtrl_textinput_focused_box_stroke_color = 1089;

      public static final int mtrl_textinput_hovered_box_stroke_color = 1090;

      /**
       * The three notification entries are 1091 to 1093.
       */
      public static final int notification_action_color_filter = 1091;

      public static final int notification_icon_bg_color = 1092;

      public static final int notification_material_background_media_default_color = 1093;

      /**
       * The primary entries take 1094 to 1101. The next number, 1102, is project_colorAccent at
       * the top of the class.
       */
      public static final int primary_dark_material_dark = 1094;

      public static final int primary_dark_material_light = 1095;

      public static final int primary_material_dark = 1096;

      public static final int primary_material_light = 1097;

      public static final int primary_text_default_material_dark = 1098;

      public static final int primary_text_default_material_light = 1099;

      public static final int primary_text_disabled_material_dark = 1100;

      public static final int primary_text_disabled_material_light = 1101;

      /**
       * ripple_material_dark is 1247, directly after public_white's 1246.
       */
      public static final int ripple_material_dark = 1247;

      public static final int ripple_material_light = 1248;

      /**
       * The secondary_text entries are 1249 to 1252.
       */
      public static final int secondary_text_default_material_dark = 1249;

      public static final int secondary_text_default_material_light = 1250;

      public static final int secondary_text_disabled_material_dark = 1251;

      public static final int secondary_text_disabled_material_light = 1252;

      /**
       * The switch_thumb entries take 1253 to 1258.
       */
      public static final int switch_thumb_disabled_material_dark = 1253;

      public static final int switch_thumb_disabled_material_light = 1254;

      public static final int switch_thumb_material_dark = 1255;

      public static final int switch_thumb_material_light = 1256;

      public static final int switch_thumb_normal_material_dark = 1257;

      public static final int switch_thumb_normal_material_light = 1258;

      /**
       * 1259 and 1260.
       */
      public static final int test_mtrl_calendar_day = 1259;

      public static final int test_mtrl_calendar_day_selected = 1260;

      /**
       * 1261 and 1262.
       */
      public static final int tooltip_background_dark = 1261;

      public static final int tooltip_background_light = 1262;

      /**
       * The extra spaces before the equals signs on these three lines change nothing. 1263 to 1265
       * are the highest color values.
       */
      public static final int upsdk_blue_text_007dff        = 1263;
      public static final int upsdk_category_button_select_pressed   = 1264;
      public static final int upsdk_white   = 1265;

      /**
       * These three are written in descending order, 1013, 1012 and 1011. They take the numbers
       * between foreground_material_light (1010) and highlighted_text_material_dark (1014).
       */
      public static final int fourinone_text_color_state_select_black_else_white = 1013;
      public static final int fourinone_simple_text_color_selected = 1012;
      public static final int fourinone_simple_function_switch_button_selected = 1011;

    }}
