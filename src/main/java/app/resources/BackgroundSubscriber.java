/*
 * Receives EventMessages in ThreadMode.BACKGROUND, on the posting thread if that is not the main
 * thread and otherwise on EventBus's single background thread, then passes each to dispatch.
 */
package app.resources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * subscriber receiving events at background thread.
 */
public class BackgroundSubscriber extends BaseSubscriber {

    BackgroundSubscriber(EventBus registry, EventReceiver receiver) {
        super(registry, receiver);
    }

    @Subscribe(
            threadMode = ThreadMode.BACKGROUND,
            priority = 0,
            sticky = false
    )
    public void onEventMessage(EventMessage eventMessage) {
        dispatch(eventMessage);
    }
}
