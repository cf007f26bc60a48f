/*
 * Helpers for carrying an IBinder inside a Bundle or an Intent, and for replacing a Bundle's
 * internal parcelled data through reflection. putBinderExtra and getBinderExtra work as a pair:
 * the binder sits under the fixed key "binder" in a nested Bundle stored as the named extra.
 */
package com.calvitia.sdk.compat;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.calvitia.sdk.reflect.android.os.Ref_BaseBundle;
import com.calvitia.sdk.reflect.android.os.Ref_BundleICS;

@SuppressWarnings("deprecation")
public class BinderCompat {

    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder value) {
        bundle.putBinder(key, value);
    }

    /**
     * Uses the same "binder" key that getBinderExtra reads; change both together or lookups return
     * null.
     */
    public static void putBinderExtra(Intent intent, String name, IBinder binder) {
        Bundle bundle = new Bundle();
        putBinder(bundle, "binder", binder);
        intent.putExtra(name, bundle);
    }

    public static IBinder getBinderExtra(Intent intent, String name) {
        Bundle bundle = intent.getBundleExtra(name);
        // A missing extra yields null instead of an exception.
        if (bundle != null) {
            return getBinder(bundle, "binder");
        }
        return null;
    }

    /**
     * Swaps in a fresh parcel holding a single int 0, recycling any previous parcel. It tries the
     * Ref_BaseBundle field first, then Ref_BundleICS; if neither type resolved, the bundle is left
     * unchanged.
     */
    public static void resetParcelledData(Bundle bundle) {
        Parcel p = Parcel.obtain();
        p.writeInt(0);
        // Rewinds the parcel so a reader starts at the int just written.
        p.setDataPosition(0);
        if (Ref_BaseBundle.TYPE != null) {
            Parcel old = Ref_BaseBundle.mParcelledData.get(bundle);
            if (old != null) {
                old.recycle();
            }
            Ref_BaseBundle.mParcelledData.set(bundle, p);
        } else if (Ref_BundleICS.TYPE != null) {
            Parcel old = Ref_BundleICS.mParcelledData.get(bundle);
            if (old != null) {
                old.recycle();
            }
            Ref_BundleICS.mParcelledData.set(bundle, p);
        }
    }
}
