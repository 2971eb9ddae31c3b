// Stand-in for ExoPlayer's RtspPlaybackException.
package playback;

import java.io.IOException;

public class StreamPlaybackException extends IOException {
    public StreamPlaybackException(Throwable cause) { super(cause); }

    public StreamPlaybackException(String msg) { super(msg); }

    public StreamPlaybackException(String msg, Throwable cause) { super(msg, cause); }
}
