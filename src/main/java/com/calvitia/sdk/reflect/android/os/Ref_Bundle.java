package com.calvitia.sdk.reflect.android.os;

import android.os.Bundle;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_Bundle {

    public static Class<?> TYPE = ClassDef.init(Ref_Bundle.class, "android.os.Bundle");

    public static StaticMethodDef<Bundle> setDefusable;

}
