/*
 * Runs an update-credentials request. The constructor passes the shared settings, including the
 * only-authenticator flag, to the base Session and keeps the account, token type and login
 * options. run forwards these unchanged to the authenticator's updateCredentials, and
 * toDebugString adds them to the base text.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

public class UpdateCredentialsSession extends AccountManagerServiceBase.Session {
    
    private final Account account;
    
    private final String authTokenType;

    private final Bundle loginOptions;

    public UpdateCredentialsSession(AccountManagerServiceBase accountManagerService, UserAccounts activityThread, IAccountManagerResponse response, String accountType, boolean isManagedProfile, boolean stripAuthTokenFromResult, String resultBundleName, boolean checkAccessAndAccounts, boolean onlyAuthenticator, Account account, String authTokenType, Bundle loginOptions) {
        accountManagerService.super(activityThread, response, accountType, isManagedProfile, stripAuthTokenFromResult, resultBundleName, checkAccessAndAccounts, onlyAuthenticator);
        this.account = account;
        this.authTokenType = authTokenType;
        this.loginOptions = loginOptions;
    }
    
    @Override
    public void run() throws RemoteException {
        authenticator.updateCredentials(this, account, authTokenType, loginOptions);
    }
    
    @Override
    public String toDebugString(long now) {
        // unparcel the options before they are printed
        if (loginOptions != null)
            loginOptions.keySet();
        // Bundle.toString shows the option contents only once the bundle is unparcelled, which is
        // why keySet is called first.
        return super.toDebugString(now) + ", updateCredentials" +
                       ", " + account +
                       ", authTokenType " + authTokenType +
                       ", loginOptions " + loginOptions;
    }
}
