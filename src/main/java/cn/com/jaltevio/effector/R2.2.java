package cn.com.jaltevio.effector;

/**
 * Each nested class holds int constants for one resource kind. Every field is public static final
 * with a literal initializer, so each is a compile-time constant. javac copies the number into
 * every class that reads it, which is also what lets these fields appear as annotation values and
 * as switch case labels. A changed value takes effect only in callers compiled after the change;
 * already compiled classes keep the old number.
 */
public final class R2 {

    /**
     * These values cover 59 to 69 exactly once each, but they are not declared in numeric order;
     * actionBarSplitStyle is 63 yet comes first. Only the value matters, not the position. A new
     * constant here must take an unused number if callers switch over several of these together,
     * because duplicate case labels are a compile error.
     */
    public static final class attr {
        /**
         * The missing spaces around = make no difference to the value. This field is a
         * compile-time constant like the rest.
         */
        public static final int actionBarSplitStyle=63;
        public static final int actionBarWidgetTheme = 69;
        public static final int actionBarTabTextStyle = 67;
        public static final int actionBarDivider = 59;
        public static final int actionBarItemBackground = 60;
        public static final int actionBarPopupTheme = 61;
        public static final int actionBarSize = 62;
        public static final int actionBarStyle = 64;
        public static final int actionBarTabBarStyle = 65;
        public static final int actionBarTabStyle = 66;
        public static final int actionBarTheme = 68;
    }

    /**
     * Values 842 to 845 sit directly below the first color value, 846. The nested classes are
     * separate types, so the compiler does not catch a number reused across them. The clash
     * surfaces only where one switch or lookup mixes constants from both classes.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 842;
        public static final int abc_allow_stacked_button_bar = 843;
        public static final int abc_config_actionMenuItemAllCaps = 844;
        /**
         * mtrl_btn_textappearance_all_caps follows the abc_ names in ASCII order. That keeps this
         * class ascending and contiguous from 842 to 845, the same rule the color class follows.
         */
        public static final int mtrl_btn_textappearance_all_caps = 845;
    }

    /**
     * Values run from 846 to 1263 with no gaps, one per name: 1263 - 846 + 1 = 418 constants. They
     * rise by one in declaration order, and names are sorted by ASCII, so uppercase letters come
     * before lowercase. For example, effect_color_3AA8FE is 963 and effect_color_3a4a60 is 964,
     * and effect_color_FF2B3038 (984) precedes effect_color_automatic_mask (985). Inserting a name
     * in the middle while keeping that sequence shifts every later value, so all code reading them
     * must be recompiled.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 846;
        public static final int abc_background_cache_hint_selector_material_light = 847;
        public static final int abc_btn_colored_borderless_text_material = 848;
        public static final int abc_btn_colored_text_material = 849;
        public static final int abc_color_highlight_material = 850;
        public static final int abc_hint_foreground_material_dark = 851;
        public static final int abc_hint_foreground_material_light = 852;
        public static final int abc_input_method_navigation_guard = 853;
        public static final int abc_primary_text_disable_only_material_dark = 854;
        public static final int abc_primary_text_disable_only_material_light = 855;
        public static final int abc_primary_text_material_dark = 856;
        public static final int abc_primary_text_material_light = 857;
        public static final int abc_search_url_text = 858;
        public static final int abc_search_url_text_normal = 859;
        public static final int abc_search_url_text_pressed = 860;
        public static final int abc_search_url_text_selected = 861;
        public static final int abc_secondary_text_material_dark = 862;
        public static final int abc_secondary_text_material_light = 863;
        public static final int abc_tint_btn_checkable = 864;
        public static final int abc_tint_default = 865;
        public static final int abc_tint_edittext = 866;
        public static final int abc_tint_seek_thumb = 867;
        public static final int abc_tint_spinner = 868;
        public static final int abc_tint_switch_track = 869;
        public static final int accent_material_dark = 870;
        public static final int accent_material_light = 871;
        public static final int background_floating_material_dark = 872;
        public static final int background_floating_material_light = 873;
        public static final int background_material_dark = 874;
        public static final int background_material_light = 875;
        public static final int bright_foreground_disabled_material_dark = 876;
        public static final int bright_foreground_disabled_material_light = 877;
        public static final int bright_foreground_inverse_material_dark = 878;
        public static final int bright_foreground_inverse_material_light = 879;
        public static final int bright_foreground_material_dark = 880;
        public static final int bright_foreground_material_light = 881;
        public static final int button_material_dark = 882;
        public static final int button_material_light = 883;
        public static final int cardview_dark_background = 884;
        public static final int cardview_light_background = 885;
        public static final int cardview_shadow_end_color = 886;
        public static final int cardview_shadow_start_color = 887;
        public static final int catalyst_logbox_background = 888;
        public static final int catalyst_redbox_background = 889;
        public static final int checkbox_themeable_attribute_color = 890;
        public static final int design_bottom_navigation_shadow_color = 891;
        public static final int design_box_stroke_color = 892;
        public static final int design_dark_default_color_background = 893;
        public static final int design_dark_default_color_error = 894;
        public static final int design_dark_default_color_on_background = 895;
        public static final int design_dark_default_color_on_error = 896;
        public static final int design_dark_default_color_on_primary = 897;
        public static final int design_dark_default_color_on_secondary = 898;
        public static final int design_dark_default_color_on_surface = 899;
        public static final int design_dark_default_color_primary = 900;
        public static final int design_dark_default_color_primary_dark = 901;
        public static final int design_dark_default_color_primary_variant = 902;
        public static final int design_dark_default_color_secondary = 903;
        public static final int design_dark_default_color_secondary_variant = 904;
        public static final int design_dark_default_color_surface = 905;
        public static final int design_default_color_background = 906;
        public static final int design_default_color_error = 907;
        public static final int design_default_color_on_background = 908;
        public static final int design_default_color_on_error = 909;
        public static final int design_default_color_on_primary = 910;
        public static final int design_default_color_on_secondary = 911;
        public static final int design_default_color_on_surface = 912;
        public static final int design_default_color_primary = 913;
        public static final int design_default_color_primary_dark = 914;
        public static final int design_default_color_primary_variant = 915;
        public static final int design_default_color_secondary = 916;
        public static final int design_default_color_secondary_variant = 917;
        public static final int design_default_color_surface = 918;
        public static final int design_error = 919;
        public static final int design_fab_shadow_end_color = 920;
        public static final int design_fab_shadow_mid_color = 921;
        public static final int design_fab_shadow_start_color = 922;
        public static final int design_fab_stroke_end_inner_color = 923;
        public static final int design_fab_stroke_end_outer_color = 924;
        public static final int design_fab_stroke_top_inner_color = 925;
        public static final int design_fab_stroke_top_outer_color = 926;
        public static final int design_icon_tint = 927;
        public static final int design_snackbar_background_color = 928;
        public static final int dim_foreground_disabled_material_dark = 929;
        public static final int dim_foreground_disabled_material_light = 930;
        public static final int dim_foreground_material_dark = 931;
        public static final int dim_foreground_material_light = 932;
        public static final int effect_black = 933;
        public static final int effect_colorAccent = 934;
        public static final int effect_colorPrimary = 935;
        public static final int effect_colorPrimaryDark = 936;
        public static final int effect_colorRed = 937;
        public static final int effect_color_00 = 938;
        public static final int effect_color_01 = 939;
        public static final int effect_color_02 = 940;
        public static final int effect_color_03 = 941;
        public static final int effect_color_04 = 942;
        public static final int effect_color_05 = 943;
        public static final int effect_color_06 = 944;
        public static final int effect_color_07 = 945;
        public static final int effect_color_08 = 946;
        public static final int effect_color_09 = 947;
        public static final int effect_color_0A = 948;
        public static final int effect_color_0B = 949;
        public static final int effect_color_0C = 950;
        public static final int effect_color_0D = 951;
        public static final int effect_color_0E = 952;
        public static final int effect_color_0F = 953;
        public static final int effect_color_111314 = 954;
        public static final int effect_color_111922 = 955;
        public static final int effect_color_222238 = 956;
        public static final int effect_color_222B38 = 957;
        public static final int effect_color_233044 = 958;
        public static final int effect_color_252E3A = 959;
        public static final int effect_color_27292A = 960;
        public static final int effect_color_3A4A60 = 961;
        public static final int effect_color_3A4A61 = 962;
        public static final int effect_color_3AA8FE = 963;
        /**
         * effect_color_3a4a60 and effect_color_3A4A60 differ only in letter case. Java identifiers
         * are case-sensitive, so these are two separate fields with different values, 964 here and
         * 961 above. A reference typed with the wrong case still compiles and quietly yields the
         * other number.
         */
        public static final int effect_color_3a4a60 = 964;
        public static final int effect_color_4D5E75 = 965;
        public static final int effect_color_59000000 = 966;
        public static final int effect_color_5ebbf9 = 967;
        public static final int effect_color_606B7F = 968;
        public static final int effect_color_7963BE = 969;
        public static final int effect_color_7E8494 = 970;
        /**
         * effect_color_7f99a1aa (971) and effect_color_99a1aa (977) are separate fields, as are
         * effect_color_7f9ba4ad (972) and effect_color_9ba4ad (978). Extra leading characters in
         * the suffix select a different constant.
         */
        public static final int effect_color_7f99a1aa = 971;
        public static final int effect_color_7f9ba4ad = 972;
        public static final int effect_color_808080 = 973;
        public static final int effect_color_87a9c5 = 974;
        public static final int effect_color_888E95 = 975;
        public static final int effect_color_992B3038 = 976;
        public static final int effect_color_99a1aa = 977;
        public static final int effect_color_9ba4ad = 978;
        public static final int effect_color_CC0D0D0E = 979;
        public static final int effect_color_CC13151A = 980;
        public static final int effect_color_CC2B3038 = 981;
        public static final int effect_color_CC434956 = 982;
        public static final int effect_color_E5181F2A = 983;
        public static final int effect_color_FF2B3038 = 984;
        public static final int effect_color_automatic_mask = 985;
        public static final int effect_color_b1b1b1 = 986;
        public static final int effect_color_black = 987;
        public static final int effect_color_c8b5ff = 988;
        public static final int effect_color_d3d7dd = 989;
        public static final int effect_color_ff9278 = 990;
        public static final int effect_color_points_control_panel_bg = 991;
        public static final int effect_color_translucent_black = 992;
        public static final int effect_color_translucent_e5 = 993;
        public static final int effect_color_translucent_mask = 994;
        public static final int effect_color_translucent_panel_bg = 995;
        public static final int effect_color_white = 996;
        public static final int effect_deepDarkTransparent = 997;
        public static final int effect_keyboardKeyBack = 998;
        public static final int effect_keyboardNormal = 999;
        public static final int effect_keyboardPress = 1000;
        public static final int effect_lightGray = 1001;
        public static final int effect_simple_function_switch_button_selected = 1002;
        public static final int effect_simple_text_color_selected = 1003;
        public static final int effect_text_color_state_select_black_else_white = 1004;
        public static final int effect_transparent = 1005;
        public static final int effect_white = 1006;
        public static final int emui_color_gray_1 = 1007;
        public static final int emui_color_gray_10 = 1008;
        public static final int emui_color_gray_7 = 1009;
        public static final int error_color_material_dark = 1010;
        public static final int error_color_material_light = 1011;
        public static final int foreground_material_dark = 1012;
        public static final int foreground_material_light = 1013;
        public static final int highlighted_text_material_dark = 1014;
        public static final int highlighted_text_material_light = 1015;
        public static final int material_blue_grey_800 = 1016;
        public static final int material_blue_grey_900 = 1017;
        public static final int material_blue_grey_950 = 1018;
        public static final int material_deep_teal_200 = 1019;
        public static final int material_deep_teal_500 = 1020;
        public static final int material_grey_100 = 1021;
        public static final int material_grey_300 = 1022;
        public static final int material_grey_50 = 1023;
        public static final int material_grey_600 = 1024;
        public static final int material_grey_800 = 1025;
        public static final int material_grey_850 = 1026;
        public static final int material_grey_900 = 1027;
        public static final int material_on_background_disabled = 1028;
        public static final int material_on_background_emphasis_high_type = 1029;
        public static final int material_on_background_emphasis_medium = 1030;
        public static final int material_on_primary_disabled = 1031;
        public static final int material_on_primary_emphasis_high_type = 1032;
        public static final int material_on_primary_emphasis_medium = 1033;
        public static final int material_on_surface_disabled = 1034;
        public static final int material_on_surface_emphasis_high_type = 1035;
        public static final int material_on_surface_emphasis_medium = 1036;
        public static final int mtrl_bottom_nav_colored_item_tint = 1037;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1038;
        public static final int mtrl_bottom_nav_item_tint = 1039;
        public static final int mtrl_bottom_nav_ripple_color = 1040;
        public static final int mtrl_btn_bg_color_selector = 1041;
        public static final int mtrl_btn_ripple_color = 1042;
        public static final int mtrl_btn_stroke_color_selector = 1043;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1044;
        public static final int mtrl_btn_text_btn_ripple_color = 1045;
        public static final int mtrl_btn_text_color_disabled = 1046;
        public static final int mtrl_btn_text_color_selector = 1047;
        public static final int mtrl_btn_transparent_bg_color = 1048;
        public static final int mtrl_calendar_item_stroke_color = 1049;
        public static final int mtrl_calendar_selected_range = 1050;
        public static final int mtrl_card_view_foreground = 1051;
        public static final int mtrl_card_view_ripple = 1052;
        public static final int mtrl_chip_background_color = 1053;
        public static final int mtrl_chip_close_icon_tint = 1054;
        public static final int mtrl_chip_ripple_color = 1055;
        public static final int mtrl_chip_surface_color = 1056;
        public static final int mtrl_chip_text_color = 1057;
        public static final int mtrl_choice_chip_background_color = 1058;
        public static final int mtrl_choice_chip_ripple_color = 1059;
        public static final int mtrl_choice_chip_text_color = 1060;
        public static final int mtrl_error = 1061;
        public static final int mtrl_extended_fab_bg_color_selector = 1062;
        public static final int mtrl_extended_fab_ripple_color = 1063;
        public static final int mtrl_extended_fab_text_color_selector = 1064;
        public static final int mtrl_fab_ripple_color = 1065;
        public static final int mtrl_filled_background_color = 1066;
        public static final int mtrl_filled_icon_tint = 1067;
        public static final int mtrl_filled_stroke_color = 1068;
        public static final int mtrl_indicator_text_color = 1069;
        public static final int mtrl_navigation_item_background_color = 1070;
        public static final int mtrl_navigation_item_icon_tint = 1071;
        public static final int mtrl_navigation_item_text_color = 1072;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1073;
        public static final int mtrl_outlined_icon_tint = 1074;
        public static final int mtrl_outlined_stroke_color = 1075;
        public static final int mtrl_popupmenu_overlay_color = 1076;
        public static final int mtrl_scrim_color = 1077;
        public static final int mtrl_tabs_colored_ripple_color = 1078;
        public static final int mtrl_tabs_icon_color_selector = 1079;
        public static final int mtrl_tabs_icon_color_selector_colored = 1080;
        public static final int mtrl_tabs_legacy_text_color_selector = 1081;
        public static final int mtrl_tabs_ripple_color = 1082;
        public static final int mtrl_text_btn_text_color_selector = 1083;
        public static final int mtrl_textinput_default_box_stroke_color = 1084;
        public static final int mtrl_textinput_disabled_color = 1085;
        public static final int mtrl_textinput_filled_box_default_background_color = 1086;
        public static final int mtrl_textinput_focused_box_stroke_color = 1087;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1088;
        public static final int notification_action_color_filter = 1089;
        public static final int notification_icon_bg_color = 1090;
        public static final int notification_material_background_media_default_color = 1091;
        public static final int primary_dark_material_dark = 1092;
        public static final int primary_dark_material_light = 1093;
        public static final int primary_material_dark = 1094;
        public static final int primary_material_light = 1095;
        public static final int primary_text_default_material_dark = 1096;
        public static final int primary_text_default_material_light = 1097;
        public static final int primary_text_disabled_material_dark = 1098;
        public static final int primary_text_disabled_material_light = 1099;
        public static final int project_colorAccent = 1100;
        public static final int project_colorPrimary = 1101;
        public static final int project_colorPrimaryDark = 1102;
        public static final int project_color_btn_end = 1103;
        public static final int project_color_btn_end_transparent = 1104;
        public static final int project_color_btn_start = 1105;
        public static final int project_color_main = 1106;
        public static final int project_logo_background = 1107;
        public static final int public_background = 1108;
        public static final int public_black = 1109;
        public static final int public_colorAccent = 1110;
        public static final int public_colorPrimary = 1111;
        public static final int public_colorPrimaryDark = 1112;
        public static final int public_color_06CB7E = 1113;
        public static final int public_color_0C3193FF = 1114;
        public static final int public_color_0CD0D0D0 = 1115;
        public static final int public_color_0F79FD = 1116;
        public static final int public_color_10F1FF = 1117;
        public static final int public_color_148CF9 = 1118;
        public static final int public_color_193193FF = 1119;
        public static final int public_color_19D0D0D0 = 1120;
        public static final int public_color_1C293E = 1121;
        public static final int public_color_1DE059 = 1122;
        public static final int public_color_213193FF = 1123;
        public static final int public_color_2167EF = 1124;
        public static final int public_color_21D0D0D0 = 1125;
        public static final int public_color_2BB462 = 1126;
        public static final int public_color_2E2E2E = 1127;
        public static final int public_color_3193FF = 1128;
        public static final int public_color_324054 = 1129;
        public static final int public_color_333193FF = 1130;
        public static final int public_color_333333 = 1131;
        public static final int public_color_33D0D0D0 = 1132;
        public static final int public_color_373193FF = 1133;
        public static final int public_color_37D0D0D0 = 1134;
        public static final int public_color_393F47 = 1135;
        public static final int public_color_3A3A3A = 1136;
        public static final int public_color_3D7CFF = 1137;
        public static final int public_color_42B67E = 1138;
        public static final int public_color_443636 = 1139;
        public static final int public_color_4A4A4A = 1140;
        public static final int public_color_4BA0FF = 1141;
        public static final int public_color_4BA0FF50 = 1142;
        public static final int public_color_4E5D75 = 1143;
        public static final int public_color_53A7F3 = 1144;
        public static final int public_color_53A8F4 = 1145;
        public static final int public_color_545454 = 1146;
        public static final int public_color_575757 = 1147;
        public static final int public_color_585858 = 1148;
        public static final int public_color_595959 = 1149;
        public static final int public_color_5F6B7C = 1150;
        public static final int public_color_666666 = 1151;
        public static final int public_color_666F80 = 1152;
        public static final int public_color_6C6C6C = 1153;
        public static final int public_color_7F4BA0FF = 1154;
        public static final int public_color_7b7b7c = 1155;
        /**
         * public_color_888E95 (1156) shares its suffix with effect_color_888E95 (975), but the
         * fields are distinct with different values. The same holds for public_color_99a1aa (1167)
         * and effect_color_99a1aa (977), so the prefix decides which number a caller gets.
         */
        public static final int public_color_888E95 = 1156;
        public static final int public_color_8B8B8B = 1157;
        public static final int public_color_939495 = 1158;
        public static final int public_color_959292 = 1159;
        public static final int public_color_9727A8 = 1160;
        public static final int public_color_979797 = 1161;
        public static final int public_color_98a0a9 = 1162;
        public static final int public_color_98a0aa = 1163;
        public static final int public_color_999999 = 1164;
        public static final int public_color_99D8D8D8 = 1165;
        public static final int public_color_99F5EFE6 = 1166;
        public static final int public_color_99a1aa = 1167;
        public static final int public_color_9CA4AE = 1168;
        public static final int public_color_9D9D9D = 1169;
        public static final int public_color_A2AAB3 = 1170;
        public static final int public_color_A9AEB4 = 1171;
        public static final int public_color_B7B7B7 = 1172;
        public static final int public_color_B8B6B6 = 1173;
        public static final int public_color_B9B9B9 = 1174;
        public static final int public_color_BABABA = 1175;
        public static final int public_color_C0C0C0 = 1176;
        public static final int public_color_C1C1C1 = 1177;
        public static final int public_color_C1CFD1 = 1178;
        public static final int public_color_CBCBCB = 1179;
        public static final int public_color_CCCCCC = 1180;
        public static final int public_color_CDD3D7 = 1181;
        public static final int public_color_D0D0D0 = 1182;
        public static final int public_color_D4D4D4 = 1183;
        public static final int public_color_D8D8D8 = 1184;
        public static final int public_color_D93E2B = 1185;
        public static final int public_color_D9D9D9 = 1186;
        public static final int public_color_DCDCDC = 1187;
        public static final int public_color_E0E0E0 = 1188;
        public static final int public_color_E3E3E3 = 1189;
        public static final int public_color_E4E4E4 = 1190;
        public static final int public_color_E53A0F = 1191;
        public static final int public_color_E5E5E5 = 1192;
        public static final int public_color_E7E7E7 = 1193;
        public static final int public_color_E9EDEE = 1194;
        public static final int public_color_EAEAEA = 1195;
        public static final int public_color_EBEBEB = 1196;
        public static final int public_color_EC453E = 1197;
        public static final int public_color_ED463E = 1198;
        public static final int public_color_ED4841 = 1199;
        public static final int public_color_F04F48 = 1200;
        public static final int public_color_F05049 = 1201;
        public static final int public_color_F1F1F1 = 1202;
        public static final int public_color_F4F4F4 = 1203;
        public static final int public_color_F4F5F7 = 1204;
        public static final int public_color_F53838 = 1205;
        public static final int public_color_F55122 = 1206;
        public static final int public_color_F55123 = 1207;
        public static final int public_color_F59C22 = 1208;
        public static final int public_color_F59C23 = 1209;
        public static final int public_color_F5EFE6 = 1210;
        public static final int public_color_F6F6F6 = 1211;
        public static final int public_color_F77C72 = 1212;
        public static final int public_color_F9665F = 1213;
        public static final int public_color_FA5945 = 1214;
        /**
         * public_color_FA5945 and public_color_FA5945_transparent sort next to each other, so they
         * hold neighbouring values 1214 and 1215. An off-by-one reference picks the other one
         * without any error.
         */
        public static final int public_color_FA5945_transparent = 1215;
        public static final int public_color_FCC500 = 1216;
        public static final int public_color_FD4E3A = 1217;
        public static final int public_color_FDC539 = 1218;
        public static final int public_color_FDC73A = 1219;
        public static final int public_color_FED652 = 1220;
        public static final int public_color_FF7575 = 1221;
        public static final int public_color_FF766F = 1222;
        public static final int public_color_FF9C15 = 1223;
        public static final int public_color_FFF6DF = 1224;
        public static final int public_color_FFF9F3 = 1225;
        public static final int public_color_FFFFFF = 1226;
        public static final int public_color_b33d7cff = 1227;
        public static final int public_color_blue_transparent_sixty = 1228;
        public static final int public_color_transparent = 1229;
        public static final int public_color_transparent_eighty = 1230;
        public static final int public_color_transparent_fifty = 1231;
        public static final int public_color_transparent_nine = 1232;
        public static final int public_color_transparent_seventy = 1233;
        public static final int public_color_transparent_sixty = 1234;
        public static final int public_color_transparent_thirty = 1235;
        public static final int public_color_white_transparent = 1236;
        public static final int public_color_white_transparent_fifty = 1237;
        public static final int public_color_white_transparent_ninety = 1238;
        public static final int public_color_white_transparent_seventy = 1239;
        public static final int public_color_white_transparent_sixty = 1240;
        public static final int public_color_white_transparent_twenty = 1241;
        /**
         * This field (1242) is a different constant from project_color_btn_end_transparent (1104).
         * Adding or dropping the public_ prefix switches to another value without any compile
         * error.
         */
        public static final int public_project_color_btn_end_transparent = 1242;
        public static final int public_project_color_btn_start_transparent = 1243;
        public static final int public_white = 1244;
        public static final int ripple_material_dark = 1245;
        public static final int ripple_material_light = 1246;
        public static final int secondary_text_default_material_dark = 1247;
        public static final int secondary_text_default_material_light = 1248;
        public static final int secondary_text_disabled_material_dark = 1249;
        public static final int secondary_text_disabled_material_light = 1250;
        public static final int switch_thumb_disabled_material_dark = 1251;
        public static final int switch_thumb_disabled_material_light = 1252;
        public static final int switch_thumb_material_dark = 1253;
        public static final int switch_thumb_material_light = 1254;
        public static final int switch_thumb_normal_material_dark = 1255;
        public static final int switch_thumb_normal_material_light = 1256;
        public static final int test_mtrl_calendar_day = 1257;
        public static final int test_mtrl_calendar_day_selected = 1258;
        public static final int tooltip_background_dark = 1259;
        public static final int tooltip_background_light = 1260;
        public static final int upsdk_blue_text_007dff = 1261;
        public static final int upsdk_category_button_select_pressed = 1262;
        public static final int upsdk_white = 1263;
    }
}
