package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

/** Shared by the tests: the content stand-in server, waiting on the main looper, and reading the screen. */
public final class Support {
    /**
     * Static, so one server runs for every test in this JVM. Port 0 lets the system pick a free
     * port.
     */
    private static ContentServer server;

    /** Starts the content server once and points the app's URLs at it. */
    public static void startServer() throws IOException {
        if (server == null) server = ContentServer.start(0);
        // Set on every call, so the property holds the server's URL whichever test runs first.
        System.setProperty("stk.api.base", server.baseUrl());
    }

    /** Runs the main looper (delayed posts included) until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds give 25 s of looper time (500 × 50 ms) and about 10 s of real time (500 × 20
        // ms). The real sleep lets background threads, such as network calls, make progress, since
        // idleFor only moves the looper clock.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The text of utilcodex's latest toast, which it shows in a view of its own. */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The text of every shown TextView below the view, one per line. */
    public static String visibleText(View view) {
        // Hidden views and empty TextViews add nothing, so the output has no blank lines. A
        // TextView's text is taken as it is, and it is not searched further.
        if (!view.isShown()) return "";
        if (view instanceof TextView) return ((TextView) view).getText().length() == 0 ? "" : ((TextView) view).getText() + "\n";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(visibleText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
