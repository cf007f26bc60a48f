/*
 * Sets up the SDK in each process and gives access to that process's client object.
 * attachBaseContext must run first. It stores the config and logger, binds the host context, and
 * puts a server-side or app-side client into impl. It then runs service and per-process
 * initialization, maps the pid-self file natively and installs proxies. initialize then runs
 * initSync on the calling thread (application binding, virtual services, WebView directory suffix,
 * log receiver) and queues initAsync on a background executor (server connection,
 * package-broadcast receiver, SDK version check). get throws until setupImpl has assigned impl.
 */
package com.calvitia.sdk;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IInterface;
import android.os.SystemClock;
import android.webkit.WebView;

import app.resources.HiddenApiExemptions;

import com.calvitia.sdk.client.ServerConnector;
import com.calvitia.sdk.concurrent.ExecutorFactory;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.event.OnSDKVersionChangedListener;
import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProcessInitializer;
import com.calvitia.sdk.proxy.ProxyInstaller;
import com.calvitia.sdk.reflect.RefHelper;

public final class CalviTia {

    public static String DIRECTORY_KEY_DATA = "data";
    public static String DIRECTORY_KEY_EXTERNAL_DATA = "external_data";
    public static String DIRECTORY_KEY_EXTERNAL_OBB = "external_obb";
    public static String DIRECTORY_KEY_SDCARD_EXTERNAL_DATA = "sdcard_external_data";
    public static String DIRECTORY_KEY_SDCARD_EXTERNAL_OBB = "sdcard_external_obb";
    public static String DIRECTORY_KEY_SOURCE = "source";

    /**
     * Client chosen for this process by setupImpl; it stays null until then, and get and the
     * logger receiver both read it.
     */
    public static ILiteClient impl;

    /**
     * Handles the log toggle broadcast that registerLogReceiver registers. Each flag defaults to
     * false when its extra is absent, so an intent carrying neither extra turns both base and hook
     * logging off. It calls get(), so it relies on impl having been set.
     */
    public static BroadcastReceiver loggerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isBaseEnable = intent.getBooleanExtra("isBaseLogEnabled", false);
            boolean isHookEnable = intent.getBooleanExtra("isHookLogEnabled", false);
            AppLogger.d("[" + HostContext.getProcessName() + "] broadcast logger onReceive " + intent.getAction()
                    + ", base = " + isBaseEnable + ", hook = " + isHookEnable);
            get().setLoggerEnabled(isBaseEnable, isHookEnable);
        }
    };

    private CalviTia() {
        // do not instantiate
    }

    /**
     * Throws NullPointerException instead of returning null when setupImpl has not run, so a
     * missing attachBaseContext call fails at the first use.
     */
    public static ILiteClient get() {
        if (impl == null) {
            throw new NullPointerException("not initialized. please call CalviTia.attachBaseContext()");
        }
        return impl;
    }

    @Deprecated
    public static void attachBaseContext(Context context, AppLogger.Config loggerConfig) {
        // Wraps the logger config alone into a LiteConfig and delegates to the LiteConfig
        // overload.
        attachBaseContext(context, new LiteConfig.Builder().setLoggerConfig(loggerConfig).build());
    }

    public static void attachBaseContext(Context context, boolean debug) {
        // Builds a LiteConfig whose only explicit setting is the debug flag as the logger switch,
        // then delegates.
        attachBaseContext(context, new LiteConfig.Builder().setLoggerEnabled(debug).build());
    }

    public static void attachBaseContext(Context context, LiteConfig config) {
        // Start time for the elapsed-time log at the end; uptimeMillis does not jump when the wall
        // clock changes.
        long t1 = SystemClock.uptimeMillis();
        // Called before any other setup step, so whatever it enables is already in effect when the
        // client, services and proxies below are created.
        HiddenApiExemptions.exemptHiddenApis();
        // impl and HostContext must exist before service initialization and the process checks
        // below, since those read HostContext.
        setupImpl(context, config);
        com.calvitia.sdk.context.systemservice.ServiceInitializer.initAll();

        // Server and app checks are separate ifs, so a process reporting both kinds would run both
        // initializers.
        if (HostContext.isServerProcess()) {
            ProcessInitializer.initServerProcess();
        }
        if (HostContext.isAppProcess()) {
            ProcessInitializer.initAppProcess();
        }
        String selfPidFile = MainPackageEnvironment.getPidSelfFile().getAbsolutePath();
        // Passes true only for a server process running in the server host package, and false for
        // any app process. A server process in another package falls through to the app check, and
        // processes of neither kind map nothing.
        if (HostContext.isServerProcess() && HostContext.getPackageName().equals(MainPackageEnvironment.getServerHostPkgName())) {
            Native.mapPidSelfFile(selfPidFile, true);
        } else if (HostContext.isAppProcess()) {
            Native.mapPidSelfFile(selfPidFile, false);
        }
        // Proxies are installed last, after the client, services, process setup and pid mapping
        // are in place.
        ProxyInstaller.install();
        long t2 = SystemClock.uptimeMillis();
        AppLogger.d("init [" + HostContext.getProcessName() + "] attachBaseContext " + (t2 - t1) + "ms");
    }

    public static void setupImpl(Context context, LiteConfig config) {
        // Config and logger are set before HostContext.setup, so logging already works while the
        // client is chosen. Every non-server process, whatever its kind, gets LiteClientImpl.
        LiteConfig.set(config);
        AppLogger.setup(config.getLoggerConfig());
        HostContext.setup(context);
        if (HostContext.isServerProcess()) {
            impl = new ServerLiteClient();
        } else {
            impl = new LiteClientImpl();
        }
        AppLogger.d("[" + HostContext.getProcessName() + "] impl -> " + impl);
    }

    /**
     * @param context : Application Object
     */
    public static void initialize(Application context) {
        // The sync part completes on the calling thread before the async part is queued, so the
        // async work sees the attached application.
        initSync(context);
        initAsync(context);
    }

    public static void initSync(Application context) {
        long t1 = SystemClock.uptimeMillis();
        HostContext.attachApplication(context);
        com.calvitia.sdk.client.virtualservice.VirtualServiceInitializer.init();
        // setDataDirectorySuffix exists from API 28 and has to run before any WebView use in the
        // process, which is why it sits in the synchronous step. A process name such as "a.b:x"
        // becomes the suffix "a.b_x".
        if (HostContext.isServerProcess() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(HostContext.getProcessName().replace(":", "_"));
        }
        registerLogReceiver(context);
        long t2 = SystemClock.uptimeMillis();
        AppLogger.d("init [" + HostContext.getProcessName() + "] sync " + (t2 - t1) + "ms");
    }

    public static void initAsync(Application context) {
        // Runs on the default executor, so initialize returns before these steps finish. Inside,
        // the order is connect, then package receiver, then version check.
        ExecutorFactory.getDefault().execute(() -> {
            long t1 = SystemClock.uptimeMillis();
            // The server process does not connect to the server; every other process does.
            if (!HostContext.isServerProcess()) {
                ServerConnector.get().connect();
            }
            registerPackageReceiver();
            // Only the main process reads and rewrites the stored SDK version.
            if (HostContext.isMainProcess()) {
                checkSdkVersion((Context) context);
            }
            long t2 = SystemClock.uptimeMillis();
            AppLogger.d("init [" + HostContext.getProcessName() + "] async " + (t2 - t1) + "ms");
        });
    }

    public static void registerPackageReceiver() {
        // For each dispatched package broadcast, reads the int command (0 when absent) and the
        // package name. It passes them to the framework's
        // ApplicationPackageManager.handlePackageBroadcast as a one-element name array with false.
        // Any throwable, including a missing method, is logged and swallowed.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    int cmd = intent.getIntExtra("cmd", 0);
                    String packageName = intent.getStringExtra("packageName");

                    // forward the dispatched package broadcast to ApplicationPackageManager
                    RefHelper.invokeStaticMethod("android.app.ApplicationPackageManager",
                            new Class<?>[]{Integer.TYPE, String[].class, Boolean.TYPE},
                            "handlePackageBroadcast",
                            new Object[]{cmd, new String[]{packageName}, false});
                } catch (Throwable e) {
                    AppLogger.e(e);
                }
            }
        };
        // Registered for the fixed action through the SDK's SystemBroadcastManager rather than
        // through a Context.
        com.calvitia.sdk.systemservice.broadcast.SystemBroadcastManager.get().registerReceiver(receiver, "__dispatch_package_broadcast__");
    }

    /**
     * Does nothing, not even storing, when no version listener is configured. On first run the
     * stored code is 0, so no callback fires and only the current version is written. A stored
     * code above the built-in one, say 12000, gives onDowngrade; a lower one gives onUpgrade; an
     * equal one gives neither.
     */
    public static void checkSdkVersion(Context context) {
        try {
            OnSDKVersionChangedListener listener = LiteConfig.get().getSDKVersionChangedListener();
            if (listener != null) {
                SharedPreferences spf = context.getSharedPreferences("lite_sdk_env", Context.MODE_MULTI_PROCESS);
                int originalVersionCode = spf.getInt("version_code", 0);
                String originalVersionName = spf.getString("version_name", null);

                int currentVersionCode = 11003;
                String currentVersionName = "1.1.0-beta03-audio";

                try {
                    AppLogger.d("lite version = " + originalVersionName + "(" + originalVersionCode + ")"
                            + " -> " + currentVersionName + "(" + currentVersionCode + ")");
                    if (originalVersionCode > 0) {
                        if (currentVersionCode > originalVersionCode) {
                            listener.onUpgrade(originalVersionCode, originalVersionName, currentVersionCode, currentVersionName);
                        } else if (currentVersionCode < originalVersionCode) {
                            listener.onDowngrade(originalVersionCode, originalVersionName, currentVersionCode, currentVersionName);
                        }
                    }
                } catch (Exception e) {
                    AppLogger.e(e);
                }

                // Written on every check, even when unchanged; apply returns before the write
                // reaches disk.
                spf.edit()
                        .putInt("version_code", currentVersionCode)
                        .putString("version_name", currentVersionName)
                        .apply();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Registers the logger toggle receiver directly with the activity manager service via reflection.
     *
     * @param context Application
     */
    public static void registerLogReceiver(Application context) {
        try {
            // Action is the host package name plus ".log.enable", e.g. "a.b" gives
            // "a.b.log.enable".
            IntentFilter logFilter = new IntentFilter(HostContext.getPackageName() + ".log.enable");

            final String pkgName = HostContext.getPackageName();
            Context ctx = context.getBaseContext();
            IInterface activityManager = HostActivityManager.get().getService();
            // Reads the base context's package info and main thread to build the receiver
            // dispatcher that the framework uses for a context-registered receiver, delivering
            // onReceive on the main handler.
            Object loadedApk = RefHelper.getObjectField(ctx, "mPackageInfo");
            Object mainThread = RefHelper.getObjectField(ctx, "mMainThread");
            Object userId = RefHelper.callMethod(ctx, "getUserId");
            Object instrumentation = RefHelper.callMethod(mainThread, "getInstrumentation");
            Object appThread = RefHelper.callMethod(mainThread, "getApplicationThread");
            Object receiverDispatcher = RefHelper.callMethod(loadedApk,
                    "getReceiverDispatcher",
                    loggerReceiver,
                    ctx,
                    HostContext.getMainHandler(), instrumentation, true);
            // Before API 26 the service's registerReceiver takes these six arguments; from API 26
            // on it also takes an int flags argument, passed here as 0.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                RefHelper.callMethod(activityManager,
                        "registerReceiver",
                        appThread,
                        pkgName,
                        receiverDispatcher,
                        logFilter,
                        null,
                        userId);
            } else {
                RefHelper.callMethod(activityManager,
                        "registerReceiver",
                        appThread,
                        pkgName,
                        receiverDispatcher,
                        logFilter,
                        null,
                        userId,
                        0);
            }
            AppLogger.d("[" + HostContext.getProcessName() + "] broadcast logger registerReceiver " + ctx);
        } catch (Throwable e) {
            // On any failure the logger receiver stays unregistered and log toggling by broadcast
            // is unavailable in this process.
            AppLogger.e(e);
        }
    }
}
