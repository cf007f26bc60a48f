/*
 * A message carried through the EventBus: an action string that subscribers filter on, plus a
 * Bundle of typed extras. Put methods write to the bundle and return this, so a message can be
 * built in one chain, e.g. new EventMessage("a").putInt("n", 1). Getters read through BundleUtils.
 */
package app.resources;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * message to send.
 */
public class EventMessage {

    /**
     * Null until set by the constructor or setAction; BaseSubscriber drops messages whose action
     * is empty.
     */
    private String action;
    /**
     * Created for each message, so the put methods work on a new instance without calling
     * setBundle.
     */
    private Bundle bundle = new Bundle();

    public EventMessage() {
    }

    public EventMessage(String action) {
        this.action = action;
    }

    /**
     * A null argument gives false before StringUtils is consulted, so isAction(null) is false even
     * when action is also null.
     */
    public boolean isAction(String action) {
        if (action == null) {
            return false;
        }
        return StringUtils.equals(this.action, action);
    }

    public String getAction() {
        return action;
    }

    /**
     * Returns this, so the action can be changed inside a builder chain.
     */
    public EventMessage setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Each primitive getter forwards its key and the caller's default unchanged to the matching
     * BundleUtils call.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return BundleUtils.getBoolean(bundle, key, defaultValue);
    }

    public byte getByte(String key, byte defaultValue) {
        return BundleUtils.getByte(bundle, key, defaultValue);
    }

    public short getShort(String key, short defaultValue) {
        return BundleUtils.getShort(bundle, key, defaultValue);
    }

    public char getChar(String key, char defaultValue) {
        return BundleUtils.getChar(bundle, key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return BundleUtils.getInt(bundle, key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return BundleUtils.getLong(bundle, key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return BundleUtils.getFloat(bundle, key, defaultValue);
    }

    public double getDouble(String key, double defaultValue) {
        return BundleUtils.getDouble(bundle, key, defaultValue);
    }

    /**
     * The String getter takes no default parameter and hands null to BundleUtils as the fallback.
     */
    public String getString(String key) {
        return BundleUtils.getString(bundle, key, null);
    }

    /**
     * Object and array getters take no default and return whatever BundleUtils gives for the key.
     */
    public CharSequence getCharSequence(String key) {
        return BundleUtils.getCharSequence(bundle, key);
    }

    /**
     * T is fixed by the caller's assignment; this method does no type check of its own.
     */
    public <T extends Parcelable> T getParcelable(String key) {
        return BundleUtils.getParcelable(bundle, key);
    }

    public Parcelable[] getParcelableArray(String key) {
        return BundleUtils.getParcelableArray(bundle, key);
    }

    public Serializable getSerializable(String key) {
        return BundleUtils.getSerializable(bundle, key);
    }

    public boolean[] getBooleanArray(String key) {
        return BundleUtils.getBooleanArray(bundle, key);
    }

    public byte[] getByteArray(String key) {
        return BundleUtils.getByteArray(bundle, key);
    }

    public short[] getShortArray(String key) {
        return BundleUtils.getShortArray(bundle, key);
    }

    public char[] getCharArray(String key) {
        return BundleUtils.getCharArray(bundle, key);
    }

    public int[] getIntArray(String key) {
        return BundleUtils.getIntArray(bundle, key);
    }

    public long[] getLongArray(String key) {
        return BundleUtils.getLongArray(bundle, key);
    }

    public float[] getFloatArray(String key) {
        return BundleUtils.getFloatArray(bundle, key);
    }

    public double[] getDoubleArray(String key) {
        return BundleUtils.getDoubleArray(bundle, key);
    }

    public String[] getStringArray(String key) {
        return BundleUtils.getStringArray(bundle, key);
    }

    public CharSequence[] getCharSequenceArray(String key) {
        return BundleUtils.getCharSequenceArray(bundle, key);
    }

    public Bundle getBundle(String key) {
        return BundleUtils.getBundle(bundle, key);
    }

    /**
     * Returns the live bundle, not a copy; changes made through it show up in every later getter
     * and in toBundle.
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Put methods write straight into the bundle; putting an existing key replaces its earlier
     * value, even one of another type.
     */
    public EventMessage putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public EventMessage putByte(String key, byte value) {
        bundle.putByte(key, value);
        return this;
    }

    public EventMessage putChar(String key, char value) {
        bundle.putChar(key, value);
        return this;
    }

    public EventMessage putShort(String key, short value) {
        bundle.putShort(key, value);
        return this;
    }

    public EventMessage putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public EventMessage putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public EventMessage putFloat(String key, float value) {
        bundle.putFloat(key, value);
        return this;
    }

    public EventMessage putDouble(String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    public EventMessage putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public EventMessage putCharSequence(String key, CharSequence value) {
        bundle.putCharSequence(key, value);
        return this;
    }

    public EventMessage putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public EventMessage putParcelableArray(String key, Parcelable[] value) {
        bundle.putParcelableArray(key, value);
        return this;
    }

    public EventMessage putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public EventMessage putBooleanArray(String key, boolean[] value) {
        bundle.putBooleanArray(key, value);
        return this;
    }

    public EventMessage putByteArray(String key, byte[] value) {
        bundle.putByteArray(key, value);
        return this;
    }

    public EventMessage putShortArray(String key, short[] value) {
        bundle.putShortArray(key, value);
        return this;
    }

    public EventMessage putCharArray(String key, char[] value) {
        bundle.putCharArray(key, value);
        return this;
    }

    public EventMessage putIntArray(String key, int[] value) {
        bundle.putIntArray(key, value);
        return this;
    }

    public EventMessage putLongArray(String key, long[] value) {
        bundle.putLongArray(key, value);
        return this;
    }

    public EventMessage putFloatArray(String key, float[] value) {
        bundle.putFloatArray(key, value);
        return this;
    }

    public EventMessage putDoubleArray(String key, double[] value) {
        bundle.putDoubleArray(key, value);
        return this;
    }

    public EventMessage putStringArray(String key, String[] value) {
        bundle.putStringArray(key, value);
        return this;
    }

    public EventMessage putCharSequenceArray(String key, CharSequence[] value) {
        bundle.putCharSequenceArray(key, value);
        return this;
    }

    /**
     * Stores value as a nested bundle under key; getBundle(key) reads it back, while getBundle()
     * with no argument returns this message's own bundle.
     */
    public EventMessage putBundle(String key, Bundle value) {
        bundle.putBundle(key, value);
        return this;
    }

    /**
     * Stores the given object itself in place of the current bundle, discarding every value put so
     * far; later puts go into it.
     */
    public EventMessage setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    /**
     * Same object as getBundle(); EventBus hands one message instance to every subscriber, so a
     * receiver that changes it affects the others.
     */
    public Bundle toBundle() {
        return bundle;
    }
}
