/*
 * Serves the client API from inside the server process by fetching the singleton virtual services
 * (package, activity, account, permission, content, binder broadcast, configuration and device)
 * through getDefault() on each call and forwarding the arguments to them. The class keeps no
 * fields, so all state lives in those services, in HostContext and in the static
 * ReceivedEventManager. The host's own package name from HostContext is used as the key for
 * package configuration and is passed as the installer in installPackage. isServerAlive is
 * constant true, so the running checks depend on the activity service alone. A few methods catch
 * exceptions, log them through AppLogger and return null instead of throwing.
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
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.application.AudioRecordCallback;
import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.application.ServerProviderLifecycle;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.proxy.UserIdProxy;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;
import com.calvitia.sdk.server.ReceivedEventManager;
import com.calvitia.sdk.server.customservice.broadcast.BinderBroadcastManagerService;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.customservice.device.DeviceManagerService;
import com.calvitia.sdk.server.virtualservice.accounts.VirtualAccountManagerService;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.resolver.ContentResolverProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every override looks its service up again through getDefault() rather than holding a reference,
 * so the class can be created at any time and carries nothing between calls.
 */
public class ServerLiteClient extends BaseLiteClient {

    @Override
    public String getPackageName() {
        // The same HostContext package name is reused below as the configuration key and as the
        // installer argument, so these calls all refer to one host identity.
        return HostContext.getPackageName();
    }

    @Override
    public String getProcessName() {
        return HostContext.getProcessName();
    }

    @Override
    public void setConfigurationContext(ConfigurationContext context, boolean forceOverride) {
        // The flag is forwarded unchanged; how a new configuration combines with an existing one
        // is decided by ConfigurationManagerService, not here.
        ConfigurationManagerService.getDefault().setConfiguration(context, forceOverride);
    }

    @Override
    public ConfigurationContext getConfigurationContext() {
        return ConfigurationManagerService.getDefault().getConfiguration();
    }

    @Override
    public void setPackageConfiguration(PackageConfiguration configuration, boolean forceOverride) {
        // The configuration is stored under the host's own package name, so this call can only set
        // the calling host's configuration and never that of another package.
        ConfigurationManagerService.getDefault().setPackageConfiguration(HostContext.getPackageName(), configuration, forceOverride);
    }

    @Override
    public PackageConfiguration getPackageConfiguration() {
        // Reads with the same HostContext key that setPackageConfiguration writes with, so a set
        // followed by a get round-trips for the current host.
        return ConfigurationManagerService.getDefault().getPackageConfiguration(HostContext.getPackageName());
    }

    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo info, boolean forceOverride) {
        // Same pattern as the configuration setter: the device info and the override flag go
        // straight to DeviceManagerService.
        DeviceManagerService.getDefault().setDeviceInfo(info, forceOverride);
    }

    @Override
    public DeviceEnvInfo getDeviceEnvInfo() {
        return DeviceManagerService.getDefault().getDeviceInfo();
    }

    @Override
    public void registerReceivedEventListener(OnReceivedEventListener listener) {
        // Listeners are kept by the static ReceivedEventManager rather than a service singleton,
        // so every client instance in this process shares one listener set.
        ReceivedEventManager.registerReceivedEventListener(listener);
    }

    @Override
    public void unregisterReceivedEventListener(OnReceivedEventListener listener) {
        ReceivedEventManager.unregisterReceivedEventListener(listener);
    }

    @Override
    public void sendBinderEvent(int eventCode, Bundle bundle) {
        // The event code and bundle are handed to ReceivedEventManager as given, with no
        // validation here.
        ReceivedEventManager.sendBinderEvent(eventCode, bundle);
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        return packageManager.isPackageInstalled(packageName);
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        return packageManager.isPackageInstallationInProgress(packageName);
    }

    @Override
    public ResultParcel installPackage(String packageName, InstallConfig config) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        // Despite its name, the first parameter is the installation package path described by the
        // interface; it is passed on unchanged, and the host package name is added as the third
        // argument to identify the requesting host.
        return packageManager.installPackage(packageName, config, HostContext.getPackageName());
    }

    @Override
    public boolean uninstallPackage(String packageName) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        // The second argument is always true for this client; callers cannot choose another value
        // through the interface.
        return packageManager.uninstallPackage(packageName, true);
    }

    @Override
    public File getHostDir(String packageName, String subPath) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        // Looks up the referrer recorded for the package first and then delegates to the
        // three-argument getHostDir overload, so both overloads resolve to the same directory
        // layout.
        return getHostDir(packageName, packageManager.getReferrer(packageName), subPath);
    }

    @Override
    public String getPackageNameForReferrer(String referrer) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        List<String> packageList = packageManager.getNamesForReferrer(referrer);
        // When several packages share a referrer only the first name in the list is returned; an
        // empty list gives null. The list itself is assumed to be non-null.
        return packageList.isEmpty() ? null : packageList.get(0);
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        // The interface names the second argument uid, but here it is forwarded as flags to
        // getPackageDetailInfo in the same position.
        return packageManager.getPackageDetailInfo(packageName, flags);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        return packageManager.getPackageInfo(packageName, flags);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        return packageManager.getApplicationInfo(packageName, flags);
    }

    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        // Uses the service's Internal variant of the installed-packages query, and the details
        // query below does the same.
        return packageManager.getInstalledPackagesInternal(flags);
    }

    @Override
    public List<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        return packageManager.getInstalledPackageDetailsInternal(flags);
    }

    @Override
    public List<String> getInstalledPackageNames() {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        return packageManager.getInstalledPackageNames();
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        return packageManager.queryIntentActivities(intent, flags);
    }

    @Override
    public ActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        VirtualPackageManagerService pm = VirtualPackageManagerService.getDefault();
        LaunchActivityInfo activityInfo = pm.getLaunchActivityInfoForPackage(packageName);
        // Unwraps the ActivityInfo from the service's LaunchActivityInfo; a package with no launch
        // activity yields null instead of an exception.
        return activityInfo == null ? null : activityInfo.activityInfo;
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        return packageManager.getLaunchIntentForPackage(packageName);
    }

    @Override
    public void launchApplication(String packageName) {
        try {
            // A null or empty package name makes the call a silent no-op.
            if (!TextUtils.isEmpty(packageName)) {
                VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
                // Whatever intent the package service returns is handed to startActivity; any
                // failure in these steps is caught below.
                Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
                virtualActivityManager.startActivity(launchIntent);
            }
        } catch (Exception e) {
            // Exceptions are logged as warnings and swallowed, so a caller cannot tell from this
            // method whether the launch happened.
            AppLogger.w(e);
        }
    }

    @Override
    public void frontActivity(String packageName) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        virtualActivityManager.frontActivity(packageName);
    }

    @Override
    public void forceStopPackage(String packageName) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        // The stop is scoped to the current user id from UserIdProxy, which the interface
        // signature does not expose.
        virtualActivityManager.forceStopPackage(packageName, UserIdProxy.getUserId());
    }

    @Override
    public void killApplication(String packageName) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        // The interface marks killApplication deprecated; it still forwards here unchanged.
        virtualActivityManager.killApplication(packageName);
    }

    @Override
    public void killProcess(String processName) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        virtualActivityManager.killProcess(processName);
    }

    @Override
    public boolean isApplicationRunning(String packageName, boolean check64) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        // The && short-circuits, so the activity service is asked only when isServerAlive is true,
        // which in this class is always.
        return isServerAlive() && virtualActivityManager.isApplicationRunning(packageName, check64);
    }

    @Override
    public boolean isActivityRunning(String packageName) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        // Same short-circuit as isApplicationRunning.
        return isServerAlive() && virtualActivityManager.isActivityRunning(packageName);
    }

    @Override
    public List<String> getRunningPackageNames() {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        return virtualActivityManager.getRunningPackageNames();
    }

    @Override
    public List<String> getRunningProcessNames() {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        return virtualActivityManager.getRunningProcessNames();
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        return virtualActivityManager.getRunningAppProcesses();
    }

    @Override
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        return virtualActivityManager.getRunningAppProcessInfo(pid);
    }

    @Override
    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        // The service returns its own RunningServiceInfoEx type; any maxNum limit is applied by
        // the service, not by this loop.
        List<RunningServiceInfoEx> runServices = virtualActivityManager.getRunningServices(maxNum);
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        // Each entry is converted into a platform RunningServiceInfo in order, so the result has
        // one element per service entry and is empty when the service returns none.
        for (RunningServiceInfoEx item : runServices) {
            services.add(item.toRunningServiceInfo());
        }
        return services;
    }

    @Override
    public List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        // The interface's getRunningTasks maps onto the service's getTasks with the same limit.
        return virtualActivityManager.getTasks(maxNum);
    }

    @Override
    public void startActivity(Intent intent) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        virtualActivityManager.startActivity(intent);
    }

    @Override
    public void startService(Intent intent) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        // Unlike startActivity, the service also receives the host Context alongside the intent.
        virtualActivityManager.startService(HostContext.getContext(), intent);
    }

    @Override
    public Drawable getLaunchActivityWindowBackground(String packageName) {
        Drawable result = null;
        try {
            VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
            // Starts from the package's launch activity; a package without one leaves the result
            // null.
            LaunchActivityInfo launchActivityInfo = packageManager.getLaunchActivityInfoForPackage(packageName);
            if (launchActivityInfo != null) {
                ActivityInfo activityInfo = launchActivityInfo.activityInfo;
                int themeId = activityInfo.theme;
                // A theme id of 0 means the activity sets no theme of its own, so the application
                // theme is used; for example, activity theme 0 and application theme T gives T.
                if (themeId == 0) {
                    themeId = activityInfo.applicationInfo.theme;
                }
                // The guest app's resources are loaded through the host's real PackageManager
                // using the guest ApplicationInfo.
                PackageManager pm = HostContext.getContext().getPackageManager();
                Resources resources = pm.getResourcesForApplication(activityInfo.applicationInfo);
                Resources.Theme theme = resources.newTheme();
                // The Window styleable array is read through the Ref_R reflection wrapper, and its
                // windowBackground index is used on the next line to pick the drawable.
                TypedArray typedArray = theme.obtainStyledAttributes(themeId, Ref_R.styleable.Window.get());
                result = typedArray.getDrawable(Ref_R.styleable.Window_windowBackground.get());
                // The TypedArray is recycled once the drawable has been read.
                typedArray.recycle();
            }
        } catch (UnsupportedOperationException e) {
            //ignore
        } catch (Exception e) {
            // An UnsupportedOperationException is ignored silently, while any other exception is
            // logged as a warning; in both cases null is returned.
            AppLogger.w(e);
        }
        return result;
    }

    @Override
    public void clearApplicationUserData(String packageName) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        packageManager.clearApplicationUserData(packageName);
    }

    @Override
    public void sendBroadcast(Intent intent) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        // Goes through the activity service's sendBroadcastToApp, separate from the binder
        // broadcast path further down.
        virtualActivityManager.sendBroadcastToApp(intent);
    }

    @Override
    public Account[] getAccounts(String type, String feature) {
        VirtualAccountManagerService accountManager = VirtualAccountManagerService.getDefault();
        // The type and feature filters are passed straight to the account service.
        return accountManager.getAccounts(type, feature);
    }

    @Override
    public Account[] getAccounts() {
        VirtualAccountManagerService accountManager = VirtualAccountManagerService.getDefault();
        // Passing null for both type and feature asks the account service for every account,
        // matching the interface's "all accounts" contract.
        return accountManager.getAccounts(null, null);
    }

    @Override
    public boolean removeAccount(Account account) {
        VirtualAccountManagerService accountManager = VirtualAccountManagerService.getDefault();
        // Maps to the account service's removeAccountExplicitly; its boolean result is returned
        // unchanged.
        return accountManager.removeAccountExplicitly(account);
    }

    @Override
    public String getPassword(Account account) {
        VirtualAccountManagerService accountManager = VirtualAccountManagerService.getDefault();
        return accountManager.getPassword(account);
    }

    @Override
    public String getUserData(Account account, String key) {
        VirtualAccountManagerService accountManager = VirtualAccountManagerService.getDefault();
        return accountManager.getUserData(account, key);
    }

    @Override
    public void registerBinderBroadcastReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        BinderBroadcastManagerService broadcastManager = BinderBroadcastManagerService.getDefault();
        // Registers a platform BroadcastReceiver with its IntentFilter on the binder broadcast
        // service; only sendBinderBroadcast reaches receivers registered this way.
        broadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    public void registerBinderBroadcastReceiver(IBroadcastReceiver.Stub binder, String... actions) {
        BinderBroadcastManagerService broadcastManager = BinderBroadcastManagerService.getDefault();
        // For the stub overload the service takes the actions array first and the binder second,
        // the reverse of this method's parameter order.
        broadcastManager.registerReceiver(actions, binder);
    }

    @Override
    public void unregisterBinderBroadcastReceiver(BroadcastReceiver receiver) {
        BinderBroadcastManagerService broadcastManager = BinderBroadcastManagerService.getDefault();
        // Unregistration uses the same receiver instance that was registered, matching
        // BroadcastReceiver conventions.
        broadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public void unregisterBinderBroadcastReceiver(IBroadcastReceiver.Stub binder) {
        BinderBroadcastManagerService broadcastManager = BinderBroadcastManagerService.getDefault();
        broadcastManager.unregisterReceiver(binder);
    }

    @Override
    public void sendBinderBroadcast(Intent intent) {
        BinderBroadcastManagerService broadcastManager = BinderBroadcastManagerService.getDefault();
        // The single-argument form always sends an unordered broadcast (ordered = false).
        broadcastManager.sendBroadcast(intent, false);
    }

    @Override
    public void sendBinderBroadcast(Intent intent, boolean ordered) {
        BinderBroadcastManagerService broadcastManager = BinderBroadcastManagerService.getDefault();
        // The ordered flag is forwarded unchanged to the binder broadcast service.
        broadcastManager.sendBroadcast(intent, ordered);
    }

    @Override
    public void sendActivityResult(IBinder token, String who, int requestCode, int resultCode, Intent data) {
        VirtualActivityManagerService virtualActivityManager = VirtualActivityManagerService.getDefault();
        // All five arguments go to the activity service unchanged, in the same order.
        virtualActivityManager.sendActivityResult(token, who, requestCode, resultCode, data);
    }

    @Override
    public String[] getDangerousPermissions(String packageName) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        // Dangerous permissions are read from the package service, while the checks and results
        // below go to the permission service.
        return packageManager.getDangerousPermissions(packageName);
    }

    @Override
    public int checkPermission(String permission, String packageName) {
        VirtualPermissionManagerService permissionManager = VirtualPermissionManagerService.getDefault();
        return permissionManager.checkPermission(permission, packageName);
    }

    @Override
    public int[] checkPermissions(String packageName, String[] permissions) {
        VirtualPermissionManagerService permissionManager = VirtualPermissionManagerService.getDefault();
        return permissionManager.checkPermissions(packageName, permissions);
    }

    @Override
    public void setPermissionResult(String packageName, String permission, int result) {
        VirtualPermissionManagerService permissionManager = VirtualPermissionManagerService.getDefault();
        // The single permission and result are wrapped in one-element arrays so both setters share
        // the batch path; for example, ("CAMERA", 0) becomes {"CAMERA"} and {0}.
        permissionManager.setPermissionResults(packageName, new String[]{permission}, new int[]{result});
    }

    @Override
    public void setPermissionResults(String packageName, String[] permission, int[] result) {
        VirtualPermissionManagerService permissionManager = VirtualPermissionManagerService.getDefault();
        // The arrays are paired by index, permission[i] with result[i]; this method does not check
        // that their lengths match.
        permissionManager.setPermissionResults(packageName, permission, result);
    }

    @Override
    public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] grantResults) {
        VirtualPermissionManagerService permissionManager = VirtualPermissionManagerService.getDefault();
        // Builds the intent from the parallel permission and grant-result arrays, in the shape
        // used by Activity#onRequestPermissionsResult.
        return permissionManager.buildRequestPermissionsResultIntent(permissions, grantResults);
    }

    @Override
    public LiteContentResolver getContentResolver() {
        // The resolver comes from the static ContentResolverProvider, so callers in this process
        // share the same instance source.
        return ContentResolverProvider.getResolver();
    }

    @Override
    public void requestSync(Account account, String authority, Bundle bundle) {
        // The sync request reaches VirtualContentService only when AndroidVersionCompat.isPie() is
        // true; otherwise it is dropped without any log or error.
        if (AndroidVersionCompat.isPie()) {
            VirtualContentService.getDefault().requestSync(account, authority, bundle);
        }
    }

    @Override
    public List<ResolveInfo> queryIntentReceivers(Intent intent,
                                                  String resolvedType,
                                                  int flags,
                                                  int userId) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        // resolvedType is accepted but not passed on here; only the intent, flags and userId reach
        // queryBroadcastReceiversAsUser, unlike queryIntentServices below.
        return packageManager.queryBroadcastReceiversAsUser(intent, flags, userId);
    }

    @Override
    public List<ResolveInfo> queryIntentServices(Intent intent,
                                                 String resolvedType,
                                                 int flags,
                                                 int userId) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        // Unlike the receivers query, this one forwards resolvedType together with the flags and
        // userId.
        return packageManager.queryIntentServicesInternal(intent, resolvedType, flags, userId);
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) {
        try {
            VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
            return packageManager.getInstrumentationInfo(component, flags);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        try {
            VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
            return packageManager.getPackageEnvironmentInfo(packageName);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    @Override
    public void registerAudioRecordCallback(AudioRecordCallback callback) {
        // The callback is not stored or invoked; the call only logs a warning in this process.
        AppLogger.w("server process unsupported");
    }

    @Override
    public boolean isServerAlive() {
        // Constant true for this client, which is what makes isApplicationRunning and
        // isActivityRunning depend only on the activity service.
        return true;
    }

    /**
     * No-op: the lifecycle object is discarded and will never receive callbacks from this client.
     */
    @Override
    public void registerServerLifecycle(ServerProviderLifecycle lifecycle) {
        //unSupport
    }


}
