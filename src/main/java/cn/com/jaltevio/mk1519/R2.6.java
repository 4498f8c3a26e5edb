package cn.com.jaltevio.mk1519;

public final class R2 {
  public static final class layout {
    public static final int smarthome_activity_device_envir_detail = 7372;

    public static final int smarthome_activity_device_key_set = 7373;

    public static final int smarthome_activity_device_key_set_item = 7374;

    public static final int smarthome_activity_device_manager = 7375;

    public static final int smarthome_activity_device_parameter = 7376;

    public static final int smarthome_activity_device_room = 7377;

    public static final int smarthome_activity_device_security = 7378;

    public static final int smarthome_activity_device_set = 7379;

    public static final int smarthome_activity_device_some_key_set = 7380;

    public static final int smarthome_activity_device_study_loading = 7381;

    public static final int smarthome_activity_device_switch = 7382;

    public static final int smarthome_activity_device_switch_key_study = 7383;

    public static final int smarthome_activity_device_tel_set = 7384;

    public static final int smarthome_activity_device_telcustom = 7385;

    public static final int smarthome_activity_device_telecontrol = 7386;

    public static final int smarthome_activity_device_type = 7387;

    public static final int smarthome_activity_device_update = 7388;

    public static final int smarthome_activity_device_wir_bind = 7389;

    public static final int smarthome_activity_device_wir_bind_item = 7390;

    public static final int smarthome_activity_device_zu_he = 7391;

    public static final int smarthome_activity_door_author_open = 7392;

    public static final int smarthome_activity_door_lock = 7393;

    public static final int smarthome_activity_door_lock_status = 7394;

    public static final int smarthome_activity_electric_price_fixed = 7395;

    public static final int smarthome_activity_electric_price_set = 7396;

    public static final int smarthome_activity_electric_statistic = 7397;

    public static final int smarthome_activity_electric_time_of_use = 7398;

    public static final int smarthome_activity_event_record = 7399;

    public static final int smarthome_activity_feed_back = 7400;

    public static final int smarthome_activity_floor_manager = 7401;

    public static final int smarthome_activity_floor_setting = 7402;

    public static final int smarthome_activity_floor_update = 7403;

    public static final int smarthome_activity_help_and_feed_back = 7404;

    public static final int smarthome_activity_home_main_detail = 7405;

    public static final int smarthome_activity_house = 7406;

    public static final int smarthome_activity_house_change = 7407;

    public static final int smarthome_activity_house_location = 7408;

    public static final int smarthome_activity_house_update = 7409;

    public static final int smarthome_activity_images_selector = 7410;

    public static final int smarthome_activity_linkage = 7411;

    public static final int smarthome_activity_linkage_add_conditions = 7412;

    public static final int smarthome_activity_linkage_add_details = 7413;

    public static final int smarthome_activity_linkage_system_timer = 7414;

    public static final int smarthome_activity_main = 7415;

    public static final int smarthome_activity_manage_share_device = 7416;

    public static final int smarthome_activity_manual = 7417;

    public static final int smarthome_activity_member_add = 7418;

    public static final int smarthome_activity_member_managent = 7419;

    public static final int smarthome_activity_member_manager_user = 7420;

    public static final int smarthome_activity_mine = 7421;

    public static final int smarthome_activity_open_bind = 7422;

    public static final int smarthome_activity_over_current = 7423;

    public static final int smarthome_activity_over_under_voltage = 7424;

    public static final int smarthome_activity_reorder = 7425;

    public static final int smarthome_activity_role_management = 7426;

    public static final int smarthome_activity_room_manager = 7427;

    public static final int smarthome_activity_room_type = 7428;

    public static final int smarthome_activity_scene_add_timing = 7429;

    public static final int smarthome_activity_scene_child = 7430;

    public static final int smarthome_activity_scene_edit_name = 7431;

    public static final int smarthome_activity_scene_exception = 7432;

    public static final int smarthome_activity_scene_manager = 7433;

    public static final int smarthome_activity_scene_set = 7434;

    public static final int smarthome_activity_scene_switch = 7435;

    public static final int smarthome_activity_scene_timing = 7436;

    public static final int smarthome_activity_select_device = 7437;

    public static final int smarthome_activity_select_room = 7438;

    public static final int smarthome_activity_share_device = 7439;

    public static final int smarthome_activity_share_list = 7440;

    public static final int smarthome_activity_time_line = 7441;

    public static final int smarthome_activity_time_line_device_details = 7442;

    public static final int smarthome_activity_time_repeat = 7443;

    public static final int smarthome_activity_timing = 7444;

    public static final int smarthome_activity_timing_add_choose = 7445;

    public static final int smarthome_activity_timing_edit = 7446;

    public static final int smarthome_activity_timing_search = 7447;

    public static final int smarthome_activity_user_agreement = 7448;

    public static final int smarthome_activity_wifi_positining = 7449;

    public static final int smarthome_activity_wifi_pw_config = 7450;

    public static final int smarthome_activity_ws_record = 7451;

    public static final int smarthome_bottom_device_zuhe = 7452;

    public static final int smarthome_bottom_exception = 7453;

    public static final int smarthome_bottom_link_sun = 7454;

    public static final int smarthome_bottom_link_sun_time = 7455;

    public static final int smarthome_bottom_show_dialog = 7456;

    public static final int smarthome_bottom_time_of_use = 7457;

    public static final int smarthome_choose_wifi_item = 7458;

    public static final int smarthome_device_footer_view = 7459;

    public static final int smarthome_device_share_item = 7460;

    public static final int smarthome_dialog_device_manager_list = 7461;

    public static final int smarthome_dialog_homepage_manager_list = 7462;

    public static final int smarthome_dialog_time_line_conditions_fragment = 7463;

    public static final int smarthome_dialog_timing_conditions_fragment = 7464;

    public static final int smarthome_door_random_item = 7465;

    public static final int smarthome_electric_time_add_btn = 7466;

    public static final int smarthome_floor_footer_view = 7467;

    public static final int smarthome_fragment_device = 7468;

    public static final int smarthome_fragment_homepage = 7469;

    public static final int smarthome_fragment_linkage = 7470;

    public static final int smarthome_fragment_personal = 7471;

    public static final int smarthome_fragment_received_devices = 7472;

    public static final int smarthome_fragment_room = 7473;

    public static final int smarthome_fragment_scene = 7474;

    public static final int smarthome_fragment_share_devices = 7475;

    public static final int smarthome_function_layout = 7476;

    public static final int smarthome_general_choose_layout = 7477;

    public static final int smarthome_general_true_layout = 7478;

    public static final int smarthome_include_title = 7479;

    public static final int smarthome_include_title_img = 7480;

    public static final int smarthome_item_belong_recycler_view = 7481;

    public static final int smarthome_item_device_downmanager = 7482;

    public static final int smarthome_item_device_erji = 7483;

    public static final int smarthome_item_device_manager = 7484;

    public static final int smarthome_item_deviceaddhouse_view = 7485;

    public static final int smarthome_item_devicetype_view = 7486;

    public static final int smarthome_item_devicetypelist_view = 7487;

    public static final int smarthome_item_devicezuhe_view = 7488;

    public static final int smarthome_item_electric_statistic = 7489;

    public static final int smarthome_item_electric_time_of_use = 7490;

    public static final int smarthome_item_home_quick_control_adapter = 7491;

    public static final int smarthome_item_life_choose_wifi_config = 7492;

    public static final int smarthome_item_linkage_add_conditions_second_view = 7493;

    public static final int smarthome_item_linkage_recycler_list_view = 7494;

    public static final int smarthome_item_linkage_recycler_view = 7495;

    public static final int smarthome_item_linksingle_view = 7496;

    public static final int smarthome_item_member_view = 7497;

    public static final int smarthome_item_over_time_view = 7498;

    public static final int smarthome_item_recoder_view = 7499;

    public static final int smarthome_item_role_management = 7500;

    public static final int smarthome_item_room_double_view = 7501;

    public static final int smarthome_item_roommanager_floor_view = 7502;

    public static final int smarthome_item_roommanager_view = 7503;

    public static final int smarthome_item_scene_view = 7504;

    public static final int smarthome_item_scenesingle_view = 7505;

    public static final int smarthome_item_seekbar = 7506;

    public static final int smarthome_item_tab_center = 7507;

    public static final int smarthome_item_task_type_repeat = 7508;

    public static final int smarthome_item_telnine_view = 7509;

    public static final int smarthome_item_time_line_conditions_floor_choose_layout = 7510;

    public static final int smarthome_item_time_line_conditions_room_choose_layout = 7511;

    public static final int smarthome_item_time_line_conditions_type_choose_layout = 7512;

    public static final int smarthome_item_time_line_device_details_layout = 7513;

    public static final int smarthome_item_timing_week_layout = 7514;

    public static final int smarthome_item_virtual_switch = 7515;

    public static final int smarthome_item_weekday = 7516;

    public static final int smarthome_item_wifi_choose_device = 7517;

    public static final int smarthome_item_wifi_positing_layout = 7518;

    public static final int smarthome_item_wir_switch = 7519;

    public static final int smarthome_layout_device_environment_conditioner = 7520;

    public static final int smarthome_layout_device_environment_humidity = 7521;

    public static final int smarthome_layout_event_record_content_item = 7522;

    public static final int smarthome_layout_time_line_content_item = 7523;

    public static final int smarthome_layout_time_line_titile = 7524;

    public static final int smarthome_layout_timing_add_item = 7525;

    public static final int smarthome_layout_timing_content_item = 7526;

    public static final int smarthome_layout_timing_second_content_item = 7527;

    public static final int smarthome_layout_ws_record_content_item = 7528;

    public static final int smarthome_link_item_expandable_lv0 = 7529;

    public static final int smarthome_over_time_item = 7530;

    public static final int smarthome_popupwindow_device_virtual = 7531;

    public static final int smarthome_popupwindow_floor = 7532;

    public static final int smarthome_record_bottom = 7533;

    public static final int smarthome_scene_by_house_item = 7534;

    public static final int smarthome_scene_child_item = 7535;

    public static final int smarthome_scene_manager_floor = 7536;

    public static final int smarthome_scene_manager_floor_room = 7537;

    public static final int smarthome_scene_manager_room = 7538;

    public static final int smarthome_scene_manager_scenebyhouse = 7539;

    public static final int smarthome_seekbarlistview = 7540;

    public static final int smarthome_switch_prompt_layout = 7541;

    public static final int smarthome_title_bar_one = 7542;

    public static final int smarthome_user_common_item = 7543;

    public static final int smarthome_user_in_common_item = 7544;

    public static final int smarthome_user_private_agree_layout = 7545;

    public static final int smarthome_view_charts_description_marker = 7546;

    public static final int smarthome_view_empty = 7547;

    public static final int smarthome_virtual_dialog_choose = 7548;

    public static final int smarthome_virtual_dialog_tip = 7549;

    public static final int smarthome_weather_lv0 = 7550;

    public static final int smarthome_weather_lv1 = 7551;

    public static final int smarthome_ws_records_details = 7552;

    public static final int socialize_share_menu_item = 7553;

    public static final int support_simple_spinner_dropdown_item = 7554;

    public static final int test_action_chip = 7555;

    public static final int test_design_checkbox = 7556;

    public static final int test_reflow_chipgroup = 7557;

    public static final int test_toolbar = 7558;

    public static final int test_toolbar_custom_background = 7559;

    public static final int test_toolbar_elevation = 7560;

    public static final int test_toolbar_surface = 7561;

    public static final int text_view_with_line_height_from_appearance = 7562;

    public static final int text_view_with_line_height_from_layout = 7563;

    public static final int text_view_with_line_height_from_style = 7564;

    public static final int text_view_with_theme_line_height = 7565;

    public static final int text_view_without_line_height = 7566;

    public static final int timing_view_empty = 7567;

    public static final int toast_view_actionsheet = 7568;

    public static final int tooltip = 7569;

    public static final int ucrop_activity_photobox = 7570;

    public static final int ucrop_aspect_ratio = 7571;

    public static final int ucrop_controls = 7572;

    public static final int ucrop_layout_rotate_wheel = 7573;

    public static final int ucrop_layout_scale_wheel = 7574;

    public static final int ucrop_picture_gf_adapter_edit_list = 7575;

    public static final int ucrop_view = 7576;

    public static final int umeng_socialize_oauth_dialog = 7577;

    public static final int umeng_socialize_share = 7578;

    public static final int upsdk_app_dl_progress_dialog = 7579;

    public static final int upsdk_ota_update_view = 7580;

    public static final int view_alarm_clock = 7581;

    public static final int view_wheel_date_picker = 7582;

    public static final int warm_prompt_layout = 7583;

    public static final int widget_base_simple_dialog = 7584;

    public static final int widget_loading_dialog = 7585;

    public static final int zxing_barcode_scanner = 7586;

    public static final int zxing_capture = 7587;
  }

  public static final class integer {
    public static final int abc_config_activityDefaultDur = 7061;

    public static final int abc_config_activityShortDur = 7062;

    public static final int animation_default_duration = 7063;

    public static final int app_bar_elevation_anim_duration = 7064;

    public static final int bottom_sheet_slide_duration = 7065;

    public static final int cancel_button_image_alpha = 7066;

    public static final int config_tooltipAnimTime = 7067;

    public static final int default_round_menu_deviation_degree = 7068;

    public static final int default_round_menu_number = 7069;

    public static final int design_snackbar_text_max_lines = 7070;

    public static final int design_tab_indicator_anim_duration_ms = 7071;

    public static final int hide_password_duration = 7072;

    public static final int mtrl_badge_max_character_count = 7073;

    public static final int mtrl_btn_anim_delay_ms = 7074;

    public static final int mtrl_btn_anim_duration_ms = 7075;

    public static final int mtrl_calendar_header_orientation = 7076;

    public static final int mtrl_calendar_selection_text_lines = 7077;

    public static final int mtrl_calendar_year_selector_span = 7078;

    public static final int mtrl_card_anim_delay_ms = 7079;

    public static final int mtrl_card_anim_duration_ms = 7080;

    public static final int mtrl_chip_anim_duration = 7081;

    public static final int mtrl_tab_indicator_anim_duration_ms = 7082;

    public static final int react_native_dev_server_port = 7083;

    public static final int react_native_inspector_proxy_port = 7084;

    public static final int show_password_duration = 7085;

    public static final int status_bar_notification_info_maxnum = 7086;

    public static final int ucrop_progress_loading_anim_time = 7087;
  }

  public static final class id {
    /**
     * This portion holds the resource id.
     */
    public static final int BOTTOM_END = 0x1229;

    public static final int BOTTOM_START = 0x122a;

    public static final int BaseQuickAdapter_databinding_support = 0x122b;

    public static final int BaseQuickAdapter_dragging_support = 0x122c;

    public static final int BaseQuickAdapter_swiping_support = 0x122d;

    public static final int BaseQuickAdapter_viewholder_support = 0x122e;

    public static final int CW270 = 0x122f;

    public static final int CW90 = 0x1230;

    public static final int FILL = 0x1231;

    public static final int FILL_STROKE = 0x1232;

    public static final int NO_DEBUG = 0x1233;

    public static final int SHOW_ALL = 0x1234;

    public static final int SHOW_PATH = 0x1235;

    public static final int SHOW_PROGRESS = 0x1236;

    public static final int STROKE = 0x1237;

    public static final int TOP_END = 0x1238;

    public static final int TOP_START = 0x1239;

    public static final int VScrollScreenLayout = 0x123a;

    public static final int acc_hour = 0x123b;

    public static final int accelerate = 0x123c;

    public static final int accessibility_action_clickable_span = 0x123d;

    public static final int accessibility_actions = 0x123e;

    public static final int accessibility_custom_action_0 = 0x123f;

    public static final int accessibility_custom_action_1 = 0x1240;

    public static final int accessibility_custom_action_10 = 0x1241;

    public static final int accessibility_custom_action_11 = 0x1242;

    public static final int accessibility_custom_action_12 = 0x1243;

    public static final int accessibility_custom_action_13 = 0x1244;

    public static final int accessibility_custom_action_14 = 0x1245;

    public static final int accessibility_custom_action_15 = 0x1246;

    public static final int accessibility_custom_action_16 = 0x1247;

    public static final int accessibility_custom_action_17 = 0x1248;

    public static final int accessibility_custom_action_18 = 0x1249;

    public static final int accessibility_custom_action_19 = 0x124a;

    public static final int accessibility_custom_action_2 = 0x124b;

    public static final int accessibility_custom_action_20 = 0x124c;

    public static final int accessibility_custom_action_21 = 0x124d;

    public static final int accessibility_custom_action_22 = 0x124e;

    public static final int accessibility_custom_action_23 = 0x124f;

    public static final int accessibility_custom_action_24 = 0x1250;

    public static final int accessibility_custom_action_25 = 0x1251;

    public static final int accessibility_custom_action_26 = 0x1252;

    public static final int accessibility_custom_action_27 = 0x1253;

    public static final int accessibility_custom_action_28 = 0x1254;

    public static final int accessibility_custom_action_29 = 0x1255;

    public static final int accessibility_custom_action_3 = 0x1256;

    public static final int accessibility_custom_action_30 = 0x1257;

    public static final int accessibility_custom_action_31 = 0x1258;

    public static final int accessibility_custom_action_4 = 0x1259;

    public static final int accessibility_custom_action_5 = 0x125a;

    public static final int accessibility_custom_action_6 = 0x125b;

    public static final int accessibility_custom_action_7 = 0x125c;

    public static final int accessibility_custom_action_8 = 0x125d;

    public static final int accessibility_custom_action_9 = 0x125e;

    public static final int accessibility_hint = 0x125f;

    public static final int accessibility_label = 0x1260;

    public static final int accessibility_role = 0x1261;

    public static final int accessibility_state = 0x1262;

    public static final int accessibility_value = 0x1263;

    public static final int action = 0x1264;

    public static final int action0 = 0x1265;

    public static final int action_bar = 0x1266;

    public static final int action_bar_activity_content = 0x1267;

    public static final int action_bar_container = 0x1268;

    public static final int action_bar_root = 0x1269;

    public static final int action_bar_spinner = 0x126a;

    public static final int action_bar_subtitle = 0x126b;

    public static final int action_bar_title = 0x126c;

    public static final int action_container = 0x126d;

    public static final int action_context_bar = 0x126e;

    public static final int action_divider = 0x126f;

    public static final int action_image = 0x1270;

    public static final int action_menu_divider = 0x1271;

    public static final int action_menu_presenter = 0x1272;

    public static final int action_mode_bar = 0x1273;

    public static final int action_mode_bar_stub = 0x1274;

    public static final int action_mode_close_button = 0x1275;

    public static final int action_settings = 0x1276;

    public static final int action_text = 0x1277;

    public static final int actions = 0x1278;

    public static final int activity_chooser_view_content = 0x1279;

    public static final int add = 0x127a;

    public static final int adddevice_rv = 0x127b;

    public static final int alarmClockView = 0x127c;

    public static final int alarmClockView1 = 0x127d;

    public static final int alertTitle = 0x127e;

    public static final int aligned = 0x127f;

    public static final int allsize_textview = 0x1280;

    public static final int alwaysHide = 0x1281;

    public static final int alwaysShow = 0x1282;

    public static final int alwaysShowAfterTouch = 0x1283;

    public static final int animateToEnd = 0x1284;

    public static final int animateToStart = 0x1285;

    public static final int app_bar = 0x1286;

    public static final int appsize_textview = 0x1287;

    public static final int arc_seek_bar = 0x1288;

    public static final int asConfigured = 0x1289;

    public static final int async = 0x128a;

    public static final int auto = 0x128b;

    public static final int autoComplete = 0x128c;

    public static final int autoCompleteToEnd = 0x128d;

    public static final int autoCompleteToStart = 0x128e;

    public static final int auto_focus = 0x128f;

    public static final int avi = 0x1290;

    public static final int back = 0x1291;

    public static final int base_layout = 0x1292;

    public static final int base_simple_dialog_container_ll = 0x1293;

    public static final int base_simple_dialog_key_cancel = 0x1294;

    public static final int base_simple_dialog_key_center_line = 0x1295;

    public static final int base_simple_dialog_key_ll = 0x1296;

    public static final int base_simple_dialog_key_ok = 0x1297;

    public static final int base_simple_dialog_key_top_line = 0x1298;

    public static final int base_simple_dialog_ll = 0x1299;

    public static final int base_simple_dialog_title = 0x129a;

    public static final int base_simple_dialog_title_bottom_line = 0x129b;

    public static final int baseline = 0x129c;

    public static final int belong_recycler_iv_masks = 0x129d;

    public static final int big_pic = 0x129e;

    public static final int blocking = 0x129f;

    public static final int bottom = 0x12a0;

    public static final int bottomLine = 0x12a1;

    public static final int bottom_bar = 0x12a2;

    public static final int bottom_line = 0x12a3;

    public static final int bottom_sheet = 0x12a4;

    public static final int bounce = 0x12a5;

    public static final int brignt_view = 0x12a6;

    public static final int bt_call_model = 0x12a7;

    public static final int bt_center = 0x12a8;

    public static final int bt_change_keyboard_lock_pw_submit = 0x12a9;

    public static final int bt_change_pw_submit = 0x12aa;

    public static final int bt_check_update = 0x12ab;

    public static final int bt_choose_bluetooth = 0x12ac;

    public static final int bt_choose_offline = 0x12ad;

    public static final int bt_close_dialog = 0x12ae;

    public static final int bt_delete_model = 0x12af;

    public static final int bt_download_cancel = 0x12b0;

    public static final int bt_download_ok = 0x12b1;

    public static final int bt_effector = 0x12b2;

    public static final int bt_input_pw_submit = 0x12b3;

    public static final int bt_key_type = 0x12b4;

    public static final int bt_keyboard_lock_pw_submit = 0x12b5;

    public static final int bt_main = 0x12b6;

    public static final int bt_microphone = 0x12b7;

    public static final int bt_music = 0x12b8;

    public static final int bt_ota_chanel = 0x12b9;

    public static final int bt_ota_next = 0x12ba;

    public static final int bt_rear = 0x12bb;

    public static final int bt_rename = 0x12bc;

    public static final int bt_save_model = 0x12bd;

    public static final int bt_save_model_to_phone = 0x12be;

    public static final int bt_save_model_to_phone_cancel = 0x12bf;

    public static final int bt_save_model_to_phone_confirm = 0x12c0;

    public static final int bt_subwoofer = 0x12c1;

    public static final int bt_update = 0x12c2;

    public static final int bt_upload_model_to_device = 0x12c3;

    public static final int btnCancel = 0x12c4;

    public static final int btnCheck = 0x12c5;

    public static final int btnOk = 0x12c6;

    public static final int btnSubmit = 0x12c7;

    public static final int btn_add_bind = 0x12c8;

    public static final int btn_author_open_door = 0x12c9;

    public static final int btn_calition_reset = 0x12ca;

    public static final int btn_cancel = 0x12cb;

    public static final int btn_change = 0x12cc;

    public static final int btn_check_password = 0x12cd;

    public static final int btn_choose_control = 0x12ce;

    public static final int btn_commit = 0x12cf;

    public static final int btn_confirm = 0x12d0;

    public static final int btn_create_password = 0x12d1;

    public static final int btn_day = 0x12d2;

    public static final int btn_delete = 0x12d3;

    public static final int btn_delhouse = 0x12d4;

    public static final int btn_device_bottom_save = 0x12d5;

    public static final int btn_floordel = 0x12d6;

    public static final int btn_month = 0x12d7;

    public static final int btn_next_step = 0x12d8;

    public static final int btn_nonth = 0x12d9;

    public static final int btn_off = 0x12da;

    public static final int btn_on = 0x12db;

    public static final int btn_on_off = 0x12dc;

    public static final int btn_open_door = 0x12dd;

    public static final int btn_open_sus = 0x12de;

    public static final int btn_replace_complete = 0x12df;

    public static final int btn_reset = 0x12e0;

    public static final int btn_save = 0x12e1;

    public static final int btn_scene_stop = 0x12e2;

    public static final int btn_scenedel = 0x12e3;

    public static final int btn_select_photo = 0x12e4;
  }
}
