/*
 * Each getter returns the caller's default (primitives and String) or null (every other type) when
 * the bundle itself is null, and otherwise defers to the matching Bundle getter. That getter also
 * falls back to the default or null when the key is missing, so a caller cannot tell a null bundle
 * from a missing key. The class has no state and only static methods. toLogString is the one
 * method that does more than forward a call: it formats the whole bundle as a single line.
 */
package app.resources;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Null-safe reads from a Bundle that may be null: a missing bundle gives the default or null. */
public final class BundleUtils {

    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private BundleUtils() {
    }

    /**
     * Example: getBoolean(null, "k", true) returns true, and so does a non-null bundle with no
     * "k".
     */
    public static boolean getBoolean(Bundle bundle, String key, boolean defaultValue) {
        return bundle == null ? defaultValue : bundle.getBoolean(key, defaultValue);
    }

    public static byte getByte(Bundle bundle, String key, byte defaultValue) {
        return bundle == null ? defaultValue : bundle.getByte(key, defaultValue);
    }

    public static short getShort(Bundle bundle, String key, short defaultValue) {
        return bundle == null ? defaultValue : bundle.getShort(key, defaultValue);
    }

    public static char getChar(Bundle bundle, String key, char defaultValue) {
        return bundle == null ? defaultValue : bundle.getChar(key, defaultValue);
    }

    public static int getInt(Bundle bundle, String key, int defaultValue) {
        return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
    }

    public static long getLong(Bundle bundle, String key, long defaultValue) {
        return bundle == null ? defaultValue : bundle.getLong(key, defaultValue);
    }

    public static float getFloat(Bundle bundle, String key, float defaultValue) {
        return bundle == null ? defaultValue : bundle.getFloat(key, defaultValue);
    }

    public static double getDouble(Bundle bundle, String key, double defaultValue) {
        return bundle == null ? defaultValue : bundle.getDouble(key, defaultValue);
    }

    /**
     * Bundle.getString(key, default) also returns the default when the key is present but holds
     * null.
     */
    public static String getString(Bundle bundle, String key, String defaultValue) {
        return bundle == null ? defaultValue : bundle.getString(key, defaultValue);
    }

    /**
     * T is only checked where the caller assigns the result. A Parcelable of another type under
     * this key fails there with a ClassCastException, not inside this method.
     */
    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key) {
        return bundle == null ? null : bundle.<T>getParcelable(key);
    }

    public static CharSequence getCharSequence(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getCharSequence(key);
    }

    @SuppressWarnings("deprecation")
    public static Parcelable[] getParcelableArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getParcelableArray(key);
    }

    @SuppressWarnings("deprecation")
    public static Serializable getSerializable(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getSerializable(key);
    }

    /**
     * From here to getBundle, every array or bundle getter returns null for a null bundle or a
     * missing key, never an empty array.
     */
    public static boolean[] getBooleanArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getBooleanArray(key);
    }

    public static byte[] getByteArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getByteArray(key);
    }

    public static short[] getShortArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getShortArray(key);
    }

    public static char[] getCharArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getCharArray(key);
    }

    public static int[] getIntArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getIntArray(key);
    }

    public static long[] getLongArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getLongArray(key);
    }

    public static float[] getFloatArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getFloatArray(key);
    }

    public static double[] getDoubleArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getDoubleArray(key);
    }

    public static String[] getStringArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getStringArray(key);
    }

    public static CharSequence[] getCharSequenceArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getCharSequenceArray(key);
    }

    public static Bundle getBundle(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getBundle(key);
    }

    /** The bundle's keys and values for a log line, e.g. {who=com.google.android.gms}; "null" for none. */
    public static String toLogString(Bundle bundle) {
        // A null bundle prints as the text "null", so log lines stay readable.
        if (bundle == null) {
            return "null";
        }
        // The builder starts with "{", so a length above 1 means an entry has already been written
        // and needs a separator. Example: keys a=1 and b=2 give "{a=1, b=2}". An empty bundle
        // gives "{}".
        StringBuilder sb = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            // The order of entries follows keySet's iteration order. A null value is appended as
            // "null".
            sb.append(key).append('=').append(bundle.get(key));
        }
        return sb.append('}').toString();
    }
}
