/*
 * Resolves the host app's data directory once through the package manager and delegates every
 * directory lookup to the AppDirectories built from it.
 */
package app.resources;

import java.io.File;

@Deprecated
public final class StorageDirs {
    private static AppDirectories appDirs;

    @Deprecated
    public static String getHostPackageName() {
        return HostInfo.getInstance().getHostPackageName();
    }

    private static AppDirectories getAppDirectories() {
        // Built on first use and cached, so whatever data directory was found, null included, is
        // reused by all later calls.
        if (appDirs == null) {
            String str = null;
            try {
                // Any failure is swallowed and leaves str null, so AppDirectories is then built
                // with null.
                str = PackageManagerProxy.get().getApplicationInfo(getHostPackageName(), 0).dataDir;
            } catch (Exception ex) {
            }
            appDirs = new AppDirectories(str);
        }
        return appDirs;
    }

    public static File getSubDir(String name) {
        return getAppDirectories().getSubDir(name);
    }

    public static File getNamedDir(String name) {
        return getAppDirectories().getNamedDir(name);
    }

    public static File getLibDirectory() {
        return getAppDirectories().getLibDirectory();
    }

    public static File getDataDirectory() {
        return getAppDirectories().getDataDirectory();
    }
}
