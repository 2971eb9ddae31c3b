// Stand-in for a streaming manifest: where it came from, its root element, attributes and element count.
package manifest;

import java.util.LinkedHashMap;
import java.util.Map;

public class StreamManifest {
    public final String uri;
    public String root;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public int elementCount;

    public StreamManifest(String uri) { this.uri = uri; }
}
