/*
 * Pairs a receiver with the actions it accepts; BroadcastDispatcher matches an intent's action
 * against this list, which is stored as given, not copied.
 */
package com.calvitia.sdk.systemservice.broadcast;

import android.content.BroadcastReceiver;

import java.util.List;

public class ReceiverRecord {
    public BroadcastReceiver receiver;
    public List<String> actions;

    public ReceiverRecord(BroadcastReceiver receiver, List<String> actions) {
        this.receiver = receiver;
        this.actions = actions;
    }

    public List<String> getActions() {
        return actions;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
