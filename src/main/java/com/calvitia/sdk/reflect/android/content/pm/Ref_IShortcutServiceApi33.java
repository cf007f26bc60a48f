/*
 * Binds requestPinShortcut separately, through its own ClassDef.init when this class is first
 * loaded.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;

import com.calvitia.sdk.reflect.MethodDef;

public class Ref_IShortcutServiceApi33 {

    public static Class<?> TYPE = ClassDef.init(Ref_IShortcutServiceApi33.class, "android.content.pm.IShortcutService");

    public static MethodDef<Object> requestPinShortcut;

}
