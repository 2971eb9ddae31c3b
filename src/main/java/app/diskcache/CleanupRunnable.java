package app.diskcache;

import java.io.IOException;

import okio.Okio;

/**
 * Trims and, if needed, rebuilds the journal under the cache lock. It does nothing before
 * initialization or after close.
 */
public final class CleanupRunnable implements Runnable {
    public final DiskLruCache cache;

    public CleanupRunnable(DiskLruCache diskLruCache) {
        this.cache = diskLruCache;
    }

    @Override
    public void run() {
        synchronized (this.cache) {
            DiskLruCache diskLruCache = this.cache;
            if (diskLruCache.initialized && !diskLruCache.closed) {
                try {
                    diskLruCache.trimToSize();
                } catch (IOException e) {
                    // A failed trim is only flagged, so the journal rebuild still runs.
                    this.cache.mostRecentTrimFailed = true;
                }
                try {
                    if (this.cache.journalRebuildRequired()) {
                        this.cache.rebuildJournal();
                        this.cache.redundantOpCount = 0;
                    }
                } catch (IOException e) {
                    DiskLruCache diskLruCache2 = this.cache;
                    diskLruCache2.mostRecentRebuildFailed = true;
                    // After a failed rebuild, journal writes go to a blackhole, so later writes
                    // don't throw.
                    diskLruCache2.journalWriter = Okio.buffer(Okio.blackhole());
                }
            }
        }
    }
}
