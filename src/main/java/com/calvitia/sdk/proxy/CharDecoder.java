package com.calvitia.sdk.proxy;

// Shared working state for AccountManagerProxy, ConnectivityServiceProxy's decoding, guarded by lock.
public class CharDecoder {
    public static int index;
    public static char current;
    public static final Object lock = new Object();
}
