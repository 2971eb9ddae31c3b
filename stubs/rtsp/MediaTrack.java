// Stand-in for ExoPlayer's RtspMediaTrack: the track's control URI.
package rtsp;

import android.net.Uri;

public class MediaTrack {
    public final Uri uri;

    public MediaTrack(Uri uri) { this.uri = uri; }
}
