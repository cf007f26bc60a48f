/*
 * Declares only int constants and int arrays, grouped into twelve static nested classes inside a
 * final holder, with no methods and no instances, because every one of the thirteen classes has a
 * private constructor. A reader reaches a value by naming the nested class and then the field,
 * since the same field name recurs across classes with a different number in each. The eleven
 * classes that hold only ints each keep their values in a separate numeric band, and the bands
 * rise in declaration order from ActionBar to VoiceInteractor, so a number from one of these
 * classes never equals a number from another. TaskStackBuilder is different: it mixes small ints
 * from 0 to 126 with int arrays, and every large element of those arrays falls inside
 * StateListAnimator's band. The only run-time work is class initialization, where three blank
 * finals are set in static blocks and TaskStackBuilder builds its arrays.
 */
package app.resources;

/**
 * Resource identifier constants.
 */
public final class DiskInfo {
    /**
     * This constructor is private and never called inside the holder, so DiskInfo cannot be
     * instantiated or extended. Every member below is static and is read as
     * DiskInfo.<Nested>.<field>; for example, DiskInfo.ActionBar.read yields 2130771975.
     */
    private DiskInfo() {}

    /**
     * The ten int fields fill the span 2130771968 to 2130771977 exactly, using each number once,
     * so the block has no free value left in it. The next class, StateListAnimator, starts much
     * higher, at 2130968579.
     */
    public static final class ActionBar {

        private ActionBar() {}
        /**
         * Each field here is a constant variable, meaning a static final int with a literal
         * initializer. The Java compiler therefore copies 2130771974 directly into any class that
         * reads ActionBar.IconCompatParcelizer. After a number is edited, every reader must be
         * recompiled or it keeps the old value. Such fields can also be used as switch case labels
         * and as annotation element values.
         */
        public static final int IconCompatParcelizer = 2130771974;
        public static final int RemoteActionCompatParcelizer = 2130771976;
        /**
         * The name asBinder appears in all twelve nested classes with a different number in each:
         * 2130771971 here, 2130968580 in StateListAnimator, 2131034112 in Activity, 2131099656 in
         * Application, 2131165184 in TaskDescription and 1 in TaskStackBuilder. The enclosing
         * class, not the field name, decides the value. A static on-demand import of two of these
         * classes makes a bare asBinder ambiguous, and the code fails to compile.
         */
        public static final int asBinder = 2130771971;
        /**
         * This field holds 2130771968, the lowest value in ActionBar. Declaration order does not
         * follow numeric order: asBinder, declared just above, holds 2130771971, while
         * getDefaultImpl and setDefaultImpl, declared below it, hold 2130771969 and 2130771970.
         */
        public static final int asInterface = 2130771968;
        public static final int getDefaultImpl = 2130771969;
        public static final int onConnected = 2130771973;
        public static final int onTransact = 2130771972;
        public static final int read = 2130771975;
        public static final int setDefaultImpl = 2130771970;
        /**
         * This field holds 2130771977, the highest of ActionBar's ten consecutive numbers and the
         * top of its block.
         */
        public static final int write = 2130771977;
    }

    /**
     * StateListAnimator is the largest class that holds only ints, with values from 2130968579
     * (onTransact) to 2130969921 (launchUnitDefault). TaskStackBuilder's arrays also list many of
     * these numbers as elements. Changing a value here does not update those arrays; for example,
     * the first element of TaskStackBuilder.onTransact, 2130968688, would no longer equal
     * syntheticLambdaFive.
     */
    public static final class StateListAnimator {

        private StateListAnimator() {}
        /**
         * Numbers are not handed out in declaration order. syntheticLambdaOne holds 2130969657,
         * syntheticLambdaTwo holds 2130969849 and syntheticLambdaThree holds 2130969348. A field's
         * position in the source therefore says nothing about its number, and comparing two values
         * says nothing about where the fields are declared.
         */
        public static final int syntheticLambdaOne = 2130969657;
        public static final int syntheticLambdaTwo = 2130969849;
        public static final int syntheticLambdaThree = 2130969348;
        public static final int syntheticLambdaFour = 2130969213;
        public static final int syntheticLambdaFive = 2130968688;
        public static final int syntheticLambdaSix = 2130969855;
        public static final int syntheticLambdaSeven = 2130968683;
        public static final int syntheticLambdaEight = 2130968697;
        public static final int syntheticLambdaNine = 2130969183;
        public static final int syntheticLambdaTen = 2130969667;
        public static final int syntheticLambdaEleven = 2130969606;
        /**
         * 2130969837 appears in TaskStackBuilder.addOnConfigurationChangedListener between
         * 2130969836 (resultCodeToString here) and 2130969838 (OnContextAvailableListener here).
         * The three large elements of that array are therefore three consecutive StateListAnimator
         * values.
         */
        public static final int ActivityResult = 2130969837;
        public static final int ActivityResult1 = 2130969847;
        public static final int ActivityResultCallback = 2130969852;
        public static final int ActivityResultCaller = 2130969854;
        public static final int ActivityResultCallerKt = 2130969850;
        /**
         * 2130969858 is two above ActivityResultCallerKtExternalSyntheticLambda1's 2130969856, yet
         * the two feed different TaskStackBuilder arrays. This one is an element of
         * registerForActivityResult, while 2130969856 appears in onTransact and invoke but not in
         * registerForActivityResult.
         */
        public static final int ActivityResultCallerKtExternalSyntheticLambda0 = 2130969858;
        public static final int ActivityResultCallerKtExternalSyntheticLambda1 = 2130969856;
        public static final int ActivityResultCallerLauncher = 2130969877;
        public static final int ActivityResultCallerLauncherResultContract2 = 2130969913;
        public static final int ActivityResultCallerLauncherResultContract21 = 2130969914;
        public static final int ActivityResultKt = 2130969918;
        /**
         * ActivityViewModelLazyKt is declared in eight classes with eight different values. It is
         * 2130968607 here, 2131099740 in Application, 2131165215 in TaskDescription, 2131230866 in
         * FragmentManager, 2131362113 in PendingIntent, 2131558579 in LoaderManager (assigned in a
         * static block), 2131951684 in VoiceInteractor and 23 in TaskStackBuilder. The value
         * 2130968607 is also an element of TaskStackBuilder.registerForActivityResult.
         */
        public static final int ActivityViewModelLazyKt = 2130968607;
        public static final int ActivityViewModelLazyKtViewModels1 = 2130968611;
        public static final int ActivityViewModelLazyKtViewModels2 = 2130968656;
        public static final int ActivityViewModelLazyKtViewModels3 = 2130968614;
        public static final int ActivityViewModelLazyKtViewModels4 = 2130968612;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1 = 2130968664;
        /**
         * 2130968663 is the only element of
         * TaskStackBuilder.ViewTreeFullyDrawnReporterOwnerFindViewTreeFullyDrawnReporterOwner2.
         * The adjacent value 2130968664, held by ActivityViewModelLazyKtViewModelsFactoryPromise1
         * just above, is the fourth element of
         * TaskStackBuilder.ViewTreeOnBackPressedDispatcherOwner. Two different arrays therefore
         * refer to neighbouring numbers from this class.
         */
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise2 = 2130968663;
        public static final int Api19Impl = 2130968659;
        public static final int Api26Impl = 2130968657;
        public static final int Api26ImplExternalSyntheticApiModelOutline0 = 2130968665;
        public static final int Api26ImplExternalSyntheticApiModelOutline1 = 2130968680;
        public static final int Api26ImplExternalSyntheticApiModelOutline2 = 2130968681;
        public static final int Cancellable = 2130968685;
        /**
         * 2130968684 is one of five consecutive values, 2130968681 to 2130968685, held by
         * Api26ImplExternalSyntheticApiModelOutline2, cancel, syntheticLambdaSeven,
         * ComponentActivity and Cancellable. All five appear together as the second to sixth
         * elements of TaskStackBuilder.getLastCustomNonConfigurationInstance.
         */
        public static final int ComponentActivity = 2130968684;
        public static final int ComponentActivityExternalSyntheticLambda0 = 2130969051;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2130969041;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2130969050;
        public static final int ComponentActivityExternalSyntheticLambda3 = 2130969106;
        /**
         * ComponentActivity1 (2130969080) and ComponentDialog (2130969210) are the two elements of
         * TaskStackBuilder.Api26ImplExternalSyntheticApiModelOutline0, stored in that ascending
         * order.
         */
        public static final int ComponentActivity1 = 2130969080;
        public static final int ComponentActivity2 = 2130969105;
        /**
         * 2130969143 starts a run of seven consecutive numbers, 2130969143 to 2130969149, and
         * TaskStackBuilder.getResultCode holds the whole run. Six of them are fields here:
         * ComponentActivity21, onStateChanged, cancelPendingInputEvents,
         * ComponentActivityApi19Impl, getOnBackInvokedDispatcher and ComponentActivityApi33Impl.
         * The seventh, 2130969149, equals no field of DiskInfo.
         */
        public static final int ComponentActivity21 = 2130969143;
        public static final int ComponentActivity22 = 2130969142;
        public static final int ComponentActivity3 = 2130969109;
        public static final int ComponentActivity4 = 2130969141;
        public static final int ComponentActivity5 = 2130969150;
        public static final int ComponentActivityApi19Impl = 2130969146;
        public static final int ComponentActivityApi33Impl = 2130969148;
        public static final int ComponentActivityNonConfigurationInstances = 2130969157;
        public static final int ComponentActivityReportFullyDrawnExecutor = 2130969172;
        public static final int ComponentActivityReportFullyDrawnExecutorApi1 = 2130969159;
        public static final int ComponentActivityReportFullyDrawnExecutorApi16Impl = 2130969178;
        public static final int ComponentActivityReportFullyDrawnExecutorApi16ImplExternalSyntheticLambda0 = 2130969197;
        public static final int ComponentDialog = 2130969210;
        public static final int ComponentDialogExternalSyntheticLambda0 = 2130969343;
        public static final int ContextAware = 2130969783;
        public static final int ContextAwareHelper = 2130969788;
        public static final int ContextAwareKt = 2130969830;
        public static final int ContextAwareKtWithContextAvailable21 = 2130969822;
        public static final int ContextAwareKtWithContextAvailable2Listener1 = 2130969799;
        /**
         * 2130969347 sits inside the run 2130969346 to 2130969354, which
         * TaskStackBuilder.registerForActivityResult holds in full. Seven of those nine numbers
         * are fields here; 2130969351 and 2130969354 are not.
         */
        public static final int FullyDrawnReporter = 2130969347;
        public static final int FullyDrawnReporterExternalSyntheticLambda0 = 2130969472;
        public static final int FullyDrawnReporterKt = 2130969416;
        public static final int FullyDrawnReporterKtReportWhenComplete1 = 2130969470;
        /**
         * 2130969497 is the last element of
         * TaskStackBuilder.ActivityResultContractsOpenDocumentTree. It follows two smaller values
         * that match no field of DiskInfo.
         */
        public static final int FullyDrawnReporterOwner = 2130969497;
        public static final int IconCompatParcelizer = 2130968585;
        public static final int ImmLeaksCleaner = 2130969473;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2130968591;
        public static final int MediaBrowserCompatItemReceiver = 2130968589;
        public static final int MediaBrowserCompatMediaItem = 2130968596;
        public static final int MediaBrowserCompatSearchResultReceiver = 2130968595;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2130968602;
        public static final int MediaDescriptionCompat = 2130968598;
        public static final int MediaMetadataCompat = 2130968599;
        public static final int MediaSessionCompatQueueItem = 2130968601;
        public static final int MediaSessionCompatResultReceiverWrapper = 2130968600;
        public static final int MediaSessionCompatToken = 2130968604;
        /**
         * OnBackPressedCallback (2130969499) and handleOnBackPressed (2130969505) form the pair
         * held by TaskStackBuilder.ActivityResultContractsPickMultipleVisualMediaCompanion. The
         * gap of six between them shows that an array can pick values from this class that are not
         * adjacent.
         */
        public static final int OnBackPressedCallback = 2130969499;
        /**
         * 2130969574 is the second-to-last element of
         * TaskStackBuilder.ActivityResultContractSynchronousResult. Only 2130969697, which is
         * onScrollChanged here, follows it.
         */
        public static final int OnBackPressedDispatcher = 2130969574;
        public static final int OnBackPressedDispatcher1 = 2130969618;
        public static final int OnBackPressedDispatcher2 = 2130969596;
        public static final int OnBackPressedDispatcherApi33Impl = 2130969594;
        public static final int OnBackPressedDispatcherApi33ImplExternalSyntheticLambda0 = 2130969620;
        /**
         * 2130969636 opens a run of seven consecutive values, 2130969636 to 2130969642, whose
         * fields are declared on separate lines. They are this field,
         * OnBackPressedDispatcherKtAddCallbackCallback1, addCallbackDefault,
         * OnBackPressedDispatcherOnBackPressedCancellable, OnBackPressedDispatcherKt,
         * trackPipAnimationHintViewPositionInWindow and PipHintTrackerKt. TaskStackBuilder.BoolRes
         * lists exactly this run, and each of its elements matches a field here.
         */
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2130969636;
        public static final int OnBackPressedDispatcherOnBackPressedCancellable = 2130969639;
        public static final int OnBackPressedDispatcherKt = 2130969640;
        public static final int OnBackPressedDispatcherKtAddCallbackCallback1 = 2130969637;
        public static final int OnBackPressedDispatcherOwner = 2130969646;
        public static final int OnContextAvailableListener = 2130969838;
        public static final int ParcelableVolumeInfo = 2130968603;
        public static final int PipHintTrackerKt = 2130969642;
        public static final int PipHintTrackerKtTrackPipAnimationHintView2 = 2130969666;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1 = 2130969668;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1ExternalSyntheticLambda0 = 2130969678;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1ExternalSyntheticLambda1 = 2130969705;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow11 = 2130969706;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1AttachStateChangeListener1 = 2130969702;
        public static final int PlaybackStateCompat = 2130968610;
        public static final int PlaybackStateCompatCustomAction = 2130968606;
        /**
         * R (2130969715) and RId (2130969711) are four apart here, with RId the lower. In
         * TaskStackBuilder the same names hold 120 and 121, with R the lower. R's number is an
         * element of TaskStackBuilder.ColorLong, and RId's number is an element of
         * TaskStackBuilder.getMimeType.
         */
        public static final int R = 2130969715;
        public static final int RId = 2130969711;
        public static final int RatingCompat = 2130968594;
        public static final int RemoteActionCompatParcelizer = 2130968588;
        public static final int ViewTreeFullyDrawnReporterOwner = 2130969719;
        public static final int ViewTreeFullyDrawnReporterOwnerFindViewTreeFullyDrawnReporterOwner1 = 2130969720;
        public static final int ViewTreeFullyDrawnReporterOwnerFindViewTreeFullyDrawnReporterOwner2 = 2130969782;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 2130969756;
        public static final int ViewTreeOnBackPressedDispatcherOwnerFindViewTreeOnBackPressedDispatcherOwner1 = 2130969781;
        public static final int ViewTreeOnBackPressedDispatcherOwnerFindViewTreeOnBackPressedDispatcherOwner2 = 2130969785;
        /**
         * 2130968727 is the third element of TaskStackBuilder.ActivityResult. All eight elements
         * of that array equal fields of this class, from mediaPlaybackIdentifier (2130968675) up
         * to withContextAvailableForInline (2130969824).
         */
        public static final int syntheticAccess = 2130968727;
        public static final int accessGetOnBackPressedCallbacksP = 2130969560;
        public static final int accessTrackPipAnimationHintViewPositionInWindow = 2130969648;
        /**
         * 2130969165 occurs in two TaskStackBuilder arrays, onTransact and invoke, so a single
         * field here can supply elements to several arrays. Editing this number would leave both
         * arrays holding the old value.
         */
        public static final int activityDestroyed = 2130969165;
        public static final int addCallback = 2130969587;
        public static final int addCallbackDefault = 2130969638;
        public static final int addCancellable = 2130969504;
        public static final int addCancellableCallbackActivityRelease = 2130969588;
        public static final int addContentView = 2130968746;
        public static final int addMenuProvider = 2130968764;
        public static final int addOnConfigurationChangedListener = 2130968765;
        public static final int addOnContextAvailableListener = 2130968775;
        public static final int addOnMultiWindowModeChangedListener = 2130968774;
        public static final int addOnNewIntentListener = 2130968772;
        public static final int addOnPictureInPictureModeChangedListener = 2130968770;
        public static final int addOnReportDrawnListener = 2130969346;
        public static final int addOnTrimMemoryListener = 2130968768;
        public static final int addReporter = 2130969349;
        public static final int asBinder = 2130968580;
        public static final int asInterface = 2130968583;
        public static final int cancel = 2130968682;
        public static final int cancelPendingInputEvents = 2130969145;
        public static final int clearAvailableContext = 2130969787;
        public static final int component1 = 2130969917;
        public static final int component2 = 2130969919;
        public static final int create = 2130969670;
        public static final int createFromParcel = 2130969841;
        public static final int createFullyDrawnExecutor = 2130968695;
        public static final int createHandler = 2130969191;
        public static final int createIntent = 2130969920;
        public static final int createOnBackInvokedCallback = 2130969619;
        public static final int createOnBackInvokedCallbackLambda0 = 2130969595;
        public static final int describeContents = 2130969832;
        public static final int dispatchOnContextAvailable = 2130969786;
        /**
         * 2130969653 is the seventh of the eight elements in
         * TaskStackBuilder.Api26ImplExternalSyntheticApiModelOutline2. It comes just before
         * syntheticLambdaOne's 2130969657, which closes that array.
         */
        public static final int emit = 2130969653;
        public static final int ensureViewModelStore = 2130968805;
        public static final int execute = 2130969190;
        public static final int fullyDrawnReported = 2130969353;
        /**
         * get (2130969716) is one above R (2130969715), and TaskStackBuilder.ColorLong holds the
         * two numbers side by side. TaskStackBuilder also has an int field named get, which equals
         * 122.
         */
        public static final int get = 2130969716;
        public static final int getActivityResultRegistry = 2130968777;
        public static final int getCallerContract = 2130969869;
        public static final int getCallerInput = 2130969876;
        public static final int getContract = 2130969864;
        public static final int getData = 2130969831;
        public static final int getDefaultImpl = 2130968582;
        public static final int getDefaultViewModelCreationExtras = 2130968854;
        public static final int getDefaultViewModelProviderFactory = 2130968814;
        public static final int getEnabledChangedCallbackActivityRelease = 2130969510;
        public static final int getFullyDrawnReporter = 2130968776;
        public static final int getLastCustomNonConfigurationInstance = 2130968863;
        public static final int getLauncher = 2130969862;
        public static final int getLifecycle = 2130968864;
        public static final int getLifecycleRegistry = 2130969192;
        public static final int getOnBackInvokedDispatcher = 2130969147;
        public static final int getOnBackPressedDispatcher = 2130968861;
        public static final int getOnBackPressedDispatcherAnnotations = 2130969261;
        public static final int getResultCode = 2130969848;
        public static final int getResultContract = 2130969903;
        public static final int getSavedStateRegistry = 2130968874;
        public static final int getViewModelStore = 2130968875;
        public static final int handleOnBackPressed = 2130969505;
        public static final int hasEnabledCallbacks = 2130969577;
        public static final int initViewTreeOwners = 2130968698;
        public static final int initializeReflectiveFields = 2130969475;
        public static final int invalidateMenu = 2130968877;
        public static final int invoke = 2130968615;
        public static final int invokeSuspend = 2130969486;
        public static final int invokeSuspendLambda0 = 2130969669;
        public static final int invokeSuspendLambda1 = 2130969677;
        public static final int isAttachedToWindow = 2130968658;
        public static final int isEnabled = 2130969501;
        public static final int isFullyDrawnReported = 2130969350;
        public static final int lambdaExecute0 = 2130969179;
        public static final int lambdaNew0 = 2130968696;
        public static final int lambdaNew1 = 2130968766;
        public static final int lambdaNew2 = 2130968767;
        public static final int launch = 2130969912;
        public static final int launchUnitDefault = 2130969921;
        public static final int mediaPlaybackIdentifier = 2130968675;
        public static final int newArray = 2130969851;
        public static final int onActivityResult = 2130968881;
        public static final int onBackInvoked = 2130969625;
        public static final int onBackPressed = 2130968876;
        public static final int onBackPressedDispatcherLambda1 = 2130969230;
        public static final int onConfigurationChanged = 2130968879;
        public static final int onConnected = 2130968584;
        public static final int onConnectionFailed = 2130968593;
        public static final int onConnectionSuspended = 2130968590;
        public static final int onContextAvailable = 2130969108;
        public static final int onCreate = 2130968880;
        public static final int onCreatePanelMenu = 2130968882;
        public static final int onDraw = 2130969204;
        public static final int onLaunch = 2130969107;
        /**
         * 2130969686 is the sole element of
         * TaskStackBuilder.ActivityResultContractsOpenMultipleDocuments, a one-element array.
         */
        public static final int onLayoutChange = 2130969686;
        public static final int onMenuItemSelected = 2130968901;
        public static final int onMultiWindowModeChanged = 2130968929;
        public static final int onNewIntent = 2130968899;
        public static final int onPanelClosed = 2130968912;
        public static final int onPictureInPictureModeChanged = 2130968942;
        public static final int onPreparePanel = 2130968938;
        public static final int onRequestPermissionsResult = 2130968940;
        public static final int onRetainCustomNonConfigurationInstance = 2130968939;
        public static final int onRetainNonConfigurationInstance = 2130968941;
        public static final int onSaveInstanceState = 2130968954;
        public static final int onScrollChanged = 2130969697;
        public static final int onStart = 2130969340;
        public static final int onStateChanged = 2130969144;
        public static final int onStop = 2130969264;
        public static final int onTransact = 2130968579;
        public static final int onTrimMemory = 2130968995;
        public static final int onViewAttachedToWindow = 2130969703;
        public static final int onViewDetachedFromWindow = 2130969707;
        public static final int parseResult = 2130969916;
        public static final int peekAvailableContext = 2130968944;
        public static final int postWhenReportersAreDone = 2130969345;
        public static final int read = 2130968587;
        public static final int registerForActivityResult = 2130968943;
        public static final int registerForActivityResultLambda0 = 2130969859;
        public static final int registerForActivityResultLambda1 = 2130969861;
        public static final int registerOnBackInvokedCallback = 2130969626;
        public static final int remove = 2130969509;
        /**
         * 2130969559 is referenced by three TaskStackBuilder arrays: onTransact, lambda (as its
         * last element) and InspectablePropertyEnumEntry. TaskStackBuilder's own int field
         * removeCancellable is 75, a different number under the same name.
         */
        public static final int removeCancellable = 2130969559;
        public static final int removeMenuProvider = 2130968982;
        public static final int removeOnConfigurationChangedListener = 2130969009;
        public static final int removeOnContextAvailableListener = 2130969015;
        public static final int removeOnMultiWindowModeChangedListener = 2130969013;
        public static final int removeOnNewIntentListener = 2130969012;
        public static final int removeOnPictureInPictureModeChangedListener = 2130969008;
        public static final int removeOnReportDrawnListener = 2130969352;
        public static final int removeOnTrimMemoryListener = 2130969040;
        public static final int removeReporter = 2130969356;
        public static final int reportFullyDrawn = 2130969020;
        public static final int reportRunnableLambda2 = 2130969344;
        public static final int reportWhenComplete = 2130969424;
        public static final int reportWhenCompleteForInline = 2130969357;
        public static final int resultCodeToString = 2130969836;
        public static final int run = 2130969048;
        public static final int saveState = 2130969047;
        public static final int set = 2130969779;
        public static final int setContentView = 2130969018;
        public static final int setDefaultImpl = 2130968581;
        public static final int setEnabled = 2130969511;
        public static final int setEnabledChangedCallbackActivityRelease = 2130969558;
        public static final int setInternalConnectionCallback = 2130968592;
        public static final int setOnBackInvokedDispatcher = 2130969591;
        public static final int setPipParamsSourceRectHint = 2130968676;
        public static final int startActivityForResult = 2130969037;
        public static final int startIntentSenderForResult = 2130969032;
        /**
         * 2130969843 is the twenty-eighth element of TaskStackBuilder.onTransact and also an
         * element of InspectablePropertyEnumEntry. TaskStackBuilder's int field toString is 7.
         * Java keeps fields and methods in separate namespaces, so this static field does not
         * interfere with the toString method that every object inherits.
         */
        public static final int toString = 2130969843;
        public static final int trackPipAnimationHintView = 2130969652;
        public static final int trackPipAnimationHintViewPositionInWindow = 2130969641;
        public static final int unregister = 2130969915;
        public static final int unregisterOnBackInvokedCallback = 2130969623;
        public static final int updateBackInvokedCallbackStateActivityRelease = 2130969576;
        public static final int viewCreated = 2130969152;
        public static final int viewModels = 2130968609;
        public static final int viewModelsDefault = 2130968605;
        public static final int withContextAvailable = 2130969800;
        public static final int withContextAvailableForInline = 2130969824;
        public static final int write = 2130968586;
        /**
         * writeToParcel (2130969842) and createFromParcel (2130969841) hold adjacent values. They
         * are the last two elements of TaskStackBuilder.syntheticAccess, after
         * invokeSuspendLambda1's 2130969677.
         */
        public static final int writeToParcel = 2130969842;

    } //:: fecha a classe StateListAnimator

    /**
     * Activity has two fields with the consecutive values 2131034112 and 2131034113. It is the
     * smallest class that holds only ints, and its band lies between StateListAnimator's and
     * Application's.
     */
    public static final class Activity {
        private Activity() {}
        public static final int asBinder = 2131034112;
        public static final int onTransact = 2131034113;
    } //:: fecha a classe Activity

    /**
     * Application's values span 2131099655 (asInterface) to 2131100439 (onMenuItemSelected). Every
     * field but one is a constant variable. The exception, onActivityResult, is declared without
     * an initializer and is set by the static block at the end of the class.
     */
    public static final class Application {
        private Application() {}

        /**
         * syntheticLambdaFive exists in eight classes: 2130968688 in StateListAnimator, 2131099868
         * here, 2131165235 in TaskDescription, 2131230887 in FragmentManager, 2131362615 in
         * PendingIntent, 2131558761 in LoaderManager, 2131951703 in VoiceInteractor and 2 in
         * TaskStackBuilder.
         */
        public static final int syntheticLambdaFive = 2131099868;
        public static final int syntheticLambdaSeven = 2131100186;
        public static final int syntheticLambdaEight = 2131100257;
        public static final int ActivityViewModelLazyKt = 2131099740;
        public static final int ActivityViewModelLazyKtViewModels1 = 2131099743;
        public static final int ActivityViewModelLazyKtViewModels2 = 2131099742;
        public static final int ActivityViewModelLazyKtViewModels3 = 2131099745;
        public static final int ActivityViewModelLazyKtViewModels4 = 2131099741;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1 = 2131099806;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise2 = 2131099848;
        public static final int Api19Impl = 2131099847;
        public static final int Api26Impl = 2131099752;
        public static final int Api26ImplExternalSyntheticApiModelOutline0 = 2131099849;
        public static final int Api26ImplExternalSyntheticApiModelOutline1 = 2131099863;
        public static final int Api26ImplExternalSyntheticApiModelOutline2 = 2131099858;
        public static final int Cancellable = 2131100184;
        public static final int ComponentActivity = 2131100185;
        public static final int IconCompatParcelizer = 2131099663;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131099670;
        public static final int MediaBrowserCompatItemReceiver = 2131099669;
        public static final int MediaBrowserCompatMediaItem = 2131099676;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131099672;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131099679;
        public static final int MediaDescriptionCompat = 2131099675;
        public static final int MediaMetadataCompat = 2131099674;
        public static final int MediaSessionCompatQueueItem = 2131099678;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131099681;
        public static final int MediaSessionCompatToken = 2131099680;
        public static final int ParcelableVolumeInfo = 2131099677;
        public static final int PlaybackStateCompat = 2131099728;
        public static final int PlaybackStateCompatCustomAction = 2131099727;
        public static final int RatingCompat = 2131099673;
        public static final int RemoteActionCompatParcelizer = 2131099664;
        public static final int syntheticAccess = 2131100256;
        public static final int addContentView = 2131100337;
        public static final int addMenuProvider = 2131100259;
        public static final int addOnConfigurationChangedListener = 2131100260;
        public static final int addOnContextAvailableListener = 2131100407;
        public static final int addOnMultiWindowModeChangedListener = 2131100406;
        public static final int addOnNewIntentListener = 2131100339;
        public static final int addOnPictureInPictureModeChangedListener = 2131100338;
        public static final int addOnTrimMemoryListener = 2131100408;
        public static final int asBinder = 2131099656;
        public static final int asInterface = 2131099655;
        public static final int cancel = 2131099864;
        public static final int createFullyDrawnExecutor = 2131100188;
        public static final int ensureViewModelStore = 2131100409;
        public static final int getActivityResultRegistry = 2131100410;
        public static final int getDefaultImpl = 2131099658;
        public static final int getDefaultViewModelCreationExtras = 2131100411;
        public static final int getDefaultViewModelProviderFactory = 2131100413;
        public static final int getFullyDrawnReporter = 2131100412;
        public static final int getLastCustomNonConfigurationInstance = 2131100420;
        public static final int getLifecycle = 2131100418;
        public static final int getOnBackPressedDispatcher = 2131100422;
        public static final int getSavedStateRegistry = 2131100421;
        public static final int getViewModelStore = 2131100419;
        public static final int initViewTreeOwners = 2131100189;
        public static final int invalidateMenu = 2131100423;
        public static final int invoke = 2131099744;
        public static final int isAttachedToWindow = 2131099751;
        public static final int lambdaNew0 = 2131100258;
        public static final int lambdaNew1 = 2131100261;
        public static final int lambdaNew2 = 2131100262;
        public static final int mediaPlaybackIdentifier = 2131099850;
        /**
         * This field is a blank final, so Java requires it to be assigned exactly once in a static
         * initializer of this class, which the block below does. It has no constant initializer,
         * so it is not a constant variable. Readers fetch it at run time instead of inlining the
         * number, and reading it forces Application to be initialized first. Unlike its
         * neighbours, it cannot be used as a switch case label or an annotation value.
         */
        public static final int onActivityResult;
        public static final int onBackPressed = 2131100429;
        public static final int onConfigurationChanged = 2131100427;
        public static final int onConnected = 2131099662;
        public static final int onConnectionFailed = 2131099667;
        public static final int onConnectionSuspended = 2131099671;
        public static final int onCreate = 2131100428;
        public static final int onCreatePanelMenu = 2131100438;
        public static final int onMenuItemSelected = 2131100439;
        public static final int onMultiWindowModeChanged = 2131100431;
        public static final int onNewIntent = 2131100432;
        public static final int onPanelClosed = 2131100430;
        public static final int onTransact = 2131099657;
        public static final int read = 2131099665;
        public static final int setDefaultImpl = 2131099659;
        public static final int setInternalConnectionCallback = 2131099668;
        public static final int setPipParamsSourceRectHint = 2131099857;
        public static final int viewModels = 2131099725;
        public static final int viewModelsDefault = 2131099726;
        public static final int write = 2131099666;

        static {
            // This assignment runs once, during Application's class initialization, and gives
            // onActivityResult the value 2131100424, which lies inside this class's band. Removing
            // or repeating the assignment is a compile error, because the field is a blank final.
            onActivityResult = 2131100424;
        }
    }//:: fecha a classe 'Application'

    /**
     * TaskDescription's values span 2131165184 (asBinder) to 2131166112 (ComponentActivity22).
     * Unlike Application, every field here has a literal initializer, so all of them are
     * compile-time constants.
     */
    public static final class TaskDescription {
        public static final int syntheticLambdaFive = 2131165235;
        public static final int syntheticLambdaSeven = 2131165236;
        public static final int syntheticLambdaEight = 2131165241;
        public static final int ActivityViewModelLazyKt = 2131165215;
        public static final int ActivityViewModelLazyKtViewModels1 = 2131165218;
        public static final int ActivityViewModelLazyKtViewModels2 = 2131165216;
        public static final int ActivityViewModelLazyKtViewModels3 = 2131165220;
        public static final int ActivityViewModelLazyKtViewModels4 = 2131165219;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1 = 2131165224;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise2 = 2131165225;
        public static final int Api19Impl = 2131165221;
        public static final int Api26Impl = 2131165222;
        public static final int Api26ImplExternalSyntheticApiModelOutline0 = 2131165228;
        public static final int Api26ImplExternalSyntheticApiModelOutline1 = 2131165229;
        public static final int Api26ImplExternalSyntheticApiModelOutline2 = 2131165230;
        public static final int Cancellable = 2131165237;
        public static final int ComponentActivity = 2131165231;
        /**
         * ComponentActivityExternalSyntheticLambda0 and the ComponentActivity variants that follow
         * exist here but not in Application, FragmentManager or PendingIntent, which have only
         * ComponentActivity. A name that is valid in one nested class can therefore be missing
         * from a sibling, and a reference to it there does not compile.
         */
        public static final int ComponentActivityExternalSyntheticLambda0 = 2131166106;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131165900;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131165901;
        public static final int ComponentActivityExternalSyntheticLambda3 = 2131166111;
        public static final int ComponentActivity1 = 2131166109;
        public static final int ComponentActivity2 = 2131166107;
        public static final int ComponentActivity22 = 2131166112;
        public static final int IconCompatParcelizer = 2131165190;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131165197;
        public static final int MediaBrowserCompatItemReceiver = 2131165196;
        public static final int MediaBrowserCompatMediaItem = 2131165203;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131165199;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131165205;
        public static final int MediaDescriptionCompat = 2131165204;
        public static final int MediaMetadataCompat = 2131165202;
        public static final int MediaSessionCompatQueueItem = 2131165208;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131165209;
        public static final int MediaSessionCompatToken = 2131165207;
        public static final int ParcelableVolumeInfo = 2131165206;
        public static final int PlaybackStateCompat = 2131165213;
        public static final int PlaybackStateCompatCustomAction = 2131165212;
        public static final int RatingCompat = 2131165200;
        public static final int RemoteActionCompatParcelizer = 2131165191;
        public static final int syntheticAccess = 2131165246;
        public static final int addContentView = 2131165247;
        public static final int addMenuProvider = 2131165248;
        public static final int addOnConfigurationChangedListener = 2131165250;
        public static final int addOnContextAvailableListener = 2131165254;
        public static final int addOnMultiWindowModeChangedListener = 2131165252;
        public static final int addOnNewIntentListener = 2131165255;
        public static final int addOnPictureInPictureModeChangedListener = 2131165256;
        public static final int addOnTrimMemoryListener = 2131165253;
        public static final int asBinder = 2131165184;
        public static final int asInterface = 2131165185;
        public static final int cancel = 2131165238;
        public static final int createFullyDrawnExecutor = 2131165242;
        public static final int ensureViewModelStore = 2131165261;
        public static final int getActivityResultRegistry = 2131165258;
        public static final int getDefaultImpl = 2131165187;
        public static final int getDefaultViewModelCreationExtras = 2131165257;
        public static final int getDefaultViewModelProviderFactory = 2131165260;
        public static final int getFullyDrawnReporter = 2131165259;
        public static final int getLastCustomNonConfigurationInstance = 2131165262;
        public static final int getLifecycle = 2131165264;
        public static final int getOnBackPressedDispatcher = 2131165344;
        public static final int getSavedStateRegistry = 2131165345;
        public static final int getViewModelStore = 2131165263;
        public static final int initViewTreeOwners = 2131165239;
        public static final int invalidateMenu = 2131165346;
        public static final int invoke = 2131165217;
        public static final int isAttachedToWindow = 2131165223;
        public static final int lambdaNew0 = 2131165240;
        public static final int lambdaNew1 = 2131165251;
        public static final int lambdaNew2 = 2131165249;
        public static final int mediaPlaybackIdentifier = 2131165227;
        /**
         * This field has the same name as Application's blank final, but here it has a literal
         * initializer. TaskDescription.onActivityResult is therefore a compile-time constant,
         * 2131165347, that readers inline, whereas Application.onActivityResult is read at run
         * time.
         */
        public static final int onActivityResult = 2131165347;
        public static final int onBackPressed = 2131165348;
        public static final int onConfigurationChanged = 2131165405;
        public static final int onConnected = 2131165192;
        public static final int onConnectionFailed = 2131165195;
        public static final int onConnectionSuspended = 2131165198;
        public static final int onContextAvailable = 2131166110;
        public static final int onCreate = 2131165406;
        public static final int onCreatePanelMenu = 2131165458;
        public static final int onLaunch = 2131166108;
        public static final int onMenuItemSelected = 2131165455;
        public static final int onMultiWindowModeChanged = 2131165453;
        public static final int onNewIntent = 2131165454;
        public static final int onPanelClosed = 2131165459;
        public static final int onPictureInPictureModeChanged = 2131165463;
        public static final int onPreparePanel = 2131165462;
        public static final int onRequestPermissionsResult = 2131165461;
        public static final int onRetainCustomNonConfigurationInstance = 2131165464;
        public static final int onRetainNonConfigurationInstance = 2131165460;
        public static final int onSaveInstanceState = 2131165465;
        public static final int onTransact = 2131165186;
        public static final int onTrimMemory = 2131165466;
        public static final int peekAvailableContext = 2131165467;
        public static final int read = 2131165193;
        public static final int registerForActivityResult = 2131165882;
        public static final int removeMenuProvider = 2131165881;
        public static final int removeOnConfigurationChangedListener = 2131165887;
        public static final int removeOnContextAvailableListener = 2131165883;
        public static final int removeOnMultiWindowModeChangedListener = 2131165886;
        public static final int removeOnNewIntentListener = 2131165884;
        public static final int removeOnPictureInPictureModeChangedListener = 2131165885;
        public static final int removeOnTrimMemoryListener = 2131165889;
        public static final int reportFullyDrawn = 2131165895;
        public static final int run = 2131166105;
        public static final int saveState = 2131165899;
        public static final int setContentView = 2131165894;
        public static final int setDefaultImpl = 2131165188;
        public static final int setInternalConnectionCallback = 2131165194;
        public static final int setPipParamsSourceRectHint = 2131165226;
        public static final int startActivityForResult = 2131165897;
        public static final int startIntentSenderForResult = 2131165898;
        public static final int viewModels = 2131165210;
        public static final int viewModelsDefault = 2131165214;
        public static final int write = 2131165189;

        /**
         * The constructor is declared after the fields, and Java does not care where it appears.
         * Because it is private, it still prevents any outside instantiation.
         */
        private TaskDescription() {}

    }

    /**
     * FragmentManager's values span 2131230838 (asInterface) to 2131231688 (onMenuItemSelected).
     */
    public static final class FragmentManager {
        private FragmentManager() {}
        public static final int syntheticLambdaFive = 2131230887;
        public static final int syntheticLambdaSeven = 2131230886;
        public static final int syntheticLambdaEight = 2131230892;
        public static final int ActivityViewModelLazyKt = 2131230866;
        public static final int ActivityViewModelLazyKtViewModels1 = 2131230872;
        public static final int ActivityViewModelLazyKtViewModels2 = 2131230870;
        public static final int ActivityViewModelLazyKtViewModels3 = 2131230875;
        public static final int ActivityViewModelLazyKtViewModels4 = 2131230871;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1 = 2131230880;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise2 = 2131230877;
        public static final int Api19Impl = 2131230879;
        public static final int Api26Impl = 2131230878;
        public static final int Api26ImplExternalSyntheticApiModelOutline0 = 2131230884;
        public static final int Api26ImplExternalSyntheticApiModelOutline1 = 2131230882;
        public static final int Api26ImplExternalSyntheticApiModelOutline2 = 2131230881;
        public static final int Cancellable = 2131230888;
        public static final int ComponentActivity = 2131230889;
        public static final int IconCompatParcelizer = 2131230845;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230850;
        public static final int MediaBrowserCompatItemReceiver = 2131230851;
        public static final int MediaBrowserCompatMediaItem = 2131230855;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131230856;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230864;
        public static final int MediaDescriptionCompat = 2131230857;
        public static final int MediaMetadataCompat = 2131230859;
        public static final int MediaSessionCompatQueueItem = 2131230861;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131230860;
        public static final int MediaSessionCompatToken = 2131230863;
        public static final int ParcelableVolumeInfo = 2131230862;
        public static final int PlaybackStateCompat = 2131230865;
        public static final int PlaybackStateCompatCustomAction = 2131230868;
        public static final int RatingCompat = 2131230858;
        public static final int RemoteActionCompatParcelizer = 2131230844;
        public static final int syntheticAccess = 2131230894;
        public static final int addContentView = 2131230897;
        public static final int addMenuProvider = 2131230896;
        public static final int addOnConfigurationChangedListener = 2131230899;
        public static final int addOnContextAvailableListener = 2131230906;
        public static final int addOnMultiWindowModeChangedListener = 2131230907;
        public static final int addOnNewIntentListener = 2131230905;
        public static final int addOnPictureInPictureModeChangedListener = 2131230904;
        public static final int addOnTrimMemoryListener = 2131230903;
        public static final int asBinder = 2131230841;
        public static final int asInterface = 2131230838;
        public static final int cancel = 2131230890;
        public static final int createFullyDrawnExecutor = 2131230891;
        public static final int ensureViewModelStore = 2131230912;
        public static final int getActivityResultRegistry = 2131230911;
        public static final int getDefaultImpl = 2131230839;
        public static final int getDefaultViewModelCreationExtras = 2131230914;
        public static final int getDefaultViewModelProviderFactory = 2131230915;
        public static final int getFullyDrawnReporter = 2131230913;
        /**
         * The values jump here: getViewModelStore, just above, holds 2131230916, while this field
         * and several after it hold numbers from 2131231305 upward. The band is therefore not
         * densely filled.
         */
        public static final int getLastCustomNonConfigurationInstance = 2131231306;
        public static final int getLifecycle = 2131231308;
        public static final int getOnBackPressedDispatcher = 2131231307;
        public static final int getSavedStateRegistry = 2131231305;
        public static final int getViewModelStore = 2131230916;
        public static final int initViewTreeOwners = 2131230895;
        public static final int invalidateMenu = 2131231310;
        public static final int invoke = 2131230873;
        public static final int isAttachedToWindow = 2131230876;
        public static final int lambdaNew0 = 2131230893;
        public static final int lambdaNew1 = 2131230900;
        public static final int lambdaNew2 = 2131230898;
        public static final int mediaPlaybackIdentifier = 2131230883;
        public static final int onActivityResult = 2131231309;
        public static final int onBackPressed = 2131231311;
        public static final int onConfigurationChanged = 2131231313;
        public static final int onConnected = 2131230846;
        public static final int onConnectionFailed = 2131230853;
        public static final int onConnectionSuspended = 2131230852;
        public static final int onCreate = 2131231312;
        public static final int onCreatePanelMenu = 2131231315;
        public static final int onMenuItemSelected = 2131231688;
        public static final int onMultiWindowModeChanged = 2131231687;
        public static final int onNewIntent = 2131231314;
        public static final int onPanelClosed = 2131231316;
        public static final int onTransact = 2131230840;
        public static final int read = 2131230849;
        public static final int setDefaultImpl = 2131230843;
        public static final int setInternalConnectionCallback = 2131230854;
        public static final int setPipParamsSourceRectHint = 2131230885;
        public static final int viewModels = 2131230867;
        public static final int viewModelsDefault = 2131230869;
        public static final int write = 2131230847;

    }

    /**
     * PendingIntent's values span 2131361849 (getDefaultImpl) to 2131363263
     * (removeOnMultiWindowModeChangedListener). The distance of 1414 between its ends is the
     * widest of any int-only class; StateListAnimator's is 1342.
     */
    public static final class PendingIntent {
        private PendingIntent() {}
        public static final int syntheticLambdaFive = 2131362615;
        public static final int syntheticLambdaSeven = 2131362549;
        public static final int syntheticLambdaEight = 2131362701;
        public static final int ActivityViewModelLazyKt = 2131362113;
        public static final int ActivityViewModelLazyKtViewModels1 = 2131362331;
        public static final int ActivityViewModelLazyKtViewModels2 = 2131362259;
        public static final int ActivityViewModelLazyKtViewModels3 = 2131362268;
        public static final int ActivityViewModelLazyKtViewModels4 = 2131362269;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1 = 2131362377;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise2 = 2131362457;
        public static final int Api19Impl = 2131362468;
        public static final int Api26Impl = 2131362408;
        public static final int Api26ImplExternalSyntheticApiModelOutline0 = 2131362512;
        public static final int Api26ImplExternalSyntheticApiModelOutline1 = 2131362491;
        public static final int Api26ImplExternalSyntheticApiModelOutline2 = 2131362478;
        public static final int Cancellable = 2131362551;
        public static final int ComponentActivity = 2131362561;
        public static final int IconCompatParcelizer = 2131361857;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131361864;
        public static final int MediaBrowserCompatItemReceiver = 2131361866;
        public static final int MediaBrowserCompatMediaItem = 2131361872;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131361870;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131361952;
        public static final int MediaDescriptionCompat = 2131361867;
        public static final int MediaMetadataCompat = 2131361868;
        public static final int MediaSessionCompatQueueItem = 2131361878;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131362040;
        public static final int MediaSessionCompatToken = 2131362000;
        public static final int ParcelableVolumeInfo = 2131362101;
        public static final int PlaybackStateCompat = 2131362141;
        public static final int PlaybackStateCompatCustomAction = 2131362194;
        public static final int RatingCompat = 2131361871;
        public static final int RemoteActionCompatParcelizer = 2131361859;
        public static final int syntheticAccess = 2131362663;
        public static final int addContentView = 2131362848;
        public static final int addMenuProvider = 2131362702;
        public static final int addOnConfigurationChangedListener = 2131362703;
        public static final int addOnContextAvailableListener = 2131362926;
        public static final int addOnMultiWindowModeChangedListener = 2131362923;
        public static final int addOnNewIntentListener = 2131362907;
        public static final int addOnPictureInPictureModeChangedListener = 2131362906;
        public static final int addOnTrimMemoryListener = 2131362869;
        public static final int asBinder = 2131361854;
        public static final int asInterface = 2131361856;
        public static final int cancel = 2131362559;
        public static final int createFullyDrawnExecutor = 2131362698;
        public static final int ensureViewModelStore = 2131362933;
        public static final int getActivityResultRegistry = 2131362934;
        public static final int getDefaultImpl = 2131361849;
        public static final int getDefaultViewModelCreationExtras = 2131362927;
        public static final int getDefaultViewModelProviderFactory = 2131362932;
        public static final int getFullyDrawnReporter = 2131362928;
        public static final int getLastCustomNonConfigurationInstance = 2131362935;
        public static final int getLifecycle = 2131362936;
        public static final int getOnBackPressedDispatcher = 2131362939;
        public static final int getSavedStateRegistry = 2131362937;
        public static final int getViewModelStore = 2131362940;
        public static final int initViewTreeOwners = 2131362697;
        public static final int invalidateMenu = 2131363007;
        public static final int invoke = 2131362352;
        public static final int isAttachedToWindow = 2131362379;
        public static final int lambdaNew0 = 2131362617;
        public static final int lambdaNew1 = 2131362847;
        public static final int lambdaNew2 = 2131362737;
        public static final int mediaPlaybackIdentifier = 2131362471;
        public static final int onActivityResult = 2131362942;
        public static final int onBackPressed = 2131362980;
        public static final int onConfigurationChanged = 2131362952;
        public static final int onConnected = 2131361861;
        public static final int onConnectionFailed = 2131361863;
        public static final int onConnectionSuspended = 2131361865;
        public static final int onCreate = 2131362941;
        public static final int onCreatePanelMenu = 2131363014;
        public static final int onMenuItemSelected = 2131363020;
        public static final int onMultiWindowModeChanged = 2131363019;
        public static final int onNewIntent = 2131363034;
        public static final int onPanelClosed = 2131363021;
        public static final int onPictureInPictureModeChanged = 2131363048;
        public static final int onPreparePanel = 2131363058;
        public static final int onRequestPermissionsResult = 2131363085;
        public static final int onRetainCustomNonConfigurationInstance = 2131363046;
        public static final int onRetainNonConfigurationInstance = 2131363083;
        public static final int onSaveInstanceState = 2131363140;
        public static final int onTransact = 2131361855;
        public static final int onTrimMemory = 2131363088;
        public static final int peekAvailableContext = 2131363089;
        public static final int read = 2131361858;
        public static final int registerForActivityResult = 2131363134;
        public static final int removeMenuProvider = 2131363139;
        public static final int removeOnConfigurationChangedListener = 2131363158;
        public static final int removeOnContextAvailableListener = 2131363193;
        public static final int removeOnMultiWindowModeChangedListener = 2131363263;
        public static final int removeOnNewIntentListener = 2131363144;
        public static final int removeOnPictureInPictureModeChangedListener = 2131363196;
        public static final int setDefaultImpl = 2131361853;
        public static final int setInternalConnectionCallback = 2131361862;
        public static final int setPipParamsSourceRectHint = 2131362504;
        public static final int viewModels = 2131362258;
        public static final int viewModelsDefault = 2131362153;
        public static final int write = 2131361860;
    }

    /**
     * Fragment has five fields: 2131427328, 2131427329, 2131427334, 2131427336 and 2131427381.
     * Unlike ActionBar's, these numbers are not consecutive; asInterface is 45 above asBinder.
     */
    public static final class Fragment {
        private Fragment() {}
        public static final int asBinder = 2131427336;
        public static final int asInterface = 2131427381;
        public static final int getDefaultImpl = 2131427328;
        public static final int onTransact = 2131427334;
        public static final int setDefaultImpl = 2131427329;
    }

    /**
     * LoaderManager's values span 2131558417 (asInterface) to 2131558763 (Cancellable). Two
     * fields, ActivityViewModelLazyKt and PlaybackStateCompatCustomAction, are blank finals set by
     * the static block at the end of the class.
     */
    public static final class LoaderManager {
        private LoaderManager() {}
        public static final int syntheticLambdaFive = 2131558761;
        /**
         * This blank final is assigned 2131558579 in the static block below. Because it is not a
         * compile-time constant, it is not inlined into readers and cannot be a case label, unlike
         * the field of the same name in Application (2131099740).
         */
        public static final int ActivityViewModelLazyKt;
        public static final int ActivityViewModelLazyKtViewModels1 = 2131558654;
        public static final int ActivityViewModelLazyKtViewModels2 = 2131558651;
        public static final int ActivityViewModelLazyKtViewModels3 = 2131558653;
        public static final int ActivityViewModelLazyKtViewModels4 = 2131558652;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1 = 2131558657;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise2 = 2131558655;
        public static final int Api19Impl = 2131558656;
        public static final int Api26Impl = 2131558658;
        public static final int Api26ImplExternalSyntheticApiModelOutline0 = 2131558661;
        public static final int Api26ImplExternalSyntheticApiModelOutline1 = 2131558662;
        public static final int Api26ImplExternalSyntheticApiModelOutline2 = 2131558760;
        public static final int Cancellable = 2131558763;
        public static final int IconCompatParcelizer = 2131558425;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131558430;
        public static final int MediaBrowserCompatItemReceiver = 2131558429;
        public static final int MediaBrowserCompatMediaItem = 2131558436;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131558433;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131558442;
        public static final int MediaDescriptionCompat = 2131558435;
        public static final int MediaMetadataCompat = 2131558437;
        public static final int MediaSessionCompatQueueItem = 2131558439;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131558440;
        public static final int MediaSessionCompatToken = 2131558441;
        public static final int ParcelableVolumeInfo = 2131558438;
        public static final int PlaybackStateCompat = 2131558648;
        /**
         * This is a blank final like ActivityViewModelLazyKt, and the static block sets it to
         * 2131558568. It sits next to PlaybackStateCompat (2131558648) only in the source, not
         * numerically.
         */
        public static final int PlaybackStateCompatCustomAction;
        public static final int RatingCompat = 2131558434;
        public static final int RemoteActionCompatParcelizer = 2131558426;
        public static final int asBinder = 2131558420;
        public static final int asInterface = 2131558417;
        public static final int getDefaultImpl = 2131558419;
        public static final int invoke = 2131558650;
        public static final int isAttachedToWindow = 2131558659;
        public static final int mediaPlaybackIdentifier = 2131558759;
        public static final int onConnected = 2131558423;
        public static final int onConnectionFailed = 2131558431;
        public static final int onConnectionSuspended = 2131558432;
        public static final int onTransact = 2131558418;
        public static final int read = 2131558424;
        public static final int setDefaultImpl = 2131558421;
        public static final int setInternalConnectionCallback = 2131558427;
        public static final int setPipParamsSourceRectHint = 2131558660;
        public static final int viewModels = 2131558443;
        public static final int viewModelsDefault = 2131558649;
        public static final int write = 2131558422;

        static {
            // The static block assigns each blank final once, as Java requires. The order of the
            // two assignments has no effect, because neither reads the other. Any read of either
            // field from another class first triggers LoaderManager's initialization, which runs
            // this block.
            ActivityViewModelLazyKt = 2131558579;
            PlaybackStateCompatCustomAction = 2131558568;
        }
    }

    /**
     * Dialog has twenty fields, spanning 2131886080 (asInterface) to 2131887086 (RatingCompat).
     */
    public static final class Dialog {
        private Dialog() {}
        public static final int IconCompatParcelizer = 2131886087;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131886100;
        public static final int MediaBrowserCompatItemReceiver = 2131886104;
        public static final int MediaBrowserCompatMediaItem = 2131886198;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131886105;
        public static final int MediaDescriptionCompat = 2131886106;
        /**
         * MediaMetadataCompat (2131887065) and RatingCompat (2131887086) lie about a thousand
         * above the other eighteen fields, which all stay at or below 2131886198.
         */
        public static final int MediaMetadataCompat = 2131887065;
        public static final int RatingCompat = 2131887086;
        public static final int RemoteActionCompatParcelizer = 2131886099;
        public static final int asBinder = 2131886083;
        public static final int asInterface = 2131886080;
        public static final int getDefaultImpl = 2131886081;
        public static final int onConnected = 2131886098;
        public static final int onConnectionFailed = 2131886103;
        public static final int onConnectionSuspended = 2131886101;
        public static final int onTransact = 2131886082;
        public static final int read = 2131886086;
        public static final int setDefaultImpl = 2131886084;
        public static final int setInternalConnectionCallback = 2131886102;
        public static final int write = 2131886085;
    }

    /**
     * VoiceInteractor is the most populous class that holds only ints, spanning 2131951616
     * (getDefaultImpl) to 2131952511 (ActivityResultContractsPickVisualMediaImageAndVideo). It
     * also carries names that StateListAnimator lacks, such as ActivityResultContract,
     * IntentSenderRequest and PickVisualMediaRequest.
     */
    public static final class VoiceInteractor {
        private VoiceInteractor() {}
        public static final int syntheticLambdaOne = 2131952121;
        public static final int syntheticLambdaTwo = 2131952330;
        public static final int syntheticLambdaThree = 2131951880;
        public static final int syntheticLambdaFour = 2131951871;
        public static final int syntheticLambdaFive = 2131951703;
        public static final int syntheticLambdaSix = 2131952223;
        public static final int syntheticLambdaSeven = 2131951705;
        public static final int syntheticLambdaEight = 2131951709;
        public static final int syntheticLambdaNine = 2131951867;
        public static final int syntheticLambdaTen = 2131952120;
        public static final int syntheticLambdaEleven = 2131952100;
        public static final int ActivityResult = 2131952154;
        public static final int ActivityResult1 = 2131952218;
        public static final int ActivityResultCallback = 2131952327;
        public static final int ActivityResultCaller = 2131952326;
        public static final int ActivityResultCallerKt = 2131952332;
        public static final int ActivityResultCallerKtExternalSyntheticLambda0 = 2131952224;
        public static final int ActivityResultCallerKtExternalSyntheticLambda1 = 2131952220;
        public static final int ActivityResultCallerLauncher = 2131952229;
        public static final int ActivityResultCallerLauncherResultContract2 = 2131952232;
        public static final int ActivityResultCallerLauncherResultContract21 = 2131952234;
        public static final int ActivityResultContract = 2131952476;
        public static final int ActivityResultContractSynchronousResult = 2131952480;
        public static final int ActivityResultContracts = 2131952481;
        public static final int ActivityResultContractsCaptureVideo = 2131952485;
        public static final int ActivityResultContractsCreateDocument = 2131952484;
        public static final int ActivityResultContractsGetContent = 2131952482;
        public static final int ActivityResultContractsGetMultipleContents = 2131952483;
        public static final int ActivityResultContractsGetMultipleContentsCompanion = 2131952488;
        public static final int ActivityResultContractsOpenDocument = 2131952489;
        public static final int ActivityResultContractsOpenDocumentTree = 2131952490;
        public static final int ActivityResultContractsOpenMultipleDocuments = 2131952486;
        public static final int ActivityResultContractsPickContact = 2131952493;
        public static final int ActivityResultContractsPickMultipleVisualMedia = 2131952491;
        public static final int ActivityResultContractsPickMultipleVisualMediaCompanion = 2131952495;
        public static final int ActivityResultContractsPickVisualMedia = 2131952492;
        public static final int ActivityResultContractsPickVisualMediaCompanion = 2131952503;
        public static final int ActivityResultContractsPickVisualMediaImageAndVideo = 2131952511;
        public static final int ActivityResultContractsPickVisualMediaImageOnly = 2131952510;
        public static final int ActivityResultContractsPickVisualMediaSingleMimeType = 2131952507;
        public static final int ActivityResultContractsPickVisualMediaVideoOnly = 2131952508;
        public static final int ActivityResultKt = 2131952238;
        public static final int ActivityResultLauncher = 2131952439;
        public static final int ActivityResultLauncherKt = 2131952438;
        public static final int ActivityResultRegistry = 2131952445;
        public static final int ActivityResultRegistry1 = 2131952455;
        public static final int ActivityResultRegistry2 = 2131952454;
        public static final int ActivityResultRegistry3 = 2131952449;
        public static final int ActivityResultRegistryCallbackAndContract = 2131952453;
        public static final int ActivityResultRegistryLifecycleContainer = 2131952451;
        public static final int ActivityResultRegistryOwner = 2131952457;
        public static final int ActivityViewModelLazyKt = 2131951684;
        public static final int ActivityViewModelLazyKtViewModels1 = 2131951689;
        public static final int ActivityViewModelLazyKtViewModels2 = 2131951692;
        public static final int ActivityViewModelLazyKtViewModels3 = 2131951691;
        public static final int ActivityViewModelLazyKtViewModels4 = 2131951690;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1 = 2131951697;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise2 = 2131951693;
        public static final int Api19Impl = 2131951696;
        public static final int Api26Impl = 2131951695;
        public static final int Api26ImplExternalSyntheticApiModelOutline0 = 2131951702;
        public static final int Api26ImplExternalSyntheticApiModelOutline1 = 2131951698;
        public static final int Api26ImplExternalSyntheticApiModelOutline2 = 2131951700;
        public static final int Cancellable = 2131951704;
        public static final int ComponentActivity = 2131951706;
        public static final int ComponentActivityExternalSyntheticLambda0 = 2131951838;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131951842;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131951841;
        public static final int ComponentActivityExternalSyntheticLambda3 = 2131951852;
        public static final int ComponentActivity1 = 2131951843;
        public static final int ComponentActivity2 = 2131951845;
        public static final int ComponentActivity21 = 2131951847;
        public static final int ComponentActivity22 = 2131951849;
        public static final int ComponentActivity3 = 2131951850;
        public static final int ComponentActivity4 = 2131951848;
        public static final int ComponentActivity5 = 2131951856;
        public static final int ComponentActivityApi19Impl = 2131951853;
        public static final int ComponentActivityApi33Impl = 2131951855;
        public static final int ComponentActivityNonConfigurationInstances = 2131951861;
        public static final int ComponentActivityReportFullyDrawnExecutor = 2131951862;
        public static final int ComponentActivityReportFullyDrawnExecutorApi1 = 2131951860;
        public static final int ComponentActivityReportFullyDrawnExecutorApi16Impl = 2131951863;
        public static final int ComponentActivityReportFullyDrawnExecutorApi16ImplExternalSyntheticLambda0 = 2131951868;
        public static final int ComponentDialog = 2131951870;
        public static final int ComponentDialogExternalSyntheticLambda0 = 2131951876;
        public static final int ContextAware = 2131952145;
        public static final int ContextAwareHelper = 2131952143;
        public static final int ContextAwareKt = 2131952148;
        public static final int ContextAwareKtWithContextAvailable21 = 2131952150;
        public static final int ContextAwareKtWithContextAvailable2Listener1 = 2131952151;
        public static final int FullyDrawnReporter = 2131951882;
        public static final int FullyDrawnReporterExternalSyntheticLambda0 = 2131951889;
        public static final int FullyDrawnReporterKt = 2131951993;
        public static final int FullyDrawnReporterKtReportWhenComplete1 = 2131951992;
        public static final int FullyDrawnReporterOwner = 2131951999;
        public static final int IconCompatParcelizer = 2131951663;
        public static final int ImmLeaksCleaner = 2131952000;
        public static final int IntentSenderRequest = 2131952458;
        public static final int IntentSenderRequestBuilder = 2131952464;
        public static final int IntentSenderRequestBuilderFlag = 2131952466;
        public static final int IntentSenderRequestCompanion = 2131952469;
        public static final int IntentSenderRequestCompanionCreator1 = 2131952468;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131951666;
        public static final int MediaBrowserCompatItemReceiver = 2131951665;
        public static final int MediaBrowserCompatMediaItem = 2131951675;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131951673;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131951679;
        public static final int MediaDescriptionCompat = 2131951677;
        public static final int MediaMetadataCompat = 2131951674;
        public static final int MediaSessionCompatQueueItem = 2131951681;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131951680;
        public static final int MediaSessionCompatToken = 2131951678;
        public static final int OnBackPressedCallback = 2131952002;
        public static final int OnBackPressedDispatcher = 2131952053;
        public static final int OnBackPressedDispatcher1 = 2131952101;
        public static final int OnBackPressedDispatcher2 = 2131952102;
        public static final int OnBackPressedDispatcherApi33Impl = 2131952055;
        public static final int OnBackPressedDispatcherApi33ImplExternalSyntheticLambda0 = 2131952107;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131952110;
        public static final int OnBackPressedDispatcherOnBackPressedCancellable = 2131952111;
        public static final int OnBackPressedDispatcherKt = 2131952112;
        public static final int OnBackPressedDispatcherKtAddCallbackCallback1 = 2131952108;
        public static final int OnBackPressedDispatcherOwner = 2131952114;
        public static final int OnContextAvailableListener = 2131952157;
        public static final int ParcelableVolumeInfo = 2131951682;
        public static final int PickVisualMediaRequest = 2131952467;
        public static final int PickVisualMediaRequestBuilder = 2131952474;
        public static final int PickVisualMediaRequestDefault = 2131952478;
        public static final int PickVisualMediaRequestKt = 2131952471;
        public static final int PipHintTrackerKt = 2131952113;
        public static final int PipHintTrackerKtTrackPipAnimationHintView2 = 2131952119;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1 = 2131952118;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1ExternalSyntheticLambda0 = 2131952124;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1ExternalSyntheticLambda1 = 2131952128;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow11 = 2131952132;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1AttachStateChangeListener1 = 2131952130;
        public static final int PlaybackStateCompat = 2131951686;
        public static final int PlaybackStateCompatCustomAction = 2131951687;
        public static final int R = 2131952137;
        public static final int RId = 2131952133;
        public static final int RatingCompat = 2131951676;
        public static final int RemoteActionCompatParcelizer = 2131951660;
        public static final int ViewTreeFullyDrawnReporterOwner = 2131952135;
        public static final int ViewTreeFullyDrawnReporterOwnerFindViewTreeFullyDrawnReporterOwner1 = 2131952141;
        public static final int ViewTreeFullyDrawnReporterOwnerFindViewTreeFullyDrawnReporterOwner2 = 2131952139;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 2131952140;
        public static final int ViewTreeOnBackPressedDispatcherOwnerFindViewTreeOnBackPressedDispatcherOwner1 = 2131952138;
        public static final int ViewTreeOnBackPressedDispatcherOwnerFindViewTreeOnBackPressedDispatcherOwner2 = 2131952146;
        public static final int syntheticAccess = 2131951712;
        public static final int accessGetOnBackPressedCallbacksP = 2131952046;
        public static final int accessTrackPipAnimationHintViewPositionInWindow = 2131952117;
        public static final int activityDestroyed = 2131951859;
        public static final int addCallback = 2131952051;
        public static final int addCallbackDefault = 2131952109;
        public static final int addCancellable = 2131952003;
        public static final int addCancellableCallbackActivityRelease = 2131952049;
        public static final int addContentView = 2131951725;
        public static final int addMenuProvider = 2131951724;
        public static final int addObserver = 2131952450;
        public static final int addOnConfigurationChangedListener = 2131951714;
        public static final int addOnContextAvailableListener = 2131951770;
        public static final int addOnMultiWindowModeChangedListener = 2131951768;
        public static final int addOnNewIntentListener = 2131951767;
        public static final int addOnPictureInPictureModeChangedListener = 2131951769;
        public static final int addOnReportDrawnListener = 2131951879;
        public static final int addOnTrimMemoryListener = 2131951766;
        public static final int addReporter = 2131951886;
        public static final int asBinder = 2131951620;
        public static final int asInterface = 2131951621;
        public static final int bindRcKey = 2131952443;
        public static final int build = 2131952463;
        public static final int cancel = 2131951707;
        public static final int cancelPendingInputEvents = 2131951854;
        public static final int clearAvailableContext = 2131952147;
        public static final int clearObservers = 2131952452;
        public static final int component1 = 2131952237;
        public static final int component2 = 2131952240;
        public static final int create = 2131952123;
        public static final int createFromParcel = 2131952324;
        public static final int createFullyDrawnExecutor = 2131951710;
        public static final int createHandler = 2131951866;
        public static final int createIntent = 2131952239;
        public static final int createOnBackInvokedCallback = 2131952104;
        public static final int createOnBackInvokedCallbackLambda0 = 2131952054;
        public static final int describeContents = 2131952156;
        public static final int dispatchOnContextAvailable = 2131952144;
        public static final int dispatchResult = 2131952448;
        public static final int doDispatch = 2131952442;
        public static final int emit = 2131952122;
        public static final int ensureViewModelStore = 2131951772;
        public static final int execute = 2131951865;
        public static final int fullyDrawnReported = 2131951885;
        public static final int generateRandomNumber = 2131952444;
        public static final int get = 2131952134;
        public static final int getActionSystemFallbackPickImagesAnnotations = 2131952501;
        public static final int getActivityResultRegistry = 2131951729;
        public static final int getCreatorAnnotations = 2131952470;
        public static final int getCallerContract = 2131952225;
        public static final int getCallerInput = 2131952228;
        public static final int getClipDataUrisActivityRelease = 2131952487;
        public static final int getContract = 2131952227;
        public static final int getData = 2131952155;
        public static final int getDefaultImpl = 2131951616;
        public static final int getDefaultViewModelCreationExtras = 2131951728;
        public static final int getDefaultViewModelProviderFactory = 2131951771;
        public static final int getExtraSystemFallbackPickImagesMaxAnnotations = 2131952502;
        public static final int getEnabledChangedCallbackActivityRelease = 2131952005;
        public static final int getFillInIntent = 2131952460;
        public static final int getFlagsMask = 2131952459;
        public static final int getFlagsValues = 2131952456;
        public static final int getFullyDrawnReporter = 2131951727;
        public static final int getGmsPickerActivityRelease = 2131952497;
        public static final int getIntentSender = 2131952465;
        public static final int getLastCustomNonConfigurationInstance = 2131951730;
        public static final int getLauncher = 2131952226;
        public static final int getLifecycle = 2131951731;
        public static final int getLifecycleRegistry = 2131951872;
        public static final int getMaxItemsActivityRelease = 2131952494;
        public static final int getMediaType = 2131952475;
        public static final int getMimeType = 2131952509;
        public static final int getOnBackInvokedDispatcher = 2131951857;
        public static final int getOnBackPressedDispatcher = 2131951733;
        public static final int getOnBackPressedDispatcherAnnotations = 2131951874;
        public static final int getResultCode = 2131952325;
        public static final int getResultContract = 2131952235;
        public static final int getSavedStateRegistry = 2131951734;
        public static final int getSynchronousResult = 2131952477;
        public static final int getSystemFallbackPickerActivityRelease = 2131952498;
        public static final int getValue = 2131952479;
        public static final int getViewModelStore = 2131951732;
        public static final int getVisualMimeTypeActivityRelease = 2131952504;
        public static final int handleOnBackPressed = 2131952040;
        public static final int hasEnabledCallbacks = 2131952050;
        public static final int initViewTreeOwners = 2131951711;
        public static final int initializeReflectiveFields = 2131952001;
        public static final int invalidateMenu = 2131951735;
        public static final int invoke = 2131951688;
        public static final int invokeSuspend = 2131951998;
        public static final int invokeSuspendLambda0 = 2131952125;
        public static final int invokeSuspendLambda1 = 2131952126;
        public static final int isAttachedToWindow = 2131951694;
        public static final int isEnabled = 2131952039;
        public static final int isFullyDrawnReported = 2131951884;
        public static final int isGmsPickerAvailableActivityRelease = 2131952499;
        public static final int isPhotoPickerAvailable = 2131952496;
        public static final int isSystemFallbackPickerAvailableActivityRelease = 2131952500;
        public static final int isSystemPickerAvailableActivityRelease = 2131952505;
        public static final int lambdaExecute0 = 2131951864;
        public static final int lambdaNew0 = 2131951708;
        public static final int lambdaNew1 = 2131951726;
        public static final int lambdaNew2 = 2131951713;
        public static final int launch = 2131952231;
        public static final int launchDefault = 2131952241;
        public static final int launchUnit = 2131952440;
        public static final int launchUnitDefault = 2131952437;
        /**
         * This field is named mediaPlaybackIdentifierLegacy, while Application, TaskDescription
         * and several other classes use mediaPlaybackIdentifier. VoiceInteractor has no field with
         * the shorter name, so code written against one of those classes cannot be pointed at this
         * one by changing only the class name.
         */
        public static final int mediaPlaybackIdentifierLegacy = 2131951701;
        public static final int newArray = 2131952331;
        public static final int onActivityResult = 2131951736;
        public static final int onBackInvoked = 2131952106;
        public static final int onBackPressed = 2131951740;
        public static final int onBackPressedDispatcherLambda1 = 2131951877;
        public static final int onConfigurationChanged = 2131951738;
        public static final int onConnected = 2131951661;
        public static final int onConnectionFailed = 2131951670;
        public static final int onConnectionSuspended = 2131951672;
        public static final int onContextAvailable = 2131951844;
        public static final int onCreate = 2131951737;
        public static final int onCreatePanelMenu = 2131951739;
        public static final int onDraw = 2131951869;
        public static final int onLaunch = 2131951851;
        public static final int onLayoutChange = 2131952127;
        public static final int onMenuItemSelected = 2131951810;
        public static final int onMultiWindowModeChanged = 2131951804;
        public static final int onNewIntent = 2131951803;
        public static final int onPanelClosed = 2131951802;
        public static final int onPictureInPictureModeChanged = 2131951816;
        public static final int onPreparePanel = 2131951814;
        public static final int onRequestPermissionsResult = 2131951813;
        public static final int onRestoreInstanceState = 2131952447;
        public static final int onRetainCustomNonConfigurationInstance = 2131951815;
        public static final int onRetainNonConfigurationInstance = 2131951805;
        public static final int onSaveInstanceState = 2131951823;
        public static final int onScrollChanged = 2131952131;
        public static final int onStart = 2131951875;
        public static final int onStateChanged = 2131951846;
        public static final int onStop = 2131951873;
        public static final int onTransact = 2131951617;
        public static final int onTrimMemory = 2131951830;
        public static final int onViewAttachedToWindow = 2131952129;
        public static final int onViewDetachedFromWindow = 2131952136;
        public static final int parseResult = 2131952236;
        public static final int peekAvailableContext = 2131951822;
        public static final int postWhenReportersAreDone = 2131951878;
        public static final int read = 2131951659;
        public static final int register = 2131952446;
        public static final int registerForActivityResult = 2131951821;
        public static final int registerForActivityResultLambda0 = 2131952221;
        public static final int registerForActivityResultLambda1 = 2131952222;
        public static final int registerKey = 2131952441;
        public static final int registerOnBackInvokedCallback = 2131952103;
        public static final int remove = 2131952004;
        public static final int removeCancellable = 2131952043;
        public static final int removeMenuProvider = 2131951826;
        public static final int removeOnConfigurationChangedListener = 2131951832;
        public static final int removeOnContextAvailableListener = 2131951828;
        public static final int removeOnMultiWindowModeChangedListener = 2131951831;
        public static final int removeOnNewIntentListener = 2131951829;
        public static final int removeOnPictureInPictureModeChangedListener = 2131951827;
        public static final int removeOnReportDrawnListener = 2131951887;
        public static final int removeOnTrimMemoryListener = 2131951833;
        public static final int removeReporter = 2131951883;
        public static final int reportFullyDrawn = 2131951834;
        public static final int reportRunnableLambda2 = 2131951881;
        public static final int reportWhenComplete = 2131951890;
        public static final int reportWhenCompleteForInline = 2131951891;
        public static final int resultCodeToString = 2131952153;
        public static final int run = 2131951839;
        public static final int saveState = 2131951840;
        public static final int set = 2131952142;
        public static final int setContentView = 2131951837;
        public static final int setDefaultImpl = 2131951619;
        public static final int setEnabled = 2131952041;
        public static final int setEnabledChangedCallbackActivityRelease = 2131952042;
        public static final int setFillInIntent = 2131952462;
        public static final int setFlags = 2131952461;
        public static final int setInternalConnectionCallback = 2131951671;
        public static final int setMediaType = 2131952473;
        public static final int setMediaTypeActivityRelease = 2131952472;
        public static final int setOnBackInvokedDispatcher = 2131952048;
        public static final int setPipParamsSourceRectHint = 2131951699;
        public static final int startActivityForResult = 2131951836;
        public static final int startIntentSenderForResult = 2131951835;
        public static final int toString = 2131952217;
        public static final int trackPipAnimationHintView = 2131952116;
        public static final int trackPipAnimationHintViewPositionInWindow = 2131952115;
        public static final int unregister = 2131952230;
        public static final int unregisterOnBackInvokedCallback = 2131952105;
        public static final int updateBackInvokedCallbackStateActivityRelease = 2131952052;
        public static final int viewCreated = 2131951858;
        public static final int viewModels = 2131951683;
        public static final int viewModelsDefault = 2131951685;
        public static final int withContextAvailable = 2131952149;
        public static final int withContextAvailableForInline = 2131952152;
        public static final int write = 2131951662;
        public static final int writeToParcel = 2131952216;
    }

    /**
     * TaskStackBuilder holds small ints from 0 to 126 alongside int arrays. Every array lists its
     * elements in strictly ascending order. Each element above two billion lies inside
     * StateListAnimator's band, and many equal one of its fields. The remaining elements are all
     * below 16,845,000 and equal no field of DiskInfo.
     */
    public static final class TaskStackBuilder {

        public static final int syntheticLambdaOne = 107;
        public static final int syntheticLambdaThree = 54;
        public static final int syntheticLambdaFour = 40;
        public static final int syntheticLambdaFive = 2;
        public static final int syntheticLambdaSix = 3;
        /**
         * The value 0 is shared by many fields here, including syntheticLambdaSeven,
         * ActivityResultCallerKt, ActivityResultContracts, AnyThread and build. At most one of
         * them can label a case in a given switch, because two would form a duplicate case label,
         * which is a compile error.
         */
        public static final int syntheticLambdaSeven = 0;
        public static final int syntheticLambdaEight = 5;
        public static final int syntheticLambdaNine = 37;
        public static final int syntheticLambdaTen = 109;
        public static final int syntheticLambdaEleven = 86;
        /**
         * The value 4 repeats as well: enumValues, ActivityResultCallback, ActivityResultContract,
         * Cancellable, value and unit all hold it. These small numbers therefore cannot tell
         * fields apart.
         */
        public static final int enumValues = 4;
        public static final int ActivityResult1 = 6;
        public static final int ActivityResultCallback = 4;
        public static final int ActivityResultCaller = 2;
        public static final int ActivityResultCallerKt = 0;
        public static final int ActivityResultCallerKtExternalSyntheticLambda0 = 5;
        public static final int ActivityResultCallerKtExternalSyntheticLambda1 = 8;
        public static final int ActivityResultCallerLauncher = 3;
        public static final int ActivityResultCallerLauncherResultContract2 = 5;
        public static final int ActivityResultCallerLauncherResultContract21 = 4;
        public static final int ActivityResultContract = 4;
        public static final int ActivityResultContracts = 0;
        public static final int ActivityResultContractsCaptureVideo = 5;
        public static final int ActivityResultContractsCreateDocument = 6;
        public static final int ActivityResultContractsGetContent = 3;
        public static final int ActivityResultContractsGetMultipleContents = 1;
        public static final int ActivityResultContractsGetMultipleContentsCompanion = 7;
        public static final int ActivityResultContractsOpenDocument = 8;
        public static final int ActivityResultContractsPickContact = 0;
        public static final int ActivityResultContractsPickMultipleVisualMedia = 0;
        public static final int ActivityResultContractsPickVisualMedia = 1;
        public static final int ActivityResultContractsPickVisualMediaCompanion = 7;
        public static final int ActivityResultContractsPickVisualMediaImageAndVideo = 11;
        public static final int ActivityResultContractsPickVisualMediaImageOnly = 9;
        public static final int ActivityResultContractsPickVisualMediaSingleMimeType = 8;
        public static final int ActivityResultContractsPickVisualMediaVideoOnly = 10;
        public static final int ActivityResultContractsPickVisualMediaVisualMediaType = 2;
        public static final int ActivityResultContractsRequestMultiplePermissions = 1;
        public static final int ActivityResultContractsRequestMultiplePermissionsCompanion = 0;
        public static final int ActivityResultContractsRequestPermission = 4;
        public static final int ActivityResultContractsStartActivityForResult = 6;
        public static final int ActivityResultContractsStartActivityForResultCompanion = 9;
        public static final int ActivityResultContractsStartIntentSenderForResult = 7;
        public static final int ActivityResultContractsStartIntentSenderForResultCompanion = 5;
        public static final int ActivityResultContractsTakePicture = 8;
        public static final int ActivityResultContractsTakePicturePreview = 10;
        public static final int ActivityResultContractsTakeVideo = 12;
        public static final int ActivityResultKt = 2;
        public static final int ActivityResultLauncher = 1;
        public static final int ActivityResultLauncherKt = 5;
        public static final int ActivityResultRegistry = 8;
        public static final int ActivityResultRegistry1 = 5;
        public static final int ActivityResultRegistry3 = 2;
        public static final int ActivityResultRegistryCallbackAndContract = 4;
        public static final int ActivityResultRegistryLifecycleContainer = 3;
        public static final int ActivityResultRegistryOwner = 9;
        /**
         * ActivityViewModelLazyKt is 23 here but 2130968607 in StateListAnimator. Because every
         * TaskStackBuilder int lies between 0 and 126, none of them can equal a value from another
         * class's band.
         */
        public static final int ActivityViewModelLazyKt = 23;
        public static final int ActivityViewModelLazyKtViewModels2 = 28;
        public static final int ActivityViewModelLazyKtViewModels3 = 27;
        public static final int ActivityViewModelLazyKtViewModels4 = 0;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise1 = 1;
        public static final int ActivityViewModelLazyKtViewModelsFactoryPromise2 = 0;
        /**
         * AnimRes, AnimatorRes and similar names exist only in TaskStackBuilder among the nested
         * classes. Their values, 14 and 13, stay within the same 0 to 126 range.
         */
        public static final int AnimRes = 14;
        public static final int AnimatorRes = 13;
        public static final int AnyRes = 11;
        public static final int AnyThread = 0;
        public static final int Api19Impl = 3;
        public static final int Api26Impl = 2;
        public static final int Api26ImplExternalSyntheticApiModelOutline1 = 5;
        public static final int ArrayRes = 15;
        public static final int AttrRes = 1;
        /**
         * BinderThread holds 16, as do MainThread, ComponentActivityExternalSyntheticLambda0,
         * MediaBrowserCompatSearchResultReceiver, getFlagsValues and
         * onPictureInPictureModeChanged.
         */
        public static final int BinderThread = 16;
        public static final int CallSuper = 2;
        public static final int Cancellable = 4;
        public static final int CheckResult = 5;
        public static final int ChecksSdkIntAtLeast = 6;
        public static final int ColorInt = 3;
        public static final int ColorRes = 2;
        public static final int ComponentActivity = 1;
        public static final int ComponentActivityExternalSyntheticLambda0 = 16;
        public static final int ComponentActivityExternalSyntheticLambda1 = 15;
        public static final int ComponentActivityExternalSyntheticLambda2 = 12;
        public static final int ComponentActivityExternalSyntheticLambda3 = 19;
        public static final int ComponentActivity1 = 17;
        public static final int ComponentActivity2 = 21;
        public static final int ComponentActivity21 = 24;
        public static final int ComponentActivity22 = 26;
        public static final int ComponentActivity3 = 22;
        public static final int ComponentActivity4 = 23;
        public static final int ComponentActivity5 = 30;
        public static final int ComponentActivityApi19Impl = 27;
        public static final int ComponentActivityApi33Impl = 29;
        public static final int ComponentActivityNonConfigurationInstances = 34;
        public static final int ComponentActivityReportFullyDrawnExecutor = 32;
        public static final int ComponentActivityReportFullyDrawnExecutorApi1 = 33;
        public static final int ComponentActivityReportFullyDrawnExecutorApi16Impl = 38;
        public static final int ComponentActivityReportFullyDrawnExecutorApi16ImplExternalSyntheticLambda0 = 41;
        public static final int ComponentDialog = 43;
        public static final int ComponentDialogExternalSyntheticLambda0 = 47;
        public static final int ContentView = 4;
        public static final int ContextAware = 0;
        public static final int ContextAwareHelper = 1;
        public static final int ContextAwareKt = 3;
        public static final int ContextAwareKtWithContextAvailable21 = 0;
        public static final int DeprecatedSinceApi = 0;
        public static final int DimenRes = 5;
        public static final int Dimension = 7;
        public static final int DimensionCompanion = 3;
        public static final int Discouraged = 6;
        public static final int DisplayContext = 8;
        public static final int DoNotInline = 10;
        public static final int DrawableRes = 11;
        public static final int EmptySuper = 12;
        public static final int FloatRange = 9;
        public static final int FontRes = 7;
        public static final int FractionRes = 8;
        public static final int FullyDrawnReporter = 51;
        public static final int FullyDrawnReporterExternalSyntheticLambda0 = 62;
        public static final int FullyDrawnReporterKt = 61;
        public static final int FullyDrawnReporterKtReportWhenComplete1 = 63;
        public static final int FullyDrawnReporterOwner = 67;
        public static final int GravityInt = 5;
        public static final int GuardedBy = 9;
        public static final int HalfFloat = 3;
        public static final int IconCompatParcelizer = 4;
        public static final int IdRes = 1;
        public static final int ImmLeaksCleaner = 65;
        public static final int InspectableProperty = 0;
        public static final int InspectablePropertyFlagEntry = 13;
        public static final int InspectablePropertyValueType = 5;
        public static final int IntDef = 7;
        public static final int IntRange = 10;
        public static final int IntegerRes = 14;
        public static final int IntentSenderRequest = 15;
        public static final int IntentSenderRequestBuilder = 2;
        public static final int IntentSenderRequestBuilderFlag = 7;
        public static final int IntentSenderRequestCompanion = 12;
        public static final int IntentSenderRequestCompanionCreator1 = 10;
        public static final int InterpolatorRes = 12;
        public static final int Keep = 15;
        public static final int LayoutRes = 13;
        public static final int LongDef = 11;
        public static final int MainThread = 16;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 9;
        public static final int MediaBrowserCompatItemReceiver = 10;
        public static final int MediaBrowserCompatMediaItem = 13;
        public static final int MediaBrowserCompatSearchResultReceiver = 16;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 17;
        public static final int MediaDescriptionCompat = 12;
        public static final int MediaMetadataCompat = 14;
        public static final int MediaSessionCompatQueueItem = 19;
        public static final int MediaSessionCompatResultReceiverWrapper = 21;
        public static final int MediaSessionCompatToken = 18;
        public static final int MenuRes = 19;
        public static final int NavigationRes = 20;
        public static final int NonNull = 18;
        public static final int NonUiContext = 17;
        public static final int Nullable = 23;
        public static final int OnBackPressedCallback = 69;
        public static final int OnBackPressedDispatcher = 78;
        public static final int OnBackPressedDispatcher1 = 89;
        public static final int OnBackPressedDispatcher2 = 88;
        public static final int OnBackPressedDispatcherApi33Impl = 87;
        public static final int OnBackPressedDispatcherApi33ImplExternalSyntheticLambda0 = 93;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 99;
        public static final int OnBackPressedDispatcherOnBackPressedCancellable = 98;
        public static final int OnBackPressedDispatcherKt = 96;
        public static final int OnBackPressedDispatcherKtAddCallbackCallback1 = 97;
        public static final int OnBackPressedDispatcherOwner = 104;
        public static final int OnContextAvailableListener = 3;
        public static final int OpenForTesting = 21;
        public static final int OptIn = 22;
        public static final int ParcelableVolumeInfo = 20;
        public static final int PickVisualMediaRequest = 8;
        public static final int PickVisualMediaRequestBuilder = 19;
        public static final int PickVisualMediaRequestDefault = 22;
        public static final int PickVisualMediaRequestKt = 18;
        public static final int PipHintTrackerKt = 100;
        public static final int PipHintTrackerKtTrackPipAnimationHintView2 = 105;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1 = 108;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1ExternalSyntheticLambda0 = 110;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1ExternalSyntheticLambda1 = 116;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow11 = 117;
        public static final int PipHintTrackerKtTrackPipAnimationHintViewFlow1AttachStateChangeListener1 = 115;
        public static final int PlaybackStateCompat = 22;
        public static final int PlaybackStateCompatCustomAction = 26;
        public static final int PluralsRes = 25;
        public static final int Px = 28;
        /**
         * R (120) and RId (121) are consecutive here with R the lower, which is the reverse of
         * StateListAnimator, where RId is lower (2130969711 against 2130969715).
         */
        public static final int R = 120;
        public static final int RId = 121;
        public static final int RatingCompat = 15;
        public static final int RawRes = 26;
        public static final int RemoteActionCompatParcelizer = 2;
        public static final int RequiresExtension = 27;
        public static final int RequiresExtensionContainer = 1;
        public static final int RequiresOptIn = 2;
        public static final int RequiresOptInLevel = 0;
        public static final int RequiresPermission = 1;
        public static final int RequiresPermissionRead = 3;
        public static final int RequiresPermissionWrite = 2;
        public static final int RestrictTo = 4;
        public static final int ViewTreeFullyDrawnReporterOwner = 124;
        /**
         * 126 is the largest small value in this class; the smallest is 0.
         */
        public static final int ViewTreeFullyDrawnReporterOwnerFindViewTreeFullyDrawnReporterOwner1 = 126;
        public static final int ViewTreeOnBackPressedDispatcherOwnerFindViewTreeOnBackPressedDispatcherOwner1 = 125;
        public static final int ViewTreeOnBackPressedDispatcherOwnerFindViewTreeOnBackPressedDispatcherOwner2 = 3;
        public static final int accessGetOnBackPressedCallbacksP = 79;
        public static final int accessTrackPipAnimationHintViewPositionInWindow = 101;
        public static final int activityDestroyed = 36;
        public static final int addCallback = 81;
        public static final int addCallbackDefault = 95;
        public static final int addCancellable = 71;
        public static final int addCancellableCallbackActivityRelease = 84;
        public static final int addContentView = 3;
        public static final int addMenuProvider = 1;
        public static final int addOnContextAvailableListener = 2;
        public static final int addOnNewIntentListener = 3;
        public static final int addOnPictureInPictureModeChangedListener = 2;
        public static final int addOnReportDrawnListener = 50;
        public static final int addOnTrimMemoryListener = 1;
        public static final int addReporter = 56;
        public static final int allOf = 2;
        public static final int anyOf = 1;
        public static final int api = 3;
        public static final int asBinder = 1;
        public static final int attributeId = 12;
        public static final int bindRcKey = 7;
        public static final int build = 0;
        public static final int cancel = 3;
        public static final int cancelPendingInputEvents = 28;
        public static final int clearAvailableContext = 4;
        public static final int clearObservers = 13;
        public static final int codename = 2;
        public static final int component1 = 0;
        public static final int component2 = 3;
        public static final int conditional = 0;
        public static final int create = 113;
        public static final int createFromParcel = 5;
        public static final int createFullyDrawnExecutor = 6;
        public static final int createHandler = 39;
        public static final int createIntent = 2;
        public static final int createIntentActivityRelease = 3;
        public static final int createOnBackInvokedCallback = 91;
        public static final int createOnBackInvokedCallbackLambda0 = 85;
        public static final int describeContents = 1;
        public static final int dispatchOnContextAvailable = 2;
        public static final int dispatchResult = 1;
        public static final int emit = 106;
        public static final int enforcement = 0;
        public static final int ensureViewModelStore = 6;
        public static final int enumMapping = 2;
        public static final int execute = 0;
        public static final int extension = 0;
        public static final int flag = 8;
        public static final int flagMapping = 11;
        public static final int from = 6;
        public static final int fromInclusive = 13;
        public static final int fullyDrawnReported = 55;
        public static final int generateRandomNumber = 0;
        public static final int get = 122;
        public static final int getActionSystemFallbackPickImagesAnnotations = 6;
        public static final int getActivityResultRegistry = 3;
        public static final int getCreatorAnnotations = 6;
        public static final int getCallerContract = 2;
        public static final int getCallerInput = 1;
        public static final int getClipDataUrisActivityRelease = 0;
        public static final int getContract = 0;
        public static final int getData = 0;
        public static final int getDefaultImpl = 0;
        public static final int getDefaultViewModelCreationExtras = 5;
        public static final int getDefaultViewModelProviderFactory = 1;
        public static final int getExtraSystemFallbackPickImagesMaxAnnotations = 4;
        public static final int getEnabledChangedCallbackActivityRelease = 72;
        public static final int getFillInIntent = 14;
        public static final int getFlagsMask = 11;
        public static final int getFlagsValues = 16;
        public static final int getFullyDrawnReporter = 4;
        public static final int getGmsPickerActivityRelease = 1;
        public static final int getIntentSender = 1;
        public static final int getLauncher = 9;
        public static final int getLifecycle = 0;
        public static final int getLifecycleRegistry = 42;
        public static final int getMaxItemsActivityRelease = 2;
        public static final int getMediaType = 20;
        public static final int getOnBackInvokedDispatcher = 31;
        public static final int getOnBackPressedDispatcher = 2;
        public static final int getOnBackPressedDispatcherAnnotations = 45;
        public static final int getSavedStateRegistry = 0;
        public static final int getSynchronousResult = 21;
        public static final int getSystemFallbackPickerActivityRelease = 2;
        public static final int getValue = 2;
        public static final int getViewModelStore = 1;
        public static final int getVisualMimeTypeActivityRelease = 5;
        public static final int handleOnBackPressed = 73;
        public static final int hasAttributeId = 15;
        public static final int hasEnabledCallbacks = 80;
        public static final int initViewTreeOwners = 7;
        public static final int initializeReflectiveFields = 68;
        public static final int invalidateMenu = 3;
        public static final int invokeSuspend = 66;
        public static final int invokeSuspendLambda0 = 112;
        public static final int invokeSuspendLambda1 = 114;
        public static final int isAttachedToWindow = 4;
        public static final int isEnabled = 70;
        public static final int isFullyDrawnReported = 57;
        public static final int isGmsPickerAvailableActivityRelease = 1;
        public static final int isPhotoPickerAvailable = 0;
        public static final int isSystemPickerAvailableActivityRelease = 3;
        public static final int lambdaExecute0 = 1;
        public static final int lambdaNew0 = 0;
        public static final int lambdaNew1 = 2;
        public static final int lambdaNew2 = 0;
        public static final int launchDefault = 3;
        public static final int launchUnit = 4;
        public static final int launchUnitDefault = 0;
        public static final int mediaPlaybackIdentifier = 0;
        public static final int markerClass = 24;
        public static final int mask = 2;
        public static final int message = 1;
        public static final int name = 0;
        public static final int newArray = 1;
        public static final int onActivityResult = 4;
        public static final int onBackInvoked = 90;
        public static final int onBackPressed = 6;
        public static final int onBackPressedDispatcherLambda1 = 49;
        public static final int onConfigurationChanged = 5;
        public static final int onConnected = 3;
        public static final int onConnectionFailed = 8;
        public static final int onConnectionSuspended = 7;
        public static final int onContextAvailable = 18;
        public static final int onCreate = 7;
        public static final int onCreatePanelMenu = 12;
        public static final int onDraw = 44;
        public static final int onLaunch = 20;
        public static final int onLayoutChange = 111;
        public static final int onMenuItemSelected = 10;
        public static final int onMultiWindowModeChanged = 11;
        public static final int onNewIntent = 9;
        public static final int onPanelClosed = 8;
        public static final int onPictureInPictureModeChanged = 16;
        public static final int onPreparePanel = 14;
        public static final int onRequestPermissionsResult = 17;
        public static final int onRestoreInstanceState = 1;
        public static final int onRetainCustomNonConfigurationInstance = 15;
        public static final int onRetainNonConfigurationInstance = 13;
        public static final int onSaveInstanceState = 18;
        public static final int onScrollChanged = 118;
        public static final int onStart = 46;
        public static final int onStateChanged = 25;
        public static final int onStop = 48;
        public static final int onTrimMemory = 21;
        public static final int onViewAttachedToWindow = 119;
        public static final int onViewDetachedFromWindow = 123;
        public static final int open = 9;
        public static final int parameter = 1;
        public static final int parseResult = 1;
        public static final int peekAvailableContext = 20;
        public static final int postWhenReportersAreDone = 52;
        public static final int read = 5;
        public static final int register = 0;
        public static final int registerForActivityResultLambda0 = 6;
        public static final int registerForActivityResultLambda1 = 7;
        public static final int registerKey = 6;
        public static final int registerOnBackInvokedCallback = 92;
        public static final int remove = 74;
        public static final int removeCancellable = 75;
        public static final int removeMenuProvider = 19;
        public static final int removeOnConfigurationChangedListener = 4;
        public static final int removeOnContextAvailableListener = 2;
        public static final int removeOnMultiWindowModeChangedListener = 3;
        public static final int removeOnNewIntentListener = 5;
        public static final int removeOnPictureInPictureModeChangedListener = 6;
        public static final int removeOnReportDrawnListener = 58;
        public static final int removeOnTrimMemoryListener = 11;
        public static final int removeReporter = 59;
        public static final int reportFullyDrawn = 9;
        public static final int reportRunnableLambda2 = 53;
        public static final int reportWhenComplete = 64;
        public static final int reportWhenCompleteForInline = 60;
        public static final int resultCodeToString = 2;
        public static final int run = 13;
        public static final int saveState = 14;
        public static final int set = 0;
        public static final int setContentView = 8;
        public static final int setDefaultImpl = 0;
        public static final int setEnabled = 77;
        public static final int setEnabledChangedCallbackActivityRelease = 76;
        public static final int setFillInIntent = 3;
        public static final int setFlags = 5;
        public static final int setInternalConnectionCallback = 11;
        public static final int setMediaType = 17;
        public static final int setMediaTypeActivityRelease = 4;
        public static final int setOnBackInvokedDispatcher = 83;
        public static final int setPipParamsSourceRectHint = 1;
        public static final int startActivityForResult = 10;
        public static final int startIntentSenderForResult = 7;
        public static final int suggest = 4;
        public static final int target = 3;
        public static final int toInclusive = 10;
        public static final int toString = 7;
        public static final int trackPipAnimationHintView = 103;
        public static final int trackPipAnimationHintViewPositionInWindow = 102;
        public static final int unit = 4;
        public static final int unregister = 6;
        public static final int unregisterOnBackInvokedCallback = 94;
        public static final int updateBackInvokedCallbackStateActivityRelease = 82;
        public static final int value = 4;
        public static final int valueOf = 1;
        public static final int valueType = 14;
        public static final int values = 6;
        public static final int version = 29;
        public static final int viewCreated = 35;
        public static final int viewModels = 25;
        public static final int viewModelsDefault = 24;
        public static final int withContextAvailable = 1;
        public static final int withContextAvailableForInline = 2;
        public static final int write = 6;
        public static final int writeToParcel = 4;
        /**
         * This is the first int array. The final modifier binds only the reference, so the array
         * is built once when TaskStackBuilder is initialized, and every reader shares that object,
         * including any element stores made through it. All 29 elements equal StateListAnimator
         * fields. They start with syntheticLambdaFive (2130968688), createFullyDrawnExecutor
         * (2130968695) and lambdaNew0 (2130968696), and end with
         * ActivityResultCallerKtExternalSyntheticLambda1 (2130969856).
         */
        public static final int[] onTransact = {2130968688, 2130968695, 2130968696, 2130968939, 2130968940, 2130968941,
                2130968942, 2130968943, 2130968944, 2130968982, 2130969012, 2130969013, 2130969051, 2130969165,
                2130969172, 2130969178, 2130969179, 2130969183, 2130969204, 2130969230, 2130969356, 2130969475,
                2130969559, 2130969576, 2130969577, 2130969703, 2130969707, 2130969843, 2130969856};
        /**
         * This is a single-element array holding 16842931, a value that also opens
         * getResultContract below and equals no field of DiskInfo. ActionBar and several other
         * classes declare asInterface as a scalar int, while here the name belongs to an array.
         */
        public static final int[] asInterface = {16842931};
        /**
         * This is another single-element array. Its element, 16843071, equals no field of
         * DiskInfo, whereas StateListAnimator.ActivityViewModelLazyKtViewModels1 is the scalar
         * 2130968611.
         */
        public static final int[] ActivityViewModelLazyKtViewModels1 = {16843071};
        /**
         * The array has six elements, each a StateListAnimator field, in ascending order:
         * syntheticLambdaFive, createFullyDrawnExecutor, getOnBackPressedDispatcher,
         * activityDestroyed, onViewDetachedFromWindow and
         * ActivityResultCallerKtExternalSyntheticLambda1. All of them except 2130968861 also occur
         * in onTransact above.
         */
        public static final int[] invoke = {2130968688, 2130968695, 2130968861, 2130969165, 2130969707, 2130969856};
        public static final int[] Api26ImplExternalSyntheticApiModelOutline0 = {2130969080, 2130969210};
        /**
         * The array has eight elements. It starts with one small value, then 2130968771 and
         * 2130968772, of which only the second matches a field (addOnNewIntentListener). It ends
         * with reportRunnableLambda2, postWhenReportersAreDone,
         * FullyDrawnReporterKtReportWhenComplete1, emit and syntheticLambdaOne. An element inside
         * StateListAnimator's band therefore does not guarantee a named field.
         */
        public static final int[] Api26ImplExternalSyntheticApiModelOutline2 = {16842994, 2130968771, 2130968772,
                2130969344, 2130969345, 2130969470, 2130969653, 2130969657};
        /**
         * The array has four elements. The first, 16843033, equals no field of DiskInfo.
         * StateListAnimator.syntheticAccess, which is 2130968727, is not among the elements, and
         * TaskStackBuilder has no int field with this name.
         */
        public static final int[] syntheticAccess = {16843033, 2130969677, 2130969841, 2130969842};
        /**
         * Three of the four elements are the consecutive StateListAnimator values 2130969836 to
         * 2130969838. The first element, 16843074, also appears in ColorLong.
         */
        public static final int[] addOnConfigurationChangedListener = {16843074, 2130969836, 2130969837, 2130969838};
        /**
         * All seven elements are small and none equals a DiskInfo field. Four of them run
         * consecutively from 16843117 to 16843120, and the last two, 16843666 and 16843667, are
         * adjacent.
         */
        public static final int[] addOnMultiWindowModeChangedListener = {16842804, 16843117, 16843118, 16843119,
                16843120, 16843666, 16843667};
        /**
         * The array has twenty-two elements. Every large element of TaskStackBuilder.to
         * (2130969142, 2130969151, 2130969756 and 2130969812) appears here too, and the first
         * element, 16842804, is shared with addOnMultiWindowModeChangedListener. The arrays
         * overlap freely rather than dividing the values between them.
         */
        public static final int[] getLastCustomNonConfigurationInstance = {16842804, 2130968681, 2130968682, 2130968683,
                2130968684, 2130968685, 2130969027, 2130969028, 2130969030, 2130969031, 2130969033, 2130969034,
                2130969035, 2130969036, 2130969055, 2130969110, 2130969142, 2130969151, 2130969258, 2130969337,
                2130969756, 2130969812};
        /**
         * This is by far the longest array. It starts with two small values, then climbs from
         * 2130968579 (StateListAnimator.onTransact, the lowest value in that class) to 2130969921
         * (launchUnitDefault, its highest), so it reaches both ends of that band.
         */
        public static final int[] registerForActivityResult = {16842839, 16842926, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
                2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968656, 2130968657,
                2130968658, 2130968659, 2130968680, 2130968746, 2130968764, 2130968765, 2130968766, 2130968767,
                2130968768, 2130968774, 2130968775, 2130968805, 2130968814, 2130968875, 2130968876, 2130968877,
                2130968879, 2130968880, 2130968881, 2130968882, 2130968899, 2130968901, 2130968912, 2130968954,
                2130969003, 2130969008, 2130969009, 2130969015, 2130969020, 2130969040, 2130969041, 2130969047,
                2130969048, 2130969050, 2130969178, 2130969197, 2130969340, 2130969341, 2130969342, 2130969343,
                2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353,
                2130969354, 2130969509, 2130969510, 2130969511, 2130969558, 2130969560, 2130969591, 2130969594,
                2130969595, 2130969596, 2130969620, 2130969623, 2130969625, 2130969626, 2130969668, 2130969669,
                2130969719, 2130969779, 2130969781, 2130969782, 2130969783, 2130969785, 2130969786, 2130969787,
                2130969788, 2130969799, 2130969800, 2130969858, 2130969859, 2130969861, 2130969862, 2130969897,
                2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919,
                2130969920, 2130969921};
        public static final int[] ViewTreeFullyDrawnReporterOwnerFindViewTreeFullyDrawnReporterOwner2 = {2130968663};
        /**
         * The array has five elements: three small ones, then
         * ActivityViewModelLazyKtViewModelsFactoryPromise1's 2130968664, then 2130969253, which
         * lies in StateListAnimator's band but matches none of its fields.
         */
        public static final int[] ViewTreeOnBackPressedDispatcherOwner = {16843173, 16843551, 16844359, 2130968664,
                2130969253};
        /**
         * The array has four elements. 2130968769 sits between addOnTrimMemoryListener
         * (2130968768) and addOnPictureInPictureModeChangedListener (2130968770) without matching
         * either. The last two elements are getFullyDrawnReporter and getActivityResultRegistry.
         */
        public static final int[] ContextAwareKtWithContextAvailable2Listener1 = {16843015, 2130968769, 2130968776,
                2130968777};
        public static final int[] ActivityResult = {2130968675, 2130968676, 2130968727, 2130968874, 2130969032,
                2130969157, 2130969667, 2130969824};
        public static final int[] getResultCode = {2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
                2130969148, 2130969149};
        /**
         * The array has ten elements: five small ones, then ComponentActivity4 (2130969141),
         * ComponentActivity5 (2130969150), 2130969151, viewCreated (2130969152) and 2130969887. Of
         * these, 2130969151 and 2130969887 match no field.
         */
        public static final int[] syntheticLambdaTwo = {16844082, 16844083, 16844095, 16844143,
                16844144, 2130969141, 2130969150, 2130969151, 2130969152, 2130969887};
        /**
         * The array has nine elements. It ends with removeOnMultiWindowModeChangedListener,
         * setContentView, reportWhenComplete and accessTrackPipAnimationHintViewPositionInWindow.
         * Its first element, 16842927, is shared with InspectablePropertyEnumEntry.
         */
        public static final int[] launch = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969013, 2130969018,
                2130969424, 2130969648};
        /**
         * All four elements are small, and 16842996 and 16842997 form a consecutive pair.
         */
        public static final int[] getResultContract = {16842931, 16842996, 16842997, 16843137};
        /**
         * The array holds two consecutive values, 16843436 and 16843437, neither of which matches
         * a DiskInfo field.
         */
        public static final int[] doDispatch = {16843436, 16843437};
        /**
         * All six elements are small. Five of them, 16842766, 16842960, 16843156, 16843230 and
         * 16843231, reappear in addObserver, while 16843232 does not.
         */
        public static final int[] ActivityResultRegistry2 = {16842766, 16842960, 16843156, 16843230, 16843231,
                16843232};
        /**
         * The array has twenty-three elements: thirteen small ones, then ten from
         * StateListAnimator's band. The ten are setInternalConnectionCallback,
         * ActivityViewModelLazyKtViewModels4, ActivityViewModelLazyKtViewModels3,
         * Api26ImplExternalSyntheticApiModelOutline0, onPreparePanel, execute, createHandler,
         * invokeSuspend, OnBackPressedDispatcherOwner and getContract.
         */
        public static final int[] addObserver = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
                2130968665, 2130968938, 2130969190, 2130969191, 2130969486, 2130969646, 2130969864};
        /**
         * The array has nine elements. Seven are small: 16842926 and the six consecutive values
         * 16843052 to 16843057. The last two are OnBackPressedDispatcher and onScrollChanged.
         */
        public static final int[] ActivityResultContractSynchronousResult = {16842926, 16843052, 16843053, 16843054,
                16843055, 16843056, 16843057, 2130969574, 2130969697};
        public static final int[] ActivityResultContractsOpenDocumentTree = {16843126, 16843465, 2130969497};
        public static final int[] ActivityResultContractsOpenMultipleDocuments = {2130969686};
        public static final int[] ActivityResultContractsPickMultipleVisualMediaCompanion = {2130969499, 2130969505};
        /**
         * The array has twelve elements. Three are small, and then come the five consecutive
         * StateListAnimator values 2130969105 to 2130969109: ComponentActivity2,
         * ComponentActivityExternalSyntheticLambda3, onLaunch, onContextAvailable and
         * ComponentActivity3. It ends with onStop, syntheticLambdaEleven,
         * PipHintTrackerKtTrackPipAnimationHintView2 and
         * PipHintTrackerKtTrackPipAnimationHintViewFlow1ExternalSyntheticLambda0.
         */
        public static final int[] isSystemFallbackPickerAvailableActivityRelease = {16842948, 16842987, 16842993,
                2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969264, 2130969606, 2130969666,
                2130969678};
        /**
         * The array has seventeen elements. All thirteen large ones match StateListAnimator
         * fields, running from getDefaultViewModelCreationExtras (2130968854) to getResultContract
         * (2130969903) and including RId.
         */
        public static final int[] getMimeType = {16842970, 16843039, 16843296, 16843364, 2130968854, 2130968929,
                2130968995, 2130969159, 2130969192, 2130969261, 2130969587, 2130969588, 2130969618, 2130969619,
                2130969702, 2130969711, 2130969903};
        public static final int[] BoolRes = {2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641,
                2130969642};
        /**
         * The array has five elements. The four small ones include 16843126, which is also the
         * first element of ActivityResultContractsOpenDocumentTree, and the last element is
         * removeCancellable's 2130969559.
         */
        public static final int[] lambda = {16842930, 16843126, 16843131, 16843362, 2130969559};
        /**
         * The array has fourteen elements: three small ones, then eleven StateListAnimator values
         * that each match a field. These include R and get as the adjacent pair 2130969715 and
         * 2130969716, and ContextAwareKt, getData and describeContents as the consecutive values
         * 2130969830 to 2130969832.
         */
        public static final int[] ColorLong = {16843044, 16843045, 16843074, 2130969652, 2130969670, 2130969715,
                2130969716, 2130969720, 2130969830, 2130969831, 2130969832, 2130969869, 2130969876, 2130969877};
        /**
         * The array has sixteen elements: twelve small ones, then 2130969142
         * (ComponentActivity22), 2130969151, 2130969756 (ViewTreeOnBackPressedDispatcherOwner) and
         * 2130969812. Of these, 2130969151 and 2130969812 match no field.
         */
        public static final int[] to = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969142, 2130969151, 2130969756, 2130969812};
        /**
         * The array has thirty elements. 2130969425 is one above reportWhenComplete (2130969424)
         * and matches no field. The run 2130969847 to 2130969852 covers ActivityResult1,
         * getResultCode, syntheticLambdaTwo, ActivityResultCallerKt, newArray and
         * ActivityResultCallback.
         */
        public static final int[] InspectablePropertyEnumEntry = {16842927, 16843072, 2130968770, 2130968863,
                2130968864, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130969356,
                2130969357, 2130969416, 2130969425, 2130969472, 2130969473, 2130969559, 2130969703, 2130969705,
                2130969706, 2130969843, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852,
                2130969854, 2130969855};
        /**
         * The array has five elements: two small ones, then isEnabled, addCancellable and
         * ContextAwareKtWithContextAvailable21. The element 16842970 also opens getMimeType.
         */
        public static final int[] RequiresApi = {16842752, 16842970, 2130969501, 2130969504, 2130969822};
        /**
         * The array has three elements: one small one, then syntheticLambdaEight (2130968697) and
         * initViewTreeOwners (2130968698), which are adjacent values in StateListAnimator.
         */
        public static final int[] level = {16842964, 2130968697, 2130968698};
        /**
         * All three elements are small. 16842960 also occurs in ActivityResultRegistry2 and
         * addObserver, and 16842994 occurs in Api26ImplExternalSyntheticApiModelOutline2.
         */
        public static final int[] RequiresFeature = {16842960, 16842994, 16842995};

        /**
         * Like every other constructor in DiskInfo, this one is private, so TaskStackBuilder is
         * never instantiated and its arrays are reached only through the class name.
         */
        private TaskStackBuilder() {}
    } //:: fecha a classe 'TaskStackBuilder'
} //:: fecha a classe DiskInfo
