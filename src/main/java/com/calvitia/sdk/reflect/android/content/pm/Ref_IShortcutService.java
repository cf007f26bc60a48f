/*
 * Mirror of IShortcutService: loading this class runs ClassDef.init, which binds each MethodDef
 * field to the same-named method, leaving fields null when the interface or method is absent.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;

import com.calvitia.sdk.reflect.MethodDef;

public class Ref_IShortcutService {

    /**
     * The later fields have no initializers, so the values set during this call are not
     * overwritten.
     */
    public static Class<?> TYPE = ClassDef.init(Ref_IShortcutService.class, "android.content.pm.IShortcutService");

    public static MethodDef<Object> setDynamicShortcuts;

    public static MethodDef<Object> addDynamicShortcuts;

    public static MethodDef<Object> getDynamicShortcuts;

    public static MethodDef<Object> getShortcuts;

    public static MethodDef<Object> updateShortcuts;

    public static MethodDef<Object> requestPinShortcut;

}
