package app.resources;

/**
 * The outer class declares no members of its own and serves only as the container for the nested
 * class below it.
 */
public final class TextLinks {

    /**
     * This nested class holds only constants and arrays. Nothing in it computes or reassigns them
     * after the static block has run.
     */
    public static final class ComponentCallbacks2 {
        /**
         * Every int field in this class is a compile-time constant, so its value is copied into
         * each class that uses it when that class is compiled. Changing a number here has no
         * effect on already-compiled users until they are recompiled too.
         */
        public static final int setDrawerIndicatorEnabled = 17;
        public static final int setDrawerSlideAnimationEnabled = 27;
        public static final int setDropDownBackgroundResource = 3;
        public static final int setDuration = 5;
        public static final int setElevation = 91;
        public static final int setEnabled = 37;
        public static final int setEnabledChangedCallback$activity_release = 38;
        public static final int setEnterFadeDuration = 65;
        public static final int setEpicenterBounds = 17;
        public static final int setExclusiveCheckable = 2;
        /**
         * Values are not unique. This one, setFlags, setGroupCheckable, setGroupEnabled,
         * setHeaderIcon, setMenu and many others are all 0, and 17 is shared by four names. Two
         * names with the same value cannot both be case labels in one switch, and a value cannot
         * be mapped back to a single name.
         */
        public static final int setExclusiveItemChecked = 0;
        public static final int setExitFadeDuration = 66;
        public static final int setExpandActivityOverflowButtonContentDescription = 23;
        public static final int setExpandActivityOverflowButtonDrawable = 25;
        public static final int setExpandedActionViewsExclusive = 17;
        public static final int setExpandedFormat = 4;
        public static final int setFillInIntent = 10;
        public static final int setFilterBitmap = 2;
        public static final int setFlags = 0;
        public static final int setForceShowIcon = 2;
        public static final int setFrame = 29;
        public static final int setGapSize = 12;
        public static final int setGroupCheckable = 0;
        public static final int setGroupDividerEnabled = 21;
        public static final int setGroupEnabled = 0;
        public static final int setHandleNativeActionModesEnabled = 69;
        public static final int setHasDecor = 95;
        public static final int setHasEmbeddedTabs = 11;
        public static final int setHasNonEmbeddedTabs = 12;
        public static final int setHeaderIcon = 0;
        public static final int setHeaderIconInt = 5;
        public static final int setHeaderInternal = 7;
        public static final int setHeaderTitle = 2;
        public static final int setHeaderTitleInt = 3;
        public static final int setHeaderViewInt = 4;
        public static final int setHideOffset = 88;
        public static final int setHideOnContentScrollEnabled = 90;
        public static final int setHistoryMaxSize = 1;
        public static final int setHomeActionContentDescription = 92;
        public static final int setHomeAsUpIndicator = 95;
        public static final int setHomeButtonEnabled = 96;
        public static final int setHorizontalOffset = 1;
        public static final int setHotspot = 68;
        public static final int setHotspotBounds = 64;
        public static final int setIcon = 97;
        public static final int setIconAttribute = 98;
        public static final int setIconTintList = 4;
        public static final int setIconTintMode = 0;
        public static final int setInitialActivityCount = 24;
        public static final int setInstance = 16;
        public static final int setIntent = 1;
        public static final int setInternalBackgroundTint = 4;
        public static final int setInternalConnectionCallback = 7;
        public static final int setInterpolator = 0;
        public static final int setInverseBackgroundForced = 103;
        public static final int setIsActionButton = 9;
        public static final int setIsAutoStoreLocalesOptedIn = 52;
        public static final int setItemIndexOffset = 33;
        public static final int setItemInvoker = 1;
        public static final int setItemLimit = 21;
        public static final int setItems = 104;
        public static final int setKeyListener = 4;
        public static final int setLayoutDirection = 4;
        public static final int setListNavigationCallbacks = 94;
        public static final int setListener = 1;
        public static final int setLocalNightMode = 70;
        public static final int setLocales = 0;
        public static final int setLogo = 93;
        public static final int setMaxActivityCount = 4;
        public static final int setMediaType = 7;
        /**
         * Names containing $ are ordinary Java identifiers and must be written exactly as they
         * stand. This field is distinct from setMediaType above and holds a different value (4
         * against 7), so the two cannot be used in place of each other.
         */
        public static final int setMediaType$activity_release = 4;
        public static final int setMenu = 0;
        public static final int setMenuCallbacks = 44;
        public static final int setMenuPrepared = 0;
        public static final int setMenuView = 19;
        public static final int setMessage = 65;
        public static final int setMultiChoiceItems = 108;
        public static final int setNavigationMode = 101;
        public static final int setNegativeButton = 106;
        public static final int setNegativeButtonIcon = 107;
        public static final int setNeutralButton = 105;
        public static final int setNeutralButtonIcon = 113;
        public static final int setNumericShortcut = 3;
        public static final int setOnActionExpandListener = 1;
        public static final int setOnBackInvokedDispatcher = 42;
        public static final int setOnCancelListener = 111;
        public static final int setOnChooseActivityListener = 2;
        public static final int setOnDismissListener = 112;
        public static final int setOnItemSelectedListener = 110;
        public static final int setOnKeyListener = 109;
        public static final int setOptionalIconsVisible = 1;
        public static final int setOverflowIcon = 23;
        public static final int setOverflowReserved = 43;
        public static final int setOverrideVisibleItems = 2;
        public static final int setPadding = 5;
        public static final int setPipParamsSourceRectHint = 1;
        public static final int setPopupCallback = 2;
        public static final int setPopupTheme = 45;
        public static final int setPosition = 12;
        public static final int setPositiveButton = 117;
        public static final int setPositiveButtonIcon = 115;
        public static final int setPresenter = 51;
        public static final int setPresenterCallback = 12;
        public static final int setProgress = 10;
        public static final int setProvider = 26;
        public static final int setQwertyMode = 9;
        public static final int setRecycleOnMeasureEnabled = 116;
        public static final int setReserveOverflow = 22;
        public static final int setScrollIndicators = 52;
        public static final int setSelectedNavigationItem = 98;
        public static final int setShortcut = 0;
        public static final int setShortcutsVisible = 7;
        public static final int setShortcutsVisibleInner = 5;
        public static final int setShowAsAction = 5;
        public static final int setShowDefaultActivity = 0;
        public static final int setShowFooterView = 5;
        public static final int setShowHideAnimationEnabled = 100;
        public static final int setShowTitle = 3;
        public static final int setShowingForActionMode = 0;
        public static final int setSingleChoiceItems = 114;
        public static final int setSpinEnabled = 8;
        public static final int setSplitBackground = 0;
        public static final int setSplitBackgroundDrawable = 102;
        public static final int setStackedBackground = 2;
        public static final int setStackedBackgroundDrawable = 99;
        public static final int setState = 1;
        public static final int setStyle = 2;
        public static final int setSubMenu = 1;
        public static final int setSubMenuArrowVisible = 22;
        public static final int setSubtitle = 106;
        public static final int setSupportActionBar = 14;
        public static final int setSupportActionProvider = 0;
        public static final int setSupportBackgroundTintMode = 2;
        public static final int setSupportCompoundDrawablesTintList = 0;
        public static final int setSupportCompoundDrawablesTintMode = 0;
        public static final int setSupportProgress = 25;
        public static final int setSupportProgressBarIndeterminate = 2;
        public static final int setSupportProgressBarIndeterminateVisibility = 17;
        public static final int setSupportProgressBarVisibility = 15;
        public static final int setTabContainer = 0;
        public static final int setTabListener = 8;
        public static final int setTag = 7;
        public static final int setText = 5;
        public static final int setTextAppearance = 1;
        public static final int setTheme = 16;
        public static final int setTint = 71;
        public static final int setTintList = 70;
        public static final int setTintMode = 72;
        public static final int setTitle = 104;
        public static final int setTitleCondensed = 1;
        public static final int setTitleOptional = 12;
        public static final int setTitleOptionalHint = 0;
        public static final int setToolbarNavigationClickListener = 19;
        public static final int setTooltipText = 0;
        public static final int setTransitioning = 2;
        public static final int setVariablePadding = 1;
        public static final int setVerticalMirror = 11;
        public static final int setVerticalOffset = 2;
        public static final int setView = 67;
        public static final int setVisibility = 2;
        public static final int setVisibilityListener = 0;
        public static final int setVisible = 11;
        public static final int setVisibleInt = 6;
        public static final int setWidthLimit = 26;
        public static final int setWindowCallback = 4;
        public static final int setWindowTitle = 107;
        public static final int setup = 4;
        public static final int setupAnimatorToVisibility = 1;
        public static final int setupButtons = 49;
        public static final int setupContent = 51;
        public static final int setupCustomContent = 50;
        public static final int setupDialog = 1;
        public static final int setupTitle = 53;
        public static final int setupView = 58;
        public static final int shouldAllowTextWithIcon = 1;
        public static final int shouldAnimateActionModeView = 1;
        public static final int shouldAnimateContextView = 9;
        public static final int shouldCenterSingleButton = 56;
        public static final int shouldDelayChildPressedState = 14;
        public static final int shouldHideActionBarOnFling = 22;
        public static final int shouldInheritContext = 103;
        public static final int shouldPreserveIconSpacing = 10;
        public static final int shouldShowIcon = 4;
        public static final int shouldShowShortcut = 5;
        public static final int shouldWrapException = 2;
        public static final int show = 103;
        public static final int showForActionMode = 10;
        public static final int showForSystem = 12;
        public static final int showMenu = 8;
        public static final int showOverflowMenu = 3;
        public static final int showPopup = 18;
        public static final int showPopupUnchecked = 27;
        public static final int showsIcon = 3;
        public static final int showsOverflowMenuButton = 6;
        public static final int showsTextAsAction = 2;
        public static final int size = 6;
        public static final int sort = 8;
        public static final int sortActivitiesIfNeeded = 59;
        public static final int start = 9;
        public static final int startActionMode = 105;
        public static final int startActionModeForChild = 1;
        public static final int startActivityForResult = 2;
        public static final int startAsSupportActionMode = 0;
        public static final int startDispatchingItemsChanged = 10;
        public static final int startSupportActionMode = 30;
        public static final int startSupportActionModeFromWindow = 6;
        public static final int stop = 12;
        public static final int stopDispatchingItemsChanged = 8;
        public static final int suggest = 16;
        public static final int supportInvalidateOptionsMenu = 27;
        public static final int supportNavigateUpTo = 28;
        public static final int supportRequestWindowFeature = 31;
        public static final int supportShouldUpRecreateTask = 29;
        public static final int syncLocalesToFramework = 3;
        public static final int syncRequestedAndStoredLocales = 61;
        public static final int syncState = 29;
        public static final int target = 6;
        public static final int themifyContext = 0;
        public static final int throwFeatureRequestIfSubDecorInstalled = 102;
        public static final int toInclusive = 1;
        public static final int toLanguageTag = 3;
        public static final int toMenuAdapter = 12;
        /**
         * A field named toString lives in a separate namespace from methods. It neither hides nor
         * overrides Object.toString(), and calling toString() on anything still reaches the
         * method. The same holds for valueOf and values below, which are plain int fields here and
         * not enum methods.
         */
        public static final int toString = 107;
        public static final int toggle = 31;
        public static final int trackPipAnimationHintView = 62;
        public static final int trackPipAnimationHintView$positionInWindow = 64;
        public static final int transitionHasReversibleFlag = 19;
        public static final int tryOnMeasure = 0;
        public static final int tryShow = 1;
        public static final int tryUnwrapContext = 109;
        public static final int uncaughtException = 4;
        public static final int unit = 34;
        public static final int unregister = 0;
        public static final int unregisterOnBackInvokedCallback = 53;
        public static final int unscheduleDrawable = 69;
        public static final int unwrap = 74;
        public static final int updateActivityConfiguration = 110;
        public static final int updateAppConfiguration = 111;
        public static final int updateAppearance = 29;
        public static final int updateBackInvokedCallbackState = 0;
        public static final int updateBackInvokedCallbackState$activity_release = 40;
        public static final int updateDensity = 73;
        public static final int updateFrames = 32;
        public static final int updateMenuView = 0;
        public static final int updateResourcesConfiguration = 107;
        public static final int updateState = 19;
        public static final int updateStateFromTypedArray = 8;
        public static final int updateStatusGuard = 0;
        public static final int updateStatusGuardColor = 108;
        public static final int updateTextButtonVisibility = 6;
        public static final int valueOf = 5;
        public static final int valueType = 0;
        public static final int values = 11;
        public static final int verifyNotNull = 11;
        public static final int version = 3;
        public static final int viewCreated = 13;
        public static final int viewModels = 26;
        public static final int viewModels$default = 22;
        public static final int withContextAvailable = 97;
        public static final int withContextAvailable$$forInline = 99;
        public static final int withFinalVisibility = 5;
        public static final int write = 5;
        public static final int writeToParcel = 106;
        /**
         * Declaring these arrays final fixes which array each field refers to, not the elements
         * inside it. Every reader shares the single instance built in the static block, so an
         * element written by one reader is seen by all the others.
         */
        public static final int[] asBinder;
        public static final int[] asInterface;
        public static final int[] ActivityViewModelLazyKt$viewModels$1;
        public static final int[] ActivityViewModelLazyKt$viewModels$4;
        public static final int[] ActivityViewModelLazyKt$viewModels$factoryPromise$2;
        public static final int[] Api26ImplOutline;
        public static final int[] lambdaStyleable;
        public static final int[] initViewTreeOwners;
        public static final int[] addOnTrimMemoryListener;
        public static final int[] getDefaultViewModelProviderFactory;
        public static final int[] getViewModelStore;
        public static final int[] invalidateMenu;
        public static final int[] onActivityResult;
        public static final int[] onNewIntent;
        public static final int[] onTrimMemory;
        public static final int[] removeOnPictureInPictureModeChangedListener;
        public static final int[] startIntentSenderForResult;
        public static final int[] ComponentActivityLambda;
        public static final int[] ComponentActivity$ReportFullyDrawnExecutorApi16Impl;
        public static final int[] getResultContract;
        public static final int[] ActivityResultRegistry;
        public static final int[] ActivityResultRegistry$CallbackAndContract;
        public static final int[] IntentSenderRequest$Builder;
        public static final int[] IntentSenderRequest$Companion;
        public static final int[] ActivityResultContracts$OpenDocument;
        public static final int[] ActivityResultContracts$GetMultipleContents$Companion;
        public static final int[] ActivityResultContracts$PickVisualMedia;
        public static final int[] ActivityResultContracts$PickVisualMedia$ImageOnly;
        public static final int[] ActivityResultContracts$PickVisualMedia$ImageAndVideo;
        public static final int[] to;
        public static final int[] FractionRes;
        public static final int[] value;
        public static final int[] InspectableProperty;
        public static final int[] IdRes;
        public static final int[] NonUiContext;
        public static final int[] RequiresExtension;
        public static final int[] RequiresFeature;

        static {
            // This static block runs once, when the nested class is first initialized, and it is
            // the only place the array fields get their contents. Reading one of the int constants
            // above does not start it. Those are compile-time constants, so the compiler copies
            // their values into the calling code instead of reading the field. In every array
            // below, entries are in strictly ascending numeric order and no value repeats. Keep
            // that order when editing. Inserting a value moves every later entry one position up,
            // so code that reaches an entry by position will then see a different value. This
            // array has 29 entries, so valid positions run from 0 to 28.
            asBinder = new int[]{2130968688, 2130968695, 2130968696, 2130968939, 2130968940, 2130968941,
                    2130968942, 2130968943, 2130968944, 2130968982, 2130969012, 2130969013, 2130969051, 2130969165,
                    2130969172, 2130969178, 2130969179, 2130969183, 2130969204, 2130969230, 2130969356, 2130969475,
                    2130969559, 2130969576, 2130969577, 2130969703, 2130969707, 2130969843, 2130969856};
            // Single entry, so the only valid position is 0. Any position of 1 or more throws
            // ArrayIndexOutOfBoundsException.
            asInterface = new int[]{16842931};
            // Single entry, so the only valid position is 0. The same value also appears in
            // ActivityResultContracts$PickVisualMedia and RequiresFeature. Any change here has to
            // be repeated in those arrays if they are meant to keep matching.
            ActivityViewModelLazyKt$viewModels$1 = new int[]{16843071};
            // This is a zero-length array rather than null. Code can read its length or loop over
            // it without a null check, but indexing it at any position throws
            // ArrayIndexOutOfBoundsException.
            ActivityViewModelLazyKt$viewModels$4 = new int[0];
            // Six entries, positions 0 to 5. The first two values and the last one are the same as
            // positions 0, 1 and 28 of asBinder. Each array is still its own object, so editing
            // one leaves the other unchanged.
            ActivityViewModelLazyKt$viewModels$factoryPromise$2 = new int[]{2130968688, 2130968695,
                    2130968861, 2130969165, 2130969707, 2130969856};
            Api26ImplOutline = new int[]{2130969080, 2130969210};
            // Five entries, positions 0 to 4. The ascending order holds across the whole array:
            // the one smaller value comes first and the larger ones follow.
            lambdaStyleable = new int[]{16842755, 2130968578, 2130968986,
                    2130968987, 2130969752};
            initViewTreeOwners = new int[]{16842994, 2130968771, 2130968772, 2130969344, 2130969345,
                    2130969470, 2130969653, 2130969657};
            addOnTrimMemoryListener = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            getDefaultViewModelProviderFactory = new int[]{16842960, 16843161};
            getViewModelStore = new int[]{16843161, 16843849, 16843850, 16843851};
            invalidateMenu = new int[]{16842964, 16843919, 16844096, 2130969051, 2130969081, 2130969334,
                    2130969335, 2130969693};
            // Four entries, positions 0 to 3, in ascending order.
            onActivityResult = new int[]{2130969687, 2130969688, 2130969690, 2130969691};
            onNewIntent = new int[]{2130969330, 2130969331, 2130969332};
            onTrimMemory = new int[]{16843033, 2130969677, 2130969841, 2130969842};
            removeOnPictureInPictureModeChangedListener = new int[]{16843074, 2130969836, 2130969837,
                    2130969838};
            startIntentSenderForResult = new int[]{16842804, 16843117, 16843118, 16843119, 16843120,
                    16843666, 16843667};
            ComponentActivityLambda = new int[]{16842804, 2130968681, 2130968682,
                    2130968683, 2130968684, 2130968685, 2130969027, 2130969028, 2130969030, 2130969031, 2130969033,
                    2130969034, 2130969035, 2130969036, 2130969055, 2130969110, 2130969142, 2130969151, 2130969258,
                    2130969337, 2130969756, 2130969812};
            // This array and RequiresFeature are the longest here. Any value added to either must
            // still go into its sorted place, and every entry after it shifts up by one position.
            ComponentActivity$ReportFullyDrawnExecutorApi16Impl = new int[]{16842839, 16842926, 2130968579,
                    2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                    2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596,
                    2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                    2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615,
                    2130968656, 2130968657, 2130968658, 2130968659, 2130968680, 2130968746, 2130968764, 2130968765,
                    2130968766, 2130968767, 2130968768, 2130968774, 2130968775, 2130968805, 2130968814, 2130968875,
                    2130968876, 2130968877, 2130968879, 2130968880, 2130968881, 2130968882, 2130968899, 2130968901,
                    2130968912, 2130968954, 2130969003, 2130969008, 2130969009, 2130969015, 2130969020, 2130969040,
                    2130969041, 2130969047, 2130969048, 2130969050, 2130969178, 2130969197, 2130969340, 2130969341,
                    2130969342, 2130969343, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
                    2130969352, 2130969353, 2130969354, 2130969509, 2130969510, 2130969511, 2130969558, 2130969560,
                    2130969591, 2130969594, 2130969595, 2130969596, 2130969620, 2130969623, 2130969625, 2130969626,
                    2130969668, 2130969669, 2130969719, 2130969779, 2130969781, 2130969782, 2130969783, 2130969785,
                    2130969786, 2130969787, 2130969788, 2130969799, 2130969800, 2130969858, 2130969859, 2130969861,
                    2130969862, 2130969897, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917,
                    2130969918, 2130969919, 2130969920, 2130969921};
            getResultContract = new int[]{2130968689, 2130968699, 2130968700, 2130968702, 2130968703,
                    2130968704, 2130969180, 2130969181, 2130969417, 2130969485, 2130969895, 2130969896};
            ActivityResultRegistry = new int[]{16843065, 2130969170, 2130969205, 2130969431, 2130969645,
                    2130969647, 2130969870, 2130969873, 2130969875};
            ActivityResultRegistry$CallbackAndContract = new int[]{2130968697, 2130969051, 2130969098,
                    2130969099, 2130969100, 2130969101, 2130969102, 2130969173, 2130969474, 2130969500, 2130969502,
                    2130969503};
            IntentSenderRequest$Builder = new int[]{16843072, 2130969224};
            IntentSenderRequest$Companion = new int[]{16843039, 16843040, 16843840, 2130968697, 2130968733,
                    2130968734, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130969158,
                    2130969500, 2130969502, 2130969503, 2130969506, 2130969631, 2130969634};
            ActivityResultContracts$OpenDocument = new int[]{2130968663};
            ActivityResultContracts$GetMultipleContents$Companion = new int[]{2130969589, 2130969643};
            ActivityResultContracts$PickVisualMedia = new int[]{16843071, 16843072, 2130968781, 2130968782,
                    2130968783, 2130968785, 2130968786, 2130968787, 2130968945, 2130968946, 2130968948, 2130968949,
                    2130968951};
            // The seven smaller values come first and the larger ones follow, which keeps the
            // array in ascending order from start to end. A new value of either size has to go
            // into its sorted place, not onto the end.
            ActivityResultContracts$PickVisualMedia$ImageOnly = new int[]{16842804, 16842901, 16842904,
                    16842923, 16843039, 16843087, 16843237, 2130968808, 2130968809, 2130968812, 2130968813, 2130968815,
                    2130968816, 2130968817, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824,
                    2130968825, 2130968830, 2130968831, 2130968832, 2130968834, 2130968854, 2130968855, 2130968856,
                    2130968857, 2130968858, 2130968859, 2130968860, 2130969067, 2130969171, 2130969184, 2130969189,
                    2130969607, 2130969631, 2130969634, 2130969649, 2130969802, 2130969817};
            ActivityResultContracts$PickVisualMedia$ImageAndVideo = new int[]{2130968807, 2130968826,
                    2130968827, 2130968828, 2130969628, 2130969658, 2130969660};
            // Three entries, positions 0 to 2. The field name to does not clash with any keyword
            // or method, since to is not reserved in Java.
            to = new int[]{2130969206, 2130969208, 2130969209};
            FractionRes = new int[]{2130968850, 2130968853};
            value = new int[]{2130968851, 2130969405, 2130969629};
            InspectableProperty = new int[]{2130968866, 2130968867, 2130968868, 2130968952, 2130969083,
                    2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969097,
                    2130969153, 2130969420, 2130969615, 2130969617, 2130969694, 2130969843, 2130969845, 2130969846,
                    2130969853, 2130969857};
            IdRes = new int[]{2130969268, 2130969269};
            NonUiContext = new int[]{16843173, 16843551, 16844359, 2130968664, 2130969253};
            RequiresExtension = new int[]{16843015, 2130968769, 2130968776, 2130968777};
            // The ascending rule holds over the full length. A value such as 2130969316, which
            // sits between 2130969315 and 2130969317 but is absent, would have to be inserted
            // between those two if it were added.
            RequiresFeature = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
                    16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
                    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                    16843840, 2130968667, 2130968668, 2130968728, 2130968729, 2130968730, 2130968800, 2130968934,
                    2130968935, 2130969026, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
                    2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969135,
                    2130969136, 2130969137, 2130969138, 2130969139, 2130969161, 2130969270, 2130969271, 2130969272,
                    2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
                    2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
                    2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
                    2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
                    2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
                    2130969313, 2130969314, 2130969315, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
                    2130969322, 2130969323, 2130969324, 2130969325, 2130969328, 2130969333, 2130969464, 2130969465,
                    2130969517, 2130969547, 2130969552, 2130969584, 2130969585, 2130969586, 2130969878, 2130969880,
                    2130969882, 2130969902};
        }
    }
}
