/*
 * Installs the system service proxies in a fixed order, starting with the activity managers.
 */
package app.resources;

public class ModuleInitializer {

    /**
     * Only initActivityManagers catches its own errors; an exception from any later init stops the
     * ones after it.
     */
    public static void initAll() {
        initActivityManagers();
        PackageManagerProxy.init();
        AccountServiceProxy.init();
        ContentServiceWrapper.init();
        JobSchedulerWrapper.init();
        NotificationManagerProxy.init();
        ShortcutServiceProxy2.create();
        AppWidgetServiceWrapper.init();
        ConnectivityServiceWrapper.init();
    }

    /**
     * Always initialises HostActivityManager. It then initialises at most one of the activity
     * client and activity task wrappers, with the client flag checked first.
     */
    public static void initActivityManagers() {
        try {
            HostActivityManager.init();
            if (FeatureFlags.isActivityClientEnabled()) {
                ActivityClientWrapper.init();
            } else if (FeatureFlags.isActivityTaskEnabled()) {
                HostActivityTaskManager.init();
            }
        } catch (Exception e) {
            Logger2.debug(e);
        }
    }

}
