/*
 * Tests the format conversion screen under Robolectric. It chooses container, resolution, bitrate
 * and frame rate in their dialogs, renames the output, and runs a compression. The first test
 * encodes a real clip from PlayersTest.clip and checks the output with JAVE. The second swaps
 * EpEditor.videoCompress for the Runs shadow, which records the requested size and bitrate without
 * encoding. open() sets the static videoPath before building the activity, then waits until the
 * source size arrives in videoWidth.
 */
package flc.ast.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;
import flc.ast.Support;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;
import ws.schild.jave.MultimediaObject;
import ws.schild.jave.info.MultimediaInfo;

@RunWith(RobolectricTestRunner.class)
public class PlayFormatActivityTest {
    /**
     * Records each videoCompress call as WxH@bitrate and keeps its listener, so the test can end a
     * run by calling onFailure.
     */
    @Implements(EpEditor.class)
    public static class Runs {
        static final List<String> runs = new ArrayList<>();
        static OnEditorListener last;

        @Implementation
        public static void videoCompress(String in, String out, int w, int h, int bitrate, int frameRate, OnEditorListener l) {
            runs.add(w + "x" + h + "@" + bitrate);
            last = l;
        }
    }

    private static PlayFormatActivity open(String clip) throws Exception {
        PlayFormatActivity.videoPath = clip;
        PlayFormatActivity a = Robolectric.buildActivity(PlayFormatActivity.class).setup().get();
        // videoWidth is private, so it is read by reflection; zero means the size is not known
        // yet.
        Field width = PlayFormatActivity.class.getDeclaredField("videoWidth");
        width.setAccessible(true);
        Support.waitFor(() -> { // the source's size, read off the main thread, has arrived
            try {
                return width.getInt(a) != 0;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return a;
    }

    /**
     * Clicks a label and returns the dialog it opened, which is the latest dialog Robolectric
     * recorded.
     */
    private static Dialog dialog(Activity a, int label) {
        a.findViewById(label).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private static int bg(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /**
     * Picks an option, checks that it now has the highlight colour and the other option has the
     * plain one, confirms, and checks that the label shows the choice.
     */
    private static void choose(Activity a, int label, int option, int other, int confirm, String shown) {
        Dialog d = dialog(a, label);
        d.findViewById(option).performClick();
        assertEquals(0xFF5A5A5A, bg(d.findViewById(option)));
        assertEquals(0xFF373737, bg(d.findViewById(other)));
        d.findViewById(confirm).performClick();
        assertFalse(d.isShowing());
        assertEquals(shown, ((TextView) a.findViewById(label)).getText().toString());
    }

    @Test
    public void optionsRenameAndCompressionGiveTheChosenFile() throws Exception {
        PlayFormatActivity a = open(PlayersTest.clip(160, 120, "1000", "200000"));
        // Before any choice the screen shows mp4, the source file name and 1080P.
        assertEquals("mp4 clip160.mp4 1080P", ((TextView) a.findViewById(R.id.tvSuffix)).getText() + " "
                + ((TextView) a.findViewById(R.id.tvName)).getText() + " " + ((TextView) a.findViewById(R.id.tvFbl)).getText());
        choose(a, R.id.tvForm, R.id.formatMov, R.id.formatMp4, R.id.tv_confirm, "mov");
        choose(a, R.id.tvFbl, R.id.fbl540P, R.id.fbl1080P, R.id.tv_confirm3, "540P");
        choose(a, R.id.tvMl, R.id.ml250, R.id.ml2000, R.id.tv_confirm4, "250kbps");
        choose(a, R.id.tvZl, R.id.zl30, R.id.zl50, R.id.tv_confirm5, "30fps");
        Dialog r = dialog(a, R.id.tvName);
        r.findViewById(R.id.tv_confirm2).performClick();
        // idle(0) runs the posted work, so the toast exists before it is read.
        Support.idle(0);
        assertEquals(a.getString(R.string.rename_tint), Support.toast());
        // Confirming with an empty name shows the rename hint and keeps the dialog open.
        assertTrue(r.isShowing());
        ((EditText) r.findViewById(R.id.dialogRename)).setText("out");
        r.findViewById(R.id.tv_confirm2).performClick();
        // The label shows out.mp4 even though mov was chosen, yet the file written below gets the
        // .mov suffix.
        assertEquals("out.mp4", ((TextView) a.findViewById(R.id.tvName)).getText().toString());
        a.findViewById(R.id.tv_compression).performClick();
        Dialog conv = ShadowDialog.getLatestDialog();
        TextView title = conv.findViewById(R.id.dialogConvTitle), num = conv.findViewById(R.id.dialogConvNum);
        assertTrue(conv.isShowing() && num.getText().toString().equals("0%"));
        Support.waitFor(() -> title.getText().toString().equals(a.getString(R.string.play_conv_done)));
        assertEquals(100, ((SeekBar) conv.findViewById(R.id.sbDialogConv)).getProgress());
        assertEquals("100%", num.getText().toString());
        File out = new File(((TextView) conv.findViewById(R.id.dialogConvText)).getText().toString());
        // The output goes to work/ under the app's internal files path, named from the rename and
        // the chosen container.
        assertEquals(new File(PathUtils.getInternalAppFilesPath(), "work/out.mov"), out);
        MultimediaInfo info = new MultimediaObject(out).getInfo();
        assertTrue(info.getFormat(), info.getFormat().contains("mov"));
        // 540P scales the source by 0.5, so 160x120 becomes 80x60.
        assertEquals("80x60", info.getVideo().getSize().getWidth() + "x" + info.getVideo().getSize().getHeight());
        int bitRate = info.getVideo().getBitRate(); // 250kbps on a 200 kbit/s source asks for 80 kbit/s
        // The range leaves room for the encoder to land near, not exactly on, the 80 kbit/s
        // target.
        assertTrue("" + bitRate, bitRate >= 60000 && bitRate <= 110000);
        assertEquals("30fps on a 25 fps source", 30, info.getVideo().getFrameRate(), 0.5);
        Support.idle(1500);
        // After 1.5 s of looper time, the finished dialog has closed by itself.
        assertFalse(conv.isShowing());
    }

    @Test
    @Config(shadows = Runs.class, instrumentedPackages = "VideoHandle")
    public void scaleAndBitrateFactorsAndOneRunAtATime() throws Exception {
        // Only metadata is registered for this path. No file is needed, because the shadow never
        // encodes.
        PlayersTest.meta("/v/big.mp4", "1000", "1000", "500", "1000000");
        PlayFormatActivity a = open("/v/big.mp4");
        int[] fbl = {R.id.fbl2K, R.id.fbl1080P, R.id.fbl720P, R.id.fbl540P, R.id.fbl480P}, ml = {R.id.ml250, R.id.ml2000, R.id.ml5000, R.id.ml8000, R.id.ml8000};
        // On the 1000x500 source the scale factors are 1, 0.8, 0.6, 0.5 and 0.4. On 1000000 the
        // bitrate factors are 0.4, 0.6, 0.8, 1 and 1, since the last two rounds both pick ml8000.
        String[] want = {"1000x500@400000", "800x400@600000", "600x300@800000", "500x250@1000000", "400x200@1000000"};
        View go = a.findViewById(R.id.tv_compression);
        for (int i = 0; i < 5; i++) {
            dialog(a, R.id.tvFbl).findViewById(fbl[i]).performClick();
            dialog(a, R.id.tvMl).findViewById(ml[i]).performClick();
            go.performClick();
            // The second click comes while the first run is still open. The count rises by one
            // only, so the screen refuses a new run while one is in progress.
            go.performClick();
            assertEquals(i + 1, Runs.runs.size());
            assertEquals(want[i], Runs.runs.get(i));
            // Ending the run through onFailure frees the screen for the next round and puts the
            // failure title in the dialog.
            Runs.last.onFailure();
            Support.idle(0);
            assertEquals(a.getString(R.string.play_conv_fail), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogConvTitle)).getText().toString());
        }
        PlayFormatActivity.videoPath = ""; // opened without a path, it still leaves quietly
        Robolectric.buildActivity(PlayFormatActivity.class).setup().pause().stop();
    }
}
