package com.calvitia.sdk.stub;

// Shared working state for BluetoothGattStub's decoding, guarded by lock.
public class CipherState {
    public static int position;
    public static final Object lock = new Object();
}
