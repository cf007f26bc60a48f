/*
 * Collects integer identifier constants into nested holder classes, one block of values per class,
 * and ends with a block that also carries int arrays. Everything is public, static and final, and
 * the outer class and each nested class has a private constructor, so no code here runs and values
 * are reached only through qualified names such as TtsSpan.ActionBar.asBinder. In the first
 * thirteen blocks the second byte of every hex value is the same across the block, for example
 * 0x01 in StateListAnimator and 0x04 in ActionBar, which keeps values from different blocks apart.
 * The same member name recurs in many blocks with different values, so a caller must choose the
 * block as well as the name.
 */
package app.resources;

/**
 * Resource identifier constants, grouped by resource type.
 */
public final class TtsSpan {
  /**
   * Private, so TtsSpan itself cannot be instantiated from outside the class; it acts purely as a
   * namespace for the nested holders. Because the class is also final, no subclass can exist that
   * would need to call this constructor. Members are therefore always reached statically, for
   * example TtsSpan.Fragment.write, never through an instance.
   */
  private TtsSpan() {}

  /**
   * Twenty-five int constants, all of the form 0x7f01xxxx, whose low parts run from 0x0000 to
   * 0x001e with no two fields sharing a value; the low values 0x000c, 0x000d and 0x001a through
   * 0x001d belong to no field here. Each value is a literal in a static final int, so it is a
   * compile-time constant and javac copies the number into every class that reads it. After
   * changing a value here, recompile every caller, or they keep the old number.
   */
  public static final class StateListAnimator {
    /**
     * 0x7f010006 is 2130771974 in decimal: the block base 0x7f010000 is 2130771968 and the low
     * part adds 6. The same name appears in ActionBar as 0x7f040008 and in Application as
     * 0x7f060012, so the name on its own never identifies a value; code that reads
     * TtsSpan.StateListAnimator.IconCompatParcelizer gets only this block's number.
     */
    public final static int IconCompatParcelizer = 0x7f010006;

    public final static int MediaBrowserCompat$CustomActionResultReceiver = 0x7f01000f;

    public final static int MediaBrowserCompat$ItemReceiver = 0x7f01000a;

    public final static int MediaBrowserCompat$MediaItem = 0x7f010015;

    public final static int MediaBrowserCompat$SearchResultReceiver = 0x7f010014;

    public final static int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x7f010017;

    public final static int MediaDescriptionCompat = 0x7f010011;

    public final static int MediaMetadataCompat = 0x7f010013;

    public final static int MediaSessionCompat$QueueItem = 0x7f010019;

    /**
     * 0x7f01001e is the highest value in this block, 2130771968 + 30 = 2130771998. Other blocks
     * hold fields with this same name and unrelated numbers, such as 0x7f04001c in ActionBar and
     * 0x14 in PictureInPictureParams, so a value read from one block must not be compared with the
     * same-named field of another.
     */
    public final static int MediaSessionCompat$ResultReceiverWrapper = 0x7f01001e;

    public final static int MediaSessionCompat$Token = 0x7f010016;

    public final static int ParcelableVolumeInfo = 0x7f010018;

    public final static int RatingCompat = 0x7f010012;

    public final static int RemoteActionCompatParcelizer = 0x7f010008;

    /**
     * The lowest value in this block, 0x7f010000, with a low part of zero, which in decimal is
     * exactly the block base 2130771968. A field called asBinder also exists in twelve other
     * blocks with other numbers, for example 0x7f020006 in TaskDescription and 0x0 in
     * PictureInPictureParams.
     */
    public final static int asBinder = 0x7f010000;

    public final static int asInterface = 0x7f010003;

    public final static int getDefaultImpl = 0x7f010004;

    public final static int onConnected = 0x7f010007;

    public final static int onConnectionFailed = 0x7f01000e;

    public final static int onConnectionSuspended = 0x7f01000b;

    public final static int onTransact = 0x7f010002;

    public final static int read = 0x7f010009;

    public final static int setDefaultImpl = 0x7f010001;

    public final static int setInternalConnectionCallback = 0x7f010010;

    public final static int write = 0x7f010005;

    private StateListAnimator() {}
  }
  /**
   * Six constants that fill 0x7f020004 through 0x7f020009 with no gap and no repeat, one field per
   * low value. Every name here also occurs in StateListAnimator with a different number, for
   * example write is 0x7f010005 there and 0x7f020009 here, so code that stores or switches on
   * these values must keep the two blocks apart.
   */
  public static final class TaskDescription {
    /**
     * 0x7f020006 equals 2130837510 in decimal: the base 0x7f020000 is 2130837504 and the low part
     * adds 6. Since the second byte differs from every other block, this number cannot coincide
     * with a value from any other block in this file.
     */
    public final static int asBinder = 0x7f020006;

    public final static int asInterface = 0x7f020005;

    public final static int getDefaultImpl = 0x7f020007;

    public final static int onTransact = 0x7f020008;

    public final static int setDefaultImpl = 0x7f020004;

    public final static int write = 0x7f020009;

    /**
     * Private constructor; the holder carries only static constants, so no instance is needed and
     * none can be created outside the class.
     */
    private TaskDescription() {}
  }

  /**
   * The largest block of int constants, every value of the form 0x7f04xxxx, spanning from
   * 0x7f040003 (onTransact) up to 0x7f040541 (getValue). It is also the only block whose numbers
   * reappear in the int arrays of PictureInPictureParams: every array element at or above
   * 0x7f000000 lies between 2130968579 and 2130969921, which are exactly these two end values
   * written in decimal.
   */
  public static final class ActionBar {
    /**
     * Names beginning with $r8$lambda$ are used exactly as written; Java accepts $ in identifiers,
     * so each is an ordinary int field. Here 0x7f040348 is 2130968576 + 840 = 2130969416, a number
     * that also appears as an element of the StyleRes array in PictureInPictureParams.
     */
    public final static int $r8$lambda$3HoOD4FOOs4BK4W3sogOQmeeOUI = 0x7f040348;

    public final static int $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws = 0x7f04044d;

    public final static int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 0x7f0401db;

    public final static int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 0x7f0401ca;

    public final static int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 0x7f04006a;

    public final static int $r8$lambda$SjF4PZlnE9fmKbolD64Sz5ghy6c = 0x7f040467;

    public final static int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 0x7f04006b;

    public final static int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 0x7f04007a;

    public final static int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 0x7f0401c6;

    public final static int $r8$lambda$tX1ZAZ_6mxGyPSL59qbNSbD0n4g = 0x7f04030d;

    public final static int $r8$lambda$tzBBo0FLedRCWSI6_icF8qhF74s = 0x7f0402e4;

    /**
     * A name containing $ is one identifier, not a nested member: ActivityResult and
     * ActivityResult$1 are two independent fields of this class, holding 0x7f04042e and
     * 0x7f040435. Renaming either one breaks only the callers that spell that exact name.
     */
    public final static int ActivityResult = 0x7f04042e;

    public final static int ActivityResult$1 = 0x7f040435;

    public final static int ActivityResultCallback = 0x7f040461;

    public final static int ActivityResultCaller = 0x7f040446;

    public final static int ActivityResultCallerKt = 0x7f040456;

    public final static int ActivityResultCallerKt$$ExternalSyntheticLambda0 = 0x7f04046a;

    public final static int ActivityResultCallerKt$$ExternalSyntheticLambda1 = 0x7f040466;

    public final static int ActivityResultCallerLauncher = 0x7f040478;

    public final static int ActivityResultCallerLauncher$resultContract$2 = 0x7f0404b3;

    public final static int ActivityResultCallerLauncher$resultContract$2$1 = 0x7f0404b7;

    public final static int ActivityResultContract = 0x7f04053f;

    public final static int ActivityResultKt = 0x7f0404c7;

    public final static int ActivityResultLauncher = 0x7f0404e6;

    public final static int ActivityResultLauncherKt = 0x7f0404de;

    public final static int ActivityResultRegistry = 0x7f0404e8;

    public final static int ActivityResultRegistry$1 = 0x7f0404f3;

    public final static int ActivityResultRegistry$2 = 0x7f0404f7;

    public final static int ActivityResultRegistry$3 = 0x7f0404fa;

    public final static int ActivityResultRegistry$CallbackAndContract = 0x7f0404fe;

    public final static int ActivityResultRegistry$LifecycleContainer = 0x7f0404fc;

    public final static int ActivityResultRegistryOwner = 0x7f040500;

    public final static int ActivityViewModelLazyKt = 0x7f040021;

    public final static int ActivityViewModelLazyKt$viewModels$1 = 0x7f040026;

    public final static int ActivityViewModelLazyKt$viewModels$2 = 0x7f040024;

    public final static int ActivityViewModelLazyKt$viewModels$3 = 0x7f040027;

    public final static int ActivityViewModelLazyKt$viewModels$4 = 0x7f040050;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f040057;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 0x7f040052;

    public final static int Api19Impl = 0x7f040051;

    public final static int Api26Impl = 0x7f040058;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline0 = 0x7f040063;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline1 = 0x7f040064;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0x7f040069;

    public final static int Cancellable = 0x7f04006d;

    /**
     * 0x7f040070 is 2130968688 in decimal, the same number that opens both the setDefaultImpl and
     * the ActivityViewModelLazyKt$viewModels$factoryPromise$1 arrays in PictureInPictureParams. If
     * this constant is renumbered, those array literals keep 2130968688, because array elements
     * are written as plain decimal numbers rather than as references to this field.
     */
    public final static int ComponentActivity = 0x7f040070;

    public final static int ComponentActivity$$ExternalSyntheticLambda0 = 0x7f040160;

    public final static int ComponentActivity$$ExternalSyntheticLambda1 = 0x7f040161;

    public final static int ComponentActivity$$ExternalSyntheticLambda2 = 0x7f04016a;

    public final static int ComponentActivity$$ExternalSyntheticLambda3 = 0x7f04016c;

    public final static int ComponentActivity$1 = 0x7f04016d;

    public final static int ComponentActivity$2 = 0x7f04016f;

    public final static int ComponentActivity$2$1 = 0x7f040171;

    public final static int ComponentActivity$2$2 = 0x7f040175;

    public final static int ComponentActivity$3 = 0x7f040177;

    public final static int ComponentActivity$4 = 0x7f040172;

    public final static int ComponentActivity$5 = 0x7f04017a;

    public final static int ComponentActivity$Api19Impl = 0x7f04017b;

    public final static int ComponentActivity$Api33Impl = 0x7f040196;

    public final static int ComponentActivity$NonConfigurationInstances = 0x7f0401b0;

    public final static int ComponentActivity$ReportFullyDrawnExecutor = 0x7f0401b4;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi1 = 0x7f0401b5;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 0x7f0401c3;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 0x7f0401c9;

    public final static int ComponentDialog = 0x7f0401c8;

    public final static int ComponentDialog$$ExternalSyntheticLambda0 = 0x7f0401cc;

    public final static int ContextAware = 0x7f0403f7;

    public final static int ContextAwareHelper = 0x7f0403f4;

    public final static int ContextAwareKt = 0x7f040414;

    public final static int ContextAwareKt$withContextAvailable$2$1 = 0x7f040417;

    public final static int ContextAwareKt$withContextAvailable$2$listener$1 = 0x7f0403fc;

    public final static int FullyDrawnReporter = 0x7f0401d8;

    public final static int FullyDrawnReporter$$ExternalSyntheticLambda0 = 0x7f04023b;

    public final static int FullyDrawnReporterKt = 0x7f04023f;

    public final static int FullyDrawnReporterKt$reportWhenComplete$1 = 0x7f04023e;

    public final static int FullyDrawnReporterOwner = 0x7f04024d;

    public final static int IconCompatParcelizer = 0x7f040008;

    public final static int ImmLeaksCleaner = 0x7f040245;

    public final static int IntentSenderRequest = 0x7f040505;

    public final static int IntentSenderRequest$Builder = 0x7f040514;

    public final static int IntentSenderRequest$Builder$Flag = 0x7f040538;

    public final static int IntentSenderRequest$Companion = 0x7f04052f;

    public final static int IntentSenderRequest$Companion$CREATOR$1 = 0x7f040529;

    public final static int MediaBrowserCompat$CustomActionResultReceiver = 0x7f04000d;

    public final static int MediaBrowserCompat$ItemReceiver = 0x7f04000e;

    public final static int MediaBrowserCompat$MediaItem = 0x7f040012;

    public final static int MediaBrowserCompat$SearchResultReceiver = 0x7f040013;

    public final static int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x7f040018;

    public final static int MediaDescriptionCompat = 0x7f040017;

    public final static int MediaMetadataCompat = 0x7f040016;

    public final static int MediaSessionCompat$QueueItem = 0x7f040019;

    public final static int MediaSessionCompat$ResultReceiverWrapper = 0x7f04001c;

    public final static int MediaSessionCompat$Token = 0x7f04001a;

    public final static int OnBackPressedCallback = 0x7f040240;

    public final static int OnBackPressedDispatcher = 0x7f040268;

    public final static int OnBackPressedDispatcher$1 = 0x7f0402ef;

    public final static int OnBackPressedDispatcher$2 = 0x7f0402b2;

    public final static int OnBackPressedDispatcher$Api33Impl = 0x7f0402ee;

    public final static int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 0x7f0402f9;

    public final static int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 0x7f040304;

    public final static int OnBackPressedDispatcher$OnBackPressedCancellable = 0x7f040302;

    public final static int OnBackPressedDispatcherKt = 0x7f040300;

    public final static int OnBackPressedDispatcherKt$addCallback$callback$1 = 0x7f040303;

    public final static int OnBackPressedDispatcherOwner = 0x7f040305;

    public final static int OnContextAvailableListener = 0x7f040419;

    public final static int ParcelableVolumeInfo = 0x7f04001b;

    public final static int PickVisualMediaRequest = 0x7f040539;

    public final static int PickVisualMediaRequest$Builder = 0x7f04053d;

    public final static int PickVisualMediaRequestKt = 0x7f04053e;

    public final static int PipHintTrackerKt = 0x7f040306;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$2 = 0x7f04030c;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 0x7f04030a;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 0x7f040383;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 0x7f0403a0;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 0x7f04039b;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 0x7f04039d;

    public final static int PlaybackStateCompat = 0x7f04001d;

    public final static int PlaybackStateCompat$CustomAction = 0x7f04001e;

    /**
     * R and R$id are plain int constants of this class, 0x7f0403a5 and 0x7f0403a1, not nested
     * classes; they are read as TtsSpan.ActionBar.R and TtsSpan.ActionBar.R$id like every other
     * field here.
     */
    public final static int R = 0x7f0403a5;

    public final static int R$id = 0x7f0403a1;

    public final static int RatingCompat = 0x7f040014;

    public final static int RemoteActionCompatParcelizer = 0x7f040009;

    public final static int ViewTreeFullyDrawnReporterOwner = 0x7f0403d6;

    public final static int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 0x7f0403e9;

    public final static int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 0x7f0403d8;

    public final static int ViewTreeOnBackPressedDispatcherOwner = 0x7f0403e8;

    public final static int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 0x7f0403d7;

    public final static int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 0x7f0403fb;

    public final static int access$001 = 0x7f040078;

    public final static int access$getOnBackPressedCallbacks$p = 0x7f04027a;

    public final static int access$trackPipAnimationHintView$positionInWindow = 0x7f040309;

    public final static int activityDestroyed = 0x7f0401b7;

    public final static int addCallback = 0x7f0402a4;

    public final static int addCallback$default = 0x7f040301;

    public final static int addCancellable = 0x7f040266;

    public final static int addCancellableCallback$activity_release = 0x7f0402b1;

    public final static int addContentView = 0x7f0400aa;

    public final static int addMenuProvider = 0x7f0400bd;

    public final static int addObserver = 0x7f0404fb;

    public final static int addOnConfigurationChangedListener = 0x7f0400be;

    public final static int addOnContextAvailableListener = 0x7f0400c2;

    public final static int addOnMultiWindowModeChangedListener = 0x7f0400c4;

    public final static int addOnNewIntentListener = 0x7f0400c0;

    public final static int addOnPictureInPictureModeChangedListener = 0x7f0400c3;

    public final static int addOnReportDrawnListener = 0x7f040216;

    public final static int addOnTrimMemoryListener = 0x7f0400c1;

    public final static int addReporter = 0x7f040239;

    /**
     * 0x7f040006 is 2130968576 + 6 = 2130968582, which also appears among the first elements of
     * the onContextAvailable array in PictureInPictureParams, next to 2130968579 and 2130968583.
     */
    public final static int asBinder = 0x7f040006;

    public final static int asInterface = 0x7f040004;

    public final static int bindRcKey = 0x7f0404e7;

    public final static int build = 0x7f040508;

    public final static int cancel = 0x7f04006c;

    public final static int cancelPendingInputEvents = 0x7f0401ab;

    public final static int clearAvailableContext = 0x7f0403fa;

    public final static int clearObservers = 0x7f0404f9;

    public final static int component1 = 0x7f0404b9;

    public final static int component2 = 0x7f0404bb;

    public final static int create = 0x7f04037e;

    public final static int createFromParcel = 0x7f040439;

    public final static int createFullyDrawnExecutor = 0x7f040077;

    public final static int createHandler = 0x7f0401ba;

    public final static int createIntent = 0x7f0404ba;

    public final static int createOnBackInvokedCallback = 0x7f0402fd;

    public final static int createOnBackInvokedCallback$lambda$0 = 0x7f0402b3;

    public final static int describeContents = 0x7f040430;

    public final static int dispatchOnContextAvailable = 0x7f0403f3;

    public final static int dispatchResult = 0x7f0404f2;

    public final static int doDispatch = 0x7f0404ed;

    public final static int emit = 0x7f040350;

    public final static int ensureViewModelStore = 0x7f0400cd;

    public final static int execute = 0x7f0401bc;

    public final static int fullyDrawnReported = 0x7f040235;

    public final static int generateRandomNumber = 0x7f0404ee;

    public final static int get = 0x7f0403a6;

    public final static int getActivityResultRegistry = 0x7f0400c8;

    public final static int getCREATOR$annotations = 0x7f04051f;

    public final static int getCallerContract = 0x7f04046f;

    public final static int getCallerInput = 0x7f040474;

    public final static int getContract = 0x7f040473;

    public final static int getData = 0x7f04041a;

    public final static int getDefaultImpl = 0x7f040005;

    public final static int getDefaultViewModelCreationExtras = 0x7f0400c6;

    public final static int getDefaultViewModelProviderFactory = 0x7f0400c7;

    public final static int getEnabledChangedCallback$activity_release = 0x7f040267;

    public final static int getFillInIntent = 0x7f040502;

    public final static int getFlagsMask = 0x7f040503;

    public final static int getFlagsValues = 0x7f0404ff;

    public final static int getFullyDrawnReporter = 0x7f0400c9;

    public final static int getIntentSender = 0x7f040506;

    public final static int getLastCustomNonConfigurationInstance = 0x7f0400d1;

    public final static int getLauncher = 0x7f040477;

    public final static int getLifecycle = 0x7f0400d2;

    public final static int getLifecycleRegistry = 0x7f0401c7;

    public final static int getMediaType = 0x7f04053a;

    public final static int getOnBackInvokedDispatcher = 0x7f0401a3;

    public final static int getOnBackPressedDispatcher = 0x7f0400cf;

    public final static int getOnBackPressedDispatcher$annotations = 0x7f0401cd;

    public final static int getResultCode = 0x7f040444;

    public final static int getResultContract = 0x7f0404b5;

    public final static int getSavedStateRegistry = 0x7f0400d3;

    public final static int getSynchronousResult = 0x7f040540;

    /**
     * 0x7f040541 is the highest value in this block and equals 2130969921, the last element of the
     * onContextAvailable array. An int[] called getValue also exists in PictureInPictureParams;
     * the two do not clash because they belong to different nested classes and are always
     * qualified by class.
     */
    public final static int getValue = 0x7f040541;

    public final static int getViewModelStore = 0x7f0400ce;

    public final static int handleOnBackPressed = 0x7f04025b;

    public final static int hasEnabledCallbacks = 0x7f04028e;

    public final static int initViewTreeOwners = 0x7f040097;

    public final static int initializeReflectiveFields = 0x7f040254;

    public final static int invalidateMenu = 0x7f04011d;

    public final static int invoke = 0x7f040023;

    public final static int invokeSuspend = 0x7f040247;

    public final static int invokeSuspend$lambda$0 = 0x7f040381;

    public final static int invokeSuspend$lambda$1 = 0x7f040380;

    public final static int isAttachedToWindow = 0x7f040053;

    public final static int isEnabled = 0x7f04025a;

    public final static int isFullyDrawnReported = 0x7f040237;

    public final static int lambda$execute$0 = 0x7f0401c4;

    public final static int lambda$new$0 = 0x7f040079;

    public final static int lambda$new$1 = 0x7f0400bf;

    public final static int lambda$new$2 = 0x7f0400bc;

    public final static int launch = 0x7f0404b6;

    public final static int launch$default = 0x7f0404d4;

    public final static int launchUnit = 0x7f0404e0;

    public final static int launchUnit$default = 0x7f0404c8;

    /**
     * The one-letter field m holds 0x7f040059, which is 2130968576 + 89 = 2130968665; that decimal
     * number is one of the elements of the ActivityResultContracts$StartActivityForResult array in
     * PictureInPictureParams.
     */
    public final static int m = 0x7f040059;

    public final static int newArray = 0x7f04045c;

    public final static int onActivityResult = 0x7f0400e5;

    public final static int onBackInvoked = 0x7f0402fe;

    public final static int onBackPressed = 0x7f0400d4;

    public final static int onBackPressedDispatcher$lambda$1 = 0x7f0401d7;

    public final static int onConfigurationChanged = 0x7f0400ee;

    public final static int onConnected = 0x7f04000c;

    public final static int onConnectionFailed = 0x7f040011;

    public final static int onConnectionSuspended = 0x7f04000f;

    public final static int onContextAvailable = 0x7f04016e;

    public final static int onCreate = 0x7f040116;

    public final static int onCreatePanelMenu = 0x7f040120;

    public final static int onDraw = 0x7f0401cb;

    public final static int onLaunch = 0x7f040170;

    public final static int onLayoutChange = 0x7f040351;

    public final static int onMenuItemSelected = 0x7f04012b;

    public final static int onMultiWindowModeChanged = 0x7f04012c;

    public final static int onNewIntent = 0x7f04012a;

    public final static int onPanelClosed = 0x7f04011f;

    public final static int onPictureInPictureModeChanged = 0x7f04012d;

    public final static int onPreparePanel = 0x7f040131;

    public final static int onRequestPermissionsResult = 0x7f040130;

    public final static int onRestoreInstanceState = 0x7f0404f1;

    public final static int onRetainCustomNonConfigurationInstance = 0x7f04012f;

    public final static int onRetainNonConfigurationInstance = 0x7f040132;

    public final static int onSaveInstanceState = 0x7f040150;

    public final static int onScrollChanged = 0x7f040399;

    public final static int onStart = 0x7f0401d1;

    public final static int onStateChanged = 0x7f040174;

    public final static int onStop = 0x7f0401d0;

    /**
     * The lowest value in this block, 0x7f040003, or 2130968579 in decimal. That is also the
     * smallest number at or above 0x7f000000 in any array of PictureInPictureParams, appearing as
     * the third element of onContextAvailable.
     */
    public final static int onTransact = 0x7f040003;

    public final static int onTrimMemory = 0x7f040145;

    public final static int onViewAttachedToWindow = 0x7f04038e;

    public final static int onViewDetachedFromWindow = 0x7f0403a7;

    public final static int parseResult = 0x7f0404bc;

    public final static int peekAvailableContext = 0x7f040143;

    public final static int postWhenReportersAreDone = 0x7f0401f8;

    public final static int read = 0x7f04000b;

    public final static int register = 0x7f0404f8;

    public final static int registerForActivityResult = 0x7f040153;

    public final static int registerForActivityResult$lambda$0 = 0x7f040469;

    public final static int registerForActivityResult$lambda$1 = 0x7f04046b;

    public final static int registerKey = 0x7f0404ec;

    public final static int registerOnBackInvokedCallback = 0x7f0402ff;

    public final static int remove = 0x7f04025f;

    public final static int removeCancellable = 0x7f04026d;

    public final static int removeMenuProvider = 0x7f040154;

    public final static int removeOnConfigurationChangedListener = 0x7f040156;

    public final static int removeOnContextAvailableListener = 0x7f040159;

    public final static int removeOnMultiWindowModeChangedListener = 0x7f040155;

    public final static int removeOnNewIntentListener = 0x7f040158;

    public final static int removeOnPictureInPictureModeChangedListener = 0x7f040157;

    public final static int removeOnReportDrawnListener = 0x7f040238;

    public final static int removeOnTrimMemoryListener = 0x7f04015b;

    public final static int removeReporter = 0x7f040236;

    public final static int reportFullyDrawn = 0x7f04015c;

    public final static int reportRunnable$lambda$2 = 0x7f0401da;

    public final static int reportWhenComplete = 0x7f04023c;

    public final static int reportWhenComplete$$forInline = 0x7f04023a;

    public final static int resultCodeToString = 0x7f040434;

    public final static int run = 0x7f04015f;

    public final static int saveState = 0x7f04016b;

    public final static int set = 0x7f0403e6;

    public final static int setContentView = 0x7f04015e;

    public final static int setDefaultImpl = 0x7f040007;

    public final static int setEnabled = 0x7f040274;

    public final static int setEnabledChangedCallback$activity_release = 0x7f04027d;

    public final static int setFillInIntent = 0x7f04050d;

    public final static int setFlags = 0x7f040515;

    public final static int setInternalConnectionCallback = 0x7f040010;

    public final static int setMediaType = 0x7f04053b;

    public final static int setMediaType$activity_release = 0x7f04053c;

    public final static int setOnBackInvokedDispatcher = 0x7f0402aa;

    public final static int setPipParamsSourceRectHint = 0x7f040068;

    public final static int startActivityForResult = 0x7f04015a;

    public final static int startIntentSenderForResult = 0x7f04015d;

    public final static int toString = 0x7f040443;

    public final static int trackPipAnimationHintView = 0x7f040308;

    public final static int trackPipAnimationHintView$positionInWindow = 0x7f040307;

    public final static int unregister = 0x7f04049c;

    public final static int unregisterOnBackInvokedCallback = 0x7f0402fc;

    public final static int updateBackInvokedCallbackState$activity_release = 0x7f0402ad;

    public final static int viewCreated = 0x7f0401b1;

    public final static int viewModels = 0x7f04001f;

    public final static int viewModels$default = 0x7f040022;

    public final static int withContextAvailable = 0x7f040412;

    public final static int withContextAvailable$$forInline = 0x7f040413;

    public final static int write = 0x7f04000a;

    public final static int writeToParcel = 0x7f040445;

    /**
     * Private constructor; keeps this block uninstantiable so its constants are only reached as
     * static members.
     */
    private ActionBar() {}
  }

  /**
   * Only two constants, 0x7f050000 and 0x7f050001, the first two low values of the 0x7f05 block.
   * Both names also occur in StateListAnimator, as asInterface 0x7f010003 and setDefaultImpl
   * 0x7f010001, which shows that matching names across blocks carry no matching numbers.
   */
  public static final class Activity {
    public final static int asInterface = 0x7f050000;

    public final static int setDefaultImpl = 0x7f050001;

    /**
     * Private constructor; this block is reached only through its two static constants.
     */
    private Activity() {}
  }

  /**
   * Every value here has the form 0x7f06xxxx, from 0x7f060007 (getDefaultImpl) up to 0x7f060317
   * (ComponentActivity$$ExternalSyntheticLambda2). Most names repeat names in ActionBar, but with
   * other numbers, e.g. onCreate is 0x7f060264 here and 0x7f040116 there, so a stored value must
   * be interpreted against the block it came from.
   */
  public static final class Application {
    public final static int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 0x7f060087;

    public final static int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 0x7f060086;

    public final static int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 0x7f06008d;

    public final static int ActivityViewModelLazyKt = 0x7f06004e;

    public final static int ActivityViewModelLazyKt$viewModels$1 = 0x7f06005e;

    public final static int ActivityViewModelLazyKt$viewModels$2 = 0x7f06005f;

    public final static int ActivityViewModelLazyKt$viewModels$3 = 0x7f060050;

    public final static int ActivityViewModelLazyKt$viewModels$4 = 0x7f06005c;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f060060;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 0x7f060063;

    public final static int Api19Impl = 0x7f060062;

    public final static int Api26Impl = 0x7f060061;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline0 = 0x7f060069;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline1 = 0x7f060065;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0x7f060067;

    public final static int Cancellable = 0x7f060088;

    public final static int ComponentActivity = 0x7f06006b;

    public final static int ComponentActivity$$ExternalSyntheticLambda2 = 0x7f060317;

    /**
     * 0x7f060012 equals 2131099648 + 18 = 2131099666, where 2131099648 is the decimal form of the
     * block base 0x7f060000.
     */
    public final static int IconCompatParcelizer = 0x7f060012;

    public final static int MediaBrowserCompat$CustomActionResultReceiver = 0x7f060014;

    public final static int MediaBrowserCompat$ItemReceiver = 0x7f060015;

    public final static int MediaBrowserCompat$MediaItem = 0x7f06001b;

    public final static int MediaBrowserCompat$SearchResultReceiver = 0x7f060018;

    public final static int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x7f06001f;

    public final static int MediaDescriptionCompat = 0x7f06001a;

    public final static int MediaMetadataCompat = 0x7f06001c;

    public final static int MediaSessionCompat$QueueItem = 0x7f06001e;

    public final static int MediaSessionCompat$ResultReceiverWrapper = 0x7f060021;

    public final static int MediaSessionCompat$Token = 0x7f060020;

    public final static int ParcelableVolumeInfo = 0x7f06001d;

    public final static int PlaybackStateCompat = 0x7f060032;

    public final static int PlaybackStateCompat$CustomAction = 0x7f060031;

    public final static int RatingCompat = 0x7f060019;

    public final static int RemoteActionCompatParcelizer = 0x7f060011;

    public final static int access$001 = 0x7f06008c;

    public final static int addContentView = 0x7f060090;

    public final static int addMenuProvider = 0x7f060091;

    public final static int addOnConfigurationChangedListener = 0x7f06008f;

    public final static int addOnContextAvailableListener = 0x7f0600ca;

    public final static int addOnMultiWindowModeChangedListener = 0x7f0600c9;

    public final static int addOnNewIntentListener = 0x7f0600c8;

    public final static int addOnPictureInPictureModeChangedListener = 0x7f0600cf;

    public final static int addOnTrimMemoryListener = 0x7f0600c7;

    public final static int asBinder = 0x7f06000a;

    public final static int asInterface = 0x7f060008;

    public final static int cancel = 0x7f06006c;

    public final static int createFullyDrawnExecutor = 0x7f06008b;

    public final static int ensureViewModelStore = 0x7f0600d1;

    public final static int getActivityResultRegistry = 0x7f0600d7;

    /**
     * 0x7f060007 is the lowest value in this block, 2131099648 + 7 = 2131099655; low parts 0x0000
     * through 0x0006 belong to no field in this class.
     */
    public final static int getDefaultImpl = 0x7f060007;

    public final static int getDefaultViewModelCreationExtras = 0x7f0600d2;

    public final static int getDefaultViewModelProviderFactory = 0x7f0600d0;

    public final static int getFullyDrawnReporter = 0x7f0600d8;

    public final static int getLastCustomNonConfigurationInstance = 0x7f060219;

    public final static int getLifecycle = 0x7f060218;

    public final static int getOnBackPressedDispatcher = 0x7f06021c;

    public final static int getSavedStateRegistry = 0x7f06021d;

    public final static int getViewModelStore = 0x7f06021a;

    public final static int initViewTreeOwners = 0x7f060089;

    public final static int invalidateMenu = 0x7f060261;

    public final static int invoke = 0x7f06005d;

    public final static int isAttachedToWindow = 0x7f060064;

    public final static int lambda$new$0 = 0x7f06008a;

    public final static int lambda$new$1 = 0x7f06008e;

    public final static int lambda$new$2 = 0x7f060092;

    public final static int m = 0x7f060068;

    public final static int onActivityResult = 0x7f060263;

    public final static int onBackPressed = 0x7f060260;

    public final static int onConfigurationChanged = 0x7f060262;

    public final static int onConnected = 0x7f060010;

    public final static int onConnectionFailed = 0x7f060017;

    public final static int onConnectionSuspended = 0x7f060013;

    public final static int onCreate = 0x7f060264;

    public final static int onCreatePanelMenu = 0x7f060265;

    public final static int onMenuItemSelected = 0x7f0602b3;

    public final static int onMultiWindowModeChanged = 0x7f0602b2;

    public final static int onNewIntent = 0x7f0602b1;

    public final static int onPanelClosed = 0x7f060266;

    public final static int onPictureInPictureModeChanged = 0x7f0602f6;

    public final static int onPreparePanel = 0x7f0602f9;

    public final static int onRequestPermissionsResult = 0x7f0602f7;

    public final static int onRetainCustomNonConfigurationInstance = 0x7f0602f8;

    public final static int onRetainNonConfigurationInstance = 0x7f0602fa;

    public final static int onSaveInstanceState = 0x7f060303;

    public final static int onTransact = 0x7f06000b;

    public final static int onTrimMemory = 0x7f060302;

    public final static int peekAvailableContext = 0x7f0602fd;

    public final static int read = 0x7f06000f;

    public final static int registerForActivityResult = 0x7f0602fb;

    public final static int removeMenuProvider = 0x7f0602fc;

    public final static int removeOnConfigurationChangedListener = 0x7f06030b;

    public final static int removeOnContextAvailableListener = 0x7f060306;

    public final static int removeOnMultiWindowModeChangedListener = 0x7f060307;

    public final static int removeOnNewIntentListener = 0x7f060304;

    public final static int removeOnPictureInPictureModeChangedListener = 0x7f060305;

    public final static int removeOnTrimMemoryListener = 0x7f06030e;

    public final static int reportFullyDrawn = 0x7f06030c;

    public final static int run = 0x7f060316;

    public final static int setContentView = 0x7f06030f;

    public final static int setDefaultImpl = 0x7f060009;

    public final static int setInternalConnectionCallback = 0x7f060016;

    public final static int setPipParamsSourceRectHint = 0x7f06006a;

    public final static int startActivityForResult = 0x7f060310;

    public final static int startIntentSenderForResult = 0x7f06030d;

    public final static int viewModels = 0x7f06004f;

    public final static int viewModels$default = 0x7f06004d;

    public final static int write = 0x7f06000e;

    /**
     * Private constructor; the class exists only to group static constants.
     */
    private Application() {}
  }

  /**
   * Every value has the form 0x7f07xxxx and the block starts at 0x7f070000 (asBinder). Names
   * shared with other blocks again carry unrelated numbers, for example ComponentDialog is
   * 0x7f07039a here but 0x7f0401c8 in ActionBar and 0x1a in PictureInPictureParams.
   */
  public static final class Dialog {
    public final static int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 0x7f07039c;

    public final static int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 0x7f07002f;

    public final static int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 0x7f07002e;

    public final static int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 0x7f070034;

    public final static int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 0x7f070379;

    public final static int ActivityViewModelLazyKt = 0x7f07001a;

    public final static int ActivityViewModelLazyKt$viewModels$1 = 0x7f07001f;

    public final static int ActivityViewModelLazyKt$viewModels$2 = 0x7f070020;

    public final static int ActivityViewModelLazyKt$viewModels$3 = 0x7f07001e;

    public final static int ActivityViewModelLazyKt$viewModels$4 = 0x7f070021;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f070023;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 0x7f070027;

    public final static int Api19Impl = 0x7f070025;

    public final static int Api26Impl = 0x7f070024;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline0 = 0x7f07002a;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline1 = 0x7f07002c;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0x7f070029;

    public final static int Cancellable = 0x7f07002d;

    public final static int ComponentActivity = 0x7f070031;

    public final static int ComponentActivity$$ExternalSyntheticLambda0 = 0x7f0700a6;

    public final static int ComponentActivity$$ExternalSyntheticLambda1 = 0x7f070112;

    public final static int ComponentActivity$$ExternalSyntheticLambda2 = 0x7f070113;

    public final static int ComponentActivity$$ExternalSyntheticLambda3 = 0x7f070115;

    public final static int ComponentActivity$1 = 0x7f070117;

    public final static int ComponentActivity$2 = 0x7f070114;

    public final static int ComponentActivity$2$1 = 0x7f0702bd;

    public final static int ComponentActivity$2$2 = 0x7f0702b9;

    public final static int ComponentActivity$3 = 0x7f0702bb;

    public final static int ComponentActivity$4 = 0x7f0702bc;

    public final static int ComponentActivity$5 = 0x7f0702c6;

    public final static int ComponentActivity$Api19Impl = 0x7f0702bf;

    public final static int ComponentActivity$Api33Impl = 0x7f0702be;

    public final static int ComponentActivity$NonConfigurationInstances = 0x7f0702cb;

    public final static int ComponentActivity$ReportFullyDrawnExecutor = 0x7f0702ca;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi1 = 0x7f0702cc;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 0x7f07037a;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 0x7f07039d;

    /**
     * 0x7f07039a equals 2131165184 + 922 = 2131166106, since 0x39a is 3 × 256 + 154 = 922 and
     * 2131165184 is the block base 0x7f070000 in decimal.
     */
    public final static int ComponentDialog = 0x7f07039a;

    public final static int ComponentDialog$$ExternalSyntheticLambda0 = 0x7f07039f;

    public final static int IconCompatParcelizer = 0x7f070006;

    public final static int MediaBrowserCompat$CustomActionResultReceiver = 0x7f07000c;

    public final static int MediaBrowserCompat$ItemReceiver = 0x7f07000a;

    public final static int MediaBrowserCompat$MediaItem = 0x7f070010;

    public final static int MediaBrowserCompat$SearchResultReceiver = 0x7f070011;

    public final static int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x7f070016;

    public final static int MediaDescriptionCompat = 0x7f070012;

    public final static int MediaMetadataCompat = 0x7f07000f;

    public final static int MediaSessionCompat$QueueItem = 0x7f070014;

    public final static int MediaSessionCompat$ResultReceiverWrapper = 0x7f070017;

    public final static int MediaSessionCompat$Token = 0x7f070018;

    public final static int ParcelableVolumeInfo = 0x7f070015;

    public final static int PlaybackStateCompat = 0x7f07001c;

    public final static int PlaybackStateCompat$CustomAction = 0x7f07001d;

    public final static int RatingCompat = 0x7f070013;

    public final static int RemoteActionCompatParcelizer = 0x7f070007;

    public final static int access$001 = 0x7f070036;

    public final static int activityDestroyed = 0x7f0702cd;

    public final static int addContentView = 0x7f070039;

    public final static int addMenuProvider = 0x7f070038;

    public final static int addOnConfigurationChangedListener = 0x7f07003a;

    public final static int addOnContextAvailableListener = 0x7f070042;

    public final static int addOnMultiWindowModeChangedListener = 0x7f070040;

    public final static int addOnNewIntentListener = 0x7f070043;

    public final static int addOnPictureInPictureModeChangedListener = 0x7f07003f;

    public final static int addOnTrimMemoryListener = 0x7f070041;

    /**
     * 0x7f070000 has a zero low part, so in decimal it equals the block base, 2131165184; it is
     * the lowest value in this block.
     */
    public final static int asBinder = 0x7f070000;

    public final static int asInterface = 0x7f070004;

    public final static int cancel = 0x7f070030;

    public final static int cancelPendingInputEvents = 0x7f0702c7;

    public final static int createFullyDrawnExecutor = 0x7f070032;

    public final static int createHandler = 0x7f070378;

    public final static int ensureViewModelStore = 0x7f070048;

    public final static int execute = 0x7f070399;

    public final static int getActivityResultRegistry = 0x7f070045;

    public final static int getDefaultImpl = 0x7f070002;

    public final static int getDefaultViewModelCreationExtras = 0x7f070047;

    public final static int getDefaultViewModelProviderFactory = 0x7f070044;

    public final static int getFullyDrawnReporter = 0x7f070046;

    public final static int getLastCustomNonConfigurationInstance = 0x7f07004d;

    public final static int getLifecycle = 0x7f07004c;

    public final static int getLifecycleRegistry = 0x7f07039b;

    public final static int getOnBackInvokedDispatcher = 0x7f0702c1;

    public final static int getOnBackPressedDispatcher = 0x7f070049;

    public final static int getOnBackPressedDispatcher$annotations = 0x7f0703a0;

    public final static int getSavedStateRegistry = 0x7f07004a;

    public final static int getViewModelStore = 0x7f07004b;

    public final static int initViewTreeOwners = 0x7f070033;

    public final static int invalidateMenu = 0x7f070085;

    public final static int invoke = 0x7f070022;

    public final static int isAttachedToWindow = 0x7f070026;

    public final static int lambda$execute$0 = 0x7f070377;

    public final static int lambda$new$0 = 0x7f070035;

    public final static int lambda$new$1 = 0x7f070037;

    public final static int lambda$new$2 = 0x7f07003e;

    public final static int m = 0x7f070028;

    public final static int onActivityResult = 0x7f07004e;

    public final static int onBackPressed = 0x7f070086;

    public final static int onConfigurationChanged = 0x7f07004f;

    public final static int onConnected = 0x7f070009;

    public final static int onConnectionFailed = 0x7f07000e;

    public final static int onConnectionSuspended = 0x7f07000d;

    public final static int onContextAvailable = 0x7f070118;

    public final static int onCreate = 0x7f070050;

    public final static int onCreatePanelMenu = 0x7f070091;

    public final static int onDraw = 0x7f07039e;

    public final static int onLaunch = 0x7f070116;

    public final static int onMenuItemSelected = 0x7f07008d;

    public final static int onMultiWindowModeChanged = 0x7f07008c;

    public final static int onNewIntent = 0x7f07008e;

    public final static int onPanelClosed = 0x7f070090;

    public final static int onPictureInPictureModeChanged = 0x7f070093;

    public final static int onPreparePanel = 0x7f070096;

    public final static int onRequestPermissionsResult = 0x7f070094;

    public final static int onRetainCustomNonConfigurationInstance = 0x7f070095;

    public final static int onRetainNonConfigurationInstance = 0x7f070092;

    public final static int onSaveInstanceState = 0x7f07009b;

    public final static int onStateChanged = 0x7f0702ba;

    public final static int onTransact = 0x7f070001;

    public final static int onTrimMemory = 0x7f070097;

    public final static int peekAvailableContext = 0x7f070098;

    public final static int read = 0x7f070005;

    public final static int registerForActivityResult = 0x7f070099;

    public final static int removeMenuProvider = 0x7f07009a;

    public final static int removeOnConfigurationChangedListener = 0x7f07009f;

    public final static int removeOnContextAvailableListener = 0x7f07009d;

    public final static int removeOnMultiWindowModeChangedListener = 0x7f0700a0;

    public final static int removeOnNewIntentListener = 0x7f07009c;

    public final static int removeOnPictureInPictureModeChangedListener = 0x7f07009e;

    public final static int removeOnTrimMemoryListener = 0x7f0700a2;

    public final static int reportFullyDrawn = 0x7f0700a4;

    public final static int run = 0x7f0700de;

    public final static int saveState = 0x7f0700dd;

    public final static int setContentView = 0x7f0700a3;

    public final static int setDefaultImpl = 0x7f070003;

    public final static int setInternalConnectionCallback = 0x7f07000b;

    public final static int setPipParamsSourceRectHint = 0x7f07002b;

    public final static int startActivityForResult = 0x7f0700a1;

    public final static int startIntentSenderForResult = 0x7f0700a5;

    public final static int viewCreated = 0x7f0702c9;

    public final static int viewModels = 0x7f070019;

    public final static int viewModels$default = 0x7f07001b;

    public final static int write = 0x7f070008;

    /**
     * Private constructor; prevents instances of this constant holder.
     */
    private Dialog() {}
  }

  /**
   * Every value has the form 0x7f08xxxx, from 0x7f080076 (getDefaultImpl) up to 0x7f0803c8
   * (ComponentActivity$1). The block holds fewer ComponentActivity-prefixed fields than Dialog,
   * stopping at ComponentActivity$2, but the values of the ones it shares still differ from
   * Dialog's.
   */
  public static final class LoaderManager {
    public final static int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 0x7f0800a4;

    public final static int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 0x7f0800a7;

    public final static int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 0x7f0800aa;

    public final static int ActivityViewModelLazyKt = 0x7f080091;

    public final static int ActivityViewModelLazyKt$viewModels$1 = 0x7f080098;

    public final static int ActivityViewModelLazyKt$viewModels$2 = 0x7f080095;

    public final static int ActivityViewModelLazyKt$viewModels$3 = 0x7f080094;

    public final static int ActivityViewModelLazyKt$viewModels$4 = 0x7f080096;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f08009d;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 0x7f08009a;

    public final static int Api19Impl = 0x7f08009c;

    public final static int Api26Impl = 0x7f08009b;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline0 = 0x7f08009f;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline1 = 0x7f0800a0;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0x7f0800a2;

    public final static int Cancellable = 0x7f0800a3;

    /**
     * 0x7f0800a6 equals 2131230720 + 166 = 2131230886, with 2131230720 being 0x7f080000 in
     * decimal.
     */
    public final static int ComponentActivity = 0x7f0800a6;

    public final static int ComponentActivity$$ExternalSyntheticLambda0 = 0x7f080250;

    public final static int ComponentActivity$$ExternalSyntheticLambda1 = 0x7f08024e;

    public final static int ComponentActivity$$ExternalSyntheticLambda2 = 0x7f08024d;

    public final static int ComponentActivity$$ExternalSyntheticLambda3 = 0x7f080254;

    /**
     * 0x7f0803c8 is the highest value in this block, 2131230720 + 968 = 2131231688, since 0x3c8 is
     * 3 × 256 + 200.
     */
    public final static int ComponentActivity$1 = 0x7f0803c8;

    public final static int ComponentActivity$2 = 0x7f080252;

    public final static int IconCompatParcelizer = 0x7f08007b;

    public final static int MediaBrowserCompat$CustomActionResultReceiver = 0x7f080083;

    public final static int MediaBrowserCompat$ItemReceiver = 0x7f080080;

    public final static int MediaBrowserCompat$MediaItem = 0x7f080085;

    public final static int MediaBrowserCompat$SearchResultReceiver = 0x7f080086;

    public final static int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x7f08008d;

    public final static int MediaDescriptionCompat = 0x7f080089;

    public final static int MediaMetadataCompat = 0x7f080087;

    public final static int MediaSessionCompat$QueueItem = 0x7f08008e;

    public final static int MediaSessionCompat$ResultReceiverWrapper = 0x7f08008a;

    public final static int MediaSessionCompat$Token = 0x7f08008b;

    public final static int ParcelableVolumeInfo = 0x7f08008c;

    public final static int PlaybackStateCompat = 0x7f080090;

    public final static int PlaybackStateCompat$CustomAction = 0x7f080093;

    public final static int RatingCompat = 0x7f080088;

    public final static int RemoteActionCompatParcelizer = 0x7f08007f;

    public final static int access$001 = 0x7f0800ab;

    public final static int addContentView = 0x7f0800b1;

    public final static int addMenuProvider = 0x7f0800b0;

    public final static int addOnConfigurationChangedListener = 0x7f0800af;

    public final static int addOnContextAvailableListener = 0x7f0800b7;

    public final static int addOnMultiWindowModeChangedListener = 0x7f0800b4;

    public final static int addOnNewIntentListener = 0x7f0800b8;

    public final static int addOnPictureInPictureModeChangedListener = 0x7f0800b2;

    public final static int addOnTrimMemoryListener = 0x7f0800b3;

    public final static int asBinder = 0x7f080079;

    public final static int asInterface = 0x7f08007a;

    public final static int cancel = 0x7f0800a5;

    public final static int createFullyDrawnExecutor = 0x7f0800a9;

    public final static int ensureViewModelStore = 0x7f0800bf;

    public final static int getActivityResultRegistry = 0x7f0800ba;

    public final static int getDefaultImpl = 0x7f080076;

    public final static int getDefaultViewModelCreationExtras = 0x7f0800c0;

    public final static int getDefaultViewModelProviderFactory = 0x7f0800bb;

    public final static int getFullyDrawnReporter = 0x7f0800b9;

    public final static int getLastCustomNonConfigurationInstance = 0x7f0800c3;

    public final static int getLifecycle = 0x7f0800c1;

    public final static int getOnBackPressedDispatcher = 0x7f0800c4;

    public final static int getSavedStateRegistry = 0x7f0800c2;

    public final static int getViewModelStore = 0x7f08016d;

    public final static int initViewTreeOwners = 0x7f0800ac;

    public final static int invalidateMenu = 0x7f08016f;

    public final static int invoke = 0x7f080097;

    public final static int isAttachedToWindow = 0x7f080099;

    public final static int lambda$new$0 = 0x7f0800a8;

    public final static int lambda$new$1 = 0x7f0800ad;

    public final static int lambda$new$2 = 0x7f0800ae;

    public final static int m = 0x7f08009e;

    public final static int onActivityResult = 0x7f080170;

    public final static int onBackPressed = 0x7f080172;

    public final static int onConfigurationChanged = 0x7f080171;

    public final static int onConnected = 0x7f08007e;

    public final static int onConnectionFailed = 0x7f080084;

    public final static int onConnectionSuspended = 0x7f080081;

    public final static int onContextAvailable = 0x7f0803c7;

    public final static int onCreate = 0x7f08016e;

    public final static int onCreatePanelMenu = 0x7f080177;

    public final static int onLaunch = 0x7f080253;

    public final static int onMenuItemSelected = 0x7f080173;

    public final static int onMultiWindowModeChanged = 0x7f080178;

    public final static int onNewIntent = 0x7f080179;

    public final static int onPanelClosed = 0x7f080174;

    public final static int onPictureInPictureModeChanged = 0x7f08017d;

    public final static int onPreparePanel = 0x7f08017e;

    public final static int onRequestPermissionsResult = 0x7f08017a;

    public final static int onRetainCustomNonConfigurationInstance = 0x7f08017b;

    public final static int onRetainNonConfigurationInstance = 0x7f08017c;

    public final static int onSaveInstanceState = 0x7f080181;

    public final static int onTransact = 0x7f080077;

    public final static int onTrimMemory = 0x7f08017f;

    public final static int peekAvailableContext = 0x7f080180;

    public final static int read = 0x7f08007c;

    public final static int registerForActivityResult = 0x7f080182;

    public final static int removeMenuProvider = 0x7f080183;

    public final static int removeOnConfigurationChangedListener = 0x7f080184;

    public final static int removeOnContextAvailableListener = 0x7f080185;

    public final static int removeOnMultiWindowModeChangedListener = 0x7f080187;

    public final static int removeOnNewIntentListener = 0x7f080186;

    public final static int removeOnPictureInPictureModeChangedListener = 0x7f080188;

    public final static int removeOnTrimMemoryListener = 0x7f08024b;

    public final static int reportFullyDrawn = 0x7f080189;

    public final static int run = 0x7f08024f;

    public final static int saveState = 0x7f080251;

    public final static int setContentView = 0x7f08024c;

    public final static int setDefaultImpl = 0x7f080078;

    public final static int setInternalConnectionCallback = 0x7f080082;

    public final static int setPipParamsSourceRectHint = 0x7f0800a1;

    public final static int startActivityForResult = 0x7f080249;

    public final static int startIntentSenderForResult = 0x7f08024a;

    public final static int viewModels = 0x7f08008f;

    public final static int viewModels$default = 0x7f080092;

    public final static int write = 0x7f08007d;

    /**
     * Private constructor; this holder is never created, only read statically.
     */
    private LoaderManager() {}
  }

  /**
   * Every value has the form 0x7f0axxxx, so the second byte is 0x0a, decimal 10. Values run from
   * 0x7f0a0016 (getDefaultImpl) up to 0x7f0a05bf (createOnBackInvokedCallback), and the block adds
   * back-navigation and drawn-reporting names absent from LoaderManager.
   */
  public static final class FragmentManager {
    public final static int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 0x7f0a0488;

    public final static int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 0x7f0a0475;

    public final static int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 0x7f0a0048;

    public final static int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 0x7f0a0049;

    public final static int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 0x7f0a004e;

    public final static int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 0x7f0a0456;

    public final static int $r8$lambda$tzBBo0FLedRCWSI6_icF8qhF74s = 0x7f0a0577;

    public final static int ActivityViewModelLazyKt = 0x7f0a0033;

    public final static int ActivityViewModelLazyKt$viewModels$1 = 0x7f0a0036;

    public final static int ActivityViewModelLazyKt$viewModels$2 = 0x7f0a003d;

    public final static int ActivityViewModelLazyKt$viewModels$3 = 0x7f0a0039;

    public final static int ActivityViewModelLazyKt$viewModels$4 = 0x7f0a0035;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f0a0042;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 0x7f0a0040;

    public final static int Api19Impl = 0x7f0a003e;

    public final static int Api26Impl = 0x7f0a0041;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline0 = 0x7f0a0047;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline1 = 0x7f0a0043;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0x7f0a0046;

    public final static int Cancellable = 0x7f0a004a;

    public final static int ComponentActivity = 0x7f0a004b;

    public final static int ComponentActivity$$ExternalSyntheticLambda0 = 0x7f0a02f5;

    public final static int ComponentActivity$$ExternalSyntheticLambda1 = 0x7f0a02c8;

    public final static int ComponentActivity$$ExternalSyntheticLambda2 = 0x7f0a02bd;

    public final static int ComponentActivity$$ExternalSyntheticLambda3 = 0x7f0a0339;

    public final static int ComponentActivity$1 = 0x7f0a0337;

    public final static int ComponentActivity$2 = 0x7f0a02ff;

    public final static int ComponentActivity$2$1 = 0x7f0a038d;

    public final static int ComponentActivity$2$2 = 0x7f0a038a;

    public final static int ComponentActivity$3 = 0x7f0a0383;

    public final static int ComponentActivity$4 = 0x7f0a0367;

    public final static int ComponentActivity$5 = 0x7f0a0393;

    public final static int ComponentActivity$Api19Impl = 0x7f0a038f;

    public final static int ComponentActivity$Api33Impl = 0x7f0a0399;

    public final static int ComponentActivity$NonConfigurationInstances = 0x7f0a0420;

    public final static int ComponentActivity$ReportFullyDrawnExecutor = 0x7f0a03b1;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi1 = 0x7f0a03ad;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 0x7f0a046b;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 0x7f0a0470;

    public final static int ComponentDialog = 0x7f0a046e;

    public final static int ComponentDialog$$ExternalSyntheticLambda0 = 0x7f0a0479;

    public final static int FullyDrawnReporter = 0x7f0a047d;

    public final static int FullyDrawnReporter$$ExternalSyntheticLambda0 = 0x7f0a04da;

    public final static int FullyDrawnReporterKt = 0x7f0a04cf;

    public final static int FullyDrawnReporterKt$reportWhenComplete$1 = 0x7f0a04d0;

    public final static int FullyDrawnReporterOwner = 0x7f0a04f2;

    public final static int IconCompatParcelizer = 0x7f0a001e;

    public final static int ImmLeaksCleaner = 0x7f0a04e6;

    public final static int MediaBrowserCompat$CustomActionResultReceiver = 0x7f0a0022;

    public final static int MediaBrowserCompat$ItemReceiver = 0x7f0a0024;

    public final static int MediaBrowserCompat$MediaItem = 0x7f0a0028;

    public final static int MediaBrowserCompat$SearchResultReceiver = 0x7f0a0029;

    public final static int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x7f0a002c;

    public final static int MediaDescriptionCompat = 0x7f0a0025;

    public final static int MediaMetadataCompat = 0x7f0a0027;

    public final static int MediaSessionCompat$QueueItem = 0x7f0a002b;

    public final static int MediaSessionCompat$ResultReceiverWrapper = 0x7f0a002d;

    public final static int MediaSessionCompat$Token = 0x7f0a002e;

    public final static int OnBackPressedCallback = 0x7f0a04f4;

    public final static int OnBackPressedDispatcher = 0x7f0a050d;

    public final static int OnBackPressedDispatcher$1 = 0x7f0a057c;

    public final static int OnBackPressedDispatcher$2 = 0x7f0a0556;

    public final static int OnBackPressedDispatcher$Api33Impl = 0x7f0a0579;

    public final static int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 0x7f0a05a0;

    public final static int ParcelableVolumeInfo = 0x7f0a002a;

    public final static int PlaybackStateCompat = 0x7f0a0030;

    public final static int PlaybackStateCompat$CustomAction = 0x7f0a0031;

    public final static int RatingCompat = 0x7f0a0026;

    public final static int RemoteActionCompatParcelizer = 0x7f0a001f;

    public final static int access$001 = 0x7f0a0056;

    public final static int access$getOnBackPressedCallbacks$p = 0x7f0a0511;

    public final static int activityDestroyed = 0x7f0a041c;

    public final static int addCallback = 0x7f0a0548;

    public final static int addCancellable = 0x7f0a04fe;

    public final static int addCancellableCallback$activity_release = 0x7f0a0555;

    public final static int addContentView = 0x7f0a00d0;

    public final static int addMenuProvider = 0x7f0a0106;

    public final static int addOnConfigurationChangedListener = 0x7f0a00d9;

    public final static int addOnContextAvailableListener = 0x7f0a010a;

    public final static int addOnMultiWindowModeChangedListener = 0x7f0a0108;

    public final static int addOnNewIntentListener = 0x7f0a0109;

    public final static int addOnPictureInPictureModeChangedListener = 0x7f0a010b;

    public final static int addOnReportDrawnListener = 0x7f0a047e;

    public final static int addOnTrimMemoryListener = 0x7f0a0107;

    public final static int addReporter = 0x7f0a04c1;

    public final static int asBinder = 0x7f0a0019;

    public final static int asInterface = 0x7f0a0018;

    public final static int cancel = 0x7f0a004c;

    public final static int cancelPendingInputEvents = 0x7f0a038e;

    public final static int createFullyDrawnExecutor = 0x7f0a0050;

    public final static int createHandler = 0x7f0a045b;

    /**
     * 0x7f0a05bf is 2131361792 + 1471 = 2131363263: 0x5bf is 5 × 256 + 191 = 1471, and 2131361792
     * is the block base 0x7f0a0000.
     */
    public final static int createOnBackInvokedCallback = 0x7f0a05bf;

    public final static int createOnBackInvokedCallback$lambda$0 = 0x7f0a057a;

    public final static int ensureViewModelStore = 0x7f0a0135;

    public final static int execute = 0x7f0a0435;

    public final static int fullyDrawnReported = 0x7f0a04b2;

    public final static int getActivityResultRegistry = 0x7f0a0132;

    /**
     * 0x7f0a0016 equals 2131361792 + 22 = 2131361814; low parts below 0x0016 belong to no field in
     * this class.
     */
    public final static int getDefaultImpl = 0x7f0a0016;

    public final static int getDefaultViewModelCreationExtras = 0x7f0a014e;

    public final static int getDefaultViewModelProviderFactory = 0x7f0a0144;

    public final static int getEnabledChangedCallback$activity_release = 0x7f0a04fd;

    public final static int getFullyDrawnReporter = 0x7f0a0141;

    public final static int getLastCustomNonConfigurationInstance = 0x7f0a015d;

    public final static int getLifecycle = 0x7f0a0169;

    public final static int getLifecycleRegistry = 0x7f0a046f;

    public final static int getOnBackInvokedDispatcher = 0x7f0a0390;

    public final static int getOnBackPressedDispatcher = 0x7f0a017a;

    public final static int getOnBackPressedDispatcher$annotations = 0x7f0a0476;

    public final static int getSavedStateRegistry = 0x7f0a015e;

    public final static int getViewModelStore = 0x7f0a0179;

    public final static int handleOnBackPressed = 0x7f0a04f5;

    public final static int hasEnabledCallbacks = 0x7f0a0543;

    public final static int initViewTreeOwners = 0x7f0a004f;

    public final static int initializeReflectiveFields = 0x7f0a04f3;

    public final static int invalidateMenu = 0x7f0a017f;

    public final static int invoke = 0x7f0a0034;

    public final static int invokeSuspend = 0x7f0a04e8;

    public final static int isAttachedToWindow = 0x7f0a003f;

    public final static int isEnabled = 0x7f0a04f6;

    public final static int isFullyDrawnReported = 0x7f0a04c6;

    public final static int lambda$execute$0 = 0x7f0a045a;

    public final static int lambda$new$0 = 0x7f0a00a0;

    public final static int lambda$new$1 = 0x7f0a00fb;

    public final static int lambda$new$2 = 0x7f0a00f8;

    public final static int m = 0x7f0a0045;

    public final static int onActivityResult = 0x7f0a017d;

    public final static int onBackInvoked = 0x7f0a059c;

    public final static int onBackPressed = 0x7f0a017e;

    public final static int onBackPressedDispatcher$lambda$1 = 0x7f0a047b;

    public final static int onConfigurationChanged = 0x7f0a017c;

    public final static int onConnected = 0x7f0a001d;

    public final static int onConnectionFailed = 0x7f0a0021;

    public final static int onConnectionSuspended = 0x7f0a0020;

    public final static int onContextAvailable = 0x7f0a02f7;

    public final static int onCreate = 0x7f0a017b;

    public final static int onCreatePanelMenu = 0x7f0a0180;

    public final static int onDraw = 0x7f0a0474;

    public final static int onLaunch = 0x7f0a0301;

    public final static int onMenuItemSelected = 0x7f0a0181;

    public final static int onMultiWindowModeChanged = 0x7f0a0189;

    public final static int onNewIntent = 0x7f0a0190;

    public final static int onPanelClosed = 0x7f0a0182;

    public final static int onPictureInPictureModeChanged = 0x7f0a01dd;

    public final static int onPreparePanel = 0x7f0a01dc;

    public final static int onRequestPermissionsResult = 0x7f0a01d3;

    public final static int onRetainCustomNonConfigurationInstance = 0x7f0a0192;

    public final static int onRetainNonConfigurationInstance = 0x7f0a01d2;

    public final static int onSaveInstanceState = 0x7f0a01ec;

    public final static int onStart = 0x7f0a0477;

    public final static int onStateChanged = 0x7f0a0389;

    public final static int onStop = 0x7f0a0478;

    public final static int onTransact = 0x7f0a001a;

    public final static int onTrimMemory = 0x7f0a0230;

    public final static int peekAvailableContext = 0x7f0a021b;

    public final static int postWhenReportersAreDone = 0x7f0a04a4;

    public final static int read = 0x7f0a001b;

    public final static int registerForActivityResult = 0x7f0a01fe;

    public final static int registerOnBackInvokedCallback = 0x7f0a059a;

    public final static int remove = 0x7f0a04fb;

    public final static int removeCancellable = 0x7f0a0510;

    public final static int removeMenuProvider = 0x7f0a022c;

    public final static int removeOnConfigurationChangedListener = 0x7f0a0268;

    public final static int removeOnContextAvailableListener = 0x7f0a0289;

    public final static int removeOnMultiWindowModeChangedListener = 0x7f0a026f;

    public final static int removeOnNewIntentListener = 0x7f0a024b;

    public final static int removeOnPictureInPictureModeChangedListener = 0x7f0a0249;

    public final static int removeOnReportDrawnListener = 0x7f0a04bf;

    public final static int removeOnTrimMemoryListener = 0x7f0a02bb;

    public final static int removeReporter = 0x7f0a04cb;

    public final static int reportFullyDrawn = 0x7f0a02ae;

    public final static int reportRunnable$lambda$2 = 0x7f0a047c;

    public final static int reportWhenComplete = 0x7f0a04cc;

    public final static int reportWhenComplete$$forInline = 0x7f0a04cd;

    public final static int run = 0x7f0a02e3;

    public final static int saveState = 0x7f0a02ee;

    public final static int setContentView = 0x7f0a02a7;

    public final static int setDefaultImpl = 0x7f0a0017;

    public final static int setEnabled = 0x7f0a04ff;

    public final static int setEnabledChangedCallback$activity_release = 0x7f0a050b;

    public final static int setInternalConnectionCallback = 0x7f0a0023;

    public final static int setOnBackInvokedDispatcher = 0x7f0a0544;

    public final static int setPipParamsSourceRectHint = 0x7f0a0044;

    public final static int startActivityForResult = 0x7f0a02a4;

    public final static int startIntentSenderForResult = 0x7f0a0299;

    public final static int unregisterOnBackInvokedCallback = 0x7f0a059d;

    public final static int updateBackInvokedCallbackState$activity_release = 0x7f0a053e;

    public final static int viewCreated = 0x7f0a041f;

    public final static int viewModels = 0x7f0a0032;

    public final static int viewModels$default = 0x7f0a002f;

    public final static int write = 0x7f0a001c;

    /**
     * Private constructor; only the static constants of this block are meant to be used.
     */
    private FragmentManager() {}
  }

  /**
   * Five constants, 0x7f0b0000, 0x7f0b0001, 0x7f0b0006, 0x7f0b0008 and 0x7f0b0035, all different.
   * The names are the same five as in TaskDescription minus write, yet the numbers follow a
   * different layout, so values cannot be mapped between the two blocks by position.
   */
  public static final class PendingIntent {
    public final static int asBinder = 0x7f0b0000;

    /**
     * 0x7f0b0035 sits well above the other four values: 0x35 is 53, so the decimal value is
     * 2131427328 + 53 = 2131427381, with 2131427328 being 0x7f0b0000.
     */
    public final static int asInterface = 0x7f0b0035;

    public final static int getDefaultImpl = 0x7f0b0001;

    public final static int onTransact = 0x7f0b0006;

    public final static int setDefaultImpl = 0x7f0b0008;

    /**
     * Private constructor; this holder has no instances.
     */
    private PendingIntent() {}
  }

  /**
   * Seven constants that fill 0x7f0c0000 through 0x7f0c0006 with no gap and no repeat, so low part
   * 0 is asInterface and low part 6 is write; adding a field without reusing a number means
   * starting at 0x7f0c0007.
   */
  public static final class Fragment {
    /**
     * 0x7f0c0005 equals 2131492864 + 5 = 2131492869, where 2131492864 is 0x7f0c0000 in decimal.
     */
    public final static int IconCompatParcelizer = 0x7f0c0005;

    public final static int asBinder = 0x7f0c0004;

    public final static int asInterface = 0x7f0c0000;

    public final static int getDefaultImpl = 0x7f0c0003;

    public final static int onTransact = 0x7f0c0002;

    public final static int setDefaultImpl = 0x7f0c0001;

    public final static int write = 0x7f0c0006;

    /**
     * Private constructor; this holder is read only through static access.
     */
    private Fragment() {}
  }

  /**
   * Every value has the form 0x7f0dxxxx, from 0x7f0d0011 (asBinder) up to 0x7f0d016b
   * ($r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A). The names are a subset of those in LoaderManager,
   * each with its own number here.
   */
  public static final class AssistContent {
    public final static int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 0x7f0d0101;

    public final static int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 0x7f0d0103;

    /**
     * 0x7f0d016b is the highest value in this block: 0x16b is 363, giving 2131558400 + 363 =
     * 2131558763.
     */
    public final static int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 0x7f0d016b;

    public final static int ActivityViewModelLazyKt = 0x7f0d002c;

    public final static int ActivityViewModelLazyKt$viewModels$1 = 0x7f0d0071;

    public final static int ActivityViewModelLazyKt$viewModels$2 = 0x7f0d0075;

    public final static int ActivityViewModelLazyKt$viewModels$3 = 0x7f0d0074;

    public final static int ActivityViewModelLazyKt$viewModels$4 = 0x7f0d0073;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f0d0079;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 0x7f0d00f9;

    public final static int Api19Impl = 0x7f0d00fa;

    public final static int Api26Impl = 0x7f0d00fb;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline0 = 0x7f0d00fe;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline1 = 0x7f0d00fc;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0x7f0d0100;

    public final static int Cancellable = 0x7f0d0104;

    public final static int ComponentActivity = 0x7f0d0105;

    public final static int IconCompatParcelizer = 0x7f0d0019;

    public final static int MediaBrowserCompat$CustomActionResultReceiver = 0x7f0d001c;

    public final static int MediaBrowserCompat$ItemReceiver = 0x7f0d001f;

    public final static int MediaBrowserCompat$MediaItem = 0x7f0d0024;

    public final static int MediaBrowserCompat$SearchResultReceiver = 0x7f0d0023;

    public final static int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x7f0d0027;

    public final static int MediaDescriptionCompat = 0x7f0d0021;

    public final static int MediaMetadataCompat = 0x7f0d0022;

    public final static int MediaSessionCompat$QueueItem = 0x7f0d0029;

    public final static int MediaSessionCompat$ResultReceiverWrapper = 0x7f0d0028;

    public final static int MediaSessionCompat$Token = 0x7f0d0026;

    public final static int ParcelableVolumeInfo = 0x7f0d0025;

    public final static int PlaybackStateCompat = 0x7f0d0064;

    public final static int PlaybackStateCompat$CustomAction = 0x7f0d0063;

    public final static int RatingCompat = 0x7f0d0020;

    public final static int RemoteActionCompatParcelizer = 0x7f0d0018;

    public final static int access$001 = 0x7f0d0169;

    /**
     * 0x7f0d0011 is the lowest value in this block, 2131558400 + 17 = 2131558417; low parts 0x0000
     * through 0x0010 belong to no field in this class.
     */
    public final static int asBinder = 0x7f0d0011;

    public final static int asInterface = 0x7f0d0013;

    public final static int cancel = 0x7f0d0102;

    public final static int createFullyDrawnExecutor = 0x7f0d0168;

    public final static int getDefaultImpl = 0x7f0d0012;

    public final static int initViewTreeOwners = 0x7f0d0167;

    public final static int invoke = 0x7f0d0072;

    public final static int isAttachedToWindow = 0x7f0d00f8;

    public final static int lambda$new$0 = 0x7f0d0106;

    public final static int m = 0x7f0d00ff;

    public final static int onConnected = 0x7f0d0017;

    public final static int onConnectionFailed = 0x7f0d001b;

    public final static int onConnectionSuspended = 0x7f0d001d;

    public final static int onTransact = 0x7f0d0015;

    public final static int read = 0x7f0d0016;

    public final static int setDefaultImpl = 0x7f0d0014;

    public final static int setInternalConnectionCallback = 0x7f0d001e;

    public final static int setPipParamsSourceRectHint = 0x7f0d00fd;

    public final static int viewModels = 0x7f0d002a;

    public final static int viewModels$default = 0x7f0d002b;

    public final static int write = 0x7f0d001a;

    /**
     * Private constructor; keeps this holder uninstantiable.
     */
    private AssistContent() {}
  }

  /**
   * Every value has the form 0x7f12xxxx, so the second byte is 0x12, decimal 18. All but two
   * values stay at or below 0x7f1200cd; the two exceptions are initViewTreeOwners and
   * lambda$new$0, which sit hundreds higher.
   */
  public static final class SharedElementCallback {
    public final static int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 0x7f1200cc;

    public final static int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 0x7f1200cb;

    public final static int ActivityViewModelLazyKt = 0x7f1200b7;

    public final static int ActivityViewModelLazyKt$viewModels$1 = 0x7f1200bc;

    public final static int ActivityViewModelLazyKt$viewModels$2 = 0x7f1200ba;

    public final static int ActivityViewModelLazyKt$viewModels$3 = 0x7f1200bb;

    public final static int ActivityViewModelLazyKt$viewModels$4 = 0x7f1200bd;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f1200c1;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 0x7f1200c0;

    public final static int Api19Impl = 0x7f1200c3;

    public final static int Api26Impl = 0x7f1200bf;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline0 = 0x7f1200c4;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline1 = 0x7f1200c7;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0x7f1200c8;

    public final static int Cancellable = 0x7f1200c9;

    public final static int ComponentActivity = 0x7f1200ca;

    public final static int IconCompatParcelizer = 0x7f120006;

    public final static int MediaBrowserCompat$CustomActionResultReceiver = 0x7f12000a;

    public final static int MediaBrowserCompat$ItemReceiver = 0x7f12000e;

    public final static int MediaBrowserCompat$MediaItem = 0x7f120011;

    public final static int MediaBrowserCompat$SearchResultReceiver = 0x7f120012;

    public final static int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x7f120017;

    public final static int MediaDescriptionCompat = 0x7f120013;

    public final static int MediaMetadataCompat = 0x7f120010;

    public final static int MediaSessionCompat$QueueItem = 0x7f120015;

    public final static int MediaSessionCompat$ResultReceiverWrapper = 0x7f120018;

    public final static int MediaSessionCompat$Token = 0x7f120016;

    public final static int ParcelableVolumeInfo = 0x7f120014;

    public final static int PlaybackStateCompat = 0x7f1200b8;

    public final static int PlaybackStateCompat$CustomAction = 0x7f1200b9;

    public final static int RatingCompat = 0x7f12000f;

    public final static int RemoteActionCompatParcelizer = 0x7f120008;

    /**
     * 0x7f120000 has a zero low part, so its decimal value is the block base itself, 2131886080,
     * and it is the lowest number in this class.
     */
    public final static int asBinder = 0x7f120000;

    public final static int asInterface = 0x7f120002;

    public final static int cancel = 0x7f1200cd;

    public final static int getDefaultImpl = 0x7f120001;

    /**
     * 0x7f1203d9 is 2131886080 + 985 = 2131887065 (0x3d9 is 3 × 256 + 217), far above the rest of
     * the block, which tops out at cancel, 0x7f1200cd.
     */
    public final static int initViewTreeOwners = 0x7f1203d9;

    public final static int invoke = 0x7f1200be;

    public final static int isAttachedToWindow = 0x7f1200c2;

    /**
     * 0x7f1203ee is 2131886080 + 1006 = 2131887086, the highest value in this block, just above
     * initViewTreeOwners at 0x7f1203d9.
     */
    public final static int lambda$new$0 = 0x7f1203ee;

    public final static int m = 0x7f1200c6;

    public final static int onConnected = 0x7f120007;

    public final static int onConnectionFailed = 0x7f12000b;

    public final static int onConnectionSuspended = 0x7f12000d;

    public final static int onTransact = 0x7f120004;

    public final static int read = 0x7f120005;

    public final static int setDefaultImpl = 0x7f120003;

    public final static int setInternalConnectionCallback = 0x7f12000c;

    public final static int setPipParamsSourceRectHint = 0x7f1200c5;

    public final static int viewModels = 0x7f12001a;

    public final static int viewModels$default = 0x7f120019;

    public final static int write = 0x7f120009;

    /**
     * Private constructor; this holder is only a namespace for its constants.
     */
    private SharedElementCallback() {}
  }

  /**
   * Every value has the form 0x7f13xxxx, from 0x7f130000 (asInterface) up to 0x7f1304bd
   * (CallSuper). It holds the widest set of names among the 0x7f blocks, including the
   * ActivityResultContracts$... family and names such as AnimRes and CallSuper that
   * PictureInPictureParams also lists with small numbers.
   */
  public static final class TaskStackBuilder {
    public final static int $r8$lambda$3HoOD4FOOs4BK4W3sogOQmeeOUI = 0x7f1301ed;

    public final static int $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws = 0x7f13021b;

    public final static int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 0x7f130104;

    public final static int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 0x7f1300fa;

    public final static int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 0x7f130059;

    public final static int $r8$lambda$SjF4PZlnE9fmKbolD64Sz5ghy6c = 0x7f130259;

    public final static int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 0x7f130056;

    public final static int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 0x7f13005d;

    public final static int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 0x7f1300f4;

    public final static int $r8$lambda$tX1ZAZ_6mxGyPSL59qbNSbD0n4g = 0x7f1301ee;

    public final static int $r8$lambda$tzBBo0FLedRCWSI6_icF8qhF74s = 0x7f1301ac;

    public final static int ActivityResult = 0x7f130211;

    public final static int ActivityResult$1 = 0x7f130217;

    public final static int ActivityResultCallback = 0x7f13021c;

    public final static int ActivityResultCaller = 0x7f13021d;

    public final static int ActivityResultCallerKt = 0x7f13021a;

    public final static int ActivityResultCallerKt$$ExternalSyntheticLambda0 = 0x7f13025a;

    public final static int ActivityResultCallerKt$$ExternalSyntheticLambda1 = 0x7f1302c4;

    public final static int ActivityResultCallerLauncher = 0x7f1302ca;

    public final static int ActivityResultCallerLauncher$resultContract$2 = 0x7f1302cb;

    public final static int ActivityResultCallerLauncher$resultContract$2$1 = 0x7f1302cc;

    public final static int ActivityResultContract = 0x7f130350;

    public final static int ActivityResultContract$SynchronousResult = 0x7f130353;

    public final static int ActivityResultContracts = 0x7f130358;

    public final static int ActivityResultContracts$CaptureVideo = 0x7f130356;

    public final static int ActivityResultContracts$CreateDocument = 0x7f130355;

    public final static int ActivityResultContracts$GetContent = 0x7f130359;

    public final static int ActivityResultContracts$GetMultipleContents = 0x7f130357;

    public final static int ActivityResultContracts$GetMultipleContents$Companion = 0x7f13035d;

    public final static int ActivityResultContracts$OpenDocument = 0x7f13035a;

    public final static int ActivityResultContracts$OpenDocumentTree = 0x7f13035e;

    public final static int ActivityResultContracts$OpenMultipleDocuments = 0x7f13035b;

    public final static int ActivityResultContracts$PickContact = 0x7f130361;

    public final static int ActivityResultContracts$PickMultipleVisualMedia = 0x7f130363;

    public final static int ActivityResultContracts$PickMultipleVisualMedia$Companion = 0x7f130362;

    public final static int ActivityResultContracts$PickVisualMedia = 0x7f130360;

    public final static int ActivityResultContracts$PickVisualMedia$Companion = 0x7f13036b;

    public final static int ActivityResultContracts$PickVisualMedia$ImageAndVideo = 0x7f130370;

    public final static int ActivityResultContracts$PickVisualMedia$ImageOnly = 0x7f130371;

    public final static int ActivityResultContracts$PickVisualMedia$SingleMimeType = 0x7f13036e;

    public final static int ActivityResultContracts$PickVisualMedia$VideoOnly = 0x7f130372;

    public final static int ActivityResultContracts$PickVisualMedia$VisualMediaType = 0x7f130374;

    public final static int ActivityResultContracts$RequestMultiplePermissions = 0x7f130373;

    public final static int ActivityResultContracts$RequestMultiplePermissions$Companion = 0x7f130377;

    public final static int ActivityResultContracts$RequestPermission = 0x7f130376;

    public final static int ActivityResultContracts$StartActivityForResult = 0x7f13037b;

    public final static int ActivityResultContracts$StartActivityForResult$Companion = 0x7f13037a;

    public final static int ActivityResultContracts$StartIntentSenderForResult = 0x7f130378;

    public final static int ActivityResultContracts$StartIntentSenderForResult$Companion = 0x7f13037c;

    public final static int ActivityResultContracts$TakePicture = 0x7f130379;

    public final static int ActivityResultContracts$TakePicturePreview = 0x7f13037e;

    public final static int ActivityResultContracts$TakeVideo = 0x7f13037d;

    public final static int ActivityResultKt = 0x7f130261;

    public final static int ActivityResultLauncher = 0x7f130266;

    public final static int ActivityResultLauncherKt = 0x7f130264;

    public final static int ActivityResultRegistry = 0x7f13026f;

    public final static int ActivityResultRegistry$1 = 0x7f130270;

    public final static int ActivityResultRegistry$2 = 0x7f130335;

    public final static int ActivityResultRegistry$3 = 0x7f13033b;

    public final static int ActivityResultRegistry$CallbackAndContract = 0x7f130338;

    public final static int ActivityResultRegistry$LifecycleContainer = 0x7f130337;

    public final static int ActivityResultRegistryOwner = 0x7f13033c;

    public final static int ActivityViewModelLazyKt = 0x7f130044;

    public final static int ActivityViewModelLazyKt$viewModels$1 = 0x7f13004a;

    public final static int ActivityViewModelLazyKt$viewModels$2 = 0x7f13004b;

    public final static int ActivityViewModelLazyKt$viewModels$3 = 0x7f130049;

    public final static int ActivityViewModelLazyKt$viewModels$4 = 0x7f130048;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0x7f13004f;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 0x7f130050;

    /**
     * AnimRes through CallSuper occupy the top of this block, 0x7f13037f up to 0x7f1304bd, above
     * every ActivityResultContracts$... value, which stops at 0x7f13037e.
     */
    public final static int AnimRes = 0x7f13037f;

    public final static int AnimatorRes = 0x7f130490;

    public final static int AnyRes = 0x7f1304b0;

    public final static int AnyThread = 0x7f1304b2;

    public final static int Api19Impl = 0x7f13004c;

    public final static int Api26Impl = 0x7f13004d;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline0 = 0x7f130051;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline1 = 0x7f130052;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0x7f130055;

    public final static int ArrayRes = 0x7f1304b1;

    public final static int AttrRes = 0x7f1304b5;

    public final static int BinderThread = 0x7f1304b4;

    public final static int BoolRes = 0x7f1304b3;

    /**
     * 0x7f1304bd is the highest value in this block: 0x4bd is 4 × 256 + 189 = 1213, so the decimal
     * value is 2131951616 + 1213 = 2131952829.
     */
    public final static int CallSuper = 0x7f1304bd;

    public final static int Cancellable = 0x7f130058;

    public final static int ComponentActivity = 0x7f13005a;

    public final static int ComponentActivity$$ExternalSyntheticLambda0 = 0x7f1300df;

    public final static int ComponentActivity$$ExternalSyntheticLambda1 = 0x7f1300dc;

    public final static int ComponentActivity$$ExternalSyntheticLambda2 = 0x7f1300de;

    public final static int ComponentActivity$$ExternalSyntheticLambda3 = 0x7f1300e3;

    public final static int ComponentActivity$1 = 0x7f1300e4;

    public final static int ComponentActivity$2 = 0x7f1300e2;

    public final static int ComponentActivity$2$1 = 0x7f1300e5;

    public final static int ComponentActivity$2$2 = 0x7f1300eb;

    public final static int ComponentActivity$3 = 0x7f1300ec;

    public final static int ComponentActivity$4 = 0x7f1300e7;

    public final static int ComponentActivity$5 = 0x7f1300e9;

    public final static int ComponentActivity$Api19Impl = 0x7f1300e8;

    public final static int ComponentActivity$Api33Impl = 0x7f1300ed;

    public final static int ComponentActivity$NonConfigurationInstances = 0x7f1300f1;

    public final static int ComponentActivity$ReportFullyDrawnExecutor = 0x7f1300ef;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi1 = 0x7f1300f0;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 0x7f1300f6;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 0x7f1300fb;

    public final static int ComponentDialog = 0x7f1300fd;

    public final static int ComponentDialog$$ExternalSyntheticLambda0 = 0x7f130100;

    public final static int ContextAware = 0x7f130206;

    public final static int ContextAwareHelper = 0x7f130208;

    public final static int ContextAwareKt = 0x7f13020c;

    public final static int ContextAwareKt$withContextAvailable$2$1 = 0x7f13020a;

    public final static int ContextAwareKt$withContextAvailable$2$listener$1 = 0x7f13020e;

    public final static int FullyDrawnReporter = 0x7f130105;

    public final static int FullyDrawnReporter$$ExternalSyntheticLambda0 = 0x7f13010d;

    public final static int FullyDrawnReporterKt = 0x7f130111;

    public final static int FullyDrawnReporterKt$reportWhenComplete$1 = 0x7f13010f;

    public final static int FullyDrawnReporterOwner = 0x7f130136;

    public final static int IconCompatParcelizer = 0x7f13002e;

    public final static int ImmLeaksCleaner = 0x7f130134;

    public final static int IntentSenderRequest = 0x7f13033e;

    public final static int IntentSenderRequest$Builder = 0x7f130343;

    public final static int IntentSenderRequest$Builder$Flag = 0x7f130344;

    public final static int IntentSenderRequest$Companion = 0x7f130345;

    public final static int IntentSenderRequest$Companion$CREATOR$1 = 0x7f130349;

    public final static int MediaBrowserCompat$CustomActionResultReceiver = 0x7f130036;

    public final static int MediaBrowserCompat$ItemReceiver = 0x7f130031;

    public final static int MediaBrowserCompat$MediaItem = 0x7f13003a;

    public final static int MediaBrowserCompat$SearchResultReceiver = 0x7f130039;

    public final static int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x7f13003d;

    public final static int MediaDescriptionCompat = 0x7f13003c;

    public final static int MediaMetadataCompat = 0x7f13003b;

    public final static int MediaSessionCompat$QueueItem = 0x7f13003e;

    public final static int MediaSessionCompat$ResultReceiverWrapper = 0x7f130040;

    public final static int MediaSessionCompat$Token = 0x7f13003f;

    public final static int OnBackPressedCallback = 0x7f130112;

    public final static int OnBackPressedDispatcher = 0x7f130182;

    public final static int OnBackPressedDispatcher$1 = 0x7f1301ae;

    public final static int OnBackPressedDispatcher$2 = 0x7f1301af;

    public final static int OnBackPressedDispatcher$Api33Impl = 0x7f1301b5;

    public final static int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 0x7f1301b0;

    public final static int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 0x7f1301e4;

    public final static int OnBackPressedDispatcher$OnBackPressedCancellable = 0x7f1301e5;

    public final static int OnBackPressedDispatcherKt = 0x7f1301b6;

    public final static int OnBackPressedDispatcherKt$addCallback$callback$1 = 0x7f1301e6;

    public final static int OnBackPressedDispatcherOwner = 0x7f1301e7;

    public final static int OnContextAvailableListener = 0x7f130213;

    public final static int ParcelableVolumeInfo = 0x7f130041;

    public final static int PickVisualMediaRequest = 0x7f130348;

    public final static int PickVisualMediaRequest$Builder = 0x7f13034c;

    public final static int PickVisualMediaRequest$default = 0x7f130354;

    public final static int PickVisualMediaRequestKt = 0x7f13034e;

    public final static int PipHintTrackerKt = 0x7f1301e9;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$2 = 0x7f1301ef;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 0x7f1301f0;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 0x7f1301f3;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 0x7f1301f8;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 0x7f1301fa;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 0x7f1301f9;

    public final static int PlaybackStateCompat = 0x7f130045;

    public final static int PlaybackStateCompat$CustomAction = 0x7f130043;

    public final static int R = 0x7f1301ff;

    public final static int R$id = 0x7f1301fb;

    public final static int RatingCompat = 0x7f130038;

    public final static int RemoteActionCompatParcelizer = 0x7f13002b;

    public final static int ViewTreeFullyDrawnReporterOwner = 0x7f1301fd;

    public final static int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 0x7f130201;

    public final static int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 0x7f130202;

    public final static int ViewTreeOnBackPressedDispatcherOwner = 0x7f130204;

    public final static int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 0x7f130200;

    public final static int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 0x7f130209;

    public final static int access$001 = 0x7f13005f;

    public final static int access$getOnBackPressedCallbacks$p = 0x7f130183;

    public final static int access$trackPipAnimationHintView$positionInWindow = 0x7f1301ea;

    public final static int activityDestroyed = 0x7f1300f2;

    public final static int addCallback = 0x7f1301aa;

    public final static int addCallback$default = 0x7f1301b7;

    public final static int addCancellable = 0x7f130178;

    public final static int addCancellableCallback$activity_release = 0x7f1301ab;

    public final static int addContentView = 0x7f130061;

    public final static int addMenuProvider = 0x7f130060;

    public final static int addObserver = 0x7f13033a;

    public final static int addOnConfigurationChangedListener = 0x7f13006c;

    public final static int addOnContextAvailableListener = 0x7f13006e;

    public final static int addOnMultiWindowModeChangedListener = 0x7f130096;

    public final static int addOnNewIntentListener = 0x7f130099;

    public final static int addOnPictureInPictureModeChangedListener = 0x7f130097;

    public final static int addOnReportDrawnListener = 0x7f130103;

    public final static int addOnTrimMemoryListener = 0x7f130098;

    public final static int addReporter = 0x7f13010c;

    public final static int asBinder = 0x7f130003;

    /**
     * 0x7f130000 has a zero low part, so it equals the block base, 2131951616, and is the lowest
     * number in this class.
     */
    public final static int asInterface = 0x7f130000;

    public final static int bindRcKey = 0x7f13026a;

    public final static int build = 0x7f130341;

    public final static int cancel = 0x7f130057;

    public final static int cancelPendingInputEvents = 0x7f1300ea;

    public final static int clearAvailableContext = 0x7f130205;

    public final static int clearObservers = 0x7f130339;

    public final static int component1 = 0x7f130263;

    public final static int component2 = 0x7f13025f;

    public final static int create = 0x7f1301f5;

    public final static int createFromParcel = 0x7f130215;

    public final static int createFullyDrawnExecutor = 0x7f13005b;

    public final static int createHandler = 0x7f1300f7;

    public final static int createIntent = 0x7f130260;

    public final static int createIntent$activity_release = 0x7f130375;

    public final static int createOnBackInvokedCallback = 0x7f1301b2;

    public final static int createOnBackInvokedCallback$lambda$0 = 0x7f1301ad;

    public final static int describeContents = 0x7f130212;

    public final static int dispatchOnContextAvailable = 0x7f130207;

    public final static int dispatchResult = 0x7f13026e;

    public final static int doDispatch = 0x7f13026b;

    public final static int emit = 0x7f1301ec;

    public final static int ensureViewModelStore = 0x7f13006f;

    public final static int execute = 0x7f1300f5;

    public final static int fullyDrawnReported = 0x7f130108;

    public final static int generateRandomNumber = 0x7f13026d;

    public final static int get = 0x7f1301fe;

    public final static int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 0x7f13036a;

    public final static int getActivityResultRegistry = 0x7f13009b;

    public final static int getCREATOR$annotations = 0x7f13034a;

    public final static int getCallerContract = 0x7f1302c6;

    public final static int getCallerInput = 0x7f1302c9;

    public final static int getClipDataUris$activity_release = 0x7f13035c;

    public final static int getContract = 0x7f1302c7;

    public final static int getData = 0x7f130210;

    public final static int getDefaultImpl = 0x7f130004;

    public final static int getDefaultViewModelCreationExtras = 0x7f13009a;

    public final static int getDefaultViewModelProviderFactory = 0x7f13009c;

    public final static int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 0x7f13036d;

    public final static int getEnabledChangedCallback$activity_release = 0x7f130179;

    public final static int getFillInIntent = 0x7f13033f;

    public final static int getFlagsMask = 0x7f13033d;

    public final static int getFlagsValues = 0x7f130340;

    public final static int getFullyDrawnReporter = 0x7f130070;

    public final static int getGmsPicker$activity_release = 0x7f130368;

    public final static int getIntentSender = 0x7f130346;

    public final static int getLastCustomNonConfigurationInstance = 0x7f130073;

    public final static int getLauncher = 0x7f1302c8;

    public final static int getLifecycle = 0x7f130071;

    public final static int getLifecycleRegistry = 0x7f1300fc;

    public final static int getMaxItems$activity_release = 0x7f13035f;

    public final static int getMediaType = 0x7f13034b;

    public final static int getMimeType = 0x7f13036f;

    public final static int getOnBackInvokedDispatcher = 0x7f1300ee;

    public final static int getOnBackPressedDispatcher = 0x7f130075;

    public final static int getOnBackPressedDispatcher$annotations = 0x7f1300ff;

    public final static int getResultCode = 0x7f130218;

    public final static int getResultContract = 0x7f13025e;

    public final static int getSavedStateRegistry = 0x7f130072;

    public final static int getSynchronousResult = 0x7f130351;

    public final static int getSystemFallbackPicker$activity_release = 0x7f130365;

    public final static int getValue = 0x7f130352;

    public final static int getViewModelStore = 0x7f130074;

    public final static int getVisualMimeType$activity_release = 0x7f130369;

    public final static int handleOnBackPressed = 0x7f13017f;

    public final static int hasEnabledCallbacks = 0x7f1301a7;

    public final static int initViewTreeOwners = 0x7f13005c;

    public final static int initializeReflectiveFields = 0x7f130113;

    public final static int invalidateMenu = 0x7f130079;

    public final static int invoke = 0x7f130047;

    public final static int invokeSuspend = 0x7f130135;

    public final static int invokeSuspend$lambda$0 = 0x7f1301f1;

    public final static int invokeSuspend$lambda$1 = 0x7f1301f4;

    public final static int isAttachedToWindow = 0x7f13004e;

    public final static int isEnabled = 0x7f13017e;

    public final static int isFullyDrawnReported = 0x7f130109;

    public final static int isGmsPickerAvailable$activity_release = 0x7f130364;

    public final static int isPhotoPickerAvailable = 0x7f130367;

    public final static int isSystemFallbackPickerAvailable$activity_release = 0x7f130366;

    public final static int isSystemPickerAvailable$activity_release = 0x7f13036c;

    public final static int lambda$execute$0 = 0x7f1300f8;

    public final static int lambda$new$0 = 0x7f13005e;

    public final static int lambda$new$1 = 0x7f13006d;

    public final static int lambda$new$2 = 0x7f130062;

    public final static int launch = 0x7f13025c;

    public final static int launch$default = 0x7f130267;

    public final static int launchUnit = 0x7f130268;

    public final static int launchUnit$default = 0x7f130265;

    public final static int m = 0x7f130054;

    public final static int newArray = 0x7f130219;

    public final static int onActivityResult = 0x7f130078;

    public final static int onBackInvoked = 0x7f1301b1;

    public final static int onBackPressed = 0x7f130077;

    public final static int onBackPressedDispatcher$lambda$1 = 0x7f130102;

    public final static int onConfigurationChanged = 0x7f13007c;

    public final static int onConnected = 0x7f13002c;

    public final static int onConnectionFailed = 0x7f130032;

    public final static int onConnectionSuspended = 0x7f130037;

    public final static int onContextAvailable = 0x7f1300e0;

    public final static int onCreate = 0x7f130076;

    public final static int onCreatePanelMenu = 0x7f13007a;

    public final static int onDraw = 0x7f1300f9;

    public final static int onLaunch = 0x7f1300e1;

    public final static int onLayoutChange = 0x7f1301f2;

    public final static int onMenuItemSelected = 0x7f13007b;

    public final static int onMultiWindowModeChanged = 0x7f1300bb;

    public final static int onNewIntent = 0x7f1300c2;

    public final static int onPanelClosed = 0x7f1300ba;

    public final static int onPictureInPictureModeChanged = 0x7f1300c7;

    public final static int onPreparePanel = 0x7f1300bc;

    public final static int onRequestPermissionsResult = 0x7f1300c5;

    public final static int onRestoreInstanceState = 0x7f130336;

    public final static int onRetainCustomNonConfigurationInstance = 0x7f1300bd;

    public final static int onRetainNonConfigurationInstance = 0x7f1300c6;

    public final static int onSaveInstanceState = 0x7f1300cd;

    public final static int onScrollChanged = 0x7f1301f7;

    public final static int onStart = 0x7f130101;

    public final static int onStateChanged = 0x7f1300e6;

    public final static int onStop = 0x7f1300fe;

    public final static int onTransact = 0x7f130001;

    public final static int onTrimMemory = 0x7f1300ce;

    public final static int onViewAttachedToWindow = 0x7f1301f6;

    public final static int onViewDetachedFromWindow = 0x7f1301fc;

    public final static int parseResult = 0x7f130262;

    public final static int peekAvailableContext = 0x7f1300c8;

    public final static int postWhenReportersAreDone = 0x7f130106;

    public final static int read = 0x7f13002d;

    public final static int register = 0x7f130271;

    public final static int registerForActivityResult = 0x7f1300cf;

    public final static int registerForActivityResult$lambda$0 = 0x7f130258;

    public final static int registerForActivityResult$lambda$1 = 0x7f1302c5;

    public final static int registerKey = 0x7f13026c;

    public final static int registerOnBackInvokedCallback = 0x7f1301b4;

    public final static int remove = 0x7f130180;

    public final static int removeCancellable = 0x7f130185;

    public final static int removeMenuProvider = 0x7f1300d0;

    public final static int removeOnConfigurationChangedListener = 0x7f1300d4;

    public final static int removeOnContextAvailableListener = 0x7f1300d6;

    public final static int removeOnMultiWindowModeChangedListener = 0x7f1300d3;

    public final static int removeOnNewIntentListener = 0x7f1300d1;

    public final static int removeOnPictureInPictureModeChangedListener = 0x7f1300d2;

    public final static int removeOnReportDrawnListener = 0x7f13010a;

    public final static int removeOnTrimMemoryListener = 0x7f1300d9;

    public final static int removeReporter = 0x7f13010b;

    public final static int reportFullyDrawn = 0x7f1300da;

    public final static int reportRunnable$lambda$2 = 0x7f130107;

    public final static int reportWhenComplete = 0x7f13010e;

    public final static int reportWhenComplete$$forInline = 0x7f130110;

    public final static int resultCodeToString = 0x7f13020f;

    public final static int run = 0x7f1300db;

    public final static int saveState = 0x7f1300dd;

    public final static int set = 0x7f130203;

    public final static int setContentView = 0x7f1300d8;

    public final static int setDefaultImpl = 0x7f130005;

    public final static int setEnabled = 0x7f130184;

    public final static int setEnabledChangedCallback$activity_release = 0x7f130181;

    public final static int setFillInIntent = 0x7f130342;

    public final static int setFlags = 0x7f130347;

    public final static int setInternalConnectionCallback = 0x7f130030;

    public final static int setMediaType = 0x7f13034f;

    public final static int setMediaType$activity_release = 0x7f13034d;

    public final static int setOnBackInvokedDispatcher = 0x7f1301a8;

    public final static int setPipParamsSourceRectHint = 0x7f130053;

    public final static int startActivityForResult = 0x7f1300d7;

    public final static int startIntentSenderForResult = 0x7f1300d5;

    public final static int toString = 0x7f130216;

    public final static int trackPipAnimationHintView = 0x7f1301e8;

    public final static int trackPipAnimationHintView$positionInWindow = 0x7f1301eb;

    public final static int unregister = 0x7f13025d;

    public final static int unregisterOnBackInvokedCallback = 0x7f1301b3;

    public final static int updateBackInvokedCallbackState$activity_release = 0x7f1301a9;

    public final static int viewCreated = 0x7f1300f3;

    public final static int viewModels = 0x7f130046;

    public final static int viewModels$default = 0x7f130042;

    public final static int withContextAvailable = 0x7f13020d;

    public final static int withContextAvailable$$forInline = 0x7f13020b;

    public final static int write = 0x7f13002f;

    public final static int writeToParcel = 0x7f130214;

    /**
     * Private constructor; prevents instances of this holder.
     */
    private TaskStackBuilder() {}
  }

  /**
   * Unlike the blocks above, the int constants here are small numbers from 0x0 to 0x7e, and many
   * repeat; 0x0, for instance, is held by AttrRes, Api26Impl, FullyDrawnReporter and many others.
   * A value here therefore does not identify its field, and none can collide with the
   * 0x7f-prefixed values above. The class then declares int arrays whose elements are large
   * decimal numbers.
   */
  public static final class PictureInPictureParams {
    /**
     * 0x5c is 92; the same name holds 0x7f040348 in ActionBar and 0x7f1301ed in TaskStackBuilder,
     * so this block's numbers bear no relation to theirs.
     */
    public final static int $r8$lambda$3HoOD4FOOs4BK4W3sogOQmeeOUI = 0x5c;

    public final static int $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws = 0x7;

    public final static int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 0x1;

    public final static int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 0x1e;

    public final static int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 0x3;

    public final static int $r8$lambda$SjF4PZlnE9fmKbolD64Sz5ghy6c = 0xc;

    public final static int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 0x2;

    public final static int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 0x4;

    public final static int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 0x16;

    public final static int $r8$lambda$tX1ZAZ_6mxGyPSL59qbNSbD0n4g = 0x5a;

    public final static int $r8$lambda$tzBBo0FLedRCWSI6_icF8qhF74s = 0x47;

    public final static int ActionBar = 0x1b;

    /**
     * 0x7d is 125, the second-largest int constant in this class; only getData, at 0x7e = 126, is
     * larger, and describeContents follows at 0x7c = 124.
     */
    public final static int ActivityResult = 0x7d;

    public final static int ActivityResult$1 = 0x1;

    public final static int ActivityResultCallback = 0x8;

    public final static int ActivityResultCaller = 0x6;

    public final static int ActivityResultCallerKt = 0x5;

    public final static int ActivityResultCallerKt$$ExternalSyntheticLambda0 = 0xa;

    public final static int ActivityResultCallerLauncher = 0x2;

    public final static int ActivityResultCallerLauncher$resultContract$2 = 0x2;

    public final static int ActivityResultContract$SynchronousResult = 0x1;

    public final static int ActivityResultContracts = 0x7;

    public final static int ActivityResultContracts$CaptureVideo = 0x3;

    public final static int ActivityResultContracts$CreateDocument = 0x1;

    public final static int ActivityResultContracts$GetContent = 0x4;

    public final static int ActivityResultContracts$GetMultipleContents = 0xa;

    public final static int ActivityResultContracts$GetMultipleContents$Companion = 0x5;

    public final static int ActivityResultContracts$OpenDocument = 0x9;

    public final static int ActivityResultContracts$OpenDocumentTree = 0xb;

    /**
     * 0x0 here is shared with PickMultipleVisualMedia on the next field and with many other fields
     * of this class, so comparing a value against this constant cannot tell those fields apart.
     */
    public final static int ActivityResultContracts$OpenMultipleDocuments = 0x0;

    public final static int ActivityResultContracts$PickMultipleVisualMedia = 0x0;

    public final static int ActivityResultContracts$PickMultipleVisualMedia$Companion = 0x2;

    public final static int ActivityResultContracts$PickVisualMedia = 0x6;

    public final static int ActivityResultContracts$PickVisualMedia$Companion = 0x1;

    public final static int ActivityResultContracts$PickVisualMedia$ImageAndVideo = 0x7;

    public final static int ActivityResultContracts$PickVisualMedia$SingleMimeType = 0x1;

    public final static int ActivityResultContracts$PickVisualMedia$VideoOnly = 0x8;

    public final static int ActivityResultContracts$PickVisualMedia$VisualMediaType = 0x5;

    public final static int ActivityResultContracts$RequestMultiplePermissions = 0x3;

    public final static int ActivityResultContracts$RequestMultiplePermissions$Companion = 0x1;

    public final static int ActivityResultContracts$StartActivityForResult$Companion = 0xe;

    public final static int ActivityResultContracts$StartIntentSenderForResult = 0xd;

    public final static int ActivityResultContracts$StartIntentSenderForResult$Companion = 0x2;

    public final static int ActivityResultContracts$TakePicture = 0x4;

    public final static int ActivityResultContracts$TakePicturePreview = 0x10;

    public final static int ActivityResultContracts$TakeVideo = 0xf;

    public final static int ActivityResultLauncher = 0x5;

    public final static int ActivityResultLauncherKt = 0x3;

    public final static int ActivityResultRegistry = 0x2;

    public final static int ActivityResultRegistry$1 = 0x7;

    public final static int ActivityResultRegistry$2 = 0x4;

    public final static int ActivityResultRegistry$CallbackAndContract = 0x0;

    public final static int ActivityResultRegistryOwner = 0x1;

    public final static int ActivityViewModelLazyKt = 0x18;

    public final static int ActivityViewModelLazyKt$viewModels$2 = 0x1c;

    public final static int ActivityViewModelLazyKt$viewModels$3 = 0x0;

    public final static int ActivityViewModelLazyKt$viewModels$4 = 0x1b;

    public final static int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 0x1;

    public final static int AnimRes = 0x9;

    public final static int AnimatorRes = 0xb;

    public final static int AnyRes = 0x3;

    public final static int AnyThread = 0xa;

    public final static int Api19Impl = 0x3;

    public final static int Api26Impl = 0x0;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline0 = 0x5;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline1 = 0x1;

    public final static int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0x4;

    public final static int ArrayRes = 0x2;

    public final static int AttrRes = 0x0;

    public final static int BinderThread = 0x1;

    public final static int BoolRes = 0x5;

    public final static int CallSuper = 0xc;

    public final static int CheckResult = 0x8;

    public final static int ChecksSdkIntAtLeast = 0x7;

    public final static int ColorInt = 0x14;

    public final static int ColorLong = 0x2;

    public final static int ComponentActivity = 0x1;

    public final static int ComponentActivity$$ExternalSyntheticLambda0 = 0x11;

    public final static int ComponentActivity$$ExternalSyntheticLambda1 = 0x15;

    public final static int ComponentActivity$$ExternalSyntheticLambda2 = 0x14;

    public final static int ComponentActivity$$ExternalSyntheticLambda3 = 0x4;

    public final static int ComponentActivity$1 = 0x5;

    public final static int ComponentActivity$2 = 0x2;

    public final static int ComponentActivity$2$1 = 0x6;

    public final static int ComponentActivity$2$2 = 0x8;

    public final static int ComponentActivity$3 = 0x9;

    public final static int ComponentActivity$4 = 0x7;

    public final static int ComponentActivity$5 = 0xb;

    public final static int ComponentActivity$Api19Impl = 0xe;

    public final static int ComponentActivity$Api33Impl = 0xc;

    public final static int ComponentActivity$NonConfigurationInstances = 0x13;

    public final static int ComponentActivity$ReportFullyDrawnExecutor = 0x11;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi1 = 0x10;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 0x17;

    public final static int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 0x1c;

    public final static int ComponentDialog = 0x1a;

    public final static int ComponentDialog$$ExternalSyntheticLambda0 = 0x20;

    public final static int ContentView = 0x5;

    public final static int ContextAware = 0x72;

    public final static int ContextAwareHelper = 0x73;

    public final static int ContextAwareKt = 0x7a;

    public final static int ContextAwareKt$withContextAvailable$2$1 = 0x77;

    public final static int ContextAwareKt$withContextAvailable$2$listener$1 = 0x7b;

    public final static int DeprecatedSinceApi = 0x4;

    public final static int DimenRes = 0x0;

    public final static int Dimension = 0x6;

    public final static int Dimension$Companion = 0x1;

    public final static int Discouraged = 0x7;

    public final static int DoNotInline = 0x0;

    public final static int EmptySuper = 0x1;

    public final static int Experimental = 0xb;

    public final static int Experimental$Level = 0xc;

    public final static int FloatRange = 0x8;

    public final static int FontRes = 0x1;

    public final static int FractionRes = 0x3;

    /**
     * FullyDrawnReporter is 0x0 in this class but 0x7f0401d8 in ActionBar and 0x7f0a047d in
     * FragmentManager; the zero is not a placeholder for either of those.
     */
    public final static int FullyDrawnReporter = 0x0;

    public final static int FullyDrawnReporter$$ExternalSyntheticLambda0 = 0x2e;

    public final static int FullyDrawnReporterKt = 0x2d;

    public final static int FullyDrawnReporterKt$reportWhenComplete$1 = 0x2c;

    public final static int FullyDrawnReporterOwner = 0x32;

    public final static int GravityInt = 0x1;

    public final static int GuardedBy = 0x0;

    public final static int HalfFloat = 0x2;

    public final static int IconCompatParcelizer = 0x4;

    public final static int IdRes = 0x7;

    public final static int ImmLeaksCleaner = 0x33;

    public final static int InspectableProperty = 0x6;

    public final static int InspectableProperty$EnumEntry = 0xb;

    public final static int InspectableProperty$FlagEntry = 0xc;

    public final static int InspectableProperty$ValueType = 0xe;

    public final static int IntDef = 0x1;

    public final static int IntegerRes = 0x4;

    public final static int IntentSenderRequest = 0x7;

    public final static int IntentSenderRequest$Builder = 0x8;

    public final static int IntentSenderRequest$Builder$Flag = 0x6;

    public final static int IntentSenderRequest$Companion = 0x5;

    public final static int IntentSenderRequest$Companion$CREATOR$1 = 0x3;

    public final static int InterpolatorRes = 0x3;

    public final static int LayoutRes = 0x0;

    public final static int LongDef = 0x0;

    public final static int MainThread = 0x1;

    public final static int MediaBrowserCompat$CustomActionResultReceiver = 0x9;

    public final static int MediaBrowserCompat$ItemReceiver = 0x8;

    public final static int MediaBrowserCompat$MediaItem = 0xc;

    public final static int MediaBrowserCompat$SearchResultReceiver = 0xe;

    public final static int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x11;

    public final static int MediaDescriptionCompat = 0xd;

    public final static int MediaMetadataCompat = 0x10;

    public final static int MediaSessionCompat$QueueItem = 0x15;

    public final static int MediaSessionCompat$ResultReceiverWrapper = 0x14;

    public final static int MediaSessionCompat$Token = 0x12;

    public final static int MenuRes = 0x1;

    public final static int NavigationRes = 0x5;

    public final static int NonUiContext = 0x2;

    public final static int Nullable = 0x3;

    public final static int OnBackPressedCallback = 0x34;

    public final static int OnBackPressedDispatcher = 0x3b;

    public final static int OnBackPressedDispatcher$1 = 0x46;

    public final static int OnBackPressedDispatcher$2 = 0x48;

    public final static int OnBackPressedDispatcher$Api33Impl = 0x45;

    public final static int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 0x4b;

    public final static int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 0x50;

    public final static int OnBackPressedDispatcher$OnBackPressedCancellable = 0x4f;

    public final static int OnBackPressedDispatcherKt = 0x53;

    public final static int OnBackPressedDispatcherKt$addCallback$callback$1 = 0x51;

    public final static int OnBackPressedDispatcherOwner = 0x57;

    public final static int OpenForTesting = 0x2;

    public final static int OptIn = 0x0;

    public final static int ParcelableVolumeInfo = 0x13;

    public final static int PickVisualMediaRequest = 0x4;

    public final static int PickVisualMediaRequest$Builder = 0x0;

    public final static int PickVisualMediaRequest$default = 0x2;

    public final static int PickVisualMediaRequestKt = 0x1;

    public final static int PipHintTrackerKt = 0x55;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$2 = 0x5d;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 0x59;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 0x62;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 0x63;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 0x66;

    public final static int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 0x64;

    public final static int PlaybackStateCompat = 0x16;

    public final static int PlaybackStateCompat$CustomAction = 0x1a;

    public final static int PluralsRes = 0x5;

    public final static int Px = 0x6;

    /**
     * R and the R$... names below are int fields with small values, such as R = 0x6c = 108 and
     * R$styleable = 0x1c = 28, not classes; each is read like any other constant of this class.
     */
    public final static int R = 0x6c;

    public final static int R$anim = 0x9;

    public final static int R$attr = 0x10;

    public final static int R$bool = 0xe;

    public final static int R$color = 0x11;

    public final static int R$dimen = 0x12;

    public final static int R$drawable = 0xf;

    public final static int R$id = 0x6a;

    public final static int R$integer = 0x14;

    public final static int R$interpolator = 0x13;

    public final static int R$layout = 0x16;

    public final static int R$string = 0x15;

    public final static int R$style = 0x17;

    public final static int R$styleable = 0x1c;

    public final static int RatingCompat = 0xf;

    public final static int RawRes = 0x7;

    public final static int RemoteActionCompatParcelizer = 0x2;

    public final static int RequiresApi = 0x8;

    public final static int RequiresExtension = 0x9;

    public final static int RequiresExtension$Container = 0xd;

    public final static int RequiresOptIn = 0xb;

    public final static int RequiresOptIn$Level = 0x6;

    public final static int RequiresPermission = 0x8;

    public final static int RequiresPermission$Read = 0xb;

    public final static int RequiresPermission$Write = 0x4;

    public final static int RestrictTo = 0x0;

    public final static int RestrictTo$Scope = 0x2;

    public final static int ReturnThis = 0x5;

    public final static int Size = 0xd;

    public final static int StringDef = 0x1;

    public final static int StringRes = 0x2;

    public final static int StyleableRes = 0x3;

    public final static int TransitionRes = 0x0;

    public final static int UiContext = 0x1;

    public final static int UiThread = 0x5;

    public final static int UseExperimental = 0xd;

    public final static int ViewTreeFullyDrawnReporterOwner = 0x6b;

    public final static int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 0x71;

    public final static int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 0x6f;

    public final static int ViewTreeOnBackPressedDispatcherOwner = 0x6e;

    public final static int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 0x6d;

    public final static int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 0x74;

    public final static int VisibleForTesting = 0x8;

    public final static int VisibleForTesting$Companion = 0x4;

    public final static int WorkerThread = 0x7;

    public final static int XmlRes = 0xa;

    public final static int access$001 = 0x5;

    public final static int access$getOnBackPressedCallbacks$p = 0x3f;

    public final static int access$trackPipAnimationHintView$positionInWindow = 0x58;

    public final static int activityDestroyed = 0x14;

    public final static int addCallback = 0x40;

    public final static int addCallback$default = 0x52;

    public final static int addCancellable = 0x39;

    public final static int addCancellableCallback$activity_release = 0x42;

    public final static int addContentView = 0x4;

    public final static int addMenuProvider = 0x0;

    public final static int addObserver = 0x4;

    public final static int addOnConfigurationChangedListener = 0x2;

    public final static int addOnMenuVisibilityListener = 0x19;

    public final static int addOnMultiWindowModeChangedListener = 0x1;

    public final static int addOnPictureInPictureModeChangedListener = 0x0;

    public final static int addOnReportDrawnListener = 0x25;

    public final static int addOnTrimMemoryListener = 0x1;

    public final static int addReporter = 0x28;

    public final static int addTab = 0x18;

    public final static int allOf = 0x7;

    public final static int anyOf = 0x9;

    public final static int api = 0x4;

    /**
     * asBinder is 0x0 here, while every other block that has asBinder gives it a value at or above
     * 0x7f010000, so a small value identifies this class's field rather than any other block's.
     */
    public final static int asBinder = 0x0;

    public final static int asInterface = 0x1;

    public final static int attributeId = 0x5;

    public final static int bindRcKey = 0x1;

    public final static int build = 0x2;

    public final static int cancel = 0x0;

    public final static int cancelPendingInputEvents = 0xd;

    public final static int clearAvailableContext = 0x75;

    public final static int clearObservers = 0x2;

    public final static int closeOptionsMenu = 0x1a;

    public final static int codename = 0x15;

    public final static int component2 = 0x2;

    public final static int conditional = 0x3;

    public final static int create = 0x5e;

    public final static int createFromParcel = 0x3;

    public final static int createFullyDrawnExecutor = 0x7;

    public final static int createHandler = 0x15;

    public final static int createIntent = 0x0;

    public final static int createIntent$activity_release = 0x0;

    public final static int createOnBackInvokedCallback = 0x4d;

    public final static int createOnBackInvokedCallback$lambda$0 = 0x49;

    public final static int describeContents = 0x7c;

    public final static int dispatchMenuVisibilityChanged = 0x1d;

    public final static int dispatchOnContextAvailable = 0x76;

    public final static int dispatchResult = 0x6;

    public final static int emit = 0x5b;

    public final static int enforcement = 0xc;

    public final static int ensureViewModelStore = 0x0;

    public final static int enumMapping = 0x8;

    public final static int execute = 0x18;

    public final static int extension = 0x12;

    public final static int flag = 0x2;

    public final static int flagMapping = 0x4;

    public final static int from = 0x0;

    public final static int fromInclusive = 0x2;

    public final static int fullyDrawnReported = 0x2a;

    public final static int generateRandomNumber = 0x1;

    public final static int get = 0x68;

    public final static int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 0x0;

    public final static int getCallerContract = 0x4;

    public final static int getCallerInput = 0x1;

    public final static int getClipDataUris$activity_release = 0x8;

    public final static int getContract = 0x0;

    public final static int getCustomView = 0x1;

    /**
     * 0x7e, decimal 126, is the highest int constant in this class, so all int constants here fit
     * in the range 0 to 126.
     */
    public final static int getData = 0x7e;

    public final static int getDefaultImpl = 0x0;

    public final static int getDefaultViewModelCreationExtras = 0x1;

    public final static int getDefaultViewModelProviderFactory = 0x3;

    public final static int getDisplayOptions = 0x0;

    public final static int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 0x4;

    public final static int getEnabledChangedCallback$activity_release = 0x36;

    public final static int getFillInIntent = 0x3;

    public final static int getFlagsMask = 0x6;

    public final static int getFlagsValues = 0x5;

    public final static int getFullyDrawnReporter = 0x2;

    public final static int getGmsPicker$activity_release = 0x3;

    public final static int getHeight = 0x2;

    public final static int getHideOffset = 0x2;

    public final static int getIntentSender = 0x0;

    public final static int getLastCustomNonConfigurationInstance = 0x1;

    public final static int getLauncher = 0x3;

    public final static int getLifecycle = 0x2;

    public final static int getLifecycleRegistry = 0x1b;

    public final static int getMediaType = 0x0;

    public final static int getMimeType = 0x0;

    public final static int getNavigationItemCount = 0x1;

    public final static int getOnBackInvokedDispatcher = 0xf;

    public final static int getOnBackPressedDispatcher = 0x3;

    public final static int getOnBackPressedDispatcher$annotations = 0x23;

    public final static int getResultCode = 0x0;

    public final static int getResultContract = 0x0;

    public final static int getSelectedNavigationIndex = 0x0;

    public final static int getSelectedTab = 0x2;

    public final static int getSubtitle = 0x1;

    public final static int getSynchronousResult = 0x0;

    public final static int getSystemFallbackPicker$activity_release = 0x3;

    public final static int getTabAt = 0x3;

    public final static int getTabCount = 0x0;

    public final static int getThemedContext = 0x4;

    public final static int getTitle = 0x0;

    public final static int getViewModelStore = 0x0;

    public final static int getVisualMimeType$activity_release = 0x6;

    public final static int handleOnBackPressed = 0x37;

    public final static int hasAttributeId = 0xd;

    public final static int hasEnabledCallbacks = 0x41;

    public final static int hide = 0x3;

    public final static int initViewTreeOwners = 0x6;

    public final static int initializeReflectiveFields = 0x35;

    public final static int invalidateMenu = 0x3;

    public final static int invalidateOptionsMenu = 0x1;

    public final static int invokeSuspend = 0x31;

    public final static int invokeSuspend$lambda$0 = 0x5f;

    public final static int invokeSuspend$lambda$1 = 0x60;

    public final static int isAttachedToWindow = 0x2;

    public final static int isEnabled = 0x3a;

    public final static int isFullyDrawnReported = 0x27;

    public final static int isGmsPickerAvailable$activity_release = 0x1;

    public final static int isHideOnContentScrollEnabled = 0x2;

    public final static int isPhotoPickerAvailable = 0x2;

    public final static int isSystemFallbackPickerAvailable$activity_release = 0x2;

    public final static int isSystemPickerAvailable$activity_release = 0x5;

    public final static int isTitleTruncated = 0x5;

    /**
     * A field named lambda, without $, holding 0x11 = 17; it is unrelated to the lambda$... fields
     * that follow, which are separate identifiers with their own values.
     */
    public final static int lambda = 0x11;

    public final static int lambda$execute$0 = 0x19;

    public final static int lambda$new$1 = 0x3;

    public final static int lambda$new$2 = 0x5;

    public final static int launch = 0x1;

    public final static int launch$default = 0x0;

    public final static int launchUnit = 0x4;

    public final static int launchUnit$default = 0x6;

    public final static int level = 0xa;

    public final static int markerClass = 0x4;

    public final static int mask = 0x3;

    public final static int max = 0xc;

    public final static int message = 0x16;

    public final static int min = 0xf;

    public final static int multiple = 0xe;

    public final static int name = 0x9;

    public final static int newArray = 0x4;

    public final static int newTab = 0x1;

    public final static int onActivityResult = 0x1;

    public final static int onBackInvoked = 0x4c;

    public final static int onBackPressed = 0x2;

    public final static int onBackPressedDispatcher$lambda$1 = 0x22;

    public final static int onConfigurationChanged = 0x0;

    public final static int onConnected = 0x3;

    public final static int onConnectionFailed = 0x7;

    public final static int onConnectionSuspended = 0xb;

    public final static int onCreatePanelMenu = 0x4;

    public final static int onDestroy = 0x0;

    public final static int onDraw = 0x1d;

    public final static int onKeyShortcut = 0x4;

    public final static int onLaunch = 0x3;

    public final static int onLayoutChange = 0x61;

    public final static int onMenuItemSelected = 0x3;

    public final static int onMultiWindowModeChanged = 0x2;

    public final static int onNewIntent = 0x5;

    public final static int onPanelClosed = 0x6;

    public final static int onPreparePanel = 0x0;

    public final static int onRequestPermissionsResult = 0x0;

    public final static int onRestoreInstanceState = 0x5;

    public final static int onRetainCustomNonConfigurationInstance = 0x1;

    public final static int onRetainNonConfigurationInstance = 0x1;

    public final static int onSaveInstanceState = 0x3;

    public final static int onScrollChanged = 0x67;

    public final static int onStart = 0x1f;

    public final static int onStateChanged = 0xa;

    public final static int onStop = 0x21;

    public final static int onTrimMemory = 0x6;

    public final static int onViewAttachedToWindow = 0x65;

    public final static int onViewDetachedFromWindow = 0x69;

    public final static int open = 0x0;

    public final static int openOptionsMenu = 0x4;

    public final static int otherwise = 0x6;

    public final static int parameter = 0x13;

    public final static int parseResult = 0x1;

    public final static int peekAvailableContext = 0x4;

    public final static int postWhenReportersAreDone = 0x24;

    public final static int read = 0x5;

    public final static int register = 0x3;

    public final static int registerForActivityResult = 0x2;

    public final static int registerForActivityResult$lambda$0 = 0x9;

    public final static int registerForActivityResult$lambda$1 = 0xb;

    public final static int registerKey = 0x0;

    public final static int registerOnBackInvokedCallback = 0x4e;

    public final static int remove = 0x38;

    public final static int removeAllTabs = 0x5;

    public final static int removeCancellable = 0x3d;

    public final static int removeMenuProvider = 0x5;

    public final static int removeOnConfigurationChangedListener = 0xb;

    public final static int removeOnContextAvailableListener = 0x7;

    public final static int removeOnMultiWindowModeChangedListener = 0x8;

    public final static int removeOnNewIntentListener = 0x9;

    public final static int removeOnPictureInPictureModeChangedListener = 0xa;

    public final static int removeOnReportDrawnListener = 0x29;

    public final static int removeOnTrimMemoryListener = 0xe;

    public final static int removeReporter = 0x2b;

    public final static int removeTab = 0x3;

    public final static int removeTabAt = 0x2;

    public final static int reportFullyDrawn = 0x10;

    public final static int reportRunnable$lambda$2 = 0x26;

    public final static int reportWhenComplete = 0x2f;

    public final static int reportWhenComplete$$forInline = 0x30;

    public final static int requestFocus = 0x0;

    public final static int resultCodeToString = 0x0;

    public final static int run = 0x12;

    public final static int saveState = 0x13;

    public final static int set = 0x70;

    public final static int setBackgroundDrawable = 0x1;

    public final static int setContentView = 0xd;

    public final static int setEnabled = 0x3e;

    public final static int setEnabledChangedCallback$activity_release = 0x3c;

    public final static int setFillInIntent = 0x1;

    public final static int setFlags = 0x9;

    public final static int setInternalConnectionCallback = 0xa;

    public final static int setMediaType = 0x1;

    public final static int setOnBackInvokedDispatcher = 0x44;

    public final static int setPipParamsSourceRectHint = 0x0;

    public final static int startActivityForResult = 0xc;

    public final static int startIntentSenderForResult = 0xf;

    public final static int suggest = 0x6;

    public final static int target = 0x10;

    public final static int to = 0x0;

    public final static int toString = 0x2;

    public final static int trackPipAnimationHintView = 0x56;

    public final static int trackPipAnimationHintView$positionInWindow = 0x54;

    public final static int unit = 0x3;

    public final static int unregister = 0x3;

    public final static int unregisterOnBackInvokedCallback = 0x4a;

    public final static int updateBackInvokedCallbackState$activity_release = 0x43;

    public final static int valueOf = 0xf;

    public final static int valueType = 0xa;

    public final static int values = 0x4;

    public final static int version = 0xa;

    public final static int viewCreated = 0x12;

    public final static int viewModels = 0x19;

    public final static int viewModels$default = 0x17;

    public final static int withContextAvailable = 0x79;

    public final static int withContextAvailable$$forInline = 0x78;

    public final static int write = 0x6;

    /**
     * A 29-element array, in ascending order like every array in this class, with every value in
     * the 0x7f04xxxx range: the first, 2130968688, is 0x7f040070 and the last, 2130969856, is
     * 0x7f040500. It shares ten numbers with StyleRes, including the consecutive run 2130968939 to
     * 2130968944, and five of the six numbers in
     * ActivityViewModelLazyKt$viewModels$factoryPromise$1.
     */
    public static final int[] setDefaultImpl = {
                    2130968688, 2130968695, 2130968696, 2130968939, 2130968940, 2130968941,
                    2130968942, 2130968943, 2130968944, 2130968982, 2130969012, 2130969013, 2130969051, 2130969165,
                    2130969172, 2130969178, 2130969179, 2130969183, 2130969204, 2130969230, 2130969356, 2130969475,
                    2130969559, 2130969576, 2130969577, 2130969703, 2130969707, 2130969843, 2130969856
            };

    /**
     * One element, 16842931, which is 0x010100b3, below 0x7f000000; the same number opens the
     * component1 and ActivityResultContracts$PickContact arrays. Because the field is final only
     * the reference is fixed, and its single valid index is 0.
     */
    public static final int[] onTransact = {
                    16842931
            };

    /**
     * One element, 16843071 (0x0101013f), which is also the first element of writeToParcel; the
     * only valid index is 0.
     */
    public static final int[] ActivityViewModelLazyKt$viewModels$1 = {
                    16843071
            };

    /**
     * An empty array: its length is 0, a loop over it runs no iterations, and reading index 0
     * throws ArrayIndexOutOfBoundsException, so any caller that indexes it must check the length
     * first.
     */
    public static final int[] invoke = {};

    /**
     * Six ascending 0x7f04 values. Five of them, 2130968688, 2130968695, 2130969165, 2130969707
     * and 2130969856, also appear in setDefaultImpl; only 2130968861 (0x7f04011d) is missing
     * there.
     */
    public static final int[] ActivityViewModelLazyKt$viewModels$factoryPromise$1 = {
                    2130968688, 2130968695, 2130968861, 2130969165, 2130969707, 2130969856
            };

    /**
     * Two elements, 2130969080 and 2130969210, which are 0x7f0401f8 and 0x7f04027a; the field name
     * m is used as it stands.
     */
    public static final int[] m = {
                    2130969080, 2130969210
            };

    /**
     * Eight ascending elements: one value below 0x7f000000, 16842994 (0x010100f2), followed by
     * seven 0x7f04 values containing the consecutive pairs 2130968771, 2130968772 and 2130969344,
     * 2130969345.
     */
    public static final int[] Cancellable = {
                    16842994, 2130968771, 2130968772, 2130969344, 2130969345, 2130969470, 2130969653,
                    2130969657
            };

    /**
     * Six values, all below 0x7f000000, with 16843156 to 16843158 and 16843532, 16843533 as
     * consecutive runs. IntRange holds the same six numbers in the same order, but the two
     * initializers create two distinct array objects, so == between them is false while
     * Arrays.equals returns true.
     */
    public static final int[] lambda$new$0 = {
                    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };

    /**
     * Two elements, 16842960 (0x010100d0) and 16843161 (0x01010199); the second equals the single
     * element of Keep and the first element of addOnNewIntentListener.
     */
    public static final int[] addOnContextAvailableListener = {
                    16842960, 16843161
            };

    /**
     * Four ascending values below 0x7f000000; the last three, 16843849 to 16843851 (0x01010449 to
     * 0x0101044b), are consecutive.
     */
    public static final int[] addOnNewIntentListener = {
                    16843161, 16843849, 16843850, 16843851
            };

    /**
     * One value below 0x7f000000, 16843033, then three 0x7f04 values; 2130969677 is 0x7f04044d,
     * and 2130969841, 2130969842 are consecutive.
     */
    public static final int[] getActivityResultRegistry = {
                    16843033, 2130969677, 2130969841, 2130969842
            };

    /**
     * 16843074 (0x01010142), shared with NonNull, then the consecutive run 2130969836 to
     * 2130969838, which is 0x7f0404ec to 0x7f0404ee.
     */
    public static final int[] getSavedStateRegistry = {
                    16843074, 2130969836, 2130969837, 2130969838
            };

    /**
     * Seven values, none at or above 0x7f000000; 16842804 is 0x01010034, and 16843117 to 16843120
     * form a run of four consecutive numbers.
     */
    public static final int[] onCreate = {
                    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
            };

    /**
     * 22 ascending elements: 16842804, shared with onCreate, then 21 values in the 0x7f04 range
     * starting at 2130968681 (0x7f040069). Its last four numbers, 2130969142, 2130969151,
     * 2130969756 and 2130969812, are also the last four of RequiresFeature.
     */
    public static final int[] onPictureInPictureModeChanged = {
                    16842804, 2130968681, 2130968682, 2130968683, 2130968684,
                    2130968685, 2130969027, 2130969028, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035,
                    2130969036, 2130969055, 2130969110, 2130969142, 2130969151, 2130969258, 2130969337, 2130969756,
                    2130969812
            };

    /**
     * The largest array, 127 elements, so valid indices run from 0 to 126. Two values sit below
     * 0x7f000000 (16842839 and 16842926), followed by 125 values in the 0x7f04 range from
     * 2130968579 to 2130969921, the lowest and highest such numbers in any array here. The long
     * opening run skips 2130968592, which StartActivityForResult contains.
     */
    public static final int[] onContextAvailable = {
                    16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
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
                    2130969921
            };

    /**
     * One element, 2130968663, which is 0x7f040057; the only valid index is 0.
     */
    public static final int[] OnContextAvailableListener = {
                    2130968663
    };

    /**
     * Thirteen ascending elements: 16843071 and 16843072, then 2130968781 to 2130968787 without
     * 2130968784, and five values from 2130968945 to 2130968951 that skip 947 and 950 in the low
     * digits.
     */
    public static final int[] writeToParcel = {
                    16843071, 16843072, 2130968781, 2130968782, 2130968783, 2130968785, 2130968786,
                    2130968787, 2130968945, 2130968946, 2130968948, 2130968949, 2130968951
            };

    /**
     * Five elements; 16844359 (0x01010647) is the largest value below 0x7f000000 in any array of
     * this class, and 16843173 is also the first element of ActivityResultContract.
     */
    public static final int[] ActivityResultCallerKt$$ExternalSyntheticLambda1 = {
                    16843173, 16843551, 16844359, 2130968664, 2130969253
            };

    /**
     * 16843015 (0x01010107), then 2130968769 (0x7f0400c1) and the consecutive pair 2130968776,
     * 2130968777.
     */
    public static final int[] ActivityResultCallerLauncher$resultContract$2$1 = {
                    16843015, 2130968769, 2130968776, 2130968777
            };

    /**
     * Two 0x7f04 values, 2130969252 (0x7f0402a4) and 2130969692 (0x7f04045c), 440 apart.
     */
    public static final int[] ActivityResultKt = {
                    2130969252, 2130969692
            };

    /**
     * Seven elements: 16842931, shared with onTransact and PickContact, then 2130969265 to
     * 2130969267 consecutive, and 2130969316, 2130969326, 2130969327.
     */
    public static final int[] component1 = {
                    16842931, 2130969265, 2130969266, 2130969267, 2130969316, 2130969326, 2130969327
            };

    /**
     * Eight ascending 0x7f04 values with nothing below 0x7f000000; the first, 2130968675, is
     * 0x7f040063.
     */
    public static final int[] doDispatch = {
                    2130968675, 2130968676, 2130968727, 2130968874, 2130969032, 2130969157, 2130969667,
                    2130969824
            };

    /**
     * Seven consecutive numbers, 2130969143 to 2130969149 (0x7f040237 to 0x7f04023d), so element i
     * equals 2130969143 + i for i from 0 to 6.
     */
    public static final int[] ActivityResultRegistry$3 = {
                    2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148,
                    2130969149
            };

    /**
     * Ten elements: five below 0x7f000000 (16844082, 16844083, 16844095, 16844143, 16844144) and
     * five in the 0x7f04 range. 2130969141 is 0x7f040235, and 2130969151 also appears in
     * onPictureInPictureModeChanged and RequiresFeature.
     */
    public static final int[] ActivityResultRegistry$LifecycleContainer = {
                    16844082, 16844083, 16844095, 16844143, 16844144,
                    2130969141, 2130969150, 2130969151, 2130969152, 2130969887
            };

    /**
     * Three values below 0x7f000000; 16842755 is 0x01010003. setMediaType$activity_release holds
     * the first and last of these without the middle one, 16842960.
     */
    public static final int[] getCREATOR$annotations = {
                    16842755, 16842960, 16842961
            };

    /**
     * Two elements, 16842755 and 16842961, the same as getCREATOR$annotations with its middle
     * element removed; indices shift, so index 1 here matches index 2 there.
     */
    public static final int[] setMediaType$activity_release = {
                    16842755, 16842961
            };

    /**
     * Twelve values, none at or above 0x7f000000; 16843165 is 0x0101019d. The last four, 16844048
     * to 16844051, are consecutive, and ActivityResultContract's second element, 16844052, is the
     * next number after them.
     */
    public static final int[] getValue = {
                    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051
            };

    /**
     * Two elements: 16843173, also the first element of
     * ActivityResultCallerKt$$ExternalSyntheticLambda1, and 16844052.
     */
    public static final int[] ActivityResultContract = {
                    16843173, 16844052
            };

    /**
     * Nine elements: five below 0x7f000000 (16842927, 16842948, and the run 16843046 to 16843048),
     * then four 0x7f04 values starting at 2130969013, which is 0x7f0401b5.
     */
    public static final int[] getMaxItems$activity_release = {
                    16842927, 16842948, 16843046, 16843047, 16843048, 2130969013,
                    2130969018, 2130969424, 2130969648
            };

    /**
     * Four values, none at or above 0x7f000000; 16842996 and 16842997 are consecutive, and
     * 16842931 is shared with onTransact and component1.
     */
    public static final int[] ActivityResultContracts$PickContact = {
                    16842931, 16842996, 16842997, 16843137
            };

    /**
     * Two consecutive numbers, 16843436 and 16843437, which are 0x010102ac and 0x010102ad.
     */
    public static final int[] ActivityResultContracts$PickVisualMedia$ImageOnly = {
                    16843436, 16843437
            };

    /**
     * Six values below 0x7f000000, ending with the consecutive run 16843230 to 16843232;
     * StartActivityForResult contains 16843230 and 16843231 but skips 16843232.
     */
    public static final int[] ActivityResultContracts$RequestPermission = {
                    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
            };

    /**
     * 23 ascending elements: thirteen below 0x7f000000, from 16842754 (0x01010002) to 16843375,
     * then ten in the 0x7f04 range from 2130968592 to 2130969864. 2130968592 is the one number the
     * long run in onContextAvailable leaves out.
     */
    public static final int[] ActivityResultContracts$StartActivityForResult = {
                    16842754, 16842766, 16842960, 16843014, 16843156,
                    16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592,
                    2130968612, 2130968614, 2130968665, 2130968938, 2130969190, 2130969191, 2130969486, 2130969646,
                    2130969864
            };

    /**
     * Nine elements: 16842926, a run of six consecutive numbers 16843052 to 16843057, then
     * 2130969574 (0x7f0403e6) and 2130969697.
     */
    public static final int[] ColorRes = {
                    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969574,
                    2130969697
            };

    /**
     * Three elements: 16843126 (0x01010176), also present in $values, then 16843465 and
     * 2130969497, which is 0x7f040399.
     */
    public static final int[] DisplayContext = {
                    16843126, 16843465, 2130969497
            };

    /**
     * One element, 2130969686, which is 0x7f040456; the only valid index is 0.
     */
    public static final int[] DrawableRes = {
                    2130969686
            };

    /**
     * Two 0x7f04 values, 2130969499 and 2130969505, six apart.
     */
    public static final int[] toInclusive = {
                    2130969499, 2130969505
            };

    /**
     * Seventeen elements: four below 0x7f000000 (16842970 to 16843364) and thirteen in the 0x7f04
     * range from 2130968854 (0x7f040116) to 2130969903.
     */
    public static final int[] value = {
                    16842970, 16843039, 16843296, 16843364, 2130968854, 2130968929, 2130968995, 2130969159,
                    2130969192, 2130969261, 2130969587, 2130969588, 2130969618, 2130969619, 2130969702, 2130969711,
                    2130969903
            };

    /**
     * The name $values is an ordinary identifier despite its leading $. Five elements: four below
     * 0x7f000000, including 16843126 shared with DisplayContext, then 2130969559 (0x7f0403d7),
     * which also appears in setDefaultImpl and StyleRes.
     */
    public static final int[] $values = {
                    16842930, 16843126, 16843131, 16843362, 2130969559
            };

    /**
     * Holds exactly the same six numbers, in the same order, as lambda$new$0, but as a separate
     * array object; changing one literal does not change the other.
     */
    public static final int[] IntRange = {
                    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };

    /**
     * One element, 16843161 (0x01010199), the same number that ends addOnContextAvailableListener
     * and opens addOnNewIntentListener.
     */
    public static final int[] Keep = {
                    16843161
            };

    /**
     * Fourteen elements: three below 0x7f000000 (16843044, 16843045, 16843074) and eleven in the
     * 0x7f04 range, including the consecutive runs 2130969715, 2130969716 and 2130969830 to
     * 2130969832.
     */
    public static final int[] NonNull = {
                    16843044, 16843045, 16843074, 2130969652, 2130969670, 2130969715, 2130969716,
                    2130969720, 2130969830, 2130969831, 2130969832, 2130969869, 2130969876, 2130969877
            };

    /**
     * Sixteen elements: twelve below 0x7f000000, from 16842901 (0x01010095) to 16844165, then four
     * 0x7f04 values that are exactly the last four of onPictureInPictureModeChanged.
     */
    public static final int[] RequiresFeature = {
                    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 16844165, 2130969142, 2130969151, 2130969756, 2130969812
            };

    /**
     * 30 elements, the second-largest array after onContextAvailable. It starts with 16842927 and
     * 16843072 and continues with 28 values in the 0x7f04 range; ten of them, including the run
     * 2130968939 to 2130968944, also appear in setDefaultImpl.
     */
    public static final int[] StyleRes = {
                    16842927, 16843072, 2130968770, 2130968863, 2130968864, 2130968939, 2130968940,
                    2130968941, 2130968942, 2130968943, 2130968944, 2130969356, 2130969357, 2130969416, 2130969425,
                    2130969472, 2130969473, 2130969559, 2130969703, 2130969705, 2130969706, 2130969843, 2130969847,
                    2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969854, 2130969855
            };

    /**
     * Five elements; the first, 16842752, is 0x01010000 with a zero low part, the smallest number
     * in any array here. The remaining values are 16842970 and three 0x7f04 numbers, 2130969501,
     * 2130969504 and 2130969822.
     */
    public static final int[] collapseActionView = {
                    16842752, 16842970, 2130969501, 2130969504, 2130969822
            };

    /**
     * Three elements: 16842964 (0x010100d4) and the consecutive pair 2130968697, 2130968698, which
     * are 0x7f040079 and 0x7f04007a.
     */
    public static final int[] getElevation = {
                    16842964, 2130968697, 2130968698
            };

    /**
     * Three values below 0x7f000000: 16842960, which also appears in several other arrays, and the
     * consecutive pair 16842994, 16842995.
     */
    public static final int[] getNavigationMode = {
                    16842960, 16842994, 16842995
            };

    /**
     * Six 0x7f04 values between 2130968915 and 2130968927. Together with onMenuKeyEvent and
     * removeOnMenuVisibilityListener it covers every number from 2130968915 to 2130968928 exactly
     * once: these three arrays share no element, and their combined fourteen values form one
     * unbroken run.
     */
    public static final int[] isShowing = {
                    2130968915, 2130968917, 2130968918, 2130968924, 2130968925, 2130968927
            };

    /**
     * Six 0x7f04 values, 2130968916, then 2130968920 to 2130968923, then 2130968928; they fill the
     * gaps that isShowing leaves in the run 2130968915 to 2130968928, apart from the two numbers
     * held by the next array.
     */
    public static final int[] onMenuKeyEvent = {
                    2130968916, 2130968920, 2130968921, 2130968922, 2130968923, 2130968928
            };

    /**
     * Two elements, 2130968919 and 2130968926, the last two numbers of the run 2130968915 to
     * 2130968928 that neither isShowing nor onMenuKeyEvent contains.
     */
    public static final int[] removeOnMenuVisibilityListener = {
                    2130968919, 2130968926
            };

    /**
     * Private constructor; this holder, like the others, is accessed only through its static
     * fields and arrays.
     */
    private PictureInPictureParams() {}
  }
}
