/*
 * Takes a one-time snapshot of many Android System, Global and Secure settings into public fields
 * when the object is constructed. Integer settings are read with getInt and a fallback chosen per
 * key. All other settings are read as strings and passed through SensorDirectChannel.asBinder, and
 * its result is stored as a char[]. System reads call context.getContentResolver() for each key,
 * while Global and Secure reads reuse one resolver fetched at the start. Nothing is refreshed
 * afterwards, and data_roaming is read only on API level 30 or lower.
 */
package app.resources;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Fields have no initializers, so a field the constructor skips keeps Java's default. Int fields
 * hold getInt results, where a missing key or text that is not a valid integer gives the fallback
 * named in the constructor. Char[] fields hold whatever SensorDirectChannel.asBinder returned for
 * the raw string.
 */
public final class CaptureResultExtras {

    // System
    public int accelerometerRotation;
    public int bluetoothDiscoverability;
    public int bluetoothDiscoverabilityTimeout;
    public int dateFormat;
    public char[] dtmfToneType;
    public char[] dtmfTone;
    public int endButtonBehavior;
    public char[] defaultDeviceFontScale;
    public char[] hapticFeedbackEnabled;
    public char[] modeRingerStreamsAffected;
    public char[] notificationSound;
    public char[] muteStreamsAffected;
    public char[] ring;
    public char[] screenBrightness;
    public char[] screenBrightnessMode;
    public char[] screenOffTimeout;
    public char[] soundEffectsEnabled;
    public int textAutoCaps;
    public int textAutoPunctuate;
    public int textAutoReplace;
    public char[] textShowPassword;
    public char[] timeFormat;
    public char[] userRotation;
    public int vibrateOn;
    public char[] vibrateWhenRinging;

    // Global
    public char[] adbEnabled;
    public char[] airplaneModeRadios;
    public int alwaysFinishActivities;
    public int animatorDurationScale;
    public char[] autoTime;
    public char[] autoTimeZone;
    public char[] developmentSettingsEnabled;
    public int http_proxy;
    public int networkPreference;
    public char[] stayOnWhilePluggedIn;
    public int transitionAnimationScale;
    public char[] usbMassStorageEnabled;
    public int useGoogleMail;
    public int waitForDebugger;
    public char[] wifiNetworksAvailableNotificationOn;

    // Secure
    public char[] accessibilityEnabled;
    public char[] speakPassword;
    public char[] allowedGeolocationOrigins;
    public char[] defaultInputMethod;
    public int enableInputMethods;
    public int disableInputSelector;
    public char[] installNonMarketApps;
    public int locationMode;
    public int enableDisplayInversion;
    public int enabledAccessibilityServices;
    public int skipFirstUseHints;
    public int ttsDefaultPitch;
    public int ttsDefaultRate;
    public int ttsDefaultSynthesis;
    public int ttsEnabledPlugins;
    public char[] dataRoaming; // Global, read only up to API level 30
    public char[] deviceProvisioned;

    /**
     * The constructor is package-private, so only code in app.resources can create a snapshot.
     * Every key is read in turn on the calling thread, in the order written here.
     */
    CaptureResultExtras(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // A fallback of -1 instead of 0 means a missing or unparsable key yields -1, which differs
        // from a stored 0 or 1. textAutoPunctuate uses the same -1 fallback.
        accelerometerRotation = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", -1);
        bluetoothDiscoverability = Settings.System.getInt(context.getContentResolver(),
                "bluetooth_discoverability", 0);
        bluetoothDiscoverabilityTimeout = Settings.System.getInt(context.getContentResolver(),
                "bluetooth_discoverability_timeout", 0);
        dateFormat = Settings.System.getInt(context.getContentResolver(), "date_format", 0);
        // Captured once here and consulted only for the data_roaming read near the end.
        int sdkInt = Build.VERSION.SDK_INT;
        // Settings.System.getString returns null for an absent key, and that null is what
        // SensorDirectChannel.asBinder receives. The same holds for every string read below.
        dtmfToneType = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "dtmf_tone_type"));
        dtmfTone = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(), "dtmf_tone"));
        endButtonBehavior = Settings.System.getInt(context.getContentResolver(), "end_button_behavior", 0);
        defaultDeviceFontScale = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "font_scale"));
        hapticFeedbackEnabled = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "haptic_feedback_enabled"));
        modeRingerStreamsAffected = SensorDirectChannel.asBinder(Settings.System.getString(
                context.getContentResolver(), "mode_ringer_streams_affected"));
        notificationSound = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "notification_sound"));
        muteStreamsAffected = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "mute_streams_affected"));
        ring = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(), "ringtone"));
        screenBrightness = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "screen_brightness"));
        screenBrightnessMode = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "screen_brightness_mode"));
        screenOffTimeout = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "screen_off_timeout"));
        soundEffectsEnabled = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "sound_effects_enabled"));
        // Worked example: if auto_caps holds "1", the field is 1. If the key is absent or holds
        // text such as "yes", getInt falls back to 0.
        textAutoCaps = Settings.System.getInt(context.getContentResolver(), "auto_caps", 0);
        textAutoPunctuate = Settings.System.getInt(context.getContentResolver(), "auto_punctuate", -1);
        textAutoReplace = Settings.System.getInt(context.getContentResolver(), "auto_replace", 0);
        textShowPassword = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "show_password"));
        timeFormat = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "time_12_24"));
        userRotation = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "user_rotation"));
        vibrateOn = Settings.System.getInt(context.getContentResolver(), "vibrate_on", 0);
        vibrateWhenRinging = SensorDirectChannel.asBinder(Settings.System.getString(context.getContentResolver(),
                "vibrate_when_ringing"));
        // From here on, the contentResolver fetched at the start is used for every Global and
        // Secure read.
        adbEnabled = SensorDirectChannel.asBinder(Settings.Global.getString(contentResolver, "adb_enabled"));
        airplaneModeRadios = SensorDirectChannel.asBinder(Settings.Global.getString(contentResolver,
                "airplane_mode_radios"));
        alwaysFinishActivities = Settings.Global.getInt(contentResolver, "always_finish_activities", 0);
        // The fallback here is 1 rather than 0. A stored value that is not a whole number, such as
        // "0.5", also yields the fallback, because getInt accepts only valid integers.
        animatorDurationScale = Settings.Global.getInt(contentResolver, "animator_duration_scale", 1);
        autoTime = SensorDirectChannel.asBinder(Settings.Global.getString(contentResolver, "auto_time"));
        autoTimeZone = SensorDirectChannel.asBinder(Settings.Global.getString(contentResolver, "auto_time_zone"));
        developmentSettingsEnabled = SensorDirectChannel.asBinder(Settings.Global.getString(contentResolver,
                "development_settings_enabled"));
        // Read with getInt, so only a value that parses as an integer is kept here, and anything
        // else gives 0.
        http_proxy = Settings.Global.getInt(contentResolver, "http_proxy", 0);
        networkPreference = Settings.Global.getInt(contentResolver, "network_preference", 0);
        stayOnWhilePluggedIn = SensorDirectChannel.asBinder(Settings.Global.getString(contentResolver,
                "stay_on_while_plugged_in"));
        transitionAnimationScale = Settings.Global.getInt(contentResolver, "transition_animation_scale", 0);
        usbMassStorageEnabled = SensorDirectChannel.asBinder(Settings.Global.getString(contentResolver,
                "usb_mass_storage_enabled"));
        useGoogleMail = Settings.Global.getInt(contentResolver, "use_google_mail", 0);
        waitForDebugger = Settings.Global.getInt(contentResolver, "wait_for_debugger", 0);
        wifiNetworksAvailableNotificationOn = SensorDirectChannel.asBinder(Settings.Global.getString(contentResolver,
                "wifi_networks_available_notification_on"));
        // Secure settings start here, and string values are again kept only as the char[] returned
        // by SensorDirectChannel.asBinder.
        accessibilityEnabled = SensorDirectChannel.asBinder(Settings.Secure.getString(contentResolver,
                "accessibility_enabled"));
        speakPassword = SensorDirectChannel.asBinder(Settings.Secure.getString(contentResolver, "speak_password"));
        allowedGeolocationOrigins = SensorDirectChannel.asBinder(Settings.Secure.getString(contentResolver,
                "allowed_geolocation_origins"));
        defaultInputMethod = SensorDirectChannel.asBinder(Settings.Secure.getString(contentResolver,
                "default_input_method"));
        // Read with getInt, so the field stays 0 unless the stored text parses as a whole integer.
        // enabled_accessibility_services below follows the same rule.
        enableInputMethods = Settings.Secure.getInt(contentResolver, "enabled_input_methods", 0);
        disableInputSelector = Settings.Secure.getInt(contentResolver, "input_method_selector_visibility", 0);
        installNonMarketApps = SensorDirectChannel.asBinder(Settings.Secure.getString(contentResolver,
                "install_non_market_apps"));
        locationMode = Settings.Secure.getInt(contentResolver, "location_mode", 0);
        enableDisplayInversion = Settings.Secure.getInt(contentResolver,
                "accessibility_display_inversion_enabled", 0);
        enabledAccessibilityServices = Settings.Secure.getInt(contentResolver, "enabled_accessibility_services", 0);
        skipFirstUseHints = Settings.Secure.getInt(contentResolver, "skip_first_use_hints", 0);
        ttsDefaultPitch = Settings.Secure.getInt(contentResolver, "tts_default_pitch", 0);
        ttsDefaultRate = Settings.Secure.getInt(contentResolver, "tts_default_rate", 0);
        ttsDefaultSynthesis = Settings.Secure.getInt(contentResolver, "tts_default_synth", 0);
        ttsEnabledPlugins = Settings.Secure.getInt(contentResolver, "tts_enabled_plugins", 0);
        // data_roaming is only read up to API level 30
        if (sdkInt <= 30) {
            dataRoaming = SensorDirectChannel.asBinder(Settings.Global.getString(contentResolver, "data_roaming"));
        }
        // device_provisioned comes from Settings.Secure, unlike dataRoaming, which is read from
        // Settings.Global.
        deviceProvisioned = SensorDirectChannel.asBinder(Settings.Secure.getString(contentResolver,
                "device_provisioned"));
    }
}
