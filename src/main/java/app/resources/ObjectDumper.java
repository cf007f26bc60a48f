/*
 * Renders objects as readable text for logging. dump sends an Intent, Bundle, Cursor,
 * ContentValues or JobParameters to its own formatter, and the Intent and JobParameters formatters
 * reuse the Bundle one for extras. Anything else goes through String.valueOf. parcelableSize
 * measures a Parcelable by the length of its serialized bytes.
 */
package app.resources;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

public class ObjectDumper {
    public static String dump(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            if (obj instanceof Intent) {
                return dumpIntent((Intent) obj);
            }
            if (obj instanceof BaseBundle) {
                return dumpBundle((BaseBundle) obj);
            }
            if (obj instanceof Cursor) {
                return dumpCursor((Cursor) obj);
            }
            if (obj instanceof ContentValues) {
                return dumpContentValues((ContentValues) obj);
            }
            if (obj instanceof JobParameters) {
                return dumpJobParameters((JobParameters) obj);
            }
            return String.valueOf(obj);
        } catch (Throwable th) {
            // Any failure is returned as its message, which can be null.
            return th.getMessage();
        }
    }

    private static String dumpJobParameters(JobParameters jobParameters) {
        return "JobParameters { jobId = " + jobParameters.getJobId() + ", extras = " + dumpBundle(jobParameters.getExtras()) + "}";
    }

    /**
     * Writes "key = value" pairs joined by ", " between "Bundle {\n" and "\n}". An empty bundle
     * gives "Bundle {\n\n}".
     */
    private static String dumpBundle(BaseBundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("Bundle {\n");
        Set<String> keySet = bundle.keySet();
        if (!keySet.isEmpty()) {
            for (String str : keySet) {
                sb.append(str).append(" = ");
                Object obj = bundle.get(str);
                if (obj instanceof int[]) {
                    sb.append(Arrays.toString((int[]) obj));
                } else if (obj instanceof float[]) {
                    sb.append(Arrays.toString((float[]) obj));
                }
                // Arrays go through dumpArray. Other values use their own text, with null written
                // as "null".
                if (obj == null || !obj.getClass().isArray()) {
                    sb.append(obj);
                } else {
                    sb.append(dumpArray(obj));
                }
                sb.append(", ");
            }
            // Trims the final ", " and runs only when at least one key was written.
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append("\n}").toString();
    }

    /**
     * Picks the Arrays.toString overload that matches the primitive element type. Any other array
     * is cast to Object[], so nested arrays print as their default object text.
     */
    private static String dumpArray(Object obj) {
        if (obj instanceof int[]) {
            return Arrays.toString((int[]) obj);
        }
        if (obj instanceof float[]) {
            return Arrays.toString((float[]) obj);
        }
        if (obj instanceof String[]) {
            return Arrays.toString((String[]) obj);
        }
        if (obj instanceof long[]) {
            return Arrays.toString((long[]) obj);
        }
        if (obj instanceof double[]) {
            return Arrays.toString((double[]) obj);
        }
        if (obj instanceof byte[]) {
            return Arrays.toString((byte[]) obj);
        }
        if (obj instanceof char[]) {
            return Arrays.toString((char[]) obj);
        }
        if (obj instanceof short[]) {
            return Arrays.toString((short[]) obj);
        }
        if (obj instanceof boolean[]) {
            return Arrays.toString((boolean[]) obj);
        }
        return Arrays.toString((Object[]) obj);
    }

    private static String dumpIntent(Intent intent) {
        if (intent == null) {
            return "null";
        }
        // The categories are printed as the set's text, or "null" when there are none.
        return "Intent {\naction = " + intent.getAction() + "\npackage = " + intent.getPackage() + "\ntype = " + intent.getType() + "\ndata = " + intent.getData() + "\ncomponent = " + intent.getComponent() + "\ncategorie = " + intent.getCategories() + "\nextras = " + dumpBundle(intent.getExtras()) + "\n}";
    }

    private static String dumpCursor(Cursor cursor) {
        return dumpCursor("", cursor);
    }

    /**
     * Reads from the cursor's current position to its end, so a second call on the same cursor
     * prints nothing unless it is moved back. The cursor is not closed. Each column becomes its
     * own line, and rows are not separated.
     */
    public static String dumpCursor(String str, Cursor cursor) {
        StringBuilder sb = new StringBuilder(str);
        if (cursor == null) {
            sb.append(" null");
        } else {
            while (cursor.moveToNext()) {
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    sb.append("\n");
                    sb.append(cursor.getColumnName(i));
                    sb.append(" = ");
                    sb.append(cursor.getString(i));
                }
            }
        }
        return sb.toString();
    }

    private static String dumpContentValues(ContentValues contentValues) {
        return dumpContentValues("", contentValues);
    }

    /**
     * Each key goes on its own line after the prefix str, in the order keySet yields them.
     */
    public static String dumpContentValues(String str, ContentValues contentValues) {
        StringBuilder sb = new StringBuilder(str);
        for (String str2 : contentValues.keySet()) {
            sb.append("\n").append(str2).append(" = ").append(contentValues.get(str2));
        }
        return sb.toString();
    }

    /**
     * Returns -1 for a null parcelable or for one whose bytes cannot be obtained.
     */
    public static long parcelableSize(Parcelable parcelable) {
        byte[] bytes;
        if (parcelable == null || (bytes = PackageInfoBuilder2.toBytes(parcelable)) == null) {
            return -1L;
        }
        return bytes.length;
    }

    public static long parcelableSize(Parcelable[] parcelableArr) {
        long j = 0;
        for (Parcelable parcelable : parcelableArr) {
            // Each failed element subtracts 1 from the total; for example, a 100-byte element and
            // a null one give 99.
            j += parcelableSize(parcelable);
        }
        return j;
    }

    // Reads every public field, but the sizes are never summed: always returns 0.
    public static long measureFields(Parcelable parcelable) {
        for (Field field : parcelable.getClass().getFields()) {
            String name = field.getName();
            try {
                Object obj = field.get(parcelable);
                if (obj != null) {
                    if (obj instanceof String) {
                        int length = ((String) obj).getBytes().length;
                    } else if (!(obj instanceof Long) && !(obj instanceof Integer)) {
                        boolean isDouble = obj instanceof Double;
                    }
                }
            } catch (Exception e) {
                Logger2.logMessage(field.getName() + " length failed -> " + e.getMessage());
            }
        }
        return 0L;
    }
}
