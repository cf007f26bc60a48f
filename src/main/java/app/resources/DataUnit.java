/*
 * Fixed build constants: a package identifier, a release build type, debugging off, a version
 * string, an empty string and -1 as NOT_SET.
 */
package app.resources;

public final class DataUnit
{
    public static final java.lang.String PACKAGE_NAME = "com.liulishuo.okdownload";
    public static final java.lang.String BUILD_TYPE = "release";
    public static final java.lang.String EMPTY = "";
    public static final boolean DEBUG = false;
    public static final int NOT_SET = -1;
    @Deprecated
    public static final java.lang.String PACKAGE_NAME_LEGACY = "com.liulishuo.okdownload";
    public static final java.lang.String VERSION_NAME = "1.0.7";
}
