package app.diskcache;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okio.BufferedSink;
import okio.Okio;

/**
 * A size-bounded cache of two-slot entries in one directory. Its journal records every edit
 * ("DIRTY k", "CLEAN k len0 len1", "REMOVE k"); it is rewritten when it grows long or fails.
 */
public final class DiskLruCache implements Closeable {
    public final File directory;
    public final long maxSize;
    final File journalFile;
    final File journalFileTmp;
    final Executor executor;
    final Runnable cleanupRunnable = new CleanupRunnable(this);
    /** In access order: the first entry is the least recently used. */
    public final LinkedHashMap<String, DiskEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    public BufferedSink journalWriter;
    public long size;
    public int redundantOpCount;
    long nextSequenceNumber;
    public boolean initialized, closed, hasJournalErrors, mostRecentTrimFailed, mostRecentRebuildFailed;

    /** Cleanup runs on executor after an edit leaves the cache too big or the journal due for a rebuild. */
    public DiskLruCache(File directory, long maxSize, Executor executor) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.executor = executor;
        journalFile = new File(directory, "journal");
        journalFileTmp = new File(directory, "journal.tmp");
    }

    /**
     * Only the first call creates the directory and writes a fresh journal. Later calls return at
     * once.
     */
    public synchronized void initialize() throws IOException {
        if (initialized) return;
        directory.mkdirs();
        rebuildJournal();
        initialized = true;
    }

    private BufferedSink newJournalWriter() throws IOException {
        // The journal is opened for appending. A write error sets hasJournalErrors through OnError
        // instead of throwing.
        return Okio.buffer(new FaultHidingSink(Okio.appendingSink(journalFile), new OnError(this, null)));
    }

    private static String cleanLine(DiskEntry e) {
        return "CLEAN " + e.key + " " + e.lengths[0] + " " + e.lengths[1] + "\n";
    }

    /** Writes a journal holding only the current entries and swaps it in for the old one. */
    public synchronized void rebuildJournal() throws IOException {
        // The old writer is closed before its file is replaced.
        if (journalWriter != null) journalWriter.close();
        try (BufferedSink w = Okio.buffer(Okio.sink(journalFileTmp))) {
            // An entry with an open edit is recorded DIRTY, because its new files are not
            // committed yet.
            for (DiskEntry e : lruEntries.values()) w.writeUtf8(e.currentEditor != null ? "DIRTY " + e.key + "\n" : cleanLine(e));
        }
        // The new journal is written to journal.tmp first, so a failure while writing leaves the
        // old journal in place.
        Files.move(journalFileTmp.toPath(), journalFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        journalWriter = newJournalWriter();
        hasJournalErrors = false;
        mostRecentRebuildFailed = false;
    }

    /** After a journal write error, or once redundant lines reach 2000 and outnumber the entries. */
    public boolean journalRebuildRequired() {
        // && binds tighter than ||. With 2000 redundant lines and 2500 entries, no rebuild is due.
        // With 1500 entries, one is.
        return hasJournalErrors || redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
    }

    /** Null while key has an open edit, or after a failure that no cleanup has cleared yet. */
    public synchronized CacheEditor edit(String key) throws IOException {
        initialize();
        DiskEntry e = lruEntries.get(key);
        // Each key has at most one editor at a time.
        if (e != null && e.currentEditor != null) return null;
        // After a failure, new edits are refused until the queued cleanup clears the flags.
        if (hasJournalErrors || mostRecentTrimFailed || mostRecentRebuildFailed) {
            executor.execute(cleanupRunnable);
            return null;
        }
        // The DIRTY line is flushed before the editor is handed out, so the journal shows the edit
        // before any data is written.
        journalWriter.writeUtf8("DIRTY " + key + "\n").flush();
        // A new entry stays unreadable until its first successful commit.
        if (e == null) lruEntries.put(key, e = new DiskEntry(this, key));
        return e.currentEditor = new CacheEditor(this, e);
    }

    /** Success moves each written slot's ".tmp" file in place; failure deletes them. */
    synchronized void completeEdit(CacheEditor editor, boolean success) throws IOException {
        DiskEntry e = editor.entry;
        // removeEntry already cleared currentEditor and deleted the files, so there is nothing
        // left to commit.
        if (e.currentEditor != editor) return; // removed meanwhile
        for (int i = 0; i < 2; i++) {
            File dirty = e.dirtyFiles.get(i), clean = e.cleanFiles.get(i);
            // A slot that was not written keeps its old clean file and length, even on success.
            if (success && dirty.exists()) {
                delete(clean);
                if (!dirty.renameTo(clean)) throw new IOException("cannot rename " + dirty);
                // Size changes by the difference. For example, an old length of 300 and a new one
                // of 500 add 200.
                size += clean.length() - e.lengths[i];
                e.lengths[i] = clean.length();
            } else {
                delete(dirty);
            }
        }
        e.currentEditor = null;
        // Every completion adds a line that a rebuild would collapse.
        redundantOpCount++;
        // A failed edit of a readable entry keeps the old values and records CLEAN again. A failed
        // first edit removes the entry.
        if (e.readable || success) {
            e.readable = true;
            if (success) e.sequenceNumber = nextSequenceNumber++;
            journalWriter.writeUtf8(cleanLine(e));
        } else {
            lruEntries.remove(e.key);
            journalWriter.writeUtf8("REMOVE " + e.key + "\n");
        }
        journalWriter.flush();
        // Cleanup is queued on the executor, not run here while the lock is held.
        if (size > maxSize || journalRebuildRequired()) executor.execute(cleanupRunnable);
    }

    public synchronized boolean remove(String key) throws IOException {
        initialize();
        DiskEntry e = lruEntries.get(key);
        return e != null && removeEntry(e);
    }

    /** Deletes the entry's files, ends any open edit of it, and journals the removal. */
    public synchronized boolean removeEntry(DiskEntry e) throws IOException {
        // Clearing currentEditor makes the editor's later completeEdit a no-op and sends its new
        // sinks to a blackhole.
        e.currentEditor = null;
        for (int i = 0; i < 2; i++) {
            delete(e.cleanFiles.get(i));
            delete(e.dirtyFiles.get(i));
            size -= e.lengths[i];
            e.lengths[i] = 0;
        }
        redundantOpCount++;
        // This line is not flushed here. It reaches the file with the next flush or close.
        journalWriter.writeUtf8("REMOVE " + e.key + "\n");
        lruEntries.remove(e.key);
        return true;
    }

    /** Removes least recently used entries until the size fits. */
    public synchronized void trimToSize() throws IOException {
        while (size > maxSize) removeEntry(lruEntries.values().iterator().next());
        // This is reached only once the size fits. An exception from removeEntry leaves the flag
        // unchanged.
        mostRecentTrimFailed = false;
    }

    @Override
    public synchronized void close() throws IOException {
        if (initialized && !closed) {
            // The values are copied because abort can remove entries from lruEntries during the
            // loop.
            for (DiskEntry e : new ArrayList<>(lruEntries.values())) if (e.currentEditor != null) e.currentEditor.abort();
            journalWriter.close();
        }
        // Set even when the cache was never initialized.
        closed = true;
    }

    static void delete(File f) throws IOException {
        // A file that is already gone counts as deleted.
        if (!f.delete() && f.exists()) throw new IOException("cannot delete " + f);
    }

    /** FaultHidingSink's handler: a journal error calls for a rebuild; a slot error fails its edit. */
    public static final class OnError implements Function1<IOException, Unit> {
        final DiskLruCache cache;
        final CacheEditor editor;

        public OnError(DiskLruCache cache, CacheEditor editor) {
            this.cache = cache;
            this.editor = editor;
        }

        @Override
        public Unit invoke(IOException e) {
            // A slot error fails only that edit. A journal error blocks new edits until a rebuild.
            if (editor != null) editor.failed = true;
            else cache.hasJournalErrors = true;
            return Unit.INSTANCE;
        }
    }
}
