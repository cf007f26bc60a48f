package com.calvitia.sdk.hook;

// Shared working state for PackageManagerStub's decoding, guarded by lock.
public class DecodeState {
    public static int index;
    public static final Object lock = new Object();
}
