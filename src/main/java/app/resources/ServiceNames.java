/*
 * Holds service name strings of the form passed to the service manager's checkService lookup;
 * AccountServiceProxy, for one, passes the value of ACCOUNT_SERVICE. getServiceNames uses
 * reflection to gather this class's public String constants into a new list, leaving out values
 * that start with user_service_. The deprecated constants in the nested LegacyServiceNames class
 * are not part of that list.
 */
package app.resources;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ServiceNames
{
    public static final String ACCESSIBILITY_SERVICE = "accessibility";
    /**
     * The value "account" is the same literal that AccountServiceProxy hands to ServiceWrapper2,
     * which looks it up with checkService.
     */
    public static final String ACCOUNT_SERVICE = "account";
    public static final String ACTIVITY_SERVICE = "activity";
    public static final String ACTIVITY_TASK_SERVICE = "activity_task";
    public static final String ALARM_SERVICE = "alarm";
    public static final String ANDROID_SECURITY_KEYSTORE_SERVICE = "android.security.keystore";
    public static final String APPOPS_SERVICE = "appops";
    public static final String APPWIDGET_SERVICE = "appwidget";
    public static final String APP_INTEGRITY_SERVICE = "app_integrity";
    public static final String AUDIO_SERVICE = "audio";
    public static final String AUTH_SERVICE = "auth";
    public static final String AUTOFILL_SERVICE = "autofill";
    public static final String BACKUP_SERVICE = "backup";
    public static final String BATTERYSTATS_SERVICE = "batterystats";
    public static final String BLUETOOTH_MANAGER_SERVICE = "bluetooth_manager";
    public static final String BLUETOOTH_SERVICE = "bluetooth";
    public static final String CLIPBOARD_SERVICE = "clipboard";
    public static final String CONNECTIVITY_SERVICE = "connectivity";
    public static final String CONTENT_SERVICE = "content";
    public static final String CONTEXTHUB_SERVICE = "contexthub";
    /**
     * A second, distinct value beside "contexthub"; getServiceNames returns both as separate
     * entries.
     */
    public static final String CONTEXTHUB_SERVICE_ALT = "contexthub_service";
    public static final String CROSSPROFILEAPPS_SERVICE = "crossprofileapps";
    public static final String DEVICE_IDENTIFIERS_SERVICE = "device_identifiers";
    public static final String DEVICE_IDLE_SERVICE = "deviceidle";
    public static final String DEVICE_POLICY_SERVICE = "device_policy";
    public static final String DISPLAY_SERVICE = "display";
    public static final String DOMAIN_VERIFICATION_SERVICE = "domain_verification";
    public static final String DROPBOX_SERVICE = "dropbox";
    public static final String FINGERPRINT_SERVICE = "fingerprint";
    public static final String FONT_SERVICE = "font";
    public static final String GAME_SERVICE = "game";
    public static final String GRAPHICSSTATS_SERVICE = "graphicsstats";
    public static final String IMMS_SERVICE = "imms";
    public static final String INPUT_METHOD_SERVICE = "input_method";
    public static final String IPHONESUBINFO_SERVICE = "iphonesubinfo";
    public static final String ISMS_SERVICE = "isms";
    public static final String ISUB_SERVICE = "isub";
    public static final String JOBSCHEDULER_SERVICE = "jobscheduler";
    /**
     * Unlike most entries, this value contains a slash and dots; getServiceNames returns it as is.
     */
    public static final String KEYSTORE2_SERVICE = "android.system.keystore2.IKeystoreService/default";
    public static final String LAUNCHERAPPS_SERVICE = "launcherapps";
    public static final String LOCALE_SERVICE = "locale";
    public static final String LOCATION_SERVICE = "location";
    public static final String LOCK_SETTINGS_SERVICE = "lock_settings";
    public static final String MEDIA_CAMERA_SERVICE = "media.camera";
    public static final String MEDIA_ROUTER_SERVICE = "media_router";
    public static final String MEDIA_SESSION_SERVICE = "media_session";
    public static final String NETWORK_MANAGEMENT_SERVICE = "network_management";
    public static final String NETWORK_SCORE_SERVICE = "network_score";
    public static final String NFC_SERVICE = "nfc";
    public static final String NOTIFICATION_SERVICE = "notification";
    public static final String PACKAGE_SERVICE = "package";
    public static final String PERMISSIONMGR_SERVICE = "permissionmgr";
    public static final String PERMISSION_CHECKER_SERVICE = "permission_checker";
    public static final String PERSISTENT_DATA_BLOCK_SERVICE = "persistent_data_block";
    public static final String PHONE_HONOR_SERVICE = "phone_honor";
    public static final String PHONE_HUAWEI_SERVICE = "phone_huawei";
    public static final String PHONE_SERVICE = "phone";
    public static final String POWER_SERVICE = "power";
    public static final String PRINT_SERVICE = "print";
    public static final String RECOVERY_SERVICE = "recovery";
    public static final String RESTRICTIONS_SERVICE = "restrictions";
    public static final String ROLE_SERVICE = "role";
    public static final String SEARCH_SERVICE = "search";
    public static final String SEMCLIPBOARD_SERVICE = "semclipboard";
    public static final String SETTINGS_SERVICE = "settings";
    public static final String SHORTCUT_SERVICE = "shortcut";
    public static final String SLICE_SERVICE = "slice";
    public static final String SMTOPS_SERVICE = "smtops";
    public static final String SPEECH_RECOGNITION_SERVICE = "speech_recognition";
    public static final String STATSMANAGER_SERVICE = "statsmanager";
    public static final String STORAGESTATS_SERVICE = "storagestats";
    public static final String SYSTEMHEALTH_SERVICE = "systemhealth";
    public static final String SYSTEM_UPDATE_SERVICE = "system_update";
    public static final String TELECOM_SERVICE = "telecom";
    public static final String TELEPHONY_REGISTRY_SERVICE = "telephony.registry";
    public static final String TETHERING_SERVICE = "tethering";
    public static final String TRUST_SERVICE = "trust";
    public static final String UIMODE_SERVICE = "uimode";
    public static final String URI_GRANTS_SERVICE = "uri_grants";
    public static final String USAGESTATS_SERVICE = "usagestats";
    public static final String USB_SERVICE = "usb";
    /**
     * Kept by getServiceNames: "user" does not start with "user_service_", because the trailing
     * underscore is part of the prefix.
     */
    public static final String USER_SERVICE = "user";
    /**
     * This and the next three public keys start with "user_service_", so getServiceNames leaves
     * them out even though they are public String constants.
     */
    public static final String USER_SERVICE_BROADCAST = "user_service_broadcast";
    public static final String USER_SERVICE_CONFIG = "user_service_config";
    public static final String USER_SERVICE_DEVICE = "user_service_device";
    public static final String USER_SERVICE_PERMISSION = "user_service_permission";
    /**
     * Private, so getFields never returns it; the filter below uses its own literal, so editing
     * this constant alone would not change what is excluded.
     */
    private static final String USER_SERVICE_PREFIX = "user_service_";
    public static final String VIBRATOR_MANAGER_SERVICE = "vibrator_manager";
    public static final String VIBRATOR_SERVICE = "vibrator";
    public static final String VPN_MANAGEMENT_SERVICE = "vpn_management";
    public static final String WALLPAPER_SERVICE = "wallpaper";
    public static final String WEBVIEW_SERVICE = "webview";
    public static final String WIFISCANNER_SERVICE = "wifiscanner";
    public static final String WIFI_SERVICE = "wifi";
    public static final String WINDOW_SERVICE = "window";
    /**
     * Despite the camel-case names, these two are public static String constants and so appear in
     * getServiceNames.
     */
    public static final String jobSchedulerV2Service = "jobscheduler_v2";
    public static final String mountService = "mount";
    
    // Collects all public String constants of this class, skipping the user_service_ keys
    public static List<String> getServiceNames() {
        // A new list is built on each call, so callers may modify it without affecting later
        // calls.
        final List<String> list = new ArrayList<String>();
        try {
            // getFields returns only public fields, including inherited ones, in no particular
            // order, so the list order is not declaration order; fields of the nested
            // LegacyServiceNames class are not included.
            final Field[] fields = ServiceNames.class.getFields();
            for (int length = fields.length, i = 0; i < length; ++i) {
                // Exact type match: only fields declared as String are read.
                if (String.class == fields[i].getType()) {
                    // get(null) works because every public String field here is static.
                    final String s = (String)fields[i].get(null);
                    // Example: "account" is added, "user_service_config" is skipped, and a null or
                    // empty value would be skipped too.
                    if (!TextUtils.isEmpty(s) && !s.startsWith("user_service_")) {
                        list.add(s);
                    }
                }
            }
        }
        catch (Exception ex) {
            // An exception ends the loop, and whatever was collected up to that point is still
            // returned.
            Logger2.logError(ex);
        }
        return list;
    }
    
    /**
     * Deprecated names whose values match the suffixes of the user_service_ keys, such as
     * "broadcast" for USER_SERVICE_BROADCAST; JOB has no such counterpart.
     */
    @Deprecated
    public static class LegacyServiceNames
    {
        @Deprecated
        public static final String BROADCAST = "broadcast";
        @Deprecated
        public static final String CONFIG = "config";
        @Deprecated
        public static final String DEVICE = "device";
        @Deprecated
        public static final String JOB = "job";
        @Deprecated
        public static final String PERMISSION = "permission";
    }
}
