package com.calvitia.sdk.hooks;

// Shared working state for SettingsProviderHook's decoding, guarded by lock.
public class StringDecoderState {
    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
