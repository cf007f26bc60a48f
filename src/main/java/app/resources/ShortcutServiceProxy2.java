/*
 * Wraps the system "shortcut" binder service through ServiceWrapper2 and exposes typed calls that
 * never throw to the caller. Calls whose return type can differ by platform go through the
 * ShortcutMethods reflective handles and unwrapFuture. The rest cast getService() to
 * IShortcutService and call it directly. Every failure is logged and mapped to a fallback: false,
 * null, -1 or an empty list. A single lazily created instance is shared through getInstance, and
 * ModuleInitializer.initAll creates it.
 */
package app.resources;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.IShortcutService;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import com.android.internal.infra.AndroidFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ShortcutServiceProxy2 extends ServiceWrapper2 {


    private static ShortcutServiceProxy2 instance;

    @Override
    public IInterface createInterface(IBinder binder) {
        return asShortcutService(binder);
    }
    /**
     * Creates the instance on first use if ModuleInitializer has not already done so.
     */
    public static ShortcutServiceProxy2 getInstance(){
        if(instance == null){
            create();
        }
        return instance;
    }
    /**
     * Replaces any existing instance, so calling it again discards the previous proxy.
     */
    static void create(){
        instance = new ShortcutServiceProxy2();
    }
    protected ShortcutServiceProxy2() {
        // "shortcut" is the system service name of the shortcut manager, which the base class uses
        // to look up the binder.
        super("shortcut");
    }

    public IShortcutService asShortcutService(IBinder binder){
        return IShortcutService.Stub.asInterface(binder);
    }

    public boolean setDynamicShortcuts(String packageName, ParceledListSlice shortcutInfoList, int userId) {
        try {

            // unwrapFuture's result is unboxed to boolean. A null result fails unboxing inside the
            // try and ends up as false.
            return unwrapFuture(ShortcutMethods.setDynamicShortcuts.invokeWithException(getService(),packageName, shortcutInfoList, userId));
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return false;
    }

    public List<ShortcutInfo> getDynamicShortcuts(String packageName, int userId) {
        try {
            // A null slice makes getList throw inside the try, so the method returns null; callers
            // must handle null here, unlike getShortcuts.
            ParceledListSlice<ShortcutInfo> item = ((IShortcutService) getService()).getDynamicShortcuts(packageName, userId);
            return item.getList();
        } catch (Throwable e) {
            Logger2.log(e);

        }
        return null;
    }

    public List<ShortcutInfo> getManifestShortcuts(String packageName, int userId){
        try {
            ParceledListSlice<ShortcutInfo> shortcutInfoList = ((IShortcutService) getService()).getManifestShortcuts(packageName, userId);
            return shortcutInfoList.getList();
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return null;
    }

    public boolean addDynamicShortcuts(String packageName, ParceledListSlice shortcutInfoList, int userId){
        try {
            return unwrapFuture(ShortcutMethods.addDynamicShortcuts.invokeWithException(getService(), packageName, shortcutInfoList, userId));
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return false;
    }


    public ParceledListSlice getPinnedShortcuts(String packageName, int userId) {
        try {
            return ((IShortcutService) getService()).getPinnedShortcuts(packageName, userId);
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return null;
    }

    public boolean requestPinShortcut(final String packageName, ShortcutInfo shortcut, IntentSender resultIntent, int userId) {

        try {
            // The package name is passed through to the service as given.
            return unwrapFuture(ShortcutMethods.requestPinShortcut.invokeWithException(getService(), packageName, shortcut, resultIntent, userId));
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return false;
    }

    /**
     * The outcome arrives through callback. On failure the error is only logged, and callback is
     * not completed here.
     */
    public void requestPinShortcut(final String callingFeatureId, ShortcutInfo shortcut, IntentSender resultIntent, int userId, AndroidFuture<String> callback) {

        try {
            ShortcutMethodsAsync.requestPinShortcut.invokeWithException(getService(), callingFeatureId, shortcut, resultIntent, userId, callback);
        } catch (Throwable e) {
            Logger2.log(e);
        }
    }


    public int getMaxShortcutCountPerActivity(String packageName, int userId) {

        try {
            return ((IShortcutService) getService()).getMaxShortcutCountPerActivity(packageName, userId);
        } catch (Throwable e) {
            Logger2.log(e);
        }
        // -1 marks failure for these int and long queries; the service's own answers are returned
        // unchanged.
        return -1;
    }


    public int getRemainingCallCount(String packageName, int userId) {

        try {
            return ((IShortcutService) getService()).getRemainingCallCount(packageName, userId);
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return -1;
    }


    public long getRateLimitResetTime(String packageName, int userId) {

        try {
            return ((IShortcutService) getService()).getRateLimitResetTime(packageName, userId);
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return -1;
    }


    public int getIconMaxDimensions(String packageName, int userId) {

        try {
            return ((IShortcutService) getService()).getIconMaxDimensions(packageName, userId);
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return -1;
    }


    public void resetThrottling() {

        try {
            ((IShortcutService) getService()).resetThrottling();
        } catch (Throwable e) {
            Logger2.log(e);
        }
    }


    public byte[] getBackupPayload(int userId) {
        try {
            // the payload is fetched but never handed out
            ((IShortcutService) getService()).getBackupPayload(userId);
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return null;
    }

    /**
     * Unlike the other methods, the user id comes first and no package name is passed.
     */
    public boolean isRequestPinItemSupported(int callingUserId, int requestType) {
        try {
            return ((IShortcutService) getService()).isRequestPinItemSupported(callingUserId, requestType);
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return false;
    }


    public boolean hasShareTargets(String packageName, String packageNameShare, int userId) {
        try {
            return ((IShortcutService) getService()).hasShareTargets(packageName, packageNameShare, userId);
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return false;

    }

    public List<ShortcutInfo> getShortcuts(String packageName, int flags, int userId) {
        try {
            // Returns an empty list rather than null on failure, so callers can iterate the result
            // directly.
            ParceledListSlice parceledListSlice = unwrapFuture(ShortcutMethods.getShortcuts.invokeWithException(getService(), packageName, flags, userId));
            return parceledListSlice.getList();
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return new ArrayList<>();
    }


    public boolean updateShortcuts(String packageName, ParceledListSlice shortcutInfoList, int userId) {
        try {
            return unwrapFuture(ShortcutMethods.updateShortcuts.invokeWithException(getService(), packageName, shortcutInfoList, userId));
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return false;
    }

    public Intent createShortcutResultIntent(final ShortcutInfo shortcut) {
        try {
            // The method is looked up by name, and the host's raw package name and ProxyUtil's
            // user id are always used instead of caller-supplied values.
            Intent intent = unwrapFuture(ReflectHelper.callMethod(getService(), "createShortcutResultIntent", AppContext2.getRawPackageName(), shortcut, ProxyUtil.getUserId()));
            return intent;
        } catch (Throwable e) {
            Logger2.log(e);
        }
        return null;
    }


    public void createShortcutResultIntent(final ShortcutInfo shortcut, AndroidFuture<Intent> callback) {
        try {
            ((IShortcutService) getService()).createShortcutResultIntent(AppContext2.getRawPackageName(), shortcut, ProxyUtil.getUserId(), callback);
        } catch (Throwable e) {
            Logger2.log(e);
            // Completing with an empty Intent means a waiter on the future receives a value
            // instead of waiting indefinitely.
            callback.complete(new Intent());
        }
    }

    // on Android 12 (API 31/32) the service returns an AndroidFuture instead of the value
    private static <T> T unwrapFuture(Object rawValue) throws ExecutionException, InterruptedException {
        final int androidVersion = Build.VERSION.SDK_INT;
        // On these two API levels, get() blocks the calling thread until the service completes the
        // future. Its ExecutionException or InterruptedException reaches the caller's catch and
        // becomes that method's fallback value. On other levels the raw value is cast unchecked.
        if (androidVersion == Build.VERSION_CODES.S || androidVersion == Build.VERSION_CODES.S_V2) {
            AndroidFuture<T> future = (AndroidFuture<T>) rawValue;
            return future.get();
        } else {
            return (T) rawValue;
        }
    }

}
