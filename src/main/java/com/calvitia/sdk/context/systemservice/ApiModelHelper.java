/*
 * Declares an empty final class with no members or behavior.
 */
package com.calvitia.sdk.context.systemservice;

public final class ApiModelHelper {
}
