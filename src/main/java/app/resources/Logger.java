/*
 * Gates Android logging behind an enabled flag and a minimum level held on one shared instance.
 * The public static helpers forward under a single tag to the package-level priority methods.
 * Those log through android.util.Log only when enabled is true and the message priority is at or
 * above level, else they return 0. Error-level calls first hand the tag and message to a
 * registered ErrorListener, if any. setEnabled and setLevel change the gate for every later call.
 */
package app.resources;

import android.util.Log;

public class Logger {
    /**
     * Shared instance that every static helper forwards to and that getInstance returns.
     */
    protected static Logger INSTANCE = new Logger();
    /**
     * Volatile so a change made by setEnabled on one thread is seen by logging calls on others.
     */
    private volatile boolean enabled = true;
    /**
     * Lowest priority that passes, compared against Log constants, which rise from VERBOSE to
     * ASSERT; at INFO, the INFO, WARN, ERROR and ASSERT priorities get through.
     */
    private volatile int level = Log.INFO;

    /**
     * Listener told of errors before they are logged; null means none, and setErrorHandler
     * replaces it.
     */
    private ErrorListener FastCrypto = null;

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    /**
     * The static calls log under TAG through the shared instance, so they pass the same gate: at
     * the INFO default, debug and d are dropped. debug formats only when args are given.
     */
    static final String TAG = "Logger";

    /**
     * With no args, msg goes out unformatted, so a percent sign in it is printed as is rather than
     * parsed as a format.
     */
    public static void debug(String msg, Object... args) {
        INSTANCE.d(TAG, args.length == 0 ? msg : String.format(msg, args));
    }

    public static void d(String msg) {
        INSTANCE.d(TAG, msg);
    }

    public static void info(String msg) {
        INSTANCE.i(TAG, msg);
    }

    public static void log(String msg) {
        INSTANCE.i(TAG, msg);
    }

    public static void warn(String msg) {
        INSTANCE.w(TAG, msg);
    }

    public static void w(String msg) {
        INSTANCE.w(TAG, msg);
    }

    public static void warn(Throwable tr) {
        INSTANCE.w(TAG, tr);
    }

    public static void logWarning(Throwable tr) {
        INSTANCE.w(TAG, tr);
    }

    public static void error(String msg) {
        INSTANCE.e(TAG, msg);
    }

    public static void logError(String msg) {
        INSTANCE.e(TAG, msg);
    }

    public static void error(String msg, Throwable tr) {
        INSTANCE.e(TAG, msg, tr);
    }

    public static void logError(String msg, Throwable tr) {
        INSTANCE.e(TAG, msg, tr);
    }

    /**
     * Logs an empty message with the throwable, so the stack trace carries all the content.
     */
    public static void error(Throwable tr) {
        INSTANCE.e(TAG, "", tr);
    }

    public static void e(Throwable tr) {
        INSTANCE.e(TAG, "", tr);
    }

    public static void logError(Throwable tr) {
        INSTANCE.e(TAG, "", tr);
    }

    public static void logThrowable(Throwable tr) {
        INSTANCE.e(TAG, "", tr);
    }

    public static void logException(Throwable tr) {
        INSTANCE.e(TAG, "", tr);
    }

    /**
     * Returns INSTANCE for chaining; the new flag applies to every later gated call.
     */
    Logger setEnabled(boolean enabled) {
        this.enabled = enabled;
        return INSTANCE;
    }

    Logger setLevel(int level) {
        this.level = level;
        return INSTANCE;
    }

    /**
     * Unlike the priority methods, this and println ignore enabled and level and go straight to
     * Log.
     */
    boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    int println(int priority, String tag, String msg) {
        return Log.println(priority, tag, msg);
    }

    /**
     * Each priority method returns what Log returns when the gate passes and 0 when the message is
     * dropped.
     */
    int v(String tag, String msg) {
        if (enabled && level <= Log.VERBOSE)  return Log.v(tag, msg);
        return 0;
    }

    int v(String tag, String msg, Throwable tr) {
        if (enabled && level <= Log.VERBOSE)  return Log.v(tag, msg, tr);
        return 0;
    }

    int d(String tag, String msg) {
        // At the default level, INFO (4) <= DEBUG (3) is false, so this returns 0 without logging.
        if (enabled && level <= Log.DEBUG) return Log.d(tag, msg);
        return 0;
    }

    int d(String tag, String msg, Throwable tr) {
        if (enabled && level <= Log.DEBUG) return Log.d(tag, msg, tr);
        return 0;
    }

    int i(String tag, String msg) {
        if (enabled && level <= Log.INFO) return Log.i(tag, msg);
        return 0;
    }

    int i(String tag, String msg, Throwable tr) {
        if (enabled && level <= Log.INFO) return Log.i(tag, msg, tr);
        return 0;
    }

    int w(String tag, String msg) {
        if (enabled && level <= Log.WARN) return Log.w(tag, msg);
        return 0;
    }

    int w(String tag, String msg, Throwable tr) {
        if (enabled && level <= Log.WARN) return Log.w(tag, msg, tr);
        return 0;
    }

    int w(String tag, Throwable tr) {
        if (enabled && level <= Log.WARN) return Log.w(tag, tr);
        return 0;
    }

    int e(String tag, String msg) {
        if (enabled && level <= Log.ERROR) {
            // Read into a local once so a concurrent setErrorHandler cannot change it between the
            // null check and the call.
            ErrorListener handler = FastCrypto;
            if (handler != null) {
                // Runs on the caller's thread before Log.e, so an exception thrown by the listener
                // skips the log line.
                handler.onError(tag, msg);
            }
            return Log.e(tag, msg);
        }
        return 0;
    }

    int e(String tag, String msg, Throwable tr) {
        if (enabled && level <= Log.ERROR) {
            ErrorListener handler = FastCrypto;
            if (handler != null) {
                // The listener gets only tag and message; the throwable goes to Log.e alone.
                handler.onError(tag, msg);
            }
            return Log.e(tag, msg, tr);
        }
        return 0;
    }

    String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    int wtf(String tag, String msg) {
        // ASSERT is the highest priority, so wtf passes at every level up to and including ASSERT.
        if (enabled && level <= Log.ASSERT) return Log.wtf(tag, msg);
        return 0;
    }

    int wtf(String tag, Throwable tr) {
        if (enabled && level <= Log.ASSERT) return Log.wtf(tag, tr);
        return 0;
    }

    int wtf(String tag, String msg, Throwable tr) {
        if (enabled && level <= Log.ASSERT) return Log.wtf(tag, msg, tr);
        return 0;
    }

    /**
     * Pass null to stop notifications; only one listener is held at a time.
     */
    void setErrorHandler(ErrorListener handler) {
        this.FastCrypto = handler;
    }

    /**
     * Told of each error that passes the gate, before it is logged.
     */
    public interface ErrorListener {
        void onError(String tag, String msg);
    }
}
