/*
 * Holds build-time constants: a release build type, a disabled flag, an empty flavor and suffix, a
 * database package name and a -1 sentinel.
 */
package app.resources;

public final class IntArray {
    public static final String BUILD_TYPE = "release";
    public static final boolean ENABLED = false;
    public static final String FLAVOR = "";

    public static final String DATABASE_PACKAGE = "com.liulishuo.okdownload.breakpoint.sqlite";
    public static final String SUFFIX = "";

    /**
     * Deprecated, and it holds the same value as DATABASE_PACKAGE.
     */
    @Deprecated
    public static final String DATABASE_NAME = "com.liulishuo.okdownload.breakpoint.sqlite";

    public static final int NONE = -1;
}
