/*
 * Checked exception that carries an integer error code along with its message; the code is -110
 * when none is given.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.PackageParser;

public class PendingIntent extends Exception {

    public static final int DEFAULT_ERROR_CODE = -110;

    public final int errorCode;

    public PendingIntent(String message) {
        super(message);
        this.errorCode = DEFAULT_ERROR_CODE;
    }

    public PendingIntent(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }


    public PendingIntent(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public PendingIntent(Throwable cause) {
        super(cause);
        this.errorCode = DEFAULT_ERROR_CODE;
    }

    /**
     * Always throws, copying the parser's error code, message and cause into a new instance; no
     * value is ever returned.
     */
    public static PendingIntent fromParserException(PackageParser.PackageParserException e) throws PendingIntent {
        throw new PendingIntent(e.error, e.getMessage(), e.getCause());
    }
}
