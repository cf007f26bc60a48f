/*
 * Shared static state: a sequence number starting at zero and a lock object.
 */
package com.calvitia.sdk.notification;

public class NotificationCounter {
    public static int sequence = 0;
    public static final Object LOCK = new Object();
}
