/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.calvitia.sdk.server.virtualservice.am;

public final class ApiModelHelper {
}
