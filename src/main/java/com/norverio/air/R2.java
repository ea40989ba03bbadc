/*
 * Binds resource names to fixed int values in seven nested holder classes (styleable, style,
 * string, drawable, attr, array and anim), with no methods and nothing held beyond these
 * constants. Every member is a public static final int set by a literal, so Java treats it as a
 * compile-time constant and copies its value into each class that reads it. A changed number here
 * reaches a caller only after that caller is recompiled. Each class uses its own value ranges, so
 * no shown value appears twice anywhere, and within a range values climb by one.
 */
package com.norverio.air;

// This file holds the whole class: the styleable index constants for a run of view components,
// such as checkboxes, chips, progress indicators and layout groups, and the style, string,
// drawable, attr, array and anim constants beside them.
public final class R2 {
  /**
   * The first styleable range is filled from 9197 to 9851 with no hole, 655 values, but the source
   * leaves numeric order in three places. The Constraint block (9334 to 9443) is written after
   * ConstraintSet. CoordinatorLayout_keylines (9649) and statusBarBackground (9650) follow their
   * _Layout entries (9651 to 9657). ExtendedFloatingActionButton's two Behavior_Layout entries
   * (9704, 9705) come before its own 9698 to 9703. To find a free number, read the values, not the
   * last line of a block.
   */
  public static final class styleable {
    /**
     * CheckBox_ takes 9197 to 9203, seven values in name order. Three of its suffixes also exist
     * as attr names: show_border_in_check_state (0x38e), unchecked_color (0x488) and
     * unchecked_drawable (0x489). The styleable and attr versions are separate constants with
     * unrelated numbers, so the qualifying class name decides which one is read.
     */
    public static final int CheckBox_checkbox_size = 9197;
    public static final int CheckBox_checked_drawable = 9198;
    public static final int CheckBox_disabled_color = 9199;
    public static final int CheckBox_invisible_in_unchecked_state = 9200;
    public static final int CheckBox_show_border_in_check_state = 9201;
    public static final int CheckBox_unchecked_color = 9202;
    public static final int CheckBox_unchecked_drawable = 9203;
    /**
     * Chip_ fills 42 consecutive values, 9204 to 9245. Its seven android_ names lead at 9204 to
     * 9210 because "android" sorts before "checkedIcon". Inside a group, lower-case names follow
     * one another in character order, so adding a name in the middle would shift every later Chip_
     * value by one.
     */
    public static final int Chip_android_checkable = 9204;
    public static final int Chip_android_ellipsize = 9205;
    public static final int Chip_android_maxWidth = 9206;
    public static final int Chip_android_text = 9207;
    public static final int Chip_android_textAppearance = 9208;
    public static final int Chip_android_textColor = 9209;
    public static final int Chip_android_textSize = 9210;
    /**
     * checkedIcon, checkedIconEnabled, checkedIconTint and checkedIconVisible sit at 9211 to 9214.
     * A longer name that starts with a shorter one always follows it here: checkedIcon is 9211 and
     * checkedIconEnabled is 9212.
     */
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
    /**
     * hideMotionSpec is repeated across groups with a distinct value in each: Chip_ 9237,
     * ExtendedFloatingActionButton_ 9701 and FloatingActionButton_ 9714. A value taken from one
     * group cannot stand in for another group's entry of the same suffix.
     */
    public static final int Chip_hideMotionSpec = 9237;
    public static final int Chip_iconEndPadding = 9238;
    public static final int Chip_iconStartPadding = 9239;
    /**
     * rippleColor exists as Chip_rippleColor 9240, FloatingActionButton_rippleColor 9718 and the
     * attr constant 0x363. These are three unrelated numbers behind one suffix.
     */
    public static final int Chip_rippleColor = 9240;
    public static final int Chip_shapeAppearance = 9241;
    public static final int Chip_shapeAppearanceOverlay = 9242;
    public static final int Chip_showMotionSpec = 9243;
    public static final int Chip_textEndPadding = 9244;
    public static final int Chip_textStartPadding = 9245;
    /**
     * ChipGroup_ follows Chip_ at 9246 to 9252 (seven values) instead of sorting inside it. The
     * ordering treats a group name that extends another (ChipGroup after Chip) as its own later
     * block. The same pattern places CollapsingToolbarLayout_Layout after CollapsingToolbarLayout.
     */
    public static final int ChipGroup_checkedChip = 9246;
    public static final int ChipGroup_chipSpacing = 9247;
    public static final int ChipGroup_chipSpacingHorizontal = 9248;
    public static final int ChipGroup_chipSpacingVertical = 9249;
    public static final int ChipGroup_selectionRequired = 9250;
    public static final int ChipGroup_singleLine = 9251;
    public static final int ChipGroup_singleSelection = 9252;
    /**
     * CircleImageView_ holds four values, 9253 to 9256, all with the civ_ prefix; border_color,
     * border_overlay, border_width and fill_color keep that character order.
     */
    public static final int CircleImageView_civ_border_color = 9253;
    public static final int CircleImageView_civ_border_overlay = 9254;
    public static final int CircleImageView_civ_border_width = 9255;
    public static final int CircleImageView_civ_fill_color = 9256;
    /**
     * CircularProgressIndicator_ takes three values, 9257 to 9259. It follows CircleImageView
     * because "Circl" then 'e' sorts before "Circu".
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 9257;
    public static final int CircularProgressIndicator_indicatorInset = 9258;
    public static final int CircularProgressIndicator_indicatorSize = 9259;
    /**
     * ClassicsFooter_ holds 18 values, 9260 to 9277, all srl-prefixed names. Every one of them
     * also appears as an attr constant between 0x39f and 0x3de. Each styleable number is a
     * separate constant from its attr twin: ClassicsFooter_srlAccentColor is 9260, while attr
     * srlAccentColor is 0x39f.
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
    /**
     * srlTextFailed at 9270 through srlTextRelease at 9276 are seven text names in order.
     * srlTextNothing (9273) exists only in the footer block, which is why matching header names
     * sit at different offsets from their group starts.
     */
    public static final int ClassicsFooter_srlTextFailed = 9270;
    public static final int ClassicsFooter_srlTextFinish = 9271;
    public static final int ClassicsFooter_srlTextLoading = 9272;
    public static final int ClassicsFooter_srlTextNothing = 9273;
    public static final int ClassicsFooter_srlTextPulling = 9274;
    public static final int ClassicsFooter_srlTextRefreshing = 9275;
    public static final int ClassicsFooter_srlTextRelease = 9276;
    public static final int ClassicsFooter_srlTextSizeTitle = 9277;
    /**
     * ClassicsHeader_ holds 22 values, 9278 to 9299. That is the footer's 18, minus
     * srlTextNothing, plus five names the footer lacks: srlEnableLastTime, srlTextSecondary,
     * srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate. So 18 - 1 + 5 = 22.
     */
    public static final int ClassicsHeader_srlAccentColor = 9278;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 9279;
    public static final int ClassicsHeader_srlDrawableArrow = 9280;
    public static final int ClassicsHeader_srlDrawableArrowSize = 9281;
    public static final int ClassicsHeader_srlDrawableMarginRight = 9282;
    public static final int ClassicsHeader_srlDrawableProgress = 9283;
    public static final int ClassicsHeader_srlDrawableProgressSize = 9284;
    public static final int ClassicsHeader_srlDrawableSize = 9285;
    /**
     * srlEnableLastTime (9286) pushes every later header name one step further from its footer
     * twin than the earlier ones. srlDrawableSize is 9267 in the footer and 9285 in the header, a
     * gap of 18. srlFinishDuration is 9268 and 9287, a gap of 19, so no single offset maps footer
     * to header values.
     */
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
    /**
     * ClipViewLayout_ uses three values, 9300 to 9302. Its mHorizontalPadding keeps the upper-case
     * H, and that name sorts after clipType because 'm' follows 'c'.
     */
    public static final int ClipViewLayout_clipBorderWidth = 9300;
    public static final int ClipViewLayout_clipType = 9301;
    public static final int ClipViewLayout_mHorizontalPadding = 9302;
    /**
     * ClockFaceView_ (9303, 9304) and ClockHandView_ (9305 to 9307) run back to back.
     * ClockHandView_selectorSize has an attr twin, selectorSize at 0x37d.
     */
    public static final int ClockFaceView_clockFaceBackgroundColor = 9303;
    public static final int ClockFaceView_clockNumberTextColor = 9304;
    public static final int ClockHandView_clockHandColor = 9305;
    public static final int ClockHandView_materialCircleRadius = 9306;
    public static final int ClockHandView_selectorSize = 9307;
    /**
     * CollapsingToolbarLayout_ holds 17 values, 9308 to 9324. Six of its suffixes also appear as
     * attr constants: scrimAnimationDuration 0x372, scrimVisibleHeightTrigger 0x374,
     * statusBarScrim 0x3ee, title 0x455, titleEnabled 0x456 and toolbarId 0x464.
     */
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
     * CollapsingToolbarLayout_Layout_ adds two values, 9325 and 9326, right after toolbarId
     * (9324). It is laid out as a separate block after the parent group, not sorted by its
     * upper-case 'L' among the parent's names.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9325;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9326;
    /**
     * ColorStateListItem_ takes 9327 to 9329. The plain alpha (9327) precedes android_alpha (9328)
     * because "alpha" sorts before "android_alpha" at the second letter, 'l' before 'n'.
     */
    public static final int ColorStateListItem_alpha = 9327;
    public static final int ColorStateListItem_android_alpha = 9328;
    public static final int ColorStateListItem_android_color = 9329;
    /**
     * CompoundButton_ closes the first part of this range at 9333. The next value, 9334, belongs
     * to Constraint_ further down the source, so a new CompoundButton entry cannot simply take
     * 9334.
     */
    public static final int CompoundButton_android_button = 9330;
    public static final int CompoundButton_buttonCompat = 9331;
    public static final int CompoundButton_buttonTint = 9332;
    public static final int CompoundButton_buttonTintMode = 9333;
    /**
     * ConstraintLayout_Layout_ holds 91 values, 9444 to 9534. It starts right after
     * Constraint_visibilityMode (9443), even though that block is written below ConstraintSet. The
     * numbers link across the two blank-line-separated sections.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 9444;
    public static final int ConstraintLayout_Layout_android_maxHeight = 9445;
    public static final int ConstraintLayout_Layout_android_maxWidth = 9446;
    public static final int ConstraintLayout_Layout_android_minHeight = 9447;
    public static final int ConstraintLayout_Layout_android_minWidth = 9448;
    public static final int ConstraintLayout_Layout_android_orientation = 9449;
    /**
     * The seven android_padding names, 9450 to 9456, have no match in Constraint_ or
     * ConstraintSet_. Together with constraintSet (9462), layoutDescription (9483) and
     * layout_optimizationLevel (9534), they make this block differ in size from the other two
     * constraint blocks.
     */
    public static final int ConstraintLayout_Layout_android_padding = 9450;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 9451;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 9452;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 9453;
    public static final int ConstraintLayout_Layout_android_paddingRight = 9454;
    public static final int ConstraintLayout_Layout_android_paddingStart = 9455;
    public static final int ConstraintLayout_Layout_android_paddingTop = 9456;
    public static final int ConstraintLayout_Layout_android_visibility = 9457;
    /**
     * The barrier names take 9458 to 9460 here, 9362 to 9364 in Constraint_ and 9567 to 9569 in
     * ConstraintSet_. The three blocks share these suffixes but not offsets: barrierDirection is
     * 9459, 9363 and 9568.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9458;
    public static final int ConstraintLayout_Layout_barrierDirection = 9459;
    public static final int ConstraintLayout_Layout_barrierMargin = 9460;
    public static final int ConstraintLayout_Layout_chainUseRtl = 9461;
    public static final int ConstraintLayout_Layout_constraintSet = 9462;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9463;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 9464;
    /**
     * The eighteen flow_ names run 9465 to 9482, always in the same character order. The same run
     * appears as Constraint_ 9369 to 9386 and ConstraintSet_ 9575 to 9592, each eighteen long.
     */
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
    /**
     * layoutDescription (9483) sorts before layout_constrainedHeight (9484) because upper-case 'D'
     * (0x44) comes before '_' (0x5F) in character order.
     */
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
    /**
     * The three Guide names (begin, end, percent) sit at 9497 to 9499. In Constraint_ they are
     * 9400 to 9402, a gap of 97. At flow_firstHorizontalBias the gap is 96, because
     * layoutDescription adds one more name before this point.
     */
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
    /**
     * layout_editor_absoluteX and absoluteY take 9526 and 9527. Because "editor" sorts after
     * "constraint" and before "goneMargin", they sit between the width names and the goneMargin
     * run (9528 to 9533).
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9526;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9527;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9528;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9529;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9530;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9531;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9532;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9533;
    /**
     * layout_optimizationLevel (9534) is the last ConstraintLayout_Layout_ value. The next two
     * values belong to ConstraintLayout_placeholder_, which is therefore bounded on both sides: by
     * this entry and by ConstraintSet_android_alpha (9537).
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9534;
    /**
     * ConstraintLayout_placeholder_ holds 9535 and 9536. Its placeholder_emptyVisibility suffix
     * also exists as attr 0x337, a separate number.
     */
    public static final int ConstraintLayout_placeholder_content = 9535;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9536;
    /**
     * ConstraintSet_ holds 112 values, 9537 to 9648. That is two more than Constraint_'s 110,
     * because it adds android_pivotX, android_pivotY and deriveConstraintsFrom but lacks
     * visibilityMode: 110 + 3 - 1 = 112.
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
    /**
     * android_pivotX and android_pivotY (9553, 9554) have no Constraint_ counterpart. Every shared
     * name after them moves two further away. android_alpha differs by 203 between the blocks
     * (9334, 9537), while android_rotation differs by 205 (9350, 9555).
     */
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
    /**
     * animate_relativeTo (9566) is the first non-android name. The android_ names fill 9537 to
     * 9565 because "android" sorts before "animate" at the third letter, 'd' before 'i'.
     */
    public static final int ConstraintSet_animate_relativeTo = 9566;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 9567;
    public static final int ConstraintSet_barrierDirection = 9568;
    public static final int ConstraintSet_barrierMargin = 9569;
    public static final int ConstraintSet_chainUseRtl = 9570;
    public static final int ConstraintSet_constraint_referenced_ids = 9571;
    public static final int ConstraintSet_constraint_referenced_tags = 9572;
    /**
     * deriveConstraintsFrom (9573) adds one more shift, so drawPath is 9368 in Constraint_ but
     * 9574 here, 206 apart. Code that derives one block's value from the other's by a fixed sum
     * would be wrong past this point.
     */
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
		/**
		 * From here to 461, lines are indented with tabs instead of spaces; the values continue
		 * unbroken, 9618 onward.
		 */
		public static final int ConstraintSet_layout_constraintLeft_toRightOf = 9618;
		public static final int ConstraintSet_layout_constraintRight_creator = 9619;
		public static final int ConstraintSet_layout_constraintRight_toLeftOf = 9620;
		public static final int ConstraintSet_layout_constraintRight_toRightOf = 9621;
		public static final int ConstraintSet_layout_constraintStart_toEndOf = 9622;
		public static final int ConstraintSet_layout_constraintStart_toStartOf = 9623;
		public static final int ConstraintSet_layout_constraintTag = 9624;
		public static final int ConstraintSet_layout_constraintTop_creator = 9625;
		public static final int ConstraintSet_layout_constraintTop_toBottomOf = 9626;
		public static final int ConstraintSet_layout_constraintTop_toTopOf = 9627;
		public static final int ConstraintSet_layout_constraintVertical_bias = 9628;
		public static final int ConstraintSet_layout_constraintVertical_chainStyle = 9629;
		public static final int ConstraintSet_layout_constraintVertical_weight = 9630;
		public static final int ConstraintSet_layout_constraintWidth_default = 9631;
		public static final int ConstraintSet_layout_constraintWidth_max = 9632;
		public static final int ConstraintSet_layout_constraintWidth_min = 9633;
		public static final int ConstraintSet_layout_constraintWidth_percent = 9634;
		public static final int ConstraintSet_layout_editor_absoluteX = 9635;
		public static final int ConstraintSet_layout_editor_absoluteY = 9636;
		public static final int ConstraintSet_layout_goneMarginBottom = 9637;
		public static final int ConstraintSet_layout_goneMarginEnd = 9638;
		public static final int ConstraintSet_layout_goneMarginLeft = 9639;
		public static final int ConstraintSet_layout_goneMarginRight = 9640;
		public static final int ConstraintSet_layout_goneMarginStart = 9641;
		public static final int ConstraintSet_layout_goneMarginTop = 9642;
		/**
		 * The six motion and transition names, 9643 to 9648, end ConstraintSet_. The next number,
		 * 9649, is CoordinatorLayout_keylines, written after its own _Layout entries.
		 */
		public static final int ConstraintSet_motionProgress = 9643;
		public static final int ConstraintSet_motionStagger = 9644;
		public static final int ConstraintSet_pathMotionArc = 9645;
		public static final int ConstraintSet_pivotAnchor = 9646;
		public static final int ConstraintSet_transitionEasing = 9647;
		public static final int ConstraintSet_transitionPathRotate = 9648;
		
		/**
		 * Constraint_ takes 110 values, 9334 to 9443. They sit numerically between CompoundButton_
		 * (ending 9333) and ConstraintLayout_Layout_ (starting 9444), although they are written
		 * after ConstraintSet. Source position gives no hint of a constant's value anywhere in
		 * this block.
		 */
		public static final int Constraint_android_alpha = 9334;
		public static final int Constraint_android_elevation = 9335;
		public static final int Constraint_android_id = 9336;
		public static final int Constraint_android_layout_height = 9337;
		public static final int Constraint_android_layout_marginBottom = 9338;
		public static final int Constraint_android_layout_marginEnd = 9339;
		public static final int Constraint_android_layout_marginLeft = 9340;
		public static final int Constraint_android_layout_marginRight = 9341;
		public static final int Constraint_android_layout_marginStart = 9342;
		public static final int Constraint_android_layout_marginTop = 9343;
		public static final int Constraint_android_layout_width = 9344;
		public static final int Constraint_android_maxHeight = 9345;
		public static final int Constraint_android_maxWidth = 9346;
		public static final int Constraint_android_minHeight = 9347;
		public static final int Constraint_android_minWidth = 9348;
		public static final int Constraint_android_orientation = 9349;
		/**
		 * android_rotation is 9350 here, straight after android_orientation (9349). This block has
		 * no pivotX or pivotY, so its rotation names sit two closer to its start than
		 * ConstraintSet's.
		 */
		public static final int Constraint_android_rotation = 9350;
		public static final int Constraint_android_rotationX = 9351;
		public static final int Constraint_android_rotationY = 9352;
		public static final int Constraint_android_scaleX = 9353;
		public static final int Constraint_android_scaleY = 9354;
		public static final int Constraint_android_transformPivotX = 9355;
		public static final int Constraint_android_transformPivotY = 9356;
		public static final int Constraint_android_translationX = 9357;
		public static final int Constraint_android_translationY = 9358;
		public static final int Constraint_android_translationZ = 9359;
		public static final int Constraint_android_visibility = 9360;
		public static final int Constraint_animate_relativeTo = 9361;
		public static final int Constraint_barrierAllowsGoneWidgets = 9362;
		public static final int Constraint_barrierDirection = 9363;
		public static final int Constraint_barrierMargin = 9364;
		public static final int Constraint_chainUseRtl = 9365;
		public static final int Constraint_constraint_referenced_ids = 9366;
		public static final int Constraint_constraint_referenced_tags = 9367;
		/**
		 * drawPath (9368) follows chainUseRtl and constraint_referenced_tags. In character order,
		 * 'c' names come before 'd' names, and "constraint_referenced" follows "chainUseRtl" at
		 * the second letter.
		 */
		public static final int Constraint_drawPath = 9368;
		public static final int Constraint_flow_firstHorizontalBias = 9369;
		public static final int Constraint_flow_firstHorizontalStyle = 9370;
		public static final int Constraint_flow_firstVerticalBias = 9371;
		public static final int Constraint_flow_firstVerticalStyle = 9372;
		public static final int Constraint_flow_horizontalAlign = 9373;
		public static final int Constraint_flow_horizontalBias = 9374;
		public static final int Constraint_flow_horizontalGap = 9375;
		public static final int Constraint_flow_horizontalStyle = 9376;
		public static final int Constraint_flow_lastHorizontalBias = 9377;
		public static final int Constraint_flow_lastHorizontalStyle = 9378;
		public static final int Constraint_flow_lastVerticalBias = 9379;
		public static final int Constraint_flow_lastVerticalStyle = 9380;
		public static final int Constraint_flow_maxElementsWrap = 9381;
		public static final int Constraint_flow_verticalAlign = 9382;
		public static final int Constraint_flow_verticalBias = 9383;
		public static final int Constraint_flow_verticalGap = 9384;
		public static final int Constraint_flow_verticalStyle = 9385;
		public static final int Constraint_flow_wrapMode = 9386;
		public static final int Constraint_layout_constrainedHeight = 9387;
		public static final int Constraint_layout_constrainedWidth = 9388;
		public static final int Constraint_layout_constraintBaseline_creator = 9389;
		public static final int Constraint_layout_constraintBaseline_toBaselineOf = 9390;
		public static final int Constraint_layout_constraintBottom_creator = 9391;
		public static final int Constraint_layout_constraintBottom_toBottomOf = 9392;
		public static final int Constraint_layout_constraintBottom_toTopOf = 9393;
		public static final int Constraint_layout_constraintCircle = 9394;
		public static final int Constraint_layout_constraintCircleAngle = 9395;
		public static final int Constraint_layout_constraintCircleRadius = 9396;
		public static final int Constraint_layout_constraintDimensionRatio = 9397;
		public static final int Constraint_layout_constraintEnd_toEndOf = 9398;
		public static final int Constraint_layout_constraintEnd_toStartOf = 9399;
		public static final int Constraint_layout_constraintGuide_begin = 9400;
		public static final int Constraint_layout_constraintGuide_end = 9401;
		public static final int Constraint_layout_constraintGuide_percent = 9402;
		public static final int Constraint_layout_constraintHeight_default = 9403;
		public static final int Constraint_layout_constraintHeight_max = 9404;
		public static final int Constraint_layout_constraintHeight_min = 9405;
		public static final int Constraint_layout_constraintHeight_percent = 9406;
		public static final int Constraint_layout_constraintHorizontal_bias = 9407;
		public static final int Constraint_layout_constraintHorizontal_chainStyle = 9408;
		public static final int Constraint_layout_constraintHorizontal_weight = 9409;
		public static final int Constraint_layout_constraintLeft_creator = 9410;
		public static final int Constraint_layout_constraintLeft_toLeftOf = 9411;
		public static final int Constraint_layout_constraintLeft_toRightOf = 9412;
		public static final int Constraint_layout_constraintRight_creator = 9413;
		public static final int Constraint_layout_constraintRight_toLeftOf = 9414;
		public static final int Constraint_layout_constraintRight_toRightOf = 9415;
		public static final int Constraint_layout_constraintStart_toEndOf = 9416;
		public static final int Constraint_layout_constraintStart_toStartOf = 9417;
		public static final int Constraint_layout_constraintTag = 9418;
		public static final int Constraint_layout_constraintTop_creator = 9419;
		public static final int Constraint_layout_constraintTop_toBottomOf = 9420;
		public static final int Constraint_layout_constraintTop_toTopOf = 9421;
		public static final int Constraint_layout_constraintVertical_bias = 9422;
		public static final int Constraint_layout_constraintVertical_chainStyle = 9423;
		public static final int Constraint_layout_constraintVertical_weight = 9424;
		public static final int Constraint_layout_constraintWidth_default = 9425;
		public static final int Constraint_layout_constraintWidth_max = 9426;
		public static final int Constraint_layout_constraintWidth_min = 9427;
		public static final int Constraint_layout_constraintWidth_percent = 9428;
		public static final int Constraint_layout_editor_absoluteX = 9429;
		public static final int Constraint_layout_editor_absoluteY = 9430;
		public static final int Constraint_layout_goneMarginBottom = 9431;
		public static final int Constraint_layout_goneMarginEnd = 9432;
		public static final int Constraint_layout_goneMarginLeft = 9433;
		public static final int Constraint_layout_goneMarginRight = 9434;
		public static final int Constraint_layout_goneMarginStart = 9435;
		public static final int Constraint_layout_goneMarginTop = 9436;
		public static final int Constraint_motionProgress = 9437;
		public static final int Constraint_motionStagger = 9438;
		public static final int Constraint_pathMotionArc = 9439;
		public static final int Constraint_pivotAnchor = 9440;
		public static final int Constraint_transitionEasing = 9441;
		public static final int Constraint_transitionPathRotate = 9442;
		/**
		 * visibilityMode (9443) exists only in Constraint_. It is the largest value in this block,
		 * and the number after it, 9444, starts ConstraintLayout_Layout_ near the top of the
		 * class.
		 */
		public static final int Constraint_visibilityMode = 9443;
		
		/**
		 * CoordinatorLayout_Layout_ holds 9651 to 9657, seven values. The two plain
		 * CoordinatorLayout_ names written below take the lower numbers 9649 and 9650, so the
		 * block's own source order is reversed against its values.
		 */
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 9651;
		public static final int CoordinatorLayout_Layout_layout_anchor = 9652;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 9653;
		public static final int CoordinatorLayout_Layout_layout_behavior = 9654;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 9655;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 9656;
		public static final int CoordinatorLayout_Layout_layout_keyline = 9657;
		/**
		 * keylines (9649) and statusBarBackground (9650) precede the _Layout entries numerically.
		 * statusBarBackground also exists as attr 0x3ec.
		 */
		public static final int CoordinatorLayout_keylines = 9649;
		public static final int CoordinatorLayout_statusBarBackground = 9650;
		/**
		 * CropImageView_ uses 9658 to 9661. Its showCircle, showHandles and showThirds also exist
		 * in attr as 0x385, 0x388 and 0x38c; those are not consecutive there because other show
		 * names fall between them.
		 */
		public static final int CropImageView_highlightColor = 9658;
		public static final int CropImageView_showCircle = 9659;
		public static final int CropImageView_showHandles = 9660;
		public static final int CropImageView_showThirds = 9661;
		/**
		 * CustomAttribute_ holds nine values, 9662 to 9670. attributeName comes first, then the
		 * eight custom-prefixed names in character order.
		 */
		public static final int CustomAttribute_attributeName = 9662;
		public static final int CustomAttribute_customBoolean = 9663;
		public static final int CustomAttribute_customColorDrawableValue = 9664;
		public static final int CustomAttribute_customColorValue = 9665;
		public static final int CustomAttribute_customDimension = 9666;
		public static final int CustomAttribute_customFloatValue = 9667;
		public static final int CustomAttribute_customIntegerValue = 9668;
		public static final int CustomAttribute_customPixelDimension = 9669;
		public static final int CustomAttribute_customStringValue = 9670;
		/**
		 * DashView_ takes five values, 9671 to 9675. dashOrientation and dashWidth precede the
		 * three line names because 'd' comes before 'l'.
		 */
		public static final int DashView_dashOrientation = 9671;
		public static final int DashView_dashWidth = 9672;
		public static final int DashView_lineColor = 9673;
		public static final int DashView_lineHeight = 9674;
		public static final int DashView_lineWidth = 9675;
		/**
		 * DrawerArrowToggle_ holds eight values, 9676 to 9683. spinBars and thickness also appear
		 * in attr as 0x399 and 0x442.
		 */
		public static final int DrawerArrowToggle_arrowHeadLength = 9676;
		public static final int DrawerArrowToggle_arrowShaftLength = 9677;
		public static final int DrawerArrowToggle_barLength = 9678;
		public static final int DrawerArrowToggle_color = 9679;
		public static final int DrawerArrowToggle_drawableSize = 9680;
		public static final int DrawerArrowToggle_gapBetweenBars = 9681;
		public static final int DrawerArrowToggle_spinBars = 9682;
		public static final int DrawerArrowToggle_thickness = 9683;
		/**
		 * ExpandableTextView_ has fourteen etv_ names, 9684 to 9697. The ToExpand group (9690 to
		 * 9693) precedes the ToShrink group (9694 to 9697), and each group follows the same
		 * four-name pattern, so matching names are exactly four apart: etv_ToExpandHint 9690,
		 * etv_ToShrinkHint 9694.
		 */
		public static final int ExpandableTextView_etv_EllipsisHint = 9684;
		public static final int ExpandableTextView_etv_EnableToggle = 9685;
		public static final int ExpandableTextView_etv_GapToExpandHint = 9686;
		public static final int ExpandableTextView_etv_GapToShrinkHint = 9687;
		public static final int ExpandableTextView_etv_InitState = 9688;
		public static final int ExpandableTextView_etv_MaxLinesOnShrink = 9689;
		public static final int ExpandableTextView_etv_ToExpandHint = 9690;
		public static final int ExpandableTextView_etv_ToExpandHintColor = 9691;
		public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 9692;
		public static final int ExpandableTextView_etv_ToExpandHintShow = 9693;
		public static final int ExpandableTextView_etv_ToShrinkHint = 9694;
		public static final int ExpandableTextView_etv_ToShrinkHintColor = 9695;
		public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 9696;
		public static final int ExpandableTextView_etv_ToShrinkHintShow = 9697;
		/**
		 * These two Behavior_Layout values, 9704 and 9705, are higher than the six
		 * ExtendedFloatingActionButton_ values below them (9698 to 9703). The block after its
		 * parent in number is written before it here.
		 */
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 9704;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 9705;
		/**
		 * collapsedSize through shrinkMotionSpec fill 9698 to 9703. elevation (9699) also exists
		 * as FloatingActionButton_elevation (9710), a different number.
		 */
		public static final int ExtendedFloatingActionButton_collapsedSize = 9698;
		public static final int ExtendedFloatingActionButton_elevation = 9699;
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 9700;
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 9701;
		public static final int ExtendedFloatingActionButton_showMotionSpec = 9702;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 9703;
		/**
		 * FloatingActionButton_ holds seventeen values, 9706 to 9722, with android_enabled first.
		 * pressedTranslationZ, rippleColor, shapeAppearance, shapeAppearanceOverlay,
		 * showMotionSpec and useCompatPadding also appear in attr (0x341, 0x363, 0x37e, 0x381,
		 * 0x389, 0x48a).
		 */
		public static final int FloatingActionButton_android_enabled = 9706;
		public static final int FloatingActionButton_backgroundTint = 9707;
		public static final int FloatingActionButton_backgroundTintMode = 9708;
		public static final int FloatingActionButton_borderWidth = 9709;
		public static final int FloatingActionButton_elevation = 9710;
		public static final int FloatingActionButton_ensureMinTouchTargetSize = 9711;
		public static final int FloatingActionButton_fabCustomSize = 9712;
		public static final int FloatingActionButton_fabSize = 9713;
		public static final int FloatingActionButton_hideMotionSpec = 9714;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 9715;
		public static final int FloatingActionButton_maxImageSize = 9716;
		public static final int FloatingActionButton_pressedTranslationZ = 9717;
		public static final int FloatingActionButton_rippleColor = 9718;
		public static final int FloatingActionButton_shapeAppearance = 9719;
		public static final int FloatingActionButton_shapeAppearanceOverlay = 9720;
		public static final int FloatingActionButton_showMotionSpec = 9721;
		public static final int FloatingActionButton_useCompatPadding = 9722;
		/**
		 * FloatingActionButton_Behavior_Layout_behavior_autoHide (9723) follows the group's last
		 * value in both source and number. Its ExtendedFloatingActionButton twin is 9704, so the
		 * two autoHide names are unrelated numbers.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9723;
		/**
		 * FlowLayout_ has two values, 9724 and 9725, placed between FloatingActionButton and
		 * FontFamily since "Fl" falls after "Fla" and before "Fo".
		 */
		public static final int FlowLayout_itemSpacing = 9724;
		public static final int FlowLayout_lineSpacing = 9725;
		/**
		 * FontFamily_ holds seven fontProvider names, 9726 to 9732, in character order. Authority
		 * is the lowest and SystemFontFamily the highest.
		 */
		public static final int FontFamily_fontProviderAuthority = 9726;
		public static final int FontFamily_fontProviderCerts = 9727;
		public static final int FontFamily_fontProviderFetchStrategy = 9728;
		public static final int FontFamily_fontProviderFetchTimeout = 9729;
		public static final int FontFamily_fontProviderPackage = 9730;
		public static final int FontFamily_fontProviderQuery = 9731;
		public static final int FontFamily_fontProviderSystemFontFamily = 9732;
		/**
		 * FontFamilyFont_ holds ten values, 9733 to 9742: five android_ names, then the same five
		 * suffixes without the prefix. Each pair is exactly five apart, for example
		 * android_fontWeight 9736 and fontWeight 9741.
		 */
		public static final int FontFamilyFont_android_font = 9733;
		public static final int FontFamilyFont_android_fontStyle = 9734;
		public static final int FontFamilyFont_android_fontVariationSettings = 9735;
		public static final int FontFamilyFont_android_fontWeight = 9736;
		public static final int FontFamilyFont_android_ttcIndex = 9737;
		/**
		 * FontFamilyFont_font (9738) starts the unprefixed half. ttcIndex (9742) also exists as
		 * attr 0x47f.
		 */
		public static final int FontFamilyFont_font = 9738;
		public static final int FontFamilyFont_fontStyle = 9739;
		public static final int FontFamilyFont_fontVariationSettings = 9740;
		public static final int FontFamilyFont_fontWeight = 9741;
		public static final int FontFamilyFont_ttcIndex = 9742;
		/**
		 * ForegroundLinearLayout_ uses 9743 to 9745. The two android_ names come first, and
		 * foregroundInsidePadding takes the last slot.
		 */
		public static final int ForegroundLinearLayout_android_foreground = 9743;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 9744;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 9745;
		/**
		 * Fragment_ holds 9746 to 9748 and FragmentContainerView_ the next two, 9749 and 9750.
		 * Each lists android_name and android_tag, but with separate numbers: android_tag is 9748
		 * in the first and 9750 in the second.
		 */
		public static final int Fragment_android_id = 9746;
		public static final int Fragment_android_name = 9747;
		public static final int Fragment_android_tag = 9748;
		public static final int FragmentContainerView_android_name = 9749;
		public static final int FragmentContainerView_android_tag = 9750;
		/**
		 * GenericDraweeHierarchy_ holds 25 values, 9751 to 9775. Nineteen of its suffixes also
		 * appear in attr between 0x332 and 0x48f. Its ten round names sit at 9765 to 9774, while
		 * the matching attr run has eleven entries because roundPercent (0x368), used by
		 * ImageFilterView, falls in the middle.
		 */
		public static final int GenericDraweeHierarchy_actualImageScaleType = 9751;
		public static final int GenericDraweeHierarchy_backgroundImage = 9752;
		public static final int GenericDraweeHierarchy_fadeDuration = 9753;
		public static final int GenericDraweeHierarchy_failureImage = 9754;
		public static final int GenericDraweeHierarchy_failureImageScaleType = 9755;
		public static final int GenericDraweeHierarchy_overlayImage = 9756;
		public static final int GenericDraweeHierarchy_placeholderImage = 9757;
		public static final int GenericDraweeHierarchy_placeholderImageScaleType = 9758;
		public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 9759;
		public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 9760;
		public static final int GenericDraweeHierarchy_progressBarImage = 9761;
		public static final int GenericDraweeHierarchy_progressBarImageScaleType = 9762;
		public static final int GenericDraweeHierarchy_retryImage = 9763;
		public static final int GenericDraweeHierarchy_retryImageScaleType = 9764;
		/**
		 * roundWithOverlayColor (9770) comes before roundedCornerRadius (9771) because upper-case
		 * 'W' (0x57) sorts before lower-case 'e' (0x65). Later names here follow that rule too.
		 */
		public static final int GenericDraweeHierarchy_roundAsCircle = 9765;
		public static final int GenericDraweeHierarchy_roundBottomLeft = 9766;
		public static final int GenericDraweeHierarchy_roundBottomRight = 9767;
		public static final int GenericDraweeHierarchy_roundTopLeft = 9768;
		public static final int GenericDraweeHierarchy_roundTopRight = 9769;
		public static final int GenericDraweeHierarchy_roundWithOverlayColor = 9770;
		public static final int GenericDraweeHierarchy_roundedCornerRadius = 9771;
		public static final int GenericDraweeHierarchy_roundingBorderColor = 9772;
		public static final int GenericDraweeHierarchy_roundingBorderPadding = 9773;
		public static final int GenericDraweeHierarchy_roundingBorderWidth = 9774;
		public static final int GenericDraweeHierarchy_viewAspectRatio = 9775;
		/**
		 * GradientColor_ holds twelve android_ names, 9776 to 9787. GradientColorItem_ follows at
		 * 9788 and 9789 as a separate block, since the longer group name extends the shorter one.
		 */
		public static final int GradientColor_android_centerColor = 9776;
		public static final int GradientColor_android_centerX = 9777;
		public static final int GradientColor_android_centerY = 9778;
		public static final int GradientColor_android_endColor = 9779;
		public static final int GradientColor_android_endX = 9780;
		public static final int GradientColor_android_endY = 9781;
		public static final int GradientColor_android_gradientRadius = 9782;
		public static final int GradientColor_android_startColor = 9783;
		public static final int GradientColor_android_startX = 9784;
		public static final int GradientColor_android_startY = 9785;
		public static final int GradientColor_android_tileMode = 9786;
		public static final int GradientColor_android_type = 9787;
		public static final int GradientColorItem_android_color = 9788;
		public static final int GradientColorItem_android_offset = 9789;
		/**
		 * ImageFilterView_ holds nine values, 9790 to 9798. round (9795) and roundPercent (9796)
		 * match attr round 0x364 and roundPercent 0x368; saturation and warmth match attr 0x370
		 * and 0x493.
		 */
		public static final int ImageFilterView_altSrc = 9790;
		public static final int ImageFilterView_brightness = 9791;
		public static final int ImageFilterView_contrast = 9792;
		public static final int ImageFilterView_crossfade = 9793;
		public static final int ImageFilterView_overlay = 9794;
		public static final int ImageFilterView_round = 9795;
		public static final int ImageFilterView_roundPercent = 9796;
		public static final int ImageFilterView_saturation = 9797;
		public static final int ImageFilterView_warmth = 9798;
		/**
		 * Insets_ holds three values, 9799 to 9801, all ending in SystemWindowInsets. Of their
		 * names, only paddingRightSystemWindowInsets appears in attr, where it is the first shown
		 * value, 0x318.
		 */
		public static final int Insets_paddingBottomSystemWindowInsets = 9799;
		public static final int Insets_paddingLeftSystemWindowInsets = 9800;
		public static final int Insets_paddingRightSystemWindowInsets = 9801;
		/**
		 * KeyAttribute_ holds eighteen values, 9802 to 9819. It has android_transformPivotX and Y
		 * (9809, 9810), which KeyCycle lacks.
		 */
		public static final int KeyAttribute_android_alpha = 9802;
		public static final int KeyAttribute_android_elevation = 9803;
		public static final int KeyAttribute_android_rotation = 9804;
		public static final int KeyAttribute_android_rotationX = 9805;
		public static final int KeyAttribute_android_rotationY = 9806;
		public static final int KeyAttribute_android_scaleX = 9807;
		public static final int KeyAttribute_android_scaleY = 9808;
		public static final int KeyAttribute_android_transformPivotX = 9809;
		public static final int KeyAttribute_android_transformPivotY = 9810;
		public static final int KeyAttribute_android_translationX = 9811;
		public static final int KeyAttribute_android_translationY = 9812;
		public static final int KeyAttribute_android_translationZ = 9813;
		public static final int KeyAttribute_curveFit = 9814;
		public static final int KeyAttribute_framePosition = 9815;
		public static final int KeyAttribute_motionProgress = 9816;
		public static final int KeyAttribute_motionTarget = 9817;
		public static final int KeyAttribute_transitionEasing = 9818;
		public static final int KeyAttribute_transitionPathRotate = 9819;
		/**
		 * KeyCycle_ holds twenty values, 9820 to 9839: KeyAttribute's eighteen, minus the two
		 * transformPivot names, plus four wave names (18 - 2 + 4 = 20). The shared suffixes
		 * therefore drift; curveFit is 9814 in KeyAttribute but 9830 here, 16 apart, not 18.
		 */
		public static final int KeyCycle_android_alpha = 9820;
		public static final int KeyCycle_android_elevation = 9821;
		public static final int KeyCycle_android_rotation = 9822;
		public static final int KeyCycle_android_rotationX = 9823;
		public static final int KeyCycle_android_rotationY = 9824;
		public static final int KeyCycle_android_scaleX = 9825;
		public static final int KeyCycle_android_scaleY = 9826;
		public static final int KeyCycle_android_translationX = 9827;
		public static final int KeyCycle_android_translationY = 9828;
		public static final int KeyCycle_android_translationZ = 9829;
		public static final int KeyCycle_curveFit = 9830;
		public static final int KeyCycle_framePosition = 9831;
		public static final int KeyCycle_motionProgress = 9832;
		public static final int KeyCycle_motionTarget = 9833;
		public static final int KeyCycle_transitionEasing = 9834;
		public static final int KeyCycle_transitionPathRotate = 9835;
		/**
		 * The four wave names take 9836 to 9839 and close KeyCycle. In attr they are 0x495 to
		 * 0x498, and waveDecay at 0x494 has no KeyCycle counterpart shown.
		 */
		public static final int KeyCycle_waveOffset = 9836;
		public static final int KeyCycle_wavePeriod = 9837;
		public static final int KeyCycle_waveShape = 9838;
		public static final int KeyCycle_waveVariesBy = 9839;
		/**
		 * KeyPosition_ holds twelve values, 9840 to 9851, the end of the first styleable range.
		 * percentHeight, percentWidth, percentX and percentY match attr 0x326 to 0x329, and
		 * sizePercent matches 0x393.
		 */
		public static final int KeyPosition_curveFit = 9840;
		public static final int KeyPosition_drawPath = 9841;
		public static final int KeyPosition_framePosition = 9842;
		public static final int KeyPosition_keyPositionType = 9843;
		public static final int KeyPosition_motionTarget = 9844;
		public static final int KeyPosition_pathMotionArc = 9845;
		public static final int KeyPosition_percentHeight = 9846;
		public static final int KeyPosition_percentWidth = 9847;
		public static final int KeyPosition_percentX = 9848;
		public static final int KeyPosition_percentY = 9849;
		public static final int KeyPosition_sizePercent = 9850;
		public static final int KeyPosition_transitionEasing = 9851;
    /**
     * Values here form two unbroken runs: 10544 to 10597 (54 names, all starting with Theme_) and
     * 10601 to 10703 (103 names). Neither run overlaps the style range 8084 to 8249. So no number
     * appears in both the style and the styleable class, and code comparing a style value against a
     * styleable value never finds a match by accident.
     */
        public static final int Theme_colorPrimaryDark = 10544;
        /**
         * The Theme_ names shown here start at colorPrimaryDark. Many have attr twins of the same
         * suffix, for example panelBackground at 0x31c and toolbarStyle at 0x466. The Theme_ value
         * of a name cannot be derived from its attr value by a fixed difference, since the two
         * runs hold different sets of names.
         */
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
        /**
         * windowActionBar through windowNoTitle fill 10588 to 10597, ten values, in the same order
         * as attr's 0x4a0 to 0x4a9. In this one stretch, the difference is a steady 9404: 10588 -
         * 1184 = 9404 and 10597 - 1193 = 9404.
         */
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
         * Toolbar_ holds thirty values, 10601 to 10630, starting after a gap of three numbers. Its
         * two android_ names come first, followed by the rest in character order.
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
        /**
         * The nine title names fill 10622 to 10630. attr has a ten-name title run, 0x455 to 0x45e,
         * because it also carries titleEnabled at 0x456. Toolbar_title pairs with 0x455, but
         * Toolbar_titleMargin pairs with 0x457, not 0x456.
         */
        public static final int Toolbar_title = 10622;
        public static final int Toolbar_titleMargin = 10623;
        public static final int Toolbar_titleMarginBottom = 10624;
        public static final int Toolbar_titleMarginEnd = 10625;
        public static final int Toolbar_titleMarginStart = 10626;
        public static final int Toolbar_titleMarginTop = 10627;
        public static final int Toolbar_titleMargins = 10628;
        public static final int Toolbar_titleTextAppearance = 10629;
        public static final int Toolbar_titleTextColor = 10630;
        /**
         * Tooltip_ holds seven values, 10631 to 10637. Six android_ names precede backgroundTint
         * because 'a' sorts before 'b'.
         */
        public static final int Tooltip_android_layout_margin = 10631;
        public static final int Tooltip_android_minHeight = 10632;
        public static final int Tooltip_android_minWidth = 10633;
        public static final int Tooltip_android_padding = 10634;
        public static final int Tooltip_android_text = 10635;
        public static final int Tooltip_android_textAppearance = 10636;
        public static final int Tooltip_backgroundTint = 10637;
        /**
         * Transform_ holds eleven android_ names, 10638 to 10648. These are the same transform
         * suffixes KeyAttribute uses, but without alpha, so the sets do not line up one to one.
         */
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
        /**
         * Transition_ holds eleven values, 10649 to 10659. staggered, transitionDisable and
         * transitionFlags also appear in attr as 0x3e0, 0x477 and 0x479.
         */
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
        /**
         * Variant_ holds five values, 10660 to 10664. Its four region_ names match attr 0x358 to
         * 0x35b in the same order.
         */
        public static final int Variant_constraints = 10660;
        public static final int Variant_region_heightLessThan = 10661;
        public static final int Variant_region_heightMoreThan = 10662;
        public static final int Variant_region_widthLessThan = 10663;
        public static final int Variant_region_widthMoreThan = 10664;
        /**
         * View_ holds five values, 10665 to 10669. android_theme (10666) and theme (10669) are
         * separate constants for two differently named attributes, and attr theme is 0x440.
         */
        public static final int View_android_focusable = 10665;
        public static final int View_android_theme = 10666;
        public static final int View_paddingEnd = 10667;
        public static final int View_paddingStart = 10668;
        public static final int View_theme = 10669;
        /**
         * ViewBackgroundHelper_ uses 10670 to 10672. backgroundTint repeats as
         * Tooltip_backgroundTint (10637) and FloatingActionButton_backgroundTint (9707), three
         * unrelated numbers.
         */
        public static final int ViewBackgroundHelper_android_background = 10670;
        public static final int ViewBackgroundHelper_backgroundTint = 10671;
        public static final int ViewBackgroundHelper_backgroundTintMode = 10672;
        /**
         * ViewPager2_ has a single value, 10673, and ViewStubCompat_ the next three. "ViewP" sorts
         * before "ViewS", as 'P' comes before 'S'.
         */
        public static final int ViewPager2_android_orientation = 10673;
        public static final int ViewStubCompat_android_id = 10674;
        public static final int ViewStubCompat_android_inflatedId = 10675;
        public static final int ViewStubCompat_android_layout = 10676;
        /**
         * order_title_tv_isBtnEnable (10677) is the first lower-case name in this range. All
         * upper-case group names sort before it, because 'T' through 'V' all precede 'o'.
         */
        public static final int order_title_tv_isBtnEnable = 10677;
        /**
         * The pickerview_ prefix covers thirteen values, 10678 to 10690: six
         * pickerview_pickerview_ names, then seven pickerview_wheelview_ names. The second set
         * adds dividerWidth, which the first set lacks.
         */
        public static final int pickerview_pickerview_dividerColor = 10678;
        public static final int pickerview_pickerview_gravity = 10679;
        public static final int pickerview_pickerview_lineSpacingMultiplier = 10680;
        public static final int pickerview_pickerview_textColorCenter = 10681;
        public static final int pickerview_pickerview_textColorOut = 10682;
        public static final int pickerview_pickerview_textSize = 10683;
        /**
         * pickerview_wheelview_ runs 10684 to 10690. Its seven suffixes match attr
         * wheelview_dividerColor through wheelview_textSize (0x499 to 0x49f) in the same order.
         */
        public static final int pickerview_wheelview_dividerColor = 10684;
        public static final int pickerview_wheelview_dividerWidth = 10685;
        public static final int pickerview_wheelview_gravity = 10686;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 10687;
        public static final int pickerview_wheelview_textColorCenter = 10688;
        public static final int pickerview_wheelview_textColorOut = 10689;
        public static final int pickerview_wheelview_textSize = 10690;
        /**
         * qr_ViewfinderView_ holds eight values, 10691 to 10698. They match attr qr_angleColor
         * through qr_textHintColor (0x347 to 0x34e) name for name and in order.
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
         * wheelview_ holds the last five values, 10699 to 10703. Unlike pickerview_wheelview_, it
         * has no dividerWidth or lineSpacingMultiplier. wheelview_dividerColor is also an attr
         * name (0x499) with the identical simple name, so only R2.styleable or R2.attr tells them
         * apart.
         */
        public static final int wheelview_dividerColor = 10699;
        public static final int wheelview_gravity = 10700;
        public static final int wheelview_textColorCenter = 10701;
        public static final int wheelview_textColorOut = 10702;
        public static final int wheelview_textSize = 10703;
  }

  /**
   * Style values form two runs: 8084 to 8249 (166 names) and 8817 to 8866 (50 names). Numbers 8250
   * to 8816 go unused in this class. Within each run, values follow the names in character order,
   * so upper-case letters sort before '_', and '_' before lower-case letters.
   */
  public static final class style {
        /**
         * The first fifteen values, 8084 to 8098, mix app-specific names with Animation_ names.
         * ActivityDialog (8087) follows ActionSheetDialogStyle (8086) because "Acti" continues
         * with 'v' after 'o'.
         */
        public static final int ActionBarStyleNoShadow = 8084;
        public static final int ActionSheetDialogAnimation = 8085;
        public static final int ActionSheetDialogStyle = 8086;
        public static final int ActivityDialog = 8087;
        public static final int AlertDialogStyle = 8088;
        public static final int AlertDialogTheme = 8089;
        /**
         * AlertDialog_AppCompat (8090) comes after AlertDialogStyle and AlertDialogTheme because
         * '_' (0x5F) sorts after 'S' and 'T'. AnimationStylePopup (8093) precedes
         * Animation_AppCompat_Dialog (8094) for the same reason.
         */
        public static final int AlertDialog_AppCompat = 8090;
        public static final int AlertDialog_AppCompat_Light = 8091;
        public static final int AndroidThemeColorAccentYellow = 8092;
        public static final int AnimationStylePopup = 8093;
        public static final int Animation_AppCompat_Dialog = 8094;
        public static final int Animation_AppCompat_DropDownUp = 8095;
        public static final int Animation_AppCompat_Tooltip = 8096;
        public static final int Animation_Design_BottomSheetDialog = 8097;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 8098;
        /**
         * AppTheme and its five dotted-style variants take 8099 to 8104. BaseAppTheme (8105) comes
         * before every Base_ name, because 'A' sorts before '_'.
         */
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
        /**
         * Base_CardView (8111) follows the Base_Animation names, and
         * Base_DialogWindowTitleBackground_AppCompat (8112) precedes
         * Base_DialogWindowTitle_AppCompat (8113). There, 'B' sorts before '_'.
         */
        public static final int Base_CardView = 8111;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8112;
        public static final int Base_DialogWindowTitle_AppCompat = 8113;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8114;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8115;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8116;
        /**
         * Base_TextAppearance_AppCompat_ names fill 45 values, 8117 to 8161.
         * Base_TextAppearance_AppCompat itself comes first because it is the shortest name sharing
         * that start.
         */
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
        /**
         * The two Light_Widget_PopupMenu names (8130, 8131) sit between Large_Inverse and Medium
         * rather than with the other Widget_ names. The sort compares "Light" with "Medium" before
         * it ever reaches "Widget".
         */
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
        /**
         * Base_TextAppearance_MaterialComponents_ takes four values, 8162 to 8165.
         * Base_TextAppearance_Widget_ takes the next three, since 'M' sorts before 'W'.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 8162;
        public static final int Base_TextAppearance_MaterialComponents_Button = 8163;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8164;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8165;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8166;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8167;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8168;
        /**
         * Base_ThemeOverlay_ names (8169 to 8180) all come before Base_Theme_ names (8181 onward),
         * because "ThemeO" sorts before "Theme_".
         */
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
        /**
         * Base_Theme_AppCompat and its variants fill 8181 to 8194 (fourteen values).
         * Base_Theme_AppCompat_Dialog_Alert (8185) comes after DialogWhenLarge (8184), since 'W'
         * sorts before '_'.
         */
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
        /**
         * Base_Theme_MaterialComponents_ names fill nineteen values, 8195 to 8213. The _Bridge
         * suffix adds a second entry beside several bases, such as Light at 8204 and Light_Bridge
         * at 8205.
         */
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
        /**
         * The Base_V names fill 36 values, 8214 to 8249, compared as text, not as numbers. V11,
         * V12 and V14 come first, then V21 to V28, then V7 last.
         */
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
        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog (8248) and Base_V7_Theme_AppCompat (8249) end the
         * first run. '7' follows '2' as a character, so they come after all the V2x names.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8248;
        public static final int Base_V7_Theme_AppCompat = 8249;
        /**
         * The second style run starts here at 8817, after a gap of 567 unused numbers. Forty
         * Widget_MaterialComponents_ names run from 8817 to 8856.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8817;
        public static final int Widget_MaterialComponents_NavigationView = 8818;
        public static final int Widget_MaterialComponents_PopupMenu = 8819;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8820;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8821;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8822;
        public static final int Widget_MaterialComponents_ProgressIndicator = 8823;
        public static final int Widget_MaterialComponents_ShapeableImageView = 8824;
        public static final int Widget_MaterialComponents_Slider = 8825;
        public static final int Widget_MaterialComponents_Snackbar = 8826;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8827;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 8828;
        public static final int Widget_MaterialComponents_TabLayout = 8829;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8830;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8831;
        /**
         * The four TextInputEditText_ names (8832 to 8835) precede the eight TextInputLayout_
         * names (8836 to 8843), because 'E' sorts before 'L'.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8832;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8833;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8834;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8835;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8836;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8837;
        /**
         * FilledBox_Dense_ExposedDropdownMenu (8838) comes before FilledBox_ExposedDropdownMenu
         * (8839), because "Dense" sorts before "ExposedDropdownMenu" at the first letter. The same
         * holds for the OutlinedBox pair at 8842 and 8843.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8838;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8839;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8840;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8841;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8842;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8843;
        public static final int Widget_MaterialComponents_TextView = 8844;
        /**
         * The TimePicker names take seven values, 8845 to 8851.
         * TimePicker_Display_TextInputEditText (8849) directly follows its shorter prefix,
         * TimePicker_Display (8848).
         */
        public static final int Widget_MaterialComponents_TimePicker = 8845;
        public static final int Widget_MaterialComponents_TimePicker_Button = 8846;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8847;
        public static final int Widget_MaterialComponents_TimePicker_Display = 8848;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8849;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8850;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8851;
        public static final int Widget_MaterialComponents_Toolbar = 8852;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8853;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8854;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8855;
        public static final int Widget_MaterialComponents_Tooltip = 8856;
        /**
         * Widget_Support_CoordinatorLayout (8857) is the last upper-case name. The lower-case
         * names start right after it, because upper-case letters sort before lower-case ones.
         */
        public static final int Widget_Support_CoordinatorLayout = 8857;
        /**
         * The nine lower-case style names run 8858 to 8866, and translucent (8866) is the highest
         * style value.
         */
        public static final int appeal_pop_anim_style = 8858;
        public static final int chart_choose_date = 8859;
        /**
         * creat_plant_input (8860) and create_plant_input (8861) are two separate constants one
         * apart. The spelling a caller writes decides which value it gets.
         */
        public static final int creat_plant_input = 8860;
        public static final int create_plant_input = 8861;
        public static final int custom_dialog2 = 8862;
        public static final int picker_view_scale_anim = 8863;
        public static final int picker_view_slide_anim = 8864;
        public static final int take_photo_anim = 8865;
        public static final int translucent = 8866;
  }

  /**
   * String values run 6329 to 6701 (373 names) with no gap. The names after about_company all
   * begin with air_, except the 41 abc_ names before it.
   */
  public static final class string {
        /**
         * The abc_ names fill 6329 to 6369. abc_action_bar_home_description (6329) precedes
         * abc_action_bar_home_description_format (6330), because a name that is a prefix of
         * another sorts first.
         */
        public static final int abc_action_bar_home_description = 6329;
        public static final int abc_action_bar_home_description_format = 6330;
        public static final int abc_action_bar_home_subtitle_description_format = 6331;
        public static final int abc_action_bar_up_description = 6332;
        public static final int abc_action_menu_overflow_description = 6333;
        public static final int abc_action_mode_done = 6334;
        public static final int abc_activity_chooser_view_see_all = 6335;
        public static final int abc_activitychooserview_choose_application = 6336;
        public static final int abc_capital_off = 6337;
        public static final int abc_capital_on = 6338;
        /**
         * The twelve abc_font_family_ names take 6339 to 6350. Within them, display_1 to display_4
         * sit at 6343 to 6346, one apart.
         */
        public static final int abc_font_family_body_1_material = 6339;
        public static final int abc_font_family_body_2_material = 6340;
        public static final int abc_font_family_button_material = 6341;
        public static final int abc_font_family_caption_material = 6342;
        public static final int abc_font_family_display_1_material = 6343;
        public static final int abc_font_family_display_2_material = 6344;
        public static final int abc_font_family_display_3_material = 6345;
        public static final int abc_font_family_display_4_material = 6346;
        public static final int abc_font_family_headline_material = 6347;
        public static final int abc_font_family_menu_material = 6348;
        public static final int abc_font_family_subhead_material = 6349;
        public static final int abc_font_family_title_material = 6350;
        /**
         * The nine abc_menu_*_shortcut_label names fill 6351 to 6359. abc_prepend_shortcut_label
         * (6360) follows them, because "p" sorts after "m".
         */
        public static final int abc_menu_alt_shortcut_label = 6351;
        public static final int abc_menu_ctrl_shortcut_label = 6352;
        public static final int abc_menu_delete_shortcut_label = 6353;
        public static final int abc_menu_enter_shortcut_label = 6354;
        public static final int abc_menu_function_shortcut_label = 6355;
        public static final int abc_menu_meta_shortcut_label = 6356;
        public static final int abc_menu_shift_shortcut_label = 6357;
        public static final int abc_menu_space_shortcut_label = 6358;
        public static final int abc_menu_sym_shortcut_label = 6359;
        public static final int abc_prepend_shortcut_label = 6360;
        public static final int abc_search_hint = 6361;
        public static final int abc_searchview_description_clear = 6362;
        public static final int abc_searchview_description_query = 6363;
        public static final int abc_searchview_description_search = 6364;
        public static final int abc_searchview_description_submit = 6365;
        public static final int abc_searchview_description_voice = 6366;
        public static final int abc_shareactionprovider_share_with = 6367;
        public static final int abc_shareactionprovider_share_with_application = 6368;
        public static final int abc_toolbar_collapse_description = 6369;
        /**
         * about_company (6370) sits between abc_toolbar_collapse_description and the air_ names,
         * because "abo" sorts after "abc" and before "air".
         */
        public static final int about_company = 6370;
        /**
         * air_SAJS_Electric (6371) comes before air_about (6372) because upper-case 'S' (0x53)
         * sorts before lower-case 'a' (0x61).
         */
        public static final int air_SAJS_Electric = 6371;
        public static final int air_about = 6372;
        public static final int air_about_copyright = 6373;
        public static final int air_about_detial = 6374;
        /**
         * air_above (6375) follows air_about_detial (6374), because "abou" sorts before "abov";
         * 'u' precedes 'v'.
         */
        public static final int air_above = 6375;
        public static final int air_ac_coupling_station = 6376;
        public static final int air_ac_output = 6377;
        public static final int air_ac_terminal = 6378;
        /**
         * air_account_deleted (6379) follows the air_ac_ names. In "air_ac_" versus "air_acc", '_'
         * sorts before 'c', so every air_ac_ name comes first.
         */
        public static final int air_account_deleted = 6379;
        public static final int air_add_inverter_alias_tips = 6380;
        public static final int air_add_module = 6381;
        public static final int air_add_module_now = 6382;
        public static final int air_add_now = 6383;
        public static final int air_address = 6384;
        public static final int air_address_ip_or_address = 6385;
        /**
         * The air_alarm_ names fill 6386 to 6413. The push names (6401 to 6407) sit in the middle
         * because "push" sorts between "other" and "select".
         */
        public static final int air_alarm_btn_commit = 6386;
        public static final int air_alarm_close_alarm = 6387;
        public static final int air_alarm_contact_us = 6388;
        public static final int air_alarm_history_num = 6389;
        public static final int air_alarm_history_time = 6390;
        public static final int air_alarm_item_alarmcontent = 6391;
        public static final int air_alarm_item_alarmstatus = 6392;
        public static final int air_alarm_item_take = 6393;
        public static final int air_alarm_item_takealarm = 6394;
        public static final int air_alarm_no_history_data = 6395;
        public static final int air_alarm_no_history_take = 6396;
        public static final int air_alarm_no_select_deal_item = 6397;
        public static final int air_alarm_no_select_description_item = 6398;
        public static final int air_alarm_no_takedetail = 6399;
        public static final int air_alarm_other_info = 6400;
        public static final int air_alarm_push = 6401;
        public static final int air_alarm_push2 = 6402;
        public static final int air_alarm_push_alarm_level = 6403;
        public static final int air_alarm_push_general = 6404;
        public static final int air_alarm_push_important = 6405;
        public static final int air_alarm_push_open_or_off = 6406;
        public static final int air_alarm_push_urgency = 6407;
        public static final int air_alarm_select_tips = 6408;
        public static final int air_alarm_status_close = 6409;
        public static final int air_alarm_take_operator = 6410;
        public static final int air_alarm_take_status = 6411;
        public static final int air_alarm_take_time = 6412;
        public static final int air_alarm_title_close = 6413;
        public static final int air_all_images = 6414;
        public static final int air_allow = 6415;
        public static final int air_allow_sell_power = 6416;
        public static final int air_and = 6417;
        public static final int air_anti_reflux_address = 6418;
        public static final int air_app_version_check = 6419;
        public static final int air_apparent_power = 6420;
        public static final int air_apply_for_operations = 6421;
        public static final int air_are_you_sure_want_to_call = 6422;
        public static final int air_area_code = 6423;
        public static final int air_associated_device_sn_code = 6424;
        public static final int air_associated_equipment = 6425;
        public static final int air_automatically_pair = 6426;
        public static final int air_back = 6427;
        public static final int air_backflow_prevention = 6428;
        public static final int air_bad = 6429;
        public static final int air_ban = 6430;
        public static final int air_basic_information = 6431;
        public static final int air_battery_capacity = 6432;
        /**
         * air_battery_capacity2 (6433) directly follows air_battery_capacity (6432). A digit added
         * at the end sorts after the shorter name and before air_battery_type, as '2' precedes
         * '_'.
         */
        public static final int air_battery_capacity2 = 6433;
        public static final int air_battery_type = 6434;
        public static final int air_baud_rate = 6435;
        public static final int air_bind = 6436;
        public static final int air_bind_account_success = 6437;
        public static final int air_bind_phone_num = 6438;
        public static final int air_binding_gripper_under_coupling_machine = 6439;
        public static final int air_ble_mode_can_not_be_modify = 6440;
        public static final int air_bluetooth_connection = 6441;
        public static final int air_bluetooth_disconnected = 6442;
        public static final int air_brand_saj = 6443;
        public static final int air_bulletin_board_software_version = 6444;
        public static final int air_bus_overvoltage_protection = 6445;
        public static final int air_buy_power2 = 6446;
        public static final int air_can_not_choose_later_day = 6447;
        public static final int air_cancel = 6448;
        public static final int air_carbon_offset = 6449;
        public static final int air_characteristic_parameters = 6450;
        public static final int air_charge = 6451;
        public static final int air_charge_data_error = 6452;
        /**
         * In air_chart_, the capitalised names Export through Solar_power (6453 to 6460) come
         * before battery_charge (6461). Upper-case letters sort before lower-case ones.
         */
        public static final int air_chart_Export = 6453;
        public static final int air_chart_Export_power = 6454;
        public static final int air_chart_Import = 6455;
        public static final int air_chart_Import_power = 6456;
        public static final int air_chart_Self_consumption = 6457;
        public static final int air_chart_Self_consumption_power = 6458;
        public static final int air_chart_Solar_Production = 6459;
        public static final int air_chart_Solar_power = 6460;
        public static final int air_chart_battery_charge = 6461;
        public static final int air_chart_battery_discharge = 6462;
        public static final int air_chart_consumption = 6463;
        public static final int air_chart_consumption_power = 6464;
        public static final int air_chart_energy = 6465;
        public static final int air_chart_pv_consumption = 6466;
        public static final int air_chart_pv_total = 6467;
        public static final int air_chart_tv_choose_year = 6468;
        public static final int air_chart_tv_comparison = 6469;
        public static final int air_chart_tv_no_data = 6470;
        public static final int air_chart_tv_quarter = 6471;
        public static final int air_checking_routing_status = 6472;
        public static final int air_china = 6473;
        public static final int air_choose_inverter = 6474;
        public static final int air_choose_location = 6475;
        public static final int air_choose_photo = 6476;
        public static final int air_choose_router = 6477;
        public static final int air_choose_useful_router_wifi = 6478;
        public static final int air_city = 6479;
        public static final int air_clear_all_records = 6480;
        public static final int air_clear_power_info = 6481;
        public static final int air_clear_the_wrong_time = 6482;
        public static final int air_click_ok_exit_current_interface = 6483;
        public static final int air_close = 6484;
        public static final int air_cloud_expert_battery_set = 6485;
        public static final int air_commit_restore = 6486;
        public static final int air_commit_sure = 6487;
        public static final int air_communication_setting = 6488;
        public static final int air_complete = 6489;
        public static final int air_complete_config = 6490;
        public static final int air_conduct_setting_in_wlan_setting_interface = 6491;
        public static final int air_configured_routing = 6492;
        public static final int air_confirm = 6493;
        public static final int air_confirm_format = 6494;
        public static final int air_confirm_password = 6495;
        public static final int air_connect_module_wifi = 6496;
        public static final int air_connected = 6497;
        public static final int air_connectting = 6498;
        public static final int air_consumption_total = 6499;
        public static final int air_contact_customer_service = 6500;
        public static final int air_contact_customer_service_des = 6501;
        public static final int air_continues = 6502;
        public static final int air_continuous_monitoring_for_24_hours = 6503;
        public static final int air_continuous_monitoring_for_24_hours_des = 6504;
        /**
         * air_creatPlant (6505) and its fifteen longer forms fill 6505 to 6520.
         * air_cumulative_feed_into_the_grid (6521) follows them, because 'r' precedes 'u'.
         */
        public static final int air_creatPlant = 6505;
        public static final int air_creatPlant_add_inverter = 6506;
        public static final int air_creatPlant_add_sametype_inverter = 6507;
        public static final int air_creatPlant_address = 6508;
        public static final int air_creatPlant_coupling = 6509;
        public static final int air_creatPlant_coupling_bind_brand = 6510;
        public static final int air_creatPlant_coupling_bind_grid_sn = 6511;
        public static final int air_creatPlant_coupling_bind_sn = 6512;
        public static final int air_creatPlant_device = 6513;
        public static final int air_creatPlant_netherlands = 6514;
        public static final int air_creatPlant_only_bind_coupling = 6515;
        public static final int air_creatPlant_plant_name = 6516;
        public static final int air_creatPlant_pre_step = 6517;
        public static final int air_creatPlant_price = 6518;
        public static final int air_creatPlant_station_capacity = 6519;
        public static final int air_creatPlant_type = 6520;
        public static final int air_cumulative_feed_into_the_grid = 6521;
        public static final int air_cumulative_generating_capacity = 6522;
        public static final int air_cumulative_self_use = 6523;
        public static final int air_current_mode = 6524;
        public static final int air_current_power = 6525;
        public static final int air_current_power_w = 6526;
        public static final int air_cut_load = 6527;
        public static final int air_data_error = 6528;
        public static final int air_data_set_successfully = 6529;
        public static final int air_data_success = 6530;
        /**
         * air_date_day, air_date_month and air_date_year (6531 to 6533) precede air_day (6534),
         * because "date" sorts before "day" at the third letter, 't' before 'y'.
         */
        public static final int air_date_day = 6531;
        public static final int air_date_month = 6532;
        public static final int air_date_year = 6533;
        public static final int air_day = 6534;
        public static final int air_day_generating_capacity = 6535;
        public static final int air_dc_input = 6536;
        public static final int air_default_Country = 6537;
        public static final int air_default_content = 6538;
        public static final int air_delete_account = 6539;
        public static final int air_delete_confirm = 6540;
        public static final int air_delete_error_tips = 6541;
        public static final int air_delete_item_confirm = 6542;
        public static final int air_description = 6543;
        public static final int air_detail_adress = 6544;
        public static final int air_detail_kw = 6545;
        public static final int air_detail_kwh = 6546;
        public static final int air_detail_w = 6547;
        public static final int air_details = 6548;
        public static final int air_device_cumulative_generating_capacity = 6549;
        public static final int air_device_info_exit_the_connection = 6550;
        public static final int air_device_maintenance_carefully = 6551;
        public static final int air_device_maintenance_celar_energy_info = 6552;
        public static final int air_device_maintenance_factory_set = 6553;
        public static final int air_device_maintenance_fault_message = 6554;
        public static final int air_device_maintenance_no_time = 6555;
        public static final int air_device_maintenance_online = 6556;
        public static final int air_device_maintenance_poerformed_shutdown = 6557;
        public static final int air_device_maintenance_reconfigure = 6558;
        public static final int air_device_maintenance_restart = 6559;
        public static final int air_device_maintenance_shutdown = 6560;
        public static final int air_device_maintenance_unable_to_retrieve = 6561;
        /**
         * The four air_dialog_ names take 6562 to 6565. air_diaplay_board_software_version (6566)
         * follows them, since "dial" sorts before "diap".
         */
        public static final int air_dialog_cancle = 6562;
        public static final int air_dialog_gridplant = 6563;
        public static final int air_dialog_mixedplant = 6564;
        public static final int air_dialog_storeplant = 6565;
        public static final int air_diaplay_board_software_version = 6566;
        public static final int air_digits = 6567;
        public static final int air_digits_pwd = 6568;
        public static final int air_discharge = 6569;
        public static final int air_discharge_data_error = 6570;
        public static final int air_discharge_depth = 6571;
        public static final int air_disconnect = 6572;
        public static final int air_disconnected_connection = 6573;
        public static final int air_do_not_edit = 6574;
        public static final int air_dont_show_again = 6575;
        public static final int air_download_finish = 6576;
        public static final int air_downloading = 6577;
        public static final int air_downloading_apk_withprogress = 6578;
        public static final int air_drmo_check = 6579;
        public static final int air_drop_cut = 6580;
        public static final int air_drop_down_can_refresh = 6581;
        public static final int air_drop_load = 6582;
        public static final int air_ec_module_electricity_meter = 6583;
        public static final int air_ec_module_electricity_meter_des = 6584;
        public static final int air_edit = 6585;
        public static final int air_edit_input_int = 6586;
        public static final int air_edit_input_point = 6587;
        public static final int air_effective = 6588;
        public static final int air_electric_meter_information = 6589;
        public static final int air_electric_meter_sn = 6590;
        public static final int air_electricity = 6591;
        public static final int air_energy_buy_power = 6592;
        public static final int air_energy_charge_setting = 6593;
        public static final int air_energy_cur_unbind_inverter = 6594;
        public static final int air_energy_discharge_setting = 6595;
        public static final int air_energy_drm_set = 6596;
        public static final int air_energy_end_time = 6597;
        public static final int air_energy_grid_battery = 6598;
        public static final int air_energy_grid_info = 6599;
        public static final int air_energy_grid_load = 6600;
        public static final int air_energy_load_active_power = 6601;
        public static final int air_energy_load_append_power = 6602;
        public static final int air_energy_pv_info = 6603;
        public static final int air_energy_setting = 6604;
        public static final int air_energy_time_set_error = 6605;
        public static final int air_energy_work_day = 6606;
        public static final int air_enter_ip_address_port_number = 6607;
        public static final int air_equipment_model = 6608;
        public static final int air_error_add_plant = 6609;
        /**
         * The eight air_error_code names are consecutive in value, 6610 to 6617, but their digits
         * skip 05, 07, 08, 09 and 12. The number in a name cannot be used to reach its value:
         * air_error_code06 is 6614 and air_error_code10 is 6615.
         */
        public static final int air_error_code01 = 6610;
        public static final int air_error_code02 = 6611;
        public static final int air_error_code03 = 6612;
        public static final int air_error_code04 = 6613;
        public static final int air_error_code06 = 6614;
        public static final int air_error_code10 = 6615;
        public static final int air_error_code11 = 6616;
        public static final int air_error_code13 = 6617;
        public static final int air_error_error = 6618;
        public static final int air_error_has_bound = 6619;
        public static final int air_error_msg_no_data = 6620;
        /**
         * air_pelvenix_pv (6621) sits between air_error_msg_no_data (6620) and air_event_info
         * (6622). In value order it is consecutive, while its name breaks the character order seen
         * elsewhere in this class.
         */
        public static final int air_pelvenix_pv = 6621;
        public static final int air_event_info = 6622;
        public static final int air_event_record = 6623;
        public static final int air_event_tv_content = 6624;
        public static final int air_event_tv_number = 6625;
        public static final int air_event_tv_time = 6626;
        public static final int air_every = 6627;
        public static final int air_example = 6628;
        public static final int air_exit_app = 6629;
        public static final int air_exit_current_account = 6630;
        public static final int air_exit_edit_plant = 6631;
        public static final int air_exit_more = 6632;
        public static final int air_exit_the_connection = 6633;
        /**
         * The air_expert_ names fill 6634 to 6659. The air_expert_mode_ names (6644 to 6653) group
         * together because "mode" sorts between "emergency" and "param".
         */
        public static final int air_expert_anti_reflux = 6634;
        public static final int air_expert_batchg_capacity_h = 6635;
        public static final int air_expert_batchg_capacity_l = 6636;
        public static final int air_expert_batlow_volt = 6637;
        public static final int air_expert_battery_lowvolt = 6638;
        public static final int air_expert_battery_overvolt = 6639;
        public static final int air_expert_buzzer = 6640;
        public static final int air_expert_charge_curr = 6641;
        public static final int air_expert_discharge_curr = 6642;
        public static final int air_expert_emergency_supply = 6643;
        public static final int air_expert_mode_buy_power = 6644;
        public static final int air_expert_mode_charge_power = 6645;
        public static final int air_expert_mode_discharge_power = 6646;
        public static final int air_expert_mode_error_charge_large = 6647;
        public static final int air_expert_mode_error_charge_power = 6648;
        public static final int air_expert_mode_error_charge_small = 6649;
        public static final int air_expert_mode_error_discharge_large = 6650;
        public static final int air_expert_mode_error_discharge_power = 6651;
        public static final int air_expert_mode_error_discharge_small = 6652;
        public static final int air_expert_mode_work_day = 6653;
        public static final int air_expert_param_setting = 6654;
        public static final int air_expert_param_tips = 6655;
        public static final int air_expert_power_adjcoff1 = 6656;
        public static final int air_expert_power_adjcoff2 = 6657;
        public static final int air_expert_set_field = 6658;
        public static final int air_expert_user_mode = 6659;
        public static final int air_factory_data_reset = 6660;
        public static final int air_failed = 6661;
        public static final int air_finish_time = 6662;
        public static final int air_float_time = 6663;
        public static final int air_float_voltage = 6664;
        public static final int air_forget_password = 6665;
        public static final int air_frequency = 6666;
        public static final int air_friday = 6667;
        public static final int air_from_control_software_version = 6668;
        public static final int air_gateway_address = 6669;
        public static final int air_general = 6670;
        public static final int air_getting_data = 6671;
        public static final int air_good = 6672;
        public static final int air_google_maps_key = 6673;
        public static final int air_grid_code = 6674;
        public static final int air_grid_connected_load_module = 6675;
        public static final int air_grid_overvoltage_protection = 6676;
        public static final int air_grid_param_safety = 6677;
        public static final int air_grid_param_time = 6678;
        public static final int air_grid_param_tips = 6679;
        public static final int air_grid_parameters = 6680;
        public static final int air_grid_undervoltage_protection = 6681;
        public static final int air_handling = 6682;
        public static final int air_handling_record = 6683;
        public static final int air_help = 6684;
        public static final int air_help_center_title = 6685;
        public static final int air_help_common_problem = 6686;
        public static final int air_hint = 6687;
        public static final int air_hint_open_camera = 6688;
        public static final int air_home_alarm = 6689;
        public static final int air_home_day_power = 6690;
        public static final int air_home_message_detail_status = 6691;
        public static final int air_home_message_detail_time = 6692;
        public static final int air_home_message_detail_title = 6693;
        public static final int air_home_momnth_power = 6694;
        public static final int air_hour = 6695;
        public static final int air_hybrid_inverter = 6696;
        public static final int air_i_known = 6697;
        public static final int air_image = 6698;
        public static final int air_immediate_refresh = 6699;
        public static final int air_import = 6700;
        /**
         * air_input_data_error (6701) is the highest string value shown.
         */
        public static final int air_input_data_error = 6701;
  }

  /**
   * Drawable values run from 2655 to 3091 with no gap. Each constant's value is one more than the
   * constant above it, and the names follow character order, so a name inserted in the middle
   * would renumber every later one.
   */
  public static final class drawable {
        /**
         *绿色滑动按钮滑动圆
         */
        public static final int air_green_thumb = 2655;

        /**
         *绿色滑动按钮
         */
        public static final int air_green_track = 2656;

        /**
         * air_grid (2657) and air_grid_parameters (2658) are consecutive. The simple name
         * air_grid_parameters also exists in string (6680), and grid_parameters is a separate
         * drawable (2995), so the class and exact name decide the value.
         */
        public static final int air_grid = 2657;

        /**
         *并网
         */
        public static final int air_grid_parameters = 2658;

        /**
         * air_hd (2659) and air_home (2660) are consecutive, since "hd" sorts before "ho".
         */
        public static final int air_hd = 2659;

        public static final int air_home = 2660;

        /**
         * air_home_press (2661) directly follows air_home, because a longer name that starts with
         * a shorter one sorts after it.
         */
        public static final int air_home_press = 2661;

        public static final int air_house = 2662;

        /**
         * air_house_2 (2663) directly follows air_house (2662).
         */
        public static final int air_house_2 = 2663;

        /**
         * The air_ic_ names fill 2664 to 2705. air_ic_album (2664) leads because 'a' is the lowest
         * first letter after "ic_".
         */
        public static final int air_ic_album = 2664;

        public static final int air_ic_back = 2665;

        public static final int air_ic_back_black = 2666;

        public static final int air_ic_checked = 2667;

        public static final int air_ic_close = 2668;

        public static final int air_ic_default_image = 2669;

        public static final int air_ic_delete_account = 2670;

        public static final int air_ic_download = 2671;

        public static final int air_ic_exit = 2672;

        public static final int air_ic_folder_selected = 2673;

        /**
         *绿色下拉按钮
         */
        public static final int air_ic_green_dropdown = 2674;

        /**
         * air_ic_green_dropdown_up (2675) follows air_ic_green_dropdown (2674) and precedes
         * air_ic_green_save (2676), because "dropdown" sorts before "save".
         */
        public static final int air_ic_green_dropdown_up = 2675;

        public static final int air_ic_green_save = 2676;

        public static final int air_ic_inverter_estore = 2677;

        public static final int air_ic_location = 2678;

        public static final int air_ic_map_navi = 2679;

        public static final int air_ic_more_horiz_black_24dp = 2680;

        public static final int air_ic_my_location = 2681;

        public static final int air_ic_placeholder = 2682;

        public static final int air_ic_plant_unable = 2683;

        public static final int air_ic_pull_down_red1 = 2684;

        public static final int air_ic_save = 2685;

        public static final int air_ic_scan_qr_code = 2686;

        public static final int air_ic_scan_qr_code_green = 2687;

        public static final int air_ic_search_normal = 2688;

        public static final int air_ic_search_pressed = 2689;

        public static final int air_ic_search_selector = 2690;

        /**
         *首页
         */
        public static final int air_ic_tab_home = 2691;

        /**
         *设备
         */
        public static final int air_ic_tab_inverter = 2692;

        /**
         *设备按下
         */
        public static final int air_ic_tab_inverter_press = 2693;

        /**
         * air_ic_tab_item (2694) sits between the inverter names and the module names, as 'i'
         * sorts before 'm'.
         */
        public static final int air_ic_tab_item = 2694;

        /**
         *模块
         */
        public static final int air_ic_tab_module_chart = 2695;

        /**
         *模块
         */
        public static final int air_ic_tab_module_home = 2696;

        /**
         *模块
         */
        public static final int air_ic_tab_module_manage = 2697;

        /**
         *电站
         */
        public static final int air_ic_tab_plant_chart = 2698;

        /**
         *电站
         */
        public static final int air_ic_tab_plant_chart_normal = 2699;

        /**
         *电站按下
         */
        public static final int air_ic_tab_plant_chart_pressed = 2700;

        /**
         *电站
         */
        public static final int air_ic_tab_plant_inverter = 2701;

        /**
         * air_ic_tab_user_edit (2702) is the last air_ic_tab_ value. air_ic_take_photo follows,
         * since "tab" sorts before "tak".
         */
        public static final int air_ic_tab_user_edit = 2702;

        /**
         *photo_camera
         */
        public static final int air_ic_take_photo = 2703;

        public static final int air_ic_uncheck = 2704;

        public static final int air_ic_yellow_save = 2705;

        public static final int air_icon_address_arrow_selected = 2706;

        public static final int air_icon_sharelist_user = 2707;

        /**
         *启动页01
         */
        public static final int air_img_start01 = 2708;

        /**
         *启动页02
         */
        public static final int air_img_start02 = 2709;

        /**
         *增加
         */
        public static final int air_increase = 2710;

        /**
         * air_international_map (2711) follows air_increase (2710), because "inc" sorts before
         * "int".
         */
        public static final int air_international_map = 2711;

        /**
         *逆变器
         */
        public static final int air_inverter = 2712;

        /**
         * The air_inverter_ names fill 2713 to 2718. air_inverter_img_history (2718) directly
         * follows air_inverter_img (2717).
         */
        public static final int air_inverter_ac_system_img_en = 2713;

        public static final int air_inverter_air = 2714;

        public static final int air_inverter_and_network = 2715;

        public static final int air_inverter_his_icon_sn_list = 2716;

        public static final int air_inverter_img = 2717;

        public static final int air_inverter_img_history = 2718;

        /**
         *跳转
         */
        public static final int air_jump = 2719;

        public static final int air_jump_air = 2720;

        /**
         *下拉箭头
         */
        public static final int air_jump_down = 2721;

        public static final int air_jump_down_white = 2722;

        public static final int air_jump_gray = 2723;

        public static final int air_jump_icon = 2724;

        /**
         *上拉箭头（白）
         */
        public static final int air_jump_up_white = 2725;

        public static final int air_layout_press = 2726;

        public static final int air_lb = 2727;

        public static final int air_left_next = 2728;

        public static final int air_line_green_dark = 2729;

        public static final int air_load = 2730;

        /**
         * air_loading_anim (2731) sits right before air_lock (2732), because "loa" sorts before
         * "loc".
         */
        public static final int air_loading_anim = 2731;

        /**
         *锁
         */
        public static final int air_lock = 2732;

        public static final int air_lock_open = 2733;

        /**
         *"Go"按钮
         */
        public static final int air_login_go_white = 2734;

        /**
         *"jump"按钮
         */
        public static final int air_login_jump_down = 2735;

        /**
         *登录页logo
         */
        public static final int air_login_logo = 2736;

        /**
         * air_login_password_display (2737) and air_login_password_hidden (2738) are an adjacent
         * pair. The retrieve pair at 2814 and 2815 has the same layout, display one below hidden.
         */
        public static final int air_login_password_display = 2737;

        public static final int air_login_password_hidden = 2738;

        public static final int air_map_icon = 2739;

        public static final int air_mode_settings = 2740;

        public static final int air_money_air = 2741;

        public static final int air_mrb_star_border_icon_black_36dp = 2742;

        public static final int air_mrb_star_icon_black_36dp = 2743;

        public static final int air_nav_message_icon = 2744;

        public static final int air_network_diagnosis = 2745;

        public static final int air_new_features_en = 2746;

        public static final int air_new_version_en = 2747;

        public static final int air_news = 2748;

        /**
         *提示
         */
        public static final int air_news_alarm_icon = 2749;

        /**
         * Each air_news_*_icon has its read variant one value higher: alarm 2749 and 2750, audit
         * 2751 and 2752, notice 2754 and 2755, push 2756 and 2757, work_order 2758 and 2759.
         * air_news_has (2753) falls between the audit and notice pairs.
         */
        public static final int air_news_alarm_read_icon = 2750;

        public static final int air_news_audit_icon = 2751;

        public static final int air_news_audit_read_icon = 2752;

        public static final int air_news_has = 2753;

        public static final int air_news_notice_icon = 2754;

        public static final int air_news_notice_read_icon = 2755;

        public static final int air_news_push_icon = 2756;

        public static final int air_news_push_read_icon = 2757;

        public static final int air_news_work_order_icon = 2758;

        public static final int air_news_work_order_read_icon = 2759;

        public static final int air_ni_close = 2760;

        public static final int air_no_alarm_news_img = 2761;

        public static final int air_no_news_img = 2762;

        public static final int air_online_sn_sn_list = 2763;

        public static final int air_open = 2764;

        public static final int air_password_closed_icon = 2765;

        public static final int air_password_icon = 2766;

        /**
         *个人中心
         */
        public static final int air_personal = 2767;

        public static final int air_personal_lock = 2768;

        public static final int air_personal_photo = 2769;

        public static final int air_personal_press = 2770;

        public static final int air_personal_remotely = 2771;

        public static final int air_personal_topbg = 2772;

        /**
         *设备维保
         */
        public static final int air_personal_warranty = 2773;

        public static final int air_personal_warranty_scan = 2774;

        public static final int air_photo_mark_delete_icon = 2775;

        /**
         *下拉箭头
         */
        public static final int air_pick_down_pv = 2776;

        /**
         *上拉箭头
         */
        public static final int air_pick_up_pv = 2777;

        public static final int air_positioning_company_icon = 2778;

        public static final int air_power = 2779;

        public static final int air_power_edit_dropdown_delete_icon = 2780;

        public static final int air_power_energy_storage_icon = 2781;

        public static final int air_power_fault_general = 2782;

        public static final int air_power_fault_important = 2783;

        public static final int air_power_fault_urgent = 2784;

        public static final int air_power_filter_dropdown = 2785;

        public static final int air_power_grid_icon = 2786;

        public static final int air_power_grid_icon2 = 2787;

        public static final int air_power_grid_icon_white = 2788;

        public static final int air_power_grid_tree = 2789;

        public static final int air_power_offline = 2790;

        public static final int air_power_online = 2791;

        public static final int air_power_regulation = 2792;

        /**
         * The air_progre_ names sort as text, not as numbers: 1, 10, 11, 12, then 2 to 9.
         * air_progre_1 is 2793 and the next value, 2794, is air_progre_10. For N from 2 to 9 the
         * value is 2795 + N, so air_progre_2 is 2797 and air_progre_9 is 2804.
         */
        public static final int air_progre_1 = 2793;

        /**
         * air_progre_10 to air_progre_12 take 2794 to 2796, between air_progre_1 and air_progre_2.
         * Stepping one value past air_progre_1 reaches frame 10, not frame 2.
         */
        public static final int air_progre_10 = 2794;

        public static final int air_progre_11 = 2795;

        public static final int air_progre_12 = 2796;

        /**
         * air_progre_2 is 2797. It follows air_progre_12 because '2' sorts after "1" and all its
         * extensions.
         */
        public static final int air_progre_2 = 2797;

        public static final int air_progre_3 = 2798;

        public static final int air_progre_4 = 2799;

        public static final int air_progre_5 = 2800;

        public static final int air_progre_6 = 2801;

        public static final int air_progre_7 = 2802;

        public static final int air_progre_8 = 2803;

        public static final int air_progre_9 = 2804;

        /**
         * air_progressbar_bg_color (2805) follows air_progre_9, because "progre_" sorts before
         * "progres" ('_' before 's').
         */
        public static final int air_progressbar_bg_color = 2805;

        public static final int air_protection_parameters = 2806;

        public static final int air_pv = 2807;

        public static final int air_remotely_communication_icon = 2808;

        public static final int air_remotely_electric_meter = 2809;

        public static final int air_remotely_equipment_icon = 2810;

        public static final int air_remotely_equipment_icon2 = 2811;

        /**
         *电网图标
         */
        public static final int air_remotely_grid_icon = 2812;

        public static final int air_remotely_mode_settings = 2813;

        public static final int air_retrieve_password_display = 2814;

        public static final int air_retrieve_password_hidden = 2815;

        public static final int air_right_next = 2816;

        public static final int air_scan_code = 2817;

        /**
         *扫码
         */
        public static final int air_scan_code_icon = 2818;

        public static final int air_search_gery = 2819;

        public static final int air_select_chart_soc_checkbox = 2820;

        public static final int air_select_checkbox_inverter_green_dropdown = 2821;

        public static final int air_selector_creat_plant_nextbtn = 2822;

        public static final int air_selector_pickerview_btn = 2823;

        /**
         * The air_shape_ names fill 2824 to 2870. The air_shape_bg_ names are the largest share,
         * 2825 to 2858.
         */
        public static final int air_shape_appeal_pop_bg = 2824;

        public static final int air_shape_bg_bnt_color_primary = 2825;

        public static final int air_shape_bg_bnt_gray = 2826;

        public static final int air_shape_bg_bnt_gray_cir_editext = 2827;

        public static final int air_shape_bg_bnt_radius_4dp = 2828;

        public static final int air_shape_bg_bnt_red_cir_editext_light = 2829;

        public static final int air_shape_bg_bnt_red_site = 2830;

        public static final int air_shape_bg_btn_gray_bottom = 2831;

        public static final int air_shape_bg_btn_red_bottom = 2832;

        public static final int air_shape_bg_check_update = 2833;

        public static final int air_shape_bg_corner_left_red = 2834;

        public static final int air_shape_bg_corner_left_red_light = 2835;

        public static final int air_shape_bg_corner_red_light = 2836;

        public static final int air_shape_bg_corner_right_red_light = 2837;

        public static final int air_shape_bg_corner_white = 2838;

        public static final int air_shape_bg_deep_blue_coner = 2839;

        /**
         * The device_info corner names pair red and white for left, middle and right: 2841 and
         * 2842, 2843 and 2844, 2845 and 2846. red always sorts one below white.
         */
        public static final int air_shape_bg_device_info_corner_red = 2840;

        public static final int air_shape_bg_device_info_left_corner_bnt_red = 2841;

        public static final int air_shape_bg_device_info_left_corner_bnt_white = 2842;

        public static final int air_shape_bg_device_info_middle_corner_bnt_red = 2843;

        public static final int air_shape_bg_device_info_middle_corner_bnt_white = 2844;

        public static final int air_shape_bg_device_info_right_corner_bnt_red = 2845;

        public static final int air_shape_bg_device_info_right_corner_bnt_white = 2846;

        public static final int air_shape_bg_edittext = 2847;

        public static final int air_shape_bg_edittext_line = 2848;

        public static final int air_shape_bg_edittext_no_top = 2849;

        public static final int air_shape_bg_gray_conner_f4f4f4_4dp = 2850;

        public static final int air_shape_bg_green_mydialog_top = 2851;

        public static final int air_shape_bg_mydialog = 2852;

        public static final int air_shape_bg_mydialog_bottom = 2853;

        public static final int air_shape_bg_mydialog_top = 2854;

        public static final int air_shape_bg_react_blue_cir = 2855;

        public static final int air_shape_bg_red_mydialog_bottom = 2856;

        public static final int air_shape_bg_search_map = 2857;

        public static final int air_shape_bg_stroke_react = 2858;

        public static final int air_shape_chart_day_result = 2859;

        public static final int air_shape_circ_red = 2860;

        public static final int air_shape_gray_light_point = 2861;

        public static final int air_shape_gray_point = 2862;

        public static final int air_shape_green_light_point = 2863;

        public static final int air_shape_imagebtn_press = 2864;

        public static final int air_shape_orange_point = 2865;

        public static final int air_shape_orange_spinner = 2866;

        public static final int air_shape_proxy_user_swipe_divider = 2867;

        public static final int air_shape_red_point = 2868;

        public static final int air_shape_user_bg_coner = 2869;

        public static final int air_shape_white_point = 2870;

        /**
         * air_show_head_toast_bg (2871) comes after the whole air_shape_ run, because "shap" sorts
         * before "show".
         */
        public static final int air_show_head_toast_bg = 2871;

        public static final int air_solar_panels = 2872;

        public static final int air_standby = 2873;

        public static final int air_start_logo = 2874;

        /**
         *太阳
         */
        public static final int air_sun = 2875;

        public static final int air_switch_enerystorage = 2876;

        public static final int air_text_field = 2877;

        public static final int air_thumb_selector = 2878;

        public static final int air_touch_bg = 2879;

        public static final int air_track_selector = 2880;

        public static final int air_trans_bg = 2881;

        public static final int air_trees = 2882;

        public static final int air_unit_dropdown = 2883;

        /**
         *更新
         */
        public static final int air_update = 2884;

        /**
         *用户
         */
        public static final int air_user_icon = 2885;

        public static final int air_view_event_info_item_selector = 2886;

        public static final int air_view_num_bg_red = 2887;

        public static final int air_warning = 2888;

        public static final int air_white_radius = 2889;

        /**
         * alarm_help (2890) is the first name without the air_ prefix. It follows air_white_radius
         * (2889), because "air" sorts before "ala".
         */
        public static final int alarm_help = 2890;

        public static final int alertdialog_left_selector = 2891;

        public static final int alertdialog_right_selector = 2892;

        public static final int alertdialog_single_selector = 2893;

        /**
         * avd_hide_password and avd_show_password take 2894 and 2895. They are the only avd_
         * names.
         */
        public static final int avd_hide_password = 2894;

        public static final int avd_show_password = 2895;

        public static final int back_right = 2896;

        public static final int battery = 2897;

        public static final int bg_alarm_takeitem_selector = 2898;

        public static final int bg_bnt_save_red_selector = 2899;

        public static final int bg_color = 2900;

        public static final int bg_edit_text_gray_stroke = 2901;

        public static final int bg_edittext_accent_left_red_round = 2902;

        public static final int bg_edittext_gray = 2903;

        public static final int bg_edittext_red_light = 2904;

        public static final int bg_edittext_red_light_accent = 2905;

        public static final int bg_edittext_red_light_left_round = 2906;

        public static final int bg_edittext_red_light_right_round = 2907;

        public static final int bg_edittext_red_light_round_soild = 2908;

        public static final int bg_item_gray_selector = 2909;

        public static final int bg_item_gray_stroke_selector_lib = 2910;

        public static final int bg_login = 2911;

        public static final int bg_pop_ups = 2912;

        public static final int bg_spinner_default = 2913;

        public static final int bg_textview_gray_round = 2914;

        public static final int bg_toolbar_spinner = 2915;

        public static final int bg_upgrade = 2916;

        public static final int bg_wifi_mode_device_list = 2917;

        public static final int bluetooth_icon = 2918;

        public static final int border_gray_round = 2919;

        public static final int bs_selectable = 2920;

        /**
         * The btn_checkbox_ (2921 to 2924) and btn_radio_ (2925 to 2928) drawables are unrelated
         * to the anim constants with similar names (0xf to 0x1a). The anim class has its own
         * range.
         */
        public static final int btn_checkbox_checked_mtrl = 2921;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2922;

        public static final int btn_checkbox_unchecked_mtrl = 2923;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2924;

        public static final int btn_radio_off_mtrl = 2925;

        public static final int btn_radio_off_to_on_mtrl_animation = 2926;

        public static final int btn_radio_on_mtrl = 2927;

        public static final int btn_radio_on_to_off_mtrl_animation = 2928;

        public static final int cancel = 2929;

        public static final int characteristic_parameters = 2930;

        public static final int charge_settings_added_icon = 2931;

        public static final int click_press = 2932;

        /**
         *关闭
         */
        public static final int close = 2933;

        public static final int close_check_wifi = 2934;

        /**
         * common_full_open_on_phone (2935) precedes the eighteen common_google_signin_btn_ names
         * (2936 to 2953). Within those, icon names (2936 to 2944) sort before text names (2945 to
         * 2953).
         */
        public static final int common_full_open_on_phone = 2935;

        public static final int common_google_signin_btn_icon_dark = 2936;

        public static final int common_google_signin_btn_icon_dark_focused = 2937;

        public static final int common_google_signin_btn_icon_dark_normal = 2938;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2939;

        public static final int common_google_signin_btn_icon_disabled = 2940;

        public static final int common_google_signin_btn_icon_light = 2941;

        public static final int common_google_signin_btn_icon_light_focused = 2942;

        public static final int common_google_signin_btn_icon_light_normal = 2943;

        public static final int common_google_signin_btn_icon_light_normal_background = 2944;

        public static final int common_google_signin_btn_text_dark = 2945;

        public static final int common_google_signin_btn_text_dark_focused = 2946;

        public static final int common_google_signin_btn_text_dark_normal = 2947;

        public static final int common_google_signin_btn_text_dark_normal_background = 2948;

        public static final int common_google_signin_btn_text_disabled = 2949;

        public static final int common_google_signin_btn_text_light = 2950;

        public static final int common_google_signin_btn_text_light_focused = 2951;

        public static final int common_google_signin_btn_text_light_normal = 2952;

        public static final int common_google_signin_btn_text_light_normal_background = 2953;

        /**
         *通信连接icon
         */
        public static final int communication_connection_icon = 2954;

        /**
         *RS485图标
         */
        public static final int communication_rs485_icon = 2955;

        public static final int communication_system_configuration_icon = 2956;

        public static final int communication_wifi_icon = 2957;

        /**
         * cursor (2958) is followed by cursor_1 to cursor_5 (2959 to 2963). With single-digit
         * suffixes, cursor_N equals 2958 + N.
         */
        public static final int cursor = 2958;

        public static final int cursor_1 = 2959;

        public static final int cursor_2 = 2960;

        public static final int cursor_3 = 2961;

        public static final int cursor_4 = 2962;

        public static final int cursor_5 = 2963;

        /**
         *日期
         */
        public static final int date = 2964;

        public static final int day_seclect = 2965;

        public static final int design_bottom_navigation_item_background = 2966;

        public static final int design_fab_background = 2967;

        public static final int design_ic_visibility = 2968;

        public static final int design_ic_visibility_off = 2969;

        public static final int design_password_eye = 2970;

        public static final int design_snackbar_background = 2971;

        /**
         *设备信息
         */
        public static final int device_information = 2972;

        public static final int drop_out = 2973;

        public static final int dropdown = 2974;

        public static final int energy_chart_arrow_down = 2975;

        public static final int energy_chart_arrow_left = 2976;

        public static final int energy_chart_arrow_right = 2977;

        /**
         *光标
         */
        public static final int energy_cursor = 2978;

        public static final int equipment_clear_icon = 2979;

        public static final int equipment_connection_icon = 2980;

        public static final int equipment_dots = 2981;

        /**
         *恢复出厂设置icon
         */
        public static final int equipment_restore_factory = 2982;

        public static final int equipment_sn_icon = 2983;

        public static final int equipment_switch_icon = 2984;

        public static final int equipment_timing_icon = 2985;

        /**
         *故障图标
         */
        public static final int fault_icon = 2986;

        public static final int googleg_disabled_color_18 = 2987;

        public static final int googleg_standard_color_18 = 2988;

        public static final int gray_circle_bg = 2989;

        public static final int gray_square_circle_bg_white_stroke = 2990;

        public static final int gray_thumb = 2991;

        public static final int gray_track = 2992;

        /**
         * green_thumb (2993) and green_track (2994) share their suffixes with air_green_thumb
         * (2655) and air_green_track (2656). These are four separate constants.
         */
        public static final int green_thumb = 2993;

        public static final int green_track = 2994;

        /**
         *并网
         */
        public static final int grid_parameters = 2995;

        /**
         * The ic_ac_sys_run_ names take 2996 to 3010, but their groups differ in size. _0 stands
         * alone, groups 1, 3, 4 and 5 have three entries each, and group 2 has two. As a result
         * ic_ac_sys_run_3_1 is 3002, directly after 2_2 at 3001.
         */
        public static final int ic_ac_sys_run_0 = 2996;

        public static final int ic_ac_sys_run_1_1 = 2997;

        public static final int ic_ac_sys_run_1_2 = 2998;

        public static final int ic_ac_sys_run_1_3 = 2999;

        public static final int ic_ac_sys_run_2_1 = 3000;

        public static final int ic_ac_sys_run_2_2 = 3001;

        public static final int ic_ac_sys_run_3_1 = 3002;

        public static final int ic_ac_sys_run_3_2 = 3003;

        public static final int ic_ac_sys_run_3_3 = 3004;

        public static final int ic_ac_sys_run_4_1 = 3005;

        public static final int ic_ac_sys_run_4_2 = 3006;

        public static final int ic_ac_sys_run_4_3 = 3007;

        public static final int ic_ac_sys_run_5_1 = 3008;

        public static final int ic_ac_sys_run_5_2 = 3009;

        public static final int ic_ac_sys_run_5_3 = 3010;

        /**
         * ic_action_close (3011) follows every ic_ac_sys_run_ name, because "ic_ac_" sorts before
         * "ic_act"; '_' precedes 't'.
         */
        public static final int ic_action_close = 3011;

        /**
         *新增
         */
        public static final int ic_add_red = 3012;

        public static final int ic_album = 3013;

        public static final int ic_album_tick_blue = 3014;

        public static final int ic_apn = 3015;

        public static final int ic_arrow_down_white = 3016;

        public static final int ic_attachment_camera = 3017;

        /**
         *返回
         */
        public static final int ic_back = 3018;

        public static final int ic_backup_mode = 3019;

        public static final int ic_battery_green = 3020;

        public static final int ic_battery_red = 3021;

        public static final int ic_battry_info_down = 3022;

        public static final int ic_battry_info_up = 3023;

        public static final int ic_bg_count_down = 3024;

        public static final int ic_bg_item_shadow_of_red = 3025;

        public static final int ic_blue_loading = 3026;

        /**
         *逆变器
         */
        public static final int ic_blufi_inveter = 3027;

        /**
         *电表
         */
        public static final int ic_blufi_meter = 3028;

        /**
         *电表485
         */
        public static final int ic_blufi_meter_485 = 3029;

        /**
         *电表背景
         */
        public static final int ic_blufi_meter_bg = 3030;

        /**
         *导出电能
         */
        public static final int ic_blufi_meter_export_energy = 3031;

        /**
         *频率
         */
        public static final int ic_blufi_meter_hz = 3032;

        /**
         *导入电能
         */
        public static final int ic_blufi_meter_import_energy = 3033;

        /**
         *功率
         */
        public static final int ic_blufi_meter_power = 3034;

        /**
         *模块
         */
        public static final int ic_blufi_module = 3035;

        /**
         *模块卡片
         */
        public static final int ic_blufi_module_card = 3036;

        /**
         *模块
         */
        public static final int ic_blufi_module_title = 3037;

        /**
         *路由器
         */
        public static final int ic_blufi_router = 3038;

        /**
         *服务器
         */
        public static final int ic_blufi_server = 3039;

        public static final int ic_blufi_setting = 3040;

        /**
         *充电
         */
        public static final int ic_charge = 3041;

        public static final int ic_charge_delete = 3042;

        /**
         *charging_white
         */
        public static final int ic_charging_white = 3043;

        /**
         * 消费
         */
        public static final int ic_chart_consumption_select = 3044;

        /**
         * Each ic_chart_ name has a _select and an _unselect form, one apart. _select is always
         * even, from ic_chart_consumption_select at 3044 to ic_chart_solar_production_select at
         * 3058, and _unselect is that value plus one.
         */
        public static final int ic_chart_consumption_unselect = 3045;

        /**
         * 导出
         */
        public static final int ic_chart_export_select = 3046;

        public static final int ic_chart_export_unselect = 3047;

        /**
         * 导入
         */
        public static final int ic_chart_import_select = 3048;

        public static final int ic_chart_import_unselect = 3049;

        /**
         * 自消费
         */
        public static final int ic_chart_self_consumption_select = 3050;

        public static final int ic_chart_self_consumption_unselect = 3051;

        /**
         * soc
         */
        public static final int ic_chart_soc_select = 3052;

        public static final int ic_chart_soc_unselect = 3053;

        /**
         * 太阳能充电
         */
        public static final int ic_chart_solar_charge_select = 3054;

        public static final int ic_chart_solar_charge_unselect = 3055;

        /**
         * 太阳能放电
         */
        public static final int ic_chart_solar_discharge_select = 3056;

        public static final int ic_chart_solar_discharge_unselect = 3057;

        /**
         * 太阳能发电
         */
        public static final int ic_chart_solar_production_select = 3058;

        public static final int ic_chart_solar_production_unselect = 3059;

        /**
         * ic_check_device (3060) follows ic_chart_solar_production_unselect (3059), because "char"
         * sorts before "chec".
         */
        public static final int ic_check_device = 3060;

        public static final int ic_check_red = 3061;

        public static final int ic_checked = 3062;

        public static final int ic_clock_black_24dp = 3063;

        public static final int ic_close = 3064;

        public static final int ic_default_image = 3065;

        public static final int ic_dropdown_red = 3066;

        public static final int ic_eth_config_failed = 3067;

        public static final int ic_firmware_upgrade = 3068;

        public static final int ic_flash_off_white_24dp = 3069;

        public static final int ic_flash_on_white_24dp = 3070;

        public static final int ic_folder_selected = 3071;

        public static final int ic_general_back = 3072;

        public static final int ic_general_cancel_left = 3073;

        /**
         *电网图标
         */
        public static final int ic_grid_load_image = 3074;

        public static final int ic_grid_load_image_gray = 3075;

        /**
         *光伏图标
         */
        public static final int ic_grid_pv_image = 3076;

        public static final int ic_grid_pv_image_gray = 3077;

        public static final int ic_item_delete = 3078;

        public static final int ic_keyboard_black_24dp = 3079;

        /**
         * ic_launcher (3080) and ic_launcher_background (3081) are consecutive, because a name
         * sorts just before its own extensions.
         */
        public static final int ic_launcher = 3080;

        public static final int ic_launcher_background = 3081;

        public static final int ic_load_module = 3082;

        public static final int ic_load_module_empty = 3083;

        public static final int ic_maillist_mailbox_arrow = 3084;

        public static final int ic_module = 3085;

        public static final int ic_module_advantages = 3086;

        public static final int ic_module_application = 3087;

        public static final int ic_module_line_arrow = 3088;

        public static final int ic_module_line_long = 3089;

        public static final int ic_module_line_short = 3090;

        /**
         * ic_module_meter (3091) is the highest drawable value shown.
         */
        public static final int ic_module_meter = 3091;
  }

  /**
   * attr values are hex literals from 0x318 to 0x4ae, 407 names, each exactly one above the
   * previous. The 0x prefix makes the leading zeros harmless padding. A value rewritten in decimal
   * with a leading zero would be read as octal, and one with an 8 or 9 would not compile.
   */
  public static final class attr {
        /**
         * paddingRightSystemWindowInsets (0x318) is the lowest attr value shown. paddingStart
         * follows at 0x319, since 'R' sorts before 'S'.
         */
        public static final int paddingRightSystemWindowInsets = 0x00000318;
        public static final int paddingStart = 0x00000319;
        public static final int paddingTopNoTitle = 0x0000031a;
        public static final int panEnabled = 0x0000031b;
        public static final int panelBackground = 0x0000031c;
        public static final int panelMenuListTheme = 0x0000031d;
        public static final int panelMenuListWidth = 0x0000031e;
        public static final int passwordToggleContentDescription = 0x0000031f;
        public static final int passwordToggleDrawable = 0x00000320;
        public static final int passwordToggleEnabled = 0x00000321;
        public static final int passwordToggleTint = 0x00000322;
        public static final int passwordToggleTintMode = 0x00000323;
        /**
         * pathMotionArc (0x324) precedes path_percent (0x325), because upper-case 'M' sorts before
         * '_'.
         */
        public static final int pathMotionArc = 0x00000324;
        public static final int path_percent = 0x00000325;
        public static final int percentHeight = 0x00000326;
        public static final int percentWidth = 0x00000327;
        public static final int percentX = 0x00000328;
        public static final int percentY = 0x00000329;
        public static final int perpendicularPath_percent = 0x0000032a;
        /**
         * The six pickerview_ attr names (0x32b to 0x330) share suffixes with both styleable
         * pickerview_pickerview_ (10678 to 10683) and styleable pickerview_wheelview_.
         */
        public static final int pickerview_dividerColor = 0x0000032b;
        public static final int pickerview_gravity = 0x0000032c;
        public static final int pickerview_lineSpacingMultiplier = 0x0000032d;
        public static final int pickerview_textColorCenter = 0x0000032e;
        public static final int pickerview_textColorOut = 0x0000032f;
        public static final int pickerview_textSize = 0x00000330;
        public static final int pivotAnchor = 0x00000331;
        public static final int placeholderImage = 0x00000332;
        public static final int placeholderImageScaleType = 0x00000333;
        public static final int placeholderText = 0x00000334;
        public static final int placeholderTextAppearance = 0x00000335;
        public static final int placeholderTextColor = 0x00000336;
        /**
         * placeholder_emptyVisibility (0x337) comes after placeholderTextColor (0x336), because
         * '_' sorts after 'T'.
         */
        public static final int placeholder_emptyVisibility = 0x00000337;
        public static final int popupMenuBackground = 0x00000338;
        public static final int popupMenuStyle = 0x00000339;
        public static final int popupTheme = 0x0000033a;
        public static final int popupWindowStyle = 0x0000033b;
        public static final int prefixText = 0x0000033c;
        public static final int prefixTextAppearance = 0x0000033d;
        public static final int prefixTextColor = 0x0000033e;
        public static final int preserveIconSpacing = 0x0000033f;
        public static final int pressedStateOverlayImage = 0x00000340;
        public static final int pressedTranslationZ = 0x00000341;
        public static final int progressBarAutoRotateInterval = 0x00000342;
        public static final int progressBarImage = 0x00000343;
        public static final int progressBarImageScaleType = 0x00000344;
        public static final int progressBarPadding = 0x00000345;
        public static final int progressBarStyle = 0x00000346;
        /**
         * The eight qr_ names fill 0x347 to 0x34e, in the same order as the styleable
         * qr_ViewfinderView_ block.
         */
        public static final int qr_angleColor = 0x00000347;
        public static final int qr_errorHint = 0x00000348;
        public static final int qr_hint = 0x00000349;
        public static final int qr_offsetX = 0x0000034a;
        public static final int qr_offsetY = 0x0000034b;
        public static final int qr_showPossiblePoint = 0x0000034c;
        public static final int qr_textErrorHintColor = 0x0000034d;
        public static final int qr_textHintColor = 0x0000034e;
        public static final int queryBackground = 0x0000034f;
        public static final int queryHint = 0x00000350;
        public static final int quickScaleEnabled = 0x00000351;
        public static final int radioButtonStyle = 0x00000352;
        public static final int rangeFillColor = 0x00000353;
        public static final int ratingBarStyle = 0x00000354;
        public static final int ratingBarStyleIndicator = 0x00000355;
        public static final int ratingBarStyleSmall = 0x00000356;
        public static final int recyclerViewStyle = 0x00000357;
        /**
         * The four region_ names, 0x358 to 0x35b, follow the order in styleable Variant_:
         * heightLessThan, heightMoreThan, widthLessThan, widthMoreThan.
         */
        public static final int region_heightLessThan = 0x00000358;
        public static final int region_heightMoreThan = 0x00000359;
        public static final int region_widthLessThan = 0x0000035a;
        public static final int region_widthMoreThan = 0x0000035b;
        public static final int retryImage = 0x0000035c;
        public static final int retryImageScaleType = 0x0000035d;
        public static final int reverseLayout = 0x0000035e;
        public static final int rightColor = 0x0000035f;
        public static final int rightText = 0x00000360;
        public static final int rightViewId = 0x00000361;
        public static final int rightWeight = 0x00000362;
        public static final int rippleColor = 0x00000363;
        /**
         * round (0x364) precedes the ten round and rounding names that run up to 0x36f.
         * roundPercent (0x368) falls among the names that styleable GenericDraweeHierarchy uses.
         */
        public static final int round = 0x00000364;
        public static final int roundAsCircle = 0x00000365;
        public static final int roundBottomLeft = 0x00000366;
        public static final int roundBottomRight = 0x00000367;
        public static final int roundPercent = 0x00000368;
        public static final int roundTopLeft = 0x00000369;
        public static final int roundTopRight = 0x0000036a;
        public static final int roundWithOverlayColor = 0x0000036b;
        public static final int roundedCornerRadius = 0x0000036c;
        public static final int roundingBorderColor = 0x0000036d;
        public static final int roundingBorderPadding = 0x0000036e;
        public static final int roundingBorderWidth = 0x0000036f;
        public static final int saturation = 0x00000370;
        public static final int scopeUris = 0x00000371;
        public static final int scrimAnimationDuration = 0x00000372;
        public static final int scrimBackground = 0x00000373;
        public static final int scrimVisibleHeightTrigger = 0x00000374;
        public static final int scroll_time = 0x00000375;
        public static final int searchHintIcon = 0x00000376;
        public static final int searchIcon = 0x00000377;
        public static final int searchViewStyle = 0x00000378;
        public static final int seekBarStyle = 0x00000379;
        public static final int selectableItemBackground = 0x0000037a;
        public static final int selectableItemBackgroundBorderless = 0x0000037b;
        public static final int selectionRequired = 0x0000037c;
        public static final int selectorSize = 0x0000037d;
        public static final int shapeAppearance = 0x0000037e;
        public static final int shapeAppearanceLargeComponent = 0x0000037f;
        public static final int shapeAppearanceMediumComponent = 0x00000380;
        public static final int shapeAppearanceOverlay = 0x00000381;
        public static final int shapeAppearanceSmallComponent = 0x00000382;
        public static final int showAnimationBehavior = 0x00000383;
        public static final int showAsAction = 0x00000384;
        public static final int showCircle = 0x00000385;
        public static final int showDelay = 0x00000386;
        public static final int showDividers = 0x00000387;
        public static final int showHandles = 0x00000388;
        public static final int showMotionSpec = 0x00000389;
        public static final int showPaths = 0x0000038a;
        public static final int showText = 0x0000038b;
        public static final int showThirds = 0x0000038c;
        public static final int showTitle = 0x0000038d;
        public static final int show_border_in_check_state = 0x0000038e;
        public static final int shrinkMotionSpec = 0x0000038f;
        public static final int singleChoiceItemLayout = 0x00000390;
        public static final int singleLine = 0x00000391;
        public static final int singleSelection = 0x00000392;
        public static final int sizePercent = 0x00000393;
        public static final int sliderStyle = 0x00000394;
        public static final int snackbarButtonStyle = 0x00000395;
        public static final int snackbarStyle = 0x00000396;
        public static final int snackbarTextViewStyle = 0x00000397;
        public static final int spanCount = 0x00000398;
        public static final int spinBars = 0x00000399;
        public static final int spinnerDropDownItemStyle = 0x0000039a;
        public static final int spinnerStyle = 0x0000039b;
        public static final int splitTrack = 0x0000039c;
        public static final int src = 0x0000039d;
        public static final int srcCompat = 0x0000039e;
        /**
         * The srl names fill 64 values, 0x39f to 0x3de. ClassicsHeader uses 22 of them and
         * ClassicsFooter 18, and many others have no styleable counterpart shown.
         */
        public static final int srlAccentColor = 0x0000039f;
        public static final int srlAnimatingColor = 0x000003a0;
        public static final int srlClassicsSpinnerStyle = 0x000003a1;
        public static final int srlDisableContentWhenLoading = 0x000003a2;
        public static final int srlDisableContentWhenRefresh = 0x000003a3;
        public static final int srlDragRate = 0x000003a4;
        public static final int srlDrawableArrow = 0x000003a5;
        public static final int srlDrawableArrowSize = 0x000003a6;
        public static final int srlDrawableMarginRight = 0x000003a7;
        public static final int srlDrawableProgress = 0x000003a8;
        public static final int srlDrawableProgressSize = 0x000003a9;
        public static final int srlDrawableSize = 0x000003aa;
        public static final int srlEnableAutoLoadMore = 0x000003ab;
        public static final int srlEnableClipFooterWhenFixedBehind = 0x000003ac;
        public static final int srlEnableClipHeaderWhenFixedBehind = 0x000003ad;
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x000003ae;
        public static final int srlEnableFooterFollowWhenNoMoreData = 0x000003af;
        public static final int srlEnableFooterTranslationContent = 0x000003b0;
        public static final int srlEnableHeaderTranslationContent = 0x000003b1;
        public static final int srlEnableHorizontalDrag = 0x000003b2;
        public static final int srlEnableLastTime = 0x000003b3;
        public static final int srlEnableLoadMore = 0x000003b4;
        public static final int srlEnableLoadMoreWhenContentNotFull = 0x000003b5;
        public static final int srlEnableNestedScrolling = 0x000003b6;
        public static final int srlEnableOverScrollBounce = 0x000003b7;
        public static final int srlEnableOverScrollDrag = 0x000003b8;
        public static final int srlEnablePreviewInEditMode = 0x000003b9;
        public static final int srlEnablePureScrollMode = 0x000003ba;
        public static final int srlEnableRefresh = 0x000003bb;
        public static final int srlEnableScrollContentWhenLoaded = 0x000003bc;
        public static final int srlEnableScrollContentWhenRefreshed = 0x000003bd;
        public static final int srlFinishDuration = 0x000003be;
        public static final int srlFixedFooterViewId = 0x000003bf;
        public static final int srlFixedHeaderViewId = 0x000003c0;
        public static final int srlFooterHeight = 0x000003c1;
        public static final int srlFooterInsetStart = 0x000003c2;
        public static final int srlFooterMaxDragRate = 0x000003c3;
        public static final int srlFooterTranslationViewId = 0x000003c4;
        public static final int srlFooterTriggerRate = 0x000003c5;
        public static final int srlHeaderHeight = 0x000003c6;
        public static final int srlHeaderInsetStart = 0x000003c7;
        public static final int srlHeaderMaxDragRate = 0x000003c8;
        public static final int srlHeaderTranslationViewId = 0x000003c9;
        public static final int srlHeaderTriggerRate = 0x000003ca;
        public static final int srlNormalColor = 0x000003cb;
        public static final int srlPrimaryColor = 0x000003cc;
        public static final int srlReboundDuration = 0x000003cd;
        public static final int srlScrollableWhenRefreshing = 0x000003ce;
        public static final int srlShadowColor = 0x000003cf;
        public static final int srlShadowRadius = 0x000003d0;
        public static final int srlShowBezierWave = 0x000003d1;
        public static final int srlStyle = 0x000003d2;
        public static final int srlTextFailed = 0x000003d3;
        public static final int srlTextFinish = 0x000003d4;
        public static final int srlTextLoading = 0x000003d5;
        public static final int srlTextNothing = 0x000003d6;
        public static final int srlTextPulling = 0x000003d7;
        public static final int srlTextRefreshing = 0x000003d8;
        public static final int srlTextRelease = 0x000003d9;
        public static final int srlTextSecondary = 0x000003da;
        public static final int srlTextSizeTime = 0x000003db;
        public static final int srlTextSizeTitle = 0x000003dc;
        public static final int srlTextTimeMarginTop = 0x000003dd;
        public static final int srlTextUpdate = 0x000003de;
        public static final int stackFromEnd = 0x000003df;
        public static final int staggered = 0x000003e0;
        public static final int startIconCheckable = 0x000003e1;
        public static final int startIconContentDescription = 0x000003e2;
        public static final int startIconDrawable = 0x000003e3;
        public static final int startIconTint = 0x000003e4;
        public static final int startIconTintMode = 0x000003e5;
        /**
         * The six state_ names fill 0x3e6 to 0x3eb. statusBarBackground follows at 0x3ec, because
         * "state_" sorts before "statu".
         */
        public static final int state_above_anchor = 0x000003e6;
        public static final int state_collapsed = 0x000003e7;
        public static final int state_collapsible = 0x000003e8;
        public static final int state_dragged = 0x000003e9;
        public static final int state_liftable = 0x000003ea;
        public static final int state_lifted = 0x000003eb;
        public static final int statusBarBackground = 0x000003ec;
        public static final int statusBarForeground = 0x000003ed;
        public static final int statusBarScrim = 0x000003ee;
        public static final int strokeColor = 0x000003ef;
        public static final int strokeWidth = 0x000003f0;
        /**
         * stroke_width (0x3f1) follows strokeWidth (0x3f0), because upper-case 'W' sorts before
         * '_'.
         */
        public static final int stroke_width = 0x000003f1;
        public static final int subMenuArrow = 0x000003f2;
        public static final int submitBackground = 0x000003f3;
        public static final int subtitle = 0x000003f4;
        public static final int subtitleTextAppearance = 0x000003f5;
        public static final int subtitleTextColor = 0x000003f6;
        public static final int subtitleTextStyle = 0x000003f7;
        public static final int suffixText = 0x000003f8;
        public static final int suffixTextAppearance = 0x000003f9;
        public static final int suffixTextColor = 0x000003fa;
        public static final int suggestionRowLayout = 0x000003fb;
        public static final int switchMinWidth = 0x000003fc;
        public static final int switchPadding = 0x000003fd;
        public static final int switchStyle = 0x000003fe;
        public static final int switchTextAppearance = 0x000003ff;
        /**
         * The tab names fill 27 values, 0x400 to 0x41a.
         */
        public static final int tabBackground = 0x00000400;
        public static final int tabContentStart = 0x00000401;
        public static final int tabGravity = 0x00000402;
        public static final int tabIconTint = 0x00000403;
        public static final int tabIconTintMode = 0x00000404;
        public static final int tabIndicator = 0x00000405;
        public static final int tabIndicatorAnimationDuration = 0x00000406;
        public static final int tabIndicatorAnimationMode = 0x00000407;
        public static final int tabIndicatorColor = 0x00000408;
        public static final int tabIndicatorFullWidth = 0x00000409;
        public static final int tabIndicatorGravity = 0x0000040a;
        public static final int tabIndicatorHeight = 0x0000040b;
        public static final int tabInlineLabel = 0x0000040c;
        public static final int tabMaxWidth = 0x0000040d;
        public static final int tabMinWidth = 0x0000040e;
        public static final int tabMode = 0x0000040f;
        public static final int tabPadding = 0x00000410;
        public static final int tabPaddingBottom = 0x00000411;
        public static final int tabPaddingEnd = 0x00000412;
        public static final int tabPaddingStart = 0x00000413;
        public static final int tabPaddingTop = 0x00000414;
        public static final int tabRippleColor = 0x00000415;
        public static final int tabSelectedTextColor = 0x00000416;
        public static final int tabStyle = 0x00000417;
        public static final int tabTextAppearance = 0x00000418;
        public static final int tabTextColor = 0x00000419;
        public static final int tabUnboundedRipple = 0x0000041a;
        public static final int targetId = 0x0000041b;
        public static final int telltales_tailColor = 0x0000041c;
        public static final int telltales_tailScale = 0x0000041d;
        public static final int telltales_velocityMode = 0x0000041e;
        public static final int textAllCaps = 0x0000041f;
        /**
         * The textAppearance names run 0x420 to 0x435. textAppearanceHeadline1 to 6 (0x424 to
         * 0x429) are consecutive, one apart.
         */
        public static final int textAppearanceBody1 = 0x00000420;
        public static final int textAppearanceBody2 = 0x00000421;
        public static final int textAppearanceButton = 0x00000422;
        public static final int textAppearanceCaption = 0x00000423;
        public static final int textAppearanceHeadline1 = 0x00000424;
        public static final int textAppearanceHeadline2 = 0x00000425;
        public static final int textAppearanceHeadline3 = 0x00000426;
        public static final int textAppearanceHeadline4 = 0x00000427;
        public static final int textAppearanceHeadline5 = 0x00000428;
        public static final int textAppearanceHeadline6 = 0x00000429;
        public static final int textAppearanceLargePopupMenu = 0x0000042a;
        public static final int textAppearanceLineHeightEnabled = 0x0000042b;
        public static final int textAppearanceListItem = 0x0000042c;
        public static final int textAppearanceListItemSecondary = 0x0000042d;
        public static final int textAppearanceListItemSmall = 0x0000042e;
        public static final int textAppearanceOverline = 0x0000042f;
        public static final int textAppearancePopupMenuHeader = 0x00000430;
        public static final int textAppearanceSearchResultSubtitle = 0x00000431;
        public static final int textAppearanceSearchResultTitle = 0x00000432;
        public static final int textAppearanceSmallPopupMenu = 0x00000433;
        public static final int textAppearanceSubtitle1 = 0x00000434;
        public static final int textAppearanceSubtitle2 = 0x00000435;
        public static final int textColorAlertDialogListItem = 0x00000436;
        public static final int textColorCenter = 0x00000437;
        public static final int textColorOut = 0x00000438;
        public static final int textColorSearchUrl = 0x00000439;
        public static final int textEndPadding = 0x0000043a;
        public static final int textInputLayoutFocusedRectEnabled = 0x0000043b;
        public static final int textInputStyle = 0x0000043c;
        public static final int textLocale = 0x0000043d;
        public static final int textSize = 0x0000043e;
        public static final int textStartPadding = 0x0000043f;
        public static final int theme = 0x00000440;
        public static final int themeLineHeight = 0x00000441;
        public static final int thickness = 0x00000442;
        public static final int thumbColor = 0x00000443;
        public static final int thumbElevation = 0x00000444;
        public static final int thumbRadius = 0x00000445;
        public static final int thumbStrokeColor = 0x00000446;
        public static final int thumbStrokeWidth = 0x00000447;
        public static final int thumbTextPadding = 0x00000448;
        public static final int thumbTint = 0x00000449;
        public static final int thumbTintMode = 0x0000044a;
        public static final int tickColor = 0x0000044b;
        public static final int tickColorActive = 0x0000044c;
        public static final int tickColorInactive = 0x0000044d;
        public static final int tickMark = 0x0000044e;
        public static final int tickMarkTint = 0x0000044f;
        public static final int tickMarkTintMode = 0x00000450;
        public static final int tickVisible = 0x00000451;
        public static final int tileBackgroundColor = 0x00000452;
        public static final int tint = 0x00000453;
        public static final int tintMode = 0x00000454;
        /**
         * The title names run 0x455 to 0x463. title_background (0x460) and the other underscore
         * names come after titleTextStyle (0x45f), because '_' sorts after 'T'.
         */
        public static final int title = 0x00000455;
        public static final int titleEnabled = 0x00000456;
        public static final int titleMargin = 0x00000457;
        public static final int titleMarginBottom = 0x00000458;
        public static final int titleMarginEnd = 0x00000459;
        public static final int titleMarginStart = 0x0000045a;
        public static final int titleMarginTop = 0x0000045b;
        public static final int titleMargins = 0x0000045c;
        public static final int titleTextAppearance = 0x0000045d;
        public static final int titleTextColor = 0x0000045e;
        public static final int titleTextStyle = 0x0000045f;
        public static final int title_background = 0x00000460;
        public static final int title_height = 0x00000461;
        public static final int title_textcolor = 0x00000462;
        public static final int title_textsize = 0x00000463;
        public static final int toolbarId = 0x00000464;
        public static final int toolbarNavigationButtonStyle = 0x00000465;
        public static final int toolbarStyle = 0x00000466;
        public static final int tooltipForegroundColor = 0x00000467;
        public static final int tooltipFrameBackground = 0x00000468;
        public static final int tooltipStyle = 0x00000469;
        public static final int tooltipText = 0x0000046a;
        public static final int touchAnchorId = 0x0000046b;
        public static final int touchAnchorSide = 0x0000046c;
        public static final int touchRegionId = 0x0000046d;
        public static final int track = 0x0000046e;
        public static final int trackColor = 0x0000046f;
        public static final int trackColorActive = 0x00000470;
        public static final int trackColorInactive = 0x00000471;
        public static final int trackCornerRadius = 0x00000472;
        public static final int trackHeight = 0x00000473;
        public static final int trackThickness = 0x00000474;
        public static final int trackTint = 0x00000475;
        public static final int trackTintMode = 0x00000476;
        public static final int transitionDisable = 0x00000477;
        public static final int transitionEasing = 0x00000478;
        public static final int transitionFlags = 0x00000479;
        public static final int transitionPathRotate = 0x0000047a;
        public static final int transitionShapeAppearance = 0x0000047b;
        public static final int triggerId = 0x0000047c;
        public static final int triggerReceiver = 0x0000047d;
        public static final int triggerSlack = 0x0000047e;
        public static final int ttcIndex = 0x0000047f;
        /**
         * The eight ui names fill 0x480 to 0x487. uiScrollGesturesDuringRotateOrZoom (0x484)
         * directly follows uiScrollGestures (0x483).
         */
        public static final int uiCompass = 0x00000480;
        public static final int uiMapToolbar = 0x00000481;
        public static final int uiRotateGestures = 0x00000482;
        public static final int uiScrollGestures = 0x00000483;
        public static final int uiScrollGesturesDuringRotateOrZoom = 0x00000484;
        public static final int uiTiltGestures = 0x00000485;
        public static final int uiZoomControls = 0x00000486;
        public static final int uiZoomGestures = 0x00000487;
        public static final int unchecked_color = 0x00000488;
        public static final int unchecked_drawable = 0x00000489;
        public static final int useCompatPadding = 0x0000048a;
        public static final int useMaterialThemeColors = 0x0000048b;
        public static final int useViewLifecycle = 0x0000048c;
        public static final int values = 0x0000048d;
        public static final int verticalOffset = 0x0000048e;
        public static final int viewAspectRatio = 0x0000048f;
        public static final int viewInflaterClass = 0x00000490;
        public static final int visibilityMode = 0x00000491;
        public static final int voiceIcon = 0x00000492;
        public static final int warmth = 0x00000493;
        /**
         * The wave names run 0x494 to 0x498; waveDecay (0x494) sorts before waveOffset because 'D'
         * precedes 'O'.
         */
        public static final int waveDecay = 0x00000494;
        public static final int waveOffset = 0x00000495;
        public static final int wavePeriod = 0x00000496;
        public static final int waveShape = 0x00000497;
        public static final int waveVariesBy = 0x00000498;
        /**
         * The seven wheelview_ attr names fill 0x499 to 0x49f. Their simple names match styleable
         * wheelview_ entries, which hold 10699 and up.
         */
        public static final int wheelview_dividerColor = 0x00000499;
        public static final int wheelview_dividerWidth = 0x0000049a;
        public static final int wheelview_gravity = 0x0000049b;
        public static final int wheelview_lineSpacingMultiplier = 0x0000049c;
        public static final int wheelview_textColorCenter = 0x0000049d;
        public static final int wheelview_textColorOut = 0x0000049e;
        public static final int wheelview_textSize = 0x0000049f;
        /**
         * The ten window names, 0x4a0 to 0x4a9, are in the same order as styleable Theme_window
         * 10588 to 10597.
         */
        public static final int windowActionBar = 0x000004a0;
        public static final int windowActionBarOverlay = 0x000004a1;
        public static final int windowActionModeOverlay = 0x000004a2;
        public static final int windowFixedHeightMajor = 0x000004a3;
        public static final int windowFixedHeightMinor = 0x000004a4;
        public static final int windowFixedWidthMajor = 0x000004a5;
        public static final int windowFixedWidthMinor = 0x000004a6;
        public static final int windowMinWidthMajor = 0x000004a7;
        public static final int windowMinWidthMinor = 0x000004a8;
        public static final int windowNoTitle = 0x000004a9;
        public static final int yearSelectedStyle = 0x000004aa;
        public static final int yearStyle = 0x000004ab;
        public static final int yearTodayStyle = 0x000004ac;
        public static final int zOrderOnTop = 0x000004ad;
        /**
         * zoomEnabled (0x4ae) is the highest attr value shown, with zOrderOnTop just below it,
         * because upper-case 'O' sorts before lower-case 'o'.
         */
        public static final int zoomEnabled = 0x000004ae;
  }

  /**
   * Array values run 0x34 to 0x4a, 23 names. The range starts one above the last anim value, 0x33,
   * so the two classes together cover 1 to 74 without a gap or overlap.
   */
  public static final class array {
        /**
         * ac_work_mode (0x34) is the lowest array value. country (0x35) and drm_Array (0x36)
         * follow in character order.
         */
        public static final int ac_work_mode = 0x00000034;
        public static final int country = 0x00000035;
        public static final int drm_Array = 0x00000036;
        /**
         * The six error_ names take 0x37 to 0x3c. The three error_ac_ names come before the three
         * error_store_ names because 'a' precedes 's'.
         */
        public static final int error_ac_display_event = 0x00000037;
        public static final int error_ac_host_event = 0x00000038;
        public static final int error_ac_slave_event = 0x00000039;
        public static final int error_store_display_event = 0x0000003a;
        public static final int error_store_host_event = 0x0000003b;
        public static final int error_store_slave_event = 0x0000003c;
        /**
         * funMaskArray (0x3d) and funMaskArray_r6 (0x3e) are adjacent, the longer name right after
         * the shorter.
         */
        public static final int funMaskArray = 0x0000003d;
        public static final int funMaskArray_r6 = 0x0000003e;
        /**
         * grid_R6_error_data (0x3f) precedes grid_error_data (0x40), because upper-case 'R' sorts
         * before lower-case 'e'.
         */
        public static final int grid_R6_error_data = 0x0000003f;
        public static final int grid_error_data = 0x00000040;
        /**
         * The four item_pv_mode names fill 0x41 to 0x44, with item_pv_mode_code_r6 (0x43) before
         * item_pv_mode_r6 (0x44), because "code" sorts before "r6".
         */
        public static final int item_pv_mode = 0x00000041;
        public static final int item_pv_mode_code = 0x00000042;
        public static final int item_pv_mode_code_r6 = 0x00000043;
        public static final int item_pv_mode_r6 = 0x00000044;
        public static final int safetyModeCtrlArray = 0x00000045;
        public static final int self_test_content = 0x00000046;
        public static final int self_test_list = 0x00000047;
        public static final int self_test_results = 0x00000048;
        public static final int store_work_mode = 0x00000049;
        /**
         * v_watt_v_var_lists (0x4a) is the highest array value. It follows store_work_mode (0x49),
         * because 's' precedes 'v'.
         */
        public static final int v_watt_v_var_lists = 0x0000004a;
  }

  /**
   * Anim values run 0x1 to 0x33, 51 names, each one above the last. The lowest anim value is 1, so
   * none of these constants is zero.
   */
  public static final class anim {
        /**
         * The twelve abc_ anims fill 0x1 to 0xc. abc_grow_fade_in_from_bottom (0x3) sorts between
         * abc_fade_out and abc_popup_enter.
         */
        public static final int abc_fade_in = 0x00000001;
        public static final int abc_fade_out = 0x00000002;
        public static final int abc_grow_fade_in_from_bottom = 0x00000003;
        public static final int abc_popup_enter = 0x00000004;
        public static final int abc_popup_exit = 0x00000005;
        public static final int abc_shrink_fade_out_from_bottom = 0x00000006;
        public static final int abc_slide_in_bottom = 0x00000007;
        public static final int abc_slide_in_top = 0x00000008;
        public static final int abc_slide_out_bottom = 0x00000009;
        public static final int abc_slide_out_top = 0x0000000a;
        public static final int abc_tooltip_enter = 0x0000000b;
        public static final int abc_tooltip_exit = 0x0000000c;
        public static final int appeal_pop_anim_enter = 0x0000000d;
        public static final int appeal_pop_anim_exit = 0x0000000e;
        /**
         * The six btn_checkbox_to_ anims (0xf to 0x14) come before the six btn_radio_to_ anims
         * (0x15 to 0x1a). Each set splits into checked and unchecked, or off and on, halves in
         * character order.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x0000000f;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x00000010;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x00000011;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x00000012;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x00000013;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x00000014;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x00000015;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x00000016;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x00000017;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x00000018;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x00000019;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x0000001a;
        public static final int center_enter_anim = 0x0000001b;
        public static final int center_exit_anim = 0x0000001c;
        public static final int design_bottom_sheet_slide_in = 0x0000001d;
        public static final int design_bottom_sheet_slide_out = 0x0000001e;
        public static final int design_snackbar_in = 0x0000001f;
        public static final int design_snackbar_out = 0x00000020;
        /**
         * fade_in (0x21), fade_in_150 (0x22), fade_out (0x23) and fade_out_150 (0x24) alternate
         * base and suffixed names, because each name sorts just before its own extension.
         */
        public static final int fade_in = 0x00000021;
        public static final int fade_in_150 = 0x00000022;
        public static final int fade_out = 0x00000023;
        public static final int fade_out_150 = 0x00000024;
        public static final int fragment_fast_out_extra_slow_in = 0x00000025;
        public static final int mtrl_bottom_sheet_slide_in = 0x00000026;
        public static final int mtrl_bottom_sheet_slide_out = 0x00000027;
        public static final int mtrl_card_lowers_interpolator = 0x00000028;
        /**
         * The four pickerview_ anims (0x29 to 0x2c) are separate from the style constants
         * picker_view_scale_anim (8863) and picker_view_slide_anim (8864).
         */
        public static final int pickerview_dialog_scale_in = 0x00000029;
        public static final int pickerview_dialog_scale_out = 0x0000002a;
        public static final int pickerview_slide_in_bottom = 0x0000002b;
        public static final int pickerview_slide_out_bottom = 0x0000002c;
        public static final int pop_enter_anim = 0x0000002d;
        public static final int pop_exit_anim = 0x0000002e;
        public static final int popup_bottom_in = 0x0000002f;
        public static final int popup_bottom_out = 0x00000030;
        public static final int push_bottom_in = 0x00000031;
        public static final int push_bottom_out = 0x00000032;
        /**
         * slide_in_bottom (0x33) is the highest anim value and sits one below the lowest array
         * value, 0x34.
         */
        public static final int slide_in_bottom = 0x00000033;
  }

}
