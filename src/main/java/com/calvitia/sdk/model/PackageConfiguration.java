/*
 * Bundles per-package hook settings for a virtual app: the class names of optional delegates and
 * interceptors, a map from provider authority to interceptor class name, and switches for
 * shortcuts and for ANR and native-crash tracing. Settings are assembled in the nested Builder,
 * which records each Class argument as its name string, and toBuilder lets an existing
 * configuration serve as a starting point. The configuration is stored as JSON and passed across
 * processes as a Parcel. The Parcel order differs from the JSON key order and must match across
 * writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.resources.ActivityCallbackDelegate;
import app.resources.ApplicationLifecycleDelegate;
import app.resources.DeviceEnvOverrider;
import app.resources.EventInterceptor;
import app.resources.IntentInterceptor;
import app.resources.JsonSerializable;
import app.resources.JsonUtils3;
import app.resources.NotificationInterceptor;
import app.resources.ProviderInterceptor;
import app.resources.TraceInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageConfiguration implements Parcelable, JsonSerializable {
    /**
     * Built from an untouched Builder: every class name is null, the provider map is empty, and
     * all four switches are false.
     */
    public static final PackageConfiguration DEFAULT_CONFIG = new PackageConfiguration.Builder().build();
    /**
     * Built configurations hold null for any hook that was never set. After fromJson, an absent
     * hook is an empty string instead.
     */
    private String applicationLifecycleDelegateClassName;
    /**
     * Keys are provider authorities and values are interceptor class names, as stored by
     * addProviderInterceptor.
     */
    private Map<String, String> providerInterceptorClassNames;
    private String intentInterceptorClassName;
    private String notificationInterceptorClassName;
    private String eventInterceptorClassName;
    private String deviceEnvOverriderClassName;
    private String traceInterfaceClassName;

    private String activityCallbackDelegateClassName;

    private boolean allowCreateShortcut;
    private boolean allowCreateDynamicShortcut;
    private boolean enableTraceAnr;
    private boolean enableTraceNativeCrash;

    /**
     * Starts a Builder from this configuration's values, so a caller can change some settings and
     * build a new configuration while this one stays as it is.
     */
    public PackageConfiguration.Builder toBuilder() {
        return new PackageConfiguration.Builder(this);
    }

    public String getApplicationLifecycleDelegateClassName() {
        return applicationLifecycleDelegateClassName;
    }

    public String getIntentInterceptorClassName() {
        return intentInterceptorClassName;
    }

    public boolean isAllowCreateShortcut() {
        return allowCreateShortcut;
    }

    public boolean isAllowCreateDynamicShortcut() {
        return allowCreateDynamicShortcut;
    }

    public Map<String, String> getProviderInterceptorClassNames() {
        return providerInterceptorClassNames;
    }

    public String getNotificationInterceptorClassName() {
        return notificationInterceptorClassName;
    }

    public String getEventInterceptorClassName() {
        return eventInterceptorClassName;
    }

    public boolean isEnableTraceAnr() {
        return enableTraceAnr;
    }

    public boolean isEnableTraceNativeCrash() {
        return enableTraceNativeCrash;
    }

    public String getDeviceEnvOverriderClassName() {
        return deviceEnvOverriderClassName;
    }

    public String getTraceInterfaceClassName() {
        return traceInterfaceClassName;
    }

    public String getActivityCallbackDelegateClassName() {
        return activityCallbackDelegateClassName;
    }

    /**
     * Takes every value from the builder. The provider map is stored by reference, not copied. The
     * null fallback keeps the field non-null, which writeToParcel relies on when it reads the
     * map's size.
     */
    private PackageConfiguration(PackageConfiguration.Builder builder) {
        this.applicationLifecycleDelegateClassName = builder.applicationLifecycleDelegateClassName;
        this.providerInterceptorClassNames = builder.providerInterceptorClassNames == null ? new LinkedHashMap<>() : builder.providerInterceptorClassNames;
        this.intentInterceptorClassName = builder.intentInterceptorClassName;
        this.allowCreateShortcut = builder.allowCreateShortcut;
        this.allowCreateDynamicShortcut = builder.allowCreateDynamicShortcut;
        this.notificationInterceptorClassName = builder.notificationInterceptorClassName;
        this.eventInterceptorClassName = builder.eventInterceptorClassName;
        this.enableTraceAnr = builder.enableTraceAnr;
        this.enableTraceNativeCrash = builder.enableTraceNativeCrash;
        this.deviceEnvOverriderClassName = builder.deviceEnvOverriderClassName;
        this.traceInterfaceClassName = builder.traceInterfaceClassName;
        this.activityCallbackDelegateClassName = builder.activityCallbackDelegateClassName;
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        // optString returns an empty string for a missing key, so an absent hook comes back as an
        // empty string rather than the null a built configuration would hold.
        this.applicationLifecycleDelegateClassName = jsonObject.optString("applicationLifecycleDelegateClassName");
        this.intentInterceptorClassName = jsonObject.optString("intentInterceptorClassName");

        // Both shortcut switches default to true when the key is missing, whereas the Builder
        // defaults them to false. JSON written by toJson always carries them, so this default
        // matters only for partial or hand-written JSON.
        this.allowCreateShortcut = jsonObject.optBoolean("allowCreateShortcut", true);
        this.allowCreateDynamicShortcut = jsonObject.optBoolean("allowCreateDynamicShortcut", true);
        this.notificationInterceptorClassName = jsonObject.optString("notificationInterceptorClassName");

        // A fresh LinkedHashMap is passed as the target on every call, so entries held before
        // fromJson are not carried into the new value.
        this.providerInterceptorClassNames = JsonUtils3.fillMap(jsonObject.optJSONObject("providerInterceptorClassNames"), new LinkedHashMap<>());

        this.eventInterceptorClassName = jsonObject.optString("eventInterceptorClassName");

        // Unlike the shortcut switches, the trace switches default to false when absent.
        this.enableTraceAnr = jsonObject.optBoolean("enableTraceAnr", false);
        this.enableTraceNativeCrash = jsonObject.optBoolean("enableTraceNativeCrash", false);
        this.deviceEnvOverriderClassName = jsonObject.optString("deviceEnvOverriderClassName");
        this.traceInterfaceClassName = jsonObject.optString("traceInterfaceClassName");
        this.activityCallbackDelegateClassName = jsonObject.optString("activityCallbackDelegateClassName");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // putOpt drops entries whose value is null, so unset hooks are simply missing from the
        // object, while the four booleans are always present. Reading that object back turns each
        // missing hook into an empty string.
        json.putOpt("applicationLifecycleDelegateClassName", this.applicationLifecycleDelegateClassName);
        json.putOpt("intentInterceptorClassName", this.intentInterceptorClassName);
        json.putOpt("allowCreateShortcut", this.allowCreateShortcut);
        json.putOpt("allowCreateDynamicShortcut", this.allowCreateDynamicShortcut);
        json.putOpt("notificationInterceptorClassName", this.notificationInterceptorClassName);
        json.putOpt("providerInterceptorClassNames", JsonUtils3.toJsonObject(this.providerInterceptorClassNames));
        json.putOpt("eventInterceptorClassName", this.eventInterceptorClassName);
        json.putOpt("enableTraceAnr", this.enableTraceAnr);
        json.putOpt("enableTraceNativeCrash", this.enableTraceNativeCrash);
        json.putOpt("deviceEnvOverriderClassName", this.deviceEnvOverriderClassName);
        json.putOpt("traceInterfaceClassName", this.traceInterfaceClassName);
        json.putOpt("activityCallbackDelegateClassName", this.activityCallbackDelegateClassName);
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout, in order: the lifecycle delegate name, the two shortcut bytes, the
        // provider count followed by that many key and value strings, then the intent,
        // notification and event names, the two trace bytes, and finally the device, trace and
        // activity-callback names. readFromParcel and the Parcel constructor read in exactly this
        // order, so adding a field means changing all three together.
        dest.writeString(this.applicationLifecycleDelegateClassName);
        dest.writeByte(this.allowCreateShortcut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowCreateDynamicShortcut ? (byte) 1 : (byte) 0);
        // The map is written as a count followed by alternating keys and values. For example, two
        // entries produce the int 2 followed by four strings: key1, value1, key2, value2.
        int n = providerInterceptorClassNames.size();
        dest.writeInt(n);
        for (Map.Entry<String, String> entry : providerInterceptorClassNames.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(this.intentInterceptorClassName);
        dest.writeString(this.notificationInterceptorClassName);
        dest.writeString(this.eventInterceptorClassName);
        dest.writeByte(this.enableTraceAnr ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableTraceNativeCrash ? (byte) 1 : (byte) 0);
        dest.writeString(this.deviceEnvOverriderClassName);
        dest.writeString(this.traceInterfaceClassName);
        dest.writeString(this.activityCallbackDelegateClassName);
    }

    /**
     * Overwrites every field of this instance from the Parcel in the order writeToParcel used,
     * mirroring the Parcel constructor step for step.
     */
    public void readFromParcel(Parcel source) {
        this.applicationLifecycleDelegateClassName = source.readString();
        this.allowCreateShortcut = source.readByte() != 0;
        this.allowCreateDynamicShortcut = source.readByte() != 0;
        int n = source.readInt();
        // Entries are read back into a HashMap, so the insertion order kept by the LinkedHashMap
        // on the writing side is not carried over.
        this.providerInterceptorClassNames = new HashMap<>(n);
        for (int i = 0; i < n; ++i) {
            String key = source.readString();
            String value = source.readString();
            providerInterceptorClassNames.put(key, value);
        }
        this.intentInterceptorClassName = source.readString();
        this.notificationInterceptorClassName = source.readString();
        this.eventInterceptorClassName = source.readString();
        this.enableTraceAnr = source.readByte() != 0;
        this.enableTraceNativeCrash = source.readByte() != 0;
        this.deviceEnvOverriderClassName = source.readString();
        this.traceInterfaceClassName = source.readString();
        this.activityCallbackDelegateClassName = source.readString();
    }

    /**
     * Used by CREATOR. Any change to the read order here must be made in readFromParcel and
     * writeToParcel too.
     */
    protected PackageConfiguration(Parcel in) {
        this.applicationLifecycleDelegateClassName = in.readString();
        this.allowCreateShortcut = in.readByte() != 0;
        this.allowCreateDynamicShortcut = in.readByte() != 0;
        int n = in.readInt();
        this.providerInterceptorClassNames = new HashMap<>(n);
        for (int i = 0; i < n; ++i) {
            String key = in.readString();
            String value = in.readString();
            providerInterceptorClassNames.put(key, value);
        }
        this.intentInterceptorClassName = in.readString();
        this.notificationInterceptorClassName = in.readString();
        this.eventInterceptorClassName = in.readString();
        this.enableTraceAnr = in.readByte() != 0;
        this.enableTraceNativeCrash = in.readByte() != 0;
        this.deviceEnvOverriderClassName = in.readString();
        this.traceInterfaceClassName = in.readString();
        this.activityCallbackDelegateClassName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PackageConfiguration> CREATOR = new Creator<PackageConfiguration>() {
        @Override
        public PackageConfiguration createFromParcel(Parcel source) {
            return new PackageConfiguration(source);
        }

        @Override
        public PackageConfiguration[] newArray(int size) {
            return new PackageConfiguration[size];
        }
    };

    /**
     * Accumulates settings for build(). Strings start null, all switches false, and the provider
     * map empty. The map is final, so it is only ever added to, and build() hands that same map
     * instance to the configuration.
     */
    public static final class Builder {
        private String applicationLifecycleDelegateClassName;
        private final Map<String, String> providerInterceptorClassNames = new LinkedHashMap<>();
        private String intentInterceptorClassName;
        private String notificationInterceptorClassName;
        private String eventInterceptorClassName;
        private String deviceEnvOverriderClassName;
        private String traceInterfaceClassName;
        private String activityCallbackDelegateClassName;
        private boolean allowCreateShortcut;
        private boolean allowCreateDynamicShortcut;
        private boolean enableTraceAnr;
        private boolean enableTraceNativeCrash;

        public Builder() {
        }

        /**
         * Copies the hook class names and the four switches from an existing configuration.
         */
        public Builder(PackageConfiguration packageConfiguration) {
            this.applicationLifecycleDelegateClassName = packageConfiguration.applicationLifecycleDelegateClassName;
            this.intentInterceptorClassName = packageConfiguration.intentInterceptorClassName;
            this.allowCreateShortcut = packageConfiguration.allowCreateShortcut;
            this.allowCreateDynamicShortcut = packageConfiguration.allowCreateDynamicShortcut;
            this.notificationInterceptorClassName = packageConfiguration.notificationInterceptorClassName;
            this.eventInterceptorClassName = packageConfiguration.eventInterceptorClassName;
            this.enableTraceAnr = packageConfiguration.enableTraceAnr;
            this.enableTraceNativeCrash = packageConfiguration.enableTraceNativeCrash;
            this.deviceEnvOverriderClassName = packageConfiguration.deviceEnvOverriderClassName;
            this.traceInterfaceClassName = packageConfiguration.traceInterfaceClassName;
            this.activityCallbackDelegateClassName = packageConfiguration.activityCallbackDelegateClassName;
        }

        /**
         * As with every Class-taking setter in this builder, a null argument is ignored and the
         * earlier value stays. Otherwise the class's getName() string is stored, which for a
         * nested class uses the dollar form, such as Outer$Inner.
         */
        public PackageConfiguration.Builder setApplicationLifecycleDelegate(Class<? extends ApplicationLifecycleDelegate> delegate) {
            if (delegate != null) {
                this.applicationLifecycleDelegateClassName = delegate.getName();
            }
            return this;
        }

        public PackageConfiguration.Builder setIntentInterceptor(Class<? extends IntentInterceptor> intentInterceptor) {
            if (intentInterceptor != null) {
                this.intentInterceptorClassName = intentInterceptor.getName();
            }
            return this;
        }

        public Builder setNotificationInterceptor(Class<? extends NotificationInterceptor> notificationInterceptor) {
            if (notificationInterceptor != null) {
                this.notificationInterceptorClassName = notificationInterceptor.getName();
            }
            return this;
        }

        @Deprecated
        public PackageConfiguration.Builder addProviderInterceptor(String providerAuthority, Class<? extends ProviderInterceptor> providerInterceptor) {
            // Both arguments must be non-null, or the call does nothing. A repeated authority
            // replaces the earlier class name, and the LinkedHashMap keeps that authority at its
            // first insertion position.
            if (providerAuthority != null && providerInterceptor != null) {
                this.providerInterceptorClassNames.put(providerAuthority, providerInterceptor.getName());
            }
            return this;
        }

        /**
         * Defaults to false in the builder, unlike fromJson, which assumes true when the key is
         * absent.
         */
        public PackageConfiguration.Builder setAllowCreateShortcut(boolean allowCreateShortcut) {
            this.allowCreateShortcut = allowCreateShortcut;
            return this;
        }

        public PackageConfiguration.Builder setAllowCreateDynamicShortcut(boolean allowCreateDynamicShortcut) {
            this.allowCreateDynamicShortcut = allowCreateDynamicShortcut;
            return this;
        }

        public Builder setEventInterceptor(Class<? extends EventInterceptor> eventInterceptor) {
            if (eventInterceptor != null) {
                this.eventInterceptorClassName = eventInterceptor.getName();
            }
            return this;
        }

        public Builder setEnableTraceAnr(boolean enableTraceAnr) {
            this.enableTraceAnr = enableTraceAnr;
            return this;
        }

        public Builder setEnableTraceNativeCrash(boolean enableTraceNativeCrash) {
            this.enableTraceNativeCrash = enableTraceNativeCrash;
            return this;
        }

        public Builder setDeviceEnvOverrider(Class<? extends DeviceEnvOverrider> deviceEnvOverrider) {
            if (deviceEnvOverrider != null) {
                this.deviceEnvOverriderClassName = deviceEnvOverrider.getName();
            }
            return this;
        }

        public Builder setTraceInterface(Class<? extends TraceInterface> traceInterface) {
            if (traceInterface != null) {
                this.traceInterfaceClassName = traceInterface.getName();
            }
            return this;
        }

        public Builder setActivityCallbackDelegate(Class<? extends ActivityCallbackDelegate> activityCallbackDelegate) {
            if (activityCallbackDelegate != null) {
                this.activityCallbackDelegateClassName = activityCallbackDelegate.getName();
            }
            return this;
        }

        /**
         * Can be called more than once. Each call yields a new PackageConfiguration from the
         * builder's current values.
         */
        public PackageConfiguration build() {
            return new PackageConfiguration(this);
        }
    }
}
