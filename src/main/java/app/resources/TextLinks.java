package app.resources;

/**
 * Holder of int constants grouped into nested classes, and never instantiated: the class is final
 * with a private constructor. Every field is static final int with a literal value, so it is a
 * compile-time constant. javac copies the number into each class that reads it, so changing a
 * value here means recompiling every user, or they keep the old number.
 *
 * This final class only holds the nested constant class, and final stops it from being extended.
 *
 * Holder of int constants grouped into two nested classes; code refers to each one through its
 * nested class, as in TextLinks.Activity.onCreate. Every field is a static final int set from a
 * literal, so javac copies the value into each class that reads it. After changing a number here,
 * recompile every user, or it keeps the old value.
 *
 * Holder of named int constants only, split into two nested classes. It is final, so it cannot be
 * subclassed. Nothing
 * here reads or checks the values; they matter only to the code that refers to them by name.
 *
 * Holds no fields or methods of its own. Its only member is the nested constant holder below, so
 * every value is read as TextLinks.LoaderManager.<name>.
 *
 * Resource identifiers, grouped by resource type.
 *
 * Holds only compile-time int constants grouped into nested classes. Javac copies each value into
 * every class that reads it, so changing a number here has no effect on other code until that code
 * is recompiled.
 *
 * Holds only int constants grouped in nested classes. Each field is a compile-time constant
 * expression, so javac copies its value into every class that reads it. After changing a value,
 * recompile every caller, or callers keep the old number.
 *
 * Holder for the nested constant table. Every value below is a static final int set from a
 * literal, which makes it a compile-time constant. The Java compiler copies the number into each
 * class that reads it. A changed number here only reaches code that is recompiled against this
 * file, and callers that are already built keep the old value.
 *
 * Holder for int constants only. It has no fields or methods of its own, so no state is ever
 * created through it.
 *
 * The outer class declares no members of its own and serves only as the container for the nested
 * class below it.
 */
public final class TextLinks {
    private TextLinks() {
    }

    /**
     * Every value in this group lies between 2130771968 (onTransact) and 2130772005
     * (ActivityViewModelLazyKt$viewModels$factoryPromise$1). No other group's range overlaps it,
     * so the group a number came from can be told from the number alone. Its 36 fields use 36 of
     * the 38 numbers in that span; 2130771980 and 2130771981 are unused.
     */
    public static final class ActionBar {
        /**
         * The same field name has a different value in each group. ActivityViewModelLazyKt is
         * 2130771999 here, 2130837539 in TaskDescription and 2130968606 in Activity. Always
         * qualify with the group name, and never copy a name from one group to another expecting
         * the same number.
         */
        public static final int ActivityViewModelLazyKt = 2130771999;
        /**
         * A name containing '$' is one ordinary Java identifier, not a nested type.
         * TextLinks.ActionBar.ActivityViewModelLazyKt$viewModels$1 is read as a single field.
         */
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130772001;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2130772004;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2130772000;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2130772002;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2130772005;
        /**
         * Declaration order follows the names, not the values. Here 2130771976 comes before
         * 2130771974 further down, so code must not rely on field order to find neighbouring
         * numbers.
         */
        public static final int IconCompatParcelizer = 2130771976;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130771978;
        public static final int MediaBrowserCompat$ItemReceiver = 2130771979;
        public static final int MediaBrowserCompat$MediaItem = 2130771987;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2130771989;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130771992;
        public static final int MediaDescriptionCompat = 2130771986;
        public static final int MediaMetadataCompat = 2130771985;
        public static final int MediaSessionCompat$QueueItem = 2130771993;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2130771990;
        public static final int MediaSessionCompat$Token = 2130771991;
        public static final int ParcelableVolumeInfo = 2130771994;
        public static final int PlaybackStateCompat = 2130771998;
        public static final int PlaybackStateCompat$CustomAction = 2130771996;
        public static final int RatingCompat = 2130771988;
        public static final int RemoteActionCompatParcelizer = 2130771974;
        public static final int asBinder = 2130771972;
        public static final int asInterface = 2130771971;
        public static final int getDefaultImpl = 2130771969;
        public static final int invoke = 2130772003;
        public static final int onConnected = 2130771977;
        public static final int onConnectionFailed = 2130771982;
        public static final int onConnectionSuspended = 2130771983;
        public static final int onTransact = 2130771968;
        public static final int read = 2130771975;
        public static final int setDefaultImpl = 2130771970;
        public static final int setInternalConnectionCallback = 2130771984;
        public static final int viewModels = 2130771997;
        public static final int viewModels$default = 2130771995;
        public static final int write = 2130771973;

        /**
         * Private so the group stays a pure constant holder.
         */
        private ActionBar() {
        }
    }

    /**
     * Values here lie between 2130837505 (getDefaultImpl) and 2130837540 (PlaybackStateCompat).
     * This group has the ActionBar names except invoke and the ActivityViewModelLazyKt$viewModels$
     * entries. Adding one of those names here needs a number of its own inside this group's span,
     * not the ActionBar value.
     */
    public static final class TaskDescription {
        public static final int ActivityViewModelLazyKt = 2130837539;
        public static final int IconCompatParcelizer = 2130837514;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130837525;
        public static final int MediaBrowserCompat$ItemReceiver = 2130837524;
        public static final int MediaBrowserCompat$MediaItem = 2130837528;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2130837529;
        /**
         * Each field name must be unique within its group, as Java requires. Reusing a name in a
         * different group is allowed and does not share the value.
         */
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130837533;
        public static final int MediaDescriptionCompat = 2130837526;
        public static final int MediaMetadataCompat = 2130837530;
        public static final int MediaSessionCompat$QueueItem = 2130837534;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2130837532;
        public static final int MediaSessionCompat$Token = 2130837535;
        public static final int ParcelableVolumeInfo = 2130837531;
        public static final int PlaybackStateCompat = 2130837540;
        public static final int PlaybackStateCompat$CustomAction = 2130837537;
        public static final int RatingCompat = 2130837527;
        public static final int RemoteActionCompatParcelizer = 2130837512;
        public static final int asBinder = 2130837506;
        public static final int asInterface = 2130837509;
        public static final int getDefaultImpl = 2130837505;
        public static final int onConnected = 2130837511;
        public static final int onConnectionFailed = 2130837517;
        public static final int onConnectionSuspended = 2130837515;
        public static final int onTransact = 2130837508;
        public static final int read = 2130837513;
        public static final int setDefaultImpl = 2130837507;
        public static final int setInternalConnectionCallback = 2130837516;
        public static final int viewModels = 2130837538;
        public static final int viewModels$default = 2130837536;
        public static final int write = 2130837510;

        /**
         * Private so the group stays a pure constant holder.
         */
        private TaskDescription() {
        }
    }

    /**
     * Six fields using exactly the six consecutive numbers 2130903042 to 2130903047. Each name
     * also appears in ActionBar and TaskDescription with a different value. For example, asBinder
     * is 2130903043 here against 2130771972 and 2130837506 there.
     */
    public static final class StateListAnimator {
        public static final int asBinder = 2130903043;
        public static final int asInterface = 2130903045;
        public static final int getDefaultImpl = 2130903046;
        public static final int onConnected = 2130903047;
        public static final int onTransact = 2130903044;
        public static final int setDefaultImpl = 2130903042;

        /**
         * Private so the group stays a pure constant holder.
         */
        private StateListAnimator() {
        }
    }

    /**
     * The largest group. Values run from 2130968587 (IconCompatParcelizer) to 2130969907
     * (AppCompatViewInflater), above every other group's range. Fields are listed by name, so
     * value order jumps around.
     *
     * Every field below is a static final int set from a literal, which makes it a compile-time
     * constant. javac copies the number into each class that reads it, so a changed value here
     * only reaches callers once they are recompiled as well. A caller that is not rebuilt keeps
     * the old number. Because they are constants, these fields can also serve as switch case
     * labels and annotation arguments.
     *
     * All values in this class lie between 2130968579 and 2130969915, which is 0x7F040003 to
     * 0x7F04053B, so they share the upper half 0x7F04. A new entry that follows that rule has a
     * value whose upper 16 bits are 0x7F04. Declaration order follows the names, not the values,
     * so nothing may depend on neighbouring fields having neighbouring numbers.
     */
    public static final class Activity {
        /**
         * The Lambda names are sorted as text (Lambda1, Lambda10, Lambda11, ...), and their values
         * have no order tied to the suffix. Lambda4 is 2130969634 and Lambda13 is 2130969643,
         * while Lambda8 is 2130968669.
         */
        public static final int Lambda1 = 2130968929;
        public static final int Lambda10 = 2130968809;
        public static final int Lambda11 = 2130968909;
        public static final int Lambda12 = 2130968877;
        public static final int Lambda13 = 2130969643;
        public static final int Lambda2 = 2130968972;
        public static final int Lambda3 = 2130968820;
        public static final int Lambda4 = 2130969634;
        public static final int Lambda5 = 2130968811;
        public static final int Lambda6 = 2130968670;
        public static final int Lambda7 = 2130968980;
        public static final int Lambda8 = 2130968669;
        public static final int Lambda9 = 2130968675;
        /**
         * A field named values is legal in an ordinary class and conflicts with nothing here.
         */
        public static final int values = 2130969190;
        /**
         * Inside this class the simple name ActionBar means this int field, not the nested class
         * TextLinks.ActionBar. Java prefers a variable over a type of the same simple name. So
         * code written in this class must write TextLinks.ActionBar to reach the other group, or
         * ActionBar.x fails to compile as a member access on an int.
         */
        public static final int ActionBar = 2130969290;
        /**
         * ActionBar$DisplayOptions and the other ActionBar$ names are separate fields. They are
         * unrelated to the ActionBar field above except by spelling.
         */
        public static final int ActionBar$DisplayOptions = 2130969381;
        public static final int ActionBar$LayoutParams = 2130969382;
        public static final int ActionBar$NavigationMode = 2130969383;
        public static final int ActionBar$OnMenuVisibilityListener = 2130969380;
        public static final int ActionBar$OnNavigationListener = 2130969384;
        public static final int ActionBar$Tab = 2130969389;
        public static final int ActionBar$TabListener = 2130969395;
        public static final int ActionBarDrawerToggle = 2130969406;
        public static final int ActionBarDrawerToggle$1 = 2130969431;
        public static final int ActionBarDrawerToggle$Delegate = 2130969430;
        public static final int ActionBarDrawerToggle$DelegateProvider = 2130969436;
        public static final int ActionBarDrawerToggle$FrameworkActionBarDelegate = 2130969439;
        public static final int ActionBarDrawerToggle$FrameworkActionBarDelegate$Api18Impl = 2130969442;
        public static final int ActionBarDrawerToggle$ToolbarCompatDelegate = 2130969440;
        public static final int ActionBarDrawerToggleHoneycomb = 2130969441;
        public static final int ActionBarDrawerToggleHoneycomb$SetIndicatorInfo = 2130969443;
        /**
         * The ActivityResult names hold values from 2130968964 to 2130969130. They are not
         * contiguous, and interleaved with them are numbers used by fields elsewhere in this
         * class.
         */
        public static final int ActivityResult = 2130968964;
        public static final int ActivityResult$1 = 2130968967;
        public static final int ActivityResultCallback = 2130968976;
        public static final int ActivityResultCaller = 2130968973;
        public static final int ActivityResultCallerKt = 2130968975;
        public static final int ActivityResultCallerKtSyntheticLambda0 = 2130968978;
        public static final int ActivityResultCallerKtSyntheticLambda1 = 2130968981;
        public static final int ActivityResultCallerLauncher = 2130968983;
        public static final int ActivityResultCallerLauncher$resultContract$2 = 2130968992;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 2130968990;
        public static final int ActivityResultContract = 2130969064;
        public static final int ActivityResultContract$SynchronousResult = 2130969068;
        public static final int ActivityResultContracts = 2130969072;
        public static final int ActivityResultContracts$CaptureVideo = 2130969074;
        public static final int ActivityResultContracts$CreateDocument = 2130969073;
        public static final int ActivityResultContracts$GetContent = 2130969075;
        public static final int ActivityResultContracts$GetMultipleContents = 2130969076;
        public static final int ActivityResultContracts$GetMultipleContents$Companion = 2130969079;
        public static final int ActivityResultContracts$OpenDocument = 2130969077;
        public static final int ActivityResultContracts$OpenDocumentTree = 2130969080;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 2130969081;
        public static final int ActivityResultContracts$PickContact = 2130969085;
        public static final int ActivityResultContracts$PickMultipleVisualMedia = 2130969082;
        public static final int ActivityResultContracts$PickMultipleVisualMedia$Companion = 2130969086;
        public static final int ActivityResultContracts$PickVisualMedia = 2130969083;
        public static final int ActivityResultContracts$PickVisualMedia$Companion = 2130969097;
        public static final int ActivityResultContracts$PickVisualMedia$ImageAndVideo = 2130969104;
        public static final int ActivityResultContracts$PickVisualMedia$ImageOnly = 2130969103;
        public static final int ActivityResultContracts$PickVisualMedia$SingleMimeType = 2130969106;
        public static final int ActivityResultContracts$PickVisualMedia$VideoOnly = 2130969105;
        public static final int ActivityResultContracts$PickVisualMedia$VisualMediaType = 2130969109;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 2130969118;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 2130969107;
        public static final int ActivityResultContracts$RequestPermission = 2130969110;
        public static final int ActivityResultContracts$StartActivityForResult = 2130969124;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 2130969123;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 2130969125;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 2130969121;
        public static final int ActivityResultContracts$TakePicture = 2130969122;
        public static final int ActivityResultContracts$TakePicturePreview = 2130969129;
        public static final int ActivityResultContracts$TakeVideo = 2130969130;
        public static final int ActivityResultKt = 2130968998;
        public static final int ActivityResultLauncher = 2130969008;
        public static final int ActivityResultLauncherKt = 2130969001;
        public static final int ActivityResultRegistry = 2130969020;
        public static final int ActivityResultRegistry$1 = 2130969023;
        public static final int ActivityResultRegistry$2 = 2130969024;
        public static final int ActivityResultRegistry$3 = 2130969032;
        public static final int ActivityResultRegistry$CallbackAndContract = 2130969030;
        public static final int ActivityResultRegistry$LifecycleContainer = 2130969028;
        public static final int ActivityResultRegistryOwner = 2130969037;
        /**
         * ActivityViewModelLazyKt and its $viewModels$ fields have different numbers from the same
         * names in ActionBar. Activity also has factoryPromise$2, which ActionBar lacks.
         */
        public static final int ActivityViewModelLazyKt = 2130968606;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130968608;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 2130968611;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 2130968612;
        public static final int ActivityViewModelLazyKt$viewModels$4 = 2130968610;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2130968657;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2130968615;
        /**
         * The AlertController and AppCompat names fill the upper part of this group's range,
         * roughly 2130969444 to 2130969907.
         */
        public static final int AlertController = 2130969444;
        public static final int AlertController$1 = 2130969477;
        public static final int AlertController$2 = 2130969473;
        public static final int AlertController$3 = 2130969484;
        public static final int AlertController$4 = 2130969480;
        public static final int AlertController$5 = 2130969487;
        public static final int AlertController$AlertParams = 2130969488;
        public static final int AlertController$AlertParams$1 = 2130969490;
        public static final int AlertController$AlertParams$2 = 2130969491;
        public static final int AlertController$AlertParams$3 = 2130969493;
        public static final int AlertController$AlertParams$4 = 2130969504;
        public static final int AlertController$AlertParams$OnPrepareListViewListener = 2130969500;
        public static final int AlertController$ButtonHandler = 2130969501;
        public static final int AlertController$CheckedItemAdapter = 2130969506;
        public static final int AlertController$RecycleListView = 2130969511;
        public static final int AlertDialog = 2130969513;
        public static final int AlertDialog$Builder = 2130969516;
        /**
         * AnimRes, AnimatorRes and AnyRes are declared in name order but valued 2130969126,
         * 2130969128 and 2130969127. Sorting the fields by value reorders them.
         */
        public static final int AnimRes = 2130969126;
        public static final int AnimatorRes = 2130969128;
        public static final int AnyRes = 2130969127;
        public static final int AnyThread = 2130969135;
        public static final int Api19Impl = 2130968614;
        public static final int Api26Impl = 2130968613;
        public static final int Api26ImplSyntheticApiModelOutline0 = 2130968659;
        public static final int Api26ImplSyntheticApiModelOutline1 = 2130968665;
        public static final int Api26ImplSyntheticApiModelOutline2 = 2130968658;
        public static final int AppCompatActivity = 2130969560;
        public static final int AppCompatActivity$1 = 2130969633;
        public static final int AppCompatActivity$2 = 2130969632;
        public static final int AppCompatCallback = 2130969629;
        public static final int AppCompatDelegate = 2130969631;
        public static final int AppCompatDelegateSyntheticLambda0 = 2130969683;
        public static final int AppCompatDelegateSyntheticLambda1 = 2130969690;
        public static final int AppCompatDelegate$Api24Impl = 2130969692;
        public static final int AppCompatDelegate$Api33Impl = 2130969691;
        public static final int AppCompatDelegate$NightMode = 2130969693;
        public static final int AppCompatDelegateImpl = 2130969696;
        public static final int AppCompatDelegateImpl$1 = 2130969763;
        public static final int AppCompatDelegateImpl$2 = 2130969780;
        public static final int AppCompatDelegateImpl$3 = 2130969771;
        public static final int AppCompatDelegateImpl$4 = 2130969782;
        public static final int AppCompatDelegateImpl$5 = 2130969784;
        public static final int AppCompatDelegateImpl$6 = 2130969788;
        public static final int AppCompatDelegateImpl$6$1 = 2130969790;
        public static final int AppCompatDelegateImpl$7 = 2130969799;
        public static final int AppCompatDelegateImpl$ActionBarDrawableToggleImpl = 2130969800;
        public static final int AppCompatDelegateImpl$ActionBarMenuCallback = 2130969807;
        public static final int AppCompatDelegateImpl$ActionMenuPresenterCallback = 2130969802;
        public static final int AppCompatDelegateImpl$ActionModeCallbackWrapperV9 = 2130969822;
        public static final int AppCompatDelegateImpl$ActionModeCallbackWrapperV9$1 = 2130969830;
        public static final int AppCompatDelegateImpl$Api17Impl = 2130969828;
        public static final int AppCompatDelegateImpl$Api21Impl = 2130969831;
        public static final int AppCompatDelegateImpl$Api24Impl = 2130969836;
        public static final int AppCompatDelegateImpl$Api26Impl = 2130969843;
        public static final int AppCompatDelegateImpl$Api26ImplSyntheticApiModelOutline0 = 2130969845;
        public static final int AppCompatDelegateImpl$Api26ImplSyntheticApiModelOutline1 = 2130969844;
        public static final int AppCompatDelegateImpl$Api33Impl = 2130969846;
        public static final int AppCompatDelegateImpl$Api33ImplSyntheticLambda0 = 2130969849;
        public static final int AppCompatDelegateImpl$AppCompatWindowCallback = 2130969851;
        public static final int AppCompatDelegateImpl$AutoBatteryNightModeManager = 2130969858;
        public static final int AppCompatDelegateImpl$AutoNightModeManager = 2130969869;
        public static final int AppCompatDelegateImpl$AutoNightModeManager$1 = 2130969868;
        public static final int AppCompatDelegateImpl$AutoTimeNightModeManager = 2130969870;
        public static final int AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl = 2130969874;
        public static final int AppCompatDelegateImpl$ListMenuDecorView = 2130969872;
        public static final int AppCompatDelegateImpl$PanelFeatureState = 2130969879;
        public static final int AppCompatDelegateImpl$PanelFeatureState$SavedState = 2130969886;
        public static final int AppCompatDelegateImpl$PanelFeatureState$SavedState$1 = 2130969892;
        public static final int AppCompatDelegateImpl$PanelMenuPresenterCallback = 2130969890;
        public static final int AppCompatDialog = 2130969887;
        public static final int AppCompatDialogSyntheticLambda0 = 2130969895;
        public static final int AppCompatDialogFragment = 2130969894;
        public static final int AppCompatViewInflater = 2130969907;
        public static final int ArrayRes = 2130969132;
        public static final int AttrRes = 2130969131;
        public static final int BinderThread = 2130969134;
        public static final int BoolRes = 2130969133;
        public static final int CallSuper = 2130969136;
        public static final int Cancellable = 2130968666;
        public static final int CheckResult = 2130969141;
        public static final int ChecksSdkIntAtLeast = 2130969137;
        public static final int ColorInt = 2130969144;
        public static final int ColorLong = 2130969149;
        public static final int ColorRes = 2130969151;
        public static final int ComponentActivity = 2130968671;
        public static final int ComponentActivitySyntheticLambda0 = 2130968763;
        public static final int ComponentActivitySyntheticLambda1 = 2130968762;
        public static final int ComponentActivitySyntheticLambda2 = 2130968765;
        public static final int ComponentActivitySyntheticLambda3 = 2130968767;
        public static final int ComponentActivity$1 = 2130968770;
        public static final int ComponentActivity$2 = 2130968766;
        public static final int ComponentActivity$2$1 = 2130968776;
        public static final int ComponentActivity$2$2 = 2130968774;
        public static final int ComponentActivity$3 = 2130968772;
        public static final int ComponentActivity$4 = 2130968775;
        public static final int ComponentActivity$5 = 2130968782;
        public static final int ComponentActivity$Api19Impl = 2130968777;
        public static final int ComponentActivity$Api33Impl = 2130968783;
        public static final int ComponentActivity$NonConfigurationInstances = 2130968786;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 2130968787;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 2130968800;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl = 2130968805;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16ImplSyntheticLambda0 = 2130968812;
        public static final int ComponentDialog = 2130968813;
        public static final int ComponentDialogSyntheticLambda0 = 2130968815;
        public static final int ContentView = 2130969147;
        public static final int ContextAware = 2130968953;
        public static final int ContextAwareHelper = 2130968955;
        public static final int ContextAwareKt = 2130968959;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 2130968961;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 2130968960;
        public static final int DeprecatedSinceApi = 2130969150;
        public static final int DimenRes = 2130969153;
        public static final int Dimension = 2130969154;
        public static final int Dimension$Companion = 2130969157;
        public static final int Discouraged = 2130969152;
        public static final int DisplayContext = 2130969163;
        public static final int DoNotInline = 2130969162;
        public static final int DrawableRes = 2130969158;
        public static final int EmptySuper = 2130969160;
        public static final int Experimental = 2130969271;
        public static final int Experimental$Level = 2130969273;
        public static final int FloatRange = 2130969159;
        public static final int FontRes = 2130969166;
        public static final int FractionRes = 2130969169;
        public static final int FullyDrawnReporter = 2130968821;
        public static final int FullyDrawnReporterKt = 2130968833;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 2130968832;
        public static final int FullyDrawnReporterOwner = 2130968837;
        public static final int FullyDrawnReporterSyntheticLambda0 = 2130968831;
        public static final int GravityInt = 2130969170;
        public static final int GuardedBy = 2130969172;
        public static final int HalfFloat = 2130969171;
        /**
         * IconCompatParcelizer here (2130968587) is the smallest value in Activity. It differs
         * from the same name in ActionBar (2130771976) and TaskDescription (2130837514).
         */
        public static final int IconCompatParcelizer = 2130968587;
        public static final int IdRes = 2130969175;
        public static final int ImmLeaksCleaner = 2130968850;
        public static final int InspectableProperty = 2130969178;
        public static final int InspectableProperty$EnumEntry = 2130969183;
        public static final int InspectableProperty$FlagEntry = 2130969184;
        public static final int InspectableProperty$ValueType = 2130969186;
        public static final int IntDef = 2130969204;
        public static final int IntRange = 2130969197;
        public static final int IntegerRes = 2130969209;
        /**
         * IntentSenderRequest values (2130969035 to 2130969057) sit among the ActivityResult
         * values, not next to the other Int names.
         */
        public static final int IntentSenderRequest = 2130969035;
        public static final int IntentSenderRequest$Builder = 2130969040;
        public static final int IntentSenderRequest$Builder$Flag = 2130969057;
        /**
         * Names keep their dollar signs, which Java allows in identifiers. Source references and
         * any lookup by field name through reflection must spell them exactly as written, here
         * "IntentSenderRequest$Companion". A dotted path such as IntentSenderRequest.Companion
         * does not name this field.
         */
        public static final int IntentSenderRequest$Companion = 2130969051;
        public static final int IntentSenderRequest$Companion$CREATOR$1 = 2130969054;
        /**
         * Fields are listed by name, not by value. InterpolatorRes (2130969207) sits above Keep
         * (2130969205) and LayoutRes (2130969206). Moving lines changes nothing, but no code
         * should assume that neighbouring fields hold neighbouring numbers.
         */
        public static final int InterpolatorRes = 2130969207;
        public static final int Keep = 2130969205;
        public static final int LayoutRes = 2130969206;
        public static final int LongDef = 2130969208;
        public static final int MainThread = 2130969212;
        /**
         * Fields that share a name prefix are not numbered as a block.
         * MediaBrowserCompat$ItemReceiver is 2130968589 and
         * MediaBrowserCompat$CustomActionResultReceiver is 2130968590, yet
         * MediaBrowserCompat$MediaItem is 2130968596. Code should not derive one of these from
         * another by adding or subtracting.
         */
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130968590;
        public static final int MediaBrowserCompat$ItemReceiver = 2130968589;
        public static final int MediaBrowserCompat$MediaItem = 2130968596;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2130968595;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130968602;
        public static final int MediaDescriptionCompat = 2130968593;
        public static final int MediaMetadataCompat = 2130968594;
        public static final int MediaSessionCompat$QueueItem = 2130968599;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2130968598;
        public static final int MediaSessionCompat$Token = 2130968600;
        public static final int MenuRes = 2130969215;
        public static final int NavigationRes = 2130969210;
        public static final int NonNull = 2130969221;
        public static final int NonUiContext = 2130969213;
        public static final int Nullable = 2130969226;
        public static final int OnBackPressedCallback = 2130968838;
        public static final int OnBackPressedDispatcher = 2130968860;
        /**
         * The numeric suffixes are part of the name only and do not fix the value's order. Here $1
         * is 2130968875 and $2 is 2130968876, but $Api33Impl, declared after them, is lower at
         * 2130968873.
         */
        public static final int OnBackPressedDispatcher$1 = 2130968875;
        public static final int OnBackPressedDispatcher$2 = 2130968876;
        public static final int OnBackPressedDispatcher$Api33Impl = 2130968873;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 2130968884;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2130968888;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 2130968893;
        public static final int OnBackPressedDispatcherKt = 2130968886;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 2130968891;
        public static final int OnBackPressedDispatcherOwner = 2130968906;
        public static final int OnContextAvailableListener = 2130968966;
        public static final int OpenForTesting = 2130969224;
        public static final int OptIn = 2130969223;
        public static final int ParcelableVolumeInfo = 2130968601;
        public static final int PickVisualMediaRequest = 2130969050;
        public static final int PickVisualMediaRequest$Builder = 2130969060;
        public static final int PickVisualMediaRequest$default = 2130969066;
        public static final int PickVisualMediaRequestKt = 2130969059;
        public static final int PipHintTrackerKt = 2130968899;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 2130968931;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 2130968908;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 2130968935;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 2130968938;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 2130968940;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 2130968939;
        public static final int PlaybackStateCompat = 2130968605;
        public static final int PlaybackStateCompat$CustomAction = 2130968604;
        public static final int PluralsRes = 2130969222;
        public static final int Px = 2130969230;
        public static final int R = 2130968942;
        public static final int R$anim = 2130969272;
        public static final int R$attr = 2130969279;
        public static final int R$bool = 2130969277;
        public static final int R$color = 2130969278;
        public static final int R$dimen = 2130969281;
        public static final int R$drawable = 2130969280;
        public static final int R$id = 2130968945;
        public static final int R$integer = 2130969284;
        public static final int R$interpolator = 2130969285;
        public static final int R$layout = 2130969282;
        public static final int R$string = 2130969286;
        public static final int R$style = 2130969283;
        public static final int R$styleable = 2130969289;
        public static final int RatingCompat = 2130968597;
        public static final int RawRes = 2130969228;
        public static final int RemoteActionCompatParcelizer = 2130968583;
        public static final int RequiresApi = 2130969234;
        public static final int RequiresExtension = 2130969227;
        public static final int RequiresExtension$Container = 2130969239;
        public static final int RequiresFeature = 2130969237;
        public static final int RequiresOptIn = 2130969235;
        public static final int RequiresOptIn$Level = 2130969244;
        public static final int RequiresPermission = 2130969241;
        public static final int RequiresPermission$Read = 2130969245;
        public static final int RequiresPermission$Write = 2130969250;
        public static final int RestrictTo = 2130969251;
        public static final int RestrictTo$Scope = 2130969246;
        public static final int ReturnThis = 2130969247;
        public static final int Size = 2130969252;
        public static final int StringDef = 2130969255;
        public static final int StringRes = 2130969264;
        public static final int StyleRes = 2130969261;
        public static final int StyleableRes = 2130969262;
        public static final int TransitionRes = 2130969260;
        public static final int UiContext = 2130969263;
        public static final int UiThread = 2130969266;
        public static final int UseExperimental = 2130969270;
        public static final int ViewTreeFullyDrawnReporterOwner = 2130968943;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 2130968950;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 2130968949;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 2130968947;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 2130968948;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 2130968956;
        public static final int VisibleForTesting = 2130969268;
        public static final int VisibleForTesting$Companion = 2130969265;
        public static final int WorkerThread = 2130969267;
        public static final int XmlRes = 2130969276;
        public static final int access$001 = 2130968680;
        public static final int access$getOnBackPressedCallbacks$p = 2130968861;
        public static final int access$trackPipAnimationHintView$positionInWindow = 2130968901;
        public static final int activityDestroyed = 2130968785;
        public static final int addActiveDelegate = 2130969646;
        public static final int addCallback = 2130968867;
        /**
         * addCallback (2130968867) and addCallback$default (2130968890) are separate constants
         * with unrelated values. A suffix after the dollar sign yields a different field, so one
         * cannot stand in for the other.
         */
        public static final int addCallback$default = 2130968890;
        public static final int addCancellable = 2130968852;
        /**
         * The "$activity_release" suffix is part of the field name.
         * addCancellableCallback$activity_release is its own constant, 2130968865, and no field
         * without the suffix is declared here.
         */
        public static final int addCancellableCallback$activity_release = 2130968865;
        public static final int addContentView = 2130968683;
        public static final int addMenuProvider = 2130968685;
        public static final int addObserver = 2130969033;
        public static final int addOnConfigurationChangedListener = 2130968681;
        public static final int addOnContextAvailableListener = 2130968688;
        public static final int addOnMenuVisibilityListener = 2130969287;
        public static final int addOnMultiWindowModeChangedListener = 2130968691;
        public static final int addOnNewIntentListener = 2130968690;
        public static final int addOnPictureInPictureModeChangedListener = 2130968689;
        public static final int addOnReportDrawnListener = 2130968823;
        public static final int addOnTrimMemoryListener = 2130968686;
        public static final int addReporter = 2130968828;
        public static final int addTab = 2130969292;
        public static final int allOf = 2130969243;
        public static final int anyOf = 2130969240;
        public static final int api = 2130969139;
        public static final int apply = 2130969489;
        public static final int applyAppLocales = 2130969668;
        public static final int applyApplicationSpecificConfig = 2130969694;
        public static final int applyDayNight = 2130969667;
        public static final int applyDayNightToActiveDelegates = 2130969645;
        public static final int applyFixedSizeWindow = 2130969695;
        public static final int applyFrozenState = 2130969876;
        public static final int applyLocalesToActiveDelegates = 2130969647;
        public static final int applyOverrideConfiguration = 2130969873;
        /**
         * All values shown are positive and lie between 2130968578 (asBinder) and 2130969924
         * (createImageView), a spread of 1346. The largest is about 17 million below
         * Integer.MAX_VALUE (2147483647), so they fit in an int with room to spare.
         */
        public static final int asBinder = 2130968578;
        public static final int asInterface = 2130968581;
        public static final int asyncExecuteSyncRequestedAndStoredLocales = 2130969670;
        public static final int attachBaseContext = 2130969573;
        public static final int attachBaseContext2 = 2130969677;
        public static final int attachToWindow = 2130969704;
        public static final int attributeId = 2130969177;
        public static final int backportAccessibilityAttributes = 2130969904;
        public static final int bindRcKey = 2130969013;
        public static final int bindView = 2130969499;
        public static final int build = 2130969041;
        public static final int bypassDispatchKeyEvent = 2130969847;
        public static final int bypassOnContentChanged = 2130969848;
        public static final int bypassOnPanelClosed = 2130969856;
        public static final int calculateApplicationLocales = 2130969740;
        public static final int calculateNightMode = 2130969705;
        public static final int callOnPanelClosed = 2130969739;
        public static final int canTextInput = 2130969446;
        public static final int cancel = 2130968672;
        public static final int cancelPendingInputEvents = 2130968784;
        public static final int centerButton = 2130969445;
        public static final int checkCloseActionMenu = 2130969743;
        public static final int checkOnClickListener = 2130969905;
        public static final int cleanup = 2130969864;
        public static final int cleanupAutoManagers = 2130969706;
        public static final int clearAvailableContext = 2130968954;
        public static final int clearMenuPresenters = 2130969883;
        public static final int clearObservers = 2130969031;
        public static final int closeOptionsMenu = 2130969291;
        public static final int closePanel = 2130969741;
        public static final int codename = 2130969143;
        public static final int collapseActionView = 2130969296;
        /**
         * Digits in a name do not order the values. component1 is 2130968999, which is higher than
         * component2 at 2130968994.
         */
        public static final int component1 = 2130968999;
        public static final int component2 = 2130968994;
        public static final int conditional = 2130969242;
        public static final int create = 2130968933;
        public static final int createAutoCompleteTextView = 2130969914;
        public static final int createButton = 2130969916;
        public static final int createCheckBox = 2130969919;
        public static final int createCheckedTextView = 2130969920;
        public static final int createConfigurationContext = 2130969826;
        public static final int createEditText = 2130969918;
        public static final int createFromParcel = 2130968968;
        public static final int createFullyDrawnExecutor = 2130968678;
        public static final int createHandler = 2130968808;
        public static final int createImageButton = 2130969917;
        public static final int createImageView = 2130969924;
        public static final int createIntent = 2130968995;
        public static final int createIntent$activity_release = 2130969108;
        public static final int createIntentFilterForBroadcastReceiver = 2130969863;
        public static final int createListView = 2130969486;
        public static final int createOnBackInvokedCallback = 2130968881;
        public static final int createOnBackInvokedCallback$lambda$0 = 2130968874;
        public static final int createOverrideAppConfiguration = 2130969703;
        public static final int createRadioButton = 2130969923;
        public static final int createRatingBar = 2130969921;
        public static final int createSeekBar = 2130969922;
        public static final int createSubDecor = 2130969702;
        public static final int createView = 2130969681;
        public static final int createViewByPrefix = 2130969910;
        public static final int createViewFromTag = 2130969912;
        public static final int describeContents = 2130968965;
        public static final int dismiss = 2130969903;
        public static final int dismissPopups = 2130969742;
        public static final int dispatchKeyEvent = 2130969575;
        public static final int dispatchKeyShortcutEvent = 2130969854;
        public static final int dispatchMenuVisibilityChanged = 2130969294;
        public static final int dispatchOnContextAvailable = 2130968952;
        public static final int dispatchResult = 2130969025;
        public static final int doDispatch = 2130969018;
        public static final int doInvalidatePanelMenu = 2130969747;
        public static final int emit = 2130968912;
        public static final int endOnGoingFadeAnimation = 2130969744;
        public static final int enforcement = 2130969238;
        public static final int ensureSubDecor = 2130969707;
        public static final int ensureViewModelStore = 2130968694;
        public static final int ensureWindow = 2130969709;
        public static final int enumMapping = 2130969174;
        public static final int execute = 2130968806;
        public static final int extension = 2130969145;
        public static final int findMenuPanel = 2130969748;
        public static final int findViewById = 2130969574;
        public static final int flag = 2130969191;
        public static final int flagMapping = 2130969176;
        public static final int from = 2130969164;
        public static final int fromInclusive = 2130969168;
        public static final int fullyDrawnReported = 2130968827;
        public static final int generateConfigDelta = 2130969708;
        /**
         * generateConfigDelta (2130969708) and the three underscore variants below it each carry a
         * different number. Matching on the shared prefix would treat distinct constants as one.
         */
        public static final int generateConfigDelta_colorMode = 2130969842;
        public static final int generateConfigDelta_densityDpi = 2130969829;
        public static final int generateConfigDelta_locale = 2130969841;
        public static final int generateRandomNumber = 2130969012;
        public static final int get = 2130968944;
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 2130969100;
        public static final int getActionBarThemedContext = 2130969438;
        public static final int getActivityHandlesConfigChangesFlags = 2130969711;
        public static final int getActivityResultRegistry = 2130968692;
        public static final int getApplicationLocales = 2130969635;
        public static final int getApplyableNightMode = 2130969862;
        public static final int getAutoBatteryNightModeManager = 2130969710;
        public static final int getAutoTimeNightModeManager = 2130969720;
        public static final int getButton = 2130969465;
        public static final int getCREATOR$annotations = 2130969053;
        public static final int getCallerContract = 2130968985;
        public static final int getCallerInput = 2130968987;
        public static final int getClipDataUris$activity_release = 2130969078;
        public static final int getConfigurationLocales = 2130969749;
        public static final int getContentDescription = 2130969386;
        public static final int getContext = 2130969517;
        public static final int getContextForDelegate = 2130969679;
        public static final int getContract = 2130968982;
        public static final int getCustomView = 2130969293;
        public static final int getData = 2130968962;
        public static final int getDefaultImpl = 2130968582;
        public static final int getDefaultNightMode = 2130969649;
        public static final int getDefaultViewModelCreationExtras = 2130968696;
        public static final int getDefaultViewModelProviderFactory = 2130968693;
        public static final int getDelegate = 2130969577;
        public static final int getDisplayOptions = 2130969297;
        public static final int getDrawerArrowDrawable = 2130969405;
        public static final int getDrawerToggleDelegate = 2130969437;
        public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 2130969098;
        public static final int getElevation = 2130969295;
        public static final int getEnabledChangedCallback$activity_release = 2130968854;
        public static final int getFillInIntent = 2130969039;
        public static final int getFlagsMask = 2130969036;
        public static final int getFlagsValues = 2130969034;
        public static final int getFullyDrawnReporter = 2130968695;
        public static final int getGmsPicker$activity_release = 2130969094;
        public static final int getHeight = 2130969302;
        public static final int getHideOffset = 2130969299;
        public static final int getIcon = 2130969388;
        public static final int getIconAttributeResId = 2130969463;
        public static final int getIntentSender = 2130969048;
        public static final int getItemId = 2130969505;
        public static final int getLastCustomNonConfigurationInstance = 2130968698;
        public static final int getLauncher = 2130968986;
        public static final int getLifecycle = 2130968702;
        public static final int getLifecycleRegistry = 2130968814;
        public static final int getListMenuView = 2130969885;
        public static final int getListView = 2130969464;
        public static final int getLocalNightMode = 2130969678;
        public static final int getLocaleManagerForApplication = 2130969652;
        public static final int getLocales = 2130969837;
        public static final int getMaxItems$activity_release = 2130969084;
        public static final int getMediaType = 2130969062;
        public static final int getMenuInflater = 2130969576;
        public static final int getMimeType = 2130969102;
        public static final int getNavigationItemCount = 2130969300;
        public static final int getNavigationMode = 2130969298;
        public static final int getOnBackInvokedDispatcher = 2130968781;
        public static final int getOnBackPressedDispatcher = 2130968699;
        public static final int getOnBackPressedDispatcher$annotations = 2130968817;
        public static final int getPanelState = 2130969746;
        public static final int getPosition = 2130969391;
        public static final int getRequestedAppLocales = 2130969653;
        public static final int getResources = 2130969587;
        public static final int getResultCode = 2130968969;
        public static final int getResultContract = 2130968989;
        public static final int getSavedStateRegistry = 2130968697;
        public static final int getSelectedNavigationIndex = 2130969301;
        public static final int getSelectedTab = 2130969304;
        public static final int getStoredAppLocales = 2130969650;
        public static final int getSubDecor = 2130969751;
        public static final int getSubtitle = 2130969306;
        public static final int getSupportActionBar = 2130969589;
        public static final int getSupportParentActivityIntent = 2130969588;
        public static final int getSynchronousResult = 2130969067;
        public static final int getSystemFallbackPicker$activity_release = 2130969089;
        public static final int getTabAt = 2130969307;
        public static final int getTabCount = 2130969305;
        public static final int getTag = 2130969394;
        public static final int getText = 2130969392;
        public static final int getThemeResId = 2130969897;
        public static final int getThemeUpIndicator = 2130969411;
        public static final int getThemedContext = 2130969303;
        public static final int getTitle = 2130969308;
        public static final int getToolbarNavigationClickListener = 2130969414;
        public static final int getValue = 2130969065;
        public static final int getView = 2130969497;
        public static final int getViewModelStore = 2130968701;
        public static final int getVisualMimeType$activity_release = 2130969101;
        public static final int getWindowCallback = 2130969752;
        public static final int handleMessage = 2130969509;
        public static final int handleOnBackPressed = 2130968855;
        public static final int hasAttributeId = 2130969180;
        public static final int hasEnabledCallbacks = 2130968866;
        public static final int hasPanelItems = 2130969882;
        public static final int hasStableIds = 2130969510;
        public static final int hasWindowFeature = 2130969680;
        public static final int hide = 2130969312;
        public static final int initDelegate = 2130969572;
        public static final int initViewTreeOwners = 2130968674;
        public static final int initWindowDecorActionBar = 2130969723;
        public static final int initializePanelContent = 2130969719;
        public static final int initializePanelDecor = 2130969716;
        public static final int initializePanelMenu = 2130969715;
        public static final int initializeReflectiveFields = 2130968851;
        public static final int installContent = 2130969470;
        public static final int installViewFactory = 2130969682;
        public static final int invalidateMenu = 2130968731;
        public static final int invalidateOptionsMenu = 2130969309;
        public static final int invalidatePanelMenu = 2130969728;
        /**
         * invoke (2130968609) and invokeSuspend (2130968849) differ by 240 despite the shared
         * start of their names. The related invokeSuspend$lambda$0 and $lambda$1 fields further
         * down are 2130968934 and 2130968936.
         */
        public static final int invoke = 2130968609;
        public static final int invokeSuspend = 2130968849;
        public static final int invokeSuspend$lambda$0 = 2130968934;
        public static final int invokeSuspend$lambda$1 = 2130968936;
        public static final int isAttachedToWindow = 2130968656;
        public static final int isAutoStorageOptedIn = 2130969648;
        public static final int isCompatVectorFromResourcesEnabled = 2130969657;
        public static final int isDrawerIndicatorEnabled = 2130969416;
        public static final int isDrawerSlideAnimationEnabled = 2130969415;
        public static final int isEnabled = 2130968853;
        public static final int isFullyDrawnReported = 2130968825;
        public static final int isGmsPickerAvailable$activity_release = 2130969091;
        public static final int isHandleNativeActionModesEnabled = 2130969684;
        public static final int isHideOnContentScrollEnabled = 2130969310;
        public static final int isListening = 2130969867;
        public static final int isNavigationVisible = 2130969435;
        public static final int isOutOfBounds = 2130969880;
        public static final int isPhotoPickerAvailable = 2130969087;
        public static final int isPowerSaveMode = 2130969834;
        public static final int isShowing = 2130969313;
        public static final int isSystemFallbackPickerAvailable$activity_release = 2130969088;
        public static final int isSystemPickerAvailable$activity_release = 2130969099;
        public static final int isTitleTruncated = 2130969317;
        public static final int lambda = 2130969142;
        public static final int lambda$asyncExecuteSyncRequestedAndStoredLocales$0 = 2130969658;
        public static final int lambda$execute$0 = 2130968807;
        /**
         * The three lambda$new fields rise with their suffix: 2130968676, 2130968682 and
         * 2130968684. Other suffixed groups in this class, such as component1 and component2, run
         * the other way, so suffix order cannot be relied on.
         */
        public static final int lambda$new$0 = 2130968676;
        public static final int lambda$new$1 = 2130968682;
        public static final int lambda$new$2 = 2130968684;
        public static final int lambda$syncRequestedAndStoredLocales$1 = 2130969656;
        /**
         * launch, launch$default, launchUnit and launchUnit$default are four separate constants.
         * launchUnit$default (2130969002) is one lower than launchUnit (2130969003), while
         * launch$default (2130969009) is above launch (2130968991).
         */
        public static final int launch = 2130968991;
        public static final int launch$default = 2130969009;
        public static final int launchUnit = 2130969003;
        public static final int launchUnit$default = 2130969002;
        public static final int level = 2130969236;
        public static final int localeListForLanguageTags = 2130969688;
        public static final int localeManagerGetApplicationLocales = 2130969689;
        public static final int localeManagerSetApplicationLocales = 2130969697;
        public static final int m = 2130968663;
        public static final int manageScrollIndicators = 2130969447;
        public static final int mapNightMode = 2130969753;
        public static final int markerClass = 2130969225;
        public static final int mask = 2130969187;
        public static final int max = 2130969258;
        public static final int message = 2130969148;
        public static final int min = 2130969256;
        public static final int multiple = 2130969254;
        public static final int name = 2130969182;
        /**
         * newArray (2130968974) and createFromParcel (2130968968) are independent constants, six
         * apart. Nothing here ties one to the other, so each must be read from its own field.
         */
        public static final int newArray = 2130968974;
        public static final int newTab = 2130969315;
        public static final int newView = 2130969498;
        public static final int onActionItemClicked = 2130969824;
        public static final int onActivityResult = 2130968729;
        public static final int onAnimationEnd = 2130969787;
        public static final int onAnimationStart = 2130969789;
        public static final int onApplyWindowInsets = 2130969781;

        /**
         * Private constructor so the class cannot be instantiated. It only carries constants.
         */
        private Activity() {}

        /**
         * Worked number: 2130969786 is 0x7F040000 plus 1210, which is 0x7F0404BA.
         */
        public static final int onAttachedFromWindow = 2130969786;

        public static final int onBackInvoked = 2130968880;

        public static final int onBackPressed = 2130968730;

        /**
         * A '$' is legal in a Java identifier, so names such as this one are kept exactly as they
         * stand. Renaming a field breaks every source reference to it, though already compiled
         * callers keep the inlined value.
         */
        public static final int onBackPressedDispatcher$lambda$1 = 2130968816;

        public static final int onChange = 2130969861;

        public static final int onClick = 2130969432;

        public static final int onCloseMenu = 2130969812;

        public static final int onConfigurationChanged = 2130968727;

        /**
         * These three values sit close together (2130968586, 2130968591, 2130968592), but nothing
         * in this class ties their order to any meaning. Treat each value as independent.
         */
        public static final int onConnected = 2130968586;

        public static final int onConnectionFailed = 2130968591;

        public static final int onConnectionSuspended = 2130968592;

        public static final int onContentChanged = 2130969596;

        public static final int onContextAvailable = 2130968769;

        public static final int onCreate = 2130968728;

        public static final int onCreateActionMode = 2130969825;

        public static final int onCreateDialog = 2130969909;

        public static final int onCreatePanelMenu = 2130968732;

        public static final int onCreatePanelView = 2130969811;

        public static final int onCreateSupportNavigateUpTaskStack = 2130969595;

        public static final int onCreateView = 2130969750;

        public static final int onDestroy = 2130969314;

        public static final int onDestroyActionMode = 2130969823;

        public static final int onDetachedFromWindow = 2130969783;

        public static final int onDraw = 2130968810;

        public static final int onDrawerClosed = 2130969412;

        public static final int onDrawerOpened = 2130969419;

        public static final int onDrawerSlide = 2130969417;

        public static final int onDrawerStateChanged = 2130969420;

        public static final int onFitSystemWindows = 2130969785;

        public static final int onInterceptTouchEvent = 2130969877;

        public static final int onItemClick = 2130969503;

        public static final int onKeyDown = 2130969471;

        public static final int onKeyDownPanel = 2130969727;

        public static final int onKeyShortcut = 2130969316;

        public static final int onKeyUp = 2130969469;

        public static final int onKeyUpPanel = 2130969724;

        public static final int onLaunch = 2130968768;

        public static final int onLayoutChange = 2130968932;

        public static final int onLocalesChanged = 2130969591;

        public static final int onMenuItemSelected = 2130968736;

        public static final int onMenuKeyEvent = 2130969318;

        public static final int onMenuModeChange = 2130969754;

        public static final int onMenuOpened = 2130969593;

        public static final int onMenuVisibilityChanged = 2130969379;

        public static final int onMultiWindowModeChanged = 2130968735;

        public static final int onNavigationItemSelected = 2130969385;

        public static final int onNewIntent = 2130968733;

        public static final int onNightModeChanged = 2130969594;

        public static final int onOpenSubMenu = 2130969817;

        public static final int onOptionsItemSelected = 2130969421;

        public static final int onPanelClosed = 2130968734;

        public static final int onPictureInPictureModeChanged = 2130968737;

        public static final int onPostCreate = 2130969602;

        public static final int onPostResume = 2130969604;

        public static final int onPrepareActionMode = 2130969827;

        public static final int onPrepareListView = 2130969502;

        public static final int onPreparePanel = 2130968739;

        public static final int onPrepareSupportNavigateUpTaskStack = 2130969605;

        public static final int onProvideKeyboardShortcuts = 2130969855;

        public static final int onReceive = 2130969871;

        public static final int onRequestPermissionsResult = 2130968740;

        public static final int onRestoreInstanceState = 2130969027;

        public static final int onRetainCustomNonConfigurationInstance = 2130968738;

        public static final int onRetainNonConfigurationInstance = 2130968741;

        public static final int onSaveInstanceState = 2130968750;

        public static final int onScroll = 2130969479;

        public static final int onScrollChange = 2130969485;

        public static final int onScrollChanged = 2130968937;

        public static final int onScrollStateChanged = 2130969481;

        public static final int onStart = 2130968819;

        public static final int onStateChanged = 2130968771;

        public static final int onStop = 2130968818;

        public static final int onSubDecorInstalled = 2130969757;

        public static final int onSupportActionModeFinished = 2130969603;

        public static final int onSupportActionModeStarted = 2130969601;

        public static final int onSupportContentChanged = 2130969606;

        public static final int onSupportNavigateUp = 2130969610;

        public static final int onTabReselected = 2130969397;

        public static final int onTabSelected = 2130969404;

        public static final int onTabUnselected = 2130969400;

        public static final int onTitleChanged = 2130969607;

        /**
         * onTransact is the lowest value in this class, 2130968579 or 0x7F040003. The highest is
         * themifyContext, 2130969915 or 0x7F04053B.
         */
        public static final int onTransact = 2130968579;

        public static final int onTrimMemory = 2130968749;

        public static final int onViewAttachedToWindow = 2130968941;

        public static final int onViewDetachedFromWindow = 2130968946;

        public static final int onWindowStartingActionMode = 2130969852;

        public static final int onWindowStartingSupportActionMode = 2130969609;

        public static final int open = 2130969203;

        public static final int openOptionsMenu = 2130969320;

        public static final int openPanel = 2130969726;

        public static final int otherwise = 2130969269;

        public static final int parameter = 2130969146;

        public static final int parseResult = 2130968996;

        public static final int peekAvailableContext = 2130968745;

        public static final int peekSupportActionBar = 2130969758;

        public static final int performMenuItemShortcut = 2130969571;

        public static final int performPanelShortcut = 2130969725;

        public static final int postWhenReportersAreDone = 2130968822;

        public static final int preparePanel = 2130969732;

        public static final int read = 2130968584;

        public static final int readFromParcel = 2130969891;

        public static final int register = 2130969026;

        public static final int registerForActivityResult = 2130968747;

        public static final int registerForActivityResult$lambda$0 = 2130968979;

        public static final int registerForActivityResult$lambda$1 = 2130968977;

        public static final int registerKey = 2130969015;

        public static final int registerOnBackInvokedCallback = 2130968882;

        public static final int registerOnBackPressedCallback = 2130969850;

        public static final int remove = 2130968856;

        public static final int removeActivityDelegate = 2130969660;

        public static final int removeAllTabs = 2130969323;

        public static final int removeCancellable = 2130968857;

        public static final int removeDelegateFromActives = 2130969661;

        public static final int removeMenuProvider = 2130968746;

        public static final int removeOnConfigurationChangedListener = 2130968754;

        public static final int removeOnContextAvailableListener = 2130968755;

        public static final int removeOnMenuVisibilityListener = 2130969322;

        public static final int removeOnMultiWindowModeChangedListener = 2130968751;

        public static final int removeOnNewIntentListener = 2130968752;

        public static final int removeOnPictureInPictureModeChangedListener = 2130968753;

        public static final int removeOnReportDrawnListener = 2130968829;

        public static final int removeOnTrimMemoryListener = 2130968758;

        public static final int removeReporter = 2130968826;

        public static final int removeTab = 2130969324;

        public static final int removeTabAt = 2130969321;

        public static final int reopenMenu = 2130969729;

        public static final int reportFullyDrawn = 2130968757;

        public static final int reportRunnable$lambda$2 = 2130968824;

        public static final int reportWhenComplete = 2130968830;

        public static final int reportWhenComplete$$forInline = 2130968834;

        public static final int requestFocus = 2130969331;

        public static final int requestWindowFeature = 2130969685;

        public static final int resetStaticRequestedAndStoredLocales = 2130969663;

        public static final int resolveDialogTheme = 2130969514;

        public static final int resolvePanel = 2130969448;

        public static final int resultCodeToString = 2130968963;

        public static final int run = 2130968764;

        public static final int sanitizeWindowFeatureId = 2130969730;

        public static final int saveState = 2130968761;

        public static final int select = 2130969393;

        public static final int selectContentView = 2130969449;

        public static final int selectTab = 2130969329;

        public static final int set = 2130968951;

        public static final int setActionBarCallback = 2130969857;

        public static final int setActionBarDescription = 2130969418;

        public static final int setActionBarUpIndicator = 2130969425;

        public static final int setAdapter = 2130969542;

        public static final int setApplicationLocales = 2130969666;

        public static final int setBackgroundDrawable = 2130969327;

        public static final int setBackgroundResource = 2130969875;

        public static final int setButton = 2130969468;

        public static final int setButtonPanelLayoutHint = 2130969472;

        public static final int setCancelable = 2130969541;

        public static final int setCompatVectorFromResourcesEnabled = 2130969664;

        public static final int setConfigurationLocales = 2130969756;

        public static final int setContentDescription = 2130969390;

        public static final int setContentView = 2130968756;

        public static final int setCursor = 2130969543;

        public static final int setCustomTitle = 2130969474;

        public static final int setCustomView = 2130969325;

        public static final int setDefaultDisplayHomeAsUpEnabled = 2130969326;

        /**
         * setDefaultImpl here and getDefaultImpl in Application are separate fields in separate
         * nested classes. The same or similar names can appear in both without a clash.
         */
        public static final int setDefaultImpl = 2130968580;

        public static final int setDefaultLocales = 2130969839;

        public static final int setDefaultLocalesForLocaleList = 2130969762;

        public static final int setDefaultNightMode = 2130969662;

        public static final int setDisplayHomeAsUpEnabled = 2130969335;

        public static final int setDisplayOptions = 2130969337;

        public static final int setDisplayShowCustomEnabled = 2130969334;

        public static final int setDisplayShowHomeEnabled = 2130969332;

        public static final int setDisplayShowTitleEnabled = 2130969336;

        public static final int setDisplayUseLogoEnabled = 2130969339;

        public static final int setDrawerArrowDrawable = 2130969428;

        public static final int setDrawerIndicatorEnabled = 2130969422;

        public static final int setDrawerSlideAnimationEnabled = 2130969426;

        public static final int setElevation = 2130969338;

        public static final int setEnabled = 2130968858;

        public static final int setEnabledChangedCallback$activity_release = 2130968859;

        public static final int setFillInIntent = 2130969047;

        public static final int setFlags = 2130969044;

        public static final int setHandleNativeActionModesEnabled = 2130969686;

        public static final int setHasDecor = 2130969515;

        public static final int setHideOffset = 2130969342;

        public static final int setHideOnContentScrollEnabled = 2130969341;

        public static final int setHomeActionContentDescription = 2130969340;

        public static final int setHomeAsUpIndicator = 2130969345;

        public static final int setHomeButtonEnabled = 2130969347;

        public static final int setIcon = 2130969346;

        public static final int setIconAttribute = 2130969512;

        public static final int setInternalConnectionCallback = 2130968588;

        public static final int setInverseBackgroundForced = 2130969518;

        public static final int setIsAutoStoreLocalesOptedIn = 2130969665;

        public static final int setItems = 2130969544;

        public static final int setLayoutDirection = 2130969835;

        public static final int setListNavigationCallbacks = 2130969344;

        public static final int setLocalNightMode = 2130969687;

        public static final int setLocale = 2130969832;

        public static final int setLocales = 2130969838;

        public static final int setLogo = 2130969343;

        public static final int setMediaType = 2130969061;

        public static final int setMediaType$activity_release = 2130969063;

        public static final int setMenu = 2130969884;

        public static final int setMessage = 2130969476;

        public static final int setMultiChoiceItems = 2130969547;

        public static final int setNavigationMode = 2130969352;

        public static final int setNegativeButton = 2130969545;

        public static final int setNegativeButtonIcon = 2130969548;

        public static final int setNeutralButton = 2130969549;

        public static final int setNeutralButtonIcon = 2130969554;

        public static final int setOnBackInvokedDispatcher = 2130968863;

        public static final int setOnCancelListener = 2130969553;

        public static final int setOnDismissListener = 2130969555;

        public static final int setOnItemSelectedListener = 2130969550;

        public static final int setOnKeyListener = 2130969551;

        public static final int setPipParamsSourceRectHint = 2130968664;

        public static final int setPosition = 2130969410;

        public static final int setPositiveButton = 2130969558;

        public static final int setPositiveButtonIcon = 2130969559;

        public static final int setRecycleOnMeasureEnabled = 2130969556;

        public static final int setScrollIndicators = 2130969452;

        public static final int setSelectedNavigationItem = 2130969350;

        public static final int setShowHideAnimationEnabled = 2130969351;

        public static final int setSingleChoiceItems = 2130969557;

        public static final int setSplitBackgroundDrawable = 2130969348;

        public static final int setStackedBackgroundDrawable = 2130969349;

        public static final int setStyle = 2130969881;

        public static final int setSubtitle = 2130969356;

        public static final int setSupportActionBar = 2130969612;

        public static final int setSupportProgress = 2130969619;

        public static final int setSupportProgressBarIndeterminate = 2130969617;

        public static final int setSupportProgressBarIndeterminateVisibility = 2130969618;

        public static final int setSupportProgressBarVisibility = 2130969615;

        public static final int setTabListener = 2130969399;

        public static final int setTag = 2130969398;

        public static final int setText = 2130969396;

        public static final int setTheme = 2130969616;

        public static final int setTitle = 2130969353;

        public static final int setToolbarNavigationClickListener = 2130969424;

        public static final int setView = 2130969475;

        public static final int setWindowTitle = 2130969354;

        public static final int setup = 2130969866;

        public static final int setupButtons = 2130969451;

        public static final int setupContent = 2130969462;

        public static final int setupCustomContent = 2130969450;

        public static final int setupDialog = 2130969906;

        public static final int setupTitle = 2130969461;

        public static final int setupView = 2130969467;

        public static final int shouldAnimateActionModeView = 2130969755;

        public static final int shouldCenterSingleButton = 2130969466;

        public static final int shouldInheritContext = 2130969733;

        public static final int shouldRegisterBackInvokedCallback = 2130969768;

        public static final int shouldWrapException = 2130969779;

        public static final int show = 2130969377;

        public static final int startActionMode = 2130969357;

        public static final int startActivityForResult = 2130968759;

        public static final int startAsSupportActionMode = 2130969859;

        public static final int startIntentSenderForResult = 2130968760;

        public static final int startSupportActionMode = 2130969620;

        public static final int startSupportActionModeFromWindow = 2130969770;

        public static final int suggest = 2130969138;

        public static final int superDispatchKeyEvent = 2130969902;

        public static final int supportInvalidateOptionsMenu = 2130969623;

        public static final int supportNavigateUpTo = 2130969628;

        public static final int supportRequestWindowFeature = 2130969625;

        public static final int supportShouldUpRecreateTask = 2130969626;

        public static final int syncRequestedAndStoredLocales = 2130969669;

        public static final int syncState = 2130969433;

        public static final int target = 2130969185;

        public static final int themifyContext = 2130969915;

        public static final int throwFeatureRequestIfSubDecorInstalled = 2130969731;

        public static final int to = 2130969165;

        public static final int toInclusive = 2130969167;

        public static final int toLanguageTag = 2130969833;

        /**
         * A field named toString does not override or hide Object.toString(). Java keeps fields
         * and methods in separate namespaces, so TextLinks.Activity.toString is just this int.
         */
        public static final int toString = 2130968971;

        public static final int toggle = 2130969434;

        public static final int trackPipAnimationHintView = 2130968903;

        public static final int trackPipAnimationHintView$positionInWindow = 2130968904;

        public static final int tryUnwrapContext = 2130969737;

        public static final int uncaughtException = 2130969772;

        public static final int unit = 2130969156;

        public static final int unregister = 2130968988;

        public static final int unregisterOnBackInvokedCallback = 2130968879;

        public static final int updateActivityConfiguration = 2130969736;

        public static final int updateAppConfiguration = 2130969738;

        public static final int updateBackInvokedCallbackState = 2130969769;

        public static final int updateBackInvokedCallbackState$activity_release = 2130968864;

        public static final int updateResourcesConfiguration = 2130969735;

        public static final int updateStatusGuard = 2130969767;

        public static final int updateStatusGuardColor = 2130969734;

        public static final int value = 2130969173;

        /**
         * valueOf and values are plain int fields, not the methods an enum would have. This class
         * is not an enum, and reading them calls nothing.
         */
        public static final int valueOf = 2130969189;

        public static final int valueType = 2130969179;

        // A second resource whose name also came out as values; kept under its own name.
        public static final int values2 = 2130969192;

        public static final int verifyNotNull = 2130969913;

        public static final int version = 2130969233;

        public static final int viewCreated = 2130968788;

        public static final int viewModels = 2130968607;

        public static final int viewModels$default = 2130968603;

        public static final int withContextAvailable = 2130968957;

        public static final int withContextAvailable$$forInline = 2130968958;

        public static final int write = 2130968585;

        public static final int writeToParcel = 2130968970;
    }

    /**
     * Values in this class start at 2131034112, which is 0x7F050000. Their upper half is 0x7F05,
     * one above Activity's 0x7F04, so no value here can equal one in Activity.
     */
    public static final class Application {

        /**
         * 2131034130 is 0x7F050000 plus 18, which is 0x7F050012.
         */
        public static final int asBinder = 2131034130;

        public static final int asInterface = 2131034113;

        /**
         * getDefaultImpl is the lowest value here, exactly 0x7F050000 (2131034112). asInterface
         * follows at plus 1.
         */
        public static final int getDefaultImpl = 2131034112;

        /**
         * Private constructor so Application cannot be instantiated. It sits after the fields,
         * unlike in Activity, and its position has no effect.
         */
        private Application() {}
    }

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
     * Second group of constants. Its values all lie between 2131165210 and 2131165889.
     *
     * Every field here is public static final int with a constant initializer, which makes it a
     * compile-time constant. Java copies such values into the bytecode of each class that reads
     * them. If a value is changed here, classes compiled earlier keep the old number until they
     * are recompiled too. Because they are constants, the fields can also be used as case labels
     * in a switch. Every value starts with 0x7f07, so the top byte is 0x7f and each int is
     * positive. For example, 0x7f070029 is 127 * 16777216 + 7 * 65536 + 41 = 2131165225.
     *
     * Every value in this group shares the upper 16 bits 0x7F07, which is what ties it to a single
     * resource type. For example, 2131165659 is 0x7F0701DB, with entry 0x01DB. A new value outside
     * 0x7F070000 to 0x7F07FFFF would break that grouping.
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
        // A second resource whose name also came out as values; kept under its own name.
        public static final int values2 = 2131165898;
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
     *
     * Constants are listed by name in plain character order: uppercase names first, then lowercase
     * ones. They are not listed by value. A new entry goes by its name, and its value must still
     * stay inside this class's range. The range runs from 2131361793 (asInterface) to 2131363272
     * (NavigationRes).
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
     *
     * Integer identifiers keyed by class and member names.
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

        public static final int getHideOffset = 2131952286;
        public static final int getIcon = 2131952459;
        public static final int getIconAttributeResId = 2131952520;
        public static final int getIntentSender = 2131952082;
        public static final int getItemId = 2131952689;
        public static final int getLastCustomNonConfigurationInstance = 2131951767;
        public static final int getLauncher = 2131951995;
        public static final int getLifecycle = 2131951766;
        public static final int getLifecycleRegistry = 2131951808;
        public static final int getListView = 2131952521;
        public static final int getLocaleManagerForApplication = 2131952767;
        public static final int getMaxItems$activity_release = 2131952109;
        public static final int getMediaType = 2131952066;
        public static final int getMenuInflater = 2131952727;
        public static final int getMimeType = 2131952123;
        public static final int getNavigationItemCount = 2131952283;
        public static final int getNavigationMode = 2131952284;
        public static final int getOnBackInvokedDispatcher = 2131951792;
        public static final int getOnBackPressedDispatcher = 2131951768;
        public static final int getOnBackPressedDispatcher$annotations = 2131951821;
        public static final int getPosition = 2131952466;
        public static final int getRequestedAppLocales = 2131952766;
        public static final int getResources = 2131952726;
        public static final int getResultCode = 2131951953;
        public static final int getResultContract = 2131952001;
        public static final int getSavedStateRegistry = 2131951769;
        public static final int getSelectedNavigationIndex = 2131952287;
        public static final int getSelectedTab = 2131952292;
        public static final int getStoredAppLocales = 2131952769;
        public static final int getSubtitle = 2131952290;
        public static final int getSupportActionBar = 2131952725;
        public static final int getSupportParentActivityIntent = 2131952728;
        public static final int getSynchronousResult = 2131952097;
        public static final int getSystemFallbackPicker$activity_release = 2131952115;
        public static final int getTabAt = 2131952288;
        public static final int getTabCount = 2131952291;
        public static final int getTag = 2131952464;
        public static final int getText = 2131952463;
        public static final int getThemeUpIndicator = 2131952477;
        public static final int getThemedContext = 2131952300;
        public static final int getTitle = 2131952293;
        public static final int getToolbarNavigationClickListener = 2131952481;
        public static final int getValue = 2131952089;
        public static final int getView = 2131952678;
        public static final int getViewModelStore = 2131951726;
        public static final int getVisualMimeType$activity_release = 2131952120;
        public static final int handleMessage = 2131952688;
        public static final int handleOnBackPressed = 2131951844;
        public static final int hasAttributeId = 2131952324;
        public static final int hasEnabledCallbacks = 2131951855;
        public static final int hasStableIds = 2131952692;
        public static final int hide = 2131952294;
        public static final int initDelegate = 2131952722;
        public static final int initViewTreeOwners = 2131951702;
        public static final int initializeReflectiveFields = 2131951840;
        public static final int installContent = 2131952661;
        public static final int invalidateMenu = 2131951778;
        public static final int invalidateOptionsMenu = 2131952295;
        public static final int invoke = 2131951683;
        public static final int invokeSuspend = 2131951838;
        public static final int invokeSuspend$lambda$0 = 2131951886;
        public static final int invokeSuspend$lambda$1 = 2131951887;
        public static final int isAttachedToWindow = 2131951690;
        public static final int isAutoStorageOptedIn = 2131952765;
        public static final int isCompatVectorFromResourcesEnabled = 2131952774;
        public static final int isDrawerIndicatorEnabled = 2131952478;
        public static final int isDrawerSlideAnimationEnabled = 2131952479;
        public static final int isEnabled = 2131951845;
        public static final int isFullyDrawnReported = 2131951831;
        public static final int isGmsPickerAvailable$activity_release = 2131952113;
        public static final int isHideOnContentScrollEnabled = 2131952297;
        public static final int isNavigationVisible = 2131952497;
        public static final int isPhotoPickerAvailable = 2131952116;
        public static final int isShowing = 2131952296;
        public static final int isSystemFallbackPickerAvailable$activity_release = 2131952114;
        public static final int isSystemPickerAvailable$activity_release = 2131952119;
        public static final int isTitleTruncated = 2131952303;
        public static final int lambda = 2131952161;
        public static final int lambda$asyncExecuteSyncRequestedAndStoredLocales$0 = 2131952776;
        public static final int lambda$execute$0 = 2131951802;
        public static final int lambda$new$0 = 2131951701;
        public static final int lambda$new$1 = 2131951707;
        public static final int lambda$new$2 = 2131951709;
        public static final int lambda$syncRequestedAndStoredLocales$1 = 2131952777;
        public static final int launch = 2131952000;
        public static final int launch$default = 2131952044;
        public static final int launchUnit = 2131952043;
        public static final int launchUnit$default = 2131952042;
        public static final int level = 2131952406;
        public static final int m = 2131951693;
        public static final int manageScrollIndicators = 2131952511;
        public static final int markerClass = 2131952394;
        public static final int mask = 2131952330;
        public static final int max = 2131952222;
        public static final int message = 2131952164;
        public static final int min = 2131952224;
        public static final int multiple = 2131952221;
        public static final int name = 2131952218;
        public static final int newArray = 2131951980;
        public static final int newTab = 2131952302;
        public static final int newView = 2131952681;
        public static final int onActivityResult = 2131951770;
        public static final int onBackInvoked = 2131951865;
        public static final int onBackPressed = 2131951771;
        public static final int onBackPressedDispatcher$lambda$1 = 2131951815;
        public static final int onClick = 2131952496;
        public static final int onConfigurationChanged = 2131951777;
        public static final int onConnected = 2131951622;
        public static final int onConnectionFailed = 2131951666;
        public static final int onConnectionSuspended = 2131951662;
        public static final int onContentChanged = 2131952730;
        public static final int onContextAvailable = 2131951761;
        public static final int onCreate = 2131951772;
        public static final int onCreatePanelMenu = 2131951727;
        public static final int onCreateSupportNavigateUpTaskStack = 2131952729;
        public static final int onDestroy = 2131952298;
        public static final int onDraw = 2131951813;
        public static final int onDrawerClosed = 2131952480;
        public static final int onDrawerOpened = 2131952482;
        public static final int onDrawerSlide = 2131952485;
        public static final int onDrawerStateChanged = 2131952483;
        public static final int onItemClick = 2131952683;
        public static final int onKeyDown = 2131952522;
        public static final int onKeyShortcut = 2131952301;
        public static final int onKeyUp = 2131952662;
        public static final int onLaunch = 2131951762;
        public static final int onLayoutChange = 2131951883;
        public static final int onLocalesChanged = 2131952732;
        public static final int onMenuItemSelected = 2131951728;
        public static final int onMenuKeyEvent = 2131952299;
        public static final int onMenuOpened = 2131952734;
        public static final int onMenuVisibilityChanged = 2131952451;
        public static final int onMultiWindowModeChanged = 2131951781;
        public static final int onNavigationItemSelected = 2131952457;
        public static final int onNewIntent = 2131951779;
        public static final int onNightModeChanged = 2131952731;
        public static final int onOptionsItemSelected = 2131952486;
        public static final int onPanelClosed = 2131951780;
        public static final int onPictureInPictureModeChanged = 2131951731;
        public static final int onPostCreate = 2131952733;
        public static final int onPostResume = 2131952738;
        public static final int onPrepareListView = 2131952685;
        public static final int onPreparePanel = 2131951733;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131952737;
        public static final int onRequestPermissionsResult = 2131951732;
        public static final int onRestoreInstanceState = 2131952052;
        public static final int onRetainCustomNonConfigurationInstance = 2131951730;
        public static final int onRetainNonConfigurationInstance = 2131951729;
        public static final int onSaveInstanceState = 2131951735;
        public static final int onScroll = 2131952669;
        public static final int onScrollChange = 2131952668;
        public static final int onScrollChanged = 2131951890;
        public static final int onScrollStateChanged = 2131952670;
        public static final int onStart = 2131951822;
        public static final int onStateChanged = 2131951800;
        public static final int onStop = 2131951814;
        public static final int onSupportActionModeFinished = 2131952736;
        public static final int onSupportActionModeStarted = 2131952739;
        public static final int onSupportContentChanged = 2131952740;
        public static final int onSupportNavigateUp = 2131952741;
        public static final int onTabReselected = 2131952471;
        public static final int onTabSelected = 2131952474;
        public static final int onTabUnselected = 2131952472;
        public static final int onTitleChanged = 2131952743;
        public static final int onTransact = 2131951618;
        public static final int onTrimMemory = 2131951740;
        public static final int onViewAttachedToWindow = 2131951892;
        public static final int onViewDetachedFromWindow = 2131951913;
        public static final int onWindowStartingSupportActionMode = 2131952742;
        public static final int open = 2131952382;
        public static final int openOptionsMenu = 2131952306;
        public static final int otherwise = 2131952231;
        public static final int parameter = 2131952159;
        public static final int parseResult = 2131952004;
        public static final int peekAvailableContext = 2131951734;
        public static final int performMenuItemShortcut = 2131952719;
        public static final int postWhenReportersAreDone = 2131951823;
        public static final int read = 2131951660;
        public static final int register = 2131952050;
        public static final int registerForActivityResult = 2131951736;
        public static final int registerForActivityResult$lambda$0 = 2131951988;
        public static final int registerForActivityResult$lambda$1 = 2131951989;
        public static final int registerKey = 2131952045;
        public static final int registerOnBackInvokedCallback = 2131951863;
        public static final int remove = 2131951851;
        public static final int removeActivityDelegate = 2131952771;
        public static final int removeAllTabs = 2131952305;
        public static final int removeCancellable = 2131951847;
        public static final int removeDelegateFromActives = 2131952770;
        public static final int removeMenuProvider = 2131951737;
        public static final int removeOnConfigurationChangedListener = 2131951749;
        public static final int removeOnContextAvailableListener = 2131951739;
        public static final int removeOnMenuVisibilityListener = 2131952315;
        public static final int removeOnMultiWindowModeChangedListener = 2131951747;
        public static final int removeOnNewIntentListener = 2131951748;
        public static final int removeOnPictureInPictureModeChangedListener = 2131951738;
        public static final int removeOnReportDrawnListener = 2131951829;
        public static final int removeOnTrimMemoryListener = 2131951753;
        public static final int removeReporter = 2131951832;
        public static final int removeTab = 2131952304;
        public static final int removeTabAt = 2131952307;
        public static final int reportFullyDrawn = 2131951751;
        public static final int reportRunnable$lambda$2 = 2131951825;
        public static final int reportWhenComplete = 2131951835;
        public static final int reportWhenComplete$$forInline = 2131951837;
        public static final int requestFocus = 2131952308;
        public static final int resetStaticRequestedAndStoredLocales = 2131952781;
        public static final int resolveDialogTheme = 2131952693;
        public static final int resolvePanel = 2131952508;
        public static final int resultCodeToString = 2131951952;
        public static final int run = 2131951759;
        public static final int saveState = 2131951757;
        public static final int select = 2131952465;
        public static final int selectContentView = 2131952507;
        public static final int selectTab = 2131952312;
        public static final int set = 2131951916;
        public static final int setActionBarDescription = 2131952484;
        public static final int setActionBarUpIndicator = 2131952489;
        public static final int setAdapter = 2131952698;
        public static final int setApplicationLocales = 2131952778;
        public static final int setBackgroundDrawable = 2131952309;
        public static final int setButton = 2131952659;
        public static final int setButtonPanelLayoutHint = 2131952660;
        public static final int setCancelable = 2131952700;
        public static final int setCompatVectorFromResourcesEnabled = 2131952782;
        public static final int setContentDescription = 2131952462;
        public static final int setContentView = 2131951752;
        public static final int setCursor = 2131952701;
        public static final int setCustomTitle = 2131952665;
        public static final int setCustomView = 2131952310;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131952311;
        public static final int setDefaultImpl = 2131951619;
        public static final int setDefaultNightMode = 2131952779;
        public static final int setDisplayHomeAsUpEnabled = 2131952316;
        public static final int setDisplayOptions = 2131952314;
        public static final int setDisplayShowCustomEnabled = 2131952318;
        public static final int setDisplayShowHomeEnabled = 2131952313;
        public static final int setDisplayShowTitleEnabled = 2131952317;
        public static final int setDisplayUseLogoEnabled = 2131952323;
        public static final int setDrawerArrowDrawable = 2131952487;
        public static final int setDrawerIndicatorEnabled = 2131952488;
        public static final int setDrawerSlideAnimationEnabled = 2131952491;
        public static final int setElevation = 2131952320;
        public static final int setEnabled = 2131951846;
        public static final int setEnabledChangedCallback$activity_release = 2131951848;
        public static final int setFillInIntent = 2131952086;
        public static final int setFlags = 2131952084;
        public static final int setHasDecor = 2131952696;
        public static final int setHideOffset = 2131952319;
        public static final int setHideOnContentScrollEnabled = 2131952321;
        public static final int setHomeActionContentDescription = 2131952322;
        public static final int setHomeAsUpIndicator = 2131952441;
        public static final int setHomeButtonEnabled = 2131952439;
        public static final int setIcon = 2131952438;
        public static final int setIconAttribute = 2131952697;
        public static final int setInternalConnectionCallback = 2131951661;
        public static final int setInverseBackgroundForced = 2131952699;
        public static final int setIsAutoStoreLocalesOptedIn = 2131952780;
        public static final int setItems = 2131952707;
        public static final int setListNavigationCallbacks = 2131952440;
        public static final int setLogo = 2131952437;
        public static final int setMediaType = 2131952095;
        public static final int setMediaType$activity_release = 2131952096;
        public static final int setMessage = 2131952666;
        public static final int setMultiChoiceItems = 2131952704;
        public static final int setNavigationMode = 2131952443;
        public static final int setNegativeButton = 2131952705;
        public static final int setNegativeButtonIcon = 2131952703;
        public static final int setNeutralButton = 2131952706;
        public static final int setNeutralButtonIcon = 2131952708;
        public static final int setOnBackInvokedDispatcher = 2131951854;
        public static final int setOnCancelListener = 2131952709;
        public static final int setOnDismissListener = 2131952710;
        public static final int setOnItemSelectedListener = 2131952711;
        public static final int setOnKeyListener = 2131952712;
        public static final int setPipParamsSourceRectHint = 2131951692;
        public static final int setPosition = 2131952476;
        public static final int setPositiveButton = 2131952713;
        public static final int setPositiveButtonIcon = 2131952718;
        public static final int setRecycleOnMeasureEnabled = 2131952715;
        public static final int setScrollIndicators = 2131952515;
        public static final int setSelectedNavigationItem = 2131952442;
        public static final int setShowHideAnimationEnabled = 2131952444;
        public static final int setSingleChoiceItems = 2131952714;
        public static final int setSplitBackgroundDrawable = 2131952445;
        public static final int setStackedBackgroundDrawable = 2131952446;
        public static final int setSubtitle = 2131952454;
        public static final int setSupportActionBar = 2131952744;
        public static final int setSupportProgress = 2131952749;
        public static final int setSupportProgressBarIndeterminate = 2131952745;
        public static final int setSupportProgressBarIndeterminateVisibility = 2131952746;
        public static final int setSupportProgressBarVisibility = 2131952747;
        public static final int setTabListener = 2131952468;
        public static final int setTag = 2131952470;
        public static final int setText = 2131952467;
        public static final int setTheme = 2131952748;
        public static final int setTitle = 2131952455;
        public static final int setToolbarNavigationClickListener = 2131952490;
        public static final int setView = 2131952667;
        public static final int setWindowTitle = 2131952447;
        public static final int setupButtons = 2131952516;
        public static final int setupContent = 2131952513;
        public static final int setupCustomContent = 2131952512;
        public static final int setupTitle = 2131952514;
        public static final int setupView = 2131952518;
        public static final int shouldCenterSingleButton = 2131952517;
        public static final int show = 2131952449;
        public static final int startActionMode = 2131952448;
        public static final int startActivityForResult = 2131951750;
        public static final int startIntentSenderForResult = 2131951755;
        public static final int startSupportActionMode = 2131952751;
        public static final int suggest = 2131952149;
        public static final int supportInvalidateOptionsMenu = 2131952753;
        public static final int supportNavigateUpTo = 2131952750;
        public static final int supportRequestWindowFeature = 2131952754;
        public static final int supportShouldUpRecreateTask = 2131952752;
        public static final int syncState = 2131952494;
        public static final int target = 2131952328;
        public static final int to = 2131952196;
        public static final int toInclusive = 2131952199;
        public static final int toString = 2131951956;
        public static final int toggle = 2131952495;
        public static final int trackPipAnimationHintView = 2131951874;
        public static final int trackPipAnimationHintView$positionInWindow = 2131951877;
        public static final int unit = 2131952187;
        public static final int unregister = 2131951997;
        public static final int unregisterOnBackInvokedCallback = 2131951867;
        public static final int updateBackInvokedCallbackState$activity_release = 2131951857;
        public static final int value = 2131952201;
        public static final int valueOf = 2131952329;
        public static final int valueType = 2131952326;
        public static final int values = 2131952381;
        public static final int version = 2131952401;
        public static final int viewCreated = 2131951810;
        public static final int viewModels = 2131951677;
        public static final int viewModels$default = 2131951680;
        public static final int withContextAvailable = 2131951934;
        public static final int withContextAvailable$$forInline = 2131951926;
        public static final int write = 2131951659;
        public static final int writeToParcel = 2131951954;

        private AssistContent() {
        }
    }

    /**
     * Every field here is a static final int set from a literal, so Java treats each one as a
     * compile-time constant. Its value is copied into any class that reads it when that class is
     * compiled. Changing a number here has no effect on a caller that is already compiled until
     * that caller is recompiled as well.
     *
     * Every member here is a public static final int with a constant initializer, so each is a
     * compile-time constant. Java copies the value into any class that reads it at compile time.
     * If a value is changed, every class that uses it must be recompiled, or it keeps using the
     * old number. The values are not unique. For example, RequiresExtension$Container and
     * ResourcesFlusher$Api16Impl are both 9, and ReturnThis and StandaloneActionMode are both 11.
     * So a value cannot be mapped back to one name. A switch using two constants with the same
     * value as case labels will not compile. The shown values run from 0 to 124, and none is
     * negative.
     *
     * This nested class holds only constants and arrays. Nothing in it computes or reassigns them
     * after the static block has run.
     */
    public static final class ComponentCallbacks2 {

        public static final int syntheticLambda66 = 66;
        public static final int syntheticLambda113 = 113;
        public static final int syntheticLambda14 = 14;
        public static final int syntheticLambda32 = 32;
        public static final int syntheticLambda5 = 5;
        public static final int syntheticLambda118 = 118;
        public static final int syntheticLambda11 = 11;
        public static final int syntheticLambda2 = 2;
        public static final int syntheticLambda1 = 1;
        public static final int syntheticLambda19 = 19;
        public static final int syntheticLambda65 = 65;
        public static final int syntheticLambda46 = 46;
        public static final int syntheticLambda37 = 37;
        public static final int $values = 4;
        public static final int AbsActionBarView = 4;
        public static final int AbsActionBarView$1 = 4;
        public static final int AbsActionBarView$VisibilityAnimListener = 7;
        public static final int ActionBar = 43;
        public static final int ActionBar$DisplayOptions = 112;
        public static final int ActionBar$LayoutParams = 109;
        public static final int ActionBar$NavigationMode = 111;
        public static final int ActionBar$OnMenuVisibilityListener = 110;
        public static final int ActionBar$OnNavigationListener = 1;
        public static final int ActionBar$Tab = 113;
        public static final int ActionBar$TabListener = 26;
        public static final int ActionBarBackgroundDrawable = 8;
        public static final int ActionBarBackgroundDrawable$Api21Impl = 13;
        public static final int ActionBarContainer = 9;
        public static final int ActionBarContainer$Api21Impl = 7;
        public static final int ActionBarContextView = 3;
        public static final int ActionBarContextView$1 = 13;
        public static final int ActionBarDrawerToggle = 3;
        public static final int ActionBarDrawerToggle$1 = 30;
        public static final int ActionBarDrawerToggle$Delegate = 32;
        public static final int ActionBarDrawerToggle$DelegateProvider = 36;
        public static final int ActionBarDrawerToggle$FrameworkActionBarDelegate = 37;
        public static final int ActionBarDrawerToggle$FrameworkActionBarDelegate$Api18Impl = 41;
        public static final int ActionBarDrawerToggle$ToolbarCompatDelegate = 39;
        public static final int ActionBarDrawerToggleHoneycomb = 40;
        public static final int ActionBarDrawerToggleHoneycomb$SetIndicatorInfo = 43;
        public static final int ActionBarOverlayLayout = 15;
        public static final int ActionBarOverlayLayout$1 = 3;
        public static final int ActionBarOverlayLayout$2 = 5;
        public static final int ActionBarOverlayLayout$3 = 6;
        public static final int ActionBarOverlayLayout$ActionBarVisibilityCallback = 1;
        public static final int ActionBarOverlayLayout$LayoutParams = 2;
        public static final int ActionBarPolicy = 6;
        public static final int ActionMenuItem = 12;
        public static final int ActionMenuItemView = 2;
        public static final int ActionMenuItemView$ActionMenuItemForwardingListener = 8;
        public static final int ActionMenuItemView$PopupCallback = 1;
        /**
         * The fields are listed in name order, in plain character-code order, but the numbers do
         * not follow that order. A new entry's value cannot be worked out from its neighbours, and
         * re-sorting the lines does not change any value.
         */
        public static final int ActionMenuPresenter = 11;
        /**
         * The dollar sign is an ordinary identifier character in Java. Names like this one are
         * plain field names, not references to nested classes, and they need no import.
         */
        public static final int ActionMenuPresenter$ActionButtonSubmenu = 25;
        public static final int ActionMenuPresenter$ActionMenuPopupCallback = 24;
        public static final int ActionMenuPresenter$OpenOverflowRunnable = 31;
        public static final int ActionMenuPresenter$OverflowMenuButton = 30;
        public static final int ActionMenuPresenter$OverflowMenuButton$1 = 28;
        public static final int ActionMenuPresenter$OverflowPopup = 34;
        public static final int ActionMenuPresenter$PopupPresenterCallback = 36;
        public static final int ActionMenuPresenter$SavedState = 32;
        public static final int ActionMenuPresenter$SavedState$1 = 33;
        public static final int ActionMenuView = 37;
        public static final int ActionMenuView$ActionMenuChildView = 47;
        public static final int ActionMenuView$ActionMenuPresenterCallback = 50;
        public static final int ActionMenuView$LayoutParams = 49;
        public static final int ActionMenuView$MenuBuilderCallback = 48;
        public static final int ActionMenuView$OnMenuItemClickListener = 56;
        public static final int ActionMode = 8;
        public static final int ActivityChooserModel = 55;
        public static final int ActivityChooserModel$ActivityChooserModelClient = 6;
        public static final int ActivityChooserModel$ActivityResolveInfo = 4;
        public static final int ActivityChooserModel$ActivitySorter = 11;
        public static final int ActivityChooserModel$DefaultSorter = 9;
        public static final int ActivityChooserModel$HistoricalRecord = 15;
        public static final int ActivityChooserModel$OnChooseActivityListener = 16;
        public static final int ActivityChooserModel$PersistHistoryAsyncTask = 14;
        public static final int ActivityChooserView = 19;
        public static final int ActivityChooserView$1 = 28;
        public static final int ActivityChooserView$2 = 2;
        public static final int ActivityChooserView$3 = 6;
        public static final int ActivityChooserView$4 = 4;
        public static final int ActivityChooserView$5 = 5;
        /**
         * Values in this table are not unique. This field and the next are both 7, and 0, 1 and 2
         * each appear many times. A number cannot be mapped back to a single name, and a switch
         * that used two fields with equal values as case labels would fail to compile.
         */
        public static final int ActivityChooserView$ActivityChooserViewAdapter = 7;
        public static final int ActivityChooserView$Callbacks = 7;
        public static final int ActivityChooserView$InnerLayout = 11;
        public static final int ActivityResult = 100;
        public static final int ActivityResult$1 = 105;
        public static final int ActivityResultCallback = 111;
        public static final int ActivityResultCaller = 112;
        public static final int ActivityResultCallerKt = 114;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda0 = 119;
        public static final int ActivityResultCallerKt$$ExternalSyntheticLambda1 = 117;
        public static final int ActivityResultCallerLauncher = 123;
        /**
         * The largest value in the table is 126 and the smallest is 0, so no field is negative.
         * Every value fits in a Java byte without sign change.
         */
        public static final int ActivityResultCallerLauncher$resultContract$2 = 126;
        public static final int ActivityResultCallerLauncher$resultContract$2$1 = 125;
        public static final int ActivityResultContract = 11;
        public static final int ActivityResultContract$SynchronousResult = 9;
        public static final int ActivityResultContracts = 16;
        public static final int ActivityResultContracts$CaptureVideo = 17;
        public static final int ActivityResultContracts$CreateDocument = 13;
        public static final int ActivityResultContracts$GetContent = 15;
        public static final int ActivityResultContracts$GetMultipleContents = 14;
        /**
         * Zero is an ordinary value here and is held by many fields, such as this one, the
         * visual-media picker entry below and TakePicture. Code reading these constants cannot use
         * 0 to mean unset or missing.
         */
        public static final int ActivityResultContracts$OpenDocumentTree = 0;
        public static final int ActivityResultContracts$OpenMultipleDocuments = 18;
        public static final int ActivityResultContracts$PickContact = 2;
        public static final int ActivityResultContracts$PickMultipleVisualMedia = 0;
        public static final int ActivityResultContracts$PickMultipleVisualMedia$Companion = 1;
        public static final int ActivityResultContracts$PickVisualMedia$Companion = 12;
        public static final int ActivityResultContracts$PickVisualMedia$SingleMimeType = 1;
        public static final int ActivityResultContracts$PickVisualMedia$VideoOnly = 2;
        public static final int ActivityResultContracts$PickVisualMedia$VisualMediaType = 6;
        public static final int ActivityResultContracts$RequestMultiplePermissions = 4;
        public static final int ActivityResultContracts$RequestMultiplePermissions$Companion = 3;
        public static final int ActivityResultContracts$RequestPermission = 5;
        public static final int ActivityResultContracts$StartActivityForResult = 2;
        public static final int ActivityResultContracts$StartActivityForResult$Companion = 5;
        public static final int ActivityResultContracts$StartIntentSenderForResult = 3;
        public static final int ActivityResultContracts$StartIntentSenderForResult$Companion = 4;
        public static final int ActivityResultContracts$TakePicture = 0;
        public static final int ActivityResultContracts$TakePicturePreview = 1;
        public static final int ActivityResultContracts$TakeVideo = 9;
        public static final int ActivityResultKt = 2;
        public static final int ActivityResultLauncher = 9;
        public static final int ActivityResultLauncherKt = 7;
        public static final int ActivityResultRegistry$1 = 8;
        public static final int ActivityResultRegistry$2 = 5;
        public static final int ActivityResultRegistry$3 = 0;
        public static final int ActivityResultRegistry$LifecycleContainer = 1;
        public static final int ActivityResultRegistryOwner = 8;
        public static final int ActivityViewModelLazyKt = 25;
        public static final int ActivityViewModelLazyKt$viewModels$2 = 27;
        public static final int ActivityViewModelLazyKt$viewModels$3 = 28;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 0;
        public static final int AlertController = 42;
        public static final int AlertController$1 = 66;
        public static final int AlertController$2 = 64;
        public static final int AlertController$3 = 69;
        public static final int AlertController$4 = 71;
        public static final int AlertController$5 = 75;
        public static final int AlertController$AlertParams = 76;
        public static final int AlertController$AlertParams$1 = 74;
        public static final int AlertController$AlertParams$2 = 79;
        public static final int AlertController$AlertParams$3 = 83;
        public static final int AlertController$AlertParams$4 = 84;
        public static final int AlertController$AlertParams$OnPrepareListViewListener = 85;
        public static final int AlertController$ButtonHandler = 88;
        public static final int AlertController$CheckedItemAdapter = 89;
        public static final int AlertController$RecycleListView = 90;
        public static final int AlertDialog = 96;
        public static final int AlertDialog$Builder = 97;
        public static final int AlertDialogLayout = 3;
        public static final int AllCapsTransformationMethod = 7;
        public static final int AnimRes = 10;
        public static final int AnimatedStateListDrawableCompat = 7;
        public static final int AnimatedStateListDrawableCompat$1 = 10;
        public static final int AnimatedStateListDrawableCompat$AnimatableTransition = 13;
        public static final int AnimatedStateListDrawableCompat$AnimatedStateListState = 14;
        public static final int AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition = 23;
        public static final int AnimatedStateListDrawableCompat$AnimationDrawableTransition = 26;
        public static final int AnimatedStateListDrawableCompat$FrameInterpolator = 24;
        public static final int AnimatedStateListDrawableCompat$Transition = 30;
        public static final int AnimatorRes = 8;
        public static final int AnyRes = 7;
        public static final int AnyThread = 13;
        public static final int Api19Impl = 1;
        public static final int Api26Impl = 3;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline0 = 4;
        public static final int Api26Impl$$ExternalSyntheticApiModelOutline2 = 5;
        public static final int AppCompatActivity = 118;
        public static final int AppCompatActivity$1 = 35;
        public static final int AppCompatActivity$2 = 33;
        public static final int AppCompatAutoCompleteTextView = 3;
        public static final int AppCompatBackgroundHelper = 2;
        public static final int AppCompatCallback = 34;
        public static final int AppCompatDelegate = 36;
        public static final int AppCompatDelegate$$ExternalSyntheticLambda0 = 67;
        public static final int AppCompatDelegate$$ExternalSyntheticLambda1 = 72;
        public static final int AppCompatDelegate$Api24Impl = 76;
        public static final int AppCompatDelegate$Api33Impl = 73;
        public static final int AppCompatDelegate$NightMode = 80;
        public static final int AppCompatDelegateImpl = 81;
        public static final int AppCompatDelegateImpl$1 = 1;
        public static final int AppCompatDelegateImpl$2 = 5;
        public static final int AppCompatDelegateImpl$3 = 1;
        public static final int AppCompatDelegateImpl$4 = 9;
        public static final int AppCompatDelegateImpl$5 = 10;
        public static final int AppCompatDelegateImpl$6 = 1;
        /**
         * Names that differ only by a trailing segment are separate fields with unrelated values.
         * This one is 0 while AppCompatDelegateImpl$6 is 1, so renaming or dropping a segment
         * selects a different number.
         */
        public static final int AppCompatDelegateImpl$6$1 = 0;
        public static final int AppCompatDelegateImpl$ActionBarDrawableToggleImpl = 3;
        public static final int AppCompatDelegateImpl$ActionBarMenuCallback = 2;
        public static final int AppCompatDelegateImpl$ActionMenuPresenterCallback = 5;
        public static final int AppCompatDelegateImpl$ActionModeCallbackWrapperV9 = 7;
        public static final int AppCompatDelegateImpl$ActionModeCallbackWrapperV9$1 = 1;
        public static final int AppCompatDelegateImpl$Api17Impl = 2;
        public static final int AppCompatDelegateImpl$Api21Impl = 5;
        public static final int AppCompatDelegateImpl$Api24Impl = 3;
        public static final int AppCompatDelegateImpl$Api26Impl = 6;
        /**
         * Two fields whose names share a prefix and differ only in a final digit still hold
         * different values, here 7 and 8. A typo in that digit compiles cleanly and yields the
         * other value.
         */
        public static final int AppCompatDelegateImpl$Api26Impl$$ExternalSyntheticApiModelOutline0 = 7;
        public static final int AppCompatDelegateImpl$Api26Impl$$ExternalSyntheticApiModelOutline1 = 8;
        public static final int AppCompatDelegateImpl$Api33Impl = 4;
        public static final int AppCompatDelegateImpl$Api33Impl$$ExternalSyntheticLambda0 = 11;
        public static final int AppCompatDelegateImpl$AppCompatWindowCallback = 12;
        public static final int AppCompatDelegateImpl$AutoBatteryNightModeManager = 1;
        public static final int AppCompatDelegateImpl$AutoNightModeManager = 3;
        public static final int AppCompatDelegateImpl$AutoNightModeManager$1 = 6;
        public static final int AppCompatDelegateImpl$AutoTimeNightModeManager = 0;
        public static final int AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl = 1;
        public static final int AppCompatDelegateImpl$ListMenuDecorView = 7;
        public static final int AppCompatDelegateImpl$PanelFeatureState = 4;
        public static final int AppCompatDelegateImpl$PanelFeatureState$SavedState = 0;
        public static final int AppCompatDelegateImpl$PanelMenuPresenterCallback = 0;
        public static final int AppCompatDialog = 1;
        public static final int AppCompatDialog$$ExternalSyntheticLambda0 = 0;
        public static final int AppCompatDialogFragment = 1;
        public static final int AppCompatResources = 5;
        public static final int AppCompatViewInflater = 7;
        public static final int AppCompatViewInflater$DeclaredOnClickListener = 8;
        public static final int AppLocalesMetadataHolderService = 12;
        public static final int AppLocalesMetadataHolderService$Api24Impl = 11;
        public static final int AppLocalesStorageHelper = 1;
        public static final int AppLocalesStorageHelper$SerialExecutor = 0;
        public static final int AppLocalesStorageHelper$SerialExecutor$$ExternalSyntheticLambda0 = 0;
        public static final int AppLocalesStorageHelper$ThreadPerTaskExecutor = 9;
        public static final int ArrayRes = 12;
        public static final int AttrRes = 15;
        public static final int BaseMenuWrapper = 0;
        public static final int BinderThread = 14;
        public static final int BoolRes = 11;
        public static final int CallSuper = 17;
        public static final int Cancellable = 1;
        public static final int CascadingMenuPopup = 6;
        public static final int CascadingMenuPopup$1 = 0;
        public static final int CascadingMenuPopup$2 = 5;
        public static final int CascadingMenuPopup$3 = 4;
        public static final int CascadingMenuPopup$3$1 = 11;
        public static final int CascadingMenuPopup$CascadingMenuInfo = 12;
        public static final int CascadingMenuPopup$HorizPosition = 9;
        public static final int CheckResult = 18;
        public static final int ChecksSdkIntAtLeast = 20;
        public static final int CollapsibleActionView = 2;
        public static final int ColorInt = 24;
        public static final int ColorLong = 26;
        public static final int ColorRes = 30;
        public static final int Compatibility = 1;
        public static final int Compatibility$Api15Impl = 0;
        public static final int Compatibility$Api18Impl = 4;
        public static final int Compatibility$Api21Impl = 9;
        public static final int ComponentActivity = 3;
        public static final int ComponentActivity$$ExternalSyntheticLambda0 = 6;
        public static final int ComponentActivity$$ExternalSyntheticLambda1 = 5;
        public static final int ComponentActivity$$ExternalSyntheticLambda2 = 4;
        public static final int ComponentActivity$1 = 1;
        public static final int ComponentActivity$2 = 0;
        public static final int ComponentActivity$2$1 = 4;
        public static final int ComponentActivity$2$2 = 5;
        public static final int ComponentActivity$3 = 6;
        public static final int ComponentActivity$4 = 7;
        public static final int ComponentActivity$5 = 12;
        public static final int ComponentActivity$Api19Impl = 11;
        public static final int ComponentActivity$Api33Impl = 8;
        public static final int ComponentActivity$NonConfigurationInstances = 17;
        public static final int ComponentActivity$ReportFullyDrawnExecutor = 15;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi1 = 16;
        public static final int ComponentActivity$ReportFullyDrawnExecutorApi16Impl$$ExternalSyntheticLambda0 = 4;
        public static final int ComponentDialog = 6;
        public static final int ComponentDialog$$ExternalSyntheticLambda0 = 7;
        public static final int ContentView = 27;
        public static final int ContextAware = 93;
        public static final int ContextAwareHelper = 91;
        public static final int ContextAwareKt = 98;
        public static final int ContextAwareKt$withContextAvailable$2$1 = 95;
        public static final int ContextAwareKt$withContextAvailable$2$listener$1 = 96;
        public static final int ContextThemeWrapper = 1;
        public static final int DeprecatedSinceApi = 28;
        public static final int DimenRes = 35;
        public static final int Dimension = 31;
        public static final int Dimension$Companion = 33;
        public static final int Discouraged = 32;
        public static final int DisplayContext = 38;
        public static final int DoNotInline = 37;
        public static final int DrawableContainerCompat = 33;
        public static final int DrawableContainerCompat$1 = 75;
        public static final int DrawableContainerCompat$BlockInvalidateCallback = 0;
        public static final int DrawableContainerCompat$DrawableContainerState = 1;
        public static final int DrawableRes = 39;
        public static final int DrawableWrapperCompat = 2;
        public static final int DrawerArrowDrawable = 3;
        public static final int DrawerArrowDrawable$ArrowDirection = 13;
        public static final int EmptySuper = 36;
        public static final int ExpandedMenuView = 13;
        public static final int Experimental = 29;
        public static final int Experimental$Level = 32;
        public static final int FloatRange = 40;
        public static final int FontRes = 41;
        public static final int FullyDrawnReporter = 13;
        public static final int FullyDrawnReporter$$ExternalSyntheticLambda0 = 22;
        public static final int FullyDrawnReporterKt = 26;
        public static final int FullyDrawnReporterKt$reportWhenComplete$1 = 24;
        public static final int FullyDrawnReporterOwner = 28;
        public static final int GravityInt = 0;
        public static final int GuardedBy = 1;
        public static final int HalfFloat = 0;
        public static final int IconCompatParcelizer = 4;
        public static final int ImmLeaksCleaner = 30;
        public static final int InspectableProperty$EnumEntry = 1;
        public static final int InspectableProperty$FlagEntry = 3;
        public static final int InspectableProperty$ValueType = 8;
        public static final int IntDef = 9;
        public static final int IntRange = 12;
        public static final int IntegerRes = 18;
        public static final int IntentSenderRequest = 7;
        public static final int IntentSenderRequest$Builder$Flag = 0;
        public static final int IntentSenderRequest$Companion$CREATOR$1 = 1;
        public static final int InterpolatorRes = 16;
        public static final int Keep = 15;
        public static final int LayoutIncludeDetector = 7;
        public static final int LayoutRes = 14;
        public static final int ListMenuItemView = 17;
        public static final int ListMenuPresenter = 25;
        public static final int ListMenuPresenter$MenuAdapter = 30;
        public static final int LocaleOverlayHelper = 6;
        public static final int LongDef = 17;
        public static final int MainThread = 20;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 8;
        public static final int MediaBrowserCompat$ItemReceiver = 11;
        public static final int MediaBrowserCompat$MediaItem = 15;
        public static final int MediaBrowserCompat$SearchResultReceiver = 16;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 21;
        public static final int MediaDescriptionCompat = 14;
        public static final int MediaMetadataCompat = 12;
        public static final int MediaSessionCompat$QueueItem = 19;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 20;
        public static final int MediaSessionCompat$Token = 17;
        public static final int MenuAdapter = 0;
        public static final int MenuBuilder$Callback = 15;
        public static final int MenuBuilder$ItemInvoker = 11;
        public static final int MenuDialogHelper = 13;
        public static final int MenuHelper = 14;
        public static final int MenuItemImpl = 2;
        public static final int MenuItemImpl$1 = 3;
        public static final int MenuItemWrapperICS$ActionProviderWrapper = 9;
        public static final int MenuItemWrapperICS$ActionProviderWrapperJB = 4;
        public static final int MenuItemWrapperICS$CollapsibleActionViewWrapper = 7;
        public static final int MenuItemWrapperICS$OnActionExpandListenerWrapper = 6;
        public static final int MenuItemWrapperICS$OnMenuItemClickListenerWrapper = 13;
        public static final int MenuPopup = 11;
        public static final int MenuPopupHelper = 16;
        public static final int MenuPopupHelper$1 = 21;
        public static final int MenuPresenter = 5;
        public static final int MenuPresenter$Callback = 4;
        public static final int MenuRes = 22;
        public static final int MenuView = 2;
        public static final int MenuView$ItemView = 0;
        public static final int MenuWrapperICS = 3;
        public static final int NavItemSelectedListener = 10;
        public static final int NavigationRes = 21;
        public static final int NonNull = 19;
        public static final int Nullable = 4;
        public static final int OnBackPressedCallback = 29;
        public static final int OnBackPressedDispatcher = 39;
        public static final int OnBackPressedDispatcher$1 = 47;
        public static final int OnBackPressedDispatcher$2 = 45;
        public static final int OnBackPressedDispatcher$Api33Impl = 49;
        public static final int OnBackPressedDispatcher$Api33Impl$$ExternalSyntheticLambda0 = 51;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 56;
        public static final int OnBackPressedDispatcher$OnBackPressedCancellable = 55;
        public static final int OnBackPressedDispatcherKt = 58;
        public static final int OnBackPressedDispatcherKt$addCallback$callback$1 = 57;
        public static final int OnBackPressedDispatcherOwner = 63;
        public static final int OnContextAvailableListener = 102;
        public static final int OpenForTesting = 2;
        public static final int OptIn = 0;
        public static final int ParcelableVolumeInfo = 18;
        public static final int PickVisualMediaRequest = 2;
        public static final int PickVisualMediaRequest$Builder = 6;
        public static final int PickVisualMediaRequest$default = 8;
        public static final int PickVisualMediaRequestKt = 5;
        public static final int PipHintTrackerKt = 61;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$2 = 67;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1 = 68;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 = 70;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda1 = 77;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$1 = 75;
        public static final int PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1 = 79;
        public static final int PlaybackStateCompat = 24;
        public static final int PlaybackStateCompat$CustomAction = 23;
        public static final int PluralsRes = 1;
        public static final int Px = 1;
        /**
         * The plain entry and the entries with dollar-sign suffixes below it are independent int
         * fields in this table, with values 81 and 31 to 84. They share nothing but the text of
         * their names.
         */
        public static final int R = 81;
        public static final int R$anim = 31;
        public static final int R$attr = 33;
        public static final int R$bool = 37;
        public static final int R$color = 35;
        public static final int R$dimen = 36;
        public static final int R$drawable = 34;
        public static final int R$id = 84;
        public static final int R$integer = 38;
        public static final int R$interpolator = 42;
        public static final int R$layout = 39;
        public static final int R$string = 41;
        public static final int R$style = 40;
        public static final int R$styleable = 45;
        public static final int RatingCompat = 13;
        public static final int RawRes = 0;
        public static final int RemoteActionCompatParcelizer = 2;
        public static final int RequiresApi = 2;
        /**
         * Entries are listed in ascending character-code order of name. Uppercase names therefore
         * come before lowercase ones, and a name that is a prefix of another comes first. Keep new
         * entries in that order so a name can be found by scanning.
         */
        public static final int RequiresExtension$Container = 9;
        public static final int RequiresOptIn = 22;
        public static final int RequiresOptIn$Level = 23;
        public static final int RequiresPermission = 21;
        public static final int RequiresPermission$Read = 20;
        public static final int RequiresPermission$Write = 7;
        public static final int ResourcesFlusher = 4;
        public static final int ResourcesFlusher$Api16Impl = 9;
        public static final int RestrictTo = 15;
        public static final int RestrictTo$Scope = 24;
        public static final int ReturnThis = 11;
        public static final int ShowableListMenu = 6;
        public static final int Size = 16;
        public static final int StandaloneActionMode = 11;
        public static final int StandardMenuPopup = 7;
        public static final int StandardMenuPopup$1 = 2;
        /**
         * Zero is a normal value here, not an "unset" marker. Many unrelated entries hold it, for
         * example StandardMenuPopup$2, WindowDecorActionBar and
         * SupportActionModeWrapper$CallbackWrapper. A test against 0 cannot tell which entry was
         * meant.
         */
        public static final int StandardMenuPopup$2 = 0;
        public static final int StateListDrawableCompat = 14;
        public static final int StringDef = 14;
        public static final int StringRes = 2;
        public static final int StyleRes = 19;
        public static final int StyleableRes = 18;
        public static final int SubMenuBuilder = 1;
        public static final int SubMenuWrapperICS = 3;
        public static final int SupportActionModeWrapper = 10;
        /**
         * Names containing '$' are legal Java identifiers. They must be written exactly as they
         * stand wherever they are referenced.
         */
        public static final int SupportActionModeWrapper$CallbackWrapper = 0;
        public static final int SupportMenuInflater$MenuState = 1;
        public static final int ToolbarActionBar = 6;
        public static final int ToolbarActionBar$1 = 3;
        public static final int ToolbarActionBar$2 = 8;
        public static final int ToolbarActionBar$ActionMenuPresenterCallback = 4;
        public static final int ToolbarActionBar$MenuBuilderCallback = 2;
        public static final int ToolbarActionBar$ToolbarMenuCallback = 11;
        public static final int TransitionRes = 4;
        public static final int TwilightCalculator = 13;
        public static final int TwilightManager = 12;
        public static final int TwilightManager$TwilightState = 20;
        public static final int UiContext = 5;
        public static final int UiThread = 27;
        public static final int UseExperimental = 28;
        public static final int ViewPropertyAnimatorCompatSet$1 = 2;
        /**
         * Values do not follow the order of the names. After a run of small numbers, this block
         * jumps to the 80s and 90s. Do not assume neighbouring entries have neighbouring values,
         * or that the next free number is one more than the entry above.
         */
        public static final int ViewTreeFullyDrawnReporterOwner = 80;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$1 = 88;
        public static final int ViewTreeFullyDrawnReporterOwner$findViewTreeFullyDrawnReporterOwner$2 = 87;
        public static final int ViewTreeOnBackPressedDispatcherOwner = 86;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$1 = 89;
        public static final int ViewTreeOnBackPressedDispatcherOwner$findViewTreeOnBackPressedDispatcherOwner$2 = 92;
        public static final int VisibleForTesting = 3;
        public static final int VisibleForTesting$Companion = 26;
        public static final int WindowCallbackWrapper = 3;
        public static final int WindowCallbackWrapper$Api23Impl = 6;
        public static final int WindowCallbackWrapper$Api24Impl = 10;
        public static final int WindowCallbackWrapper$Api26Impl = 5;
        public static final int WindowCallbackWrapper$Api26Impl$$ExternalSyntheticApiModelOutline0 = 7;
        public static final int WindowDecorActionBar = 0;
        public static final int WindowDecorActionBar$1 = 11;
        public static final int WindowDecorActionBar$2 = 13;
        public static final int WindowDecorActionBar$3 = 14;
        public static final int WindowDecorActionBar$ActionModeImpl = 18;
        public static final int WorkerThread = 6;
        public static final int XmlRes = 30;
        /**
         * The access$ entries share values with entries elsewhere in the list. For example,
         * access$000 and ToolbarActionBar$2 are both 8, and access$001 is 0.
         */
        public static final int access$000 = 8;
        public static final int access$001 = 0;
        public static final int access$100 = 9;
        public static final int access$200 = 10;
        public static final int access$300 = 7;
        public static final int access$400 = 12;
        public static final int access$500 = 14;
        public static final int access$600 = 16;
        public static final int access$getOnBackPressedCallbacks$p = 1;
        public static final int access$trackPipAnimationHintView$positionInWindow = 60;
        public static final int actionFormatChanged = 16;
        public static final int activityDestroyed = 14;
        public static final int add = 10;
        public static final int addActionBarHideOffset = 16;
        public static final int addActiveDelegate = 38;
        public static final int addCallback = 41;
        /**
         * A name with a suffix after '$' is a separate constant from the base name and has its own
         * value. Here addCallback is 41 and addCallback$default is 59.
         */
        public static final int addCallback$default = 59;
        public static final int addCancellable = 32;
        public static final int addCancellableCallback$activity_release = 44;
        public static final int addChild = 3;
        public static final int addContentView = 6;
        public static final int addHistoricalRecord = 52;
        public static final int addIntentOptions = 9;
        public static final int addInternal = 11;
        public static final int addItem = 1;
        public static final int addItemView = 0;
        public static final int addMenu = 10;
        public static final int addMenuPresenter = 8;
        public static final int addMenuProvider = 5;
        public static final int addObserver = 3;
        public static final int addOnConfigurationChangedListener = 4;
        public static final int addOnContextAvailableListener = 5;
        public static final int addOnMenuVisibilityListener = 47;
        public static final int addOnMultiWindowModeChangedListener = 0;
        public static final int addOnNewIntentListener = 3;
        public static final int addOnPictureInPictureModeChangedListener = 4;
        public static final int addOnReportDrawnListener = 15;
        public static final int addReporter = 21;
        public static final int addState = 3;
        public static final int addStateSet = 15;
        public static final int addSubMenu = 12;
        public static final int addSubMenuItem = 2;
        public static final int addTab = 44;
        public static final int addTransition = 8;
        public static final int adjustListItemSelectionBounds = 20;
        public static final int allOf = 12;
        public static final int animate = 36;
        public static final int animateToMode = 8;
        public static final int anyOf = 13;
        public static final int api = 19;
        public static final int appendModifier = 0;
        public static final int apply = 77;
        public static final int applyAppLocales = 59;
        public static final int applyApplicationSpecificConfig = 79;
        public static final int applyDayNight = 57;
        public static final int applyDayNightToActiveDelegates = 40;
        public static final int applyFixedSizeWindow = 78;
        public static final int applyFrozenState = 6;
        public static final int applyIconTint = 18;
        public static final int applyIconTintIfNecessary = 1;
        public static final int applyInsets = 17;
        public static final int applyLocalesToActiveDelegates = 39;
        public static final int applyOverrideConfiguration = 8;
        public static final int applySupportBackgroundTint = 1;
        public static final int applyTheme = 38;
        public static final int asyncExecuteSyncRequestedAndStoredLocales = 58;
        public static final int attachBaseContext = 13;
        public static final int attachBaseContext2 = 60;
        public static final int attachToWindow = 86;
        public static final int attributeId = 1;
        public static final int backportAccessibilityAttributes = 4;
        public static final int bindRcKey = 1;
        public static final int bindView = 80;
        public static final int build = 9;
        public static final int bypassDispatchKeyEvent = 9;
        public static final int bypassOnContentChanged = 10;
        public static final int bypassOnPanelClosed = 16;
        /**
         * This is among the highest values in the list. The maximum shown is 124, on getLauncher.
         * Code that sizes an array or table by these values must allow for the largest one, not
         * for the number of entries.
         */
        public static final int calculateApplicationLocales = 112;
        public static final int calculateNightMode = 84;
        public static final int calculateTwilight = 14;
        public static final int callOnPanelClosed = 114;
        public static final int canApplyTheme = 34;
        public static final int canConstantState = 2;
        public static final int canReverse = 25;
        public static final int canShowOverflowMenu = 0;
        public static final int canTextInput = 45;
        public static final int cancel = 0;
        public static final int cancelPendingInputEvents = 10;
        public static final int centerButton = 44;
        public static final int changeMenuMode = 14;
        public static final int checkCloseActionMenu = 116;
        public static final int checkLayoutParams = 21;
        public static final int checkOnClickListener = 3;
        public static final int checkShowingFlags = 1;
        public static final int chooseActivity = 62;
        public static final int cleanup = 1;
        public static final int cleanupAutoManagers = 85;
        public static final int clear = 0;
        public static final int clearAll = 13;
        public static final int clearAvailableContext = 90;
        public static final int clearHeader = 17;
        public static final int clearMutated = 6;
        public static final int clearObservers = 2;
        public static final int cloneConstantState = 2;
        public static final int close = 15;
        public static final int closeMode = 4;
        public static final int closeOptionsMenu = 46;
        public static final int closePanel = 115;
        public static final int codename = 25;
        public static final int collapseActionView = 50;
        public static final int collapseItemActionView = 2;
        public static final int combineLocales = 3;
        public static final int combineLocalesIfOverlayExists = 13;
        public static final int compareTo = 3;
        public static final int completeDeferredDestroyActionMode = 5;
        public static final int component1 = 3;
        public static final int component2 = 6;
        public static final int computeConstantSize = 5;
        public static final int conditional = 10;
        public static final int configureTab = 3;
        public static final int create = 74;
        public static final int createAllFutures = 3;
        public static final int createAutoCompleteTextView = 5;
        public static final int createCheckBox = 9;
        public static final int createCheckedTextView = 8;
        public static final int createConfigurationContext = 1;
        public static final int createEditText = 2;
        public static final int createFromParcel = 109;
        public static final int createFromXmlInner = 4;
        public static final int createFullyDrawnExecutor = 4;
        public static final int createHandler = 20;
        public static final int createImageButton = 6;
        public static final int createImageView = 3;
        public static final int createIntent = 5;
        public static final int createIntent$activity_release = 6;
        public static final int createItemView = 1;
        public static final int createListView = 78;
        public static final int createMultiAutoCompleteTextView = 2;
        public static final int createNewMenuItem = 0;
        public static final int createOnBackInvokedCallback = 52;
        public static final int createOnBackInvokedCallback$lambda$0 = 48;
        public static final int createOverrideAppConfiguration = 83;
        public static final int createPopup = 15;
        public static final int createPopupWindow = 5;
        public static final int createRadioButton = 4;
        public static final int createRatingBar = 1;
        public static final int createSeekBar = 0;
        public static final int createSpinner = 6;
        public static final int createSubDecor = 82;
        public static final int createTextView = 7;
        public static final int createToggleButton = 5;
        public static final int createView = 62;
        public static final int createViewByPrefix = 10;
        public static final int createViewFromTag = 1;
        public static final int describeContents = 103;
        public static final int detect = 1;
        public static final int dismiss = 2;
        public static final int dismissPopup = 21;
        public static final int dismissPopupMenus = 2;
        public static final int dismissPopups = 113;
        public static final int dispatchGenericMotionEvent = 1;
        public static final int dispatchKeyEvent = 121;
        public static final int dispatchMenuItemSelected = 16;
        public static final int dispatchMenuVisibilityChanged = 51;
        public static final int dispatchOnContextAvailable = 94;
        public static final int dispatchOnCreate = 19;
        public static final int dispatchPresenterUpdate = 1;
        public static final int dispatchRestoreInstanceState = 1;
        public static final int dispatchResult = 7;
        public static final int dispatchSubMenuSelected = 2;
        public static final int dispatchTouchEvent = 15;
        public static final int dispatchTrackballEvent = 16;
        public static final int doDispatch = 3;
        public static final int doHide = 9;
        public static final int doInBackground = 13;
        public static final int doInvalidatePanelMenu = 120;
        public static final int doShow = 7;
        public static final int draw = 43;
        public static final int drawableStateChanged = 12;
        public static final int emit = 69;
        public static final int enableContentAnimations = 0;
        public static final int enableHomeButtonByDefault = 3;
        public static final int endOnGoingFadeAnimation = 119;
        public static final int enforcement = 8;
        public static final int ensureConsistentState = 53;
        public static final int ensureSubDecor = 87;
        public static final int ensureTabsExist = 6;
        public static final int ensureViewModelStore = 1;
        public static final int ensureWindow = 90;
        public static final int enumMapping = 0;
        public static final int equals = 7;
        public static final int execute = 18;
        public static final int expandActionView = 19;
        public static final int expandItemActionView = 3;
        public static final int extension = 22;
        public static final int extractStateSet = 16;
        public static final int findExpandedIndex = 32;
        public static final int findGroupIndex = 0;
        public static final int findIndexOfAddedMenu = 4;
        public static final int findInsertIndex = 6;
        public static final int findItemWithShortcutForKey = 18;
        public static final int findItemsWithShortcutForKey = 1;
        public static final int findMenuItemForSubmenu = 7;
        public static final int findMenuPanel = 121;
        public static final int findParentViewForSubmenu = 11;
        public static final int findViewById = 26;
        public static final int findViewForItem = 15;
        public static final int finish = 15;
        public static final int fitSystemWindows = 24;
        public static final int flag = 10;
        public static final int flagActionItems = 0;
        public static final int flagMapping = 2;
        public static final int flush = 16;
        public static final int flushLollipops = 17;
        public static final int flushMarshmallows = 15;
        public static final int flushThemedResourcesCache = 18;
        public static final int forceUniformWidth = 2;
        public static final int from = 2;
        public static final int fromInclusive = 0;
        public static final int fullyDrawnReported = 19;
        public static final int generateConfigDelta = 88;
        /**
         * These three related entries differ only in the suffix after the underscore. They hold 5,
         * 0 and 1, which are not consecutive and not in name order. Sharing a prefix implies
         * nothing about the values.
         */
        public static final int generateConfigDelta_colorMode = 5;
        public static final int generateConfigDelta_densityDpi = 0;
        public static final int generateConfigDelta_locale = 1;
        public static final int generateDefaultLayoutParams = 10;
        public static final int generateLayoutParams = 9;
        public static final int generateOverflowButtonLayoutParams = 41;
        public static final int generateRandomNumber = 2;
        public static final int generateTransitionKey = 18;
        /**
         * Short, common names such as get, from and build are plain constants in this class. Code
         * that refers to them by simple name through a static import can clash with methods of the
         * same name in the importing class.
         */
        public static final int get = 83;
        public static final int getACTION_SYSTEM_FALLBACK_PICK_IMAGES$annotations = 10;
        public static final int getAccessibilityClassName = 4;
        public static final int getActionBarHideOffset = 25;
        public static final int getActionBarThemedContext = 34;
        public static final int getActionModeWrapper = 1;
        public static final int getActionProvider = 4;
        public static final int getActionView = 8;
        public static final int getActionViewStatesKey = 0;
        public static final int getActivity = 0;
        public static final int getActivityCount = 63;
        public static final int getActivityHandlesConfigChangesFlags = 91;
        public static final int getActivityIndex = 64;
        public static final int getActivityResultRegistry = 1;
        public static final int getAdapter = 24;
        public static final int getAlpha = 42;
        public static final int getAlphabeticModifiers = 17;
        public static final int getAlphabeticShortcut = 4;
        public static final int getAnimatedVisibility = 3;
        public static final int getApplicationLocales = 41;
        public static final int getArrowShaftLength = 0;
        public static final int getAssets = 6;
        public static final int getAutoBatteryNightModeManager = 89;
        public static final int getAutoSizeMaxTextSize = 3;
        public static final int getAutoSizeMinTextSize = 0;
        public static final int getAutoTimeNightModeManager = 94;
        public static final int getButton = 54;
        public static final int getCREATOR$annotations = 1;
        public static final int getCallback = 1;
        public static final int getCallerContract = 120;
        public static final int getCallerInput = 121;
        public static final int getCapacity = 4;
        public static final int getChangingConfigurations = 40;
        public static final int getChild = 1;
        public static final int getChildCount = 6;
        public static final int getClipDataUris$activity_release = 0;
        public static final int getColor = 0;
        public static final int getColorStateList = 3;
        public static final int getConfigurationLocales = 118;
        public static final int getConstantHeight = 0;
        public static final int getConstantMinimumHeight = 7;
        public static final int getConstantMinimumWidth = 0;
        public static final int getConstantPadding = 8;
        public static final int getConstantState = 41;
        public static final int getContentDescription = 0;
        public static final int getContentHeight = 5;
        public static final int getContext = 101;
        public static final int getContextForDelegate = 63;
        public static final int getContract = 122;
        public static final int getCount = 29;
        public static final int getCurrent = 39;
        public static final int getCurrentIndex = 45;
        public static final int getCustomView = 49;
        public static final int getData = 104;
        public static final int getDataModel = 20;
        public static final int getDecorToolbar = 7;
        public static final int getDefaultImpl = 1;
        public static final int getDefaultNightMode = 46;
        public static final int getDefaultViewModelCreationExtras = 0;
        public static final int getDelegate = 4;
        public static final int getDirection = 1;
        public static final int getDisabledComponentFlag = 13;
        public static final int getDisplayOptions = 48;
        public static final int getDrawable = 6;
        public static final int getDrawerArrowDrawable = 9;
        public static final int getDrawerToggleDelegate = 38;
        public static final int getEXTRA_SYSTEM_FALLBACK_PICK_IMAGES_MAX$annotations = 9;
        public static final int getElevation = 52;
        public static final int getEmbeddedMenuWidthLimit = 0;
        public static final int getEmojiTextViewHelper = 2;
        public static final int getEnabledChangedCallback$activity_release = 33;
        public static final int getEnterFadeDuration = 1;
        public static final int getEpicenterBounds = 19;
        public static final int getExpandedItem = 1;
        public static final int getFillInIntent = 4;
        public static final int getFlagsMask = 6;
        public static final int getFlagsValues = 5;
        public static final int getForceShowIcon = 1;
        public static final int getFullyDrawnReporter = 2;
        public static final int getGapSize = 0;
        public static final int getGmsPicker$activity_release = 6;
        public static final int getGravity = 20;
        public static final int getHeaderIcon = 2;
        public static final int getHeaderTitle = 0;
        public static final int getHeaderView = 3;
        public static final int getHeight = 53;
        public static final int getHideOffset = 54;
        public static final int getHistoryMaxSize = 2;
        public static final int getHotspotBounds = 46;
        public static final int getIconAttributeResId = 57;
        public static final int getIconTintList = 21;
        public static final int getIconTintMode = 22;
        public static final int getId = 3;
        public static final int getInflater = 18;
        public static final int getInitialMenuPosition = 9;
        public static final int getInstance = 10;
        public static final int getIntent = 20;
        public static final int getIntentSender = 11;
        public static final int getInterpolation = 28;
        public static final int getIntrinsicHeight = 44;
        public static final int getIntrinsicWidth = 47;
        public static final int getItem = 31;
        public static final int getItemData = 5;
        public static final int getItemId = 92;
        public static final int getItemIndexOffset = 27;
        public static final int getItemView = 2;
        public static final int getItemViewType = 10;
        public static final int getKeyframeIdAt = 16;
        public static final int getLastCustomNonConfigurationInstance = 1;
        public static final int getLastKnownLocation = 17;
        public static final int getLastKnownLocationForProvider = 15;
        /**
         * This holds 124, the largest value among the constants shown.
         */
        public static final int getLauncher = 124;
        public static final int getLifecycle = 2;
        public static final int getLifecycleRegistry = 2;
        public static final int getListPopupWindow = 18;
        public static final int getListView = 55;
        public static final int getLocalNightMode = 65;
        public static final int getLocaleManagerForApplication = 44;
        public static final int getLocales = 0;
        public static final int getMaxActionButtons = 4;
        public static final int getMaxItems$activity_release = 1;
        public static final int getMeasuredHeightWithMargins = 10;
        public static final int getMediaType = 3;
        public static final int getMenu = 5;
        public static final int getMenuInflater = 24;
        public static final int getMenuInfo = 2;
        public static final int getMenuItemWrapper = 2;
        public static final int getMenuView = 0;
        public static final int getMenuWrapper = 1;
        public static final int getMimeType = 0;
        public static final int getMinimumHeight = 48;
        public static final int getMinimumWidth = 50;
        public static final int getNavigationItemCount = 56;
        public static final int getNavigationMode = 57;
        public static final int getNextMenuPosition = 12;
        public static final int getNonActionItems = 0;
        public static final int getNumericModifiers = 3;
        public static final int getNumericShortcut = 6;
        public static final int getOnBackInvokedDispatcher = 9;
        public static final int getOnBackPressedDispatcher = 3;
        public static final int getOnBackPressedDispatcher$annotations = 11;
        public static final int getOpacity = 51;
        public static final int getOrder = 5;
        public static final int getOrdering = 3;
        public static final int getOutline = 52;
        public static final int getOverflowIcon = 13;
        public static final int getPadding = 49;
        public static final int getPaint = 2;
        public static final int getPanelState = 117;
        public static final int getParentMenu = 1;
        public static final int getPopup = 7;
        public static final int getPopupTheme = 39;
        public static final int getPosition = 4;
        public static final int getProgress = 5;
        public static final int getRealOwner = 0;
        public static final int getRequestedAppLocales = 42;
        public static final int getResources = 8;
        public static final int getResourcesInternal = 7;
        public static final int getResultCode = 108;
        public static final int getRootMenu = 4;
        public static final int getSavedStateRegistry = 0;
        public static final int getSelectedNavigationIndex = 55;
        public static final int getSelectedTab = 61;
        public static final int getShortcut = 0;
        public static final int getShowDefaultActivity = 6;
        public static final int getStackedTabMaxWidth = 2;
        public static final int getState = 3;
        public static final int getStateCount = 15;
        public static final int getStateDrawable = 17;
        public static final int getStateDrawableIndex = 20;
        public static final int getStateListState = 19;
        public static final int getStateSet = 18;
        public static final int getStoredAppLocales = 45;
        public static final int getSubDecor = 0;
        public static final int getSubMenu = 1;
        public static final int getSubMenuWrapper = 1;
        public static final int getSubtitle = 60;
        public static final int getSupportActionBar = 5;
        public static final int getSupportActionProvider = 7;
        public static final int getSupportBackgroundTintList = 5;
        public static final int getSupportBackgroundTintMode = 6;
        public static final int getSupportCompoundDrawablesTintList = 7;
        public static final int getSupportCompoundDrawablesTintMode = 4;
        public static final int getSupportParentActivityIntent = 1;
        public static final int getSynchronousResult = 10;
        public static final int getSystemFallbackPicker$activity_release = 4;
        /**
         * Every int field in this class is a compile-time constant, so its value is copied into
         * each class that uses it when that class is compiled. Changing a number here has no
         * effect on already-compiled users until they are recompiled too.
         */
        public static final int setDrawerIndicatorEnabled = 17;
        public static final int setDrawerSlideAnimationEnabled = 27;
        public static final int setDropDownBackgroundResource = 3;
        public static final int setDuration = 5;
        public static final int setElevation = 91;
        public static final int setEnabled = 37;
        public static final int setEnabledChangedCallback$activity_release = 38;
        public static final int setEnterFadeDuration = 65;
        public static final int setEpicenterBounds = 17;
        public static final int setExclusiveCheckable = 2;
        /**
         * Values are not unique. This one, setFlags, setGroupCheckable, setGroupEnabled,
         * setHeaderIcon, setMenu and many others are all 0, and 17 is shared by four names. Two
         * names with the same value cannot both be case labels in one switch, and a value cannot
         * be mapped back to a single name.
         */
        public static final int setExclusiveItemChecked = 0;
        public static final int setExitFadeDuration = 66;
        public static final int setExpandActivityOverflowButtonContentDescription = 23;
        public static final int setExpandActivityOverflowButtonDrawable = 25;
        public static final int setExpandedActionViewsExclusive = 17;
        public static final int setExpandedFormat = 4;
        public static final int setFillInIntent = 10;
        public static final int setFilterBitmap = 2;
        public static final int setFlags = 0;
        public static final int setForceShowIcon = 2;
        public static final int setFrame = 29;
        public static final int setGapSize = 12;
        public static final int setGroupCheckable = 0;
        public static final int setGroupDividerEnabled = 21;
        public static final int setGroupEnabled = 0;
        public static final int setHandleNativeActionModesEnabled = 69;
        public static final int setHasDecor = 95;
        public static final int setHasEmbeddedTabs = 11;
        public static final int setHasNonEmbeddedTabs = 12;
        public static final int setHeaderIcon = 0;
        public static final int setHeaderIconInt = 5;
        public static final int setHeaderInternal = 7;
        public static final int setHeaderTitle = 2;
        public static final int setHeaderTitleInt = 3;
        public static final int setHeaderViewInt = 4;
        public static final int setHideOffset = 88;
        public static final int setHideOnContentScrollEnabled = 90;
        public static final int setHistoryMaxSize = 1;
        public static final int setHomeActionContentDescription = 92;
        public static final int setHomeAsUpIndicator = 95;
        public static final int setHomeButtonEnabled = 96;
        public static final int setHorizontalOffset = 1;
        public static final int setHotspot = 68;
        public static final int setHotspotBounds = 64;
        public static final int setIcon = 97;
        public static final int setIconAttribute = 98;
        public static final int setIconTintList = 4;
        public static final int setIconTintMode = 0;
        public static final int setInitialActivityCount = 24;
        public static final int setInstance = 16;
        public static final int setIntent = 1;
        public static final int setInternalBackgroundTint = 4;
        public static final int setInternalConnectionCallback = 7;
        public static final int setInterpolator = 0;
        public static final int setInverseBackgroundForced = 103;
        public static final int setIsActionButton = 9;
        public static final int setIsAutoStoreLocalesOptedIn = 52;
        public static final int setItemIndexOffset = 33;
        public static final int setItemInvoker = 1;
        public static final int setItemLimit = 21;
        public static final int setItems = 104;
        public static final int setKeyListener = 4;
        public static final int setLayoutDirection = 4;
        public static final int setListNavigationCallbacks = 94;
        public static final int setListener = 1;
        public static final int setLocalNightMode = 70;
        public static final int setLocales = 0;
        public static final int setLogo = 93;
        public static final int setMaxActivityCount = 4;
        public static final int setMediaType = 7;
        /**
         * Names containing $ are ordinary Java identifiers and must be written exactly as they
         * stand. This field is distinct from setMediaType above and holds a different value (4
         * against 7), so the two cannot be used in place of each other.
         */
        public static final int setMediaType$activity_release = 4;
        public static final int setMenu = 0;
        public static final int setMenuCallbacks = 44;
        public static final int setMenuPrepared = 0;
        public static final int setMenuView = 19;
        public static final int setMessage = 65;
        public static final int setMultiChoiceItems = 108;
        public static final int setNavigationMode = 101;
        public static final int setNegativeButton = 106;
        public static final int setNegativeButtonIcon = 107;
        public static final int setNeutralButton = 105;
        public static final int setNeutralButtonIcon = 113;
        public static final int setNumericShortcut = 3;
        public static final int setOnActionExpandListener = 1;
        public static final int setOnBackInvokedDispatcher = 42;
        public static final int setOnCancelListener = 111;
        public static final int setOnChooseActivityListener = 2;
        public static final int setOnDismissListener = 112;
        public static final int setOnItemSelectedListener = 110;
        public static final int setOnKeyListener = 109;
        public static final int setOptionalIconsVisible = 1;
        public static final int setOverflowIcon = 23;
        public static final int setOverflowReserved = 43;
        public static final int setOverrideVisibleItems = 2;
        public static final int setPadding = 5;
        public static final int setPipParamsSourceRectHint = 1;
        public static final int setPopupCallback = 2;
        public static final int setPopupTheme = 45;
        public static final int setPosition = 12;
        public static final int setPositiveButton = 117;
        public static final int setPositiveButtonIcon = 115;
        public static final int setPresenter = 51;
        public static final int setPresenterCallback = 12;
        public static final int setProgress = 10;
        public static final int setProvider = 26;
        public static final int setQwertyMode = 9;
        public static final int setRecycleOnMeasureEnabled = 116;
        public static final int setReserveOverflow = 22;
        public static final int setScrollIndicators = 52;
        public static final int setSelectedNavigationItem = 98;
        public static final int setShortcut = 0;
        public static final int setShortcutsVisible = 7;
        public static final int setShortcutsVisibleInner = 5;
        public static final int setShowAsAction = 5;
        public static final int setShowDefaultActivity = 0;
        public static final int setShowFooterView = 5;
        public static final int setShowHideAnimationEnabled = 100;
        public static final int setShowTitle = 3;
        public static final int setShowingForActionMode = 0;
        public static final int setSingleChoiceItems = 114;
        public static final int setSpinEnabled = 8;
        public static final int setSplitBackground = 0;
        public static final int setSplitBackgroundDrawable = 102;
        public static final int setStackedBackground = 2;
        public static final int setStackedBackgroundDrawable = 99;
        public static final int setState = 1;
        public static final int setStyle = 2;
        public static final int setSubMenu = 1;
        public static final int setSubMenuArrowVisible = 22;
        public static final int setSubtitle = 106;
        public static final int setSupportActionBar = 14;
        public static final int setSupportActionProvider = 0;
        public static final int setSupportBackgroundTintMode = 2;
        public static final int setSupportCompoundDrawablesTintList = 0;
        public static final int setSupportCompoundDrawablesTintMode = 0;
        public static final int setSupportProgress = 25;
        public static final int setSupportProgressBarIndeterminate = 2;
        public static final int setSupportProgressBarIndeterminateVisibility = 17;
        public static final int setSupportProgressBarVisibility = 15;
        public static final int setTabContainer = 0;
        public static final int setTabListener = 8;
        public static final int setTag = 7;
        public static final int setText = 5;
        public static final int setTextAppearance = 1;
        public static final int setTheme = 16;
        public static final int setTint = 71;
        public static final int setTintList = 70;
        public static final int setTintMode = 72;
        public static final int setTitle = 104;
        public static final int setTitleCondensed = 1;
        public static final int setTitleOptional = 12;
        public static final int setTitleOptionalHint = 0;
        public static final int setToolbarNavigationClickListener = 19;
        public static final int setTooltipText = 0;
        public static final int setTransitioning = 2;
        public static final int setVariablePadding = 1;
        public static final int setVerticalMirror = 11;
        public static final int setVerticalOffset = 2;
        public static final int setView = 67;
        public static final int setVisibility = 2;
        public static final int setVisibilityListener = 0;
        public static final int setVisible = 11;
        public static final int setVisibleInt = 6;
        public static final int setWidthLimit = 26;
        public static final int setWindowCallback = 4;
        public static final int setWindowTitle = 107;
        public static final int setup = 4;
        public static final int setupAnimatorToVisibility = 1;
        public static final int setupButtons = 49;
        public static final int setupContent = 51;
        public static final int setupCustomContent = 50;
        public static final int setupDialog = 1;
        public static final int setupTitle = 53;
        public static final int setupView = 58;
        public static final int shouldAllowTextWithIcon = 1;
        public static final int shouldAnimateActionModeView = 1;
        public static final int shouldAnimateContextView = 9;
        public static final int shouldCenterSingleButton = 56;
        public static final int shouldDelayChildPressedState = 14;
        public static final int shouldHideActionBarOnFling = 22;
        public static final int shouldInheritContext = 103;
        public static final int shouldPreserveIconSpacing = 10;
        public static final int shouldShowIcon = 4;
        public static final int shouldShowShortcut = 5;
        public static final int shouldWrapException = 2;
        public static final int show = 103;
        public static final int showForActionMode = 10;
        public static final int showForSystem = 12;
        public static final int showMenu = 8;
        public static final int showOverflowMenu = 3;
        public static final int showPopup = 18;
        public static final int showPopupUnchecked = 27;
        public static final int showsIcon = 3;
        public static final int showsOverflowMenuButton = 6;
        public static final int showsTextAsAction = 2;
        public static final int size = 6;
        public static final int sort = 8;
        public static final int sortActivitiesIfNeeded = 59;
        public static final int start = 9;
        public static final int startActionMode = 105;
        public static final int startActionModeForChild = 1;
        public static final int startActivityForResult = 2;
        public static final int startAsSupportActionMode = 0;
        public static final int startDispatchingItemsChanged = 10;
        public static final int startSupportActionMode = 30;
        public static final int startSupportActionModeFromWindow = 6;
        public static final int stop = 12;
        public static final int stopDispatchingItemsChanged = 8;
        public static final int suggest = 16;
        public static final int supportInvalidateOptionsMenu = 27;
        public static final int supportNavigateUpTo = 28;
        public static final int supportRequestWindowFeature = 31;
        public static final int supportShouldUpRecreateTask = 29;
        public static final int syncLocalesToFramework = 3;
        public static final int syncRequestedAndStoredLocales = 61;
        public static final int syncState = 29;
        public static final int target = 6;
        public static final int themifyContext = 0;
        public static final int throwFeatureRequestIfSubDecorInstalled = 102;
        public static final int toInclusive = 1;
        public static final int toLanguageTag = 3;
        public static final int toMenuAdapter = 12;
        /**
         * A field named toString lives in a separate namespace from methods. It neither hides nor
         * overrides Object.toString(), and calling toString() on anything still reaches the
         * method. The same holds for valueOf and values below, which are plain int fields here and
         * not enum methods.
         */
        public static final int toString = 107;
        public static final int toggle = 31;
        public static final int trackPipAnimationHintView = 62;
        public static final int trackPipAnimationHintView$positionInWindow = 64;
        public static final int transitionHasReversibleFlag = 19;
        public static final int tryOnMeasure = 0;
        public static final int tryShow = 1;
        public static final int tryUnwrapContext = 109;
        public static final int uncaughtException = 4;
        public static final int unit = 34;
        public static final int unregister = 0;
        public static final int unregisterOnBackInvokedCallback = 53;
        public static final int unscheduleDrawable = 69;
        public static final int unwrap = 74;
        public static final int updateActivityConfiguration = 110;
        public static final int updateAppConfiguration = 111;
        public static final int updateAppearance = 29;
        public static final int updateBackInvokedCallbackState = 0;
        public static final int updateBackInvokedCallbackState$activity_release = 40;
        public static final int updateDensity = 73;
        public static final int updateFrames = 32;
        public static final int updateMenuView = 0;
        public static final int updateResourcesConfiguration = 107;
        public static final int updateState = 19;
        public static final int updateStateFromTypedArray = 8;
        public static final int updateStatusGuard = 0;
        public static final int updateStatusGuardColor = 108;
        public static final int updateTextButtonVisibility = 6;
        public static final int valueOf = 5;
        public static final int valueType = 0;
        public static final int values = 11;
        public static final int verifyNotNull = 11;
        public static final int version = 3;
        public static final int viewCreated = 13;
        public static final int viewModels = 26;
        public static final int viewModels$default = 22;
        public static final int withContextAvailable = 97;
        public static final int withContextAvailable$$forInline = 99;
        public static final int withFinalVisibility = 5;
        public static final int write = 5;
        public static final int writeToParcel = 106;
        /**
         * Declaring these arrays final fixes which array each field refers to, not the elements
         * inside it. Every reader shares the single instance built in the static block, so an
         * element written by one reader is seen by all the others.
         */
        public static final int[] asBinder;
        public static final int[] asInterface;
        public static final int[] ActivityViewModelLazyKt$viewModels$1;
        public static final int[] ActivityViewModelLazyKt$viewModels$4;
        public static final int[] ActivityViewModelLazyKt$viewModels$factoryPromise$2;
        public static final int[] Api26ImplOutline;
        public static final int[] lambdaStyleable;
        public static final int[] initViewTreeOwners;
        public static final int[] addOnTrimMemoryListener;
        public static final int[] getDefaultViewModelProviderFactory;
        public static final int[] getViewModelStore;
        public static final int[] invalidateMenu;
        public static final int[] onActivityResult;
        public static final int[] onNewIntent;
        public static final int[] onTrimMemory;
        public static final int[] removeOnPictureInPictureModeChangedListener;
        public static final int[] startIntentSenderForResult;
        public static final int[] ComponentActivityLambda;
        public static final int[] ComponentActivity$ReportFullyDrawnExecutorApi16Impl;
        public static final int[] getResultContract;
        public static final int[] ActivityResultRegistry;
        public static final int[] ActivityResultRegistry$CallbackAndContract;
        public static final int[] IntentSenderRequest$Builder;
        public static final int[] IntentSenderRequest$Companion;
        public static final int[] ActivityResultContracts$OpenDocument;
        public static final int[] ActivityResultContracts$GetMultipleContents$Companion;
        public static final int[] ActivityResultContracts$PickVisualMedia;
        public static final int[] ActivityResultContracts$PickVisualMedia$ImageOnly;
        public static final int[] ActivityResultContracts$PickVisualMedia$ImageAndVideo;
        public static final int[] to;
        public static final int[] FractionRes;
        public static final int[] value;
        public static final int[] InspectableProperty;
        public static final int[] IdRes;
        public static final int[] NonUiContext;
        public static final int[] RequiresExtension;
        public static final int[] RequiresFeature;

        static {
            // This static block runs once, when the nested class is first initialized, and it is
            // the only place the array fields get their contents. Reading one of the int constants
            // above does not start it. Those are compile-time constants, so the compiler copies
            // their values into the calling code instead of reading the field. In every array
            // below, entries are in strictly ascending numeric order and no value repeats. Keep
            // that order when editing. Inserting a value moves every later entry one position up,
            // so code that reaches an entry by position will then see a different value. This
            // array has 29 entries, so valid positions run from 0 to 28.
            asBinder = new int[]{2130968688, 2130968695, 2130968696, 2130968939, 2130968940, 2130968941,
                    2130968942, 2130968943, 2130968944, 2130968982, 2130969012, 2130969013, 2130969051, 2130969165,
                    2130969172, 2130969178, 2130969179, 2130969183, 2130969204, 2130969230, 2130969356, 2130969475,
                    2130969559, 2130969576, 2130969577, 2130969703, 2130969707, 2130969843, 2130969856};
            // Single entry, so the only valid position is 0. Any position of 1 or more throws
            // ArrayIndexOutOfBoundsException.
            asInterface = new int[]{16842931};
            // Single entry, so the only valid position is 0. The same value also appears in
            // ActivityResultContracts$PickVisualMedia and RequiresFeature. Any change here has to
            // be repeated in those arrays if they are meant to keep matching.
            ActivityViewModelLazyKt$viewModels$1 = new int[]{16843071};
            // This is a zero-length array rather than null. Code can read its length or loop over
            // it without a null check, but indexing it at any position throws
            // ArrayIndexOutOfBoundsException.
            ActivityViewModelLazyKt$viewModels$4 = new int[0];
            // Six entries, positions 0 to 5. The first two values and the last one are the same as
            // positions 0, 1 and 28 of asBinder. Each array is still its own object, so editing
            // one leaves the other unchanged.
            ActivityViewModelLazyKt$viewModels$factoryPromise$2 = new int[]{2130968688, 2130968695,
                    2130968861, 2130969165, 2130969707, 2130969856};
            Api26ImplOutline = new int[]{2130969080, 2130969210};
            // Five entries, positions 0 to 4. The ascending order holds across the whole array:
            // the one smaller value comes first and the larger ones follow.
            lambdaStyleable = new int[]{16842755, 2130968578, 2130968986,
                    2130968987, 2130969752};
            initViewTreeOwners = new int[]{16842994, 2130968771, 2130968772, 2130969344, 2130969345,
                    2130969470, 2130969653, 2130969657};
            addOnTrimMemoryListener = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            getDefaultViewModelProviderFactory = new int[]{16842960, 16843161};
            getViewModelStore = new int[]{16843161, 16843849, 16843850, 16843851};
            invalidateMenu = new int[]{16842964, 16843919, 16844096, 2130969051, 2130969081, 2130969334,
                    2130969335, 2130969693};
            // Four entries, positions 0 to 3, in ascending order.
            onActivityResult = new int[]{2130969687, 2130969688, 2130969690, 2130969691};
            onNewIntent = new int[]{2130969330, 2130969331, 2130969332};
            onTrimMemory = new int[]{16843033, 2130969677, 2130969841, 2130969842};
            removeOnPictureInPictureModeChangedListener = new int[]{16843074, 2130969836, 2130969837,
                    2130969838};
            startIntentSenderForResult = new int[]{16842804, 16843117, 16843118, 16843119, 16843120,
                    16843666, 16843667};
            ComponentActivityLambda = new int[]{16842804, 2130968681, 2130968682,
                    2130968683, 2130968684, 2130968685, 2130969027, 2130969028, 2130969030, 2130969031, 2130969033,
                    2130969034, 2130969035, 2130969036, 2130969055, 2130969110, 2130969142, 2130969151, 2130969258,
                    2130969337, 2130969756, 2130969812};
            // This array and RequiresFeature are the longest here. Any value added to either must
            // still go into its sorted place, and every entry after it shifts up by one position.
            ComponentActivity$ReportFullyDrawnExecutorApi16Impl = new int[]{16842839, 16842926, 2130968579,
                    2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                    2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596,
                    2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                    2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615,
                    2130968656, 2130968657, 2130968658, 2130968659, 2130968680, 2130968746, 2130968764, 2130968765,
                    2130968766, 2130968767, 2130968768, 2130968774, 2130968775, 2130968805, 2130968814, 2130968875,
                    2130968876, 2130968877, 2130968879, 2130968880, 2130968881, 2130968882, 2130968899, 2130968901,
                    2130968912, 2130968954, 2130969003, 2130969008, 2130969009, 2130969015, 2130969020, 2130969040,
                    2130969041, 2130969047, 2130969048, 2130969050, 2130969178, 2130969197, 2130969340, 2130969341,
                    2130969342, 2130969343, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
                    2130969352, 2130969353, 2130969354, 2130969509, 2130969510, 2130969511, 2130969558, 2130969560,
                    2130969591, 2130969594, 2130969595, 2130969596, 2130969620, 2130969623, 2130969625, 2130969626,
                    2130969668, 2130969669, 2130969719, 2130969779, 2130969781, 2130969782, 2130969783, 2130969785,
                    2130969786, 2130969787, 2130969788, 2130969799, 2130969800, 2130969858, 2130969859, 2130969861,
                    2130969862, 2130969897, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917,
                    2130969918, 2130969919, 2130969920, 2130969921};
            getResultContract = new int[]{2130968689, 2130968699, 2130968700, 2130968702, 2130968703,
                    2130968704, 2130969180, 2130969181, 2130969417, 2130969485, 2130969895, 2130969896};
            ActivityResultRegistry = new int[]{16843065, 2130969170, 2130969205, 2130969431, 2130969645,
                    2130969647, 2130969870, 2130969873, 2130969875};
            ActivityResultRegistry$CallbackAndContract = new int[]{2130968697, 2130969051, 2130969098,
                    2130969099, 2130969100, 2130969101, 2130969102, 2130969173, 2130969474, 2130969500, 2130969502,
                    2130969503};
            IntentSenderRequest$Builder = new int[]{16843072, 2130969224};
            IntentSenderRequest$Companion = new int[]{16843039, 16843040, 16843840, 2130968697, 2130968733,
                    2130968734, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130969158,
                    2130969500, 2130969502, 2130969503, 2130969506, 2130969631, 2130969634};
            ActivityResultContracts$OpenDocument = new int[]{2130968663};
            ActivityResultContracts$GetMultipleContents$Companion = new int[]{2130969589, 2130969643};
            ActivityResultContracts$PickVisualMedia = new int[]{16843071, 16843072, 2130968781, 2130968782,
                    2130968783, 2130968785, 2130968786, 2130968787, 2130968945, 2130968946, 2130968948, 2130968949,
                    2130968951};
            // The seven smaller values come first and the larger ones follow, which keeps the
            // array in ascending order from start to end. A new value of either size has to go
            // into its sorted place, not onto the end.
            ActivityResultContracts$PickVisualMedia$ImageOnly = new int[]{16842804, 16842901, 16842904,
                    16842923, 16843039, 16843087, 16843237, 2130968808, 2130968809, 2130968812, 2130968813, 2130968815,
                    2130968816, 2130968817, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824,
                    2130968825, 2130968830, 2130968831, 2130968832, 2130968834, 2130968854, 2130968855, 2130968856,
                    2130968857, 2130968858, 2130968859, 2130968860, 2130969067, 2130969171, 2130969184, 2130969189,
                    2130969607, 2130969631, 2130969634, 2130969649, 2130969802, 2130969817};
            ActivityResultContracts$PickVisualMedia$ImageAndVideo = new int[]{2130968807, 2130968826,
                    2130968827, 2130968828, 2130969628, 2130969658, 2130969660};
            // Three entries, positions 0 to 2. The field name to does not clash with any keyword
            // or method, since to is not reserved in Java.
            to = new int[]{2130969206, 2130969208, 2130969209};
            FractionRes = new int[]{2130968850, 2130968853};
            value = new int[]{2130968851, 2130969405, 2130969629};
            InspectableProperty = new int[]{2130968866, 2130968867, 2130968868, 2130968952, 2130969083,
                    2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969097,
                    2130969153, 2130969420, 2130969615, 2130969617, 2130969694, 2130969843, 2130969845, 2130969846,
                    2130969853, 2130969857};
            IdRes = new int[]{2130969268, 2130969269};
            NonUiContext = new int[]{16843173, 16843551, 16844359, 2130968664, 2130969253};
            RequiresExtension = new int[]{16843015, 2130968769, 2130968776, 2130968777};
            // The ascending rule holds over the full length. A value such as 2130969316, which
            // sits between 2130969315 and 2130969317 but is absent, would have to be inserted
            // between those two if it were added.
            RequiresFeature = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
                    16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
                    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                    16843840, 2130968667, 2130968668, 2130968728, 2130968729, 2130968730, 2130968800, 2130968934,
                    2130968935, 2130969026, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
                    2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969135,
                    2130969136, 2130969137, 2130969138, 2130969139, 2130969161, 2130969270, 2130969271, 2130969272,
                    2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
                    2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
                    2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
                    2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
                    2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
                    2130969313, 2130969314, 2130969315, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
                    2130969322, 2130969323, 2130969324, 2130969325, 2130969328, 2130969333, 2130969464, 2130969465,
                    2130969517, 2130969547, 2130969552, 2130969584, 2130969585, 2130969586, 2130969878, 2130969880,
                    2130969882, 2130969902};
        }
    }
}
