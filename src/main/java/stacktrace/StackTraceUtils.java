package stacktrace;

/**
 * Helpers for reading the parts of a class name in a stack trace.
 */
public final class StackTraceUtils {
    private StackTraceUtils() {
    }

    /**
     * The package part of a fully qualified class name, or "" for a class in the default package.
     */
    public static String packageName(String className) {
        int lastDot = className.lastIndexOf('.');
        return lastDot < 0 ? "" : className.substring(0, lastDot);
    }
}
