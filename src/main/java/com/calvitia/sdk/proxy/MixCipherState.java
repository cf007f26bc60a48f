package com.calvitia.sdk.proxy;

// Shared working state for StubServiceProxy's decoding, guarded by lock.
public class MixCipherState {
    public static int index;
    public static char value;
    public static final Object lock = new Object();
}
