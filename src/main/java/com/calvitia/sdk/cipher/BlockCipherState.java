package com.calvitia.sdk.cipher;

// Shared working state for StringDecoder.decode's decoding, guarded by lock.
public class BlockCipherState {
    public static int index;
    public static final Object lock = new Object();
}
