/*
 * Holds the event codes and Bundle key names shared by the reporters and the dispatcher. It also
 * provides two reflection and formatting helpers for logging. The CODE_ constants are the codes
 * passed to dispatchEvent. KEY_ strings are Bundle keys, except the KEY_ON_ values, which are
 * stored under KEY_METHOD_NAME. The KEY_BASE_INFO_ keys are the ones AppEventDispatcher adds to
 * every event.
 */
package app.resources;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

public final class ReportKeys {
    /**
     * This is an int constant too, so getFieldName(1016) resolves to "lastEventCode".
     */
    public static final int lastEventCode = 1016;
    public final static int CODE_1000 = 1000;
    public final static int CODE_1001 = 1001;
    public final static int CODE_1002 = 1002;
    public final static int CODE_1003 = 1003;
    public final static int CODE_1004 = 1004;
    //应用崩溃
    public final static int CODE_1005 = 1005;
    //Activity生命周期
    public final static int CODE_1006 = 1006;
    public final static int CODE_1007 = 1007;
    public final static int CODE_1008 = 1008;
    public final static int CODE_1009 = 1009;
    //警告
    public final static int CODE_1010 = 1010;
    public final static int CODE_1011 = 1011;
    public final static int CODE_1012 = 1012;
    public final static int CODE_1013 = 1013;
    public final static int CODE_1015 = 1015;
    public final static String KEY_ANR = "anr";
    public final static String KEY_APP_NAME = "app_name";
    public final static String KEY_ICON_URI = "icon_uri";
    public final static String KEY_IS_OVERRIDE = "is_override";
    public final static String KEY_INSTALLER_PACKAGE_NAME = "installer_package_name";
    public final static String KEY_INSTALLING_ACTION = "installing_action";
    public final static String KEY_INTENT = "intent";
    public final static String KEY_PACKAGE_NAME_ARRAY = "package_name_array";
    public final static String KEY_CAMERA_ACTION = "camera_action";
    public final static String KEY_CLASS_NAME = "class_name";
    public final static String KEY_CODE = "code";
    public final static String KEY_CONNECT = "connect";
    public final static String KEY_CRASH_MESSAGE = "crash_message";
    public final static String KEY_CRASH_NAME = "crash_name";
    public final static String KEY_CRASH_TYPE = "crash_type";
    public final static String KEY_INSTALL_START = "install_start";
    public final static String KEY_JAVA = "java";
    public final static String KEY_METHOD_NAME = "method_name";
    public final static String KEY_MESSAGE = "message";
    public final static String KEY_NATIVE = "native";
    public final static String KEY_OBJECT_ID = "object_id";
    /**
     * These are values for the method_name key, not keys themselves; they match Activity callback
     * names.
     */
    public final static String KEY_ON_CREATE = "onCreate";
    public final static String KEY_ON_DESTROY = "onDestroy";
    public final static String KEY_ON_PAUSE = "onPause";
    public final static String KEY_ON_RESUME = "onResume";
    public final static String KEY_ON_START = "onStart";
    public final static String KEY_ON_STOP = "onStop";
    public final static String KEY_PACKAGE_NAME = "package_name";
    public final static String KEY_PID = "pid";
    public final static String KEY_UID = "uid";
    public final static String KEY_PROCESS_NAME = "process_name";
    public final static String KEY_REFERRER = "referrer";
    public final static String KEY_STACK_TRACE = "stack_trace";
    public final static String KEY_STATUS = "status";
    public final static String KEY_THREAD_NAME = "thread_name";
    public final static String KEY_THREAD_ID = "thread_id";
    public final static String KEY_STUB_ID = "stub_id";
    public final static String KEY_INSTALLATION_URI = "installation_uri";
    public final static String KEY_WARN_TITLE = "warn_title";
    public final static String KEY_WARN_MESSAGE = "warn_message";
    public final static String KEY_PARSE_PACKAGE_NAME = "parse_package_name";
    /**
     * Filled by AppEventDispatcher.dispatchEvent; the package, process, uid, version and referrer
     * entries are present only once VirtualCore has initialised.
     */
    public final static String KEY_BASE_INFO_PROCESS_NAME = "base_info_process_name";
    public final static String KEY_BASE_INFO_RAW_PROCESS_NAME = "base_info_raw_process_name";
    public final static String KEY_BASE_INFO_PACKAGE_NAME = "base_info_package_name";
    public final static String KEY_BASE_INFO_RAW_PACKAGE_NAME = "base_info_raw_package_name";
    public final static String KEY_BASE_INFO_PID = "base_info_pid";
    public final static String KEY_BASE_INFO_UID = "base_info_uid";
    public final static String KEY_BASE_INFO_RAW_UID = "base_info_raw_uid";
    public final static String KEY_BASE_INFO_VERSION_CODE = "base_info_version_code";
    public final static String KEY_BASE_INFO_VERSION_NAME = "base_info_version_name";
    public final static String KEY_BASE_INFO_REFERRER = "base_info_referrer";
    public final static String KEY_EVENT_ID = "event_id";
    public final static String KEY_EVENT_NAME = "event_name";

    /**
     * Reverse lookup by reflection over public int fields, comparing string forms, so Integer 1005
     * and String "1005" both match. For example, getFieldName(1006) gives "CODE_1006".
     * getFieldName(1014) finds no field and falls back to "1014". getFieldName(null) falls back to
     * "null".
     */
    public static String getFieldName(Object code) {
        try {
            for (Field field : ReportKeys.class.getFields()) {
                try {
                    if (field.getType() == Integer.TYPE) {
                        // Comparing as strings avoids unboxing and casting whatever type the
                        // caller passed in.
                        if (String.valueOf(field.getInt(null)).equals(String.valueOf(code))) {
                            return field.getName();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        return String.valueOf(code);
    }

    /**
     * Formats a bundle as "[key=value, key=value]" in keySet order. A bundle holding code=7 and
     * pid=3 might read "[code=7, pid=3]", while an empty bundle gives "[]". A null bundle, or any
     * exception, gives "".
     */
    public static String bundleToString(Bundle bundle){
        try {
            if (bundle != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("[");
                Set<String> keySet = bundle.keySet();
                if (!keySet.isEmpty()) {
                    for (String key : keySet) {
                        stringBuilder.append(key);
                        stringBuilder.append("=");
                        Object value = bundle.get(key);
                        // Array values are expanded element by element instead of printing the
                        // array's identity string.
                        if (value != null && value.getClass().isArray()) {
                            stringBuilder.append(Arrays.toString((Object[]) value));
                        } else {
                            stringBuilder.append(value);
                        }
                        stringBuilder.append(", ");
                    }
                    // Drops the trailing ", " left by the last entry; this is reached only when at
                    // least one key was appended.
                    stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
                }
                stringBuilder.append("]");
                return stringBuilder.toString();
            }
            return "";
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
