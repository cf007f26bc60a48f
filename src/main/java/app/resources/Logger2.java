/*
 * Every method is a one-line static call into AppLogger, grouped by level: debug, info, warn and
 * error. Each level takes either a message with format args or a Throwable. Several names map to
 * the same call, so behaviour depends only on the level and overload chosen, not on the name. The
 * class keeps no state of its own.
 */
package app.resources;

import com.calvitia.sdk.logger.AppLogger;

/**
 * Static logger of the app and of the engine code in app.resources. Every call goes to AppLogger,
 * so AppLogger's config (enabled, printers) decides what is printed; a trailing Throwable in args
 * is appended as a stack trace. The names are the ones the callers use.
 */
public final class Logger2 {

  /**
   * Only static methods, so there are no instances.
   */
  private Logger2() {
  }

  /**
   * The logger config handed to SdkConfig.
   */
  public static class Options extends AppLogger.Config {

    /**
     * Hands the enabled flag straight to AppLogger.Config, which decides whether anything is
     * printed.
     */
    public Options(final boolean enabled) {
      super(enabled);
    }

  }

  public static boolean isEnabled() {
    return AppLogger.isEnabled();
  }

  /**
   * Returns the same value as isEnabled, because there is no separate debug switch here.
   */
  public static boolean isDebugEnabled() {
    return AppLogger.isEnabled();
  }

  public static void d(final String msg, final Object... args) {
    AppLogger.d(msg, args);
  }

  public static void debug(final String msg, final Object... args) {
    AppLogger.d(msg, args);
  }

  /**
   * Uses AppLogger's tagged debug call, not the format-args one. A message containing format
   * specifiers is not formatted with args.
   */
  public static void debug(final String tag, final String msg) {
    AppLogger.dt(tag, msg);
  }

  /**
   * Sends an empty message with the Throwable as its only arg, so the output is just the stack
   * trace at debug level.
   */
  public static void debug(final Throwable tr) {
    AppLogger.d("", tr);
  }

  public static void logDebug(final String msg, final Object... args) {
    AppLogger.d(msg, args);
  }

  public static void i(final String msg, final Object... args) {
    AppLogger.i(msg, args);
  }

  public static void info(final String msg, final Object... args) {
    AppLogger.i(msg, args);
  }

  public static void logInfo(final String msg, final Object... args) {
    AppLogger.i(msg, args);
  }

  public static void logMessage(final String msg, final Object... args) {
    AppLogger.i(msg, args);
  }

  public static void log(final String msg, final Object... args) {
    AppLogger.i(msg, args);
  }

  /**
   * Logs the stack trace at info level, not error, unlike e(Throwable) and its other names below.
   */
  public static void log(final Throwable tr) {
    AppLogger.i("", tr);
  }

  public static void w(final String msg, final Object... args) {
    AppLogger.w(msg, args);
  }

  public static void warn(final String msg, final Object... args) {
    AppLogger.w(msg, args);
  }

  public static void logWarn(final String msg, final Object... args) {
    AppLogger.w(msg, args);
  }

  public static void warnMessage(final String msg, final Object... args) {
    AppLogger.w(msg, args);
  }

  /**
   * Uses AppLogger's Throwable overload at warn level, not the message-and-args path.
   */
  public static void warn(final Throwable tr) {
    AppLogger.w(tr);
  }

  public static void logWarn(final Throwable tr) {
    AppLogger.w(tr);
  }

  public static void logWarning(final Throwable tr) {
    AppLogger.w(tr);
  }

  public static void warnException(final Throwable tr) {
    AppLogger.w(tr);
  }

  public static void e(final String msg, final Object... args) {
    AppLogger.e(msg, args);
  }

  public static void error(final String msg, final Object... args) {
    AppLogger.e(msg, args);
  }

  public static void errorMessage(final String msg, final Object... args) {
    AppLogger.e(msg, args);
  }

  public static void logError(final String msg, final Object... args) {
    AppLogger.e(msg, args);
  }

  /**
   * Despite the name, takes a message and args and logs at error level, with no separate Throwable
   * parameter.
   */
  public static void logException(final String msg, final Object... args) {
    AppLogger.e(msg, args);
  }

  /**
   * The only error call that takes a tag together with a message and a Throwable.
   */
  public static void logTagged(final String tag, final String msg, final Throwable tr) {
    AppLogger.e(tag, msg, tr);
  }

  /**
   * From here to the end of the class, every method passes its Throwable to AppLogger.e unchanged.
   */
  public static void e(final Throwable tr) {
    AppLogger.e(tr);
  }

  public static void error(final Throwable tr) {
    AppLogger.e(tr);
  }

  public static void logError(final Throwable tr) {
    AppLogger.e(tr);
  }

  public static void logException(final Throwable tr) {
    AppLogger.e(tr);
  }

  public static void logThrowable(final Throwable tr) {
    AppLogger.e(tr);
  }

  public static void exception(final Throwable tr) {
    AppLogger.e(tr);
  }

  public static void errorStack(final Throwable tr) {
    AppLogger.e(tr);
  }

  public static void printStack(final Throwable tr) {
    AppLogger.e(tr);
  }

  public static void printStackTrace(final Throwable tr) {
    AppLogger.e(tr);
  }

  public static void printException(final Throwable tr) {
    AppLogger.e(tr);
  }

  public static void printError(final Throwable tr) {
    AppLogger.e(tr);
  }

}
