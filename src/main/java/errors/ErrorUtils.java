/*
 * Static entry point for error formatting and cause inspection. Every public method forwards its
 * arguments unchanged to the static method of ErrorUtilsImpl with the same name and returns that
 * method's result. No per-call state lives here: sections, scopes, blocks, the enabled, strict and
 * verbose flags and the config are all handled inside ErrorUtilsImpl. The format overloads first
 * turn the Throwable into a ThrowableInfo snapshot, while describe, hasCause, unwrap and findCause
 * pass the live Throwable through.
 */
package errors;

import java.util.Set;

public class ErrorUtils {
    /**
     * Default instances are assigned when the class loads; because these fields are non-final and
     * package-private, other classes in the errors package can replace them.
     */
    static Provider provider = new DefaultProvider();
    static Processor processor = new DefaultProcessor();

    static {
        // Runs once when the class is initialized, so a DefaultCallback is installed before the
        // first call made through any method of this class reaches ErrorUtilsImpl.
        ErrorUtilsImpl.setCallback(new DefaultCallback());
    }

    /**
     * Begin and end calls are only forwarded, and nothing here checks that each begin is matched
     * by an end.
     */
    public static void beginSection(String str) {
        ErrorUtilsImpl.beginSection(str);
    }

    public static void endSection() {
        ErrorUtilsImpl.endSection();
    }

    public static void beginScope(String str) {
        ErrorUtilsImpl.beginScope(str);
    }

    public static void endScope() {
        ErrorUtilsImpl.endScope();
    }

    public static ErrorConfig getConfig() {
        return ErrorUtilsImpl.getConfig();
    }

    /**
     * No null check is made here before the config reaches ErrorUtilsImpl.
     */
    public static void setConfig(ErrorConfig config) {
        ErrorUtilsImpl.setConfig(config);
    }

    public static void beginBlock(String str, boolean flag) {
        ErrorUtilsImpl.beginBlock(str, flag);
    }

    public static void endBlock() {
        ErrorUtilsImpl.endBlock();
    }

    public static boolean isEnabled() {
        return ErrorUtilsImpl.isEnabled();
    }

    public static void setEnabled(boolean flag) {
        ErrorUtilsImpl.setEnabled(flag);
    }

    public static boolean isStrict() {
        return ErrorUtilsImpl.isStrict();
    }

    public static void setStrict(boolean flag) {
        ErrorUtilsImpl.setStrict(flag);
    }

    public static boolean isVerbose() {
        return ErrorUtilsImpl.isVerbose();
    }

    public static void setVerbose(boolean flag) {
        ErrorUtilsImpl.setVerbose(flag);
    }

    /**
     * Each call builds a new ThrowableInfo, which copies the message, class name, cause chain,
     * suppressed list and stack trace at that moment. Suppressed exceptions added to the Throwable
     * afterwards therefore do not appear in this result.
     */
    public static String format(Throwable th) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th));
    }

    public static String format(Throwable th, boolean flag) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), flag);
    }

    /**
     * The three sets and any flags are passed in exactly the order they arrive, so callers must
     * match the positions of the corresponding ErrorUtilsImpl overload.
     */
    public static String format(Throwable th, Set<String> set, Set<String> set2, Set<String> set3) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), set, set2, set3);
    }

    public static String format(Throwable th, Set<String> set, Set<String> set2, Set<String> set3, boolean flag) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), set, set2, set3, flag);
    }

    public static String format(Throwable th, Set<String> set, Set<String> set2, Set<String> set3, boolean flag, boolean flag2) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), set, set2, set3, flag, flag2);
    }

    public static String format(Throwable th, Set<String> set, Set<String> set2, Set<String> set3, boolean flag, boolean flag2, boolean flag3) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), set, set2, set3, flag, flag2, flag3);
    }

    public static String format(Throwable th, String str) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), str);
    }

    public static String format(Throwable th, String str, String str2) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), str, str2);
    }

    /**
     * The int overloads follow the same pattern and only add trailing boolean flags, passed in
     * order.
     */
    public static String format(Throwable th, int i) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), i);
    }

    public static String format(Throwable th, int i, boolean flag) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), i, flag);
    }

    public static String format(Throwable th, int i, boolean flag, boolean flag2) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), i, flag, flag2);
    }

    public static String format(Throwable th, int i, boolean flag, boolean flag2, boolean flag3) {
        return ErrorUtilsImpl.format(new ThrowableInfo(th), i, flag, flag2, flag3);
    }

    /**
     * Unlike format, these methods hand over the Throwable itself rather than a ThrowableInfo
     * copy.
     */
    public static String describe(Throwable th) {
        return ErrorUtilsImpl.describe(th);
    }

    public static boolean hasCause(Throwable th, Class<?> cls) {
        return ErrorUtilsImpl.hasCause(th, cls);
    }

    public static boolean hasCause(Throwable th, Class<?> cls, String str) {
        return ErrorUtilsImpl.hasCause(th, cls, str);
    }

    public static Throwable unwrap(Throwable th) {
        return ErrorUtilsImpl.unwrap(th);
    }

    public static Throwable unwrap(Throwable th, int i) {
        return ErrorUtilsImpl.unwrap(th, i);
    }

    public static Throwable findCause(Throwable th, Class<?> cls) {
        return ErrorUtilsImpl.findCause(th, cls);
    }

    public static Throwable findCause(Throwable th, Class<?> cls, String str) {
        return ErrorUtilsImpl.findCause(th, cls, str);
    }

    /**
     * The String comes before the int in this overload, and the next overload leaves the String
     * out altogether.
     */
    public static Throwable findCause(Throwable th, Class<?> cls, String str, int i) {
        return ErrorUtilsImpl.findCause(th, cls, str, i);
    }

    public static Throwable findCause(Throwable th, Class<?> cls, int i) {
        return ErrorUtilsImpl.findCause(th, cls, i);
    }
}
