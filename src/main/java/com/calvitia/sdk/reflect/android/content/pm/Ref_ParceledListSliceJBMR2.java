/*
 * Binds the ParceledListSlice constructor taking a List, separately from Ref_ParceledListSlice.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.os.Parcelable;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodInfo;

import java.util.List;

public class Ref_ParceledListSliceJBMR2 {

    public static Class<?> TYPE = ClassDef.init(Ref_ParceledListSliceJBMR2.class, "android.content.pm.ParceledListSlice");

    /**
     * MethodInfo makes CtorDef call getDeclaredConstructor(List.class), so hidden constructors
     * match too.
     */
    @MethodInfo(List.class)
    public static CtorDef<Parcelable> ctor;

}
