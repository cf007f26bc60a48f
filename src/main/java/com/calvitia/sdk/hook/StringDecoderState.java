package com.calvitia.sdk.hook;

// Shared working state for HookedServiceProxy.transform, guarded by LOCK.
public class StringDecoderState {
    public static int index;
    public static int current;
    public static int shift;
    public static final Object LOCK = new Object();
}
