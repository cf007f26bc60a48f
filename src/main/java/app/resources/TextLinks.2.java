package app.resources;

/**
 * This final class only holds the nested constant class, and final stops it from being extended.
 * No constructor is declared, so Java still supplies a public no-argument one.
 */
public final class TextLinks {
	/**
	 * Every field below is a static final int set from a literal, which makes it a compile-time
	 * constant. javac copies the number into each class that reads it, so a changed value here
	 * only reaches callers once they are recompiled as well. A caller that is not rebuilt keeps
	 * the old number. Because they are constants, these fields can also serve as switch case
	 * labels and annotation arguments.
	 */
	public static final class Activity {
		/**
		 * Names keep their dollar signs, which Java allows in identifiers. Source references and
		 * any lookup by field name through reflection must spell them exactly as written, here
		 * "IntentSenderRequest$Companion". A dotted path such as IntentSenderRequest.Companion
		 * does not name this field.
		 */
		public static final int IntentSenderRequest$Companion = 2130969051;
		public static final int IntentSenderRequest$Companion$CREATOR$1 = 2130969054;
		/**
		 * Fields are listed by name, not by value. InterpolatorRes (2130969207) sits above Keep
		 * (2130969205) and LayoutRes (2130969206). Moving lines changes nothing, but no code
		 * should assume that neighbouring fields hold neighbouring numbers.
		 */
		public static final int InterpolatorRes = 2130969207;
		public static final int Keep = 2130969205;
		public static final int LayoutRes = 2130969206;
		public static final int LongDef = 2130969208;
		public static final int MainThread = 2130969212;
		/**
		 * Fields that share a name prefix are not numbered as a block.
		 * MediaBrowserCompat$ItemReceiver is 2130968589 and
		 * MediaBrowserCompat$CustomActionResultReceiver is 2130968590, yet
		 * MediaBrowserCompat$MediaItem is 2130968596. Code should not derive one of these from
		 * another by adding or subtracting.
		 */
		public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130968590;
		public static final int MediaBrowserCompat$ItemReceiver = 2130968589;
		public static final int MediaBrowserCompat$MediaItem = 2130968596;
		public static final int MediaBrowserCompat$SearchResultReceiver = 2130968595;
		public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130968602;
		public static final int MediaDescriptionCompat = 2130968593;
		public static final int MediaMetadataCompat = 2130968594;
		public static final int MediaSessionCompat$QueueItem = 2130968599;
		public static final int MediaSessionCompat$ResultReceiverWrapper = 2130968598;
		public static final int MediaSessionCompat$Token = 2130968600;
		public static final int MenuRes = 2130969215;
		public static final int NavigationRes = 2130969210;
		public static final int NonNull = 2130969221;
		public static final int NonUiContext = 2130969213;
		public static final int Nullable = 2130969226;
		public static final int OnBackPressedCallback = 2130968838;
		public static final int OnBackPressedDispatcher = 2130968860;
		/**
		 * The numeric suffixes are part of the name only and do not fix the value's order. Here $1
		 * is 2130968875 and $2 is 2130968876, but $Api33Impl, declared after them, is lower at
		 * 2130968873.
		 */
		public static final int OnBackPressedDispatcher$1 = 2130968875;
		public static final int OnBackPressedDispatcher$2 = 2130968876;
		public static final int OnBackPressedDispatcher$Api33Impl = 2130968873;
		public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 2130968884;
		public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2130968888;
		public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2130968893;
		public static final int OnBackPressedDispatcherKt = 2130968886;
		public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2130968891;
		public static final int OnBackPressedDispatcherOwner = 2130968906;
		public static final int OnContextAvailableListener = 2130968966;
		public static final int OpenForTesting = 2130969224;
		public static final int OptIn = 2130969223;
		public static final int ParcelableVolumeInfo = 2130968601;
		public static final int PickVisualMediaRequest = 2130969050;
		public static final int PickVisualMediaRequest$Builder = 2130969060;
		public static final int PickVisualMediaRequest$default = 2130969066;
		public static final int PickVisualMediaRequestKt = 2130969059;
		public static final int PipHintTrackerKt = 2130968899;
		public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 2130968931;
		public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2130968908;
		public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 2130968935;
		public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 2130968938;
		public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2130968940;
		public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2130968939;
		public static final int PlaybackStateCompat = 2130968605;
		public static final int PlaybackStateCompat$CustomAction = 2130968604;
		public static final int PluralsRes = 2130969222;
		public static final int Px = 2130969230;
		public static final int R = 2130968942;
		public static final int R$anim = 2130969272;
		public static final int R$attr = 2130969279;
		public static final int R$bool = 2130969277;
		public static final int R$color = 2130969278;
		public static final int R$dimen = 2130969281;
		public static final int R$drawable = 2130969280;
		public static final int R$id = 2130968945;
		public static final int R$integer = 2130969284;
		public static final int R$interpolator = 2130969285;
		public static final int R$layout = 2130969282;
		public static final int R$string = 2130969286;
		public static final int R$style = 2130969283;
		public static final int R$styleable = 2130969289;
		public static final int RatingCompat = 2130968597;
		public static final int RawRes = 2130969228;
		public static final int RemoteActionCompatParcelizer = 2130968583;
		public static final int RequiresApi = 2130969234;
		public static final int RequiresExtension = 2130969227;
		public static final int RequiresExtension$Container = 2130969239;
		public static final int RequiresFeature = 2130969237;
		public static final int RequiresOptIn = 2130969235;
		public static final int RequiresOptIn$Level = 2130969244;
		public static final int RequiresPermission = 2130969241;
		public static final int RequiresPermission$Read = 2130969245;
		public static final int RequiresPermission$Write = 2130969250;
		public static final int RestrictTo = 2130969251;
		public static final int RestrictTo$Scope = 2130969246;
		public static final int ReturnThis = 2130969247;
		public static final int Size = 2130969252;
		public static final int StringDef = 2130969255;
		public static final int StringRes = 2130969264;
		public static final int StyleRes = 2130969261;
		public static final int StyleableRes = 2130969262;
		public static final int TransitionRes = 2130969260;
		public static final int UiContext = 2130969263;
		public static final int UiThread = 2130969266;
		public static final int UseExperimental = 2130969270;
		public static final int ViewTreeFullyDrawnReporterOwner = 2130968943;
		public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 2130968950;
		public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 2130968949;
		public static final int ViewTreeOnBackPressedDispatcherOwner = 2130968947;
		public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 2130968948;
		public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 2130968956;
		public static final int VisibleForTesting = 2130969268;
		public static final int VisibleForTesting$Companion = 2130969265;
		public static final int WorkerThread = 2130969267;
		public static final int XmlRes = 2130969276;
		public static final int access$001 = 2130968680;
		public static final int access$getOnBackPressedCallbacks$p = 2130968861;
		public static final int access$trackPipAnimationHintView$positionInWindow = 2130968901;
		public static final int activityDestroyed = 2130968785;
		public static final int addActiveDelegate = 2130969646;
		public static final int addCallback = 2130968867;
		/**
		 * addCallback (2130968867) and addCallback$default (2130968890) are separate constants
		 * with unrelated values. A suffix after the dollar sign yields a different field, so one
		 * cannot stand in for the other.
		 */
		public static final int addCallback$default = 2130968890;
		public static final int addCancellable = 2130968852;
		/**
		 * The "$activity_release" suffix is part of the field name.
		 * addCancellableCallback$activity_release is its own constant, 2130968865, and no field
		 * without the suffix is declared here.
		 */
		public static final int addCancellableCallback$activity_release = 2130968865;
		public static final int addContentView = 2130968683;
		public static final int addMenuProvider = 2130968685;
		public static final int addObserver = 2130969033;
		public static final int addOnConfigurationChangedListener = 2130968681;
		public static final int addOnContextAvailableListener = 2130968688;
		public static final int addOnMenuVisibilityListener = 2130969287;
		public static final int addOnMultiWindowModeChangedListener = 2130968691;
		public static final int addOnNewIntentListener = 2130968690;
		public static final int addOnPictureInPictureModeChangedListener = 2130968689;
		public static final int addOnReportDrawnListener = 2130968823;
		public static final int addOnTrimMemoryListener = 2130968686;
		public static final int addReporter = 2130968828;
		public static final int addTab = 2130969292;
		public static final int allOf = 2130969243;
		public static final int anyOf = 2130969240;
		public static final int api = 2130969139;
		public static final int apply = 2130969489;
		public static final int applyAppLocales = 2130969668;
		public static final int applyApplicationSpecificConfig = 2130969694;
		public static final int applyDayNight = 2130969667;
		public static final int applyDayNightToActiveDelegates = 2130969645;
		public static final int applyFixedSizeWindow = 2130969695;
		public static final int applyFrozenState = 2130969876;
		public static final int applyLocalesToActiveDelegates = 2130969647;
		public static final int applyOverrideConfiguration = 2130969873;
		/**
		 * All values shown are positive and lie between 2130968578 (asBinder) and 2130969924
		 * (createImageView), a spread of 1346. The largest is about 17 million below
		 * Integer.MAX_VALUE (2147483647), so they fit in an int with room to spare.
		 */
		public static final int asBinder = 2130968578;
		public static final int asInterface = 2130968581;
		public static final int asyncExecuteSyncRequestedAndStoredLocales = 2130969670;
		public static final int attachBaseContext = 2130969573;
		public static final int attachBaseContext2 = 2130969677;
		public static final int attachToWindow = 2130969704;
		public static final int attributeId = 2130969177;
		public static final int backportAccessibilityAttributes = 2130969904;
		public static final int bindRcKey = 2130969013;
		public static final int bindView = 2130969499;
		public static final int build = 2130969041;
		public static final int bypassDispatchKeyEvent = 2130969847;
		public static final int bypassOnContentChanged = 2130969848;
		public static final int bypassOnPanelClosed = 2130969856;
		public static final int calculateApplicationLocales = 2130969740;
		public static final int calculateNightMode = 2130969705;
		public static final int callOnPanelClosed = 2130969739;
		public static final int canTextInput = 2130969446;
		public static final int cancel = 2130968672;
		public static final int cancelPendingInputEvents = 2130968784;
		public static final int centerButton = 2130969445;
		public static final int checkCloseActionMenu = 2130969743;
		public static final int checkOnClickListener = 2130969905;
		public static final int cleanup = 2130969864;
		public static final int cleanupAutoManagers = 2130969706;
		public static final int clearAvailableContext = 2130968954;
		public static final int clearMenuPresenters = 2130969883;
		public static final int clearObservers = 2130969031;
		public static final int closeOptionsMenu = 2130969291;
		public static final int closePanel = 2130969741;
		public static final int codename = 2130969143;
		public static final int collapseActionView = 2130969296;
		/**
		 * Digits in a name do not order the values. component1 is 2130968999, which is higher than
		 * component2 at 2130968994.
		 */
		public static final int component1 = 2130968999;
		public static final int component2 = 2130968994;
		public static final int conditional = 2130969242;
		public static final int create = 2130968933;
		public static final int createAutoCompleteTextView = 2130969914;
		public static final int createButton = 2130969916;
		public static final int createCheckBox = 2130969919;
		public static final int createCheckedTextView = 2130969920;
		public static final int createConfigurationContext = 2130969826;
		public static final int createEditText = 2130969918;
		public static final int createFromParcel = 2130968968;
		public static final int createFullyDrawnExecutor = 2130968678;
		public static final int createHandler = 2130968808;
		public static final int createImageButton = 2130969917;
		public static final int createImageView = 2130969924;
		public static final int createIntent = 2130968995;
		public static final int createIntent$activity_release = 2130969108;
		public static final int createIntentFilterForBroadcastReceiver = 2130969863;
		public static final int createListView = 2130969486;
		public static final int createOnBackInvokedCallback = 2130968881;
		public static final int createOnBackInvokedCallback$lambda$0 = 2130968874;
		public static final int createOverrideAppConfiguration = 2130969703;
		public static final int createRadioButton = 2130969923;
		public static final int createRatingBar = 2130969921;
		public static final int createSeekBar = 2130969922;
		public static final int createSubDecor = 2130969702;
		public static final int createView = 2130969681;
		public static final int createViewByPrefix = 2130969910;
		public static final int createViewFromTag = 2130969912;
		public static final int describeContents = 2130968965;
		public static final int dismiss = 2130969903;
		public static final int dismissPopups = 2130969742;
		public static final int dispatchKeyEvent = 2130969575;
		public static final int dispatchKeyShortcutEvent = 2130969854;
		public static final int dispatchMenuVisibilityChanged = 2130969294;
		public static final int dispatchOnContextAvailable = 2130968952;
		public static final int dispatchResult = 2130969025;
		public static final int doDispatch = 2130969018;
		public static final int doInvalidatePanelMenu = 2130969747;
		public static final int emit = 2130968912;
		public static final int endOnGoingFadeAnimation = 2130969744;
		public static final int enforcement = 2130969238;
		public static final int ensureSubDecor = 2130969707;
		public static final int ensureViewModelStore = 2130968694;
		public static final int ensureWindow = 2130969709;
		public static final int enumMapping = 2130969174;
		public static final int execute = 2130968806;
		public static final int extension = 2130969145;
		public static final int findMenuPanel = 2130969748;
		public static final int findViewById = 2130969574;
		public static final int flag = 2130969191;
		public static final int flagMapping = 2130969176;
		public static final int from = 2130969164;
		public static final int fromInclusive = 2130969168;
		public static final int fullyDrawnReported = 2130968827;
		public static final int generateConfigDelta = 2130969708;
		/**
		 * generateConfigDelta (2130969708) and the three underscore variants below it each carry a
		 * different number. Matching on the shared prefix would treat distinct constants as one.
		 */
		public static final int generateConfigDelta_colorMode = 2130969842;
		public static final int generateConfigDelta_densityDpi = 2130969829;
		public static final int generateConfigDelta_locale = 2130969841;
		public static final int generateRandomNumber = 2130969012;
		public static final int get = 2130968944;
		public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 2130969100;
		public static final int getActionBarThemedContext = 2130969438;
		public static final int getActivityHandlesConfigChangesFlags = 2130969711;
		public static final int getActivityResultRegistry = 2130968692;
		public static final int getApplicationLocales = 2130969635;
		public static final int getApplyableNightMode = 2130969862;
		public static final int getAutoBatteryNightModeManager = 2130969710;
		public static final int getAutoTimeNightModeManager = 2130969720;
		public static final int getButton = 2130969465;
		public static final int getCREATOR$annotations = 2130969053;
		public static final int getCallerContract = 2130968985;
		public static final int getCallerInput = 2130968987;
		public static final int getClipDataUris$activity_release = 2130969078;
		public static final int getConfigurationLocales = 2130969749;
		public static final int getContentDescription = 2130969386;
		public static final int getContext = 2130969517;
		public static final int getContextForDelegate = 2130969679;
		public static final int getContract = 2130968982;
		public static final int getCustomView = 2130969293;
		public static final int getData = 2130968962;
		public static final int getDefaultImpl = 2130968582;
		public static final int getDefaultNightMode = 2130969649;
		public static final int getDefaultViewModelCreationExtras = 2130968696;
		public static final int getDefaultViewModelProviderFactory = 2130968693;
		public static final int getDelegate = 2130969577;
		public static final int getDisplayOptions = 2130969297;
		public static final int getDrawerArrowDrawable = 2130969405;
		public static final int getDrawerToggleDelegate = 2130969437;
		public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 2130969098;
		public static final int getElevation = 2130969295;
		public static final int getEnabledChangedCallback$activity_release = 2130968854;
		public static final int getFillInIntent = 2130969039;
		public static final int getFlagsMask = 2130969036;
		public static final int getFlagsValues = 2130969034;
		public static final int getFullyDrawnReporter = 2130968695;
		public static final int getGmsPicker$activity_release = 2130969094;
		public static final int getHeight = 2130969302;
		public static final int getHideOffset = 2130969299;
		public static final int getIcon = 2130969388;
		public static final int getIconAttributeResId = 2130969463;
		public static final int getIntentSender = 2130969048;
		public static final int getItemId = 2130969505;
		public static final int getLastCustomNonConfigurationInstance = 2130968698;
		public static final int getLauncher = 2130968986;
		public static final int getLifecycle = 2130968702;
		public static final int getLifecycleRegistry = 2130968814;
		public static final int getListMenuView = 2130969885;
		public static final int getListView = 2130969464;
		public static final int getLocalNightMode = 2130969678;
		public static final int getLocaleManagerForApplication = 2130969652;
		public static final int getLocales = 2130969837;
		public static final int getMaxItems$activity_release = 2130969084;
		public static final int getMediaType = 2130969062;
		public static final int getMenuInflater = 2130969576;
		public static final int getMimeType = 2130969102;
		public static final int getNavigationItemCount = 2130969300;
		public static final int getNavigationMode = 2130969298;
		public static final int getOnBackInvokedDispatcher = 2130968781;
		public static final int getOnBackPressedDispatcher = 2130968699;
		public static final int getOnBackPressedDispatcher$annotations = 2130968817;
		public static final int getPanelState = 2130969746;
		public static final int getPosition = 2130969391;
		public static final int getRequestedAppLocales = 2130969653;
		public static final int getResources = 2130969587;
		public static final int getResultCode = 2130968969;
		public static final int getResultContract = 2130968989;
		public static final int getSavedStateRegistry = 2130968697;
		public static final int getSelectedNavigationIndex = 2130969301;
		public static final int getSelectedTab = 2130969304;
		public static final int getStoredAppLocales = 2130969650;
		public static final int getSubDecor = 2130969751;
		public static final int getSubtitle = 2130969306;
		public static final int getSupportActionBar = 2130969589;
		public static final int getSupportParentActivityIntent = 2130969588;
		public static final int getSynchronousResult = 2130969067;
		public static final int getSystemFallbackPicker$activity_release = 2130969089;
		public static final int getTabAt = 2130969307;
		public static final int getTabCount = 2130969305;
		public static final int getTag = 2130969394;
		public static final int getText = 2130969392;
		public static final int getThemeResId = 2130969897;
		public static final int getThemeUpIndicator = 2130969411;
		public static final int getThemedContext = 2130969303;
		public static final int getTitle = 2130969308;
		public static final int getToolbarNavigationClickListener = 2130969414;
		public static final int getValue = 2130969065;
		public static final int getView = 2130969497;
		public static final int getViewModelStore = 2130968701;
		public static final int getVisualMimeType$activity_release = 2130969101;
		public static final int getWindowCallback = 2130969752;
		public static final int handleMessage = 2130969509;
		public static final int handleOnBackPressed = 2130968855;
		public static final int hasAttributeId = 2130969180;
		public static final int hasEnabledCallbacks = 2130968866;
		public static final int hasPanelItems = 2130969882;
		public static final int hasStableIds = 2130969510;
		public static final int hasWindowFeature = 2130969680;
		public static final int hide = 2130969312;
		public static final int initDelegate = 2130969572;
		public static final int initViewTreeOwners = 2130968674;
		public static final int initWindowDecorActionBar = 2130969723;
		public static final int initializePanelContent = 2130969719;
		public static final int initializePanelDecor = 2130969716;
		public static final int initializePanelMenu = 2130969715;
		public static final int initializeReflectiveFields = 2130968851;
		public static final int installContent = 2130969470;
		public static final int installViewFactory = 2130969682;
		public static final int invalidateMenu = 2130968731;
		public static final int invalidateOptionsMenu = 2130969309;
		public static final int invalidatePanelMenu = 2130969728;
		/**
		 * invoke (2130968609) and invokeSuspend (2130968849) differ by 240 despite the shared
		 * start of their names. The related invokeSuspend$lambda$0 and $lambda$1 fields further
		 * down are 2130968934 and 2130968936.
		 */
		public static final int invoke = 2130968609;
		public static final int invokeSuspend = 2130968849;
		public static final int invokeSuspend$lambda$0 = 2130968934;
		public static final int invokeSuspend$lambda$1 = 2130968936;
		public static final int isAttachedToWindow = 2130968656;
		public static final int isAutoStorageOptedIn = 2130969648;
		public static final int isCompatVectorFromResourcesEnabled = 2130969657;
		public static final int isDrawerIndicatorEnabled = 2130969416;
		public static final int isDrawerSlideAnimationEnabled = 2130969415;
		public static final int isEnabled = 2130968853;
		public static final int isFullyDrawnReported = 2130968825;
		public static final int isGmsPickerAvailable$activity_release = 2130969091;
		public static final int isHandleNativeActionModesEnabled = 2130969684;
		public static final int isHideOnContentScrollEnabled = 2130969310;
		public static final int isListening = 2130969867;
		public static final int isNavigationVisible = 2130969435;
		public static final int isOutOfBounds = 2130969880;
		public static final int isPhotoPickerAvailable = 2130969087;
		public static final int isPowerSaveMode = 2130969834;
		public static final int isShowing = 2130969313;
		public static final int isSystemFallbackPickerAvailable$activity_release = 2130969088;
		public static final int isSystemPickerAvailable$activity_release = 2130969099;
		public static final int isTitleTruncated = 2130969317;
		public static final int lambda = 2130969142;
		public static final int lambda$asyncExecuteSyncRequestedAndStoredLocales$0 = 2130969658;
		public static final int lambda$execute$0 = 2130968807;
		/**
		 * The three lambda$new fields rise with their suffix: 2130968676, 2130968682 and
		 * 2130968684. Other suffixed groups in this class, such as component1 and component2, run
		 * the other way, so suffix order cannot be relied on.
		 */
		public static final int lambda$new$0 = 2130968676;
		public static final int lambda$new$1 = 2130968682;
		public static final int lambda$new$2 = 2130968684;
		public static final int lambda$syncRequestedAndStoredLocales$1 = 2130969656;
		/**
		 * launch, launch$default, launchUnit and launchUnit$default are four separate constants.
		 * launchUnit$default (2130969002) is one lower than launchUnit (2130969003), while
		 * launch$default (2130969009) is above launch (2130968991).
		 */
		public static final int launch = 2130968991;
		public static final int launch$default = 2130969009;
		public static final int launchUnit = 2130969003;
		public static final int launchUnit$default = 2130969002;
		public static final int level = 2130969236;
		public static final int localeListForLanguageTags = 2130969688;
		public static final int localeManagerGetApplicationLocales = 2130969689;
		public static final int localeManagerSetApplicationLocales = 2130969697;
		public static final int m = 2130968663;
		public static final int manageScrollIndicators = 2130969447;
		public static final int mapNightMode = 2130969753;
		public static final int markerClass = 2130969225;
		public static final int mask = 2130969187;
		public static final int max = 2130969258;
		public static final int message = 2130969148;
		public static final int min = 2130969256;
		public static final int multiple = 2130969254;
		public static final int name = 2130969182;
		/**
		 * newArray (2130968974) and createFromParcel (2130968968) are independent constants, six
		 * apart. Nothing here ties one to the other, so each must be read from its own field.
		 */
		public static final int newArray = 2130968974;
		public static final int newTab = 2130969315;
		public static final int newView = 2130969498;
		public static final int onActionItemClicked = 2130969824;
		public static final int onActivityResult = 2130968729;
		public static final int onAnimationEnd = 2130969787;
		public static final int onAnimationStart = 2130969789;
		public static final int onApplyWindowInsets = 2130969781;
	}
}
