/*
 * Runs the in-process host that creates the virtual system service binders and publishes them by
 * name. The singleton is built lazily through the nested holder and starts a background task. That
 * task registers a fixed list of service singletons, one service created on the main thread, a
 * further default set, and then every name-to-class entry resolved by reflection, each passing
 * through registerService into BinderRegistry. Only after that does prepared become true, and then
 * package and download receivers are registered and every registered binder that listens for it is
 * told the server is ready. Readable strings are produced at run time by two table-driven decoders
 * that share static counters under locks.
 */
package app.resources;

import android.app.ActivityManager;
import android.app.DownloadManager;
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
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.server.virtualservice.job.VirtualJobSchedulerService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Hosts the virtual system services and registers their binders.
 */
class ServiceHost extends ServerInterface.Application {
    
    /**
     * Key mixed into every decodeChars character together with the character index; set by
     * initDecodeTables in the static initializer.
     */
    public static long decodeKey;
    /**
     * Source table that decodeChars reads from, starting at the caller's offset.
     */
    public static char charTable[];
    /**
     * Round key schedule copied for each decodeInts call; entries 0 to 15 feed the rounds and
     * entries 16 and 17 the final XOR, so it needs at least eighteen entries.
     */
    public static int keyTable[];

    /**
     * Pid of the process that built the singleton, returned by getPid.
     */
    private final int pid = Process.myPid();
    /**
     * Binders keyed by implementing class name, so a class listed under several service names is
     * instantiated once and shared; concurrent because it is filled on the worker thread.
     */
    private final static Map<String, IBinder> binderCache;
    private final static ExecutorService executor;
    /**
     * Posts work to the main looper for services that must be created on the main thread.
     */
    private static final Handler mainHandler;
    /**
     * Set only at the end of the worker's registration pass; isPrepared reports it.
     */
    private boolean prepared = false;

    /**
     * Holder whose class initialization creates the singleton on the first get() call, so
     * construction and its background start happen once, lazily, under the JVM's class-init
     * locking.
     */
    static class Application {

        private static final ServiceHost instance = new ServiceHost();

        private Application() {
        }
    }

    public static ServiceHost get() {
        return Application.instance;
    }

    static {
        // Decode tables must be filled first, since every later string, including those built on
        // the worker thread, reads them.
        initDecodeTables();
        binderCache = new ConcurrentHashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
        executor = WorkerExecutors.asBinder();
    }

    /**
     * Returns at once; all registration runs on the executor, so callers must check isPrepared
     * before relying on the services.
     */
    private ServiceHost() {
        executor.execute(() -> {
            long start = SystemClock.uptimeMillis();
            // Every name reaches BinderRegistry before prepared is set and before prepareServers
            // runs.
            registerService(decodeChars((char) (54398 - sign(CdmaCellLocation.convertQuartSecToDecDegrees(0))), 6 - TextUtils.lastIndexOf("", '0'), 24 - Color.green(0), new Object[1]), PackageManagerService.getDefault());
            registerService(decodeChars((char) (49418 + Color.alpha(0)), 8 - TextUtils.indexOf("", ""), 31 - TextUtils.getOffsetAfter("", 0), new Object[1]), VirtualActivityManager.getDefault());
            registerService(decodeInts(new int[]{}, 7 + (Process.myTid() >> 22), new Object[1]), AccountService.getDefault());
            // Lets the worker wait for the main-thread registration below; without it, the
            // following registrations and the prepared flag could run before that service exists.
            final ConditionVariable cv = new ConditionVariable();
            // This service is created on the main thread; wait until it is registered
            mainHandler.post(() -> {
                // FeatureFlags chooses which of two implementations is registered under the name;
                // exactly one of them is registered.
                if (FeatureFlags.onConnectionSuspended()) {
                    registerService(decodeInts(new int[]{}, 7 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), new Object[1]), ContentServiceProxy.getDefault());
                } else {
                    registerService(decodeInts(new int[]{}, 7 - (ViewConfiguration.getTapTimeout() >> 16), new Object[1]), ContentSyncStub.getDefault());
                }
                // Opened inside the posted task only after registration, so cv.block returns only
                // once either branch has completed.
                cv.open();
            });
            // Blocks without a timeout; if the main looper never runs the posted task, the whole
            // pass stops here.
            cv.block();
            registerService(decodeChars((char) (20081 - TextUtils.getCapsMode("", 0, 0)), 15 - (ViewConfiguration.getTouchSlop() >> 8), 39 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new Object[1]), JobSchedulerProxy.getDefault());
            registerService(decodeChars((char) (1 - sign(ViewConfiguration.getScrollFriction())), 12 + (ViewConfiguration.getWindowTouchSlop() >> 8), 54 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new Object[1]), NotificationListenerManager.getDefault());
            registerService(decodeChars((char) (32278 + TextUtils.indexOf("", "", 0, 0)), 9 + ImageFormat.getBitsPerPixel(0), 66 + (ViewConfiguration.getLongPressTimeout() >> 16), new Object[1]), SettingsStore.getDefault());
            registerService(decodeInts(new int[]{}, 8 - sign(TypedValue.complexToFloat(0)), new Object[1]), ShortcutServiceProxy3.getDefault());
            registerService(decodeInts(new int[]{}, 8 - TextUtils.indexOf("", "", 0, 0), new Object[1]), LocationServiceWrapper2.getDefault());
            registerService(decodeInts(new int[]{}, 23 - TextUtils.getOffsetBefore("", 0), new Object[1]), PermissionChecker.getDefault());
            registerService(decodeChars((char) Gravity.getAbsoluteGravity(0, 0x0), 12 + (ViewConfiguration.getFadingEdgeLength() >> 16), 74 - TextUtils.indexOf("", ""), new Object[1]), DisplayProxy.getDefault());
            registerService(decodeChars((char) (ViewConfiguration.getEdgeSlop() >> 16), 20 - Long.compare(Process.getElapsedCpuTime(), 0L), 86 + TextUtils.getOffsetAfter("", 0), new Object[1]), InputProxy.getDefault());
            registerService(decodeChars((char) ((20 + Process.getThreadPriority(0)) >> 6), 25 - sign(TypedValue.complexToFloat(0)), 105 - TextUtils.indexOf("", "", 0), new Object[1]), KeystoreService2.getDefault());
            registerService(decodeInts(new int[]{}, 19 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new Object[1]), DeviceEnvManager.getDefault());
            registerService(decodeInts(new int[]{}, 18 - TextUtils.indexOf("", '0', 0, 0), new Object[1]), ConfigurationManager2.getDefault());
            registerService(decodeChars((char) Color.red(0), 21 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), 130 + View.resolveSize(0, 0), new Object[1]), ReceiverManager.getDefault());
            // Default services and the reflective map are registered after the fixed list; some of
            // the same objects are registered again under further names.
            registerDefaultServices();
            registerAllBinders();
            // Written from the worker thread; other threads read it through isPrepared.
            prepared = true;

            // Logs the pid, the number of registered binders and the milliseconds spent since
            // start.
            Logger2.asInterface(decodeInts(new int[]{}, 56 - KeyEvent.normalizeMetaState(0), new Object[1]) +
                    Process.myPid() +
                    decodeChars((char) sign(PointF.length(0, 0)), 18 + (ViewConfiguration.getDoubleTapTimeout() >> 16), 151 - ExpandableListView.getPackedPositionChild(0L), new Object[1]) +
                    BinderRegistry.onTransact().size() +
                    decodeChars((char) (6702 - Drawable.resolveOpacity(0, 0)), 8 - MotionEvent.axisFromString(""), 170 - (ViewConfiguration.getDoubleTapTimeout() >> 16), new Object[1]) +
                    (SystemClock.uptimeMillis() - start) +
                    decodeChars((char) (7598 + View.getDefaultSize(0, 0)), 3 - sign(AudioTrack.getMaxVolume()), 180 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), new Object[1]));
            
            // Receivers and server-ready callbacks run only after prepared is true, so listeners
            // see the full registry.
            registerReceivers();
            prepareServers();
        });
    }

    /**
     * Null binders are dropped without logging, which is how failed reflective lookups end;
     * otherwise the pair is handed to BinderRegistry and logged.
     */
    public void registerService(final String name, final IBinder service) {
        if (service == null) return;
        BinderRegistry.getDefaultImpl(name, service);
        Logger2.asInterface(decodeInts(new int[]{}, 18 + (Process.myPid() >> 22), new Object[1]) +
                name +
                decodeChars((char) sign(TypedValue.complexToFloat(0)), 5 - Color.alpha(0), 181 - TextUtils.indexOf("", "", 0), new Object[1]) +
                service);
    }

    /**
     * Each entry maps a service name to an implementing class name. Lookup tries, in order, the
     * cache, a declared static no-argument method on the class, a static method on a class formed
     * by appending a suffix, and the declared no-argument constructor; each failure is swallowed
     * so the next attempt runs.
     */
    private void registerAllBinders() {

        for (Map.Entry<String, String> entry : SmartSelectSprite.onTransact().asBinder().entrySet()) {

            try {

                String className = entry.getValue();
                IBinder binder = binderCache.get(className);
                if (binder == null) {
                    // Resolve the binder by a static factory, by a factory on the suffixed class, or by constructor
                    try {
                        Class<?> clazz = Class.forName(className);
                        Method method = clazz.getDeclaredMethod(decodeChars((char) (-1 - TextUtils.indexOf("", '0')), 10 + (Process.myTid() >> 22), ViewConfiguration.getScrollDefaultDelay() >> 16, new Object[1]));
                        method.setAccessible(true);
                        // Invoked with a null receiver, so the method must be static and return an
                        // IBinder; a wrong return type throws ClassCastException and falls through
                        // to the next attempt.
                        binder = (IBinder) method.invoke(null);
                    } catch (Exception ignored) {
                    }
                    if (binder == null) {
                        try {
                            Class<?> clazz = Class.forName(className + decodeInts(new int[]{}, 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), new Object[1]));
                            Method method = clazz.getDeclaredMethod(decodeChars((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 10 - (ViewConfiguration.getTouchSlop() >> 8), View.resolveSize(0, 0), new Object[1]));
                            binder = (IBinder) method.invoke(null);
                        } catch (Exception ignored) {
                        }
                    }
                    if (binder == null) {
                        try {
                            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
                            constructor.setAccessible(true);
                            binder = (IBinder) constructor.newInstance();
                        } catch (Exception ignored) {
                        }
                    }
                    // Only successful results are cached; a class that failed is retried in full
                    // for each name that lists it.
                    if (binder != null) {
                        binderCache.put(className, binder);
                    }
                }

                // A null binder here is silently skipped by registerService; only exceptions
                // escaping the block reach the log below.
                registerService(entry.getKey(), binder);
            } catch (Exception e) {
                Logger2.getDefaultImpl(decodeInts(new int[]{}, 25 + KeyEvent.getDeadChar(0, 0), new Object[1]) + entry.getKey() + decodeChars((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), -Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new Object[1]), e);
            }
        }
    }

    /**
     * Single-class variant: tries a public static no-argument method, then the public no-argument
     * constructor. Unlike registerAllBinders, a constructor failure is not swallowed but reaches
     * the outer catch and is logged with the name.
     */
    @Override
    @Deprecated
    public void registerService(String name, final String className) {
        try {
            IBinder binder = binderCache.get(className);
            if (binder == null) {
                Class<?> clazz = Class.forName(className);
                try {
                    // getMethod sees only public methods, including inherited ones, unlike the
                    // getDeclaredMethod lookup in registerAllBinders.
                    Method method = clazz.getMethod(decodeChars((char) TextUtils.indexOf("", "", 0), 10 - ExpandableListView.getPackedPositionGroup(0L), 1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), new Object[1]));
                    binder = (IBinder) method.invoke(null);
                } catch (Exception ignored) {
                    Constructor<?> constructor = clazz.getConstructor();
                    constructor.setAccessible(true);
                    binder = (IBinder) constructor.newInstance();
                }
                if (null != binder) {
                    binderCache.put(className, binder);
                }
            }
            registerService(name, binder);
        } catch (Exception e) {
            Logger2.getDefaultImpl(decodeInts(new int[]{}, 18 - sign(TypedValue.complexToFloat(0)), new Object[1]) + name + decodeChars((char) (1 - sign(AudioTrack.getMaxVolume())), -ImageFormat.getBitsPerPixel(0), 10 - sign(CdmaCellLocation.convertQuartSecToDecDegrees(0)), new Object[1]), e);

        }
    }

    @Override
    public boolean isPrepared() {
        // False until the worker has finished every registration step; receivers and
        // prepareServers may still be running when it turns true.
        return prepared;
    }

    @Override
    public int getPid() {
        return pid;
    }

    @Override
    public void addBinderEventCallback(EventCallback callback) throws RemoteException {
        // The callback is stored against the calling process's pid, taken from the current binder
        // transaction.
        ServerCallbackManager.getDefaultImpl(Binder.getCallingPid(), callback);
    }

    @Override
    public boolean isAlive() {
        // Always true; answering at all shows the host process is alive.
        return true;
    }

    @Override
    public IBinder getServiceBinder(String name) {
        // Reads BinderRegistry directly, so a caller asking before isPrepared is true may ask for
        // a name that is not registered yet.
        return BinderRegistry.asBinder(name);
    }

    /**
     * Returns the stub index parsed from the text starting six characters after where the marker
     * begins, or -1 when the name is null, lacks the marker or the number does not parse.
     */
    private int parseStubIndex(final String processName) {
        if (processName != null && processName.contains(decodeInts(new int[]{}, 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new Object[1]))) {
            try {
                return ComponentStubNames.asBinder(processName.substring(processName.indexOf(decodeInts(new int[]{}, 6 + (KeyEvent.getMaxKeyCode() >> 16), new Object[1])) + 6));
            } catch (NumberFormatException ignored) {
            }
        }
        return -1;
    }

    /**
     * Returns the part of the process name before the marker, or an empty string when the name is
     * null or has no marker; together with parseStubIndex it supplies the two arguments to
     * stopStubService.
     */
    private String getBaseName(final String processName) {

        if (processName != null && processName.contains(decodeInts(new int[]{}, 6 - sign(TypedValue.complexToFraction(0, 0, 0)), new Object[1]))) {
            try {
                return processName.substring(0, processName.indexOf(decodeInts(new int[]{}, 6 - TextUtils.indexOf("", ""), new Object[1])));
            } catch (NumberFormatException ignored) {
            }
        }

        return "";
    }

    public void killAllAppProcess() {

        try {
            // Only processes sharing this app's uid are considered, so processes of other apps are
            // never touched.
            int uid = AppContext2.asInterface().getApplicationInfo().uid;
            for (ActivityManager.RunningAppProcessInfo appProcess : ((ActivityManager) AppContext2.asInterface().getSystemService(decodeChars((char) (49418 - (Process.myPid() >> 22)), 9 + Process.getGidForName(""), 30 - ExpandableListView.getPackedPositionChild(0L), new Object[1]))).getRunningAppProcesses()) {
                if (appProcess.uid == uid) {
                    if (appProcess.processName.contains(decodeInts(new int[]{}, 6 + (KeyEvent.getMaxKeyCode() >> 16), new Object[1]))) {
                        Logger2.getDefaultImpl(decodeChars((char) (53041 - View.resolveSizeAndState(0, 0, 0)), 14 - sign(ViewConfiguration.getScrollFriction()), 186 + sign(TypedValue.complexToFraction(0, 0, 0)), new Object[1]) + appProcess.processName);
                        try {
                            // The stub service is asked to stop first; a failure there is logged,
                            // but the kill still follows.
                            VirtualActivityManager.getDefault().stopStubService(parseStubIndex(appProcess.processName), getBaseName(appProcess.processName));
                        } catch (Exception e) {
                            Logger2.getDefaultImpl(e);
                        }
                        Process.killProcess(appProcess.pid);
                    }
                }
            }
        } catch (Exception e) {
            // An error from listing processes ends the loop, leaving processes not yet reached
            // running.
            Logger2.setDefaultImpl(e);
        }
    }

    /**
     * Registers a further set of services; several objects already registered in the constructor,
     * and VirtualJobSchedulerService twice, appear under further names. One try covers all six
     * calls, so an exception skips the remaining ones.
     */
    @Deprecated
    private void registerDefaultServices() {

        try {
            registerService(decodeChars((char) KeyEvent.keyCodeFromString(""), 3 + (ViewConfiguration.getTapTimeout() >> 16), 12 + TextUtils.indexOf("", '0', 0), new Object[1]), VirtualJobSchedulerService.getDefault());
            registerService(decodeInts(new int[]{}, 6 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), new Object[1]), DeviceEnvManager.getDefault());
            registerService(decodeInts(new int[]{}, 5 - Process.getGidForName(""), new Object[1]), ConfigurationManager2.getDefault());
            registerService(decodeInts(new int[]{}, 9 + ExpandableListView.getPackedPositionType(0L), new Object[1]), ReceiverManager.getDefault());
            registerService(decodeChars((char) (58867 + Long.compare(SystemClock.elapsedRealtime(), 0L)), 11 + TextUtils.lastIndexOf("", '0'), 15 + ImageFormat.getBitsPerPixel(0), new Object[1]), PermissionChecker.getDefault());
            registerService(decodeInts(new int[]{}, 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new Object[1]), VirtualJobSchedulerService.getDefault());
        } catch (Exception e) {
            Logger2.getDefaultImpl(e);
        }
    }

    /**
     * Two independent try blocks keep a failure in the package receiver from preventing the
     * download receiver.
     */
    private void registerReceivers() {
        try {
            PackageChangeReceiver receiver = new PackageChangeReceiver();

            IntentFilter packageFilter = new IntentFilter();
            packageFilter.addAction(decodeInts(new int[]{}, 43 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), new Object[1]));
            // With a data scheme set, only intents whose data URI has that scheme match; without
            // one, intents carrying data would not match at all.
            packageFilter.addDataScheme(decodeChars((char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 54397), 7 + Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), 16777240 + Color.rgb(0, 0, 0), new Object[1]));
            AppContext2.asInterface().registerReceiver(receiver, packageFilter);
        } catch (Exception e) {
            Logger2.getDefaultImpl(e);
        }

        try {
            String action = decodeInts(new int[]{}, 40 + TextUtils.indexOf("", '0'), new Object[1]);
            IntentFilter intentFilter = new IntentFilter(action);
            AppContext2.asInterface().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The filter action is a decoded string, so this check forwards the intent
                    // only when that action is the download-complete broadcast.
                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                        // Clearing package and component removes any explicit target so the resent
                        // intent goes out as an implicit broadcast; IntentUtils.onTransact
                        // transforms it before it is sent from the app context.
                        intent.setPackage(null);
                        intent.setComponent(null);
                        intent = IntentUtils.onTransact(intent, 0);
                        AppContext2.asInterface().sendBroadcast(intent);
                    }
                }
            }, intentFilter);
        } catch (Throwable tr) {
            Logger2.setDefaultImpl(tr);
        }
    }

    /**
     * Runs after prepared is set. Each binder implementing ServerPreparedListener gets
     * onServerPrepared; a per-entry catch keeps one failing listener from skipping the rest.
     */
    private void prepareServers() {

        try {

            Map<String, IBinder> binderMap = BinderRegistry.onTransact();
            for (Map.Entry<String, IBinder> entry : binderMap.entrySet()) {
                try {
                    IBinder binder = entry.getValue();
                    if (binder instanceof ServerPreparedListener) {
                        ((ServerPreparedListener) binder).onServerPrepared();
                    }
                } catch (Exception e) {
                    Logger2.getDefaultImpl(e);
                }
            }
        } catch (Exception e) {
            Logger2.getDefaultImpl(e);
        }
    }

    // -1, 0 or 1 by the sign of the value; NaN gives -1
    private static int sign(double value) {
        return value > 0.0 ? 1 : value == 0.0 ? 0 : -1;
    }

    /**
     * Builds a string of length characters: character i is charTable[offset + i] XOR (i *
     * decodeKey) XOR key, narrowed to a char. The loop index is a shared static field, so the
     * whole loop runs under SyncLock's lock. The result is stored in decodeStringResult[0] and
     * returned interned.
     */
    private static String decodeChars(char key, int length, int offset, Object[] decodeStringResult) {
        String decoded;
        synchronized (SyncLock.asInterface) {
            char[] arrayOfChar = new char[length];
            for (SyncLock.getDefaultImpl = 0; SyncLock.getDefaultImpl < length; SyncLock.getDefaultImpl++) {
                int index = SyncLock.getDefaultImpl;
                arrayOfChar[index] = (char) (int) (charTable[offset + index] ^ index * decodeKey ^ key);
            }
            decoded = new String(arrayOfChar);
        }
        decodeStringResult[0] = decoded;
        return ((String) decodeStringResult[0]).intern();
    }

    /**
     * Decodes pairs of ints as 64-bit blocks. Each int splits into two chars, and the two halves
     * go through sixteen rounds, each XORing the left half with a round key, mixing it into the
     * right through the round function and swapping; the last swap is then undone and keys 16 and
     * 17 applied. Output holds two chars per input int, cut to length, so encoded needs an even
     * count: four ints give two blocks and eight chars, and length 7 keeps the first seven.
     */
    private static String decodeInts(int encoded[], int length, Object[] decodeStringResult)
    {
        String decoded;
        synchronized(AesCipherUtils.onTransact){
            char[] block = new char[4];
            char[] arrayOfChar = new char[encoded.length << 1];
            // Cloned so that anything done through subKey during the decode leaves keyTable intact
            // for later calls.
            int[] subKey = (int[]) keyTable.clone();  //Block Keys
                AesCipherUtils.setDefaultImpl = 0;
                //processing text
                while (AesCipherUtils.setDefaultImpl < encoded.length) {
                    //Loading the text
                    block[0] = (char)(encoded[AesCipherUtils.setDefaultImpl] >> 16);
                    block[1] = (char) encoded[AesCipherUtils.setDefaultImpl];
                    block[2] = (char)(encoded[AesCipherUtils.setDefaultImpl+1] >> 16);
                    block[3] = (char) encoded[AesCipherUtils.setDefaultImpl+1];
                    AesCipherUtils.asInterface = (block[0] << 16) + block[1];
                    AesCipherUtils.getDefaultImpl = (block[2] << 16) + block[3];
                    AesCipherUtils.setDefaultImpl(subKey);
                    //Block Breaking Cycle---------------------------------------------------
                    int    temp;         //Temporary Variable
                    for (int i=0; i<16; i++) {
                        AesCipherUtils.asInterface ^= subKey[i];
                        AesCipherUtils.getDefaultImpl = AesCipherUtils.setDefaultImpl(AesCipherUtils.asInterface) ^ AesCipherUtils.getDefaultImpl;
                        //swapping halfs L XOR R-->R, R-->L
                        temp = AesCipherUtils.asInterface;
                        AesCipherUtils.asInterface = AesCipherUtils.getDefaultImpl;
                        AesCipherUtils.getDefaultImpl = temp;
                    }
                    //unswapping
                    temp = AesCipherUtils.asInterface;
                    AesCipherUtils.asInterface = AesCipherUtils.getDefaultImpl;
                    AesCipherUtils.getDefaultImpl = temp;
                    //---------------------------------------------------------------------
                    AesCipherUtils.getDefaultImpl ^= subKey[16];
                    AesCipherUtils.asInterface ^= subKey[17];
                    //unloading Text;
                    block[0] = (char)(AesCipherUtils.asInterface >>> 16);
                    block[1] = (char) AesCipherUtils.asInterface;
                    block[2] = (char)(AesCipherUtils.getDefaultImpl >>> 16);
                    block[3] = (char) AesCipherUtils.getDefaultImpl;
                    //Unloading Text back into the array
                    AesCipherUtils.setDefaultImpl(subKey);
                    // The block counter advances by two ints per block, so shifting it left by one
                    // gives the char position: the block at ints 2 and 3 writes chars 4 to 7.
                    arrayOfChar[AesCipherUtils.setDefaultImpl << 1] = block[0];
                    arrayOfChar[(AesCipherUtils.setDefaultImpl << 1)+1] = block[1];
                    arrayOfChar[(AesCipherUtils.setDefaultImpl << 1)+2] = block[2];
                    arrayOfChar[(AesCipherUtils.setDefaultImpl << 1)+3] = block[3];
                    AesCipherUtils.setDefaultImpl+=2;
                }
                decoded = new String(arrayOfChar,0,length);
        }
        decodeStringResult[0] = decoded;
        return ((String) decodeStringResult[0]).intern();
    }
    
    /**
     * Fills the static decode inputs; called from the static initializer before any string is
     * decoded.
     */
    static void initDecodeTables(){
        decodeKey = 5906701831385423840L;
        charTable = new char[]{};
        keyTable = new int[]{};
    }


}
