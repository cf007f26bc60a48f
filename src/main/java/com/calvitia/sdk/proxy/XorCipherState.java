package com.calvitia.sdk.proxy;

// Shared working state for DefaultHooksProxy, SingleDefaultHookProxy's decoding, guarded by lock.
public class XorCipherState {
    public static int index;
    public static final Object lock = new Object();
}
