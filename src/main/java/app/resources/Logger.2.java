/*
 * Logging sink that takes a level, tag, message and throwable. The level constants match the
 * values of android.util.Log's DEBUG to ERROR.
 */
package app.resources;

public interface Logger {
    int LEVEL_DEBUG = 3;
    int LEVEL_INFO = 4;
    int LEVEL_WARN = 5;
    int LEVEL_ERROR = 6;

    void log(int level, String tag, String message, Throwable throwable);
}
