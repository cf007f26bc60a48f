/*
 * Wraps the system "account" binder as an IAccountManager used to add accounts and to list a
 * user's accounts. The stub is looked up once per instance, when the lazily created instance is
 * built through ServiceWrapper2. Both add methods log any Throwable and return false. When
 * FeatureFlags.isEnabled() is true, they go through reflection and pass this app's package name as
 * an extra last argument.
 */
package app.resources;

import android.accounts.Account;
import android.accounts.IAccountManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Map;

public class AccountServiceProxy extends ServiceWrapper2<IAccountManager> {
    /**
     * Stays null until the first getInstance call, and building it performs the binder lookup.
     */
    private static AccountServiceProxy instance;

    @Override
    public IAccountManager wrapInterface(IBinder iBinder) {
        return toAccountManager(iBinder);
    }

    public static AccountServiceProxy getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    static void createInstance() {
        instance = new AccountServiceProxy();
    }

    protected AccountServiceProxy() {
        super("account");
    }

    public IAccountManager toAccountManager(IBinder iBinder) {
        return IAccountManager.Stub.asInterface(iBinder);
    }

    public boolean addAccount(Account account, String str, Bundle bundle) {
        try {
            // This throw sits inside the try, so a null account is caught below, logged, and
            // reported as false instead of reaching the caller.
            if (account == null) {
                throw new IllegalArgumentException("account is null");
            } else if (FeatureFlags.isEnabled()) {
                return ((Boolean) ReflectUtils.callMethod(getService(), "addAccountExplicitly", account, str, bundle, AppContext2.getPackageName())).booleanValue();
            } else {
                return getService().addAccountExplicitly(account, str, bundle);
            }
        } catch (Throwable th) {
            Logger2.logError(th);
            return false;
        }
    }

    public boolean addAccountWithVisibility(Account account, String str, Bundle bundle, Map<String, Integer> map) {
        try {
            if (account == null) {
                throw new IllegalArgumentException("account is null");
            } else if (FeatureFlags.isEnabled()) {
                ReflectUtils.callMethod(getService(), "addAccountExplicitlyWithVisibility", account, str, bundle, map, AppContext2.getPackageName());
            } else {
                getService().addAccountExplicitlyWithVisibility(account, str, bundle, map);
            }
        } catch (Throwable th) {
            Logger2.logError(th);
        }
        return false;
    }

    public Account[] getAccounts(String str) throws RemoteException {
        return getAccountsForUser(str, UserIdUtils.getUserId());
    }

    public Account[] getAccountsForUser(String str, int i) throws RemoteException {
        try {
            String str2;
            // API 29 and later pass the op package name; earlier levels pass the plain package
            // name, both taken from the app context.
            if (Build.VERSION.SDK_INT >= 29) {
                str2 = AppContext2.getContext().getOpPackageName();
            } else {
                str2 = AppContext2.getContext().getPackageName();
            }
            return getService().getAccountsAsUser(str, i, str2);
        } catch (RemoteException e) {
            // From API 30 the exception is turned into an unchecked one by rethrowFromSystemServer
            // and thrown; below that the original RemoteException is rethrown unchanged. Only
            // RemoteException is caught here.
            if (Build.VERSION.SDK_INT >= 30) {
                throw e.rethrowFromSystemServer();
            }
            throw e;
        }
    }
}
