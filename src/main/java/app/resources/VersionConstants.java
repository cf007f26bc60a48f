/*
 * Integer constants; the lower and upper equal ProcessRecord.setup's range.
 */
package app.resources;

public class VersionConstants {
    public static final int VERSION_LOWER = 90000;
    public static final int VERSION_UPPER = 98999;
    public static final int VERSION_SPECIAL = 100;
}
