package com.calvitia.sdk.serviceproxy;

// Shared working state for LastIntArgProxy's decoding, guarded by LOCK.
public class CharDecoderState {
    public static int index;
    public static final Object LOCK = new Object();
}
