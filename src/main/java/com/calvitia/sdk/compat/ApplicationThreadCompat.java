/*
 * Turns an application-thread binder into its IInterface proxy, using the Oreo Stub.asInterface
 * when AndroidVersionCompat.isOreo() is true and ApplicationThreadNative.asInterface otherwise.
 */
package com.calvitia.sdk.compat;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.android.app.Ref_ApplicationThreadNative;
import com.calvitia.sdk.reflect.android.app.Ref_IApplicationThreadOreo;

public class ApplicationThreadCompat {

    public static IInterface asInterface(IBinder mAppThread) {
        if (AndroidVersionCompat.isOreo()) {
            return Ref_IApplicationThreadOreo.Stub.asInterface.invoke(mAppThread);
        }
        return Ref_ApplicationThreadNative.asInterface.invoke(mAppThread);
    }

}
