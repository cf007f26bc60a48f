package com.calvitia.sdk.hook;

// Shared working state for ContentProviderProxy's decoding, guarded by lock.
public class TableDecoderState {
    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
