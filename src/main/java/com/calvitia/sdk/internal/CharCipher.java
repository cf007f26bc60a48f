package com.calvitia.sdk.internal;

// Shared working state for ActivityTokenHook's decoding, guarded by lock.
public class CharCipher {
    public static int index;
    public static char state;
    public static final Object lock = new Object();
}
