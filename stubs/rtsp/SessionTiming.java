// Stand-in for ExoPlayer's RtspSessionTiming: start and stop in ms (stop unset when live).
package rtsp;

public class SessionTiming {
    public final long start, stop;

    public SessionTiming(long start, long stop) {
        this.start = start;
        this.stop = stop;
    }
}
