package app.diskcache;

import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.internal.Util;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * The open edit of one entry: writes go to its ".tmp" files; closing the body commits them,
 * abort() drops them.
 */
public final class CacheEditor implements Editor {
    public final DiskLruCache cache;
    public final DiskEntry entry;
    /** A slot write failed: the commit then aborts. */
    public boolean failed;
    private boolean done;
    private Sink body;

    public CacheEditor(DiskLruCache cache, DiskEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    /** A sink to slot index (0 metadata, 1 body) whose writes never throw. */
    public Sink newSink(int index) {
        // currentEditor is read and cleared under the cache's lock, so this check must hold the
        // same lock.
        synchronized (cache) {
            try {
                // Only the entry's current editor gets a real file. After removeEntry or
                // completion has detached it, writes go to a blackhole.
                if (entry.currentEditor == this) return new FaultHidingSink(Okio.sink(entry.dirtyFiles.get(index)), new DiskLruCache.OnError(cache, this));
            } catch (FileNotFoundException e) {
                // A missing file fails the edit instead of throwing, so the commit deletes the
                // dirty files.
                failed = true;
            }
            return Okio.blackhole();
        }
    }

    @Override
    public Sink body() {
        // Kept so that a failed completion can close it.
        return body = new ForwardingSink(newSink(1)) {
            @Override
            public void close() throws IOException {
                // The data must be flushed and closed before completeEdit renames the ".tmp" file
                // into place.
                super.close();
                complete(!failed);
            }
        };
    }

    @Override
    public void abort() {
        try {
            complete(false);
        } catch (IOException ignored) {
        }
    }

    private void complete(boolean success) throws IOException {
        synchronized (cache) {
            // Closing the body and aborting can both get here, and also abort's closeQuietly
            // calling back into close(). Only the first call completes.
            if (done) return;
            done = true;
            if (!success && body != null) Util.closeQuietly(body); // its close() finds the edit done
            cache.completeEdit(this, success);
        }
    }
}
