/*
 * Keeps an in-memory map from keystore alias to owning uid, read once from a DAO when the single
 * instance is built, and uses it to filter alias lists for each caller. insert and del change the
 * map at once and hand the matching database write to a background pool, so the map can run ahead
 * of the stored rows for a short time. deleteKeystoreMappingWithUid works the other way round: on
 * the pool it reads a uid's aliases from the DAO, removes them from the database and the map, then
 * deletes the matching entries from the Android keystore.
 */
package app.resources;

import android.os.RemoteException;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KeystoreService2 extends KeystoreService.Stub {
    private static int phase;
    private static int cursor;

    private static KeystoreService2 instance = null;

    /**
     * Creation is guarded by the class lock, so concurrent first calls still build only one
     * instance.
     */
    public static KeystoreService2 getDefault() {
        synchronized (KeystoreService2.class) {
            if (instance == null) {
                instance = new KeystoreService2();
            }
        }
        return instance;
    }
    static {

        phase = 1;

    }

    /**
     * Private, so getDefault is the only way in; the whole mapping table is read here once and
     * later kept in step by insert, del and deleteKeystoreMappingWithUid rather than reloaded.
     */
    private KeystoreService2() {

        keyStoreDao = app.resources.PackageCache.getInstance().getKeyStoreDao();
        uidMappings = keyStoreDao.getAllMappings();
    }

    private final KeyStoreDao keyStoreDao;

    /**
     * Alias-to-uid cache read by list; an alias missing from it counts as having no owner.
     */
    private final HashMap<String, Integer> uidMappings;

    /**
     * A caller package passed to list that appears here is shown no unowned aliases.
     */
    private String[] allowedPackages = {"com.grocery.puregold"};

    @Override
    public String[] list(String[] aliasPrefixes, int uid, String param2) throws RemoteException {
        int i = cursor + 77;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }

        // A null array comes back as null, not as an empty array.
        if (aliasPrefixes == null) {
            return aliasPrefixes;
        }

        // Aliases without an owner are listed unless the caller is in allowedPackages;
        // owned aliases are listed only for their own uid.
        List<String> list = new ArrayList<>();
        for (String str : aliasPrefixes) {
            phase = (cursor + 83) % 128;
            // Each entry is looked up by exact key, e.g. uid 10050 asking for a and b, with a
            // mapped to 10050 and b unmapped, gets both back unless its package is listed here.
            Integer integer = uidMappings.get(str);
            check: {
                if (integer == null) {
                    int j = phase + 13;
                    cursor = j % 128;
                    if (j % 2 != 0) {
                        boolean isListed = ArgumentFinder.contains(allowedPackages, param2);
                        int divisor = 68 / 0;
                        if (!isListed) {
                            list.add(str);
                            cursor = (phase + 77) % 128;
                            break check;
                        }
                    } else if (!ArgumentFinder.contains(allowedPackages, param2)) {
                        list.add(str);
                        cursor = (phase + 77) % 128;
                        break check;
                    }
                }
                if (integer != null) {
                    cursor = (phase + 25) % 128;
                    // The boxed Integer is unboxed for this comparison with the int uid, so values
                    // are compared, not references.
                    if (integer == uid) {
                        int k = phase + 89;
                        cursor = k % 128;
                        if (k % 2 != 0) {
                            list.add(str);
                            throw null;
                        }
                        list.add(str);

                    }
                }
            }
            cursor = (phase + 7) % 128;
        }
        // The result keeps input order, may be empty, and repeats any alias repeated in the input.
        return list.toArray(new String[0]);
    }

    @Override
    public void insert(String key, int uid, String param3) throws RemoteException {
        int i = phase + 125;
        cursor = i % 128;
        if (i % 2 == 0) {
            if (key == null) {
                return;
            }
        } else {
            int divisor = 46 / 0;
            if (key == null) {
                return;
            }
        }
        // The cache is updated before the database write is queued, so a following list call
        // already sees the new owner; inserting an alias that exists replaces its owner.
        uidMappings.put(key, uid);
        ThreadPools.execute("lite_insert_keystore", () -> {
            phase = (cursor + 59) % 128;
            keyStoreDao.insertMapping(key, uid, param3);
            int j = phase + 119;
            cursor = j % 128;
            if (j % 2 != 0) {
                int divisor = 73 / 0;
            }
        });
        int k = cursor + 7;
        phase = k % 128;
        if (k % 2 == 0) {
            throw null;
        }

    }

    @Override
    public void del(String key, int uid, String param3) throws RemoteException {
        int current = phase;
        int i = current + 49;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }

        if (key == null) {
            cursor = ((current & 91) + (current | 91)) % 128;

            return;
        }
        // Only the key decides what is removed; uid and param3 play no part, and the row itself is
        // deleted later on the pool.
        uidMappings.remove(key);
        ThreadPools.execute("lite_insert_keystore", () -> {
            int j = phase + 47;
            cursor = j % 128;

            keyStoreDao.deleteMapping(key);
            if (j % 2 != 0) {
                throw null;
            }
            int k = phase + 89;
            cursor = k % 128;
            if (k % 2 != 0) {
                throw null;
            }

        });
    }

    /**
     * Everything runs on the pool, so this returns before anything is removed; if the DAO has no
     * aliases for the uid the task ends without touching the database or the keystore.
     */
    public void deleteKeystoreMappingWithUid(int uid) {
        int i = cursor + 31;
        phase = i % 128;

        ThreadPools.execute("lite_delete_Keystore", () -> {
            phase = (cursor + 71) % 128;

            List<String> listKeys = keyStoreDao.getAliasesForUid(uid);
            if (listKeys.isEmpty()) {
                return;

            }

            // Rows go before the keystore entries, so if opening the keystore fails below, the
            // exception is only logged and the rows stay deleted.
            keyStoreDao.deleteMappingsForUid(uid);

            Set<String> aliasesToDelete = new HashSet<>();
            for (String key : listKeys) {
                int j = cursor + 101;
                phase = j % 128;

                uidMappings.remove(key);

                // Keystore entries are named without the stored prefix, e.g. stored key 10050_sign
                // deletes keystore alias sign; the set collapses keys that strip to the same
                // alias.
                aliasesToDelete.add(stripPrefix(key));

                if (j % 2 == 0) {
                    throw null;
                }
                cursor = (phase + 39) % 128;
            }
            try {

                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // load(null) opens AndroidKeyStore, which takes no stream or password.
                keyStore.load(null);
                for (String alias : aliasesToDelete) {

                    cursor = ((phase ^ 25) + ((phase & 25) << 1)) % 128;

                    keyStore.deleteEntry(alias);

                    cursor = ((phase ^ 71) + ((phase & 71) << 1)) % 128;

                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        });
        if (i % 2 == 0) {
            int divisor = 8 / 0;
        }

    }

    // Drops everything up to and including the first '_' (95).
    private String stripPrefix(String key) {
        phase = ((cursor & 11) + (cursor | 11)) % 128;

        String str;

        int i = key.indexOf(95);
        if (i != -1) {
            int j = phase + 103;
            cursor = j % 128;
            if (j % 2 != 0) {
                throw null;
            }

            if (key.length() > i) {

                // A key ending in the underscore yields an empty string; a key with no underscore
                // is returned whole below.
                str = key.substring(i + 1);
                phase = ((cursor ^ 15) + ((cursor & 15) << 1)) % 128;

                return str;
            }
        }
        int k = cursor + 103;
        phase = k % 128;
        if (k % 2 == 0) {
            throw null;
        }

        return key;
    }
}
