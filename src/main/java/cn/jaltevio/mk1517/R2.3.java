package cn.jaltevio.mk1517;

// Resource identifier constants for the styleable and style groups.
public final class R2 {

    /**
     * Every field in this class is a static final int set from a literal, so Java treats it as a
     * compile-time constant. A class that reads one gets the number copied into its own bytecode.
     * If a value here changes, every class that uses it must be recompiled, or it will keep the
     * old number.
     */
    public static final class styleable {
        /**
         * The values in this group rise by exactly one per line, from 6033 here to 6132 on the
         * last field: 6132 - 6033 + 1 = 100 constants. A new entry or a renumbering has to keep
         * every value unique. Two fields with the same value used as case labels in one switch
         * would not compile, and anywhere else they could not be told apart.
         */
        public static final int TextInputLayout_helperText = 6033;
        public static final int TextInputLayout_helperTextEnabled = 6034;
        public static final int TextInputLayout_helperTextTextAppearance = 6035;
        public static final int TextInputLayout_helperTextTextColor = 6036;
        public static final int TextInputLayout_hintAnimationEnabled = 6037;
        public static final int TextInputLayout_hintEnabled = 6038;
        public static final int TextInputLayout_hintTextAppearance = 6039;
        public static final int TextInputLayout_hintTextColor = 6040;
        public static final int TextInputLayout_passwordToggleContentDescription = 6041;
        public static final int TextInputLayout_passwordToggleDrawable = 6042;
        public static final int TextInputLayout_passwordToggleEnabled = 6043;
        public static final int TextInputLayout_passwordToggleTint = 6044;
        public static final int TextInputLayout_passwordToggleTintMode = 6045;
        public static final int TextInputLayout_shapeAppearance = 6046;
        public static final int TextInputLayout_shapeAppearanceOverlay = 6047;
        public static final int TextInputLayout_startIconCheckable = 6048;
        public static final int TextInputLayout_startIconContentDescription = 6049;
        public static final int TextInputLayout_startIconDrawable = 6050;
        public static final int TextInputLayout_startIconTint = 6051;
        public static final int TextInputLayout_startIconTintMode = 6052;
        /**
         * The ThemeEnforcement block follows straight on from TextInputLayout (6052, then 6053),
         * with no gap between groups. A value's size says nothing about which group it belongs to;
         * only the name prefix tells that.
         */
        public static final int ThemeEnforcement_android_textAppearance = 6053;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6054;
        public static final int ThemeEnforcement_enforceTextAppearance = 6055;
        /**
         * Names carrying an android_ part, like this one, are numbered in the same run as the
         * other names of their group. They form no separate range, so code must not assume one by
         * value.
         */
        public static final int Toolbar_android_gravity = 6056;
        public static final int Toolbar_android_minHeight = 6057;
        public static final int Toolbar_buttonGravity = 6058;
        public static final int Toolbar_collapseContentDescription = 6059;
        public static final int Toolbar_collapseIcon = 6060;
        public static final int Toolbar_contentInsetEnd = 6061;
        public static final int Toolbar_contentInsetEndWithActions = 6062;
        public static final int Toolbar_contentInsetLeft = 6063;
        public static final int Toolbar_contentInsetRight = 6064;
        public static final int Toolbar_contentInsetStart = 6065;
        public static final int Toolbar_contentInsetStartWithNavigation = 6066;
        public static final int Toolbar_logo = 6067;
        public static final int Toolbar_logoDescription = 6068;
        public static final int Toolbar_maxButtonHeight = 6069;
        public static final int Toolbar_menu = 6070;
        public static final int Toolbar_navigationContentDescription = 6071;
        public static final int Toolbar_navigationIcon = 6072;
        public static final int Toolbar_popupTheme = 6073;
        public static final int Toolbar_subtitle = 6074;
        public static final int Toolbar_subtitleTextAppearance = 6075;
        public static final int Toolbar_subtitleTextColor = 6076;
        public static final int Toolbar_title = 6077;
        public static final int Toolbar_titleMargin = 6078;
        public static final int Toolbar_titleMarginBottom = 6079;
        public static final int Toolbar_titleMarginEnd = 6080;
        public static final int Toolbar_titleMarginStart = 6081;
        public static final int Toolbar_titleMarginTop = 6082;
        public static final int Toolbar_titleMargins = 6083;
        public static final int Toolbar_titleTextAppearance = 6084;
        public static final int Toolbar_titleTextColor = 6085;
        /**
         * The View block holds five names (6086 to 6090). The ViewBackgroundHelper block starts
         * right after it at 6091, even though the two prefixes share their first letters. Look
         * constants up by full name, never by nearby values.
         */
        public static final int View_android_focusable = 6086;
        public static final int View_android_theme = 6087;
        public static final int View_paddingEnd = 6088;
        public static final int View_paddingStart = 6089;
        public static final int View_theme = 6090;
        public static final int ViewBackgroundHelper_android_background = 6091;
        public static final int ViewBackgroundHelper_backgroundTint = 6092;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6093;
        public static final int ViewPager2_android_orientation = 6094;
        public static final int ViewStubCompat_android_id = 6095;
        public static final int ViewStubCompat_android_inflatedId = 6096;
        public static final int ViewStubCompat_android_layout = 6097;
        /**
         * The WheelView block runs from 6098 to 6122, which is 25 constants. YearWheelView
         * continues the count at 6123 rather than starting a fresh range.
         */
        public static final int WheelView_wv_autoFitTextSize = 6098;
        public static final int WheelView_wv_curved = 6099;
        public static final int WheelView_wv_curvedArcDirection = 6100;
        public static final int WheelView_wv_curvedArcDirectionFactor = 6101;
        public static final int WheelView_wv_curvedRefractRatio = 6102;
        public static final int WheelView_wv_cyclic = 6103;
        public static final int WheelView_wv_dividerColor = 6104;
        public static final int WheelView_wv_dividerHeight = 6105;
        public static final int WheelView_wv_dividerOffset = 6106;
        public static final int WheelView_wv_dividerPaddingForWrap = 6107;
        public static final int WheelView_wv_dividerType = 6108;
        public static final int WheelView_wv_drawSelectedRect = 6109;
        public static final int WheelView_wv_integerFormat = 6110;
        public static final int WheelView_wv_integerNeedFormat = 6111;
        public static final int WheelView_wv_lineSpacing = 6112;
        public static final int WheelView_wv_normalItemTextColor = 6113;
        public static final int WheelView_wv_refractRatio = 6114;
        public static final int WheelView_wv_selectedItemPosition = 6115;
        public static final int WheelView_wv_selectedItemTextColor = 6116;
        public static final int WheelView_wv_selectedRectColor = 6117;
        public static final int WheelView_wv_showDivider = 6118;
        public static final int WheelView_wv_textAlign = 6119;
        public static final int WheelView_wv_textBoundaryMargin = 6120;
        public static final int WheelView_wv_textSize = 6121;
        public static final int WheelView_wv_visibleItems = 6122;
        /**
         * These three YearWheelView names take 6123, 6124 and 6125. The block is only consecutive
         * because nothing sits between them, so an added YearWheelView name would have to take a
         * value not already used in this class.
         */
        public static final int YearWheelView_wv_endYear = 6123;
        public static final int YearWheelView_wv_selectedYear = 6124;
        public static final int YearWheelView_wv_startYear = 6125;
        /**
         * This is the only group whose prefix starts with a lowercase letter, and it sits at the
         * end of the block. Its seven values run from 6126 to 6132, and 6132 is the highest value
         * in styleable.
         */
        public static final int effect_FanCircleSeekBar_effect_circle_bg_color = 6126;
        public static final int effect_FanCircleSeekBar_effect_circle_slide_color = 6127;
        public static final int effect_FanCircleSeekBar_effect_circle_width = 6128;
        public static final int effect_FanCircleSeekBar_effect_init_position = 6129;
        public static final int effect_FanCircleSeekBar_effect_max_position = 6130;
        public static final int effect_FanCircleSeekBar_effect_max_radians = 6131;
        /**
         * This is the last styleable value. Any constant added after it needs a value above 6132
         * that is not already taken here or in style.
         */
        public static final int effect_FanCircleSeekBar_effect_start_angle = 6132;
    }

    /**
     * The style values sit in a lower range than the styleable ones: 4324 to 4521 here against
     * 6033 to 6132 above. The two nested classes therefore share no value. Code that mixes
     * constants from both groups in one switch relies on that staying true.
     */
    public static final class style {
        /**
         * The style block counts up by one per line from 4324. Across the fields shown, 4521 -
         * 4324 + 1 = 198 constants.
         */
        public static final int AlertDialog_AppCompat = 4324;
        public static final int AlertDialog_AppCompat_Light = 4325;
        public static final int Animation_AppCompat_Dialog = 4326;
        public static final int Animation_AppCompat_DropDownUp = 4327;
        public static final int Animation_AppCompat_Tooltip = 4328;
        public static final int Animation_Catalyst_LogBox = 4329;
        public static final int Animation_Catalyst_RedBox = 4330;
        public static final int Animation_Design_BottomSheetDialog = 4331;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4332;
        /**
         * The AppTheme names (4333 to 4336) sit in the same run as the library-style names around
         * them, with no gap or separate range. Nothing in the numbers marks them apart.
         */
        public static final int AppTheme = 4333;
        public static final int AppTheme_AppBarOverlay = 4334;
        public static final int AppTheme_NoActionBar = 4335;
        public static final int AppTheme_PopupOverlay = 4336;
        public static final int Base_AlertDialog_AppCompat = 4337;
        public static final int Base_AlertDialog_AppCompat_Light = 4338;
        public static final int Base_Animation_AppCompat_Dialog = 4339;
        public static final int Base_Animation_AppCompat_DropDownUp = 4340;
        public static final int Base_Animation_AppCompat_Tooltip = 4341;
        public static final int Base_CardView = 4342;
        /**
         * Base_DialogWindowTitleBackground_AppCompat gets 4343, one below
         * Base_DialogWindowTitle_AppCompat at 4344. Each value belongs to its exact name, so a
         * name that looks similar must not be swapped in.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4343;
        public static final int Base_DialogWindowTitle_AppCompat = 4344;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4345;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4346;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4347;
        public static final int Base_TextAppearance_AppCompat = 4348;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4349;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4350;
        public static final int Base_TextAppearance_AppCompat_Button = 4351;
        public static final int Base_TextAppearance_AppCompat_Caption = 4352;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4353;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4354;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4355;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4356;
        public static final int Base_TextAppearance_AppCompat_Headline = 4357;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4358;
        public static final int Base_TextAppearance_AppCompat_Large = 4359;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4360;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4361;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4362;
        public static final int Base_TextAppearance_AppCompat_Medium = 4363;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4364;
        public static final int Base_TextAppearance_AppCompat_Menu = 4365;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4366;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4367;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4368;
        public static final int Base_TextAppearance_AppCompat_Small = 4369;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4370;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4371;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4372;
        public static final int Base_TextAppearance_AppCompat_Title = 4373;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4374;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4375;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4376;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4377;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4378;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4379;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4380;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4381;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4382;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4383;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4384;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4385;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4386;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4387;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4388;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4389;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4390;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4391;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4392;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4393;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4394;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4395;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4396;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4397;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4398;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4399;
        public static final int Base_ThemeOverlay_AppCompat = 4400;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4401;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4402;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4403;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4404;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4405;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4406;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4407;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4408;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4409;
        public static final int Base_Theme_AppCompat = 4410;
        public static final int Base_Theme_AppCompat_CompactMenu = 4411;
        public static final int Base_Theme_AppCompat_Dialog = 4412;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4413;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4414;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4415;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4416;
        public static final int Base_Theme_AppCompat_Light = 4417;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4418;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4419;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4420;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4421;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4422;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4423;
        public static final int Base_Theme_MaterialComponents = 4424;
        public static final int Base_Theme_MaterialComponents_Bridge = 4425;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4426;
        public static final int Base_Theme_MaterialComponents_Dialog = 4427;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4428;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4429;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4430;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4431;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4432;
        public static final int Base_Theme_MaterialComponents_Light = 4433;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4434;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4435;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4436;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4437;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4438;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4439;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4440;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4441;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4442;
        /**
         * The Base_V14 through Base_V28 and Base_V7 names (4443 to 4476) are plain ints in the
         * same run. Any version in a name is not encoded in the value, so code cannot pick among
         * them by comparing numbers.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4443;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4444;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4445;
        public static final int Base_V14_Theme_MaterialComponents = 4446;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4447;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4448;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4449;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4450;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4451;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4452;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4453;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4454;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4455;
        public static final int Base_V21_Theme_AppCompat = 4456;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4457;
        public static final int Base_V21_Theme_AppCompat_Light = 4458;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4459;
        public static final int Base_V22_Theme_AppCompat = 4460;
        public static final int Base_V22_Theme_AppCompat_Light = 4461;
        public static final int Base_V23_Theme_AppCompat = 4462;
        public static final int Base_V23_Theme_AppCompat_Light = 4463;
        public static final int Base_V26_Theme_AppCompat = 4464;
        public static final int Base_V26_Theme_AppCompat_Light = 4465;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4466;
        public static final int Base_V28_Theme_AppCompat = 4467;
        public static final int Base_V28_Theme_AppCompat_Light = 4468;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4469;
        public static final int Base_V7_Theme_AppCompat = 4470;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4471;
        public static final int Base_V7_Theme_AppCompat_Light = 4472;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4473;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4474;
        public static final int Base_V7_Widget_AppCompat_EditText = 4475;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4476;
        /**
         * From here to the end of the class the Base_Widget_AppCompat names take 4477 to 4521,
         * continuing the count with no break after the Base_V7 block.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4477;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4478;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4479;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4480;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4481;
        public static final int Base_Widget_AppCompat_ActionButton = 4482;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4483;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4484;
        public static final int Base_Widget_AppCompat_ActionMode = 4485;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4486;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4487;
        public static final int Base_Widget_AppCompat_Button = 4488;
        public static final int Base_Widget_AppCompat_ButtonBar = 4489;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4490;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4491;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4492;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4493;
        public static final int Base_Widget_AppCompat_Button_Colored = 4494;
        public static final int Base_Widget_AppCompat_Button_Small = 4495;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4496;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4497;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4498;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4499;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4500;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4501;
        public static final int Base_Widget_AppCompat_EditText = 4502;
        public static final int Base_Widget_AppCompat_ImageButton = 4503;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4504;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4505;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4506;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4507;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4508;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4509;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4510;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4511;
        public static final int Base_Widget_AppCompat_ListMenuView = 4512;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4513;
        public static final int Base_Widget_AppCompat_ListView = 4514;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4515;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4516;
        public static final int Base_Widget_AppCompat_PopupMenu = 4517;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4518;
        public static final int Base_Widget_AppCompat_PopupWindow = 4519;
        public static final int Base_Widget_AppCompat_ProgressBar = 4520;
        /**
         * This is the highest style value, 4521. It stays well below the first styleable value,
         * 6033, so the two groups keep no overlap as long as new style values stay under that
         * bound.
         */
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4521;
    }
}
