/*
 * Builds the launcher against the content server with native graphics and waits until the home
 * list has items. It then prints the visible screen text and writes a PNG of the decor view to
 * target/screenshot.png.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start: the content server up, the launcher built, its text printed and a screenshot written. Not part of the test run. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Support.startServer();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvHome);
        // Waiting for a non-empty adapter makes sure the list has data. The extra second of looper
        // time lets delayed posts run before the screen is drawn.
        Support.waitFor(() -> list.getAdapter().getItemCount() > 0);
        Support.idle(1000);
        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("=== Home screen ===\n" + Support.visibleText(root));
        // The bitmap takes the root's laid-out size, and the NATIVE graphics mode set on the class
        // makes drawing into it produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
