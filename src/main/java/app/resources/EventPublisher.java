/*
 * Posts EventMessages to one EventBus, and each registered subscriber then receives them on the
 * thread its ThreadMode names; a failed post is logged and sent to ExceptionDispatcher.
 */
package app.resources;

import org.greenrobot.eventbus.EventBus;
import android.util.Log;

/**
 * publish event.
 */
public class EventPublisher {

    private static final String TAG = "Publisher";

    private final EventBus registry;

    public EventPublisher(EventBus registry) {
        this.registry = registry;
    }

    public void publish(EventMessage message) {
        try {
            registry.post(message);
        } catch (Exception e) {
            Log.e(TAG, "post failed. this is " + this, e);
            ExceptionDispatcher.INSTANCE.dispatch(e);
        }
    }
}
