package com.calvitia.sdk.reflect.android.os;

import android.os.Parcel;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_BaseBundle {

    public static Class<?> TYPE = ClassDef.init(Ref_BaseBundle.class, "android.os.BaseBundle");

    public static FieldDef<Parcel> mParcelledData;

}
