/*
 * Exposes account operations over a binder interface by handing nearly every call, with its
 * arguments unchanged, to an AccountBinderProxy and returning what the proxy returns. The proxy is
 * built with a callback. On an account change, that callback broadcasts LOGIN_ACCOUNTS_CHANGED
 * through VirtualActivityManager, may also broadcast a checkin request, and then notifies the
 * AccountChangeListener objects registered through registerAccountObserver. Those listeners live
 * in a list whose monitor guards both registration and notification. The public addAccount
 * overload instead goes through an AccountManagerWrapper, attaching this service to it first. Most
 * methods also advance two static counters, each kept in the range 0 to 127.
 */
package app.resources;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Callers normally get the single instance through getDefault. The listener list, the wrapper and
 * the proxy belong to each instance, while stateValue and stateIndex are static and shared by
 * every instance and thread.
 */
public class AccountService
		extends AccountManagerBinder.Stub {

	/**
	 * Static accessor that lets the anonymous proxy callback reach this instance's listener list.
	 * It returns the very same list object, so code that synchronizes on the result holds the same
	 * monitor that registerAccountObserver locks.
	 */
	static List<AccountChangeListener> getListeners(AccountService service) {
		// The counter steps add 59 and then 33. For example, stateIndex 10 gives i = 69, so
		// stateValue becomes 69; then stateIndex becomes (69 + 33) % 128 = 102.
		int i = stateIndex + 60 - 1;
		int i1 = i % 128;
		stateValue = i1;
		int i2 = i % 2 == 0 ? 1 : 0;
		List<AccountChangeListener> list = service.accountChangeListeners;
		if (i2 == 1) {
			try {
				int i3 = 23 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		i1 += 34;
		stateIndex = (i1 - 1) % 128;
		return list;
	}

	/**
	 * Creates the instance lazily inside the class lock, so threads racing on the first call
	 * cannot each construct one. Every later call returns the object already stored.
	 */
	public static AccountService getDefault() {

		synchronized (AccountService.class) {
			if (instance == null) {
				instance = new AccountService();
			}
		}
		return instance;
	}

	/**
	 * Attaches this service to the shared wrapper on every call, not only the first, before
	 * returning it. Each caller therefore receives a wrapper bound to this instance.
	 */
	private AccountManagerWrapper getAccountManagerWrapper() {
		int i = stateValue;
		// Adds 0x6b (107) using bit operations: XOR gives the sum without carries, and the shifted
		// AND adds the carries back. With stateValue 5: 5 ^ 107 = 110, (5 & 107) << 1 = 2, and the
		// total is 112.
		int i1 = (i ^ 0x6b) + ((i & 0x6b) << 1);
		stateIndex = i1 % 128;
		if ((i1 % 2 == 0 ? 0 : 1) == 0) {
			accountManagerWrapper.attach(this);
			return accountManagerWrapper;
		}
		accountManagerWrapper.attach(this);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Holds the list's own monitor, the same one the callback locks while iterating, so a
	 * registration cannot change the list in the middle of a notification loop. A listener already
	 * present, as judged by equals, is not added a second time.
	 */
	public void registerAccountObserver(AccountChangeListener accountChangeListener) {

		synchronized (accountChangeListeners) {
			if (!accountChangeListeners.contains(accountChangeListener))
				accountChangeListeners.add(accountChangeListener);
		}
	}


	/**
	 * Forwards to the proxy and returns its password value unchanged. The counter arithmetic
	 * around the call does not affect the result.
	 */
	@Override
	public String getPassword(Account account) {
		stateValue = (stateIndex + 75) % 128;
		String password = accountBinderProxy.getPassword(account);
		int index = stateIndex;
		// The form ((x | k) << 1) - (x ^ k) also equals x + k. With index 2 and k 0x61 (97): (2 |
		// 97) << 1 = 198, 2 ^ 97 = 99, and 198 - 99 = 99 = 2 + 97.
		int i = ((index | 0x61) << 1) - (index ^ 0x61);
		stateValue = i % 128;
		if ((i % 2 != 0 ? 0 : 1) == 0) {
			return password;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public String getUserData(Account account, String key) {
		// Sets stateIndex to stateValue plus 25, taken modulo 128. The step at 97 adds 0x25 (37)
		// using the same OR and XOR identity.
		stateIndex = (stateValue + 26 - 1) % 128;
		String value = accountBinderProxy.getUserData(account, key);
		int i = stateValue;
		stateIndex = (((i | 0x25) << 1) - (i ^ 0x25)) % 128;
		return value;
	}

	@Override
	public AuthenticatorDescription[] getAuthenticatorTypes(int userId) {
		// Passes userId straight to the proxy; this method neither checks nor maps it.
		stateIndex = (stateValue + 120 - 1) % 128;
		AuthenticatorDescription[] descriptions = accountBinderProxy.getAuthenticatorTypes(userId);
		int index = stateIndex;
		stateValue = ((index ^ 0x59) + ((index & 0x59) << 1)) % 128;
		return descriptions;
	}

	/**
	 * Both filters, accountType and packageName, go to the proxy as given. The step before the
	 * call adds 0x27 (39) to stateIndex.
	 */
	@Override
	public Account[] getAccounts(String accountType, String packageName) {
		int index = stateIndex;
		stateValue = (((index | 0x27) << 1) - (index ^ 0x27)) % 128;
		Account[] accounts = accountBinderProxy.getAccounts(accountType, packageName);
		int i = stateValue;
		int i1 = ((i | 0x75) << 1) - (i ^ 0x75);
		stateIndex = i1 % 128;
		if ((i1 % 2 != 0 ? 25 : 84) != 84) {
			try {
				int i2 = 24 / 0;
				return accounts;
			} catch (Throwable e) {
				throw e;
			}
		}
		return accounts;
	}

	/**
	 * Adds 0x1f (31) to stateValue with the XOR plus shifted-AND identity before asking the proxy
	 * for the account list.
	 */
	@Override
	public Account[] getAccountsForPackage(String packageName, int uid, String callingPackage) {
		int i1 = stateValue;
		int i2 = (i1 ^ 0x1f) + ((i1 & 0x1f) << 1);
		stateIndex = i2 % 128;
		int i3 = i2 % 2 == 0 ? 0 : 1;
		AccountBinderProxy proxy = accountBinderProxy;
		if (i3 == 0) {
			return proxy.getAccountsForPackage(packageName, uid, callingPackage);
		}
		proxy.getAccountsForPackage(packageName, uid, callingPackage);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * A RemoteException raised by the proxy call propagates directly to the binder caller.
	 */
	@Override
	public Account[] getAccountsByTypeForPackage(String accountType, String packageName, String callingPackage) throws RemoteException {
		int i = stateIndex + 29;
		stateValue = i % 128;
		if ((i % 2 == 0 ? 0 : 1) != 0) {
			Account[] accounts = accountBinderProxy.getAccountsByTypeForPackage(accountType, packageName, callingPackage);
			stateValue = (stateIndex + 74 - 1) % 128;
			return accounts;
		}
		accountBinderProxy.getAccountsByTypeForPackage(accountType, packageName, callingPackage);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Forwards accountType, userId and callingPackage unchanged. The final step adds 0x2b (43) to
	 * stateIndex.
	 */
	@Override
	public Account[] getAccountsAsUser(String accountType, int userId, String callingPackage) throws RemoteException {
		int i1 = stateValue + 41;
		stateIndex = i1 % 128;
		Account[] accounts;
		if ((i1 % 2 != 0 ? 48 : 81) != 48) {
			accounts = accountBinderProxy.getAccountsAsUser(accountType, userId, callingPackage);
		} else {
			accounts = accountBinderProxy.getAccountsAsUser(accountType, userId, callingPackage);
			try {
				int i2 = 62 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		int index = stateIndex;
		stateValue = ((index ^ 0x2b) + ((index & 0x2b) << 1)) % 128;
		return accounts;
	}

	@Override
	public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String callingPackage)
			throws RemoteException {
		int i = stateValue;
		stateIndex = ((i & 0x11) + (i | 0x11)) % 128;
		accountBinderProxy.hasFeatures(response, account, features, callingPackage);
		int i1 = stateValue;
		stateIndex = (((i1 | 0xb) << 1) - (i1 ^ 0xb)) % 128;
	}

	/**
	 * Like hasFeatures, the result of the feature query travels through response rather than
	 * through a return value.
	 */
	@Override
	public void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String callingPackage)
			throws RemoteException {
		int i = stateIndex + 1;
		stateValue = i % 128;
		if ((i % 2 == 0 ? 54 : 18) == 18) {
			accountBinderProxy.getAccountsByFeatures(response, accountType, features, callingPackage);
			int i1 = stateValue;
			stateIndex = ((i1 ^ 0x37) + ((i1 & 0x37) << 1)) % 128;
			return;
		}
		accountBinderProxy.getAccountsByFeatures(response, accountType, features, callingPackage);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns the proxy's boolean exactly as reported for the explicit add.
	 */
	@Override
	public boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException {
		int index = stateIndex;
		int i = (index ^ 0x2d) + ((index & 0x2d) << 1);
		stateValue = i % 128;
		if ((i % 2 != 0 ? 0 : 1) == 0) {
			boolean added = accountBinderProxy.addAccountExplicitly(account, password, extras);
			int i1 = stateValue + 63;
			stateIndex = i1 % 128;
			if ((i1 % 2 != 0 ? 89 : 54) != 89) {
				return added;
			}
			try {
				int i2 = 41 / 0;
				return added;
			} catch (Throwable e) {
				throw e;
			}
		}
		accountBinderProxy.addAccountExplicitly(account, password, extras);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Passes expectActivityLaunch through so the proxy decides whether removal may need a
	 * user-facing step.
	 */
	@Override
	public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch) throws RemoteException {
		int i = stateValue + 29;
		stateIndex = i % 128;
		if ((i % 2 != 0 ? 25 : 57) != 25) {
			accountBinderProxy.removeAccount(response, account, expectActivityLaunch);
			stateValue = (stateIndex + 126 - 1) % 128;
			return;
		}
		accountBinderProxy.removeAccount(response, account, expectActivityLaunch);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * The sum (i1 & 0x7d) + (i1 | 0x7d) adds 125, so modulo 128 it wraps. For example, i1 = 10
	 * gives 135 % 128 = 7.
	 */
	@Override
	public void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectActivityLaunch, int userId) throws RemoteException {
		int i1 = stateValue;
		stateIndex = ((i1 & 0x7d) + (i1 | 0x7d)) % 128;
		accountBinderProxy.removeAccountAsUser(response, account, expectActivityLaunch, userId);
		int index = stateIndex;
		stateValue = ((index ^ 0x77) + ((index & 0x77) << 1)) % 128;
	}

	/**
	 * Removes without a response object and hands back the proxy's boolean directly.
	 */
	@Override
	public boolean removeAccountExplicitly(Account account) {
		int index = stateIndex;
		int i = (index ^ 0x43) + ((index & 0x43) << 1);
		stateValue = i % 128;
		int i1 = i % 2 != 0 ? 0 : 1;
		AccountBinderProxy proxy = accountBinderProxy;
		if (i1 == 0) {
			return proxy.removeAccountExplicitly(account);
		}
		proxy.removeAccountExplicitly(account);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Sets stateIndex to stateValue plus 81, modulo 128, before forwarding the type and token to
	 * the proxy.
	 */
	@Override
	public void invalidateAuthToken(String accountType, String authToken) {
		int i = stateValue + 82 - 1;
		stateIndex = i % 128;
		if ((i % 2 != 0 ? 1 : 0) != 1) {
			accountBinderProxy.invalidateAuthToken(accountType, authToken);
			return;
		}
		accountBinderProxy.invalidateAuthToken(accountType, authToken);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns the token exactly as the proxy reports it; this method adds no caching of its own.
	 */
	@Override
	public String peekAuthToken(Account account, String authTokenType) {
		int i = stateValue;
		int i1 = 1;
		int i2 = (i ^ 9) + ((i & 9) << 1);
		stateIndex = i2 % 128;
		if ((i2 % 2 != 0 ? 75 : 4) != 75) {
			String token = accountBinderProxy.peekAuthToken(account, authTokenType);
			int i3 = stateIndex + 121;
			stateValue = i3 % 128;
			if ((i3 % 2 == 0 ? 0 : i1) != 0) {
				return token;
			}
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
		accountBinderProxy.peekAuthToken(account, authTokenType);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * After the store, stateValue becomes stateIndex plus 121, modulo 128.
	 */
	@Override
	public void setAuthToken(Account account, String authTokenType, String authToken) {
		int i = stateValue + 117;
		stateIndex = i % 128;
		if ((i % 2 != 0 ? 8 : 26) != 26) {
			accountBinderProxy.setAuthToken(account, authTokenType, authToken);
			try {
				int i1 = 57 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			accountBinderProxy.setAuthToken(account, authTokenType, authToken);
		}
		stateValue = (stateIndex + 122 - 1) % 128;
	}

	/**
	 * Forwards the new password unchanged; the counter steps that follow do not alter the stored
	 * value.
	 */
	@Override
	public void setPassword(Account account, String password) throws RemoteException {
		stateValue = (stateIndex + 7) % 128;
		accountBinderProxy.setPassword(account, password);
		int i = stateValue + 117;
		stateIndex = i % 128;
		if ((i % 2 != 0 ? 1 : 0) != 1) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Unlike setPassword, takes no value and forwards only the account to the proxy.
	 */
	@Override
	public void clearPassword(Account account) throws RemoteException {
		stateValue = (stateIndex + 8 - 1) % 128;
		accountBinderProxy.clearPassword(account);
		int i = stateValue;
		stateIndex = ((i ^ 0x55) + ((i & 0x55) << 1)) % 128;
	}

	/**
	 * Key and value go to the proxy as given. The step after the call adds 0xf (15) to stateValue
	 * and stores the result in stateIndex.
	 */
	@Override
	public void setUserData(Account account, String key, String value) throws RemoteException {
		int i = stateValue;
		stateIndex = ((i ^ 0x59) + ((i & 0x59) << 1)) % 128;
		accountBinderProxy.setUserData(account, key, value);
		int i1 = stateValue;
		int i2 = (i1 ^ 0xf) + ((i1 & 0xf) << 1);
		stateIndex = i2 % 128;
		if ((i2 % 2 != 0 ? 1 : 0) != 1) {
			return;
		}
		try {
			int i3 = 66 / 0;
			return;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Forwards every flag and the options Bundle unchanged, with any token delivered through
	 * response.
	 */
	@Override
	public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options)
			throws RemoteException {
		int index = stateIndex;
		stateValue = ((index ^ 0x2b) + ((index & 0x2b) << 1)) % 128;
		accountBinderProxy.getAuthToken(response, account, authTokenType, notifyOnAuthFailure, expectActivityLaunch, options);
		int i = stateIndex + 11;
		stateValue = i % 128;
		if ((i % 2 == 0 ? 30 : 75) != 30) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * This binder overload talks to the proxy directly and returns nothing. The public overload
	 * further down goes through the wrapper instead and returns a future.
	 */
	@Override
	public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
		int i = stateValue;
		int i1 = (i & 0x79) + (i | 0x79);
		stateIndex = i1 % 128;
		if ((i1 % 2 != 0 ? 1 : 0) == 0) {
			accountBinderProxy.addAccount(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
			stateValue = (stateIndex + 98 - 1) % 128;
			return;
		}
		accountBinderProxy.addAccount(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Same forwarding as the binder addAccount, with userId added as the final argument.
	 */
	@Override
	public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options, int userId) throws RemoteException {
		int i1 = stateValue;
		int i2 = (i1 ^ 0x25) + ((i1 & 0x25) << 1);
		stateIndex = i2 % 128;
		if ((i2 % 2 != 0 ? 0 : 1) != 0) {
			accountBinderProxy.addAccountAsUser(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options, userId);
			return;
		}
		accountBinderProxy.addAccountAsUser(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options, userId);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Forwards the credential-update request with options passed through unchanged.
	 */
	@Override
	public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options)
			throws RemoteException {
		int i = stateValue + 65;
		stateIndex = i % 128;
		if ((i % 2 != 0 ? 1 : 0) != 1) {
			accountBinderProxy.updateCredentials(response, account, authTokenType, expectActivityLaunch, options);
			return;
		}
		accountBinderProxy.updateCredentials(response, account, authTokenType, expectActivityLaunch, options);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Forwards accountType and the launch flag; no account object is involved.
	 */
	@Override
	public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) throws RemoteException {
		int i = stateIndex + 64 - 1;
		stateValue = i % 128;
		if ((i % 2 == 0 ? 57 : 76) != 57) {
			accountBinderProxy.editProperties(response, accountType, expectActivityLaunch);
		} else {
			accountBinderProxy.editProperties(response, accountType, expectActivityLaunch);
			try {
				int i1 = 71 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	/**
	 * Passes userId last, matching the proxy's parameter order.
	 */
	@Override
	public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch, int userId) throws RemoteException {
		int i1 = stateValue;
		stateIndex = (((i1 | 0x75) << 1) - (i1 ^ 0x75)) % 128;
		accountBinderProxy.confirmCredentialsAsUser(response, account, options, expectActivityLaunch, userId);
		int i2 = stateIndex + 101;
		stateValue = i2 % 128;
		if ((i2 % 2 == 0 ? 75 : 32) == 32) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns the proxy's boolean, computed with the counter step that adds 0x11 (17) before the
	 * call.
	 */
	@Override
	public boolean accountAuthenticated(Account account) throws RemoteException {
		int i = stateValue;
		stateIndex = ((i ^ 0x11) + ((i & 0x11) << 1)) % 128;
		boolean authenticated = accountBinderProxy.accountAuthenticated(account);
		int index = stateIndex;
		int i1 = ((index | 0x4f) << 1) - (index ^ 0x4f);
		stateValue = i1 % 128;
		if ((i1 % 2 == 0 ? 44 : 18) != 44) {
			return authenticated;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * The label comes back through response; this method returns nothing.
	 */
	@Override
	public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException {
		int i = stateIndex + 24 - 1;
		stateValue = i % 128;
		if ((i % 2 == 0 ? 0 : 1) != 0) {
			accountBinderProxy.getAuthTokenLabel(response, accountType, authTokenType);
			int index = stateIndex;
			stateValue = (((index | 0x4d) << 1) - (index ^ 0x4d)) % 128;
			return;
		}
		accountBinderProxy.getAuthTokenLabel(response, accountType, authTokenType);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * newName is forwarded as given; this method does no validation.
	 */
	@Override
	public void renameAccount(IAccountManagerResponse response, Account account, String newName) throws RemoteException {
		int i = stateIndex + 75;
		stateValue = i % 128;
		if ((i % 2 == 0 ? 19 : 84) != 19) {
			accountBinderProxy.renameAccount(response, account, newName);
			int index = stateIndex;
			stateValue = ((index ^ 0x43) + ((index & 0x43) << 1)) % 128;
			return;
		}
		accountBinderProxy.renameAccount(response, account, newName);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns the proxy's earlier-name value for the account unchanged.
	 */
	@Override
	public String getPreviousName(Account account) throws RemoteException {
		int i = stateValue + 100 - 1;
		stateIndex = i % 128;
		if ((i % 2 != 0 ? 1 : 0) != 1) {
			String previousName = accountBinderProxy.getPreviousName(account);
			int i1 = stateValue;
			stateIndex = ((i1 ^ 0x29) + ((i1 & 0x29) << 1)) % 128;
			return previousName;
		}
		accountBinderProxy.getPreviousName(account);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Same argument list as addAccount, forwarded to the proxy's session-start call.
	 */
	@Override
	public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch,
	                                   Bundle options)
			throws RemoteException {
		stateValue = (stateIndex + 90 - 1) % 128;
		accountBinderProxy.startAddAccountSession(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
		int i = stateValue + 111;
		stateIndex = i % 128;
		if ((i % 2 != 0 ? 95 : 2) == 2) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * The only steps are two counter updates around the forwarded call: one adds 0x47 (71), the
	 * other adds 35.
	 */
	@Override
	public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options)
			throws RemoteException {
		int i = stateValue;
		stateIndex = (((i | 0x47) << 1) - (i ^ 0x47)) % 128;
		accountBinderProxy.startUpdateCredentialsSession(response, account, authTokenType, expectActivityLaunch, options);
		stateIndex = (stateValue + 36 - 1) % 128;
	}

	/**
	 * Passes both bundles, sessionBundle and appInfo, through unchanged along with userId.
	 */
	@Override
	public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) throws RemoteException {
		int i1 = stateValue + 104 - 1;
		stateIndex = i1 % 128;
		if ((i1 % 2 != 0 ? 0 : 1) == 1) {
			accountBinderProxy.finishSessionAsUser(response, sessionBundle, expectActivityLaunch, appInfo, userId);
			return;
		}
		accountBinderProxy.finishSessionAsUser(response, sessionBundle, expectActivityLaunch, appInfo, userId);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * statusToken goes to the proxy as given, and the answer arrives through response.
	 */
	@Override
	public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException {
		stateValue = (stateIndex + 82 - 1) % 128;
		accountBinderProxy.isCredentialsUpdateSuggested(response, account, statusToken);
		int i = stateValue + 7;
		stateIndex = i % 128;
		if ((i % 2 == 0 ? 99 : 82) != 99) {
			try {
				int i1 = 31 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	/**
	 * The proxy's typed Map<String, Integer> is returned through the interface's raw Map return
	 * type.
	 */
	@Override
	public Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException {
		stateIndex = (stateValue + 123) % 128;
		Map<String, Integer> map = accountBinderProxy.getPackagesAndVisibilityForAccount(account);
		int index = stateIndex;
		stateValue = (((index | 0x5f) << 1) - (index ^ 0x5f)) % 128;
		return map;
	}

	/**
	 * The raw visibility map is passed straight to the proxy without any type check here.
	 */
	@Override
	public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility)
			throws RemoteException {
		int index = stateIndex;
		int i = ((index | 0x4f) << 1) - (index ^ 0x4f);
		stateValue = i % 128;
		boolean added;
		if ((i % 2 == 0 ? 31 : 84) != 84) {
			added = accountBinderProxy.addAccountExplicitlyWithVisibility(account, password, extras, visibility);
			try {
				int i1 = 4 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			added = accountBinderProxy.addAccountExplicitlyWithVisibility(account, password, extras, visibility);
		}
		return added;
	}

	/**
	 * Returns whether the proxy reports that the visibility changed. The step after the call adds
	 * 79.
	 */
	@Override
	public boolean setAccountVisibility(Account account, String packageName, int visibility) {
		int i1 = stateValue;
		stateIndex = ((i1 ^ 0x2b) + ((i1 & 0x2b) << 1)) % 128;
		boolean changed = accountBinderProxy.setAccountVisibility(account, packageName, visibility);
		stateValue = (stateIndex + 80 - 1) % 128;
		return changed;
	}

	/**
	 * Returns the proxy's int visibility value as is.
	 */
	@Override
	public int getAccountVisibility(Account account, String packageName) {
		int index = stateIndex;
		int i = (index & 0x7d) + (index | 0x7d);
		stateValue = i % 128;
		if ((i % 2 == 0 ? 31 : 77) != 31) {
			int visibility = accountBinderProxy.getAccountVisibility(account, packageName);
			int i1 = stateValue;
			int i2 = (i1 & 0x6d) + (i1 | 0x6d);
			stateIndex = i2 % 128;
			if ((i2 % 2 != 0 ? 1 : 0) != 1) {
				return visibility;
			}
			try {
				int i3 = 40 / 0;
				return visibility;
			} catch (Throwable e) {
				throw e;
			}
		}
		accountBinderProxy.getAccountVisibility(account, packageName);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * The proxy's Map<Account, Integer> is returned through the raw Map type, the same way
	 * getPackagesAndVisibilityForAccount returns its map.
	 */
	@Override
	public Map getAccountsAndVisibilityForPackage(String packageName, String accountType) {
		int index = stateIndex;
		int i = ((index | 0x2d) << 1) - (index ^ 0x2d);
		stateValue = i % 128;
		int i1 = i % 2 == 0 ? 3 : 57;
		int i2 = 0;
		Map<Account, Integer> map;
		if (i1 != 57) {
			map = accountBinderProxy.getAccountsAndVisibilityForPackage(packageName, accountType);
			try {
				int i3 = 13 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			map = accountBinderProxy.getAccountsAndVisibilityForPackage(packageName, accountType);
		}
		int i3 = stateValue;
		int i4 = ((i3 | 0x5b) << 1) - (i3 ^ 0x5b);
		stateIndex = i4 % 128;
		if ((i4 % 2 == 0 ? 1 : i2) == 1) {
			return map;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Registers interest in account types with the proxy. This is separate from
	 * registerAccountObserver, which fills the local listener list.
	 */
	@Override
	public void registerAccountListener(String[] accountTypes, String callingPackage) throws RemoteException {
		stateIndex = (stateValue + 27) % 128;
		accountBinderProxy.registerAccountListener(accountTypes, callingPackage);
		int index = stateIndex;
		int i = ((index | 7) << 1) - (index ^ 7);
		stateValue = i % 128;
		if ((i % 2 == 0 ? 1 : 0) != 1) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Counterpart of registerAccountListener; it also forwards straight to the proxy.
	 */
	@Override
	public void unregisterAccountListener(String[] accountTypes, String callingPackage) throws RemoteException {
		int index = stateIndex;
		int i = ((index | 0xb) << 1) - (index ^ 0xb);
		stateValue = i % 128;
		if ((i % 2 != 0 ? 36 : 1) == 36) {
			accountBinderProxy.unregisterAccountListener(accountTypes, callingPackage);
			return;
		}
		accountBinderProxy.unregisterAccountListener(accountTypes, callingPackage);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Not part of the binder interface. It requests AccountRecord entries from the proxy with a
	 * one-element int array holding 0, created anew on each call.
	 */
	public AccountRecord[] getAllAccounts() {
		int i = stateValue + 13;
		stateIndex = i % 128;
		AccountRecord[] arrayOfAccountRecord;
		if ((i % 2 != 0 ? 1 : 0) != 0) {
			arrayOfAccountRecord = accountBinderProxy.getAccountRecords(new int[]{0});
			try {
				int i1 = 86 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			arrayOfAccountRecord = accountBinderProxy.getAccountRecords(new int[]{0});
		}
		return arrayOfAccountRecord;
	}

	/**
	 * Returns the proxy's answer for the given account type.
	 */
	@Override
	public boolean isMyVisibleAccountType(String accountType) {
		int i = stateValue + 5;
		stateIndex = i % 128;
		if ((i % 2 != 0 ? 74 : 35) == 35) {
			return accountBinderProxy.isMyVisibleAccountType(accountType);
		}
		accountBinderProxy.isMyVisibleAccountType(accountType);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Routes through getAccountManagerWrapper, so the wrapper is attached to this service before
	 * the request runs. The activity, callback and handler are passed along, and the wrapper's
	 * future is returned to the caller.
	 */
	public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures, Bundle options, Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
		stateValue = (stateIndex + 83) % 128;
		AccountManagerFuture<Bundle> future = getAccountManagerWrapper()
				.addAccount(accountType, authTokenType, requiredFeatures, options, activity, callback, handler);
		int i = stateValue;
		int i1 = (i & 0x51) + (i | 0x51);
		stateIndex = i1 % 128;
		if ((i1 % 2 != 0 ? 45 : 86) == 86) {
			return future;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * One wrapper per service instance, created together with it.
	 */
	private AccountManagerWrapper accountManagerWrapper = new AccountManagerWrapper();
	/**
	 * Together with stateIndex, each write is kept in 0 to 127 by % 128, since every operand here
	 * is non-negative.
	 */
	private static int stateValue;
	private static int stateIndex;
	/**
	 * Written only inside getDefault while holding the class lock.
	 */
	private static AccountService instance;

	static {
		// Fixed starting values used by the first counter step: stateIndex 0 and stateValue 1.
		stateIndex = 0;
		stateValue = 1;
	}

	/**
	 * Both registerAccountObserver and the callback synchronize on this list object itself.
	 */
	private final List<AccountChangeListener> accountChangeListeners = new ArrayList<>();

	/**
	 * The anonymous callback captures this instance, so proxy events notify this instance's
	 * listeners.
	 */
	private final AccountBinderProxy accountBinderProxy = new AccountBinderProxy(new AccountEventCallback() {

		// These counters belong to the callback class and are separate from the service's own
		// pair.
		private static int callbackStateIndex;
		private static int callbackStateValue = 1;
		// 12 * 60 * 60 * 1000 = 43,200,000 ms, twelve hours. The product is computed in int, well
		// below the int limit, and then widened to long.
		private static final long CHECKIN_INTERVAL_MS = 12 * 60 * 60 * 1000;
		// Starts at 0, so the first account change always finds the gap larger than the interval
		// and triggers a checkin.
		private long lastCheckinTime = 0;

		// Order matters: the system-style broadcast and the checkin go out before the local
		// listeners run, so listeners are notified after the broadcast has been sent.
		@Override
		public void onAccountsChanged(int userId) {

			Intent intent = new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED");
			VirtualActivityManager.getDefault().sendBroadcast(intent);
			checkinIfDue(userId);

			// getListeners returns accountChangeListeners itself, so a registration waits until
			// this loop finishes.
			synchronized (getListeners(AccountService.this)) {
				// A failing listener stops notification of the remaining ones
				try {
					for (AccountChangeListener accountChangeListener : getListeners(AccountService.this)) {
						accountChangeListener.onAccountChanged(userId);
					}
				} catch (Throwable e) {
					// The error is logged and swallowed, so this callback returns normally to the
					// proxy.
					Logger.logError(e);
				}
			}
		}

		// Sends no broadcast and requests no checkin; it only notifies listeners, with one try
		// wrapping the whole loop as in onAccountsChanged.
		@Override
		public void onAccountRemoved(Account account, String packageName, int userId) {

			synchronized (getListeners(AccountService.this)) {
				try {
					for (AccountChangeListener accountChangeListener : getListeners(AccountService.this)) {
						accountChangeListener.onAccountRemoved(account, packageName, userId);
					}
				} catch (Throwable e) {
					Logger.logError(e);
				}
			}
		}

		// Reads the names from ConfigurationManager2's current configuration on every call;
		// nothing is cached here.
		@Override
		public List<String> getConfiguredNames() {
			int i = callbackStateValue + 23;
			callbackStateIndex = i % 128;
			if ((i % 2 != 0 ? 1 : 0) == 0) {
				List<String> list = ConfigurationManager2.getDefault().getConfiguration().getNames();
				callbackStateIndex = (callbackStateValue + 75) % 128;
				return list;
			}
			ConfigurationManager2.getDefault().getConfiguration().getNames();
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}

		// Requests a checkin at most once per interval
		private void checkinIfDue(int userId) {
			// Math.abs also catches a clock that moved backward. With last = 100,000,000 and now =
			// 50,000,000, the gap 50,000,000 exceeds 43,200,000, so a checkin fires and the stored
			// time resets.
			callbackStateIndex = (callbackStateValue + 111) % 128;
			long currentTimeMillis = System.currentTimeMillis();
			if (Math.abs(currentTimeMillis - lastCheckinTime) > CHECKIN_INTERVAL_MS) {
				// The timestamp is recorded before the broadcast, so the next allowed checkin is
				// measured from this moment.
				lastCheckinTime = currentTimeMillis;
				Intent intent = new Intent("android.server.checkin.CHECKIN_NOW");
				VirtualActivityManager.getDefault().sendBroadcast(intent);
			}
			int i1 = callbackStateIndex + 11;
			callbackStateValue = i1 % 128;
			if ((i1 % 2 == 0 ? 1 : 0) == 0) {
				return;
			}
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
	});

}
