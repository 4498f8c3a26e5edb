package cn.com.jaltevio.effector;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant. The
 * compiler copies the number into each class that reads it, which means a changed value only
 * reaches callers once they are recompiled. Being constants, these fields can also serve as switch
 * case labels and annotation element values.
 */
public final class R2 {

    /**
     * Values run from 1 to 58 with no gaps or repeats, one per field, in the order of the field
     * names. Adding a name anywhere but the end would shift every value after it.
     */
    public static final class anim {
        /**
         * This is the lowest value in this class; the numbering starts at 1 here, not 0.
         */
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
        public static final int catalyst_fade_in = 25;
        public static final int catalyst_fade_out = 26;
        public static final int catalyst_push_up_in = 27;
        public static final int catalyst_push_up_out = 28;
        public static final int catalyst_slide_down = 29;
        public static final int catalyst_slide_up = 30;
        public static final int design_bottom_sheet_slide_in = 31;
        public static final int design_bottom_sheet_slide_out = 32;
        public static final int design_snackbar_in = 33;
        public static final int design_snackbar_out = 34;
        /**
         * These four effect_ names mirror the four public_translate_ names further down, but they
         * hold different numbers. Code that needs one of them cannot use the other's value in its
         * place.
         */
        public static final int effect_translate_center_to_left = 35;
        public static final int effect_translate_center_to_right = 36;
        public static final int effect_translate_left_to_center = 37;
        public static final int effect_translate_right_to_center = 38;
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
        public static final int public_center_pivot = 49;
        public static final int public_dialog_enter = 50;
        public static final int public_dialog_exit = 51;
        public static final int public_mask_from_transparent_to_disppear = 52;
        public static final int public_slide_in_from_bottom = 53;
        public static final int public_slide_out_to_bottom = 54;
        public static final int public_translate_center_to_left = 55;
        public static final int public_translate_center_to_right = 56;
        public static final int public_translate_left_to_center = 57;
        /**
         * This is the highest value in this class: 58 fields numbered 1 through 58.
         */
        public static final int public_translate_right_to_center = 58;
    }

    /**
     * Values run from 556 to 841, which is 286 fields, rising by one per field with no gaps or
     * repeats. This range does not overlap 1 to 58 in anim, so no number means the same thing in
     * both classes. Fields are ordered by the character codes of their names, so uppercase letters
     * sort before lowercase. A new name placed in that order would renumber every later field and
     * every class that inlined them.
     */
    public static final class attr {
        /**
         * This is the lowest value in this class; each later field adds exactly one.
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
        /**
         * The names are ordered by character code: paddingEnd and paddingStart fall between
         * paddingBottomNoButtons and paddingTopNoTitle. Keep that order in mind when looking for
         * where a name would land.
         */
        public static final int paddingEnd = 583;
        public static final int paddingStart = 584;
        public static final int paddingTopNoTitle = 585;
        public static final int panelBackground = 586;
        public static final int panelMenuListTheme = 587;
        public static final int panelMenuListWidth = 588;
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
         * Names with an underscore still sort by character code. public_image follows
         * progressBarStyle because 'u' comes after 'r'.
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
        /**
         * This field comes before roundedCornerRadius (638) because 'W' (code 87) sorts before 'e'
         * (code 101). The order is by character code, not alphabetical ignoring case.
         */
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
        public static final int startIconCheckable = 678;
        public static final int startIconContentDescription = 679;
        public static final int startIconDrawable = 680;
        public static final int startIconTint = 681;
        public static final int startIconTintMode = 682;
        /**
         * This field comes after startIconTintMode because "stat" is greater than "star".
         * statusBarBackground (689) then follows state_lifted because 'u' comes after 'e'.
         */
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
        /**
         * This field comes before submitBackground (695) because 'M' (code 77) sorts before 'm'
         * (code 109), the same case rule as above.
         */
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
        /**
         * This field comes before textAppearanceListItem (744) because "Lin" sorts before "Lis".
         */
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
         * This run of wv_ fields (807 to 838) comes after windowNoTitle (806) because 'v' comes
         * after 'i'. Within the run, the names are ordered the same way as everywhere else.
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
         * yearSelectedStyle, yearStyle and yearTodayStyle end the class in the order 'e', 't',
         * 'T'? No: the order is yearSelectedStyle, yearStyle, yearTodayStyle, sorted on the
         * character after "year" ('S', 'S', 'T'). Then yearSelectedStyle precedes yearStyle
         * because 'e' sorts before 't'.
         */
        public static final int yearSelectedStyle = 839;
        public static final int yearStyle = 840;
        /**
         * This is the highest value in this class: 841 − 556 + 1 = 286 fields.
         */
        public static final int yearTodayStyle = 841;
    }
}
