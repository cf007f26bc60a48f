/*
 * Copies the static fields of Build, Build.VERSION and Build.VERSION_CODES into three
 * name-to-value maps by reflection, then serves them through typed getters. init fills all three
 * stores; until it runs, every getter sees an empty map and returns its default or null. A getter
 * also returns its default or null when the name is missing or the stored value has another type,
 * so a bad key gives a fallback value rather than an error. The top-level getters read only
 * Build's own fields, while VERSION and VERSION_CODES values come through the nested classes.
 */
package app.resources;

import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Set;

public final class BuildConstantsCache {
    /**
     * Holds only Build's own fields: Build.VERSION and Build.VERSION_CODES are nested classes, so
     * their fields are not among Build's declared fields.
     */
    private static final ConstantStore store = new ConstantStore();

    /**
     * Calling init again re-reads every field and overwrites existing keys with the current
     * values.
     */
    public static void init() {
        BuildConstantsCache.store.storeStaticFields(Build.class);
        BuildVersionConstants.load();
        VersionCodesConstants.load();
    }

    public static Object getObject(final String s) {
        return BuildConstantsCache.store.getObject(s);
    }

    public static boolean getBoolean(final String s, final boolean b) {
        return BuildConstantsCache.store.getBoolean(s, b);
    }

    public static String getString(final String s) {
        return BuildConstantsCache.store.getString(s);
    }

    public static String[] getStringArray(final String s) {
        return BuildConstantsCache.store.getStringArray(s);
    }

    public static int getInt(final String s, final int n) {
        return BuildConstantsCache.store.getInt(s, n);
    }

    public static long getLong(final String s, final long n) {
        return BuildConstantsCache.store.getLong(s, n);
    }

    static class ConstantStore {
        private final HashMap<String, Object> values;

        private ConstantStore() {
            this.values = new HashMap<>();
        }

        public void storeStaticFields(final Class<?> clazz) {
            // getDeclaredFields includes private fields, hence the setAccessible call; instance
            // fields are skipped because get(null) needs a static field.
            for (final Field field : clazz.getDeclaredFields()) {
                final String name = field.getName();
                try {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    // Field.get boxes primitives, so Build.VERSION.SDK_INT is stored as an
                    // Integer: BuildVersionConstants.getInt("SDK_INT", 0) returns it, while a
                    // getLong lookup of the same key would return its default because an Integer
                    // is not a Long.
                    final Object value = field.get(null);
                    this.values.put(name, value);
                } catch (Throwable t) {
                    Logger2.logError(name + " store error", t.getMessage());
                }
            }
        }

        public Object getObject(final String s) {
            return this.values.get(s);
        }

        public String getString(final String s) {
            final Object object = this.getObject(s);
            if (object instanceof String) {
                return (String) object;
            }
            // Null covers three cases: no such key, a non-String value, or a field whose stored
            // value was null.
            return null;
        }

        public int getInt(final String s, final int n) {
            final Object object = this.getObject(s);
            if (object instanceof Integer) {
                return (int) object;
            }
            return n;
        }

        public boolean getBoolean(final String s, final boolean b) {
            final Object object = this.getObject(s);
            if (object instanceof Boolean) {
                return (boolean) object;
            }
            return b;
        }

        public long getLong(final String s, final long n) {
            final Object object = this.getObject(s);
            if (object instanceof Long) {
                return (long) object;
            }
            return n;
        }

        public double getDouble(final String s, final double n) {
            final Object object = this.getObject(s);
            if (object instanceof Double) {
                return (double) object;
            }
            return n;
        }

        public Object[] getObjectArray(final String s) {
            final Object object = this.getObject(s);
            // A String[] also passes this check, since it is an Object[]; primitive arrays such as
            // int[] do not.
            if (object instanceof Object[]) {
                return (Object[]) object;
            }
            return null;
        }

        public String[] getStringArray(final String s) {
            final Object object = this.getObject(s);
            if (object instanceof String[]) {
                return (String[]) object;
            }
            return null;
        }

        public Set<String> getStringSet(final String s) {
            final Object object = this.getObject(s);
            if (object instanceof Set) {
                // Only the Set type is checked; elements are cast unchecked, so a non-String
                // element fails only later, where it is read as a String.
                return (Set<String>) object;
            }
            return null;
        }
    }

    public static class VersionCodesConstants {
        private static final ConstantStore store;

        static void load() {
            VersionCodesConstants.storeVersionCodes();
        }

        private static void storeVersionCodes() {
            VersionCodesConstants.store.storeStaticFields(Build.VERSION_CODES.class);
        }

        static {
            store = new ConstantStore();
        }

        public static int getInt(final String s, final int n) {
            return VersionCodesConstants.store.getInt(s, n);
        }
    }

    public static class BuildVersionConstants {
        private static final ConstantStore store = new ConstantStore();

        static void load() {
            BuildVersionConstants.storeVersion();
        }

        private static void storeVersion() {
            BuildVersionConstants.store.storeStaticFields(Build.VERSION.class);
        }

        public static Object getObject(final String s) {
            return BuildVersionConstants.store.getObject(s);
        }

        public static String getString(final String s) {
            return BuildVersionConstants.store.getString(s);
        }

        public static int getInt(final String s, final int n) {
            return BuildVersionConstants.store.getInt(s, n);
        }

        public static String[] getStringArray(final String s) {
            return BuildVersionConstants.store.getStringArray(s);
        }

        public static Set<String> getStringSet(final String s) {
            return BuildVersionConstants.store.getStringSet(s);
        }
    }
}
