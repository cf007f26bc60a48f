/*
 * Groups integer identifiers into nested final classes that callers read by qualified name, such
 * as AnimationHandler.Application.onCreate; there are no methods and no instance state. The same
 * field name recurs across groups with a different value in each, so the group a caller names
 * decides the number it gets. Fields with literal initializers are compile-time constants that the
 * compiler copies into calling code. The int[] fields of TaskStackBuilder and the four blank
 * finals of VoiceInteractor are instead built when their class initializes and are read at run
 * time. Many TaskStackBuilder array elements equal constants declared in Application.
 */
package app.resources;

/** Resource identifier constants. */
public final class AnimationHandler {
    /**
     * The only declared constructor is private and takes no arguments, so the compiler adds no
     * public default constructor and code outside this class cannot create an instance. An
     * instance would carry nothing anyway, because the outer class and every nested group hold
     * only static members. Each nested group repeats this same private-constructor pattern.
     */
    private AnimationHandler() {
    }

    /**
     * Each int field here is static final and initialized with a literal, which makes it a
     * constant variable. The compiler copies the number into every class that references it, so
     * editing a value here reaches those classes only when they are recompiled. Values in this
     * group run from 2131165184 (asInterface) to 2131166112 (ComponentActivity$4). The ten-digit
     * groups occupy separate numeric spans, so a number taken from one group never equals a number
     * from another.
     */
    public static final class ActionBar {
        /**
         * Names starting with $r8$lambda$ are ordinary identifiers, because Java allows $ and _
         * anywhere in a name, and they must be referenced exactly as spelled, case included. These
         * three names recur with other values in Application, Dialog, Fragment,
         * PictureInPictureParams and TaskDescription. In TaskStackBuilder the first and third of
         * them are int[] fields and the second is the int 1.
         */
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131165231;
        /**
         * Fields are listed in character-code name order, with $ before capitals and capitals
         * before lower case, not in value order. This field holds 2131165230, one below the
         * 2131165231 of the line above, while neighbouring lines elsewhere can differ by hundreds:
         * ComponentActivity is 2131165233 and the next name holds 2131165895. Finding a value
         * therefore means searching the whole group rather than reading near a guessed position.
         */
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131165230;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131165238;
        /**
         * A name like ActivityViewModelLazyKt$viewModels$1 is one flat identifier, not a path to a
         * nested member. ActivityViewModelLazyKt (2131165212) and
         * ActivityViewModelLazyKt$viewModels$1 (2131165218) are two unrelated int fields of
         * ActionBar, and nothing here splits a name at its $ signs. Renaming one leaves the others
         * untouched.
         */
        public static final int ActivityViewModelLazyKt = 2131165212;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131165218;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131165217;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131165215;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131165214;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131165219;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131165220;
        public static final int Api19Impl = 2131165222;
        public static final int Api26Impl = 2131165223;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131165227;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131165226;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131165224;
        public static final int Cancellable = 2131165232;
        public static final int ComponentActivity = 2131165233;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131165895;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131165899;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131165898;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 2131166106;
        public static final int ComponentActivity$1 = 2131166108;
        public static final int ComponentActivity$2 = 2131166107;
        public static final int ComponentActivity$2$2 = 2131166109;
        public static final int ComponentActivity$3 = 2131166110;
        public static final int ComponentActivity$4 = 2131166112;
        public static final int IconCompatParcelizer = 2131165192;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131165195;
        public static final int MediaBrowserCompat$ItemReceiver = 2131165196;
        public static final int MediaBrowserCompat$MediaItem = 2131165200;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131165202;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131165206;
        public static final int MediaDescriptionCompat = 2131165203;
        public static final int MediaMetadataCompat = 2131165199;
        public static final int MediaSessionCompat$QueueItem = 2131165208;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131165207;
        public static final int MediaSessionCompat$Token = 2131165205;
        public static final int ParcelableVolumeInfo = 2131165204;
        public static final int PlaybackStateCompat = 2131165213;
        public static final int PlaybackStateCompat$CustomAction = 2131165210;
        public static final int RatingCompat = 2131165201;
        public static final int RemoteActionCompatParcelizer = 2131165189;
        public static final int access$001 = 2131165236;
        public static final int addContentView = 2131165240;
        public static final int addMenuProvider = 2131165239;
        public static final int addOnConfigurationChangedListener = 2131165241;
        public static final int addOnContextAvailableListener = 2131165248;
        public static final int addOnMultiWindowModeChangedListener = 2131165251;
        public static final int addOnNewIntentListener = 2131165247;
        public static final int addOnPictureInPictureModeChangedListener = 2131165249;
        public static final int addOnTrimMemoryListener = 2131165250;
        public static final int asBinder = 2131165187;
        public static final int asInterface = 2131165184;
        public static final int cancel = 2131165229;
        public static final int createFullyDrawnExecutor = 2131165237;
        public static final int ensureViewModelStore = 2131165252;
        public static final int getActivityResultRegistry = 2131165255;
        public static final int getDefaultImpl = 2131165186;
        public static final int getDefaultViewModelCreationExtras = 2131165254;
        public static final int getDefaultViewModelProviderFactory = 2131165253;
        public static final int getFullyDrawnReporter = 2131165256;
        public static final int getLastCustomNonConfigurationInstance = 2131165261;
        public static final int getLifecycle = 2131165258;
        public static final int getOnBackPressedDispatcher = 2131165257;
        public static final int getSavedStateRegistry = 2131165260;
        public static final int getViewModelStore = 2131165259;
        public static final int initViewTreeOwners = 2131165234;
        public static final int invalidateMenu = 2131165264;
        public static final int invoke = 2131165216;
        public static final int isAttachedToWindow = 2131165221;
        public static final int lambda$new$0 = 2131165235;
        public static final int lambda$new$1 = 2131165242;
        public static final int lambda$new$2 = 2131165246;
        public static final int m = 2131165228;
        public static final int onActivityResult = 2131165262;
        public static final int onBackPressed = 2131165317;
        public static final int onConfigurationChanged = 2131165318;
        public static final int onConnected = 2131165190;
        public static final int onConnectionFailed = 2131165197;
        public static final int onConnectionSuspended = 2131165198;
        public static final int onContextAvailable = 2131165901;
        /**
         * Worked lookup: AnimationHandler.ActionBar.onCreate is 2131165263. The same name gives
         * 2130968874 in Application, 2131362408 in Dialog, 2131231088 in Fragment, 2131951737 in
         * PictureInPictureParams, 2131100413 in TaskDescription and 0 in TaskStackBuilder. Code
         * must therefore qualify through the group whose numbering it expects, and changing the
         * qualifier silently changes the number.
         */
        public static final int onCreate = 2131165263;
        public static final int onCreatePanelMenu = 2131165347;
        public static final int onLaunch = 2131166105;
        public static final int onMenuItemSelected = 2131165346;
        public static final int onMultiWindowModeChanged = 2131165345;
        public static final int onNewIntent = 2131165344;
        public static final int onPanelClosed = 2131165348;
        public static final int onPictureInPictureModeChanged = 2131165405;
        public static final int onPreparePanel = 2131165458;
        public static final int onRequestPermissionsResult = 2131165349;
        public static final int onRetainCustomNonConfigurationInstance = 2131165350;
        public static final int onRetainNonConfigurationInstance = 2131165406;
        public static final int onSaveInstanceState = 2131165462;
        public static final int onStateChanged = 2131166111;
        public static final int onTransact = 2131165188;
        public static final int onTrimMemory = 2131165461;
        public static final int peekAvailableContext = 2131165463;
        public static final int read = 2131165191;
        public static final int registerForActivityResult = 2131165459;
        public static final int removeMenuProvider = 2131165460;
        public static final int removeOnConfigurationChangedListener = 2131165883;
        public static final int removeOnContextAvailableListener = 2131165884;
        public static final int removeOnMultiWindowModeChangedListener = 2131165881;
        public static final int removeOnNewIntentListener = 2131165464;
        public static final int removeOnPictureInPictureModeChangedListener = 2131165882;
        public static final int removeOnTrimMemoryListener = 2131165894;
        public static final int reportFullyDrawn = 2131165887;
        public static final int run = 2131165900;
        public static final int saveState = 2131165897;
        public static final int setContentView = 2131165889;
        public static final int setDefaultImpl = 2131165185;
        public static final int setInternalConnectionCallback = 2131165194;
        public static final int setPipParamsSourceRectHint = 2131165225;
        public static final int startActivityForResult = 2131165885;
        public static final int startIntentSenderForResult = 2131165886;
        public static final int viewModels = 2131165209;
        public static final int viewModels$default = 2131165211;
        public static final int write = 2131165193;

        /**
         * Private like the outer constructor. Because the class is also final, it can neither be
         * instantiated from outside nor subclassed, and it serves only as a namespace that
         * qualifies names such as AnimationHandler.ActionBar.read.
         */
        private ActionBar() {
        }
    }

    /**
     * Holds 25 fields with 25 distinct values, from 2130771968 (asInterface) to 2130771998
     * (MediaSessionCompat$ResultReceiverWrapper), so a value read back maps to exactly one field
     * of this group. Each of the 25 names also appears in ActionBar, where it holds a different
     * value.
     */
    public static final class Activity {
        public static final int IconCompatParcelizer = 2130771976;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130771979;
        public static final int MediaBrowserCompat$ItemReceiver = 2130771984;
        public static final int MediaBrowserCompat$MediaItem = 2130771989;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2130771988;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130771993;
        public static final int MediaDescriptionCompat = 2130771985;
        public static final int MediaMetadataCompat = 2130771986;
        public static final int MediaSessionCompat$QueueItem = 2130771991;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2130771998;
        public static final int MediaSessionCompat$Token = 2130771992;
        public static final int ParcelableVolumeInfo = 2130771990;
        public static final int RatingCompat = 2130771987;
        public static final int RemoteActionCompatParcelizer = 2130771977;
        public static final int asBinder = 2130771971;
        /**
         * Holds the lowest value of the group. onTransact, setDefaultImpl and asBinder follow at
         * 2130771969, 2130771970 and 2130771971, even though the name ordering scatters them
         * across the list.
         */
        public static final int asInterface = 2130771968;
        public static final int getDefaultImpl = 2130771972;
        public static final int onConnected = 2130771975;
        public static final int onConnectionFailed = 2130771982;
        public static final int onConnectionSuspended = 2130771978;
        public static final int onTransact = 2130771969;
        public static final int read = 2130771974;
        public static final int setDefaultImpl = 2130771970;
        public static final int setInternalConnectionCallback = 2130771983;
        public static final int write = 2130771973;

        /**
         * Activity declares no static initializer, so loading the class runs no code of its own;
         * all of its fields are constants that callers already hold as inlined numbers.
         */
        private Activity() {
        }
    }

    /**
     * The largest group, with values from 2130968579 (asInterface) to 2130969921
     * (ActivityResultRegistry$LifecycleContainer). TaskStackBuilder's arrays repeat many of these
     * numbers as separate literals, not as references to these fields. Changing a value here
     * therefore leaves every array element unchanged, and the two stop agreeing until the matching
     * literal is edited as well.
     */
    public static final class Application {
        /**
         * Its 2130969588 appears in TaskStackBuilder.Discouraged, directly after 2130969587, the
         * value of access$trackPipAnimationHintView$positionInWindow further down this group.
         */
        public static final int $r8$lambda$3HoOD4FOOs4BK4W3sogOQmeeOUI = 2130969588;
        /**
         * Its 2130969830 is an element of TaskStackBuilder.target, just before
         * ActivityResultCaller's 2130969831 and registerForActivityResult$lambda$1's 2130969832.
         */
        public static final int $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws = 2130969830;
        public static final int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 2130969213;
        /**
         * Its 2130969165 is an element of both TaskStackBuilder.asBinder and
         * TaskStackBuilder.Api26Impl. In Dialog the same name holds 2131363069, and in
         * TaskStackBuilder it is the int 26.
         */
        public static final int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 2130969165;
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2130968684;
        public static final int $r8$lambda$SjF4PZlnE9fmKbolD64Sz5ghy6c = 2130969841;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2130968682;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2130968698;
        /**
         * Its 2130969151 occurs in three TaskStackBuilder arrays: launch$default, NonNull and
         * onRetainNonConfigurationInstance. It is one of the values those arrays share.
         */
        public static final int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 2130969151;
        public static final int $r8$lambda$tX1ZAZ_6mxGyPSL59qbNSbD0n4g = 2130969594;
        public static final int $r8$lambda$tzBBo0FLedRCWSI6_icF8qhF74s = 2130969472;
        public static final int ActivityResult = 2130969782;
        public static final int ActivityResult$1 = 2130969800;
        public static final int ActivityResultCallback = 2130969824;
        public static final int ActivityResultCaller = 2130969831;
        public static final int ActivityResultCallerKt = 2130969822;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda0 = 2130969838;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda1 = 2130969837;
        public static final int ActivityResultCallerLauncher = 2130969849;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2130969854;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2130969852;
        public static final int ActivityResultKt = 2130969859;
        public static final int ActivityResultLauncher = 2130969877;
        public static final int ActivityResultLauncherKt = 2130969864;
        public static final int ActivityResultRegistry = 2130969914;
        public static final int ActivityResultRegistry$1 = 2130969915;
        public static final int ActivityResultRegistry$2 = 2130969919;
        public static final int ActivityResultRegistry$CallbackAndContract = 2130969920;
        public static final int ActivityResultRegistry$LifecycleContainer = 2130969921;
        public static final int ActivityViewModelLazyKt = 2130968606;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130968614;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2130968615;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2130968611;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2130968612;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2130968659;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2130968657;
        public static final int Api19Impl = 2130968658;
        public static final int Api26Impl = 2130968663;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2130968676;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2130968665;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2130968680;
        public static final int Cancellable = 2130968685;
        /**
         * Its 2130968688 is the first element of both TaskStackBuilder.asBinder and
         * TaskStackBuilder.Api26Impl. Those two arrays also share their second element,
         * initViewTreeOwners' 2130968695.
         */
        public static final int ComponentActivity = 2130968688;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2130969020;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2130969027;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2130969028;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 2130969036;
        public static final int ComponentActivity$1 = 2130969032;
        public static final int ComponentActivity$2 = 2130969035;
        public static final int ComponentActivity$2$1 = 2130969037;
        public static final int ComponentActivity$2$2 = 2130969048;
        public static final int ComponentActivity$3 = 2130969047;
        public static final int ComponentActivity$4 = 2130969040;
        public static final int ComponentActivity$5 = 2130969110;
        public static final int ComponentActivity$Api19Impl = 2130969051;
        public static final int ComponentActivity$Api33Impl = 2130969050;
        public static final int ComponentActivity$NonConfigurationInstances = 2130969144;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2130969142;
        /**
         * From this field's 2130969143 through 2130969148 (NonConfigurationInstances,
         * activityDestroyed, viewCreated, ReportFullyDrawnExecutorApi16Impl, execute), the values
         * form an unbroken run. That same run opens TaskStackBuilder.ActivityResultLauncher in the
         * same order.
         */
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2130969143;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 2130969147;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 2130969178;
        public static final int ComponentDialog = 2130969172;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 2130969191;
        public static final int ContextAware = 2130969707;
        public static final int ContextAwareHelper = 2130969706;
        public static final int ContextAwareKt = 2130969715;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2130969719;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2130969756;
        public static final int FullyDrawnReporter = 2130969197;
        public static final int FullyDrawnReporter$$ExternalSyntheticLambda0 = 2130969267;
        public static final int FullyDrawnReporterKt = 2130969316;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 2130969326;
        public static final int FullyDrawnReporterOwner = 2130969341;
        public static final int IconCompatParcelizer = 2130968587;
        public static final int ImmLeaksCleaner = 2130969344;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130968592;
        public static final int MediaBrowserCompat$ItemReceiver = 2130968591;
        public static final int MediaBrowserCompat$MediaItem = 2130968595;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2130968594;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130968603;
        public static final int MediaDescriptionCompat = 2130968599;
        public static final int MediaMetadataCompat = 2130968596;
        public static final int MediaSessionCompat$QueueItem = 2130968601;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2130968600;
        public static final int MediaSessionCompat$Token = 2130968604;
        public static final int OnBackPressedCallback = 2130969342;
        public static final int OnBackPressedDispatcher = 2130969351;
        public static final int OnBackPressedDispatcher$1 = 2130969475;
        public static final int OnBackPressedDispatcher$2 = 2130969486;
        public static final int OnBackPressedDispatcher$Api33Impl = 2130969473;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 2130969497;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2130969511;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2130969510;
        public static final int OnBackPressedDispatcherKt = 2130969558;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2130969559;
        public static final int OnBackPressedDispatcherOwner = 2130969574;
        public static final int OnContextAvailableListener = 2130969779;
        public static final int ParcelableVolumeInfo = 2130968602;
        public static final int PipHintTrackerKt = 2130969560;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 2130969596;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2130969595;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 2130969618;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 2130969626;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2130969653;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2130969648;
        public static final int PlaybackStateCompat = 2130968607;
        public static final int PlaybackStateCompat$CustomAction = 2130968609;
        public static final int R = 2130969668;
        public static final int R$id = 2130969657;
        public static final int RatingCompat = 2130968598;
        public static final int RemoteActionCompatParcelizer = 2130968585;
        public static final int ViewTreeFullyDrawnReporterOwner = 2130969667;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 2130969677;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 2130969686;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 2130969692;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 2130969702;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 2130969705;
        /**
         * Its 2130968696 is the third element of TaskStackBuilder.asBinder, after
         * ComponentActivity's 2130968688 and initViewTreeOwners' 2130968695.
         */
        public static final int access$001 = 2130968696;
        public static final int access$getOnBackPressedCallbacks$p = 2130969352;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2130969587;
        public static final int activityDestroyed = 2130969145;
        public static final int addCallback = 2130969424;
        public static final int addCallback$default = 2130969509;
        public static final int addCancellable = 2130969347;
        public static final int addCancellableCallback$activity_release = 2130969357;
        public static final int addContentView = 2130968764;
        public static final int addMenuProvider = 2130968767;
        public static final int addOnConfigurationChangedListener = 2130968746;
        public static final int addOnContextAvailableListener = 2130968769;
        public static final int addOnMultiWindowModeChangedListener = 2130968771;
        public static final int addOnNewIntentListener = 2130968768;
        public static final int addOnPictureInPictureModeChangedListener = 2130968770;
        public static final int addOnReportDrawnListener = 2130969204;
        public static final int addOnTrimMemoryListener = 2130968772;
        public static final int addReporter = 2130969261;
        public static final int asBinder = 2130968581;
        public static final int asInterface = 2130968579;
        public static final int bindRcKey = 2130969912;
        public static final int cancel = 2130968683;
        /**
         * Its 2130969141 is the first ten-digit element of TaskStackBuilder.launch$default. It is
         * followed there by lambda$execute$0 (2130969150), $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA
         * (2130969151), createHandler (2130969152) and launchUnit$default (2130969887).
         */
        public static final int cancelPendingInputEvents = 2130969141;
        public static final int clearAvailableContext = 2130969711;
        public static final int component1 = 2130969861;
        public static final int component2 = 2130969858;
        public static final int create = 2130969620;
        public static final int createFromParcel = 2130969786;
        public static final int createFullyDrawnExecutor = 2130968727;
        public static final int createHandler = 2130969152;
        public static final int createIntent = 2130969862;
        public static final int createOnBackInvokedCallback = 2130969499;
        public static final int createOnBackInvokedCallback$lambda$0 = 2130969470;
        public static final int describeContents = 2130969783;
        public static final int dispatchOnContextAvailable = 2130969703;
        public static final int dispatchResult = 2130969916;
        public static final int doDispatch = 2130969913;
        public static final int emit = 2130969591;
        public static final int ensureViewModelStore = 2130968776;
        public static final int execute = 2130969148;
        public static final int fullyDrawnReported = 2130969258;
        public static final int generateRandomNumber = 2130969897;
        public static final int get = 2130969670;
        public static final int getActivityResultRegistry = 2130968775;
        public static final int getCallerContract = 2130969847;
        public static final int getCallerInput = 2130969843;
        public static final int getContract = 2130969842;
        public static final int getData = 2130969785;
        public static final int getDefaultImpl = 2130968582;
        public static final int getDefaultViewModelCreationExtras = 2130968805;
        public static final int getDefaultViewModelProviderFactory = 2130968777;
        public static final int getEnabledChangedCallback$activity_release = 2130969348;
        public static final int getFullyDrawnReporter = 2130968774;
        public static final int getLastCustomNonConfigurationInstance = 2130968864;
        public static final int getLauncher = 2130969848;
        public static final int getLifecycle = 2130968863;
        public static final int getLifecycleRegistry = 2130969159;
        public static final int getOnBackInvokedDispatcher = 2130969080;
        public static final int getOnBackPressedDispatcher = 2130968814;
        public static final int getOnBackPressedDispatcher$annotations = 2130969192;
        public static final int getResultCode = 2130969787;
        public static final int getResultContract = 2130969855;
        public static final int getSavedStateRegistry = 2130968854;
        /**
         * Its 2130968861 is the third element of TaskStackBuilder.Api26Impl. All six elements of
         * that array equal constants in this group.
         */
        public static final int getViewModelStore = 2130968861;
        public static final int handleOnBackPressed = 2130969349;
        public static final int hasEnabledCallbacks = 2130969356;
        public static final int initViewTreeOwners = 2130968695;
        public static final int initializeReflectiveFields = 2130969343;
        public static final int invalidateMenu = 2130968875;
        public static final int invoke = 2130968656;
        public static final int invokeSuspend = 2130969340;
        public static final int invokeSuspend$lambda$0 = 2130969623;
        public static final int invokeSuspend$lambda$1 = 2130969619;
        public static final int isAttachedToWindow = 2130968664;
        public static final int isEnabled = 2130969346;
        public static final int isFullyDrawnReported = 2130969266;
        public static final int lambda$execute$0 = 2130969150;
        public static final int lambda$new$0 = 2130968697;
        public static final int lambda$new$1 = 2130968766;
        public static final int lambda$new$2 = 2130968765;
        public static final int launch = 2130969850;
        public static final int launch$default = 2130969869;
        public static final int launchUnit = 2130969876;
        public static final int launchUnit$default = 2130969887;
        public static final int m = 2130968681;
        public static final int newArray = 2130969812;
        public static final int onActivityResult = 2130968879;
        public static final int onBackInvoked = 2130969504;
        public static final int onBackPressed = 2130968877;
        public static final int onBackPressedDispatcher$lambda$1 = 2130969183;
        public static final int onConfigurationChanged = 2130968876;
        public static final int onConnected = 2130968586;
        public static final int onConnectionFailed = 2130968590;
        public static final int onConnectionSuspended = 2130968589;
        public static final int onContextAvailable = 2130969033;
        /**
         * Its 2130968874 is the fourth of the eight elements of
         * TaskStackBuilder.ActivityResultCallerLauncher$resultContract$2$1. Each of the eight
         * elements equals a constant of this group.
         */
        public static final int onCreate = 2130968874;
        public static final int onCreatePanelMenu = 2130968899;
        public static final int onDraw = 2130969157;
        public static final int onLaunch = 2130969034;
        public static final int onLayoutChange = 2130969625;
        public static final int onMenuItemSelected = 2130968881;
        public static final int onMultiWindowModeChanged = 2130968901;
        public static final int onNewIntent = 2130968880;
        public static final int onPanelClosed = 2130968882;
        public static final int onPictureInPictureModeChanged = 2130968929;
        public static final int onPreparePanel = 2130968940;
        public static final int onRequestPermissionsResult = 2130968912;
        public static final int onRestoreInstanceState = 2130969917;
        public static final int onRetainCustomNonConfigurationInstance = 2130968938;
        /**
         * This value, 2130968939, begins a run of six consecutive values with onPreparePanel,
         * onTrimMemory, removeMenuProvider, onSaveInstanceState and peekAvailableContext. The run
         * appears unbroken in TaskStackBuilder.asBinder and in RequiresOptIn$Level. The
         * TaskStackBuilder int[] that shares this field's name does not contain 2130968939.
         */
        public static final int onRetainNonConfigurationInstance = 2130968939;
        public static final int onSaveInstanceState = 2130968943;
        public static final int onScrollChanged = 2130969652;
        public static final int onStart = 2130969190;
        public static final int onStateChanged = 2130969041;
        public static final int onStop = 2130969179;
        public static final int onTransact = 2130968580;
        public static final int onTrimMemory = 2130968941;
        public static final int onViewAttachedToWindow = 2130969646;
        public static final int onViewDetachedFromWindow = 2130969669;
        public static final int parseResult = 2130969856;
        public static final int peekAvailableContext = 2130968944;
        public static final int postWhenReportersAreDone = 2130969230;
        public static final int read = 2130968588;
        public static final int register = 2130969918;
        public static final int registerForActivityResult = 2130968954;
        public static final int registerForActivityResult$lambda$0 = 2130969836;
        public static final int registerForActivityResult$lambda$1 = 2130969832;
        public static final int registerKey = 2130969903;
        public static final int registerOnBackInvokedCallback = 2130969501;
        public static final int remove = 2130969345;
        public static final int removeCancellable = 2130969354;
        public static final int removeMenuProvider = 2130968942;
        public static final int removeOnConfigurationChangedListener = 2130968955;
        public static final int removeOnContextAvailableListener = 2130968982;
        public static final int removeOnMultiWindowModeChangedListener = 2130969008;
        public static final int removeOnNewIntentListener = 2130968995;
        public static final int removeOnPictureInPictureModeChangedListener = 2130969003;
        /**
         * Its 2130969252 is the first element of
         * TaskStackBuilder.registerForActivityResult$lambda$0, whose second element is
         * ViewTreeOnBackPressedDispatcherOwner's 2130969692.
         */
        public static final int removeOnReportDrawnListener = 2130969252;
        public static final int removeOnTrimMemoryListener = 2130969018;
        public static final int removeReporter = 2130969265;
        public static final int reportFullyDrawn = 2130969012;
        public static final int reportRunnable$lambda$2 = 2130969210;
        public static final int reportWhenComplete = 2130969327;
        public static final int reportWhenComplete$$forInline = 2130969337;
        public static final int resultCodeToString = 2130969781;
        public static final int run = 2130969030;
        public static final int saveState = 2130969031;
        public static final int set = 2130969697;
        public static final int setContentView = 2130969013;
        public static final int setDefaultImpl = 2130968583;
        public static final int setEnabled = 2130969353;
        public static final int setEnabledChangedCallback$activity_release = 2130969350;
        public static final int setInternalConnectionCallback = 2130968593;
        public static final int setOnBackInvokedDispatcher = 2130969416;
        public static final int setPipParamsSourceRectHint = 2130968675;
        public static final int startActivityForResult = 2130969009;
        public static final int startIntentSenderForResult = 2130969015;
        public static final int toString = 2130969799;
        public static final int trackPipAnimationHintView = 2130969577;
        public static final int trackPipAnimationHintView$positionInWindow = 2130969576;
        public static final int unregister = 2130969851;
        public static final int unregisterOnBackInvokedCallback = 2130969505;
        public static final int updateBackInvokedCallbackState$activity_release = 2130969425;
        public static final int viewCreated = 2130969146;
        public static final int viewModels = 2130968605;
        public static final int viewModels$default = 2130968610;
        /**
         * Its 2130969716 sits in TaskStackBuilder.target between ContextAwareKt's 2130969715 and
         * withContextAvailable$$forInline's 2130969720. This keeps the ascending order those
         * arrays follow.
         */
        public static final int withContextAvailable = 2130969716;
        public static final int withContextAvailable$$forInline = 2130969720;
        public static final int write = 2130968584;
        public static final int writeToParcel = 2130969788;

        /**
         * Application declares no static initializer; its constants are inlined at each use, so
         * reading one does not even load this class.
         */
        private Application() {
        }
    }

    /**
     * Values here run from 2131361814 (setDefaultImpl) to 2131363263 (removeReporter). Every
     * ten-digit element of TaskStackBuilder's arrays is at most 2130969921, so no array there
     * contains a Dialog value. A Dialog identifier therefore cannot be found by searching those
     * arrays.
     */
    public static final class Dialog {
        public static final int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 2131363140;
        public static final int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 2131363069;
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131361867;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131361868;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131361871;
        public static final int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 2131363060;
        public static final int ActivityViewModelLazyKt = 2131361841;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131361854;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131361846;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131361844;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131361853;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131361856;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131361859;
        public static final int Api19Impl = 2131361857;
        public static final int Api26Impl = 2131361855;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131361861;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131361862;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131361860;
        public static final int Cancellable = 2131361870;
        public static final int ComponentActivity = 2131361865;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131362923;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131362907;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131362906;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 2131362934;
        public static final int ComponentActivity$1 = 2131362928;
        public static final int ComponentActivity$2 = 2131362935;
        public static final int ComponentActivity$2$1 = 2131362939;
        public static final int ComponentActivity$2$2 = 2131362941;
        public static final int ComponentActivity$3 = 2131362936;
        public static final int ComponentActivity$4 = 2131362940;
        public static final int ComponentActivity$5 = 2131362952;
        public static final int ComponentActivity$Api19Impl = 2131363007;
        public static final int ComponentActivity$Api33Impl = 2131362980;
        public static final int ComponentActivity$NonConfigurationInstances = 2131363024;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2131363019;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2131363021;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 2131363048;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 2131363070;
        /**
         * ComponentDialog is also declared in Application as 2130969172, in PictureInPictureParams
         * as 2131951867 and in TaskStackBuilder as 30. Only the Application value occurs among
         * TaskStackBuilder's array elements, in asBinder.
         */
        public static final int ComponentDialog = 2131363062;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 2131363134;
        public static final int FullyDrawnReporter = 2131363157;
        public static final int IconCompatParcelizer = 2131361820;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131361825;
        public static final int MediaBrowserCompat$ItemReceiver = 2131361828;
        public static final int MediaBrowserCompat$MediaItem = 2131361832;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131361830;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131361838;
        public static final int MediaDescriptionCompat = 2131361831;
        public static final int MediaMetadataCompat = 2131361833;
        public static final int MediaSessionCompat$QueueItem = 2131361837;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131361836;
        public static final int MediaSessionCompat$Token = 2131361834;
        public static final int ParcelableVolumeInfo = 2131361835;
        public static final int PlaybackStateCompat = 2131361839;
        public static final int PlaybackStateCompat$CustomAction = 2131361842;
        public static final int RatingCompat = 2131361829;
        public static final int RemoteActionCompatParcelizer = 2131361822;
        public static final int access$001 = 2131361952;
        public static final int activityDestroyed = 2131363046;
        public static final int addContentView = 2131362056;
        public static final int addMenuProvider = 2131362057;
        public static final int addOnConfigurationChangedListener = 2131362055;
        public static final int addOnContextAvailableListener = 2131362101;
        public static final int addOnMultiWindowModeChangedListener = 2131362142;
        public static final int addOnNewIntentListener = 2131362059;
        public static final int addOnPictureInPictureModeChangedListener = 2131362058;
        public static final int addOnReportDrawnListener = 2131363144;
        public static final int addOnTrimMemoryListener = 2131362141;
        public static final int addReporter = 2131363193;
        public static final int asBinder = 2131361815;
        public static final int asInterface = 2131361817;
        public static final int cancel = 2131361866;
        public static final int cancelPendingInputEvents = 2131363014;
        public static final int createFullyDrawnExecutor = 2131362000;
        public static final int createHandler = 2131363058;
        public static final int ensureViewModelStore = 2131362192;
        public static final int execute = 2131363061;
        public static final int fullyDrawnReported = 2131363191;
        public static final int getActivityResultRegistry = 2131362153;
        public static final int getDefaultImpl = 2131361816;
        public static final int getDefaultViewModelCreationExtras = 2131362259;
        public static final int getDefaultViewModelProviderFactory = 2131362194;
        public static final int getFullyDrawnReporter = 2131362258;
        public static final int getLastCustomNonConfigurationInstance = 2131362269;
        public static final int getLifecycle = 2131362268;
        public static final int getLifecycleRegistry = 2131363067;
        public static final int getOnBackInvokedDispatcher = 2131362942;
        public static final int getOnBackPressedDispatcher = 2131362331;
        public static final int getOnBackPressedDispatcher$annotations = 2131363089;
        public static final int getSavedStateRegistry = 2131362284;
        public static final int getViewModelStore = 2131362348;
        public static final int initViewTreeOwners = 2131361878;
        public static final int invalidateMenu = 2131362379;
        public static final int invoke = 2131361845;
        public static final int isAttachedToWindow = 2131361858;
        public static final int isFullyDrawnReported = 2131363196;
        public static final int lambda$execute$0 = 2131363059;
        public static final int lambda$new$0 = 2131361872;
        public static final int lambda$new$1 = 2131362043;
        public static final int lambda$new$2 = 2131362040;
        public static final int m = 2131361863;
        public static final int onActivityResult = 2131362377;
        public static final int onBackPressed = 2131362415;
        public static final int onBackPressedDispatcher$lambda$1 = 2131363085;
        public static final int onConfigurationChanged = 2131362441;
        public static final int onConnected = 2131361819;
        public static final int onConnectionFailed = 2131361824;
        public static final int onConnectionSuspended = 2131361826;
        public static final int onContextAvailable = 2131362932;
        public static final int onCreate = 2131362408;
        public static final int onCreatePanelMenu = 2131362457;
        public static final int onDraw = 2131363071;
        public static final int onLaunch = 2131362933;
        public static final int onMenuItemSelected = 2131362478;
        public static final int onMultiWindowModeChanged = 2131362491;
        public static final int onNewIntent = 2131362471;
        public static final int onPanelClosed = 2131362468;
        public static final int onPictureInPictureModeChanged = 2131362551;
        public static final int onPreparePanel = 2131362549;
        public static final int onRequestPermissionsResult = 2131362542;
        public static final int onRetainCustomNonConfigurationInstance = 2131362504;
        public static final int onRetainNonConfigurationInstance = 2131362559;
        public static final int onSaveInstanceState = 2131362663;
        public static final int onStart = 2131363088;
        public static final int onStateChanged = 2131362937;
        public static final int onStop = 2131363083;
        public static final int onTransact = 2131361818;
        public static final int onTrimMemory = 2131362697;
        public static final int peekAvailableContext = 2131362698;
        public static final int postWhenReportersAreDone = 2131363139;
        public static final int read = 2131361823;
        public static final int registerForActivityResult = 2131362561;
        public static final int removeMenuProvider = 2131362617;
        public static final int removeOnConfigurationChangedListener = 2131362702;
        public static final int removeOnContextAvailableListener = 2131362703;
        public static final int removeOnMultiWindowModeChangedListener = 2131362707;
        public static final int removeOnNewIntentListener = 2131362704;
        public static final int removeOnPictureInPictureModeChangedListener = 2131362701;
        public static final int removeOnReportDrawnListener = 2131363232;
        public static final int removeOnTrimMemoryListener = 2131362848;
        public static final int removeReporter = 2131363263;
        public static final int reportFullyDrawn = 2131362847;
        public static final int reportRunnable$lambda$2 = 2131363158;
        public static final int run = 2131362926;
        public static final int saveState = 2131362927;
        public static final int setContentView = 2131362902;
        public static final int setDefaultImpl = 2131361814;
        public static final int setInternalConnectionCallback = 2131361827;
        public static final int setPipParamsSourceRectHint = 2131361864;
        public static final int startActivityForResult = 2131362737;
        public static final int startIntentSenderForResult = 2131362869;
        public static final int viewCreated = 2131363020;
        public static final int viewModels = 2131361843;
        public static final int viewModels$default = 2131361840;
        public static final int write = 2131361821;

        /**
         * Same private, no-argument constructor as the other groups, keeping Dialog a pure
         * namespace.
         */
        private Dialog() {
        }
    }

    /**
     * Values here run from 2131230838 (asInterface) to 2131231688
     * (removeOnMultiWindowModeChangedListener). Of the remove…Listener names used in ActionBar,
     * only removeOnMultiWindowModeChangedListener exists here. Code switched from
     * ActionBar.removeOnNewIntentListener to Fragment therefore stops compiling instead of picking
     * up a wrong number.
     */
    public static final class Fragment {
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131230884;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131230885;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131230888;
        public static final int ActivityViewModelLazyKt = 2131230863;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131230868;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131230869;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131230871;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131230872;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131230877;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131230874;
        public static final int Api19Impl = 2131230875;
        public static final int Api26Impl = 2131230876;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131230881;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131230878;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131230882;
        public static final int Cancellable = 2131230887;
        public static final int ComponentActivity = 2131230886;
        public static final int IconCompatParcelizer = 2131230844;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131230852;
        public static final int MediaBrowserCompat$ItemReceiver = 2131230850;
        public static final int MediaBrowserCompat$MediaItem = 2131230853;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131230855;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131230862;
        public static final int MediaDescriptionCompat = 2131230857;
        public static final int MediaMetadataCompat = 2131230856;
        public static final int MediaSessionCompat$QueueItem = 2131230861;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131230858;
        public static final int MediaSessionCompat$Token = 2131230859;
        public static final int ParcelableVolumeInfo = 2131230860;
        public static final int PlaybackStateCompat = 2131230866;
        public static final int PlaybackStateCompat$CustomAction = 2131230864;
        public static final int RatingCompat = 2131230854;
        public static final int RemoteActionCompatParcelizer = 2131230845;
        public static final int access$001 = 2131230892;
        public static final int addContentView = 2131230894;
        public static final int addMenuProvider = 2131230893;
        public static final int addOnConfigurationChangedListener = 2131230897;
        public static final int addOnContextAvailableListener = 2131230900;
        public static final int addOnMultiWindowModeChangedListener = 2131230899;
        public static final int addOnNewIntentListener = 2131230903;
        public static final int addOnPictureInPictureModeChangedListener = 2131230904;
        public static final int addOnTrimMemoryListener = 2131230898;
        public static final int asBinder = 2131230842;
        public static final int asInterface = 2131230838;
        public static final int cancel = 2131230883;
        public static final int createFullyDrawnExecutor = 2131230889;
        public static final int ensureViewModelStore = 2131230911;
        public static final int getActivityResultRegistry = 2131230912;
        public static final int getDefaultImpl = 2131230840;
        public static final int getDefaultViewModelCreationExtras = 2131230906;
        public static final int getDefaultViewModelProviderFactory = 2131230907;
        public static final int getFullyDrawnReporter = 2131230905;
        public static final int getLastCustomNonConfigurationInstance = 2131231085;
        public static final int getLifecycle = 2131230915;
        public static final int getOnBackPressedDispatcher = 2131230914;
        public static final int getSavedStateRegistry = 2131230916;
        public static final int getViewModelStore = 2131230913;
        public static final int initViewTreeOwners = 2131230891;
        public static final int invalidateMenu = 2131231089;
        public static final int invoke = 2131230870;
        public static final int isAttachedToWindow = 2131230873;
        public static final int lambda$new$0 = 2131230890;
        public static final int lambda$new$1 = 2131230896;
        public static final int lambda$new$2 = 2131230895;
        public static final int m = 2131230880;
        public static final int onActivityResult = 2131231086;
        public static final int onBackPressed = 2131231090;
        public static final int onConfigurationChanged = 2131231087;
        public static final int onConnected = 2131230847;
        public static final int onConnectionFailed = 2131230851;
        public static final int onConnectionSuspended = 2131230849;
        public static final int onCreate = 2131231088;
        public static final int onCreatePanelMenu = 2131231091;
        public static final int onMenuItemSelected = 2131231092;
        public static final int onMultiWindowModeChanged = 2131231306;
        public static final int onNewIntent = 2131231305;
        public static final int onPanelClosed = 2131231307;
        public static final int onPictureInPictureModeChanged = 2131231309;
        public static final int onPreparePanel = 2131231310;
        public static final int onRequestPermissionsResult = 2131231311;
        public static final int onRetainCustomNonConfigurationInstance = 2131231312;
        public static final int onRetainNonConfigurationInstance = 2131231308;
        public static final int onSaveInstanceState = 2131231687;
        public static final int onTransact = 2131230839;
        public static final int onTrimMemory = 2131231315;
        public static final int peekAvailableContext = 2131231314;
        public static final int read = 2131230846;
        public static final int registerForActivityResult = 2131231316;
        public static final int removeMenuProvider = 2131231313;
        /**
         * Holds the highest value of this group, one above onSaveInstanceState's 2131231687.
         */
        public static final int removeOnMultiWindowModeChangedListener = 2131231688;
        public static final int setDefaultImpl = 2131230841;
        public static final int setInternalConnectionCallback = 2131230848;
        public static final int setPipParamsSourceRectHint = 2131230879;
        public static final int viewModels = 2131230865;
        public static final int viewModels$default = 2131230867;
        public static final int write = 2131230843;

        /**
         * Private constructor again; Fragment has no initializer block, so nothing runs when it
         * loads.
         */
        private Fragment() {
        }
    }

    /**
     * Seven fields whose values are the seven consecutive numbers 2131492864 to 2131492870, in
     * this order by value: asInterface, onTransact, getDefaultImpl, setDefaultImpl, asBinder,
     * onConnected, read. The declaration order is by name, so the lines do not show that sequence.
     */
    public static final class FragmentManager {
        public static final int asBinder = 2131492868;
        public static final int asInterface = 2131492864;
        public static final int getDefaultImpl = 2131492866;
        public static final int onConnected = 2131492869;
        public static final int onTransact = 2131492865;
        public static final int read = 2131492870;
        public static final int setDefaultImpl = 2131492867;

        /**
         * Private constructor, as in every group.
         */
        private FragmentManager() {
        }
    }

    /**
     * Five fields with values 2131427328 (getDefaultImpl), 2131427329 (asBinder), 2131427334
     * (setDefaultImpl), 2131427336 (asInterface) and 2131427381 (onTransact). Unlike
     * FragmentManager, the numbers here are not consecutive, so no value can be derived from
     * another by adding an offset.
     */
    public static final class LoaderManager {
        public static final int asBinder = 2131427329;
        public static final int asInterface = 2131427336;
        public static final int getDefaultImpl = 2131427328;
        public static final int onTransact = 2131427381;
        public static final int setDefaultImpl = 2131427334;

        /**
         * Private constructor, so LoaderManager is used only through its static names.
         */
        private LoaderManager() {
        }
    }

    /**
     * Values here run from 2131558417 (asInterface) to 2131558763
     * (Api26Impl$$ExternalSyntheticApiModelOutline2). Its names are a mix of ActionBar-style names
     * and the ActivityViewModelLazyKt family, each with a number of its own.
     */
    public static final class PendingIntent {
        public static final int ActivityViewModelLazyKt = 2131558442;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131558648;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131558521;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131558649;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131558656;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131558662;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131558759;
        public static final int Api19Impl = 2131558661;
        public static final int Api26Impl = 2131558761;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131558763;
        public static final int IconCompatParcelizer = 2131558424;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131558430;
        public static final int MediaBrowserCompat$ItemReceiver = 2131558429;
        public static final int MediaBrowserCompat$MediaItem = 2131558433;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131558434;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131558440;
        public static final int MediaDescriptionCompat = 2131558435;
        public static final int MediaMetadataCompat = 2131558432;
        public static final int MediaSessionCompat$QueueItem = 2131558439;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131558437;
        public static final int MediaSessionCompat$Token = 2131558438;
        public static final int ParcelableVolumeInfo = 2131558441;
        public static final int PlaybackStateCompat = 2131558444;
        public static final int PlaybackStateCompat$CustomAction = 2131558499;
        public static final int RatingCompat = 2131558436;
        public static final int RemoteActionCompatParcelizer = 2131558425;
        public static final int asBinder = 2131558418;
        public static final int asInterface = 2131558417;
        public static final int getDefaultImpl = 2131558420;
        public static final int invoke = 2131558657;
        public static final int isAttachedToWindow = 2131558760;
        public static final int onConnected = 2131558422;
        public static final int onConnectionFailed = 2131558431;
        public static final int onConnectionSuspended = 2131558427;
        public static final int onTransact = 2131558419;
        public static final int read = 2131558423;
        public static final int setDefaultImpl = 2131558421;
        public static final int setInternalConnectionCallback = 2131558428;
        public static final int viewModels = 2131558443;
        public static final int viewModels$default = 2131558500;
        public static final int write = 2131558426;

        /**
         * Private constructor; PendingIntent holds only constants.
         */
        private PendingIntent() {
        }
    }

    /**
     * Shares many names with Application but numbers every one differently. For example,
     * OnBackPressedDispatcher is 2131952005 here and 2130969351 there. Values in this group reach
     * 2131952784 (ActivityResultContracts$StartIntentSenderForResult). None of them can appear in
     * TaskStackBuilder's arrays, whose ten-digit elements stop at 2130969921.
     */
    public static final class PictureInPictureParams {
        public static final int $r8$lambda$3HoOD4FOOs4BK4W3sogOQmeeOUI = 2131952112;
        public static final int $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws = 2131952329;
        public static final int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 2131951877;
        public static final int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 2131951866;
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131951704;
        public static final int $r8$lambda$SjF4PZlnE9fmKbolD64Sz5ghy6c = 2131952221;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131951703;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131951708;
        public static final int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 2131951863;
        public static final int $r8$lambda$tX1ZAZ_6mxGyPSL59qbNSbD0n4g = 2131952113;
        public static final int $r8$lambda$tzBBo0FLedRCWSI6_icF8qhF74s = 2131952053;
        public static final int ActivityResult = 2131952151;
        public static final int ActivityResult$1 = 2131952218;
        public static final int ActivityResultCallback = 2131952327;
        public static final int ActivityResultCaller = 2131952325;
        public static final int ActivityResultCallerKt = 2131952326;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda0 = 2131952330;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda1 = 2131952332;
        public static final int ActivityResultCallerLauncher = 2131952225;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2131952230;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2131952226;
        /**
         * The ActivityResultContract and ActivityResultContracts$… names occur only here and in
         * TaskStackBuilder, where they are small ints such as 9 for this one. Code that needs such
         * a ten-digit identifier must qualify through PictureInPictureParams.
         */
        public static final int ActivityResultContract = 2131952474;
        public static final int ActivityResultContract$SynchronousResult = 2131952473;
        public static final int ActivityResultContracts = 2131952477;
        public static final int ActivityResultContracts$CaptureVideo = 2131952480;
        public static final int ActivityResultContracts$CreateDocument = 2131952478;
        public static final int ActivityResultContracts$GetContent = 2131952481;
        public static final int ActivityResultContracts$GetMultipleContents = 2131952479;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2131952484;
        public static final int ActivityResultContracts$OpenDocument = 2131952482;
        public static final int ActivityResultContracts$OpenDocumentTree = 2131952486;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2131952485;
        public static final int ActivityResultContracts$PickContact = 2131952491;
        public static final int ActivityResultContracts$PickMultipleVisualMedia = 2131952487;
        public static final int ActivityResultContracts$PickMultipleVisualMedia$Companion = 2131952488;
        public static final int ActivityResultContracts$PickVisualMedia = 2131952490;
        public static final int ActivityResultContracts$PickVisualMedia$Companion = 2131952501;
        public static final int ActivityResultContracts$PickVisualMedia$ImageAndVideo = 2131952502;
        public static final int ActivityResultContracts$PickVisualMedia$ImageOnly = 2131952504;
        public static final int ActivityResultContracts$PickVisualMedia$SingleMimeType = 2131952506;
        public static final int ActivityResultContracts$PickVisualMedia$VideoOnly = 2131952505;
        public static final int ActivityResultContracts$PickVisualMedia$VisualMediaType = 2131952508;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2131952507;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2131952511;
        public static final int ActivityResultContracts$RequestPermission = 2131952509;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2131952784;
        public static final int ActivityResultKt = 2131952236;
        public static final int ActivityResultLauncher = 2131952241;
        public static final int ActivityResultLauncherKt = 2131952237;
        public static final int ActivityResultRegistry = 2131952441;
        public static final int ActivityResultRegistry$1 = 2131952442;
        public static final int ActivityResultRegistry$2 = 2131952443;
        public static final int ActivityResultRegistry$3 = 2131952454;
        public static final int ActivityResultRegistry$CallbackAndContract = 2131952449;
        public static final int ActivityResultRegistry$LifecycleContainer = 2131952447;
        public static final int ActivityResultRegistryOwner = 2131952451;
        public static final int ActivityViewModelLazyKt = 2131951686;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131951691;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131951692;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131951689;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131951690;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131951693;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131951696;
        public static final int Api19Impl = 2131951697;
        public static final int Api26Impl = 2131951694;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131951700;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131951701;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131951702;
        public static final int Cancellable = 2131951706;
        public static final int ComponentActivity = 2131951707;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 2131951840;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 2131951837;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 2131951836;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 2131951844;
        public static final int ComponentActivity$1 = 2131951841;
        public static final int ComponentActivity$2 = 2131951845;
        public static final int ComponentActivity$2$1 = 2131951852;
        public static final int ComponentActivity$2$2 = 2131951848;
        public static final int ComponentActivity$3 = 2131951846;
        public static final int ComponentActivity$4 = 2131951851;
        public static final int ComponentActivity$5 = 2131951853;
        public static final int ComponentActivity$Api19Impl = 2131951850;
        public static final int ComponentActivity$Api33Impl = 2131951855;
        public static final int ComponentActivity$NonConfigurationInstances = 2131951857;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2131951856;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2131951858;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 2131951865;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 2131951868;
        public static final int ComponentDialog = 2131951867;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 2131951874;
        public static final int ContextAware = 2131952141;
        public static final int ContextAwareHelper = 2131952137;
        public static final int ContextAwareKt = 2131952142;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2131952145;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2131952146;
        public static final int FullyDrawnReporter = 2131951876;
        public static final int FullyDrawnReporter$$ExternalSyntheticLambda0 = 2131951886;
        public static final int FullyDrawnReporterKt = 2131951887;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 2131951888;
        public static final int FullyDrawnReporterOwner = 2131951999;
        public static final int IconCompatParcelizer = 2131951661;
        public static final int ImmLeaksCleaner = 2131951998;
        /**
         * IntentSenderRequest is 2131952450 here and the int 1 in TaskStackBuilder. Both are
         * constant variables, so either can be used wherever a constant expression is required.
         */
        public static final int IntentSenderRequest = 2131952450;
        public static final int IntentSenderRequest$Builder = 2131952461;
        public static final int IntentSenderRequest$Builder$Flag = 2131952463;
        public static final int IntentSenderRequest$Companion = 2131952465;
        public static final int IntentSenderRequest$Companion$CREATOR$1 = 2131952464;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131951665;
        public static final int MediaBrowserCompat$ItemReceiver = 2131951671;
        public static final int MediaBrowserCompat$MediaItem = 2131951675;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131951676;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131951681;
        public static final int MediaDescriptionCompat = 2131951673;
        public static final int MediaMetadataCompat = 2131951677;
        public static final int MediaSessionCompat$QueueItem = 2131951679;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131951678;
        public static final int MediaSessionCompat$Token = 2131951682;
        public static final int OnBackPressedCallback = 2131951891;
        public static final int OnBackPressedDispatcher = 2131952005;
        public static final int OnBackPressedDispatcher$1 = 2131952049;
        public static final int OnBackPressedDispatcher$2 = 2131952050;
        public static final int OnBackPressedDispatcher$Api33Impl = 2131952048;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 2131952055;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131952106;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2131952104;
        public static final int OnBackPressedDispatcherKt = 2131952102;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2131952103;
        public static final int OnBackPressedDispatcherOwner = 2131952110;
        public static final int OnContextAvailableListener = 2131952154;
        public static final int ParcelableVolumeInfo = 2131951680;
        public static final int PickVisualMediaRequest = 2131952462;
        public static final int PickVisualMediaRequest$Builder = 2131952469;
        public static final int PickVisualMediaRequest$default = 2131952476;
        public static final int PickVisualMediaRequestKt = 2131952471;
        public static final int PipHintTrackerKt = 2131952111;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 2131952116;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2131952114;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 2131952120;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 2131952124;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2131952125;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2131952123;
        public static final int PlaybackStateCompat = 2131951683;
        public static final int PlaybackStateCompat$CustomAction = 2131951684;
        public static final int R = 2131952127;
        public static final int R$id = 2131952128;
        public static final int RatingCompat = 2131951674;
        public static final int RemoteActionCompatParcelizer = 2131951662;
        public static final int ViewTreeFullyDrawnReporterOwner = 2131952129;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 2131952134;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 2131952132;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 2131952133;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 2131952135;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 2131952139;
        public static final int access$001 = 2131951709;
        public static final int access$getOnBackPressedCallbacks$p = 2131952041;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2131952108;
        public static final int activityDestroyed = 2131951860;
        public static final int addCallback = 2131952043;
        public static final int addCallback$default = 2131952105;
        public static final int addCancellable = 2131952001;
        public static final int addCancellableCallback$activity_release = 2131952046;
        public static final int addContentView = 2131951725;
        public static final int addMenuProvider = 2131951724;
        /**
         * Among these groups only PictureInPictureParams (2131952448) and TaskStackBuilder (5)
         * declare addObserver.
         */
        public static final int addObserver = 2131952448;
        public static final int addOnConfigurationChangedListener = 2131951713;
        public static final int addOnContextAvailableListener = 2131951766;
        public static final int addOnMultiWindowModeChangedListener = 2131951770;
        public static final int addOnNewIntentListener = 2131951769;
        public static final int addOnPictureInPictureModeChangedListener = 2131951768;
        public static final int addOnReportDrawnListener = 2131951879;
        public static final int addOnTrimMemoryListener = 2131951767;
        public static final int addReporter = 2131951883;
        public static final int asBinder = 2131951617;
        public static final int asInterface = 2131951621;
        public static final int bindRcKey = 2131952440;
        public static final int build = 2131952460;
        public static final int cancel = 2131951705;
        public static final int cancelPendingInputEvents = 2131951849;
        public static final int clearAvailableContext = 2131952138;
        public static final int clearObservers = 2131952455;
        public static final int component1 = 2131952235;
        public static final int component2 = 2131952234;
        public static final int create = 2131952118;
        public static final int createFromParcel = 2131952324;
        public static final int createFullyDrawnExecutor = 2131951712;
        public static final int createHandler = 2131951862;
        public static final int createIntent = 2131952233;
        public static final int createIntent$activity_release = 2131952510;
        public static final int createOnBackInvokedCallback = 2131952101;
        public static final int createOnBackInvokedCallback$lambda$0 = 2131952051;
        public static final int describeContents = 2131952149;
        public static final int dispatchOnContextAvailable = 2131952140;
        public static final int dispatchResult = 2131952445;
        public static final int doDispatch = 2131952438;
        public static final int emit = 2131952115;
        public static final int ensureViewModelStore = 2131951771;
        public static final int execute = 2131951861;
        public static final int fullyDrawnReported = 2131951882;
        public static final int generateRandomNumber = 2131952437;
        public static final int get = 2131952131;
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 2131952497;
        public static final int getActivityResultRegistry = 2131951729;
        public static final int getCREATOR$annotations = 2131952466;
        public static final int getCallerContract = 2131952224;
        public static final int getCallerInput = 2131952227;
        public static final int getClipDataUris$activity_release = 2131952483;
        public static final int getContract = 2131952222;
        public static final int getData = 2131952148;
        public static final int getDefaultImpl = 2131951619;
        public static final int getDefaultViewModelCreationExtras = 2131951728;
        public static final int getDefaultViewModelProviderFactory = 2131951772;
        public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 2131952499;
        public static final int getEnabledChangedCallback$activity_release = 2131952000;
        public static final int getFillInIntent = 2131952456;
        public static final int getFlagsMask = 2131952452;
        public static final int getFlagsValues = 2131952453;
        public static final int getFullyDrawnReporter = 2131951727;
        public static final int getGmsPicker$activity_release = 2131952495;
        public static final int getIntentSender = 2131952459;
        public static final int getLastCustomNonConfigurationInstance = 2131951733;
        public static final int getLauncher = 2131952223;
        public static final int getLifecycle = 2131951731;
        public static final int getLifecycleRegistry = 2131951870;
        public static final int getMaxItems$activity_release = 2131952489;
        public static final int getMediaType = 2131952467;
        public static final int getMimeType = 2131952503;
        public static final int getOnBackInvokedDispatcher = 2131951854;
        public static final int getOnBackPressedDispatcher = 2131951730;
        public static final int getOnBackPressedDispatcher$annotations = 2131951871;
        public static final int getResultCode = 2131952216;
        public static final int getResultContract = 2131952232;
        public static final int getSavedStateRegistry = 2131951732;
        public static final int getSynchronousResult = 2131952472;
        public static final int getSystemFallbackPicker$activity_release = 2131952492;
        public static final int getValue = 2131952475;
        public static final int getViewModelStore = 2131951734;
        public static final int getVisualMimeType$activity_release = 2131952498;
        public static final int handleOnBackPressed = 2131952003;
        public static final int hasEnabledCallbacks = 2131952047;
        public static final int initViewTreeOwners = 2131951710;
        public static final int initializeReflectiveFields = 2131951993;
        public static final int invalidateMenu = 2131951740;
        public static final int invoke = 2131951688;
        public static final int invokeSuspend = 2131951992;
        public static final int invokeSuspend$lambda$0 = 2131952117;
        public static final int invokeSuspend$lambda$1 = 2131952121;
        public static final int isAttachedToWindow = 2131951695;
        public static final int isEnabled = 2131952002;
        public static final int isFullyDrawnReported = 2131951885;
        public static final int isGmsPickerAvailable$activity_release = 2131952496;
        public static final int isPhotoPickerAvailable = 2131952494;
        public static final int isSystemFallbackPickerAvailable$activity_release = 2131952493;
        public static final int isSystemPickerAvailable$activity_release = 2131952500;
        public static final int lambda$execute$0 = 2131951864;
        public static final int lambda$new$0 = 2131951711;
        public static final int lambda$new$1 = 2131951714;
        public static final int lambda$new$2 = 2131951726;
        public static final int launch = 2131952228;
        public static final int launch$default = 2131952238;
        public static final int launchUnit = 2131952239;
        public static final int launchUnit$default = 2131952240;
        public static final int m = 2131951699;
        public static final int newArray = 2131952328;
        public static final int onActivityResult = 2131951738;
        public static final int onBackInvoked = 2131952054;
        public static final int onBackPressed = 2131951736;
        public static final int onBackPressedDispatcher$lambda$1 = 2131951873;
        public static final int onConfigurationChanged = 2131951735;
        public static final int onConnected = 2131951663;
        public static final int onConnectionFailed = 2131951666;
        public static final int onConnectionSuspended = 2131951670;
        public static final int onContextAvailable = 2131951843;
        public static final int onCreate = 2131951737;
        public static final int onCreatePanelMenu = 2131951810;
        public static final int onDraw = 2131951869;
        public static final int onLaunch = 2131951842;
        public static final int onLayoutChange = 2131952119;
        public static final int onMenuItemSelected = 2131951739;
        public static final int onMultiWindowModeChanged = 2131951803;
        public static final int onNewIntent = 2131951804;
        public static final int onPanelClosed = 2131951802;
        public static final int onPictureInPictureModeChanged = 2131951816;
        public static final int onPreparePanel = 2131951813;
        public static final int onRequestPermissionsResult = 2131951814;
        public static final int onRestoreInstanceState = 2131952446;
        public static final int onRetainCustomNonConfigurationInstance = 2131951815;
        public static final int onRetainNonConfigurationInstance = 2131951805;
        public static final int onSaveInstanceState = 2131951825;
        public static final int onScrollChanged = 2131952122;
        public static final int onStart = 2131951872;
        public static final int onStateChanged = 2131951847;
        public static final int onStop = 2131951875;
        public static final int onTransact = 2131951616;
        public static final int onTrimMemory = 2131951823;
        public static final int onViewAttachedToWindow = 2131952126;
        public static final int onViewDetachedFromWindow = 2131952130;
        public static final int parseResult = 2131952231;
        public static final int peekAvailableContext = 2131951821;
        public static final int postWhenReportersAreDone = 2131951880;
        public static final int read = 2131951659;
        public static final int register = 2131952444;
        public static final int registerForActivityResult = 2131951822;
        public static final int registerForActivityResult$lambda$0 = 2131952220;
        public static final int registerForActivityResult$lambda$1 = 2131952331;
        public static final int registerKey = 2131952439;
        public static final int registerOnBackInvokedCallback = 2131952052;
        public static final int remove = 2131952004;
        public static final int removeCancellable = 2131952039;
        public static final int removeMenuProvider = 2131951824;
        public static final int removeOnConfigurationChangedListener = 2131951830;
        public static final int removeOnContextAvailableListener = 2131951827;
        public static final int removeOnMultiWindowModeChangedListener = 2131951826;
        public static final int removeOnNewIntentListener = 2131951828;
        public static final int removeOnPictureInPictureModeChangedListener = 2131951829;
        public static final int removeOnReportDrawnListener = 2131951884;
        public static final int removeOnTrimMemoryListener = 2131951835;
        public static final int removeReporter = 2131951881;
        public static final int reportFullyDrawn = 2131951831;
        public static final int reportRunnable$lambda$2 = 2131951878;
        public static final int reportWhenComplete = 2131951889;
        public static final int reportWhenComplete$$forInline = 2131951890;
        public static final int resultCodeToString = 2131952147;
        public static final int run = 2131951838;
        public static final int saveState = 2131951839;
        public static final int set = 2131952136;
        public static final int setContentView = 2131951832;
        public static final int setDefaultImpl = 2131951620;
        public static final int setEnabled = 2131952040;
        public static final int setEnabledChangedCallback$activity_release = 2131952042;
        public static final int setFillInIntent = 2131952458;
        public static final int setFlags = 2131952457;
        public static final int setInternalConnectionCallback = 2131951672;
        public static final int setMediaType = 2131952470;
        public static final int setMediaType$activity_release = 2131952468;
        public static final int setOnBackInvokedDispatcher = 2131952044;
        public static final int setPipParamsSourceRectHint = 2131951698;
        public static final int startActivityForResult = 2131951834;
        public static final int startIntentSenderForResult = 2131951833;
        public static final int toString = 2131952217;
        public static final int trackPipAnimationHintView = 2131952109;
        public static final int trackPipAnimationHintView$positionInWindow = 2131952107;
        public static final int unregister = 2131952229;
        public static final int unregisterOnBackInvokedCallback = 2131952100;
        public static final int updateBackInvokedCallbackState$activity_release = 2131952045;
        public static final int viewCreated = 2131951859;
        public static final int viewModels = 2131951685;
        public static final int viewModels$default = 2131951687;
        public static final int withContextAvailable = 2131952144;
        public static final int withContextAvailable$$forInline = 2131952143;
        public static final int write = 2131951660;
        public static final int writeToParcel = 2131952156;

        /**
         * Private constructor, keeping the group a pure namespace.
         */
        private PictureInPictureParams() {
        }
    }

    /**
     * Two fields with consecutive values, getDefaultImpl at 2131034112 and setDefaultImpl at
     * 2131034113.
     */
    public static final class StateListAnimator {
        public static final int getDefaultImpl = 2131034112;
        public static final int setDefaultImpl = 2131034113;

        /**
         * Private constructor; StateListAnimator has no other members.
         */
        private StateListAnimator() {
        }
    }

    /**
     * Values here run from 2131099655 (asInterface) to 2131100439 (registerForActivityResult). The
     * names largely follow ActionBar's list, each with a number of its own.
     */
    public static final class TaskDescription {
        public static final int $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = 2131099850;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 2131099848;
        public static final int $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = 2131099864;
        public static final int ActivityViewModelLazyKt = 2131099681;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131099740;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2131099728;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2131099741;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131099727;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131099746;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131099743;
        public static final int Api19Impl = 2131099745;
        public static final int Api26Impl = 2131099742;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 2131099751;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline1 = 2131099747;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 2131099749;
        public static final int Cancellable = 2131099849;
        public static final int ComponentActivity = 2131099855;
        public static final int IconCompatParcelizer = 2131099662;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131099668;
        public static final int MediaBrowserCompat$ItemReceiver = 2131099669;
        public static final int MediaBrowserCompat$MediaItem = 2131099672;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131099670;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131099676;
        public static final int MediaDescriptionCompat = 2131099674;
        public static final int MediaMetadataCompat = 2131099671;
        public static final int MediaSessionCompat$QueueItem = 2131099679;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131099675;
        public static final int MediaSessionCompat$Token = 2131099677;
        public static final int ParcelableVolumeInfo = 2131099678;
        public static final int PlaybackStateCompat = 2131099680;
        public static final int PlaybackStateCompat$CustomAction = 2131099725;
        public static final int RatingCompat = 2131099673;
        public static final int RemoteActionCompatParcelizer = 2131099660;
        public static final int access$001 = 2131099863;
        public static final int addContentView = 2131100184;
        public static final int addMenuProvider = 2131100185;
        public static final int addOnConfigurationChangedListener = 2131100186;
        public static final int addOnContextAvailableListener = 2131100259;
        public static final int addOnMultiWindowModeChangedListener = 2131100258;
        public static final int addOnNewIntentListener = 2131100257;
        public static final int addOnPictureInPictureModeChangedListener = 2131100260;
        public static final int addOnTrimMemoryListener = 2131100256;
        public static final int asBinder = 2131099657;
        public static final int asInterface = 2131099655;
        public static final int cancel = 2131099847;
        public static final int createFullyDrawnExecutor = 2131099857;
        public static final int ensureViewModelStore = 2131100406;
        public static final int getActivityResultRegistry = 2131100338;
        public static final int getDefaultImpl = 2131099658;
        public static final int getDefaultViewModelCreationExtras = 2131100261;
        public static final int getDefaultViewModelProviderFactory = 2131100337;
        public static final int getFullyDrawnReporter = 2131100262;
        public static final int getLastCustomNonConfigurationInstance = 2131100407;
        public static final int getLifecycle = 2131100408;
        public static final int getOnBackPressedDispatcher = 2131100410;
        public static final int getSavedStateRegistry = 2131100409;
        public static final int getViewModelStore = 2131100411;
        public static final int initViewTreeOwners = 2131099856;
        public static final int invalidateMenu = 2131100420;
        public static final int invoke = 2131099726;
        public static final int isAttachedToWindow = 2131099744;
        public static final int lambda$new$0 = 2131099858;
        public static final int lambda$new$1 = 2131100188;
        public static final int lambda$new$2 = 2131100189;
        public static final int m = 2131099748;
        public static final int onActivityResult = 2131100418;
        public static final int onBackPressed = 2131100419;
        public static final int onConfigurationChanged = 2131100412;
        public static final int onConnected = 2131099663;
        public static final int onConnectionFailed = 2131099666;
        public static final int onConnectionSuspended = 2131099667;
        public static final int onCreate = 2131100413;
        public static final int onCreatePanelMenu = 2131100423;
        public static final int onMenuItemSelected = 2131100421;
        public static final int onMultiWindowModeChanged = 2131100427;
        public static final int onNewIntent = 2131100422;
        public static final int onPanelClosed = 2131100428;
        public static final int onPictureInPictureModeChanged = 2131100429;
        public static final int onPreparePanel = 2131100432;
        public static final int onRequestPermissionsResult = 2131100431;
        public static final int onRetainCustomNonConfigurationInstance = 2131100438;
        public static final int onRetainNonConfigurationInstance = 2131100430;
        public static final int onTransact = 2131099656;
        public static final int read = 2131099664;
        public static final int registerForActivityResult = 2131100439;
        public static final int setDefaultImpl = 2131099659;
        public static final int setInternalConnectionCallback = 2131099665;
        public static final int setPipParamsSourceRectHint = 2131099752;
        public static final int viewModels = 2131099698;
        public static final int viewModels$default = 2131099697;
        public static final int write = 2131099661;

        /**
         * Private constructor, as in every group.
         */
        private TaskDescription() {
        }
    }

    /**
     * Unlike the other groups, this one mixes small int constants with int[] arrays. Each array's
     * ten-digit elements fall between 2130968579 and 2130969921, the span of Application's values.
     * Its other elements are eight-digit numbers that equal no int field in this document, since
     * every int field holds either a ten-digit value or a value of at most three digits.
     */
    public static final class TaskStackBuilder {
        /**
         * The int fields of this group hold small non-negative values, such as 0 for ColorRes and
         * 126 for OnContextAvailableListener. Many of them share a value, so a number read back
         * cannot be traced to a single field here.
         */
        public static final int $r8$lambda$3HoOD4FOOs4BK4W3sogOQmeeOUI = 91;
        public static final int $r8$lambda$7lLdjm1L5OSJIz1pWP4kzityPws = 1;
        public static final int $r8$lambda$9oQ81V_Fq3e0CkAqj9HHhVQeVeY = 1;
        public static final int $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA = 26;
        public static final int $r8$lambda$SjF4PZlnE9fmKbolD64Sz5ghy6c = 1;
        public static final int $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU = 1;
        public static final int $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA = 24;
        public static final int $r8$lambda$tX1ZAZ_6mxGyPSL59qbNSbD0n4g = 90;
        public static final int $r8$lambda$tzBBo0FLedRCWSI6_icF8qhF74s = 69;
        /**
         * $values is an ordinary identifier; the leading $ gives it no special meaning to the
         * compiler.
         */
        public static final int $values = 5;
        /**
         * Inside TaskStackBuilder this int field obscures the sibling class
         * AnimationHandler.ActionBar, because Java resolves an ambiguous simple name to a variable
         * before a type. A reference like ActionBar.read written in this class would fail to
         * compile; it must be written AnimationHandler.ActionBar.read.
         */
        public static final int ActionBar = 1;
        public static final int ActivityResult$1 = 2;
        public static final int ActivityResultCallback = 4;
        public static final int ActivityResultCaller = 2;
        /**
         * This field and ActivityResultCallerKt$$ExternalSyntheticLambda1 both hold 0, as do
         * ColorRes, IntRange and others. Two such constants cannot label cases of the same switch
         * statement, because duplicate case labels are a compile error.
         */
        public static final int ActivityResultCallerKt = 0;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda1 = 0;
        public static final int ActivityResultCallerLauncher = 6;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 1;
        public static final int ActivityResultContract = 9;
        public static final int ActivityResultContract$SynchronousResult = 6;
        public static final int ActivityResultContracts = 1;
        public static final int ActivityResultContracts$CaptureVideo = 0;
        public static final int ActivityResultContracts$CreateDocument = 2;
        public static final int ActivityResultContracts$GetContent = 2;
        public static final int ActivityResultContracts$GetMultipleContents = 3;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 0;
        public static final int ActivityResultContracts$OpenDocument = 1;
        public static final int ActivityResultContracts$OpenDocumentTree = 4;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 5;
        public static final int ActivityResultContracts$PickMultipleVisualMedia = 0;
        public static final int ActivityResultContracts$PickMultipleVisualMedia$Companion = 6;
        public static final int ActivityResultContracts$PickVisualMedia = 7;
        public static final int ActivityResultContracts$PickVisualMedia$Companion = 3;
        public static final int ActivityResultContracts$PickVisualMedia$ImageAndVideo = 16;
        public static final int ActivityResultContracts$PickVisualMedia$ImageOnly = 15;
        public static final int ActivityResultContracts$PickVisualMedia$SingleMimeType = 11;
        public static final int ActivityResultContracts$PickVisualMedia$VideoOnly = 14;
        public static final int ActivityResultContracts$PickVisualMedia$VisualMediaType = 3;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 0;
        public static final int ActivityResultContracts$RequestPermission = 1;
        public static final int ActivityResultContracts$StartActivityForResult = 10;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 7;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 8;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 12;
        public static final int ActivityResultContracts$TakePicture = 6;
        public static final int ActivityResultContracts$TakePicturePreview = 20;
        public static final int ActivityResultContracts$TakeVideo = 17;
        public static final int ActivityResultKt = 2;
        public static final int ActivityResultLauncherKt = 0;
        public static final int ActivityResultRegistry = 3;
        public static final int ActivityResultRegistry$1 = 8;
        public static final int ActivityResultRegistry$2 = 1;
        public static final int ActivityResultRegistry$3 = 2;
        public static final int ActivityResultRegistry$CallbackAndContract = 3;
        public static final int ActivityResultRegistry$LifecycleContainer = 4;
        public static final int ActivityResultRegistryOwner = 0;
        public static final int ActivityViewModelLazyKt = 25;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 0;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 28;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 1;
        public static final int AnimRes = 18;
        public static final int AnimatorRes = 19;
        public static final int AnyRes = 4;
        public static final int AnyThread = 22;
        public static final int Api19Impl = 3;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 4;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 0;
        public static final int ArrayRes = 4;
        public static final int BinderThread = 2;
        public static final int BoolRes = 21;
        public static final int CallSuper = 5;
        public static final int Cancellable = 2;
        public static final int CheckResult = 6;
        public static final int ChecksSdkIntAtLeast = 1;
        public static final int ColorLong = 1;
        public static final int ColorRes = 0;
        public static final int ComponentActivity = 3;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 21;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 20;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 18;
        public static final int ComponentActivity$$ExternalSyntheticLambda3 = 5;
        public static final int ComponentActivity$1 = 3;
        public static final int ComponentActivity$2$1 = 10;
        public static final int ComponentActivity$2$2 = 7;
        public static final int ComponentActivity$3 = 6;
        public static final int ComponentActivity$4 = 9;
        public static final int ComponentActivity$5 = 15;
        public static final int ComponentActivity$Api19Impl = 13;
        public static final int ComponentActivity$Api33Impl = 14;
        public static final int ComponentActivity$NonConfigurationInstances = 17;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 20;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 18;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 25;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 27;
        public static final int ComponentDialog = 30;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 35;
        public static final int ContentView = 0;
        public static final int ContextAware = 117;
        public static final int ContextAwareHelper = 115;
        public static final int ContextAwareKt = 120;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 121;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 119;
        public static final int DimenRes = 1;
        public static final int Dimension = 3;
        public static final int Dimension$Companion = 2;
        public static final int DisplayContext = 1;
        public static final int DoNotInline = 4;
        public static final int DrawableRes = 6;
        public static final int EmptySuper = 5;
        public static final int Experimental = 24;
        public static final int Experimental$Level = 25;
        public static final int FloatRange = 7;
        public static final int FontRes = 11;
        public static final int FractionRes = 13;
        public static final int FullyDrawnReporter = 36;
        public static final int FullyDrawnReporter$$ExternalSyntheticLambda0 = 45;
        public static final int FullyDrawnReporterKt = 48;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 46;
        public static final int FullyDrawnReporterOwner = 52;
        public static final int GravityInt = 14;
        public static final int HalfFloat = 16;
        public static final int IconCompatParcelizer = 5;
        public static final int IdRes = 2;
        public static final int ImmLeaksCleaner = 50;
        public static final int InspectableProperty = 1;
        public static final int InspectableProperty$FlagEntry = 0;
        public static final int InspectableProperty$ValueType = 4;
        public static final int IntDef = 3;
        public static final int IntRange = 0;
        public static final int IntegerRes = 7;
        public static final int IntentSenderRequest = 1;
        public static final int IntentSenderRequest$Builder$Flag = 1;
        public static final int IntentSenderRequest$Companion = 4;
        public static final int IntentSenderRequest$Companion$CREATOR$1 = 3;
        public static final int InterpolatorRes = 6;
        public static final int Keep = 5;
        public static final int LayoutRes = 9;
        public static final int LongDef = 8;
        public static final int MainThread = 12;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 9;
        public static final int MediaBrowserCompat$ItemReceiver = 11;
        public static final int MediaBrowserCompat$MediaItem = 13;
        public static final int MediaBrowserCompat$SearchResultReceiver = 14;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 18;
        public static final int MediaDescriptionCompat = 15;
        public static final int MediaMetadataCompat = 12;
        public static final int MediaSessionCompat$QueueItem = 20;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 21;
        public static final int MediaSessionCompat$Token = 19;
        public static final int MenuRes = 13;
        public static final int NavigationRes = 10;
        public static final int NonUiContext = 11;
        public static final int Nullable = 6;
        public static final int OnBackPressedCallback = 53;
        public static final int OnBackPressedDispatcher = 63;
        public static final int OnBackPressedDispatcher$1 = 71;
        public static final int OnBackPressedDispatcher$2 = 72;
        public static final int OnBackPressedDispatcher$Api33Impl = 73;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 77;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 82;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 80;
        public static final int OnBackPressedDispatcherKt = 81;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 79;
        public static final int OnBackPressedDispatcherOwner = 85;
        public static final int OnContextAvailableListener = 126;
        public static final int OpenForTesting = 8;
        public static final int OptIn = 7;
        public static final int ParcelableVolumeInfo = 17;
        public static final int PickVisualMediaRequest = 7;
        public static final int PickVisualMediaRequest$Builder = 11;
        public static final int PickVisualMediaRequestKt = 0;
        public static final int PipHintTrackerKt = 84;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 93;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 89;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 95;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 100;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 103;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 102;
        public static final int PlaybackStateCompat = 22;
        public static final int PlaybackStateCompat$CustomAction = 26;
        public static final int PluralsRes = 9;
        public static final int Px = 11;
        /**
         * A field named R (105) sits beside R$id (108) and R$anim, R$attr and similar ints. These
         * are separate flat names, and this class also declares int[] fields R$color, R$drawable
         * and R$interpolator.
         */
        public static final int R = 105;
        public static final int R$anim = 27;
        public static final int R$attr = 28;
        public static final int R$bool = 29;
        public static final int R$dimen = 0;
        public static final int R$id = 108;
        public static final int R$integer = 0;
        public static final int R$layout = 2;
        public static final int R$string = 1;
        public static final int R$style = 2;
        public static final int R$styleable = 1;
        public static final int RatingCompat = 16;
        public static final int RawRes = 0;
        public static final int RemoteActionCompatParcelizer = 6;
        public static final int RequiresApi = 5;
        public static final int RequiresExtension = 3;
        public static final int RequiresExtension$Container = 14;
        public static final int RequiresFeature = 12;
        public static final int RequiresOptIn = 2;
        public static final int RequiresPermission = 15;
        public static final int RequiresPermission$Read = 7;
        public static final int RequiresPermission$Write = 6;
        public static final int RestrictTo = 3;
        public static final int RestrictTo$Scope = 5;
        public static final int ReturnThis = 4;
        public static final int Size = 8;
        public static final int StringDef = 11;
        public static final int StringRes = 16;
        public static final int StyleRes = 15;
        public static final int StyleableRes = 13;
        public static final int TransitionRes = 14;
        public static final int UiContext = 17;
        public static final int UiThread = 21;
        public static final int UseExperimental = 26;
        public static final int ViewTreeFullyDrawnReporterOwner = 104;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 110;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 112;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 111;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 113;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 116;
        public static final int VisibleForTesting = 20;
        public static final int VisibleForTesting$Companion = 19;
        public static final int WorkerThread = 22;
        public static final int XmlRes = 23;
        public static final int access$001 = 7;
        public static final int access$getOnBackPressedCallbacks$p = 60;
        public static final int access$trackPipAnimationHintView$positionInWindow = 87;
        public static final int activityDestroyed = 19;
        public static final int addCallback = 64;
        public static final int addCallback$default = 83;
        public static final int addCancellable = 56;
        public static final int addCancellableCallback$activity_release = 68;
        public static final int addContentView = 3;
        public static final int addMenuProvider = 2;
        public static final int addObserver = 5;
        public static final int addOnConfigurationChangedListener = 4;
        public static final int addOnContextAvailableListener = 1;
        public static final int addOnMenuVisibilityListener = 2;
        public static final int addOnMultiWindowModeChangedListener = 0;
        public static final int addOnNewIntentListener = 1;
        public static final int addOnReportDrawnListener = 37;
        public static final int addReporter = 43;
        public static final int addTab = 0;
        public static final int allOf = 2;
        public static final int anyOf = 1;
        public static final int api = 3;
        /**
         * In this group asInterface is the int 0, while asBinder and setDefaultImpl, which are
         * ints in the other groups, are int[] fields. Code moved here from another group can
         * change type as well as value.
         */
        public static final int asInterface = 0;
        public static final int attributeId = 0;
        public static final int bindRcKey = 1;
        public static final int build = 0;
        public static final int cancel = 0;
        public static final int cancelPendingInputEvents = 11;
        public static final int clearAvailableContext = 114;
        public static final int clearObservers = 6;
        public static final int closeOptionsMenu = 3;
        public static final int codename = 0;
        public static final int component1 = 6;
        public static final int component2 = 5;
        public static final int conditional = 0;
        public static final int create = 96;
        public static final int createFullyDrawnExecutor = 6;
        public static final int createHandler = 23;
        public static final int createIntent = 4;
        public static final int createIntent$activity_release = 5;
        public static final int createOnBackInvokedCallback = 75;
        public static final int createOnBackInvokedCallback$lambda$0 = 70;
        public static final int describeContents = 125;
        public static final int dispatchMenuVisibilityChanged = 4;
        public static final int dispatchOnContextAvailable = 118;
        public static final int dispatchResult = 9;
        public static final int doDispatch = 6;
        public static final int emit = 92;
        public static final int enforcement = 1;
        public static final int enumMapping = 3;
        public static final int execute = 21;
        public static final int flag = 4;
        public static final int flagMapping = 4;
        public static final int from = 8;
        public static final int fromInclusive = 10;
        public static final int fullyDrawnReported = 41;
        public static final int generateRandomNumber = 5;
        public static final int get = 106;
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 2;
        public static final int getActivityResultRegistry = 3;
        public static final int getCREATOR$annotations = 1;
        public static final int getCallerContract = 3;
        public static final int getCallerInput = 5;
        public static final int getClipDataUris$activity_release = 3;
        public static final int getContract = 4;
        public static final int getData = 124;
        public static final int getDefaultImpl = 0;
        public static final int getDefaultViewModelCreationExtras = 2;
        public static final int getDefaultViewModelProviderFactory = 0;
        public static final int getEnabledChangedCallback$activity_release = 58;
        public static final int getFlagsValues = 1;
        public static final int getFullyDrawnReporter = 1;
        public static final int getIntentSender = 0;
        public static final int getLauncher = 2;
        public static final int getLifecycle = 3;
        public static final int getLifecycleRegistry = 28;
        public static final int getMaxItems$activity_release = 8;
        public static final int getMediaType = 8;
        public static final int getMimeType = 9;
        public static final int getOnBackInvokedDispatcher = 12;
        public static final int getOnBackPressedDispatcher = 1;
        public static final int getOnBackPressedDispatcher$annotations = 32;
        public static final int getResultCode = 0;
        public static final int getResultContract = 0;
        public static final int getSavedStateRegistry = 0;
        public static final int getSystemFallbackPicker$activity_release = 1;
        public static final int getValue = 2;
        public static final int getViewModelStore = 2;
        public static final int getVisualMimeType$activity_release = 13;
        public static final int handleOnBackPressed = 55;
        public static final int hasEnabledCallbacks = 66;
        public static final int initViewTreeOwners = 4;
        public static final int initializeReflectiveFields = 49;
        public static final int invoke = 27;
        public static final int invokeSuspend = 51;
        public static final int invokeSuspend$lambda$0 = 94;
        public static final int invokeSuspend$lambda$1 = 97;
        public static final int isAttachedToWindow = 0;
        public static final int isEnabled = 57;
        public static final int isFullyDrawnReported = 42;
        public static final int isGmsPickerAvailable$activity_release = 1;
        public static final int isPhotoPickerAvailable = 0;
        public static final int isSystemFallbackPickerAvailable$activity_release = 5;
        public static final int isSystemPickerAvailable$activity_release = 4;
        public static final int lambda = 7;
        public static final int lambda$execute$0 = 22;
        public static final int lambda$new$0 = 5;
        public static final int lambda$new$1 = 0;
        public static final int lambda$new$2 = 5;
        public static final int launch = 1;
        public static final int launchUnit = 2;
        public static final int launchUnit$default = 7;
        public static final int level = 13;
        public static final int m = 5;
        public static final int markerClass = 10;
        public static final int mask = 2;
        public static final int max = 10;
        public static final int message = 2;
        public static final int min = 12;
        public static final int multiple = 9;
        public static final int name = 3;
        public static final int onActivityResult = 3;
        public static final int onBackInvoked = 78;
        public static final int onBackPressed = 2;
        public static final int onBackPressedDispatcher$lambda$1 = 34;
        public static final int onConfigurationChanged = 1;
        public static final int onConnected = 4;
        public static final int onConnectionFailed = 10;
        public static final int onConnectionSuspended = 7;
        public static final int onContextAvailable = 2;
        public static final int onCreate = 0;
        public static final int onCreatePanelMenu = 2;
        public static final int onDraw = 29;
        public static final int onLaunch = 4;
        public static final int onLayoutChange = 98;
        public static final int onMenuItemSelected = 3;
        public static final int onMultiWindowModeChanged = 5;
        public static final int onNewIntent = 4;
        public static final int onPanelClosed = 6;
        public static final int onPictureInPictureModeChanged = 1;
        public static final int onPreparePanel = 0;
        public static final int onRequestPermissionsResult = 1;
        public static final int onRestoreInstanceState = 7;
        public static final int onRetainCustomNonConfigurationInstance = 0;
        public static final int onSaveInstanceState = 6;
        public static final int onScrollChanged = 101;
        public static final int onStart = 33;
        public static final int onStateChanged = 8;
        public static final int onStop = 31;
        public static final int onTransact = 1;
        public static final int onTrimMemory = 5;
        public static final int onViewAttachedToWindow = 99;
        public static final int onViewDetachedFromWindow = 107;
        public static final int open = 2;
        public static final int otherwise = 18;
        public static final int parameter = 8;
        public static final int parseResult = 3;
        public static final int peekAvailableContext = 2;
        public static final int postWhenReportersAreDone = 38;
        public static final int read = 2;
        public static final int register = 0;
        public static final int registerForActivityResult = 4;
        public static final int registerForActivityResult$lambda$1 = 3;
        public static final int registerKey = 4;
        public static final int registerOnBackInvokedCallback = 76;
        public static final int remove = 54;
        public static final int removeCancellable = 62;
        public static final int removeMenuProvider = 3;
        public static final int removeOnConfigurationChangedListener = 9;
        public static final int removeOnContextAvailableListener = 10;
        public static final int removeOnMultiWindowModeChangedListener = 11;
        public static final int removeOnNewIntentListener = 8;
        public static final int removeOnPictureInPictureModeChangedListener = 7;
        public static final int removeOnReportDrawnListener = 40;
        public static final int removeOnTrimMemoryListener = 13;
        public static final int removeReporter = 39;
        public static final int reportFullyDrawn = 14;
        public static final int reportRunnable$lambda$2 = 0;
        public static final int reportWhenComplete = 44;
        public static final int reportWhenComplete$$forInline = 47;
        public static final int resultCodeToString = 0;
        public static final int run = 19;
        public static final int saveState = 17;
        public static final int set = 109;
        public static final int setContentView = 16;
        public static final int setEnabled = 61;
        public static final int setEnabledChangedCallback$activity_release = 59;
        public static final int setFillInIntent = 2;
        public static final int setInternalConnectionCallback = 8;
        public static final int setMediaType = 5;
        public static final int setMediaType$activity_release = 10;
        public static final int setOnBackInvokedDispatcher = 67;
        public static final int setPipParamsSourceRectHint = 1;
        public static final int startActivityForResult = 15;
        public static final int startIntentSenderForResult = 12;
        public static final int suggest = 0;
        public static final int to = 9;
        public static final int toInclusive = 12;
        public static final int toString = 3;
        public static final int trackPipAnimationHintView = 88;
        public static final int trackPipAnimationHintView$positionInWindow = 86;
        public static final int unit = 0;
        public static final int unregister = 0;
        public static final int unregisterOnBackInvokedCallback = 74;
        public static final int updateBackInvokedCallbackState$activity_release = 65;
        public static final int value = 15;
        public static final int valueOf = 1;
        public static final int valueType = 0;
        public static final int values = 1;
        public static final int version = 4;
        public static final int viewCreated = 16;
        public static final int viewModels = 23;
        public static final int viewModels$default = 24;
        public static final int withContextAvailable = 122;
        public static final int withContextAvailable$$forInline = 123;
        public static final int write = 3;
        public static final int writeToParcel = 1;
        /**
         * An int[] is never a constant variable, so code reads this field at run time. The first
         * such read initializes TaskStackBuilder and allocates all of its arrays. final fixes
         * which array the field names, not its contents, and every reader shares the one array
         * object. All 29 elements ascend, and each equals an Application constant, from
         * ComponentActivity's 2130968688 to parseResult's 2130969856.
         */
        public static final int[] asBinder = {2130968688, 2130968695, 2130968696, 2130968939, 2130968940, 2130968941,
                2130968942, 2130968943, 2130968944, 2130968982, 2130969012, 2130969013, 2130969051, 2130969165,
                2130969172, 2130969178, 2130969179, 2130969183, 2130969204, 2130969230, 2130969356, 2130969475,
                2130969559, 2130969576, 2130969577, 2130969703, 2130969707, 2130969843, 2130969856};
        /**
         * One element, 16842931, which is also the first element of
         * ActivityResultCallerKt$$ExternalSyntheticLambda0 and of PickVisualMediaRequest$default.
         */
        public static final int[] setDefaultImpl = {16842931};
        public static final int[] ActivityViewModelLazyKt$viewModels$4 = {16843071};
        /**
         * A zero-length array, so any index access throws ArrayIndexOutOfBoundsException and a
         * loop over it runs no iterations. In VoiceInteractor the same name is an int that is
         * assigned in the static block.
         */
        public static final int[] ActivityViewModelLazyKt$viewModels$3 = new int[0];
        /**
         * All six elements equal Application constants: ComponentActivity, initViewTreeOwners,
         * getViewModelStore, $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA, ContextAware and parseResult,
         * in ascending order.
         */
        public static final int[] Api26Impl = {2130968688, 2130968695, 2130968861, 2130969165, 2130969707, 2130969856};
        /**
         * Two elements, Application's getOnBackInvokedDispatcher (2130969080) and
         * reportRunnable$lambda$2 (2130969210).
         */
        public static final int[] Api26Impl$$ExternalSyntheticApiModelOutline1 = {2130969080, 2130969210};
        /**
         * Starts with the eight-digit 16842994, which is also the second element of
         * R$interpolator. Its seven ten-digit elements equal Application's
         * addOnMultiWindowModeChangedListener, addOnTrimMemoryListener, ImmLeaksCleaner, remove,
         * createOnBackInvokedCallback$lambda$0,
         * PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 and R$id.
         */
        public static final int[] $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0 = {16842994, 2130968771, 2130968772,
                2130969344, 2130969345, 2130969470, 2130969653, 2130969657};
        /**
         * Holds the same six values, in the same order, as InspectableProperty$EnumEntry below.
         * The two are still separate array objects, so == between them is false and Arrays.equals
         * is true.
         */
        public static final int[] $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A = {16843036, 16843156, 16843157, 16843158,
                16843532, 16843533};
        /**
         * 16843161 is shared by this array, by addOnPictureInPictureModeChangedListener as its
         * first element and by hasAttributeId as its only element. 16842960 here is also found in
         * getFlagsMask, getGmsPicker$activity_release,
         * getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations and R$interpolator.
         */
        public static final int[] addOnTrimMemoryListener = {16842960, 16843161};
        /**
         * After 16843161 come three consecutive values, 16843849 to 16843851. None of the four
         * matches an int field, so they cannot be cross-checked against this document.
         */
        public static final int[] addOnPictureInPictureModeChangedListener = {16843161, 16843849, 16843850, 16843851};
        /**
         * Its three ten-digit elements equal Application's
         * ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1,
         * $r8$lambda$SjF4PZlnE9fmKbolD64Sz5ghy6c and getContract.
         */
        public static final int[] ensureViewModelStore = {16843033, 2130969677, 2130969841, 2130969842};
        /**
         * 16843074 here is also in target. The last three elements equal Application's
         * registerForActivityResult$lambda$0 (2130969836),
         * ActivityResultCallerKt$$ExternalSyntheticLambda1 (2130969837) and
         * ActivityResultCallerKt$$ExternalSyntheticLambda0 (2130969838).
         */
        public static final int[] getLastCustomNonConfigurationInstance = {16843074, 2130969836, 2130969837, 2130969838};
        /**
         * Seven elements, all eight-digit values, so none matches an int field here. It shares its
         * first element, 16842804, with onRetainNonConfigurationInstance.
         */
        public static final int[] invalidateMenu = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                16843667};
        /**
         * Twenty-two elements, beginning with 16842804 and then five consecutive values 2130968681
         * to 2130968685. The last four of those five are Application's
         * $r8$lambda$h2i_RK2mddCIbAsGubaI4eL8_cU, cancel, $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0
         * and Cancellable. Its final four ten-digit values, apart from 2130969258 and 2130969337
         * between them, repeat NonNull's tail: 2130969142, 2130969151, 2130969756, 2130969812.
         */
        public static final int[] onRetainNonConfigurationInstance = {16842804, 2130968681, 2130968682, 2130968683,
                2130968684, 2130968685, 2130969027, 2130969028, 2130969030, 2130969031, 2130969033, 2130969034,
                2130969035, 2130969036, 2130969055, 2130969110, 2130969142, 2130969151, 2130969258, 2130969337,
                2130969756, 2130969812};
        /**
         * The longest array. After two eight-digit values it begins with 2130968579 through
         * 2130968584, which are Application's asInterface, onTransact, asBinder, getDefaultImpl,
         * setDefaultImpl and write. It ends with 2130969914 through 2130969921, Application's
         * ActivityResultRegistry family from ActivityResultRegistry to
         * ActivityResultRegistry$LifecycleContainer.
         */
        public static final int[] ComponentActivity$2 = {16842839, 16842926, 2130968579, 2130968580, 2130968581,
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
        /**
         * One element, Application's Api26Impl value 2130968663. TaskStackBuilder's own Api26Impl
         * is a six-element array holding different numbers.
         */
        public static final int[] ActivityResult = {2130968663};
        /**
         * Three eight-digit values followed by 2130968664, Application's isAttachedToWindow, and
         * 2130969253. Its first element, 16843173, is also the first element of
         * IntentSenderRequest$Builder.
         */
        public static final int[] createFromParcel = {16843173, 16843551, 16844359, 2130968664, 2130969253};
        /**
         * After 16843015 come Application's addOnContextAvailableListener, ensureViewModelStore
         * and getDefaultViewModelProviderFactory values. This field shares its name with
         * Application's newArray, whose own value 2130969812 closes NonNull.
         */
        public static final int[] newArray = {16843015, 2130968769, 2130968776, 2130968777};
        /**
         * Holds removeOnReportDrawnListener's 2130969252 and
         * ViewTreeOnBackPressedDispatcherOwner's 2130969692 from Application.
         */
        public static final int[] registerForActivityResult$lambda$0 = {2130969252, 2130969692};
        /**
         * 16842931 followed by six Application values: removeReporter, isFullyDrawnReported,
         * FullyDrawnReporter$$ExternalSyntheticLambda0, FullyDrawnReporterKt,
         * FullyDrawnReporterKt$reportWhenComplete$1 and reportWhenComplete.
         */
        public static final int[] ActivityResultCallerKt$$ExternalSyntheticLambda0 = {16842931, 2130969265, 2130969266,
                2130969267, 2130969316, 2130969326, 2130969327};
        /**
         * All eight elements equal Application constants: setPipParamsSourceRectHint,
         * Api26Impl$$ExternalSyntheticApiModelOutline0, createFullyDrawnExecutor, onCreate,
         * ComponentActivity$1, onDraw, ViewTreeFullyDrawnReporterOwner and ActivityResultCallback.
         */
        public static final int[] ActivityResultCallerLauncher$resultContract$2$1 = {2130968675, 2130968676, 2130968727,
                2130968874, 2130969032, 2130969157, 2130969667, 2130969824};
        /**
         * Seven consecutive values, 2130969143 to 2130969149. Each step adds exactly one, so the
         * array length equals the span of its values plus one.
         */
        public static final int[] ActivityResultLauncher = {2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
                2130969148, 2130969149};
        /**
         * Five eight-digit values, then five that equal Application's cancelPendingInputEvents,
         * lambda$execute$0, $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA, createHandler and
         * launchUnit$default.
         */
        public static final int[] launch$default = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969141,
                2130969150, 2130969151, 2130969152, 2130969887};
        /**
         * getFillInIntent on the next line holds this array's first and third elements and omits
         * 16842960. Both arrays begin with 16842755.
         */
        public static final int[] getFlagsMask = {16842755, 16842960, 16842961};
        public static final int[] getFillInIntent = {16842755, 16842961};
        /**
         * Twelve eight-digit elements in ascending order, ending with the four consecutive values
         * 16844048 to 16844051. IntentSenderRequest$Builder's 16844052 follows directly after them
         * numerically.
         */
        public static final int[] setFlags = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two elements; the first, 16843173, is also the first element of createFromParcel.
         */
        public static final int[] IntentSenderRequest$Builder = {16843173, 16844052};
        /**
         * Five eight-digit values, then Application's setContentView, removeOnTrimMemoryListener,
         * addCallback and
         * PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 values.
         * Its first element, 16842927, also opens RequiresOptIn$Level.
         */
        public static final int[] getSynchronousResult = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969013,
                2130969018, 2130969424, 2130969648};
        /**
         * Four eight-digit values beginning with the shared 16842931, so none of its elements
         * matches an int field.
         */
        public static final int[] PickVisualMediaRequest$default = {16842931, 16842996, 16842997, 16843137};
        /**
         * Two consecutive eight-digit values, 16843436 and 16843437. The name matches no int field
         * in any other group.
         */
        public static final int[] ActivityResultContracts$PickContact = {16843436, 16843437};
        /**
         * Six eight-digit values. Five of them (16842766, 16842960, 16843156, 16843230, 16843231)
         * also occur in getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations.
         */
        public static final int[] getGmsPicker$activity_release = {16842766, 16842960, 16843156, 16843230, 16843231,
                16843232};
        /**
         * Twenty-three elements: thirteen eight-digit values, then ten that equal Application
         * constants. Those ten run from MediaBrowserCompat$CustomActionResultReceiver's 2130968592
         * to ActivityResultLauncherKt's 2130969864.
         */
        public static final int[] getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = {16842754, 16842766, 16842960,
                16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375,
                2130968592, 2130968612, 2130968614, 2130968665, 2130968938, 2130969190, 2130969191, 2130969486,
                2130969646, 2130969864};
        /**
         * Seven eight-digit values, then Application's OnBackPressedDispatcherOwner (2130969574)
         * and set (2130969697).
         */
        public static final int[] AttrRes = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969574, 2130969697};
        /**
         * 16843126 is shared with GuardedBy, and the last element is Application's
         * OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 value 2130969497.
         */
        public static final int[] ColorInt = {16843126, 16843465, 2130969497};
        /**
         * One element, Application's
         * ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 value 2130969686.
         */
        public static final int[] extension = {2130969686};
        /**
         * Holds Application's createOnBackInvokedCallback (2130969499) and
         * unregisterOnBackInvokedCallback (2130969505).
         */
        public static final int[] DeprecatedSinceApi = {2130969499, 2130969505};
        /**
         * Four eight-digit values, then thirteen that all equal Application constants, from
         * getSavedStateRegistry's 2130968854 to registerKey's 2130969903. Its first element,
         * 16842970, is also the second element of R$color.
         */
        public static final int[] Discouraged = {16842970, 16843039, 16843296, 16843364, 2130968854, 2130968929,
                2130968995, 2130969159, 2130969192, 2130969261, 2130969587, 2130969588, 2130969618, 2130969619,
                2130969702, 2130969711, 2130969903};
        /**
         * 16843126 also appears in ColorInt. The last element, 2130969559, is Application's
         * OnBackPressedDispatcherKt$addCallback$callback$1 value, which also occurs in asBinder
         * and RequiresOptIn$Level.
         */
        public static final int[] GuardedBy = {16842930, 16843126, 16843131, 16843362, 2130969559};
        public static final int[] InspectableProperty$EnumEntry = {16843036, 16843156, 16843157, 16843158, 16843532,
                16843533};
        /**
         * A single element, 16843161, the same value that addOnTrimMemoryListener ends with and
         * addOnPictureInPictureModeChangedListener begins with.
         */
        public static final int[] hasAttributeId = {16843161};
        /**
         * Fourteen elements: three eight-digit values, then eleven that each equal an Application
         * constant. They run from onScrollChanged's 2130969652 to ActivityResultLauncher's
         * 2130969877, and include ContextAwareKt, withContextAvailable and launchUnit.
         */
        public static final int[] target = {16843044, 16843045, 16843074, 2130969652, 2130969670, 2130969715,
                2130969716, 2130969720, 2130969830, 2130969831, 2130969832, 2130969869, 2130969876, 2130969877};
        /**
         * Twelve eight-digit values followed by Application's
         * ComponentActivity$ReportFullyDrawnExecutor, $r8$lambda$mcLa5hzjxu_exHpGdLt3kU1m1dA,
         * ContextAwareKt$withContextAvailable$2$listener$1 and newArray values.
         */
        public static final int[] NonNull = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969142, 2130969151, 2130969756, 2130969812};
        /**
         * Thirty elements: two eight-digit values, then twenty-eight that each equal an
         * Application constant. They include the six-value run from
         * onRetainNonConfigurationInstance to peekAvailableContext and the
         * ActivityResultCallerLauncher names from getCallerInput to getResultContract.
         */
        public static final int[] RequiresOptIn$Level = {16842927, 16843072, 2130968770, 2130968863, 2130968864,
                2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130969356, 2130969357,
                2130969416, 2130969425, 2130969472, 2130969473, 2130969559, 2130969703, 2130969705, 2130969706,
                2130969843, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969854,
                2130969855};
        /**
         * Two eight-digit values, then Application's registerOnBackInvokedCallback, onBackInvoked
         * and ActivityResultCallerKt values.
         */
        public static final int[] R$color = {16842752, 16842970, 2130969501, 2130969504, 2130969822};
        /**
         * One eight-digit value, then Application's lambda$new$0 (2130968697) and
         * $r8$lambda$hrfbBpVkizzQbtGmrw6DTx0hH1A (2130968698), two consecutive numbers.
         */
        public static final int[] R$drawable = {16842964, 2130968697, 2130968698};
        /**
         * Three eight-digit values. 16842960 is shared with several arrays above, and 16842994 is
         * also the first element of $r8$lambda$OnwlVMZzrLePIRy_6IUDTtLLUV0.
         */
        public static final int[] R$interpolator = {16842960, 16842994, 16842995};

        /**
         * Private constructor. The arrays above are still created as soon as TaskStackBuilder
         * initializes, whether or not any instance could exist.
         */
        private TaskStackBuilder() {
        }
    }

    /**
     * Most fields here are literal constants, but four are blank finals assigned in the static
     * block below. Those four behave differently at compile time and at run time. Literal values
     * range from 2131886080 (getDefaultImpl) to 2131887086 (ActivityViewModelLazyKt$viewModels$4).
     */
    public static final class VoiceInteractor {
        public static final int ActivityViewModelLazyKt = 2131886105;
        /**
         * A blank static final, so it is not a constant variable. Each read is resolved at run
         * time and triggers initialization of VoiceInteractor, which runs the static block. It
         * cannot label a switch case or supply an annotation value, whereas a literal field such
         * as RatingCompat (2131886096) can.
         */
        public static final int ActivityViewModelLazyKt$viewModels$3;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2131887086;
        public static final int IconCompatParcelizer = 2131886088;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131886090;
        public static final int MediaBrowserCompat$ItemReceiver = 2131886094;
        public static final int MediaBrowserCompat$MediaItem = 2131886095;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131886097;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131886102;
        public static final int MediaDescriptionCompat = 2131886099;
        public static final int MediaMetadataCompat = 2131886098;
        public static final int MediaSessionCompat$QueueItem = 2131886100;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131886101;
        public static final int MediaSessionCompat$Token = 2131886103;
        public static final int ParcelableVolumeInfo = 2131886104;
        /**
         * Another blank final. The compiler requires it to be assigned exactly once in a static
         * initializer, so deleting its assignment below, or adding a second one, is a compile
         * error.
         */
        public static final int PlaybackStateCompat;
        /**
         * Blank final like PlaybackStateCompat, assigned 2131886331 below. A case label such as
         * case AnimationHandler.VoiceInteractor.PlaybackStateCompat$CustomAction does not compile.
         */
        public static final int PlaybackStateCompat$CustomAction;
        public static final int RatingCompat = 2131886096;
        public static final int RemoteActionCompatParcelizer = 2131886085;
        public static final int asBinder = 2131886084;
        public static final int asInterface = 2131886081;
        public static final int getDefaultImpl = 2131886080;
        public static final int invoke = 2131887065;
        public static final int onConnected = 2131886089;
        public static final int onConnectionFailed = 2131886091;
        public static final int onConnectionSuspended = 2131886092;
        public static final int onTransact = 2131886082;
        public static final int read = 2131886087;
        public static final int setDefaultImpl = 2131886083;
        public static final int setInternalConnectionCallback = 2131886093;
        public static final int viewModels = 2131886106;
        /**
         * Last of the four blank finals. Its value, 2131886330, is set only in the static block,
         * so it has no initializer here.
         */
        public static final int viewModels$default;
        public static final int write = 2131886086;

        static {
            // Runs once, when VoiceInteractor is first initialized, and gives each blank final its
            // single assignment. Reading a literal field such as RatingCompat does not trigger it,
            // because that value is already inlined in the caller.
            ActivityViewModelLazyKt$viewModels$3 = 2131886338;
            PlaybackStateCompat = 2131886337;
            PlaybackStateCompat$CustomAction = 2131886331;
            // After this line all four blank finals hold their values: 2131886338, 2131886337,
            // 2131886331 and 2131886330. Code that reads them during VoiceInteractor's own
            // initialization, before this block finishes, would see 0.
            viewModels$default = 2131886330;
        }

        /**
         * Private constructor. The static block above runs on class initialization, never through
         * this constructor.
         */
        private VoiceInteractor() {
        }
    }
}
