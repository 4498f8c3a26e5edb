package cn.com.jaltevio.mk1519;

/**
 * Every field in the nested classes is a static final int set from a literal, so each one is a
 * compile-time constant. Java copies the number into every class that reads it, which means a
 * class compiled against an older value keeps that value until it is recompiled. Change a number
 * here only together with a full rebuild of everything that uses it.
 */
public final class R2 {

    /**
     * Values in this block run consecutively from 3474 to 3784 in declaration order, one per name,
     * giving 311 entries. The names are in alphabetical order. Each value equals 3474 plus the
     * entry's position; for example, abc_btn_check_material is at position 3, so its value is
     * 3477.
     */
    public static final class drawable {
        /**
         * This is the lowest value in the block. This range (3474 to 3784) does not overlap the id
         * range (6919 to 7060), so a value from one holder never equals a value from the other.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3474;
        public static final int abc_action_bar_item_background_material = 3475;
        public static final int abc_btn_borderless_material = 3476;
        public static final int abc_btn_check_material = 3477;
        public static final int abc_btn_check_material_anim = 3478;
        /**
         * The numeric suffixes in names such as _000 and _015 are part of the name only. They play
         * no part in the numbering: this entry is 3479 and the next one is 3480.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 3479;
        public static final int abc_btn_check_to_on_mtrl_015 = 3480;
        public static final int abc_btn_colored_material = 3481;
        public static final int abc_btn_default_mtrl_shape = 3482;
        public static final int abc_btn_radio_material = 3483;
        public static final int abc_btn_radio_material_anim = 3484;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3485;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3486;
        /**
         * The same applies here. The suffixes _00001 and _00012 sit on adjacent values 3487 and
         * 3488, so the value cannot be derived from the suffix.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3487;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3488;
        public static final int abc_cab_background_internal_bg = 3489;
        public static final int abc_cab_background_top_material = 3490;
        public static final int abc_cab_background_top_mtrl_alpha = 3491;
        public static final int abc_control_background_material = 3492;
        public static final int abc_dialog_material_background = 3493;
        public static final int abc_edit_text_material = 3494;
        public static final int abc_ic_ab_back_material = 3495;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3496;
        public static final int abc_ic_clear_material = 3497;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3498;
        public static final int abc_ic_go_search_api_material = 3499;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3500;
        public static final int abc_ic_menu_cut_mtrl_alpha = 3501;
        public static final int abc_ic_menu_overflow_material = 3502;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3503;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3504;
        public static final int abc_ic_menu_share_mtrl_alpha = 3505;
        public static final int abc_ic_search_api_material = 3506;
        public static final int abc_ic_star_black_16dp = 3507;
        public static final int abc_ic_star_black_36dp = 3508;
        public static final int abc_ic_star_black_48dp = 3509;
        public static final int abc_ic_star_half_black_16dp = 3510;
        public static final int abc_ic_star_half_black_36dp = 3511;
        public static final int abc_ic_star_half_black_48dp = 3512;
        public static final int abc_ic_voice_search_api_material = 3513;
        public static final int abc_item_background_holo_dark = 3514;
        public static final int abc_item_background_holo_light = 3515;
        public static final int abc_list_divider_material = 3516;
        public static final int abc_list_divider_mtrl_alpha = 3517;
        public static final int abc_list_focused_holo = 3518;
        public static final int abc_list_longpressed_holo = 3519;
        public static final int abc_list_pressed_holo_dark = 3520;
        public static final int abc_list_pressed_holo_light = 3521;
        public static final int abc_list_selector_background_transition_holo_dark = 3522;
        public static final int abc_list_selector_background_transition_holo_light = 3523;
        public static final int abc_list_selector_disabled_holo_dark = 3524;
        public static final int abc_list_selector_disabled_holo_light = 3525;
        public static final int abc_list_selector_holo_dark = 3526;
        public static final int abc_list_selector_holo_light = 3527;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3528;
        public static final int abc_popup_background_mtrl_mult = 3529;
        public static final int abc_ratingbar_indicator_material = 3530;
        public static final int abc_ratingbar_material = 3531;
        public static final int abc_ratingbar_small_material = 3532;
        public static final int abc_scrubber_control_off_mtrl_alpha = 3533;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3534;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3535;
        public static final int abc_scrubber_primary_mtrl_alpha = 3536;
        public static final int abc_scrubber_track_mtrl_alpha = 3537;
        public static final int abc_seekbar_thumb_material = 3538;
        public static final int abc_seekbar_tick_mark_material = 3539;
        public static final int abc_seekbar_track_material = 3540;
        public static final int abc_spinner_mtrl_am_alpha = 3541;
        public static final int abc_spinner_textfield_background_material = 3542;
        public static final int abc_star_black_48dp = 3543;
        public static final int abc_star_half_black_48dp = 3544;
        public static final int abc_switch_thumb_material = 3545;
        public static final int abc_switch_track_mtrl_alpha = 3546;
        public static final int abc_tab_indicator_material = 3547;
        public static final int abc_tab_indicator_mtrl_alpha = 3548;
        public static final int abc_text_cursor_material = 3549;
        public static final int abc_text_select_handle_left_mtrl = 3550;
        public static final int abc_text_select_handle_left_mtrl_dark = 3551;
        public static final int abc_text_select_handle_left_mtrl_light = 3552;
        public static final int abc_text_select_handle_middle_mtrl = 3553;
        public static final int abc_text_select_handle_middle_mtrl_dark = 3554;
        public static final int abc_text_select_handle_middle_mtrl_light = 3555;
        public static final int abc_text_select_handle_right_mtrl = 3556;
        public static final int abc_text_select_handle_right_mtrl_dark = 3557;
        public static final int abc_text_select_handle_right_mtrl_light = 3558;
        public static final int abc_textfield_activated_mtrl_alpha = 3559;
        public static final int abc_textfield_default_mtrl_alpha = 3560;
        public static final int abc_textfield_search_activated_mtrl_alpha = 3561;
        public static final int abc_textfield_search_default_mtrl_alpha = 3562;
        public static final int abc_textfield_search_material = 3563;
        public static final int abc_vector_test = 3564;
        public static final int action_btn_selector = 3565;
        public static final int actionsheet_bottom_selector = 3566;
        public static final int actionsheet_middle_selector = 3567;
        public static final int actionsheet_single_selector = 3568;
        public static final int actionsheet_top_selector = 3569;
        public static final int add_house = 3570;
        public static final int add_yellow_icon = 3571;
        /**
         * Several names below appear in pairs that differ only by a trailing "ed" or "d", such as
         * airconditioner_auto and airconditioner_autoed. Each is a separate constant with its own
         * value (3572 and 3573), so swapping one name for the other selects a different entry.
         */
        public static final int airconditioner_auto = 3572;
        public static final int airconditioner_autoed = 3573;
        public static final int airconditioner_hight = 3574;
        public static final int airconditioner_highted = 3575;
        public static final int airconditioner_low = 3576;
        public static final int airconditioner_lowed = 3577;
        public static final int airconditioner_middle = 3578;
        public static final int airconditioner_middled = 3579;
        public static final int airswitch_replace = 3580;
        public static final int arrows_down = 3581;
        public static final int authorize_door = 3582;
        public static final int avd_hide_password = 3583;
        public static final int avd_show_password = 3584;
        public static final int back_leftblack = 3585;
        public static final int back_rightblack = 3586;
        public static final int back_white = 3587;
        public static final int back_white_right = 3588;
        public static final int bg_999999_round_white_5dp = 3589;
        public static final int bg_black_0dp = 3590;
        public static final int bg_black_round_5dp = 3591;
        public static final int bg_blue_cor3 = 3592;
        public static final int bg_blue_round_10dp = 3593;
        public static final int bg_blue_round_5dp = 3594;
        public static final int bg_c2bb462_cor22 = 3595;
        public static final int bg_c2bb462_round_10dp = 3596;
        public static final int bg_c2bb462_round_20dp = 3597;
        public static final int bg_c3d7cff_round_10dp = 3598;
        public static final int bg_c3d7cff_round_18dp = 3599;
        public static final int bg_ee5327_round_10dp = 3600;
        public static final int bg_efefef_round_3dp = 3601;
        public static final int bg_gray_round_10dp = 3602;
        public static final int bg_gray_round_6dp = 3603;
        public static final int bg_plus = 3604;
        public static final int bg_red_round_6dp = 3605;
        public static final int bg_round_10dp_b8b8b8_gradual = 3606;
        public static final int bg_round_gray_gradual = 3607;
        public static final int bg_round_leftright_075dp = 3608;
        public static final int bg_round_white_gradual = 3609;
        public static final int bg_round_white_gradual_7dp = 3610;
        public static final int bg_rounded_c9c9c9_075dp = 3611;
        public static final int bg_timer_circle_gray = 3612;
        public static final int bg_timer_circle_select = 3613;
        public static final int bg_timer_circle_yellow = 3614;
        public static final int bg_white_round_10dp = 3615;
        public static final int bg_white_round_20dp = 3616;
        public static final int bg_white_round_4dp = 3617;
        public static final int bg_white_round_6dp = 3618;
        public static final int bg_white_round_7dp = 3619;
        public static final int binding_defeated = 3620;
        public static final int binding_successful = 3621;
        public static final int brvah_sample_footer_loading = 3622;
        public static final int brvah_sample_footer_loading_progress = 3623;
        public static final int btn_checkbox_checked_mtrl = 3624;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 3625;
        public static final int btn_checkbox_unchecked_mtrl = 3626;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3627;
        public static final int btn_radio_off_mtrl = 3628;
        public static final int btn_radio_off_to_on_mtrl_animation = 3629;
        public static final int btn_radio_on_mtrl = 3630;
        public static final int btn_radio_on_to_off_mtrl_animation = 3631;
        public static final int caidan = 3632;
        public static final int center_control_update = 3633;
        public static final int changgename_bg = 3634;
        public static final int charts_description_mark = 3635;
        public static final int charts_shape_oval_select_point_blue_bg = 3636;
        public static final int charts_shape_oval_select_point_yellow_bg = 3637;
        public static final int circle_image_selector = 3638;
        public static final int circle_ok = 3639;
        public static final int circle_round_14dp_white = 3640;
        public static final int circle_round_18dp_white = 3641;
        public static final int collect_double_enable = 3642;
        public static final int collect_double_enabled = 3643;
        public static final int collect_habit_icon = 3644;
        public static final int collect_single_enable = 3645;
        public static final int collect_single_enabled = 3646;
        public static final int common_bg = 3647;
        public static final int common_collect = 3648;
        public static final int common_device_close = 3649;
        public static final int common_device_open = 3650;
        public static final int common_speech_control = 3651;
        public static final int conditioner_cold = 3652;
        public static final int conditioner_cold_select = 3653;
        public static final int conditioner_colded = 3654;
        public static final int conditioner_hot = 3655;
        public static final int conditioner_hot_select = 3656;
        public static final int control_add = 3657;
        public static final int control_add_device = 3658;
        public static final int control_bind = 3659;
        public static final int control_icon = 3660;
        public static final int control_manual_icon = 3661;
        public static final int cycle_check = 3662;
        public static final int def_icon = 3663;
        public static final int default_core_menu_drawable = 3664;
        public static final int default_img = 3665;
        public static final int default_round_menu_drawable = 3666;
        public static final int delay_icon = 3667;
        public static final int design_bottom_navigation_item_background = 3668;
        public static final int design_fab_background = 3669;
        public static final int design_ic_visibility = 3670;
        public static final int design_ic_visibility_off = 3671;
        public static final int design_password_eye = 3672;
        public static final int design_snackbar_background = 3673;
        public static final int devic_windows_open = 3674;
        public static final int devic_windows_open_gray = 3675;
        public static final int devic_windows_stop = 3676;
        public static final int device_add = 3677;
        public static final int device_add_icon = 3678;
        public static final int device_add_icon_plus = 3679;
        public static final int device_add_key = 3680;
        public static final int device_airpower_off = 3681;
        public static final int device_airpower_on = 3682;
        public static final int device_body_induction_icon = 3683;
        public static final int device_body_valou_icon = 3684;
        public static final int device_calibration = 3685;
        public static final int device_change_qujian = 3686;
        public static final int device_clocked = 3687;
        public static final int device_collect = 3688;
        public static final int device_collected = 3689;
        public static final int device_daikin_icon = 3690;
        public static final int device_delete = 3691;
        public static final int device_detail_air = 3692;
        public static final int device_detail_sun = 3693;
        public static final int device_detail_temperature = 3694;
        public static final int device_detail_water = 3695;
        public static final int device_down = 3696;
        public static final int device_empty = 3697;
        public static final int device_environment_interval_average_selector = 3698;
        public static final int device_environment_time_subscript_selector = 3699;
        public static final int device_feed_fish_icon = 3700;
        /**
         * Each device_mode_ name has a _normal partner on the next value; for example,
         * device_mode_auto is 3701 and device_mode_auto_normal is 3702. The two are not
         * interchangeable.
         */
        public static final int device_mode_auto = 3701;
        public static final int device_mode_auto_normal = 3702;
        public static final int device_mode_dehumidification = 3703;
        public static final int device_mode_dehumidification_normal = 3704;
        public static final int device_mode_snow = 3705;
        public static final int device_mode_snow_normal = 3706;
        public static final int device_mode_sun = 3707;
        public static final int device_mode_sun_normal = 3708;
        public static final int device_mode_wind = 3709;
        public static final int device_mode_wind_normal = 3710;
        public static final int device_rainsnow_icon = 3711;
        public static final int device_rename = 3712;
        public static final int device_room_icon = 3713;
        public static final int device_set_binding_switch = 3714;
        public static final int device_set_clock = 3715;
        public static final int device_set_control = 3716;
        public static final int device_single_off = 3717;
        public static final int device_single_on = 3718;
        public static final int device_socket_off = 3719;
        public static final int device_socket_on = 3720;
        public static final int device_soil_icon = 3721;
        public static final int device_strip_off = 3722;
        public static final int device_strip_on = 3723;
        public static final int device_switch = 3724;
        public static final int device_switch_four = 3725;
        public static final int device_switch_onep = 3726;
        public static final int device_switch_open = 3727;
        public static final int device_switch_panel = 3728;
        public static final int device_switch_threep = 3729;
        public static final int device_switch_twop = 3730;
        public static final int device_switch_wifi = 3731;
        public static final int device_switch_wired = 3732;
        public static final int device_timer = 3733;
        public static final int device_up = 3734;
        public static final int device_virtual_icon = 3735;
        public static final int device_water_valou_empty = 3736;
        public static final int device_water_valou_full = 3737;
        public static final int device_water_valou_icon = 3738;
        public static final int device_water_valou_off = 3739;
        /**
         * The wind direction and wind speed names also come in plain and _normal pairs on adjacent
         * values. The pairs are ordered by the alphabetical order of the names, not by any
         * direction or speed order.
         */
        public static final int device_wind_direction_pfour = 3740;
        public static final int device_wind_direction_pfour_normal = 3741;
        public static final int device_wind_direction_pone = 3742;
        public static final int device_wind_direction_pone_normal = 3743;
        public static final int device_wind_direction_pthree = 3744;
        public static final int device_wind_direction_pthree_normal = 3745;
        public static final int device_wind_direction_ptwo = 3746;
        public static final int device_wind_direction_ptwo_normal = 3747;
        public static final int device_wind_direction_pzero = 3748;
        public static final int device_wind_direction_pzero_normal = 3749;
        public static final int device_wind_direction_stop = 3750;
        public static final int device_wind_direction_stop_normal = 3751;
        public static final int device_wind_direction_swing = 3752;
        public static final int device_wind_direction_swing_normal = 3753;
        public static final int device_wind_speed_sfive = 3754;
        public static final int device_wind_speed_sfive_normal = 3755;
        public static final int device_wind_speed_sfour = 3756;
        public static final int device_wind_speed_sfour_normal = 3757;
        public static final int device_wind_speed_sone = 3758;
        public static final int device_wind_speed_sone_normal = 3759;
        public static final int device_wind_speed_sthree = 3760;
        public static final int device_wind_speed_sthree_normal = 3761;
        public static final int device_wind_speed_stwo = 3762;
        public static final int device_wind_speed_stwo_normal = 3763;
        public static final int device_wind_valou_icon = 3764;
        public static final int device_window_half = 3765;
        public static final int device_windows_close = 3766;
        public static final int device_windows_close_gray = 3767;
        public static final int device_windows_half_gray = 3768;
        public static final int device_windows_operation = 3769;
        public static final int device_windows_operation_gray = 3770;
        public static final int device_wireless_smart_lock = 3771;
        public static final int device_zuhe_down = 3772;
        public static final int device_zuhe_up = 3773;
        public static final int devicetype_curtain = 3774;
        public static final int devicetype_environment = 3775;
        public static final int devicetype_light = 3776;
        public static final int devicetype_power = 3777;
        public static final int devicetype_remote = 3778;
        public static final int devicetype_safty = 3779;
        public static final int devivice_window_icon = 3780;
        public static final int dialog_loading_img = 3781;
        public static final int door_open_set = 3782;
        public static final int effect_bg_keyboard_done = 3783;
        /**
         * This is the highest value in the block. A name added after it would take 3785 if the
         * numbering stays consecutive.
         */
        public static final int effect_big_circle = 3784;
    }

    /**
     * Values in this block run consecutively from 6919 to 7060 in declaration order, giving 142
     * entries. Each value equals 6919 plus the entry's position; for example, umeng_title is at
     * position 5, so its value is 6924.
     */
    public static final class id {
        /**
         * This is the lowest value in the id block.
         */
        public static final int umeng_socialize_share_bottom_area = 6919;
        public static final int umeng_socialize_share_edittext = 6920;
        public static final int umeng_socialize_share_titlebar = 6921;
        public static final int umeng_socialize_share_word_num = 6922;
        public static final int umeng_socialize_titlebar = 6923;
        public static final int umeng_title = 6924;
        public static final int umeng_web_title = 6925;
        public static final int unchecked = 6926;
        public static final int uniform = 6927;
        public static final int unlabeled = 6928;
        public static final int up = 6929;
        public static final int update_timing = 6930;
        public static final int v_mask = 6931;
        public static final int v_seek_bar = 6932;
        public static final int version_layout = 6933;
        public static final int version_textview = 6934;
        public static final int vertical = 6935;
        public static final int video = 6936;
        public static final int video_line = 6937;
        public static final int video_play_preview = 6938;
        public static final int video_view = 6939;
        public static final int view1 = 6940;
        public static final int view2 = 6941;
        public static final int viewBorder = 6942;
        public static final int viewClickMask = 6943;
        public static final int viewLine = 6944;
        /**
         * viewPager (6945) is distinct from view_pager (6976) and from viewpager (7007). Choose
         * among the three by exact name.
         */
        public static final int viewPager = 6945;
        public static final int view_bg = 6946;
        public static final int view_bg_bottom = 6947;
        public static final int view_btn_bg = 6948;
        public static final int view_btn_bg_hide = 6949;
        public static final int view_count_tag = 6950;
        public static final int view_default = 6951;
        public static final int view_device = 6952;
        public static final int view_device_close_time = 6953;
        public static final int view_device_manager = 6954;
        public static final int view_device_open_overtime = 6955;
        public static final int view_device_replace = 6956;
        public static final int view_device_run_time = 6957;
        public static final int view_frequency = 6958;
        public static final int view_index_tag = 6959;
        public static final int view_kuang = 6960;
        public static final int view_left_front_volume = 6961;
        public static final int view_left_post_position_volume = 6962;
        /**
         * view_line (6963) is distinct from viewLine (6944) and from video_line (6937).
         */
        public static final int view_line = 6963;
        public static final int view_line_2 = 6964;
        public static final int view_live_volume = 6965;
        public static final int view_manual = 6966;
        public static final int view_master_volume = 6967;
        public static final int view_microphone_master_volume = 6968;
        public static final int view_microphone_wireless = 6969;
        public static final int view_mid_circle_bg = 6970;
        public static final int view_mir_bg = 6971;
        public static final int view_music_bg = 6972;
        public static final int view_music_volume = 6973;
        public static final int view_offset_helper = 6974;
        public static final int view_overlay = 6975;
        public static final int view_pager = 6976;
        public static final int view_post_position_switch = 6977;
        public static final int view_right_front_volume = 6978;
        public static final int view_right_post_position_volume = 6979;
        public static final int view_right_top_bg = 6980;
        public static final int view_rl_tel_key_type = 6981;
        public static final int view_rsb_view = 6982;
        public static final int view_saomiao = 6983;
        public static final int view_scene_bind_switch = 6984;
        public static final int view_scene_child = 6985;
        public static final int view_scene_exception = 6986;
        public static final int view_scene_set = 6987;
        public static final int view_scene_timming = 6988;
        public static final int view_system_panel = 6989;
        public static final int view_tag = 6990;
        public static final int view_tag_instance_handle = 6991;
        public static final int view_tag_native_id = 6992;
        public static final int view_tel_tips = 6993;
        public static final int view_toa_panel = 6994;
        public static final int view_top = 6995;
        public static final int view_track_switch = 6996;
        public static final int view_tree_lifecycle_owner = 6997;
        public static final int view_tree_saved_state_registry_owner = 6998;
        public static final int view_tree_view_model_store_owner = 6999;
        public static final int view_volume_panel = 7000;
        public static final int view_wired_microphone_echo = 7001;
        public static final int view_wired_microphone_reverberation = 7002;
        public static final int view_wired_microphone_volume = 7003;
        public static final int view_wireless_microphone_echo = 7004;
        public static final int view_wireless_microphone_reverberation = 7005;
        public static final int viewfinder_view = 7006;
        public static final int viewpager = 7007;
        public static final int virtual_bind_continue = 7008;
        public static final int virtual_bind_sus = 7009;
        public static final int visible = 7010;
        public static final int visible_removing_fragment_view_tag = 7011;
        public static final int vp_turn_control = 7012;
        public static final int vsb_music_gain = 7013;
        public static final int water_info = 7014;
        public static final int water_progress = 7015;
        public static final int water_room = 7016;
        /**
         * webView (7017) and web_view (7018) are separate constants on adjacent values.
         */
        public static final int webView = 7017;
        public static final int web_view = 7018;
        public static final int wheel_date_picker_day = 7019;
        public static final int wheel_date_picker_day_tv = 7020;
        public static final int wheel_date_picker_month = 7021;
        public static final int wheel_date_picker_month_tv = 7022;
        public static final int wheel_date_picker_year = 7023;
        public static final int wheel_date_picker_year_tv = 7024;
        public static final int wheel_pick = 7025;
        /**
         * wrap (7026) and wrap_content (7027) are separate constants on adjacent values.
         */
        public static final int wrap = 7026;
        public static final int wrap_content = 7027;
        public static final int wrapper_controls = 7028;
        public static final int wrapper_reset_rotate = 7029;
        public static final int wrapper_rotate_by_angle = 7030;
        public static final int wrapper_states = 7031;
        public static final int ws_records_item_create_time = 7032;
        public static final int ws_records_item_layout = 7033;
        public static final int ws_records_item_status = 7034;
        public static final int ws_records_item_type = 7035;
        public static final int ws_records_recycleView = 7036;
        public static final int wv_day = 7037;
        public static final int wv_hour = 7038;
        public static final int wv_hour_repeat = 7039;
        public static final int wv_hour_zuhe = 7040;
        public static final int wv_minuter = 7041;
        public static final int wv_minuter_repeat = 7042;
        public static final int wv_minuter_zuhe = 7043;
        public static final int wv_month = 7044;
        public static final int wv_second_zuhe = 7045;
        public static final int wv_year = 7046;
        public static final int year = 7047;
        public static final int zxing_back_button = 7048;
        public static final int zxing_barcode_scanner = 7049;
        public static final int zxing_barcode_surface = 7050;
        public static final int zxing_camera_closed = 7051;
        public static final int zxing_camera_error = 7052;
        public static final int zxing_decode = 7053;
        public static final int zxing_decode_failed = 7054;
        public static final int zxing_decode_succeeded = 7055;
        public static final int zxing_possible_result_points = 7056;
        public static final int zxing_preview_failed = 7057;
        public static final int zxing_prewiew_size_ready = 7058;
        public static final int zxing_status_view = 7059;
        /**
         * This is the highest value in the id block. A name added after it would take 7061 if the
         * numbering stays consecutive.
         */
        public static final int zxing_viewfinder_view = 7060;
    }
}
