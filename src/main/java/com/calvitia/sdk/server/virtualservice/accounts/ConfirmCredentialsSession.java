/*
 * Runs a confirm-credentials request. The constructor passes the shared settings, including the
 * only-authenticator flag, to the base Session and keeps the account and login options. run hands
 * these to the authenticator's confirmCredentials, and toDebugString appends the account to the
 * base text.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

public class ConfirmCredentialsSession extends AccountManagerServiceBase.Session {
    
    private final Account account;

    private final Bundle loginOptions;

    public ConfirmCredentialsSession(AccountManagerServiceBase accountManagerService, UserAccounts activityThread, IAccountManagerResponse response, String accountType, boolean isManagedProfile, boolean stripAuthTokenFromResult, String resultBundleName, boolean checkAccessAndAccounts, boolean onlyAuthenticator, Account account, Bundle loginOptions) {
        accountManagerService.super(activityThread, response, accountType, isManagedProfile, stripAuthTokenFromResult, resultBundleName, checkAccessAndAccounts, onlyAuthenticator);
        this.account = account;
        this.loginOptions = loginOptions;
    }
    
    @Override
    public void run() throws RemoteException {
        // Account and options go out as stored; the constructor does not check them, so either may
        // be null here.
        authenticator.confirmCredentials(this, account, loginOptions);
    }
    
    @Override
    public String toDebugString(long now) {
        return super.toDebugString(now) + ", confirmCredentials" +
                                                                  ", " + account;
    }
}
