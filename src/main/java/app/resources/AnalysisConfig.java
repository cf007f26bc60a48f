/*
 * Holds the settings of an event-collection framework in one mutable object whose setters return
 * it, so calls can be chained. The constructor installs defaults: the shared Logger, a device-id
 * provider, and one IdentityConfig used both as the codec and as the decoder for each data version
 * it reports. Callers then attach a store, a sink, properties providers, a request factory and
 * processors, and read them back through the getters. The processor list and decoder map are
 * handed out live rather than copied. Turning collection on fires a tracking call once per change
 * from off to on.
 */
package app.resources;

import android.content.Context;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannebex.apps.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据收集框架配置类
 * Contains：
 * 1. sdk base Params Provider
 * 2. eventProcessors
 * 3. eventStore and eventSink
 * 4. codec
 */
public class AnalysisConfig {
    public static final String EMPTY_STRING = "";
    public final Context context;
    public EventStore eventStore;
    public EventSink eventSink;
    public boolean enabled = false;
    public PropertiesProvider sdkPropertiesProvider;
    public PropertiesProvider appPropertiesProvider;
    public DeviceIdProvider deviceIdProvider;
    @NonNull
    // The system property abox.base.url points the uploads at this machine's backend (README, "Stand-ins").
    public String analysisUrl = System.getProperty("abox.base.url", "https://analysis.example/") + "open/event/analysisLog";
    @NonNull
    public String fallbackUrl = "http://fallback.example:28080/open/event/analysisLog";
    /**
     * Insertion order is kept, and the same processor can appear more than once because
     * addEventProcessor does not check for duplicates.
     */
    public final ArrayList<EventProcessor> eventProcessors = new ArrayList<>();
    /**
     * Keyed by data version; registerDecoder keeps each version mapped to at most one decoder.
     */
    public final HashMap<Integer, Decoder> decoders = new HashMap<>();
    public Codec codec;
    public Logger logger;
    public RequestFactory requestFactory;

    public AnalysisConfig(Context context) {
        logger = Logger.getInstance();
        deviceIdProvider = new DefaultDeviceIdProvider();
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
        IdentityConfig identityConfig = new IdentityConfig();
        // This claims every version IdentityConfig reports, so a later registerDecoder call for
        // any of those versions throws.
        registerDecoder(identityConfig);
        setCodec(identityConfig);
        this.codec = identityConfig;
    }

    /**
     * 获取 Event 处理链
     */
    @NonNull
    public List<EventProcessor> getEventProcessors() {
        // The live list is returned, so adding or removing through it changes the processors this
        // config holds.
        return eventProcessors;
    }

    @NonNull
    public PropertiesProvider getSdkPropertiesProvider() {
        return sdkPropertiesProvider;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public AnalysisConfig setFallbackUrl(@NonNull String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
        return this;
    }

    /**
     * 自定义的事件处理链, null 会被忽略
     */
    public final AnalysisConfig addEventProcessor(@Nullable EventProcessor eventProcessor) {
        if (eventProcessor != null) {
            eventProcessors.add(eventProcessor);
        }
        return this;
    }

    /**
     * 设置 Event 持久化存储
     *
     * @param eventStore 自定义存储
     * @return
     */
    public final AnalysisConfig setEventStore(@NonNull EventStore eventStore) {
        this.eventStore = eventStore;
        return this;
    }

    /**
     * 设置 Event Sink
     *
     * @param eventSink 自定义 Sink
     * @return
     */
    public final AnalysisConfig setEventSink(@NonNull EventSink eventSink) {
        this.eventSink = eventSink;
        return this;
    }

    @NonNull
    public EventStore getEventStore() {
        return eventStore;
    }

    @NonNull
    public final void setEnabled(boolean enabled) {
        // Only a change from off to on sends the tracking call and the log line; calling with true
        // again, or with false, just stores the flag.
        if (!this.enabled && enabled) {
            EventTracker.getInstance().track("", null);
            Logger2.debug("process " + Process.myPid() + " analysis is enable ");
        }
        this.enabled = enabled;
    }

    /**
     * @return 获取 dataVersion 对应的 Decoder
     */
    @NonNull
    public Map<Integer, Decoder> getDecoders() {
        return decoders;
    }

    /**
     * 设置应用级别的通用参数
     *
     * @param provider PropertiesProvider
     * @return AnalysisConfig
     */
    @NonNull
    public AnalysisConfig setAppPropertiesProvider(@NonNull PropertiesProvider provider) {
        this.appPropertiesProvider = provider;
        return this;
    }

    /**
     * 设置设备标识的Provider
     *
     * @param provider DeviceIdProvider
     * @return AnalysisConfig
     */
    @NonNull
    public AnalysisConfig setDeviceIdProvider(@NonNull DeviceIdProvider provider) {
        this.deviceIdProvider = provider;
        return this;
    }

    @Nullable
    public RequestFactory getRequestFactory() {
        return requestFactory;
    }

    /**
     * 是否允许数据收集
     *
     * @return boolean
     */
    public boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public EventSink getEventSink() {
        return eventSink;
    }

    public AnalysisConfig setAnalysisUrl(@NonNull String analysisUrl) {
        this.analysisUrl = analysisUrl;
        return this;
    }

    @NonNull
    public AnalysisConfig setSdkPropertiesProvider(@NonNull PropertiesProvider provider) {
        this.sdkPropertiesProvider = provider;
        return this;
    }

    @Nullable
    public PropertiesProvider getAppPropertiesProvider() {
        return appPropertiesProvider;
    }

    @NonNull
    public Codec getCodec() {
        return codec;
    }

    @NonNull
    public AnalysisConfig setCodec(@Nullable Codec codec) {
        // A null codec leaves the current one in place, so once the constructor has set a codec
        // this setter cannot clear it.
        if (codec != null)
            this.codec = codec;
        return this;
    }

    /**
     * 注册 dataVersion 的解析 Decoder
     */
    public AnalysisConfig registerDecoder(Decoder decoder) {
        // Null versions are skipped, while a negative or already registered version throws.
        // Versions put before the failing one stay registered: a decoder reporting 3 then 1, where
        // 1 is taken, leaves 3 mapped to it.
        for (Integer dataVersion : decoder.getSupportedTypes()) {
            if (dataVersion == null) {
                continue;
            }
            if (dataVersion < 0) {
                throw new IllegalArgumentException("dataVersion must >= 0, current is " + String.valueOf(dataVersion));
            }

            if (decoders.containsKey(dataVersion)) {
                throw new IllegalArgumentException("dataVersion handler is contain: " + String.valueOf(dataVersion));
            }

            decoders.put(dataVersion, decoder);
        }

        return this;
    }
    public final AnalysisConfig removeEventProcessor(EventProcessor eventProcessor) {
        // ArrayList.remove(Object) drops only the first equal entry, so a processor added twice is
        // still present once.
        eventProcessors.remove(eventProcessor);
        return this;
    }
    /**
     * Writes the same field as setEventSink.
     */
    public AnalysisConfig setSink(@NonNull EventSink sink) {
        this.eventSink = sink;
        return this;
    }

    public final AnalysisConfig setRequestFactory(@Nullable RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
        return this;
    }

    public AnalysisConfig setLogger(@NonNull Logger logger) {
        this.logger = logger;
        return this;
    }

    public DeviceIdProvider getDeviceIdProvider() {
        return deviceIdProvider;
    }

    public Logger getLogger() {
        return logger;
    }

    public static final class DefaultDeviceIdProvider implements DeviceIdProvider {
        @Override
        public final String getDeviceId(Context context) {
            // Delegates to DeviceUtils with the context the caller passes in.
            return DeviceUtils.INSTANCE.getDeviceUniqueId(context);
        }
    }
}
