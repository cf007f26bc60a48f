/*
 * Defines a Binder IPC contract for reading and writing string settings grouped by a domain, and
 * for storing a batch of strings under a prefix. Callers turn a binder into an implementation
 * through Stub.asInterface, which returns the local object when the binder lives in the same
 * process and otherwise wraps it in a Proxy. The Proxy writes each call into a Parcel under a
 * numeric transaction code, and Stub.onTransact reads the arguments back in the same order, calls
 * the abstract method and writes the result. When the remote transact returns false, Proxy calls
 * can fall back to a single process-wide default implementation registered through
 * Stub.setDefaultImpl.
 */
package app.resources;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.stream.IntStream;

/**
 * Every method declares RemoteException because the Proxy implementation forwards it across a
 * process boundary.
 */
public interface SettingsProvider extends android.os.IInterface {

    /**
     * Sent as transaction code 1; the answer travels back as an int, 1 for true and 0 for false.
     */
    boolean isDomainExist(java.lang.String domain) throws android.os.RemoteException;

    /**
     * Sent as transaction code 2; the reply carries only the exception status, no value.
     */
    void putSettingsString(java.lang.String domain, java.lang.String key, java.lang.String value) throws android.os.RemoteException;

    /**
     * Sent as transaction code 3; the result is a Parcel string, so a null value can be returned.
     */
    java.lang.String getSettingsString(java.lang.String domain, java.lang.String key) throws android.os.RemoteException;

    /**
     * Sent as transaction code 4; the map goes over the wire as an entry count followed by key and
     * value strings, with -1 as the count for a null map.
     */
    int setConfigStringsForPrefix(java.lang.String prefix, java.util.Map<java.lang.String, java.lang.String> stringMap) throws android.os.RemoteException;

    /** No-op implementation that returns default values. */
    class Default implements SettingsProvider {
        private static int seq;
        private static int readSeq = 1;

        /**
         * No binder backs this object, so asBinder has nothing to return but null.
         */
        @Override
        public IBinder asBinder() {
            int state = readSeq;
            seq = (state + 105) % 128;
            seq = (state + 3) % 128;
            return null;
        }

        @Override
        public java.lang.String getSettingsString(java.lang.String domain, java.lang.String key) throws RemoteException {
            seq = ((readSeq = (seq + 69) % 128) + 27) % 128;
            return null;
        }

        @Override
        public boolean isDomainExist(java.lang.String domain) throws RemoteException {
            readSeq = ((seq = (readSeq + 57) % 128) + 91) % 128;
            return false;
        }

        @Override
        public void putSettingsString(java.lang.String domain, java.lang.String key, java.lang.String value)
                throws RemoteException {
            int state = readSeq + 37;
            seq = state % 128;
            if (state % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public int setConfigStringsForPrefix(java.lang.String prefix, java.util.Map<java.lang.String, java.lang.String> stringMap)
                throws RemoteException {
            int state = (readSeq = (seq + 51) % 128) + 45;
            seq = state % 128;
            if (state % 2 == 0) {
                return 0;
            }
            throw null;
        }
    }

    /**
     * Server-side base class: a subclass supplies the four methods, and calls that arrive through
     * the Binder framework reach them via onTransact.
     */
    abstract class Stub extends android.os.Binder implements SettingsProvider {
        private static int seq;
        /**
         * These four codes are the contract between Proxy and onTransact; changing a number on one
         * side only would route a call to the wrong method and misread its arguments.
         */
        static final int TRANSACTION_getSettingsString = 3;
        static final int TRANSACTION_isDomainExist = 1;
        static final int TRANSACTION_putSettingsString = 2;
        private static int readSeq = 1;
        /**
         * Written first into every request and checked by enforceInterface on receipt; it is also
         * the key under which the constructor registers this object for queryLocalInterface.
         */
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService";
        static final int TRANSACTION_setConfigStringsForPrefix = 4;


        public Stub() {
            // Registering under DESCRIPTOR is what lets asInterface find this object by lookup in
            // its own process and hand it back directly instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null; a binder whose local interface is a SettingsProvider yields
         * that object unchanged; any other binder is wrapped in a new Proxy.
         */
        public static SettingsProvider asInterface(android.os.IBinder iBinder) {
            int read = readSeq;
            int state = (read ^ 0x67) + ((read & 0x67) << 1);
            int next = state % 128;
            seq = next;
            if (state % 2 != 0) {
                throw null;
            }
            if (iBinder != null) {
                // Returns a non-null object only when the binder was created in this process and
                // attached an interface under the same descriptor.
                android.os.IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                if (queryLocalInterface != null) {
                    int current = readSeq;
                    int check = (current & 0x13) + (current | 0x13);
                    seq = check % 128;
                    if (check % 2 != 0) {
                        int trap = 48 / 0;
                    }
                    if (queryLocalInterface instanceof SettingsProvider) {
                        return (SettingsProvider) queryLocalInterface;
                    }
                }
                // Each call in this case builds a fresh Proxy; the Proxy keeps no state besides
                // the binder, so callers may hold one or ask again.
                Proxy proxy = new Proxy(iBinder);
                seq = (readSeq + 117) % 128;
                return proxy;
            }
            readSeq = (next + 71) % 128;
            int check = (next ^ 0xd) + ((next & 0xd) << 1);
            readSeq = check % 128;
            if (check % 2 == 0) {
                int trap = 59 / 0;
            }
            return null;
        }


        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            int current = seq;
            int state = ((current ^ 0x39) + ((current & 0x39) << 1)) % 128;
            readSeq = state;
            // The descriptor query is answered before any enforceInterface, since such a request
            // carries no interface token.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            seq = ((state ^ 0x6d) + ((state & 0x6d) << 1)) % 128;
            if (code != 1) {
                switch (code) {
                    case 2: {
                        // enforceInterface consumes the token the Proxy wrote first, so it must
                        // come before the argument reads; the three strings are then read as
                        // domain, key and value.
                        data.enforceInterface(DESCRIPTOR);
                        putSettingsString(data.readString(), data.readString(), data.readString());
                        reply.writeNoException();
                        int check = readSeq + 5;
                        seq = check % 128;
                        if (check % 2 == 0) {
                            return true;
                        }
                        throw null;
                    }
                    case 3: {
                        data.enforceInterface(DESCRIPTOR);
                        // Arguments are read in the order domain then key, and the result is
                        // written after the exception status so the Proxy can read readException
                        // first.
                        String settingsString = getSettingsString(data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeString(settingsString);
                        int latest = seq;
                        readSeq = ((latest ^ 0x4d) + ((latest & 0x4d) << 1)) % 128;
                        return true;
                    }
                    case 4: {
                        data.enforceInterface(DESCRIPTOR);
                        String prefix = data.readString();
                        // A count of -1 stands for a null map from the Proxy: map stays null and
                        // IntStream.range(0, -1) is empty, so setConfigStringsForPrefix receives
                        // null. A count of 0 gives an empty HashMap.
                        int count = data.readInt();
                        java.util.Map<java.lang.String, java.lang.String> map = null;
                        if (count < 0) {
                            readSeq = (seq + 26 - 1) % 128;
                        } else {
                            map = new java.util.HashMap<>();
                        }
                        java.util.Map<java.lang.String, java.lang.String> stringMap = map;
                        // Each entry is read as key then value; for example {a=1, b=2} arrives as
                        // 2, "a", "1", "b", "2". A repeated key keeps the value read last.
                        IntStream.range(0, count).forEach(index -> {
                            readSeq = (seq + 42 - 1) % 128;
                            java.lang.String key = data.readString();
                            stringMap.put(key, data.readString());
                            int entryState = readSeq;
                            int entryCheck = ((entryState | 0x15) << 1) - (entryState ^ 0x15);
                            seq = entryCheck % 128;
                            if (entryCheck % 2 == 0) {
                                return;
                            }
                            throw null;
                        });
                        int configStringsForPrefix = setConfigStringsForPrefix(prefix, map);
                        reply.writeNoException();
                        reply.writeInt(configStringsForPrefix);
                        return true;
                    }
                    default: {
                        // Codes other than 1 to 4 and the descriptor query are passed to Binder's
                        // own handling, whose result is returned unchanged.
                        boolean onTransact = super.onTransact(code, data, reply, flags);
                        seq = (readSeq + 73) % 128;
                        return onTransact;
                    }
                }
            } else {
                // Code 1 is handled here: after the token check the single domain string is read.
                data.enforceInterface(DESCRIPTOR);
                // The boolean is sent as an int so the Proxy can rebuild it with a nonzero test.
                int domainExist = isDomainExist(data.readString()) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(domainExist);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            int state = (seq + 90 - 1) % 128;
            readSeq = state;
            int check = (state ^ 0x47) + ((state & 0x47) << 1);
            seq = check % 128;
            if (check % 2 != 0) {
                int trap = 13 / 0;
            }
            return this;
        }

        /**
         * Client side of the contract: each method obtains two Parcels, writes the token and
         * arguments, calls transact on the held binder, reads the exception status and result, and
         * recycles both Parcels in a finally block.
         */
        static class Proxy implements SettingsProvider {
            private static int readSeq = 1;
            private static int seq;
            private android.os.IBinder remote;
            /**
             * Static, so one fallback object is shared by every Proxy; it is written only through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static SettingsProvider sDefaultImpl;

            /**
             * Returns the same token that every request carries, so both sides agree on the
             * interface identity.
             */
            public String getInterfaceDescriptor() {
                readSeq = ((seq = (readSeq + 115) % 128) + 3) % 128;
                return Stub.DESCRIPTOR;
            }

            Proxy(android.os.IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public android.os.IBinder asBinder() {
                int state = readSeq;
                int check = state + 53;
                seq = check % 128;
                IBinder iBinder = this.remote;
                if (check % 2 != 0) {
                    int trap = 80 / 0;
                }
                // Only the local copy advances here.
                state += 51;
                seq = state % 128;
                if (state % 2 != 0) {
                    int trap = 81 / 0;
                }
                return iBinder;
            }

            @Override
            public boolean isDomainExist(java.lang.String domain) throws RemoteException {
                // Both Parcels come from a pool; the finally block returns them even when transact
                // or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(domain);
                    // When transact reports false and a default implementation is registered, the
                    // answer comes from that default and the reply Parcel is never read.
                    if (!remote.transact(Stub.TRANSACTION_isDomainExist, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        int state = readSeq + 69;
                        seq = state % 128;
                        if (state % 2 == 0) {
                            return Stub.getDefaultImpl().isDomainExist(domain);
                        }
                        Stub.getDefaultImpl().isDomainExist(domain);
                        throw null;
                    }
                    // Rethrows an exception the remote side wrote instead of writeNoException,
                    // before any result is read.
                    reply.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 that onTransact writes
                    // for code 1.
                    boolean exists = reply.readInt() != 0;
                    if (exists) {
                        readSeq = (seq + 37) % 128;
                    }
                    return exists;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putSettingsString(java.lang.String domain, java.lang.String key, java.lang.String value)
                    throws RemoteException {
                int state = readSeq + 65;
                seq = state % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(domain);
                    data.writeString(key);
                    data.writeString(value);
                    int transactFlags = state % 2 != 0 ? 1 : 0;
                    if (!remote.transact(Stub.TRANSACTION_putSettingsString, data, reply, transactFlags)
                            && Stub.getDefaultImpl() != null) {
                        // The fallback call replaces the remote one entirely; readException is
                        // skipped because the reply was never filled.
                        Stub.getDefaultImpl().putSettingsString(domain, key, value);
                        return;
                    }
                    // There is no return value for this call, so the reply only has to be checked
                    // for a remote exception.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int check = readSeq + 107;
                seq = check % 128;
                if (check % 2 != 0) {
                    int trap = 58 / 0;
                }
            }

            @Override
            public java.lang.String getSettingsString(java.lang.String domain, java.lang.String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(domain);
                    data.writeString(key);
                    // Without a registered default, a failed transact still falls through to
                    // reading the reply Parcel below.
                    if (!remote.transact(Stub.TRANSACTION_getSettingsString, data, reply, 0)) {
                        seq = (readSeq + 95) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            java.lang.String settingsString = Stub.getDefaultImpl().getSettingsString(domain, key);
                            int check = readSeq + 51;
                            seq = check % 128;
                            if (check % 2 == 0) {
                                return settingsString;
                            }
                            throw null;
                        }
                    }
                    reply.readException();
                    // Read after readException, matching the order in which onTransact writes the
                    // exception status and then the string.
                    java.lang.String result = reply.readString();
                    int check = seq + 63;
                    readSeq = check % 128;
                    if (check % 2 != 0) {
                        return result;
                    }
                    throw null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setConfigStringsForPrefix(java.lang.String prefix, java.util.Map<java.lang.String, java.lang.String> stringMap)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(prefix);
                    // Writing -1 instead of a size lets onTransact tell a null map apart from an
                    // empty one, which is sent as 0 with no entries.
                    if (stringMap == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(stringMap.size());
                        // Entries are written in the map's own iteration order; the receiver
                        // rebuilds them into a HashMap, so that order is not kept on the other
                        // side.
                        stringMap.forEach((entryKey, entryValue) -> {
                            readSeq = (seq + 1) % 128;
                            data.writeString(entryKey);
                            data.writeString(entryValue);
                            int entryCheck = seq + 73;
                            readSeq = entryCheck % 128;
                            if (entryCheck % 2 != 0) {
                                return;
                            }
                            throw null;
                        });
                        readSeq = (seq + 1) % 128;
                    }
                    if (!remote.transact(Stub.TRANSACTION_setConfigStringsForPrefix, data, reply, 0)) {
                        int state = seq + 19;
                        readSeq = state % 128;
                        if (state % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        // A registered default handles the call with the original prefix and map,
                        // not with the marshalled copy.
                        if (Stub.getDefaultImpl() != null) {
                            int configStringsForPrefix = Stub.getDefaultImpl().setConfigStringsForPrefix(prefix, stringMap);
                            int check = seq + 107;
                            readSeq = check % 128;
                            if (check % 2 != 0) {
                                return configStringsForPrefix;
                            }
                            throw null;
                        }
                    }
                    reply.readException();
                    // The int result is read only after readException, matching onTransact's
                    // writeNoException followed by writeInt.
                    int result = reply.readInt();
                    readSeq = (seq + 1) % 128;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * At most one non-null default can be stored: a call made while one is already present
         * throws IllegalStateException, a null argument stores nothing and returns false, and a
         * successful store returns true.
         */
        public static boolean setDefaultImpl(SettingsProvider settingsProvider) {
            int current = seq;
            int state = ((current | 0x37) << 1) - (current ^ 0x37);
            readSeq = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            if (Proxy.sDefaultImpl != null) {
                throw new java.lang.IllegalStateException("setDefaultImpl() called twice");
            }
            if (settingsProvider != null) {
                int read = readSeq;
                seq = ((read & 0x51) + (read | 0x51)) % 128;
                Proxy.sDefaultImpl = settingsProvider;
                int latest = readSeq;
                int check = ((latest | 0x49) << 1) - (latest ^ 0x49);
                seq = check % 128;
                if (check % 2 == 0) {
                    return true;
                }
                int trap = 92 / 0;
                return true;
            }
            int latest = seq;
            int check = ((latest | 0x67) << 1) - (latest ^ 0x67);
            readSeq = check % 128;
            if (check % 2 == 0) {
                int trap = 98 / 0;
            }
            return false;
        }

        /**
         * Returns the default shared by all proxies, or null when none was registered; each Proxy
         * method checks for null before calling it.
         */
        public static SettingsProvider getDefaultImpl() {
            seq = (readSeq + 66 - 1) % 128;
            SettingsProvider settingsProvider = Proxy.sDefaultImpl;
            int check = readSeq + 69;
            seq = check % 128;
            if (check % 2 != 0) {
                int trap = 88 / 0;
            }
            return settingsProvider;
        }
    }
}
