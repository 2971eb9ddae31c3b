/*
 * Walks the cache's entries as snapshots over a copy of the entry list taken at construction, so
 * later map changes do not disturb the walk. hasNext() prefetches the next readable entry's
 * snapshot under the cache lock and stops once the cache is closed. next() hands that snapshot out
 * and remembers it, so remove() can delete its key from the cache.
 */
package app.diskcache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SnapshotIterator implements Iterator {
    public final DiskLruCache cache;
    public Snapshot currentSnapshot;
    public final Iterator delegate;
    public Snapshot nextSnapshot;

    public SnapshotIterator(DiskLruCache diskLruCache) {
        this.cache = diskLruCache;
        this.delegate = new ArrayList(diskLruCache.lruEntries.values()).iterator();
    }

    @Override
    public boolean hasNext() {
        // A prefetched snapshot is kept until next() takes it, so repeated calls do not skip
        // entries.
        if (nextSnapshot != null) {
            return true;
        }
        synchronized (cache) {
            DiskLruCache diskLruCache = this.cache;
            if (!diskLruCache.closed) {
                while (this.delegate.hasNext()) {
                    DiskEntry diskEntry = (DiskEntry) this.delegate.next();
                    if (diskEntry != null) {
                        if (diskEntry.readable) {
                            // Null means the entry's files were missing and the entry has been
                            // removed; the loop moves on.
                            Snapshot snapshot = diskEntry.snapshot();
                            if (snapshot != null) {
                                this.nextSnapshot = snapshot;
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Snapshot snapshot = this.nextSnapshot;
        this.currentSnapshot = snapshot;
        this.nextSnapshot = null;
        return snapshot;
    }

    @Override
    public void remove() {
        Snapshot snapshot = this.currentSnapshot;
        if (snapshot == null) {
            throw new IllegalStateException("remove() before next()");
        }
        try {
            this.cache.remove(snapshot.key);
        } catch (IOException e) {
        } catch (Throwable th) {
            this.currentSnapshot = null;
            throw th;
        }
        // Clearing the current snapshot allows only one remove() per next().
        this.currentSnapshot = null;
    }
}
