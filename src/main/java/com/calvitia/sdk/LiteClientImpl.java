/*
 * Client API for non-server processes, mostly a thin facade that forwards each call to a manager
 * singleton for packages, activities, permissions, configuration, accounts, sync, binder
 * broadcasts or audio callbacks. Several calls branch on process type. In an app process, names
 * come from the virtual client once it has initialized, and events stay in the local
 * EventDispatcher. Other processes use the host identity and go through ServerConnector or
 * BinderEventSender. Two running-state queries first require the server to be alive, and a few
 * methods add their own handling, such as resolving the launch activity's window background from
 * its theme.
 */
package com.calvitia.sdk;

import android.accounts.Account;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.application.AudioRecordCallback;
import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.application.ServerProviderLifecycle;
import com.calvitia.sdk.client.BinderEventSender;
import com.calvitia.sdk.client.ServerConnector;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.client.EventDispatcher;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.manager.AudioRecordCallbacks;
import com.calvitia.sdk.manager.BinderBroadcastManager;
import com.calvitia.sdk.manager.ConfigurationManager;
import com.calvitia.sdk.manager.ContentResolverProvider;
import com.calvitia.sdk.manager.LiteActivityManager;
import com.calvitia.sdk.manager.LitePackageManager;
import com.calvitia.sdk.manager.LitePermissionManager;
import com.calvitia.sdk.manager.LiteSyncManager;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;

import java.io.File;
import java.util.List;

public class LiteClientImpl extends BaseLiteClient {

    /**
     * Inside an app process whose virtual client has initialized, reports the virtual package's
     * name. Before that init, or in any other process, it reports the host package name.
     */
    @Override
    public String getPackageName() {
        if (HostContext.isAppProcess() && VirtualClient.getInst().hasInit()) {
            return VirtualClient.getInst().getVirtualClientPkgName();
        }
        return HostContext.getPackageName();
    }

    /**
     * Same rule as getPackageName, applied to the process name.
     */
    @Override
    public String getProcessName() {
        if (HostContext.isAppProcess() && VirtualClient.getInst().hasInit()) {
            return VirtualClient.getInst().getVirtualClientProcessName();
        }
        return HostContext.getProcessName();
    }

    /**
     * The connector's view of the server; isApplicationRunning and isActivityRunning use it as a
     * guard before querying.
     */
    @Override
    public boolean isServerAlive() {
        return ServerConnector.get().isServerAlive();
    }

    @Override
    public void registerServerLifecycle(ServerProviderLifecycle listener) {
        ServerConnector.get().registerServerLifecycle(listener);
    }

    /**
     * The global flag is passed to ConfigurationManager unchanged; its scope is decided there, as
     * in the setters below.
     */
    @Override
    public void setConfigurationContext(ConfigurationContext context, boolean global) {
        ConfigurationManager.get().setConfigurationContext(context, global);
    }

    @Override
    public ConfigurationContext getConfigurationContext() {
        return ConfigurationManager.get().getConfigurationContext();
    }

    @Override
    public void setPackageConfiguration(PackageConfiguration configuration, boolean global) {
        ConfigurationManager.get().setPackageConfiguration(configuration, global);
    }

    @Override
    public PackageConfiguration getPackageConfiguration() {
        return ConfigurationManager.get().getPackageConfiguration();
    }

    /**
     * Device environment settings go to DeviceEnvManager with the same pass-through global flag.
     */
    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo info, boolean global) {
        com.calvitia.sdk.client.customservice.device.DeviceEnvManager.get().setDeviceEnvInfo(info, global);
    }

    @Override
    public DeviceEnvInfo getDeviceEnvInfo() {
        return com.calvitia.sdk.client.customservice.device.DeviceEnvManager.get().getDeviceEnvInfo();
    }

    /**
     * App processes keep listeners in the in-process EventDispatcher, and other processes register
     * them with the server connection. Unregistering follows the same check, so it must happen in
     * the same kind of process.
     */
    @Override
    public void registerReceivedEventListener(OnReceivedEventListener listener) {
        if (HostContext.isAppProcess()) {
            EventDispatcher.addListener(listener);
        } else {
            ServerConnector.get().registerEventListener(listener);
        }
    }

    @Override
    public void unregisterReceivedEventListener(OnReceivedEventListener listener) {
        if (HostContext.isAppProcess()) {
            EventDispatcher.removeListener(listener);
        } else {
            ServerConnector.get().unregisterEventListener(listener);
        }
    }

    /**
     * In an app process the event reaches only local listeners through EventDispatcher; elsewhere
     * BinderEventSender sends it over binder.
     */
    @Override
    public void sendBinderEvent(int eventId, Bundle bundle) {
        if (HostContext.isAppProcess()) {
            EventDispatcher.dispatch(eventId, bundle);
        } else {
            BinderEventSender.sendEvent(eventId, bundle);
        }
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        return LitePackageManager.get().isPackageInstalled(packageName);
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        return LitePackageManager.get().isPackageInstallationInProgress(packageName);
    }

    @Override
    public ResultParcel installPackage(String apkPath, InstallConfig config) {
        // The host package name is passed along, even in an app process where getPackageName
        // reports a virtual package.
        return LitePackageManager.get().installPackage(apkPath, config, HostContext.getPackageName());
    }

    @Override
    public boolean uninstallPackage(String packageName) {
        return LitePackageManager.get().uninstallPackage(packageName);
    }

    @Override
    public File getHostDir(String packageName, String dirKey) {
        // Looks up the package record first and hands it, with the directory key, to the inherited
        // three-argument getHostDir.
        return getHostDir(packageName, LitePackageManager.get().getPackageRecord(packageName), dirKey);
    }

    @Override
    public String getPackageNameForReferrer(String referrer) {
        return LitePackageManager.get().getPackageNameForReferrer(referrer);
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int version) {
        // The version argument is forwarded unchanged to LitePackageManager, as in the other
        // package queries here.
        return LitePackageManager.get().getPackageDetailInfo(packageName, version);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int version) {
        return LitePackageManager.get().getPackageInfo(packageName, version);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int version) {
        return LitePackageManager.get().getApplicationInfo(packageName, version);
    }

    @Override
    public List<PackageInfo> getInstalledPackages(int version) {
        return LitePackageManager.get().getInstalledPackages(version);
    }

    @Override
    public List<PackageDetailInfo> getInstalledPackageDetails(int version) {
        return LitePackageManager.get().getInstalledPackageDetails(version);
    }

    @Override
    public List<String> getInstalledPackageNames() {
        return LitePackageManager.get().getInstalledPackageNames();
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, int version) {
        return LitePackageManager.get().queryIntentActivities(intent, version);
    }

    @Override
    public ActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        // Returns null when the package has no launch activity info, otherwise only the
        // ActivityInfo inside it.
        final LaunchActivityInfo info = LitePackageManager.get().getLaunchActivityInfo(packageName);
        if (info == null) {
            return null;
        }
        return info.activityInfo;
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        return LitePackageManager.get().getLaunchIntentForPackage(packageName);
    }

    @Override
    public void launchApplication(String packageName) {
        // A null or empty name returns without logging. Any exception from looking up the launch
        // intent or starting it is logged as a warning and not thrown.
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            // Uptime is logged with the package name so launch timing can be traced in the log.
            AppLogger.d("launch application [" + packageName + "] " + SystemClock.uptimeMillis());
            Intent launchIntent = LitePackageManager.get().getLaunchIntentForPackage(packageName);
            LiteActivityManager.get().startActivity(launchIntent);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    @Override
    public void frontActivity(String packageName) {
        LiteActivityManager.get().frontActivity(packageName);
    }

    @Override
    public void forceStopPackage(String packageName) {
        LiteActivityManager.get().forceStopPackage(packageName);
    }

    @Override
    public void killApplication(String packageName) {
        LiteActivityManager.get().killApplication(packageName);
    }

    @Override
    public void killProcess(String processName) {
        LiteActivityManager.get().killProcess(processName);
    }

    @Override
    public boolean isApplicationRunning(String packageName, boolean excludeBg) {
        // Returns false without asking LiteActivityManager when the server is not alive; excludeBg
        // is passed through.
        return isServerAlive() && LiteActivityManager.get().isApplicationRunning(packageName, excludeBg);
    }

    @Override
    public boolean isActivityRunning(String activity) {
        // Same server-alive guard as isApplicationRunning.
        return isServerAlive() && LiteActivityManager.get().isActivityRunning(activity);
    }

    @Override
    public List<String> getRunningPackageNames() {
        // These list queries go straight to LiteActivityManager without the server-alive guard
        // used above.
        return LiteActivityManager.get().getRunningPackageNames();
    }

    @Override
    public List<String> getRunningProcessNames() {
        return LiteActivityManager.get().getRunningProcessNames();
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        return LiteActivityManager.get().getRunningAppProcesses();
    }

    @Override
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        return LiteActivityManager.get().getRunningAppProcessInfo(pid);
    }

    @Override
    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        return LiteActivityManager.get().getRunningServices(maxNum);
    }

    @Override
    public List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
        return LiteActivityManager.get().getRunningTasks(maxNum);
    }

    @Override
    public void startActivity(Intent intent) {
        LiteActivityManager.get().startActivity(intent);
    }

    @Override
    public void startService(Intent intent) {
        // Starts the service with the host context, not any virtual package context.
        LiteActivityManager.get().startService(HostContext.getContext(), intent);
    }

    /**
     * Resolves the launch activity's theme, then reads windowBackground through the Window
     * styleable. Returns null when there is no launch info, silently on
     * UnsupportedOperationException, and with a logged warning on any other exception.
     */
    @Override
    public Drawable getLaunchActivityWindowBackground(String packageName) {
        try {
            final LaunchActivityInfo launchActivityInfo = LitePackageManager.get().getLaunchActivityInfo(packageName);
            if (launchActivityInfo != null) {
                ActivityInfo activityInfo = launchActivityInfo.activityInfo;
                int theme = activityInfo.theme;
                // A theme of 0 means the activity sets none, so the application's theme is used
                // instead; if that is also 0 the styled lookup gets no theme resource.
                if (theme == 0) {
                    theme = activityInfo.applicationInfo.theme;
                }
                // Resources come from the host package manager for the target's ApplicationInfo.
                // newTheme starts empty, so attributes come only from the theme id passed to
                // obtainStyledAttributes.
                TypedArray typedArray = HostContext.getContext().getPackageManager()
                        .getResourcesForApplication(activityInfo.applicationInfo).newTheme()
                        .obtainStyledAttributes(theme, Ref_R.styleable.Window.get());
                Drawable windowBg = typedArray.getDrawable(Ref_R.styleable.Window_windowBackground.get());
                // The TypedArray is recycled after reading; the returned drawable is not tied to
                // it.
                typedArray.recycle();
                return windowBg;
            }
        } catch (UnsupportedOperationException ignored) {
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return null;
    }

    @Override
    public void clearApplicationUserData(String packageName) {
        LitePackageManager.get().clearApplicationUserData(packageName);
    }

    @Override
    public void sendBroadcast(Intent intent) {
        LiteActivityManager.get().sendBroadcast(intent);
    }

    @Override
    public Account[] getAccounts(String accountType, String requiredFeatures) {
        return com.calvitia.sdk.client.virtualservice.accounts.VirtualAccountManager.get().getAccounts(accountType, requiredFeatures);
    }

    @Override
    public Account[] getAccounts() {
        // Null type and null features are forwarded as the no-filter form of getAccounts.
        return com.calvitia.sdk.client.virtualservice.accounts.VirtualAccountManager.get().getAccounts(null, null);
    }

    @Override
    public boolean removeAccount(Account account) {
        return com.calvitia.sdk.client.virtualservice.accounts.VirtualAccountManager.get().removeAccount(account);
    }

    @Override
    public String getPassword(Account account) {
        return com.calvitia.sdk.client.virtualservice.accounts.VirtualAccountManager.get().getPassword(account);
    }

    @Override
    public String getUserData(Account account, String key) {
        return com.calvitia.sdk.client.virtualservice.accounts.VirtualAccountManager.get().getUserData(account, key);
    }

    @Override
    public void registerBinderBroadcastReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        // IntentFilter-based registration for an ordinary BroadcastReceiver through
        // BinderBroadcastManager.
        BinderBroadcastManager.get().registerReceiver(receiver, intentFilter);
    }

    @Override
    public void registerBinderBroadcastReceiver(IBroadcastReceiver.Stub receiver, String... actions) {
        // Overload for binder stub receivers, matched by action names instead of an IntentFilter.
        BinderBroadcastManager.get().registerReceiver(receiver, actions);
    }

    @Override
    public void unregisterBinderBroadcastReceiver(BroadcastReceiver receiver) {
        BinderBroadcastManager.get().unregisterReceiver(receiver);
    }

    @Override
    public void unregisterBinderBroadcastReceiver(IBroadcastReceiver.Stub receiver) {
        BinderBroadcastManager.get().unregisterReceiver(receiver);
    }

    @Override
    public void sendBinderBroadcast(Intent intent) {
        BinderBroadcastManager.get().sendBroadcast(intent);
    }

    @Override
    public void sendBinderBroadcast(Intent intent, boolean interactive) {
        // The interactive flag is passed through unchanged to BinderBroadcastManager.
        BinderBroadcastManager.get().sendBroadcast(intent, interactive);
    }

    @Override
    public void sendActivityResult(IBinder iBinder, String resultWho, int requestCode, int resultCode, Intent data) {
        // Forwards the result to the activity identified by the binder token and resultWho, with
        // all codes unchanged.
        LiteActivityManager.get().sendActivityResult(iBinder, resultWho, requestCode, resultCode, data);
    }

    @Override
    public String[] getDangerousPermissions(String packageName) {
        return LitePackageManager.get().getDangerousPermissions(packageName);
    }

    @Override
    public int checkPermission(String permName, String packageName) {
        return LitePermissionManager.get().checkPermission(permName, packageName);
    }

    @Override
    public int[] checkPermissions(String packageName, String[] permissions) {
        return LitePermissionManager.get().checkPermissions(packageName, permissions);
    }

    @Override
    public void setPermissionResult(String packageName, String permissionName, int grantResult) {
        LitePermissionManager.get().setPermissionResult(packageName, permissionName, grantResult);
    }

    @Override
    public void setPermissionResults(String packageName, String[] permissions, int[] grantResults) {
        // permissions and grantResults are forwarded as parallel arrays with no length check here.
        LitePermissionManager.get().setPermissionResults(packageName, permissions, grantResults);
    }

    @Override
    public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] grantResults) {
        return LitePermissionManager.get().buildRequestPermissionsResultIntent(permissions, grantResults);
    }

    @Override
    public LiteContentResolver getContentResolver() {
        // Returns whatever ContentResolverProvider.get supplies; nothing is created in this class.
        return ContentResolverProvider.get();
    }

    @Override
    public void requestSync(Account account, String authority, Bundle extras) {
        // The sync request, with its account, authority and extras, is handed to LiteSyncManager
        // unchanged.
        LiteSyncManager.get().requestSync(account, authority, extras);
    }

    @Override
    public List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flag, int userId) {
        // resolvedType, flags and userId go to LitePackageManager unchanged, as in
        // queryIntentServices below.
        return LitePackageManager.get().queryIntentReceivers(intent, resolvedType, flag, userId);
    }

    @Override
    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flag, int userId) {
        return LitePackageManager.get().queryIntentServices(intent, resolvedType, flag, userId);
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int version) {
        return LitePackageManager.get().getInstrumentationInfo(componentName, version);
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        // Environment information for the package comes from LitePackageManager; nothing is
        // computed here.
        return LitePackageManager.get().getPackageEnvironmentInfo(packageName);
    }

    @Override
    public void registerAudioRecordCallback(AudioRecordCallback callback) {
        // Adds the callback to the AudioRecordCallbacks registry, which is reached statically
        // rather than through a get() instance.
        AudioRecordCallbacks.register(callback);
    }
}
