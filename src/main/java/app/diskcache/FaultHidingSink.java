package app.diskcache;

import H1.l_2;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Reports the first IOException to onError and swallows it. After that, writes are dropped and
 * flush and close do nothing.
 */
public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrorOccurred;
    public final I1.i_2 onError;

    public FaultHidingSink(Sink sink, l_2 onError) {
        super(sink);
        this.onError = (I1.i_2) onError;
    }

    @Override // okio.ForwardingSink, okio.Sink, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        if (!this.hasErrorOccurred) {
            try {
                super.close();
            } catch (IOException e) {
                this.hasErrorOccurred = true;
                ((l_2) this.onError).invoke(e);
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
                ((l_2) this.onError).invoke(e);
            }
        }
    }

    @Override // okio.ForwardingSink, okio.Sink
    public void write(Buffer buffer, long byteCount) {
        if (this.hasErrorOccurred) {
            // Consumes the bytes as if written, so the caller's buffer still shrinks.
            buffer.skip(byteCount);
            return;
        }
        try {
            super.write(buffer, byteCount);
        } catch (IOException e) {
            this.hasErrorOccurred = true;
            ((l_2) this.onError).invoke(e);
        }
    }
}
