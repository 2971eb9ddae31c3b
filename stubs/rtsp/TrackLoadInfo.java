// Stand-in for ExoPlayer's RtspMediaPeriod.RtpLoadInfo: a track and its load task.
package rtsp;

public class TrackLoadInfo {
    public final MediaTrack track;
    public final RtpLoadTask loadTask;

    public TrackLoadInfo(MediaTrack track, RtpLoadTask loadTask) {
        this.track = track;
        this.loadTask = loadTask;
    }
}
