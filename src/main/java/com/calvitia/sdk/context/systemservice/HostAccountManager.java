/*
 * Wraps the system account service, found under the name "account", in a lazily created singleton.
 * Each method reaches the binder proxy through getService(), which is built once at construction.
 * Calls whose signature changed across releases are made by name through RefHelper, with the
 * argument list chosen by platform level, and their failures are logged rather than thrown.
 * Account lookups call the typed interface directly and let remote errors reach the caller.
 */
package com.calvitia.sdk.context.systemservice;

import android.accounts.Account;
import android.accounts.IAccountManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserIdUtils;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.Map;

public class HostAccountManager extends SystemServiceWrapper<IAccountManager> {

    public static HostAccountManager instance;

    /**
     * Creates the instance only on the first call. Later calls return the same object until
     * createInstance replaces it.
     */
    public static HostAccountManager get() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public static void createInstance() {
        instance = new HostAccountManager();
    }

    public HostAccountManager() {
        super("account");
    }

    @Override
    public IAccountManager newStubInterface(IBinder iBinder) {
        return IAccountManager.Stub.asInterface(iBinder);
    }

    /**
     * On S and later the service expects the calling package as a trailing argument, so the host
     * package name is appended. A null account, a failed reflective call, or a null reply are all
     * logged and reported as false. A null reply fails when it is unboxed inside the try.
     */
    public boolean addAccountExplicitly(Account account, String str, Bundle bundle) {
        try {
            if (account == null) {
                throw new IllegalArgumentException("account is null");
            } else if (AndroidVersionCompat.isS()) {
                return (Boolean) RefHelper.callMethod(
                        getService(),
                        "addAccountExplicitly",
                        account,
                        str,
                        bundle,
                        HostContext.getPackageName());
            } else {
                // Before S there is no package argument; that form is not in the framework this
                // builds against, so it is called by name too.
                return (Boolean) RefHelper.callMethod(getService(), "addAccountExplicitly", account, str, bundle);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Uses the same version split as the three-argument form, for the variant that also takes a
     * package-to-visibility map.
     */
    public boolean addAccountExplicitly(Account account, String str, Bundle bundle, Map<String, Integer> map) {
        try {
            if (account == null) {
                throw new IllegalArgumentException("account is null");
            } else if (AndroidVersionCompat.isS()) {
                RefHelper.callMethod(
                        getService(),
                        "addAccountExplicitlyWithVisibility",
                        account,
                        str,
                        bundle,
                        map,
                        HostContext.getPackageName());
            } else {
                RefHelper.callMethod(getService(), "addAccountExplicitlyWithVisibility", account, str, bundle, map);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public Account[] getAccountsByType(String str) throws RemoteException {
        // Uses the host's own user id.
        return getAccountsByTypeAsUser(str, UserIdUtils.getUserId());
    }

    /**
     * On Q and later the op package name is sent; otherwise the plain package name is sent. On R
     * and later, rethrowFromSystemServer turns a remote failure into an unchecked exception. On
     * earlier releases it propagates as the checked RemoteException.
     */
    public Account[] getAccountsByTypeAsUser(String str, int id) throws RemoteException {
        try {
            return getService().getAccountsAsUser(
                    str,
                    id,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                            HostContext.getContext().getOpPackageName() :
                            HostContext.getContext().getPackageName());
        } catch (RemoteException e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                throw e.rethrowFromSystemServer();
            }
            throw e;
        }
    }

}
