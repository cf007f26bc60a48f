/*
 * Client-side facade for the account service: it looks up the remote interface through the
 * inherited TaskStackBuilder(), casts it to IAccountManager and forwards each account operation to
 * it. Most methods wrap the call in a catch-all that logs the exception and returns a fallback
 * such as null, false, 0 or an empty array, so callers see failures only as those values.
 * Asynchronous operations take an IAccountManagerResponse, and their results arrive through that
 * object rather than a return value. Adding an account goes instead through the shared
 * StateListAnimator helper, with the client package name stored in the options. One process-wide
 * instance is obtained from getInstance.
 */
package com.calvitia.sdk.client.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.TaskDescription;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.Fragment;
import com.calvitia.sdk.server.virtualservice.accounts.IAccountManager;
import com.calvitia.sdk.systemservice.accounts.StateListAnimator;

import java.util.Map;

public class Application extends TaskDescription {
    /**
     * Options key under which addAccount stores the virtual client's package name.
     */
    public static final String PACKAGE_NAME_KEY = "androidPackageName";
    public static Application instance;

    public static Application getInstance() {
        // Creation happens under the class lock, so concurrent first calls create only one
        // instance.
        synchronized (Application.class) {
            if (instance == null) {
                instance = new Application();
            }
        }
        return instance;
    }

    public static final int SERVICE_TYPE = 0;

    public final StateListAnimator accountHelper = new StateListAnimator();


    private Application() {
        // Passes the name "account" to the TaskDescription constructor.
        super("account");
    }

    /**
     * Overrides the superclass hook that turns a binder into the service interface.
     */
    @Override
    public IInterface ActionBar(IBinder iBinder) {
        return asAccountManager(iBinder);
    }

    public IAccountManager asAccountManager(IBinder iBinder) {
        // Standard AIDL conversion: the local object when the binder lives in this process,
        // otherwise a proxy.
        return IAccountManager.Stub.asInterface(iBinder);
    }

    /**
     * Returns the helper field created with this instance; addAccount and addAccountInternal both
     * route through it.
     */
    public StateListAnimator getAccountHelper() {
        com.calvitia.sdk.client.virtualservice.accounts.Application((IAccountManager) TaskStackBuilder());
        return accountHelper;
    }


    public String getAccountPassword(Account account) {
        try {
            // Any exception, including a failed binder call or a failed cast, is logged and
            // reported as a null password.
            return ((IAccountManager) TaskStackBuilder()).getPassword(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }


    public String getUserData(Account account, String str) {
        try {
            return ((IAccountManager) TaskStackBuilder()).getUserData(account, str);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }


    public AuthenticatorDescription[] getAuthenticatorDescriptions() {
        try {
            // The value from Fragment.Application() is passed as the call's extra argument; on
            // failure an empty array, not null, is returned.
            return ((IAccountManager) TaskStackBuilder()).getAuthenticatorTypes(Fragment.Application());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new AuthenticatorDescription[0];
    }


    public Account[] queryAccounts(String str, String packageName) {
        try {
            return ((IAccountManager) TaskStackBuilder()).getAccounts(str, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Failure yields an empty array, so callers can iterate the result without a null check.
        return new Account[0];
    }

    public Account[] getAccountsByType(String str) {
        // Scopes the query to the virtual client's package name rather than the caller's.
        return queryAccounts(str, VirtualClient.getInst().getVirtualClientPkgName());
    }


    public void hasFeatures(IAccountManagerResponse iAccountManagerResponse, Account account, String[] strArr, String str) {
        try {
            ((IAccountManager) TaskStackBuilder()).hasFeatures(iAccountManagerResponse, account, strArr, str);
        } catch (Exception e) {
            // Only logged; nothing here notifies the response, so a caller waiting on it gets no
            // failure from this method.
            AppLogger.e(e);
        }
    }


    public void getAccountsByFeatures(IAccountManagerResponse iAccountManagerResponse, String str, String[] strArr, String str2) {
        try {
            ((IAccountManager) TaskStackBuilder()).getAccountsByFeatures(iAccountManagerResponse, str, strArr, str2);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public boolean addAccountExplicitly(Account account, String str, Bundle bundle) {
        try {
            return ((IAccountManager) TaskStackBuilder()).addAccountExplicitly(account, str, bundle);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // False here covers both a refused add and a failed call.
        return false;
    }


    public void removeAccount(IAccountManagerResponse iAccountManagerResponse, Account account, boolean z) {
        try {
            ((IAccountManager) TaskStackBuilder()).removeAccount(iAccountManagerResponse, account, z);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public boolean removeAccountExplicitly(Account account) {
        try {
            return ((IAccountManager) TaskStackBuilder()).removeAccountExplicitly(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // False covers both a refused removal and a failed call.
        return false;
    }


    public void invalidateAuthToken(String str, String str2) {
        try {
            ((IAccountManager) TaskStackBuilder()).invalidateAuthToken(str, str2);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public String peekAuthToken(Account account, String str) {
        try {
            return ((IAccountManager) TaskStackBuilder()).peekAuthToken(account, str);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Null means either no cached token or a failed call; the two cannot be told apart.
        return null;
    }


    public void setAuthToken(Account account, String str, String str2) {
        try {
            ((IAccountManager) TaskStackBuilder()).setAuthToken(account, str, str2);
        } catch (Exception e) {
            // Failures are swallowed, so the caller cannot tell whether the token was stored.
            AppLogger.e(e);
        }
    }


    public void setPassword(Account account, String str) {
        try {
            ((IAccountManager) TaskStackBuilder()).setPassword(account, str);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public void clearPassword(Account account) {
        try {
            ((IAccountManager) TaskStackBuilder()).clearPassword(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public void setUserData(Account account, String str, String str2) {
        try {
            ((IAccountManager) TaskStackBuilder()).setUserData(account, str, str2);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public void getAuthToken(IAccountManagerResponse iAccountManagerResponse, Account account, String str, boolean z, boolean z2, Bundle bundle) {
        try {
            ((IAccountManager) TaskStackBuilder()).getAuthToken(iAccountManagerResponse, account, str, z, z2, bundle);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures, Bundle addAccountOptions, Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        // A missing options bundle is replaced so the package name can always be added.
        if (addAccountOptions == null) {
            addAccountOptions = new Bundle();
        }
        // Before the client is initialized, the options go through without the package name key.
        if (VirtualClient.getInst().hasInit())
            addAccountOptions.putString(PACKAGE_NAME_KEY, VirtualClient.getInst().getVirtualClientPkgName());
        // For example, null options with an initialized client reach the helper as a new bundle
        // holding only the androidPackageName entry; the returned future comes from the helper,
        // not from AmsTask directly.
        return getAccountHelper().Activity(accountType, authTokenType, requiredFeatures, addAccountOptions, activity, callback, handler);
    }

    public void addAccountInternal(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        // Unlike the other forwarding methods this has no catch, so helper exceptions reach the
        // caller.
        getAccountHelper().Application(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
    }

    public void updateCredentials(IAccountManagerResponse response, Account account, String s, boolean b, Bundle bundle) {
        try {
            ((IAccountManager) TaskStackBuilder()).updateCredentials(response, account, s, b, bundle);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public void editProperties(IAccountManagerResponse iAccountManagerResponse, String str, boolean z) {
        try {
            ((IAccountManager) TaskStackBuilder()).editProperties(iAccountManagerResponse, str, z);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public void confirmCredentials(IAccountManagerResponse iAccountManagerResponse, Account account, Bundle bundle, boolean z) {
        try {
            ((IAccountManager) TaskStackBuilder()).confirmCredentialsAsUser(iAccountManagerResponse, account, bundle, z, Fragment.Application());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public boolean accountAuthenticated(Account account) {
        try {
            return ((IAccountManager) TaskStackBuilder()).accountAuthenticated(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }


    public void getAuthTokenLabel(IAccountManagerResponse iAccountManagerResponse, String str, String str2) {
        try {
            ((IAccountManager) TaskStackBuilder()).getAuthTokenLabel(iAccountManagerResponse, str, str2);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public void renameAccount(IAccountManagerResponse iAccountManagerResponse, Account account, String str) {
        try {
            ((IAccountManager) TaskStackBuilder()).renameAccount(iAccountManagerResponse, account, str);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public String getPreviousName(Account account) {
        try {
            return ((IAccountManager) TaskStackBuilder()).getPreviousName(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }


    public void startAddAccountSession(IAccountManagerResponse iAccountManagerResponse, String str, String str2, String[] strArr, boolean z, Bundle bundle) {
        try {
            ((IAccountManager) TaskStackBuilder()).startAddAccountSession(iAccountManagerResponse, str, str2, strArr, z, bundle);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public void startUpdateCredentialsSession(IAccountManagerResponse iAccountManagerResponse, Account account, String str, boolean z, Bundle bundle) {
        try {
            ((IAccountManager) TaskStackBuilder()).startUpdateCredentialsSession(iAccountManagerResponse, account, str, z, bundle);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public void finishSession(IAccountManagerResponse iAccountManagerResponse, Bundle bundle, boolean z, Bundle bundle2) {
        // Supplies Fragment.Application() as the int argument of finishSessionAsUser.
        finishSessionAsUser(iAccountManagerResponse, bundle, z, bundle2, Fragment.Application());
    }

    public void finishSessionAsUser(IAccountManagerResponse iAccountManagerResponse, Bundle bundle, boolean z, Bundle bundle2, int i) {
        try {
            ((IAccountManager) TaskStackBuilder()).finishSessionAsUser(iAccountManagerResponse, bundle, z, bundle2, i);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public void isCredentialsUpdateSuggested(IAccountManagerResponse iAccountManagerResponse, Account account, String str) {
        try {
            ((IAccountManager) TaskStackBuilder()).isCredentialsUpdateSuggested(iAccountManagerResponse, account, str);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public Map<String, Integer> getPackagesAndVisibility(Account account) {
        try {
            return ((IAccountManager) TaskStackBuilder()).getPackagesAndVisibilityForAccount(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Null on failure, unlike the array queries, so callers must check before iterating.
        return null;
    }


    public boolean addAccountExplicitlyWithVisibility(Account account, String str, Bundle bundle, Map map) {
        try {
            return ((IAccountManager) TaskStackBuilder()).addAccountExplicitlyWithVisibility(account, str, bundle, map);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }


    public boolean setAccountVisibility(Account account, String str, int i) {
        try {
            return ((IAccountManager) TaskStackBuilder()).setAccountVisibility(account, str, i);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }


    public int getAccountVisibility(Account account, String str) {
        try {
            return ((IAccountManager) TaskStackBuilder()).getAccountVisibility(account, str);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Returns 0 on failure, the value of AccountManager.VISIBILITY_UNDEFINED.
        return 0;
    }


    public Map<Account, Integer> getAccountsAndVisibilityForPackage(String packageName, String str) {
        try {
            return ((IAccountManager) TaskStackBuilder()).getAccountsAndVisibilityForPackage(packageName, str);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Null on failure; callers must check before use.
        return null;
    }


    public void registerAccountListener(String[] strArr, String str) {
        try {
            ((IAccountManager) TaskStackBuilder()).registerAccountListener(strArr, str);
        } catch (Exception e) {
            // A failed registration is only logged, so no listener may be in place afterward.
            AppLogger.e(e);
        }
    }


    public void unregisterAccountListener(String[] strArr, String str) {
        try {
            ((IAccountManager) TaskStackBuilder()).unregisterAccountListener(strArr, str);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public boolean isMyVisibleAccountType(String str) {
        try {
            return ((IAccountManager) TaskStackBuilder()).isMyVisibleAccountType(str);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // False covers both a type that is not visible and a failed call.
        return false;
    }

}
