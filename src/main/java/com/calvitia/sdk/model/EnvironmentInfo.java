/*
 * Carries eight directory path strings, five general ones and three sdcard variants, as a plain
 * holder with public mutable fields. It can be filled from or written to JSON and sent through an
 * Android Parcel. The parcel writer and both parcel readers handle the fields in one shared order,
 * and a null path travels through a parcel as null but is left out of the JSON.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No path is checked or normalized: the fields hold whatever the JSON, the Parcel or a caller
 * assigns.
 */
public class EnvironmentInfo implements Parcelable, JsonSerializable {
    public static final Parcelable.Creator<EnvironmentInfo> CREATOR = new Parcelable.Creator<EnvironmentInfo>() {
        @Override
        public EnvironmentInfo createFromParcel(Parcel source) {
            return new EnvironmentInfo(source);
        }

        @Override
        public EnvironmentInfo[] newArray(int size) {
            return new EnvironmentInfo[size];
        }
    };

    public String dataAppDir;
    public String dataDir;
    public String externalDataDir;
    public String externalObbDir;
    public String externalMediaDir;

    public String sdcardExternalDataDir;
    public String sdcardExternalObbDir;
    public String sdcardExternalMediaDir;

    @Override
    public void fromJson(JSONObject obj) throws JSONException {
        // A null object leaves every field unchanged. Otherwise all eight fields are overwritten
        // with whatever JsonSerializable.optString returns for each key.
        if (obj != null) {
            dataAppDir = JsonSerializable.optString(obj, "dataAppDir");
            dataDir = JsonSerializable.optString(obj, "dataDir");
            externalDataDir = JsonSerializable.optString(obj, "externalDataDir");
            externalObbDir = JsonSerializable.optString(obj, "externalObbDir");
            externalMediaDir = JsonSerializable.optString(obj, "externalMediaDir");
            sdcardExternalDataDir = JsonSerializable.optString(obj, "sdcardExternalDataDir");
            sdcardExternalObbDir = JsonSerializable.optString(obj, "sdcardExternalObbDir");
            sdcardExternalMediaDir = JsonSerializable.optString(obj, "sdcardExternalMediaDir");
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("dataAppDir", dataAppDir);
        json.putOpt("dataDir", dataDir);
        json.putOpt("externalDataDir", externalDataDir);
        json.putOpt("externalObbDir", externalObbDir);
        json.putOpt("externalMediaDir", externalMediaDir);
        json.putOpt("sdcardExternalDataDir", sdcardExternalDataDir);
        json.putOpt("sdcardExternalObbDir", sdcardExternalObbDir);
        json.putOpt("sdcardExternalMediaDir", sdcardExternalMediaDir);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves all eight paths null, typically before fromJson or direct field assignment.
     */
    public EnvironmentInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dataAppDir);
        dest.writeString(this.dataDir);
        dest.writeString(this.externalDataDir);
        dest.writeString(this.externalObbDir);
        dest.writeString(this.externalMediaDir);
        dest.writeString(this.sdcardExternalDataDir);
        dest.writeString(this.sdcardExternalObbDir);
        dest.writeString(this.sdcardExternalMediaDir);
    }

    /**
     * Overwrites all eight fields in the order writeToParcel wrote them.
     */
    public void readFromParcel(Parcel source) {
        this.dataAppDir = source.readString();
        this.dataDir = source.readString();
        this.externalDataDir = source.readString();
        this.externalObbDir = source.readString();
        this.externalMediaDir = source.readString();
        this.sdcardExternalDataDir = source.readString();
        this.sdcardExternalObbDir = source.readString();
        this.sdcardExternalMediaDir = source.readString();
    }

    /**
     * Called by CREATOR when unparceling.
     */
    protected EnvironmentInfo(Parcel in) {
        this.dataAppDir = in.readString();
        this.dataDir = in.readString();
        this.externalDataDir = in.readString();
        this.externalObbDir = in.readString();
        this.externalMediaDir = in.readString();
        this.sdcardExternalDataDir = in.readString();
        this.sdcardExternalObbDir = in.readString();
        this.sdcardExternalMediaDir = in.readString();
    }
}
