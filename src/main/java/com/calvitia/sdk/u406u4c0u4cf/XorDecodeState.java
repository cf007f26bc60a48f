package com.calvitia.sdk.u406u4c0u4cf;

// Shared working state for GenericServiceHook's decoding, guarded by lock.
public class XorDecodeState {
    public static int index;
    public static final Object lock = new Object();
}
