package app.resources;

/**
 * Holder of int constants grouped into nested classes, and never instantiated: the class is final
 * with a private constructor. Every field is static final int with a literal value, so it is a
 * compile-time constant. javac copies the number into each class that reads it, so changing a
 * value here means recompiling every user, or they keep the old number.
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
    }
}
