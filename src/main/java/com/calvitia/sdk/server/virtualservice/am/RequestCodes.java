/*
 * Holds three public integer constants for request codes, with no behavior.
 */
package com.calvitia.sdk.server.virtualservice.am;

public class RequestCodes {

    public static final int MAX_CODE = 98999;

    public static final int ACTIVITY_CODE = 90000;

    public static final int GENERIC_CODE = 100;
}
