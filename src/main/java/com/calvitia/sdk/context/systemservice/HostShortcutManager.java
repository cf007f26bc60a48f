/*
 * Passes shortcut requests to the host's shortcut service binder through one shared instance,
 * created by initialize() or lazily by get(). Calls whose signatures differ between platform
 * releases go through the Ref_IShortcutService reflection handles or RefHelper.callMethod. Their
 * raw results pass through unwrapFuture, which waits on an AndroidFuture on SDK 31 and 32 and
 * casts the value directly otherwise. The other calls use the typed IShortcutService proxy. Every
 * service call sits in a catch of Throwable that logs the error and falls back to false, -1, null,
 * an empty list or nothing.
 */
package com.calvitia.sdk.context.systemservice;

import android.content.IntentSender;
import android.content.pm.IShortcutService;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.IBinder;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_IShortcutService;
import com.calvitia.sdk.reflect.android.content.pm.Ref_IShortcutServiceApi33;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class HostShortcutManager extends SystemServiceWrapper<IShortcutService> {

    /**
     * Shared instance: initialize() overwrites it, and get() fills it only while it is still null.
     */
    public static HostShortcutManager instance;

    public HostShortcutManager() {
        // The base class receives the service name "shortcut"; newStubInterface turns the matching
        // binder into the IShortcutService proxy.
        super("shortcut");
    }

    public static HostShortcutManager get() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    public static void initialize() {
        instance = new HostShortcutManager();
    }

    @Override
    public IShortcutService newStubInterface(IBinder binder) {
        return IShortcutService.Stub.asInterface(binder);
    }

    /**
     * The result is a Boolean, or on SDK 31/32 a future holding one. unwrapFuture yields it, and
     * if the value is null, unboxing throws and the catch turns that into false.
     */
    public boolean setDynamicShortcuts(String packageName, ParceledListSlice shortcutInfoList, int userId) {
        try {
            Object result = Ref_IShortcutService.setDynamicShortcuts.invokeWithException(getService(), packageName, shortcutInfoList, userId);
            return unwrapFuture(result);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public List<ShortcutInfo> getDynamicShortcuts(String packageName, int userId) {
        try {
            // Removed from IShortcutService in R (getShortcuts took over), so it is called by name.
            ParceledListSlice parceledListSlice = (ParceledListSlice) RefHelper.callMethod(getService(), "getDynamicShortcuts", packageName, userId);
            // A null slice makes getList() throw a NullPointerException, which the catch turns
            // into a null return rather than an empty list.
            return (List<ShortcutInfo>) parceledListSlice.getList();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Called by name like getDynamicShortcuts; any failure, including a null slice, returns null.
     */
    public List<ShortcutInfo> getManifestShortcuts(String packageName, int userId) {
        try {
            ParceledListSlice parceledListSlice = (ParceledListSlice) RefHelper.callMethod(getService(), "getManifestShortcuts", packageName, userId);
            return (List<ShortcutInfo>) parceledListSlice.getList();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public boolean addDynamicShortcuts(String packageName, ParceledListSlice shortcutInfoList, int userId) {
        try {
            Object result = Ref_IShortcutService.addDynamicShortcuts.invokeWithException(getService(), packageName, shortcutInfoList, userId);
            return unwrapFuture(result);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Returns the raw slice from the typed proxy without unpacking it into a list.
     */
    public ParceledListSlice getPinnedShortcuts(String packageName, int userId) {
        try {
            return getService().getPinnedShortcuts(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * The boolean comes through unwrapFuture, so on SDK 31/32 this blocks until the service
     * completes the future.
     */
    public boolean requestPinShortcut(String packageName, ShortcutInfo shortcut, IntentSender resultIntent, int userId) {
        try {
            Object result = Ref_IShortcutService.requestPinShortcut.invokeWithException(getService(), packageName, shortcut, resultIntent, userId);
            return unwrapFuture(result);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Uses the reflection handle whose signature takes a caller-supplied AndroidFuture, and the
     * answer arrives through that future. If the call itself throws, the error is only logged and
     * this code never completes the future.
     */
    public void requestPinShortcutApi33(String packageName, ShortcutInfo shortcut, IntentSender resultIntent, int userId, AndroidFuture<String> result) {
        try {
            Ref_IShortcutServiceApi33.requestPinShortcut.invokeWithException(getService(), packageName, shortcut, resultIntent, userId, result);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    /**
     * -1 signals failure here and in the three getters below.
     */
    public int getMaxShortcutCountPerActivity(String packageName, int userId) {
        try {
            return getService().getMaxShortcutCountPerActivity(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public int getRemainingCallCount(String packageName, int userId) {
        try {
            return getService().getRemainingCallCount(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public long getRateLimitResetTime(String packageName, int userId) {
        try {
            return getService().getRateLimitResetTime(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public int getIconMaxDimensions(String packageName, int userId) {
        try {
            return getService().getIconMaxDimensions(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public void resetThrottling() {
        try {
            getService().resetThrottling();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    public byte[] getBackupPayload(int userId) {
        try {
            getService().getBackupPayload(userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Any failure reports the requested pin type as unsupported.
     */
    public boolean isRequestPinItemSupported(int userId, int requestType) {
        try {
            return getService().isRequestPinItemSupported(userId, requestType);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean hasShareTargets(String packageName, String sharingPackage, int userId) {
        try {
            return getService().hasShareTargets(packageName, sharingPackage, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * The slice, returned directly or through the SDK 31/32 future, is unpacked to a list. Any
     * failure, including a null slice, gives a new mutable empty list, unlike
     * getManifestShortcuts, which gives null.
     */
    public List<ShortcutInfo> getShortcuts(String packageName, int matchFlags, int userId) {
        try {
            Object parceledListSliceObj = Ref_IShortcutService.getShortcuts.invokeWithException(getService(), packageName, matchFlags, userId);
            ParceledListSlice<ShortcutInfo> parceledListSlice = unwrapFuture(parceledListSliceObj);

            return parceledListSlice.getList();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    /**
     * Same Boolean-or-future handling as setDynamicShortcuts.
     */
    public boolean updateShortcuts(String packageName, ParceledListSlice shortcutInfoList, int userId) {
        try {
            Object result = Ref_IShortcutService.updateShortcuts.invokeWithException(getService(), packageName, shortcutInfoList, userId);
            return unwrapFuture(result);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    // On API 31/32 these calls return an AndroidFuture that has to be waited on
    public static <T> T unwrapFuture(Object obj) throws ExecutionException, InterruptedException {
        // Example: on SDK 31, setDynamicShortcuts receives an AndroidFuture<Boolean> and get()
        // blocks until the service answers; on SDK 30 or 33 the object already is the Boolean. A
        // type mismatch surfaces as a ClassCastException inside the caller's try block, where it
        // is logged.
        if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
            AndroidFuture<T> future = (AndroidFuture<T>) obj;
            return future.get();
        }
        return (T) obj;
    }

}
