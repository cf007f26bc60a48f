/*
 * Pairs the actions a remote receiver registered for with its binder and with the
 * IBroadcastReceiver proxy built from that binder. The service uses it to match actions when
 * broadcasting and to remove records by binder identity.
 */
package com.calvitia.sdk.server.customservice.broadcast;

import android.os.IBinder;

import java.util.List;

public class ReceiverRecord {

    public List<String> actions;
    public IBinder binder;
    public IBroadcastReceiver receiver;

    public ReceiverRecord(List<String> actions, IBinder binder) {
        this.actions = actions;
        this.binder = binder;
        // The proxy is derived only here; setBinder leaves it unchanged.
        this.receiver = IBroadcastReceiver.Stub.asInterface(binder);
    }

    public List<String> getActions() {
        return actions;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public IBinder getBinder() {
        return binder;
    }

    public void setBinder(IBinder binder) {
        this.binder = binder;
    }

    public IBroadcastReceiver getReceiver() {
        return receiver;
    }

    public void setReceiver(IBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

}
