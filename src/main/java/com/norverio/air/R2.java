package com.norverio.air;

// This file is an excerpt of a larger class. It holds the styleable
// index constants for a run of view components, such as checkboxes, chips,
// progress indicators and layout groups. The other parts of the class hold the rest.
public final class R2 {


  /**
   * Every field is a public static final int with a constant initializer, so javac copies the
   * number into each class that reads it. A changed value only reaches such a class when that
   * class is recompiled as well; until then it keeps the old number. The same property lets these
   * names serve as switch case labels and annotation values. Within a group the values rise by
   * exactly one per field, and the fields are sorted by attribute name.
   */
  public static final class styleable {
    /**
     * The CheckBox group spans 9197 to 9203, seven fields, one per attribute name.
     */
    public static final int CheckBox_checkbox_size = 9197;
    public static final int CheckBox_checked_drawable = 9198;
    public static final int CheckBox_disabled_color = 9199;
    public static final int CheckBox_invisible_in_unchecked_state = 9200;
    public static final int CheckBox_show_border_in_check_state = 9201;
    public static final int CheckBox_unchecked_color = 9202;
    public static final int CheckBox_unchecked_drawable = 9203;
    /**
     * A name with android_ after the component name stands for an attribute from the platform
     * android namespace; names without it are not from that namespace. Chip_android_text (9207)
     * and Chip_checkedIcon (9211) are in the same group but come from different namespaces.
     */
    public static final int Chip_android_checkable = 9204;
    public static final int Chip_android_ellipsize = 9205;
    public static final int Chip_android_maxWidth = 9206;
    public static final int Chip_android_text = 9207;
    public static final int Chip_android_textAppearance = 9208;
    public static final int Chip_android_textColor = 9209;
    public static final int Chip_android_textSize = 9210;
    public static final int Chip_checkedIcon = 9211;
    public static final int Chip_checkedIconEnabled = 9212;
    public static final int Chip_checkedIconTint = 9213;
    public static final int Chip_checkedIconVisible = 9214;
    public static final int Chip_chipBackgroundColor = 9215;
    public static final int Chip_chipCornerRadius = 9216;
    public static final int Chip_chipEndPadding = 9217;
    public static final int Chip_chipIcon = 9218;
    public static final int Chip_chipIconEnabled = 9219;
    public static final int Chip_chipIconSize = 9220;
    public static final int Chip_chipIconTint = 9221;
    public static final int Chip_chipIconVisible = 9222;
    public static final int Chip_chipMinHeight = 9223;
    public static final int Chip_chipMinTouchTargetSize = 9224;
    public static final int Chip_chipStartPadding = 9225;
    public static final int Chip_chipStrokeColor = 9226;
    public static final int Chip_chipStrokeWidth = 9227;
    public static final int Chip_chipSurfaceColor = 9228;
    public static final int Chip_closeIcon = 9229;
    public static final int Chip_closeIconEnabled = 9230;
    public static final int Chip_closeIconEndPadding = 9231;
    public static final int Chip_closeIconSize = 9232;
    public static final int Chip_closeIconStartPadding = 9233;
    public static final int Chip_closeIconTint = 9234;
    public static final int Chip_closeIconVisible = 9235;
    public static final int Chip_ensureMinTouchTargetSize = 9236;
    public static final int Chip_hideMotionSpec = 9237;
    public static final int Chip_iconEndPadding = 9238;
    public static final int Chip_iconStartPadding = 9239;
    public static final int Chip_rippleColor = 9240;
    public static final int Chip_shapeAppearance = 9241;
    public static final int Chip_shapeAppearanceOverlay = 9242;
    public static final int Chip_showMotionSpec = 9243;
    public static final int Chip_textEndPadding = 9244;
    public static final int Chip_textStartPadding = 9245;
    /**
     * ChipGroup begins at 9246, directly after Chip_textStartPadding at 9245. Sorting is by whole
     * group name first, so all of Chip comes before ChipGroup even though both names start with
     * Chip.
     */
    public static final int ChipGroup_checkedChip = 9246;
    public static final int ChipGroup_chipSpacing = 9247;
    public static final int ChipGroup_chipSpacingHorizontal = 9248;
    public static final int ChipGroup_chipSpacingVertical = 9249;
    public static final int ChipGroup_selectionRequired = 9250;
    public static final int ChipGroup_singleLine = 9251;
    public static final int ChipGroup_singleSelection = 9252;
    public static final int CircleImageView_civ_border_color = 9253;
    public static final int CircleImageView_civ_border_overlay = 9254;
    public static final int CircleImageView_civ_border_width = 9255;
    public static final int CircleImageView_civ_fill_color = 9256;
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 9257;
    public static final int CircularProgressIndicator_indicatorInset = 9258;
    public static final int CircularProgressIndicator_indicatorSize = 9259;
    /**
     * ClassicsFooter and ClassicsHeader share many attribute names but use different numbers.
     * ClassicsFooter_srlAccentColor is 9260 and ClassicsHeader_srlAccentColor is 9278. They are 18
     * apart because the footer group holds 18 entries, from 9260 to 9277. Reading a header
     * attribute with the footer constant gives a number that names a different entry. The two
     * groups also differ in content: only the footer has srlTextNothing, and only the header has
     * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
     * srlTextUpdate.
     */
    public static final int ClassicsFooter_srlAccentColor = 9260;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 9261;
    public static final int ClassicsFooter_srlDrawableArrow = 9262;
    public static final int ClassicsFooter_srlDrawableArrowSize = 9263;
    public static final int ClassicsFooter_srlDrawableMarginRight = 9264;
    public static final int ClassicsFooter_srlDrawableProgress = 9265;
    public static final int ClassicsFooter_srlDrawableProgressSize = 9266;
    public static final int ClassicsFooter_srlDrawableSize = 9267;
    public static final int ClassicsFooter_srlFinishDuration = 9268;
    public static final int ClassicsFooter_srlPrimaryColor = 9269;
    public static final int ClassicsFooter_srlTextFailed = 9270;
    public static final int ClassicsFooter_srlTextFinish = 9271;
    public static final int ClassicsFooter_srlTextLoading = 9272;
    public static final int ClassicsFooter_srlTextNothing = 9273;
    public static final int ClassicsFooter_srlTextPulling = 9274;
    public static final int ClassicsFooter_srlTextRefreshing = 9275;
    public static final int ClassicsFooter_srlTextRelease = 9276;
    public static final int ClassicsFooter_srlTextSizeTitle = 9277;
    public static final int ClassicsHeader_srlAccentColor = 9278;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 9279;
    public static final int ClassicsHeader_srlDrawableArrow = 9280;
    public static final int ClassicsHeader_srlDrawableArrowSize = 9281;
    public static final int ClassicsHeader_srlDrawableMarginRight = 9282;
    public static final int ClassicsHeader_srlDrawableProgress = 9283;
    public static final int ClassicsHeader_srlDrawableProgressSize = 9284;
    public static final int ClassicsHeader_srlDrawableSize = 9285;
    public static final int ClassicsHeader_srlEnableLastTime = 9286;
    public static final int ClassicsHeader_srlFinishDuration = 9287;
    public static final int ClassicsHeader_srlPrimaryColor = 9288;
    public static final int ClassicsHeader_srlTextFailed = 9289;
    public static final int ClassicsHeader_srlTextFinish = 9290;
    public static final int ClassicsHeader_srlTextLoading = 9291;
    public static final int ClassicsHeader_srlTextPulling = 9292;
    public static final int ClassicsHeader_srlTextRefreshing = 9293;
    public static final int ClassicsHeader_srlTextRelease = 9294;
    public static final int ClassicsHeader_srlTextSecondary = 9295;
    public static final int ClassicsHeader_srlTextSizeTime = 9296;
    public static final int ClassicsHeader_srlTextSizeTitle = 9297;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 9298;
    public static final int ClassicsHeader_srlTextUpdate = 9299;
    public static final int ClipViewLayout_clipBorderWidth = 9300;
    public static final int ClipViewLayout_clipType = 9301;
    public static final int ClipViewLayout_mHorizontalPadding = 9302;
    public static final int ClockFaceView_clockFaceBackgroundColor = 9303;
    public static final int ClockFaceView_clockNumberTextColor = 9304;
    public static final int ClockHandView_clockHandColor = 9305;
    public static final int ClockHandView_materialCircleRadius = 9306;
    public static final int ClockHandView_selectorSize = 9307;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9308;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9309;
    public static final int CollapsingToolbarLayout_contentScrim = 9310;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 9311;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 9312;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9313;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9314;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9315;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9316;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9317;
    public static final int CollapsingToolbarLayout_maxLines = 9318;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9319;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9320;
    public static final int CollapsingToolbarLayout_statusBarScrim = 9321;
    public static final int CollapsingToolbarLayout_title = 9322;
    public static final int CollapsingToolbarLayout_titleEnabled = 9323;
    public static final int CollapsingToolbarLayout_toolbarId = 9324;
    /**
     * CollapsingToolbarLayout_Layout is a group of its own, numbered right after
     * CollapsingToolbarLayout (9325 follows 9324). Its two fields are not part of the parent
     * group's run.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9325;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9326;
    /**
     * ColorStateListItem_alpha (9327) and ColorStateListItem_android_alpha (9328) are separate
     * attributes with separate numbers. Only the android_ prefix tells them apart, so the two must
     * not be swapped.
     */
    public static final int ColorStateListItem_alpha = 9327;
    public static final int ColorStateListItem_android_alpha = 9328;
    public static final int ColorStateListItem_android_color = 9329;
    public static final int CompoundButton_android_button = 9330;
    public static final int CompoundButton_buttonCompat = 9331;
    public static final int CompoundButton_buttonTint = 9332;
    public static final int CompoundButton_buttonTintMode = 9333;
    /**
     * The numbers jump here from 9333 (CompoundButton_buttonTintMode) to 9444. The value after one
     * group's last field is therefore not always the next group's first. Find a constant by its
     * name, never by adding an offset to a neighbouring constant.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 9444;
    public static final int ConstraintLayout_Layout_android_maxHeight = 9445;
    public static final int ConstraintLayout_Layout_android_maxWidth = 9446;
    public static final int ConstraintLayout_Layout_android_minHeight = 9447;
    public static final int ConstraintLayout_Layout_android_minWidth = 9448;
    public static final int ConstraintLayout_Layout_android_orientation = 9449;
    public static final int ConstraintLayout_Layout_android_padding = 9450;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 9451;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 9452;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 9453;
    public static final int ConstraintLayout_Layout_android_paddingRight = 9454;
    public static final int ConstraintLayout_Layout_android_paddingStart = 9455;
    public static final int ConstraintLayout_Layout_android_paddingTop = 9456;
    public static final int ConstraintLayout_Layout_android_visibility = 9457;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9458;
    public static final int ConstraintLayout_Layout_barrierDirection = 9459;
    public static final int ConstraintLayout_Layout_barrierMargin = 9460;
    public static final int ConstraintLayout_Layout_chainUseRtl = 9461;
    public static final int ConstraintLayout_Layout_constraintSet = 9462;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9463;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 9464;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9465;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9466;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9467;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9468;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9469;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 9470;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 9471;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 9472;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 9473;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 9474;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 9475;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 9476;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 9477;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 9478;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 9479;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 9480;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 9481;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 9482;
    public static final int ConstraintLayout_Layout_layoutDescription = 9483;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9484;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9485;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9486;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9487;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9488;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9489;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9490;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 9491;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9492;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9493;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9494;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9495;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9496;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9497;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9498;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9499;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9500;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9501;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9502;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9503;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9504;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9505;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9506;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9507;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9508;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9509;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9510;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9511;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 9512;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 9513;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 9514;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 9515;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 9516;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9517;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 9518;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9519;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 9520;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 9521;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 9522;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 9523;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 9524;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 9525;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9526;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9527;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9528;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9529;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9530;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9531;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9532;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9533;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9534;
    /**
     * ConstraintLayout_placeholder is a separate group from ConstraintLayout_Layout, even though
     * both names begin with ConstraintLayout. Its two fields follow at 9535 and 9536.
     */
    public static final int ConstraintLayout_placeholder_content = 9535;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9536;
    /**
     * ConstraintSet repeats many attribute names of ConstraintLayout_Layout at other numbers. For
     * example, barrierDirection is 9459 in ConstraintLayout_Layout and 9568 here, a difference of
     * 109. No value appears twice in this class, so a ConstraintLayout_Layout constant never
     * equals its ConstraintSet namesake. ConstraintSet also has names that group lacks, such as
     * android_id, android_rotation, animate_relativeTo, deriveConstraintsFrom and drawPath.
     */
    public static final int ConstraintSet_android_alpha = 9537;
    public static final int ConstraintSet_android_elevation = 9538;
    public static final int ConstraintSet_android_id = 9539;
    public static final int ConstraintSet_android_layout_height = 9540;
    public static final int ConstraintSet_android_layout_marginBottom = 9541;
    public static final int ConstraintSet_android_layout_marginEnd = 9542;
    public static final int ConstraintSet_android_layout_marginLeft = 9543;
    public static final int ConstraintSet_android_layout_marginRight = 9544;
    public static final int ConstraintSet_android_layout_marginStart = 9545;
    public static final int ConstraintSet_android_layout_marginTop = 9546;
    public static final int ConstraintSet_android_layout_width = 9547;
    public static final int ConstraintSet_android_maxHeight = 9548;
    public static final int ConstraintSet_android_maxWidth = 9549;
    public static final int ConstraintSet_android_minHeight = 9550;
    public static final int ConstraintSet_android_minWidth = 9551;
    public static final int ConstraintSet_android_orientation = 9552;
    public static final int ConstraintSet_android_pivotX = 9553;
    public static final int ConstraintSet_android_pivotY = 9554;
    public static final int ConstraintSet_android_rotation = 9555;
    public static final int ConstraintSet_android_rotationX = 9556;
    public static final int ConstraintSet_android_rotationY = 9557;
    public static final int ConstraintSet_android_scaleX = 9558;
    public static final int ConstraintSet_android_scaleY = 9559;
    public static final int ConstraintSet_android_transformPivotX = 9560;
    public static final int ConstraintSet_android_transformPivotY = 9561;
    public static final int ConstraintSet_android_translationX = 9562;
    public static final int ConstraintSet_android_translationY = 9563;
    public static final int ConstraintSet_android_translationZ = 9564;
    public static final int ConstraintSet_android_visibility = 9565;
    public static final int ConstraintSet_animate_relativeTo = 9566;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 9567;
    public static final int ConstraintSet_barrierDirection = 9568;
    public static final int ConstraintSet_barrierMargin = 9569;
    public static final int ConstraintSet_chainUseRtl = 9570;
    public static final int ConstraintSet_constraint_referenced_ids = 9571;
    public static final int ConstraintSet_constraint_referenced_tags = 9572;
    public static final int ConstraintSet_deriveConstraintsFrom = 9573;
    public static final int ConstraintSet_drawPath = 9574;
    public static final int ConstraintSet_flow_firstHorizontalBias = 9575;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 9576;
    public static final int ConstraintSet_flow_firstVerticalBias = 9577;
    public static final int ConstraintSet_flow_firstVerticalStyle = 9578;
    public static final int ConstraintSet_flow_horizontalAlign = 9579;
    public static final int ConstraintSet_flow_horizontalBias = 9580;
    public static final int ConstraintSet_flow_horizontalGap = 9581;
    public static final int ConstraintSet_flow_horizontalStyle = 9582;
    public static final int ConstraintSet_flow_lastHorizontalBias = 9583;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 9584;
    public static final int ConstraintSet_flow_lastVerticalBias = 9585;
    public static final int ConstraintSet_flow_lastVerticalStyle = 9586;
    public static final int ConstraintSet_flow_maxElementsWrap = 9587;
    public static final int ConstraintSet_flow_verticalAlign = 9588;
    public static final int ConstraintSet_flow_verticalBias = 9589;
    public static final int ConstraintSet_flow_verticalGap = 9590;
    public static final int ConstraintSet_flow_verticalStyle = 9591;
    public static final int ConstraintSet_flow_wrapMode = 9592;
    public static final int ConstraintSet_layout_constrainedHeight = 9593;
    public static final int ConstraintSet_layout_constrainedWidth = 9594;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 9595;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 9596;
    public static final int ConstraintSet_layout_constraintBottom_creator = 9597;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 9598;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 9599;
    public static final int ConstraintSet_layout_constraintCircle = 9600;
    public static final int ConstraintSet_layout_constraintCircleAngle = 9601;
    public static final int ConstraintSet_layout_constraintCircleRadius = 9602;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 9603;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 9604;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 9605;
    public static final int ConstraintSet_layout_constraintGuide_begin = 9606;
    public static final int ConstraintSet_layout_constraintGuide_end = 9607;
    public static final int ConstraintSet_layout_constraintGuide_percent = 9608;
    public static final int ConstraintSet_layout_constraintHeight_default = 9609;
    public static final int ConstraintSet_layout_constraintHeight_max = 9610;
    public static final int ConstraintSet_layout_constraintHeight_min = 9611;
    public static final int ConstraintSet_layout_constraintHeight_percent = 9612;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 9613;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 9614;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 9615;
    public static final int ConstraintSet_layout_constraintLeft_creator = 9616;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 9617;
  }
}
