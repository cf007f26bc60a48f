/*
 * Lazily created singleton client that sends activity, service, process, task, broadcast and
 * provider requests to a remote IActivityManager registered under the name "activity". Most
 * methods cast getService() to IActivityManager, make one call, and on an exception log it and
 * return a fallback such as false, null, -1, an empty list or START_FAILED. Activity starts go
 * through one shared ActivityStarter, which is pointed at the current service before each use.
 * Finishing and result delivery work locally, finding an activity by its token in the main
 * ActivityThread's activity map through reflection. Service binding keeps a static map from caller
 * connections to wrappers that unwrap proxied binders before the caller sees them.
 */
package com.calvitia.sdk.manager;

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

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.compat.ActivityCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyIntents;
import com.calvitia.sdk.proxy.UserContext;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderNative;
import com.calvitia.sdk.server.IBinderProxyService;
import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IActivityManager;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;
import com.calvitia.sdk.servicehook.utils.ServiceConnectionProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class VirtualActivityManager extends VirtualServiceClient {

    public static VirtualActivityManager instance;

    /**
     * The null check and the creation both run under the class lock, so concurrent first calls
     * create only one instance.
     */
    public static VirtualActivityManager getInstance() {
        synchronized (VirtualActivityManager.class) {
            if (instance == null) {
                instance = new VirtualActivityManager();
            }
        }
        return instance;
    }

    private VirtualActivityManager() {
        // Passes the service name "activity" to the base client.
        super("activity");
    }

    @Override
    public IInterface asInterface(IBinder binder) {
        // Turns the raw binder into the typed IActivityManager through its generated Stub.
        return asActivityManager(binder);
    }

    public IActivityManager asActivityManager(IBinder binder) {
        return IActivityManager.Stub.asInterface(binder);
    }

    /**
     * One starter is shared by every caller of this instance; it is not bound to a service until
     * getActivityManagerRef runs.
     */
    public final ActivityStarter activityManagerRef = new ActivityStarter();

    public ActivityStarter getActivityManagerRef() {
        // The service is set again on each call, so the starter always uses whatever getService
        // returns at that moment.
        activityManagerRef.setActivityManager((IActivityManager) getService());
        return activityManagerRef;
    }

    /**
     * Starts the activity for the intent through the starter and returns the start result code it
     * gives back.
     */
    public int getIntentResult(Intent intent) {
        return getActivityManagerRef().startActivity(intent);
    }

    public int startActivityWithInfo(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options,
                                     String resultWho, int requestCode, String userId) {
        return getActivityManagerRef().startActivity(intent, activityInfo, resultTo,
                options, resultWho, requestCode, userId);
    }

    public int startActivityToken(Intent intent, int flags, IBinder resultTo) {
        return getActivityManagerRef().startActivity(intent, flags, resultTo);
    }

    public boolean startActivityIntentSender(IBinder intentSender,
                                             Intent fillIntent, IBinder resultTo,
                                             String resultWho, int requestCode,
                                             Bundle options, int userId, int flags) {
        try {
            return ((IActivityManager) getService()).startActivityIntentSender(intentSender,
                    fillIntent, resultTo, resultWho, requestCode, options, userId, flags);
        } catch (Exception e) {
            // Any exception from the call, remote or local, is logged and turns into false.
            AppLogger.e(e);
        }
        return false;
    }

    public void startActivityFromHistory(Intent intent) {
        // Nothing is returned, so a failure here is visible only in the log.
        try {
            ((IActivityManager) getService()).startActivityFromHistory(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean bindProcess(String packageName, String processName) {
        try {
            // Sends the name of the current host process with the target package and process name;
            // false on failure.
            return ((IActivityManager) getService()).bindProcess(
                    HostContext.getProcessName(), packageName, processName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean finishActivity(IBinder activityToken) {
        // A token with no activity in this process gives false without any platform call.
        Activity activity = findActivity(activityToken);
        if (activity == null) {
            AppLogger.e("finishActivity fail, activity = null");
            return false;
        }
        // walk up to the top-level parent, whose result is the one reported
        while (true) {
            // mParent is read by reflection; an activity embedded in another one has a non-null
            // parent.
            Activity parent = Ref_Activity.mParent.get(activity);
            if (parent == null) {
                break;
            }
            activity = parent;
        }
        // Finishes the token that was passed in, but with the result code and data stored on the
        // top-level parent found above; for a child inside a parent, the parent's result is the
        // one sent. Flags are 0.
        boolean result = ActivityCompat.finishActivity(
                activityToken,
                Ref_Activity.mResultCode.get(activity),
                Ref_Activity.mResultData.get(activity),
                0
        );
        // The top-level activity is marked finished locally after the call, whatever the call
        // returned.
        Ref_Activity.mFinished.set(activity, true);
        return result;
    }

    public boolean setActivityResult(IBinder token,
                                     int resultCode, Intent resultData) {
        // The same as setActivityResultWithFlags with flags 0.
        return setActivityResultWithFlags(token, resultCode, resultData, 0);
    }


    public boolean setActivityResultWithFlags(IBinder token, int resultCode, Intent resultData, int flags) {
        Activity activity = findActivity(token);
        if (activity == null) {
            // With no local activity, the given result code and data are sent as they are, with
            // the caller's flags.
            return ActivityCompat.finishActivity(
                    token,
                    resultCode,
                    resultData,
                    flags
            );
        }
        // The same walk to the top-level parent as in finishActivity.
        while (true) {
            Activity parent = Ref_Activity.mParent.get(activity);
            if (parent == null) {
                break;
            }
            activity = parent;
        }
        // With a local activity, the result sent is the one stored on the top-level parent, not
        // resultCode and resultData; only the caller's flags are passed through.
        boolean result = ActivityCompat.finishActivity(
                token,
                Ref_Activity.mResultCode.get(activity),
                Ref_Activity.mResultData.get(activity),
                flags
        );
        Ref_Activity.mFinished.set(activity, true);
        return result;
    }

    public Activity findActivity(IBinder activityToken) {
        final ActivityThread mainThread = HostContext.getMainThread();
        // mActivities of the main ActivityThread is read by reflection; it maps activity tokens to
        // client records.
        Map<?, ?> activities = Ref_ActivityThread.mActivities.get(mainThread);
        Object record = activities.get(activityToken);
        if (record != null) {
            // The record's activity field is read by reflection; null is returned when the token
            // has no record.
            return Ref_ActivityThread.ActivityClientRecord.activity.get(record);
        }
        return null;
    }

    public String getCallingPackage(IBinder token) {
        try {
            // A null result can mean either that the service had no answer or that the call
            // failed.
            return ((IActivityManager) getService()).getCallingPackage(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ComponentName getCallingActivity(IBinder token, String packageName) {
        try {
            return ((IActivityManager) getService()).getCallingActivity(token, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void activityResumed(IBinder token) {
        try {
            ((IActivityManager) getService()).activityResumed(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean finishActivityAffinity(IBinder token) {
        try {
            return ((IActivityManager) getService()).finishActivityAffinity(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void onApplicationBinded(String packageName) {
        try {
            ((IActivityManager) getService()).onApplicationBinded(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean isApplicationRunning(String packageName, boolean start) {
        try {
            return ((IActivityManager) getService()).isApplicationRunning(packageName, start);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean isActivityRunning(String packageName) {
        try {
            return ((IActivityManager) getService()).isActivityRunning(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }


    public void frontActivity(String packageName) {
        try {
            ((IActivityManager) getService()).frontActivity(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void forceStopPackage(String packageName) {
        try {
            ((IActivityManager) getService()).forceStopPackage(packageName, UserContext.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void killApplication(String packageName) {
        try {
            ((IActivityManager) getService()).killApplication(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void killProcess(String processName) {
        try {
            ((IActivityManager) getService()).killProcess(processName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public List<String> getRunningPackageNames() {
        try {
            // An exception gives an empty list, but a null from the service is returned as it is.
            return ((IActivityManager) getService()).getRunningPackageNames();
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public List<String> getRunningProcessNames() {
        try {
            return ((IActivityManager) getService()).getRunningProcessNames();
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        try {
            return ((IActivityManager) getService()).getRunningAppProcesses();
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        try {
            return ((IActivityManager) getService()).getRunningAppProcessInfo(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void activityCreated(IBinder token, IBinder taskToken, int activityType) {
        try {
            ((IActivityManager) getService()).activityCreated(token, taskToken, activityType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void activityFinish(IBinder token) {
        try {
            ((IActivityManager) getService()).activityFinish(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public ActivityInfo resolveActivityInfo(Intent intent, int flags) {
        try {
            // Resolved for the current virtual user from UserContext.
            return ((IActivityManager) getService()).resolveActivityInfo(intent, flags, UserContext.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Shared by every caller; getWrapper adds entries and unwrapConnection removes them, so a
     * connection bound again reuses its wrapper.
     */
    public static final Map<ServiceConnection, ServiceConnectionWrapper> connectionWrappers = new HashMap<>();

    /**
     * In the server process the intent is bound as is, tagged only with the current user id under
     * "_calvitia_user_id_". Elsewhere the service is resolved for that user and bound through a proxy
     * intent built for the process that hosts it, using the wrapped connection. Returns false when
     * nothing resolves.
     */
    public boolean bindPluginService(Context context, Intent intent, ServiceConnection connection, int flags) {
        int userId = UserContext.getUserId();
        if (HostContext.isServerProcess()) {
            intent.putExtra("_calvitia_user_id_", userId);
            return context.bindService(intent, connection, flags);
        } else {
            // The wrapper is looked up or created before the service is resolved.
            ServiceConnectionWrapper connectionWrapper = getWrapper(connection);
            ServiceInfo serviceInfo = VirtualPackageManager.getInstance().resolveServiceInfo(intent, userId);
            if (serviceInfo != null) {
                // initProcess is called first, as an argument, with the resolved package and
                // process name; its int result, -1 if that call failed, goes into the proxy intent
                // together with a dispatcher built around the wrapper.
                Intent newIntent = ProxyIntents.createServiceIntent(
                        initProcess(
                                serviceInfo.packageName,
                                serviceInfo.processName
                        ),
                        serviceInfo,
                        intent,
                        flags,
                        userId,
                        ServiceConnectionProxy.getDispatcher(
                                context,
                                connectionWrapper,
                                flags
                        )
                );
                // Binds with the wrapper, not the caller's connection, so a proxied binder is
                // unwrapped before the caller receives it.
                return context.bindService(newIntent, connectionWrapper, flags);
            }
        }
        return false;
    }

    public void unbindPluginService(Context context, ServiceConnection connection) {
        try {
            // Unbinds the registered wrapper when one matches, otherwise the connection as given;
            // errors are logged only as warnings.
            context.unbindService(unwrapConnection(connection));
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    public void startPluginService(Context context, Intent intent) {
        // Unlike bindPluginService, there is no server-process branch here, and an intent that
        // resolves to nothing does nothing.
        try {
            int userId = UserContext.getUserId();
            ServiceInfo serviceInfo = VirtualPackageManager.getInstance().resolveServiceInfo(intent, userId);
            if (serviceInfo != null) {
                // Builds the proxy service intent from the started process, the resolved service,
                // the original intent and the current user.
                Intent newIntent = ProxyIntents.createServiceIntent(
                        initProcess(
                                serviceInfo.packageName,
                                serviceInfo.processName
                        ),
                        serviceInfo,
                        intent,
                        userId
                );
                context.startService(newIntent);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) {
        try {
            return ((IActivityManager) getService()).queryStubIdByPkgNameAndProcessName(packageName, processName);
        } catch (Exception e) {
            // The log line also records whether the service is still alive.
            AppLogger.e("initProcess isAlive = " + isAlive(), e);
        }
        return -1;
    }

    public int initProcess(String packageName, String processName) {
        try {
            // Returns -1 when the remote call fails.
            return ((IActivityManager) getService()).initProcess(packageName, processName);
        } catch (Exception e) {
            AppLogger.e("initProcess isAlive = " + isAlive(), e);
        }
        return -1;
    }

    public AppTaskInfo getTaskInfo(int taskId) {
        try {
            return ((IActivityManager) getService()).getTaskInfo(taskId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public List<AppTaskInfo> getTaskInfoList(String pkg) {
        try {
            return ((IActivityManager) getService()).getTaskInfoList(pkg);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Unlike the other list getters, a failure here gives null, not an empty list.
        return null;
    }

    public ComponentName getActivityClassForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getActivityClassForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ActivityInfo getActivityInfoForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getActivityInfoForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void activityDestroyed(IBinder token) {
        try {
            ((IActivityManager) getService()).activityDestroyed(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public String getPackageForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getPackageForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void addOrUpdateIntentSender(IntentSenderData intentSenderData) {
        try {
            ((IActivityManager) getService()).addOrUpdateIntentSender(intentSenderData, UserContext.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void removeIntentSender(IBinder token) {
        try {
            ((IActivityManager) getService()).removeIntentSender(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void dispatchActivityResult(IBinder token, String who, int requestCode, int resultCode, Intent data) {
        // Uses the shared starter after it has been pointed at the current service.
        getActivityManagerRef().dispatchActivityResult(token, who, requestCode, resultCode, data);
    }

    @Deprecated
    public void sendActivityResult(IBinder token, String who, int requestCode) {
        // Defaults to no result data and result code 0.
        sendActivityResult(token, who, requestCode, null, 0);
    }

    @Deprecated
    public void sendActivityResult(IBinder token, String who, int requestCode, Intent data, int resultCode) {
        // Only tokens of activities in this process get a result; for any other token nothing
        // happens.
        Activity activity = findActivity(token);
        if (activity != null) {
            final ActivityThread mainThread = HostContext.getMainThread();
            // Calls ActivityThread.sendActivityResult by reflection with its arguments in the
            // order token, who, requestCode, data, resultCode.
            Ref_ActivityThread.sendActivityResult.invoke(mainThread, token, who, requestCode, data, resultCode);
        }
    }

    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String packageName, int userId) {
        try {
            return ((IActivityManager) getService()).startActivities(intents, resolvedTypes, resultTo, options, packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // START_FAILED from ActivityCompat is the result when the remote call fails.
        return ActivityCompat.START_FAILED;
    }

    public IntentSenderData getIntentSender(IBinder token) {
        try {
            return ((IActivityManager) getService()).getIntentSender(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public List<ActivityManager.RunningServiceInfo> getServices(String packageName, int maxNum, int flags) {
        try {
            List<RunningServiceInfoEx> infos = ((IActivityManager) getService()).getServices(packageName, maxNum, flags);
            // Each RunningServiceInfoEx is turned into a platform RunningServiceInfo; a null
            // result or an exception gives an empty list.
            if (infos != null) {
                List<ActivityManager.RunningServiceInfo> runningServiceInfos = new ArrayList<>();
                for (RunningServiceInfoEx runningServiceInfoEx : infos) {
                    runningServiceInfos.add(runningServiceInfoEx.toRunningServiceInfo());
                }
                return runningServiceInfos;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public List<ActivityManager.RunningServiceInfo> getRunningServices(int pid) {
        try {
            // Same conversion as in getServices, for the services of one pid.
            List<RunningServiceInfoEx> infos = ((IActivityManager) getService()).getRunningServices(pid);
            if (infos != null) {
                List<ActivityManager.RunningServiceInfo> runningServiceInfos = new ArrayList<>();
                for (RunningServiceInfoEx runningServiceInfoEx : infos) {
                    runningServiceInfos.add(runningServiceInfoEx.toRunningServiceInfo());
                }
                return runningServiceInfos;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public boolean isAppPid(int pid) {
        try {
            return ((IActivityManager) getService()).isAppPid(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public int getUidByPid(int pid) {
        try {
            return ((IActivityManager) getService()).getUidByPid(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // -1 is the result when the call fails.
        return -1;
    }

    public List<String> getProcessPkgList(int pid) {
        try {
            List<String> pkgList = ((IActivityManager) getService()).getProcessPkgList(pid);
            // A null from the service is also replaced by an empty list here.
            if (pkgList != null) {
                return pkgList;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public String getAppProcessName(int pid) {
        try {
            return ((IActivityManager) getService()).getAppProcessName(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public IInterface acquireProviderClient(int userId, ProviderInfo providerInfo) {
        try {
            IBinder binder = ((IActivityManager) getService()).acquireProviderClient(userId, providerInfo);
            // A non-null binder is wrapped as a content-provider interface through
            // ContentProviderNative.asInterface by reflection; otherwise null is returned.
            if (binder != null) {
                return Ref_ContentProviderNative.asInterface.invoke(binder);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public boolean finishBroadcast(IBinder token) {
        try {
            // Forwards to the service's broadcastFinish; false on failure.
            return ((IActivityManager) getService()).broadcastFinish(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void setAppInactive(String packageName, boolean idle) {
        try {
            ((IActivityManager) getService()).setAppInactive(packageName, idle, UserContext.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean isAppInactive(String packageName) {
        try {
            return ((IActivityManager) getService()).isAppInactive(packageName, UserContext.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Wraps a caller's connection so that a proxied service binder is unwrapped into the real
     * component and binder before it reaches the caller.
     */
    public static class ServiceConnectionWrapper implements ServiceConnection {

        public final ServiceConnection connection;

        public ServiceConnectionWrapper(ServiceConnection connection) {
            this.connection = connection;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // a proxied binder carries the real component and service binder
            IBinderProxyService binderProxyService = IBinderProxyService.Stub.asInterface(service);
            if (binderProxyService != null) {
                try {
                    // The caller gets the component and binder reported by the proxy, not the ones
                    // from the binding; a RemoteException while reading them is logged, and then
                    // the caller is not notified at all.
                    connection.onServiceConnected(binderProxyService.getComponent(), binderProxyService.getService());
                } catch (RemoteException e) {
                    AppLogger.w(e);
                }
            } else {
                // A binder that did not convert to an IBinderProxyService is passed on with the
                // original name.
                connection.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Disconnects are passed straight through with the name the system gave.
            connection.onServiceDisconnected(name);
        }
    }

    public ServiceConnectionWrapper getWrapper(ServiceConnection connection) {
        // Returns the stored wrapper for this connection, or creates and stores one, so every bind
        // of one connection shares a wrapper.
        ServiceConnectionWrapper connectionWrapper = connectionWrappers.get(connection);
        if (connectionWrapper == null) {
            connectionWrapper = new ServiceConnectionWrapper(connection);
            connectionWrappers.put(connection, connectionWrapper);
        }
        return connectionWrapper;
    }

    public ServiceConnection unwrapConnection(ServiceConnection connection) {
        // A linear scan over all wrappers that accepts either a wrapper or its original
        // connection; on a match the entry is removed and the wrapper returned, otherwise the
        // argument comes back unchanged.
        Iterator<ServiceConnectionWrapper> iterator = connectionWrappers.values().iterator();
        while (iterator.hasNext()) {
            ServiceConnectionWrapper wrapper = iterator.next();
            if (connection == wrapper || connection == wrapper.connection) {
                iterator.remove();
                return wrapper;
            }
        }
        return connection;
    }


    public int resolveComponent(String className, int dispatch, int userId, String packageName) {
        // Delegates to the ComponentResolver singleton with the package and class name only.
        return ComponentResolver.getInstance().resolveComponent(packageName, className);
    }

    public boolean clearApplicationUserData(String packageName, boolean arg1, IPackageDataObserver observer, int userId) {
        try {
            // The package name, flag, observer and user id are passed through unchanged; false on
            // failure.
            return ((IActivityManager) getService()).clearApplicationUserData(packageName, arg1, observer, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    @Deprecated
    public void sendBroadcast(Intent intent) {
        try {
            ((IActivityManager) getService()).sendBroadcast(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void sendBroadcastToApp(Intent intent) {
        try {
            ((IActivityManager) getService()).sendBroadcastToApp(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) {
        try {
            // An exception gives an empty list, but a null from the service is returned as it is.
            return ((IActivityManager) getService()).getTasks(maxNum);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public void registerReceiver(String packageName, String attributionTag, IIntentReceiver receiver, IntentFilter filter, int userId, int flags) {
        try {
            ((IActivityManager) getService()).registerReceiver(packageName, attributionTag, receiver, filter, userId, flags);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unregisterReceiver(IIntentReceiver receiver) {
        try {
            ((IActivityManager) getService()).unregisterReceiver(receiver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean startInstrumentation(ComponentName className, String reportParam, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String instrumentationUiPackageName) {
        try {
            // All arguments are forwarded unchanged; false on failure.
            return ((IActivityManager) getService()).startInstrumentation(className, reportParam, flags, arguments, watcher, connection, userId, instrumentationUiPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }
}
