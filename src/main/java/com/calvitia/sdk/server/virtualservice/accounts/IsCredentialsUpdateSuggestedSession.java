/*
 * Asks an authenticator whether an account's credentials should be updated and reduces its answer
 * to a single boolean. onResult replaces the base handling instead of calling super, and it sends
 * the reply itself through the service's static helpers. It checks, in order, for a missing
 * response, a null bundle, an error code and a missing boolean.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.os.Ref_Bundle;

public class IsCredentialsUpdateSuggestedSession extends AccountManagerServiceBase.Session {

    private final AccountManagerServiceBase service;
    
    private final Account account;
    
    private final String accountType;

    public IsCredentialsUpdateSuggestedSession(AccountManagerServiceBase accountManagerService, UserAccounts activityThread, IAccountManagerResponse response, String accountType, boolean isManagedProfile, boolean stripAuthTokenFromResult, String resultBundleName, boolean checkAccessAndAccounts, Account account, String accountType1) {
        accountManagerService.super(activityThread, response, accountType, isManagedProfile, stripAuthTokenFromResult, resultBundleName, checkAccessAndAccounts);
        this.service = accountManagerService;
        this.account = account;
        this.accountType = accountType1;
    }
    
    @Override
    public String toDebugString(long now) {
        return super.toDebugString(now) + ", isCredentialsUpdateSuggested" +
                                                           ", " + account;
    }
    
    @Override
    public void run() throws RemoteException {
        // Passes the account and the second type string stored by the constructor.
        authenticator.isCredentialsUpdateSuggested(this, account, accountType);
    }
    
    @Override
    public void onResult(Bundle result) {
        Ref_Bundle.setDefusable.invoke(result, true);
        IAccountManagerResponse response = getResponse();
        // With no response to reply to, the result is dropped silently.
        if (response == null) {
            return;
        }
        if (result == null) {
            AccountManagerServiceBase.sendErrorResponse(service, response, AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle");
            return;
        }
        if (AppLogger.isEnabled()) {
            AppLogger.vt("AccountManagerService", (getClass().getSimpleName() + " calling onResult() on response " + response));
        }
        // A missing code reads as -1, and a code of 0 also passes, so only positive codes count as
        // errors.
        if (result.getInt(AccountManager.KEY_ERROR_CODE, -1) > 0) {
            // if the error code was specified, that takes precedence over any other
            // configuration
            AccountManagerServiceBase.sendErrorResponse(service, response, result.getInt(AccountManager.KEY_ERROR_CODE), result.getString(AccountManager.KEY_ERROR_MESSAGE));
            return;
        }
        // Checked with containsKey because getBoolean would turn an absent key into false.
        if (!result.containsKey(AccountManager.KEY_BOOLEAN_RESULT)) {
            AccountManagerServiceBase.sendErrorResponse(service, response, AccountManager.ERROR_CODE_INVALID_RESPONSE, "no result in response");
            return;
        }
        // A fresh bundle carries only the boolean, so no other key the authenticator returned is
        // forwarded; a result of true plus extra data yields just true.
        final Bundle newResult = new Bundle();
        newResult.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT, false));
        AccountManagerServiceBase.sendResponse(service, response, newResult);
    }
}
