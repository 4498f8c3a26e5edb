package cn.com.jaltevio.managerh301;

/**
 * desc : aar中的R类
 */
@SuppressWarnings("unused")
public final class R2 {

    /**
     * Each field here is a static final int set from a literal, so it is a compile-time constant.
     * That lets it appear in annotation arguments and switch case labels, where a plain static
     * field would be rejected. It also means the compiler copies the number into every class that
     * reads it, so changing a value here has no effect on those classes until they are recompiled.
     */
    @SuppressWarnings("unused")
    public static final class style {
        /**
         * Values start at 8339 and rise by exactly one per line, ending at 8655 on
         * TextAppearance_AppCompat_Body2. That gives 8655 - 8339 + 1 = 317 entries, and no two
         * names share a value. Inserting a name in the middle while keeping this pattern shifts
         * every later value by one.
         */
        public static final int Base_V11_Theme_AppCompat_Dialog = 8339;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 8340;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 8341;
        public static final int Base_V12_Widget_AppCompat_EditText = 8342;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 8343;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 8344;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8345;
        public static final int Base_V14_Theme_MaterialComponents = 8346;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 8347;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 8348;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 8349;
        public static final int Base_V14_Theme_MaterialComponents_Light = 8350;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 8351;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8352;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 8353;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 8354;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8355;
        /**
         * Names are ordered by character code, not by the numbers inside them. Base_V21_ comes
         * after Base_V14_ only because '2' sorts after '1'.
         */
        public static final int Base_V21_Theme_AppCompat = 8356;
        public static final int Base_V21_Theme_AppCompat_Dialog = 8357;
        public static final int Base_V21_Theme_AppCompat_Light = 8358;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8359;
        public static final int Base_V22_Theme_AppCompat = 8360;
        public static final int Base_V22_Theme_AppCompat_Light = 8361;
        public static final int Base_V23_Theme_AppCompat = 8362;
        public static final int Base_V23_Theme_AppCompat_Light = 8363;
        public static final int Base_V26_Theme_AppCompat = 8364;
        public static final int Base_V26_Theme_AppCompat_Light = 8365;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 8366;
        public static final int Base_V28_Theme_AppCompat = 8367;
        public static final int Base_V28_Theme_AppCompat_Light = 8368;
        /**
         * Base_V7_ follows Base_V28_ because '7' (55) sorts after '2' (50). A numeric reading
         * would put V7 first, but the order is character by character.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8369;
        public static final int Base_V7_Theme_AppCompat = 8370;
        public static final int Base_V7_Theme_AppCompat_Dialog = 8371;
        public static final int Base_V7_Theme_AppCompat_Light = 8372;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8373;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8374;
        public static final int Base_V7_Widget_AppCompat_EditText = 8375;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 8376;
        public static final int Base_Widget_AppCompat_ActionBar = 8377;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 8378;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8379;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 8380;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 8381;
        public static final int Base_Widget_AppCompat_ActionButton = 8382;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8383;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8384;
        public static final int Base_Widget_AppCompat_ActionMode = 8385;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 8386;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8387;
        public static final int Base_Widget_AppCompat_Button = 8388;
        public static final int Base_Widget_AppCompat_ButtonBar = 8389;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8390;
        public static final int Base_Widget_AppCompat_Button_Borderless = 8391;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8392;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8393;
        public static final int Base_Widget_AppCompat_Button_Colored = 8394;
        public static final int Base_Widget_AppCompat_Button_Small = 8395;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8396;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8397;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8398;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8399;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8400;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8401;
        public static final int Base_Widget_AppCompat_EditText = 8402;
        public static final int Base_Widget_AppCompat_ImageButton = 8403;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 8404;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8405;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8406;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8407;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8408;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8409;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 8410;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8411;
        public static final int Base_Widget_AppCompat_ListMenuView = 8412;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 8413;
        public static final int Base_Widget_AppCompat_ListView = 8414;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 8415;
        public static final int Base_Widget_AppCompat_ListView_Menu = 8416;
        public static final int Base_Widget_AppCompat_PopupMenu = 8417;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8418;
        public static final int Base_Widget_AppCompat_PopupWindow = 8419;
        public static final int Base_Widget_AppCompat_ProgressBar = 8420;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8421;
        public static final int Base_Widget_AppCompat_RatingBar = 8422;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8423;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 8424;
        public static final int Base_Widget_AppCompat_SearchView = 8425;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 8426;
        public static final int Base_Widget_AppCompat_SeekBar = 8427;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 8428;
        public static final int Base_Widget_AppCompat_Spinner = 8429;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 8430;
        public static final int Base_Widget_AppCompat_TextView = 8431;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 8432;
        public static final int Base_Widget_AppCompat_Toolbar = 8433;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 8434;
        public static final int Base_Widget_Design_TabLayout = 8435;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 8436;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 8437;
        public static final int Base_Widget_MaterialComponents_Chip = 8438;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 8439;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 8440;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8441;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 8442;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 8443;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 8444;
        public static final int Base_Widget_MaterialComponents_TextView = 8445;
        /**
         * BottomDialog at 8446 directly follows Base_Widget_MaterialComponents_TextView at 8445,
         * with no gap between the two groups. The Base_ names take the 107 values 8339 to 8445.
         */
        public static final int BottomDialog = 8446;
        public static final int BottomDialog_Animation = 8447;
        /**
         * ButtonBase_Compat (8448) comes before Button_Compat (8449) because 'B' (66) sorts before
         * '_' (95). The same rule places DropDownListViewBase_Compat, EditTextBase_Compat,
         * GridViewBase_Compat, ImageButtonBase_Compat and ListViewBase_Compat before their
         * underscore forms.
         */
        public static final int ButtonBase_Compat = 8448;
        public static final int Button_Compat = 8449;
        public static final int CalendarDatePickerDialog = 8450;
        public static final int CalendarDatePickerStyle = 8451;
        public static final int CardView = 8452;
        public static final int CardView_Dark = 8453;
        public static final int CardView_Light = 8454;
        public static final int DialogAnimationFade = 8455;
        public static final int DialogAnimationSlide = 8456;
        public static final int DialogTheme = 8457;
        public static final int DropDownListViewBase_Compat = 8458;
        public static final int DropDownListView_Compat = 8459;
        public static final int EditTextBase_Compat = 8460;
        public static final int EditText_Compat = 8461;
        public static final int EmptyTheme = 8462;
        public static final int GridViewBase_Compat = 8463;
        public static final int GridView_Compat = 8464;
        public static final int ImageButtonBase_Compat = 8465;
        public static final int ImageButton_Compat = 8466;
        public static final int ListViewBase_Compat = 8467;
        public static final int ListView_Compat = 8468;
        public static final int MaterialAlertDialog_MaterialComponents = 8469;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 8470;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 8471;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 8472;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 8473;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 8474;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 8475;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 8476;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 8477;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 8478;
        public static final int PictureThemeDialogFragmentAnim = 8479;
        public static final int PictureThemeDialogWindowStyle = 8480;
        public static final int PictureThemeWindowStyle = 8481;
        public static final int Picture_Theme_AlertDialog = 8482;
        public static final int Picture_Theme_Dialog = 8483;
        public static final int Picture_Theme_Dialog_AudioStyle = 8484;
        public static final int Picture_Theme_Translucent = 8485;
        public static final int Platform_AppCompat = 8486;
        public static final int Platform_AppCompat_Light = 8487;
        public static final int Platform_MaterialComponents = 8488;
        public static final int Platform_MaterialComponents_Dialog = 8489;
        public static final int Platform_MaterialComponents_Light = 8490;
        public static final int Platform_MaterialComponents_Light_Dialog = 8491;
        public static final int Platform_ThemeOverlay_AppCompat = 8492;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 8493;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 8494;
        public static final int Platform_V11_AppCompat = 8495;
        public static final int Platform_V11_AppCompat_Light = 8496;
        public static final int Platform_V14_AppCompat = 8497;
        public static final int Platform_V14_AppCompat_Light = 8498;
        public static final int Platform_V21_AppCompat = 8499;
        public static final int Platform_V21_AppCompat_Light = 8500;
        public static final int Platform_V25_AppCompat = 8501;
        public static final int Platform_V25_AppCompat_Light = 8502;
        public static final int Platform_Widget_AppCompat_Spinner = 8503;
        public static final int PlusWindowAnim = 8504;
        public static final int Preference = 8505;
        public static final int PreferenceCategoryTitleTextStyle = 8506;
        public static final int PreferenceFragment = 8507;
        public static final int PreferenceFragmentList = 8508;
        public static final int PreferenceFragmentList_Material = 8509;
        public static final int PreferenceFragment_Material = 8510;
        public static final int PreferenceSummaryTextStyle = 8511;
        public static final int PreferenceThemeOverlay = 8512;
        public static final int PreferenceThemeOverlay_v14 = 8513;
        public static final int PreferenceThemeOverlay_v14_Material = 8514;
        public static final int Preference_Category = 8515;
        public static final int Preference_Category_Material = 8516;
        public static final int Preference_CheckBoxPreference = 8517;
        public static final int Preference_CheckBoxPreference_Material = 8518;
        public static final int Preference_DialogPreference = 8519;
        public static final int Preference_DialogPreference_EditTextPreference = 8520;
        public static final int Preference_DialogPreference_EditTextPreference_Material = 8521;
        public static final int Preference_DialogPreference_Material = 8522;
        public static final int Preference_DropDown = 8523;
        public static final int Preference_DropDown_Material = 8524;
        public static final int Preference_Information = 8525;
        public static final int Preference_Information_Material = 8526;
        public static final int Preference_Material = 8527;
        public static final int Preference_PreferenceScreen = 8528;
        public static final int Preference_PreferenceScreen_Material = 8529;
        public static final int Preference_SeekBarPreference = 8530;
        public static final int Preference_SeekBarPreference_Material = 8531;
        public static final int Preference_SwitchPreference = 8532;
        public static final int Preference_SwitchPreferenceCompat = 8533;
        public static final int Preference_SwitchPreferenceCompat_Material = 8534;
        public static final int Preference_SwitchPreference_Material = 8535;
        /**
         * QMUI (8536) comes first because a name that is a prefix of another sorts before it.
         * QMUITextAppearance then precedes QMUI_Animation because 'T' (84) sorts before '_' (95).
         */
        public static final int QMUI = 8536;
        public static final int QMUITextAppearance = 8537;
        public static final int QMUITextAppearance_GridItem = 8538;
        public static final int QMUITextAppearance_GridItem_Small = 8539;
        public static final int QMUITextAppearance_ListItem = 8540;
        public static final int QMUITextAppearance_Title = 8541;
        public static final int QMUITextAppearance_Title_Gray = 8542;
        public static final int QMUITextAppearance_Title_Large = 8543;
        public static final int QMUI_Animation = 8544;
        public static final int QMUI_Animation_PopDownMenu = 8545;
        public static final int QMUI_Animation_PopDownMenu_Center = 8546;
        public static final int QMUI_Animation_PopDownMenu_Left = 8547;
        public static final int QMUI_Animation_PopDownMenu_Right = 8548;
        public static final int QMUI_Animation_PopUpMenu = 8549;
        public static final int QMUI_Animation_PopUpMenu_Center = 8550;
        public static final int QMUI_Animation_PopUpMenu_Left = 8551;
        public static final int QMUI_Animation_PopUpMenu_Right = 8552;
        public static final int QMUI_Animation_Scale = 8553;
        public static final int QMUI_BaseDialog = 8554;
        public static final int QMUI_BottomSheet = 8555;
        public static final int QMUI_BottomSheet_Cancel = 8556;
        public static final int QMUI_BottomSheet_Grid = 8557;
        public static final int QMUI_BottomSheet_Grid_Text = 8558;
        public static final int QMUI_BottomSheet_List = 8559;
        public static final int QMUI_BottomSheet_List_Text = 8560;
        public static final int QMUI_BottomSheet_Title = 8561;
        public static final int QMUI_CollapsingTopBarLayoutCollapsed = 8562;
        public static final int QMUI_CollapsingTopBarLayoutExpanded = 8563;
        public static final int QMUI_CommonListItemView = 8564;
        public static final int QMUI_Compat = 8565;
        public static final int QMUI_Compat_NoActionBar = 8566;
        public static final int QMUI_Dialog = 8567;
        public static final int QMUI_Dialog_Action = 8568;
        public static final int QMUI_Dialog_ActionContainer = 8569;
        public static final int QMUI_Dialog_EditContent = 8570;
        public static final int QMUI_Dialog_MenuContainer = 8571;
        public static final int QMUI_Dialog_MenuItem = 8572;
        public static final int QMUI_Dialog_MessageContent = 8573;
        public static final int QMUI_Dialog_Title = 8574;
        public static final int QMUI_GroupListSectionView = 8575;
        public static final int QMUI_Loading = 8576;
        public static final int QMUI_Loading_White = 8577;
        public static final int QMUI_NoActionBar = 8578;
        public static final int QMUI_PullLayout = 8579;
        public static final int QMUI_PullLoadMore = 8580;
        public static final int QMUI_PullRefreshLayout = 8581;
        public static final int QMUI_QQFaceView = 8582;
        public static final int QMUI_RadiusImageView = 8583;
        public static final int QMUI_RoundButton = 8584;
        public static final int QMUI_SeekBar = 8585;
        public static final int QMUI_Slider = 8586;
        public static final int QMUI_SliderThumb = 8587;
        public static final int QMUI_TabSegment = 8588;
        public static final int QMUI_TabSegment_SignCount = 8589;
        public static final int QMUI_TipDialog = 8590;
        public static final int QMUI_TipNew = 8591;
        public static final int QMUI_TipPoint = 8592;
        public static final int QMUI_TopBar = 8593;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 8594;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 8595;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 8596;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 8597;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 8598;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 8599;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 8600;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 8601;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 8602;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 8603;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 8604;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 8605;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 8606;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 8607;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 8608;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 8609;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 8610;
        /**
         * ShapeAppearanceOverlay and all its variants (8611 to 8625) come before
         * ShapeAppearance_MaterialComponents (8626), because 'O' (79) sorts before '_' (95).
         */
        public static final int ShapeAppearanceOverlay = 8611;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 8612;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 8613;
        public static final int ShapeAppearanceOverlay_Cut = 8614;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 8615;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 8616;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 8617;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 8618;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 8619;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8620;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 8621;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 8622;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 8623;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 8624;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 8625;
        public static final int ShapeAppearance_MaterialComponents = 8626;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 8627;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 8628;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 8629;
        public static final int ShapeAppearance_MaterialComponents_Test = 8630;
        public static final int SmartHome_AnimBottom = 8631;
        public static final int SmartHome_Animation_Activity = 8632;
        public static final int SmartHome_AppTheme = 8633;
        public static final int SmartHome_CollectFragmentImgShow = 8634;
        public static final int SmartHome_Splash_Theme = 8635;
        public static final int SmartHome_SwitchButtonStyle = 8636;
        /**
         * Smarthome_Dialog (8637) comes after every SmartHome_ entry because the order is
         * case-sensitive. Uppercase 'H' (72) sorts before lowercase 'h' (104), so the two
         * spellings form separate runs.
         */
        public static final int Smarthome_Dialog = 8637;
        public static final int Smarthome_QMUI_Dialog = 8638;
        public static final int SpinnerDatePickerDialog = 8639;
        public static final int SpinnerDatePickerStyle = 8640;
        public static final int TestStyleWithLineHeight = 8641;
        public static final int TestStyleWithLineHeightAppearance = 8642;
        public static final int TestStyleWithThemeLineHeightAttribute = 8643;
        public static final int TestStyleWithoutLineHeight = 8644;
        public static final int TestThemeWithLineHeight = 8645;
        public static final int TestThemeWithLineHeightDisabled = 8646;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8647;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 8648;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 8649;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 8650;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8651;
        /**
         * TextAppearanceBase (8652) precedes TextAppearance_AppCompat (8653) by the same 'B'
         * before '_' rule as the Compat styles above.
         */
        public static final int TextAppearanceBase = 8652;
        public static final int TextAppearance_AppCompat = 8653;
        public static final int TextAppearance_AppCompat_Body1 = 8654;
        public static final int TextAppearance_AppCompat_Body2 = 8655;
    }
}
