// Stand-in for ExoPlayer's RtspMediaSource: the published timeline values.
package rtsp;

public class StreamSource {
    public long duration = -9223372036854775807L;
    public boolean seekable, live, placeholder = true;
    public int timelineChanges;

    public void notifyTimelineChanged() { timelineChanges++; }
}
