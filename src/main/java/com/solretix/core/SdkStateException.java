/*
 * An IllegalStateException that keeps its own cause: only the two-argument constructor sets it, so
 * the one-argument form reports null.
 */
package com.solretix.core;

public final class SdkStateException extends IllegalStateException {
    private Throwable cause;

    public SdkStateException(String message) {
        super(message);
    }

    public SdkStateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
