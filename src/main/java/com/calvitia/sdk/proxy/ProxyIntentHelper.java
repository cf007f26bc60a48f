/*
 * Lets an intent travel to a proxy target while keeping its routing fields, and rebuilds those
 * fields when it arrives. toProxyIntent changes the given intent in place: writeOriginalFields
 * copies action, package and component into string extras, then the data URI and the categories
 * are moved into extras and cleared, and CATEGORY_DEFAULT is added. fromProxyIntent works on a
 * copy made by copyOriginal, which sets action, package and component from those extras, or to
 * null where an extra is absent, and then puts back data and categories. Both directions depend on
 * the same extra keys declared here.
 */
package com.calvitia.sdk.proxy;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;

/**
 * Keeps an intent's action, package, component, data and categories in extras
 * while it travels as a proxy intent, and puts them back afterwards.
 */
public final class ProxyIntentHelper {

    /**
     * Extra keys under which a proxy intent carries the fields it replaced; fromProxyIntent and
     * copyOriginal read each one back and remove it once it is restored.
     */
    public static final String EXTRA_ORIGINAL_ACTION = "_calvitia_original_intent_action";
    public static final String EXTRA_ORIGINAL_COMPONENT_PACKAGE = "_calvitia_original_intent_component_package";
    public static final String EXTRA_ORIGINAL_PACKAGE = "_calvitia_original_intent_package";
    public static int sCursor;
    public static int sOffset = 1;
    public static final String EXTRA_ORIGINAL_CATEGORY = "_calvitia_original_intent_category";
    public static final String EXTRA_ORIGINAL_COMPONENT_CLASS = "_calvitia_original_intent_component_class";
    public static final String EXTRA_ORIGINAL_DATA = "_calvitia_original_intent_data";

    /**
     * Returns a new intent, so the proxy intent passed in keeps its extras. Order matters: the
     * CATEGORY_DEFAULT added by toProxyIntent is removed before the saved categories are re-added,
     * so an original intent that itself had DEFAULT gets it back from the JSON list.
     */
    public static Intent fromProxyIntent(Intent intent) {
        int i2 = sOffset + 57;
        sCursor = i2 % 128;
        if (i2 % 2 != 0) {
            Intent copyOriginal = copyOriginal(intent);
            String stringExtra = copyOriginal.getStringExtra(EXTRA_ORIGINAL_DATA);
            copyOriginal.getStringExtra(EXTRA_ORIGINAL_CATEGORY);
            copyOriginal.removeCategory(Intent.CATEGORY_DEFAULT);
            TextUtils.isEmpty(stringExtra);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            Intent copyOriginal2 = copyOriginal(intent);
            String stringExtra3 = copyOriginal2.getStringExtra(EXTRA_ORIGINAL_DATA);
            String stringExtra4 = copyOriginal2.getStringExtra(EXTRA_ORIGINAL_CATEGORY);
            copyOriginal2.removeCategory(Intent.CATEGORY_DEFAULT);
            if ((!TextUtils.isEmpty(stringExtra3)) == true) {
                copyOriginal2.setData(Uri.parse(stringExtra3));
                copyOriginal2.removeExtra(EXTRA_ORIGINAL_DATA);
            }
            try {
                if (TextUtils.isEmpty(stringExtra4)) {
                    return copyOriginal2;
                }
                // The category extra holds a JSON array such as
                // ["android.intent.category.BROWSABLE"]; if it can't be parsed, the error is
                // logged and the copy is returned without those categories and with the extra
                // still present.
                JSONArray jSONArray = new JSONArray(stringExtra4);
                int i3 = sCursor + 125;
                sOffset = i3 % 128;
                int i4 = i3 % 2;
                for (int i5 = 0; i5 < jSONArray.length(); i5++) {
                    String string = jSONArray.getString(i5);
                    // Empty entries in the array are skipped rather than added as categories.
                    if (!TextUtils.isEmpty(string)) {
                        copyOriginal2.addCategory(string);
                    }
                }
                // Reached only after every entry was read; when an exception is thrown, the extra
                // stays on the copy.
                copyOriginal2.removeExtra(EXTRA_ORIGINAL_CATEGORY);
                return copyOriginal2;
            } catch (Exception e) {
                AppLogger.e(e);
                return copyOriginal2;
            }
        }
    }

    /**
     * Changes and returns the same intent object it is given, so a caller holding that object sees
     * the proxy form; null gives null. Action, package and component stay set, while data and
     * categories are cleared after saving. CATEGORY_DEFAULT is added after the categories are
     * saved, so it is never part of the saved JSON list.
     */
    public static Intent toProxyIntent(Intent intent) {
        Intent writeOriginalFields = writeOriginalFields(intent);
        if (!(writeOriginalFields == null)) {
            if (writeOriginalFields.getData() != null) {
                int i2 = sOffset + 105;
                sCursor = i2 % 128;
                String obj = writeOriginalFields.getData().toString();
                if (i2 % 2 != 0) {
                    int i7 = 32 / 0;
                }
                // A Uri whose string form is empty isn't saved, so in that case the data stays on
                // the intent.
                if (!(obj.isEmpty())) {
                    writeOriginalFields.putExtra(EXTRA_ORIGINAL_DATA, obj);
                    writeOriginalFields.setData(null);
                    int i3 = sCursor + 27;
                    sOffset = i3 % 128;
                    int i4 = i3 % 2;
                }
            }
            try {
                Set<String> categories = writeOriginalFields.getCategories();
                if (categories != null) {
                    // Categories are written as a JSON array of strings; the set {"a","b"} gives
                    // an extra like ["a","b"], in the set's iteration order.
                    JSONArray jSONArray = new JSONArray();
                    Iterator<String> it = categories.iterator();
                    int i15 = sOffset + 15;
                    sCursor = i15 % 128;
                    int i16 = i15 % 2;
                    while (true) {
                        if (!it.hasNext()) {
                            writeOriginalFields.putExtra(EXTRA_ORIGINAL_CATEGORY, jSONArray.toString());
                            int i17 = sOffset + 57;
                            sCursor = i17 % 128;
                            int i18 = i17 % 2;
                            break;
                        }
                        int i19 = sOffset + 11;
                        sCursor = i19 % 128;
                        String next = it.next();
                        jSONArray.put(next);
                        writeOriginalFields.removeCategory(next);
                        if (!(i19 % 2 == 0)) {
                            throw null;
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while saving categories is logged, and the method still goes on to add
                // CATEGORY_DEFAULT.
                AppLogger.e(e);
            }
            writeOriginalFields.addCategory(Intent.CATEGORY_DEFAULT);
        }
        return writeOriginalFields;
    }

    /**
     * Copies action, package and component into extras on the same intent and returns it, leaving
     * those fields themselves untouched; null returns null. A field that is null is not saved, so
     * copyOriginal will later clear it on the copy.
     */
    public static Intent writeOriginalFields(Intent intent) {
        if (!(intent != null)) {
            return null;
        }
        int i5 = sCursor + 17;
        sOffset = i5 % 128;
        int i6 = i5 % 2;
        String action = intent.getAction();
        String str = intent.getPackage();
        ComponentName component = intent.getComponent();
        if (action != null) {
            int i7 = sOffset + 69;
            sCursor = i7 % 128;
            int i8 = i7 % 2;
            intent.putExtra(EXTRA_ORIGINAL_ACTION, action);
        }
        if ((str != null)) {
            intent.putExtra(EXTRA_ORIGINAL_PACKAGE, str);
            int i12 = sOffset + 85;
            sCursor = i12 % 128;
            int i13 = i12 % 2;
        }
        if ((component != null) == true) {
            int i14 = sOffset + 47;
            sCursor = i14 % 128;
            int i15 = i14 % 2;
            String packageName = component.getPackageName();
            String className = component.getClassName();
            if (packageName != null) {
                // The component is saved only when both the package and the class name are
                // non-null, which matches copyOriginal restoring it only when both extras exist.
                if ((className != null ? 'Q' : 26) != 26) {
                    intent.putExtra(EXTRA_ORIGINAL_COMPONENT_PACKAGE, packageName);
                    intent.putExtra(EXTRA_ORIGINAL_COMPONENT_CLASS, className);
                }
            }
        }
        return intent;
    }

    /**
     * Builds the copy with new Intent(intent), so extras are copied and the input is left as it
     * was. Each routing field of the copy is taken from its extra, and that extra is removed. With
     * no extra, the field is set to null, so the proxy's own action, package and component never
     * carry over. Null input gives null.
     */
    public static Intent copyOriginal(Intent intent) {
        int i = sCursor + 107;
        sOffset = i % 128;
        int i1 = i % 2;
        if (intent != null) {
            Intent intent2 = new Intent(intent);
            if (!(intent.hasExtra(EXTRA_ORIGINAL_ACTION))) {
                intent2.setAction(null);
            } else {
                intent2.setAction(intent.getStringExtra(EXTRA_ORIGINAL_ACTION));
                intent2.removeExtra(EXTRA_ORIGINAL_ACTION);
                int i2 = sCursor + 125;
                sOffset = i2 % 128;
                int i3 = i2 % 2;
            }
            if (!(intent.hasExtra(EXTRA_ORIGINAL_PACKAGE))) {
                intent2.setPackage(null);
            } else {
                intent2.setPackage(intent.getStringExtra(EXTRA_ORIGINAL_PACKAGE));
                intent2.removeExtra(EXTRA_ORIGINAL_PACKAGE);
            }
            // Both component extras must exist; if either one is missing the component is cleared,
            // even when the other is present.
            if (!(intent.hasExtra(EXTRA_ORIGINAL_COMPONENT_PACKAGE))
                    || !(intent.hasExtra(EXTRA_ORIGINAL_COMPONENT_CLASS))) {
                intent2.setComponent(null);
                int i8 = sCursor + 81;
                sOffset = i8 % 128;
                int i9 = i8 % 2;
            } else {
                String stringExtra = intent.getStringExtra(EXTRA_ORIGINAL_COMPONENT_PACKAGE);
                String stringExtra2 = intent.getStringExtra(EXTRA_ORIGINAL_COMPONENT_CLASS);
                intent2.setComponent(new ComponentName(stringExtra, stringExtra2));
                intent2.removeExtra(EXTRA_ORIGINAL_COMPONENT_PACKAGE);
                intent2.removeExtra(EXTRA_ORIGINAL_COMPONENT_CLASS);
            }
            int i10 = sOffset + 95;
            sCursor = i10 % 128;
            if (i10 % 2 == 0) {
                return intent2;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }
}
