package cn.com.jaltevio.mk1519;

/**
 * R2 holds only compile-time int constants inside a nested class. It has no fields with state and
 * no methods. Because every field is static final with a literal initializer, javac copies the
 * number into each class that reads it. Changing a value here without recompiling those classes
 * leaves them holding the old number. Being constants, these values can also serve as switch case
 * labels and annotation element values.
 */
public final class R2 {
  /**
   * Constants are grouped by the prefix before the first underscore run, such as Chip, ChipGroup
   * and ConstraintSet. Every value in this class is distinct. That matters if two of them ever
   * share a switch: duplicate case labels do not compile, so giving two names the same number
   * would break such code at build time.
   */
  public static final class styleable {
    /**
     * These are declared first but numbered 10259 to 10264, after the Chip run of 10219 to 10258.
     * Value order cannot be read from declaration order.
     */
    public static final int ChipGroup_checkedChip = 10259;
    public static final int ChipGroup_chipSpacing = 10260;
    public static final int ChipGroup_chipSpacingHorizontal = 10261;
    public static final int ChipGroup_chipSpacingVertical = 10262;
    public static final int ChipGroup_singleLine = 10263;
    public static final int ChipGroup_singleSelection = 10264;
    /**
     * The Chip run is contiguous from 10219 to 10258, which is 40 entries. The six android_ names
     * hold the lowest six values, 10219 to 10224.
     */
    public static final int Chip_android_checkable = 10219;
    public static final int Chip_android_ellipsize = 10220;
    public static final int Chip_android_maxWidth = 10221;
    public static final int Chip_android_text = 10222;
    public static final int Chip_android_textAppearance = 10223;
    public static final int Chip_android_textColor = 10224;
    public static final int Chip_checkedIcon = 10225;
    public static final int Chip_checkedIconEnabled = 10226;
    public static final int Chip_checkedIconVisible = 10227;
    public static final int Chip_chipBackgroundColor = 10228;
    public static final int Chip_chipCornerRadius = 10229;
    public static final int Chip_chipEndPadding = 10230;
    public static final int Chip_chipIcon = 10231;
    public static final int Chip_chipIconEnabled = 10232;
    public static final int Chip_chipIconSize = 10233;
    public static final int Chip_chipIconTint = 10234;
    public static final int Chip_chipIconVisible = 10235;
    public static final int Chip_chipMinHeight = 10236;
    public static final int Chip_chipMinTouchTargetSize = 10237;
    public static final int Chip_chipStartPadding = 10238;
    public static final int Chip_chipStrokeColor = 10239;
    public static final int Chip_chipStrokeWidth = 10240;
    public static final int Chip_chipSurfaceColor = 10241;
    public static final int Chip_closeIcon = 10242;
    public static final int Chip_closeIconEnabled = 10243;
    public static final int Chip_closeIconEndPadding = 10244;
    public static final int Chip_closeIconSize = 10245;
    public static final int Chip_closeIconStartPadding = 10246;
    public static final int Chip_closeIconTint = 10247;
    public static final int Chip_closeIconVisible = 10248;
    public static final int Chip_ensureMinTouchTargetSize = 10249;
    public static final int Chip_hideMotionSpec = 10250;
    public static final int Chip_iconEndPadding = 10251;
    public static final int Chip_iconStartPadding = 10252;
    public static final int Chip_rippleColor = 10253;
    public static final int Chip_shapeAppearance = 10254;
    public static final int Chip_shapeAppearanceOverlay = 10255;
    public static final int Chip_showMotionSpec = 10256;
    public static final int Chip_textEndPadding = 10257;
    public static final int Chip_textStartPadding = 10258;
    /**
     * This run, 10265 to 10269, starts right after ChipGroup's last value of 10264.
     */
    public static final int CircleImageView_civ_border_color = 10265;
    public static final int CircleImageView_civ_border_overlay = 10266;
    public static final int CircleImageView_civ_border_width = 10267;
    public static final int CircleImageView_civ_circle_background_color = 10268;
    public static final int CircleImageView_civ_fill_color = 10269;
    /**
     * Values 10270 to 10285 belong to CollapsingToolbarLayout itself. The two
     * CollapsingToolbarLayout_Layout names below continue the same run at 10286 and 10287.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10270;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10271;
    public static final int CollapsingToolbarLayout_contentScrim = 10272;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 10273;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 10274;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10275;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10276;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10277;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10278;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10279;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10280;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10281;
    public static final int CollapsingToolbarLayout_statusBarScrim = 10282;
    public static final int CollapsingToolbarLayout_title = 10283;
    public static final int CollapsingToolbarLayout_titleEnabled = 10284;
    public static final int CollapsingToolbarLayout_toolbarId = 10285;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10286;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10287;
    /**
     * ColorStateListItem_alpha (10288) and ColorStateListItem_android_alpha (10289) are separate
     * constants. Both are plain int, so picking the wrong one still compiles.
     */
    public static final int ColorStateListItem_alpha = 10288;
    public static final int ColorStateListItem_android_alpha = 10289;
    public static final int ColorStateListItem_android_color = 10290;
    public static final int CompoundButton_android_button = 10291;
    public static final int CompoundButton_buttonCompat = 10292;
    public static final int CompoundButton_buttonTint = 10293;
    public static final int CompoundButton_buttonTintMode = 10294;
    /**
     * The Constraint run covers 10295 to 10336. Names here reappear under ConstraintSet with
     * different numbers, so the two groups are not interchangeable. For example,
     * Constraint_android_alpha is 10295 while ConstraintSet_android_alpha is 10497.
     */
    public static final int Constraint_android_alpha = 10295;
    public static final int Constraint_android_elevation = 10296;
    public static final int Constraint_android_id = 10297;
    public static final int Constraint_android_layout_height = 10298;
    public static final int Constraint_android_layout_marginBottom = 10299;
    public static final int Constraint_android_layout_marginEnd = 10300;
    public static final int Constraint_android_layout_marginLeft = 10301;
    public static final int Constraint_android_layout_marginRight = 10302;
    public static final int Constraint_android_layout_marginStart = 10303;
    public static final int Constraint_android_layout_marginTop = 10304;
    public static final int Constraint_android_layout_width = 10305;
    public static final int Constraint_android_maxHeight = 10306;
    public static final int Constraint_android_maxWidth = 10307;
    public static final int Constraint_android_minHeight = 10308;
    public static final int Constraint_android_minWidth = 10309;
    public static final int Constraint_android_orientation = 10310;
    public static final int Constraint_android_rotation = 10311;
    public static final int Constraint_android_rotationX = 10312;
    public static final int Constraint_android_rotationY = 10313;
    public static final int Constraint_android_scaleX = 10314;
    public static final int Constraint_android_scaleY = 10315;
    public static final int Constraint_android_transformPivotX = 10316;
    public static final int Constraint_android_transformPivotY = 10317;
    public static final int Constraint_android_translationX = 10318;
    public static final int Constraint_android_translationY = 10319;
    public static final int Constraint_android_translationZ = 10320;
    public static final int Constraint_android_visibility = 10321;
    public static final int Constraint_animate_relativeTo = 10322;
    public static final int Constraint_barrierAllowsGoneWidgets = 10323;
    public static final int Constraint_barrierDirection = 10324;
    public static final int Constraint_barrierMargin = 10325;
    public static final int Constraint_chainUseRtl = 10326;
    public static final int Constraint_constraint_referenced_ids = 10327;
    public static final int Constraint_drawPath = 10328;
    public static final int Constraint_flow_firstHorizontalBias = 10329;
    public static final int Constraint_flow_firstHorizontalStyle = 10330;
    public static final int Constraint_flow_firstVerticalBias = 10331;
    public static final int Constraint_flow_firstVerticalStyle = 10332;
    public static final int Constraint_flow_horizontalAlign = 10333;
    public static final int Constraint_flow_horizontalBias = 10334;
    public static final int Constraint_flow_horizontalGap = 10335;
    public static final int Constraint_flow_horizontalStyle = 10336;
    /**
     * Numbering jumps here from 10336 to 10404. Computing a value by offset from a neighbour
     * across this point lands on a number no constant in this class carries. From here through
     * 10493 the ConstraintLayout_Layout run is contiguous.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 10404;
    public static final int ConstraintLayout_Layout_android_maxHeight = 10405;
    public static final int ConstraintLayout_Layout_android_maxWidth = 10406;
    public static final int ConstraintLayout_Layout_android_minHeight = 10407;
    public static final int ConstraintLayout_Layout_android_minWidth = 10408;
    public static final int ConstraintLayout_Layout_android_orientation = 10409;
    public static final int ConstraintLayout_Layout_android_padding = 10410;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 10411;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 10412;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 10413;
    public static final int ConstraintLayout_Layout_android_paddingRight = 10414;
    public static final int ConstraintLayout_Layout_android_paddingStart = 10415;
    public static final int ConstraintLayout_Layout_android_paddingTop = 10416;
    public static final int ConstraintLayout_Layout_android_visibility = 10417;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10418;
    public static final int ConstraintLayout_Layout_barrierDirection = 10419;
    public static final int ConstraintLayout_Layout_barrierMargin = 10420;
    public static final int ConstraintLayout_Layout_chainUseRtl = 10421;
    public static final int ConstraintLayout_Layout_constraintSet = 10422;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10423;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 10424;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 10425;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 10426;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 10427;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 10428;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 10429;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 10430;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 10431;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 10432;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 10433;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 10434;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 10435;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 10436;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 10437;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 10438;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 10439;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 10440;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 10441;
    public static final int ConstraintLayout_Layout_layoutDescription = 10442;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10443;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10444;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10445;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10446;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10447;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10448;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10449;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 10450;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10451;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10452;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10453;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10454;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10455;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10456;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10457;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10458;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10459;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10460;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10461;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10462;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10463;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10464;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10465;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10466;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10467;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10468;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10469;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10470;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10471;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10472;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10473;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 10474;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10475;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10476;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10477;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10478;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10479;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10480;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10481;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10482;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10483;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10484;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10485;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10486;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10487;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10488;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10489;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10490;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10491;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10492;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10493;
    /**
     * The next two names differ only by a repeated word. They are distinct constants, 10495 and
     * 10496.
     */
    public static final int ConstraintLayout_placeholder_content = 10494;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 10495;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10496;
    /**
     * The ConstraintSet run is contiguous from 10497 to 10607, which is 111 entries. There is no
     * fixed offset from a Constraint name to the matching ConstraintSet name. For example,
     * android_alpha differs by 202 (10295 vs 10497), but android_rotation differs by 204 (10311 vs
     * 10515).
     */
    public static final int ConstraintSet_android_alpha = 10497;
    public static final int ConstraintSet_android_elevation = 10498;
    public static final int ConstraintSet_android_id = 10499;
    public static final int ConstraintSet_android_layout_height = 10500;
    public static final int ConstraintSet_android_layout_marginBottom = 10501;
    public static final int ConstraintSet_android_layout_marginEnd = 10502;
    public static final int ConstraintSet_android_layout_marginLeft = 10503;
    public static final int ConstraintSet_android_layout_marginRight = 10504;
    public static final int ConstraintSet_android_layout_marginStart = 10505;
    public static final int ConstraintSet_android_layout_marginTop = 10506;
    public static final int ConstraintSet_android_layout_width = 10507;
    public static final int ConstraintSet_android_maxHeight = 10508;
    public static final int ConstraintSet_android_maxWidth = 10509;
    public static final int ConstraintSet_android_minHeight = 10510;
    public static final int ConstraintSet_android_minWidth = 10511;
    public static final int ConstraintSet_android_orientation = 10512;
    /**
     * These two pivot entries sit before rotation. They are what raises the
     * Constraint-to-ConstraintSet offset from 202 to 204 for the entries that follow.
     */
    public static final int ConstraintSet_android_pivotX = 10513;
    public static final int ConstraintSet_android_pivotY = 10514;
    public static final int ConstraintSet_android_rotation = 10515;
    public static final int ConstraintSet_android_rotationX = 10516;
    public static final int ConstraintSet_android_rotationY = 10517;
    public static final int ConstraintSet_android_scaleX = 10518;
    public static final int ConstraintSet_android_scaleY = 10519;
    public static final int ConstraintSet_android_transformPivotX = 10520;
    public static final int ConstraintSet_android_transformPivotY = 10521;
    public static final int ConstraintSet_android_translationX = 10522;
    public static final int ConstraintSet_android_translationY = 10523;
    public static final int ConstraintSet_android_translationZ = 10524;
    public static final int ConstraintSet_android_visibility = 10525;
    public static final int ConstraintSet_animate_relativeTo = 10526;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 10527;
    public static final int ConstraintSet_barrierDirection = 10528;
    public static final int ConstraintSet_barrierMargin = 10529;
    public static final int ConstraintSet_chainUseRtl = 10530;
    public static final int ConstraintSet_constraint_referenced_ids = 10531;
    /**
     * This entry sits between constraint_referenced_ids and drawPath and pushes later values up by
     * one more. barrierDirection differs by 204 (10324 vs 10528), while drawPath differs by 205
     * (10328 vs 10533).
     */
    public static final int ConstraintSet_deriveConstraintsFrom = 10532;
    public static final int ConstraintSet_drawPath = 10533;
    public static final int ConstraintSet_flow_firstHorizontalBias = 10534;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 10535;
    public static final int ConstraintSet_flow_firstVerticalBias = 10536;
    public static final int ConstraintSet_flow_firstVerticalStyle = 10537;
    public static final int ConstraintSet_flow_horizontalAlign = 10538;
    public static final int ConstraintSet_flow_horizontalBias = 10539;
    public static final int ConstraintSet_flow_horizontalGap = 10540;
    public static final int ConstraintSet_flow_horizontalStyle = 10541;
    public static final int ConstraintSet_flow_lastHorizontalBias = 10542;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 10543;
    public static final int ConstraintSet_flow_lastVerticalBias = 10544;
    public static final int ConstraintSet_flow_lastVerticalStyle = 10545;
    public static final int ConstraintSet_flow_maxElementsWrap = 10546;
    public static final int ConstraintSet_flow_verticalAlign = 10547;
    public static final int ConstraintSet_flow_verticalBias = 10548;
    public static final int ConstraintSet_flow_verticalGap = 10549;
    public static final int ConstraintSet_flow_verticalStyle = 10550;
    public static final int ConstraintSet_flow_wrapMode = 10551;
    public static final int ConstraintSet_layout_constrainedHeight = 10552;
    public static final int ConstraintSet_layout_constrainedWidth = 10553;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 10554;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10555;
    public static final int ConstraintSet_layout_constraintBottom_creator = 10556;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10557;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10558;
    public static final int ConstraintSet_layout_constraintCircle = 10559;
    public static final int ConstraintSet_layout_constraintCircleAngle = 10560;
    public static final int ConstraintSet_layout_constraintCircleRadius = 10561;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 10562;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10563;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10564;
    public static final int ConstraintSet_layout_constraintGuide_begin = 10565;
    public static final int ConstraintSet_layout_constraintGuide_end = 10566;
    public static final int ConstraintSet_layout_constraintGuide_percent = 10567;
    public static final int ConstraintSet_layout_constraintHeight_default = 10568;
    public static final int ConstraintSet_layout_constraintHeight_max = 10569;
    public static final int ConstraintSet_layout_constraintHeight_min = 10570;
    public static final int ConstraintSet_layout_constraintHeight_percent = 10571;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 10572;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10573;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 10574;
    public static final int ConstraintSet_layout_constraintLeft_creator = 10575;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10576;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10577;
    public static final int ConstraintSet_layout_constraintRight_creator = 10578;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10579;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 10580;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 10581;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 10582;
    public static final int ConstraintSet_layout_constraintTag = 10583;
    public static final int ConstraintSet_layout_constraintTop_creator = 10584;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10585;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 10586;
    public static final int ConstraintSet_layout_constraintVertical_bias = 10587;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10588;
    public static final int ConstraintSet_layout_constraintVertical_weight = 10589;
    public static final int ConstraintSet_layout_constraintWidth_default = 10590;
    public static final int ConstraintSet_layout_constraintWidth_max = 10591;
    public static final int ConstraintSet_layout_constraintWidth_min = 10592;
    public static final int ConstraintSet_layout_constraintWidth_percent = 10593;
    public static final int ConstraintSet_layout_editor_absoluteX = 10594;
    public static final int ConstraintSet_layout_editor_absoluteY = 10595;
    public static final int ConstraintSet_layout_goneMarginBottom = 10596;
    public static final int ConstraintSet_layout_goneMarginEnd = 10597;
    public static final int ConstraintSet_layout_goneMarginLeft = 10598;
    public static final int ConstraintSet_layout_goneMarginRight = 10599;
    public static final int ConstraintSet_layout_goneMarginStart = 10600;
    public static final int ConstraintSet_layout_goneMarginTop = 10601;
    /**
     * The six entries from here, 10602 to 10607, are the highest values in the class. A range
     * check that stops at 10601 would exclude them.
     */
    public static final int ConstraintSet_motionProgress = 10602;
    public static final int ConstraintSet_motionStagger = 10603;
    public static final int ConstraintSet_pathMotionArc = 10604;
    public static final int ConstraintSet_pivotAnchor = 10605;
    public static final int ConstraintSet_transitionEasing = 10606;
    public static final int ConstraintSet_transitionPathRotate = 10607;
  }
}
