/*
 * A singleton client for the package service. Most methods cast getService() to IPackageManager,
 * forward the call over binder, and turn any exception into a logged fallback value such as null,
 * false, -1, -3, 0 or a new empty list. Calls that need a user id use VirtualUserHandle.myUserId()
 * unless the caller supplies one. getPackageInfo is the one composite path: it asks for the base
 * record with the component bits cleared, then fills each requested component array with its own
 * call. Package-state checks go through the shared PackageStateChecker, and permission checks go
 * through PermissionChecker.
 */
package com.calvitia.sdk.serviceclient;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.IntentRules;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.proxy.VirtualUserHandle;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller;
import com.calvitia.sdk.server.virtualservice.pm.IPackageManager;
import com.calvitia.sdk.server.virtualservice.pm.ParcelableList;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from getInstance(), because the constructor is private and fixes the service
 * name.
 */
public final class PackageManagerClient extends VirtualServiceClient {

    /**
     * Filled lazily by getInstance(). It is public, so other code can also read or assign it
     * directly.
     */
    public static PackageManagerClient sInstance;
    /**
     * One checker per client. It is bound again to the current service proxy each time
     * getPackageStateChecker() is called.
     */
    public PackageStateChecker packageStateChecker = new PackageStateChecker();

    /**
     * Hook for the base class to turn a raw binder into an interface. It delegates to
     * asPackageManager, so both paths produce the same proxy type.
     */
    @Override
    public IInterface asInterface(IBinder binder) {
        return asPackageManager(binder);
    }

    /**
     * Creates the instance at most once while holding the class lock. The return statement reads
     * the field after the lock is released.
     */
    public static PackageManagerClient getInstance() {
        synchronized (PackageManagerClient.class) {
            if (sInstance == null) {
                sInstance = new PackageManagerClient();
            }
        }
        return sInstance;
    }

    private PackageManagerClient() {
        // Hands the service name "package" to VirtualServiceClient.
        super("package");
    }

    /**
     * Wraps the binder with the generated Stub.asInterface, which returns either the local object
     * or a remote proxy.
     */
    public IPackageManager asPackageManager(IBinder obj) {
        return IPackageManager.Stub.asInterface(obj);
    }

    /**
     * Binding happens on every call, so the returned checker always works against whatever
     * getService() returns at that moment.
     */
    public PackageStateChecker getPackageStateChecker() {
        packageStateChecker.bind((IPackageManager) getService());
        return packageStateChecker;
    }

    /**
     * Returns false both when the package is absent and when the call fails, so callers cannot
     * tell the two cases apart.
     */
    public boolean isPackageInstalled(String packageName) {
        try {
            return ((IPackageManager) getService()).isPackageInstalled(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * As with isPackageInstalled, a failed call reads as "not in progress".
     */
    public boolean isPackageInstallationInProgress(String packageName) {
        try {
            return ((IPackageManager) getService()).isPackageInstallationInProgress(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Uses a default InstallConfig and names the host package as the caller.
     */
    public ResultParcel installPackage(String filePath) {
        return installPackage(filePath, null, HostContext.getPackageName());
    }

    /**
     * The config travels as JSON text. A remote failure comes back as a ResultParcel built from
     * the exception rather than being thrown.
     */
    public ResultParcel installPackage(String filePath, InstallConfig installConfig, String callerPackageName) {
        // A null config is replaced by a default one, so the serialization step always has an
        // object to work on.
        if (installConfig == null) {
            installConfig = new InstallConfig.Builder().build();
        }
        String configJson = null;
        try {
            configJson = installConfig.toJSONObject().toString();
        } catch (Throwable th) {
            // a config that can't be serialized is passed on as null
        }
        try {
            return ((IPackageManager) getService()).installPackageFromConfig(filePath, configJson, callerPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
            return ResultParcel.failure(e);
        }
    }

    /**
     * Deletes the app's data by default.
     */
    public boolean uninstallPackage(String packageName) {
        return uninstallPackage(packageName, true);
    }

    public boolean uninstallPackage(String packageName, boolean deleteAppData) {
        try {
            return ((IPackageManager) getService()).uninstallPackage(packageName, deleteAppData);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Returns null when the call fails.
     */
    public String getReferrer(String referringPkgName) {
        try {
            return ((IPackageManager) getService()).getReferrer(referringPkgName);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * On failure this falls back to the host's own package name instead of null, so callers always
     * receive a usable name.
     */
    public String getHostPackageName(String packageName) {
        try {
            return ((IPackageManager) getService()).getHostPackageName(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
            return HostContext.getPackageName();
        }
    }

    /**
     * Returns null when the call fails.
     */
    public String getServerPackageName() {
        try {
            return ((IPackageManager) getService()).getServerPackageName();
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Every check rebinds the checker first, through getPackageStateChecker().
     */
    public boolean checkPackageState(String packageName) {
        return getPackageStateChecker().check(packageName);
    }

    /**
     * Answered locally, with no service call. A null or empty name counts as the server host
     * package.
     */
    public boolean isServerHostPackage(String packageName) {
        return TextUtils.isEmpty(packageName) || MainPackageEnvironment.getServerHostPkgName().equals(packageName);
    }

    public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        try {
            return ((IPackageManager) getService()).getLaunchActivityInfoForPackage(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Scopes the lookup to the current virtual user.
     */
    public ResolveInfo resolveActivity(Intent intent, int flags) {
        return resolveActivityAsUser(intent, flags, VirtualUserHandle.myUserId());
    }

    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        try {
            return ((IPackageManager) getService()).resolveActivityAsUser(intent, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns null when the call fails.
     */
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        try {
            return ((IPackageManager) getService()).getPackageDetailInfo(packageName, flags);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * If the base record comes back null, no component calls are made and null is returned. An
     * exception in any of the calls discards the whole result and returns null.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) {
        PackageInfo packageInfo;
        // component arrays are left out of the base query and fetched one by one below
        int processedFlags = flags & -5;
        int withoutReceivers = processedFlags & -3;
        processedFlags = withoutReceivers & -9;
        try {
            packageInfo = ((IPackageManager) getService()).getPackageInfo(packageName, (processedFlags & -2));
            if (packageInfo != null) {
                int size;
                // The component calls receive the original flags, not the cleared ones, so the
                // remaining bits still shape each list.
                if ((flags & 1) != 0) {
                    ParcelableList<ActivityInfo> packageInfoActivities = ((IPackageManager) getService()).getPackageInfoActivities(packageName, flags);
                    if (packageInfoActivities != null) {
                        size = packageInfoActivities.getList().size();
                        // An empty list leaves the field as the base record had it, instead of
                        // replacing it with a zero-length array.
                        if (size != 0) {
                            packageInfo.activities = (ActivityInfo[]) packageInfoActivities.getList().toArray(new ActivityInfo[size]);
                        }
                    }
                }
                // Bit 4 selects services, bit 2 receivers and bit 8 providers. Each follows the
                // same null and empty handling as the activities block.
                if ((flags & 4) != 0) {
                    ParcelableList<ServiceInfo> packageInfoServices = ((IPackageManager) getService()).getPackageInfoServices(packageName, flags);
                    if (packageInfoServices != null) {
                        size = packageInfoServices.getList().size();
                        if (size != 0) {
                            packageInfo.services = (ServiceInfo[]) packageInfoServices.getList().toArray(new ServiceInfo[size]);
                        }
                    }
                }
                if ((flags & 2) != 0) {
                    ParcelableList<ActivityInfo> packageInfoReceivers = ((IPackageManager) getService()).getPackageInfoReceivers(packageName, flags);
                    if (packageInfoReceivers != null) {
                        size = packageInfoReceivers.getList().size();
                        if (size != 0) {
                            packageInfo.receivers = (ActivityInfo[]) packageInfoReceivers.getList().toArray(new ActivityInfo[size]);
                        }
                    }
                }
                if ((flags & 8) != 0) {
                    ParcelableList<ProviderInfo> packageInfoProviders = ((IPackageManager) getService()).getPackageInfoProviders(packageName, flags);
                    if (packageInfoProviders != null) {
                        size = packageInfoProviders.getList().size();
                        if (size != 0) {
                            packageInfo.providers = (ProviderInfo[]) packageInfoProviders.getList().toArray(new ProviderInfo[size]);
                        }
                    }
                }
            }
            return packageInfo;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns null when the call fails.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        try {
            return ((IPackageManager) getService()).getApplicationInfo(packageName, flags);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * A null slice and a failed call both yield a new empty ArrayList, so callers can iterate
     * without a null check.
     */
    public List<PackageInfo> getInstalledPackages(int flags) {
        try {
            ParceledListSlice installedPackages = ((IPackageManager) getService()).getInstalledPackages(flags);
            if (installedPackages != null) {
                return installedPackages.getList();
            }
            return new ArrayList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    public List<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        try {
            // Times the remote call with uptimeMillis for the debug log. The count and the elapsed
            // milliseconds are logged only when a list came back.
            long uptimeMillis = SystemClock.uptimeMillis();
            ParcelableList installedPackageDetails = ((IPackageManager) getService()).getInstalledPackageDetails(flags);
            if (installedPackageDetails != null) {
                List<PackageDetailInfo> details = installedPackageDetails.getList();
                AppLogger.d("getInstalledPackageDetails count = " + details.size() + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
                return details;
            }
            return new ArrayList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    /**
     * Only a thrown exception becomes an empty list. The service's return value is passed through
     * unchecked.
     */
    public List<String> getInstalledPackageNames() {
        try {
            return ((IPackageManager) getService()).getInstalledPackageNames();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    /**
     * Looks the activity up for the current virtual user.
     */
    public ActivityInfo getActivityInfo(ComponentName componentName, int flags) {
        try {
            return ((IPackageManager) getService()).getActivityInfo(componentName, flags, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        // The MIME type is resolved through the host context's content resolver before the try
        // block. A null intent therefore throws here instead of producing an empty list.
        return queryIntentActivities(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), flags, VirtualUserHandle.myUserId());
    }

    /**
     * A null slice and a failed call both give a new empty list.
     */
    public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice queryIntentActivities = ((IPackageManager) getService()).queryIntentActivities(intent, resolvedType, flags, userId);
            if (queryIntentActivities != null) {
                return queryIntentActivities.getList();
            }
            return new ArrayList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    /**
     * Returns null when the call fails.
     */
    public Intent getLaunchIntentForPackage(String packageName) {
        try {
            return ((IPackageManager) getService()).getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Unlike the component lookups, this takes the caller's process name and uid directly and
     * passes no user id.
     */
    public List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        try {
            ParceledListSlice queryContentProviders = ((IPackageManager) getService()).queryContentProviders(processName, uid, flags);
            if (queryContentProviders != null) {
                return queryContentProviders.getList();
            }
            return new ArrayList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    /**
     * Returns null when the call fails.
     */
    public PermissionInfo getPermissionInfo(String permission, int flags) {
        try {
            return ((IPackageManager) getService()).getPermissionInfo(permission, flags);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Receivers are looked up for the current virtual user and returned as ActivityInfo, matching
     * the receivers field of PackageInfo.
     */
    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags) {
        try {
            return ((IPackageManager) getService()).getReceiverInfo(componentName, flags, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns null when the call fails, like the other component lookups.
     */
    public ServiceInfo getServiceInfo(ComponentName componentName, int flags) {
        try {
            return ((IPackageManager) getService()).getServiceInfo(componentName, flags, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public ProviderInfo getProviderInfo(ComponentName componentName, int flags) {
        try {
            return ((IPackageManager) getService()).getProviderInfo(componentName, flags, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Handled locally by PermissionChecker. Its arguments are passed in the order package name,
     * then permission, which is the reverse of this method's parameters.
     */
    public int checkPermission(String permission, String packageName) {
        return PermissionChecker.getInstance().checkPermission(packageName, permission);
    }

    /**
     * For one specific action and client package, a null result is only logged. The caller still
     * receives null.
     */
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags) {
        try {
            ResolveInfo resolveIntent = ((IPackageManager) getService()).resolveIntent(intent, resolvedType, flags, VirtualUserHandle.myUserId());
            if (resolveIntent == null) {
                String action = intent.getAction();
                String processName = VirtualClient.getInst().getVirtualClientPkgName();
                // Both strings are checked for emptiness first, so the equals calls never run on
                // null.
                if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(processName) && action.equals("android.speech.action.RECOGNIZE_SPEECH") && processName.equals("com.google.android.apps.maps")) {
                    AppLogger.d("resolveIntent request speech " + processName);
                }
            }
            return resolveIntent;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns -3 when the call fails.
     */
    public int checkSignatures(String packageName1, String packageName2) {
        try {
            return ((IPackageManager) getService()).checkSignatures(packageName1, packageName2);
        } catch (Exception e) {
            AppLogger.e(e);
            return -3;
        }
    }

    /**
     * Only RemoteException is caught here. Any other runtime exception from the proxy reaches the
     * caller.
     */
    public int checkUidSignatures(int uid1, int uid2) {
        try {
            return ((IPackageManager) getService()).checkUidSignatures(uid1, uid2);
        } catch (RemoteException e) {
            AppLogger.e(e);
            return -3;
        }
    }

    /**
     * Failures are logged and swallowed, so the caller gets no signal that the change was not
     * applied.
     */
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
        try {
            ((IPackageManager) getService()).setComponentEnabledSetting(componentName, newState, flags, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns 0 when the call fails.
     */
    public int getComponentEnabledSetting(ComponentName componentName) {
        try {
            return ((IPackageManager) getService()).getComponentEnabledSetting(componentName, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return 0;
        }
    }

    /**
     * Resolves the authority for the current virtual user, and returns null on failure.
     */
    public ProviderInfo resolveContentProvider(String authority, int flags) {
        try {
            return ((IPackageManager) getService()).resolveContentProvider(authority, flags, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns -1 when the call fails.
     */
    public int getUidForSharedUser(String sharedUserName) {
        try {
            return ((IPackageManager) getService()).getUidForSharedUser(sharedUserName);
        } catch (Exception e) {
            AppLogger.e(e);
            return -1;
        }
    }

    /**
     * Always passes 0 as the flags and uses the current virtual user id. Returns -1 on failure.
     */
    public int getPackageUid(String packageName) {
        try {
            return ((IPackageManager) getService()).getPackageUid(packageName, 0, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return -1;
        }
    }

    /**
     * Intents that IntentRules blocks yield null without asking the service. Otherwise the lookup
     * uses the intent's own type (not a resolved one) with flags 0, and returns only the
     * serviceInfo of the match.
     */
    public ServiceInfo resolveServiceInfo(Intent intent, int userId) {
        ServiceInfo serviceInfo = null;
        try {
            if (IntentRules.isBlocked(intent)) {
                return null;
            }
            ResolveInfo resolveInfo = resolveService(intent, intent.getType(), 0, userId);
            if (resolveInfo != null) {
                serviceInfo = resolveInfo.serviceInfo;
            }
            return serviceInfo;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns null when the call fails.
     */
    public IPackageInstaller getPackageInstaller() {
        try {
            return ((IPackageManager) getService()).getPackageInstaller();
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * A null slice and a failed call both give a new empty list.
     */
    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice queryIntentServices = ((IPackageManager) getService()).queryIntentServices(intent, resolvedType, flags, userId);
            if (queryIntentServices != null) {
                return queryIntentServices.getList();
            }
            return new ArrayList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        try {
            return ((IPackageManager) getService()).resolveService(intent, resolvedType, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns null when the call fails.
     */
    public PermissionGroupInfo getPermissionGroupInfo(String groupName, int flags) {
        try {
            return ((IPackageManager) getService()).getPermissionGroupInfo(groupName, flags);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * A failed call yields an empty array instead of null.
     */
    public String[] getPackagesForUid(int uid) {
        try {
            return ((IPackageManager) getService()).getPackagesForUid(uid);
        } catch (Exception e) {
            AppLogger.e(e);
            return new String[0];
        }
    }

    /**
     * Returns null when the call fails.
     */
    public String getNameForUid(int uid) {
        try {
            return ((IPackageManager) getService()).getNameForUid(uid);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns false when the call fails, the same result as an unsupported intent.
     */
    public boolean activitySupportsIntent(ComponentName activityComponent, Intent intent, String className) {
        try {
            return ((IPackageManager) getService()).activitySupportsIntent(activityComponent, intent, className);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * A null slice and a failed call both give a new empty list.
     */
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        try {
            ParceledListSlice installedApplications = ((IPackageManager) getService()).getInstalledApplications(flags);
            if (installedApplications != null) {
                return installedApplications.getList();
            }
            return new ArrayList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    public List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice queryIntentReceivers = ((IPackageManager) getService()).queryIntentReceivers(intent, resolvedType, flags, userId);
            if (queryIntentReceivers != null) {
                return queryIntentReceivers.getList();
            }
            return new ArrayList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    public List<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice queryIntentContentProviders = ((IPackageManager) getService()).queryIntentContentProviders(intent, resolvedType, flags, userId);
            if (queryIntentContentProviders != null) {
                return queryIntentContentProviders.getList();
            }
            return new ArrayList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    /**
     * All arguments go to the service unchanged. A null list and a failed call both become a new
     * empty list.
     */
    public List<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean flag) {
        try {
            ParcelableList receiverInfos = ((IPackageManager) getService()).getReceiverInfos(packageName, processName, userId, flag);
            if (receiverInfos != null) {
                return receiverInfos.getList();
            }
            return new ArrayList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    /**
     * Unlike getReceiverInfo, the caller supplies the user id here.
     */
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) {
        try {
            return ((IPackageManager) getService()).getReceiverInfoFromComponent(componentName, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public void clearApplicationUserData(String packageName) {
        // Uses currentUserId() instead of the myUserId() used by most other methods. No observer
        // is passed, so completion is not reported back.
        clearApplicationUserData(packageName, null, VirtualUserHandle.currentUserId());
    }

    /**
     * Errors are only logged, so the caller learns of a failed call only through the observer it
     * passed, if the service reports one.
     */
    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) {
        try {
            ((IPackageManager) getService()).clearApplicationUserData(packageName, observer, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * A failed call yields an empty array instead of null.
     */
    public String[] getDangerousPermissions(String packageName) {
        try {
            return ((IPackageManager) getService()).getDangerousPermissions(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
            return new String[0];
        }
    }

    /**
     * Takes the first of the names the service reports for the referrer. A null or empty list
     * gives null.
     */
    public String getNameForReferrer(String referrer) {
        String firstName = null;
        try {
            List namesForReferrer = ((IPackageManager) getService()).getNamesForReferrer(referrer);
            if (!(namesForReferrer == null || namesForReferrer.isEmpty())) {
                firstName = (String) namesForReferrer.get(0);
            }
            return firstName;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns null when the call fails.
     */
    public String getInstallerPackageName(String packageName) {
        try {
            return ((IPackageManager) getService()).getInstallerPackageName(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns null when the call fails.
     */
    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) {
        try {
            return ((IPackageManager) getService()).getInstrumentationInfo(componentName, flags);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * A null or empty package name returns null without a service call. Failures also fall through
     * to the null at the end.
     */
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                return ((IPackageManager) getService()).getPackageEnvironmentInfo(packageName);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }
}
