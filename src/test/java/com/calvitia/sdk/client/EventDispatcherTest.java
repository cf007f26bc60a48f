/*
 * Exercises EventDispatcher's static listener list in two cases. Code 1001 is posted to the main
 * looper and still reaches a listener placed after one that throws, with null args turned into an
 * empty Bundle. Code 1009 runs on another thread, and a listener removed before dispatch hears
 * nothing.
 */
package com.calvitia.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import com.calvitia.sdk.event.OnReceivedEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Engine events reach every listener of the process: launch events on the main thread, others on the pool. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    @After
    public void clear() {
        // The list is static and shared across tests, so it is emptied to keep one test's
        // listeners from hearing the other's events.
        EventDispatcher.listeners.clear();
    }

    @Test
    public void launchEventsRunOnMainAndAFailingListenerDoesNotStopTheOthers() {
        final List<String> seen = new ArrayList<>();
        // Added first and always throws, so the second listener's entry shows a failure does not
        // stop delivery.
        EventDispatcher.addListener((code, args) -> {
            throw new IllegalStateException("listener fails");
        });
        EventDispatcher.addListener((code, args) -> seen.add(code + " " + args.size()
                + " " + (Looper.myLooper() == Looper.getMainLooper())));

        EventDispatcher.dispatch(1001, null);
        // Robolectric's main looper holds posted work until it is idled, so nothing has run yet.
        assertTrue("posted, not run inline", seen.isEmpty());
        // Runs the queued main-looper task, which delivers 1001.
        ShadowLooper.idleMainLooper();
        // Traced: code 1001, args.size() 0 from the empty Bundle, and true for the main looper.
        assertEquals("null args arrive as an empty bundle, on the main thread", "[1001 0 true]", seen.toString());
    }

    @Test
    public void otherEventsRunOnThePoolAndRemovedListenersHearNothing() throws Exception {
        // Delivery is on another thread, so the test waits on the latch for up to five seconds.
        final CountDownLatch delivered = new CountDownLatch(1);
        final List<String> seen = new ArrayList<>();
        OnReceivedEventListener removed = (code, args) -> seen.add("removed " + code);
        EventDispatcher.addListener(removed);
        EventDispatcher.addListener((code, args) -> {
            seen.add(code + " " + args.getString("k") + " " + (Looper.myLooper() == Looper.getMainLooper()));
            delivered.countDown();
        });
        // Removed before dispatch, so its "removed" entry must not appear.
        EventDispatcher.removeListener(removed);

        Bundle args = new Bundle();
        args.putString("k", "v");
        EventDispatcher.dispatch(1009, args);
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        // false means the listener ran off the main looper; countDown before await gives the read
        // of seen a view of the other thread's add.
        assertEquals("[1009 v false]", seen.toString());
    }
}
