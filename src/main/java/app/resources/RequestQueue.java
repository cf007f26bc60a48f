/*
 * Holds one UTF-8 Charset constant, looked up once when the class loads.
 */
package app.resources;

import java.nio.charset.Charset;

public final class RequestQueue {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
