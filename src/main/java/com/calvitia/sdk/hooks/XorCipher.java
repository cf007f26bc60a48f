package com.calvitia.sdk.hooks;

// Shared working state for StringDecryptor's decoding, guarded by lock.
public class XorCipher {
    public static int index;
    public static int seed;
    public static final Object lock = new Object();
}
