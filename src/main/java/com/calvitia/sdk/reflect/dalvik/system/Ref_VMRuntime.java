package com.calvitia.sdk.reflect.dalvik.system;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_VMRuntime {

    public static Class<?> TYPE = ClassDef.init(Ref_VMRuntime.class, "dalvik.system.VMRuntime");

    public static StaticMethodDef<String> getCurrentInstructionSet;

}
