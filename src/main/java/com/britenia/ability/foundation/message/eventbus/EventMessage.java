/*
 * Carries a string action and a Bundle of typed extras through the event bus; subscribers filter
 * on the action and read the extras. Every putExtra overload writes straight into the held Bundle
 * and returns this, so a message can be built in one chained expression. Every typed getter
 * delegates to SafeBundleUtils with the same Bundle and key. The Bundle is created in the
 * constructor and handed out live by getExtras and getBundle, so changes made through either are
 * seen by every holder of the message.
 */
package com.britenia.ability.foundation.message.eventbus;

import android.os.Bundle;
import android.os.Parcelable;

import com.britenia.ability.utils.SafeBundleUtils;
import com.britenia.ability.utils.StringUtils;

import java.io.Serializable;

/**
 * Message格式：action（String） + 扩展数据（Bundle）
 */
public class EventMessage
{
    public String action;
    /**
     * Set by the no-argument constructor, which the other constructor calls first; only putExtras
     * replaces it.
     */
    public Bundle bundle;

    public EventMessage()
    {
        bundle = new Bundle();
    }
    public EventMessage(String action)
    {
        this();
        this.action = action;
    }

    /**
     * A null argument yields false even when this message's action is also null; other values are
     * compared with StringUtils.equals.
     */
    public boolean isMatch(String action)
    {
        if (action == null)
        {
            return false;
        }

        return StringUtils.equals(this.action, action);
    }

    public String getAction()
    {
        return action;
    }

    public EventMessage setAction(String action)
    {
        this.action = action;

        return this;
    }

    /**
     * Each typed getter passes the bundle, the key and, where given, the default on to
     * SafeBundleUtils, which decides what comes back for a missing or differently typed key.
     */
    public boolean getBooleanExtra(String key, boolean defaultValue)
    {
        return SafeBundleUtils.getBoolean(bundle, key, defaultValue);
    }

    public byte getByteExtra(String key, byte defaultValue)
    {
        return SafeBundleUtils.getByte(bundle, key, defaultValue);
    }

    public short getShortExtra(String key, short defaultValue)
    {
        return SafeBundleUtils.getShort(bundle, key, defaultValue);
    }

    public char getCharExtra(String key, char defaultValue)
    {
        return SafeBundleUtils.getChar(bundle, key, defaultValue);
    }

    public int getIntExtra(String key, int defaultValue)
    {
        return SafeBundleUtils.getInt(bundle, key, defaultValue);
    }

    public long getLongExtra(String key, long defaultValue)
    {
        return SafeBundleUtils.getLong(bundle, key, defaultValue);
    }

    public float getFloatExtra(String key, float defaultValue)
    {
        return SafeBundleUtils.getFloat(bundle, key, defaultValue);
    }

    public double getDoubleExtra(String key, double defaultValue)
    {
        return SafeBundleUtils.getDouble(bundle, key, defaultValue);
    }

    /**
     * Unlike the primitive getters, this takes no caller-supplied default; null is passed as the
     * default.
     */
    public String getStringExtra(String key)
    {
        return SafeBundleUtils.getString(bundle, key, null);
    }

    public CharSequence getCharSequenceExtra(String key)
    {
        return SafeBundleUtils.getCharSequence(bundle, key);
    }

    public <T extends Parcelable> T getParcelableExtra(String key)
    {
        return SafeBundleUtils.getParcelable(bundle, key);
    }

    public Parcelable[] getParcelableArrayExtra(String key)
    {
        return SafeBundleUtils.getParcelableArray(bundle, key);
    }

    public Serializable getSerializableExtra(String key)
    {
        return SafeBundleUtils.getSerializable(bundle, key);
    }

    public boolean[] getBooleanArrayExtra(String key)
    {
        return SafeBundleUtils.getBooleanArray(bundle, key);
    }

    public byte[] getByteArrayExtra(String key)
    {
        return SafeBundleUtils.getByteArray(bundle, key);
    }

    public short[] getShortArrayExtra(String key)
    {
        return SafeBundleUtils.getShortArray(bundle, key);
    }

    public char[] getCharArrayExtra(String key)
    {
        return SafeBundleUtils.getCharArray(bundle, key);
    }

    public int[] getIntArrayExtra(String key)
    {
        return SafeBundleUtils.getIntArray(bundle, key);
    }

    public long[] getLongArrayExtra(String key)
    {
        return SafeBundleUtils.getLongArray(bundle, key);
    }

    public float[] getFloatArrayExtra(String key)
    {
        return SafeBundleUtils.getFloatArray(bundle, key);
    }

    public double[] getDoubleArrayExtra(String key)
    {
        return SafeBundleUtils.getDoubleArray(bundle, key);
    }

    public String[] getStringArrayExtra(String key)
    {
        return SafeBundleUtils.getStringArray(bundle, key);
    }

    public CharSequence[] getCharSequenceArrayExtra(String key)
    {
        return SafeBundleUtils.getCharSequenceArray(bundle, key);
    }

    public Bundle getBundleExtra(String key)
    {
        return SafeBundleUtils.getBundle(bundle, key);
    }

    /**
     * Returns the live Bundle, not a copy; getBundle returns the same object.
     */
    public Bundle getExtras()
    {
        return bundle;
    }

    /**
     * Overloads are chosen at compile time by the static type of the argument. putExtra(key, 5)
     * binds to the int version and putExtra(key, 'a') to the char one. A boxed Integer binds to
     * the Serializable version, because Java first looks for a match without unboxing. A byte or
     * short needs an explicit cast, such as (byte) 1, or it lands in the int version.
     */
    public EventMessage putExtra(String key, boolean value)
    {
        bundle.putBoolean(key, value);

        return this;
    }

    public EventMessage putExtra(String key, byte value)
    {
        bundle.putByte(key, value);

        return this;
    }

    public EventMessage putExtra(String key, char value)
    {
        bundle.putChar(key, value);

        return this;
    }

    public EventMessage putExtra(String key, short value)
    {
        bundle.putShort(key, value);

        return this;
    }

    public EventMessage putExtra(String key, int value)
    {
        bundle.putInt(key, value);

        return this;
    }

    public EventMessage putExtra(String key, long value)
    {
        bundle.putLong(key, value);

        return this;
    }

    public EventMessage putExtra(String key, float value)
    {
        bundle.putFloat(key, value);

        return this;
    }

    public EventMessage putExtra(String key, double value)
    {
        bundle.putDouble(key, value);

        return this;
    }

    /**
     * A String argument picks this overload, the most specific of the String, CharSequence and
     * Serializable versions.
     */
    public EventMessage putExtra(String key, String value)
    {
        bundle.putString(key, value);

        return this;
    }

    public EventMessage putExtra(String key, CharSequence value)
    {
        bundle.putCharSequence(key, value);

        return this;
    }

    public EventMessage putExtra(String key, Parcelable value)
    {
        bundle.putParcelable(key, value);

        return this;
    }

    public EventMessage putExtra(String key, Parcelable[] value)
    {
        bundle.putParcelableArray(key, value);

        return this;
    }

    /**
     * Also receives any Serializable argument that no more specific overload matches, such as a
     * boxed primitive.
     */
    public EventMessage putExtra(String key, Serializable value)
    {
        bundle.putSerializable(key, value);

        return this;
    }

    public EventMessage putExtra(String key, boolean[] value)
    {
        bundle.putBooleanArray(key, value);

        return this;
    }

    public EventMessage putExtra(String key, byte[] value)
    {
        bundle.putByteArray(key, value);

        return this;
    }

    public EventMessage putExtra(String key, short[] value)
    {
        bundle.putShortArray(key, value);

        return this;
    }

    public EventMessage putExtra(String key, char[] value)
    {
        bundle.putCharArray(key, value);

        return this;
    }

    public EventMessage putExtra(String key, int[] value)
    {
        bundle.putIntArray(key, value);

        return this;
    }

    public EventMessage putExtra(String key, long[] value)
    {
        bundle.putLongArray(key, value);

        return this;
    }

    public EventMessage putExtra(String key, float[] value)
    {
        bundle.putFloatArray(key, value);

        return this;
    }

    public EventMessage putExtra(String key, double[] value)
    {
        bundle.putDoubleArray(key, value);

        return this;
    }

    public EventMessage putExtra(String key, String[] value)
    {
        bundle.putStringArray(key, value);

        return this;
    }

    public EventMessage putExtra(String key, CharSequence[] value)
    {
        bundle.putCharSequenceArray(key, value);

        return this;
    }

    /**
     * Stores value as a nested Bundle under key; unlike putExtras, it leaves the other extras in
     * place.
     */
    public EventMessage putExtra(String key, Bundle value)
    {
        bundle.putBundle(key, value);

        return this;
    }

    /**
     * Replaces the held Bundle instead of merging, so extras put earlier are dropped. The caller's
     * Bundle is kept by reference, so later changes on either side show in both.
     */
    public EventMessage putExtras(Bundle bundle)
    {
        this.bundle = bundle;

        return this;
    }

    public Bundle getBundle()
    {
        return bundle;
    }

}
