package com.calvitia.sdk.client;

// Shared working state for PermissionIntentHelper's decoding, guarded by lock.
public class DecoderState {
    public static int position;
    public static final Object lock = new Object();
}
