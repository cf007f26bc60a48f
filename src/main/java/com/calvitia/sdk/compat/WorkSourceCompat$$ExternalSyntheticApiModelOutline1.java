/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.calvitia.sdk.compat;

public final class WorkSourceCompat$$ExternalSyntheticApiModelOutline1 {
}
