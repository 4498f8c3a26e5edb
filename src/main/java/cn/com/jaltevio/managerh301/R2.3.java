package cn.com.jaltevio.managerh301;

/**
 * Every field here is a static final int with a constant initialiser, so each is a compile-time
 * constant. That is what lets these names appear as annotation arguments and as switch case
 * labels. Java also inlines such constants into every class that reads them, so changing a value
 * here has no effect on a caller until that caller is recompiled.
 */
public final class R2 {

    /**
     * The style values form one gapless run, each one more than the one before it. The run goes
     * from 0x2011 to 0x2092, which is 0x2092 - 0x2011 + 1 = 130 entries, one per field in this
     * block.
     */
    public static final class style {
        /**
         * No two fields in this class share a value. Giving two names the same number would make a
         * switch that lists both fail to compile with a duplicate case label. It would also make
         * the two names indistinguishable wherever only the int is compared.
         */
        public static final int ActionSheetDialogAnimation=0x2011;
        public static final int ActionSheetDialogStyle=0x2012;
        public static final int AlertDialog_AppCompat=0x2013;
        public static final int AlertDialog_AppCompat_Light=0x2014;
        /**
         * Names are kept as they stand, including the mixed spacing of words, because callers
         * refer to them by exact spelling. Renaming one breaks every reference to it at compile
         * time.
         */
        public static final int AnimationPreview=0x2015;
        public static final int AnimationScaleAlpha=0x2016;
        public static final int AnimationScaleAlphaDialog=0x2017;
        /**
         * AnimationTranBottom and AnimationTranBottomDialog sit just before the Animation_
         * entries. The ordering here compares characters by code, and 'T' (0x54) sorts below '_'
         * (0x5F).
         */
        public static final int AnimationTranBottom=0x2018;
        public static final int AnimationTranBottomDialog=0x2019;
        public static final int Animation_AppCompat_Dialog=0x201a;
        public static final int Animation_AppCompat_DropDownUp=0x201b;
        public static final int Animation_AppCompat_Tooltip=0x201c;
        public static final int Animation_Catalyst_LogBox=0x201d;
        public static final int Animation_Catalyst_RedBox=0x201e;
        public static final int Animation_Design_BottomSheetDialog=0x201f;
        public static final int Animation_MaterialComponents_BottomSheetDialog=0x2020;
        public static final int AppBaseTheme=0x2021;
        public static final int AppConfigTheme=0x2022;
        public static final int AppRootTheme=0x2023;
        public static final int AppTheme=0x2024;
        public static final int AutoCompleteTextViewBase_Compat=0x2025;
        public static final int AutoCompleteTextView_Compat=0x2026;
        public static final int Base_AlertDialog_AppCompat=0x2027;
        public static final int Base_AlertDialog_AppCompat_Light=0x2028;
        public static final int Base_Animation_AppCompat_Dialog=0x2029;
        public static final int Base_Animation_AppCompat_DropDownUp=0x202a;
        public static final int Base_Animation_AppCompat_Tooltip=0x202b;
        public static final int Base_CardView=0x202c;
        public static final int Base_DialogWindowTitleBackground_AppCompat=0x202d;
        public static final int Base_DialogWindowTitle_AppCompat=0x202e;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x202f;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x2030;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x2031;
        public static final int Base_TextAppearance_AppCompat=0x2032;
        public static final int Base_TextAppearance_AppCompat_Body1=0x2033;
        public static final int Base_TextAppearance_AppCompat_Body2=0x2034;
        public static final int Base_TextAppearance_AppCompat_Button=0x2035;
        public static final int Base_TextAppearance_AppCompat_Caption=0x2036;
        public static final int Base_TextAppearance_AppCompat_Display1=0x2037;
        public static final int Base_TextAppearance_AppCompat_Display2=0x2038;
        public static final int Base_TextAppearance_AppCompat_Display3=0x2039;
        public static final int Base_TextAppearance_AppCompat_Display4=0x203a;
        public static final int Base_TextAppearance_AppCompat_Headline=0x203b;
        public static final int Base_TextAppearance_AppCompat_Inverse=0x203c;
        public static final int Base_TextAppearance_AppCompat_Large=0x203d;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x203e;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x203f;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x2040;
        public static final int Base_TextAppearance_AppCompat_Medium=0x2041;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x2042;
        public static final int Base_TextAppearance_AppCompat_Menu=0x2043;
        public static final int Base_TextAppearance_AppCompat_SearchResult=0x2044;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x2045;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x2046;
        public static final int Base_TextAppearance_AppCompat_Small=0x2047;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x2048;
        public static final int Base_TextAppearance_AppCompat_Subhead=0x2049;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x204a;
        public static final int Base_TextAppearance_AppCompat_Title=0x204b;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x204c;
        public static final int Base_TextAppearance_AppCompat_Tooltip=0x204d;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x204e;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x204f;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x2050;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x2051;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x2052;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x2053;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x2054;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=0x2055;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x2056;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x2057;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x2058;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x2059;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x205a;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x205b;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x205c;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x205d;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x205e;
        public static final int Base_TextAppearance_MaterialComponents_Badge=0x205f;
        public static final int Base_TextAppearance_MaterialComponents_Button=0x2060;
        public static final int Base_TextAppearance_MaterialComponents_Headline6=0x2061;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x2062;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x2063;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x2064;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x2065;
        public static final int Base_ThemeOverlay_AppCompat=0x2066;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x2067;
        public static final int Base_ThemeOverlay_AppCompat_Dark=0x2068;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x2069;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=0x206a;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x206b;
        public static final int Base_ThemeOverlay_AppCompat_Light=0x206c;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x206d;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x206e;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x206f;
        public static final int Base_Theme_AppCompat=0x2070;
        public static final int Base_Theme_AppCompat_CompactMenu=0x2071;
        public static final int Base_Theme_AppCompat_Dialog=0x2072;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x2073;
        public static final int Base_Theme_AppCompat_Dialog_Alert=0x2074;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x2075;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x2076;
        public static final int Base_Theme_AppCompat_Light=0x2077;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x2078;
        public static final int Base_Theme_AppCompat_Light_Dialog=0x2079;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x207a;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x207b;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x207c;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x207d;
        public static final int Base_Theme_MaterialComponents=0x207e;
        public static final int Base_Theme_MaterialComponents_Bridge=0x207f;
        public static final int Base_Theme_MaterialComponents_CompactMenu=0x2080;
        public static final int Base_Theme_MaterialComponents_Dialog=0x2081;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x2082;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x2083;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x2084;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x2085;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x2086;
        public static final int Base_Theme_MaterialComponents_Light=0x2087;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=0x2088;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x2089;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x208a;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=0x208b;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x208c;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x208d;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x208e;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x208f;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x2090;
        public static final int Base_Theme_NoActionBar=0x2091;
        /**
         * This is the last style value, 0x2092. The next block starts at 0x2b73, so the two blocks
         * do not overlap. A value added here must stay below that start for the values in this
         * class to remain distinct.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=0x2092;
    }

    /**
     * The styleable values are also one gapless run, from 0x2b73 to 0x2c2e. That is 0x2c2e -
     * 0x2b73 + 1 = 188 entries, one per field in this block.
     */
    public static final class styleable {
        /**
         * The block opens partway through the TextInputLayout group with startIconTint, so the
         * numbering of the group's earlier entries is not visible here.
         */
        public static final int TextInputLayout_startIconTint=0x2b73;
        public static final int TextInputLayout_startIconTintMode=0x2b74;
        public static final int ThemeEnforcement_android_textAppearance=0x2b75;
        public static final int ThemeEnforcement_enforceMaterialTheme=0x2b76;
        public static final int ThemeEnforcement_enforceTextAppearance=0x2b77;
        /**
         * The Toolbar group runs from 0x2b78 to 0x2b95, which is 30 entries. The next group,
         * Transform, begins at the very next value, 0x2b96.
         */
        public static final int Toolbar_android_gravity=0x2b78;
        public static final int Toolbar_android_minHeight=0x2b79;
        public static final int Toolbar_buttonGravity=0x2b7a;
        public static final int Toolbar_collapseContentDescription=0x2b7b;
        public static final int Toolbar_collapseIcon=0x2b7c;
        public static final int Toolbar_contentInsetEnd=0x2b7d;
        public static final int Toolbar_contentInsetEndWithActions=0x2b7e;
        public static final int Toolbar_contentInsetLeft=0x2b7f;
        public static final int Toolbar_contentInsetRight=0x2b80;
        public static final int Toolbar_contentInsetStart=0x2b81;
        public static final int Toolbar_contentInsetStartWithNavigation=0x2b82;
        public static final int Toolbar_logo=0x2b83;
        public static final int Toolbar_logoDescription=0x2b84;
        public static final int Toolbar_maxButtonHeight=0x2b85;
        public static final int Toolbar_menu=0x2b86;
        public static final int Toolbar_navigationContentDescription=0x2b87;
        public static final int Toolbar_navigationIcon=0x2b88;
        public static final int Toolbar_popupTheme=0x2b89;
        public static final int Toolbar_subtitle=0x2b8a;
        public static final int Toolbar_subtitleTextAppearance=0x2b8b;
        public static final int Toolbar_subtitleTextColor=0x2b8c;
        public static final int Toolbar_title=0x2b8d;
        public static final int Toolbar_titleMargin=0x2b8e;
        public static final int Toolbar_titleMarginBottom=0x2b8f;
        public static final int Toolbar_titleMarginEnd=0x2b90;
        public static final int Toolbar_titleMarginStart=0x2b91;
        public static final int Toolbar_titleMarginTop=0x2b92;
        public static final int Toolbar_titleMargins=0x2b93;
        public static final int Toolbar_titleTextAppearance=0x2b94;
        public static final int Toolbar_titleTextColor=0x2b95;
        public static final int Transform_android_elevation=0x2b96;
        public static final int Transform_android_rotation=0x2b97;
        public static final int Transform_android_rotationX=0x2b98;
        public static final int Transform_android_rotationY=0x2b99;
        public static final int Transform_android_scaleX=0x2b9a;
        public static final int Transform_android_scaleY=0x2b9b;
        public static final int Transform_android_transformPivotX=0x2b9c;
        public static final int Transform_android_transformPivotY=0x2b9d;
        public static final int Transform_android_translationX=0x2b9e;
        public static final int Transform_android_translationY=0x2b9f;
        public static final int Transform_android_translationZ=0x2ba0;
        /**
         * Transition_android_id and the other android_-prefixed entries keep that prefix as part
         * of the name. They are distinct constants from similarly named entries without the
         * prefix, such as View_theme next to View_android_theme.
         */
        public static final int Transition_android_id=0x2ba1;
        public static final int Transition_autoTransition=0x2ba2;
        public static final int Transition_constraintSetEnd=0x2ba3;
        public static final int Transition_constraintSetStart=0x2ba4;
        public static final int Transition_duration=0x2ba5;
        public static final int Transition_layoutDuringTransition=0x2ba6;
        public static final int Transition_motionInterpolator=0x2ba7;
        public static final int Transition_pathMotionArc=0x2ba8;
        public static final int Transition_staggered=0x2ba9;
        public static final int Transition_transitionDisable=0x2baa;
        public static final int Transition_transitionFlags=0x2bab;
        /**
         * The attribute part of these names keeps the owner's own short prefix, for example vssl_,
         * rsb_, wheel_ and wv_. It is part of the constant's name and must be spelled exactly as
         * shown.
         */
        public static final int VScrollScreenLayout_vssl_default_page_index=0x2bac;
        public static final int VScrollScreenLayout_vssl_flip_anim_time=0x2bad;
        public static final int VScrollScreenLayout_vssl_flip_ratio=0x2bae;
        public static final int VScrollScreenLayout_vssl_rebound_anim_time=0x2baf;
        public static final int VScrollScreenLayout_vssl_y_slide_ratio=0x2bb0;
        public static final int Variant_constraints=0x2bb1;
        public static final int Variant_region_heightLessThan=0x2bb2;
        public static final int Variant_region_heightMoreThan=0x2bb3;
        public static final int Variant_region_widthLessThan=0x2bb4;
        public static final int Variant_region_widthMoreThan=0x2bb5;
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation=0x2bb6;
        public static final int VerticalRangeSeekBar_rsb_orientation=0x2bb7;
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation=0x2bb8;
        public static final int VerticalSeekBar_seekBarRotation=0x2bb9;
        public static final int VerticalTextView_charSpacingExtra=0x2bba;
        public static final int VerticalTextView_lineSpacingExtra=0x2bbb;
        public static final int VerticalTextView_showActionMenu=0x2bbc;
        public static final int VerticalTextView_textHeightLightColor=0x2bbd;
        public static final int VerticalTextView_textLeftToRight=0x2bbe;
        public static final int VerticalTextView_underLineColor=0x2bbf;
        public static final int VerticalTextView_underLineText=0x2bc0;
        public static final int VerticalTextView_underLineWidth=0x2bc1;
        public static final int VerticalTextView_underlineOffset=0x2bc2;
        /**
         * The View group is followed by ViewBackgroundHelper, ViewPager2 and ViewStubCompat. Each
         * group is contiguous, and the groups are ordered by owner name, not by comparing the full
         * constant names character by character.
         */
        public static final int View_android_focusable=0x2bc3;
        public static final int View_android_theme=0x2bc4;
        public static final int View_paddingEnd=0x2bc5;
        public static final int View_paddingStart=0x2bc6;
        public static final int View_theme=0x2bc7;
        public static final int ViewBackgroundHelper_android_background=0x2bc8;
        public static final int ViewBackgroundHelper_backgroundTint=0x2bc9;
        public static final int ViewBackgroundHelper_backgroundTintMode=0x2bca;
        public static final int ViewPager2_android_orientation=0x2bcb;
        public static final int ViewStubCompat_android_id=0x2bcc;
        public static final int ViewStubCompat_android_inflatedId=0x2bcd;
        public static final int ViewStubCompat_android_layout=0x2bce;
        /**
         * The WheelPicker group runs from 0x2bcf to 0x2be1, which is 19 entries. The WheelView
         * group follows from 0x2be2 to 0x2bfa, which is 25 entries.
         */
        public static final int WheelPicker_wheel_atmospheric=0x2bcf;
        public static final int WheelPicker_wheel_curtain=0x2bd0;
        public static final int WheelPicker_wheel_curtain_color=0x2bd1;
        public static final int WheelPicker_wheel_curved=0x2bd2;
        public static final int WheelPicker_wheel_cyclic=0x2bd3;
        public static final int WheelPicker_wheel_data=0x2bd4;
        public static final int WheelPicker_wheel_indicator=0x2bd5;
        public static final int WheelPicker_wheel_indicator_color=0x2bd6;
        public static final int WheelPicker_wheel_indicator_size=0x2bd7;
        public static final int WheelPicker_wheel_item_align=0x2bd8;
        public static final int WheelPicker_wheel_item_space=0x2bd9;
        public static final int WheelPicker_wheel_item_text_color=0x2bda;
        public static final int WheelPicker_wheel_item_text_size=0x2bdb;
        public static final int WheelPicker_wheel_maximum_width_text=0x2bdc;
        public static final int WheelPicker_wheel_maximum_width_text_position=0x2bdd;
        public static final int WheelPicker_wheel_same_width=0x2bde;
        public static final int WheelPicker_wheel_selected_item_position=0x2bdf;
        public static final int WheelPicker_wheel_selected_item_text_color=0x2be0;
        public static final int WheelPicker_wheel_visible_item_count=0x2be1;
        public static final int WheelView_wv_autoFitTextSize=0x2be2;
        public static final int WheelView_wv_curved=0x2be3;
        public static final int WheelView_wv_curvedArcDirection=0x2be4;
        public static final int WheelView_wv_curvedArcDirectionFactor=0x2be5;
        public static final int WheelView_wv_curvedRefractRatio=0x2be6;
        public static final int WheelView_wv_cyclic=0x2be7;
        public static final int WheelView_wv_dividerColor=0x2be8;
        public static final int WheelView_wv_dividerHeight=0x2be9;
        public static final int WheelView_wv_dividerOffset=0x2bea;
        public static final int WheelView_wv_dividerPaddingForWrap=0x2beb;
        public static final int WheelView_wv_dividerType=0x2bec;
        public static final int WheelView_wv_drawSelectedRect=0x2bed;
        public static final int WheelView_wv_integerFormat=0x2bee;
        public static final int WheelView_wv_integerNeedFormat=0x2bef;
        public static final int WheelView_wv_lineSpacing=0x2bf0;
        public static final int WheelView_wv_normalItemTextColor=0x2bf1;
        public static final int WheelView_wv_refractRatio=0x2bf2;
        public static final int WheelView_wv_selectedItemPosition=0x2bf3;
        public static final int WheelView_wv_selectedItemTextColor=0x2bf4;
        public static final int WheelView_wv_selectedRectColor=0x2bf5;
        public static final int WheelView_wv_showDivider=0x2bf6;
        public static final int WheelView_wv_textAlign=0x2bf7;
        public static final int WheelView_wv_textBoundaryMargin=0x2bf8;
        public static final int WheelView_wv_textSize=0x2bf9;
        public static final int WheelView_wv_visibleItems=0x2bfa;
        /**
         * YearWheelView reuses the wv_ prefix, but its three constants are separate fields with
         * their own values, 0x2bfb to 0x2bfd. They do not alias the WheelView entries.
         */
        public static final int YearWheelView_wv_endYear=0x2bfb;
        public static final int YearWheelView_wv_selectedYear=0x2bfc;
        public static final int YearWheelView_wv_startYear=0x2bfd;
        /**
         * The owner groups with lowercase names come after all the capitalised ones. These are
         * pickerview, smarthome, ucrop and zxing.
         */
        public static final int pickerview_wheelview_dividerColor=0x2bfe;
        public static final int pickerview_wheelview_dividerWidth=0x2bff;
        public static final int pickerview_wheelview_gravity=0x2c00;
        public static final int pickerview_wheelview_lineSpacingMultiplier=0x2c01;
        public static final int pickerview_wheelview_textColorCenter=0x2c02;
        public static final int pickerview_wheelview_textColorOut=0x2c03;
        public static final int pickerview_wheelview_textSize=0x2c04;
        /**
         * In the smarthome groups the owner prefix appears twice, once before the owner and once
         * before the attribute. Both parts belong to the constant's name.
         */
        public static final int smarthome_AVLoadingIndicatorView_smarthome_indicatorColor=0x2c05;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_indicatorName=0x2c06;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_maxHeight=0x2c07;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_maxWidth=0x2c08;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_minHeight=0x2c09;
        public static final int smarthome_AVLoadingIndicatorView_smarthome_minWidth=0x2c0a;
        public static final int smarthome_countDownView_smarthome_countdownTime=0x2c0b;
        public static final int smarthome_countDownView_smarthome_progressTextColor=0x2c0c;
        public static final int smarthome_countDownView_smarthome_progressTextSize=0x2c0d;
        public static final int smarthome_countDownView_smarthome_ringColor=0x2c0e;
        public static final int smarthome_countDownView_smarthome_ringWidth=0x2c0f;
        public static final int smarthome_psdBoxView_smarthome_border_color=0x2c10;
        public static final int smarthome_psdBoxView_smarthome_border_radus=0x2c11;
        public static final int smarthome_psdBoxView_smarthome_border_width=0x2c12;
        public static final int smarthome_psdBoxView_smarthome_dot_color=0x2c13;
        public static final int smarthome_psdBoxView_smarthome_dot_radus=0x2c14;
        public static final int smarthome_psdBoxView_smarthome_maxleng=0x2c15;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=0x2c16;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=0x2c17;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=0x2c18;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x=0x2c19;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y=0x2c1a;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=0x2c1b;
        public static final int ucrop_UCropView_ucrop_dimmed_color=0x2c1c;
        public static final int ucrop_UCropView_ucrop_frame_color=0x2c1d;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size=0x2c1e;
        public static final int ucrop_UCropView_ucrop_grid_color=0x2c1f;
        public static final int ucrop_UCropView_ucrop_grid_column_count=0x2c20;
        public static final int ucrop_UCropView_ucrop_grid_row_count=0x2c21;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size=0x2c22;
        public static final int ucrop_UCropView_ucrop_show_frame=0x2c23;
        public static final int ucrop_UCropView_ucrop_show_grid=0x2c24;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=0x2c25;
        public static final int zxing_camera_preview_zxing_framing_rect_height=0x2c26;
        public static final int zxing_camera_preview_zxing_framing_rect_width=0x2c27;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy=0x2c28;
        public static final int zxing_camera_preview_zxing_use_texture_view=0x2c29;
        public static final int zxing_finder_zxing_possible_result_points=0x2c2a;
        public static final int zxing_finder_zxing_result_view=0x2c2b;
        public static final int zxing_finder_zxing_viewfinder_laser=0x2c2c;
        public static final int zxing_finder_zxing_viewfinder_mask=0x2c2d;
        /**
         * This is the last styleable value, 0x2c2e. A constant appended after it keeps the run
         * gapless only if it takes 0x2c2f. Inserting one in the middle instead would mean
         * renumbering every later entry in the block.
         */
        public static final int zxing_view_zxing_scanner_layout=0x2c2e;
    }
}
