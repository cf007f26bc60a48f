package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.Map;

/**
 * Binder interface for account operations; every method declares RemoteException because a caller
 * may hold a Proxy that forwards the call to another process.
 */
public interface IAccountManager extends IInterface {
    boolean accountAuthenticated(Account account) throws RemoteException;

    void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityOutput, Bundle options) throws RemoteException;

    void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityOutput, Bundle options, int userId) throws RemoteException;

    boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException;

    boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map map) throws RemoteException;

    void clearPassword(Account account) throws RemoteException;

    void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityOutput, int userId) throws RemoteException;

    void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityOutput) throws RemoteException;

    void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityOutput, Bundle appInfo, int userId) throws RemoteException;

    int getAccountVisibility(Account account, String packageName) throws RemoteException;

    Account[] getAccounts(String accountType, String opPackageName) throws RemoteException;

    Map getAccountsAndVisibilityForPackage(String packageName, String accountType) throws RemoteException;

    Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) throws RemoteException;

    void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) throws RemoteException;

    Account[] getAccountsByTypeForPackage(String type, String packageName, String opPackageName) throws RemoteException;

    Account[] getAccountsForPackage(String packageName, int uid, String opPackageName) throws RemoteException;

    void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityOutput, Bundle loginOptions) throws RemoteException;

    void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException;

    AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException;

    Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException;

    String getPassword(Account account) throws RemoteException;

    String getPreviousName(Account account) throws RemoteException;

    String getUserData(Account account, String key) throws RemoteException;

    void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) throws RemoteException;

    void invalidateAuthToken(String accountType, String authToken) throws RemoteException;

    void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException;

    boolean isMyVisibleAccountType(String accountType) throws RemoteException;

    String peekAuthToken(Account account, String authTokenType) throws RemoteException;

    void registerAccountListener(String[] accountTypes, String opPackageName) throws RemoteException;

    void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityOutput) throws RemoteException;

    void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectActivityOutput, int userId) throws RemoteException;

    boolean removeAccountExplicitly(Account account) throws RemoteException;

    void renameAccount(IAccountManagerResponse response, Account accountToRename, String newName) throws RemoteException;

    boolean setAccountVisibility(Account account, String packageName, int visibility) throws RemoteException;

    void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException;

    void setPassword(Account account, String password) throws RemoteException;

    void setUserData(Account account, String key, String value) throws RemoteException;

    void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityOutput, Bundle options) throws RemoteException;

    void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityOutput, Bundle options) throws RemoteException;

    void unregisterAccountListener(String[] accountTypes, String opPackageName) throws RemoteException;

    void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityOutput, Bundle loginOptions) throws RemoteException;

    /**
     * Server-side base: a concrete subclass supplies the methods, and the constructor registers it
     * under the CursorFactory descriptor.
     */
    abstract class Stub extends Binder implements IAccountManager {
        public static final int ActionBar = 3;
        public static final int Activity = 2;
        public static final int Application = 4;
        public static final int ApplicationInfo = 27;
        public static final int AssetManager = 35;
        public static final int AssistContent = 14;
        /**
         * Always assigned in asInterface before it is read there, so its starting value of 0 is
         * never used.
         */
        public static int Bitmap;
        public static final int BroadcastReceiver = 19;
        public static final int Canvas = 41;
        public static final int ClipData = 16;
        public static final int ColorStateList = 32;
        public static final int ComponentCallbacks = 20;
        public static final int ComponentCallbacks2 = 18;
        public static final int ComponentName = 17;
        public static final int Configuration = 31;
        public static final int ContentResolver = 22;
        public static final int Context = 24;
        public static final int ContextWrapper = 23;
        public static final int Cursor = 36;
        /**
         * Descriptor string passed to both attachInterface and queryLocalInterface; the lookup in
         * asInterface finds the local object only when both use this same value.
         */
        public static final String CursorFactory = "com.calvitia.sdk.server.virtualservice.accounts.IAccountManager";
        public static final int DatabaseErrorHandler = 39;
        public static final int Dialog = 6;
        public static final int DialogInterface = 25;
        public static final int Fragment = 10;
        public static final int FragmentManager = 9;
        public static final int Intent = 21;
        public static final int IntentFilter = 30;
        public static final int IntentSender = 28;
        public static final int LoaderManager = 8;
        public static final int PackageItemInfo = 34;
        public static final int PackageManager = 33;
        public static final int PendingIntent = 7;
        public static final int PictureInPictureParams = 15;
        public static final int Resources = 40;
        /**
         * Starts odd, and asInterface goes on only while it is odd on entry; every value
         * asInterface writes back here is odd, so repeated calls keep it odd. It is public and
         * non-final, so a write from elsewhere can break that.
         */
        public static int SQLiteClosable = 1;
        public static final int ServiceConnection = 29;
        public static final int SharedElementCallback = 11;
        public static final int SharedPreferences = 26;
        public static final int StateListAnimator = 5;
        public static final int TaskDescription = 1;
        public static final int TaskStackBuilder = 12;
        public static final int Theme = 37;
        public static final int TypedArray = 38;
        public static final int VoiceInteractor = 13;

        public Stub() {
            attachInterface(this, CursorFactory);
        }

        // Resolves a binder to the local implementation or wraps it in a Proxy;
        // the counters Bitmap and SQLiteClosable drive the control flow.
        public static IAccountManager asInterface(IBinder binder) {
            int i = SQLiteClosable;
            // (i & 57) + (i | 57) equals i + 57. With the start value 1 this gives 58, so Bitmap
            // is 58 and the even check passes; an odd SQLiteClosable always makes this sum even.
            int i2 = (i & 57) + (i | 57);
            Bitmap = i2 % 128;
            if ((i2 % 2) == 0) {
                // A null binder gives null, and SQLiteClosable is left unchanged.
                if ((binder == null ? 'P' : '\t') != '\t') {
                    return null;
                }
                IInterface queryLocalInterface = binder.queryLocalInterface(CursorFactory);
                if ((queryLocalInterface == null ? 'V' : 14) != 'V') {
                    // ((a | b) << 1) - (a ^ b) equals a + b, so this is Bitmap + 111. Bitmap is
                    // even here, so the stored value is odd: 58 + 111 = 169, stored as 41.
                    int i3 = ((Bitmap | 111) << 1) - (Bitmap ^ 111);
                    SQLiteClosable = i3 % 128;
                    int i5 = i3 % 2;
                    if ((queryLocalInterface instanceof IAccountManager ? 'M' : 'R') != 'R') {
                        // Bitmap is even, so Bitmap + 57 is odd and the local object is returned;
                        // the throw below is not reached while SQLiteClosable is odd on entry.
                        // Example: 58 + 57 = 115.
                        int i4 = Bitmap + 57;
                        SQLiteClosable = i4 % 128;
                        if (i4 % 2 != 0) {
                            return (IAccountManager) queryLocalInterface;
                        }
                        throw new NullPointerException();
                    }
                }
                // No local object, or one of another type, so calls go through a Proxy over the
                // binder.
                Proxy proxy = new Proxy(binder);
                // Bitmap + 21 is odd (58 + 21 = 79), which keeps SQLiteClosable odd for the next
                // call.
                int i7 = Bitmap + 21;
                SQLiteClosable = i7 % 128;
                int i8 = i7 % 2;
                return proxy;
            }
            // Reached only when SQLiteClosable was even on entry.
            throw new NullPointerException();
        }
    }
}
