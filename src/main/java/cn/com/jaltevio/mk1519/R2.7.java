package cn.com.jaltevio.mk1519;

/**
 * 自定义id
 */
public final class R2 {

    /**
     * Each constant holds a distinct view id. The 491 values run from 0x0000191c to 0x00001b06,
     * which is 6428 to 6918 in decimal. Since 6918 - 6428 = 490, every value in that range is used
     * exactly once and none is skipped. The names are sorted by character code, not by dictionary
     * order. Uppercase letters come before the underscore, so tv_isGif precedes tv_is_online and
     * tv_musicStatus precedes tv_music_add. Digits come before letters, so tv_h101_replace
     * precedes tv_hard. Each value is exactly one more than the value of the name above it.
     * Because the nested class is named id, references read as R2.id.tv_name.
     */
    public final static class id {

        /**
         * Every field here is a static final int with a constant initializer, so Java treats it as
         * a constant variable. The compiler copies its number into each class that refers to it.
         * After any value in this file changes, every user must be recompiled, or it keeps the old
         * number and may end up matching a different name. These constants may also be used as
         * switch case labels. Two names with the same value in one switch would not compile as a
         * duplicate label, so the values must stay unique.
         */
        public static final int tv_electric_one = 0x0000191c;
        public static final int tv_electric_price = 0x0000191d;
        public static final int tv_electric_price_set = 0x0000191e;
        public static final int tv_electric_quantum = 0x0000191f;
        public static final int tv_electric_quantum_describe = 0x00001920;
        public static final int tv_electric_seven = 0x00001921;
        public static final int tv_electric_six = 0x00001922;
        public static final int tv_electric_statistic = 0x00001923;
        public static final int tv_electric_three = 0x00001924;
        public static final int tv_electric_total_power = 0x00001925;
        public static final int tv_electric_total_power_content = 0x00001926;
        public static final int tv_electric_total_price = 0x00001927;
        public static final int tv_electric_two = 0x00001928;
        public static final int tv_electric_valuation = 0x00001929;
        public static final int tv_emp = 0x0000192a;
        public static final int tv_empty = 0x0000192b;
        public static final int tv_end_time = 0x0000192c;
        public static final int tv_environment_now = 0x0000192d;
        public static final int tv_environment_type_name = 0x0000192e;
        public static final int tv_eq = 0x0000192f;
        /**
         * tv_eq_00 through tv_eq_05 sit on the consecutive values 0x00001930 to 0x00001935. So
         * tv_eq_00 + n equals the id for index n, for n from 0 to 5. For example, tv_eq_00 + 3 =
         * 0x00001933 = tv_eq_03. This holds only while no new name sorts between them.
         */
        public static final int tv_eq_00 = 0x00001930;
        public static final int tv_eq_01 = 0x00001931;
        public static final int tv_eq_02 = 0x00001932;
        public static final int tv_eq_03 = 0x00001933;
        public static final int tv_eq_04 = 0x00001934;
        public static final int tv_eq_05 = 0x00001935;
        public static final int tv_eq_model = 0x00001936;
        /**
         * The three _btn_ ids are consecutive, 0x00001937 to 0x00001939, and directly follow
         * tv_eq_model at 0x00001936. The save id then takes 0x0000193a, so the block spans four
         * values with no gap.
         */
        public static final int tv_eq_model_btn_01 = 0x00001937;
        public static final int tv_eq_model_btn_02 = 0x00001938;
        public static final int tv_eq_model_btn_03 = 0x00001939;
        public static final int tv_eq_model_save = 0x0000193a;
        public static final int tv_equipment_permissions = 0x0000193b;
        public static final int tv_equipment_permissions_text = 0x0000193c;
        public static final int tv_event_record = 0x0000193d;
        public static final int tv_event_record_empty = 0x0000193e;
        public static final int tv_excetion_time = 0x0000193f;
        public static final int tv_fail_reason = 0x00001940;
        public static final int tv_fbe_type = 0x00001941;
        public static final int tv_fbe_type_value = 0x00001942;
        public static final int tv_file = 0x00001943;
        public static final int tv_finish = 0x00001944;
        public static final int tv_finish_time = 0x00001945;
        public static final int tv_fixed_price = 0x00001946;
        /**
         * The name is used as it stands. Renaming it changes its place in the sort, which changes
         * which value it would get if the list were renumbered.
         */
        public static final int tv_fixs_time = 0x00001947;
        public static final int tv_floor_name = 0x00001948;
        public static final int tv_floorchoosename = 0x00001949;
        public static final int tv_floorname = 0x0000194a;
        public static final int tv_floors = 0x0000194b;
        public static final int tv_floortype = 0x0000194c;
        public static final int tv_folder_name = 0x0000194d;
        public static final int tv_forbidden = 0x0000194e;
        public static final int tv_frequency = 0x0000194f;
        public static final int tv_gain = 0x00001950;
        public static final int tv_get_share = 0x00001951;
        public static final int tv_gif = 0x00001952;
        /**
         * Digits sort before letters, which puts tv_h101_replace and tv_h301_add_switch_one ahead
         * of tv_hard. They hold 0x00001953 and 0x00001954.
         */
        public static final int tv_h101_replace = 0x00001953;
        public static final int tv_h301_add_switch_one = 0x00001954;
        public static final int tv_hard = 0x00001955;
        public static final int tv_homepage = 0x00001956;
        public static final int tv_hot = 0x00001957;
        public static final int tv_hour = 0x00001958;
        public static final int tv_hour_zuhe = 0x00001959;
        public static final int tv_housename = 0x0000195a;
        public static final int tv_housepermission = 0x0000195b;
        public static final int tv_hs = 0x0000195c;
        public static final int tv_humidity = 0x0000195d;
        public static final int tv_img_device_bind_switch = 0x0000195e;
        public static final int tv_img_device_close = 0x0000195f;
        public static final int tv_img_device_close_overtime = 0x00001960;
        public static final int tv_img_device_close_time = 0x00001961;
        public static final int tv_img_device_electric_before = 0x00001962;
        public static final int tv_img_device_open = 0x00001963;
        public static final int tv_img_device_open_overtime = 0x00001964;
        public static final int tv_img_device_reload_electric = 0x00001965;
        public static final int tv_img_device_replace = 0x00001966;
        public static final int tv_img_device_roll_back = 0x00001967;
        public static final int tv_img_device_run_time = 0x00001968;
        public static final int tv_img_device_update_201 = 0x00001969;
        public static final int tv_img_device_update_301 = 0x0000196a;
        public static final int tv_index = 0x0000196b;
        public static final int tv_input_comments = 0x0000196c;
        public static final int tv_interval = 0x0000196d;
        public static final int tv_interval_start_time = 0x0000196e;
        /**
         * Uppercase G (code 71) sorts before the underscore (code 95), so tv_isGif at 0x0000196f
         * comes ahead of tv_is_online at 0x00001970.
         */
        public static final int tv_isGif = 0x0000196f;
        public static final int tv_is_online = 0x00001970;
        public static final int tv_isopen = 0x00001971;
        public static final int tv_item = 0x00001972;
        public static final int tv_key_name = 0x00001973;
        public static final int tv_ktv = 0x00001974;
        public static final int tv_left_chanel = 0x00001975;
        public static final int tv_left_chanel_value = 0x00001976;
        public static final int tv_left_channel_delay = 0x00001977;
        public static final int tv_left_channel_delay_value = 0x00001978;
        public static final int tv_left_channel_switch = 0x00001979;
        public static final int tv_left_front_volume = 0x0000197a;
        public static final int tv_left_front_volume_max = 0x0000197b;
        public static final int tv_left_front_volume_min = 0x0000197c;
        public static final int tv_left_post_position_volume = 0x0000197d;
        public static final int tv_left_post_position_volume_max = 0x0000197e;
        public static final int tv_left_post_position_volume_min = 0x0000197f;
        public static final int tv_leftsure_black = 0x00001980;
        public static final int tv_light_num = 0x00001981;
        public static final int tv_line_right = 0x00001982;
        public static final int tv_linkage_action = 0x00001983;
        public static final int tv_linkage_actions = 0x00001984;
        public static final int tv_linkage_conditions = 0x00001985;
        public static final int tv_linkage_device = 0x00001986;
        public static final int tv_linkage_name = 0x00001987;
        public static final int tv_linkage_weeks = 0x00001988;
        public static final int tv_live_add = 0x00001989;
        public static final int tv_live_minus = 0x0000198a;
        public static final int tv_live_volume = 0x0000198b;
        public static final int tv_live_volume_max = 0x0000198c;
        public static final int tv_live_volume_min = 0x0000198d;
        public static final int tv_ll_repeat = 0x0000198e;
        public static final int tv_local_model_name = 0x0000198f;
        public static final int tv_local_model_position = 0x00001990;
        public static final int tv_location = 0x00001991;
        public static final int tv_long_chart = 0x00001992;
        public static final int tv_longest_open = 0x00001993;
        public static final int tv_ls = 0x00001994;
        public static final int tv_main_music_add = 0x00001995;
        public static final int tv_main_music_minus = 0x00001996;
        public static final int tv_manage_share_device_empty = 0x00001997;
        public static final int tv_manual = 0x00001998;
        public static final int tv_master_volume = 0x00001999;
        public static final int tv_master_volume_max = 0x0000199a;
        public static final int tv_master_volume_min = 0x0000199b;
        public static final int tv_media_num = 0x0000199c;
        public static final int tv_meeting = 0x0000199d;
        public static final int tv_membername = 0x0000199e;
        public static final int tv_membertype = 0x0000199f;
        public static final int tv_menu = 0x000019a0;
        public static final int tv_message = 0x000019a1;
        public static final int tv_message_content = 0x000019a2;
        public static final int tv_message_dialog = 0x000019a3;
        public static final int tv_message_title = 0x000019a4;
        public static final int tv_microphone_master_volume = 0x000019a5;
        public static final int tv_microphone_master_volume_max = 0x000019a6;
        public static final int tv_microphone_master_volume_min = 0x000019a7;
        public static final int tv_microphone_max_volume = 0x000019a8;
        public static final int tv_microphone_name = 0x000019a9;
        public static final int tv_microphone_start_volume = 0x000019aa;
        public static final int tv_microphone_value = 0x000019ab;
        public static final int tv_microphone_volume = 0x000019ac;
        public static final int tv_microphone_wireless_volume = 0x000019ad;
        public static final int tv_microphone_wireless_volume_max = 0x000019ae;
        public static final int tv_microphone_wireless_volume_min = 0x000019af;
        public static final int tv_middle = 0x000019b0;
        public static final int tv_mine = 0x000019b1;
        public static final int tv_minus = 0x000019b2;
        public static final int tv_minuter = 0x000019b3;
        public static final int tv_minuter_zuhe = 0x000019b4;
        public static final int tv_mir_add = 0x000019b5;
        public static final int tv_mir_high_pass = 0x000019b6;
        public static final int tv_mir_high_pass_value = 0x000019b7;
        public static final int tv_mir_minus = 0x000019b8;
        public static final int tv_mir_title = 0x000019b9;
        public static final int tv_mobile = 0x000019ba;
        public static final int tv_mode = 0x000019bb;
        public static final int tv_model_author = 0x000019bc;
        public static final int tv_model_cloud = 0x000019bd;
        public static final int tv_model_comments = 0x000019be;
        public static final int tv_model_createtime = 0x000019bf;
        public static final int tv_model_down_num = 0x000019c0;
        public static final int tv_model_index = 0x000019c1;
        public static final int tv_model_loading = 0x000019c2;
        public static final int tv_model_name = 0x000019c3;
        public static final int tv_model_score = 0x000019c4;
        public static final int tv_month = 0x000019c5;
        public static final int tv_msg = 0x000019c6;
        /**
         * The camel-case names tv_musicStatus, tv_musicTime and tv_musicTotal (0x000019c7 to
         * 0x000019c9) come before every tv_music_ name. This is because S and T sort below the
         * underscore in character code.
         */
        public static final int tv_musicStatus = 0x000019c7;
        public static final int tv_musicTime = 0x000019c8;
        public static final int tv_musicTotal = 0x000019c9;
        public static final int tv_music_add = 0x000019ca;
        public static final int tv_music_eq = 0x000019cb;
        public static final int tv_music_input = 0x000019cc;
        public static final int tv_music_input_gain = 0x000019cd;
        public static final int tv_music_input_gain_value = 0x000019ce;
        public static final int tv_music_input_value = 0x000019cf;
        public static final int tv_music_max_volume = 0x000019d0;
        public static final int tv_music_minus = 0x000019d1;
        public static final int tv_music_start_volume = 0x000019d2;
        public static final int tv_music_title = 0x000019d3;
        public static final int tv_music_value = 0x000019d4;
        public static final int tv_music_volume = 0x000019d5;
        public static final int tv_music_volume_max = 0x000019d6;
        public static final int tv_music_volume_min = 0x000019d7;
        public static final int tv_music_volume_value = 0x000019d8;
        public static final int tv_mute = 0x000019d9;
        public static final int tv_mute_value = 0x000019da;
        public static final int tv_my_collect = 0x000019db;
        public static final int tv_my_fans = 0x000019dc;
        public static final int tv_my_permision = 0x000019dd;
        public static final int tv_myhourse = 0x000019de;
        public static final int tv_name = 0x000019df;
        public static final int tv_next = 0x000019e0;
        public static final int tv_nickname = 0x000019e1;
        public static final int tv_num = 0x000019e2;
        /**
         * tv_num0 through tv_num9 sit on the consecutive values 0x000019e3 to 0x000019ec, so
         * tv_num0 + d gives the id for digit d. For example, tv_num0 + 7 = 0x000019ea = tv_num7.
         * tv_num itself sits just below, at 0x000019e2. Adding a name that sorts between tv_num0
         * and tv_num9 and renumbering would break this digit arithmetic.
         */
        public static final int tv_num0 = 0x000019e3;
        public static final int tv_num1 = 0x000019e4;
        public static final int tv_num2 = 0x000019e5;
        public static final int tv_num3 = 0x000019e6;
        public static final int tv_num4 = 0x000019e7;
        public static final int tv_num5 = 0x000019e8;
        public static final int tv_num6 = 0x000019e9;
        public static final int tv_num7 = 0x000019ea;
        public static final int tv_num8 = 0x000019eb;
        public static final int tv_num9 = 0x000019ec;
        public static final int tv_numerical = 0x000019ed;
        public static final int tv_ok = 0x000019ee;
        public static final int tv_old_wifi_name = 0x000019ef;
        public static final int tv_old_wifi_prompt = 0x000019f0;
        public static final int tv_once = 0x000019f1;
        public static final int tv_one = 0x000019f2;
        public static final int tv_one_content = 0x000019f3;
        public static final int tv_onekey = 0x000019f4;
        public static final int tv_open = 0x000019f5;
        public static final int tv_open_other_info = 0x000019f6;
        public static final int tv_open_time = 0x000019f7;
        public static final int tv_or = 0x000019f8;
        public static final int tv_original = 0x000019f9;
        public static final int tv_orwith = 0x000019fa;
        public static final int tv_other_intel = 0x000019fb;
        public static final int tv_other_set = 0x000019fc;
        public static final int tv_over_current = 0x000019fd;
        public static final int tv_over_time = 0x000019fe;
        public static final int tv_over_time_hint = 0x000019ff;
        /**
         * The low byte wraps here, from 0x000019ff (6655) to 0x00001a00 (6656). That is still a
         * step of one, so the run has no gap at this point.
         */
        public static final int tv_over_under_voltage = 0x00001a00;
        public static final int tv_p = 0x00001a01;
        public static final int tv_parameter = 0x00001a02;
        public static final int tv_password = 0x00001a03;
        public static final int tv_permision = 0x00001a04;
        public static final int tv_phone_save_model = 0x00001a05;
        public static final int tv_plus = 0x00001a06;
        public static final int tv_power_on_setting_factory = 0x00001a07;
        public static final int tv_power_on_setting_model = 0x00001a08;
        /**
         * The power-on button ids tv_power_on_setting_model_btn_01 to _03 are consecutive:
         * 0x00001a09, 0x00001a0a and 0x00001a0b. The first can be offset by 0 to 2 to reach each
         * one, as long as nothing is inserted between them.
         */
        public static final int tv_power_on_setting_model_btn_01 = 0x00001a09;
        public static final int tv_power_on_setting_model_btn_02 = 0x00001a0a;
        public static final int tv_power_on_setting_model_btn_03 = 0x00001a0b;
        public static final int tv_power_on_setting_save = 0x00001a0c;
        public static final int tv_power_supply = 0x00001a0d;
        public static final int tv_pressure_limit_proportion = 0x00001a0e;
        public static final int tv_pressure_limit_proportion_value = 0x00001a0f;
        public static final int tv_pressure_value = 0x00001a10;
        public static final int tv_private = 0x00001a11;
        public static final int tv_pro_num = 0x00001a12;
        public static final int tv_prompt = 0x00001a13;
        public static final int tv_protocol_content = 0x00001a14;
        public static final int tv_public = 0x00001a15;
        public static final int tv_q_value = 0x00001a16;
        public static final int tv_q_value_name = 0x00001a17;
        public static final int tv_query = 0x00001a18;
        public static final int tv_reaches_volume_of_sound = 0x00001a19;
        public static final int tv_reaches_volume_of_sound_value = 0x00001a1a;
        public static final int tv_rear_switch_left = 0x00001a1b;
        public static final int tv_rear_switch_right = 0x00001a1c;
        public static final int tv_received_error_text = 0x00001a1d;
        public static final int tv_record_time = 0x00001a1e;
        public static final int tv_release_time = 0x00001a1f;
        public static final int tv_release_time_value = 0x00001a20;
        public static final int tv_replace_four_content = 0x00001a21;
        public static final int tv_replace_one = 0x00001a22;
        public static final int tv_replace_three_content = 0x00001a23;
        public static final int tv_replace_three_step = 0x00001a24;
        public static final int tv_replace_title = 0x00001a25;
        public static final int tv_replace_two_content = 0x00001a26;
        public static final int tv_replace_two_step = 0x00001a27;
        public static final int tv_replace_zero = 0x00001a28;
        public static final int tv_reverberation_add = 0x00001a29;
        public static final int tv_reverberation_direct_volume_of_sound = 0x00001a2a;
        public static final int tv_reverberation_direct_volume_of_sound_value = 0x00001a2b;
        public static final int tv_reverberation_effect_volume = 0x00001a2c;
        public static final int tv_reverberation_effect_volume_value = 0x00001a2d;
        public static final int tv_reverberation_high_pass = 0x00001a2e;
        public static final int tv_reverberation_high_pass_value = 0x00001a2f;
        public static final int tv_reverberation_low_pass = 0x00001a30;
        public static final int tv_reverberation_low_pass_value = 0x00001a31;
        public static final int tv_reverberation_minus = 0x00001a32;
        public static final int tv_reverberation_pre_delay = 0x00001a33;
        public static final int tv_reverberation_pre_delay_value = 0x00001a34;
        public static final int tv_reverberation_time = 0x00001a35;
        public static final int tv_reverberation_time_value = 0x00001a36;
        public static final int tv_right_chanel = 0x00001a37;
        public static final int tv_right_chanel_value = 0x00001a38;
        public static final int tv_right_channel_delay = 0x00001a39;
        public static final int tv_right_channel_delay_value = 0x00001a3a;
        public static final int tv_right_channel_switch = 0x00001a3b;
        public static final int tv_right_front_volume = 0x00001a3c;
        public static final int tv_right_front_volume_max = 0x00001a3d;
        public static final int tv_right_front_volume_min = 0x00001a3e;
        public static final int tv_right_post_position_volume = 0x00001a3f;
        public static final int tv_right_post_position_volume_max = 0x00001a40;
        public static final int tv_right_post_position_volume_min = 0x00001a41;
        public static final int tv_role_management = 0x00001a42;
        public static final int tv_role_management_text = 0x00001a43;
        public static final int tv_room = 0x00001a44;
        public static final int tv_room_light = 0x00001a45;
        public static final int tv_room_name = 0x00001a46;
        public static final int tv_room_name_one = 0x00001a47;
        public static final int tv_room_name_two = 0x00001a48;
        public static final int tv_room_name_vertical = 0x00001a49;
        public static final int tv_room_thr = 0x00001a4a;
        public static final int tv_roomdevice_num = 0x00001a4b;
        public static final int tv_roomfloor = 0x00001a4c;
        public static final int tv_roomfm_floorname = 0x00001a4d;
        public static final int tv_roomname = 0x00001a4e;
        public static final int tv_roomtitle = 0x00001a4f;
        /**
         * tv_rootitle follows tv_roomtitle because m sorts before t at the fourth letter, not
         * because of any grouping of the names. Its value, 0x00001a50, is one more than
         * tv_roomtitle's.
         */
        public static final int tv_rootitle = 0x00001a50;
        public static final int tv_round = 0x00001a51;
        public static final int tv_saomiao = 0x00001a52;
        public static final int tv_save = 0x00001a53;
        public static final int tv_save_model = 0x00001a54;
        public static final int tv_sb_value = 0x00001a55;
        public static final int tv_scene = 0x00001a56;
        public static final int tv_scene_bind_switch_num = 0x00001a57;
        public static final int tv_scene_by_house = 0x00001a58;
        public static final int tv_scene_by_house1 = 0x00001a59;
        public static final int tv_scene_by_room = 0x00001a5a;
        public static final int tv_scene_child = 0x00001a5b;
        public static final int tv_scene_exception = 0x00001a5c;
        public static final int tv_scene_location = 0x00001a5d;
        public static final int tv_scene_name = 0x00001a5e;
        public static final int tv_scenename = 0x00001a5f;
        public static final int tv_score = 0x00001a60;
        public static final int tv_search_cancel = 0x00001a61;
        public static final int tv_second_zuhe = 0x00001a62;
        public static final int tv_section = 0x00001a63;
        public static final int tv_section_choose = 0x00001a64;
        public static final int tv_section_temperta = 0x00001a65;
        public static final int tv_select = 0x00001a66;
        public static final int tv_selected = 0x00001a67;
        public static final int tv_sensitivity = 0x00001a68;
        public static final int tv_setgroup = 0x00001a69;
        public static final int tv_settiming = 0x00001a6a;
        public static final int tv_setting = 0x00001a6b;
        public static final int tv_share_error_text = 0x00001a6c;
        public static final int tv_sign = 0x00001a6d;
        public static final int tv_single_scene_name = 0x00001a6e;
        public static final int tv_smart = 0x00001a6f;
        public static final int tv_smart_home_suggest = 0x00001a70;
        public static final int tv_speakers_input_text = 0x00001a71;
        public static final int tv_spectrum = 0x00001a72;
        public static final int tv_spp_1 = 0x00001a73;
        public static final int tv_start_level = 0x00001a74;
        public static final int tv_start_level_value = 0x00001a75;
        public static final int tv_start_password = 0x00001a76;
        public static final int tv_start_time = 0x00001a77;
        public static final int tv_start_time_value = 0x00001a78;
        public static final int tv_start_use = 0x00001a79;
        public static final int tv_state = 0x00001a7a;
        public static final int tv_step_three = 0x00001a7b;
        public static final int tv_stop = 0x00001a7c;
        public static final int tv_study = 0x00001a7d;
        public static final int tv_study_choose = 0x00001a7e;
        public static final int tv_study_status = 0x00001a7f;
        public static final int tv_study_status1 = 0x00001a80;
        public static final int tv_sure = 0x00001a81;
        public static final int tv_switch = 0x00001a82;
        public static final int tv_switch_status_one = 0x00001a83;
        public static final int tv_switch_status_thr = 0x00001a84;
        public static final int tv_switch_status_two = 0x00001a85;
        public static final int tv_system_time = 0x00001a86;
        public static final int tv_tel_frequency = 0x00001a87;
        public static final int tv_tel_frequency_title = 0x00001a88;
        public static final int tv_tel_key_type = 0x00001a89;
        public static final int tv_tel_tips = 0x00001a8a;
        public static final int tv_tel_title = 0x00001a8b;
        public static final int tv_telecontrol_name = 0x00001a8c;
        public static final int tv_temperature = 0x00001a8d;
        public static final int tv_tempertaqujian = 0x00001a8e;
        public static final int tv_test = 0x00001a8f;
        public static final int tv_threekey = 0x00001a90;
        public static final int tv_time = 0x00001a91;
        public static final int tv_time_change = 0x00001a92;
        public static final int tv_time_choose_chanel = 0x00001a93;
        public static final int tv_time_choose_confirm = 0x00001a94;
        public static final int tv_time_delete_chanel = 0x00001a95;
        public static final int tv_time_delete_confirm = 0x00001a96;
        public static final int tv_time_edit = 0x00001a97;
        public static final int tv_time_edit2 = 0x00001a98;
        public static final int tv_time_of_use = 0x00001a99;
        public static final int tv_time_week = 0x00001a9a;
        public static final int tv_timer_time = 0x00001a9b;
        public static final int tv_timing = 0x00001a9c;
        public static final int tv_timing_clear = 0x00001a9d;
        public static final int tv_timing_delete = 0x00001a9e;
        public static final int tv_timing_device = 0x00001a9f;
        public static final int tv_timing_search = 0x00001aa0;
        public static final int tv_tips = 0x00001aa1;
        public static final int tv_tishi = 0x00001aa2;
        public static final int tv_title = 0x00001aa3;
        public static final int tv_title_content = 0x00001aa4;
        public static final int tv_title_name = 0x00001aa5;
        public static final int tv_today_date = 0x00001aa6;
        public static final int tv_today_week = 0x00001aa7;
        public static final int tv_tomorrow_date = 0x00001aa8;
        public static final int tv_tomorrow_week = 0x00001aa9;
        public static final int tv_two = 0x00001aaa;
        public static final int tv_two_content = 0x00001aab;
        public static final int tv_twokey = 0x00001aac;
        public static final int tv_type = 0x00001aad;
        public static final int tv_type_choose = 0x00001aae;
        public static final int tv_type_hz = 0x00001aaf;
        public static final int tv_type_hz_value = 0x00001ab0;
        public static final int tv_type_name = 0x00001ab1;
        public static final int tv_unit = 0x00001ab2;
        public static final int tv_up = 0x00001ab3;
        public static final int tv_update_content = 0x00001ab4;
        public static final int tv_update_device_name = 0x00001ab5;
        public static final int tv_update_person = 0x00001ab6;
        public static final int tv_update_progress_title = 0x00001ab7;
        public static final int tv_update_progress_value = 0x00001ab8;
        public static final int tv_update_room_name = 0x00001ab9;
        public static final int tv_update_tel_name = 0x00001aba;
        public static final int tv_update_tips = 0x00001abb;
        public static final int tv_url = 0x00001abc;
        public static final int tv_user = 0x00001abd;
        public static final int tv_user_name = 0x00001abe;
        public static final int tv_user_position = 0x00001abf;
        public static final int tv_user_record = 0x00001ac0;
        public static final int tv_value = 0x00001ac1;
        public static final int tv_version = 0x00001ac2;
        public static final int tv_virtual_name = 0x00001ac3;
        public static final int tv_virtual_status = 0x00001ac4;
        public static final int tv_volume = 0x00001ac5;
        public static final int tv_volume_limit = 0x00001ac6;
        public static final int tv_wave_rate = 0x00001ac7;
        public static final int tv_wave_rate_twelve = 0x00001ac8;
        public static final int tv_wave_rate_twenty_four = 0x00001ac9;
        public static final int tv_wave_rate_value = 0x00001aca;
        /**
         * tv_weather_lv0 and tv_weather_lv1 hold 0x00001acb and 0x00001acc. The level digit is
         * therefore the offset from tv_weather_lv0.
         */
        public static final int tv_weather_lv0 = 0x00001acb;
        public static final int tv_weather_lv1 = 0x00001acc;
        public static final int tv_week = 0x00001acd;
        public static final int tv_week_time = 0x00001ace;
        public static final int tv_weekday = 0x00001acf;
        public static final int tv_weeks = 0x00001ad0;
        public static final int tv_weight = 0x00001ad1;
        public static final int tv_wifi_clear_pw = 0x00001ad2;
        public static final int tv_wifi_different = 0x00001ad3;
        public static final int tv_wifi_hint = 0x00001ad4;
        public static final int tv_wifi_input_name = 0x00001ad5;
        public static final int tv_wifi_name = 0x00001ad6;
        public static final int tv_wifi_pw = 0x00001ad7;
        public static final int tv_wifi_pw_show = 0x00001ad8;
        public static final int tv_wifi_title = 0x00001ad9;
        /**
         * tv_windDirection and tv_windSpeed come before tv_window_calibration because D and S sort
         * below o. tv_windspeed_name, with a lowercase s, sorts after every tv_window_ name and
         * lands at 0x00001adf.
         */
        public static final int tv_windDirection = 0x00001ada;
        public static final int tv_windSpeed = 0x00001adb;
        public static final int tv_window_calibration = 0x00001adc;
        public static final int tv_window_parameter = 0x00001add;
        public static final int tv_window_rotation_time = 0x00001ade;
        public static final int tv_windspeed_name = 0x00001adf;
        public static final int tv_wir_name = 0x00001ae0;
        public static final int tv_wir_name_on = 0x00001ae1;
        public static final int tv_wired_microphone_echo = 0x00001ae2;
        public static final int tv_wired_microphone_echo_max = 0x00001ae3;
        public static final int tv_wired_microphone_echo_min = 0x00001ae4;
        public static final int tv_wired_microphone_reverberation = 0x00001ae5;
        public static final int tv_wired_microphone_reverberation_max = 0x00001ae6;
        public static final int tv_wired_microphone_reverberation_min = 0x00001ae7;
        public static final int tv_wired_microphone_volume = 0x00001ae8;
        public static final int tv_wired_microphone_volume_max = 0x00001ae9;
        public static final int tv_wired_microphone_volume_min = 0x00001aea;
        public static final int tv_wired_tube_eq = 0x00001aeb;
        public static final int tv_wireless_microphone_echo = 0x00001aec;
        public static final int tv_wireless_microphone_echo_max = 0x00001aed;
        public static final int tv_wireless_microphone_echo_min = 0x00001aee;
        public static final int tv_wireless_microphone_reverberation = 0x00001aef;
        public static final int tv_wireless_microphone_reverberation_max = 0x00001af0;
        public static final int tv_wireless_microphone_reverberation_min = 0x00001af1;
        public static final int tv_wireless_tube_eq = 0x00001af2;
        public static final int tv_with = 0x00001af3;
        public static final int tv_year = 0x00001af4;
        public static final int tv_zhi = 0x00001af5;
        /**
         * txt_ names follow all tv_ names because v sorts before x. type_ names follow txt_
         * because x sorts before y. The run continues without a gap from tv_zhi at 0x00001af5 to
         * txt_cancel at 0x00001af6.
         */
        public static final int txt_cancel = 0x00001af6;
        public static final int txt_load = 0x00001af7;
        public static final int txt_title = 0x00001af8;
        public static final int type_circle = 0x00001af9;
        public static final int type_rect = 0x00001afa;
        public static final int ucrop = 0x00001afb;
        public static final int ucrop_frame = 0x00001afc;
        public static final int ucrop_photobox = 0x00001afd;
        public static final int ui_update_layout = 0x00001afe;
        public static final int ui_update_time = 0x00001aff;
        /**
         * The low byte wraps a second time, from 0x00001aff (6911) to 0x00001b00 (6912), which is
         * again a step of one.
         */
        public static final int umeng_back = 0x00001b00;
        public static final int umeng_del = 0x00001b01;
        public static final int umeng_image_edge = 0x00001b02;
        public static final int umeng_share_btn = 0x00001b03;
        public static final int umeng_share_icon = 0x00001b04;
        public static final int umeng_socialize_follow = 0x00001b05;
        /**
         * This is the last and highest value, 0x00001b06 (6918). A new name that sorts after this
         * one can take 0x00001b07 (6919) without moving any other value. A name that sorts
         * earlier, if given its sorted place, pushes every later value up by one. Every class that
         * reads those later ids would then need recompiling, because the old numbers are copied
         * into them at compile time.
         */
        public static final int umeng_socialize_follow_check = 0x00001b06;
    }
}
