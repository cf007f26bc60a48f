package com.calvitia.sdk.cipher;

// Shared working state for StringDecoder's decoding, guarded by lock.
public class XorCipherState {
    public static int index;
    public static char lastKey;
    public static final Object lock = new Object();
}
