package com.norverio.air;

/**
 * R2 holds only the nested styleable group of int constants. Nothing here is assigned after class
 * load, so readers may cache any value freely.
 */
public final class R2 {
	
	/**
	 * Every field here is a compile-time constant. Java copies the number into each class that
	 * reads it, so changing a value here reaches a caller only after that caller is recompiled.
	 * Because they are constant expressions, the fields can serve as switch case labels and
	 * annotation arguments. Removing final, or computing a value at run time, breaks those uses at
	 * compile time.
	 */
	public static final class styleable {
		/**
		 * The values from 9618 here through KeyPosition_transitionEasing at 9851 form one unbroken
		 * run, and each value appears once. A new entry inside the run needs a number no other
		 * name uses. Two names with the same value cannot both be case labels in one switch,
		 * because Java rejects the duplicate label.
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
		 * The ConstraintSet_ entries end at 9648, and the next value in sequence, 9649, belongs to
		 * CoordinatorLayout_keylines. An entry appended to this block cannot take 9649 without
		 * clashing with that constant.
		 */
		public static final int ConstraintSet_motionProgress = 9643;
		public static final int ConstraintSet_motionStagger = 9644;
		public static final int ConstraintSet_pathMotionArc = 9645;
		public static final int ConstraintSet_pivotAnchor = 9646;
		public static final int ConstraintSet_transitionEasing = 9647;
		public static final int ConstraintSet_transitionPathRotate = 9648;
		
		/**
		 * This block is declared after the ConstraintSet_ block but holds lower values, 9334 to
		 * 9443, against 9618 to 9648. Declaration order tells nothing about value order, so look a
		 * value up by its full name.
		 */
		public static final int Constraint_android_alpha = 9334;
		public static final int Constraint_android_elevation = 9335;
		/**
		 * Constraint_android_id (9336) and Fragment_android_id (9746) share a suffix but not a
		 * value.
		 */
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
		/**
		 * The motion entries end the Constraint_ block from 9437 to 9442, mirroring ConstraintSet_
		 * 9643 to 9648. Constraint_visibilityMode at 9443 is the last value in this block.
		 */
		public static final int Constraint_motionProgress = 9437;
		public static final int Constraint_motionStagger = 9438;
		public static final int Constraint_pathMotionArc = 9439;
		public static final int Constraint_pivotAnchor = 9440;
		public static final int Constraint_transitionEasing = 9441;
		public static final int Constraint_transitionPathRotate = 9442;
		public static final int Constraint_visibilityMode = 9443;
		
		/**
		 * The Layout_ entries are declared first but take 9651 to 9657. CoordinatorLayout_keylines
		 * (9649) and CoordinatorLayout_statusBarBackground (9650) sit below them with lower
		 * values. Sorting these lines by value would reorder them.
		 */
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 9651;
		public static final int CoordinatorLayout_Layout_layout_anchor = 9652;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 9653;
		public static final int CoordinatorLayout_Layout_layout_behavior = 9654;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 9655;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 9656;
		public static final int CoordinatorLayout_Layout_layout_keyline = 9657;
		public static final int CoordinatorLayout_keylines = 9649;
		public static final int CoordinatorLayout_statusBarBackground = 9650;
		/**
		 * The CropImageView_ values run from 9658 to 9661, directly after the last
		 * CoordinatorLayout_Layout_ entry at 9657.
		 */
		public static final int CropImageView_highlightColor = 9658;
		public static final int CropImageView_showCircle = 9659;
		public static final int CropImageView_showHandles = 9660;
		public static final int CropImageView_showThirds = 9661;
		public static final int CustomAttribute_attributeName = 9662;
		public static final int CustomAttribute_customBoolean = 9663;
		public static final int CustomAttribute_customColorDrawableValue = 9664;
		public static final int CustomAttribute_customColorValue = 9665;
		public static final int CustomAttribute_customDimension = 9666;
		public static final int CustomAttribute_customFloatValue = 9667;
		public static final int CustomAttribute_customIntegerValue = 9668;
		public static final int CustomAttribute_customPixelDimension = 9669;
		public static final int CustomAttribute_customStringValue = 9670;
		public static final int DashView_dashOrientation = 9671;
		public static final int DashView_dashWidth = 9672;
		public static final int DashView_lineColor = 9673;
		public static final int DashView_lineHeight = 9674;
		public static final int DashView_lineWidth = 9675;
		public static final int DrawerArrowToggle_arrowHeadLength = 9676;
		public static final int DrawerArrowToggle_arrowShaftLength = 9677;
		public static final int DrawerArrowToggle_barLength = 9678;
		public static final int DrawerArrowToggle_color = 9679;
		public static final int DrawerArrowToggle_drawableSize = 9680;
		public static final int DrawerArrowToggle_gapBetweenBars = 9681;
		public static final int DrawerArrowToggle_spinBars = 9682;
		public static final int DrawerArrowToggle_thickness = 9683;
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
		 * As in the CoordinatorLayout group, the Behavior_Layout_ pair is declared first but holds
		 * 9704 and 9705. The plain ExtendedFloatingActionButton_ entries below hold 9698 to 9703.
		 */
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 9704;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 9705;
		public static final int ExtendedFloatingActionButton_collapsedSize = 9698;
		/**
		 * Both FloatingActionButton_ and ExtendedFloatingActionButton_ have an elevation entry,
		 * 9710 and 9699. Use each constant only with its own prefix, even where the suffixes
		 * match.
		 */
		public static final int ExtendedFloatingActionButton_elevation = 9699;
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 9700;
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 9701;
		public static final int ExtendedFloatingActionButton_showMotionSpec = 9702;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 9703;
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
		 * This value, 9723, is separate from
		 * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide (9704). The shared suffix
		 * does not make the two interchangeable.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9723;
		public static final int FlowLayout_itemSpacing = 9724;
		public static final int FlowLayout_lineSpacing = 9725;
		public static final int FontFamily_fontProviderAuthority = 9726;
		public static final int FontFamily_fontProviderCerts = 9727;
		public static final int FontFamily_fontProviderFetchStrategy = 9728;
		public static final int FontFamily_fontProviderFetchTimeout = 9729;
		public static final int FontFamily_fontProviderPackage = 9730;
		public static final int FontFamily_fontProviderQuery = 9731;
		public static final int FontFamily_fontProviderSystemFontFamily = 9732;
		/**
		 * FontFamilyFont_android_font (9733) and FontFamilyFont_font (9738) are distinct constants
		 * five apart. The same holds for the other android_ and plain pairs in this group, such as
		 * fontWeight at 9736 and 9741. One cannot stand in for the other.
		 */
		public static final int FontFamilyFont_android_font = 9733;
		public static final int FontFamilyFont_android_fontStyle = 9734;
		public static final int FontFamilyFont_android_fontVariationSettings = 9735;
		public static final int FontFamilyFont_android_fontWeight = 9736;
		public static final int FontFamilyFont_android_ttcIndex = 9737;
		public static final int FontFamilyFont_font = 9738;
		public static final int FontFamilyFont_fontStyle = 9739;
		public static final int FontFamilyFont_fontVariationSettings = 9740;
		public static final int FontFamilyFont_fontWeight = 9741;
		public static final int FontFamilyFont_ttcIndex = 9742;
		public static final int ForegroundLinearLayout_android_foreground = 9743;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 9744;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 9745;
		/**
		 * Fragment_ and FragmentContainerView_ both have android_name and android_tag entries, at
		 * 9747 and 9748 against 9749 and 9750. Fragment_ alone has android_id, at 9746.
		 */
		public static final int Fragment_android_id = 9746;
		public static final int Fragment_android_name = 9747;
		public static final int Fragment_android_tag = 9748;
		public static final int FragmentContainerView_android_name = 9749;
		public static final int FragmentContainerView_android_tag = 9750;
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
		 * The ImageFilterView_ values run from 9790 to 9798, one per attribute in name order, with
		 * no gap before Insets_ at 9799.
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
		public static final int Insets_paddingBottomSystemWindowInsets = 9799;
		public static final int Insets_paddingLeftSystemWindowInsets = 9800;
		public static final int Insets_paddingRightSystemWindowInsets = 9801;
		/**
		 * KeyAttribute_ and KeyCycle_ share many suffixes, but the gap between them is not fixed.
		 * alpha is 9802 here and 9820 under KeyCycle_, a gap of 18. curveFit is 9814 here and 9830
		 * there, a gap of 16. The gap shrinks because KeyCycle_ has no transformPivotX or
		 * transformPivotY entry, so a KeyCycle_ value cannot be computed from a KeyAttribute_ one.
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
		 * The KeyCycle_ values run from 9820 to 9839. The wave entries at the end (9836 to 9839)
		 * have no KeyAttribute_ counterpart.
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
		public static final int KeyCycle_waveOffset = 9836;
		public static final int KeyCycle_wavePeriod = 9837;
		public static final int KeyCycle_waveShape = 9838;
		public static final int KeyCycle_waveVariesBy = 9839;
		/**
		 * The KeyPosition_ entries take 9840 to 9851, the highest values in the file.
		 * KeyPosition_transitionEasing (9851) ends the contiguous run.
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
	};
};
