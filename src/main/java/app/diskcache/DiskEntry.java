/*
 * Describes one cache key: two value slots, each with a clean file and a temporary dirty file in
 * the cache directory, plus their lengths and the edit state. snapshot() opens the clean files for
 * reading. If any file is missing, it closes what it opened, removes the entry from the cache and
 * returns null.
 */
package app.diskcache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import okio.Okio;
import okio.Source;
import okhttp3.internal.Util;

public final class DiskEntry {
    public final ArrayList<File> cleanFiles;
    public final DiskLruCache cache;
    public CacheEditor currentEditor;
    public final ArrayList<File> dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public long sequenceNumber;

    public DiskEntry(DiskLruCache diskLruCache, String key) {
        this.cache = diskLruCache;
        this.key = key;
        Objects.requireNonNull(diskLruCache);
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList<>();
        this.dirtyFiles = new ArrayList<>();
        // Builds names by appending to a shared prefix and cutting back: for key abc the prefix is
        // abc. (length 4), giving abc.0 and abc.0.tmp, then abc.1 and abc.1.tmp.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            cleanFiles.add(new File(diskLruCache.directory, sb.toString()));
            sb.append(".tmp");
            dirtyFiles.add(new File(diskLruCache.directory, sb.toString()));
            sb.setLength(length);
        }
    }

    public final Snapshot snapshot() {
        try {
            ArrayList arrayList = new ArrayList();
            // A copy, so later changes to this entry's lengths do not reach the snapshot.
            long[] lengthsCopy = this.lengths.clone();
            try {
                for (int i = 0; i < 2; i++) {
                    File file = this.cleanFiles.get(i);
                    arrayList.add(Okio.source(file));
                }
                return new Snapshot(this.cache, this.key, this.sequenceNumber, arrayList, lengthsCopy);
            } catch (FileNotFoundException e) {
                // A file went missing: release what was opened and drop the entry.
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    Util.closeQuietly((Source) iterator.next());
                }
                try {
                    // Removal errors are ignored; the null return still tells the caller that no
                    // snapshot exists.
                    this.cache.removeEntry(this);
                } catch (IOException ignored) {
                }
                return null;
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
