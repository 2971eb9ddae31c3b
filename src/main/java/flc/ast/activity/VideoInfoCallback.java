/*
 * doBackground reads three metadata values of the static videoPath into an int array off the main
 * thread, then accept stores them on the activity in width, height, bitrate order.
 */
package flc.ast.activity;

import android.media.MediaMetadataRetriever;

import stark.common.basic.utils.RxUtil;

/** Reads width, height and bitrate of PlayFormatActivity's video off the main thread and hands them to the screen. */
public class VideoInfoCallback implements RxUtil.Callback<int[]> {
    private final PlayFormatActivity activity;

    public VideoInfoCallback(PlayFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int[] doBackground() {
        // Starts as zeros, so any value not parsed before a failure stays 0.
        int[] r = new int[3];
        MediaMetadataRetriever m = new MediaMetadataRetriever();
        try {
            m.setDataSource(PlayFormatActivity.videoPath);
            int[] keys = {MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, MediaMetadataRetriever.METADATA_KEY_BITRATE};
            // A missing key gives null, which parseInt rejects; the catch then ends the loop,
            // leaving that slot and later ones at 0.
            for (int i = 0; i < 3; i++) r[i] = Integer.parseInt(m.extractMetadata(keys[i]));
        } catch (Exception ignored) {
        } finally {
            // release may throw too; it is swallowed so the partial result is still returned.
            try { m.release(); } catch (Exception ignored) {}
        }
        return r;
    }

    @Override
    public void accept(int[] r) {
        PlayFormatActivity.setVideoWidth(activity, r[0]);
        PlayFormatActivity.setVideoHeight(activity, r[1]);
        PlayFormatActivity.setOriVideoBitrate(activity, r[2]);
    }
}
