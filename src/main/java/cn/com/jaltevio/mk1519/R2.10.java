package cn.com.jaltevio.mk1519;

/**
 * Holds only compile-time int constants, grouped into nested classes by the kind in each class's
 * name. Because every field is static final with a literal value, javac copies the number into
 * every class that reads it. Changing a value here therefore has no effect on a caller until that
 * caller is recompiled too. Across all three groups no two constants share a value, and no value
 * is 0. Code that compares or switches on these ints relies on both facts.
 */
public final class R2 {
  /**
   * Numbered 1 to 124 in the same order as the field names. A name added in the middle shifts
   * every later number by one, including every entry in array. Callers built against the old
   * numbers then silently match the wrong entry.
   */
  public static final class anim {
    /**
     * Numbering starts at 1, not 0. A zero int therefore never equals any constant in this class.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int actionsheet_dialog_in = 13;
    public static final int actionsheet_dialog_out = 14;
    public static final int anim_scale_alpha_in = 15;
    public static final int anim_scale_alpha_out = 16;
    public static final int anim_translate_bottom_in = 17;
    public static final int anim_translate_bottom_out = 18;
    /**
     * Names stay exactly as written, however long. Code refers to these fields by name, so
     * renaming one breaks every reference to it at compile time.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;
    public static final int btn_checkbox_to_checked_icon_null_animation = 21;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;
    public static final int catalyst_fade_in = 31;
    public static final int catalyst_fade_out = 32;
    public static final int catalyst_push_up_in = 33;
    public static final int catalyst_push_up_out = 34;
    public static final int catalyst_slide_down = 35;
    public static final int catalyst_slide_up = 36;
    public static final int decelerate_factor_interpolator = 37;
    public static final int decelerate_low_factor_interpolator = 38;
    public static final int design_bottom_sheet_slide_in = 39;
    public static final int design_bottom_sheet_slide_out = 40;
    public static final int design_snackbar_in = 41;
    public static final int design_snackbar_out = 42;
    public static final int effect_translate_center_to_left = 43;
    public static final int effect_translate_center_to_right = 44;
    public static final int effect_translate_left_to_center = 45;
    public static final int effect_translate_right_to_center = 46;
    public static final int fade_in = 47;
    public static final int fade_out = 48;
    public static final int fragment_close_enter = 49;
    public static final int fragment_close_exit = 50;
    public static final int fragment_fade_enter = 51;
    public static final int fragment_fade_exit = 52;
    public static final int fragment_fast_out_extra_slow_in = 53;
    public static final int fragment_open_enter = 54;
    public static final int fragment_open_exit = 55;
    public static final int grow_from_bottom = 56;
    public static final int grow_from_bottomleft_to_topright = 57;
    public static final int grow_from_bottomright_to_topleft = 58;
    public static final int grow_from_top = 59;
    public static final int grow_from_topleft_to_bottomright = 60;
    public static final int grow_from_topright_to_bottomleft = 61;
    public static final int h_fragment_enter = 62;
    public static final int h_fragment_exit = 63;
    public static final int h_fragment_pop_enter = 64;
    public static final int h_fragment_pop_exit = 65;
    public static final int mtrl_bottom_sheet_slide_in = 66;
    public static final int mtrl_bottom_sheet_slide_out = 67;
    public static final int mtrl_card_lowers_interpolator = 68;
    public static final int no_anim = 69;
    public static final int pickerview_dialog_scale_in = 70;
    public static final int pickerview_dialog_scale_out = 71;
    public static final int pickerview_slide_in_bottom = 72;
    public static final int pickerview_slide_out_bottom = 73;
    public static final int picture_anim_album_dismiss = 74;
    public static final int picture_anim_album_show = 75;
    public static final int picture_anim_anticipate_interpolator = 76;
    public static final int picture_anim_down_out = 77;
    public static final int picture_anim_enter = 78;
    public static final int picture_anim_exit = 79;
    public static final int picture_anim_fade_in = 80;
    public static final int picture_anim_fade_out = 81;
    public static final int picture_anim_modal_in = 82;
    public static final int picture_anim_modal_out = 83;
    public static final int picture_anim_overshoot_interpolator = 84;
    public static final int picture_anim_up_in = 85;
    public static final int pop_exit_homepage_anim = 86;
    public static final int pop_exit_no_anim = 87;
    public static final int popup_alpha_in = 88;
    public static final int popup_alpha_out = 89;
    public static final int public_center_pivot = 90;
    public static final int public_dialog_enter = 91;
    public static final int public_dialog_exit = 92;
    public static final int public_mask_from_transparent_to_disppear = 93;
    public static final int public_slide_in_from_bottom = 94;
    public static final int public_slide_out_to_bottom = 95;
    public static final int public_translate_center_to_left = 96;
    public static final int public_translate_center_to_right = 97;
    public static final int public_translate_left_to_center = 98;
    public static final int public_translate_right_to_center = 99;
    public static final int scale_in_center = 100;
    public static final int scale_out_center = 101;
    public static final int shrink_from_bottom = 102;
    public static final int shrink_from_bottomleft_to_topright = 103;
    public static final int shrink_from_bottomright_to_topleft = 104;
    public static final int shrink_from_top = 105;
    public static final int shrink_from_topleft_to_bottomright = 106;
    public static final int shrink_from_topright_to_bottomleft = 107;
    public static final int smarthome_window_rotate = 108;
    public static final int tooltip_enter = 109;
    public static final int tooltip_exit = 110;
    public static final int translate_center_to_left = 111;
    public static final int translate_center_to_right = 112;
    public static final int translate_left_to_center = 113;
    public static final int translate_right_to_center = 114;
    public static final int ucrop_anim_fade_in = 115;
    public static final int ucrop_close = 116;
    public static final int ucrop_item_animation_fall_down = 117;
    public static final int ucrop_layout_animation_fall_down = 118;
    public static final int ucrop_loader_circle_path = 119;
    public static final int ucrop_loader_circle_scale = 120;
    public static final int v_fragment_enter = 121;
    public static final int v_fragment_exit = 122;
    public static final int v_fragment_pop_enter = 123;
    /**
     * Last anim entry. Its value, 124, is the count of anim entries, because numbering began at 1
     * with no gaps.
     */
    public static final int v_fragment_pop_exit = 124;
  }
  /**
   * Continues the anim numbering instead of restarting. 124 + 1 = 125 for the first entry, and the
   * last is 157, which gives 33 entries. The values never overlap anim, so one switch can take
   * cases from both groups. A Java switch with two equal case labels fails to compile, so a
   * collision would surface there first.
   */
  public static final class array {
    /**
     * Names sort by raw character code, so upper-case letters come before lower-case ones. That is
     * why the two Wheel entries come before airqulity. Keep this ordering when adding names, or
     * the values stop rising with the names.
     */
    public static final int WheelArrayDefault = 125;
    public static final int WheelArrayWeek = 126;
    public static final int airqulity_feel_value = 127;
    public static final int arc_colors_blue = 128;
    public static final int arc_colors_default = 129;
    public static final int arc_colors_yellow = 130;
    public static final int change_value = 131;
    public static final int humidity_feel_value = 132;
    public static final int humidity_value = 133;
    /**
     * Most entries here share the smarthome_ prefix and sort together under it. A new smarthome_
     * name goes into its alphabetical slot, not at the end, if the ordering rule is to hold.
     */
    public static final int smarthome_button_show_values = 134;
    public static final int smarthome_change_feel_value = 135;
    public static final int smarthome_change_scene_value = 136;
    public static final int smarthome_change_switch_value = 137;
    public static final int smarthome_change_value = 138;
    public static final int smarthome_device_time_change_value = 139;
    public static final int smarthome_electric_price_unit = 140;
    public static final int smarthome_human_feel_value = 141;
    public static final int smarthome_over_current_values = 142;
    public static final int smarthome_rain_feel_value = 143;
    public static final int smarthome_scence_time_change_value = 144;
    public static final int smarthome_sun_feel_value = 145;
    public static final int smarthome_sun_rise_time = 146;
    public static final int smarthome_sun_sas = 147;
    public static final int smarthome_sun_set_time = 148;
    public static final int smarthome_sun_srise = 149;
    public static final int smarthome_sun_time_second = 150;
    public static final int smarthome_tel_key = 151;
    public static final int smarthome_wind_feel_value = 152;
    public static final int smarthome_windspeed_change_value = 153;
    public static final int sun_value = 154;
    public static final int temperature_feel_value = 155;
    public static final int temperature_value = 156;
    /**
     * Last array entry, value 157. Any new entry after it would take 158.
     */
    public static final int weather_feel_value = 157;
  }
  /**
   * Numbered separately from anim and array, from 1448 to 1758 in name order: 1758 − 1448 + 1 =
   * 311 entries. Every value here is above 157, so attr constants never collide with anim or array
   * values.
   */
  public static final class attr {
    /**
     * First attr value is 1448. Each later entry adds exactly one, so the nth entry, counting from
     * 0, has the value 1448 + n.
     */
    public static final int rsb_tick_mark_text_size = 1448;
    public static final int saturation = 1449;
    public static final int scaleType = 1450;
    public static final int scrimAnimationDuration = 1451;
    public static final int scrimBackground = 1452;
    public static final int scrimVisibleHeightTrigger = 1453;
    public static final int searchHintIcon = 1454;
    public static final int searchIcon = 1455;
    public static final int searchViewStyle = 1456;
    public static final int seekBarRotation = 1457;
    public static final int seekBarStyle = 1458;
    public static final int selectableItemBackground = 1459;
    public static final int selectableItemBackgroundBorderless = 1460;
    public static final int shadowColor = 1461;
    public static final int shadowRadius = 1462;
    public static final int shadowX = 1463;
    public static final int shadowY = 1464;
    public static final int shapeAppearance = 1465;
    public static final int shapeAppearanceLargeComponent = 1466;
    public static final int shapeAppearanceMediumComponent = 1467;
    public static final int shapeAppearanceOverlay = 1468;
    public static final int shapeAppearanceSmallComponent = 1469;
    public static final int showActionMenu = 1470;
    public static final int showAsAction = 1471;
    public static final int showDividers = 1472;
    public static final int showMotionSpec = 1473;
    public static final int showPaths = 1474;
    public static final int showText = 1475;
    public static final int showTitle = 1476;
    public static final int shrinkMotionSpec = 1477;
    public static final int singleChoiceItemLayout = 1478;
    public static final int singleLine = 1479;
    public static final int singleSelection = 1480;
    public static final int sizePercent = 1481;
    /**
     * smarthome_ entries sit between sizePercent and snackbarButtonStyle because 'm' sorts before
     * 'n'. Their values, 1482 to 1498, are contiguous only because of that placement.
     */
    public static final int smarthome_border_color = 1482;
    public static final int smarthome_border_radus = 1483;
    public static final int smarthome_border_width = 1484;
    public static final int smarthome_countdownTime = 1485;
    public static final int smarthome_dot_color = 1486;
    public static final int smarthome_dot_radus = 1487;
    public static final int smarthome_indicatorColor = 1488;
    public static final int smarthome_indicatorName = 1489;
    public static final int smarthome_maxHeight = 1490;
    public static final int smarthome_maxWidth = 1491;
    public static final int smarthome_maxleng = 1492;
    public static final int smarthome_minHeight = 1493;
    public static final int smarthome_minWidth = 1494;
    public static final int smarthome_progressTextColor = 1495;
    public static final int smarthome_progressTextSize = 1496;
    public static final int smarthome_ringColor = 1497;
    public static final int smarthome_ringWidth = 1498;
    public static final int snackbarButtonStyle = 1499;
    public static final int snackbarStyle = 1500;
    public static final int spanCount = 1501;
    public static final int spinBars = 1502;
    public static final int spinnerDropDownItemStyle = 1503;
    public static final int spinnerStyle = 1504;
    public static final int splitTrack = 1505;
    public static final int src = 1506;
    public static final int srcCompat = 1507;
    public static final int stackFromEnd = 1508;
    public static final int staggered = 1509;
    public static final int startIconCheckable = 1510;
    public static final int startIconContentDescription = 1511;
    public static final int startIconDrawable = 1512;
    public static final int startIconTint = 1513;
    public static final int startIconTintMode = 1514;
    public static final int state_above_anchor = 1515;
    public static final int state_collapsed = 1516;
    public static final int state_collapsible = 1517;
    public static final int state_dragged = 1518;
    public static final int state_liftable = 1519;
    public static final int state_lifted = 1520;
    public static final int statusBarBackground = 1521;
    public static final int statusBarForeground = 1522;
    public static final int statusBarScrim = 1523;
    public static final int strokeColor = 1524;
    public static final int strokeWidth = 1525;
    public static final int subMenuArrow = 1526;
    public static final int submitBackground = 1527;
    public static final int subtitle = 1528;
    public static final int subtitleTextAppearance = 1529;
    public static final int subtitleTextColor = 1530;
    public static final int subtitleTextStyle = 1531;
    public static final int suggestionRowLayout = 1532;
    public static final int switchMinWidth = 1533;
    public static final int switchPadding = 1534;
    public static final int switchStyle = 1535;
    public static final int switchTextAppearance = 1536;
    public static final int tabBackground = 1537;
    public static final int tabContentStart = 1538;
    public static final int tabGravity = 1539;
    public static final int tabIconTint = 1540;
    public static final int tabIconTintMode = 1541;
    public static final int tabIndicator = 1542;
    public static final int tabIndicatorAnimationDuration = 1543;
    public static final int tabIndicatorColor = 1544;
    public static final int tabIndicatorFullWidth = 1545;
    public static final int tabIndicatorGravity = 1546;
    public static final int tabIndicatorHeight = 1547;
    public static final int tabInlineLabel = 1548;
    public static final int tabMaxWidth = 1549;
    public static final int tabMinWidth = 1550;
    public static final int tabMode = 1551;
    public static final int tabPadding = 1552;
    public static final int tabPaddingBottom = 1553;
    public static final int tabPaddingEnd = 1554;
    public static final int tabPaddingStart = 1555;
    public static final int tabPaddingTop = 1556;
    public static final int tabRippleColor = 1557;
    public static final int tabSelectedTextColor = 1558;
    public static final int tabStyle = 1559;
    public static final int tabTextAppearance = 1560;
    public static final int tabTextColor = 1561;
    public static final int tabUnboundedRipple = 1562;
    public static final int targetId = 1563;
    public static final int telltales_tailColor = 1564;
    public static final int telltales_tailScale = 1565;
    public static final int telltales_velocityMode = 1566;
    public static final int textAllCaps = 1567;
    public static final int textAppearanceBody1 = 1568;
    public static final int textAppearanceBody2 = 1569;
    public static final int textAppearanceButton = 1570;
    public static final int textAppearanceCaption = 1571;
    public static final int textAppearanceHeadline1 = 1572;
    public static final int textAppearanceHeadline2 = 1573;
    public static final int textAppearanceHeadline3 = 1574;
    public static final int textAppearanceHeadline4 = 1575;
    public static final int textAppearanceHeadline5 = 1576;
    public static final int textAppearanceHeadline6 = 1577;
    public static final int textAppearanceLargePopupMenu = 1578;
    public static final int textAppearanceLineHeightEnabled = 1579;
    public static final int textAppearanceListItem = 1580;
    public static final int textAppearanceListItemSecondary = 1581;
    public static final int textAppearanceListItemSmall = 1582;
    public static final int textAppearanceOverline = 1583;
    public static final int textAppearancePopupMenuHeader = 1584;
    public static final int textAppearanceSearchResultSubtitle = 1585;
    public static final int textAppearanceSearchResultTitle = 1586;
    public static final int textAppearanceSmallPopupMenu = 1587;
    public static final int textAppearanceSubtitle1 = 1588;
    public static final int textAppearanceSubtitle2 = 1589;
    public static final int textColorAlertDialogListItem = 1590;
    public static final int textColorSearchUrl = 1591;
    public static final int textEndPadding = 1592;
    public static final int textHeightLightColor = 1593;
    public static final int textInputStyle = 1594;
    public static final int textLeftToRight = 1595;
    public static final int textLocale = 1596;
    public static final int textStartPadding = 1597;
    public static final int theme = 1598;
    public static final int themeLineHeight = 1599;
    public static final int thickness = 1600;
    public static final int thumbTextPadding = 1601;
    public static final int thumbTint = 1602;
    public static final int thumbTintMode = 1603;
    public static final int tickMark = 1604;
    public static final int tickMarkTint = 1605;
    public static final int tickMarkTintMode = 1606;
    public static final int tileBackgroundColor = 1607;
    public static final int tint = 1608;
    public static final int tintMode = 1609;
    public static final int title = 1610;
    public static final int titleEnabled = 1611;
    public static final int titleMargin = 1612;
    public static final int titleMarginBottom = 1613;
    public static final int titleMarginEnd = 1614;
    public static final int titleMarginStart = 1615;
    public static final int titleMarginTop = 1616;
    public static final int titleMargins = 1617;
    public static final int titleTextAppearance = 1618;
    public static final int titleTextColor = 1619;
    public static final int titleTextStyle = 1620;
    public static final int toolbarId = 1621;
    public static final int toolbarNavigationButtonStyle = 1622;
    public static final int toolbarStyle = 1623;
    public static final int tooltipForegroundColor = 1624;
    public static final int tooltipFrameBackground = 1625;
    public static final int tooltipText = 1626;
    public static final int touchAnchorId = 1627;
    public static final int touchAnchorSide = 1628;
    public static final int touchRegionId = 1629;
    public static final int track = 1630;
    public static final int trackTint = 1631;
    public static final int trackTintMode = 1632;
    public static final int transitionDisable = 1633;
    public static final int transitionEasing = 1634;
    public static final int transitionFlags = 1635;
    public static final int transitionPathRotate = 1636;
    public static final int triggerId = 1637;
    public static final int triggerReceiver = 1638;
    public static final int triggerSlack = 1639;
    public static final int ttcIndex = 1640;
    public static final int ucrop_artv_ratio_title = 1641;
    public static final int ucrop_artv_ratio_x = 1642;
    public static final int ucrop_artv_ratio_y = 1643;
    public static final int ucrop_aspect_ratio_x = 1644;
    public static final int ucrop_aspect_ratio_y = 1645;
    public static final int ucrop_circle_dimmed_layer = 1646;
    public static final int ucrop_dimmed_color = 1647;
    public static final int ucrop_frame_color = 1648;
    public static final int ucrop_frame_stroke_size = 1649;
    public static final int ucrop_grid_color = 1650;
    public static final int ucrop_grid_column_count = 1651;
    public static final int ucrop_grid_row_count = 1652;
    public static final int ucrop_grid_stroke_size = 1653;
    public static final int ucrop_show_frame = 1654;
    public static final int ucrop_show_grid = 1655;
    public static final int ucrop_show_oval_crop_frame = 1656;
    /**
     * underLineColor, underLineText and underLineWidth sort before underlineOffset. Upper-case 'L'
     * has a lower character code than lower-case 'l'. A case-insensitive re-sort would move
     * underlineOffset up and renumber four fields.
     */
    public static final int underLineColor = 1657;
    public static final int underLineText = 1658;
    public static final int underLineWidth = 1659;
    public static final int underlineOffset = 1660;
    public static final int useCompatPadding = 1661;
    public static final int useMaterialThemeColors = 1662;
    public static final int viewAspectRatio = 1663;
    public static final int viewInflaterClass = 1664;
    public static final int visibilityMode = 1665;
    public static final int voiceIcon = 1666;
    public static final int vssl_default_page_index = 1667;
    public static final int vssl_flip_anim_time = 1668;
    public static final int vssl_flip_ratio = 1669;
    public static final int vssl_rebound_anim_time = 1670;
    public static final int vssl_y_slide_ratio = 1671;
    public static final int warmth = 1672;
    public static final int waveDecay = 1673;
    public static final int waveOffset = 1674;
    public static final int wavePeriod = 1675;
    public static final int waveShape = 1676;
    public static final int waveVariesBy = 1677;
    /**
     * wheel_ names sort before wheelview_ names because '_' has a lower character code than 'v'.
     * Values 1678 to 1696 belong to wheel_, and 1697 to 1703 to wheelview_.
     */
    public static final int wheel_atmospheric = 1678;
    public static final int wheel_curtain = 1679;
    public static final int wheel_curtain_color = 1680;
    public static final int wheel_curved = 1681;
    public static final int wheel_cyclic = 1682;
    public static final int wheel_data = 1683;
    public static final int wheel_indicator = 1684;
    public static final int wheel_indicator_color = 1685;
    public static final int wheel_indicator_size = 1686;
    public static final int wheel_item_align = 1687;
    public static final int wheel_item_space = 1688;
    public static final int wheel_item_text_color = 1689;
    public static final int wheel_item_text_size = 1690;
    public static final int wheel_maximum_width_text = 1691;
    public static final int wheel_maximum_width_text_position = 1692;
    public static final int wheel_same_width = 1693;
    public static final int wheel_selected_item_position = 1694;
    public static final int wheel_selected_item_text_color = 1695;
    public static final int wheel_visible_item_count = 1696;
    public static final int wheelview_dividerColor = 1697;
    public static final int wheelview_dividerWidth = 1698;
    public static final int wheelview_gravity = 1699;
    public static final int wheelview_lineSpacingMultiplier = 1700;
    public static final int wheelview_textColorCenter = 1701;
    public static final int wheelview_textColorOut = 1702;
    public static final int wheelview_textSize = 1703;
    /**
     * window entries come after wheelview_ because 'i' sorts after 'h'. They also come before wv_
     * because 'i' sorts before 'v'.
     */
    public static final int windowActionBar = 1704;
    public static final int windowActionBarOverlay = 1705;
    public static final int windowActionModeOverlay = 1706;
    public static final int windowFixedHeightMajor = 1707;
    public static final int windowFixedHeightMinor = 1708;
    public static final int windowFixedWidthMajor = 1709;
    public static final int windowFixedWidthMinor = 1710;
    public static final int windowMinWidthMajor = 1711;
    public static final int windowMinWidthMinor = 1712;
    public static final int windowNoTitle = 1713;
    /**
     * wv_ entries follow windowNoTitle and run 1714 to 1745. wheel_, wheelview_ and wv_ are
     * separate families of names. Each has its own number range, so a value from one never matches
     * a field in another.
     */
    public static final int wv_autoFitTextSize = 1714;
    public static final int wv_curved = 1715;
    public static final int wv_curvedArcDirection = 1716;
    public static final int wv_curvedArcDirectionFactor = 1717;
    public static final int wv_curvedRefractRatio = 1718;
    public static final int wv_cyclic = 1719;
    public static final int wv_dividerColor = 1720;
    public static final int wv_dividerHeight = 1721;
    public static final int wv_dividerOffset = 1722;
    public static final int wv_dividerPaddingForWrap = 1723;
    public static final int wv_dividerType = 1724;
    public static final int wv_drawSelectedRect = 1725;
    /**
     * wv_endYear and wv_startYear are separated by many entries, because ordering is by name only.
     * Their values, 1726 and 1740, carry no meaning about each other beyond that order.
     */
    public static final int wv_endYear = 1726;
    public static final int wv_integerFormat = 1727;
    public static final int wv_integerNeedFormat = 1728;
    public static final int wv_lineSpacing = 1729;
    public static final int wv_month = 1730;
    public static final int wv_normalItemTextColor = 1731;
    public static final int wv_refractRatio = 1732;
    public static final int wv_selectedDay = 1733;
    public static final int wv_selectedItemPosition = 1734;
    public static final int wv_selectedItemTextColor = 1735;
    public static final int wv_selectedMonth = 1736;
    public static final int wv_selectedRectColor = 1737;
    public static final int wv_selectedYear = 1738;
    public static final int wv_showDivider = 1739;
    public static final int wv_startYear = 1740;
    public static final int wv_textAlign = 1741;
    public static final int wv_textBoundaryMargin = 1742;
    public static final int wv_textSize = 1743;
    public static final int wv_visibleItems = 1744;
    public static final int wv_year = 1745;
    /**
     * year entries sort after every wv_ entry because 'y' follows 'w'. They take 1746 to 1748.
     */
    public static final int yearSelectedStyle = 1746;
    public static final int yearStyle = 1747;
    public static final int yearTodayStyle = 1748;
    public static final int zoomEnabled = 1749;
    /**
     * zxing_ entries come last because 'z' is the highest leading letter present. A new zxing_
     * name sorting after zxing_viewfinder_mask would take 1759.
     */
    public static final int zxing_framing_rect_height = 1750;
    public static final int zxing_framing_rect_width = 1751;
    public static final int zxing_possible_result_points = 1752;
    public static final int zxing_preview_scaling_strategy = 1753;
    public static final int zxing_result_view = 1754;
    public static final int zxing_scanner_layout = 1755;
    public static final int zxing_use_texture_view = 1756;
    public static final int zxing_viewfinder_laser = 1757;
    /**
     * Last attr entry. Its value, 1758, is the highest constant in this class, well inside the int
     * range, so adding entries cannot overflow.
     */
    public static final int zxing_viewfinder_mask = 1758;
  }
}
