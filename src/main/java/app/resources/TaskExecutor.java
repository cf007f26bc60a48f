/*
 * Lazily created process-wide singleton that wraps a fixed pool of ten threads with a 256-slot
 * queue. getInstance creates it under a lock, so only one pool exists. A task that arrives while
 * all threads are busy and the queue is full is dropped without any error.
 */
package app.resources;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class TaskExecutor {

    private static final Object lock = new Object();

    private static TaskExecutor instance;

    /**
     * Stays null if construction throws, and then execute fails.
     */
    private ThreadPoolExecutor executor;

    private TaskExecutor() {
        try {
            executor = new ThreadPoolExecutor(10 /** core thread size */,
                    10 /** max thread size */,
                    60 * 1000 /** thread free time */, TimeUnit.MILLISECONDS /** time unit */,
                    new ArrayBlockingQueue<Runnable>(256) /** task queue */,
                    new ThreadPoolExecutor.DiscardPolicy()/** task reject policy, drop the arrived task */);
        } catch (Exception e) {}
    }

    static TaskExecutor getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
            return instance;
        }
    }

    void execute(NetworkTask networkTask) {
        executor.execute(networkTask);

    }
}
