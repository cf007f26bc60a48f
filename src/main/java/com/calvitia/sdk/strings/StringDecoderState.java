package com.calvitia.sdk.strings;

// Shared working state for ProxyContentProviderImpl's decoding, guarded by lock.
public class StringDecoderState {
    public static int index;
    public static char currentChar;
    public static int rotation;
    public static final Object lock = new Object();
}
