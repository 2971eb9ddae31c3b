/*
 * Reads a response body from an upstream source while copying every byte read into a cache sink,
 * so the cache entry fills as the caller consumes the body. The closed flag makes the end-of-copy
 * step run once. Reaching the end of input closes the sink, while a read failure, or an early
 * close that cannot drain the rest, aborts the editor.
 */
package app.diskcache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;
import okhttp3.internal.Util;

public final class CacheWritingSource implements Source {
    public boolean closed;
    public final Editor editor;
    public final BufferedSink sink;
    public final BufferedSource source;

    public CacheWritingSource(BufferedSource bufferedSource, Editor editor, BufferedSink bufferedSink) {
        this.source = bufferedSource;
        this.editor = editor;
        this.sink = bufferedSink;
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            // Drains the remaining body through read() for up to 100 ms; only if that fails to
            // reach the end is the partial entry aborted.
            if (!Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
                closed = true;
                editor.abort();
            }
        }
        source.close();
    }

    @Override
    public long read(Buffer buffer, long byteCount) {
        try {
            long read;
            try {
                read = source.read(buffer, byteCount);
            } catch (IOException e) {
                // A failed upstream read leaves the copy incomplete, so the edit is dropped rather
                // than kept.
                if (!closed) {
                    closed = true;
                    editor.abort();
                }
                throw e;
            }
            if (read == -1) {
                if (!closed) {
                    closed = true;
                    sink.close();
                }
                return -1;
            }
            // The new bytes sit at the tail of the caller's buffer: with 10 bytes there before and
            // 4 read, size is 14 and the copy starts at offset 14 - 4 = 10.
            buffer.copyTo(sink.getBuffer(), buffer.size() - read, read);
            // Pushes full segments on to the underlying sink without flushing a partial one on
            // each read.
            sink.emitCompleteSegments();
            return read;
        } catch (Throwable th) {
            // Rethrows a checked IOException unchanged even though read() declares none.
            throw sneakyRethrow(th);
        }
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
