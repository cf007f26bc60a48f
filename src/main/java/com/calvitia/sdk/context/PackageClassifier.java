package com.calvitia.sdk.context;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.filter.PackageFilter;
import com.calvitia.sdk.gms.GmsUtils;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.webkit.Ref_IWebViewUpdateService;
import com.calvitia.sdk.reflect.android.webkit.Ref_WebViewFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Classifies host packages, e.g. whether a package is a system package or should be treated
 * as one.
 */
@SuppressWarnings("unused")
public class PackageClassifier {

    /**
     * Classification results by package name. isThirdPartyPackage reads and writes it under the
     * map's own lock.
     */
    public static final Map<String, Boolean> cache = new HashMap<>();
    public static final Set<String> systemPackages = new HashSet<>();

    /**
     * Initialises the classifier: caches the packages of the system uid and registers the
     * known system packages, including the current WebView package.
     */
    public static void init() {
        String[] pkgs = HostPackageManager.get().getPackagesForUid(Process.SYSTEM_UID);
        if (pkgs != null) {
            for (String pkg : pkgs) {
                // System-uid packages are cached as true unless excluded, bypassing isThirdParty.
                // isThirdPartyPackage then returns that value for them without a package lookup.
                cache.put(pkg, !PackageFilter.getInstance().isExcluded(pkg));
            }
        }
        // add system packages
        systemPackages.add("android");
        // These fixed names are added even when the WebView lookup fails and returns null.
        systemPackages.add("com.google.android.webview");
        String webviewPkg = getWebViewPackage();
        if (webviewPkg != null) systemPackages.add(webviewPkg);
    }

    /**
     * Cached check of {@link #isThirdParty(ApplicationInfo)} by package name. Excluded or
     * uninstalled packages give {@code false}.
     *
     * @param packageName Name of the package to verify.
     * @return the cached result.
     * @see #isThirdParty(ApplicationInfo)
     */
    public static boolean isThirdPartyPackage(String packageName) {
        synchronized (cache) {
            Boolean is = cache.get(packageName);
            if (is == null) {
                try {
                    // Negative results are cached as well, including packages that are not
                    // installed. A package installed later keeps false until its entry is removed.
                    if (PackageFilter.getInstance().isExcluded(packageName)) {
                        is = false;
                    } else {
                        ApplicationInfo info = HostPackageManager.get().getApplicationInfo(packageName, 0);
                        is = isThirdParty(info);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    is = false;
                }
                cache.put(packageName, is);
            }
            return is;
        }
    }

    /**
     * Returns {@code false} for {@code null} and Google apps or services; {@code true} for packages
     * listed by {@link SystemPackageOverrides}, for uids below the first application uid, and for
     * (updated) system applications.
     *
     * @param info The application information to check
     * @return the result of the check
     */
    public static boolean isThirdParty(ApplicationInfo info) {
        // Order matters: the Google check runs before SystemPackageOverrides, so a Google package
        // listed there still gives false. Uids below FIRST_APPLICATION_UID (10000) give true: uid
        // 1000 gives true, while uid 10123 gives true only with FLAG_SYSTEM or
        // FLAG_UPDATED_SYSTEM_APP.
        if (info == null) return false;
        if (GmsUtils.isGoogleAppOrService(info.packageName)) return false;
        if (SystemPackageOverrides.isSystem(info.packageName)) return true;
        if (info.uid >= Process.FIRST_APPLICATION_UID) {
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
        }
        return true;
    }

    /**
     * Returns the name of the current WebView package.
     *
     * @return the name of the WebView package, or {@code null} if it cannot be resolved.
     */
    public static String getWebViewPackage() {
        try {
            Object service = Ref_WebViewFactory.getUpdateService.invoke();
            if (service != null) {
                return (String) Ref_IWebViewUpdateService.getCurrentWebViewPackageName.invoke(service);
            }
        } catch (Throwable t) {
            AppLogger.e(t);
        }
        return null;
    }

    /**
     * Determine whether the given package name is the WebView package.
     *
     * @param packageName package name to verify
     * @return {@code true} if package is the WebView package; otherwise {@code false}
     */
    public static boolean isWebViewPackage(String packageName) {
        if (packageName == null) return false;
        // Queries the WebView update service on every call; nothing is cached here.
        return packageName.equals(getWebViewPackage());
    }

    /**
     * Determine whether package is in the system category.
     *
     * @param packageName package name to verify
     * @return {@code true} if {@code packageName} is in the system category
     */
    public static boolean isSystemPackage(String packageName) {
        if (packageName == null) return false;
        return systemPackages.contains(packageName);
    }

    /**
     * Determine whether the app should be treated as system-like.
     *
     * @param pkgName package name to verify
     * @return {@code true} if this app is treated as system-like.
     */
    public static boolean isSystemLike(String pkgName) {
        // Checks run in order and the first match wins, so reordering changes results. For
        // example, the Google check precedes the system-package check.
        if (pkgName == null) return false;

        // False for Google apps and services
        if (GmsUtils.isGoogleAppOrService(pkgName)) return false;

        // If in system category, return true.
        if (isSystemPackage(pkgName) || isWebViewPackage(pkgName)) return true;

        // Other Google apps and Chrome, return false
        if (pkgName.startsWith("com.google.")) return false;
        if (pkgName.equals("com.android.chrome")) return false;

        // Aosp app, return true.
        if (pkgName.startsWith("com.android.")) return true;

        // May query the package manager, and the result is cached. True here means a uid below
        // FIRST_APPLICATION_UID, a system flag, or an override listing.
        if (isThirdPartyPackage(pkgName)) return true;

        // Before VirtualClient is initialised, every package reaching this point gives false.
        if (!VirtualClient.getInst().hasInit()) return false;
        String pkgThis = VirtualClient.getInst().getVirtualClientPkgName();
        // The virtual client's own package is never system-like here.
        if (pkgName.equals(pkgThis)) return false;

        // True unless the virtual client itself is a GMS core app.
        return !GmsUtils.isGmsCoreApp(pkgThis);
    }
}
