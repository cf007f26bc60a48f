/*
 * Detects methods that return the reflected slice type and builds a ParceledListSlice from a list.
 * It uses the list constructor when that exists, and otherwise the no-argument constructor
 * followed by append calls.
 */
package app.resources;

import com.calvitia.sdk.reflect.CtorDef;

import android.content.pm.ParceledListSlice;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.List;

@Deprecated
public class ParceledListSlices {
    public static boolean isParceledListSliceReturn(Method method) {
        if (method == null) {
            return false;
        }
        Class<?> cls = method.getReturnType();
        // The return type must be exactly the reflected type; a subclass does not match.
        return cls == ReflectHelper.TYPE;
    }

    public static <T extends Parcelable> ParceledListSlice<T> createParceledListSlice(List<T> list) {
        CtorDef<Parcelable> ctor = ParceledListSliceReflect.ctor;
        if (ctor != null) {
            return (ParceledListSlice<T>) ctor.newInstance(list);
        }
        // Older platforms: build the slice item by item
        Object slice = ReflectHelper.ctor.newInstance();
        // Items are appended in list order, so an empty list yields an empty slice.
        for (Object item : list) {
            ReflectHelper.append.invoke(slice, item);
        }
        // Marks the slice as the last one only after every item has been appended.
        ReflectHelper.setLastSlice.invoke(slice, true);
        return (ParceledListSlice<T>) slice;
    }
}
