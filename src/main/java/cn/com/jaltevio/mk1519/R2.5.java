package cn.com.jaltevio.mk1519;

/**
 * Holder for int constants grouped by nested class. Each field is static final and set from a
 * literal, so it is a compile-time constant. The compiler copies the number into every class that
 * reads it. Change a value here and you must recompile those readers, or they keep the old number.
 * Being constants, the fields may also appear as switch case labels and annotation values, which a
 * computed or non-final field could not.
 */
public final class R2 {
    /**
     * Holds 108 values with no gaps, from 0x2632 through 0x269d, since 0x269d - 0x2632 + 1 = 108.
     * Names run in code-unit order: digits, then uppercase, then underscore, then lowercase. Each
     * value is one more than the one before. This block sits wholly above the string block, which
     * ends at 0x1efe, so no value here equals one there.
     */
    public static final class style {
        /**
         * Lowest value of this block. Inserting a name before it, or anywhere in the middle,
         * without renumbering everything after breaks the one-step ascending run. A reused number
         * would make two names equal in any comparison or switch.
         */
        public static final int img_scene_back = 0x2632;
        public static final int img_scene_icon = 0x2633;
        public static final int img_set_room = 0x2634;
        public static final int ll_personal = 0x2635;
        public static final int ll_scene_set = 0x2636;
        public static final int ll_set_room = 0x2637;
        public static final int ll_telecontrol_num = 0x2638;
        public static final int mk1519_audio_input_select_text_style = 0x2639;
        public static final int mk1519_simple_text_style = 0x263a;
        public static final int picker_view_scale_anim = 0x263b;
        public static final int picker_view_slide_anim = 0x263c;
        /**
         * Sorts ahead of the next name because uppercase 'W' (0x57) comes before lowercase 'd'
         * (0x64), so it takes the smaller value, 0x263d against 0x263e.
         */
        public static final int picture_WeChat_style = 0x263d;
        public static final int picture_default_style = 0x263e;
        public static final int project_AppTheme = 0x263f;
        public static final int public_ActionBarStyle = 0x2640;
        public static final int public_Activity_Animation = 0x2641;
        public static final int public_AppTheme = 0x2642;
        public static final int public_Themes_Dialog = 0x2643;
        public static final int public_datepice_tv = 0x2644;
        public static final int public_dialog_inout_anim = 0x2645;
        public static final int public_dialog_progress = 0x2646;
        public static final int public_linkage_style = 0x2647;
        public static final int public_popwindow_anim_style = 0x2648;
        public static final int public_transparent_activity = 0x2649;
        public static final int public_transparent_dialog = 0x264a;
        public static final int public_tv_575757_13sp = 0x264b;
        public static final int public_tv_575757_14sp = 0x264c;
        public static final int public_tv_575757_16sp = 0x264d;
        public static final int public_tv_575757_18sp = 0x264e;
        public static final int public_tv_575757_21sp = 0x264f;
        public static final int public_tv_9ca4ae_12sp = 0x2650;
        public static final int public_tv_connect_net_tishi = 0x2651;
        public static final int public_viewLines_margin_12dp = 0x2652;
        public static final int public_viewLines_match = 0x2653;
        public static final int redboxButton = 0x2654;
        /**
         * Sorts first among the smarthome_ names because the digit '9' (0x39) precedes uppercase
         * 'A' (0x41) on the next line. A name with a digit after the prefix takes the lowest
         * number of its group.
         */
        public static final int smarthome_98a0aa_12sp_margin12_height_37 = 0x2655;
        public static final int smarthome_AVLoadingIndicatorView = 0x2656;
        public static final int smarthome_bottomSheet = 0x2657;
        public static final int smarthome_bottomSheetDialog = 0x2658;
        public static final int smarthome_btn_3193ff_rounded = 0x2659;
        public static final int smarthome_btn_bottom_new = 0x265a;
        public static final int smarthome_btn_round_5dp_3193ff = 0x265b;
        public static final int smarthome_cardview_door_detail = 0x265c;
        public static final int smarthome_device_air_condition_img = 0x265d;
        public static final int smarthome_device_air_condition_tv = 0x265e;
        public static final int smarthome_device_aircondition_ll = 0x265f;
        public static final int smarthome_device_manager_pop = 0x2660;
        public static final int smarthome_dlroundmenu_rl = 0x2661;
        public static final int smarthome_homepage_manager_pop = 0x2662;
        public static final int smarthome_img_homepa_dialog = 0x2663;
        public static final int smarthome_img_open = 0x2664;
        public static final int smarthome_img_select = 0x2665;
        public static final int smarthome_img_select_13dp = 0x2666;
        public static final int smarthome_img_tel = 0x2667;
        public static final int smarthome_item_electric_statistic = 0x2668;
        public static final int smarthome_line_style_horizontal = 0x2669;
        public static final int smarthome_link_switch = 0x266a;
        public static final int smarthome_ll_50dp_padding15_vertical = 0x266b;
        public static final int smarthome_ll_f4f5f7_vertical = 0x266c;
        public static final int smarthome_ll_homepage_dialog = 0x266d;
        public static final int smarthome_ll_lock_status = 0x266e;
        public static final int smarthome_ll_tel = 0x266f;
        public static final int smarthome_mananger_tv = 0x2670;
        public static final int smarthome_rl_single = 0x2671;
        public static final int smarthome_round_img = 0x2672;
        public static final int smarthome_round_ok = 0x2673;
        public static final int smarthome_scene_icon = 0x2674;
        public static final int smarthome_singlep_img = 0x2675;
        public static final int smarthome_singlep_room_name = 0x2676;
        public static final int smarthome_singlep_status = 0x2677;
        public static final int smarthome_switch_cv = 0x2678;
        public static final int smarthome_tab_appearance = 0x2679;
        /**
         * The digit after tv_ places this name before tv_center_control, since '4' (0x34) is below
         * 'c' (0x63).
         */
        public static final int smarthome_tv_484848_16sp_bold = 0x267a;
        public static final int smarthome_tv_center_control = 0x267b;
        public static final int smarthome_tv_content = 0x267c;
        public static final int smarthome_tv_data_no = 0x267d;
        public static final int smarthome_tv_devicezuhe = 0x267e;
        public static final int smarthome_tv_tel = 0x267f;
        public static final int smarthome_tv_tel_set = 0x2680;
        public static final int smarthome_tv_telcustom = 0x2681;
        public static final int smarthome_tv_telecontrol_num = 0x2682;
        public static final int smarthome_view_maxline_12 = 0x2683;
        public static final int smarthome_view_maxline_15 = 0x2684;
        public static final int smarthome_view_maxline_match_656565 = 0x2685;
        public static final int smarthome_virtual_dialog_choose = 0x2686;
        public static final int smarthome_window_btn = 0x2687;
        public static final int smarthome_window_et = 0x2688;
        public static final int smarthome_window_ll = 0x2689;
        public static final int smarthome_window_ll_btn = 0x268a;
        public static final int smarthome_window_tv = 0x268b;
        public static final int tv_device_content = 0x268c;
        public static final int tv_homepage_bg = 0x268d;
        public static final int tv_personal_title = 0x268e;
        public static final int tv_scene = 0x268f;
        public static final int tv_scene_add = 0x2690;
        public static final int tv_set_room = 0x2691;
        public static final int tv_set_room_content = 0x2692;
        public static final int tv_title_content = 0x2693;
        public static final int ucrop_ImageViewWidgetIcon = 0x2694;
        public static final int ucrop_TextViewCropAspectRatio = 0x2695;
        public static final int ucrop_TextViewWidget = 0x2696;
        public static final int ucrop_TextViewWidgetText = 0x2697;
        public static final int ucrop_WrapperIconState = 0x2698;
        public static final int ucrop_WrapperRotateButton = 0x2699;
        public static final int umeng_socialize_popup_dialog = 0x269a;
        public static final int upsdkDlDialog = 0x269b;
        public static final int view_maxline_match = 0x269c;
        /**
         * Highest value of this block. A name appended after it would take 0x269e to keep the run
         * unbroken.
         */
        public static final int zxing_CaptureTheme = 0x269d;
    }

    /**
     * Holds 344 values with no gaps, from 0x1da7 through 0x1efe, since 0x1efe - 0x1da7 + 1 = 344.
     * The ordering follows the same rule as the style block: each name in code-unit order, each
     * value one above the last. The whole range lies below 0x2632, where the style block starts.
     */
    public static final class string {
        /**
         * Starts the block ahead of every abc_ name because uppercase 'D' (0x44), 'M' (0x4d) and
         * 'Y' (0x59) all sort before lowercase 'a' (0x61). Java names are case-sensitive, so this
         * constant and the lowercase day further down are separate fields. They hold different
         * values, 0x1da7 and 0x1e0d.
         */
        public static final int Day = 0x1da7;
        public static final int Month = 0x1da8;
        public static final int Year = 0x1da9;
        public static final int abc_action_bar_home_description = 0x1daa;
        public static final int abc_action_bar_up_description = 0x1dab;
        public static final int abc_action_menu_overflow_description = 0x1dac;
        public static final int abc_action_mode_done = 0x1dad;
        public static final int abc_activity_chooser_view_see_all = 0x1dae;
        public static final int abc_activitychooserview_choose_application = 0x1daf;
        public static final int abc_capital_off = 0x1db0;
        public static final int abc_capital_on = 0x1db1;
        public static final int abc_font_family_body_1_material = 0x1db2;
        public static final int abc_font_family_body_2_material = 0x1db3;
        public static final int abc_font_family_button_material = 0x1db4;
        public static final int abc_font_family_caption_material = 0x1db5;
        public static final int abc_font_family_display_1_material = 0x1db6;
        public static final int abc_font_family_display_2_material = 0x1db7;
        public static final int abc_font_family_display_3_material = 0x1db8;
        public static final int abc_font_family_display_4_material = 0x1db9;
        public static final int abc_font_family_headline_material = 0x1dba;
        public static final int abc_font_family_menu_material = 0x1dbb;
        public static final int abc_font_family_subhead_material = 0x1dbc;
        public static final int abc_font_family_title_material = 0x1dbd;
        public static final int abc_menu_alt_shortcut_label = 0x1dbe;
        public static final int abc_menu_ctrl_shortcut_label = 0x1dbf;
        public static final int abc_menu_delete_shortcut_label = 0x1dc0;
        public static final int abc_menu_enter_shortcut_label = 0x1dc1;
        public static final int abc_menu_function_shortcut_label = 0x1dc2;
        public static final int abc_menu_meta_shortcut_label = 0x1dc3;
        public static final int abc_menu_shift_shortcut_label = 0x1dc4;
        public static final int abc_menu_space_shortcut_label = 0x1dc5;
        public static final int abc_menu_sym_shortcut_label = 0x1dc6;
        public static final int abc_prepend_shortcut_label = 0x1dc7;
        public static final int abc_search_hint = 0x1dc8;
        public static final int abc_searchview_description_clear = 0x1dc9;
        public static final int abc_searchview_description_query = 0x1dca;
        public static final int abc_searchview_description_search = 0x1dcb;
        public static final int abc_searchview_description_submit = 0x1dcc;
        public static final int abc_searchview_description_voice = 0x1dcd;
        public static final int abc_shareactionprovider_share_with = 0x1dce;
        public static final int abc_shareactionprovider_share_with_application = 0x1dcf;
        public static final int abc_toolbar_collapse_description = 0x1dd0;
        public static final int action_settings = 0x1dd1;
        public static final int add_linkage = 0x1dd2;
        public static final int add_success = 0x1dd3;
        public static final int alert_description = 0x1dd4;
        public static final int androidx_camera_default_config_provider = 0x1dd5;
        public static final int app_name = 0x1dd6;
        public static final int appbar_scrolling_view_behavior = 0x1dd7;
        public static final int bottom_sheet_behavior = 0x1dd8;
        public static final int brvah_app_name = 0x1dd9;
        /**
         * A name that is a prefix of another sorts first. In the same way, catalyst_debug comes
         * before catalyst_debug_chrome and effect_hpf before effect_hpf_e.
         */
        public static final int brvah_load_end = 0x1dda;
        public static final int brvah_load_failed = 0x1ddb;
        public static final int brvah_loading = 0x1ddc;
        public static final int button_description = 0x1ddd;
        public static final int camera_temp_file_error = 0x1dde;
        public static final int catalyst_change_bundle_location = 0x1ddf;
        public static final int catalyst_copy_button = 0x1de0;
        public static final int catalyst_debug = 0x1de1;
        public static final int catalyst_debug_chrome = 0x1de2;
        public static final int catalyst_debug_chrome_stop = 0x1de3;
        public static final int catalyst_debug_connecting = 0x1de4;
        public static final int catalyst_debug_error = 0x1de5;
        public static final int catalyst_debug_open = 0x1de6;
        public static final int catalyst_debug_stop = 0x1de7;
        public static final int catalyst_devtools_open = 0x1de8;
        public static final int catalyst_dismiss_button = 0x1de9;
        public static final int catalyst_heap_capture = 0x1dea;
        public static final int catalyst_hot_reloading = 0x1deb;
        public static final int catalyst_hot_reloading_auto_disable = 0x1dec;
        public static final int catalyst_hot_reloading_auto_enable = 0x1ded;
        public static final int catalyst_hot_reloading_stop = 0x1dee;
        public static final int catalyst_inspector = 0x1def;
        public static final int catalyst_loading_from_url = 0x1df0;
        public static final int catalyst_open_flipper_error = 0x1df1;
        public static final int catalyst_perf_monitor = 0x1df2;
        public static final int catalyst_perf_monitor_stop = 0x1df3;
        public static final int catalyst_reload = 0x1df4;
        public static final int catalyst_reload_button = 0x1df5;
        public static final int catalyst_reload_error = 0x1df6;
        public static final int catalyst_report_button = 0x1df7;
        public static final int catalyst_sample_profiler_disable = 0x1df8;
        public static final int catalyst_sample_profiler_enable = 0x1df9;
        public static final int catalyst_settings = 0x1dfa;
        public static final int catalyst_settings_title = 0x1dfb;
        public static final int change = 0x1dfc;
        public static final int character_counter_content_description = 0x1dfd;
        public static final int character_counter_overflowed_content_description = 0x1dfe;
        public static final int character_counter_pattern = 0x1dff;
        public static final int chip_text = 0x1e00;
        public static final int clear_text_end_icon_content_description = 0x1e01;
        public static final int combobox_description = 0x1e02;
        public static final int condition_icon = 0x1e03;
        public static final int conditions_is_open = 0x1e04;
        public static final int controller_state = 0x1e05;
        public static final int cunchu = 0x1e06;
        public static final int current_no_device = 0x1e07;
        public static final int current_no_scene = 0x1e08;
        public static final int current_no_timer = 0x1e09;
        public static final int date_picker_view_day = 0x1e0a;
        public static final int date_picker_view_month = 0x1e0b;
        public static final int date_picker_view_year = 0x1e0c;
        public static final int day = 0x1e0d;
        public static final int days = 0x1e0e;
        public static final int del_success = 0x1e0f;
        public static final int device_off = 0x1e10;
        public static final int device_off_line = 0x1e11;
        public static final int device_on = 0x1e12;
        public static final int device_state_off = 0x1e13;
        public static final int effect = 0x1e14;
        public static final int effect_admin_user = 0x1e15;
        public static final int effect_app_name = 0x1e16;
        public static final int effect_auto_test = 0x1e17;
        public static final int effect_automatic = 0x1e18;
        public static final int effect_automatic_keyboard_lock = 0x1e19;
        public static final int effect_ban = 0x1e1a;
        public static final int effect_cancel = 0x1e1b;
        public static final int effect_center_output = 0x1e1c;
        public static final int effect_chanel_share = 0x1e1d;
        public static final int effect_change_main = 0x1e1e;
        public static final int effect_change_model = 0x1e1f;
        public static final int effect_change_password = 0x1e20;
        public static final int effect_change_simple = 0x1e21;
        public static final int effect_choose_bluetooth = 0x1e22;
        public static final int effect_choose_offline = 0x1e23;
        public static final int effect_close_dialog = 0x1e24;
        public static final int effect_close_exit = 0x1e25;
        public static final int effect_close_progress = 0x1e26;
        public static final int effect_cloud_model_close = 0x1e27;
        public static final int effect_cloud_model_open = 0x1e28;
        public static final int effect_cloud_model_private = 0x1e29;
        public static final int effect_cloud_model_public = 0x1e2a;
        public static final int effect_configuration_creating = 0x1e2b;
        public static final int effect_configuration_share = 0x1e2c;
        public static final int effect_confirm = 0x1e2d;
        public static final int effect_confirm_new_password = 0x1e2e;
        public static final int effect_dance = 0x1e2f;
        public static final int effect_db_twelve = 0x1e30;
        public static final int effect_db_twenty_four = 0x1e31;
        public static final int effect_default_frequency_value = 0x1e32;
        public static final int effect_default_gain_value = 0x1e33;
        public static final int effect_default_q_value = 0x1e34;
        public static final int effect_downloading = 0x1e35;
        public static final int effect_echo_hpf = 0x1e36;
        public static final int effect_echo_lpf = 0x1e37;
        public static final int effect_eq_pass = 0x1e38;
        public static final int effect_eq_reset = 0x1e39;
        public static final int effect_file_name_repetition = 0x1e3a;
        public static final int effect_frequency = 0x1e3b;
        public static final int effect_gain = 0x1e3c;
        public static final int effect_hpf = 0x1e3d;
        public static final int effect_hpf_e = 0x1e3e;
        public static final int effect_hs = 0x1e3f;
        public static final int effect_input_password = 0x1e40;
        public static final int effect_keyboard_key1 = 0x1e41;
        public static final int effect_keyboard_key2 = 0x1e42;
        public static final int effect_keyboard_key3 = 0x1e43;
        public static final int effect_keyboard_key4 = 0x1e44;
        public static final int effect_keyboard_key5 = 0x1e45;
        public static final int effect_lpf = 0x1e46;
        public static final int effect_lpf_e = 0x1e47;
        public static final int effect_ls = 0x1e48;
        /**
         * Placed before effect_main_... because uppercase 'L' (0x4c) sorts below lowercase 'a'
         * (0x61). So 0x1e49 precedes 0x1e4a even though the lowercase spelling would put it later.
         */
        public static final int effect_mLabelTextSize = 0x1e49;
        public static final int effect_main_other_effector_control_panel = 0x1e4a;
        public static final int effect_main_volume = 0x1e4b;
        public static final int effect_manual = 0x1e4c;
        public static final int effect_mask = 0x1e4d;
        public static final int effect_max_volume = 0x1e4e;
        public static final int effect_mic_setting = 0x1e4f;
        public static final int effect_microphone = 0x1e50;
        public static final int effect_microphone_eq = 0x1e51;
        public static final int effect_microphone_hpf = 0x1e52;
        public static final int effect_microphone_max_volume = 0x1e53;
        public static final int effect_microphone_start_volume = 0x1e54;
        public static final int effect_minus = 0x1e55;
        /**
         * Placed before effect_music_eq because 'E' (0x45) sorts below '_' (0x5f). Any name that
         * continues with an uppercase letter where another has an underscore lands earlier and
         * takes the smaller value.
         */
        public static final int effect_musicEntity = 0x1e56;
        public static final int effect_music_eq = 0x1e57;
        public static final int effect_music_hpf = 0x1e58;
        public static final int effect_music_input = 0x1e59;
        public static final int effect_music_input_gain = 0x1e5a;
        public static final int effect_music_max_volume = 0x1e5b;
        public static final int effect_music_off = 0x1e5c;
        public static final int effect_music_start_volume = 0x1e5d;
        public static final int effect_new_password = 0x1e5e;
        public static final int effect_old_password = 0x1e5f;
        public static final int effect_open = 0x1e60;
        public static final int effect_p = 0x1e61;
        public static final int effect_password = 0x1e62;
        public static final int effect_plus = 0x1e63;
        public static final int effect_plus_or_minus = 0x1e64;
        public static final int effect_protocol_of_others_share = 0x1e65;
        public static final int effect_q = 0x1e66;
        public static final int effect_q_value = 0x1e67;
        public static final int effect_rear_output = 0x1e68;
        public static final int effect_save_all = 0x1e69;
        public static final int effect_save_set = 0x1e6a;
        public static final int effect_shape = 0x1e6b;
        public static final int effect_share_clipboard_no_content = 0x1e6c;
        public static final int effect_share_get_share_title = 0x1e6d;
        public static final int effect_share_success = 0x1e6e;
        public static final int effect_share_success_title = 0x1e6f;
        public static final int effect_share_to_phone_length_error_title = 0x1e70;
        public static final int effect_share_to_phone_null_title = 0x1e71;
        public static final int effect_share_to_phone_text = 0x1e72;
        public static final int effect_share_to_phone_title = 0x1e73;
        public static final int effect_singing = 0x1e74;
        public static final int effect_spectrum = 0x1e75;
        public static final int effect_start_volume = 0x1e76;
        public static final int effect_state_information = 0x1e77;
        public static final int effect_subwoofer_output = 0x1e78;
        public static final int effect_system_common = 0x1e79;
        public static final int effect_tab_text_1 = 0x1e7a;
        public static final int effect_tab_text_2 = 0x1e7b;
        public static final int effect_title_activity_model_cloud = 0x1e7c;
        public static final int effect_type = 0x1e7d;
        public static final int effect_update_apk = 0x1e7e;
        public static final int effect_upload = 0x1e7f;
        public static final int effect_value_one = 0x1e80;
        public static final int effect_value_two = 0x1e81;
        public static final int effect_volume_limit = 0x1e82;
        public static final int effect_wave_filter_slope = 0x1e83;
        public static final int effect_zero = 0x1e84;
        public static final int error_icon_content_description = 0x1e85;
        public static final int exposed_dropdown_menu_content_description = 0x1e86;
        public static final int fab_transformation_scrim_behavior = 0x1e87;
        public static final int fab_transformation_sheet_behavior = 0x1e88;
        public static final int floor_name_input = 0x1e89;
        public static final int fourinone_remote_control_accompany = 0x1e8a;
        public static final int fourinone_remote_control_back = 0x1e8b;
        public static final int fourinone_remote_control_bottom = 0x1e8c;
        public static final int fourinone_remote_control_cinema = 0x1e8d;
        public static final int fourinone_remote_control_dodge = 0x1e8e;
        public static final int fourinone_remote_control_echo_add = 0x1e8f;
        public static final int fourinone_remote_control_echo_minus = 0x1e90;
        public static final int fourinone_remote_control_file = 0x1e91;
        public static final int fourinone_remote_control_homepage = 0x1e92;
        public static final int fourinone_remote_control_ktv = 0x1e93;
        public static final int fourinone_remote_control_left = 0x1e94;
        public static final int fourinone_remote_control_live_add = 0x1e95;
        public static final int fourinone_remote_control_live_minus = 0x1e96;
        public static final int fourinone_remote_control_main_music_add = 0x1e97;
        public static final int fourinone_remote_control_main_music_minus = 0x1e98;
        public static final int fourinone_remote_control_meeting = 0x1e99;
        public static final int fourinone_remote_control_menu = 0x1e9a;
        public static final int fourinone_remote_control_mir_title = 0x1e9b;
        public static final int fourinone_remote_control_music_add = 0x1e9c;
        public static final int fourinone_remote_control_music_minus = 0x1e9d;
        public static final int fourinone_remote_control_music_title = 0x1e9e;
        public static final int fourinone_remote_control_mute = 0x1e9f;
        public static final int fourinone_remote_control_next = 0x1ea0;
        public static final int fourinone_remote_control_ok = 0x1ea1;
        public static final int fourinone_remote_control_original = 0x1ea2;
        public static final int fourinone_remote_control_play = 0x1ea3;
        public static final int fourinone_remote_control_power_supply = 0x1ea4;
        public static final int fourinone_remote_control_reverberation_add = 0x1ea5;
        public static final int fourinone_remote_control_reverberation_minus = 0x1ea6;
        public static final int fourinone_remote_control_right = 0x1ea7;
        public static final int fourinone_remote_control_setting = 0x1ea8;
        public static final int fourinone_remote_control_top = 0x1ea9;
        public static final int fourinone_remote_control_up = 0x1eaa;
        public static final int fourinone_save_text = 0x1eab;
        public static final int fourteenkey = 0x1eac;
        public static final int fragmentation_stack_help = 0x1ead;
        public static final int fragmentation_stack_view = 0x1eae;
        public static final int fri = 0x1eaf;
        public static final int header_description = 0x1eb0;
        public static final int hide_bottom_view_on_scroll_behavior = 0x1eb1;
        public static final int hms_abort = 0x1eb2;
        public static final int hms_abort_message = 0x1eb3;
        public static final int hms_bindfaildlg_message = 0x1eb4;
        public static final int hms_bindfaildlg_title = 0x1eb5;
        public static final int hms_cancel = 0x1eb6;
        public static final int hms_check_failure = 0x1eb7;
        public static final int hms_check_no_update = 0x1eb8;
        public static final int hms_checking = 0x1eb9;
        public static final int hms_confirm = 0x1eba;
        public static final int hms_download_failure = 0x1ebb;
        public static final int hms_download_no_space = 0x1ebc;
        public static final int hms_download_retry = 0x1ebd;
        public static final int hms_downloading = 0x1ebe;
        public static final int hms_downloading_loading = 0x1ebf;
        public static final int hms_downloading_new = 0x1ec0;
        public static final int hms_gamebox_name = 0x1ec1;
        public static final int hms_install = 0x1ec2;
        public static final int hms_install_message = 0x1ec3;
        public static final int hms_push_channel = 0x1ec4;
        public static final int hms_retry = 0x1ec5;
        public static final int hms_update = 0x1ec6;
        public static final int hms_update_message = 0x1ec7;
        public static final int hms_update_message_new = 0x1ec8;
        public static final int hms_update_title = 0x1ec9;
        public static final int horizontal_line = 0x1eca;
        public static final int house_addhouse = 0x1ecb;
        public static final int icon_content_description = 0x1ecc;
        public static final int image_description = 0x1ecd;
        public static final int imagebutton_description = 0x1ece;
        public static final int img_icon = 0x1ecf;
        public static final int img_line = 0x1ed0;
        public static final int input_linkage_name = 0x1ed1;
        public static final int istime = 0x1ed2;
        public static final int large_text = 0x1ed3;
        public static final int link_description = 0x1ed4;
        public static final int menu_description = 0x1ed5;
        public static final int menubar_description = 0x1ed6;
        public static final int menuitem_description = 0x1ed7;
        public static final int mk1519_about = 0x1ed8;
        public static final int mk1519_audio_input_arc = 0x1ed9;
        public static final int mk1519_audio_input_aux = 0x1eda;
        public static final int mk1519_audio_input_blue = 0x1edb;
        public static final int mk1519_audio_input_coaxial = 0x1edc;
        public static final int mk1519_audio_input_hd_1 = 0x1edd;
        public static final int mk1519_audio_input_hd_2 = 0x1ede;
        public static final int mk1519_audio_input_hd_3 = 0x1edf;
        public static final int mk1519_audio_input_in_a_song = 0x1ee0;
        public static final int mk1519_audio_input_jukebox = 0x1ee1;
        public static final int mk1519_audio_input_next_a_song = 0x1ee2;
        public static final int mk1519_audio_input_play_a_song = 0x1ee3;
        public static final int mk1519_audio_input_usb = 0x1ee4;
        public static final int mk1519_audio_source_selection = 0x1ee5;
        public static final int mk1519_big_data_loading = 0x1ee6;
        public static final int mk1519_blue_no_matching = 0x1ee7;
        public static final int mk1519_come_from_model = 0x1ee8;
        public static final int mk1519_common_dialog_cancel = 0x1ee9;
        public static final int mk1519_common_dialog_factory = 0x1eea;
        public static final int mk1519_common_dialog_power_off = 0x1eeb;
        public static final int mk1519_common_dialog_save = 0x1eec;
        public static final int mk1519_common_dialog_title = 0x1eed;
        public static final int mk1519_common_dialog_update_sure = 0x1eee;
        public static final int mk1519_common_dialog_yes = 0x1eef;
        public static final int mk1519_connect_fail_please_restart = 0x1ef0;
        public static final int mk1519_connecting = 0x1ef1;
        public static final int mk1519_disconnect = 0x1ef2;
        public static final int mk1519_font_output = 0x1ef3;
        public static final int mk1519_left_channel_volume = 0x1ef4;
        public static final int mk1519_linking = 0x1ef5;
        public static final int mk1519_major_effect_reduction = 0x1ef6;
        public static final int mk1519_major_eq_hint = 0x1ef7;
        public static final int mk1519_major_left_dialog_microphone_fbe_model = 0x1ef8;
        public static final int mk1519_major_left_dialog_microphone_triggering_level_model = 0x1ef9;
        public static final int mk1519_major_wired_effect = 0x1efa;
        public static final int mk1519_major_wired_microphone = 0x1efb;
        public static final int mk1519_major_wireless_effect = 0x1efc;
        public static final int mk1519_major_wireless_microphone = 0x1efd;
        /**
         * Highest value of this block. The next free number in order, 0x1eff, is still far below
         * the style block's 0x2632, so appending here cannot collide with a style value.
         */
        public static final int mk1519_microphone_volume = 0x1efe;
    }
}
