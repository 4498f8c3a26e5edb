package cn.jaltevio.fourinone;

/**
 * Holds only int constants grouped into nested classes. Each field is static final with a literal
 * initializer, so it is a compile-time constant. Code that reads one gets the number copied in
 * when that code is compiled. A changed value here has no effect on already compiled users until
 * they are rebuilt.
 */
public final class R2 {
	
	/**
	 * Values in this class run from 6004 to 6108 with no gap and no repeat. That range does not
	 * meet the style range (4300 to 4492), so a plain int from one class never equals one from the
	 * other. Reusing a number from either range would end that.
	 */
	public static final class styleable {
		/**
		 * Declaration order here is not numeric order. This first block starts at 6029, while the
		 * TextInputLayout entries declared last hold the lowest numbers, 6004 to 6028. Choose a
		 * new value by scanning the whole class, not by adding one to the last line.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 6029;
		public static final int ThemeEnforcement_enforceMaterialTheme = 6030;
		public static final int ThemeEnforcement_enforceTextAppearance = 6031;
		public static final int Toolbar_android_gravity = 6032;
		public static final int Toolbar_android_minHeight = 6033;
		public static final int Toolbar_buttonGravity = 6034;
		public static final int Toolbar_collapseContentDescription = 6035;
		public static final int Toolbar_collapseIcon = 6036;
		public static final int Toolbar_contentInsetEnd = 6037;
		public static final int Toolbar_contentInsetEndWithActions = 6038;
		public static final int Toolbar_contentInsetLeft = 6039;
		public static final int Toolbar_contentInsetRight = 6040;
		public static final int Toolbar_contentInsetStart = 6041;
		public static final int Toolbar_contentInsetStartWithNavigation = 6042;
		public static final int Toolbar_logo = 6043;
		public static final int Toolbar_logoDescription = 6044;
		public static final int Toolbar_maxButtonHeight = 6045;
		public static final int Toolbar_menu = 6046;
		public static final int Toolbar_navigationContentDescription = 6047;
		public static final int Toolbar_navigationIcon = 6048;
		public static final int Toolbar_popupTheme = 6049;
		public static final int Toolbar_subtitle = 6050;
		public static final int Toolbar_subtitleTextAppearance = 6051;
		public static final int Toolbar_subtitleTextColor = 6052;
		public static final int Toolbar_title = 6053;
		public static final int Toolbar_titleMargin = 6054;
		public static final int Toolbar_titleMarginBottom = 6055;
		public static final int Toolbar_titleMarginEnd = 6056;
		public static final int Toolbar_titleMarginStart = 6057;
		public static final int Toolbar_titleMarginTop = 6058;
		public static final int Toolbar_titleMargins = 6059;
		public static final int Toolbar_titleTextAppearance = 6060;
		public static final int Toolbar_titleTextColor = 6061;
		public static final int View_android_focusable = 6062;
		public static final int View_android_theme = 6063;
		public static final int View_paddingEnd = 6064;
		public static final int View_paddingStart = 6065;
		public static final int View_theme = 6066;
		public static final int ViewBackgroundHelper_android_background = 6067;
		public static final int ViewBackgroundHelper_backgroundTint = 6068;
		public static final int ViewBackgroundHelper_backgroundTintMode = 6069;
		public static final int ViewPager2_android_orientation = 6070;
		public static final int ViewStubCompat_android_id = 6071;
		public static final int ViewStubCompat_android_inflatedId = 6072;
		public static final int ViewStubCompat_android_layout = 6073;
		/**
		 * The WheelView entries take 6074 to 6098, one number each, and YearWheelView follows
		 * directly at 6099. Inserting an entry inside this run means either renumbering every
		 * later value or reusing one, and nothing here checks for a clash.
		 */
		public static final int WheelView_wv_autoFitTextSize = 6074;
		public static final int WheelView_wv_curved = 6075;
		public static final int WheelView_wv_curvedArcDirection = 6076;
		public static final int WheelView_wv_curvedArcDirectionFactor = 6077;
		public static final int WheelView_wv_curvedRefractRatio = 6078;
		public static final int WheelView_wv_cyclic = 6079;
		public static final int WheelView_wv_dividerColor = 6080;
		public static final int WheelView_wv_dividerHeight = 6081;
		public static final int WheelView_wv_dividerOffset = 6082;
		public static final int WheelView_wv_dividerPaddingForWrap = 6083;
		public static final int WheelView_wv_dividerType = 6084;
		public static final int WheelView_wv_drawSelectedRect = 6085;
		public static final int WheelView_wv_integerFormat = 6086;
		public static final int WheelView_wv_integerNeedFormat = 6087;
		public static final int WheelView_wv_lineSpacing = 6088;
		public static final int WheelView_wv_normalItemTextColor = 6089;
		public static final int WheelView_wv_refractRatio = 6090;
		public static final int WheelView_wv_selectedItemPosition = 6091;
		public static final int WheelView_wv_selectedItemTextColor = 6092;
		public static final int WheelView_wv_selectedRectColor = 6093;
		public static final int WheelView_wv_showDivider = 6094;
		public static final int WheelView_wv_textAlign = 6095;
		public static final int WheelView_wv_textBoundaryMargin = 6096;
		public static final int WheelView_wv_textSize = 6097;
		public static final int WheelView_wv_visibleItems = 6098;
		public static final int YearWheelView_wv_endYear = 6099;
		public static final int YearWheelView_wv_selectedYear = 6100;
		public static final int YearWheelView_wv_startYear = 6101;
		/**
		 * Names in this block start in lowercase, yet their values, 6102 to 6108, are the highest
		 * in the class. Sorting these fields by name and sorting them by value give different
		 * orders.
		 */
		public static final int effect_FanCircleSeekBar_effect_circle_bg_color = 6102;
		public static final int effect_FanCircleSeekBar_effect_circle_slide_color = 6103;
		public static final int effect_FanCircleSeekBar_effect_circle_width = 6104;
		public static final int effect_FanCircleSeekBar_effect_init_position = 6105;
		public static final int effect_FanCircleSeekBar_effect_max_position = 6106;
		public static final int effect_FanCircleSeekBar_effect_max_radians = 6107;
		public static final int effect_FanCircleSeekBar_effect_start_angle = 6108;
		/**
		 * These 25 entries, 6004 to 6028, sit below every value declared earlier in the class.
		 * 6028 is followed directly by 6029 on the first line of the class, which makes the whole
		 * class one unbroken run.
		 */
		public static final int TextInputLayout_errorIconDrawable = 6004;
		public static final int TextInputLayout_errorIconTint = 6005;
		public static final int TextInputLayout_errorIconTintMode = 6006;
		public static final int TextInputLayout_errorTextAppearance = 6007;
		public static final int TextInputLayout_errorTextColor = 6008;
		public static final int TextInputLayout_helperText = 6009;
		public static final int TextInputLayout_helperTextEnabled = 6010;
		public static final int TextInputLayout_helperTextTextAppearance = 6011;
		public static final int TextInputLayout_helperTextTextColor = 6012;
		public static final int TextInputLayout_hintAnimationEnabled = 6013;
		public static final int TextInputLayout_hintEnabled = 6014;
		public static final int TextInputLayout_hintTextAppearance = 6015;
		public static final int TextInputLayout_hintTextColor = 6016;
		public static final int TextInputLayout_passwordToggleContentDescription = 6017;
		public static final int TextInputLayout_passwordToggleDrawable = 6018;
		public static final int TextInputLayout_passwordToggleEnabled = 6019;
		public static final int TextInputLayout_passwordToggleTint = 6020;
		public static final int TextInputLayout_passwordToggleTintMode = 6021;
		public static final int TextInputLayout_shapeAppearance = 6022;
		public static final int TextInputLayout_shapeAppearanceOverlay = 6023;
		public static final int TextInputLayout_startIconCheckable = 6024;
		public static final int TextInputLayout_startIconContentDescription = 6025;
		public static final int TextInputLayout_startIconDrawable = 6026;
		public static final int TextInputLayout_startIconTint = 6027;
		public static final int TextInputLayout_startIconTintMode = 6028;
	}
	/**
	 * Values here run from 4300 to 4492, 193 entries, each one higher than the line before. In
	 * this class declaration order and numeric order agree, unlike in the class above.
	 */
	public static final class style {
		/**
		 * As compile-time constants, these can serve as annotation arguments and as case labels in
		 * a switch. Two fields with the same value used as labels in one switch would not compile,
		 * which is one reason to keep every value distinct.
		 */
		public static final int AlertDialog_AppCompat = 4300;
		public static final int AlertDialog_AppCompat_Light = 4301;
		public static final int Animation_AppCompat_Dialog = 4302;
		public static final int Animation_AppCompat_DropDownUp = 4303;
		public static final int Animation_AppCompat_Tooltip = 4304;
		public static final int Animation_Catalyst_LogBox = 4305;
		public static final int Animation_Catalyst_RedBox = 4306;
		public static final int Animation_Design_BottomSheetDialog = 4307;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 4308;
		public static final int AppTheme = 4309;
		public static final int AppTheme_AppBarOverlay = 4310;
		public static final int AppTheme_NoActionBar = 4311;
		public static final int AppTheme_PopupOverlay = 4312;
		public static final int Base_AlertDialog_AppCompat = 4313;
		public static final int Base_AlertDialog_AppCompat_Light = 4314;
		public static final int Base_Animation_AppCompat_Dialog = 4315;
		public static final int Base_Animation_AppCompat_DropDownUp = 4316;
		public static final int Base_Animation_AppCompat_Tooltip = 4317;
		public static final int Base_CardView = 4318;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 4319;
		public static final int Base_DialogWindowTitle_AppCompat = 4320;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4321;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4322;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4323;
		public static final int Base_TextAppearance_AppCompat = 4324;
		public static final int Base_TextAppearance_AppCompat_Body1 = 4325;
		public static final int Base_TextAppearance_AppCompat_Body2 = 4326;
		public static final int Base_TextAppearance_AppCompat_Button = 4327;
		public static final int Base_TextAppearance_AppCompat_Caption = 4328;
		public static final int Base_TextAppearance_AppCompat_Display1 = 4329;
		public static final int Base_TextAppearance_AppCompat_Display2 = 4330;
		public static final int Base_TextAppearance_AppCompat_Display3 = 4331;
		public static final int Base_TextAppearance_AppCompat_Display4 = 4332;
		public static final int Base_TextAppearance_AppCompat_Headline = 4333;
		public static final int Base_TextAppearance_AppCompat_Inverse = 4334;
		public static final int Base_TextAppearance_AppCompat_Large = 4335;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4336;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4337;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4338;
		public static final int Base_TextAppearance_AppCompat_Medium = 4339;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4340;
		public static final int Base_TextAppearance_AppCompat_Menu = 4341;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 4342;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4343;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4344;
		public static final int Base_TextAppearance_AppCompat_Small = 4345;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4346;
		public static final int Base_TextAppearance_AppCompat_Subhead = 4347;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4348;
		public static final int Base_TextAppearance_AppCompat_Title = 4349;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4350;
		public static final int Base_TextAppearance_AppCompat_Tooltip = 4351;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4352;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4353;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4354;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4355;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4356;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4357;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4358;
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 4359;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4360;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4361;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4362;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4363;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4364;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4365;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4366;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4367;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4368;
		public static final int Base_TextAppearance_MaterialComponents_Badge = 4369;
		public static final int Base_TextAppearance_MaterialComponents_Button = 4370;
		public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4371;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4372;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4373;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4374;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4375;
		public static final int Base_ThemeOverlay_AppCompat = 4376;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4377;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 4378;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4379;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 4380;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4381;
		public static final int Base_ThemeOverlay_AppCompat_Light = 4382;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4383;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4384;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4385;
		public static final int Base_Theme_AppCompat = 4386;
		public static final int Base_Theme_AppCompat_CompactMenu = 4387;
		public static final int Base_Theme_AppCompat_Dialog = 4388;
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 4389;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 4390;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4391;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4392;
		public static final int Base_Theme_AppCompat_Light = 4393;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4394;
		public static final int Base_Theme_AppCompat_Light_Dialog = 4395;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4396;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4397;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4398;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4399;
		public static final int Base_Theme_MaterialComponents = 4400;
		public static final int Base_Theme_MaterialComponents_Bridge = 4401;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 4402;
		public static final int Base_Theme_MaterialComponents_Dialog = 4403;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4404;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4405;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4406;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4407;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4408;
		public static final int Base_Theme_MaterialComponents_Light = 4409;
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 4410;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4411;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4412;
		public static final int Base_Theme_MaterialComponents_Light_Dialog = 4413;
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4414;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4415;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4416;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4417;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4418;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4419;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4420;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4421;
		public static final int Base_V14_Theme_MaterialComponents = 4422;
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 4423;
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 4424;
		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4425;
		public static final int Base_V14_Theme_MaterialComponents_Light = 4426;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4427;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4428;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4429;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4430;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4431;
		public static final int Base_V21_Theme_AppCompat = 4432;
		public static final int Base_V21_Theme_AppCompat_Dialog = 4433;
		public static final int Base_V21_Theme_AppCompat_Light = 4434;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4435;
		public static final int Base_V22_Theme_AppCompat = 4436;
		public static final int Base_V22_Theme_AppCompat_Light = 4437;
		public static final int Base_V23_Theme_AppCompat = 4438;
		public static final int Base_V23_Theme_AppCompat_Light = 4439;
		public static final int Base_V26_Theme_AppCompat = 4440;
		public static final int Base_V26_Theme_AppCompat_Light = 4441;
		public static final int Base_V26_Widget_AppCompat_Toolbar = 4442;
		public static final int Base_V28_Theme_AppCompat = 4443;
		public static final int Base_V28_Theme_AppCompat_Light = 4444;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4445;
		public static final int Base_V7_Theme_AppCompat = 4446;
		public static final int Base_V7_Theme_AppCompat_Dialog = 4447;
		public static final int Base_V7_Theme_AppCompat_Light = 4448;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4449;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4450;
		public static final int Base_V7_Widget_AppCompat_EditText = 4451;
		public static final int Base_V7_Widget_AppCompat_Toolbar = 4452;
		public static final int Base_Widget_AppCompat_ActionBar = 4453;
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 4454;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4455;
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 4456;
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 4457;
		public static final int Base_Widget_AppCompat_ActionButton = 4458;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4459;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4460;
		public static final int Base_Widget_AppCompat_ActionMode = 4461;
		public static final int Base_Widget_AppCompat_ActivityChooserView = 4462;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4463;
		public static final int Base_Widget_AppCompat_Button = 4464;
		public static final int Base_Widget_AppCompat_ButtonBar = 4465;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4466;
		public static final int Base_Widget_AppCompat_Button_Borderless = 4467;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4468;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4469;
		public static final int Base_Widget_AppCompat_Button_Colored = 4470;
		public static final int Base_Widget_AppCompat_Button_Small = 4471;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4472;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4473;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4474;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4475;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4476;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4477;
		public static final int Base_Widget_AppCompat_EditText = 4478;
		public static final int Base_Widget_AppCompat_ImageButton = 4479;
		public static final int Base_Widget_AppCompat_Light_ActionBar = 4480;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4481;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4482;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4483;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4484;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4485;
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 4486;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4487;
		public static final int Base_Widget_AppCompat_ListMenuView = 4488;
		public static final int Base_Widget_AppCompat_ListPopupWindow = 4489;
		public static final int Base_Widget_AppCompat_ListView = 4490;
		public static final int Base_Widget_AppCompat_ListView_DropDown = 4491;
		public static final int Base_Widget_AppCompat_ListView_Menu = 4492;
	}




}
