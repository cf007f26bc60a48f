/*
 * Holds three per-user flags for a package and moves them through JSON and Parcel.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageUserStateEx implements Parcelable, JsonSerializable {

    public static final int VERSION = 1;

    public boolean installed;
    public boolean hidden;
    public boolean notLaunched;

    /**
     * These defaults match the fallbacks in fromJson, so a JSON object missing any flag reads the
     * same as a new instance.
     */
    public PackageUserStateEx() {
        this.installed = true;
        this.hidden = false;
        this.notLaunched = false;
    }

    /**
     * Expects a non-null object; PackageSettingEx.fromJson calls it only after its own null check.
     */
    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        installed = jsonObject.optBoolean("installed", true);
        hidden = jsonObject.optBoolean("hidden", false);
        notLaunched = jsonObject.optBoolean("notLaunched", false);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("installed", installed);
        jsonObject.put("hidden", hidden);
        jsonObject.put("notLaunched", notLaunched);
        return jsonObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is one byte, 1 for true, in the order installed, hidden, notLaunched.
        // readFromParcel and the Parcel constructor read that same order, and any nonzero byte
        // reads as true.
        dest.writeByte(installed ? (byte) 1 : (byte) 0);
        dest.writeByte(hidden ? (byte) 1 : (byte) 0);
        dest.writeByte(notLaunched ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.installed = source.readByte() != 0;
        this.hidden = source.readByte() != 0;
        this.notLaunched = source.readByte() != 0;
    }

    protected PackageUserStateEx(Parcel in) {
        this.installed = in.readByte() != 0;
        this.hidden = in.readByte() != 0;
        this.notLaunched = in.readByte() != 0;
    }

    /**
     * Lets Parcel rebuild instances through the Parcel constructor.
     */
    public static final Creator<PackageUserStateEx> CREATOR = new Creator<PackageUserStateEx>() {
        @Override
        public PackageUserStateEx createFromParcel(Parcel source) {
            return new PackageUserStateEx(source);
        }

        @Override
        public PackageUserStateEx[] newArray(int size) {
            return new PackageUserStateEx[size];
        }
    };
}
