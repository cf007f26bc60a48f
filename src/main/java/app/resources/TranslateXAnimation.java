/*
 * Keeps fixed integer numbers in nested holder classes, each a set of public static final fields
 * that other code reads by qualified name, such as TranslateXAnimation.Application.onCreate.
 * Nothing is computed: every value is a literal. The int fields are compile-time constants, so
 * Java copies their numbers into each class that reads them, and a changed number reaches those
 * readers only after they are recompiled. The same field names recur in several holders with
 * different numbers, so the holder, not the name, decides the value. Only SharedElementCallback
 * also carries int arrays, and their larger entries repeat numbers from Application as literals
 * rather than as references.
 */
package app.resources;

/**
 * Final and without instance state. The thirteen holders from StateListAnimator to
 * PictureInPictureParams each keep their numbers inside their own band, and the bands rise in
 * declaration order without overlapping: StateListAnimator's highest value, 2130771998, sits below
 * ActionBar's lowest, 2130837508. So one of these numbers is enough to tell which holder it came
 * from. SharedElementCallback, the fourteenth holder, stays outside this scheme with values from 0
 * to 126.
 */
public final class TranslateXAnimation {
    /**
     * The private constructor stops other code from creating instances, so the class is used only
     * as a namespace for the nested holders. Each nested holder closes itself the same way.
     */
    private TranslateXAnimation() {}

    /**
     * Twenty-five fields with distinct values, all between 2130771968 and 2130771998. Fields are
     * ordered by name, not by number, so neighbouring lines hold unrelated values. 2130771980,
     * 2130771981 and 2130771994 to 2130771997 have no field.
     */
    public static final class StateListAnimator {
        /**
         * The same name appears in ActionBar, Application, TaskDescription and most other holders
         * with a different number each time. A static import of this field next to a same-named
         * one from another holder makes the simple name ambiguous, and Java rejects any use of it.
         */
        public static final int IconCompatParcelizer = 2130771976;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130771982;
        public static final int MediaBrowserCompat$ItemReceiver = 2130771979;
        public static final int MediaBrowserCompat$MediaItem = 2130771988;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2130771985;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130771990;
        public static final int MediaDescriptionCompat = 2130771986;
        public static final int MediaMetadataCompat = 2130771989;
        public static final int MediaSessionCompat$QueueItem = 2130771991;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2130771998;
        public static final int MediaSessionCompat$Token = 2130771992;
        public static final int ParcelableVolumeInfo = 2130771993;
        public static final int RatingCompat = 2130771987;
        public static final int RemoteActionCompatParcelizer = 2130771973;
        /**
         * Lowest value in this holder (2130771968). The next field by name, asInterface, is
         * 2130771972, which shows that order by name says nothing about order by value.
         */
        public static final int asBinder = 2130771968;
        public static final int asInterface = 2130771972;
        public static final int getDefaultImpl = 2130771970;
        public static final int onConnected = 2130771975;
        public static final int onConnectionFailed = 2130771978;
        public static final int onConnectionSuspended = 2130771983;
        public static final int onTransact = 2130771969;
        public static final int read = 2130771977;
        public static final int setDefaultImpl = 2130771971;
        public static final int setInternalConnectionCallback = 2130771984;
        public static final int write = 2130771974;

        private StateListAnimator() {}
    }

    /**
     * Six fields whose values fill 2130837508 through 2130837513 with no gap, so each number in
     * that run belongs to exactly one of them.
     */
    public static final class ActionBar {
        public static final int IconCompatParcelizer = 2130837513;
        /**
         * Bottom of the run (2130837508). IconCompatParcelizer, the first field, holds the top
         * value, 2130837513.
         */
        public static final int asBinder = 2130837508;
        public static final int asInterface = 2130837512;
        public static final int getDefaultImpl = 2130837510;
        public static final int onTransact = 2130837511;
        public static final int setDefaultImpl = 2130837509;

        private ActionBar() {}
    }

    /**
     * The widest band that other code in this document depends on, from 2130968579
     * (getDefaultImpl) to 2130969921 (AnimRes). Many numbers in it are copied as literal entries
     * into SharedElementCallback's arrays. Renumbering a field here leaves those copies unchanged,
     * and nothing in this document keeps the two in step.
     */
    public static final class Application {
        public static final int $r8$lambda$3HoOD4FOOs4BK4W3sogOQmeeOUI = 2130969350;
        public static final int $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws = 2130969574;
        public static final int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 2130969110;
        public static final int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 2130969050;
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2130968665;
        public static final int $r8$lambda$SjF4PZlnE9fmKbolD64Sz5ghy6c = 2130969594;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2130968676;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2130968684;
        public static final int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 2130969041;
        public static final int $r8$lambda$tX1ZAZ_6mxGyPSL59qbNSbD0n4g = 2130969348;
        public static final int $r8$lambda$tzBBo0FLedRCWSI6_icF8qhF74s = 2130969230;
        /**
         * 2130969562 starts the run 2130969562 to 2130969570 (ActivityResult, getData, toString,
         * ActivityResult$1, getResultCode, createFromParcel, writeToParcel,
         * ActivityResultCallback, ActivityResultCallerKt). SharedElementCallback.RequiresExtension
         * repeats all nine in that order.
         */
        public static final int ActivityResult = 2130969562;
        public static final int ActivityResult$1 = 2130969565;
        public static final int ActivityResultCallback = 2130969569;
        public static final int ActivityResultCaller = 2130969576;
        public static final int ActivityResultCallerKt = 2130969570;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda0 = 2130969589;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda1 = 2130969591;
        public static final int ActivityResultCallerLauncher = 2130969596;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2130969622;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2130969624;
        public static final int ActivityResultContract = 2130969799;
        public static final int ActivityResultContract$SynchronousResult = 2130969787;
        public static final int ActivityResultContracts = 2130969832;
        public static final int ActivityResultContracts$CaptureVideo = 2130969830;
        public static final int ActivityResultContracts$CreateDocument = 2130969824;
        public static final int ActivityResultContracts$GetContent = 2130969831;
        public static final int ActivityResultContracts$GetMultipleContents = 2130969822;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2130969836;
        public static final int ActivityResultContracts$OpenDocument = 2130969837;
        public static final int ActivityResultContracts$OpenDocumentTree = 2130969842;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2130969838;
        public static final int ActivityResultContracts$PickContact = 2130969843;
        public static final int ActivityResultContracts$PickMultipleVisualMedia = 2130969848;
        public static final int ActivityResultContracts$PickMultipleVisualMedia$Companion = 2130969847;
        public static final int ActivityResultContracts$PickVisualMedia = 2130969849;
        public static final int ActivityResultContracts$PickVisualMedia$Companion = 2130969861;
        public static final int ActivityResultContracts$PickVisualMedia$ImageAndVideo = 2130969889;
        public static final int ActivityResultContracts$PickVisualMedia$ImageOnly = 2130969887;
        public static final int ActivityResultContracts$PickVisualMedia$SingleMimeType = 2130969869;
        public static final int ActivityResultContracts$PickVisualMedia$VideoOnly = 2130969876;
        public static final int ActivityResultContracts$PickVisualMedia$VisualMediaType = 2130969897;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2130969911;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2130969912;
        public static final int ActivityResultContracts$RequestPermission = 2130969903;
        public static final int ActivityResultContracts$StartActivityForResult = 2130969913;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2130969917;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2130969915;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2130969914;
        public static final int ActivityResultContracts$TakePicture = 2130969916;
        public static final int ActivityResultContracts$TakePicturePreview = 2130969920;
        public static final int ActivityResultContracts$TakeVideo = 2130969918;
        public static final int ActivityResultKt = 2130969626;
        public static final int ActivityResultLauncher = 2130969648;
        public static final int ActivityResultLauncherKt = 2130969653;
        public static final int ActivityResultRegistry = 2130969669;
        public static final int ActivityResultRegistry$1 = 2130969686;
        public static final int ActivityResultRegistry$2 = 2130969692;
        public static final int ActivityResultRegistry$3 = 2130969705;
        public static final int ActivityResultRegistry$CallbackAndContract = 2130969703;
        public static final int ActivityResultRegistry$LifecycleContainer = 2130969702;
        public static final int ActivityResultRegistryOwner = 2130969712;
        public static final int ActivityViewModelLazyKt = 2130968608;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130968612;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2130968609;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2130968614;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2130968611;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2130968656;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2130968615;
        /**
         * Highest value in this holder, 2130969921. It is also the final entry of
         * SharedElementCallback.onLaunch, whose run of larger entries starts at this holder's
         * lowest value.
         */
        public static final int AnimRes = 2130969921;
        public static final int AnyRes = 2130969919;
        public static final int Api19Impl = 2130968658;
        public static final int Api26Impl = 2130968657;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2130968661;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2130968663;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2130968660;
        public static final int Cancellable = 2130968680;
        public static final int ComponentActivity = 2130968675;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2130969003;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2130969000;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2130969004;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 2130969009;
        public static final int ComponentActivity$1 = 2130969006;
        public static final int ComponentActivity$2 = 2130969007;
        public static final int ComponentActivity$2$1 = 2130969011;
        public static final int ComponentActivity$2$2 = 2130969013;
        public static final int ComponentActivity$3 = 2130969015;
        public static final int ComponentActivity$4 = 2130969018;
        public static final int ComponentActivity$5 = 2130969030;
        public static final int ComponentActivity$Api19Impl = 2130969028;
        public static final int ComponentActivity$Api33Impl = 2130969027;
        public static final int ComponentActivity$NonConfigurationInstances = 2130969032;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2130969034;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2130969033;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 2130969042;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 2130969049;
        public static final int ComponentDialog = 2130969051;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 2130969070;
        public static final int ContextAware = 2130969505;
        public static final int ContextAwareHelper = 2130969497;
        public static final int ContextAwareKt = 2130969558;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2130969509;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2130969511;
        public static final int FullyDrawnReporter = 2130969109;
        public static final int FullyDrawnReporter$$ExternalSyntheticLambda0 = 2130969150;
        public static final int FullyDrawnReporterKt = 2130969149;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 2130969147;
        public static final int FullyDrawnReporterOwner = 2130969152;
        public static final int IconCompatParcelizer = 2130968586;
        public static final int ImmLeaksCleaner = 2130969159;
        public static final int IntentSenderRequest = 2130969714;
        public static final int IntentSenderRequest$Builder = 2130969716;
        public static final int IntentSenderRequest$Builder$Flag = 2130969779;
        public static final int IntentSenderRequest$Companion = 2130969756;
        public static final int IntentSenderRequest$Companion$CREATOR$1 = 2130969722;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130968593;
        public static final int MediaBrowserCompat$ItemReceiver = 2130968589;
        public static final int MediaBrowserCompat$MediaItem = 2130968597;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2130968595;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130968603;
        public static final int MediaDescriptionCompat = 2130968594;
        public static final int MediaMetadataCompat = 2130968596;
        public static final int MediaSessionCompat$QueueItem = 2130968602;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2130968600;
        public static final int MediaSessionCompat$Token = 2130968599;
        public static final int OnBackPressedCallback = 2130969157;
        public static final int OnBackPressedDispatcher = 2130969192;
        public static final int OnBackPressedDispatcher$1 = 2130969249;
        public static final int OnBackPressedDispatcher$2 = 2130969258;
        public static final int OnBackPressedDispatcher$Api33Impl = 2130969261;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 2130969266;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2130969340;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2130969326;
        public static final int OnBackPressedDispatcherKt = 2130969341;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2130969337;
        public static final int OnBackPressedDispatcherOwner = 2130969346;
        public static final int OnContextAvailableListener = 2130969560;
        public static final int ParcelableVolumeInfo = 2130968601;
        public static final int PickVisualMediaRequest = 2130969721;
        public static final int PickVisualMediaRequest$Builder = 2130969786;
        public static final int PickVisualMediaRequest$default = 2130969788;
        public static final int PickVisualMediaRequestKt = 2130969782;
        public static final int PipHintTrackerKt = 2130969343;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 2130969347;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2130969351;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 2130969352;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 2130969425;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2130969418;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2130969424;
        public static final int PlaybackStateCompat = 2130968604;
        public static final int PlaybackStateCompat$CustomAction = 2130968605;
        public static final int R = 2130969475;
        public static final int R$id = 2130969429;
        public static final int RatingCompat = 2130968598;
        public static final int RemoteActionCompatParcelizer = 2130968584;
        public static final int ViewTreeFullyDrawnReporterOwner = 2130969470;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 2130969495;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 2130969496;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 2130969478;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 2130969486;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 2130969501;
        public static final int access$001 = 2130968683;
        public static final int access$getOnBackPressedCallbacks$p = 2130969197;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2130969342;
        public static final int activityDestroyed = 2130969036;
        public static final int addCallback = 2130969211;
        public static final int addCallback$default = 2130969327;
        public static final int addCancellable = 2130969178;
        public static final int addCancellableCallback$activity_release = 2130969216;
        /**
         * 2130968688 is the first entry of both SharedElementCallback.asBinder and
         * SharedElementCallback.ActivityViewModelLazyKt$viewModels$factoryPromise$1.
         */
        public static final int addContentView = 2130968688;
        public static final int addMenuProvider = 2130968697;
        public static final int addObserver = 2130969706;
        public static final int addOnConfigurationChangedListener = 2130968696;
        public static final int addOnContextAvailableListener = 2130968746;
        public static final int addOnMultiWindowModeChangedListener = 2130968764;
        public static final int addOnNewIntentListener = 2130968727;
        public static final int addOnPictureInPictureModeChangedListener = 2130968766;
        public static final int addOnReportDrawnListener = 2130969108;
        public static final int addOnTrimMemoryListener = 2130968765;
        /**
         * 2130969142 appears in SharedElementCallback.onPictureInPictureModeChanged and
         * SharedElementCallback.onDrawerSlide. Both arrays end with this value followed by
         * invokeSuspend (2130969151), IntentSenderRequest$Companion (2130969756) and getValue
         * (2130969812).
         */
        public static final int addReporter = 2130969142;
        public static final int asBinder = 2130968582;
        public static final int asInterface = 2130968580;
        public static final int bindRcKey = 2130969667;
        /**
         * 2130969717 is copied into SharedElementCallback.RequiresExtension.
         * SharedElementCallback.build, despite its name, holds 2130969893
         * (createIntent$activity_release), not this number.
         */
        public static final int build = 2130969717;
        public static final int cancel = 2130968664;
        public static final int cancelPendingInputEvents = 2130969020;
        public static final int clearAvailableContext = 2130969499;
        public static final int clearObservers = 2130969697;
        public static final int component1 = 2130969643;
        public static final int component2 = 2130969646;
        public static final int create = 2130969353;
        public static final int createFromParcel = 2130969567;
        public static final int createFullyDrawnExecutor = 2130968685;
        public static final int createHandler = 2130969037;
        public static final int createIntent = 2130969644;
        public static final int createIntent$activity_release = 2130969893;
        public static final int createOnBackInvokedCallback = 2130969267;
        public static final int createOnBackInvokedCallback$lambda$0 = 2130969252;
        public static final int describeContents = 2130969561;
        public static final int dispatchOnContextAvailable = 2130969504;
        public static final int dispatchResult = 2130969670;
        public static final int doDispatch = 2130969668;
        public static final int emit = 2130969349;
        public static final int ensureViewModelStore = 2130968769;
        public static final int execute = 2130969040;
        public static final int fullyDrawnReported = 2130969145;
        public static final int generateRandomNumber = 2130969666;
        public static final int get = 2130969473;
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 2130969859;
        public static final int getActivityResultRegistry = 2130968768;
        public static final int getCREATOR$annotations = 2130969720;
        public static final int getCallerContract = 2130969606;
        public static final int getCallerInput = 2130969619;
        public static final int getClipDataUris$activity_release = 2130969841;
        public static final int getContract = 2130969618;
        public static final int getData = 2130969563;
        /**
         * Lowest value in this holder, 2130968579. It is the first larger entry of
         * SharedElementCallback.onLaunch, right after that array's two smaller entries 16842839
         * and 16842926.
         */
        public static final int getDefaultImpl = 2130968579;
        public static final int getDefaultViewModelCreationExtras = 2130968767;
        public static final int getDefaultViewModelProviderFactory = 2130968770;
        public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 2130969862;
        public static final int getEnabledChangedCallback$activity_release = 2130969172;
        public static final int getFillInIntent = 2130969711;
        public static final int getFlagsMask = 2130969707;
        public static final int getFlagsValues = 2130969713;
        public static final int getFullyDrawnReporter = 2130968771;
        public static final int getGmsPicker$activity_release = 2130969855;
        public static final int getIntentSender = 2130969719;
        public static final int getLastCustomNonConfigurationInstance = 2130968774;
        public static final int getLauncher = 2130969595;
        public static final int getLifecycle = 2130968777;
        public static final int getLifecycleRegistry = 2130969048;
        public static final int getMaxItems$activity_release = 2130969850;
        public static final int getMediaType = 2130969781;
        public static final int getMimeType = 2130969877;
        public static final int getOnBackInvokedDispatcher = 2130969031;
        public static final int getOnBackPressedDispatcher = 2130968776;
        public static final int getOnBackPressedDispatcher$annotations = 2130969058;
        public static final int getResultCode = 2130969566;
        public static final int getResultContract = 2130969621;
        public static final int getSavedStateRegistry = 2130968772;
        public static final int getSynchronousResult = 2130969800;
        public static final int getSystemFallbackPicker$activity_release = 2130969852;
        public static final int getValue = 2130969812;
        public static final int getViewModelStore = 2130968775;
        public static final int getVisualMimeType$activity_release = 2130969858;
        public static final int handleOnBackPressed = 2130969165;
        public static final int hasEnabledCallbacks = 2130969213;
        public static final int initViewTreeOwners = 2130968682;
        public static final int initializeReflectiveFields = 2130969155;
        public static final int invalidateMenu = 2130968854;
        public static final int invoke = 2130968610;
        public static final int invokeSuspend = 2130969151;
        public static final int invokeSuspend$lambda$0 = 2130969357;
        public static final int invokeSuspend$lambda$1 = 2130969354;
        public static final int isAttachedToWindow = 2130968616;
        public static final int isEnabled = 2130969179;
        public static final int isFullyDrawnReported = 2130969141;
        public static final int isGmsPickerAvailable$activity_release = 2130969856;
        public static final int isPhotoPickerAvailable = 2130969854;
        public static final int isSystemFallbackPickerAvailable$activity_release = 2130969851;
        public static final int isSystemPickerAvailable$activity_release = 2130969864;
        public static final int lambda$execute$0 = 2130969047;
        public static final int lambda$new$0 = 2130968681;
        public static final int lambda$new$1 = 2130968698;
        public static final int lambda$new$2 = 2130968695;
        public static final int launch = 2130969623;
        public static final int launch$default = 2130969652;
        public static final int launchUnit = 2130969651;
        public static final int launchUnit$default = 2130969657;
        public static final int m = 2130968659;
        public static final int newArray = 2130969577;
        public static final int onActivityResult = 2130968805;
        public static final int onBackInvoked = 2130969265;
        public static final int onBackPressed = 2130968801;
        public static final int onBackPressedDispatcher$lambda$1 = 2130969105;
        public static final int onConfigurationChanged = 2130968814;
        public static final int onConnected = 2130968588;
        public static final int onConnectionFailed = 2130968590;
        public static final int onConnectionSuspended = 2130968592;
        public static final int onContextAvailable = 2130969010;
        public static final int onCreate = 2130968861;
        public static final int onCreatePanelMenu = 2130968876;
        public static final int onDraw = 2130969056;
        public static final int onLaunch = 2130969008;
        public static final int onLayoutChange = 2130969356;
        public static final int onMenuItemSelected = 2130968864;
        public static final int onMultiWindowModeChanged = 2130968875;
        public static final int onNewIntent = 2130968874;
        public static final int onPanelClosed = 2130968863;
        public static final int onPictureInPictureModeChanged = 2130968881;
        public static final int onPreparePanel = 2130968879;
        public static final int onRequestPermissionsResult = 2130968880;
        public static final int onRestoreInstanceState = 2130969678;
        public static final int onRetainCustomNonConfigurationInstance = 2130968877;
        public static final int onRetainNonConfigurationInstance = 2130968882;
        public static final int onSaveInstanceState = 2130968912;
        public static final int onScrollChanged = 2130969416;
        public static final int onStart = 2130969069;
        public static final int onStateChanged = 2130969012;
        public static final int onStop = 2130969080;
        public static final int onTransact = 2130968583;
        public static final int onTrimMemory = 2130968899;
        public static final int onViewAttachedToWindow = 2130969422;
        public static final int onViewDetachedFromWindow = 2130969472;
        public static final int parseResult = 2130969625;
        public static final int peekAvailableContext = 2130968938;
        public static final int postWhenReportersAreDone = 2130969106;
        public static final int read = 2130968585;
        public static final int register = 2130969677;
        public static final int registerForActivityResult = 2130968929;
        public static final int registerForActivityResult$lambda$0 = 2130969588;
        public static final int registerForActivityResult$lambda$1 = 2130969587;
        public static final int registerKey = 2130969659;
        public static final int registerOnBackInvokedCallback = 2130969264;
        public static final int remove = 2130969183;
        public static final int removeCancellable = 2130969188;
        public static final int removeMenuProvider = 2130968901;
        /**
         * Together with the other removeOn...Listener fields at 2130968939 to 2130968944, this
         * forms six consecutive numbers. SharedElementCallback.asBinder and
         * SharedElementCallback.ActionBarDrawerToggle$FrameworkActionBarDelegate$Api18Impl both
         * hold the whole run.
         */
        public static final int removeOnConfigurationChangedListener = 2130968941;
        public static final int removeOnContextAvailableListener = 2130968940;
        public static final int removeOnMultiWindowModeChangedListener = 2130968939;
        public static final int removeOnNewIntentListener = 2130968942;
        public static final int removeOnPictureInPictureModeChangedListener = 2130968943;
        public static final int removeOnReportDrawnListener = 2130969144;
        public static final int removeOnTrimMemoryListener = 2130968944;
        /**
         * 2130969143 starts the seven consecutive numbers 2130969143 to 2130969149 (removeReporter
         * through FullyDrawnReporterKt). SharedElementCallback.setFlags holds exactly these seven.
         * Application's own setFlags field, 2130969718, is not among them.
         */
        public static final int removeReporter = 2130969143;
        public static final int reportFullyDrawn = 2130968954;
        public static final int reportRunnable$lambda$2 = 2130969107;
        public static final int reportWhenComplete = 2130969148;
        public static final int reportWhenComplete$$forInline = 2130969146;
        public static final int resultCodeToString = 2130969559;
        public static final int run = 2130969005;
        public static final int saveState = 2130968997;
        public static final int set = 2130969480;
        public static final int setContentView = 2130968955;
        public static final int setDefaultImpl = 2130968581;
        public static final int setEnabled = 2130969190;
        public static final int setEnabledChangedCallback$activity_release = 2130969191;
        public static final int setFillInIntent = 2130969715;
        public static final int setFlags = 2130969718;
        public static final int setInternalConnectionCallback = 2130968591;
        public static final int setMediaType = 2130969785;
        public static final int setMediaType$activity_release = 2130969783;
        public static final int setOnBackInvokedDispatcher = 2130969210;
        public static final int setPipParamsSourceRectHint = 2130968662;
        public static final int startActivityForResult = 2130968982;
        public static final int startIntentSenderForResult = 2130968995;
        public static final int toString = 2130969564;
        public static final int trackPipAnimationHintView = 2130969345;
        public static final int trackPipAnimationHintView$positionInWindow = 2130969344;
        public static final int unregister = 2130969620;
        public static final int unregisterOnBackInvokedCallback = 2130969316;
        public static final int updateBackInvokedCallbackState$activity_release = 2130969204;
        public static final int viewCreated = 2130969035;
        public static final int viewModels = 2130968607;
        public static final int viewModels$default = 2130968606;
        public static final int withContextAvailable = 2130969510;
        public static final int withContextAvailable$$forInline = 2130969546;
        public static final int write = 2130968587;
        public static final int writeToParcel = 2130969568;

        private Application() {}
    }

    /**
     * Three fields filling 2131034112 to 2131034114: asBinder is the lowest, onTransact the middle
     * and asInterface the highest.
     */
    public static final class Activity {
        public static final int asBinder = 2131034112;
        public static final int asInterface = 2131034114;
        public static final int onTransact = 2131034113;

        private Activity() {}
    }

    /**
     * Band from 2131099655 (asInterface) to 2131100439 (onPreparePanel). No entry in
     * SharedElementCallback's arrays falls in this band: those arrays hold only numbers below
     * 16844360 or numbers inside Application's band.
     */
    public static final class TaskDescription {
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131099857;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131099863;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131100185;
        public static final int ActivityViewModelLazyKt = 2131099698;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131099741;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131099740;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131099726;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131099728;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131099745;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131099744;
        public static final int Api19Impl = 2131099743;
        public static final int Api26Impl = 2131099751;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131099849;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131099847;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131099752;
        public static final int Cancellable = 2131099855;
        public static final int ComponentActivity = 2131099858;
        public static final int IconCompatParcelizer = 2131099662;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131099666;
        public static final int MediaBrowserCompat$ItemReceiver = 2131099665;
        public static final int MediaBrowserCompat$MediaItem = 2131099670;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131099674;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131099677;
        public static final int MediaDescriptionCompat = 2131099672;
        public static final int MediaMetadataCompat = 2131099671;
        public static final int MediaSessionCompat$QueueItem = 2131099675;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131099678;
        public static final int MediaSessionCompat$Token = 2131099679;
        public static final int ParcelableVolumeInfo = 2131099676;
        public static final int PlaybackStateCompat = 2131099680;
        public static final int PlaybackStateCompat$CustomAction = 2131099681;
        public static final int RatingCompat = 2131099673;
        public static final int RemoteActionCompatParcelizer = 2131099663;
        public static final int access$001 = 2131100186;
        public static final int addContentView = 2131100258;
        public static final int addMenuProvider = 2131100256;
        public static final int addOnConfigurationChangedListener = 2131100257;
        public static final int addOnContextAvailableListener = 2131100260;
        public static final int addOnMultiWindowModeChangedListener = 2131100337;
        public static final int addOnNewIntentListener = 2131100338;
        public static final int addOnPictureInPictureModeChangedListener = 2131100262;
        public static final int addOnTrimMemoryListener = 2131100261;
        public static final int asBinder = 2131099659;
        public static final int asInterface = 2131099655;
        public static final int cancel = 2131099856;
        public static final int createFullyDrawnExecutor = 2131099864;
        public static final int ensureViewModelStore = 2131100407;
        public static final int getActivityResultRegistry = 2131100408;
        public static final int getDefaultImpl = 2131099658;
        public static final int getDefaultViewModelCreationExtras = 2131100406;
        public static final int getDefaultViewModelProviderFactory = 2131100409;
        public static final int getFullyDrawnReporter = 2131100403;
        public static final int getLastCustomNonConfigurationInstance = 2131100413;
        public static final int getLifecycle = 2131100411;
        public static final int getOnBackPressedDispatcher = 2131100418;
        public static final int getSavedStateRegistry = 2131100410;
        public static final int getViewModelStore = 2131100412;
        public static final int initViewTreeOwners = 2131100188;
        public static final int invalidateMenu = 2131100421;
        public static final int invoke = 2131099727;
        public static final int isAttachedToWindow = 2131099742;
        public static final int lambda$new$0 = 2131100184;
        public static final int lambda$new$1 = 2131100259;
        public static final int lambda$new$2 = 2131100189;
        public static final int m = 2131099850;
        public static final int onActivityResult = 2131100423;
        public static final int onBackPressed = 2131100422;
        public static final int onConfigurationChanged = 2131100420;
        public static final int onConnected = 2131099661;
        public static final int onConnectionFailed = 2131099667;
        public static final int onConnectionSuspended = 2131099669;
        public static final int onCreate = 2131100419;
        public static final int onCreatePanelMenu = 2131100430;
        public static final int onMenuItemSelected = 2131100427;
        public static final int onMultiWindowModeChanged = 2131100431;
        public static final int onNewIntent = 2131100428;
        public static final int onPanelClosed = 2131100429;
        public static final int onPreparePanel = 2131100439;
        public static final int onRequestPermissionsResult = 2131100432;
        public static final int onRetainCustomNonConfigurationInstance = 2131100438;
        public static final int onTransact = 2131099657;
        public static final int read = 2131099664;
        public static final int setDefaultImpl = 2131099656;
        public static final int setInternalConnectionCallback = 2131099668;
        public static final int setPipParamsSourceRectHint = 2131099848;
        public static final int viewModels = 2131099725;
        public static final int viewModels$default = 2131099697;
        public static final int write = 2131099660;

        private TaskDescription() {}
    }

    /**
     * Band from 2131165184 (setDefaultImpl) to 2131166112 (lambda$execute$0). Field names overlap
     * with Application, but every number differs, because the bands do not meet.
     */
    public static final class Fragment {
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131165231;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131165232;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131165235;
        public static final int ActivityViewModelLazyKt = 2131165211;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131165217;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131165216;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131165214;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131165218;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131165220;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131165223;
        public static final int Api19Impl = 2131165219;
        public static final int Api26Impl = 2131165221;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131165227;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131165226;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131165224;
        public static final int Cancellable = 2131165229;
        public static final int ComponentActivity = 2131165230;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131165885;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131165886;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131165884;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 2131165889;
        public static final int ComponentActivity$1 = 2131165898;
        public static final int ComponentActivity$2 = 2131165895;
        public static final int ComponentActivity$2$1 = 2131165900;
        public static final int ComponentActivity$2$2 = 2131166055;
        public static final int ComponentActivity$3 = 2131166054;
        public static final int ComponentActivity$4 = 2131165901;
        public static final int ComponentActivity$5 = 2131166057;
        public static final int ComponentActivity$Api19Impl = 2131166106;
        public static final int ComponentActivity$Api33Impl = 2131166058;
        public static final int ComponentActivity$NonConfigurationInstances = 2131166110;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2131166107;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2131166108;
        public static final int IconCompatParcelizer = 2131165193;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131165198;
        public static final int MediaBrowserCompat$ItemReceiver = 2131165195;
        public static final int MediaBrowserCompat$MediaItem = 2131165200;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131165199;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131165208;
        public static final int MediaDescriptionCompat = 2131165202;
        public static final int MediaMetadataCompat = 2131165201;
        public static final int MediaSessionCompat$QueueItem = 2131165204;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131165206;
        public static final int MediaSessionCompat$Token = 2131165205;
        public static final int ParcelableVolumeInfo = 2131165207;
        public static final int PlaybackStateCompat = 2131165209;
        public static final int PlaybackStateCompat$CustomAction = 2131165210;
        public static final int RatingCompat = 2131165203;
        public static final int RemoteActionCompatParcelizer = 2131165192;
        public static final int access$001 = 2131165236;
        public static final int activityDestroyed = 2131166109;
        public static final int addContentView = 2131165240;
        public static final int addMenuProvider = 2131165242;
        public static final int addOnConfigurationChangedListener = 2131165241;
        public static final int addOnContextAvailableListener = 2131165246;
        public static final int addOnMultiWindowModeChangedListener = 2131165247;
        public static final int addOnNewIntentListener = 2131165245;
        public static final int addOnPictureInPictureModeChangedListener = 2131165244;
        public static final int addOnTrimMemoryListener = 2131165248;
        public static final int asBinder = 2131165186;
        public static final int asInterface = 2131165185;
        public static final int cancel = 2131165233;
        public static final int cancelPendingInputEvents = 2131166056;
        public static final int createFullyDrawnExecutor = 2131165238;
        public static final int ensureViewModelStore = 2131165250;
        public static final int getActivityResultRegistry = 2131165249;
        public static final int getDefaultImpl = 2131165188;
        public static final int getDefaultViewModelCreationExtras = 2131165252;
        public static final int getDefaultViewModelProviderFactory = 2131165253;
        public static final int getFullyDrawnReporter = 2131165251;
        public static final int getLastCustomNonConfigurationInstance = 2131165257;
        public static final int getLifecycle = 2131165255;
        public static final int getOnBackInvokedDispatcher = 2131166105;
        public static final int getOnBackPressedDispatcher = 2131165254;
        public static final int getSavedStateRegistry = 2131165258;
        public static final int getViewModelStore = 2131165256;
        public static final int initViewTreeOwners = 2131165237;
        public static final int invalidateMenu = 2131165259;
        public static final int invoke = 2131165215;
        public static final int isAttachedToWindow = 2131165222;
        public static final int lambda$execute$0 = 2131166112;
        public static final int lambda$new$0 = 2131165234;
        public static final int lambda$new$1 = 2131165239;
        public static final int lambda$new$2 = 2131165243;
        public static final int m = 2131165228;
        public static final int onActivityResult = 2131165260;
        public static final int onBackPressed = 2131165261;
        public static final int onConfigurationChanged = 2131165263;
        public static final int onConnected = 2131165191;
        public static final int onConnectionFailed = 2131165194;
        public static final int onConnectionSuspended = 2131165196;
        public static final int onContextAvailable = 2131165897;
        public static final int onCreate = 2131165262;
        public static final int onCreatePanelMenu = 2131165345;
        public static final int onLaunch = 2131165894;
        public static final int onMenuItemSelected = 2131165346;
        public static final int onMultiWindowModeChanged = 2131165344;
        public static final int onNewIntent = 2131165264;
        public static final int onPanelClosed = 2131165347;
        public static final int onPictureInPictureModeChanged = 2131165349;
        public static final int onPreparePanel = 2131165350;
        public static final int onRequestPermissionsResult = 2131165406;
        public static final int onRetainCustomNonConfigurationInstance = 2131165405;
        public static final int onRetainNonConfigurationInstance = 2131165348;
        public static final int onSaveInstanceState = 2131165454;
        public static final int onStateChanged = 2131165899;
        public static final int onTransact = 2131165187;
        public static final int onTrimMemory = 2131165459;
        public static final int peekAvailableContext = 2131165458;
        public static final int read = 2131165190;
        public static final int registerForActivityResult = 2131165453;
        public static final int removeMenuProvider = 2131165455;
        public static final int removeOnConfigurationChangedListener = 2131165460;
        public static final int removeOnContextAvailableListener = 2131165462;
        public static final int removeOnMultiWindowModeChangedListener = 2131165461;
        public static final int removeOnNewIntentListener = 2131165464;
        public static final int removeOnPictureInPictureModeChangedListener = 2131165463;
        public static final int removeOnTrimMemoryListener = 2131165465;
        public static final int reportFullyDrawn = 2131165467;
        public static final int run = 2131165887;
        public static final int saveState = 2131165883;
        public static final int setContentView = 2131165882;
        public static final int setDefaultImpl = 2131165184;
        public static final int setInternalConnectionCallback = 2131165197;
        public static final int setPipParamsSourceRectHint = 2131165225;
        public static final int startActivityForResult = 2131165881;
        public static final int startIntentSenderForResult = 2131165466;
        public static final int viewCreated = 2131166111;
        public static final int viewModels = 2131165213;
        public static final int viewModels$default = 2131165212;
        public static final int write = 2131165189;

        private Fragment() {}
    }

    /**
     * Band from 2131230838 (setDefaultImpl) to 2131231688 (startIntentSenderForResult). A value
     * read from here never equals one read from Fragment or LoaderManager, whose bands lie below
     * and above it.
     */
    public static final class PendingIntent {
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131230885;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131230887;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131230889;
        public static final int ActivityViewModelLazyKt = 2131230863;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131230870;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131230871;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131230868;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131230869;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131230876;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131230874;
        public static final int Api19Impl = 2131230873;
        public static final int Api26Impl = 2131230875;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131230878;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131230880;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131230881;
        public static final int Cancellable = 2131230886;
        public static final int ComponentActivity = 2131230883;
        public static final int IconCompatParcelizer = 2131230844;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131230849;
        public static final int MediaBrowserCompat$ItemReceiver = 2131230848;
        public static final int MediaBrowserCompat$MediaItem = 2131230853;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131230856;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131230860;
        public static final int MediaDescriptionCompat = 2131230857;
        public static final int MediaMetadataCompat = 2131230855;
        public static final int MediaSessionCompat$QueueItem = 2131230861;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131230858;
        public static final int MediaSessionCompat$Token = 2131230859;
        public static final int ParcelableVolumeInfo = 2131230862;
        public static final int PlaybackStateCompat = 2131230866;
        public static final int PlaybackStateCompat$CustomAction = 2131230865;
        public static final int RatingCompat = 2131230854;
        public static final int RemoteActionCompatParcelizer = 2131230843;
        public static final int access$001 = 2131230891;
        public static final int addContentView = 2131230893;
        public static final int addMenuProvider = 2131230894;
        public static final int addOnConfigurationChangedListener = 2131230895;
        public static final int addOnContextAvailableListener = 2131230901;
        public static final int addOnMultiWindowModeChangedListener = 2131230898;
        public static final int addOnNewIntentListener = 2131230902;
        public static final int addOnPictureInPictureModeChangedListener = 2131230899;
        public static final int addOnTrimMemoryListener = 2131230900;
        public static final int asBinder = 2131230840;
        public static final int asInterface = 2131230842;
        public static final int cancel = 2131230884;
        public static final int createFullyDrawnExecutor = 2131230890;
        public static final int ensureViewModelStore = 2131230903;
        public static final int getActivityResultRegistry = 2131230906;
        public static final int getDefaultImpl = 2131230841;
        public static final int getDefaultViewModelCreationExtras = 2131230907;
        public static final int getDefaultViewModelProviderFactory = 2131230905;
        public static final int getFullyDrawnReporter = 2131230904;
        public static final int getLastCustomNonConfigurationInstance = 2131230908;
        public static final int getLifecycle = 2131230910;
        public static final int getOnBackPressedDispatcher = 2131230909;
        public static final int getSavedStateRegistry = 2131230911;
        public static final int getViewModelStore = 2131230912;
        public static final int initViewTreeOwners = 2131230892;
        public static final int invalidateMenu = 2131230913;
        public static final int invoke = 2131230872;
        public static final int isAttachedToWindow = 2131230877;
        public static final int lambda$new$0 = 2131230888;
        public static final int lambda$new$1 = 2131230897;
        public static final int lambda$new$2 = 2131230896;
        public static final int m = 2131230879;
        public static final int onActivityResult = 2131231085;
        public static final int onBackPressed = 2131230914;
        public static final int onConfigurationChanged = 2131230915;
        public static final int onConnected = 2131230846;
        public static final int onConnectionFailed = 2131230850;
        public static final int onConnectionSuspended = 2131230852;
        public static final int onCreate = 2131230916;
        public static final int onCreatePanelMenu = 2131231090;
        public static final int onMenuItemSelected = 2131231087;
        public static final int onMultiWindowModeChanged = 2131231089;
        public static final int onNewIntent = 2131231088;
        public static final int onPanelClosed = 2131231086;
        public static final int onPictureInPictureModeChanged = 2131231091;
        public static final int onPreparePanel = 2131231306;
        public static final int onRequestPermissionsResult = 2131231305;
        public static final int onRetainCustomNonConfigurationInstance = 2131231173;
        public static final int onRetainNonConfigurationInstance = 2131231092;
        public static final int onSaveInstanceState = 2131231310;
        public static final int onTransact = 2131230839;
        public static final int onTrimMemory = 2131231311;
        public static final int peekAvailableContext = 2131231308;
        public static final int read = 2131230845;
        public static final int registerForActivityResult = 2131231307;
        public static final int removeMenuProvider = 2131231309;
        public static final int removeOnConfigurationChangedListener = 2131231315;
        public static final int removeOnContextAvailableListener = 2131231316;
        public static final int removeOnMultiWindowModeChangedListener = 2131231314;
        public static final int removeOnNewIntentListener = 2131231312;
        public static final int removeOnPictureInPictureModeChangedListener = 2131231313;
        public static final int reportFullyDrawn = 2131231687;
        public static final int setDefaultImpl = 2131230838;
        public static final int setInternalConnectionCallback = 2131230851;
        public static final int setPipParamsSourceRectHint = 2131230882;
        public static final int startActivityForResult = 2131231637;
        public static final int startIntentSenderForResult = 2131231688;
        public static final int viewModels = 2131230867;
        public static final int viewModels$default = 2131230864;
        public static final int write = 2131230847;

        private PendingIntent() {}
    }

    /**
     * Band from 2131361814 (asInterface) to 2131363263 (handleOnBackPressed). The lower fields run
     * near 2131361814, while names such as FullyDrawnReporter and ComponentDialog sit above
     * 2131363000.
     */
    public static final class LoaderManager {
        public static final int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 2131363070;
        public static final int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 2131363060;
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131361866;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131361867;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131361952;
        public static final int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 2131363046;
        public static final int ActivityViewModelLazyKt = 2131361839;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131361845;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131361844;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131361853;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131361846;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131361858;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131361857;
        public static final int Api19Impl = 2131361855;
        public static final int Api26Impl = 2131361859;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131361861;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131361860;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131361862;
        public static final int Cancellable = 2131361870;
        public static final int ComponentActivity = 2131361865;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131362928;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131362923;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131362926;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 2131362933;
        public static final int ComponentActivity$1 = 2131362934;
        public static final int ComponentActivity$2 = 2131362935;
        public static final int ComponentActivity$2$1 = 2131362939;
        public static final int ComponentActivity$2$2 = 2131362942;
        public static final int ComponentActivity$3 = 2131362941;
        public static final int ComponentActivity$4 = 2131362949;
        public static final int ComponentActivity$5 = 2131363009;
        public static final int ComponentActivity$Api19Impl = 2131362950;
        public static final int ComponentActivity$Api33Impl = 2131363007;
        public static final int ComponentActivity$NonConfigurationInstances = 2131363020;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2131363014;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2131363011;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 2131363058;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 2131363062;
        public static final int ComponentDialog = 2131363064;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 2131363068;
        public static final int FullyDrawnReporter = 2131363085;
        public static final int FullyDrawnReporter$$ExternalSyntheticLambda0 = 2131363193;
        public static final int FullyDrawnReporterKt = 2131363191;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 2131363144;
        public static final int FullyDrawnReporterOwner = 2131363226;
        public static final int IconCompatParcelizer = 2131361821;
        public static final int ImmLeaksCleaner = 2131363229;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131361828;
        public static final int MediaBrowserCompat$ItemReceiver = 2131361824;
        public static final int MediaBrowserCompat$MediaItem = 2131361831;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131361830;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131361837;
        public static final int MediaDescriptionCompat = 2131361829;
        public static final int MediaMetadataCompat = 2131361833;
        public static final int MediaSessionCompat$QueueItem = 2131361835;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131361836;
        public static final int MediaSessionCompat$Token = 2131361838;
        public static final int OnBackPressedCallback = 2131363228;
        public static final int ParcelableVolumeInfo = 2131361834;
        public static final int PlaybackStateCompat = 2131361843;
        public static final int PlaybackStateCompat$CustomAction = 2131361842;
        public static final int RatingCompat = 2131361832;
        public static final int RemoteActionCompatParcelizer = 2131361819;
        public static final int access$001 = 2131362000;
        public static final int activityDestroyed = 2131363019;
        public static final int addContentView = 2131362142;
        public static final int addMenuProvider = 2131362101;
        public static final int addOnConfigurationChangedListener = 2131362043;
        public static final int addOnContextAvailableListener = 2131362153;
        public static final int addOnMultiWindowModeChangedListener = 2131362258;
        public static final int addOnNewIntentListener = 2131362192;
        public static final int addOnPictureInPictureModeChangedListener = 2131362259;
        public static final int addOnReportDrawnListener = 2131363071;
        public static final int addOnTrimMemoryListener = 2131362194;
        public static final int addReporter = 2131363134;
        public static final int asBinder = 2131361817;
        public static final int asInterface = 2131361814;
        public static final int cancel = 2131361868;
        public static final int cancelPendingInputEvents = 2131362952;
        public static final int createFullyDrawnExecutor = 2131361878;
        public static final int createHandler = 2131363054;
        public static final int ensureViewModelStore = 2131362269;
        public static final int execute = 2131363048;
        public static final int fullyDrawnReported = 2131363088;
        public static final int getActivityResultRegistry = 2131362284;
        public static final int getDefaultImpl = 2131361816;
        public static final int getDefaultViewModelCreationExtras = 2131362348;
        public static final int getDefaultViewModelProviderFactory = 2131362268;
        public static final int getFullyDrawnReporter = 2131362331;
        public static final int getLastCustomNonConfigurationInstance = 2131362415;
        public static final int getLifecycle = 2131362408;
        public static final int getLifecycleRegistry = 2131363061;
        public static final int getOnBackInvokedDispatcher = 2131362980;
        public static final int getOnBackPressedDispatcher = 2131362377;
        public static final int getOnBackPressedDispatcher$annotations = 2131363065;
        public static final int getSavedStateRegistry = 2131362441;
        public static final int getViewModelStore = 2131362379;
        public static final int handleOnBackPressed = 2131363263;
        public static final int initViewTreeOwners = 2131361871;
        public static final int initializeReflectiveFields = 2131363232;
        public static final int invalidateMenu = 2131362470;
        public static final int invoke = 2131361854;
        public static final int invokeSuspend = 2131363196;
        public static final int isAttachedToWindow = 2131361856;
        public static final int isFullyDrawnReported = 2131363139;
        public static final int lambda$execute$0 = 2131363024;
        public static final int lambda$new$0 = 2131361872;
        public static final int lambda$new$1 = 2131362141;
        public static final int lambda$new$2 = 2131362040;
        public static final int m = 2131361864;
        public static final int onActivityResult = 2131362478;
        public static final int onBackPressed = 2131362471;
        public static final int onBackPressedDispatcher$lambda$1 = 2131363066;
        public static final int onConfigurationChanged = 2131362468;
        public static final int onConnected = 2131361820;
        public static final int onConnectionFailed = 2131361827;
        public static final int onConnectionSuspended = 2131361825;
        public static final int onContextAvailable = 2131362936;
        public static final int onCreate = 2131362457;
        public static final int onCreatePanelMenu = 2131362512;
        public static final int onDraw = 2131363059;
        public static final int onLaunch = 2131362937;
        public static final int onMenuItemSelected = 2131362504;
        public static final int onMultiWindowModeChanged = 2131362542;
        public static final int onNewIntent = 2131362549;
        public static final int onPanelClosed = 2131362491;
        public static final int onPictureInPictureModeChanged = 2131362561;
        public static final int onPreparePanel = 2131362617;
        public static final int onRequestPermissionsResult = 2131362551;
        public static final int onRetainCustomNonConfigurationInstance = 2131362559;
        public static final int onRetainNonConfigurationInstance = 2131362663;
        public static final int onSaveInstanceState = 2131362697;
        public static final int onStart = 2131363067;
        public static final int onStateChanged = 2131362940;
        public static final int onStop = 2131363069;
        public static final int onTransact = 2131361818;
        public static final int onTrimMemory = 2131362698;
        public static final int peekAvailableContext = 2131362703;
        public static final int postWhenReportersAreDone = 2131363083;
        public static final int read = 2131361822;
        public static final int registerForActivityResult = 2131362701;
        public static final int removeMenuProvider = 2131362702;
        public static final int removeOnConfigurationChangedListener = 2131362847;
        public static final int removeOnContextAvailableListener = 2131362707;
        public static final int removeOnMultiWindowModeChangedListener = 2131362737;
        public static final int removeOnNewIntentListener = 2131362848;
        public static final int removeOnPictureInPictureModeChangedListener = 2131362704;
        public static final int removeOnReportDrawnListener = 2131363089;
        public static final int removeOnTrimMemoryListener = 2131362906;
        public static final int removeReporter = 2131363140;
        public static final int reportFullyDrawn = 2131362886;
        public static final int reportRunnable$lambda$2 = 2131363072;
        public static final int reportWhenComplete = 2131363158;
        public static final int reportWhenComplete$$forInline = 2131363157;
        public static final int run = 2131362927;
        public static final int saveState = 2131362932;
        public static final int setContentView = 2131362907;
        public static final int setDefaultImpl = 2131361815;
        public static final int setInternalConnectionCallback = 2131361826;
        public static final int setPipParamsSourceRectHint = 2131361863;
        public static final int startActivityForResult = 2131362902;
        public static final int startIntentSenderForResult = 2131362869;
        public static final int viewCreated = 2131363021;
        public static final int viewModels = 2131361841;
        public static final int viewModels$default = 2131361840;
        public static final int write = 2131361823;

        private LoaderManager() {}
    }

    /**
     * Five fields with scattered values 2131427328, 2131427329, 2131427334, 2131427336 and
     * 2131427381. A number between them, such as 2131427330, matches no field.
     */
    public static final class FragmentManager {
        public static final int asBinder = 2131427328;
        public static final int asInterface = 2131427381;
        public static final int getDefaultImpl = 2131427334;
        public static final int onTransact = 2131427336;
        public static final int setDefaultImpl = 2131427329;

        private FragmentManager() {}
    }

    /**
     * Seven fields filling 2131492864 through 2131492870 with no gap. onTransact holds the lowest
     * value and IconCompatParcelizer the highest.
     */
    public static final class Dialog {
        public static final int IconCompatParcelizer = 2131492870;
        public static final int asBinder = 2131492867;
        public static final int asInterface = 2131492865;
        public static final int getDefaultImpl = 2131492866;
        public static final int onTransact = 2131492864;
        public static final int setDefaultImpl = 2131492868;
        public static final int write = 2131492869;

        private Dialog() {}
    }

    /**
     * Band from 2131558417 (setDefaultImpl) to 2131558763 (addContentView).
     */
    public static final class VoiceInteractor {
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131558737;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131558734;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131558760;
        public static final int ActivityViewModelLazyKt = 2131558550;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131558649;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131558563;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131558648;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131558656;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131558727;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131558726;
        public static final int Api19Impl = 2131558661;
        public static final int Api26Impl = 2131558728;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131558730;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131558731;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131558733;
        public static final int Cancellable = 2131558736;
        public static final int ComponentActivity = 2131558735;
        public static final int IconCompatParcelizer = 2131558425;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131558427;
        public static final int MediaBrowserCompat$ItemReceiver = 2131558430;
        public static final int MediaBrowserCompat$MediaItem = 2131558433;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131558435;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131558440;
        public static final int MediaDescriptionCompat = 2131558432;
        public static final int MediaMetadataCompat = 2131558434;
        public static final int MediaSessionCompat$QueueItem = 2131558437;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131558439;
        public static final int MediaSessionCompat$Token = 2131558438;
        public static final int ParcelableVolumeInfo = 2131558441;
        public static final int PlaybackStateCompat = 2131558443;
        public static final int PlaybackStateCompat$CustomAction = 2131558521;
        public static final int RatingCompat = 2131558436;
        public static final int RemoteActionCompatParcelizer = 2131558426;
        public static final int access$001 = 2131558759;
        public static final int addContentView = 2131558763;
        public static final int asBinder = 2131558418;
        public static final int asInterface = 2131558419;
        public static final int cancel = 2131558738;
        public static final int createFullyDrawnExecutor = 2131558741;
        public static final int getDefaultImpl = 2131558420;
        public static final int initViewTreeOwners = 2131558739;
        public static final int invoke = 2131558657;
        public static final int isAttachedToWindow = 2131558662;
        public static final int lambda$new$0 = 2131558740;
        public static final int lambda$new$1 = 2131558761;
        public static final int m = 2131558732;
        public static final int onConnected = 2131558423;
        public static final int onConnectionFailed = 2131558428;
        public static final int onConnectionSuspended = 2131558431;
        public static final int onTransact = 2131558421;
        public static final int read = 2131558424;
        public static final int setDefaultImpl = 2131558417;
        public static final int setInternalConnectionCallback = 2131558429;
        public static final int setPipParamsSourceRectHint = 2131558729;
        public static final int viewModels = 2131558444;
        public static final int viewModels$default = 2131558442;
        public static final int write = 2131558422;

        private VoiceInteractor() {}
    }

    /**
     * Band from 2131886080 (setDefaultImpl) to 2131887118 (Api26Impl). The viewModels$... and
     * Api26Impl fields cluster near the top, far from the rest, which stay below 2131886340.
     */
    public static final class TaskStackBuilder {
        public static final int ActivityViewModelLazyKt = 2131886523;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131887035;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131887117;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131887086;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131887065;
        public static final int Api26Impl = 2131887118;
        public static final int IconCompatParcelizer = 2131886085;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131886094;
        public static final int MediaBrowserCompat$ItemReceiver = 2131886090;
        public static final int MediaBrowserCompat$MediaItem = 2131886096;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131886099;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131886102;
        public static final int MediaDescriptionCompat = 2131886095;
        public static final int MediaMetadataCompat = 2131886098;
        public static final int MediaSessionCompat$QueueItem = 2131886101;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131886100;
        public static final int MediaSessionCompat$Token = 2131886104;
        public static final int ParcelableVolumeInfo = 2131886103;
        public static final int PlaybackStateCompat = 2131886339;
        public static final int PlaybackStateCompat$CustomAction = 2131886311;
        public static final int RatingCompat = 2131886097;
        public static final int RemoteActionCompatParcelizer = 2131886086;
        public static final int asBinder = 2131886082;
        public static final int asInterface = 2131886084;
        public static final int getDefaultImpl = 2131886081;
        public static final int invoke = 2131887095;
        public static final int onConnected = 2131886088;
        public static final int onConnectionFailed = 2131886091;
        public static final int onConnectionSuspended = 2131886093;
        public static final int onTransact = 2131886083;
        public static final int read = 2131886089;
        public static final int setDefaultImpl = 2131886080;
        public static final int setInternalConnectionCallback = 2131886092;
        public static final int viewModels = 2131886106;
        public static final int viewModels$default = 2131886105;
        public static final int write = 2131886087;

        private TaskStackBuilder() {}
    }

    /**
     * Band from 2131951616 (asInterface) to 2131952784 (Dimension). Besides the names shared with
     * Application, it has fields found in no other large holder, such as AnyThread, ArrayRes,
     * ColorInt, api, codename, message and unit.
     */
    public static final class PictureInPictureParams {
        public static final int $r8$lambda$3HoOD4FOOs4BK4W3sogOQmeeOUI = 2131952027;
        public static final int $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws = 2131952126;
        public static final int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 2131951876;
        public static final int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 2131951868;
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131951704;
        public static final int $r8$lambda$SjF4PZlnE9fmKbolD64Sz5ghy6c = 2131952132;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131951706;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131951710;
        public static final int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 2131951865;
        public static final int $r8$lambda$tX1ZAZ_6mxGyPSL59qbNSbD0n4g = 2131952040;
        public static final int $r8$lambda$tzBBo0FLedRCWSI6_icF8qhF74s = 2131952010;
        public static final int ActivityResult = 2131952118;
        public static final int ActivityResult$1 = 2131952121;
        public static final int ActivityResultCallback = 2131952130;
        public static final int ActivityResultCaller = 2131952128;
        public static final int ActivityResultCallerKt = 2131952129;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda0 = 2131952133;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda1 = 2131952131;
        public static final int ActivityResultCallerLauncher = 2131952138;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131952143;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131952145;
        public static final int ActivityResultContract = 2131952441;
        public static final int ActivityResultContract$SynchronousResult = 2131952442;
        public static final int ActivityResultContracts = 2131952447;
        public static final int ActivityResultContracts$CaptureVideo = 2131952455;
        public static final int ActivityResultContracts$CreateDocument = 2131952448;
        public static final int ActivityResultContracts$GetContent = 2131952446;
        public static final int ActivityResultContracts$GetMultipleContents = 2131952454;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131952450;
        public static final int ActivityResultContracts$OpenDocument = 2131952452;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131952453;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131952449;
        public static final int ActivityResultContracts$PickContact = 2131952457;
        public static final int ActivityResultContracts$PickMultipleVisualMedia = 2131952460;
        public static final int ActivityResultContracts$PickMultipleVisualMedia$Companion = 2131952458;
        public static final int ActivityResultContracts$PickVisualMedia = 2131952456;
        public static final int ActivityResultContracts$PickVisualMedia$Companion = 2131952468;
        public static final int ActivityResultContracts$PickVisualMedia$ImageAndVideo = 2131952472;
        public static final int ActivityResultContracts$PickVisualMedia$ImageOnly = 2131952474;
        public static final int ActivityResultContracts$PickVisualMedia$SingleMimeType = 2131952473;
        public static final int ActivityResultContracts$PickVisualMedia$VideoOnly = 2131952471;
        public static final int ActivityResultContracts$PickVisualMedia$VisualMediaType = 2131952480;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131952478;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131952476;
        public static final int ActivityResultContracts$RequestPermission = 2131952479;
        public static final int ActivityResultContracts$StartActivityForResult = 2131952484;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2131952483;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131952485;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2131952481;
        public static final int ActivityResultContracts$TakePicture = 2131952482;
        public static final int ActivityResultContracts$TakePicturePreview = 2131952487;
        public static final int ActivityResultContracts$TakeVideo = 2131952489;
        public static final int ActivityResultKt = 2131952151;
        public static final int ActivityResultLauncher = 2131952218;
        public static final int ActivityResultLauncherKt = 2131952217;
        public static final int ActivityResultRegistry = 2131952324;
        public static final int ActivityResultRegistry$1 = 2131952331;
        public static final int ActivityResultRegistry$2 = 2131952330;
        public static final int ActivityResultRegistry$3 = 2131952223;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131952224;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131952222;
        public static final int ActivityResultRegistryOwner = 2131952229;
        public static final int ActivityViewModelLazyKt = 2131951687;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131951689;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131951692;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131951688;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131951690;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131951696;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131951694;
        public static final int AnimRes = 2131952490;
        public static final int AnimatorRes = 2131952488;
        public static final int AnyRes = 2131952486;
        public static final int AnyThread = 2131952494;
        public static final int Api19Impl = 2131951697;
        public static final int Api26Impl = 2131951695;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131951700;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131951701;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131951699;
        public static final int ArrayRes = 2131952493;
        public static final int AttrRes = 2131952495;
        public static final int BinderThread = 2131952491;
        public static final int BoolRes = 2131952492;
        public static final int CallSuper = 2131952500;
        public static final int Cancellable = 2131951707;
        public static final int CheckResult = 2131952498;
        public static final int ChecksSdkIntAtLeast = 2131952496;
        public static final int ColorInt = 2131952505;
        public static final int ColorLong = 2131952510;
        public static final int ColorRes = 2131952507;
        public static final int ComponentActivity = 2131951703;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131951839;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131951838;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131951836;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 2131951843;
        public static final int ComponentActivity$1 = 2131951845;
        public static final int ComponentActivity$2 = 2131951841;
        public static final int ComponentActivity$2$1 = 2131951846;
        public static final int ComponentActivity$2$2 = 2131951848;
        public static final int ComponentActivity$3 = 2131951852;
        public static final int ComponentActivity$4 = 2131951851;
        public static final int ComponentActivity$5 = 2131951850;
        public static final int ComponentActivity$Api19Impl = 2131951853;
        public static final int ComponentActivity$Api33Impl = 2131951854;
        public static final int ComponentActivity$NonConfigurationInstances = 2131951856;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2131951858;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2131951859;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 2131951862;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 2131951870;
        public static final int ComponentDialog = 2131951867;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 2131951873;
        public static final int ContentView = 2131952508;
        public static final int ContextAware = 2131952109;
        public static final int ContextAwareHelper = 2131952108;
        public static final int ContextAwareKt = 2131952112;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131952114;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131952111;
        public static final int DeprecatedSinceApi = 2131952506;
        /**
         * Highest value in this holder, 2131952784. The next highest, unit, is 2131952511, so this
         * field stands well apart from the others.
         */
        public static final int Dimension = 2131952784;
        public static final int FullyDrawnReporter = 2131951877;
        public static final int FullyDrawnReporter$$ExternalSyntheticLambda0 = 2131951889;
        public static final int FullyDrawnReporterKt = 2131951890;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 2131951887;
        public static final int FullyDrawnReporterOwner = 2131951992;
        public static final int IconCompatParcelizer = 2131951662;
        public static final int ImmLeaksCleaner = 2131951993;
        public static final int IntentSenderRequest = 2131952228;
        public static final int IntentSenderRequest$Builder = 2131952230;
        public static final int IntentSenderRequest$Builder$Flag = 2131952238;
        public static final int IntentSenderRequest$Companion = 2131952236;
        public static final int IntentSenderRequest$Companion$CREATOR$1 = 2131952237;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131951665;
        public static final int MediaBrowserCompat$ItemReceiver = 2131951670;
        public static final int MediaBrowserCompat$MediaItem = 2131951673;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131951674;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131951682;
        public static final int MediaDescriptionCompat = 2131951677;
        public static final int MediaMetadataCompat = 2131951676;
        public static final int MediaSessionCompat$QueueItem = 2131951680;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131951678;
        public static final int MediaSessionCompat$Token = 2131951681;
        public static final int OnBackPressedCallback = 2131951891;
        public static final int OnBackPressedDispatcher = 2131952029;
        public static final int OnBackPressedDispatcher$1 = 2131952009;
        public static final int OnBackPressedDispatcher$2 = 2131952007;
        public static final int OnBackPressedDispatcher$Api33Impl = 2131952036;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 2131952011;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131952020;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131952016;
        public static final int OnBackPressedDispatcherKt = 2131952017;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131952018;
        public static final int OnBackPressedDispatcherOwner = 2131952022;
        public static final int OnContextAvailableListener = 2131952120;
        public static final int ParcelableVolumeInfo = 2131951679;
        public static final int PickVisualMediaRequest = 2131952239;
        public static final int PickVisualMediaRequest$Builder = 2131952439;
        public static final int PickVisualMediaRequest$default = 2131952443;
        public static final int PickVisualMediaRequestKt = 2131952241;
        public static final int PipHintTrackerKt = 2131952023;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 2131952025;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131952041;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 2131952046;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 2131952053;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131952050;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131952048;
        public static final int PlaybackStateCompat = 2131951684;
        public static final int PlaybackStateCompat$CustomAction = 2131951685;
        public static final int R = 2131952100;
        public static final int R$id = 2131952052;
        public static final int RatingCompat = 2131951675;
        public static final int RemoteActionCompatParcelizer = 2131951659;
        public static final int ViewTreeFullyDrawnReporterOwner = 2131952051;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 2131952104;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 2131952101;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 2131952105;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 2131952102;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 2131952110;
        public static final int access$001 = 2131951709;
        public static final int access$getOnBackPressedCallbacks$p = 2131952031;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131952026;
        public static final int activityDestroyed = 2131951857;
        public static final int addCallback = 2131952032;
        public static final int addCallback$default = 2131952019;
        public static final int addCancellable = 2131952003;
        public static final int addCancellableCallback$activity_release = 2131952034;
        public static final int addContentView = 2131951726;
        public static final int addMenuProvider = 2131951714;
        public static final int addObserver = 2131952221;
        public static final int addOnConfigurationChangedListener = 2131951724;
        public static final int addOnContextAvailableListener = 2131951766;
        public static final int addOnMultiWindowModeChangedListener = 2131951768;
        public static final int addOnNewIntentListener = 2131951770;
        public static final int addOnPictureInPictureModeChangedListener = 2131951767;
        public static final int addOnReportDrawnListener = 2131951878;
        public static final int addOnTrimMemoryListener = 2131951769;
        public static final int addReporter = 2131951884;
        public static final int api = 2131952497;
        public static final int asBinder = 2131951617;
        public static final int asInterface = 2131951616;
        public static final int bindRcKey = 2131952325;
        public static final int build = 2131952234;
        public static final int cancel = 2131951705;
        public static final int cancelPendingInputEvents = 2131951849;
        public static final int clearAvailableContext = 2131952107;
        public static final int clearObservers = 2131952227;
        public static final int codename = 2131952501;
        public static final int component1 = 2131952147;
        public static final int component2 = 2131952148;
        public static final int create = 2131952045;
        public static final int createFromParcel = 2131952123;
        public static final int createFullyDrawnExecutor = 2131951712;
        public static final int createHandler = 2131951864;
        public static final int createIntent = 2131952149;
        public static final int createIntent$activity_release = 2131952477;
        public static final int createOnBackInvokedCallback = 2131952015;
        public static final int createOnBackInvokedCallback$lambda$0 = 2131952008;
        public static final int describeContents = 2131952117;
        public static final int dispatchOnContextAvailable = 2131952106;
        public static final int dispatchResult = 2131952220;
        public static final int doDispatch = 2131952328;
        public static final int emit = 2131952039;
        public static final int ensureViewModelStore = 2131951772;
        public static final int execute = 2131951861;
        public static final int extension = 2131952502;
        public static final int fullyDrawnReported = 2131951885;
        public static final int generateRandomNumber = 2131952326;
        public static final int get = 2131952055;
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 2131952466;
        public static final int getActivityResultRegistry = 2131951729;
        public static final int getCREATOR$annotations = 2131952240;
        public static final int getCallerContract = 2131952136;
        public static final int getCallerInput = 2131952140;
        public static final int getClipDataUris$activity_release = 2131952451;
        public static final int getContract = 2131952139;
        public static final int getData = 2131952119;
        public static final int getDefaultImpl = 2131951621;
        public static final int getDefaultViewModelCreationExtras = 2131951727;
        public static final int getDefaultViewModelProviderFactory = 2131951728;
        public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 2131952467;
        public static final int getEnabledChangedCallback$activity_release = 2131952001;
        public static final int getFillInIntent = 2131952225;
        public static final int getFlagsMask = 2131952226;
        public static final int getFlagsValues = 2131952232;
        public static final int getFullyDrawnReporter = 2131951771;
        public static final int getGmsPicker$activity_release = 2131952461;
        public static final int getIntentSender = 2131952231;
        public static final int getLastCustomNonConfigurationInstance = 2131951733;
        public static final int getLauncher = 2131952137;
        public static final int getLifecycle = 2131951731;
        public static final int getLifecycleRegistry = 2131951869;
        public static final int getMaxItems$activity_release = 2131952459;
        public static final int getMediaType = 2131952437;
        public static final int getMimeType = 2131952475;
        public static final int getOnBackInvokedDispatcher = 2131951855;
        public static final int getOnBackPressedDispatcher = 2131951732;
        public static final int getOnBackPressedDispatcher$annotations = 2131951874;
        public static final int getResultCode = 2131952122;
        public static final int getResultContract = 2131952144;
        public static final int getSavedStateRegistry = 2131951730;
        public static final int getSynchronousResult = 2131952445;
        public static final int getSystemFallbackPicker$activity_release = 2131952464;
        public static final int getValue = 2131952444;
        public static final int getViewModelStore = 2131951734;
        public static final int getVisualMimeType$activity_release = 2131952469;
        public static final int handleOnBackPressed = 2131952004;
        public static final int hasEnabledCallbacks = 2131952033;
        public static final int initViewTreeOwners = 2131951711;
        public static final int initializeReflectiveFields = 2131951998;
        public static final int invalidateMenu = 2131951738;
        public static final int invoke = 2131951691;
        public static final int invokeSuspend = 2131951999;
        public static final int invokeSuspend$lambda$0 = 2131952042;
        public static final int invokeSuspend$lambda$1 = 2131952043;
        public static final int isAttachedToWindow = 2131951693;
        public static final int isEnabled = 2131952002;
        public static final int isFullyDrawnReported = 2131951882;
        public static final int isGmsPickerAvailable$activity_release = 2131952463;
        public static final int isPhotoPickerAvailable = 2131952465;
        public static final int isSystemFallbackPickerAvailable$activity_release = 2131952462;
        public static final int isSystemPickerAvailable$activity_release = 2131952470;
        public static final int lambda = 2131952504;
        public static final int lambda$execute$0 = 2131951863;
        public static final int lambda$new$0 = 2131951708;
        public static final int lambda$new$1 = 2131951713;
        public static final int lambda$new$2 = 2131951725;
        public static final int launch = 2131952141;
        public static final int launch$default = 2131952156;
        public static final int launchUnit = 2131952216;
        public static final int launchUnit$default = 2131952154;
        public static final int m = 2131951702;
        public static final int message = 2131952509;
        public static final int newArray = 2131952127;
        public static final int onActivityResult = 2131951740;
        public static final int onBackInvoked = 2131952013;
        public static final int onBackPressed = 2131951737;
        public static final int onBackPressedDispatcher$lambda$1 = 2131951875;
        public static final int onConfigurationChanged = 2131951735;
        public static final int onConnected = 2131951661;
        public static final int onConnectionFailed = 2131951672;
        public static final int onConnectionSuspended = 2131951666;
        public static final int onContextAvailable = 2131951842;
        public static final int onCreate = 2131951736;
        public static final int onCreatePanelMenu = 2131951810;
        public static final int onDraw = 2131951866;
        public static final int onLaunch = 2131951844;
        public static final int onLayoutChange = 2131952044;
        public static final int onMenuItemSelected = 2131951804;
        public static final int onMultiWindowModeChanged = 2131951739;
        public static final int onNewIntent = 2131951802;
        public static final int onPanelClosed = 2131951803;
        public static final int onPictureInPictureModeChanged = 2131951814;
        public static final int onPreparePanel = 2131951816;
        public static final int onRequestPermissionsResult = 2131951815;
        public static final int onRestoreInstanceState = 2131952329;
        public static final int onRetainCustomNonConfigurationInstance = 2131951805;
        public static final int onRetainNonConfigurationInstance = 2131951813;
        public static final int onSaveInstanceState = 2131951821;
        public static final int onScrollChanged = 2131952049;
        public static final int onStart = 2131951872;
        public static final int onStateChanged = 2131951847;
        public static final int onStop = 2131951871;
        public static final int onTransact = 2131951620;
        public static final int onTrimMemory = 2131951822;
        public static final int onViewAttachedToWindow = 2131952047;
        public static final int onViewDetachedFromWindow = 2131952054;
        public static final int parameter = 2131952503;
        public static final int parseResult = 2131952146;
        public static final int peekAvailableContext = 2131951825;
        public static final int postWhenReportersAreDone = 2131951879;
        public static final int read = 2131951660;
        public static final int register = 2131952332;
        public static final int registerForActivityResult = 2131951824;
        public static final int registerForActivityResult$lambda$0 = 2131952135;
        public static final int registerForActivityResult$lambda$1 = 2131952134;
        public static final int registerKey = 2131952327;
        public static final int registerOnBackInvokedCallback = 2131952012;
        public static final int remove = 2131952000;
        public static final int removeCancellable = 2131952006;
        public static final int removeMenuProvider = 2131951823;
        public static final int removeOnConfigurationChangedListener = 2131951829;
        public static final int removeOnContextAvailableListener = 2131951827;
        public static final int removeOnMultiWindowModeChangedListener = 2131951828;
        public static final int removeOnNewIntentListener = 2131951830;
        public static final int removeOnPictureInPictureModeChangedListener = 2131951826;
        public static final int removeOnReportDrawnListener = 2131951881;
        public static final int removeOnTrimMemoryListener = 2131951834;
        public static final int removeReporter = 2131951883;
        public static final int reportFullyDrawn = 2131951833;
        public static final int reportRunnable$lambda$2 = 2131951880;
        public static final int reportWhenComplete = 2131951886;
        public static final int reportWhenComplete$$forInline = 2131951888;
        public static final int resultCodeToString = 2131952116;
        public static final int run = 2131951837;
        public static final int saveState = 2131951840;
        public static final int set = 2131952103;
        public static final int setContentView = 2131951832;
        public static final int setDefaultImpl = 2131951619;
        public static final int setEnabled = 2131952028;
        public static final int setEnabledChangedCallback$activity_release = 2131952005;
        public static final int setFillInIntent = 2131952235;
        public static final int setFlags = 2131952233;
        public static final int setInternalConnectionCallback = 2131951671;
        public static final int setMediaType = 2131952440;
        public static final int setMediaType$activity_release = 2131952438;
        public static final int setOnBackInvokedDispatcher = 2131952030;
        public static final int setPipParamsSourceRectHint = 2131951698;
        public static final int startActivityForResult = 2131951835;
        public static final int startIntentSenderForResult = 2131951831;
        public static final int suggest = 2131952499;
        public static final int toString = 2131952124;
        public static final int trackPipAnimationHintView = 2131952024;
        public static final int trackPipAnimationHintView$positionInWindow = 2131952021;
        public static final int unit = 2131952511;
        public static final int unregister = 2131952142;
        public static final int unregisterOnBackInvokedCallback = 2131952014;
        public static final int updateBackInvokedCallbackState$activity_release = 2131952035;
        public static final int viewCreated = 2131951860;
        public static final int viewModels = 2131951686;
        public static final int viewModels$default = 2131951683;
        public static final int withContextAvailable = 2131952115;
        public static final int withContextAvailable$$forInline = 2131952113;
        public static final int write = 2131951663;
        public static final int writeToParcel = 2131952125;

        private PictureInPictureParams() {}
    }

    /**
     * Unlike the other holders, its int fields hold small values from 0 to 126 that repeat freely,
     * so a value here cannot be traced back to one field. Its int[] fields, which mix numbers
     * below 16844360 with numbers from Application's band, are not compile-time constants. Reading
     * only an int field from this class does not initialise it, because the number is copied into
     * the reader. Touching any array field runs the static initialiser, which builds every array
     * in the class. In each array the entries rise strictly from first to last, so every smaller
     * entry comes before every larger one.
     */
    public static final class SharedElementCallback {
        public static final int $r8$lambda$3HoOD4FOOs4BK4W3sogOQmeeOUI = 89;
        public static final int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 37;
        public static final int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 29;
        /**
         * Zero is shared by many fields here, for example ActionBar$TabListener,
         * ActivityResultRegistry and addMenuProvider. Code that compares against 0 cannot tell
         * these fields apart.
         */
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 0;
        public static final int $r8$lambda$SjF4PZlnE9fmKbolD64Sz5ghy6c = 3;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 4;
        public static final int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 22;
        public static final int $r8$lambda$tX1ZAZ_6mxGyPSL59qbNSbD0n4g = 92;
        public static final int $r8$lambda$tzBBo0FLedRCWSI6_icF8qhF74s = 73;
        /**
         * Shares the value 3 with ActionBar$OnMenuVisibilityListener, ActivityResultContract and
         * others, so no single field owns it.
         */
        public static final int $values = 3;
        /**
         * Inside this class, ActionBar used as an expression means this int field (32), because
         * Java prefers a variable over a type of the same simple name there. Code placed here must
         * write TranslateXAnimation.ActionBar to reach the sibling holder.
         */
        public static final int ActionBar = 32;
        public static final int ActionBar$DisplayOptions = 2;
        public static final int ActionBar$LayoutParams = 4;
        public static final int ActionBar$NavigationMode = 6;
        public static final int ActionBar$OnMenuVisibilityListener = 3;
        public static final int ActionBar$OnNavigationListener = 7;
        public static final int ActionBar$Tab = 8;
        public static final int ActionBar$TabListener = 0;
        public static final int ActionBarDrawerToggle = 6;
        public static final int ActionBarDrawerToggle$1 = 11;
        public static final int ActionBarDrawerToggle$Delegate = 3;
        public static final int ActionBarDrawerToggle$DelegateProvider = 13;
        public static final int ActionBarDrawerToggle$FrameworkActionBarDelegate = 2;
        public static final int ActionBarDrawerToggle$ToolbarCompatDelegate = 1;
        public static final int ActionBarDrawerToggleHoneycomb = 0;
        public static final int ActionBarDrawerToggleHoneycomb$SetIndicatorInfo = 15;
        public static final int ActivityResult$1 = 0;
        public static final int ActivityResultCallback = 0;
        public static final int ActivityResultCaller = 1;
        public static final int ActivityResultCallerKt = 1;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda1 = 4;
        public static final int ActivityResultCallerLauncher = 4;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 0;
        public static final int ActivityResultContract = 3;
        public static final int ActivityResultContract$SynchronousResult = 9;
        public static final int ActivityResultContracts = 6;
        public static final int ActivityResultContracts$GetContent = 5;
        public static final int ActivityResultContracts$GetMultipleContents = 4;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2;
        public static final int ActivityResultContracts$OpenDocument = 0;
        public static final int ActivityResultContracts$OpenDocumentTree = 1;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 1;
        public static final int ActivityResultContracts$PickContact = 0;
        public static final int ActivityResultContracts$PickMultipleVisualMedia = 1;
        public static final int ActivityResultContracts$PickVisualMedia$Companion = 0;
        public static final int ActivityResultContracts$PickVisualMedia$ImageAndVideo = 2;
        public static final int ActivityResultContracts$PickVisualMedia$SingleMimeType = 2;
        public static final int ActivityResultContracts$PickVisualMedia$VideoOnly = 0;
        public static final int ActivityResultContracts$PickVisualMedia$VisualMediaType = 0;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 3;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 3;
        public static final int ActivityResultContracts$RequestPermission = 2;
        public static final int ActivityResultContracts$StartActivityForResult = 1;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 5;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 4;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 6;
        public static final int ActivityResultContracts$TakePicture = 7;
        public static final int ActivityResultContracts$TakeVideo = 8;
        public static final int ActivityResultKt = 1;
        public static final int ActivityResultLauncher = 6;
        public static final int ActivityResultLauncherKt = 5;
        public static final int ActivityResultRegistry = 0;
        public static final int ActivityResultRegistry$1 = 4;
        public static final int ActivityResultRegistry$2 = 3;
        public static final int ActivityResultRegistry$3 = 11;
        public static final int ActivityResultRegistry$CallbackAndContract = 10;
        public static final int ActivityResultRegistry$LifecycleContainer = 0;
        public static final int ActivityResultRegistryOwner = 3;
        public static final int ActivityViewModelLazyKt = 25;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 27;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 0;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 1;
        public static final int AlertController = 2;
        public static final int AlertController$1 = 23;
        public static final int AlertController$2 = 26;
        public static final int AlertController$4 = 28;
        public static final int AlertController$5 = 1;
        public static final int AlertController$AlertParams = 0;
        public static final int AlertController$AlertParams$2 = 3;
        public static final int AlertController$AlertParams$3 = 2;
        public static final int AnimRes = 1;
        public static final int AnimatorRes = 0;
        public static final int AnyThread = 3;
        public static final int Api19Impl = 3;
        public static final int Api26Impl = 0;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 4;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 5;
        public static final int ArrayRes = 4;
        public static final int AttrRes = 1;
        public static final int BinderThread = 2;
        public static final int BoolRes = 0;
        public static final int CallSuper = 1;
        public static final int Cancellable = 1;
        public static final int CheckResult = 0;
        public static final int ColorInt = 14;
        public static final int ColorLong = 9;
        public static final int ColorRes = 16;
        public static final int ComponentActivity = 3;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 21;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 19;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 17;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 5;
        public static final int ComponentActivity$1 = 3;
        public static final int ComponentActivity$2 = 4;
        public static final int ComponentActivity$2$1 = 9;
        public static final int ComponentActivity$2$2 = 6;
        public static final int ComponentActivity$3 = 8;
        public static final int ComponentActivity$4 = 10;
        public static final int ComponentActivity$5 = 14;
        public static final int ComponentActivity$Api19Impl = 12;
        public static final int ComponentActivity$Api33Impl = 15;
        public static final int ComponentActivity$NonConfigurationInstances = 19;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 17;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 18;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 23;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 27;
        public static final int ComponentDialog = 28;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 33;
        public static final int ContentView = 3;
        /**
         * From 100 upward the values do not repeat. Each of 100 through 126 belongs to exactly one
         * field, for example 114 here, 125 for OnContextAvailableListener and 126 for getData.
         */
        public static final int ContextAware = 114;
        public static final int ContextAwareHelper = 116;
        public static final int ContextAwareKt = 121;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 120;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 119;
        public static final int DeprecatedSinceApi = 11;
        public static final int DimenRes = 0;
        public static final int Dimension = 10;
        public static final int Dimension$Companion = 5;
        public static final int Discouraged = 2;
        public static final int DisplayContext = 7;
        public static final int DoNotInline = 6;
        public static final int DrawableRes = 12;
        public static final int EmptySuper = 8;
        public static final int Experimental = 4;
        public static final int Experimental$Level = 20;
        public static final int FloatRange = 4;
        public static final int FontRes = 19;
        public static final int FractionRes = 5;
        public static final int FullyDrawnReporter = 36;
        public static final int FullyDrawnReporter$$ExternalSyntheticLambda0 = 45;
        public static final int FullyDrawnReporterKt = 44;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 46;
        public static final int FullyDrawnReporterOwner = 51;
        public static final int GravityInt = 22;
        public static final int GuardedBy = 2;
        public static final int HalfFloat = 4;
        public static final int IconCompatParcelizer = 5;
        public static final int IdRes = 1;
        public static final int ImmLeaksCleaner = 49;
        public static final int InspectableProperty = 7;
        public static final int InspectableProperty$EnumEntry = 8;
        public static final int InspectableProperty$FlagEntry = 0;
        public static final int IntDef = 0;
        public static final int IntRange = 2;
        public static final int IntegerRes = 0;
        public static final int IntentSenderRequest = 1;
        public static final int IntentSenderRequest$Builder = 0;
        public static final int IntentSenderRequest$Companion = 2;
        public static final int IntentSenderRequest$Companion$CREATOR$1 = 1;
        public static final int InterpolatorRes = 1;
        public static final int Keep = 3;
        public static final int LayoutRes = 2;
        public static final int LongDef = 3;
        public static final int MainThread = 1;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 8;
        public static final int MediaBrowserCompat$ItemReceiver = 10;
        public static final int MediaBrowserCompat$MediaItem = 15;
        public static final int MediaBrowserCompat$SearchResultReceiver = 13;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 20;
        public static final int MediaDescriptionCompat = 16;
        public static final int MediaMetadataCompat = 12;
        public static final int MediaSessionCompat$QueueItem = 17;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 18;
        public static final int MediaSessionCompat$Token = 19;
        public static final int MenuRes = 0;
        public static final int NavigationRes = 0;
        public static final int NonNull = 2;
        public static final int Nullable = 0;
        public static final int OnBackPressedCallback = 53;
        public static final int OnBackPressedDispatcher = 62;
        public static final int OnBackPressedDispatcher$1 = 70;
        public static final int OnBackPressedDispatcher$2 = 72;
        public static final int OnBackPressedDispatcher$Api33Impl = 71;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 77;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 83;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 79;
        public static final int OnBackPressedDispatcherKt = 82;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 81;
        public static final int OnBackPressedDispatcherOwner = 84;
        public static final int OnContextAvailableListener = 125;
        public static final int OpenForTesting = 1;
        public static final int OptIn = 1;
        public static final int ParcelableVolumeInfo = 21;
        public static final int PickVisualMediaRequest = 0;
        public static final int PickVisualMediaRequest$Builder = 3;
        public static final int PickVisualMediaRequest$default = 1;
        public static final int PickVisualMediaRequestKt = 5;
        public static final int PipHintTrackerKt = 87;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 90;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 93;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 96;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 103;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 100;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 102;
        public static final int PlaybackStateCompat = 26;
        public static final int PlaybackStateCompat$CustomAction = 23;
        public static final int Px = 1;
        public static final int R = 106;
        public static final int R$anim = 19;
        public static final int R$attr = 22;
        public static final int R$bool = 24;
        public static final int R$color = 23;
        public static final int R$dimen = 21;
        public static final int R$drawable = 25;
        public static final int R$id = 107;
        public static final int R$integer = 26;
        public static final int R$interpolator = 30;
        public static final int R$layout = 28;
        public static final int R$string = 29;
        public static final int R$style = 27;
        public static final int R$styleable = 31;
        public static final int RatingCompat = 14;
        public static final int RawRes = 0;
        public static final int RemoteActionCompatParcelizer = 3;
        public static final int RequiresApi = 3;
        public static final int RequiresExtension$Container = 5;
        public static final int RequiresFeature = 2;
        public static final int RequiresOptIn = 3;
        public static final int RequiresOptIn$Level = 10;
        public static final int RequiresPermission = 11;
        public static final int RequiresPermission$Read = 15;
        public static final int RequiresPermission$Write = 14;
        public static final int RestrictTo = 13;
        public static final int RestrictTo$Scope = 16;
        public static final int ReturnThis = 12;
        public static final int Size = 13;
        public static final int StringDef = 10;
        public static final int StringRes = 3;
        public static final int StyleRes = 0;
        public static final int StyleableRes = 15;
        public static final int TransitionRes = 8;
        public static final int UiContext = 6;
        public static final int UiThread = 5;
        public static final int UseExperimental = 9;
        public static final int ViewTreeFullyDrawnReporterOwner = 104;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 112;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 110;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 109;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 113;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 118;
        public static final int VisibleForTesting = 1;
        public static final int VisibleForTesting$Companion = 14;
        public static final int WorkerThread = 7;
        public static final int XmlRes = 18;
        public static final int access$001 = 7;
        public static final int access$getOnBackPressedCallbacks$p = 61;
        public static final int access$trackPipAnimationHintView$positionInWindow = 88;
        public static final int activityDestroyed = 16;
        public static final int addCallback = 67;
        public static final int addCallback$default = 80;
        public static final int addCancellable = 56;
        public static final int addCancellableCallback$activity_release = 68;
        public static final int addContentView = 4;
        public static final int addMenuProvider = 0;
        public static final int addObserver = 9;
        public static final int addOnConfigurationChangedListener = 2;
        public static final int addOnContextAvailableListener = 1;
        public static final int addOnMenuVisibilityListener = 34;
        public static final int addOnNewIntentListener = 0;
        public static final int addOnReportDrawnListener = 38;
        public static final int addOnTrimMemoryListener = 1;
        public static final int addReporter = 43;
        public static final int addTab = 33;
        public static final int allOf = 7;
        public static final int anyOf = 8;
        public static final int api = 3;
        public static final int apply = 2;
        public static final int asInterface = 1;
        public static final int attributeId = 6;
        public static final int bindRcKey = 5;
        public static final int bindView = 1;
        public static final int canTextInput = 6;
        public static final int cancel = 2;
        public static final int cancelPendingInputEvents = 11;
        public static final int centerButton = 3;
        public static final int clearAvailableContext = 117;
        public static final int closeOptionsMenu = 35;
        public static final int codename = 4;
        public static final int collapseActionView = 1;
        public static final int component2 = 2;
        public static final int conditional = 9;
        public static final int create = 94;
        public static final int createFromParcel = 1;
        public static final int createFullyDrawnExecutor = 6;
        public static final int createHandler = 21;
        public static final int createIntent = 0;
        public static final int createIntent$activity_release = 1;
        public static final int createListView = 2;
        public static final int createOnBackInvokedCallback = 76;
        public static final int createOnBackInvokedCallback$lambda$0 = 69;
        public static final int describeContents = 124;
        public static final int dispatchOnContextAvailable = 115;
        public static final int dispatchResult = 7;
        public static final int emit = 91;
        public static final int enforcement = 4;
        public static final int enumMapping = 0;
        public static final int execute = 24;
        public static final int extension = 2;
        public static final int flagMapping = 3;
        public static final int from = 18;
        public static final int fromInclusive = 17;
        public static final int fullyDrawnReported = 41;
        public static final int generateRandomNumber = 1;
        public static final int get = 105;
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 8;
        public static final int getActionBarThemedContext = 12;
        public static final int getActivityResultRegistry = 2;
        public static final int getButton = 15;
        public static final int getCREATOR$annotations = 4;
        public static final int getCallerInput = 1;
        public static final int getClipDataUris$activity_release = 0;
        public static final int getContentDescription = 9;
        public static final int getContract = 2;
        public static final int getCustomView = 1;
        /**
         * 126 is the largest value among this class's int fields.
         */
        public static final int getData = 126;
        public static final int getDefaultViewModelCreationExtras = 1;
        public static final int getDefaultViewModelProviderFactory = 0;
        public static final int getDisplayOptions = 0;
        public static final int getDrawerArrowDrawable = 2;
        public static final int getDrawerToggleDelegate = 1;
        public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 5;
        public static final int getEnabledChangedCallback$activity_release = 54;
        public static final int getFillInIntent = 2;
        public static final int getFlagsMask = 4;
        public static final int getFlagsValues = 5;
        public static final int getFullyDrawnReporter = 3;
        public static final int getGmsPicker$activity_release = 1;
        public static final int getHeight = 4;
        public static final int getHideOffset = 5;
        public static final int getIcon = 11;
        public static final int getIconAttributeResId = 14;
        public static final int getIntentSender = 6;
        public static final int getLastCustomNonConfigurationInstance = 1;
        public static final int getLauncher = 0;
        public static final int getLifecycle = 2;
        public static final int getLifecycleRegistry = 30;
        public static final int getListView = 17;
        public static final int getMaxItems$activity_release = 7;
        public static final int getMediaType = 7;
        public static final int getNavigationItemCount = 2;
        public static final int getNavigationMode = 3;
        public static final int getOnBackInvokedDispatcher = 13;
        public static final int getOnBackPressedDispatcher$annotations = 32;
        public static final int getPosition = 2;
        public static final int getResultCode = 0;
        public static final int getResultContract = 3;
        public static final int getSavedStateRegistry = 3;
        public static final int getSelectedNavigationIndex = 0;
        public static final int getSelectedTab = 6;
        public static final int getSubtitle = 9;
        public static final int getSynchronousResult = 0;
        public static final int getSystemFallbackPicker$activity_release = 3;
        public static final int getTabAt = 8;
        public static final int getTabCount = 10;
        public static final int getTag = 13;
        public static final int getThemeUpIndicator = 0;
        public static final int getThemedContext = 7;
        public static final int getTitle = 2;
        public static final int getToolbarNavigationClickListener = 3;
        public static final int getValue = 2;
        public static final int getView = 1;
        public static final int getViewModelStore = 0;
        public static final int getVisualMimeType$activity_release = 6;
        public static final int handleOnBackPressed = 57;
        public static final int hasEnabledCallbacks = 65;
        public static final int hide = 0;
        public static final int initializeReflectiveFields = 50;
        public static final int installContent = 21;
        public static final int invalidateMenu = 2;
        public static final int invalidateOptionsMenu = 11;
        public static final int invoke = 28;
        public static final int invokeSuspend = 52;
        public static final int invokeSuspend$lambda$0 = 98;
        public static final int invokeSuspend$lambda$1 = 95;
        public static final int isAttachedToWindow = 2;
        public static final int isDrawerIndicatorEnabled = 5;
        public static final int isDrawerSlideAnimationEnabled = 1;
        public static final int isEnabled = 58;
        public static final int isFullyDrawnReported = 42;
        public static final int isGmsPickerAvailable$activity_release = 11;
        public static final int isHideOnContentScrollEnabled = 3;
        public static final int isNavigationVisible = 14;
        public static final int isPhotoPickerAvailable = 10;
        public static final int isSystemFallbackPickerAvailable$activity_release = 4;
        public static final int isSystemPickerAvailable$activity_release = 9;
        public static final int isTitleTruncated = 6;
        public static final int lambda$execute$0 = 25;
        public static final int lambda$new$0 = 5;
        public static final int lambda$new$1 = 3;
        public static final int lambda$new$2 = 5;
        public static final int launch$default = 1;
        public static final int launchUnit = 0;
        public static final int launchUnit$default = 4;
        public static final int level = 6;
        public static final int m = 0;
        public static final int manageScrollIndicators = 5;
        public static final int markerClass = 2;
        public static final int mask = 0;
        public static final int max = 11;
        public static final int message = 15;
        public static final int min = 2;
        public static final int multiple = 17;
        public static final int name = 2;
        public static final int newArray = 2;
        public static final int newTab = 1;
        public static final int newView = 0;
        public static final int onActivityResult = 0;
        public static final int onBackInvoked = 74;
        public static final int onBackPressed = 3;
        public static final int onBackPressedDispatcher$lambda$1 = 35;
        public static final int onClick = 4;
        public static final int onConnected = 4;
        public static final int onConnectionFailed = 9;
        public static final int onConnectionSuspended = 7;
        public static final int onContextAvailable = 2;
        public static final int onCreate = 1;
        public static final int onCreatePanelMenu = 5;
        public static final int onDestroy = 5;
        public static final int onDraw = 26;
        public static final int onDrawerClosed = 4;
        public static final int onDrawerOpened = 9;
        public static final int onDrawerStateChanged = 6;
        public static final int onItemClick = 4;
        public static final int onKeyDown = 20;
        public static final int onKeyShortcut = 4;
        public static final int onKeyUp = 18;
        public static final int onLayoutChange = 97;
        public static final int onMenuItemSelected = 4;
        public static final int onMenuKeyEvent = 7;
        public static final int onMenuVisibilityChanged = 5;
        public static final int onMultiWindowModeChanged = 6;
        public static final int onNavigationItemSelected = 10;
        public static final int onNewIntent = 2;
        public static final int onOptionsItemSelected = 7;
        public static final int onPanelClosed = 3;
        public static final int onPreparePanel = 1;
        public static final int onRequestPermissionsResult = 1;
        public static final int onRestoreInstanceState = 8;
        public static final int onRetainCustomNonConfigurationInstance = 0;
        public static final int onRetainNonConfigurationInstance = 0;
        public static final int onSaveInstanceState = 6;
        public static final int onScroll = 0;
        public static final int onScrollChange = 29;
        public static final int onScrollChanged = 99;
        public static final int onStart = 34;
        public static final int onStateChanged = 7;
        public static final int onStop = 31;
        public static final int onTabReselected = 3;
        public static final int onTabSelected = 8;
        public static final int onTabUnselected = 7;
        public static final int onTransact = 0;
        public static final int onTrimMemory = 3;
        public static final int onViewAttachedToWindow = 101;
        public static final int onViewDetachedFromWindow = 108;
        public static final int openOptionsMenu = 12;
        public static final int otherwise = 12;
        public static final int parameter = 13;
        public static final int parseResult = 3;
        public static final int peekAvailableContext = 5;
        public static final int postWhenReportersAreDone = 0;
        public static final int read = 6;
        public static final int register = 6;
        public static final int registerForActivityResult = 4;
        public static final int registerForActivityResult$lambda$0 = 3;
        public static final int registerForActivityResult$lambda$1 = 5;
        public static final int registerKey = 2;
        public static final int registerOnBackInvokedCallback = 78;
        public static final int remove = 55;
        public static final int removeAllTabs = 9;
        public static final int removeCancellable = 63;
        public static final int removeMenuProvider = 2;
        public static final int removeOnConfigurationChangedListener = 8;
        public static final int removeOnContextAvailableListener = 9;
        public static final int removeOnMenuVisibilityListener = 10;
        public static final int removeOnMultiWindowModeChangedListener = 11;
        public static final int removeOnNewIntentListener = 7;
        public static final int removeOnPictureInPictureModeChangedListener = 10;
        public static final int removeOnReportDrawnListener = 39;
        public static final int removeOnTrimMemoryListener = 14;
        public static final int removeReporter = 40;
        public static final int removeTab = 11;
        public static final int removeTabAt = 8;
        public static final int reportFullyDrawn = 15;
        public static final int reportRunnable$lambda$2 = 1;
        public static final int reportWhenComplete = 47;
        public static final int reportWhenComplete$$forInline = 48;
        public static final int resolvePanel = 7;
        public static final int resultCodeToString = 0;
        public static final int run = 18;
        public static final int saveState = 20;
        public static final int select = 12;
        public static final int selectContentView = 4;
        public static final int selectTab = 13;
        public static final int set = 111;
        public static final int setActionBarDescription = 8;
        public static final int setActionBarUpIndicator = 6;
        public static final int setBackgroundDrawable = 15;
        public static final int setButton = 22;
        public static final int setButtonPanelLayoutHint = 19;
        public static final int setContentView = 13;
        public static final int setCustomTitle = 25;
        public static final int setCustomView = 16;
        public static final int setDefaultDisplayHomeAsUpEnabled = 14;
        public static final int setDefaultImpl = 0;
        public static final int setDisplayHomeAsUpEnabled = 1;
        public static final int setDisplayOptions = 3;
        public static final int setDisplayShowCustomEnabled = 2;
        public static final int setDisplayShowHomeEnabled = 0;
        public static final int setDisplayShowTitleEnabled = 4;
        public static final int setDisplayUseLogoEnabled = 3;
        public static final int setDrawerArrowDrawable = 10;
        public static final int setDrawerIndicatorEnabled = 7;
        public static final int setDrawerSlideAnimationEnabled = 9;
        public static final int setElevation = 5;
        public static final int setEnabled = 60;
        public static final int setEnabledChangedCallback$activity_release = 59;
        public static final int setFillInIntent = 7;
        public static final int setHideOffset = 0;
        public static final int setHomeActionContentDescription = 6;
        public static final int setHomeButtonEnabled = 2;
        public static final int setInternalConnectionCallback = 11;
        public static final int setListNavigationCallbacks = 1;
        public static final int setLogo = 4;
        public static final int setMediaType = 6;
        public static final int setMediaType$activity_release = 8;
        public static final int setMessage = 27;
        public static final int setNavigationMode = 0;
        public static final int setOnBackInvokedDispatcher = 64;
        public static final int setPipParamsSourceRectHint = 1;
        public static final int setPosition = 9;
        public static final int setScrollIndicators = 9;
        public static final int setSelectedNavigationItem = 0;
        public static final int setShowHideAnimationEnabled = 4;
        public static final int setSplitBackgroundDrawable = 5;
        public static final int setStackedBackgroundDrawable = 3;
        public static final int setSubtitle = 0;
        public static final int setTabListener = 1;
        public static final int setTag = 5;
        public static final int setText = 4;
        public static final int setTitle = 2;
        public static final int setToolbarNavigationClickListener = 8;
        public static final int setView = 24;
        public static final int setWindowTitle = 1;
        public static final int setupButtons = 10;
        public static final int setupContent = 12;
        public static final int setupCustomContent = 11;
        public static final int setupTitle = 8;
        public static final int setupView = 13;
        public static final int shouldCenterSingleButton = 16;
        public static final int startActionMode = 1;
        public static final int startActivityForResult = 16;
        public static final int startIntentSenderForResult = 12;
        public static final int suggest = 5;
        public static final int syncState = 5;
        public static final int target = 1;
        public static final int to = 21;
        public static final int toInclusive = 20;
        public static final int toggle = 0;
        public static final int trackPipAnimationHintView = 85;
        public static final int trackPipAnimationHintView$positionInWindow = 86;
        public static final int unit = 1;
        public static final int unregister = 1;
        public static final int unregisterOnBackInvokedCallback = 75;
        public static final int updateBackInvokedCallbackState$activity_release = 66;
        public static final int valueType = 1;
        public static final int version = 2;
        public static final int viewCreated = 20;
        public static final int viewModels = 24;
        public static final int viewModels$default = 22;
        public static final int withContextAvailable = 123;
        public static final int withContextAvailable$$forInline = 122;
        public static final int write = 2;
        /**
         * Twenty-nine entries, and each equals an Application field, from addContentView
         * (2130968688) through lambda$new$2, addOnConfigurationChangedListener, the six
         * removeOn...Listener fields, startActivityForResult, handleOnBackPressed, isEnabled,
         * remove, resultCodeToString, newArray and getFlagsMask, up to
         * isGmsPickerAvailable$activity_release (2130969856). Because the numbers are literals,
         * the array does not follow Application if those fields are renumbered.
         */
        public static final int[] asBinder = {2130968688, 2130968695, 2130968696, 2130968939, 2130968940, 2130968941,
                2130968942, 2130968943, 2130968944, 2130968982, 2130969012, 2130969013, 2130969051, 2130969165,
                2130969172, 2130969178, 2130969179, 2130969183, 2130969204, 2130969230, 2130969356, 2130969475,
                2130969559, 2130969576, 2130969577, 2130969703, 2130969707, 2130969843, 2130969856};
        /**
         * A single entry, 16842931, which lies below every band in this file, so it equals no
         * constant here. The same number opens ActivityResultContracts$PickVisualMedia$ImageOnly
         * and component1.
         */
        public static final int[] getDefaultImpl = {16842931};
        /**
         * A single entry, 16843071, which equals no constant in this file.
         */
        public static final int[] ActivityViewModelLazyKt$viewModels$4 = {16843071};
        /**
         * A zero-length array, not null. Reading its length gives 0, a loop over it runs no
         * iterations, and reading index 0 throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] ActivityViewModelLazyKt$viewModels$3 = new int[0];
        /**
         * Six entries, each an Application field: addContentView, lambda$new$2, onCreate,
         * handleOnBackPressed, getFlagsMask and isGmsPickerAvailable$activity_release. Every entry
         * except onCreate's 2130968861 also appears in asBinder above.
         */
        public static final int[] ActivityViewModelLazyKt$viewModels$factoryPromise$1 = {2130968688, 2130968695,
                2130968861, 2130969165, 2130969707, 2130969856};
        /**
         * Two Application numbers, onStop (2130969080) and setOnBackInvokedDispatcher
         * (2130969210).
         */
        public static final int[] Api26Impl$$ExternalSyntheticApiModelOutline1 = {2130969080, 2130969210};
        /**
         * One smaller entry, 16842994, then seven Application numbers: getFullyDrawnReporter,
         * getSavedStateRegistry, trackPipAnimationHintView$positionInWindow,
         * trackPipAnimationHintView, ViewTreeFullyDrawnReporterOwner, ActivityResultLauncherKt and
         * launchUnit$default.
         */
        public static final int[] $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = {16842994, 2130968771, 2130968772,
                2130969344, 2130969345, 2130969470, 2130969653, 2130969657};
        /**
         * Six smaller entries. setIcon below holds the same six numbers, but each initializer
         * builds its own array, so writing into one leaves the other unchanged.
         */
        public static final int[] initViewTreeOwners = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Two smaller entries. The second, 16843161, is also the first entry of
         * addOnPictureInPictureModeChangedListener and the only entry of setHomeAsUpIndicator.
         */
        public static final int[] addOnMultiWindowModeChangedListener = {16842960, 16843161};
        /**
         * Four smaller entries, with 16843849 to 16843851 forming a consecutive run after
         * 16843161.
         */
        public static final int[] addOnPictureInPictureModeChangedListener = {16843161, 16843849, 16843850, 16843851};
        /**
         * One smaller entry, then Application's register, getClipDataUris$activity_release and
         * ActivityResultContracts$OpenDocumentTree.
         */
        public static final int[] ensureViewModelStore = {16843033, 2130969677, 2130969841, 2130969842};
        /**
         * One smaller entry, then the three consecutive Application numbers 2130969836 to
         * 2130969838 (GetMultipleContents$Companion, OpenDocument, OpenMultipleDocuments).
         */
        public static final int[] getOnBackPressedDispatcher = {16843074, 2130969836, 2130969837, 2130969838};
        /**
         * Seven smaller entries. The first, 16842804, also opens onPictureInPictureModeChanged.
         */
        public static final int[] onConfigurationChanged = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                16843667};
        /**
         * Twenty-two entries: 16842804, then twenty-one numbers from Application's band. They
         * include lambda$new$0 through createFullyDrawnExecutor (2130968681 to 2130968685),
         * several ComponentActivity nested names and activityDestroyed. One entry, 2130969055,
         * equals no field in Application even though it lies inside that band.
         */
        public static final int[] onPictureInPictureModeChanged = {16842804, 2130968681, 2130968682, 2130968683,
                2130968684, 2130968685, 2130969027, 2130969028, 2130969030, 2130969031, 2130969033, 2130969034,
                2130969035, 2130969036, 2130969055, 2130969110, 2130969142, 2130969151, 2130969258, 2130969337,
                2130969756, 2130969812};
        /**
         * Two smaller entries followed by a long rising run that starts at Application's lowest
         * value (getDefaultImpl, 2130968579) and ends at its highest (AnimRes, 2130969921). The
         * array therefore spans Application's whole band, while skipping many numbers inside it,
         * such as 2130968592.
         */
        public static final int[] onLaunch = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
                2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
                2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
                2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
                2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968656, 2130968657, 2130968658,
                2130968659, 2130968680, 2130968746, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768,
                2130968774, 2130968775, 2130968805, 2130968814, 2130968875, 2130968876, 2130968877, 2130968879,
                2130968880, 2130968881, 2130968882, 2130968899, 2130968901, 2130968912, 2130968954, 2130969003,
                2130969008, 2130969009, 2130969015, 2130969020, 2130969040, 2130969041, 2130969047, 2130969048,
                2130969050, 2130969178, 2130969197, 2130969340, 2130969341, 2130969342, 2130969343, 2130969346,
                2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
                2130969509, 2130969510, 2130969511, 2130969558, 2130969560, 2130969591, 2130969594, 2130969595,
                2130969596, 2130969620, 2130969623, 2130969625, 2130969626, 2130969668, 2130969669, 2130969719,
                2130969779, 2130969781, 2130969782, 2130969783, 2130969785, 2130969786, 2130969787, 2130969788,
                2130969799, 2130969800, 2130969858, 2130969859, 2130969861, 2130969862, 2130969897, 2130969912,
                2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920,
                2130969921};
        /**
         * One smaller entry and Application's parseResult (2130969625).
         */
        public static final int[] ActivityResult = {16843534, 2130969625};
        /**
         * A single entry, Application's Api26Impl$$ExternalSyntheticApiModelOutline1 (2130968663).
         * Application's own writeToParcel field, 2130969568, is a different number.
         */
        public static final int[] writeToParcel = {2130968663};
        /**
         * Application's ActivityResultCallerKt$$ExternalSyntheticLambda0 (2130969589) and
         * component1 (2130969643). Application's own toString field, 2130969564, is not included.
         */
        public static final int[] toString = {2130969589, 2130969643};
        /**
         * Three consecutive smaller entries, then ComponentActivity$2$1, getFlagsValues and
         * IntentSenderRequest from Application. All six entries reappear, in the same order,
         * inside setContentDescription and getText.
         */
        public static final int[] $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws = {16843247, 16843248, 16843249, 2130969011,
                2130969713, 2130969714};
        /**
         * Three smaller entries, then Application's cancel (2130968664) and 2130969253, which lies
         * in Application's band but matches none of its fields.
         */
        public static final int[] ActivityResultCallerKt$$ExternalSyntheticLambda0 = {16843173, 16843551, 16844359,
                2130968664, 2130969253};
        /**
         * One smaller entry, then Application's ensureViewModelStore, getOnBackPressedDispatcher
         * and getLifecycle (2130968769, 2130968776, 2130968777).
         */
        public static final int[] getCallerContract = {16843015, 2130968769, 2130968776, 2130968777};
        /**
         * Application's createOnBackInvokedCallback$lambda$0 (2130969252) and
         * ActivityResultRegistry$2 (2130969692). Application's own launch field, 2130969623, is
         * not included.
         */
        public static final int[] launch = {2130969252, 2130969692};
        /**
         * The smaller entry 16842931, then six Application numbers: onBackInvoked,
         * OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0,
         * createOnBackInvokedCallback, unregisterOnBackInvokedCallback,
         * OnBackPressedDispatcher$OnBackPressedCancellable and addCallback$default.
         */
        public static final int[] component1 = {16842931, 2130969265, 2130969266, 2130969267, 2130969316, 2130969326,
                2130969327};
        /**
         * Six consecutive smaller entries, 16843250 to 16843255, then Application's
         * ComponentActivity$$ExternalSyntheticLambda2, run, ComponentActivity$1,
         * onContextAvailable, ViewTreeOnBackPressedDispatcherOwner and describeContents.
         */
        public static final int[] doDispatch = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969004,
                2130969005, 2130969006, 2130969010, 2130969478, 2130969561};
        /**
         * Eight Application numbers: ComponentActivity, $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU,
         * addOnNewIntentListener, onNewIntent, ComponentActivity$NonConfigurationInstances,
         * OnBackPressedCallback, bindRcKey and ActivityResultContracts$CreateDocument.
         */
        public static final int[] clearObservers = {2130968675, 2130968676, 2130968727, 2130968874, 2130969032,
                2130969157, 2130969667, 2130969824};
        /**
         * A single entry, 2130969893, which is Application's createIntent$activity_release, not
         * Application's build (2130969717). The same number ends AnyRes.
         */
        public static final int[] build = {2130969893};
        /**
         * Exactly the seven consecutive Application numbers 2130969143 to 2130969149, from
         * removeReporter to FullyDrawnReporterKt.
         */
        public static final int[] setFlags = {2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148,
                2130969149};
        /**
         * Five smaller entries, then Application's isFullyDrawnReported,
         * FullyDrawnReporter$$ExternalSyntheticLambda0, invokeSuspend, FullyDrawnReporterOwner and
         * ActivityResultContracts$PickVisualMedia$ImageOnly.
         */
        public static final int[] IntentSenderRequest$Builder$Flag = {16844082, 16844083, 16844095, 16844143, 16844144,
                2130969141, 2130969150, 2130969151, 2130969152, 2130969887};
        /**
         * Three smaller entries. CreateDocument on the next line holds the same numbers without
         * the middle one, 16842960.
         */
        public static final int[] ActivityResultContracts$CaptureVideo = {16842755, 16842960, 16842961};
        /**
         * Two smaller entries, both also present in the array above.
         */
        public static final int[] ActivityResultContracts$CreateDocument = {16842755, 16842961};
        /**
         * Twelve smaller entries in three runs: 16843165 to 16843172 with two gaps, the pair
         * 16843265 and 16843275, and the consecutive 16844048 to 16844051.
         */
        public static final int[] ActivityResultContracts$PickMultipleVisualMedia$Companion = {16843165, 16843166,
                16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two smaller entries. The first, 16843173, also opens
         * ActivityResultCallerKt$$ExternalSyntheticLambda0.
         */
        public static final int[] ActivityResultContracts$PickVisualMedia = {16843173, 16844052};
        /**
         * Five smaller entries, then Application's ComponentActivity$2$2, ComponentActivity$4, the
         * attachStateChangeListener$1 name and ActivityResultLauncher.
         */
        public static final int[] getMimeType = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969013,
                2130969018, 2130969424, 2130969648};
        /**
         * Four smaller entries, starting with 16842931 like getDefaultImpl and component1.
         */
        public static final int[] ActivityResultContracts$PickVisualMedia$ImageOnly = {16842931, 16842996, 16842997,
                16843137};
        /**
         * Two consecutive smaller entries, 16843436 and 16843437.
         */
        public static final int[] ActivityResultContracts$TakePicturePreview = {16843436, 16843437};
        /**
         * Five entries. The first four are exactly hasAttributeId's four. The fifth is
         * Application's createIntent$activity_release (2130969893). The two larger entries among
         * the first four are Application's onStart and ComponentDialog$$ExternalSyntheticLambda0.
         */
        public static final int[] AnyRes = {16842930, 16843256, 2130969069, 2130969070, 2130969893};
        /**
         * Six smaller entries, ending in the consecutive 16843230 to 16843232.
         */
        public static final int[] ChecksSdkIntAtLeast = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Twenty-three entries, thirteen smaller and then ten from Application:
         * onConnectionSuspended, viewModels$1, viewModels$3,
         * $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0, peekAvailableContext, setEnabled,
         * setEnabledChangedCallback$activity_release, findViewTreeOnBackPressedDispatcherOwner$1,
         * component2 and isSystemPickerAvailable$activity_release.
         */
        public static final int[] lambda = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
                2130968665, 2130968938, 2130969190, 2130969191, 2130969486, 2130969646, 2130969864};
        /**
         * The smaller entry 16842926, six consecutive smaller entries 16843052 to 16843057, then
         * Application's $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws and clearObservers.
         */
        public static final int[] value = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969574, 2130969697};
        /**
         * These four numbers are the opening four of AnyRes. The arrays are separate objects, so
         * one can change without the other.
         */
        public static final int[] hasAttributeId = {16842930, 16843256, 2130969069, 2130969070};
        /**
         * Two smaller entries, then Application's ContextAwareHelper (2130969497).
         */
        public static final int[] InspectableProperty$ValueType = {16843126, 16843465, 2130969497};
        /**
         * A single entry, Application's ActivityResultRegistry$1 (2130969686).
         */
        public static final int[] valueOf = {2130969686};
        /**
         * Thirty-six entries, sixteen smaller and twenty larger. Each of the twenty equals an
         * Application field, among them setPipParamsSourceRectHint, saveState, onDraw,
         * initializeReflectiveFields, remove, removeCancellable, withContextAvailable$$forInline,
         * createIntent, registerKey and ActivityResultContracts$RequestMultiplePermissions. Its
         * OnBackPressedDispatcher$Api33Impl entry, 2130969261, also appears in isShowing.
         */
        public static final int[] open = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240,
                16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968660,
                2130968662, 2130968997, 2130969000, 2130969056, 2130969058, 2130969155, 2130969183, 2130969188,
                2130969216, 2130969249, 2130969261, 2130969495, 2130969546, 2130969624, 2130969644, 2130969659,
                2130969712, 2130969843, 2130969911};
        /**
         * Holds the same four numbers as values on the next line, ending with Application's
         * Api26Impl$$ExternalSyntheticApiModelOutline0 (2130968661). The two are separate arrays.
         */
        public static final int[] flag = {16842994, 16843049, 16843050, 2130968661};
        /**
         * Identical in content to flag above but a distinct object, so == between the two is
         * false, while Arrays.equals returns true.
         */
        public static final int[] values = {16842994, 16843049, 16843050, 2130968661};
        /**
         * One smaller entry, then Application's addCallback and
         * findViewTreeFullyDrawnReporterOwner$2.
         */
        public static final int[] NonUiContext = {16843239, 2130969211, 2130969496};
        /**
         * Two consecutive smaller entries, then Application's trackPipAnimationHintView$flow$1$1
         * and onViewAttachedToWindow.
         */
        public static final int[] PluralsRes = {16843039, 16843040, 2130969418, 2130969422};
        /**
         * Sixteen entries, all Application numbers: onBackPressed, ComponentActivity$2, the
         * ReportFullyDrawnExecutorApi16Impl class and its lambda, the nine-number run from
         * ActivityResult (2130969562) to ActivityResultCallerKt (2130969570), then
         * ActivityResultCallerLauncher$resultContract$2, build and setFlags.
         */
        public static final int[] RequiresExtension = {2130968801, 2130969007, 2130969042, 2130969049, 2130969562,
                2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570,
                2130969622, 2130969717, 2130969718};
        /**
         * Application's clearAvailableContext (2130969499) and ContextAware (2130969505).
         */
        public static final int[] dispatchMenuVisibilityChanged = {2130969499, 2130969505};
        /**
         * Three smaller entries, then the five consecutive Application numbers 2130969105 to
         * 2130969109 (onBackPressedDispatcher$lambda$1 through FullyDrawnReporter), then
         * registerOnBackInvokedCallback, getCallerContract, generateRandomNumber and
         * onRestoreInstanceState.
         */
        public static final int[] getElevation = {16842948, 16842987, 16842993, 2130969105, 2130969106, 2130969107,
                2130969108, 2130969109, 2130969264, 2130969606, 2130969666, 2130969678};
        /**
         * Four smaller entries, then thirteen Application numbers, among them invalidateMenu,
         * registerForActivityResult and its two lambdas, startIntentSenderForResult,
         * ImmLeaksCleaner, OnBackPressedDispatcher, getContract, getCallerInput, getFillInIntent
         * and ActivityResultContracts$RequestPermission.
         */
        public static final int[] isShowing = {16842970, 16843039, 16843296, 16843364, 2130968854, 2130968929,
                2130968995, 2130969159, 2130969192, 2130969261, 2130969587, 2130969588, 2130969618, 2130969619,
                2130969702, 2130969711, 2130969903};
        /**
         * Two smaller entries, then Application's isAttachedToWindow, R$id, getResultContract,
         * launchUnit and ActivityResultContracts$PickVisualMedia$ImageAndVideo.
         */
        public static final int[] requestFocus = {16842994, 16843062, 2130968616, 2130969429, 2130969621, 2130969651,
                2130969889};
        /**
         * Four smaller entries, then Application's resultCodeToString (2130969559), which asBinder
         * and the ActionBarDrawerToggle array also hold.
         */
        public static final int[] setHideOnContentScrollEnabled = {16842930, 16843126, 16843131, 16843362, 2130969559};
        /**
         * Same six numbers as initViewTreeOwners, in its own array object.
         */
        public static final int[] setIcon = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * A single entry, 16843161, shared with addOnMultiWindowModeChangedListener and
         * addOnPictureInPictureModeChangedListener.
         */
        public static final int[] setHomeAsUpIndicator = {16843161};
        /**
         * Three smaller entries, then eleven Application numbers, among them launch$default,
         * dispatchResult, setFillInIntent, IntentSenderRequest$Builder, getCREATOR$annotations,
         * ActivityResultContracts and several ActivityResultContracts nested names, ending with
         * getMimeType.
         */
        public static final int[] show = {16843044, 16843045, 16843074, 2130969652, 2130969670, 2130969715, 2130969716,
                2130969720, 2130969830, 2130969831, 2130969832, 2130969869, 2130969876, 2130969877};
        /**
         * Ten entries identical to getText on the following line. The six numbers of
         * $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws appear here in the same order, with 16843627,
         * 16843628, PickVisualMediaRequest and IntentSenderRequest$Companion$CREATOR$1 added.
         */
        public static final int[] setContentDescription = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969011,
                2130969713, 2130969714, 2130969721, 2130969722};
        /**
         * Same content as setContentDescription, but a separate array.
         */
        public static final int[] getText = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969011, 2130969713,
                2130969714, 2130969721, 2130969722};
        /**
         * Twelve smaller entries, then the same four Application numbers that end
         * onPictureInPictureModeChanged: addReporter, invokeSuspend, IntentSenderRequest$Companion
         * and getValue.
         */
        public static final int[] onDrawerSlide = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969142, 2130969151, 2130969756, 2130969812};
        /**
         * Thirty entries, two smaller and twenty-eight from Application. They include the six
         * removeOn...Listener fields and the picker run from
         * ActivityResultContracts$PickMultipleVisualMedia$Companion (2130969847) to
         * getGmsPicker$activity_release (2130969855), which skips only 2130969853.
         */
        public static final int[] ActionBarDrawerToggle$FrameworkActionBarDelegate$Api18Impl = {16842927, 16843072,
                2130968770, 2130968863, 2130968864, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943,
                2130968944, 2130969356, 2130969357, 2130969416, 2130969425, 2130969472, 2130969473, 2130969559,
                2130969703, 2130969705, 2130969706, 2130969843, 2130969847, 2130969848, 2130969849, 2130969850,
                2130969851, 2130969852, 2130969854, 2130969855};
        /**
         * Two smaller entries, then Application's findViewTreeOnBackPressedDispatcherOwner$2,
         * dispatchOnContextAvailable and ActivityResultContracts$GetMultipleContents.
         */
        public static final int[] AlertController$3 = {16842752, 16842970, 2130969501, 2130969504, 2130969822};
        /**
         * One smaller entry, then Application's addMenuProvider (2130968697) and lambda$new$1
         * (2130968698).
         */
        public static final int[] onScrollStateChanged = {16842964, 2130968697, 2130968698};
        /**
         * Three smaller entries. 16842960 also appears in several arrays above, and 16842994 does
         * too.
         */
        public static final int[] AlertController$AlertParams$1 = {16842960, 16842994, 16842995};

        private SharedElementCallback() {}
    }
}
