package com.paypal.android.corepayments;

/**
 * Stand-in for PayPal's core payments error (the library is not served): an exception with an
 * error code and a description as its message.
 */
public class PayPalSDKError extends Exception {
    public final int code;

    public PayPalSDKError(int code, String errorDescription) {
        super(errorDescription);
        this.code = code;
    }
}
