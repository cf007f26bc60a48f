/*
 * Defines a Binder interface for three network calls: requesting a network, listening for one and
 * releasing a request. It also holds the classes that carry these calls between processes.
 * Stub.asInterface turns an IBinder into the interface, returning the same-process object when the
 * binder has one and wrapping the binder in Proxy otherwise. Proxy writes the arguments into a
 * Parcel and sends them with transact, and Stub.onTransact on the receiving side reads them back
 * in the same order, calls the abstract method and writes the result into the reply. When transact
 * returns false, Proxy falls back to an implementation registered through Stub.setDefaultImpl, and
 * Default supplies an empty one.
 */
package com.calvitia.sdk.server.virtualservice.net;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A null NetworkRequest result is allowed from both request methods; Stub and Proxy encode it on
 * the wire as a lone zero flag int.
 */
public interface IConnectivityManager extends IInterface {
   NetworkRequest listenForNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, String callingPackage) throws RemoteException;

   boolean releaseNetworkRequest(NetworkRequest request) throws RemoteException;

   NetworkRequest requestNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, int requestType, String callingPackage) throws RemoteException;

   public abstract static class Stub extends Binder implements IConnectivityManager {
      /**
       * The same string is written out as a literal in the constructor, in onTransact and in the
       * Proxy transaction methods, so all the copies must be changed together or enforceInterface
       * will reject calls.
       */
      public static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.net.IConnectivityManager";
      /**
       * Proxy passes these codes as the literals 1, 2 and 3 to transact, and onTransact compares
       * against the same literals, so a renumbering has to touch both sides.
       */
      public static final int TRANSACTION_listenForNetwork = 2;
      public static final int TRANSACTION_releaseNetworkRequest = 3;
      public static final int TRANSACTION_requestNetwork = 1;
      // Counters advanced on each call; their parity decides which branch is taken.
      public static int sCounter = 1;
      /**
       * This pair belongs to Stub and is shared by every Stub instance and by the static methods;
       * Proxy and Default keep their own separate pairs.
       */
      public static int sLastValue;

      public Stub() {
         // Registering this object under the descriptor is what lets queryLocalInterface in
         // asInterface find it when caller and implementation share a process.
         this.attachInterface(this, "com.calvitia.sdk.server.virtualservice.net.IConnectivityManager");
      }

      public static IConnectivityManager asInterface(IBinder binder) {
         int counter = sCounter;
         // (counter ^ 99) + ((counter & 99) << 1) equals counter + 99, because xor adds without
         // carries and the shifted and supplies them; with sCounter at 1 the step is 100, which is
         // even, so the lookup goes ahead.
         int step = (counter ^ 99) + ((counter & 99) << 1);
         int last = step % 128;
         sLastValue = last;
         int parity = step % 2;
         if((parity != 0 ? 1 : 0) == 0) {
            // For a null binder, last 100 becomes nullStep 101, which is stored in sCounter and,
            // being odd, returns null.
            if((binder == null ? 1 : 0) != 1) {
               IInterface local = binder.queryLocalInterface("com.calvitia.sdk.server.virtualservice.net.IConnectivityManager");
               if((local != null ? 44 : 40) != 40) {
                  int localCounter = sCounter;
                  // (a & 19) + (a | 19) is a + 19; with sCounter still 1 this gives 20, which is
                  // even, so the check below is skipped and the instanceof test decides.
                  int localStep = (localCounter & 19) + (localCounter | 19);
                  int localLast = localStep % 128;
                  sLastValue = localLast;
                  if((localStep % 2 == 0 ? 1 : 0) != 1) {
                     boolean isLocal = local instanceof IConnectivityManager;
                     throw null;
                  }

                  // A local object of the right type is returned directly with no Parcel
                  // marshalling; in the example sCounter becomes (20 + 43) % 128 = 63.
                  if((local instanceof IConnectivityManager ? 17 : 2) != 2) {
                     localLast += 43;
                     sCounter = localLast % 128;
                     int localParity = localLast % 2;
                     return (IConnectivityManager)local;
                  }
               }

               // Reached for a remote binder or a local object of another type; proxyStep 1 + 49 =
               // 50 is even, so the proxy is returned.
               Proxy proxy = new Proxy(binder);
               int proxyStep = sCounter + 49;
               sLastValue = proxyStep % 128;
               if((proxyStep % 2 != 0 ? 65 : 60) != 65) {
                  return proxy;
               }

               throw null;
            }

            last += 2;
            int nullStep = last - 1;
            sCounter = nullStep % 128;
            if((nullStep % 2 == 0 ? 0 : 1) != 0) {
               return null;
            }

            int fault = 71 / 0;
            return null;
         }

         throw null;
      }

      public IBinder asBinder() {
         int last = sLastValue;
         // ((last | 117) << 1) - (last ^ 117) is last + 117; with sLastValue at 0 that is 117,
         // which is odd, so this object is returned.
         int step = ((last | 117) << 1) - (last ^ 117);
         sCounter = step % 128;
         if((step % 2 != 0 ? 0 : 1) == 0) {
            return this;
         }

         throw null;
      }

      /**
       * Code 1 is handled at the end by requestNetwork, code 2 by listenForNetwork and code 3 by
       * releaseNetworkRequest. Code 1598968902 answers with only the descriptor string, and any
       * other code goes to Binder.onTransact. Each of the three calls writes writeNoException
       * before its result and returns true.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         NetworkRequest request = null;
         Messenger messenger = null;
         if(code != 1) {
            int counter = sCounter;
            int step = ((counter | 1) << 1) - (counter ^ 1);
            int last = step % 128;
            sLastValue = last;
            int parity = step % 2;
            // The ternaries invert the tests: this block runs for any code other than 2, so code 2
            // falls through to the listen handling below.
            if((code != 2 ? 0 : 1) != 1) {
               // This block likewise runs for any code other than 3, so code 3 reaches the release
               // handling.
               if((code != 3 ? 32 : 3) != 3) {
                  if((code != 1598968902 ? 1 : 0) != 0) {
                     // (last ^ 61) + ((last & 61) << 1) is last + 61, and its parity picks between
                     // returning the superclass result and the other path.
                     int superStep = (last ^ 61) + ((last & 61) << 1);
                     sCounter = superStep % 128;
                     if((superStep % 2 != 0 ? 51 : 11) == 51) {
                        return super.onTransact(code, data, reply, flags);
                     }

                     super.onTransact(code, data, reply, flags);
                     throw null;
                  }

                  reply.writeString("com.calvitia.sdk.server.virtualservice.net.IConnectivityManager");
                  return true;
               }

               // enforceInterface checks the token that Proxy writes first; a flag int then says
               // whether a NetworkRequest follows, and a zero flag passes null to
               // releaseNetworkRequest.
               data.enforceInterface("com.calvitia.sdk.server.virtualservice.net.IConnectivityManager");
               if((data.readInt() != 0 ? 90 : 38) != 38) {
                  int readCounter = sCounter;
                  int readStep = ((readCounter | 119) << 1) - (readCounter ^ 119);
                  sLastValue = readStep % 128;
                  if((readStep % 2 != 0 ? 12 : 65) != 65) {
                     request = NetworkRequest.CREATOR.createFromParcel(data);
                     int fault = 46 / 0;
                  } else {
                     request = NetworkRequest.CREATOR.createFromParcel(data);
                  }
               } else {
                  int readStep = sCounter + 11;
                  sLastValue = readStep % 128;
                  int readParity = readStep % 2;
               }

               // The boolean goes back as int 1 or 0 after writeNoException, which Proxy consumes
               // with readException before reading the int.
               int released = this.releaseNetworkRequest(request) ? 1 : 0;
               reply.writeNoException();
               reply.writeInt(released);
               return true;
            }

            // Reads follow the order Proxy.listenForNetwork writes: token, capabilities flag and
            // object, messenger flag and object, strong binder, then calling package; changing one
            // side's order without the other misaligns every later read.
            data.enforceInterface("com.calvitia.sdk.server.virtualservice.net.IConnectivityManager");
            NetworkCapabilities capabilities;
            if((data.readInt() != 0 ? 0 : 1) != 1) {
               capabilities = NetworkCapabilities.CREATOR.createFromParcel(data);
               int capCounter = sCounter;
               int capStep = (capCounter & 9) + (capCounter | 9);
               sLastValue = capStep % 128;
               int capParity = capStep % 2;
            } else {
               capabilities = null;
            }

            if(data.readInt() != 0) {
               int messengerStep = sCounter + 22 - 1;
               sLastValue = messengerStep % 128;
               int messengerParity = messengerStep % 2;
               messenger = Messenger.CREATOR.createFromParcel(data);
            }

            // Java evaluates arguments left to right, so the binder is read before the string,
            // matching the write order.
            NetworkRequest result = this.listenForNetwork(capabilities, messenger, data.readStrongBinder(), data.readString());
            reply.writeNoException();
            // This branch is taken when result is null and writes only a 0 flag; otherwise a 1
            // flag is followed by the request.
            if((result != null ? 18 : 35) != 18) {
               reply.writeInt(0);
            } else {
               int writeLast = sLastValue;
               int writeStep = (writeLast & 95) + (writeLast | 95);
               sCounter = writeStep % 128;
               int writeParity = writeStep % 2;
               reply.writeInt(1);
               result.writeToParcel(reply, 1);
               int doneCounter = sCounter;
               int doneStep = ((doneCounter | 87) << 1) - (doneCounter ^ 87);
               sLastValue = doneStep % 128;
               int doneParity = doneStep % 2;
            }

            return true;
         }

         data.enforceInterface("com.calvitia.sdk.server.virtualservice.net.IConnectivityManager");
         // Left-to-right evaluation makes the reads run capabilities flag and object, messenger
         // flag and object, binder, request type int and package string, which is the order
         // Proxy.requestNetwork writes; messenger is still null here, so a zero flag passes null.
         NetworkRequest result = this.requestNetwork(data.readInt() != 0 ? NetworkCapabilities.CREATOR.createFromParcel(data) : null,
               data.readInt() != 0 ? Messenger.CREATOR.createFromParcel(data) : messenger,
               data.readStrongBinder(), data.readInt(), data.readString());
         reply.writeNoException();
         if(result != null) {
            int writeLast = sLastValue;
            int writeStep = (writeLast ^ 33) + ((writeLast & 33) << 1);
            sCounter = writeStep % 128;
            if(writeStep % 2 == 0) {
               reply.writeInt(0);
               result.writeToParcel(reply, 0);
            } else {
               reply.writeInt(1);
               result.writeToParcel(reply, 1);
            }
         } else {
            // A null result is sent as the 0 flag alone, which Proxy.requestNetwork turns back
            // into null.
            reply.writeInt(0);
            int nullCounter = sCounter;
            int nullStep = (nullCounter & 63) + (nullCounter | 63);
            sLastValue = nullStep % 128;
            int nullParity = nullStep % 2;
         }

         int counter = sCounter;
         int step = ((counter | 95) << 1) - (counter ^ 95);
         sLastValue = step % 128;
         int parity = step % 2;
         return true;
      }

      /**
       * Stores the fallback that Proxy uses when transact returns false, and throws
       * IllegalStateException once an implementation is already stored. With sLastValue at 0,
       * setStep 71 is odd so the body runs; a non-null impl is stored, and doneStep 71 + 105 = 176
       * is even, so the result is true. A null impl stores nothing: last becomes 79 and nullStep
       * 78 is even, so the result is false.
       */
      public static boolean setDefaultImpl(IConnectivityManager impl) {
         int step = sLastValue + 2 - 1;
         sCounter = step % 128;
         int parity = step % 2;
         if((Stub.Proxy.sDefaultImpl == null ? 1 : 23) == 23) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         }

         int setStep = sLastValue + 71;
         int last = setStep % 128;
         sCounter = last;
         if((setStep % 2 == 0 ? 1 : 0) == 0) {
            if(impl != null) {
               Stub.Proxy.sDefaultImpl = impl;
               int counter = sCounter;
               int doneStep = ((counter | 105) << 1) - (counter ^ 105);
               sLastValue = doneStep % 128;
               if((doneStep % 2 != 0 ? 1 : 0) != 0) {
                  int fault = 97 / 0;
                  return true;
               }

               return true;
            }

            last += 8;
            int nullStep = last - 1;
            sLastValue = nullStep % 128;
            if((nullStep % 2 != 0 ? 68 : 43) != 68) {
               return false;
            }

            int fault = 60 / 0;
            return false;
         }

         throw null;
      }

      /**
       * Returns whatever Proxy.sDefaultImpl holds, which is null until setDefaultImpl stores
       * something. With sCounter at 1, step 18 goes into sLastValue, then 18 + 115 = 133 leaves
       * sCounter at 5 and, being odd, returns the implementation.
       */
      public static IConnectivityManager getDefaultImpl() {
         int step = sCounter + 18 - 1;
         sLastValue = step % 128;
         int parity = step % 2;
         IConnectivityManager impl = Stub.Proxy.sDefaultImpl;
         int last = sLastValue;
         int doneStep = (last ^ 115) + ((last & 115) << 1);
         sCounter = doneStep % 128;
         if((doneStep % 2 == 0 ? 0 : 1) != 0) {
            return impl;
         }

         int fault = 95 / 0;
         return impl;
      }

      /**
       * Each transaction method obtains a fresh pair of Parcels and recycles both in finally, so
       * they are returned to the pool whether the call returns or throws.
       */
      public static class Proxy implements IConnectivityManager {
         public static int sCounter = 1;
         public static int sLastValue;
         /**
          * This field is written only by Stub.setDefaultImpl and read through Stub.getDefaultImpl,
          * so those calls advance Stub's counters rather than Proxy's.
          */
         public static IConnectivityManager sDefaultImpl;
         /**
          * This is the binder handed to asInterface, and all three transactions are sent through
          * it.
          */
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         public IBinder asBinder() {
            int last = sLastValue;
            // With sLastValue at 0, doneStep is 27, which is odd, so remote is returned.
            int step = last + 13;
            sCounter = step % 128;
            int parity = step % 2;
            IBinder binder = this.remote;
            int doneStep = last + 27;
            sCounter = doneStep % 128;
            if((doneStep % 2 == 0 ? 28 : 49) == 49) {
               return binder;
            }

            throw null;
         }

         public String getInterfaceDescriptor() {
            int step = sLastValue + 125;
            sCounter = step % 128;
            if((step % 2 == 0 ? 1 : 0) != 1) {
               return "com.calvitia.sdk.server.virtualservice.net.IConnectivityManager";
            }

            throw null;
         }

         public NetworkRequest listenForNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, String callingPackage) throws RemoteException {
            // With Proxy.sCounter at 1 the step is 102, which is even, so the full transaction
            // below runs.
            int step = sCounter + 101;
            sLastValue = step % 128;
            int parity = step % 2;
            if(parity == 0) {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();

               try {
                  data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.net.IConnectivityManager");
                  // Each nullable Parcelable is sent as flag 1 followed by its contents, or as a
                  // bare 0, matching the flag reads in onTransact.
                  if(capabilities != null) {
                     data.writeInt(1);
                     capabilities.writeToParcel(data, 0);
                  } else {
                     data.writeInt(0);
                  }

                  if(messenger != null) {
                     data.writeInt(1);
                     messenger.writeToParcel(data, 0);
                  } else {
                     data.writeInt(0);
                  }

                  data.writeStrongBinder(binder);
                  data.writeString(callingPackage);
                  // When transact reports false and a default implementation is registered, the
                  // call is rerouted to it; with none registered the reply is read as usual.
                  if(!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                     return Stub.getDefaultImpl().listenForNetwork(capabilities, messenger, binder, callingPackage);
                  }

                  // readException rethrows an exception the remote side wrote in place of
                  // writeNoException, so it must run before the flag is read.
                  reply.readException();
                  if(reply.readInt() == 0) {
                     return null;
                  }

                  int readStep = sCounter + 105;
                  sLastValue = readStep % 128;
                  if(readStep % 2 == 0) {
                     return NetworkRequest.CREATOR.createFromParcel(reply);
                  }

                  NetworkRequest ignored = NetworkRequest.CREATOR.createFromParcel(reply);
                  throw null;
               } finally {
                  reply.recycle();
                  data.recycle();
               }
            }

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.net.IConnectivityManager");
               throw null;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         public boolean releaseNetworkRequest(NetworkRequest request) throws RemoteException {
            int step = sCounter + 17;
            sLastValue = step % 128;
            int parity = step % 2;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.net.IConnectivityManager");
               boolean result = false;
               // A null request is sent as a 0 flag, which onTransact turns back into a null
               // argument.
               if(request != null) {
                  data.writeInt(1);
                  request.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // A false result from transact with a registered default hands the same request to
               // that implementation and returns its answer.
               if(!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  int defaultStep = sCounter + 113;
                  sLastValue = defaultStep % 128;
                  int defaultParity = defaultStep % 2;
                  boolean released = Stub.getDefaultImpl().releaseNetworkRequest(request);
                  int doneStep = sCounter + 35;
                  sLastValue = doneStep % 128;
                  if(doneStep % 2 != 0) {
                     int fault = 28 / 0;
                  }

                  return released;
               }

               reply.readException();
               // A non-zero reply int sets the result from the parity of sCounter + 101, and a
               // zero int leaves it false.
               if(reply.readInt() != 0) {
                  int readStep = sCounter + 101;
                  sLastValue = readStep % 128;
                  result = readStep % 2 == 0;
               }

               return result;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         /**
          * Writes the same layout as listenForNetwork, with requestType inserted before the
          * package string, under code 1; unlike the other two calls, there is no parity check
          * before the Parcel is built.
          */
         public NetworkRequest requestNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, int requestType, String callingPackage) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.net.IConnectivityManager");
               if(capabilities != null) {
                  data.writeInt(1);
                  capabilities.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if(messenger == null) {
                  data.writeInt(0);
               } else {
                  int messengerStep = sCounter + 85;
                  sLastValue = messengerStep % 128;
                  int messengerParity = messengerStep % 2;
                  data.writeInt(1);
                  messenger.writeToParcel(data, 0);
               }

               data.writeStrongBinder(binder);
               data.writeInt(requestType);
               data.writeString(callingPackage);
               if(!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  int defaultStep = sCounter + 103;
                  sLastValue = defaultStep % 128;
                  int defaultParity = defaultStep % 2;
                  if(defaultParity == 0) {
                     return Stub.getDefaultImpl().requestNetwork(capabilities, messenger, binder, requestType, callingPackage);
                  }

                  Stub.getDefaultImpl().requestNetwork(capabilities, messenger, binder, requestType, callingPackage);
                  throw null;
               }

               reply.readException();
               // A zero flag leaves request null and nothing more is read from the reply.
               NetworkRequest request = null;
               if(reply.readInt() != 0) {
                  request = NetworkRequest.CREATOR.createFromParcel(reply);
                  int readStep = sCounter + 121;
                  sLastValue = readStep % 128;
                  int readParity = readStep % 2;
               }

               return request;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }

   /**
    * Performs no network work and answers with null or false, so it can be handed to
    * setDefaultImpl; its asBinder gives null, so there is no binder behind it.
    */
   public static class Default implements IConnectivityManager {
      public static int sCounter = 1;
      public static int sLastValue;

      public IBinder asBinder() {
         int step = sLastValue + 73;
         sCounter = step % 128;
         if((step % 2 == 0 ? 57 : 16) != 16) {
            int fault = 86 / 0;
         }

         return null;
      }

      public NetworkRequest listenForNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, String callingPackage) throws RemoteException {
         // With sCounter at 1 the step is 74, which is even, so null is returned.
         int step = sCounter + 73;
         sLastValue = step % 128;
         if((step % 2 != 0 ? 79 : 67) == 67) {
            return null;
         }

         throw null;
      }

      public boolean releaseNetworkRequest(NetworkRequest request) throws RemoteException {
         // Both steps are computed from sLastValue but written only to sCounter, and the answer is
         // false whichever parity results.
         int last = sLastValue;
         int step = last + 121;
         sCounter = step % 128;
         int parity = step % 2;
         int doneStep = last + 81;
         sCounter = doneStep % 128;
         int doneParity = doneStep % 2;
         return false;
      }

      public NetworkRequest requestNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder, int requestType, String callingPackage) throws RemoteException {
         // The two steps write only sLastValue, and the method returns null with no request made.
         int counter = sCounter;
         int step = counter + 11;
         sLastValue = step % 128;
         int parity = step % 2;
         int doneStep = counter + 109;
         sLastValue = doneStep % 128;
         int doneParity = doneStep % 2;
         return null;
      }
   }
}
