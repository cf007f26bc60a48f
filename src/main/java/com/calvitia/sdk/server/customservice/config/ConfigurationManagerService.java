/*
 * Keeps one global configuration and a per-package configuration map behind a Binder stub, caching
 * each in memory and optionally saving it as JSON in SharedPreferences. Reads try memory first,
 * then stored JSON, then a default constant, and cache the result so later reads skip storage.
 * getDefault hands out one lazily created instance for the process. isEventSubscribed filters
 * event types against the global configuration's subscription list.
 */
package com.calvitia.sdk.server.customservice.config;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.utils.GsonUtils;

public class ConfigurationManagerService extends IConfigurationManager.Stub {
    public static ConfigurationManagerService sInstance;

    public static ConfigurationManagerService getDefault() {
        ConfigurationManagerService configurationManagerService;
        // Locking on the class keeps concurrent first calls from creating two instances.
        synchronized (ConfigurationManagerService.class) {
            if (sInstance == null) {
                sInstance = new ConfigurationManagerService();
            }
            configurationManagerService = sInstance;
        }
        return configurationManagerService;
    }

    /**
     * Null until setConfiguration or the first getConfiguration call fills it.
     */
    public ConfigurationContext mConfiguration;
    public final SharedPreferences mConfigPrefs;
    public final ArrayMap<String, PackageConfiguration> mPackageConfigs = new ArrayMap<>();
    public final SharedPreferences mPackagePrefs;

    public ConfigurationManagerService() {
        // Mode 0 is MODE_PRIVATE. The first file holds the global configuration under the single
        // key "latest"; the second is keyed by package name.
        this.mConfigPrefs = HostContext.getContext().getSharedPreferences("configuration", 0);
        this.mPackagePrefs = HostContext.getContext().getSharedPreferences("package_config", 0);
    }

    @Override
    public void setConfiguration(ConfigurationContext configurationContext, boolean persistent) {
        // A null argument is ignored. Without persistent the value lives only in memory, so after
        // a restart the previously saved JSON is loaded again.
        if (configurationContext != null) {
            this.mConfiguration = configurationContext;
            if (persistent) {
                this.mConfigPrefs.edit().putString("latest", GsonUtils.toJson(configurationContext)).apply();
            }
        }
    }

    /**
     * Missing or empty JSON returns null, and a parse failure is logged and also returns null,
     * letting getConfiguration fall back to the default.
     */
    public final ConfigurationContext loadConfiguration() {
        try {
            String string = this.mConfigPrefs.getString("latest", null);
            if (!TextUtils.isEmpty(string)) {
                return GsonUtils.toObject(string, ConfigurationContext.class);
            }
            return null;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public ConfigurationContext getConfiguration() {
        // Loads at most once: after the first call, even a cached DEFAULT_CONFIG is returned until
        // setConfiguration replaces it.
        if (this.mConfiguration == null) {
            ConfigurationContext loadConfiguration = loadConfiguration();
            if (loadConfiguration == null) {
                loadConfiguration = ConfigurationContext.DEFAULT_CONFIG;
            }
            this.mConfiguration = loadConfiguration;
        }
        return this.mConfiguration;
    }

    @Override
    public void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean persistent) {
        if (packageConfiguration != null) {
            try {
                AppLogger.d("set package configuration [" + packageName + "] persistent = " + persistent + ", config = " + packageConfiguration);
                // The in-memory entry is updated before the save, so a failed JSON write still
                // leaves the new value visible to getPackageConfiguration.
                this.mPackageConfigs.put(packageName, packageConfiguration);
                if (persistent) {
                    this.mPackagePrefs.edit().putString(packageName, GsonUtils.toJson(packageConfiguration)).apply();
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    /**
     * Unlike loadConfiguration this has no catch, so a parse error propagates to
     * getPackageConfiguration.
     */
    public final PackageConfiguration loadPackageConfiguration(String packageName) {
        String string = this.mPackagePrefs.getString(packageName, null);
        if (!TextUtils.isEmpty(string)) {
            return GsonUtils.toObject(string, PackageConfiguration.class);
        }
        return null;
    }

    @Override
    public PackageConfiguration getPackageConfiguration(String packageName) {
        try {
            PackageConfiguration packageConfiguration = this.mPackageConfigs.get(packageName);
            if (packageConfiguration == null) {
                packageConfiguration = loadPackageConfiguration(packageName);
                if (packageConfiguration == null) {
                    packageConfiguration = PackageConfiguration.DEFAULT_CONFIG;
                }
                // Caching the default too means a package with nothing stored is looked up in
                // preferences only once.
                this.mPackageConfigs.put(packageName, packageConfiguration);
            }
            return packageConfiguration;
        } catch (Exception e) {
            AppLogger.e(e);
            return PackageConfiguration.DEFAULT_CONFIG;
        }
    }

    /**
     * Example: with subscribed types [1, 3], eventType 3 returns true and eventType 2 returns
     * false. An empty array rejects every event, unlike a null list.
     */
    public boolean isEventSubscribed(int eventType) {
        ConfigurationContext configuration = getConfiguration();
        // No configuration or no subscription list means every event is subscribed
        if (configuration == null || configuration.getSubscribeEventTypes() == null) {
            return true;
        }
        int[] subscribeEventTypes = configuration.getSubscribeEventTypes();
        for (int subscribeEventType : subscribeEventTypes) {
            if (subscribeEventType == eventType) {
                return true;
            }
        }
        return false;
    }
}
