package com.norverio.air;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. Classes that use these constants copy the value into their own code when compiled. If
 * a value changes, every class compiled against the old value keeps the old one until it is
 * recompiled too.
 */
public final class R2 {
    
    
    /**
     * The values here run from 0x318 to 0x4ae with no gaps, one per name: 0x4ae − 0x318 + 1 = 1198
     * − 792 + 1 = 407 constants. Each step down the list adds exactly 1.
     */
    public static final class attr {
        /**
         * First and lowest value in this group. No attr value reaches into the 0x01 to 0x4a span
         * used by anim and array.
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
        public static final int pathMotionArc = 0x00000324;
        /**
         * path_percent sorts after pathMotionArc because '_' (0x5F) has a higher character code
         * than 'M' (0x4D). The same rule places every underscore name after its camel-case
         * neighbours in this file.
         */
        public static final int path_percent = 0x00000325;
        public static final int percentHeight = 0x00000326;
        public static final int percentWidth = 0x00000327;
        public static final int percentX = 0x00000328;
        public static final int percentY = 0x00000329;
        public static final int perpendicularPath_percent = 0x0000032a;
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
         * placeholder_emptyVisibility comes after placeholderTextColor because 'T' (0x54) sorts
         * below '_' (0x5F).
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
        /**
         * show_border_in_check_state follows showTitle for the same character-code reason. An
         * underscore always sorts after an uppercase letter.
         */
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
        /**
         * src and srcCompat are separate constants, one apart. The shorter name comes first
         * because a prefix sorts before any longer name that starts with it.
         */
        public static final int srcCompat = 0x0000039e;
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
         * strokeWidth and stroke_width differ only by case and an underscore, yet they hold
         * different values, 0x3f0 and 0x3f1. Choosing one in place of the other compiles without
         * error but gives a different number.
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
        /**
         * textColorCenter and textColorOut are separate from the pickerview_ and wheelview_
         * constants that end in the same words. Each prefixed form has its own value.
         */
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
        public static final int title = 0x00000455;
        public static final int titleEnabled = 0x00000456;
        public static final int titleMargin = 0x00000457;
        public static final int titleMarginBottom = 0x00000458;
        public static final int titleMarginEnd = 0x00000459;
        public static final int titleMarginStart = 0x0000045a;
        public static final int titleMarginTop = 0x0000045b;
        /**
         * titleMargin and titleMargins are distinct constants, 0x457 and 0x45c. A trailing 's'
         * changes which value is used.
         */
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
        public static final int waveDecay = 0x00000494;
        public static final int waveOffset = 0x00000495;
        public static final int wavePeriod = 0x00000496;
        public static final int waveShape = 0x00000497;
        public static final int waveVariesBy = 0x00000498;
        public static final int wheelview_dividerColor = 0x00000499;
        public static final int wheelview_dividerWidth = 0x0000049a;
        public static final int wheelview_gravity = 0x0000049b;
        public static final int wheelview_lineSpacingMultiplier = 0x0000049c;
        public static final int wheelview_textColorCenter = 0x0000049d;
        public static final int wheelview_textColorOut = 0x0000049e;
        public static final int wheelview_textSize = 0x0000049f;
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
         * Last and highest value in this group, 0x4ae.
         */
        public static final int zoomEnabled = 0x000004ae;
    }
    
    /**
     * The values run from 0x34 to 0x4a: 0x4a − 0x34 + 1 = 74 − 52 + 1 = 23 constants, with no
     * gaps. This range starts right after anim ends at 0x33, so together the two groups cover 0x01
     * to 0x4a without overlap.
     */
    public static final class array {
        /**
         * Lowest value in this group, one above the last anim value, 0x33.
         */
        public static final int ac_work_mode = 0x00000034;
        public static final int country = 0x00000035;
        public static final int drm_Array = 0x00000036;
        public static final int error_ac_display_event = 0x00000037;
        public static final int error_ac_host_event = 0x00000038;
        public static final int error_ac_slave_event = 0x00000039;
        public static final int error_store_display_event = 0x0000003a;
        public static final int error_store_host_event = 0x0000003b;
        public static final int error_store_slave_event = 0x0000003c;
        public static final int funMaskArray = 0x0000003d;
        /**
         * funMaskArray_r6 sorts directly after funMaskArray, since a name sorts before any longer
         * name that starts with it.
         */
        public static final int funMaskArray_r6 = 0x0000003e;
        /**
         * grid_R6_error_data sorts before grid_error_data because uppercase 'R' (0x52) has a lower
         * character code than lowercase 'e' (0x65).
         */
        public static final int grid_R6_error_data = 0x0000003f;
        public static final int grid_error_data = 0x00000040;
        /**
         * The four item_pv_mode names sort as base, _code, _code_r6, _r6, because at the first
         * difference 'c' sorts before 'r'. The values follow that order, not a grouping of each r6
         * form with its partner.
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
         * Last and highest value in this group, 0x4a.
         */
        public static final int v_watt_v_var_lists = 0x0000004a;
    }
    
    /**
     * The values run from 0x01 to 0x33: 0x33 − 0x01 + 1 = 51 constants, with no gaps and rising by
     * 1 down the list. This is the lowest range of the three groups. Array continues immediately
     * at 0x34.
     */
    public static final class anim {
        /**
         * The lowest value in the file is 0x01. No constant here is zero, so a zero int never
         * matches any of these names.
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
        public static final int fade_in = 0x00000021;
        /**
         * fade_in_150 sits between fade_in and fade_out. The shorter prefix sorts first, and
         * "fade_in_" sorts before "fade_out" because 'i' comes before 'o'.
         */
        public static final int fade_in_150 = 0x00000022;
        public static final int fade_out = 0x00000023;
        public static final int fade_out_150 = 0x00000024;
        public static final int fragment_fast_out_extra_slow_in = 0x00000025;
        public static final int mtrl_bottom_sheet_slide_in = 0x00000026;
        public static final int mtrl_bottom_sheet_slide_out = 0x00000027;
        public static final int mtrl_card_lowers_interpolator = 0x00000028;
        public static final int pickerview_dialog_scale_in = 0x00000029;
        public static final int pickerview_dialog_scale_out = 0x0000002a;
        public static final int pickerview_slide_in_bottom = 0x0000002b;
        public static final int pickerview_slide_out_bottom = 0x0000002c;
        public static final int pop_enter_anim = 0x0000002d;
        public static final int pop_exit_anim = 0x0000002e;
        /**
         * popup_bottom_in follows pop_exit_anim because, after "pop", '_' (0x5F) sorts before 'u'
         * (0x75).
         */
        public static final int popup_bottom_in = 0x0000002f;
        public static final int popup_bottom_out = 0x00000030;
        public static final int push_bottom_in = 0x00000031;
        public static final int push_bottom_out = 0x00000032;
        /**
         * Last anim value, 0x33. The next value in use is array's first constant, 0x34, so a new
         * anim constant added at the end would take a value array already holds.
         */
        public static final int slide_in_bottom = 0x00000033;
    }
}
