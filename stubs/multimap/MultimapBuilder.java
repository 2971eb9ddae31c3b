// Stand-in for Guava's ImmutableListMultimap.Builder: an insertion-ordered map of value lists.
package multimap;

import collect.CollectionMap;

public class MultimapBuilder {
    public final CollectionMap entries = new CollectionMap();
    public final int expectedValuesPerKey;

    public MultimapBuilder(int expectedValuesPerKey) { this.expectedValuesPerKey = expectedValuesPerKey; }
}
