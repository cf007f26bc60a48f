/*
 * Stores and reads IBinder values in Bundles, and carries a binder inside an Intent by wrapping it
 * in a single-entry Bundle under the key "binder". resetParcelledData swaps a Bundle's internal
 * parcelled data for a new parcel holding only a zero. It reaches that field through whichever
 * reflective holder resolved.
 */
package app.resources;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public class BinderBundleUtils {
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder value) {
        bundle.putBinder(key, value);
    }

    public static void putBinderInIntent(Intent intent, String name, IBinder binder) {
        // The binder goes into a new Bundle stored as the extra named name; getBinderFromIntent
        // must read it back with the same name.
        Bundle data = new Bundle();
        putBinder(data, "binder", binder);
        intent.putExtra(name, data);
    }

    public static IBinder getBinderFromIntent(Intent intent, String name) {
        Bundle data = intent.getBundleExtra(name);
        // Returns null when the extra is absent.
        if (data != null) {
            return getBinder(data, "binder");
        }
        return null;
    }

    // Replaces the bundle's parcelled data with an empty parcel
    public static void resetParcelledData(Bundle bundle) {
        Parcel _data = Parcel.obtain();
        // A single int 0, rewound to position 0, reads back as an entry count of zero.
        _data.writeInt(0);
        _data.setDataPosition(0);
        // The Bundle holder is tried first and then the BaseBundle one; if neither type resolved,
        // the bundle is not changed.
        if (BundleReflect.TYPE != null) {
            Parcel source = (Parcel) BundleReflect.mParcelledData.get(bundle);
            // The old parcel is recycled before it is replaced, so nothing else may use it
            // afterwards.
            if (source != null) {
                source.recycle();
            }
            BundleReflect.mParcelledData.set(bundle, _data);
        } else if (BaseBundleReflect.TYPE != null) {
            Parcel source2 = (Parcel) BaseBundleReflect.mParcelledData.get(bundle);
            if (source2 != null) {
                source2.recycle();
            }
            BaseBundleReflect.mParcelledData.set(bundle, _data);
        }
    }
}
