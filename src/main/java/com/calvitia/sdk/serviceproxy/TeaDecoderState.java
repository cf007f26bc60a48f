package com.calvitia.sdk.serviceproxy;

// Shared working state for SingleHookProxy's decoding, guarded by LOCK.
public class TeaDecoderState {
    public static int index;
    public static final Object LOCK = new Object();
}
