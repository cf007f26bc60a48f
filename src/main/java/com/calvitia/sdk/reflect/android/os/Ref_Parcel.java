package com.calvitia.sdk.reflect.android.os;

import android.os.Parcelable;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_Parcel {

    public static Class<?> TYPE = ClassDef.init(Ref_Parcel.class, "android.os.Parcel");

    @MethodInfo(ClassLoader.class)
    public static MethodDef<Parcelable.Creator<?>> readParcelableCreator;

    public static MethodDef<Void> writeParcelableCreator;

}
