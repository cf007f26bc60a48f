/*
 * An empty final class that declares no fields, methods or state.
 */
package com.calvitia.sdk.u406u4c0u4cf;

public final class AccessibilityNodeProvider$$ExternalSyntheticApiModelOutline0 {}
