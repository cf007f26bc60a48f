/*
 * A singleton client for the settings service. Each call casts getService() to
 * ISettingsProviderService and forwards its domain, key and value strings over binder. On any
 * exception it logs the error and returns false, null or 0, or does nothing.
 */
package com.calvitia.sdk.serviceclient;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService;

import java.util.Map;

public class SettingsProviderClient extends VirtualServiceClient {

    /**
     * Filled lazily by getInstance(), and public so other code can read it.
     */
    public static SettingsProviderClient sInstance;

    @Override
    public IInterface asInterface(IBinder binder) {
        return asSettingsProvider(binder);
    }

    /**
     * Creates the instance at most once while holding the class lock.
     */
    public static SettingsProviderClient getInstance() {
        synchronized (SettingsProviderClient.class) {
            if (sInstance == null) {
                sInstance = new SettingsProviderClient();
            }
        }
        return sInstance;
    }

    private SettingsProviderClient() {
        // Hands the service name "settings" to VirtualServiceClient.
        super("settings");
    }

    public ISettingsProviderService asSettingsProvider(IBinder obj) {
        return ISettingsProviderService.Stub.asInterface(obj);
    }

    /**
     * Returns false both for a missing domain and for a failed call.
     */
    public boolean isDomainExist(String domain) {
        try {
            return ((ISettingsProviderService) getService()).isDomainExist(domain);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Failures are swallowed, so the caller cannot tell whether the value was stored.
     */
    public void putSettingsString(String domain, String key, String value) {
        try {
            ((ISettingsProviderService) getService()).putSettingsString(domain, key, value);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public String getSettingsString(String domain, String key) {
        try {
            return ((ISettingsProviderService) getService()).getSettingsString(domain, key);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns the service's int result, or 0 when the call fails, so a result of 0 does not show
     * whether the call succeeded.
     */
    public int setConfigStringsForPrefix(String prefix, Map<String, String> map) {
        try {
            return ((ISettingsProviderService) getService()).setConfigStringsForPrefix(prefix, map);
        } catch (Exception e) {
            AppLogger.e(e);
            return 0;
        }
    }
}
