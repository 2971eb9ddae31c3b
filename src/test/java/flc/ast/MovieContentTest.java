/*
 * Drives the movie screens under Robolectric against the local content server. Covered are the
 * home list and its header buttons, the movie tab's chip rows and grid, and the info, web page,
 * more, collection and settings screens. It also covers paging with load more and refresh, and the
 * collect toggle stored under the MY_COLL preference. Each test begins with home(), and screens
 * are reached by clicking. next() checks which activity the last screen asked for and builds it
 * from that intent. Background loads are awaited with Support.waitFor, which runs the main looper
 * until the expected list size or text appears.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.MovieDetailsActivity;
import flc.ast.activity.MovieInfoActivity;
import flc.ast.activity.MovieMoreActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.SettingsActivity;

import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.MovieFragmentListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

@RunWith(RobolectricTestRunner.class)
public class MovieContentTest {

    /**
     * Every test starts here, so the server is up and the tap gate is reset before the first
     * click.
     */
    private static HomeActivity home() throws Exception {
        Support.startServer();
        // FastClickUtil's last tap outlives a test while Robolectric's clock starts again: forget it.
        Field last = FastClickUtil.class.getDeclaredField("last");
        last.setAccessible(true);
        last.setLong(null, -1000);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the string exactly.
     * contentEquals compares against the CharSequence, so styled text matches too. It returns null
     * when nothing matches, which callers treat as not shown yet.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        // The loop condition rechecks instanceof on each pass, so a leaf view ends the loop
        // without being cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    // Taps the clickable view holding the shown text, once it shows.
    private static void tap(Activity a, String text) {
        // Runs 600 ms of looper time first, so delayed posts from the last action run before the
        // lookup.
        Support.idle(600);
        Support.waitFor(() -> find(a.getWindow().getDecorView(), text) != null);
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static <T extends Activity> T next(Activity from, Class<T> c) {
        // Reads the next intent this activity started and checks its target class before building
        // that screen.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        // Builds the new activity from the same intent, so it receives whatever extras the caller
        // put in.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static BaseQuickAdapter<?, ?> list(Activity a, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /**
     * Reads the id of item i in a list whose items are StkResBeanExtraData; the paging checks
     * compare against these ids.
     */
    private static int id(Activity a, int rv, int i) {
        return ((StkResBeanExtraData<?>) list(a, rv).getItem(i)).getId();
    }

    // Pulls (load-more or refresh) and waits until the list has n items and the layout is idle again.
    private static void pull(Activity a, int layout, boolean more, int rv, int n) {
        SmartRefreshLayout l = a.findViewById(layout);
        // autoLoadMore and autoRefresh set off the same listeners that a user's pull would.
        if (more) l.autoLoadMore(); else l.autoRefresh();
        // Waiting for both the item count and the None state keeps the next pull from starting
        // while the layout is still finishing the last one.
        Support.waitFor(() -> list(a, rv).getItemCount() == n && l.getState() == RefreshState.None);
    }

    /**
     * Opens the info screen for a title by tapping that text, and checks that the new screen shows
     * the same title.
     */
    private static MovieInfoActivity info(Activity from, String title) {
        tap(from, title);
        MovieInfoActivity info = next(from, MovieInfoActivity.class);
        assertEquals(title, text(info, R.id.tvTitle));
        return info;
    }

    private static boolean collected(MovieInfoActivity info) {
        // The drawable resource the collect icon was created from tells the state, and any other
        // resource fails the test.
        int res = shadowOf(((ImageView) info.findViewById(R.id.ivColl)).getDrawable()).getCreatedFromResId();
        assertTrue(res == R.drawable.iv_collected || res == R.drawable.iv_uncollected);
        return res == R.drawable.iv_collected;
    }

    @Test
    public void homeTabShowsBannerAndListAndOpensEachEntry() throws Exception {
        HomeActivity home = home();
        info(home, "Midnight Road").findViewById(R.id.ivBack).performClick();
        info(home, "Silent Promise");
        // Each header button is checked only by the class of the activity it asks to start.
        home.findViewById(R.id.tvHomeMore).performClick();
        next(home, MovieMoreActivity.class);
        home.findViewById(R.id.tvHomeColl).performClick();
        next(home, MyCollActivity.class);
        home.findViewById(R.id.tvHomeSettings).performClick();
        next(home, SettingsActivity.class);
    }

    @Test
    public void movieTabShowsChipRowsAndGridAndOpensAMovie() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.tvTabMovie).performClick();
        Support.waitFor(() -> find(home.getWindow().getDecorView(), "Northern Train") != null);
        tap(home, "Comedy");
        // The grid already holds 12 items from its first load, so the count alone proves nothing.
        // First item id 8 shows that the Comedy list has replaced it.
        Support.waitFor(() -> list(home, R.id.rvMovie).getItemCount() == 12 && id(home, R.id.rvMovie, 0) == 8);
        info(home, "Lost Promise");
        // A root list of one tag fills the first row only.
        MovieFragment movie = (MovieFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MovieFragment).findFirst().get();
        // Calls the fragment's result listener directly, for index 0, with a root list of one tag
        // parsed by Gson from JSON that carries only a hashid.
        new MovieFragmentListener(movie, 0).onResult(true, "", Arrays.asList(GsonUtils.fromJson("[{\"hashid\":\"LGlkoMXGjtE\"}]", StkTagResBean[].class)));
        // Passes once row one's first chip is named Mainland. That name is not in the JSON above,
        // so it has to come from what the fragment loads next.
        Support.waitFor(() -> "Mainland".equals(((StkTagResBean) list(home, R.id.rvClassify1).getItem(0)).getName()));
    }

    @Test
    public void movieInfoShowsTheMovieCollectsPlaysOpensRelatedAndCloses() throws Exception {
        // Last Kingdom is served with three actors and a description, and the assertions below
        // match them word for word.
        MovieInfoActivity info = info(home(), "Last Kingdom");
        assertEquals("Lin Ruiz · Gus Moss · Bo Wang", text(info, R.id.tvActor));
        assertEquals("Movie 2: a story about the kingdom.", text(info, R.id.tvDesc));
        // The actor list has one item for each name in the joined actor line.
        assertEquals(3, list(info, R.id.rvActor).getItemCount());
        assertTrue(Support.visibleText(info.findViewById(R.id.rvActor)).contains("Bo Wang"));
        assertFalse(collected(info));
        info.findViewById(R.id.ivColl).performClick();
        assertTrue(collected(info));
        // Collecting writes to the MY_COLL preference, so the stored string must now contain the
        // title.
        assertTrue(SPUtil.getString(info, "MY_COLL", "").contains("Last Kingdom"));
        info.findViewById(R.id.tvPlay).performClick();
        next(info, MovieDetailsActivity.class);
        info(info, "Iron Harbor");
        // Back on the first screen, its buttons still act on its own movie.
        info.findViewById(R.id.tvPlay).performClick();
        // webUrl is a static field, so this checks that the play click on the first screen has
        // just set it to that screen's own movie, page 2.
        assertTrue(MovieDetailsActivity.webUrl.endsWith("/page/2.html"));
        info.findViewById(R.id.ivColl).performClick();
        assertFalse(SPUtil.getString(info, "MY_COLL", "").contains("Last Kingdom"));
        info.findViewById(R.id.ivBack).performClick();
        assertTrue(info.isFinishing());
        // After the static myBean's items are emptied, a freshly built info screen must show an
        // empty actor line.
        MovieInfoActivity.myBean.setItems(new ArrayList<>());
        assertEquals("", text(Robolectric.buildActivity(MovieInfoActivity.class).setup().get(), R.id.tvActor));
    }

    @Test
    public void webPageLoadsTheMoviePageKeepsLinksInsideAndCloses() throws Exception {
        MovieInfoActivity info = info(home(), "Last Kingdom");
        info.findViewById(R.id.tvPlay).performClick();
        MovieDetailsActivity page = next(info, MovieDetailsActivity.class);
        WebView web = page.findViewById(R.id.webView);
        // The loaded page is the server base from stk.api.base followed by /page/2.html for this
        // movie.
        assertEquals(System.getProperty("stk.api.base") + "/page/2.html", shadowOf(web).getLastLoadedUrl());
        String link = System.getProperty("stk.api.base") + "/page/5.html";
        // Returning true means the app's client handles the link itself, and the next line shows
        // that it loads it in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.ivDetailsBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void moreListShowsTenOpensAnItemAndCloses() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.tvHomeMore).performClick();
        MovieMoreActivity more = next(home, MovieMoreActivity.class);
        Support.waitFor(() -> list(more, R.id.recyclerView).getItemCount() == 10);
        // The entry is tapped by its description text; tap climbs to the clickable row, and the
        // opened screen's title shows which movie it was.
        tap(more, "Movie 1: a story about the garden.");
        assertEquals("Golden Garden", text(next(more, MovieInfoActivity.class), R.id.tvTitle));
        more.findViewById(R.id.ivMoreBack).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void myCollectionShowsEmptyThenTheCollectedMovieWithItsActors() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.tvHomeColl).performClick();
        // Kept as a controller so the test can drive pause and resume later; the collection is
        // expected to reload on resume.
        ActivityController<MyCollActivity> c = Robolectric.buildActivity(MyCollActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        MyCollActivity coll = c.get();
        assertTrue(coll.findViewById(R.id.emptyView).isShown());
        assertFalse(coll.findViewById(R.id.rvColl).isShown());
        // Collects the movie from a separate info screen while the collection screen waits behind
        // it.
        info(home, "Last Kingdom").findViewById(R.id.ivColl).performClick();
        // Pause then resume makes the collection screen read its list again, after which the empty
        // view hides.
        c.pause().resume();
        assertFalse(coll.findViewById(R.id.emptyView).isShown());
        // Opening the entry from the collection still shows its actors, so the stored copy keeps
        // them.
        MovieInfoActivity info = info(coll, "Last Kingdom");
        assertEquals("Lin Ruiz · Gus Moss · Bo Wang", text(info, R.id.tvActor));
        assertTrue(collected(info));
        info.findViewById(R.id.ivColl).performClick();
        // Uncollecting here and then resuming brings the empty view back.
        c.pause().resume();
        assertTrue(coll.findViewById(R.id.emptyView).isShown());
        coll.findViewById(R.id.ivCollBack).performClick();
        assertTrue(coll.isFinishing());
    }

    @Test
    public void settingsOpensFromHomeAndBackCloses() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.tvHomeSettings).performClick();
        SettingsActivity settings = next(home, SettingsActivity.class);
        settings.findViewById(R.id.ivSettingsBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void pagesReplaceOnPageOneAppendLaterAndRefreshGoesBackToPageOne() throws Exception {
        HomeActivity home = home();
        Support.waitFor(() -> list(home, R.id.rvHome).getItemCount() == 10);
        // Load more appends the second page, giving 20 items, and item 10 has id 11, so the ids
        // carry on from page one.
        pull(home, R.id.homeRefresh, true, R.id.rvHome, 20);
        assertEquals(11, id(home, R.id.rvHome, 10));
        // The third page stops at 25, so the list ends there; the fourth pull adds nothing and the
        // count stays 25.
        pull(home, R.id.homeRefresh, true, R.id.rvHome, 25);
        pull(home, R.id.homeRefresh, true, R.id.rvHome, 25);
        // Refresh replaces the list with page one again: ten items starting at id 1.
        pull(home, R.id.homeRefresh, false, R.id.rvHome, 10);
        assertEquals(1, id(home, R.id.rvHome, 0));

        home.findViewById(R.id.tvHomeMore).performClick();
        MovieMoreActivity more = next(home, MovieMoreActivity.class);
        Support.waitFor(() -> list(more, R.id.recyclerView).getItemCount() == 10);
        pull(more, R.id.refreshLayout, true, R.id.recyclerView, 20);
        assertEquals(11, id(more, R.id.recyclerView, 10));
        pull(more, R.id.refreshLayout, false, R.id.recyclerView, 10);

        home.findViewById(R.id.tvTabMovie).performClick();
        Support.waitFor(() -> list(home, R.id.rvMovie).getItemCount() == 12);
        // The movie grid pages by twelve, and its first item here has id 17.
        assertEquals(17, id(home, R.id.rvMovie, 0));
        pull(home, R.id.refreshLayout1, true, R.id.rvMovie, 24);
        // After load more, item 12 has id 29, twelve past 17.
        assertEquals(29, id(home, R.id.rvMovie, 12));
        pull(home, R.id.refreshLayout1, false, R.id.rvMovie, 12);
        pull(home, R.id.refreshLayout1, true, R.id.rvMovie, 24);
        tap(home, "Mainland");
        // Tapping the Mainland chip drops the 24 loaded items and shows one page of 12 again,
        // starting at id 29.
        Support.waitFor(() -> list(home, R.id.rvMovie).getItemCount() == 12 && id(home, R.id.rvMovie, 0) == 29);
    }

    @Test
    public void tappingAChipMovesTheSelectionWithinItsRowOnly() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.tvTabMovie).performClick();
        tap(home, "Sci-Fi");
        // Sci-Fi is the fourth chip of row one, and tapping it marks it selected.
        assertTrue(((StkTagResBean) list(home, R.id.rvClassify1).getItem(3)).isSelected());
        tap(home, "Comedy");
        // After Comedy, row one selects only its second chip while rows two and three keep their
        // first, so a tap changes selection only within its own row.
        for (int row : new int[] {R.id.rvClassify1, R.id.rvClassify2, R.id.rvClassify3}) {
            for (int i = 0; i < 4; i++) {
                boolean sel = ((StkTagResBean) list(home, row).getItem(i)).isSelected();
                assertEquals(row + ":" + i, row == R.id.rvClassify1 ? i == 1 : i == 0, sel);
            }
        }
        // The selected chip's text colour changes only when the adapter rebinds, so the check
        // waits for it; the unselected chip's colour is checked next.
        Support.waitFor(() -> find(home.getWindow().getDecorView(), "Comedy").getCurrentTextColor() == 0xFFFFFFFF);
        assertEquals(0xFF212121, find(home.getWindow().getDecorView(), "Sci-Fi").getCurrentTextColor());
    }

    @Test
    public void collectToggleAddsAndRemovesOnlyThatMovie() throws Exception {
        HomeActivity home = home();
        // Midnight Road is collected first, so the last check can show that removing another movie
        // leaves it stored.
        info(home, "Midnight Road").findViewById(R.id.ivColl).performClick();
        // Collected on two info screens of the same movie, it is stored twice; one uncollect drops both.
        MovieInfoActivity first = info(home, "Last Kingdom");
        MovieInfoActivity second = info(home, "Last Kingdom");
        first.findViewById(R.id.ivColl).performClick();
        second.findViewById(R.id.ivColl).performClick();
        String twice = SPUtil.getString(home, "MY_COLL", "");
        // Counts the "id" keys in the stored JSON. One for Midnight Road and two for Last Kingdom
        // makes 3. With limit -1, split keeps trailing empty strings, so the piece count is always
        // matches plus one.
        assertEquals(twice, 3, twice.split("\"id\"", -1).length - 1);
        MovieInfoActivity again = info(home, "Last Kingdom");
        // A third info screen shows the movie as collected, and one uncollect there removes both
        // stored copies.
        assertTrue(collected(again));
        again.findViewById(R.id.ivColl).performClick();
        assertFalse(collected(again));
        String stored = SPUtil.getString(again, "MY_COLL", "");
        assertTrue(stored, stored.contains("Midnight Road") && !stored.contains("Last Kingdom"));
    }
}
