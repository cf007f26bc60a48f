/*
 * Holds an action string together with an Intent, both set by the constructor.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;

public class IntentRecord {

    public String action;

    public Intent intent;

    public IntentRecord(String action, Intent intent) {
        this.action = action;
        this.intent = intent;
    }
}
