/*
 * Registers a subscriber for one action, then publishes a matching message, a message with another
 * action and, after unregistering, the matching action again. Only the first is expected; the
 * check follows the publishes with no looper idling, so delivery happens during publish.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The session's "action_refresh_user_info" and the clone results reach screens through this bus. */
@RunWith(RobolectricTestRunner.class)
public class DefaultEventBusTest {

    @Test
    public void deliversOnlyTheSubscribedActionWhileRegistered() {
        List<String> got = new ArrayList<>();
        // The handler records action and uid together, so the single expected entry proves both
        // arrived.
        Subscriber subscriber = DefaultEventBus.getInstance()
                .createPostingSubscriber(m -> got.add(m.getAction() + ":" + m.getString("uid")))
                .addAction("action_refresh_user_info")
                .register();
        EventPublisher publisher = DefaultEventBus.getInstance().getPublisher();

        publisher.publish(new EventMessage("action_refresh_user_info").putString("uid", "7"));
        // Not among the subscriber's actions, so it is dropped.
        publisher.publish(new EventMessage("action_clone_result"));
        subscriber.unregister();
        // Published after unregister, so nothing is recorded.
        publisher.publish(new EventMessage("action_refresh_user_info"));

        assertEquals(List.of("action_refresh_user_info:7"), got);
    }
}
