package com.calvitia.sdk.context;

import android.content.pm.PackageManager;

import com.calvitia.sdk.context.systemservice.HostPackageManager;

public final class PackageDataDirs {

    /**
     * Returns null for a null name or for a package the host package manager cannot find.
     * Otherwise it returns a new, uncached StoragePaths rooted at that package's dataDir.
     */
    public static StoragePaths getDialogForPackage(String packageName) {
        if (null == packageName) {
            return null;
        }
        String dataDir;
        try {
            dataDir = HostPackageManager.get().getApplicationInfo(packageName, 0).dataDir;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return new StoragePaths(dataDir);
    }
}
