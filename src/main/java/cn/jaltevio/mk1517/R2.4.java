package cn.jaltevio.mk1517;

/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. That means it can be used where Java demands a constant expression, such
 * as a switch case label or an annotation element. The compiler copies the number itself into any
 * class that names the field. If a value here changes, callers built against the old value keep
 * the old number until they are recompiled too.
 */
public final class R2 {
	/**
	 * Drawable constants take the consecutive values 2082 through 2101: 2101 - 2082 + 1 = 20
	 * fields, each one greater than the one before. This range does not overlap the id range
	 * below, so no drawable value in this file equals any id value.
	 */
	public static final class drawable {
		/**
		 * The first drawable value is 2082, and each following field is exactly one higher. To add
		 * a field while keeping the sequence gapless and unique, either append 2102 at the end or
		 * renumber every field after the insertion point.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha=2082;
		public static final int abc_action_bar_item_background_material=2083;
		public static final int abc_btn_borderless_material=2084;
		public static final int abc_btn_check_material=2085;
		public static final int abc_btn_check_material_anim=2086;
		public static final int abc_btn_check_to_on_mtrl_000=2087;
		public static final int abc_btn_check_to_on_mtrl_015=2088;
		public static final int abc_btn_colored_material=2089;
		public static final int abc_btn_default_mtrl_shape=2090;
		public static final int abc_btn_radio_material=2091;
		public static final int abc_btn_radio_material_anim=2092;
		public static final int abc_btn_radio_to_on_mtrl_000=2093;
		public static final int abc_btn_radio_to_on_mtrl_015=2094;
		public static final int abc_btn_switch_to_on_mtrl_00001=2095;
		public static final int abc_btn_switch_to_on_mtrl_00012=2096;
		public static final int abc_cab_background_internal_bg=2097;
		public static final int abc_cab_background_top_material=2098;
		public static final int abc_cab_background_top_mtrl_alpha=2099;
		public static final int abc_control_background_material=2100;
		/**
		 * This is the last drawable, 2101. Any new drawable value must avoid 2082 to 2101, and
		 * also 2987 to 3436 if values are to stay unique across both nested classes.
		 */
		public static final int abc_dialog_material_background=2101;

	}
	/**
	 * Id constants take the consecutive values 2987 through 3436: 3436 - 2987 + 1 = 450 fields.
	 * Names are in ascending alphabetical order and values rise with them. Java itself does not
	 * depend on that order. The rule the code keeps is that no two fields share a value.
	 */
	public static final class id {
		/**
		 * The lowest id is 2987. Because every value here is distinct, any set of these ids can
		 * share one switch statement. Two fields with the same number used as case labels in the
		 * same switch would be a compile error (duplicate case label).
		 */
		public static final int slide=2987;
		public static final int smallLabel=2988;
		public static final int small_btn=2989;
		public static final int smallicon=2990;
		public static final int snackbar_action=2991;
		public static final int snackbar_text=2992;
		public static final int socialize_image_view=2993;
		public static final int socialize_text_view=2994;
		public static final int sp_type_gain=2995;
		public static final int space=2996;
		public static final int spacer=2997;
		public static final int split_action_bar=2998;
		public static final int spread=2999;
		/**
		 * The values simply pass 3000 here and continue the one-step sequence. Nothing in this
		 * class treats 3000 differently from its neighbours.
		 */
		public static final int spread_inside=3000;
		public static final int src_atop=3001;
		public static final int src_in=3002;
		public static final int src_over=3003;
		public static final int standard=3004;
		public static final int start=3005;
		public static final int status_bar_latest_event_content=3006;
		public static final int stretch=3007;
		public static final int submenuarrow=3008;
		public static final int submit_area=3009;
		public static final int subwoofer_left_layout=3010;
		public static final int swipeRefreshLayout=3011;
		public static final int tabMode=3012;
		public static final int tabs=3013;
		public static final int tag_accessibility_actions=3014;
		public static final int tag_accessibility_clickable_spans=3015;
		public static final int tag_accessibility_heading=3016;
		public static final int tag_accessibility_pane_title=3017;
		public static final int tag_screen_reader_focusable=3018;
		public static final int tag_transition_group=3019;
		public static final int tag_unhandled_key_event_manager=3020;
		public static final int tag_unhandled_key_listeners=3021;
		public static final int test_checkbox_android_button_tint=3022;
		public static final int test_checkbox_app_button_tint=3023;
		public static final int text=3024;
		public static final int text2=3025;
		public static final int textSpacerNoButtons=3026;
		public static final int textSpacerNoTitle=3027;
		public static final int text_input_end_icon=3028;
		public static final int text_input_start_icon=3029;
		public static final int textinput_counter=3030;
		public static final int textinput_error=3031;
		public static final int textinput_helper_text=3032;
		public static final int third_app_dl_progress_text=3033;
		public static final int third_app_dl_progressbar=3034;
		public static final int third_app_warn_text=3035;
		public static final int time=3036;
		public static final int title=3037;
		public static final int titleDividerNoCustom=3038;
		public static final int title_template=3039;
		public static final int toolbar=3040;
		public static final int toolbar_back=3041;
		public static final int toolbar_layout=3042;
		public static final int toolbar_title=3043;
		public static final int top=3044;
		public static final int topPanel=3045;
		public static final int touch_outside=3046;
		public static final int tr_effect=3047;
		public static final int tr_frequency=3048;
		public static final int tr_gain=3049;
		public static final int tr_microphone=3050;
		public static final int tr_music=3051;
		public static final int tr_q_value=3052;
		public static final int tr_type=3053;
		public static final int transition_current_scene=3054;
		public static final int transition_layout_save=3055;
		public static final int transition_position=3056;
		public static final int transition_scene_layoutid_cache=3057;
		public static final int transition_transform=3058;
		public static final int tv_3d_surround=3059;
		public static final int tv_3d_surround_1=3060;
		public static final int tv_3d_surround_2=3061;
		public static final int tv_3d_surround_off=3062;
		public static final int tv_accompany=3063;
		public static final int tv_admin=3064;
		public static final int tv_affirm=3065;
		public static final int tv_automatic=3066;
		public static final int tv_automatic_lock=3067;
		public static final int tv_back=3068;
		public static final int tv_ban_password=3069;
		/**
		 * These four fields and the block at 116 share a naming pattern and sit in two runs of
		 * four consecutive values, 3070 to 3073 and 3074 to 3077. Code that walks from one to
		 * another with arithmetic would depend on that spacing. Renumbering either run would
		 * change what such arithmetic reaches.
		 */
		public static final int tv_bottom_function6_btn0=3070;
		public static final int tv_bottom_function6_btn1=3071;
		public static final int tv_bottom_function6_btn2=3072;
		public static final int tv_bottom_function6_save=3073;
		public static final int tv_bottom_function7_btn0=3074;
		public static final int tv_bottom_function7_btn1=3075;
		public static final int tv_bottom_function7_btn2=3076;
		public static final int tv_bottom_function7_save=3077;
		/**
		 * The nine fields tv_btn_01 to tv_btn_09 map to 3078 through 3086 in suffix order. For
		 * example, tv_btn_05 = 3078 + 4 = 3082.
		 */
		public static final int tv_btn_01=3078;
		public static final int tv_btn_02=3079;
		public static final int tv_btn_03=3080;
		public static final int tv_btn_04=3081;
		public static final int tv_btn_05=3082;
		public static final int tv_btn_06=3083;
		public static final int tv_btn_07=3084;
		public static final int tv_btn_08=3085;
		public static final int tv_btn_09=3086;
		public static final int tv_cancel=3087;
		public static final int tv_cancel_share=3088;
		public static final int tv_change_device_model=3089;
		public static final int tv_change_main=3090;
		public static final int tv_change_password=3091;
		public static final int tv_change_simple=3092;
		public static final int tv_choose_model=3093;
		public static final int tv_cinema=3094;
		public static final int tv_colon=3095;
		public static final int tv_colon_only=3096;
		public static final int tv_comment_content=3097;
		public static final int tv_comment_time=3098;
		public static final int tv_confirm=3099;
		public static final int tv_content_str=3100;
		public static final int tv_coordinates=3101;
		public static final int tv_dance=3102;
		public static final int tv_day=3103;
		public static final int tv_delay=3104;
		public static final int tv_delay_value=3105;
		public static final int tv_des=3106;
		public static final int tv_device_connect_unusual=3107;
		public static final int tv_device_update=3108;
		public static final int tv_dodge=3109;
		public static final int tv_dodge_rating=3110;
		public static final int tv_dodge_rating_1=3111;
		public static final int tv_dodge_rating_2=3112;
		public static final int tv_dodge_rating_3=3113;
		public static final int tv_dodge_rating_off=3114;
		public static final int tv_download_content=3115;
		public static final int tv_download_title=3116;
		public static final int tv_echo=3117;
		public static final int tv_echo_add=3118;
		public static final int tv_echo_delay_time=3119;
		public static final int tv_echo_delay_time_value=3120;
		public static final int tv_echo_effect_volume=3121;
		public static final int tv_echo_effect_volume_value=3122;
		public static final int tv_echo_max=3123;
		public static final int tv_echo_min=3124;
		public static final int tv_echo_minus=3125;
		public static final int tv_echo_pre_delay=3126;
		public static final int tv_echo_pre_delay_value=3127;
		public static final int tv_echo_reaches_volume_of_sound=3128;
		public static final int tv_echo_reaches_volume_of_sound_value=3129;
		public static final int tv_echo_repetition_rate=3130;
		public static final int tv_echo_repetition_rate_value=3131;
		public static final int tv_echo_right_channel_delay=3132;
		public static final int tv_echo_right_channel_delay_value=3133;
		public static final int tv_echo_right_channel_pre_delay=3134;
		public static final int tv_echo_right_channel_pre_delay_value=3135;
		public static final int tv_effect_adjust_fun_0=3136;
		public static final int tv_effect_adjust_fun_1=3137;
		public static final int tv_effect_adjust_fun_2=3138;
		public static final int tv_effect_adjust_fun_3=3139;
		public static final int tv_effect_adjust_fun_4=3140;
		public static final int tv_effect_btn_1=3141;
		public static final int tv_effect_btn_2=3142;
		public static final int tv_effect_btn_3=3143;
		public static final int tv_effect_btn_4=3144;
		public static final int tv_effect_btn_5=3145;
		public static final int tv_effect_btn_6=3146;
		public static final int tv_effect_max_volume=3147;
		public static final int tv_effect_patter=3148;
		public static final int tv_effect_save=3149;
		public static final int tv_effect_start_volume=3150;
		public static final int tv_effect_value=3151;
		public static final int tv_effector_volume=3152;
		public static final int tv_emp=3153;
		public static final int tv_empty=3154;
		public static final int tv_eq=3155;
		/**
		 * tv_eq_00 to tv_eq_05 hold 3156 through 3161, so the suffix equals the value minus 3156.
		 * For example, tv_eq_03 = 3156 + 3 = 3159. Any new field placed between them would break
		 * that offset.
		 */
		public static final int tv_eq_00=3156;
		public static final int tv_eq_01=3157;
		public static final int tv_eq_02=3158;
		public static final int tv_eq_03=3159;
		public static final int tv_eq_04=3160;
		public static final int tv_eq_05=3161;
		public static final int tv_eq_pass=3162;
		public static final int tv_eq_pwd=3163;
		public static final int tv_erasure=3164;
		public static final int tv_erasure_off=3165;
		public static final int tv_erasure_on=3166;
		public static final int tv_fbe_type=3167;
		public static final int tv_fbe_type_value=3168;
		public static final int tv_file=3169;
		public static final int tv_frequency=3170;
		public static final int tv_gain=3171;
		public static final int tv_get_share=3172;
		public static final int tv_h101_replace=3173;
		public static final int tv_h301_add_switch_one=3174;
		public static final int tv_homepage=3175;
		public static final int tv_hot=3176;
		public static final int tv_hour=3177;
		public static final int tv_hour_zuhe=3178;
		public static final int tv_hs=3179;
		public static final int tv_input_comments=3180;
		public static final int tv_ktv=3181;
		public static final int tv_left_chanel=3182;
		public static final int tv_left_chanel_value=3183;
		public static final int tv_left_channel_delay=3184;
		public static final int tv_left_channel_delay_value=3185;
		public static final int tv_left_ear=3186;
		public static final int tv_left_ear_off=3187;
		public static final int tv_left_ear_on=3188;
		public static final int tv_left_right_ear=3189;
		public static final int tv_left_right_ear_off=3190;
		public static final int tv_left_right_ear_on=3191;
		public static final int tv_live_add=3192;
		public static final int tv_live_minus=3193;
		public static final int tv_live_volume=3194;
		public static final int tv_live_volume_max=3195;
		public static final int tv_live_volume_min=3196;
		public static final int tv_local_model_name=3197;
		public static final int tv_local_model_position=3198;
		public static final int tv_ls=3199;
		public static final int tv_main_music_add=3200;
		public static final int tv_main_music_minus=3201;
		public static final int tv_main_wired_volume=3202;
		public static final int tv_main_wired_volume_max=3203;
		public static final int tv_main_wired_volume_min=3204;
		public static final int tv_manual=3205;
		public static final int tv_master_volume=3206;
		public static final int tv_master_volume_max=3207;
		public static final int tv_master_volume_min=3208;
		public static final int tv_meeting=3209;
		public static final int tv_menu=3210;
		public static final int tv_message_content=3211;
		public static final int tv_message_dialog=3212;
		public static final int tv_message_title=3213;
		public static final int tv_microphone_fun_0=3214;
		public static final int tv_microphone_fun_1=3215;
		public static final int tv_microphone_fun_2=3216;
		public static final int tv_microphone_fun_3=3217;
		public static final int tv_microphone_fun_4=3218;
		public static final int tv_microphone_fun_5=3219;
		public static final int tv_microphone_max_volume=3220;
		public static final int tv_microphone_start_volume=3221;
		public static final int tv_microphone_value=3222;
		public static final int tv_microphone_volume=3223;
		public static final int tv_microphone_wire=3224;
		public static final int tv_microphone_wire_max=3225;
		public static final int tv_microphone_wire_min=3226;
		public static final int tv_microphone_wireless=3227;
		public static final int tv_microphone_wireless_max=3228;
		public static final int tv_microphone_wireless_min=3229;
		public static final int tv_mine=3230;
		public static final int tv_minuter=3231;
		public static final int tv_minuter_zuhe=3232;
		public static final int tv_mir_add=3233;
		public static final int tv_mir_high_pass=3234;
		public static final int tv_mir_high_pass_value=3235;
		public static final int tv_mir_minus=3236;
		public static final int tv_mir_patter=3237;
		/**
		 * tv_mir_patter_0 to _5 run 3238 to 3243, and tv_music_patter_0 to _5 at 310 run 3268 to
		 * 3273. In each group the suffix is the offset from the group's first value.
		 */
		public static final int tv_mir_patter_0=3238;
		public static final int tv_mir_patter_1=3239;
		public static final int tv_mir_patter_2=3240;
		public static final int tv_mir_patter_3=3241;
		public static final int tv_mir_patter_4=3242;
		public static final int tv_mir_patter_5=3243;
		public static final int tv_mir_title=3244;
		public static final int tv_model_author=3245;
		public static final int tv_model_cloud=3246;
		public static final int tv_model_comments=3247;
		public static final int tv_model_down_num=3248;
		public static final int tv_model_index=3249;
		public static final int tv_model_loading=3250;
		public static final int tv_model_name=3251;
		public static final int tv_model_score=3252;
		public static final int tv_month=3253;
		public static final int tv_music_add=3254;
		public static final int tv_music_fun_0=3255;
		public static final int tv_music_fun_1=3256;
		public static final int tv_music_fun_2=3257;
		public static final int tv_music_fun_3=3258;
		public static final int tv_music_fun_4=3259;
		public static final int tv_music_fun_5=3260;
		public static final int tv_music_input=3261;
		public static final int tv_music_input_gain=3262;
		public static final int tv_music_input_gain_value=3263;
		public static final int tv_music_input_value=3264;
		public static final int tv_music_max_volume=3265;
		public static final int tv_music_minus=3266;
		public static final int tv_music_patter=3267;
		public static final int tv_music_patter_0=3268;
		public static final int tv_music_patter_1=3269;
		public static final int tv_music_patter_2=3270;
		public static final int tv_music_patter_3=3271;
		public static final int tv_music_patter_4=3272;
		public static final int tv_music_patter_5=3273;
		public static final int tv_music_start_volume=3274;
		public static final int tv_music_title=3275;
		public static final int tv_music_value=3276;
		public static final int tv_music_volume=3277;
		public static final int tv_music_volume_max=3278;
		public static final int tv_music_volume_min=3279;
		public static final int tv_music_volume_value=3280;
		public static final int tv_mute=3281;
		public static final int tv_mute_value=3282;
		public static final int tv_name=3283;
		public static final int tv_next=3284;
		public static final int tv_num=3285;
		public static final int tv_ok=3286;
		public static final int tv_original=3287;
		public static final int tv_p=3288;
		public static final int tv_phone_save_model=3289;
		public static final int tv_power_supply=3290;
		public static final int tv_pressure_limit_proportion=3291;
		public static final int tv_pressure_limit_proportion_value=3292;
		public static final int tv_private=3293;
		public static final int tv_prompt=3294;
		public static final int tv_protocol_content=3295;
		public static final int tv_public=3296;
		public static final int tv_q_value=3297;
		public static final int tv_q_value_name=3298;
		public static final int tv_query=3299;
		public static final int tv_reaches_volume_of_sound=3300;
		public static final int tv_reaches_volume_of_sound_value=3301;
		public static final int tv_record_input_select=3302;
		public static final int tv_record_input_select_l=3303;
		public static final int tv_record_input_select_l_r=3304;
		public static final int tv_record_input_select_r=3305;
		public static final int tv_reduction=3306;
		public static final int tv_release_time=3307;
		public static final int tv_release_time_value=3308;
		public static final int tv_reverberation=3309;
		public static final int tv_reverberation_add=3310;
		public static final int tv_reverberation_direct_volume_of_sound=3311;
		public static final int tv_reverberation_direct_volume_of_sound_value=3312;
		public static final int tv_reverberation_effect_volume=3313;
		public static final int tv_reverberation_effect_volume_value=3314;
		public static final int tv_reverberation_high_pass=3315;
		public static final int tv_reverberation_high_pass_value=3316;
		public static final int tv_reverberation_low_pass=3317;
		public static final int tv_reverberation_low_pass_value=3318;
		public static final int tv_reverberation_max=3319;
		public static final int tv_reverberation_min=3320;
		public static final int tv_reverberation_minus=3321;
		public static final int tv_reverberation_pre_delay=3322;
		public static final int tv_reverberation_pre_delay_value=3323;
		public static final int tv_reverberation_time=3324;
		public static final int tv_reverberation_time_value=3325;
		public static final int tv_right_chanel=3326;
		public static final int tv_right_chanel_value=3327;
		public static final int tv_right_channel_delay=3328;
		public static final int tv_right_channel_delay_value=3329;
		public static final int tv_right_ear=3330;
		public static final int tv_right_ear_off=3331;
		public static final int tv_right_ear_on=3332;
		public static final int tv_round=3333;
		public static final int tv_save=3334;
		public static final int tv_save_model=3335;
		public static final int tv_sb_value=3336;
		public static final int tv_score=3337;
		public static final int tv_second_zuhe=3338;
		public static final int tv_setting=3339;
		public static final int tv_share=3340;
		public static final int tv_singing=3341;
		public static final int tv_spectrum=3342;
		public static final int tv_spp_1=3343;
		public static final int tv_start_level=3344;
		public static final int tv_start_level_value=3345;
		public static final int tv_start_password=3346;
		public static final int tv_start_time=3347;
		public static final int tv_start_time_value=3348;
		public static final int tv_step_three=3349;
		public static final int tv_stop=3350;
		public static final int tv_tag_select_effect=3351;
		public static final int tv_tag_select_mir=3352;
		public static final int tv_tag_select_music=3353;
		public static final int tv_test=3354;
		public static final int tv_title=3355;
		public static final int tv_type=3356;
		public static final int tv_type_hz=3357;
		public static final int tv_type_hz_value=3358;
		public static final int tv_type_name=3359;
		public static final int tv_up=3360;
		public static final int tv_update=3361;
		public static final int tv_update_progress_title=3362;
		public static final int tv_update_progress_value=3363;
		public static final int tv_user=3364;
		public static final int tv_user_name=3365;
		public static final int tv_value=3366;
		public static final int tv_volume_limit=3367;
		public static final int tv_wave_rate=3368;
		public static final int tv_wave_rate_twelve=3369;
		public static final int tv_wave_rate_twenty_four=3370;
		public static final int tv_wave_rate_value=3371;
		public static final int tv_year=3372;
		public static final int txt_load=3373;
		/**
		 * These fields keep their prefix exactly as written. Code elsewhere refers to them by
		 * these exact names, so a rename here must be matched at every use.
		 */
		public static final int umeng_back=3374;
		public static final int umeng_del=3375;
		public static final int umeng_image_edge=3376;
		public static final int umeng_share_btn=3377;
		public static final int umeng_share_icon=3378;
		public static final int umeng_socialize_follow=3379;
		public static final int umeng_socialize_follow_check=3380;
		public static final int umeng_socialize_share_bottom_area=3381;
		public static final int umeng_socialize_share_edittext=3382;
		public static final int umeng_socialize_share_titlebar=3383;
		public static final int umeng_socialize_share_word_num=3384;
		public static final int umeng_socialize_titlebar=3385;
		public static final int umeng_title=3386;
		public static final int umeng_web_title=3387;
		public static final int unchecked=3388;
		public static final int uniform=3389;
		public static final int unlabeled=3390;
		public static final int up=3391;
		public static final int v_mask=3392;
		public static final int v_seek_bar=3393;
		public static final int version_layout=3394;
		public static final int version_textview=3395;
		public static final int view_bg=3396;
		public static final int view_btn_bg=3397;
		public static final int view_btn_bg_hide=3398;
		public static final int view_echo=3399;
		public static final int view_effect_bg=3400;
		public static final int view_line=3401;
		public static final int view_line_2=3402;
		public static final int view_live_bg=3403;
		public static final int view_main_wired_bg=3404;
		public static final int view_master_volume=3405;
		public static final int view_microphone_wire=3406;
		public static final int view_microphone_wireless=3407;
		public static final int view_mid_circle_bg=3408;
		public static final int view_mir_bg=3409;
		public static final int view_music_bg=3410;
		public static final int view_music_volume=3411;
		public static final int view_offset_helper=3412;
		public static final int view_pager=3413;
		public static final int view_reverberation=3414;
		public static final int view_system_panel=3415;
		public static final int view_tag_instance_handle=3416;
		public static final int view_tag_native_id=3417;
		public static final int view_toa_panel=3418;
		public static final int view_volume_panel=3419;
		public static final int visible=3420;
		public static final int visible_removing_fragment_view_tag=3421;
		public static final int vp_turn_control=3422;
		public static final int vsb_music_gain=3423;
		public static final int webView=3424;
		public static final int wrap=3425;
		public static final int wrap_content=3426;
		public static final int wv_day=3427;
		public static final int wv_hour=3428;
		public static final int wv_hour_repeat=3429;
		public static final int wv_hour_zuhe=3430;
		public static final int wv_minuter=3431;
		public static final int wv_minuter_repeat=3432;
		public static final int wv_minuter_zuhe=3433;
		public static final int wv_month=3434;
		public static final int wv_second_zuhe=3435;
		/**
		 * This is the last id, 3436. A new id appended at the end would take 3437 to keep the
		 * sequence unbroken and unique within this class.
		 */
		public static final int wv_year=3436;

	}
}
