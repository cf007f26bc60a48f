/*
 * Creates every host service wrapper in one pass, starting with the activity services. Only that
 * first step is guarded: a failure there is logged as a warning and the remaining wrappers are
 * still created, while an exception from any later initializer propagates out of initAll.
 */
package com.calvitia.sdk.context.systemservice;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;

public class ServiceInitializer {

    public static void initAll() {
        initActivityServices();
        HostPackageManager.initialize();
        HostAccountManager.createInstance();
        HostContentResolver.init();
        HostJobScheduler.init();
        HostNotificationManager.init();
        HostShortcutManager.initialize();
        HostAppWidgetManager.init();
        HostConnectivityManager.init();
    }

    public static void initActivityServices() {
        try {
            HostActivityManager.init();
            if (AndroidVersionCompat.isS()) {
                HostActivityClientController.createInstance();
            } else if (AndroidVersionCompat.isQ()) {
                HostActivityTaskManager.init();
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

}
