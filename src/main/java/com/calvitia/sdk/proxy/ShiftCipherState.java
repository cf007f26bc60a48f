package com.calvitia.sdk.proxy;

// Shared working state for ConstantResultProxy, StubServiceProxy, WorkSourceServiceProxy's decoding, guarded by lock.
public class ShiftCipherState {
    public static int index;
    public static char current;
    public static int rotation;
    public static final Object lock = new Object();
}
