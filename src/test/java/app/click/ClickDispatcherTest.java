/*
 * Drives ClickDispatcher and the track-selection view through real clicks under Robolectric. The
 * first test attaches each select tab to one live picture-select activity, clicks a view whose
 * listener is a dispatcher built from that tab and its index, and checks that the host's refresh
 * counter rises by one per click; it then toggles a video fragment's playback. The second test
 * walks one track-selection view through a fixed click sequence, so each assertion depends on the
 * state the earlier clicks left behind.
 */
package app.click;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.*;
import com.stark.ve.VideoPlayFragment;
import java.util.*;
import media.TrackGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import trackmodel.TrackInfo;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    @Test
    public void selectTabsRefreshHostAndVideoClickTogglesPlayback() {
        PictureSelectActivity a = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        Fragment[] tabs = {new SelectAllFragment(), new SelectPhotoFragment(), new SelectVideoFragment()};
        for (int t = 0; t < 3; t++) {
            // commitNow attaches the tab before the click so the dispatcher can reach the host,
            // and because the same activity is reused the count after tab t is t + 1.
            a.getSupportFragmentManager().beginTransaction().add(tabs[t], "t" + t).commitNow();
            View b = new View(a);
            b.setOnClickListener(new ClickDispatcher(tabs[t], t));
            b.performClick();
            assertEquals(t + 1, a.refreshCount);
        }
        VideoPlayFragment v = new VideoPlayFragment();
        ClickDispatcher d = new ClickDispatcher(v, 12);
        // The view argument is null here: a dispatcher built with 12 toggles playback without the
        // clicked view, first on and then off.
        d.onClick(null);
        assertTrue(v.isPlaying());
        d.onClick(null);
        assertFalse(v.isPlaying());
    }

    /**
     * Null means the group has no override at all, which the assertions keep apart from an
     * override holding an empty index list.
     */
    private static List<Integer> picks(TrackSelectionView t, TrackGroup g) {
        return t.overrides.containsKey(g) ? t.overrides.get(g).trackIndices : null;
    }

    @Test
    public void trackRowsPickReplaceAppendRemoveAndClear() {
        TrackSelectionView t = new TrackSelectionView(Robolectric.buildActivity(Activity.class).setup().get());
        TrackGroup g1 = new TrackGroup("a", "b", "c"), g2 = new TrackGroup("x");
        t.addGroup(new TrackInfo(g1, true));
        t.addGroup(new TrackInfo(g2, false));
        assertTrue(t.defaultView.isChecked());
        // Rows are numbered across groups: rows 0 to 2 are g1's three tracks and row 3 is g2's
        // only track.
        t.rows.get(0).performClick();
        assertEquals(List.of(0), picks(t, g1));
        assertTrue(t.rows.get(0).isChecked());
        assertFalse(t.defaultView.isChecked());
        t.rows.get(0).performClick(); // single pick: a checked row stays
        assertEquals(List.of(0), picks(t, g1));
        t.rows.get(1).performClick(); // replaces
        assertEquals(List.of(1), picks(t, g1));
        assertFalse(t.rows.get(0).isChecked());
        // With adaptive selection on, clicking an unchecked row of g1 adds to its picks, and
        // clicking a checked one (row 1) removes only that pick.
        t.allowAdaptiveSelections = true;
        t.rows.get(2).performClick(); // adaptive group appends
        assertEquals(List.of(1, 2), picks(t, g1));
        t.rows.get(1).performClick();
        assertEquals(List.of(2), picks(t, g1));
        t.rows.get(3).performClick(); // first pick in another group drops g1
        assertNull(picks(t, g1));
        assertEquals(List.of(0), picks(t, g2));
        assertFalse(t.rows.get(2).isChecked());
        // With several overrides allowed, a pick in g1 keeps g2's pick, and clicking g2's checked
        // row removes it; removing a group's last pick deletes its entry rather than leaving an
        // empty list.
        t.allowMultipleOverrides = true;
        t.rows.get(0).performClick(); // several groups allowed: g2 kept
        assertEquals(List.of(0), picks(t, g2));
        t.rows.get(3).performClick(); // removable as several groups; last pick drops g2
        assertFalse(t.overrides.containsKey(g2));
        assertFalse(t.rows.get(3).isChecked());
        // Disabling clears every override and unchecks the rows; a row click followed by the
        // default view again leaves no override and turns disabling off.
        t.disableView.performClick();
        assertTrue(t.isDisabled && t.disableView.isChecked() && t.overrides.isEmpty());
        assertFalse(t.rows.get(0).isChecked());
        t.rows.get(1).performClick();
        t.defaultView.performClick();
        assertTrue(!t.isDisabled && t.defaultView.isChecked() && t.overrides.isEmpty());
    }
}
