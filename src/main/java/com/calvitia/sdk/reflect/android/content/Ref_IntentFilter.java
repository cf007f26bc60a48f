/*
 * Reflection mirror of IntentFilter that reaches its mActions and mCategories lists and several
 * filter query methods invoked by name.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.IntentFilter;
import android.os.PatternMatcher;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

import java.util.List;

public class Ref_IntentFilter {

    /**
     * Resolved from a class literal because IntentFilter is public, unlike the string-named
     * mirrors.
     */
    public static Class TYPE = ClassDef.init(Ref_IntentFilter.class, IntentFilter.class);

    public static FieldDef<List<String>> mActions;

    public static FieldDef<List<String>> mCategories;

    public static MethodDef<Boolean> hasExactDataType;

    /**
     * The PatternMatcher overload is pinned because the public hasDataPath takes a String instead.
     */
    @MethodInfo({PatternMatcher.class})
    public static MethodDef<Boolean> hasDataPath;

    /**
     * Pinned for the same reason; the public hasDataAuthority takes a Uri.
     */
    @MethodInfo({PatternMatcher.class})
    public static MethodDef<Boolean> hasDataAuthority;

    @MethodInfo({int.class})
    public static MethodDef<PatternMatcher> getDataSchemeSpecificPart;

    @MethodInfo({PatternMatcher.class})
    public static MethodDef<Boolean> hasDataSchemeSpecificPart;

    public static MethodDef<Boolean> isVerified;

    public static MethodDef<Boolean> getAutoVerify;

}
