/*
 * Declares integer constants grouped by resource kind in the nested classes anim, attr, bool,
 * color, id, style and styleable, with no methods, no mutable state and no startup work. Every
 * field is a static final int set from a literal, so javac treats it as a constant variable. Its
 * value is copied into each class that reads it, and it may stand where Java demands a constant
 * expression, such as an annotation element or a switch case label. Values climb in blocks that
 * never overlap between the nested classes. Since callers hold inlined copies, editing a value
 * here only reaches a caller once that caller is recompiled.
 */
package cn.com.jaltevio.effector;

/**
 * Final and with no declared constructor, so the implicit public no-argument constructor exists,
 * though an instance would hold nothing. Every member is a static nested class, read as
 * R2.kind.name; for example R2.id.tv_title yields 3113. The compiler replaces such a read with the
 * literal itself, so reading a constant does not even load or initialize the nested class at run
 * time.
 */
public final class R2 {

    /**
     * Holds 58 animation constants valued 1 through 58, one per line in source order with no gaps,
     * so a field's value equals its position in the list: abc_fade_in is 1 and
     * public_translate_right_to_center is 58. No field anywhere in R2 has the value 0, so 0 never
     * equals any constant declared here.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The twelve btn_checkbox_ and btn_radio_ names take 13 through 24 in one unbroken run.
         * The six checkbox entries hold 13 to 18 and the six radio entries hold 19 to 24, and
         * within each half the order follows the characters of the names, so the inner, outer and
         * icon entries interleave by spelling rather than by any grouping.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The catalyst_ prefix appears in three nested classes with unrelated values: here 25 to
         * 30, in color 888 and 889, and in style as Animation_Catalyst_ at 3970 and 3971. All are
         * plain int, so passing one kind where another is expected still compiles; only the nested
         * class named in the source tells the kinds apart.
         */
        public static final int catalyst_fade_in = 25;
        public static final int catalyst_fade_out = 26;
        public static final int catalyst_push_up_in = 27;
        public static final int catalyst_push_up_out = 28;
        public static final int catalyst_slide_down = 29;
        public static final int catalyst_slide_up = 30;
        /**
         * Four of the six design_ names live here at 31 to 34. design_bottom_sheet_slide_in (31)
         * and mtrl_bottom_sheet_slide_in (46) share a suffix yet are separate constants fifteen
         * apart, so changing the prefix in a caller changes the number it receives.
         */
        public static final int design_bottom_sheet_slide_in = 31;
        public static final int design_bottom_sheet_slide_out = 32;
        public static final int design_snackbar_in = 33;
        public static final int design_snackbar_out = 34;
        /**
         * These four effect_translate_ names repeat, in the same order, the suffixes of the four
         * public_translate_ names further down, and each public_ value is the matching effect_
         * value plus 20. For example center_to_left is 35 here and 55 there, and right_to_center
         * is 38 here and 58 there.
         */
        public static final int effect_translate_center_to_left = 35;
        public static final int effect_translate_center_to_right = 36;
        public static final int effect_translate_left_to_center = 37;
        public static final int effect_translate_right_to_center = 38;
        /**
         * The seven fragment_ names take 39 to 45. fragment_fast_out_extra_slow_in lands at 43,
         * between fragment_fade_exit (42) and fragment_open_enter (44), because the values follow
         * the character order of the names.
         */
        public static final int fragment_close_enter = 39;
        public static final int fragment_close_exit = 40;
        public static final int fragment_fade_enter = 41;
        public static final int fragment_fade_exit = 42;
        public static final int fragment_fast_out_extra_slow_in = 43;
        public static final int fragment_open_enter = 44;
        public static final int fragment_open_exit = 45;
        public static final int mtrl_bottom_sheet_slide_in = 46;
        public static final int mtrl_bottom_sheet_slide_out = 47;
        public static final int mtrl_card_lowers_interpolator = 48;
        /**
         * The ten public_ animations take 49 through 58 and close the class. The next value, 59,
         * already belongs to attr.actionBarDivider, so an animation constant appended here with 59
         * would repeat a number used by another nested class.
         */
        public static final int public_center_pivot = 49;
        public static final int public_dialog_enter = 50;
        public static final int public_dialog_exit = 51;
        public static final int public_mask_from_transparent_to_disppear = 52;
        public static final int public_slide_in_from_bottom = 53;
        public static final int public_slide_out_to_bottom = 54;
        public static final int public_translate_center_to_left = 55;
        public static final int public_translate_center_to_right = 56;
        public static final int public_translate_left_to_center = 57;
        public static final int public_translate_right_to_center = 58;
    }

    /**
     * The first eleven lines of this class are not in numeric order; they read 63, 69, 67 and only
     * then 59 onward. Together they cover 59 through 69, each exactly once, and the values match
     * the character order of the names: actionBarDivider 59, actionBarItemBackground 60, on
     * through actionBarWidgetTheme 69.
     */
    public static final class attr {
        /**
         * actionBarSplitStyle gets 63 because by name it falls after actionBarSize (62) and before
         * actionBarStyle (64). Its line at the top of the class plays no part in the number.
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



        /**
         * After the eleven actionBar values the numbers jump to 556, and no field in R2 takes any
         * value from 70 to 555. From here to yearTodayStyle, 286 fields take 556 through 841 one
         * per line with no gaps, so a value is 556 plus the field's offset below this line; menu,
         * fifteen fields down, is 571.
         */
        public static final int materialCalendarHeaderConfirmButton = 556;
        public static final int materialCalendarHeaderDivider = 557;
        public static final int materialCalendarHeaderLayout = 558;
        public static final int materialCalendarHeaderSelection = 559;
        public static final int materialCalendarHeaderTitle = 560;
        public static final int materialCalendarHeaderToggleButton = 561;
        public static final int materialCalendarStyle = 562;
        public static final int materialCalendarTheme = 563;
        public static final int materialCardViewStyle = 564;
        public static final int materialThemeOverlay = 565;
        public static final int maxActionInlineWidth = 566;
        public static final int maxButtonHeight = 567;
        public static final int maxCharacterCount = 568;
        public static final int maxImageSize = 569;
        public static final int measureWithLargestChild = 570;
        public static final int menu = 571;
        public static final int minTouchTargetSize = 572;
        public static final int multiChoiceItemLayout = 573;
        public static final int navigationContentDescription = 574;
        public static final int navigationIcon = 575;
        public static final int navigationMode = 576;
        public static final int navigationViewStyle = 577;
        public static final int number = 578;
        public static final int numericModifiers = 579;
        public static final int overlapAnchor = 580;
        public static final int overlayImage = 581;
        public static final int paddingBottomNoButtons = 582;
        public static final int paddingEnd = 583;
        public static final int paddingStart = 584;
        public static final int paddingTopNoTitle = 585;
        public static final int panelBackground = 586;
        public static final int panelMenuListTheme = 587;
        public static final int panelMenuListWidth = 588;
        /**
         * The five passwordToggle names take 589 through 593 in a row: ContentDescription,
         * Drawable, Enabled, Tint and TintMode, in character order.
         */
        public static final int passwordToggleContentDescription = 589;
        public static final int passwordToggleDrawable = 590;
        public static final int passwordToggleEnabled = 591;
        public static final int passwordToggleTint = 592;
        public static final int passwordToggleTintMode = 593;
        public static final int placeholderImage = 594;
        public static final int placeholderImageScaleType = 595;
        public static final int popupMenuBackground = 596;
        public static final int popupMenuStyle = 597;
        public static final int popupTheme = 598;
        public static final int popupWindowStyle = 599;
        public static final int preserveIconSpacing = 600;
        public static final int pressedStateOverlayImage = 601;
        public static final int pressedTranslationZ = 602;
        public static final int progressBarAutoRotateInterval = 603;
        public static final int progressBarImage = 604;
        public static final int progressBarImageScaleType = 605;
        public static final int progressBarPadding = 606;
        public static final int progressBarStyle = 607;
        /**
         * The eight public_ attributes take 608 through 615. Unlike the wv_ attributes, none of
         * these names reappears with a prefix in styleable, so no styleable constant pairs with
         * them.
         */
        public static final int public_image = 608;
        public static final int public_image_is_right = 609;
        public static final int public_image_padding = 610;
        public static final int public_text_color = 611;
        public static final int public_text_content = 612;
        public static final int public_text_size = 613;
        public static final int public_underline_color = 614;
        public static final int public_underline_height = 615;
        public static final int queryBackground = 616;
        public static final int queryHint = 617;
        public static final int radioButtonStyle = 618;
        public static final int rangeFillColor = 619;
        public static final int ratingBarStyle = 620;
        public static final int ratingBarStyleIndicator = 621;
        public static final int ratingBarStyleSmall = 622;
        public static final int recyclerViewStyle = 623;
        public static final int retryImage = 624;
        public static final int retryImageScaleType = 625;
        public static final int reverseLayout = 626;
        /**
         * The eight round corner names sort as Bottom before Top, and within each as End, Left,
         * Right, Start. That gives roundBottomEnd 629 through roundBottomStart 632 and roundTopEnd
         * 633 through roundTopStart 636, with roundAsCircle just before at 628.
         */
        public static final int rippleColor = 627;
        public static final int roundAsCircle = 628;
        public static final int roundBottomEnd = 629;
        public static final int roundBottomLeft = 630;
        public static final int roundBottomRight = 631;
        public static final int roundBottomStart = 632;
        public static final int roundTopEnd = 633;
        public static final int roundTopLeft = 634;
        public static final int roundTopRight = 635;
        public static final int roundTopStart = 636;
        public static final int roundWithOverlayColor = 637;
        public static final int roundedCornerRadius = 638;
        public static final int roundingBorderColor = 639;
        public static final int roundingBorderPadding = 640;
        public static final int roundingBorderWidth = 641;
        public static final int scrimAnimationDuration = 642;
        public static final int scrimBackground = 643;
        public static final int scrimVisibleHeightTrigger = 644;
        public static final int searchHintIcon = 645;
        public static final int searchIcon = 646;
        public static final int searchViewStyle = 647;
        public static final int seekBarStyle = 648;
        public static final int selectableItemBackground = 649;
        public static final int selectableItemBackgroundBorderless = 650;
        public static final int shadowColor = 651;
        public static final int shadowRadius = 652;
        public static final int shadowX = 653;
        public static final int shadowY = 654;
        /**
         * shapeAppearance (655) and shapeAppearanceOverlay (658) have counterparts in styleable as
         * TextInputLayout_shapeAppearance (5687) and TextInputLayout_shapeAppearanceOverlay
         * (5688). The gaps are 5032 and 5030, so no single offset turns one of these attribute
         * values into its styleable twin.
         */
        public static final int shapeAppearance = 655;
        public static final int shapeAppearanceLargeComponent = 656;
        public static final int shapeAppearanceMediumComponent = 657;
        public static final int shapeAppearanceOverlay = 658;
        public static final int shapeAppearanceSmallComponent = 659;
        public static final int showAsAction = 660;
        public static final int showDividers = 661;
        public static final int showMotionSpec = 662;
        public static final int showText = 663;
        public static final int showTitle = 664;
        public static final int shrinkMotionSpec = 665;
        public static final int singleChoiceItemLayout = 666;
        public static final int singleLine = 667;
        public static final int singleSelection = 668;
        public static final int snackbarButtonStyle = 669;
        public static final int snackbarStyle = 670;
        public static final int spanCount = 671;
        public static final int spinBars = 672;
        public static final int spinnerDropDownItemStyle = 673;
        public static final int spinnerStyle = 674;
        public static final int splitTrack = 675;
        public static final int srcCompat = 676;
        public static final int stackFromEnd = 677;
        /**
         * startIconCheckable through startIconTintMode take 678 to 682. The five
         * TextInputLayout_startIcon constants in styleable take 5689 to 5693, each exactly 5011
         * above its match here, for example 678 and 5689. That offset holds only inside this group
         * and differs from the shapeAppearance pair above.
         */
        public static final int startIconCheckable = 678;
        public static final int startIconContentDescription = 679;
        public static final int startIconDrawable = 680;
        public static final int startIconTint = 681;
        public static final int startIconTintMode = 682;
        public static final int state_above_anchor = 683;
        public static final int state_collapsed = 684;
        public static final int state_collapsible = 685;
        public static final int state_dragged = 686;
        public static final int state_liftable = 687;
        public static final int state_lifted = 688;
        public static final int statusBarBackground = 689;
        public static final int statusBarForeground = 690;
        public static final int statusBarScrim = 691;
        public static final int strokeColor = 692;
        public static final int strokeWidth = 693;
        public static final int subMenuArrow = 694;
        public static final int submitBackground = 695;
        public static final int subtitle = 696;
        public static final int subtitleTextAppearance = 697;
        public static final int subtitleTextColor = 698;
        public static final int subtitleTextStyle = 699;
        public static final int suggestionRowLayout = 700;
        public static final int switchMinWidth = 701;
        public static final int switchPadding = 702;
        public static final int switchStyle = 703;
        public static final int switchTextAppearance = 704;
        public static final int tabBackground = 705;
        public static final int tabContentStart = 706;
        public static final int tabGravity = 707;
        public static final int tabIconTint = 708;
        public static final int tabIconTintMode = 709;
        public static final int tabIndicator = 710;
        public static final int tabIndicatorAnimationDuration = 711;
        public static final int tabIndicatorColor = 712;
        public static final int tabIndicatorFullWidth = 713;
        public static final int tabIndicatorGravity = 714;
        public static final int tabIndicatorHeight = 715;
        public static final int tabInlineLabel = 716;
        public static final int tabMaxWidth = 717;
        public static final int tabMinWidth = 718;
        public static final int tabMode = 719;
        public static final int tabPadding = 720;
        public static final int tabPaddingBottom = 721;
        public static final int tabPaddingEnd = 722;
        public static final int tabPaddingStart = 723;
        public static final int tabPaddingTop = 724;
        public static final int tabRippleColor = 725;
        public static final int tabSelectedTextColor = 726;
        public static final int tabStyle = 727;
        public static final int tabTextAppearance = 728;
        public static final int tabTextColor = 729;
        public static final int tabUnboundedRipple = 730;
        public static final int textAllCaps = 731;
        public static final int textAppearanceBody1 = 732;
        public static final int textAppearanceBody2 = 733;
        public static final int textAppearanceButton = 734;
        public static final int textAppearanceCaption = 735;
        public static final int textAppearanceHeadline1 = 736;
        public static final int textAppearanceHeadline2 = 737;
        public static final int textAppearanceHeadline3 = 738;
        public static final int textAppearanceHeadline4 = 739;
        public static final int textAppearanceHeadline5 = 740;
        public static final int textAppearanceHeadline6 = 741;
        public static final int textAppearanceLargePopupMenu = 742;
        public static final int textAppearanceLineHeightEnabled = 743;
        public static final int textAppearanceListItem = 744;
        public static final int textAppearanceListItemSecondary = 745;
        public static final int textAppearanceListItemSmall = 746;
        public static final int textAppearanceOverline = 747;
        public static final int textAppearancePopupMenuHeader = 748;
        public static final int textAppearanceSearchResultSubtitle = 749;
        public static final int textAppearanceSearchResultTitle = 750;
        public static final int textAppearanceSmallPopupMenu = 751;
        public static final int textAppearanceSubtitle1 = 752;
        public static final int textAppearanceSubtitle2 = 753;
        public static final int textColorAlertDialogListItem = 754;
        public static final int textColorSearchUrl = 755;
        public static final int textEndPadding = 756;
        public static final int textInputStyle = 757;
        public static final int textLocale = 758;
        public static final int textStartPadding = 759;
        /**
         * theme (760) is a separate constant from styleable.View_theme (5731) and
         * styleable.View_android_theme (5728). None of the three equals another, so code must name
         * the one it needs.
         */
        public static final int theme = 760;
        public static final int themeLineHeight = 761;
        public static final int thickness = 762;
        public static final int thumbTextPadding = 763;
        public static final int thumbTint = 764;
        public static final int thumbTintMode = 765;
        public static final int tickMark = 766;
        public static final int tickMarkTint = 767;
        public static final int tickMarkTintMode = 768;
        public static final int tint = 769;
        public static final int tintMode = 770;
        /**
         * title is 771 and its styleable match Toolbar_title is 5718, 4947 apart. titleMargin
         * through titleTextColor (773 to 780, skipping titleStyle-like entries) pair with
         * Toolbar_titleMargin through Toolbar_titleTextColor (5719 to 5726) at 4946 apart. The
         * offset differs by one because titleEnabled sits at 772 here with no Toolbar_ twin.
         * titleTextStyle (781) has no Toolbar_ twin either.
         */
        public static final int title = 771;
        public static final int titleEnabled = 772;
        public static final int titleMargin = 773;
        public static final int titleMarginBottom = 774;
        public static final int titleMarginEnd = 775;
        public static final int titleMarginStart = 776;
        public static final int titleMarginTop = 777;
        public static final int titleMargins = 778;
        public static final int titleTextAppearance = 779;
        public static final int titleTextColor = 780;
        public static final int titleTextStyle = 781;
        /**
         * toolbarId, toolbarNavigationButtonStyle and toolbarStyle take 782 to 784. The name
         * toolbarId sits in attr, and no field called toolbarId exists in the id class, whose
         * toolbar constant is 2877.
         */
        public static final int toolbarId = 782;
        public static final int toolbarNavigationButtonStyle = 783;
        public static final int toolbarStyle = 784;
        public static final int tooltipForegroundColor = 785;
        public static final int tooltipFrameBackground = 786;
        public static final int tooltipText = 787;
        public static final int track = 788;
        public static final int trackTint = 789;
        public static final int trackTintMode = 790;
        public static final int ttcIndex = 791;
        public static final int useCompatPadding = 792;
        public static final int useMaterialThemeColors = 793;
        public static final int viewAspectRatio = 794;
        public static final int viewInflaterClass = 795;
        public static final int voiceIcon = 796;
        public static final int windowActionBar = 797;
        public static final int windowActionBarOverlay = 798;
        public static final int windowActionModeOverlay = 799;
        public static final int windowFixedHeightMajor = 800;
        public static final int windowFixedHeightMinor = 801;
        public static final int windowFixedWidthMajor = 802;
        public static final int windowFixedWidthMinor = 803;
        public static final int windowMinWidthMajor = 804;
        public static final int windowMinWidthMinor = 805;
        public static final int windowNoTitle = 806;
        /**
         * The 32 wv_ attributes take 807 through 838. Styleable mirrors 28 of them: 25 as
         * WheelView_ at 5739 to 5763 and 3 as YearWheelView_ at 5764 to 5766. The four with no
         * styleable twin are wv_month, wv_selectedDay, wv_selectedMonth and wv_year.
         */
        public static final int wv_autoFitTextSize = 807;
        public static final int wv_curved = 808;
        public static final int wv_curvedArcDirection = 809;
        public static final int wv_curvedArcDirectionFactor = 810;
        public static final int wv_curvedRefractRatio = 811;
        public static final int wv_cyclic = 812;
        public static final int wv_dividerColor = 813;
        public static final int wv_dividerHeight = 814;
        public static final int wv_dividerOffset = 815;
        public static final int wv_dividerPaddingForWrap = 816;
        public static final int wv_dividerType = 817;
        public static final int wv_drawSelectedRect = 818;
        /**
         * wv_endYear (819) sits between wv_drawSelectedRect and wv_integerFormat because this
         * class orders values by name alone. In styleable the same name is moved to its own
         * YearWheelView_ run at 5764, so the relative order of wv_ names differs between the two
         * classes.
         */
        public static final int wv_endYear = 819;
        public static final int wv_integerFormat = 820;
        public static final int wv_integerNeedFormat = 821;
        public static final int wv_lineSpacing = 822;
        public static final int wv_month = 823;
        public static final int wv_normalItemTextColor = 824;
        public static final int wv_refractRatio = 825;
        public static final int wv_selectedDay = 826;
        public static final int wv_selectedItemPosition = 827;
        public static final int wv_selectedItemTextColor = 828;
        public static final int wv_selectedMonth = 829;
        public static final int wv_selectedRectColor = 830;
        public static final int wv_selectedYear = 831;
        public static final int wv_showDivider = 832;
        public static final int wv_startYear = 833;
        public static final int wv_textAlign = 834;
        public static final int wv_textBoundaryMargin = 835;
        public static final int wv_textSize = 836;
        public static final int wv_visibleItems = 837;
        public static final int wv_year = 838;
        /**
         * The three year names close attr at 839 to 841. bool continues at 842 and color follows
         * at 846, so attr's upper run, bool and color together fill 556 through 1263 without a
         * single missing number.
         */
        public static final int yearSelectedStyle = 839;
        public static final int yearStyle = 840;
        public static final int yearTodayStyle = 841;
    }

    /**
     * Holds four constants, 842 through 845. The abc_ names come before the mtrl_ name by
     * character order, giving mtrl_btn_textappearance_all_caps the top value 845.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 842;
        public static final int abc_allow_stacked_button_bar = 843;
        public static final int abc_config_actionMenuItemAllCaps = 844;
        public static final int mtrl_btn_textappearance_all_caps = 845;
    }

    /**
     * Holds 418 color constants, 846 through 1263, one per line with no gaps, so a value is 846
     * plus the field's offset from the first line. effect_black, the 88th field, is therefore 933.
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
        /**
         * catalyst_logbox_background (888) and catalyst_redbox_background (889) share their middle
         * words with style.Animation_Catalyst_LogBox (3970) and style.Animation_Catalyst_RedBox
         * (3971). They are still four unrelated numbers.
         */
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
         * The effect_ colors run from effect_black at 933 to effect_white at 1006, 74 fields in
         * all. effect_black (933) and effect_color_black (987) are two different constants despite
         * the similar names.
         */
        public static final int effect_black = 933;
        public static final int effect_colorAccent = 934;
        public static final int effect_colorPrimary = 935;
        public static final int effect_colorPrimaryDark = 936;
        public static final int effect_colorRed = 937;
        /**
         * The sixteen names effect_color_00 through effect_color_0F take 938 through 953 in a
         * single run, so within this group each later name is exactly one more than the name
         * before it.
         */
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
        /**
         * effect_color_3A4A60 (961) and effect_color_3a4a60 (964) differ only in letter case. Java
         * identifiers are case-sensitive, so these are two fields with two values, and a slip in
         * case still compiles but yields the other number. effect_color_3A4A61 (962) is a third,
         * separate field.
         */
        public static final int effect_color_3A4A60 = 961;
        public static final int effect_color_3A4A61 = 962;
        /**
         * Here the value order follows the character codes of the names, in which capital letters
         * sort before small ones. That is why effect_color_3AA8FE gets 963 and
         * effect_color_3a4a60, which would sort earlier if case were ignored, comes next with 964.
         */
        public static final int effect_color_3AA8FE = 963;
        public static final int effect_color_3a4a60 = 964;
        public static final int effect_color_4D5E75 = 965;
        public static final int effect_color_59000000 = 966;
        public static final int effect_color_5ebbf9 = 967;
        public static final int effect_color_606B7F = 968;
        public static final int effect_color_7963BE = 969;
        public static final int effect_color_7E8494 = 970;
        public static final int effect_color_7f99a1aa = 971;
        public static final int effect_color_7f9ba4ad = 972;
        /**
         * The same suffix can appear under both the effect_ and public_ prefixes with unrelated
         * values. effect_color_888E95 is 975 while public_color_888E95 is 1156, and
         * effect_color_99a1aa is 977 while public_color_99a1aa is 1167, so the prefix decides
         * which constant a caller reads.
         */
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
        /**
         * The three emui gray names take 1007, 1008 and 1009 in the order gray_1, gray_10, gray_7.
         * This is character order, in which 10 sorts before 7, so the number inside a name says
         * nothing about where its value falls.
         */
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
        /**
         * The eight project_ colors take 1100 through 1107. project_color_btn_end_transparent
         * (1104) is a different constant from public_project_color_btn_end_transparent (1242)
         * further down, even though one name is contained in the other.
         */
        public static final int project_colorAccent = 1100;
        public static final int project_colorPrimary = 1101;
        public static final int project_colorPrimaryDark = 1102;
        public static final int project_color_btn_end = 1103;
        public static final int project_color_btn_end_transparent = 1104;
        public static final int project_color_btn_start = 1105;
        public static final int project_color_main = 1106;
        public static final int project_logo_background = 1107;
        /**
         * The public_ colors run from public_background at 1108 to public_white at 1244, 137
         * fields. public_black (1109) and public_white (1244) are separate from effect_black,
         * effect_white and the effect_color_ variants in the effect_ block.
         */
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
        /**
         * public_color_4BA0FF (1141), public_color_4BA0FF50 (1142) and public_color_7F4BA0FF
         * (1154) are three distinct fields whose names share a run of characters. A caller must
         * spell the whole name, since a shorter or longer form silently reaches a different value.
         */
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
         * public_color_FA5945 (1214) and public_color_FA5945_transparent (1215) sit next to each
         * other. A name that extends another with an underscore suffix sorts directly after it, so
         * the pair gets adjacent values.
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
        /**
         * The public_color_transparent_ names use number words, and character order puts eighty,
         * fifty, nine, seventy, sixty and thirty at 1230 through 1235. The word order does not
         * track the number the word names: transparent_nine (1232) lies between fifty and seventy.
         */
        public static final int public_color_blue_transparent_sixty = 1228;
        public static final int public_color_transparent = 1229;
        public static final int public_color_transparent_eighty = 1230;
        public static final int public_color_transparent_fifty = 1231;
        public static final int public_color_transparent_nine = 1232;
        public static final int public_color_transparent_seventy = 1233;
        public static final int public_color_transparent_sixty = 1234;
        public static final int public_color_transparent_thirty = 1235;
        /**
         * The six public_color_white_transparent names take 1236 through 1241, again in character
         * order of the trailing word, so fifty (1237) precedes ninety (1238), which precedes
         * seventy and sixty.
         */
        public static final int public_color_white_transparent = 1236;
        public static final int public_color_white_transparent_fifty = 1237;
        public static final int public_color_white_transparent_ninety = 1238;
        public static final int public_color_white_transparent_seventy = 1239;
        public static final int public_color_white_transparent_sixty = 1240;
        public static final int public_color_white_transparent_twenty = 1241;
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
        /**
         * upsdk_white at 1263 is the last color. The id class starts at 2545, and no field in R2
         * takes any value from 1264 through 2544.
         */
        public static final int upsdk_white = 1263;
    }

    /**
     * View ids named by the @BindView and @OnClick annotations. No annotation processor runs, so
     * these only have to be distinct constants; the _ViewBinding classes bind through R.id.
     */
    public static final class id {
        /**
         * Unlike the other classes, ids skip numbers: 303 fields spread over 2545 to 3166, a span
         * of 622 possible values. Each value is strictly greater than the one on the line before,
         * so no two ids repeat, and a switch over any of them compiles with distinct case labels.
         * Skipped numbers such as 2582 and 2584 belong to no field in R2.
         */
        public static final int bt_call_model = 2545;
        public static final int bt_center = 2546;
        public static final int bt_change_keyboard_lock_pw_submit = 2547;
        public static final int bt_change_pw_submit = 2548;
        public static final int bt_check_update = 2549;
        public static final int bt_delete_model = 2550;
        public static final int bt_effector = 2551;
        public static final int bt_input_pw_submit = 2552;
        public static final int bt_keyboard_lock_pw_submit = 2553;
        public static final int bt_main = 2554;
        public static final int bt_microphone = 2555;
        public static final int bt_music = 2556;
        public static final int bt_ota_chanel = 2557;
        public static final int bt_ota_next = 2558;
        public static final int bt_rear = 2559;
        public static final int bt_save_model = 2560;
        public static final int bt_save_model_to_phone = 2561;
        public static final int bt_save_model_to_phone_cancel = 2562;
        public static final int bt_save_model_to_phone_confirm = 2563;
        public static final int bt_subwoofer = 2564;
        public static final int bt_update = 2565;
        public static final int bt_upload_model_to_device = 2566;
        public static final int btn_cancel = 2567;
        /**
         * chart (2568), curveChart (2575), curve_chart (2576), mCurveChart (2743) and
         * view_curve_chart (3154) are five separate ids. Whatever refers to one of these names
         * gets only that number; the others do not stand in for it.
         */
        public static final int chart = 2568;
        public static final int cl_effect = 2569;
        public static final int cl_high = 2570;
        public static final int cl_low = 2571;
        public static final int cl_micro = 2572;
        public static final int cl_mid = 2573;
        public static final int cl_music = 2574;
        public static final int curveChart = 2575;
        public static final int curve_chart = 2576;
        public static final int cv_input_comments = 2577;
        public static final int cv_input_name = 2578;
        public static final int cv_panel = 2579;
        public static final int cv_private = 2580;
        /**
         * dialog_fragment_left is 2581 and dialog_fragment_panel is 2583. The value in between
         * belongs to no field here, so neighbouring names in the id list do not imply neighbouring
         * numbers.
         */
        public static final int dialog_fragment_left = 2581;
        public static final int dialog_fragment_panel = 2583;
        public static final int ed_change_keyboard_lock_pw = 2585;
        public static final int ed_gain = 2586;
        public static final int ed_input = 2588;
        public static final int ed_input_comments = 2590;
        public static final int ed_input_device_name = 2592;
        public static final int ed_input_ota_pw = 2593;
        public static final int ed_input_pw = 2595;
        public static final int ed_keyboard_lock_pw = 2597;
        public static final int ed_new_input_pw = 2599;
        public static final int ed_new_input_pw_confirm = 2601;
        public static final int ed_old_input_pw = 2602;
        public static final int ed_save_input_device_name = 2604;
        public static final int effect_left_layout = 2606;
        public static final int et = 2610;
        public static final int et_frequency = 2615;
        public static final int et_q_value = 2619;
        public static final int fl_message_dialog = 2624;
        public static final int fl_message_prompt = 2628;
        public static final int fl_share = 2630;
        public static final int fl_slope = 2633;
        public static final int fl_subwoofer = 2635;
        public static final int fl_volume_panel = 2638;
        /**
         * The seven function_btn_ ids take 2640 through 2646 consecutively, so for N from 1 to 7,
         * function_btn_0N equals 2639 plus N; function_btn_05, for example, is 2644. Inserting
         * another id with a value in that run would end this correspondence.
         */
        public static final int function_btn_01 = 2640;
        public static final int function_btn_02 = 2641;
        public static final int function_btn_03 = 2642;
        public static final int function_btn_04 = 2643;
        public static final int function_btn_05 = 2644;
        public static final int function_btn_06 = 2645;
        public static final int function_btn_07 = 2646;
        public static final int hc_sb = 2653;
        public static final int hc_sb2 = 2661;
        public static final int iv_avatar = 2668;
        public static final int iv_back = 2670;
        public static final int iv_close = 2672;
        public static final int iv_download = 2674;
        public static final int iv_function_dialog = 2676;
        public static final int iv_mask = 2678;
        public static final int iv_minus = 2679;
        public static final int iv_pear_setting_close = 2681;
        public static final int iv_play = 2683;
        public static final int iv_plus = 2685;
        public static final int iv_round = 2686;
        public static final int iv_share = 2688;
        public static final int iv_upload = 2690;
        public static final int iv_user_icon = 2692;
        public static final int keyboard_container = 2693;
        public static final int keyboard_place = 2695;
        /**
         * The ll_ ids run from ll_automatic_lock at 2698 to ll_zone at 2741 with steps of two or
         * three between neighbours. They stay in character order of the names, so ll_wx (2738)
         * precedes ll_zone.
         */
        public static final int ll_automatic_lock = 2698;
        public static final int ll_change_device_model = 2700;
        public static final int ll_change_password = 2703;
        public static final int ll_choose_model = 2705;
        public static final int ll_cok_phone = 2708;
        public static final int ll_content = 2710;
        public static final int ll_delete = 2713;
        public static final int ll_edit = 2715;
        public static final int ll_friends = 2718;
        public static final int ll_phone_save_model = 2721;
        public static final int ll_qq = 2723;
        public static final int ll_reduction = 2726;
        public static final int ll_system_panel = 2728;
        public static final int ll_toa_panel = 2731;
        public static final int ll_volume_limit = 2733;
        public static final int ll_volume_panel = 2736;
        public static final int ll_wx = 2738;
        public static final int ll_zone = 2741;
        public static final int mCurveChart = 2743;
        public static final int main_left_layout = 2746;
        public static final int major_card_view_layout = 2747;
        public static final int major_content = 2748;
        public static final int major_dialog_layout = 2749;
        public static final int mask_attention = 2750;
        public static final int mask_str = 2752;
        public static final int microphone_left_layout = 2762;
        public static final int music_layout = 2772;
        /**
         * pager (2782), viewPager (3150), view_pager (3157), viewpager (3163) and vp_turn_control
         * (3165) are five distinct ids. viewPager and viewpager differ only in the case of one
         * letter, which Java treats as different names with different values.
         */
        public static final int pager = 2782;
        public static final int point_blank = 2791;
        public static final int point_panel = 2801;
        public static final int progressBar = 2811;
        public static final int rb_score = 2814;
        public static final int recyclerView = 2815;
        public static final int rv_content = 2817;
        public static final int rv_local_model = 2820;
        public static final int rv_model_cloud = 2823;
        public static final int rv_model_comments = 2826;
        public static final int rv_model_index = 2829;
        public static final int rv_num = 2832;
        public static final int rv_pw = 2835;
        /**
         * The nine sb_ ids climb in steps of exactly three, from sb_effect_max_volume at 2838 to
         * sb_update_progress at 2862. The value of the k-th one, counting from zero, is 2838 plus
         * 3k; sb_music_gain, the sixth (k = 5), is 2853.
         */
        public static final int sb_effect_max_volume = 2838;
        public static final int sb_effect_start_volume = 2841;
        public static final int sb_gain = 2844;
        public static final int sb_microphone_max_volume = 2847;
        public static final int sb_microphone_start_volume = 2850;
        public static final int sb_music_gain = 2853;
        public static final int sb_music_max_volume = 2856;
        public static final int sb_music_start_volume = 2859;
        public static final int sb_update_progress = 2862;
        public static final int sp_type_gain = 2865;
        public static final int space = 2868;
        public static final int subwoofer_left_layout = 2871;
        public static final int swipeRefreshLayout = 2872;
        public static final int tabs = 2874;
        public static final int toolbar = 2877;
        /**
         * The 23 tr_ ids also climb in steps of three, from tr_delay at 2880 to
         * tr_wave_rate_twelve at 2946, so (2946 - 2880) / 3 + 1 gives the count of 23.
         * tr_wave_rate_twelve and tv_wave_rate_twelve (3141) are separate ids.
         */
        public static final int tr_delay = 2880;
        public static final int tr_echo_effect_volume = 2883;
        public static final int tr_effect = 2886;
        public static final int tr_fbe_type = 2889;
        public static final int tr_frequency = 2892;
        public static final int tr_gain = 2895;
        public static final int tr_microphone = 2898;
        public static final int tr_mir_high_pass = 2901;
        public static final int tr_music = 2904;
        public static final int tr_music_input = 2907;
        public static final int tr_music_input_gain = 2910;
        public static final int tr_music_volume = 2913;
        public static final int tr_mute = 2916;
        public static final int tr_pressure_limit_proportion = 2919;
        public static final int tr_q_value = 2922;
        public static final int tr_reaches_volume_of_sound = 2925;
        public static final int tr_release_time = 2928;
        public static final int tr_reverberation_effect_volume = 2931;
        public static final int tr_start_level = 2934;
        public static final int tr_start_time = 2937;
        public static final int tr_type = 2940;
        public static final int tr_type_name = 2943;
        public static final int tr_wave_rate_twelve = 2946;
        public static final int tvCoordinates = 2949;
        public static final int tv_admin = 2952;
        public static final int tv_automatic = 2955;
        public static final int tv_automatic_lock = 2957;
        public static final int tv_ban_password = 2958;
        public static final int tv_cancel = 2960;
        public static final int tv_change_device_model = 2961;
        public static final int tv_change_main = 2963;
        public static final int tv_change_password = 2964;
        public static final int tv_choose_model = 2966;
        public static final int tv_comment_content = 2967;
        public static final int tv_comment_time = 2969;
        public static final int tv_coordinates = 2970;
        public static final int tv_dance = 2972;
        public static final int tv_delay = 2975;
        /**
         * Each tv_echo_ name and its _value partner take consecutive numbers, the _value one being
         * one higher; tv_echo_delay_time is 2981 and tv_echo_delay_time_value is 2982. The pattern
         * is not universal in this class: tv_delay is 2975 while tv_delay_value is 2978.
         */
        public static final int tv_delay_value = 2978;
        public static final int tv_echo_delay_time = 2981;
        public static final int tv_echo_delay_time_value = 2982;
        public static final int tv_echo_effect_volume = 2983;
        public static final int tv_echo_effect_volume_value = 2984;
        public static final int tv_echo_pre_delay = 2985;
        public static final int tv_echo_pre_delay_value = 2986;
        public static final int tv_echo_reaches_volume_of_sound = 2987;
        public static final int tv_echo_reaches_volume_of_sound_value = 2988;
        public static final int tv_echo_repetition_rate = 2989;
        public static final int tv_echo_repetition_rate_value = 2990;
        public static final int tv_echo_right_channel_delay = 2991;
        public static final int tv_echo_right_channel_delay_value = 2992;
        public static final int tv_echo_right_channel_pre_delay = 2993;
        public static final int tv_echo_right_channel_pre_delay_value = 2994;
        public static final int tv_effect = 2995;
        public static final int tv_effect_max_volume = 2996;
        public static final int tv_effect_start_volume = 2997;
        public static final int tv_effector_volume = 2998;
        public static final int tv_empty = 3000;
        public static final int tv_eq = 3001;
        /**
         * tv_eq_00 through tv_eq_05 take 3002 through 3007, so tv_eq_0N equals 3002 plus N, and
         * tv_eq_03 is 3005. tv_eq (3001) and tv_eq_pass (3008) frame the run on either side.
         */
        public static final int tv_eq_00 = 3002;
        public static final int tv_eq_01 = 3003;
        public static final int tv_eq_02 = 3004;
        public static final int tv_eq_03 = 3005;
        public static final int tv_eq_04 = 3006;
        public static final int tv_eq_05 = 3007;
        public static final int tv_eq_pass = 3008;
        public static final int tv_fbe_type = 3010;
        public static final int tv_frequency = 3012;
        public static final int tv_gain = 3014;
        public static final int tv_hs = 3017;
        public static final int tv_input_comments = 3019;
        /**
         * tv_left_chanel (3021) and tv_left_channel_delay (3023) are spelled differently, and each
         * is a separate field with its own _value partner one higher. The right-side names follow
         * the same pattern at 3092 through 3095.
         */
        public static final int tv_left_chanel = 3021;
        public static final int tv_left_chanel_value = 3022;
        public static final int tv_left_channel_delay = 3023;
        public static final int tv_left_channel_delay_value = 3024;
        public static final int tv_ls = 3026;
        public static final int tv_manual = 3028;
        public static final int tv_message_dialog = 3030;
        public static final int tv_message_title = 3031;
        public static final int tv_microphone = 3032;
        public static final int tv_microphone_max_volume = 3033;
        public static final int tv_microphone_start_volume = 3034;
        public static final int tv_microphone_volume = 3035;
        public static final int tv_mir_high_pass = 3037;
        public static final int tv_model_author = 3039;
        public static final int tv_model_comments = 3040;
        public static final int tv_model_createtime = 3042;
        public static final int tv_model_down_num = 3044;
        public static final int tv_model_name = 3046;
        public static final int tv_model_score = 3047;
        public static final int tv_music = 3049;
        public static final int tv_music_input = 3051;
        public static final int tv_music_input_gain = 3053;
        public static final int tv_music_max_volume = 3054;
        public static final int tv_music_start_volume = 3056;
        public static final int tv_music_volume = 3058;
        public static final int tv_music_volume_value = 3059;
        public static final int tv_mute = 3060;
        public static final int tv_mute_value = 3061;
        public static final int tv_name = 3062;
        public static final int tv_p = 3063;
        public static final int tv_phone_save_model = 3065;
        public static final int tv_pressure_limit_proportion = 3066;
        public static final int tv_pressure_limit_proportion_value = 3067;
        public static final int tv_private = 3068;
        public static final int tv_public = 3069;
        /**
         * Several ids share the q suffix: et_q_value 2619, tr_q_value 2922, tv_q_v 3070,
         * tv_q_value 3072 and tv_q_value_name 3073. Each is distinct, and 3071 between tv_q_v and
         * tv_q_value belongs to no field.
         */
        public static final int tv_q_v = 3070;
        public static final int tv_q_value = 3072;
        public static final int tv_q_value_name = 3073;
        public static final int tv_query = 3074;
        public static final int tv_reaches_volume_of_sound = 3075;
        public static final int tv_reaches_volume_of_sound_value = 3076;
        public static final int tv_reduction = 3077;
        public static final int tv_release_time = 3078;
        public static final int tv_release_time_value = 3079;
        /**
         * The six tv_reverberation_ name and _value pairs fill 3080 through 3091 with no gaps,
         * each _value field one above its partner, so the pre_delay pair, for example, is 3088 and
         * 3089.
         */
        public static final int tv_reverberation_direct_volume_of_sound = 3080;
        public static final int tv_reverberation_direct_volume_of_sound_value = 3081;
        public static final int tv_reverberation_effect_volume = 3082;
        public static final int tv_reverberation_effect_volume_value = 3083;
        public static final int tv_reverberation_high_pass = 3084;
        public static final int tv_reverberation_high_pass_value = 3085;
        public static final int tv_reverberation_low_pass = 3086;
        public static final int tv_reverberation_low_pass_value = 3087;
        public static final int tv_reverberation_pre_delay = 3088;
        public static final int tv_reverberation_pre_delay_value = 3089;
        public static final int tv_reverberation_time = 3090;
        public static final int tv_reverberation_time_value = 3091;
        public static final int tv_right_chanel = 3092;
        public static final int tv_right_chanel_value = 3093;
        public static final int tv_right_channel_delay = 3094;
        public static final int tv_right_channel_delay_value = 3095;
        public static final int tv_round = 3097;
        public static final int tv_save_model = 3099;
        public static final int tv_sb_value = 3100;
        public static final int tv_singing = 3102;
        /**
         * tv_start_level (3105) and tv_start_level_value (3106) keep the pairing, but
         * tv_start_password (3107) falls between the level pair and the time pair, pushing
         * tv_start_time to 3108 and its value to 3109.
         */
        public static final int tv_start_level = 3105;
        public static final int tv_start_level_value = 3106;
        public static final int tv_start_password = 3107;
        public static final int tv_start_time = 3108;
        public static final int tv_start_time_value = 3109;
        public static final int tv_test = 3111;
        public static final int tv_title = 3113;
        public static final int tv_type = 3114;
        public static final int tv_type_hz = 3116;
        public static final int tv_update = 3118;
        public static final int tv_update_progress_title = 3121;
        public static final int tv_update_progress_value = 3124;
        public static final int tv_user = 3128;
        public static final int tv_user_name = 3131;
        public static final int tv_volume_limit = 3134;
        /**
         * tv_wave_rate is 3138, tv_wave_rate_twelve 3141 and tv_wave_rate_twenty_four 3144, each
         * three apart. The longer names sort after the shorter one because an extra suffix always
         * follows the shared prefix.
         */
        public static final int tv_wave_rate = 3138;
        public static final int tv_wave_rate_twelve = 3141;
        public static final int tv_wave_rate_twenty_four = 3144;
        /**
         * v_mask (3147), iv_mask (2678), mask_attention (2750) and mask_str (2752) are four
         * separate ids. The prefix before the underscore changes the number even when the rest of
         * the name matches.
         */
        public static final int v_mask = 3147;
        public static final int viewPager = 3150;
        public static final int view_curve_chart = 3154;
        public static final int view_pager = 3157;
        public static final int view_system_panel = 3159;
        public static final int view_toa_panel = 3160;
        public static final int view_volume_panel = 3162;
        public static final int viewpager = 3163;
        public static final int vp_turn_control = 3165;
        /**
         * vsb_music_gain at 3166 is the highest id. style starts at 3965, and no field in R2 takes
         * any value from 3167 through 3964.
         */
        public static final int vsb_music_gain = 3166;
    }

    /**
     * Holds 213 style constants, 3965 through 4177, one per line with no gaps. Underscores join
     * the parts of each name, and a name that extends another sorts directly after it;
     * AlertDialog_AppCompat is 3965 and AlertDialog_AppCompat_Light is 3966.
     */
    public static final class style {

        public static final int AlertDialog_AppCompat = 3965;
        public static final int AlertDialog_AppCompat_Light = 3966;
        public static final int Animation_AppCompat_Dialog = 3967;
        public static final int Animation_AppCompat_DropDownUp = 3968;
        public static final int Animation_AppCompat_Tooltip = 3969;
        public static final int Animation_Catalyst_LogBox = 3970;
        public static final int Animation_Catalyst_RedBox = 3971;
        public static final int Animation_Design_BottomSheetDialog = 3972;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3973;
        /**
         * AppTheme is 3974 and its three extended names follow at 3975 to 3977 in character order:
         * AppBarOverlay, NoActionBar, PopupOverlay.
         */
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
        /**
         * The Base_V names are ordered by characters, not by the number after V. Base_V7 entries
         * (4110 to 4117) come after Base_V28 entries (4108 and 4109) because the character 7 sorts
         * after 2, even though 7 is the smaller number.
         */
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

    /**
     * Holds 87 styleable constants, 5687 through 5773, the highest values in R2. Every number in
     * that span appears exactly once. The values share nothing with attr, so a styleable constant
     * and the attr constant of the same base name are never equal.
     */
    public static final class styleable {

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
         * The 30 Toolbar_ constants take 5697 through 5726. The two Toolbar_android_ names come
         * first because a capital A in android is not involved here; the small a of android sorts
         * before the small b of buttonGravity.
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
         * View_android_focusable (5727), View_android_theme (5728) and View_theme (5731) are three
         * constants. View_paddingEnd and View_paddingStart sit between them at 5729 and 5730
         * because p sorts before t.
         */
        public static final int View_android_focusable = 5727;
        public static final int View_android_theme = 5728;
        public static final int View_paddingEnd = 5729;
        public static final int View_paddingStart = 5730;
        public static final int View_theme = 5731;
        public static final int ViewBackgroundHelper_android_background = 5732;
        public static final int ViewBackgroundHelper_backgroundTint = 5733;
        public static final int ViewBackgroundHelper_backgroundTintMode = 5734;
        public static final int ViewPager2_android_orientation = 5735;
        /**
         * The three ViewStubCompat constants are listed with 5738 before 5737, yet their values
         * still follow name order: android_id 5736, android_inflatedId 5737, android_layout 5738.
         * Line order has no effect on what a caller reads.
         */
        public static final int ViewStubCompat_android_id = 5736;
        public static final int ViewStubCompat_android_layout = 5738;
        public static final int ViewStubCompat_android_inflatedId = 5737;
        /**
         * The 25 WheelView_ constants take 5739 through 5763, each the WheelView_ form of one wv_
         * attribute at 807 to 838. The two sets keep the same relative order, but the wv_ year
         * names that sit among them in attr are moved out to YearWheelView_ here.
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
         * YearWheelView_wv_endYear, YearWheelView_wv_selectedYear and YearWheelView_wv_startYear
         * take 5764 to 5766. Their attr counterparts are 819, 831 and 833, so the gaps to each
         * styleable value differ and no fixed offset links the pairs.
         */
        public static final int YearWheelView_wv_endYear = 5764;
        public static final int YearWheelView_wv_selectedYear = 5765;
        public static final int YearWheelView_wv_startYear = 5766;
        /**
         * The seven effect_FanCircleSeekBar_ constants take 5767 through 5773 and end the file,
         * with effect_start_angle holding the highest value in R2. No field in attr carries any of
         * these suffix names, so unlike the WheelView_ constants they have no attr twins.
         */
        public static final int effect_FanCircleSeekBar_effect_circle_bg_color = 5767;
        public static final int effect_FanCircleSeekBar_effect_circle_slide_color = 5768;
        public static final int effect_FanCircleSeekBar_effect_circle_width = 5769;
        public static final int effect_FanCircleSeekBar_effect_init_position = 5770;
        public static final int effect_FanCircleSeekBar_effect_max_position = 5771;
        public static final int effect_FanCircleSeekBar_effect_max_radians = 5772;
        public static final int effect_FanCircleSeekBar_effect_start_angle = 5773;
    }
}
