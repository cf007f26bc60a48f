/*
 * Process-wide event tracker, held as a lazily created singleton. init checks its arguments and
 * chains setters, ending with setConfig, which runs onConfigChanged and then every registered
 * listener. onConfigChanged reads the app version and the on-disk enable flag, takes a lock file,
 * marks the tracker initialized and dispatches the queue. track stamps each event and enqueues it.
 * The queue callback runs the config's processors, fills in version, channel, a fresh uid and the
 * debug flag, and hands the event to the config's EventSink.
 */
package app.resources;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class EventTracker implements ConfigListener {

    /**
     * Set to false when this process fails to take the lock file. onConfigChanged also reads it to
     * decide whether to hold or release the lock.
     */
    public volatile boolean enabled = true;
    public Context context;
    public AnalysisConfig config;
    public String appId;
    public String channel;
    public boolean debug;
    public int versionCode;
    public String versionName;
    /**
     * Raw list of ConfigListener; addListener keeps out null and duplicate entries.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * Copied onto each delivered event's debug flag; the debug field is not used for that.
     */
    public boolean forceFlush = false;
    public File enableFile;
    /**
     * Mirrors whether the enable file exists. It is pushed into the config at the end of
     * onConfigChanged and rewritten by setAnalysisEnabled.
     */
    public boolean enabledOnDisk;
    public volatile FileLocker fileLocker;
    /**
     * Becomes true once a non-null config has been applied; until then track only enqueues events.
     */
    public volatile boolean initialized = false;
    public final EventQueue<EventData> queue = new EventQueue<EventData>()
        .setCallback(new MessageCallback() {
            @Override
            public final void onMessage(Object message) {
                EventData event = (EventData) message;
                if (EventTracker.this.config != null) {
                    // Processors are skipped for ids that are exactly the empty string; null ids
                    // never get here because track rejects them.
                    if (!Objects.equals(event.getEventId(), "")) {
                        AnalysisConfig currentConfig = EventTracker.getInstance().getConfig();
                        if (currentConfig != null) {
                            for (EventProcessor processor : currentConfig.getEventProcessors()) {
                                try {
                                    processor.process(event);
                                } catch (Exception e) {
                                    Logger2.error(e);
                                }
                            }
                        }
                    }

                    EventSink sink = EventTracker.this.config.getEventSink();
                    if (sink != null) {
                        // These fields are set at delivery time, so any values the caller set
                        // before track are replaced.
                        event.setVersionCode(EventTracker.this.versionCode);
                        event.setChannel(EventTracker.this.channel);
                        event.setVersionName(EventTracker.this.versionName);
                        // Each delivered event gets a new random UUID, formatted by UuidUtil.
                        event.setEventUid(UuidUtil.format(UUID.randomUUID()));
                        event.setDebug(EventTracker.getInstance().isForceFlush());
                        sink.write(event);
                    } else {
                        Logger2.warn("uploadStrategy is null");
                    }
                } else {
                    // Without a config, events with a null or empty id are skipped silently, and
                    // any other event logs a warning.
                    if (TextUtils.isEmpty(event.getEventId())) {
                        return;
                    }

                    Logger2.warn("config not found");
                }
            }
        });

    /**
     * The holder class creates the instance on first use, and JVM class initialization makes that
     * creation happen once.
     */
    public static EventTracker getInstance() {
        return EventTracker.InstanceHolder.INSTANCE;
    }

    @Override
    public void onConfigChanged(AnalysisConfig newConfig) {
        // A null config skips all of this, so initialized and the lock stay as they were.
        if (newConfig != null) {
            Context configContext = newConfig.getContext();
            if (configContext != null) {
                try {
                    // If the lookup fails, the error is logged and the previous version values are
                    // kept.
                    PackageInfo packageInfo = configContext.getPackageManager().getPackageInfo(configContext.getPackageName(), 0);
                    this.versionCode = packageInfo.versionCode;
                    this.versionName = packageInfo.versionName;
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }

            // Uses the tracker's own context, so setContext must run before the config is set;
            // init orders its setters that way.
            this.enableFile = new File(this.getContext().getFilesDir().getAbsolutePath(), "vmos_analysis_enable");

            try {
                this.enabledOnDisk = this.enableFile.exists();
            } catch (Exception e) {
                Logger2.error(e);
            }

            // Only the process holding the file lock reports events
            try {
                // When tracking is disabled, any lock held is released and cleared.
                if (!this.enabled) {
                    if (this.fileLocker != null) {
                        this.fileLocker.release();
                        this.fileLocker = null;
                    }
                } else if (this.fileLocker == null) {
                    File lockFile = new File(newConfig.getContext().getFilesDir().getAbsolutePath(), "vmos_analysis_lock.lock");
                    // An IOException from createNewFile reaches the outer catch, which logs it and
                    // skips locking.
                    if (!lockFile.exists()) {
                        lockFile.createNewFile();
                    }

                    try {
                        this.fileLocker = FileLocker.create(lockFile.getAbsolutePath());
                        this.fileLocker.lock();
                    } catch (Exception e) {
                        // A failed lock is treated as another process already reporting, so this
                        // process marks itself disabled.
                        Logger2.warn("more than one process is configured to report process, " + Process.myPid() + " configured failed");
                        this.enabled = false;
                    }
                }
            } catch (IOException e) {
                Logger2.error(e);
            }

            // Initialization completes even if the version lookup or the locking failed.
            this.initialized = true;
            // track dispatches only after initialization, so this call covers events that were
            // enqueued earlier.
            this.queue.dispatch();
            // The config's enabled state follows the enable file, whatever the result of the lock.
            newConfig.setEnabled(this.enabledOnDisk);
        }
    }

    /**
     * Throws IllegalArgumentException for a null context or a null or empty appId. It stores the
     * application context and calls setConfig last, because onConfigChanged reads the context.
     */
    public static void init(Context context, String appId, String channel, boolean debug, AnalysisConfig config) {
        if (context == null) {
            throw new IllegalArgumentException("context must be not null");
        } else if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId can not set null or empty");
        } else {
            getInstance()
                    .setContext(context.getApplicationContext())
                    .setChannel(channel)
                    .setAppId(appId)
                    .setEnabled(debug)
                    .setConfig(config);
        }
    }

    public static void init(Context context, String appId) {
        init(context, appId, (String) null);
    }

    public static void init(Context context, String appId, String channel) {
        // Defaults to enabled true and a DatabaseConfig with its default file and interval.
        init(context, appId, channel, true, new DatabaseConfig(context));
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public String getDeviceId() {
        // Needs a config whose DeviceIdProvider is non-null; RequestBody2 calls this once for each
        // event.
        DeviceIdProvider provider = this.config.getDeviceIdProvider();
        return provider.getDeviceId(this.getContext());
    }

    public EventTracker setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public EventTracker setConfig(AnalysisConfig config) {
        // onConfigChanged and the listeners run only when the config object actually changes. They
        // run before the field is assigned, so during those calls getConfig still returns the
        // previous config. The field is assigned even when the new config is null.
        if (config != this.config) {
            this.onConfigChanged(config);
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                ConfigListener listener = (ConfigListener) iterator.next();
                listener.onConfigChanged(config);
            }
        }

        this.config = config;
        return this;
    }

    public EventTracker removeListener(ConfigListener listener) {
        this.listeners.remove(listener);
        return this;
    }

    public String getAppId() {
        return this.appId;
    }

    public EventTracker setContext(Context context) {
        this.context = context;
        return this;
    }

    public EventTracker setForceFlush(boolean forceFlush) {
        this.forceFlush = forceFlush;
        return this;
    }

    public void track(String eventId, Map<String, String> params) {
        EventData eventData = new EventData();
        eventData.setEventId(eventId);
        eventData.setParams(params);
        this.track(eventData);
    }

    public void track(EventData eventData) {
        try {
            // The exception is caught just below and logged, so a null id drops the event without
            // reaching the caller.
            if (eventData.getEventId() == null) {
                throw new IllegalArgumentException("eventId is null");
            } else {
                // The timestamp is taken at track time and overwrites any value already on the
                // event.
                eventData.setTimestamp(System.currentTimeMillis());
                this.queue.enqueue(eventData);
                if (this.isInitialized()) {
                    this.queue.dispatch();
                }

            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void flush() {
        // Requires a config to be set; if the config has no sink, nothing happens.
        EventSink sink = this.config.getEventSink();
        if (sink != null) {
            sink.flush();
        }

    }

    public Context getContext() {
        return this.context;
    }

    public EventTracker setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * Updates the field, the current config and the enable file together, so onConfigChanged reads
     * the same setting back from disk later.
     */
    public EventTracker setAnalysisEnabled(boolean enabled) {
        this.enabledOnDisk = enabled;
        if (this.config != null) {
            this.config.setEnabled(enabled);
        }

        try {
            // enableFile is set only in onConfigChanged. Before that it is null, and the exception
            // from exists() is caught and logged, leaving the file unchanged.
            if (this.enableFile.exists()) {
                if (!this.enabledOnDisk) {
                    this.enableFile.delete();
                }
            } else if (this.enabledOnDisk) {
                this.enableFile.createNewFile();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public AnalysisConfig getConfig() {
        return this.config;
    }

    public EventTracker setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public EventTracker addListener(ConfigListener listener) {
        // Null listeners and ones already present are ignored, so each listener is notified at
        // most once per change.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

        return this;
    }

    public EventTracker setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** Set by whoever switches the uploads to the config's fallback URL; OkHttpUploader reads it. */
    public volatile boolean alternateUrl = false;

    public boolean useAlternateUrl() {
        return this.alternateUrl;
    }

    public boolean isForceFlush() {
        return this.forceFlush;
    }

    /**
     * Holds the singleton, which is created when getInstance first touches this class.
     */
    public static final class InstanceHolder {
        public static final EventTracker INSTANCE = new EventTracker();
    }
}
