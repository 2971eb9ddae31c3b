/*
 * Exercises the disk cache's entry lifecycle: editing, streaming a body into an entry while
 * passing it through, aborting, snapshots, iteration, eviction, journal rebuilds and journal write
 * failures. Each entry keeps a metadata file at index 0 and a body at index 1, which put writes in
 * that order and read pulls back by index. The cache runs its background work on Runnable::run, so
 * cleanup happens inside the call that triggers it and its effects can be asserted right after.
 */
package app.diskcache;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import okio.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class DiskLruCacheTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private File dir;
    private DiskLruCache cache;

    @Before
    public void open() throws IOException {
        dir = new File(tmp.getRoot(), "c");
        cache = new DiskLruCache(dir, 1000, Runnable::run);
    }

    private void put(String key, String body) throws IOException {
        CacheEditor e = cache.edit(key);
        try (BufferedSink m = Okio.buffer(e.newSink(0))) { m.writeUtf8("m" + key); }
        try (BufferedSink b = Okio.buffer(e.body())) { b.writeUtf8(body); }
    }

    private static String read(Snapshot s, int i) throws IOException {
        return Okio.buffer((Source) s.sources.get(i)).readUtf8();
    }

    @Test
    public void writingSourcePassesBodyThroughAndCommitsIt() throws IOException {
        CacheEditor e = cache.edit("k");
        try (BufferedSink m = Okio.buffer(e.newSink(0))) { m.writeUtf8("meta"); }
        CacheWritingSource w = new CacheWritingSource(new Buffer().writeUtf8("hello"), e, Okio.buffer(e.body()));
        Buffer out = new Buffer();
        while (w.read(out, 2) != -1) { }
        w.close();
        assertEquals("hello", out.readUtf8());
        // Size counts both files: 4 bytes of meta plus 5 of body gives 9.
        assertEquals(9, cache.size);
        Snapshot s = cache.lruEntries.get("k").snapshot();
        assertEquals("meta", read(s, 0));
        assertEquals("hello", read(s, 1));
        s.close();
        // Closing the snapshot closes its sources, so a later read fails.
        assertThrows(IOException.class, () -> Okio.buffer((Source) s.sources.get(1)).readByte());
    }

    @Test
    public void writingSourceAbortsOnEarlyCloseOrReadError() throws IOException {
        CacheEditor e = cache.edit("p");
        Pipe pipe = new Pipe(100);
        pipe.sink().write(new Buffer().writeUtf8("xy"), 2);
        CacheWritingSource w = new CacheWritingSource(Okio.buffer(pipe.source()), e, Okio.buffer(e.body()));
        assertEquals(2, w.read(new Buffer(), 10));
        // The pipe's sink stays open, so the source is not exhausted and this early close aborts
        // the edit instead of committing it.
        w.close();
        CacheEditor f = cache.edit("q");
        Source failing = new ForwardingSource(new Buffer()) {
            @Override public long read(Buffer b, long n) throws IOException { throw new IOException("net"); }
        };
        CacheWritingSource r = new CacheWritingSource(Okio.buffer(failing), f, Okio.buffer(f.body()));
        assertThrows(IOException.class, () -> r.read(new Buffer(), 5));
        assertTrue(cache.lruEntries.isEmpty());
        // Both aborts leave no entry and no file but the journal, and p can be edited again.
        assertEquals(List.of("journal"), Arrays.asList(dir.list()));
        assertNotNull(cache.edit("p"));
    }

    @Test
    public void snapshotsSkipEntriesWithMissingFilesAndRemoveDeletes() throws IOException {
        put("a", "1");
        put("b", "22");
        assertTrue(new File(dir, "a.0").delete());
        // With one of its files gone the entry yields no snapshot and is dropped together with its
        // remaining file.
        assertNull(cache.lruEntries.get("a").snapshot());
        assertFalse(cache.lruEntries.containsKey("a"));
        assertFalse(new File(dir, "a.1").exists());
        put("a", "1");
        new File(dir, "a.1").delete();
        put("c", "333");
        put("d", "4");
        // Rewriting a moved it behind b, so entry order is b, a, c, d and b comes first.
        Iterator<Snapshot> it = new SnapshotIterator(cache);
        Snapshot s = it.next();
        assertEquals("b", s.key);
        assertEquals("22", read(s, 1));
        it.remove();
        assertFalse(new File(dir, "b.1").exists());
        assertThrows(IllegalStateException.class, it::remove);
        // This iterator meets a first, drops it for its missing body and prefetches c, which is
        // why only c and d remain in the map at the end.
        Iterator<Snapshot> open = new SnapshotIterator(cache);
        assertTrue(open.hasNext());
        cache.close();
        assertTrue(open.hasNext()); // already fetched
        assertEquals("c", open.next().key);
        assertFalse(open.hasNext()); // d is readable, but the cache closed
        assertEquals(Set.of("c", "d"), cache.lruEntries.keySet());
    }

    @Test
    public void cleanupTrimsRebuildsJournalAndRecordsFailure() throws IOException {
        // Each put costs 2 metadata bytes plus 4 body bytes, so a third entry brings the total to
        // 18, past the 15-byte limit.
        cache = new DiskLruCache(dir, 15, Runnable::run);
        put("a", "1234");
        put("b", "1234");
        // Reading a marks it as used, leaving b as the eviction target.
        cache.lruEntries.get("a");
        put("c", "1234"); // 18 bytes: cleanup evicts b, the least recently used
        assertEquals(Set.of("a", "c"), cache.lruEntries.keySet());
        assertFalse(new File(dir, "b.1").exists());
        // A large redundant-operation count makes cleanup rebuild the journal, which then lists
        // one CLEAN line per live entry with its two file lengths and resets the count.
        cache.redundantOpCount = 5000;
        new CleanupRunnable(cache).run();
        assertEquals(0, cache.redundantOpCount);
        assertEquals("CLEAN a 2 4\nCLEAN c 2 4\n", new String(Files.readAllBytes(new File(dir, "journal").toPath())));
        cache.redundantOpCount = 5000;
        for (File f : dir.listFiles()) f.delete();
        // Replacing the directory with a plain file makes the rebuild fail, which is recorded and
        // blocks further edits.
        assertTrue(dir.delete() && dir.createNewFile());
        new CleanupRunnable(cache).run();
        assertTrue(cache.mostRecentRebuildFailed);
        assertNull(cache.edit("z"));
    }

    @Test
    public void faultHidingSinkReportsFirstErrorOnceThenDropsWrites() throws IOException {
        put("a", "1");
        List<Long> seen = new ArrayList<>();
        Sink bad = new ForwardingSink(Okio.blackhole()) {
            @Override public void write(Buffer b, long n) throws IOException { seen.add(n); throw new IOException("disk"); }
        };
        FaultHidingSink s = new FaultHidingSink(bad, new DiskLruCache.OnError(cache, null));
        Buffer b = new Buffer().writeUtf8("abcdef");
        s.write(b, 3);
        assertTrue(cache.hasJournalErrors);
        cache.hasJournalErrors = false;
        s.write(b, 3);
        s.flush();
        s.close();
        assertFalse(cache.hasJournalErrors);
        // After the first failure the sink consumes writes without passing them on: the delegate
        // saw only the first 3 bytes, and flush and close raise no new error.
        assertEquals(3, b.size()); // the second write was consumed unwritten
        assertEquals(List.of(3L), seen);
        cache.hasJournalErrors = true;
        // With journal errors flagged, edit refuses and the synchronous cleanup it starts rebuilds
        // the journal, so the next edit succeeds.
        assertNull(cache.edit("x")); // the cleanup it starts rebuilds the journal
        assertFalse(cache.hasJournalErrors);
        assertNotNull(cache.edit("x"));
    }
}
