/*
 * Performs a blocking HTTPS GET and keeps the outcome for the getters that follow. Callers set the
 * URL, and optionally headers, then call execute and read the status it returns, the correlation
 * id and the body. A 200 response is read fully into memory in chunks. Any other status leaves an
 * empty body, and an exception returns the failed status code instead. The stream and connection
 * are released on every path.
 */
package app.resources;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

class HttpDownloader implements Request2 {
    private Uri url;
    private byte[] responseBody;
    /**
     * Overwritten by each execute once a response arrives, and null when the response has no such
     * header.
     */
    private String correlationId = null;
    private Map<String, String> headers;

    private final ConnectionFactory connectionFactory;

    /**
     * The empty header map lets execute loop over headers even if setHeaders is never called.
     */
    public HttpDownloader() throws Exception {
        this.connectionFactory = createConnectionFactory();
        this.headers = new HashMap<>();
    }

    public ConnectionFactory createConnectionFactory() throws SSLException {
        return ConnectionFactory.getInstance();
    }

    @Override
    public String getCorrelationId() {
        return correlationId;
    }

    @Override
    public void setUrl(Uri url) {
        this.url = url;
    }

    @Override
    public int execute(byte[] requestBody) {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        try {
            // setUrl must come first, because a null url throws here and the catch turns that into
            // the failed status.
            connection = (HttpsURLConnection) new URL(url.toString()).openConnection();
            connection.setReadTimeout(EventKeys.Http.Setting.HTTP_READ_TIMEOUT.getValue());
            connection.setConnectTimeout(EventKeys.Http.Setting.HTTP_CONNECT_TIMEOUT.getValue());
            connection.setRequestMethod(EventKeys.Http.Method.GET.toString());
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
            }

            // getResponseCode sends the request and waits for the headers, so the correlation id
            // can only be read after it.
            final int responseCode = connection.getResponseCode();
            correlationId = connection.getHeaderField("correlation-id");

            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = new BufferedInputStream(connection.getInputStream());
            } else {
                // Every status other than 200, including other 2xx codes, replaces the body from
                // an earlier call with an empty array.
                responseBody = new byte[0];
                return responseCode;
            }

            byte[] bytes = new byte[EventKeys.Http.Setting.READ_BYTE.getValue()];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int readBytes;
            while (true) {
                readBytes = inputStream.read(bytes);
                if (readBytes == -1) break;
                byteArrayOutputStream.write(bytes, 0, readBytes);
            }
            responseBody = byteArrayOutputStream.toByteArray();
            return responseCode;
        } catch (Exception e) {
            ErrorReporter.report(this.getClass(), 3, e);
            // The body keeps its previous value when the exception happens before it is assigned.
            return EventKeys.Http.Status.HTTP_STATUS_FAILED.getCode();
        } finally {
            IoUtil.closeQuietly(HttpDownloader.class, inputStream);
            IoUtil.closeQuietly(HttpDownloader.class, null);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public byte[] getResponseBody() {
        return responseBody;
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
