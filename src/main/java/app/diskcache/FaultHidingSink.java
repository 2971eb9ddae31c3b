/*
 * Forwards writes, flushes and closes to a wrapped sink, but turns the first IOException into a
 * call to onError and sets hasErrorOccurred. From then on, flush and close do nothing and writes
 * are dropped.
 */
package app.diskcache;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrorOccurred;
    public final Function1 onError;

    public FaultHidingSink(Sink sink, Function1 onError) {
        super(sink);
        this.onError = onError;
    }

    @Override // okio.ForwardingSink, okio.Sink, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        if (!this.hasErrorOccurred) {
            try {
                super.close();
            } catch (IOException e) {
                this.hasErrorOccurred = true;
                this.onError.invoke(e);
            }
        }
    }

    @Override // okio.ForwardingSink, okio.Sink, java.io.Flushable
    public void flush() {
        if (!this.hasErrorOccurred) {
            try {
                super.flush();
            } catch (IOException e) {
                this.hasErrorOccurred = true;
                this.onError.invoke(e);
            }
        }
    }

    @Override // okio.ForwardingSink, okio.Sink
    public void write(Buffer buffer, long byteCount) throws IOException {
        if (this.hasErrorOccurred) {
            // Consumes the bytes as a real write would, so the caller's buffer still shrinks by
            // byteCount.
            buffer.skip(byteCount);
            return;
        }
        try {
            super.write(buffer, byteCount);
        } catch (IOException e) {
            this.hasErrorOccurred = true;
            this.onError.invoke(e);
        }
    }
}
