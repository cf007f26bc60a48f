/*
 * Keeps an in-process registry of the packages installed into the sandbox and answers
 * package-manager queries from it: package, application and component info, intent resolution,
 * permissions, signatures, uids and shared users. A singleton made by getDefault registers install
 * and remove callbacks on its AppInstaller, then scanPackages loads each cached PackageKey through
 * addPackage. addPackage and removePackage keep packagesByName, the uid and shared-user maps, the
 * four component resolvers and the authority, permission and Resources maps in step, and most
 * lookups lock packagesByName while they read. Intent queries first follow an explicit component
 * (or the selector's), then a package restriction, then the resolvers' whole index. Results are
 * built by PackageInfoBuilder, with flags normalised by translateFlags.
 */
package app.resources;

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

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.ResultParcelException;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class HostEnvironment extends IPackageManager2.Stub {
    /**
     * Used as the log tag in chooseBestActivity and passed as the log tag to IntentFilter.match in
     * activitySupportsIntent.
     */
    public final String TAG = "IPackageManager";
    /**
     * Package name to the dangerous subset of its requested permissions, filled by
     * fixComponentProcessNames and read by getDangerousPermissions; it has its own lock rather
     * than the packagesByName lock.
     */
    private final Map<String, String[]> requestedPermissionsByPackage = new HashMap<>();
    /**
     * Main registry and main lock. LinkedHashMap keeps insertion order, so the scan order (and
     * later install order) is the order of getInstalledPackages, getInstalledPackageNames and
     * getPackagesForUid results.
     */
    private final Map<String, PackageKey> packagesByName = new LinkedHashMap<>();
    /**
     * appId to package name, written by addPackage and read by getNameForUid; when two packages
     * share an appId, the one added last wins.
     */
    private final Map<Integer, String> uidToPackage = new LinkedHashMap<>();
    /**
     * Shared-user key (from PackageKey.sharedUserKeyOf) to appId; getUidForSharedUser tries the
     * raw name first and then PackageKey.toSharedUserKey(name).
     */
    private final Map<String, Integer> sharedUserIds = new LinkedHashMap<>();
    /**
     * Its callbacks, set in the constructor, are what call addPackage and removePackage after an
     * install or removal.
     */
    private final AppInstaller installer = new AppInstaller();

    /**
     * Indexes activities for intent matching; its activities map, keyed by ComponentName, is also
     * read directly by getActivityInfo and activitySupportsIntent.
     */
    final ActivityResolver activityResolver = new ActivityResolver();
    /**
     * Receivers use the same ActivityResolver type because the parser models them as
     * PackageParser.Activity; the "receiver" tag passed on add and remove separates them from
     * activities.
     */
    final ActivityResolver receiverResolver = new ActivityResolver();
    /**
     * Indexes services; its services map is read directly by getServiceInfo.
     */
    final ServiceResolver2 serviceResolver = new ServiceResolver2();
    /**
     * Indexes providers; its providers map, keyed by ComponentName, is read directly by
     * getProviderInfo.
     */
    final ProviderResolver providerResolver = new ProviderResolver();

    /**
     * Declared permissions keyed by PermissionInfo.name, read by getPermissionInfo and
     * hasInternalPermission.
     */
    private final ArrayMap<String, PackageParser.Permission> permissions = new ArrayMap<>();
    /**
     * Permission groups keyed by class name, read by getPermissionGroupInfo.
     */
    private final ArrayMap<String, PackageParser.PermissionGroup> permissionGroups = new ArrayMap<>();
    /**
     * Each authority, after splitting a provider's semicolon-separated authority string, maps to
     * the first provider that registered it; guarded by its own lock.
     */
    private final ArrayMap<String, PackageParser.Provider> providersByAuthority = new ArrayMap<>();
    /**
     * Resources built by getPackageResources; the entry is dropped in addPackage and
     * removePackage, so a reinstalled package gets fresh Resources on the next call.
     */
    private final Map<String, Resources> resourcesCache = new HashMap<>();
    /**
     * Handed this object by getServiceRegistry on each use before answering resolveServiceInfo and
     * isHostInstalled.
     */
    private final ServiceResolver serviceRegistry = new ServiceResolver();
    // Applications waiting for a static shared library, keyed by library name + version
    private final Map<String, List<ApplicationInfo>> pendingSharedLibs = new HashMap<>();
    /**
     * The real PackageManager of the host app, used for the host's gids and to build Resources for
     * sandboxed packages.
     */
    private final PackageManager hostPackageManager = AppContext2.getContext().getPackageManager();
    /**
     * The host package's gids, passed into every PackageInfo that buildPackageInfo generates; it
     * stays null if the host lookup throws.
     */
    private int[] packageGids;

    private static HostEnvironment instance;

    /**
     * Lazily creates the singleton under the class lock. The constructor runs the full package
     * scan, so the first caller blocks until every cached package has been loaded, and concurrent
     * first callers wait on the same lock rather than scanning twice.
     */
    public static HostEnvironment getDefault() {
        synchronized (HostEnvironment.class) {
            if (instance == null) {
                instance = new HostEnvironment();
            }
        }
        return instance;
    }

    /**
     * The gids are read first because buildPackageInfo needs them, and the installer callback is
     * set before scanPackages calls installer.initialize(), so any callback fired during
     * initialization already reaches this object.
     */
    public HostEnvironment() {
        try {
            packageGids = hostPackageManager.getPackageGids(AppContext2.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(e);
        }
        installer.setCallback(new AppInstaller.Callback() {
            @Override
            public void onInitialized(Bundle data) {
                if (ConfigurationManager2.getDefault().isEventSubscribed(1011)) {
                    ServerCallbackManager.dispatchEvent(1011, data);
                }
            }

            @Override
            public void onInstalled(PackageKey pk, InstallParams params, boolean isUpdate) {
                addPackage(pk);
                Intent intent = new Intent(IntentActionMapper.mapAction(Intent.ACTION_PACKAGE_ADDED));
                intent.setData(Uri.parse("package:" + pk.packageName));
                AppContext2.getContext().sendBroadcast(intent);

                if (isUpdate) {
                    intent = new Intent(IntentActionMapper.mapAction(Intent.ACTION_PACKAGE_REPLACED));
                    intent.setData(Uri.parse("package:" + pk.packageName));
                    AppContext2.getContext().sendBroadcast(intent);
                }

                if (ConfigurationManager2.getDefault().isEventSubscribed(1000)) {
                    // Bundle for event 1000 carries package_name, referrer, is_override and, when
                    // not empty, installer_package_name; the install extras are merged last, so an
                    // extra with one of those keys overwrites the value set here.
                    Bundle data = new Bundle();
                    data.putString("package_name", pk.packageName);
                    data.putString("referrer", pk.referrer);
                    data.putBoolean("is_override", isUpdate);
                    if (!TextUtils.isEmpty(params.getInstallerPackageName())) {
                        data.putString("installer_package_name", params.getInstallerPackageName());
                    }
                    Bundle extra = BundleFactory.toBundle(params.getExtras());
                    if (extra != null) {
                        data.putAll(extra);
                    }
                    ServerCallbackManager.dispatchEvent(1000, data);
                }
            }

            @Override
            public void onInstallFailed(Throwable t, InstallParams params) {
                if (t != null && ConfigurationManager2.getDefault().isEventSubscribed(1001)) {
                    Bundle data = new Bundle();
                    data.putString("message", t.getMessage());
                    if (t instanceof ResultParcelException) {
                        ResultParcel result = ((ResultParcelException) t).getResult();
                        if (result != null) {
                            data.putInt("code", result.getCode());
                            Bundle extra = result.getExtras();
                            if (extra != null) {
                                data.putAll(extra);
                            }
                        }
                    }
                    if (params != null) {
                        Bundle extra = BundleFactory.toBundle(params.getExtras());
                        if (extra != null) {
                            data.putAll(extra);
                        }
                    }
                    ServerCallbackManager.dispatchEvent(1001, data);
                }
            }

            @Override
            public void onRemoved(String pkg, int appId) {
                removePackage(pkg);
                Intent intent = new Intent(IntentActionMapper.mapAction(Intent.ACTION_PACKAGE_REMOVED));
                intent.setData(Uri.parse("package:" + pkg));
                AppContext2.getContext().sendBroadcast(intent);

                intent = new Intent(IntentActionMapper.mapAction(Intent.ACTION_PACKAGE_FULLY_REMOVED));
                intent.setData(Uri.parse("package:" + pkg));
                AppContext2.getContext().sendBroadcast(intent);

                PermissionChecker.getDefault().onPackageUninstalled(pkg);

                if (!PackageCache.getInstance().isAppIdInUse(appId)) {
                    JobSchedulerProxy.getDefault().cancelAll(appId);
                    KeystoreService2.getDefault().deleteKeystoreMappingWithUid(appId);
                }

                // Event 1002 carries only the removed package name.
                if (ConfigurationManager2.getDefault().isEventSubscribed(1002)) {
                    Bundle data = new Bundle();
                    data.putString("package_name", pkg);
                    ServerCallbackManager.dispatchEvent(1002, data);
                }
            }
        });
        scanPackages();
    }

    /**
     * installer.initialize() runs before any key is loaded, so loadPackage works on an initialized
     * installer. A key whose loadPackage returns null is skipped by addPackage's null check, and
     * one whose source file is missing is not registered, so the logged key count can exceed the
     * cache size: 10 keys with cache = 8 means two were not added.
     */
    private void scanPackages() {
        installer.initialize();

        long time = SystemClock.uptimeMillis();
        List<PackageKey> mKeys = PackageCache.getInstance().loadPackageKeys();
        Iterator commitCallback = mKeys.iterator();
        while (commitCallback.hasNext()) {
            addPackage(installer.loadPackage((PackageKey) commitCallback.next()));
        }
        Logger2.info("scan packages count = " + mKeys.size() + ", cost " +
                (SystemClock.uptimeMillis() - time) + "ms, cache = " + packagesByName.size());
    }

    /**
     * Attaches this manager each time before returning the registry, so callers never reach it
     * without an owner.
     */
    private ServiceResolver getServiceRegistry() {
        serviceRegistry.attach(this);
        return serviceRegistry;
    }

    /**
     * A null key is ignored. Components of any package already registered under the same name are
     * removed first, so an update does not leave stale activities, services, receivers or
     * providers in the resolvers. getPackageIfValid does not check the source file, so components
     * are removed even when the old APK is gone.
     */
    private void addPackage(PackageKey pk) {
        if (pk == null) return;

        removeComponents(getPackageIfValid(pk.packageName));
        synchronized (packagesByName) {
            try {
                PackageParser.Package pkg = pk.parsedPackage;
                // A package without parsed data or applicationInfo is only logged; one with an
                // empty or missing sourceDir is skipped with no log at all.
                if (pkg != null && pkg.applicationInfo != null) {
                    String sourceDir = pkg.applicationInfo.sourceDir;
                    if (!TextUtils.isEmpty(sourceDir) && new File(sourceDir).exists()) {
                        // Components are registered before fixApplicationInfo, and
                        // fixApplicationInfo may call getPackageKey, which locks packagesByName
                        // again; that is allowed because Java monitors are reentrant for the same
                        // thread.
                        fixComponentProcessNames(pkg);
                        fixApplicationInfo(pkg);
                        packagesByName.put(pkg.packageName, pk);
                        // mExtras is cast to PackageSettingEx without a check; a
                        // ClassCastException here is caught below and logged, and the components
                        // registered above stay in the resolvers.
                        PackageSettingEx mExtras = (PackageSettingEx) pkg.mExtras;
                        uidToPackage.put(mExtras.appId, pkg.packageName);
                        sharedUserIds.put(PackageKey.sharedUserKeyOf(pkg), mExtras.appId);
                        resourcesCache.remove(pkg.packageName);
                        // Runs after the put so that findStaticLibraryPath, called inside, can
                        // find this library package by name.
                        applyPendingSharedLibs(pk.parsedPackage);
                        Logger2.info("put package [" + pk.packageName + "] ");
                    }
                } else
                    Logger2.warn("put package [" + pk.packageName + "], package or applicationInfo is null");
            } catch (Exception e) {
                Logger2.errorMessage("put package [" + pk.packageName + "]", e);
            }
        }
    }

    public void removePackage(String packageName) {
        synchronized (packagesByName) {
            PackageKey pk = packagesByName.get(packageName);
            if (pk != null && pk.parsedPackage != null) {
                removeComponents(pk.parsedPackage);
                packagesByName.remove(packageName);
                resourcesCache.remove(packageName);
            }
        }
    }

    /**
     * Finishes an ApplicationInfo for use in the sandbox: an empty processName becomes the package
     * name, the app is marked enabled, uid becomes the sandbox appId, the name becomes a full
     * class name, and the host's primary ABI is copied in. Static libraries are then appended to
     * sharedLibraryFiles or, if missing, the info is queued. For usesStaticLibraries ["libA"] with
     * versions [2], libA version 2 with an existing data dir adds that dir, otherwise info waits
     * under "libA2".
     */
    public void fixApplicationInfo(PackageParser.Package pkg) {
        ApplicationInfo info = pkg.applicationInfo;
        PackageSettingEx ex = (PackageSettingEx) pkg.mExtras;
        if (TextUtils.isEmpty(info.processName)) {
            info.processName = info.packageName;
        }
        info.enabled = true;
        info.uid = ex.appId;
        info.name = ComponentNames.buildClassName(info.packageName, info.name);
        // Copies the host app's primaryCpuAbi field through FieldCache, so the sandboxed app
        // reports the same ABI as the host process it runs in.
        FieldCache.primaryCpuAbi.set(info, FieldCache.primaryCpuAbi.get(AppContext2.getContext().getApplicationInfo()));
        // A null sharedLibraryFiles is treated as empty, so existing entries are kept and static
        // library paths are appended after them.
        String[] sharedLibraryFiles = info.sharedLibraryFiles == null ? new String[0] : info.sharedLibraryFiles;
        List<String> libs = new ArrayList<>(Arrays.asList(sharedLibraryFiles));
        // When the name list and version array differ in length or either is null, no static
        // library is resolved or queued at all.
        if (pkg.usesStaticLibraries != null && pkg.usesStaticLibrariesVersions != null
                && pkg.usesStaticLibraries.size() == pkg.usesStaticLibrariesVersions.length) {
            for (int i = 0; i < pkg.usesStaticLibraries.size(); i++) {
                String libName = pkg.usesStaticLibraries.get(i);
                long libVersion = pkg.usesStaticLibrariesVersions[i];
                String libPath = findStaticLibraryPath(libName, libVersion);
                if (libPath != null) {
                    libs.add(libPath);
                } else {
                    // The library is not installed yet; remember the app until it arrives
                    List<ApplicationInfo> list = pendingSharedLibs.get(libName + libVersion);
                    if (list == null) {
                        list = new ArrayList<ApplicationInfo>();
                        pendingSharedLibs.put(libName + libVersion, list);
                    }
                    list.add(info);
                }
            }
        }

        // Written back as a fresh array; the extra PackageInfoBuilder step runs only on API 26 and
        // above and only when the feature flag is on.
        info.sharedLibraryFiles = libs.toArray(new String[0]);
        if (FeatureFlags.isSharedLibraryPatchEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PackageInfoBuilder.applySharedLibraries(info, info.sharedLibraryFiles);
        }
    }

    /**
     * Called after a package is put into the map. When that package is a static shared library,
     * every ApplicationInfo queued under its name plus version gets the library path appended. The
     * queue entry is removed before the lookup, so if the path still cannot be found the waiting
     * apps get no path and are not queued again.
     */
    private void applyPendingSharedLibs(PackageParser.Package pkg) {
        if (pkg != null && pkg.staticSharedLibName != null) {
            String libName = pkg.staticSharedLibName;
            long libVersion = pkg.staticSharedLibVersion;
            List<ApplicationInfo> list = pendingSharedLibs.remove(libName + libVersion);
            if (list != null && list.size() != 0) {
                for (ApplicationInfo info : list) {
                    List<String> libs = new ArrayList<>(Arrays.asList(info.sharedLibraryFiles == null ?
                            new String[0] : info.sharedLibraryFiles));
                    String libPath = findStaticLibraryPath(libName, libVersion);
                    if (libPath != null)
                        libs.add(libPath);
                    info.sharedLibraryFiles = libs.toArray(new String[0]);
                    if (FeatureFlags.isSharedLibraryPatchEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        PackageInfoBuilder.applySharedLibraries(info, info.sharedLibraryFiles);
                    }
                }
            }
        }
    }

    /**
     * Looks the library up by using its library name as the package name, and requires the
     * registered staticSharedLibVersion to equal the requested version exactly: a registered
     * version 3 against a request for 2 returns null. It returns the absolute path of the resolved
     * dataAppDir only when that directory exists, and null when the setting, environment info or
     * directory is missing.
     */
    private String findStaticLibraryPath(String libName, long libVersion) {
        PackageKey pk = getPackageKey(libName);
        if (pk != null) {
            PackageParser.Package pkg = pk.parsedPackage;
            if (pkg != null && pkg.staticSharedLibVersion == libVersion) {
                PackageSettingEx ex = pk.getSetting();
                if (ex == null) return null;
                if (ex.getEnvironmentInfo() != null) {
                    File dir = DirectoryProvider.resolveFile(new File(ex.getEnvironmentInfo().dataAppDir));
                    if (dir.exists()) {
                        return dir.getAbsolutePath();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the stored referrer, falling back to the host package name when the package is
     * unknown or has no referrer; clearApplicationUserData uses this value to pick the directory
     * layout.
     */
    @Override
    public String getReferrer(String packageName) {
        synchronized (packagesByName) {
            PackageKey pk = packagesByName.get(packageName);
            if (pk != null && pk.referrer != null) return pk.referrer;
            return AppContext2.getPackageName();
        }
    }

    @Override
    public String getHostPackageName(String pkgName) {
        String referrer = getReferrer(pkgName);
        return referrer;
    }

    @Override
    public String getServerPackageName() throws RemoteException {
        String name = AppContext2.getPackageName();
        return name;
    }

    /**
     * Returns the registered key with no validity check, so the key may describe a package whose
     * APK no longer exists.
     */
    PackageKey getPackageKey(String packageName) {
        synchronized (packagesByName) {
            return packagesByName.get(packageName);
        }
    }

    /**
     * The validity check runs outside the lock because it touches the file system; the key read
     * under the lock is the one checked.
     */
    PackageKey findValidPackageKey(String packageName) {
        PackageKey pk;
        synchronized (packagesByName) {
            pk = packagesByName.get(packageName);
        }
        return isValidPackage(pk) ? pk : null;
    }

    /**
     * Returns the parsed package only while its source file still exists, so a package whose APK
     * was deleted reads as not installed even though it stays in packagesByName.
     */
    public PackageParser.Package getPackage(String packageName) {
        synchronized (packagesByName) {
            PackageKey pk = packagesByName.get(packageName);
            return isValidPackage(pk) ? pk.parsedPackage : null;
        }
    }

    /**
     * True only when the key, parsed package and applicationInfo are all non-null and sourceDir
     * names an existing file.
     */
    private boolean isValidPackage(PackageKey pk) {
        if (pk != null) {
            PackageParser.Package pkg = pk.parsedPackage;
            if (pkg != null) {
                ApplicationInfo info = pkg.applicationInfo;
                if (info != null && !TextUtils.isEmpty(info.sourceDir)
                        && new File(info.sourceDir).exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks only that the parsed package and its applicationInfo exist, not the source file;
     * addPackage relies on this to remove old components even when the old APK has gone.
     */
    PackageParser.Package getPackageIfValid(String packageName) {
        synchronized (packagesByName) {
            PackageKey pk = packagesByName.get(packageName);
            return (pk != null && pk.parsedPackage != null && pk.parsedPackage.applicationInfo != null) ?
                    pk.parsedPackage : null;
        }
    }

    @Override
    public ResultParcel installPackage(String filePath, InstallConfig params, String installerPackage) {
        ResultParcel result = installPackage(filePath, InstallParams.fromConfig(params), installerPackage);
        return result;
    }

    public ResultParcel installPackage(String filePath, InstallParams params, String installerPackage) {
        ResultParcel result = installer.install(filePath, params, installerPackage);
        return result;
    }

    @Override
    public ResultParcel installPackageFromConfig(String filePath, String configString, String installerPackage) {
        InstallParams installParams = null;
        try {
            if (!TextUtils.isEmpty(configString)) {
                JSONObject json = new JSONObject(configString);
                InstallParams.Builder builder = new InstallParams.Builder();
                InstallConfig config = new InstallConfig.Builder().build();
                config.readFromJson(json);
                builder.setInstallerPackageName(config.getInstallerPackageName());
                SessionParams sessionParams = new SessionParams(1);
                if (config.isAllowDowngrade()) {
                    sessionParams.installFlags = 128;
                }
                builder.setSessionParams(sessionParams);
                builder.setExtras(config.getExtras());
                builder.setReferrer(config.getReferrer());
                installParams = builder.build();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        ResultParcel result = installer.install(filePath, installParams, installerPackage);
        return result;
    }

    @Override
    public boolean uninstallPackage(String packageName, boolean withLibraries) {
        List<String> sharedLibraries = getUsesStaticLibraries(packageName);
        boolean result = installer.uninstall(packageName);
        if (result) {
            if (withLibraries && sharedLibraries != null) {
                for (String lib : sharedLibraries) {
                    installer.uninstall(lib);
                }
            }
        }
        return result;
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        try {
            return findValidPackageKey(packageName) != null;
        } catch (Exception e) {
            Logger2.warnException(e);
        }
        return false;
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        return installer.isInstalling(packageName);
    }

    @Override
    public String getInstallerPackageName(String packageName) {
        PackageSettingEx ex = getPackageSetting(packageName);
        if (ex != null) {
            String installerPackage = ex.installerPackage;
            if (TextUtils.isEmpty(installerPackage))
                return null;
            if (getPackage(installerPackage) != null) {
                return installerPackage;
            }
        }
        return null;
    }

    /**
     * When neither direct-boot match flag is set, both are added: flags 0 becomes
     * MATCH_DIRECT_BOOT_AWARE | MATCH_DIRECT_BOOT_UNAWARE, while flags that already hold either
     * bit come back unchanged. Applying it twice gives the same result, so callers that translate
     * flags before delegating do no harm.
     */
    private int translateFlags(int flags) {
        // Without an explicit direct-boot filter, match both aware and unaware components
        int directBootFlags = PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE;
        if ((flags & directBootFlags) == 0) {
            flags |= directBootFlags;
        }
        return flags;
    }

    /**
     * Null when the package is not valid or when its mExtras is not a PackageSettingEx.
     */
    public PackageSettingEx getPackageSetting(String packageName) {
        PackageParser.Package pkg = getPackage(packageName);
        if (pkg == null) {
            return null;
        }
        Object ext = pkg.mExtras;
        if (ext instanceof PackageSettingEx) {
            return (PackageSettingEx) ext;
        }
        return null;
    }

    /**
     * Besides giving each component with no process name its package's name, this registers every
     * activity, service, receiver and provider in the resolvers, and records authorities,
     * permissions, permission groups and the dangerous requested permissions. Permissions and
     * groups with an existing name are overwritten by this package's entries.
     */
    private void fixComponentProcessNames(PackageParser.Package pkg) {
        for (int i = 0; i < pkg.activities.size(); i++) {
            PackageParser.Activity act = pkg.activities.get(i);
            if (act.info.processName == null) act.info.processName = act.info.packageName;
            activityResolver.addActivity(act, "activity");
        }
        for (int i = 0; i < pkg.services.size(); i++) {
            PackageParser.Service service = pkg.services.get(i);
            if (service.info.processName == null) service.info.processName = service.info.packageName;
            serviceResolver.addService(service);
        }
        for (int i = 0; i < pkg.receivers.size(); i++) {
            PackageParser.Activity receiver = pkg.receivers.get(i);
            if (receiver.info.processName == null) receiver.info.processName = receiver.info.packageName;
            receiverResolver.addActivity(receiver, "receiver");
        }
        for (int i = 0; i < pkg.providers.size(); i++) {
            PackageParser.Provider provider = pkg.providers.get(i);
            if (provider.info.processName == null) provider.info.processName = provider.info.packageName;
            providerResolver.addProvider(provider);
            // Authorities are split on ';', so "a.b;c.d" registers two keys; a key already owned
            // by another provider is left to it. A provider with a null authority throws here, and
            // addPackage's catch logs the failure.
            String[] authorities = provider.info.authority.split(";");
            synchronized (providersByAuthority) {
                for (int j = 0; j < authorities.length; j++) {
                    String name = authorities[j];
                    if (!providersByAuthority.containsKey(name)) providersByAuthority.put(name, provider);
                }
            }
            providerResolver.addProvider(provider);
        }
        for (int i = 0; i < pkg.permissions.size(); i++) {
            PackageParser.Permission perm = pkg.permissions.get(i);
            permissions.put(perm.info.name, perm);
        }
        for (int i = 0; i < pkg.permissionGroups.size(); i++) {
            PackageParser.PermissionGroup group = pkg.permissionGroups.get(i);
            permissionGroups.put(group.className, group);
        }
        synchronized (requestedPermissionsByPackage) {
            // Replaces any earlier list for this package with the dangerous subset chosen by
            // PermissionUtils.filterDangerous.
            requestedPermissionsByPackage.put(pkg.packageName, PermissionUtils.filterDangerous(pkg.requestedPermissions));
        }
    }

    @Override
    public String[] getDangerousPermissions(String packageName) {
        synchronized (requestedPermissionsByPackage) {
            return requestedPermissionsByPackage.get(packageName);
        }
    }

    /**
     * Reverses fixComponentProcessNames for one package. A null package does nothing, and each
     * authority the package's providers declare is removed from providersByAuthority whichever
     * provider owned it.
     */
    private void removeComponents(PackageParser.Package pkg) {
        if (pkg == null) return;

        for (int i = 0; i < pkg.activities.size(); i++) {
            PackageParser.Activity act = pkg.activities.get(i);
            activityResolver.removeActivity(act, "activity");
        }
        for (int i = 0; i < pkg.services.size(); i++) {
            PackageParser.Service service = pkg.services.get(i);
            serviceResolver.removeService(service);
        }
        for (int i = 0; i < pkg.receivers.size(); i++) {
            PackageParser.Activity receiver = pkg.receivers.get(i);
            receiverResolver.removeActivity(receiver, "receiver");
        }
        for (int i = 0; i < pkg.providers.size(); i++) {
            PackageParser.Provider provider = pkg.providers.get(i);
            providerResolver.removeProvider(provider);
            String[] authorities = provider.info.authority.split(";");
            synchronized (providersByAuthority) {
                for (int j = 0; j < authorities.length; j++) {
                    String name = authorities[j];
                    providersByAuthority.remove(name);
                }
            }
        }
        for (int i = 0; i < pkg.permissions.size(); i++) {
            PackageParser.Permission perm = pkg.permissions.get(i);
            permissions.remove(perm.className);
        }
        for (int i = 0; i < pkg.permissionGroups.size(); i++) {
            PackageParser.PermissionGroup group = pkg.permissionGroups.get(i);
            permissionGroups.remove(group.className);
        }
    }

    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_INFO);
        mainIntent.setPackage(packageName);
        List<ResolveInfo> result = queryIntentActivities(mainIntent, 0);
        if (result == null || result.size() <= 0) {
            mainIntent.removeCategory(Intent.CATEGORY_INFO);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.setPackage(packageName);
            result = queryIntentActivities(mainIntent, 0);
        }
        if (result != null && result.size() > 0) {
            ActivityInfo info = result.get(0).activityInfo;
            Intent intent = new Intent(mainIntent);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(info.packageName, info.name);
            return new LaunchActivityInfo(info, intent);
        }
        return null;
    }

    @Override
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        String type = intent.resolveTypeIfNeeded(AppContext2.getContext().getContentResolver());
        ResolveInfo resolveInfo = resolveIntent(intent, type, flags, userId);
        return resolveInfo;
    }

    /**
     * Never returns null; a null result from queryReceivers becomes an empty list.
     */
    public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent intent, int flags, int userId) {
        String type = intent.resolveTypeIfNeeded(AppContext2.getContext().getContentResolver());
        List<ResolveInfo> resolveInfoList = queryReceivers(intent, type, flags, userId, false);
        if (resolveInfoList == null) {
            return Collections.emptyList();
        }
        return resolveInfoList;
    }

    /**
     * Same type resolution as the activity path; a null result is turned into an empty list.
     */
    public List<ResolveInfo> queryIntentServicesAsUser(Intent intent, int flags, int userId) {
        String type = intent.resolveTypeIfNeeded(AppContext2.getContext().getContentResolver());
        List<ResolveInfo> resolveInfoList = queryIntentServicesInternal(intent, type, flags, userId);
        if (resolveInfoList == null) {
            resolveInfoList = Collections.emptyList();
        }
        return resolveInfoList;
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String type, int flags, int userId) {
        List<ResolveInfo> resolveInfoList = queryIntentServicesInternal(intent, type, flags, userId);
        if (resolveInfoList != null) {
            ParceledListSlice slice = ParceledListSliceUtils.create(resolveInfoList);
            return slice;
        }
        ParceledListSlice slice = ParceledListSliceUtils.create(Collections.<ResolveInfo>emptyList());
        return slice;
    }

    /**
     * An explicit component gives zero or one result, from getServiceInfo. The selector is used
     * only when the intent itself has no component. With a package name, only that package's
     * services are matched, and an unknown or invalid package gives an empty list. getPackage
     * locks packagesByName again inside this block, which the reentrant monitor allows.
     */
    public List<ResolveInfo> queryIntentServicesInternal(Intent intent, String type, int flags, int userId) {
        int finalFlags = translateFlags(flags);

        ComponentName comp = intent.getComponent();
        if (comp == null && intent.getSelector() != null) {
            intent = intent.getSelector();
            comp = intent.getComponent();
        }

        if (comp != null) {
            List<ResolveInfo> list = new ArrayList<>(1);
            ServiceInfo si = getServiceInfo(comp, finalFlags, userId);
            if (si != null) {
                ResolveInfo ri = new ResolveInfo();
                ri.serviceInfo = si;
                list.add(ri);
            }
            return list;
        }

        synchronized (packagesByName) {
            String pkgName = intent.getPackage();
            if (pkgName == null) {
                return serviceResolver.queryIntent(intent, type, finalFlags, userId);
            }
            PackageParser.Package p = getPackage(pkgName);
            return (p != null) ? serviceResolver.queryIntentForPackage(intent, type, finalFlags, p.services, userId) : Collections.<ResolveInfo>emptyList();
        }
    }

    @Override
    public IPackageInstaller getPackageInstaller() throws RemoteException {
        IPackageInstaller packageInstaller = PackageInstallerService.getDefault();
        return packageInstaller;
    }

    /**
     * Null when the package is not valid; otherwise the parsed package's own usesStaticLibraries
     * list, which may itself be null.
     */
    public List<String> getUsesStaticLibraries(String packageName) {
        PackageParser.Package pkg = getPackage(packageName);
        if (pkg == null) {
            return null;
        }
        return pkg.usesStaticLibraries;
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int i) {
        PackageInfo packageInfo = getPackageInfoAsUser(packageName, i, UserIdUtils.myUserId());
        return packageInfo;
    }

    @Override
    public ParceledResult<ActivityInfo> getPackageInfoActivities(String packageName, int flags) {
        return PackageInfoBuilder.getActivities(getPackage(packageName), flags);
    }

    @Override
    public ParceledResult<ServiceInfo> getPackageInfoServices(String packageName, int flags) {
        ParceledResult<ServiceInfo> parceledResult = PackageInfoBuilder.getServices(getPackage(packageName), flags);
        return parceledResult;
    }

    @Override
    public ParceledResult<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) {
        ParceledResult<ActivityInfo> parceledResult = PackageInfoBuilder.getReceivers(getPackage(packageName), flags);
        return parceledResult;
    }

    @Override
    public ParceledResult<ProviderInfo> getPackageInfoProviders(String packageName, int flags) {
        ParceledResult<ProviderInfo> parceledResult = PackageInfoBuilder.getProviders(getPackage(packageName), flags);
        return parceledResult;
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        PackageDetailInfo packageDetailInfo = buildPackageDetailInfo(
                findValidPackageKey(packageName), flags);
        return packageDetailInfo;
    }

    @Override
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        SystemClock.uptimeMillis();
        PackageParser.Package aPackage = getPackage(packageName);
        if (aPackage != null) {
            PackageInfo packageInfo = buildPackageInfo(aPackage, flags);
            return packageInfo;
        }
        return null;
    }

    /**
     * Flags are translated before generation, and any exception from PackageInfoBuilder is logged
     * and turned into null, so bulk listings skip that package instead of failing.
     */
    private PackageInfo buildPackageInfo(PackageParser.Package pkg, int flags) {
        PackageInfo pkgInfo;
        try {
            pkgInfo = PackageInfoBuilder.generatePackageInfo(pkg, translateFlags(flags), packageGids);
        } catch (Exception e) {
            Logger2.warnException(e);
            return null;
        }
        return pkgInfo;
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        ApplicationInfo applicationInfo = getApplicationInfoAsUser(packageName, flags, UserIdUtils.myUserId());
        return applicationInfo;
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        try {
            PackageParser.Package pkg = getPackage(packageName);
            if (pkg == null) {
                return null;
            }
            ApplicationInfo info = PackageInfoBuilder.generateApplicationInfo(pkg, flags);
            if (info != null && StringRegistry.isSystemPackage(packageName)) {
                info.flags |= ApplicationInfo.FLAG_SYSTEM;
            }
            return info;
        } catch (Exception e) {
            Logger2.warn("getApplicationInfoAsUser [" + packageName + "] error -> " + e.getMessage());
            return null;
        }
    }

    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) {
        ParceledListSlice<PackageInfo> packageInfoParceledListSlice = ParceledListSliceUtils.create(getInstalledPackagesInternal(flags));
        return packageInfoParceledListSlice;
    }

    /**
     * The key list is copied under the lock and the infos are built outside it, so slow
     * PackageInfo generation does not block installs; packages whose info cannot be built are left
     * out.
     */
    public List<PackageDetailInfo> getInstalledPackageDetailsInternal(int flags) {
        List<PackageDetailInfo> detailInfoList = new ArrayList<>();
        List<PackageKey> pkgList;
        synchronized (packagesByName) {
            pkgList = new ArrayList<>(packagesByName.values());
        }
        for (PackageKey pk : pkgList) {
            PackageDetailInfo detailInfo = buildPackageDetailInfo(pk, flags);
            if (detailInfo != null)
                detailInfoList.add(detailInfo);
        }
        return detailInfoList;
    }

    /**
     * Null unless the key, its parsed package and its PackageInfo are all present. ABI strings and
     * install and update times are filled only when the key carries a setting.
     */
    private PackageDetailInfo buildPackageDetailInfo(PackageKey pk, int flags) {
        if (pk != null) {
            PackageParser.Package pkg = pk.parsedPackage;
            if (pkg != null) {
                PackageInfo pkgInfo = buildPackageInfo(pkg, flags);
                if (pkgInfo != null) {
                    PackageDetailInfo detailInfo = new PackageDetailInfo();
                    detailInfo.packageName = pk.packageName;
                    detailInfo.packageInfo = pkgInfo;
                    detailInfo.referrer = pk.referrer;

                    PackageSettingEx ex = pk.setting;
                    if (ex != null) {
                        detailInfo.primaryCpuAbi = ex.primaryCpuAbiString;
                        detailInfo.secondaryCpuAbi = ex.secondaryCpuAbiString;
                        detailInfo.firstInstallTime = ex.firstInstallTime;
                        detailInfo.lastUpdateTime = ex.lastUpdateTime;
                    }
                    return detailInfo;
                }
            }
        }
        return null;
    }

    @Override
    public ParceledResult<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        ParceledResult<PackageDetailInfo> parcel =
                new ParceledResult<>(getInstalledPackageDetailsInternal(flags));
        return parcel;
    }

    /**
     * Copies the key list under the lock and builds outside it like the detail listing; there is
     * no source-file check here, and packages whose PackageInfo comes back null are skipped.
     */
    public List<PackageInfo> getInstalledPackagesInternal(int flags) {
        long startTime = SystemClock.uptimeMillis();
        List<PackageInfo> packageInfoList = new ArrayList<>();
        List<PackageKey> pkgList;
        synchronized (packagesByName) {
            pkgList = new ArrayList<>(packagesByName.values());
        }
        for (PackageKey pk : pkgList) {
            PackageInfo packageInfo = buildPackageInfo(pk.parsedPackage, flags);
            if (packageInfo != null)
                packageInfoList.add(packageInfo);
        }

        Logger2.info("getInstalledPackagesInternal count = " + packageInfoList.size() + ", "
                + (SystemClock.uptimeMillis() - startTime) + "ms");
        return packageInfoList;
    }

    @Override
    public List<String> getInstalledPackageNames() {
        List<String> packageNameList = new ArrayList<>();
        List<PackageKey> pkgList;
        synchronized (packagesByName) {
            pkgList = new ArrayList<>(packagesByName.values());
        }
        for (PackageKey pk : pkgList)
            packageNameList.add(pk.packageName);
        return packageNameList;
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        PackageSettingEx ex = getPackageSetting(packageName);
        if (ex == null) {
            return null;
        }
        EnvironmentInfo environmentInfo = ex.getEnvironmentInfo();
        return environmentInfo;
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) {
        int finalFlags = translateFlags(flags);
        PackageParser.Package p = getPackage(component.getPackageName());
        if (p != null) {
            PackageSettingEx ex = (PackageSettingEx) p.mExtras;
            PackageParser.Activity activity = activityResolver.activities.get(component);
            if (activity != null) {
                ActivityInfo ai = PackageInfoBuilder.generateActivityInfo(activity, finalFlags, ex.getUserState(userId), userId, null);
                ComponentNames.fixComponentInfo(ai);
                return ai;
            }
        }
        return null;
    }

    /**
     * Convenience for in-process callers: resolves the MIME type and uses the caller's own user
     * id.
     */
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        String type = intent.resolveTypeIfNeeded(AppContext2.getContext().getContentResolver());
        List<ResolveInfo> infoList = queryIntentActivitiesInternal(intent, type, flags, UserIdUtils.myUserId());
        return infoList;
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String type, int flags, int userId) {
        List<ResolveInfo> infoList = queryIntentActivitiesInternal(intent, type, flags, userId);
        if (infoList == null) {
            ParceledListSlice<ResolveInfo> empty = ParceledListSliceUtils.create(Collections.<ResolveInfo>emptyList());
            return empty;
        }
        ParceledListSlice<ResolveInfo> slice = ParceledListSliceUtils.create(infoList);
        return slice;
    }

    /**
     * The package restriction is read from the outer intent before any switch to the selector, so
     * a selector intent is matched against the outer intent's package. An explicit component
     * yields zero or one result from getActivityInfo, an unknown package yields an empty list, and
     * with no package the whole activity index is searched.
     */
    public List<ResolveInfo> queryIntentActivitiesInternal(Intent intent, String type, int flags, int userId) {
        String pkgName = intent.getPackage();
        ComponentName comp = intent.getComponent();
        if (comp == null) {
            if (intent.getSelector() != null) {
                intent = intent.getSelector();
                comp = intent.getComponent();
            }
        }
        flags = translateFlags(flags);

        if (comp != null) {
            List<ResolveInfo> list = new ArrayList<>(1);
            ActivityInfo ai = getActivityInfo(comp, flags, userId);
            if (ai != null) {
                ResolveInfo ri = new ResolveInfo();
                ri.activityInfo = ai;
                list.add(ri);
            }
            return list;
        }

        if (pkgName == null) {
            return activityResolver.queryIntent(intent, type, flags, userId);
        }

        PackageParser.Package pkg = getPackage(pkgName);
        return pkg != null ? activityResolver.queryIntentForPackage(intent, type, flags, pkg.activities, userId) :
                Collections.<ResolveInfo>emptyList();
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String type, int flags, int userId) {
        ParceledListSlice<ResolveInfo> receivers = ParceledListSliceUtils.create(
                queryReceivers(intent, type, flags, userId, false));
        return receivers;
    }

    /**
     * Same three-step lookup as services: an explicit component (directly or through the selector)
     * gives zero or one result from getReceiverInfo, a package name limits matching to that
     * package's receivers, and otherwise the whole receiver index is searched.
     */
    private List<ResolveInfo> queryReceivers(Intent intent, String type, int flags, int userId, boolean exact) {
        int finalFlags = translateFlags(flags);

        ComponentName comp = intent.getComponent();
        if (comp == null) {
            if (intent.getSelector() != null) {
                intent = intent.getSelector();
                comp = intent.getComponent();
            }
        }

        if (comp != null) {
            List<ResolveInfo> list = new ArrayList<>(1);
            ActivityInfo ai = getReceiverInfo(comp, finalFlags, userId);
            if (ai != null) {
                ResolveInfo ri = new ResolveInfo();
                ri.activityInfo = ai;
                list.add(ri);
            }
            return list;
        }

        synchronized (packagesByName) {
            String pkgName = intent.getPackage();
            if (pkgName == null) {
                return receiverResolver.queryIntent(intent, type, finalFlags, userId);
            }
            PackageParser.Package p = getPackage(pkgName);
            return (p != null) ? receiverResolver.queryIntentForPackage(intent, type, finalFlags, p.receivers, userId) : Collections.<ResolveInfo>emptyList();
        }
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String uriType, int flags, int userId) {
        List<ResolveInfo> resolveInfoList = queryProviders(intent, uriType, flags, userId);
        if (resolveInfoList != null) {
            ParceledListSlice<ResolveInfo> provider = ParceledListSliceUtils.create(resolveInfoList);
            return provider;
        }
        ParceledListSlice<ResolveInfo> provider = ParceledListSliceUtils.create(Collections.<ResolveInfo>emptyList());
        return provider;
    }

    /**
     * Provider counterpart of queryReceivers: explicit component through getProviderInfo, then
     * package-limited matching, then the full provider index, all with translated flags.
     */
    private List<ResolveInfo> queryProviders(Intent intent, String uriType, int flags, int userId) {
        int finalFlags = translateFlags(flags);

        ComponentName comp = intent.getComponent();
        if (comp == null) {
            if (intent.getSelector() != null) {
                intent = intent.getSelector();
                comp = intent.getComponent();
            }
        }

        if (comp != null) {
            List<ResolveInfo> list = new ArrayList<>(1);
            ProviderInfo pi = getProviderInfo(comp, finalFlags, userId);
            if (pi != null) {
                ResolveInfo ri = new ResolveInfo();
                ri.providerInfo = pi;
                list.add(ri);
            }
            return list;
        }

        synchronized (packagesByName) {
            String pkgName = intent.getPackage();
            if (pkgName == null) {
                return providerResolver.queryIntent(intent, uriType, finalFlags, userId);
            }
            PackageParser.Package p = getPackage(pkgName);
            return (p != null) ? providerResolver.queryIntentForPackage(intent, uriType, finalFlags, p.providers, userId) : Collections.<ResolveInfo>emptyList();
        }
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        LaunchActivityInfo launchActivityInfo = getLaunchActivityInfoForPackage(packageName);
        if (launchActivityInfo == null) {
            return null;
        }
        Intent intent = launchActivityInfo.intent;
        return intent;
    }

    @Override
    public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        int userId = UserIdUtils.myUserId();
        int finalFlags = translateFlags(flags);
        List<ProviderInfo> finalList = new ArrayList<>();
        synchronized (packagesByName) {
            ApplicationInfo appInfo = null;
            for (PackageParser.Provider p : providersByAuthority.values()) {
                PackageSettingEx ex = (PackageSettingEx) p.owner.mExtras;
                if (ex == null || p.info.authority == null ||
                        (processName != null &&
                                (!p.info.processName.equals(processName) ||
                                        !UserIdUtils.isSameApp(p.info.applicationInfo.uid, uid))) ||
                        !UidAllocator.isEnabledAndMatch(p.info, finalFlags, userId)) {
                    continue;
                }
                if (appInfo == null) {
                    appInfo = PackageInfoBuilder.generateApplicationInfo(p.owner, finalFlags);
                }

                finalList.add(PackageInfoBuilder.generateProviderInfo(p, finalFlags, ex.getUserState(userId), userId, appInfo));
            }
        }

        if (!finalList.isEmpty()) {
            // Sorts by initOrder from high to low: orders 5, 0, 10 come out as 10, 5, 0.
            Collections.sort(finalList, (p1, p2) -> Integer.compare(p2.initOrder, p1.initOrder));
        }
        return ParceledListSliceUtils.create(finalList);
    }

    @Override
    public PermissionInfo getPermissionInfo(String permName, int flags) throws RemoteException {
        synchronized (packagesByName) {
            PackageParser.Permission permission = permissions.get(permName);
            return permission != null ? PackageInfoBuilder.generatePermissionInfo(permission, flags) : null;
        }
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) {
        int finalFlags = translateFlags(flags);
        PackageParser.Package p = getPackage(component.getPackageName());
        if (p != null) {
            PackageSettingEx ex = (PackageSettingEx) p.mExtras;
            PackageParser.Activity a = receiverResolver.activities.get(component);
            if (a != null) {
                ActivityInfo ai = PackageInfoBuilder.generateActivityInfo(a, finalFlags, ex.getUserState(userId), userId, null);
                ComponentNames.fixComponentInfo(ai);
                return ai;
            }
        }
        return null;
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) {
        int finalFlags = translateFlags(flags);

        synchronized (packagesByName) {
            PackageParser.Service s = serviceResolver.services.get(component);
            PackageParser.Package pkg = getPackage(component.getPackageName());
            if (pkg != null) {
                PackageSettingEx ex = (PackageSettingEx) pkg.mExtras;
                if (s != null && UidAllocator.isEnabledAndMatch(s.info, finalFlags, userId)) {
                    return PackageInfoBuilder.generateServiceInfo(s, finalFlags, ex.getUserState(userId), userId, null);
                }
            }
            return null;
        }
    }

    @Override
    public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) {
        int finalFlags = translateFlags(flags);

        synchronized (packagesByName) {
            PackageParser.Provider p = providerResolver.providers.get(component);
            PackageParser.Package pkg = getPackage(component.getPackageName());
            if (pkg != null) {
                PackageSettingEx ex = (PackageSettingEx) pkg.mExtras;
                if (p != null && UidAllocator.isEnabledAndMatch(p.info, finalFlags, userId)) {
                    return PackageInfoBuilder.generateProviderInfo(p, finalFlags, ex.getUserState(userId), userId, null);
                }
            }
            return null;
        }
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) {
        synchronized (packagesByName) {
            PackageParser.PermissionGroup g = permissionGroups.get(name);
            return g != null ? PackageInfoBuilder.generatePermissionGroupInfo(g, flags) : null;
        }
    }

    @Override
    public int checkPermission(String perm, String packageName, int userId) {
        int checkPermission = PermissionChecker.getDefault().checkPermission(packageName, perm);
        return checkPermission;
    }

    @Override
    public int checkUidPermission(String perm, int uid, String packageName) throws RemoteException {
        int checkPermission = PermissionChecker.getDefault().checkPermission(packageName, perm);
        return checkPermission;
    }

    /**
     * True when any registered package declared a permission with this name.
     */
    public boolean hasInternalPermission(String name) {
        return permissions.containsKey(name);
    }

    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        flags = translateFlags(flags);
        List<ResolveInfo> candidates = queryIntentActivitiesInternal(intent, resolvedType, flags, userId);
        ResolveInfo resolveInfo = chooseBestActivity(intent, resolvedType, flags, candidates, userId);
        return resolveInfo;
    }

    @Override
    public ResolveInfo resolveService(Intent intent, String resolvedType,
                                      int flags, int userId) {
        flags = translateFlags(flags);
        List<ResolveInfo> candidates = queryIntentServicesInternal(intent, resolvedType, flags, userId);
        if (candidates != null && candidates.size() >= 1) {
            return candidates.get(0);
        }
        return null;
    }

    @Override
    public int checkSignatures(String pkg1, String pkg2) {
        synchronized (packagesByName) {
            PackageParser.Package p1 = getPackage(pkg1);
            PackageParser.Package p2 = getPackage(pkg2);
            if (p1 != null && p1.mExtras != null && p2 != null && p2.mExtras != null)
                return FeatureFlags.hasSigningDetails() ?
                        compareSignatures(p1.mSigningDetails.signatures, p2.mSigningDetails.signatures) :
                        compareSignatures(p1.mSignatures, p2.mSignatures);
            else
                return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
        }
    }

    @Override
    public int checkUidSignatures(int uid1, int uid2) {
        if (uid1 == uid2) {
            return PackageManager.SIGNATURE_MATCH;
        }
        if (uid1 == 7800 && uid2 == 7800) {
            return PackageManager.SIGNATURE_MATCH;
        }
        if (uid1 != 7800 && uid2 != 7800) {
            String[] uid1Packages = getPackagesForUid(uid1);
            String[] uid2Packages = getPackagesForUid(uid2);
            if (uid1Packages != null && uid1Packages.length != 0 && uid2Packages != null
                    && uid2Packages.length != 0) {
                return checkSignatures(uid1Packages[0], uid2Packages[0]);
            }
            return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
        }
        return PackageManager.SIGNATURE_NO_MATCH;
    }

    @Override
    public void setComponentEnabledSetting(ComponentName component, int newStatus, int flags, int userId) throws RemoteException {
        if (component == null) return;

        synchronized (packagesByName) {
            UserStateCache.get(userId).setComponentEnabledSetting(component, newStatus);
        }
    }

    @Override
    public int getComponentEnabledSetting(ComponentName component, int userId) throws RemoteException {
        if (component == null) return PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;

        synchronized (packagesByName) {
            return UserStateCache.get(userId).getComponentEnabledSetting(component);
        }
    }

    /**
     * A null or empty list gives null and a single candidate is returned as is. With two or more,
     * the first two are compared by priority, preferredOrder and isDefault, but since
     * resolvePreferred returns null every path returns query.get(0). FLAG_DEBUG_LOG_RESOLUTION on
     * the intent logs the first two candidates' priorities.
     */
    private ResolveInfo chooseBestActivity(Intent intent, String resolvedType,
                                           int flags, List<ResolveInfo> query, int userId) {
        if (query != null) {
            int N = query.size();
            if (N == 1) {
                return query.get(0);
            }
            if (N > 1) {
                boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                ResolveInfo ri0 = query.get(0);
                ResolveInfo ri1 = query.get(1);
                if (debug) {
                    Logger2.debug(TAG, ri0.activityInfo.name + "=" + ri0.priority + " vs "
                            + ri1.activityInfo.name + "=" + ri1.priority, new Object[0]);
                }
                if (ri0.priority == ri1.priority) {
                    if (ri0.preferredOrder != ri1.preferredOrder) {
                        return query.get(0);
                    }
                    if (ri0.isDefault == ri1.isDefault) {
                        ResolveInfo matchInfo = resolvePreferred(intent, resolvedType, flags, query, ri0.priority, true, false, debug, userId);
                        if (matchInfo != null) {
                            return matchInfo;
                        }
                        return query.get(0);
                    }
                }
                return query.get(0);
            }
        }
        return null;
    }

    /**
     * Null arrays give the NEITHER, FIRST or SECOND_NOT_SIGNED results, and different lengths
     * never match. A single signature is compared directly, while longer arrays compare as sets:
     * [A, B] against [B, A] matches, but [A, A] against [A, B] is the same length with sets {A}
     * and {A, B}, so it does not.
     */
    static int compareSignatures(Signature[] s1, Signature[] s2) {
        if (s1 == null) {
            return s2 == null ? PackageManager.SIGNATURE_NEITHER_SIGNED :
                    PackageManager.SIGNATURE_FIRST_NOT_SIGNED;
        }
        if (s2 == null) {
            return PackageManager.SIGNATURE_SECOND_NOT_SIGNED;
        }
        if (s1.length != s2.length) {
            return PackageManager.SIGNATURE_NO_MATCH;
        }
        if (s1.length == 1) {
            return s1[0].equals(s2[0]) ? PackageManager.SIGNATURE_MATCH :
                    PackageManager.SIGNATURE_NO_MATCH;
        }
        Set<Signature> set1 = new LinkedHashSet<>();
        for (Signature sig : s1) {
            set1.add(sig);
        }
        Set<Signature> set2 = new LinkedHashSet<>();
        for (Signature sig : s2) {
            set2.add(sig);
        }
        if (set1.equals(set2)) {
            return PackageManager.SIGNATURE_MATCH;
        }
        return PackageManager.SIGNATURE_NO_MATCH;
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        synchronized (packagesByName) {
            List<String> pkgs = new ArrayList<>();
            for (PackageKey pk : packagesByName.values()) {
                if (pk.uid == uid || uid == 7801)
                    pkgs.add(pk.packageName);
            }
            return pkgs.isEmpty() ? new String[0] : pkgs.toArray(new String[0]);
        }
    }

    @Override
    public ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        int finalFlags = translateFlags(flags);
        PackageParser.Provider p = getProviderByAuthority(authority);
        if (p != null) {
            PackageParser.Package pkg = getPackage(p.owner.packageName);
            if (pkg != null) {
                PackageSettingEx ex = (PackageSettingEx) pkg.mExtras;
                ProviderInfo providerInfo = PackageInfoBuilder.generateProviderInfo(p, finalFlags, ex.getUserState(userId), userId, null);
                if (providerInfo != null && UidAllocator.isEnabledAndMatch(p.info, finalFlags, userId)) {
                    ComponentNames.fixComponentInfo(providerInfo);
                    return providerInfo;
                }
            }
        }
        return null;
    }

    /**
     * Reads under the authority map's own lock, which addPackage and removePackage also take while
     * changing the map.
     */
    private PackageParser.Provider getProviderByAuthority(String name) {
        synchronized (providersByAuthority) {
            return providersByAuthority.get(name);
        }
    }

    @Override
    public int getPackageUid(String packageName, int flags, int userId) {
        PackageParser.Package p = getPackage(packageName);
        if (p != null) {
            int uid = ((PackageSettingEx) p.mExtras).appId;
            return uid;
        }
        return -1;
    }

    @Override
    public int getUidForSharedUser(String name) {
        if (name != null) {
            synchronized (sharedUserIds) {
                Integer uid = sharedUserIds.get(name);
                if (uid == null) {
                    uid = sharedUserIds.get(PackageKey.toSharedUserKey(name));
                }
                if (uid != null) {
                    return uid;
                }
            }
        }
        return -1;
    }

    @Override
    public String getNameForUid(int uid) {
        synchronized (uidToPackage) {
            return uidToPackage.get(uid);
        }
    }

    @Override
    public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) {
        synchronized (packagesByName) {
            PackageParser.Activity a = activityResolver.activities.get(component);
            if (a == null) return false;

            for (int i = 0; i < a.intents.size(); i++) {
                if (a.intents.get(i).match(intent.getAction(), resolvedType,
                        intent.getScheme(), intent.getData(), intent.getCategories(), TAG) >= 0) return true;
            }
            return false;
        }
    }

    @Override
    public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) {
        long startTime = SystemClock.uptimeMillis();
        List<ApplicationInfo> list = new ArrayList<>();
        List<PackageKey> pkgList;
        synchronized (packagesByName) {
            pkgList = new ArrayList<>(packagesByName.values());
        }

        for (PackageKey pk : pkgList) {
            ApplicationInfo ai = PackageInfoBuilder.generateApplicationInfo(pk.parsedPackage, flags);
            if (ai != null) list.add(ai);
        }
        Logger2.info("getInstalledApplications count = " + list.size() + ", "
                + (SystemClock.uptimeMillis() - startTime) + "ms");
        return ParceledListSliceUtils.create(list);
    }

    @Override
    public ParceledResult<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean shouldAll) {
        List<ReceiverInfo> receiverInfos = new ArrayList<>();
        synchronized (packagesByName) {
            PackageParser.Package p = getPackage(packageName);
            if (p == null) return new ParceledResult<>(Collections.<ReceiverInfo>emptyList());

            PackageSettingEx ex = (PackageSettingEx) p.mExtras;
            for (PackageParser.Activity receiver : p.receivers) {
                if (!UidAllocator.isEnabledAndMatch(receiver.info, 0, userId) || (!shouldAll && !receiver.info.processName.equals(processName))) continue;
                List<IntentFilter> intentFilters = new ArrayList<>();
                intentFilters.addAll(receiver.intents);
                receiverInfos.add(new ReceiverInfo(receiver.info, intentFilters));
            }
        }
        return new ParceledResult<>(receiverInfos);
    }

    public void clearApplicationUserData(String packageName) {
        // Clears data for the calling user with no observer.
        clearApplicationUserData(packageName, null, UserIdUtils.getCallingUserId());
    }

    @Override
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) throws RemoteException {
        if (component != null) {
            try {
                PackageParser.Package p = getPackage(component.getPackageName());
                if (p != null) {
                    PackageSettingEx ex = (PackageSettingEx) p.mExtras;
                    for (PackageParser.Activity receiver : p.receivers) {
                        if (!component.equals(receiver.getComponentName())) {
                            continue;
                        }
                        if (UidAllocator.isEnabledAndMatch(receiver.info, 0, userId)) {
                            List<IntentFilter> intentFilters = new ArrayList<>(receiver.intents);
                            return new ReceiverInfo(receiver.info, intentFilters);
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.warnException(e);
            }
        }
        return null;
    }

    @Override
    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) {
        try {
            AppDirectories appDirectories = CacheDirectories.forReferrer(getDefault().getReferrer(packageName));
            DirectoryGuard.delete(appDirectories.getDataDir(packageName));
            DirectoryGuard.delete(appDirectories.getUserDataDir(packageName));
            DirectoryGuard.delete(appDirectories.getCacheDir(packageName));
            DirectoryGuard.delete(appDirectories.getExternalDir(packageName));
            if (observer != null) {
                try {
                    observer.onRemoveCompleted(packageName, true);
                } catch (RemoteException e) {
                    Logger2.warnException(e);
                }
            }
        } catch (Exception e) {
            Logger2.warnException(e);
        }
    }

    /**
     * Returns the cached Resources when present; otherwise builds them from the package's
     * ApplicationInfo using the host PackageManager, so they load from the sandboxed APK's
     * sourceDir. A missing package, null Resources or any exception gives null, and nothing is
     * cached in those cases.
     */
    public Resources getPackageResources(String packageName) {
        try {
            Resources resources = resourcesCache.get(packageName);
            if (resources != null) {
                return resources;
            }
            ApplicationInfo pi = getApplicationInfo(packageName, 0);
            if (pi == null) {
                return null;
            }
            resources = hostPackageManager.getResourcesForApplication(pi);
            if (resources == null)
                return null;
            resourcesCache.put(packageName, resources);
            return resources;
        } catch (Exception e) {
            Logger2.warnException(e);
        }

        return null;
    }

    @Override
    public List<String> getNamesForReferrer(String referrer) {
        List<String> nameList = new ArrayList<>();
        try {
            synchronized (packagesByName) {
                for (PackageKey pk : packagesByName.values()) {
                    if (referrer.equals(pk.referrer)) nameList.add(pk.packageName);
                }
            }
        } catch (Exception e) {
            Logger2.warnException(e);
        }
        return nameList;
    }

    public ServiceInfo resolveServiceInfo(Intent intent) {
        // Delegates to the service registry after attaching this manager to it.
        ServiceInfo info = getServiceRegistry().resolveServiceInfo(intent);
        return info;
    }

    public boolean isHostInstalled(String packageName) {
        // Delegates to the service registry after attaching this manager to it.
        boolean isInstalled = getServiceRegistry().isHostInstalled(packageName);
        return isInstalled;
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) throws RemoteException {
        if (component == null) {
            return null;
        }
        PackageParser.Package p = getPackage(component.getPackageName());
        if (p != null) {
            List<PackageParser.Instrumentation> instrumentationInfos = p.instrumentation;
            if (instrumentationInfos == null) {
                return null;
            }
            for (PackageParser.Instrumentation instrumentationInfo : instrumentationInfos) {
                if (component.getClassName().equals(instrumentationInfo.className))
                    return PackageInfoBuilder.generateInstrumentationInfo(instrumentationInfo, flags);
            }
        }
        return null;
    }

    // Preferred activities are not tracked, so callers fall back to the first candidate
    private ResolveInfo resolvePreferred(Intent intent, String resolvedType, int flags, List<ResolveInfo> query,
                                         int priority, boolean always, boolean removeMatches, boolean debug, int userId) {
        return null;
    }
}
