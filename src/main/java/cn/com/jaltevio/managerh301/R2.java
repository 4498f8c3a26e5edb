/*
 * Declares only named int constants, grouped under the nested classes styleable, style, layout,
 * integer and id. There are no methods and no state beyond these fixed values. Each field is
 * static final with a literal initializer, which makes it a compile-time constant. The compiler
 * copies the number into every class that reads it, so such a class keeps the old number until it
 * is recompiled after a change here. The nested classes only give names separate namespaces, and
 * the values shown in the five classes fall into ranges that do not overlap.
 */
package cn.com.jaltevio.managerh301;

/**
 * Holder whose nested classes carry the constants. The shown ranges are id 4468 to 5194 and 11311
 * to 11412, integer 6537 to 6563, layout 6843 to 7056, style 8209 to 8655, and styleable 9614 to
 * 11310. To keep them apart, a new value has to be compared with every range, not only with its
 * own class. R2 is final, so it cannot be subclassed, though Java still gives it an implicit
 * public no-argument constructor.
 */
public final class R2 {
    /**
     * Values here come in blocks of consecutive numbers, but listing order and numeric order do
     * not always agree, so a field's value cannot be taken from its neighbour without checking.
     * The class also switches from decimal to hexadecimal literals part way down; both notations
     * yield ordinary int values.
     */
    public static final class styleable {
        /**
         * First run of the class. It starts at 9614, and each following line adds one up to 9701
         * for Constraint_visibilityMode, 88 values in all.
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
         * The numbers jump from 9701 to 9908, and no constant in this file takes 9702 to 9905. The
         * seven entries listed first take 9908 to 9914, while the two listed after them take 9906
         * and 9907, so listing order and value order differ in this group.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 9908;
        public static final int CoordinatorLayout_Layout_layout_anchor = 9909;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 9910;
        public static final int CoordinatorLayout_Layout_layout_behavior = 9911;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 9912;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 9913;
        public static final int CoordinatorLayout_Layout_layout_keyline = 9914;
        /**
         * Listed after the seven entries above but numbered below them: 9906 here and 9907 next
         * fill the two numbers just before 9908.
         */
        public static final int CoordinatorLayout_keylines = 9906;
        public static final int CoordinatorLayout_statusBarBackground = 9907;
        /**
         * The single-step run resumes at 9915, one past the 9914 reached above, and continues
         * without a gap to 9963.
         */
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
         * Six entries with the android_ infix take 9943 to 9948, and six entries with the same
         * suffixes but no infix take 9949 to 9954. Each pair is two distinct fields whose values
         * differ by 6, for example dialogTitle at 9946 and 9952.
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
         * Another group whose listing order differs from its value order. These two take 9969 and
         * 9970, while the five listed after them take 9964 to 9968.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 9969;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 9970;
        /**
         * 9964 is one past the 9963 two lines above, so the number sequence continues here rather
         * than from the two entries listed just before.
         */
        public static final int ExtendedFloatingActionButton_elevation = 9964;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 9965;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 9966;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 9967;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 9968;
        /**
         * Listed first in its group but numbered last: 9987 comes after the 9986 of the final
         * entry below. The entries that follow run 9971 to 9986 in listing order.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9987;
        public static final int FloatingActionButton_backgroundTint = 9971;
        public static final int FloatingActionButton_backgroundTintMode = 9972;
        public static final int FloatingActionButton_borderWidth = 9973;
        /**
         * Shares its suffix with ExtendedFloatingActionButton_elevation and
         * SnackbarLayout_elevation, but the values differ (9974, 9964 and 10950), so each prefixed
         * field must be read under its own name.
         */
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
        /**
         * 9988 resumes the run right after 9987. From here each line adds one until 10159 at the
         * end of this first decimal section.
         */
        public static final int FlowLayout_itemSpacing = 9988;
        public static final int FlowLayout_lineSpacing = 9989;
        public static final int FontFamily_fontProviderAuthority = 9990;
        public static final int FontFamily_fontProviderCerts = 9991;
        public static final int FontFamily_fontProviderFetchStrategy = 9992;
        public static final int FontFamily_fontProviderFetchTimeout = 9993;
        public static final int FontFamily_fontProviderPackage = 9994;
        public static final int FontFamily_fontProviderQuery = 9995;
        /**
         * Five android_ entries at 9996 to 10000 are followed by five unprefixed ones with
         * matching suffixes at 10001 to 10005. The matching fields always differ by 5, for example
         * ttcIndex at 10000 and 10005.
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
        public static final int Fragment_android_id = 10009;
        public static final int Fragment_android_name = 10010;
        public static final int Fragment_android_tag = 10011;
        public static final int FragmentContainerView_android_name = 10012;
        public static final int FragmentContainerView_android_tag = 10013;
        /**
         * This group takes 10014 to 10042, 29 values. The same suffixes reappear further down with
         * other numbers, for example fadeDuration here is 10016.
         */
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
         * Two groups reuse four suffixes with different values. cy_color_indicator is 10066 in the
         * first group and 10071 in the second, because the second group starts right after the
         * first ends at 10070.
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
         * The three groups built on shared suffixes take 10075 to 10092 (18 values), 10093 to
         * 10112 (20 values) and, after a 12-value group, 10125 to 10144 (20 values). For example
         * android_alpha is 10075, 10093 and 10125 in turn.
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
         * This group takes 10145 to 10154, 10 values, continuing straight on from 10144 above.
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
        public static final int Layout_android_layout_height = 10155;
        public static final int Layout_android_layout_marginBottom = 10156;
        public static final int Layout_android_layout_marginEnd = 10157;
        public static final int Layout_android_layout_marginLeft = 10158;
        /**
         * Last value of this run, 10159. The next constant in the class starts at 10784, and no
         * constant in this file takes 10160 to 10783.
         */
        public static final int Layout_android_layout_marginRight = 10159;
	/** Custom view attributes */
	/** Attributes that can be used with a QMUITextCommonStyleDef.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #QMUITextCommonStyleDef_android_textSize android:textSize}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITextCommonStyleDef_android_textStyle android:textStyle}</code></td><td></td></tr>
       </table>
       */
	
		public static final int QMUITextCommonStyleDef_android_textSize = 10784;
		
		/**
		 * 10785, one past the 10784 declared just above. Together those two make up the whole of
		 * their block.
		 */
		public static final int QMUITextCommonStyleDef_android_textStyle = 10785;
	/** Attributes that can be used with a QMUITopBar.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #QMUITopBar_android_ellipsize android:ellipsize}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_image_btn_height qmui_topbar_image_btn_height}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_image_btn_width qmui_topbar_image_btn_width}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_left_back_drawable_id qmui_topbar_left_back_drawable_id}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_subtitle_bold qmui_topbar_subtitle_bold}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_subtitle_color qmui_topbar_subtitle_color}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_subtitle_text_size qmui_topbar_subtitle_text_size}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_text_btn_bold qmui_topbar_text_btn_bold}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_text_btn_color_state_list qmui_topbar_text_btn_color_state_list}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_text_btn_padding_horizontal qmui_topbar_text_btn_padding_horizontal}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_text_btn_text_size qmui_topbar_text_btn_text_size}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_bold qmui_topbar_title_bold}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_color qmui_topbar_title_color}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_container_padding_horizontal qmui_topbar_title_container_padding_horizontal}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_gravity qmui_topbar_title_gravity}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside qmui_topbar_title_margin_horizontal_when_no_btn_aside}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_text_size qmui_topbar_title_text_size}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_text_size_with_subtitle qmui_topbar_title_text_size_with_subtitle}</code></td><td></td></tr>
       </table>
       */
	
		public static final int QMUITopBar_android_ellipsize = 10786;
		
		/**
		 * 10787, continuing from the 10786 declared just above. This block rises by one per entry
		 * to 10803, 18 values, matching the 18 rows of the table before it.
		 */
		public static final int QMUITopBar_qmui_topbar_image_btn_height = 10787;
		
		public static final int QMUITopBar_qmui_topbar_image_btn_width = 10788;
		
		public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 10789;
		
		public static final int QMUITopBar_qmui_topbar_subtitle_bold = 10790;
		
		public static final int QMUITopBar_qmui_topbar_subtitle_color = 10791;
		
		public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 10792;
		
		public static final int QMUITopBar_qmui_topbar_text_btn_bold = 10793;
		
		public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 10794;
		
		public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 10795;
		
		public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 10796;
		
		public static final int QMUITopBar_qmui_topbar_title_bold = 10797;
		
		public static final int QMUITopBar_qmui_topbar_title_color = 10798;
		
		public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 10799;
		
		public static final int QMUITopBar_qmui_topbar_title_gravity = 10800;
		
		public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 10801;
		
		public static final int QMUITopBar_qmui_topbar_title_text_size = 10802;
		
		public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 10803;
		
		/**
		 * The next block starts at 10804, one past 10803. From here every decimal entry is the
		 * previous value plus one, without reordering.
		 */
		public static final int RangeSeekBar_rsb_gravity = 10804;
		
		public static final int RangeSeekBar_rsb_indicator_arrow_size = 10805;
		
		public static final int RangeSeekBar_rsb_indicator_background_color = 10806;
		
		public static final int RangeSeekBar_rsb_indicator_drawable = 10807;
		
		public static final int RangeSeekBar_rsb_indicator_height = 10808;
		
		public static final int RangeSeekBar_rsb_indicator_margin = 10809;
		
		public static final int RangeSeekBar_rsb_indicator_padding_bottom = 10810;
		
		public static final int RangeSeekBar_rsb_indicator_padding_left = 10811;
		
		public static final int RangeSeekBar_rsb_indicator_padding_right = 10812;
		
		public static final int RangeSeekBar_rsb_indicator_padding_top = 10813;
		
		public static final int RangeSeekBar_rsb_indicator_radius = 10814;
		
		public static final int RangeSeekBar_rsb_indicator_show_mode = 10815;
		
		public static final int RangeSeekBar_rsb_indicator_text_color = 10816;
		
		public static final int RangeSeekBar_rsb_indicator_text_size = 10817;
		
		public static final int RangeSeekBar_rsb_indicator_width = 10818;
		
		public static final int RangeSeekBar_rsb_max = 10819;
		
		public static final int RangeSeekBar_rsb_min = 10820;
		
		public static final int RangeSeekBar_rsb_min_interval = 10821;
		
		public static final int RangeSeekBar_rsb_mode = 10822;
		
		public static final int RangeSeekBar_rsb_progress_color = 10823;
		
		public static final int RangeSeekBar_rsb_progress_default_color = 10824;
		
		public static final int RangeSeekBar_rsb_progress_drawable = 10825;
		
		public static final int RangeSeekBar_rsb_progress_drawable_default = 10826;
		
		public static final int RangeSeekBar_rsb_progress_height = 10827;
		
		public static final int RangeSeekBar_rsb_progress_radius = 10828;
		
		public static final int RangeSeekBar_rsb_step_auto_bonding = 10829;
		
		public static final int RangeSeekBar_rsb_step_color = 10830;
		
		public static final int RangeSeekBar_rsb_step_drawable = 10831;
		
		public static final int RangeSeekBar_rsb_step_height = 10832;
		
		public static final int RangeSeekBar_rsb_step_radius = 10833;
		
		public static final int RangeSeekBar_rsb_step_width = 10834;
		
		public static final int RangeSeekBar_rsb_steps = 10835;
		
		public static final int RangeSeekBar_rsb_thumb_drawable = 10836;
		
		public static final int RangeSeekBar_rsb_thumb_height = 10837;
		
		public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 10838;
		
		public static final int RangeSeekBar_rsb_thumb_scale_ratio = 10839;
		
		public static final int RangeSeekBar_rsb_thumb_width = 10840;
		
		public static final int RangeSeekBar_rsb_tick_mark_gravity = 10841;
		
		public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 10842;
		
		public static final int RangeSeekBar_rsb_tick_mark_layout_gravity = 10843;
		
		public static final int RangeSeekBar_rsb_tick_mark_mode = 10844;
		
		public static final int RangeSeekBar_rsb_tick_mark_number = 10845;
		
		public static final int RangeSeekBar_rsb_tick_mark_text_array = 10846;
		
		public static final int RangeSeekBar_rsb_tick_mark_text_color = 10847;
		
		public static final int RangeSeekBar_rsb_tick_mark_text_margin = 10848;
		
		/**
		 * Closes a block of 46 values, 10804 to 10849.
		 */
		public static final int RangeSeekBar_rsb_tick_mark_text_size = 10849;
		
		public static final int RecycleListView_paddingBottomNoButtons = 10850;
		
		public static final int RecycleListView_paddingTopNoTitle = 10851;
		
		public static final int RecyclerView_android_clipToPadding = 10852;
		
		public static final int RecyclerView_android_descendantFocusability = 10853;
		
		public static final int RecyclerView_android_orientation = 10854;
		
		public static final int RecyclerView_fastScrollEnabled = 10855;
		
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10856;
		
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10857;
		
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10858;
		
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10859;
		
		public static final int RecyclerView_layoutManager = 10860;
		
		public static final int RecyclerView_reverseLayout = 10861;
		
		public static final int RecyclerView_spanCount = 10862;
		
		public static final int RecyclerView_stackFromEnd = 10863;
		
		public static final int ScrimInsetsFrameLayout_insetForeground = 10864;
		
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10865;
		
		public static final int SearchView_android_focusable = 10866;
		
		public static final int SearchView_android_imeOptions = 10867;
		
		public static final int SearchView_android_inputType = 10868;
		
		public static final int SearchView_android_maxWidth = 10869;
		
		public static final int SearchView_closeIcon = 10870;
		
		public static final int SearchView_commitIcon = 10871;
		
		public static final int SearchView_defaultQueryHint = 10872;
		
		public static final int SearchView_goIcon = 10873;
		
		public static final int SearchView_iconifiedByDefault = 10874;
		
		public static final int SearchView_layout = 10875;
		
		public static final int SearchView_queryBackground = 10876;
		
		public static final int SearchView_queryHint = 10877;
		
		public static final int SearchView_searchHintIcon = 10878;
		
		public static final int SearchView_searchIcon = 10879;
		
		public static final int SearchView_submitBackground = 10880;
		
		public static final int SearchView_suggestionRowLayout = 10881;
		
		public static final int SearchView_voiceIcon = 10882;
		
		/**
		 * Seven values, 10883 to 10889.
		 */
		public static final int SeekBarPreference_adjustable = 10883;
		
		public static final int SeekBarPreference_android_layout = 10884;
		
		public static final int SeekBarPreference_android_max = 10885;
		
		public static final int SeekBarPreference_min = 10886;
		
		public static final int SeekBarPreference_seekBarIncrement = 10887;
		
		public static final int SeekBarPreference_showSeekBarValue = 10888;
		
		public static final int SeekBarPreference_updatesContinuously = 10889;
		
		public static final int SeekBarView_angle = 10890;
		
		public static final int SeekBarView_bgColor = 10891;
		
		public static final int SeekBarView_fillColor = 10892;
		
		public static final int SeekBarView_mLineHeight = 10893;
		
		public static final int SeekBarView_mRadius = 10894;
		
		public static final int SeekBarView_mRoundRectHeight = 10895;
		
		public static final int SeekBarView_mTextSize = 10896;
		
		public static final int SeekBarView_max = 10897;
		
		public static final int ShapeAppearance_cornerFamily = 10898;
		
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 10899;
		
		public static final int ShapeAppearance_cornerFamilyBottomRight = 10900;
		
		public static final int ShapeAppearance_cornerFamilyTopLeft = 10901;
		
		public static final int ShapeAppearance_cornerFamilyTopRight = 10902;
		
		public static final int ShapeAppearance_cornerSize = 10903;
		
		public static final int ShapeAppearance_cornerSizeBottomLeft = 10904;
		
		public static final int ShapeAppearance_cornerSizeBottomRight = 10905;
		
		public static final int ShapeAppearance_cornerSizeTopLeft = 10906;
		
		public static final int ShapeAppearance_cornerSizeTopRight = 10907;
		
		public static final int SideBar_A = 10908;
		
		public static final int SideBar_bigTextSize = 10909;
		
		public static final int SideBar_fontScale = 10910;
		
		public static final int SideBar_gapBetweenText = 10911;
		
		public static final int SideBar_openCount = 10912;
		
		/**
		 * 31 values, 10913 to 10943, which is two more than the earlier group at 10014 to 10042
		 * that shares most of these suffixes. Matching suffixes do not share numbers: fadeDuration
		 * is 10917 here and 10016 there.
		 */
		public static final int SimpleDraweeView_actualImageResource = 10913;
		
		public static final int SimpleDraweeView_actualImageScaleType = 10914;
		
		public static final int SimpleDraweeView_actualImageUri = 10915;
		
		public static final int SimpleDraweeView_backgroundImage = 10916;
		
		public static final int SimpleDraweeView_fadeDuration = 10917;
		
		public static final int SimpleDraweeView_failureImage = 10918;
		
		public static final int SimpleDraweeView_failureImageScaleType = 10919;
		
		public static final int SimpleDraweeView_overlayImage = 10920;
		
		public static final int SimpleDraweeView_placeholderImage = 10921;
		
		public static final int SimpleDraweeView_placeholderImageScaleType = 10922;
		
		public static final int SimpleDraweeView_pressedStateOverlayImage = 10923;
		
		public static final int SimpleDraweeView_progressBarAutoRotateInterval = 10924;
		
		public static final int SimpleDraweeView_progressBarImage = 10925;
		
		public static final int SimpleDraweeView_progressBarImageScaleType = 10926;
		
		public static final int SimpleDraweeView_retryImage = 10927;
		
		public static final int SimpleDraweeView_retryImageScaleType = 10928;
		
		public static final int SimpleDraweeView_roundAsCircle = 10929;
		
		public static final int SimpleDraweeView_roundBottomEnd = 10930;
		
		public static final int SimpleDraweeView_roundBottomLeft = 10931;
		
		public static final int SimpleDraweeView_roundBottomRight = 10932;
		
		public static final int SimpleDraweeView_roundBottomStart = 10933;
		
		public static final int SimpleDraweeView_roundTopEnd = 10934;
		
		public static final int SimpleDraweeView_roundTopLeft = 10935;
		
		public static final int SimpleDraweeView_roundTopRight = 10936;
		
		public static final int SimpleDraweeView_roundTopStart = 10937;
		
		public static final int SimpleDraweeView_roundWithOverlayColor = 10938;
		
		public static final int SimpleDraweeView_roundedCornerRadius = 10939;
		
		public static final int SimpleDraweeView_roundingBorderColor = 10940;
		
		public static final int SimpleDraweeView_roundingBorderPadding = 10941;
		
		public static final int SimpleDraweeView_roundingBorderWidth = 10942;
		
		public static final int SimpleDraweeView_viewAspectRatio = 10943;
		
		/**
		 * 10944 and 10945 here, then the next group starts at 10946.
		 */
		public static final int Snackbar_snackbarButtonStyle = 10944;
		
		public static final int Snackbar_snackbarStyle = 10945;
		
		public static final int SnackbarLayout_actionTextColorAlpha = 10946;
		
		public static final int SnackbarLayout_android_maxWidth = 10947;
		
		public static final int SnackbarLayout_animationMode = 10948;
		
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10949;
		
		public static final int SnackbarLayout_elevation = 10950;
		
		public static final int SnackbarLayout_maxActionInlineWidth = 10951;
		
		public static final int Spinner_android_dropDownWidth = 10952;
		
		public static final int Spinner_android_entries = 10953;
		
		public static final int Spinner_android_popupBackground = 10954;
		
		public static final int Spinner_android_prompt = 10955;
		
		public static final int Spinner_popupTheme = 10956;
		
		public static final int State_android_id = 10957;
		
		public static final int State_constraints = 10958;
		
		public static final int StateListDrawable_android_constantSize = 10959;
		
		public static final int StateListDrawable_android_dither = 10960;
		
		public static final int StateListDrawable_android_enterFadeDuration = 10961;
		
		public static final int StateListDrawable_android_exitFadeDuration = 10962;
		
		public static final int StateListDrawable_android_variablePadding = 10963;
		
		public static final int StateListDrawable_android_visible = 10964;
		
		public static final int StateListDrawableItem_android_drawable = 10965;
		
		/**
		 * A group with a single member, at 10966. The following group starts at 10967.
		 */
		public static final int StateSet_defaultState = 10966;
		
		/**
		 * 22 values, 10967 to 10988.
		 */
		public static final int SwitchButton_kswAnimationDuration = 10967;
		
		public static final int SwitchButton_kswBackColor = 10968;
		
		public static final int SwitchButton_kswBackDrawable = 10969;
		
		public static final int SwitchButton_kswBackRadius = 10970;
		
		public static final int SwitchButton_kswFadeBack = 10971;
		
		public static final int SwitchButton_kswTextAdjust = 10972;
		
		public static final int SwitchButton_kswTextExtra = 10973;
		
		public static final int SwitchButton_kswTextOff = 10974;
		
		public static final int SwitchButton_kswTextOn = 10975;
		
		public static final int SwitchButton_kswTextThumbInset = 10976;
		
		public static final int SwitchButton_kswThumbColor = 10977;
		
		public static final int SwitchButton_kswThumbDrawable = 10978;
		
		public static final int SwitchButton_kswThumbHeight = 10979;
		
		public static final int SwitchButton_kswThumbMargin = 10980;
		
		public static final int SwitchButton_kswThumbMarginBottom = 10981;
		
		public static final int SwitchButton_kswThumbMarginLeft = 10982;
		
		public static final int SwitchButton_kswThumbMarginRight = 10983;
		
		public static final int SwitchButton_kswThumbMarginTop = 10984;
		
		public static final int SwitchButton_kswThumbRadius = 10985;
		
		public static final int SwitchButton_kswThumbRangeRatio = 10986;
		
		public static final int SwitchButton_kswThumbWidth = 10987;
		
		public static final int SwitchButton_kswTintColor = 10988;
		
		public static final int SwitchCompat_android_textOff = 10989;
		
		public static final int SwitchCompat_android_textOn = 10990;
		
		public static final int SwitchCompat_android_thumb = 10991;
		
		public static final int SwitchCompat_showText = 10992;
		
		public static final int SwitchCompat_splitTrack = 10993;
		
		public static final int SwitchCompat_switchMinWidth = 10994;
		
		public static final int SwitchCompat_switchPadding = 10995;
		
		public static final int SwitchCompat_switchTextAppearance = 10996;
		
		public static final int SwitchCompat_thumbTextPadding = 10997;
		
		public static final int SwitchCompat_thumbTint = 10998;
		
		public static final int SwitchCompat_thumbTintMode = 10999;
		
		public static final int SwitchCompat_track = 11000;
		
		public static final int SwitchCompat_trackTint = 11001;
		
		public static final int SwitchCompat_trackTintMode = 11002;
		
		public static final int SwitchMaterial_useMaterialThemeColors = 11003;
		
		/**
		 * Five android_ entries at 11004 to 11008 precede five unprefixed ones at 11009 to 11013,
		 * each pair 5 apart. The group that follows repeats the pattern at 11014 to 11023.
		 */
		public static final int SwitchPreference_android_disableDependentsState = 11004;
		
		public static final int SwitchPreference_android_summaryOff = 11005;
		
		public static final int SwitchPreference_android_summaryOn = 11006;
		
		public static final int SwitchPreference_android_switchTextOff = 11007;
		
		public static final int SwitchPreference_android_switchTextOn = 11008;
		
		public static final int SwitchPreference_disableDependentsState = 11009;
		
		public static final int SwitchPreference_summaryOff = 11010;
		
		public static final int SwitchPreference_summaryOn = 11011;
		
		public static final int SwitchPreference_switchTextOff = 11012;
		
		public static final int SwitchPreference_switchTextOn = 11013;
		
		/**
		 * Same pairing as the previous group, shifted by ten: for example summaryOn is 11006 there
		 * and 11016 here.
		 */
		public static final int SwitchPreferenceCompat_android_disableDependentsState = 11014;
		
		public static final int SwitchPreferenceCompat_android_summaryOff = 11015;
		
		public static final int SwitchPreferenceCompat_android_summaryOn = 11016;
		
		public static final int SwitchPreferenceCompat_android_switchTextOff = 11017;
		
		public static final int SwitchPreferenceCompat_android_switchTextOn = 11018;
		
		public static final int SwitchPreferenceCompat_disableDependentsState = 11019;
		
		public static final int SwitchPreferenceCompat_summaryOff = 11020;
		
		public static final int SwitchPreferenceCompat_summaryOn = 11021;
		
		public static final int SwitchPreferenceCompat_switchTextOff = 11022;
		
		public static final int SwitchPreferenceCompat_switchTextOn = 11023;
		
		public static final int TabGradientTextView_cy_textColorNormal = 11024;
		
		public static final int TabGradientTextView_cy_textColorSelected = 11025;
		
		public static final int TabItem_android_icon = 11026;
		
		public static final int TabItem_android_layout = 11027;
		
		public static final int TabItem_android_text = 11028;
		
		public static final int TabLayout_tabBackground = 11029;
		
		public static final int TabLayout_tabContentStart = 11030;
		
		public static final int TabLayout_tabGravity = 11031;
		
		public static final int TabLayout_tabIconTint = 11032;
		
		public static final int TabLayout_tabIconTintMode = 11033;
		
		public static final int TabLayout_tabIndicator = 11034;
		
		public static final int TabLayout_tabIndicatorAnimationDuration = 11035;
		
		public static final int TabLayout_tabIndicatorColor = 11036;
		
		public static final int TabLayout_tabIndicatorFullWidth = 11037;
		
		public static final int TabLayout_tabIndicatorGravity = 11038;
		
		public static final int TabLayout_tabIndicatorHeight = 11039;
		
		public static final int TabLayout_tabInlineLabel = 11040;
		
		public static final int TabLayout_tabMaxWidth = 11041;
		
		public static final int TabLayout_tabMinWidth = 11042;
		
		public static final int TabLayout_tabMode = 11043;
		
		public static final int TabLayout_tabPadding = 11044;
		
		public static final int TabLayout_tabPaddingBottom = 11045;
		
		public static final int TabLayout_tabPaddingEnd = 11046;
		
		public static final int TabLayout_tabPaddingStart = 11047;
		
		public static final int TabLayout_tabPaddingTop = 11048;
		
		public static final int TabLayout_tabRippleColor = 11049;
		
		public static final int TabLayout_tabSelectedTextColor = 11050;
		
		public static final int TabLayout_tabTextAppearance = 11051;
		
		public static final int TabLayout_tabTextColor = 11052;
		
		public static final int TabLayout_tabUnboundedRipple = 11053;
		
		public static final int TabLayoutMulti_cy_scrollable = 11054;
		
		public static final int TabLayoutMulti_cy_space_horizontal = 11055;
		
		public static final int TabLayoutMulti_cy_space_vertical = 11056;
		
		public static final int TabLayoutScroll_cy_space_horizontal = 11057;
		
		public static final int TabLayoutScroll_cy_space_vertical = 11058;
		
		/**
		 * 16 values, 11059 to 11074. The android_textSize here is 11068, a different field from
		 * the 10784 that an earlier block uses for the same suffix.
		 */
		public static final int TextAppearance_android_fontFamily = 11059;
		
		public static final int TextAppearance_android_shadowColor = 11060;
		
		public static final int TextAppearance_android_shadowDx = 11061;
		
		public static final int TextAppearance_android_shadowDy = 11062;
		
		public static final int TextAppearance_android_shadowRadius = 11063;
		
		public static final int TextAppearance_android_textColor = 11064;
		
		public static final int TextAppearance_android_textColorHint = 11065;
		
		public static final int TextAppearance_android_textColorLink = 11066;
		
		public static final int TextAppearance_android_textFontWeight = 11067;
		
		public static final int TextAppearance_android_textSize = 11068;
		
		public static final int TextAppearance_android_textStyle = 11069;
		
		public static final int TextAppearance_android_typeface = 11070;
		
		public static final int TextAppearance_fontFamily = 11071;
		
		public static final int TextAppearance_fontVariationSettings = 11072;
		
		public static final int TextAppearance_textAllCaps = 11073;
		
		public static final int TextAppearance_textLocale = 11074;
		
		/**
		 * This group starts at 11075 and runs past the change to hexadecimal: 11122 is its last
		 * decimal entry, and 0x2b73 and 0x2b74 (11123 and 11124) close it, 50 values in all.
		 */
		public static final int TextInputLayout_android_hint = 11075;
		
		public static final int TextInputLayout_android_textColorHint = 11076;
		
		public static final int TextInputLayout_boxBackgroundColor = 11077;
		
		public static final int TextInputLayout_boxBackgroundMode = 11078;
		
		public static final int TextInputLayout_boxCollapsedPaddingTop = 11079;
		
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11080;
		
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 11081;
		
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 11082;
		
		public static final int TextInputLayout_boxCornerRadiusTopStart = 11083;
		
		public static final int TextInputLayout_boxStrokeColor = 11084;
		
		public static final int TextInputLayout_boxStrokeWidth = 11085;
		
		public static final int TextInputLayout_boxStrokeWidthFocused = 11086;
		
		public static final int TextInputLayout_counterEnabled = 11087;
		
		public static final int TextInputLayout_counterMaxLength = 11088;
		
		public static final int TextInputLayout_counterOverflowTextAppearance = 11089;
		
		public static final int TextInputLayout_counterOverflowTextColor = 11090;
		
		public static final int TextInputLayout_counterTextAppearance = 11091;
		
		public static final int TextInputLayout_counterTextColor = 11092;
		
		public static final int TextInputLayout_endIconCheckable = 11093;
		
		public static final int TextInputLayout_endIconContentDescription = 11094;
		
		public static final int TextInputLayout_endIconDrawable = 11095;
		
		public static final int TextInputLayout_endIconMode = 11096;
		
		public static final int TextInputLayout_endIconTint = 11097;
		
		public static final int TextInputLayout_endIconTintMode = 11098;
		
		public static final int TextInputLayout_errorEnabled = 11099;
		
		public static final int TextInputLayout_errorIconDrawable = 11100;
		
		public static final int TextInputLayout_errorIconTint = 11101;
		
		public static final int TextInputLayout_errorIconTintMode = 11102;
		
		public static final int TextInputLayout_errorTextAppearance = 11103;
		
		public static final int TextInputLayout_errorTextColor = 11104;
		
		public static final int TextInputLayout_helperText = 11105;
		
		public static final int TextInputLayout_helperTextEnabled = 11106;
		
		public static final int TextInputLayout_helperTextTextAppearance = 11107;
		
		public static final int TextInputLayout_helperTextTextColor = 11108;
		
		public static final int TextInputLayout_hintAnimationEnabled = 11109;
		
		public static final int TextInputLayout_hintEnabled = 11110;
		
		public static final int TextInputLayout_hintTextAppearance = 11111;
		
		public static final int TextInputLayout_hintTextColor = 11112;
		
		public static final int TextInputLayout_passwordToggleContentDescription = 11113;
		
		public static final int TextInputLayout_passwordToggleDrawable = 11114;
		
		public static final int TextInputLayout_passwordToggleEnabled = 11115;
		
		public static final int TextInputLayout_passwordToggleTint = 11116;
		
		public static final int TextInputLayout_passwordToggleTintMode = 11117;
		
		public static final int TextInputLayout_shapeAppearance = 11118;
		
		public static final int TextInputLayout_shapeAppearanceOverlay = 11119;
		
		public static final int TextInputLayout_startIconCheckable = 11120;
		
		public static final int TextInputLayout_startIconContentDescription = 11121;
		
		/**
		 * Last entry written in decimal; the next line continues the same sequence in hexadecimal.
		 */
		public static final int TextInputLayout_startIconDrawable = 11122;
        /**
         * 0x2b73 is 2*4096 + 11*256 + 7*16 + 3 = 8192 + 2816 + 112 + 3 = 11123, one past the 11122
         * above. Hex and decimal literals give identical int values, so the change of notation
         * alters nothing.
         */
        public static final int TextInputLayout_startIconTint=0x2b73;
        public static final int TextInputLayout_startIconTintMode=0x2b74;
        public static final int ThemeEnforcement_android_textAppearance=0x2b75;
        public static final int ThemeEnforcement_enforceMaterialTheme=0x2b76;
        public static final int ThemeEnforcement_enforceTextAppearance=0x2b77;
        /**
         * 0x2b78 = 11008 + 120 = 11128. This group runs to 0x2b95 = 11157, 30 values in listing
         * order.
         */
        public static final int Toolbar_android_gravity=0x2b78;
        public static final int Toolbar_android_minHeight=0x2b79;
        public static final int Toolbar_buttonGravity=0x2b7a;
        public static final int Toolbar_collapseContentDescription=0x2b7b;
        public static final int Toolbar_collapseIcon=0x2b7c;
        public static final int Toolbar_contentInsetEnd=0x2b7d;
        public static final int Toolbar_contentInsetEndWithActions=0x2b7e;
        public static final int Toolbar_contentInsetLeft=0x2b7f;
        public static final int Toolbar_contentInsetRight=0x2b80;
        public static final int Toolbar_contentInsetStart=0x2b81;
        public static final int Toolbar_contentInsetStartWithNavigation=0x2b82;
        public static final int Toolbar_logo=0x2b83;
        public static final int Toolbar_logoDescription=0x2b84;
        public static final int Toolbar_maxButtonHeight=0x2b85;
        public static final int Toolbar_menu=0x2b86;
        public static final int Toolbar_navigationContentDescription=0x2b87;
        public static final int Toolbar_navigationIcon=0x2b88;
        public static final int Toolbar_popupTheme=0x2b89;
        public static final int Toolbar_subtitle=0x2b8a;
        public static final int Toolbar_subtitleTextAppearance=0x2b8b;
        public static final int Toolbar_subtitleTextColor=0x2b8c;
        public static final int Toolbar_title=0x2b8d;
        public static final int Toolbar_titleMargin=0x2b8e;
        public static final int Toolbar_titleMarginBottom=0x2b8f;
        public static final int Toolbar_titleMarginEnd=0x2b90;
        public static final int Toolbar_titleMarginStart=0x2b91;
        public static final int Toolbar_titleMarginTop=0x2b92;
        public static final int Toolbar_titleMargins=0x2b93;
        public static final int Toolbar_titleTextAppearance=0x2b94;
        public static final int Toolbar_titleTextColor=0x2b95;
        /**
         * 0x2b96 = 11158 to 0x2ba0 = 11168, eleven values.
         */
        public static final int Transform_android_elevation=0x2b96;
        public static final int Transform_android_rotation=0x2b97;
        public static final int Transform_android_rotationX=0x2b98;
        public static final int Transform_android_rotationY=0x2b99;
        public static final int Transform_android_scaleX=0x2b9a;
        public static final int Transform_android_scaleY=0x2b9b;
        public static final int Transform_android_transformPivotX=0x2b9c;
        public static final int Transform_android_transformPivotY=0x2b9d;
        public static final int Transform_android_translationX=0x2b9e;
        public static final int Transform_android_translationY=0x2b9f;
        public static final int Transform_android_translationZ=0x2ba0;
        /**
         * 0x2ba1 = 11169 to 0x2bab = 11179, eleven values.
         */
        public static final int Transition_android_id=0x2ba1;
        public static final int Transition_autoTransition=0x2ba2;
        public static final int Transition_constraintSetEnd=0x2ba3;
        public static final int Transition_constraintSetStart=0x2ba4;
        public static final int Transition_duration=0x2ba5;
        public static final int Transition_layoutDuringTransition=0x2ba6;
        public static final int Transition_motionInterpolator=0x2ba7;
        public static final int Transition_pathMotionArc=0x2ba8;
        public static final int Transition_staggered=0x2ba9;
        public static final int Transition_transitionDisable=0x2baa;
        public static final int Transition_transitionFlags=0x2bab;
        /**
         * 0x2bac = 11008 + 172 = 11180. These five run to 11184.
         */
        public static final int VScrollScreenLayout_vssl_default_page_index=0x2bac;
        public static final int VScrollScreenLayout_vssl_flip_anim_time=0x2bad;
        public static final int VScrollScreenLayout_vssl_flip_ratio=0x2bae;
        public static final int VScrollScreenLayout_vssl_rebound_anim_time=0x2baf;
        public static final int VScrollScreenLayout_vssl_y_slide_ratio=0x2bb0;
        public static final int Variant_constraints=0x2bb1;
        public static final int Variant_region_heightLessThan=0x2bb2;
        public static final int Variant_region_heightMoreThan=0x2bb3;
        public static final int Variant_region_widthLessThan=0x2bb4;
        public static final int Variant_region_widthMoreThan=0x2bb5;
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation=0x2bb6;
        public static final int VerticalRangeSeekBar_rsb_orientation=0x2bb7;
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation=0x2bb8;
        public static final int VerticalSeekBar_seekBarRotation=0x2bb9;
        public static final int VerticalTextView_charSpacingExtra=0x2bba;
        public static final int VerticalTextView_lineSpacingExtra=0x2bbb;
        public static final int VerticalTextView_showActionMenu=0x2bbc;
        public static final int VerticalTextView_textHeightLightColor=0x2bbd;
        public static final int VerticalTextView_textLeftToRight=0x2bbe;
        public static final int VerticalTextView_underLineColor=0x2bbf;
        public static final int VerticalTextView_underLineText=0x2bc0;
        public static final int VerticalTextView_underLineWidth=0x2bc1;
        public static final int VerticalTextView_underlineOffset=0x2bc2;
        /**
         * 0x2bc3 = 11203 to 0x2bc7 = 11207. android_theme at 11204 and the unprefixed theme at
         * 11207 are separate fields.
         */
        public static final int View_android_focusable=0x2bc3;
        public static final int View_android_theme=0x2bc4;
        public static final int View_paddingEnd=0x2bc5;
        public static final int View_paddingStart=0x2bc6;
        public static final int View_theme=0x2bc7;
        public static final int ViewBackgroundHelper_android_background=0x2bc8;
        public static final int ViewBackgroundHelper_backgroundTint=0x2bc9;
        public static final int ViewBackgroundHelper_backgroundTintMode=0x2bca;
        public static final int ViewPager2_android_orientation=0x2bcb;
        public static final int ViewStubCompat_android_id=0x2bcc;
        public static final int ViewStubCompat_android_inflatedId=0x2bcd;
        public static final int ViewStubCompat_android_layout=0x2bce;
        /**
         * 0x2bcf = 11008 + 207 = 11215 to 0x2be1 = 11233, 19 values.
         */
        public static final int WheelPicker_wheel_atmospheric=0x2bcf;
        public static final int WheelPicker_wheel_curtain=0x2bd0;
        public static final int WheelPicker_wheel_curtain_color=0x2bd1;
        public static final int WheelPicker_wheel_curved=0x2bd2;
        public static final int WheelPicker_wheel_cyclic=0x2bd3;
        public static final int WheelPicker_wheel_data=0x2bd4;
        public static final int WheelPicker_wheel_indicator=0x2bd5;
        public static final int WheelPicker_wheel_indicator_color=0x2bd6;
        public static final int WheelPicker_wheel_indicator_size=0x2bd7;
        public static final int WheelPicker_wheel_item_align=0x2bd8;
        public static final int WheelPicker_wheel_item_space=0x2bd9;
        public static final int WheelPicker_wheel_item_text_color=0x2bda;
        public static final int WheelPicker_wheel_item_text_size=0x2bdb;
        public static final int WheelPicker_wheel_maximum_width_text=0x2bdc;
        public static final int WheelPicker_wheel_maximum_width_text_position=0x2bdd;
        public static final int WheelPicker_wheel_same_width=0x2bde;
        public static final int WheelPicker_wheel_selected_item_position=0x2bdf;
        public static final int WheelPicker_wheel_selected_item_text_color=0x2be0;
        public static final int WheelPicker_wheel_visible_item_count=0x2be1;
        /**
         * 0x2be2 = 11234 to 0x2bfa = 11258, 25 values.
         */
        public static final int WheelView_wv_autoFitTextSize=0x2be2;
        public static final int WheelView_wv_curved=0x2be3;
        public static final int WheelView_wv_curvedArcDirection=0x2be4;
        public static final int WheelView_wv_curvedArcDirectionFactor=0x2be5;
        public static final int WheelView_wv_curvedRefractRatio=0x2be6;
        public static final int WheelView_wv_cyclic=0x2be7;
        public static final int WheelView_wv_dividerColor=0x2be8;
        public static final int WheelView_wv_dividerHeight=0x2be9;
        public static final int WheelView_wv_dividerOffset=0x2bea;
        public static final int WheelView_wv_dividerPaddingForWrap=0x2beb;
        public static final int WheelView_wv_dividerType=0x2bec;
        public static final int WheelView_wv_drawSelectedRect=0x2bed;
        public static final int WheelView_wv_integerFormat=0x2bee;
        public static final int WheelView_wv_integerNeedFormat=0x2bef;
        public static final int WheelView_wv_lineSpacing=0x2bf0;
        public static final int WheelView_wv_normalItemTextColor=0x2bf1;
        public static final int WheelView_wv_refractRatio=0x2bf2;
        public static final int WheelView_wv_selectedItemPosition=0x2bf3;
        public static final int WheelView_wv_selectedItemTextColor=0x2bf4;
        public static final int WheelView_wv_selectedRectColor=0x2bf5;
        public static final int WheelView_wv_showDivider=0x2bf6;
        public static final int WheelView_wv_textAlign=0x2bf7;
        public static final int WheelView_wv_textBoundaryMargin=0x2bf8;
        public static final int WheelView_wv_textSize=0x2bf9;
        public static final int WheelView_wv_visibleItems=0x2bfa;
        public static final int YearWheelView_wv_endYear=0x2bfb;
        public static final int YearWheelView_wv_selectedYear=0x2bfc;
        public static final int YearWheelView_wv_startYear=0x2bfd;
        /**
         * 0x2bfe = 11262 and 0x2bff = 11263. Two lines down, 0x2c00 = 11264 is still just one
         * more, even though two hex digits change.
         */
        public static final int pickerview_wheelview_dividerColor=0x2bfe;
        public static final int pickerview_wheelview_dividerWidth=0x2bff;
        public static final int pickerview_wheelview_gravity=0x2c00;
        public static final int pickerview_wheelview_lineSpacingMultiplier=0x2c01;
        public static final int pickerview_wheelview_textColorCenter=0x2c02;
        public static final int pickerview_wheelview_textColorOut=0x2c03;
        public static final int pickerview_wheelview_textSize=0x2c04;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_indicatorColor=0x2c05;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_indicatorName=0x2c06;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_maxHeight=0x2c07;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_maxWidth=0x2c08;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_minHeight=0x2c09;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_minWidth=0x2c0a;
        public static final int smarthome_countDownView_smarthome_countdownTime=0x2c0b;
        public static final int smarthome_countDownView_smarthome_progressTextColor=0x2c0c;
        public static final int smarthome_countDownView_smarthome_progressTextSize=0x2c0d;
        public static final int smarthome_countDownView_smarthome_ringColor=0x2c0e;
        public static final int smarthome_countDownView_smarthome_ringWidth=0x2c0f;
        public static final int smarthome_psdBoxView_smarthome_border_color=0x2c10;
        public static final int smarthome_psdBoxView_smarthome_border_radus=0x2c11;
        public static final int smarthome_psdBoxView_smarthome_border_width=0x2c12;
        public static final int smarthome_psdBoxView_smarthome_dot_color=0x2c13;
        public static final int smarthome_psdBoxView_smarthome_dot_radus=0x2c14;
        public static final int smarthome_psdBoxView_smarthome_maxleng=0x2c15;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=0x2c16;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=0x2c17;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=0x2c18;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x=0x2c19;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y=0x2c1a;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=0x2c1b;
        public static final int ucrop_UCropView_ucrop_dimmed_color=0x2c1c;
        public static final int ucrop_UCropView_ucrop_frame_color=0x2c1d;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size=0x2c1e;
        public static final int ucrop_UCropView_ucrop_grid_color=0x2c1f;
        public static final int ucrop_UCropView_ucrop_grid_column_count=0x2c20;
        public static final int ucrop_UCropView_ucrop_grid_row_count=0x2c21;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size=0x2c22;
        public static final int ucrop_UCropView_ucrop_show_frame=0x2c23;
        public static final int ucrop_UCropView_ucrop_show_grid=0x2c24;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=0x2c25;
        /**
         * 0x2c26 = 11264 + 38 = 11302. The final nine entries take 11302 to 11310.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_height=0x2c26;
        public static final int zxing_camera_preview_zxing_framing_rect_width=0x2c27;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy=0x2c28;
        public static final int zxing_camera_preview_zxing_use_texture_view=0x2c29;
        public static final int zxing_finder_zxing_possible_result_points=0x2c2a;
        public static final int zxing_finder_zxing_result_view=0x2c2b;
        public static final int zxing_finder_zxing_viewfinder_laser=0x2c2c;
        public static final int zxing_finder_zxing_viewfinder_mask=0x2c2d;
        /**
         * 0x2c2e = 11264 + 46 = 11310, the largest value in this class.
         */
        public static final int zxing_view_zxing_scanner_layout=0x2c2e;
    }

    /**
     * Values here start at 0x2011 = 8192 + 17 = 8209 and rise by one per line in listing order.
     * The notation switches from hex to decimal part way, and the run ends at 8655, 447
     * consecutive numbers with no reordering.
     */
    public static final class style {
        public static final int ActionSheetDialogAnimation=0x2011;
        public static final int ActionSheetDialogStyle=0x2012;
        public static final int AlertDialog_AppCompat=0x2013;
        public static final int AlertDialog_AppCompat_Light=0x2014;
        public static final int AnimationPreview=0x2015;
        public static final int AnimationScaleAlpha=0x2016;
        public static final int AnimationScaleAlphaDialog=0x2017;
        public static final int AnimationTranBottom=0x2018;
        public static final int AnimationTranBottomDialog=0x2019;
        public static final int Animation_AppCompat_Dialog=0x201a;
        public static final int Animation_AppCompat_DropDownUp=0x201b;
        public static final int Animation_AppCompat_Tooltip=0x201c;
        public static final int Animation_Catalyst_LogBox=0x201d;
        public static final int Animation_Catalyst_RedBox=0x201e;
        public static final int Animation_Design_BottomSheetDialog=0x201f;
        public static final int Animation_MaterialComponents_BottomSheetDialog=0x2020;
        public static final int AppBaseTheme=0x2021;
        public static final int AppConfigTheme=0x2022;
        public static final int AppRootTheme=0x2023;
        public static final int AppTheme=0x2024;
        public static final int AutoCompleteTextViewBase_Compat=0x2025;
        public static final int AutoCompleteTextView_Compat=0x2026;
        public static final int Base_AlertDialog_AppCompat=0x2027;
        public static final int Base_AlertDialog_AppCompat_Light=0x2028;
        public static final int Base_Animation_AppCompat_Dialog=0x2029;
        public static final int Base_Animation_AppCompat_DropDownUp=0x202a;
        public static final int Base_Animation_AppCompat_Tooltip=0x202b;
        public static final int Base_CardView=0x202c;
        public static final int Base_DialogWindowTitleBackground_AppCompat=0x202d;
        public static final int Base_DialogWindowTitle_AppCompat=0x202e;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x202f;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x2030;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x2031;
        public static final int Base_TextAppearance_AppCompat=0x2032;
        public static final int Base_TextAppearance_AppCompat_Body1=0x2033;
        public static final int Base_TextAppearance_AppCompat_Body2=0x2034;
        public static final int Base_TextAppearance_AppCompat_Button=0x2035;
        public static final int Base_TextAppearance_AppCompat_Caption=0x2036;
        public static final int Base_TextAppearance_AppCompat_Display1=0x2037;
        public static final int Base_TextAppearance_AppCompat_Display2=0x2038;
        public static final int Base_TextAppearance_AppCompat_Display3=0x2039;
        public static final int Base_TextAppearance_AppCompat_Display4=0x203a;
        public static final int Base_TextAppearance_AppCompat_Headline=0x203b;
        public static final int Base_TextAppearance_AppCompat_Inverse=0x203c;
        public static final int Base_TextAppearance_AppCompat_Large=0x203d;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x203e;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x203f;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x2040;
        public static final int Base_TextAppearance_AppCompat_Medium=0x2041;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x2042;
        public static final int Base_TextAppearance_AppCompat_Menu=0x2043;
        public static final int Base_TextAppearance_AppCompat_SearchResult=0x2044;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x2045;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x2046;
        public static final int Base_TextAppearance_AppCompat_Small=0x2047;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x2048;
        public static final int Base_TextAppearance_AppCompat_Subhead=0x2049;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x204a;
        public static final int Base_TextAppearance_AppCompat_Title=0x204b;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x204c;
        public static final int Base_TextAppearance_AppCompat_Tooltip=0x204d;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x204e;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x204f;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x2050;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x2051;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x2052;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x2053;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x2054;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=0x2055;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x2056;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x2057;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x2058;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x2059;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x205a;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x205b;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x205c;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x205d;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x205e;
        public static final int Base_TextAppearance_MaterialComponents_Badge=0x205f;
        public static final int Base_TextAppearance_MaterialComponents_Button=0x2060;
        public static final int Base_TextAppearance_MaterialComponents_Headline6=0x2061;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x2062;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x2063;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x2064;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x2065;
        public static final int Base_ThemeOverlay_AppCompat=0x2066;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x2067;
        public static final int Base_ThemeOverlay_AppCompat_Dark=0x2068;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x2069;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=0x206a;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x206b;
        public static final int Base_ThemeOverlay_AppCompat_Light=0x206c;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x206d;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x206e;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x206f;
        public static final int Base_Theme_AppCompat=0x2070;
        public static final int Base_Theme_AppCompat_CompactMenu=0x2071;
        public static final int Base_Theme_AppCompat_Dialog=0x2072;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x2073;
        public static final int Base_Theme_AppCompat_Dialog_Alert=0x2074;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x2075;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x2076;
        public static final int Base_Theme_AppCompat_Light=0x2077;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x2078;
        public static final int Base_Theme_AppCompat_Light_Dialog=0x2079;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x207a;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x207b;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x207c;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x207d;
        public static final int Base_Theme_MaterialComponents=0x207e;
        public static final int Base_Theme_MaterialComponents_Bridge=0x207f;
        public static final int Base_Theme_MaterialComponents_CompactMenu=0x2080;
        public static final int Base_Theme_MaterialComponents_Dialog=0x2081;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x2082;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x2083;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x2084;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x2085;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x2086;
        public static final int Base_Theme_MaterialComponents_Light=0x2087;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=0x2088;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x2089;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x208a;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=0x208b;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x208c;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x208d;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x208e;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x208f;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x2090;
        public static final int Base_Theme_NoActionBar=0x2091;
        /**
         * 0x2092 = 8192 + 146 = 8338. The decimal entry after it is 8339, so the run carries
         * straight across the change of notation.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=0x2092;
    /**
     * The annotation binds only to the one field declared right after it. It asks tools that
     * honour it not to report that field as unused, and it changes neither that value nor any
     * other field.
     */
    @SuppressWarnings("unused")
        public static final int Base_V11_Theme_AppCompat_Dialog = 8339;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 8340;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 8341;
        public static final int Base_V12_Widget_AppCompat_EditText = 8342;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 8343;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 8344;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8345;
        public static final int Base_V14_Theme_MaterialComponents = 8346;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 8347;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 8348;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 8349;
        public static final int Base_V14_Theme_MaterialComponents_Light = 8350;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 8351;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8352;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 8353;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 8354;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8355;
        public static final int Base_V21_Theme_AppCompat = 8356;
        public static final int Base_V21_Theme_AppCompat_Dialog = 8357;
        public static final int Base_V21_Theme_AppCompat_Light = 8358;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8359;
        public static final int Base_V22_Theme_AppCompat = 8360;
        public static final int Base_V22_Theme_AppCompat_Light = 8361;
        public static final int Base_V23_Theme_AppCompat = 8362;
        public static final int Base_V23_Theme_AppCompat_Light = 8363;
        public static final int Base_V26_Theme_AppCompat = 8364;
        public static final int Base_V26_Theme_AppCompat_Light = 8365;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 8366;
        public static final int Base_V28_Theme_AppCompat = 8367;
        public static final int Base_V28_Theme_AppCompat_Light = 8368;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8369;
        public static final int Base_V7_Theme_AppCompat = 8370;
        public static final int Base_V7_Theme_AppCompat_Dialog = 8371;
        public static final int Base_V7_Theme_AppCompat_Light = 8372;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8373;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8374;
        public static final int Base_V7_Widget_AppCompat_EditText = 8375;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 8376;
        public static final int Base_Widget_AppCompat_ActionBar = 8377;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 8378;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8379;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 8380;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 8381;
        public static final int Base_Widget_AppCompat_ActionButton = 8382;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8383;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8384;
        public static final int Base_Widget_AppCompat_ActionMode = 8385;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 8386;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8387;
        public static final int Base_Widget_AppCompat_Button = 8388;
        public static final int Base_Widget_AppCompat_ButtonBar = 8389;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8390;
        public static final int Base_Widget_AppCompat_Button_Borderless = 8391;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8392;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8393;
        public static final int Base_Widget_AppCompat_Button_Colored = 8394;
        public static final int Base_Widget_AppCompat_Button_Small = 8395;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8396;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8397;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8398;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8399;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8400;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8401;
        public static final int Base_Widget_AppCompat_EditText = 8402;
        public static final int Base_Widget_AppCompat_ImageButton = 8403;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 8404;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8405;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8406;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8407;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8408;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8409;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 8410;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8411;
        public static final int Base_Widget_AppCompat_ListMenuView = 8412;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 8413;
        public static final int Base_Widget_AppCompat_ListView = 8414;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 8415;
        public static final int Base_Widget_AppCompat_ListView_Menu = 8416;
        public static final int Base_Widget_AppCompat_PopupMenu = 8417;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8418;
        public static final int Base_Widget_AppCompat_PopupWindow = 8419;
        public static final int Base_Widget_AppCompat_ProgressBar = 8420;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8421;
        public static final int Base_Widget_AppCompat_RatingBar = 8422;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8423;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 8424;
        public static final int Base_Widget_AppCompat_SearchView = 8425;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 8426;
        public static final int Base_Widget_AppCompat_SeekBar = 8427;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 8428;
        public static final int Base_Widget_AppCompat_Spinner = 8429;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 8430;
        public static final int Base_Widget_AppCompat_TextView = 8431;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 8432;
        public static final int Base_Widget_AppCompat_Toolbar = 8433;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 8434;
        public static final int Base_Widget_Design_TabLayout = 8435;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 8436;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 8437;
        public static final int Base_Widget_MaterialComponents_Chip = 8438;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 8439;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 8440;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8441;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 8442;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 8443;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 8444;
        public static final int Base_Widget_MaterialComponents_TextView = 8445;
        /**
         * 8446, continuing by one from the 8445 above. Names here stop sharing the long common
         * prefix of the preceding entries, but the numbering does not restart.
         */
        public static final int BottomDialog = 8446;
        public static final int BottomDialog_Animation = 8447;
        public static final int ButtonBase_Compat = 8448;
        public static final int Button_Compat = 8449;
        public static final int CalendarDatePickerDialog = 8450;
        public static final int CalendarDatePickerStyle = 8451;
        public static final int CardView = 8452;
        public static final int CardView_Dark = 8453;
        public static final int CardView_Light = 8454;
        public static final int DialogAnimationFade = 8455;
        public static final int DialogAnimationSlide = 8456;
        public static final int DialogTheme = 8457;
        public static final int DropDownListViewBase_Compat = 8458;
        public static final int DropDownListView_Compat = 8459;
        public static final int EditTextBase_Compat = 8460;
        public static final int EditText_Compat = 8461;
        public static final int EmptyTheme = 8462;
        public static final int GridViewBase_Compat = 8463;
        public static final int GridView_Compat = 8464;
        public static final int ImageButtonBase_Compat = 8465;
        public static final int ImageButton_Compat = 8466;
        public static final int ListViewBase_Compat = 8467;
        public static final int ListView_Compat = 8468;
        public static final int MaterialAlertDialog_MaterialComponents = 8469;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 8470;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 8471;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 8472;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 8473;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 8474;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 8475;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 8476;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 8477;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 8478;
        public static final int PictureThemeDialogFragmentAnim = 8479;
        public static final int PictureThemeDialogWindowStyle = 8480;
        public static final int PictureThemeWindowStyle = 8481;
        public static final int Picture_Theme_AlertDialog = 8482;
        public static final int Picture_Theme_Dialog = 8483;
        public static final int Picture_Theme_Dialog_AudioStyle = 8484;
        public static final int Picture_Theme_Translucent = 8485;
        public static final int Platform_AppCompat = 8486;
        public static final int Platform_AppCompat_Light = 8487;
        public static final int Platform_MaterialComponents = 8488;
        public static final int Platform_MaterialComponents_Dialog = 8489;
        public static final int Platform_MaterialComponents_Light = 8490;
        public static final int Platform_MaterialComponents_Light_Dialog = 8491;
        public static final int Platform_ThemeOverlay_AppCompat = 8492;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 8493;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 8494;
        /**
         * Eight entries, 8495 to 8502, in pairs whose second member is always the first plus one.
         */
        public static final int Platform_V11_AppCompat = 8495;
        public static final int Platform_V11_AppCompat_Light = 8496;
        public static final int Platform_V14_AppCompat = 8497;
        public static final int Platform_V14_AppCompat_Light = 8498;
        public static final int Platform_V21_AppCompat = 8499;
        public static final int Platform_V21_AppCompat_Light = 8500;
        public static final int Platform_V25_AppCompat = 8501;
        public static final int Platform_V25_AppCompat_Light = 8502;
        public static final int Platform_Widget_AppCompat_Spinner = 8503;
        public static final int PlusWindowAnim = 8504;
        public static final int Preference = 8505;
        public static final int PreferenceCategoryTitleTextStyle = 8506;
        public static final int PreferenceFragment = 8507;
        public static final int PreferenceFragmentList = 8508;
        public static final int PreferenceFragmentList_Material = 8509;
        public static final int PreferenceFragment_Material = 8510;
        public static final int PreferenceSummaryTextStyle = 8511;
        public static final int PreferenceThemeOverlay = 8512;
        public static final int PreferenceThemeOverlay_v14 = 8513;
        public static final int PreferenceThemeOverlay_v14_Material = 8514;
        public static final int Preference_Category = 8515;
        public static final int Preference_Category_Material = 8516;
        public static final int Preference_CheckBoxPreference = 8517;
        public static final int Preference_CheckBoxPreference_Material = 8518;
        public static final int Preference_DialogPreference = 8519;
        public static final int Preference_DialogPreference_EditTextPreference = 8520;
        public static final int Preference_DialogPreference_EditTextPreference_Material = 8521;
        public static final int Preference_DialogPreference_Material = 8522;
        public static final int Preference_DropDown = 8523;
        public static final int Preference_DropDown_Material = 8524;
        public static final int Preference_Information = 8525;
        public static final int Preference_Information_Material = 8526;
        public static final int Preference_Material = 8527;
        public static final int Preference_PreferenceScreen = 8528;
        public static final int Preference_PreferenceScreen_Material = 8529;
        public static final int Preference_SeekBarPreference = 8530;
        public static final int Preference_SeekBarPreference_Material = 8531;
        public static final int Preference_SwitchPreference = 8532;
        public static final int Preference_SwitchPreferenceCompat = 8533;
        public static final int Preference_SwitchPreferenceCompat_Material = 8534;
        public static final int Preference_SwitchPreference_Material = 8535;
        /**
         * 8536 starts a stretch of 58 entries sharing one prefix, ending at 8593.
         */
        public static final int QMUI = 8536;
        public static final int QMUITextAppearance = 8537;
        public static final int QMUITextAppearance_GridItem = 8538;
        public static final int QMUITextAppearance_GridItem_Small = 8539;
        public static final int QMUITextAppearance_ListItem = 8540;
        public static final int QMUITextAppearance_Title = 8541;
        public static final int QMUITextAppearance_Title_Gray = 8542;
        public static final int QMUITextAppearance_Title_Large = 8543;
        public static final int QMUI_Animation = 8544;
        public static final int QMUI_Animation_PopDownMenu = 8545;
        public static final int QMUI_Animation_PopDownMenu_Center = 8546;
        public static final int QMUI_Animation_PopDownMenu_Left = 8547;
        public static final int QMUI_Animation_PopDownMenu_Right = 8548;
        public static final int QMUI_Animation_PopUpMenu = 8549;
        public static final int QMUI_Animation_PopUpMenu_Center = 8550;
        public static final int QMUI_Animation_PopUpMenu_Left = 8551;
        public static final int QMUI_Animation_PopUpMenu_Right = 8552;
        public static final int QMUI_Animation_Scale = 8553;
        public static final int QMUI_BaseDialog = 8554;
        public static final int QMUI_BottomSheet = 8555;
        public static final int QMUI_BottomSheet_Cancel = 8556;
        public static final int QMUI_BottomSheet_Grid = 8557;
        public static final int QMUI_BottomSheet_Grid_Text = 8558;
        public static final int QMUI_BottomSheet_List = 8559;
        public static final int QMUI_BottomSheet_List_Text = 8560;
        public static final int QMUI_BottomSheet_Title = 8561;
        public static final int QMUI_CollapsingTopBarLayoutCollapsed = 8562;
        public static final int QMUI_CollapsingTopBarLayoutExpanded = 8563;
        public static final int QMUI_CommonListItemView = 8564;
        public static final int QMUI_Compat = 8565;
        public static final int QMUI_Compat_NoActionBar = 8566;
        public static final int QMUI_Dialog = 8567;
        public static final int QMUI_Dialog_Action = 8568;
        public static final int QMUI_Dialog_ActionContainer = 8569;
        public static final int QMUI_Dialog_EditContent = 8570;
        public static final int QMUI_Dialog_MenuContainer = 8571;
        public static final int QMUI_Dialog_MenuItem = 8572;
        public static final int QMUI_Dialog_MessageContent = 8573;
        public static final int QMUI_Dialog_Title = 8574;
        public static final int QMUI_GroupListSectionView = 8575;
        public static final int QMUI_Loading = 8576;
        public static final int QMUI_Loading_White = 8577;
        public static final int QMUI_NoActionBar = 8578;
        public static final int QMUI_PullLayout = 8579;
        public static final int QMUI_PullLoadMore = 8580;
        public static final int QMUI_PullRefreshLayout = 8581;
        public static final int QMUI_QQFaceView = 8582;
        public static final int QMUI_RadiusImageView = 8583;
        public static final int QMUI_RoundButton = 8584;
        public static final int QMUI_SeekBar = 8585;
        public static final int QMUI_Slider = 8586;
        public static final int QMUI_SliderThumb = 8587;
        public static final int QMUI_TabSegment = 8588;
        public static final int QMUI_TabSegment_SignCount = 8589;
        public static final int QMUI_TipDialog = 8590;
        public static final int QMUI_TipNew = 8591;
        public static final int QMUI_TipPoint = 8592;
        public static final int QMUI_TopBar = 8593;
        /**
         * 8594 to 8608 for the first prefix, then 8609 and 8610 for the two entries with the
         * second prefix.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 8594;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 8595;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 8596;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 8597;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 8598;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 8599;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 8600;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 8601;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 8602;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 8603;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 8604;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 8605;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 8606;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 8607;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 8608;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 8609;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 8610;
        public static final int ShapeAppearanceOverlay = 8611;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 8612;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 8613;
        public static final int ShapeAppearanceOverlay_Cut = 8614;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 8615;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 8616;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 8617;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 8618;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 8619;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8620;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 8621;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 8622;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 8623;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 8624;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 8625;
        public static final int ShapeAppearance_MaterialComponents = 8626;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 8627;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 8628;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 8629;
        public static final int ShapeAppearance_MaterialComponents_Test = 8630;
        public static final int SmartHome_AnimBottom = 8631;
        public static final int SmartHome_Animation_Activity = 8632;
        public static final int SmartHome_AppTheme = 8633;
        public static final int SmartHome_CollectFragmentImgShow = 8634;
        public static final int SmartHome_Splash_Theme = 8635;
        public static final int SmartHome_SwitchButtonStyle = 8636;
        public static final int Smarthome_Dialog = 8637;
        public static final int Smarthome_QMUI_Dialog = 8638;
        public static final int SpinnerDatePickerDialog = 8639;
        public static final int SpinnerDatePickerStyle = 8640;
        public static final int TestStyleWithLineHeight = 8641;
        public static final int TestStyleWithLineHeightAppearance = 8642;
        public static final int TestStyleWithThemeLineHeightAttribute = 8643;
        public static final int TestStyleWithoutLineHeight = 8644;
        public static final int TestThemeWithLineHeight = 8645;
        public static final int TestThemeWithLineHeightDisabled = 8646;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8647;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 8648;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 8649;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 8650;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8651;
        public static final int TextAppearanceBase = 8652;
        public static final int TextAppearance_AppCompat = 8653;
        public static final int TextAppearance_AppCompat_Body1 = 8654;
        /**
         * Last value in this class, 8655. No constant in this file uses 8656 to 9613, the numbers
         * between this class and the first styleable value.
         */
        public static final int TextAppearance_AppCompat_Body2 = 8655;
    }

    /**
     * Every entry is one more than the one above, from 6843 to 7056: 214 values in listing order,
     * with no reordering or gaps.
     */
    public static final class layout {
        public static final int smarthome_activity_device_key_set_item = 6843;
        public static final int smarthome_activity_device_manager = 6844;
        public static final int smarthome_activity_device_parameter = 6845;
        public static final int smarthome_activity_device_room = 6846;
        public static final int smarthome_activity_device_security = 6847;
        public static final int smarthome_activity_device_set = 6848;
        public static final int smarthome_activity_device_some_key_set = 6849;
        public static final int smarthome_activity_device_study_loading = 6850;
        public static final int smarthome_activity_device_switch = 6851;
        public static final int smarthome_activity_device_switch_key_study = 6852;
        public static final int smarthome_activity_device_tel_set = 6853;
        public static final int smarthome_activity_device_telcustom = 6854;
        public static final int smarthome_activity_device_telecontrol = 6855;
        public static final int smarthome_activity_device_type = 6856;
        public static final int smarthome_activity_device_update = 6857;
        public static final int smarthome_activity_device_wir_bind = 6858;
        public static final int smarthome_activity_device_wir_bind_item = 6859;
        public static final int smarthome_activity_device_zu_he = 6860;
        public static final int smarthome_activity_door_author_open = 6861;
        public static final int smarthome_activity_door_lock = 6862;
        public static final int smarthome_activity_door_lock_status = 6863;
        public static final int smarthome_activity_electric_price_fixed = 6864;
        public static final int smarthome_activity_electric_price_set = 6865;
        public static final int smarthome_activity_electric_statistic = 6866;
        public static final int smarthome_activity_electric_time_of_use = 6867;
        public static final int smarthome_activity_event_record = 6868;
        public static final int smarthome_activity_feed_back = 6869;
        public static final int smarthome_activity_floor_manager = 6870;
        public static final int smarthome_activity_floor_setting = 6871;
        public static final int smarthome_activity_floor_update = 6872;
        public static final int smarthome_activity_help_and_feed_back = 6873;
        public static final int smarthome_activity_home_main_detail = 6874;
        public static final int smarthome_activity_house = 6875;
        public static final int smarthome_activity_house_change = 6876;
        public static final int smarthome_activity_house_location = 6877;
        public static final int smarthome_activity_house_update = 6878;
        public static final int smarthome_activity_images_selector = 6879;
        public static final int smarthome_activity_linkage = 6880;
        public static final int smarthome_activity_linkage_add_conditions = 6881;
        public static final int smarthome_activity_linkage_add_details = 6882;
        public static final int smarthome_activity_linkage_system_timer = 6883;
        public static final int smarthome_activity_main = 6884;
        public static final int smarthome_activity_manage_share_device = 6885;
        public static final int smarthome_activity_manual = 6886;
        public static final int smarthome_activity_member_add = 6887;
        public static final int smarthome_activity_member_managent = 6888;
        public static final int smarthome_activity_member_manager_user = 6889;
        public static final int smarthome_activity_mine = 6890;
        public static final int smarthome_activity_open_bind = 6891;
        public static final int smarthome_activity_over_current = 6892;
        public static final int smarthome_activity_over_under_voltage = 6893;
        public static final int smarthome_activity_reorder = 6894;
        public static final int smarthome_activity_role_management = 6895;
        public static final int smarthome_activity_room_manager = 6896;
        public static final int smarthome_activity_room_type = 6897;
        public static final int smarthome_activity_scene_add_timing = 6898;
        public static final int smarthome_activity_scene_child = 6899;
        public static final int smarthome_activity_scene_edit_name = 6900;
        public static final int smarthome_activity_scene_exception = 6901;
        public static final int smarthome_activity_scene_manager = 6902;
        public static final int smarthome_activity_scene_set = 6903;
        public static final int smarthome_activity_scene_switch = 6904;
        public static final int smarthome_activity_scene_timing = 6905;
        public static final int smarthome_activity_select_device = 6906;
        public static final int smarthome_activity_select_room = 6907;
        public static final int smarthome_activity_share_device = 6908;
        public static final int smarthome_activity_share_list = 6909;
        public static final int smarthome_activity_time_line = 6910;
        public static final int smarthome_activity_time_line_device_details = 6911;
        public static final int smarthome_activity_time_repeat = 6912;
        public static final int smarthome_activity_timing = 6913;
        public static final int smarthome_activity_timing_add_choose = 6914;
        public static final int smarthome_activity_timing_edit = 6915;
        public static final int smarthome_activity_timing_search = 6916;
        public static final int smarthome_activity_user_agreement = 6917;
        public static final int smarthome_activity_wifi_positining = 6918;
        public static final int smarthome_activity_wifi_pw_config = 6919;
        public static final int smarthome_activity_ws_record = 6920;
        public static final int smarthome_bottom_device_zuhe = 6921;
        public static final int smarthome_bottom_exception = 6922;
        public static final int smarthome_bottom_link_sun = 6923;
        public static final int smarthome_bottom_link_sun_time = 6924;
        public static final int smarthome_bottom_show_dialog = 6925;
        public static final int smarthome_bottom_time_of_use = 6926;
        public static final int smarthome_choose_wifi_item = 6927;
        public static final int smarthome_device_footer_view = 6928;
        public static final int smarthome_device_share_item = 6929;
        public static final int smarthome_dialog_device_manager_list = 6930;
        public static final int smarthome_dialog_homepage_manager_list = 6931;
        public static final int smarthome_dialog_time_line_conditions_fragment = 6932;
        public static final int smarthome_dialog_timing_conditions_fragment = 6933;
        public static final int smarthome_door_random_item = 6934;
        public static final int smarthome_electric_time_add_btn = 6935;
        public static final int smarthome_floor_footer_view = 6936;
        public static final int smarthome_fragment_device = 6937;
        public static final int smarthome_fragment_homepage = 6938;
        public static final int smarthome_fragment_linkage = 6939;
        public static final int smarthome_fragment_personal = 6940;
        public static final int smarthome_fragment_received_devices = 6941;
        public static final int smarthome_fragment_room = 6942;
        public static final int smarthome_fragment_scene = 6943;
        public static final int smarthome_fragment_share_devices = 6944;
        public static final int smarthome_function_layout = 6945;
        public static final int smarthome_general_choose_layout = 6946;
        public static final int smarthome_general_true_layout = 6947;
        public static final int smarthome_include_title = 6948;
        public static final int smarthome_include_title_img = 6949;
        public static final int smarthome_item_belong_recycler_view = 6950;
        public static final int smarthome_item_device_downmanager = 6951;
        public static final int smarthome_item_device_erji = 6952;
        public static final int smarthome_item_device_manager = 6953;
        public static final int smarthome_item_deviceaddhouse_view = 6954;
        public static final int smarthome_item_devicetype_view = 6955;
        public static final int smarthome_item_devicetypelist_view = 6956;
        public static final int smarthome_item_devicezuhe_view = 6957;
        public static final int smarthome_item_electric_statistic = 6958;
        public static final int smarthome_item_electric_time_of_use = 6959;
        public static final int smarthome_item_home_quick_control_adapter = 6960;
        public static final int smarthome_item_life_choose_wifi_config = 6961;
        public static final int smarthome_item_linkage_add_conditions_second_view = 6962;
        public static final int smarthome_item_linkage_recycler_list_view = 6963;
        public static final int smarthome_item_linkage_recycler_view = 6964;
        public static final int smarthome_item_linksingle_view = 6965;
        public static final int smarthome_item_member_view = 6966;
        public static final int smarthome_item_over_time_view = 6967;
        public static final int smarthome_item_recoder_view = 6968;
        public static final int smarthome_item_role_management = 6969;
        public static final int smarthome_item_room_double_view = 6970;
        public static final int smarthome_item_roommanager_floor_view = 6971;
        public static final int smarthome_item_roommanager_view = 6972;
        public static final int smarthome_item_scene_view = 6973;
        public static final int smarthome_item_scenesingle_view = 6974;
        public static final int smarthome_item_seekbar = 6975;
        public static final int smarthome_item_tab_center = 6976;
        public static final int smarthome_item_task_type_repeat = 6977;
        public static final int smarthome_item_telnine_view = 6978;
        public static final int smarthome_item_time_line_conditions_floor_choose_layout = 6979;
        public static final int smarthome_item_time_line_conditions_room_choose_layout = 6980;
        public static final int smarthome_item_time_line_conditions_type_choose_layout = 6981;
        public static final int smarthome_item_time_line_device_details_layout = 6982;
        public static final int smarthome_item_timing_week_layout = 6983;
        public static final int smarthome_item_virtual_switch = 6984;
        public static final int smarthome_item_weekday = 6985;
        public static final int smarthome_item_wifi_choose_device = 6986;
        public static final int smarthome_item_wifi_positing_layout = 6987;
        public static final int smarthome_item_wir_switch = 6988;
        public static final int smarthome_layout_device_environment_conditioner = 6989;
        public static final int smarthome_layout_device_environment_humidity = 6990;
        public static final int smarthome_layout_event_record_content_item = 6991;
        public static final int smarthome_layout_time_line_content_item = 6992;
        public static final int smarthome_layout_time_line_titile = 6993;
        public static final int smarthome_layout_timing_add_item = 6994;
        public static final int smarthome_layout_timing_content_item = 6995;
        public static final int smarthome_layout_timing_second_content_item = 6996;
        public static final int smarthome_layout_ws_record_content_item = 6997;
        public static final int smarthome_link_item_expandable_lv0 = 6998;
        public static final int smarthome_over_time_item = 6999;
        public static final int smarthome_popupwindow_device_virtual = 7000;
        public static final int smarthome_popupwindow_floor = 7001;
        public static final int smarthome_record_bottom = 7002;
        public static final int smarthome_scene_by_house_item = 7003;
        public static final int smarthome_scene_child_item = 7004;
        public static final int smarthome_scene_manager_floor = 7005;
        public static final int smarthome_scene_manager_floor_room = 7006;
        public static final int smarthome_scene_manager_room = 7007;
        public static final int smarthome_scene_manager_scenebyhouse = 7008;
        public static final int smarthome_seekbarlistview = 7009;
        public static final int smarthome_switch_prompt_layout = 7010;
        public static final int smarthome_title_bar_one = 7011;
        public static final int smarthome_user_common_item = 7012;
        public static final int smarthome_user_in_common_item = 7013;
        public static final int smarthome_user_private_agree_layout = 7014;
        public static final int smarthome_view_charts_description_marker = 7015;
        public static final int smarthome_view_empty = 7016;
        public static final int smarthome_virtual_dialog_choose = 7017;
        public static final int smarthome_virtual_dialog_tip = 7018;
        public static final int smarthome_weather_lv0 = 7019;
        public static final int smarthome_weather_lv1 = 7020;
        public static final int smarthome_ws_records_details = 7021;
        /**
         * 7022 follows a run of 179 entries sharing one prefix, 6843 to 7021. The names change
         * prefix here but the numbering continues by ones.
         */
        public static final int socialize_share_menu_item = 7022;
        public static final int support_simple_spinner_dropdown_item = 7023;
        public static final int test_action_chip = 7024;
        public static final int test_design_checkbox = 7025;
        public static final int test_reflow_chipgroup = 7026;
        public static final int test_toolbar = 7027;
        public static final int test_toolbar_custom_background = 7028;
        public static final int test_toolbar_elevation = 7029;
        public static final int test_toolbar_surface = 7030;
        public static final int text_view_with_line_height_from_appearance = 7031;
        public static final int text_view_with_line_height_from_layout = 7032;
        public static final int text_view_with_line_height_from_style = 7033;
        public static final int text_view_with_theme_line_height = 7034;
        public static final int text_view_without_line_height = 7035;
        public static final int timing_view_empty = 7036;
        public static final int toast_view_actionsheet = 7037;
        public static final int tooltip = 7038;
        public static final int ucrop_activity_photobox = 7039;
        public static final int ucrop_aspect_ratio = 7040;
        public static final int ucrop_controls = 7041;
        public static final int ucrop_layout_rotate_wheel = 7042;
        public static final int ucrop_layout_scale_wheel = 7043;
        public static final int ucrop_picture_gf_adapter_edit_list = 7044;
        public static final int ucrop_view = 7045;
        public static final int umeng_socialize_oauth_dialog = 7046;
        public static final int umeng_socialize_share = 7047;
        public static final int upsdk_app_dl_progress_dialog = 7048;
        public static final int upsdk_ota_update_view = 7049;
        public static final int view_alarm_clock = 7050;
        public static final int view_wheel_date_picker = 7051;
        public static final int warm_prompt_layout = 7052;
        public static final int widget_base_simple_dialog = 7053;
        public static final int widget_loading_dialog = 7054;
        public static final int zxing_barcode_scanner = 7055;
        /**
         * Last value, 7056. No constant in this file uses 7057 to 8208, the numbers up to the
         * first style value.
         */
        public static final int zxing_capture = 7056;
    }

    /**
     * Twenty-seven values, 6537 to 6563, one per line. These are the only constants in the file
     * between 5195 and 6842.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 6537;
        public static final int abc_config_activityShortDur = 6538;
        public static final int animation_default_duration = 6539;
        public static final int app_bar_elevation_anim_duration = 6540;
        public static final int bottom_sheet_slide_duration = 6541;
        public static final int cancel_button_image_alpha = 6542;
        public static final int config_tooltipAnimTime = 6543;
        public static final int default_round_menu_deviation_degree = 6544;
        public static final int default_round_menu_number = 6545;
        public static final int design_snackbar_text_max_lines = 6546;
        public static final int design_tab_indicator_anim_duration_ms = 6547;
        public static final int hide_password_duration = 6548;
        public static final int mtrl_badge_max_character_count = 6549;
        public static final int mtrl_btn_anim_delay_ms = 6550;
        public static final int mtrl_btn_anim_duration_ms = 6551;
        public static final int mtrl_calendar_header_orientation = 6552;
        public static final int mtrl_calendar_selection_text_lines = 6553;
        public static final int mtrl_calendar_year_selector_span = 6554;
        public static final int mtrl_card_anim_delay_ms = 6555;
        public static final int mtrl_card_anim_duration_ms = 6556;
        public static final int mtrl_chip_anim_duration = 6557;
        public static final int mtrl_tab_indicator_anim_duration_ms = 6558;
        public static final int react_native_dev_server_port = 6559;
        public static final int react_native_inspector_proxy_port = 6560;
        public static final int show_password_duration = 6561;
        public static final int status_bar_notification_info_maxnum = 6562;
        public static final int ucrop_progress_loading_anim_time = 6563;
    }

    /**
     * Two runs of consecutive values: 4468 to 5194 listed first and 11311 to 11412 at the end,
     * with nothing in this class in between.
     */
    public static final class id {
        /**
         * 4468 is the smallest value anywhere in this file.
         */
        public static final int BOTTOM_END = 4468;
        public static final int BOTTOM_START = 4469;
        public static final int BaseQuickAdapter_databinding_support = 4470;
        public static final int BaseQuickAdapter_dragging_support = 4471;
        public static final int BaseQuickAdapter_swiping_support = 4472;
        public static final int BaseQuickAdapter_viewholder_support = 4473;
        public static final int CW270 = 4474;
        public static final int CW90 = 4475;
        public static final int FILL = 4476;
        public static final int FILL_STROKE = 4477;
        public static final int NO_DEBUG = 4478;
        public static final int SHOW_ALL = 4479;
        public static final int SHOW_PATH = 4480;
        public static final int SHOW_PROGRESS = 4481;
        public static final int STROKE = 4482;
        public static final int TOP_END = 4483;
        public static final int TOP_START = 4484;
        public static final int VScrollScreenLayout = 4485;
        public static final int acc_hour = 4486;
        public static final int accelerate = 4487;
        public static final int accessibility_action_clickable_span = 4488;
        public static final int accessibility_actions = 4489;
        /**
         * These 32 fields, 4490 to 4521, are listed in string order of their suffixes, not numeric
         * order. The value is therefore not 4490 plus the suffix: _10 is 4492, right after _1, and
         * _5 is 4517, not 4495.
         */
        public static final int accessibility_custom_action_0 = 4490;
        public static final int accessibility_custom_action_1 = 4491;
        public static final int accessibility_custom_action_10 = 4492;
        public static final int accessibility_custom_action_11 = 4493;
        public static final int accessibility_custom_action_12 = 4494;
        public static final int accessibility_custom_action_13 = 4495;
        public static final int accessibility_custom_action_14 = 4496;
        public static final int accessibility_custom_action_15 = 4497;
        public static final int accessibility_custom_action_16 = 4498;
        public static final int accessibility_custom_action_17 = 4499;
        public static final int accessibility_custom_action_18 = 4500;
        public static final int accessibility_custom_action_19 = 4501;
        public static final int accessibility_custom_action_2 = 4502;
        public static final int accessibility_custom_action_20 = 4503;
        public static final int accessibility_custom_action_21 = 4504;
        public static final int accessibility_custom_action_22 = 4505;
        public static final int accessibility_custom_action_23 = 4506;
        public static final int accessibility_custom_action_24 = 4507;
        public static final int accessibility_custom_action_25 = 4508;
        public static final int accessibility_custom_action_26 = 4509;
        public static final int accessibility_custom_action_27 = 4510;
        public static final int accessibility_custom_action_28 = 4511;
        public static final int accessibility_custom_action_29 = 4512;
        public static final int accessibility_custom_action_3 = 4513;
        public static final int accessibility_custom_action_30 = 4514;
        public static final int accessibility_custom_action_31 = 4515;
        public static final int accessibility_custom_action_4 = 4516;
        public static final int accessibility_custom_action_5 = 4517;
        public static final int accessibility_custom_action_6 = 4518;
        public static final int accessibility_custom_action_7 = 4519;
        public static final int accessibility_custom_action_8 = 4520;
        public static final int accessibility_custom_action_9 = 4521;
        public static final int accessibility_hint = 4522;
        public static final int accessibility_label = 4523;
        public static final int accessibility_role = 4524;
        public static final int accessibility_state = 4525;
        public static final int accessibility_value = 4526;
        public static final int action = 4527;
        public static final int action0 = 4528;
        public static final int action_bar = 4529;
        public static final int action_bar_activity_content = 4530;
        public static final int action_bar_container = 4531;
        public static final int action_bar_root = 4532;
        public static final int action_bar_spinner = 4533;
        public static final int action_bar_subtitle = 4534;
        public static final int action_bar_title = 4535;
        public static final int action_container = 4536;
        public static final int action_context_bar = 4537;
        public static final int action_divider = 4538;
        public static final int action_image = 4539;
        public static final int action_menu_divider = 4540;
        public static final int action_menu_presenter = 4541;
        public static final int action_mode_bar = 4542;
        public static final int action_mode_bar_stub = 4543;
        public static final int action_mode_close_button = 4544;
        public static final int action_text = 4545;
        public static final int actions = 4546;
        public static final int activity_chooser_view_content = 4547;
        public static final int add = 4548;
        public static final int adddevice_rv = 4549;
        public static final int alarmClockView = 4550;
        public static final int alarmClockView1 = 4551;
        public static final int alertTitle = 4552;
        public static final int aligned = 4553;
        public static final int allsize_textview = 4554;
        public static final int alwaysHide = 4555;
        public static final int alwaysShow = 4556;
        public static final int alwaysShowAfterTouch = 4557;
        public static final int animateToEnd = 4558;
        public static final int animateToStart = 4559;
        public static final int appsize_textview = 4560;
        public static final int arc_seek_bar = 4561;
        public static final int asConfigured = 4562;
        public static final int async = 4563;
        public static final int auto = 4564;
        public static final int autoComplete = 4565;
        public static final int autoCompleteToEnd = 4566;
        public static final int autoCompleteToStart = 4567;
        public static final int auto_focus = 4568;
        public static final int avi = 4569;
        public static final int back = 4570;
        public static final int base_layout = 4571;
        public static final int base_simple_dialog_container_ll = 4572;
        public static final int base_simple_dialog_key_cancel = 4573;
        public static final int base_simple_dialog_key_center_line = 4574;
        public static final int base_simple_dialog_key_ll = 4575;
        public static final int base_simple_dialog_key_ok = 4576;
        public static final int base_simple_dialog_key_top_line = 4577;
        public static final int base_simple_dialog_ll = 4578;
        public static final int base_simple_dialog_title = 4579;
        public static final int base_simple_dialog_title_bottom_line = 4580;
        public static final int baseline = 4581;
        public static final int belong_recycler_iv_masks = 4582;
        public static final int big_pic = 4583;
        public static final int blocking = 4584;
        public static final int bottom = 4585;
        public static final int bottomLine = 4586;
        public static final int bottom_bar = 4587;
        public static final int bottom_line = 4588;
        public static final int bottom_sheet = 4589;
        public static final int bounce = 4590;
        public static final int brignt_view = 4591;
        public static final int bt_key_type = 4592;
        public static final int bt_rename = 4593;
        public static final int btnCancel = 4594;
        public static final int btnCheck = 4595;
        public static final int btnOk = 4596;
        public static final int btnSubmit = 4597;
        public static final int btn_add_bind = 4598;
        public static final int btn_author_open_door = 4599;
        public static final int btn_backup_no = 4600;
        public static final int btn_backup_repeat = 4601;
        public static final int btn_calition_reset = 4602;
        public static final int btn_cancel = 4603;
        public static final int btn_change = 4604;
        public static final int btn_check_password = 4605;
        public static final int btn_choose_control = 4606;
        public static final int btn_commit = 4607;
        public static final int btn_create_password = 4608;
        public static final int btn_day = 4609;
        public static final int btn_delhouse = 4610;
        public static final int btn_device_bottom_save = 4611;
        public static final int btn_floordel = 4612;
        public static final int btn_month = 4613;
        public static final int btn_next_step = 4614;
        public static final int btn_nonth = 4615;
        public static final int btn_off = 4616;
        public static final int btn_on = 4617;
        public static final int btn_on_off = 4618;
        public static final int btn_open_door = 4619;
        public static final int btn_open_sus = 4620;
        public static final int btn_recover = 4621;
        public static final int btn_replace = 4622;
        public static final int btn_replace_complete = 4623;
        public static final int btn_replace_sure = 4624;
        public static final int btn_reset = 4625;
        public static final int btn_save = 4626;
        public static final int btn_scene_stop = 4627;
        public static final int btn_scenedel = 4628;
        public static final int btn_select_photo = 4629;
        public static final int btn_sen_invite = 4630;
        public static final int btn_share_device_received = 4631;
        public static final int btn_submit = 4632;
        public static final int btn_swichnet = 4633;
        public static final int btn_tuichu = 4634;
        public static final int btn_update = 4635;
        public static final int btn_update_confirm = 4636;
        public static final int btn_week = 4637;
        public static final int btn_window_close = 4638;
        public static final int btn_window_open = 4639;
        public static final int btn_window_open_half = 4640;
        public static final int btn_window_stop = 4641;
        public static final int btn_write_H301 = 4642;
        public static final int btn_year = 4643;
        public static final int buttonPanel = 4644;
        public static final int button_finish = 4645;
        public static final int button_next = 4646;
        public static final int button_yanzhengma = 4647;
        public static final int calibration_seekbar = 4648;
        public static final int calibration_title = 4649;
        public static final int cameraView = 4650;
        public static final int cancel_action = 4651;
        public static final int cancel_bg = 4652;
        public static final int cancel_button = 4653;
        /**
         * From here the fields write their modifiers as final static instead of static final. Java
         * treats the two orders the same, so these are still compile-time int constants like the
         * rest.
         */
        public final static int cancel_imageview = 4654;
        public final static int capture_layout = 4655;
        public final static int card_view = 4656;
        public final static int card_view_electric = 4657;
        public final static int card_view_one = 4658;
        public final static int card_view_over_time = 4659;
        public final static int card_view_replace = 4660;
        public final static int card_view_thr = 4661;
        public final static int card_view_two = 4662;
        public final static int card_view_virtual_switch = 4663;
        public final static int card_view_virtual_switch_on = 4664;
        public final static int card_view_wir_switch = 4665;
        public final static int card_view_wir_switch_on = 4666;
        public final static int cardview_other_set = 4667;
        public final static int catalyst_redbox_title = 4668;
        public final static int cb_original = 4669;
        public final static int cd_calibration = 4670;
        public final static int cd_parameter = 4671;
        public final static int center = 4672;
        public final static int centerCrop = 4673;
        public final static int centerInside = 4674;
        public final static int center_control_layout = 4675;
        public final static int chain = 4676;
        public final static int chart1 = 4677;
        public final static int check = 4678;
        public final static int checkbox = 4679;
        public final static int checked = 4680;
        public final static int chevron = 4681;
        public final static int chip = 4682;
        public final static int chip_group = 4683;
        public final static int chronometer = 4684;
        public final static int cl_second_condition = 4685;
        public final static int cl_switch_control = 4686;
        public final static int clear_text = 4687;
        public final static int cloud_time_layout = 4688;
        public final static int collect_item_img = 4689;
        public final static int collect_item_tv = 4690;
        public final static int collect_swich_double = 4691;
        public final static int collect_swich_single = 4692;
        public final static int compatible = 4693;
        public final static int confirm_button = 4694;
        public final static int container = 4695;
        public final static int content = 4696;
        public final static int contentPanel = 4697;
        public final static int content_container = 4698;
        public final static int content_layout = 4699;
        public final static int content_textview = 4700;
        public final static int controls_shadow = 4701;
        public final static int controls_wrapper = 4702;
        public final static int coordinator = 4703;
        public final static int cos = 4704;
        public final static int count_time = 4705;
        public final static int count_view = 4706;
        public final static int cr_system_time = 4707;
        public final static int csb_test = 4708;
        public final static int custom = 4709;
        public final static int customPanel = 4710;
        public final static int custom_switch_loading = 4711;
        public final static int custom_switch_sb = 4712;
        public final static int cut = 4713;
        public final static int cv_bg = 4714;
        public final static int cv_content = 4715;
        public final static int cv_delete_timer = 4716;
        public final static int cv_firmware_update = 4717;
        public final static int cv_kong_hui_choose = 4718;
        public final static int cv_kong_kai_num = 4719;
        public final static int cv_linkage = 4720;
        public final static int cv_mac = 4721;
        public final static int cv_name = 4722;
        public final static int cv_second_choose = 4723;
        public final static int cv_third_type_choose = 4724;
        public final static int cv_update = 4725;
        public final static int cv_wifi_content = 4726;
        public final static int date_pick_view = 4727;
        public final static int date_picker_actions = 4728;
        public final static int date_pickview = 4729;
        public final static int date_pickview_fix_interval = 4730;
        public final static int day = 4731;
        public final static int days = 4732;
        public final static int decelerate = 4733;
        public final static int decelerateAndComplete = 4734;
        public final static int decode = 4735;
        public final static int decode_failed = 4736;
        public final static int decode_succeeded = 4737;
        public final static int decor_content_parent = 4738;
        public final static int default_activity_button = 4739;
        public final static int deltaRelative = 4740;
        public final static int design_bottom_sheet = 4741;
        public final static int design_menu_item_action_area = 4742;
        public final static int design_menu_item_action_area_stub = 4743;
        public final static int design_menu_item_text = 4744;
        public final static int design_navigation_view = 4745;
        public final static int device_belong_img = 4746;
        public final static int device_described = 4747;
        public final static int device_icon = 4748;
        public final static int device_manager_layout = 4749;
        public final static int device_now = 4750;
        public final static int device_other = 4751;
        public final static int device_status_icon = 4752;
        public final static int device_type_switch_double = 4753;
        public final static int device_type_switch_single = 4754;
        public final static int device_wir_set = 4755;
        public final static int dialog_btn_cancel = 4756;
        public final static int dialog_btn_countdown = 4757;
        public final static int dialog_btn_set = 4758;
        public final static int dialog_btn_sure = 4759;
        public final static int dialog_btn_sures = 4760;
        public final static int dialog_button = 4761;
        public final static int dialog_content = 4762;
        public final static int dialog_content_three = 4763;
        public final static int dialog_content_two = 4764;
        public final static int dialog_create_scene = 4765;
        public final static int dialog_create_scene_by_device = 4766;
        public final static int dialog_create_scene_outside_loop = 4767;
        public final static int dialog_create_scene_outside_loops = 4768;
        public final static int dialog_title = 4769;
        public final static int dialog_title_mode = 4770;
        public final static int dialog_view = 4771;
        public final static int disposable = 4772;
        public final static int divider = 4773;
        public final static int dl_roundmenu = 4774;
        public final static int download_info_progress = 4775;
        public final static int dp_end = 4776;
        public final static int dp_start = 4777;
        public final static int dragDown = 4778;
        public final static int dragEnd = 4779;
        public final static int dragLeft = 4780;
        public final static int dragRight = 4781;
        public final static int dragStart = 4782;
        public final static int dragUp = 4783;
        public final static int dropdown_menu = 4784;
        public final static int easeIn = 4785;
        public final static int easeInOut = 4786;
        public final static int easeOut = 4787;
        public final static int easyProgress = 4788;
        public final static int ed_code = 4789;
        public final static int ed_device_address = 4790;
        public final static int ed_device_search = 4791;
        public final static int ed_msg_input_code = 4792;
        public final static int ed_msg_input_name = 4793;
        public final static int ed_msg_input_password = 4794;
        public final static int ed_name = 4795;
        public final static int ed_password = 4796;
        public final static int ed_timing_search = 4797;
        public final static int editText = 4798;
        public final static int editText_mobile = 4799;
        public final static int editText_yanzheng = 4800;
        public final static int edit_query = 4801;
        public final static int edit_select_image = 4802;
        public final static int edit_text_type = 4803;
        public final static int edt_linkage_name = 4804;
        public final static int empty_view_button = 4805;
        public final static int empty_view_detail = 4806;
        public final static int empty_view_loading = 4807;
        public final static int empty_view_title = 4808;
        public final static int end = 4809;
        public final static int end_padder = 4810;
        public final static int et_contract = 4811;
        public final static int et_device_id = 4812;
        public final static int et_electric_price = 4813;
        public final static int et_floorname = 4814;
        public final static int et_housename = 4815;
        public final static int et_mobile = 4816;
        public final static int et_name = 4817;
        public final static int et_question = 4818;
        public final static int et_scenename = 4819;
        public final static int et_wifi_input_pw = 4820;
        public final static int et_window_electric = 4821;
        public final static int et_window_over = 4822;
        public final static int et_window_rotationtime = 4823;
        public final static int expand_activities_button = 4824;
        public final static int expanded_menu = 4825;
        public final static int fab_connect = 4826;
        public final static int fade = 4827;
        public final static int fcv_devices = 4828;
        /**
         * fill is a separate field from FILL (4476) because Java names are case-sensitive; the two
         * hold different values.
         */
        public final static int fill = 4829;
        public final static int fillCenter = 4830;
        public final static int fillEnd = 4831;
        public final static int fillStart = 4832;
        public final static int filled = 4833;
        public final static int filter_chip = 4834;
        public final static int first_image = 4835;
        public final static int fitBottomStart = 4836;
        public final static int fitCenter = 4837;
        public final static int fitEnd = 4838;
        public final static int fitStart = 4839;
        public final static int fitXY = 4840;
        public final static int fixed = 4841;
        public final static int fl_blank = 4842;
        public final static int fl_change_light = 4843;
        public final static int fl_change_water = 4844;
        public final static int fl_content = 4845;
        public final static int fl_content_empty = 4846;
        public final static int fl_friends_content = 4847;
        public final static int fl_input_box = 4848;
        public final static int fl_linkage = 4849;
        public final static int fl_mask = 4850;
        public final static int fl_old_pw_record = 4851;
        public final static int fl_refresh = 4852;
        public final static int fl_room = 4853;
        public final static int fl_scan = 4854;
        public final static int fl_search = 4855;
        public final static int fl_search_box = 4856;
        public final static int fl_second_device = 4857;
        public final static int fl_ss_id = 4858;
        public final static int fl_ss_ps = 4859;
        public final static int fl_time_choose = 4860;
        public final static int fl_timer_mask = 4861;
        public final static int fl_timing_empty = 4862;
        public final static int fl_update_name = 4863;
        public final static int fl_wifi_empty = 4864;
        public final static int flip = 4865;
        public final static int floor_recycleview = 4866;
        public final static int focusCrop = 4867;
        public final static int folder_cover_image = 4868;
        public final static int folder_list = 4869;
        public final static int folder_name = 4870;
        public final static int folder_path = 4871;
        public final static int folder_recyclerview = 4872;
        public final static int folder_selected_indicator = 4873;
        public final static int folder_size = 4874;
        public final static int forever = 4875;
        public final static int fps_text = 4876;
        public final static int fragment_collection = 4877;
        public final static int fragment_contain = 4878;
        public final static int fragment_container_view_tag = 4879;
        public final static int fragment_link = 4880;
        public final static int fragment_mine = 4881;
        public final static int fragment_scene = 4882;
        public final static int frame = 4883;
        public final static int front = 4884;
        public final static int ghost_view = 4885;
        public final static int ghost_view_holder = 4886;
        public final static int glide_custom_view_target_tag = 4887;
        public final static int go_back = 4888;
        public final static int go_next = 4889;
        public final static int gone = 4890;
        public final static int gridview = 4891;
        public final static int group_divider = 4892;
        public final static int group_list_item_accessoryView = 4893;
        public final static int group_list_item_detailTextView = 4894;
        public final static int group_list_item_holder_after_title = 4895;
        public final static int group_list_item_holder_before_accessory = 4896;
        public final static int group_list_item_imageView = 4897;
        public final static int group_list_item_textView = 4898;
        public final static int group_list_item_tips_dot = 4899;
        public final static int group_list_item_tips_new = 4900;
        public final static int group_list_section_header_textView = 4901;
        public final static int head_line = 4902;
        public final static int hierarchy = 4903;
        public final static int hms_message_text = 4904;
        public final static int hms_progress_bar = 4905;
        public final static int hms_progress_text = 4906;
        public final static int home = 4907;
        public final static int home_tv_air_quality = 4908;
        public final static int home_tv_humidity = 4909;
        public final static int home_tv_location = 4910;
        public final static int home_tv_rise_run = 4911;
        public final static int home_tv_temperature = 4912;
        public final static int home_tv_weather = 4913;
        public final static int honorRequest = 4914;
        public final static int horizontal = 4915;
        public final static int hour = 4916;
        public final static int ib_all_off = 4917;
        public final static int ib_all_on = 4918;
        public final static int ib_delete = 4919;
        public final static int ic_layout = 4920;
        public final static int icon = 4921;
        public final static int icon_del = 4922;
        public final static int icon_frame = 4923;
        public final static int icon_group = 4924;
        public final static int id_recycler = 4925;
        public final static int ignore = 4926;
        public final static int ignoreRequest = 4927;
        public final static int im_condition = 4928;
        public final static int im_condition_select = 4929;
        public final static int im_conditions_is_open = 4930;
        public final static int im_device_is_open = 4931;
        public final static int im_scene_is_open = 4932;
        public final static int image = 4933;
        public final static int imageView_delete = 4934;
        public final static int imageView_icon = 4935;
        public final static int imageView_pic = 4936;
        public final static int imageView_selected = 4937;
        public final static int image_camera = 4938;
        public final static int image_checked = 4939;
        public final static int image_drawee = 4940;
        public final static int image_flash = 4941;
        public final static int image_mask = 4942;
        public final static int image_name = 4943;
        public final static int image_preview = 4944;
        public final static int image_recycerview = 4945;
        public final static int image_switch = 4946;
        public final static int image_view_crop = 4947;
        public final static int image_view_logo = 4948;
        public final static int image_view_state_aspect_ratio = 4949;
        public final static int image_view_state_rotate = 4950;
        public final static int image_view_state_scale = 4951;
        public final static int img_315mHz = 4952;
        public final static int img_433mHz = 4953;
        public final static int img_Line = 4954;
        public final static int img_ViewLine = 4955;
        public final static int img_add = 4956;
        public final static int img_addicon = 4957;
        public final static int img_addkey = 4958;
        public final static int img_back = 4959;
        public final static int img_belong_link = 4960;
        public final static int img_belong_scene = 4961;
        public final static int img_calibration = 4962;
        public final static int img_change = 4963;
        public final static int img_choonse = 4964;
        public final static int img_circle_refresh = 4965;
        public final static int img_close = 4966;
        public final static int img_cold = 4967;
        public final static int img_collect = 4968;
        public final static int img_collect_edit = 4969;
        public final static int img_control = 4970;
        public final static int img_count_down = 4971;
        public final static int img_count_down_lightdimmer = 4972;
        public final static int img_count_down_water = 4973;
        public final static int img_countdown = 4974;
        public final static int img_delay = 4975;
        public final static int img_device = 4976;
        public final static int img_device_bind_switch = 4977;
        public final static int img_device_clock = 4978;
        public final static int img_device_close = 4979;
        public final static int img_device_close_icon = 4980;
        public final static int img_device_electric_before = 4981;
        public final static int img_device_icon = 4982;
        public final static int img_device_open = 4983;
        public final static int img_device_open_icon = 4984;
        public final static int img_device_reload_electric = 4985;
        public final static int img_device_roll_bank = 4986;
        public final static int img_device_roll_bank_icon = 4987;
        public final static int img_device_update_201 = 4988;
        public final static int img_device_update_301 = 4989;
        public final static int img_deviceicon = 4990;
        public final static int img_down = 4991;
        public final static int img_edit = 4992;
        public final static int img_electric_before = 4993;
        public final static int img_floor = 4994;
        public final static int img_floor_left = 4995;
        public final static int img_floorchoose = 4996;
        public final static int img_flooryellowchoose = 4997;
        public final static int img_go = 4998;
        public final static int img_hot = 4999;
        public final static int img_icon = 5000;
        public final static int img_isbind = 5001;
        public final static int img_light_status_one = 5002;
        public final static int img_light_status_thr = 5003;
        public final static int img_light_status_two = 5004;
        public final static int img_longest_open = 5005;
        public final static int img_mode = 5006;
        public final static int img_not_sure = 5007;
        public final static int img_open_bind = 5008;
        public final static int img_parameter = 5009;
        public final static int img_replace = 5010;
        public final static int img_right = 5011;
        public final static int img_right_black = 5012;
        public final static int img_room = 5013;
        public final static int img_room_left = 5014;
        public final static int img_select = 5015;
        public final static int img_select_continue = 5016;
        public final static int img_select_floor = 5017;
        public final static int img_select_house = 5018;
        public final static int img_select_photo = 5019;
        public final static int img_select_roll_back = 5020;
        public final static int img_select_room = 5021;
        public final static int img_sensitivity = 5022;
        public final static int img_sequence = 5023;
        public final static int img_setgeoup = 5024;
        public final static int img_setlinkage = 5025;
        public final static int img_setname = 5026;
        public final static int img_settiming = 5027;
        public final static int img_setting = 5028;
        public final static int img_setting_light = 5029;
        public final static int img_setting_water = 5030;
        public final static int img_share = 5031;
        public final static int img_single = 5032;
        public final static int img_single_scene_icon = 5033;
        public final static int img_sketch_icon = 5034;
        public final static int img_study = 5035;
        public final static int img_study_faild = 5036;
        public final static int img_study_success = 5037;
        public final static int img_telecontrol_setting = 5038;
        public final static int img_time = 5039;
        public final static int img_timing = 5040;
        public final static int img_userIcon = 5041;
        public final static int img_weather_select_lv0 = 5042;
        public final static int img_weather_select_lv1 = 5043;
        public final static int img_wifi_icon = 5044;
        public final static int img_windDirection = 5045;
        public final static int img_windSpeed = 5046;
        public final static int img_window_close = 5047;
        public final static int img_window_close_gray = 5048;
        public final static int img_window_close_no_half = 5049;
        public final static int img_window_half = 5050;
        public final static int img_window_half_gray = 5051;
        public final static int img_window_half_operation = 5052;
        public final static int img_window_open = 5053;
        public final static int img_window_open_gray = 5054;
        public final static int img_window_open_no_half = 5055;
        public final static int img_window_parameter = 5056;
        public final static int img_window_stop = 5057;
        public final static int img_window_stop_no_half = 5058;
        public final static int img_windspeed = 5059;
        public final static int img_xiala = 5060;
        public final static int immersion_fits_layout_overlap = 5061;
        public final static int immersion_navigation_bar_view = 5062;
        public final static int immersion_status_bar_view = 5063;
        public final static int incompressible = 5064;
        public final static int info = 5065;
        public final static int invisible = 5066;
        public final static int isexpand = 5067;
        public final static int italic = 5068;
        public final static int item_layout = 5069;
        public final static int item_list_selected_device_name = 5070;
        public final static int item_list_selected_room_name = 5071;
        public final static int item_list_selected_room_or_floor_name = 5072;
        public final static int item_list_selected_room_or_floor_selected = 5073;
        public final static int item_list_selected_room_room = 5074;
        public final static int item_text = 5075;
        public final static int item_title = 5076;
        public final static int item_touch_helper_previous_elevation = 5077;
        public final static int ivArrow = 5078;
        public final static int ivImage = 5079;
        public final static int ivPicture = 5080;
        public final static int ivPlay = 5081;
        public final static int ivSelect = 5082;
        public final static int iv_add = 5083;
        public final static int iv_add_child = 5084;
        public final static int iv_addhouse = 5085;
        public final static int iv_back = 5086;
        public final static int iv_back_life = 5087;
        public final static int iv_background = 5088;
        public final static int iv_bootloader_hint = 5089;
        public final static int iv_collection = 5090;
        public final static int iv_condition = 5091;
        public final static int iv_condition_movent = 5092;
        public final static int iv_conditions = 5093;
        public final static int iv_control_light_bg = 5094;
        public final static int iv_control_light_mask = 5095;
        public final static int iv_control_water_bg = 5096;
        public final static int iv_control_water_mask = 5097;
        public final static int iv_day = 5098;
        public final static int iv_detail_add = 5099;
        public final static int iv_device = 5100;
        public final static int iv_device_icon = 5101;
        public final static int iv_devicebelong_scene = 5102;
        public final static int iv_done = 5103;
        public final static int iv_dot = 5104;
        public final static int iv_fast_home = 5105;
        public final static int iv_firmware_hint = 5106;
        public final static int iv_head_portrait = 5107;
        public final static int iv_hint = 5108;
        public final static int iv_house = 5109;
        public final static int iv_humidity = 5110;
        public final static int iv_icon = 5111;
        public final static int iv_ip_hint = 5112;
        public final static int iv_left_icon = 5113;
        public final static int iv_leftback_black = 5114;
        public final static int iv_light_switch = 5115;
        public final static int iv_line = 5116;
        public final static int iv_linkage = 5117;
        public final static int iv_loading = 5118;
        public final static int iv_mask = 5119;
        public final static int iv_masks = 5120;
        public final static int iv_masks_bg = 5121;
        public final static int iv_mine = 5122;
        public final static int iv_minus = 5123;
        public final static int iv_month = 5124;
        public final static int iv_msg_edit_clear = 5125;
        public final static int iv_msg_state = 5126;
        public final static int iv_once = 5127;
        public final static int iv_open_and_close = 5128;
        public final static int iv_password_hint = 5129;
        public final static int iv_personal = 5130;
        public final static int iv_photo = 5131;
        public final static int iv_play = 5132;
        public final static int iv_plus = 5133;
        public final static int iv_port_hint = 5134;
        public final static int iv_property = 5135;
        public final static int iv_record = 5136;
        public final static int iv_record_icon = 5137;
        public final static int iv_right = 5138;
        public final static int iv_right_icon = 5139;
        public final static int iv_roompic = 5140;
        public final static int iv_save = 5141;
        public final static int iv_scan_device = 5142;
        public final static int iv_scene = 5143;
        public final static int iv_scene_edit = 5144;
        public final static int iv_scene_icon_floor = 5145;
        public final static int iv_scene_icon_house = 5146;
        public final static int iv_scene_icon_room = 5147;
        public final static int iv_search_device = 5148;
        public final static int iv_select = 5149;
        public final static int iv_setting = 5150;
        public final static int iv_show_ps = 5151;
        public final static int iv_ss_id_hint = 5152;
        public final static int iv_switch = 5153;
        public final static int iv_switch_hint = 5154;
        public final static int iv_time_line = 5155;
        public final static int iv_timer = 5156;
        public final static int iv_timer_bg = 5157;
        public final static int iv_timer_icon = 5158;
        public final static int iv_timer_switch = 5159;
        public final static int iv_timing = 5160;
        public final static int iv_timing_filter = 5161;
        public final static int iv_timing_selected = 5162;
        public final static int iv_timing_selected2 = 5163;
        public final static int iv_type_icon = 5164;
        public final static int iv_up_and_down = 5165;
        public final static int iv_up_down = 5166;
        public final static int iv_user_icon = 5167;
        public final static int iv_user_record = 5168;
        public final static int iv_video = 5169;
        public final static int iv_volume = 5170;
        public final static int iv_warn = 5171;
        public final static int iv_week = 5172;
        public final static int iv_wifi_encrypt = 5173;
        public final static int iv_wifi_line = 5174;
        public final static int iv_wifi_record_pw = 5175;
        public final static int iv_wifi_signal = 5176;
        public final static int iv_wind_img = 5177;
        public final static int iv_wir_switch_edit = 5178;
        public final static int iv_ws_records = 5179;
        public final static int iv_year = 5180;
        public final static int jumpToEnd = 5181;
        public final static int jumpToStart = 5182;
        public final static int ki_switch_auto = 5183;
        public final static int lLayout_content = 5184;
        public final static int labeled = 5185;
        public final static int largeLabel = 5186;
        public final static int launch_product_query = 5187;
        /**
         * Inside class id, a bare layout used as a qualifier resolves to this int field, because a
         * variable is chosen over a type in that position. Code in this class must therefore write
         * R2.layout to reach the sibling nested class.
         */
        public final static int layout = 5188;
        public final static int layout_aspect_ratio = 5189;
        public final static int layout_rotate_wheel = 5190;
        public final static int layout_scale_wheel = 5191;
        public final static int left = 5192;
        public final static int left_back = 5193;
        /**
         * Last of the lower run, 5194. The 727 values from 4468 to here are consecutive, one per
         * line.
         */
        public final static int left_center = 5194;
        /**
         * Ids the module's views bind that the list above lacks, from 11311 on, after the
         * highest value in this class (styleable 11310).
         */
        public static final int cv_kong_panel = 11311;
        /**
         * 11312, one past the 11311 above. This run continues by ones to 11412, 102 values in all,
         * and lies above every value of the other four classes.
         */
        public static final int cv_th_type_choose = 11312;
        public static final int dp_end_time = 11313;
        public static final int dp_star_time = 11314;
        public static final int ed_ss_id = 11315;
        public static final int iv_title_right_add = 11316;
        public static final int iv_title_right_setting = 11317;
        public static final int ll_add_new = 11318;
        public static final int ll_back_up_ing = 11319;
        public static final int ll_backup_filed = 11320;
        public static final int ll_backup_no = 11321;
        public static final int ll_content = 11322;
        public static final int ll_firmware_replace = 11323;
        public static final int ll_firmware_set = 11324;
        public static final int ll_firmware_update = 11325;
        public static final int ll_replace_ing = 11326;
        public static final int ll_replace_result = 11327;
        public static final int ll_toolbar = 11328;
        public static final int progressBar = 11329;
        public static final int rl_firmware_replace = 11330;
        public static final int rl_firmware_replace_kang_hui = 11331;
        public static final int rl_firmware_update = 11332;
        public static final int rl_leftsure_black = 11333;
        public static final int rv = 11334;
        public static final int rv_airCondition = 11335;
        public static final int rv_device_details = 11336;
        public static final int rv_device_types = 11337;
        public static final int rv_devices = 11338;
        public static final int rv_h301_add_switch = 11339;
        public static final int rv_list = 11340;
        public static final int rv_secondDevices = 11341;
        public static final int rv_second_devices = 11342;
        public static final int rv_spinner = 11343;
        public static final int rv_third_devices = 11344;
        public static final int sb_update = 11345;
        public static final int sp_bus_address = 11346;
        public static final int switch_auto = 11347;
        public static final int toolbar = 11348;
        public static final int toolbar_title_black = 11349;
        public static final int tv_action = 11350;
        public static final int tv_address = 11351;
        public static final int tv_auto_des = 11352;
        public static final int tv_auto_title = 11353;
        public static final int tv_backup_sus = 11354;
        public static final int tv_backup_title = 11355;
        public static final int tv_bootloader = 11356;
        public static final int tv_burned = 11357;
        public static final int tv_burning = 11358;
        public static final int tv_cancel = 11359;
        public static final int tv_cok_id = 11360;
        public static final int tv_config = 11361;
        public static final int tv_confirm = 11362;
        public static final int tv_connect = 11363;
        public static final int tv_content_title = 11364;
        public static final int tv_delete = 11365;
        public static final int tv_des = 11366;
        public static final int tv_device_id = 11367;
        public static final int tv_device_name = 11368;
        public static final int tv_device_usb = 11369;
        public static final int tv_devices_name = 11370;
        public static final int tv_end_time_title = 11371;
        public static final int tv_firmware = 11372;
        public static final int tv_firmware_update = 11373;
        public static final int tv_id = 11374;
        public static final int tv_id_code = 11375;
        public static final int tv_id_code_text = 11376;
        public static final int tv_input_confirm = 11377;
        public static final int tv_ip = 11378;
        public static final int tv_kong_kai_num = 11379;
        public static final int tv_kong_panel_num = 11380;
        public static final int tv_login = 11381;
        public static final int tv_mac = 11382;
        public static final int tv_mod_bus = 11383;
        public static final int tv_name = 11384;
        public static final int tv_original = 11385;
        public static final int tv_other_bus_address = 11386;
        public static final int tv_other_device_address = 11387;
        public static final int tv_port = 11388;
        public static final int tv_property = 11389;
        public static final int tv_read = 11390;
        public static final int tv_replace = 11391;
        public static final int tv_save = 11392;
        public static final int tv_second_device = 11393;
        public static final int tv_second_devices_name = 11394;
        public static final int tv_setting = 11395;
        public static final int tv_start_time_title = 11396;
        public static final int tv_third_type = 11397;
        public static final int tv_title = 11398;
        public static final int tv_tv_backup_content = 11399;
        public static final int tv_type_name = 11400;
        public static final int tv_update_content = 11401;
        public static final int tv_update_des = 11402;
        public static final int tv_update_filed = 11403;
        public static final int tv_update_no = 11404;
        public static final int tv_update_person = 11405;
        public static final int tv_update_tips = 11406;
        public static final int tv_version = 11407;
        public static final int view_bg_auto = 11408;
        public static final int view_bg_auto_in = 11409;
        public static final int view_change_name_bg = 11410;
        public static final int view_id_bg = 11411;
        /**
         * 11412 is the highest value anywhere in the file. An entry appended after it would take
         * 11413 to keep the run unbroken and clear of the other classes.
         */
        public static final int view_line = 11412;
    }
}
