/*
 * Reports whether a package is a system app by testing the flags of its ApplicationInfo. Updated
 * system apps count as system apps.
 */
package app.resources;

import android.content.pm.ApplicationInfo;

public class AppInfoUtils {
    public static boolean isSystemApp(String pkg) {
        ApplicationInfo ai = PackageManagerClient.getInstance().getApplicationInfo(pkg, 0);
        // A package with no ApplicationInfo counts as not a system app.
        if (ai == null) {
            return false;
        }
        return isSystemApp(ai);
    }

    public static boolean isSystemApp(ApplicationInfo ai) {
        return (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }
}
