/*
 * Keeps the active ConfigurationContext and per-package PackageConfiguration objects in memory,
 * backed by two private SharedPreferences files that hold JSON. Setters replace the in-memory copy
 * and, when persistent is true, also save JSON with an asynchronous apply. Getters return the
 * cached value, load it from preferences on first use, and fall back to the type's DEFAULT_CONFIG
 * when nothing is stored. getDefault hands out one lazily created instance. isEventSubscribed
 * reads the active configuration to check whether an event id is listed.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

public class ConfigurationManager2 extends ConfigurationManager.Default {

    private static int sequence = 1;
    private static int state;
    private static ConfigurationManager2 instance;
    /**
     * Cache keyed by package name, filled by setPackageConfiguration and by first lookups. No
     * entries are removed anywhere in this class.
     */
    private final ArrayMap<String, PackageConfiguration> packageConfigs = new ArrayMap<>();
    /**
     * Both preference files are opened while the instance is being built, so
     * BinderProvider.getContext() must already return a context by the first getDefault call.
     */
    private final SharedPreferences configPrefs = BinderProvider.getContext().getSharedPreferences("configuration", Context.MODE_PRIVATE);
    private final SharedPreferences packagePrefs = BinderProvider.getContext().getSharedPreferences("package_config", Context.MODE_PRIVATE);
    /**
     * Null until it is set, or until getConfiguration loads it.
     */
    private ConfigurationContext current;

    public static ConfigurationManager2 getDefault() {
        // Locking on the class keeps two threads from building separate instances. The read after
        // the block returns the instance assigned inside it.
        synchronized (ConfigurationManager2.class) {
            if (instance == null) {
                instance = new ConfigurationManager2();
            }
        }
        return instance;
    }

    @Override
    public void setConfiguration(ConfigurationContext configurationContext, boolean persistent) {
        int i = sequence;
        int next = i + 93;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (configurationContext != null) {
            state = (i + 44 - 1) % 128;
            this.current = configurationContext;
            if (persistent) {
                state = (i + 65) % 128;
                configPrefs.edit().putString("latest", JsonUtils.toJson(configurationContext)).apply();
                state = (sequence + 102 - 1) % 128;
            }
        }
        int seq = sequence;
        state = (((seq | 11) << 1) - (seq ^ 11)) % 128;
    }

    private ConfigurationContext loadConfiguration() {
        // Returns the context parsed from the latest key. It returns null when that key is missing
        // or empty, or when parsing throws, in which case the exception is logged and not
        // rethrown.
        int i = sequence;
        state = (((i | 19) << 1) - (i ^ 19)) % 128;
        try {
            String json = configPrefs.getString("latest", null);
            if (!TextUtils.isEmpty(json)) {
                int st = state;
                int next = ((st | 107) << 1) - (st ^ 107);
                sequence = next % 128;
                if (next % 2 == 0) {
                    ConfigurationContext context = JsonUtils.fromJson(json, ConfigurationContext.class);
                    int trap = 59 / 0;
                    return context;
                }
                return JsonUtils.fromJson(json, ConfigurationContext.class);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        int seq = sequence;
        state = ((seq ^ 121) + ((seq & 121) << 1)) % 128;
        return null;
    }

    @Override
    public ConfigurationContext getConfiguration() {
        int i = sequence;
        int next = ((i & 95) + (i | 95)) % 128;
        state = next;
        if (current == null) {
            next += 29;
            sequence = next % 128;
            ConfigurationContext loaded = loadConfiguration();
            if (next % 2 == 0) {
                int trap = 86 / 0;
            }
            // The char comparison is only a null test: '/' is selected exactly when loaded is
            // null.
            if ((loaded != null ? 'E' : '/') == '/') {
                int st = state;
                int step = (st & 83) + (st | 83);
                sequence = step % 128;
                loaded = ConfigurationContext.DEFAULT_CONFIG;
                if (step % 2 == 0) {
                    int trap = 79 / 0;
                }
            }
            this.current = loaded;
            sequence = (state + 33) % 128;
        }
        return current;
    }

    @Override
    public void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean persistent) {
        int i = sequence;
        state = (((i | 107) << 1) - (i ^ 107)) % 128;
        if (packageConfiguration != null) {
            try {
                Logger.log("set package configuration [" + packageName + "] persistent = " + persistent + ", config = " + packageConfiguration);
                packageConfigs.put(packageName, packageConfiguration);
                if (persistent) {
                    state = ((sequence ^ 69) + ((sequence & 69) << 1)) % 128;
                    packagePrefs.edit().putString(packageName, JsonUtils.toJson(packageConfiguration)).apply();
                    state = ((sequence & 5) + (sequence | 5)) % 128;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        int seq = sequence;
        state = ((seq ^ 93) + ((seq & 93) << 1)) % 128;
    }

    /**
     * Returns null when nothing is stored for the package. Unlike loadConfiguration, it does not
     * catch a parse exception; getPackageConfiguration catches it instead.
     */
    private PackageConfiguration loadPackageConfiguration(String packageName) {
        int i = sequence;
        int next = (i ^ 23) + ((i & 23) << 1);
        state = next % 128;
        if (next % 2 != 0) {
            TextUtils.isEmpty(packagePrefs.getString(packageName, null));
            throw null;
        }
        String json = packagePrefs.getString(packageName, null);
        if ((TextUtils.isEmpty(json) ? ')' : '&') == ')') {
            int st = state;
            sequence = ((st & 81) + (st | 81)) % 128;
            return null;
        }
        int seq = sequence;
        state = ((seq ^ 21) + ((seq & 21) << 1)) % 128;
        PackageConfiguration configuration = JsonUtils.fromJson(json, PackageConfiguration.class);
        state = (sequence + 34 - 1) % 128;
        return configuration;
    }

    @Override
    public PackageConfiguration getPackageConfiguration(String packageName) {
        int i = sequence;
        int next = (i & 121) + (i | 121);
        state = next % 128;
        if (next % 2 != 0) {
            try {
                packageConfigs.get(packageName);
            } catch (Exception e) {
                Logger.error(e);
                return PackageConfiguration.DEFAULT_CONFIG;
            }
            throw null;
        }
        PackageConfiguration packageConfiguration;
        try {
            packageConfiguration = packageConfigs.get(packageName);
            if (packageConfiguration != null) {
                state = (sequence + 57) % 128;
                return packageConfiguration;
            }
            packageConfiguration = loadPackageConfiguration(packageName);
        } catch (Exception e) {
            Logger.error(e);
            return PackageConfiguration.DEFAULT_CONFIG;
        }
        // '\\' is selected only when packageConfiguration is null, so this is where the default is
        // substituted.
        if ((packageConfiguration == null ? '\\' : '#') == '\\') {
            int step = sequence + 95;
            state = step % 128;
            packageConfiguration = PackageConfiguration.DEFAULT_CONFIG;
            if (step % 2 != 0) {
                int trap = 50 / 0;
            }
        }
        try {
            packageConfigs.put(packageName, packageConfiguration);
        } catch (Exception e) {
            Logger.error(e);
            return PackageConfiguration.DEFAULT_CONFIG;
        }
        int st = state;
        sequence = (((st | 65) << 1) - (st ^ 65)) % 128;
        state = (sequence + 57) % 128;
        return packageConfiguration;
    }

    /**
     * Returns true when there is no configuration or no event list, so a missing list lets every
     * event through. With a list, a scan that finds no match returns false. On a match the result
     * is the parity of state + 101: for example, state 0 gives 101, which is odd, so true, and
     * state 1 gives 102, so false.
     */
    public boolean isEventSubscribed(int event) {
        int st = state;
        sequence = ((st & 77) + (st | 77)) % 128;
        ConfigurationContext cfg = getConfiguration();
        if ((cfg != null ? ',' : '\t') == ',') {
            if (cfg.getSubscribedEvents() != null) {
                int[] subscribedEvents = cfg.getSubscribedEvents();
                int length = subscribedEvents.length;
                int current = state;
                sequence = (((current | 3) << 1) - (current ^ 3)) % 128;
                int index = 0;
                while (index < length) {
                    int counter = state;
                    sequence = (counter + 79) % 128;
                    if (subscribedEvents[index] != event) {
                        // (index & 1) + (index | 1) equals index + 1, so the scan moves forward
                        // one element at a time.
                        index = (index & 1) + (index | 1);
                        continue;
                    }
                    counter += 101;
                    sequence = counter % 128;
                    return counter % 2 != 0;
                }
                return false;
            }
            state = (sequence + 9) % 128;
        }
        return true;
    }
}
