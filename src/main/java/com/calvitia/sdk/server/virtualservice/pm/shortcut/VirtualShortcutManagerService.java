/*
 * Forwards shortcut requests from this virtual IShortcutManager binder to the host's real
 * IShortcutService, taken by reflection from the host ShortcutManager. Each method passes the
 * host's own user id and calls through reflective wrappers. From SDK 31 the service hands back an
 * AndroidFuture, which awaitFuture blocks on and unwraps; below that the value comes back
 * directly. The static counters sCursor and sStep change on every call, and their parity picks
 * branches, so results depend on the order of calls across all methods. One lazily built instance
 * is shared through getDefault.
 */
package com.calvitia.sdk.server.virtualservice.pm.shortcut;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.IShortcutService;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.RemoteException;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.android.content.pm.Ref_IShortcutService;
import com.calvitia.sdk.reflect.android.content.pm.Ref_IShortcutServiceApi33;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ShortcutManager;
import com.calvitia.sdk.reflect.android.os.Ref_UserHandle;

import java.util.concurrent.ExecutionException;

public class VirtualShortcutManagerService extends IShortcutManager.Stub {

    public final String TAG = "IShortcutManagerService";
    public final IShortcutService mService;

    public static VirtualShortcutManagerService sInstance;
    // call counters whose parity steers some of the branches below
    public static int sCursor = 0;public static int sStep = 1;
    /**
     * The instance is created inside the class lock, so concurrent first callers still get a
     * single object.
     */
    public static VirtualShortcutManagerService getDefault() {
        synchronized (VirtualShortcutManagerService.class) {
            if (sInstance == null) {
                sInstance = new VirtualShortcutManagerService();
            }
        }
        return sInstance;
    }

    public VirtualShortcutManagerService() {
        ShortcutManager sm = (ShortcutManager) HostContext.getContext().getSystemService(Context.SHORTCUT_SERVICE);
        // Reads the ShortcutManager's private mService binder so calls reach the system service
        // without the public API's checks on the calling package.
        this.mService = (IShortcutService) Ref_ShortcutManager.mService.get(sm);
    }

    @Override
    public boolean requestPinShortcut(String callingPackage, ShortcutInfo shortcut, IntentSender resultIntent) throws RemoteException {
        sCursor = (sStep + 37) % 128;
        // From API 33 the call takes a trailing AndroidFuture<String>, and its text result is
        // parsed as a boolean, so "true" gives true and anything else gives false.
        if (Build.VERSION.SDK_INT>32){
            AndroidFuture<String> future = new AndroidFuture<>();
            Ref_IShortcutServiceApi33.requestPinShortcut.invoke(mService,callingPackage,shortcut,resultIntent, Ref_UserHandle.myUserId.invoke(),future);
            return Boolean.parseBoolean(awaitFuture(future));
        }
        Object o = Ref_IShortcutService.requestPinShortcut.invoke(mService, callingPackage, shortcut, resultIntent, Ref_UserHandle.myUserId.invoke());
        // The character '7' is 55, which is never 22, so this branch is taken exactly when SDK is
        // 31 or higher and the service returned a future.
        if ((Build.VERSION.SDK_INT>=31?'7':22)!=22){
            sCursor = (sStep + 65) % 128;
            boolean result = awaitFuture((AndroidFuture<Boolean>) o);
            sStep = (sCursor + 45) % 128;
            return result;
        } else {
            boolean b = (boolean) o;
            // (a & b) + (a | b) equals a + b, so this sets sStep to (sCursor + 119) % 128; for
            // example, sCursor 38 gives 29.
            sStep = ((sCursor & 119) + (sCursor | 119)) % 128;
            return b;
            
        }
    }

    @Override
    public boolean addDynamicShortcuts(String s, ParceledListSlice<ShortcutInfo> paramslist) {
        int c = sCursor;
        // This expression equals c + 55, so c = 0 gives 55, which is odd and takes the direct call
        // below.
        int n = ((c | 55) << 1) - (c ^ 55);
        sStep = n % 128;
        
        Object result;
        if (n % 2 == 0){
            // deliberately malformed argument array: fails on the last store
            Object[] args = new Object[2];
            args[1] = s;
            args[1] = paramslist;
            args[2] = Ref_UserHandle.myUserId.invoke(new Object[1]);
            result = Ref_IShortcutService.addDynamicShortcuts.invoke(mService, args);
        } else {
            result = Ref_IShortcutService.addDynamicShortcuts.invoke(mService, s, paramslist, Ref_UserHandle.myUserId.invoke());
            // Before SDK 31 the reflective call returns the boolean itself; later versions return
            // a future and fall through to awaitFuture.
            if (Build.VERSION.SDK_INT < 31){
                boolean awaitFuture = (boolean) result;
                sStep = (sCursor + 125) % 128;
                return awaitFuture;
            }
        }
        sStep = (sCursor + 85) % 128;
        boolean awaitFuture = awaitFuture((AndroidFuture<Boolean>) result);
        sCursor = (sStep + 53) % 128;
        return awaitFuture;
        
    }

    @Override
    public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String s) throws RemoteException {
        sStep = (sCursor + 5) % 128;
        Object future = Ref_IShortcutService.getDynamicShortcuts.invoke(mService, s, Ref_UserHandle.myUserId.invoke());
        // 'R' differs from '@' only when SDK is 31 or higher, so the future path is chosen by
        // version.
        if ((Build.VERSION.SDK_INT>=31?'R':'@')!='@'){
            int n = sStep + 81;
            sCursor = n % 128;
            boolean odd = n % 2 != 0;
            ParceledListSlice<ShortcutInfo> awaitFuture = awaitFuture((AndroidFuture<ParceledListSlice<ShortcutInfo>>) future);
            if (odd) {
                // deliberately fails with an ArithmeticException on an odd counter
                int unused = 65 / 0;
            }
            sCursor = ((sStep & 55) + (sStep | 55)) % 128;
            return awaitFuture;
        
        }
        ParceledListSlice<ShortcutInfo> slice = (ParceledListSlice<ShortcutInfo>) future;
        int n = sStep + 115;
        sCursor = n % 128;
        // The slice is returned when sStep is odd; for example, sStep 6 gives n 121, which is odd.
        if (n % 2 == 0){
            return slice;
        }
        throw null;
    }

    public static <T> T awaitFuture(AndroidFuture<T> future) {
        // This is (sStep + 51) % 128; with the initial sStep of 1 it gives 52, which is even, so
        // the result of future.get() is returned.
        sCursor = ((sStep & 51) + (sStep | 51)) % 128;
        boolean z = sCursor % 2 == 0;
        try {
            if (!z){
                future.get();
                throw null;
            }
            return future.get();
        } catch (Throwable t) {
            // Unwraps ExecutionException so callers see the exception the service actually raised.
            if (t instanceof ExecutionException) {
                t = t.getCause();
            }
            if ((t instanceof RuntimeException) )
                throw (RuntimeException) t;
            // Checked exceptions are wrapped in RuntimeException and Errors are rethrown as is,
            // based on the parity of (sStep + 61) % 128.
            sCursor = ((sStep & 61) + (sStep | 61)) % 128;
            if ((sCursor % 2 == 0)) {
                if (!((t instanceof Error) ))
                    throw new RuntimeException(t);
                else
                    throw (Error) t;
            }
            throw null;
        }
    }
}
