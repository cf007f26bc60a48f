package app.resources;

/**
 * Holder for the nested constant table. Every value below is a static final int set from a
 * literal, which makes it a compile-time constant. The Java compiler copies the number into each
 * class that reads it. A changed number here only reaches code that is recompiled against this
 * file, and callers that are already built keep the old value.
 */
public final class TextLinks {

    /**
     * Integer identifiers keyed by class and member names.
     */
    public static final class AssistContent {
        /**
         * Each '$' is part of the field name. Java allows '$' in identifiers, so
         * ActivityResultContracts$CreateDocument is one flat field of AssistContent, not a nested
         * member. Entries are sorted by field name in plain character-code order, not by value.
         * Values do not follow that order: GetContent (2131952091) is lower than CreateDocument
         * (2131952100) just above it, so no entry's number can be worked out from its neighbours.
         * Keep any new entry at its name's place in that order.
         */
        public static final int ActivityResultContracts$CreateDocument = 2131952100;
        public static final int ActivityResultContracts$GetContent = 2131952091;
        public static final int ActivityResultContracts$GetMultipleContents = 2131952093;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131952106;
        public static final int ActivityResultContracts$OpenDocument = 2131952103;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131952102;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131952104;
        public static final int ActivityResultContracts$PickContact = 2131952107;
        public static final int ActivityResultContracts$PickMultipleVisualMedia = 2131952110;
        public static final int ActivityResultContracts$PickMultipleVisualMedia$Companion = 2131952111;
        public static final int ActivityResultContracts$PickVisualMedia = 2131952108;
        public static final int ActivityResultContracts$PickVisualMedia$Companion = 2131952118;
        public static final int ActivityResultContracts$PickVisualMedia$ImageAndVideo = 2131952122;
        public static final int ActivityResultContracts$PickVisualMedia$ImageOnly = 2131952126;
        public static final int ActivityResultContracts$PickVisualMedia$SingleMimeType = 2131952124;
        public static final int ActivityResultContracts$PickVisualMedia$VideoOnly = 2131952125;
        public static final int ActivityResultContracts$PickVisualMedia$VisualMediaType = 2131952129;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131952131;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131952127;
        public static final int ActivityResultContracts$RequestPermission = 2131952130;
        public static final int ActivityResultContracts$StartActivityForResult = 2131952134;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2131952135;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131952136;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2131952133;
        public static final int ActivityResultContracts$TakePicture = 2131952132;
        public static final int ActivityResultContracts$TakePicturePreview = 2131952138;
        public static final int ActivityResultContracts$TakeVideo = 2131952137;
        public static final int ActivityResultKt = 2131952002;
        public static final int ActivityResultLauncher = 2131952041;
        public static final int ActivityResultLauncherKt = 2131952040;
        public static final int ActivityResultRegistry = 2131952053;
        /**
         * Numeric suffixes are compared as text, one character at a time. A future $10 would sort
         * between $1 and $2, not after $3.
         */
        public static final int ActivityResultRegistry$1 = 2131952049;
        public static final int ActivityResultRegistry$2 = 2131952054;
        public static final int ActivityResultRegistry$3 = 2131952068;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131952070;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131952069;
        /**
         * '$' has a lower character code than any letter or digit. Every ActivityResultRegistry$
         * entry therefore sorts before ActivityResultRegistryOwner.
         */
        public static final int ActivityResultRegistryOwner = 2131952071;
        public static final int ActivityViewModelLazyKt = 2131951678;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131951681;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131951685;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131951682;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131951684;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131951687;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131951689;
        public static final int AlertController = 2131952506;
        public static final int AlertController$1 = 2131952663;
        public static final int AlertController$2 = 2131952664;
        public static final int AlertController$3 = 2131952672;
        public static final int AlertController$4 = 2131952671;
        public static final int AlertController$5 = 2131952675;
        public static final int AlertController$AlertParams = 2131952677;
        public static final int AlertController$AlertParams$1 = 2131952674;
        public static final int AlertController$AlertParams$2 = 2131952680;
        public static final int AlertController$AlertParams$3 = 2131952679;
        public static final int AlertController$AlertParams$4 = 2131952684;
        public static final int AlertController$AlertParams$OnPrepareListViewListener = 2131952687;
        public static final int AlertController$ButtonHandler = 2131952686;
        public static final int AlertController$CheckedItemAdapter = 2131952690;
        public static final int AlertController$RecycleListView = 2131952691;
        public static final int AlertDialog = 2131952694;
        public static final int AlertDialog$Builder = 2131952695;
        public static final int AnimRes = 2131952140;
        public static final int AnimatorRes = 2131952139;
        public static final int AnyRes = 2131952141;
        public static final int AnyThread = 2131952144;
        public static final int Api19Impl = 2131951686;
        public static final int Api26Impl = 2131951688;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131951691;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131951694;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131951695;
        public static final int AppCompatActivity = 2131952716;
        public static final int AppCompatActivity$1 = 2131952756;
        public static final int AppCompatActivity$2 = 2131952759;
        public static final int AppCompatCallback = 2131952758;
        public static final int AppCompatDelegate = 2131952757;
        public static final int ArrayRes = 2131952143;
        public static final int AttrRes = 2131952142;
        public static final int BinderThread = 2131952145;
        public static final int BoolRes = 2131952146;
        public static final int CallSuper = 2131952151;
        public static final int Cancellable = 2131951697;
        public static final int CheckResult = 2131952147;
        public static final int ChecksSdkIntAtLeast = 2131952148;
        public static final int ColorInt = 2131952158;
        public static final int ColorLong = 2131952165;
        public static final int ColorRes = 2131952162;
        public static final int ComponentActivity = 2131951700;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131951756;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131951754;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131951758;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 2131951760;
        public static final int ComponentActivity$1 = 2131951765;
        public static final int ComponentActivity$2 = 2131951763;
        /**
         * The full name is compared, so ComponentActivity$2$1 and $2$2 follow ComponentActivity$2
         * and come before ComponentActivity$3. A name that extends a shorter one sorts right after
         * it. This also places AlertDialog$Builder after AlertDialog.
         */
        public static final int ComponentActivity$2$1 = 2131951798;
        public static final int ComponentActivity$2$2 = 2131951801;
        public static final int ComponentActivity$3 = 2131951764;
        public static final int ComponentActivity$4 = 2131951799;
        public static final int ComponentActivity$5 = 2131951791;
        public static final int ComponentActivity$Api19Impl = 2131951789;
        public static final int ComponentActivity$Api33Impl = 2131951788;
        public static final int ComponentActivity$NonConfigurationInstances = 2131951794;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2131951795;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2131951796;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 2131951804;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 2131951807;
        public static final int ComponentDialog = 2131951809;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 2131951816;
        public static final int ContentView = 2131952166;
        public static final int ContextAware = 2131951924;
        public static final int ContextAwareHelper = 2131951925;
        public static final int ContextAwareKt = 2131951935;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131951933;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131951932;
        public static final int DeprecatedSinceApi = 2131952163;
        public static final int DimenRes = 2131952189;
        public static final int Dimension = 2131952168;
        public static final int Dimension$Companion = 2131952167;
        public static final int Discouraged = 2131952188;
        public static final int DisplayContext = 2131952193;
        public static final int DoNotInline = 2131952192;
        public static final int DrawableRes = 2131952194;
        public static final int EmptySuper = 2131952190;
        public static final int Experimental = 2131952237;
        public static final int Experimental$Level = 2131952238;
        public static final int FloatRange = 2131952191;
        public static final int FontRes = 2131952195;
        public static final int FractionRes = 2131952202;
        public static final int FullyDrawnReporter = 2131951824;
        public static final int FullyDrawnReporter$$ExternalSyntheticLambda0 = 2131951834;
        public static final int FullyDrawnReporterKt = 2131951836;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 2131951833;
        public static final int FullyDrawnReporterOwner = 2131951839;
        public static final int GravityInt = 2131952208;
        public static final int GuardedBy = 2131952203;
        public static final int HalfFloat = 2131952200;
        public static final int IconCompatParcelizer = 2131951621;
        public static final int IdRes = 2131952216;
        public static final int ImmLeaksCleaner = 2131951842;
        public static final int InspectableProperty = 2131952215;
        public static final int InspectableProperty$EnumEntry = 2131952325;
        public static final int InspectableProperty$FlagEntry = 2131952421;
        public static final int InspectableProperty$ValueType = 2131952331;
        public static final int IntDef = 2131952333;
        public static final int IntRange = 2131952383;
        public static final int IntegerRes = 2131952384;
        public static final int IntentSenderRequest = 2131952078;
        public static final int IntentSenderRequest$Builder = 2131952085;
        public static final int IntentSenderRequest$Builder$Flag = 2131952062;
        public static final int IntentSenderRequest$Companion = 2131952087;
        public static final int IntentSenderRequest$Companion$CREATOR$1 = 2131952064;
        public static final int InterpolatorRes = 2131952387;
        public static final int Keep = 2131952388;
        public static final int LayoutRes = 2131952386;
        public static final int LongDef = 2131952385;
        public static final int MainThread = 2131952391;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131951663;
        public static final int MediaBrowserCompat$ItemReceiver = 2131951664;
        public static final int MediaBrowserCompat$MediaItem = 2131951670;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131951665;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131951672;
        public static final int MediaDescriptionCompat = 2131951668;
        public static final int MediaMetadataCompat = 2131951669;
        public static final int MediaSessionCompat$QueueItem = 2131951675;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131951671;
        public static final int MediaSessionCompat$Token = 2131951673;
        public static final int MenuRes = 2131952389;
        public static final int NavigationRes = 2131952392;
        public static final int NonNull = 2131952393;
        public static final int NonUiContext = 2131952390;
        public static final int Nullable = 2131952395;
        public static final int OnBackPressedCallback = 2131951841;
        public static final int OnBackPressedDispatcher = 2131951850;
        public static final int OnBackPressedDispatcher$1 = 2131951858;
        public static final int OnBackPressedDispatcher$2 = 2131951860;
        public static final int OnBackPressedDispatcher$Api33Impl = 2131951859;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 2131951866;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131951872;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131951870;
        public static final int OnBackPressedDispatcherKt = 2131951871;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131951868;
        public static final int OnBackPressedDispatcherOwner = 2131951876;
        public static final int OnContextAvailableListener = 2131951949;
        public static final int OpenForTesting = 2131952398;
        public static final int OptIn = 2131952397;
        public static final int ParcelableVolumeInfo = 2131951674;
        public static final int PickVisualMediaRequest = 2131952061;
        public static final int PickVisualMediaRequest$Builder = 2131952065;
        public static final int PickVisualMediaRequest$default = 2131952098;
        public static final int PickVisualMediaRequestKt = 2131952094;
        public static final int PipHintTrackerKt = 2131951873;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 2131951882;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131951881;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 2131951884;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 2131951888;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131951891;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131951889;
        public static final int PlaybackStateCompat = 2131951679;
        public static final int PlaybackStateCompat$CustomAction = 2131951676;
        public static final int PluralsRes = 2131952396;
        public static final int Px = 2131952400;
        public static final int R = 2131951914;
        public static final int R$anim = 2131952239;
        public static final int R$attr = 2131952244;
        public static final int R$bool = 2131952241;
        public static final int R$color = 2131952243;
        public static final int R$dimen = 2131952240;
        public static final int R$drawable = 2131952242;
        public static final int R$id = 2131951911;
        public static final int R$integer = 2131952246;
        public static final int R$interpolator = 2131952272;
        public static final int R$layout = 2131952273;
        public static final int R$string = 2131952245;
        public static final int R$style = 2131952247;
        public static final int R$styleable = 2131952276;
        public static final int RatingCompat = 2131951667;
        public static final int RawRes = 2131952403;
        public static final int RemoteActionCompatParcelizer = 2131951623;
        public static final int RequiresApi = 2131952402;
        public static final int RequiresExtension = 2131952399;
        public static final int RequiresExtension$Container = 2131952407;
        public static final int RequiresFeature = 2131952404;
        public static final int RequiresOptIn = 2131952408;
        public static final int RequiresOptIn$Level = 2131952412;
        public static final int RequiresPermission = 2131952409;
        public static final int RequiresPermission$Read = 2131952415;
        public static final int RequiresPermission$Write = 2131952414;
        public static final int RestrictTo = 2131952416;
        public static final int RestrictTo$Scope = 2131952420;
        public static final int ReturnThis = 2131952419;
        public static final int Size = 2131952220;
        public static final int StringDef = 2131952223;
        public static final int StringRes = 2131952229;
        public static final int StyleRes = 2131952226;
        public static final int StyleableRes = 2131952228;
        public static final int TransitionRes = 2131952227;
        public static final int UiContext = 2131952225;
        public static final int UiThread = 2131952234;
        public static final int UseExperimental = 2131952236;
        public static final int ViewTreeFullyDrawnReporterOwner = 2131951915;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 2131951918;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 2131951920;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 2131951919;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 2131951917;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 2131951921;
        public static final int VisibleForTesting = 2131952233;
        public static final int VisibleForTesting$Companion = 2131952230;
        public static final int WorkerThread = 2131952232;
        public static final int XmlRes = 2131952235;
        /**
         * This entry starts the lowercase names. It comes after XmlRes because every uppercase
         * letter has a lower character code than any lowercase one.
         */
        public static final int access$001 = 2131951705;
        public static final int access$getOnBackPressedCallbacks$p = 2131951849;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131951875;
        public static final int activityDestroyed = 2131951793;
        public static final int addActiveDelegate = 2131952763;
        public static final int addCallback = 2131951853;
        public static final int addCallback$default = 2131951869;
        public static final int addCancellable = 2131951852;
        public static final int addCancellableCallback$activity_release = 2131951856;
        public static final int addContentView = 2131951706;
        public static final int addMenuProvider = 2131951708;
        public static final int addObserver = 2131952055;
        public static final int addOnConfigurationChangedListener = 2131951710;
        public static final int addOnContextAvailableListener = 2131951712;
        public static final int addOnMenuVisibilityListener = 2131952277;
        public static final int addOnMultiWindowModeChangedListener = 2131951711;
        public static final int addOnNewIntentListener = 2131951713;
        public static final int addOnPictureInPictureModeChangedListener = 2131951714;
        public static final int addOnReportDrawnListener = 2131951830;
        public static final int addOnTrimMemoryListener = 2131951720;
        public static final int addReporter = 2131951828;
        public static final int addTab = 2131952274;
        public static final int allOf = 2131952410;
        public static final int anyOf = 2131952413;
        public static final int api = 2131952154;
        public static final int apply = 2131952673;
        public static final int applyAppLocales = 2131952784;
        public static final int applyDayNightToActiveDelegates = 2131952762;
        public static final int applyLocalesToActiveDelegates = 2131952760;
        public static final int asBinder = 2131951617;
        /**
         * These two hold the lowest numbers in the table, and applyAppLocales (2131952784) holds
         * the highest. Every value is positive and fits in an int. The sum of any two still
         * exceeds Integer.MAX_VALUE (2147483647): 2131951616 + 2131951617 = 4263903233, which
         * wraps negative in int arithmetic. Do such sums in long.
         */
        public static final int asInterface = 2131951616;
        public static final int attachBaseContext = 2131952723;
        public static final int attachBaseContext2 = 2131952783;
        public static final int attributeId = 2131952217;
        public static final int bindRcKey = 2131952047;
        public static final int bindView = 2131952682;
        public static final int build = 2131952083;
        public static final int canTextInput = 2131952509;
        public static final int cancel = 2131951698;
        public static final int cancelPendingInputEvents = 2131951790;
        public static final int centerButton = 2131952510;
        public static final int clearAvailableContext = 2131951922;
        public static final int clearObservers = 2131952067;
        public static final int closeOptionsMenu = 2131952275;
        public static final int codename = 2131952160;
        public static final int collapseActionView = 2131952282;
        public static final int component1 = 2131952005;
        public static final int component2 = 2131952039;
        public static final int conditional = 2131952411;
        public static final int create = 2131951885;
        public static final int createFromParcel = 2131951955;
        public static final int createFullyDrawnExecutor = 2131951704;
        public static final int createHandler = 2131951812;
        public static final int createIntent = 2131952003;
        public static final int createIntent$activity_release = 2131952128;
        public static final int createListView = 2131952676;
        public static final int createOnBackInvokedCallback = 2131951864;
        public static final int createOnBackInvokedCallback$lambda$0 = 2131951861;
        public static final int describeContents = 2131951948;
        public static final int dispatchKeyEvent = 2131952720;
        public static final int dispatchMenuVisibilityChanged = 2131952281;
        public static final int dispatchOnContextAvailable = 2131951923;
        public static final int dispatchResult = 2131952051;
        public static final int doDispatch = 2131952048;
        public static final int emit = 2131951879;
        public static final int enforcement = 2131952405;
        public static final int ensureViewModelStore = 2131951724;
        public static final int enumMapping = 2131952209;
        public static final int execute = 2131951803;
        public static final int extension = 2131952156;
        public static final int findViewById = 2131952721;
        public static final int flag = 2131952332;
        public static final int flagMapping = 2131952214;
        public static final int from = 2131952197;
        public static final int fromInclusive = 2131952198;
        public static final int fullyDrawnReported = 2131951827;
        public static final int generateRandomNumber = 2131952046;
        public static final int get = 2131951912;
        /**
         * This sorts ahead of getActionBarThemedContext because uppercase 'C' precedes lowercase
         * 'c'. The same rule puts getCREATOR$annotations before getCallerContract and
         * getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations before getElevation.
         */
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 2131952121;
        public static final int getActionBarThemedContext = 2131952498;
        public static final int getActivityResultRegistry = 2131951725;
        public static final int getApplicationLocales = 2131952764;
        public static final int getButton = 2131952519;
        public static final int getCREATOR$annotations = 2131952063;
        public static final int getCallerContract = 2131951992;
        public static final int getCallerInput = 2131951996;
        public static final int getClipDataUris$activity_release = 2131952105;
        public static final int getContentDescription = 2131952461;
        public static final int getContext = 2131952702;
        public static final int getContract = 2131951994;
        public static final int getCustomView = 2131952280;
        public static final int getData = 2131951951;
        public static final int getDefaultImpl = 2131951620;
        public static final int getDefaultNightMode = 2131952768;
        public static final int getDefaultViewModelCreationExtras = 2131951723;
        public static final int getDefaultViewModelProviderFactory = 2131951721;
        public static final int getDelegate = 2131952724;
        public static final int getDisplayOptions = 2131952279;
        public static final int getDrawerArrowDrawable = 2131952473;
        public static final int getDrawerToggleDelegate = 2131952500;
        public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 2131952117;
        public static final int getElevation = 2131952289;
        public static final int getEnabledChangedCallback$activity_release = 2131951843;
        public static final int getFillInIntent = 2131952081;
        public static final int getFlagsMask = 2131952079;
        public static final int getFlagsValues = 2131952080;
        public static final int getFullyDrawnReporter = 2131951722;
        public static final int getGmsPicker$activity_release = 2131952112;
        public static final int getHeight = 2131952285;
    }
}
