package app.resources;

/**
 * A final holder class for the constant table below. It declares no constructor of its own, so
 * Java gives it the implicit public one.
 */
public final class TextLinks {

    /**
     * Every field here is a static final int set from a literal, so Java treats each one as a
     * compile-time constant. Its value is copied into any class that reads it when that class is
     * compiled. Changing a number here has no effect on a caller that is already compiled until
     * that caller is recompiled as well.
     */
    public static final class ComponentCallbacks2 {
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
    }
}
