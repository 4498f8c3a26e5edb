package cn.com.jaltevio.effector;

/**
 * Holder for integer resource constants, grouped into nested classes by resource kind. Every field
 * is a static final int with a literal value, so each is a compile-time constant. It can therefore
 * appear in annotation arguments and in switch case labels, where a value only known at run time
 * would not compile.
 */
public final class R2 {

    /**
     * Within each widget group the numbers run on without a gap, and they carry over from one
     * group to the next instead of starting again at zero. Toolbar_android_gravity, for example,
     * is 5697 and not 0. So these values cannot serve as positions inside a per-widget attribute
     * array.
     */
    public static final class styleable {

        /**
         * Each constant name has the form WidgetGroup_attribute. A name part that starts with
         * "android_" names an attribute from the platform namespace, not one defined by the app or
         * a library.
         */
        public static final int TextInputLayout_shapeAppearance = 5687;
        public static final int TextInputLayout_shapeAppearanceOverlay = 5688;
        public static final int TextInputLayout_startIconCheckable = 5689;
        public static final int TextInputLayout_startIconContentDescription = 5690;
        public static final int TextInputLayout_startIconDrawable = 5691;
        public static final int TextInputLayout_startIconTint = 5692;
        public static final int TextInputLayout_startIconTintMode = 5693;
        public static final int ThemeEnforcement_android_textAppearance = 5694;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5695;
        public static final int ThemeEnforcement_enforceTextAppearance = 5696;
        /**
         * The Toolbar group runs from 5697 to 5726, which is 30 consecutive values. When an
         * attribute is added or removed in the middle, the number of every later constant moves.
         */
        public static final int Toolbar_android_gravity = 5697;
        public static final int Toolbar_android_minHeight = 5698;
        public static final int Toolbar_buttonGravity = 5699;
        public static final int Toolbar_collapseContentDescription = 5700;
        public static final int Toolbar_collapseIcon = 5701;
        public static final int Toolbar_contentInsetEnd = 5702;
        public static final int Toolbar_contentInsetEndWithActions = 5703;
        public static final int Toolbar_contentInsetLeft = 5704;
        public static final int Toolbar_contentInsetRight = 5705;
        public static final int Toolbar_contentInsetStart = 5706;
        public static final int Toolbar_contentInsetStartWithNavigation = 5707;
        public static final int Toolbar_logo = 5708;
        public static final int Toolbar_logoDescription = 5709;
        public static final int Toolbar_maxButtonHeight = 5710;
        public static final int Toolbar_menu = 5711;
        public static final int Toolbar_navigationContentDescription = 5712;
        public static final int Toolbar_navigationIcon = 5713;
        public static final int Toolbar_popupTheme = 5714;
        public static final int Toolbar_subtitle = 5715;
        public static final int Toolbar_subtitleTextAppearance = 5716;
        public static final int Toolbar_subtitleTextColor = 5717;
        public static final int Toolbar_title = 5718;
        public static final int Toolbar_titleMargin = 5719;
        public static final int Toolbar_titleMarginBottom = 5720;
        public static final int Toolbar_titleMarginEnd = 5721;
        public static final int Toolbar_titleMarginStart = 5722;
        public static final int Toolbar_titleMarginTop = 5723;
        public static final int Toolbar_titleMargins = 5724;
        public static final int Toolbar_titleTextAppearance = 5725;
        public static final int Toolbar_titleTextColor = 5726;
        /**
         * The View group ends at 5731 and ViewBackgroundHelper begins at 5732. The numbering is
         * kept per group name, so a longer name that begins with "View" still comes after every
         * entry of the shorter group.
         */
        public static final int View_android_focusable = 5727;
        public static final int View_android_theme = 5728;
        public static final int View_paddingEnd = 5729;
        public static final int View_paddingStart = 5730;
        public static final int View_theme = 5731;
        public static final int ViewBackgroundHelper_android_background = 5732;
        public static final int ViewBackgroundHelper_backgroundTint = 5733;
        public static final int ViewBackgroundHelper_backgroundTintMode = 5734;
        /**
         * This group has a single entry, so its number is also its whole range.
         */
        public static final int ViewPager2_android_orientation = 5735;
        /**
         * Inside this group the numbers follow the sorted order of the attribute names
         * (android_id, android_inflatedId, android_layout), not the order of these lines. That is
         * why the layout entry holds 5738 while inflatedId, written below it, holds 5737. Code
         * should never work out one constant from a neighbouring line by adding or subtracting.
         */
        public static final int ViewStubCompat_android_id = 5736;
        public static final int ViewStubCompat_android_layout = 5738;
        public static final int ViewStubCompat_android_inflatedId = 5737;
        /**
         * The WheelView group runs from 5739 to 5763, which is 25 values, one for each
         * wv_-prefixed attribute.
         */
        public static final int WheelView_wv_autoFitTextSize = 5739;
        public static final int WheelView_wv_curved = 5740;
        public static final int WheelView_wv_curvedArcDirection = 5741;
        public static final int WheelView_wv_curvedArcDirectionFactor = 5742;
        public static final int WheelView_wv_curvedRefractRatio = 5743;
        public static final int WheelView_wv_cyclic = 5744;
        public static final int WheelView_wv_dividerColor = 5745;
        public static final int WheelView_wv_dividerHeight = 5746;
        public static final int WheelView_wv_dividerOffset = 5747;
        public static final int WheelView_wv_dividerPaddingForWrap = 5748;
        public static final int WheelView_wv_dividerType = 5749;
        public static final int WheelView_wv_drawSelectedRect = 5750;
        public static final int WheelView_wv_integerFormat = 5751;
        public static final int WheelView_wv_integerNeedFormat = 5752;
        public static final int WheelView_wv_lineSpacing = 5753;
        public static final int WheelView_wv_normalItemTextColor = 5754;
        public static final int WheelView_wv_refractRatio = 5755;
        public static final int WheelView_wv_selectedItemPosition = 5756;
        public static final int WheelView_wv_selectedItemTextColor = 5757;
        public static final int WheelView_wv_selectedRectColor = 5758;
        public static final int WheelView_wv_showDivider = 5759;
        public static final int WheelView_wv_textAlign = 5760;
        public static final int WheelView_wv_textBoundaryMargin = 5761;
        public static final int WheelView_wv_textSize = 5762;
        public static final int WheelView_wv_visibleItems = 5763;
        /**
         * The YearWheelView attributes are a separate group with their own three numbers, 5764 to
         * 5766. They are not part of the WheelView run above, even though they use the same wv_
         * prefix.
         */
        public static final int YearWheelView_wv_endYear = 5764;
        public static final int YearWheelView_wv_selectedYear = 5765;
        public static final int YearWheelView_wv_startYear = 5766;
        /**
         * This group name starts with a lowercase letter, so it sorts after every uppercase group
         * and closes the block. Its seven attributes take 5767 to 5773.
         */
        public static final int effect_FanCircleSeekBar_effect_circle_bg_color = 5767;
        public static final int effect_FanCircleSeekBar_effect_circle_slide_color = 5768;
        public static final int effect_FanCircleSeekBar_effect_circle_width = 5769;
        public static final int effect_FanCircleSeekBar_effect_init_position = 5770;
        public static final int effect_FanCircleSeekBar_effect_max_position = 5771;
        public static final int effect_FanCircleSeekBar_effect_max_radians = 5772;
        public static final int effect_FanCircleSeekBar_effect_start_angle = 5773;
    }

    /**
     * Style constants take the block 3965 through 4177, which is 213 entries. They follow the same
     * rule as above: they are compile-time constants and are copied into their callers.
     */
    public static final class style {

        /**
         * Names use underscores where the style name has dots. A name therefore shows where the
         * style sits in the naming hierarchy, but it does not, on its own, show which parent style
         * it inherits from.
         */
        public static final int AlertDialog_AppCompat = 3965;
        public static final int AlertDialog_AppCompat_Light = 3966;
        public static final int Animation_AppCompat_Dialog = 3967;
        public static final int Animation_AppCompat_DropDownUp = 3968;
        public static final int Animation_AppCompat_Tooltip = 3969;
        public static final int Animation_Catalyst_LogBox = 3970;
        public static final int Animation_Catalyst_RedBox = 3971;
        public static final int Animation_Design_BottomSheetDialog = 3972;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3973;
        public static final int AppTheme = 3974;
        public static final int AppTheme_AppBarOverlay = 3975;
        public static final int AppTheme_NoActionBar = 3976;
        public static final int AppTheme_PopupOverlay = 3977;
        public static final int Base_AlertDialog_AppCompat = 3978;
        public static final int Base_AlertDialog_AppCompat_Light = 3979;
        public static final int Base_Animation_AppCompat_Dialog = 3980;
        public static final int Base_Animation_AppCompat_DropDownUp = 3981;
        public static final int Base_Animation_AppCompat_Tooltip = 3982;
        public static final int Base_CardView = 3983;
        /**
         * TitleBackground comes before Title_ in numbering because an uppercase letter sorts ahead
         * of an underscore. Insert new names by that ordering, not by how they read.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3984;
        public static final int Base_DialogWindowTitle_AppCompat = 3985;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3986;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3987;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3988;
        public static final int Base_TextAppearance_AppCompat = 3989;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3990;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3991;
        public static final int Base_TextAppearance_AppCompat_Button = 3992;
        public static final int Base_TextAppearance_AppCompat_Caption = 3993;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3994;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3995;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3996;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3997;
        public static final int Base_TextAppearance_AppCompat_Headline = 3998;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3999;
        public static final int Base_TextAppearance_AppCompat_Large = 4000;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4001;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4002;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4003;
        public static final int Base_TextAppearance_AppCompat_Medium = 4004;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4005;
        public static final int Base_TextAppearance_AppCompat_Menu = 4006;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4007;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4008;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4009;
        public static final int Base_TextAppearance_AppCompat_Small = 4010;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4011;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4012;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4013;
        public static final int Base_TextAppearance_AppCompat_Title = 4014;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4015;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4016;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4017;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4018;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4019;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4020;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4021;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4022;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4023;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4024;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4025;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4026;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4027;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4028;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4029;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4030;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4031;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4032;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4033;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4034;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4035;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4036;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4037;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4038;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4039;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4040;
        /**
         * The ThemeOverlay entries are numbered before the Theme_ entries for the same reason: the
         * letter after "Theme" sorts ahead of the underscore.
         */
        public static final int Base_ThemeOverlay_AppCompat = 4041;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4042;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4043;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4044;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4045;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4046;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4047;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4048;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4049;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4050;
        public static final int Base_Theme_AppCompat = 4051;
        public static final int Base_Theme_AppCompat_CompactMenu = 4052;
        public static final int Base_Theme_AppCompat_Dialog = 4053;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4054;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4055;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4056;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4057;
        public static final int Base_Theme_AppCompat_Light = 4058;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4059;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4060;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4061;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4062;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4063;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4064;
        public static final int Base_Theme_MaterialComponents = 4065;
        public static final int Base_Theme_MaterialComponents_Bridge = 4066;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4067;
        public static final int Base_Theme_MaterialComponents_Dialog = 4068;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4069;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4070;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4071;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4072;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4073;
        public static final int Base_Theme_MaterialComponents_Light = 4074;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4075;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4076;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4077;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4078;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4079;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4080;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4081;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4082;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4083;
        /**
         * The V-numbered families take their own contiguous stretches inside the Base_ range, as
         * V14 does at 4084 to 4095. Adding a style to one family moves every number after it,
         * including those in the Widget entries that follow.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4084;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4085;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4086;
        public static final int Base_V14_Theme_MaterialComponents = 4087;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4088;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4089;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4090;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4091;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4092;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4093;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4094;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4095;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4096;
        public static final int Base_V21_Theme_AppCompat = 4097;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4098;
        public static final int Base_V21_Theme_AppCompat_Light = 4099;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4100;
        public static final int Base_V22_Theme_AppCompat = 4101;
        public static final int Base_V22_Theme_AppCompat_Light = 4102;
        public static final int Base_V23_Theme_AppCompat = 4103;
        public static final int Base_V23_Theme_AppCompat_Light = 4104;
        public static final int Base_V26_Theme_AppCompat = 4105;
        public static final int Base_V26_Theme_AppCompat_Light = 4106;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4107;
        public static final int Base_V28_Theme_AppCompat = 4108;
        public static final int Base_V28_Theme_AppCompat_Light = 4109;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4110;
        public static final int Base_V7_Theme_AppCompat = 4111;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4112;
        public static final int Base_V7_Theme_AppCompat_Light = 4113;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4114;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4115;
        public static final int Base_V7_Widget_AppCompat_EditText = 4116;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4117;
        public static final int Base_Widget_AppCompat_ActionBar = 4118;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4119;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4120;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4121;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4122;
        public static final int Base_Widget_AppCompat_ActionButton = 4123;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4124;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4125;
        public static final int Base_Widget_AppCompat_ActionMode = 4126;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4127;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4128;
        public static final int Base_Widget_AppCompat_Button = 4129;
        public static final int Base_Widget_AppCompat_ButtonBar = 4130;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4131;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4132;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4133;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4134;
        public static final int Base_Widget_AppCompat_Button_Colored = 4135;
        public static final int Base_Widget_AppCompat_Button_Small = 4136;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4137;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4138;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4139;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4140;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4141;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4142;
        public static final int Base_Widget_AppCompat_EditText = 4143;
        public static final int Base_Widget_AppCompat_ImageButton = 4144;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4145;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4146;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4147;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4148;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4149;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4150;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4151;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4152;
        public static final int Base_Widget_AppCompat_ListMenuView = 4153;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4154;
        public static final int Base_Widget_AppCompat_ListView = 4155;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4156;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4157;
        public static final int Base_Widget_AppCompat_PopupMenu = 4158;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4159;
        public static final int Base_Widget_AppCompat_PopupWindow = 4160;
        public static final int Base_Widget_AppCompat_ProgressBar = 4161;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4162;
        public static final int Base_Widget_AppCompat_RatingBar = 4163;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4164;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4165;
        public static final int Base_Widget_AppCompat_SearchView = 4166;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4167;
        public static final int Base_Widget_AppCompat_SeekBar = 4168;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4169;
        public static final int Base_Widget_AppCompat_Spinner = 4170;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4171;
        public static final int Base_Widget_AppCompat_TextView = 4172;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4173;
        public static final int Base_Widget_AppCompat_Toolbar = 4174;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4175;
        public static final int Base_Widget_Design_TabLayout = 4176;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 4177;
    }
}
