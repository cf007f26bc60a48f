/*
 * Forwards shortcut requests to the platform's IShortcutService, which it reads from the
 * ShortcutManager through reflection handles, and always passes the caller's own user id. Results
 * come back in a form that depends on the API level. Below 31 the reflective call returns the
 * value directly. From 31 it returns an AndroidFuture, and getFutureResult waits on it. Above 32,
 * pinning passes a future in as the last argument instead. getDefault lazily builds one shared
 * instance, and every call also rewrites the static counters sCounter and sIndex modulo 128.
 */
package app.resources;

import android.content.pm.IShortcutService;
import android.os.RemoteException;

import com.android.internal.infra.AndroidFuture;

import java.util.concurrent.ExecutionException;

public class ShortcutServiceProxy3 extends IShortcutManager.Stub {
    /**
     * Binder proxy held by the ShortcutManager's mService field; every forwarded call goes through
     * this one object.
     */
    private final IShortcutService shortcutService;
    public final java.lang.String TAG = "IShortcutManagerService";
    private static ShortcutServiceProxy3 sInstance;
    /**
     * Each update takes a sum modulo 128, so while the values stay non-negative both counters stay
     * within 0..127.
     */
    private static int sCounter = 0;
    private static int sIndex = 1;

    public ShortcutServiceProxy3() {
        // "shortcut" is the system service name that resolves to ShortcutManager.
        android.content.pm.ShortcutManager shortcutManager = (android.content.pm.ShortcutManager) AppContext2.getContext().getSystemService("shortcut");
        this.shortcutService = (IShortcutService) ShortcutManagerRef.mService.get(shortcutManager);
    }

    public static ShortcutServiceProxy3 getDefault() {
        // Locking on the class means concurrent first callers create only one instance.
        synchronized (ShortcutServiceProxy3.class) {
            if (sInstance == null) {
                sInstance = new ShortcutServiceProxy3();
            }
        }
        return sInstance;
    }

    @Override
    public boolean requestPinShortcut(java.lang.String packageName, android.content.pm.ShortcutInfo shortcutInfo, android.content.IntentSender intentSender) throws RemoteException {
        // Because 2(a|b) minus (a^b) equals a+b, this sets sIndex to (sCounter+63)%128; for
        // example, sCounter 0 gives 63.
        sIndex = (((sCounter | 63) << 1) - (sCounter ^ 63)) % 128;
        // From API 33 the service signature takes a result future as its final argument. The reply
        // is a string, so Boolean.parseBoolean gives true only for "true" in any case and false
        // for anything else, including null.
        if (!(android.os.Build.VERSION.SDK_INT <= 32)) {
            AndroidFuture<String> createPinShortcutRequest = new AndroidFuture<>();
            ShortcutServiceRef33.requestPinShortcut.invoke(this.shortcutService, packageName, shortcutInfo, intentSender, UserHandleRef.myUserId.invoke(), createPinShortcutRequest);
            String pinResult = getFutureResult(createPinShortcutRequest);
            sCounter = ((sIndex + 50) - 1) % 128;
            return Boolean.parseBoolean(pinResult);
        }
        // This uses the older signature with user id last and no future argument.
        java.lang.Object result = ShortcutServiceRef.requestPinShortcut.invoke(this.shortcutService, packageName, shortcutInfo, intentSender, UserHandleRef.myUserId.invoke());
        // Below API 31 the reflective result is already a Boolean.
        if (android.os.Build.VERSION.SDK_INT < 31) {
            return (Boolean) result;
        }
        // From API 31 the service answers through an AndroidFuture
        AndroidFuture androidFuture = (AndroidFuture) result;
        sCounter = (71 + sIndex) % 128;
        boolean booleanValue = ((java.lang.Boolean) getFutureResult(androidFuture)).booleanValue();
        int next = sCounter + 89;
        sIndex = next % 128;
        if (next % 2 != 0) {
            return booleanValue;
        }
        throw null;
    }

    @Override
    public boolean addDynamicShortcuts(java.lang.String packageName, android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> parceledListSlice) {
        Object result;
        boolean returnsFuture;
        int next = sIndex + 82 - 1;
        sCounter = next % 128;
        if (next % 2 != 0) {
            Object[] args = new Object[3];
            args[0] = packageName;
            args[1] = parceledListSlice;
            args[4] = UserHandleRef.myUserId.invoke();
            result = ShortcutServiceRef.addDynamicShortcuts.invoke(this.shortcutService, args);
            returnsFuture = android.os.Build.VERSION.SDK_INT >= 75;
        } else {
            // The user id comes from UserHandleRef, so shortcuts are added for the calling
            // process's own user.
            result = ShortcutServiceRef.addDynamicShortcuts.invoke(this.shortcutService, packageName, parceledListSlice, UserHandleRef.myUserId.invoke());
            returnsFuture = android.os.Build.VERSION.SDK_INT >= 31;
        }
        if (!returnsFuture) {
            boolean booleanValue = (Boolean) result;
            int step = sCounter + 79;
            sIndex = step % 128;
            if (step % 2 != 0) {
                return booleanValue;
            }
            throw null;
        }
        int step = sIndex + 118 - 1;
        sCounter = step % 128;
        if (step % 2 == 0) {
            return ((java.lang.Boolean) getFutureResult((AndroidFuture) result)).booleanValue();
        }
        ((java.lang.Boolean) getFutureResult((AndroidFuture) result)).booleanValue();
        throw null;
    }

    @Override
    public android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> getDynamicShortcuts(java.lang.String packageName) throws RemoteException {
        sCounter = (sIndex + 37) % 128;
        // The query goes out once, and the API level then decides whether the result is the list
        // itself or a future holding it.
        java.lang.Object result = ShortcutServiceRef.getDynamicShortcuts.invoke(this.shortcutService, packageName, UserHandleRef.myUserId.invoke());
        if (!(android.os.Build.VERSION.SDK_INT >= 31)) {
            return (android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo>) result;
        }
        sCounter = (sIndex + 3) % 128;
        android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> parceledListSlice2 = (android.content.pm.ParceledListSlice) getFutureResult((AndroidFuture) result);
        int next = sCounter + 51;
        sIndex = next % 128;
        if (next % 2 != 0) {
            return parceledListSlice2;
        }
        throw null;
    }

    // Waits for the future and rethrows its failure as an unchecked throwable
    private static <T> T getFutureResult(AndroidFuture<T> androidFuture) {
        Object result = null;
        sCounter = (sIndex + 126 - 1) % 128;
        try {
            // This blocks the calling thread until the service completes the future.
            result = androidFuture.get();
        } catch (Throwable e) {
            Throwable cause = e;
            // The ExecutionException is unwrapped so that callers see the exception the service
            // actually reported.
            if (cause instanceof ExecutionException) {
                cause = cause.getCause();
                sCounter = (sIndex + 2 - 1) % 128;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            int counter = sCounter;
            sIndex = (((counter | 51) << 1) - (counter ^ 51)) % 128;
            if (!(cause instanceof Error)) {
                // Checked exceptions, including an interrupt while waiting, are wrapped because
                // the method declares no checked throws.
                throw new RuntimeException(cause);
            }
            // (c&15)+(c|15) equals c+15, so a counter of 4 gives 19.
            int step = (counter & 15) + (counter | 15);
            sIndex = step % 128;
            Error error = (Error) cause;
            if (step % 2 != 0) {
                throw error;
            }
            throw new ArithmeticException("/ by zero");
        }
        int step = (sCounter & 11) + (sCounter | 11);
        sIndex = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return (T) result;
    }
}
