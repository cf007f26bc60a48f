/*
 * Decides whether a package name counts as whitelisted by combining a fixed name set, the current
 * WebView provider, name prefixes, cached per-package verdicts and the state of the virtual
 * client. initialize seeds the cache from the packages of uid 1000 and fills the fixed set.
 * isWhitelisted then runs its checks in order. When none of the earlier checks decides, it calls
 * isWhitelistedCached, which asks PackageManagerClient and PackageManagerProxy once per name and
 * stores the answer. The cache is read and filled under its own lock in isWhitelistedCached.
 */
package app.resources;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PackageWhitelist {
    /**
     * Holds one verdict per package name; this class never removes entries, so a stored verdict is
     * reused on later calls.
     */
    private static final Map<String,Boolean> systemCache = new HashMap<>();
    /**
     * Holds the names added by initialize; isInWhitelist consults only this set.
     */
    private static final Set<String> whitelist = new HashSet<>();

    public static void initialize() {
        // Packages of the system uid
        PackageManagerProxy proxy = PackageManagerProxy.get();
        String[] packages = proxy.getPackagesForUid(1000);
        if (packages != null) {
            for (String packageName : packages) {
                // A uid-1000 package counts as whitelisted only when PackageManagerClient does not
                // report it as installed.
                systemCache.put(packageName, !PackageManagerClient.get().isAppInstalled(packageName));
            }
        }
        whitelist.add("android");
        whitelist.add("com.google.android.webview");
        // The WebView provider is looked up once here, while isWebViewPackage repeats the lookup
        // on every call.
        String webViewPkg = getWebViewPackageName();
        if (webViewPkg != null) {
            whitelist.add(webViewPkg);
        }
    }

    public static boolean isWhitelistedCached(String packageName) {
        Boolean result;
        synchronized (systemCache) {
            result = systemCache.get(packageName);
            // A miss is resolved and stored while the lock is held, so concurrent callers asking
            // about the same name wait instead of resolving it twice.
            if (result == null) {
                try {
                    PackageManagerClient client = PackageManagerClient.get();
                    // A package that PackageManagerClient reports as installed is never
                    // whitelisted here; every other name is judged from the proxy's
                    // ApplicationInfo.
                    if (client.isAppInstalled(packageName)) {
                        result = Boolean.FALSE;
                    } else {
                        PackageManagerProxy proxy = PackageManagerProxy.get();
                        ApplicationInfo appInfo = proxy.getApplicationInfo(packageName, 0);
                        result = Boolean.valueOf(isWhitelistedApp(appInfo));
                    }
                } catch (PackageManager.NameNotFoundException ex) {
                    // An unknown package becomes false, and that false is kept in the cache.
                    result = Boolean.FALSE;
                }
                systemCache.put(packageName, result);
            }
        }
        return result.booleanValue();
    }

    private static boolean isWhitelistedApp(ApplicationInfo info) {
        if (info == null) {
            return false;
        }
        // A blocked name is rejected even when it is also a known package.
        if (StringRegistry.isBlocked(info.packageName)) {
            return false;
        }
        if (IntentActionMapper.isKnownPackage(info.packageName)) {
            return true;
        }
        // Apps: only system or updated system apps
        if (info.uid >= 10000) {
            // Uids below 10000 skip this flag check and pass.
            return (info.flags & 1) != 0 || (info.flags & 128) != 0;
        }
        return true;
    }

    public static String getWebViewPackageName() {
        // Returns null when the update service is unavailable or when any reflective step throws.
        String currentWebViewPackageName = null;
        try {
            Object updateService = WebViewFactoryReflect.getUpdateService.invoke();
            if (updateService != null) {
                currentWebViewPackageName = (String) WebViewUpdateReflect.getCurrentWebViewPackageName.invoke(updateService);
            }
        } catch (Throwable e) {
            Logger2.logException(e);
        }
        return currentWebViewPackageName;
    }

    private static boolean isWebViewPackage(String packageName) {
        if (packageName == null) {
            return false;
        }
        String webViewPkg = getWebViewPackageName();
        return packageName.equals(webViewPkg);
    }

    public static boolean isInWhitelist(String packageName) {
        if (packageName == null) {
            return false;
        }
        return whitelist.contains(packageName);
    }

    /**
     * Checks run in order and the first match decides. Null or blocked is false, the fixed set or
     * the current WebView is true, and other com.google. names and com.android.chrome are false.
     * Other com.android. names are true, and after that comes the cached verdict.
     */
    public static boolean isWhitelisted(String packageName) {
        if (packageName == null) {
            return false;
        }
        if (StringRegistry.isBlocked(packageName)) {
            return false;
        }
        if (isInWhitelist(packageName) || isWebViewPackage(packageName)) {
            return true;
        }
        // This runs after the fixed-set check, so com.google.android.webview still passes.
        if (packageName.startsWith("com.google.") || packageName.equals("com.android.chrome")) {
            return false;
        }
        if (packageName.startsWith("com.android.")) {
            return true;
        }
        if (isWhitelistedCached(packageName)) {
            return true;
        }
        // The name has failed every earlier test by this point; before the virtual core is
        // initialized, the answer is false.
        VirtualCore host = VirtualCore.getInst();
        if (!host.hasInit()) {
            return false;
        }
        String clientPkg = host.getVirtualClientPkgName();
        // The virtual client's own package is not whitelisted.
        if (packageName.equals(clientPkg)) {
            return false;
        }
        // Any other package passes unless StringRegistry lists the client package.
        return !StringRegistry.containsPackage(clientPkg);
    }
}
