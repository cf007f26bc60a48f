package app.resources;

/**
 * Holds no fields or methods of its own. Its only member is the nested constant holder below, so
 * every value is read as TextLinks.LoaderManager.<name>.
 */
public final class TextLinks {

    /**
     * Every field here is public static final int with a constant initializer, which makes it a
     * compile-time constant. Java copies such values into the bytecode of each class that reads
     * them. If a value is changed here, classes compiled earlier keep the old number until they
     * are recompiled too. Because they are constants, the fields can also be used as case labels
     * in a switch. Every value starts with 0x7f07, so the top byte is 0x7f and each int is
     * positive. For example, 0x7f070029 is 127 * 16777216 + 7 * 65536 + 41 = 2131165225.
     */
    public static final class LoaderManager {
        /**
         * The digit at the end of a name does not follow the value. Outline1 is 0x7f07002b and
         * Outline2 is 0x7f07002a. Look each value up by its own field, never by adding or
         * subtracting from a neighbour's value.
         */
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 0x7f070029;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 0x7f07002b;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0x7f07002a;
        /**
         * Fields are listed by name in character order: capitals come before lower case, and '$'
         * sorts before letters. Values do not follow that order. ArrayRes (0x7f07028b) comes right
         * after an entry holding 0x7f07002a, a gap of 0x261, which is 609. Nothing about a field's
         * position tells you its value.
         */
        public static final int ArrayRes = 0x7f07028b;
        public static final int AttrRes = 0x7f07028c;
        public static final int BinderThread = 0x7f07028d;
        public static final int BoolRes = 0x7f07028e;
        public static final int CallSuper = 0x7f07028f;
        public static final int Cancellable = 0x7f07002f;
        /**
         * Alphabetical neighbours can run backwards in value: CheckResult is 0x7f070293 and the
         * next field, ChecksSdkIntAtLeast, is 0x7f070290.
         */
        public static final int CheckResult = 0x7f070293;
        public static final int ChecksSdkIntAtLeast = 0x7f070290;
        public static final int ColorInt = 0x7f070298;
        public static final int ColorLong = 0x7f07029b;
        public static final int ColorRes = 0x7f07029c;
        public static final int ComponentActivity = 0x7f070030;
        /**
         * Same pattern as the Outline fields. Lambda0 is 0x7f0700b3 and Lambda1 is the lower
         * 0x7f0700b2, so the suffixes give no order.
         */
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 0x7f0700b3;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 0x7f0700b2;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 0x7f0700b5;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 0x7f0700b9;
        public static final int ComponentActivity$1 = 0x7f0700b8;
        public static final int ComponentActivity$2 = 0x7f0700ba;
        public static final int ComponentActivity$2$1 = 0x7f0700bd;
        public static final int ComponentActivity$2$2 = 0x7f0700c0;
        public static final int ComponentActivity$3 = 0x7f0700bf;
        public static final int ComponentActivity$4 = 0x7f0700be;
        public static final int ComponentActivity$5 = 0x7f0700c5;
        public static final int ComponentActivity$Api19Impl = 0x7f0700c4;
        public static final int ComponentActivity$Api33Impl = 0x7f0700c3;
        public static final int ComponentActivity$NonConfigurationInstances = 0x7f0700cb;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 0x7f0700c8;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 0x7f0700ca;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 0x7f0700cc;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 0x7f0700d5;
        public static final int ComponentDialog = 0x7f0700d4;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 0x7f0700d9;
        public static final int ContentView = 0x7f07029a;
        public static final int ContextAware = 0x7f070204;
        public static final int ContextAwareHelper = 0x7f070206;
        public static final int ContextAwareKt = 0x7f07020a;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 0x7f07020b;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 0x7f07020c;
        public static final int DeprecatedSinceApi = 0x7f070299;
        public static final int DimenRes = 0x7f0702a0;
        public static final int Dimension = 0x7f07029f;
        public static final int Dimension$Companion = 0x7f0702a2;
        public static final int Discouraged = 0x7f0702a1;
        public static final int DisplayContext = 0x7f0702a5;
        public static final int DoNotInline = 0x7f0702a3;
        public static final int DrawableRes = 0x7f0702a4;
        public static final int EmptySuper = 0x7f0702a6;
        public static final int FloatRange = 0x7f0702a7;
        public static final int FontRes = 0x7f0702aa;
        public static final int FractionRes = 0x7f0702b0;
        public static final int FullyDrawnReporter = 0x7f07010e;
        public static final int FullyDrawnReporter$$ExternalSyntheticLambda0 = 0x7f070119;
        public static final int FullyDrawnReporterKt = 0x7f070118;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 0x7f07011a;
        public static final int FullyDrawnReporterOwner = 0x7f07011b;
        public static final int GravityInt = 0x7f0702ae;
        public static final int GuardedBy = 0x7f0702b1;
        public static final int HalfFloat = 0x7f0702ad;
        public static final int IconCompatParcelizer = 0x7f070006;
        public static final int IdRes = 0x7f0702b3;
        public static final int ImmLeaksCleaner = 0x7f0701bf;
        public static final int InspectableProperty = 0x7f0702b5;
        public static final int InspectableProperty$EnumEntry = 0x7f0702b9;
        public static final int InspectableProperty$FlagEntry = 0x7f0702bb;
        public static final int InspectableProperty$ValueType = 0x7f0702be;
        public static final int IntDef = 0x7f0702cb;
        public static final int IntRange = 0x7f0702c9;
        public static final int IntegerRes = 0x7f0702cd;
        public static final int IntentSenderRequest = 0x7f070246;
        public static final int IntentSenderRequest$Builder = 0x7f07024b;
        public static final int IntentSenderRequest$Builder$Flag = 0x7f070252;
        public static final int IntentSenderRequest$Companion = 0x7f070251;
        public static final int IntentSenderRequest$Companion$CREATOR$1 = 0x7f070250;
        public static final int InterpolatorRes = 0x7f0702ce;
        public static final int Keep = 0x7f0702cf;
        public static final int LayoutRes = 0x7f0702d0;
        public static final int LongDef = 0x7f0702cc;
        public static final int MainThread = 0x7f0702d4;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 0x7f07000d;
        public static final int MediaBrowserCompat$ItemReceiver = 0x7f07000a;
        public static final int MediaBrowserCompat$MediaItem = 0x7f070012;
        public static final int MediaBrowserCompat$SearchResultReceiver = 0x7f070013;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x7f070018;
        public static final int MediaDescriptionCompat = 0x7f070011;
        public static final int MediaMetadataCompat = 0x7f07000f;
        public static final int MediaSessionCompat$QueueItem = 0x7f070014;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 0x7f070015;
        public static final int MediaSessionCompat$Token = 0x7f070017;
        public static final int MenuRes = 0x7f0702d2;
        public static final int NavigationRes = 0x7f0702d1;
        public static final int NonNull = 0x7f0702d3;
        public static final int NonUiContext = 0x7f0702d5;
        public static final int Nullable = 0x7f0702d8;
        public static final int OnBackPressedCallback = 0x7f0701c1;
        public static final int OnBackPressedDispatcher = 0x7f0701cb;
        public static final int OnBackPressedDispatcher$1 = 0x7f0701d5;
        public static final int OnBackPressedDispatcher$2 = 0x7f0701d6;
        public static final int OnBackPressedDispatcher$Api33Impl = 0x7f0701d7;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 0x7f0701dd;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 0x7f0701e4;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 0x7f0701de;
        public static final int OnBackPressedDispatcherKt = 0x7f0701e2;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 0x7f0701e0;
        public static final int OnBackPressedDispatcherOwner = 0x7f0701e5;
        public static final int OnContextAvailableListener = 0x7f070210;
        public static final int OpenForTesting = 0x7f0702d6;
        public static final int OptIn = 0x7f07037c;
        public static final int ParcelableVolumeInfo = 0x7f070016;
        public static final int PickVisualMediaRequest = 0x7f07024e;
        public static final int PickVisualMediaRequest$Builder = 0x7f070253;
        public static final int PickVisualMediaRequest$default = 0x7f070259;
        public static final int PickVisualMediaRequestKt = 0x7f070255;
        public static final int PipHintTrackerKt = 0x7f0701e9;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 0x7f0701ed;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 0x7f0701eb;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 0x7f0701f1;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 0x7f0701f7;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 0x7f0701f6;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 0x7f0701f4;
        public static final int PlaybackStateCompat = 0x7f07001d;
        public static final int PlaybackStateCompat$CustomAction = 0x7f070019;
        public static final int PluralsRes = 0x7f07037d;
        public static final int Px = 0x7f070382;
        public static final int R = 0x7f0701fc;
        public static final int R$id = 0x7f0701fd;
        public static final int RatingCompat = 0x7f070010;
        public static final int RawRes = 0x7f07037e;
        public static final int RemoteActionCompatParcelizer = 0x7f070009;
        public static final int RequiresApi = 0x7f07037f;
        public static final int RequiresExtension = 0x7f070381;
        public static final int RequiresExtension$Container = 0x7f070387;
        public static final int RequiresFeature = 0x7f070386;
        public static final int RequiresOptIn = 0x7f070384;
        public static final int RequiresOptIn$Level = 0x7f070389;
        public static final int RequiresPermission = 0x7f07038c;
        public static final int RequiresPermission$Read = 0x7f070390;
        public static final int RequiresPermission$Write = 0x7f070392;
        public static final int RestrictTo = 0x7f070391;
        public static final int RestrictTo$Scope = 0x7f070393;
        public static final int ReturnThis = 0x7f070394;
        public static final int Size = 0x7f070395;
        public static final int StringDef = 0x7f070397;
        public static final int StringRes = 0x7f07039a;
        public static final int StyleRes = 0x7f07039e;
        public static final int StyleableRes = 0x7f07039b;
        public static final int TransitionRes = 0x7f07039c;
        public static final int UiContext = 0x7f07039d;
        public static final int UiThread = 0x7f07039f;
        public static final int ViewTreeFullyDrawnReporterOwner = 0x7f0701fa;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 0x7f070201;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 0x7f0701fe;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 0x7f070200;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 0x7f070202;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 0x7f070207;
        public static final int VisibleForTesting = 0x7f0703a3;
        public static final int VisibleForTesting$Companion = 0x7f0703a0;
        /**
         * '$' is a legal character in Java identifiers, so names like this one, and the ones with
         * '$$' above, are read exactly as written: LoaderManager.access$001.
         */
        public static final int access$001 = 0x7f070033;
        public static final int access$getOnBackPressedCallbacks$p = 0x7f0701cc;
        public static final int access$trackPipAnimationHintView$positionInWindow = 0x7f0701e7;
        public static final int activityDestroyed = 0x7f0700c9;
        public static final int addCallback = 0x7f0701d3;
        /**
         * A name with a '$default' or '$activity_release' suffix is a separate field with its own
         * value. addCallback is 0x7f0701d3 and addCallback$default is 0x7f0701e3. Code that builds
         * field names by cutting off suffixes would get a different number.
         */
        public static final int addCallback$default = 0x7f0701e3;
        public static final int addCancellable = 0x7f0701c8;
        public static final int addCancellableCallback$activity_release = 0x7f0701cf;
        public static final int addContentView = 0x7f07003a;
        public static final int addMenuProvider = 0x7f07003b;
        public static final int addObserver = 0x7f070242;
        public static final int addOnConfigurationChangedListener = 0x7f070038;
        public static final int addOnContextAvailableListener = 0x7f07003d;
        public static final int addOnMultiWindowModeChangedListener = 0x7f07003f;
        public static final int addOnNewIntentListener = 0x7f07003e;
        public static final int addOnPictureInPictureModeChangedListener = 0x7f07003c;
        public static final int addOnReportDrawnListener = 0x7f07010d;
        public static final int addOnTrimMemoryListener = 0x7f070040;
        public static final int addReporter = 0x7f070115;
        public static final int allOf = 0x7f07038a;
        public static final int anyOf = 0x7f07038b;
        public static final int api = 0x7f070291;
        public static final int asBinder = 0x7f070004;
        public static final int asInterface = 0x7f070003;
        public static final int attributeId = 0x7f0702b4;
        public static final int bindRcKey = 0x7f070238;
        public static final int build = 0x7f07024d;
        public static final int cancel = 0x7f07002e;
        public static final int cancelPendingInputEvents = 0x7f0700c1;
        public static final int clearAvailableContext = 0x7f070205;
        public static final int clearObservers = 0x7f070240;
        public static final int codename = 0x7f070297;
        public static final int component1 = 0x7f07022b;
        public static final int component2 = 0x7f07022f;
        public static final int conditional = 0x7f07038f;
        public static final int create = 0x7f0701f2;
        public static final int createFromParcel = 0x7f070216;
        public static final int createFullyDrawnExecutor = 0x7f070034;
        public static final int createHandler = 0x7f0700cf;
        public static final int createIntent = 0x7f07022c;
        /**
         * createIntent (0x7f07022c) and this field are far apart in value despite sharing a
         * prefix. The two are not interchangeable.
         */
        public static final int createIntent$activity_release = 0x7f07027c;
        public static final int createOnBackInvokedCallback = 0x7f0701d9;
        public static final int createOnBackInvokedCallback$lambda$0 = 0x7f0701d8;
        public static final int describeContents = 0x7f070211;
        public static final int dispatchOnContextAvailable = 0x7f070203;
        public static final int dispatchResult = 0x7f07023e;
        public static final int doDispatch = 0x7f070235;
        public static final int emit = 0x7f0701ee;
        public static final int enforcement = 0x7f070383;
        public static final int ensureViewModelStore = 0x7f070044;
        public static final int enumMapping = 0x7f0702b2;
        public static final int execute = 0x7f0700cd;
        public static final int extension = 0x7f070295;
        public static final int flag = 0x7f0702c7;
        public static final int flagMapping = 0x7f0702b6;
        public static final int from = 0x7f0702a9;
        public static final int fromInclusive = 0x7f0702a8;
        public static final int fullyDrawnReported = 0x7f070113;
        public static final int generateRandomNumber = 0x7f070236;
        public static final int get = 0x7f0701fb;
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 0x7f070273;
        public static final int getActivityResultRegistry = 0x7f070045;
        public static final int getCREATOR$annotations = 0x7f07024f;
        public static final int getCallerContract = 0x7f070222;
        public static final int getCallerInput = 0x7f070221;
        public static final int getClipDataUris$activity_release = 0x7f070264;
        public static final int getContract = 0x7f070223;
        public static final int getData = 0x7f07020d;
        public static final int getDefaultImpl = 0x7f070002;
        public static final int getDefaultViewModelCreationExtras = 0x7f070043;
        public static final int getDefaultViewModelProviderFactory = 0x7f070042;
        public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 0x7f070272;
        public static final int getEnabledChangedCallback$activity_release = 0x7f0701c6;
        public static final int getFillInIntent = 0x7f070247;
        public static final int getFlagsMask = 0x7f070245;
        public static final int getFlagsValues = 0x7f070244;
        public static final int getFullyDrawnReporter = 0x7f070041;
        public static final int getGmsPicker$activity_release = 0x7f07026c;
        public static final int getIntentSender = 0x7f07024c;
        public static final int getLastCustomNonConfigurationInstance = 0x7f070047;
        public static final int getLauncher = 0x7f070225;
        public static final int getLifecycle = 0x7f07004a;
        public static final int getLifecycleRegistry = 0x7f0700d1;
        public static final int getMaxItems$activity_release = 0x7f070269;
        public static final int getMediaType = 0x7f070254;
        public static final int getMimeType = 0x7f070277;
        public static final int getOnBackInvokedDispatcher = 0x7f0700c2;
        public static final int getOnBackPressedDispatcher = 0x7f070049;
        public static final int getOnBackPressedDispatcher$annotations = 0x7f0700da;
        public static final int getResultCode = 0x7f070215;
        public static final int getResultContract = 0x7f070226;
        public static final int getSavedStateRegistry = 0x7f070046;
        public static final int getSynchronousResult = 0x7f07025c;
        public static final int getSystemFallbackPicker$activity_release = 0x7f070270;
        public static final int getValue = 0x7f07025b;
        public static final int getViewModelStore = 0x7f070048;
        public static final int getVisualMimeType$activity_release = 0x7f070275;
        public static final int handleOnBackPressed = 0x7f0701c2;
        public static final int hasAttributeId = 0x7f0702b8;
        public static final int hasEnabledCallbacks = 0x7f0701d1;
        public static final int initViewTreeOwners = 0x7f070032;
        public static final int initializeReflectiveFields = 0x7f0701c0;
        public static final int invalidateMenu = 0x7f07004b;
        public static final int invoke = 0x7f070022;
        public static final int invokeSuspend = 0x7f0701bd;
        public static final int invokeSuspend$lambda$0 = 0x7f0701f0;
        public static final int invokeSuspend$lambda$1 = 0x7f0701f3;
        public static final int isAttachedToWindow = 0x7f070026;
        public static final int isEnabled = 0x7f0701c3;
        public static final int isFullyDrawnReported = 0x7f070112;
        public static final int isGmsPickerAvailable$activity_release = 0x7f07026e;
        public static final int isPhotoPickerAvailable = 0x7f07026d;
        public static final int isSystemFallbackPickerAvailable$activity_release = 0x7f07026f;
        public static final int isSystemPickerAvailable$activity_release = 0x7f070271;
        public static final int lambda = 0x7f070294;
        public static final int lambda$execute$0 = 0x7f0700ce;
        public static final int lambda$new$0 = 0x7f070036;
        public static final int lambda$new$1 = 0x7f070039;
        public static final int lambda$new$2 = 0x7f070037;
        public static final int launch = 0x7f07022a;
        public static final int launch$default = 0x7f070232;
        public static final int launchUnit = 0x7f070230;
        public static final int launchUnit$default = 0x7f070234;
        public static final int level = 0x7f070385;
        public static final int m = 0x7f07002c;
        public static final int markerClass = 0x7f0702d7;
        public static final int mask = 0x7f0702bd;
        public static final int max = 0x7f070398;
        public static final int message = 0x7f07029d;
        public static final int min = 0x7f070399;
        public static final int multiple = 0x7f070396;
        public static final int name = 0x7f0702b7;
        public static final int newArray = 0x7f070218;
        public static final int onActivityResult = 0x7f07004c;
        public static final int onBackInvoked = 0x7f0701dc;
        public static final int onBackPressed = 0x7f07004f;
        public static final int onBackPressedDispatcher$lambda$1 = 0x7f0700d7;
        public static final int onConfigurationChanged = 0x7f07004d;
        public static final int onConnected = 0x7f070007;
        public static final int onConnectionFailed = 0x7f07000c;
        public static final int onConnectionSuspended = 0x7f07000e;
        public static final int onContextAvailable = 0x7f0700bb;
        public static final int onCreate = 0x7f07004e;
        public static final int onCreatePanelMenu = 0x7f070086;
        public static final int onDraw = 0x7f0700d3;
        public static final int onLaunch = 0x7f0700b7;
        public static final int onLayoutChange = 0x7f0701ef;
        public static final int onMenuItemSelected = 0x7f070051;
        public static final int onMultiWindowModeChanged = 0x7f070078;
        public static final int onNewIntent = 0x7f070085;
        public static final int onPanelClosed = 0x7f070050;
        public static final int onPictureInPictureModeChanged = 0x7f07008d;
        public static final int onPreparePanel = 0x7f07008f;
        public static final int onRequestPermissionsResult = 0x7f07008e;
        public static final int onRestoreInstanceState = 0x7f07023a;
        public static final int onRetainCustomNonConfigurationInstance = 0x7f0700a0;
        public static final int onRetainNonConfigurationInstance = 0x7f07008c;
        public static final int onSaveInstanceState = 0x7f0700a5;
        public static final int onScrollChanged = 0x7f0701f5;
        public static final int onStart = 0x7f0700d6;
        public static final int onStateChanged = 0x7f0700bc;
        public static final int onStop = 0x7f0700d8;
        public static final int onTransact = 0x7f070001;
        public static final int onTrimMemory = 0x7f0700a1;
        public static final int onViewAttachedToWindow = 0x7f0701f8;
        public static final int onViewDetachedFromWindow = 0x7f0701f9;
        public static final int open = 0x7f0702c6;
        public static final int parameter = 0x7f070296;
        public static final int parseResult = 0x7f07022d;
        public static final int peekAvailableContext = 0x7f0700a4;
        public static final int postWhenReportersAreDone = 0x7f0700dd;
        public static final int read = 0x7f070008;
        public static final int register = 0x7f07023d;
        public static final int registerForActivityResult = 0x7f0700a3;
        /**
         * The two registerForActivityResult lambda fields are 0x7f07021c and 0x7f07021f. They are
         * not consecutive, so no value in between can be assumed to belong to either.
         */
        public static final int registerForActivityResult$lambda$0 = 0x7f07021c;
        public static final int registerForActivityResult$lambda$1 = 0x7f07021f;
        public static final int registerKey = 0x7f070237;
        public static final int registerOnBackInvokedCallback = 0x7f0701da;
        public static final int remove = 0x7f0701c5;
        public static final int removeCancellable = 0x7f0701cd;
        public static final int removeMenuProvider = 0x7f0700a2;
        public static final int removeOnConfigurationChangedListener = 0x7f0700ab;
        public static final int removeOnContextAvailableListener = 0x7f0700a6;
        public static final int removeOnMultiWindowModeChangedListener = 0x7f0700a7;
        public static final int removeOnNewIntentListener = 0x7f0700ac;
        public static final int removeOnPictureInPictureModeChangedListener = 0x7f0700a9;
        public static final int removeOnReportDrawnListener = 0x7f070110;
        public static final int removeOnTrimMemoryListener = 0x7f0700af;
        public static final int removeReporter = 0x7f070114;
        public static final int reportFullyDrawn = 0x7f0700b0;
        /**
         * Values on nearby lines can belong to quite different name groups. This one, 0x7f0700de,
         * sits just above postWhenReportersAreDone at 0x7f0700dd.
         */
        public static final int reportRunnable$lambda$2 = 0x7f0700de;
        public static final int reportWhenComplete = 0x7f070117;
        public static final int reportWhenComplete$$forInline = 0x7f070116;
        public static final int resultCodeToString = 0x7f07020f;
        public static final int run = 0x7f0700b4;
        public static final int saveState = 0x7f0700b6;
        public static final int set = 0x7f0701ff;
        public static final int setContentView = 0x7f0700ad;
        public static final int setDefaultImpl = 0x7f070000;
        public static final int setEnabled = 0x7f0701c9;
        public static final int setEnabledChangedCallback$activity_release = 0x7f0701ca;
        public static final int setFillInIntent = 0x7f07024a;
        public static final int setFlags = 0x7f070249;
        public static final int setInternalConnectionCallback = 0x7f07000b;
        public static final int setMediaType = 0x7f070257;
        public static final int setMediaType$activity_release = 0x7f070256;
        public static final int setOnBackInvokedDispatcher = 0x7f0701d2;
        public static final int setPipParamsSourceRectHint = 0x7f070028;
        public static final int startActivityForResult = 0x7f0700ae;
        public static final int startIntentSenderForResult = 0x7f0700b1;
        public static final int suggest = 0x7f070292;
        public static final int target = 0x7f0702bc;
        public static final int to = 0x7f0702ab;
        public static final int toInclusive = 0x7f0702ac;
        public static final int toString = 0x7f070214;
        public static final int trackPipAnimationHintView = 0x7f0701e8;
        public static final int trackPipAnimationHintView$positionInWindow = 0x7f0701e6;
        public static final int unit = 0x7f07029e;
        public static final int unregister = 0x7f070229;
    }
}
