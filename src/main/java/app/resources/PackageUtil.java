/*
 * Asks the PackageManager whether any of a list of packages is installed and whether an intent
 * resolves to an activity. Both return false instead of throwing when nothing is found.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;

public class PackageUtil {

    private PackageUtil() {
    }

    /**
     * Checks every package without stopping early and returns true when at least one is installed.
     * A name that is not found only throws NameNotFoundException, which is ignored. Null arguments
     * return false despite the annotations.
     */
    public static boolean anyInstalled(@NonNull Context context, @NonNull List<String> packages) {
        if (context == null) {
            return false;
        }
        if (packages == null) {
            return false;
        } else {
            PackageManager manager = context.getPackageManager();
            boolean install = false;
            Iterator iterator = packages.iterator();

            while(iterator.hasNext()) {
                String pkg = (String)iterator.next();

                try {
                    manager.getPackageInfo(pkg, 0);
                    install = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
            }

            return install;
        }
    }

    public static boolean hasActivity(PackageManager packageManager, Intent routeChecker) {
        // MATCH_DEFAULT_ONLY limits results to activities that accept the default category, as
        // startActivity resolves them.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(routeChecker, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo != null && resolveInfo.size() > 0;
    }


}
