package app.resources;

/**
 * Holder for int constants only. It has no fields or methods of its own, so no state is ever
 * created through it.
 */
public final class TextLinks {

    /**
     * Every member here is a public static final int with a constant initializer, so each is a
     * compile-time constant. Java copies the value into any class that reads it at compile time.
     * If a value is changed, every class that uses it must be recompiled, or it keeps using the
     * old number. The values are not unique. For example, RequiresExtension$Container and
     * ResourcesFlusher$Api16Impl are both 9, and ReturnThis and StandaloneActionMode are both 11.
     * So a value cannot be mapped back to one name. A switch using two constants with the same
     * value as case labels will not compile. The shown values run from 0 to 124, and none is
     * negative.
     */
    public static final class ComponentCallbacks2 {
        /**
         * Entries are listed in ascending character-code order of name. Uppercase names therefore
         * come before lowercase ones, and a name that is a prefix of another comes first. Keep new
         * entries in that order so a name can be found by scanning.
         */
        public static final int RequiresExtension$Container = 9;
        public static final int RequiresOptIn = 22;
        public static final int RequiresOptIn$Level = 23;
        public static final int RequiresPermission = 21;
        public static final int RequiresPermission$Read = 20;
        public static final int RequiresPermission$Write = 7;
        public static final int ResourcesFlusher = 4;
        public static final int ResourcesFlusher$Api16Impl = 9;
        public static final int RestrictTo = 15;
        public static final int RestrictTo$Scope = 24;
        public static final int ReturnThis = 11;
        public static final int ShowableListMenu = 6;
        public static final int Size = 16;
        public static final int StandaloneActionMode = 11;
        public static final int StandardMenuPopup = 7;
        public static final int StandardMenuPopup$1 = 2;
        /**
         * Zero is a normal value here, not an "unset" marker. Many unrelated entries hold it, for
         * example StandardMenuPopup$2, WindowDecorActionBar and
         * SupportActionModeWrapper$CallbackWrapper. A test against 0 cannot tell which entry was
         * meant.
         */
        public static final int StandardMenuPopup$2 = 0;
        public static final int StateListDrawableCompat = 14;
        public static final int StringDef = 14;
        public static final int StringRes = 2;
        public static final int StyleRes = 19;
        public static final int StyleableRes = 18;
        public static final int SubMenuBuilder = 1;
        public static final int SubMenuWrapperICS = 3;
        public static final int SupportActionModeWrapper = 10;
        /**
         * Names containing '$' are legal Java identifiers. They must be written exactly as they
         * stand wherever they are referenced.
         */
        public static final int SupportActionModeWrapper$CallbackWrapper = 0;
        public static final int SupportMenuInflater$MenuState = 1;
        public static final int ToolbarActionBar = 6;
        public static final int ToolbarActionBar$1 = 3;
        public static final int ToolbarActionBar$2 = 8;
        public static final int ToolbarActionBar$ActionMenuPresenterCallback = 4;
        public static final int ToolbarActionBar$MenuBuilderCallback = 2;
        public static final int ToolbarActionBar$ToolbarMenuCallback = 11;
        public static final int TransitionRes = 4;
        public static final int TwilightCalculator = 13;
        public static final int TwilightManager = 12;
        public static final int TwilightManager$TwilightState = 20;
        public static final int UiContext = 5;
        public static final int UiThread = 27;
        public static final int UseExperimental = 28;
        public static final int ViewPropertyAnimatorCompatSet$1 = 2;
        /**
         * Values do not follow the order of the names. After a run of small numbers, this block
         * jumps to the 80s and 90s. Do not assume neighbouring entries have neighbouring values,
         * or that the next free number is one more than the entry above.
         */
        public static final int ViewTreeFullyDrawnReporterOwner = 80;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 88;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 87;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 86;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 89;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 92;
        public static final int VisibleForTesting = 3;
        public static final int VisibleForTesting$Companion = 26;
        public static final int WindowCallbackWrapper = 3;
        public static final int WindowCallbackWrapper$Api23Impl = 6;
        public static final int WindowCallbackWrapper$Api24Impl = 10;
        public static final int WindowCallbackWrapper$Api26Impl = 5;
        public static final int WindowCallbackWrapper$Api26Impl$$ExternalSyntheticApiModelOutline0 = 7;
        public static final int WindowDecorActionBar = 0;
        public static final int WindowDecorActionBar$1 = 11;
        public static final int WindowDecorActionBar$2 = 13;
        public static final int WindowDecorActionBar$3 = 14;
        public static final int WindowDecorActionBar$ActionModeImpl = 18;
        public static final int WorkerThread = 6;
        public static final int XmlRes = 30;
        /**
         * The access$ entries share values with entries elsewhere in the list. For example,
         * access$000 and ToolbarActionBar$2 are both 8, and access$001 is 0.
         */
        public static final int access$000 = 8;
        public static final int access$001 = 0;
        public static final int access$100 = 9;
        public static final int access$200 = 10;
        public static final int access$300 = 7;
        public static final int access$400 = 12;
        public static final int access$500 = 14;
        public static final int access$600 = 16;
        public static final int access$getOnBackPressedCallbacks$p = 1;
        public static final int access$trackPipAnimationHintView$positionInWindow = 60;
        public static final int actionFormatChanged = 16;
        public static final int activityDestroyed = 14;
        public static final int add = 10;
        public static final int addActionBarHideOffset = 16;
        public static final int addActiveDelegate = 38;
        public static final int addCallback = 41;
        /**
         * A name with a suffix after '$' is a separate constant from the base name and has its own
         * value. Here addCallback is 41 and addCallback$default is 59.
         */
        public static final int addCallback$default = 59;
        public static final int addCancellable = 32;
        public static final int addCancellableCallback$activity_release = 44;
        public static final int addChild = 3;
        public static final int addContentView = 6;
        public static final int addHistoricalRecord = 52;
        public static final int addIntentOptions = 9;
        public static final int addInternal = 11;
        public static final int addItem = 1;
        public static final int addItemView = 0;
        public static final int addMenu = 10;
        public static final int addMenuPresenter = 8;
        public static final int addMenuProvider = 5;
        public static final int addObserver = 3;
        public static final int addOnConfigurationChangedListener = 4;
        public static final int addOnContextAvailableListener = 5;
        public static final int addOnMenuVisibilityListener = 47;
        public static final int addOnMultiWindowModeChangedListener = 0;
        public static final int addOnNewIntentListener = 3;
        public static final int addOnPictureInPictureModeChangedListener = 4;
        public static final int addOnReportDrawnListener = 15;
        public static final int addReporter = 21;
        public static final int addState = 3;
        public static final int addStateSet = 15;
        public static final int addSubMenu = 12;
        public static final int addSubMenuItem = 2;
        public static final int addTab = 44;
        public static final int addTransition = 8;
        public static final int adjustListItemSelectionBounds = 20;
        public static final int allOf = 12;
        public static final int animate = 36;
        public static final int animateToMode = 8;
        public static final int anyOf = 13;
        public static final int api = 19;
        public static final int appendModifier = 0;
        public static final int apply = 77;
        public static final int applyAppLocales = 59;
        public static final int applyApplicationSpecificConfig = 79;
        public static final int applyDayNight = 57;
        public static final int applyDayNightToActiveDelegates = 40;
        public static final int applyFixedSizeWindow = 78;
        public static final int applyFrozenState = 6;
        public static final int applyIconTint = 18;
        public static final int applyIconTintIfNecessary = 1;
        public static final int applyInsets = 17;
        public static final int applyLocalesToActiveDelegates = 39;
        public static final int applyOverrideConfiguration = 8;
        public static final int applySupportBackgroundTint = 1;
        public static final int applyTheme = 38;
        public static final int asyncExecuteSyncRequestedAndStoredLocales = 58;
        public static final int attachBaseContext = 13;
        public static final int attachBaseContext2 = 60;
        public static final int attachToWindow = 86;
        public static final int attributeId = 1;
        public static final int backportAccessibilityAttributes = 4;
        public static final int bindRcKey = 1;
        public static final int bindView = 80;
        public static final int build = 9;
        public static final int bypassDispatchKeyEvent = 9;
        public static final int bypassOnContentChanged = 10;
        public static final int bypassOnPanelClosed = 16;
        /**
         * This is among the highest values in the list. The maximum shown is 124, on getLauncher.
         * Code that sizes an array or table by these values must allow for the largest one, not
         * for the number of entries.
         */
        public static final int calculateApplicationLocales = 112;
        public static final int calculateNightMode = 84;
        public static final int calculateTwilight = 14;
        public static final int callOnPanelClosed = 114;
        public static final int canApplyTheme = 34;
        public static final int canConstantState = 2;
        public static final int canReverse = 25;
        public static final int canShowOverflowMenu = 0;
        public static final int canTextInput = 45;
        public static final int cancel = 0;
        public static final int cancelPendingInputEvents = 10;
        public static final int centerButton = 44;
        public static final int changeMenuMode = 14;
        public static final int checkCloseActionMenu = 116;
        public static final int checkLayoutParams = 21;
        public static final int checkOnClickListener = 3;
        public static final int checkShowingFlags = 1;
        public static final int chooseActivity = 62;
        public static final int cleanup = 1;
        public static final int cleanupAutoManagers = 85;
        public static final int clear = 0;
        public static final int clearAll = 13;
        public static final int clearAvailableContext = 90;
        public static final int clearHeader = 17;
        public static final int clearMutated = 6;
        public static final int clearObservers = 2;
        public static final int cloneConstantState = 2;
        public static final int close = 15;
        public static final int closeMode = 4;
        public static final int closeOptionsMenu = 46;
        public static final int closePanel = 115;
        public static final int codename = 25;
        public static final int collapseActionView = 50;
        public static final int collapseItemActionView = 2;
        public static final int combineLocales = 3;
        public static final int combineLocalesIfOverlayExists = 13;
        public static final int compareTo = 3;
        public static final int completeDeferredDestroyActionMode = 5;
        public static final int component1 = 3;
        public static final int component2 = 6;
        public static final int computeConstantSize = 5;
        public static final int conditional = 10;
        public static final int configureTab = 3;
        public static final int create = 74;
        public static final int createAllFutures = 3;
        public static final int createAutoCompleteTextView = 5;
        public static final int createCheckBox = 9;
        public static final int createCheckedTextView = 8;
        public static final int createConfigurationContext = 1;
        public static final int createEditText = 2;
        public static final int createFromParcel = 109;
        public static final int createFromXmlInner = 4;
        public static final int createFullyDrawnExecutor = 4;
        public static final int createHandler = 20;
        public static final int createImageButton = 6;
        public static final int createImageView = 3;
        public static final int createIntent = 5;
        public static final int createIntent$activity_release = 6;
        public static final int createItemView = 1;
        public static final int createListView = 78;
        public static final int createMultiAutoCompleteTextView = 2;
        public static final int createNewMenuItem = 0;
        public static final int createOnBackInvokedCallback = 52;
        public static final int createOnBackInvokedCallback$lambda$0 = 48;
        public static final int createOverrideAppConfiguration = 83;
        public static final int createPopup = 15;
        public static final int createPopupWindow = 5;
        public static final int createRadioButton = 4;
        public static final int createRatingBar = 1;
        public static final int createSeekBar = 0;
        public static final int createSpinner = 6;
        public static final int createSubDecor = 82;
        public static final int createTextView = 7;
        public static final int createToggleButton = 5;
        public static final int createView = 62;
        public static final int createViewByPrefix = 10;
        public static final int createViewFromTag = 1;
        public static final int describeContents = 103;
        public static final int detect = 1;
        public static final int dismiss = 2;
        public static final int dismissPopup = 21;
        public static final int dismissPopupMenus = 2;
        public static final int dismissPopups = 113;
        public static final int dispatchGenericMotionEvent = 1;
        public static final int dispatchKeyEvent = 121;
        public static final int dispatchMenuItemSelected = 16;
        public static final int dispatchMenuVisibilityChanged = 51;
        public static final int dispatchOnContextAvailable = 94;
        public static final int dispatchOnCreate = 19;
        public static final int dispatchPresenterUpdate = 1;
        public static final int dispatchRestoreInstanceState = 1;
        public static final int dispatchResult = 7;
        public static final int dispatchSubMenuSelected = 2;
        public static final int dispatchTouchEvent = 15;
        public static final int dispatchTrackballEvent = 16;
        public static final int doDispatch = 3;
        public static final int doHide = 9;
        public static final int doInBackground = 13;
        public static final int doInvalidatePanelMenu = 120;
        public static final int doShow = 7;
        public static final int draw = 43;
        public static final int drawableStateChanged = 12;
        public static final int emit = 69;
        public static final int enableContentAnimations = 0;
        public static final int enableHomeButtonByDefault = 3;
        public static final int endOnGoingFadeAnimation = 119;
        public static final int enforcement = 8;
        public static final int ensureConsistentState = 53;
        public static final int ensureSubDecor = 87;
        public static final int ensureTabsExist = 6;
        public static final int ensureViewModelStore = 1;
        public static final int ensureWindow = 90;
        public static final int enumMapping = 0;
        public static final int equals = 7;
        public static final int execute = 18;
        public static final int expandActionView = 19;
        public static final int expandItemActionView = 3;
        public static final int extension = 22;
        public static final int extractStateSet = 16;
        public static final int findExpandedIndex = 32;
        public static final int findGroupIndex = 0;
        public static final int findIndexOfAddedMenu = 4;
        public static final int findInsertIndex = 6;
        public static final int findItemWithShortcutForKey = 18;
        public static final int findItemsWithShortcutForKey = 1;
        public static final int findMenuItemForSubmenu = 7;
        public static final int findMenuPanel = 121;
        public static final int findParentViewForSubmenu = 11;
        public static final int findViewById = 26;
        public static final int findViewForItem = 15;
        public static final int finish = 15;
        public static final int fitSystemWindows = 24;
        public static final int flag = 10;
        public static final int flagActionItems = 0;
        public static final int flagMapping = 2;
        public static final int flush = 16;
        public static final int flushLollipops = 17;
        public static final int flushMarshmallows = 15;
        public static final int flushThemedResourcesCache = 18;
        public static final int forceUniformWidth = 2;
        public static final int from = 2;
        public static final int fromInclusive = 0;
        public static final int fullyDrawnReported = 19;
        public static final int generateConfigDelta = 88;
        /**
         * These three related entries differ only in the suffix after the underscore. They hold 5,
         * 0 and 1, which are not consecutive and not in name order. Sharing a prefix implies
         * nothing about the values.
         */
        public static final int generateConfigDelta_colorMode = 5;
        public static final int generateConfigDelta_densityDpi = 0;
        public static final int generateConfigDelta_locale = 1;
        public static final int generateDefaultLayoutParams = 10;
        public static final int generateLayoutParams = 9;
        public static final int generateOverflowButtonLayoutParams = 41;
        public static final int generateRandomNumber = 2;
        public static final int generateTransitionKey = 18;
        /**
         * Short, common names such as get, from and build are plain constants in this class. Code
         * that refers to them by simple name through a static import can clash with methods of the
         * same name in the importing class.
         */
        public static final int get = 83;
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 10;
        public static final int getAccessibilityClassName = 4;
        public static final int getActionBarHideOffset = 25;
        public static final int getActionBarThemedContext = 34;
        public static final int getActionModeWrapper = 1;
        public static final int getActionProvider = 4;
        public static final int getActionView = 8;
        public static final int getActionViewStatesKey = 0;
        public static final int getActivity = 0;
        public static final int getActivityCount = 63;
        public static final int getActivityHandlesConfigChangesFlags = 91;
        public static final int getActivityIndex = 64;
        public static final int getActivityResultRegistry = 1;
        public static final int getAdapter = 24;
        public static final int getAlpha = 42;
        public static final int getAlphabeticModifiers = 17;
        public static final int getAlphabeticShortcut = 4;
        public static final int getAnimatedVisibility = 3;
        public static final int getApplicationLocales = 41;
        public static final int getArrowShaftLength = 0;
        public static final int getAssets = 6;
        public static final int getAutoBatteryNightModeManager = 89;
        public static final int getAutoSizeMaxTextSize = 3;
        public static final int getAutoSizeMinTextSize = 0;
        public static final int getAutoTimeNightModeManager = 94;
        public static final int getButton = 54;
        public static final int getCREATOR$annotations = 1;
        public static final int getCallback = 1;
        public static final int getCallerContract = 120;
        public static final int getCallerInput = 121;
        public static final int getCapacity = 4;
        public static final int getChangingConfigurations = 40;
        public static final int getChild = 1;
        public static final int getChildCount = 6;
        public static final int getClipDataUris$activity_release = 0;
        public static final int getColor = 0;
        public static final int getColorStateList = 3;
        public static final int getConfigurationLocales = 118;
        public static final int getConstantHeight = 0;
        public static final int getConstantMinimumHeight = 7;
        public static final int getConstantMinimumWidth = 0;
        public static final int getConstantPadding = 8;
        public static final int getConstantState = 41;
        public static final int getContentDescription = 0;
        public static final int getContentHeight = 5;
        public static final int getContext = 101;
        public static final int getContextForDelegate = 63;
        public static final int getContract = 122;
        public static final int getCount = 29;
        public static final int getCurrent = 39;
        public static final int getCurrentIndex = 45;
        public static final int getCustomView = 49;
        public static final int getData = 104;
        public static final int getDataModel = 20;
        public static final int getDecorToolbar = 7;
        public static final int getDefaultImpl = 1;
        public static final int getDefaultNightMode = 46;
        public static final int getDefaultViewModelCreationExtras = 0;
        public static final int getDelegate = 4;
        public static final int getDirection = 1;
        public static final int getDisabledComponentFlag = 13;
        public static final int getDisplayOptions = 48;
        public static final int getDrawable = 6;
        public static final int getDrawerArrowDrawable = 9;
        public static final int getDrawerToggleDelegate = 38;
        public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 9;
        public static final int getElevation = 52;
        public static final int getEmbeddedMenuWidthLimit = 0;
        public static final int getEmojiTextViewHelper = 2;
        public static final int getEnabledChangedCallback$activity_release = 33;
        public static final int getEnterFadeDuration = 1;
        public static final int getEpicenterBounds = 19;
        public static final int getExpandedItem = 1;
        public static final int getFillInIntent = 4;
        public static final int getFlagsMask = 6;
        public static final int getFlagsValues = 5;
        public static final int getForceShowIcon = 1;
        public static final int getFullyDrawnReporter = 2;
        public static final int getGapSize = 0;
        public static final int getGmsPicker$activity_release = 6;
        public static final int getGravity = 20;
        public static final int getHeaderIcon = 2;
        public static final int getHeaderTitle = 0;
        public static final int getHeaderView = 3;
        public static final int getHeight = 53;
        public static final int getHideOffset = 54;
        public static final int getHistoryMaxSize = 2;
        public static final int getHotspotBounds = 46;
        public static final int getIconAttributeResId = 57;
        public static final int getIconTintList = 21;
        public static final int getIconTintMode = 22;
        public static final int getId = 3;
        public static final int getInflater = 18;
        public static final int getInitialMenuPosition = 9;
        public static final int getInstance = 10;
        public static final int getIntent = 20;
        public static final int getIntentSender = 11;
        public static final int getInterpolation = 28;
        public static final int getIntrinsicHeight = 44;
        public static final int getIntrinsicWidth = 47;
        public static final int getItem = 31;
        public static final int getItemData = 5;
        public static final int getItemId = 92;
        public static final int getItemIndexOffset = 27;
        public static final int getItemView = 2;
        public static final int getItemViewType = 10;
        public static final int getKeyframeIdAt = 16;
        public static final int getLastCustomNonConfigurationInstance = 1;
        public static final int getLastKnownLocation = 17;
        public static final int getLastKnownLocationForProvider = 15;
        /**
         * This holds 124, the largest value among the constants shown.
         */
        public static final int getLauncher = 124;
        public static final int getLifecycle = 2;
        public static final int getLifecycleRegistry = 2;
        public static final int getListPopupWindow = 18;
        public static final int getListView = 55;
        public static final int getLocalNightMode = 65;
        public static final int getLocaleManagerForApplication = 44;
        public static final int getLocales = 0;
        public static final int getMaxActionButtons = 4;
        public static final int getMaxItems$activity_release = 1;
        public static final int getMeasuredHeightWithMargins = 10;
        public static final int getMediaType = 3;
        public static final int getMenu = 5;
        public static final int getMenuInflater = 24;
        public static final int getMenuInfo = 2;
        public static final int getMenuItemWrapper = 2;
        public static final int getMenuView = 0;
        public static final int getMenuWrapper = 1;
        public static final int getMimeType = 0;
        public static final int getMinimumHeight = 48;
        public static final int getMinimumWidth = 50;
        public static final int getNavigationItemCount = 56;
        public static final int getNavigationMode = 57;
        public static final int getNextMenuPosition = 12;
        public static final int getNonActionItems = 0;
        public static final int getNumericModifiers = 3;
        public static final int getNumericShortcut = 6;
        public static final int getOnBackInvokedDispatcher = 9;
        public static final int getOnBackPressedDispatcher = 3;
        public static final int getOnBackPressedDispatcher$annotations = 11;
        public static final int getOpacity = 51;
        public static final int getOrder = 5;
        public static final int getOrdering = 3;
        public static final int getOutline = 52;
        public static final int getOverflowIcon = 13;
        public static final int getPadding = 49;
        public static final int getPaint = 2;
        public static final int getPanelState = 117;
        public static final int getParentMenu = 1;
        public static final int getPopup = 7;
        public static final int getPopupTheme = 39;
        public static final int getPosition = 4;
        public static final int getProgress = 5;
        public static final int getRealOwner = 0;
        public static final int getRequestedAppLocales = 42;
        public static final int getResources = 8;
        public static final int getResourcesInternal = 7;
        public static final int getResultCode = 108;
        public static final int getRootMenu = 4;
        public static final int getSavedStateRegistry = 0;
        public static final int getSelectedNavigationIndex = 55;
        public static final int getSelectedTab = 61;
        public static final int getShortcut = 0;
        public static final int getShowDefaultActivity = 6;
        public static final int getStackedTabMaxWidth = 2;
        public static final int getState = 3;
        public static final int getStateCount = 15;
        public static final int getStateDrawable = 17;
        public static final int getStateDrawableIndex = 20;
        public static final int getStateListState = 19;
        public static final int getStateSet = 18;
        public static final int getStoredAppLocales = 45;
        public static final int getSubDecor = 0;
        public static final int getSubMenu = 1;
        public static final int getSubMenuWrapper = 1;
        public static final int getSubtitle = 60;
        public static final int getSupportActionBar = 5;
        public static final int getSupportActionProvider = 7;
        public static final int getSupportBackgroundTintList = 5;
        public static final int getSupportBackgroundTintMode = 6;
        public static final int getSupportCompoundDrawablesTintList = 7;
        public static final int getSupportCompoundDrawablesTintMode = 4;
        public static final int getSupportParentActivityIntent = 1;
        public static final int getSynchronousResult = 10;
        public static final int getSystemFallbackPicker$activity_release = 4;
    }
}
