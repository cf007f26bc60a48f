package com.calvitia.sdk.utils;

import android.content.Intent;
import android.os.Bundle;

/** Log text for intents and bundles, with the bundle's entries spelled out. */
public final class PrintUtils {

    private PrintUtils() {
    }

    public static String toPrintString(Intent intent) {
        if (intent == null) {
            return "null";
        }
        return intent + " extras=" + toPrintString(intent.getExtras());
    }

    public static String toPrintString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(key).append('=').append(bundle.get(key));
        }
        return sb.append('}').toString();
    }
}
