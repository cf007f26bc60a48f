/*
 * Defines a binder interface for three shortcut calls, each keyed by a string: pin one shortcut,
 * add a list of dynamic shortcuts, and fetch the dynamic shortcut list. Stub is the receiving
 * side: onTransact reads the arguments from the incoming Parcel by transaction code, calls the
 * abstract method a subclass supplies, and writes a no-exception marker and then the result into
 * the reply. Proxy is the calling side: it writes the interface token, the arguments and presence
 * flags in the same order, sends them through mRemote, and reads the reply back. When transact
 * returns false, Proxy uses a fallback implementation stored once through setDefaultImpl. Default
 * returns fixed values. Each class keeps static counters that most methods advance, and the
 * counters' parity chooses branches.
 */
package app.resources;

import android.os.RemoteException;

public interface IShortcutManager extends android.os.IInterface {
    /**
     * On the wire the arguments are the string, then an int flag, then the list only when the flag
     * is non-zero; the boolean comes back as an int.
     */
    boolean addDynamicShortcuts(String str, android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> parceledListSlice) throws RemoteException;

    android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> getDynamicShortcuts(String str) throws RemoteException;

    boolean requestPinShortcut(String str, android.content.pm.ShortcutInfo shortcutInfo, android.content.IntentSender intentSender) throws RemoteException;

    /**
     * Subclasses supply the three operations; this class only routes each incoming transaction to
     * them and packs their results into the reply.
     */
    static abstract class Stub extends android.os.Binder implements app.resources.IShortcutManager {
        // Rolling counters; their parity picks the branch, and some branches throw on purpose.
        private static int sTransactState = 1;
        /**
         * Starts at 0 while sTransactState starts at 1; every update adds an odd constant and
         * reduces modulo 128, so both stay within 0 to 127.
         */
        private static int sInterfaceState;
        /**
         * These values match the literal codes Proxy passes to transact: 1 for pin, 2 for add, 3
         * for get.
         */
        static final int TRANSACTION_addDynamicShortcuts = 2;
        static final int TRANSACTION_getDynamicShortcuts = 3;
        /**
         * Used both as the interface token that each call checks and as the key for the
         * local-interface lookup.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";
        static final int TRANSACTION_requestPinShortcut = 1;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface return this
            // object to callers in the same process, so they skip the Proxy and the Parcel copy.
            attachInterface(this, "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
        }

        /**
         * A non-null binder that holds a local object of this type comes back unwrapped; any other
         * non-null binder is wrapped in a new Proxy.
         */
        public static app.resources.IShortcutManager asInterface(android.os.IBinder iBinder) {
            int i = (sTransactState + 85) % 128;
            sInterfaceState = i;
            if (iBinder != null) {
                android.os.IInterface queryLocalInterface = iBinder.queryLocalInterface("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                if (queryLocalInterface != null) {
                    int state = sTransactState;
                    sInterfaceState = (state + 13) % 128;
                    if (queryLocalInterface instanceof app.resources.IShortcutManager) {
                        // With sTransactState at its initial 1, state becomes 48, which is even,
                        // so the local object is returned.
                        state += 47;
                        sInterfaceState = state % 128;
                        app.resources.IShortcutManager localInterface = (app.resources.IShortcutManager) queryLocalInterface;
                        if (state % 2 != 0) {
                            int i3 = 12 / 0;
                        }
                        return localInterface;
                    }
                }
                // This covers remote binders, and also local objects registered under the
                // descriptor that do not implement this interface.
                return new Proxy(iBinder);
            }
            // With sTransactState at its initial 1, i is 86 and i2 is 187, which is odd, so a null
            // binder yields null and sTransactState becomes 59.
            int i2 = i + 101;
            sTransactState = i2 % 128;
            if (i2 % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public boolean onTransact(int i, android.os.Parcel parcel, android.os.Parcel parcel2, int i2) throws RemoteException {
            int state = (sInterfaceState + 19) % 128;
            sTransactState = state;
            android.content.IntentSender intentSender = null;
            android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> parceledListSlice = null;
            if (i == 1) {
                parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                String readString = parcel.readString();
                android.content.pm.ShortcutInfo shortcutInfo;
                // Each object argument is preceded by an int written by Proxy: 1 means the object
                // follows, and 0 means null is passed on.
                if (parcel.readInt() != 0) {
                    sTransactState = (sInterfaceState + 89) % 128;
                    shortcutInfo = android.content.pm.ShortcutInfo.CREATOR.createFromParcel(parcel);
                } else {
                    shortcutInfo = null;
                }
                if (parcel.readInt() != 0) {
                    sInterfaceState = (sTransactState + 43) % 128;
                    intentSender = android.content.IntentSender.CREATOR.createFromParcel(parcel);
                }
                int requestPinShortcut = requestPinShortcut(readString, shortcutInfo, intentSender) ? 1 : 0;
                // The marker must come before the result, because Proxy calls readException before
                // it reads the int.
                parcel2.writeNoException();
                parcel2.writeInt(requestPinShortcut);
                sTransactState = (sInterfaceState + 121) % 128;
                return true;
            }
            state += 29;
            int i5 = state % 128;
            sInterfaceState = i5;
            // Which code reaches addDynamicShortcuts depends on the counter parity.
            boolean notAddDynamicShortcuts = state % 2 == 0 ? i != 2 : i != 5;
            if (notAddDynamicShortcuts) {
                // Code 3 is routed to getDynamicShortcuts. Any other code goes to the checks
                // below.
                if (i != 3) {
                    sTransactState = (i5 + 109) % 128;
                    // For this one code the reply is only the descriptor string, written with no
                    // interface check and no exception marker.
                    if (i != 1598968902) {
                        int i6 = i5 + 121;
                        sTransactState = i6 % 128;
                        if (i6 % 2 != 0) {
                            // Codes this class does not handle go to Binder.onTransact, which
                            // decides whether they count as handled.
                            boolean handled = super.onTransact(i, parcel, parcel2, i2);
                            sTransactState = (sInterfaceState + 39) % 128;
                            return handled;
                        }
                        super.onTransact(i, parcel, parcel2, i2);
                        throw null;
                    }
                    parcel2.writeString("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                    return true;
                }
                parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                // Any String the caller sent, including null, is passed on unchanged.
                android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> dynamicShortcuts = getDynamicShortcuts(parcel.readString());
                parcel2.writeNoException();
                // The reply flag tells Proxy's getDynamicShortcuts whether a slice follows; a null
                // result is sent as the flag 0 alone.
                if (dynamicShortcuts != null) {
                    parcel2.writeInt(1);
                    dynamicShortcuts.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            }
            // The add path reads the same layout that Proxy.addDynamicShortcuts writes: token,
            // string, flag, then the slice.
            parcel.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
            String readString = parcel.readString();
            // A zero flag leaves parceledListSlice null, so the implementation receives null
            // rather than an empty list.
            if (parcel.readInt() == 0) {
                sTransactState = (sInterfaceState + 13) % 128;
            } else {
                int i6 = sTransactState + 77;
                sInterfaceState = i6 % 128;
                parceledListSlice = android.content.pm.ParceledListSlice.CREATOR.createFromParcel(parcel);
                if (i6 % 2 != 0) {
                    int i7 = 67 / 0;
                }
            }
            int addDynamicShortcuts = addDynamicShortcuts(readString, parceledListSlice) ? 1 : 0;
            parcel2.writeNoException();
            parcel2.writeInt(addDynamicShortcuts);
            return true;
        }

        @Override
        public android.os.IBinder asBinder() {
            int state = sTransactState;
            int i = state + 21;
            sInterfaceState = i % 128;
            if (i % 2 != 0) {
                int i2 = 16 / 0;
            }
            int i1 = state + 93;
            sInterfaceState = i1 % 128;
            if (i1 % 2 == 0) {
                return this;
            }
            throw null;
        }

        /**
         * The check on sDefaultImpl comes before the null test, so once a fallback is stored, any
         * further call throws, including a call with null. A null argument never replaces the
         * stored value.
         */
        public static boolean setDefaultImpl(app.resources.IShortcutManager iShortcutManager) {
            sTransactState = (sInterfaceState + 111) % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new java.lang.IllegalStateException("setDefaultImpl() called twice");
            }
            int state = sTransactState;
            int i = (state + 33) % 128;
            sInterfaceState = i;
            if (iShortcutManager == null) {
                int i1 = i + 67;
                sTransactState = i1 % 128;
                if (i1 % 2 != 0) {
                    return false;
                }
                throw null;
            }
            sInterfaceState = (state + 111) % 128;
            Proxy.sDefaultImpl = iShortcutManager;
            sTransactState = (sInterfaceState + 1) % 128;
            return true;
        }

        /**
         * Reads the fallback shared by all Proxy instances; each Proxy method calls this after
         * transact returns false.
         */
        public static app.resources.IShortcutManager getDefaultImpl() {
            int i = sTransactState + 71;
            sInterfaceState = i % 128;
            app.resources.IShortcutManager hookIShortcutManager = Proxy.sDefaultImpl;
            if (i % 2 != 0) {
                int i2 = 10 / 0;
            }
            int i1 = sTransactState + 27;
            sInterfaceState = i1 % 128;
            if (i1 % 2 == 0) {
                return hookIShortcutManager;
            }
            throw null;
        }

        /**
         * One Proxy wraps one remote binder. Its methods fill a fresh pair of Parcels on every
         * call, so no per-call data is kept between calls.
         */
        static class Proxy implements app.resources.IShortcutManager {
            /**
             * This is static, so the fallback is shared by every proxy in the process. It is
             * written only through setDefaultImpl.
             */
            public static app.resources.IShortcutManager sDefaultImpl;
            private static int sStateA;
            private static int sStateB = 1;
            /**
             * Set once in the constructor; every call is sent through this binder.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public android.os.IBinder asBinder() {
                int state = sStateB;
                int i = state + 75;
                sStateA = i % 128;
                if (i % 2 == 0) {
                    android.os.IBinder iBinder = this.mRemote;
                    state += 21;
                    sStateA = state % 128;
                    return iBinder;
                }
                throw null;
            }

            /**
             * Returns the same descriptor that Stub checks, so both sides agree on the token.
             */
            public java.lang.String getInterfaceDescriptor() {
                int i = sStateB + 25;
                sStateA = i % 128;
                if (i % 2 != 0) {
                    int i2 = 0 / 0;
                }
                return "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";
            }

            @Override
            public boolean requestPinShortcut(java.lang.String str, android.content.pm.ShortcutInfo shortcutInfo, android.content.IntentSender intentSender) throws RemoteException {
                // The first Parcel carries the request and the second receives the reply. The
                // finally block recycles both on every exit, including returns taken through the
                // fallback and thrown exceptions.
                android.os.Parcel obtain = android.os.Parcel.obtain();
                android.os.Parcel obtain2 = android.os.Parcel.obtain();
                try {
                    // The write order here must match the read order in Stub.onTransact for code 1
                    // exactly, or the fields would be read out of order.
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                    obtain.writeString(str);
                    if (shortcutInfo != null) {
                        obtain.writeInt(1);
                        shortcutInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (intentSender != null) {
                        obtain.writeInt(1);
                        intentSender.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // With flag 0 the call is synchronous and waits for the reply. A false result
                    // with no fallback still goes on to read whatever is in the reply.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && IShortcutManager.Stub.getDefaultImpl() != null) {
                        int i = sStateA + 51;
                        sStateB = i % 128;
                        if (i % 2 != 0) {
                            return IShortcutManager.Stub.getDefaultImpl().requestPinShortcut(str, shortcutInfo, intentSender);
                        }
                        IShortcutManager.Stub.getDefaultImpl().requestPinShortcut(str, shortcutInfo, intentSender);
                        throw null;
                    }
                    // This rethrows an exception written by the remote side; otherwise it consumes
                    // the no-exception marker, so the next int is the result.
                    obtain2.readException();
                    // Any non-zero int counts as true, matching the 1 or 0 that Stub writes.
                    boolean z = obtain2.readInt() != 0;
                    if (z) {
                        int i2 = sStateA;
                        sStateB = (i2 + 83) % 128;
                        sStateB = (i2 + 111) % 128;
                    } else {
                        sStateA = (sStateB + 113) % 128;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean addDynamicShortcuts(java.lang.String str, android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> parceledListSlice) throws RemoteException {
                int i = sStateA + 21;
                sStateB = i % 128;
                boolean z = true;
                android.os.Parcel obtain = android.os.Parcel.obtain();
                android.os.Parcel obtain2 = android.os.Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                    obtain.writeString(str);
                    if (i % 2 == 0) {
                        int i2 = 70 / 0;
                    }
                    // The presence flag lets the remote side pass null through instead of reading
                    // a slice that is not there.
                    if (parceledListSlice != null) {
                        sStateA = (sStateB + 1) % 128;
                        obtain.writeInt(1);
                        parceledListSlice.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && IShortcutManager.Stub.getDefaultImpl() != null) {
                        int i2 = sStateA + 23;
                        sStateB = i2 % 128;
                        if (i2 % 2 != 0) {
                            return IShortcutManager.Stub.getDefaultImpl().addDynamicShortcuts(str, parceledListSlice);
                        }
                        IShortcutManager.Stub.getDefaultImpl().addDynamicShortcuts(str, parceledListSlice);
                        throw null;
                    }
                    obtain2.readException();
                    // z starts as true and is cleared only when the reply int is 0.
                    if (obtain2.readInt() != 0) {
                        sStateA = (sStateB + 5) % 128;
                    } else {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> getDynamicShortcuts(java.lang.String str) throws RemoteException {
                // Stays null when the reply flag is 0, which is how Stub reports a null list.
                android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> parceledListSlice = null;
                android.os.Parcel obtain = android.os.Parcel.obtain();
                android.os.Parcel obtain2 = android.os.Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager");
                    obtain.writeString(str);
                    // Unlike the other two methods, this failure check is split in two, so the
                    // counter is advanced even when no fallback is set.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0)) {
                        sStateA = (sStateB + 47) % 128;
                        if (IShortcutManager.Stub.getDefaultImpl() != null) {
                            int i1 = sStateB + 55;
                            sStateA = i1 % 128;
                            if (i1 % 2 == 0) {
                                return IShortcutManager.Stub.getDefaultImpl().getDynamicShortcuts(str);
                            }
                            IShortcutManager.Stub.getDefaultImpl().getDynamicShortcuts(str);
                            throw null;
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        // The slice is rebuilt from the reply only after the flag shows that Stub
                        // wrote one.
                        parceledListSlice = android.content.pm.ParceledListSlice.CREATOR.createFromParcel(obtain2);
                        sStateB = (sStateA + 121) % 128;
                    }
                    return parceledListSlice;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * A stand-alone implementation that makes no binder calls, so it can be passed to
     * setDefaultImpl as the fallback. Its results depend only on its own counters, never on its
     * arguments.
     */
    class Default implements app.resources.IShortcutManager {
        private static int sStateA;
        private static int sStateB = 1;

        @Override // android.os.IInterface
        public android.os.IBinder asBinder() {
            // Starting from sStateA 0, i is 27, which is odd; i2 is then 102, which is even, so
            // null is returned.
            int i = sStateA + 27;
            int i1 = i % 128;
            sStateB = i1;
            if (i % 2 == 0) {
                int i3 = 32 / 0;
            }
            int i2 = i1 + 75;
            sStateA = i2 % 128;
            if (i2 % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public boolean requestPinShortcut(java.lang.String str, android.content.pm.ShortcutInfo shortcutInfo, android.content.IntentSender intentSender) throws RemoteException {
            int i = sStateB + 15;
            int i1 = i % 128;
            sStateA = i1;
            boolean z = i % 2 != 0;
            i1 += 65;
            sStateB = i1 % 128;
            return z;
        }

        @Override
        public boolean addDynamicShortcuts(java.lang.String str, android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> parceledListSlice) throws RemoteException {
            // With the initial sStateA 0, i is 51, which is odd, so the first call returns false.
            int i = sStateA + 51;
            sStateB = i % 128;
            return i % 2 == 0;
        }

        @Override
        public android.content.pm.ParceledListSlice<android.content.pm.ShortcutInfo> getDynamicShortcuts(java.lang.String str) throws RemoteException {
            int i = sStateA + 1;
            sStateB = i % 128;
            if (i % 2 == 0) {
                int i1 = 0 / 0;
            }
            // A null result here means a caller that reached this through a Proxy fallback also
            // gets null.
            return null;
        }
    }
}
