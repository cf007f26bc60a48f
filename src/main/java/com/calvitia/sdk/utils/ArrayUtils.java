package com.calvitia.sdk.utils;

// Lookups in a hooked call's argument array by argument type.
public class ArrayUtils {

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** Index of the first element at or after start that is an instance of type, or -1. */
    public static int indexOf(Object[] array, Class<?> type, int start) {
        if (array == null || type == null) {
            return -1;
        }
        for (int i = Math.max(start, 0); i < array.length; i++) {
            if (type.isInstance(array[i])) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfObject(Object[] array, Class<?> type, int start) {
        return indexOf(array, type, start);
    }

    public static int indexOfFirst(Object[] array, Class<?> type) {
        return indexOf(array, type, 0);
    }

    public static int indexOfLast(Object[] array, Class<?> type) {
        if (array == null || type == null) {
            return -1;
        }
        for (int i = array.length - 1; i >= 0; i--) {
            if (type.isInstance(array[i])) {
                return i;
            }
        }
        return -1;
    }

    public static <T> T getFirst(Object[] array, Class<T> type) {
        int index = indexOf(array, type, 0);
        return index < 0 ? null : type.cast(array[index]);
    }
}
