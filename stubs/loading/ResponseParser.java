// Stand-in for ExoPlayer's ParsingLoadable.Parser.
package loading;

import android.net.Uri;

import java.io.IOException;

public interface ResponseParser<T> {
    T parseManifest(Uri uri, SourceInputStream in) throws IOException;
}
