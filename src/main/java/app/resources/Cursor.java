/*
 * Maps names to fixed int identifiers, split into nested final holder classes, and has no
 * behaviour: no methods, no instance state and no required call order. Callers read a value as
 * Cursor.Group.name, so one member name can hold different numbers in different groups;
 * getDefaultImpl, for example, is 2130771981 in StateListAnimator and 2130837504 in Activity.
 * Within each scalar group, every value written in hexadecimal begins with the same four digits,
 * such as 7f06 for TaskDescription. Fields named res plus eight hex digits carry their own value
 * in that form. VoiceInteractor differs from the others: it pairs int arrays with small positions
 * into those arrays.
 */
package app.resources;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class Cursor {
  /**
   * Private and empty, so Cursor cannot be instantiated from outside. Every value is reached
   * through a static member of a nested class, and no object of any of these types is ever needed.
   */
  private Cursor() {
  }

  /**
   * Holds two adjacent values. In hexadecimal they are 7f01000c and 7f01000d, the only numbers in
   * this document with the 7f01 prefix.
   */
  public static final class StateListAnimator {
    /**
     * Every scalar field here is static final int with a literal initializer, which makes it a
     * Java constant variable. javac copies the number, here 2130771980, into each class that reads
     * it. A changed value therefore reaches those readers only after they are recompiled, and the
     * field can serve as a switch case label.
     */
    public static final int asBinder = 2130771980;

    /**
     * Exactly one above asBinder. The two differ only in their last hex digit, c versus d.
     */
    public static final int getDefaultImpl = 2130771981;

    /**
     * Blocks instantiation in the same way as the outer private constructor; the group is only a
     * namespace for its constants.
     */
    private StateListAnimator() {
    }
  }

  /**
   * The single value 2130837504 equals 0x7f020000, so its low four hex digits are all zero.
   */
  public static final class Activity {
    /**
     * The same name getDefaultImpl appears in most groups with unrelated numbers. Code must
     * qualify it with the group, here Activity.getDefaultImpl, to get 2130837504.
     */
    public static final int getDefaultImpl = 2130837504;

    private Activity() {
    }
  }

  /**
   * In hexadecimal the three values are 7f0400ca, 7f0403a3 and 7f0404c9. Each one also appears as
   * an element of a VoiceInteractor array, so changing a value here without changing it there
   * leaves the two out of step.
   */
  public static final class Application {
    /**
     * 2130969801 is also the last element of VoiceInteractor.attrs7f0404c9. That array's name
     * spells this same number in hex: 0x7f040000 is 2130968576, plus 0x4c9 (1225) gives
     * 2130969801.
     */
    public static final int asInterface = 2130969801;

    /**
     * 2130969507 is also the thirteenth and last element of the VoiceInteractor.asInterface array,
     * at position 12. In hex it is 7f0403a3, because 2130968576 plus 931 gives 2130969507.
     */
    public static final int getDefaultImpl = 2130969507;

    /**
     * 2130968778 is the sole element of VoiceInteractor.attrs7f0400ca: 2130968576 plus 0xca (202)
     * gives 2130968778, which matches that array's name.
     */
    public static final int onTransact = 2130968778;

    private Application() {
    }
  }

  /**
   * Every value in this group lies between 2131099730 (setDefaultImpl, hex 7f060052) and
   * 2131100446 (res7f06031e). All of them therefore share the hex prefix 7f06, whose base value is
   * 2131099648.
   */
  public static final class TaskDescription {
    /**
     * Fields follow neither value order nor name order. 2131100415 here is followed by 2131100434
     * and then 2131100425. Each constant is fixed only by its own initializer, so fields can be
     * moved or added without shifting any other value.
     */
    public static final int ActivityViewModelLazyKt = 2131100415;

    /**
     * The name is this value in hex. 0x7f060000 is 2131099648, and adding 0x312 (786) gives
     * 2131100434.
     */
    public static final int res7f060312 = 2131100434;

    /**
     * Nine below res7f060312 (2131100434 minus 9 is 2131100425), which matches the hex digits 312
     * versus 309 in the two names.
     */
    public static final int res7f060309 = 2131100425;

    public static final int res7f060311 = 2131100433;

    public static final int res7f06031c = 2131100444;

    /**
     * The largest value in TaskDescription: 2131099648 plus 0x31e (798) gives 2131100446.
     */
    public static final int res7f06031e = 2131100446;

    public static final int IconCompatParcelizer = 2131099763;

    /**
     * 2131099648 plus 0x7a (122) gives 2131099770, so the name and the value agree here too.
     */
    public static final int res7f06007a = 2131099770;

    public static final int res7f06007e = 2131099774;

    public static final int res7f06007f = 2131099775;

    public static final int res7f060080 = 2131099776;

    /**
     * 0xd5 is 213, and 2131099648 plus 213 gives 2131099861.
     */
    public static final int res7f0600d5 = 2131099861;

    public static final int MediaDescriptionCompat = 2131099778;

    public static final int MediaMetadataCompat = 2131099777;

    public static final int res7f0600c6 = 2131099846;

    public static final int res7f0600d6 = 2131099862;

    public static final int res7f060085 = 2131099781;

    public static final int ParcelableVolumeInfo = 2131099780;

    /**
     * 2131100416 is one above ActivityViewModelLazyKt (2131100415), which is itself one above
     * res7f0602fe (2131100414). Adjacent numbers can sit far apart in the source, so the nearest
     * fields by value cannot be found by position.
     */
    public static final int PlaybackStateCompat = 2131100416;

    public static final int res7f0602fe = 2131100414;

    public static final int RatingCompat = 2131099779;

    public static final int RemoteActionCompatParcelizer = 2131099766;

    /**
     * asBinder, asInterface, onTransact and getDefaultImpl recur in most groups. Only the
     * enclosing class tells which number is meant; asBinder is 2131099761 here and 2131165322 in
     * ActionBar.
     */
    public static final int asBinder = 2131099761;

    public static final int asInterface = 2131099760;

    public static final int getDefaultImpl = 2131099739;

    public static final int invoke = 2131100443;

    public static final int onConnected = 2131099769;

    public static final int onConnectionFailed = 2131099771;

    public static final int onConnectionSuspended = 2131099773;

    public static final int onTransact = 2131099762;

    public static final int read = 2131099765;

    /**
     * The smallest value in TaskDescription, 2131099730, which is 82 (0x52) above the 7f06 base.
     */
    public static final int setDefaultImpl = 2131099730;

    public static final int setInternalConnectionCallback = 2131099772;

    public static final int viewModels = 2131100336;

    public static final int res7f0600d9 = 2131099865;

    public static final int write = 2131099767;

    /**
     * Private so the group cannot be instantiated; its values are read only as
     * TaskDescription.name.
     */
    private TaskDescription() {
    }
  }

  /**
   * Values run from 2131165316 (setDefaultImpl, hex 7f070084) up to 2131166113
   * (addOnMultiWindowModeChangedListener, hex 7f0703a1). Every one starts with 7f07, whose base is
   * 2131165184.
   */
  public static final class ActionBar {
    /**
     * 0x7f070000 is 2131165184, and adding 0x105 (261) gives 2131165445. The field name spells the
     * value.
     */
    public static final int res7f070105 = 2131165445;

    public static final int res7f070111 = 2131165457;

    /**
     * 2131165184 plus 0x36e (878) gives 2131166062. res7f07036d just below is one less, at
     * 2131166061.
     */
    public static final int res7f07036e = 2131166062;

    /**
     * One below res7f0700f4 (2131165428), so in hex this value is 7f0700f3. The fields from here
     * to res7f0700f7 form the consecutive run 2131165427 to 2131165431, declared in descending
     * order.
     */
    public static final int ActivityViewModelLazyKt = 2131165427;

    public static final int res7f0700f7 = 2131165431;

    public static final int res7f0700f6 = 2131165430;

    public static final int res7f0700f5 = 2131165429;

    public static final int res7f0700f4 = 2131165428;

    public static final int res7f0700fc = 2131165436;

    public static final int res7f0700f9 = 2131165433;

    public static final int Api19Impl = 2131165434;

    public static final int Api26Impl = 2131165437;

    public static final int res7f070102 = 2131165442;

    public static final int res7f070101 = 2131165441;

    public static final int res7f0700fe = 2131165438;

    /**
     * Shares its name with Cancellable in FragmentManager, LoaderManager, Fragment and
     * TaskStackBuilder, but the numbers differ: 2131165913 here, 2131231161 in FragmentManager.
     */
    public static final int Cancellable = 2131165913;

    public static final int ComponentActivity = 2131165443;

    public static final int IconCompatParcelizer = 2131165403;

    public static final int res7f0700e2 = 2131165410;

    public static final int res7f0700df = 2131165407;

    public static final int res7f0700e7 = 2131165415;

    public static final int res7f0700e5 = 2131165413;

    public static final int res7f0700ea = 2131165418;

    public static final int MediaDescriptionCompat = 2131165414;

    public static final int MediaMetadataCompat = 2131165416;

    public static final int res7f0700eb = 2131165419;

    public static final int res7f0700ed = 2131165421;

    public static final int res7f0700ee = 2131165422;

    public static final int ParcelableVolumeInfo = 2131165420;

    public static final int PlaybackStateCompat = 2131165423;

    public static final int res7f0700f1 = 2131165425;

    public static final int RatingCompat = 2131165417;

    /**
     * Part of a consecutive run: getDefaultImpl 2131165319, onTransact 2131165320, asInterface
     * 2131165321, asBinder 2131165322 and this field 2131165323. In this source they are declared
     * in name order, not value order.
     */
    public static final int RemoteActionCompatParcelizer = 2131165323;

    public static final int res7f07036d = 2131166061;

    /**
     * 2131166068 sits among the highest values in ActionBar. Together with addMenuProvider
     * 2131166065 and addOnConfigurationChangedListener 2131166067 it falls within 7f07036d to
     * 7f070375.
     */
    public static final int addContentView = 2131166068;

    public static final int addMenuProvider = 2131166065;

    public static final int addOnConfigurationChangedListener = 2131166067;

    public static final int addOnMultiWindowModeChangedListener = 2131166113;

    /**
     * asBinder is 2131165322. That is not the 2131099761 that TaskDescription.asBinder holds, so
     * copying a reference between groups changes the resulting number.
     */
    public static final int asBinder = 2131165322;

    public static final int asInterface = 2131165321;

    public static final int cancel = 2131165444;

    public static final int createFullyDrawnExecutor = 2131166063;

    public static final int getDefaultImpl = 2131165319;

    public static final int initViewTreeOwners = 2131165914;

    public static final int invoke = 2131165432;

    public static final int isAttachedToWindow = 2131165435;

    public static final int res7f070370 = 2131166064;

    public static final int res7f070375 = 2131166069;

    public static final int res7f070372 = 2131166066;

    public static final int res7f070100 = 2131165440;

    public static final int onConnected = 2131165367;

    public static final int onConnectionFailed = 2131165411;

    public static final int onConnectionSuspended = 2131165408;

    public static final int onTransact = 2131165320;

    public static final int read = 2131165404;

    /**
     * setDefaultImpl holds 2131165316, the smallest number in ActionBar; 2131165184 plus 132
     * (0x84) gives it.
     */
    public static final int setDefaultImpl = 2131165316;

    public static final int setInternalConnectionCallback = 2131165412;

    public static final int setPipParamsSourceRectHint = 2131165439;

    public static final int viewModels = 2131165426;

    public static final int res7f0700f0 = 2131165424;

    public static final int write = 2131165358;

    /**
     * Keeps ActionBar a pure namespace; nothing creates or subclasses it.
     */
    private ActionBar() {
    }
  }

  /**
   * Values span 2131230917 (onTransact, hex 7f0800c5) to 2131231707 (res7f0803db), all with the
   * prefix 7f08 on the base 2131230720. Many names appear in add and remove pairs, each half with
   * its own unrelated number.
   */
  public static final class FragmentManager {
    /**
     * 0x7f080000 is 2131230720, and adding 0x3a4 (932) gives 2131231652.
     */
    public static final int res7f0803a4 = 2131231652;

    public static final int res7f08039b = 2131231643;

    /**
     * 2131230720 plus 0x1b8 (440) gives 2131231160. Cancellable at 2131231161 and
     * ComponentActivity at 2131231162 follow directly after it.
     */
    public static final int res7f0801b8 = 2131231160;

    public static final int res7f0801bc = 2131231164;

    public static final int res7f0801bd = 2131231165;

    public static final int res7f080392 = 2131231634;

    public static final int res7f0803ce = 2131231694;

    public static final int ActivityViewModelLazyKt = 2131231084;

    public static final int res7f0801a2 = 2131231138;

    public static final int res7f0801a0 = 2131231136;

    public static final int res7f08019f = 2131231135;

    public static final int res7f0801a1 = 2131231137;

    public static final int res7f0801a9 = 2131231145;

    public static final int res7f0801ad = 2131231149;

    public static final int Api19Impl = 2131231147;

    public static final int Api26Impl = 2131231148;

    public static final int res7f0801b4 = 2131231156;

    public static final int res7f0801b1 = 2131231153;

    public static final int res7f0801b5 = 2131231157;

    public static final int Cancellable = 2131231161;

    public static final int ComponentActivity = 2131231162;

    public static final int res7f080213 = 2131231251;

    public static final int res7f080217 = 2131231255;

    public static final int res7f080214 = 2131231252;

    public static final int res7f080219 = 2131231257;

    public static final int res7f080218 = 2131231256;

    /**
     * 0x21b is 539, and 2131230720 plus 539 gives 2131231259, so the name matches the value.
     */
    public static final int res7f08021b = 2131231259;

    public static final int res7f08021d = 2131231261;

    public static final int res7f080222 = 2131231266;

    public static final int res7f080221 = 2131231265;

    public static final int res7f08021e = 2131231262;

    public static final int res7f080224 = 2131231268;

    public static final int res7f08022d = 2131231277;

    public static final int res7f080238 = 2131231288;

    public static final int res7f080256 = 2131231318;

    public static final int res7f080248 = 2131231304;

    public static final int res7f080246 = 2131231302;

    public static final int res7f080393 = 2131231635;

    public static final int res7f08039a = 2131231642;

    /**
     * Also defined in LoaderManager (2131362620) and TaskStackBuilder (2131886530). Each is a
     * separate constant, and editing one leaves the others unchanged.
     */
    public static final int ComponentDialog = 2131231640;

    public static final int res7f08039f = 2131231647;

    public static final int FullyDrawnReporter = 2131231655;

    public static final int res7f0803af = 2131231663;

    public static final int FullyDrawnReporterKt = 2131231665;

    public static final int res7f0803ae = 2131231662;

    public static final int FullyDrawnReporterOwner = 2131231670;

    public static final int IconCompatParcelizer = 2131231063;

    public static final int ImmLeaksCleaner = 2131231669;

    public static final int res7f08015b = 2131231067;

    public static final int res7f08015e = 2131231070;

    public static final int res7f080161 = 2131231073;

    public static final int res7f080160 = 2131231072;

    public static final int res7f080167 = 2131231079;

    public static final int MediaDescriptionCompat = 2131231075;

    public static final int MediaMetadataCompat = 2131231074;

    public static final int res7f080166 = 2131231078;

    public static final int res7f080165 = 2131231077;

    public static final int res7f080168 = 2131231080;

    public static final int OnBackPressedCallback = 2131231668;

    public static final int OnBackPressedDispatcher = 2131231677;

    public static final int res7f0803cd = 2131231693;

    public static final int res7f0803cf = 2131231695;

    public static final int res7f0803d0 = 2131231696;

    public static final int res7f0803d2 = 2131231698;

    public static final int res7f0803d7 = 2131231703;

    public static final int res7f0803da = 2131231706;

    public static final int OnBackPressedDispatcherKt = 2131231705;

    public static final int res7f0803db = 2131231707;

    public static final int ParcelableVolumeInfo = 2131231076;

    public static final int PlaybackStateCompat = 2131231133;

    public static final int res7f080169 = 2131231081;

    public static final int RatingCompat = 2131231071;

    public static final int RemoteActionCompatParcelizer = 2131231059;

    public static final int res7f0801bf = 2131231167;

    public static final int res7f0803c1 = 2131231681;

    public static final int activityDestroyed = 2131231317;

    /**
     * addCallback (2131231690) and remove (2131231673) are not neighbours by value. No arithmetic
     * links the members of an add or remove pair; each has to be looked up by name.
     */
    public static final int addCallback = 2131231690;

    public static final int res7f0803d6 = 2131231702;

    public static final int addCancellable = 2131231672;

    public static final int res7f0803cb = 2131231691;

    public static final int addContentView = 2131231171;

    public static final int addMenuProvider = 2131231176;

    public static final int addOnConfigurationChangedListener = 2131231170;

    public static final int addOnContextAvailableListener = 2131231181;

    public static final int addOnMultiWindowModeChangedListener = 2131231182;

    /**
     * addOnNewIntentListener is 2131231179 and removeOnNewIntentListener is 2131231243. The
     * difference of 64 is a coincidence of assignment, not a rule other pairs follow.
     */
    public static final int addOnNewIntentListener = 2131231179;

    public static final int addOnPictureInPictureModeChangedListener = 2131231180;

    public static final int addOnReportDrawnListener = 2131231654;

    public static final int addOnTrimMemoryListener = 2131231186;

    public static final int addReporter = 2131231660;

    /**
     * asBinder 2131230922 and asInterface 2131230923 are adjacent, just above setDefaultImpl
     * 2131230920 and getDefaultImpl 2131230921.
     */
    public static final int asBinder = 2131230922;

    public static final int asInterface = 2131230923;

    public static final int cancel = 2131231163;

    public static final int cancelPendingInputEvents = 2131231267;

    public static final int createFullyDrawnExecutor = 2131231166;

    public static final int createHandler = 2131231639;

    public static final int createOnBackInvokedCallback = 2131231699;

    public static final int res7f0803cc = 2131231692;

    public static final int ensureViewModelStore = 2131231193;

    public static final int execute = 2131231319;

    public static final int fullyDrawnReported = 2131231659;

    public static final int getActivityResultRegistry = 2131231197;

    public static final int getDefaultImpl = 2131230921;

    public static final int getDefaultViewModelCreationExtras = 2131231201;

    public static final int getDefaultViewModelProviderFactory = 2131231192;

    public static final int res7f0803bb = 2131231675;

    public static final int getFullyDrawnReporter = 2131231191;

    public static final int getLastCustomNonConfigurationInstance = 2131231216;

    public static final int getLifecycle = 2131231215;

    public static final int getLifecycleRegistry = 2131231644;

    public static final int getOnBackInvokedDispatcher = 2131231289;

    public static final int getOnBackPressedDispatcher = 2131231213;

    public static final int res7f0803a1 = 2131231649;

    public static final int getSavedStateRegistry = 2131231202;

    public static final int getViewModelStore = 2131231214;

    public static final int handleOnBackPressed = 2131231674;

    public static final int hasEnabledCallbacks = 2131231689;

    public static final int initViewTreeOwners = 2131231169;

    public static final int initializeReflectiveFields = 2131231671;

    public static final int invalidateMenu = 2131231221;

    public static final int invoke = 2131231139;

    public static final int invokeSuspend = 2131231667;

    public static final int isAttachedToWindow = 2131231150;

    public static final int isEnabled = 2131231676;

    public static final int isFullyDrawnReported = 2131231661;

    public static final int res7f080396 = 2131231638;

    public static final int res7f0801c0 = 2131231168;

    public static final int res7f0801c7 = 2131231175;

    public static final int res7f0801c6 = 2131231174;

    public static final int res7f0801b3 = 2131231155;

    public static final int onActivityResult = 2131231222;

    public static final int onBackInvoked = 2131231700;

    public static final int onBackPressed = 2131231220;

    public static final int res7f0803a2 = 2131231650;

    public static final int onConfigurationChanged = 2131231219;

    public static final int onConnected = 2131231064;

    public static final int onConnectionFailed = 2131231069;

    public static final int onConnectionSuspended = 2131231066;

    public static final int onContextAvailable = 2131231260;

    public static final int onCreate = 2131231217;

    public static final int onCreatePanelMenu = 2131231227;

    public static final int onDraw = 2131231641;

    public static final int onLaunch = 2131231258;

    public static final int onMenuItemSelected = 2131231225;

    public static final int onMultiWindowModeChanged = 2131231224;

    public static final int onNewIntent = 2131231226;

    public static final int onPanelClosed = 2131231223;

    public static final int onPictureInPictureModeChanged = 2131231230;

    public static final int onPreparePanel = 2131231229;

    public static final int onRequestPermissionsResult = 2131231235;

    public static final int onRetainCustomNonConfigurationInstance = 2131231234;

    public static final int onRetainNonConfigurationInstance = 2131231231;

    public static final int onSaveInstanceState = 2131231238;

    /**
     * onStart is 2131231648 and onStop is 2131231645. Values do not follow call or lifecycle
     * order, so code must never compare them to decide sequence.
     */
    public static final int onStart = 2131231648;

    public static final int onStateChanged = 2131231263;

    public static final int onStop = 2131231645;

    /**
     * The smallest value in FragmentManager: 2131230720 plus 197 (0xc5) gives 2131230917.
     */
    public static final int onTransact = 2131230917;

    public static final int onTrimMemory = 2131231237;

    public static final int peekAvailableContext = 2131231236;

    public static final int postWhenReportersAreDone = 2131231651;

    public static final int read = 2131231062;

    public static final int registerForActivityResult = 2131231240;

    public static final int registerOnBackInvokedCallback = 2131231697;

    public static final int remove = 2131231673;

    public static final int removeCancellable = 2131231680;

    public static final int removeMenuProvider = 2131231239;

    public static final int removeOnConfigurationChangedListener = 2131231245;

    public static final int removeOnContextAvailableListener = 2131231241;

    public static final int removeOnMultiWindowModeChangedListener = 2131231244;

    public static final int removeOnNewIntentListener = 2131231243;

    public static final int removeOnPictureInPictureModeChangedListener = 2131231242;

    public static final int removeOnReportDrawnListener = 2131231657;

    public static final int removeOnTrimMemoryListener = 2131231249;

    public static final int removeReporter = 2131231656;

    public static final int reportFullyDrawn = 2131231250;

    public static final int res7f0803a5 = 2131231653;

    public static final int reportWhenComplete = 2131231666;

    public static final int res7f0803b0 = 2131231664;

    public static final int run = 2131231254;

    public static final int saveState = 2131231253;

    public static final int setContentView = 2131231248;

    public static final int setDefaultImpl = 2131230920;

    public static final int setEnabled = 2131231678;

    public static final int res7f0803bf = 2131231679;

    public static final int setInternalConnectionCallback = 2131231068;

    public static final int setOnBackInvokedDispatcher = 2131231682;

    public static final int setPipParamsSourceRectHint = 2131231154;

    public static final int startActivityForResult = 2131231246;

    public static final int startIntentSenderForResult = 2131231247;

    public static final int unregisterOnBackInvokedCallback = 2131231701;

    public static final int res7f0803c3 = 2131231683;

    public static final int viewCreated = 2131231291;

    public static final int viewModels = 2131231083;

    public static final int res7f08016a = 2131231082;

    public static final int write = 2131231065;

    /**
     * Private so FragmentManager is never instantiated; access is through static reads only.
     */
    private FragmentManager() {
    }
  }

  /**
   * Values span 2131361812 (onTransact, hex 7f0a0014) to 2131363271 (doDispatch, hex 7f0a05c7),
   * all with the prefix 7f0a on the base 2131361792. Besides names seen in other groups, this
   * class adds names such as ActivityResult, launch and parseResult.
   */
  public static final class LoaderManager {
    /**
     * 0x7f0a0000 is 2131361792, and adding 0x45c (1116) gives 2131362908.
     */
    public static final int res7f0a045c = 2131362908;

    /**
     * 2131361792 plus 0x568 (1384) gives 2131363176. The neighbouring ActivityResultCaller, at
     * 2131363177, is exactly one higher.
     */
    public static final int res7f0a0568 = 2131363176;

    public static final int res7f0a037a = 2131362682;

    public static final int res7f0a0320 = 2131362592;

    public static final int res7f0a01e3 = 2131362275;

    public static final int res7f0a0572 = 2131363186;

    public static final int res7f0a01e2 = 2131362274;

    public static final int res7f0a0216 = 2131362326;

    public static final int res7f0a0317 = 2131362583;

    public static final int res7f0a0462 = 2131362914;

    public static final int res7f0a0419 = 2131362841;

    public static final int ActivityResult = 2131363092;

    public static final int res7f0a0541 = 2131363137;

    public static final int ActivityResultCallback = 2131363157;

    public static final int ActivityResultCaller = 2131363177;

    public static final int ActivityResultCallerKt = 2131363160;

    public static final int res7f0a056e = 2131363182;

    public static final int res7f0a0574 = 2131363188;

    public static final int ActivityResultCallerLauncher = 2131363212;

    public static final int res7f0a0591 = 2131363217;

    public static final int res7f0a05a1 = 2131363233;

    public static final int ActivityResultKt = 2131363237;

    public static final int ActivityResultLauncher = 2131363240;

    public static final int ActivityResultLauncherKt = 2131363242;

    public static final int ActivityViewModelLazyKt = 2131362137;

    public static final int res7f0a015c = 2131362140;

    public static final int res7f0a0175 = 2131362165;

    public static final int res7f0a015f = 2131362143;

    public static final int res7f0a015a = 2131362138;

    public static final int res7f0a0190 = 2131362192;

    public static final int res7f0a0195 = 2131362197;

    public static final int Api19Impl = 2131362199;

    public static final int Api26Impl = 2131362191;

    public static final int res7f0a01b3 = 2131362227;

    public static final int res7f0a01d1 = 2131362257;

    public static final int res7f0a01ba = 2131362234;

    public static final int Cancellable = 2131362273;

    public static final int ComponentActivity = 2131362270;

    public static final int res7f0a02d2 = 2131362514;

    public static final int res7f0a02cb = 2131362507;

    public static final int res7f0a02d8 = 2131362520;

    public static final int res7f0a02da = 2131362522;

    public static final int res7f0a02e6 = 2131362534;

    public static final int res7f0a02db = 2131362523;

    public static final int res7f0a02ec = 2131362540;

    public static final int res7f0a02eb = 2131362539;

    public static final int res7f0a02e9 = 2131362537;

    public static final int res7f0a02ea = 2131362538;

    public static final int res7f0a02f1 = 2131362545;

    public static final int res7f0a02f0 = 2131362544;

    public static final int res7f0a02f6 = 2131362550;

    public static final int res7f0a0315 = 2131362581;

    public static final int res7f0a0314 = 2131362580;

    public static final int res7f0a0316 = 2131362582;

    public static final int res7f0a031b = 2131362587;

    public static final int res7f0a0339 = 2131362617;

    public static final int ComponentDialog = 2131362620;

    public static final int res7f0a033d = 2131362621;

    public static final int ContextAware = 2131363041;

    public static final int ContextAwareHelper = 2131363039;

    public static final int ContextAwareKt = 2131363049;

    public static final int res7f0a0504 = 2131363076;

    public static final int res7f0a0505 = 2131363077;

    public static final int FullyDrawnReporter = 2131362680;

    public static final int res7f0a038c = 2131362700;

    public static final int FullyDrawnReporterKt = 2131362714;

    public static final int res7f0a039d = 2131362717;

    public static final int FullyDrawnReporterOwner = 2131362800;

    public static final int IconCompatParcelizer = 2131361975;

    public static final int ImmLeaksCleaner = 2131362780;

    /**
     * 0xe4 is 228, and 2131361792 plus 228 gives 2131362020. res7f0a00e2 two lines below is two
     * less, at 2131362018.
     */
    public static final int res7f0a00e4 = 2131362020;

    public static final int res7f0a00e2 = 2131362018;

    public static final int res7f0a00e6 = 2131362022;

    public static final int res7f0a00f0 = 2131362032;

    public static final int res7f0a00f6 = 2131362038;

    public static final int MediaDescriptionCompat = 2131362036;

    public static final int MediaMetadataCompat = 2131362037;

    public static final int res7f0a0140 = 2131362112;

    public static final int res7f0a012f = 2131362095;

    public static final int res7f0a012d = 2131362093;

    public static final int OnBackPressedCallback = 2131362718;

    public static final int OnBackPressedDispatcher = 2131362808;

    public static final int res7f0a0416 = 2131362838;

    public static final int res7f0a0422 = 2131362850;

    public static final int res7f0a041e = 2131362846;

    public static final int res7f0a043b = 2131362875;

    public static final int res7f0a043f = 2131362879;

    public static final int res7f0a0444 = 2131362884;

    public static final int OnBackPressedDispatcherKt = 2131362878;

    public static final int res7f0a0447 = 2131362887;

    public static final int OnBackPressedDispatcherOwner = 2131362889;

    public static final int OnContextAvailableListener = 2131363123;

    public static final int ParcelableVolumeInfo = 2131362107;

    public static final int PipHintTrackerKt = 2131362893;

    public static final int res7f0a045e = 2131362910;

    public static final int res7f0a0461 = 2131362913;

    public static final int res7f0a046c = 2131362924;

    public static final int res7f0a0487 = 2131362951;

    public static final int res7f0a048b = 2131362955;

    public static final int res7f0a0484 = 2131362948;

    public static final int PlaybackStateCompat = 2131362115;

    public static final int res7f0a0142 = 2131362114;

    public static final int R = 2131362960;

    public static final int res7f0a0491 = 2131362961;

    public static final int RatingCompat = 2131362031;

    public static final int RemoteActionCompatParcelizer = 2131361976;

    public static final int ViewTreeFullyDrawnReporterOwner = 2131362990;

    public static final int res7f0a04dc = 2131363036;

    public static final int res7f0a04c0 = 2131363008;

    public static final int ViewTreeOnBackPressedDispatcherOwner = 2131363029;

    public static final int res7f0a04de = 2131363038;

    public static final int res7f0a04e3 = 2131363043;

    public static final int res7f0a020e = 2131362318;

    public static final int res7f0a0408 = 2131362824;

    public static final int res7f0a0448 = 2131362888;

    public static final int activityDestroyed = 2131362571;

    public static final int addCallback = 2131362837;

    public static final int res7f0a0440 = 2131362880;

    public static final int addCancellable = 2131362802;

    public static final int res7f0a0409 = 2131362825;

    public static final int addContentView = 2131362333;

    public static final int addMenuProvider = 2131362337;

    public static final int addOnConfigurationChangedListener = 2131362338;

    public static final int addOnContextAvailableListener = 2131362346;

    public static final int addOnMultiWindowModeChangedListener = 2131362343;

    public static final int addOnNewIntentListener = 2131362342;

    public static final int addOnPictureInPictureModeChangedListener = 2131362345;

    public static final int addOnReportDrawnListener = 2131362673;

    public static final int addOnTrimMemoryListener = 2131362344;

    public static final int addReporter = 2131362693;

    public static final int asBinder = 2131361972;

    public static final int asInterface = 2131361873;

    /**
     * bindRcKey holds 2131363244, close to the top of the range; registerKey at 2131363246 is two
     * above it.
     */
    public static final int bindRcKey = 2131363244;

    public static final int cancel = 2131362297;

    public static final int cancelPendingInputEvents = 2131362549;

    public static final int clearAvailableContext = 2131363040;

    /**
     * component1 is 2131363236 and component2 is 2131363234, so the numbers run against the order
     * the names suggest. Nothing here orders fields by suffix.
     */
    public static final int component1 = 2131363236;

    public static final int component2 = 2131363234;

    public static final int create = 2131362917;

    public static final int createFromParcel = 2131363138;

    public static final int createFullyDrawnExecutor = 2131362304;

    public static final int createHandler = 2131362584;

    public static final int createIntent = 2131363238;

    public static final int createOnBackInvokedCallback = 2131362876;

    public static final int res7f0a041d = 2131362845;

    public static final int describeContents = 2131363136;

    public static final int dispatchOnContextAvailable = 2131363042;

    /**
     * The largest value in LoaderManager: 2131361792 plus 1479 (0x5c7) gives 2131363271.
     */
    public static final int doDispatch = 2131363271;

    public static final int emit = 2131362905;

    public static final int ensureViewModelStore = 2131362347;

    public static final int execute = 2131362586;

    public static final int fullyDrawnReported = 2131362686;

    public static final int get = 2131362958;

    public static final int getActivityResultRegistry = 2131362365;

    public static final int getCallerContract = 2131363198;

    public static final int getCallerInput = 2131363214;

    public static final int getContract = 2131363199;

    public static final int getData = 2131363135;

    public static final int getDefaultImpl = 2131361967;

    public static final int getDefaultViewModelCreationExtras = 2131362380;

    public static final int getDefaultViewModelProviderFactory = 2131362366;

    public static final int res7f0a03f5 = 2131362805;

    public static final int getFullyDrawnReporter = 2131362364;

    public static final int getLastCustomNonConfigurationInstance = 2131362385;

    public static final int getLauncher = 2131363213;

    public static final int getLifecycle = 2131362382;

    public static final int getLifecycleRegistry = 2131362619;

    public static final int getOnBackInvokedDispatcher = 2131362548;

    public static final int getOnBackPressedDispatcher = 2131362400;

    public static final int res7f0a0368 = 2131362664;

    public static final int getResultCode = 2131363139;

    public static final int getResultContract = 2131363230;

    public static final int getSavedStateRegistry = 2131362383;

    public static final int getViewModelStore = 2131362401;

    public static final int handleOnBackPressed = 2131362801;

    public static final int hasEnabledCallbacks = 2131362835;

    public static final int initViewTreeOwners = 2131362298;

    public static final int initializeReflectiveFields = 2131362770;

    public static final int invalidateMenu = 2131362405;

    public static final int invoke = 2131362162;

    public static final int invokeSuspend = 2131362792;

    public static final int res7f0a0468 = 2131362920;

    public static final int res7f0a0464 = 2131362916;

    public static final int isAttachedToWindow = 2131362202;

    public static final int isEnabled = 2131362804;

    public static final int isFullyDrawnReported = 2131362685;

    public static final int res7f0a0319 = 2131362585;

    public static final int res7f0a01ff = 2131362303;

    public static final int res7f0a0225 = 2131362341;

    public static final int res7f0a0223 = 2131362339;

    public static final int launch = 2131363216;

    public static final int res7f0a05a7 = 2131363239;

    public static final int launchUnit = 2131363241;

    public static final int res7f0a05ab = 2131363243;

    public static final int res7f0a01d0 = 2131362256;

    public static final int newArray = 2131363161;

    public static final int onActivityResult = 2131362402;

    public static final int onBackInvoked = 2131362852;

    public static final int onBackPressed = 2131362410;

    public static final int res7f0a0349 = 2131362633;

    public static final int onConfigurationChanged = 2131362403;

    public static final int onConnected = 2131361973;

    public static final int onConnectionFailed = 2131362017;

    public static final int onConnectionSuspended = 2131362010;

    public static final int onContextAvailable = 2131362521;

    public static final int onCreate = 2131362404;

    public static final int onCreatePanelMenu = 2131362417;

    public static final int onDraw = 2131362590;

    public static final int onLaunch = 2131362528;

    public static final int onLayoutChange = 2131362930;

    public static final int onMenuItemSelected = 2131362424;

    public static final int onMultiWindowModeChanged = 2131362416;

    public static final int onNewIntent = 2131362422;

    public static final int onPanelClosed = 2131362418;

    public static final int onPictureInPictureModeChanged = 2131362432;

    public static final int onPreparePanel = 2131362429;

    public static final int onRequestPermissionsResult = 2131362433;

    public static final int onRetainCustomNonConfigurationInstance = 2131362434;

    public static final int onRetainNonConfigurationInstance = 2131362428;

    public static final int onSaveInstanceState = 2131362455;

    public static final int onScrollChanged = 2131362938;

    public static final int onStart = 2131362632;

    public static final int onStateChanged = 2131362536;

    public static final int onStop = 2131362634;

    /**
     * The smallest value in LoaderManager, 2131361812, which is 20 (0x14) above the 7f0a base.
     */
    public static final int onTransact = 2131361812;

    public static final int onTrimMemory = 2131362436;

    public static final int onViewAttachedToWindow = 2131362953;

    public static final int onViewDetachedFromWindow = 2131362987;

    public static final int parseResult = 2131363235;

    public static final int peekAvailableContext = 2131362444;

    public static final int postWhenReportersAreDone = 2131362667;

    public static final int read = 2131361997;

    public static final int registerForActivityResult = 2131362435;

    public static final int res7f0a0575 = 2131363189;

    public static final int res7f0a057d = 2131363197;

    public static final int registerKey = 2131363246;

    public static final int registerOnBackInvokedCallback = 2131362853;

    public static final int remove = 2131362803;

    public static final int removeCancellable = 2131362810;

    public static final int removeMenuProvider = 2131362453;

    public static final int removeOnConfigurationChangedListener = 2131362467;

    public static final int removeOnContextAvailableListener = 2131362464;

    public static final int removeOnMultiWindowModeChangedListener = 2131362465;

    public static final int removeOnNewIntentListener = 2131362456;

    public static final int removeOnPictureInPictureModeChangedListener = 2131362466;

    public static final int removeOnReportDrawnListener = 2131362684;

    public static final int removeOnTrimMemoryListener = 2131362469;

    public static final int removeReporter = 2131362683;

    public static final int reportFullyDrawn = 2131362490;

    public static final int res7f0a036a = 2131362666;

    public static final int reportWhenComplete = 2131362715;

    public static final int res7f0a039c = 2131362716;

    public static final int resultCodeToString = 2131363134;

    public static final int run = 2131362517;

    public static final int saveState = 2131362508;

    public static final int set = 2131363037;

    public static final int setContentView = 2131362472;

    public static final int setDefaultImpl = 2131361952;

    public static final int setEnabled = 2131362809;

    public static final int res7f0a0407 = 2131362823;

    public static final int setInternalConnectionCallback = 2131362011;

    public static final int setOnBackInvokedDispatcher = 2131362836;

    public static final int setPipParamsSourceRectHint = 2131362235;

    public static final int startActivityForResult = 2131362502;

    public static final int startIntentSenderForResult = 2131362488;

    public static final int toString = 2131363155;

    public static final int trackPipAnimationHintView = 2131362895;

    public static final int res7f0a0458 = 2131362904;

    public static final int unregister = 2131363218;

    public static final int unregisterOnBackInvokedCallback = 2131362877;

    public static final int res7f0a0410 = 2131362832;

    public static final int viewCreated = 2131362578;

    public static final int viewModels = 2131362125;

    public static final int res7f0a0144 = 2131362116;

    public static final int withContextAvailable = 2131363075;

    public static final int res7f0a04f1 = 2131363057;

    public static final int write = 2131361974;

    public static final int writeToParcel = 2131363142;

    /**
     * Private so LoaderManager is never instantiated; it only scopes its constants.
     */
    private LoaderManager() {
    }
  }

  /**
   * Values span 2131558445 (setDefaultImpl, hex 7f0d002d) to 2131558799
   * (addOnConfigurationChangedListener, hex 7f0d018f), all with the prefix 7f0d on the base
   * 2131558400.
   */
  public static final class Fragment {
    /**
     * 0x7f0d0000 is 2131558400, and adding 0xf7 (247) gives 2131558647.
     */
    public static final int res7f0d00f7 = 2131558647;

    /**
     * 2131558400 plus 0x183 (387) gives 2131558787. cancel follows at 2131558788 and Cancellable
     * at 2131558789.
     */
    public static final int res7f0d0183 = 2131558787;

    public static final int res7f0d018b = 2131558795;

    public static final int ActivityViewModelLazyKt = 2131558549;

    public static final int res7f0d009e = 2131558558;

    public static final int res7f0d00a1 = 2131558561;

    public static final int res7f0d00a4 = 2131558564;

    public static final int res7f0d0098 = 2131558552;

    public static final int res7f0d00a9 = 2131558569;

    public static final int res7f0d00aa = 2131558570;

    public static final int Api19Impl = 2131558566;

    public static final int Api26Impl = 2131558567;

    public static final int res7f0d00ad = 2131558573;

    public static final int res7f0d00b0 = 2131558576;

    public static final int res7f0d00ae = 2131558574;

    public static final int Cancellable = 2131558789;

    public static final int ComponentActivity = 2131558790;

    public static final int IconCompatParcelizer = 2131558456;

    public static final int res7f0d003d = 2131558461;

    public static final int res7f0d0040 = 2131558464;

    public static final int res7f0d0047 = 2131558471;

    public static final int res7f0d0043 = 2131558467;

    public static final int res7f0d0066 = 2131558502;

    public static final int MediaDescriptionCompat = 2131558470;

    public static final int MediaMetadataCompat = 2131558466;

    public static final int res7f0d004d = 2131558477;

    public static final int res7f0d007e = 2131558526;

    public static final int res7f0d0048 = 2131558472;

    public static final int ParcelableVolumeInfo = 2131558527;

    public static final int PlaybackStateCompat = 2131558544;

    public static final int res7f0d0092 = 2131558546;

    public static final int RatingCompat = 2131558468;

    public static final int RemoteActionCompatParcelizer = 2131558452;

    public static final int res7f0d0189 = 2131558793;

    public static final int addContentView = 2131558796;

    public static final int addOnConfigurationChangedListener = 2131558799;

    /**
     * Part of the consecutive run getDefaultImpl 2131558447, asBinder 2131558448, asInterface
     * 2131558449 and onTransact 2131558450. The same four names form a similar tight cluster in
     * other groups, each with different numbers.
     */
    public static final int asBinder = 2131558448;

    public static final int asInterface = 2131558449;

    public static final int cancel = 2131558788;

    public static final int createFullyDrawnExecutor = 2131558794;

    public static final int getDefaultImpl = 2131558447;

    public static final int initViewTreeOwners = 2131558791;

    public static final int invoke = 2131558565;

    public static final int isAttachedToWindow = 2131558571;

    public static final int res7f0d0188 = 2131558792;

    public static final int res7f0d018e = 2131558798;

    public static final int res7f0d00b1 = 2131558577;

    public static final int onConnected = 2131558454;

    public static final int onConnectionFailed = 2131558463;

    public static final int onConnectionSuspended = 2131558465;

    public static final int onTransact = 2131558450;

    public static final int read = 2131558457;

    /**
     * The smallest value in Fragment: 2131558400 plus 45 (0x2d) gives 2131558445.
     */
    public static final int setDefaultImpl = 2131558445;

    public static final int setInternalConnectionCallback = 2131558458;

    public static final int setPipParamsSourceRectHint = 2131558578;

    public static final int viewModels = 2131558543;

    public static final int res7f0d0093 = 2131558547;

    public static final int write = 2131558455;

    /**
     * Private so Fragment is never instantiated; its members are read statically.
     */
    private Fragment() {
    }
  }

  public static final class Dialog {
    /**
     * 2131623936 is exactly 0x7f0e0000, the only value with the 7f0e prefix, and its low four hex
     * digits are zero.
     */
    public static final int asInterface = 2131623936;

    private Dialog() {
    }
  }

  /**
   * The three values are consecutive, 2131689472 to 2131689474, which is 7f0f0000 to 7f0f0002.
   * onTransact holds 0, setDefaultImpl holds 1 and asInterface holds 2 in the low digits, though
   * asInterface is declared first.
   */
  public static final class PendingIntent {
    public static final int asInterface = 2131689474;

    public static final int onTransact = 2131689472;

    public static final int setDefaultImpl = 2131689473;

    private PendingIntent() {
    }
  }

  /**
   * Values span 2131886107 (setDefaultImpl, hex 7f12001b) to 2131887143
   * (dispatchOnContextAvailable, hex 7f120427), all with the prefix 7f12 on the base 2131886080.
   */
  public static final class TaskStackBuilder {
    /**
     * 0x7f120000 is 2131886080, and adding 0x3fa (1018) gives 2131887098.
     */
    public static final int res7f1203fa = 2131887098;

    public static final int res7f1203bd = 2131887037;

    /**
     * 2131886080 plus 0x1c1 (449) gives 2131886529. ComponentDialog at 2131886530 is next by
     * value.
     */
    public static final int res7f1201c1 = 2131886529;

    public static final int res7f1200ef = 2131886319;

    public static final int res7f1200f2 = 2131886322;

    public static final int res7f1200f8 = 2131886328;

    public static final int res7f1201bf = 2131886527;

    public static final int res7f120402 = 2131887106;

    public static final int res7f1203e5 = 2131887077;

    public static final int ActivityViewModelLazyKt = 2131886238;

    public static final int res7f1200ac = 2131886252;

    public static final int res7f1200ad = 2131886253;

    public static final int res7f1200a8 = 2131886248;

    public static final int res7f1200a9 = 2131886249;

    public static final int res7f1200b6 = 2131886262;

    public static final int res7f1200e5 = 2131886309;

    public static final int Api19Impl = 2131886305;

    public static final int Api26Impl = 2131886307;

    public static final int res7f1200ea = 2131886314;

    public static final int res7f1200e9 = 2131886313;

    public static final int res7f1200ed = 2131886317;

    public static final int Cancellable = 2131886321;

    public static final int ComponentActivity = 2131886323;

    public static final int res7f12014c = 2131886412;

    public static final int res7f12014a = 2131886410;

    public static final int res7f12014d = 2131886413;

    public static final int res7f12017f = 2131886463;

    public static final int res7f12017c = 2131886460;

    public static final int res7f12017e = 2131886462;

    public static final int res7f120183 = 2131886467;

    public static final int res7f120184 = 2131886468;

    public static final int res7f120185 = 2131886469;

    public static final int res7f120181 = 2131886465;

    public static final int res7f120186 = 2131886470;

    public static final int res7f120187 = 2131886471;

    public static final int res7f120188 = 2131886472;

    public static final int res7f1201b7 = 2131886519;

    public static final int res7f1201b8 = 2131886520;

    public static final int res7f1201b9 = 2131886521;

    public static final int res7f1201be = 2131886526;

    public static final int res7f1201c4 = 2131886532;

    public static final int ComponentDialog = 2131886530;

    public static final int res7f1201c6 = 2131886534;

    public static final int ContextAware = 2131887135;

    public static final int FullyDrawnReporter = 2131887034;

    public static final int res7f1203c7 = 2131887047;

    public static final int FullyDrawnReporterKt = 2131887046;

    public static final int res7f1203c8 = 2131887048;

    public static final int FullyDrawnReporterOwner = 2131887050;

    public static final int IconCompatParcelizer = 2131886124;

    public static final int ImmLeaksCleaner = 2131887053;

    /**
     * 0x2d is 45, and 2131886080 plus 45 gives 2131886125. IconCompatParcelizer directly above
     * this field holds one less, 2131886124.
     */
    public static final int res7f12002d = 2131886125;

    public static final int res7f12002e = 2131886126;

    public static final int res7f120032 = 2131886130;

    public static final int res7f120034 = 2131886132;

    public static final int res7f120099 = 2131886233;

    public static final int MediaDescriptionCompat = 2131886133;

    public static final int MediaMetadataCompat = 2131886194;

    public static final int res7f120074 = 2131886196;

    public static final int res7f12009a = 2131886234;

    public static final int res7f120076 = 2131886198;

    public static final int OnBackPressedCallback = 2131887054;

    public static final int OnBackPressedDispatcher = 2131887063;

    public static final int res7f1203e3 = 2131887075;

    public static final int res7f1203e2 = 2131887074;

    public static final int res7f1203e6 = 2131887078;

    public static final int res7f1203ed = 2131887085;

    public static final int res7f1203ef = 2131887087;

    public static final int res7f1203f0 = 2131887088;

    public static final int OnBackPressedDispatcherKt = 2131887091;

    public static final int res7f1203f1 = 2131887089;

    public static final int OnBackPressedDispatcherOwner = 2131887093;

    public static final int ParcelableVolumeInfo = 2131886197;

    public static final int PipHintTrackerKt = 2131887097;

    public static final int res7f1203fd = 2131887101;

    public static final int res7f120403 = 2131887107;

    public static final int res7f120407 = 2131887111;

    public static final int res7f120409 = 2131887113;

    public static final int res7f12040f = 2131887119;

    public static final int res7f12040b = 2131887115;

    public static final int PlaybackStateCompat = 2131886245;

    public static final int res7f1200a7 = 2131886247;

    public static final int R = 2131887127;

    public static final int res7f120418 = 2131887128;

    public static final int RatingCompat = 2131886131;

    public static final int RemoteActionCompatParcelizer = 2131886113;

    public static final int ViewTreeFullyDrawnReporterOwner = 2131887126;

    public static final int res7f12041c = 2131887132;

    public static final int res7f12041b = 2131887131;

    public static final int ViewTreeOnBackPressedDispatcherOwner = 2131887130;

    public static final int res7f12041d = 2131887133;

    public static final int res7f12041e = 2131887134;

    public static final int res7f1200f5 = 2131886325;

    public static final int res7f1203d8 = 2131887064;

    public static final int res7f1203f8 = 2131887096;

    public static final int activityDestroyed = 2131886518;

    public static final int addCallback = 2131887073;

    public static final int res7f1203f2 = 2131887090;

    public static final int addCancellable = 2131887055;

    public static final int res7f1203e0 = 2131887072;

    public static final int addContentView = 2131886334;

    public static final int addMenuProvider = 2131886335;

    public static final int addOnConfigurationChangedListener = 2131886333;

    public static final int addOnContextAvailableListener = 2131886350;

    public static final int addOnMultiWindowModeChangedListener = 2131886352;

    public static final int addOnNewIntentListener = 2131886349;

    public static final int addOnPictureInPictureModeChangedListener = 2131886345;

    public static final int addOnReportDrawnListener = 2131887033;

    public static final int addOnTrimMemoryListener = 2131886351;

    public static final int addReporter = 2131887042;

    public static final int asBinder = 2131886109;

    public static final int asInterface = 2131886110;

    public static final int cancel = 2131886318;

    public static final int cancelPendingInputEvents = 2131886510;

    /**
     * clearAvailableContext is 2131887142 and dispatchOnContextAvailable is 2131887143, the top
     * two values of the group.
     */
    public static final int clearAvailableContext = 2131887142;

    public static final int create = 2131887112;

    public static final int createFullyDrawnExecutor = 2131886329;

    public static final int createHandler = 2131886525;

    public static final int createOnBackInvokedCallback = 2131887082;

    public static final int res7f1203e4 = 2131887076;

    public static final int dispatchOnContextAvailable = 2131887143;

    public static final int emit = 2131887099;

    public static final int ensureViewModelStore = 2131886364;

    public static final int execute = 2131886522;

    public static final int fullyDrawnReported = 2131887040;

    public static final int get = 2131887124;

    public static final int getActivityResultRegistry = 2131886363;

    public static final int getDefaultImpl = 2131886111;

    public static final int getDefaultViewModelCreationExtras = 2131886353;

    public static final int getDefaultViewModelProviderFactory = 2131886365;

    public static final int res7f1203d1 = 2131887057;

    public static final int getFullyDrawnReporter = 2131886354;

    public static final int getLastCustomNonConfigurationInstance = 2131886367;

    public static final int getLifecycle = 2131886368;

    public static final int getLifecycleRegistry = 2131886528;

    public static final int getOnBackInvokedDispatcher = 2131886473;

    public static final int getOnBackPressedDispatcher = 2131886369;

    public static final int res7f1203b5 = 2131887029;

    public static final int getSavedStateRegistry = 2131886366;

    public static final int getViewModelStore = 2131886370;

    public static final int handleOnBackPressed = 2131887056;

    public static final int hasEnabledCallbacks = 2131887069;

    public static final int initViewTreeOwners = 2131886326;

    public static final int initializeReflectiveFields = 2131887051;

    public static final int invalidateMenu = 2131886378;

    public static final int invoke = 2131886260;

    public static final int invokeSuspend = 2131887052;

    public static final int res7f120404 = 2131887108;

    public static final int res7f120405 = 2131887109;

    public static final int isAttachedToWindow = 2131886308;

    public static final int isEnabled = 2131887059;

    public static final int isFullyDrawnReported = 2131887038;

    public static final int res7f1201bc = 2131886524;

    public static final int res7f1200f7 = 2131886327;

    public static final int res7f120104 = 2131886340;

    public static final int res7f120108 = 2131886344;

    public static final int res7f1200eb = 2131886315;

    public static final int onActivityResult = 2131886376;

    public static final int onBackInvoked = 2131887080;

    public static final int onBackPressed = 2131886371;

    public static final int res7f1201ce = 2131886542;

    public static final int onConfigurationChanged = 2131886372;

    public static final int onConnected = 2131886112;

    public static final int onConnectionFailed = 2131886129;

    public static final int onConnectionSuspended = 2131886128;

    public static final int onContextAvailable = 2131886461;

    public static final int onCreate = 2131886377;

    public static final int onCreatePanelMenu = 2131886383;

    public static final int onDraw = 2131886533;

    public static final int onLaunch = 2131886464;

    public static final int onLayoutChange = 2131887110;

    public static final int onMenuItemSelected = 2131886379;

    public static final int onMultiWindowModeChanged = 2131886381;

    public static final int onNewIntent = 2131886382;

    public static final int onPanelClosed = 2131886380;

    public static final int onPictureInPictureModeChanged = 2131886387;

    public static final int onPreparePanel = 2131886388;

    public static final int onRequestPermissionsResult = 2131886385;

    public static final int onRetainCustomNonConfigurationInstance = 2131886384;

    public static final int onRetainNonConfigurationInstance = 2131886389;

    public static final int onSaveInstanceState = 2131886391;

    public static final int onScrollChanged = 2131887114;

    public static final int onStart = 2131886540;

    public static final int onStateChanged = 2131886466;

    public static final int onStop = 2131887030;

    public static final int onTransact = 2131886108;

    public static final int onTrimMemory = 2131886390;

    public static final int onViewAttachedToWindow = 2131887123;

    public static final int onViewDetachedFromWindow = 2131887125;

    public static final int peekAvailableContext = 2131886395;

    public static final int postWhenReportersAreDone = 2131887032;

    public static final int read = 2131886114;

    public static final int registerForActivityResult = 2131886394;

    public static final int registerOnBackInvokedCallback = 2131887081;

    public static final int remove = 2131887058;

    public static final int removeCancellable = 2131887068;

    public static final int removeMenuProvider = 2131886393;

    public static final int removeOnConfigurationChangedListener = 2131886403;

    public static final int removeOnContextAvailableListener = 2131886401;

    public static final int removeOnMultiWindowModeChangedListener = 2131886397;

    public static final int removeOnNewIntentListener = 2131886402;

    public static final int removeOnPictureInPictureModeChangedListener = 2131886400;

    public static final int removeOnReportDrawnListener = 2131887044;

    public static final int removeOnTrimMemoryListener = 2131886406;

    public static final int removeReporter = 2131887039;

    public static final int reportFullyDrawn = 2131886409;

    public static final int res7f1203b7 = 2131887031;

    public static final int reportWhenComplete = 2131887045;

    public static final int res7f1203c9 = 2131887049;

    public static final int run = 2131886459;

    public static final int saveState = 2131886411;

    public static final int set = 2131887129;

    public static final int setContentView = 2131886405;

    /**
     * The smallest value in TaskStackBuilder, 27 (0x1b) above the base. onTransact at 2131886108
     * and asBinder at 2131886109 follow it.
     */
    public static final int setDefaultImpl = 2131886107;

    public static final int setEnabled = 2131887062;

    public static final int res7f1203d5 = 2131887061;

    public static final int setInternalConnectionCallback = 2131886127;

    public static final int setOnBackInvokedDispatcher = 2131887071;

    public static final int setPipParamsSourceRectHint = 2131886310;

    public static final int startActivityForResult = 2131886407;

    public static final int startIntentSenderForResult = 2131886408;

    public static final int trackPipAnimationHintView = 2131887094;

    public static final int res7f1203f4 = 2131887092;

    public static final int unregisterOnBackInvokedCallback = 2131887084;

    public static final int res7f1203de = 2131887070;

    public static final int viewCreated = 2131886517;

    public static final int viewModels = 2131886246;

    public static final int res7f12009b = 2131886235;

    public static final int write = 2131886123;

    /**
     * Private so TaskStackBuilder is never instantiated; only its static fields are used.
     */
    private TaskStackBuilder() {
    }
  }

  /**
   * Every value begins with 7f13 on the base 2131951616. asBinder (2131951624) and setDefaultImpl
   * (2131951658) sit well below the rest, which start at getDefaultImpl 2131952422.
   */
  public static final class PictureInPictureParams {
    public static final int IconCompatParcelizer = 2131952425;

    /**
     * 0x7f130000 is 2131951616, and adding 0x32e (814) gives 2131952430.
     */
    public static final int res7f13032e = 2131952430;

    /**
     * 2131951616 plus 0x4bc (1212) gives 2131952828, the largest value in this group.
     */
    public static final int res7f1304bc = 2131952828;

    public static final int RemoteActionCompatParcelizer = 2131952427;

    public static final int asBinder = 2131951624;

    public static final int asInterface = 2131952424;

    public static final int getDefaultImpl = 2131952422;

    public static final int onConnected = 2131952428;

    public static final int onConnectionFailed = 2131952432;

    public static final int onConnectionSuspended = 2131952431;

    public static final int onTransact = 2131952423;

    public static final int read = 2131952429;

    public static final int setDefaultImpl = 2131951658;

    public static final int setInternalConnectionCallback = 2131952787;

    public static final int write = 2131952426;

    /**
     * Private so PictureInPictureParams cannot be instantiated; it only groups constants.
     */
    private PictureInPictureParams() {
    }
  }

  /**
   * Attribute arrays and the positions of attributes inside them.
   */
  public static final class VoiceInteractor {
    /**
     * The scalar fields here are positions, not identifiers. Each lies from 0 to 12, so each is a
     * valid index into the 13-element asInterface array. If used there, 7 selects 16843119.
     */
    public static final int IconCompatParcelizer = 7;

    /**
     * Several names share a position: 2 is held by thirdIndex and PlaybackStateCompat, 1 by
     * secondIndex, nextIndex and setInternalConnectionCallback, and 3 by fourthIndex and
     * onTransact.
     */
    public static final int thirdIndex = 2;

    public static final int secondIndex = 1;

    /**
     * Six fields hold 0: startIndex, MediaMetadataCompat, ParcelableVolumeInfo, RatingCompat, read
     * and leadingIndex. Zero is the only position valid for every array in this class, including
     * the single-element ones.
     */
    public static final int startIndex = 0;

    public static final int MediaMetadataCompat = 0;

    public static final int nextIndex = 1;

    public static final int ParcelableVolumeInfo = 0;

    public static final int PlaybackStateCompat = 2;

    /**
     * 3 is the highest position the four-entry attrs7f0404c9 accepts. Positions 4 to 12 fit only
     * the 13-entry asInterface array.
     */
    public static final int fourthIndex = 3;

    public static final int RatingCompat = 0;

    public static final int RemoteActionCompatParcelizer = 8;

    public static final int asBinder = 9;

    public static final int getDefaultImpl = 11;

    public static final int onConnected = 10;

    public static final int onConnectionFailed = 4;

    /**
     * 12 is the last valid position of asInterface. It selects 2130969507, the same number as
     * Application.getDefaultImpl.
     */
    public static final int onConnectionSuspended = 12;

    public static final int onTransact = 3;

    public static final int read = 0;

    public static final int setDefaultImpl = 6;

    public static final int setInternalConnectionCallback = 1;

    public static final int leadingIndex = 0;

    public static final int write = 5;

    /**
     * Its 13 elements are in ascending order. The first twelve begin with the hex digits 0101, as
     * the attrs0101 array names show, and the last begins with 7f04. Unlike the scalar fields, an
     * array field is not a constant variable, so readers get the array object when the class
     * initializes rather than having its numbers copied in at compile time.
     */
    public static final int[] asInterface = new int[]{
        16842766, 16842901, 16842904, 16842964, 16843087, 16843117, 16843118, 16843119,
        16843120, 16843173, 16843666, 16843667, 2130969507};

    /**
     * A single element, 2130968778, equal to Application.onTransact and to the hex digits in the
     * field name: 0x7f0400ca gives 2130968778.
     */
    public static final int[] attrs7f0400ca = new int[]{
        2130968778};

    /**
     * Two ascending entries. Its second element, 16843033, is also the sole element of
     * attrs01010119; the two arrays are separate objects that happen to hold the same number.
     */
    public static final int[] MediaDescriptionCompat = new int[]{
        16843014, 16843033};

    /**
     * 16843087 is 0x0101014f, matching the name, and it is also asInterface[4].
     */
    public static final int[] attrs0101014f = new int[]{
        16843087};

    /**
     * 0x01010119 gives 16843033, so the single element matches the name. The same number is
     * MediaDescriptionCompat[1].
     */
    public static final int[] attrs01010119 = new int[]{
        16843033};

    /**
     * Four ascending entries, so valid positions are 0 to 3. 16842964 also appears as
     * asInterface[3], and the last element, 2130969801, equals Application.asInterface and the hex
     * in the name, 7f0404c9.
     */
    public static final int[] attrs7f0404c9 = new int[]{
        16842754, 16842964, 16843088, 2130969801};

    /**
     * Private so VoiceInteractor is never instantiated; callers reach its arrays and positions
     * statically.
     */
    private VoiceInteractor() {
    }
  }

  /**
   * The values 2132082688, 2132082689, 2132082691 and 2132082692 are 0x7f150000, 0x7f150001,
   * 0x7f150003 and 0x7f150004. getDefaultImpl holds the zero offset.
   */
  public static final class AssistContent {
    public static final int asInterface = 2132082692;

    public static final int getDefaultImpl = 2132082688;

    public static final int onTransact = 2132082689;

    public static final int setDefaultImpl = 2132082691;

    /**
     * Private so AssistContent is never instantiated; like every group here it is a static
     * namespace.
     */
    private AssistContent() {
    }
  }
}
