/*
 * Final class with an empty body; it declares no fields or methods.
 */
package com.calvitia.sdk.u406u4c0u4cf;

public final class Params$Application$$ExternalSyntheticApiModelOutline0 {
}
