/*
 * Holds int resource constants grouped by kind in nested classes, which other code reads
 * statically as R2.kind.name without an instance. The styleable, style, attr, bool and color
 * groups give each name a literal value. The id group instead copies each value from the field of
 * R.id with the same name, so it stays in step with R.id. Every field is public static final, so
 * nothing here changes after class initialization and no call order matters. Fields set from
 * literals are constant variables, so javac copies their values into the classes that use them,
 * and a changed value reaches those classes only when they are recompiled.
 */
package cn.jaltevio.fourinone;

// Resource id constants.
public final class R2 {
  /**
   * Each name joins a group prefix, such as MaterialButton, to an attribute suffix, and the prefix
   * decides the value. For example, maxWidth is 5795 under NavigationView, 5845 under SearchView
   * and 5903 under SnackbarLayout, so a caller must take the constant of the group it is reading.
   * Values span 5657 to 6108. Source order mostly rises by one per field but breaks at a few spots
   * noted below, so a field's position in the list is not a reliable guide to its value.
   */
  public static final class styleable {
    /**
     * The nine GradientColor entries run from 5657 to 5665, one apart, and every one of them
     * carries the android_ part in its name.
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
     * LinearConstraintLayout has a single entry, 5668. It shares the orientation suffix with
     * LinearLayoutCompat at 5672, RecyclerView at 5830 and ViewPager2 at 6070, and each of those
     * is a separate value.
     */
    public static final int LinearConstraintLayout_android_orientation = 5668;

    /**
     * The four LinearLayoutCompat_Layout entries, 5678 to 5681, come first in the source but sit
     * numerically after the nine LinearLayoutCompat entries below them, 5669 to 5677. The list
     * therefore reads 5668, 5678 to 5681, 5669 to 5677, and then resumes at 5682 with
     * ListPopupWindow.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5678;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 5679;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 5680;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 5681;

    /**
     * Within LinearLayoutCompat, the five android_ entries take 5669 to 5673 and the four plain
     * entries take 5674 to 5677. Because of that split, LinearLayoutCompat_android_orientation
     * (5672) and LinearLayoutCompat_divider (5674) are two apart, with weightSum between them.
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

    /**
     * ListPopupWindow holds exactly two offsets, horizontal at 5682 and vertical at 5683, and they
     * follow the end of the LinearLayoutCompat_Layout run at 5681.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5682;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 5683;

    /**
     * MaterialAlertDialog holds four background insets, 5684 to 5687, and MaterialAlertDialogTheme
     * follows with five entries, 5688 to 5692. Despite the shared start of their names, these are
     * two distinct groups, and a Theme constant does not index the plain MaterialAlertDialog set.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 5684;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 5685;

    public static final int MaterialAlertDialog_backgroundInsetStart = 5686;

    public static final int MaterialAlertDialog_backgroundInsetTop = 5687;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5688;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5689;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5690;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5691;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5692;

    /**
     * MaterialButton spans twenty entries, 5693 to 5712. The five android_ entries take 5693 to
     * 5697, and fifteen plain entries follow in letter order, from backgroundTint at 5698 to
     * strokeWidth at 5712.
     */
    public static final int MaterialButton_android_checkable = 5693;

    public static final int MaterialButton_android_insetBottom = 5694;

    public static final int MaterialButton_android_insetLeft = 5695;

    public static final int MaterialButton_android_insetRight = 5696;

    public static final int MaterialButton_android_insetTop = 5697;

    /**
     * MaterialButton_backgroundTint (5698) and ViewBackgroundHelper_backgroundTint (6067) carry
     * the same suffix but differ by group, so each must be paired with its own group.
     */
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

    /**
     * MaterialButtonToggleGroup has just two entries, 5713 and 5714, placed directly after
     * MaterialButton's last value, 5712.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 5713;

    public static final int MaterialButtonToggleGroup_singleSelection = 5714;

    /**
     * MaterialCalendar runs nine entries, 5715 to 5723, and MaterialCalendarItem continues with
     * ten more, 5724 to 5733. The android_ inset entries of the Item group (5724 to 5727) repeat
     * suffixes also found under MaterialButton (5694 to 5697) with different values.
     */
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

    /**
     * MaterialCardView spans ten entries, 5734 to 5743. Its rippleColor (5738), shapeAppearance
     * (5739) and strokeColor (5742) repeat MaterialButton suffixes whose values there are 5708,
     * 5709 and 5711.
     */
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

    /**
     * MaterialCheckBox takes 5744 and 5745. MaterialRadioButton's useMaterialThemeColors follows
     * at 5746, and SwitchMaterial uses the same suffix at 5934, so there are three distinct
     * constants for one attribute name.
     */
    public static final int MaterialCheckBox_buttonTint = 5744;

    public static final int MaterialCheckBox_useMaterialThemeColors = 5745;

    public static final int MaterialRadioButton_useMaterialThemeColors = 5746;

    /**
     * MaterialShape holds two entries, 5747 and 5748. The same shapeAppearance and
     * shapeAppearanceOverlay pair appears under MaterialButton, MaterialCardView and
     * TextInputLayout with values of their own, 6022 and 6023 for the last.
     */
    public static final int MaterialShape_shapeAppearance = 5747;

    public static final int MaterialShape_shapeAppearanceOverlay = 5748;

    /**
     * The android_lineHeight and plain lineHeight entries are separate constants: 5749 and 5750
     * here, and 5751 and 5753 under MaterialTextView just below, where android_textAppearance sits
     * between them at 5752.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 5749;

    public static final int MaterialTextAppearance_lineHeight = 5750;

    public static final int MaterialTextView_android_lineHeight = 5751;

    public static final int MaterialTextView_android_textAppearance = 5752;

    public static final int MaterialTextView_lineHeight = 5753;

    /**
     * MenuGroup holds six entries, 5754 to 5759, and all of them carry the android_ part.
     */
    public static final int MenuGroup_android_checkableBehavior = 5754;

    public static final int MenuGroup_android_enabled = 5755;

    public static final int MenuGroup_android_id = 5756;

    public static final int MenuGroup_android_menuCategory = 5757;

    public static final int MenuGroup_android_orderInCategory = 5758;

    public static final int MenuGroup_android_visible = 5759;

    /**
     * MenuItem spans twenty-three entries, 5760 to 5782. Its thirteen android_ entries sit in the
     * middle, 5764 to 5776, because four entries whose names start with "a" (actionLayout,
     * actionProviderClass, actionViewClass and alphabeticModifiers) take 5760 to 5763 ahead of
     * them.
     */
    public static final int MenuItem_actionLayout = 5760;

    public static final int MenuItem_actionProviderClass = 5761;

    public static final int MenuItem_actionViewClass = 5762;

    public static final int MenuItem_alphabeticModifiers = 5763;

    /**
     * The android_ run inside MenuItem ends at android_visible, 5776. The plain entries then
     * continue at 5777 with contentDescription and end at tooltipText, 5782.
     */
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

    /**
     * MenuView takes nine entries, 5783 to 5791. The seven android_ ones come first, followed by
     * preserveIconSpacing at 5790 and subMenuArrow at 5791.
     */
    public static final int MenuView_android_headerBackground = 5783;

    public static final int MenuView_android_horizontalDivider = 5784;

    public static final int MenuView_android_itemBackground = 5785;

    public static final int MenuView_android_itemIconDisabledAlpha = 5786;

    public static final int MenuView_android_itemTextAppearance = 5787;

    public static final int MenuView_android_verticalDivider = 5788;

    public static final int MenuView_android_windowAnimationStyle = 5789;

    public static final int MenuView_preserveIconSpacing = 5790;

    public static final int MenuView_subMenuArrow = 5791;

    /**
     * MonthWheelView holds a single entry at 5792. It shares the wv_ part of its suffix with
     * WheelView (6074 to 6098) and YearWheelView (6099 to 6101), but each is its own group with
     * its own values.
     */
    public static final int MonthWheelView_wv_selectedMonth = 5792;

    /**
     * NavigationView spans twenty-one entries, 5793 to 5813. The android_ entries come first, 5793
     * to 5795, and menu closes the group at 5813.
     */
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

    /**
     * The four itemShapeInset entries run in letter order, Bottom, End, Start, Top, at 5807 to
     * 5810, which differs from the Bottom, End, Start, Top order of MaterialAlertDialog's insets
     * only in value.
     */
    public static final int NavigationView_itemShapeInsetBottom = 5807;

    public static final int NavigationView_itemShapeInsetEnd = 5808;

    public static final int NavigationView_itemShapeInsetStart = 5809;

    public static final int NavigationView_itemShapeInsetTop = 5810;

    public static final int NavigationView_itemTextAppearance = 5811;

    public static final int NavigationView_itemTextColor = 5812;

    public static final int NavigationView_menu = 5813;

    /**
     * PopupWindow's two android_ entries take 5814 and 5815. Its overlapAnchor entry takes 5816,
     * but that entry is listed after PopupWindowBackgroundState.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 5814;

    public static final int PopupWindow_android_popupBackground = 5815;

    /**
     * PopupWindowBackgroundState at 5817 is listed before PopupWindow_overlapAnchor at 5816, so
     * the source reads 5815, 5817, 5816 here before rising again to 5818.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 5817;

    public static final int PopupWindow_overlapAnchor = 5816;

    /**
     * PublicTextViewWithImageView holds six entries, 5818 to 5823. PublicTextViewWithUnderline
     * follows with its color and height at 5824 and 5825.
     */
    public static final int PublicTextViewWithImageView_public_image = 5818;

    public static final int PublicTextViewWithImageView_public_image_is_right = 5819;

    public static final int PublicTextViewWithImageView_public_image_padding = 5820;

    public static final int PublicTextViewWithImageView_public_text_color = 5821;

    public static final int PublicTextViewWithImageView_public_text_content = 5822;

    public static final int PublicTextViewWithImageView_public_text_size = 5823;

    public static final int PublicTextViewWithUnderline_public_underline_color = 5824;

    public static final int PublicTextViewWithUnderline_public_underline_height = 5825;

    /**
     * RecycleListView, at 5826 and 5827, is a different group from RecyclerView below, which spans
     * 5828 to 5839, even though the two names differ by only one letter.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 5826;

    public static final int RecycleListView_paddingTopNoTitle = 5827;

    /**
     * RecyclerView spans twelve entries. Three android_ entries take 5828 to 5830, four fastScroll
     * entries take 5831 to 5835 together with fastScrollEnabled, and layoutManager through
     * stackFromEnd take 5836 to 5839.
     */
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

    /**
     * ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout each have one entry, at 5840 and
     * 5841, so they sit directly between RecyclerView and SearchView.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 5840;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5841;

    /**
     * SearchView spans seventeen entries, 5842 to 5858. Its four android_ entries come first, and
     * voiceIcon is last at 5858.
     */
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

    /**
     * ShapeAppearance holds ten entries, 5859 to 5868. There is one general cornerFamily and one
     * general cornerSize, and each is followed by its four per-corner variants in the order
     * BottomLeft, BottomRight, TopLeft, TopRight.
     */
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

    /**
     * SimpleDraweeView spans thirty-one entries, 5869 to 5899, with viewAspectRatio last. The
     * image and scale-type pairs, such as failureImage at 5874 and failureImageScaleType at 5875,
     * sit next to each other.
     */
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

    /**
     * The round entries run from roundAsCircle at 5885 to roundingBorderWidth at 5898.
     * roundWithOverlayColor (5894) is placed before roundedCornerRadius (5895), with an uppercase
     * W ahead of a lowercase e, and the values still rise by one across that spot.
     */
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

    /**
     * Snackbar takes 5900 and 5901, and SnackbarLayout continues with six entries, 5902 to 5907.
     * SnackbarLayout_elevation (5906) is distinct from the elevation entries under MaterialButton
     * (5701) and NavigationView (5796).
     */
    public static final int Snackbar_snackbarButtonStyle = 5900;

    public static final int Snackbar_snackbarStyle = 5901;

    public static final int SnackbarLayout_actionTextColorAlpha = 5902;

    public static final int SnackbarLayout_android_maxWidth = 5903;

    public static final int SnackbarLayout_animationMode = 5904;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5905;

    public static final int SnackbarLayout_elevation = 5906;

    public static final int SnackbarLayout_maxActionInlineWidth = 5907;

    /**
     * Spinner holds five entries, 5908 to 5912. Its android_popupBackground at 5910 is separate
     * from PopupWindow_android_popupBackground at 5815.
     */
    public static final int Spinner_android_dropDownWidth = 5908;

    public static final int Spinner_android_entries = 5909;

    public static final int Spinner_android_popupBackground = 5910;

    public static final int Spinner_android_prompt = 5911;

    public static final int Spinner_popupTheme = 5912;

    /**
     * StateListDrawableItem at 5919 is listed ahead of the six StateListDrawable entries, 5913 to
     * 5918. Across this spot the source reads 5912, 5919, 5913 up to 5918, and then 5920.
     */
    public static final int StateListDrawableItem_android_drawable = 5919;

    public static final int StateListDrawable_android_constantSize = 5913;

    public static final int StateListDrawable_android_dither = 5914;

    public static final int StateListDrawable_android_enterFadeDuration = 5915;

    public static final int StateListDrawable_android_exitFadeDuration = 5916;

    public static final int StateListDrawable_android_variablePadding = 5917;

    public static final int StateListDrawable_android_visible = 5918;

    /**
     * SwitchCompat spans fourteen entries, 5920 to 5933. Its thumb and track tint pairs take 5929
     * and 5930 and then 5932 and 5933, with track itself at 5931 between them.
     */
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

    /**
     * SwitchMaterial has the single entry 5934, and TabItem follows with three android_ entries,
     * 5935 to 5937.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 5934;

    public static final int TabItem_android_icon = 5935;

    public static final int TabItem_android_layout = 5936;

    public static final int TabItem_android_text = 5937;

    /**
     * TabLayout spans twenty-five entries, 5938 to 5962. The five tabPadding entries, 5953 to
     * 5957, start with the general tabPadding and then list the sides in letter order.
     */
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
     * TextAppearance spans sixteen entries, 5963 to 5978. The twelve android_ entries take 5963 to
     * 5974. TextAppearance_android_fontFamily (5963) and TextAppearance_fontFamily (5975) are two
     * constants, not one.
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

    /**
     * TextInputLayout spans fifty entries, 5979 to 6028, split into two runs in the source. This
     * first run ends at errorEnabled, 6003, and the rest resumes further down.
     */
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

    /**
     * The six endIcon entries take 5997 to 6002, and the start icon counterparts sit in the second
     * run at 6024 to 6028.
     */
    public static final int TextInputLayout_endIconCheckable = 5997;

    public static final int TextInputLayout_endIconContentDescription = 5998;

    public static final int TextInputLayout_endIconDrawable = 5999;

    public static final int TextInputLayout_endIconMode = 6000;

    public static final int TextInputLayout_endIconTint = 6001;

    public static final int TextInputLayout_endIconTintMode = 6002;

    public static final int TextInputLayout_errorEnabled = 6003;
		/**
		 * ThemeEnforcement through effect_FanCircleSeekBar, 6029 to 6108, are placed between the
		 * two runs of TextInputLayout. After errorEnabled at 6003 the list therefore jumps to
		 * 6029, and it returns to 6004 only at errorIconDrawable.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 6029;
		public static final int ThemeEnforcement_enforceMaterialTheme = 6030;
		public static final int ThemeEnforcement_enforceTextAppearance = 6031;
		/**
		 * Toolbar spans thirty entries, 6032 to 6061. The two android_ entries come first, and
		 * titleTextColor closes the group at 6061.
		 */
		public static final int Toolbar_android_gravity = 6032;
		public static final int Toolbar_android_minHeight = 6033;
		public static final int Toolbar_buttonGravity = 6034;
		public static final int Toolbar_collapseContentDescription = 6035;
		public static final int Toolbar_collapseIcon = 6036;
		public static final int Toolbar_contentInsetEnd = 6037;
		public static final int Toolbar_contentInsetEndWithActions = 6038;
		public static final int Toolbar_contentInsetLeft = 6039;
		public static final int Toolbar_contentInsetRight = 6040;
		public static final int Toolbar_contentInsetStart = 6041;
		public static final int Toolbar_contentInsetStartWithNavigation = 6042;
		public static final int Toolbar_logo = 6043;
		public static final int Toolbar_logoDescription = 6044;
		public static final int Toolbar_maxButtonHeight = 6045;
		public static final int Toolbar_menu = 6046;
		public static final int Toolbar_navigationContentDescription = 6047;
		public static final int Toolbar_navigationIcon = 6048;
		public static final int Toolbar_popupTheme = 6049;
		public static final int Toolbar_subtitle = 6050;
		public static final int Toolbar_subtitleTextAppearance = 6051;
		public static final int Toolbar_subtitleTextColor = 6052;
		public static final int Toolbar_title = 6053;
		/**
		 * The five titleMargin entries, 6054 to 6058, come before the separate titleMargins entry
		 * at 6059. The singular and plural names are distinct constants.
		 */
		public static final int Toolbar_titleMargin = 6054;
		public static final int Toolbar_titleMarginBottom = 6055;
		public static final int Toolbar_titleMarginEnd = 6056;
		public static final int Toolbar_titleMarginStart = 6057;
		public static final int Toolbar_titleMarginTop = 6058;
		public static final int Toolbar_titleMargins = 6059;
		public static final int Toolbar_titleTextAppearance = 6060;
		public static final int Toolbar_titleTextColor = 6061;
		/**
		 * View holds five entries, 6062 to 6066. View_android_theme (6063) and View_theme (6066)
		 * are separate constants, as are View_android_focusable (6062) and
		 * SearchView_android_focusable (5842).
		 */
		public static final int View_android_focusable = 6062;
		public static final int View_android_theme = 6063;
		public static final int View_paddingEnd = 6064;
		public static final int View_paddingStart = 6065;
		public static final int View_theme = 6066;
		/**
		 * ViewBackgroundHelper takes 6067 to 6069. ViewPager2 has one entry at 6070, and
		 * ViewStubCompat has three android_ entries at 6071 to 6073.
		 */
		public static final int ViewBackgroundHelper_android_background = 6067;
		public static final int ViewBackgroundHelper_backgroundTint = 6068;
		public static final int ViewBackgroundHelper_backgroundTintMode = 6069;
		public static final int ViewPager2_android_orientation = 6070;
		public static final int ViewStubCompat_android_id = 6071;
		public static final int ViewStubCompat_android_inflatedId = 6072;
		public static final int ViewStubCompat_android_layout = 6073;
		/**
		 * WheelView spans twenty-five entries, 6074 to 6098, each with the wv_ part. The five
		 * divider entries take 6080 to 6084.
		 */
		public static final int WheelView_wv_autoFitTextSize = 6074;
		public static final int WheelView_wv_curved = 6075;
		public static final int WheelView_wv_curvedArcDirection = 6076;
		public static final int WheelView_wv_curvedArcDirectionFactor = 6077;
		public static final int WheelView_wv_curvedRefractRatio = 6078;
		public static final int WheelView_wv_cyclic = 6079;
		public static final int WheelView_wv_dividerColor = 6080;
		public static final int WheelView_wv_dividerHeight = 6081;
		public static final int WheelView_wv_dividerOffset = 6082;
		public static final int WheelView_wv_dividerPaddingForWrap = 6083;
		public static final int WheelView_wv_dividerType = 6084;
		public static final int WheelView_wv_drawSelectedRect = 6085;
		public static final int WheelView_wv_integerFormat = 6086;
		public static final int WheelView_wv_integerNeedFormat = 6087;
		public static final int WheelView_wv_lineSpacing = 6088;
		public static final int WheelView_wv_normalItemTextColor = 6089;
		public static final int WheelView_wv_refractRatio = 6090;
		public static final int WheelView_wv_selectedItemPosition = 6091;
		public static final int WheelView_wv_selectedItemTextColor = 6092;
		public static final int WheelView_wv_selectedRectColor = 6093;
		public static final int WheelView_wv_showDivider = 6094;
		public static final int WheelView_wv_textAlign = 6095;
		public static final int WheelView_wv_textBoundaryMargin = 6096;
		public static final int WheelView_wv_textSize = 6097;
		public static final int WheelView_wv_visibleItems = 6098;
		/**
		 * YearWheelView holds three entries in letter order, endYear 6099, selectedYear 6100 and
		 * startYear 6101, so the start of the range carries the highest value of the three.
		 */
		public static final int YearWheelView_wv_endYear = 6099;
		public static final int YearWheelView_wv_selectedYear = 6100;
		public static final int YearWheelView_wv_startYear = 6101;
		/**
		 * The effect_FanCircleSeekBar group, 6102 to 6108, is the only group here whose name
		 * starts with a lowercase letter. It is placed after YearWheelView, and its last entry,
		 * 6108, is the highest styleable value.
		 */
		public static final int effect_FanCircleSeekBar_effect_circle_bg_color = 6102;
		public static final int effect_FanCircleSeekBar_effect_circle_slide_color = 6103;
		public static final int effect_FanCircleSeekBar_effect_circle_width = 6104;
		public static final int effect_FanCircleSeekBar_effect_init_position = 6105;
		public static final int effect_FanCircleSeekBar_effect_max_position = 6106;
		public static final int effect_FanCircleSeekBar_effect_max_radians = 6107;
		public static final int effect_FanCircleSeekBar_effect_start_angle = 6108;
		/**
		 * The second run of TextInputLayout resumes at 6004, one above errorEnabled, and ends at
		 * startIconTintMode, 6028. That is one below ThemeEnforcement_android_textAppearance at
		 * 6029, so the two runs together cover 5979 to 6028 without a gap.
		 */
		public static final int TextInputLayout_errorIconDrawable = 6004;
		public static final int TextInputLayout_errorIconTint = 6005;
		public static final int TextInputLayout_errorIconTintMode = 6006;
		public static final int TextInputLayout_errorTextAppearance = 6007;
		public static final int TextInputLayout_errorTextColor = 6008;
		public static final int TextInputLayout_helperText = 6009;
		public static final int TextInputLayout_helperTextEnabled = 6010;
		public static final int TextInputLayout_helperTextTextAppearance = 6011;
		public static final int TextInputLayout_helperTextTextColor = 6012;
		public static final int TextInputLayout_hintAnimationEnabled = 6013;
		public static final int TextInputLayout_hintEnabled = 6014;
		public static final int TextInputLayout_hintTextAppearance = 6015;
		public static final int TextInputLayout_hintTextColor = 6016;
		/**
		 * The five passwordToggle entries take 6017 to 6021, and the shape entries follow at 6022
		 * and 6023.
		 */
		public static final int TextInputLayout_passwordToggleContentDescription = 6017;
		public static final int TextInputLayout_passwordToggleDrawable = 6018;
		public static final int TextInputLayout_passwordToggleEnabled = 6019;
		public static final int TextInputLayout_passwordToggleTint = 6020;
		public static final int TextInputLayout_passwordToggleTintMode = 6021;
		public static final int TextInputLayout_shapeAppearance = 6022;
		public static final int TextInputLayout_shapeAppearanceOverlay = 6023;
		public static final int TextInputLayout_startIconCheckable = 6024;
		public static final int TextInputLayout_startIconContentDescription = 6025;
		public static final int TextInputLayout_startIconDrawable = 6026;
		public static final int TextInputLayout_startIconTint = 6027;
		public static final int TextInputLayout_startIconTintMode = 6028;
  }
	/**
	 * The 193 style constants rise by one per field, from AlertDialog_AppCompat at 4300 to
	 * Base_Widget_AppCompat_ListView_Menu at 4492. A value minus 4300 therefore gives the field's
	 * zero-based place in this list; for example, AppTheme at 4309 is the tenth field.
	 */
	public static final class style {
		public static final int AlertDialog_AppCompat = 4300;
		public static final int AlertDialog_AppCompat_Light = 4301;
		public static final int Animation_AppCompat_Dialog = 4302;
		public static final int Animation_AppCompat_DropDownUp = 4303;
		public static final int Animation_AppCompat_Tooltip = 4304;
		/**
		 * The Animation entries take 4302 to 4308, and AppTheme with its three variants follows at
		 * 4309 to 4312.
		 */
		public static final int Animation_Catalyst_LogBox = 4305;
		public static final int Animation_Catalyst_RedBox = 4306;
		public static final int Animation_Design_BottomSheetDialog = 4307;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 4308;
		public static final int AppTheme = 4309;
		public static final int AppTheme_AppBarOverlay = 4310;
		public static final int AppTheme_NoActionBar = 4311;
		public static final int AppTheme_PopupOverlay = 4312;
		/**
		 * From 4313 to the end of the group at 4492, every name starts with Base_.
		 */
		public static final int Base_AlertDialog_AppCompat = 4313;
		public static final int Base_AlertDialog_AppCompat_Light = 4314;
		public static final int Base_Animation_AppCompat_Dialog = 4315;
		public static final int Base_Animation_AppCompat_DropDownUp = 4316;
		public static final int Base_Animation_AppCompat_Tooltip = 4317;
		public static final int Base_CardView = 4318;
		/**
		 * Base_DialogWindowTitleBackground_AppCompat (4319) is listed before
		 * Base_DialogWindowTitle_AppCompat (4320). Unlike the reordered spots in styleable, the
		 * values still rise by one here.
		 */
		public static final int Base_DialogWindowTitleBackground_AppCompat = 4319;
		public static final int Base_DialogWindowTitle_AppCompat = 4320;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4321;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4322;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4323;
		/**
		 * The Base_TextAppearance entries run from 4324 to 4375. The AppCompat ones end at 4368,
		 * the MaterialComponents ones take 4369 to 4372, and the Widget ones take 4373 to 4375.
		 */
		public static final int Base_TextAppearance_AppCompat = 4324;
		public static final int Base_TextAppearance_AppCompat_Body1 = 4325;
		public static final int Base_TextAppearance_AppCompat_Body2 = 4326;
		public static final int Base_TextAppearance_AppCompat_Button = 4327;
		public static final int Base_TextAppearance_AppCompat_Caption = 4328;
		public static final int Base_TextAppearance_AppCompat_Display1 = 4329;
		public static final int Base_TextAppearance_AppCompat_Display2 = 4330;
		public static final int Base_TextAppearance_AppCompat_Display3 = 4331;
		public static final int Base_TextAppearance_AppCompat_Display4 = 4332;
		public static final int Base_TextAppearance_AppCompat_Headline = 4333;
		public static final int Base_TextAppearance_AppCompat_Inverse = 4334;
		public static final int Base_TextAppearance_AppCompat_Large = 4335;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4336;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4337;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4338;
		public static final int Base_TextAppearance_AppCompat_Medium = 4339;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4340;
		public static final int Base_TextAppearance_AppCompat_Menu = 4341;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 4342;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4343;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4344;
		public static final int Base_TextAppearance_AppCompat_Small = 4345;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4346;
		public static final int Base_TextAppearance_AppCompat_Subhead = 4347;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4348;
		public static final int Base_TextAppearance_AppCompat_Title = 4349;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4350;
		public static final int Base_TextAppearance_AppCompat_Tooltip = 4351;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4352;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4353;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4354;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4355;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4356;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4357;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4358;
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 4359;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4360;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4361;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4362;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4363;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4364;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4365;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4366;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4367;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4368;
		public static final int Base_TextAppearance_MaterialComponents_Badge = 4369;
		public static final int Base_TextAppearance_MaterialComponents_Button = 4370;
		public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4371;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4372;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4373;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4374;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4375;
		/**
		 * Base_ThemeOverlay takes 4376 to 4385, and Base_Theme follows at 4386 to 4418. Any name
		 * lookup has to include the Overlay part, or it lands in the other group.
		 */
		public static final int Base_ThemeOverlay_AppCompat = 4376;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4377;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 4378;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4379;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 4380;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4381;
		public static final int Base_ThemeOverlay_AppCompat_Light = 4382;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4383;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4384;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4385;
		public static final int Base_Theme_AppCompat = 4386;
		public static final int Base_Theme_AppCompat_CompactMenu = 4387;
		public static final int Base_Theme_AppCompat_Dialog = 4388;
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 4389;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 4390;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4391;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4392;
		public static final int Base_Theme_AppCompat_Light = 4393;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4394;
		public static final int Base_Theme_AppCompat_Light_Dialog = 4395;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4396;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4397;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4398;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4399;
		/**
		 * The Base_Theme_MaterialComponents entries run from 4400 to 4418, and several pair a
		 * plain form with a Bridge form, such as 4400 and 4401.
		 */
		public static final int Base_Theme_MaterialComponents = 4400;
		public static final int Base_Theme_MaterialComponents_Bridge = 4401;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 4402;
		public static final int Base_Theme_MaterialComponents_Dialog = 4403;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4404;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4405;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4406;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4407;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4408;
		public static final int Base_Theme_MaterialComponents_Light = 4409;
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 4410;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4411;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4412;
		public static final int Base_Theme_MaterialComponents_Light_Dialog = 4413;
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4414;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4415;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4416;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4417;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4418;
		/**
		 * The Base_V entries run from 4419 to 4452 in the order V14, V21, V22, V23, V26, V28, V7.
		 * The V7 set comes last at 4445 to 4452, because the digits are ordered as text.
		 */
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4419;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4420;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4421;
		public static final int Base_V14_Theme_MaterialComponents = 4422;
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 4423;
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 4424;
		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4425;
		public static final int Base_V14_Theme_MaterialComponents_Light = 4426;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4427;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4428;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4429;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4430;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4431;
		public static final int Base_V21_Theme_AppCompat = 4432;
		public static final int Base_V21_Theme_AppCompat_Dialog = 4433;
		public static final int Base_V21_Theme_AppCompat_Light = 4434;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4435;
		public static final int Base_V22_Theme_AppCompat = 4436;
		public static final int Base_V22_Theme_AppCompat_Light = 4437;
		public static final int Base_V23_Theme_AppCompat = 4438;
		public static final int Base_V23_Theme_AppCompat_Light = 4439;
		public static final int Base_V26_Theme_AppCompat = 4440;
		public static final int Base_V26_Theme_AppCompat_Light = 4441;
		public static final int Base_V26_Widget_AppCompat_Toolbar = 4442;
		public static final int Base_V28_Theme_AppCompat = 4443;
		public static final int Base_V28_Theme_AppCompat_Light = 4444;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4445;
		public static final int Base_V7_Theme_AppCompat = 4446;
		public static final int Base_V7_Theme_AppCompat_Dialog = 4447;
		public static final int Base_V7_Theme_AppCompat_Light = 4448;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4449;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4450;
		public static final int Base_V7_Widget_AppCompat_EditText = 4451;
		public static final int Base_V7_Widget_AppCompat_Toolbar = 4452;
		/**
		 * The Base_Widget_AppCompat entries take 4453 to 4492, ending the style group, and the
		 * Light variants sit at 4480 to 4487.
		 */
		public static final int Base_Widget_AppCompat_ActionBar = 4453;
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 4454;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4455;
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 4456;
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 4457;
		public static final int Base_Widget_AppCompat_ActionButton = 4458;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4459;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4460;
		public static final int Base_Widget_AppCompat_ActionMode = 4461;
		public static final int Base_Widget_AppCompat_ActivityChooserView = 4462;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4463;
		public static final int Base_Widget_AppCompat_Button = 4464;
		public static final int Base_Widget_AppCompat_ButtonBar = 4465;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4466;
		public static final int Base_Widget_AppCompat_Button_Borderless = 4467;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4468;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4469;
		public static final int Base_Widget_AppCompat_Button_Colored = 4470;
		public static final int Base_Widget_AppCompat_Button_Small = 4471;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4472;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4473;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4474;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4475;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4476;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4477;
		public static final int Base_Widget_AppCompat_EditText = 4478;
		public static final int Base_Widget_AppCompat_ImageButton = 4479;
		public static final int Base_Widget_AppCompat_Light_ActionBar = 4480;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4481;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4482;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4483;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4484;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4485;
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 4486;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4487;
		public static final int Base_Widget_AppCompat_ListMenuView = 4488;
		public static final int Base_Widget_AppCompat_ListPopupWindow = 4489;
		public static final int Base_Widget_AppCompat_ListView = 4490;
		public static final int Base_Widget_AppCompat_ListView_DropDown = 4491;
		public static final int Base_Widget_AppCompat_ListView_Menu = 4492;
  }

  /**
   * The two attr values, 59 and 60, sit far below every other literal here. The literal ranges of
   * the five groups (attr 59 to 60, bool 842 to 845, color 846 to 1263, style 4300 to 4492,
   * styleable 5657 to 6108) do not overlap.
   */
  public static final class attr {
    public static final int actionBarDivider = 59;
    public static final int actionBarItemBackground = 60;
  }

  /**
   * The four bool values, 842 to 845, end exactly where color begins at 846, so bool and color
   * together form one unbroken run from 842 to 1263.
   */
  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 842;
    public static final int abc_allow_stacked_button_bar = 843;
    public static final int abc_config_actionMenuItemAllCaps = 844;
    public static final int mtrl_btn_textappearance_all_caps = 845;
  }

  /**
   * The 418 color constants rise by one per field, from 846 to 1263. Any suffix inside a name is
   * part of the identifier only, and the field's value is the number on the right, such as 963 for
   * effect_color_3AA8FE.
   */
  public static final class color {

    /**
     * The abc_ colors take 846 to 869, followed by the accent, background, bright_foreground and
     * button entries up to 883.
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
     * The cardview, catalyst and checkbox entries take 884 to 890, and the design_ colors follow
     * at 891 to 928.
     */
    public static final int cardview_dark_background = 884;
    public static final int cardview_light_background = 885;
    public static final int cardview_shadow_end_color = 886;
    public static final int cardview_shadow_start_color = 887;
    public static final int catalyst_logbox_background = 888;
    public static final int catalyst_redbox_background = 889;
    public static final int checkbox_themeable_attribute_color = 890;
    public static final int design_bottom_navigation_shadow_color = 891;
    public static final int design_box_stroke_color = 892;
    /**
     * design_dark_default_color entries take 893 to 905, and the matching design_default_color
     * entries take 906 to 918, so the same suffix differs by 13 between the two sets, as primary
     * does at 900 and 913.
     */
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
    public static final int dim_foreground_disabled_material_dark = 929;
    public static final int dim_foreground_disabled_material_light = 930;
    public static final int dim_foreground_material_dark = 931;
    public static final int dim_foreground_material_light = 932;
    /**
     * The effect_ colors span 933 to 1003. They include both effect_black (933) and
     * effect_color_black (987), as well as effect_white (1003) and effect_color_white (996), which
     * are four distinct constants.
     */
    public static final int effect_black = 933;
    public static final int effect_colorAccent = 934;
    public static final int effect_colorPrimary = 935;
    public static final int effect_colorPrimaryDark = 936;
    public static final int effect_colorRed = 937;
    /**
     * The sixteen effect_color_0 entries, 0 through F, take 938 to 953 in order.
     */
    public static final int effect_color_00 = 938;
    public static final int effect_color_01 = 939;
    public static final int effect_color_02 = 940;
    public static final int effect_color_03 = 941;
    public static final int effect_color_04 = 942;
    public static final int effect_color_05 = 943;
    public static final int effect_color_06 = 944;
    public static final int effect_color_07 = 945;
    public static final int effect_color_08 = 946;
    public static final int effect_color_09 = 947;
    public static final int effect_color_0A = 948;
    public static final int effect_color_0B = 949;
    public static final int effect_color_0C = 950;
    public static final int effect_color_0D = 951;
    public static final int effect_color_0E = 952;
    public static final int effect_color_0F = 953;
    public static final int effect_color_111314 = 954;
    public static final int effect_color_111922 = 955;
    public static final int effect_color_222238 = 956;
    public static final int effect_color_222B38 = 957;
    public static final int effect_color_233044 = 958;
    public static final int effect_color_252E3A = 959;
    public static final int effect_color_27292A = 960;
    public static final int effect_color_3A4A60 = 961;
    public static final int effect_color_3A4A61 = 962;
    public static final int effect_color_3AA8FE = 963;
    /**
     * effect_color_3a4a60 (964) and effect_color_3A4A60 (961) differ only in letter case. Java
     * names are case-sensitive, so they are two constants, and effect_color_3A4A61 sits between
     * them at 962.
     */
    public static final int effect_color_3a4a60 = 964;
    public static final int effect_color_4D5E75 = 965;
    public static final int effect_color_59000000 = 966;
    public static final int effect_color_5ebbf9 = 967;
    public static final int effect_color_606B7F = 968;
    public static final int effect_color_7963BE = 969;
    public static final int effect_color_7E8494 = 970;
    public static final int effect_color_7f99a1aa = 971;
    public static final int effect_color_7f9ba4ad = 972;
    public static final int effect_color_808080 = 973;
    public static final int effect_color_87a9c5 = 974;
    /**
     * The same suffix can appear under both effect_color and public_color with different values,
     * such as 975 and 1156 for 888E95, and 977 and 1167 for 99a1aa. The prefix must match the
     * intended one.
     */
    public static final int effect_color_888E95 = 975;
    public static final int effect_color_992B3038 = 976;
    public static final int effect_color_99a1aa = 977;
    public static final int effect_color_9ba4ad = 978;
    public static final int effect_color_CC0D0D0E = 979;
    public static final int effect_color_CC13151A = 980;
    public static final int effect_color_CC2B3038 = 981;
    public static final int effect_color_CC434956 = 982;
    public static final int effect_color_E5181F2A = 983;
    public static final int effect_color_FF2B3038 = 984;
    public static final int effect_color_automatic_mask = 985;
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
    public static final int effect_color_white = 996;
    public static final int effect_deepDarkTransparent = 997;
    public static final int effect_keyboardKeyBack = 998;
    public static final int effect_keyboardNormal = 999;
    public static final int effect_keyboardPress = 1000;
    public static final int effect_lightGray = 1001;
    public static final int effect_transparent = 1002;
    public static final int effect_white = 1003;
    /**
     * The three emui_color_gray entries are ordered 1, 10, 7 and take 1004, 1005 and 1006.
     * Ordering the names as text places gray_10 before gray_7.
     */
    public static final int emui_color_gray_1 = 1004;
    public static final int emui_color_gray_10 = 1005;
    public static final int emui_color_gray_7 = 1006;
    public static final int error_color_material_dark = 1007;
    public static final int error_color_material_light = 1008;
    public static final int foreground_material_dark = 1009;
    public static final int foreground_material_light = 1010;
    /**
     * The three fourinone_ colors take 1011 to 1013, between foreground_material_light at 1010 and
     * highlighted_text_material_dark at 1014.
     */
    public static final int fourinone_simple_function_switch_button_selected = 1011;
    public static final int fourinone_simple_text_color_selected = 1012;
    public static final int fourinone_text_color_state_select_black_else_white = 1013;
    public static final int highlighted_text_material_dark = 1014;
    public static final int highlighted_text_material_light = 1015;
    /**
     * The material_ colors take 1016 to 1036, and the mtrl_ colors follow at 1037 to 1088.
     */
    public static final int material_blue_grey_800 = 1016;
    public static final int material_blue_grey_900 = 1017;
    public static final int material_blue_grey_950 = 1018;
    public static final int material_deep_teal_200 = 1019;
    public static final int material_deep_teal_500 = 1020;
    public static final int material_grey_100 = 1021;
    public static final int material_grey_300 = 1022;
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
    public static final int mtrl_bottom_nav_colored_item_tint = 1037;
    public static final int mtrl_bottom_nav_colored_ripple_color = 1038;
    public static final int mtrl_bottom_nav_item_tint = 1039;
    public static final int mtrl_bottom_nav_ripple_color = 1040;
    public static final int mtrl_btn_bg_color_selector = 1041;
    public static final int mtrl_btn_ripple_color = 1042;
    public static final int mtrl_btn_stroke_color_selector = 1043;
    public static final int mtrl_btn_text_btn_bg_color_selector = 1044;
    public static final int mtrl_btn_text_btn_ripple_color = 1045;
    public static final int mtrl_btn_text_color_disabled = 1046;
    public static final int mtrl_btn_text_color_selector = 1047;
    public static final int mtrl_btn_transparent_bg_color = 1048;
    public static final int mtrl_calendar_item_stroke_color = 1049;
    public static final int mtrl_calendar_selected_range = 1050;
    public static final int mtrl_card_view_foreground = 1051;
    public static final int mtrl_card_view_ripple = 1052;
    public static final int mtrl_chip_background_color = 1053;
    public static final int mtrl_chip_close_icon_tint = 1054;
    public static final int mtrl_chip_ripple_color = 1055;
    public static final int mtrl_chip_surface_color = 1056;
    public static final int mtrl_chip_text_color = 1057;
    public static final int mtrl_choice_chip_background_color = 1058;
    public static final int mtrl_choice_chip_ripple_color = 1059;
    public static final int mtrl_choice_chip_text_color = 1060;
    public static final int mtrl_error = 1061;
    public static final int mtrl_extended_fab_bg_color_selector = 1062;
    public static final int mtrl_extended_fab_ripple_color = 1063;
    public static final int mtrl_extended_fab_text_color_selector = 1064;
    public static final int mtrl_fab_ripple_color = 1065;
    public static final int mtrl_filled_background_color = 1066;
    public static final int mtrl_filled_icon_tint = 1067;
    public static final int mtrl_filled_stroke_color = 1068;
    public static final int mtrl_indicator_text_color = 1069;
    public static final int mtrl_navigation_item_background_color = 1070;
    public static final int mtrl_navigation_item_icon_tint = 1071;
    public static final int mtrl_navigation_item_text_color = 1072;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1073;
    public static final int mtrl_outlined_icon_tint = 1074;
    public static final int mtrl_outlined_stroke_color = 1075;
    public static final int mtrl_popupmenu_overlay_color = 1076;
    public static final int mtrl_scrim_color = 1077;
    public static final int mtrl_tabs_colored_ripple_color = 1078;
    public static final int mtrl_tabs_icon_color_selector = 1079;
    public static final int mtrl_tabs_icon_color_selector_colored = 1080;
    public static final int mtrl_tabs_legacy_text_color_selector = 1081;
    public static final int mtrl_tabs_ripple_color = 1082;
    public static final int mtrl_text_btn_text_color_selector = 1083;
    public static final int mtrl_textinput_default_box_stroke_color = 1084;
    public static final int mtrl_textinput_disabled_color = 1085;
    public static final int mtrl_textinput_filled_box_default_background_color = 1086;
    public static final int mtrl_textinput_focused_box_stroke_color = 1087;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1088;
    /**
     * The notification entries take 1089 to 1091, and the primary entries follow at 1092 to 1099.
     */
    public static final int notification_action_color_filter = 1089;
    public static final int notification_icon_bg_color = 1090;
    public static final int notification_material_background_media_default_color = 1091;
    public static final int primary_dark_material_dark = 1092;
    public static final int primary_dark_material_light = 1093;
    public static final int primary_material_dark = 1094;
    public static final int primary_material_light = 1095;
    public static final int primary_text_default_material_dark = 1096;
    public static final int primary_text_default_material_light = 1097;
    public static final int primary_text_disabled_material_dark = 1098;
    public static final int primary_text_disabled_material_light = 1099;
    /**
     * The project_ colors take 1100 to 1107. project_color_btn_end_transparent (1104) is not the
     * same constant as public_project_color_btn_end_transparent, which sits further down at 1242.
     */
    public static final int project_colorAccent = 1100;
    public static final int project_colorPrimary = 1101;
    public static final int project_colorPrimaryDark = 1102;
    public static final int project_color_btn_end = 1103;
    public static final int project_color_btn_end_transparent = 1104;
    public static final int project_color_btn_start = 1105;
    public static final int project_color_main = 1106;
    public static final int project_logo_background = 1107;
    /**
     * The public_ colors span 1108 to 1244, the largest block of the group. Among them,
     * public_background (1108), public_black (1109) and public_white (1244) stand apart from the
     * public_color_ entries.
     */
    public static final int public_background = 1108;
    public static final int public_black = 1109;
    public static final int public_colorAccent = 1110;
    public static final int public_colorPrimary = 1111;
    public static final int public_colorPrimaryDark = 1112;
    public static final int public_color_06CB7E = 1113;
    public static final int public_color_0C3193FF = 1114;
    public static final int public_color_0CD0D0D0 = 1115;
    public static final int public_color_0F79FD = 1116;
    public static final int public_color_10F1FF = 1117;
    public static final int public_color_148CF9 = 1118;
    public static final int public_color_193193FF = 1119;
    public static final int public_color_19D0D0D0 = 1120;
    public static final int public_color_1C293E = 1121;
    public static final int public_color_1DE059 = 1122;
    public static final int public_color_213193FF = 1123;
    public static final int public_color_2167EF = 1124;
    public static final int public_color_21D0D0D0 = 1125;
    public static final int public_color_2BB462 = 1126;
    public static final int public_color_2E2E2E = 1127;
    public static final int public_color_3193FF = 1128;
    public static final int public_color_324054 = 1129;
    public static final int public_color_333193FF = 1130;
    public static final int public_color_333333 = 1131;
    public static final int public_color_33D0D0D0 = 1132;
    public static final int public_color_373193FF = 1133;
    public static final int public_color_37D0D0D0 = 1134;
    public static final int public_color_393F47 = 1135;
    public static final int public_color_3A3A3A = 1136;
    public static final int public_color_3D7CFF = 1137;
    public static final int public_color_42B67E = 1138;
    public static final int public_color_443636 = 1139;
    public static final int public_color_4A4A4A = 1140;
    public static final int public_color_4BA0FF = 1141;
    /**
     * public_color_4BA0FF (1141) and public_color_4BA0FF50 (1142) are adjacent but separate
     * constants, and a longer suffix never refers back to the shorter one.
     */
    public static final int public_color_4BA0FF50 = 1142;
    public static final int public_color_4E5D75 = 1143;
    public static final int public_color_53A7F3 = 1144;
    public static final int public_color_53A8F4 = 1145;
    public static final int public_color_545454 = 1146;
    public static final int public_color_575757 = 1147;
    public static final int public_color_585858 = 1148;
    public static final int public_color_595959 = 1149;
    public static final int public_color_5F6B7C = 1150;
    public static final int public_color_666666 = 1151;
    public static final int public_color_666F80 = 1152;
    public static final int public_color_6C6C6C = 1153;
    public static final int public_color_7F4BA0FF = 1154;
    public static final int public_color_7b7b7c = 1155;
    public static final int public_color_888E95 = 1156;
    public static final int public_color_8B8B8B = 1157;
    public static final int public_color_939495 = 1158;
    public static final int public_color_959292 = 1159;
    public static final int public_color_9727A8 = 1160;
    public static final int public_color_979797 = 1161;
    /**
     * public_color_98a0a9 (1162) and public_color_98a0aa (1163) differ only in their last
     * character, so each needs to be spelled exactly.
     */
    public static final int public_color_98a0a9 = 1162;
    public static final int public_color_98a0aa = 1163;
    public static final int public_color_999999 = 1164;
    public static final int public_color_99D8D8D8 = 1165;
    public static final int public_color_99F5EFE6 = 1166;
    public static final int public_color_99a1aa = 1167;
    public static final int public_color_9CA4AE = 1168;
    public static final int public_color_9D9D9D = 1169;
    public static final int public_color_A2AAB3 = 1170;
    public static final int public_color_A9AEB4 = 1171;
    public static final int public_color_B7B7B7 = 1172;
    public static final int public_color_B8B6B6 = 1173;
    public static final int public_color_B9B9B9 = 1174;
    public static final int public_color_BABABA = 1175;
    public static final int public_color_C0C0C0 = 1176;
    public static final int public_color_C1C1C1 = 1177;
    public static final int public_color_C1CFD1 = 1178;
    public static final int public_color_CBCBCB = 1179;
    public static final int public_color_CCCCCC = 1180;
    public static final int public_color_CDD3D7 = 1181;
    public static final int public_color_D0D0D0 = 1182;
    public static final int public_color_D4D4D4 = 1183;
    public static final int public_color_D8D8D8 = 1184;
    public static final int public_color_D93E2B = 1185;
    public static final int public_color_D9D9D9 = 1186;
    public static final int public_color_DCDCDC = 1187;
    public static final int public_color_E0E0E0 = 1188;
    public static final int public_color_E3E3E3 = 1189;
    public static final int public_color_E4E4E4 = 1190;
    public static final int public_color_E53A0F = 1191;
    public static final int public_color_E5E5E5 = 1192;
    public static final int public_color_E7E7E7 = 1193;
    public static final int public_color_E9EDEE = 1194;
    public static final int public_color_EAEAEA = 1195;
    public static final int public_color_EBEBEB = 1196;
    public static final int public_color_EC453E = 1197;
    public static final int public_color_ED463E = 1198;
    public static final int public_color_ED4841 = 1199;
    public static final int public_color_F04F48 = 1200;
    public static final int public_color_F05049 = 1201;
    public static final int public_color_F1F1F1 = 1202;
    public static final int public_color_F4F4F4 = 1203;
    public static final int public_color_F4F5F7 = 1204;
    public static final int public_color_F53838 = 1205;
    public static final int public_color_F55122 = 1206;
    public static final int public_color_F55123 = 1207;
    public static final int public_color_F59C22 = 1208;
    public static final int public_color_F59C23 = 1209;
    public static final int public_color_F5EFE6 = 1210;
    public static final int public_color_F6F6F6 = 1211;
    public static final int public_color_F77C72 = 1212;
    public static final int public_color_F9665F = 1213;
    public static final int public_color_FA5945 = 1214;
    public static final int public_color_FA5945_transparent = 1215;
    public static final int public_color_FCC500 = 1216;
    public static final int public_color_FD4E3A = 1217;
    public static final int public_color_FDC539 = 1218;
    public static final int public_color_FDC73A = 1219;
    public static final int public_color_FED652 = 1220;
    public static final int public_color_FF7575 = 1221;
    public static final int public_color_FF766F = 1222;
    public static final int public_color_FF9C15 = 1223;
    public static final int public_color_FFF6DF = 1224;
    public static final int public_color_FFF9F3 = 1225;
    public static final int public_color_FFFFFF = 1226;
    public static final int public_color_b33d7cff = 1227;
    /**
     * The word-named transparency entries run from 1228 to 1241, and those starting with
     * public_color_white_transparent take 1236 to 1241.
     */
    public static final int public_color_blue_transparent_sixty = 1228;
    public static final int public_color_transparent = 1229;
    public static final int public_color_transparent_eighty = 1230;
    public static final int public_color_transparent_fifty = 1231;
    public static final int public_color_transparent_nine = 1232;
    public static final int public_color_transparent_seventy = 1233;
    public static final int public_color_transparent_sixty = 1234;
    public static final int public_color_transparent_thirty = 1235;
    public static final int public_color_white_transparent = 1236;
    public static final int public_color_white_transparent_fifty = 1237;
    public static final int public_color_white_transparent_ninety = 1238;
    public static final int public_color_white_transparent_seventy = 1239;
    public static final int public_color_white_transparent_sixty = 1240;
    public static final int public_color_white_transparent_twenty = 1241;
    public static final int public_project_color_btn_end_transparent = 1242;
    public static final int public_project_color_btn_start_transparent = 1243;
    public static final int public_white = 1244;
    /**
     * The ripple, secondary_text and switch_thumb entries take 1245 to 1256.
     */
    public static final int ripple_material_dark = 1245;
    public static final int ripple_material_light = 1246;
    public static final int secondary_text_default_material_dark = 1247;
    public static final int secondary_text_default_material_light = 1248;
    public static final int secondary_text_disabled_material_dark = 1249;
    public static final int secondary_text_disabled_material_light = 1250;
    public static final int switch_thumb_disabled_material_dark = 1251;
    public static final int switch_thumb_disabled_material_light = 1252;
    public static final int switch_thumb_material_dark = 1253;
    public static final int switch_thumb_material_light = 1254;
    public static final int switch_thumb_normal_material_dark = 1255;
    public static final int switch_thumb_normal_material_light = 1256;
    /**
     * The test_ and tooltip entries take 1257 to 1260, and the three upsdk_ entries close the
     * group at 1261 to 1263.
     */
    public static final int test_mtrl_calendar_day = 1257;
    public static final int test_mtrl_calendar_day_selected = 1258;
    public static final int tooltip_background_dark = 1259;
    public static final int tooltip_background_light = 1260;
    public static final int upsdk_blue_text_007dff = 1261;
    public static final int upsdk_category_button_select_pressed = 1262;
    public static final int upsdk_white = 1263;
  }
  /**
   * The view ids the code names in annotations and switch labels, as compile-time constants equal
   * to R.id's.
   */
  public static final class id {
    /**
     * Each initializer names the R.id field with the same name. Renaming or removing a field there
     * stops this file from compiling until the matching line here is changed to match.
     */
    public static final int bt_call_model = R.id.bt_call_model;

    public static final int bt_center = R.id.bt_center;

    public static final int bt_change_keyboard_lock_pw_submit = R.id.bt_change_keyboard_lock_pw_submit;

    public static final int bt_change_pw_submit = R.id.bt_change_pw_submit;

    public static final int bt_check_update = R.id.bt_check_update;

    public static final int bt_delete_model = R.id.bt_delete_model;

    public static final int bt_effector = R.id.bt_effector;

    public static final int bt_input_pw_submit = R.id.bt_input_pw_submit;

    public static final int bt_keyboard_lock_pw_submit = R.id.bt_keyboard_lock_pw_submit;

    public static final int bt_main = R.id.bt_main;

    public static final int bt_microphone = R.id.bt_microphone;

    public static final int bt_music = R.id.bt_music;

    /**
     * bt_ota_chanel and bt_ota_next each copy their own R.id field. The spelling here has to match
     * R.id exactly as it stands.
     */
    public static final int bt_ota_chanel = R.id.bt_ota_chanel;

    public static final int bt_ota_next = R.id.bt_ota_next;

    public static final int bt_rear = R.id.bt_rear;

    /**
     * bt_save_model, bt_save_model_to_phone and its cancel and confirm variants are four separate
     * ids, and each resolves to a different R.id field.
     */
    public static final int bt_save_model = R.id.bt_save_model;

    public static final int bt_save_model_to_phone = R.id.bt_save_model_to_phone;

    public static final int bt_save_model_to_phone_cancel = R.id.bt_save_model_to_phone_cancel;

    public static final int bt_save_model_to_phone_confirm = R.id.bt_save_model_to_phone_confirm;

    public static final int bt_subwoofer = R.id.bt_subwoofer;

    public static final int bt_update = R.id.bt_update;

    public static final int bt_upload_model_to_device = R.id.bt_upload_model_to_device;

    public static final int btn_cancel = R.id.btn_cancel;

    public static final int cardView = R.id.cardView;

    public static final int cl_adjust_main = R.id.cl_adjust_main;

    public static final int cl_blank = R.id.cl_blank;

    public static final int cl_effect = R.id.cl_effect;

    public static final int cl_high = R.id.cl_high;

    public static final int cl_keyboard_container = R.id.cl_keyboard_container;

    public static final int cl_live_volume = R.id.cl_live_volume;

    public static final int cl_low = R.id.cl_low;

    public static final int cl_micro = R.id.cl_micro;

    public static final int cl_mid = R.id.cl_mid;

    public static final int cl_music = R.id.cl_music;

    public static final int cl_music_volume = R.id.cl_music_volume;

    public static final int cl_panel = R.id.cl_panel;

    public static final int cl_tube_wired = R.id.cl_tube_wired;

    public static final int cl_tube_wired_main = R.id.cl_tube_wired_main;

    public static final int cl_tube_wireless = R.id.cl_tube_wireless;

    /**
     * curveChart, curve_chart, mCurveChart and m_curve_chart are four separate fields, each
     * copying its own R.id field. Choosing the wrong spelling therefore refers to a different view
     * id.
     */
    public static final int curveChart = R.id.curveChart;

    public static final int curve_chart = R.id.curve_chart;

    public static final int cv_input_name = R.id.cv_input_name;

    public static final int cv_panel = R.id.cv_panel;

    public static final int dialog_fragment_left = R.id.dialog_fragment_left;

    public static final int dialog_fragment_panel = R.id.dialog_fragment_panel;

    public static final int echo_sb = R.id.echo_sb;

    public static final int ed_change_keyboard_lock_pw = R.id.ed_change_keyboard_lock_pw;

    public static final int ed_gain = R.id.ed_gain;

    public static final int ed_input = R.id.ed_input;

    public static final int ed_input_device_name = R.id.ed_input_device_name;

    public static final int ed_input_ota_pw = R.id.ed_input_ota_pw;

    public static final int ed_input_pw = R.id.ed_input_pw;

    public static final int ed_keyboard_lock_pw = R.id.ed_keyboard_lock_pw;

    public static final int ed_new_input_pw = R.id.ed_new_input_pw;

    public static final int ed_new_input_pw_confirm = R.id.ed_new_input_pw_confirm;

    public static final int ed_old_input_pw = R.id.ed_old_input_pw;

    public static final int ed_save_input_device_name = R.id.ed_save_input_device_name;

    public static final int et_frequency = R.id.et_frequency;

    public static final int et_q_value = R.id.et_q_value;

    public static final int et_text = R.id.et_text;

    public static final int fl_message_dialog = R.id.fl_message_dialog;

    public static final int fl_ota_choose = R.id.fl_ota_choose;

    public static final int fl_share = R.id.fl_share;

    public static final int fl_slope = R.id.fl_slope;

    public static final int fl_sub_wave_twelve = R.id.fl_sub_wave_twelve;

    public static final int iv_close = R.id.iv_close;

    public static final int iv_mask = R.id.iv_mask;

    public static final int iv_mid_bottom = R.id.iv_mid_bottom;

    public static final int iv_mid_left = R.id.iv_mid_left;

    public static final int iv_mid_right = R.id.iv_mid_right;

    public static final int iv_mid_top = R.id.iv_mid_top;

    public static final int iv_minus = R.id.iv_minus;

    public static final int iv_mute = R.id.iv_mute;

    /**
     * iv_next and iv_next_big are distinct ids, as are iv_up and iv_up_big. The _big suffix names
     * another view, not a variant of the same one.
     */
    public static final int iv_next = R.id.iv_next;

    public static final int iv_next_big = R.id.iv_next_big;

    public static final int iv_pear_setting_close = R.id.iv_pear_setting_close;

    public static final int iv_play = R.id.iv_play;

    public static final int iv_plus = R.id.iv_plus;

    public static final int iv_round = R.id.iv_round;

    public static final int iv_share = R.id.iv_share;

    public static final int iv_stop_big = R.id.iv_stop_big;

    public static final int iv_up = R.id.iv_up;

    public static final int iv_up_big = R.id.iv_up_big;

    public static final int iv_upload = R.id.iv_upload;

    public static final int keyboard_place = R.id.keyboard_place;

    public static final int live_sb = R.id.live_sb;

    public static final int ll_automatic_lock = R.id.ll_automatic_lock;

    public static final int ll_change_device_model = R.id.ll_change_device_model;

    public static final int ll_change_password = R.id.ll_change_password;

    public static final int ll_choose_model = R.id.ll_choose_model;

    public static final int ll_cok_phone = R.id.ll_cok_phone;

    public static final int ll_content = R.id.ll_content;

    public static final int ll_delete = R.id.ll_delete;

    public static final int ll_edit = R.id.ll_edit;

    public static final int ll_friends = R.id.ll_friends;

    public static final int ll_phone_save_model = R.id.ll_phone_save_model;

    public static final int ll_qq = R.id.ll_qq;

    public static final int ll_system_panel = R.id.ll_system_panel;

    public static final int ll_toa_panel = R.id.ll_toa_panel;

    public static final int ll_volume_limit = R.id.ll_volume_limit;

    public static final int ll_volume_panel = R.id.ll_volume_panel;

    public static final int ll_wx = R.id.ll_wx;

    public static final int ll_zone = R.id.ll_zone;

    public static final int mCurveChart = R.id.mCurveChart;

    public static final int m_curve_chart = R.id.m_curve_chart;

    public static final int main_left_layout = R.id.main_left_layout;

    public static final int main_wired_sb = R.id.main_wired_sb;

    public static final int major_card_view_layout = R.id.major_card_view_layout;

    public static final int major_dialog_layout = R.id.major_dialog_layout;

    public static final int master_volume_sb = R.id.master_volume_sb;

    public static final int microphone_wire_sb = R.id.microphone_wire_sb;

    public static final int microphone_wireless_sb = R.id.microphone_wireless_sb;

    public static final int music_volume_sb = R.id.music_volume_sb;

    public static final int point_blank = R.id.point_blank;

    public static final int point_panel = R.id.point_panel;

    public static final int point_view_pager = R.id.point_view_pager;

    public static final int reverberation_sb = R.id.reverberation_sb;

    public static final int rv_content = R.id.rv_content;

    public static final int rv_local_model = R.id.rv_local_model;

    public static final int rv_model_cloud = R.id.rv_model_cloud;

    public static final int rv_model_comments = R.id.rv_model_comments;

    public static final int rv_model_index = R.id.rv_model_index;

    public static final int rv_num = R.id.rv_num;

    public static final int rv_pw = R.id.rv_pw;

    public static final int sb_effect_max_volume = R.id.sb_effect_max_volume;

    public static final int sb_effect_start_volume = R.id.sb_effect_start_volume;

    public static final int sb_microphone_max_volume = R.id.sb_microphone_max_volume;

    public static final int sb_microphone_start_volume = R.id.sb_microphone_start_volume;

    public static final int sb_music_gain = R.id.sb_music_gain;

    public static final int sb_music_max_volume = R.id.sb_music_max_volume;

    public static final int sb_music_start_volume = R.id.sb_music_start_volume;

    public static final int sb_q_gain = R.id.sb_q_gain;

    public static final int sb_update_progress = R.id.sb_update_progress;

    public static final int sp_type_gain = R.id.sp_type_gain;

    public static final int space = R.id.space;

    public static final int subwoofer_left_layout = R.id.subwoofer_left_layout;

    public static final int tabs = R.id.tabs;

    public static final int toolbar = R.id.toolbar;

    public static final int tr_delay = R.id.tr_delay;

    public static final int tr_effect = R.id.tr_effect;

    public static final int tr_frequency = R.id.tr_frequency;

    public static final int tr_gain = R.id.tr_gain;

    public static final int tr_microphone = R.id.tr_microphone;

    public static final int tr_music = R.id.tr_music;

    public static final int tr_music_volume = R.id.tr_music_volume;

    public static final int tr_mute = R.id.tr_mute;

    public static final int tr_pressure_limit_proportion = R.id.tr_pressure_limit_proportion;

    public static final int tr_q_value = R.id.tr_q_value;

    public static final int tr_reaches_volume_of_sound = R.id.tr_reaches_volume_of_sound;

    public static final int tr_release_time = R.id.tr_release_time;

    public static final int tr_start_level = R.id.tr_start_level;

    public static final int tr_start_time = R.id.tr_start_time;

    public static final int tr_type = R.id.tr_type;

    public static final int tv_3d_surround_1 = R.id.tv_3d_surround_1;

    public static final int tv_3d_surround_2 = R.id.tv_3d_surround_2;

    public static final int tv_3d_surround_off = R.id.tv_3d_surround_off;

    public static final int tv_accompany = R.id.tv_accompany;

    public static final int tv_admin = R.id.tv_admin;

    public static final int tv_automatic_lock = R.id.tv_automatic_lock;

    public static final int tv_back = R.id.tv_back;

    public static final int tv_ban_password = R.id.tv_ban_password;

    /**
     * The nine tv_btn fields run from 01 to 09, each bound to the R.id field of the same name.
     */
    public static final int tv_btn_01 = R.id.tv_btn_01;

    public static final int tv_btn_02 = R.id.tv_btn_02;

    public static final int tv_btn_03 = R.id.tv_btn_03;

    public static final int tv_btn_04 = R.id.tv_btn_04;

    public static final int tv_btn_05 = R.id.tv_btn_05;

    public static final int tv_btn_06 = R.id.tv_btn_06;

    public static final int tv_btn_07 = R.id.tv_btn_07;

    public static final int tv_btn_08 = R.id.tv_btn_08;

    public static final int tv_btn_09 = R.id.tv_btn_09;

    public static final int tv_cancel = R.id.tv_cancel;

    public static final int tv_change_device_model = R.id.tv_change_device_model;

    public static final int tv_change_password = R.id.tv_change_password;

    public static final int tv_choose_model = R.id.tv_choose_model;

    public static final int tv_cinema = R.id.tv_cinema;

    public static final int tv_coordinates = R.id.tv_coordinates;

    public static final int tv_delay = R.id.tv_delay;

    public static final int tv_dodge = R.id.tv_dodge;

    public static final int tv_dodge_rating_1 = R.id.tv_dodge_rating_1;

    public static final int tv_dodge_rating_2 = R.id.tv_dodge_rating_2;

    public static final int tv_dodge_rating_3 = R.id.tv_dodge_rating_3;

    public static final int tv_dodge_rating_off = R.id.tv_dodge_rating_off;

    public static final int tv_echo_add = R.id.tv_echo_add;

    public static final int tv_echo_effect_volume = R.id.tv_echo_effect_volume;

    public static final int tv_echo_minus = R.id.tv_echo_minus;

    public static final int tv_echo_title = R.id.tv_echo_title;

    public static final int tv_effect = R.id.tv_effect;

    public static final int tv_effect_max_volume = R.id.tv_effect_max_volume;

    public static final int tv_effect_start_volume = R.id.tv_effect_start_volume;

    public static final int tv_empty = R.id.tv_empty;

    /**
     * The six tv_eq fields run from 00 to 05. Like every field in this group, each takes its value
     * from R.id and not from a literal.
     */
    public static final int tv_eq_00 = R.id.tv_eq_00;

    public static final int tv_eq_01 = R.id.tv_eq_01;

    public static final int tv_eq_02 = R.id.tv_eq_02;

    public static final int tv_eq_03 = R.id.tv_eq_03;

    public static final int tv_eq_04 = R.id.tv_eq_04;

    public static final int tv_eq_05 = R.id.tv_eq_05;

    public static final int tv_erasure_off = R.id.tv_erasure_off;

    public static final int tv_erasure_on = R.id.tv_erasure_on;

    public static final int tv_file = R.id.tv_file;

    public static final int tv_frequency = R.id.tv_frequency;

    public static final int tv_gain = R.id.tv_gain;

    public static final int tv_homepage = R.id.tv_homepage;

    public static final int tv_hot = R.id.tv_hot;

    public static final int tv_hs = R.id.tv_hs;

    public static final int tv_input_comments = R.id.tv_input_comments;

    public static final int tv_ktv = R.id.tv_ktv;

    /**
     * tv_left_chanel and tv_left_channel_delay use different spellings of channel. Each must match
     * its R.id counterpart as written, and the same holds for the right-hand pair.
     */
    public static final int tv_left_chanel = R.id.tv_left_chanel;

    public static final int tv_left_channel_delay = R.id.tv_left_channel_delay;

    public static final int tv_left_ear_off = R.id.tv_left_ear_off;

    public static final int tv_left_ear_on = R.id.tv_left_ear_on;

    public static final int tv_left_right_ear_off = R.id.tv_left_right_ear_off;

    public static final int tv_left_right_ear_on = R.id.tv_left_right_ear_on;

    public static final int tv_live_add = R.id.tv_live_add;

    public static final int tv_live_minus = R.id.tv_live_minus;

    public static final int tv_live_title = R.id.tv_live_title;

    public static final int tv_ls = R.id.tv_ls;

    public static final int tv_main_music_add = R.id.tv_main_music_add;

    public static final int tv_main_music_minus = R.id.tv_main_music_minus;

    public static final int tv_main_wired_title = R.id.tv_main_wired_title;

    public static final int tv_master_volume_title = R.id.tv_master_volume_title;

    public static final int tv_meeting = R.id.tv_meeting;

    public static final int tv_menu = R.id.tv_menu;

    public static final int tv_message_dialog = R.id.tv_message_dialog;

    public static final int tv_microphone = R.id.tv_microphone;

    public static final int tv_microphone_max_volume = R.id.tv_microphone_max_volume;

    public static final int tv_microphone_start_volume = R.id.tv_microphone_start_volume;

    public static final int tv_mine = R.id.tv_mine;

    public static final int tv_mir_add = R.id.tv_mir_add;

    public static final int tv_mir_minus = R.id.tv_mir_minus;

    /**
     * tv_mir_patter and tv_music_patter each run from 0 to 5. Their names share the numeric
     * ending, but they are twelve separate ids.
     */
    public static final int tv_mir_patter_0 = R.id.tv_mir_patter_0;

    public static final int tv_mir_patter_1 = R.id.tv_mir_patter_1;

    public static final int tv_mir_patter_2 = R.id.tv_mir_patter_2;

    public static final int tv_mir_patter_3 = R.id.tv_mir_patter_3;

    public static final int tv_mir_patter_4 = R.id.tv_mir_patter_4;

    public static final int tv_mir_patter_5 = R.id.tv_mir_patter_5;

    public static final int tv_mir_wire_title = R.id.tv_mir_wire_title;

    public static final int tv_mir_wireless_title = R.id.tv_mir_wireless_title;

    public static final int tv_model_author = R.id.tv_model_author;

    public static final int tv_model_comments = R.id.tv_model_comments;

    public static final int tv_model_name = R.id.tv_model_name;

    public static final int tv_music = R.id.tv_music;

    public static final int tv_music_add = R.id.tv_music_add;

    public static final int tv_music_max_volume = R.id.tv_music_max_volume;

    public static final int tv_music_minus = R.id.tv_music_minus;

    public static final int tv_music_patter_0 = R.id.tv_music_patter_0;

    public static final int tv_music_patter_1 = R.id.tv_music_patter_1;

    public static final int tv_music_patter_2 = R.id.tv_music_patter_2;

    public static final int tv_music_patter_3 = R.id.tv_music_patter_3;

    public static final int tv_music_patter_4 = R.id.tv_music_patter_4;

    public static final int tv_music_patter_5 = R.id.tv_music_patter_5;

    public static final int tv_music_start_volume = R.id.tv_music_start_volume;

    public static final int tv_music_volume = R.id.tv_music_volume;

    public static final int tv_music_volume_title = R.id.tv_music_volume_title;

    public static final int tv_mute = R.id.tv_mute;

    public static final int tv_name = R.id.tv_name;

    public static final int tv_ok = R.id.tv_ok;

    public static final int tv_original = R.id.tv_original;

    public static final int tv_p = R.id.tv_p;

    public static final int tv_phone_save_model = R.id.tv_phone_save_model;

    public static final int tv_power_supply = R.id.tv_power_supply;

    public static final int tv_pressure_limit_proportion = R.id.tv_pressure_limit_proportion;

    public static final int tv_public = R.id.tv_public;

    /**
     * tv_q_value, tv_qvalue and tv_qvalue_name are three separate ids, and et_q_value and
     * tr_q_value are two more, so the underscore placement decides which one is meant.
     */
    public static final int tv_q_value = R.id.tv_q_value;

    public static final int tv_query = R.id.tv_query;

    public static final int tv_qvalue = R.id.tv_qvalue;

    public static final int tv_qvalue_name = R.id.tv_qvalue_name;

    public static final int tv_reaches_volume_of_sound = R.id.tv_reaches_volume_of_sound;

    public static final int tv_record_input_select_l = R.id.tv_record_input_select_l;

    public static final int tv_record_input_select_l_r = R.id.tv_record_input_select_l_r;

    public static final int tv_record_input_select_r = R.id.tv_record_input_select_r;

    public static final int tv_release_time = R.id.tv_release_time;

    public static final int tv_reverberation_add = R.id.tv_reverberation_add;

    public static final int tv_reverberation_effect_volume = R.id.tv_reverberation_effect_volume;

    public static final int tv_reverberation_minus = R.id.tv_reverberation_minus;

    public static final int tv_reverberation_title = R.id.tv_reverberation_title;

    public static final int tv_right_chanel = R.id.tv_right_chanel;

    public static final int tv_right_channel_delay = R.id.tv_right_channel_delay;

    public static final int tv_right_ear_off = R.id.tv_right_ear_off;

    public static final int tv_right_ear_on = R.id.tv_right_ear_on;

    public static final int tv_round = R.id.tv_round;

    public static final int tv_save = R.id.tv_save;

    public static final int tv_save_model = R.id.tv_save_model;

    public static final int tv_sb_value = R.id.tv_sb_value;

    public static final int tv_score = R.id.tv_score;

    public static final int tv_setting = R.id.tv_setting;

    public static final int tv_spectrum = R.id.tv_spectrum;

    public static final int tv_start_level = R.id.tv_start_level;

    public static final int tv_start_password = R.id.tv_start_password;

    public static final int tv_start_time = R.id.tv_start_time;

    public static final int tv_title = R.id.tv_title;

    public static final int tv_type = R.id.tv_type;

    public static final int tv_type_name = R.id.tv_type_name;

    public static final int tv_update_progress_title = R.id.tv_update_progress_title;

    public static final int tv_update_progress_value = R.id.tv_update_progress_value;

    public static final int tv_user = R.id.tv_user;

    public static final int tv_volume_limit = R.id.tv_volume_limit;

    public static final int tv_wave_rate_twelve = R.id.tv_wave_rate_twelve;

    public static final int tv_wave_rate_twenty_four = R.id.tv_wave_rate_twenty_four;

    public static final int v_mask = R.id.v_mask;

    public static final int view_btn_bg_hide = R.id.view_btn_bg_hide;

    /**
     * view_pager, point_view_pager, vp, vp_turn and vp_turn_control are five distinct ids, each
     * bound to its own R.id field.
     */
    public static final int view_pager = R.id.view_pager;

    public static final int view_system_panel = R.id.view_system_panel;

    public static final int view_toa_panel = R.id.view_toa_panel;

    public static final int view_volume_panel = R.id.view_volume_panel;

    public static final int vp = R.id.vp;

    public static final int vp_turn = R.id.vp_turn;

    public static final int vp_turn_control = R.id.vp_turn_control;

    /**
     * vsb_music_gain, the last id field, is separate from sb_music_gain above it. The two differ
     * only in their leading letters.
     */
    public static final int vsb_music_gain = R.id.vsb_music_gain;
  }
}
