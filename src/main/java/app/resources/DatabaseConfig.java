/*
 * Analysis config backed by an EventCache database. Every constructor chains to the four-argument
 * one, which registers the cache as the event store, an OkHttpUploader as the request factory and
 * an UploadScheduler as the sink.
 */
package app.resources;

import android.content.Context;

public class DatabaseConfig extends AnalysisConfig {
    public final EventCache cache;

    public DatabaseConfig(Context context) {
        this(context, context.getDatabasePath("vmos_analysis_event.db").getAbsolutePath());
    }

    public DatabaseConfig(Context context, long scheduleInterval) {
        this(context, context.getDatabasePath("vmos_analysis_event.db").getAbsolutePath(), scheduleInterval);
    }

    public DatabaseConfig(Context context, String dbFile) {
        // The default schedule interval is 180000 ms, which is three minutes.
        this(context, dbFile, 180000L);
    }

    public DatabaseConfig(Context context, String dbFile, long scheduleInterval) {
        super(context);
        this.cache = new EventCache(context.getApplicationContext(), dbFile);
        this.setEventStore(this.cache);
        this.setRequestFactory(new OkHttpUploader());
        this.setEventSink(new UploadScheduler(this, scheduleInterval));
    }

    public DatabaseConfig setMaxCount(int maxCount) {
        // Writes straight into the cache's database limit and returns this, so calls can be
        // chained.
        this.cache.database.cacheLimit = maxCount;
        return this;
    }
}
