package com.calvitia.sdk.proxy;

// Shared working state for AttributionSourceProxy's decoding, guarded by lock.
public class CipherState {
    public static int index;
    public static char lastKey;
    public static final Object lock = new Object();
}
