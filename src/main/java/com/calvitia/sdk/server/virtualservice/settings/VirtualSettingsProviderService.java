/*
 * Keeps per-app copies of system settings in three private SharedPreferences files, one for each
 * of the "secure", "global" and "config" domains, and serves them through a binder interface.
 * Writes only ever touch these private stores. Reads check the store first and, when the key is
 * absent, fall back to the real system Settings table for that domain. getDefault lazily creates
 * one shared instance, and init must have filled both the domain set and the prefs map before any
 * put or get call.
 */
package com.calvitia.sdk.server.virtualservice.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.provider.Settings;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.StaticMethodDef;
import com.calvitia.sdk.reflect.android.providers.Ref_Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 替换Settings.Secure/Global/Config
 */
@SuppressWarnings({"JavadocReference", "deprecation"})
public class VirtualSettingsProviderService extends ISettingsProviderService.Stub {


    // Only getDefault sets this, under the class lock; the constructor is public, so other
    // instances can exist, and they open the same file names because the names depend only on the
    // domain.
    public static VirtualSettingsProviderService instance;
    // isDomainExist checks this set, while put and get check mPrefsByDomain instead, so init has
    // to fill both with the same names.
    public final Set<String> mDomains = new HashSet<>();
    public final Map<String, SharedPreferences> mPrefsByDomain = new HashMap<>();

    public static VirtualSettingsProviderService getDefault() {
        synchronized (VirtualSettingsProviderService.class) {
            // The null check is inside the lock so two threads calling at once cannot both
            // construct an instance.
            if (instance == null) {
                instance = new VirtualSettingsProviderService();
            }
        }
        return instance;
    }

    public VirtualSettingsProviderService() {
        init();
    }

    public void init() {
        mDomains.add("secure");
        mDomains.add("global");
        mDomains.add("config");
        for (String domain : mDomains) {
            // Each file is private to the host app and named after its domain, e.g.
            // "settings_provider_secure".
            Context context = HostContext.getContext();
            mPrefsByDomain.put(domain, context.getSharedPreferences("settings_provider_" + domain, Context.MODE_PRIVATE));
        }
    }

    @Override
    public boolean isDomainExist(String domain) throws RemoteException {
        return mDomains.contains(domain);

    }

    @Override
    public void putSettingsString(String domain, String key, String value) throws RemoteException {
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        if (!mPrefsByDomain
                .containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", domain));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        final SharedPreferences preferences = mPrefsByDomain.get(domain);
        // A null value removes the key instead of storing null, so a later getSettingsString falls
        // back to the system value again.
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    @Override
    public int setConfigStringsForPrefix(String prefix, Map<String, String> keyValues) {
        int keyValueCount = 0;
        // Prefix and key are joined with no separator: prefix "a/" and key "b" are stored as
        // "a/b". Each entry is applied on its own, and the count returned is the number of map
        // entries, e.g. 3 for a 3-entry map and 0 for an empty one.
        final SharedPreferences preferences = mPrefsByDomain.get("config");
        for (String key : keyValues.keySet()) {
            preferences.edit().putString(prefix + key, keyValues.get(key)).apply();
            keyValueCount++;
        }
        return keyValueCount;
    }

    @Override
    public String getSettingsString(String domain, String key) throws RemoteException {
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        if (!mPrefsByDomain
                .containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", domain));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        final SharedPreferences preferences = mPrefsByDomain
                .get(domain);

        String def = null;
        // Any stored value, even an empty string, wins; only a missing key (null) triggers the
        // system fallback below.
        String value = preferences.getString(key, def);
        if (value == null) {
            if ("secure".equals(domain)) {
                value = Settings.Secure.getString(HostContext.getContext().getContentResolver(), key);
            } else if ("global".equals(domain)) {
                value = Settings.Global.getString(HostContext.getContext().getContentResolver(), key);
            } else if (AndroidVersionCompat.isR() && "config".equals(domain)) {
                StaticMethodDef<String> method = Ref_Settings.Config.getString;
                if (method == null) {
                    return value;
                }
                value = method.invoke(HostContext.getContext().getContentResolver(), key);
            }
        }
        return value;
    }


}
