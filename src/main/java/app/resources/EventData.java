/*
 * Mutable event record with fluent setters that is passed around as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must always
 * change together. toString prefers Gson JSON and falls back to a string built by hand.
 */
package app.resources;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lannebex.apps.utils.JsonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class EventData implements Parcelable {
    /**
     * Parcelable factory that rebuilds instances through the Parcel constructor and allocates
     * typed arrays.
     */
    public static final Creator<EventData> CREATOR = new Creator<EventData>() {
        public final EventData[] newArray(int size) {
            return new EventData[size];
        }

        public final EventData createFromParcel(Parcel parcel) {
            return new EventData(parcel);
        }
    };
    private Map<String, String> params;
    private String eventId;
    private String eventUid;
    private int versionCode;
    private String versionName;
    private long timestamp;
    /**
     * Defaults to an empty string, while the other string fields start as null.
     */
    private String key = "";
    private String channel;
    private boolean debug;

    public EventData() {
        this.params = new HashMap<>();
    }

    /**
     * Reads the key, then the param count and that many key/value pairs, then the scalar fields.
     * For example, params {a=1} arrive as count 1 followed by "a" and "1".
     */
    public EventData(Parcel parcel) {
        this.key = parcel.readString();
        int size = parcel.readInt();
        this.params = new HashMap<>(size);

        for (int i = 0; i < size; ++i) {
            String paramKey = parcel.readString();
            String paramValue = parcel.readString();
            this.params.put(paramKey, paramValue);
        }

        this.eventId = parcel.readString();
        this.eventUid = parcel.readString();
        this.timestamp = parcel.readLong();
        this.versionCode = parcel.readInt();
        this.versionName = parcel.readString();
        this.channel = parcel.readString();
        // Debug travels as one byte, and any non-zero value reads back as true.
        this.debug = parcel.readByte() != 0;
    }

    public String toString() {
        String json = JsonUtils.INSTANCE.getGson().toJson(this);
        // If Gson returns null, the fallback string lists every field by hand.
        return json != null ? json : "EventData{key='" + this.key + '\'' + ", params=" + this.params + ", eventId='" + this.eventId + '\'' + ", eventUid='" + this.eventUid + '\'' + ", timestamp=" + this.timestamp + ", versionCode=" + this.versionCode + ", versionName='" + this.versionName + '\'' + ", channel='" + this.channel + '\'' + ", isDebug=" + this.debug + '}';
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public String getKey() {
        return this.key;
    }

    public EventData setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getChannel() {
        // Both null and empty come back as an empty string, so callers never get null here.
        return TextUtils.isEmpty(this.channel) ? "" : this.channel;
    }

    public EventData setEventUid(String eventUid) {
        this.eventUid = eventUid;
        return this;
    }

    public int describeContents() {
        return 0;
    }

    public String getEventId() {
        return this.eventId;
    }

    public EventData setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public EventData setKey(String key) {
        this.key = key;
        return this;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public String getEventUid() {
        // Same rule as getChannel: null and empty both become an empty string.
        return TextUtils.isEmpty(this.eventUid) ? "" : this.eventUid;
    }

    public EventData setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public Map<String, String> getParams() {
        // Returns the live map, not a copy, and RequestBody2 removes null values from it in place.
        return this.params;
    }

    public EventData setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public EventData setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public EventData setParams(Map<String, String> params) {
        // Clears the map first, so the call replaces the entries instead of merging them. A null
        // argument leaves the map empty. The map instance is kept, so earlier getParams results
        // see the change.
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }

        return this;
    }

    public EventData setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        // The count is written before the pairs so the reading constructor knows how many pairs to
        // read.
        parcel.writeInt(this.params.size());
        Iterator iterator = this.params.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }

        parcel.writeString(this.eventId);
        parcel.writeString(this.eventUid);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.versionCode);
        parcel.writeString(this.versionName);
        parcel.writeString(this.channel);
        parcel.writeByte((byte) (this.debug ? 1 : 0));
    }
}
