package com.calvitia.sdk.context;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.calvitia.sdk.context.systemservice.HostPackageManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches {@link StoragePaths} instances keyed by package name.
 */
public class StoragePathCache {

    /** Path resolver cache keyed by package name. */
    public static final Map<String, StoragePaths> packageCache = new HashMap<>();

    /** External storage paths cache keyed by package name. */
    public static final Map<String, StoragePaths> externalCache = new HashMap<>();

    /**
     * Returns the {@link StoragePaths} rooted at the data directory of a package, using a cache.
     * Falls back to {@link HostEnvironment#getImpl()} if the package is not installed.
     *
     * @param packageName the package to get paths for; if empty, uses the current package.
     * @return the {@link StoragePaths} instance.
     */
    public static StoragePaths getByPackage(String packageName) {
        // Both caches are plain HashMaps with no locking, so callers must keep access on one
        // thread or synchronize around it.
        StoragePaths resolver;
        if (TextUtils.isEmpty(packageName)) packageName = HostContext.getPackageName();

        // Only resolved packages are cached. A package that is not installed gets the
        // HostEnvironment fallback without a cache entry, so it is looked up again on the next
        // call.
        resolver = packageCache.get(packageName);
        if (resolver == null) {
            try {
                String baseDir = HostPackageManager.get().getApplicationInfo(packageName, 0).dataDir;
                resolver = new StoragePaths(baseDir);
                packageCache.put(packageName, resolver);
            } catch (PackageManager.NameNotFoundException e) {
                resolver = HostEnvironment.getImpl();
            }
        }
        return resolver;
    }

    /**
     * Returns the external storage paths for a package, using a cache. The paths are rooted at a
     * sibling of the host's external data directory named after the package, or at the host's
     * external data directory if that cannot be resolved.
     *
     * @param packageName the package to get external paths for; if empty, uses the current package.
     * @return the {@link StoragePaths} instance for external storage.
     */
    public static StoragePaths getExternal(String packageName) {
        StoragePaths resolver;
        if (TextUtils.isEmpty(packageName)) packageName = HostContext.getPackageName();

        resolver = externalCache.get(packageName);
        if (resolver == null) {
            // The host's external cache dir is .../Android/data/{host}/cache. Its parent is the
            // host's external data dir, and that dir's parent holds the per-package sibling, e.g.
            // .../Android/data/{packageName}.
            File extFile = HostContext.getContext().getExternalCacheDir().getParentFile();
            try {
                File target = new File(extFile.getParent(), packageName);
                resolver = new StoragePaths(target.getAbsolutePath());
            } catch (Exception e) {
                resolver = new StoragePaths(extFile.getAbsolutePath());
            }
            // Unlike getByPackage, the fallback result is cached too, so a later call never
            // retries the sibling path.
            externalCache.put(packageName, resolver);
        }
        return resolver;
    }
}
