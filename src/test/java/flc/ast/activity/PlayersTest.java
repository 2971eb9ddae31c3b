/*
 * Tests the playback side under Robolectric: the video picker reached from the Play tab, the local
 * player, the URL player with its stored history, and the full-screen GSY player. Media is a
 * minimal content provider that answers every query with one row holding a static path. clip()
 * makes a real file with JAVE's ffmpeg and registers its metadata with Robolectric's retriever;
 * meta() alone covers paths that are never read. The players take their source from static
 * videoPath fields set before each activity is built, and playback state is read through
 * ShadowVideoView.
 */
package flc.ast.activity;

import static android.media.MediaMetadataRetriever.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Support;
import flc.ast.bean.MyPlayBean;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

import stark.common.basic.utils.SPUtil;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    public static class Media extends ContentProvider {
        static String path;
        /**
         * Ignores the URI, selection and sort order, and returns one row whose single value is the
         * static path.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{path});
            return c;
        }
        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A 1 s w x h clip of noise (so the encoder spends the bitrate it is given) made with JAVE's ffmpeg; Robolectric's retriever is told its length (ms), size and bitrate. */
    static String clip(int w, int h, String ms, String bitrate) throws Exception {
        // Files are named by width only and reused if present, so a later call with another height
        // gets the earlier file. The metadata is still registered again on every call.
        File f = new File(System.getProperty("java.io.tmpdir"), "clip" + w + ".mp4");
        // Asserts exit code 0 and discards ffmpeg's output so its log stays out of the test
        // output.
        if (!f.exists()) assertEquals(0, new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-y", "-f", "lavfi", "-i",
                "nullsrc=d=1:r=25:s=" + w + "x" + h + ",geq=random(1)*255:128:128", "-f", "lavfi", "-i", "sine=duration=1", "-shortest", "-c:v", "libx264",
                "-pix_fmt", "yuv420p", "-c:a", "aac", f.getPath()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor());
        meta(f.getPath(), ms, "" + w, "" + h, bitrate);
        return f.getPath();
    }

    static void meta(String path, String... v) {
        // Values fill the keys in order, so fewer values set only the first keys. For example,
        // meta(url, "125000") sets just the duration.
        int[] keys = {METADATA_KEY_DURATION, METADATA_KEY_VIDEO_WIDTH, METADATA_KEY_VIDEO_HEIGHT, METADATA_KEY_BITRATE};
        for (int i = 0; i < v.length; i++) ShadowMediaMetadataRetriever.addMetadata(path, keys[i], v[i]);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int state(VideoView v) {
        return shadowOf(v).getCurrentVideoState();
    }

    private static int icon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.ivPlay)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Opens the more dialog from the given button, leaves through its exit entry, and checks that
     * both the dialog and the activity close.
     */
    private static void exitThroughMore(Activity a, int button) {
        a.findViewById(button).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tvMoreExit).performClick();
        assertTrue(!d.isShowing() && a.isFinishing());
    }

    @Test
    public void pickerFromPlayTabListsVideosAndOpensPlayerOrFormatScreen() throws Exception {
        Media.path = clip(160, 120, "1000", "200000");
        Robolectric.setupContentProvider(Media.class, "media");
        Support.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabPlay).performClick();
        int[] entries = {R.id.llPlayPhoto, R.id.llScreenshot};
        // Both Play-tab entries open the picker. Picking the first video then starts the local
        // player for one entry and the format screen for the other.
        Class<?>[] opens = {PlayLocationActivity.class, PlayFormatActivity.class};
        for (int i = 0; i < 2; i++) {
            home.findViewById(entries[i]).performClick();
            SelVideoActivity sel = Robolectric.buildActivity(SelVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            ListView lv = sel.findViewById(R.id.lvVideo);
            // The row shows the file name taken from the path that Media returned.
            assertEquals("clip160.mp4", ((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString());
            lv.performItemClick(null, 0, 0);
            assertEquals(opens[i].getName(), shadowOf(sel).getNextStartedActivity().getComponent().getClassName());
            sel.findViewById(R.id.ivSelBack).performClick();
            assertTrue(sel.isFinishing());
        }
        // Picking stored the path in each target screen's static field.
        assertEquals(Media.path, PlayLocationActivity.videoPath);
        assertEquals(Media.path, PlayFormatActivity.videoPath);
    }

    @Test
    public void localPlayerPlaysShowsTimeRecordsPausesAndLeaves() throws Exception {
        String clip = PlayLocationActivity.videoPath = clip(160, 120, "125000", "200000");
        ActivityController<PlayLocationActivity> c = Robolectric.buildActivity(PlayLocationActivity.class).setup();
        PlayLocationActivity a = c.get();
        VideoView v = a.findViewById(R.id.videoView);
        SeekBar sb = a.findViewById(R.id.seekBar);
        assertEquals(clip, shadowOf(v).getVideoPath());
        assertEquals(ShadowVideoView.START, state(v));
        assertEquals("02:05", text(a, R.id.end));
        // 125000 ms shows as 02:05 and sets the seek bar max to 125, so the bar counts whole
        // seconds.
        assertEquals(125, sb.getMax());
        v.seekTo(3000);
        Support.idle(200);
        assertEquals("00:03", text(a, R.id.start));
        // After a seek to 3000 ms and 200 ms of looper time, the position shows as 00:03 and the
        // bar's progress as 3.
        assertEquals(3, sb.getProgress());
        // Playing stores a record under PLAY_RECORD as a JSON array, and the first entry holds the
        // path, file name and formatted length.
        MyPlayBean r = GsonUtils.fromJson(SPUtil.getString(a, "PLAY_RECORD", ""), MyPlayBean[].class)[0];
        assertEquals(clip + " clip160.mp4 02:05", r.path + " " + r.name + " " + r.duration);
        a.findViewById(R.id.ivPlay).performClick();
        assertEquals(ShadowVideoView.PAUSE, state(v));
        // The play button toggles the video between pause and start, and its icon follows: the
        // small play icon while paused, the stop icon while playing.
        assertEquals(R.mipmap.icon_small_play, icon(a));
        a.findViewById(R.id.ivPlay).performClick();
        assertEquals(ShadowVideoView.START, state(v));
        assertEquals(R.mipmap.icon_small_stop, icon(a));
        a.findViewById(R.id.ivFull).performClick();
        assertEquals(PlayScreenActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(clip, PlayScreenActivity.videoPath);
        c.pause().stop();
        // Pausing and stopping the activity also pauses the video.
        assertEquals(ShadowVideoView.PAUSE, state(v));
        exitThroughMore(a, R.id.ivPlaySetting);
        PlayLocationActivity.videoPath = ""; // opened without a path, it still leaves quietly
        Robolectric.buildActivity(PlayLocationActivity.class).setup().pause().stop();
    }

    @Test
    public void urlPlayerPlaysTypedUrlKeepsHistoryAndClearsIt() {
        String url = "http://127.0.0.1:9/clip.mp4";
        meta(url, "125000");
        PlayUrlActivity a = Robolectric.buildActivity(PlayUrlActivity.class).setup().get();
        EditText field = a.findViewById(R.id.url);
        View noData = a.findViewById(R.id.rlNodata), clear = a.findViewById(R.id.ivClear);
        RecyclerView rv = a.findViewById(R.id.rvHistory);
        field.setText("");
        a.findViewById(R.id.ivDownload).performClick();
        clear.performClick();
        assertEquals("", SPUtil.getString(a, "URL_RECORD", ""));
        // With an empty field, play stores nothing, and clear with no history opens no dialog and
        // leaves the empty view shown.
        assertTrue(noData.isShown() && ShadowDialog.getLatestDialog() == null);
        field.setText(url);
        a.findViewById(R.id.ivDownload).performClick();
        assertEquals(url, shadowOf((VideoView) a.findViewById(R.id.videoView)).getVideoPath());
        // The seek bar max of 125 comes from the duration registered for the URL above.
        assertEquals(125, ((SeekBar) a.findViewById(R.id.seekBar)).getMax());
        assertTrue(a.findViewById(R.id.lineSeekBar).isShown() && rv.isShown() && !noData.isShown() && clear.isShown());
        field.setText("");
        // The list is measured and laid out by hand, so its first row exists as a child view that
        // can be clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 320, 470);
        rv.getChildAt(0).performClick();
        // Tapping a history row puts its URL back in the field.
        assertEquals(url, field.getText().toString());
        a.findViewById(R.id.ivFull).performClick();
        assertEquals(url, PlayScreenActivity.videoPath);
        clear.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_confirm).performClick();
        Dialog clearing = ShadowDialog.getLatestDialog();
        assertTrue(!d.isShowing() && clearing.isShowing());
        Support.idle(900);
        assertTrue(rv.isShown());
        Support.idle(200);
        // After confirming, a progress dialog shows. The list is still shown at 900 ms and gone
        // with the dialog by 1100 ms, so clearing finishes between those times.
        assertTrue(!clearing.isShowing() && !rv.isShown() && noData.isShown());
        exitThroughMore(a, R.id.playSetting);
    }

    @Test
    public void fullScreenPlayerPlaysTurnsFollowsActivityAndReleases() throws Exception {
        String clip = PlayScreenActivity.videoPath = clip(160, 120, "1000", "200000");
        ActivityController<PlayScreenActivity> c = Robolectric.buildActivity(PlayScreenActivity.class).setup();
        PlayScreenActivity a = c.get();
        StandardGSYVideoPlayer p = a.findViewById(R.id.player);
        // The player's first child is the VideoView that plays the path.
        VideoView v = (VideoView) p.getChildAt(0);
        assertEquals(clip, shadowOf(v).getVideoPath());
        assertEquals(ShadowVideoView.START, state(v));
        assertTrue(p.getTitleTextView().isShown() && p.getBackButton().isShown());
        p.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        p.getFullscreenButton().performClick();
        // The full-screen button toggles the requested orientation between landscape and portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        c.pause();
        assertEquals(ShadowVideoView.PAUSE, state(v));
        c.resume();
        // The video follows the activity: it pauses on pause and starts again on resume.
        assertEquals(ShadowVideoView.START, state(v));
        p.getBackButton().performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, state(v));
        // Destroying the activity stops the video and leaves GSYVideoManager.current null.
        assertNull(GSYVideoManager.current);
    }
}
