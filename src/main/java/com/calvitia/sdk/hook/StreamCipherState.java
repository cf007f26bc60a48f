package com.calvitia.sdk.hook;

// Shared working state for LocationServiceHook's decoding, guarded by lock.
public class StreamCipherState {
    public static int position;
    public static char lastValue;
    public static final Object lock = new Object();
}
