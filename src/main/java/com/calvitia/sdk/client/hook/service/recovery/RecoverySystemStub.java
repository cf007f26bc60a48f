/*
 * Wraps a recovery-system service object through ServiceStub and adds EmptyRecoverySystemImpl, a
 * local IRecoverySystem.Stub that does none of the recovery work itself. None of its methods reads
 * its arguments or forwards them anywhere; each updates the static counter and state fields.
 * uncrypt and setupBcb always return false.
 */
package com.calvitia.sdk.client.hook.service.recovery;

import android.os.IRecoverySystem;
import android.os.IRecoverySystemProgressListener;
import android.os.RemoteException;

import com.calvitia.sdk.hook.ServiceStub;

public class RecoverySystemStub extends ServiceStub {

    /**
     * The wrapped service object is handed unchanged to ServiceStub.
     */
    public RecoverySystemStub(Object obj) {
        super(obj);
    }

    /**
     * Serves as an in-process binder implementation, so callers get an answer without reaching a
     * real recovery service.
     */
    public static class EmptyRecoverySystemImpl extends IRecoverySystem.Stub {
        // Control-flow counters
        public static int state;
        public static int counter = 1;

        @Override // android.os.IRecoverySystem
        public void rebootRecoveryWithCommand(String str) throws RemoteException {
            int i = state + 41;
            counter = i % 128;
            if (i % 2 == 0) {
                try {
                    int zero = 60 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override // android.os.IRecoverySystem
        public boolean uncrypt(String str, IRecoverySystemProgressListener iRecoverySystemProgressListener) throws RemoteException {
            // The listener is never called, so a caller waiting on progress gets only the false
            // result.
            int i = state + 33;
            int mod = counter = i % 128;
            int parity = i % 2;
            int j = mod + 89;
            state = j % 128;
            int nextParity = j % 2;
            return false;
        }

        @Override // android.os.IRecoverySystem
        public boolean setupBcb(String str) throws RemoteException {
            // counter is read once and state is written twice, so the second write wins; with
            // counter 1, state ends at (1 + 95) % 128 = 96.
            int i = counter;
            int j = i + 37;
            state = j % 128;
            int parity = j % 2;
            int k = i + 95;
            state = k % 128;
            int nextParity = k % 2;
            return false;
        }

        @Override // android.os.IRecoverySystem
        public boolean clearBcb() throws RemoteException {
            int i = counter + 25;
            int mod = state = i % 128;
            int parity = i % 2;
            int j = mod + 29;
            counter = j % 128;
            if (j % 2 != 0) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
