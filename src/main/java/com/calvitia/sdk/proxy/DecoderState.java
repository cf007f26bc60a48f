package com.calvitia.sdk.proxy;

// Shared working state for NotificationManagerStub, WorkSourceServiceStub's decoding, guarded by lock.
public class DecoderState {
    public static int index;
    public static final Object lock = new Object();
}
