/*
 * Static, null-tolerant helpers for equality, hashing, string conversion and null checks; the
 * private constructor keeps the class from being instantiated.
 */
package app.resources;

import java.util.Objects;

public class ObjectsCompat {
    private ObjectsCompat() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashCode(Object o) {
        // Null hashes to 0.
        return o != null ? o.hashCode() : 0;
    }

    public static int hash(Object... values) {
        // Hashes the array as Arrays.hashCode does, so the result depends on element order.
        return Objects.hash(values);
    }

    public static String toString(Object o, String nullDefault) {
        return o != null ? o.toString() : nullDefault;
    }

    public static <T> T requireNonNull(T obj) {
        // Throws NullPointerException when obj is null
        obj.getClass();
        return obj;
    }

    public static <T> T requireNonNull(T obj, String problemText) {
        // Unlike the one-argument form, the exception carries problemText as its message.
        if (obj == null) {
            throw new NullPointerException(problemText);
        }
        return obj;
    }
}
