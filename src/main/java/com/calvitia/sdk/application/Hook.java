/*
 * Empty marker interface implemented by ApplicationLifecycleDelegate, IntentInterceptor and
 * PackageInstallInterceptor.
 */
package com.calvitia.sdk.application;

public interface Hook {
}
