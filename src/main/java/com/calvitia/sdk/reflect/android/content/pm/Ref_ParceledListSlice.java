/*
 * Mirror of ParceledListSlice whose fields ClassDef.init fills on class load.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.os.Parcelable;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodDef;

import java.util.List;

public class Ref_ParceledListSlice {

    public static Class<?> TYPE = ClassDef.init(Ref_ParceledListSlice.class, "android.content.pm.ParceledListSlice");

    /**
     * Without annotations CtorDef uses the public no-argument constructor; if none exists, ctor
     * stays null.
     */
    public static CtorDef<Parcelable> ctor;

    public static MethodDef<Boolean> append;

    public static MethodDef<Void> setLastSlice;

    public static MethodDef<List> getList;

}
