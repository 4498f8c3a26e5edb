package cn.com.jaltevio.mk1519;

/**
 * Every field in this class is a static final int set from a literal, so javac copies the number
 * into each class that reads it. If a value here changes, any class compiled against the old value
 * keeps the old number until it is recompiled too.
 */
public final class R2 {
    /**
     * The values shown run from 10885 to 11209 with no gaps and no repeats. Because each one is a
     * distinct compile-time constant, they can be used as switch case labels. Giving two of them
     * the same number would turn such a switch into a compile error (duplicate case label).
     */
    public static final class styleable {
        /**
         * The Layout_ group covers 10885 through 10921, which is 37 entries, numbered in the order
         * they are declared.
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
        /**
         * The last four Layout_ entries keep counting from 10917 (10918 to 10921), even though
         * their names no longer start with layout_.
         */
        public static final int Layout_maxHeight = 10918;
        public static final int Layout_maxWidth = 10919;
        public static final int Layout_minHeight = 10920;
        public static final int Layout_minWidth = 10921;
        /**
         * This group has a single entry, 10922. It fills the slot between Layout_minWidth (10921)
         * and the first LinearLayoutCompat_ attribute (10923).
         */
        public static final int LinearConstraintLayout_android_orientation = 10922;
        /**
         * These four are declared above 10923 but are numbered after the group that follows them.
         * They run 10932 to 10935, continuing from LinearLayoutCompat_showDividers (10931).
         * Position in the file does not give a field's value, so read the number rather than
         * counting lines.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10932;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 10933;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10934;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 10935;
        /**
         * The plain LinearLayoutCompat_ group starts here at 10923 and has nine entries, ending at
         * 10931.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 10923;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10924;
        public static final int LinearLayoutCompat_android_gravity = 10925;
        public static final int LinearLayoutCompat_android_orientation = 10926;
        public static final int LinearLayoutCompat_android_weightSum = 10927;
        public static final int LinearLayoutCompat_divider = 10928;
        public static final int LinearLayoutCompat_dividerPadding = 10929;
        public static final int LinearLayoutCompat_measureWithLargestChild = 10930;
        public static final int LinearLayoutCompat_showDividers = 10931;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10936;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10937;
        /**
         * These five fields, 10938 to 10942, are the only names here with the package's mk1519
         * prefix.
         */
        public static final int MK1519TurnTableCombinationLayout_mk1519_turnTable_bg_view_size = 10938;
        public static final int MK1519TurnTableCombinationLayout_mk1519_turnTable_big_view_size = 10939;
        public static final int MK1519TurnTableCombinationLayout_mk1519_turnTable_name = 10940;
        public static final int MK1519TurnTableCombinationLayout_mk1519_turnTable_small_view_size = 10941;
        public static final int MK1519TurnTableCombinationLayout_mk1519_turnTable_value_size = 10942;
        /**
         * The Theme entries, 10947 to 10951, are declared before MaterialAlertDialog_ but come
         * after it numerically. MaterialAlertDialog_ runs 10943 to 10946.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10947;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10948;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10949;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10950;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10951;
        /**
         * This group runs 10943 to 10946, directly after MK1519TurnTableCombinationLayout's last
         * value (10942).
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 10943;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 10944;
        public static final int MaterialAlertDialog_backgroundInsetStart = 10945;
        public static final int MaterialAlertDialog_backgroundInsetTop = 10946;
        /**
         * These two, 10972 and 10973, follow MaterialButton_strokeWidth (10971) even though they
         * are declared above the MaterialButton_ block.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 10972;
        public static final int MaterialButtonToggleGroup_singleSelection = 10973;
        /**
         * MaterialButton_ runs 10952 to 10971, which is 20 entries. The same suffix gets a
         * different constant in each group: android_checkable is 10952 here, 10993 under
         * MaterialCardView_ and 11024 under MenuItem_. Always use the field whose prefix matches
         * the group being read.
         */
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
        public static final int MaterialCalendar_android_windowFullscreen = 10974;
        public static final int MaterialCalendar_dayInvalidStyle = 10975;
        public static final int MaterialCalendar_daySelectedStyle = 10976;
        public static final int MaterialCalendar_dayStyle = 10977;
        public static final int MaterialCalendar_dayTodayStyle = 10978;
        public static final int MaterialCalendar_rangeFillColor = 10979;
        public static final int MaterialCalendar_yearSelectedStyle = 10980;
        public static final int MaterialCalendar_yearStyle = 10981;
        public static final int MaterialCalendar_yearTodayStyle = 10982;
        /**
         * MaterialCalendarItem_ continues straight on from MaterialCalendar_, running 10983 to
         * 10992 after 10974 to 10982.
         */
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
        public static final int MaterialCardView_state_dragged = 11000;
        public static final int MaterialCardView_strokeColor = 11001;
        public static final int MaterialCardView_strokeWidth = 11002;
        public static final int MaterialCheckBox_buttonTint = 11003;
        public static final int MaterialCheckBox_useMaterialThemeColors = 11004;
        public static final int MaterialRadioButton_useMaterialThemeColors = 11005;
        /**
         * The shapeAppearance pair appears in more than one group: 10968/10969 under
         * MaterialButton_, 10998/10999 under MaterialCardView_ and 11006/11007 here. The values
         * are not interchangeable.
         */
        public static final int MaterialShape_shapeAppearance = 11006;
        public static final int MaterialShape_shapeAppearanceOverlay = 11007;
        /**
         * lineHeight has three separate constants: 11009 here, 11010 for the android_ form under
         * MaterialTextView_, and 11012 for the plain form there.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 11008;
        public static final int MaterialTextAppearance_lineHeight = 11009;
        public static final int MaterialTextView_android_lineHeight = 11010;
        public static final int MaterialTextView_android_textAppearance = 11011;
        public static final int MaterialTextView_lineHeight = 11012;
        /**
         * MenuGroup_android_id is 11015, while MenuItem_android_id is 11028. Matching suffixes do
         * not mean matching values.
         */
        public static final int MenuGroup_android_checkableBehavior = 11013;
        public static final int MenuGroup_android_enabled = 11014;
        public static final int MenuGroup_android_id = 11015;
        public static final int MenuGroup_android_menuCategory = 11016;
        public static final int MenuGroup_android_orderInCategory = 11017;
        public static final int MenuGroup_android_visible = 11018;
        /**
         * MenuItem_ is the largest block shown, with 23 entries from 11019 to 11041.
         */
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
        public static final int MockView_mock_diagonalsColor = 11051;
        public static final int MockView_mock_label = 11052;
        public static final int MockView_mock_labelBackgroundColor = 11053;
        public static final int MockView_mock_labelColor = 11054;
        public static final int MockView_mock_showDiagonals = 11055;
        public static final int MockView_mock_showLabel = 11056;
        public static final int MonthWheelView_wv_selectedMonth = 11057;
        /**
         * Motion_ (11058 to 11063) and MotionHelper_, MotionLayout_, MotionScene_ and
         * MotionTelltales_ (11064 to 11076) are separate groups with consecutive numbers. A field
         * belongs to the group named by its full prefix.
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
         * NavigationView_ runs 11077 to 11097, which is 21 entries.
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
        public static final int OnClick_clickAction = 11098;
        public static final int OnClick_targetId = 11099;
        /**
         * OnSwipe_ has twelve entries, 11100 to 11111.
         */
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
        public static final int PictureLongScaleImageView_assetName = 11112;
        public static final int PictureLongScaleImageView_panEnabled = 11113;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 11114;
        public static final int PictureLongScaleImageView_src = 11115;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 11116;
        public static final int PictureLongScaleImageView_zoomEnabled = 11117;
        public static final int PopupWindow_android_popupAnimationStyle = 11118;
        public static final int PopupWindow_android_popupBackground = 11119;
        /**
         * This field is 11121 but sits above PopupWindow_overlapAnchor, which is 11120. The two
         * PopupWindow_ fields on either side of it are 11119 and 11120.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 11121;
        public static final int PopupWindow_overlapAnchor = 11120;
        public static final int PreviewView_implementationMode = 11122;
        public static final int PreviewView_scaleType = 11123;
        public static final int PropertySet_android_alpha = 11124;
        public static final int PropertySet_android_visibility = 11125;
        public static final int PropertySet_layout_constraintTag = 11126;
        public static final int PropertySet_motionProgress = 11127;
        public static final int PropertySet_visibilityMode = 11128;
        public static final int PublicTextViewWithImageView_public_image = 11129;
        public static final int PublicTextViewWithImageView_public_image_is_right = 11130;
        public static final int PublicTextViewWithImageView_public_image_padding = 11131;
        public static final int PublicTextViewWithImageView_public_text_color = 11132;
        public static final int PublicTextViewWithImageView_public_text_content = 11133;
        public static final int PublicTextViewWithImageView_public_text_size = 11134;
        public static final int PublicTextViewWithUnderline_public_underline_color = 11135;
        public static final int PublicTextViewWithUnderline_public_underline_height = 11136;
        /**
         * The Layout sub-group is numbered 11154 and 11155, after the QMUICollapsingTopBarLayout_
         * entries declared below it. Those end at 11153.
         */
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 11154;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 11155;
        /**
         * The plain QMUICollapsingTopBarLayout_ group starts at 11137 and has 17 entries, ending
         * with qmui_topBarId at 11153.
         */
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
        public static final int QMUICommonListItemView_qmui_accessory_type = 11156;
        public static final int QMUICommonListItemView_qmui_common_list_detail_color = 11157;
        public static final int QMUICommonListItemView_qmui_common_list_title_color = 11158;
        public static final int QMUICommonListItemView_qmui_orientation = 11159;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 11160;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 11161;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 11162;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 11163;
        /**
         * QMUIDialogActionStyleDef_ holds six android_ fields (11164 to 11169) followed by four
         * qmui_ fields (11170 to 11173).
         */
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
        /**
         * The check_mark_margin_hor attribute is 11175 here and 11182 under
         * QMUIDialogMenuMarkDef_. Pick the one that matches the group being read.
         */
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 11174;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 11175;
        /**
         * The two android_padding fields come first at 11176 and 11177, then the four qmui_ fields
         * at 11178 to 11181.
         */
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 11176;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 11177;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 11178;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 11179;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 11180;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 11181;
        /**
         * The value is 11182, distinct from the QMUIDialogMenuCheckDef_ field of the same suffix
         * (11175).
         */
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 11182;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 11183;
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 11184;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 11185;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 11186;
        /**
         * Each of these two single-entry groups has one number, 11187 and 11188 respectively.
         */
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 11187;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 11188;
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
         * QMUILayout_ starts at 11200 with four android_ size limits (11200 to 11203), followed by
         * qmui_ border and divider entries. It reaches 11209, the highest value in this class.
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
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 11209;
    }
}
