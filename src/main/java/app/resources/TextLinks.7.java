package app.resources;

/**
 * Holds only compile-time int constants grouped into nested classes. Javac copies each value into
 * every class that reads it, so changing a number here has no effect on other code until that code
 * is recompiled.
 */
public final class TextLinks {

    /**
     * Constants are listed by name in plain character order: uppercase names first, then lowercase
     * ones. They are not listed by value. A new entry goes by its name, and its value must still
     * stay inside this class's range. The range runs from 2131361793 (asInterface) to 2131363272
     * (NavigationRes).
     */
    public static final class Dialog {


        /**
         * The private constructor keeps this holder from being instantiated. Only the static
         * fields are meant to be used.
         */
        private Dialog() {
        }

        /**
         * The '$' in names such as this one is a legal Java identifier character. Leave names
         * exactly as written, because callers reach each value by this class name plus this field
         * name.
         */
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131361821;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131361828;
        public static final int MediaDescriptionCompat = 2131361820;
        public static final int MediaMetadataCompat = 2131361822;
        public static final int MediaSessionCompat$QueueItem = 2131361829;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131361825;
        public static final int MediaSessionCompat$Token = 2131361827;
        public static final int MenuRes = 2131363261;
        public static final int NavigationRes = 2131363272;
        public static final int NonUiContext = 2131363262;
        public static final int OnBackPressedCallback = 2131362392;
        public static final int OnBackPressedDispatcher = 2131362441;
        public static final int OnBackPressedDispatcher$1 = 2131362480;
        public static final int OnBackPressedDispatcher$2 = 2131362476;
        public static final int OnBackPressedDispatcher$Api33Impl = 2131362479;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 2131362481;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131362519;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131362525;
        public static final int OnBackPressedDispatcherKt = 2131362516;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131362512;
        public static final int OnBackPressedDispatcherOwner = 2131362542;
        public static final int OnContextAvailableListener = 2131362635;
        public static final int ParcelableVolumeInfo = 2131361826;
        public static final int PickVisualMediaRequest = 2131362883;
        public static final int PickVisualMediaRequest$Builder = 2131362897;
        public static final int PickVisualMediaRequest$default = 2131362911;
        public static final int PickVisualMediaRequestKt = 2131362903;
        public static final int PipHintTrackerKt = 2131362530;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 2131362551;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131362549;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 2131362596;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 2131362601;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131362599;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131362598;
        public static final int PlaybackStateCompat = 2131361830;
        public static final int PlaybackStateCompat$CustomAction = 2131361832;
        public static final int R = 2131362605;
        public static final int R$id = 2131362604;
        public static final int RatingCompat = 2131361823;
        public static final int RemoteActionCompatParcelizer = 2131361813;
        public static final int ViewTreeFullyDrawnReporterOwner = 2131362607;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 2131362610;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 2131362609;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 2131362611;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 2131362608;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 2131362613;
        /**
         * The lowercase block starts here. Several of its names also appear in Fragment and
         * PictureInPictureParams with different numbers. For example, asBinder is 2131361805 here,
         * 2131427328 in Fragment and 2131492867 in PictureInPictureParams. A reference must go
         * through the right nested class, since the field name alone does not pick a value.
         */
        public static final int access$001 = 2131361861;
        public static final int access$getOnBackPressedCallbacks$p = 2131362426;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131362526;
        public static final int activityDestroyed = 2131362278;
        public static final int addCallback = 2131362468;
        public static final int addCallback$default = 2131362515;
        public static final int addCancellable = 2131362408;
        public static final int addCancellableCallback$activity_release = 2131362471;
        public static final int addContentView = 2131361870;
        public static final int addMenuProvider = 2131361871;
        public static final int addObserver = 2131362736;
        public static final int addOnConfigurationChangedListener = 2131361868;
        public static final int addOnContextAvailableListener = 2131361952;
        public static final int addOnMultiWindowModeChangedListener = 2131361878;
        public static final int addOnNewIntentListener = 2131361872;
        public static final int addOnPictureInPictureModeChangedListener = 2131361968;
        public static final int addOnReportDrawnListener = 2131362348;
        public static final int addOnTrimMemoryListener = 2131361956;
        public static final int addReporter = 2131362379;
        /**
         * Short or generic names like api, m, from and to are ordinary fields like the rest. Their
         * value is only their number. Removing or renaming one breaks every caller that names it.
         */
        public static final int api = 2131363065;
        public static final int asBinder = 2131361805;
        public static final int asInterface = 2131361793;
        public static final int attributeId = 2131363140;
        public static final int bindRcKey = 2131362719;
        public static final int build = 2131362776;
        public static final int cancel = 2131361860;
        public static final int cancelPendingInputEvents = 2131362266;
        public static final int clearAvailableContext = 2131362614;
        public static final int clearObservers = 2131362726;
        public static final int codename = 2131363072;
        public static final int component1 = 2131362679;
        public static final int component2 = 2131362678;
        public static final int create = 2131362597;
        public static final int createFromParcel = 2131362644;
        public static final int createFullyDrawnExecutor = 2131361862;
        public static final int createHandler = 2131362284;
        public static final int createIntent = 2131362694;
        public static final int createIntent$activity_release = 2131363021;
        public static final int createOnBackInvokedCallback = 2131362501;
        public static final int createOnBackInvokedCallback$lambda$0 = 2131362475;
        public static final int describeContents = 2131362639;
        public static final int dispatchOnContextAvailable = 2131362622;
        public static final int dispatchResult = 2131362724;
        public static final int doDispatch = 2131362709;
        public static final int emit = 2131362559;
        public static final int ensureViewModelStore = 2131361999;
        public static final int enumMapping = 2131363141;
        public static final int execute = 2131362281;
        public static final int extension = 2131363070;
        public static final int flag = 2131363196;
        public static final int flagMapping = 2131363144;
        public static final int from = 2131363114;
        public static final int fromInclusive = 2131363116;
        public static final int fullyDrawnReported = 2131362355;
        public static final int generateRandomNumber = 2131362720;
        public static final int get = 2131362603;
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 2131362989;
        public static final int getActivityResultRegistry = 2131362000;
        public static final int getCREATOR$annotations = 2131362811;
        public static final int getCallerContract = 2131362661;
        public static final int getCallerInput = 2131362660;
        public static final int getClipDataUris$activity_release = 2131362932;
        public static final int getContract = 2131362657;
        public static final int getData = 2131362641;
        public static final int getDefaultImpl = 2131361806;
        public static final int getDefaultViewModelCreationExtras = 2131361998;
        public static final int getDefaultViewModelProviderFactory = 2131361969;
        public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 2131362993;
        public static final int getEnabledChangedCallback$activity_release = 2131362415;
        public static final int getFillInIntent = 2131362737;
        public static final int getFlagsMask = 2131362739;
        public static final int getFlagsValues = 2131362743;
        public static final int getFullyDrawnReporter = 2131362002;
        public static final int getGmsPicker$activity_release = 2131362980;
        public static final int getIntentSender = 2131362806;
        public static final int getLastCustomNonConfigurationInstance = 2131362004;
        public static final int getLauncher = 2131362659;
        public static final int getLifecycle = 2131362005;
        public static final int getLifecycleRegistry = 2131362312;
        public static final int getMaxItems$activity_release = 2131362939;
        public static final int getMediaType = 2131362907;
        public static final int getMimeType = 2131363012;
        public static final int getOnBackInvokedDispatcher = 2131362268;
        public static final int getOnBackPressedDispatcher = 2131362007;
        public static final int getOnBackPressedDispatcher$annotations = 2131362321;
        public static final int getResultCode = 2131362643;
        public static final int getResultContract = 2131362672;
        public static final int getSavedStateRegistry = 2131362008;
        public static final int getSynchronousResult = 2131362912;
        public static final int getSystemFallbackPicker$activity_release = 2131362952;
        public static final int getValue = 2131362921;
        public static final int getViewModelStore = 2131362006;
        public static final int getVisualMimeType$activity_release = 2131362996;
        public static final int handleOnBackPressed = 2131362409;
        public static final int hasAttributeId = 2131363169;
        public static final int hasEnabledCallbacks = 2131362460;
        public static final int initViewTreeOwners = 2131361864;
        public static final int initializeReflectiveFields = 2131362399;
        public static final int invalidateMenu = 2131362030;
        public static final int invoke = 2131361839;
        public static final int invokeSuspend = 2131362396;
        public static final int invokeSuspend$lambda$0 = 2131362593;
        public static final int invokeSuspend$lambda$1 = 2131362569;
        public static final int isAttachedToWindow = 2131361844;
        public static final int isEnabled = 2131362425;
        public static final int isFullyDrawnReported = 2131362358;
        public static final int isGmsPickerAvailable$activity_release = 2131362954;
        public static final int isPhotoPickerAvailable = 2131362956;
        public static final int isSystemFallbackPickerAvailable$activity_release = 2131362942;
        public static final int isSystemPickerAvailable$activity_release = 2131363007;
        public static final int lambda = 2131363071;
        public static final int lambda$execute$0 = 2131362311;
        public static final int lambda$new$0 = 2131361865;
        public static final int lambda$new$1 = 2131361867;
        public static final int lambda$new$2 = 2131361866;
        public static final int launch = 2131362663;
        public static final int launch$default = 2131362703;
        public static final int launchUnit = 2131362701;
        public static final int launchUnit$default = 2131362702;
        public static final int m = 2131361853;
        public static final int mask = 2131363193;
        public static final int message = 2131363085;
        public static final int name = 2131363162;
        public static final int newArray = 2131362647;
        public static final int onActivityResult = 2131362050;
        public static final int onBackInvoked = 2131362491;
        public static final int onBackPressed = 2131362029;
        public static final int onBackPressedDispatcher$lambda$1 = 2131362322;
        public static final int onConfigurationChanged = 2131362043;
        public static final int onConnected = 2131361807;
        public static final int onConnectionFailed = 2131361818;
        public static final int onConnectionSuspended = 2131361817;
        public static final int onContextAvailable = 2131362201;
        public static final int onCreate = 2131362040;
        public static final int onCreatePanelMenu = 2131362056;
        public static final int onDraw = 2131362319;
        public static final int onLaunch = 2131362200;
        public static final int onLayoutChange = 2131362561;
        public static final int onMenuItemSelected = 2131362057;
        public static final int onMultiWindowModeChanged = 2131362059;
        public static final int onNewIntent = 2131362055;
        public static final int onPanelClosed = 2131362058;
        public static final int onPictureInPictureModeChanged = 2131362126;
        public static final int onPreparePanel = 2131362130;
        public static final int onRequestPermissionsResult = 2131362116;
        public static final int onRestoreInstanceState = 2131362723;
        public static final int onRetainCustomNonConfigurationInstance = 2131362103;
        public static final int onRetainNonConfigurationInstance = 2131362101;
        public static final int onSaveInstanceState = 2131362148;
        public static final int onScrollChanged = 2131362600;
        public static final int onStart = 2131362323;
        public static final int onStateChanged = 2131362258;
        public static final int onStop = 2131362331;
        public static final int onTransact = 2131361803;
        public static final int onTrimMemory = 2131362150;
        public static final int onViewAttachedToWindow = 2131362602;
        public static final int onViewDetachedFromWindow = 2131362606;
        public static final int open = 2131363201;
        public static final int parameter = 2131363069;
        public static final int parseResult = 2131362681;
        public static final int peekAvailableContext = 2131362149;
        public static final int postWhenReportersAreDone = 2131362335;
        public static final int read = 2131361809;
        public static final int register = 2131362722;
        public static final int registerForActivityResult = 2131362141;
        public static final int registerForActivityResult$lambda$0 = 2131362656;
        public static final int registerForActivityResult$lambda$1 = 2131362655;
        public static final int registerKey = 2131362707;
        public static final int registerOnBackInvokedCallback = 2131362500;
        public static final int remove = 2131362423;
        public static final int removeCancellable = 2131362447;
        public static final int removeMenuProvider = 2131362142;
        public static final int removeOnConfigurationChangedListener = 2131362151;
        public static final int removeOnContextAvailableListener = 2131362155;
        public static final int removeOnMultiWindowModeChangedListener = 2131362153;
        public static final int removeOnNewIntentListener = 2131362152;
        public static final int removeOnPictureInPictureModeChangedListener = 2131362157;
        public static final int removeOnReportDrawnListener = 2131362357;
        public static final int removeOnTrimMemoryListener = 2131362161;
        public static final int removeReporter = 2131362377;
        public static final int reportFullyDrawn = 2131362180;
        public static final int reportRunnable$lambda$2 = 2131362334;
        public static final int reportWhenComplete = 2131362390;
        public static final int reportWhenComplete$$forInline = 2131362391;
        public static final int resultCodeToString = 2131362640;
        public static final int run = 2131362191;
        public static final int saveState = 2131362192;
        public static final int set = 2131362612;
        public static final int setContentView = 2131362181;
        public static final int setDefaultImpl = 2131361794;
        public static final int setEnabled = 2131362431;
        public static final int setEnabledChangedCallback$activity_release = 2131362445;
        public static final int setFillInIntent = 2131362744;
        public static final int setFlags = 2131362791;
        public static final int setInternalConnectionCallback = 2131361819;
        public static final int setMediaType = 2131362902;
        public static final int setMediaType$activity_release = 2131362906;
        public static final int setOnBackInvokedDispatcher = 2131362457;
        public static final int setPipParamsSourceRectHint = 2131361845;
        public static final int startActivityForResult = 2131362163;
        public static final int startIntentSenderForResult = 2131362179;
        public static final int suggest = 2131363064;
        public static final int target = 2131363173;
        public static final int to = 2131363117;
        public static final int toInclusive = 2131363113;
        public static final int toString = 2131362646;
        public static final int trackPipAnimationHintView = 2131362527;
        public static final int trackPipAnimationHintView$positionInWindow = 2131362535;
        public static final int unit = 2131363088;
        public static final int unregister = 2131362676;
        public static final int unregisterOnBackInvokedCallback = 2131362504;
        public static final int updateBackInvokedCallbackState$activity_release = 2131362450;
        public static final int value = 2131363121;
        public static final int valueOf = 2131363191;
        public static final int valueType = 2131363171;
        public static final int values = 2131363226;
        public static final int viewCreated = 2131362276;
        public static final int viewModels = 2131361834;
        public static final int viewModels$default = 2131361831;
        public static final int withContextAvailable = 2131362630;
        public static final int withContextAvailable$$forInline = 2131362626;
        public static final int write = 2131361810;
        public static final int writeToParcel = 2131362645;
    }

    /**
     * This is a second, separate block with the same name ordering as Dialog. Its values run from
     * 2131427328 (asBinder) to 2131427381 (ActivityViewModelLazyKt). That is 54 slots holding 29
     * constants, so some numbers in the range are unused. The lowest value here is 65,535 above
     * Dialog's lowest, 2131361793, and no value in one class falls inside another class's range.
     */
    public static final class Fragment {


        /**
         * The private constructor keeps this holder from being instantiated, as in Dialog.
         */
        private Fragment() {
        }

        /**
         * Although this is the first entry, it holds the largest value in this class, 2131427381.
         * Position in the list says nothing about the number.
         */
        public static final int ActivityViewModelLazyKt = 2131427381;
        public static final int IconCompatParcelizer = 2131427337;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131427359;
        public static final int MediaBrowserCompat$ItemReceiver = 2131427362;
        public static final int MediaBrowserCompat$MediaItem = 2131427366;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131427364;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131427369;
        public static final int MediaDescriptionCompat = 2131427368;
        public static final int MediaMetadataCompat = 2131427365;
        public static final int MediaSessionCompat$QueueItem = 2131427370;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131427372;
        public static final int MediaSessionCompat$Token = 2131427373;
        public static final int ParcelableVolumeInfo = 2131427371;
        public static final int PlaybackStateCompat = 2131427380;
        public static final int PlaybackStateCompat$CustomAction = 2131427375;
        public static final int RatingCompat = 2131427367;
        public static final int RemoteActionCompatParcelizer = 2131427336;
        /**
         * asBinder carries this class's lowest value, 2131427328, even though it sits mid-list.
         */
        public static final int asBinder = 2131427328;
        public static final int asInterface = 2131427334;
        public static final int getDefaultImpl = 2131427329;
        public static final int onConnected = 2131427340;
        public static final int onConnectionFailed = 2131427361;
        public static final int onConnectionSuspended = 2131427360;
        public static final int onTransact = 2131427332;
        public static final int read = 2131427335;
        public static final int setDefaultImpl = 2131427333;
        public static final int setInternalConnectionCallback = 2131427363;
        /**
         * This name, viewModels$default, appears in Dialog as 2131361831. Here it is 2131427374.
         * The two are unrelated numbers that share a name.
         */
        public static final int viewModels$default = 2131427374;
        public static final int write = 2131427338;
    }

    /**
     * This is the smallest block, with 11 constants. Their values fill 2131492864 through
     * 2131492874 with no gaps and no repeats: 11 names for 11 consecutive numbers. Any addition
     * here needs a number outside that run, or it will collide with an existing one.
     */
    public static final class PictureInPictureParams {


        /**
         * The private constructor keeps this holder from being instantiated, as in the other two
         * nested classes.
         */
        private PictureInPictureParams() {
        }

        /**
         * Every name in this class also appears in Fragment, which is why the same ordering and
         * names repeat. The numbers differ: IconCompatParcelizer is 2131427337 in Fragment and
         * 2131492871 here.
         */
        public static final int IconCompatParcelizer = 2131492871;
        public static final int RemoteActionCompatParcelizer = 2131492869;
        public static final int asBinder = 2131492867;
        /**
         * asInterface takes this class's lowest value, 2131492864, which is the start of the run
         * of 11.
         */
        public static final int asInterface = 2131492864;
        public static final int getDefaultImpl = 2131492868;
        public static final int onConnected = 2131492870;
        public static final int onConnectionFailed = 2131492874;
        public static final int onTransact = 2131492865;
        public static final int read = 2131492873;
        public static final int setDefaultImpl = 2131492866;
        /**
         * write takes 2131492872, inside the run. The highest value in this class is
         * onConnectionFailed at 2131492874.
         */
        public static final int write = 2131492872;
    }
}
