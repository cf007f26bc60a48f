/*
 * An empty final class with no fields or methods.
 */
package com.calvitia.sdk.server.virtualservice.job;

public final class TaskDescription$$ExternalSyntheticApiModelOutline0 {}
