package cn.com.jaltevio.managerh301;

/**
 * Holds only compile-time int constants and no code. Every field is static final with a literal
 * value, so javac copies the number into each class that reads it. Editing a value here has no
 * effect on a class compiled earlier until that class is recompiled too.
 */
public final class R2 {
    /**
     * Every entry is a constant expression, so it can be used as an annotation argument or a
     * switch case label. In one switch, two names with the same value are rejected as duplicate
     * labels. Every value in this class is distinct, so check the whole list before reusing or
     * renumbering one.
     */
    public static final class styleable {
        /**
         * The Constraint_ names run without a gap from 9614 to 9701, one per line in name order.
         * That makes 88 entries, since 9701 - 9614 + 1 = 88. Inserting a name mid-run while
         * keeping the run contiguous means shifting every later value by one.
         */
        public static final int Constraint_android_transformPivotX = 9614;
        public static final int Constraint_android_transformPivotY = 9615;
        public static final int Constraint_android_translationX = 9616;
        public static final int Constraint_android_translationY = 9617;
        public static final int Constraint_android_translationZ = 9618;
        public static final int Constraint_android_visibility = 9619;
        public static final int Constraint_animate_relativeTo = 9620;
        public static final int Constraint_barrierAllowsGoneWidgets = 9621;
        public static final int Constraint_barrierDirection = 9622;
        public static final int Constraint_barrierMargin = 9623;
        public static final int Constraint_chainUseRtl = 9624;
        public static final int Constraint_constraint_referenced_ids = 9625;
        public static final int Constraint_drawPath = 9626;
        public static final int Constraint_flow_firstHorizontalBias = 9627;
        public static final int Constraint_flow_firstHorizontalStyle = 9628;
        public static final int Constraint_flow_firstVerticalBias = 9629;
        public static final int Constraint_flow_firstVerticalStyle = 9630;
        public static final int Constraint_flow_horizontalAlign = 9631;
        public static final int Constraint_flow_horizontalBias = 9632;
        public static final int Constraint_flow_horizontalGap = 9633;
        public static final int Constraint_flow_horizontalStyle = 9634;
        public static final int Constraint_flow_lastHorizontalBias = 9635;
        public static final int Constraint_flow_lastHorizontalStyle = 9636;
        public static final int Constraint_flow_lastVerticalBias = 9637;
        public static final int Constraint_flow_lastVerticalStyle = 9638;
        public static final int Constraint_flow_maxElementsWrap = 9639;
        public static final int Constraint_flow_verticalAlign = 9640;
        public static final int Constraint_flow_verticalBias = 9641;
        public static final int Constraint_flow_verticalGap = 9642;
        public static final int Constraint_flow_verticalStyle = 9643;
        public static final int Constraint_flow_wrapMode = 9644;
        public static final int Constraint_layout_constrainedHeight = 9645;
        public static final int Constraint_layout_constrainedWidth = 9646;
        public static final int Constraint_layout_constraintBaseline_creator = 9647;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 9648;
        public static final int Constraint_layout_constraintBottom_creator = 9649;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 9650;
        public static final int Constraint_layout_constraintBottom_toTopOf = 9651;
        public static final int Constraint_layout_constraintCircle = 9652;
        public static final int Constraint_layout_constraintCircleAngle = 9653;
        public static final int Constraint_layout_constraintCircleRadius = 9654;
        public static final int Constraint_layout_constraintDimensionRatio = 9655;
        public static final int Constraint_layout_constraintEnd_toEndOf = 9656;
        public static final int Constraint_layout_constraintEnd_toStartOf = 9657;
        public static final int Constraint_layout_constraintGuide_begin = 9658;
        public static final int Constraint_layout_constraintGuide_end = 9659;
        public static final int Constraint_layout_constraintGuide_percent = 9660;
        public static final int Constraint_layout_constraintHeight_default = 9661;
        public static final int Constraint_layout_constraintHeight_max = 9662;
        public static final int Constraint_layout_constraintHeight_min = 9663;
        public static final int Constraint_layout_constraintHeight_percent = 9664;
        public static final int Constraint_layout_constraintHorizontal_bias = 9665;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 9666;
        public static final int Constraint_layout_constraintHorizontal_weight = 9667;
        public static final int Constraint_layout_constraintLeft_creator = 9668;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 9669;
        public static final int Constraint_layout_constraintLeft_toRightOf = 9670;
        public static final int Constraint_layout_constraintRight_creator = 9671;
        public static final int Constraint_layout_constraintRight_toLeftOf = 9672;
        public static final int Constraint_layout_constraintRight_toRightOf = 9673;
        public static final int Constraint_layout_constraintStart_toEndOf = 9674;
        public static final int Constraint_layout_constraintStart_toStartOf = 9675;
        public static final int Constraint_layout_constraintTag = 9676;
        public static final int Constraint_layout_constraintTop_creator = 9677;
        public static final int Constraint_layout_constraintTop_toBottomOf = 9678;
        public static final int Constraint_layout_constraintTop_toTopOf = 9679;
        public static final int Constraint_layout_constraintVertical_bias = 9680;
        public static final int Constraint_layout_constraintVertical_chainStyle = 9681;
        public static final int Constraint_layout_constraintVertical_weight = 9682;
        public static final int Constraint_layout_constraintWidth_default = 9683;
        public static final int Constraint_layout_constraintWidth_max = 9684;
        public static final int Constraint_layout_constraintWidth_min = 9685;
        public static final int Constraint_layout_constraintWidth_percent = 9686;
        public static final int Constraint_layout_editor_absoluteX = 9687;
        public static final int Constraint_layout_editor_absoluteY = 9688;
        public static final int Constraint_layout_goneMarginBottom = 9689;
        public static final int Constraint_layout_goneMarginEnd = 9690;
        public static final int Constraint_layout_goneMarginLeft = 9691;
        public static final int Constraint_layout_goneMarginRight = 9692;
        public static final int Constraint_layout_goneMarginStart = 9693;
        public static final int Constraint_layout_goneMarginTop = 9694;
        public static final int Constraint_motionProgress = 9695;
        public static final int Constraint_motionStagger = 9696;
        public static final int Constraint_pathMotionArc = 9697;
        public static final int Constraint_pivotAnchor = 9698;
        public static final int Constraint_transitionEasing = 9699;
        public static final int Constraint_transitionPathRotate = 9700;
        public static final int Constraint_visibilityMode = 9701;
        /**
         * Lines are ordered by name, not by value. The CoordinatorLayout_Layout_ entries (9908 to
         * 9914) sort first by name, yet carry higher numbers than CoordinatorLayout_keylines
         * (9906) and CoordinatorLayout_statusBarBackground (9907) below them. Never infer a value
         * from the line above it.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 9908;
        public static final int CoordinatorLayout_Layout_layout_anchor = 9909;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 9910;
        public static final int CoordinatorLayout_Layout_layout_behavior = 9911;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 9912;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 9913;
        public static final int CoordinatorLayout_Layout_layout_keyline = 9914;
        /**
         * These two hold 9906 and 9907, the lowest CoordinatorLayout values, even though they are
         * listed last in the group.
         */
        public static final int CoordinatorLayout_keylines = 9906;
        public static final int CoordinatorLayout_statusBarBackground = 9907;
        public static final int CustomAttribute_attributeName = 9915;
        public static final int CustomAttribute_customBoolean = 9916;
        public static final int CustomAttribute_customColorDrawableValue = 9917;
        public static final int CustomAttribute_customColorValue = 9918;
        public static final int CustomAttribute_customDimension = 9919;
        public static final int CustomAttribute_customFloatValue = 9920;
        public static final int CustomAttribute_customIntegerValue = 9921;
        public static final int CustomAttribute_customPixelDimension = 9922;
        public static final int CustomAttribute_customStringValue = 9923;
        public static final int DLRoundMenuView_RMCoreMenuDrawable = 9924;
        public static final int DLRoundMenuView_RMCoreMenuNormalBackgroundColor = 9925;
        public static final int DLRoundMenuView_RMCoreMenuRoundRadius = 9926;
        public static final int DLRoundMenuView_RMCoreMenuSelectedBackgroundColor = 9927;
        public static final int DLRoundMenuView_RMCoreMenuStrokeColor = 9928;
        public static final int DLRoundMenuView_RMCoreMenuStrokeSize = 9929;
        public static final int DLRoundMenuView_RMHasCoreMenu = 9930;
        public static final int DLRoundMenuView_RMIsDrawLineToCenter = 9931;
        public static final int DLRoundMenuView_RMRoundMenuDeviationDegree = 9932;
        public static final int DLRoundMenuView_RMRoundMenuDistance = 9933;
        public static final int DLRoundMenuView_RMRoundMenuDrawable = 9934;
        public static final int DLRoundMenuView_RMRoundMenuNormalBackgroundColor = 9935;
        public static final int DLRoundMenuView_RMRoundMenuNumber = 9936;
        public static final int DLRoundMenuView_RMRoundMenuSelectedBackgroundColor = 9937;
        public static final int DLRoundMenuView_RMRoundMenuStrokeColor = 9938;
        public static final int DLRoundMenuView_RMRoundMenuStrokeSize = 9939;
        public static final int DayWheelView_wv_month = 9940;
        public static final int DayWheelView_wv_selectedDay = 9941;
        public static final int DayWheelView_wv_year = 9942;
        /**
         * Each android_-prefixed DialogPreference name has an unprefixed twin exactly 6 higher.
         * For example, android_dialogIcon 9943 pairs with dialogIcon 9949, and
         * android_positiveButtonText 9948 pairs with positiveButtonText 9954. The two names are
         * separate constants and are not interchangeable.
         */
        public static final int DialogPreference_android_dialogIcon = 9943;
        public static final int DialogPreference_android_dialogLayout = 9944;
        public static final int DialogPreference_android_dialogMessage = 9945;
        public static final int DialogPreference_android_dialogTitle = 9946;
        public static final int DialogPreference_android_negativeButtonText = 9947;
        public static final int DialogPreference_android_positiveButtonText = 9948;
        public static final int DialogPreference_dialogIcon = 9949;
        public static final int DialogPreference_dialogLayout = 9950;
        public static final int DialogPreference_dialogMessage = 9951;
        public static final int DialogPreference_dialogTitle = 9952;
        public static final int DialogPreference_negativeButtonText = 9953;
        public static final int DialogPreference_positiveButtonText = 9954;
        public static final int DrawerArrowToggle_arrowHeadLength = 9955;
        public static final int DrawerArrowToggle_arrowShaftLength = 9956;
        public static final int DrawerArrowToggle_barLength = 9957;
        public static final int DrawerArrowToggle_color = 9958;
        public static final int DrawerArrowToggle_drawableSize = 9959;
        public static final int DrawerArrowToggle_gapBetweenBars = 9960;
        public static final int DrawerArrowToggle_spinBars = 9961;
        public static final int DrawerArrowToggle_thickness = 9962;
        public static final int EditTextPreference_useSimpleSummaryProvider = 9963;
        /**
         * The same ordering quirk applies here. The two Behavior_Layout entries (9969, 9970) are
         * listed before elevation (9964) through shrinkMotionSpec (9968), so in value order this
         * group spans 9964 to 9970.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 9969;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 9970;
        /**
         * ExtendedFloatingActionButton_elevation (9964) and FloatingActionButton_elevation (9974)
         * end in the same attribute name but hold different values. Always look a constant up by
         * its full name, never by its suffix.
         */
        public static final int ExtendedFloatingActionButton_elevation = 9964;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 9965;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 9966;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 9967;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 9968;
        /**
         * This entry is listed first but numbered last. The FloatingActionButton group spans 9971
         * to 9987, and this entry holds the top value 9987.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9987;
        public static final int FloatingActionButton_backgroundTint = 9971;
        public static final int FloatingActionButton_backgroundTintMode = 9972;
        public static final int FloatingActionButton_borderWidth = 9973;
        public static final int FloatingActionButton_elevation = 9974;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 9975;
        public static final int FloatingActionButton_fabCustomSize = 9976;
        public static final int FloatingActionButton_fabSize = 9977;
        public static final int FloatingActionButton_hideMotionSpec = 9978;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 9979;
        public static final int FloatingActionButton_maxImageSize = 9980;
        public static final int FloatingActionButton_pressedTranslationZ = 9981;
        public static final int FloatingActionButton_rippleColor = 9982;
        public static final int FloatingActionButton_shapeAppearance = 9983;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 9984;
        public static final int FloatingActionButton_showMotionSpec = 9985;
        public static final int FloatingActionButton_useCompatPadding = 9986;
        public static final int FlowLayout_itemSpacing = 9988;
        public static final int FlowLayout_lineSpacing = 9989;
        public static final int FontFamily_fontProviderAuthority = 9990;
        public static final int FontFamily_fontProviderCerts = 9991;
        public static final int FontFamily_fontProviderFetchStrategy = 9992;
        public static final int FontFamily_fontProviderFetchTimeout = 9993;
        public static final int FontFamily_fontProviderPackage = 9994;
        public static final int FontFamily_fontProviderQuery = 9995;
        /**
         * FontFamilyFont pairs android_ names with unprefixed twins at an offset of 5. For
         * example, android_font 9996 pairs with font 10001, and android_ttcIndex 10000 pairs with
         * ttcIndex 10005.
         */
        public static final int FontFamilyFont_android_font = 9996;
        public static final int FontFamilyFont_android_fontStyle = 9997;
        public static final int FontFamilyFont_android_fontVariationSettings = 9998;
        public static final int FontFamilyFont_android_fontWeight = 9999;
        public static final int FontFamilyFont_android_ttcIndex = 10000;
        public static final int FontFamilyFont_font = 10001;
        public static final int FontFamilyFont_fontStyle = 10002;
        public static final int FontFamilyFont_fontVariationSettings = 10003;
        public static final int FontFamilyFont_fontWeight = 10004;
        public static final int FontFamilyFont_ttcIndex = 10005;
        public static final int ForegroundLinearLayout_android_foreground = 10006;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 10007;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 10008;
        /**
         * Fragment_android_name (10010) and FragmentContainerView_android_name (10012) share a
         * suffix but differ by 2. Using one where the other is meant compiles without complaint.
         */
        public static final int Fragment_android_id = 10009;
        public static final int Fragment_android_name = 10010;
        public static final int Fragment_android_tag = 10011;
        public static final int FragmentContainerView_android_name = 10012;
        public static final int FragmentContainerView_android_tag = 10013;
        public static final int GenericDraweeHierarchy_actualImageScaleType = 10014;
        public static final int GenericDraweeHierarchy_backgroundImage = 10015;
        public static final int GenericDraweeHierarchy_fadeDuration = 10016;
        public static final int GenericDraweeHierarchy_failureImage = 10017;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 10018;
        public static final int GenericDraweeHierarchy_overlayImage = 10019;
        public static final int GenericDraweeHierarchy_placeholderImage = 10020;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 10021;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 10022;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 10023;
        public static final int GenericDraweeHierarchy_progressBarImage = 10024;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 10025;
        public static final int GenericDraweeHierarchy_retryImage = 10026;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 10027;
        public static final int GenericDraweeHierarchy_roundAsCircle = 10028;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 10029;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 10030;
        public static final int GenericDraweeHierarchy_roundBottomRight = 10031;
        public static final int GenericDraweeHierarchy_roundBottomStart = 10032;
        public static final int GenericDraweeHierarchy_roundTopEnd = 10033;
        public static final int GenericDraweeHierarchy_roundTopLeft = 10034;
        public static final int GenericDraweeHierarchy_roundTopRight = 10035;
        public static final int GenericDraweeHierarchy_roundTopStart = 10036;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 10037;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 10038;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 10039;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 10040;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 10041;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 10042;
        public static final int GradientColor_android_centerColor = 10043;
        public static final int GradientColor_android_centerX = 10044;
        public static final int GradientColor_android_centerY = 10045;
        public static final int GradientColor_android_endColor = 10046;
        public static final int GradientColor_android_endX = 10047;
        public static final int GradientColor_android_endY = 10048;
        public static final int GradientColor_android_gradientRadius = 10049;
        public static final int GradientColor_android_startColor = 10050;
        public static final int GradientColor_android_startX = 10051;
        public static final int GradientColor_android_startY = 10052;
        public static final int GradientColor_android_tileMode = 10053;
        public static final int GradientColor_android_type = 10054;
        public static final int GradientColorItem_android_color = 10055;
        public static final int GradientColorItem_android_offset = 10056;
        public static final int ImageFilterView_altSrc = 10057;
        public static final int ImageFilterView_brightness = 10058;
        public static final int ImageFilterView_contrast = 10059;
        public static final int ImageFilterView_crossfade = 10060;
        public static final int ImageFilterView_overlay = 10061;
        public static final int ImageFilterView_round = 10062;
        public static final int ImageFilterView_roundPercent = 10063;
        public static final int ImageFilterView_saturation = 10064;
        public static final int ImageFilterView_warmth = 10065;
        /**
         * IndicatorLineView and IndicatorTriangleView use the same cy_ suffixes but different
         * numbers. For example, cy_color_indicator is 10066 here and 10071 in
         * IndicatorTriangleView. That group lists four names (10071 to 10074) against five here,
         * with no radius entry, so the offset between matching names is not constant.
         */
        public static final int IndicatorLineView_cy_color_indicator = 10066;
        public static final int IndicatorLineView_cy_height_indicator = 10067;
        public static final int IndicatorLineView_cy_radius_indicator = 10068;
        public static final int IndicatorLineView_cy_width_indicator_max = 10069;
        public static final int IndicatorLineView_cy_width_indicator_selected = 10070;
        public static final int IndicatorTriangleView_cy_color_indicator = 10071;
        public static final int IndicatorTriangleView_cy_height_indicator = 10072;
        public static final int IndicatorTriangleView_cy_width_indicator_max = 10073;
        public static final int IndicatorTriangleView_cy_width_indicator_selected = 10074;
        /**
         * KeyAttribute, KeyCycle, KeyPosition and KeyTimeCycle repeat names such as curveFit and
         * motionTarget, and each group holds its own number. For example, curveFit is 10087,
         * 10103, 10113 and 10135 in that order. Copying a line between groups without changing its
         * value would create a duplicate.
         */
        public static final int KeyAttribute_android_alpha = 10075;
        public static final int KeyAttribute_android_elevation = 10076;
        public static final int KeyAttribute_android_rotation = 10077;
        public static final int KeyAttribute_android_rotationX = 10078;
        public static final int KeyAttribute_android_rotationY = 10079;
        public static final int KeyAttribute_android_scaleX = 10080;
        public static final int KeyAttribute_android_scaleY = 10081;
        public static final int KeyAttribute_android_transformPivotX = 10082;
        public static final int KeyAttribute_android_transformPivotY = 10083;
        public static final int KeyAttribute_android_translationX = 10084;
        public static final int KeyAttribute_android_translationY = 10085;
        public static final int KeyAttribute_android_translationZ = 10086;
        public static final int KeyAttribute_curveFit = 10087;
        public static final int KeyAttribute_framePosition = 10088;
        public static final int KeyAttribute_motionProgress = 10089;
        public static final int KeyAttribute_motionTarget = 10090;
        public static final int KeyAttribute_transitionEasing = 10091;
        public static final int KeyAttribute_transitionPathRotate = 10092;
        /**
         * KeyCycle runs contiguously from 10093 to 10112, 20 names. It lists no transformPivot
         * entries, so its android_translationX is 10100, not a fixed distance from
         * KeyAttribute_android_translationX (10084).
         */
        public static final int KeyCycle_android_alpha = 10093;
        public static final int KeyCycle_android_elevation = 10094;
        public static final int KeyCycle_android_rotation = 10095;
        public static final int KeyCycle_android_rotationX = 10096;
        public static final int KeyCycle_android_rotationY = 10097;
        public static final int KeyCycle_android_scaleX = 10098;
        public static final int KeyCycle_android_scaleY = 10099;
        public static final int KeyCycle_android_translationX = 10100;
        public static final int KeyCycle_android_translationY = 10101;
        public static final int KeyCycle_android_translationZ = 10102;
        public static final int KeyCycle_curveFit = 10103;
        public static final int KeyCycle_framePosition = 10104;
        public static final int KeyCycle_motionProgress = 10105;
        public static final int KeyCycle_motionTarget = 10106;
        public static final int KeyCycle_transitionEasing = 10107;
        public static final int KeyCycle_transitionPathRotate = 10108;
        public static final int KeyCycle_waveOffset = 10109;
        public static final int KeyCycle_wavePeriod = 10110;
        public static final int KeyCycle_waveShape = 10111;
        public static final int KeyCycle_waveVariesBy = 10112;
        /**
         * KeyPosition sits between KeyCycle and KeyTimeCycle in value order (10113 to 10124, 12
         * names), even though KeyTimeCycle follows it alphabetically.
         */
        public static final int KeyPosition_curveFit = 10113;
        public static final int KeyPosition_drawPath = 10114;
        public static final int KeyPosition_framePosition = 10115;
        public static final int KeyPosition_keyPositionType = 10116;
        public static final int KeyPosition_motionTarget = 10117;
        public static final int KeyPosition_pathMotionArc = 10118;
        public static final int KeyPosition_percentHeight = 10119;
        public static final int KeyPosition_percentWidth = 10120;
        public static final int KeyPosition_percentX = 10121;
        public static final int KeyPosition_percentY = 10122;
        public static final int KeyPosition_sizePercent = 10123;
        public static final int KeyPosition_transitionEasing = 10124;
        /**
         * KeyTimeCycle spans 10125 to 10144, 20 names. Unlike KeyCycle it has waveDecay and no
         * waveVariesBy, so names shared by the two groups do not sit at one fixed offset.
         */
        public static final int KeyTimeCycle_android_alpha = 10125;
        public static final int KeyTimeCycle_android_elevation = 10126;
        public static final int KeyTimeCycle_android_rotation = 10127;
        public static final int KeyTimeCycle_android_rotationX = 10128;
        public static final int KeyTimeCycle_android_rotationY = 10129;
        public static final int KeyTimeCycle_android_scaleX = 10130;
        public static final int KeyTimeCycle_android_scaleY = 10131;
        public static final int KeyTimeCycle_android_translationX = 10132;
        public static final int KeyTimeCycle_android_translationY = 10133;
        public static final int KeyTimeCycle_android_translationZ = 10134;
        public static final int KeyTimeCycle_curveFit = 10135;
        public static final int KeyTimeCycle_framePosition = 10136;
        public static final int KeyTimeCycle_motionProgress = 10137;
        public static final int KeyTimeCycle_motionTarget = 10138;
        public static final int KeyTimeCycle_transitionEasing = 10139;
        public static final int KeyTimeCycle_transitionPathRotate = 10140;
        public static final int KeyTimeCycle_waveDecay = 10141;
        public static final int KeyTimeCycle_waveOffset = 10142;
        public static final int KeyTimeCycle_wavePeriod = 10143;
        public static final int KeyTimeCycle_waveShape = 10144;
        /**
         * KeyTrigger covers 10145 to 10154, ten consecutive values in name order. Here, uniquely
         * in this file, motion_-prefixed names sort between motionTarget and onCross.
         */
        public static final int KeyTrigger_framePosition = 10145;
        public static final int KeyTrigger_motionTarget = 10146;
        public static final int KeyTrigger_motion_postLayoutCollision = 10147;
        public static final int KeyTrigger_motion_triggerOnCollision = 10148;
        public static final int KeyTrigger_onCross = 10149;
        public static final int KeyTrigger_onNegativeCross = 10150;
        public static final int KeyTrigger_onPositiveCross = 10151;
        public static final int KeyTrigger_triggerId = 10152;
        public static final int KeyTrigger_triggerReceiver = 10153;
        public static final int KeyTrigger_triggerSlack = 10154;
        /**
         * Layout_ values start at 10155, directly after KeyTrigger_triggerSlack (10154), and rise
         * by one per line in name order.
         */
        public static final int Layout_android_layout_height = 10155;
        public static final int Layout_android_layout_marginBottom = 10156;
        public static final int Layout_android_layout_marginEnd = 10157;
        public static final int Layout_android_layout_marginLeft = 10158;
        public static final int Layout_android_layout_marginRight = 10159;
    }

}
