/*
 * Loads images over http or https through the shared HttpClient. It builds an OkHttp request whose
 * cache-control comes from the caller's network-policy bits and reports whether the bytes came
 * from the network or the disk cache. Network downloads with a known size are counted in
 * DownloadStats. Failed responses close the body and throw ResponseException with the status code
 * and policy. The retry hooks allow up to two retries while the device is connected or its state
 * is unknown.
 */
package app.resources;

import android.net.NetworkInfo;

import java.io.IOException;

import app.resources.ImageLoader.ResponseSource;
import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class NetworkRequestHandler extends RequestHandler {
    private static final String SCHEME_HTTP = "http";
    private static final String SCHEME_HTTPS = "https";
    private final HttpClient client;
    private final DownloadStats stats;

    static class ContentLengthException extends IOException {
        ContentLengthException(String str) {
            super(str);
        }
    }

    static final class ResponseException extends IOException {
        final int code;
        final int networkPolicy;

        ResponseException(int code, int networkPolicy) {
            super("HTTP " + code);
            this.code = code;
            this.networkPolicy = networkPolicy;
        }
    }

    NetworkRequestHandler(HttpClient httpClient, DownloadStats downloadStats) {
        this.client = httpClient;
        this.stats = downloadStats;
    }

    @Override
    public boolean canHandleRequest(RequestData requestData) {
        String scheme = requestData.uri.getScheme();
        // Any other scheme, or a null scheme, returns false, because the constant sits on the left
        // of equals.
        return SCHEME_HTTP.equals(scheme) || "https".equals(scheme);
    }

    @Override
    public Result load(RequestData requestData, int i) throws IOException {
        Request createRequest = createRequest(requestData, i);
        Response execute = this.client.execute(createRequest);
        ResponseBody body = execute.body();
        if (execute.isSuccessful()) {
            // A non-null cache response means the cache served the result, so it is tagged DISK
            // rather than NETWORK.
            ResponseSource responseSource = execute.cacheResponse() == null ? ResponseSource.NETWORK : ResponseSource.DISK;
            // A cached entry that reports zero content length is rejected, and its body is closed
            // before the throw so the connection is released. An unknown length (-1) is let
            // through.
            if (responseSource == ResponseSource.DISK && body.contentLength() == 0) {
                body.close();
                throw new ContentLengthException("Received response with 0 content-length header.");
            }
            // Only bytes fetched from the network with a known positive length are counted; an
            // unknown length of -1 is skipped.
            if (responseSource == ResponseSource.NETWORK && body.contentLength() > 0) {
                this.stats.recordDownload(body.contentLength());
            }
            return new Result(body.source(), responseSource);
        }
        // Every non-2xx response ends here, and the body is closed first because the caller never
        // receives it.
        body.close();
        throw new ResponseException(execute.code(), requestData.networkPolicy);
    }

    @Override
    boolean shouldRetry(boolean flag, NetworkInfo networkInfo) {
        // The boolean argument is ignored. Missing network info counts as retryable, and so does a
        // connected network.
        return networkInfo == null || networkInfo.isConnected();
    }

    @Override
    int getRetryCount() {
        return 2;
    }

    @Override
    boolean supportsRetry() {
        return true;
    }

    private static Request createRequest(RequestData requestData, int i) {
        CacheControl cacheControl;
        // A policy of 0 leaves OkHttp's default caching. Offline-only forces the cache. Otherwise
        // noCache skips reading the disk cache and noStore skips writing to it, each according to
        // its own policy bit.
        if (i != 0) {
            if (NetworkPolicies.isOfflineOnly(i)) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicies.shouldReadFromDiskCache(i)) {
                    builder.noCache();
                }
                if (!NetworkPolicies.shouldWriteToDiskCache(i)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        } else {
            cacheControl = null;
        }
        okhttp3.Request.Builder url = new okhttp3.Request.Builder().url(requestData.uri.toString());
        if (cacheControl != null) {
            url.cacheControl(cacheControl);
        }
        return url.build();
    }
}
