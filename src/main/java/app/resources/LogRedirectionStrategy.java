/*
 * Enumerates five strategies for when logs are printed, depending on which callbacks are defined.
 */
package app.resources;

public enum LogRedirectionStrategy {

    ALWAYS_PRINT_LOGS,

    PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED,

    PRINT_LOGS_WHEN_GLOBAL_CALLBACK_NOT_DEFINED,

    PRINT_LOGS_WHEN_SESSION_CALLBACK_NOT_DEFINED,

    NEVER_PRINT_LOGS

}
