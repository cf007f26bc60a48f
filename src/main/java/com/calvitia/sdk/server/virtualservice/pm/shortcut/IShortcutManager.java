/*
 * Defines a Binder contract for three shortcut operations on a named package: adding dynamic
 * shortcuts, listing them and requesting a pinned shortcut. A client side and a service side share
 * one wire format. Stub.asInterface turns an IBinder into this interface, handing back the local
 * Stub when one is registered in the same process and otherwise wrapping the binder in a Proxy.
 * Proxy methods write the interface token, the arguments and presence flags into a Parcel, send
 * them under a transaction code, and read an exception marker and the result from the reply;
 * Stub.onTransact reads the same fields in the same order and calls the concrete implementation.
 * When transact reports false, the Proxy hands the call to a fallback registered once through
 * setDefaultImpl, and each class also updates static counters shared by all its instances.
 */
package com.calvitia.sdk.server.virtualservice.pm.shortcut;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Implementations receive the package name as a plain string, while the list and the shortcut info
 * cross processes as Parcelable objects.
 */
public interface IShortcutManager extends IInterface {

    /**
     * Sent as transaction code 2; the boolean result travels back as an int where any nonzero
     * value means true.
     */
    boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcuts) throws RemoteException;

    /**
     * Sent as code 3; a null result is allowed and is encoded as a lone 0 flag, so callers must
     * handle null.
     */
    ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException;

    /**
     * Sent as code 1; info and intentSender may each be null, which is encoded as a 0 flag with no
     * object following it.
     */
    boolean requestPinShortcut(String packageName, ShortcutInfo info, IntentSender intentSender) throws RemoteException;

    /** Default implementation for IShortcutManager. */
    class Default implements IShortcutManager {
        // Counters advanced on every call; their parity picks the branch taken.
        public static int sDefaultLastCursor;
        public static int sDefaultCursor = 1;

        /**
         * Makes no pin request and answers false.
         */
        @Override
        public boolean requestPinShortcut(String packageName, ShortcutInfo info, IntentSender intentSender) throws RemoteException {
            int lastCursor = sDefaultCursor;
            int cursor = lastCursor + 31;
            sDefaultLastCursor = cursor % 128;
            int cursor2 = lastCursor + 79;
            sDefaultLastCursor = cursor2 % 128;
            if (cursor2 % 2 != 0) {
                try {
                    int i = 44 / 0;
                    return false;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return false;
        }

        /**
         * Adds nothing and answers false, so a caller that falls back here sees the add as
         * refused.
         */
        @Override
        public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcuts) throws RemoteException {
            int cursor = sDefaultCursor + 109;
            int lastCursor = cursor % 128;
            sDefaultLastCursor = lastCursor;
            int cursor2 = lastCursor + 113;
            sDefaultCursor = cursor2 % 128;
            if (cursor2 % 2 == 0) {
                try {
                    int i = 73 / 0;
                    return false;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return false;
        }

        /**
         * Returns null, the same value the wire format uses for an absent list.
         */
        @Override
        public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException {
            int lastCursor = sDefaultLastCursor;
            int cursor = lastCursor + 73;
            sDefaultCursor = cursor % 128;
            int cursor2 = lastCursor + 105;
            sDefaultCursor = cursor2 % 128;
            return null;
        }

        @Override
        public IBinder asBinder() {
            int cursor = sDefaultCursor + 57;
            int lastCursor = cursor % 128;
            sDefaultLastCursor = lastCursor;
            int cursor2 = lastCursor + 103;
            sDefaultCursor = cursor2 % 128;
            if (cursor2 % 2 != 0) {
                return null;
            }
            throw null;
        }
    }

    abstract class Stub extends Binder implements IShortcutManager {
        /**
         * Interface token written first into every request and checked by enforceInterface on
         * arrival; proxy and stub must use the identical string, or each call fails that check.
         */
        public static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";
        /**
         * Transaction codes name the method on the wire; the codes passed to transact in Proxy and
         * the branches in onTransact must agree, so changing one number means changing both sides.
         */
        public static final int TRANSACTION_getDynamicShortcuts = 3;
        public static final int TRANSACTION_addDynamicShortcuts = 2;
        // Counters advanced on every call; their parity picks the branch taken.
        public static int sCursor = 1;
        public static final int TRANSACTION_requestPinShortcut = 1;
        public static int sLastCursor;

        /**
         * Registering this object under the descriptor lets queryLocalInterface in asInterface
         * find it, so in-process callers get the object directly and skip parceling.
         */
        public Stub() {
            attachInterface(this, "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
        }

        /**
         * Dispatches an incoming transaction by code. Each branch checks the interface token,
         * unpacks the arguments in the order the Proxy wrote them, calls the abstract method, and
         * writes writeNoException followed by the result. Returning true tells Binder the code was
         * handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int startCursor = sCursor;
            int cursor = startCursor + 67;
            sLastCursor = cursor % 128;
            if (code == 1) {
                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                String packageName = data.readString();
                // A leading int says whether a ShortcutInfo follows; 0 means null, and nothing
                // more is read for that argument.
                ShortcutInfo info = data.readInt() != 0 ? ShortcutInfo.CREATOR.createFromParcel(data) : null;
                IntentSender intentSender;
                if (data.readInt() != 0) {
                    int lastCursor = sLastCursor;
                    // (x & 0xb) + (x | 0xb) equals x + 11; for x = 5 that is 1 + 15 = 16.
                    int cursor2 = (lastCursor & 0xb) + (lastCursor | 0xb);
                    sCursor = cursor2 % 128;
                    intentSender = IntentSender.CREATOR.createFromParcel(data);
                    if (cursor2 % 2 == 0) {
                        try {
                            int i = 56 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                } else {
                    intentSender = null;
                }
                boolean requestPinShortcut = requestPinShortcut(packageName, info, intentSender);
                // writeNoException must come before the result because the Proxy calls
                // readException before readInt.
                reply.writeNoException();
                // Booleans travel as 1 or 0.
                reply.writeInt(requestPinShortcut ? 1 : 0);
                int cursor3 = sCursor + 40 - 1;
                sLastCursor = cursor3 % 128;
                if (cursor3 % 2 == 0) {
                    return true;
                }
                throw null;
            } else if (code == 2) {
                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                String packageName2 = data.readString();
                ParceledListSlice shortcuts = null;
                if (data.readInt() != 0) {
                    int cursor2 = sLastCursor + 41;
                    sCursor = cursor2 % 128;
                    // The list is built through the raw CREATOR, so its element type is not
                    // checked when it is handed on as a list of ShortcutInfo.
                    shortcuts = (ParceledListSlice) ParceledListSlice.CREATOR.createFromParcel(data);
                    int lastCursor2 = sLastCursor;
                    // (x ^ 0x39) + ((x & 0x39) << 1) is x + 57: the XOR adds without carries and
                    // the shifted AND supplies the carries.
                    int cursor3 = (lastCursor2 ^ 0x39) + ((lastCursor2 & 0x39) << 1);
                    sCursor = cursor3 % 128;
                }
                boolean addDynamicShortcuts = addDynamicShortcuts(packageName2, shortcuts);
                reply.writeNoException();
                reply.writeInt(addDynamicShortcuts ? 1 : 0);
                return true;
            } else {
                if (code == 3) {
                    data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                    ParceledListSlice<ShortcutInfo> dynamicShortcuts = getDynamicShortcuts(data.readString());
                    reply.writeNoException();
                    int cursor4;
                    // A null list is written as a lone 0; otherwise a 1 is written, then the list
                    // with flag 1, the Parcelable return-value write flag.
                    if (dynamicShortcuts != null) {
                        int lastCursor4 = sLastCursor;
                        int cursor5 = (lastCursor4 ^ 0x63) + ((lastCursor4 & 0x63) << 1);
                        sCursor = cursor5 % 128;
                        reply.writeInt(1);
                        dynamicShortcuts.writeToParcel(reply, 1);
                        cursor4 = sCursor + 87;
                        sLastCursor = cursor4 % 128;
                    } else {
                        reply.writeInt(0);
                        cursor4 = sLastCursor + 8 - 1;
                        sCursor = cursor4 % 128;
                    }
                    int cursor6 = sCursor + 122 - 1;
                    sLastCursor = cursor6 % 128;
                    return true;
                }
                // Same carry-adding form as above, giving startCursor + 47.
                int cursor7 = (startCursor ^ 0x2f) + ((startCursor & 0x2f) << 1);
                sLastCursor = cursor7 % 128;
                if (cursor7 % 2 != 0) {
                    throw null;
                }
                // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION, a request for the
                // interface descriptor, which is answered with the descriptor string.
                if (code == 1598968902) {
                    reply.writeString("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                    return true;
                }
                int cursor8 = ((startCursor | 0x2f) << 1) - (startCursor ^ 0x2f);
                sLastCursor = cursor8 % 128;
                if (cursor8 % 2 == 0) {
                    // Any other code goes to Binder's own onTransact.
                    return super.onTransact(code, data, reply, flags);
                }
                super.onTransact(code, data, reply, flags);
                throw null;
            }
        }

        /**
         * Client side that forwards each call across mRemote; besides that binder it relies only
         * on the shared fallback and counters.
         */
        public static class Proxy implements IShortcutManager {
            // Counters advanced on every call; their parity picks the branch taken.
            public static int sProxyLastCursor;
            public static int sProxyCursor = 1;
            /**
             * Shared by every Proxy and set at most once through setDefaultImpl; it is read
             * through getDefaultImpl when a transaction is not delivered.
             */
            public static IShortcutManager sDefaultImpl;
            /**
             * Binder that every call is sent to; asBinder returns it unchanged.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                int lastCursor = sProxyCursor;
                int cursor = lastCursor + 25;
                sProxyLastCursor = cursor % 128;
                IBinder remote = this.mRemote;
                int cursor2 = lastCursor + 117;
                sProxyLastCursor = cursor2 % 128;
                return remote;
            }

            /**
             * Returns the same token that is written at the start of each request.
             */
            public String getInterfaceDescriptor() {
                int cursor = sProxyCursor + 9;
                sProxyLastCursor = cursor % 128;
                if (cursor % 2 != 0) {
                    try {
                        int i = 65 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";
            }

            /**
             * Writes the token, the package name, then a flag and object for info and a flag and
             * object for intentSender, matching the reads in the code 1 branch of onTransact.
             */
            @Override
            public boolean requestPinShortcut(String packageName, ShortcutInfo info, IntentSender intentSender) throws RemoteException {
                int i = sProxyCursor + 83;
                sProxyLastCursor = i % 128;
                if (i % 2 != 0) {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                        _data.writeString(packageName);
                        throw null;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
                // Both parcels come from the pool and are recycled in finally, whether the call
                // succeeds, throws or falls back.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                    _data.writeString(packageName);
                    if (info != null) {
                        _data.writeInt(1);
                        // Write flags of 0 request a plain write of the object.
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        int i2 = sProxyCursor + 21;
                        sProxyLastCursor = i2 % 128;
                    }
                    if (intentSender != null) {
                        int i3 = sProxyCursor + 5;
                        sProxyLastCursor = i3 % 128;
                        if (i3 % 2 != 0) {
                            _data.writeInt(0);
                            intentSender.writeToParcel(_data, 1);
                        } else {
                            _data.writeInt(1);
                            intentSender.writeToParcel(_data, 0);
                        }
                    } else {
                        _data.writeInt(0);
                    }
                    // If transact returns false and a default is registered, the call goes to that
                    // default and the reply is not read; with no default, the reply is read as
                    // usual.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().requestPinShortcut(packageName, info, intentSender);
                    }
                    // readException rethrows a failure the service wrote into the reply, so
                    // readInt runs only after a successful call.
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Mirrors the code 2 branch of onTransact: token, package name, then a presence flag
             * and the list.
             */
            @Override
            public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcuts) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean z = true;
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                    _data.writeString(packageName);
                    // The 15/16 choice is just a null test: null gives 16, so the 0 flag is
                    // written; any list gives 15 and is written after a 1.
                    if ((shortcuts != null ? 15 : 16) != 16) {
                        _data.writeInt(1);
                        shortcuts.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        int i = sProxyLastCursor + 17;
                        sProxyCursor = i % 128;
                        return Stub.getDefaultImpl().addDynamicShortcuts(packageName, shortcuts);
                    }
                    _reply.readException();
                    // z starts true and becomes false only when the service wrote 0.
                    if (_reply.readInt() == 0) {
                        int i2 = sProxyLastCursor + 89;
                        sProxyCursor = i2 % 128;
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends only the token and the package name; the reply carries a presence flag and
             * then, if that flag is 1, the list.
             */
            @Override
            public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Stays null when the service reported a null list.
                ParceledListSlice shortcuts = null;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                    _data.writeString(packageName);
                    if (!this.mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDynamicShortcuts(packageName);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        int i = sProxyCursor + 35;
                        sProxyLastCursor = i % 128;
                        shortcuts = (ParceledListSlice) ParceledListSlice.CREATOR.createFromParcel(_reply);
                        if (i % 2 != 0) {
                            throw null;
                        }
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i4 = sProxyLastCursor + 65;
                sProxyCursor = i4 % 128;
                if (i4 % 2 != 0) {
                    return shortcuts;
                }
                throw null;
            }
        }

        /**
         * A Stub is its own Binder, so it returns itself.
         */
        @Override
        public IBinder asBinder() {
            int i = sCursor + 44 - 1;
            int i2 = i % 128;
            sLastCursor = i2;
            // ((x | 0x49) << 1) - (x ^ 0x49) equals x + 73; for x = 1, 146 - 72 = 74.
            sCursor = (((i2 | 0x49) << 1) - (i2 ^ 0x49)) % 128;
            return this;
        }

        /**
         * Returns null for a null binder, the in-process implementation when queryLocalInterface
         * finds one of this interface, and a new Proxy otherwise.
         */
        public static IShortcutManager asInterface(IBinder obj) {
            int cursor = sCursor;
            int next = (cursor ^ 0x77) + ((cursor & 0x77) << 1);
            int lastCursor = next % 128;
            sLastCursor = lastCursor;
            if (next % 2 != 0) {
                throw null;
            }
            if (obj == null) {
                lastCursor += 40;
                int i = lastCursor - 1;
                sCursor = i % 128;
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
            if (iin != null) {
                int current = sCursor;
                int i2 = current + 14 - 1;
                sLastCursor = i2 % 128;
                if (i2 % 2 != 0) {
                    try {
                        int i3 = 45 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (iin instanceof IShortcutManager) {
                    IShortcutManager manager = (IShortcutManager) iin;
                    int i4 = ((current | 0x6b) << 1) - (current ^ 0x6b);
                    sLastCursor = i4 % 128;
                    if (i4 % 2 == 0) {
                        return manager;
                    }
                    throw null;
                }
            }
            // Each call that reaches this line creates a fresh Proxy; proxies are not cached here.
            Proxy proxy = new Proxy(obj);
            int last = sLastCursor;
            sCursor = ((last & 0x51) + (last | 0x51)) % 128;
            return proxy;
        }

        /**
         * Installs the fallback once. A second call throws IllegalStateException even when its
         * argument is null, because that check comes before the null test. A null impl stores
         * nothing.
         */
        public static boolean setDefaultImpl(IShortcutManager impl) {
            int i = sCursor + 103;
            sLastCursor = i % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i3 = sCursor;
            int i4 = i3 + 57;
            int lastCursor = i4 % 128;
            sLastCursor = lastCursor;
            if (impl == null) {
                int i5 = (i3 & 0x31) + (i3 | 0x31);
                sLastCursor = i5 % 128;
                if (i5 % 2 == 0) {
                    return false;
                }
                throw null;
            }
            lastCursor += 4;
            int i6 = lastCursor - 1;
            sCursor = i6 % 128;
            // Stored on Proxy, where every Proxy instance reads it during fallback.
            Proxy.sDefaultImpl = impl;
            int i7 = sLastCursor + 42 - 1;
            sCursor = i7 % 128;
            return true;
        }

        /**
         * Returns the registered fallback, which stays null until setDefaultImpl stores one.
         */
        public static IShortcutManager getDefaultImpl() {
            int last = sLastCursor;
            sCursor = ((last ^ 0x69) + ((last & 0x69) << 1)) % 128;
            IShortcutManager iShortcutManager = Proxy.sDefaultImpl;
            int current = sCursor;
            sLastCursor = (((current | 0x6f) << 1) - (current ^ 0x6f)) % 128;
            return iShortcutManager;
        }
    }
}
