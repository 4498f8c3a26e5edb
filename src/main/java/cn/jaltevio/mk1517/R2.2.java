package cn.jaltevio.mk1517;

// Styleable index constants for components from GradientColor through TextInputLayout.
public final class R2 {
  /**
   * Every field is a static final int set from a literal, so each is a compile-time constant. Its
   * value is copied into any class that reads it, and it can be used as an annotation argument or
   * a switch case label. Changing a number here does not reach already-compiled callers until they
   * are rebuilt.
   */
  public static final class styleable {
    /**
     * Values run from 5685 up to 6032, and no two fields share one, so each value names exactly
     * one field in this class. A new field needs an unused number, not a copy of a neighbour's.
     */
    public static final int GradientColor_android_startColor=5685;
    public static final int GradientColor_android_startX=5686;
    public static final int GradientColor_android_startY=5687;
    public static final int GradientColor_android_tileMode=5688;
    public static final int GradientColor_android_type=5689;
    /**
     * The numbering jumps from 5689 to 5692, and no field in this class holds 5690 or 5691. Code
     * that walks the value range cannot assume every integer maps to a field.
     */
    public static final int LinearConstraintLayout_android_orientation=5692;
    /**
     * The order in this file does not follow the numbers. These four, 5702 to 5705, sit above the
     * LinearLayoutCompat fields numbered 5693 to 5701. Find a constant by its name, never by its
     * position among its neighbours.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=5702;
    public static final int LinearLayoutCompat_Layout_android_layout_height=5703;
    public static final int LinearLayoutCompat_Layout_android_layout_weight=5704;
    public static final int LinearLayoutCompat_Layout_android_layout_width=5705;
    /**
     * Each component's fields take one unbroken run of values. An attribute's offset inside its
     * component is its value minus the first value of the run. LinearLayoutCompat starts at 5693,
     * so LinearLayoutCompat_android_orientation sits at offset 5696 - 5693 = 3.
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
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=5706;
    public static final int ListPopupWindow_android_dropDownVerticalOffset=5707;
    /**
     * MaterialAlertDialogTheme, 5712 to 5716, is numbered after MaterialAlertDialog, 5708 to 5711,
     * even though it is listed first.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=5712;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=5713;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=5714;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=5715;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=5716;
    public static final int MaterialAlertDialog_backgroundInsetBottom=5708;
    public static final int MaterialAlertDialog_backgroundInsetEnd=5709;
    public static final int MaterialAlertDialog_backgroundInsetStart=5710;
    public static final int MaterialAlertDialog_backgroundInsetTop=5711;
    /**
     * MaterialButtonToggleGroup takes 5737 and 5738, right after MaterialButton's last value of
     * 5736, though its lines sit above MaterialButton's.
     */
    public static final int MaterialButtonToggleGroup_checkedButton=5737;
    public static final int MaterialButtonToggleGroup_singleSelection=5738;
    /**
     * MaterialButton spans 5717 to 5736, twenty values for twenty fields. MaterialButton_iconSize
     * is at offset 5729 - 5717 = 12.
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
     * MaterialCalendarItem, 5748 to 5757 with ten values, follows MaterialCalendar, 5739 to 5747
     * with nine, in number but not in listing order.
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
    public static final int MaterialCalendar_android_windowFullscreen=5739;
    public static final int MaterialCalendar_dayInvalidStyle=5740;
    public static final int MaterialCalendar_daySelectedStyle=5741;
    public static final int MaterialCalendar_dayStyle=5742;
    public static final int MaterialCalendar_dayTodayStyle=5743;
    public static final int MaterialCalendar_rangeFillColor=5744;
    public static final int MaterialCalendar_yearSelectedStyle=5745;
    public static final int MaterialCalendar_yearStyle=5746;
    public static final int MaterialCalendar_yearTodayStyle=5747;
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
    public static final int MaterialCheckBox_buttonTint=5768;
    public static final int MaterialCheckBox_useMaterialThemeColors=5769;
    public static final int MaterialRadioButton_useMaterialThemeColors=5770;
    public static final int MaterialShape_shapeAppearance=5771;
    public static final int MaterialShape_shapeAppearanceOverlay=5772;
    /**
     * The android_-prefixed and unprefixed lineHeight entries are separate fields, 5773 and 5774,
     * and one cannot stand in for the other. The same split holds for MaterialTextView, 5775 and
     * 5777.
     */
    public static final int MaterialTextAppearance_android_lineHeight=5773;
    public static final int MaterialTextAppearance_lineHeight=5774;
    public static final int MaterialTextView_android_lineHeight=5775;
    public static final int MaterialTextView_android_textAppearance=5776;
    public static final int MaterialTextView_lineHeight=5777;
    public static final int MenuGroup_android_checkableBehavior=5778;
    public static final int MenuGroup_android_enabled=5779;
    public static final int MenuGroup_android_id=5780;
    public static final int MenuGroup_android_menuCategory=5781;
    public static final int MenuGroup_android_orderInCategory=5782;
    public static final int MenuGroup_android_visible=5783;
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
    public static final int MenuView_android_headerBackground=5807;
    public static final int MenuView_android_horizontalDivider=5808;
    public static final int MenuView_android_itemBackground=5809;
    public static final int MenuView_android_itemIconDisabledAlpha=5810;
    public static final int MenuView_android_itemTextAppearance=5811;
    public static final int MenuView_android_verticalDivider=5812;
    public static final int MenuView_android_windowAnimationStyle=5813;
    public static final int MenuView_preserveIconSpacing=5814;
    public static final int MenuView_subMenuArrow=5815;
    public static final int MonthWheelView_wv_selectedMonth=5816;
    /**
     * PopupWindowBackgroundState (5841) and PopupWindow (5838 to 5840) are listed above
     * NavigationView, yet they come after its run of 5817 to 5837.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor=5841;
    public static final int PopupWindow_android_popupAnimationStyle=5838;
    public static final int PopupWindow_android_popupBackground=5839;
    public static final int PopupWindow_overlapAnchor=5840;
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
    public static final int PublicTextViewWithImageView_public_image=5842;
    public static final int PublicTextViewWithImageView_public_image_is_right=5843;
    public static final int PublicTextViewWithImageView_public_image_padding=5844;
    public static final int PublicTextViewWithImageView_public_text_color=5845;
    public static final int PublicTextViewWithImageView_public_text_content=5846;
    public static final int PublicTextViewWithImageView_public_text_size=5847;
    public static final int PublicTextViewWithUnderline_public_underline_color=5848;
    public static final int PublicTextViewWithUnderline_public_underline_height=5849;
    public static final int RecycleListView_paddingBottomNoButtons=5850;
    public static final int RecycleListView_paddingTopNoTitle=5851;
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
    public static final int ScrimInsetsFrameLayout_insetForeground=5864;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=5865;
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
     * SimpleDraweeView has the longest run in the class, 5893 to 5923, which is thirty-one values
     * for thirty-one fields.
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
    public static final int Snackbar_snackbarButtonStyle=5924;
    public static final int Snackbar_snackbarStyle=5925;
    public static final int SnackbarLayout_actionTextColorAlpha=5926;
    public static final int SnackbarLayout_android_maxWidth=5927;
    public static final int SnackbarLayout_animationMode=5928;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha=5929;
    /**
     * The same attribute name under different prefixes gets different values: elevation is 5725
     * for MaterialButton, 5820 for NavigationView and 5930 here. A constant is only valid for the
     * component in its own prefix.
     */
    public static final int SnackbarLayout_elevation=5930;
    public static final int SnackbarLayout_maxActionInlineWidth=5931;
    public static final int Spinner_android_dropDownWidth=5932;
    public static final int Spinner_android_entries=5933;
    public static final int Spinner_android_popupBackground=5934;
    public static final int Spinner_android_prompt=5935;
    public static final int Spinner_popupTheme=5936;
    public static final int StateListDrawable_android_constantSize=5937;
    public static final int StateListDrawable_android_dither=5938;
    public static final int StateListDrawable_android_enterFadeDuration=5939;
    public static final int StateListDrawable_android_exitFadeDuration=5940;
    public static final int StateListDrawable_android_variablePadding=5941;
    public static final int StateListDrawable_android_visible=5942;
    public static final int StateListDrawableItem_android_drawable=5943;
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
    public static final int TabItem_android_icon=5959;
    public static final int TabItem_android_layout=5960;
    public static final int TabItem_android_text=5961;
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
     * TextInputLayout starts at 6003. Its last field here, errorTextColor at 6032, holds the
     * highest value in the class, giving thirty values for thirty fields.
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
  }
}
