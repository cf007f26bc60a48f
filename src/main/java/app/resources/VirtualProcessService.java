/*
 * Acts as a process-wide singleton client for a remote activity-manager service, which it reaches
 * through the "activity" name passed to BroadcastServiceBase. Nearly every method casts
 * getInterface() to ActivityManagerInterface and forwards the call. On any exception it logs the
 * error and returns a fallback value: false, null, -1 or an empty list. A few start and result
 * calls go through ActivityManagerWrapper, which getWrapper points at the current interface before
 * each use, while finishing an activity and finding it by token work locally by reflection over
 * the ActivityThread's records. Service binding keeps a static map from caller connections to
 * ConnectionWrapper objects, which unwrap binders that come back through ComponentHolderBase.
 */
package app.resources;

import android.app.Activity;
import android.app.ActivityManager;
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
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class VirtualProcessService extends BroadcastServiceBase {
    /**
     * Static, so one map is shared by every caller in the process; it is a HashMap, so a
     * connection is looked up by its own equals and hashCode, and each distinct connection maps to
     * exactly one wrapper.
     */
    private final static Map<ServiceConnection, ConnectionWrapper> connectionMap = new HashMap<>();
    /**
     * One wrapper object serves all delegated calls; it never keeps its own interface between
     * calls because getWrapper overwrites it each time.
     */
    private final ActivityManagerWrapper wrapper;
    /**
     * Created lazily by getInstance and never reset in the shown code.
     */
    private static VirtualProcessService instance;

    @Override
    public IInterface asInterface(IBinder iBinder) {
        // Uses the same Stub conversion as getActivityManager, so the base class receives an
        // ActivityManagerInterface, which every later cast of getInterface() relies on.
        return getActivityManager(iBinder);
    }

    public static VirtualProcessService getInstance() {
        // The null check and creation happen under the class lock, so two threads racing on the
        // first call still end up with a single instance.
        synchronized (VirtualProcessService.class) {
            if (instance == null) {
                instance = new VirtualProcessService();
            }
        }
        return instance;
    }

    private VirtualProcessService() {
        // The base class is given the service name "activity", and getInterface() is later
        // resolved from that.
        super("activity");
        this.wrapper = new ActivityManagerWrapper();
    }

    public ActivityManagerInterface getActivityManager(IBinder iBinder) {
        return ActivityManagerInterface.Stub.asInterface(iBinder);
    }

    public ActivityManagerWrapper getWrapper() {
        // The interface is set on every call, not once, so the wrapper always uses whatever
        // getInterface returns at the moment of the call rather than a value captured earlier.
        wrapper.setActivityManager((ActivityManagerInterface) this.getInterface());
        return this.wrapper;
    }

    public int queryIntent(Intent intent) {
        // This method and the next three add no exception handling of their own; whatever the
        // wrapper returns or throws reaches the caller unchanged.
        return this.getWrapper().queryIntent(intent);
    }

    public int startActivityWithCallback(Intent intent, ResultCallback callback) {
        return this.getWrapper().startActivityWithCallback(intent, callback);
    }

    public int startActivityInner(Intent intent, ActivityInfo info, IBinder iBinder, Bundle bundle, String transact, int unit, String str) {
        return this.getWrapper().startActivityInner(intent, info, iBinder, bundle, transact, unit, str);
    }

    public int startActivityWithToken(Intent intent, int flag, IBinder token) {
        return this.getWrapper().startActivityWithToken(intent, flag, token);
    }

    public boolean startActivityIntentSender(IBinder target, Intent fillInIntent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flagsMask, int flagsValues) {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .startActivityIntentSender(target, fillInIntent, resultTo, resultWho, requestCode, options, flagsMask, flagsValues);
        } catch (Exception e) {
            Logger.error(e);
            // A false result can mean either that the remote side refused the request or that the
            // call threw; the two cases are not distinguished.
            return false;
        }
    }

    public void startActivityFromHistory(Intent intent) {
        try {
            ((ActivityManagerInterface) this.getInterface())
                    .startActivityFromHistory(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public boolean bindProcess(String packageName, String processName) {
        try {
            // The client binder from BinderProvider is sent along with the names, so the remote
            // side receives this process's binder for the package and process it is being bound
            // to.
            return ((ActivityManagerInterface) this.getInterface()).bindProcess(
                    BinderProvider.getClientBinder(), packageName, processName);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    public boolean finishActivity(IBinder token) {
        Activity parent;
        // Only activities hosted in this process can be found, because findActivity reads the
        // local ActivityThread's records.
        Activity activity = this.findActivity(token);
        if (activity == null) {
            Logger.error("finishActivity fail, activity = null");
            return false;
        }
        // walk up to the top-level parent activity
        while ((parent = ActivityRecordReflect.mParent.get(activity)) != null) {
            activity = parent;
        }
        // The result code and data are read from the top-level activity's fields, not passed in,
        // and the finish flag is fixed at 0.
        boolean result = ActivityCompatHelper.finishActivity(token,
                ActivityRecordReflect.mResultCode.get(activity),
                ActivityRecordReflect.mResultData.get(activity), 0);
        // The activity is marked finished only after the finish call returns, and this happens
        // whatever that call's result was.
        ActivityRecordReflect.mFinished.set(activity, true);
        return result;
    }

    public boolean setActivityResult(IBinder token, int resultCode, Intent data) {
        // This is the flag-0 form of setActivityResultWithFlags.
        return this.setActivityResultWithFlags(token, resultCode, data, 0);
    }

    public boolean setActivityResultWithFlags(IBinder token, int resultCode, Intent data, int flag) {
        Activity parent;
        Activity activity = this.findActivity(token);
        if (activity == null) {
            // When the token has no local activity, the caller's resultCode, data and flag go
            // straight to the finish call.
            return ActivityCompatHelper.finishActivity(token, resultCode, data, flag);
        }
        while ((parent = ActivityRecordReflect.mParent.get(activity)) != null) {
            activity = parent;
        }
        // When a local activity exists, the code and data come from the top-level activity's
        // fields, and only the flag argument is used from the caller.
        boolean result = ActivityCompatHelper.finishActivity(token,
                ActivityRecordReflect.mResultCode.get(activity),
                ActivityRecordReflect.mResultData.get(activity), flag);
        ActivityRecordReflect.mFinished.set(activity, true);
        return result;
    }

    public Activity findActivity(IBinder token) {
        // ActivityThread keeps a map from activity token to record; the token is looked up there,
        // and the record's activity field is read by reflection.
        Object record = ActivityThreadReflect.mActivities.get(BinderProvider.getActivityThread()).get(token);
        if (record != null) {
            return ActivityThreadReflect.Application.activity.get(record);
        }
        // A null result means the token is not registered in this process.
        return null;
    }

    public String getCallingPackage(IBinder token) {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .getCallingPackage(token);
        } catch (Exception e) {
            Logger.error(e);
            // A null result here covers both no calling package and a failed call.
            return null;
        }
    }

    public ComponentName getCallingActivity(IBinder token, String pkgName) {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .getCallingActivity(token, pkgName);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    public void activityResumed(IBinder token) {
        try {
            ((ActivityManagerInterface) this.getInterface())
                    .activityResumed(token);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public boolean finishActivityAffinity(IBinder token) {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .finishActivityAffinity(token);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    public void onApplicationBinded(String packageName) {
        try {
            ((ActivityManagerInterface) this.getInterface())
                    .onApplicationBinded(packageName);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public boolean isApplicationRunning(String packageName, boolean isRunning) {
        try {
            // The boolean argument is passed to the remote side unchanged; this method gives it no
            // meaning of its own.
            return ((ActivityManagerInterface) this.getInterface())
                    .isApplicationRunning(packageName, isRunning);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    public boolean isActivityRunning(String packageName) {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .isActivityRunning(packageName);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    public void frontActivity(String packageName) {
        try {
            ((ActivityManagerInterface) this.getInterface())
                    .frontActivity(packageName);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void forceStopPackage(String packageName) {
        try {
            ((ActivityManagerInterface) this.getInterface()).forceStopPackage(
                    packageName, UserIdProvider.getUserId());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void killApplication(String processName) {
        try {
            ((ActivityManagerInterface) this.getInterface()).killApplication(
                    processName);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void killProcess(String pkgName) {
        try {
            ((ActivityManagerInterface) this.getInterface()).killProcess(pkgName);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public List<String> getRunningPackageNames() {
        try {
            // A null returned by the remote side is passed through as is; the empty list is
            // produced only when the call throws. The same holds for the next two list methods and
            // for getTasks.
            return ((ActivityManagerInterface) this.getInterface())
                    .getRunningPackageNames();
        } catch (Exception e) {
            Logger.error(e);
        }
        return new ArrayList<String>();
    }

    public List<String> getRunningProcessNames() {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .getRunningProcessNames();
        } catch (Exception e) {
            Logger.error(e);
        }
        return new ArrayList<String>();
    }

    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        try {
            return ((ActivityManagerInterface) this.getInterface()).getRunningAppProcesses();
        } catch (Exception e) {
            Logger.error(e);
        }
        return new ArrayList<ActivityManager.RunningAppProcessInfo>();
    }

    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        try {
            return ((ActivityManagerInterface) this.getInterface()).getRunningAppProcessInfo(pid);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    public void activityCreated(IBinder token, IBinder task, int flag) {
        try {
            ((ActivityManagerInterface) this.getInterface())
                    .activityCreated(token, task, flag);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void activityFinish(IBinder token) {
        try {
            ((ActivityManagerInterface) this.getInterface())
                    .activityFinish(token);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public ActivityInfo resolveActivityInfo(Intent intent, int flag) {
        try {
            // Activities are resolved for the current user from UserIdProvider, not for a user the
            // caller chooses.
            return ((ActivityManagerInterface) this.getInterface())
                    .resolveActivityInfo(intent, flag,
                            UserIdProvider.getUserId());
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * In the host process the caller's connection is bound as is and only the user id is tagged
     * onto the intent as the "_calvitia_user_id_" extra. Elsewhere the intent is resolved for the
     * current user and rewritten through ServiceIntentBuilder, and the wrapper is bound in place
     * of the caller's connection.
     */
    public boolean bindService(Context context, Intent intent,
                               ServiceConnection connection, int flag) {
        // The user id is read once, so the extra, the service resolution and the built intent all
        // use the same value.
        int userId = UserIdProvider.getUserId();
        if (BinderProvider.isHostProcess()) {
            intent.putExtra("_calvitia_user_id_", userId);
            return context.bindService(intent, connection, flag);
        } else {
            // The same caller connection always yields the same wrapper from connectionMap, so
            // repeated binds with one connection share one wrapper.
            ConnectionWrapper connectionWrapper = getOrCreateWrapper(connection);
            ServiceInfo serviceInfo = PackageHostResolver.getInstance().resolveService(intent, userId);
            // If no service resolves for the intent and user, the method returns false without
            // calling into Context at all.
            if (serviceInfo == null) {
                return false;
            }
            // Java evaluates arguments left to right, so initProcess runs before the bind intent
            // is built. Its result, -1 on failure, goes into createBindIntent together with a
            // dispatcher made from the wrapper and flag, and the wrapper rather than the caller's
            // connection is the one registered with Context.
            return context.bindService(ServiceIntentBuilder.createBindIntent(initProcess(serviceInfo.packageName, serviceInfo.processName), serviceInfo,
                    intent, flag, userId, ConnectionProxy.getDispatcher(context, connectionWrapper, flag)), connectionWrapper, flag);
        }
    }

    public void unbindService(Context context, ServiceConnection connection) {
        try {
            // Context is handed whatever removeWrapper returns, which is either a wrapper taken
            // out of the map or the argument itself.
            context.unbindService(removeWrapper(connection));
        } catch (Exception e) {
            // Unbind failures are logged at warning level, unlike the error level used elsewhere,
            // and are not rethrown.
            Logger.warn(e);
        }
    }

    public void startService(Context context, Intent intent) {
        try {
            // Unlike bindService, this path has no host-process branch; the intent is always
            // resolved and rewritten through ServiceIntentBuilder.
            int userId = UserIdProvider.getUserId();
            ServiceInfo serviceInfo = PackageHostResolver.getInstance().resolveService(intent, userId);
            // An unresolved service makes the method return silently, and the caller gets no
            // signal.
            if (serviceInfo == null)
                return;
            Intent serviceIntent = ServiceIntentBuilder.createStartIntent(
                    initProcess(serviceInfo.packageName, serviceInfo.processName),
                    serviceInfo, intent, userId);
            context.startService(serviceIntent);
        } catch (Exception e) {
            // Exceptions from resolving, initProcess, building the intent and Context.startService
            // all land here and are only logged.
            Logger.error(e);
        }
    }

    public int queryStubId(String packageName, String processName) {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .queryStubIdByPkgNameAndProcessName(packageName, processName);
        } catch (Exception e) {
            // The log includes isAlive() from the base class, so a failure while the remote side
            // is gone can be told apart from other errors.
            Logger.error("initProcess isAlive = " +
                    this.isAlive(), e);
        }
        return -1;
    }

    public int initProcess(String packageName, String processName) {
        try {
            // The returned int is what bindService and startService hand to ServiceIntentBuilder
            // as the process value.
            return ((ActivityManagerInterface) this.getInterface())
                    .initProcess(packageName, processName);
        } catch (Exception e) {
            Logger.error("initProcess isAlive = " +
                    this.isAlive(), e);
        }
        // A return of -1 means the remote call threw.
        return -1;
    }

    public AppTaskInfo getTaskInfo(int taskId) {
        try {
            return ((ActivityManagerInterface) this.getInterface()).getTaskInfo(taskId);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    public List<AppTaskInfo> getTaskInfoList(String packageName) {
        try {
            return ((ActivityManagerInterface) this.getInterface()).getTaskInfoList(packageName);
        } catch (Exception e) {
            Logger.error(e);
            // On failure this returns null, not an empty list like the other list methods.
            return null;
        }
    }

    public ComponentName getActivityClassForToken(IBinder token) {
        try {
            return ((ActivityManagerInterface) this.getInterface()).getActivityClassForToken(token);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    public ActivityInfo getActivityInfoForToken(IBinder token) {
        try {
            return ((ActivityManagerInterface) this.getInterface()).getActivityInfoForToken(token);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    public void activityDestroyed(IBinder token) {
        try {
            ((ActivityManagerInterface) this.getInterface()).activityDestroyed(token);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public String getPackageForToken(IBinder token) {
        try {
            return ((ActivityManagerInterface) this.getInterface()).getPackageForToken(token);
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    public void addOrUpdateIntentSender(IntentSenderData data) {
        try {
            ((ActivityManagerInterface) this.getInterface()).
                    addOrUpdateIntentSender(data, UserIdProvider.getUserId());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void removeIntentSender(IBinder intentSenderToken) {
        try {
            ((ActivityManagerInterface) this.getInterface()).removeIntentSender(intentSenderToken);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void sendActivityResult(IBinder token, String who, int requestCode, int resultCode, final Intent data) {
        // Results with data go through the wrapper; the deprecated overloads below deliver results
        // locally through ActivityThread.
        this.getWrapper().sendActivityResult(token, who, requestCode, resultCode, data);
    }

    @Deprecated
    public void sendActivityResult(IBinder token, String who, int requestCode) {
        // Deprecated form that sends no data and result code 0.
        this.sendActivityResultInternal(token, who, requestCode, null, 0);
    }

    @Deprecated
    public void sendActivityResultInternal(IBinder token, String who, int requestCode, Intent data, int resultCode) {
        // Nothing is sent unless the token belongs to an activity in this process; otherwise the
        // call does nothing.
        if (this.findActivity(token) != null) {
            ActivityThread at = BinderProvider.getActivityThread();
            // The result is delivered by reflectively invoking the ActivityThread's
            // sendActivityResult with the arguments in this order.
            ActivityThreadReflect.sendActivityResult.invoke(at, token, who, requestCode, data, resultCode);
        }
    }

    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options, String packageName, int userId) {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .startActivities(intents, resolvedTypes, token, options, packageName, userId);
        } catch (Exception e) {
            Logger.error(e);
            // Failure maps to ActivityCompatHelper.START_FAILED, so callers can check the return
            // code the same way as for a refused start.
            return ActivityCompatHelper.START_FAILED;
        }
    }

    public IntentSenderData getIntentSender(IBinder intentSenderToken) {
        try {
            return ((ActivityManagerInterface) this.getInterface()).getIntentSender(intentSenderToken);
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    public List<ActivityManager.RunningServiceInfo> getServices(String packageName, int maxNum, int flags) {
        try {
            List<RunningServiceInfoEx> infos = ((ActivityManagerInterface) this.getInterface())
                    .getServices(packageName, maxNum, flags);
            if (infos != null) {
                // Conversion keeps count and order; three remote entries give three
                // RunningServiceInfo objects in the same sequence.
                List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
                for (RunningServiceInfoEx info : infos) {
                    list.add(info.toRunningServiceInfo());
                }
                return list;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        // Both a null remote list and an exception end up here as an empty list.
        return new ArrayList<>();
    }

    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        try {
            List<RunningServiceInfoEx> infos = ((ActivityManagerInterface) this.getInterface())
                    .getRunningServices(maxNum);
            if (infos != null) {
                List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
                for (RunningServiceInfoEx info : infos) {
                    list.add(info.toRunningServiceInfo());
                }
                return list;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        // Both a null remote list and an exception end up here as an empty list.
        return new ArrayList<>();
    }

    public boolean isAppPid(int pid) {
        try {
            return ((ActivityManagerInterface) this.getInterface()).isAppPid(pid);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    public int getUidByPid(int pid) {
        try {
            return ((ActivityManagerInterface) this.getInterface()).getUidByPid(pid);
        } catch (Exception e) {
            Logger.error(e);
            // A return of -1 means the call threw, not that the pid maps to a uid of -1.
            return -1;
        }
    }

    public List<String> getProcessPkgList(int pid) {
        try {
            List<String> pkgList = ((ActivityManagerInterface) this.getInterface())
                    .getProcessPkgList(pid);
            // Unlike getRunningPackageNames, a null from the remote side is replaced with an empty
            // list, so this method does not return null.
            return pkgList != null ? pkgList : new ArrayList<>();
        } catch (Exception e) {
            Logger.error(e);
        }
        return new ArrayList<>();
    }

    public String getAppProcessName(int pid) {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .getAppProcessName(pid);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    public IInterface getContentProvider(int userId, ProviderInfo info) {
        try {
            // The remote side returns a raw provider binder for the given user, not an interface.
            IBinder token = ((ActivityManagerInterface) this.getInterface())
                    .acquireProviderClient(userId, info);
            if (token != null) {
                // The binder becomes a provider interface through the reflected Stub asInterface
                // method.
                return ProviderStub.asInterface.invoke(token);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        // A null result covers a null binder, a failed conversion and a failed remote call.
        return null;
    }

    public boolean broadcastFinish(IBinder token) {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .broadcastFinish(token);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    public void setAppInactive(String pkgName, boolean inactive) {
        try {
            ((ActivityManagerInterface) this.getInterface())
                    .setAppInactive(pkgName, inactive, UserIdProvider.getUserId());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public boolean isAppInactive(String pkgName) {
        try {
            return ((ActivityManagerInterface) this.getInterface())
                    .isAppInactive(pkgName, UserIdProvider.getUserId());
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    public ConnectionWrapper getOrCreateWrapper(ServiceConnection connection) {
        // The first call for a connection creates and stores its wrapper; later calls return the
        // stored one, and nothing in this method removes entries.
        ConnectionWrapper wrapper = connectionMap.get(connection);
        if (wrapper == null) {
            connectionMap.put(connection, wrapper = new ConnectionWrapper(connection));
        }
        return wrapper;
    }

    public ServiceConnection removeWrapper(ServiceConnection connection) {
        // Entries are scanned by value rather than looked up by key, so the cost grows with the
        // number of stored connections.
        Iterator<ConnectionWrapper> iterator = connectionMap.values().iterator();
        while (iterator.hasNext()) {
            ConnectionWrapper wrapper = iterator.next();
            // The comparison is by reference: the argument must be the very wrapper object held in
            // the map.
            if (connection == wrapper) {
                iterator.remove();
                return wrapper;
            }
        }
        // If no stored wrapper is the same object, the argument is returned unchanged, so
        // unbindService still has something to pass to Context.
        return connection;
    }

    public int checkPackage(String packageName, int pid, int uid, String permission) {
        // pid and uid are not used; only the permission and package name reach
        // VirtualPermissionService.
        return VirtualPermissionService.getInstance()
                .checkPermission(permission, packageName);
    }

    public boolean clearApplicationUserData(String packageName, boolean keepState,
                                            IPackageDataObserver observer, int userId) {
        try {
            // The caller's userId is forwarded as given, not replaced with the current user.
            return ((ActivityManagerInterface) this.getInterface()).clearApplicationUserData(
                    packageName, keepState, observer, userId);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    @Deprecated
    public void sendBroadcast(Intent intent) {
        try {
            ((ActivityManagerInterface) this.getInterface()).sendBroadcast(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void sendBroadcastToApp(final Intent intent) {
        try {
            ((ActivityManagerInterface) this.getInterface()).sendBroadcastToApp(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) {
        try {
            // The remote call receives only maxNum; an exception yields an empty list.
            return ((ActivityManagerInterface) this.getInterface()).getTasks(maxNum);
        } catch (Exception e) {
            Logger.error(e);
        }
        return new ArrayList<>();
    }

    public void registerReceiver(String callerPackage, String receiverId, IIntentReceiver receiver,
                                 IntentFilter filter, int permission, int userId) {
        try {
            ((ActivityManagerInterface) this.getInterface()).registerReceiver(
                    callerPackage, receiverId, receiver, filter, permission, userId);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void unregisterReceiver(IIntentReceiver receiver) {
        try {
            ((ActivityManagerInterface) this.getInterface()).unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public boolean startInstrumentation(ComponentName componentName, String pkgName, int flags, Bundle arguments, IInstrumentationWatcher watcher,
                                        IUiAutomationConnection connection, int userId, String abiOverride) {
        try {
            // The caller's userId and abiOverride go to the remote side untouched; false means
            // refusal or a thrown call.
            return ((ActivityManagerInterface) this.getInterface())
                    .startInstrumentation(componentName, pkgName, flags, arguments, watcher, connection, userId, abiOverride);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    /*package*/ static class ConnectionWrapper implements ServiceConnection {
        /**
         * This is the caller's real connection; the wrapper only forwards to it.
         */
        private final ServiceConnection connection;

        public ConnectionWrapper(ServiceConnection conn) {
            this.connection = conn;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // unwrap the real component and binder when the service came through the virtual host
            ComponentHolderBase holder = ComponentHolderBase.Stub.asInterface(service);
            // When the binder is a ComponentHolderBase, the caller sees the holder's component and
            // service instead of the name and binder that Context delivered.
            if (holder != null) {
                try {
                    this.connection.onServiceConnected(holder.getComponent(), holder.getService());
                } catch (RemoteException e) {
                    // If reading the holder throws, the caller's onServiceConnected is never
                    // called; only a warning is logged.
                    Logger.warn(e);
                }
            } else {
                // A binder that is not a holder is forwarded with the name unchanged.
                this.connection.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Disconnects forward the name from Context without any unwrapping, so it may differ
            // from the component that onServiceConnected reported.
            this.connection.onServiceDisconnected(name);
        }
    }
}
