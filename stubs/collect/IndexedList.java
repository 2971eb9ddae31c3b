// Stand-in for the media engine's indexed track list: count items, read by index.
package collect;

public class IndexedList {
    public final int count;
    private final Object[] items;

    public IndexedList(Object... items) { this.items = items; count = items.length; }

    public Object get(int i) { return items[i]; }
}
