/*
 * Hosts a bound service whose binder is an INotificationListener stub built in onCreate and handed
 * out by onBind, so onCreate has to run before onBind can return a binder. Each incoming
 * notification callback is relayed to the binders in
 * NotificationListenerManager.getDefault().getAllListeners(). For each one it wraps the binder
 * with asInterface and calls the same method with the same arguments, in iteration order.
 * onListenerConnected also informs the manager itself before relaying. Static counters, kept
 * modulo 128, are updated on nearly every call and are shared across instances.
 */
package com.calvitia.sdk.proxy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.UserHandle;
import android.service.notification.INotificationListener;
import android.service.notification.IStatusBarNotificationHolder;
import android.service.notification.NotificationRankingUpdate;
import android.service.notification.NotificationStats;

import java.util.Iterator;
import java.util.List;

import app.resources.NotificationListenerManager;

/**
 * Service that receives notification listener callbacks and forwards each of them
 * to every listener registered with {@link NotificationListenerManager}.
 */
public class NotificationServiceStub extends Service {
   /**
    * Static, so one pair of counters serves every instance of the service. Each update is a sum
    * taken modulo 128, which keeps the values within 0..127 as long as they start non-negative.
    */
   private static int offset = 0;
   private static int sequence = 1;
   /**
    * Holds the ListenerStub created in onCreate. It stays null if that construction throws.
    */
   private INotificationListener listener;

   @Override
   public IBinder onBind(Intent intent) {
      int current = offset;
      sequence = (current + 49) % 128;
      IInterface owner = this.listener;
      int flag = 0;
      if ((owner == null ? 0 : 1) != 1) {
         current += 79;
         int step = (sequence = current % 128) + 43;
         offset = step % 128;
         if ((step % 2 == 0 ? 1 : flag) == 1) {
            return null;
         }
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }
      return owner.asBinder();
   }

   @Override
   public void onCreate() {
      super.onCreate();

      try {
         // The qualified creation ties the inner ListenerStub to this service instance. A failure
         // is only printed, so the service keeps running with a null listener.
         this.listener = NotificationServiceStub.this.new ListenerStub();
      } catch (Throwable e) {
         e.printStackTrace();
      }

      int step = offset + 15;
      sequence = step % 128;
      if (step % 2 != 0) {
         return;
      }

      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public void onDestroy() {
      // Counter updates run on both sides of super.onDestroy. The listener field is not cleared
      // here.
      sequence = (offset + 69) % 128;
      super.onDestroy();
      int step = sequence + 1;
      offset = step % 128;
      if (step % 2 != 0) {
         try {
            int fault = 5 / 0;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   /** Binder side of the listener; every callback is relayed to all registered listeners. */
   public class ListenerStub extends INotificationListener.Stub {
      /**
       * Static fields of the inner class, shared by every callback method and by every
       * ListenerStub instance. Binder threads can run callbacks concurrently, and these plain
       * fields have no locking around their read-modify-write updates.
       */
      private static int innerSequence;
      private static int cursor = 1;

      @Override
      public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
         // The manager gets the connect event and the ranking update before any registered
         // listener does.
         NotificationListenerManager.getDefault().onListenerConnected(update);
         // Elements of the listener collection are cast to IBinder one at a time, so a non-IBinder
         // element fails with ClassCastException at that point. A RemoteException from any
         // listener also propagates out of this method, and the listeners after it in the
         // iteration are skipped.
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
         cursor = (innerSequence + 103) % 128;

         while (iterator.hasNext()) {
            int step = cursor + 51;
            innerSequence = step % 128;
            if (step % 2 == 0) {
               // asInterface returns the local object for an in-process binder and a proxy
               // otherwise, so the same code reaches listeners in this process and in others.
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onListenerConnected(update);
               continue;
            }
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onListenerConnected(update);
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      @Override
      public void onNotificationPosted(IStatusBarNotificationHolder holder, NotificationRankingUpdate update) throws RemoteException {
         int step = cursor + 111;
         innerSequence = step % 128;
         Iterator iterator;
         if (step % 2 == 0) {
            iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
         } else {
            iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

            try {
               int fault = 73 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }

         cursor = (innerSequence + 19) % 128;
         // With an empty listener collection the loop body never runs and the call only updates
         // the counters.
         while (iterator.hasNext()) {
            cursor = (innerSequence + 21) % 128;
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationPosted(holder, update);
         }
      }

      @Override
      public void onStatusBarIconsBehaviorChanged(boolean hideIcons) throws RemoteException {
         cursor = (innerSequence + 49) % 128;
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (iterator.hasNext()) {
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onStatusBarIconsBehaviorChanged(hideIcons);
            innerSequence = (cursor + 95) % 128;
         }

         cursor = (innerSequence + 15) % 128;
      }

      @Override
      public void onNotificationRemoved(IStatusBarNotificationHolder holder, NotificationRankingUpdate update, NotificationStats stats, int reason) throws RemoteException {
         int step = cursor + 9;
         innerSequence = step % 128;
         if (step % 2 == 0) {
            Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
               int inner = cursor + 81;
               innerSequence = inner % 128;
               if (inner % 2 != 0) {
                  // Both parity branches make the identical removal call. Only the counter
                  // arithmetic differs between them.
                  INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationRemoved(holder, update, stats, reason);
                  try {
                     int fault = 67 / 0;
                     continue;
                  } catch (Throwable e) {
                     throw e;
                  }
               }
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationRemoved(holder, update, stats, reason);
            }
            return;
         }
         NotificationListenerManager.getDefault().getAllListeners().iterator();
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      @Override
      public void onNotificationRankingUpdate(NotificationRankingUpdate update) throws RemoteException {
         int step = cursor + 35;
         innerSequence = step % 128;
         Iterator iterator;
         if (step % 2 == 0) {
            iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
         } else {
            iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

            try {
               int fault = 9 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }

         while (iterator.hasNext()) {
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationRankingUpdate(update);
            innerSequence = (cursor + 43) % 128;
         }
      }

      @Override
      public void onListenerHintsChanged(int hints) throws RemoteException {
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (true) {
            if (iterator.hasNext()) {
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onListenerHintsChanged(hints);
               innerSequence = (cursor + 1) % 128;
               continue;
            }

            int step = innerSequence + 27;
            cursor = step % 128;
            if (step % 2 != 0) {
               return;
            }
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      @Override
      public void onInterruptionFilterChanged(int filter) throws RemoteException {
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
         innerSequence = (cursor + 111) % 128;

         while (true) {
            if (!iterator.hasNext()) {
               return;
            }
            int step = cursor + 73;
            innerSequence = step % 128;
            if (step % 2 == 0) {
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onInterruptionFilterChanged(filter);
               continue;
            }

            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onInterruptionFilterChanged(filter);
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      @Override
      public void onNotificationChannelModification(String packageName, UserHandle user, NotificationChannel channel, int modificationType) throws RemoteException {
         int step = innerSequence + 105;
         cursor = step % 128;
         if (step % 2 != 0) {
            Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
            innerSequence = (cursor + 123) % 128;
            while (iterator.hasNext()) {
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationChannelModification(packageName, user, channel, modificationType);
            }
            return;
         }
         NotificationListenerManager.getDefault().getAllListeners().iterator();
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      @Override
      public void onNotificationChannelGroupModification(String packageName, UserHandle user, NotificationChannelGroup group, int modificationType) throws RemoteException {
         innerSequence = (cursor + 61) % 128;
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (iterator.hasNext()) {
            int step = cursor + 5;
            innerSequence = step % 128;
            if (step % 2 == 0) {
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationChannelGroupModification(packageName, user, group, modificationType);
               continue;
            }
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationChannelGroupModification(packageName, user, group, modificationType);
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }

         cursor = (innerSequence + 87) % 128;
      }

      public void onNotificationEnqueued(IStatusBarNotificationHolder holder) throws RemoteException {
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (true) {
            if (iterator.hasNext()) {
               cursor = (innerSequence + 117) % 128;
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationEnqueued(holder);
               continue;
            }

            int step = innerSequence + 119;
            cursor = step % 128;
            if (step % 2 != 0) {
               return;
            }
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      @Override
      public void onNotificationSnoozedUntilContext(IStatusBarNotificationHolder holder, String snoozeContext) throws RemoteException {
         cursor = (innerSequence + 97) % 128;
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
         innerSequence = (cursor + 123) % 128;

         while (iterator.hasNext()) {
            int step = cursor + 107;
            innerSequence = step % 128;
            if (step % 2 == 0) {
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationSnoozedUntilContext(holder, snoozeContext);
               continue;
            }
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationSnoozedUntilContext(holder, snoozeContext);
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder holder, NotificationChannel channel) throws RemoteException {
         cursor = (innerSequence + 81) % 128;
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (iterator.hasNext()) {
            int step = innerSequence + 25;
            cursor = step % 128;
            if (step % 2 != 0) {
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationEnqueuedWithChannel(holder, channel);
               continue;
            }

            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationEnqueuedWithChannel(holder, channel);
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      @Override
      public void onNotificationsSeen(List<String> keys) throws RemoteException {
         int step = cursor + 125;
         innerSequence = step % 128;
         Iterator iterator;
         if (step % 2 == 0) {
            iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
         } else {
            iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
            try {
               int fault = 64 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }

         while (iterator.hasNext()) {
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationsSeen(keys);
         }

         innerSequence = (cursor + 103) % 128;
      }

      @Override
      public void onPanelRevealed(int items) throws RemoteException {
         int step = cursor + 13;
         innerSequence = step % 128;
         if (step % 2 == 0) {
            for (IBinder binder : (List<IBinder>) NotificationListenerManager.getDefault().getAllListeners()) {
               INotificationListener.Stub.asInterface(binder).onPanelRevealed(items);
               cursor = (innerSequence + 45) % 128;
            }
            int next = innerSequence + 99;
            cursor = next % 128;
            if (next % 2 != 0) {
               return;
            }
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
         NotificationListenerManager.getDefault().getAllListeners().iterator();
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      @Override
      public void onPanelHidden() throws RemoteException {
         innerSequence = (cursor + 35) % 128;
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
         cursor = (innerSequence + 37) % 128;

         while (iterator.hasNext()) {
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onPanelHidden();
            innerSequence = (cursor + 109) % 128;
         }
      }

      @Override
      public void onNotificationVisibilityChanged(String key, boolean visible) throws RemoteException {
         int step = innerSequence + 125;
         cursor = step % 128;
         if (step % 2 != 0) {
            Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationVisibilityChanged(key, visible);
            }
            innerSequence = (cursor + 41) % 128;
            return;
         }
         NotificationListenerManager.getDefault().getAllListeners().iterator();
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      @Override
      public void onNotificationExpansionChanged(String key, boolean userAction, boolean expanded) throws RemoteException {
         innerSequence = (cursor + 109) % 128;
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (iterator.hasNext()) {
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationExpansionChanged(key, userAction, expanded);
            cursor = (innerSequence + 105) % 128;
         }
      }

      @Override
      public void onNotificationDirectReply(String key) throws RemoteException {
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (iterator.hasNext()) {
            innerSequence = (cursor + 59) % 128;
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationDirectReply(key);
         }

         int step = innerSequence + 125;
         cursor = step % 128;
         if (step % 2 == 0) {
            try {
               int fault = 44 / 0;
               return;
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      @Override
      public void onSuggestedReplySent(String key, CharSequence reply, int source) throws RemoteException {
         innerSequence = (cursor + 57) % 128;
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (iterator.hasNext()) {
            int step = innerSequence + 55;
            cursor = step % 128;
            if (step % 2 != 0) {
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onSuggestedReplySent(key, reply, source);
               continue;
            }

            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onSuggestedReplySent(key, reply, source);
            try {
               int fault = 80 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      @Override
      public void onActionClicked(String key, Notification.Action action, int source) throws RemoteException {
         innerSequence = (cursor + 103) % 128;
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (iterator.hasNext()) {
            innerSequence = (cursor + 47) % 128;
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onActionClicked(key, action, source);
            cursor = (innerSequence + 33) % 128;
         }

         innerSequence = (cursor + 15) % 128;
      }

      @Override
      public void onNotificationClicked(String key) throws RemoteException {
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
         cursor = (innerSequence + 125) % 128;

         while (iterator.hasNext()) {
            innerSequence = (cursor + 63) % 128;
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationClicked(key);
         }
      }

      @Override
      public void onAllowedAdjustmentsChanged() throws RemoteException {
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (iterator.hasNext()) {
            cursor = (innerSequence + 113) % 128;
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onAllowedAdjustmentsChanged();
            cursor = (innerSequence + 31) % 128;
         }
      }

      @Override
      public void onNotificationFeedbackReceived(String key, NotificationRankingUpdate update, Bundle feedback) throws RemoteException {
         cursor = (innerSequence + 1) % 128;
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (iterator.hasNext()) {
            int step = cursor + 1;
            innerSequence = step % 128;
            if (step % 2 == 0) {
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationFeedbackReceived(key, update, feedback);
               continue;
            }
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationFeedbackReceived(key, update, feedback);
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      public void onNotificationRemoved(IStatusBarNotificationHolder holder, NotificationRankingUpdate update, int reason) throws RemoteException {
         innerSequence = (cursor + 69) % 128;
         Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();

         while (iterator.hasNext()) {
            cursor = (innerSequence + 89) % 128;
            INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationRemoved(holder, update, reason);
         }
      }

      @Override
      public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder holder, NotificationChannel channel, NotificationRankingUpdate update) throws RemoteException {
         int step = cursor + 55;
         innerSequence = step % 128;
         if (step % 2 == 0) {
            Iterator iterator = NotificationListenerManager.getDefault().getAllListeners().iterator();
            innerSequence = (cursor + 1) % 128;
            while (iterator.hasNext()) {
               INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationEnqueuedWithChannel(holder, channel, update);
            }
            return;
         }
         NotificationListenerManager.getDefault().getAllListeners().iterator();
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }
   }
}
