/*
 * Declares an empty final class with no fields or methods.
 */
package com.calvitia.sdk.hook;

public final class MethodHandler$$ExternalSyntheticApiModelOutline0 {}
