// Stand-in for the stark framework's MediaUtil: a media file's or URL's length through MediaMetadataRetriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public class MediaUtil {
    /** Length in ms, 0 when it can't be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http")) r.setDataSource(path, new HashMap<>());
            else r.setDataSource(path);
            return Long.parseLong(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try { r.release(); } catch (Exception ignored) {}
        }
    }
}
