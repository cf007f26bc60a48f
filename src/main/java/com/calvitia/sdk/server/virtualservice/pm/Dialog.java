package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.PackageParser;

/**
 * Exception carrying a package manager error code.
 */
public class Dialog extends Exception {
    /**
     * Used by the constructors that take no code.
     */
    public static final int DEFAULT_CODE = -110;
    public final int code;

    public Dialog(String msg) {
        super(msg);
        this.code = DEFAULT_CODE;
    }

    public Dialog(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public Dialog(int code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
    }

    public Dialog(Throwable cause) {
        super(cause);
        this.code = DEFAULT_CODE;
    }

    /** Rethrows a PackageParser.PackageParserException as a Dialog with the same error code. */
    public static Dialog fromParseException(PackageParser.PackageParserException e) throws Dialog {
        // Never returns normally. The Dialog return type lets a caller write it inside a throw
        // statement.
        throw new Dialog(e.error, e.getMessage(), e.getCause());
    }
}
