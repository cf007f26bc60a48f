package com.calvitia.sdk.reflect.android.content;

import android.content.PeriodicSync;
import android.os.Bundle;

import com.calvitia.sdk.compat.ObjectsCompat;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.LongFieldDef;

public class Ref_PeriodicSync {

    public static Class<?> TYPE = ClassDef.init(Ref_PeriodicSync.class, android.content.PeriodicSync.class);

    public static LongFieldDef flexTime;

    public static PeriodicSync clone(PeriodicSync sync) {
        PeriodicSync copy = new PeriodicSync(sync.account, sync.authority, sync.extras,
                sync.period);
        flexTime.set(copy, flexTime.get(sync));
        return copy;
    }

    /**
     * Returns true if the two Bundles contain the same no. of elements and every key in one has a
     * matching value in the other.
     *
     * @param bundleOne one of the bundles
     * @param bundleTwo the other bundle
     * @return true iff the two bundles contain the same values.
     */
    public static boolean syncExtrasEquals(Bundle bundleOne, Bundle bundleTwo) {
        if (bundleOne.size() != bundleTwo.size()) {
            return false;
        }
        if (bundleOne.isEmpty()) {
            return true;
        }
        for (String key : bundleOne.keySet()) {
            if (!bundleTwo.containsKey(key)) {
                return false;
            }
            if (!ObjectsCompat.equals(bundleOne.get(key), bundleTwo.get(key))) {
                return false;
            }
        }
        return true;
    }

}
