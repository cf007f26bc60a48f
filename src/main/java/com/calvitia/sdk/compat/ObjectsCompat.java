/*
 * Non-instantiable static helpers for null-aware equality, hashing, string conversion and non-null
 * checks.
 */
package com.calvitia.sdk.compat;

public class ObjectsCompat {

    private ObjectsCompat() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    @SuppressWarnings("ConstantConditions")
    public static int hashCode(Object o) {
        // Null hashes to 0, matching Objects.hashCode.
        return o != null ? o.hashCode() : 0;
    }

    public static int hash(Object... values) {
        // Passes the array on as varargs, so the result equals Arrays.hashCode over the values.
        return java.util.Objects.hash(values);
    }

    public static String toStringOrDefault(Object o, String nullDefault) {
        // Returns nullDefault in place of the "null" text that String.valueOf would give.
        return (o != null) ? o.toString() : nullDefault;
    }

    @SuppressWarnings("ConstantConditions")
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            // The message becomes the NullPointerException's detail text.
            throw new NullPointerException(message);
        }
        return obj;
    }
}
