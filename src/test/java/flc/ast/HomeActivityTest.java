/*
 * Runs the launcher's tab bar under Robolectric against the local content server. It checks that
 * the home fragment is the one visible at start and that all three tab labels are on screen. It
 * then clicks each tab button in turn and checks that only the matching fragment is visible.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.PlayFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Returns the class of the one visible fragment, or null when none is visible. It fails at
     * once if a second visible fragment turns up, so every call also proves the tabs hide one
     * another.
     */
    private static Class<?> shown(HomeActivity activity) {
        Class<?> shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals("one tab at a time", null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    @Test
    public void launcherShowsThreeTabsAndEachButtonShowsItsFragment() throws Exception {
        // Starts the server before the activity is built, because startServer sets the
        // stk.api.base property that later loads use.
        Support.startServer();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(HomeFragment.class, shown(activity));
        String text = Support.visibleText(activity.getWindow().getDecorView());
        assertTrue(text, text.contains("Home") && text.contains("Movie") && text.contains("Play"));

        activity.findViewById(R.id.tvTabMovie).performClick();
        assertEquals(MovieFragment.class, shown(activity));
        activity.findViewById(R.id.tvTabPlay).performClick();
        assertEquals(PlayFragment.class, shown(activity));
        activity.findViewById(R.id.tvTabHome).performClick();
        assertEquals(HomeFragment.class, shown(activity));
        // After the round of clicks, the manager still holds exactly three fragments, so going
        // back to a tab shows its existing fragment instead of adding one.
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, all.size());
    }
}
