/*
 * Adjusts an activity after launch by setting its recents task label and icon and by copying
 * window style attributes onto its window. resolveLabel and resolveIcon follow one rule. They use
 * the activity's own label or icon unless isHostTaskAffinity reports that the activity shares its
 * package's task affinity, as looked up in VirtualPackageManager. In that case, or when the
 * activity value is missing, they use the application value. Every public entry point logs
 * failures and does not propagate them.
 */
package com.calvitia.sdk.hook;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;
import com.calvitia.sdk.utils.BitmapUtils;

public final class ActivityTaskHelper {
    private ActivityTaskHelper() {
    }

    /**
     * Sets a task description only when the intent is non-null, the activity is the root of its
     * task, and a non-empty label or a non-null icon was resolved. With a null label and an icon
     * present, the description still gets built.
     */
    public static void applyTaskDescription(android.app.Activity activity) {
        try {
            android.content.Context baseContext = activity.getBaseContext();
            android.content.Intent intent = activity.getIntent();
            android.content.pm.ApplicationInfo applicationInfo = baseContext.getApplicationInfo();
            android.content.pm.PackageManager packageManager = activity.getPackageManager();
            activity.getComponentName();
            // The activity info comes from the activity's mActivityInfo field through reflection.
            // If it is null, both resolvers fall straight back to the application's label and
            // icon.
            ActivityInfo activityInfo = Ref_Activity.mActivityInfo.get(activity);
            String label = resolveLabel(activityInfo, applicationInfo, packageManager);
            android.graphics.drawable.Drawable icon = resolveIcon(activityInfo, applicationInfo, packageManager);
            if (intent != null && activity.isTaskRoot() && (!TextUtils.isEmpty(label) || icon != null)) {
                activity.setTaskDescription(new ActivityManager.TaskDescription(label, BitmapUtils.drawableToBitmap(icon)));
            }
        } catch (Throwable th) {
            AppLogger.w(th);
        }
    }

    public static android.graphics.drawable.Drawable resolveIcon(ActivityInfo activityInfo,
            android.content.pm.ApplicationInfo applicationInfo, android.content.pm.PackageManager packageManager) {
        android.graphics.drawable.Drawable drawable = null;
        try {
            if (activityInfo != null && !isHostTaskAffinity(activityInfo)) {
                drawable = activityInfo.loadIcon(packageManager);
            }
            // The application icon is used when there is no activity info, when the affinities
            // match, or when loadIcon gave null. Any exception makes the method return null.
            return drawable == null ? applicationInfo.loadIcon(packageManager) : drawable;
        } catch (Exception e) {
            AppLogger.w(e);
            return null;
        }
    }

    public static String resolveLabel(ActivityInfo activityInfo, android.content.pm.ApplicationInfo applicationInfo,
            android.content.pm.PackageManager packageManager) {
        String str = null;
        try {
            if (activityInfo != null && !isHostTaskAffinity(activityInfo)) {
                str = activityInfo.loadLabel(packageManager).toString();
            }
            // An empty activity label also counts as missing, so an activity labelled "" gets the
            // application label.
            return TextUtils.isEmpty(str) ? applicationInfo.loadLabel(packageManager).toString() : str;
        } catch (Exception e) {
            AppLogger.w(e);
            return null;
        }
    }

    /**
     * Returns true only for a non-empty activity taskAffinity equal to the taskAffinity that the
     * virtual package manager holds for the same package. A null info, an unknown package or any
     * exception gives false, so the resolvers then prefer the activity values.
     */
    public static boolean isHostTaskAffinity(ActivityInfo activityInfo) {
        if (activityInfo == null) {
            return false;
        }
        try {
            String str = activityInfo.taskAffinity;
            android.content.pm.ApplicationInfo appInfo = VirtualPackageManager.get()
                    .getApplicationInfo(activityInfo.packageName, 0);
            if (appInfo == null) {
                return false;
            }
            String str2 = appInfo.taskAffinity;
            return !TextUtils.isEmpty(str) && str.equals(str2);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    public static void applyWindowFlags(android.app.Activity activity) {
        // Uses two separate try blocks so that a failure to set mReferrer does not stop the window
        // style handling.
        try {
            // Writes the activity's own package name into its mReferrer field through reflection.
            RefHelper.setObjectField(activity, "mReferrer", activity.getPackageName());
        } catch (Throwable th) {
            AppLogger.w(th);
        }
        try {
            // Reads the theme's Window styleable through internal resource ids that are resolved
            // by reflection.
            android.content.res.TypedArray typedArray = activity.obtainStyledAttributes(Ref_R.styleable.Window.get());
            if (typedArray != null) {
                if (typedArray.getBoolean(Ref_R.styleable.Window_windowShowWallpaper.get(), false)) {
                    activity.getWindow().setBackgroundDrawable(WallpaperManager.getInstance(activity).getDrawable());
                }
                if (typedArray.getBoolean(Ref_R.styleable.Window_windowFullscreen.get(), false)) {
                    // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN.
                    activity.getWindow().addFlags(1024);
                }
                typedArray.recycle();
            }
        } catch (Throwable th2) {
            AppLogger.w(th2);
        }
    }
}
