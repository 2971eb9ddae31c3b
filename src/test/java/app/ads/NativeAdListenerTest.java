/*
 * Checks under Robolectric that NativeAdListener passes ad SDK events into NativeAdController. A
 * load keeps only the first view in the controller's state and sends one event to the controller's
 * callback; clicks, closes, exposures and leaving the app go to the state's interaction callback
 * once one is set. Render success, no-ad and render failure reach the main callback, while events
 * before any state exists, and empty or null loads, are dropped.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.util.SparseArray;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NativeAdListenerTest {
    private final List<SparseArray<Object>> got = new ArrayList<>(), inter = new ArrayList<>();
    /**
     * Every event the controller sends to its main callback is collected in got.
     */
    private final NativeAdController c = new NativeAdController(s -> got.add(s));
    private final NativeAdListener l = new NativeAdListener(c);

    @Test
    public void loadKeepsFirstViewAndInteractionsReachItsCallback() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        NativeExpressADView v = new NativeExpressADView(a);
        l.onADLoaded(List.of(v, new NativeExpressADView(a)));
        assertEquals(60000, got.get(0).get(-99999987));
        assertSame(c.state, got.get(0).get(50005));
        assertSame(v, c.state.adView);
        assertFalse(c.state.shown);
        // Dropped: inter ends with exactly four entries, one for each of the four calls made after
        // the callback is set.
        l.onADClicked(v); // no interaction callback yet
        c.state.interactionCallback = s -> inter.add(s);
        l.onADClicked(v);
        l.onADClosed(v);
        l.onADExposure(v);
        l.onADLeftApplication(v);
        int[] ids = {60004, 60006, 60009, 60012};
        assertEquals(4, inter.size());
        for (int k = 0; k < 4; k++) assertEquals(ids[k], inter.get(k).get(-99999987));
        assertEquals(1, got.size());
    }

    @Test
    public void renderAndErrorsReportToAdCallback() {
        l.onADClicked(null); // no state: dropped
        l.onADLoaded(List.of());
        l.onADLoaded(null);
        assertTrue(got.isEmpty());
        assertNull(c.state);
        l.onRenderSuccess(null);
        assertEquals(60017, got.get(0).get(-99999987));
        l.onNoAD(new AdError(5004, "no ad"));
        l.onRenderFail(null);
        // The no-ad event copies the AdError's code and message, while render failure supplies its
        // own.
        Object[][] want = {{5004, "no ad"}, {80001, "render fail"}};
        for (int k = 0; k < 2; k++) {
            SparseArray<Object> e = got.get(k + 1);
            assertEquals(NativeAdController.EVENT_ERROR, e.get(-99999987));
            assertEquals(want[k][0], e.get(NativeAdController.KEY_CODE));
            assertEquals(want[k][1], e.get(NativeAdController.KEY_MSG));
        }
    }
}
