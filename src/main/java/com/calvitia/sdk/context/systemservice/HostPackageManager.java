/*
 * Wraps the host's package manager binder so the rest of the SDK can look up packages, resolve
 * intents and read or change component state for the user from UserIdUtils. One shared instance is
 * created by initialize() or lazily by get(), and each query goes through getService() from the
 * base class, whose binder for the "package" service newStubInterface turns into an
 * IPackageManager proxy. Lookups that must find something rethrow a RemoteException as a
 * RuntimeException. Enable-state, permission and uid-to-package calls log the failure and return a
 * neutral default instead. Intent-based queries first resolve the intent's MIME type through the
 * host context's content resolver.
 */
package com.calvitia.sdk.context.systemservice;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ParceledListSlice;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserIdUtils;

import java.util.Collections;
import java.util.List;

/**
 * Queries package information directly through the host IPackageManager binder.
 */
public class HostPackageManager extends SystemServiceWrapper<IPackageManager> {
    /**
     * Shared instance: get() creates it only while it is still null, and each initialize() call
     * replaces it with a fresh object.
     */
    public static HostPackageManager instance;
    public static final int PACKAGE_REMOVED = 0;
    public static final int PACKAGE_REPLACED = 3;

    public HostPackageManager() {
        // The base class receives the system service name "package"; newStubInterface below turns
        // the matching binder into the typed proxy.
        super("package");
    }

    public static HostPackageManager get() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    public static void initialize() {
        instance = new HostPackageManager();
    }

    @Override
    public IPackageManager newStubInterface(IBinder binder) {
        return IPackageManager.Stub.asInterface(binder);
    }

    /**
     * Default user for the overloads without a user argument, such as getInstalledPackages and
     * queryIntentActivities.
     */
    public int getUserId() {
        return UserIdUtils.getUserId();
    }

    /**
     * Returns flags unchanged and never reads userId, so getInstalledPackagesAsUser sends the
     * caller's flags exactly as given.
     */
    public final int adjustFlags(int flags, int userId) {
        return flags;
    }

    /**
     * Example: flags 0x40 with an intent whose flags include 0x100 gives 0x10000040. A null
     * intent, or one without that bit, returns flags as is.
     */
    public final int adjustFlags(int flags, int userId, Intent intent) {
        // Intent FLAG_DIRECT_BOOT_AUTO (0x100) maps to MATCH_DIRECT_BOOT_AUTO (0x10000000)
        return intent != null && (intent.getFlags() & 0x100) != 0 ? flags | 0x10000000 : flags;
    }

    /**
     * A null answer from the service means the package is unknown and becomes
     * NameNotFoundException. A binder failure surfaces as an unchecked RuntimeException wrapping
     * the RemoteException, so callers catching only NameNotFoundException will not see it.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info;
        try {
            if (AndroidVersionCompat.isT()) {
                info = getService().getPackageInfo(
                        packageName, flags, UserIdUtils.getUserId());
            } else {
                //noinspection deprecation
                info = getService().getPackageInfo(
                        packageName, flags, UserIdUtils.getUserId());
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        if (info == null) {
            throw new PackageManager.NameNotFoundException(packageName);
        }

        return info;
    }

    /**
     * Same contract as getPackageInfo: a null result throws NameNotFoundException and a
     * RemoteException is rethrown unchecked.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        ApplicationInfo info;
        try {
            if (AndroidVersionCompat.isT()) {
                info = getService().getApplicationInfo(
                        packageName, flags, UserIdUtils.getUserId());
            } else {
                //noinspection deprecation
                info = getService().getApplicationInfo(
                        packageName, flags, UserIdUtils.getUserId());
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        if (info == null) {
            throw new PackageManager.NameNotFoundException(packageName);
        }

        return info;
    }

    /**
     * Catching Exception broadly folds both NameNotFoundException and the RuntimeException that
     * wraps a RemoteException into null. Callers therefore cannot tell a missing package from a
     * failed service call.
     */
    public ApplicationInfo getApplicationInfoOrNull(String packageName, int flags) {
        try {
            return getApplicationInfo(packageName, flags);
        } catch (Exception e) {
            //ignore
        }

        return null;
    }

    public List<PackageInfo> getInstalledPackages(int flags) {
        return getInstalledPackagesAsUser(flags, getUserId());
    }

    /**
     * A null slice becomes Collections.emptyList(), which is immutable, so callers must copy the
     * result before adding to it.
     */
    public List<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) {
        try {
            ParceledListSlice<PackageInfo> packages;
            if (AndroidVersionCompat.isT()) {
                packages = getService().getInstalledPackages(adjustFlags(flags, userId), userId);
            } else {
                //noinspection deprecation
                packages = getService().getInstalledPackages(adjustFlags(flags, userId), userId);
            }
            if (packages == null) {
                return Collections.emptyList();
            }
            return packages.getList();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flags go to the service without adjustFlags, so the direct-boot mapping used by
     * queryIntentActivitiesAsUser does not apply here. Returns null when nothing matches, and
     * rethrows a RemoteException unchecked.
     */
    public ResolveInfo resolveActivity(Intent intent, int flags) {
        final ResolveInfo def;
        try {
            if (AndroidVersionCompat.isT()) {
                def = getService().resolveIntent(intent,
                        intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()),
                        flags,
                        UserIdUtils.getUserId());
            } else {
                //noinspection deprecation
                def = getService().resolveIntent(intent,
                        intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()),
                        flags,
                        UserIdUtils.getUserId());
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        if (def != null) {
            return def;
        }

        return null;
    }

    /**
     * Looks up a provider by authority for the current user and returns the service's result as
     * is, including null for an unknown authority.
     */
    public ProviderInfo resolveContentProvider(String name, int flags) {
        try {
            if (AndroidVersionCompat.isT()) {
                return getService().resolveContentProvider(name, flags, UserIdUtils.getUserId());
            } else {
                //noinspection deprecation
                return getService().resolveContentProvider(name, flags, UserIdUtils.getUserId());
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any Throwable is logged, and a null answer maps to an empty array, so callers always receive
     * a non-null array.
     */
    public String[] getPackagesForUid(int uid) {
        try {
            String[] packages = getService().getPackagesForUid(uid);
            if (packages != null) {
                return packages;
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }

        return new String[0];
    }

    /**
     * An unknown package is not turned into NameNotFoundException here; whatever int the service
     * returns passes through, and only a RemoteException is rethrown unchecked.
     */
    public int getPackageUid(String packageName, int flags) {
        try {
            if (AndroidVersionCompat.isT()) {
                return getService().getPackageUid(packageName, flags, UserIdUtils.getUserId());
            } else {
                return getService().getPackageUid(packageName, flags, UserIdUtils.getUserId());
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any failure is logged and reported as PERMISSION_DENIED, so a failed binder call never reads
     * as granted.
     */
    public int checkPermission(String permName, String pkgName) {
        try {
            return getService().checkPermission(permName, pkgName, UserIdUtils.getUserId());
        } catch (Throwable e) {
            AppLogger.e(e);
        }

        return PackageManager.PERMISSION_DENIED;
    }

    /**
     * Both queries run for the current user with flags 0, and only the first result of whichever
     * query matched is used. Null means neither category matched any activity.
     */
    public Intent getLaunchIntentForPackage(String packageName) {
        // First see if the package has an INFO activity; the existence of
        // such an activity is implied to be the desired front-door for the
        // overall package (such as if it has multiple launcher entries).
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_INFO);
        intent.setPackage(packageName);
        List<ResolveInfo> infos = queryIntentActivities(intent, 0);

        // Otherwise, try to find a main launcher activity.
        if (infos == null || infos.size() <= 0) {
            // reuse the intent instance
            intent.removeCategory(Intent.CATEGORY_INFO);
            // Removing INFO before adding LAUNCHER matters, because an intent carrying both
            // categories would only match activities whose filters declare both.
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setPackage(packageName);
            infos = queryIntentActivities(intent, 0);
        }
        if (infos != null && infos.size() > 0) {
            // copy the intent before pointing it at the resolved activity
            final Intent intentToResolve = new Intent(intent);
            // setFlags replaces every flag on the copy rather than adding one, leaving only
            // FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-activity context
            // requires.
            intentToResolve.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The explicit package and class name pin the launch to the first resolved activity
            // even when several activities matched.
            intentToResolve.setClassName(infos.get(0).activityInfo.packageName, infos.get(0).activityInfo.name);
            return intentToResolve;
        }
        return null;
    }

    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return queryIntentActivitiesAsUser(intent, flags, getUserId());
    }

    /**
     * Resolves the MIME type through the host content resolver and folds the intent's direct-boot
     * flag into the match flags before querying. A null slice becomes an immutable empty list, and
     * a RemoteException is rethrown unchecked.
     */
    public List<ResolveInfo> queryIntentActivitiesAsUser(Intent intent, int flags, int userId) {
        try {
            final ParceledListSlice<ResolveInfo> slice;
            if (AndroidVersionCompat.isT()) {
                slice = getService().queryIntentActivities(intent,
                        intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()),
                        adjustFlags(flags, userId, intent),
                        userId
                );
            } else {
                //noinspection deprecation
                slice = getService().queryIntentActivities(intent,
                        intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()),
                        adjustFlags(flags, userId, intent),
                        userId
                );
            }
            if (slice == null) {
                return Collections.emptyList();
            }
            return slice.getList();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any Throwable from the OrThrow variant is logged and swallowed, so callers get no signal
     * that the change failed.
     */
    public void setComponentEnabledSetting(final ComponentName componentName, final int newState, final int flags) {
        try {
            setComponentEnabledSettingOrThrow(componentName, newState, flags);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    /**
     * Applies the change for the UserIdUtils user and names the host's own package as the caller.
     * Exceptions propagate unchanged.
     */
    public void setComponentEnabledSettingOrThrow(final ComponentName componentName, final int newState, final int flags) throws Throwable {
        getService().setComponentEnabledSetting(componentName, newState, flags, UserIdUtils.getUserId(), HostContext.getPackageName());
    }

    /**
     * On failure this returns COMPONENT_ENABLED_STATE_DEFAULT, the same value a never-changed
     * component reports, so a failed read looks like the default state.
     */
    public int getComponentEnabledSetting(ComponentName componentName) {
        try {
            return getService().getComponentEnabledSetting(componentName, UserIdUtils.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
    }

    /**
     * Unlike the component variant, the user and calling package come from the caller; failures
     * are only logged.
     */
    public void setApplicationEnabledSetting(String packageName, int newState, int flags, int userId, String callingPackage) {
        try {
            getService().setApplicationEnabledSetting(packageName, newState, flags, userId, callingPackage);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Same fallback as getComponentEnabledSetting: a failed read reports
     * COMPONENT_ENABLED_STATE_DEFAULT.
     */
    public int getApplicationEnabledSetting(String packageName, int userId) {
        try {
            return getService().getApplicationEnabledSetting(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
    }

    public ResolveInfo resolveService(Intent intent, int flags) {
        // The user id comes from UserIdUtils.getUserId(), not from getUserId() as in the
        // other overloads without a user.
        return resolveServiceAsUser(intent, flags, UserIdUtils.getUserId());
    }

    /**
     * Any Throwable, including a RemoteException, is logged and yields null, the same result as no
     * matching service.
     */
    public ResolveInfo resolveServiceAsUser(Intent intent, int flags, int userId) {
        try {
            if (AndroidVersionCompat.isT()) {
                return getService().resolveService(intent,
                        intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()),
                        adjustFlags(flags, userId, intent),
                        userId);
            } else {
                //noinspection deprecation
                return getService().resolveService(intent,
                        intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()),
                        adjustFlags(flags, userId, intent),
                        userId);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }
}
