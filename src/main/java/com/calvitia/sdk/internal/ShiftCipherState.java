package com.calvitia.sdk.internal;

// Shared working state for StringDecryptor's decoding, guarded by lock.
public class ShiftCipherState {
    public static int index;
    public static char current;
    public static int shift;
    public static final Object lock = new Object();
}
