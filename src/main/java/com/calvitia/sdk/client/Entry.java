/*
 * Mutable data holder with public fields and a getter and setter for each of its nine fields;
 * strings start null, index is explicitly 0 and the other numbers default to zero.
 */
package com.calvitia.sdk.client;

/**
 * The accessors add no checks or conversions, so a setter and a direct field write have the same
 * effect; equals and hashCode are not overridden, so collections compare entries by identity.
 */
public class Entry {
    public String name;
    public String path;
    public String key;
    public String value;
    public int index = 0;
    public int code;
    public int type;
    public int flags;
    public long timestamp;

    /**
     * The only constructor, which leaves every field at its initial value.
     */
    public Entry() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
