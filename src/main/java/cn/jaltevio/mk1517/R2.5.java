package cn.jaltevio.mk1517;

// Resource id constants for colours, booleans and attributes.
public final class R2 {
    /**
     * Each nested class holds the ids of one resource type. All fields are compile-time constants,
     * so Java copies their values into every class that reads them. After changing a number,
     * recompile the code that uses it, or that code keeps the old value.
     */
    public static final class attr {
    	//ActionBar
      public static final int actionBarDivider = 59;

      //ActionBar Item Background
      public static final int actionBarItemBackground = 60;
    }

    /**
     * The bool ids run 842 to 845 in character order of the names, not in declaration order.
     * abc_action_bar_embed_tabs gets 842 even though abc_config_actionMenuItemAllCaps is declared
     * before it and gets 844. The range ends one below the lowest color id, 846, so bool and color
     * numbers never meet.
     */
    public static final class bool {
      //config
      public static final int abc_config_actionMenuItemAllCaps = 844;

      public static final int abc_action_bar_embed_tabs = 842;

      public static final int abc_allow_stacked_button_bar = 843;

      /**
       * mtrl_ sorts after every abc_ name, which is why this is the last and highest bool id.
       */
      public static final int mtrl_btn_textappearance_all_caps = 845;
    }
    
    /**
     * Color ids span 846 to 1265 and follow the character order of the names across the whole
     * class, whatever group a name is declared in. Uppercase letters sort before '_' and lowercase
     * letters sort after it. So project_colorAccent (1102) comes before project_color_btn_end
     * (1105). Each number appears once across the classes shown. Code that compares ids or uses
     * them as switch labels depends on that, because duplicate case labels do not compile.
     */
    public static final class color {

      /**
       * Declared first but numbered 1108. It sorts after project_colorPrimaryDark (1104) and the
       * three project_color_btn_ names (1105 to 1107).
       */
      public static final int project_color_main = 1108;

      //主题色[辅色]
      public static final int project_colorAccent = 1102;

      //主题色[标准色]
      public static final int project_colorPrimary = 1103;

      //主题色[深色]
      public static final int project_colorPrimaryDark = 1104;

      //按钮颜色（起)
      public static final int project_color_btn_start = 1107;

      //按钮颜色（终)
      public static final int project_color_btn_end = 1105;

      //按钮颜色（终-透明)
      public static final int project_color_btn_end_transparent = 1106;

      //LOGO背景颜色
      public static final int project_logo_background = 1109;

      //公共背景色
      public static final int public_background = 1110;

      //黑色
      public static final int public_black = 1111;

      //主题色[辅色]
      public static final int public_colorAccent = 1112;

      //主题色[标准色]
      public static final int public_colorPrimary = 1113;

      //主题色[深色]
      public static final int public_colorPrimaryDark = 1114;

      //06CB7E颜色
      public static final int public_color_06CB7E = 1115;

      /**
       * This name has eight hex characters where most neighbours have six. It still takes its
       * place by plain character order, between public_color_06CB7E (1115) and
       * public_color_0CD0D0D0 (1117).
       */
      public static final int public_color_0C3193FF = 1116;

      //0CD0D0D0颜色
      public static final int public_color_0CD0D0D0 = 1117;

      //0F79FD颜色
      public static final int public_color_0F79FD = 1118;

      //10F1FF颜色
      public static final int public_color_10F1FF = 1119;

      //148CF9颜色
      public static final int public_color_148CF9 = 1120;

      public static final int public_color_193193FF = 1121;

      public static final int public_color_19D0D0D0 = 1122;

      public static final int public_color_1C293E = 1123;

      //1DE059颜色
      public static final int public_color_1DE059 = 1124;

      public static final int public_color_213193FF = 1125;

      //2167EF颜色
      public static final int public_color_2167EF = 1126;

      public static final int public_color_21D0D0D0 = 1127;

      //2BB462颜色
      public static final int public_color_2BB462 = 1128;

      //2E2E2E颜色
      public static final int public_color_2E2E2E = 1129;

      //3193FF颜色
      public static final int public_color_3193FF = 1130;

      public static final int public_color_324054 = 1131;

      public static final int public_color_333193FF = 1132;

      public static final int public_color_333333 = 1133;

      public static final int public_color_33D0D0D0 = 1134;

      public static final int public_color_373193FF = 1135;

      public static final int public_color_37D0D0D0 = 1136;

      public static final int public_color_393F47 = 1137;

      public static final int public_color_3A3A3A = 1138;

      //3D7CFF颜色
      public static final int public_color_3D7CFF = 1139;

      //42B67E颜色
      public static final int public_color_42B67E = 1140;

      public static final int public_color_443636 = 1141;

      //4A4A4A颜色
      public static final int public_color_4A4A4A = 1142;

      //4BA0FF颜色
      public static final int public_color_4BA0FF = 1143;

      //4BA0FF50颜色
      public static final int public_color_4BA0FF50 = 1144;

      //4E5D75颜色
      public static final int public_color_4E5D75 = 1145;

      //53A7F3颜色
      public static final int public_color_53A7F3 = 1146;

      //53A8F4颜色
      public static final int public_color_53A8F4 = 1147;

      //545454颜色
      public static final int public_color_545454 = 1148;

      //575757颜色
      public static final int public_color_575757 = 1149;

      //585858颜色
      public static final int public_color_585858 = 1150;

      //595959颜色
      public static final int public_color_595959 = 1151;

      //5F6B7C颜色
      public static final int public_color_5F6B7C = 1152;

      //666666颜色
      public static final int public_color_666666 = 1153;

      //666F80颜色
      public static final int public_color_666F80 = 1154;

      //6C6C6C颜色
      public static final int public_color_6C6C6C = 1155;

      /**
       * public_color_7F4BA0FF (1156) comes before public_color_7b7b7c (1157) because uppercase 'F'
       * sorts before lowercase 'b'. The letter case in these names affects the number.
       */
      public static final int public_color_7F4BA0FF = 1156;

      //7b7b7c颜色
      public static final int public_color_7b7b7c = 1157;

      //888E95颜色
      public static final int public_color_888E95 = 1158;

      //8B8B8B颜色
      public static final int public_color_8B8B8B = 1159;

      //939495颜色
      public static final int public_color_939495 = 1160;

      //959292颜色
      public static final int public_color_959292 = 1161;

      //9727A8颜色
      public static final int public_color_9727A8 = 1162;

      //979797颜色
      public static final int public_color_979797 = 1163;

      //98a0a9颜色
      public static final int public_color_98a0a9 = 1164;

      //98a0aa颜色
      public static final int public_color_98a0aa = 1165;

      //999999颜色
      public static final int public_color_999999 = 1166;

      public static final int public_color_99D8D8D8 = 1167;

      public static final int public_color_99F5EFE6 = 1168;

      public static final int public_color_99a1aa = 1169;

      //9CA4AE颜色
      public static final int public_color_9CA4AE = 1170;

      //9D9D9D颜色
      public static final int public_color_9D9D9D = 1171;

      //A2AAB3颜色
      public static final int public_color_A2AAB3 = 1172;

      //A9AEB4颜色
      public static final int public_color_A9AEB4 = 1173;

      //B7B7B7颜色
      public static final int public_color_B7B7B7 = 1174;

      //B8B6B6颜色
      public static final int public_color_B8B6B6 = 1175;

      //B9B9B9颜色
      public static final int public_color_B9B9B9 = 1176;

      //BABABA颜色
      public static final int public_color_BABABA = 1177;

      //C0C0C0颜色
      public static final int public_color_C0C0C0 = 1178;

      //C1C1C1颜色
      public static final int public_color_C1C1C1 = 1179;

      //C1CFD1颜色
      public static final int public_color_C1CFD1 = 1180;

      //CBCBCB颜色
      public static final int public_color_CBCBCB = 1181;

      //CCCCCC颜色
      public static final int public_color_CCCCCC = 1182;

      //CDD3D7颜色
      public static final int public_color_CDD3D7 = 1183;

      //D0D0D0颜色
      public static final int public_color_D0D0D0 = 1184;

      //D4D4D4颜色
      public static final int public_color_D4D4D4 = 1185;

      //D8D8D8颜色
      public static final int public_color_D8D8D8 = 1186;

      //D93E2B颜色
      public static final int public_color_D93E2B = 1187;

      //D9D9D9颜色
      public static final int public_color_D9D9D9 = 1188;

      //DCDCDC颜色
      public static final int public_color_DCDCDC = 1189;

      //E0E0E0颜色
      public static final int public_color_E0E0E0 = 1190;

      //E3E3E3颜色
      public static final int public_color_E3E3E3 = 1191;

      //E4E4E4颜色
      public static final int public_color_E4E4E4 = 1192;

      //E53A0F颜色
      public static final int public_color_E53A0F = 1193;

      //E5E5E5颜色
      public static final int public_color_E5E5E5 = 1194;

      //E7E7E7颜色
      public static final int public_color_E7E7E7 = 1195;

      //E9EDEE颜色
      public static final int public_color_E9EDEE = 1196;

      //EAEAEA颜色
      public static final int public_color_EAEAEA = 1197;

      //EBEBEB颜色
      public static final int public_color_EBEBEB = 1198;

      //EC453E颜色
      public static final int public_color_EC453E = 1199;

      //ED463E颜色
      public static final int public_color_ED463E = 1200;

      //ED4841颜色
      public static final int public_color_ED4841 = 1201;

      //F04F48颜色
      public static final int public_color_F04F48 = 1202;

      //F05049颜色
      public static final int public_color_F05049 = 1203;

      //F1F1F1颜色
      public static final int public_color_F1F1F1 = 1204;

      //F4F4F4颜色
      public static final int public_color_F4F4F4 = 1205;

      //F4F5F7颜色
      public static final int public_color_F4F5F7 = 1206;

      //F53838颜色
      public static final int public_color_F53838 = 1207;

      //F55122颜色
      public static final int public_color_F55122 = 1208;

      //F55123颜色
      public static final int public_color_F55123 = 1209;

      //F59C22颜色
      public static final int public_color_F59C22 = 1210;

      //F59C23颜色
      public static final int public_color_F59C23 = 1211;

      public static final int public_color_F5EFE6 = 1212;

      //F6F6F6颜色
      public static final int public_color_F6F6F6 = 1213;

      //F77C72颜色
      public static final int public_color_F77C72 = 1214;

      //F9665F颜色
      public static final int public_color_F9665F = 1215;

      //FA5945颜色
      public static final int public_color_FA5945 = 1216;

      //FA5945_transparent颜色
      public static final int public_color_FA5945_transparent = 1217;

      //FCC500颜色
      public static final int public_color_FCC500 = 1218;

      //FD4E3A颜色
      public static final int public_color_FD4E3A = 1219;

      //FDC539颜色
      public static final int public_color_FDC539 = 1220;

      //FDC73A颜色
      public static final int public_color_FDC73A = 1221;

      //FED652颜色
      public static final int public_color_FED652 = 1222;

      //FF7575颜色
      public static final int public_color_FF7575 = 1223;

      //FF766F颜色
      public static final int public_color_FF766F = 1224;

      //FF9C15颜色
      public static final int public_color_FF9C15 = 1225;

      //FFF6DF颜色
      public static final int public_color_FFF6DF = 1226;

      //FFF9F3颜色
      public static final int public_color_FFF9F3 = 1227;

      //FFFFFF颜色
      public static final int public_color_FFFFFF = 1228;

      /**
       * The lowercase hex in this name sorts it after every uppercase hex name, so it follows
       * public_color_FFFFFF (1228) with 1229.
       */
      public static final int public_color_b33d7cff = 1229;

      //public_color_blue_transparent_sixty颜色
      public static final int public_color_blue_transparent_sixty = 1230;

      //透明
      public static final int public_color_transparent = 1231;

      //透明度（百分之八十)
      public static final int public_color_transparent_eighty = 1232;

      //透明度（百分之五十)
      public static final int public_color_transparent_fifty = 1233;

      //透明度（百分之九)
      public static final int public_color_transparent_nine = 1234;

      //透明度（百分之七十)
      public static final int public_color_transparent_seventy = 1235;

      //透明度（百分之六十)
      public static final int public_color_transparent_sixty = 1236;

      //透明度（百分之三十)
      public static final int public_color_transparent_thirty = 1237;

      //public_color_white_transparent颜色
      public static final int public_color_white_transparent = 1238;

      //public_color_white_transparent_fifty颜色
      public static final int public_color_white_transparent_fifty = 1239;

      //public_color_white_transparent_ninety颜色
      public static final int public_color_white_transparent_ninety = 1240;

      //白色透明度（百分之七十)
      public static final int public_color_white_transparent_seventy = 1241;

      //白色透明度（百分之六十)
      public static final int public_color_white_transparent_sixty = 1242;

      //public_color_white_transparent_twenty颜色
      public static final int public_color_white_transparent_twenty = 1243;

      /**
       * The public_project_ names sort after every public_color_ name and before public_white
       * (1246), which gives them 1244 and 1245.
       */
      public static final int public_project_color_btn_end_transparent = 1244;

      public static final int public_project_color_btn_start_transparent = 1245;

      //白色
      public static final int public_white = 1246;

      //222F40
      public static final int mk1519_color_222F40 = 1037;

      //2D3949
      public static final int mk1519_color_2D3949 = 1038;

      /**
       * effect_black (933) is the lowest effect id because 'b' sorts before 'c'. The
       * colorAccent-style names (934 to 937) come next, ahead of effect_color_00 (938), since 'A',
       * 'P' and 'R' sort before '_'.
       */
      public static final int effect_black = 933;

      //00
      public static final int effect_color_00 = 938;

      //01
      public static final int effect_color_01 = 939;

      //02
      public static final int effect_color_02 = 940;

      //03
      public static final int effect_color_03 = 941;

      //04
      public static final int effect_color_04 = 942;

      //05
      public static final int effect_color_05 = 943;

      //06
      public static final int effect_color_06 = 944;

      //07
      public static final int effect_color_07 = 945;

      //08
      public static final int effect_color_08 = 946;

      //09
      public static final int effect_color_09 = 947;

      //0A
      public static final int effect_color_0A = 948;

      //0B
      public static final int effect_color_0B = 949;

      //0C
      public static final int effect_color_0C = 950;

      //0D
      public static final int effect_color_0D = 951;

      //0E
      public static final int effect_color_0E = 952;

      //0F
      public static final int effect_color_0F = 953;

      /**
       * "11" sorts after "0F", so the six-character names continue at 954, one past
       * effect_color_0F (953).
       */
      public static final int effect_color_111314 = 954;

      public static final int effect_color_111922 = 955;

      public static final int effect_color_222238 = 956;

      public static final int effect_color_222B38 = 957;

      public static final int effect_color_233044 = 958;

      public static final int effect_color_252E3A = 959;

      public static final int effect_color_27292A = 960;

      public static final int effect_color_3A4A60 = 961;

      public static final int effect_color_3A4A61 = 962;

      //3AA8FE颜色
      public static final int effect_color_3AA8FE = 963;

      /**
       * This field and effect_color_3A4A60 (961) differ only in letter case. Java treats them as
       * two separate fields with separate ids (961 and 964). A reference to one never resolves to
       * the other.
       */
      public static final int effect_color_3a4a60 = 964;

      public static final int effect_color_4D5E75 = 965;

      public static final int effect_color_59000000 = 966;

      //5ebbf9
      public static final int effect_color_5ebbf9 = 967;

      //606B7F颜色
      public static final int effect_color_606B7F = 968;

      //7963BE
      public static final int effect_color_7963BE = 969;

      //7E8494颜色
      public static final int effect_color_7E8494 = 970;

      public static final int effect_color_7f99a1aa = 971;

      public static final int effect_color_7f9ba4ad = 972;

      //808080颜色
      public static final int effect_color_808080 = 973;

      //87a9c5
      public static final int effect_color_87a9c5 = 974;

      //888E95颜色
      public static final int effect_color_888E95 = 975;

      public static final int effect_color_992B3038 = 976;

      //99a1aa
      public static final int effect_color_99a1aa = 977;

      //9ba4ad
      public static final int effect_color_9ba4ad = 978;

      public static final int effect_color_CC0D0D0E = 979;

      public static final int effect_color_CC13151A = 980;

      public static final int effect_color_CC2B3038 = 981;

      public static final int effect_color_CC434956 = 982;

      public static final int effect_color_E5181F2A = 983;

      public static final int effect_color_FF2B3038 = 984;

      //automatic_mask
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

      /**
       * Declared after effect_color_white but numbered 934, below every effect_color_ id, because
       * 'A' sorts before '_'.
       */
      public static final int effect_colorAccent = 934;

      public static final int effect_colorPrimary = 935;

      public static final int effect_colorPrimaryDark = 936;

      public static final int effect_colorRed = 937;

      //深色半透明
      public static final int effect_deepDarkTransparent = 997;

      /**
       * These follow effect_deepDarkTransparent (997) in name order and take 998 to 1003.
       * effect_keyboard names come before effect_lightGray, which comes before effect_transparent
       * and effect_white.
       */
      public static final int effect_keyboardKeyBack = 998;

      public static final int effect_keyboardNormal = 999;

      public static final int effect_keyboardPress = 1000;

      public static final int effect_lightGray = 1001;

      public static final int effect_transparent = 1002;

      public static final int effect_white = 1003;

      public static final int emui_color_gray_1 = 1004;

      /**
       * gray_7 is declared before gray_10 but gets the higher id, 1006. The ids follow the names
       * as text, and "7" sorts after "10". Code that walks these by suffix must not assume the id
       * grows with the number.
       */
      public static final int emui_color_gray_7 = 1006;

      /**
       * gray_10 gets 1005, between gray_1 (1004) and gray_7 (1006), by text order of the suffix.
       */
      public static final int emui_color_gray_10 = 1005;

      /**
       * The abc_ color names take the lowest color ids. They start at 846, directly after the last
       * bool id, 845.
       */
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

      /**
       * error_ sorts after emui_, so it continues at 1007 right after emui_color_gray_7 (1006).
       */
      public static final int error_color_material_dark = 1007;

      public static final int error_color_material_light = 1008;

      public static final int foreground_material_dark = 1009;

      public static final int foreground_material_light = 1010;

      /**
       * This gets 1014 rather than 1011. The three fourinone_ ids declared at the end of the class
       * (1011 to 1013) sort between foreground_ and highlighted_ and take the numbers in between.
       */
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

      /**
       * The mtrl_ ids begin at 1039. The two mk1519_ colors declared earlier in the class sort
       * between material_ and mtrl_ and hold 1037 and 1038.
       */
      public static final int mtrl_bottom_nav_colored_item_tint = 1039;

      public static final int mtrl_bottom_nav_colored_ripple_color = 1040;

      public static final int mtrl_bottom_nav_item_tint = 1041;

      public static final int mtrl_bottom_nav_ripple_color = 1042;

      public static final int mtrl_btn_bg_color_selector = 1043;

      public static final int mtrl_btn_ripple_color = 1044;

      public static final int mtrl_btn_stroke_color_selector = 1045;

      public static final int mtrl_btn_text_btn_bg_color_selector = 1046;

      public static final int mtrl_btn_text_btn_ripple_color = 1047;

      public static final int mtrl_btn_text_color_disabled = 1048;

      public static final int mtrl_btn_text_color_selector = 1049;

      public static final int mtrl_btn_transparent_bg_color = 1050;

      public static final int mtrl_calendar_item_stroke_color = 1051;

      public static final int mtrl_calendar_selected_range = 1052;

      public static final int mtrl_card_view_foreground = 1053;

      public static final int mtrl_card_view_ripple = 1054;

      public static final int mtrl_chip_background_color = 1055;

      public static final int mtrl_chip_close_icon_tint = 1056;

      public static final int mtrl_chip_ripple_color = 1057;

      public static final int mtrl_chip_surface_color = 1058;

      public static final int mtrl_chip_text_color = 1059;

      public static final int mtrl_choice_chip_background_color = 1060;

      public static final int mtrl_choice_chip_ripple_color = 1061;

      public static final int mtrl_choice_chip_text_color = 1062;

      public static final int mtrl_error = 1063;

      public static final int mtrl_extended_fab_bg_color_selector = 1064;

      public static final int mtrl_extended_fab_ripple_color = 1065;

      public static final int mtrl_extended_fab_text_color_selector = 1066;

      public static final int mtrl_fab_ripple_color = 1067;

      public static final int mtrl_filled_background_color = 1068;

      public static final int mtrl_filled_icon_tint = 1069;

      public static final int mtrl_filled_stroke_color = 1070;

      public static final int mtrl_indicator_text_color = 1071;

      public static final int mtrl_navigation_item_background_color = 1072;

      public static final int mtrl_navigation_item_icon_tint = 1073;

      public static final int mtrl_navigation_item_text_color = 1074;

      public static final int mtrl_on_primary_text_btn_text_color_selector = 1075;

      public static final int mtrl_outlined_icon_tint = 1076;

      public static final int mtrl_outlined_stroke_color = 1077;

      public static final int mtrl_popupmenu_overlay_color = 1078;

      public static final int mtrl_scrim_color = 1079;

      public static final int mtrl_tabs_colored_ripple_color = 1080;

      public static final int mtrl_tabs_icon_color_selector = 1081;

      public static final int mtrl_tabs_icon_color_selector_colored = 1082;

      public static final int mtrl_tabs_legacy_text_color_selector = 1083;

      public static final int mtrl_tabs_ripple_color = 1084;

      public static final int mtrl_text_btn_text_color_selector = 1085;

      public static final int mtrl_textinput_default_box_stroke_color = 1086;

      public static final int mtrl_textinput_disabled_color = 1087;

      public static final int mtrl_textinput_filled_box_default_background_color = 1088;

      public static final int mtrl_textinput_focused_box_stroke_color = 1089;

      public static final int mtrl_textinput_hovered_box_stroke_color = 1090;

      public static final int notification_action_color_filter = 1091;

      public static final int notification_icon_bg_color = 1092;

      public static final int notification_material_background_media_default_color = 1093;

      /**
       * The primary_ names run 1094 to 1101, directly below project_colorAccent (1102), because
       * "pri" sorts before "pro".
       */
      public static final int primary_dark_material_dark = 1094;

      public static final int primary_dark_material_light = 1095;

      public static final int primary_material_dark = 1096;

      public static final int primary_material_light = 1097;

      public static final int primary_text_default_material_dark = 1098;

      public static final int primary_text_default_material_light = 1099;

      public static final int primary_text_disabled_material_dark = 1100;

      public static final int primary_text_disabled_material_light = 1101;

      /**
       * ripple_ sorts after every public_ name, so it continues at 1247, one past public_white
       * (1246).
       */
      public static final int ripple_material_dark = 1247;

      public static final int ripple_material_light = 1248;

      public static final int secondary_text_default_material_dark = 1249;

      public static final int secondary_text_default_material_light = 1250;

      public static final int secondary_text_disabled_material_dark = 1251;

      public static final int secondary_text_disabled_material_light = 1252;

      public static final int switch_thumb_disabled_material_dark = 1253;

      public static final int switch_thumb_disabled_material_light = 1254;

      public static final int switch_thumb_material_dark = 1255;

      public static final int switch_thumb_material_light = 1256;

      public static final int switch_thumb_normal_material_dark = 1257;

      public static final int switch_thumb_normal_material_light = 1258;

      /**
       * test_ sorts before tooltip_, so these take 1259 and 1260, ahead of the tooltip ids 1261
       * and 1262.
       */
      public static final int test_mtrl_calendar_day = 1259;

      public static final int test_mtrl_calendar_day_selected = 1260;

      public static final int tooltip_background_dark = 1261;

      public static final int tooltip_background_light = 1262;

      /**
       * The upsdk_ names sort last of all the color names, so they hold the highest color ids,
       * 1263 to 1265.
       */
      public static final int upsdk_blue_text_007dff        = 1263;
      public static final int upsdk_category_button_select_pressed   = 1264;
      public static final int upsdk_white   = 1265;

      /**
       * These three are listed in reverse of their ids (1013, 1012, 1011). By name,
       * fourinone_simple_function comes before fourinone_simple_text, and both come before
       * fourinone_text.
       */
      public static final int fourinone_text_color_state_select_black_else_white = 1013;
      public static final int fourinone_simple_text_color_selected = 1012;
      public static final int fourinone_simple_function_switch_button_selected = 1011;

    }
}
