// Stand-in for the media engine's loader retry decision (ExoPlayer's Loader.LoadErrorAction).
package action;

public final class RetryDecision {
    public final boolean retry;

    public RetryDecision(boolean retry) { this.retry = retry; }
}
