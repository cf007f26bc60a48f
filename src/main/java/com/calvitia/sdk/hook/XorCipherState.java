package com.calvitia.sdk.hook;

// Shared working state for SecurityExceptionHook's decoding, guarded by LOCK.
public class XorCipherState {
    public static int index;
    public static final Object LOCK = new Object();
}
