/*
 * Carries one permission-request result (request code, permission names, grant codes) across
 * processes through a Binder interface and returns a boolean. Stub.asInterface returns the local
 * object when the binder is in the same process; otherwise it wraps the binder in a Proxy. The
 * Proxy writes the arguments into a Parcel and transacts code 1, and Stub.onTransact on the
 * receiving side reads them back in the same order and calls onResult. Stub, Proxy and Default
 * each keep their own static sIndex and sOffset, which most methods advance modulo 128, and many
 * test for parity.
 */
package com.calvitia.sdk.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRequestPermissionsResult extends IInterface {

   boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException;

   abstract class Stub extends Binder implements IRequestPermissionsResult {
      public static final String DESCRIPTOR = "com.calvitia.sdk.server.IRequestPermissionsResult";
      public static final int TRANSACTION_onResult = 1;
      // Shared counters; their parity decides whether a call goes on or throws.
      public static int sIndex = 1;
      public static int sOffset;

      public Stub() {
         this.attachInterface(this, "com.calvitia.sdk.server.IRequestPermissionsResult");
      }

      public static IRequestPermissionsResult asInterface(IBinder binder) {
         // With sOffset 0, step is 111. A null binder then sets sOffset to (111+113)%128 = 96. For
         // a local object, next = 208 is even, so that local instance is returned.
         int step = sOffset + 111;
         int index = step % 128;
         sIndex = index;
         if (binder == null) {
            index += 113;
            sOffset = index % 128;
            return null;
         }
         IInterface local = binder.queryLocalInterface("com.calvitia.sdk.server.IRequestPermissionsResult");
         if (local != null && local instanceof IRequestPermissionsResult) {
            int next = sIndex + 97;
            sOffset = next % 128;
            IRequestPermissionsResult result = (IRequestPermissionsResult) local;
            if (next % 2 == 0) {
               return result;
            }
            throw null;
         }
         // A binder from another process has no local interface, so calls to it go through a Proxy
         // and transact.
         return new IRequestPermissionsResult.Stub.Proxy(binder);
      }

      public static boolean setDefaultImpl(IRequestPermissionsResult impl) {
         // The default can be installed only once; a second call throws before any counter
         // changes.
         if (IRequestPermissionsResult.Stub.Proxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         }
         // With sOffset 0, step 113 is odd and the call goes on. A non-null impl gives index 168,
         // even, so it returns true; a null impl returns false.
         int step = sOffset + 113;
         int index = step % 128;
         sIndex = index;
         if (step % 2 == 0) {
            throw null;
         }
         boolean set = false;
         if (impl != null) {
            index += 55;
            sOffset = index % 128;
            IRequestPermissionsResult.Stub.Proxy.sDefaultImpl = impl;
            if (index % 2 == 0) {
               set = true;
            }
         }
         return set;
      }

      public static IRequestPermissionsResult getDefaultImpl() {
         // With sOffset 0, step 107 is odd and the stored default is returned; with sOffset 1,
         // step 108 is even and an ArithmeticException is thrown.
         int step = sOffset + 107;
         sIndex = step % 128;
         if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
         }
         return IRequestPermissionsResult.Stub.Proxy.sDefaultImpl;
      }

      @Override
      public IBinder asBinder() {
         int step = sIndex + 93;
         sOffset = step % 128;
         if (step % 2 == 0) {
            return this;
         }
         throw null;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Other codes are handled only when sOffset+95 is odd: the interface query gets the
         // descriptor, and anything else goes to Binder's own handling.
         if (code != 1) {
            int step = sOffset + 95;
            sIndex = step % 128;
            if (step % 2 != 0) {
               // 1598968902 is IBinder.INTERFACE_TRANSACTION
               if (code != 1598968902) {
                  return super.onTransact(code, data, reply, flags);
               }
               reply.writeString("com.calvitia.sdk.server.IRequestPermissionsResult");
               return true;
            }
            throw null;
         }

         // Arguments are read in the exact order Proxy.onResult writes them. The boolean goes back
         // as int 1 or 0 after the no-exception marker that the Proxy reads first.
         data.enforceInterface("com.calvitia.sdk.server.IRequestPermissionsResult");
         boolean result = this.onResult(data.readInt(), data.createStringArray(), data.createIntArray());
         reply.writeNoException();
         reply.writeInt(result ? 1 : 0);
         sIndex = (sOffset + 113) % 128;
         return true;
      }

      public static class Proxy implements IRequestPermissionsResult {
         /**
          * These counters are separate from Stub's and start at sIndex 0 and sOffset 1.
          */
         public static int sIndex;
         public static int sOffset = 1;
         public static IRequestPermissionsResult sDefaultImpl;
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            // From the initial counters, step 73 is odd and next 74 is even, so the remote binder
            // is returned.
            int step = sIndex + 73;
            int offset = sOffset = step % 128;
            IBinder binder = this.mRemote;
            if (step % 2 == 0) {
               throw new ArithmeticException("/ by zero");
            }
            int next = offset + 1;
            sIndex = next % 128;
            if (next % 2 == 0) {
               return binder;
            }
            throw null;
         }

         public String getInterfaceDescriptor() {
            // With sOffset 1, step 4 is even and 62 is even, so the descriptor is returned.
            int offset = sOffset;
            int step = offset + 3;
            sIndex = step % 128;
            if (step % 2 != 0) {
               throw null;
            }
            offset += 61;
            sIndex = offset % 128;
            if (offset % 2 == 0) {
               return "com.calvitia.sdk.server.IRequestPermissionsResult";
            }
            throw null;
         }

         @Override
         public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
            sOffset = (sIndex + 63) % 128;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            // The finally block recycles both parcels on every exit, including the early return
            // through the default and exceptions from readException.
            try {
               data.writeInterfaceToken("com.calvitia.sdk.server.IRequestPermissionsResult");
               data.writeInt(requestCode);
               data.writeStringArray(permissions);
               data.writeIntArray(grantResults);
               // A false return from transact is the only case where the default implementation is
               // tried; if none is set, the reply is still read.
               if (!this.mRemote.transact(1, data, reply, 0)) {
                  int step = sOffset + 51;
                  sIndex = step % 128;
                  if (step % 2 != 0) {
                     IRequestPermissionsResult.Stub.getDefaultImpl();
                     throw null;
                  }
                  if (IRequestPermissionsResult.Stub.getDefaultImpl() != null) {
                     return IRequestPermissionsResult.Stub.getDefaultImpl().onResult(requestCode, permissions, grantResults);
                  }
               }

               // This rethrows any exception the remote side recorded before the boolean is read.
               reply.readException();
               result = reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }

            sOffset = (sIndex + 19) % 128;
            return result;
         }
      }
   }

   class Default implements IRequestPermissionsResult {

      public static int sIndex = 1;
      public static int sOffset;

      @Override
      public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
         // With sOffset 0, step 23 is odd, so this default returns false.
         int step = sOffset + 23;
         sIndex = step % 128;
         return step % 2 == 0;
      }

      @Override
      public IBinder asBinder() {
         int offset = sOffset;
         // The second assignment overwrites the first, and null is returned in every case.
         sIndex = (offset + 57) % 128;
         sIndex = (offset + 123) % 128;
         return null;
      }
   }
}
