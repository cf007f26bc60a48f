/*
 * Pairs a remote Binder with the actions it was registered for and with a BroadcastReceiver2 proxy
 * made from that Binder. ReceiverManager uses it to match intents by action, to deliver them
 * through the proxy, and to find entries by Binder identity when unregistering.
 */
package app.resources;

class VirtualReceiver {
  private java.util.List<java.lang.String> actions;
  private android.os.IBinder binder;
  private app.resources.BroadcastReceiver2 receiver;
  private static int primaryCounter = 1;

  private static int secondaryCounter;

  public VirtualReceiver(java.util.List<java.lang.String> actions, android.os.IBinder binder) {
    super();
    this.actions = actions;
    this.binder = binder;
    // The proxy is derived once here. setBinder later replaces only the binder, so receiver keeps
    // the old proxy unless setReceiver is also called.
    this.receiver = app.resources.BroadcastReceiver2.Stub.asInterface(binder);
  }

  public java.util.List<java.lang.String> getActions() {
    int current = secondaryCounter;
    primaryCounter = (current + 89) % 128;
    // The stored list itself is returned, so the caller shares it with this object.
    java.util.List<java.lang.String> result = this.actions;

    primaryCounter = (current + 79) % 128;
    return result;
  }

  public void setActions(java.util.List<java.lang.String> actions) {
    secondaryCounter = (primaryCounter + 43) % 128;
    this.actions = actions;
    primaryCounter = (secondaryCounter + 83) % 128;
  }

  public android.os.IBinder getBinder() {
    int step = secondaryCounter + 75;
    primaryCounter = step % 128;
    if (step % 2 != 0) {
      return this.binder;
    }

    try {
      throw null;
    } finally {
    }
  }

  public void setBinder(android.os.IBinder binder) {
    primaryCounter = (secondaryCounter + 59) % 128;
    this.binder = binder;
    secondaryCounter = (primaryCounter + 55) % 128;
  }

  public app.resources.BroadcastReceiver2 getReceiver() {
    int step = primaryCounter + 91;
    secondaryCounter = step % 128;
    if (step % 2 == 0) {
      return this.receiver;
    }

    try {
      throw null;
    } finally {
    }
  }

  public void setReceiver(app.resources.BroadcastReceiver2 receiver) {
    int step = primaryCounter + 97;
    int next = step % 128;
    secondaryCounter = next;
    int parity = step % 2 != 0 ? 9 : 76;
    this.receiver = receiver;
    if (parity == 76) {
      next += 117;
      primaryCounter = next % 128;
      if (next % 2 != 0) {
        return;
      }

      try {
        int quotient = 2 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }

    try {
      throw null;
    } finally {
    }
  }
}
