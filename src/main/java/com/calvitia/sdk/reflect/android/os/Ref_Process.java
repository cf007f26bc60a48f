package com.calvitia.sdk.reflect.android.os;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_Process {

    public static Class<?> TYPE = ClassDef.init(Ref_Process.class, "android.os.Process");

    public static StaticMethodDef<Void> setArgV0;

}
