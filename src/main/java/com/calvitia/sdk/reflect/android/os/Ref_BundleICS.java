package com.calvitia.sdk.reflect.android.os;

import android.os.Parcel;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_BundleICS {

    public static Class<?> TYPE = ClassDef.init(Ref_BundleICS.class, "android.os.Bundle");

    public static FieldDef<Parcel> mParcelledData;

}
