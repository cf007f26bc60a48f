/*
 * Sends a request body as an HTTP POST with OkHttp and reduces the outcome to a status holder. The
 * target is the fallback or the analysis URL, depending on the tracker's switch. The request's own
 * headers are copied in, and an appId header is added last. Any 2xx response gives 1, while a
 * non-2xx response or any thrown exception gives 2.
 */
package app.resources;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class OkHttpUploader implements RequestFactory {
    public OkHttpClient client;

    @Override
    public final IntHolder upload(AnalysisConfig apiConfig, RequestBody2 request) {
        List<?> analysisEvents = request.getEvents();
        try {
            byte[] requestBody = request.getBody();
            RequestBody body = RequestBody.create(MediaType.get(request.getContentType()),
                    requestBody);
            Request.Builder builder;
            builder = new Request.Builder();
            String url;
            if (EventTracker.getInstance().useAlternateUrl()) {
                url = apiConfig.fallbackUrl;
            } else {
                url = apiConfig.analysisUrl;
            }
            builder
                    .url(url)
                    .post(body);

            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
            // header replaces an earlier value of the same name, so the tracker's appId overrides
            // any appId in the request headers.
            builder.header("appId", EventTracker.getInstance().getAppId());

            Request httpRequest2 = builder.build();

            Response response = null;
            // This blocks the caller until a response arrives or a 30-second timeout ends it. A
            // null client, left when construction failed, throws here and is logged as an upload
            // error.
            response = client.newCall(httpRequest2).execute();
            if (response.isSuccessful()) {
                Logger2.info("upload success " + analysisEvents.size() + " " + System.currentTimeMillis());
                // 1: upload succeeded
                return new IntHolder(1);
            } else {
                Logger2.warn("upload exception, http code:" + response.code());
            }
        } catch (Exception e) {
            Logger2.error("upload error", e);
        }
        // 2: upload failed
        return new IntHolder(2);
    }

    public OkHttpUploader() {
        try {
            client = new OkHttpClient.Builder()
                    .callTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }
}
