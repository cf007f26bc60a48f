/*
 * Returns a new, uncached AppDirectories rooted at the package manager's data directory for a
 * package, or null when the name is null or the package is not found.
 */
package app.resources;

import android.content.pm.PackageManager;

public final class PackageDataDirs
{
    public static AppDirectories forPackage(final String s) {
        if (s != null) {
            String dataDir;
            try {
                dataDir = PackageManagerProxy.getPackageManager().getApplicationInfo(s, 0).dataDir;
            }
            catch (PackageManager.NameNotFoundException ex) {
                return null;
            }
            return new AppDirectories(dataDir);
        }
        return null;
    }
}
