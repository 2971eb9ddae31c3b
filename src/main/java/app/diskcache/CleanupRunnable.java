/*
 * Runs background maintenance for the cache under the cache's lock, and only once the cache is
 * initialized and still open. It trims to size first, then rebuilds the journal when required,
 * recording each failure in a flag instead of throwing.
 */
package app.diskcache;

import java.io.IOException;

import okio.Okio;

public final class CleanupRunnable implements Runnable {
    public final DiskLruCache cache;

    public CleanupRunnable(DiskLruCache diskLruCache) {
        this.cache = diskLruCache;
    }

    @Override
    public void run() {
        synchronized (this.cache) {
            if (this.cache.initialized && !this.cache.closed) {
                try {
                    this.cache.trimToSize();
                } catch (IOException e) {
                    this.cache.mostRecentTrimFailed = true;
                }
                try {
                    if (this.cache.journalRebuildRequired()) {
                        this.cache.rebuildJournal();
                        this.cache.redundantOpCount = 0;
                    }
                } catch (IOException e) {
                    this.cache.mostRecentRebuildFailed = true;
                    // After a failed rebuild, journal writes go to a sink that discards them.
                    this.cache.journalWriter = Okio.buffer(Okio.blackhole());
                }
            }
        }
    }
}
