/*
 * Serves account-manager binder calls for the virtual environment from one process-wide instance,
 * passing all but three calls to a single AccountManagerServiceBase that holds the account logic.
 * The constructor gives that base an anonymous ActionBar callback through which it reports back.
 * The callback's StateListAnimator(int) broadcasts LOGIN_ACCOUNTS_CHANGED through the virtual
 * activity manager, may send a throttled check-in broadcast, then tells each registered
 * AccountObserver. The observer list is the state shared between registration and these callbacks,
 * so both lock on the list itself. The addAccount overload taking an Activity is the one
 * delegating call that goes through the StateListAnimator helper instead, returning a future.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VirtualAccountManagerService extends IAccountManager.Stub {
   /**
    * Observers told of account changes and removals by the callback; every access synchronizes on
    * this list, and registerAccountObserver keeps it free of duplicates.
    */
   public final List<AccountObserver> observers;
   /**
    * Helper created once per service instance; getStateListAnimator hands it this service again on
    * every fetch before returning it.
    */
   public com.calvitia.sdk.systemservice.accounts.StateListAnimator stateListAnimator;
   public static VirtualAccountManagerService instance;
   /**
    * Final and set once in the constructor together with its callback; every IAccountManager
    * method below except the Activity-taking addAccount forwards here.
    */
   public final AccountManagerServiceBase serviceBase;

   /**
    * Creates the instance on the first call only; the class-level lock makes concurrent first
    * callers all receive the same object.
    */
   public static VirtualAccountManagerService getDefault() {
      synchronized(VirtualAccountManagerService.class) {
         if (instance == null) {
            instance = new VirtualAccountManagerService();
         }

         return instance;
      }
   }

   /**
    * observers is assigned before serviceBase is built, so the callback handed to serviceBase
    * finds a list to iterate over.
    */
   public VirtualAccountManagerService() {
      this.stateListAnimator = new com.calvitia.sdk.systemservice.accounts.StateListAnimator();
      this.observers = new ArrayList();
      // The anonymous callback owns lastCheckin, so check-in throttling is tracked per service
      // instance and not across instances.
      this.serviceBase = new AccountManagerServiceBase(new ActionBar() {
         // Minimum time between two check-in broadcasts (12 hours)
         public static final long CHECKIN_INTERVAL_MS = 43200000L;
         // Zero means no check-in yet; the current time is far more than twelve hours past the
         // epoch, so the first checkin call always broadcasts.
         public long lastCheckin = 0L;

         // For the given user: first the accounts-changed broadcast, then a possibly skipped
         // check-in, then every observer, in that order.
         public void StateListAnimator(int user) {
            Intent intent = new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED");
            VirtualActivityManagerService.getDefault().sendBroadcast(intent);
            this.checkin(user);
            synchronized(VirtualAccountManagerService.this.observers) {
               // The try wraps the whole loop, so a Throwable from one observer is only logged and
               // the observers after it are not called for this change.
               try {
                  Iterator<AccountObserver> iterator = VirtualAccountManagerService.this.observers.iterator();

                  while(iterator.hasNext()) {
                     AccountObserver observer = iterator.next();
                     observer.onAccountChanged(user);
                  }
               } catch (Throwable e) {
                  AppLogger.w(e);
               }

            }
         }

         // Removal path sends no broadcast and no check-in; observers alone get the removed
         // account, package name and user id.
         public void StateListAnimator(Account account, String packageName, int userId) {
            synchronized(VirtualAccountManagerService.this.observers) {
               try {
                  Iterator<AccountObserver> iterator = VirtualAccountManagerService.this.observers.iterator();

                  // Iteration happens under the list lock, so an observer registered at the same
                  // time waits until every current observer has been told.
                  while(iterator.hasNext()) {
                     AccountObserver observer = iterator.next();
                     observer.onAccountRemoved(account, packageName, userId);
                  }
               } catch (Throwable e) {
                  AppLogger.w(e);
               }

            }
         }

         // Reads the account types from the current configuration on each call, so a configuration
         // change shows up without rebuilding the service.
         public List<String> Activity() {
            return ConfigurationManagerService.getDefault().getConfiguration().getTimelessAccountTypes();
         }

         // Throttles CHECKIN_NOW broadcasts. Example: last check-in at T; a call at T+1h gives a
         // difference of 1h, at most 12h, so it returns; a call at T+13h broadcasts and moves
         // lastCheckin to T+13h.
         public final void checkin(int userId) {
            long currentTime = System.currentTimeMillis();
            // Math.abs also treats a clock set back as inside the window: last at T, clock now
            // T-2h, difference 2h, nothing sent. A gap of exactly twelve hours is skipped too,
            // because the test is <=.
            if (Math.abs(currentTime - this.lastCheckin) <= CHECKIN_INTERVAL_MS) {
               return;
            }

            // The timestamp is stored before the broadcast is sent, so the next twelve-hour window
            // starts from this call.
            this.lastCheckin = currentTime;
            Intent intent = new Intent("android.server.checkin.CHECKIN_NOW");
            VirtualActivityManagerService.getDefault().sendBroadcast(intent);
         }
      });
   }

   /**
    * Duplicates are found with contains, that is by equals; a second registration of an equal
    * observer is ignored, so it is told once per change.
    */
   public void registerAccountObserver(AccountObserver observer) {
      synchronized(this.observers) {
         if (!this.observers.contains(observer)) {
            this.observers.add(observer);
         }

      }
   }

   /**
    * Application(this) is called on every fetch, not only the first, before the shared helper is
    * returned.
    */
   public final com.calvitia.sdk.systemservice.accounts.StateListAnimator getStateListAnimator() {
      this.stateListAnimator.Application(this);
      return this.stateListAnimator;
   }

   /**
    * This and the methods below pass their arguments unchanged to the serviceBase overload chosen
    * by parameter types, returning its result and letting any RemoteException pass through.
    */
   public String getPassword(Account account) {
      return this.serviceBase.StateListAnimator(account);
   }

   public String getUserData(Account account, String key) {
      return this.serviceBase.ActionBar(account, key);
   }

   public AuthenticatorDescription[] getAuthenticatorTypes(int userId) {
      AuthenticatorDescription[] descriptions = this.serviceBase.Application(userId);
      return descriptions;
   }

   /**
    * The first parameter, named AccountManagerService, is passed as the first argument of
    * serviceBase.StateListAnimator(String, String).
    */
   public Account[] getAccounts(String AccountManagerService, String opPackageName) {
      Account[] accounts = this.serviceBase.StateListAnimator(AccountManagerService, opPackageName);
      return accounts;
   }

   public Account[] getAccountsForPackage(String packageName, int uid, String opPackageName) {
      Account[] accounts = this.serviceBase.Application(packageName, uid, opPackageName);
      return accounts;
   }

   public Account[] getAccountsByTypeForPackage(String type, String packageName, String opPackageName) throws RemoteException {
      Account[] accounts = this.serviceBase.TaskDescription(type, packageName, opPackageName);
      return accounts;
   }

   /**
    * Same method name as getAccountsByTypeForPackage; the int userId in the second position
    * selects the other TaskDescription overload.
    */
   public Account[] getAccountsAsUser(String type, int userId, String callingPackage) throws RemoteException {
      Account[] accounts = this.serviceBase.TaskDescription(type, userId, callingPackage);
      return accounts;
   }

   /**
    * Void result: the answer is expected to go back through response, not through a return value.
    */
   public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) throws RemoteException {
      this.serviceBase.TaskDescription(response, account, features, opPackageName);
   }

   public void getAccountsByFeatures(IAccountManagerResponse response, String type, String[] features, String opPackageName) throws RemoteException {
      this.serviceBase.Activity(response, type, features, opPackageName);
   }

   public boolean addAccountExplicitly(Account account, String password, Bundle userdata) throws RemoteException {
      boolean added = this.serviceBase.TaskDescription(account, password, userdata);
      return added;
   }

   public void removeAccount(IAccountManagerResponse response, Account account, boolean expectedImmediate) throws RemoteException {
      this.serviceBase.Application(response, account, expectedImmediate);
   }

   /**
    * Differs from removeAccount only by the extra userId, which picks the four-argument
    * Application overload.
    */
   public void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectedImmediate, int userId) throws RemoteException {
      this.serviceBase.Application(response, account, expectedImmediate, userId);
   }

   public boolean removeAccountExplicitly(Account account) {
      boolean removed = this.serviceBase.ActionBar(account);
      return removed;
   }

   public void invalidateAuthToken(String accountType, String authTokenPackage) {
      this.serviceBase.Activity(accountType, authTokenPackage);
   }

   public String peekAuthToken(Account account, String authTokenPackage) {
      String authToken = this.serviceBase.StateListAnimator(account, authTokenPackage);
      return authToken;
   }

   public void setAuthToken(Account account, String authTokenType, String authToken) {
      this.serviceBase.ActionBar(account, authTokenType, authToken);
   }

   public void setPassword(Account account, String password) throws RemoteException {
      this.serviceBase.TaskDescription(account, password);
   }

   public void clearPassword(Account account) throws RemoteException {
      this.serviceBase.TaskDescription(account);
   }

   public void setUserData(Account account, String key, String value) throws RemoteException {
      this.serviceBase.TaskDescription(account, key, value);
   }

   public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectUserInteraction, Bundle loginOptions) throws RemoteException {
      this.serviceBase.StateListAnimator(response, account, authTokenType, notifyOnAuthFailure, expectUserInteraction, loginOptions);
   }

   public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectUserInteraction, Bundle optionsIn) {
      this.serviceBase.StateListAnimator(response, accountType, authTokenType, requiredFeatures, expectUserInteraction, optionsIn);
   }

   /**
    * Unlike the binder-style addAccount above, this runs through getStateListAnimator, so the
    * helper gets this service again first, and the caller receives whatever future its Activity
    * method returns.
    */
   public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures, Bundle options, android.app.Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
      AccountManagerFuture<Bundle> future = this.getStateListAnimator().Activity(accountType, authTokenType, requiredFeatures, options, activity, callback, handler);
      return future;
   }

   /**
    * The trailing userId selects the seven-argument Activity overload rather than the six-argument
    * one used by startAddAccountSession.
    */
   public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectUserInteraction, Bundle optionsIn, int userId) throws RemoteException {
      this.serviceBase.Activity(response, accountType, authTokenType, requiredFeatures, expectUserInteraction, optionsIn, userId);
   }

   public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectUserInteraction, Bundle loginOptions) throws RemoteException {
      this.serviceBase.StateListAnimator(response, account, authTokenType, expectUserInteraction, loginOptions);
   }

   public void editProperties(IAccountManagerResponse response, String accountType, boolean expectUserInteraction) throws RemoteException {
      this.serviceBase.ActionBar(response, accountType, expectUserInteraction);
   }

   public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectUserInteraction, int userId) throws RemoteException {
      this.serviceBase.Application(response, account, options, expectUserInteraction, userId);
   }

   public boolean accountAuthenticated(Account account) throws RemoteException {
      boolean authenticated = this.serviceBase.Application(account);
      return authenticated;
   }

   public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException {
      this.serviceBase.ActionBar(response, accountType, authTokenType);
   }

   public void renameAccount(IAccountManagerResponse response, Account accountToRename, String newName) throws RemoteException {
      this.serviceBase.TaskDescription(response, accountToRename, newName);
   }

   public String getPreviousName(Account account) throws RemoteException {
      String previousName = this.serviceBase.LoaderManager(account);
      return previousName;
   }

   public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectUserInteraction, Bundle options) throws RemoteException {
      this.serviceBase.Activity(response, accountType, authTokenType, requiredFeatures, expectUserInteraction, options);
   }

   public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectUserInteraction, Bundle options) throws RemoteException {
      this.serviceBase.ActionBar(response, account, authTokenType, expectUserInteraction, options);
   }

   public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectUserInteraction, Bundle appInfo, int userId) throws RemoteException {
      this.serviceBase.Activity(response, sessionBundle, expectUserInteraction, appInfo, userId);
   }

   public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException {
      this.serviceBase.ActionBar(response, account, statusToken);
   }

   /**
    * The raw Map from serviceBase.PendingIntent is returned as is, without copying or typing.
    */
   public Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException {
      return this.serviceBase.PendingIntent(account);
   }

   /**
    * The visibility map goes to serviceBase together with the account, password and extras in one
    * call.
    */
   public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map packageToVisibility) throws RemoteException {
      boolean added = this.serviceBase.Application(account, password, extras, packageToVisibility);
      return added;
   }

   public boolean setAccountVisibility(Account account, String packageName, int visibility) {
      boolean changed = this.serviceBase.Application(account, packageName, visibility);
      return changed;
   }

   public int getAccountVisibility(Account account, String packageName) {
      int visibility = this.serviceBase.Activity(account, packageName);
      return visibility;
   }

   public Map getAccountsAndVisibilityForPackage(String packageName, String accountType) {
      return this.serviceBase.TaskDescription(packageName, accountType);
   }

   /**
    * Registration and unregistration of listeners differ only in the serviceBase method used,
    * ActionBar against Activity.
    */
   public void registerAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
      this.serviceBase.ActionBar(accountTypes, opPackageName);
   }

   public void unregisterAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
      this.serviceBase.Activity(accountTypes, opPackageName);
   }

   /**
    * Passes a one-element user array holding 0, so only user 0 is asked for; the result is
    * returned as is.
    */
   public Activity[] getAllAccounts() {
      return this.serviceBase.ActionBar(new int[]{0});
   }

   /**
    * The answer comes wholly from serviceBase.StateListAnimator(String) for the given type.
    */
   public boolean isMyVisibleAccountType(String accountType) {
      boolean visible = this.serviceBase.StateListAnimator(accountType);
      return visible;
   }
}
