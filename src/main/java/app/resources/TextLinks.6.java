package app.resources;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class TextLinks {

    /**
     * Every value in this group shares the upper 16 bits 0x7F07, which is what ties it to a single
     * resource type. For example, 2131165659 is 0x7F0701DB, with entry 0x01DB. A new value outside
     * 0x7F070000 to 0x7F07FFFF would break that grouping.
     */
    public static final class LoaderManager {
        /**
         * Each field is a static final int set from a literal, which makes it a compile-time
         * constant. Java copies the number into every class that reads it, so changing a value
         * here has no effect on already-compiled callers until they are rebuilt too.
         */
        public static final int unregisterOnBackInvokedCallback = 2131165659;
        /**
         * A '$' is legal in a Java identifier, so this name and the similar ones below are
         * ordinary field names. They must be written exactly as declared, with nothing nested or
         * generated behind them.
         */
        public static final int updateBackInvokedCallbackState$activity_release = 2131165646;
        public static final int value = 2131165871;
        public static final int valueOf = 2131165887;
        public static final int valueType = 2131165882;
        public static final int values = 2131165898;
        public static final int version = 2131166080;
        /**
         * viewCreated is declared again in PendingIntent as 2131231294, which is a different
         * number from this one. Always qualify it with the enclosing class, because an unqualified
         * static import of both would not compile.
         */
        public static final int viewCreated = 2131165382;
        public static final int viewModels = 2131165211;
        public static final int viewModelsDefault = 2131165212;
        public static final int withContextAvailable = 2131165705;
        public static final int withContextAvailableForInline = 2131165704;
        /**
         * write is also declared in PendingIntent with its own value (2131230845). Only the
         * qualified name shows which of the two is meant.
         */
        public static final int write = 2131165189;
        public static final int writeToParcel = 2131165714;

        /**
         * The private constructor leaves the class as a plain holder of constants. No instance can
         * be created from outside, and none is needed to read a static field.
         */
        private LoaderManager() {}
    }

    /**
     * Every value in this group has the upper 16 bits 0x7F08. For example, 2131231658 is
     * 0x7F0803AA, and the lowest value, 2131230838, is 0x7F080076. That shared prefix separates
     * this group from the 0x7F07 and 0x7F0A groups, so new entries must stay inside 0x7F080000 to
     * 0x7F08FFFF.
     */
    public static final class PendingIntent {
        /**
         * The numbered names are not in value order. syntheticLambda0 is 2131231658 while
         * syntheticLambda3 is 2131230884, so nothing should depend on either the suffix number or
         * the declaration order matching the value.
         */
        public static final int syntheticLambda0 = 2131231658;
        public static final int syntheticLambda1 = 2131231309;
        public static final int syntheticLambda2 = 2131230885;
        public static final int syntheticLambda3 = 2131230884;
        public static final int syntheticLambda4 = 2131230892;
        public static final int syntheticLambda5 = 2131231298;
        /**
         * Many names in this class also appear in Dialog with different numbers.
         * ActivityViewModelLazyKt, for instance, is 2131230865 here and 2131361833 there. Copying
         * a line between groups without changing its value would put an id of the wrong type under
         * that group.
         */
        public static final int ActivityViewModelLazyKt = 2131230865;
        public static final int ActivityViewModelLazyKtViewModels1 = 2131230868;
        public static final int ActivityViewModelLazyKtViewModels2 = 2131230869;
        public static final int ActivityViewModelLazyKtViewModels3 = 2131230872;
        public static final int ActivityViewModelLazyKtViewModels4 = 2131230871;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1 = 2131230875;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise2 = 2131230877;
        public static final int Api19Impl = 2131230874;
        public static final int Api26Impl = 2131230873;
        public static final int Api26ImplModelOutline0 = 2131230881;
        public static final int Api26ImplModelOutline1 = 2131230878;
        public static final int Api26ImplModelOutline2 = 2131230879;
        public static final int Cancellable = 2131230886;
        public static final int ComponentActivity = 2131230883;
        public static final int ComponentActivityLambda0 = 2131231209;
        public static final int ComponentActivityLambda1 = 2131231207;
        public static final int ComponentActivityLambda2 = 2131231199;
        public static final int ComponentActivityLambda3 = 2131231264;
        public static final int ComponentActivityAnonymous1 = 2131231228;
        public static final int ComponentActivityAnonymous2 = 2131231278;
        public static final int ComponentActivityAnonymous2_1 = 2131231280;
        public static final int ComponentActivityAnonymous2_2 = 2131231281;
        public static final int ComponentActivityAnonymous3 = 2131231282;
        public static final int ComponentActivityAnonymous4 = 2131231279;
        public static final int ComponentActivityAnonymous5 = 2131231287;
        /**
         * The '$' forms and the run-together forms (such as
         * ComponentActivityReportFullyDrawnExecutorApi16ImplLambda0 below) are distinct fields
         * with distinct values. Renaming one to match another would create a duplicate field name
         * and stop compilation.
         */
        public static final int ComponentActivity$Api19Impl = 2131231284;
        public static final int ComponentActivity$Api33Impl = 2131231292;
        public static final int ComponentActivity$NonConfigurationInstances = 2131231297;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2131231293;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2131231295;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 2131231301;
        public static final int ComponentActivityReportFullyDrawnExecutorApi16ImplLambda0 = 2131231306;
        public static final int ComponentDialog = 2131231307;
        public static final int ComponentDialogLambda0 = 2131231311;
        public static final int FullyDrawnReporter = 2131231633;
        public static final int IconCompatParcelizer = 2131230843;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131230850;
        public static final int MediaBrowserCompat$ItemReceiver = 2131230849;
        public static final int MediaBrowserCompat$MediaItem = 2131230855;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131230857;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131230861;
        public static final int MediaDescriptionCompat = 2131230856;
        public static final int MediaMetadataCompat = 2131230853;
        public static final int MediaSessionCompat$QueueItem = 2131230860;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131230862;
        public static final int MediaSessionCompat$Token = 2131230859;
        public static final int ParcelableVolumeInfo = 2131230858;
        public static final int PlaybackStateCompat = 2131230866;
        public static final int PlaybackStateCompat$CustomAction = 2131230863;
        public static final int RatingCompat = 2131230854;
        public static final int RemoteActionCompatParcelizer = 2131230847;
        public static final int accessorId1 = 2131230891;
        public static final int activityDestroyed = 2131231296;
        public static final int addContentView = 2131230896;
        public static final int addMenuProvider = 2131230893;
        public static final int addOnConfigurationChangedListener = 2131230895;
        public static final int addOnContextAvailableListener = 2131230902;
        public static final int addOnMultiWindowModeChangedListener = 2131230900;
        public static final int addOnNewIntentListener = 2131230898;
        public static final int addOnPictureInPictureModeChangedListener = 2131230901;
        public static final int addOnReportDrawnListener = 2131231316;
        public static final int addOnTrimMemoryListener = 2131230899;
        public static final int addReporter = 2131231684;
        public static final int asBinder = 2131230840;
        public static final int asInterface = 2131230838;
        public static final int cancel = 2131230887;
        public static final int cancelPendingInputEvents = 2131231286;
        public static final int createFullyDrawnExecutor = 2131230889;
        public static final int createHandler = 2131231305;
        public static final int ensureViewModelStore = 2131230907;
        public static final int execute = 2131231303;
        public static final int fullyDrawnReported = 2131231688;
        public static final int getActivityResultRegistry = 2131230906;
        public static final int getDefaultImpl = 2131230841;
        public static final int getDefaultViewModelCreationExtras = 2131230905;
        public static final int getDefaultViewModelProviderFactory = 2131230903;
        public static final int getFullyDrawnReporter = 2131230904;
        public static final int getLastCustomNonConfigurationInstance = 2131230910;
        public static final int getLifecycle = 2131230909;
        public static final int getLifecycleRegistry = 2131231310;
        public static final int getOnBackInvokedDispatcher = 2131231285;
        public static final int getOnBackPressedDispatcher = 2131230911;
        public static final int getOnBackPressedDispatcherAnnotations = 2131231314;
        public static final int getSavedStateRegistry = 2131230908;
        public static final int getViewModelStore = 2131230912;
        public static final int initViewTreeOwners = 2131230890;
        public static final int invalidateMenu = 2131230915;
        public static final int invoke = 2131230870;
        public static final int isAttachedToWindow = 2131230876;
        /**
         * Fields are listed roughly by name, not by value. A lookup by number has to scan or index
         * them, not rely on their position.
         */
        public static final int executeLambdaId0 = 2131231299;
        public static final int newLambdaId0 = 2131230888;
        public static final int newLambdaId1 = 2131230894;
        public static final int newLambdaId2 = 2131230897;
        public static final int m = 2131230882;
        public static final int onActivityResult = 2131230914;
        public static final int onBackPressed = 2131230916;
        public static final int onBackPressedDispatcherLambdaId1 = 2131231312;
        public static final int onConfigurationChanged = 2131231060;
        public static final int onConnected = 2131230844;
        public static final int onConnectionFailed = 2131230851;
        public static final int onConnectionSuspended = 2131230852;
        public static final int onContextAvailable = 2131231210;
        public static final int onCreate = 2131230913;
        public static final int onCreatePanelMenu = 2131231061;
        public static final int onDraw = 2131231308;
        public static final int onLaunch = 2131231211;
        public static final int onMenuItemSelected = 2131231085;
        public static final int onMultiWindowModeChanged = 2131231087;
        public static final int onNewIntent = 2131231086;
        public static final int onPanelClosed = 2131231088;
        public static final int onPictureInPictureModeChanged = 2131231090;
        public static final int onPreparePanel = 2131231089;
        public static final int onRequestPermissionsResult = 2131231092;
        public static final int onRetainCustomNonConfigurationInstance = 2131231134;
        public static final int onRetainNonConfigurationInstance = 2131231091;
        public static final int onSaveInstanceState = 2131231140;
        public static final int onStart = 2131231313;
        public static final int onStateChanged = 2131231283;
        public static final int onStop = 2131231315;
        public static final int onTransact = 2131230842;
        public static final int onTrimMemory = 2131231141;
        public static final int peekAvailableContext = 2131231144;
        public static final int postWhenReportersAreDone = 2131231646;
        public static final int read = 2131230846;
        public static final int registerForActivityResult = 2131231143;
        public static final int removeMenuProvider = 2131231142;
        public static final int removeOnConfigurationChangedListener = 2131231152;
        public static final int removeOnContextAvailableListener = 2131231185;
        public static final int removeOnMultiWindowModeChangedListener = 2131231187;
        public static final int removeOnNewIntentListener = 2131231151;
        public static final int removeOnPictureInPictureModeChangedListener = 2131231172;
        public static final int removeOnTrimMemoryListener = 2131231195;
        public static final int removeReporter = 2131231687;
        public static final int reportFullyDrawn = 2131231196;
        public static final int reportRunnableLambdaId2 = 2131231320;
        public static final int run = 2131231206;
        public static final int saveState = 2131231208;
        public static final int setContentView = 2131231190;
        public static final int setDefaultImpl = 2131230839;
        public static final int setInternalConnectionCallback = 2131230848;
        public static final int setPipParamsSourceRectHint = 2131230880;
        public static final int startActivityForResult = 2131231194;
        public static final int startIntentSenderForResult = 2131231188;
        /**
         * This repeats the viewCreated name from LoaderManager but holds 2131231294, an id from
         * the 0x7F08 group.
         */
        public static final int viewCreated = 2131231294;
        public static final int viewModels = 2131230867;
        public static final int viewModelsDefault = 2131230864;
        public static final int write = 2131230845;

        /**
         * As in LoaderManager, the private constructor stops instances of this constant holder
         * from being created outside the class.
         */
        private PendingIntent() {}
    }

    /**
     * Every value in this group has the upper 16 bits 0x7F0A. For example, 2131362543 is
     * 0x7F0A02EF. The range here runs from 2131361814 (0x7F0A0016) to 2131363232 (0x7F0A05A0), so
     * new entries must keep the 0x7F0A prefix to stay in this group.
     */
    public static final class Dialog {
        /**
         * Because of the 0x7F top byte, every value in all three groups is a positive int, well
         * under Integer.MAX_VALUE (2147483647). Code that tests an id with "> 0" will therefore
         * accept each of them.
         */
        public static final int syntheticLambda0 = 2131362543;
        public static final int syntheticLambda1 = 2131362648;
        public static final int syntheticLambda2 = 2131362336;
        public static final int syntheticLambda3 = 2131362315;
        public static final int syntheticLambda4 = 2131361858;
        public static final int syntheticLambda5 = 2131362654;
        public static final int syntheticLambda6 = 2131361859;
        public static final int syntheticLambda7 = 2131361863;
        public static final int syntheticLambda8 = 2131362301;
        public static final int syntheticLambda9 = 2131362554;
        public static final int syntheticLambda10 = 2131362478;
        /**
         * valuesArray is unrelated to the values and valueOf fields in LoaderManager. The names
         * differ, and so do the number groups: 0x7F0A here, 0x7F07 there.
         */
        public static final int valuesArray = 2131363174;
        public static final int ActivityResult = 2131362631;
        public static final int ActivityResultAnonymous1 = 2131362642;
        public static final int ActivityResultCallback = 2131362651;
        public static final int ActivityResultCaller = 2131362650;
        public static final int ActivityResultCallerKt = 2131362649;
        public static final int ActivityResultCallerKtLambda0 = 2131362652;
        public static final int ActivityResultCallerKtLambda1 = 2131362653;
        public static final int ActivityResultCallerLauncher = 2131362658;
        public static final int ActivityResultCallerLauncherResultContract2 = 2131362671;
        public static final int ActivityResultCallerLauncherResultContract2_1 = 2131362677;
        public static final int ActivityResultContract = 2131362919;
        public static final int ActivityResultContract$SynchronousResult = 2131362918;
        public static final int ActivityResultContracts = 2131362926;
        public static final int ActivityResultContracts$CaptureVideo = 2131362923;
        public static final int ActivityResultContracts$CreateDocument = 2131362928;
        public static final int ActivityResultContracts$GetContent = 2131362922;
        public static final int ActivityResultContracts$GetMultipleContents = 2131362927;
        /**
         * Nested-looking names such as this one are single flat fields. The '$' segments do not
         * refer to a Companion object, so each must be looked up by its full name.
         */
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131362935;
        public static final int ActivityResultContracts$OpenDocument = 2131362933;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131362934;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131362931;
        public static final int ActivityResultContracts$PickContact = 2131362940;
        public static final int ActivityResultContracts$PickMultipleVisualMedia = 2131362936;
        public static final int ActivityResultContracts$PickMultipleVisualMedia$Companion = 2131362941;
        public static final int ActivityResultContracts$PickVisualMedia = 2131362937;
        public static final int ActivityResultContracts$PickVisualMedia$Companion = 2131362995;
        public static final int ActivityResultContracts$PickVisualMedia$ImageAndVideo = 2131363016;
        public static final int ActivityResultContracts$PickVisualMedia$ImageOnly = 2131363015;
        public static final int ActivityResultContracts$PickVisualMedia$SingleMimeType = 2131363014;
        public static final int ActivityResultContracts$PickVisualMedia$VideoOnly = 2131363009;
        public static final int ActivityResultContracts$PickVisualMedia$VisualMediaType = 2131363018;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131363023;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131363020;
        public static final int ActivityResultContracts$RequestPermission = 2131363019;
        public static final int ActivityResultContracts$StartActivityForResult = 2131363026;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2131363024;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131363027;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2131363025;
        public static final int ActivityResultContracts$TakePicture = 2131363032;
        public static final int ActivityResultContracts$TakePicturePreview = 2131363033;
        public static final int ActivityResultContracts$TakeVideo = 2131363044;
        public static final int ActivityResultKt = 2131362697;
        public static final int ActivityResultLauncher = 2131362698;
        public static final int ActivityResultLauncherKt = 2131362704;
        public static final int ActivityResultRegistry = 2131362708;
        public static final int ActivityResultRegistryAnonymous1 = 2131362725;
        public static final int ActivityResultRegistryAnonymous2 = 2131362721;
        public static final int ActivityResultRegistryAnonymous3 = 2131362727;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131362731;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131362735;
        public static final int ActivityResultRegistryOwner = 2131362742;
        /**
         * These ActivityViewModelLazyKt entries match PendingIntent's by name but lie in the
         * 0x7F0A range. For example, 2131361833 is 0x7F0A0029, while PendingIntent's 2131230865 is
         * 0x7F080091. Using the wrong class's constant would give an id of another type.
         */
        public static final int ActivityViewModelLazyKt = 2131361833;
        public static final int ActivityViewModelLazyKtViewModels1 = 2131361835;
        public static final int ActivityViewModelLazyKtViewModels2 = 2131361836;
        public static final int ActivityViewModelLazyKtViewModels3 = 2131361838;
        public static final int ActivityViewModelLazyKtViewModels4 = 2131361837;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1 = 2131361843;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise2 = 2131361842;
        public static final int AnimRes = 2131363046;
        public static final int AnimatorRes = 2131363048;
        public static final int AnyRes = 2131363045;
        public static final int AnyThread = 2131363062;
        public static final int Api19Impl = 2131361841;
        public static final int Api26Impl = 2131361840;
        public static final int Api26ImplModelOutline0 = 2131361846;
        public static final int Api26ImplModelOutline1 = 2131361854;
        public static final int Api26ImplModelOutline2 = 2131361855;
        public static final int ArrayRes = 2131363058;
        public static final int AttrRes = 2131363060;
        public static final int BinderThread = 2131363059;
        public static final int BoolRes = 2131363061;
        public static final int CallSuper = 2131363066;
        public static final int Cancellable = 2131361857;
        public static final int CheckResult = 2131363068;
        public static final int ChecksSdkIntAtLeast = 2131363067;
        public static final int ColorInt = 2131363079;
        public static final int ColorLong = 2131363080;
        public static final int ColorRes = 2131363083;
        /**
         * ComponentActivity is 2131361856 here, 2131230883 in PendingIntent, and has no entry in
         * LoaderManager. A name present in one group is not guaranteed to exist in another.
         */
        public static final int ComponentActivity = 2131361856;
        public static final int ComponentActivityLambda0 = 2131362194;
        public static final int ComponentActivityLambda1 = 2131362195;
        public static final int ComponentActivityLambda2 = 2131362184;
        public static final int ComponentActivityLambda3 = 2131362229;
        public static final int ComponentActivityAnonymous1 = 2131362226;
        public static final int ComponentActivityAnonymous2 = 2131362228;
        public static final int ComponentActivityAnonymous2_1 = 2131362261;
        public static final int ComponentActivityAnonymous2_2 = 2131362259;
        public static final int ComponentActivityAnonymous3 = 2131362265;
        public static final int ComponentActivityAnonymous4 = 2131362264;
        public static final int ComponentActivityAnonymous5 = 2131362271;
        public static final int ComponentActivity$Api19Impl = 2131362269;
        public static final int ComponentActivity$Api33Impl = 2131362267;
        public static final int ComponentActivity$NonConfigurationInstances = 2131362279;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2131362277;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2131362280;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 2131362310;
        public static final int ComponentActivityReportFullyDrawnExecutorApi16ImplLambda0 = 2131362313;
        public static final int ComponentDialog = 2131362314;
        public static final int ComponentDialogLambda0 = 2131362332;
        public static final int ContentView = 2131363082;
        public static final int ContextAware = 2131362617;
        public static final int ContextAwareHelper = 2131362625;
        public static final int ContextAwareKt = 2131362628;
        public static final int ContextAwareKtWithContextAvailable2_1 = 2131362627;
        public static final int ContextAwareKtWithContextAvailableListener1 = 2131362629;
        public static final int DeprecatedSinceApi = 2131363081;
        public static final int DimenRes = 2131363093;
        public static final int Dimension = 2131363089;
        public static final int Dimension$Companion = 2131363106;
        public static final int Discouraged = 2131363107;
        public static final int DisplayContext = 2131363109;
        public static final int DoNotInline = 2131363111;
        public static final int DrawableRes = 2131363110;
        public static final int EmptySuper = 2131363112;
        public static final int FloatRange = 2131363108;
        public static final int FontRes = 2131363118;
        public static final int FractionRes = 2131363119;
        /**
         * FullyDrawnReporter is 2131362349 here and 2131231633 in PendingIntent. Code that reads
         * it must pick the group explicitly.
         */
        public static final int FullyDrawnReporter = 2131362349;
        public static final int FullyDrawnReporterLambda0 = 2131362386;
        public static final int FullyDrawnReporterKt = 2131362381;
        public static final int FullyDrawnReporterKtReportWhenComplete1 = 2131362389;
        public static final int FullyDrawnReporterOwner = 2131362406;
        public static final int GravityInt = 2131363134;
        public static final int GuardedBy = 2131363120;
        public static final int HalfFloat = 2131363139;
        public static final int IconCompatParcelizer = 2131361814;
        public static final int IdRes = 2131363158;
        public static final int ImmLeaksCleaner = 2131362393;
        public static final int InspectableProperty = 2131363157;
        public static final int InspectableProperty$EnumEntry = 2131363172;
        public static final int InspectableProperty$FlagEntry = 2131363170;
        public static final int InspectableProperty$ValueType = 2131363195;
        public static final int IntDef = 2131363224;
        public static final int IntRange = 2131363228;
        public static final int IntegerRes = 2131363232;
        public static final int IntentSenderRequest = 2131362738;
        public static final int IntentSenderRequest$Builder = 2131362798;
        public static final int IntentSenderRequest$Builder$Flag = 2131362847;
        public static final int IntentSenderRequest$Companion = 2131362869;
        public static final int IntentSenderRequestCreator1 = 2131362848;
        public static final int InterpolatorRes = 2131363231;
        public static final int Keep = 2131363229;
        public static final int LayoutRes = 2131363249;
        public static final int LongDef = 2131363248;
        public static final int MainThread = 2131363263;
        /**
         * Entries that begin with MediaBrowserCompat also appear in PendingIntent with 0x7F08
         * values (2131230850 onward). Only the enclosing class determines which id a caller
         * receives.
         */
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131361816;
        public static final int MediaBrowserCompat$ItemReceiver = 2131361815;
        public static final int MediaBrowserCompat$MediaItem = 2131361824;
    }
}
