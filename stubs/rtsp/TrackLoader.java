// Stand-in for ExoPlayer's RtspMediaPeriod.RtspLoaderWrapper: a track's load task, loader and sample output.
package rtsp;

import extract.TrackSink;
import loading.TaskLoader;

public class TrackLoader {
    public final TrackLoadInfo loadInfo;
    public final TaskLoader loader = new TaskLoader();
    public final TrackSink output = new TrackSink();
    public boolean canceled;

    public TrackLoader(RtspPeriod period, MediaTrack track, int index, DataChannelFactory factory) {
        loadInfo = new TrackLoadInfo(track, new RtpLoadTask(index, track, factory));
    }

    public void cancel() {
        if (canceled) return;
        loader.cancel();
        canceled = true;
    }
}
