/*
 * Describes one path redirect: a source path (from), a target path (to), a flag for whether the
 * rule applies to a directory, and a flag for whether it is a whitelist entry. The two factories
 * fill all four fields, and isValid checks the two paths. The rule round-trips through JSON and
 * through an Android Parcel, where writeToParcel, readFromParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

import app.resources.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class IORedirectRule implements Parcelable, JsonSerializable {
    public String from;
    public String to;
    public boolean isDirectory;
    public boolean isWhitelist;

    public IORedirectRule() {
    }

    public static IORedirectRule forFile(String from, String to, boolean isWhitelist) {
        IORedirectRule rule = new IORedirectRule();
        rule.from = from;
        rule.to = to;
        rule.isDirectory = false;
        rule.isWhitelist = isWhitelist;
        return rule;
    }

    public static IORedirectRule forDirectory(String from, String to, boolean isWhitelist) {
        IORedirectRule rule = new IORedirectRule();
        rule.from = from;
        rule.to = to;
        rule.isDirectory = true;
        rule.isWhitelist = isWhitelist;
        return rule;
    }

    /**
     * A rule is valid only when it is non-null and both paths are non-empty. A rule read from JSON
     * without a from or to key gets an empty string and fails here.
     */
    public static boolean isValid(IORedirectRule ioRedirectRule) {
        return ioRedirectRule != null
                && !TextUtils.isEmpty(ioRedirectRule.from)
                && !TextUtils.isEmpty(ioRedirectRule.to);
    }

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // A missing key yields an empty string for each path and false for each flag.
        from = json.optString("from");
        to = json.optString("to");
        isDirectory = json.optBoolean("isDirectory");
        isWhitelist = json.optBoolean("isWhitelist");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        // putOpt skips null values, so a null path is left out of the object and comes back as an
        // empty string after fromJson. The boxed flags are always written.
        o.putOpt("from", from);
        o.putOpt("to", to);
        o.putOpt("isDirectory", isDirectory);
        o.putOpt("isWhitelist", isWhitelist);
        return o;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IORedirectRule) {
            IORedirectRule other = (IORedirectRule) obj;
            return Objects.equals(this.from, other.from)
                    && Objects.equals(this.to, other.to);
        }
        return super.equals(obj);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.from);
        dest.writeString(this.to);
        // Each flag travels as one byte, 1 for true and 0 for false; on reading, any non-zero byte
        // means true.
        dest.writeByte(this.isDirectory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWhitelist ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.from = source.readString();
        this.to = source.readString();
        this.isDirectory = source.readByte() != 0;
        this.isWhitelist = source.readByte() != 0;
    }

    protected IORedirectRule(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
        this.isDirectory = in.readByte() != 0;
        this.isWhitelist = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IORedirectRule> CREATOR = new Parcelable.Creator<IORedirectRule>() {
        @Override
        public IORedirectRule createFromParcel(Parcel source) {
            return new IORedirectRule(source);
        }

        @Override
        public IORedirectRule[] newArray(int size) {
            return new IORedirectRule[size];
        }
    };
}
