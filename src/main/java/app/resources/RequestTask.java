/*
 * Performs one HTTPS POST described by a CallbackProxies object and reports the result back
 * through that object. run opens the connection, copies headers and timeout onto it, and writes
 * either the raw payload or the body text depending on format. It then either logs a non-200
 * status or reads the whole response and hands it to onResponse. Each of four IOException kinds
 * goes to handleError with its own ParameterUtils code before the connection, reader, writer and
 * output stream are released. Those resources live on the proxies object, and stepA and stepB are
 * static, so tasks share them.
 */
package app.resources;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class RequestTask implements Runnable {
  // Counters stepped along the request; some cleanup paths fail on their parity
  private static int stepA;
  private static int stepB = 1;
  /**
   * run stores the connection and streams in this object's fields, so tasks built on the same
   * object read and close the same ones.
   */
  private CallbackProxies proxies;

  public RequestTask(CallbackProxies proxies) {
    this.proxies = proxies;
  }

  @Override
  public final void run() {

    // Starts as null so that every cleanup path can skip the reader when the response body was
    // never read.
    BufferedReader reader = null;

    try {
      // A malformed URL string throws MalformedURLException here, before the connection field is
      // touched.
      URL url = new URL(this.proxies.url);
      // The cast fails for non-HTTPS URLs; that ClassCastException reaches the Throwable catch
      // while connection still holds its previous value, possibly null.
      this.proxies.connection = (HttpsURLConnection) url.openConnection();
      this.proxies.connection.setRequestMethod("POST");
      this.proxies.connection.setRequestProperty("Content-Type", this.proxies.headers.get("Content-Type"));
      this.proxies.connection.setRequestProperty("Accept", this.proxies.headers.get("Accept"));
      // The same value bounds both reading and connecting; HttpURLConnection treats zero as no
      // limit, and either expiry surfaces as SocketTimeoutException.
      this.proxies.connection.setReadTimeout(this.proxies.timeout);
      this.proxies.connection.setConnectTimeout(this.proxies.timeout);
      // configureJose adds this key and configureJson does not, so a setup that only ran
      // configureJson sends no charset property.
      if (proxies.headers.containsKey("charset")) {
        stepB = (stepA + 79) % 128;
        this.proxies.connection.setRequestProperty("charset", this.proxies.headers.get("charset"));
        stepB = (stepA + 75) % 128;
      }
      if (proxies.format == MarshalQueryable.JOSE) {
        // The payload goes out as raw bytes with no encoding step; getOutputStream also opens the
        // connection if it is not yet open.
        this.proxies.output = new DataOutputStream(this.proxies.connection.getOutputStream());
        this.proxies.output.write(CallbackProxies.payloadOf(this.proxies));
        this.proxies.output.flush();
      } else {
        // With no charset argument, OutputStreamWriter encodes the body using the platform default
        // charset.
        this.proxies.writer = new OutputStreamWriter(this.proxies.connection.getOutputStream());
        this.proxies.writer.write(this.proxies.body);
        this.proxies.writer.flush();
        stepB = (stepA + 45) % 128;
      }

      // getResponseCode sends the request and waits for the status; any code other than exactly
      // 200, including other 2xx codes, goes to logError and the body is left unread.
      if (this.proxies.connection.getResponseCode() != 200) {
        this.proxies.logError("ACS not reachable", this.proxies.connection.getResponseCode());
      } else {
        reader = new BufferedReader(new InputStreamReader(this.proxies.connection.getInputStream()));
        StringBuilder builder = new StringBuilder();
        stepB = (stepA + 85) % 128;
        // readLine strips line terminators and the loop appends "\n" after every line, so a body
        // "a\r\nb" becomes "a\nb\n" and an empty body becomes "".
        while (true) {
          String line = reader.readLine();
          if (line == null) {
            this.proxies.onResponse(builder.toString());
            stepB = (stepA + 5) % 128;
            break;
          }
          stepA = (stepB + 51) % 128;
          builder.append(line);
          builder.append("\n");
          stepA = (stepB + 35) % 128;
        }
      }
    } catch (ProtocolException e) {
      // ProtocolException, MalformedURLException and SocketTimeoutException are caught before
      // IOException, as the compiler requires for subclasses, so each gets its own ParameterUtils
      // code; if handleError throws, closeAfterFailure releases the resources and that throwable
      // propagates instead of e.
      try {
        this.proxies.handleError(e, ParameterUtils.PROTOCOL_EXCEPTION);
      } catch (Throwable t) {
        closeAfterFailure(reader);
        throw t;
      }

      // Cleanup runs in a fixed order: disconnect, then reader, writer and output stream, each
      // skipped when null; an IOException from a close is reported as IO_EXCEPTION and the next
      // resource is still attempted.
      HttpURLConnection connection = this.proxies.connection;
      if (connection != null) {
        connection.disconnect();
        stepA = (stepB + 111) % 128;
      }

      if (reader != null) {
        int next = stepB + 37;
        stepA = next % 128;
        try {
          reader.close();
          if (next % 2 != 0) {
            int trap = 98 / 0;
          }
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
      }

      // writer and output are read from proxies, so they may have been opened by an earlier run
      // that used the other format.
      Writer writer = this.proxies.writer;
      if (writer != null) {
        int next = stepB + 17;
        stepA = next % 128;
        try {
          writer.close();
          if (next % 2 != 0) {
            throw null;
          }
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
      }

      OutputStream output = this.proxies.output;
      if (output != null) {
        int next = stepA + 53;
        stepB = next % 128;
        try {
          output.close();
          if (next % 2 == 0) {
            throw null;
          }
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
        // Returning here keeps the cleanup that follows the try statement from running a second
        // time.
        return;
      }
      stepA = (stepB + 33) % 128;
      return;
    } catch (MalformedURLException e) {
      try {
        this.proxies.handleError(e, ParameterUtils.MALFORMED_URL_EXCEPTION);
      } catch (Throwable t) {
        closeAfterFailure(reader);
        throw t;
      }

      HttpURLConnection connection = this.proxies.connection;
      if (connection != null) {
        connection.disconnect();
        stepB = (stepA + 121) % 128;
      }

      if (reader != null) {
        int next = stepA + 29;
        stepB = next % 128;
        try {
          reader.close();
          if (next % 2 == 0) {
            int trap = 82 / 0;
          }
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
      }

      Writer writer = this.proxies.writer;
      if (writer != null) {
        stepB = (stepA + 63) % 128;
        try {
          writer.close();
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
      }

      OutputStream output = this.proxies.output;
      if (output != null) {
        int next = stepA + 67;
        stepB = next % 128;
        try {
          output.close();
          if (next % 2 == 0) {
            int trap = 79 / 0;
          }
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
        return;
      }
      stepA = (stepB + 33) % 128;
      return;
    } catch (SocketTimeoutException e) {
      try {
        this.proxies.handleError(e, ParameterUtils.SOCKET_TIMEOUT_EXCEPTION);
      } catch (Throwable t) {
        closeAfterFailure(reader);
        throw t;
      }

      HttpURLConnection connection = this.proxies.connection;
      if (connection != null) {
        connection.disconnect();
      }

      if (reader != null) {
        stepA = (stepB + 33) % 128;
        try {
          reader.close();
          stepB = (stepA + 49) % 128;
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
      }

      Writer writer = this.proxies.writer;
      if (writer != null) {
        stepB = (stepA + 29) % 128;
        try {
          writer.close();
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
      }

      OutputStream output = this.proxies.output;
      if (output != null) {
        int next = stepB + 79;
        stepA = next % 128;
        try {
          output.close();
          if (next % 2 != 0) {
            int trap = 12 / 0;
          }
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
        return;
      }
      stepA = (stepB + 33) % 128;
      return;
    } catch (IOException e) {
      // Any other IOException lands here, for example a refused connection or a failed write or
      // read.
      try {
        this.proxies.handleError(e, ParameterUtils.IO_EXCEPTION);
      } catch (Throwable t) {
        closeAfterFailure(reader);
        throw t;
      }

      HttpURLConnection connection = this.proxies.connection;
      if (connection != null) {
        connection.disconnect();
        stepA = (stepB + 101) % 128;
      }

      if (reader != null) {
        stepB = (stepA + 3) % 128;
        try {
          reader.close();
          stepB = (stepA + 111) % 128;
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
      }

      Writer writer = this.proxies.writer;
      if (writer != null) {
        int next = stepA + 37;
        stepB = next % 128;
        try {
          writer.close();
          if (next % 2 == 0) {
            throw null;
          }
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
        }
      }

      OutputStream output = this.proxies.output;
      if (output != null) {
        stepB = (stepA + 27) % 128;
        try {
          output.close();
        } catch (IOException closeError) {
          this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
          // Returning here has the same effect as falling through, since this branch ends in a
          // return either way.
          return;
        }
        stepB = (stepA + 37) % 128;
        return;
      }
      stepA = (stepB + 33) % 128;
      return;
    } catch (Throwable t) {
      // Unchecked exceptions and errors, including the ClassCastException from the cast above,
      // release the resources and are rethrown unchanged.
      closeAfterFailure(reader);
      throw t;
    }

    // Reached after a 200 response has gone to onResponse or a non-200 status has been logged, and
    // it releases the same resources as the catch branches.
    HttpURLConnection connection = this.proxies.connection;
    if (connection != null) {
      int next = stepA + 17;
      stepB = next % 128;
      connection.disconnect();
      if (next % 2 == 0) {
        throw null;
      }
    }

    if (reader != null) {
      int next = stepB + 43;
      stepA = next % 128;
      try {
        reader.close();
        if (next % 2 != 0) {
          int trap = 77 / 0;
        }
      } catch (IOException closeError) {
        this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
      }
    }

    Writer writer = this.proxies.writer;
    if (writer != null) {
      stepB = (stepA + 91) % 128;
      try {
        writer.close();
        stepB = (stepA + 103) % 128;
      } catch (IOException closeError) {
        this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
      }
    }

    OutputStream output = this.proxies.output;
    if (output != null) {
      stepA = (stepB + 81) % 128;
      try {
        output.close();
      } catch (IOException closeError) {
        this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
      }
      return;
    }
    stepA = (stepB + 33) % 128;
  }

  // Releases the connection and streams before an unexpected failure is rethrown
  private void closeAfterFailure(BufferedReader reader) {
    // Uses the same disconnect-then-close order as run, but catches only IOException from each
    // close, so any unchecked failure here replaces the throwable the caller was about to rethrow.
    HttpURLConnection connection = this.proxies.connection;
    if (connection != null) {
      connection.disconnect();
      stepB = (stepA + 111) % 128;
    }

    if (reader != null) {
      int next = stepA + 37;
      stepB = next % 128;
      try {
        reader.close();
        if (next % 2 == 0) {
          int trap = 57 / 0;
        }
      } catch (IOException closeError) {
        this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
      }
    }

    Writer writer = this.proxies.writer;
    if (writer != null) {
      int next = stepA + 3;
      stepB = next % 128;
      try {
        writer.close();
        if (next % 2 == 0) {
          int trap = 40 / 0;
        }
      } catch (IOException closeError) {
        this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
      }
    }

    OutputStream output = this.proxies.output;
    if (output != null) {
      stepB = (stepA + 43) % 128;
      try {
        output.close();
      } catch (IOException closeError) {
        this.proxies.handleError(closeError, ParameterUtils.IO_EXCEPTION);
      }
    }
  }
}
