/*
 * Shared constants: preference keys, an empty string, the UTF-8 encoding used by FileUtil, default
 * configuration text and a "full" marker.
 */
package app.resources;

public final class RiskConstants {

    private RiskConstants() {
    }

    public static final String AG_KEY = "RiskManagerAG";
    public static final String MG_KEY = "RiskManagerMG";
    public static final String TIMESTAMP_KEY = "RiskManagerMGTIMESTAMP";
    public static final String ANDROID_ID_KEY = "android_id";

    public static final String EMPTY = "";
    public static final String ENCODING = "UTF-8";
    /**
     * Newline-separated key=value lines naming a su binary path, a Superuser APK path and an empty
     * IP address.
     */
    public static final String SU_CONFIG = "suFileName=/system/xbin/su\nsuperUserApk=/system/app/Superuser.apk\nemptyIp=0.0.0.0";

    public static final String FULL = "full";
}
