/*
 * Serves as the activity manager for apps running inside stub processes. It tracks virtual
 * processes in ProcessManager, activities and tasks in ActivityStack, receivers in
 * BroadcastManager, and intent senders and inactive flags in two maps. Most queries map a caller
 * pid to a ProcessRecord. Activity starts resolve through VirtualPackageManagerService before
 * ActivityStack handles them under the instance lock. Kills go through cleanUpProcess, and deaths
 * reported by ProcessManager go through handleProcessDied, which clears records and may publish an
 * event. The methods near the end route through ActivityManagerImpl via getImpl, and getDefault
 * creates the single instance lazily.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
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

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.application.ActivityManagerServiceDelegate;
import com.calvitia.sdk.application.LiteServiceDelegate;
import com.calvitia.sdk.client.IVirtualClient;
import com.calvitia.sdk.client.hook.service.am.ActivityManager_MethodHooks$Resources$$ExternalSyntheticApiModelOutline0;
import com.calvitia.sdk.client.hook.service.am.ActivityManager_MethodHooks$Resources$$ExternalSyntheticApiModelOutline1;
import com.calvitia.sdk.client.hook.service.am.ActivityManager_MethodHooks$Resources$$ExternalSyntheticApiModelOutline2;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ActivityCompat;
import com.calvitia.sdk.context.BroadcastIntents;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.impl.ActivityManagerImpl;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.CurrentUser;
import com.calvitia.sdk.proxy.ProxyServiceIntents;
import com.calvitia.sdk.proxy.StubNames;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.server.EventNotifier;
import com.calvitia.sdk.server.ServerStateListener;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the binder stub for the virtual activity manager and as a server-state listener,
 * so onServerPrepared can tell ProcessManager the server is ready.
 */
public final class VirtualActivityManagerService extends IActivityManager.Stub implements ServerStateListener {
    /**
     * Bit tested in startInstrumentation's flags; when set, the target's existing process is
     * looked up instead of force-stopping the package and starting it again.
     */
    public static final int INSTR_FLAG_NO_RESTART = 8;
    /**
     * Flag value passed to both package lookups in startInstrumentation.
     */
    public static final int STOCK_PM_FLAGS = 1024;
    /**
     * Assigned only inside getDefault; it is null until the first getDefault call.
     */
    public static VirtualActivityManagerService instance;
    /**
     * Only reportInstrumentationError uses it, to finish a watcher with an error bundle.
     */
    public final InstrumentationReporter reporter = new InstrumentationReporter();
    /**
     * The host's real ActivityManager, read by getTasks, getHostProcessName and
     * getRunningAppProcesses.
     */
    public final ActivityManager activityManager;
    /**
     * Filled lazily by getActivityManagerDelegate; stays null when no delegate class is
     * configured, so that lookup runs again on every intercepted start.
     */
    public LiteServiceDelegate serviceDelegate;
    public final ActivityStack activityStack = new ActivityStack();
    public final ProcessManager processes = new ProcessManager();
    /**
     * Keyed by each sender's token binder; every access except the size check in
     * removeIntentSendersFor synchronizes on the map itself.
     */
    public final Map<IBinder, IntentSenderData> intentSenders = new HashMap<>();
    /**
     * Keys join package and user as "package@userId", so "com.example" for user 0 is stored as
     * "com.example@0".
     */
    public final Map<String, Boolean> appInactive = new HashMap<>();
    /**
     * Bound to this service by getImpl each time it is handed out.
     */
    public final ActivityManagerImpl implementation = new ActivityManagerImpl();
    public final BroadcastManager broadcasts = new BroadcastManager();

    /**
     * Takes the class lock on every call so that concurrent first calls build only one instance;
     * the constructor needs HostContext to already hold a context.
     */
    public static VirtualActivityManagerService getDefault() {
        synchronized (VirtualActivityManagerService.class) {
            if (instance == null) {
                instance = new VirtualActivityManagerService();
            }
        }
        return instance;
    }

    private VirtualActivityManagerService() {
        // Needs HostContext.getContext() to be non-null at first construction, or this lookup
        // fails before the service exists.
        activityManager = (ActivityManager) HostContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Connects ProcessManager's death notices to handleProcessDied, which is the path by which
        // dead processes lose their activity and stub-service state.
        processes.setOnProcessDiedListener(new OnProcessDiedListener() {
            @Override
            public void onProcessDied(ProcessRecord process) {
                handleProcessDied(process);
            }
        });
    }

    /**
     * Calls attach on every request, so callers always receive the implementation bound to this
     * instance.
     */
    public ActivityManagerImpl getImpl() {
        implementation.attach(this);
        return implementation;
    }

    @Override
    public void onServerPrepared() {
        // Passes null as the ready argument to ProcessManager.
        processes.onServerReady(null);
    }

    /**
     * A known virtual process reports its assigned uid. This service's own pid reports the system
     * uid, and any other pid gets the fixed fallback 7800.
     */
    @Override
    public int getUidByPid(int pid) {
        ProcessRecord process = processes.findProcessByPid(pid);
        if (process != null) {
            return process.uid;
        }
        return pid == Process.myPid() ? Process.SYSTEM_UID : 7800;
    }

    @Override
    public boolean isAppPid(int pid) throws RemoteException {
        return processes.findProcessByPid(pid) != null;
    }

    @Override
    public String getAppProcessName(int pid) throws RemoteException {
        ProcessRecord process = processes.findProcessByPid(pid);
        if (process != null) {
            return process.processName;
        }
        return null;
    }

    @Override
    public List<String> getProcessPkgList(int pid) throws RemoteException {
        ProcessRecord process = processes.findProcessByPid(pid);
        if (process != null) {
            // Copies the record's package set into a new list, so the caller can change the result
            // without touching the record.
            return new ArrayList<>(process.getPackageSet());
        }
        return Collections.emptyList();
    }

    /**
     * Resolves every intent before starting any of them; a single unresolved intent makes the
     * whole batch return ActivityCompat.startIntentNotResolved with nothing started. The instance
     * lock covers both resolution and the stack call.
     */
    @Override
    public int startActivities(Intent[] intents, String[] resolvedTypes,
                               IBinder resultTo, Bundle options, String callingPackage,
                               int userId) throws RemoteException {
        synchronized (this) {
            ActivityInfo[] activityInfoArray = new ActivityInfo[intents.length];
            for (int i = 0; i < intents.length; ++i) {
                ActivityInfo activityInfo = resolveActivityInfo(intents[i], 0, userId);
                if (activityInfo == null) {
                    return ActivityCompat.startIntentNotResolved;
                }
                activityInfoArray[i] = activityInfo;
            }
            return activityStack.startActivitiesLocked(
                    userId,
                    intents,
                    activityInfoArray,
                    resultTo,
                    options
            );
        }
    }

    /**
     * The optional delegate is asked first, outside the lock; if it intercepts, 0 is returned and
     * the stack is skipped. A failure while loading the delegate or during interception is logged,
     * and the normal start goes ahead.
     */
    @Override
    public int startActivity(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options, String callingPackage, int userId, String resolvedType, int flags) {
        // try intercepting
        if (intent != null && info != null) {
            try {
                ActivityManagerServiceDelegate serviceDelegate = getActivityManagerDelegate();
                if (serviceDelegate != null) {
                    boolean intercepted = serviceDelegate.onInterceptStartActivity(Binder.getCallingPid(), intent, info);
                    if (intercepted) {
                        return 0;
                    }
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        // Holds the same instance lock as startActivities, so stack changes from both paths never
        // interleave.
        synchronized (this) {
            return activityStack.startActivityLocked(
                    flags,
                    intent,
                    info,
                    resultTo,
                    options,
                    callingPackage,
                    userId
            );
        }
    }

    /**
     * Looks up the stored sender by token and relaunches only activity senders, through the host
     * context. The boolean result is false on every path shown here, including after a launch.
     */
    @Override
    public boolean startActivityIntentSender(IBinder intentSenderToken, Intent fillInIntent,
                                             IBinder resultTo, String resolvedType, int requestCode, Bundle options,
                                             int intentFlags, int extraIntentFlags) throws RemoteException {
        synchronized (this) {
            if (intentSenderToken == null) {
                return false;
            }
            IntentSenderData intentSenderData = getIntentSender(intentSenderToken);
            if (intentSenderData == null) {
                return false;
            }
            int type = intentSenderData.type;
            // type 2 is an activity intent sender
            if (type == 2) {
                Intent originalIntent = intentSenderData.intent;
                if (originalIntent != null) {
                    // fillIn changes the stored intent object itself, so the merged fields remain
                    // in the saved sender for later sends; the sender's flags decide which fields
                    // may be filled.
                    originalIntent.fillIn(fillInIntent, intentSenderData.flags);
                    // Bits selected by intentFlags are replaced by the matching bits of
                    // extraIntentFlags, and all other bits are kept. Example: original 0b011,
                    // intentFlags 0b010 and extraIntentFlags 0b000 give (0b011 & ~0b010) | 0 =
                    // 0b001.
                    originalIntent.setFlags((originalIntent.getFlags() & ~intentFlags) | (extraIntentFlags & intentFlags));
                    // The start comes from the host application context rather than from an
                    // activity, which Android accepts only with NEW_TASK.
                    originalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    HostContext.getContext().startActivity(originalIntent, options);
                }
            }
            return false;
        }
    }

    @Override
    public int startActivityFromHistory(Intent input) throws RemoteException {
        return activityStack.startFromHistory(input);
    }

    /**
     * Uses the caller's host process name as the package argument, so parseStubId can read the
     * stub index from its ":vlapp" suffix. processName serves as both the target and the backup
     * name, and a start is forced.
     */
    @Deprecated
    @Override
    public void restartAppProcess(String packageName, String processName) throws RemoteException {
        String stubPkgName = getHostProcessName(Binder.getCallingPid());
        if (stubPkgName == null) {
            return;
        }
        bindProcessInternal(stubPkgName, processName, processName, true);
    }

    @Override
    public boolean bindProcess(String packageName, String processName, String backupProc) throws RemoteException {
        return bindProcessInternal(packageName, processName, backupProc, false);
    }

    /**
     * A caller pid that already has a record succeeds only if backupProc equals that record's
     * process name. Otherwise packageName must parse as a stub process name, and the process is
     * then found or started on that stub index.
     */
    public final boolean bindProcessInternal(String packageName, String processName, String backupProc, boolean forceWillDie) {
        int pid = Binder.getCallingPid();
        ProcessRecord process = processes.findProcessByPid(pid);
        if (process != null) {
            return TextUtils.equals(backupProc, process.processName);
        }
        // The packageName argument is read here as a stub process name such as "app:vlapp3"; a
        // name without that suffix gives -1 and returns false.
        int stubId = parseStubId(packageName);
        if (stubId == -1) {
            return false;
        }
        process = findProcess(processName, backupProc, stubId, forceWillDie);
        return process != null;
    }

    /**
     * Adds the package to the caller's record; a pid with no record is ignored.
     */
    @Override
    public void onApplicationBinded(String packageName) throws RemoteException {
        int pid = Binder.getCallingPid();
        ProcessRecord process = processes.findProcessByPid(pid);
        if (process != null) {
            process.onApplicationBound(packageName);
        }
    }

    @Override
    public boolean isApplicationRunning(String packageName, boolean foreground) {
        return processes.isPackageRunning(packageName, foreground);
    }

    @Override
    public boolean isActivityRunning(String packageName) {
        return activityStack.hasRunningActivity(packageName);
    }

    /**
     * Stops the two stub service variants (last index 0 and 1) for the stub index inside the host
     * package. A failure on the first is logged so the second is still tried, while a failure on
     * the second reaches the caller, and both callers catch it.
     */
    public void stopStubService(int stubId, String pkgName) {
        try {
            Intent intent = new Intent();
            intent.setClassName(pkgName, StubNames.getStubServiceClassName(stubId, 0, 0));
            HostContext.getContext().stopService(intent);
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        Intent intent = new Intent();
        intent.setClassName(pkgName, StubNames.getStubServiceClassName(stubId, 0, 1));
        HostContext.getContext().stopService(intent);
    }

    /**
     * Proceeds in order: stop the stub services, finish each activity in the process through the
     * host activity manager, then kill the record. Failures in the first two stages are logged and
     * do not prevent the kill.
     */
    public final void cleanUpProcess(String packageName, ProcessRecord process) {
        try {
            stopStubService(process.stubId, VirtualPackageManagerService.getDefault().getHostPackageName(packageName));
        } catch (Exception e) {
            AppLogger.e(e);
        }
        try {
            // Matches activities by process name, so every activity recorded under that name is
            // finished.
            Iterator<ActivityRecord> iterator = activityStack.getActivitiesInProcess(process.processName).iterator();
            while (iterator.hasNext()) {
                IBinder token = iterator.next().token;
                if (token != null) {
                    // Records without a token have nothing to finish on the host and are skipped.
                    HostActivityManager.get().finishActivity(token, 0, null, 1);
                }
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
        process.kill();
    }

    @Override
    public void frontActivity(String packageName) {
        activityStack.moveToFront(packageName);
    }

    /**
     * Removes the senders whose package and user both match. A null package removes nothing, and
     * an empty map is skipped without taking its lock.
     */
    public final void removeIntentSendersFor(String packageName, int userId) {
        if (intentSenders.size() > 0) {
            synchronized (intentSenders) {
                Iterator<IntentSenderData> iterator = intentSenders.values().iterator();
                IntentSenderData senderData;
                while (iterator.hasNext()) {
                    senderData = iterator.next();
                    if (packageName != null && userId == senderData.userId && packageName.equals(senderData.packageName)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Cleans up each process whose package set includes the package, then drops that package's
     * senders for the current user. Because one try covers both steps, an exception escaping a
     * cleanup ends the loop and skips sender removal; it is only logged.
     */
    @Override
    public void killApplication(String packageName) {
        if (packageName == null) {
            return;
        }
        try {
            Iterator<ProcessRecord> iterator = processes.findProcessesByPackage(packageName).iterator();
            while (iterator.hasNext()) {
                cleanUpProcess(packageName, iterator.next());
            }
            removeIntentSendersFor(packageName, CurrentUser.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Looks the argument up as a process name and cleans up using the record's own package for the
     * host package lookup.
     */
    @Override
    public void killProcess(String packageName) {
        if (packageName != null) {
            try {
                ProcessRecord process = processes.findProcessByName(packageName);
                if (process != null) {
                    cleanUpProcess(process.info.packageName, process);
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    /**
     * Plain lookup by process name in ProcessManager, with no start and no lock.
     */
    public ProcessRecord findProcessLocked(String packageName) {
        return processes.findProcessByName(packageName);
    }

    /**
     * Returns the stub index of the found or newly started process, or -1 when none is available
     * or the lookup throws.
     */
    public int findStubId(String packageName, String processName) {
        try {
            ProcessRecord process = findProcess(packageName, processName);
            if (process != null) {
                return process.stubId;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    /**
     * Passes stubId -1 and no forced start, so ProcessManager picks the stub slot.
     */
    public ProcessRecord findProcess(String packageName, String processName) {
        return findProcess(packageName, processName, -1, false);
    }

    /**
     * Despite the name, this can start a process through startProcess; any exception is logged and
     * becomes null.
     */
    public ProcessRecord findProcess(String packageName, String processName, int stubId,
                                     boolean forceStart) {
        try {
            return processes.startProcess(packageName, processName, stubId, forceStart);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * An intent with an explicit component is looked up directly. Otherwise the intent is resolved
     * with its MIME type, worked out through the host content resolver. A null intent or no match
     * gives null.
     */
    @Override
    public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) {
        if (intent == null) {
            return null;
        }
        ComponentName component = intent.getComponent();
        ActivityInfo activityInfo = null;
        if (component != null) {
            activityInfo = VirtualPackageManagerService.getDefault().getActivityInfo(component, flags, userId);
        } else {
            ResolveInfo resolveInfo = VirtualPackageManagerService.getDefault().resolveIntent(
                    intent,
                    intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()),
                    flags,
                    userId);
            if (resolveInfo != null) {
                activityInfo = resolveInfo.activityInfo;
            }
        }
        return activityInfo;
    }

    @Override
    public AppTaskInfo getTaskInfo(int taskId) throws RemoteException {
        return activityStack.findTaskInfo(taskId);
    }

    /**
     * Returns null, rather than an empty list, when the stack lookup throws.
     */
    @Override
    public List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException {
        try {
            return activityStack.getTaskInfosForPackage(packageName);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return null;
    }

    /**
     * Registration is held by BroadcastManager under the receiver binder, which is also the key
     * for unregisterReceiver.
     */
    @Override
    public void registerReceiver(String callerPackage, String callerFeatureId,
                                 IIntentReceiver receiver, IntentFilter filter,
                                 int flags, int userId) throws RemoteException {
        broadcasts.addReceiver(callerPackage, callerFeatureId, receiver, filter);
    }

    @Override
    public void unregisterReceiver(IIntentReceiver receiver) throws RemoteException {
        broadcasts.removeReceiver(receiver);
    }

    /**
     * Finds or starts the provider's declared process, then asks that process's client for the
     * provider binder; null comes back when no process is available or the client call fails.
     */
    @Override
    public IBinder acquireProviderClient(int userId, ProviderInfo info) {
        String processName = info.processName;
        ProcessRecord process = findProcess(info.packageName, processName);
        if (process != null) {
            try {
                return process.getClient().acquireProviderClient(info);
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }
        return null;
    }

    /**
     * Offers the token to each client whose binder still answers a ping, in order, and stops at
     * the first that reports it finished the receiver. Clients that throw are logged and skipped.
     * The client list is cleared before returning.
     */
    @Override
    public boolean broadcastFinish(IBinder broadcastToken) throws RemoteException {
        List<IVirtualClient> clientList = processes.getClients();
        Iterator<IVirtualClient> iterator = clientList.iterator();
        boolean onFinish = false;
        while (iterator.hasNext()) {
            IVirtualClient virtualClient = iterator.next();
            try {
                if (virtualClient.asBinder().pingBinder()) {
                    onFinish = virtualClient.finishReceiver(broadcastToken);
                }
            } catch (Throwable e) {
                AppLogger.e(e);
            }
            if (onFinish) {
                break;
            }
        }
        clientList.clear();
        return onFinish;
    }

    /**
     * Stores a new token's data as given, but updates an existing entry in place so references
     * already held to the saved object see the changes. Null data or a null token is ignored.
     */
    @Override
    public void addOrUpdateIntentSender(IntentSenderData senderData, int flags) throws RemoteException {
        if (senderData == null || senderData.token == null) {
            return;
        }
        synchronized (intentSenders) {
            IntentSenderData savedData = intentSenders.get(senderData.token);
            if (savedData == null) {
                intentSenders.put(senderData.token, senderData);
            } else {
                savedData.update(senderData);
            }
        }
    }

    @Override
    public void removeIntentSender(IBinder token) throws RemoteException {
        if (token == null) {
            return;
        }
        synchronized (intentSenders) {
            intentSenders.remove(token);
        }
    }

    @Override
    public IntentSenderData getIntentSender(IBinder token) throws RemoteException {
        if (token == null) {
            return null;
        }
        synchronized (intentSenders) {
            return intentSenders.get(token);
        }
    }

    /**
     * Overwrites any earlier flag for the same package and user pair.
     */
    @Override
    public void setAppInactive(String packageName, boolean inactive, int userId) throws RemoteException {
        synchronized (appInactive) {
            appInactive.put(packageName + "@" + userId, inactive);
        }
    }

    /**
     * A pair never set counts as active, so the result is false.
     */
    @Override
    public boolean isAppInactive(String packageName, int userId) throws RemoteException {
        synchronized (appInactive) {
            Boolean inactive = appInactive.get(packageName + "@" + userId);
            return inactive != null && inactive;
        }
    }

    /**
     * The first process matching both user and package decides the result. Its pid is returned
     * only if its client reports the app running and its process name equals the one asked for;
     * otherwise -1 is returned without checking further processes. -1 also covers no match and
     * client errors.
     */
    @Override
    public int getAppPid(String packageName, int userId, String processName) throws RemoteException {
        Iterator<ProcessRecord> iterator = processes.getProcesses().iterator();
        while (iterator.hasNext()) {
            ProcessRecord process = iterator.next();
            if (process.userId != userId) {
                continue;
            }
            if (!process.info.packageName.equals(packageName)) {
                continue;
            }
            try {
                if (!process.getClient().isAppRunning()) {
                    return -1;
                }
                if (!process.info.processName.equals(processName)) {
                    return -1;
                }
                return process.getPid();
            } catch (Exception e) {
                AppLogger.w(e);
                return -1;
            }
        }
        return -1;
    }

    /**
     * The token must be the ActivityRecord object itself and the caller pid a known process;
     * otherwise the call does nothing.
     */
    @Override
    public void activityCreated(IBinder token, IBinder baseToken, int taskId) throws RemoteException {
        AppLogger.d("activityCreated " + token);
        int pid = Binder.getCallingPid();
        ProcessRecord process = processes.findProcessByPid(pid);
        if (process != null && token instanceof ActivityRecord) {
            activityStack.onActivityCreated(process, baseToken, taskId, (ActivityRecord) token);
        }
    }

    @Override
    public void activityFinish(IBinder token) throws RemoteException {
        activityStack.onActivityFinished(CurrentUser.getUserId(), token);
    }

    /**
     * Reports the package of the activity the token belongs to, looked up for the current user
     * under the instance lock.
     */
    @Override
    public String getCallingPackage(IBinder token) throws RemoteException {
        synchronized (this) {
            ActivityRecord record = activityStack.findActivityRecord(CurrentUser.getUserId(), token);
            if (record != null) {
                return record.info.packageName;
            }
            return null;
        }
    }

    /**
     * Prefers the component of the record's saved intent and falls back to the record's own
     * component; null when neither is set or the token is unknown.
     */
    @Override
    public ComponentName getCallingActivity(IBinder token, String callingPackage) throws RemoteException {
        synchronized (this) {
            ActivityRecord record = activityStack.findActivityRecord(CurrentUser.getUserId(), token);
            if (record == null) {
                return null;
            }
            if (record.intent != null && record.intent.getComponent() != null) {
                return record.intent.getComponent();
            }
            if (record.component != null) {
                return record.component;
            }
            return null;
        }
    }

    @Override
    public void activityResumed(IBinder token) throws RemoteException {
        activityStack.onActivityResumed(CurrentUser.getUserId(), token);
    }

    @Override
    public ComponentName getActivityClassForToken(IBinder token) throws RemoteException {
        return activityStack.getActivityComponent(CurrentUser.getUserId(), token);
    }

    @Override
    public String getPackageForToken(IBinder token) throws RemoteException {
        return activityStack.getPackageOfToken(CurrentUser.getUserId(), token);
    }

    /**
     * Answered by the virtual package service using only the uid and the calling package.
     */
    @Override
    public int checkPermission(String permission, int pid, int uid, String callingPackage) throws RemoteException {
        return VirtualPackageManagerService.getDefault().checkUidPermission(permission, uid, callingPackage);
    }

    @Override
    public void activityDestroyed(IBinder token) throws RemoteException {
        activityStack.onActivityDestroyed(CurrentUser.getUserId(), token);
    }

    /**
     * Kills the package's processes before the package service clears its data, and reports true
     * whatever the clear does.
     */
    @Override
    public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) {
        killApplication(packageName);
        VirtualPackageManagerService.getDefault().clearApplicationUserData(packageName, observer, userId);
        return true;
    }

    /**
     * Gathers services from every process that includes the package and has a client; a failing
     * client is logged and skipped. With 5 services and maxNum 3, the first 3 come back as a
     * subList view.
     */
    @Override
    public List<RunningServiceInfoEx> getServices(String packageName, int maxNum, int flags) throws RemoteException {
        List<RunningServiceInfoEx> runningServiceInfoList = new ArrayList<>();
        try {
            Iterator<ProcessRecord> iterator = processes.getProcesses().iterator();
            while (iterator.hasNext()) {
                ProcessRecord process = iterator.next();
                if (!process.hasPackage(packageName)) {
                    continue;
                }
                if (!process.hasClient()) {
                    continue;
                }
                try {
                    List<RunningServiceInfoEx> runningServices = process.getClient().getServices();
                    runningServiceInfoList.addAll(runningServices);
                } catch (Exception e) {
                    AppLogger.w(e);
                }
            }
            // A negative maxNum makes subList throw; the outer catch logs it and the untrimmed
            // list is returned.
            if (runningServiceInfoList.size() > maxNum) {
                return runningServiceInfoList.subList(0, maxNum);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return runningServiceInfoList;
    }

    /**
     * Unlike getServices, this skips processes that report no running services, and it covers all
     * packages.
     */
    @Override
    public List<RunningServiceInfoEx> getRunningServices(int maxNum) {
        List<RunningServiceInfoEx> runningServicesList = new ArrayList<>();
        try {
            Iterator<ProcessRecord> iterator = processes.getProcesses().iterator();
            while (iterator.hasNext()) {
                ProcessRecord process = iterator.next();
                try {
                    if (!process.hasRunningServices()) {
                        continue;
                    }
                    if (!process.hasClient()) {
                        continue;
                    }
                    List<RunningServiceInfoEx> services = process.getClient().getServices();
                    runningServicesList.addAll(services);
                } catch (Exception e) {
                    AppLogger.w(e);
                }
            }
            if (runningServicesList.size() > maxNum) {
                runningServicesList = runningServicesList.subList(0, maxNum);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return runningServicesList;
    }

    @Override
    public void sendBroadcastToApp(Intent intent) {
        broadcasts.dispatchToApps(intent);
    }

    /**
     * Keeps only the host tasks the virtual stack knows by id, reading taskId on Q and later and
     * id before. Each kept host entry is passed, with the virtual task's base and top activity
     * and, on Q, its base intent, to the helper calls below before being added.
     */
    @Override
    public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) {
        List<ActivityManager.RunningTaskInfo> runningTasks = new ArrayList<>();
        List<ActivityManager.RunningTaskInfo> activeTasks = activityManager.getRunningTasks(maxNum);
        for (int i = 0; i < activeTasks.size(); i++) {
            ActivityManager.RunningTaskInfo info = activeTasks.get(i);
            int taskId = AndroidVersionCompat.isQ() ? info.taskId : info.id;
            AppTaskInfo taskInfo = activityStack.findTaskInfo(taskId);
            if (taskInfo != null) {
                ActivityManager_MethodHooks$Resources$$ExternalSyntheticApiModelOutline0.m(info, taskInfo.baseActivity);
                ActivityManager_MethodHooks$Resources$$ExternalSyntheticApiModelOutline1.m(info, taskInfo.topActivity);
                if (AndroidVersionCompat.isQ()) {
                    ActivityManager_MethodHooks$Resources$$ExternalSyntheticApiModelOutline2.m(info, taskInfo.baseIntent);
                    VirtualActivityManagerService$$ExternalSyntheticApiModelOutline1.m(info, taskInfo.baseActivity);
                }
                runningTasks.add(info);
            }
        }
        if (runningTasks.size() > maxNum) {
            return runningTasks.subList(0, maxNum);
        }
        return runningTasks;
    }

    @Override
    public boolean finishActivityAffinity(IBinder token) throws RemoteException {
        return activityStack.finishAffinity(CurrentUser.getUserId(), token);
    }

    @Override
    public List<String> getRunningPackageNames() {
        return processes.listPackageNames();
    }

    @Override
    public List<String> getRunningProcessNames() {
        return processes.listProcessNames();
    }

    /**
     * In order: stop the stub services, remove the record by pid, clear its activities from the
     * stack, then publish the death event if it is subscribed. The record object still supplies
     * its pid and names after removal.
     */
    public final void handleProcessDied(ProcessRecord process) {
        if (process != null) {
            AppLogger.i("process died [" + process.processName + "] " + process.getPid());
            try {
                stopStubService(process.stubId, VirtualPackageManagerService.getDefault().getHostPackageName(process.info.packageName));
            } catch (Exception e) {
                AppLogger.e(e);
            }
            processes.removeProcess(process.getPid());
            activityStack.clearProcess(process);
            try {
                // 1007: process died event
                if (ConfigurationManagerService.getDefault().isEventSubscribed(1007)) {
                    String[] packages = null;
                    // The package fields are added only for a non-empty package set, and
                    // "package_name" carries just the first package.
                    if (process.getPackageSet() != null) {
                        packages = process.getPackageSet().toArray(new String[0]);
                    }

                    Bundle data = new Bundle();
                    data.putString("process_name", process.processName);
                    data.putInt("pid", process.getPid());
                    if (packages != null && packages.length > 0) {
                        data.putStringArray("package_name_array", packages);
                        data.putString("package_name", packages[0]);
                    }
                    data.putInt("uid", process.uid);
                    data.putInt("stub_id", process.stubId);
                    EventNotifier.notifyEvent(1007, data);
                }
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }
    }

    /**
     * BroadcastIntents.prepare adjusts the intent in place before the host sends it.
     */
    @Override
    public void sendBroadcast(Intent intent) {
        BroadcastIntents.prepare(intent);
        HostContext.getContext().sendBroadcast(intent);
    }

    /**
     * Looked up without a user id, unlike the other token queries, which pass the current user.
     */
    @Override
    public ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException {
        ActivityRecord record = activityStack.getActivityRecord(token);
        if (record != null) {
            return record.info;
        }
        return null;
    }

    /**
     * Checks only the top activity of the stack. It returns true when that activity's process or
     * package equals one of the fixed names below, or when its process and class match one of the
     * listed pairs, and false when there is no top activity or it lacks a process or component.
     */
    public boolean needBlockPermTargetActivity() {
        ActivityStack activityStack = this.activityStack;
        if (activityStack == null) {
            return false;
        }
        ActivityRecord lastActivity = activityStack.getTopActivity();
        if (lastActivity == null) {
            return false;
        }
        if (lastActivity.process == null) {
            return false;
        }
        if (lastActivity.component == null) {
            return false;
        }
        String pkgName = lastActivity.component.getPackageName();
        String processName = lastActivity.process.processName;
        String clsName = lastActivity.component.getClassName();
        if (TextUtils.equals(processName, "com.google.android.gms.ui")) {
            if (TextUtils.equals(clsName, "com.google.android.gms.auth.uiflows.minutemaid.MinuteMaidActivity")) {
                return true;
            }
            if (TextUtils.equals(clsName, "com.google.android.gms.auth.uiflows.addaccount.PreAddAccountActivity")) {
                return true;
            }
        }
        if (TextUtils.equals(processName, "com.google.android.apps.tachyon")) {
            return true;
        }
        if (TextUtils.equals(pkgName, "com.google.android.apps.tachyon")) {
            return true;
        }
        return false;
    }

    /**
     * Finds or starts the process and returns its stub index, or -1 on failure.
     */
    @Override
    public int initProcess(String packageName, String processName) {
        return findStubId(packageName, processName);
    }

    /**
     * Matches by process name alone and returns 0, not -1, when there is no record.
     */
    @Override
    public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) throws RemoteException {
        ProcessRecord process = processes.findProcessByName(processName);
        if (process != null) {
            return process.stubId;
        }
        return 0;
    }

    /**
     * Scans the host's running processes for the pid and returns the host process name, or null if
     * it is absent.
     */
    @Deprecated
    public final String getHostProcessName(int pid) {
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = activityManager.getRunningAppProcesses().iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Keeps host entries that share the host uid and map to a virtual record without running
     * services, then rewrites each kept entry in place with the virtual process name, packages and
     * uid. On failure, the entries gathered so far are returned.
     */
    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = new ArrayList<>();
        try {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = activityManager.getRunningAppProcesses().iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                if (!(HostContext.getUid() == processInfo.uid))
                    continue;
                ProcessRecord process = processes.findProcessByPid(processInfo.pid);
                if (process == null) {
                    continue;
                }
                if (process.hasRunningServices()) {
                    continue;
                }
                processInfo.processName = process.processName;
                processInfo.pkgList = process.getPkgList();
                processInfo.uid = process.uid;
                runningProcesses.add(processInfo);
            }
            return runningProcesses;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return runningProcesses;
    }

    /**
     * The record builds a fresh info object; unknown pids give null.
     */
    @Override
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        ProcessRecord process = processes.findProcessByPid(pid);
        if (process != null) {
            return process.toRunningAppProcessInfo();
        }
        return null;
    }

    /**
     * Everything after ":vlapp" goes to StubNames.parseStubIndex, so "app:vlapp3" passes "3". A
     * null name, a name without the marker, or a NumberFormatException gives -1.
     */
    public final int parseStubId(String processName) {
        if (processName == null) {
            return -1;
        }
        // stub processes are named "<host>:vlapp<index>"
        if (processName.contains(":vlapp")) {
            try {
                int index = processName.indexOf(":vlapp") + ":vlapp".length();
                return StubNames.parseStubIndex(processName.substring(index));
            } catch (NumberFormatException ignored) {
            }
        }
        return -1;
    }

    /**
     * Resolves the service, finds or starts its process for a stub index, and starts the host
     * proxy intent that wraps the stub index, service, original intent and current user. An
     * unresolved intent starts nothing, and errors are logged.
     */
    public void startService(Context context, Intent intent) {
        try {
            ServiceInfo serviceInfo = VirtualPackageManagerService.getDefault().resolveServiceInfo(intent);
            if (serviceInfo != null) {
                int userId = CurrentUser.getUserId();
                context.startService(ProxyServiceIntents.wrap(
                        initProcess(serviceInfo.packageName, serviceInfo.processName),
                        serviceInfo,
                        intent,
                        userId
                ));
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Delegates to the implementation bound by getImpl.
     */
    public int startActivity(Intent intent) {
        return getImpl().start(intent);
    }

    public int startActivityForResult(Intent intent, int requestCode, IBinder token) {
        return getImpl().startForResult(intent, requestCode, token);
    }

    public int startActivity(Intent intent, ActivityInfo info, IBinder resultTo,
                             Bundle options, String callingPackage, int userId, String resolvedType) {
        return getImpl().startWithInfo(intent, info, resultTo, options, callingPackage, userId, resolvedType);
    }

    /**
     * A cancel is sent as a result with null data and result code 0.
     */
    @Deprecated
    public void sendCancelActivityResult(IBinder activityToken, String resultWho, int requestCode) {
        sendActivityResult(activityToken, resultWho, requestCode, null, 0);
    }

    /**
     * Sends only when the implementation knows the activity token, and invokes the host main
     * thread's sendActivityResult through reflection.
     */
    @Deprecated
    public void sendActivityResult(IBinder activityToken, String resultWho,
                                   int requestCode, Intent data, int resultCode) {
        if (getImpl().findActivity(activityToken) != null) {
            Ref_ActivityThread.sendActivityResult.invoke(
                    HostContext.getMainThread(),
                    activityToken,
                    resultWho,
                    requestCode,
                    data,
                    resultCode
            );
        }
    }

    public IInterface acquireProviderClientForInterface(ProviderInfo info) {
        return getImpl().acquireProviderInterface(CurrentUser.getUserId(), info);
    }

    /**
     * Tags the caller's own intent object with the current user id under "_calvitia_user_id_"
     * before the context binds.
     */
    public boolean bindService(Context context, Intent service, ServiceConnection conn, int flags) {
        service.putExtra("_calvitia_user_id_", CurrentUser.getUserId());
        return context.bindService(service, conn, flags);
    }

    /**
     * Errors from the context, such as a connection that was never bound, are logged instead of
     * thrown.
     */
    public void unbindService(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * The argument order is resultCode then data, the reverse of the deprecated overload above.
     */
    public void sendActivityResult(IBinder activityToken, String resultWho,
                                   int requestCode, int resultCode, Intent data) {
        getImpl().deliverActivityResult(activityToken, resultWho, requestCode, resultCode, data);
    }

    @Override
    public void forceStopPackage(String packageName, int userId) {
        forceStopInternal(packageName, userId);
    }

    /**
     * userId is not passed on; killApplication removes senders for CurrentUser's id.
     */
    public final void forceStopInternal(String packageName, int userId) {
        killApplication(packageName);
    }

    /**
     * Finds the instrumentation and its target application, reporting an error to the watcher and
     * returning false if either is missing. It then gets the target process, either as is or after
     * a force stop and fresh start, and binds the application with instrumentation through the
     * process client. Exceptions are logged and return false.
     */
    @Override
    public boolean startInstrumentation(ComponentName componentName, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection uiAutomationConnection, int userId, String abiOverride) throws RemoteException {
        boolean noRestart = (flags & INSTR_FLAG_NO_RESTART) != 0;
        try {
            InstrumentationInfo instrumentationInfo = VirtualPackageManagerService.getDefault().getInstrumentationInfo(componentName, STOCK_PM_FLAGS);

            if (instrumentationInfo == null) {
                reportInstrumentationError(watcher, componentName, "Unable to find instrumentation info for: " + componentName);
                return false;
            }
            ApplicationInfo appInfo = VirtualPackageManagerService.getDefault().getApplicationInfoAsUser(instrumentationInfo.targetPackage, STOCK_PM_FLAGS, userId);

            if (appInfo == null) {
                reportInstrumentationError(watcher, componentName, "Unable to find instrumentation target package: " + instrumentationInfo.targetPackage);
                return false;
            }

            ProcessRecord task;
            // With the no-restart bit set, only an existing process is used and none is started;
            // otherwise the package is stopped first so the process starts fresh.
            if (noRestart) {
                task = processes.findProcessByName(appInfo.processName);
            } else {
                forceStopInternal(instrumentationInfo.targetPackage, userId);
                task = findProcess(appInfo.packageName, appInfo.processName);
            }

            // When no process is available, the watcher gets an error but the method still returns
            // true.
            if (task != null) {
                task.getClient().bindApplicationFromInstrumentation(appInfo.packageName, appInfo, componentName, arguments, watcher, uiAutomationConnection);
            } else {
                reportInstrumentationError(watcher, componentName, "Unable to start app " + appInfo.packageName + "/" + appInfo.processName);
            }
            return true;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Always logs the error; with a watcher, it finishes the watcher with result code -1 and a
     * bundle holding "id" and "Error". Any throwable is logged.
     */
    public final void reportInstrumentationError(IInstrumentationWatcher watcher, ComponentName componentName, String error) {
        try {
            AppLogger.w(error);
            if (watcher != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "ActivityManagerService");
                bundle.putString("Error", error);
                reporter.reportFinished(watcher, componentName, -1, bundle);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    /**
     * On first need, reads the configured class for the "activity" key and builds it through its
     * public no-argument constructor, caching the result. It returns null when nothing is
     * configured or the object is not an ActivityManagerServiceDelegate. Reflection exceptions
     * reach the caller, and startActivity catches them.
     */
    public final ActivityManagerServiceDelegate getActivityManagerDelegate() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException {
        if (serviceDelegate == null) {
            Map<String, String> delegates = LiteConfig.get().getLiteServiceDelegateClassNames();
            if (delegates != null) {
                String className = delegates.get("activity");
                if (!TextUtils.isEmpty(className)) {
                    Class<?> delegateClass = Class.forName(className);
                    Constructor<?> delegateConstructor = delegateClass.getConstructor();
                    delegateConstructor.setAccessible(true);
                    serviceDelegate = (LiteServiceDelegate) delegateConstructor.newInstance();
                }
            }
        }
        if (serviceDelegate instanceof ActivityManagerServiceDelegate) {
            return (ActivityManagerServiceDelegate) serviceDelegate;
        }
        return null;
    }

    @Override
    public void handleDownloadCompleteIntent(Intent intent) throws RemoteException {
    }
}
