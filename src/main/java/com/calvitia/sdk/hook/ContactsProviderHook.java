/*
 * Intercepts contacts-provider calls and rewrites their arguments before handing them to the
 * inherited handler. registerHandlers maps four decoded method names to handlers. Three of them
 * pass the call's arguments through sanitizeArgs, which strips a fixed package-name literal from a
 * Uri and from String or String[] Bundle values. The fourth walks a list of
 * ContentProviderOperation objects and rewrites each one's account_type value by reflection.
 * logQuery and formatCursorValue render a cursor's rows as text for a warning log, and
 * decodeString produces the handler names under a shared lock, mixing in the static fields
 * decodeMask, decodeSeed and decodeKey.
 */
package com.calvitia.sdk.hook;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ContactsProviderHook extends MethodHook {
    /**
     * XORed into every decoded character along with decodeMask and decodeSeed, so changing any of
     * the three changes every name decodeString yields.
     */
    public static char decodeKey = '\u961b';
    public static long decodeMask;
    public static int decodeSeed;
    public final String tag = "";

    public ContactsProviderHook(Object base) {
        super(base, true);
    }

    @Override
    public void registerHandlers() {
        // Registers the inherited handlers before this class adds its own four.
        super.registerHandlers();
        UriSanitizingHandler uriHandler = new UriSanitizingHandler();
        Object[] uriName = new Object[1];
        // The name comes back through a one-slot array because decodeString returns its result in
        // out[0]; the shift and keyMask values are built from platform calls, so editing those
        // expressions changes the decoded key.
        decodeString("\0\0\0\0", -132643884 - (ViewConfiguration.getPressedStateDuration() >> 16), "", "",
                (char) (TextUtils.indexOf("", '0', 0, 0) + 33426), uriName);
        handlers.put(((String) uriName[0]).intern(), uriHandler);

        OperationSanitizingHandler operationHandler = new OperationSanitizingHandler();
        Object[] operationName = new Object[1];
        decodeString("\0\0\0\0", TextUtils.getCapsMode("", 0, 0), "", "",
                (char) (MotionEvent.axisFromString("") + 1), operationName);
        handlers.put(((String) operationName[0]).intern(), operationHandler);

        SanitizingProxy sanitizingProxy = new SanitizingProxy();
        Object[] sanitizingName = new Object[1];
        decodeString("\0\0\0\0", TextUtils.indexOf("", "", 0, 0), "", "",
                (char) (23246 - Color.blue(0)), sanitizingName);
        handlers.put(((String) sanitizingName[0]).intern(), sanitizingProxy);

        ArgsSanitizingProxy argsProxy = new ArgsSanitizingProxy();
        Object[] argsName = new Object[1];
        decodeString("\0\0\0\0", -1 - Process.getGidForName(""), "", "",
                (char) (Color.green(0) + 54885), argsName);
        handlers.put(((String) argsName[0]).intern(), argsProxy);
    }

    public class ArgsSanitizingProxy extends DefaultHandler {

        private ArgsSanitizingProxy() {
            super();
        }

        @Override
        public Object handle(Object proxy, Method method, Object[] args) throws Throwable {
            // Rewrites the arguments in place before the inherited handler sees them, so the
            // forwarded call carries the edited Uri or Bundle.
            sanitizeArgs(args);
            return super.handle(proxy, method, args);

        }
    }

    public class SanitizingProxy extends DefaultHandler {

        private SanitizingProxy() {
            super();
        }

        @Override
        public Object handle(Object proxy, Method method, Object[] args) throws Throwable {
            sanitizeArgs(args);
            return super.handle(proxy, method, args);

        }
    }

    public class OperationSanitizingHandler extends DefaultHandler {

        private OperationSanitizingHandler() {
            super();
        }

        @Override
        public Object handle(Object proxy, Method method, Object[] args) throws Throwable {


            // Takes the argument that HookUtils.findArgIndex matches to ArrayList and treats its
            // elements as ContentProviderOperation objects.
            ArrayList<ContentProviderOperation> operations = (ArrayList) args[HookUtils.findArgIndex(args, ArrayList.class)];

            if (operations != null) {
                for (ContentProviderOperation operation : operations) {
                    try {
                        // When isR() holds, the operation's mValues field is read as an ArrayMap;
                        // otherwise it is read as ContentValues, matching the two shapes the
                        // platform has used for that field.
                        if (AndroidVersionCompat.isR()) {
                            ArrayMap<String, Object> mvalues = (ArrayMap<String, Object>) RefHelper.getObjectField(operation, "mValues");
                            if (mvalues.containsKey("account_type")) {
                                mvalues.put("account_type", "" + (String) mvalues.get("account_type"));
                            }
                        } else {
                            ContentValues values = (ContentValues) RefHelper.getObjectField(operation, "mValues");
                            if (values.containsKey("account_type")) {
                                values.put("account_type", "" + (String) values.get("account_type"));
                            }
                        }

                    } catch (Throwable e) {
                        // A failure on one operation is logged and the loop moves to the next, so
                        // the call is still forwarded.
                        AppLogger.e(e);
                    }
                }

            }
            return super.handle(proxy, method, args);
        }
    }

    public class UriSanitizingHandler extends CallHandler {

        private UriSanitizingHandler() {
            super();
        }

        @Override
        public Object handle(Object proxy, Method method, Object[] args) throws Throwable {
            sanitizeArgs(args);
            return super.handle(proxy, method, args);
        }
    }

    /**
     * Edits args in place and touches only the Uri and the Bundle that findArgIndex locates; all
     * other arguments pass through unchanged.
     */
    public void sanitizeArgs(Object[] args) {

        // 处理URI
        int index = HookUtils.findArgIndex(args, Uri.class);

        if (index != -1) {
            Uri uri = (Uri) args[index];
            // The Uri is rebuilt only when its text contains both account_type and the package
            // literal; replaceAll treats the literal as a regular expression, so its dots match
            // any character.
            if (uri.toString().contains("account_type")) {
                // The ternary yields 0 only when the literal is present, so comparing against 1
                // amounts to a plain contains check.
                if ((uri.toString().contains("com.whatsapp") ? 0 : 1) != 1) {
                    args[index] = Uri.parse(uri.toString().replaceAll("com.whatsapp", ""));
                }
            }
        }

        // 处理Bunlde
        index = HookUtils.findArgIndex(args, Bundle.class);
        if (index != -1) {
            Bundle bundle = (Bundle) args[index];
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                {
                    if (value instanceof String) {
                        if (((String) value).contains("com.whatsapp")) {
                            // Values that also contain the item MIME prefix
                            // vnd.android.cursor.item keep the literal, so a selection naming a
                            // content item type is left intact.
                            if (!((String) value).contains("vnd.android.cursor.item")) {
                                value = ((String) value).replaceAll("com.whatsapp", "");
                                bundle.putString(key, (String) value);
                            }
                        }
                    } else if (value instanceof String[]) {
                        // Array elements are edited in place with the same item-type exclusion,
                        // then the array is stored back under its key.
                        for (int i = 0; i < ((String[]) value).length; i++) {
                            String v = ((String[]) value)[i];
                            if (v.contains("com.whatsapp")) {
                                if (!v.contains("vnd.android.cursor.item")) {
                                    ((String[]) value)[i] = v.replaceAll("com.whatsapp", "");
                                }
                            }
                        }
                        bundle.putStringArray(key, (String[]) value);
                    }
                }
            }

        }
    }

    /**
     * Builds a comma-joined projection string and a {column : value} entry for every cell of every
     * row, logs both as a warning, and leaves the cursor on its first row; an exception while
     * reading is logged instead of thrown.
     */
    public final void logQuery(Cursor query, String[] projection) {
        if (query != null) {
            try {
                String result = "";
                String temp = "";
                if (projection != null) {
                    for (String s : projection) {
                        temp += s + ",";
                    }
                }
                // Rewinding to before the first row makes the loop cover row 0 onward, wherever
                // the caller left the cursor.
                query.moveToPosition(-1);
                while (query.moveToNext()) {
                    for (int i = 0; i < query.getColumnCount(); i++) {
                        int colType = query.getType(i);
                        String value = formatCursorValue(colType, query, i);
                        result += "{" + query.getColumnName(i) + " : " + value + "}";
                    }
                }
                AppLogger.w("contactsProvider Query [%s] result = %s", temp, result);
                // Puts the cursor back on the first row so a caller reading it after logging does
                // not start past the end.
                query.moveToFirst();
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }

    }

    /**
     * Cases follow Cursor's type constants: 0 null, 1 integer, 2 float, 3 string, 4 blob; a blob
     * is shown only by its length, e.g. a 16-byte blob renders as " Blob.size[16] ".
     */
    public final String formatCursorValue(int colType, Cursor query, int index) {
        String value = "";
        switch (colType) {
            case 0:
                value = "undefine";
                break;
            case 1:
                value = String.valueOf(query.getInt(index));
                break;
            case 2:
                value = String.valueOf(query.getFloat(index));
                break;
            case 3:
                value = query.getString(index);
                break;
            case 4:
                value = " Blob.size[" + query.getBlob(index).length + "] ";
                break;
        }
        return value;
    }

    // Decodes an obfuscated string and stores it in out[0].
    public static void decodeString(String state, int shift, String data, String key, char keyMask, Object[] out) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        String decoded;
        // The lock serializes callers because the loop publishes its position and current mix
        // value through MixDecodeState's static fields.
        synchronized (MixDecodeState.lock) {
            char[] keyWork = keyChars.clone();
            char[] stateWork = stateChars.clone();
            // keyMask alters the first key character and shift alters the third state character
            // before mixing, so both arguments reach every later character through the chained
            // state.
            keyWork[0] = (char) (keyMask ^ keyWork[0]);
            stateWork[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            MixDecodeState.index = 0;
            while (MixDecodeState.index < length) {
                int position = MixDecodeState.index;
                // Each step reads the state slot two ahead and writes the slot three ahead, modulo
                // 4; e.g. position 5 reads key slot 1 and state slot 3, then updates slot 0 of
                // both arrays.
                int next = (position + 2) % 4;
                int prev = (position + 3) % 4;
                char carry = stateWork[next];
                // The remainder (key × 32718 + carry) mod 65535 becomes the mix value, while the
                // quotient of the same formula on the prev slot's key becomes that slot's new
                // carry.
                char mixed = (char) ((keyWork[position % 4] * 32718 + carry) % 65535);
                MixDecodeState.current = mixed;
                stateWork[prev] = (char) ((keyWork[prev] * 32718 + carry) / 65535);
                keyWork[prev] = mixed;
                // The output character is the mix value XORed with the data character and the
                // three static fields, truncated to 16 bits by the cast.
                result[position] = (char) (mixed ^ dataChars[position] ^ decodeMask ^ decodeSeed ^ decodeKey);
                MixDecodeState.index = position + 1;
            }
            decoded = new String(result);
        }
        // Only out[0] is written, and only after the lock is released.
        out[0] = decoded;
    }

}
