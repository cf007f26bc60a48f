package com.calvitia.sdk.hook;

// Shared working state for ProxyInstaller's decoding, guarded by lock.
public class ShiftDecodeState {
    public static int index;
    public static char current;
    public static int rotation;
    public static final Object lock = new Object();
}
