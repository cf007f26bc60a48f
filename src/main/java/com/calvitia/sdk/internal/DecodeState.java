package com.calvitia.sdk.internal;

// Shared working state for DefaultEntryTable's decoding, guarded by lock.
public class DecodeState {
    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
