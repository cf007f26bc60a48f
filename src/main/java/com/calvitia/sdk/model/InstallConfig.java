/*
 * Holds the options used when installing a virtual app: whether to ignore the package list,
 * whether a downgrade is allowed, whether the data app dir is mutable, free-form string extras,
 * and a referrer. Instances come from the nested Builder, which substitutes a default referrer
 * when none is given. They are saved and restored as JSON, while the Parcel path carries only the
 * first flag.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Map;

import app.resources.AppContext2;
import app.resources.JsonSerializable;
import app.resources.JsonUtils3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: Virtual app 的安装配置
 */
public class InstallConfig implements Parcelable, JsonSerializable {

    private boolean ignorePackageList;
    private boolean allowDowngrade;
    /**
     * Starts true, and nothing in Builder changes it, so every built config reports true. Only
     * fromJson can set it to another value.
     */
    private boolean isMutableDataAppDir = true;
    private Map<String, String> extras;
    private String referrer;

    public boolean isIgnorePackageList() {
        return ignorePackageList;
    }

    public boolean isAllowDowngrade() {
        return allowDowngrade;
    }

    public boolean isMutableDataAppDir() {
        return isMutableDataAppDir;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getReferrer() {
        return referrer;
    }

    InstallConfig(InstallConfig.Builder builder) {
        this.ignorePackageList = builder.ignorePackageList;
        this.allowDowngrade = builder.allowDowngrade;
        this.extras = builder.extras;
        // A null or empty referrer from the builder is replaced by
        // AppContext2.getDefaultReferrer(), so a built config holds the default rather than an
        // empty value.
        this.referrer = TextUtils.isEmpty(builder.referrer) ? AppContext2.getDefaultReferrer() : builder.referrer;
    }

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // Missing keys give false for the three flags and an empty string for referrer. Unlike the
        // builder constructor, no default referrer is substituted here, and isMutableDataAppDir
        // becomes false when its key is absent, even though a built config starts with true.
        this.ignorePackageList = json.optBoolean("ignorePackageList");
        this.allowDowngrade = json.optBoolean("allowDowngrade");
        this.isMutableDataAppDir = json.optBoolean("isMutableDataAppDir");
        this.extras = JsonUtils3.toMap(json.optJSONObject("extras"));
        this.referrer = json.optString("referrer");

    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("ignorePackageList", this.ignorePackageList);
        json.putOpt("allowDowngrade", this.allowDowngrade);
        json.putOpt("isMutableDataAppDir", this.isMutableDataAppDir);
        json.putOpt("extras", JsonUtils3.toJsonObject(this.extras));
        // putOpt leaves out a null referrer, while the three boxed flags are always written.
        json.putOpt("referrer", this.referrer);

        return json;
    }

    // Only ignorePackageList is carried through a Parcel.
    @Deprecated
    protected InstallConfig(Parcel in) {
        this.ignorePackageList = in.readByte() != 0;
    }

    @Deprecated
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.ignorePackageList ? (byte) 1 : (byte) 0);
    }

    @Deprecated
    public void readFromParcel(Parcel source) {
        this.ignorePackageList = source.readByte() != 0;
    }

    @Deprecated
    @Override
    public int describeContents() {
        return 0;
    }

    @Deprecated
    public static final Creator<InstallConfig> CREATOR = new Creator<InstallConfig>() {
        @Deprecated
        @Override
        public InstallConfig createFromParcel(Parcel source) {
            return new InstallConfig(source);
        }

        @Deprecated
        @Override
        public InstallConfig[] newArray(int size) {
            return new InstallConfig[size];
        }
    };

    /**
     * Collects the options before build(). Both flags default to false, and extras and referrer
     * stay null unless set. Each setter returns the builder for chaining, and extras is handed
     * over as the same map reference.
     */
    public static final class Builder {
        private boolean ignorePackageList = false;
        private boolean allowDowngrade = false;
        private Map<String, String> extras;
        private String referrer;

        public Builder() {
        }

        public Builder setIgnorePackageList(boolean ignorePackageList) {
            this.ignorePackageList = ignorePackageList;
            return this;
        }

        public Builder setAllowDowngrade(boolean allowDowngrade) {
            this.allowDowngrade = allowDowngrade;
            return this;
        }

        public Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public InstallConfig build() {
            return new InstallConfig(this);
        }
    }
}
