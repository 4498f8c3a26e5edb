package cn.jaltevio.smarthome;

/**
 * Every field in the nested classes below is a static final int set from a literal, so each is a
 * compile-time constant. Java copies its value into any class that reads it, and it can be used in
 * switch case labels and annotation attributes. Changing a number here does not reach a caller
 * compiled earlier: that caller keeps the old number until it is rebuilt.
 */
public final class R2 {
    /**
     * The 120 animation ids run from 1 to 120 with no gaps, one per name, in the names' sort
     * order. Because the values are inlined into callers, moving a name or number here means
     * rebuilding everything that uses it.
     */
    public static final class anim {
        /**
         * Values start at 1, not 0. A caller that uses 0 as a "no id" marker cannot clash with any
         * id shown in this class.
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
         * This group keeps the full names as they stand. Two names differ only in a middle
         * segment, such as inner versus outer, so their relative order and numbers come from that
         * segment.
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
        public static final int fade_in = 43;
        public static final int fade_out = 44;
        public static final int fragment_close_enter = 45;
        public static final int fragment_close_exit = 46;
        public static final int fragment_fade_enter = 47;
        public static final int fragment_fade_exit = 48;
        public static final int fragment_fast_out_extra_slow_in = 49;
        public static final int fragment_open_enter = 50;
        public static final int fragment_open_exit = 51;
        public static final int grow_from_bottom = 52;
        public static final int grow_from_bottomleft_to_topright = 53;
        public static final int grow_from_bottomright_to_topleft = 54;
        public static final int grow_from_top = 55;
        public static final int grow_from_topleft_to_bottomright = 56;
        public static final int grow_from_topright_to_bottomleft = 57;
        public static final int h_fragment_enter = 58;
        public static final int h_fragment_exit = 59;
        public static final int h_fragment_pop_enter = 60;
        public static final int h_fragment_pop_exit = 61;
        public static final int mtrl_bottom_sheet_slide_in = 62;
        public static final int mtrl_bottom_sheet_slide_out = 63;
        public static final int mtrl_card_lowers_interpolator = 64;
        public static final int no_anim = 65;
        public static final int pickerview_dialog_scale_in = 66;
        public static final int pickerview_dialog_scale_out = 67;
        public static final int pickerview_slide_in_bottom = 68;
        public static final int pickerview_slide_out_bottom = 69;
        public static final int picture_anim_album_dismiss = 70;
        public static final int picture_anim_album_show = 71;
        public static final int picture_anim_anticipate_interpolator = 72;
        public static final int picture_anim_down_out = 73;
        public static final int picture_anim_enter = 74;
        public static final int picture_anim_exit = 75;
        public static final int picture_anim_fade_in = 76;
        public static final int picture_anim_fade_out = 77;
        public static final int picture_anim_modal_in = 78;
        public static final int picture_anim_modal_out = 79;
        public static final int picture_anim_overshoot_interpolator = 80;
        public static final int picture_anim_up_in = 81;
        public static final int pop_exit_homepage_anim = 82;
        public static final int pop_exit_no_anim = 83;
        public static final int popup_alpha_in = 84;
        public static final int popup_alpha_out = 85;
        public static final int public_center_pivot = 86;
        public static final int public_dialog_enter = 87;
        public static final int public_dialog_exit = 88;
        public static final int public_mask_from_transparent_to_disppear = 89;
        public static final int public_slide_in_from_bottom = 90;
        public static final int public_slide_out_to_bottom = 91;
        public static final int public_translate_center_to_left = 92;
        public static final int public_translate_center_to_right = 93;
        public static final int public_translate_left_to_center = 94;
        public static final int public_translate_right_to_center = 95;
        public static final int scale_in_center = 96;
        public static final int scale_out_center = 97;
        public static final int shrink_from_bottom = 98;
        public static final int shrink_from_bottomleft_to_topright = 99;
        public static final int shrink_from_bottomright_to_topleft = 100;
        public static final int shrink_from_top = 101;
        public static final int shrink_from_topleft_to_bottomright = 102;
        public static final int shrink_from_topright_to_bottomleft = 103;
        public static final int smarthome_window_rotate = 104;
        public static final int tooltip_enter = 105;
        public static final int tooltip_exit = 106;
        public static final int translate_center_to_left = 107;
        public static final int translate_center_to_right = 108;
        public static final int translate_left_to_center = 109;
        public static final int translate_right_to_center = 110;
        public static final int ucrop_anim_fade_in = 111;
        public static final int ucrop_close = 112;
        public static final int ucrop_item_animation_fall_down = 113;
        public static final int ucrop_layout_animation_fall_down = 114;
        public static final int ucrop_loader_circle_path = 115;
        public static final int ucrop_loader_circle_scale = 116;
        public static final int v_fragment_enter = 117;
        public static final int v_fragment_exit = 118;
        public static final int v_fragment_pop_enter = 119;
        /**
         * This is the last anim id. The array block starts at 121, so adding a further anim id
         * here would collide unless every array id moves up with it.
         */
        public static final int v_fragment_pop_exit = 120;
    }
    /**
     * The ids here continue the count from anim without a break. The first array id, 121, is one
     * past the last anim id, 120. The block holds 33 ids, from 121 to 153, so 153 - 121 + 1 = 33.
     * No value repeats across the blocks shown, so ids from anim and array can share one switch
     * without a duplicate case label.
     */
    public static final class array {
        /**
         * Names that begin with an upper-case letter sort ahead of lower-case ones, since 'W' is
         * 87 and 'a' is 97. That is why WheelArrayDefault gets 121, the first array id, ahead of
         * airqulity_feel_value at 123.
         */
        public static final int WheelArrayDefault = 121;
        public static final int WheelArrayWeek = 122;
        /**
         * The name is used exactly as spelled. Any code that refers to it must use the same
         * spelling, because Java resolves fields by exact, case-sensitive name.
         */
        public static final int airqulity_feel_value = 123;
        public static final int arc_colors_blue = 124;
        public static final int arc_colors_default = 125;
        public static final int arc_colors_yellow = 126;
        public static final int change_value = 127;
        public static final int humidity_feel_value = 128;
        public static final int humidity_value = 129;
        public static final int smarthome_button_show_values = 130;
        public static final int smarthome_change_feel_value = 131;
        public static final int smarthome_change_scene_value = 132;
        public static final int smarthome_change_switch_value = 133;
        public static final int smarthome_change_value = 134;
        public static final int smarthome_device_time_change_value = 135;
        public static final int smarthome_electric_price_unit = 136;
        public static final int smarthome_human_feel_value = 137;
        public static final int smarthome_over_current_values = 138;
        public static final int smarthome_rain_feel_value = 139;
        public static final int smarthome_scence_time_change_value = 140;
        public static final int smarthome_sun_feel_value = 141;
        public static final int smarthome_sun_rise_time = 142;
        public static final int smarthome_sun_sas = 143;
        public static final int smarthome_sun_set_time = 144;
        public static final int smarthome_sun_srise = 145;
        public static final int smarthome_sun_time_second = 146;
        public static final int smarthome_tel_key = 147;
        public static final int smarthome_wind_feel_value = 148;
        public static final int smarthome_windspeed_change_value = 149;
        public static final int sun_value = 150;
        public static final int temperature_feel_value = 151;
        public static final int temperature_value = 152;
        /**
         * This is the last array id, 153. Code that walks the array ids as a numeric range must
         * stop here.
         */
        public static final int weather_feel_value = 153;
    }
    public static final class attr {
        /**
         * The attr ids start at 1441 and step by one in name order to 1731, which makes 1731 -
         * 1441 + 1 = 291 entries. The order is by raw character code, not dictionary order. Check
         * this before adding a name, because a name placed out of order breaks the step-by-one
         * run.
         */
        public static final int shapeAppearanceOverlay = 1441;
        public static final int shapeAppearanceSmallComponent = 1442;
        public static final int showActionMenu = 1443;
        public static final int showAsAction = 1444;
        public static final int showDividers = 1445;
        public static final int showMotionSpec = 1446;
        public static final int showPaths = 1447;
        public static final int showText = 1448;
        public static final int showTitle = 1449;
        public static final int shrinkMotionSpec = 1450;
        public static final int singleChoiceItemLayout = 1451;
        public static final int singleLine = 1452;
        public static final int singleSelection = 1453;
        public static final int sizePercent = 1454;
        /**
         * The smarthome_ attributes follow sizePercent because 'm' sorts after 'i'. They take the
         * run 1455 to 1471, which is 17 ids. snackbarButtonStyle picks up at 1472.
         */
        public static final int smarthome_border_color = 1455;
        public static final int smarthome_border_radus = 1456;
        public static final int smarthome_border_width = 1457;
        public static final int smarthome_countdownTime = 1458;
        public static final int smarthome_dot_color = 1459;
        public static final int smarthome_dot_radus = 1460;
        public static final int smarthome_indicatorColor = 1461;
        public static final int smarthome_indicatorName = 1462;
        public static final int smarthome_maxHeight = 1463;
        public static final int smarthome_maxWidth = 1464;
        public static final int smarthome_maxleng = 1465;
        public static final int smarthome_minHeight = 1466;
        public static final int smarthome_minWidth = 1467;
        public static final int smarthome_progressTextColor = 1468;
        public static final int smarthome_progressTextSize = 1469;
        public static final int smarthome_ringColor = 1470;
        public static final int smarthome_ringWidth = 1471;
        public static final int snackbarButtonStyle = 1472;
        public static final int snackbarStyle = 1473;
        public static final int spanCount = 1474;
        public static final int spinBars = 1475;
        public static final int spinnerDropDownItemStyle = 1476;
        public static final int spinnerStyle = 1477;
        public static final int splitTrack = 1478;
        /**
         * src (1479) sorts after splitTrack (1478) because 'r' is above 'p'. srcCompat follows at
         * 1480 because src is its prefix.
         */
        public static final int src = 1479;
        public static final int srcCompat = 1480;
        public static final int stackFromEnd = 1481;
        public static final int staggered = 1482;
        public static final int startIconCheckable = 1483;
        public static final int startIconContentDescription = 1484;
        public static final int startIconDrawable = 1485;
        public static final int startIconTint = 1486;
        public static final int startIconTintMode = 1487;
        /**
         * The state_ names follow startIcon because their fourth letters are 'r' (114) and 't'
         * (116). So startIconTintMode is 1487 and state_above_anchor is 1488.
         */
        public static final int state_above_anchor = 1488;
        public static final int state_collapsed = 1489;
        public static final int state_collapsible = 1490;
        public static final int state_dragged = 1491;
        public static final int state_liftable = 1492;
        public static final int state_lifted = 1493;
        public static final int statusBarBackground = 1494;
        public static final int statusBarForeground = 1495;
        public static final int statusBarScrim = 1496;
        public static final int strokeColor = 1497;
        public static final int strokeWidth = 1498;
        public static final int subMenuArrow = 1499;
        public static final int submitBackground = 1500;
        public static final int subtitle = 1501;
        public static final int subtitleTextAppearance = 1502;
        public static final int subtitleTextColor = 1503;
        public static final int subtitleTextStyle = 1504;
        public static final int suggestionRowLayout = 1505;
        public static final int switchMinWidth = 1506;
        public static final int switchPadding = 1507;
        public static final int switchStyle = 1508;
        public static final int switchTextAppearance = 1509;
        public static final int tabBackground = 1510;
        public static final int tabContentStart = 1511;
        public static final int tabGravity = 1512;
        public static final int tabIconTint = 1513;
        public static final int tabIconTintMode = 1514;
        /**
         * A name that is a prefix of another sorts first. tabIndicator (1515) comes before
         * tabIndicatorAnimationDuration (1516) and the rest of the tabIndicator group.
         */
        public static final int tabIndicator = 1515;
        public static final int tabIndicatorAnimationDuration = 1516;
        public static final int tabIndicatorColor = 1517;
        public static final int tabIndicatorFullWidth = 1518;
        public static final int tabIndicatorGravity = 1519;
        public static final int tabIndicatorHeight = 1520;
        public static final int tabInlineLabel = 1521;
        public static final int tabMaxWidth = 1522;
        public static final int tabMinWidth = 1523;
        public static final int tabMode = 1524;
        public static final int tabPadding = 1525;
        public static final int tabPaddingBottom = 1526;
        public static final int tabPaddingEnd = 1527;
        public static final int tabPaddingStart = 1528;
        public static final int tabPaddingTop = 1529;
        public static final int tabRippleColor = 1530;
        public static final int tabSelectedTextColor = 1531;
        public static final int tabStyle = 1532;
        public static final int tabTextAppearance = 1533;
        public static final int tabTextColor = 1534;
        public static final int tabUnboundedRipple = 1535;
        public static final int targetId = 1536;
        public static final int telltales_tailColor = 1537;
        public static final int telltales_tailScale = 1538;
        public static final int telltales_velocityMode = 1539;
        public static final int textAllCaps = 1540;
        public static final int textAppearanceBody1 = 1541;
        public static final int textAppearanceBody2 = 1542;
        public static final int textAppearanceButton = 1543;
        public static final int textAppearanceCaption = 1544;
        public static final int textAppearanceHeadline1 = 1545;
        public static final int textAppearanceHeadline2 = 1546;
        public static final int textAppearanceHeadline3 = 1547;
        public static final int textAppearanceHeadline4 = 1548;
        public static final int textAppearanceHeadline5 = 1549;
        public static final int textAppearanceHeadline6 = 1550;
        public static final int textAppearanceLargePopupMenu = 1551;
        public static final int textAppearanceLineHeightEnabled = 1552;
        public static final int textAppearanceListItem = 1553;
        public static final int textAppearanceListItemSecondary = 1554;
        public static final int textAppearanceListItemSmall = 1555;
        public static final int textAppearanceOverline = 1556;
        public static final int textAppearancePopupMenuHeader = 1557;
        public static final int textAppearanceSearchResultSubtitle = 1558;
        public static final int textAppearanceSearchResultTitle = 1559;
        public static final int textAppearanceSmallPopupMenu = 1560;
        public static final int textAppearanceSubtitle1 = 1561;
        public static final int textAppearanceSubtitle2 = 1562;
        public static final int textColorAlertDialogListItem = 1563;
        public static final int textColorSearchUrl = 1564;
        public static final int textEndPadding = 1565;
        public static final int textHeightLightColor = 1566;
        public static final int textInputStyle = 1567;
        public static final int textLeftToRight = 1568;
        public static final int textLocale = 1569;
        public static final int textStartPadding = 1570;
        /**
         * theme (1571) comes before themeLineHeight (1572) by the same prefix rule as
         * tabIndicator.
         */
        public static final int theme = 1571;
        public static final int themeLineHeight = 1572;
        public static final int thickness = 1573;
        public static final int thumbTextPadding = 1574;
        public static final int thumbTint = 1575;
        public static final int thumbTintMode = 1576;
        public static final int tickMark = 1577;
        public static final int tickMarkTint = 1578;
        public static final int tickMarkTintMode = 1579;
        public static final int tileBackgroundColor = 1580;
        public static final int tint = 1581;
        public static final int tintMode = 1582;
        public static final int title = 1583;
        public static final int titleEnabled = 1584;
        public static final int titleMargin = 1585;
        public static final int titleMarginBottom = 1586;
        public static final int titleMarginEnd = 1587;
        public static final int titleMarginStart = 1588;
        public static final int titleMarginTop = 1589;
        public static final int titleMargins = 1590;
        public static final int titleTextAppearance = 1591;
        public static final int titleTextColor = 1592;
        public static final int titleTextStyle = 1593;
        public static final int toolbarId = 1594;
        public static final int toolbarNavigationButtonStyle = 1595;
        public static final int toolbarStyle = 1596;
        public static final int tooltipForegroundColor = 1597;
        public static final int tooltipFrameBackground = 1598;
        public static final int tooltipText = 1599;
        public static final int touchAnchorId = 1600;
        public static final int touchAnchorSide = 1601;
        public static final int touchRegionId = 1602;
        public static final int track = 1603;
        public static final int trackTint = 1604;
        public static final int trackTintMode = 1605;
        public static final int transitionDisable = 1606;
        public static final int transitionEasing = 1607;
        public static final int transitionFlags = 1608;
        public static final int transitionPathRotate = 1609;
        public static final int triggerId = 1610;
        public static final int triggerReceiver = 1611;
        public static final int triggerSlack = 1612;
        public static final int ttcIndex = 1613;
        /**
         * The ucrop_ names fill 1614 to 1629, which is 16 ids. underLineColor follows at 1630
         * because 'c' sorts below 'n'.
         */
        public static final int ucrop_artv_ratio_title = 1614;
        public static final int ucrop_artv_ratio_x = 1615;
        public static final int ucrop_artv_ratio_y = 1616;
        public static final int ucrop_aspect_ratio_x = 1617;
        public static final int ucrop_aspect_ratio_y = 1618;
        public static final int ucrop_circle_dimmed_layer = 1619;
        public static final int ucrop_dimmed_color = 1620;
        public static final int ucrop_frame_color = 1621;
        public static final int ucrop_frame_stroke_size = 1622;
        public static final int ucrop_grid_color = 1623;
        public static final int ucrop_grid_column_count = 1624;
        public static final int ucrop_grid_row_count = 1625;
        public static final int ucrop_grid_stroke_size = 1626;
        public static final int ucrop_show_frame = 1627;
        public static final int ucrop_show_grid = 1628;
        public static final int ucrop_show_oval_crop_frame = 1629;
        public static final int underLineColor = 1630;
        public static final int underLineText = 1631;
        public static final int underLineWidth = 1632;
        /**
         * underlineOffset (1633) follows underLineWidth (1632) because the lower-case 'l' sorts
         * above the upper-case 'L'. Case-insensitive sorting would reverse these two and shift
         * their numbers.
         */
        public static final int underlineOffset = 1633;
        public static final int useCompatPadding = 1634;
        public static final int useMaterialThemeColors = 1635;
        public static final int viewAspectRatio = 1636;
        public static final int viewInflaterClass = 1637;
        public static final int visibilityMode = 1638;
        public static final int voiceIcon = 1639;
        /**
         * The vssl_ names sort after voiceIcon (1639) because 's' is above 'o'. They take 1640 to
         * 1644, and warmth follows at 1645.
         */
        public static final int vssl_default_page_index = 1640;
        public static final int vssl_flip_anim_time = 1641;
        public static final int vssl_flip_ratio = 1642;
        public static final int vssl_rebound_anim_time = 1643;
        public static final int vssl_y_slide_ratio = 1644;
        public static final int warmth = 1645;
        public static final int waveDecay = 1646;
        public static final int waveOffset = 1647;
        public static final int wavePeriod = 1648;
        public static final int waveShape = 1649;
        public static final int waveVariesBy = 1650;
        /**
         * The wheel_ names come before wheelview_ because '_' (95) sorts below 'v' (118). That
         * places wheel_atmospheric at 1651 and wheelview_dividerColor at 1670.
         */
        public static final int wheel_atmospheric = 1651;
        public static final int wheel_curtain = 1652;
        public static final int wheel_curtain_color = 1653;
        public static final int wheel_curved = 1654;
        public static final int wheel_cyclic = 1655;
        public static final int wheel_data = 1656;
        public static final int wheel_indicator = 1657;
        public static final int wheel_indicator_color = 1658;
        public static final int wheel_indicator_size = 1659;
        public static final int wheel_item_align = 1660;
        public static final int wheel_item_space = 1661;
        public static final int wheel_item_text_color = 1662;
        public static final int wheel_item_text_size = 1663;
        public static final int wheel_maximum_width_text = 1664;
        public static final int wheel_maximum_width_text_position = 1665;
        public static final int wheel_same_width = 1666;
        public static final int wheel_selected_item_position = 1667;
        public static final int wheel_selected_item_text_color = 1668;
        public static final int wheel_visible_item_count = 1669;
        public static final int wheelview_dividerColor = 1670;
        public static final int wheelview_dividerWidth = 1671;
        public static final int wheelview_gravity = 1672;
        public static final int wheelview_lineSpacingMultiplier = 1673;
        public static final int wheelview_textColorCenter = 1674;
        public static final int wheelview_textColorOut = 1675;
        public static final int wheelview_textSize = 1676;
        public static final int windowActionBar = 1677;
        public static final int windowActionBarOverlay = 1678;
        public static final int windowActionModeOverlay = 1679;
        public static final int windowFixedHeightMajor = 1680;
        public static final int windowFixedHeightMinor = 1681;
        public static final int windowFixedWidthMajor = 1682;
        public static final int windowFixedWidthMinor = 1683;
        public static final int windowMinWidthMajor = 1684;
        public static final int windowMinWidthMinor = 1685;
        public static final int windowNoTitle = 1686;
        /**
         * The wv_ names sort after windowNoTitle (1686) because 'v' is above 'i'. They fill 1687
         * to 1718, and yearSelectedStyle follows at 1719.
         */
        public static final int wv_autoFitTextSize = 1687;
        public static final int wv_curved = 1688;
        public static final int wv_curvedArcDirection = 1689;
        public static final int wv_curvedArcDirectionFactor = 1690;
        public static final int wv_curvedRefractRatio = 1691;
        public static final int wv_cyclic = 1692;
        public static final int wv_dividerColor = 1693;
        public static final int wv_dividerHeight = 1694;
        public static final int wv_dividerOffset = 1695;
        public static final int wv_dividerPaddingForWrap = 1696;
        public static final int wv_dividerType = 1697;
        public static final int wv_drawSelectedRect = 1698;
        public static final int wv_endYear = 1699;
        public static final int wv_integerFormat = 1700;
        public static final int wv_integerNeedFormat = 1701;
        public static final int wv_lineSpacing = 1702;
        public static final int wv_month = 1703;
        public static final int wv_normalItemTextColor = 1704;
        public static final int wv_refractRatio = 1705;
        public static final int wv_selectedDay = 1706;
        public static final int wv_selectedItemPosition = 1707;
        public static final int wv_selectedItemTextColor = 1708;
        public static final int wv_selectedMonth = 1709;
        public static final int wv_selectedRectColor = 1710;
        public static final int wv_selectedYear = 1711;
        public static final int wv_showDivider = 1712;
        public static final int wv_startYear = 1713;
        public static final int wv_textAlign = 1714;
        public static final int wv_textBoundaryMargin = 1715;
        public static final int wv_textSize = 1716;
        public static final int wv_visibleItems = 1717;
        public static final int wv_year = 1718;
        public static final int yearSelectedStyle = 1719;
        public static final int yearStyle = 1720;
        public static final int yearTodayStyle = 1721;
        public static final int zoomEnabled = 1722;
        /**
         * The zxing_ names come last, after zoomEnabled (1722), because 'x' is above 'o'. They
         * fill 1723 to 1731.
         */
        public static final int zxing_framing_rect_height = 1723;
        public static final int zxing_framing_rect_width = 1724;
        public static final int zxing_possible_result_points = 1725;
        public static final int zxing_preview_scaling_strategy = 1726;
        public static final int zxing_result_view = 1727;
        public static final int zxing_scanner_layout = 1728;
        public static final int zxing_use_texture_view = 1729;
        public static final int zxing_viewfinder_laser = 1730;
        /**
         * This is the last attr id, 1731. A loop or lookup that treats attr ids as a range from
         * 1441 must include this value and stop after it.
         */
        public static final int zxing_viewfinder_mask = 1731;
    }
}
