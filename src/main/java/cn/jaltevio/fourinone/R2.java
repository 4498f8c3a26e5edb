package cn.jaltevio.fourinone;

// Resource id constants.
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so Java treats it as a compile-time
   * constant. Code that reads one gets the number copied into its own class file. If a value
   * changes, every class that uses it must be recompiled or it keeps the old number. Being
   * constants, these fields can also serve as case labels in a switch.
   */
  public static final class styleable {
    /**
     * The values run upward one at a time: first by group name, then by the attribute name after
     * the underscore. For example, GradientColor_android_endColor is 5657, endX is 5658 and endY
     * is 5659. No two fields in this class share a value, so a switch over them cannot get
     * duplicate case labels.
     */
    public static final int GradientColor_android_endColor = 5657;

    public static final int GradientColor_android_endX = 5658;

    public static final int GradientColor_android_endY = 5659;

    public static final int GradientColor_android_gradientRadius = 5660;

    public static final int GradientColor_android_startColor = 5661;

    public static final int GradientColor_android_startX = 5662;

    public static final int GradientColor_android_startY = 5663;

    public static final int GradientColor_android_tileMode = 5664;

    public static final int GradientColor_android_type = 5665;

    /**
     * This is the only LinearConstraintLayout entry. Its value of 5668 falls between the
     * GradientColor group, which ends at 5665, and the LinearLayoutCompat group, which starts at
     * 5669.
     */
    public static final int LinearConstraintLayout_android_orientation = 5668;

    /**
     * These four come first in the file but are numbered after the plain LinearLayoutCompat
     * fields. The plain group runs from 5669 to 5677, and the Layout group continues from 5678 to
     * 5681. Reordering these lines does not change which number a name refers to.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5678;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 5679;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 5680;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 5681;

    /**
     * This group starts at 5669, one below the first value in the block just above it. Its
     * android_-prefixed attributes come before the unprefixed ones, such as divider at 5674 and
     * showDividers at 5677.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 5669;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5670;

    public static final int LinearLayoutCompat_android_gravity = 5671;

    public static final int LinearLayoutCompat_android_orientation = 5672;

    public static final int LinearLayoutCompat_android_weightSum = 5673;

    public static final int LinearLayoutCompat_divider = 5674;

    public static final int LinearLayoutCompat_dividerPadding = 5675;

    public static final int LinearLayoutCompat_measureWithLargestChild = 5676;

    public static final int LinearLayoutCompat_showDividers = 5677;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5682;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 5683;

    /**
     * The four inset fields here (5684 to 5687) come before the MaterialAlertDialogTheme group
     * (5688 to 5692). A group is numbered ahead of any group whose name starts with its own name.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 5684;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 5685;

    public static final int MaterialAlertDialog_backgroundInsetStart = 5686;

    public static final int MaterialAlertDialog_backgroundInsetTop = 5687;

    /**
     * This group continues directly from the inset fields above, so the two groups' ranges touch
     * without overlapping.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5688;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5689;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5690;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5691;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5692;

    public static final int MaterialButton_android_checkable = 5693;

    public static final int MaterialButton_android_insetBottom = 5694;

    public static final int MaterialButton_android_insetLeft = 5695;

    public static final int MaterialButton_android_insetRight = 5696;

    public static final int MaterialButton_android_insetTop = 5697;

    public static final int MaterialButton_backgroundTint = 5698;

    public static final int MaterialButton_backgroundTintMode = 5699;

    public static final int MaterialButton_cornerRadius = 5700;

    public static final int MaterialButton_elevation = 5701;

    public static final int MaterialButton_icon = 5702;

    public static final int MaterialButton_iconGravity = 5703;

    public static final int MaterialButton_iconPadding = 5704;

    public static final int MaterialButton_iconSize = 5705;

    public static final int MaterialButton_iconTint = 5706;

    public static final int MaterialButton_iconTintMode = 5707;

    public static final int MaterialButton_rippleColor = 5708;

    public static final int MaterialButton_shapeAppearance = 5709;

    public static final int MaterialButton_shapeAppearanceOverlay = 5710;

    public static final int MaterialButton_strokeColor = 5711;

    public static final int MaterialButton_strokeWidth = 5712;

    public static final int MaterialButtonToggleGroup_checkedButton = 5713;

    public static final int MaterialButtonToggleGroup_singleSelection = 5714;

    public static final int MaterialCalendar_android_windowFullscreen = 5715;

    public static final int MaterialCalendar_dayInvalidStyle = 5716;

    public static final int MaterialCalendar_daySelectedStyle = 5717;

    public static final int MaterialCalendar_dayStyle = 5718;

    public static final int MaterialCalendar_dayTodayStyle = 5719;

    public static final int MaterialCalendar_rangeFillColor = 5720;

    public static final int MaterialCalendar_yearSelectedStyle = 5721;

    public static final int MaterialCalendar_yearStyle = 5722;

    public static final int MaterialCalendar_yearTodayStyle = 5723;

    public static final int MaterialCalendarItem_android_insetBottom = 5724;

    public static final int MaterialCalendarItem_android_insetLeft = 5725;

    public static final int MaterialCalendarItem_android_insetRight = 5726;

    public static final int MaterialCalendarItem_android_insetTop = 5727;

    public static final int MaterialCalendarItem_itemFillColor = 5728;

    public static final int MaterialCalendarItem_itemShapeAppearance = 5729;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5730;

    public static final int MaterialCalendarItem_itemStrokeColor = 5731;

    public static final int MaterialCalendarItem_itemStrokeWidth = 5732;

    public static final int MaterialCalendarItem_itemTextColor = 5733;

    public static final int MaterialCardView_android_checkable = 5734;

    public static final int MaterialCardView_cardForegroundColor = 5735;

    public static final int MaterialCardView_checkedIcon = 5736;

    public static final int MaterialCardView_checkedIconTint = 5737;

    public static final int MaterialCardView_rippleColor = 5738;

    public static final int MaterialCardView_shapeAppearance = 5739;

    public static final int MaterialCardView_shapeAppearanceOverlay = 5740;

    public static final int MaterialCardView_state_dragged = 5741;

    public static final int MaterialCardView_strokeColor = 5742;

    public static final int MaterialCardView_strokeWidth = 5743;

    public static final int MaterialCheckBox_buttonTint = 5744;

    public static final int MaterialCheckBox_useMaterialThemeColors = 5745;

    public static final int MaterialRadioButton_useMaterialThemeColors = 5746;

    public static final int MaterialShape_shapeAppearance = 5747;

    public static final int MaterialShape_shapeAppearanceOverlay = 5748;

    /**
     * Each of these two lineHeight fields is its own constant with its own value: 5749 with the
     * android_ prefix and 5750 without it. One cannot stand in for the other.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 5749;

    public static final int MaterialTextAppearance_lineHeight = 5750;

    /**
     * This is the same split as in MaterialTextAppearance. android_lineHeight is 5751 and
     * lineHeight is 5753, and android_textAppearance sits between them at 5752.
     */
    public static final int MaterialTextView_android_lineHeight = 5751;

    public static final int MaterialTextView_android_textAppearance = 5752;

    public static final int MaterialTextView_lineHeight = 5753;

    public static final int MenuGroup_android_checkableBehavior = 5754;

    public static final int MenuGroup_android_enabled = 5755;

    public static final int MenuGroup_android_id = 5756;

    public static final int MenuGroup_android_menuCategory = 5757;

    public static final int MenuGroup_android_orderInCategory = 5758;

    public static final int MenuGroup_android_visible = 5759;

    public static final int MenuItem_actionLayout = 5760;

    public static final int MenuItem_actionProviderClass = 5761;

    public static final int MenuItem_actionViewClass = 5762;

    public static final int MenuItem_alphabeticModifiers = 5763;

    public static final int MenuItem_android_alphabeticShortcut = 5764;

    public static final int MenuItem_android_checkable = 5765;

    public static final int MenuItem_android_checked = 5766;

    public static final int MenuItem_android_enabled = 5767;

    public static final int MenuItem_android_icon = 5768;

    public static final int MenuItem_android_id = 5769;

    public static final int MenuItem_android_menuCategory = 5770;

    public static final int MenuItem_android_numericShortcut = 5771;

    public static final int MenuItem_android_onClick = 5772;

    public static final int MenuItem_android_orderInCategory = 5773;

    public static final int MenuItem_android_title = 5774;

    public static final int MenuItem_android_titleCondensed = 5775;

    public static final int MenuItem_android_visible = 5776;

    public static final int MenuItem_contentDescription = 5777;

    public static final int MenuItem_iconTint = 5778;

    public static final int MenuItem_iconTintMode = 5779;

    public static final int MenuItem_numericModifiers = 5780;

    public static final int MenuItem_showAsAction = 5781;

    public static final int MenuItem_tooltipText = 5782;

    public static final int MenuView_android_headerBackground = 5783;

    public static final int MenuView_android_horizontalDivider = 5784;

    public static final int MenuView_android_itemBackground = 5785;

    public static final int MenuView_android_itemIconDisabledAlpha = 5786;

    public static final int MenuView_android_itemTextAppearance = 5787;

    public static final int MenuView_android_verticalDivider = 5788;

    public static final int MenuView_android_windowAnimationStyle = 5789;

    public static final int MenuView_preserveIconSpacing = 5790;

    public static final int MenuView_subMenuArrow = 5791;

    public static final int MonthWheelView_wv_selectedMonth = 5792;

    public static final int NavigationView_android_background = 5793;

    public static final int NavigationView_android_fitsSystemWindows = 5794;

    public static final int NavigationView_android_maxWidth = 5795;

    public static final int NavigationView_elevation = 5796;

    public static final int NavigationView_headerLayout = 5797;

    public static final int NavigationView_itemBackground = 5798;

    public static final int NavigationView_itemHorizontalPadding = 5799;

    public static final int NavigationView_itemIconPadding = 5800;

    public static final int NavigationView_itemIconSize = 5801;

    public static final int NavigationView_itemIconTint = 5802;

    public static final int NavigationView_itemMaxLines = 5803;

    public static final int NavigationView_itemShapeAppearance = 5804;

    public static final int NavigationView_itemShapeAppearanceOverlay = 5805;

    public static final int NavigationView_itemShapeFillColor = 5806;

    public static final int NavigationView_itemShapeInsetBottom = 5807;

    public static final int NavigationView_itemShapeInsetEnd = 5808;

    public static final int NavigationView_itemShapeInsetStart = 5809;

    public static final int NavigationView_itemShapeInsetTop = 5810;

    public static final int NavigationView_itemTextAppearance = 5811;

    public static final int NavigationView_itemTextColor = 5812;

    public static final int NavigationView_menu = 5813;

    public static final int PopupWindow_android_popupAnimationStyle = 5814;

    public static final int PopupWindow_android_popupBackground = 5815;

    /**
     * This field comes before PopupWindow_overlapAnchor in the file but holds the next number
     * after it, 5817 against 5816. The PopupWindow group is numbered first, covering 5814 to 5816.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 5817;

    /**
     * This entry completes the PopupWindow range (5814 to 5816), even though it appears after the
     * PopupWindowBackgroundState field.
     */
    public static final int PopupWindow_overlapAnchor = 5816;

    public static final int PublicTextViewWithImageView_public_image = 5818;

    public static final int PublicTextViewWithImageView_public_image_is_right = 5819;

    public static final int PublicTextViewWithImageView_public_image_padding = 5820;

    public static final int PublicTextViewWithImageView_public_text_color = 5821;

    public static final int PublicTextViewWithImageView_public_text_content = 5822;

    public static final int PublicTextViewWithImageView_public_text_size = 5823;

    public static final int PublicTextViewWithUnderline_public_underline_color = 5824;

    public static final int PublicTextViewWithUnderline_public_underline_height = 5825;

    public static final int RecycleListView_paddingBottomNoButtons = 5826;

    public static final int RecycleListView_paddingTopNoTitle = 5827;

    public static final int RecyclerView_android_clipToPadding = 5828;

    public static final int RecyclerView_android_descendantFocusability = 5829;

    public static final int RecyclerView_android_orientation = 5830;

    public static final int RecyclerView_fastScrollEnabled = 5831;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5832;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5833;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5834;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5835;

    public static final int RecyclerView_layoutManager = 5836;

    public static final int RecyclerView_reverseLayout = 5837;

    public static final int RecyclerView_spanCount = 5838;

    public static final int RecyclerView_stackFromEnd = 5839;

    public static final int ScrimInsetsFrameLayout_insetForeground = 5840;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5841;

    public static final int SearchView_android_focusable = 5842;

    public static final int SearchView_android_imeOptions = 5843;

    public static final int SearchView_android_inputType = 5844;

    public static final int SearchView_android_maxWidth = 5845;

    public static final int SearchView_closeIcon = 5846;

    public static final int SearchView_commitIcon = 5847;

    public static final int SearchView_defaultQueryHint = 5848;

    public static final int SearchView_goIcon = 5849;

    public static final int SearchView_iconifiedByDefault = 5850;

    public static final int SearchView_layout = 5851;

    public static final int SearchView_queryBackground = 5852;

    public static final int SearchView_queryHint = 5853;

    public static final int SearchView_searchHintIcon = 5854;

    public static final int SearchView_searchIcon = 5855;

    public static final int SearchView_submitBackground = 5856;

    public static final int SearchView_suggestionRowLayout = 5857;

    public static final int SearchView_voiceIcon = 5858;

    public static final int ShapeAppearance_cornerFamily = 5859;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 5860;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 5861;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 5862;

    public static final int ShapeAppearance_cornerFamilyTopRight = 5863;

    public static final int ShapeAppearance_cornerSize = 5864;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 5865;

    public static final int ShapeAppearance_cornerSizeBottomRight = 5866;

    public static final int ShapeAppearance_cornerSizeTopLeft = 5867;

    public static final int ShapeAppearance_cornerSizeTopRight = 5868;

    public static final int SimpleDraweeView_actualImageResource = 5869;

    public static final int SimpleDraweeView_actualImageScaleType = 5870;

    public static final int SimpleDraweeView_actualImageUri = 5871;

    public static final int SimpleDraweeView_backgroundImage = 5872;

    public static final int SimpleDraweeView_fadeDuration = 5873;

    public static final int SimpleDraweeView_failureImage = 5874;

    public static final int SimpleDraweeView_failureImageScaleType = 5875;

    public static final int SimpleDraweeView_overlayImage = 5876;

    public static final int SimpleDraweeView_placeholderImage = 5877;

    public static final int SimpleDraweeView_placeholderImageScaleType = 5878;

    public static final int SimpleDraweeView_pressedStateOverlayImage = 5879;

    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 5880;

    public static final int SimpleDraweeView_progressBarImage = 5881;

    public static final int SimpleDraweeView_progressBarImageScaleType = 5882;

    public static final int SimpleDraweeView_retryImage = 5883;

    public static final int SimpleDraweeView_retryImageScaleType = 5884;

    public static final int SimpleDraweeView_roundAsCircle = 5885;

    public static final int SimpleDraweeView_roundBottomEnd = 5886;

    public static final int SimpleDraweeView_roundBottomLeft = 5887;

    public static final int SimpleDraweeView_roundBottomRight = 5888;

    public static final int SimpleDraweeView_roundBottomStart = 5889;

    public static final int SimpleDraweeView_roundTopEnd = 5890;

    public static final int SimpleDraweeView_roundTopLeft = 5891;

    public static final int SimpleDraweeView_roundTopRight = 5892;

    public static final int SimpleDraweeView_roundTopStart = 5893;

    public static final int SimpleDraweeView_roundWithOverlayColor = 5894;

    public static final int SimpleDraweeView_roundedCornerRadius = 5895;

    public static final int SimpleDraweeView_roundingBorderColor = 5896;

    public static final int SimpleDraweeView_roundingBorderPadding = 5897;

    public static final int SimpleDraweeView_roundingBorderWidth = 5898;

    public static final int SimpleDraweeView_viewAspectRatio = 5899;

    public static final int Snackbar_snackbarButtonStyle = 5900;

    public static final int Snackbar_snackbarStyle = 5901;

    public static final int SnackbarLayout_actionTextColorAlpha = 5902;

    public static final int SnackbarLayout_android_maxWidth = 5903;

    public static final int SnackbarLayout_animationMode = 5904;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5905;

    public static final int SnackbarLayout_elevation = 5906;

    public static final int SnackbarLayout_maxActionInlineWidth = 5907;

    public static final int Spinner_android_dropDownWidth = 5908;

    public static final int Spinner_android_entries = 5909;

    public static final int Spinner_android_popupBackground = 5910;

    public static final int Spinner_android_prompt = 5911;

    public static final int Spinner_popupTheme = 5912;

    /**
     * The Item field comes first in the file, yet its number, 5919, is higher than every
     * StateListDrawable field. That group covers 5913 to 5918.
     */
    public static final int StateListDrawableItem_android_drawable = 5919;

    /**
     * This group's six values (5913 to 5918) are numbered before StateListDrawableItem's, whatever
     * order the lines appear in.
     */
    public static final int StateListDrawable_android_constantSize = 5913;

    public static final int StateListDrawable_android_dither = 5914;

    public static final int StateListDrawable_android_enterFadeDuration = 5915;

    public static final int StateListDrawable_android_exitFadeDuration = 5916;

    public static final int StateListDrawable_android_variablePadding = 5917;

    public static final int StateListDrawable_android_visible = 5918;

    public static final int SwitchCompat_android_textOff = 5920;

    public static final int SwitchCompat_android_textOn = 5921;

    public static final int SwitchCompat_android_thumb = 5922;

    public static final int SwitchCompat_showText = 5923;

    public static final int SwitchCompat_splitTrack = 5924;

    public static final int SwitchCompat_switchMinWidth = 5925;

    public static final int SwitchCompat_switchPadding = 5926;

    public static final int SwitchCompat_switchTextAppearance = 5927;

    public static final int SwitchCompat_thumbTextPadding = 5928;

    public static final int SwitchCompat_thumbTint = 5929;

    public static final int SwitchCompat_thumbTintMode = 5930;

    public static final int SwitchCompat_track = 5931;

    public static final int SwitchCompat_trackTint = 5932;

    public static final int SwitchCompat_trackTintMode = 5933;

    public static final int SwitchMaterial_useMaterialThemeColors = 5934;

    public static final int TabItem_android_icon = 5935;

    public static final int TabItem_android_layout = 5936;

    public static final int TabItem_android_text = 5937;

    public static final int TabLayout_tabBackground = 5938;

    public static final int TabLayout_tabContentStart = 5939;

    public static final int TabLayout_tabGravity = 5940;

    public static final int TabLayout_tabIconTint = 5941;

    public static final int TabLayout_tabIconTintMode = 5942;

    public static final int TabLayout_tabIndicator = 5943;

    public static final int TabLayout_tabIndicatorAnimationDuration = 5944;

    public static final int TabLayout_tabIndicatorColor = 5945;

    public static final int TabLayout_tabIndicatorFullWidth = 5946;

    public static final int TabLayout_tabIndicatorGravity = 5947;

    public static final int TabLayout_tabIndicatorHeight = 5948;

    public static final int TabLayout_tabInlineLabel = 5949;

    public static final int TabLayout_tabMaxWidth = 5950;

    public static final int TabLayout_tabMinWidth = 5951;

    public static final int TabLayout_tabMode = 5952;

    public static final int TabLayout_tabPadding = 5953;

    public static final int TabLayout_tabPaddingBottom = 5954;

    public static final int TabLayout_tabPaddingEnd = 5955;

    public static final int TabLayout_tabPaddingStart = 5956;

    public static final int TabLayout_tabPaddingTop = 5957;

    public static final int TabLayout_tabRippleColor = 5958;

    public static final int TabLayout_tabSelectedTextColor = 5959;

    public static final int TabLayout_tabTextAppearance = 5960;

    public static final int TabLayout_tabTextColor = 5961;

    public static final int TabLayout_tabUnboundedRipple = 5962;

    /**
     * In this group, the android_ attributes take 5963 to 5974 and the unprefixed ones follow from
     * 5975 to 5978. Within each part, names run alphabetically; for example, textColorLink (5970)
     * comes before textFontWeight (5971).
     */
    public static final int TextAppearance_android_fontFamily = 5963;

    public static final int TextAppearance_android_shadowColor = 5964;

    public static final int TextAppearance_android_shadowDx = 5965;

    public static final int TextAppearance_android_shadowDy = 5966;

    public static final int TextAppearance_android_shadowRadius = 5967;

    public static final int TextAppearance_android_textColor = 5968;

    public static final int TextAppearance_android_textColorHint = 5969;

    public static final int TextAppearance_android_textColorLink = 5970;

    public static final int TextAppearance_android_textFontWeight = 5971;

    public static final int TextAppearance_android_textSize = 5972;

    public static final int TextAppearance_android_textStyle = 5973;

    public static final int TextAppearance_android_typeface = 5974;

    public static final int TextAppearance_fontFamily = 5975;

    public static final int TextAppearance_fontVariationSettings = 5976;

    public static final int TextAppearance_textAllCaps = 5977;

    public static final int TextAppearance_textLocale = 5978;

    public static final int TextInputLayout_android_hint = 5979;

    public static final int TextInputLayout_android_textColorHint = 5980;

    public static final int TextInputLayout_boxBackgroundColor = 5981;

    public static final int TextInputLayout_boxBackgroundMode = 5982;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 5983;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5984;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 5985;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 5986;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 5987;

    public static final int TextInputLayout_boxStrokeColor = 5988;

    public static final int TextInputLayout_boxStrokeWidth = 5989;

    public static final int TextInputLayout_boxStrokeWidthFocused = 5990;

    public static final int TextInputLayout_counterEnabled = 5991;

    public static final int TextInputLayout_counterMaxLength = 5992;

    public static final int TextInputLayout_counterOverflowTextAppearance = 5993;

    public static final int TextInputLayout_counterOverflowTextColor = 5994;

    public static final int TextInputLayout_counterTextAppearance = 5995;

    public static final int TextInputLayout_counterTextColor = 5996;

    public static final int TextInputLayout_endIconCheckable = 5997;

    public static final int TextInputLayout_endIconContentDescription = 5998;

    public static final int TextInputLayout_endIconDrawable = 5999;

    public static final int TextInputLayout_endIconMode = 6000;

    public static final int TextInputLayout_endIconTint = 6001;

    public static final int TextInputLayout_endIconTintMode = 6002;

    /**
     * errorEnabled, at 6003, holds the highest value in this class. The TextInputLayout fields run
     * in order from 5979 up to here.
     */
    public static final int TextInputLayout_errorEnabled = 6003;
  }
}
