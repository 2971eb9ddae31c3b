// Stand-in for ExoPlayer's Loader.Callback.
package loading;

import action.RetryDecision;

import java.io.IOException;

public interface LoadCallback<T extends LoadTask> {
    void onLoadCompleted(T task, long elapsedMs, long durationMs);

    void onLoadCanceled(T task, long elapsedMs, long durationMs, boolean released);

    RetryDecision onLoadError(T task, long elapsedMs, long durationMs, IOException error, int errorCount);
}
