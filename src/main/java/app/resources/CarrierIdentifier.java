/*
 * Compile-time constants for a debug flag, a package name and a build type; Java inlines them into
 * the code that uses them.
 */
package app.resources;

public final class CarrierIdentifier {

    public static final boolean DEBUG = false;
    public static final java.lang.String PACKAGE_NAME = "com.facebook.bolts";
    public static final java.lang.String BUILD_TYPE = "release";
}
