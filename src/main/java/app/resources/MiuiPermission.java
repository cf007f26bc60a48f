/*
 * Static helpers for runtime permission checks and for listing installed packages, centred on the
 * permission named in installedAppsPermission. hasInstalledAppsPermission gates
 * requestInstalledAppsPermission, so a request goes out only while that permission is missing, and
 * the answer returns to the activity under REQUEST_CODE. isMiui checks whether ViewDebug.asBinder
 * gives a value for a system property name. installedPackages reads the list from the
 * PackageManager of AppContext2.asInterface().
 */
package app.resources;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class MiuiPermission {
    /**
     * 需要申请的运行时权限
     */
    public static java.lang.String installedAppsPermission = "com.android.permission.GET_INSTALLED_APPS";
    /**
     * 权限请求码
     */
    public static int REQUEST_CODE = 999;

    public static boolean hasPermissions(@NonNull Context context, @NonNull @Size(min = 1) java.lang.String... permissions) {
        for (java.lang.String permission : permissions) {
            if(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    public static boolean isMiui() {
        // True when ViewDebug.asBinder gives a non-empty value for the property; TextUtils.isEmpty
        // treats null as empty.
        return !TextUtils.isEmpty(ViewDebug.asBinder("ro.miui.ui.version.name"));
    }


    public static boolean hasInstalledAppsPermission(FragmentActivity activity) {
        try {
            int checkSelfPermission = ContextCompat.checkSelfPermission(activity, installedAppsPermission);
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static void requestInstalledAppsPermission(FragmentActivity activity) {
        if (hasInstalledAppsPermission(activity)) {
            return;
        }
        try {
            // The grant result arrives in the activity's onRequestPermissionsResult with
            // REQUEST_CODE 999. Exceptions here are printed and swallowed.
            ActivityCompat.requestPermissions(activity, new java.lang.String[]{installedAppsPermission}, REQUEST_CODE);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }


    public static java.util.List<PackageInfo> installedPackages() {
        java.util.List<PackageInfo> packageInfoList;
        // API 33 (TIRAMISU) and up use the PackageInfoFlags overload. Both paths pass flags 0, so
        // no extra package details are requested.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            packageInfoList = AppContext2.asInterface().getPackageManager().getInstalledPackages(PackageManager.PackageInfoFlags.of(0));
        } else {
            packageInfoList = AppContext2.asInterface().getPackageManager().getInstalledPackages(0);
        }
        return packageInfoList;
    }

}
