/*
 * Declares an edit handle that supplies a body sink and can be aborted.
 */
package app.diskcache;

import okio.Sink;

public interface Editor {
    void abort();

    Sink body();
}
