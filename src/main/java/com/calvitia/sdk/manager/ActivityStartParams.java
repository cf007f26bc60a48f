/*
 * Mutable holder for the arguments of one request to start one or more activities: the user id,
 * the intents, the flags, the options bundle and the request code. The constructor stores each
 * value as given, and every field can be read or changed either directly or through its getter and
 * setter.
 */
package com.calvitia.sdk.manager;

import android.content.Intent;
import android.os.Bundle;

public class ActivityStartParams {

    public int userId;
    /**
     * The caller's array is kept as is, so later changes to it by either side are seen by both.
     */
    public Intent[] intents;
    public Bundle options;
    public int flags;
    public int requestCode;

    public ActivityStartParams(int userId, Intent[] intents, int flags, Bundle options, int requestCode) {
        this.userId = userId;
        this.intents = intents;
        this.flags = flags;
        this.options = options;
        this.requestCode = requestCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Intent[] getIntents() {
        return intents;
    }

    public void setIntents(Intent[] intents) {
        this.intents = intents;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public Bundle getOptions() {
        return options;
    }

    public void setOptions(Bundle options) {
        this.options = options;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
