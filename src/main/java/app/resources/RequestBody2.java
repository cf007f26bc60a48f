/*
 * Builds one upload request from a batch of events. Headers come from the config's SDK properties
 * provider, and each event becomes an AnalysisData.Log. The logs and the public properties form an
 * AnalysisData.Analysis, which is serialized to protobuf bytes and encoded by the config's codec.
 * The encoded body, the headers and the original events are kept for the uploader.
 */
package app.resources;

import com.lannebex.apps.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class RequestBody2 {
    public final List<EventData> events;
    public final byte[] body;
    public final HashMap headers = new HashMap();

    /**
     * Requires a config with a non-null codec, and a tracker config with a device id provider.
     */
    public RequestBody2(List<EventData> events, AnalysisConfig config) {
        this.events = events;
        PropertiesProvider headerProvider = config.getSdkPropertiesProvider();
        if (headerProvider != null) {
            Map headerValues = headerProvider.getProperties(events);
            if (headerValues != null) {
                Iterator iterator = headerValues.entrySet().iterator();

                while (iterator.hasNext()) {
                    Entry entry = (Entry) iterator.next();
                    // Null values are removed from the map the provider returned, before the
                    // entries are copied into headers.
                    if ((String) entry.getValue() == null) {
                        iterator.remove();
                    }
                }

                this.headers.putAll(headerValues);
            }
        }

        ArrayList logs = new ArrayList(this.events.size());

        for (int i = 0; i < this.events.size(); ++i) {
            EventData event = (EventData) this.events.get(i);
            // The device id is fetched again for every event in the batch.
            String deviceId = EventTracker.getInstance().getDeviceId();
            AnalysisData.Log.Builder logBuilder = AnalysisData.Log.newBuilder()
                    .setTimestamp(event.getTimestamp())
                    .setEventId(event.getEventId())
                    .setVersionName(event.getVersionName())
                    .setVersionCode(event.getVersionCode())
                    .setEventUid(event.getEventUid())
                    .setChannel(event.getChannel())
                    .setDeviceId(deviceId);
            Map<String, String> params = event.getParams();
            if (params != null) {
                // Null values are removed from the event's own params map, so the event loses
                // those entries too.
                Iterator<Entry<String, String>> paramIterator = params.entrySet().iterator();

                while (paramIterator.hasNext()) {
                    Entry<String, String> param = paramIterator.next();
                    if ((String) param.getValue() == null) {
                        paramIterator.remove();
                    }
                }
            }

            logBuilder.putAllParams(params);
            AnalysisData.Log log = logBuilder.build();
            if (EventTracker.getInstance().isDebug()) {
                Logger2.debug(JsonUtils.INSTANCE.toJson(log));
            }

            logs.add(log);
        }

        // dataVersion is fixed at 1, and appId comes from the tracker singleton rather than from
        // this config.
        AnalysisData.Analysis.Builder reportBuilder = AnalysisData.Analysis.newBuilder()
                .setAppId(EventTracker.getInstance().getAppId())
                .setDataVersion(1)
                .addAllLog(logs);
        // The headers also serve as the report's public properties.
        reportBuilder.putAllPublicProperties(this.headers);
        PropertiesProvider publicPropertiesProvider = config.getAppPropertiesProvider();
        if (publicPropertiesProvider != null) {
            Map publicProperties = publicPropertiesProvider.getProperties(this.events);
            if (publicProperties != null && !publicProperties.isEmpty()) {
                // App properties are copied first and the existing ones are put over them, so
                // header values win on a clash. For example, app {a=1,b=2} with headers {b=3}
                // gives {a=1,b=3}.
                HashMap merged = new HashMap(publicProperties);
                merged.putAll(reportBuilder.getPublicPropertiesMap());
                reportBuilder.putAllPublicProperties(merged);
            }
        }

        AnalysisData.Analysis report = reportBuilder.build();
        if (EventTracker.getInstance().isDebug()) {
            Logger2.debug("Common Properties: " + JsonUtils.INSTANCE.toJson(report.getPublicPropertiesMap()));
        }

        Codec codec = config.getCodec();
        if (codec instanceof CompressingCodec) {
            // This header is added after the report is built, so it is sent as an HTTP header only
            // and not as a public property.
            this.headers.put("X-Encryption", "AES-128");
        }

        // The body is the codec's output over the serialized report, so the receiver must decode
        // it with the matching codec.
        this.body = codec.encode(report.toByteArray());
    }

    public String getContentType() {
        return "application/x-protobuf;charset=UTF-8";
    }

    public byte[] getBody() {
        return this.body;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public boolean isCompressed() {
        return false;
    }

    public List<EventData> getEvents() {
        return this.events;
    }
}
