/*
 * Binds the static setAppName of DdmHandleAppName when this class loads.
 */
package com.calvitia.sdk.reflect.android.ddm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_DdmHandleAppNameJBMR1 {

    public static Class<?> TYPE = ClassDef.init(Ref_DdmHandleAppNameJBMR1.class, "android.ddm.DdmHandleAppName");

    /**
     * These types select the exact overload through RefHelper.findMethodExact, superclasses
     * included.
     */
    @MethodInfo({String.class, int.class})
    public static StaticMethodDef<Void> setAppName;

}
