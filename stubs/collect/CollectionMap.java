// Stand-in for the media engine's multimap backing map: key to collection, in insertion order.
package collect;

import java.util.Collection;
import java.util.LinkedHashMap;

public class CollectionMap extends LinkedHashMap<String, Collection<String>> {
}
