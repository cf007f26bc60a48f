/*
 * Contract for one HTTP request: target URI, headers, a body write returning an int, and reading
 * the response body.
 */
package app.resources;

import android.net.Uri;

import java.util.Map;

public interface Request2 {


    String getUrl();

    void setUri(Uri uri);

    int writeBody(byte[] body) throws Exception;

    byte[] readBody();

    void setHeaders(Map<String, String> headers);
}
