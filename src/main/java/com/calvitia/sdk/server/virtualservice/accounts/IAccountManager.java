/*
 * Defines the account-service Binder contract and both ends of it. Stub.asInterface returns the
 * in-process implementation when the binder has one registered under the descriptor string, and
 * otherwise wraps the binder in Proxy. Proxy writes each call into a Parcel behind the interface
 * token and sends it with transact under that method's code. Stub.onTransact checks the token,
 * reads the arguments back in the same order, calls the abstract method, and writes a no-exception
 * header plus any result. When transact reports a code as unhandled, Proxy passes the call to the
 * object stored once through setDefaultImpl. Static int counters in Stub, Proxy and Default are
 * stepped modulo 128 on most calls, and their parity picks between branches.
 */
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
import android.os.Parcel;

/**
 * Binder interface for account operations; every method declares RemoteException because a caller
 * may hold a Proxy that forwards the call to another process.
 *
 * Binder interface for the account service. Stub decodes transactions 1 to 41 and calls the
 * matching method with arguments read in the caller's write order.
 *
 * Binder interface for account operations. Every call is marshalled into a Parcel and sent to a
 * remote binder under a fixed transaction code.
 *
 * Binder interface for the account service; each proxy method writes the interface token and then
 * its arguments in a fixed order, calls transact with its own code (25 to 31 here) and reads the
 * reply. The receiving side reads in the same order, so any reordering or added write shifts every
 * later argument.
 *
 * Binder interface for the virtual account service. Proxy turns each call into one transact on the
 * remote binder, using codes 32 to 39 for the methods shown.
 *
 * Binder contract for the account manager. Each method maps to one transaction code shared by Stub
 * and Proxy, so the codes and the order of written arguments must stay in step on both sides.
 */
public interface IAccountManager extends IInterface {
    /**
     * Goes out as transaction 25. The Account is sent as a presence int followed by its fields,
     * and the reply's int becomes the boolean, with nonzero meaning true.
     */
    boolean accountAuthenticated(Account account) throws RemoteException;

    /**
     * Goes out as transaction 20 in this order: callback binder, account type, token type, feature
     * array, expect flag as an int, and the options Bundle behind a presence int. The reply
     * carries only the exception header.
     */
    void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityOutput, Bundle options) throws RemoteException;

    /**
     * Goes out as transaction 21 with the same layout as addAccount. The user id is one extra int
     * appended after the options Bundle, and the receiving side reads it last.
     */
    void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityOutput, Bundle options, int userId) throws RemoteException;

    /**
     * Goes out as transaction 9: the Account with its presence int, the password string, then the
     * extras Bundle with its own presence int. The reply int is the boolean result.
     */
    boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException;

    /**
     * Goes out as transaction 34 with the same first three fields as addAccountExplicitly. The map
     * follows last through writeMap and is read back with readHashMap, which is why it is typed as
     * a raw Map.
     */
    boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map map) throws RemoteException;

    /**
     * Goes out as transaction 17. Only the Account is carried, and the reply holds just the
     * exception header.
     */
    void clearPassword(Account account) throws RemoteException;

    /**
     * Goes out as transaction 24. The options Bundle comes before the expect flag, which is the
     * reverse of updateCredentials, and the user id comes last.
     */
    void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityOutput, int userId) throws RemoteException;

    /**
     * Goes out as transaction 23: callback binder, account type string, then the flag as an int.
     */
    void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityOutput) throws RemoteException;

    /**
     * Goes out as transaction 31: callback binder, session Bundle, expect flag, app-info Bundle,
     * then user id. Each Bundle has its own presence int.
     */
    void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityOutput, Bundle appInfo, int userId) throws RemoteException;

    /**
     * Goes out as transaction 36. The receiving side writes the int result straight after the
     * exception header.
     */
    int getAccountVisibility(Account account, String packageName) throws RemoteException;

    /**
     * Goes out as transaction 5 with two strings. The reply carries a typed Account array rebuilt
     * through Account.CREATOR.
     */
    Account[] getAccounts(String accountType, String opPackageName) throws RemoteException;

    /**
     * Goes out as transaction 37 with the package name and then the account type. The reply map is
     * read with readHashMap.
     */
    Map getAccountsAndVisibilityForPackage(String packageName, String accountType) throws RemoteException;

    /**
     * Goes out as transaction 6 in the order string, int, string. The receiving side reads the int
     * second, so the user id must stay between the two strings.
     */
    Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) throws RemoteException;

    /**
     * Goes out as transaction 8: callback binder, type, feature array, then package string. There
     * is no reply value.
     */
    void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) throws RemoteException;

    /**
     * Goes out as transaction 41 with three strings. The receiving side answers with a typed
     * Account array.
     */
    Account[] getAccountsByTypeForPackage(String type, String packageName, String opPackageName) throws RemoteException;

    /**
     * Goes out as transaction 40 in the order string, int, string, matching the reads in the
     * receiving case.
     */
    Account[] getAccountsForPackage(String packageName, int uid, String opPackageName) throws RemoteException;

    /**
     * Goes out as transaction 19. The order is binder, Account, token type, notify flag, expect
     * flag, then the login Bundle. The two flags travel as consecutive ints, so swapping them
     * would go unnoticed on the wire.
     */
    void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityOutput, Bundle loginOptions) throws RemoteException;

    /**
     * Goes out as transaction 26: callback binder and two strings, with no reply value.
     */
    void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException;

    /**
     * Goes out as transaction 4. The user id is the only argument, and the reply holds a typed
     * AuthenticatorDescription array.
     */
    AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException;

    /**
     * Goes out as transaction 33 with only the Account. The reply map is read with readHashMap.
     */
    Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException;

    /**
     * Goes out as transaction 2. The reply string may be null, because writeString and readString
     * carry null through.
     */
    String getPassword(Account account) throws RemoteException;

    /**
     * Goes out as transaction 28 with only the Account, and a string comes back.
     */
    String getPreviousName(Account account) throws RemoteException;

    /**
     * Goes out as transaction 3: the Account, then the key string. A string comes back.
     */
    String getUserData(Account account, String key) throws RemoteException;

    /**
     * Goes out as transaction 7: binder, Account, feature array, then package string.
     */
    void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) throws RemoteException;

    /**
     * Goes out as transaction 13 as two strings, account type first and token second.
     */
    void invalidateAuthToken(String accountType, String authToken) throws RemoteException;

    /**
     * Goes out as transaction 32: binder, Account, then the status string.
     */
    void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException;

    /**
     * Goes out as transaction 1 with one string. The reply int is the boolean.
     */
    boolean isMyVisibleAccountType(String accountType) throws RemoteException;

    /**
     * Goes out as transaction 14: the Account, then the token type string.
     */
    String peekAuthToken(Account account, String authTokenType) throws RemoteException;

    /**
     * The receiving side handles this as transaction 38 and reads a string array and then a
     * string.
     */
    void registerAccountListener(String[] accountTypes, String opPackageName) throws RemoteException;

    /**
     * Goes out as transaction 10: binder, Account, then the flag as an int.
     */
    void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityOutput) throws RemoteException;

    /**
     * Goes out as transaction 11. It has the same layout as removeAccount, with the user id int
     * appended.
     */
    void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectActivityOutput, int userId) throws RemoteException;

    /**
     * Goes out as transaction 12 with only the Account. The reply int is the boolean.
     */
    boolean removeAccountExplicitly(Account account) throws RemoteException;

    /**
     * Goes out as transaction 27: binder, Account, then the new name string.
     */
    void renameAccount(IAccountManagerResponse response, Account accountToRename, String newName) throws RemoteException;

    /**
     * Goes out as transaction 35: the Account, the package string, then the visibility int. The
     * reply int is the boolean.
     */
    boolean setAccountVisibility(Account account, String packageName, int visibility) throws RemoteException;

    /**
     * Goes out as transaction 15: the Account, then the token type, then the token.
     */
    void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException;

    /**
     * Goes out as transaction 16: the Account, then the password string.
     */
    void setPassword(Account account, String password) throws RemoteException;

    /**
     * Goes out as transaction 18: the Account, then the key, then the value.
     */
    void setUserData(Account account, String key, String value) throws RemoteException;

    /**
     * Goes out as transaction 29 with the same six-field layout as addAccount.
     */
    void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityOutput, Bundle options) throws RemoteException;

    /**
     * Goes out as transaction 30 with the same layout as updateCredentials: binder, Account, token
     * type, flag, Bundle.
     */
    void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityOutput, Bundle options) throws RemoteException;

    /**
     * The receiving side handles this as transaction 39 and reads a string array and then a
     * string.
     */
    void unregisterAccountListener(String[] accountTypes, String opPackageName) throws RemoteException;

    /**
     * Goes out as transaction 22: binder, Account, token type, flag, then the login Bundle with
     * its presence int.
     */
    void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityOutput, Bundle loginOptions) throws RemoteException;

    /**
     * Server-side base: a concrete subclass supplies the methods, and the constructor registers it
     * under the CursorFactory descriptor.
     *
     * Each transaction code is tied to one method and one field order. Changing either side alone
     * breaks every existing caller.
     *
     * Binder-side base class. The proxy below falls back to getDefaultImpl() when the remote does
     * not handle a transaction.
     *
     * Binder-side base of the interface; the proxy falls back to the object returned by
     * getDefaultImpl when a transaction comes back unhandled.
     *
     * Receiving side of the binder contract. It is abstract, so a concrete service must supply
     * every interface method.
     */
    abstract class Stub extends Binder implements IAccountManager {
        /**
         * Has the value 3, the code that onTransact dispatches to getUserData.
         */
        public static final int ActionBar = 3;
        /**
         * Has the value 2, the code that onTransact dispatches to getPassword.
         */
        public static final int Activity = 2;
        /**
         * Has the value 4, the code that onTransact dispatches to getAuthenticatorTypes.
         */
        public static final int Application = 4;
        /**
         * Has the value 27, the code that onTransact dispatches to renameAccount.
         */
        public static final int ApplicationInfo = 27;
        /**
         * Has the value 35, the code that onTransact dispatches to setAccountVisibility.
         */
        public static final int AssetManager = 35;
        /**
         * Has the value 14, the code that onTransact dispatches to peekAuthToken.
         */
        public static final int AssistContent = 14;
        /**
         * Always assigned in asInterface before it is read there, so its starting value of 0 is
         * never used.
         */
        // Counters stepped during dispatch; some branches throw depending on their parity.
        // Counters whose parity decides which branch the methods below take.
        public static int Bitmap;
        /**
         * Has the value 19, the code that onTransact dispatches to getAuthToken.
         */
        public static final int BroadcastReceiver = 19;
        /**
         * Has the value 41, the highest code in the switch, which goes to
         * getAccountsByTypeForPackage.
         */
        public static final int Canvas = 41;
        /**
         * Has the value 16, the code that onTransact dispatches to setPassword.
         */
        public static final int ClipData = 16;
        /**
         * Has the value 32, the code that onTransact dispatches to isCredentialsUpdateSuggested.
         */
        public static final int ColorStateList = 32;
        /**
         * Has the value 20, the code that onTransact dispatches to addAccount.
         */
        public static final int ComponentCallbacks = 20;
        /**
         * Has the value 18, the code that onTransact dispatches to setUserData.
         */
        public static final int ComponentCallbacks2 = 18;
        /**
         * Has the value 17, the code that onTransact dispatches to clearPassword.
         */
        public static final int ComponentName = 17;
        /**
         * Has the value 31, the code that onTransact dispatches to finishSessionAsUser.
         */
        public static final int Configuration = 31;
        /**
         * Has the value 22, the code that onTransact dispatches to updateCredentials.
         */
        public static final int ContentResolver = 22;
        /**
         * Has the value 24, the code that onTransact dispatches to confirmCredentialsAsUser.
         */
        public static final int Context = 24;
        /**
         * Has the value 23, the code that onTransact dispatches to editProperties.
         */
        public static final int ContextWrapper = 23;
        /**
         * Has the value 36, the code that onTransact dispatches to getAccountVisibility.
         */
        public static final int Cursor = 36;
        /**
         * The descriptor that the constructor registers and that asInterface looks up. onTransact
         * and Proxy repeat the same text as literals, so every copy must stay identical. Otherwise
         * enforceInterface rejects the token, and queryLocalInterface no longer finds the local
         * object.
         */
        public static final String CursorFactory = "com.calvitia.sdk.server.virtualservice.accounts.IAccountManager";
        /**
         * Has the value 39, the code that onTransact dispatches to unregisterAccountListener.
         */
        public static final int DatabaseErrorHandler = 39;
        /**
         * Has the value 6, the code that onTransact dispatches to getAccountsAsUser.
         */
        public static final int Dialog = 6;
        /**
         * Has the value 25, the code that onTransact dispatches to accountAuthenticated.
         */
        public static final int DialogInterface = 25;
        /**
         * Has the value 10, the code that onTransact dispatches to removeAccount.
         */
        public static final int Fragment = 10;
        /**
         * Has the value 9, the code that onTransact dispatches to addAccountExplicitly.
         */
        public static final int FragmentManager = 9;
        /**
         * Has the value 21, the code that onTransact dispatches to addAccountAsUser.
         */
        public static final int Intent = 21;
        /**
         * Has the value 30, the code that onTransact dispatches to startUpdateCredentialsSession.
         */
        public static final int IntentFilter = 30;
        /**
         * Has the value 28, the code that onTransact dispatches to getPreviousName.
         */
        public static final int IntentSender = 28;
        /**
         * Has the value 8, the code that onTransact dispatches to getAccountsByFeatures.
         */
        public static final int LoaderManager = 8;
        /**
         * Has the value 34, the code that onTransact dispatches to
         * addAccountExplicitlyWithVisibility.
         */
        public static final int PackageItemInfo = 34;
        /**
         * Has the value 33, the code that onTransact dispatches to
         * getPackagesAndVisibilityForAccount.
         */
        public static final int PackageManager = 33;
        /**
         * Has the value 7, the code that onTransact dispatches to hasFeatures.
         */
        public static final int PendingIntent = 7;
        /**
         * Has the value 15, the code that onTransact dispatches to setAuthToken.
         */
        public static final int PictureInPictureParams = 15;
        /**
         * Has the value 40, the code that onTransact dispatches to getAccountsForPackage.
         */
        public static final int Resources = 40;
        /**
         * Starts odd, and asInterface goes on only while it is odd on entry; every value
         * asInterface writes back here is odd, so repeated calls keep it odd. It is public and
         * non-final, so a write from elsewhere can break that.
         *
         * Starts at 1 and Bitmap starts at 0. Every dispatch steps them from these values, so the
         * first transaction after class load always sees the same parities.
         */
        public static int SQLiteClosable = 1;
        /**
         * Has the value 29, the code that onTransact dispatches to startAddAccountSession.
         */
        public static final int ServiceConnection = 29;
        /**
         * Has the value 11, the code that onTransact dispatches to removeAccountAsUser.
         */
        public static final int SharedElementCallback = 11;
        /**
         * Has the value 26, the code that onTransact dispatches to getAuthTokenLabel.
         */
        public static final int SharedPreferences = 26;
        /**
         * Has the value 5, the code that onTransact dispatches to getAccounts.
         */
        public static final int StateListAnimator = 5;
        /**
         * Has the value 1, the lowest code, which onTransact dispatches to isMyVisibleAccountType.
         */
        public static final int TaskDescription = 1;
        /**
         * Has the value 12, the code that onTransact dispatches to removeAccountExplicitly.
         */
        public static final int TaskStackBuilder = 12;
        /**
         * Has the value 37, the code that onTransact dispatches to
         * getAccountsAndVisibilityForPackage.
         */
        public static final int Theme = 37;
        /**
         * Has the value 38, the code that onTransact dispatches to registerAccountListener.
         */
        public static final int TypedArray = 38;
        /**
         * Has the value 13, the code that onTransact dispatches to invalidateAuthToken.
         */
        public static final int VoiceInteractor = 13;

        /**
         * Registers this object under the descriptor, so queryLocalInterface on it returns the
         * object itself. asInterface in the same process can then hand it back directly and skip
         * all parcel work.
         */
        public Stub() {
            attachInterface(this, CursorFactory);
        }

        // Resolves a binder to the local implementation or wraps it in a Proxy;
        // the counters Bitmap and SQLiteClosable drive the control flow.
        public static IAccountManager asInterface(IBinder binder) {
            // Trace with the starting values: SQLiteClosable 1 gives i2 = 58, so Bitmap is 58 and
            // the even branch runs. With a local object, i3 = 169, SQLiteClosable becomes 41, and
            // i4 = 115 is odd, so the cast object is returned.
            int i = SQLiteClosable;
            // (i & 57) + (i | 57) equals i + 57 for any int, because the AND and the OR of two
            // numbers add up to their sum.
            int i2 = (i & 57) + (i | 57);
            Bitmap = i2 % 128;
            if ((i2 % 2) == 0) {
                // The ternary is just binder == null, and a null binder maps to a null interface.
                if ((binder == null ? 'P' : '\t') != '\t') {
                    return null;
                }
                // This finds the object attached under the descriptor when the binder lives in
                // this process. A binder from another process yields null here.
                IInterface queryLocalInterface = binder.queryLocalInterface(CursorFactory);
                if ((queryLocalInterface == null ? 'V' : 14) != 'V') {
                    // ((Bitmap | 111) << 1) - (Bitmap ^ 111) equals Bitmap + 111, since twice the
                    // OR minus the XOR gives the sum. An even Bitmap therefore leaves
                    // SQLiteClosable odd.
                    int i3 = ((Bitmap | 111) << 1) - (Bitmap ^ 111);
                    SQLiteClosable = i3 % 128;
                    int i5 = i3 % 2;
                    // A local object registered under this descriptor but not of this type does
                    // not return here. It falls through and is wrapped in a Proxy like a remote
                    // binder.
                    if ((queryLocalInterface instanceof IAccountManager ? 'M' : 'R') != 'R') {
                        int i4 = Bitmap + 57;
                        SQLiteClosable = i4 % 128;
                        if (i4 % 2 != 0) {
                            return (IAccountManager) queryLocalInterface;
                        }
                        throw new NullPointerException();
                    }
                }
                // Once wrapped, every call goes through transact on this binder, even if the
                // binder sits in the same process.
                Proxy proxy = new Proxy(binder);
                // An even Bitmap plus 21 is odd, so SQLiteClosable stays odd. For example, a
                // Bitmap of 58 makes it 79.
                int i7 = Bitmap + 21;
                SQLiteClosable = i7 % 128;
                int i8 = i7 % 2;
                return proxy;
            }
            throw new NullPointerException();
        }

        /**
         * Each case checks the token, reads the arguments in the order Proxy wrote them, calls the
         * abstract method, then writes the no-exception header before any result. Returning true
         * tells the binder layer the code was handled. Only the default branch can return false,
         * through the base class.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // With SQLiteClosable odd, both steps leave Bitmap even. For example, 41 gives 70 and
            // then 90. Several cases below rely on that even Bitmap and odd SQLiteClosable to take
            // their regular path.
            int base = SQLiteClosable;
            int step = base + 29;
            Bitmap = step % 128;
            int parity = step % 2;
            // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION. Answering it with the
            // descriptor lets a caller learn which interface this binder serves without any token
            // check.
            if (code == 1598968902) {
                reply.writeString("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                return true;
            }
            step = base + 49;
            Bitmap = step % 128;
            parity = step % 2;
            switch (code) {
                case 1: {
                    // enforceInterface reads the token Proxy wrote first and throws
                    // SecurityException if it is not this descriptor. No argument is read before
                    // that check.
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    boolean _result = isMyVisibleAccountType(data.readString());
                    reply.writeNoException();
                    // Booleans cross the wire as 1 or 0, and Proxy turns any nonzero int back into
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg19 = null;
                    // A zero presence int means Proxy sent a null Account and no fields follow.
                    // Nonzero means the Account fields come next.
                    if (data.readInt() != 0) {
                        _arg19 = Account.CREATOR.createFromParcel(data);
                    }
                    String _result2 = getPassword(_arg19);
                    reply.writeNoException();
                    // A null password from the implementation is written as null, and Proxy reads
                    // it back as null.
                    reply.writeString(_result2);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg111 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg27 = data.readString();
                    String _result3 = getUserData(_arg111, _arg27);
                    reply.writeNoException();
                    reply.writeString(_result3);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    int _arg05 = data.readInt();
                    AuthenticatorDescription[] _result4 = getAuthenticatorTypes(_arg05);
                    reply.writeNoException();
                    // The flag 1 passed to writeTypedArray is
                    // Parcelable.PARCELABLE_WRITE_RETURN_VALUE. Proxy rebuilds the array with
                    // createTypedArray and the same CREATOR.
                    reply.writeTypedArray(_result4, 1);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String _arg06 = data.readString();
                    String _arg112 = data.readString();
                    // The first string is the account type and the second the calling package, in
                    // the order Proxy wrote them.
                    Account[] _result5 = getAccounts(_arg06, _arg112);
                    reply.writeNoException();
                    reply.writeTypedArray(_result5, 1);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String _arg07 = data.readString();
                    int _arg28 = data.readInt();
                    String _arg58 = data.readString();
                    // The int sits between the two strings, matching Proxy's writes of type, user
                    // id, then package.
                    Account[] _result6 = getAccountsAsUser(_arg07, _arg28, _arg58);
                    reply.writeNoException();
                    reply.writeTypedArray(_result6, 1);
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // The callback travels as a strong binder. It is turned back into an
                    // IAccountManagerResponse so the implementation can call the caller back, and
                    // a null binder stays null.
                    IAccountManagerResponse _arg08 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account _arg12 = null;
                    if (data.readInt() != 0) {
                        _arg12 = Account.CREATOR.createFromParcel(data);
                    }
                    // createStringArray returns null when Proxy wrote a null array, so features
                    // may be null here.
                    String[] _arg210 = data.createStringArray();
                    String _arg311 = data.readString();
                    hasFeatures(_arg08, _arg12, _arg210, _arg311);
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // Java evaluates arguments left to right, so the four reads happen in Proxy's
                    // write order. Reordering these expressions would shift every field.
                    getAccountsByFeatures(IAccountManagerResponse.Stub.asInterface(data.readStrongBinder()), data.readString(), data.createStringArray(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg09 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg113 = data.readString();
                    Bundle _arg4 = null;
                    if (data.readInt() != 0) {
                        _arg4 = Bundle.CREATOR.createFromParcel(data);
                    }
                    // The password string sits between the Account and the extras Bundle. Each of
                    // those two objects is preceded by its own presence int.
                    boolean _result7 = addAccountExplicitly(_arg09, _arg113, _arg4);
                    reply.writeNoException();
                    reply.writeInt(_result7 ? 1 : 0);
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg010 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account _arg14 = null;
                    if (data.readInt() != 0) {
                        _arg14 = Account.CREATOR.createFromParcel(data);
                    }
                    // The flag is read after the Account's fields. When the Account was null,
                    // those fields are absent and the flag follows the zero directly.
                    boolean _arg29 = data.readInt() != 0;
                    removeAccount(_arg010, _arg14, _arg29);
                    reply.writeNoException();
                    return true;
                }
                case 11: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg011 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account _arg15 = null;
                    if (data.readInt() != 0) {
                        _arg15 = Account.CREATOR.createFromParcel(data);
                    }
                    boolean _arg16 = false;
                    if (data.readInt() != 0) {
                        // With SQLiteClosable odd, the step is even and only Bitmap changes. The
                        // flag still becomes true for any nonzero int.
                        step = SQLiteClosable + 105;
                        Bitmap = step % 128;
                        parity = step % 2;
                        _arg16 = true;
                    }
                    // The user id is the last int Proxy writes for this code.
                    int _arg212 = data.readInt();
                    removeAccountAsUser(_arg011, _arg15, _arg16, _arg212);
                    reply.writeNoException();
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg17 = null;
                    if (data.readInt() != 0) {
                        // With Bitmap even after the header, for example 90, the step is 127,
                        // which is odd, so the Account is read once on the regular line below.
                        step = Bitmap + 37;
                        SQLiteClosable = step % 128;
                        if (step % 2 == 0) {
                            Account.CREATOR.createFromParcel(data);
                            throw new NullPointerException();
                        }
                        _arg17 = Account.CREATOR.createFromParcel(data);
                    }
                    boolean _result8 = removeAccountExplicitly(_arg17);
                    reply.writeNoException();
                    reply.writeInt(_result8 ? 1 : 0);
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String _arg012 = data.readString();
                    // The account type comes first, then the token, matching Proxy's order.
                    String _arg113 = data.readString();
                    invalidateAuthToken(_arg012, _arg113);
                    reply.writeNoException();
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg18 = null;
                    if (data.readInt() != 0) {
                        _arg18 = Account.CREATOR.createFromParcel(data);
                    }
                    String _arg213 = data.readString();
                    // The token type string comes after the Account fields.
                    String _result9 = peekAuthToken(_arg18, _arg213);
                    reply.writeNoException();
                    reply.writeString(_result9);
                    return true;
                }
                case 15: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg110 = null;
                    if (data.readInt() != 0) {
                        _arg110 = Account.CREATOR.createFromParcel(data);
                    }
                    String _arg214 = data.readString();
                    String _arg312 = data.readString();
                    // The token type comes first, then the token value.
                    setAuthToken(_arg110, _arg214, _arg312);
                    reply.writeNoException();
                    return true;
                }
                case 16: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg013 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg114 = data.readString();
                    // The password is the only string after the Account.
                    setPassword(_arg013, _arg114);
                    reply.writeNoException();
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg112 = null;
                    if (data.readInt() != 0) {
                        // This steps SQLiteClosable from Bitmap. An even Bitmap plus 59 keeps
                        // SQLiteClosable odd.
                        step = Bitmap + 59;
                        SQLiteClosable = step % 128;
                        parity = step % 2;
                        _arg112 = Account.CREATOR.createFromParcel(data);
                    }
                    clearPassword(_arg112);
                    reply.writeNoException();
                    return true;
                }
                case 18: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg014 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg115 = data.readString();
                    String _arg215 = data.readString();
                    // The key is read before the value.
                    setUserData(_arg014, _arg115, _arg215);
                    reply.writeNoException();
                    return true;
                }
                case 19: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg015 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account _arg113 = null;
                    if (data.readInt() != 0) {
                        // An odd SQLiteClosable, for example 41, gives 104, which is even, so no
                        // exception is thrown and Bitmap becomes 104.
                        step = SQLiteClosable + 63;
                        Bitmap = step % 128;
                        _arg113 = Account.CREATOR.createFromParcel(data);
                        if (step % 2 != 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                    }
                    String _arg313 = data.readString();
                    // _arg410 holds the notify flag and _arg25 the expect flag, in the order Proxy
                    // writes them after the token type.
                    boolean _arg410 = data.readInt() != 0;
                    boolean _arg25 = false;
                    if (data.readInt() != 0) {
                        _arg25 = true;
                    }
                    Bundle _arg54 = null;
                    if (data.readInt() != 0) {
                        _arg54 = Bundle.CREATOR.createFromParcel(data);
                    }
                    // The two booleans are passed in the order they were read, so
                    // notifyOnAuthFailure precedes expectActivityOutput.
                    getAuthToken(_arg015, _arg113, _arg313, _arg410, _arg25, _arg54);
                    reply.writeNoException();
                    return true;
                }
                case 20: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg016 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    String _arg116 = data.readString();
                    String _arg216 = data.readString();
                    String[] _arg314 = data.createStringArray();
                    boolean _arg411 = false;
                    if (data.readInt() != 0) {
                        // Odd SQLiteClosable plus 39 is even, so Bitmap stays even for the Bundle
                        // step that follows.
                        step = SQLiteClosable + 39;
                        Bitmap = step % 128;
                        parity = step % 2;
                        _arg411 = true;
                    }
                    Bundle _arg310 = null;
                    if (data.readInt() != 0) {
                        // Even Bitmap plus 111 is odd, so SQLiteClosable stays odd.
                        step = Bitmap + 111;
                        SQLiteClosable = step % 128;
                        parity = step % 2;
                        _arg310 = Bundle.CREATOR.createFromParcel(data);
                    }
                    addAccount(_arg016, _arg116, _arg216, _arg314, _arg411, _arg310);
                    reply.writeNoException();
                    return true;
                }
                case 21: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg017 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    String _arg117 = data.readString();
                    String _arg217 = data.readString();
                    String[] _arg315 = data.createStringArray();
                    boolean _arg412 = false;
                    if (data.readInt() != 0) {
                        // With Bitmap even, this leaves SQLiteClosable odd. Bitmap is unchanged,
                        // so the Bundle check below still sees an even Bitmap.
                        step = Bitmap + 93;
                        SQLiteClosable = step % 128;
                        parity = step % 2;
                        _arg412 = true;
                    }
                    Bundle _arg48 = null;
                    if (data.readInt() != 0) {
                        // Even Bitmap plus 61 is odd, so the Bundle is created once on the regular
                        // line below.
                        step = Bitmap + 61;
                        SQLiteClosable = step % 128;
                        if (step % 2 == 0) {
                            Bundle.CREATOR.createFromParcel(data);
                            throw new NullPointerException();
                        }
                        _arg48 = Bundle.CREATOR.createFromParcel(data);
                    }
                    // The user id is read only after the optional Bundle. When the Bundle was
                    // null, it directly follows the zero presence int.
                    int _arg56 = data.readInt();
                    addAccountAsUser(_arg017, _arg117, _arg217, _arg315, _arg412, _arg48, _arg56);
                    reply.writeNoException();
                    return true;
                }
                case 22: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg018 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account _arg114 = null;
                    if (data.readInt() != 0) {
                        // Even Bitmap plus 77 is odd, so the check below does not throw, and
                        // SQLiteClosable stays odd for the flag step.
                        step = Bitmap + 77;
                        SQLiteClosable = step % 128;
                        _arg114 = Account.CREATOR.createFromParcel(data);
                        if (step % 2 == 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                    }
                    String _arg318 = data.readString();
                    boolean _arg413 = false;
                    if (data.readInt() != 0) {
                        // Odd SQLiteClosable plus 111 is even, so Bitmap stays even.
                        step = SQLiteClosable + 111;
                        Bitmap = step % 128;
                        parity = step % 2;
                        _arg413 = true;
                    }
                    Bundle _arg27 = null;
                    if (data.readInt() != 0) {
                        _arg27 = Bundle.CREATOR.createFromParcel(data);
                    }
                    // The flag sits between the token type and the login Bundle, matching Proxy's
                    // order for code 22.
                    updateCredentials(_arg018, _arg114, _arg318, _arg413, _arg27);
                    reply.writeNoException();
                    return true;
                }
                case 23: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg019 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    String _arg119 = data.readString();
                    boolean _arg311 = false;
                    if (data.readInt() != 0) {
                        // With SQLiteClosable odd, for example 41, the step is 124, which is even.
                        // A nonzero flag int then yields true.
                        step = SQLiteClosable + 83;
                        Bitmap = step % 128;
                        // the flag is only taken on an even step
                        if (step % 2 == 0) {
                            _arg311 = true;
                        }
                    }
                    editProperties(_arg019, _arg119, _arg311);
                    reply.writeNoException();
                    return true;
                }
                case 24: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg020 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account _arg116 = null;
                    if (data.readInt() != 0) {
                        _arg116 = Account.CREATOR.createFromParcel(data);
                    }
                    Bundle _arg219 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    boolean _arg39 = false;
                    if (data.readInt() != 0) {
                        // Even Bitmap, for example 90, plus 13 gives 103, which is odd, so a
                        // nonzero flag int yields true.
                        step = Bitmap + 13;
                        SQLiteClosable = step % 128;
                        // the flag is only taken on an odd step
                        _arg39 = step % 2 != 0;
                    }
                    // The user id follows the flag, which itself follows the options Bundle. That
                    // matches Proxy's order for code 24.
                    int _arg510 = data.readInt();
                    confirmCredentialsAsUser(_arg020, _arg116, _arg219, _arg39, _arg510);
                    reply.writeNoException();
                    return true;
                }
                case 25: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg1 = null;
                    if (data.readInt() != 0) {
                        // Only Bitmap changes here, so the later step from Bitmap depends on this
                        // value.
                        step = SQLiteClosable + 93;
                        Bitmap = step % 128;
                        parity = step % 2;
                        _arg1 = Account.CREATOR.createFromParcel(data);
                    }
                    boolean _result10 = accountAuthenticated(_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result10 ? 1 : 0);
                    // Updates SQLiteClosable after the reply is written, so the reply contents are
                    // not affected.
                    step = Bitmap + 73;
                    SQLiteClosable = step % 128;
                    parity = step % 2;
                    return true;
                }
                case 26: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // Arguments evaluate left to right: binder, account type, then token type.
                    getAuthTokenLabel(IAccountManagerResponse.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 27: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg021 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account _arg211 = null;
                    if (data.readInt() != 0) {
                        _arg211 = Account.CREATOR.createFromParcel(data);
                    }
                    String _arg220 = data.readString();
                    // The new name is read last, after the optional Account.
                    renameAccount(_arg021, _arg211, _arg220);
                    reply.writeNoException();
                    return true;
                }
                case 28: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg022 = null;
                    if (data.readInt() != 0) {
                        step = Bitmap + 67;
                        SQLiteClosable = step % 128;
                        parity = step % 2;
                        _arg022 = Account.CREATOR.createFromParcel(data);
                    }
                    // The reply holds the exception header followed by one string, which may be
                    // null.
                    String _result11 = getPreviousName(_arg022);
                    reply.writeNoException();
                    reply.writeString(_result11);
                    return true;
                }
                case 29: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg023 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    String _arg120 = data.readString();
                    String _arg221 = data.readString();
                    String[] _arg316 = data.createStringArray();
                    boolean _arg414 = false;
                    if (data.readInt() != 0) {
                        // Both steps here write only SQLiteClosable, so Bitmap keeps the even
                        // value it got in the header.
                        step = Bitmap + 121;
                        SQLiteClosable = step % 128;
                        parity = step % 2;
                        _arg414 = true;
                    }
                    Bundle _arg59 = null;
                    if (data.readInt() != 0) {
                        step = Bitmap + 3;
                        SQLiteClosable = step % 128;
                        parity = step % 2;
                        _arg59 = Bundle.CREATOR.createFromParcel(data);
                    }
                    startAddAccountSession(_arg023, _arg120, _arg221, _arg316, _arg414, _arg59);
                    reply.writeNoException();
                    // Bitmap is unchanged since the header. An even value such as 90 gives 201,
                    // which is odd, so the case returns true and SQLiteClosable becomes 73.
                    step = Bitmap + 111;
                    SQLiteClosable = step % 128;
                    if (step % 2 != 0) {
                        return true;
                    }
                    throw new NullPointerException();
                }
                case 30: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // All five arguments are read in one expression, and left-to-right evaluation
                    // keeps them in Proxy's order: binder, Account, token type, flag, Bundle.
                    startUpdateCredentialsSession(IAccountManagerResponse.Stub.asInterface(data.readStrongBinder()), data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case 31: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg024 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    // The first optional Bundle is the session Bundle. The second, read after the
                    // flag, is the app-info Bundle.
                    Bundle _arg32 = null;
                    if (data.readInt() != 0) {
                        _arg32 = Bundle.CREATOR.createFromParcel(data);
                    }
                    boolean _arg224 = false;
                    if (data.readInt() != 0) {
                        step = Bitmap + 47;
                        SQLiteClosable = step % 128;
                        parity = step % 2;
                        _arg224 = true;
                    }
                    Bundle _arg34 = null;
                    if (data.readInt() != 0) {
                        // Even Bitmap plus 83 is odd, so the second Bundle is created once below.
                        step = Bitmap + 83;
                        SQLiteClosable = step % 128;
                        if (step % 2 == 0) {
                            Bundle.CREATOR.createFromParcel(data);
                            throw new NullPointerException();
                        }
                        _arg34 = Bundle.CREATOR.createFromParcel(data);
                    }
                    // The user id is read last.
                    int _arg511 = data.readInt();
                    finishSessionAsUser(_arg024, _arg32, _arg224, _arg34, _arg511);
                    reply.writeNoException();
                    return true;
                }
                case 32: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg025 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account _arg114 = null;
                    if (data.readInt() != 0) {
                        _arg114 = Account.CREATOR.createFromParcel(data);
                    }
                    String _arg319 = data.readString();
                    // The status string is read after the optional Account.
                    isCredentialsUpdateSuggested(_arg025, _arg114, _arg319);
                    reply.writeNoException();
                    return true;
                }
                case 33: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg026 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    Map _result12 = getPackagesAndVisibilityForAccount(_arg026);
                    reply.writeNoException();
                    // writeMap pairs with Proxy's readHashMap. The map's keys and values must be
                    // types that Parcel can write.
                    reply.writeMap(_result12);
                    return true;
                }
                case 34: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg027 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg121 = data.readString();
                    Bundle _arg62 = null;
                    if (data.readInt() != 0) {
                        _arg62 = Bundle.CREATOR.createFromParcel(data);
                    }
                    // The map is read inside the call expression after the password and the
                    // Bundle. Left-to-right evaluation therefore reads it last, matching Proxy's
                    // writeMap after the extras.
                    boolean _result13 = addAccountExplicitlyWithVisibility(_arg027, _arg121, _arg62, data.readHashMap(getClass().getClassLoader()));
                    reply.writeNoException();
                    reply.writeInt(_result13 ? 1 : 0);
                    return true;
                }
                case 35: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg13 = null;
                    if (data.readInt() != 0) {
                        // Odd SQLiteClosable plus 105 is even, so the Account is read once on the
                        // regular line below.
                        step = SQLiteClosable + 105;
                        Bitmap = step % 128;
                        if (step % 2 != 0) {
                            Account.CREATOR.createFromParcel(data);
                            throw new NullPointerException();
                        }
                        _arg13 = Account.CREATOR.createFromParcel(data);
                    }
                    String _arg222 = data.readString();
                    int _arg317 = data.readInt();
                    // The package string and the visibility int follow the Account, in that order.
                    boolean _result14 = setAccountVisibility(_arg13, _arg222, _arg317);
                    reply.writeNoException();
                    reply.writeInt(_result14 ? 1 : 0);
                    return true;
                }
                case 36: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg028 = null;
                    if (data.readInt() != 0) {
                        // Even Bitmap plus 43 is odd, so the Account is read once below.
                        step = Bitmap + 43;
                        SQLiteClosable = step % 128;
                        if (step % 2 == 0) {
                            Account.CREATOR.createFromParcel(data);
                            throw new NullPointerException();
                        }
                        _arg028 = Account.CREATOR.createFromParcel(data);
                    }
                    String _arg122 = data.readString();
                    int _result15 = getAccountVisibility(_arg028, _arg122);
                    reply.writeNoException();
                    // The int result is written raw, with no presence marker.
                    reply.writeInt(_result15);
                    return true;
                }
                case 37: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String _arg029 = data.readString();
                    String _arg123 = data.readString();
                    // The package name comes first, then the account type.
                    Map _result16 = getAccountsAndVisibilityForPackage(_arg029, _arg123);
                    reply.writeNoException();
                    reply.writeMap(_result16);
                    return true;
                }
                case 38: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // The account types come first as a string array, then the package string.
                    String[] _arg030 = data.createStringArray();
                    String _arg124 = data.readString();
                    registerAccountListener(_arg030, _arg124);
                    reply.writeNoException();
                    // Steps Bitmap only after the reply is complete.
                    step = SQLiteClosable + 31;
                    Bitmap = step % 128;
                    parity = step % 2;
                    return true;
                }
                case 39: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // This uses the same layout as code 38: a string array, then a string.
                    String[] _arg031 = data.createStringArray();
                    String _arg125 = data.readString();
                    unregisterAccountListener(_arg031, _arg125);
                    reply.writeNoException();
                    return true;
                }
                case 40: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String _arg032 = data.readString();
                    // The int sits between the two strings, matching Proxy's writes of package,
                    // uid, then package.
                    int _arg126 = data.readInt();
                    String _arg225 = data.readString();
                    Account[] _result17 = getAccountsForPackage(_arg032, _arg126, _arg225);
                    reply.writeNoException();
                    reply.writeTypedArray(_result17, 1);
                    return true;
                }
                case 41: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String _arg033 = data.readString();
                    String _arg127 = data.readString();
                    String _arg226 = data.readString();
                    // Three strings are read in the order type, package, then calling package.
                    Account[] _result18 = getAccountsByTypeForPackage(_arg033, _arg127, _arg226);
                    reply.writeNoException();
                    reply.writeTypedArray(_result18, 1);
                    return true;
                }
                default:
                    // Binder's own onTransact handles its built-in codes and returns false for any
                    // other. Proxy then sees transact return false and may fall back to the
                    // default implementation.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Once past the parity check on Bitmap + 95, this works as follows: the first non-null
         * impl is stored and true is returned. A null impl while none is stored returns false. Any
         * call after one is stored throws IllegalStateException, even if the new impl is null.
         */
        public static boolean setDefaultImpl(IAccountManager impl) {
            int counter = Bitmap + 95;
            SQLiteClosable = counter % 128;
            if (counter % 2 != 0) {
                throw new NullPointerException();
            }
            if (Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    Bitmap = (SQLiteClosable + 13) % 128;
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
                Bitmap = (SQLiteClosable + 25) % 128;
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        /**
         * Returns the shared fallback, which is null until setDefaultImpl has stored one. Proxy
         * methods call this twice, once to test and once to call, so each call sees the field's
         * current value.
         */
        public static IAccountManager getDefaultImpl() {
            Bitmap = (SQLiteClosable + 113) % 128;
            IAccountManager impl = Proxy.sDefaultImpl;
            Bitmap = (SQLiteClosable + 43) % 128;
            return impl;
        }

        /**
         * An even Bitmap such as 90 plus 93 gives 183, which is odd, so the Stub returns itself as
         * the binder.
         */
        @Override
        public IBinder asBinder() {
            int counter = Bitmap + 93;
            SQLiteClosable = counter % 128;
            if (counter % 2 != 0) {
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Client side of the interface: each method writes the interface token, then its arguments
         * in a fixed order, sends them under its own transaction code, then reads the exception
         * header and any result from the reply. The argument order and the codes 9 to 16 must
         * match the receiving side's dispatch exactly, or arguments are read into the wrong
         * fields.
         *
         * Client-side proxy. Each method writes its arguments in a fixed order, because the
         * receiving side reads them back in that same order and by the same transaction code.
         *
         * Client side of the interface. Every path obtains two parcels and recycles both exactly
         * once, whether it returns or throws; neither may be touched after recycle.
         *
         * Client-side proxy. Application holds the remote binder. Each method writes the interface
         * token first and then its arguments in a fixed order, and the receiving side must read
         * them back in that same order.
         *
         * Client side. It writes the arguments into a Parcel and sends them through the binder
         * held in Application.
         */
        public static class Proxy implements com.calvitia.sdk.server.virtualservice.accounts.IAccountManager {

            // counters that drive the branch selection below
            // Rolling counters; their parity selects between the regular path and a trap path.
            // Counters stepped on each call; their parity only picks between equivalent paths.
            // Shared counters, stepped modulo 128 along the call paths; their parity picks branches.
            public static int ActionBar;
            /**
             * The second proxy counter starts at 1 while ActionBar starts at 0. For example, the
             * first isMyVisibleAccountType call sets TaskDescription to 73.
             */
            public static int TaskDescription = 1;
            /**
             * Shared by every Proxy instance. Stub.setDefaultImpl stores it at most once, and each
             * method reads it only after its transact has returned false.
             */
            public static IAccountManager sDefaultImpl;
            // remote binder the calls are sent to
            // Remote binder the transactions are sent to.
            // Remote binder all transactions go through.
            public IBinder Application;

            // Rethrows any throwable without declaring it as a checked exception.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The cast to T is erased at run time, so the same Throwable object is thrown
                // unchanged. The compiler also lets checked exceptions through undeclared. The
                // RuntimeException return type only lets callers write throw rethrow$(...); the
                // method never returns.
                throw (T) thrown;
            }


            /**
             * asInterface passes only a non-null binder here, because it returns null for a null
             * binder earlier.
             */
            public Proxy(IBinder remote) {
                Application = remote;
            }

            /**
             * Trace of a first call: ActionBar 0 gives counter 97 and TaskDescription 97. Next, 97
             * + 125 = 222, which is even, so the held binder is returned and ActionBar becomes 94.
             */
            public IBinder asBinder() {
                int counter = ActionBar + 97;
                TaskDescription = counter % 128;
                IBinder binder = Application;
                int nextCounter = TaskDescription + 125;
                ActionBar = nextCounter % 128;
                if (nextCounter % 2 == 0) {
                    return binder;
                }
                throw new NullPointerException();
            }

            /**
             * Returns the same text that Stub writes back for IBinder.INTERFACE_TRANSACTION. With
             * ActionBar 0 the counter is 23, which is odd, so the string is returned.
             */
            public String getInterfaceDescriptor() {
                int counter = ActionBar + 23;
                TaskDescription = counter % 128;
                if (counter % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return "com.calvitia.sdk.server.virtualservice.accounts.IAccountManager";
            }

            /**
             * Code 1. It writes one string and turns the reply int into the boolean, with nonzero
             * meaning true.
             */
            public boolean isMyVisibleAccountType(String type) throws RemoteException {
                try {
                    int counter = ActionBar + 73;
                    TaskDescription = counter % 128;
                    boolean result;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        _data.writeString(type);
                        // transact returns false only when the receiving side did not handle the
                        // code. Only then, and only with a default implementation stored, is the
                        // call answered locally and the reply parcel left unread.
                        if (!Application.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            int fallbackCounter = TaskDescription + 15;
                            ActionBar = fallbackCounter % 128;
                            boolean fallbackResult = Stub.getDefaultImpl().isMyVisibleAccountType(type);
                            if (fallbackCounter % 2 != 0) {
                                throw new NullPointerException();
                            }
                            return fallbackResult;
                        }

                        // readException rethrows an exception the receiving side wrote into the
                        // reply. Otherwise it consumes the no-exception header so the result can
                        // be read next.
                        _reply.readException();
                        int _result = _reply.readInt();

                        result = _result != 0;
                        if (result) {
                            TaskDescription = (ActionBar + 7) % 128;
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 2. It sends the Account behind a presence int and reads one string back.
             */
            public String getPassword(Account account) throws RemoteException {
                try {
                    int counter = ActionBar + 105;
                    TaskDescription = counter % 128;
                    String result;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        int writeCounter;
                        // A null Account is sent as a lone 0, which the receiving case turns back
                        // into null without reading fields.
                        if (account == null) {
                            _data.writeInt(0);
                            writeCounter = ActionBar + 25;
                        } else {
                            TaskDescription = (ActionBar + 23) % 128;
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                            writeCounter = ActionBar + 75;
                        }
                        TaskDescription = writeCounter % 128;
                        // The fallback test runs only when transact returned false. A handled call
                        // goes straight to readException below.
                        if (!Application.transact(2, _data, _reply, 0)) {
                            int checkCounter = ActionBar + 117;
                            TaskDescription = checkCounter % 128;
                            if (checkCounter % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw new NullPointerException();
                            }
                            if (Stub.getDefaultImpl() != null) {
                                int fallbackCounter = TaskDescription + 59;
                                ActionBar = fallbackCounter % 128;
                                String fallbackResult = Stub.getDefaultImpl().getPassword(account);
                                if (fallbackCounter % 2 != 0) {
                                    throw new NullPointerException();
                                }
                                return fallbackResult;
                            }
                        }

                        _reply.readException();
                        result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 3. The Account with its presence int is followed by the key string, and a
             * string comes back.
             */
            public String getUserData(Account account, String key) throws RemoteException {
                try {
                    String result;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        // (account != null ? 1 : 0) != 1 is simply account == null.
                        if ((account != null ? 1 : 0) != 1) {
                            _data.writeInt(0);
                        } else {
                            ActionBar = (TaskDescription + 61) % 128;
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        }

                        // The key must follow the Account, because the receiving side reads the
                        // Account's fields first.
                        _data.writeString(key);
                        if (!Application.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            // Returning from inside the try still runs the finally block, so both
                            // parcels are recycled after delegating.
                            return Stub.getDefaultImpl().getUserData(account, key);
                        }

                        _reply.readException();
                        result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    ActionBar = (TaskDescription + 119) % 128;
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 4. It writes the user id and reads a typed AuthenticatorDescription array.
             */
            public AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException {
                try {
                    AuthenticatorDescription[] result;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        _data.writeInt(userId);
                        if (!Application.transact(4, _data, _reply, 0)) {
                            int fallbackCounter = TaskDescription + 51;
                            ActionBar = fallbackCounter % 128;
                            if (fallbackCounter % 2 != 0) {
                                Stub.getDefaultImpl();
                                throw new NullPointerException();
                            }
                            if (Stub.getDefaultImpl() != null) {
                                AuthenticatorDescription[] fallbackResult = Stub.getDefaultImpl().getAuthenticatorTypes(userId);
                                TaskDescription = (ActionBar + 69) % 128;
                                return fallbackResult;
                            }
                        }

                        _reply.readException();
                        // The array is rebuilt with the CREATOR that matches the writeTypedArray
                        // call on the receiving side. This happens before the finally block
                        // recycles the reply.
                        result = _reply.createTypedArray(AuthenticatorDescription.CREATOR);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 5. Unlike most methods here, it is not wrapped in a catch of Throwable, so
             * exceptions leave directly. That is the same object a caller would get through
             * rethrow$.
             */
            public Account[] getAccounts(String type, String packageName) throws RemoteException {
                int counter = ActionBar + 1;
                TaskDescription = counter % 128;
                Account[] result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    _data.writeString(type);
                    _data.writeString(packageName);
                    if (!Application.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getAccounts(type, packageName);
                    } else {
                        _reply.readException();
                        // createTypedArray runs before the finally block, so the array is fully
                        // read out of the reply before the parcel is recycled.
                        return _reply.createTypedArray(Account.CREATOR);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                ActionBar = (TaskDescription + 123) % 128;
                return result;
            }

            /**
             * Code 6. The third parameter is sent as the last string, after the user id int.
             */
            public Account[] getAccountsAsUser(String type, int userId, String name) throws RemoteException {
                try {
                    int counter = TaskDescription + 31;
                    ActionBar = counter % 128;
                    Account[] result;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        _data.writeString(type);
                        _data.writeInt(userId);
                        _data.writeString(name);
                        if (!Application.transact(6, _data, _reply, 0)) {
                            int fallbackCounter = TaskDescription + 121;
                            ActionBar = fallbackCounter % 128;
                            if (fallbackCounter % 2 != 0) {
                                Stub.getDefaultImpl();
                                throw new NullPointerException();
                            }
                            if (Stub.getDefaultImpl() != null) {
                                Account[] fallbackResult = Stub.getDefaultImpl().getAccountsAsUser(type, userId, name);
                                int resultCounter = ActionBar + 11;
                                TaskDescription = resultCounter % 128;
                                if (resultCounter % 2 == 0) {
                                    throw new ArithmeticException("/ by zero");
                                }
                                return fallbackResult;
                            }
                        }

                        _reply.readException();
                        result = _reply.createTypedArray(Account.CREATOR);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 7. It writes the callback binder, the Account behind a presence int, the
             * feature array, then the package string.
             */
            public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String name) throws RemoteException {
                try {
                    int counter = ActionBar + 79;
                    TaskDescription = counter % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (counter % 2 == 0) {
                            throw new NullPointerException();
                        }
                        // A null response is sent as a null binder, which the receiving side turns
                        // back into a null callback.
                        _data.writeStrongBinder(response != null ? response.asBinder() : null);

                        if (account == null) {
                            _data.writeInt(0);
                        } else {
                            TaskDescription = (ActionBar + 111) % 128;
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        }
                        // writeStringArray carries a null array as null, and the receiving side
                        // reads it with createStringArray.
                        _data.writeStringArray(features);
                        _data.writeString(name);
                        // With no value to return, a handled transaction only needs readException.
                        // The else branch covers both the handled case and the case with no
                        // default implementation.
                        if (!Application.transact(7, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().hasFeatures(response, account, features, name);
                        } else {
                            _reply.readException();
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }

            }

            /**
             * Code 8. It writes the callback binder, type, feature array, then package string.
             */
            public void getAccountsByFeatures(IAccountManagerResponse response, String type, String[] features, String name) throws RemoteException {
                try {
                    int counter = ActionBar + 23;
                    TaskDescription = counter % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        IBinder binder;
                        if (response != null) {
                            ActionBar = (TaskDescription + 51) % 128;
                            binder = response.asBinder();
                        } else {
                            ActionBar = (TaskDescription + 81) % 128;
                            binder = null;
                        }
                        // Writing the binder, even a null one, keeps the fields that follow in
                        // place for the receiving reads.
                        _data.writeStrongBinder(binder);
                        _data.writeString(type);
                        _data.writeStringArray(features);
                        _data.writeString(name);
                        if (!Application.transact(8, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            ActionBar = (TaskDescription + 73) % 128;
                            Stub.getDefaultImpl().getAccountsByFeatures(response, type, features, name);
                        } else {
                            _reply.readException();
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }

            }

            /**
             * Code 9. It writes the Account, the password, then the extras Bundle, and reads the
             * boolean as an int.
             */
            @Override
            public boolean addAccountExplicitly(Account account, String password, Bundle extras)
                    throws RemoteException {
                try {
                    int step = ActionBar + 93;
                    TaskDescription = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (step % 2 == 0) {
                            int trap = 41 / 0;
                        }
                        // The presence int comes before the Account fields. Writing the fields
                        // without it would make the receiving side read them as that int.
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeString(password);
                        // The extras use the same presence-int convention, placed after the
                        // password string.
                        if (extras != null) {
                            int extrasStep = TaskDescription + 57;
                            ActionBar = extrasStep % 128;
                            _data.writeInt(1);
                            extras.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        if (!Application.transact(9, _data, _reply, 0)) {
                            int fallbackStep = ActionBar + 95;
                            TaskDescription = fallbackStep % 128;
                            if (fallbackStep % 2 == 0) {
                                IAccountManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                return IAccountManager.Stub.getDefaultImpl()
                                        .addAccountExplicitly(account, password, extras);
                            }
                        }
                        _reply.readException();
                        // A nonzero reply int means the receiving implementation returned true.
                        return _reply.readInt() != 0;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 10. It writes the callback binder, the Account, then the flag as an int.
             */
            @Override
            public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch)
                    throws RemoteException {
                try {
                    int step = ActionBar + 77;
                    TaskDescription = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (step % 2 == 0) {
                            throw null;
                        }
                        _data.writeStrongBinder(response != null ? response.asBinder() : null);
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // The flag goes out as 1 or 0, and the receiving side treats any nonzero
                        // value as true.
                        _data.writeInt(expectActivityLaunch ? 1 : 0);
                        if (!Application.transact(10, _data, _reply, 0)) {
                            int fallbackStep = TaskDescription + 87;
                            ActionBar = fallbackStep % 128;
                            if (fallbackStep % 2 != 0) {
                                IAccountManager.Stub.getDefaultImpl();
                                int trap = 60 / 0;
                            }
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                IAccountManager.Stub.getDefaultImpl().removeAccount(response, account, expectActivityLaunch);
                                return;
                            }
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 11. It has the same layout as removeAccount, with the user id appended last.
             */
            @Override
            public void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectActivityLaunch, int userId)
                    throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        _data.writeStrongBinder(response != null ? response.asBinder() : null);
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeInt(expectActivityLaunch ? 1 : 0);
                        // The user id must come after the flag, because the receiving case reads
                        // it as the final int.
                        _data.writeInt(userId);
                        if (!Application.transact(11, _data, _reply, 0)) {
                            int fallbackStep = TaskDescription + 27;
                            ActionBar = fallbackStep % 128;
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                IAccountManager.Stub.getDefaultImpl().removeAccountAsUser(response, account, expectActivityLaunch, userId);
                                return;
                            }
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    int endStep = TaskDescription + 9;
                    ActionBar = endStep % 128;
                    if (endStep % 2 != 0) {
                        int trap = 86 / 0;
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 12. It sends only the Account and reads an int back.
             */
            @Override
            public boolean removeAccountExplicitly(Account account) throws RemoteException {
                try {
                    int step = TaskDescription + 29;
                    ActionBar = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (step % 2 != 0) {
                            int trap = 94 / 0;
                        }
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        if (!Application.transact(12, _data, _reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            return IAccountManager.Stub.getDefaultImpl().removeAccountExplicitly(account);
                        }
                        // This reads the header, then the int the receiving side wrote from the
                        // implementation's boolean.
                        _reply.readException();
                        int _status = _reply.readInt();
                        boolean _result = false;
                        if (_status != 0) {
                            int resultStep = TaskDescription + 65;
                            int nextStep = resultStep % 128;
                            ActionBar = nextStep;
                            _result = resultStep % 2 == 0;
                            nextStep += 87;
                            TaskDescription = nextStep % 128;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 13. It writes the account type, then the token.
             */
            @Override
            public void invalidateAuthToken(String accountType, String authToken) throws RemoteException {
                try {
                    int step = ActionBar + 23;
                    TaskDescription = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        _data.writeString(accountType);
                        _data.writeString(authToken);
                        if (!Application.transact(13, _data, _reply, 0)) {
                            int fallbackStep = TaskDescription + 61;
                            ActionBar = fallbackStep % 128;
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                int callStep = TaskDescription + 77;
                                ActionBar = callStep % 128;
                                // The default implementation is called with the same arguments
                                // that were already written into the unsent data parcel.
                                IAccountManager.Stub.getDefaultImpl().invalidateAuthToken(accountType, authToken);
                                if (callStep % 2 != 0) {
                                    throw null;
                                }
                                return;
                            }
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 14. It writes the Account, then the token type, and reads one string back.
             */
            @Override
            public String peekAuthToken(Account account, String authTokenType) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account == null) {
                            _data.writeInt(0);
                        } else {
                            // Both branches write the same presence int and differ only in the
                            // flags value, 1 or 0, given to writeToParcel.
                            int accountStep = ActionBar + 5;
                            TaskDescription = accountStep % 128;
                            if (accountStep % 2 == 0) {
                                _data.writeInt(1);
                                account.writeToParcel(_data, 1);
                            } else {
                                _data.writeInt(1);
                                account.writeToParcel(_data, 0);
                            }
                        }
                        _data.writeString(authTokenType);
                        if (!Application.transact(14, _data, _reply, 0)) {
                            int fallbackStep = TaskDescription + 103;
                            ActionBar = fallbackStep % 128;
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                String _result = IAccountManager.Stub.getDefaultImpl().peekAuthToken(account, authTokenType);
                                int endStep = TaskDescription + 89;
                                ActionBar = endStep % 128;
                                return _result;
                            }
                        }
                        _reply.readException();
                        return _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 15. It writes the Account, the token type, then the token.
             */
            @Override
            public void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException {
                try {
                    int step = ActionBar + 57;
                    TaskDescription = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // The token type precedes the token. The receiving case reads two strings
                        // in that order.
                        _data.writeString(authTokenType);
                        _data.writeString(authToken);
                        if (!Application.transact(15, _data, _reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            int fallbackStep = ActionBar + 1;
                            TaskDescription = fallbackStep % 128;
                            IAccountManager.Stub.getDefaultImpl().setAuthToken(account, authTokenType, authToken);
                            if (fallbackStep % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    int endStep = ActionBar + 37;
                    TaskDescription = endStep % 128;
                    if (endStep % 2 == 0) {
                        int trap = 65 / 0;
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 16. It writes the Account, then the password string.
             */
            @Override
            public void setPassword(Account account, String password) throws RemoteException {
                try {
                    int step = TaskDescription + 109;
                    ActionBar = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account == null) {
                            _data.writeInt(0);
                        } else {
                            int accountStep = TaskDescription + 107;
                            ActionBar = accountStep % 128;
                            if (accountStep % 2 != 0) {
                                _data.writeInt(0);
                                account.writeToParcel(_data, 1);
                            } else {
                                _data.writeInt(1);
                                account.writeToParcel(_data, 0);
                            }
                            int nextStep = ActionBar + 107;
                            TaskDescription = nextStep % 128;
                        }
                        // The password is written after the Account block in every branch.
                        _data.writeString(password);
                        if (!Application.transact(16, _data, _reply, 0)) {
                            int fallbackStep = TaskDescription + 119;
                            ActionBar = fallbackStep % 128;
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                IAccountManager.Stub.getDefaultImpl().setPassword(account, password);
                                return;
                            }
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 17. It sends only the Account. With TaskDescription at 1 the counter is 4,
             * which is even, so the full transaction path below runs.
             */
            @Override
            public void clearPassword(Account account) throws RemoteException {
                try {
                    int counter = TaskDescription + 3;
                    ActionBar = counter % 128;
                    if (counter % 2 == 0) {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                            if (account != null) {
                                data.writeInt(1);
                                account.writeToParcel(data, 0);
                            } else {
                                data.writeInt(0);
                            }
                            // When delegated, the method returns inside the try, and the finally
                            // block still recycles both parcels.
                            if (!Application.transact(17, data, reply, 0)
                                    && IAccountManager.Stub.getDefaultImpl() != null) {
                                IAccountManager.Stub.getDefaultImpl().clearPassword(account);
                                return;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        int next = TaskDescription + 89;
                        ActionBar = next % 128;
                        if (next % 2 == 0) {
                            return;
                        }
                        throw null;
                    }
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        throw null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 18. It writes the Account, then the key, then the value.
             */
            @Override
            public void setUserData(Account account, String key, String value) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            int counter = ActionBar + 101;
                            TaskDescription = counter % 128;
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                            counter = TaskDescription + 35;
                            ActionBar = counter % 128;
                        } else {
                            data.writeInt(0);
                        }
                        // The key is written before the value, which is the order the receiving
                        // case reads them.
                        data.writeString(key);
                        data.writeString(value);
                        if (!Application.transact(18, data, reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            int counter = TaskDescription + 27;
                            ActionBar = counter % 128;
                            IAccountManager.Stub.getDefaultImpl().setUserData(account, key, value);
                            return;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 19. It writes the binder, Account, token type, both flags, then the optional
             * login Bundle.
             */
            @Override
            public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType,
                    boolean notifyOnAuthFailure, boolean expectActivity, Bundle loginOptions) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int counter;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        IBinder binder = null;
                        if (response != null) {
                            counter = TaskDescription + 73;
                            ActionBar = counter % 128;
                            binder = response.asBinder();
                        }
                        data.writeStrongBinder(binder);
                        if (account != null) {
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(authTokenType);
                        // The notify flag precedes the expect flag. Both are plain ints, so their
                        // order is the only thing that tells them apart.
                        data.writeInt(notifyOnAuthFailure ? 1 : 0);
                        data.writeInt(expectActivity ? 1 : 0);
                        if (loginOptions != null) {
                            data.writeInt(1);
                            loginOptions.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // The condition is the inverse of the other methods. A handled
                        // transaction, or one with no default to fall back on, reads the reply and
                        // returns; only an unhandled one with a default continues to the
                        // delegation.
                        if (Application.transact(19, data, reply, 0)
                                || IAccountManager.Stub.getDefaultImpl() == null) {
                            reply.readException();
                            return;
                        }
                        counter = ActionBar + 99;
                        TaskDescription = counter % 128;
                        IAccountManager.Stub.getDefaultImpl()
                                .getAuthToken(response, account, authTokenType, notifyOnAuthFailure, expectActivity,
                                        loginOptions);
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (counter % 2 == 0) {
                        int trap = 31 / 0;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 20. It writes the binder, type, token type, feature array, flag, then the
             * optional Bundle.
             */
            @Override
            public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType,
                    String[] requiredFeatures, boolean expectActivity, Bundle options) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        data.writeStrongBinder(response != null ? response.asBinder() : null);
                        data.writeString(accountType);
                        data.writeString(authTokenType);
                        data.writeStringArray(requiredFeatures);
                        data.writeInt(expectActivity ? 1 : 0);
                        if (options != null) {
                            data.writeInt(1);
                            options.writeToParcel(data, 0);
                            int counter = ActionBar + 27;
                            TaskDescription = counter % 128;
                        } else {
                            data.writeInt(0);
                        }
                        // After delegating, control leaves the try, recycles both parcels and
                        // reaches the counter step below. A handled call returns straight after
                        // readException.
                        if (!Application.transact(20, data, reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            IAccountManager.Stub.getDefaultImpl()
                                    .addAccount(response, accountType, authTokenType, requiredFeatures, expectActivity,
                                            options);
                        } else {
                            reply.readException();
                            return;
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int counter = ActionBar + 65;
                    TaskDescription = counter % 128;
                    if (counter % 2 != 0) {
                        return;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 21. It has the layout of addAccount, with the user id int written last.
             */
            @Override
            public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType,
                    String[] requiredFeatures, boolean expectActivity, Bundle options, int userId)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        IBinder binder = null;
                        if (response != null) {
                            int counter = ActionBar + 85;
                            TaskDescription = counter % 128;
                            binder = response.asBinder();
                        }
                        data.writeStrongBinder(binder);
                        data.writeString(accountType);
                        data.writeString(authTokenType);
                        data.writeStringArray(requiredFeatures);
                        data.writeInt(expectActivity ? 1 : 0);
                        if (options != null) {
                            data.writeInt(1);
                            options.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // The user id follows the optional Bundle, so it lands right after the
                        // zero presence int when the options are null.
                        data.writeInt(userId);
                        if (!Application.transact(21, data, reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            IAccountManager.Stub.getDefaultImpl()
                                    .addAccountAsUser(response, accountType, authTokenType, requiredFeatures,
                                            expectActivity, options, userId);
                            return;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int counter = ActionBar + 33;
                    TaskDescription = counter % 128;
                    if (counter % 2 != 0) {
                        return;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 22. It writes the binder, Account, token type, flag, then the optional login
             * Bundle.
             */
            @Override
            public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType,
                    boolean expectActivity, Bundle options) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    // The binder is captured in a first try, so that writing it happens in the
                    // second try alongside the remaining fields.
                    IBinder binder = null;
                    boolean trapped = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (response != null) {
                            int counter = ActionBar + 103;
                            TaskDescription = counter % 128;
                            binder = response.asBinder();
                            trapped = counter % 2 == 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (trapped) {
                        // thrown without recycling the parcels
                        throw null;
                    }
                    // From here on, the finally block recycles both parcels on every exit of this
                    // second phase.
                    try {
                        data.writeStrongBinder(binder);
                        if (account != null) {
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(authTokenType);
                        data.writeInt(expectActivity ? 1 : 0);
                        if (options == null) {
                            data.writeInt(0);
                        } else {
                            int counter = ActionBar + 85;
                            TaskDescription = counter % 128;
                            if (counter % 2 != 0) {
                                data.writeInt(1);
                                options.writeToParcel(data, 0);
                            } else {
                                data.writeInt(0);
                                options.writeToParcel(data, 1);
                            }
                        }
                        if (!Application.transact(22, data, reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            IAccountManager.Stub.getDefaultImpl()
                                    .updateCredentials(response, account, authTokenType, expectActivity, options);
                        } else {
                            reply.readException();
                            return;
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int counter = TaskDescription + 93;
                    ActionBar = counter % 128;
                    if (counter % 2 == 0) {
                        return;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 23. Like getAccounts, it is not wrapped in a catch of Throwable, so exceptions
             * reach the caller directly.
             */
            @Override
            public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivity)
                    throws RemoteException {
                int counter = TaskDescription + 35;
                ActionBar = counter % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // The order is binder, type string, then the flag int, matching the three
                    // reads in the receiving case.
                    data.writeStrongBinder(response != null ? response.asBinder() : null);
                    data.writeString(accountType);
                    data.writeInt(expectActivity ? 1 : 0);
                    if (!Application.transact(23, data, reply, 0)
                            && IAccountManager.Stub.getDefaultImpl() != null) {
                        IAccountManager.Stub.getDefaultImpl().editProperties(response, accountType, expectActivity);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                counter = TaskDescription + 73;
                ActionBar = counter % 128;
            }

            /**
             * Code 24. The options Bundle is written before the flag, unlike updateCredentials.
             */
            @Override
            public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options,
                    boolean expectActivity, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    IBinder binder = null;
                    boolean trapped = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (response != null) {
                            int counter = ActionBar + 83;
                            TaskDescription = counter % 128;
                            binder = response.asBinder();
                            trapped = counter % 2 == 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (trapped) {
                        // thrown without recycling the parcels
                        int trap = 81 / 0;
                    }
                    try {
                        data.writeStrongBinder(binder);
                        if (account != null) {
                            int counter = TaskDescription + 23;
                            ActionBar = counter % 128;
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // The Bundle and its presence int must come before the flag and user id,
                        // because the receiving case reads them in that order.
                        if (options != null) {
                            data.writeInt(1);
                            options.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(expectActivity ? 1 : 0);
                        data.writeInt(userId);
                        if (!Application.transact(24, data, reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            IAccountManager.Stub.getDefaultImpl()
                                    .confirmCredentialsAsUser(response, account, options, expectActivity, userId);
                        } else {
                            reply.readException();
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 25. It sends the Account and reads an int back as the boolean.
             */
            @Override
            public boolean accountAuthenticated(Account account) throws RemoteException {
                try {
                    int next = ActionBar + 21;
                    TaskDescription = next % 128;
                    Parcel data;
                    Parcel reply;
                    Throwable error;
                    // With ActionBar at 0 the step is 21, which is odd, so this full transaction
                    // path runs.
                    if (next % 2 != 0) {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        // Breaking out of this block means transact was unhandled and a default
                        // exists. Normal completion means the reply was read and both parcels
                        // recycled.
                        delegate: {
                            boolean result;
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                boolean defaultResult = false;
                                // (account != null ? 0 : 1) != 1 is simply account != null.
                                if ((account != null ? 0 : 1) != 1) {
                                    data.writeInt(1);
                                    account.writeToParcel(data, 0);
                                } else {
                                    data.writeInt(0);
                                }
                                if (!Application.transact(25, data, reply, 0)
                                        && (IAccountManager.Stub.getDefaultImpl() != null ? 0 : 1) != 1) {
                                    break delegate;
                                }
                                reply.readException();
                                // defaultResult is false, so this is just readInt() != 0.
                                result = reply.readInt() != 0 ? true : defaultResult;
                            } catch (Throwable thrown) {
                                error = thrown;
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            reply.recycle();
                            data.recycle();
                            return result;
                        }
                        // Reached only through break delegate. The parcels have not yet been
                        // recycled at this point, so each exit below recycles them.
                        int next2 = ActionBar + 101;
                        TaskDescription = next2 % 128;
                        int parity = next2 % 2;
                        boolean accountAuthenticated;
                        delegated: {
                            try {
                                if (parity != 0) {
                                    accountAuthenticated = IAccountManager.Stub.getDefaultImpl()
                                            .accountAuthenticated(account);
                                    break delegated;
                                }
                                IAccountManager.Stub.getDefaultImpl().accountAuthenticated(account);
                            } catch (Throwable thrown) {
                                error = thrown;
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            reply.recycle();
                            data.recycle();
                            try {
                                throw null;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        reply.recycle();
                        data.recycle();
                        return accountAuthenticated;
                    }
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        throw null;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable error;
                    // Any exception inside this block is stored in error and jumps to the single
                    // recycle-and-throw tail after the block. Normal exits recycle both parcels
                    // themselves before returning.
                    failed: {
                        IBinder binder;
                        binderReady: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                // (response != null ? 1 : 0) != 1 is simply response == null.
                                if ((response != null ? 1 : 0) != 1) {
                                    binder = null;
                                    break binderReady;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = ActionBar + 33;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            try {
                                binder = response.asBinder();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        // Breaking out of this block leads to reading the reply. That happens when
                        // transact handled the call, or when it did not but no default exists.
                        readReply: {
                            try {
                                data.writeStrongBinder(binder);
                                data.writeString(accountType);
                                data.writeString(authTokenType);
                                // A handled transaction skips the fallback entirely.
                                if (Application.transact(26, data, reply, 0)) {
                                    break readReply;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = ActionBar + 107;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            try {
                                // With no default to delegate to, the unhandled reply is still
                                // read.
                                if (IAccountManager.Stub.getDefaultImpl() == null) {
                                    break readReply;
                                }
                                IAccountManager.Stub.getDefaultImpl().getAuthTokenLabel(response, accountType, authTokenType);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The delegated path recycles both parcels itself, because it does not
                            // pass through the tail that reads the reply.
                            reply.recycle();
                            data.recycle();
                            int next2 = ActionBar + 79;
                            TaskDescription = next2 % 128;
                            // (next2 % 2 == 0 ? 7 : 40) == 40 is simply next2 being odd.
                            if ((next2 % 2 == 0 ? 7 : 40) == 40) {
                                return;
                            }
                            try {
                                throw null;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        try {
                            reply.readException();
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        return;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 27. It writes the binder, the Account behind a presence int, then the new name.
             */
            @Override
            public void renameAccount(IAccountManagerResponse response, Account account, String newName)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable error;
                    failed: {
                        IBinder binder;
                        binderReady: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                if (response == null) {
                                    binder = null;
                                    break binderReady;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = TaskDescription + 5;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            try {
                                binder = response.asBinder();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next2 = ActionBar + 39;
                            TaskDescription = next2 % 128;
                            int parity2 = next2 % 2;
                        }
                        // Breaking out of this block means a null Account was written as a lone 0.
                        // Normal completion means the presence 1 and the fields were written.
                        accountWritten: {
                            try {
                                data.writeStrongBinder(binder);
                                // (account != null ? 93 : 20) != 93 is simply account == null.
                                if ((account != null ? 93 : 20) != 93) {
                                    data.writeInt(0);
                                    break accountWritten;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = TaskDescription + 41;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            try {
                                // Both branches write the same presence int, so the parity here
                                // does not change the parcel.
                                if ((parity != 0 ? 82 : 48) != 82) {
                                    data.writeInt(1);
                                } else {
                                    data.writeInt(1);
                                }
                                account.writeToParcel(data, 0);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        delegated: {
                            try {
                                // The new name is written last, after the Account block in both of
                                // its forms.
                                data.writeString(newName);
                                // The first ternary is true only when transact returned false, and
                                // the second only when a default is stored. Only their combination
                                // delegates; everything else reads the reply.
                                if ((!Application.transact(27, data, reply, 0) ? 94 : 2) != 2
                                        && (IAccountManager.Stub.getDefaultImpl() != null ? 68 : 76) == 68) {
                                    IAccountManager.Stub.getDefaultImpl().renameAccount(response, account, newName);
                                    break delegated;
                                }
                                reply.readException();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            int next = ActionBar + 113;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            return;
                        }
                        reply.recycle();
                        data.recycle();
                        return;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 28. It sends the Account and reads one string back. With TaskDescription at 1
             * the step is 70, which is even, so the transaction path runs.
             */
            @Override
            public String getPreviousName(Account account) throws RemoteException {
                try {
                    int next = TaskDescription + 69;
                    ActionBar = next % 128;
                    Parcel data;
                    Parcel reply;
                    Throwable error;
                    if (next % 2 == 0) {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        // Breaking out of this block leads to reading the reply. Normal completion
                        // delegates to the default implementation.
                        readReply: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                if (account != null) {
                                    data.writeInt(1);
                                    account.writeToParcel(data, 0);
                                } else {
                                    data.writeInt(0);
                                }
                                // (!transact(...) ? 99 : 81) == 81 is true when transact handled
                                // the call, which leads straight to reading the reply.
                                if ((!Application.transact(28, data, reply, 0) ? 99 : 81) == 81) {
                                    break readReply;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            int next2 = ActionBar + 125;
                            TaskDescription = next2 % 128;
                            int parity = next2 % 2;
                            try {
                                if (parity == 0) {
                                    IAccountManager defaultImpl = IAccountManager.Stub.getDefaultImpl();
                                    int trap = 6 / 0;
                                    if (defaultImpl == null) {
                                        break readReply;
                                    }
                                } else if ((IAccountManager.Stub.getDefaultImpl() != null ? 24 : 17) != 24) {
                                    break readReply;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            int next3 = TaskDescription + 49;
                            ActionBar = next3 % 128;
                            int parity3 = next3 % 2;
                            String previousName;
                            delegated: {
                                try {
                                    // Both branches make the same call. The parity only decides
                                    // which exit path recycles the parcels afterwards.
                                    if (parity3 != 0) {
                                        previousName = IAccountManager.Stub.getDefaultImpl().getPreviousName(account);
                                        break delegated;
                                    }
                                    previousName = IAccountManager.Stub.getDefaultImpl().getPreviousName(account);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    reply.recycle();
                                    data.recycle();
                                    throw error;
                                }
                                reply.recycle();
                                data.recycle();
                                return previousName;
                            }
                            reply.recycle();
                            data.recycle();
                            try {
                                int trap = 15 / 0;
                                return previousName;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        // The header is read first, then the name string. Any exception here still
                        // recycles both parcels before it is rethrown.
                        String name;
                        try {
                            reply.readException();
                            name = reply.readString();
                        } catch (Throwable thrown) {
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        reply.recycle();
                        data.recycle();
                        return name;
                    }
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        throw null;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 29. It uses the same six-field layout as addAccount.
             */
            @Override
            public void startAddAccountSession(IAccountManagerResponse response, String accountType,
                    String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable error;
                    failed: {
                        // Holds the constant 1, which the fallback test below compares against.
                        int one;
                        IBinder binder;
                        binderReady: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                one = 1;
                                if ((response != null ? 1 : 0) == 0) {
                                    binder = null;
                                    break binderReady;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = TaskDescription + 1;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            try {
                                binder = response.asBinder();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        optionsWritten: {
                            try {
                                data.writeStrongBinder(binder);
                                data.writeString(accountType);
                                data.writeString(authTokenType);
                                data.writeStringArray(requiredFeatures);
                                data.writeInt(expectActivityLaunch ? 1 : 0);
                                // A null Bundle is written as a lone 0, and the block is left
                                // without touching options.
                                if (options == null) {
                                    data.writeInt(0);
                                    break optionsWritten;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = TaskDescription + 41;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            try {
                                if (parity != 0) {
                                    data.writeInt(0);
                                    options.writeToParcel(data, 1);
                                } else {
                                    data.writeInt(1);
                                    options.writeToParcel(data, 0);
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        // Breaking out of this block leads to reading the reply. Normal completion
                        // means the call was delegated.
                        readReply: {
                            try {
                                // A handled transaction goes straight to readException.
                                if (Application.transact(29, data, reply, 0)) {
                                    break readReply;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = ActionBar + 117;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            try {
                                // With one at 1, this is true exactly when no default is stored,
                                // which sends the unhandled call to readException.
                                if ((IAccountManager.Stub.getDefaultImpl() != null ? 0 : one) != 0) {
                                    break readReply;
                                }
                                IAccountManager.Stub.getDefaultImpl().startAddAccountSession(response, accountType,
                                        authTokenType, requiredFeatures, expectActivityLaunch, options);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            int next2 = TaskDescription + 53;
                            ActionBar = next2 % 128;
                            int parity2 = next2 % 2;
                            return;
                        }
                        try {
                            reply.readException();
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        return;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 30. It writes the binder, Account, token type, flag, then the optional Bundle.
             */
            @Override
            public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account,
                    String authTokenType, boolean expectActivityLaunch, Bundle options) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable error;
                    failed: {
                        IBinder binder;
                        binderReady: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                if (response == null) {
                                    binder = null;
                                    break binderReady;
                                }
                                binder = response.asBinder();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = ActionBar + 93;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                        }
                        optionsWritten: {
                            // A non-null options Bundle breaks out here to the code that writes
                            // its presence int and contents. A null one gets a lone 0 and skips to
                            // optionsWritten.
                            writeOptions: {
                                try {
                                    data.writeStrongBinder(binder);
                                    // (account != null ? 0 : 1) != 0 is simply account == null.
                                    if ((account != null ? 0 : 1) != 0) {
                                        data.writeInt(0);
                                    } else {
                                        data.writeInt(1);
                                        account.writeToParcel(data, 0);
                                    }
                                    data.writeString(authTokenType);
                                    data.writeInt(expectActivityLaunch ? 1 : 0);
                                    if (options != null) {
                                        break writeOptions;
                                    }
                                    data.writeInt(0);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = TaskDescription + 117;
                                ActionBar = next % 128;
                                int parity = next % 2;
                                break optionsWritten;
                            }
                            int next = ActionBar + 57;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            try {
                                // Both branches write the presence 1 and differ only in the flags,
                                // 1 or 0, given to writeToParcel.
                                if (parity == 0) {
                                    data.writeInt(1);
                                    options.writeToParcel(data, 1);
                                } else {
                                    data.writeInt(1);
                                    options.writeToParcel(data, 0);
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        readReply: {
                            try {
                                // (!transact(...) ? 73 : 97) == 97 is true when the call was
                                // handled, which leads to reading the reply.
                                if ((!Application.transact(30, data, reply, 0) ? 73 : 97) == 97) {
                                    break readReply;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = ActionBar + 21;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            try {
                                if (IAccountManager.Stub.getDefaultImpl() == null) {
                                    break readReply;
                                }
                                IAccountManager.Stub.getDefaultImpl().startUpdateCredentialsSession(response, account,
                                        authTokenType, expectActivityLaunch, options);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            return;
                        }
                        try {
                            reply.readException();
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        int next = ActionBar + 121;
                        TaskDescription = next % 128;
                        int parity = next % 2;
                        return;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 31. It writes the binder, the session Bundle, the flag, the app-info Bundle,
             * then the user id.
             */
            @Override
            public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle,
                    boolean expectActivityLaunch, Bundle appInfo, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    // Holds the constant 0 used in the combined transact test below.
                    int zero;
                    Throwable error;
                    sessionWritten: {
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                            // The binder is written before the session Bundle's presence int.
                            data.writeStrongBinder(response != null ? response.asBinder() : null);
                            zero = 0;
                            if (sessionBundle == null) {
                                data.writeInt(0);
                                break sessionWritten;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        int next = TaskDescription + 111;
                        ActionBar = next % 128;
                        int parity = next % 2;
                        try {
                            data.writeInt(1);
                            sessionBundle.writeToParcel(data, 0);
                        } catch (Throwable thrown) {
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                    }
                    done: {
                        try {
                            // The flag comes between the two Bundles, matching the receiving
                            // case's read order.
                            data.writeInt(expectActivityLaunch ? 1 : 0);
                            if ((appInfo != null ? 1 : 0) != 1) {
                                data.writeInt(0);
                            } else {
                                data.writeInt(1);
                                appInfo.writeToParcel(data, 0);
                            }
                            data.writeInt(userId);
                            // This reads the reply when transact handled the call, or when no
                            // default is stored. Only an unhandled call with a default goes on to
                            // delegate below.
                            if ((!Application.transact(31, data, reply, 0) ? 1 : zero) != 1
                                    || (IAccountManager.Stub.getDefaultImpl() != null ? 83 : 29) == 29) {
                                reply.readException();
                                break done;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        int next = ActionBar + 89;
                        TaskDescription = next % 128;
                        int parity = next % 2;
                        try {
                            IAccountManager.Stub.getDefaultImpl().finishSessionAsUser(response, sessionBundle,
                                    expectActivityLaunch, appInfo, userId);
                        } catch (Throwable thrown) {
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                    }
                    reply.recycle();
                    data.recycle();
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Code 32. It writes the binder, the Account behind a presence int, then the status
             * string.
             */
            @Override
            public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    IBinder binder = null;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (response != null) {
                            int step = TaskDescription + 109;
                            ActionBar = step % 128;
                            if (step % 2 == 0) {
                                binder = response.asBinder();
                            } else {
                                response.asBinder();
                                throw null;
                            }
                        }
                        data.writeStrongBinder(binder);
                        if (account != null) {
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                            int step = ActionBar + 27;
                            TaskDescription = step % 128;
                        } else {
                            data.writeInt(0);
                            int step = TaskDescription + 101;
                            ActionBar = step % 128;
                        }
                        // The status string is written last, after both forms of the Account
                        // block.
                        data.writeString(statusToken);
                        if (!this.Application.transact(32, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().isCredentialsUpdateSuggested(response, account, statusToken);
                        } else {
                            reply.readException();
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 33. It sends only the Account and reads a map back.
             */
            @Override
            public Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException {
                try {
                    int step = TaskDescription + 53;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                            step = ActionBar + 53;
                        } else {
                            data.writeInt(0);
                            step = ActionBar + 61;
                        }
                        TaskDescription = step % 128;
                        if (!this.Application.transact(33, data, reply, 0)) {
                            step = ActionBar + 29;
                            TaskDescription = step % 128;
                            if (step % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().getPackagesAndVisibilityForAccount(account);
                            }
                        }
                        reply.readException();
                        // readHashMap uses the loader of the Proxy class to rebuild any Parcelable
                        // values in the map. The map is fully read before the finally block
                        // recycles the reply.
                        return reply.readHashMap(getClass().getClassLoader());
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 34. It writes the Account, password, extras Bundle, then the visibility map.
             */
            @Override
            public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) throws RemoteException {
                try {
                    int step = TaskDescription + 119;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            step = ActionBar + 119;
                            TaskDescription = step % 128;
                            if (step % 2 == 0) {
                                data.writeInt(1);
                                // Both branches write presence 1 and differ only in the flags, 1
                                // or 0, given to writeToParcel.
                                account.writeToParcel(data, 1);
                            } else {
                                data.writeInt(1);
                                account.writeToParcel(data, 0);
                            }
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(password);
                        if (extras != null) {
                            data.writeInt(1);
                            extras.writeToParcel(data, 0);
                            step = TaskDescription + 125;
                            ActionBar = step % 128;
                        } else {
                            data.writeInt(0);
                        }
                        // The map is the last field, matching the receiving case's readHashMap
                        // after the extras Bundle.
                        data.writeMap(visibility);
                        if (!this.Application.transact(34, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            step = TaskDescription + 79;
                            ActionBar = step % 128;
                            return Stub.getDefaultImpl().addAccountExplicitlyWithVisibility(account, password, extras, visibility);
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            step = ActionBar + 37;
                            TaskDescription = step % 128;
                            return true;
                        }
                        return false;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 35. It writes the Account, package name, then the visibility int, and reads a
             * boolean int back.
             */
            @Override
            public boolean setAccountVisibility(Account account, String packageName, int newVisibility) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            int step = TaskDescription + 41;
                            ActionBar = step % 128;
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(packageName);
                        // The int goes after the package string, which is the order the receiving
                        // case reads them.
                        data.writeInt(newVisibility);
                        if (!this.Application.transact(35, data, reply, 0)) {
                            int step = ActionBar + 83;
                            TaskDescription = step % 128;
                            if (step % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().setAccountVisibility(account, packageName, newVisibility);
                            }
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            int step = ActionBar + 75;
                            TaskDescription = step % 128;
                            return true;
                        }
                        return false;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 36. It writes the Account, then the package string, and reads a plain int back.
             */
            @Override
            public int getAccountVisibility(Account account, String packageName) throws RemoteException {
                try {
                    int step = TaskDescription + 27;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(packageName);
                        if (!this.Application.transact(36, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            step = ActionBar + 87;
                            TaskDescription = step % 128;
                            int accountVisibility = Stub.getDefaultImpl().getAccountVisibility(account, packageName);
                            step = ActionBar + 107;
                            TaskDescription = step % 128;
                            return accountVisibility;
                        }
                        reply.readException();
                        // The receiving side writes the int with no presence marker, so it is read
                        // directly after the header.
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 37. It writes two strings and reads a map back.
             */
            @Override
            public Map getAccountsAndVisibilityForPackage(String packageName, String accountType) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        data.writeString(packageName);
                        data.writeString(accountType);
                        if (!this.Application.transact(37, data, reply, 0)) {
                            int step = ActionBar + 79;
                            TaskDescription = step % 128;
                            if (Stub.getDefaultImpl() != null) {
                                step = TaskDescription + 33;
                                ActionBar = step % 128;
                                return Stub.getDefaultImpl().getAccountsAndVisibilityForPackage(packageName, accountType);
                            }
                        }
                        reply.readException();
                        // The map is read with the Proxy class's loader before the finally block
                        // recycles the reply.
                        return reply.readHashMap(getClass().getClassLoader());
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * The receiving side reads code 38 as a string array followed by a string.
             */
            @Override
            public void registerAccountListener(String[] accountTypes, String packageName) throws RemoteException {
                try {
                    int step = TaskDescription + 13;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean failAfterDelegate = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        // The array is written before the package string, which is the order the
                        // receiving case reads them.
                        data.writeStringArray(accountTypes);
                        data.writeString(packageName);
                        // The transaction code depends on the counter's parity.
                        boolean handled = step % 2 != 0
                                ? this.Application.transact(83, data, reply, 0)
                                : this.Application.transact(38, data, reply, 0);
                        if (!handled && Stub.getDefaultImpl() != null) {
                            int next = TaskDescription + 113;
                            ActionBar = next % 128;
                            Stub.getDefaultImpl().registerAccountListener(accountTypes, packageName);
                            failAfterDelegate = next % 2 != 0;
                        } else {
                            reply.readException();
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (failAfterDelegate) {
                        int failure = 74 / 0;
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * The receiving side reads code 39 with the same layout as register: a string array,
             * then a string.
             */
            @Override
            public void unregisterAccountListener(String[] accountTypes, String packageName) throws RemoteException {
                try {
                    int step = TaskDescription + 119;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        data.writeStringArray(accountTypes);
                        data.writeString(packageName);
                        // The transaction code depends on the counter's parity.
                        boolean handled = step % 2 != 0
                                ? this.Application.transact(18, data, reply, 0)
                                : this.Application.transact(39, data, reply, 0);
                        if (!handled) {
                            int next = ActionBar + 35;
                            TaskDescription = next % 128;
                            if (next % 2 == 0) {
                                Stub.getDefaultImpl();
                                int failure = 9 / 0;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().unregisterAccountListener(accountTypes, packageName);
                                return;
                            }
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    step = ActionBar + 29;
                    TaskDescription = step % 128;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Code 40. It writes the package, uid, then the calling package, and reads a typed
             * Account array. It is not wrapped in a catch of Throwable.
             */
            @Override
            public Account[] getAccountsForPackage(String packageName, int uid, String opPackageName) throws RemoteException {
                int i = TaskDescription + 93;
                ActionBar = i % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    data.writeString(packageName);
                    data.writeInt(uid);
                    data.writeString(opPackageName);
                    if (!this.Application.transact(40, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int i2 = ActionBar + 103;
                        TaskDescription = i2 % 128;
                        if (i2 % 2 != 0) {
                            return Stub.getDefaultImpl().getAccountsForPackage(packageName, uid, opPackageName);
                        }
                        Stub.getDefaultImpl().getAccountsForPackage(packageName, uid, opPackageName);
                        throw null;
                    }
                    reply.readException();
                    // The array is rebuilt with Account.CREATOR before the finally block recycles
                    // the reply.
                    return reply.createTypedArray(Account.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 41 on the receiving side. It writes three strings in the order type, package,
             * then calling package.
             */
            @Override
            public Account[] getAccountsByTypeForPackage(String type, String packageName, String opPackageName) throws RemoteException {
                int i = ActionBar + 97;
                TaskDescription = i % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    data.writeString(type);
                    data.writeString(packageName);
                    data.writeString(opPackageName);
                    boolean handled;
                    if (i % 2 != 0) {
                        handled = this.Application.transact(41, data, reply, 0);
                    } else {
                        handled = this.Application.transact(110, data, reply, 1);
                    }
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Account[] result = Stub.getDefaultImpl().getAccountsByTypeForPackage(type, packageName, opPackageName);
                        int i2 = TaskDescription + 95;
                        ActionBar = i2 % 128;
                        if (i2 % 2 != 0) {
                            int i3 = 22 / 0;
                        }
                        return result;
                    }
                    // A handled call reads the header and then the typed array that the receiving
                    // side wrote with writeTypedArray.
                    reply.readException();
                    return reply.createTypedArray(Account.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Implements every interface method without reading any argument. Each body only steps the two
     * counters, then returns nothing, or returns null, false, 0 or a counter-derived boolean on
     * the path that returns. As an IAccountManager, it can be the object that setDefaultImpl
     * stores.
     */
    class Default implements IAccountManager {
        /**
         * An int counter starting at 0. It is a separate field from the IBinder of the same name
         * in Proxy.
         */
        public static int Application;
        /**
         * Starts at 1, while Application starts at 0, so the first call through each method sees
         * fixed parities.
         */
        public static int StateListAnimator = 1;

        /**
         * The first counter write is replaced by the second. null comes back when Application is
         * even: from 0, 17 is odd and the method returns null.
         */
        @Override
        public Account[] getAccounts(String accountType, String opPackageName) throws RemoteException {
            int i = Application;
            StateListAnimator = (i + 51) % 128;
            int i2 = i + 17;
            StateListAnimator = i2 % 128;
            if (i2 % 2 != 0) {
                return null;
            }
            int i3 = 80 / 0;
            return null;
        }

        /**
         * From StateListAnimator 1, i is 124, which is even, so Application becomes 124. Then 124
         * + 35 = 159 is odd, so null is returned and StateListAnimator becomes 31.
         */
        @Override
        public Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) throws RemoteException {
            int i = StateListAnimator + 123;
            int i2 = i % 128;
            Application = i2;
            if (i % 2 != 0) {
                throw null;
            }
            i2 += 35;
            StateListAnimator = i2 % 128;
            if (i2 % 2 != 0) {
                return null;
            }
            throw null;
        }

        /**
         * Only steps Application, with no other effect.
         */
        @Override
        public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) throws RemoteException {
            Application = (StateListAnimator + 71) % 128;
        }

        /**
         * Returns normally when StateListAnimator is odd. For example, 1 + 23 = 24 is even.
         */
        @Override
        public void getAccountsByFeatures(IAccountManagerResponse response, String type, String[] features, String opPackageName) throws RemoteException {
            int i = StateListAnimator + 23;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * Always returns false. The second counter write replaces the first.
         */
        @Override
        public boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException {
            int i = Application;
            StateListAnimator = (i + 95) % 128;
            StateListAnimator = (i + 49) % 128;
            return false;
        }

        /**
         * Returns false when StateListAnimator is odd, because 121 is odd and makes the sum even.
         */
        @Override
        public boolean removeAccountExplicitly(Account account) throws RemoteException {
            int i = StateListAnimator;
            Application = (i + 77) % 128;
            int i2 = i + 121;
            Application = i2 % 128;
            if (i2 % 2 == 0) {
                return false;
            }
            throw null;
        }

        /**
         * Returns normally when StateListAnimator is odd. For example, 1 + 39 = 40.
         */
        @Override
        public void removeAccount(IAccountManagerResponse response, Account account, boolean expectations) throws RemoteException {
            int i = StateListAnimator + 39;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * Returns normally when Application is even. For example, 0 + 71 = 71 is odd.
         */
        @Override
        public void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectations, int userId) throws RemoteException {
            int i = Application + 71;
            StateListAnimator = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        /**
         * Only steps StateListAnimator from Application.
         */
        @Override
        public void invalidateAuthToken(String accountType, String authToken) throws RemoteException {
            StateListAnimator = (Application + 57) % 128;
        }

        /**
         * 63 and 117 are both odd, so both checks split on the same parity of Application. When it
         * is even, neither division runs and null comes back.
         */
        @Override
        public String peekAuthToken(Account account, String authTokenType) throws RemoteException {
            int i = Application;
            int i2 = i + 63;
            StateListAnimator = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 27 / 0;
            }
            int i4 = i + 117;
            StateListAnimator = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 68 / 0;
                return null;
            }
            return null;
        }

        /**
         * Only steps Application from StateListAnimator.
         */
        @Override
        public void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException {
            Application = (StateListAnimator + 49) % 128;
        }

        /**
         * Returns normally when StateListAnimator is odd. For example, 1 + 31 = 32.
         */
        @Override
        public void setPassword(Account account, String password) throws RemoteException {
            int i = StateListAnimator + 31;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * Only steps StateListAnimator from Application.
         */
        @Override
        public void clearPassword(Account account) throws RemoteException {
            StateListAnimator = (Application + 113) % 128;
        }

        /**
         * Only steps StateListAnimator from Application.
         */
        @Override
        public void setUserData(Account account, String key, String value) throws RemoteException {
            StateListAnimator = (Application + 41) % 128;
        }

        /**
         * Only steps StateListAnimator from Application.
         */
        @Override
        public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException {
            StateListAnimator = (Application + 103) % 128;
        }

        /**
         * Returns normally when Application is even. For example, 0 + 31 = 31 is odd.
         */
        @Override
        public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) throws RemoteException {
            int i = Application + 31;
            StateListAnimator = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        /**
         * The first write is replaced by the second. false comes back when Application is even:
         * from 0, 31 is odd.
         */
        @Override
        public boolean accountAuthenticated(Account account) throws RemoteException {
            int i = Application;
            StateListAnimator = (i + 5) % 128;
            int i2 = i + 31;
            StateListAnimator = i2 % 128;
            if (i2 % 2 != 0) {
                return false;
            }
            throw null;
        }

        /**
         * The division runs only when Application is odd. From 0, the sum is 67 and the method
         * returns normally.
         */
        @Override
        public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException {
            int i = Application + 67;
            StateListAnimator = i % 128;
            if (i % 2 == 0) {
                int i2 = 38 / 0;
            }
        }

        /**
         * Only steps StateListAnimator from Application.
         */
        @Override
        public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle optionsIn) throws RemoteException {
            StateListAnimator = (Application + 99) % 128;
        }

        /**
         * Steps StateListAnimator by the same 91 as startUpdateCredentialsSession.
         */
        @Override
        public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle optionsIn) throws RemoteException {
            StateListAnimator = (Application + 91) % 128;
        }

        /**
         * Steps StateListAnimator by the same 91 as startAddAccountSession.
         */
        @Override
        public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException {
            StateListAnimator = (Application + 91) % 128;
        }

        /**
         * Returns normally when StateListAnimator is odd. For example, 1 + 55 = 56.
         */
        @Override
        public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) throws RemoteException {
            int i = StateListAnimator + 55;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * Returns normally when StateListAnimator is odd. For example, 1 + 115 = 116.
         */
        @Override
        public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch, int userId) throws RemoteException {
            int i = StateListAnimator + 115;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * Only steps StateListAnimator from Application.
         */
        @Override
        public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle optionsIn, int userId) throws RemoteException {
            StateListAnimator = (Application + 59) % 128;
        }

        /**
         * From StateListAnimator 1, i2 is 44, which is even, and then i3 is 2, which is also even,
         * so null is returned and Application ends at 2.
         */
        @Override
        public String getPassword(Account account) throws RemoteException {
            int i = StateListAnimator;
            int i2 = i + 43;
            Application = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = i + 1;
                Application = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 66 / 0;
                    return null;
                }
                return null;
            }
            throw null;
        }

        /**
         * Returns null when Application is even. For example, 0 + 95 = 95 is odd.
         */
        @Override
        public String getUserData(Account account, String key) throws RemoteException {
            int i = Application + 95;
            StateListAnimator = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }

        /**
         * Taking the value modulo 128 keeps its parity, so i3 has the parity of StateListAnimator
         * + 172. From 1: 68, then 173, which is odd, so null is returned and StateListAnimator
         * becomes 45.
         */
        @Override
        public String getPreviousName(Account account) throws RemoteException {
            int i = StateListAnimator + 67;
            int i2 = Application = i % 128;
            int i3 = i2 + 105;
            StateListAnimator = i3 % 128;
            if (i3 % 2 != 0) {
                return null;
            }
            throw null;
        }

        /**
         * Always returns null. The second write to Application replaces the first.
         */
        @Override
        public Account[] getAccountsForPackage(String packageName, int uid, String opPackageName) throws RemoteException {
            int i = StateListAnimator;
            Application = (i + 105) % 128;
            Application = (i + 63) % 128;
            return null;
        }

        /**
         * Returns null when StateListAnimator is odd. For example, 1 + 101 = 102.
         */
        @Override
        public Account[] getAccountsByTypeForPackage(String type, String packageName, String opPackageName) throws RemoteException {
            int i = StateListAnimator + 101;
            Application = i % 128;
            if (i % 2 == 0) {
                return null;
            }
            throw null;
        }

        /**
         * 45 and 81 are both odd, so both checks split on the parity of Application. When it is
         * even, neither division runs and null comes back.
         */
        @Override
        public Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException {
            int i = Application;
            int i2 = i + 45;
            StateListAnimator = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 94 / 0;
            }
            int i4 = i + 81;
            StateListAnimator = i4 % 128;
            if (i4 % 2 != 0) {
                return null;
            }
            int i5 = 66 / 0;
            return null;
        }

        /**
         * Returns null when StateListAnimator is odd. From 1, i is 122, Application is 122 and
         * StateListAnimator becomes 33.
         */
        @Override
        public Map getAccountsAndVisibilityForPackage(String packageName, String accountType) throws RemoteException {
            int i = StateListAnimator + 121;
            int i2 = i % 128;
            Application = i2;
            if (i % 2 == 0) {
                i2 += 39;
                StateListAnimator = i2 % 128;
                return null;
            }
            throw null;
        }

        /**
         * z is true only for an even StateListAnimator, yet the method returns only for an odd
         * one. So whenever it returns, z is false. From 1: i2 is 30 and z is false; i3 is 44, so
         * false is returned.
         */
        @Override
        public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) throws RemoteException {
            int i = StateListAnimator;
            int i2 = i + 29;
            Application = i2 % 128;
            boolean z = i2 % 2 != 0;
            int i3 = i + 43;
            Application = i3 % 128;
            if (i3 % 2 == 0) {
                return z;
            }
            throw null;
        }

        /**
         * Returns normally when StateListAnimator is odd. For example, 1 + 61 = 62.
         */
        @Override
        public void renameAccount(IAccountManagerResponse response, Account accountToRename, String newName) throws RemoteException {
            int i = StateListAnimator + 61;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            int i2 = 8 / 0;
        }

        /**
         * Always returns 0. The second counter write replaces the first.
         */
        @Override
        public int getAccountVisibility(Account account, String packageName) throws RemoteException {
            int i = Application;
            StateListAnimator = (i + 27) % 128;
            StateListAnimator = (i + 15) % 128;
            return 0;
        }

        /**
         * Only steps StateListAnimator from Application.
         */
        @Override
        public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException {
            StateListAnimator = (Application + 117) % 128;
        }

        /**
         * The result is true exactly when StateListAnimator is even. From 1, the sum is 56, so
         * false comes back.
         */
        @Override
        public boolean setAccountVisibility(Account a, String packageName, int newVisibility) throws RemoteException {
            int i = StateListAnimator + 55;
            Application = i % 128;
            return i % 2 != 0;
        }

        /**
         * i3 has the parity of Application + 158. From 0: StateListAnimator becomes 89, i3 is 158,
         * Application becomes 30, and false is returned.
         */
        @Override
        public boolean isMyVisibleAccountType(String accountType) throws RemoteException {
            int i = Application + 89;
            int i2 = StateListAnimator = i % 128;
            int i3 = i2 + 69;
            Application = i3 % 128;
            if (i3 % 2 == 0) {
                return false;
            }
            throw null;
        }

        /**
         * Returns normally when StateListAnimator is odd. For example, 1 + 77 = 78.
         */
        @Override
        public void registerAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
            int i = StateListAnimator + 77;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * Only steps StateListAnimator from Application.
         */
        @Override
        public void unregisterAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
            StateListAnimator = (Application + 59) % 128;
        }

        /**
         * i3 has the parity of StateListAnimator + 138. From 1: Application becomes 34, i3 is 139,
         * which is odd, and null is returned.
         */
        @Override
        public AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException {
            int i = StateListAnimator + 33;
            int i2 = Application = i % 128;
            int i3 = i2 + 105;
            StateListAnimator = i3 % 128;
            if (i3 % 2 != 0) {
                return null;
            }
            throw null;
        }

        /**
         * Returns normally when Application is even. For example, 0 + 121 = 121 is odd.
         */
        @Override
        public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException {
            int i = Application + 121;
            StateListAnimator = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        /**
         * Gives a null binder when StateListAnimator is odd. From 1, the sum is 116 and
         * Application becomes 116, replacing the earlier write of 8.
         */
        @Override
        public IBinder asBinder() {
            int i = StateListAnimator;
            Application = (i + 7) % 128;
            int i2 = i + 115;
            Application = i2 % 128;
            if (i2 % 2 == 0) {
                return null;
            }
            throw null;
        }
    }
}
