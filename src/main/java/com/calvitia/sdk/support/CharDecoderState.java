package com.calvitia.sdk.support;

// Shared working state for ServerInterfaceStubImpl's decoding, guarded by LOCK.
public class CharDecoderState {
    public static int index;
    public static char value;
    public static final Object LOCK = new Object();
}
