package cn.jaltevio.smarthome;

/**
 * Holds only compile-time int constants in two nested classes. Code reads them as R2.integer.NAME
 * and R2.layout.NAME. Each field is a static final int set from a literal, so javac copies the
 * value into every class that reads it instead of loading it from R2. If a value here changes,
 * every class that reads it must be recompiled, or it keeps the old number with no error at build
 * or run time. Being constant expressions, the fields may also appear in annotation arguments and
 * switch case labels, where a plain static field could not.
 */
public final class R2 {

  /**
   * Its 27 entries take the consecutive values 6273 through 6299 in alphabetical order of name,
   * one step apart. None of them equals any value in layout below. Keep values unique across both
   * nested classes. Two case labels in one switch with the same value are a compile error. Two
   * equal values reached through different names could not be told apart at run time.
   */
  public static final class integer {
    /**
     * First of the run: 6273 = 6299 - 26. Adding a field means giving it a number not used
     * anywhere else in this file.
     */
    public static final int abc_config_activityDefaultDur = 6273;

    public static final int abc_config_activityShortDur = 6274;

    /**
     * The value follows the one-step run like its neighbours and is not itself a duration. The
     * name says what the constant is for, not how large its number is.
     */
    public static final int animation_default_duration = 6275;

    public static final int app_bar_elevation_anim_duration = 6276;

    public static final int bottom_sheet_slide_duration = 6277;

    public static final int cancel_button_image_alpha = 6278;

    public static final int config_tooltipAnimTime = 6279;

    public static final int default_round_menu_deviation_degree = 6280;

    public static final int default_round_menu_number = 6281;

    public static final int design_snackbar_text_max_lines = 6282;

    public static final int design_tab_indicator_anim_duration_ms = 6283;

    public static final int hide_password_duration = 6284;

    public static final int mtrl_badge_max_character_count = 6285;

    public static final int mtrl_btn_anim_delay_ms = 6286;

    public static final int mtrl_btn_anim_duration_ms = 6287;

    public static final int mtrl_calendar_header_orientation = 6288;

    public static final int mtrl_calendar_selection_text_lines = 6289;

    public static final int mtrl_calendar_year_selector_span = 6290;

    public static final int mtrl_card_anim_delay_ms = 6291;

    public static final int mtrl_card_anim_duration_ms = 6292;

    public static final int mtrl_chip_anim_duration = 6293;

    public static final int mtrl_tab_indicator_anim_duration_ms = 6294;

    /**
     * 6295 and the next field's 6296 come from the same one-step run as the other entries. Neither
     * number is a port; only the name refers to one.
     */
    public static final int react_native_dev_server_port = 6295;

    public static final int react_native_inspector_proxy_port = 6296;

    public static final int show_password_duration = 6297;

    public static final int status_bar_notification_info_maxnum = 6298;

    /**
     * Last entry of integer, at 6299. The layout values further down start at 6360, so the two
     * classes share no number.
     */
    public static final int ucrop_progress_loading_anim_time = 6299;
  }

  /**
   * Its 372 entries take the consecutive values 6360 through 6731 in alphabetical order of name.
   * Example: the last entry, zxing_capture, is 6360 + 371 = 6731. Every value here differs from
   * every value in integer above, and the uniqueness rule given there applies here too.
   */
  public static final class layout {
    /**
     * First of the layout run at 6360. Each following name is one higher than the one before it.
     */
    public static final int hwpush_icons_layout = 6360;

    public static final int hwpush_layout2 = 6361;

    public static final int hwpush_layout4 = 6362;

    public static final int hwpush_layout7 = 6363;

    public static final int hwpush_layout8 = 6364;

    public static final int include_pickerview_topbar = 6365;

    public static final int include_title_base = 6366;

    public static final int item_address = 6367;

    public static final int item_devicecount_view = 6368;

    public static final int item_deviceroom_view = 6369;

    public static final int item_devicezuhe = 6370;

    public static final int item_floormanager_view = 6371;

    public static final int item_housechange_view = 6372;

    public static final int item_link_scene_view = 6373;

    public static final int item_linkage_add_conditions_first_view = 6374;

    public static final int item_linkage_conditions_or_devcie_view = 6375;

    public static final int item_linkage_timer_view = 6376;

    public static final int item_list_select_device = 6377;

    public static final int item_list_select_room_or_floor = 6378;

    public static final int item_list_selected_device = 6379;

    public static final int item_list_selected_room = 6380;

    public static final int item_roomchangefloor_view = 6381;

    public static final int item_scenetype_hard = 6382;

    public static final int item_timing_view = 6383;

    public static final int item_windspeed_view = 6384;

    /**
     * This field and the next one differ by a single trailing letter but are separate constants,
     * 6385 and 6386. Code that uses the wrong one still compiles and simply gets the other number.
     */
    public static final int layout_basepickerview = 6385;

    public static final int layout_basepickerviews = 6386;

    public static final int layout_date_picker_view = 6387;

    public static final int layout_msg_center_empty = 6388;

    public static final int layout_received_share_device_empty = 6389;

    public static final int layout_share_device_empty = 6390;

    public static final int list_linkage_temperature_item = 6391;

    public static final int loading_row = 6392;

    public static final int member_footer_view = 6393;

    public static final int mtrl_alert_dialog = 6394;

    public static final int mtrl_alert_dialog_actions = 6395;

    public static final int mtrl_alert_dialog_title = 6396;

    public static final int mtrl_alert_select_dialog_item = 6397;

    public static final int mtrl_alert_select_dialog_multichoice = 6398;

    public static final int mtrl_alert_select_dialog_singlechoice = 6399;

    public static final int mtrl_calendar_day = 6400;

    public static final int mtrl_calendar_day_of_week = 6401;

    public static final int mtrl_calendar_days_of_week = 6402;

    public static final int mtrl_calendar_horizontal = 6403;

    public static final int mtrl_calendar_month = 6404;

    public static final int mtrl_calendar_month_labeled = 6405;

    public static final int mtrl_calendar_month_navigation = 6406;

    public static final int mtrl_calendar_months = 6407;

    public static final int mtrl_calendar_vertical = 6408;

    public static final int mtrl_calendar_year = 6409;

    public static final int mtrl_layout_snackbar = 6410;

    public static final int mtrl_layout_snackbar_include = 6411;

    public static final int mtrl_picker_actions = 6412;

    public static final int mtrl_picker_dialog = 6413;

    public static final int mtrl_picker_fullscreen = 6414;

    public static final int mtrl_picker_header_dialog = 6415;

    public static final int mtrl_picker_header_fullscreen = 6416;

    public static final int mtrl_picker_header_selection_text = 6417;

    public static final int mtrl_picker_header_title_text = 6418;

    public static final int mtrl_picker_header_toggle = 6419;

    public static final int mtrl_picker_text_input_date = 6420;

    public static final int mtrl_picker_text_input_date_range = 6421;

    public static final int notification_action = 6422;

    public static final int notification_action_tombstone = 6423;

    public static final int notification_media_action = 6424;

    public static final int notification_media_cancel_action = 6425;

    public static final int notification_template_big_media = 6426;

    public static final int notification_template_big_media_custom = 6427;

    public static final int notification_template_big_media_narrow = 6428;

    public static final int notification_template_big_media_narrow_custom = 6429;

    public static final int notification_template_custom_big = 6430;

    public static final int notification_template_icon_group = 6431;

    public static final int notification_template_lines_media = 6432;

    public static final int notification_template_media = 6433;

    public static final int notification_template_media_custom = 6434;

    public static final int notification_template_part_chronometer = 6435;

    public static final int notification_template_part_time = 6436;

    public static final int pickerview_custom_options = 6437;

    public static final int pickerview_custom_time = 6438;

    public static final int pickerview_options = 6439;

    public static final int pickerview_time = 6440;

    public static final int pickerview_twooptions = 6441;

    public static final int picture_activity_external_preview = 6442;

    public static final int picture_activity_video_play = 6443;

    public static final int picture_album_folder_item = 6444;

    public static final int picture_alert_dialog = 6445;

    public static final int picture_audio_dialog = 6446;

    public static final int picture_bottom_bar = 6447;

    public static final int picture_camera_view = 6448;

    public static final int picture_dialog_camera_selected = 6449;

    public static final int picture_empty = 6450;

    public static final int picture_image_grid_item = 6451;

    public static final int picture_image_preview = 6452;

    public static final int picture_item_camera = 6453;

    public static final int picture_new_bottom_bar = 6454;

    public static final int picture_new_title_bar = 6455;

    public static final int picture_play_audio = 6456;

    public static final int picture_preview = 6457;

    public static final int picture_prompt_dialog = 6458;

    public static final int picture_selector = 6459;

    public static final int picture_title_bar = 6460;

    public static final int picture_wechat_preview_gallery = 6461;

    public static final int picture_wechat_style_preview = 6462;

    public static final int picture_wechat_style_selector = 6463;

    public static final int picture_wind_base_dialog = 6464;

    public static final int picture_window_folder = 6465;

    public static final int popup_folder_item_selector = 6466;

    public static final int popup_folder_recyclerview_selector = 6467;

    public static final int popupwindow_device = 6468;

    public static final int progress_dialog = 6469;

    public static final int public_date_picker_view = 6470;

    public static final int public_dialog_porgress = 6471;

    public static final int public_dialog_share_pop_view = 6472;

    public static final int public_dialog_true_layout = 6473;

    public static final int public_general_true_layout = 6474;

    public static final int public_include_title = 6475;

    public static final int public_progress_big_dialog = 6476;

    public static final int public_progress_dialog = 6477;

    public static final int public_textview_with_image_view_widget = 6478;

    public static final int qmui_bottom_sheet_dialog = 6479;

    public static final int qmui_common_list_item = 6480;

    public static final int qmui_empty_view = 6481;

    public static final int qmui_group_list_section_layout = 6482;

    public static final int recyclerview_image_item_selector = 6483;

    public static final int redbox_item_frame = 6484;

    public static final int redbox_item_title = 6485;

    public static final int redbox_view = 6486;

    public static final int scene_view_empty = 6487;

    public static final int select_dialog_item_material = 6488;

    public static final int select_dialog_multichoice_material = 6489;

    public static final int select_dialog_singlechoice_material = 6490;

    public static final int select_ring_cycle = 6491;

    public static final int selector_custom_actionbar_selector = 6492;

    public static final int shamrthome_item_room_view = 6493;

    public static final int smarthome_activity_about = 6494;

    public static final int smarthome_activity_abstract_device_envirion_detail = 6495;

    public static final int smarthome_activity_abstract_device_envirion_detail_bar_chart = 6496;

    public static final int smarthome_activity_account_manager = 6497;

    public static final int smarthome_activity_add_device = 6498;

    public static final int smarthome_activity_add_permission = 6499;

    public static final int smarthome_activity_air_switch_replace = 6500;

    public static final int smarthome_activity_button_show = 6501;

    public static final int smarthome_activity_capture = 6502;

    /**
     * Like the nearby pickerview pair, this name and the next differ by only a few letters and
     * carry different values, 6503 and 6504. Renaming or removing either one changes which number
     * a reader of that name gets. Because of inlining, classes compiled earlier keep the number
     * they were built with.
     */
    public static final int smarthome_activity_centel_control = 6503;

    public static final int smarthome_activity_center_control = 6504;

    public static final int smarthome_activity_change_name = 6505;

    public static final int smarthome_activity_choose_wifi_config = 6506;

    public static final int smarthome_activity_choose_wifi_device = 6507;

    public static final int smarthome_activity_collection = 6508;

    public static final int smarthome_activity_confirm_change = 6509;

    public static final int smarthome_activity_device_add = 6510;

    public static final int smarthome_activity_device_belong = 6511;

    public static final int smarthome_activity_device_belong_scene = 6512;

    public static final int smarthome_activity_device_bind_switch = 6513;

    public static final int smarthome_activity_device_count_down = 6514;

    public static final int smarthome_activity_device_detail = 6515;

    public static final int smarthome_activity_device_envir_detail = 6516;

    public static final int smarthome_activity_device_key_set = 6517;

    public static final int smarthome_activity_device_key_set_item = 6518;

    public static final int smarthome_activity_device_manager = 6519;

    public static final int smarthome_activity_device_parameter = 6520;

    public static final int smarthome_activity_device_room = 6521;

    public static final int smarthome_activity_device_security = 6522;

    public static final int smarthome_activity_device_set = 6523;

    public static final int smarthome_activity_device_some_key_set = 6524;

    public static final int smarthome_activity_device_study_loading = 6525;

    public static final int smarthome_activity_device_switch = 6526;

    public static final int smarthome_activity_device_switch_key_study = 6527;

    public static final int smarthome_activity_device_tel_set = 6528;

    public static final int smarthome_activity_device_telcustom = 6529;

    public static final int smarthome_activity_device_telecontrol = 6530;

    public static final int smarthome_activity_device_type = 6531;

    public static final int smarthome_activity_device_update = 6532;

    public static final int smarthome_activity_device_wir_bind = 6533;

    public static final int smarthome_activity_device_wir_bind_item = 6534;

    public static final int smarthome_activity_device_zu_he = 6535;

    public static final int smarthome_activity_door_author_open = 6536;

    public static final int smarthome_activity_door_lock = 6537;

    public static final int smarthome_activity_door_lock_status = 6538;

    public static final int smarthome_activity_electric_price_fixed = 6539;

    public static final int smarthome_activity_electric_price_set = 6540;

    public static final int smarthome_activity_electric_statistic = 6541;

    public static final int smarthome_activity_electric_time_of_use = 6542;

    public static final int smarthome_activity_event_record = 6543;

    public static final int smarthome_activity_feed_back = 6544;

    public static final int smarthome_activity_floor_manager = 6545;

    public static final int smarthome_activity_floor_setting = 6546;

    public static final int smarthome_activity_floor_update = 6547;

    public static final int smarthome_activity_help_and_feed_back = 6548;

    public static final int smarthome_activity_home_main_detail = 6549;

    public static final int smarthome_activity_house = 6550;

    public static final int smarthome_activity_house_change = 6551;

    public static final int smarthome_activity_house_location = 6552;

    public static final int smarthome_activity_house_update = 6553;

    public static final int smarthome_activity_images_selector = 6554;

    public static final int smarthome_activity_linkage = 6555;

    public static final int smarthome_activity_linkage_add_conditions = 6556;

    public static final int smarthome_activity_linkage_add_details = 6557;

    public static final int smarthome_activity_linkage_system_timer = 6558;

    public static final int smarthome_activity_main = 6559;

    public static final int smarthome_activity_manage_share_device = 6560;

    public static final int smarthome_activity_manual = 6561;

    public static final int smarthome_activity_member_add = 6562;

    public static final int smarthome_activity_member_managent = 6563;

    public static final int smarthome_activity_member_manager_user = 6564;

    public static final int smarthome_activity_mine = 6565;

    public static final int smarthome_activity_open_bind = 6566;

    public static final int smarthome_activity_over_current = 6567;

    public static final int smarthome_activity_over_under_voltage = 6568;

    public static final int smarthome_activity_reorder = 6569;

    public static final int smarthome_activity_role_management = 6570;

    public static final int smarthome_activity_room_manager = 6571;

    public static final int smarthome_activity_room_type = 6572;

    public static final int smarthome_activity_scene_add_timing = 6573;

    public static final int smarthome_activity_scene_child = 6574;

    public static final int smarthome_activity_scene_edit_name = 6575;

    public static final int smarthome_activity_scene_exception = 6576;

    public static final int smarthome_activity_scene_manager = 6577;

    public static final int smarthome_activity_scene_set = 6578;

    public static final int smarthome_activity_scene_switch = 6579;

    public static final int smarthome_activity_scene_timing = 6580;

    public static final int smarthome_activity_select_device = 6581;

    public static final int smarthome_activity_select_room = 6582;

    public static final int smarthome_activity_share_device = 6583;

    public static final int smarthome_activity_share_list = 6584;

    public static final int smarthome_activity_time_line = 6585;

    public static final int smarthome_activity_time_line_device_details = 6586;

    public static final int smarthome_activity_time_repeat = 6587;

    public static final int smarthome_activity_timing = 6588;

    public static final int smarthome_activity_timing_add_choose = 6589;

    public static final int smarthome_activity_timing_edit = 6590;

    public static final int smarthome_activity_timing_search = 6591;

    public static final int smarthome_activity_user_agreement = 6592;

    public static final int smarthome_activity_wifi_positining = 6593;

    public static final int smarthome_activity_wifi_pw_config = 6594;

    public static final int smarthome_activity_ws_record = 6595;

    public static final int smarthome_bottom_device_zuhe = 6596;

    public static final int smarthome_bottom_exception = 6597;

    public static final int smarthome_bottom_link_sun = 6598;

    public static final int smarthome_bottom_link_sun_time = 6599;

    public static final int smarthome_bottom_show_dialog = 6600;

    public static final int smarthome_bottom_time_of_use = 6601;

    public static final int smarthome_choose_wifi_item = 6602;

    public static final int smarthome_device_footer_view = 6603;

    public static final int smarthome_device_share_item = 6604;

    public static final int smarthome_dialog_device_manager_list = 6605;

    public static final int smarthome_dialog_homepage_manager_list = 6606;

    public static final int smarthome_dialog_time_line_conditions_fragment = 6607;

    public static final int smarthome_dialog_timing_conditions_fragment = 6608;

    public static final int smarthome_door_random_item = 6609;

    public static final int smarthome_electric_time_add_btn = 6610;

    public static final int smarthome_floor_footer_view = 6611;

    public static final int smarthome_fragment_device = 6612;

    public static final int smarthome_fragment_homepage = 6613;

    public static final int smarthome_fragment_linkage = 6614;

    public static final int smarthome_fragment_personal = 6615;

    public static final int smarthome_fragment_received_devices = 6616;

    public static final int smarthome_fragment_room = 6617;

    public static final int smarthome_fragment_scene = 6618;

    public static final int smarthome_fragment_share_devices = 6619;

    public static final int smarthome_function_layout = 6620;

    public static final int smarthome_general_choose_layout = 6621;

    public static final int smarthome_general_true_layout = 6622;

    public static final int smarthome_include_title = 6623;

    public static final int smarthome_include_title_img = 6624;

    public static final int smarthome_item_belong_recycler_view = 6625;

    public static final int smarthome_item_device_downmanager = 6626;

    public static final int smarthome_item_device_erji = 6627;

    public static final int smarthome_item_device_manager = 6628;

    public static final int smarthome_item_deviceaddhouse_view = 6629;

    public static final int smarthome_item_devicetype_view = 6630;

    public static final int smarthome_item_devicetypelist_view = 6631;

    public static final int smarthome_item_devicezuhe_view = 6632;

    public static final int smarthome_item_electric_statistic = 6633;

    public static final int smarthome_item_electric_time_of_use = 6634;

    public static final int smarthome_item_home_quick_control_adapter = 6635;

    public static final int smarthome_item_life_choose_wifi_config = 6636;

    public static final int smarthome_item_linkage_add_conditions_second_view = 6637;

    public static final int smarthome_item_linkage_recycler_list_view = 6638;

    public static final int smarthome_item_linkage_recycler_view = 6639;

    public static final int smarthome_item_linksingle_view = 6640;

    public static final int smarthome_item_member_view = 6641;

    public static final int smarthome_item_over_time_view = 6642;

    public static final int smarthome_item_recoder_view = 6643;

    public static final int smarthome_item_role_management = 6644;

    public static final int smarthome_item_room_double_view = 6645;

    public static final int smarthome_item_roommanager_floor_view = 6646;

    public static final int smarthome_item_roommanager_view = 6647;

    public static final int smarthome_item_scene_view = 6648;

    public static final int smarthome_item_scenesingle_view = 6649;

    public static final int smarthome_item_seekbar = 6650;

    public static final int smarthome_item_tab_center = 6651;

    public static final int smarthome_item_task_type_repeat = 6652;

    public static final int smarthome_item_telnine_view = 6653;

    public static final int smarthome_item_time_line_conditions_floor_choose_layout = 6654;

    public static final int smarthome_item_time_line_conditions_room_choose_layout = 6655;

    public static final int smarthome_item_time_line_conditions_type_choose_layout = 6656;

    public static final int smarthome_item_time_line_device_details_layout = 6657;

    public static final int smarthome_item_timing_week_layout = 6658;

    public static final int smarthome_item_virtual_switch = 6659;

    public static final int smarthome_item_weekday = 6660;

    public static final int smarthome_item_wifi_choose_device = 6661;

    public static final int smarthome_item_wifi_positing_layout = 6662;

    public static final int smarthome_item_wir_switch = 6663;

    public static final int smarthome_layout_device_environment_conditioner = 6664;

    public static final int smarthome_layout_device_environment_humidity = 6665;

    public static final int smarthome_layout_event_record_content_item = 6666;

    public static final int smarthome_layout_time_line_content_item = 6667;

    public static final int smarthome_layout_time_line_titile = 6668;

    public static final int smarthome_layout_timing_add_item = 6669;

    public static final int smarthome_layout_timing_content_item = 6670;

    public static final int smarthome_layout_timing_second_content_item = 6671;

    public static final int smarthome_layout_ws_record_content_item = 6672;

    public static final int smarthome_link_item_expandable_lv0 = 6673;

    public static final int smarthome_over_time_item = 6674;

    public static final int smarthome_popupwindow_device_virtual = 6675;

    public static final int smarthome_popupwindow_floor = 6676;

    public static final int smarthome_record_bottom = 6677;

    public static final int smarthome_scene_by_house_item = 6678;

    public static final int smarthome_scene_child_item = 6679;

    public static final int smarthome_scene_manager_floor = 6680;

    public static final int smarthome_scene_manager_floor_room = 6681;

    public static final int smarthome_scene_manager_room = 6682;

    public static final int smarthome_scene_manager_scenebyhouse = 6683;

    public static final int smarthome_seekbarlistview = 6684;

    public static final int smarthome_switch_prompt_layout = 6685;

    public static final int smarthome_title_bar_one = 6686;

    public static final int smarthome_user_common_item = 6687;

    public static final int smarthome_user_in_common_item = 6688;

    public static final int smarthome_user_private_agree_layout = 6689;

    public static final int smarthome_view_charts_description_marker = 6690;

    public static final int smarthome_view_empty = 6691;

    public static final int smarthome_virtual_dialog_choose = 6692;

    public static final int smarthome_virtual_dialog_tip = 6693;

    public static final int smarthome_weather_lv0 = 6694;

    public static final int smarthome_weather_lv1 = 6695;

    public static final int smarthome_ws_records_details = 6696;

    public static final int socialize_share_menu_item = 6697;

    public static final int support_simple_spinner_dropdown_item = 6698;

    public static final int test_action_chip = 6699;

    public static final int test_design_checkbox = 6700;

    public static final int test_reflow_chipgroup = 6701;

    public static final int test_toolbar = 6702;

    public static final int test_toolbar_custom_background = 6703;

    public static final int test_toolbar_elevation = 6704;

    public static final int test_toolbar_surface = 6705;

    public static final int text_view_with_line_height_from_appearance = 6706;

    public static final int text_view_with_line_height_from_layout = 6707;

    public static final int text_view_with_line_height_from_style = 6708;

    public static final int text_view_with_theme_line_height = 6709;

    public static final int text_view_without_line_height = 6710;

    public static final int timing_view_empty = 6711;

    public static final int toast_view_actionsheet = 6712;

    public static final int tooltip = 6713;

    public static final int ucrop_activity_photobox = 6714;

    public static final int ucrop_aspect_ratio = 6715;

    public static final int ucrop_controls = 6716;

    public static final int ucrop_layout_rotate_wheel = 6717;

    public static final int ucrop_layout_scale_wheel = 6718;

    public static final int ucrop_picture_gf_adapter_edit_list = 6719;

    public static final int ucrop_view = 6720;

    public static final int umeng_socialize_oauth_dialog = 6721;

    public static final int umeng_socialize_share = 6722;

    public static final int upsdk_app_dl_progress_dialog = 6723;

    public static final int upsdk_ota_update_view = 6724;

    public static final int view_alarm_clock = 6725;

    public static final int view_wheel_date_picker = 6726;

    public static final int warm_prompt_layout = 6727;

    public static final int widget_base_simple_dialog = 6728;

    public static final int widget_loading_dialog = 6729;

    public static final int zxing_barcode_scanner = 6730;

    /**
     * Highest value in the file, 6731. A rename here, or anywhere in this file, breaks the source
     * of every class that refers to the old name. The class files of those readers keep working
     * with the copied number until they are rebuilt.
     */
    public static final int zxing_capture = 6731;
  }
}
