/*
 * Null-tolerant helpers for equality, text conversion and ordering, plus conversions between
 * primitive and boxed arrays. The private constructor throws, so the class is never instantiated.
 */
package app.resources;

public class ValueUtils {
    private ValueUtils() {
        throw new AssertionError();
    }

    public static boolean equal(Object a, Object b) {
        // The identity check also makes two nulls equal.
        return a == b || (a == null ? b == null : a.equals(b));
    }

    public static String toStringSafe(Object o) {
        if (o == null) {
            // Null becomes the empty string rather than "null".
            return "";
        } else {
            if (o instanceof String) {
                return (String) o;
            } else {
                return o.toString();
            }
        }
    }

    public static Long[] boxLongs(long[] v) {
        Long[] al = new Long[v.length];
        for (int i = 0; i < v.length; i++) {
            al[i] = v[i];
        }
        return al;
    }

    public static long[] unboxLongs(Long[] v) {
        long[] al = new long[v.length];
        for (int i = 0; i < v.length; i++) {
            // A null element throws NullPointerException when it is unboxed, and so does a null
            // array.
            al[i] = v[i];
        }
        return al;
    }

    public static Integer[] boxInts(int[] v) {
        Integer[] al = new Integer[v.length];
        for (int i = 0; i < v.length; i++) {
            al[i] = v[i];
        }
        return al;
    }

    public static int[] unboxInts(Integer[] v) {
        int[] al = new int[v.length];
        for (int i = 0; i < v.length; i++) {
            // A null element throws NullPointerException when it is unboxed.
            al[i] = v[i];
        }
        return al;
    }

    /**
     * Null sorts before any non-null value, and two nulls compare equal. A non-null left side must
     * be Comparable, or the cast throws ClassCastException.
     */
    public static <V> int compareNullable(V $lhs, V $rhs) {
        if ($lhs == null)
            return $rhs == null ? 0 : -1;

        if ($rhs == null)
            return 1;

        return ((Comparable<V>) $lhs).compareTo($rhs);
    }
}
