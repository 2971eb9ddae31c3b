// Stand-in for a streaming manifest parser: reads the whole document, keeps the root element and its attributes.
package manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class ManifestReader {
    private final String uri;

    public ManifestReader(String uri) { this.uri = uri; }

    public Object read(XmlPullParser p) throws XmlPullParserException, IOException {
        StreamManifest m = new StreamManifest(uri);
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e != XmlPullParser.START_TAG) continue;
            if (m.root == null) {
                m.root = p.getName();
                for (int i = 0; i < p.getAttributeCount(); i++) m.attributes.put(p.getAttributeName(i), p.getAttributeValue(i));
            }
            m.elementCount++;
        }
        if (m.root == null) throw new XmlPullParserException("No root element");
        return m;
    }
}
