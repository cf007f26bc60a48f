/*
 * Builds a process-wide registry of named binders and serves it through a binder interface. On
 * first access to the singleton, a background task takes a binder from each service class's
 * getDefault() and registers it under a name decoded at run time, then adds services resolved by
 * reflection from class names in LiteConfig. It then sets the prepared flag, registers two
 * broadcast receivers and calls onServerPrepared on every registered binder that implements
 * ServerPreparedListener. Names, log text and process-name markers come from two static decoders
 * that share lock-guarded state and tables set in the static initializer. The instance can also
 * kill the host uid's processes whose names contain a marker, after asking the activity service to
 * stop the matching stub.
 */
package com.calvitia.sdk.server;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyUtils;
import com.calvitia.sdk.server.customservice.broadcast.BinderBroadcastManagerService;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.customservice.device.DeviceManagerService;
import com.calvitia.sdk.server.virtualservice.accounts.VirtualAccountManagerService;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.content.LiteContentServiceOreo;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;
import com.calvitia.sdk.server.virtualservice.job.LiteJobSchedulerService;
import com.calvitia.sdk.server.virtualservice.job.VirtualJobSchedulerService;
import com.calvitia.sdk.server.virtualservice.location.VirtualLocationManagerService;
import com.calvitia.sdk.server.virtualservice.net.LiteConnectivityService;
import com.calvitia.sdk.server.virtualservice.notification.VirtualNotificationManagerService;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.server.virtualservice.pm.shortcut.VirtualShortcutManagerService;
import com.calvitia.sdk.server.virtualservice.settings.VirtualSettingsProviderService;
import com.calvitia.sdk.support.ByteDecoderState;
import com.calvitia.sdk.support.CharDecoderState;
import com.calvitia.sdk.concurrent.ExecutorFactory;
import com.calvitia.sdk.support.HostEventReceiver;
import com.calvitia.sdk.support.IntentConverter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class ServerInterfaceStubImpl extends IServerInterface.Stub {
    // Keys and tables used by the string decoders
    public static int charXorInt;
    /**
     * Base added to table positions in decodeBytes, so an offset argument only lands inside the
     * table once this is added.
     */
    public static int byteIndexOffset;
    // Counters driving the opaque branch predicates
    public static int flowCounter = 1;
    /**
     * Added to the firstChar argument of decodeBytes to give the first decoded character.
     */
    public static int byteCharBase;
    /**
     * Byte table read by decodeBytes; when null, decodeBytes reads encodedShorts instead.
     */
    public static byte[] encodedBytes;
    /**
     * Added to a decodeBytes length key; a sum of -1 means the length is read from the table
     * instead.
     */
    public static int byteLengthBias;
    /**
     * Fallback table for decodeBytes, used only while encodedBytes is null.
     */
    public static short[] encodedShorts;
    /**
     * Mixed into each decodeChars output character together with charXorInt and charXorChar; only
     * its low 16 bits survive the char cast.
     */
    public static long charXorLong;
    public static char charXorChar;
    /**
     * Binders from registerCustomServices and the deprecated registerService overload, keyed by
     * class name, so each class is resolved by reflection at most once while it stays cached; a
     * concurrent map because lookups can come from binder threads as well as the startup task.
     */
    private static final Map<String, IBinder> serviceCache;
    /**
     * Handler on the main looper, used during startup to run the content-service registration on
     * the main thread.
     */
    private static final Handler mainHandler;
    /**
     * Executor that runs the whole startup sequence started in the constructor.
     */
    private static final ExecutorService executor;
    /**
     * Together with flowCounter, updated modulo 128 by almost every method; the parity of each sum
     * picks which branch runs.
     */
    public static int flowState;
    /**
     * Pid of the process that built the instance, returned by getPid.
     */
    private final int pid = android.os.Process.myPid();
    /**
     * Set only by the startup task, after core and custom services are registered and before the
     * receivers and listeners run.
     */
    private boolean prepared = false;

    static {
        // Runs before anything else in the class so that every later decode call finds its keys
        // and tables set.
        initDecodeParams();
        serviceCache = new ConcurrentHashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
        executor = ExecutorFactory.create();
        // Example: with flowCounter at its initial 1, next is 60, so flowState becomes 60 and the
        // parity is 0.
        int next = flowCounter + 59;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the instance held by Holder; the first call loads Holder, which runs the private
     * constructor and so starts the startup task.
     */
    public static ServerInterfaceStubImpl get() {
        int next = flowCounter + 111;
        flowState = next % 128;
        int parity = next % 2;
        ServerInterfaceStubImpl instance = Holder.getInstance();
        int after = flowCounter + 67;
        flowState = after % 128;
        int afterParity = after % 2;
        return instance;
    }

    /**
     * Private so the only instance is the one Holder creates; construction returns at once while
     * the registration runs on the executor.
     */
    private ServerInterfaceStubImpl() {
        // Startup order matters: plain services first, the content service on the main thread, the
        // remaining plain services, then core and custom services, then the prepared flag, log
        // line, receivers and listener notification.
        executor.execute(() -> {
            // Start time for the elapsed-time figure in the log line written after registration.
            long startMillis = SystemClock.uptimeMillis();
            VirtualPackageManagerService packageService = VirtualPackageManagerService.getDefault();
            // Each name is made by a decode call whose arguments are constants offset by platform
            // calls with fixed inputs; the intern()ed result is the registry key.
            int packageShift = -913284484 - AndroidCharacter.getMirror('0');
            char packageSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] packageOut;
            Object[] packageResult = packageOut = new Object[1];
            decodeChars(packageShift, "", packageSeed, "",
                    "", packageOut);
            // Binder from getDefault() is registered under the decoded name; a null binder is
            // skipped by registerService.
            registerService(((String) packageResult[0]).intern(), packageService);
            VirtualActivityManagerService activityService = VirtualActivityManagerService.getDefault();
            float maxVolume = AudioTrack.getMaxVolume();
            // Yields 1 - signum(max volume), computed with explicit comparisons so a zero volume
            // gives 0 and a negative one gives -1.
            byte activityXor = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int activityOffset = 178130848 - Color.blue(0);
            short activityAddend = (short) (-118 - ExpandableListView.getPackedPositionChild(0L));
            int activityLength = -29 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int activityFirst = android.os.Process.getGidForName("") - 176111047;
            Object[] activityOut;
            Object[] activityResult = activityOut = new Object[1];
            // decodeBytes writes into activityOut, which is the same array as activityResult, so
            // element 0 holds the decoded name afterwards.
            decodeBytes(activityXor, activityOffset, activityAddend, activityLength, activityFirst, activityOut);
            registerService(((String) activityResult[0]).intern(), activityService);
            VirtualAccountManagerService accountService = VirtualAccountManagerService.getDefault();
            int accountShift = 2060445614 - TextUtils.getOffsetBefore("", 0);
            char accountSeed = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] accountOut = new Object[1];
            decodeChars(accountShift, "", accountSeed, "",
                    "", accountOut);
            registerService(((String) accountOut[0]).intern(), accountService);
            // Lets the worker thread wait for the task posted to the main thread.
            ConditionVariable contentRegistered = new ConditionVariable();
            // The content service is registered on the main thread
            mainHandler.post(() -> {
                // Before Pie the content service comes from LiteContentServiceOreo; from Pie on it
                // comes from VirtualContentService.
                if ((AndroidVersionCompat.isPie() ? 0 : 1) != 0) {
                    LiteContentServiceOreo oreoService = LiteContentServiceOreo.getDefault();
                    int oreoShift = -876606841 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char oreoSeed = (char) View.resolveSize(0, 0);
                    Object[] oreoOut;
                    Object[] oreoResult = oreoOut = new Object[1];
                    decodeChars(oreoShift, "", oreoSeed, "",
                            "", oreoOut);
                    registerService(((String) oreoResult[0]).intern(), oreoService);
                } else {
                    // Counter parity picks one of two decode argument sets for the content service
                    // name; both branches register the same VirtualContentService binder.
                    int next = flowCounter + 35;
                    flowState = next % 128;
                    VirtualContentService contentService;
                    Object contentName;
                    if ((next % 2 != 0 ? 34 : 92) != 34) {
                        contentService = VirtualContentService.getDefault();
                        int contentShift = (ViewConfiguration.getScrollBarSize() >> 8) - 876606841;
                        char contentSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
                        Object[] contentOut;
                        Object[] contentResult = contentOut = new Object[1];
                        decodeChars(contentShift, "", contentSeed, "",
                                "", contentOut);
                        contentName = contentResult[0];
                    } else {
                        contentService = VirtualContentService.getDefault();
                        int contentShift = ViewConfiguration.getScrollBarSize() + 121 - 876606841;
                        char contentSeed = (char) (Color.rgb(1, 0, 0) - 16777216);
                        Object[] contentOut;
                        Object[] contentResult = contentOut = new Object[1];
                        decodeChars(contentShift, "", contentSeed, "",
                                "", contentOut);
                        contentName = contentResult[0];
                    }
                    // The single registration point for whichever content name the branch above
                    // decoded.
                    registerService(((String) contentName).intern(), contentService);
                    int after = flowCounter + 109;
                    flowState = after % 128;
                    int afterParity = after % 2;
                }
                // Must run on every path through the posted task; without it the block below would
                // never return.
                contentRegistered.open();
            });
            // Holds the worker until the content service is registered, so the services after it
            // are always added after it, even though the posted task runs on another thread.
            contentRegistered.block();
            LiteJobSchedulerService jobService = LiteJobSchedulerService.getDefault();
            byte jobXor = (byte) View.MeasureSpec.getMode(0);
            int jobOffset = 178130856 + (ViewConfiguration.getWindowTouchSlop() >> 8);
            short jobAddend = (short) ((KeyEvent.getMaxKeyCode() >> 16) + 26);
            int jobLength = AndroidCharacter.getMirror('0') - 77;
            int jobFirst = -176111039 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] jobOut;
            Object[] jobResult = jobOut = new Object[1];
            decodeBytes(jobXor, jobOffset, jobAddend, jobLength, jobFirst, jobOut);
            registerService(((String) jobResult[0]).intern(), jobService);
            VirtualNotificationManagerService notificationService = VirtualNotificationManagerService.getDefault();
            byte notificationXor = (byte) TextUtils.indexOf("", "");
            int notificationOffset = 178130871 - Color.argb(0, 0, 0, 0);
            short notificationAddend = (short) (26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int notificationLength = -30 - TextUtils.lastIndexOf("", '0', 0);
            int notificationFirst = -176111035 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] notificationOut;
            Object[] notificationResult = notificationOut = new Object[1];
            decodeBytes(notificationXor, notificationOffset, notificationAddend, notificationLength,
                    notificationFirst, notificationOut);
            registerService(((String) notificationResult[0]).intern(), notificationService);
            VirtualSettingsProviderService settingsService = VirtualSettingsProviderService.getDefault();
            int indexOf = TextUtils.indexOf("", "", 0);
            char settingsSeed = (char) KeyEvent.keyCodeFromString("");
            Object[] settingsOut;
            Object[] settingsResult = settingsOut = new Object[1];
            decodeChars(indexOf, "", settingsSeed, "",
                    "", settingsOut);
            registerService(((String) settingsResult[0]).intern(), settingsService);
            VirtualShortcutManagerService shortcutService = VirtualShortcutManagerService.getDefault();
            float shortcutMaxVolume = AudioTrack.getMaxVolume();
            byte shortcutXor = (byte) (1 - (shortcutMaxVolume > 0.0F ? 1 : shortcutMaxVolume == 0.0F ? 0 : -1));
            int shortcutOffset = 178130882 - android.os.Process.getGidForName("");
            short shortcutAddend = (short) (-19 - (ViewConfiguration.getLongPressTimeout() >> 16));
            int shortcutLength = Drawable.resolveOpacity(0, 0) - 29;
            int shortcutFirst = -176111030 - TextUtils.getCapsMode("", 0, 0);
            Object[] shortcutOut;
            Object[] shortcutResult = shortcutOut = new Object[1];
            decodeBytes(shortcutXor, shortcutOffset, shortcutAddend, shortcutLength, shortcutFirst, shortcutOut);
            registerService(((String) shortcutResult[0]).intern(), shortcutService);
            VirtualLocationManagerService locationService = VirtualLocationManagerService.getDefault();
            byte locationXor = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int locationOffset = 178130890 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            short locationAddend = (short) (-16 - Color.blue(0));
            int locationLength = -29 - Color.argb(0, 0, 0, 0);
            int locationFirst = -176111037 - KeyEvent.getDeadChar(0, 0);
            Object[] locationOut;
            Object[] locationResult = locationOut = new Object[1];
            decodeBytes(locationXor, locationOffset, locationAddend, locationLength, locationFirst, locationOut);
            registerService(((String) locationResult[0]).intern(), locationService);
            VirtualPermissionManagerService permissionService = VirtualPermissionManagerService.getDefault();
            byte permissionXor = (byte) (MotionEvent.axisFromString("") + 1);
            int permissionOffset = 178130899 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float length = PointF.length(0.0F, 0.0F);
            short permissionAddend = (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 41);
            int permissionLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 29;
            int permissionFirst = TextUtils.indexOf("", "", 0, 0) - 176111028;
            Object[] permissionOut;
            Object[] permissionResult = permissionOut = new Object[1];
            decodeBytes(permissionXor, permissionOffset, permissionAddend, permissionLength, permissionFirst,
                    permissionOut);
            registerService(((String) permissionResult[0]).intern(), permissionService);
            LiteConnectivityService connectivityService = LiteConnectivityService.getDefault();
            float complexToFloat = TypedValue.complexToFloat(0);
            byte connectivityXor = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int connectivityOffset = 178130922 - Color.argb(0, 0, 0, 0);
            short connectivityAddend = (short) (TextUtils.indexOf("", '0', 0) - 89);
            int connectivityLength = -29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int connectivityFirst = -176111046 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] connectivityOut;
            Object[] connectivityResult = connectivityOut = new Object[1];
            decodeBytes(connectivityXor, connectivityOffset, connectivityAddend, connectivityLength,
                    connectivityFirst, connectivityOut);
            registerService(((String) connectivityResult[0]).intern(), connectivityService);
            DeviceManagerService deviceService = DeviceManagerService.getDefault();
            byte deviceXor = (byte) View.combineMeasuredStates(0, 0);
            int deviceOffset = 178130933 - MotionEvent.axisFromString("");
            short deviceAddend = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 37);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int deviceLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 29;
            int deviceFirst = -176111028 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] deviceOut;
            Object[] deviceResult = deviceOut = new Object[1];
            decodeBytes(deviceXor, deviceOffset, deviceAddend, deviceLength, deviceFirst, deviceOut);
            registerService(((String) deviceResult[0]).intern(), deviceService);
            ConfigurationManagerService configService = ConfigurationManagerService.getDefault();
            byte configXor = (byte) (TextUtils.indexOf("", '0', 0) + 1);
            float minVolume = AudioTrack.getMinVolume();
            int configOffset = 178130953 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            short configAddend = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 73);
            int configLength = -29 - (ViewConfiguration.getLongPressTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int configFirst = -176111027 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] configOut;
            Object[] configResult = configOut = new Object[1];
            decodeBytes(configXor, configOffset, configAddend, configLength, configFirst, configOut);
            registerService(((String) configResult[0]).intern(), configService);
            BinderBroadcastManagerService broadcastService = BinderBroadcastManagerService.getDefault();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int broadcastShift = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
            char broadcastSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] broadcastOut;
            Object[] broadcastResult = broadcastOut = new Object[1];
            decodeChars(broadcastShift,
                    "",
                    broadcastSeed, "", "", broadcastOut);
            registerService(((String) broadcastResult[0]).intern(), broadcastService);
            // Registers a second set of fixed services; see registerCoreServices for its own error
            // handling.
            registerCoreServices();
            // Runs after all fixed services so custom entries are resolved once the built-in
            // registry is filled.
            registerCustomServices();
            // Listeners and receivers are not yet set up at this point, so isPrepared can report
            // true before onServerPrepared has been called.
            prepared = true;
            byte pidXor = (byte) (android.os.Process.myPid() >> 22);
            int pidOffset = Color.alpha(0) + 178130972;
            short pidAddend = (short) (-115 - TextUtils.indexOf("", "", 0, 0));
            double logQuartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int pidLength = -29 - (logQuartSecDegrees > 0.0 ? 1 : logQuartSecDegrees == 0.0 ? 0 : -1);
            float logMinVolume = AudioTrack.getMinVolume();
            int pidFirst = -176111030 - (logMinVolume > 0.0F ? 1 : logMinVolume == 0.0F ? 0 : -1);
            Object[] pidOut;
            Object[] pidResult = pidOut = new Object[1];
            // The next decodes build the pieces of one debug log line: a label and this pid, a
            // label and the registry size, a label and the startup time, then a suffix.
            decodeBytes(pidXor, pidOffset, pidAddend, pidLength, pidFirst, pidOut);
            String pidLabel = ((String) pidResult[0]).intern();
            int myPid = android.os.Process.myPid();
            byte countXor = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int countOffset = (android.os.Process.myTid() >> 22) + 178131028;
            short countAddend = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22);
            int countLength = -29 - Color.red(0);
            int countFirst = -176111102 - ExpandableListView.getPackedPositionChild(0L);
            Object[] countOut;
            Object[] countResult = countOut = new Object[1];
            decodeBytes(countXor, countOffset, countAddend, countLength, countFirst, countOut);
            String countLabel = ((String) countResult[0]).intern();
            // Counts every entry in ServiceRegistry, including services not registered by this
            // task.
            int serviceCount = ServiceRegistry.getServices().size();
            int timeShift = (ViewConfiguration.getWindowTouchSlop() >> 8) - 2102129162;
            char timeSeed = (char) View.getDefaultSize(0, 0);
            Object[] timeOut;
            Object[] timeResult = timeOut = new Object[1];
            decodeChars(timeShift, "", timeSeed, "",
                    "", timeOut);
            String timeLabel = ((String) timeResult[0]).intern();
            // Time from the start of the task to here, in uptime milliseconds, so it includes the
            // wait for the main thread.
            long elapsed = SystemClock.uptimeMillis() - startMillis;
            byte suffixXor = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int suffixOffset = TextUtils.indexOf("", "", 0, 0) + 178131046;
            short suffixAddend = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 81);
            int suffixLength = -29 - View.getDefaultSize(0, 0);
            long nowMillis = SystemClock.uptimeMillis();
            int suffixFirst = (nowMillis < 0L ? -1 : nowMillis == 0L ? 0 : 1) - 176111037;
            Object[] suffixOut;
            Object[] suffixResult = suffixOut = new Object[1];
            decodeBytes(suffixXor, suffixOffset, suffixAddend, suffixLength, suffixFirst, suffixOut);
            AppLogger.d(pidLabel + myPid + countLabel + serviceCount + timeLabel + elapsed
                    + ((String) suffixResult[0]).intern());
            // Receivers are registered after the log line and before listeners are told that the
            // server is ready.
            registerReceivers();
            // Last startup step: calls onServerPrepared on each registered binder that implements
            // ServerPreparedListener.
            notifyServerPrepared();
            int done = flowCounter + 17;
            flowState = done % 128;
            int doneParity = done % 2;
        });
    }

    /**
     * Adds a binder to ServiceRegistry under the given name and writes a debug log line; a null
     * binder is never added.
     */
    public void registerService(String name, IBinder binder) {
        int nonZero = 1;
        if (binder == null) {
            int next = flowCounter + 91;
            flowState = next % 128;
            if ((next % 2 == 0 ? 0 : nonZero) != 0) {
                try {
                    int unused = 85 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // Whatever ServiceRegistry.addService does with an existing name decides how a repeated
        // name is handled; several names are registered more than once during startup.
        ServiceRegistry.addService(name, binder);
        // Decodes the log prefix; the separator that sits between name and binder is decoded next.
        byte prefixXor = (byte) (android.os.Process.getGidForName("") + 1);
        int prefixOffset = 178131048 + (ViewConfiguration.getTouchSlop() >> 8);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        short prefixAddend = (short) (-38 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int prefixLength = View.resolveSize(0, 0) - 29;
        int prefixFirst = -176111031 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] prefixOut;
        Object[] prefixResult = prefixOut = new Object[1];
        decodeBytes(prefixXor, prefixOffset, prefixAddend, prefixLength, prefixFirst, prefixOut);
        String prefix = ((String) prefixResult[0]).intern();
        int separatorShift = (byte) KeyEvent.getModifierMetaStateMask() + 1457496121;
        char separatorSeed = (char) (36726 - ImageFormat.getBitsPerPixel(0));
        Object[] separatorOut;
        Object[] separatorResult = separatorOut = new Object[1];
        decodeChars(separatorShift, "", separatorSeed, "", "",
                separatorOut);
        // The binder is added to the log text through its toString.
        AppLogger.d(prefix + name + ((String) separatorResult[0]).intern() + binder);
        int after = flowState + 23;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 19 : 52) != 19) {
            return;
        }
        try {
            int unused = 89 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the name-to-class-name map from LiteConfig and registers one binder per entry under
     * its map key, looked up in serviceCache first and otherwise built by reflection.
     */
    public final void registerCustomServices() {
        int next = flowState + 11;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // The map is read afresh from LiteConfig on each call, so entries added later are
            // picked up on the next call.
            Iterator<Map.Entry<String, String>> iterator = LiteConfig.get().getCustomServiceClassNames().entrySet()
                    .iterator();
            while ((iterator.hasNext() ? 1 : 0) != 0) {
                Map.Entry<String, String> entry = iterator.next();
                Exception error;
                // Jumping out of this block leads to the error log for the current entry; a normal
                // pass continues to the next entry.
                failed: {
                    IBinder binder;
                    // Leaving this block early means the binder came from the cache and the
                    // reflection attempts are skipped.
                    resolved: {
                        String className;
                        try {
                            className = entry.getValue();
                            // Cache key is the class name, not the service name, so two entries
                            // naming the same class share one binder.
                            binder = serviceCache.get(className);
                            if (binder != null) {
                                break resolved;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int step = flowState + 69;
                        flowCounter = step % 128;
                        int stepParity = step % 2;
                        // Try a static getter on the service class
                        try {
                            // First attempt: a static no-argument method with a decoded name,
                            // declared on the class itself; getDeclaredMethod finds private
                            // methods, hence the setAccessible call.
                            Class<?> serviceClass = Class.forName(className);
                            byte getterXor = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                            int getterOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 178130741;
                            short getterAddend = (short) (30 - View.resolveSizeAndState(0, 0, 0));
                            int getterLength = (ViewConfiguration.getEdgeSlop() >> 16) - 29;
                            int getterFirst = -176111042 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] getterOut = new Object[1];
                            decodeBytes(getterXor, getterOffset, getterAddend, getterLength, getterFirst, getterOut);
                            Method declaredMethod = serviceClass.getDeclaredMethod(((String) getterOut[0]).intern());
                            declaredMethod.setAccessible(true);
                            binder = (IBinder) declaredMethod.invoke(null);
                        } catch (Exception ignored) {}
                        // Then a static getter on a companion class
                        if (binder == null) {
                            // Second attempt: the same getter name on a class whose name is the
                            // service class name plus a decoded suffix.
                            try {
                                byte companionXor = (byte) Color.argb(0, 0, 0, 0);
                                int companionOffset = 178130750 + TextUtils.getCapsMode("", 0, 0);
                                short companionAddend = (short) (View.resolveSize(0, 0) - 18);
                                int companionLength = View.MeasureSpec.makeMeasureSpec(0, 0) - 29;
                                int companionFirst = -176111109 - (android.os.Process.myPid() >> 22);
                                Object[] companionOut;
                                Object[] companionResult = companionOut = new Object[1];
                                decodeBytes(companionXor, companionOffset, companionAddend, companionLength,
                                        companionFirst, companionOut);
                                Class<?> companionClass = Class.forName(className + ((String) companionResult[0]).intern());
                                byte getterXor = (byte) TextUtils.indexOf("", "", 0);
                                int getterOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 178130741;
                                short getterAddend = (short) (30 - View.resolveSizeAndState(0, 0, 0));
                                float length = PointF.length(0.0F, 0.0F);
                                int getterLength = -29 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int getterFirst = View.MeasureSpec.makeMeasureSpec(0, 0) - 176111042;
                                Object[] getterOut;
                                Object[] getterResult = getterOut = new Object[1];
                                decodeBytes(getterXor, getterOffset, getterAddend, getterLength, getterFirst, getterOut);
                                // invoke(null) calls the method as static; a non-static getter
                                // fails here and falls through to the constructor attempt.
                                binder = (IBinder) companionClass.getDeclaredMethod(((String) getterResult[0]).intern())
                                        .invoke(null);
                            } catch (Exception ignored) {}
                        }
                        // Finally the no-argument constructor
                        if (binder == null) {
                            // Third attempt: build an instance through a declared constructor; any
                            // failure leaves the binder null.
                            int ctorStep = flowCounter + 119;
                            flowState = ctorStep % 128;
                            int ctorParity = ctorStep % 2;
                            try {
                                Object instance;
                                if (ctorParity != 0) {
                                    Constructor<?> declaredConstructor = Class.forName(className)
                                            .getDeclaredConstructor(new Class[1]);
                                    declaredConstructor.setAccessible(false);
                                    instance = declaredConstructor.newInstance();
                                } else {
                                    Constructor<?> declaredConstructor = Class.forName(className).getDeclaredConstructor();
                                    declaredConstructor.setAccessible(true);
                                    instance = declaredConstructor.newInstance();
                                }
                                // The cast fails if the class is not an IBinder; that exception is
                                // swallowed like the others, leaving the binder null.
                                binder = (IBinder) instance;
                            } catch (Exception ignored) {}
                        }
                        // Only a non-null binder is cached, so a class that failed every attempt
                        // is tried again on the next call.
                        if (binder != null) {
                            try {
                                serviceCache.put(className, binder);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                    }
                    try {
                        // A null binder reaches registerService too, which returns without adding
                        // it, so such an entry is dropped without an error log.
                        registerService(entry.getKey(), binder);
                        continue;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Builds the error log for one entry from a decoded prefix, the entry key and a
                // decoded suffix, then moves on to the next entry.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte failXor = (byte) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int failOffset = Color.rgb(0, 0, 0) + 194907976;
                short failAddend = (short) (34 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int failLength = TextUtils.indexOf("", '0', 0, 0) - 28;
                float minVolume = AudioTrack.getMinVolume();
                int failFirst = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 176111031;
                Object[] failOut;
                Object[] failResult = failOut = new Object[1];
                decodeBytes(failXor, failOffset, failAddend, failLength, failFirst, failOut);
                String failPrefix = ((String) failResult[0]).intern();
                String key = entry.getKey();
                byte failSuffixXor = (byte) Color.alpha(0);
                int failSuffixOffset = 178130785 - KeyEvent.normalizeMetaState(0);
                short failSuffixAddend = (short) (TextUtils.indexOf("", "") + 73);
                int failSuffixLength = -29 - View.resolveSizeAndState(0, 0, 0);
                int failSuffixFirst = -176111052 - View.MeasureSpec.getSize(0);
                Object[] failSuffixOut;
                Object[] failSuffixResult = failSuffixOut = new Object[1];
                decodeBytes(failSuffixXor, failSuffixOffset, failSuffixAddend, failSuffixLength, failSuffixFirst,
                        failSuffixOut);
                // The failure is logged together with the exception and does not stop the
                // remaining entries.
                AppLogger.e(failPrefix + key + ((String) failSuffixResult[0]).intern(), error);
            }
            int end = flowCounter + 35;
            flowState = end % 128;
            if ((end % 2 != 0 ? 10 : 63) != 10) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        LiteConfig.get().getCustomServiceClassNames().entrySet().iterator();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers a service by class name: cache first, then a public static getter with a decoded
     * name, then the public no-argument constructor.
     */
    @Override
    @Deprecated
    public void registerService(String name, String className) {
        int next = flowCounter + 69;
        flowState = next % 128;
        int parity = next % 2;
        Exception error;
        failed: {
            IBinder binder;
            resolved: {
                try {
                    // Same serviceCache as registerCustomServices, keyed by class name.
                    binder = serviceCache.get(className);
                    // A cached binder skips reflection and goes straight to registration.
                    if ((binder == null ? 52 : 49) == 49) {
                        break resolved;
                    }
                    Class<?> serviceClass = Class.forName(className);
                    try {
                        byte getterXor = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int getterOffset = 178130739 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        short getterAddend = (short) (29 - TextUtils.indexOf("", '0'));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int getterLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 30;
                        int getterFirst = -176111041 + TextUtils.lastIndexOf("", '0');
                        Object[] getterOut;
                        Object[] getterResult = getterOut = new Object[1];
                        decodeBytes(getterXor, getterOffset, getterAddend, getterLength, getterFirst, getterOut);
                        // getMethod only finds public methods, unlike the getDeclaredMethod used
                        // in registerCustomServices.
                        binder = (IBinder) serviceClass.getMethod(((String) getterResult[0]).intern()).invoke(null);
                    } catch (Exception e) {
                        // Any failure of the getter, including a missing method or a failed
                        // IBinder cast, falls back to the public no-argument constructor; a
                        // failure here ends in the outer catch.
                        Constructor<?> constructor = serviceClass.getConstructor();
                        constructor.setAccessible(true);
                        binder = (IBinder) constructor.newInstance();
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int step = flowState + 85;
                flowCounter = step % 128;
                int stepParity = step % 2;
                try {
                    if ((binder != null ? 1 : 0) != 0) {
                        // A null result is not cached, so the next call tries reflection again.
                        serviceCache.put(className, binder);
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                // An exception from the registration itself is logged below with the service name.
                registerService(name, binder);
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        // Error log text is a decoded prefix, the service name and a decoded suffix, logged with
        // the exception.
        byte failXor = (byte) TextUtils.getOffsetBefore("", 0);
        int failOffset = TextUtils.lastIndexOf("", '0', 0) + 178131049;
        short failAddend = (short) (-39 - TextUtils.indexOf("", ""));
        int failLength = MotionEvent.axisFromString("") - 28;
        int failFirst = TextUtils.indexOf("", '0', 0) - 176111030;
        Object[] failOut;
        Object[] failResult = failOut = new Object[1];
        decodeBytes(failXor, failOffset, failAddend, failLength, failFirst, failOut);
        String failPrefix = ((String) failResult[0]).intern();
        byte failSuffixXor = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        int failSuffixOffset = View.combineMeasuredStates(0, 0) + 178130785;
        short failSuffixAddend = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 73);
        int failSuffixLength = -29 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int failSuffixFirst = -176111052 - View.resolveSizeAndState(0, 0, 0);
        Object[] failSuffixOut;
        Object[] failSuffixResult = failSuffixOut = new Object[1];
        decodeBytes(failSuffixXor, failSuffixOffset, failSuffixAddend, failSuffixLength, failSuffixFirst,
                failSuffixOut);
        AppLogger.e(failPrefix + name + ((String) failSuffixResult[0]).intern(), error);
    }

    /**
     * Reports the flag set by the startup task once core and custom services are registered.
     */
    @Override
    public boolean isPrepared() {
        int next = flowState + 37;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            return prepared;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Pid stored when the instance was built, which is the pid of the process hosting the
     * registry.
     */
    @Override
    public int getPid() {
        int next = flowCounter + 115;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return pid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Records the callback against the pid of the binder caller, so the pid seen here is the
     * client's, not this process's.
     */
    @Override
    public void addBinderEventCallback(IBinderEventCallback callback) throws RemoteException {
        int next = flowCounter + 107;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            BinderEventDispatcher.addCallback(Binder.getCallingPid(), callback);
            return;
        }
        BinderEventDispatcher.addCallback(Binder.getCallingPid(), callback);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Looks the name up in ServiceRegistry; the result depends on the startup task having
     * registered that name.
     */
    @Override
    public IBinder getServiceBinder(String name) {
        int next = flowState + 55;
        flowCounter = next % 128;
        int parity = next % 2;
        IBinder binder = ServiceRegistry.getService(name);
        int after = flowState + 49;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 52 : 98) != 52) {
            return binder;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Reads the stub index that follows the marker in a process name
    public final int parseStubIndex(String processName) {
        // A null process name gives -1, the same value used when no index can be read.
        if (processName == null) {
            int next = flowState + 67;
            flowCounter = next % 128;
            int parity = next % 2;
            return -1;
        }
        // The marker checked here and the one located below come from separate decode calls.
        int markerShift = ViewConfiguration.getFadingEdgeLength() >> 16;
        float maxVolume = AudioTrack.getMaxVolume();
        char markerSeed = (char) (11654 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] markerOut;
        Object[] markerResult = markerOut = new Object[1];
        decodeChars(markerShift, "", markerSeed, "",
                "", markerOut);
        if ((processName.contains(((String) markerResult[0]).intern()) ? 40 : 36) != 36) {
            try {
                int indexShift = ViewConfiguration.getEdgeSlop() >> 16;
                char indexSeed = (char) (TextUtils.getOffsetAfter("", 0) + 11653);
                Object[] indexOut;
                Object[] indexResult = indexOut = new Object[1];
                decodeChars(indexShift, "", indexSeed, "",
                        "", indexOut);
                // The number is read from six characters past the start of the decoded string
                // found by indexOf; a NumberFormatException from the parse is caught and the
                // method goes on to return -1.
                return ProxyUtils.parseInt(processName.substring(processName.indexOf(((String) indexResult[0]).intern()) + 6));
            } catch (NumberFormatException ignored) {}
        }
        // Reached when the name lacks the marker or the number could not be parsed.
        int end = flowState + 117;
        flowCounter = end % 128;
        if ((end % 2 == 0 ? 38 : 35) != 38) {
            return -1;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns the part of a process name in front of the marker
    public final String parseProcessPrefix(String processName) {
        // Mirrors parseStubIndex: null or a name without the marker gives an empty string.
        int zero = 0;
        if (processName == null) {
            int next = flowState + 33;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                return "";
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        char markerSeed = (char) (11653 - TextUtils.getOffsetBefore("", 0));
        Object[] markerOut;
        Object[] markerResult = markerOut = new Object[1];
        decodeChars(capsMode, "", markerSeed, "",
                "", markerOut);
        if ((processName.contains(((String) markerResult[0]).intern()) ? 92 : 47) == 92) {
            String prefix;
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int cutShift = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                char cutSeed = (char) (11653 - KeyEvent.getDeadChar(0, 0));
                Object[] cutOut;
                Object[] cutResult = cutOut = new Object[1];
                decodeChars(cutShift, "", cutSeed, "",
                        "", cutOut);
                // Keeps everything before the first occurrence of the decoded cut string.
                prefix = processName.substring(0, processName.indexOf(((String) cutResult[0]).intern()));
            } catch (NumberFormatException e) {
                return "";
            }
            int next = flowCounter + 87;
            flowState = next % 128;
            int parity = next % 2;
            return prefix;
        }
        // A process name without the marker yields an empty prefix.
        return "";
    }

    /**
     * Kills every running process that shares the host app's uid and whose name contains a decoded
     * marker, stopping its stub through the activity service first.
     */
    public void killAllAppProcess() {
        int uid;
        Iterator<ActivityManager.RunningAppProcessInfo> iterator;
        Exception error;
        try {
            // Uid of the host app; only processes with this uid are considered below.
            uid = HostContext.getContext().getApplicationInfo().uid;
            Context context = HostContext.getContext();
            byte serviceXor = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int serviceOffset = 178130848 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
            short serviceAddend = (short) (ExpandableListView.getPackedPositionGroup(0L) - 117);
            int serviceLength = (ViewConfiguration.getWindowTouchSlop() >> 8) - 29;
            int serviceFirst = -176111048 - TextUtils.indexOf("", "");
            Object[] serviceOut;
            Object[] serviceResult = serviceOut = new Object[1];
            decodeBytes(serviceXor, serviceOffset, serviceAddend, serviceLength, serviceFirst, serviceOut);
            // The ActivityManager is fetched with a decoded service name; any failure up to here
            // is logged as a warning and nothing is killed.
            iterator = ((ActivityManager) context.getSystemService(((String) serviceResult[0]).intern()))
                    .getRunningAppProcesses()
                    .iterator();
        } catch (Exception e) {
            error = e;
            AppLogger.w(error);
            return;
        }
        // Loop ends normally when the process list is exhausted; an exception from the iterator or
        // the per-process work leaves the loop and is logged as a warning.
        while (true) {
            try {
                if ((iterator.hasNext() ? 0 : 1) != 0) {
                    return;
                }
            } catch (Exception e) {
                error = e;
                break;
            }
            int next = flowCounter + 33;
            flowState = next % 128;
            int parity = next % 2;
            ActivityManager.RunningAppProcessInfo info;
            try {
                info = iterator.next();
                // Processes of other uids are skipped.
                if ((info.uid == uid ? 0 : 13) == 13) {
                    continue;
                }
            } catch (Exception e) {
                error = e;
                break;
            }
            int step = flowCounter + 89;
            flowState = step % 128;
            int stepParity = step % 2;
            try {
                // Counter parity picks between two decode argument sets for the marker; in both
                // branches a process whose name lacks the marker is skipped.
                if (stepParity != 0) {
                    String processName = info.processName;
                    int green = Color.green(1);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char markerSeed = (char) (28424 % (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1));
                    Object[] markerOut;
                    Object[] markerResult = markerOut = new Object[1];
                    decodeChars(green, "", markerSeed, "",
                            "", markerOut);
                    if (!processName.contains(((String) markerResult[0]).intern())) {
                        continue;
                    }
                } else {
                    String processName = info.processName;
                    int green = Color.green(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char markerSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11652);
                    Object[] markerOut;
                    Object[] markerResult = markerOut = new Object[1];
                    decodeChars(green, "", markerSeed, "",
                            "", markerOut);
                    if (!processName.contains(((String) markerResult[0]).intern())) {
                        continue;
                    }
                }
                // Decodes the text of the error log written before each kill.
                int logShift = -1231534379 - View.MeasureSpec.getMode(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char logSeed = (char) (17098 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] logOut;
                Object[] logResult = logOut = new Object[1];
                decodeChars(logShift, "", logSeed,
                        "", "", logOut);
                AppLogger.e(((String) logResult[0]).intern() + info.processName);
                // The stub index and name prefix come from the process name; if stopStubService
                // throws, the error is logged and the process is still killed.
                try {
                    VirtualActivityManagerService.getDefault()
                            .stopStubService(parseStubIndex(info.processName), parseProcessPrefix(info.processName));
                } catch (Exception e) {
                    AppLogger.e(e);
                }
                // The kill follows the stop request, so the activity service is asked to release
                // the stub before its process goes away.
                android.os.Process.killProcess(info.pid);
            } catch (Exception e) {
                error = e;
                break;
            }
        }
        AppLogger.w(error);
    }

    /**
     * Registers five services with decoded names, taking each binder from getDefault(); the first
     * exception logs and skips the rest.
     */
    @Deprecated
    public final void registerCoreServices() {
        int next = flowCounter + 103;
        flowState = next % 128;
        int parity = next % 2;
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte jobXor = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int jobOffset = 178130786 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            short jobAddend = (short) (-48 - KeyEvent.normalizeMetaState(0));
            float length = PointF.length(0.0F, 0.0F);
            int jobLength = -29 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int jobFirst = -176111040 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] jobOut;
            Object[] jobResult = jobOut = new Object[1];
            decodeBytes(jobXor, jobOffset, jobAddend, jobLength, jobFirst, jobOut);
            // VirtualJobSchedulerService is registered here and again at the end of this method
            // under a second decoded name.
            registerService(((String) jobResult[0]).intern(), VirtualJobSchedulerService.getDefault());
            int defaultSize = View.getDefaultSize(0, 0);
            char deviceSeed = (char) (43078 - TextUtils.getOffsetBefore("", 0));
            Object[] deviceOut;
            Object[] deviceResult = deviceOut = new Object[1];
            decodeChars(defaultSize, "", deviceSeed, "",
                    "", deviceOut);
            registerService(((String) deviceResult[0]).intern(), DeviceManagerService.getDefault());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte configXor = (byte) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int configOffset = 178130788 - ImageFormat.getBitsPerPixel(0);
            short configAddend = (short) (89 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int configLength = (android.os.Process.myPid() >> 22) - 29;
            int configFirst = -176111047 - ExpandableListView.getPackedPositionChild(0L);
            Object[] configOut;
            Object[] configResult = configOut = new Object[1];
            decodeBytes(configXor, configOffset, configAddend, configLength, configFirst, configOut);
            registerService(((String) configResult[0]).intern(), ConfigurationManagerService.getDefault());
            long uptimeMillis = SystemClock.uptimeMillis();
            int broadcastShift = 2073036652 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char broadcastSeed = (char) TextUtils.indexOf("", "", 0, 0);
            Object[] broadcastOut;
            Object[] broadcastResult = broadcastOut = new Object[1];
            decodeChars(broadcastShift, "", broadcastSeed, "",
                    "", broadcastOut);
            registerService(((String) broadcastResult[0]).intern(), BinderBroadcastManagerService.getDefault());
            byte permissionXor = (byte) View.getDefaultSize(0, 0);
            int permissionOffset = 178130794 - MotionEvent.axisFromString("");
            short permissionAddend = (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 71);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int permissionLength = -29 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int permissionFirst = TextUtils.indexOf("", '0', 0, 0) - 176111032;
            Object[] permissionOut;
            Object[] permissionResult = permissionOut = new Object[1];
            decodeBytes(permissionXor, permissionOffset, permissionAddend, permissionLength, permissionFirst,
                    permissionOut);
            registerService(((String) permissionResult[0]).intern(), VirtualPermissionManagerService.getDefault());
            int schedulerShift = -16777216 - Color.rgb(0, 0, 0);
            float schedulerFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char schedulerSeed = (char) (schedulerFraction > 0.0F ? 1 : schedulerFraction == 0.0F ? 0 : -1);
            Object[] schedulerOut;
            Object[] schedulerResult = schedulerOut = new Object[1];
            decodeChars(schedulerShift, "", schedulerSeed,
                    "", "", schedulerOut);
            // Any exception before this point leaves later services in this method unregistered
            // for this call.
            registerService(((String) schedulerResult[0]).intern(), VirtualJobSchedulerService.getDefault());
        } catch (Exception e) {
            AppLogger.e(e);
            return;
        }
        int end = flowCounter + 45;
        flowState = end % 128;
        int endParity = end % 2;
    }

    /**
     * Registers two receivers on the host context: a HostEventReceiver for a decoded action and
     * data scheme, then an anonymous relay for a second decoded action.
     */
    public final void registerReceivers() {
        // A failure in the first registration is logged and skips only to the second registration,
        // which is attempted either way.
        registered: {
            try {
                HostEventReceiver receiver = new HostEventReceiver();
                IntentFilter filter = new IntentFilter();
                byte actionXor = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int actionOffset = 178130805 + View.getDefaultSize(0, 0);
                short actionAddend = (short) ((android.os.Process.myTid() >> 22) + 112);
                int actionLength = MotionEvent.axisFromString("") - 28;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int actionFirst = -176111049 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] actionOut;
                Object[] actionResult = actionOut = new Object[1];
                decodeBytes(actionXor, actionOffset, actionAddend, actionLength, actionFirst, actionOut);
                // Filter matches one decoded action with one decoded data scheme; intents without
                // that scheme in their data do not match.
                filter.addAction(((String) actionResult[0]).intern());
                int schemeShift = -913284533 - TextUtils.lastIndexOf("", '0', 0);
                char schemeSeed = (char) (TextUtils.indexOf("", '0', 0) + 1);
                Object[] schemeOut;
                Object[] schemeResult = schemeOut = new Object[1];
                decodeChars(schemeShift, "", schemeSeed, "",
                        "", schemeOut);
                filter.addDataScheme(((String) schemeResult[0]).intern());
                // Registered on the host context, so it receives broadcasts for as long as that
                // context lives.
                HostContext.getContext().registerReceiver(receiver, filter);
            } catch (Exception e) {
                AppLogger.e(e);
                break registered;
            }
            int next = flowCounter + 107;
            flowState = next % 128;
            int parity = next % 2;
        }
        // Errors while setting up the relay receiver, including Throwables, are logged as warnings
        // and do not stop startup.
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int relayShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1122068446;
            char relaySeed = (char) (46607 - TextUtils.indexOf("", ""));
            Object[] relayOut;
            Object[] relayResult = relayOut = new Object[1];
            decodeChars(relayShift,
                    "",
                    relaySeed, "", "", relayOut);
            String action = ((String) relayResult[0]).intern();
            // The relay receiver only gets intents whose action equals this decoded string.
            IntentFilter filter = new IntentFilter(action);
            // Re-sends matching broadcasts after clearing their target
            HostContext.getContext().registerReceiver(new BroadcastReceiver() {
                // Counters belonging to this receiver instance, separate from the static ones of
                // the outer class.
                public int flowState;
                public int flowCounter = 1;

                // When the action equals the literal it is compared with, the intent loses its
                // package and component so it no longer names one receiver, then is converted and
                // sent again through the host context.
                @Override
                public void onReceive(Context context, Intent intent) {
                    int next = flowCounter + 123;
                    flowState = next % 128;
                    if ((next % 2 != 0 ? 77 : 97) == 97) {
                        // Both branches clear the same fields; they differ only in the flag passed
                        // to IntentConverter.convert, 1 when the counter sum is even and 0 when
                        // odd.
                        if ("".equals(intent.getAction())) {
                            int step = flowState + 93;
                            flowCounter = step % 128;
                            int flag;
                            if (step % 2 == 0) {
                                intent.setPackage(null);
                                intent.setComponent(null);
                                flag = 1;
                            } else {
                                intent.setPackage(null);
                                intent.setComponent(null);
                                flag = 0;
                            }
                            // The converted intent, not the received one, is broadcast, so any
                            // receiver registered for the converted form can get it.
                            Intent converted = IntentConverter.convert(intent, flag);
                            HostContext.getContext().sendBroadcast(converted);
                        }
                        return;
                    }
                    "".equals(intent.getAction());
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }, filter);
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    /**
     * Walks the registry and calls onServerPrepared on each binder that implements
     * ServerPreparedListener; other binders are skipped.
     */
    public final void notifyServerPrepared() {
        Iterator<Map.Entry<String, IBinder>> iterator;
        Exception error;
        try {
            // Failure to get the iterator is logged and no listener is called.
            iterator = ServiceRegistry.getServices().entrySet().iterator();
        } catch (Exception e) {
            error = e;
            AppLogger.e(error);
            return;
        }
        int next = flowCounter + 1;
        flowState = next % 128;
        int parity = next % 2;
        // An exception from a listener or from reading an entry is logged and the walk goes on
        // with the next entry; an exception from the iterator itself ends the walk and is logged
        // after the loop.
        while (true) {
            Exception listenerError;
            failed: {
                IBinder value;
                found: {
                    try {
                        // Returns quietly once every entry has been checked.
                        while ((iterator.hasNext() ? 0 : 1) != 1) {
                            Map.Entry<String, IBinder> entry = iterator.next();
                            try {
                                value = entry.getValue();
                                // Only binders that implement ServerPreparedListener leave the
                                // scan; all others continue the inner loop.
                                if ((value instanceof ServerPreparedListener ? 77 : 34) != 77) {
                                    continue;
                                }
                                break found;
                            } catch (Exception e) {
                                listenerError = e;
                                break failed;
                            }
                        }
                        return;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                }
                // The listener is called on both parity branches below; only what follows the call
                // differs.
                int step = flowCounter + 83;
                flowState = step % 128;
                int stepParity = step % 2;
                try {
                    if (stepParity == 0) {
                        ((ServerPreparedListener) value).onServerPrepared();
                        continue;
                    }
                    ((ServerPreparedListener) value).onServerPrepared();
                } catch (Exception e) {
                    listenerError = e;
                    break failed;
                }
                try {
                    try {
                        int unused = 41 / 0;
                        continue;
                    } catch (Exception e) {
                        listenerError = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                // A listener error is logged and the outer loop resumes the scan from the next
                // entry.
                AppLogger.e(listenerError);
            } catch (Exception e) {
                error = e;
                break;
            }
        }
        // Reached only when the iterator or the logging of a listener error throws.
        AppLogger.e(error);
    }

    // Decodes an obfuscated string from the byte or short table; the result is stored in out[0]
    public static void decodeBytes(byte xorKey, int offset, short addend, int lengthKey, int firstChar, Object[] out) {
        // Builds length characters: the first is firstChar + byteCharBase, and each later one is
        // the previous character plus a table entry that has addend added, wraps to the table's
        // width and is XORed with xorKey; the table is read backwards.
        String result;
        // index, current, previous and count are shared static fields of ByteDecoderState, so
        // concurrent calls must not interleave; the lock makes each decode exclusive.
        synchronized (ByteDecoderState.LOCK) {
            StringBuilder builder = new StringBuilder();
            int bias = byteLengthBias;
            int length = lengthKey + bias;
            int lengthEncoded;
            // A length sum of exactly -1 means the real length is stored in the table at
            // byteIndexOffset + offset, with byteLengthBias added to it.
            if (length == -1) {
                lengthEncoded = 1;
            } else {
                lengthEncoded = 0;
            }
            if (lengthEncoded != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    // The stored length is wrapped back to the table's width after the bias is
                    // added, so a byte table gives a length of at most 127.
                    length = (byte) (bytes[byteIndexOffset + offset] + bias);
                } else {
                    length = (short) (encodedShorts[byteIndexOffset + offset] + bias);
                }
            }
            // Zero or negative lengths yield an empty string without touching the table.
            if (length > 0) {
                // Starting position: without a stored length the entries read are base + length -
                // 2 down to base, where base is offset + byteIndexOffset; with one, base + length
                // - 1 down to base + 1, which skips the length entry at base. Example: length 4
                // without a stored length reads base + 2, base + 1 and base.
                ByteDecoderState.index = offset + length - 2 + byteIndexOffset + (lengthEncoded != 0 ? 1 : 0);
                builder.append(ByteDecoderState.current = (char) (firstChar + byteCharBase));
                ByteDecoderState.previous = ByteDecoderState.current;
                ByteDecoderState.count = 1;
                while (ByteDecoderState.count < length) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        byte encoded = bytes[ByteDecoderState.index--];
                        // The byte cast keeps the sum in -128..127, and XOR with a sign-extended
                        // byte key stays in that range, so each step shifts the previous character
                        // by at most 128 either way, wrapping modulo 65536 through the char cast.
                        ByteDecoderState.current = (char) (ByteDecoderState.previous
                                + ((byte) (encoded + addend) ^ xorKey));
                    } else {
                        // Same step for the short table, where each delta can span the full signed
                        // 16-bit range.
                        short encoded = encodedShorts[ByteDecoderState.index--];
                        ByteDecoderState.current = (char) (ByteDecoderState.previous
                                + ((short) (encoded + addend) ^ xorKey));
                    }
                    builder.append(ByteDecoderState.current);
                    ByteDecoderState.previous = ByteDecoderState.current;
                    ByteDecoderState.count++;
                }
            }
            result = builder.toString();
        }
        // Written outside the lock, since out is owned by the caller.
        out[0] = result;
    }

    // Decodes an obfuscated string from its character data and keys; the result is stored in out[0]
    public static void decodeChars(int keyShift, String data, char seed, String keyA, String keyB, Object[] out) {
        // The three strings must be non-null: a null key would make the clone calls below throw.
        char[] keyBChars = (char[]) (keyB != null ? keyB.toCharArray() : keyB);
        char[] keyAChars = (char[]) (keyA != null ? keyA.toCharArray() : keyA);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        synchronized (CharDecoderState.LOCK) {
            // The keys are cloned so the mixing below never changes the caller's arrays; both keys
            // need at least four characters, since indexes up to 3 are used.
            char[] state = (char[]) keyAChars.clone();
            char[] carry = (char[]) keyBChars.clone();
            // The seed and keyShift change only the starting state, so different call sites with
            // the same keys can give different output.
            state[0] = (char) (seed ^ state[0]);
            carry[2] += (char) keyShift;
            // Output length always equals the data length; empty data gives an empty string.
            int length = dataChars.length;
            char[] decoded = new char[length];
            CharDecoderState.index = 0;
            while (true) {
                int index = CharDecoderState.index;
                if (index >= length) {
                    break;
                }
                // Slots rotate modulo 4. Example: for index 5 the step reads state[1] and
                // carry[3], then writes carry[0] and state[0].
                int carryIndex = (index + 2) % 4;
                int nextIndex = (index + 3) % 4;
                int product = state[index % 4] * 32718;
                char carryChar = carry[carryIndex];
                // No int overflow is possible: 65535 * 32718 + 65535 is 2,144,239,665, below
                // 2,147,483,647.
                char mixed = (char) ((product + carryChar) % 65535);
                CharDecoderState.value = mixed;
                // New carry is the quotient by 65535 of the slot being replaced times 32718, plus
                // the old carry, so it never exceeds 32718.
                carry[nextIndex] = (char) ((state[nextIndex] * 32718 + carryChar) / 65535);
                state[nextIndex] = mixed;
                int position = CharDecoderState.index;
                // XOR with the long promotes the whole expression to long; the casts keep the low
                // 16 bits of the result.
                decoded[position] = (char) (int) (mixed ^ dataChars[position] ^ charXorLong ^ charXorInt ^ charXorChar);
                CharDecoderState.index = position + 1;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    /**
     * Sets every key and table the two decoders read; it runs from the static initializer, so it
     * must stay ahead of any decode call.
     */
    public static void initDecodeParams() {
        byteCharBase = 176111145;
        byteLengthBias = 28;
        encodedBytes = new byte[]{};
        byteIndexOffset = -178130740;
        charXorLong = -9042067108266646797L;
        charXorChar = '\0';
        charXorInt = 0;
    }

    /**
     * Returns true exactly when flowCounter + 71 is even; example: flowCounter 1 gives 72, so
     * true, and flowCounter then becomes 159 mod 128, which is 31.
     */
    @Override
    public boolean isAlive() {
        int next = flowCounter + 71;
        int state = next % 128;
        flowState = state;
        boolean alive = (next % 2 != 0 ? 18 : 33) != 18;
        state += 87;
        flowCounter = state % 128;
        if ((state % 2 == 0 ? 1 : 0) != 1) {
            return alive;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Holder pattern: the JVM initializes Holder once, on first use, so INSTANCE is built exactly
     * once even when get() is called from several threads.
     */
    public static class Holder {
        public static int flowCounter = 1;
        /**
         * Built during Holder's class initialization, so the constructor's startup task begins on
         * the first call to get().
         */
        public static final ServerInterfaceStubImpl INSTANCE = new ServerInterfaceStubImpl();
        public static int flowState;

        static {
            int next = flowCounter + 9;
            flowState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        private Holder() {}

        /**
         * Returns the single instance; the counter updates do not change what is returned.
         */
        public static ServerInterfaceStubImpl getInstance() {
            int state = flowState;
            int next = state + 117;
            flowCounter = next % 128;
            int parity = next % 2;
            ServerInterfaceStubImpl instance = INSTANCE;
            int after = state + 9;
            flowCounter = after % 128;
            int afterParity = after % 2;
            return instance;
        }
    }
}
