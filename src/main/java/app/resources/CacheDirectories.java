/*
 * Caches AppDirectories per package name in two separate maps, with a null or empty name meaning
 * this app's own package. forPackage roots the result at the package manager's data directory for
 * that package. forName derives a directory next to this app's external data directory.
 */
package app.resources;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CacheDirectories
{
    private static final Map<String, AppDirectories> byPackage;
    private static final Map<String, AppDirectories> byName;
    
    public static AppDirectories forPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            packageName = AppContext2.getPackageName();
        }
        final Map<String, AppDirectories> byPackage = CacheDirectories.byPackage;
        AppDirectories instance = byPackage.get(packageName);
        if (instance == null) {
            try {
                final String dataDir = PackageManagerProxy.getPackageManager().getApplicationInfo(packageName, 0).dataDir;
                instance = new AppDirectories(dataDir);
                byPackage.put(packageName, instance);
            }
            catch (PackageManager.NameNotFoundException ex) {
                // The shared DirectoryProvider instance is returned but not put in the map, so a
                // later call for the same name repeats the lookup.
                instance = DirectoryProvider.getInstance();
            }
        }
        return instance;
    }
    
    public static AppDirectories forName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            packageName = AppContext2.getPackageName();
        }
        AppDirectories instance;
        if ((instance = CacheDirectories.byName.get(packageName)) == null) {
            // Sibling directory of this app's external data directory
            final File parentFile = AppContext2.getContext().getExternalCacheDir().getParentFile();
            try {
                // Example: an external cache dir of <root>/Android/data/own.pkg/cache has parent
                // <root>/Android/data/own.pkg, whose parent plus "other.pkg" gives
                // <root>/Android/data/other.pkg.
                instance = new AppDirectories(new File(parentFile.getParent(), packageName).getAbsolutePath());
            }
            catch (Exception ex) {
                // If that fails, this app's own external data directory is used, and that fallback
                // is cached under the requested name.
                instance = new AppDirectories(parentFile.getAbsolutePath());
            }
            CacheDirectories.byName.put(packageName, instance);
        }
        return instance;
    }
    
    static {
        byPackage = new HashMap<String, AppDirectories>();
        byName = new HashMap<String, AppDirectories>();
    }
}
