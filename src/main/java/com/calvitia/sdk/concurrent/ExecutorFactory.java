package com.calvitia.sdk.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** The engine's thread pools: daemon threads named after the pool, so none keeps a process up. */
public final class ExecutorFactory {

    private static final AtomicInteger poolCount = new AtomicInteger();
    private static volatile ExecutorService defaultExecutor;

    private ExecutorFactory() {
    }

    /** A pool of at most threads threads; further tasks wait in its queue. */
    public static ExecutorService newExecutor(int threads) {
        return Executors.newFixedThreadPool(threads, newThreadFactory());
    }

    /** A pool that grows with the tasks given to it and lets idle threads go. */
    public static ExecutorService create() {
        return Executors.newCachedThreadPool(newThreadFactory());
    }

    /** One shared pool for short background work. */
    public static ExecutorService getDefault() {
        if (defaultExecutor == null) {
            synchronized (ExecutorFactory.class) {
                if (defaultExecutor == null) {
                    defaultExecutor = create();
                }
            }
        }
        return defaultExecutor;
    }

    private static ThreadFactory newThreadFactory() {
        final int pool = poolCount.incrementAndGet();
        final AtomicInteger threadCount = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, "calvitia-pool-" + pool + "-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
