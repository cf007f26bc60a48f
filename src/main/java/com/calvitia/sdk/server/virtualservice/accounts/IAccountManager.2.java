package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Map;

/**
 * Binder interface for the account service. Stub decodes transactions 1 to 41 and calls the
 * matching method with arguments read in the caller's write order.
 */
public interface IAccountManager extends IInterface {

    /**
     * Each transaction code is tied to one method and one field order. Changing either side alone
     * breaks every existing caller.
     */
    public static abstract class Stub extends Binder implements IAccountManager {
        // Counters stepped during dispatch; some branches throw depending on their parity.
        public static int Bitmap;
        /**
         * Starts at 1 and Bitmap starts at 0. Every dispatch steps them from these values, so the
         * first transaction after class load always sees the same parities.
         */
        public static int SQLiteClosable = 1;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // SQLiteClosable is read once into base, so both steps below start from the same value
            // even if another thread changes the field in between. With the initial value 1, step
            // is 30 here and 50 at the second step, so Bitmap becomes 30 and then 50.
            int base = SQLiteClosable;
            int step = base + 29;
            Bitmap = step % 128;
            int parity = step % 2;
            // This code is the value of IBinder.INTERFACE_TRANSACTION. The reply carries only the
            // descriptor, with no exception header. enforceInterface is not called here because
            // callers use this code to learn which interface the binder serves.
            if (code == 1598968902) {
                reply.writeString("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                return true;
            }
            step = base + 49;
            Bitmap = step % 128;
            parity = step % 2;
            switch (code) {
                case 1: {
                    // This must come before any other read. It consumes the interface token the
                    // proxy wrote at the start of the parcel and throws SecurityException if the
                    // token does not match this descriptor.
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    boolean _result = isMyVisibleAccountType(data.readString());
                    // The client reads the exception header before any result, so this must
                    // precede the result write. An exception thrown by the implementation skips
                    // it, and Binder reports the exception to the caller instead.
                    reply.writeNoException();
                    // Booleans travel as ints. The caller reads 1 as true and 0 as false.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg19 = null;
                    // A nullable parcelable arrives as an int marker followed by the object. Zero
                    // means null and no object follows, so the implementation must accept a null
                    // Account. Any nonzero marker means the object's fields come next.
                    if (data.readInt() != 0) {
                        _arg19 = Account.CREATOR.createFromParcel(data);
                    }
                    String _result2 = getPassword(_arg19);
                    reply.writeNoException();
                    reply.writeString(_result2);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // The account marker and object are read before the key string. The
                    // implementation must accept a null account.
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
                    // The int argument is read before the call. A null result is written as length
                    // -1.
                    AuthenticatorDescription[] _result4 = getAuthenticatorTypes(_arg05);
                    reply.writeNoException();
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE. A null array is written
                    // as length -1, and the caller's createTypedArray then yields null.
                    reply.writeTypedArray(_result4, 1);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String _arg06 = data.readString();
                    String _arg112 = data.readString();
                    Account[] _result5 = getAccounts(_arg06, _arg112);
                    reply.writeNoException();
                    reply.writeTypedArray(_result5, 1);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String _arg07 = data.readString();
                    // The int user id sits between the two strings, so the read order here is
                    // string, int, string.
                    int _arg28 = data.readInt();
                    String _arg58 = data.readString();
                    Account[] _result6 = getAccountsAsUser(_arg07, _arg28, _arg58);
                    reply.writeNoException();
                    reply.writeTypedArray(_result6, 1);
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // readStrongBinder yields null if the caller sent no callback, and asInterface
                    // then returns null. For an in-process binder, asInterface returns the local
                    // object instead of a proxy.
                    IAccountManagerResponse _arg08 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account _arg12 = null;
                    if (data.readInt() != 0) {
                        _arg12 = Account.CREATOR.createFromParcel(data);
                    }
                    // createStringArray returns null when the caller wrote length -1, so the
                    // implementation may receive a null feature array.
                    String[] _arg210 = data.createStringArray();
                    String _arg311 = data.readString();
                    // The outcome is delivered through the response callback, so the reply holds
                    // only the exception header.
                    hasFeatures(_arg08, _arg12, _arg210, _arg311);
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // Java evaluates arguments left to right, so these inline reads still consume
                    // the parcel in the order the caller wrote it: binder, string, string array,
                    // string. Reordering the arguments would misread the data.
                    getAccountsByFeatures(IAccountManagerResponse.Stub.asInterface(data.readStrongBinder()), data.readString(), data.createStringArray(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg09 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg113 = data.readString();
                    // The bundle marker is read only after the account and password. A null bundle
                    // reaches the implementation as null.
                    Bundle _arg4 = null;
                    if (data.readInt() != 0) {
                        _arg4 = Bundle.CREATOR.createFromParcel(data);
                    }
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
                    // Any nonzero int counts as true, not just 1.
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
                        // Taking the flag branch steps the shared counters, so the sent flag value
                        // changes the parity that later transactions see.
                        step = SQLiteClosable + 105;
                        Bitmap = step % 128;
                        parity = step % 2;
                        _arg16 = true;
                    }
                    // The user id comes after the flag. Reading it earlier would swap the two
                    // ints.
                    int _arg212 = data.readInt();
                    removeAccountAsUser(_arg011, _arg15, _arg16, _arg212);
                    reply.writeNoException();
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg17 = null;
                    if (data.readInt() != 0) {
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
                    String _arg113 = data.readString();
                    // Two strings, read in the order written. No result is returned.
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
                    // The token string may be null, and writeString encodes null so the caller
                    // receives null.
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
                    setAuthToken(_arg110, _arg214, _arg312);
                    reply.writeNoException();
                    return true;
                }
                case 16: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // Marker and account come first, then the password string, which may be null.
                    Account _arg013 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg114 = data.readString();
                    setPassword(_arg013, _arg114);
                    reply.writeNoException();
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg112 = null;
                    if (data.readInt() != 0) {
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
                    // The order is account, key, then value. Both strings may be null.
                    Account _arg014 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg115 = data.readString();
                    String _arg215 = data.readString();
                    setUserData(_arg014, _arg115, _arg215);
                    reply.writeNoException();
                    return true;
                }
                case 19: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg015 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account _arg113 = null;
                    if (data.readInt() != 0) {
                        step = SQLiteClosable + 63;
                        Bitmap = step % 128;
                        _arg113 = Account.CREATOR.createFromParcel(data);
                        if (step % 2 != 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                    }
                    String _arg313 = data.readString();
                    // The first flag int is read before the second. The two flags must keep this
                    // order to match the caller's writes.
                    boolean _arg410 = data.readInt() != 0;
                    boolean _arg25 = false;
                    if (data.readInt() != 0) {
                        _arg25 = true;
                    }
                    Bundle _arg54 = null;
                    if (data.readInt() != 0) {
                        _arg54 = Bundle.CREATOR.createFromParcel(data);
                    }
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
                        step = SQLiteClosable + 39;
                        Bitmap = step % 128;
                        parity = step % 2;
                        _arg411 = true;
                    }
                    Bundle _arg310 = null;
                    if (data.readInt() != 0) {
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
                        step = Bitmap + 93;
                        SQLiteClosable = step % 128;
                        parity = step % 2;
                        _arg412 = true;
                    }
                    Bundle _arg48 = null;
                    if (data.readInt() != 0) {
                        step = Bitmap + 61;
                        SQLiteClosable = step % 128;
                        if (step % 2 == 0) {
                            Bundle.CREATOR.createFromParcel(data);
                            throw new NullPointerException();
                        }
                        _arg48 = Bundle.CREATOR.createFromParcel(data);
                    }
                    // The user id follows the optional bundle. If the bundle marker is misread,
                    // this int comes from the wrong position.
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
                        step = SQLiteClosable + 111;
                        Bitmap = step % 128;
                        parity = step % 2;
                        _arg413 = true;
                    }
                    Bundle _arg27 = null;
                    if (data.readInt() != 0) {
                        _arg27 = Bundle.CREATOR.createFromParcel(data);
                    }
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
                    // The bundle uses the same marker convention as Account. Zero means null and
                    // the bundle is not read.
                    Bundle _arg219 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    boolean _arg39 = false;
                    if (data.readInt() != 0) {
                        step = Bitmap + 13;
                        SQLiteClosable = step % 128;
                        // the flag is only taken on an odd step
                        _arg39 = step % 2 != 0;
                    }
                    // The user id is the last field. It must be read after the flag int and the
                    // optional bundle.
                    int _arg510 = data.readInt();
                    confirmCredentialsAsUser(_arg020, _arg116, _arg219, _arg39, _arg510);
                    reply.writeNoException();
                    return true;
                }
                case 25: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg1 = null;
                    if (data.readInt() != 0) {
                        step = SQLiteClosable + 93;
                        Bitmap = step % 128;
                        parity = step % 2;
                        _arg1 = Account.CREATOR.createFromParcel(data);
                    }
                    boolean _result10 = accountAuthenticated(_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result10 ? 1 : 0);
                    // This step runs after the reply is fully written. It affects only
                    // transactions that come later, not this one.
                    step = Bitmap + 73;
                    SQLiteClosable = step % 128;
                    parity = step % 2;
                    return true;
                }
                case 26: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // The callback binder is read first, then two strings in order, left to right.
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
                    // The new name string is read after the optional account. The outcome goes
                    // through the callback.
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
                    // A null previous name is written as a null string, and the caller reads it
                    // back as null.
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
                    // The implementation is called only after every field has been read. All
                    // further results go through the response callback.
                    startAddAccountSession(_arg023, _arg120, _arg221, _arg316, _arg414, _arg59);
                    reply.writeNoException();
                    step = Bitmap + 111;
                    SQLiteClosable = step % 128;
                    if (step % 2 != 0) {
                        return true;
                    }
                    throw new NullPointerException();
                }
                case 30: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // This works only because arguments are evaluated left to right. The reads run
                    // as binder, account marker and account, string, flag int, bundle marker and
                    // bundle. Reordering the parameters or pulling one read into a variable out of
                    // order would shift every later read.
                    startUpdateCredentialsSession(IAccountManagerResponse.Stub.asInterface(data.readStrongBinder()), data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case 31: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    IAccountManagerResponse _arg024 = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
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
                        step = Bitmap + 83;
                        SQLiteClosable = step % 128;
                        if (step % 2 == 0) {
                            Bundle.CREATOR.createFromParcel(data);
                            throw new NullPointerException();
                        }
                        _arg34 = Bundle.CREATOR.createFromParcel(data);
                    }
                    // The user id follows the second optional bundle and is the final field.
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
                    isCredentialsUpdateSuggested(_arg025, _arg114, _arg319);
                    reply.writeNoException();
                    return true;
                }
                case 33: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg026 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    // The account may be null if its marker was zero. The implementation decides
                    // what map to return.
                    Map _result12 = getPackagesAndVisibilityForAccount(_arg026);
                    reply.writeNoException();
                    // writeMap is the counterpart of readHashMap on the client side. A null map is
                    // written as length -1.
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
                    // The map is read last, after the optional bundle, and is read inline inside
                    // the call. The proxy must write it in the same position. Values are
                    // unparcelled with this class's loader, so value types must be visible to it.
                    boolean _result13 = addAccountExplicitlyWithVisibility(_arg027, _arg121, _arg62, data.readHashMap(getClass().getClassLoader()));
                    reply.writeNoException();
                    reply.writeInt(_result13 ? 1 : 0);
                    return true;
                }
                case 35: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg13 = null;
                    if (data.readInt() != 0) {
                        step = SQLiteClosable + 105;
                        Bitmap = step % 128;
                        if (step % 2 != 0) {
                            Account.CREATOR.createFromParcel(data);
                            throw new NullPointerException();
                        }
                        _arg13 = Account.CREATOR.createFromParcel(data);
                    }
                    String _arg222 = data.readString();
                    // The visibility int follows the package string. The implementation reports
                    // its result as a boolean written as 1 or 0.
                    int _arg317 = data.readInt();
                    boolean _result14 = setAccountVisibility(_arg13, _arg222, _arg317);
                    reply.writeNoException();
                    reply.writeInt(_result14 ? 1 : 0);
                    return true;
                }
                case 36: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    Account _arg028 = null;
                    if (data.readInt() != 0) {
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
                    // The visibility is written as a plain int without a null marker.
                    reply.writeInt(_result15);
                    return true;
                }
                case 37: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String _arg029 = data.readString();
                    String _arg123 = data.readString();
                    // Both strings may be null. The resulting map is written with writeMap.
                    Map _result16 = getAccountsAndVisibilityForPackage(_arg029, _arg123);
                    reply.writeNoException();
                    reply.writeMap(_result16);
                    return true;
                }
                case 38: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String[] _arg030 = data.createStringArray();
                    String _arg124 = data.readString();
                    // The string array may be null when the caller sent length -1.
                    registerAccountListener(_arg030, _arg124);
                    reply.writeNoException();
                    // This step runs after the reply is complete and affects only later
                    // transactions.
                    step = SQLiteClosable + 31;
                    Bitmap = step % 128;
                    parity = step % 2;
                    return true;
                }
                case 39: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String[] _arg031 = data.createStringArray();
                    String _arg125 = data.readString();
                    // This mirrors registerAccountListener and reads the same fields in the same
                    // order.
                    unregisterAccountListener(_arg031, _arg125);
                    reply.writeNoException();
                    return true;
                }
                case 40: {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    String _arg032 = data.readString();
                    int _arg126 = data.readInt();
                    String _arg225 = data.readString();
                    // The read order is string, int, string, matching getAccountsAsUser. A null
                    // array is written as -1.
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
                    // Three strings are read in order. The result array is written with the
                    // return-value flag.
                    Account[] _result18 = getAccountsByTypeForPackage(_arg033, _arg127, _arg226);
                    reply.writeNoException();
                    reply.writeTypedArray(_result18, 1);
                    return true;
                }
                // Codes outside 1..41 go to Binder.onTransact, which handles the standard system
                // codes and returns false for unknown ones.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
