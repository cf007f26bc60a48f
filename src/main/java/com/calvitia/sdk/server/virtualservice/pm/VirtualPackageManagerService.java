/*
 * Acts as the package manager for apps installed inside the container, keeping their parsed
 * packages in memory and answering package, component, permission and signature queries from that
 * state. Each installed PackageRecord is stored in packages, and its activities, services,
 * receivers, providers and permissions are registered in the resolvers and lookup maps. Most query
 * methods take the lock on packages, pick a valid record and build fresh info objects through
 * PackageInfoGenerator, applying fixFlags first. Installs and uninstalls go through
 * InstallManager, whose callback updates the stored state, sends host broadcasts and reports
 * subscribed events. The constructor loads the host's permission state and then scans stored
 * packages, so the singleton is populated before any query.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.compat.PermissionCompat;
import com.calvitia.sdk.context.ActionConverter;
import com.calvitia.sdk.context.AppStorage;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.HostEnvironment;
import com.calvitia.sdk.context.StorageLocator;
import com.calvitia.sdk.gms.GmsUtils;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.ResultParcelException;
import com.calvitia.sdk.proxy.UserIdHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ApplicationInfo;
import com.calvitia.sdk.server.EventReporter;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.job.LiteJobSchedulerService;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import com.calvitia.sdk.server.virtualservice.pm.installer.VirtualPackageInstallerService;
import com.calvitia.sdk.support.ComponentFixer;
import com.calvitia.sdk.support.HostPackageHelper;
import com.calvitia.sdk.support.PackageScanner;
import com.calvitia.sdk.support.StringDecoder;
import com.calvitia.sdk.utils.BundleUtils;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class VirtualPackageManagerService extends IPackageManager.Stub {
    /**
     * Singleton created lazily by getDefault.
     */
    public static VirtualPackageManagerService instance;
    /**
     * Key table read only by decodeString, which works on a fresh clone for each call.
     */
    public static int[] cipherKey = {326104355, -2138074964, 431815771, -1942353759, -364510888, 600146503, 443038417,
            1831852902, -889942287, -1797889018, 2136978352, 1234726070, -2129962196, 2113853824, -253927140,
            1823311589, -500823484, -1684312811};
    /**
     * Permissions the host package requests in its own manifest, refilled by loadHostPermissions.
     */
    public final Set<String> requestedPermissions;
    /**
     * Host permissions found granted at load time, plus any later grants passed to
     * onRequestPermissionsResult; entries are only added, never removed.
     */
    public final Set<String> grantedPermissions;
    /**
     * Dangerous permissions requested by each installed package, keyed by package name and filled
     * in addPackageComponents.
     */
    public final Map<String, String[]> dangerousPermissions;
    /**
     * Installed records by package name. A LinkedHashMap keeps insertion order for the list
     * queries, and this map's monitor is the lock most methods here take.
     */
    public final Map<String, PackageRecord> packages;
    /**
     * Maps each package's appId to its package name; getNameForUid reads it.
     */
    public final Map<Integer, String> uidNames;
    /**
     * Maps a shared-user key, as built by PackageRecord.getSharedUserKey, to the appId of the
     * package stored last with that key.
     */
    public final Map<String, Integer> sharedUserIds;
    /**
     * Activity and receiver components use separate resolvers of the same type, so an explicit
     * component lookup only searches the matching kind.
     */
    public final ActivityIntentResolver activityResolver;
    public final ActivityIntentResolver receiverResolver;
    public final ServiceIntentResolver serviceResolver;
    public final ProviderIntentResolver providerResolver;
    /**
     * Permission and permission-group declarations from every installed package, used to answer
     * permission queries and to grant declared permissions.
     */
    public final ArrayMap<String, PackageParser.Permission> permissions;
    public final ArrayMap<String, PackageParser.PermissionGroup> permissionGroups;
    /**
     * Provider for each authority. A provider that declares several authorities separated by ';'
     * appears once per authority.
     */
    public final ArrayMap<String, PackageParser.Provider> providersByAuthority;
    /**
     * Resources built by getPackageResources; putPackage and removePackage drop a package's entry
     * so stale resources aren't returned.
     */
    public final Map<String, Resources> resourcesCache;
    public final PackageManager hostPackageManager;
    public final String TAG = "IPackageManager";
    public final InstallManager installManager = new InstallManager();
    public HostPackageHelper hostPackageHelper;
    /**
     * Group ids of the host package passed to generatePackageInfo; stays null if the host lookup
     * throws.
     */
    public int[] hostGids;
    /**
     * ApplicationInfo objects waiting for a static library, keyed by the library name joined to
     * its version, e.g. "lib" and 3 give "lib3".
     */
    public Map<String, List<ApplicationInfo>> pendingStaticLibraries;

    /**
     * Every collection is created before loadHostPermissions and scanPackages run, since scanning
     * calls putPackage and fixApplicationInfo, which write into them.
     */
    public VirtualPackageManagerService() {
        requestedPermissions = new HashSet<>();
        grantedPermissions = new HashSet<>();
        dangerousPermissions = new HashMap<>();
        packages = new LinkedHashMap<>();
        uidNames = new LinkedHashMap<>();
        sharedUserIds = new LinkedHashMap<>();
        activityResolver = new ActivityIntentResolver();
        receiverResolver = new ActivityIntentResolver();
        serviceResolver = new ServiceIntentResolver();
        providerResolver = new ProviderIntentResolver();
        permissions = new ArrayMap<>();
        permissionGroups = new ArrayMap<>();
        providersByAuthority = new ArrayMap<>();
        resourcesCache = new HashMap<>();
        hostPackageHelper = new HostPackageHelper();
        pendingStaticLibraries = new HashMap<>();
        // Queries about the host itself go to the real system package manager.
        hostPackageManager = HostContext.getContext().getPackageManager();
        try {
            // The host gids are looked up once here and reused for every generated PackageInfo.
            hostGids = HostContext.getContext().getPackageManager().getPackageGids(HostContext.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.w(e);
        }
        // The callback must be set before scanPackages calls installManager.init, so install
        // events raised from then on reach this service.
        installManager.setCallback(new InstallManager.Callback() {
            @Override
            public void onEvent(Bundle componentNames) {
                // Only forwards event 1011 when the configuration service reports it as
                // subscribed.
                if ((ConfigurationManagerService.getDefault().isEventSubscribed(1011) ? 'K' : (char) 1) != 'K') {
                    return;
                }
                EventReporter.report(1011, componentNames);
            }

            @Override
            public void onInstalled(PackageRecord packageDetail, NewInstallConfig installConfig, boolean isOverride) {
                // The record is stored before broadcasts go out, so receivers that query this
                // service already see the new package.
                VirtualPackageManagerService.this.putPackage(packageDetail);
                // Action strings go through ActionConverter, so the broadcast is sent under the
                // converted action rather than the system one.
                Intent added = new Intent(ActionConverter.convert("android.intent.action.PACKAGE_ADDED"));
                added.setData(Uri.parse("package:" + packageDetail.packageName));
                HostContext.getContext().sendBroadcast(added);
                // A replacing install sends PACKAGE_REPLACED in addition to PACKAGE_ADDED.
                if (isOverride) {
                    Intent replaced = new Intent(ActionConverter.convert("android.intent.action.PACKAGE_REPLACED"));
                    replaced.setData(Uri.parse("package:" + packageDetail.packageName));
                    HostContext.getContext().sendBroadcast(replaced);
                }
                // The installer key is added only when non-empty, and install extras are merged
                // last, so an extra with a key such as "package_name" overwrites the value set
                // above.
                if (ConfigurationManagerService.getDefault().isEventSubscribed(1000)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", packageDetail.packageName);
                    bundle.putString("referrer", packageDetail.referrer);
                    bundle.putBoolean("is_override", isOverride);
                    if (!TextUtils.isEmpty(installConfig.getInstallerPackageName())) {
                        bundle.putString("installer_package_name", installConfig.getInstallerPackageName());
                    }
                    Bundle extraBundle = BundleUtils.stringMapToBundle(installConfig.getExtras());
                    if (extraBundle != null) {
                        bundle.putAll(extraBundle);
                    }
                    EventReporter.report(1000, bundle);
                }
            }

            @Override
            public void onInstallFailed(Throwable throwable, NewInstallConfig installConfig) {
                // A null throwable reports nothing at all.
                if (throwable == null) {
                    return;
                }
                if (ConfigurationManagerService.getDefault().isEventSubscribed(1001)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("message", throwable.getMessage());
                    // Only a ResultParcelException carries a result code; its data bundle is
                    // merged after "code" and "message", so matching keys in the data replace
                    // them.
                    if (throwable instanceof ResultParcelException) {
                        ResultParcel resultParcel = ((ResultParcelException) throwable).getResult();
                        if (resultParcel != null) {
                            bundle.putInt("code", resultParcel.getCode());
                            Bundle data = resultParcel.getData();
                            // The data bundle is merged only when it is non-null.
                            if ((data != null ? '*' : ',') != ',') {
                                bundle.putAll(data);
                            }
                        }
                    }
                    // installConfig may be null, for example when installPackageFromConfig could
                    // not build one.
                    if (installConfig != null) {
                        Bundle extraBundle = BundleUtils.stringMapToBundle(installConfig.getExtras());
                        if (extraBundle != null) {
                            bundle.putAll(extraBundle);
                        }
                    }
                    EventReporter.report(1001, bundle);
                }
            }

            @Override
            public void onUninstalled(String packageName, int userId) {
                // The record and its components are dropped before PACKAGE_REMOVED and
                // PACKAGE_FULLY_REMOVED go out, so receivers no longer find the package.
                VirtualPackageManagerService.this.removePackage(packageName);
                Intent removed = new Intent(ActionConverter.convert("android.intent.action.PACKAGE_REMOVED"));
                removed.setData(Uri.parse("package:" + packageName));
                HostContext.getContext().sendBroadcast(removed);
                Intent fullyRemoved = new Intent(ActionConverter.convert("android.intent.action.PACKAGE_FULLY_REMOVED"));
                fullyRemoved.setData(Uri.parse("package:" + packageName));
                HostContext.getContext().sendBroadcast(fullyRemoved);
                // Permission state kept for the package is dropped by the permission service.
                VirtualPermissionManagerService.getDefault().onPackageUninstalled(packageName);
                // cancelAll receives only the user id, so the call does not name the package that
                // was removed.
                LiteJobSchedulerService.getDefault().cancelAll(userId);
                if (ConfigurationManagerService.getDefault().isEventSubscribed(1002)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", packageName);
                    EventReporter.report(1002, bundle);
                }
            }
        });
        // Host permissions load first so checkPmSpecialPermission can consult requestedPermissions
        // as soon as the instance exists.
        loadHostPermissions();
        scanPackages();
    }

    /**
     * Creation is guarded by the class lock; later calls return the stored instance without taking
     * it.
     */
    public static VirtualPackageManagerService getDefault() {
        synchronized (VirtualPackageManagerService.class) {
            if (instance == null) {
                instance = new VirtualPackageManagerService();
            }
        }
        return instance;
    }

    public final void scanPackages() {
        // InstallManager must be initialised before it can load the scanned records.
        installManager.init();
        long startScanTime = SystemClock.uptimeMillis();
        // Each scanned record passes through loadPackage before putPackage; a null result is
        // ignored by putPackage, so the logged cache size can be smaller than the scanned count.
        List<PackageRecord> all = PackageScanner.getInstance().scanPackages();
        for (PackageRecord item : all) {
            putPackage(installManager.loadPackage(item));
        }
        AppLogger.d("scan packages count = " + all.size() + ", cost " + (SystemClock.uptimeMillis() - startScanTime) + "ms" + ", cache = " + packages.size());
    }

    /**
     * Attaches this service on every call, so the helper always refers to the current instance.
     */
    public final HostPackageHelper getHostPackageHelper() {
        hostPackageHelper.attach(this);
        return hostPackageHelper;
    }

    /**
     * Stores or replaces a record. The old registration for the same name is removed first so the
     * resolvers never hold components from two versions. The record is kept only when its source
     * file exists; otherwise the earlier record stays in packages with its components already
     * unregistered.
     */
    public final void putPackage(PackageRecord packageDetail) {
        if (packageDetail == null) {
            return;
        }
        // getPackage is used here rather than getValidPackage so components of a record whose file
        // has vanished are still removed.
        removePackageComponents(getPackage(packageDetail.packageName));
        // Registration and map updates happen under the packages lock, so queries never see a
        // half-registered package.
        synchronized (packages) {
            try {
                PackageParser.Package pkg = packageDetail.pkg;
                if (pkg != null && pkg.applicationInfo != null) {
                    String path = pkg.applicationInfo.sourceDir;
                    // The record is stored only when sourceDir is non-empty and points to an
                    // existing file, the same test isValidRecord applies on lookup.
                    if (!TextUtils.isEmpty(path) && (new File(path).exists() ? '\t' : '*') == '\t') {
                        addPackageComponents(pkg);
                        fixApplicationInfo(pkg);
                        packages.put(pkg.packageName, packageDetail);
                        // mExtras is cast to PackageSettingEx, so every stored package must carry
                        // that setting type.
                        uidNames.put(((PackageSettingEx) pkg.mExtras).appId, pkg.packageName);
                        // The shared-user key maps to this package's appId; a later package with
                        // the same key replaces the value.
                        sharedUserIds.put(PackageRecord.getSharedUserKey(pkg), ((PackageSettingEx) pkg.mExtras).appId);
                        resourcesCache.remove(pkg.packageName);
                        // Runs after packages.put, because getStaticLibraryPath finds this library
                        // through packages and would return null before it.
                        resolvePendingStaticLibrary(packageDetail.pkg);
                        AppLogger.d("put package [" + packageDetail.packageName + "] ");
                    }
                } else {
                    AppLogger.e("put package [" + packageDetail.packageName + "], package or applicationInfo is null");
                }
            } catch (Exception e) {
                AppLogger.w("put package [" + packageDetail.packageName + "]", e);
            }
        }
    }

    /**
     * Unregisters components and drops the cached resources. Nothing happens when the name is
     * unknown or its record has no parsed package.
     */
    public void removePackage(String packageName) {
        synchronized (packages) {
            PackageRecord d = packages.get(packageName);
            // uidNames and sharedUserIds are left unchanged here.
            if (d != null && d.pkg != null) {
                removePackageComponents(d.pkg);
                packages.remove(packageName);
                resourcesCache.remove(packageName);
            }
        }
    }

    /**
     * Adjusts a package's ApplicationInfo in place for running inside the host: default process
     * name, uid from the setting's appId, a fixed-up class name, the host's primary ABI and
     * resolved static library paths.
     */
    public void fixApplicationInfo(PackageParser.Package pkg) {
        ApplicationInfo applicationInfo = pkg.applicationInfo;
        PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
        // An empty process name falls back to the package name, the same default the system uses.
        if (TextUtils.isEmpty(applicationInfo.processName)) {
            applicationInfo.processName = applicationInfo.packageName;
        }
        applicationInfo.enabled = true;
        // The uid is the container's appId rather than a system-assigned uid.
        applicationInfo.uid = setting.appId;
        // ComponentFixer.fixClassName rewrites the class name using the package name, presumably
        // to turn a relative name into a full one.
        applicationInfo.name = ComponentFixer.fixClassName(applicationInfo.packageName, applicationInfo.name);
        // The host's primary ABI is copied so native code is chosen for the ABI the host process
        // runs with.
        Ref_ApplicationInfo.primaryCpuAbi.set(applicationInfo, Ref_ApplicationInfo.primaryCpuAbi.get(HostContext.getContext().getApplicationInfo()));
        String[] sharedLibraryFiles = applicationInfo.sharedLibraryFiles;
        if (sharedLibraryFiles == null) {
            sharedLibraryFiles = new String[0];
        }
        List<String> libraryFiles = new ArrayList<>(Arrays.asList(sharedLibraryFiles));
        // Static libraries are resolved only when names and versions are both present and have
        // equal counts, so each name lines up with its version by index.
        if (pkg.usesStaticLibraries != null && pkg.usesStaticLibrariesVersions != null && pkg.usesStaticLibraries.size() == pkg.usesStaticLibrariesVersions.length) {
            for (int i = 0; i < pkg.usesStaticLibraries.size(); i++) {
                String name = pkg.usesStaticLibraries.get(i);
                long version = pkg.usesStaticLibrariesVersions[i];
                String libraryPath = getStaticLibraryPath(name, version);
                // A library that isn't installed yet is recorded under name plus version, and
                // resolvePendingStaticLibrary appends its path when that library is stored.
                if (libraryPath == null) {
                    // wait until the library itself is installed
                    List<ApplicationInfo> list = pendingStaticLibraries.get(name + version);
                    if (list == null) {
                        list = new ArrayList<>();
                        pendingStaticLibraries.put(name + version, list);
                    }
                    // The ApplicationInfo object itself is queued, so a later fix-up changes the
                    // instance held in the package.
                    list.add(applicationInfo);
                } else {
                    libraryFiles.add(libraryPath);
                }
            }
        }
        // The array is rebuilt from the list each time: existing shared library files first,
        // resolved static library paths appended.
        applicationInfo.sharedLibraryFiles = libraryFiles.toArray(new String[0]);
        // On Android S and later the shared library info list is also rebuilt from the new file
        // list, keeping the two consistent.
        if (AndroidVersionCompat.isS() && Build.VERSION.SDK_INT >= 26) {
            PackageInfoGenerator.updateSharedLibraryInfos(applicationInfo, applicationInfo.sharedLibraryFiles);
        }
    }

    /**
     * Called when a package is stored. If it is a static library, every ApplicationInfo waiting
     * for that exact name and version gets the library path appended.
     */
    public final void resolvePendingStaticLibrary(PackageParser.Package pkg) {
        if (pkg == null || pkg.staticSharedLibName == null) {
            return;
        }
        // The pending entry is removed whether or not a path is found, so each waiting info is
        // handled once.
        List<ApplicationInfo> list = pendingStaticLibraries.remove(pkg.staticSharedLibName + pkg.staticSharedLibVersion);
        if (list == null || list.size() == 0) {
            return;
        }
        for (ApplicationInfo info : list) {
            String[] sharedLibraryFiles = info.sharedLibraryFiles;
            if (sharedLibraryFiles == null) {
                sharedLibraryFiles = new String[0];
            }
            List<String> libraryFiles = new ArrayList<>(Arrays.asList(sharedLibraryFiles));
            // The path is looked up again for each waiting info; if the library file is missing,
            // the info keeps its old file list.
            String path = getStaticLibraryPath(pkg.staticSharedLibName, pkg.staticSharedLibVersion);
            if (path != null) {
                libraryFiles.add(path);
            }
            info.sharedLibraryFiles = libraryFiles.toArray(new String[0]);
            if (AndroidVersionCompat.isS() && Build.VERSION.SDK_INT >= 26) {
                PackageInfoGenerator.updateSharedLibraryInfos(info, info.sharedLibraryFiles);
            }
        }
    }

    /**
     * Finds the installed record whose package name equals the library name and whose static
     * library version matches exactly; a version mismatch returns null.
     */
    public final String getStaticLibraryPath(String name, long version) {
        PackageRecord packageDetail = getPackageRecord(name);
        // Version 2 requested while version 3 is stored gives null, which leaves the caller
        // waiting for version 2.
        if (packageDetail != null && packageDetail.pkg != null && packageDetail.pkg.staticSharedLibVersion == version) {
            PackageSettingEx setting = packageDetail.getPackageSetting();
            if (setting != null && setting.getEnvironmentInfo() != null) {
                // The library file path is derived from the package's data app directory, and is
                // returned only if that file exists on disk.
                File libFile = HostEnvironment.getDataAppPackageFile(new File(setting.getEnvironmentInfo().dataAppDir));
                if (libFile.exists()) {
                    return libFile.getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * Reads the host's requested permissions and marks those the host package manager reports as
     * granted. Any failure is logged, leaving whatever was added before it.
     */
    public final void loadHostPermissions() {
        try {
            // grantedPermissions is not cleared, so entries from earlier runs or requests survive
            // a reload.
            requestedPermissions.clear();
            PackageInfo packageInfo = hostPackageManager.getPackageInfo(HostContext.getPackageName(), PackageManager.GET_PERMISSIONS);
            // A host with no requested permissions leaves both sets without host entries.
            if (packageInfo == null || packageInfo.requestedPermissions == null || packageInfo.requestedPermissions.length <= 0) {
                return;
            }
            requestedPermissions.addAll(Arrays.asList(packageInfo.requestedPermissions));
            if (packageInfo.requestedPermissionsFlags == null) {
                return;
            }
            // Flags are used only when there is exactly one per requested permission, so indexes
            // line up.
            if ((packageInfo.requestedPermissions.length == packageInfo.requestedPermissionsFlags.length ? '!' : 'K') != '!') {
                return;
            }
            for (int i = 0; i < packageInfo.requestedPermissionsFlags.length; i++) {
                // Bit 2 is PackageInfo.REQUESTED_PERMISSION_GRANTED.
                if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                    grantedPermissions.add(packageInfo.requestedPermissions[i]);
                }
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * Records permissions the user granted after a runtime request. A result of 0 is
     * PackageManager.PERMISSION_GRANTED; denied permissions are left untouched, and earlier grants
     * are never revoked here.
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        for (int i = 0; (i < grantResults.length ? 'c' : ':') != ':'; i++) {
            // The loop runs over grantResults, so permissions must be at least as long.
            if ((grantResults[i] == 0 ? '+' : '>') == '+') {
                String permission = permissions[i];
                grantedPermissions.add(permission);
            }
        }
    }

    /**
     * Falls back to the host package name when the package is unknown or has no referrer, so the
     * result is never null.
     */
    @Override
    public String getReferrer(String packageName) {
        synchronized (packages) {
            PackageRecord packageInfoSetting = packages.get(packageName);
            if (packageInfoSetting != null && packageInfoSetting.referrer != null) {
                return packageInfoSetting.referrer;
            }
            return HostContext.getPackageName();
        }
    }

    @Override
    public String getHostPackageName(String packageName) {
        return getReferrer(packageName);
    }

    @Override
    public String getServerPackageName() throws RemoteException {
        return HostContext.getPackageName();
    }

    /**
     * Raw lookup without the source file check that getValidPackageRecord applies.
     */
    public PackageRecord getPackageRecord(String packageName) {
        synchronized (packages) {
            return packages.get(packageName);
        }
    }

    /**
     * Returns the record only if isValidRecord passes; the file check runs outside the lock.
     */
    public PackageRecord getValidPackageRecord(String packageName) {
        PackageRecord packageDetail;
        synchronized (packages) {
            packageDetail = packages.get(packageName);
        }
        return isValidRecord(packageDetail) ? packageDetail : null;
    }

    /**
     * Same check as getValidPackageRecord but returns the parsed package; most query methods go
     * through this so packages whose files are gone look uninstalled.
     */
    public PackageParser.Package getValidPackage(String packageName) {
        synchronized (packages) {
            PackageRecord packageDetail = packages.get(packageName);
            return isValidRecord(packageDetail) ? packageDetail.pkg : null;
        }
    }

    /**
     * A record counts as valid only when it has a parsed package, application info and a non-empty
     * sourceDir that exists on disk. This touches the file system on every call.
     */
    public final boolean isValidRecord(PackageRecord target) {
        return target != null && target.pkg != null && target.pkg.applicationInfo != null && !TextUtils.isEmpty(target.pkg.applicationInfo.sourceDir) && new File(target.pkg.applicationInfo.sourceDir).exists();
    }

    /**
     * Unlike getValidPackage this skips the file check; putPackage uses it to unregister an old
     * package whose file may already be gone.
     */
    public PackageParser.Package getPackage(String packageName) {
        synchronized (packages) {
            PackageRecord packageDetail = packages.get(packageName);
            if (packageDetail != null && packageDetail.pkg != null && packageDetail.pkg.applicationInfo != null) {
                return packageDetail.pkg;
            }
            return null;
        }
    }

    /**
     * Converts the older config type and forwards to the NewInstallConfig overload.
     */
    @Override
    public ResultParcel installPackage(String packageName, InstallConfig installConfig, String md5) {
        return installPackage(packageName, NewInstallConfig.fromOldInstallConfig(installConfig), md5);
    }

    /**
     * Installation is handed to InstallManager; the stored state changes through the callback's
     * onInstalled.
     */
    public ResultParcel installPackage(String packageName, NewInstallConfig installConfig, String md5) {
        return installManager.installPackage(packageName, installConfig, md5);
    }

    /**
     * Builds a NewInstallConfig from a JSON string in the older InstallConfig format. An empty or
     * unparsable string results in a null config being passed on.
     */
    @Override
    public ResultParcel installPackageFromConfig(String packageName, String configData, String md5) {
        NewInstallConfig newInstallConfig;
        try {
            if (!TextUtils.isEmpty(configData)) {
                JSONObject jsonObject = new JSONObject(configData);
                NewInstallConfig.Builder builder = new NewInstallConfig.Builder();
                InstallConfig oldConfig = new InstallConfig.Builder().build();
                oldConfig.readFromJSONObject(jsonObject);
                builder.setIgnorePackageList(oldConfig.isIgnorePackageList());
                // When downgrade is allowed, installFlags is set to 128, replacing any flags the
                // new SessionParams started with.
                SessionParams sessionParams = new SessionParams(1);
                if (oldConfig.isAllowDowngrade()) {
                    sessionParams.installFlags = 128;
                }
                builder.setSessionParams(sessionParams);
                builder.setMutableDataAppDir(oldConfig.isMutableDataAppDir());
                builder.setExtras(oldConfig.getExtras());
                newInstallConfig = builder.build();
            } else {
                newInstallConfig = null;
            }
        } catch (Exception e) {
            AppLogger.w(e);
            newInstallConfig = null;
        }
        // Installs even when the config could not be built; InstallManager then receives null.
        return installManager.installPackage(packageName, newInstallConfig, md5);
    }

    /**
     * Removes a package and, optionally, the static libraries it uses. Library failures are
     * ignored, and the result reflects only the main package.
     */
    @Override
    public boolean uninstallPackage(String packageName, boolean uninstallStaticLibraries) {
        // The library list is read first because a successful uninstall removes the record through
        // the callback, after which getUsesStaticLibraries would return null.
        List<String> libraries = getUsesStaticLibraries(packageName);
        boolean res = installManager.uninstallPackage(packageName);
        // Libraries are removed only when the main uninstall succeeded.
        if (res && uninstallStaticLibraries && libraries != null) {
            for (String library : libraries) {
                installManager.uninstallPackage(library);
            }
        }
        return res;
    }

    /**
     * Installed means a valid record whose source file still exists; any exception counts as not
     * installed.
     */
    @Override
    public boolean isPackageInstalled(String packageName) {
        try {
            PackageRecord packageInf = getValidPackageRecord(packageName);
            return packageInf != null;
        } catch (Exception ex) {
            AppLogger.e(ex);
            return false;
        }
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        return installManager.isInstalling(packageName);
    }

    /**
     * Returns the recorded installer only if it is itself a valid package in this container; an
     * installer installed only on the host gives null.
     */
    @Override
    public String getInstallerPackageName(String packageName) {
        PackageSettingEx ps = getPackageSetting(packageName);
        if (ps == null) {
            return null;
        }
        String installerPackageName = ps.installerPackage;
        if (!TextUtils.isEmpty(installerPackageName) && getValidPackage(installerPackageName) != null) {
            return installerPackageName;
        }
        return null;
    }

    /**
     * 786432 is MATCH_DIRECT_BOOT_AWARE | MATCH_DIRECT_BOOT_UNAWARE. Both are added only when the
     * caller set neither, so components match regardless of direct-boot state.
     */
    public final int fixFlags(int flags) {
        // Flags 0 become 786432; flags with just MATCH_DIRECT_BOOT_AWARE stay unchanged.
        if ((flags & 786432) == 0) {
            flags |= 786432;
        }
        return flags;
    }

    /**
     * Null when the package is invalid or its extras aren't a PackageSettingEx.
     */
    public PackageSettingEx getPackageSetting(String packageName) {
        PackageParser.Package pkg = getValidPackage(packageName);
        if (pkg != null && pkg.mExtras instanceof PackageSettingEx) {
            return (PackageSettingEx) pkg.mExtras;
        }
        return null;
    }

    /**
     * Registers each component of a package with its resolver and fills the permission maps.
     * Process names default to the package name so later process matching never meets a null.
     */
    public final void addPackageComponents(PackageParser.Package pkg) {
        int N = pkg.activities.size();
        PackageParser.Activity a;
        for (int i = 0; i < N; i++) {
            a = pkg.activities.get(i);
            if (a.info.processName == null) {
                a.info.processName = a.info.packageName;
            }
            activityResolver.addActivity(a, "activity");
        }
        N = pkg.services.size();
        PackageParser.Service s;
        for (int i = 0; i < N; i++) {
            s = pkg.services.get(i);
            if (s.info.processName == null) {
                s.info.processName = s.info.packageName;
            }
            serviceResolver.addService(s);
        }
        N = pkg.receivers.size();
        for (int i = 0; i < N; i++) {
            a = pkg.receivers.get(i);
            if (a.info.processName == null) {
                a.info.processName = a.info.packageName;
            }
            receiverResolver.addActivity(a, "receiver");
        }
        N = pkg.providers.size();
        PackageParser.Provider p;
        for (int i = 0; i < N; i++) {
            p = pkg.providers.get(i);
            if (p.info.processName == null) {
                p.info.processName = p.info.packageName;
            }
            providerResolver.addProvider(p);
            // Authorities are split on ';', and each one is mapped to the provider, replacing any
            // provider that claimed the same authority before.
            String[] names = p.info.authority.split(";");
            synchronized (providersByAuthority) {
                for (String name : names) {
                    providersByAuthority.put(name, p);
                }
            }
            providerResolver.addProvider(p);
        }
        // Permissions are keyed by their declared name, so getPermissionInfo and checkPermission
        // find them by that name.
        N = pkg.permissions.size();
        for (int i = 0; i < N; i++) {
            PackageParser.Permission p2 = pkg.permissions.get(i);
            permissions.put(p2.info.name, p2);
        }
        // Permission groups are keyed by className.
        N = pkg.permissionGroups.size();
        for (int i = 0; i < N; i++) {
            PackageParser.PermissionGroup pg = pkg.permissionGroups.get(i);
            permissionGroups.put(pg.className, pg);
        }
        // Stores the dangerous subset of the package's requested permissions, replacing the
        // previous list for the same package.
        synchronized (dangerousPermissions) {
            dangerousPermissions.put(pkg.packageName, PermissionCompat.getDangerousPermissions(pkg.requestedPermissions));
        }
    }

    @Override
    public String[] getDangerousPermissions(String packageName) {
        synchronized (dangerousPermissions) {
            return dangerousPermissions.get(packageName);
        }
    }

    /**
     * Reverses addPackageComponents for a package; a null package is ignored, so callers can pass
     * lookups that found nothing.
     */
    public final void removePackageComponents(PackageParser.Package pkg) {
        if (pkg == null) {
            return;
        }
        // Activities and receivers are removed from their own resolvers under the same type
        // strings used when they were added.
        int N = pkg.activities.size();
        PackageParser.Activity a;
        for (int i = 0; i < N; i++) {
            a = pkg.activities.get(i);
            activityResolver.removeActivity(a, "activity");
        }
        N = pkg.services.size();
        PackageParser.Service s;
        for (int i = 0; i < N; i++) {
            s = pkg.services.get(i);
            serviceResolver.removeService(s);
        }
        N = pkg.receivers.size();
        for (int i = 0; i < N; i++) {
            a = pkg.receivers.get(i);
            receiverResolver.removeActivity(a, "receiver");
        }
        N = pkg.providers.size();
        PackageParser.Provider p;
        for (int i = 0; i < N; i++) {
            p = pkg.providers.get(i);
            providerResolver.removeProvider(p);
            // An authority is removed from the map whichever provider currently owns it.
            String[] names = p.info.authority.split(";");
            synchronized (providersByAuthority) {
                for (String name : names) {
                    providersByAuthority.remove(name);
                }
            }
        }
        // Permissions are removed by className while addPackageComponents keys them by info.name;
        // removal succeeds only where the two strings are equal.
        N = pkg.permissions.size();
        for (int i = 0; i < N; i++) {
            PackageParser.Permission p2 = pkg.permissions.get(i);
            permissions.remove(p2.className);
        }
        N = pkg.permissionGroups.size();
        for (int i = 0; i < N; i++) {
            PackageParser.PermissionGroup pg = pkg.permissionGroups.get(i);
            permissionGroups.remove(pg.className);
        }
    }

    /**
     * Finds the entry activity of a package, used for getLaunchIntentForPackage. Activities with
     * the INFO category are preferred; LAUNCHER is tried only when none exists, and the first
     * match wins.
     */
    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        // The package filter limits resolution to that package's activities through
        // queryIntentActivitiesInternal.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.INFO");
        intent.setPackage(packageName);
        List<ResolveInfo> apps = queryIntentActivities(intent, 0);
        // The second query reuses the same intent with INFO swapped for LAUNCHER.
        if (apps == null || apps.size() <= 0) {
            intent.removeCategory("android.intent.category.INFO");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setPackage(packageName);
            apps = queryIntentActivities(intent, 0);
        }
        if (apps != null) {
            if (apps.size() > 0) {
                ActivityInfo ai = apps.get(0).activityInfo;
                // The launch intent copies the query intent, so it keeps action MAIN and the
                // matching category; setFlags replaces all flags with NEW_TASK.
                Intent launch = new Intent(intent);
                launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launch.setClassName(ai.packageName, ai.name);
                return new LaunchActivityInfo(ai, launch);
            }
        }
        return null;
    }

    /**
     * The MIME type is resolved through the host content resolver before delegating to
     * resolveIntent.
     */
    @Override
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        ResolveInfo resolveInfo = resolveIntent(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), flags, userId);
        return resolveInfo;
    }

    /**
     * Never returns null; an empty list replaces a null result.
     */
    public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent intent, int flags, int userId) {
        List<ResolveInfo> resolveInfo = queryIntentReceiversInternal(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), flags, userId, false);
        return resolveInfo == null ? Collections.emptyList() : resolveInfo;
    }

    public List<ResolveInfo> queryIntentServicesAsUser(Intent intent, int flags, int userId) {
        List<ResolveInfo> resolveInfo = queryIntentServicesInternal(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), flags, userId);
        return resolveInfo == null ? Collections.emptyList() : resolveInfo;
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> resolveInfos = queryIntentServicesInternal(intent, resolvedType, flags, userId);
        if (resolveInfos != null) {
            return ParceledListSliceCompat.create(resolveInfos);
        }
        return ParceledListSliceCompat.create(Collections.emptyList());
    }

    /**
     * Explicit components give at most one result; otherwise the intent is matched against all
     * services or, when it names a package, only that package's services.
     */
    public List<ResolveInfo> queryIntentServicesInternal(Intent intent, String resolvedType, int flags, int userId) {
        int appFlags = fixFlags(flags);
        ComponentName comp = intent.getComponent();
        // With no component, a selector intent takes the place of the original intent for the
        // whole query.
        if (comp == null && intent.getSelector() != null) {
            intent = intent.getSelector();
            comp = intent.getComponent();
        }
        // An explicit component that isn't found or doesn't match gives an empty list, never null.
        if (comp != null) {
            final List<ResolveInfo> list = new ArrayList<>(1);
            ServiceInfo si = getServiceInfo(comp, appFlags, userId);
            if (si != null) {
                final ResolveInfo ri = new ResolveInfo();
                ri.serviceInfo = si;
                list.add(ri);
            }
            return list;
        }
        // A package that is unknown or whose file is gone gives an empty list rather than a query
        // over all services.
        synchronized (packages) {
            final String pkgName = intent.getPackage();
            if (pkgName == null) {
                return serviceResolver.queryIntent(intent, resolvedType, appFlags, userId);
            }
            final PackageParser.Package pkg = getValidPackage(pkgName);
            if (pkg != null) {
                return serviceResolver.queryIntentForPackage(intent, resolvedType, appFlags, pkg.services, userId);
            }
            return Collections.emptyList();
        }
    }

    /**
     * Installer sessions are handled by the separate installer service singleton.
     */
    @Override
    public IPackageInstaller getPackageInstaller() throws RemoteException {
        return VirtualPackageInstallerService.getDefault();
    }

    /**
     * Null for an invalid package; the returned list is the package's own, not a copy.
     */
    public List<String> getUsesStaticLibraries(String packageName) {
        PackageParser.Package pkg = getValidPackage(packageName);
        if (pkg != null) {
            return pkg.usesStaticLibraries;
        }
        return null;
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) {
        return getPackageInfoAsUser(packageName, flags, UserIdHelper.myUserId());
    }

    @Override
    public ParcelableList<ActivityInfo> getPackageInfoActivities(String packageName, int flags) {
        return PackageInfoGenerator.generateActivities(getValidPackage(packageName), flags);
    }

    @Override
    public ParcelableList<ServiceInfo> getPackageInfoServices(String packageName, int flags) {
        return PackageInfoGenerator.generateServices(getValidPackage(packageName), flags);
    }

    @Override
    public ParcelableList<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) {
        return PackageInfoGenerator.generateReceivers(getValidPackage(packageName), flags);
    }

    @Override
    public ParcelableList<ProviderInfo> getPackageInfoProviders(String packageName, int flags) {
        return PackageInfoGenerator.generateProviders(getValidPackage(packageName), flags);
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        return generatePackageDetailInfo(getValidPackageRecord(packageName), flags);
    }

    /**
     * userId is passed in, but only the package name and flags affect the result.
     */
    @Override
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        SystemClock.uptimeMillis();
        PackageParser.Package pkg = getValidPackage(packageName);
        return pkg != null ? generatePackageInfo(pkg, flags) : null;
    }

    /**
     * Any exception while building becomes null after logging, so list callers simply skip that
     * package.
     */
    public final PackageInfo generatePackageInfo(PackageParser.Package pkg, int flags) {
        try {
            return PackageInfoGenerator.generatePackageInfo(pkg, fixFlags(flags), hostGids);
        } catch (Exception ex) {
            AppLogger.e(ex);
            return null;
        }
    }

    /**
     * Uses the calling process's user id.
     */
    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        return getApplicationInfoAsUser(packageName, flags, UserIdHelper.myUserId());
    }

    /**
     * Builds ApplicationInfo with the caller's flags as given, without fixFlags.
     */
    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        PackageParser.Package p = getValidPackage(packageName);
        if (p == null) {
            return null;
        }
        ApplicationInfo ai = PackageInfoGenerator.generateApplicationInfo(p, flags);
        // Packages that GmsUtils reports as the core services app are flagged as system apps in
        // the returned copy.
        if (ai != null && GmsUtils.isGmsCoreApp(packageName)) {
            ai.flags |= ApplicationInfo.FLAG_SYSTEM;
        }
        return ai;
    }

    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) {
        return ParceledListSliceCompat.create(getInstalledPackagesInternal(flags));
    }

    /**
     * Copies the records under the lock and builds details outside it, so slow generation doesn't
     * hold packages. Records that fail to build are left out.
     */
    public List<PackageDetailInfo> getInstalledPackageDetailsInternal(int flags) {
        final List<PackageDetailInfo> packageDetails = new ArrayList<>();
        Collection<PackageRecord> infoList;
        synchronized (packages) {
            infoList = new ArrayList<>(packages.values());
        }
        for (PackageRecord packageInfo : infoList) {
            PackageDetailInfo info = generatePackageDetailInfo(packageInfo, flags);
            if (info != null) {
                packageDetails.add(info);
            }
        }
        return packageDetails;
    }

    /**
     * Null when the record or its package is missing or PackageInfo generation fails; setting
     * fields are copied only when a setting exists.
     */
    public final PackageDetailInfo generatePackageDetailInfo(PackageRecord packageDetail, int flags) {
        if (packageDetail != null && packageDetail.pkg != null) {
            PackageInfo packageInfo = generatePackageInfo(packageDetail.pkg, flags);
            if (packageInfo == null) {
                return null;
            }
            PackageDetailInfo detailInfo = new PackageDetailInfo();
            detailInfo.packageName = packageDetail.packageName;
            detailInfo.packageInfo = packageInfo;
            detailInfo.referrer = packageDetail.referrer;
            PackageSettingEx setting = packageDetail.setting;
            if (setting != null) {
                detailInfo.primaryCpuAbiString = setting.primaryCpuAbiString;
                detailInfo.secondaryCpuAbiString = setting.secondaryCpuAbiString;
                detailInfo.firstInstallTime = setting.firstInstallTime;
                detailInfo.lastUpdateTime = setting.lastUpdateTime;
            }
            return detailInfo;
        }
        return null;
    }

    @Override
    public ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        return new ParcelableList<>(getInstalledPackageDetailsInternal(flags));
    }

    /**
     * Same snapshot pattern as getInstalledPackageDetailsInternal. The file-existence check of
     * isValidRecord isn't applied, so a record whose file vanished still appears if generation
     * succeeds.
     */
    public List<PackageInfo> getInstalledPackagesInternal(int flags) {
        long ct = SystemClock.uptimeMillis();
        List<PackageInfo> installedPackages = new ArrayList<>();
        Collection<PackageRecord> infoList;
        synchronized (packages) {
            infoList = new ArrayList<>(packages.values());
        }
        for (PackageRecord packageInfo : infoList) {
            PackageInfo info = generatePackageInfo(packageInfo.pkg, flags);
            if (info != null) {
                installedPackages.add(info);
            }
        }
        AppLogger.d("getInstalledPackagesInternal count = " + installedPackages.size() + ", " + (SystemClock.uptimeMillis() - ct) + "ms");
        return installedPackages;
    }


    /**
     * Names come from every stored record, in insertion order, without a validity check.
     */
    @Override
    public List<String> getInstalledPackageNames() {
        final List<String> packageNames = new ArrayList<>();
        synchronized (packages) {
            final List<PackageRecord> details = new ArrayList<>(packages.values());
            for (PackageRecord item : details) {
                packageNames.add(item.packageName);
            }
            return packageNames;
        }
    }

    /**
     * Null when the package isn't valid or has no PackageSettingEx.
     */
    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        PackageSettingEx ps = getPackageSetting(packageName);
        return ps != null ? ps.getEnvironmentInfo() : null;
    }

    /**
     * The activity comes from the global activity resolver by component name; the package lookup
     * only confirms that the owning package is valid.
     */
    @Override
    public ActivityInfo getActivityInfo(ComponentName className, int flags, int userId) {
        flags = fixFlags(flags);
        PackageParser.Package pkg = getValidPackage(className.getPackageName());
        if (pkg == null) {
            return null;
        }
        PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
        // No ComponentMatcher check is made here, unlike getServiceInfo and getProviderInfo.
        PackageParser.Activity activity = activityResolver.activities.get(className);
        if (activity != null) {
            ActivityInfo info = PackageInfoGenerator.generateActivityInfo(activity, flags, setting.getUserState(userId), userId);
            ComponentFixer.fixComponentInfo(info);
            return info;
        }
        return null;
    }

    /**
     * Convenience form that resolves the type through the host content resolver and uses the
     * caller's user id.
     */
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return queryIntentActivitiesInternal(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), flags, UserIdHelper.myUserId());
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> resolveInfos = queryIntentActivitiesInternal(intent, resolvedType, flags, userId);
        if (resolveInfos != null) {
            return ParceledListSliceCompat.create(resolveInfos);
        }
        return ParceledListSliceCompat.create(Collections.emptyList());
    }

    /**
     * Resolves activities: an explicit component gives zero or one result, a named package
     * restricts matching to its activities, otherwise all registered activities are matched.
     */
    public List<ResolveInfo> queryIntentActivitiesInternal(Intent intent, String resolvedType, int flags, int userId) {
        // The package filter is read from the original intent before any selector swap, so a
        // selector query is still limited to the outer intent's package.
        final String pkgName = intent.getPackage();
        ComponentName comp = intent.getComponent();
        // The selector replaces the intent only when there is no explicit component and a selector
        // exists.
        if ((comp == null && intent.getSelector() != null ? '-' : '\"') == 45) {
            intent = intent.getSelector();
            comp = intent.getComponent();
        }
        int appFlags = fixFlags(flags);
        if (comp != null) {
            final List<ResolveInfo> list = new ArrayList<>(1);
            ActivityInfo ai = getActivityInfo(comp, appFlags, userId);
            if (ai != null) {
                final ResolveInfo ri = new ResolveInfo();
                ri.activityInfo = ai;
                list.add(ri);
            }
            return list;
        }
        // A named package that is unknown or invalid gives an empty list.
        if ((pkgName == null ? 'T' : '0') != 'T') {
            final PackageParser.Package pkg = getValidPackage(pkgName);
            if ((pkg != null ? 'U' : '0') != '0') {
                return activityResolver.queryIntentForPackage(intent, resolvedType, appFlags, pkg.activities, userId);
            }
            return Collections.emptyList();
        }
        return activityResolver.queryIntent(intent, resolvedType, appFlags, userId);
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        return ParceledListSliceCompat.create(queryIntentReceiversInternal(intent, resolvedType, flags, userId, false));
    }

    /**
     * Receiver resolution with the same explicit, per-package and global cases as services.
     * isBroadcast isn't read in this method.
     */
    public final List<ResolveInfo> queryIntentReceiversInternal(Intent intent, String resolvedType, int flags, int userId, boolean isBroadcast) {
        flags = fixFlags(flags);
        ComponentName comp = intent.getComponent();
        if (comp == null && intent.getSelector() != null) {
            intent = intent.getSelector();
            comp = intent.getComponent();
        }
        if (comp != null) {
            final List<ResolveInfo> list = new ArrayList<>(1);
            ActivityInfo ai = getReceiverInfo(comp, flags, userId);
            if (ai != null) {
                final ResolveInfo ri = new ResolveInfo();
                ri.activityInfo = ai;
                list.add(ri);
            }
            return list;
        }
        synchronized (packages) {
            final String pkgName = intent.getPackage();
            if (pkgName == null) {
                return receiverResolver.queryIntent(intent, resolvedType, flags, userId);
            }
            final PackageParser.Package pkg = getValidPackage(pkgName);
            if (pkg != null) {
                return receiverResolver.queryIntentForPackage(intent, resolvedType, flags, pkg.receivers, userId);
            }
            return Collections.emptyList();
        }
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        final List<ResolveInfo> lists = queryIntentContentProvidersInternal(intent, resolvedType, flags, userId);
        return (lists != null ? 'H' : 'U') != 'U' ? ParceledListSliceCompat.create(lists) : ParceledListSliceCompat.create(Collections.emptyList());
    }

    /**
     * Provider resolution following the same three cases as services and receivers.
     */
    public final List<ResolveInfo> queryIntentContentProvidersInternal(Intent intent, String resolvedType, int flags, int userId) {
        flags = fixFlags(flags);
        ComponentName comp = intent.getComponent();
        if ((comp == null && intent.getSelector() != null ? '4' : ';') == '4') {
            intent = intent.getSelector();
            comp = intent.getComponent();
        }
        if (comp != null) {
            final List<ResolveInfo> list = new ArrayList<>(1);
            ProviderInfo pi = getProviderInfo(comp, flags, userId);
            if (pi != null) {
                final ResolveInfo ri = new ResolveInfo();
                ri.providerInfo = pi;
                list.add(ri);
            }
            return list;
        }
        synchronized (packages) {
            final String pkgName = intent.getPackage();
            if (pkgName == null) {
                return providerResolver.queryIntent(intent, resolvedType, flags, userId);
            }
            final PackageParser.Package pkg = getValidPackage(pkgName);
            if (pkg != null) {
                return providerResolver.queryIntentForPackage(intent, resolvedType, flags, pkg.providers, userId);
            }
            return Collections.emptyList();
        }
    }

    /**
     * Null when no INFO or LAUNCHER activity exists for the package.
     */
    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        LaunchActivityInfo launchActivityInfo = getLaunchActivityInfoForPackage(packageName);
        return (launchActivityInfo != null ? 'K' : '=') != '=' ? launchActivityInfo.intent : null;
    }

    /**
     * Lists providers, optionally limited to one process of the same app, sorted by initOrder from
     * highest to lowest. A provider is read through each of its authorities, so the map values can
     * repeat a provider.
     */
    @Override
    public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        final int userId = UserIdHelper.myUserId();
        final int appFlags = fixFlags(flags);
        final ArrayList<ProviderInfo> finalList = new ArrayList<>();
        synchronized (packages) {
            for (PackageParser.Provider p : providersByAuthority.values()) {
                final PackageSettingEx ps = (PackageSettingEx) p.owner.mExtras;
                if (ps == null) {
                    continue;
                }
                if (p.info.authority == null) {
                    continue;
                }
                // A null processName skips the process filter and includes providers from every
                // package.
                if (processName != null) {
                    // The process name must match and the uid must belong to the same app
                    // according to UserIdHelper.isSameApp.
                    final boolean sameProcess = p.info.processName.equals(processName) && UserIdHelper.isSameApp(p.info.applicationInfo.uid, uid);
                    if (!sameProcess) {
                        continue;
                    }
                }
                // ComponentMatcher decides from the fixed flags and user id whether the provider
                // is included.
                if (ComponentMatcher.matches(p.info, appFlags, userId)) {
                    finalList.add(PackageInfoGenerator.generateProviderInfo(p, appFlags, ps.getUserState(userId), userId));
                }
            }
        }
        if (!finalList.isEmpty()) {
            // initOrder 5 sorts before initOrder 1, matching the order providers are started in.
            Collections.sort(finalList, (p1, p2) -> {
                // Descending order
                return Integer.compare(p2.initOrder, p1.initOrder);
            });
        }
        return ParceledListSliceCompat.create(finalList);
    }

    /**
     * Only permissions declared by installed packages are known; system permissions give null.
     */
    @Override
    public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
        synchronized (packages) {
            final PackageParser.Permission p = permissions.get(name);
            if (p != null) {
                return PackageInfoGenerator.generatePermissionInfo(p, flags);
            }
            return null;
        }
    }

    /**
     * Receiver counterpart of getActivityInfo, looked up in receiverResolver by component name.
     */
    @Override
    public ActivityInfo getReceiverInfo(ComponentName className, int flags, int userId) {
        flags = fixFlags(flags);
        PackageParser.Package pkg = getValidPackage(className.getPackageName());
        if ((pkg != null ? '9' : ',') == '9') {
            PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
            PackageParser.Activity activity = receiverResolver.activities.get(className);
            if ((activity != null ? '\\' : '=') == '\\') {
                ActivityInfo info = PackageInfoGenerator.generateActivityInfo(activity, flags, setting.getUserState(userId), userId);
                ComponentFixer.fixComponentInfo(info);
                return info;
            }
        }
        return null;
    }

    /**
     * Returns info only when the package is valid, the service is registered and ComponentMatcher
     * accepts it for these flags and user.
     */
    @Override
    public ServiceInfo getServiceInfo(ComponentName className, int flags, int userId) {
        flags = fixFlags(flags);
        synchronized (packages) {
            PackageParser.Service service = serviceResolver.services.get(className);
            PackageParser.Package pkg = getValidPackage(className.getPackageName());
            // The user state passed to the generator comes from the owning package's setting for
            // userId.
            if ((pkg != null && service != null && ComponentMatcher.matches(service.info, flags, userId) ? ' ' : '`') == ' ') {
                PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
                return PackageInfoGenerator.generateServiceInfo(service, flags, setting.getUserState(userId), userId);
            }
            return null;
        }
    }

    /**
     * Same checks as getServiceInfo, applied to the provider resolver.
     */
    @Override
    public ProviderInfo getProviderInfo(ComponentName className, int flags, int userId) {
        flags = fixFlags(flags);
        synchronized (packages) {
            PackageParser.Provider provider = providerResolver.providers.get(className);
            PackageParser.Package pkg = getValidPackage(className.getPackageName());
            if (((pkg != null && provider != null && ComponentMatcher.matches(provider.info, flags, userId)) ? (char) 201 : (char) 11) == '\u00c9') {
                PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
                return PackageInfoGenerator.generateProviderInfo(provider, flags, setting.getUserState(userId), userId);
            }
            return null;
        }
    }

    /**
     * Looks up by className, the same key addPackageComponents uses.
     */
    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String className, int flags) {
        synchronized (packages) {
            PackageParser.PermissionGroup p = permissionGroups.get(className);
            if (p != null) {
                return PackageInfoGenerator.generatePermissionGroupInfo(p, flags);
            }
            return null;
        }
    }

    /**
     * Cross-user permissions always return -1 (PERMISSION_DENIED). A permission declared by any
     * installed package is granted; anything else gets the host's own permission result. pkgName
     * and userId don't change the answer.
     */
    @Override
    public int checkPermission(String permName, String pkgName, int userId) {
        if (!"android.permission.INTERACT_ACROSS_USERS".equals(permName) && !"android.permission.INTERACT_ACROSS_USERS_FULL".equals(permName)) {
            if (permissions.containsKey(permName)) {
                return PackageManager.PERMISSION_GRANTED;
            }
            return hostPackageManager.checkPermission(permName, HostContext.getPackageName());
        }
        return -1;
    }

    /**
     * Applies the special rules first, then treats permissions declared inside the container as
     * granted, then defers to the host's result for its own package.
     */
    @Override
    public int checkUidPermission(String permName, int uid, String pkgName) throws RemoteException {
        Integer specialUidPermissionResult = checkPmSpecialPermission(permName, pkgName);
        if (specialUidPermissionResult != null) {
            return specialUidPermissionResult;
        }
        if (permissions.containsKey(permName)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return hostPackageManager.checkPermission(permName, HostContext.getPackageName());
    }

    /**
     * Answers from the cached grantedPermissions set instead of asking the host package manager,
     * so it reflects the state at load plus later grants.
     */
    public int checkUidPermissionFast(String permName, String pkgName) {
        Integer specialUidPermissionResult = checkPmSpecialPermission(permName, pkgName);
        if (specialUidPermissionResult != null) {
            return specialUidPermissionResult;
        }
        if (grantedPermissions.contains(permName)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return PackageManager.PERMISSION_DENIED;

    }

    /**
     * Returns a fixed answer for permissions with a special rule, or null when the normal checks
     * should decide. The order of the checks matters because the first matching rule wins.
     */
    public Integer checkPmSpecialPermission(String permName, String pkgName) {
        // A null permission name is denied (-1) rather than passed on.
        if (permName == null) {
            return -1;
        }
        if ("android.permission.ACCOUNT_MANAGER".equals(permName)) {
            return 0;
        }
        if ("android.permission.RECEIVE_BOOT_COMPLETED".equals(permName)) {
            return 0;
        }
        if ("android.permission.BACKUP".equals(permName)) {
            return 0;
        }
        if ("android.permission.INTERACT_ACROSS_USERS".equals(permName)
                || "android.permission.INTERACT_ACROSS_USERS_FULL".equals(permName)) {
            return -1;
        }
        // On Android S and later, READ_DEVICE_CONFIG is granted to packages that GmsUtils reports
        // as its apps or services.
        if ((AndroidVersionCompat.isS() ? (char) 1 : '\r') == 1 && (GmsUtils.isGoogleAppOrService(pkgName) ? '=' : 27) != 27) {
            if (TextUtils.equals("android.permission.READ_DEVICE_CONFIG", permName)) {
                return PackageManager.PERMISSION_GRANTED;
            }
        }
        int[] encoded = {249357146, 2014722387, 1341384270, -1464282291, 588956506, 1439355947, -608732707, 1375522703,
                1034315209, 1322423486, -1064209808, 1371370479};
        Object[] decoded = new Object[1];
        // combineMeasuredStates(0, 0) returns 0, so length is 22, keeping 22 of the 24 chars that
        // 12 encoded ints produce.
        decodeString(encoded, 22 - View.combineMeasuredStates(0, 0), decoded);
        // For the one package name produced by decodeString, READ_PHONE_STATE is denied while the
        // activity manager reports that the permission's target activity should be blocked.
        if (((String) decoded[0]).intern().equals(pkgName) && TextUtils.equals(permName, "android.permission.READ_PHONE_STATE")) {
            if (VirtualActivityManagerService.getDefault().needBlockPermTargetActivity()) {
                return PackageManager.PERMISSION_DENIED;
            }
        }
        // Permissions that GmsUtils limits to its own apps are denied to every other package.
        if ((GmsUtils.isGmsOnlyPerm(permName) ? '+' : '?') == '+') {
            if ((!GmsUtils.isGoogleAppOrService(pkgName) ? (char) 11 : 'Y') != 'Y') {
                return PackageManager.PERMISSION_DENIED;
            }
        }
        // For every package but one named exception, a permission GmsUtils lists as needed is
        // granted when the host doesn't request it itself; if the host does request it, the normal
        // checks decide.
        if (!TextUtils.equals("com.facebook.katana", pkgName) && GmsUtils.isNeededPerm(permName)) {
            if (!requestedPermissions.contains(permName)) {
                return PackageManager.PERMISSION_GRANTED;
            }
        }
        return null;
    }

    /**
     * Flags are fixed before the query so chooseBestActivity receives the same flags; fixFlags
     * gives the same result when applied twice.
     */
    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        flags = fixFlags(flags);
        return chooseBestActivity(intent, resolvedType, flags, queryIntentActivitiesInternal(intent, resolvedType, flags, userId), userId);
    }

    /**
     * Returns the first matching service, or null when nothing matches.
     */
    @Override
    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> query = queryIntentServicesInternal(intent, resolvedType, fixFlags(flags), userId);
        if ((query != null ? (char) 31 : '2') != '2' && (query.size() >= 1 ? '>' : (char) 29) == '>') {
            return query.get(0);
        }
        return null;
    }

    /**
     * Uses the PackageManager result codes: 1 when neither is signed, -1 when only the first is
     * unsigned, -2 when only the second is, -3 for a mismatch and 0 for a match.
     */
    public static int compareSignatures(Signature[] m1, Signature[] m2) {
        // Both null gives 1 (SIGNATURE_NEITHER_SIGNED); only m1 null gives -1.
        if (m1 == null) {
            return m2 == null ? 1 : -1;
        }
        if ((m2 == null ? '6' : '\\') != '\\') {
            return -2;
        }
        // Arrays of different lengths never match.
        if ((m1.length != m2.length ? 'N' : ':') != ':') {
            return -3;
        }
        // A single signature is compared directly, avoiding the set building below.
        if ((m1.length == 1 ? ')' : 'H') == ')') {
            return !m1[0].equals(m2[0]) ? -3 : 0;
        } else {
            // Longer arrays are compared as sets, so order and duplicates don't matter: [A, B] vs
            // [B, A] gives 0, while [A, A] vs [A, B] gives sets {A} and {A, B}, which differ and
            // give -3.
            final Set<Signature> M_set = new LinkedHashSet<>();
            for (Signature s : m1) {
                M_set.add(s);
            }
            final Set<Signature> P_set = new LinkedHashSet<>();
            for (Signature s : m2) {
                P_set.add(s);
            }
            return M_set.equals(P_set) ? 0 : -3;
        }
    }

    /**
     * Either package being invalid or lacking extras gives SIGNATURE_UNKNOWN_PACKAGE.
     */
    @Override
    public int checkSignatures(String pkg1, String pkg2) {
        synchronized (packages) {
            final PackageParser.Package p1 = getValidPackage(pkg1);
            final PackageParser.Package p2 = getValidPackage(pkg2);
            if (p1 == null || p1.mExtras == null || p2 == null || p2.mExtras == null) {
                return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
            }
            // From Pie on, signatures come from the signing details rather than mSignatures.
            if (AndroidVersionCompat.isPie()) {
                return compareSignatures(p1.mSigningDetails.signatures, p2.mSigningDetails.signatures);
            } else {
                return compareSignatures(p1.mSignatures, p2.mSignatures);
            }
        }
    }

    /**
     * Equal uids always match. When exactly one uid is 7800 the result is SIGNATURE_NO_MATCH;
     * otherwise the first package of each uid is compared through checkSignatures.
     */
    @Override
    public int checkUidSignatures(int uid1, int uid2) {
        if (uid1 == uid2) {
            return PackageManager.SIGNATURE_MATCH;
        }
        // The condition holds unless both uids are 7800.
        if ((uid1 == 7800 ? 'P' : 'F') != 'P' || (uid2 == 7800 ? 'H' : 'I') == 'I') {
            if (!(uid1 == 7800 || uid2 == 7800)) {
                String[] packages1 = getPackagesForUid(uid1);
                String[] packages2 = getPackagesForUid(uid2);
                if (packages1 == null || packages1.length == 0 || packages2 == null || packages2.length == 0) {
                    return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
                }
                return checkSignatures(packages1[0], packages2[0]);
            }
            return PackageManager.SIGNATURE_NO_MATCH;
        }
        return PackageManager.SIGNATURE_MATCH;
    }

    /**
     * Enabled states are kept per user in ComponentSettings; flags are not used.
     */
    @Override
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
        if (componentName == null) {
            return;
        }
        synchronized (packages) {
            ComponentSettings.forUser(userId).setEnabledSetting(componentName, newState);
        }
    }

    /**
     * A null component gives 0, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT.
     */
    @Override
    public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
        if (componentName == null) {
            return 0;
        }
        synchronized (packages) {
            return ComponentSettings.forUser(userId).getEnabledSetting(componentName);
        }
    }

    /**
     * Returns names of records whose appId equals uid; uid 7801 returns every stored package. An
     * empty array is returned rather than null.
     */
    @Override
    public String[] getPackagesForUid(int uid) {
        synchronized (packages) {
            List<String> pkgNames = new ArrayList<>();
            for (PackageRecord di : packages.values()) {
                // The test reads as appId == uid or uid == 7801.
                if ((di.appId != uid && uid != 7801) == false)
                    pkgNames.add(di.packageName);
            }
            if (pkgNames.isEmpty()) {
                return new String[0];
            }
            return pkgNames.toArray(new String[0]);
        }
    }

    /**
     * Finds the provider registered for an authority and returns its info only if the owning
     * package is valid and ComponentMatcher accepts the provider.
     */
    @Override
    public ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        flags = fixFlags(flags);
        PackageParser.Provider func;
        func = getProviderByAuthority(authority);
        if (func != null) {
            String pkg = func.owner.packageName;
            PackageParser.Package ps = getValidPackage(pkg);
            if ((ps != null ? '\u0019' : ' ') != ' ') {
                ProviderInfo info = PackageInfoGenerator.generateProviderInfo(func, flags, ((PackageSettingEx) ps.mExtras).getUserState(userId), userId);
                if ((info != null ? 'J' : '\u001a') != '\u001a') {
                    // The matcher runs after the info is generated, so a rejected provider still
                    // costs a generation.
                    if ((ComponentMatcher.matches(func.info, flags, userId) ? 'U' : '\u0017') == 'U') {
                        ComponentFixer.fixComponentInfo(info);
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the authority map under its own lock, the same one addPackageComponents and
     * removePackageComponents use.
     */
    public final PackageParser.Provider getProviderByAuthority(String name) {
        synchronized (providersByAuthority) {
            return providersByAuthority.get(name);
        }
    }

    /**
     * Returns the container appId rather than a system uid, or -1 for an invalid package; flags
     * and userId are not used.
     */
    @Override
    public int getPackageUid(String packageName, int flags, int userId) {
        PackageParser.Package p = getValidPackage(packageName);
        return p != null ? ((PackageSettingEx) p.mExtras).appId : -1;
    }

    /**
     * Tries the name as given and then its converted form from PackageRecord.toSharedUserKey; -1
     * when neither is known or the name is null.
     */
    @Override
    public int getUidForSharedUser(String name) {
        if (name != null) {
            synchronized (sharedUserIds) {
                Integer appId = sharedUserIds.get(name);
                if (appId == null) {
                    // Lets callers pass either a raw shared-user id or an already converted key.
                    appId = sharedUserIds.get(PackageRecord.toSharedUserKey(name));
                }
                if (appId != null) {
                    return appId;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the package stored last for that appId, or null if none.
     */
    @Override
    public String getNameForUid(int uid) {
        synchronized (uidNames) {
            return uidNames.get(uid);
        }
    }

    /**
     * True if any intent filter of the registered activity matches the intent; an unknown activity
     * gives false.
     */
    @Override
    public boolean activitySupportsIntent(ComponentName className, Intent intent, String resolvedType) {
        synchronized (packages) {
            PackageParser.Activity a = activityResolver.activities.get(className);
            if (a == null) {
                return false;
            }
            for (int i = 0; i < a.intents.size(); i++) {
                // IntentFilter.match returns a negative value for no match, so any value of 0 or
                // more counts as supporting the intent.
                if (a.intents.get(i).match(intent.getAction(), resolvedType, intent.getScheme(),
                        intent.getData(), intent.getCategories(), TAG) >= 0) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Builds ApplicationInfo for every stored record with the caller's flags as given, outside the
     * lock; records that produce null are skipped.
     */
    @Override
    public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) {
        long ct = SystemClock.uptimeMillis();
        List<ApplicationInfo> list = new ArrayList<>();
        Collection<PackageRecord> infoList;
        synchronized (packages) {
            infoList = new ArrayList<>(packages.values());
        }
        for (PackageRecord d : infoList) {
            ApplicationInfo applicationInfo = PackageInfoGenerator.generateApplicationInfo(d.pkg, flags);
            if (applicationInfo != null) {
                list.add(applicationInfo);
            }
        }
        AppLogger.d("getInstalledApplications count = " + list.size() + ", " + (SystemClock.uptimeMillis() - ct) + "ms");
        return ParceledListSliceCompat.create(list);
    }

    /**
     * Lists receivers of one valid package with their filters, skipping receivers ComponentMatcher
     * rejects for flags 0 and, unless includeAllProcesses, those in another process.
     */
    @Override
    public ParcelableList<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean includeAllProcesses) {
        List<ReceiverInfo> receiverInfoList = new ArrayList<>();
        synchronized (packages) {
            PackageParser.Package pkg = getValidPackage(packageName);
            if (pkg == null) {
                return new ParcelableList<>(Collections.emptyList());
            }
            PackageSettingEx ps = (PackageSettingEx) pkg.mExtras;
            for (PackageParser.Activity receiver : pkg.receivers) {
                // Process names were defaulted in addPackageComponents, so the equals call has a
                // non-null receiver name.
                if (!ComponentMatcher.matches(receiver.info, 0, userId) || (!includeAllProcesses &&
                        !receiver.info.processName.equals(processName))) {
                    continue;
                }
                List<IntentFilter> intentFilters = new ArrayList<>();
                intentFilters.addAll(receiver.intents);
                ReceiverInfo receiverInfo = new ReceiverInfo(receiver.info, intentFilters);
                receiverInfoList.add(receiverInfo);
            }
        }
        return new ParcelableList<>(receiverInfoList);
    }

    /**
     * Clears data for the calling user without an observer.
     */
    public void clearApplicationUserData(String packageName) {
        clearApplicationUserData(packageName, null, UserIdHelper.getCallingUserId());
    }

    /**
     * Scans the package's receivers for the component and returns the first that ComponentMatcher
     * accepts with flags 0; any exception is logged and gives null.
     */
    @Override
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName className, int flags, int userId) throws RemoteException {
        if (className != null) {
            try {
                PackageParser.Package pkg = getValidPackage(className.getPackageName());
                if (pkg == null) {
                    return null;
                }
                PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
                for (PackageParser.Activity receiver : pkg.receivers) {
                    if (className.equals(receiver.getComponentName()) && ComponentMatcher.matches(receiver.info, 0, userId)) {
                        List<IntentFilter> intentFilters = new ArrayList<>(receiver.intents);
                        return new ReceiverInfo(receiver.info, intentFilters);
                    }
                }
                return null;
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        return null;
    }

    /**
     * Deletes the package's data, device-protected data, external data and external media
     * directories from the storage picked by its referrer. The observer is told success whenever
     * the deletes return; an exception before that skips the observer.
     */
    @Override
    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) {
        try {
            // The referrer decides which storage area holds the package's data; unknown packages
            // fall back to the host package name.
            AppStorage storage = StorageLocator.getStorage(getDefault().getReferrer(packageName));
            FileUtils.forceDeleteQuietly(storage.getDataDir(packageName));
            FileUtils.forceDeleteQuietly(storage.getDeDataDir(packageName));
            FileUtils.forceDeleteQuietly(storage.getExternalDataDir(packageName));
            FileUtils.forceDeleteQuietly(storage.getExternalMediaDir(packageName));
            // forceDeleteQuietly reports nothing, so success is reported without checking that the
            // directories are gone.
            if (observer != null) {
                try {
                    observer.onRemoveCompleted(packageName, true);
                } catch (RemoteException e) {
                    AppLogger.e(e);
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns cached Resources, building them through the host package manager from the
     * container's ApplicationInfo on first use. Null when the package is unknown or creation
     * fails.
     */
    public Resources getPackageResources(String packageName) {
        try {
            Resources resources = resourcesCache.get(packageName);
            // A null result is never cached, so a later call tries again.
            if (resources == null) {
                ApplicationInfo info = getApplicationInfo(packageName, 0);
                if (info == null) {
                    return resources;
                }
                resources = hostPackageManager.getResourcesForApplication(info);
                if (resources == null) {
                    return resources;
                }
                resourcesCache.put(packageName, resources);
            }
            return resources;
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return null;
    }

    /**
     * Lists packages installed with the given referrer; a null argument throws inside the loop,
     * which is logged and gives an empty list.
     */
    @Override
    public List<String> getNamesForReferrer(String packageName) {
        List<String> packageNames = new ArrayList<>();
        try {
            synchronized (packages) {
                for (PackageRecord packageInfoSetting : packages.values()) {
                    // Records with a null referrer never match.
                    if (packageName.equals(packageInfoSetting.referrer)) {
                        packageNames.add(packageInfoSetting.packageName);
                    }
                }
            }
        } catch (Exception ex) {
            AppLogger.e(ex);
        }

        return packageNames;
    }

    /**
     * Resolves against the host through HostPackageHelper rather than the container's services.
     */
    public ServiceInfo resolveServiceInfo(Intent intent) {
        return getHostPackageHelper().resolveServiceInfo(intent);
    }

    /**
     * Asks whether the package is installed on the host, not inside the container.
     */
    public boolean isHostInstalled(String packageName) {
        return getHostPackageHelper().isInstalled(packageName);
    }

    /**
     * Returns the first instrumentation entry of the component's package whose class name equals
     * the component's class name.
     */
    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws RemoteException {
        if (className != null) {
            PackageParser.Package pkg = getValidPackage(className.getPackageName());
            if (pkg != null && pkg.instrumentation != null) {
                for (PackageParser.Instrumentation i : pkg.instrumentation) {
                    // Only the class name is compared; the package comes from the component.
                    if ((className.getClassName().equals(i.className) ? '-' : '.') != '.') {
                        InstrumentationInfo ii = PackageInfoGenerator.generateInstrumentationInfo(i, flags);
                        return ii;
                    }
                }
            }
        }
        return null;
    }

    // Decodes an encoded string into out[0], keeping the first length chars.
    public static void decodeString(int[] encoded, int length, Object[] out) {
        // The whole decode runs under StringDecoder.LOCK because it works through the shared
        // static fields index, left and right.
        String result;
        synchronized (StringDecoder.LOCK) {
            char[] block = new char[4];
            // Every two ints produce four chars, so the buffer holds twice as many chars as there
            // are ints.
            char[] chars = new char[encoded.length << 1];
            // Works on a clone of cipherKey, so any change reverseKey makes stays local to this
            // call.
            int[] key = (int[]) cipherKey.clone();
            // index counts ints consumed and advances by two per block, so encoded must have an
            // even length.
            StringDecoder.index = 0;
            while (true) {
                int position = StringDecoder.index;
                // The loop ends once every pair of ints has been processed.
                if (position >= encoded.length) {
                    break;
                }
                int word = encoded[position];
                char high0 = block[0] = (char) (word >> 16);
                char low0 = block[1] = (char) word;
                // The second int of the pair is read ahead through position + 1 before position is
                // advanced.
                char high1 = block[2] = (char) (encoded[position + 1] >> 16);
                position++;
                char low1 = block[3] = (char) encoded[position];
                // Rebuilds each 32-bit half from its high and low 16-bit chars.
                StringDecoder.left = (high0 << 16) + low0;
                StringDecoder.right = (high1 << 16) + low1;
                // reverseKey is called before and after each block.
                StringDecoder.reverseKey(key);
                // In each of the 16 rounds the left half is XORed with the round key, its feistel
                // value is XORed into the right half, and the halves swap.
                for (int round = 0; round < 16; round++) {
                    StringDecoder.right = StringDecoder.feistel(StringDecoder.left ^= key[round])
                            ^ StringDecoder.right;
                    int swap = StringDecoder.left;
                    StringDecoder.left = StringDecoder.right;
                    StringDecoder.right = swap;
                }
                // Undoes the last round's swap, then mixes key[16] into the right half and key[17]
                // into the left.
                int swap = StringDecoder.left;
                StringDecoder.left = StringDecoder.right;
                StringDecoder.right = swap;
                StringDecoder.right = swap ^ key[16];
                StringDecoder.left ^= key[17];
                int leftValue = StringDecoder.left;
                // Each half is split back into two chars, high part first.
                block[0] = (char) (leftValue >>> 16);
                block[1] = (char) leftValue;
                int rightValue = StringDecoder.right;
                block[2] = (char) (rightValue >>> 16);
                block[3] = (char) rightValue;
                StringDecoder.reverseKey(key);
                int offset = StringDecoder.index;
                // The four chars of the block go to positions twice the block's int index, so
                // blocks stay in input order.
                chars[offset << 1] = block[0];
                chars[(offset << 1) + 1] = block[1];
                chars[(offset << 1) + 2] = block[2];
                chars[(offset << 1) + 3] = block[3];
                StringDecoder.index = offset + 2;
            }
            // length must not exceed twice the number of ints, or the String constructor throws.
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }

    /**
     * Picks one activity from a resolved list. One result is returned as is; with several, a
     * difference in priority, preferred order or default flag between the first two picks the
     * first. A full tie asks findPreferredActivity, then falls back to the first entry. Null or
     * empty lists give null.
     */
    public final ResolveInfo chooseBestActivity(Intent intent, String resolvedType, int flags,
                                    List<ResolveInfo> query, int userId) {
        if ((query != null ? ']' : 'P') != 'P') {
            final int N = query.size();
            if ((N == 1 ? '!' : '-') == '!') {
                return query.get(0);
            }
            if ((N > 1 ? '+' : '0') == '+') {
                // FLAG_DEBUG_LOG_RESOLUTION on the intent turns on logging of the two leading
                // candidates.
                final boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                final ResolveInfo r0 = query.get(0);
                final ResolveInfo r1 = query.get(1);
                if (debug) {
                    AppLogger.dt("IPackageManager", r0.activityInfo.name + "=" + r0.priority + " vs " + r1.activityInfo.name + "=" + r1.priority);
                }
                // If the first activity has a higher priority, or a different
                // default, then it is always desirable to pick it.
                if (r0.priority != r1.priority || r0.preferredOrder != r1.preferredOrder || r0.isDefault != r1.isDefault) {
                    return query.get(0);
                }

                // findPreferredActivity returns null for every input, so a tie ends with the first
                // entry below.
                final ResolveInfo ri = findPreferredActivity(intent, resolvedType, flags, query, r0.priority, true, false, debug, userId);
                if (ri != null) {
                    return ri;
                }

                return query.get(0);
            }
        }
        return null;
    }

    /**
     * Accepts the arguments of a preferred-activity lookup but returns null regardless of input.
     */
    public final ResolveInfo findPreferredActivity(Intent intent, String resolvedType, int flags, List<ResolveInfo> query,
                                        int priority, boolean always, boolean removeMatches, boolean debug, int userId) {
        return null;
    }
}
