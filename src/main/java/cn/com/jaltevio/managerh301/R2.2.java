package cn.com.jaltevio.managerh301;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. Java
 * copies such values into any class that reads them when that class is compiled. Changing a number
 * here therefore reaches a caller only after the caller is recompiled too. Being constants, they
 * can also serve as switch case labels and annotation values. The class is final, so nothing can
 * extend it.
 */
public final class R2 {

	/** Custom view attributes */
	public static final class styleable {
	/** Attributes that can be used with a QMUITextCommonStyleDef.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #QMUITextCommonStyleDef_android_textSize android:textSize}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITextCommonStyleDef_android_textStyle android:textStyle}</code></td><td></td></tr>
       </table>
       */
	
		public static final int QMUITextCommonStyleDef_android_textSize = 10784;
		
		/**
		 * The values run in one unbroken sequence, one per constant, from 10784 here down to 11122
		 * at the end, which makes 339 constants. No two share a value, so a switch over any of
		 * them compiles without duplicate case labels. A new or renumbered entry has to keep that
		 * true.
		 */
		public static final int QMUITextCommonStyleDef_android_textStyle = 10785;
	/** Attributes that can be used with a QMUITopBar.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #QMUITopBar_android_ellipsize android:ellipsize}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_image_btn_height qmui_topbar_image_btn_height}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_image_btn_width qmui_topbar_image_btn_width}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_left_back_drawable_id qmui_topbar_left_back_drawable_id}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_subtitle_bold qmui_topbar_subtitle_bold}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_subtitle_color qmui_topbar_subtitle_color}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_subtitle_text_size qmui_topbar_subtitle_text_size}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_text_btn_bold qmui_topbar_text_btn_bold}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_text_btn_color_state_list qmui_topbar_text_btn_color_state_list}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_text_btn_padding_horizontal qmui_topbar_text_btn_padding_horizontal}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_text_btn_text_size qmui_topbar_text_btn_text_size}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_bold qmui_topbar_title_bold}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_color qmui_topbar_title_color}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_container_padding_horizontal qmui_topbar_title_container_padding_horizontal}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_gravity qmui_topbar_title_gravity}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside qmui_topbar_title_margin_horizontal_when_no_btn_aside}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_text_size qmui_topbar_title_text_size}</code></td><td></td></tr>
       <tr><td><code>{@link #QMUITopBar_qmui_topbar_title_text_size_with_subtitle qmui_topbar_title_text_size_with_subtitle}</code></td><td></td></tr>
       </table>
       */
	
		public static final int QMUITopBar_android_ellipsize = 10786;
		
		/**
		 * The QMUITopBar block runs from 10786 to 10803, which is 18 values. That matches the 18
		 * rows in the table above, so adding or removing an attribute means updating both the
		 * table and the numbering.
		 */
		public static final int QMUITopBar_qmui_topbar_image_btn_height = 10787;
		
		public static final int QMUITopBar_qmui_topbar_image_btn_width = 10788;
		
		public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 10789;
		
		public static final int QMUITopBar_qmui_topbar_subtitle_bold = 10790;
		
		public static final int QMUITopBar_qmui_topbar_subtitle_color = 10791;
		
		public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 10792;
		
		public static final int QMUITopBar_qmui_topbar_text_btn_bold = 10793;
		
		public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 10794;
		
		public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 10795;
		
		public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 10796;
		
		public static final int QMUITopBar_qmui_topbar_title_bold = 10797;
		
		public static final int QMUITopBar_qmui_topbar_title_color = 10798;
		
		public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 10799;
		
		public static final int QMUITopBar_qmui_topbar_title_gravity = 10800;
		
		public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 10801;
		
		public static final int QMUITopBar_qmui_topbar_title_text_size = 10802;
		
		public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 10803;
		
		/**
		 * The RangeSeekBar block runs from 10804 to 10849, which is 46 values. Its attributes are
		 * ordered by name, not by meaning, so related entries can be split apart.
		 */
		public static final int RangeSeekBar_rsb_gravity = 10804;
		
		public static final int RangeSeekBar_rsb_indicator_arrow_size = 10805;
		
		public static final int RangeSeekBar_rsb_indicator_background_color = 10806;
		
		public static final int RangeSeekBar_rsb_indicator_drawable = 10807;
		
		public static final int RangeSeekBar_rsb_indicator_height = 10808;
		
		public static final int RangeSeekBar_rsb_indicator_margin = 10809;
		
		public static final int RangeSeekBar_rsb_indicator_padding_bottom = 10810;
		
		public static final int RangeSeekBar_rsb_indicator_padding_left = 10811;
		
		public static final int RangeSeekBar_rsb_indicator_padding_right = 10812;
		
		public static final int RangeSeekBar_rsb_indicator_padding_top = 10813;
		
		public static final int RangeSeekBar_rsb_indicator_radius = 10814;
		
		public static final int RangeSeekBar_rsb_indicator_show_mode = 10815;
		
		public static final int RangeSeekBar_rsb_indicator_text_color = 10816;
		
		public static final int RangeSeekBar_rsb_indicator_text_size = 10817;
		
		public static final int RangeSeekBar_rsb_indicator_width = 10818;
		
		/**
		 * rsb_max (10819) comes before rsb_min (10820) only because of the name order. Code must
		 * not assume the minimum has the lower number.
		 */
		public static final int RangeSeekBar_rsb_max = 10819;
		
		public static final int RangeSeekBar_rsb_min = 10820;
		
		public static final int RangeSeekBar_rsb_min_interval = 10821;
		
		public static final int RangeSeekBar_rsb_mode = 10822;
		
		public static final int RangeSeekBar_rsb_progress_color = 10823;
		
		public static final int RangeSeekBar_rsb_progress_default_color = 10824;
		
		public static final int RangeSeekBar_rsb_progress_drawable = 10825;
		
		public static final int RangeSeekBar_rsb_progress_drawable_default = 10826;
		
		public static final int RangeSeekBar_rsb_progress_height = 10827;
		
		public static final int RangeSeekBar_rsb_progress_radius = 10828;
		
		public static final int RangeSeekBar_rsb_step_auto_bonding = 10829;
		
		public static final int RangeSeekBar_rsb_step_color = 10830;
		
		public static final int RangeSeekBar_rsb_step_drawable = 10831;
		
		public static final int RangeSeekBar_rsb_step_height = 10832;
		
		public static final int RangeSeekBar_rsb_step_radius = 10833;
		
		public static final int RangeSeekBar_rsb_step_width = 10834;
		
		public static final int RangeSeekBar_rsb_steps = 10835;
		
		public static final int RangeSeekBar_rsb_thumb_drawable = 10836;
		
		public static final int RangeSeekBar_rsb_thumb_height = 10837;
		
		public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 10838;
		
		public static final int RangeSeekBar_rsb_thumb_scale_ratio = 10839;
		
		public static final int RangeSeekBar_rsb_thumb_width = 10840;
		
		public static final int RangeSeekBar_rsb_tick_mark_gravity = 10841;
		
		public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 10842;
		
		public static final int RangeSeekBar_rsb_tick_mark_layout_gravity = 10843;
		
		public static final int RangeSeekBar_rsb_tick_mark_mode = 10844;
		
		public static final int RangeSeekBar_rsb_tick_mark_number = 10845;
		
		public static final int RangeSeekBar_rsb_tick_mark_text_array = 10846;
		
		public static final int RangeSeekBar_rsb_tick_mark_text_color = 10847;
		
		public static final int RangeSeekBar_rsb_tick_mark_text_margin = 10848;
		
		public static final int RangeSeekBar_rsb_tick_mark_text_size = 10849;
		
		/**
		 * RecycleListView and RecyclerView are two separate prefixes with their own values. They
		 * differ by one letter, so a lookup written against one does not pick up the other.
		 */
		public static final int RecycleListView_paddingBottomNoButtons = 10850;
		
		public static final int RecycleListView_paddingTopNoTitle = 10851;
		
		/**
		 * Under each prefix, the android_ attributes come first here and in the other blocks,
		 * followed by the unprefixed ones in name order.
		 */
		public static final int RecyclerView_android_clipToPadding = 10852;
		
		public static final int RecyclerView_android_descendantFocusability = 10853;
		
		public static final int RecyclerView_android_orientation = 10854;
		
		public static final int RecyclerView_fastScrollEnabled = 10855;
		
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10856;
		
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10857;
		
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10858;
		
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10859;
		
		public static final int RecyclerView_layoutManager = 10860;
		
		public static final int RecyclerView_reverseLayout = 10861;
		
		public static final int RecyclerView_spanCount = 10862;
		
		public static final int RecyclerView_stackFromEnd = 10863;
		
		public static final int ScrimInsetsFrameLayout_insetForeground = 10864;
		
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10865;
		
		public static final int SearchView_android_focusable = 10866;
		
		public static final int SearchView_android_imeOptions = 10867;
		
		public static final int SearchView_android_inputType = 10868;
		
		public static final int SearchView_android_maxWidth = 10869;
		
		public static final int SearchView_closeIcon = 10870;
		
		public static final int SearchView_commitIcon = 10871;
		
		public static final int SearchView_defaultQueryHint = 10872;
		
		public static final int SearchView_goIcon = 10873;
		
		public static final int SearchView_iconifiedByDefault = 10874;
		
		public static final int SearchView_layout = 10875;
		
		public static final int SearchView_queryBackground = 10876;
		
		public static final int SearchView_queryHint = 10877;
		
		public static final int SearchView_searchHintIcon = 10878;
		
		public static final int SearchView_searchIcon = 10879;
		
		public static final int SearchView_submitBackground = 10880;
		
		public static final int SearchView_suggestionRowLayout = 10881;
		
		public static final int SearchView_voiceIcon = 10882;
		
		public static final int SeekBarPreference_adjustable = 10883;
		
		public static final int SeekBarPreference_android_layout = 10884;
		
		public static final int SeekBarPreference_android_max = 10885;
		
		public static final int SeekBarPreference_min = 10886;
		
		public static final int SeekBarPreference_seekBarIncrement = 10887;
		
		public static final int SeekBarPreference_showSeekBarValue = 10888;
		
		public static final int SeekBarPreference_updatesContinuously = 10889;
		
		public static final int SeekBarView_angle = 10890;
		
		public static final int SeekBarView_bgColor = 10891;
		
		public static final int SeekBarView_fillColor = 10892;
		
		public static final int SeekBarView_mLineHeight = 10893;
		
		public static final int SeekBarView_mRadius = 10894;
		
		public static final int SeekBarView_mRoundRectHeight = 10895;
		
		public static final int SeekBarView_mTextSize = 10896;
		
		/**
		 * SeekBarView_max (10897) is its own value. It differs from RangeSeekBar_rsb_max (10819)
		 * and SeekBarPreference_android_max (10885). The same attribute word under a different
		 * prefix never shares a number.
		 */
		public static final int SeekBarView_max = 10897;
		
		public static final int ShapeAppearance_cornerFamily = 10898;
		
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 10899;
		
		public static final int ShapeAppearance_cornerFamilyBottomRight = 10900;
		
		public static final int ShapeAppearance_cornerFamilyTopLeft = 10901;
		
		public static final int ShapeAppearance_cornerFamilyTopRight = 10902;
		
		public static final int ShapeAppearance_cornerSize = 10903;
		
		public static final int ShapeAppearance_cornerSizeBottomLeft = 10904;
		
		public static final int ShapeAppearance_cornerSizeBottomRight = 10905;
		
		public static final int ShapeAppearance_cornerSizeTopLeft = 10906;
		
		public static final int ShapeAppearance_cornerSizeTopRight = 10907;
		
		/**
		 * This one-letter name sorts ahead of bigTextSize and is used exactly as written.
		 */
		public static final int SideBar_A = 10908;
		
		public static final int SideBar_bigTextSize = 10909;
		
		public static final int SideBar_fontScale = 10910;
		
		public static final int SideBar_gapBetweenText = 10911;
		
		public static final int SideBar_openCount = 10912;
		
		public static final int SimpleDraweeView_actualImageResource = 10913;
		
		public static final int SimpleDraweeView_actualImageScaleType = 10914;
		
		public static final int SimpleDraweeView_actualImageUri = 10915;
		
		public static final int SimpleDraweeView_backgroundImage = 10916;
		
		public static final int SimpleDraweeView_fadeDuration = 10917;
		
		public static final int SimpleDraweeView_failureImage = 10918;
		
		public static final int SimpleDraweeView_failureImageScaleType = 10919;
		
		public static final int SimpleDraweeView_overlayImage = 10920;
		
		public static final int SimpleDraweeView_placeholderImage = 10921;
		
		public static final int SimpleDraweeView_placeholderImageScaleType = 10922;
		
		public static final int SimpleDraweeView_pressedStateOverlayImage = 10923;
		
		public static final int SimpleDraweeView_progressBarAutoRotateInterval = 10924;
		
		public static final int SimpleDraweeView_progressBarImage = 10925;
		
		public static final int SimpleDraweeView_progressBarImageScaleType = 10926;
		
		public static final int SimpleDraweeView_retryImage = 10927;
		
		public static final int SimpleDraweeView_retryImageScaleType = 10928;
		
		public static final int SimpleDraweeView_roundAsCircle = 10929;
		
		public static final int SimpleDraweeView_roundBottomEnd = 10930;
		
		public static final int SimpleDraweeView_roundBottomLeft = 10931;
		
		public static final int SimpleDraweeView_roundBottomRight = 10932;
		
		public static final int SimpleDraweeView_roundBottomStart = 10933;
		
		public static final int SimpleDraweeView_roundTopEnd = 10934;
		
		public static final int SimpleDraweeView_roundTopLeft = 10935;
		
		public static final int SimpleDraweeView_roundTopRight = 10936;
		
		public static final int SimpleDraweeView_roundTopStart = 10937;
		
		public static final int SimpleDraweeView_roundWithOverlayColor = 10938;
		
		public static final int SimpleDraweeView_roundedCornerRadius = 10939;
		
		public static final int SimpleDraweeView_roundingBorderColor = 10940;
		
		public static final int SimpleDraweeView_roundingBorderPadding = 10941;
		
		public static final int SimpleDraweeView_roundingBorderWidth = 10942;
		
		public static final int SimpleDraweeView_viewAspectRatio = 10943;
		
		/**
		 * Snackbar and SnackbarLayout are separate prefixes. SnackbarLayout_android_maxWidth
		 * (10947) is not the same value as SearchView_android_maxWidth (10869).
		 */
		public static final int Snackbar_snackbarButtonStyle = 10944;
		
		public static final int Snackbar_snackbarStyle = 10945;
		
		public static final int SnackbarLayout_actionTextColorAlpha = 10946;
		
		public static final int SnackbarLayout_android_maxWidth = 10947;
		
		public static final int SnackbarLayout_animationMode = 10948;
		
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10949;
		
		public static final int SnackbarLayout_elevation = 10950;
		
		public static final int SnackbarLayout_maxActionInlineWidth = 10951;
		
		public static final int Spinner_android_dropDownWidth = 10952;
		
		public static final int Spinner_android_entries = 10953;
		
		public static final int Spinner_android_popupBackground = 10954;
		
		public static final int Spinner_android_prompt = 10955;
		
		public static final int Spinner_popupTheme = 10956;
		
		/**
		 * State, StateListDrawable and StateSet appear in that order because they are sorted by
		 * prefix first and then by attribute name. A full-name character sort would not produce
		 * this order.
		 */
		public static final int State_android_id = 10957;
		
		public static final int State_constraints = 10958;
		
		public static final int StateListDrawable_android_constantSize = 10959;
		
		public static final int StateListDrawable_android_dither = 10960;
		
		public static final int StateListDrawable_android_enterFadeDuration = 10961;
		
		public static final int StateListDrawable_android_exitFadeDuration = 10962;
		
		public static final int StateListDrawable_android_variablePadding = 10963;
		
		public static final int StateListDrawable_android_visible = 10964;
		
		public static final int StateListDrawableItem_android_drawable = 10965;
		
		public static final int StateSet_defaultState = 10966;
		
		/**
		 * Every SwitchButton attribute carries the ksw prefix, and the names are used as they
		 * stand. The block runs from 10967 to 10988, which is 22 values.
		 */
		public static final int SwitchButton_kswAnimationDuration = 10967;
		
		public static final int SwitchButton_kswBackColor = 10968;
		
		public static final int SwitchButton_kswBackDrawable = 10969;
		
		public static final int SwitchButton_kswBackRadius = 10970;
		
		public static final int SwitchButton_kswFadeBack = 10971;
		
		public static final int SwitchButton_kswTextAdjust = 10972;
		
		public static final int SwitchButton_kswTextExtra = 10973;
		
		public static final int SwitchButton_kswTextOff = 10974;
		
		public static final int SwitchButton_kswTextOn = 10975;
		
		public static final int SwitchButton_kswTextThumbInset = 10976;
		
		public static final int SwitchButton_kswThumbColor = 10977;
		
		public static final int SwitchButton_kswThumbDrawable = 10978;
		
		public static final int SwitchButton_kswThumbHeight = 10979;
		
		public static final int SwitchButton_kswThumbMargin = 10980;
		
		public static final int SwitchButton_kswThumbMarginBottom = 10981;
		
		public static final int SwitchButton_kswThumbMarginLeft = 10982;
		
		public static final int SwitchButton_kswThumbMarginRight = 10983;
		
		public static final int SwitchButton_kswThumbMarginTop = 10984;
		
		public static final int SwitchButton_kswThumbRadius = 10985;
		
		public static final int SwitchButton_kswThumbRangeRatio = 10986;
		
		public static final int SwitchButton_kswThumbWidth = 10987;
		
		public static final int SwitchButton_kswTintColor = 10988;
		
		public static final int SwitchCompat_android_textOff = 10989;
		
		public static final int SwitchCompat_android_textOn = 10990;
		
		public static final int SwitchCompat_android_thumb = 10991;
		
		public static final int SwitchCompat_showText = 10992;
		
		public static final int SwitchCompat_splitTrack = 10993;
		
		public static final int SwitchCompat_switchMinWidth = 10994;
		
		public static final int SwitchCompat_switchPadding = 10995;
		
		public static final int SwitchCompat_switchTextAppearance = 10996;
		
		public static final int SwitchCompat_thumbTextPadding = 10997;
		
		public static final int SwitchCompat_thumbTint = 10998;
		
		public static final int SwitchCompat_thumbTintMode = 10999;
		
		public static final int SwitchCompat_track = 11000;
		
		public static final int SwitchCompat_trackTint = 11001;
		
		public static final int SwitchCompat_trackTintMode = 11002;
		
		public static final int SwitchMaterial_useMaterialThemeColors = 11003;
		
		/**
		 * SwitchPreference lists five attributes twice: once with android_ (11004 to 11008) and
		 * once without (11009 to 11013). Each copy has its own value. Reading one form does not
		 * read the other, so code that accepts both has to check both constants.
		 */
		public static final int SwitchPreference_android_disableDependentsState = 11004;
		
		public static final int SwitchPreference_android_summaryOff = 11005;
		
		public static final int SwitchPreference_android_summaryOn = 11006;
		
		public static final int SwitchPreference_android_switchTextOff = 11007;
		
		public static final int SwitchPreference_android_switchTextOn = 11008;
		
		public static final int SwitchPreference_disableDependentsState = 11009;
		
		public static final int SwitchPreference_summaryOff = 11010;
		
		public static final int SwitchPreference_summaryOn = 11011;
		
		public static final int SwitchPreference_switchTextOff = 11012;
		
		public static final int SwitchPreference_switchTextOn = 11013;
		
		/**
		 * SwitchPreferenceCompat repeats the same ten names with new values, 11014 to 11023. For
		 * example, SwitchPreferenceCompat_summaryOn (11021) is not SwitchPreference_summaryOn
		 * (11011).
		 */
		public static final int SwitchPreferenceCompat_android_disableDependentsState = 11014;
		
		public static final int SwitchPreferenceCompat_android_summaryOff = 11015;
		
		public static final int SwitchPreferenceCompat_android_summaryOn = 11016;
		
		public static final int SwitchPreferenceCompat_android_switchTextOff = 11017;
		
		public static final int SwitchPreferenceCompat_android_switchTextOn = 11018;
		
		public static final int SwitchPreferenceCompat_disableDependentsState = 11019;
		
		public static final int SwitchPreferenceCompat_summaryOff = 11020;
		
		public static final int SwitchPreferenceCompat_summaryOn = 11021;
		
		public static final int SwitchPreferenceCompat_switchTextOff = 11022;
		
		public static final int SwitchPreferenceCompat_switchTextOn = 11023;
		
		/**
		 * The TabGradientTextView, TabLayoutMulti and TabLayoutScroll attributes start with cy_
		 * and are used as they stand. TabLayoutMulti and TabLayoutScroll share two attribute names
		 * but have separate values: 11055 and 11057 for cy_space_horizontal.
		 */
		public static final int TabGradientTextView_cy_textColorNormal = 11024;
		
		public static final int TabGradientTextView_cy_textColorSelected = 11025;
		
		public static final int TabItem_android_icon = 11026;
		
		public static final int TabItem_android_layout = 11027;
		
		public static final int TabItem_android_text = 11028;
		
		/**
		 * The TabLayout block runs from 11029 to 11053, which is 25 values, in name order after
		 * the three TabItem entries.
		 */
		public static final int TabLayout_tabBackground = 11029;
		
		public static final int TabLayout_tabContentStart = 11030;
		
		public static final int TabLayout_tabGravity = 11031;
		
		public static final int TabLayout_tabIconTint = 11032;
		
		public static final int TabLayout_tabIconTintMode = 11033;
		
		public static final int TabLayout_tabIndicator = 11034;
		
		public static final int TabLayout_tabIndicatorAnimationDuration = 11035;
		
		public static final int TabLayout_tabIndicatorColor = 11036;
		
		public static final int TabLayout_tabIndicatorFullWidth = 11037;
		
		public static final int TabLayout_tabIndicatorGravity = 11038;
		
		public static final int TabLayout_tabIndicatorHeight = 11039;
		
		public static final int TabLayout_tabInlineLabel = 11040;
		
		public static final int TabLayout_tabMaxWidth = 11041;
		
		public static final int TabLayout_tabMinWidth = 11042;
		
		public static final int TabLayout_tabMode = 11043;
		
		public static final int TabLayout_tabPadding = 11044;
		
		public static final int TabLayout_tabPaddingBottom = 11045;
		
		public static final int TabLayout_tabPaddingEnd = 11046;
		
		public static final int TabLayout_tabPaddingStart = 11047;
		
		public static final int TabLayout_tabPaddingTop = 11048;
		
		public static final int TabLayout_tabRippleColor = 11049;
		
		public static final int TabLayout_tabSelectedTextColor = 11050;
		
		public static final int TabLayout_tabTextAppearance = 11051;
		
		public static final int TabLayout_tabTextColor = 11052;
		
		public static final int TabLayout_tabUnboundedRipple = 11053;
		
		public static final int TabLayoutMulti_cy_scrollable = 11054;
		
		public static final int TabLayoutMulti_cy_space_horizontal = 11055;
		
		public static final int TabLayoutMulti_cy_space_vertical = 11056;
		
		public static final int TabLayoutScroll_cy_space_horizontal = 11057;
		
		public static final int TabLayoutScroll_cy_space_vertical = 11058;
		
		/**
		 * TextAppearance_android_textSize (11068) and QMUITextCommonStyleDef_android_textSize
		 * (10784) name the same framework attribute under different prefixes. Each keeps its own
		 * value, so one cannot stand in for the other.
		 */
		public static final int TextAppearance_android_fontFamily = 11059;
		
		public static final int TextAppearance_android_shadowColor = 11060;
		
		public static final int TextAppearance_android_shadowDx = 11061;
		
		public static final int TextAppearance_android_shadowDy = 11062;
		
		public static final int TextAppearance_android_shadowRadius = 11063;
		
		public static final int TextAppearance_android_textColor = 11064;
		
		public static final int TextAppearance_android_textColorHint = 11065;
		
		public static final int TextAppearance_android_textColorLink = 11066;
		
		public static final int TextAppearance_android_textFontWeight = 11067;
		
		public static final int TextAppearance_android_textSize = 11068;
		
		public static final int TextAppearance_android_textStyle = 11069;
		
		public static final int TextAppearance_android_typeface = 11070;
		
		/**
		 * TextAppearance has fontFamily both with the android_ prefix (11059) and without it
		 * (11071). These are two distinct constants.
		 */
		public static final int TextAppearance_fontFamily = 11071;
		
		public static final int TextAppearance_fontVariationSettings = 11072;
		
		public static final int TextAppearance_textAllCaps = 11073;
		
		public static final int TextAppearance_textLocale = 11074;
		
		/**
		 * The TextInputLayout block starts at 11075 and runs to the last constant in the class.
		 */
		public static final int TextInputLayout_android_hint = 11075;
		
		public static final int TextInputLayout_android_textColorHint = 11076;
		
		public static final int TextInputLayout_boxBackgroundColor = 11077;
		
		public static final int TextInputLayout_boxBackgroundMode = 11078;
		
		public static final int TextInputLayout_boxCollapsedPaddingTop = 11079;
		
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11080;
		
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 11081;
		
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 11082;
		
		public static final int TextInputLayout_boxCornerRadiusTopStart = 11083;
		
		public static final int TextInputLayout_boxStrokeColor = 11084;
		
		public static final int TextInputLayout_boxStrokeWidth = 11085;
		
		public static final int TextInputLayout_boxStrokeWidthFocused = 11086;
		
		public static final int TextInputLayout_counterEnabled = 11087;
		
		public static final int TextInputLayout_counterMaxLength = 11088;
		
		public static final int TextInputLayout_counterOverflowTextAppearance = 11089;
		
		public static final int TextInputLayout_counterOverflowTextColor = 11090;
		
		public static final int TextInputLayout_counterTextAppearance = 11091;
		
		public static final int TextInputLayout_counterTextColor = 11092;
		
		public static final int TextInputLayout_endIconCheckable = 11093;
		
		public static final int TextInputLayout_endIconContentDescription = 11094;
		
		public static final int TextInputLayout_endIconDrawable = 11095;
		
		public static final int TextInputLayout_endIconMode = 11096;
		
		public static final int TextInputLayout_endIconTint = 11097;
		
		public static final int TextInputLayout_endIconTintMode = 11098;
		
		public static final int TextInputLayout_errorEnabled = 11099;
		
		public static final int TextInputLayout_errorIconDrawable = 11100;
		
		public static final int TextInputLayout_errorIconTint = 11101;
		
		public static final int TextInputLayout_errorIconTintMode = 11102;
		
		public static final int TextInputLayout_errorTextAppearance = 11103;
		
		public static final int TextInputLayout_errorTextColor = 11104;
		
		public static final int TextInputLayout_helperText = 11105;
		
		public static final int TextInputLayout_helperTextEnabled = 11106;
		
		public static final int TextInputLayout_helperTextTextAppearance = 11107;
		
		public static final int TextInputLayout_helperTextTextColor = 11108;
		
		public static final int TextInputLayout_hintAnimationEnabled = 11109;
		
		public static final int TextInputLayout_hintEnabled = 11110;
		
		public static final int TextInputLayout_hintTextAppearance = 11111;
		
		public static final int TextInputLayout_hintTextColor = 11112;
		
		/**
		 * The five passwordToggle entries, 11113 to 11117, sit between the hint and
		 * shapeAppearance entries only because of the name order.
		 */
		public static final int TextInputLayout_passwordToggleContentDescription = 11113;
		
		public static final int TextInputLayout_passwordToggleDrawable = 11114;
		
		public static final int TextInputLayout_passwordToggleEnabled = 11115;
		
		public static final int TextInputLayout_passwordToggleTint = 11116;
		
		public static final int TextInputLayout_passwordToggleTintMode = 11117;
		
		public static final int TextInputLayout_shapeAppearance = 11118;
		
		public static final int TextInputLayout_shapeAppearanceOverlay = 11119;
		
		public static final int TextInputLayout_startIconCheckable = 11120;
		
		public static final int TextInputLayout_startIconContentDescription = 11121;
		
		/**
		 * This is the highest value in the class, 11122. A constant added after it would continue
		 * the sequence at 11123, keeping values unique and consecutive.
		 */
		public static final int TextInputLayout_startIconDrawable = 11122;
	}
}
