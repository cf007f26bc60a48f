/*
 * Builds ParceledListSlice instances and recognises methods returning them, all through
 * reflection. The class handles framework versions that lack the list constructor.
 */
package com.calvitia.sdk.compat;

import android.content.pm.ParceledListSlice;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSliceJBMR2;

import java.lang.reflect.Method;
import java.util.List;

public class ParceledListSliceCompat {

    public static boolean isReturnParceledListSlice(Method method) {
        // Compares the exact declared return type with the reflected ParceledListSlice class; a
        // null method gives false.
        return method != null && method.getReturnType() == Ref_ParceledListSlice.TYPE;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> ParceledListSlice<T> create(List<T> list) {
        CtorDef<Parcelable> ctor = Ref_ParceledListSliceJBMR2.ctor;
        // Prefers the list constructor when it resolved; otherwise it creates an empty slice and
        // appends the items one at a time.
        if (ctor != null) {
            return (ParceledListSlice<T>) ctor.newInstance(list);
        } else {
            ParceledListSlice<T> slice = (ParceledListSlice<T>) Ref_ParceledListSlice.ctor.newInstance();
            for (T item : list) {
                Ref_ParceledListSlice.append.invoke(slice, item);
            }
            // Marks the slice as the last one once every item is appended.
            Ref_ParceledListSlice.setLastSlice.invoke(slice, Boolean.TRUE);
            return slice;
        }
    }
}
