/*
 * Keeps a registry of broadcast receivers and delivers intents to them. Local BroadcastReceivers
 * and BroadcastReceiver2 stubs go to ReceiverRegistry2, which is attached to this manager during
 * construction. Remote callers register a Binder plus action names through the BroadcastManager
 * interface, and these become VirtualReceiver entries in a SparseArray keyed by the Binder's hash
 * code. sendBroadcast picks every VirtualReceiver whose actions contain the intent's action and
 * calls each one, either on the calling thread or on the shared executor. A death link on each
 * registered Binder removes its entry when the remote process dies.
 */
package app.resources;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class ReceiverManager extends BroadcastManager.Stub {
  private final ReceiverRegistry2 registry;

  private final ExecutorService executor;
  private final SparseArray<VirtualReceiver> receivers;
  private static ReceiverManager instance;
  private static int primaryCounter = 1;
  private static int secondaryCounter;

  /**
   * Creates the instance lazily under the class lock. The constructor is public, so other
   * instances, each with its own registry and map, can still be made.
   */
  public static ReceiverManager getDefault() {
    synchronized (ReceiverManager.class) {
      if (instance == null) {
        instance = new ReceiverManager();
      }
    }
    return instance;
  }

  public ReceiverManager() {
    super();
    this.registry = new app.resources.ReceiverRegistry2();

    this.receivers = new android.util.SparseArray<>();

    this.executor = app.resources.ThreadPools.getExecutor();
    // Attaching last means the registry receives a manager whose fields are already set.
    this.registry.attach(this);
  }

  public void registerReceiver(android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
    int current = secondaryCounter;
    primaryCounter = ((current & 111) + (current | 111)) % 128;
    // Local receivers with a filter are kept only in ReceiverRegistry2 and never enter the virtual
    // receiver map.
    this.registry.registerWithFilter(receiver, filter);
    int next = secondaryCounter;
    int step = (next ^ 45) + ((next & 45) << 1);
    primaryCounter = step % 128;
    if (step % 2 != 0) {
      return;
    }

    try {
      throw null;
    } finally {
    }
  }

  public void registerReceiver(android.content.BroadcastReceiver receiver, String... actions) {
    secondaryCounter = (primaryCounter + 13) % 128;
    this.registry.registerActions(receiver, actions);
    primaryCounter = (secondaryCounter + 58 - 1) % 128;
  }

  public void registerReceiver(app.resources.BroadcastReceiver2.Stub receiver, String... actions) {
    primaryCounter = (secondaryCounter + 10 - 1) % 128;
    this.registry.registerRemote(receiver, actions);
    primaryCounter = (secondaryCounter + 31) % 128;
  }

  @Override
  public void registerReceiver(String[] actions, android.os.IBinder binder) {
    try {
      int callingPid = android.os.Binder.getCallingPid();
      if (binder != null && actions != null && actions.length > 0) {
        binder.linkToDeath(() -> {
          int step = primaryCounter + 33;
          secondaryCounter = step % 128;
          try {
            if (step % 2 == 0) {
              // When the remote process dies, this removes its entry through the Binder overload
              // of unregisterReceiver.
              this.unregisterReceiver(binder);
            } else {
              this.unregisterReceiver(binder);
              int quotient = 11 / 0;
            }
          } catch (java.lang.Exception deathError) {
            app.resources.Logger2.error(deathError);
            int current = secondaryCounter;
            primaryCounter = (((current | 107) << 1) - (current ^ 107)) % 128;
            return;
          }

          int current = primaryCounter;
          secondaryCounter = ((current & 53) + (current | 53)) % 128;
          int next = secondaryCounter;
          primaryCounter = (((next | 107) << 1) - (next ^ 107)) % 128;
        }, 0);
        synchronized (this.receivers) {
          app.resources.VirtualReceiver virtualReceiver = new app.resources.VirtualReceiver(java.util.Arrays.asList(actions), binder);
          this.receivers.put(binder.hashCode(), virtualReceiver);
          app.resources.Logger2.info(("[" + callingPid + "] register virtual receiver " + binder + ", actions = " + java.util.Arrays.toString(actions)));
        }
      }
    } catch (Exception e) {
      app.resources.Logger2.error(e);
    }
  }

  public void unregisterReceiver(android.content.BroadcastReceiver receiver) {
    int current = primaryCounter;
    int step = ((current | 1) << 1) - (current ^ 1);
    secondaryCounter = step % 128;
    if (step % 2 == 0) {
      // Only ReceiverRegistry2 is touched, and virtual receivers registered by Binder stay in
      // place.
      this.registry.unregister(receiver);
      return;
    }

    this.registry.unregister(receiver);
    try {
      throw null;
    } finally {
    }
  }

  @Override
  public void unregisterReceiver(android.os.IBinder binder) {
    if (binder == null) {
      return;
    }

    try {
      synchronized (this.receivers) {
        for (int i = 0; i < this.receivers.size(); i++) {
          int key = this.receivers.keyAt(i);
          VirtualReceiver virtualReceiver = this.receivers.valueAt(i);
          if (virtualReceiver.getBinder() == binder) {
            this.receivers.remove(key);
            app.resources.Logger2.info(("unregister virtual receiver " + binder));
          }
        }
      }
    } catch (Exception e) {
      app.resources.Logger2.error(e);
    }
  }

  @Override
  public void sendBroadcast(android.content.Intent intent, boolean sync) {
    int current = secondaryCounter;
    int step = ((current | 29) << 1) - (current ^ 29);
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      var task = new Runnable() {
        @Override
        public void run() {
          try {
            // Targets are copied out while the map is locked, then called after the lock is
            // released, so a slow receiver does not block registration. A null intent or an empty
            // action yields no targets.
            List<BroadcastReceiver2> targets = new ArrayList<>();

            if (intent != null) {
              String action = intent.getAction();
              if (!TextUtils.isEmpty(action)) {
                synchronized (ReceiverManager.this.receivers) {
                  for (int i = 0; i < ReceiverManager.this.receivers.size(); i++) {
                    VirtualReceiver virtualReceiver = ReceiverManager.this.receivers.valueAt(i);
                    if (virtualReceiver.getActions().contains(action)) {
                      targets.add(virtualReceiver.getReceiver());
                    }
                  }
                }
              }
            }

            // The step ((i | 1) << 1) - (i ^ 1) equals i + 1: for i = 0 it gives 2 - 1 = 1, and
            // for i = 2 it gives 6 - 3 = 3.
            for (int i = 0; i < targets.size(); i = ((i | 1) << 1) - (i ^ 1)) {
              try {
                // Each receiver's failure is caught and logged on its own, so the remaining
                // targets still receive the intent.
                targets.get(i).onReceive(intent);
              } catch (Throwable receiveError) {
                Logger2.errorMessage("send broadcast error " + intent + ", " + receiveError);
              }
            }
          } catch (Throwable error) {
            Logger2.error(error);
          }
        }
      };
      int mode;
      try {
        mode = 81 / 0;
        mode = sync ? 22 : 65;
      } finally {
      }
      if (mode != 22) {
        this.executor.execute(task);
        int next = secondaryCounter;
        primaryCounter = ((next & 109) + (next | 109)) % 128;
      } else {
        task.run();
        int next = primaryCounter;
        secondaryCounter = ((next ^ 17) + ((next & 17) << 1)) % 128;
      }

    } else {
      var task = new Runnable() {
        @Override
        public void run() {
          try {
            List<BroadcastReceiver2> targets = new ArrayList<>();

            if (intent != null) {
              String action = intent.getAction();
              if (!TextUtils.isEmpty(action)) {
                synchronized (ReceiverManager.this.receivers) {
                  for (int i = 0; i < ReceiverManager.this.receivers.size(); i++) {
                    VirtualReceiver virtualReceiver = ReceiverManager.this.receivers.valueAt(i);
                    if (virtualReceiver.getActions().contains(action)) {
                      targets.add(virtualReceiver.getReceiver());
                    }
                  }
                }
              }
            }

            for (int i = 0; i < targets.size(); i = ((i | 1) << 1) - (i ^ 1)) {
              try {
                targets.get(i).onReceive(intent);
              } catch (Throwable receiveError) {
                Logger2.errorMessage("send broadcast error " + intent + ", " + receiveError);
              }
            }
          } catch (Throwable error) {
            Logger2.error(error);
          }
        }
      };
      // With sync false the task runs on the shared executor and this call returns at once. With
      // sync true every target runs on the calling thread before this method returns.
      if (!sync) {
        this.executor.execute(task);
        int next = secondaryCounter;
        primaryCounter = ((next & 109) + (next | 109)) % 128;
      } else {
        task.run();
        int next = primaryCounter;
        secondaryCounter = ((next ^ 17) + ((next & 17) << 1)) % 128;
      }

    }

    primaryCounter = (secondaryCounter + 29) % 128;
  }
}
