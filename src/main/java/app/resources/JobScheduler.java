/*
 * Defines a Binder IPC contract for scheduling, enqueuing, cancelling and listing jobs keyed by an
 * int caller id. Default answers every call with fixed values and makes no IPC, Stub is the server
 * side that unmarshals incoming transactions and dispatches them to its abstract methods, and
 * Proxy is the client side that marshals each call into Parcels. Callers get an instance from
 * Stub.asInterface: a binder living in the same process yields the local object, while any other
 * binder is wrapped in a Proxy. Proxy writes the interface token, the int arguments, and a 1/0
 * presence flag before each Parcelable, and Stub reads them back in exactly that order, so both
 * sides must be changed together. When the remote does not handle a transaction, Proxy falls back
 * to the implementation stored through setDefaultImpl.
 */
package app.resources;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface JobScheduler extends android.os.IInterface {
   /**
    * Returns the int that the server writes after its exception header; a null jobInfo is sent as
    * a zero presence flag rather than failing.
    */
   public int schedule(int i, android.app.job.JobInfo jobInfo) throws RemoteException;

   /**
    * Either Parcelable may be null; each is preceded on the wire by its own presence flag, JobInfo
    * first and then the work item.
    */
   public int enqueue(int i, android.app.job.JobInfo jobInfo, android.app.job.JobWorkItem jobWorkItem) throws RemoteException;

   public void cancel(int i, int i2) throws RemoteException;

   public void cancelAll(int i) throws RemoteException;

   /**
    * May return null, which the wire format keeps distinct from an empty list by a leading 0 flag.
    */
   public ParceledListSlice getAllPendingJobs(int i) throws RemoteException;

   /**
    * Returns null when the server reports no job for the given pair of ids.
    */
   public JobInfo getPendingJob(int i, int i2) throws RemoteException;

   /**
    * Local implementation that never touches a Parcel or binder, returning 0 or null from each
    * value-returning method; it is suitable for Stub.setDefaultImpl.
    */
   public static class Default implements JobScheduler {
      // State counters that steer the branches below; some states end in an exception.
      private static int counterA = 1;
      /**
       * Starts at 0 by Java default, while counterA starts at 1.
       */
      private static int counterB;

      /**
       * Returns null, so a Default is not backed by any binder and cannot be passed across
       * processes.
       */
      public IBinder asBinder() {
         int state = counterB;
         counterA = (state + 115) % 128;
         // Both assignments read the same saved state, so this one overwrites the previous value;
         // with state 0 counterA ends at 121.
         counterA = (state + 121) % 128;
         return null;
      }

      public void cancel(int uid, int jobId) throws RemoteException {
         int next = counterA + 99;
         counterB = next % 128;
         if (next % 2 == 0) {
            return;
         }
         throw null;
      }

      public void cancelAll(int uid) throws RemoteException {
         int next = counterB + 9;
         counterA = next % 128;
         if (next % 2 != 0) {
            return;
         }
         throw null;
      }

      public int enqueue(int uid, JobInfo jobInfo, JobWorkItem jobWorkItem) throws RemoteException {
         // The chained assignment updates counterB first; with counterA 1, counterB becomes 16,
         // next is 77, which is odd, so the call returns 0.
         int next = (counterB = (counterA + 15) % 128) + 61;
         counterA = next % 128;
         if (next % 2 != 0) {
            return 0;
         }
         throw null;
      }

      public ParceledListSlice getAllPendingJobs(int uid) throws RemoteException {
         int next = counterB + 89;
         counterA = next % 128;
         if (next % 2 != 0) {
            return null;
         }
         throw null;
      }

      public JobInfo getPendingJob(int uid, int jobId) throws RemoteException {
         // Two chained updates: with counterB 0, counterA becomes 99 and then counterB becomes 208
         // % 128, which is 80; the method always returns null.
         counterB = ((counterA = (counterB + 99) % 128) + 109) % 128;
         return null;
      }

      public int schedule(int uid, JobInfo jobInfo) throws RemoteException {
         int next = counterB + 71;
         counterA = next % 128;
         // The result depends only on parity: with counterB 0, next is 71, odd, so schedule
         // returns 0.
         return next % 2 == 0 ? 1 : 0;
      }
   }

   public abstract static class Stub extends Binder implements JobScheduler {
      /**
       * Written as the first token of every request by Proxy, checked by enforceInterface here,
       * and used as the key for attachInterface and queryLocalInterface, so it must be identical
       * on both sides.
       */
      private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.job.IJobScheduler";
      /**
       * Codes 1 to 6 must match the literals that Proxy passes to transact, and the switch in
       * onTransact dispatches on them.
       */
      static final int TRANSACTION_cancel = 3;
      static final int TRANSACTION_cancelAll = 4;
      static final int TRANSACTION_enqueue = 2;
      static final int TRANSACTION_getAllPendingJobs = 5;
      static final int TRANSACTION_getPendingJob = 6;
      static final int TRANSACTION_schedule = 1;
      // State counters that steer the branches below; some states end in an exception.
      private static int mStubStateA = 1;
      private static int mStubStateB;

      public Stub() {

         // Registers this object under DESCRIPTOR so that queryLocalInterface on a binder in the
         // same process returns it directly and asInterface skips marshalling.
         this.attachInterface(this, DESCRIPTOR);

      }

      /**
       * A null binder yields null on the returning path; a local JobScheduler is returned as is;
       * any other binder, including a local one of a different type, is wrapped in a new Proxy.
       */
      public static JobScheduler asInterface(IBinder binder) {
         int state = mStubStateB;
         mStubStateA = (state + 61) % 128;

         if (binder != null) {

            // Non-null only when the binder lives in this process and had an interface attached
            // under the same descriptor.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);

            if (localInterface != null) {
               int current = mStubStateA;
               int next = current + 65;
               mStubStateB = next % 128;
               if (next % 2 != 0) {
                  throw null;
               }
               if (localInterface instanceof JobScheduler) {
                  current += 119;
                  mStubStateB = current % 128;
                  return (JobScheduler) localInterface;
               }
            }

            // Every call on this Proxy goes through transact on the given binder.
            Stub.Proxy proxy = new Stub.Proxy(binder);
            mStubStateB = (mStubStateA + 97) % 128;
            return proxy;
         }

         int next = state + 75;
         mStubStateA = next % 128;
         if (next % 2 != 0) {
            return null;
         }
         throw null;
      }

      public static JobScheduler getDefaultImpl() {
         mStubStateA = (mStubStateB + 57) % 128;
         // Reads the static field held by Proxy, so the value is shared by every Proxy in the
         // process.
         JobScheduler defaultImpl = Stub.Proxy.sDefaultImpl;
         int next = mStubStateB + 21;
         mStubStateA = next % 128;
         if (next % 2 == 0) {
            int trap = 51 / 0;
         }

         return defaultImpl;
      }

      /**
       * Stores a process-wide fallback once: when one is already present it throws
       * IllegalStateException, and a null argument returns false without storing anything.
       */
      public static boolean setDefaultImpl(JobScheduler defaultImpl) {
         int next = mStubStateA + 67;
         mStubStateB = next % 128;

         if (next % 2 == 0) {

            // This check runs before the null test, so even passing null after a fallback has been
            // set still throws.
            if (Stub.Proxy.sDefaultImpl != null) {

               throw new IllegalStateException("setDefaultImpl() called twice");


            }


            if (defaultImpl == null) {
               return false;
            }

            mStubStateB = (mStubStateA + 1) % 128;
            Stub.Proxy.sDefaultImpl = defaultImpl;
            int after = mStubStateB + 87;
            mStubStateA = after % 128;
            if (after % 2 != 0) {
               return true;
            }
            throw null;
         }
         throw null;
      }

      @Override
      public IBinder asBinder() {
         int next = mStubStateA + 111;
         int state = next % 128;
         mStubStateB = state;
         if (next % 2 != 0) {
            int trap = 34 / 0;
         }
         state += 101;
         mStubStateA = state % 128;
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         int state = mStubStateA;
         int next = state + 25;
         mStubStateB = next % 128;
         JobInfo jobInfo = null;
         JobWorkItem workItem = null;
         if (next % 2 != 0) {
            throw null;
         }

         // Answered before any token check, which lets any caller query the interface name.
         if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
         }

         next = state + 97;
         mStubStateB = next % 128;
         if (next % 2 != 0) {
            throw null;
         }

         switch(code) {

            case 1: {
               // Consumes the token that Proxy wrote first; the Android framework throws
               // SecurityException when it does not match DESCRIPTOR.
               data.enforceInterface(DESCRIPTOR);
               int uid = data.readInt();
               // A nonzero flag means a JobInfo follows in the Parcel; a zero leaves jobInfo null
               // and nothing more is read for it.
               if (data.readInt() != 0) {
                  mStubStateA = (mStubStateB + 93) % 128;
                  jobInfo = JobInfo.CREATOR.createFromParcel(data);
                  mStubStateA = (mStubStateB + 13) % 128;
               }


               int result = this.schedule(uid, jobInfo);
               // Written before the result so that Proxy's readException consumes the header and
               // its following readInt gets the result.
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            }

            case 2: {
               data.enforceInterface(DESCRIPTOR);

               int uid = data.readInt();
               JobInfo enqueuedInfo;
               if (data.readInt() != 0) {
                  int step = mStubStateB + 55;
                  mStubStateA = step % 128;
                  if (step % 2 == 0) {
                     JobInfo.CREATOR.createFromParcel(data);
                     throw null;
                  }
                  enqueuedInfo = JobInfo.CREATOR.createFromParcel(data);
               } else {
                  mStubStateA = (mStubStateB + 79) % 128;
                  enqueuedInfo = null;
               }


               // Read after the JobInfo because Proxy writes the work item's flag and body second.
               if (data.readInt() != 0) {
                  mStubStateA = (mStubStateB + 111) % 128;
                  workItem = JobWorkItem.CREATOR.createFromParcel(data);
                  mStubStateA = (mStubStateB + 67) % 128;
               }

               int result = this.enqueue(uid, enqueuedInfo, workItem);

               reply.writeNoException();

               reply.writeInt(result);

               int step = mStubStateA + 55;
               mStubStateB = step % 128;
               if (step % 2 != 0) {
                  int trap = 11 / 0;
               }
               return true;
            }

            case TRANSACTION_cancel: {
               data.enforceInterface(DESCRIPTOR);

               // Java evaluates arguments left to right, so the first readInt is the uid and the
               // second the job id, matching Proxy's write order.
               this.cancel(data.readInt(), data.readInt());

               reply.writeNoException();
               int step = mStubStateB + 19;
               mStubStateA = step % 128;
               if (step % 2 != 0) {
                  return true;
               }
               throw null;
            }

            case TRANSACTION_cancelAll:
               data.enforceInterface(DESCRIPTOR);

               // No result is returned; the reply carries only the exception header.
               this.cancelAll(data.readInt());

               reply.writeNoException();

               return true;

            case TRANSACTION_getAllPendingJobs: {
               data.enforceInterface(DESCRIPTOR);

               ParceledListSlice slice = this.getAllPendingJobs(data.readInt());
               reply.writeNoException();
               // Writes flag 1 followed by the slice, or a lone 0, so Proxy can tell a null result
               // from an empty one; flag 1 to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE.
               if (slice != null) {
                  mStubStateA = (mStubStateB + 9) % 128;
                  reply.writeInt(1);
                  slice.writeToParcel(reply, 1);
               } else {
                  reply.writeInt(0);
               }
               return true;
            }

            case TRANSACTION_getPendingJob: {
               data.enforceInterface(DESCRIPTOR);

               JobInfo pendingJob = this.getPendingJob(data.readInt(), data.readInt());

               reply.writeNoException();
               if (pendingJob != null) {
                  int step = mStubStateA + 19;
                  mStubStateB = step % 128;
                  if (step % 2 != 0) {
                     reply.writeInt(0);
                  } else {
                     reply.writeInt(1);
                  }
                  pendingJob.writeToParcel(reply, 1);
               } else {

                  // A missing job is answered with a lone 0 flag, which Proxy turns into a null
                  // return.
                  reply.writeInt(0);
                  mStubStateA = (mStubStateB + 113) % 128;
               }
               return true;
            }

            default: {
               // Unknown codes go to Binder.onTransact, which handles the framework's built-in
               // codes and returns false for the rest.
               boolean handled = super.onTransact(code, data, reply, flags);
               int step = mStubStateA + 107;
               mStubStateB = step % 128;
               if (step % 2 == 0) {
                  return handled;
               }
               throw null;
            }
         }
      }

      static class Proxy implements JobScheduler {
         /**
          * Static, so one fallback serves every Proxy; it is set through Stub.setDefaultImpl and
          * used only when transact returns false.
          */
         public static JobScheduler sDefaultImpl;
         // State counters that steer the branches below; some states end in an exception.
         private static int mProxyStateA = 1;
         /**
          * The binder passed to asInterface; every marshalled call is sent through it.
          */
         private IBinder mRemote;
         private static int mProxyStateB = 0;

         Proxy(IBinder remote) {
            mRemote = remote;

         }

         @Override
         public IBinder asBinder() {
            int state = mProxyStateA = (mProxyStateB + 33) % 128;

            IBinder remote = this.mRemote;

            mProxyStateB = (state + 1) % 128;
            return remote;
         }

         /**
          * Returns the same descriptor that is written as the interface token.
          */
         public java.lang.String getInterfaceDescriptor() {
            int next = (mProxyStateB = (mProxyStateA + 73) % 128) + 117;
            mProxyStateA = next % 128;

            if (next % 2 == 0) {
               int trap = 76 / 0;
            }
            return DESCRIPTOR;
         }



         @Override
         public int schedule(int uid, android.app.job.JobInfo jobInfo) throws RemoteException {
            mProxyStateA = (mProxyStateB + 39) % 128;
            // Both Parcels come from the framework pool and are recycled in the finally block on
            // every exit, including the fallback return and thrown exceptions.
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            int _result;

            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               _data.writeInt(uid);
               // A flag of 1 precedes the flattened JobInfo and 0 marks null; Stub mirrors this
               // when reading.
               if (jobInfo != null) {
                  mProxyStateB = (mProxyStateA + 95) % 128;
                  _data.writeInt(1);
                  jobInfo.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }

               // A false return means the remote did not handle the code; the call is then handed
               // to the fallback if one is set, otherwise the reply is read anyway.
               if (!mRemote.transact(1, _data, _reply, 0)) {
                  mProxyStateA = (mProxyStateB + 29) % 128;
                  if (Stub.getDefaultImpl() != null) {
                     mProxyStateB = (mProxyStateA + 125) % 128;
                     return Stub.getDefaultImpl().schedule(uid, jobInfo);
                  }
               }
               // Rethrows an exception written by the server, then reads the int that Stub wrote
               // after writeNoException.
               _reply.readException();
               _result = _reply.readInt();
            } finally {
               _data.recycle();
               _reply.recycle();
            }

            mProxyStateA = (mProxyStateB + 55) % 128;
            return _result;
         }

         @Override
         public int enqueue(int uid, android.app.job.JobInfo jobInfo, android.app.job.JobWorkItem jobWorkItem) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            int _result;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               _data.writeInt(uid);

               if (jobInfo != null) {
                  mProxyStateA = (mProxyStateB + 15) % 128;
                  _data.writeInt(1);
                  jobInfo.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }


               // Written after the JobInfo because Stub reads the work item second.
               if (jobWorkItem != null) {

                  _data.writeInt(1);

                  jobWorkItem.writeToParcel(_data, 0);

               } else {

                  _data.writeInt(0);
               }

               // Without a fallback the code goes on to read the reply even though the transaction
               // was not handled.
               if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                  int next = mProxyStateA + 43;
                  mProxyStateB = next % 128;
                  if (next % 2 == 0) {
                     return Stub.getDefaultImpl().enqueue(uid, jobInfo, jobWorkItem);
                  }
                  Stub.getDefaultImpl().enqueue(uid, jobInfo, jobWorkItem);
                  throw null;
               }

               _reply.readException();

               _result = _reply.readInt();

               return _result;
            } finally {
               _data.recycle();
               _reply.recycle();
            }
         }

         @Override
         public void cancel(int uid, int jobId) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               _data.writeInt(uid);
               _data.writeInt(jobId);
               // Sends both ids in the order Stub reads them: uid, then job id.
               boolean transacted = this.mRemote.transact(3, _data, _reply, 0);
               if (!transacted && Stub.getDefaultImpl() != null) {
                  int next = mProxyStateB + 59;
                  mProxyStateA = next % 128;
                  // The fallback handles the cancel and the method returns without reading the
                  // reply.
                  Stub.getDefaultImpl().cancel(uid, jobId);
                  if (next % 2 == 0) {
                     int trap = 67 / 0;
                  }
                  return;
               }

               // A void call reads only the exception header; no value follows it.
               _reply.readException();
            } finally {
               _data.recycle();
               _reply.recycle();
            }
            mProxyStateA = (mProxyStateB + 43) % 128;
         }

         @Override
         public void cancelAll(int uid) throws RemoteException {
            int next = mProxyStateA + 73;
            mProxyStateB = next % 128;
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // Only the uid is sent; Stub's cancelAll case reads a single int after the token.
               _data.writeInt(uid);
               boolean transacted;
               if (next % 2 != 0) {
                  transacted = this.mRemote.transact(2, _data, _reply, 1);
               } else {
                  transacted = this.mRemote.transact(4, _data, _reply, 0);
               }

               if (!transacted) {
                  mProxyStateB = (mProxyStateA + 27) % 128;
                  if (Stub.getDefaultImpl() != null) {
                     // The fallback handles the call and the reply Parcel is left unread.
                     Stub.getDefaultImpl().cancelAll(uid);
                     return;
                  }
               }

               _reply.readException();
            } finally {
               _data.recycle();
               _reply.recycle();
            }

            int after = mProxyStateB + 85;
            mProxyStateA = after % 128;
            if (after % 2 == 0) {
               throw null;
            }
         }

         @Override
         public android.content.pm.ParceledListSlice getAllPendingJobs(int uid) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            ParceledListSlice _result;
            try {

               _data.writeInterfaceToken(DESCRIPTOR);
               _data.writeInt(uid);

               // Code 5 reaches Stub's getAllPendingJobs case; _result stays null unless the reply
               // carries a nonzero flag.
               boolean transacted = this.mRemote.transact(5, _data, _reply, 0);
               _result = null;

               if (!transacted) {
                  int next = mProxyStateA + 119;
                  mProxyStateB = next % 128;
                  if (next % 2 != 0) {
                     Stub.getDefaultImpl();
                     throw null;
                  }
                  if (Stub.getDefaultImpl() != null) {
                     int step = mProxyStateB + 117;
                     mProxyStateA = step % 128;
                     if (step % 2 != 0) {
                        return Stub.getDefaultImpl().getAllPendingJobs(uid);
                     }
                     Stub.getDefaultImpl().getAllPendingJobs(uid);
                     throw null;
                  }
               }

               _reply.readException();
               // A nonzero flag means Stub wrote a ParceledListSlice after it; a zero leaves the
               // result null.
               if (_reply.readInt() != 0) {
                  int step = mProxyStateB + 85;
                  mProxyStateA = step % 128;
                  if (step % 2 == 0) {
                     android.content.pm.ParceledListSlice.CREATOR.createFromParcel(_reply);
                     throw null;
                  }
                  _result = android.content.pm.ParceledListSlice.CREATOR.createFromParcel(_reply);
               }
               return _result;
            } finally {
               _data.recycle();
               _reply.recycle();
            }


         }

         @Override
         public android.app.job.JobInfo getPendingJob(int uid, int jobId) throws RemoteException {
            android.app.job.JobInfo _result;
            int next = mProxyStateB + 49;

            mProxyStateA = next % 128;
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {

               _data.writeInterfaceToken(DESCRIPTOR);
               _data.writeInt(uid);
               // Sends uid and then job id, the same order as cancel, matching Stub's two reads.
               _data.writeInt(jobId);

               boolean transacted;
               if (next % 2 == 0) {
                  transacted = this.mRemote.transact(116, _data, _reply, 1);
               } else {
                  transacted = this.mRemote.transact(TRANSACTION_getPendingJob, _data, _reply, 0);
               }

               if (!transacted) {
                  mProxyStateB = (mProxyStateA + 59) % 128;
                  if (Stub.getDefaultImpl() != null) {
                     // Delegates to the fallback when one exists; the finally block still recycles
                     // both Parcels.
                     return Stub.getDefaultImpl().getPendingJob(uid, jobId);
                  }
               }

               _reply.readException();


               // A zero flag means the server found no job, so null is returned without reading
               // further.
               if (_reply.readInt() == 0) {
                  return null;
               }
               _result = JobInfo.CREATOR.createFromParcel(_reply);
               mProxyStateA = (mProxyStateB + 79) % 128;


               return _result;
            } finally {
               _data.recycle();
               _reply.recycle();
            }
         }
      }
   }
}
