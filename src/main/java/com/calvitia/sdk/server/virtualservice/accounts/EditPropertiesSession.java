/*
 * Runs an edit-properties request. The constructor uses the base Session form without the
 * only-authenticator flag, and run asks the authenticator to edit properties for the session's
 * account type.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.IAccountManagerResponse;
import android.os.RemoteException;

public class EditPropertiesSession extends AccountManagerServiceBase.Session {
    
    private final String accountType;

    public EditPropertiesSession(AccountManagerServiceBase accountManagerService, UserAccounts activityThread, IAccountManagerResponse response, String accountType, boolean isManagedProfile, boolean stripAuthTokenFromResult, String resultBundleName, boolean checkAccessAndAccounts, String accountType1) {
        accountManagerService.super(activityThread, response, accountType, isManagedProfile, stripAuthTokenFromResult, resultBundleName, checkAccessAndAccounts);
        this.accountType = accountType1;
    }
    
    @Override
    public void run() throws RemoteException {
        // Only the base session's type is passed; the separately stored accountType field is used
        // just in the debug text.
        authenticator.editProperties(this, sessionAccountType);
    }
    
    @Override
    public String toDebugString(long now) {
        return super.toDebugString(now) + ", editProperties"
                               + ", accountType " + accountType;
    }
}
