package app.resources;

/**
 * Holder of int constants grouped into two nested classes; code refers to each one through its
 * nested class, as in TextLinks.Activity.onCreate. Every field is a static final int set from a
 * literal, so javac copies the value into each class that reads it. After changing a number here,
 * recompile every user, or it keeps the old value.
 */
public final class TextLinks {

    /**
     * All values in this class lie between 2130968579 and 2130969915, which is 0x7F040003 to
     * 0x7F04053B, so they share the upper half 0x7F04. A new entry that follows that rule has a
     * value whose upper 16 bits are 0x7F04. Declaration order follows the names, not the values,
     * so nothing may depend on neighbouring fields having neighbouring numbers.
     */
    public static final class Activity {

        /**
         * Private constructor so the class cannot be instantiated. It only carries constants.
         */
        private Activity() {}

        /**
         * Worked number: 2130969786 is 0x7F040000 plus 1210, which is 0x7F0404BA.
         */
        public static final int onAttachedFromWindow = 2130969786;

        public static final int onBackInvoked = 2130968880;

        public static final int onBackPressed = 2130968730;

        /**
         * A '$' is legal in a Java identifier, so names such as this one are kept exactly as they
         * stand. Renaming a field breaks every source reference to it, though already compiled
         * callers keep the inlined value.
         */
        public static final int onBackPressedDispatcher$lambda$1 = 2130968816;

        public static final int onChange = 2130969861;

        public static final int onClick = 2130969432;

        public static final int onCloseMenu = 2130969812;

        public static final int onConfigurationChanged = 2130968727;

        /**
         * These three values sit close together (2130968586, 2130968591, 2130968592), but nothing
         * in this class ties their order to any meaning. Treat each value as independent.
         */
        public static final int onConnected = 2130968586;

        public static final int onConnectionFailed = 2130968591;

        public static final int onConnectionSuspended = 2130968592;

        public static final int onContentChanged = 2130969596;

        public static final int onContextAvailable = 2130968769;

        public static final int onCreate = 2130968728;

        public static final int onCreateActionMode = 2130969825;

        public static final int onCreateDialog = 2130969909;

        public static final int onCreatePanelMenu = 2130968732;

        public static final int onCreatePanelView = 2130969811;

        public static final int onCreateSupportNavigateUpTaskStack = 2130969595;

        public static final int onCreateView = 2130969750;

        public static final int onDestroy = 2130969314;

        public static final int onDestroyActionMode = 2130969823;

        public static final int onDetachedFromWindow = 2130969783;

        public static final int onDraw = 2130968810;

        public static final int onDrawerClosed = 2130969412;

        public static final int onDrawerOpened = 2130969419;

        public static final int onDrawerSlide = 2130969417;

        public static final int onDrawerStateChanged = 2130969420;

        public static final int onFitSystemWindows = 2130969785;

        public static final int onInterceptTouchEvent = 2130969877;

        public static final int onItemClick = 2130969503;

        public static final int onKeyDown = 2130969471;

        public static final int onKeyDownPanel = 2130969727;

        public static final int onKeyShortcut = 2130969316;

        public static final int onKeyUp = 2130969469;

        public static final int onKeyUpPanel = 2130969724;

        public static final int onLaunch = 2130968768;

        public static final int onLayoutChange = 2130968932;

        public static final int onLocalesChanged = 2130969591;

        public static final int onMenuItemSelected = 2130968736;

        public static final int onMenuKeyEvent = 2130969318;

        public static final int onMenuModeChange = 2130969754;

        public static final int onMenuOpened = 2130969593;

        public static final int onMenuVisibilityChanged = 2130969379;

        public static final int onMultiWindowModeChanged = 2130968735;

        public static final int onNavigationItemSelected = 2130969385;

        public static final int onNewIntent = 2130968733;

        public static final int onNightModeChanged = 2130969594;

        public static final int onOpenSubMenu = 2130969817;

        public static final int onOptionsItemSelected = 2130969421;

        public static final int onPanelClosed = 2130968734;

        public static final int onPictureInPictureModeChanged = 2130968737;

        public static final int onPostCreate = 2130969602;

        public static final int onPostResume = 2130969604;

        public static final int onPrepareActionMode = 2130969827;

        public static final int onPrepareListView = 2130969502;

        public static final int onPreparePanel = 2130968739;

        public static final int onPrepareSupportNavigateUpTaskStack = 2130969605;

        public static final int onProvideKeyboardShortcuts = 2130969855;

        public static final int onReceive = 2130969871;

        public static final int onRequestPermissionsResult = 2130968740;

        public static final int onRestoreInstanceState = 2130969027;

        public static final int onRetainCustomNonConfigurationInstance = 2130968738;

        public static final int onRetainNonConfigurationInstance = 2130968741;

        public static final int onSaveInstanceState = 2130968750;

        public static final int onScroll = 2130969479;

        public static final int onScrollChange = 2130969485;

        public static final int onScrollChanged = 2130968937;

        public static final int onScrollStateChanged = 2130969481;

        public static final int onStart = 2130968819;

        public static final int onStateChanged = 2130968771;

        public static final int onStop = 2130968818;

        public static final int onSubDecorInstalled = 2130969757;

        public static final int onSupportActionModeFinished = 2130969603;

        public static final int onSupportActionModeStarted = 2130969601;

        public static final int onSupportContentChanged = 2130969606;

        public static final int onSupportNavigateUp = 2130969610;

        public static final int onTabReselected = 2130969397;

        public static final int onTabSelected = 2130969404;

        public static final int onTabUnselected = 2130969400;

        public static final int onTitleChanged = 2130969607;

        /**
         * onTransact is the lowest value in this class, 2130968579 or 0x7F040003. The highest is
         * themifyContext, 2130969915 or 0x7F04053B.
         */
        public static final int onTransact = 2130968579;

        public static final int onTrimMemory = 2130968749;

        public static final int onViewAttachedToWindow = 2130968941;

        public static final int onViewDetachedFromWindow = 2130968946;

        public static final int onWindowStartingActionMode = 2130969852;

        public static final int onWindowStartingSupportActionMode = 2130969609;

        public static final int open = 2130969203;

        public static final int openOptionsMenu = 2130969320;

        public static final int openPanel = 2130969726;

        public static final int otherwise = 2130969269;

        public static final int parameter = 2130969146;

        public static final int parseResult = 2130968996;

        public static final int peekAvailableContext = 2130968745;

        public static final int peekSupportActionBar = 2130969758;

        public static final int performMenuItemShortcut = 2130969571;

        public static final int performPanelShortcut = 2130969725;

        public static final int postWhenReportersAreDone = 2130968822;

        public static final int preparePanel = 2130969732;

        public static final int read = 2130968584;

        public static final int readFromParcel = 2130969891;

        public static final int register = 2130969026;

        public static final int registerForActivityResult = 2130968747;

        public static final int registerForActivityResult$lambda$0 = 2130968979;

        public static final int registerForActivityResult$lambda$1 = 2130968977;

        public static final int registerKey = 2130969015;

        public static final int registerOnBackInvokedCallback = 2130968882;

        public static final int registerOnBackPressedCallback = 2130969850;

        public static final int remove = 2130968856;

        public static final int removeActivityDelegate = 2130969660;

        public static final int removeAllTabs = 2130969323;

        public static final int removeCancellable = 2130968857;

        public static final int removeDelegateFromActives = 2130969661;

        public static final int removeMenuProvider = 2130968746;

        public static final int removeOnConfigurationChangedListener = 2130968754;

        public static final int removeOnContextAvailableListener = 2130968755;

        public static final int removeOnMenuVisibilityListener = 2130969322;

        public static final int removeOnMultiWindowModeChangedListener = 2130968751;

        public static final int removeOnNewIntentListener = 2130968752;

        public static final int removeOnPictureInPictureModeChangedListener = 2130968753;

        public static final int removeOnReportDrawnListener = 2130968829;

        public static final int removeOnTrimMemoryListener = 2130968758;

        public static final int removeReporter = 2130968826;

        public static final int removeTab = 2130969324;

        public static final int removeTabAt = 2130969321;

        public static final int reopenMenu = 2130969729;

        public static final int reportFullyDrawn = 2130968757;

        public static final int reportRunnable$lambda$2 = 2130968824;

        public static final int reportWhenComplete = 2130968830;

        public static final int reportWhenComplete$$forInline = 2130968834;

        public static final int requestFocus = 2130969331;

        public static final int requestWindowFeature = 2130969685;

        public static final int resetStaticRequestedAndStoredLocales = 2130969663;

        public static final int resolveDialogTheme = 2130969514;

        public static final int resolvePanel = 2130969448;

        public static final int resultCodeToString = 2130968963;

        public static final int run = 2130968764;

        public static final int sanitizeWindowFeatureId = 2130969730;

        public static final int saveState = 2130968761;

        public static final int select = 2130969393;

        public static final int selectContentView = 2130969449;

        public static final int selectTab = 2130969329;

        public static final int set = 2130968951;

        public static final int setActionBarCallback = 2130969857;

        public static final int setActionBarDescription = 2130969418;

        public static final int setActionBarUpIndicator = 2130969425;

        public static final int setAdapter = 2130969542;

        public static final int setApplicationLocales = 2130969666;

        public static final int setBackgroundDrawable = 2130969327;

        public static final int setBackgroundResource = 2130969875;

        public static final int setButton = 2130969468;

        public static final int setButtonPanelLayoutHint = 2130969472;

        public static final int setCancelable = 2130969541;

        public static final int setCompatVectorFromResourcesEnabled = 2130969664;

        public static final int setConfigurationLocales = 2130969756;

        public static final int setContentDescription = 2130969390;

        public static final int setContentView = 2130968756;

        public static final int setCursor = 2130969543;

        public static final int setCustomTitle = 2130969474;

        public static final int setCustomView = 2130969325;

        public static final int setDefaultDisplayHomeAsUpEnabled = 2130969326;

        /**
         * setDefaultImpl here and getDefaultImpl in Application are separate fields in separate
         * nested classes. The same or similar names can appear in both without a clash.
         */
        public static final int setDefaultImpl = 2130968580;

        public static final int setDefaultLocales = 2130969839;

        public static final int setDefaultLocalesForLocaleList = 2130969762;

        public static final int setDefaultNightMode = 2130969662;

        public static final int setDisplayHomeAsUpEnabled = 2130969335;

        public static final int setDisplayOptions = 2130969337;

        public static final int setDisplayShowCustomEnabled = 2130969334;

        public static final int setDisplayShowHomeEnabled = 2130969332;

        public static final int setDisplayShowTitleEnabled = 2130969336;

        public static final int setDisplayUseLogoEnabled = 2130969339;

        public static final int setDrawerArrowDrawable = 2130969428;

        public static final int setDrawerIndicatorEnabled = 2130969422;

        public static final int setDrawerSlideAnimationEnabled = 2130969426;

        public static final int setElevation = 2130969338;

        public static final int setEnabled = 2130968858;

        public static final int setEnabledChangedCallback$activity_release = 2130968859;

        public static final int setFillInIntent = 2130969047;

        public static final int setFlags = 2130969044;

        public static final int setHandleNativeActionModesEnabled = 2130969686;

        public static final int setHasDecor = 2130969515;

        public static final int setHideOffset = 2130969342;

        public static final int setHideOnContentScrollEnabled = 2130969341;

        public static final int setHomeActionContentDescription = 2130969340;

        public static final int setHomeAsUpIndicator = 2130969345;

        public static final int setHomeButtonEnabled = 2130969347;

        public static final int setIcon = 2130969346;

        public static final int setIconAttribute = 2130969512;

        public static final int setInternalConnectionCallback = 2130968588;

        public static final int setInverseBackgroundForced = 2130969518;

        public static final int setIsAutoStoreLocalesOptedIn = 2130969665;

        public static final int setItems = 2130969544;

        public static final int setLayoutDirection = 2130969835;

        public static final int setListNavigationCallbacks = 2130969344;

        public static final int setLocalNightMode = 2130969687;

        public static final int setLocale = 2130969832;

        public static final int setLocales = 2130969838;

        public static final int setLogo = 2130969343;

        public static final int setMediaType = 2130969061;

        public static final int setMediaType$activity_release = 2130969063;

        public static final int setMenu = 2130969884;

        public static final int setMessage = 2130969476;

        public static final int setMultiChoiceItems = 2130969547;

        public static final int setNavigationMode = 2130969352;

        public static final int setNegativeButton = 2130969545;

        public static final int setNegativeButtonIcon = 2130969548;

        public static final int setNeutralButton = 2130969549;

        public static final int setNeutralButtonIcon = 2130969554;

        public static final int setOnBackInvokedDispatcher = 2130968863;

        public static final int setOnCancelListener = 2130969553;

        public static final int setOnDismissListener = 2130969555;

        public static final int setOnItemSelectedListener = 2130969550;

        public static final int setOnKeyListener = 2130969551;

        public static final int setPipParamsSourceRectHint = 2130968664;

        public static final int setPosition = 2130969410;

        public static final int setPositiveButton = 2130969558;

        public static final int setPositiveButtonIcon = 2130969559;

        public static final int setRecycleOnMeasureEnabled = 2130969556;

        public static final int setScrollIndicators = 2130969452;

        public static final int setSelectedNavigationItem = 2130969350;

        public static final int setShowHideAnimationEnabled = 2130969351;

        public static final int setSingleChoiceItems = 2130969557;

        public static final int setSplitBackgroundDrawable = 2130969348;

        public static final int setStackedBackgroundDrawable = 2130969349;

        public static final int setStyle = 2130969881;

        public static final int setSubtitle = 2130969356;

        public static final int setSupportActionBar = 2130969612;

        public static final int setSupportProgress = 2130969619;

        public static final int setSupportProgressBarIndeterminate = 2130969617;

        public static final int setSupportProgressBarIndeterminateVisibility = 2130969618;

        public static final int setSupportProgressBarVisibility = 2130969615;

        public static final int setTabListener = 2130969399;

        public static final int setTag = 2130969398;

        public static final int setText = 2130969396;

        public static final int setTheme = 2130969616;

        public static final int setTitle = 2130969353;

        public static final int setToolbarNavigationClickListener = 2130969424;

        public static final int setView = 2130969475;

        public static final int setWindowTitle = 2130969354;

        public static final int setup = 2130969866;

        public static final int setupButtons = 2130969451;

        public static final int setupContent = 2130969462;

        public static final int setupCustomContent = 2130969450;

        public static final int setupDialog = 2130969906;

        public static final int setupTitle = 2130969461;

        public static final int setupView = 2130969467;

        public static final int shouldAnimateActionModeView = 2130969755;

        public static final int shouldCenterSingleButton = 2130969466;

        public static final int shouldInheritContext = 2130969733;

        public static final int shouldRegisterBackInvokedCallback = 2130969768;

        public static final int shouldWrapException = 2130969779;

        public static final int show = 2130969377;

        public static final int startActionMode = 2130969357;

        public static final int startActivityForResult = 2130968759;

        public static final int startAsSupportActionMode = 2130969859;

        public static final int startIntentSenderForResult = 2130968760;

        public static final int startSupportActionMode = 2130969620;

        public static final int startSupportActionModeFromWindow = 2130969770;

        public static final int suggest = 2130969138;

        public static final int superDispatchKeyEvent = 2130969902;

        public static final int supportInvalidateOptionsMenu = 2130969623;

        public static final int supportNavigateUpTo = 2130969628;

        public static final int supportRequestWindowFeature = 2130969625;

        public static final int supportShouldUpRecreateTask = 2130969626;

        public static final int syncRequestedAndStoredLocales = 2130969669;

        public static final int syncState = 2130969433;

        public static final int target = 2130969185;

        public static final int themifyContext = 2130969915;

        public static final int throwFeatureRequestIfSubDecorInstalled = 2130969731;

        public static final int to = 2130969165;

        public static final int toInclusive = 2130969167;

        public static final int toLanguageTag = 2130969833;

        /**
         * A field named toString does not override or hide Object.toString(). Java keeps fields
         * and methods in separate namespaces, so TextLinks.Activity.toString is just this int.
         */
        public static final int toString = 2130968971;

        public static final int toggle = 2130969434;

        public static final int trackPipAnimationHintView = 2130968903;

        public static final int trackPipAnimationHintView$positionInWindow = 2130968904;

        public static final int tryUnwrapContext = 2130969737;

        public static final int uncaughtException = 2130969772;

        public static final int unit = 2130969156;

        public static final int unregister = 2130968988;

        public static final int unregisterOnBackInvokedCallback = 2130968879;

        public static final int updateActivityConfiguration = 2130969736;

        public static final int updateAppConfiguration = 2130969738;

        public static final int updateBackInvokedCallbackState = 2130969769;

        public static final int updateBackInvokedCallbackState$activity_release = 2130968864;

        public static final int updateResourcesConfiguration = 2130969735;

        public static final int updateStatusGuard = 2130969767;

        public static final int updateStatusGuardColor = 2130969734;

        public static final int value = 2130969173;

        /**
         * valueOf and values are plain int fields, not the methods an enum would have. This class
         * is not an enum, and reading them calls nothing.
         */
        public static final int valueOf = 2130969189;

        public static final int valueType = 2130969179;

        public static final int values = 2130969192;

        public static final int verifyNotNull = 2130969913;

        public static final int version = 2130969233;

        public static final int viewCreated = 2130968788;

        public static final int viewModels = 2130968607;

        public static final int viewModels$default = 2130968603;

        public static final int withContextAvailable = 2130968957;

        public static final int withContextAvailable$$forInline = 2130968958;

        public static final int write = 2130968585;

        public static final int writeToParcel = 2130968970;
    }

    /**
     * Values in this class start at 2131034112, which is 0x7F050000. Their upper half is 0x7F05,
     * one above Activity's 0x7F04, so no value here can equal one in Activity.
     */
    public static final class Application {

        /**
         * 2131034130 is 0x7F050000 plus 18, which is 0x7F050012.
         */
        public static final int asBinder = 2131034130;

        public static final int asInterface = 2131034113;

        /**
         * getDefaultImpl is the lowest value here, exactly 0x7F050000 (2131034112). asInterface
         * follows at plus 1.
         */
        public static final int getDefaultImpl = 2131034112;

        /**
         * Private constructor so Application cannot be instantiated. It sits after the fields,
         * unlike in Activity, and its position has no effect.
         */
        private Application() {}
    }
}
