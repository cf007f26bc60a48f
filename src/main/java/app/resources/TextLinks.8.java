package app.resources;

/**
 * Holds only int constants grouped in nested classes. Each field is a compile-time constant
 * expression, so javac copies its value into every class that reads it. After changing a value,
 * recompile every caller, or callers keep the old number.
 */
public final class TextLinks {

    /**
     * Each nested class is its own namespace. The same name carries a different value in each
     * class, so always use the class-qualified name. For example, asInterface is 2131558421 here,
     * 2131755010 in SharedElementCallback and 2131886082 in TaskStackBuilder.
     */
    public static final class VoiceInteractor {
        /**
         * The private constructor stops instances from being created outside this class, so the
         * fields are reached statically. The class is also final, so it cannot be subclassed.
         */
        private VoiceInteractor() {}
        /**
         * Declaration order says nothing about value order. lambdaKey1 is 2131558540, lambdaKey2
         * is 2131558542 and lambdaKey3 is 2131558553, and the next field drops back to 2131558442.
         * Look a value up by its name, never by its position or by arithmetic from a neighbouring
         * field.
         */
        public static final int lambdaKey1 = 2131558540;
        public static final int lambdaKey2 = 2131558542;
        public static final int lambdaKey3 = 2131558553;
        public static final int ActivityViewModelLazyKt = 2131558442;
        public static final int activityViewModelLazyKtViewModels1 = 2131558518;
        public static final int activityViewModelLazyKtViewModels2 = 2131558519;
        public static final int activityViewModelLazyKtViewModels3 = 2131558528;
        public static final int activityViewModelLazyKtViewModels4 = 2131558521;
        public static final int activityViewModelLazyKtViewModelsFactoryPromise1 = 2131558529;
        public static final int activityViewModelLazyKtViewModelsFactoryPromise2 = 2131558533;
        public static final int Api19Impl = 2131558530;
        public static final int Api26Impl = 2131558531;
        public static final int api26ImplModelOutline0 = 2131558535;
        public static final int api26ImplModelOutline1 = 2131558538;
        public static final int api26ImplModelOutline2 = 2131558534;
        public static final int Cancellable = 2131558541;
        public static final int ComponentActivity = 2131558548;
        public static final int componentActivityLambda0 = 2131558657;
        public static final int componentActivityLambda1 = 2131558759;
        public static final int componentActivityLambda2 = 2131558760;
        public static final int componentActivityLambda3 = 2131558761;
        public static final int componentActivityAnon1 = 2131558765;
        public static final int componentActivityAnon2 = 2131558766;
        public static final int componentActivityAnon2Nested1 = 2131558770;
        public static final int componentActivityAnon2Nested2 = 2131558767;
        public static final int componentActivityAnon3 = 2131558768;
        public static final int componentActivityAnon4 = 2131558769;
        public static final int componentActivityAnon5 = 2131558773;
        public static final int componentActivityApi19Impl = 2131558777;
        public static final int componentActivityApi33Impl = 2131558772;
        public static final int componentActivityNonConfigurationInstances = 2131558778;
        public static final int IconCompatParcelizer = 2131558424;
        public static final int mediaBrowserCompatCustomActionResultReceiver = 2131558427;
        public static final int mediaBrowserCompatItemReceiver = 2131558429;
        public static final int mediaBrowserCompatMediaItem = 2131558433;
        public static final int mediaBrowserCompatSearchResultReceiver = 2131558432;
        public static final int mediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131558439;
        public static final int MediaDescriptionCompat = 2131558435;
        public static final int MediaMetadataCompat = 2131558434;
        public static final int mediaSessionCompatQueueItem = 2131558440;
        public static final int mediaSessionCompatResultReceiverWrapper = 2131558437;
        public static final int mediaSessionCompatToken = 2131558441;
        public static final int ParcelableVolumeInfo = 2131558438;
        public static final int PlaybackStateCompat = 2131558444;
        public static final int playbackStateCompatCustomAction = 2131558446;
        public static final int RatingCompat = 2131558436;
        public static final int RemoteActionCompatParcelizer = 2131558422;
        public static final int access001 = 2131558555;
        public static final int activityDestroyed = 2131558797;
        public static final int addContentView = 2131558584;
        public static final int addMenuProvider = 2131558560;
        public static final int addOnConfigurationChangedListener = 2131558572;
        public static final int addOnContextAvailableListener = 2131558587;
        public static final int addOnMultiWindowModeChangedListener = 2131558589;
        public static final int addOnNewIntentListener = 2131558585;
        public static final int addOnPictureInPictureModeChangedListener = 2131558586;
        public static final int addOnTrimMemoryListener = 2131558588;
        public static final int asBinder = 2131558417;
        public static final int asInterface = 2131558421;
        public static final int cancel = 2131558539;
        public static final int cancelPendingInputEvents = 2131558776;
        public static final int createFullyDrawnExecutor = 2131558551;
        public static final int ensureViewModelStore = 2131558592;
        public static final int getActivityResultRegistry = 2131558590;
        public static final int getDefaultImpl = 2131558420;
        public static final int getDefaultViewModelCreationExtras = 2131558593;
        public static final int getDefaultViewModelProviderFactory = 2131558594;
        public static final int getFullyDrawnReporter = 2131558591;
        public static final int getLastCustomNonConfigurationInstance = 2131558617;
        public static final int getLifecycle = 2131558595;
        public static final int getOnBackInvokedDispatcher = 2131558775;
        public static final int getOnBackPressedDispatcher = 2131558597;
        public static final int getSavedStateRegistry = 2131558618;
        public static final int getViewModelStore = 2131558596;
        public static final int initViewTreeOwners = 2131558556;
        public static final int invalidateMenu = 2131558623;
        public static final int invoke = 2131558500;
        public static final int isAttachedToWindow = 2131558532;
        public static final int newLambda0 = 2131558554;
        public static final int newLambda1 = 2131558575;
        public static final int newLambda2 = 2131558559;
        public static final int modeId = 2131558537;
        public static final int onActivityResult = 2131558620;
        public static final int onBackPressed = 2131558619;
        public static final int onConfigurationChanged = 2131558621;
        public static final int onConnected = 2131558425;
        public static final int onConnectionFailed = 2131558428;
        public static final int onConnectionSuspended = 2131558431;
        public static final int onContextAvailable = 2131558763;
        public static final int onCreate = 2131558622;
        public static final int onCreatePanelMenu = 2131558628;
        public static final int onLaunch = 2131558764;
        public static final int onMenuItemSelected = 2131558626;
        public static final int onMultiWindowModeChanged = 2131558624;
        public static final int onNewIntent = 2131558625;
        public static final int onPanelClosed = 2131558627;
        public static final int onPictureInPictureModeChanged = 2131558631;
        public static final int onPreparePanel = 2131558629;
        public static final int onRequestPermissionsResult = 2131558632;
        public static final int onRetainCustomNonConfigurationInstance = 2131558633;
        public static final int onRetainNonConfigurationInstance = 2131558630;
        public static final int onSaveInstanceState = 2131558638;
        public static final int onStateChanged = 2131558771;
        public static final int onTransact = 2131558418;
        public static final int onTrimMemory = 2131558636;
        public static final int peekAvailableContext = 2131558635;
        public static final int read = 2131558423;
        public static final int registerForActivityResult = 2131558637;
        public static final int removeMenuProvider = 2131558634;
        public static final int removeOnConfigurationChangedListener = 2131558641;
        public static final int removeOnContextAvailableListener = 2131558642;
        public static final int removeOnMultiWindowModeChangedListener = 2131558639;
        public static final int removeOnNewIntentListener = 2131558643;
        public static final int removeOnPictureInPictureModeChangedListener = 2131558640;
        public static final int removeOnTrimMemoryListener = 2131558644;
        public static final int reportFullyDrawn = 2131558656;
        public static final int run = 2131558661;
        public static final int saveState = 2131558662;
        public static final int setContentView = 2131558649;
        public static final int setDefaultImpl = 2131558419;
        public static final int setInternalConnectionCallback = 2131558430;
        public static final int setPipParamsSourceRectHint = 2131558536;
        public static final int startActivityForResult = 2131558648;
        public static final int startIntentSenderForResult = 2131558645;
        public static final int viewCreated = 2131558779;
        public static final int viewModels = 2131558443;
        public static final int viewModelsDefault = 2131558499;
        public static final int write = 2131558426;
    }

    /**
     * Holds a single constant. Its asInterface is not the same number as the fields with that name
     * in VoiceInteractor and TaskStackBuilder, so the qualifier decides which value a caller gets.
     */
    public static final class SharedElementCallback {
        /**
         * As in the other holders, the private constructor stops outside code from creating
         * instances.
         */
        private SharedElementCallback() {}
        public static final int asInterface = 2131755010;
    }

    /**
     * Repeats most names from VoiceInteractor with different values, and adds names found only
     * here, such as addReporter, removeReporter and onDraw. A name declared here is not
     * necessarily declared in VoiceInteractor. For example, onCreate is 2131886454 here and
     * 2131558622 in VoiceInteractor.
     */
    public static final class TaskStackBuilder {
        private TaskStackBuilder() {}
        /**
         * Because every value is a constant expression, it can serve as a switch case label. Two
         * case labels in one switch that resolve to the same number fail to compile, so a changed
         * value must not collide with any other constant used in the same switch.
         */
        public static final int lambdaKey1 = 2131886575;
        public static final int lambdaKey2 = 2131886564;
        public static final int lambdaKey3 = 2131886347;
        public static final int lambdaKey4 = 2131886348;
        public static final int lambdaKey5 = 2131886359;
        public static final int lambdaKey6 = 2131886560;
        public static final int ActivityViewModelLazyKt = 2131886105;
        public static final int activityViewModelLazyKtViewModels1 = 2131886255;
        public static final int activityViewModelLazyKtViewModels2 = 2131886254;
        public static final int activityViewModelLazyKtViewModels3 = 2131886256;
        public static final int activityViewModelLazyKtViewModels4 = 2131886240;
        public static final int activityViewModelLazyKtViewModelsFactoryPromise1 = 2131886257;
        public static final int activityViewModelLazyKtViewModelsFactoryPromise2 = 2131886312;
        public static final int Api19Impl = 2131886259;
        public static final int Api26Impl = 2131886304;
        public static final int api26ImplModelOutline0 = 2131886342;
        public static final int api26ImplModelOutline1 = 2131886343;
        public static final int api26ImplModelOutline2 = 2131886332;
        public static final int Cancellable = 2131886356;
        /**
         * ComponentActivity (2131886355) is declared after Cancellable (2131886356) even though
         * its value is smaller. Sorting or renumbering these lines by hand does not keep any
         * ordering the values might be expected to follow.
         */
        public static final int ComponentActivity = 2131886355;
        public static final int componentActivityLambda0 = 2131886502;
        public static final int componentActivityLambda1 = 2131886499;
        public static final int componentActivityLambda2 = 2131886501;
        public static final int componentActivityLambda3 = 2131886503;
        public static final int componentActivityAnon1 = 2131886505;
        public static final int componentActivityAnon2 = 2131886504;
        public static final int componentActivityAnon2Nested1 = 2131886508;
        public static final int componentActivityAnon2Nested2 = 2131886535;
        public static final int componentActivityAnon3 = 2131886511;
        public static final int componentActivityAnon4 = 2131886514;
        public static final int componentActivityAnon5 = 2131886552;
        public static final int componentActivityApi19Impl = 2131886538;
        public static final int componentActivityApi33Impl = 2131886536;
        public static final int componentActivityNonConfigurationInstances = 2131886555;
        public static final int componentActivityReportFullyDrawnExecutor = 2131886557;
        public static final int componentActivityReportFullyDrawnExecutorApi1 = 2131886553;
        public static final int componentActivityReportFullyDrawnExecutorApi16Impl = 2131886561;
        public static final int componentActivityReportFullyDrawnExecutorApi16ImplLambda0 = 2131886563;
        public static final int ComponentDialog = 2131886567;
        public static final int componentDialogLambda0 = 2131886569;
        public static final int FullyDrawnReporter = 2131886573;
        public static final int IconCompatParcelizer = 2131886086;
        public static final int mediaBrowserCompatCustomActionResultReceiver = 2131886094;
        public static final int mediaBrowserCompatItemReceiver = 2131886090;
        public static final int mediaBrowserCompatMediaItem = 2131886095;
        public static final int mediaBrowserCompatSearchResultReceiver = 2131886096;
        public static final int mediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131886104;
        public static final int MediaDescriptionCompat = 2131886098;
        public static final int MediaMetadataCompat = 2131886099;
        public static final int mediaSessionCompatQueueItem = 2131886102;
        public static final int mediaSessionCompatResultReceiverWrapper = 2131886101;
        public static final int mediaSessionCompatToken = 2131886103;
        public static final int ParcelableVolumeInfo = 2131886100;
        public static final int PlaybackStateCompat = 2131886106;
        public static final int playbackStateCompatCustomAction = 2131886198;
        public static final int RatingCompat = 2131886097;
        public static final int RemoteActionCompatParcelizer = 2131886088;
        public static final int access001 = 2131886362;
        public static final int activityDestroyed = 2131886554;
        public static final int addContentView = 2131886375;
        public static final int addMenuProvider = 2131886373;
        public static final int addOnConfigurationChangedListener = 2131886374;
        public static final int addOnContextAvailableListener = 2131886399;
        public static final int addOnMultiWindowModeChangedListener = 2131886441;
        public static final int addOnNewIntentListener = 2131886440;
        public static final int addOnPictureInPictureModeChangedListener = 2131886442;
        public static final int addOnReportDrawnListener = 2131886576;
        public static final int addOnTrimMemoryListener = 2131886439;
        public static final int addReporter = 2131886578;
        public static final int asBinder = 2131886084;
        public static final int asInterface = 2131886082;
        public static final int cancel = 2131886357;
        public static final int cancelPendingInputEvents = 2131886537;
        public static final int createFullyDrawnExecutor = 2131886360;
        public static final int createHandler = 2131886562;
        public static final int ensureViewModelStore = 2131886444;
        public static final int execute = 2131886558;
        public static final int getActivityResultRegistry = 2131886446;
        public static final int getDefaultImpl = 2131886083;
        public static final int getDefaultViewModelCreationExtras = 2131886447;
        public static final int getDefaultViewModelProviderFactory = 2131886443;
        public static final int getFullyDrawnReporter = 2131886445;
        public static final int getLastCustomNonConfigurationInstance = 2131886451;
        public static final int getLifecycle = 2131886449;
        public static final int getLifecycleRegistry = 2131886565;
        public static final int getOnBackInvokedDispatcher = 2131886539;
        public static final int getOnBackPressedDispatcher = 2131886448;
        public static final int getOnBackPressedDispatcherAnnotations = 2131886568;
        public static final int getSavedStateRegistry = 2131886450;
        public static final int getViewModelStore = 2131886452;
        public static final int initViewTreeOwners = 2131886358;
        public static final int invalidateMenu = 2131886457;
        public static final int invoke = 2131886239;
        public static final int isAttachedToWindow = 2131886316;
        public static final int isFullyDrawnReported = 2131887086;
        public static final int executeLambda0 = 2131886559;
        public static final int newLambda0 = 2131886361;
        public static final int newLambda1 = 2131886386;
        public static final int newLambda2 = 2131886392;
        public static final int modeId = 2131886341;
        public static final int onActivityResult = 2131886453;
        public static final int onBackPressed = 2131886456;
        public static final int onBackPressedDispatcherLambda1 = 2131886570;
        public static final int onConfigurationChanged = 2131886455;
        public static final int onConnected = 2131886087;
        public static final int onConnectionFailed = 2131886093;
        public static final int onConnectionSuspended = 2131886092;
        public static final int onContextAvailable = 2131886506;
        public static final int onCreate = 2131886454;
        public static final int onCreatePanelMenu = 2131886474;
        public static final int onDraw = 2131886566;
        public static final int onLaunch = 2131886507;
        public static final int onMenuItemSelected = 2131886477;
        public static final int onMultiWindowModeChanged = 2131886476;
        public static final int onNewIntent = 2131886458;
        public static final int onPanelClosed = 2131886475;
        public static final int onPictureInPictureModeChanged = 2131886478;
        public static final int onPreparePanel = 2131886481;
        public static final int onRequestPermissionsResult = 2131886479;
        public static final int onRetainCustomNonConfigurationInstance = 2131886482;
        public static final int onRetainNonConfigurationInstance = 2131886480;
        public static final int onSaveInstanceState = 2131886483;
        public static final int onStart = 2131886572;
        public static final int onStateChanged = 2131886512;
        public static final int onStop = 2131886571;
        public static final int onTransact = 2131886080;
        public static final int onTrimMemory = 2131886485;
        public static final int peekAvailableContext = 2131886484;
        public static final int postWhenReportersAreDone = 2131886577;
        public static final int read = 2131886089;
        public static final int registerForActivityResult = 2131886486;
        public static final int removeMenuProvider = 2131886487;
        public static final int removeOnConfigurationChangedListener = 2131886489;
        public static final int removeOnContextAvailableListener = 2131886490;
        public static final int removeOnMultiWindowModeChangedListener = 2131886492;
        public static final int removeOnNewIntentListener = 2131886488;
        public static final int removeOnPictureInPictureModeChangedListener = 2131886491;
        public static final int removeOnReportDrawnListener = 2131886579;
        public static final int removeOnTrimMemoryListener = 2131886494;
        public static final int removeReporter = 2131887065;
        public static final int reportFullyDrawn = 2131886493;
        public static final int reportRunnableLambda2 = 2131886574;
        public static final int run = 2131886498;
        public static final int saveState = 2131886500;
        public static final int setContentView = 2131886495;
        public static final int setDefaultImpl = 2131886081;
        public static final int setInternalConnectionCallback = 2131886091;
        public static final int setPipParamsSourceRectHint = 2131886346;
        public static final int startActivityForResult = 2131886496;
        public static final int startIntentSenderForResult = 2131886497;
        public static final int viewCreated = 2131886556;
        public static final int viewModels = 2131886199;
        public static final int viewModelsDefault = 2131886195;
        public static final int write = 2131886085;
    }

    /**
     * Uses the lambdaKey names like the other classes but runs up to lambdaKey13. Its lambdaKey1
     * is 2131951880, which has no relation to lambdaKey1 in VoiceInteractor (2131558540) or in
     * TaskStackBuilder (2131886575).
     */
    public static final class AssistContent {
        public static final int lambdaKey1 = 2131951880;
        public static final int lambdaKey2 = 2131951978;
        public static final int lambdaKey3 = 2131951826;
        public static final int lambdaKey4 = 2131952755;
        public static final int lambdaKey5 = 2131951806;
        public static final int lambdaKey6 = 2131951696;
        public static final int lambdaKey7 = 2131951986;
        public static final int lambdaKey8 = 2131951699;
        public static final int lambdaKey9 = 2131951703;
        public static final int lambdaKey10 = 2131951805;
        public static final int lambdaKey11 = 2131951878;
        public static final int lambdaKey12 = 2131951862;
        /**
         * The largest value in this file, 2131952761, is still below Integer.MAX_VALUE
         * (2147483647). So every literal here is a positive int and needs no L suffix. Adding a
         * value above that limit would stop the field from compiling as an int.
         */
        public static final int lambdaKey13 = 2131952761;
        public static final int valueList = 2131952327;
        public static final int ActionBar = 2131952278;
        public static final int actionBarDisplayOptions = 2131952456;
        public static final int actionBarLayoutParams = 2131952453;
        public static final int actionBarNavigationMode = 2131952450;
        public static final int actionBarOnMenuVisibilityListener = 2131952452;
        public static final int actionBarOnNavigationListener = 2131952460;
        public static final int actionBarTab = 2131952458;
        public static final int actionBarTabListener = 2131952469;
        public static final int ActionBarDrawerToggle = 2131952475;
        public static final int actionBarDrawerToggleAnon1 = 2131952492;
        public static final int actionBarDrawerToggleDelegate = 2131952493;
        public static final int actionBarDrawerToggleDelegateProvider = 2131952499;
        public static final int actionBarDrawerToggleFrameworkActionBarDelegate = 2131952501;
        public static final int actionBarDrawerToggleFrameworkActionBarDelegateApi18Impl = 2131952505;
        public static final int actionBarDrawerToggleToolbarCompatDelegate = 2131952502;
        public static final int ActionBarDrawerToggleHoneycomb = 2131952504;
        public static final int actionBarDrawerToggleHoneycombSetIndicatorInfo = 2131952503;
        public static final int ActivityResult = 2131951950;
        public static final int activityResultAnon1 = 2131951957;
        public static final int ActivityResultCallback = 2131951971;
        public static final int ActivityResultCaller = 2131951963;
        public static final int ActivityResultCallerKt = 2131951985;
        public static final int activityResultCallerKtLambda0 = 2131951990;
        public static final int activityResultCallerKtLambda1 = 2131951987;
        public static final int ActivityResultCallerLauncher = 2131951993;
        public static final int activityResultCallerLauncherResultContract2 = 2131951998;
        public static final int activityResultCallerLauncherResultContract2Nested1 = 2131951999;
        public static final int ActivityResultContract = 2131952090;
        public static final int activityResultContractSynchronousResult = 2131952099;
        public static final int ActivityResultContracts = 2131952101;
        public static final int activityResultContractsCaptureVideo = 2131952092;
    }
}
