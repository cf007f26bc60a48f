package app.resources;

/**
 * Default event bus, which use a default Registry.
 * you can access it by calling {@link #getInstance()}.
 */
public final class DefaultEventBus extends EventBusCore {

    /**
     * Created eagerly. All callers share this one instance and so one registry and publisher.
     */
    private static final DefaultEventBus INSTANCE = new DefaultEventBus();

    private DefaultEventBus() {}

    /**
     * get the singleton instance of DefaultEventBus
     * @return the singleton instance
     */
    public static DefaultEventBus getInstance() {
        return INSTANCE;
    }
}
