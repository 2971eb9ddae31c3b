// Stand-in for a size-bounded LinkedHashMap cache: drops the eldest entry past its capacity.
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache<K, V> extends LinkedHashMap<K, V> {
    private final int max;

    public BoundedCache(int max, float loadFactor, boolean accessOrder) {
        super(max, loadFactor, accessOrder);
        this.max = max;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) { return size() > max; }
}
