/*
 * Hook for package parsing; the overload taking an InstallConfig runs the four-argument
 * onParsePackageLite, ignores both its result and the config, and always returns false.
 */
package com.calvitia.sdk.application;

import com.calvitia.sdk.model.InstallConfig;

public abstract class PackageInstallInterceptor implements Hook {


    public boolean onParsePackageLite(String apkPath, int flags, String sourceDir,
                                      String packageName, InstallConfig installConfig) throws Exception {
        onParsePackageLite(apkPath, flags, sourceDir, packageName);
        return false;
    }

    /**
     * 基础解析包
     */
    public boolean onParsePackageLite(String apkPath, int flags, String sourceDir,
                                      String packageName)
            throws Exception {
        return false;
    }


}
