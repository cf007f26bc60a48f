package com.calvitia.sdk.u406u4c0u4cf;

// Shared working state for InputMethodManagerHook's decoding, guarded by lock.
public class TableDecodeState {
    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
