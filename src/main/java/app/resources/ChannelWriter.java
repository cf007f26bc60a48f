/*
 * Lets a stream-writable type render itself into any Appendable using a given output style.
 */
package app.resources;

import java.io.IOException;

public interface ChannelWriter extends StreamWritable {
    void writeTo(Appendable out, OutputStyle style) throws IOException;
}
