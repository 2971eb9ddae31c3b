// Stand-in for ExoPlayer's RTSP message listener: tied to its session client.
package messaging;

import playback.StreamPlaybackException;
import rtsp.RtspPeriod;
import rtsp.SessionClient;

import java.io.IOException;

public class MessageHandler {
    public final SessionClient client;

    public MessageHandler(SessionClient client) { this.client = client; }

    /** A broken receive link fails the session's playback. */
    public void onReceivingFailed(IOException e) {
        ((RtspPeriod) client.eventListener.target).playbackError = new StreamPlaybackException(e);
    }
}
