package com.calvitia.sdk.context;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.context.systemservice.HostPackageManager;

import java.io.File;

@Deprecated
public final class MainPackageEnvironment {
    public static StoragePaths instance;

    @Deprecated
    public static String getServerHostPkgName() {
        return LiteConfig.get().getServerPackageName();
    }

    /**
     * Built once from the data directory of the configured server package. If that lookup fails,
     * the StoragePaths gets a null path and is cached anyway, so the lookup is never retried.
     */
    public static StoragePaths getInstance() {
        if (instance == null) {
            //获取服务进程的data目录绝对路径
            String serverHostPkgDataPath = null;
            try {
                serverHostPkgDataPath = HostPackageManager.get().getApplicationInfo(getServerHostPkgName(), 0).dataDir;
            } catch (Exception e) {
                //ignore
            }
            instance = new StoragePaths(serverHostPkgDataPath);
        }
        return instance;
    }

    public static File getDataUserPackageDir(String packageName) {
        return getInstance().getUserAppDir(packageName);
    }

    public static File getDataUserDePackageDir(String packageName) {
        return getInstance().getUserDeAppDir(packageName);
    }

    public static File getDataAppDir() {
        return getInstance().getInternalAppDir();
    }

    public static File getPidSelfFile() {
        return getInstance().getPidSelfFile();
    }
}
