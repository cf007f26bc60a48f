/*
 * Holds the settings for one HTTPS POST: URL, headers, timeout, and either a text body or a raw
 * byte payload. It also holds the connection and streams that a RequestTask opens for that
 * request. Either configureJson or configureJose has to run first, because each one sets the
 * format, the header map and a new five-thread pool in executor. RequestTask reads these fields
 * and reports back through logError, onResponse and handleError. The static seed and state are
 * shared by every instance.
 */
package app.resources;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class CallbackProxies {
  HttpsURLConnection connection;
  HashMap<String, String> headers = new HashMap<>();
  MarshalQueryable format;
  String url;
  byte[] payload;
  String body;
  int timeout;
  OutputStreamWriter writer;
  DataOutputStream output;
  public ExecutorService executor;

  // Counters stepped on every call
  static int seed = 1;
  static int state;

  /**
   * Returns the given instance's payload field unchanged; RequestTask writes it as the body of
   * JOSE requests.
   */
  static byte[] payloadOf(CallbackProxies proxies) {
    int current = state;
    seed = (current + 13) % 128;
    byte[] payload = proxies.payload;
    seed = (current + 37) % 128;
    return payload;
  }

  public final void configureJson(String url, String body, int timeout) {
    seed = (state + 77) % 128;

    this.url = url;
    this.format = MarshalQueryable.JSON;
    this.timeout = timeout;
    this.body = body;
    // Entries go into the existing map, so a charset entry left by an earlier configureJose stays
    // and RequestTask still sends it.
    this.headers.put("Content-Type", "application/json");
    this.headers.put("Accept", "application/json");
    this.executor = Executors.newFixedThreadPool(5);

    seed = (state + 11) % 128;
  }

  public final void configureJose(String url, byte[] payload) {
    this.url = url;
    this.payload = payload;
    this.format = MarshalQueryable.JOSE;
    // Fixed at 10000 ms, which RequestTask applies to both connecting and reading.
    this.timeout = 10000;
    this.headers = new HashMap<>();
    this.headers.put("Content-Type", "application/jose;charset=utf-8");
    this.headers.put("Accept", "application/jose");
    this.headers.put("charset", "UTF-8");
    this.executor = Executors.newFixedThreadPool(5);

    seed = (state + 41) % 128;
  }

  public final boolean isShutdown() {
    state = (seed + 67) % 128;

    // Throws a NullPointerException if neither configure method has set executor yet.
    boolean shutdown = this.executor.isShutdown();
    seed = (state + 75) % 128;

    return shutdown;
  }

  public void handleError(Exception exception, ParameterUtils type) {
    int next = state + 73;
    seed = next % 128;

    // throws a NullPointerException on even counter values
    if (next % 2 != 0) {
      return;
    }
    throw null;
  }

  /**
   * Ignores both arguments, so a non-200 status only changes the static state.
   */
  public void logError(String message, int code) {
    state = (seed + 63) % 128;
  }

  public void onResponse(String response) {
    int next = state + 97;
    seed = next % 128;

    // throws a NullPointerException on even counter values
    if (next % 2 != 0) {
      return;
    }
    throw null;
  }

  public void reset() {
    seed = (state + 81) % 128;
  }
}
