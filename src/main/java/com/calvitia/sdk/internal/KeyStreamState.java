package com.calvitia.sdk.internal;

// Shared working state for SearchableHook's decoding, guarded by lock.
public class KeyStreamState {
    public static int index;
    public static char value;
    public static final Object lock = new Object();
}
