/*
 * Holds process-wide facts about the running app in one lazily created singleton that static
 * getters read: its context, pid, uid, package name, process name, ActivityThread, debuggable flag
 * and a main-looper Handler. initialize must run first. It fills every field once, finds the
 * process name through up to three fallbacks, and classifies the process by the text left after
 * the package name is removed. Until then, getApplicationContext throws and the other getters
 * return defaults such as null, 0 or false. attachApplication can later replace the stored context
 * with the Application object.
 */
package app.resources;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;

public final class AppContext2 {

    public static final String MAIN_LABEL = "main";
    public static final String SERVER_SUFFIX = ":server";

    /**
     * Reads the target SDK through getApplicationContext, so it throws the same
     * IllegalArgumentException when initialize has not run.
     */
    public static int getTargetSdkVersion() {
        return AppContext2.getApplicationContext().getApplicationInfo().targetSdkVersion;
    }

    private AppContext2() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on first access to this nested class, giving lazy,
     * thread-safe construction without explicit locking.
     */
    private static class InstanceHolder {
        private static final AppContext2 INSTANCE = new AppContext2();
    }

    private Context applicationContext;
    private int myUid;
    private int myPid;
    private String packageName;
    private String processName;
    private ActivityThread activityThread;
    /**
     * Bound to the main looper when the instance is built, so work posted through getMainHandler
     * runs on the main thread whatever thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProcessType processType;
    private boolean debuggable;

    public static Context getApplicationContext() {
        // Fails fast instead of returning null; the pid in the message shows which process asked
        // before initialize had run.
        if (InstanceHolder.INSTANCE.applicationContext == null) {
            int pid = Process.myPid();
            throw new IllegalArgumentException(pid + " applicationContext is null.");
        }
        return InstanceHolder.INSTANCE.applicationContext;
    }

    public static String getProcessName() {
        return InstanceHolder.INSTANCE.processName;
    }

    public static String getPackageName() {
        return InstanceHolder.INSTANCE.packageName;
    }

    public static int getMyPid() {
        return InstanceHolder.INSTANCE.myPid;
    }

    public static int getMyUid() {
        return InstanceHolder.INSTANCE.myUid;
    }

    public static ActivityThread getActivityThread() {
        return InstanceHolder.INSTANCE.activityThread;
    }

    public static Handler getMainHandler() {
        return InstanceHolder.INSTANCE.mainHandler;
    }

    public static boolean isDebuggable() {
        return InstanceHolder.INSTANCE.debuggable;
    }

    public static ProcessType getProcessType() {
        return InstanceHolder.INSTANCE.processType;
    }

    /**
     * These is*Process checks all return false before initialize, because processType is still
     * null then.
     */
    public static boolean isMainProcess() {
        return ProcessType.MAIN == InstanceHolder.INSTANCE.processType;
    }

    public static boolean isServerProcess() {
        return ProcessType.SERVER == InstanceHolder.INSTANCE.processType;
    }

    public static boolean isAppProcess() {
        return ProcessType.APP == InstanceHolder.INSTANCE.processType;
    }

    public static boolean isUndefinedProcess() {
        return ProcessType.UNDEFINED == InstanceHolder.INSTANCE.processType;
    }

    public static boolean isInitialized() {
        return InstanceHolder.INSTANCE.initialized;
    }

    /**
     * Set only as the last step of a successful initialize; an exception before that leaves it
     * false, so a later initialize call runs the whole setup again.
     */
    private boolean initialized;
    /**
     * Created at the start of initialize and opened at its end, so background threads can wait in
     * awaitInitialized.
     */
    private ConditionVariable initLock;

    /**
     * Blocks a background caller until initialize opens initLock. It returns at once on the main
     * thread, and also when initialize has not started yet and initLock is still null.
     */
    public void awaitInitialized() {
        if (Looper.myLooper() == Looper.getMainLooper()) return; // never block the main thread
        if (initLock != null) initLock.block();
    }

    public static void initialize(Context context) {
        try {
            AppContext2 appContext = InstanceHolder.INSTANCE;
            // Calls after a successful setup return here, so the context from the first successful
            // call is the one kept.
            if (appContext.initialized) return;
            appContext.initLock = new ConditionVariable();
            appContext.applicationContext = context;
            appContext.myPid = Process.myPid();
            appContext.myUid = Process.myUid();
            appContext.packageName = context.getPackageName();

            final String name = resolveProcessName(context);
            // A null name becomes an empty string so the replace call below cannot throw.
            appContext.processName = name == null ? "" : name;

            // process name suffix after the package name decides the process type
            final String label = appContext.processName.replace(appContext.packageName, "");
            // Example: package com.example with process com.example:server leaves ":server",
            // giving SERVER. With com.example:vlapp1F it leaves ":vlapp1F", which matches the hex
            // pattern, giving APP. The bare package name gives MAIN. Anything else, including an
            // empty name, gives UNDEFINED.
            if (appContext.packageName.equals(name)) {
                appContext.processType = ProcessType.MAIN;
            } else if (SERVER_SUFFIX.equals(label)) {
                appContext.processType = ProcessType.SERVER;
            } else if (Pattern.matches(":vlapp[A-Fa-f0-9]+$", label)) {
                appContext.processType = ProcessType.APP;
            } else {
                appContext.processType = ProcessType.UNDEFINED;
            }
            appContext.activityThread = ActivityThread.currentActivityThread();
            // FLAG_DEBUGGABLE mirrors the android:debuggable attribute of the package that owns
            // this context.
            appContext.debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

            Logger2.debug("AppContext setup " + appContext);
            // initialized is set before initLock opens, so a thread released from awaitInitialized
            // already finds it true.
            appContext.initialized = true;
            appContext.initLock.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces only the stored context; pid, names and process type from initialize stay as they
     * were. A null application is ignored.
     */
    public static void attachApplication(Application application) {
        if (application != null) {
            InstanceHolder.INSTANCE.applicationContext = application;
        }
    }

    /**
     * On API 28+ it asks Application.getProcessName; on older releases it calls the hidden static
     * ActivityThread.currentProcessName by reflection. A null or empty result falls back to
     * ProcessNameUtils, then to a scan of running processes for this pid. Exceptions are logged
     * and the next fallback runs, and the result can still be null.
     */
    private static String resolveProcessName(Context context) {
        String name = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                name = Application.getProcessName();
            } else {
                Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                name = (String) method.invoke(null);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

        if (TextUtils.isEmpty(name)) {
            name = ProcessNameUtils.getProcessName();
        }

        if (TextUtils.isEmpty(name)) {
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                if (processInfos != null) {
                    int pid = Process.myPid();
                    // Matching on pid picks this process's entry; if the list lacks it, name stays
                    // as it was.
                    for (ActivityManager.RunningAppProcessInfo process : processInfos) {
                        if (process.pid == pid) {
                            name = process.processName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
        return name;
    }

    /**
     * Builds the summary that initialize writes to the debug log.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("context=");
        sb.append(applicationContext);
        sb.append(", uid=").append(myUid);
        sb.append(", pid=").append(myPid);
        sb.append(", packageName='").append(packageName).append('\'');
        sb.append(", processName='").append(processName).append('\'');
        sb.append(", processType=").append(processType);
        sb.append(", debuggable=").append(debuggable);
        sb.append(", mainThread=").append(activityThread).append('}');
        return sb.toString();
    }
}
