package com.calvitia.sdk.support;

// Shared working state for ServerInterfaceStubImpl's decoding, guarded by LOCK.
public class ByteDecoderState {
    public static int index;
    public static int count;
    public static char current;
    public static char previous;
    public static final Object LOCK = new Object();
}
