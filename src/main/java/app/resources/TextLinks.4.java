package app.resources;

/**
 * Holder of named int constants only, split into two nested classes. It is final, so it cannot be
 * subclassed, but it declares no constructor and therefore gets an implicit public one. Nothing
 * here reads or checks the values; they matter only to the code that refers to them by name.
 */
public final class TextLinks {
    /**
     * Every field below is a public static final int initialized with a literal, so each is a
     * compile-time constant. The values in this class all lie between 2131099655 and 2131100447,
     * which never overlaps the range used in LoaderManager.
     */
    public static final class FragmentManager {
        /**
         * javac copies the literal value of a constant like this into every class that uses it,
         * instead of reading this field at run time. If a number here changes, every class that
         * refers to it must be recompiled. Otherwise those classes keep the old value with no
         * error.
         */
        public static final int ActivityViewModelLazyKt = 2131099680;
        public static final int ActivityViewModelLazyKt_viewModels_1 = 2131099728;
        public static final int ActivityViewModelLazyKt_viewModels_2 = 2131099727;
        public static final int ActivityViewModelLazyKt_viewModels_3 = 2131099729;
        public static final int ActivityViewModelLazyKt_viewModels_4 = 2131099726;
        public static final int ActivityViewModelLazyKt_viewModels_factoryPromise_1 = 2131099732;
        public static final int ActivityViewModelLazyKt_viewModels_factoryPromise_2 = 2131099735;
        /**
         * A number of names here repeat names in LoaderManager, such as Api19Impl, Api26Impl,
         * lambdaRes1 and the ActivityViewModelLazyKt group. Each copy holds a different value, for
         * example 2131099733 here against 2131165223 there. A caller must therefore name the
         * nested class, and moving a reference from one class to the other silently changes the
         * number it gets.
         */
        public static final int Api19Impl = 2131099733;
        public static final int Api26Impl = 2131099734;
        public static final int Api26Impl_ApiModelOutline0 = 2131099740;
        public static final int Api26Impl_ApiModelOutline1 = 2131099741;
        public static final int Api26Impl_ApiModelOutline2 = 2131099738;
        public static final int Cancellable = 2131099744;
        public static final int ComponentActivity = 2131099747;
        public static final int ComponentActivity_1 = 2131100187;
        public static final int ComponentActivity_2 = 2131100184;
        public static final int ComponentActivity_2_1 = 2131100258;
        public static final int ComponentActivity_2_2 = 2131100259;
        public static final int ComponentActivity_3 = 2131100257;
        public static final int ComponentActivity_4 = 2131100256;
        public static final int ComponentActivity_5 = 2131100264;
        public static final int ComponentActivity_Api19Impl = 2131100261;
        public static final int ComponentActivity_Api33Impl = 2131100260;
        public static final int ComponentActivity_Lambda0 = 2131099864;
        public static final int ComponentActivity_Lambda1 = 2131099858;
        public static final int ComponentActivity_Lambda2 = 2131099863;
        public static final int ComponentActivity_Lambda3 = 2131100186;
        public static final int ComponentActivity_NonConfigurationInstances = 2131100265;
        public static final int ComponentActivity_ReportFullyDrawnExecutor = 2131100267;
        public static final int ComponentActivity_ReportFullyDrawnExecutorApi1 = 2131100269;
        public static final int ComponentActivity_ReportFullyDrawnExecutorApi16Impl = 2131100272;
        public static final int ComponentActivity_ReportFullyDrawnExecutorApi16Impl_Lambda0 = 2131100275;
        public static final int ComponentDialog = 2131100277;
        public static final int ComponentDialog_Lambda0 = 2131100282;
        public static final int ContextAware = 2131100438;
        public static final int ContextAwareHelper = 2131100439;
        public static final int ContextAwareKt = 2131100445;
        public static final int ContextAwareKt_withContextAvailable_2_1 = 2131100440;
        public static final int ContextAwareKt_withContextAvailable_2_listener_1 = 2131100447;
        public static final int FullyDrawnReporter = 2131100287;
        public static final int FullyDrawnReporterKt = 2131100299;
        public static final int FullyDrawnReporterKt_reportWhenComplete_1 = 2131100296;
        public static final int FullyDrawnReporterOwner = 2131100302;
        public static final int FullyDrawnReporter_Lambda0 = 2131100298;
        public static final int IconCompatParcelizer = 2131099661;
        public static final int ImmLeaksCleaner = 2131100304;
        public static final int MediaBrowserCompat_CustomActionResultReceiver = 2131099666;
        public static final int MediaBrowserCompat_ItemReceiver = 2131099665;
        public static final int MediaBrowserCompat_MediaItem = 2131099673;
        public static final int MediaBrowserCompat_SearchResultReceiver = 2131099672;
        public static final int MediaControllerCompat_MediaControllerImplApi21_ExtraBinderRequestResultReceiver = 2131099677;
        public static final int MediaDescriptionCompat = 2131099670;
        public static final int MediaMetadataCompat = 2131099671;
        public static final int MediaSessionCompat_QueueItem = 2131099678;
        public static final int MediaSessionCompat_ResultReceiverWrapper = 2131099675;
        public static final int MediaSessionCompat_Token = 2131099679;
        public static final int OnBackPressedCallback = 2131100301;
        public static final int OnBackPressedDispatcher = 2131100312;
        public static final int OnBackPressedDispatcherKt = 2131100332;
        public static final int OnBackPressedDispatcherKt_addCallback_callback_1 = 2131100331;
        public static final int OnBackPressedDispatcherOwner = 2131100337;
        public static final int OnBackPressedDispatcher_1 = 2131100320;
        public static final int OnBackPressedDispatcher_2 = 2131100321;
        public static final int OnBackPressedDispatcher_Api33Impl = 2131100324;
        public static final int OnBackPressedDispatcher_Api33Impl_Lambda0 = 2131100329;
        public static final int OnBackPressedDispatcher_LifecycleOnBackPressedCancellable = 2131100330;
        public static final int OnBackPressedDispatcher_OnBackPressedCancellable = 2131100334;
        public static final int ParcelableVolumeInfo = 2131099676;
        public static final int PipHintTrackerKt = 2131100341;
        public static final int PipHintTrackerKt_trackPipAnimationHintView_2 = 2131100344;
        public static final int PipHintTrackerKt_trackPipAnimationHintView_flow_1 = 2131100404;
        public static final int PipHintTrackerKt_trackPipAnimationHintView_flow_1_1 = 2131100418;
        public static final int PipHintTrackerKt_trackPipAnimationHintView_flow_1_Lambda0 = 2131100409;
        public static final int PipHintTrackerKt_trackPipAnimationHintView_flow_1_Lambda1 = 2131100417;
        public static final int PipHintTrackerKt_trackPipAnimationHintView_flow_1_attachStateChangeListener_1 = 2131100412;
        public static final int PlaybackStateCompat = 2131099697;
        public static final int PlaybackStateCompat_CustomAction = 2131099681;
        /**
         * R and R_id are separate constants with unrelated values (2131100420 and 2131100423). The
         * underscore is only part of the name and does not nest one inside the other.
         */
        public static final int R = 2131100420;
        public static final int RatingCompat = 2131099674;
        public static final int RemoteActionCompatParcelizer = 2131099663;
        public static final int R_id = 2131100423;
        public static final int ViewTreeFullyDrawnReporterOwner = 2131100427;
        public static final int ViewTreeFullyDrawnReporterOwner_findViewTreeFullyDrawnReporterOwner_1 = 2131100429;
        public static final int ViewTreeFullyDrawnReporterOwner_findViewTreeFullyDrawnReporterOwner_2 = 2131100432;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 2131100431;
        public static final int ViewTreeOnBackPressedDispatcherOwner_findViewTreeOnBackPressedDispatcherOwner_1 = 2131100430;
        public static final int ViewTreeOnBackPressedDispatcherOwner_findViewTreeOnBackPressedDispatcherOwner_2 = 2131100437;
        /**
         * Declaration order follows the names, not the values. The next constant is smaller than
         * this one, so neither the position of a field nor its neighbours tells you anything about
         * its value.
         */
        public static final int accessGetOnBackPressedCallbacksResource = 2131100310;
        public static final int accessResource001 = 2131099751;
        public static final int accessTrackPipAnimationHintViewPositionInWindowResource = 2131100338;
        public static final int activityDestroyed = 2131100266;
        public static final int addCallback = 2131100317;
        public static final int addCallback_default = 2131100333;
        public static final int addCancellable = 2131100308;
        public static final int addCancellableCallback_activity_release = 2131100318;
        public static final int addContentView = 2131099757;
        public static final int addMenuProvider = 2131099755;
        public static final int addOnConfigurationChangedListener = 2131099753;
        public static final int addOnContextAvailableListener = 2131099810;
        public static final int addOnMultiWindowModeChangedListener = 2131099811;
        public static final int addOnNewIntentListener = 2131099808;
        public static final int addOnPictureInPictureModeChangedListener = 2131099759;
        public static final int addOnReportDrawnListener = 2131100289;
        public static final int addOnTrimMemoryListener = 2131099809;
        public static final int addReporter = 2131100290;
        public static final int asBinder = 2131099658;
        public static final int asInterface = 2131099655;
        public static final int cancel = 2131099745;
        public static final int cancelPendingInputEvents = 2131100263;
        public static final int clearAvailableContext = 2131100433;
        public static final int create = 2131100407;
        public static final int createFullyDrawnExecutor = 2131099748;
        public static final int createHandler = 2131100271;
        public static final int createOnBackInvokedCallback = 2131100328;
        public static final int createOnBackInvokedCallback_lambda_0 = 2131100323;
        public static final int dispatchOnContextAvailable = 2131100436;
        public static final int emit = 2131100406;
        public static final int ensureViewModelStore = 2131099816;
        public static final int execute = 2131100273;
        public static final int fullyDrawnReported = 2131100292;
        public static final int get = 2131100422;
        public static final int getActivityResultRegistry = 2131099815;
        public static final int getDefaultImpl = 2131099659;
        public static final int getDefaultViewModelCreationExtras = 2131099813;
        public static final int getDefaultViewModelProviderFactory = 2131099814;
        public static final int getEnabledChangedCallback_activity_release = 2131100306;
        public static final int getFullyDrawnReporter = 2131099812;
        public static final int getLastCustomNonConfigurationInstance = 2131099817;
        public static final int getLifecycle = 2131099821;
        public static final int getLifecycleRegistry = 2131100278;
        public static final int getOnBackInvokedDispatcher = 2131100262;
        public static final int getOnBackPressedDispatcher = 2131099818;
        public static final int getOnBackPressedDispatcher_annotations = 2131100280;
        public static final int getSavedStateRegistry = 2131099819;
        public static final int getViewModelStore = 2131099820;
        public static final int handleOnBackPressed = 2131100309;
        public static final int hasEnabledCallbacks = 2131100315;
        public static final int initViewTreeOwners = 2131099752;
        public static final int initializeReflectiveFields = 2131100300;
        public static final int invalidateMenu = 2131099824;
        /**
         * Because these are constant expressions, they can serve as case labels in a switch. If
         * two constants used in the same switch share a value, compilation fails with a duplicate
         * label. Nothing in this class stops two fields from being given the same number.
         */
        public static final int invoke = 2131099725;
        public static final int invokeSuspend = 2131100303;
        public static final int invokeSuspend_lambda_0 = 2131100410;
        public static final int invokeSuspend_lambda_1 = 2131100408;
        public static final int isAttachedToWindow = 2131099731;
        public static final int isEnabled = 2131100307;
        public static final int isFullyDrawnReported = 2131100291;
        /**
         * The lambdaNew and lambdaRes series are numbered by name only. lambdaRes1 through
         * lambdaRes9 here have values spread between 2131099743 and 2131100405, in no order that
         * follows the suffix.
         */
        public static final int lambdaExecute0 = 2131100270;
        public static final int lambdaNew0 = 2131099749;
        public static final int lambdaNew1 = 2131099756;
        public static final int lambdaNew2 = 2131099754;
        public static final int lambdaRes1 = 2131100405;
        public static final int lambdaRes2 = 2131100286;
        public static final int lambdaRes3 = 2131100279;
        public static final int lambdaRes4 = 2131099746;
        public static final int lambdaRes5 = 2131099743;
        public static final int lambdaRes6 = 2131099750;
        public static final int lambdaRes7 = 2131100274;
        public static final int lambdaRes8 = 2131100343;
        public static final int lambdaRes9 = 2131100322;
        /**
         * Each literal must fit in an int, whose largest value is 2147483647. The biggest literal
         * in this file, 2131165889, leaves a margin of about 16.3 million. A literal above
         * 2147483647 would not compile unless it were written as a long, and then it could no
         * longer be assigned to these int fields.
         */
        public static final int apiModelOutlineMethod = 2131099742;
        public static final int onActivityResult = 2131099822;
        public static final int onBackInvoked = 2131100326;
        public static final int onBackPressed = 2131099823;
        public static final int onBackPressedDispatcher_lambda_1 = 2131100281;
        public static final int onConfigurationChanged = 2131099825;
        public static final int onConnected = 2131099664;
        public static final int onConnectionFailed = 2131099669;
        public static final int onConnectionSuspended = 2131099668;
        public static final int onContextAvailable = 2131100188;
        public static final int onCreate = 2131099826;
        public static final int onCreatePanelMenu = 2131099829;
        public static final int onDraw = 2131100276;
        public static final int onLaunch = 2131100185;
        public static final int onLayoutChange = 2131100411;
        public static final int onMenuItemSelected = 2131099831;
        public static final int onMultiWindowModeChanged = 2131099827;
        public static final int onNewIntent = 2131099830;
        public static final int onPanelClosed = 2131099828;
        public static final int onPictureInPictureModeChanged = 2131099836;
        public static final int onPreparePanel = 2131099835;
        public static final int onRequestPermissionsResult = 2131099833;
        public static final int onRetainCustomNonConfigurationInstance = 2131099834;
        public static final int onRetainNonConfigurationInstance = 2131099832;
        public static final int onSaveInstanceState = 2131099838;
        public static final int onScrollChanged = 2131100419;
        public static final int onStart = 2131100284;
        public static final int onStateChanged = 2131100189;
        public static final int onStop = 2131100283;
        public static final int onTransact = 2131099656;
        public static final int onTrimMemory = 2131099841;
        public static final int onViewAttachedToWindow = 2131100413;
        public static final int onViewDetachedFromWindow = 2131100421;
        public static final int peekAvailableContext = 2131099840;
        public static final int postWhenReportersAreDone = 2131100285;
        public static final int read = 2131099660;
        public static final int registerForActivityResult = 2131099839;
        public static final int registerOnBackInvokedCallback = 2131100327;
        public static final int remove = 2131100305;
        public static final int removeCancellable = 2131100313;
        public static final int removeMenuProvider = 2131099837;
        public static final int removeOnConfigurationChangedListener = 2131099847;
        public static final int removeOnContextAvailableListener = 2131099845;
        public static final int removeOnMultiWindowModeChangedListener = 2131099843;
        public static final int removeOnNewIntentListener = 2131099844;
        public static final int removeOnPictureInPictureModeChangedListener = 2131099842;
        public static final int removeOnReportDrawnListener = 2131100294;
        public static final int removeOnTrimMemoryListener = 2131099850;
        public static final int removeReporter = 2131100293;
        public static final int reportFullyDrawn = 2131099855;
        public static final int reportRunnable_lambda_2 = 2131100288;
        public static final int reportWhenComplete = 2131100297;
        public static final int reportWhenComplete_forInline = 2131100295;
        public static final int run = 2131099859;
        public static final int saveState = 2131099857;
        public static final int set = 2131100428;
        public static final int setContentView = 2131099849;
        public static final int setDefaultImpl = 2131099657;
        public static final int setEnabled = 2131100311;
        public static final int setEnabledChangedCallback_activity_release = 2131100314;
        public static final int setInternalConnectionCallback = 2131099667;
        public static final int setOnBackInvokedDispatcher = 2131100319;
        public static final int setPipParamsSourceRectHint = 2131099737;
        public static final int startActivityForResult = 2131099856;
        public static final int startIntentSenderForResult = 2131099848;
        public static final int trackPipAnimationHintView = 2131100340;
        public static final int trackPipAnimationHintView_positionInWindow = 2131100342;
        public static final int unregisterOnBackInvokedCallback = 2131100325;
        public static final int updateBackInvokedCallbackState_activity_release = 2131100316;
        public static final int viewCreated = 2131100268;
        public static final int viewModels = 2131099698;
        public static final int viewModels_default = 2131099682;
        public static final int withContextAvailable = 2131100441;
        public static final int write = 2131099662;

        /**
         * The private constructor stops this holder from being instantiated; all access goes
         * through the static fields.
         */
        private FragmentManager() {
        }
    }

    /**
     * Second group of constants. Its values all lie between 2131165210 and 2131165889. Unlike
     * FragmentManager, this class declares no private constructor, so it gets an implicit public
     * one and can be instantiated, even though an instance carries no state.
     */
    public static final class LoaderManager {
        /**
         * The ActivityResult* names form the bulk of this class. Their values are not in
         * declaration order: ActivityResultKt, declared later, is smaller than ActivityResult. Do
         * not insert or reorder fields on the assumption that the values follow the listing.
         */
        public static final int ActivityResult = 2131165710;
        public static final int ActivityResult_1 = 2131165715;
        public static final int ActivityResultCaller = 2131165719;
        public static final int ActivityResultCallback = 2131165721;
        public static final int ActivityResultCallerKt = 2131165722;
        public static final int ActivityResultCallerKt_Lambda0 = 2131165725;
        public static final int ActivityResultCallerKt_Lambda1 = 2131165726;
        public static final int ActivityResultCallerLauncher = 2131165732;
        public static final int ActivityResultCallerLauncher_resultContract_2 = 2131165736;
        public static final int ActivityResultCallerLauncher_resultContract_2_1 = 2131165735;
        public static final int ActivityResultContract = 2131165786;
        public static final int ActivityResultContract_SynchronousResult = 2131165784;
        public static final int ActivityResultContracts = 2131165791;
        public static final int ActivityResultContracts_CaptureVideo = 2131165793;
        public static final int ActivityResultContracts_CreateDocument = 2131165792;
        public static final int ActivityResultContracts_GetContent = 2131165789;
        public static final int ActivityResultContracts_GetMultipleContents = 2131165790;
        public static final int ActivityResultContracts_GetMultipleContents_Companion = 2131165794;
        public static final int ActivityResultContracts_OpenDocument = 2131165797;
        public static final int ActivityResultContracts_OpenDocumentTree = 2131165798;
        public static final int ActivityResultContracts_OpenMultipleDocuments = 2131165795;
        public static final int ActivityResultContracts_PickContact = 2131165799;
        public static final int ActivityResultContracts_PickMultipleVisualMedia = 2131165802;
        public static final int ActivityResultContracts_PickMultipleVisualMedia_Companion = 2131165803;
        public static final int ActivityResultContracts_PickVisualMedia = 2131165800;
        public static final int ActivityResultContracts_PickVisualMedia_Companion = 2131165812;
        public static final int ActivityResultContracts_PickVisualMedia_ImageAndVideo = 2131165816;
        public static final int ActivityResultContracts_PickVisualMedia_ImageOnly = 2131165818;
        public static final int ActivityResultContracts_PickVisualMedia_SingleMimeType = 2131165814;
        public static final int ActivityResultContracts_PickVisualMedia_VideoOnly = 2131165817;
        public static final int ActivityResultContracts_PickVisualMedia_VisualMediaType = 2131165821;
        public static final int ActivityResultContracts_RequestMultiplePermissions = 2131165822;
        public static final int ActivityResultContracts_RequestMultiplePermissions_Companion = 2131165819;
        public static final int ActivityResultContracts_RequestPermission = 2131165823;
        public static final int ActivityResultContracts_StartActivityForResult = 2131165825;
        public static final int ActivityResultContracts_StartActivityForResult_Companion = 2131165828;
        public static final int ActivityResultContracts_StartIntentSenderForResult = 2131165824;
        public static final int ActivityResultContracts_StartIntentSenderForResult_Companion = 2131165826;
        public static final int ActivityResultContracts_TakePicture = 2131165827;
        public static final int ActivityResultContracts_TakePicturePreview = 2131165832;
        public static final int ActivityResultContracts_TakeVideo = 2131165831;
        public static final int ActivityResultKt = 2131165742;
        public static final int ActivityResultLauncher = 2131165747;
        public static final int ActivityResultLauncherKt = 2131165745;
        public static final int ActivityResultRegistry = 2131165753;
        public static final int ActivityResultRegistryOwner = 2131165768;
        public static final int ActivityResultRegistry_1 = 2131165755;
        public static final int ActivityResultRegistry_2 = 2131165756;
        public static final int ActivityResultRegistry_3 = 2131165763;
        public static final int ActivityResultRegistry_CallbackAndContract = 2131165759;
        public static final int ActivityResultRegistry_LifecycleContainer = 2131165761;
        /**
         * This group of seven names repeats the ActivityViewModelLazyKt group in FragmentManager
         * with different numbers. Code that uses a static import of both classes would see an
         * ambiguous simple name and fail to compile at any unqualified use.
         */
        public static final int ActivityViewModelLazyKt = 2131165210;
        public static final int ActivityViewModelLazyKt_viewModels_1 = 2131165216;
        public static final int ActivityViewModelLazyKt_viewModels_2 = 2131165215;
        public static final int ActivityViewModelLazyKt_viewModels_3 = 2131165214;
        public static final int ActivityViewModelLazyKt_viewModels_4 = 2131165217;
        public static final int ActivityViewModelLazyKt_viewModels_factoryPromise_1 = 2131165220;
        public static final int ActivityViewModelLazyKt_viewModels_factoryPromise_2 = 2131165221;
        public static final int AnimRes = 2131165829;
        public static final int AnimatorRes = 2131165830;
        public static final int AnyRes = 2131165833;
        public static final int AnyThread = 2131165834;
        public static final int Api19Impl = 2131165223;
        public static final int Api26Impl = 2131165219;
        /**
         * lambdaRes10 and lambdaRes11 are declared before lambdaRes1. Declaration order has no
         * effect on the value of a static final constant, so this ordering does not change
         * anything.
         */
        public static final int lambdaRes10 = 2131165676;
        public static final int lambdaRes11 = 2131165652;
        public static final int lambdaRes1 = 2131165674;
        public static final int lambdaRes2 = 2131165723;
        public static final int lambdaRes3 = 2131165455;
        public static final int lambdaRes4 = 2131165394;
        public static final int lambdaRes5 = 2131165229;
        public static final int lambdaRes6 = 2131165728;
        public static final int lambdaRes7 = 2131165233;
        public static final int lambdaRes8 = 2131165237;
        public static final int lambdaRes9 = 2131165392;
        /**
         * values is an ordinary int field. It has no link to the values() method that enums
         * provide, because this class is not an enum.
         */
        public static final int values = 2131165889;
    }
}
