package cn.com.jaltevio.managerh301;

/**
 * Every field in this file is a static final int set from a literal, so each is a compile-time
 * constant. javac copies the number into every class that reads it. That lets these names stand in
 * annotation values and switch case labels. It also means a changed number reaches a caller only
 * once that caller is recompiled.
 */
public final class R2 {

    /**
     * The group names are lowercase on purpose, so callers write R2.layout.name. Renaming a nested
     * class changes every such reference.
     */
    public final static class layout {
        /**
         * Names are sorted by character code, not by how a person reads them. That is why a longer
         * name that shares a prefix comes right after the shorter one, as in
         * smarthome_activity_device_switch followed by smarthome_activity_device_switch_key_study.
         */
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
        /**
         * Sorting moves from smarthome_activity_ to smarthome_bottom_ here because 'b' sorts after
         * 'a'. The numbering carries straight on from 6920 to 6921 across that boundary.
         */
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
         * Entries from here on do not share the smarthome_ prefix, but they stay in the same
         * sequence. A new smarthome_ name would therefore go above this line, not at the end.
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
        /**
         * text_view_with_line_height_from_* sorts before text_view_with_theme_line_height because
         * 'l' comes before 't'. text_view_with_theme... sorts before text_view_without... because
         * '_' (0x5F) comes before 'o' (0x6F).
         */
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
        /**
         * 7056 is the highest value in the file.
         */
        public static final int zxing_barcode_scanner = 7055;
        public static final int zxing_capture = 7056;
    }

    /**
     * This group has 27 entries, 6537 through 6563 (6563 - 6537 + 1 = 27).
     */
    public final static class integer {
        /**
         * Some names here read like a duration, a count or a port. Even so, each value is just the
         * next number in the sequence, so 6537 is not a time in milliseconds.
         */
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
        /**
         * react_native_dev_server_port is 6559 only because of where it falls in name order. The
         * number is not a port.
         */
        public static final int react_native_dev_server_port = 6559;
        public static final int react_native_inspector_proxy_port = 6560;
        public static final int show_password_duration = 6561;
        public static final int status_bar_notification_info_maxnum = 6562;
        public static final int ucrop_progress_loading_anim_time = 6563;
    }

    /**
     * This group has 186 entries, 4468 through 4653 (4653 - 4468 + 1 = 186). Its values are the
     * lowest in the file, even though it is written last.
     */
    public final static class id {
        /**
         * Uppercase names come first because every uppercase letter has a lower character code
         * than every lowercase one. BaseQuickAdapter_* falls after BOTTOM_START because 'O' (0x4F)
         * comes before 'a' (0x61).
         */
        public static final int BOTTOM_END = 4468;
        public static final int BOTTOM_START = 4469;
        public static final int BaseQuickAdapter_databinding_support = 4470;
        public static final int BaseQuickAdapter_dragging_support = 4471;
        public static final int BaseQuickAdapter_swiping_support = 4472;
        public static final int BaseQuickAdapter_viewholder_support = 4473;
        /**
         * CW270 comes before CW90 because names compare as text, character by character, and '2'
         * comes before '9'.
         */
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
         * The numeric suffixes also compare as text. accessibility_custom_action_1 is followed by
         * _10 through _19, then _2, then _20 through _29. Placing a new suffix by numeric order
         * would break the pattern.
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
        /**
         * action comes first as the shortest name with that prefix. action0 comes next because '0'
         * (0x30) sorts before '_' (0x5F), and only then action_bar.
         */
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
        /**
         * bottomLine sorts between bottom and bottom_bar because 'L' (0x4C) comes before '_'
         * (0x5F).
         */
        public static final int bottom = 4585;
        public static final int bottomLine = 4586;
        public static final int bottom_bar = 4587;
        public static final int bottom_line = 4588;
        public static final int bottom_sheet = 4589;
        public static final int bounce = 4590;
        public static final int brignt_view = 4591;
        public static final int bt_key_type = 4592;
        public static final int bt_rename = 4593;
        /**
         * The camel-case btnCancel through btnSubmit sort ahead of every btn_ name for the same
         * reason: uppercase letters come before '_'.
         */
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
        /**
         * btn_next_step sits between btn_month and btn_nonth because the fifth letter decides the
         * order: 'm' < 'n', then 'e' < 'o'.
         */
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
        /**
         * buttonPanel comes before button_finish because 'P' (0x50) sorts before '_' (0x5F).
         */
        public static final int buttonPanel = 4644;
        public static final int button_finish = 4645;
        public static final int button_next = 4646;
        public static final int button_yanzhengma = 4647;
        public static final int calibration_seekbar = 4648;
        public static final int calibration_title = 4649;
        public static final int cameraView = 4650;
        public static final int cancel_action = 4651;
        public static final int cancel_bg = 4652;
        /**
         * 4653 is the last id value. A name sorting after cancel_button that keeps the pattern
         * would take 4654.
         */
        public static final int cancel_button = 4653;
    }
}
