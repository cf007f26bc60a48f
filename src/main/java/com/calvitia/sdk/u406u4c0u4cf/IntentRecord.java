/*
 * Parses an intent whose selector carries launch metadata into a record and a rebuilt intent.
 * fromIntent reads type, user, package and flag values from selector extras, and takes component,
 * package, selector and flags from an embedded base intent. When a caller is present, it also
 * records the caller token, request code and options, and swaps the recorded extras for the
 * fill-in bundle.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.reflect.android.content.Ref_Intent;

/**
 * Rebuilds a target intent from one whose selector carries the original launch data in "_calvitia_"
 * extras.
 */
public class IntentRecord {
    public String originalType, type;
    public int userId;
    public String targetPackage;
    public int originalFlags;
    public Bundle extras, baseExtras, options;
    public int requestCode;
    public IBinder callerToken;
    public Intent intent;

    public static IntentRecord fromIntent(Intent intent, boolean hasCaller) {
        Intent selector = intent.getSelector();
        if (selector == null) return null;
        Bundle extras = intent.getExtras();
        IntentRecord record = new IntentRecord();
        record.originalType = selector.getStringExtra("_calvitia_original_type_");
        record.type = selector.getStringExtra("_calvitia_type_");
        // -1 when the selector has no user id extra.
        record.userId = selector.getIntExtra("_calvitia_user_id_", -1);
        record.targetPackage = selector.getStringExtra("_calvitia_target_pkg_");
        record.originalFlags = selector.getIntExtra("_calvitia_original_flags_", 0);
        record.extras = extras;
        Intent base = (Intent) selector.getParcelableExtra("_calvitia_intent_");
        record.baseExtras = base.getExtras();
        // cloneFilter keeps the incoming intent's matching parts: action, data, type and
        // categories. Component, package, selector and flags are then overwritten from the base
        // intent.
        Intent finalIntent = intent.cloneFilter();
        finalIntent.setComponent(base.getComponent());
        finalIntent.setPackage(base.getPackage());
        finalIntent.setSelector(base.getSelector());
        finalIntent.setFlags(base.getFlags());
        // The base data and original type are restored only when the recorded type equals the
        // incoming intent's current type.
        if (TextUtils.equals(record.type, intent.getType())) {
            finalIntent.setDataAndType(base.getData(), record.originalType);
        }
        // Clip data from the incoming intent is used only if the base has none. In that case
        // FLAG_ACTIVITY_NEW_TASK is carried over too, because setFlags above replaced the incoming
        // flags.
        if (base.getClipData() == null && intent.getClipData() != null) {
            finalIntent.setClipData(intent.getClipData());
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        if (hasCaller) {
            record.callerToken = Ref_Intent.getIBinderExtra.invoke(intent, "_calvitia_caller_act_");
            record.requestCode = intent.getIntExtra("_calvitia_request_code_", 0);
            record.options = intent.getBundleExtra("_calvitia_options_");
            // With a caller, the extras come from the "_calvitia_fill_in_" bundle, replacing the
            // intent's own extras.
            record.extras = intent.getBundleExtra("_calvitia_fill_in_");
        }
        // The incoming intent's own extras, captured before the caller branch, are merged in
        // either way, followed by the fill-in and base bundles under their own keys.
        if (extras != null) {
            finalIntent.putExtras(extras);
        }
        finalIntent.putExtra("_calvitia_fill_in_", record.extras);
        finalIntent.putExtra("_calvitia_base_", record.baseExtras);
        record.intent = finalIntent;
        return record;
    }
}
