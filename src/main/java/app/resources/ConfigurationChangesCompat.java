/*
 * Computes which configuration bits an activity should see as changed when its configuration moves
 * from an old value to a new one, dropping size bits whose values cross no declared size bucket.
 * getConfigurationChanges picks a path by SDK level. From 31 up, it passes the bucket object held
 * in the activity record found by the token to SizeConfigurationBuckets.filterDiff by reflection.
 * Below 31, it collects bucket values itself and filters them through hasWidthChange,
 * hasHeightChange and hasSmallestWidthChange, which share toKeyArray and isChangeInRange. Both
 * paths copy the old configuration before updateFrom overwrites the caller's current object.
 */
package app.resources;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.util.SparseIntArray;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp;

public class ConfigurationChangesCompat {
    /**
     * Bit cleared from the result whenever filtering completes; getChangesFromActivity writes the
     * same mask inline as 536870912 and its complement -536870913.
     */
    private static final int CONFIG_WINDOW_FLAG = 536870912; // 1 << 29
    /**
     * Used both as the class that owns filterDiff and as the type of that method's last parameter.
     */
    private static final String SIZE_BUCKETS_CLASS_NAME = "android.window.SizeConfigurationBuckets";

    /**
     * 获取配置差异，API 31 或以上通过 IBinder 获取，以下通过 Activity 获取
     *
     * @param current Configuration 变化前配置（会被更新为新配置）
     * @param configuration Configuration 新配置
     * @param token  IBinder
     * @param activity Activity
     * @return int
     */
    public static int getConfigurationChanges(Configuration current, Configuration configuration, IBinder token, Activity activity) {
        // From SDK 31 only the token is used and the activity argument is ignored; below 31 the
        // token is ignored instead.
        if (Build.VERSION.SDK_INT >= 31) {
            return getChangesFromBinder(current, configuration, token);
        }
        return getChangesFromActivity(current, configuration, activity);
    }

    /**
     * API 31 或以上用这个方法获取配置变化
     * @param current Configuration 变化前配置（会被更新为新配置）
     * @param configuration Configuration 新配置
     * @param token IBinder
     * @return int
     */
    private static int getChangesFromBinder(Configuration current,
                                            Configuration configuration,
                                            IBinder token) {
        int changes;
        // The copy must be taken before updateFrom writes the new values into current, so that
        // filterDiff compares real old values against configuration.
        Configuration configuration2 = new Configuration(current);
        // The raw mask of fields updateFrom changed; it is also the fallback result if any
        // reflective step fails.
        int currentChanges = current.updateFrom(configuration);
        try {
            Object ret = null;
            // When the getLaunchingActivity method is missing (null field) or returns null for
            // this token, the record is fetched through ActivityClientReflect instead.
            if (ActivityThreadReflect.getLaunchingActivity != null) {
                ret = ActivityThreadReflect.getLaunchingActivity.invoke(AppContext.getActivityThread(), token);
            }
            if (ret == null) {
                ret = ActivityClientReflect.getActivityClient.invoke(AppContext.getActivityThread(), token);
            }
            // The bucket object read from the record is handed to filterDiff unchanged.
            Field mSizeConfigurations = ActivityThreadReflect.Application.TYPE.getDeclaredField("mSizeConfigurations");
            mSizeConfigurations.setAccessible(true);
            Object original = mSizeConfigurations.get(ret);
            Class<?> SizeConfigurationBuckets = Class.forName(SIZE_BUCKETS_CLASS_NAME);
            Method filterDiff = SizeConfigurationBuckets.getDeclaredMethod("filterDiff",
                    int.class,
                    Configuration.class,
                    Configuration.class,
                    Class.forName(SIZE_BUCKETS_CLASS_NAME));
            // Static call (null receiver) with the raw mask, the pre-update copy, the new
            // configuration and the buckets; its int result replaces the raw mask.
            int newChange = (int) filterDiff.invoke(null, currentChanges, configuration2, configuration, original);
            // Example: a filtered mask of 0x20000400 becomes 0x400 once bit 1<<29 is cleared.
            boolean hasHiddenDiff = (newChange & CONFIG_WINDOW_FLAG) != 0;
            if (hasHiddenDiff) {
                newChange &= ~CONFIG_WINDOW_FLAG;
            }
            changes = newChange;
        } catch (Exception e) {
            Logger.error("ConfigurationChangesCompat getConfigurationChanges: " + e);
            changes = currentChanges;
        }
        Logger.debug("ConfigurationChangesCompat getConfigurationChanges: " + changes);
        return changes;
    }

    /**
     * API 31 以下用这个方法获取配置变化
     * @param current Configuration 变化前配置（会被更新为新配置）
     * @param configuration Configuration 新配置
     * @param activity Activity
     * @return int
     */
    private static int getChangesFromActivity(Configuration current, Configuration configuration, Activity activity) {
        Configuration configuration2 = new Configuration(current);
        int currentChanges = current.updateFrom(configuration);
        Configuration[] sizeConfiguration = null;
        // Only an exact Resources instance is asked for its own size configurations; any subclass
        // gets them from InstrumentationLiteApp by package name.
        if (activity.getResources().getClass().getName().equals(Resources.class.getName())) {
            sizeConfiguration = getSizeConfigurations(activity.getResources());
        } else {
            sizeConfiguration = InstrumentationLiteApp.getDefault().getSizeConfiguration(activity.getPackageName());
        }
        // Bit 1024 survives only if width or height crosses a bucket boundary; with null buckets
        // both checks return false, so the bit is cleared.
        if ((currentChanges & 1024) != 0 &&
                !hasWidthChange(sizeConfiguration, configuration2.screenWidthDp, configuration.screenWidthDp) &&
                !hasHeightChange(sizeConfiguration, configuration2.screenHeightDp, configuration.screenHeightDp)) {
            // -1025 is ~1024, so only that bit is cleared.
            currentChanges &= -1025;
        }
        // Same rule for bit 2048, checked against smallestScreenWidthDp buckets; -2049 is ~2048.
        if ((currentChanges & 2048) != 0 &&
                !hasSmallestWidthChange(sizeConfiguration, configuration2.smallestScreenWidthDp, configuration.smallestScreenWidthDp)) {
            currentChanges &= -2049;
        }
        // Unlike the size bits, bit 1<<29 is always cleared here.
        if ((536870912 & currentChanges) != 0) {
            currentChanges &= -536870913;
        }
        return currentChanges;
    }

    /**
     * 检查宽度差
     * @param sizeConfigurations Configuration[] 配置数组
     * @param oldWidth int 老配置
     * @param newWidth int 新配置
     * @return boolean true有差
     */
    private static boolean hasWidthChange(Configuration[] sizeConfigurations, int oldWidth, int newWidth) {
        int screenWidthDp;
        boolean hasChange;
        // Null buckets mean no boundaries, so no change is reported.
        if (sizeConfigurations == null) {
            return false;
        }
        // SparseIntArray serves as a sorted set: keys stay ascending, duplicates collapse and the
        // values are unused; zero widths are skipped and never act as a boundary.
        SparseIntArray sizeConfigurationSets = new SparseIntArray();
        for (Configuration size : sizeConfigurations) {
            screenWidthDp = size.screenWidthDp;
            if (screenWidthDp != 0) {
                sizeConfigurationSets.put(screenWidthDp, 0);
            }
        }
        int widthBreakpoints[] = toKeyArray(sizeConfigurationSets);
        hasChange = isChangeInRange(widthBreakpoints, oldWidth, newWidth);
        return hasChange;
    }

    /**
     * 判断高度差
     * @param sizeConfigurations Configuration[] 配置数组
     * @param oldHeight int 老配置
     * @param newHeight int 新配置
     * @return boolean true有差
     */
    private static boolean hasHeightChange(Configuration[] sizeConfigurations,
                                           int oldHeight,
                                           int newHeight) {
        int screenHeightDp;
        boolean hasChange;
        if (sizeConfigurations == null) {
            return false;
        }
        // Heights are collected exactly as widths are, from screenHeightDp.
        SparseIntArray sizeConfigurationSets = new SparseIntArray();
        for (Configuration size : sizeConfigurations) {
            screenHeightDp = size.screenHeightDp;
            if (screenHeightDp != 0) {
                sizeConfigurationSets.put(screenHeightDp, 0);
            }
        }
        int heightBreakpoints[] = toKeyArray(sizeConfigurationSets);
        hasChange = isChangeInRange(heightBreakpoints, oldHeight, newHeight);
        return hasChange;
    }

    /**
     * 判断最小宽度差
     * @param sizeConfigurations Configuration[] 配置数组
     * @param oldSmallesetWidth int 老配置
     * @param newSmallesetWidth int 新配置
     * @return boolean true有差
     */
    private static boolean hasSmallestWidthChange(Configuration[] sizeConfigurations, int oldSmallesetWidth, int newSmallesetWidth) {
        if (sizeConfigurations == null) {
            return false;
        }
        // Breakpoints here come from smallestScreenWidthDp, nonzero only, deduplicated and
        // ascending.
        SparseIntArray sizeConfigurationSets = new SparseIntArray();
        for (Configuration size : sizeConfigurations) {
            int i = size.smallestScreenWidthDp;
            if (i != 0) {
                sizeConfigurationSets.put(i, 0);
            }
        }
        return isChangeInRange(toKeyArray(sizeConfigurationSets), oldSmallesetWidth, newSmallesetWidth);
    }

    /**
     * 转换成数组
     * @param sparseIntArray SparseIntArray 配置
     * @return int[] 数组
     */
    private static int[] toKeyArray(SparseIntArray sparseIntArray) {
        // keyAt walks the keys in ascending order, so the array is sorted with no duplicates; an
        // empty set gives a zero-length array, which isChangeInRange reports as no change.
        int[] array = new int[sparseIntArray.size()];
        for (int i = 0; i < sparseIntArray.size(); i++) {
            int key = sparseIntArray.keyAt(i);
            array[i] = key;
        }
        return array;
    }

    /**
     * 判断配置是否有差
     * @param breakpoints int[] 数组
     * @param oldValue int 老配置
     * @param newValue int 新配置
     * @return boolean true有差
     */
    private static boolean isChangeInRange(int[] breakpoints, int oldValue, int newValue) {
        if (breakpoints == null) {
            return false;
        }
        // A change counts only when the old and new values lie on different sides of some
        // breakpoint, where a value equal to the breakpoint is on the upper side. With breakpoints
        // {320, 600}, old 580 and new 610 cross 600, so the result is true; old 400 and new 590
        // cross nothing, so it is false.
        for (int i = breakpoints.length - 1; i >= 0; i--) {
            int breakpoint = breakpoints[i];
            if (oldValue >= breakpoint && newValue < breakpoint) {
                return true;
            }
            if (oldValue < breakpoint && newValue >= breakpoint) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up getSizeConfigurations by reflection on the runtime class of resources; a Throwable
     * or a null result both yield null, which the hasXxxChange checks treat as no boundaries.
     */
    public static Configuration[] getSizeConfigurations(Resources resources) {
        try {
            Method declaredMethod = resources.getClass().getMethod("getSizeConfigurations");
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(resources);
            if (invoke != null) {
                return (Configuration[]) invoke;
            }
        } catch (Throwable e) {
            Logger.error("ConfigurationChangesCompat getSizeConfigurations: ", e);
        }
        return null;
    }
}
