// Stand-in for ExoPlayer's RtpDataLoadable: a track's RTP load over a data channel factory.
package rtsp;

import loading.LoadTask;

public class RtpLoadTask implements LoadTask {
    public final int trackId;
    public final MediaTrack track;
    public final DataChannelFactory factory;
    public final PacketExtractor extractor = new PacketExtractor();
    public long pendingSeekPosition = -9223372036854775807L, nextRtpTimestamp = -9223372036854775807L;

    public RtpLoadTask(int trackId, MediaTrack track, DataChannelFactory factory) {
        this.trackId = trackId;
        this.track = track;
        this.factory = factory;
    }
}
