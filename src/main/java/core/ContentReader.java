/*
 * Callback that reads a resource entry together with a header map; getName may return null.
 */
package core;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ContentReader {
    void read(Resource resource, Resource.Entry entry, Map<String, List<String>> headers) throws IOException;

    @Nullable
    String getName();
}
