/*
 * Static logging front end. One shared Config holds an enabled switch, a tag prefix, a formatter
 * and an ordered list of printers. Each level method resolves a tag, using the prefix when none is
 * given, and calls log, which formats the template once and hands the result to the printers. When
 * the config is enabled every printer receives output. When it is disabled only printers whose
 * isLoggable is true do, and formatting is skipped if none of them is loggable.
 */
package com.calvitia.sdk.logger;

import android.os.Build;
import android.util.Log;
import android.util.Printer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppLogger {

  public static final String SEPARATOR =
      "-----------------------------------------";

  /**
   * Starts disabled with only LogPrinter.DEFAULT, which is not loggable, so nothing is printed
   * until the config is enabled or a loggable printer is added.
   */
  private static Config config = new Config(false);

  public static void setup(final Config config) {
    // A null config is ignored, keeping the current one.
    if (null == config) return;
    AppLogger.config = config;
  }

  public static Config getConfig() {
    return config;
  }

  public static boolean isEnabled() {
    return config.enabled;
  }

  /**
   * Returns false whenever the config is disabled, regardless of each printer's isLoggable.
   */
  public static boolean hasLoggablePrinter() {
    boolean present = false;
    if (config.enabled) {
      final List<LogPrinter> printers = config.printers;
      for (final LogPrinter printer : printers) {
        if (printer.isLoggable()) {
          present = true;
          break;
        }
      }
    }
    return present;
  }

  public static List<LogPrinter> getPrinters() {
    return config.printers;
  }

  /**
   * Matches the exact runtime class, so a subclass of clz is not found; returns null when nothing
   * matches.
   */
  public static LogPrinter getPrinter(final Class<LogPrinter> clz) {
    LogPrinter target = null;
    for (final LogPrinter printer : config.printers) {
      if (printer.getClass() == clz) {
        target = printer;
        break;
      }
    }
    return target;
  }

  public static void log(final int level, final String tag, final String template,
      final Object... args) {
    // A null template or a null formatter makes the call a no-op.
    if (null == template) return;
    if (null != config.formatter) {
      String message = null;
      if (config.enabled) {
        message = config.formatter.format(template, args);
        for (final LogPrinter printer : config.printers) {
          printer.println(level, tag, message);
        }
      } else {
        // Only loggable printers receive output; format lazily on first use
        for (final LogPrinter printer : config.printers) {
          if (printer.isLoggable()) {
            if (null == message) {
              message = config.formatter.format(template, args);
            }
            printer.println(level, tag, message);
          }
        }
      }
    }
  }

  /**
   * Adapts to android.util.Printer; each line is passed as a template with no args, so it is
   * printed as given.
   */
  public static Printer asPrinter(final int level, final String tag) {
    return new Printer() {

      @Override
      public void println(final String x) {
        AppLogger.log(level, tag, x);
      }
    };
  }

  public static void v(final String template, final Object... args) {
    v(config.tagPrefix, template, args);
  }

  public static void v(final String tag, final String template, final Object... args) {
    log(Log.VERBOSE, tag, template, args);
  }

  /**
   * The tagged forms (vt, dt, wt) pass the message as a template with no args, so it is printed as
   * given; a trailing Throwable is appended as a stack trace.
   */
  public static void vt(final String tag, final String msg) {
    log(Log.VERBOSE, tag, msg);
  }

  public static void dt(final String tag, final String msg) {
    log(Log.DEBUG, tag, msg);
  }

  public static void wt(final String tag, final String msg) {
    log(Log.WARN, tag, msg);
  }

  public static void wt(final String tag, final String msg, final Throwable tr) {
    log(Log.WARN, tag, msg, tr);
  }

  public static void d(final String template, final Object... args) {
    d(config.tagPrefix, template, args);
  }

  public static void d(final String tag, final String template, final Object... args) {
    log(Log.DEBUG, tag, template, args);
  }

  public static void i(final String template, final Object... args) {
    i(config.tagPrefix, template, args);
  }

  public static void i(final String tag, final String template, final Object... args) {
    log(Log.INFO, tag, template, args);
  }

  public static void w(final String template, final Object... args) {
    w(config.tagPrefix, template, args);
  }

  public static void w(final String tag, final String template, final Object... args) {
    log(Log.WARN, tag, template, args);
  }

  /**
   * Resolves to w(template, args) with an empty template and tr as the sole arg, so the message is
   * a newline followed by tr's stack trace, under the tag prefix.
   */
  public static void w(final Throwable tr) {
    w("", tr);
  }

  public static void e(final String template, final Object... args) {
    e(config.tagPrefix, template, args);
  }

  public static void e(final String tag, final String template, final Object... args) {
    log(Log.ERROR, tag, template, args);
  }

  public static void e(final Throwable tr) {
    e("", tr);
  }

  public interface Formatter {
    Formatter DEFAULT = new Formatter() {

      @Override
      public String format(final String template, final Object... args) {
        String message = template;
        // Example: template "id=%d" with args (5, ex) gives "id=5" from the first arg plus "\n"
        // and ex's stack trace; with no args the template is returned untouched, so a literal "%"
        // stays as is.
        final int len = args.length;
        if (len > 0) {
          // A trailing Throwable is appended as a stack trace instead of being formatted
          final Object obj = args[len - 1];
          if (obj instanceof Throwable) {
            final Object[] temp = Arrays.copyOf(args, len - 1);
            message = formatSafely(template, temp) + "\n" +
                Log.getStackTraceString((Throwable) obj);
          } else {
            message = formatSafely(template, args);
          }
        }
        return message;
      }

      private String formatSafely(final String template, final Object... args) {
        String message;
        try {
          message = String.format(template, args);
        } catch (Throwable e) {
          message = template;
        }
        return message;
      }

    };

    String format(String template, Object... args);

  }

  public interface LogPrinter {

    LogPrinter DEFAULT = new LogPrinter() {

      @Override
      public void println(final int level, final String tag, final String message) {
        Log.println(level, tag, message);
      }

      @Override
      public boolean isLoggable() {
        return false;
      }

    };

    void println(int level, String tag, String message);

    boolean isLoggable();

  }

  public static class Config {

    /**
     * The default tag ends with the device SDK level, e.g. an SDK 33 device gets a tag ending in
     * "_33".
     */
    private String tagPrefix = "falco_" + Build.VERSION.SDK_INT;
    private boolean enabled;
    private Formatter formatter = Formatter.DEFAULT;
    private final List<LogPrinter> printers = new ArrayList<>();

    /**
     * The default printer is added here; addPrinter appends after it, and only setPrinters removes
     * it.
     */
    public Config(final boolean enabled) {
      this.enabled = enabled;
      this.printers.add(LogPrinter.DEFAULT);
    }

    public Config setEnabled(final boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Config setTagPrefix(final String prefix) {
      this.tagPrefix = prefix;
      return this;
    }

    /**
     * Replaces the whole list, including the default printer; null leaves it empty, and log then
     * reaches no printer.
     */
    public Config setPrinters(final List<LogPrinter> printers) {
      this.printers.clear();
      if (null != printers) {
        this.printers.addAll(printers);
      }
      return this;
    }

    public Config addPrinter(final LogPrinter... printers) {
      if (null != printers) {
        this.printers.addAll(Arrays.asList(printers));
      }
      return this;
    }

    public Config setFormatter(final Formatter formatter) {
      this.formatter = formatter;
      return this;
    }

  }

}
