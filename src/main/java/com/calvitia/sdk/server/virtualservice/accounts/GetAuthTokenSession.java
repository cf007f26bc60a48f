/*
 * Fetches an auth token through an authenticator and post-processes the answer before the base
 * Session delivers it. onResult reads the token from the returned bundle and stores it through the
 * service, either as a saved token or, in dialog mode, as an expiring cached token keyed by caller
 * package and secret. It may then raise an auth-failure notification for a returned intent, and
 * finally passes the bundle to the base onResult.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountManagerResponse;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.android.os.Ref_Bundle;

public class GetAuthTokenSession extends AccountManagerServiceBase.Session {

    /**
     * Enclosing service, kept because the save and cache helpers are static and take it as an
     * argument.
     */
    private final AccountManagerServiceBase service;

    private final Bundle loginOptions;
    
    private final Account account;
    
    private final String authTokenType;
    
    private final boolean notifyOnAuthFailure;
    
    private final boolean skipCheck;
    
    private final boolean showDialog;
    
    private final String callerPackage;
    
    private final byte[] secret;

    public GetAuthTokenSession(AccountManagerServiceBase accountManagerService, UserAccounts activityThread, IAccountManagerResponse response, String accountType, boolean isManagedProfile, boolean stripAuthTokenFromResult, String resultBundleName, boolean checkAccessAndAccounts, Bundle loginOptions, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean skipCheck, boolean showDialog, String callerPackage, byte[] secret) {
        accountManagerService.super(activityThread, response, accountType, isManagedProfile, stripAuthTokenFromResult, resultBundleName, checkAccessAndAccounts);
        this.service = accountManagerService;
        this.loginOptions = loginOptions;
        this.account = account;
        this.authTokenType = authTokenType;
        this.notifyOnAuthFailure = notifyOnAuthFailure;
        this.skipCheck = skipCheck;
        this.showDialog = showDialog;
        this.callerPackage = callerPackage;
        this.secret = secret;
    }
    
    @Override
    public String toDebugString(long now) {
        // unparcel the options before they are printed
        if (loginOptions != null)
            loginOptions.keySet();
        return super.toDebugString(now) + ", getAuthToken" +
                     ", " + account +
                     ", authTokenType " + authTokenType +
                     ", loginOptions " + loginOptions +
                     ", notifyOnAuthFailure " + notifyOnAuthFailure;
    }
    
    @Override
    public void run() throws RemoteException {
        // With skipCheck set the token is requested directly; otherwise only the token type's
        // label is requested here.
        if (skipCheck) {
            authenticator.getAuthToken(this, account, authTokenType, loginOptions);
        } else {
            authenticator.getAuthTokenLabel(this, authTokenType);
        }
    }
    
    @Override
    public void onResult(Bundle result) {
        // Marks the bundle defusable through reflection before any key is read from it.
        Ref_Bundle.setDefusable.invoke(result, true);
        if (result != null) {
            String authToken = result.getString(AccountManager.KEY_AUTHTOKEN);
            if (authToken != null) {
                String authAccount = result.getString(AccountManager.KEY_ACCOUNT_NAME);
                String accountType = result.getString(AccountManager.KEY_ACCOUNT_TYPE);
                // A token without both an account name and a type is rejected with an
                // invalid-response error, and the base onResult is then not reached.
                if (TextUtils.isEmpty(accountType) || TextUtils.isEmpty(authAccount)) {
                    onError(AccountManager.ERROR_CODE_INVALID_RESPONSE, "the type and name should not be empty");
                    return;
                }
                
                Account account = new Account(authAccount, accountType);
                if (!showDialog) {
                    // Outside dialog mode the token is saved under the account named in the
                    // result, not under the requested one.
                    AccountManagerServiceBase.saveAuthToken(service, accounts, account, authTokenType, authToken);
                }
                // A missing expiry reads as 0, which is never later than now, so such a token is
                // not cached; an expiry one hour ahead would be cached.
                long expiryMillis = result.getLong(AccountManager.KEY_CUSTOM_TOKEN_EXPIRY, 0);
                if (showDialog && expiryMillis > System.currentTimeMillis()) {
                    AccountManagerServiceBase.cacheAuthToken(service, accounts, this.account, callerPackage, secret, authTokenType, authToken, expiryMillis);
                }
            }
            // The intent check runs whether or not a token was returned.
            Intent intent = result.getParcelable(AccountManager.KEY_INTENT);
            if (intent != null && notifyOnAuthFailure && !showDialog) {
                notifyAuthFailure(HostContext.getContext(), intent);
            }
        }
        // Also reached for a null result, so the base Session handles every outcome except the
        // empty name or type case above.
        super.onResult(result);
    }
}
