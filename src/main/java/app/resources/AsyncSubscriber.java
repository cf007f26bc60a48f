/*
 * Receives EventMessages in ThreadMode.ASYNC, on a pooled thread apart from both the posting
 * thread and the main thread, and hands each one to BaseSubscriber.dispatch.
 */
package app.resources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * subscriber receiving events at async thread.
 */
public class AsyncSubscriber extends BaseSubscriber {

    /**
     * Package-private, so instances come from EventBusCore.createAsyncSubscriber.
     */
    AsyncSubscriber(EventBus registry, EventReceiver receiver) {
        super(registry, receiver);
    }

    @Subscribe(
            threadMode = ThreadMode.ASYNC,
            priority = 0,
            sticky = false
    )
    public void onEventMessage(EventMessage eventMessage) {
        dispatch(eventMessage);
    }
}
