/*
 * Compile-time constants naming the core library package and marking a release, non-debug build.
 */
package app.resources;

public final class CoreBuildInfo {

    public static final String LIBRARY_PACKAGE_NAME = "com.facebook.core";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
