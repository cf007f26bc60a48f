/*
 * Serves as the activity-manager service for apps run inside a host. It keeps one ProcessRecord
 * per virtual process in ProcessManager, activity and task state in VirtualTaskManager, receivers
 * in ReceiverManager and intent senders in a bounded map, and it answers binder calls by mapping
 * Binder.getCallingPid to those records. Processes start in stub slots parsed from host process
 * names. They are torn down by stopping two stub services, finishing their host activities and
 * killing the record, and the death listener registered in the constructor does the matching
 * cleanup. Task and running-process queries start from the system ActivityManager and filter or
 * rewrite its results with virtual data. A single instance comes from getDefault, and getImpl
 * hands out a client bound to it.
 */
package app.resources;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.ActivityThread;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VirtualActivityManager extends IVirtualActivityManager.Stub implements ServerPreparedListener {

    /**
     * Value of the bit that startInstrumentation tests with a literal 8; when the bit is set, the
     * target's existing process is reused instead of force-stopping it and starting a new one.
     */
    public static final int INSTR_FLAG_NO_RESTART = 8;
    /**
     * Same value as the literal 1024 that startInstrumentation passes as lookup flags for both the
     * instrumentation info and the target application info.
     */
    public static final int STOCK_PM_FLAGS = 1024;
    // Rolling counters that drive the parity checks below.
    private static int flowState;
    /**
     * Lazily created singleton; see getDefault for how creation is guarded.
     */
    private static VirtualActivityManager instance;
    /**
     * flowSeed starts at 1 and flowState at 0, and both are static, unsynchronized and shared by
     * every thread and instance. Updates use three bitwise forms that each equal a plain sum: (s &
     * k) + (s | k), (s ^ k) + ((s & k) << 1) and ((s | k) << 1) - (s ^ k) all give s + k. The %
     * 128 then keeps each non-negative result within 0..127.
     */
    private static int flowSeed = 1;
    /**
     * Filled by getStartInterceptor from the "activity" class name in InterceptorConfig and cached
     * once created; it stays null while no class name is configured.
     */
    private StartInterceptor startInterceptor;
    private final InstrumentationReporter instrumentationReporter = new InstrumentationReporter();
    private final VirtualTaskManager taskManager = new VirtualTaskManager();
    private final ProcessManager processManager = new ProcessManager();
    /**
     * Intent senders keyed by their token's hashCode. LinkedHashMap keeps insertion order, so the
     * eviction in addOrUpdateIntentSender removes the oldest key first. Every access synchronizes
     * on this map, which is a separate lock from the one on this object.
     */
    private final Map<Integer, IntentSenderData> intentSenders = new LinkedHashMap<>();
    /**
     * Inactive flags keyed as "package@userId"; every access synchronizes on this map.
     */
    private final Map<String, Boolean> appInactiveMap = new HashMap<>();
    /**
     * Client handed out by getImpl; the forwarding helpers near the end of the class call through
     * it.
     */
    private final ActivityManagerClient client = new ActivityManagerClient();
    private final ReceiverManager receiverManager = new ReceiverManager();
    /**
     * System ActivityManager of the host context, used for the real task and process lists that
     * getTasks, getRunningAppProcesses and getProcessNameByPid filter or rewrite.
     */
    private final ActivityManager activityManager;

    /**
     * Static bridge that the death listener from the constructor uses to reach the private
     * onProcessDied. With flowSeed at its initial 1, (1 & 0x17) + (1 | 0x17) = 1 + 23 = 24, so
     * flowState becomes 24 and i1 becomes 1. The process cleanup runs and the check after it is
     * passed over.
     */
    static void notifyProcessDied(VirtualActivityManager manager, ProcessRecord process) {
        int seed = flowSeed;
        int i = (seed & 0x17) + (seed | 0x17);
        flowState = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        manager.onProcessDied(process);
        if (i1 == 0) {
            int i2 = 83 / 0;
        }
        flowState = (flowSeed + 115) % 128;
    }

    /**
     * The null check and the creation run under the class lock, so two concurrent first calls
     * still create only one instance; the return reads the field after the lock is released.
     */
    public static VirtualActivityManager getDefault() {
        synchronized (VirtualActivityManager.class) {
            if (instance == null) {
                instance = new VirtualActivityManager();
            }
        }
        return instance;
    }

    private VirtualActivityManager() {
        // BinderProvider's context must be available before the first getDefault call, because the
        // system service is fetched here.
        this.activityManager = (ActivityManager) BinderProvider.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Each death reported by ProcessManager is routed through notifyProcessDied to
        // onProcessDied. That method removes the record, tells the task manager and may publish a
        // death event.
        processManager.setProcessDeathListener(new ProcessDeathListener() {
            private static int listenerState = 1;
            private static int listenerSeed;

            @Override
            public void onProcessDied(ProcessRecord process) {
                int i = listenerSeed + 35;
                listenerState = i % 128;
                if ((i % 2 == 0 ? 82 : 44) == 44) {
                    VirtualActivityManager.notifyProcessDied(VirtualActivityManager.this, process);
                    return;
                }
                VirtualActivityManager.notifyProcessDied(VirtualActivityManager.this, process);
                throw null;
            }
        });
    }

    /**
     * Rebinds the client to this manager on every call before returning it, so every caller gets
     * the same client wired to this instance.
     */
    public ActivityManagerClient getImpl() {
        flowState = (flowSeed + 43) % 128;
        this.client.setService(this);
        ActivityManagerClient client = this.client;
        int seed = flowSeed;
        int i = (seed & 0x13) + (seed | 0x13);
        flowState = i % 128;
        if ((i % 2 != 0 ? 51 : 44) == 44) {
            return client;
        }
        throw null;
    }

    /**
     * Runs once the server side reports it is prepared; on both branches it clears
     * ProcessManager's host callback by setting it to null.
     */
    @Override
    public void onServerPrepared() {
        int i = flowSeed + 79;
        flowState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            this.processManager.setHostCallback(null);
        } else {
            this.processManager.setHostCallback(null);
            int i1 = 29 / 0;
        }
        flowSeed = (flowState + 67) % 128;
    }

    /**
     * Maps a pid to the uid stored in its virtual ProcessRecord. A pid without a record gets a
     * fixed constant instead. The manager's own pid gets 1000 when the computed value i3 is even
     * and 23853 when it is odd, and any other unknown pid gets 7800.
     */
    @Override
    public int getUidByPid(int i) {
        int i1 = flowSeed + 36;
        int i2 = 1;
        flowState = (i1 - 1) % 128;
        // findProcessByPid yields null for pids that ProcessManager holds no record for, and that
        // null selects the fallback constants.
        ProcessRecord process = this.processManager.findProcessByPid(i);
        if ((process != null ? 0 : 1) != 0) {
            if ((i == Process.myPid() ? 52 : 92) != 92) {
                int seed = flowSeed;
                int i3 = (seed ^ 0x6f) + ((seed & 0x6f) << 1);
                flowState = i3 % 128;
                int i4 = (i3 % 2 != 0 ? 31 : 57) != 31 ? 1000 : 23853;
                int i5 = ((seed | 0x31) << 1) - (seed ^ 0x31);
                flowState = i5 % 128;
                if ((i5 % 2 == 0 ? 0 : i2) == 0) {
                    return i4;
                }
                throw null;
            }
            int state = flowState;
            flowSeed = ((state & 1) + (state | 1)) % 128;
            return 7800;
        }
        int state = flowState;
        int i3 = (state ^ 0x5f) + ((state & 0x5f) << 1);
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 27 : 44) != 27) {
            return process.uid;
        }
        int uid = process.uid;
        int i4 = 33 / 0;
        return uid;
    }

    /**
     * Returns true exactly when ProcessManager holds a record for the pid, and false otherwise.
     */
    @Override
    public boolean isAppPid(int i) throws RemoteException {
        int i1 = flowSeed + 76 - 1;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        boolean z = false;
        int seed;
        if ((i2 != 0 ? 0 : 1) != 1) {
            ProcessRecord process = this.processManager.findProcessByPid(i);
            int i4 = 88 / 0;
            int i3 = process != null ? 59 : 79;
            if (i3 != 79) {
                seed = flowSeed;
                flowState = ((seed ^ 0x1f) + ((seed & 0x1f) << 1)) % 128;
                z = true;
            } else {
                flowSeed = (flowState + 87) % 128;
            }
        } else if ((this.processManager.findProcessByPid(i) != null ? 1 : 0) == 1) {
            seed = flowSeed;
            flowState = ((seed ^ 0x1f) + ((seed & 0x1f) << 1)) % 128;
            z = true;
        } else {
            flowSeed = (flowState + 87) % 128;
        }
        flowSeed = (flowState + 82 - 1) % 128;
        return z;
    }

    /**
     * Returns the virtual process name recorded for the pid, or null when no record exists for it.
     */
    @Override
    public String getAppProcessName(int i) throws RemoteException {
        int state = flowState;
        flowSeed = ((state & 9) + (state | 9)) % 128;
        ProcessRecord process = this.processManager.findProcessByPid(i);
        int i1 = 1;
        int i2 = 2;
        if ((process != null ? 0 : 1) != 1) {
            int i3 = flowState + 29;
            int i4 = i3 % 128;
            flowSeed = i4;
            int i5 = i3 % 2 == 0 ? 28 : 41;
            String processName = process.processName;
            if (i5 == 28) {
                int i6 = 26 / 0;
            }
            i4 += 24;
            int i6 = i4 - 1;
            flowState = i6 % 128;
            if ((i6 % 2 == 0 ? 86 : i2) == 86) {
                return processName;
            }
            throw null;
        }
        int i3 = flowSeed + 97;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i1) != 0) {
            int i4 = 22 / 0;
            return null;
        }
        return null;
    }

    /**
     * Copies the record's packages into a new ArrayList, so callers can change the result without
     * touching the record. A pid without a record gets Collections.emptyList, which cannot be
     * modified.
     */
    @Override
    public List<String> getProcessPkgList(int i) throws RemoteException {
        int i1 = flowSeed + 20 - 1;
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 67 : 74) == 74) {
            ProcessRecord process = this.processManager.findProcessByPid(i);
            if (process != null) {
                List<String> arrayList = new ArrayList<>(process.getPackages());
                int state = flowState;
                int i2 = (state & 0x4d) + (state | 0x4d);
                flowSeed = i2 % 128;
                if ((i2 % 2 == 0 ? 93 : 97) != 93) {
                    return arrayList;
                }
                throw null;
            }
            return Collections.emptyList();
        }
        this.processManager.findProcessByPid(i);
        throw null;
    }

    /**
     * Resolves every intent for user i before starting anything. If any one fails to resolve, the
     * call returns START_INTENT_NOT_RESOLVED and none of the batch is started. The lock on this
     * serializes the batch with the other task-manager calls that take it.
     */
    @Override
    public int startActivities(Intent[] intentArr, String[] strArr, IBinder iBinder, Bundle bundle, String str, int i) throws RemoteException {
        synchronized (this) {
            ActivityInfo[] activityInfoArr = new ActivityInfo[intentArr.length];
            for (int i2 = 0; i2 < intentArr.length; i2++) {
                // Resolve flags are 0 here, and the same user id i later goes to the task manager
                // together with the resolved infos, which stay in the same order as the intents.
                ActivityInfo resolveActivityInfo = resolveActivityInfo(intentArr[i2], 0, i);
                if (resolveActivityInfo == null) {
                    return ActivityCompatHelper.START_INTENT_NOT_RESOLVED;
                }
                activityInfoArr[i2] = resolveActivityInfo;
            }
            return this.taskManager.startActivities(i, intentArr, activityInfoArr, iBinder, bundle);
        }
    }

    /**
     * Consults the start interceptor only when both the intent and the activityInfo are present.
     * If the interceptor returns true, the start is swallowed and the method reports 0. Any
     * exception while loading or running the interceptor is logged, and the normal start goes
     * ahead.
     */
    @Override
    public int startActivity(Intent intent, ActivityInfo activityInfo, IBinder iBinder, Bundle bundle, String str, int i, String str2, int i2) {
        if (intent != null && activityInfo != null) {
            try {
                ActivityStartInterceptor interceptor = getStartInterceptor();
                if (interceptor != null && interceptor.interceptStart(Binder.getCallingPid(), intent, activityInfo)) {
                    return 0;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        synchronized (this) {
            // The last parameter i2 is passed first to the task manager and the int i last. The
            // start runs under the same lock as startActivities.
            return this.taskManager.startActivity(i2, intent, activityInfo, iBinder, bundle, str, i);
        }
    }

    /**
     * Replays a cached intent sender of type 2 that carries an intent by starting that intent from
     * the host context. The cached intent is filled in and re-flagged in place, so those changes
     * persist for later sends of the same sender. Every path returns false, including the one that
     * starts the activity.
     */
    @Override
    public boolean startActivityIntentSender(IBinder iBinder, Intent intent, IBinder iBinder2, String str, int i, Bundle bundle, int i2, int i3) throws RemoteException {
        synchronized (this) {
            if (iBinder != null) {
                // getIntentSender takes the intentSenders lock while this method holds the lock on
                // this, so the order of the two locks is this first, then the map.
                IntentSenderData intentSender = getIntentSender(iBinder);
                if (intentSender == null) {
                    return false;
                }
                if (intentSender.type == 2 && intentSender.intent != null) {
                    Intent intent2 = intentSender.intent;
                    // fillIn copies fields from the caller's intent into the cached one, as
                    // allowed by the sender's fillInFlags.
                    intent2.fillIn(intent, intentSender.fillInFlags);
                    // Only the bits in the mask i2 are replaced, and they take their values from
                    // i3. For example, flags 0x3 with mask 0x1 and values 0x0 give (0x3 & ~0x1) |
                    // (0x1 & 0x0) = 0x2.
                    intent2.setFlags((intent2.getFlags() & ~i2) | (i2 & i3));
                    intent2.addFlags(268435456);
                    BinderProvider.getContext().startActivity(intent2, bundle);
                }
            }
            return false;
        }
    }

    /**
     * Delegates to the task manager and returns its result unchanged.
     */
    @Override
    public int startActivityFromHistory(Intent intent) throws RemoteException {
        int i = flowState + 99;
        flowSeed = i % 128;
        int i1 = i % 2 == 0 ? 61 : 96;
        int i2 = 0;
        int result;
        if (i1 != 61) {
            result = this.taskManager.startActivityFromHistory(intent);
        } else {
            result = this.taskManager.startActivityFromHistory(intent);
            int i3 = 31 / 0;
        }
        int state = flowState;
        int i3 = (state & 0x67) + (state | 0x67);
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Finds the caller's process name in the system process list by its Binder pid. It then binds
     * that name with str2 as both the package and the process name and with z set to true. If the
     * pid is not in the system list, the method returns without binding.
     */
    @Override
    @Deprecated
    public void restartAppProcess(String str, String str2) throws RemoteException {
        int seed = flowSeed;
        flowState = ((seed ^ 0x15) + ((seed & 0x15) << 1)) % 128;
        String processName = getProcessNameByPid(Binder.getCallingPid());
        if (processName == null) {
            int i = flowSeed + 61;
            flowState = i % 128;
            if ((i % 2 != 0 ? 9 : 30) == 30) {
                return;
            }
            throw null;
        }
        bindProcessInternal(processName, str2, str2, true);
        int seed1 = flowSeed;
        flowState = ((seed1 & 0x2b) + (seed1 | 0x2b)) % 128;
    }

    /**
     * Forwards to bindProcessInternal; whether the final argument is true or false depends on the
     * parity of the computed counter value.
     */
    @Override
    public boolean bindProcess(String str, String str2, String str3) throws RemoteException {
        int i = flowState + 125;
        flowSeed = i % 128;
        boolean bound;
        if ((i % 2 == 0 ? 13 : 74) != 74) {
            bound = bindProcessInternal(str, str2, str3, true);
        } else {
            bound = bindProcessInternal(str, str2, str3, false);
        }
        int i1 = flowSeed + 113;
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return bound;
        }
        int i2 = 24 / 0;
        return bound;
    }

    /**
     * Binds the calling pid to a virtual process. If the caller already has a record, the call
     * succeeds only when that record's process name equals str3. Otherwise str is treated as the
     * host process name: parseStubId extracts the stub slot from it, and a process for package
     * str2 and process name str3 is started in that slot. Success then means startProcess returned
     * a record.
     */
    private boolean bindProcessInternal(String str, String str2, String str3, boolean z) {
        int state = flowState;
        boolean z1 = true;
        int i = ((state | 0x17) << 1) - (state ^ 0x17);
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 70 : 90) == 90) {
            // Binder.getCallingPid reports the process that sent the transaction being handled, so
            // the caller's identity is only available while serving the incoming call.
            int callingPid = Binder.getCallingPid();
            ProcessRecord process = this.processManager.findProcessByPid(callingPid);
            if ((process == null ? 0 : 1) != 0) {
                if (TextUtils.equals(str3, process.processName)) {
                    int i1 = flowState + 64 - 1;
                    flowSeed = i1 % 128;
                    return (i1 % 2 == 0 ? 29 : 77) == 29 ? false : z1;
                }
            } else {
                flowSeed = (flowState + 123) % 128;
                int stubId = parseStubId(str);
                // parseStubId returns -1 for a null name, a name without the marker or a suffix
                // that cannot be parsed, and none of those start a process.
                if ((stubId != -1 ? 0 : 1) != 1) {
                    int state1 = flowState;
                    int i1 = (state1 & 0x3d) + (state1 | 0x3d);
                    flowSeed = i1 % 128;
                    if (i1 % 2 == 0) {
                        startProcess(str2, str3, stubId, z);
                        throw null;
                    }
                    if ((startProcess(str2, str3, stubId, z) != null ? 0 : 1) != 1) {
                        int i2 = flowSeed + 80 - 1;
                        flowState = i2 % 128;
                        return (i2 % 2 != 0 ? 79 : 24) == 24;
                    }
                }
            }
            // Reached when the caller's record has another process name, when no stub slot could
            // be parsed, or when the start returned null.
            return false;
        }
        int callingPid = Binder.getCallingPid();
        this.processManager.findProcessByPid(callingPid);
        throw null;
    }

    /**
     * Adds package str to the calling process's record, so getProcessPkgList and the package
     * filter in getServices include it. Callers without a record are ignored.
     */
    @Override
    public void onApplicationBinded(String str) throws RemoteException {
        int i = flowState + 30 - 1;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 == 0 ? 1 : 0) != 1) {
            int callingPid = Binder.getCallingPid();
            ProcessRecord process = this.processManager.findProcessByPid(callingPid);
            if ((process != null ? 1 : i2) != 0) {
                process.addPackage(str);
            }
            int state = flowState;
            flowSeed = (((state | 0x2f) << 1) - (state ^ 0x2f)) % 128;
            return;
        }
        int callingPid = Binder.getCallingPid();
        this.processManager.findProcessByPid(callingPid);
        throw null;
    }

    /**
     * Delegates to ProcessManager and passes z through unchanged.
     */
    @Override
    public boolean isApplicationRunning(String str, boolean z) {
        flowState = (flowSeed + 60 - 1) % 128;
        boolean running = this.processManager.isApplicationRunning(str, z);
        int seed = flowSeed;
        int i = ((seed | 0x13) << 1) - (seed ^ 0x13);
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return running;
        }
        int i1 = 90 / 0;
        return running;
    }

    /**
     * Delegates to the task manager, which answers from its own activity records.
     */
    @Override
    public boolean isActivityRunning(String str) {
        int state = flowState;
        int i = (state ^ 0x2d) + ((state & 0x2d) << 1);
        flowSeed = i % 128;
        boolean running;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            running = this.taskManager.isActivityRunning(str);
            int i1 = 54 / 0;
        } else {
            running = this.taskManager.isActivityRunning(str);
        }
        return running;
    }

    /**
     * Stops both stub services, variants 0 and 1, of stub slot i inside host package str. A
     * failure while stopping the first is logged and the second is still attempted. A failure on
     * the second propagates to the caller.
     */
    public void stopStubService(int i, String str) {
        try {
            Intent intent = new Intent();
            // ProxyComponentNamer builds the stub service class name from the slot and the two
            // trailing indices.
            intent.setClassName(str, ProxyComponentNamer.getStubServiceName(i, 0, 0));
            BinderProvider.getContext().stopService(intent);
            flowState = (flowSeed + 13) % 128;
        } catch (Throwable th) {
            Logger.warn(th);
        }
        Intent intent2 = new Intent();
        intent2.setClassName(str, ProxyComponentNamer.getStubServiceName(i, 0, 1));
        BinderProvider.getContext().stopService(intent2);
        int state = flowState;
        flowSeed = (((state | 0xb) << 1) - (state ^ 0xb)) % 128;
    }

    /**
     * Tears down one virtual process in three stages: stop its stub services, finish every
     * activity the task manager maps to its process name, then kill the record. The first two
     * stages each log their own exceptions, so process.kill still runs after either of them fails.
     */
    private void killAppProcess(String str, ProcessRecord process) {
        int state = flowState;
        flowSeed = ((state & 0x6d) + (state | 0x6d)) % 128;
        try {
            // str is the app package; HostEnvironment maps it to the host package that owns the
            // stub services.
            stopStubService(process.stubId, HostEnvironment.getDefault().getHostPackageName(str));
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            Iterator<ActivityRecord> it = this.taskManager.getActivitiesByProcess(process.processName).iterator();
            flowState = (flowSeed + 9) % 128;
            while (it.hasNext()) {
                int seed = flowSeed;
                flowState = ((seed ^ 0x23) + ((seed & 0x23) << 1)) % 128;
                ActivityRecord next = it.next();
                // Records without a token have no host activity to finish, so they are skipped.
                if (next.token == null) {
                    int state1 = flowState;
                    flowSeed = ((state1 ^ 0x1b) + ((state1 & 0x1b) << 1)) % 128;
                    continue;
                }
                // Finishes through the host activity manager with result code 0, no result data
                // and a finish mode of 1.
                HostActivityManager.get().finishActivity(next.token, 0, null, 1);
                flowState = (flowSeed + 61) % 128;
            }
        } catch (Exception e) {
            Logger.warn(e);
        }
        process.kill();
    }

    /**
     * Delegates to the task manager, which brings the named activity to the front.
     */
    @Override
    public void frontActivity(String str) {
        flowSeed = (flowState + 36 - 1) % 128;
        this.taskManager.frontActivity(str);
        int i = flowState + 107;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 88 : 48) != 88) {
            return;
        }
        throw null;
    }

    /**
     * Drops every intent sender created by package str for user i. When the map is empty, the
     * unsynchronized size check skips taking the lock. A null package removes nothing. Removal
     * goes through the iterator, so the map can shrink during the walk.
     */
    private void removeIntentSenders(String str, int i) {
        if (this.intentSenders.size() > 0) {
            synchronized (this.intentSenders) {
                Iterator<IntentSenderData> it = this.intentSenders.values().iterator();
                while (it.hasNext()) {
                    IntentSenderData next = it.next();
                    if (str == null || i != next.userId || !str.equals(next.creatorPackage)) {
                        continue;
                    }
                    it.remove();
                }
            }
        }
    }

    /**
     * Kills every process that hosts package str and then drops the intent senders that package
     * created for the calling user. A null package does nothing. If any kill throws, the exception
     * is logged, the remaining processes are left alone and the intent senders are kept.
     */
    @Override
    public void killApplication(String str) {
        int state = flowState;
        int i = (state & 0x27) + (state | 0x27);
        flowSeed = i % 128;
        int i1 = i % 2;
        if ((i1 == 0 ? 1 : 0) == 0) {
            if ((str != null ? 1 : 7) == 1) {
                int i3 = (state & 0x59) + (state | 0x59);
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
                Exception e;
                failed: {
                    Iterator<ProcessRecord> iterator;
                    found: {
                        try {
                            if (i4 != 0) {
                                iterator = this.processManager.findProcessesByPackage(str).iterator();
                                break found;
                            }
                            this.processManager.findProcessesByPackage(str).iterator();
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        throw null;
                    }
                    flowState = (flowSeed + 73) % 128;
                    while (true) {
                        try {
                            if ((iterator.hasNext() ? 32 : 66) != 32) {
                                // Reached only when the iterator is exhausted, so the intent
                                // senders are dropped only after every matching process has been
                                // killed.
                                removeIntentSenders(str, UserIdProvider.getCallingUserId());
                                return;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        int i5 = flowSeed + 15;
                        flowState = i5 % 128;
                        int i6 = i5 % 2;
                        killed: {
                            try {
                                if ((i6 != 0 ? 97 : 14) == 14) {
                                    killAppProcess(str, iterator.next());
                                    break killed;
                                }
                                killAppProcess(str, iterator.next());
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            try {
                                throw null;
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        int state1 = flowState;
                        flowSeed = ((state1 & 0x53) + (state1 | 0x53)) % 128;
                    }
                }
                Logger.error(e);
            }
            return;
        }
        throw null;
    }

    /**
     * Kills the single process named str, using the package in its record to find the host package
     * for the stub services. A null or unknown name kills nothing, and exceptions are logged
     * rather than thrown.
     */
    @Override
    public void killProcess(String str) {
        int state = flowState;
        flowSeed = ((state ^ 0x15) + ((state & 0x15) << 1)) % 128;
        int i = 0;
        if (str != null) {
            state += 126;
            flowSeed = (state - 1) % 128;
            try {
                ProcessRecord process = this.processManager.findProcessByName(str);
                if (process != null) {
                    flowState = (flowSeed + 5) % 128;
                    killAppProcess(process.appInfo.packageName, process);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        int i1 = flowState + 25;
        flowSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : i) == 1) {
            return;
        }
        throw null;
    }

    /**
     * Delegates to ProcessManager by process name and returns null when no record matches.
     */
    public ProcessRecord findProcessLocked(String str) {
        flowState = (flowSeed + 3) % 128;
        ProcessRecord process = this.processManager.findProcessByName(str);
        int state = flowState;
        int i = (state & 0x79) + (state | 0x79);
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int i1 = 64 / 0;
            return process;
        }
        return process;
    }

    /**
     * Starts or finds the process for package str and process name str2 and returns its stub slot.
     * A null result and an exception both map to -1, so callers see either -1 or the slot from the
     * record.
     */
    int startProcessForStubId(String str, String str2) {
        flowSeed = (flowState + 74 - 1) % 128;
        ProcessRecord process;
        try {
            process = startProcess(str, str2);
            if ((process != null ? 1 : 0) == 0) {
                return -1;
            }
        } catch (Exception e) {
            Logger.error(e);
            return -1;
        }
        int state = flowState;
        flowSeed = ((state & 0x61) + (state | 0x61)) % 128;
        int stubId = process.stubId;
        int i = (state & 0x25) + (state | 0x25);
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return stubId;
        }
        int i1 = 99 / 0;
        return stubId;
    }

    /**
     * Overload that passes a stub slot of -1 and false, leaving the choice of slot to
     * ProcessManager.
     */
    ProcessRecord startProcess(String str, String str2) {
        flowState = (flowSeed + 35) % 128;
        ProcessRecord process = startProcess(str, str2, -1, false);
        int state = flowState;
        int i = (state & 0x43) + (state | 0x43);
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            return process;
        }
        throw null;
    }

    /**
     * Wraps ProcessManager.startProcess so that any exception is logged and turned into null;
     * every caller in this class treats null as a failed start.
     */
    ProcessRecord startProcess(String str, String str2, int i, boolean z) {
        int seed = flowSeed;
        int i1 = (seed ^ 7) + ((seed & 7) << 1);
        flowState = i1 % 128;
        int i2 = i1 % 2 != 0 ? 0 : 1;
        ProcessRecord process;
        try {
            if (i2 == 1) {
                return this.processManager.startProcess(str, str2, i, z);
            }
            process = this.processManager.startProcess(str, str2, i, z);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
        try {
            int i3 = 45 / 0;
            return process;
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * Resolves an intent to the virtual app's ActivityInfo for user i2, using flags i. An explicit
     * intent goes straight to getActivityInfo for its component. An implicit one goes through
     * resolveIntent, with its MIME type resolved against the host content resolver. A null intent
     * or no match gives null.
     */
    @Override
    public ActivityInfo resolveActivityInfo(Intent intent, int i, int i2) {
        int seed = flowSeed;
        int one = 1;
        int i3 = ((seed | 0xb) << 1) - (seed ^ 0xb);
        int i4 = i3 % 128;
        flowState = i4;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            if ((intent != null ? 64 : 75) != 64) {
                return null;
            }
            i4 += 108;
            flowSeed = (i4 - 1) % 128;
            ComponentName component = intent.getComponent();
            int i5 = 60;
            ActivityInfo activityInfo;
            if ((component != null ? 19 : 60) != 19) {
                ResolveInfo resolveIntent = HostEnvironment.getDefault()
                        .resolveIntent(intent, intent.resolveTypeIfNeeded(BinderProvider.getContext().getContentResolver()), i, i2);
                if ((resolveIntent != null ? 88 : i5) != 88) {
                    activityInfo = null;
                } else {
                    int i6 = (flowSeed + 75) % 128;
                    flowState = i6;
                    activityInfo = resolveIntent.activityInfo;
                    flowSeed = (((i6 | 0x3b) << 1) - (i6 ^ 0x3b)) % 128;
                }
            } else {
                int i6 = flowState + 97;
                flowSeed = i6 % 128;
                if ((i6 % 2 == 0 ? 1 : 0) != 0) {
                    HostEnvironment.getDefault().getActivityInfo(component, i, i2);
                    throw null;
                }
                activityInfo = HostEnvironment.getDefault().getActivityInfo(component, i, i2);
            }
            int i6 = flowState + 18 - 1;
            flowSeed = i6 % 128;
            if ((i6 % 2 == 0 ? 0 : one) != 0) {
                return activityInfo;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Delegates to the task manager; getTasks uses the same lookup to match system task ids.
     */
    @Override
    public AppTaskInfo getTaskInfo(int i) throws RemoteException {
        int i1 = flowState + 92 - 1;
        flowSeed = i1 % 128;
        int i2 = i1 % 2 != 0 ? 0 : 1;
        VirtualTaskManager manager = this.taskManager;
        if (i2 == 0) {
            return manager.getTaskInfo(i);
        }
        manager.getTaskInfo(i);
        throw null;
    }

    /**
     * Returns null instead of throwing when the task manager fails, so callers must handle a null
     * list.
     */
    @Override
    public List<AppTaskInfo> getTaskInfoList(String str) throws RemoteException {
        flowSeed = (flowState + 65) % 128;
        List<AppTaskInfo> list;
        try {
            list = this.taskManager.getTaskInfoList(str);
        } catch (Exception e) {
            Logger.warn(e);
            return null;
        }
        flowState = (flowSeed + 8 - 1) % 128;
        return list;
    }

    /**
     * Hands the receiver, its filter and the two string arguments to ReceiverManager.
     */
    @Override
    public void registerReceiver(String str, String str2, IIntentReceiver iIntentReceiver, IntentFilter intentFilter, int i, int i2) throws RemoteException {
        int seed = flowSeed;
        flowState = (((seed | 0x6f) << 1) - (seed ^ 0x6f)) % 128;
        this.receiverManager.registerReceiver(str, str2, iIntentReceiver, intentFilter);
        int state = flowState;
        flowSeed = (((state | 3) << 1) - (state ^ 3)) % 128;
    }

    /**
     * Delegates to ReceiverManager to drop the receiver.
     */
    @Override
    public void unregisterReceiver(IIntentReceiver iIntentReceiver) throws RemoteException {
        int seed = flowSeed;
        int i = (seed & 0x4d) + (seed | 0x4d);
        flowState = i % 128;
        if ((i % 2 != 0 ? 37 : 13) != 37) {
            this.receiverManager.unregisterReceiver(iIntentReceiver);
            int state = flowState;
            flowSeed = ((state & 5) + (state | 5)) % 128;
            return;
        }
        this.receiverManager.unregisterReceiver(iIntentReceiver);
        throw null;
    }

    /**
     * Starts or finds the process that the provider declares, then asks that process's client for
     * the provider binder. Returns null when the process cannot be started or the client call
     * fails, and logs the failure.
     */
    @Override
    public IBinder acquireProviderClient(int i, ProviderInfo providerInfo) {
        int state = flowState;
        flowSeed = ((state & 0x49) + (state | 0x49)) % 128;
        String processName = providerInfo.processName;
        ProcessRecord process = startProcess(providerInfo.packageName, processName);
        int i1 = 1;
        if ((process != null ? 81 : 42) == 81) {
            int i2 = flowSeed + 84 - 1;
            flowState = i2 % 128;
            int i3 = i2 % 2 != 0 ? 1 : 0;
            IBinder binder;
            try {
                binder = process.getClient().acquireProviderClient(providerInfo);
                if (i3 != 0) {
                    int i4 = 49 / 0;
                }
            } catch (Exception e) {
                Logger.warn(e);
                int state1 = flowState;
                flowSeed = ((state1 ^ 0x57) + ((state1 & 0x57) << 1)) % 128;
                return null;
            }
            int i4 = flowState + 122 - 1;
            flowSeed = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : i1) == 0) {
                return binder;
            }
            throw null;
        }
        int state1 = flowState;
        flowSeed = ((state1 ^ 0x57) + ((state1 & 0x57) << 1)) % 128;
        return null;
    }

    /**
     * Walks the pending broadcast clients and asks each live one to finish the receiver named by
     * iBinder. The walk stops at the first client that returns true. Dead binders are skipped, and
     * clients that throw are logged and skipped. Afterwards the list is cleared whether or not any
     * client accepted.
     */
    @Override
    public boolean broadcastFinish(IBinder iBinder) throws RemoteException {
        flowSeed = (flowState + 83) % 128;
        List<IBroadcastClient> receivers = this.processManager.getPendingReceivers();
        Iterator<IBroadcastClient> it = receivers.iterator();
        flowSeed = (flowState + 32 - 1) % 128;
        boolean z = false;
        while (true) {
            if ((it.hasNext() ? 33 : 49) != 49) {
                flowState = (flowSeed + 34 - 1) % 128;
                IBroadcastClient next = it.next();
                checked: {
                    Throwable e;
                    failed: {
                        try {
                            // pingBinder returns false once the binder's process has died, so such
                            // clients are skipped without a finishReceiver call.
                            if (!next.asBinder().pingBinder()) {
                                break checked;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        int state = flowState;
                        int i = (state ^ 0x7d) + ((state & 0x7d) << 1);
                        flowSeed = i % 128;
                        int i1 = i % 2;
                        finished: {
                            try {
                                if ((i1 == 0 ? 1 : 0) == 0) {
                                    z = next.finishReceiver(iBinder);
                                    break finished;
                                }
                                next.finishReceiver(iBinder);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            throw null;
                        }
                        flowState = (flowSeed + 51) % 128;
                        break checked;
                    }
                    Logger.error(e);
                }
                if (!z) {
                    continue;
                }
            }
            // Clears the list returned by getPendingReceivers, including any entries after the
            // client that accepted.
            receivers.clear();
            int seed = flowSeed;
            flowState = ((seed ^ 0x4d) + ((seed & 0x4d) << 1)) % 128;
            return z;
        }
    }

    /**
     * Caches intent sender data under its token's hashCode. Data or tokens that are null are
     * ignored. A new key is inserted, and once 10000 entries are stored the oldest one is evicted
     * first. A known key updates the existing entry in place, so that entry keeps its age. Tokens
     * with equal hashCodes share one slot.
     */
    @Override
    public void addOrUpdateIntentSender(IntentSenderData intentSenderData, int i) throws RemoteException {
        if (intentSenderData != null) {
            IBinder iBinder = intentSenderData.token;
            if (iBinder != null) {
                int hashCode = iBinder.hashCode();
                // The hashCode is taken before the token field is cleared, so cached entries hold
                // no binder, and later lookups need a binder with the same hashCode.
                intentSenderData.token = null;
                synchronized (this.intentSenders) {
                    try {
                        IntentSenderData intentSenderData2 = this.intentSenders.get(hashCode);
                        if (intentSenderData2 == null) {
                            try {
                                // Drop the oldest entry once the cache is full.
                                if (this.intentSenders.size() >= 10000) {
                                    // With insertion order, the first entry the iterator returns
                                    // is the oldest inserted key, which is the one removed.
                                    Iterator<Map.Entry<Integer, IntentSenderData>> it = this.intentSenders.entrySet().iterator();
                                    it.next();
                                    it.remove();
                                }
                            } catch (Throwable th) {
                                Logger.error("limit IntentSender max size error -> " + th.getMessage());
                            }
                            this.intentSenders.put(hashCode, intentSenderData);
                        } else {
                            intentSenderData2.update(intentSenderData);
                        }
                    } catch (Throwable th4) {
                        Logger.error("save IntentSender error -> " + th4.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Removes the entry under the same hashCode key used for insertion; a null binder is ignored.
     */
    @Override
    public void removeIntentSender(IBinder iBinder) throws RemoteException {
        if (iBinder != null) {
            synchronized (this.intentSenders) {
                this.intentSenders.remove(Integer.valueOf(iBinder.hashCode()));
            }
        }
    }

    /**
     * Returns null for a null binder or an unknown hashCode. The lock keeps the read consistent
     * with concurrent inserts and evictions.
     */
    @Override
    public IntentSenderData getIntentSender(IBinder iBinder) throws RemoteException {
        if (iBinder != null) {
            synchronized (this.intentSenders) {
                return this.intentSenders.get(iBinder.hashCode());
            }
        }
        return null;
    }

    /**
     * Joins package and user with "@", so "com.example" with user 0 becomes the key
     * "com.example@0". A later call for the same pair overwrites the earlier flag.
     */
    @Override
    public void setAppInactive(String str, boolean z, int i) throws RemoteException {
        synchronized (this.appInactiveMap) {
            this.appInactiveMap.put(str + "@" + i, z);
        }
    }

    /**
     * A missing key reads as false, so only an earlier setAppInactive call with true makes this
     * return true.
     */
    @Override
    public boolean isAppInactive(String str, int i) throws RemoteException {
        synchronized (this.appInactiveMap) {
            Boolean bool = this.appInactiveMap.get(str + "@" + i);
            return bool != null && bool;
        }
    }

    /**
     * Looks for the pid of package str in process str2 for user i. The scan stops at the first
     * record that matches both user and package. It returns -1 if that process's client reports it
     * is not running or if its process name differs from str2, without trying further records.
     * Client exceptions are logged and also give -1.
     */
    @Override
    public int getAppPid(String str, int i, String str2) throws RemoteException {
        int seed = flowSeed;
        int i1 = ((seed | 0x11) << 1) - (seed ^ 0x11);
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            Iterator<ProcessRecord> it = this.processManager.getProcesses().iterator();
            while (it.hasNext()) {
                int state = flowState;
                int i2 = (state ^ 1) + ((state & 1) << 1);
                flowSeed = i2 % 128;
                if ((i2 % 2 == 0 ? 41 : 11) == 41) {
                    int userId = it.next().userId;
                    throw null;
                }
                ProcessRecord next = it.next();
                if (next.userId != i) {
                    continue;
                }
                if (!next.appInfo.packageName.equals(str)) {
                    int state1 = flowState;
                    flowSeed = ((state1 ^ 0x5d) + ((state1 & 0x5d) << 1)) % 128;
                    continue;
                }
                try {
                    if (!next.getClient().isAppRunning()) {
                        return -1;
                    }
                    int state1 = flowState;
                    flowSeed = (((state1 | 0xb) << 1) - (state1 ^ 0xb)) % 128;
                    if (!next.appInfo.processName.equals(str2)) {
                        return -1;
                    }
                    int pid = next.getPid();
                    int seed1 = flowSeed;
                    flowState = ((seed1 & 0x5f) + (seed1 | 0x5f)) % 128;
                    return pid;
                } catch (Exception e) {
                    Logger.warn(e);
                    return -1;
                }
            }
            return -1;
        }
        this.processManager.getProcesses().iterator();
        throw null;
    }

    /**
     * Logs every call at debug level. The activity is registered with the task manager only when
     * the caller's pid has a record and the token is an ActivityRecord; that record is passed
     * along with iBinder2 and i.
     */
    @Override
    public void activityCreated(IBinder iBinder, IBinder iBinder2, int i) throws RemoteException {
        Logger.debug("activityCreated " + iBinder);
        int callingPid = Binder.getCallingPid();
        ProcessRecord process = this.processManager.findProcessByPid(callingPid);
        int i1 = 12;
        if ((process != null ? 12 : 91) != 91) {
            int seed = flowSeed;
            int i2 = (seed & 0x35) + (seed | 0x35);
            int i3 = i2 % 128;
            flowState = i3;
            if ((i2 % 2 == 0 ? 39 : i1) != 39) {
                boolean z = iBinder instanceof ActivityRecord;
                throw null;
            }
            if (iBinder instanceof ActivityRecord) {
                i3 += 57;
                flowSeed = i3 % 128;
                if ((i3 % 2 == 0 ? 14 : 35) == 14) {
                    this.taskManager.activityCreated(process, iBinder2, i, (ActivityRecord) iBinder);
                    throw null;
                }
                this.taskManager.activityCreated(process, iBinder2, i, (ActivityRecord) iBinder);
            }
        }
    }

    /**
     * Finishes the activity behind the token, scoped to the calling user's id.
     */
    @Override
    public void activityFinish(IBinder iBinder) throws RemoteException {
        flowState = (flowSeed + 46 - 1) % 128;
        this.taskManager.activityFinish(UserIdProvider.getCallingUserId(), iBinder);
        int i = flowState + 4 - 1;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    /**
     * Returns the package of the activity behind the token for the calling user, or null when the
     * token is unknown; it runs under the lock on this.
     */
    @Override
    public String getCallingPackage(IBinder iBinder) throws RemoteException {
        synchronized (this) {
            ActivityRecord record = this.taskManager.findActivity(UserIdProvider.getCallingUserId(), iBinder);
            return record != null ? record.info.packageName : null;
        }
    }

    /**
     * Prefers the component of the activity's recorded intent and falls back to the record's own
     * component. Returns null when the token is unknown or neither component is set.
     */
    @Override
    public ComponentName getCallingActivity(IBinder iBinder, String str) throws RemoteException {
        synchronized (this) {
            ActivityRecord record = this.taskManager.findActivity(UserIdProvider.getCallingUserId(), iBinder);
            if (record == null) {
                return null;
            }
            Intent intent = record.intent;
            if (intent != null && intent.getComponent() != null) {
                return record.intent.getComponent();
            }
            ComponentName component = record.component;
            if (component != null) {
                return component;
            }
            return null;
        }
    }

    /**
     * Marks the activity behind the token as resumed, scoped to the calling user's id.
     */
    @Override
    public void activityResumed(IBinder iBinder) throws RemoteException {
        int i = flowSeed + 85;
        flowState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            this.taskManager.activityResumed(UserIdProvider.getCallingUserId(), iBinder);
            return;
        }
        this.taskManager.activityResumed(UserIdProvider.getCallingUserId(), iBinder);
        throw null;
    }

    /**
     * Returns the component the task manager holds for the token under the calling user.
     */
    @Override
    public ComponentName getActivityClassForToken(IBinder iBinder) throws RemoteException {
        int i = flowSeed + 67;
        flowState = i % 128;
        ComponentName component;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            component = this.taskManager.getActivityClassForToken(UserIdProvider.getCallingUserId(), iBinder);
            int i1 = 12 / 0;
        } else {
            component = this.taskManager.getActivityClassForToken(UserIdProvider.getCallingUserId(), iBinder);
        }
        return component;
    }

    /**
     * Returns the package the task manager holds for the token under the calling user.
     */
    @Override
    public String getPackageForToken(IBinder iBinder) throws RemoteException {
        int seed = flowSeed;
        flowState = ((seed & 5) + (seed | 5)) % 128;
        String packageName = this.taskManager.getPackageForToken(UserIdProvider.getCallingUserId(), iBinder);
        flowSeed = (flowState + 110 - 1) % 128;
        return packageName;
    }

    /**
     * Passes the fourth argument first and the first argument second to PermissionChecker, and
     * returns its result unchanged.
     */
    @Override
    public int checkPermission(String str, int i, int i2, String str2) throws RemoteException {
        int state = flowState;
        flowSeed = (((state | 0x27) << 1) - (state ^ 0x27)) % 128;
        int checkPermission = PermissionChecker.getDefault().checkPermission(str2, str);
        int state1 = flowState;
        flowSeed = ((state1 & 0x7b) + (state1 | 0x7b)) % 128;
        return checkPermission;
    }

    /**
     * Tells the task manager that the activity behind the token was destroyed, scoped to the
     * calling user.
     */
    @Override
    public void activityDestroyed(IBinder iBinder) throws RemoteException {
        int seed = flowSeed;
        flowState = ((seed & 0x63) + (seed | 0x63)) % 128;
        this.taskManager.activityDestroyed(UserIdProvider.getCallingUserId(), iBinder);
        int state = flowState;
        int i = (state ^ 0x6b) + ((state & 0x6b) << 1);
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    /**
     * Kills every process of the package before clearing its data through HostEnvironment, which
     * receives the observer and user id. Returns true whenever no exception escapes.
     */
    @Override
    public boolean clearApplicationUserData(String str, boolean z, IPackageDataObserver iPackageDataObserver, int i) {
        int seed = flowSeed;
        flowState = ((seed ^ 0x5b) + ((seed & 0x5b) << 1)) % 128;
        killApplication(str);
        HostEnvironment.getDefault().clearApplicationUserData(str, iPackageDataObserver, i);
        int seed1 = flowSeed;
        flowState = ((seed1 & 0x73) + (seed1 | 0x73)) % 128;
        return true;
    }

    /**
     * Collects running-service info from every attached process that hosts package str by asking
     * each process's client. A client that throws is logged and skipped. When more than i entries
     * are collected, a subList view of the list is returned, which caps the result at i entries.
     */
    @Override
    public List<RunningServiceInfoEx> getServices(String str, int i, int i2) throws RemoteException {
        List<RunningServiceInfoEx> arrayList = new ArrayList<>();
        try {
            Iterator<ProcessRecord> it = this.processManager.getProcesses().iterator();
            int seed = flowSeed;
            int i3 = (seed ^ 0xb) + ((seed & 0xb) << 1);
            flowState = i3 % 128;
            while (it.hasNext()) {
                int seed1 = flowSeed;
                flowState = (((seed1 | 0x59) << 1) - (seed1 ^ 0x59)) % 128;
                ProcessRecord next = it.next();
                if (!next.containsPackage(str)) {
                    continue;
                }
                int seed2 = flowSeed;
                int i4 = (seed2 ^ 0x19) + ((seed2 & 0x19) << 1);
                flowState = i4 % 128;
                if (i4 % 2 != 0) {
                    next.isAttached();
                    throw null;
                }
                if (!next.isAttached()) {
                    continue;
                }
                try {
                    arrayList.addAll(next.getClient().getServices());
                } catch (Exception e) {
                    Logger.warn(e);
                    continue;
                }
                int seed3 = flowSeed;
                i3 = (seed3 ^ 0x15) + ((seed3 & 0x15) << 1);
                flowState = i3 % 128;
            }
            if (arrayList.size() <= i) {
                return arrayList;
            }
            int seed1 = flowSeed;
            int i4 = (seed1 ^ 0x41) + ((seed1 & 0x41) << 1);
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
                return arrayList.subList(1, i);
            }
            return arrayList.subList(0, i);
        } catch (Exception e) {
            Logger.error(e);
            return arrayList;
        }
    }

    /**
     * Works like getServices, but covers every attached service process regardless of package. The
     * result is capped at i entries through a subList view.
     */
    @Override
    public List<RunningServiceInfoEx> getRunningServices(int i) {
        List<RunningServiceInfoEx> arrayList = new ArrayList<>();
        try {
            Iterator<ProcessRecord> it = this.processManager.getProcesses().iterator();
            while (it.hasNext()) {
                int seed = flowSeed;
                int i1 = ((seed | 1) << 1) - (seed ^ 1);
                flowState = i1 % 128;
                ProcessRecord next = it.next();
                try {
                    if (i1 % 2 != 0) {
                        next.isServiceProcess();
                        throw null;
                    }
                    if (!next.isServiceProcess()) {
                        continue;
                    }
                    int seed1 = flowSeed;
                    flowState = ((seed1 & 0x55) + (seed1 | 0x55)) % 128;
                    if (!next.isAttached()) {
                        continue;
                    }
                    int seed2 = flowSeed;
                    int i3 = (seed2 & 0xf) + (seed2 | 0xf);
                    flowState = i3 % 128;
                    if (i3 % 2 == 0) {
                        arrayList.addAll(next.getClient().getServices());
                        continue;
                    }
                    arrayList.addAll(next.getClient().getServices());
                } catch (Exception e) {
                    Logger.warn(e);
                    continue;
                }
                throw null;
            }
            if (arrayList.size() <= i) {
                return arrayList;
            }
            int seed = flowSeed;
            flowState = ((seed ^ 0x61) + ((seed & 0x61) << 1)) % 128;
            return arrayList.subList(0, i);
        } catch (Exception e) {
            Logger.error(e);
            return arrayList;
        }
    }

    /**
     * Delegates to ReceiverManager, which delivers the intent to receivers registered with it.
     */
    @Override
    public void sendBroadcastToApp(Intent intent) {
        flowSeed = (flowState + 116 - 1) % 128;
        this.receiverManager.sendBroadcastToApp(intent);
        int state = flowState;
        flowSeed = (((state | 0x1b) << 1) - (state ^ 0x1b)) % 128;
    }

    /**
     * Builds the task list from the host's real running tasks, at most i of them. It keeps only
     * tasks whose id the task manager knows and overwrites their base and top activity with the
     * virtual ones; from Q on, the base intent and real activity are replaced too. Tasks the task
     * manager does not know are left out.
     */
    @Override
    public List<RunningTaskInfo> getTasks(int i) {
        List<RunningTaskInfo> list = new ArrayList<>();
        List<RunningTaskInfo> runningTasks = this.activityManager.getRunningTasks(i);
        int i1 = 0;
        while (true) {
            int size = runningTasks.size();
            int i2 = 1;
            if ((i1 < size ? 0 : 1) != 0) {
                if ((list.size() > i ? 0 : i2) != 0) {
                    int seed = flowSeed;
                    int i3 = (seed & 0x7b) + (seed | 0x7b);
                    flowState = i3 % 128;
                    if ((i3 % 2 != 0 ? 42 : 93) == 93) {
                        return list;
                    }
                    throw null;
                }
                int state = flowState;
                flowSeed = ((state & 0x41) + (state | 0x41)) % 128;
                List<RunningTaskInfo> limited = list.subList(0, i);
                int state1 = flowState;
                int i3 = (state1 & 0x2f) + (state1 | 0x2f);
                flowSeed = i3 % 128;
                if ((i3 % 2 == 0 ? 44 : 54) == 54) {
                    return limited;
                }
                throw null;
            }
            int state = flowState;
            int i3 = (state ^ 0x4d) + ((state & 0x4d) << 1);
            flowSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 93 : 23) != 93) {
                RunningTaskInfo info = runningTasks.get(i1);
                int id;
                // Before Q the task id is read from the id field; from Q on it is read from
                // taskId.
                if (!BuildVersion.isAtLeastQ()) {
                    id = info.id;
                    flowState = (flowSeed + 21) % 128;
                } else {
                    id = info.taskId;
                }
                AppTaskInfo taskInfo = this.taskManager.getTaskInfo(id);
                if ((taskInfo != null ? 50 : 10) != 10) {
                    int i4 = flowState + 75;
                    flowSeed = i4 % 128;
                    if (i4 % 2 == 0) {
                        RunningTaskInfoBaseActivity.set(info, taskInfo.baseActivity);
                        RunningTaskInfoTopActivity.set(info, taskInfo.topActivity);
                        BuildVersion.isAtLeastQ();
                        throw null;
                    }
                    // The base and top activity fields are overwritten in place on the
                    // system-provided RunningTaskInfo object.
                    RunningTaskInfoBaseActivity.set(info, taskInfo.baseActivity);
                    RunningTaskInfoTopActivity.set(info, taskInfo.topActivity);
                    if (BuildVersion.isAtLeastQ()) {
                        int i5 = flowState + 96 - 1;
                        flowSeed = i5 % 128;
                        if ((i5 % 2 == 0 ? 1 : 0) == 1) {
                            TaskInfoBaseIntent.set(info, taskInfo.baseIntent);
                            TaskInfoRealActivity.set(info, taskInfo.baseActivity);
                            throw null;
                        }
                        TaskInfoBaseIntent.set(info, taskInfo.baseIntent);
                        TaskInfoRealActivity.set(info, taskInfo.baseActivity);
                    }
                    list.add(info);
                }
                i1++;
                flowState = (flowSeed + 57) % 128;
                continue;
            }
            RunningTaskInfo info = runningTasks.get(i1);
            BuildVersion.isAtLeastQ();
            throw null;
        }
    }

    /**
     * Finishes the activities that share the token's affinity for the calling user and returns the
     * task manager's answer.
     */
    @Override
    public boolean finishActivityAffinity(IBinder iBinder) throws RemoteException {
        int seed = flowSeed;
        int i = (seed & 0x4b) + (seed | 0x4b);
        flowState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            boolean z = this.taskManager.finishActivityAffinity(UserIdProvider.getCallingUserId(), iBinder);
            int state = flowState;
            flowSeed = (((state | 0x11) << 1) - (state ^ 0x11)) % 128;
            return z;
        }
        this.taskManager.finishActivityAffinity(UserIdProvider.getCallingUserId(), iBinder);
        throw null;
    }

    /**
     * Delegates to ProcessManager for the names of packages with running virtual processes.
     */
    @Override
    public List<String> getRunningPackageNames() {
        int i = flowSeed + 69;
        flowState = i % 128;
        List<String> list;
        if ((i % 2 != 0 ? 65 : 75) != 65) {
            list = this.processManager.getRunningPackageNames();
        } else {
            list = this.processManager.getRunningPackageNames();
            int i1 = 42 / 0;
        }
        int seed = flowSeed;
        int i1 = (seed ^ 0x1b) + ((seed & 0x1b) << 1);
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 50 : 71) == 71) {
            return list;
        }
        throw null;
    }

    /**
     * Delegates to ProcessManager for the names of the running virtual processes.
     */
    @Override
    public List<String> getRunningProcessNames() {
        flowSeed = (flowState + 27) % 128;
        List<String> list = this.processManager.getRunningProcessNames();
        flowSeed = (flowState + 44 - 1) % 128;
        return list;
    }

    /**
     * Cleans up after a virtual process dies. It stops the process's stub services, removes its
     * record by pid and lets the task manager drop its activities. When event 1007 is subscribed,
     * it also dispatches a Bundle that describes the process. A null process only advances the
     * counter. Failures in stopping the stub services or in sending the event are logged and do
     * not stop the cleanup.
     */
    private void onProcessDied(ProcessRecord process) {
        int i = flowState + 24 - 1;
        flowSeed = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        String[] packages = null;
        if (i1 != 0) {
            if (process != null) {
                Logger.info("process died [" + process.processName + "] " + process.getPid());
                try {
                    stopStubService(process.stubId,
                            HostEnvironment.getDefault().getHostPackageName(process.appInfo.packageName));
                } catch (Exception e) {
                    Logger.error(e);
                }
                // The record is removed before the task manager is told, so lookups by this pid
                // already fail during that notification.
                this.processManager.removeProcess(process.getPid());
                this.taskManager.onProcessDied(process);
                try {
                    if (ConfigurationManager2.getDefault().isEventSubscribed(1007)) {
                        int state = flowState;
                        flowSeed = (((state | 9) << 1) - (state ^ 9)) % 128;
                        if (process.getPackages() != null) {
                            // Copies the package set into an array for the event; the package keys
                            // are added only when that array is non-empty.
                            packages = process.getPackages().toArray(new String[0]);
                            int state1 = flowState;
                            flowSeed = ((state1 & 0x75) + (state1 | 0x75)) % 128;
                        } else {
                            int seed = flowSeed;
                            flowState = ((seed ^ 0x53) + ((seed & 0x53) << 1)) % 128;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("process_name", process.processName);
                        bundle.putInt("pid", process.getPid());
                        if (packages != null && packages.length > 0) {
                            int seed = flowSeed;
                            int i2 = ((seed | 0x2f) << 1) - (seed ^ 0x2f);
                            flowState = i2 % 128;
                            bundle.putStringArray("package_name_array", packages);
                            bundle.putString("package_name", i2 % 2 != 0 ? packages[1] : packages[0]);
                        }
                        bundle.putInt("uid", process.uid);
                        bundle.putInt("stub_id", process.stubId);
                        // Every event carries process_name, pid, uid and stub_id; the package keys
                        // appear only when the process had packages.
                        ServerCallbackManager.dispatchEvent(1007, bundle);
                    }
                } catch (Exception e) {
                    Logger.warn(e);
                }
            }
            flowState = (flowSeed + 22 - 1) % 128;
            return;
        }
        throw null;
    }

    /**
     * Runs the intent through ActionFilter before sending it as a normal broadcast from the host
     * context.
     */
    @Override
    public void sendBroadcast(Intent intent) {
        int state = flowState;
        flowSeed = ((state & 0x45) + (state | 0x45)) % 128;
        ActionFilter.filter(intent);
        BinderProvider.getContext().sendBroadcast(intent);
        flowSeed = (flowState + 35) % 128;
    }

    /**
     * Unlike the other token lookups, this one searches by token alone, without the calling user
     * id; it returns null when nothing matches.
     */
    @Override
    public ActivityInfo getActivityInfoForToken(IBinder iBinder) throws RemoteException {
        int state = flowState;
        int i = ((state | 0x1d) << 1) - (state ^ 0x1d);
        flowSeed = i % 128;
        int i1 = i % 2 == 0 ? 35 : 1;
        ActivityInfo activityInfo = null;
        if (i1 == 1) {
            ActivityRecord record = this.taskManager.findActivity(iBinder);
            if ((record != null ? 57 : 58) != 58) {
                activityInfo = record.info;
                int state1 = flowState;
                flowSeed = ((state1 ^ 0x57) + ((state1 & 0x57) << 1)) % 128;
            } else {
                flowState = (flowSeed + 34 - 1) % 128;
            }
            return activityInfo;
        }
        this.taskManager.findActivity(iBinder);
        throw null;
    }

    /**
     * Decides from the current top virtual activity whether a permission target should be blocked.
     * It returns true when that activity runs in the first listed process with one of the two
     * listed class names, or when its package equals the last listed name. A process name equal to
     * that last name gives a result that depends on parity. A missing top activity, process or
     * component gives false.
     */
    public boolean needBlockPermTargetActivity() {
        int state = flowState;
        boolean z = true;
        int i = ((state | 0x1b) << 1) - (state ^ 0x1b);
        int i1 = i % 128;
        flowSeed = i1;
        if (i % 2 != 0) {
            VirtualTaskManager manager = this.taskManager;
            if ((manager == null ? 1 : 0) != 1) {
                ActivityRecord top = manager.getTopActivity();
                if ((top != null ? 97 : 62) != 62) {
                    int i2 = flowSeed + 11;
                    int i3 = i2 % 128;
                    flowState = i3;
                    if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                        ProcessRecord process = top.process;
                        throw null;
                    }
                    if ((top.process != null ? 0 : 1) == 0) {
                        int i4 = (i3 ^ 0x1f) + ((i3 & 0x1f) << 1);
                        flowSeed = i4 % 128;
                        if ((i4 % 2 == 0 ? 77 : 88) == 77) {
                            ComponentName component = top.component;
                            throw null;
                        }
                        ComponentName component = top.component;
                        if (component != null) {
                            String packageName = component.getPackageName();
                            String processName = top.process.processName;
                            String className = top.component.getClassName();
                            if ((TextUtils.equals(processName, "com.google.android.gms.ui") ? 88 : 67) == 88) {
                                flowState = (flowSeed + 20 - 1) % 128;
                                if (TextUtils.equals(className,
                                        "com.google.android.gms.auth.uiflows.minutemaid.MinuteMaidActivity")) {
                                    return true;
                                }
                                flowSeed = (flowState + 47) % 128;
                                if ((TextUtils.equals(className,
                                        "com.google.android.gms.auth.uiflows.addaccount.PreAddAccountActivity") ? 75
                                        : 33) != 33) {
                                    return true;
                                }
                            }
                            if (TextUtils.equals(processName, "com.google.android.apps.tachyon")) {
                                int seed = flowSeed;
                                int i5 = (seed ^ 0x21) + ((seed & 0x21) << 1);
                                flowState = i5 % 128;
                                return i5 % 2 != 0 ? false : z;
                            }
                            if (TextUtils.equals(packageName, "com.google.android.apps.tachyon")) {
                                int i5 = flowState + 115;
                                flowSeed = i5 % 128;
                                if (i5 % 2 != 0) {
                                    return true;
                                }
                                throw null;
                            }
                            flowSeed = (flowState + 23) % 128;
                            return false;
                        }
                    }
                }
                flowState = (flowSeed + 31) % 128;
                return false;
            }
            i1 += 95;
            flowState = i1 % 128;
            return false;
        }
        throw null;
    }

    /**
     * Starts or finds the process for package str and process name str2 and returns its stub slot,
     * or -1 on failure, through startProcessForStubId.
     */
    @Override
    public int initProcess(String str, String str2) {
        int i = flowState + 39;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        int i3 = i1 == 0 ? 1 : 8;
        int stubId = startProcessForStubId(str, str2);
        if (i3 == 1) {
            int i4 = 17 / 0;
        }
        int state = flowState;
        int i4 = (state ^ 0x1d) + ((state & 0x1d) << 1);
        flowSeed = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : i2) == 0) {
            return stubId;
        }
        throw null;
    }

    /**
     * Looks the process up by name only, using str2, and returns its stub slot. When no record
     * matches it returns 0, unlike startProcessForStubId, which reports failure as -1.
     */
    @Override
    public int queryStubIdByPkgNameAndProcessName(String str, String str2) throws RemoteException {
        int i = flowSeed + 19;
        flowState = i % 128;
        if ((i % 2 != 0 ? 33 : 7) == 7) {
            ProcessRecord process = this.processManager.findProcessByName(str2);
            int i1 = 1;
            if ((process != null ? 66 : 76) != 76) {
                int stubId = process.stubId;
                int i2 = flowSeed + 70 - 1;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    int i3 = 90 / 0;
                    return stubId;
                }
                return stubId;
            }
            int i2 = flowSeed + 89;
            flowState = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : i1) != 0) {
                return 0;
            }
            throw null;
        }
        this.processManager.findProcessByName(str2);
        throw null;
    }

    /**
     * Scans the system's running app processes for the pid and returns the process name the system
     * reports for it, or null when the pid is not listed.
     */
    @Deprecated
    private String getProcessNameByPid(int i) {
        int state = flowState;
        int i1 = (state ^ 0x43) + ((state & 0x43) << 1);
        flowSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) == 1) {
            Iterator<RunningAppProcessInfo> it = this.activityManager.getRunningAppProcesses().iterator();
            while ((it.hasNext() ? 54 : 29) != 29) {
                flowState = (flowSeed + 19) % 128;
                RunningAppProcessInfo next = it.next();
                if ((next.pid == i ? 63 : 37) != 37) {
                    int seed = flowSeed;
                    int i2 = ((seed ^ 0x41) + ((seed & 0x41) << 1)) % 128;
                    flowState = i2;
                    String processName = next.processName;
                    flowSeed = ((i2 ^ 0x33) + ((i2 & 0x33) << 1)) % 128;
                    return processName;
                }
            }
            int seed = flowSeed;
            flowState = (((seed | 0x67) << 1) - (seed ^ 0x67)) % 128;
            return null;
        }
        this.activityManager.getRunningAppProcesses().iterator();
        throw null;
    }

    /**
     * Starts from the system list and keeps entries in the host uid that map to a virtual
     * non-service process. Each kept entry's processName, pkgList and uid are overwritten in place
     * with the virtual values. Any exception ends the walk; it is logged and the entries gathered
     * so far are returned.
     */
    @Override
    public List<RunningAppProcessInfo> getRunningAppProcesses() {
        List<RunningAppProcessInfo> list = new ArrayList<>();
        done: {
            Exception e;
            failed: {
                Iterator<RunningAppProcessInfo> it;
                try {
                    it = this.activityManager.getRunningAppProcesses().iterator();
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int state = flowState;
                flowSeed = (((state | 0x35) << 1) - (state ^ 0x35)) % 128;
                while (true) {
                    RunningAppProcessInfo info;
                    found: {
                        try {
                            while ((it.hasNext() ? 91 : 73) != 73) {
                                info = it.next();
                                // Only entries whose uid equals the host uid can belong to virtual
                                // processes, so all others are skipped.
                                if ((BinderProvider.getHostUid() == info.uid ? 0 : 1) == 0) {
                                    break found;
                                }
                            }
                            break done;
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    int state1 = flowState;
                    int i = ((state1 | 0x3b) << 1) - (state1 ^ 0x3b);
                    flowSeed = i % 128;
                    int i1 = i % 2;
                    ProcessRecord process;
                    resolved: {
                        try {
                            if (i1 != 0) {
                                process = this.processManager.findProcessByPid(info.pid);
                                if ((process != null ? 1 : 0) != 0) {
                                    break resolved;
                                }
                                continue;
                            }
                            this.processManager.findProcessByPid(info.pid);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        throw null;
                    }
                    int state2 = flowState;
                    flowSeed = (((state2 | 0x35) << 1) - (state2 ^ 0x35)) % 128;
                    try {
                        if (process.isServiceProcess()) {
                            continue;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    int i2 = flowState + 113;
                    flowSeed = i2 % 128;
                    int i3 = i2 % 2;
                    try {
                        if ((i3 == 0 ? 37 : 32) == 32) {
                            info.processName = process.processName;
                            info.pkgList = process.getPackageArray();
                            info.uid = process.uid;
                            list.add(info);
                            continue;
                        }
                        info.processName = process.processName;
                        info.pkgList = process.getPackageArray();
                        info.uid = process.uid;
                        list.add(info);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    int i4 = 75 / 0;
                }
            }
            Logger.error(e);
        }
        int seed = flowSeed;
        flowState = (((seed | 0x35) << 1) - (seed ^ 0x35)) % 128;
        return list;
    }

    /**
     * Converts the pid's record with toRunningAppProcessInfo, or returns null when no record
     * exists.
     */
    @Override
    public RunningAppProcessInfo getRunningAppProcessInfo(int i) {
        int i1 = flowState + 59;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if ((i2 == 0 ? 1 : 0) != 1) {
            ProcessRecord process = this.processManager.findProcessByPid(i);
            if ((process == null ? 1 : i3) != 1) {
                RunningAppProcessInfo info = process.toRunningAppProcessInfo();
                int seed = flowSeed;
                flowState = ((seed ^ 1) + ((seed & 1) << 1)) % 128;
                return info;
            }
            return null;
        }
        this.processManager.findProcessByPid(i);
        throw null;
    }

    /**
     * Extracts the stub slot from a host process name. It takes the text after the ":vlapp" marker
     * and converts it with ProxyComponentNamer.toStubId. For example, "com.host:vlapp12" has the
     * marker at index 8, so the suffix starts at 8 + 6 = 14 and is "12". A null name, a name
     * without the marker or a suffix that raises NumberFormatException gives -1.
     */
    private int parseStubId(String str) {
        int i = flowSeed + 122;
        int i1 = 1;
        int i2 = i - 1;
        int i3 = i2 % 128;
        flowState = i3;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            if ((str == null ? 0 : 1) != 1) {
                int i4 = (i3 ^ 0x5d) + ((i3 & 0x5d) << 1);
                flowSeed = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : i1) != 0) {
                    return -1;
                }
                throw null;
            }
            if (str.contains(":vlapp")) {
                int state = flowState;
                int i4 = (state & 0x31) + (state | 0x31);
                flowSeed = i4 % 128;
                int i5 = i4 % 2 == 0 ? 25 : 12;
                int stubId;
                try {
                    int i6;
                    int i7;
                    if (i5 != 12) {
                        int indexOf = str.indexOf(":vlapp");
                        i6 = indexOf ^ 0xfffffffd;
                        i7 = (indexOf & ~2) << 1;
                    } else {
                        int indexOf = str.indexOf(":vlapp");
                        // (idx & 6) + (idx | 6) equals idx + 6, the marker's length, so the
                        // substring starts right after the marker.
                        i6 = indexOf & 6;
                        i7 = indexOf | 6;
                    }
                    stubId = ProxyComponentNamer.toStubId(str.substring(i6 + i7));
                } catch (NumberFormatException e) {
                    int seed = flowSeed;
                    flowState = ((seed ^ 0x4f) + ((seed & 0x4f) << 1)) % 128;
                    return -1;
                }
                int state1 = flowState;
                flowSeed = ((state1 & 0x2b) + (state1 | 0x2b)) % 128;
                return stubId;
            }
            int seed = flowSeed;
            flowState = ((seed ^ 0x4f) + ((seed & 0x4f) << 1)) % 128;
            return -1;
        }
        throw null;
    }

    /**
     * Resolves the intent to a virtual service, makes sure its process exists through initProcess
     * and starts the stub service intent built by ServiceIntentBuilder. That intent is built from
     * the stub slot, the service info, the original intent and the calling user id. An intent that
     * does not resolve does nothing, and exceptions are logged.
     */
    public void startService(Context context, Intent intent) {
        flowState = (flowSeed + 54 - 1) % 128;
        done: {
            Exception e;
            failed: {
                ServiceInfo info;
                try {
                    info = HostEnvironment.getDefault().resolveServiceInfo(intent);
                    if ((info != null ? 1 : 0) == 0) {
                        break done;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int state = flowState;
                int i1 = ((state | 0x21) << 1) - (state ^ 0x21);
                flowSeed = i1 % 128;
                int i2 = i1 % 2;
                started: {
                    try {
                        if (i2 != 0) {
                            int userId = UserIdProvider.getCallingUserId();
                            context.startService(ServiceIntentBuilder.build(initProcess(info.packageName, info.processName),
                                    info, intent, userId));
                            break started;
                        }
                        int userId = UserIdProvider.getCallingUserId();
                        context.startService(ServiceIntentBuilder.build(initProcess(info.packageName, info.processName), info,
                                intent, userId));
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    throw null;
                }
                int state1 = flowState;
                flowSeed = (((state1 | 0x21) << 1) - (state1 ^ 0x21)) % 128;
                break done;
            }
            Logger.error(e);
        }
        flowState = (flowSeed + 37) % 128;
    }

    /**
     * Forwards the intent unchanged to the client returned by getImpl.
     */
    public int startActivity(Intent intent) {
        int i = flowSeed + 51;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return getImpl().startActivity(intent);
        }
        getImpl().startActivity(intent);
        throw null;
    }

    /**
     * Forwards the intent and launch options unchanged to the client returned by getImpl.
     */
    public int startActivity(Intent intent, ActivityLaunchOptions options) {
        int seed = flowSeed;
        int i = (seed & 0x5b) + (seed | 0x5b);
        flowState = i % 128;
        if ((i % 2 != 0 ? 57 : 12) == 12) {
            return getImpl().startActivity(intent, options);
        }
        getImpl().startActivity(intent, options);
        throw null;
    }

    /**
     * Forwards the intent, request code and result token to the client and returns its result.
     */
    public int startActivityForResult(Intent intent, int i, IBinder iBinder) {
        int state = flowState;
        flowSeed = ((state & 0x79) + (state | 0x79)) % 128;
        int result = getImpl().startActivityForResult(intent, i, iBinder);
        int seed = flowSeed;
        int i1 = (seed & 0x35) + (seed | 0x35);
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Forwards all seven arguments unchanged to the client returned by getImpl.
     */
    public int startActivity(Intent intent, ActivityInfo activityInfo, IBinder iBinder, Bundle bundle, String str, int i,
            String str2) {
        int i1 = flowSeed + 119;
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 91 : 11) == 11) {
            int result = getImpl().startActivity(intent, activityInfo, iBinder, bundle, str, i, str2);
            int state = flowState;
            flowSeed = ((state & 0x2f) + (state | 0x2f)) % 128;
            return result;
        }
        getImpl().startActivity(intent, activityInfo, iBinder, bundle, str, i, str2);
        throw null;
    }

    /**
     * Sends a result through the deprecated overload below, with null data and 0 as the final int.
     */
    @Deprecated
    public void sendCancelActivityResult(IBinder iBinder, String str, int i) {
        int state = flowState;
        flowSeed = ((state & 0x15) + (state | 0x15)) % 128;
        sendActivityResult(iBinder, str, i, null, 0);
        int seed = flowSeed;
        flowState = ((seed & 0x35) + (seed | 0x35)) % 128;
    }

    /**
     * Delivers only when the client finds an activity for the token. Delivery calls
     * ActivityThread.sendActivityResult through ActivityThreadMirror, passing the five arguments
     * in the order they were received.
     */
    @Deprecated
    public void sendActivityResult(IBinder iBinder, String str, int i, Intent intent, int i1) {
        int seed = flowSeed;
        int i2 = (seed & 0x21) + (seed | 0x21);
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 0) {
            if ((getImpl().findActivity(iBinder) != null ? 0 : 1) == 0) {
                ActivityThread activityThread = BinderProvider.getActivityThread();
                ActivityThreadMirror.sendActivityResult.invoke(activityThread, iBinder, str, i, intent, i1);
            }
            flowState = (flowSeed + 24 - 1) % 128;
            return;
        }
        getImpl().findActivity(iBinder);
        throw null;
    }

    /**
     * Asks the client for the provider under the calling user's id and returns the interface it
     * yields.
     */
    public IInterface acquireProviderClientForInterface(ProviderInfo providerInfo) {
        int i = flowState + 39;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 74 : 25) == 25) {
            IInterface provider = getImpl().acquireProviderClient(UserIdProvider.getCallingUserId(), providerInfo);
            int seed = flowSeed;
            flowState = ((seed & 0x53) + (seed | 0x53)) % 128;
            return provider;
        }
        getImpl().acquireProviderClient(UserIdProvider.getCallingUserId(), providerInfo);
        throw null;
    }

    /**
     * Puts the calling user id into the caller's intent under a fixed extra key, which modifies
     * that intent object, and then binds through the given context.
     */
    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        int seed = flowSeed;
        int i1 = (seed & 0x1d) + (seed | 0x1d);
        flowState = i1 % 128;
        boolean bound;
        if ((i1 % 2 != 0 ? 84 : 0) != 84) {
            intent.putExtra("_calvitia_user_id_", UserIdProvider.getCallingUserId());
            bound = context.bindService(intent, serviceConnection, i);
        } else {
            intent.putExtra("_calvitia_user_id_", UserIdProvider.getCallingUserId());
            bound = context.bindService(intent, serviceConnection, i);
            int i2 = 86 / 0;
        }
        return bound;
    }

    /**
     * Exceptions from unbinding are logged rather than thrown, so callers continue normally.
     */
    public void unbindService(Context context, ServiceConnection serviceConnection) {
        int state = flowState;
        int i = (state ^ 0x35) + ((state & 0x35) << 1);
        flowSeed = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        try {
            context.unbindService(serviceConnection);
            if (i1 == 0) {
                int i2 = 19 / 0;
            }
        } catch (Exception e) {
            Logger.warn(e);
        }
        int seed = flowSeed;
        flowState = ((seed ^ 0x5f) + ((seed & 0x5f) << 1)) % 128;
    }

    /**
     * Forwards to the client's sendActivityResult. Unlike the deprecated overload, this one takes
     * the two ints before the Intent.
     */
    public void sendActivityResult(IBinder iBinder, String str, int i, int i1, Intent intent) {
        flowSeed = (flowState + 56 - 1) % 128;
        getImpl().sendActivityResult(iBinder, str, i, i1, intent);
        int seed = flowSeed;
        int i2 = (seed ^ 0x29) + ((seed & 0x29) << 1);
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 72 : 63) != 63) {
            int i3 = 36 / 0;
        }
    }

    /**
     * Forwards to forceStopPackageInternal, which kills every process of the package through
     * killApplication.
     */
    @Override
    public void forceStopPackage(String str, int i) {
        int i1 = flowState + 119;
        flowSeed = i1 % 128;
        int i2 = i1 % 2 == 0 ? 1 : 0;
        forceStopPackageInternal(str, i);
        if (i2 != 1) {
            int state = flowState;
            int i3 = ((state | 0x2d) << 1) - (state ^ 0x2d);
            flowSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 81 : 75) == 75) {
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Kills by package through killApplication, which also drops that package's intent senders for
     * the calling user.
     */
    private void forceStopPackageInternal(String str, int i) {
        int seed = flowSeed;
        int i1 = (seed & 0x37) + (seed | 0x37);
        flowState = i1 % 128;
        int i2 = i1 % 2 != 0 ? 1 : 0;
        killApplication(str);
        if (i2 == 1) {
            int i3 = 23 / 0;
        }
        int state = flowState;
        int i3 = ((state | 0x3f) << 1) - (state ^ 0x3f);
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 42 : 94) != 94) {
            int i4 = 12 / 0;
        }
    }

    /**
     * Starts an instrumentation inside a virtual app. The instrumentation and its target
     * application are looked up with flags 1024 for user i2. If either is missing, the watcher is
     * told and false is returned. Without bit 8, the target package is force-stopped and a new
     * process is started; with it, the existing process is looked up by name. The process's client
     * then binds the application for instrumentation.
     */
    @Override
    public boolean startInstrumentation(ComponentName componentName, String str, int i, Bundle bundle,
            IInstrumentationWatcher iInstrumentationWatcher, IUiAutomationConnection iUiAutomationConnection, int i2,
            String str2) throws RemoteException {
        int noRestart;
        // For example, flags 0x9 give 0x9 & 8 = 8, so the existing process is reused, while 0x1
        // gives 0, so the package is restarted.
        if ((i & 8) != 0) {
            int state = flowState;
            flowSeed = ((state & 0xb) + (state | 0xb)) % 128;
            noRestart = 1;
        } else {
            noRestart = 0;
        }
        ApplicationInfo applicationInfo;
        ProcessRecord process;
        try {
            InstrumentationInfo instrumentationInfo = HostEnvironment.getDefault().getInstrumentationInfo(componentName, 1024);
            if (instrumentationInfo == null) {
                reportInstrumentationFailure(iInstrumentationWatcher, componentName,
                        "Unable to find instrumentation info for: " + componentName);
                return false;
            }
            applicationInfo = HostEnvironment.getDefault()
                    .getApplicationInfoAsUser(instrumentationInfo.targetPackage, 1024, i2);
            if (applicationInfo == null) {
                reportInstrumentationFailure(iInstrumentationWatcher, componentName,
                        "Unable to find instrumentation target package: " + instrumentationInfo.targetPackage);
                return false;
            }
            if ((noRestart != 0 ? 71 : 81) != 71) {
                forceStopPackageInternal(instrumentationInfo.targetPackage, i2);
                process = startProcess(applicationInfo.packageName, applicationInfo.processName);
                int state = flowState;
                flowSeed = ((state & 0x49) + (state | 0x49)) % 128;
            } else {
                int seed = flowSeed;
                flowState = (((seed | 0x79) << 1) - (seed ^ 0x79)) % 128;
                process = this.processManager.findProcessByName(applicationInfo.processName);
                flowState = (flowSeed + 40 - 1) % 128;
            }
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
        int state = flowState;
        int i3 = (state & 0x3b) + (state | 0x3b);
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        try {
            // If no process was started or found, the failure is reported to the watcher instead
            // of binding.
            if (process == null) {
                reportInstrumentationFailure(iInstrumentationWatcher, componentName,
                        "Unable to start app " + applicationInfo.packageName + "/" + applicationInfo.processName);
            } else {
                process.getClient().bindApplicationFromInstrumentation(applicationInfo.packageName, applicationInfo,
                        componentName, bundle, iInstrumentationWatcher, iUiAutomationConnection);
                flowSeed = (flowState + 109) % 128;
            }
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
        int seed = flowSeed;
        int i4 = (seed & 0x65) + (seed | 0x65);
        flowState = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) != 0) {
            int i5 = 10 / 0;
            return true;
        }
        return true;
    }

    /**
     * Logs the message and, when a watcher is present, reports the instrumentation as finished
     * with code -1 and a Bundle whose "id" and "Error" entries describe the failure. Any throwable
     * while reporting is logged, so the caller goes on to its own return.
     */
    private void reportInstrumentationFailure(IInstrumentationWatcher iInstrumentationWatcher, ComponentName componentName, String str) {
        int i = flowSeed + 126 - 1;
        flowState = i % 128;
        try {
            Logger.warn(str);
            if (iInstrumentationWatcher != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "ActivityManagerService");
                bundle.putString("Error", str);
                this.instrumentationReporter.reportFinished(iInstrumentationWatcher, componentName, -1, bundle);
                flowSeed = (flowState + 22 - 1) % 128;
            }
        } catch (Throwable th) {
            Logger.error(th);
        }
        int state = flowState;
        flowSeed = ((state & 0x61) + (state | 0x61)) % 128;
    }

    /**
     * Loads the interceptor class named under the "activity" key of InterceptorConfig's class map.
     * It creates the instance once through the class's public no-argument constructor and caches
     * it. Only an ActivityStartInterceptor is returned; any other cached type gives null on every
     * call. While no class name is configured, the lookup is retried on each call. Reflection
     * failures propagate to startActivity, which logs them.
     */
    private ActivityStartInterceptor getStartInterceptor() throws ClassNotFoundException, NoSuchMethodException,
            InvocationTargetException, IllegalAccessException, InstantiationException {
        int i = (flowState + 91) % 128;
        flowSeed = i;
        if ((this.startInterceptor == null ? 39 : 23) != 23) {
            i += 26;
            int i1 = i - 1;
            flowState = i1 % 128;
            Map<String, String> classes = InterceptorConfig.getInstance().getClassMap();
            if ((i1 % 2 != 0 ? 88 : 60) != 60) {
                int i3 = 20 / 0;
            }
            if (classes != null) {
                flowState = (flowSeed + 39) % 128;
                String className = classes.get("activity");
                if (!TextUtils.isEmpty(className)) {
                    // getConstructor finds public constructors only, so the configured class needs
                    // a public no-argument constructor.
                    Constructor<?> constructor = Class.forName(className).getConstructor();
                    constructor.setAccessible(true);
                    this.startInterceptor = (StartInterceptor) constructor.newInstance();
                    int seed = flowSeed;
                    flowState = ((seed ^ 0x71) + ((seed & 0x71) << 1)) % 128;
                }
            }
        }
        StartInterceptor interceptor = this.startInterceptor;
        if ((interceptor instanceof ActivityStartInterceptor ? 69 : 83) != 83) {
            int state = flowState;
            int i1 = ((state | 0x77) << 1) - (state ^ 0x77);
            flowSeed = i1 % 128;
            ActivityStartInterceptor activityInterceptor = (ActivityStartInterceptor) interceptor;
            if (i1 % 2 != 0) {
                state += 6;
                flowSeed = (state - 1) % 128;
                return activityInterceptor;
            }
            throw null;
        }
        return null;
    }

    @Override
    public void handleDownloadCompleteIntent(Intent intent) throws RemoteException {
        int state = flowState;
        flowSeed = ((state & 0x4b) + (state | 0x4b)) % 128;
    }
}
