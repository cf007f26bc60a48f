/*
 * Compile-time build constants: an empty flavor, minimum SDK level 10, debug off, the package
 * name, the version name and a release build type.
 */
package app.resources;

public final class UidHealthStats
{
	public static final java.lang.String FLAVOR = "";
	public static final int MIN_SDK = 10;
	public static final boolean DEBUG = false;
	public static final java.lang.String PACKAGE_NAME = "com.ethanhua.skeleton";
	public static final java.lang.String VERSION_NAME = "1.1.2";
	public static final java.lang.String BUILD_TYPE = "release";
}
