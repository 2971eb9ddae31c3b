/*
 * Runs the home screen's play tab under Robolectric against a play history saved as JSON under
 * PLAY_RECORD. Three records are seeded, and the first two are the same bean. The test plays the
 * third row, removes the duplicate through a row control and its timed dialog, removes the last
 * row to reach the empty state, then opens the URL entry.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Support;
import flc.ast.activity.PlayScreenActivity;
import flc.ast.activity.PlayUrlActivity;
import flc.ast.bean.MyPlayBean;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PlayFragmentTest {
    /**
     * Lays the list out at 320 px wide so it creates row views; getChildAt counts attached rows,
     * which match adapter positions here since every row fits.
     */
    private static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 320, rv.getMeasuredHeight());
        return rv.getChildAt(i);
    }

    /**
     * Each call takes the next recorded launch off Robolectric's queue.
     */
    private static String started(HomeActivity h) {
        return shadowOf(h).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void playTabListsRecordsPlaysAndDeletesEveryMatchThenShowsNoRecord() throws Exception {
        MyPlayBean a = new MyPlayBean("t", "/v/a.mp4", "a.mp4", "00:01"), b = new MyPlayBean("t", "/v/b.mp4", "b.mp4", "00:02");
        // a is stored twice, so one removal must drop both copies.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "PLAY_RECORD", GsonUtils.toJson(Arrays.asList(a, a, b)));
        Support.startServer();
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        h.findViewById(R.id.tvTabPlay).performClick();
        assertTrue(new File(PathUtils.getInternalAppFilesPath(), "myTemp").isDirectory());
        RecyclerView rv = h.findViewById(R.id.rvPlay);
        View none = h.findViewById(R.id.ivNoRecord);
        assertTrue(rv.isShown() && !none.isShown());
        assertEquals(3, rv.getAdapter().getItemCount());
        // Row 2 is b, so its path must reach PlayScreenActivity.videoPath.
        row(rv, 2).findViewById(2131363049).performClick();
        assertEquals(PlayScreenActivity.class.getName(), started(h));
        assertEquals("/v/b.mp4", PlayScreenActivity.videoPath);
        row(rv, 0).findViewById(2131362320).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(Support.visibleText(d.getWindow().getDecorView()).contains(h.getString(2131886195)));
        // The two idle calls bracket when the dialog closes.
        Support.idle(450);
        assertTrue(d.isShowing());
        Support.idle(100);
        assertFalse(d.isShowing());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertFalse(SPUtil.getString(h, "PLAY_RECORD", "").contains("a.mp4"));
        // Row 0 is now b; removing it must swap the list for the no-record image.
        row(rv, 0).findViewById(2131362320).performClick();
        Support.idle(500);
        assertTrue(!rv.isShown() && none.isShown());
        h.findViewById(R.id.llPlayUrl).performClick();
        assertEquals(PlayUrlActivity.class.getName(), started(h));
    }
}
