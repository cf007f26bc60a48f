/*
 * Reflection mirror of the framework LaunchActivityItem transaction item, named by string,
 * exposing its launch intent, activity info, activity client controller binder and saved state
 * Bundle.
 */
package com.calvitia.sdk.reflect.android.app.servertransaction;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_LaunchActivityItem {

    public static Class<?> TYPE = ClassDef.init(Ref_LaunchActivityItem.class, "android.app" +
            ".servertransaction.LaunchActivityItem");

    public static FieldDef<Intent> mIntent;

    public static FieldDef<ActivityInfo> mInfo;

    public static FieldDef<IInterface> mActivityClientController;

    public static FieldDef<Bundle> mState;

}
