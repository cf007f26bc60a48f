/*
 * Keeps per-process facts about the host app in one singleton and serves them through static
 * getters. setup(Context) fills it in: it records the pid, uid, package name and process name, and
 * sorts the process as main, server, app or undefined by what follows the package name. It also
 * captures the ActivityThread and the debuggable flag, then marks the instance set up and opens a
 * ConditionVariable. Before setup, most getters return null, zero or false, and getContext and
 * getTargetSdkVersion throw while no context is stored.
 */
package com.calvitia.sdk.context;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.resources.ProcessType;

import com.calvitia.sdk.compat.AssistContent;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class HostContext {
    /**
     * Set only after every other field is filled, so true means the instance is complete. If setup
     * throws partway, it stays false and a later setup call starts over.
     */
    public boolean setup; //setup成功设置为true
    /**
     * Each setup attempt creates a fresh one, opened only after setup becomes true. It is null
     * before the first attempt, and then waitSetup does not wait.
     */
    public ConditionVariable setupCondition;
    public Context context;
    public int uid;
    public int pid;
    public String packageName;

    public String processName;
    public ProcessType processType;

    public boolean debuggable;
    public ActivityThread mainThread;

    /**
     * Bound to the main looper when the singleton is built, so it can be used even before setup.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final String PROCESS_NAME_MAIN = "main";
    public static final String PROCESS_NAME_SERVER = ":server";

    private HostContext() {
    }

    /**
     * Throws IllegalArgumentException, with the pid in the message, when neither setup nor
     * attachApplication has stored a context.
     */
    public static Context getContext() {
        final Context context = Holder.get().context;
        if (context == null) {
            throw new IllegalArgumentException(android.os.Process.myPid() + " applicationContext is null.");
        }
        return context;
    }

    public static String getProcessName() {
        return Holder.get().processName;
    }

    public static String getPackageName() {
        return Holder.get().packageName;
    }

    public static int getPid() {
        return Holder.get().pid;
    }

    public static int getUid() {
        return Holder.get().uid;
    }

    public static ActivityThread getMainThread() {
        return Holder.get().mainThread;
    }

    public static int getTargetSdkVersion() {
        return getContext().getApplicationInfo().targetSdkVersion;
    }

    public static Handler getMainHandler() {
        return Holder.get().mainHandler;
    }

    public static boolean isDebuggable() {
        return Holder.get().debuggable;
    }

    public static ProcessType getProcessType() {
        return Holder.get().processType;
    }

    public static boolean isMainProcess() {
        return ProcessType.MAIN == Holder.get().processType;
    }

    public static boolean isServerProcess() {
        return ProcessType.SERVER == Holder.get().processType;
    }

    public static boolean isAppProcess() {
        return ProcessType.APP == Holder.get().processType;
    }

    public static boolean isUndefinedProcess() {
        return ProcessType.UNDEFINED == Holder.get().processType;
    }

    public static boolean isSetup() {
        return Holder.get().setup;
    }

    /**
     * On the main thread it returns at once, so that thread is never blocked. On other threads it
     * blocks until setup opens the condition, and it returns without waiting if no setup has
     * started.
     */
    public void waitSetup() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        ConditionVariable condition = setupCondition;
        if (condition != null) {
            condition.block();
        }
    }

    /**
     * A repeated call after a successful setup returns at once. Any exception is printed and
     * swallowed, which leaves setup false.
     */
    public static void setup(Context context) {
        try {
            final HostContext instance = Holder.get();
            if (instance.setup) {
                return;
            }

            ConditionVariable cv = new ConditionVariable();
            instance.setupCondition = cv;
            instance.context = context;
            instance.pid = android.os.Process.myPid();
            instance.uid = android.os.Process.myUid();
            instance.packageName = context.getPackageName();

            // Turns a null name from every lookup into an empty string, so the replace and equals
            // calls below get a value.
            String processName = currentProcessName(context);
            if (null == processName) {
                processName = "";
            }
            instance.processName = processName;

            // Removes every occurrence of the package name. For package com.example, process
            // com.example:server gives :server and com.example:vlapp3f gives :vlapp3f. An empty
            // process name leaves an empty suffix, which ends as UNDEFINED.
            String processSuffix = processName.replace(instance.packageName, "");
            if (instance.packageName.equals(processName)) {
                instance.processType = ProcessType.MAIN;
            } else if (PROCESS_NAME_SERVER.equals(processSuffix)) {
                instance.processType = ProcessType.SERVER;
            } else if (Pattern.matches(":vlapp[A-Fa-f0-9]+$", processSuffix)) {
                instance.processType = ProcessType.APP;
            } else {
                instance.processType = ProcessType.UNDEFINED;
            }

            //保存当前进程的mainThread
            instance.mainThread = ActivityThread.currentActivityThread();

            instance.debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0; //设置是否开启调试

            AppLogger.d("AppContext setup " + instance);

            instance.setup = true;
            cv.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces only the context and ignores null; setup and the other fields stay as they are.
     */
    public static void attachApplication(android.app.Application application) {
        if (application != null) {
            Holder.get().context = application;
        }
    }

    /**
     * Tries three sources in order and moves on when one throws or gives an empty name. First
     * comes Application.getProcessName on API 28 and up, or ActivityThread.currentProcessName by
     * reflection below that. Then AssistContent.Application(), then the running-process entry
     * whose pid matches this one. Returns null or empty if all three fail.
     */
    public static String currentProcessName(Context context) {
        String processName = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = android.app.Application.getProcessName();
            } else {
                final Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method method = activityThread.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                processName = (String) method.invoke(null);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        if (TextUtils.isEmpty(processName)) {
            processName = AssistContent.Application();
        }

        if (TextUtils.isEmpty(processName)) {
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> psInfos = am.getRunningAppProcesses();
                if (null != psInfos) {
                    int pid = android.os.Process.myPid();
                    Iterator<ActivityManager.RunningAppProcessInfo> it = psInfos.iterator();
                    while (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo psInfo = it.next();
                        if (psInfo.pid == pid) {
                            processName = psInfo.processName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        return processName;
    }

    @Override
    public String toString() {
        return "context=" + context +
                ", uid=" + uid +
                ", pid=" + pid +
                ", packageName='" + packageName + '\'' +
                ", processName='" + processName + '\'' +
                ", processType=" + processType +
                ", debuggable=" + debuggable +
                ", mainThread=" + mainThread +
                '}';
    }

    public static class Holder {
        public static final HostContext INSTANCE = new HostContext();

        private Holder() {
        }

        public static HostContext get() {
            return INSTANCE;
        }
    }
}
