/*
 * Backs a settings provider with three SharedPreferences files, one for each of the secure, global
 * and config domains, opened in init under a settings_provider_ prefix. putSettingsString and
 * getSettingsString check the domain against that map and reject a null domain or key with
 * RemoteException. A read that finds nothing stored falls back to the real system value:
 * Settings.Secure or Settings.Global, or, for config when FeatureFlags allows it, a getString
 * method reached by reflection. Writing a null value removes the key, so the next read falls
 * through to the system again.
 */
package app.resources;

import com.calvitia.sdk.reflect.StaticMethodDef;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.provider.Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SettingsStore extends SettingsProvider.Stub {
    private static SettingsStore instance;
    private static int phase;
    private static int cursor;

    public static SettingsStore getDefault() {
        synchronized (SettingsStore.class) {
            if (instance == null) {
                instance = new SettingsStore();
            }
        }
        return instance;
    }
    static {
        phase = 1;
    }
    /**
     * Public next to getDefault; each instance builds its own maps, but all of them open the same
     * named preference files.
     */
    public SettingsStore() {
        init();
    }

    /**
     * AppContext2 must already hold a context, since the files are opened right away; calling init
     * again adds nothing to the set but reopens each file and overwrites its map entry.
     */
    public void init() {
        cursor = (((phase | 123) << 1) - (phase ^ 123)) % 128;

        enabledDomains.add("secure");
        enabledDomains.add("global");
        enabledDomains.add("config");
        for (String enableShareDomain : enabledDomains) {
            preferencesByDomain.put(enableShareDomain, AppContext2.getContext().getSharedPreferences("settings_provider_" + enableShareDomain, Context.MODE_PRIVATE));
        }
        phase = (((cursor | 59) << 1) - (cursor ^ 59)) % 128;

    }

    /**
     * Fixed at the three domains added in init; isDomainExist reads this set, while the get and
     * put methods read preferencesByDomain, which holds the same keys.
     */
    private final Set<String> enabledDomains = new HashSet<>();

    private final Map<String, SharedPreferences> preferencesByDomain = new HashMap<>();

    @Override
    public boolean isDomainExist(String domain) throws RemoteException {
        phase = (cursor + 5 - 4 + 4) % 128;

        boolean contains = enabledDomains.contains(domain);
        phase = (cursor + 87 - 4 + 4) % 128;

        return contains;
    }

    @Override
    public void putSettingsString(String domain, String key, String value) throws RemoteException {
        int i = ((phase ^ 27) + ((phase & 27) << 1)) % 128;
        cursor = i;
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        phase = ((i & 103) + (i | 103)) % 128;

        // Only the domains opened in init are writable; any other name, such as system, is
        // rejected here.
        if (!preferencesByDomain.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", domain));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        int j = cursor + 21;
        phase = j % 128;

        if (j % 2 != 0) {
            SharedPreferences sharedPreferences = preferencesByDomain.get(domain);
            if (value == null) {
                phase = (cursor + 79 - 4 + 4) % 128;

                // apply writes to disk asynchronously; removing the key lets the domain stop
                // overriding the system setting.
                sharedPreferences.edit().remove(key).apply();
            } else {
                sharedPreferences.edit().putString(key, value).apply();
                phase = ((cursor ^ 85) + ((cursor & 85) << 1)) % 128;
            }
            return;
        }
        SharedPreferences sharedPreferences = preferencesByDomain.get(domain);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public int setConfigStringsForPrefix(String str, Map<String, String> map) {
        cursor = ((phase & 63) + (phase | 63)) % 128;

        SharedPreferences sharedPreferences = preferencesByDomain.get("config");
        Iterator<String> iterator = map.keySet().iterator();
        cursor = (((phase | 5) << 1) - (phase ^ 5)) % 128;

        int i = 0;
        while (iterator.hasNext()) {
            String next = iterator.next();
            sharedPreferences.edit().putString(str + next, map.get(next)).apply();
            i = i + 1;
            cursor = (phase + 73 - 4 + 4) % 128;

        }
        int j = (phase & 43) + (phase | 43);
        cursor = j % 128;

        if (j % 2 != 0) {
            throw null;
        } else {
            return i;
        }
    }

    @Override
    public String getSettingsString(String domain, String key) throws RemoteException {
        String string;
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        phase = (cursor + 97 - 4 + 4) % 128;

        if (!preferencesByDomain.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", domain));
        }
        int current = phase;
        cursor = (current + 73) % 128;

        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        int i = ((current | 5) << 1) - (current ^ 5);
        cursor = i % 128;

        if (i % 2 != 0) {
            SharedPreferences sharedPreferences = preferencesByDomain.get(domain);
            sharedPreferences.getString(key, null);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        SharedPreferences sharedPreferences = preferencesByDomain.get(domain);
        // A null here means the key was never stored in this domain or was removed, which sends
        // the read to the system fallback below.
        string = sharedPreferences.getString(key, null);
        if (string != null) {
            return string;
        }
        // Nothing stored locally: fall back to the system settings of the domain
        int j = ((phase | 19) << 1) - (phase ^ 19);
        cursor = j % 128;
        if (j % 2 != 0) {
            "secure".equals(domain);
            throw null;
        } else {
            // Only secure and global map to public Settings classes; config goes through a method
            // looked up by reflection.
            if ("secure".equals(domain)) {
                string = Settings.Secure.getString(AppContext2.getContext().getContentResolver(), key);
                cursor = ((phase ^ 65) + ((phase & 65) << 1)) % 128;
            } else {
                if ("global".equals(domain)) {
                    string = Settings.Global.getString(AppContext2.getContext().getContentResolver(), key);
                } else {
                    if (FeatureFlags.isSupported() && "config".equals(domain)) {
                        int k = (phase & 119) + (phase | 119);
                        cursor = k % 128;

                        StaticMethodDef<String> objectRef;
                        if (k % 2 != 0) {
                            objectRef = ReflectionCache3.Methods.getString;
                            int divisor = 47 / 0;
                            // A missing reflected method returns string, which is still null at
                            // this point.
                            if (objectRef == null) {
                                return string;
                            }
                        } else {
                            objectRef = ReflectionCache3.Methods.getString;
                            if (objectRef == null) {
                                return string;
                            }
                        }

                        int m = (phase ^ 17) + ((phase & 17) << 1);
                        cursor = m % 128;


                        if (m % 2 != 0) {
                            string = (String) objectRef.invoke(new Object[]{AppContext2.getContext().getContentResolver(), key, null});
                        } else {
                            // The result is cast to String and returned as it is, so it may be
                            // null when the system has no value.
                            string = (String) objectRef.invoke(AppContext2.getContext().getContentResolver(), key);
                        }
                    }
                }
            }
            // Reaching here for config without FeatureFlags support, or for any other domain,
            // returns null, since no fallback applies.
            return string;
        }
    }
}
