package com.calvitia.sdk.decoder;

// Shared working state for ActionRules's decoding, guarded by lock.
public class DecoderState {
    public static int index;
    public static final Object lock = new Object();
}
