// Stand-in for ExoPlayer's Loader: records the task it was started with; loads nothing itself.
package loading;

import action.RetryDecision;

public class TaskLoader {
    public static final RetryDecision RETRY = new RetryDecision(true), DONT_RETRY = new RetryDecision(false);
    public LoadTask task;
    public LoadCallback callback;
    public int startCount;
    public boolean canceled;

    public void start(LoadTask task, LoadCallback callback, int minRetryCount) {
        this.task = task;
        this.callback = callback;
        startCount++;
    }

    public void cancel() { canceled = true; }
}
