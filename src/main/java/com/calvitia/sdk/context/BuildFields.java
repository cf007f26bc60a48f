/*
 * Snapshots the static fields of Build, Build.VERSION and Build.VERSION_CODES into three
 * name-to-value maps, one per class, so later lookups read cached values instead of reflecting
 * each time. Until init runs, every lookup finds nothing and the typed getters give null or the
 * caller's default. Each typed getter returns a value only when the stored object already has that
 * exact boxed type, and never converts between types.
 */
package com.calvitia.sdk.context;

import android.os.Build;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Set;

/**
 * Reads and caches the static field values of {@code android.os.Build} classes. Every static
 * field from {@code Build}, {@code Build.VERSION}, and {@code Build.VERSION_CODES} is stored in a
 * {@link FieldStore} bucket when {@link #init()} is called.
 *
 * <p>The public static methods ({@link #getInt}, {@link #getString}, etc.) provide typed
 * accessors so callers avoid raw reflection.</p>
 */
@SuppressWarnings("unused")
public final class BuildFields {

    /** Shared store for {@code android.os.Build} field values. */
    public static final FieldStore STORE = new FieldStore();

    /**
     * Loads all fields from {@code android.os.Build} and its nested classes into their
     * backing stores.
     */
    public static void init() {
        STORE.load(Build.class);
        BuildVersionFields.init();
        BuildVersionCodesFields.init();
    }

    /**
     * Returns the raw stored value for a {@code Build} field.
     * @param fieldName the name of the field (e.g., {@code "MODEL"}).
     * @return the cached value, or {@code null} if not present.
     */
    public static Object getValue(String fieldName) {
        return STORE.get(fieldName);
    }

    /**
     * Gives defValue when the field is missing or its value is not a Boolean.
     */
    public static boolean getBoolean(String fieldName, boolean defValue) {
        return STORE.getBoolean(fieldName, defValue);
    }

    public static String getString(String fieldName) {
        return STORE.getString(fieldName);
    }

    public static String[] getStringArray(String fieldName) {
        return STORE.getStringArray(fieldName);
    }

    public static int getInt(String fieldName, int defValue) {
        return STORE.getInt(fieldName, defValue);
    }

    public static long getLong(String fieldName, long defaultValue) {
        return STORE.getLong(fieldName, defaultValue);
    }

    /**
     * Holds one class's static values keyed by simple field name with no class prefix, so each
     * class gets its own store; only BuildFields and its nested classes can create one.
     */
    public static class FieldStore {

        public final HashMap<String, Object> values = new HashMap<>();

        private FieldStore() {}

        /**
         * Reads only fields declared by cls itself, not inherited ones, and skips instance fields.
         * A failure on one field is logged under its name and the loop goes on, so one unreadable
         * field does not stop the rest. Loading again overwrites existing keys.
         */
        public void load(Class<?> cls) {
            Field[] fields = cls.getDeclaredFields();
            String name;
            for (Field field : fields) {
                name = field.getName();
                try {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod)) {
                        field.setAccessible(true);
                        // The null receiver works because only static fields reach here;
                        // primitives come back boxed, so an int field is stored as an Integer.
                        Object value = field.get(null);
                        values.put(name, value);
                    }
                } catch (Throwable t) {
                    AppLogger.e(name + " store error", t.getMessage());
                }
            }
        }

        public Object get(String name) {
            return values.get(name);
        }

        public String getString(String name) {
            Object value = get(name);
            if (value instanceof String) return (String) value;
            return null;
        }

        public int getInt(String name, int defValue) {
            Object value = get(name);
            // Only an Integer matches, so a long or short field returns defValue rather than being
            // converted.
            if (value instanceof Integer) return (int) value;
            return defValue;
        }

        public boolean getBoolean(String name, boolean defValue) {
            Object value = get(name);
            if (value instanceof Boolean) return (boolean) value;
            return defValue;
        }

        public long getLong(String name, long defValue) {
            Object value = get(name);
            // Only a Long matches, so an int field gives defValue, e.g. getLong("SDK_INT", -1)
            // returns -1.
            if (value instanceof Long) return (long) value;
            return defValue;
        }

        public double getDouble(String name, double defValue) {
            Object value = get(name);
            if (value instanceof Double) return (double) value;
            return defValue;
        }

        public Object[] getArray(String name) {
            Object value = get(name);
            // A String[] also passes this test because arrays of reference types are covariant,
            // while primitive arrays such as int[] give null.
            if (value instanceof Object[]) return (Object[]) value;
            return null;
        }

        public String[] getStringArray(String name) {
            Object value = get(name);
            if (value instanceof String[]) return (String[]) value;
            return null;
        }

        public Set<String> getSet(String name) {
            Object value = get(name);
            // Only the Set type is tested; the element type is not checked.
            if (value instanceof Set) return (Set<String>) value;
            return null;
        }
    }

    public static class BuildVersionFields {

        public static final FieldStore fields = new FieldStore();

        public static void init() {
            loadFields();
        }

        public static void loadFields() {
            Class<?> cls = Build.VERSION.class;
            fields.load(cls);
        }

        public static Object get(String name) {
            return fields.get(name);
        }

        public static String getString(String name) {
            return fields.getString(name);
        }

        public static int getInt(String name, int defValue) {
            return fields.getInt(name, defValue);
        }

        public static String[] getStringArray(String name) {
            return fields.getStringArray(name);
        }

        public static Set<String> getSet(String name) {
            return fields.getSet(name);
        }
    }

    /**
     * Exposes only an int getter, which matches the boxed int constants loaded from this class.
     */
    public static class BuildVersionCodesFields {

        public static final FieldStore fields = new FieldStore();

        public static void init() {
            loadFields();
        }

        public static void loadFields() {
            Class<?> cls = Build.VERSION_CODES.class;
            fields.load(cls);
        }

        public static int getInt(String name, int defValue) {
            return fields.getInt(name, defValue);
        }
    }
}
