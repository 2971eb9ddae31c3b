// Stand-in for ExoPlayer's SampleQueue.UpstreamFormatChangedListener.
package sampling;

public interface FormatChangeListener {
    void postRetry();
}
