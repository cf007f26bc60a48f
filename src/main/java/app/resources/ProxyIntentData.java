/*
 * Carries a user id, an inner Intent and a target package, and packs them into or reads them out
 * of an outer Intent's extras under three fixed keys.
 */
package app.resources;

import android.content.Intent;

public class ProxyIntentData {
    public Intent intent;
    public String targetPkg;
    public int userId;

    public ProxyIntentData(int userId, Intent intent, String targetPkg) {
        this.userId = userId;
        this.intent = intent;
        this.targetPkg = targetPkg;
    }

    public ProxyIntentData(Intent intent) {
        // A missing user-id extra falls back to the current user id; missing intent or package
        // extras give null.
        this.userId = intent.getIntExtra("_calvitia_user_id_", UserIds.getCurrentUserId());
        this.intent = (Intent) intent.getParcelableExtra("_calvitia_intent_");
        this.targetPkg = intent.getStringExtra("_calvitia_target_pkg_");
    }

    /**
     * Writes the same keys the Intent constructor reads, so putInto followed by new
     * ProxyIntentData(intent) round-trips all three values.
     */
    public void putInto(Intent intent) {
        intent.putExtra("_calvitia_user_id_", this.userId);
        intent.putExtra("_calvitia_intent_", this.intent);
        intent.putExtra("_calvitia_target_pkg_", this.targetPkg);
    }
}
