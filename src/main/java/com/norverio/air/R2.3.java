package com.norverio.air;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. That lets these names serve as annotation element values and as switch case labels. It
 * also means Java copies the number into each class that reads it, so a changed value reaches
 * other classes only after they are recompiled. Two names with equal values could not both label
 * cases in one switch, because the compiler rejects duplicate case labels.
 */
public final class R2 {
    /**
     * Names in this class are sorted in plain character order, where capital letters come before
     * the underscore. That is why AlertDialogTheme precedes AlertDialog_AppCompat and Base_V28
     * precedes Base_V7. Values rise by exactly one with each name, so a value equals 8084 plus its
     * zero-based row. The last row, Base_V7_Theme_AppCompat, is 8084 + 165 = 8249, which gives 166
     * names.
     */
    public static final class style {
        public static final int ActionBarStyleNoShadow = 8084;
        public static final int ActionSheetDialogAnimation = 8085;
        public static final int ActionSheetDialogStyle = 8086;
        public static final int ActivityDialog = 8087;
        public static final int AlertDialogStyle = 8088;
        public static final int AlertDialogTheme = 8089;
        public static final int AlertDialog_AppCompat = 8090;
        public static final int AlertDialog_AppCompat_Light = 8091;
        public static final int AndroidThemeColorAccentYellow = 8092;
        public static final int AnimationStylePopup = 8093;
        public static final int Animation_AppCompat_Dialog = 8094;
        public static final int Animation_AppCompat_DropDownUp = 8095;
        public static final int Animation_AppCompat_Tooltip = 8096;
        public static final int Animation_Design_BottomSheetDialog = 8097;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 8098;
        public static final int AppTheme = 8099;
        public static final int AppTheme_Dialog = 8100;
        public static final int AppTheme_NoTitleBar = 8101;
        public static final int AppTheme_NoTitleBar_Black = 8102;
        public static final int AppTheme_Picture = 8103;
        public static final int AppTheme_Popup = 8104;
        public static final int BaseAppTheme = 8105;
        public static final int Base_AlertDialog_AppCompat = 8106;
        public static final int Base_AlertDialog_AppCompat_Light = 8107;
        public static final int Base_Animation_AppCompat_Dialog = 8108;
        public static final int Base_Animation_AppCompat_DropDownUp = 8109;
        public static final int Base_Animation_AppCompat_Tooltip = 8110;
        public static final int Base_CardView = 8111;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8112;
        public static final int Base_DialogWindowTitle_AppCompat = 8113;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8114;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8115;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8116;
        public static final int Base_TextAppearance_AppCompat = 8117;
        public static final int Base_TextAppearance_AppCompat_Body1 = 8118;
        public static final int Base_TextAppearance_AppCompat_Body2 = 8119;
        public static final int Base_TextAppearance_AppCompat_Button = 8120;
        public static final int Base_TextAppearance_AppCompat_Caption = 8121;
        public static final int Base_TextAppearance_AppCompat_Display1 = 8122;
        public static final int Base_TextAppearance_AppCompat_Display2 = 8123;
        public static final int Base_TextAppearance_AppCompat_Display3 = 8124;
        public static final int Base_TextAppearance_AppCompat_Display4 = 8125;
        public static final int Base_TextAppearance_AppCompat_Headline = 8126;
        public static final int Base_TextAppearance_AppCompat_Inverse = 8127;
        public static final int Base_TextAppearance_AppCompat_Large = 8128;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8129;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8130;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8131;
        public static final int Base_TextAppearance_AppCompat_Medium = 8132;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8133;
        public static final int Base_TextAppearance_AppCompat_Menu = 8134;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 8135;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8136;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8137;
        public static final int Base_TextAppearance_AppCompat_Small = 8138;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8139;
        public static final int Base_TextAppearance_AppCompat_Subhead = 8140;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8141;
        public static final int Base_TextAppearance_AppCompat_Title = 8142;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8143;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 8144;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8145;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8146;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8147;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8148;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8149;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8150;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8151;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 8152;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8153;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8154;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8155;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8156;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8157;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8158;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8159;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8160;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8161;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 8162;
        public static final int Base_TextAppearance_MaterialComponents_Button = 8163;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8164;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8165;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8166;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8167;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8168;
        public static final int Base_ThemeOverlay_AppCompat = 8169;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8170;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 8171;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8172;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 8173;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8174;
        public static final int Base_ThemeOverlay_AppCompat_Light = 8175;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8176;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8177;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8178;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8179;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8180;
        public static final int Base_Theme_AppCompat = 8181;
        public static final int Base_Theme_AppCompat_CompactMenu = 8182;
        public static final int Base_Theme_AppCompat_Dialog = 8183;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 8184;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 8185;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8186;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8187;
        public static final int Base_Theme_AppCompat_Light = 8188;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8189;
        public static final int Base_Theme_AppCompat_Light_Dialog = 8190;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8191;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8192;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8193;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8194;
        public static final int Base_Theme_MaterialComponents = 8195;
        public static final int Base_Theme_MaterialComponents_Bridge = 8196;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 8197;
        public static final int Base_Theme_MaterialComponents_Dialog = 8198;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8199;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8200;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8201;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8202;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8203;
        public static final int Base_Theme_MaterialComponents_Light = 8204;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 8205;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8206;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8207;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 8208;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8209;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8210;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8211;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 8212;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 8213;
        public static final int Base_V11_Theme_AppCompat_Dialog = 8214;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 8215;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 8216;
        public static final int Base_V12_Widget_AppCompat_EditText = 8217;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 8218;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 8219;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8220;
        public static final int Base_V14_Theme_MaterialComponents = 8221;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 8222;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 8223;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 8224;
        public static final int Base_V14_Theme_MaterialComponents_Light = 8225;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 8226;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8227;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 8228;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 8229;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8230;
        public static final int Base_V21_Theme_AppCompat = 8231;
        public static final int Base_V21_Theme_AppCompat_Dialog = 8232;
        public static final int Base_V21_Theme_AppCompat_Light = 8233;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8234;
        public static final int Base_V21_Theme_MaterialComponents = 8235;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 8236;
        public static final int Base_V21_Theme_MaterialComponents_Light = 8237;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 8238;
        public static final int Base_V22_Theme_AppCompat = 8239;
        public static final int Base_V22_Theme_AppCompat_Light = 8240;
        public static final int Base_V23_Theme_AppCompat = 8241;
        public static final int Base_V23_Theme_AppCompat_Light = 8242;
        public static final int Base_V26_Theme_AppCompat = 8243;
        public static final int Base_V26_Theme_AppCompat_Light = 8244;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 8245;
        public static final int Base_V28_Theme_AppCompat = 8246;
        public static final int Base_V28_Theme_AppCompat_Light = 8247;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8248;
        /**
         * This is the largest style value, 8249. A style name added after it would take 8250 to
         * keep the one-per-row rule, which still stays below every styleable value.
         */
        public static final int Base_V7_Theme_AppCompat = 8249;
    }

    /**
     * Values here form two unbroken runs: 10544 to 10597 (54 names, all starting with Theme_) and
     * 10601 to 10703 (103 names). Neither run overlaps the style range 8084 to 8249. So no number
     * appears in both nested classes of this file, and code comparing a style value against a
     * styleable value never finds a match by accident.
     */
    public static final class styleable {
        /**
         * This first run starts at 10544 and adds one per row. Theme_windowNoTitle, 53 rows below,
         * ends it at 10544 + 53 = 10597. A name added to this run needs a value that is not
         * already used anywhere in the class, including the later run that starts at 10601.
         */
        public static final int Theme_colorPrimaryDark = 10544;
        public static final int Theme_colorSwitchThumbNormal = 10545;
        public static final int Theme_controlBackground = 10546;
        public static final int Theme_dialogPreferredPadding = 10547;
        public static final int Theme_dialogTheme = 10548;
        public static final int Theme_dividerHorizontal = 10549;
        public static final int Theme_dividerVertical = 10550;
        public static final int Theme_dropDownListViewStyle = 10551;
        public static final int Theme_dropdownListPreferredItemHeight = 10552;
        public static final int Theme_editTextBackground = 10553;
        public static final int Theme_editTextColor = 10554;
        public static final int Theme_editTextStyle = 10555;
        public static final int Theme_homeAsUpIndicator = 10556;
        public static final int Theme_listChoiceBackgroundIndicator = 10557;
        public static final int Theme_listDividerAlertDialog = 10558;
        public static final int Theme_listPopupWindowStyle = 10559;
        public static final int Theme_listPreferredItemHeight = 10560;
        public static final int Theme_listPreferredItemHeightLarge = 10561;
        public static final int Theme_listPreferredItemHeightSmall = 10562;
        public static final int Theme_listPreferredItemPaddingLeft = 10563;
        public static final int Theme_listPreferredItemPaddingRight = 10564;
        public static final int Theme_panelBackground = 10565;
        public static final int Theme_panelMenuListTheme = 10566;
        public static final int Theme_panelMenuListWidth = 10567;
        public static final int Theme_popupMenuStyle = 10568;
        public static final int Theme_popupWindowStyle = 10569;
        public static final int Theme_radioButtonStyle = 10570;
        public static final int Theme_ratingBarStyle = 10571;
        public static final int Theme_searchViewStyle = 10572;
        public static final int Theme_selectableItemBackground = 10573;
        public static final int Theme_selectableItemBackgroundBorderless = 10574;
        public static final int Theme_spinnerDropDownItemStyle = 10575;
        public static final int Theme_spinnerStyle = 10576;
        public static final int Theme_switchStyle = 10577;
        public static final int Theme_textAppearanceLargePopupMenu = 10578;
        public static final int Theme_textAppearanceListItem = 10579;
        public static final int Theme_textAppearanceListItemSmall = 10580;
        public static final int Theme_textAppearanceSearchResultSubtitle = 10581;
        public static final int Theme_textAppearanceSearchResultTitle = 10582;
        public static final int Theme_textAppearanceSmallPopupMenu = 10583;
        public static final int Theme_textColorAlertDialogListItem = 10584;
        public static final int Theme_textColorSearchUrl = 10585;
        public static final int Theme_toolbarNavigationButtonStyle = 10586;
        public static final int Theme_toolbarStyle = 10587;
        public static final int Theme_windowActionBar = 10588;
        public static final int Theme_windowActionBarOverlay = 10589;
        public static final int Theme_windowActionModeOverlay = 10590;
        public static final int Theme_windowFixedHeightMajor = 10591;
        public static final int Theme_windowFixedHeightMinor = 10592;
        public static final int Theme_windowFixedWidthMajor = 10593;
        public static final int Theme_windowFixedWidthMinor = 10594;
        public static final int Theme_windowMinWidthMajor = 10595;
        public static final int Theme_windowMinWidthMinor = 10596;
        public static final int Theme_windowNoTitle = 10597;
        /**
         * The count jumps here from 10597 to 10601, so 10598, 10599 and 10600 belong to no name in
         * this class. From this row on, each value is again one more than the row above. For
         * example, Toolbar_title, 21 rows below, is 10601 + 21 = 10622. Inserting a name inside
         * this run without renumbering everything after it would give two names the same value.
         */
        public static final int Toolbar_android_gravity = 10601;
        public static final int Toolbar_android_minHeight = 10602;
        public static final int Toolbar_buttonGravity = 10603;
        public static final int Toolbar_collapseContentDescription = 10604;
        public static final int Toolbar_collapseIcon = 10605;
        public static final int Toolbar_contentInsetEnd = 10606;
        public static final int Toolbar_contentInsetEndWithActions = 10607;
        public static final int Toolbar_contentInsetLeft = 10608;
        public static final int Toolbar_contentInsetRight = 10609;
        public static final int Toolbar_contentInsetStart = 10610;
        public static final int Toolbar_contentInsetStartWithNavigation = 10611;
        public static final int Toolbar_logo = 10612;
        public static final int Toolbar_logoDescription = 10613;
        public static final int Toolbar_maxButtonHeight = 10614;
        public static final int Toolbar_menu = 10615;
        public static final int Toolbar_navigationContentDescription = 10616;
        public static final int Toolbar_navigationIcon = 10617;
        public static final int Toolbar_popupTheme = 10618;
        public static final int Toolbar_subtitle = 10619;
        public static final int Toolbar_subtitleTextAppearance = 10620;
        public static final int Toolbar_subtitleTextColor = 10621;
        public static final int Toolbar_title = 10622;
        public static final int Toolbar_titleMargin = 10623;
        public static final int Toolbar_titleMarginBottom = 10624;
        public static final int Toolbar_titleMarginEnd = 10625;
        public static final int Toolbar_titleMarginStart = 10626;
        public static final int Toolbar_titleMarginTop = 10627;
        public static final int Toolbar_titleMargins = 10628;
        public static final int Toolbar_titleTextAppearance = 10629;
        public static final int Toolbar_titleTextColor = 10630;
        public static final int Tooltip_android_layout_margin = 10631;
        public static final int Tooltip_android_minHeight = 10632;
        public static final int Tooltip_android_minWidth = 10633;
        public static final int Tooltip_android_padding = 10634;
        public static final int Tooltip_android_text = 10635;
        public static final int Tooltip_android_textAppearance = 10636;
        public static final int Tooltip_backgroundTint = 10637;
        public static final int Transform_android_elevation = 10638;
        public static final int Transform_android_rotation = 10639;
        public static final int Transform_android_rotationX = 10640;
        public static final int Transform_android_rotationY = 10641;
        public static final int Transform_android_scaleX = 10642;
        public static final int Transform_android_scaleY = 10643;
        public static final int Transform_android_transformPivotX = 10644;
        public static final int Transform_android_transformPivotY = 10645;
        public static final int Transform_android_translationX = 10646;
        public static final int Transform_android_translationY = 10647;
        public static final int Transform_android_translationZ = 10648;
        public static final int Transition_android_id = 10649;
        public static final int Transition_autoTransition = 10650;
        public static final int Transition_constraintSetEnd = 10651;
        public static final int Transition_constraintSetStart = 10652;
        public static final int Transition_duration = 10653;
        public static final int Transition_layoutDuringTransition = 10654;
        public static final int Transition_motionInterpolator = 10655;
        public static final int Transition_pathMotionArc = 10656;
        public static final int Transition_staggered = 10657;
        public static final int Transition_transitionDisable = 10658;
        public static final int Transition_transitionFlags = 10659;
        public static final int Variant_constraints = 10660;
        public static final int Variant_region_heightLessThan = 10661;
        public static final int Variant_region_heightMoreThan = 10662;
        public static final int Variant_region_widthLessThan = 10663;
        public static final int Variant_region_widthMoreThan = 10664;
        public static final int View_android_focusable = 10665;
        public static final int View_android_theme = 10666;
        public static final int View_paddingEnd = 10667;
        public static final int View_paddingStart = 10668;
        public static final int View_theme = 10669;
        public static final int ViewBackgroundHelper_android_background = 10670;
        public static final int ViewBackgroundHelper_backgroundTint = 10671;
        public static final int ViewBackgroundHelper_backgroundTintMode = 10672;
        public static final int ViewPager2_android_orientation = 10673;
        public static final int ViewStubCompat_android_id = 10674;
        public static final int ViewStubCompat_android_inflatedId = 10675;
        public static final int ViewStubCompat_android_layout = 10676;
        /**
         * The groups with lowercase prefixes come after all the capitalised ones. They continue
         * the same count with no gap, from 10677 here to 10703 on the final row. New
         * lowercase-prefixed names placed among them would need the same renumbering as anywhere
         * else in the run.
         */
        public static final int order_title_tv_isBtnEnable = 10677;
        public static final int pickerview_pickerview_dividerColor = 10678;
        public static final int pickerview_pickerview_gravity = 10679;
        public static final int pickerview_pickerview_lineSpacingMultiplier = 10680;
        public static final int pickerview_pickerview_textColorCenter = 10681;
        public static final int pickerview_pickerview_textColorOut = 10682;
        public static final int pickerview_pickerview_textSize = 10683;
        /**
         * The pickerview_wheelview_ names are separate constants from the pickerview_pickerview_
         * names just above, even though the endings match one for one. They hold 10684 to 10690,
         * while their counterparts hold 10678 to 10683. The two groups differ in size because only
         * this one has a dividerWidth entry.
         */
        public static final int pickerview_wheelview_dividerColor = 10684;
        public static final int pickerview_wheelview_dividerWidth = 10685;
        public static final int pickerview_wheelview_gravity = 10686;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 10687;
        public static final int pickerview_wheelview_textColorCenter = 10688;
        public static final int pickerview_wheelview_textColorOut = 10689;
        public static final int pickerview_wheelview_textSize = 10690;
        /**
         * The qr_ViewfinderView_ group runs from 10691 to 10698, eight names in a row with no gap.
         * It sits between the pickerview_ groups and the wheelview_ group in the shared count.
         */
        public static final int qr_ViewfinderView_qr_angleColor = 10691;
        public static final int qr_ViewfinderView_qr_errorHint = 10692;
        public static final int qr_ViewfinderView_qr_hint = 10693;
        public static final int qr_ViewfinderView_qr_offsetX = 10694;
        public static final int qr_ViewfinderView_qr_offsetY = 10695;
        public static final int qr_ViewfinderView_qr_showPossiblePoint = 10696;
        public static final int qr_ViewfinderView_qr_textErrorHintColor = 10697;
        public static final int qr_ViewfinderView_qr_textHintColor = 10698;
        /**
         * These wheelview_ names are separate from the pickerview_wheelview_ names above. They
         * have their own values, 10699 to 10703, rather than 10684 to 10690. This group has no
         * dividerWidth or lineSpacingMultiplier entry, so a lookup that works for
         * pickerview_wheelview_ has no counterpart here for those two.
         */
        public static final int wheelview_dividerColor = 10699;
        public static final int wheelview_gravity = 10700;
        public static final int wheelview_textColorCenter = 10701;
        public static final int wheelview_textColorOut = 10702;
        public static final int wheelview_textSize = 10703;
    }
}
