/*
 * Receives EventMessages in ThreadMode.MAIN, on the Android main thread, directly when posted from
 * it and queued otherwise, then passes each one to dispatch.
 */
package app.resources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * subscriber receiving events at main thread.
 */
public class MainSubscriber extends BaseSubscriber {

    MainSubscriber(EventBus registry, EventReceiver receiver) {
        super(registry, receiver);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            priority = 0,
            sticky = false
    )
    public void onEventMessage(EventMessage eventMessage) {
        dispatch(eventMessage);
    }
}
