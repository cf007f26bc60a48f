/*
 * Holds a user id, an Intent and a target package name, and stores them in or reads them from
 * another Intent's extras under the same three keys, so writeTo followed by the Intent constructor
 * restores the three fields.
 */
package com.calvitia.sdk.context;

import android.content.Intent;

import com.calvitia.sdk.proxy.UserIdUtils;

public class UserIntent {

    public Intent intent;
    public String targetPackage;
    public int userId;

    public UserIntent(int userId, Intent intent, String targetPackage) {
        this.userId = userId;
        this.intent = intent;
        this.targetPackage = targetPackage;
    }

    public UserIntent(Intent extras) {
        // An absent user id extra falls back to UserIdUtils.getUserId().
        this.userId = extras.getIntExtra("_calvitia_user_id_", UserIdUtils.getUserId());
        this.intent = (Intent) extras.getParcelableExtra("_calvitia_intent_");
        this.targetPackage = extras.getStringExtra("_calvitia_target_pkg_");
    }

    public void writeTo(Intent extras) {
        extras.putExtra("_calvitia_user_id_", this.userId);
        extras.putExtra("_calvitia_intent_", this.intent);
        extras.putExtra("_calvitia_target_pkg_", this.targetPackage);
    }
}
