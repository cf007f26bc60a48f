package app.resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The sink of a DatabaseConfig: write stores each event in the config's EventStore, and every
 * interval (or on flush, or at once for a debug event) the stored events go up in batches through
 * the config's RequestFactory; a batch is deleted from the store only once its upload succeeded.
 */
public class UploadScheduler implements EventSink {
    private static final int BATCH = 50;
    private final AnalysisConfig config;
    private final long interval;
    private ScheduledExecutorService executor;

    public UploadScheduler(AnalysisConfig config, long interval) {
        this.config = config;
        this.interval = interval;
    }

    @Override
    public void write(EventData eventData) {
        config.getEventStore().putEvents(Collections.singletonList(eventData));
        if (eventData.isDebug()) {
            flush();
        } else {
            executor();
        }
    }

    @Override
    public void flush() {
        executor().execute(this::upload);
    }

    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "analysis-upload");
                thread.setDaemon(true);
                return thread;
            });
            executor.scheduleWithFixedDelay(this::upload, interval, interval, TimeUnit.MILLISECONDS);
        }
        return executor;
    }

    private void upload() {
        EventStore store = config.getEventStore();
        RequestFactory factory = config.getRequestFactory();
        try {
            while (factory != null && !store.isEmpty()) {
                List<EventData> events = store.getEvents(BATCH);
                if (events.isEmpty()) {
                    return;
                }
                IntHolder result = factory.upload(config, new RequestBody2(events, config));
                if (result.value != 1) {
                    return;
                }
                List<String> ids = new ArrayList<>(events.size());
                for (EventData event : events) {
                    ids.add(event.getKey());
                }
                store.deleteEvents(ids);
            }
        } catch (Exception e) {
            Logger2.error("upload failed", e);
        }
    }
}
