/*
 * Compile-time constants for the SDK library build: its package name, version name and code, and a
 * release, non-debug type.
 */
package app.resources;

public final class SdkBuildInfo {

    public static final String LIBRARY_PACKAGE_NAME = "com.example.sdk";
    public static final String VERSION_NAME = "1.1.1-beta06";
    public static final int VERSION_CODE = 11106;
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
