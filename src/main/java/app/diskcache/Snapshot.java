/*
 * Holds the open sources for one cache entry's files, together with the entry's key and sequence
 * number; close() releases every source.
 */
package app.diskcache;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

import okio.Source;
import okhttp3.internal.Util;

public final class Snapshot implements Closeable {

    public final DiskLruCache cache;
    public final String key;
    public final long sequenceNumber;
    public final ArrayList sources;

    public Snapshot(DiskLruCache diskLruCache, String key, long sequenceNumber, ArrayList sources, long[] lengths) {
        this.cache = diskLruCache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        // Each source is closed quietly, so one failure does not leave the rest open.
        Iterator it = sources.iterator();
        while (it.hasNext()) {
            Util.closeQuietly((Source) it.next());
        }
    }
}
