/*
 * Holds one set of settings: package lists, subscribed event types, account types, sdcard choices,
 * a preheat process count, provider authorities, IO redirect rules, and orientation and
 * picture-in-picture flags. A caller fills the nested builder's sets and flags, and build() copies
 * each set into a fresh ArrayList, so later edits to those sets do not reach the built object.
 * toBuilder() turns the lists back into LinkedHashSets for editing. The same fourteen fields can
 * be written to and read from JSON and an Android Parcel, and the parcel writer and both parcel
 * readers walk them in one shared order.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.resources.JsonSerializable;
import app.resources.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come from the builder, from a Parcel through CREATOR, or are existing instances
 * updated by fromJson. There is no public no-argument constructor, so fromJson always updates an
 * object first made by one of the other two routes.
 */
public class ConfigurationContext implements Parcelable, JsonSerializable {
    public static final String                                ALL            = "*";
    /**
     * Built from an untouched builder, so useInternalSdcard is true and forceOrientation is -1.
     * The blacklist, whitelist and event types are null, and the other lists are empty. This one
     * static instance is shared, and its list getters return the internal lists, so adding to them
     * changes the default for every holder of it.
     */
    public static final ConfigurationContext                  DEFAULT_CONFIG = new ConfigurationContext.ActionBar().build();
    /**
     * Delegates to the Parcel constructor, which reads the fields in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<ConfigurationContext> CREATOR        = new Parcelable.Creator<ConfigurationContext>() {
        @Override
        public ConfigurationContext createFromParcel(Parcel source) {
            return new ConfigurationContext(source);
        }

        @Override
        public ConfigurationContext[] newArray(int size) {
            return new ConfigurationContext[size];
        }
    };

    /**
     * The blacklist and whitelist stay null when the builder never set them, unlike the other list
     * fields, which the builder constructor turns into empty lists.
     */
    private List<String>                     packageBlacklist;
    private List<String>                     packageWhitelist;
    /**
     * May be null, and the builder's array reference is stored as is, so the config and the
     * builder see the same int array.
     */
    private int[]                            subscribeEventTypes;
    private List<String>          timelessAccountTypes;
    private boolean               useInternalSdcard;
    private List<String>          useInternalSdcardPackageNames;
    private boolean               keepPackageSessionCache;
    private int                   maxPreheatProcessCount;
    private List<String>          disableHostProviderAuthorities;
    private List<IORedirectRule>              ioRedirectRules;
    private boolean                           isolatedHost;
    /**
     * Raw value, kept even while forceOrientationEnabled is false; it is -1 unless set otherwise.
     */
    private int                               forceOrientation;
    private boolean                           forceOrientationEnabled;
    private boolean                           forcePictureInPicture;

    /**
     * Used by the builder's copy constructor to read these two flags.
     */
    static boolean isForceOrientationEnabled(ConfigurationContext c) {
        return c.forceOrientationEnabled;
    }

    static boolean isIsolatedHost(ConfigurationContext c) {
        return c.isolatedHost;
    }

    private ConfigurationContext(ConfigurationContext.ActionBar b) {
        // Copying into a new ArrayList means changes to the caller's set after build() do not
        // affect this object; null is kept as null here.
        packageBlacklist = b.packageBlacklist == null ? null : new ArrayList<>(b.packageBlacklist);
        packageWhitelist = b.packageWhitelist == null ? null : new ArrayList<>(b.packageWhitelist);
        subscribeEventTypes = b.subscribeEventTypes;
        // A null builder set becomes an empty list, so these fields start non-null after building.
        timelessAccountTypes = b.timelessAccountTypes == null ? new ArrayList<>() : new ArrayList<>(b.timelessAccountTypes);
        useInternalSdcard = b.useInternalSdcard;
        useInternalSdcardPackageNames = b.useInternalSdcardPackageNames == null ? new ArrayList<>() : new ArrayList<>(b.useInternalSdcardPackageNames);
        keepPackageSessionCache = b.keepPackageSessionCache;
        // The count is read through the builder's static accessor. Any int is accepted, with no
        // range check, and the default is 0.
        maxPreheatProcessCount = ActionBar.maxPreheatProcessCountOf(b);
        disableHostProviderAuthorities = b.disableHostProviderAuthorities == null ? new ArrayList<>() : new ArrayList<>(b.disableHostProviderAuthorities);
        ioRedirectRules = b.ioRedirectRules == null ? new ArrayList<>() : new ArrayList<>(b.ioRedirectRules);
        isolatedHost = b.isolatedHost;
        forceOrientation = b.forceOrientation;
        forceOrientationEnabled = b.forceOrientationEnabled;
        forcePictureInPicture = b.forcePictureInPicture;
    }

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // A key that is missing leaves the current list untouched rather than clearing it, so
        // fromJson merges into the existing values for list fields.
        JSONArray array = json.optJSONArray("packageBlacklist");
        if (array != null) {
            packageBlacklist = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                packageBlacklist.add(array.getString(i));
            }
        }
        array = json.optJSONArray("packageWhitelist");
        if (array != null) {
            packageWhitelist = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                packageWhitelist.add(array.getString(i));
            }
        }
        array = json.optJSONArray("subscribeEventTypes");
        if (array != null) {
            subscribeEventTypes = new int[array.length()];
            for (int i = 0; i < array.length(); i++) {
                // getInt throws JSONException for an element that is not a number. The exception
                // leaves fromJson, and fields handled earlier in this method keep their new
                // values.
                subscribeEventTypes[i] = array.getInt(i);
            }
        }
        array = json.optJSONArray("timelessAccountTypes");
        if (array != null) {
            timelessAccountTypes = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                timelessAccountTypes.add(array.getString(i));
            }
        }
        // optBoolean yields false for a missing key, so an absent scalar resets the field, unlike
        // the list fields above.
        useInternalSdcard = json.optBoolean("useInternalSdcard");
        array = json.optJSONArray("useInternalSdcardPackageNames");
        if (array != null) {
            useInternalSdcardPackageNames = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                useInternalSdcardPackageNames.add(array.getString(i));
            }
        }
        keepPackageSessionCache = json.optBoolean("keepPackageSessionCache");
        // Missing key gives 0.
        maxPreheatProcessCount = json.optInt("maxPreheatProcessCount");
        array = json.optJSONArray("disableHostProviderAuthorities");
        if (array != null) {
            disableHostProviderAuthorities = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                disableHostProviderAuthorities.add(array.getString(i));
            }
        }
        array = json.optJSONArray("ioRedirectRules");
        if (array != null) {
            ioRedirectRules = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                try {
                    // Each element is read as a string and parsed again. toJson stores rule
                    // objects here, and getString returns their JSON text, so a toJson/fromJson
                    // round trip rebuilds the rules.
                    JSONObject obj = new JSONObject(array.getString(i));
                    IORedirectRule rule = new IORedirectRule();
                    rule.fromJson(obj);
                    ioRedirectRules.add(rule);
                } catch (JSONException je) {
                    Logger2.logError(je);
                }
            }
        }
        isolatedHost = json.optBoolean("isolatedHost");
        // -1 when the key is missing, matching the builder's default.
        forceOrientation = json.optInt("forceOrientation", -1);
        forceOrientationEnabled = json.optBoolean("forceOrientationEnabled");
        forcePictureInPicture = json.optBoolean("forcePictureInPicture");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        if (packageBlacklist != null) {
            JSONArray array = new JSONArray();
            for (String value : packageBlacklist) {
                array.put(value);
            }
            object.putOpt("packageBlacklist", array);
        }
        if (packageWhitelist != null) {
            JSONArray array = new JSONArray();
            for (String value : packageWhitelist) {
                array.put(value);
            }
            object.putOpt("packageWhitelist", array);
        }
        if (subscribeEventTypes != null) {
            JSONArray array = new JSONArray();
            for (int value : subscribeEventTypes) {
                array.put(value);
            }
            object.putOpt("subscribeEventTypes", array);
        }
        if (timelessAccountTypes != null) {
            JSONArray array = new JSONArray();
            for (String value : timelessAccountTypes) {
                array.put(value);
            }
            object.putOpt("timelessAccountTypes", array);
        }
        object.putOpt("useInternalSdcard", useInternalSdcard);
        if (useInternalSdcardPackageNames != null) {
            JSONArray array = new JSONArray();
            for (String value : useInternalSdcardPackageNames) {
                array.put(value);
            }
            object.putOpt("useInternalSdcardPackageNames", array);
        }
        object.putOpt("keepPackageSessionCache", keepPackageSessionCache);
        object.putOpt("maxPreheatProcessCount", maxPreheatProcessCount);
        if (disableHostProviderAuthorities != null) {
            JSONArray array = new JSONArray();
            for (String value : disableHostProviderAuthorities) {
                array.put(value);
            }
            object.putOpt("disableHostProviderAuthorities", array);
        }
        if (ioRedirectRules != null) {
            JSONArray array = new JSONArray();
            for (IORedirectRule value : ioRedirectRules) {
                // A null rule is written as a null entry. When read back, getString throws on it,
                // and fromJson's per-element catch skips it.
                array.put(value == null ? null : value.toJson());
            }
            object.putOpt("ioRedirectRules", array);
        }
        object.putOpt("isolatedHost", isolatedHost);
        // Writes the raw stored value even when orientation forcing is disabled, unlike
        // getForceOrientation, so a round trip keeps the value.
        object.putOpt("forceOrientation", forceOrientation);
        object.putOpt("forceOrientationEnabled", forceOrientationEnabled);
        object.putOpt("forcePictureInPicture", forcePictureInPicture);
        return object;
    }

    /**
     * Produces a builder holding copies of this object's values, so editing the builder and
     * building again leaves this instance as it was.
     */
    public ActionBar toBuilder() {
        return new ActionBar(this);
    }

    /**
     * May return null. When non-null, it is the internal list, so caller changes alter this
     * config.
     */
    public List<String> getPackageBlacklist() {
        return packageBlacklist;
    }

    public List<String> getPackageWhitelist() {
        return packageWhitelist;
    }

    public int[] getSubscribeEventTypes() {
        return subscribeEventTypes;
    }

    /**
     * Never returns null: a null field is replaced with an empty list that is then kept. The
     * returned list is the live field.
     */
    public List<String> getTimelessAccountTypes() {
        if (timelessAccountTypes == null) {
            timelessAccountTypes = new ArrayList<>();
        }
        return timelessAccountTypes;
    }

    public boolean isUseInternalSdcard() {
        return useInternalSdcard;
    }

    public List<String> getUseInternalSdcardPackageNames() {
        if (useInternalSdcardPackageNames == null) {
            useInternalSdcardPackageNames = new ArrayList<>();
        }
        return useInternalSdcardPackageNames;
    }

    public boolean isKeepPackageSessionCache() {
        return keepPackageSessionCache;
    }

    public int getMaxPreheatProcessCount() {
        return maxPreheatProcessCount;
    }

    public List<String> getDisableHostProviderAuthorities() {
        if (disableHostProviderAuthorities == null) {
            disableHostProviderAuthorities = new ArrayList<>();
        }
        return disableHostProviderAuthorities;
    }

    public List<IORedirectRule> getIoRedirectRules() {
        if (ioRedirectRules == null) {
            ioRedirectRules = new ArrayList<>();
        }
        return ioRedirectRules;
    }

    public boolean isIsolatedHost() {
        return isolatedHost;
    }

    // Returns -1 while forced orientation is disabled
    public int getForceOrientation() {
        // The stored value is not cleared when disabled; only this getter hides it.
        if (forceOrientationEnabled) {
            return forceOrientation;
        }
        return -1;
    }

    public boolean isForceOrientationEnabled() {
        return forceOrientationEnabled;
    }

    public boolean isForcePictureInPicture() {
        return forcePictureInPicture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.packageBlacklist);
        dest.writeStringList(this.packageWhitelist);
        dest.writeIntArray(this.subscribeEventTypes);
        dest.writeStringList(this.timelessAccountTypes);
        dest.writeByte(this.useInternalSdcard ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.useInternalSdcardPackageNames);
        dest.writeByte(this.keepPackageSessionCache ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxPreheatProcessCount);
        dest.writeStringList(this.disableHostProviderAuthorities);
        // Relies on IORedirectRule being Parcelable, and it is read back with
        // IORedirectRule.CREATOR.
        dest.writeTypedList(this.ioRedirectRules);
        dest.writeByte(this.isolatedHost ? (byte) 1 : (byte) 0);
        dest.writeInt(this.forceOrientation);
        dest.writeByte(this.forceOrientationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forcePictureInPicture ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites every field in the same order as the Parcel constructor. A list written as null
     * comes back null here, unlike after build().
     */
    public void readFromParcel(Parcel source) {
        this.packageBlacklist = source.createStringArrayList();
        this.packageWhitelist = source.createStringArrayList();
        this.subscribeEventTypes = source.createIntArray();
        this.timelessAccountTypes = source.createStringArrayList();
        this.useInternalSdcard = source.readByte() != 0;
        this.useInternalSdcardPackageNames = source.createStringArrayList();
        this.keepPackageSessionCache = source.readByte() != 0;
        this.maxPreheatProcessCount = source.readInt();
        this.disableHostProviderAuthorities = source.createStringArrayList();
        this.ioRedirectRules = source.createTypedArrayList(IORedirectRule.CREATOR);
        this.isolatedHost = source.readByte() != 0;
        this.forceOrientation = source.readInt();
        this.forceOrientationEnabled = source.readByte() != 0;
        this.forcePictureInPicture = source.readByte() != 0;
    }

    protected ConfigurationContext(Parcel in) {
        this.packageBlacklist = in.createStringArrayList();
        this.packageWhitelist = in.createStringArrayList();
        this.subscribeEventTypes = in.createIntArray();
        this.timelessAccountTypes = in.createStringArrayList();
        this.useInternalSdcard = in.readByte() != 0;
        this.useInternalSdcardPackageNames = in.createStringArrayList();
        this.keepPackageSessionCache = in.readByte() != 0;
        this.maxPreheatProcessCount = in.readInt();
        this.disableHostProviderAuthorities = in.createStringArrayList();
        this.ioRedirectRules = in.createTypedArrayList(IORedirectRule.CREATOR);
        this.isolatedHost = in.readByte() != 0;
        this.forceOrientation = in.readInt();
        this.forceOrientationEnabled = in.readByte() != 0;
        this.forcePictureInPicture = in.readByte() != 0;
    }

    /**
     * Builder whose collection fields are sets, so duplicate values a caller supplies collapse
     * before build() turns them into lists. Unset fields are null, false or 0, except
     * useInternalSdcard, which is true, and forceOrientation, which is -1.
     */
    public static final class ActionBar {
        private Set<String>          packageBlacklist;
        private Set<String>          packageWhitelist;
        private int[]                subscribeEventTypes;
        private Set<String>          timelessAccountTypes;
        private boolean              useInternalSdcard = true;
        private Set<String>          useInternalSdcardPackageNames;
        private boolean              keepPackageSessionCache;
        private int                  maxPreheatProcessCount;
        private Set<String>          disableHostProviderAuthorities;
        private Set<IORedirectRule>              ioRedirectRules;
        private boolean              isolatedHost;
        private int                  forceOrientation = -1;
        private boolean              forceOrientationEnabled;
        private boolean              forcePictureInPicture;

        /**
         * Lets the outer constructor read the count.
         */
        static int maxPreheatProcessCountOf(ActionBar builder) {
            return builder.maxPreheatProcessCount;
        }

        public ActionBar() {
        }

        /**
         * LinkedHashSet keeps the first occurrence of each value in list order and drops repeats.
         * A blacklist of [a, b, a] becomes {a, b}, so a list filled with duplicates through JSON
         * or a Parcel loses them on a toBuilder/build round trip.
         */
        private ActionBar(ConfigurationContext c) {
            packageBlacklist = c.packageBlacklist == null ? null : new LinkedHashSet<>(c.packageBlacklist);
            packageWhitelist = c.packageWhitelist == null ? null : new LinkedHashSet<>(c.packageWhitelist);
            // The array itself is shared with the source config, not copied.
            subscribeEventTypes = c.subscribeEventTypes;
            timelessAccountTypes = c.timelessAccountTypes == null ? null : new LinkedHashSet<>(c.timelessAccountTypes);
            useInternalSdcard = c.useInternalSdcard;
            useInternalSdcardPackageNames = c.useInternalSdcardPackageNames == null ? null : new LinkedHashSet<>(c.useInternalSdcardPackageNames);
            keepPackageSessionCache = c.keepPackageSessionCache;
            maxPreheatProcessCount = c.maxPreheatProcessCount;
            disableHostProviderAuthorities = c.disableHostProviderAuthorities == null ? null : new LinkedHashSet<>(c.disableHostProviderAuthorities);
            ioRedirectRules = c.ioRedirectRules == null ? null : new LinkedHashSet<>(c.ioRedirectRules);
            isolatedHost = ConfigurationContext.isIsolatedHost(c);
            forceOrientation = c.forceOrientation;
            forceOrientationEnabled = ConfigurationContext.isForceOrientationEnabled(c);
            forcePictureInPicture = c.forcePictureInPicture;
        }

        public ActionBar packageBlacklist(Set<String> packageBlacklist) {
            // Stores the caller's set itself. Changes to that set before build() are picked up,
            // and changes after build() are not.
            this.packageBlacklist = packageBlacklist;
            return this;
        }

        public ActionBar packageWhitelist(Set<String> packageWhitelist) {
            this.packageWhitelist = packageWhitelist;
            return this;
        }

        /**
         * Calling with no arguments stores an empty array. Passing an explicit null array stores
         * null, which toJson then omits.
         */
        public ActionBar subscribeEventTypes(int... eventTypes) {
            this.subscribeEventTypes = eventTypes;
            return this;
        }

        public ActionBar timelessAccountTypes(Set<String> timelessAccountTypes) {
            this.timelessAccountTypes = timelessAccountTypes;
            return this;
        }

        public ActionBar useInternalSdcard(boolean useInternalSdcard) {
            this.useInternalSdcard = useInternalSdcard;
            return this;
        }

        public ActionBar useInternalSdcardPackageNames(Set<String> useInternalSdcardPackageNames) {
            this.useInternalSdcardPackageNames = useInternalSdcardPackageNames;
            return this;
        }

        public ActionBar keepPackageSessionCache(boolean keepPackageSessionCache) {
            this.keepPackageSessionCache = keepPackageSessionCache;
            return this;
        }

        public ActionBar maxPreheatProcessCount(int maxPreheatProcessCount) {
            this.maxPreheatProcessCount = maxPreheatProcessCount;
            return this;
        }

        public ActionBar disableHostProviderAuthorities(Set<String> disableHostProviderAuthorities) {
            this.disableHostProviderAuthorities = disableHostProviderAuthorities;
            return this;
        }

        /**
         * The rule comes from IORedirectRule.newRule and is added only when IORedirectRule.isValid
         * accepts it. A rejected rule is dropped silently, and the builder is returned either way.
         */
        public ActionBar addRule(String interceptInterface, String interceptCallMethod, boolean isSystem) {
            IORedirectRule rule = IORedirectRule.newRule(interceptInterface, interceptCallMethod, isSystem);
            if (IORedirectRule.isValid(rule)) {
                if (ioRedirectRules == null) {
                    ioRedirectRules = new LinkedHashSet<>();
                }
                // The set ignores a rule equal to one already added, and the LinkedHashSet keeps
                // rules in insertion order.
                ioRedirectRules.add(rule);
            }
            return this;
        }

        /**
         * Same as addRule but builds the rule with IORedirectRule.newTransactRule from a
         * descriptor.
         */
        public ActionBar addTransactRule(String interceptDescriptor, String interceptCallMethod, boolean isSystem) {
            IORedirectRule rule = IORedirectRule.newTransactRule(interceptDescriptor, interceptCallMethod, isSystem);
            if (IORedirectRule.isValid(rule)) {
                if (ioRedirectRules == null) {
                    ioRedirectRules = new LinkedHashSet<>();
                }
                ioRedirectRules.add(rule);
            }
            return this;
        }

        public ActionBar isolatedHost(boolean isolatedHost) {
            this.isolatedHost = isolatedHost;
            return this;
        }

        /**
         * Has no visible effect through getForceOrientation until forceOrientationEnabled(true) is
         * also called.
         */
        public ActionBar forceOrientation(int forceOrientation) {
            this.forceOrientation = forceOrientation;
            return this;
        }

        public ActionBar forceOrientationEnabled(boolean forceOrientationEnabled) {
            this.forceOrientationEnabled = forceOrientationEnabled;
            return this;
        }

        /**
         * Logs a message on every call but still stores the flag, which build(), toJson and the
         * Parcel then carry.
         */
        public ActionBar forcePictureInPicture(boolean forcePictureInPicture) {
            this.forcePictureInPicture = forcePictureInPicture;
            Logger2.log("forcePictureInPicture is not supported");
            return this;
        }

        /**
         * Each call makes a new instance with its own list copies, so one builder can produce
         * several configs.
         */
        public ConfigurationContext build() {
            return new ConfigurationContext(this);
        }
    }
}
