// Stand-in for ExoPlayer's DataSourceInputStream: an InputStream over the loaded data.
package loading;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) { super(in); }
}
