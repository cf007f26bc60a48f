/*
 * Holds SDK settings made through Builder and keeps one process-wide current instance. The static
 * initializer builds DEFAULT from an empty Builder and makes it current. set ignores null, so get
 * never returns null once the class has loaded. The constructor fills in defaults for a missing
 * name, log options and four of the class maps. The Builder's add methods store class names, not
 * Class objects, under caller-chosen string keys.
 */
package app.resources;

import android.os.Binder;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class SdkConfig {
    private final Logger2.Options logOptions;
    private final ReportCallback2 reportCallback;
    /**
     * The maps pair a caller-chosen key with a fully qualified class name taken from
     * Class.getName.
     */
    private final Map<String, String> extraBinderClasses;
    private final Map<String, String> readBufferClasses;
    private final Map<String, String> mimeUtilClasses;
    private final boolean legacyMode;
    private final String atomClassName;
    private final Map<String, String> binderClasses;
    public static final SdkConfig DEFAULT;
    // Configuration in effect; starts out as DEFAULT
    private static SdkConfig current;
    private final Map<String, String> buttonHandlerClasses;
    /**
     * Not final, because getName can replace an empty value later.
     */
    private String name;

    public static SdkConfig get() {
        return current;
    }

    /**
     * A null argument is skipped so that current keeps a usable configuration.
     */
    protected static void set(SdkConfig config) {
        if (config != null) {
            current = config;
        }
    }

    /**
     * Maps the builder has already created are stored by reference, not copied. Later add calls on
     * the same builder therefore change this config too.
     */
    public SdkConfig(Builder builder) {
        this.logOptions = builder.logOptions == null ? new Logger2.Options(false) : builder.logOptions;
        this.name = TextUtils.isEmpty(builder.name) ? AppContext2.defaultName() : builder.name;
        // Stays null when no callback was set; nothing here supplies a default.
        this.reportCallback = builder.reportCallback == null ? null : builder.reportCallback;
        this.binderClasses = builder.binderClasses == null ? new HashMap<>() : builder.binderClasses;
        this.extraBinderClasses = builder.extraBinderClasses == null ? new HashMap<>() : builder.extraBinderClasses;
        this.readBufferClasses = builder.readBufferClasses == null ? new HashMap<>() : builder.readBufferClasses;
        this.mimeUtilClasses = builder.mimeUtilClasses == null ? new HashMap<>() : builder.mimeUtilClasses;
        this.legacyMode = builder.legacyMode;
        // atomClassName and buttonHandlerClasses get no default and stay null when never set,
        // unlike the other maps.
        this.atomClassName = builder.atomClassName;
        this.buttonHandlerClasses = builder.buttonHandlerClasses;
    }

    public Logger2.Options getLogOptions() {
        return this.logOptions;
    }

    public String getName() {
        // If defaultName returned empty, the default is fetched again on each call until it is
        // non-empty.
        if (TextUtils.isEmpty(this.name)) {
            this.name = AppContext2.defaultName();
        }
        return this.name;
    }

    public ReportCallback2 getReportCallback() {
        return this.reportCallback;
    }

    public Map<String, String> getBinderClasses() {
        return this.binderClasses;
    }

    public Map<String, String> getExtraBinderClasses() {
        return this.extraBinderClasses;
    }

    public Map<String, String> getReadBufferClasses() {
        return this.readBufferClasses;
    }

    public Map<String, String> getMimeUtilClasses() {
        return this.mimeUtilClasses;
    }

    public boolean isLegacyMode() {
        return this.legacyMode;
    }

    public String getAtomClassName() {
        return this.atomClassName;
    }

    public Map<String, String> getButtonHandlerClasses() {
        return this.buttonHandlerClasses;
    }

    static {
        // DEFAULT must exist before current points at it. With an empty Builder it has logging
        // off, the default name and empty maps.
        DEFAULT = new Builder().build();
        current = DEFAULT;
    }

    public static final class Builder {
        private ReportCallback2 reportCallback;
        private Map<String, String> binderClasses;
        private Map<String, String> extraBinderClasses;
        private String name;
        private Map<String, String> mimeUtilClasses;
        private Map<String, String> readBufferClasses;
        private boolean legacyMode = false;
        private String atomClassName;
        private Logger2.Options logOptions;
        private Map<String, String> buttonHandlerClasses;

        /**
         * Shortcut that wraps the flag in a new Options object.
         */
        public Builder setLogEnabled(boolean enabled) {
            return setLogOptions(new Logger2.Options(enabled));
        }

        public Builder setLogOptions(Logger2.Options options) {
            // Null is ignored, so earlier options survive; if none were set, the constructor uses
            // logging off.
            if (options != null) {
                this.logOptions = options;
            }
            return this;
        }

        public Builder setName(String str) {
            // Null or empty names are ignored, and the constructor then falls back to the default
            // name.
            if (!TextUtils.isEmpty(str)) {
                this.name = str;
            }
            return this;
        }

        public Builder setReportCallback(ReportCallback2 reportCallback) {
            this.reportCallback = reportCallback;
            return this;
        }

        public Builder addBinder(String str, Class<? extends Binder> cls) {
            // A null key or class does nothing. The map is created on first use, and a repeated
            // key overwrites the entry. For example, adding "a" with X and then "a" with Y leaves
            // "a" mapped to Y's name.
            if (!(str == null || cls == null)) {
                if (this.binderClasses == null) {
                    this.binderClasses = new HashMap();
                }
                this.binderClasses.put(str, cls.getName());
            }
            return this;
        }

        public Builder addExtraBinder(String str, Class<? extends Binder> cls) {
            if (!(str == null || cls == null)) {
                if (this.extraBinderClasses == null) {
                    this.extraBinderClasses = new HashMap();
                }
                this.extraBinderClasses.put(str, cls.getName());
            }
            return this;
        }

        public Builder addReadBuffer(String str, Class<? extends ResReadByteBuffer> cls) {
            if (!(str == null || cls == null)) {
                if (this.readBufferClasses == null) {
                    this.readBufferClasses = new HashMap();
                }
                this.readBufferClasses.put(str, cls.getName());
            }
            return this;
        }

        public Builder addMimeUtil(String str, Class<? extends MimeUtil2> cls) {
            // Unlike the other add methods, this one also rejects an empty key.
            if (!TextUtils.isEmpty(str) && cls != null) {
                if (this.mimeUtilClasses == null) {
                    this.mimeUtilClasses = new HashMap();
                }
                this.mimeUtilClasses.put(str, cls.getName());
            }
            return this;
        }

        @Deprecated
        public Builder setLegacyMode(boolean legacyMode) {
            this.legacyMode = legacyMode;
            return this;
        }

        public Builder setAtomClass(Class<? extends Mpeg4Atom2> cls) {
            // Null leaves any earlier class name in place.
            if (cls != null) {
                this.atomClassName = cls.getName();
            }
            return this;
        }

        public Builder addButtonHandler(String str, Class<? extends ButtonHandler> cls) {
            if (!(str == null || cls == null)) {
                if (this.buttonHandlerClasses == null) {
                    this.buttonHandlerClasses = new HashMap();
                }
                this.buttonHandlerClasses.put(str, cls.getName());
            }
            return this;
        }

        /**
         * Each call makes a new SdkConfig, but the builder's existing maps are shared with it.
         */
        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
