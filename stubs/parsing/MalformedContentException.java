// Stand-in for ExoPlayer's ParserException for malformed content.
package parsing;

import java.io.IOException;

public class MalformedContentException extends IOException {
    private MalformedContentException(String msg, Throwable cause) { super(msg, cause); }

    /**
     * Keeps no malformed flag, unlike ExoPlayer.
     */
    public static MalformedContentException create(String msg, Throwable cause) { return new MalformedContentException(msg, cause); }
}
