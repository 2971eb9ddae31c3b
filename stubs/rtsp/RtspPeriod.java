// Stand-in for ExoPlayer's RtspMediaPeriod: the loaders, seek and error state its listeners drive.
package rtsp;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.CallbackDispatcher;
import playback.StreamPlaybackException;

import java.io.IOException;
import java.util.ArrayList;

public class RtspPeriod {
    public final ArrayList<TrackLoader> loaderWrappers = new ArrayList<>();
    public final ArrayList<TrackLoadInfo> selectedLoadInfos = new ArrayList<>();
    public DataChannelFactory channelFactory;
    public final CallbackDispatcher loadCallback = new CallbackDispatcher(this, 8);
    public CallbackDispatcher listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SessionClient client;
    public boolean usingTcp, prepared, discontinuityPending, tracksEnded;
    public StreamPlaybackException playbackError;
    public IOException prepareError;
    public int bindRetryCount;
    public long pendingSeekPosition = -9223372036854775807L, requestedSeekPosition = -9223372036854775807L,
            tcpRetrySeekPosition = -9223372036854775807L;

    /** listener's target is the StreamSource that gets the timeline; the client reports to loadCallback. */
    public RtspPeriod(DataChannelFactory channelFactory, StreamSource source, SessionClient client) {
        this.channelFactory = channelFactory;
        this.listener = new CallbackDispatcher(source, 8);
        this.client = client;
        client.eventListener = loadCallback;
    }

    /** Pending seek position, else the least largest timestamp of the live tracks (0 when none). */
    public long getBufferedPosition() {
        if (isSeekPending()) return pendingSeekPosition;
        long b = Long.MAX_VALUE;
        for (TrackLoader l : loaderWrappers) if (!l.canceled) b = Math.min(b, l.output.largestTimestamp);
        return b == Long.MAX_VALUE ? 0 : b;
    }

    public boolean isSeekPending() { return pendingSeekPosition != -9223372036854775807L; }

    public void seekTo(long us) { pendingSeekPosition = requestedSeekPosition = us; }

    /** Prepared once the tracks have ended and at least one loader exists. */
    void maybeFinishPrepare() { prepared = prepared || tracksEnded && !loaderWrappers.isEmpty(); }
}
