package app.resources;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Bundle reads for EventMessage: a null bundle gives the default, or null where there is none.
 */
public final class BundleUtils {

    private BundleUtils() {}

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

    public static String getString(Bundle bundle, String key, String defaultValue) {
        return bundle == null ? defaultValue : bundle.getString(key, defaultValue);
    }

    public static CharSequence getCharSequence(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getCharSequence(key);
    }

    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getParcelable(key);
    }

    public static Parcelable[] getParcelableArray(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getParcelableArray(key);
    }

    public static Serializable getSerializable(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getSerializable(key);
    }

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
}
