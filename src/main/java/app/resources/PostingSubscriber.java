/*
 * Receives EventMessages in ThreadMode.POSTING, synchronously on the thread that called publish,
 * so publish returns only after dispatch and the receiver have finished.
 */
package app.resources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * subscriber receiving events at posting thread.
 */
public class PostingSubscriber extends BaseSubscriber {

    PostingSubscriber(EventBus registry, EventReceiver receiver) {
        super(registry, receiver);
    }

    @Subscribe(
            threadMode = ThreadMode.POSTING,
            priority = 0,
            sticky = false
    )
    public void onEventMessage(EventMessage eventMessage) {
        dispatch(eventMessage);
    }
}
