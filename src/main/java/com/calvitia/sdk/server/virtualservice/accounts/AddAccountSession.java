/*
 * Runs an add-account request against an authenticator. The constructor hands the shared settings
 * to the base Session and keeps the add-specific arguments. run forwards those arguments to the
 * authenticator's addAccount after the session's own account type, and toDebugString appends them
 * to the base text.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

public class AddAccountSession extends AccountManagerServiceBase.Session {
    
    /**
     * Second type string, kept apart from the one given to the base constructor; run passes it to
     * addAccount right after the session's own type.
     */
    private final String accountType;
    
    private final String[] requiredFeatures;
    
    private final Bundle options;
    
    private final String accountTypeLabel;

    public AddAccountSession(AccountManagerServiceBase accountManagerService, UserAccounts activityThread, IAccountManagerResponse response, String accountType, boolean isManagedProfile, boolean stripAuthTokenFromResult, String resultBundleName, boolean checkAccessAndAccounts, boolean onlyAuthenticator, String accountType1, String[] requiredFeatures, Bundle options, String accountTypeLabel) {
        // Qualified super call, because Session is an inner class of AccountManagerServiceBase;
        // the given service becomes its enclosing instance.
        accountManagerService.super(activityThread, response, accountType, isManagedProfile, stripAuthTokenFromResult, resultBundleName, checkAccessAndAccounts, onlyAuthenticator);
        this.accountType = accountType1;
        this.requiredFeatures = requiredFeatures;
        this.options = options;
        this.accountTypeLabel = accountTypeLabel;
    }
    
    @Override
    public void run() throws RemoteException {
        authenticator.addAccount(this, sessionAccountType, accountType, requiredFeatures, options);
    }
    
    @Override
    public String toDebugString(long now) {
        // A null feature array prints as null, and otherwise the features are joined with commas,
        // so {a, b} gives a,b.
        return  super.toDebugString(now)
                               + ", addAccount, accountType " + accountTypeLabel
                               + ", requiredFeatures "
                               + (requiredFeatures != null ? TextUtils.join(",", requiredFeatures) : null);
    }
}
