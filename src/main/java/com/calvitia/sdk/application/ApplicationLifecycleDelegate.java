/*
 * Callback interface handed the host Application; implementers must supply onApplicationCreate,
 * while the other two callbacks default to doing nothing.
 */
package com.calvitia.sdk.application;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public interface ApplicationLifecycleDelegate extends Hook {

    void onApplicationCreate(Application host);

    default void onMakeApplication(Application host) {
    }

    default void onLiteContextCreate(Context context, Bundle launchOptions) {

    }

}
