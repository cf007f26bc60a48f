/*
 * Declares an empty public class with no fields or methods.
 */
package com.calvitia.sdk.client;

public class ConversionHelper {
}
