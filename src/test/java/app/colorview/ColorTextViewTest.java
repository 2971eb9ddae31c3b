/*
 * Checks that the color view's content box is centred in its frame, sized horizontally by the line
 * with the most characters and vertically by one line's font-metric height.
 */
package app.colorview;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorTextViewTest {
    @Test
    public void contentBoxIsCentredOnLongestLineByCharacters() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultColorView v = new DefaultColorView(a, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "WW").addAttribute(android.R.attr.textSize, "20sp").build());
        // The frame spans x 10 to 210 and y 0 to 100, so the centre is (110, 50) in parent
        // coordinates.
        v.layout(10, 0, 210, 100);
        Paint p = v.getPaint();
        Rect ww = new Rect(), ii = new Rect();
        p.getTextBounds("WW", 0, 2, ww);
        p.getTextBounds("iiii", 0, 4, ii);
        assertTrue(ww.width() > ii.width() && ii.width() > 0);
        assertEquals(110 - ww.width() / 2, v.getContentLeft());
        assertEquals(110 + ww.width() / 2, v.getContentRight());
        // iiii has the most characters, so it sets the width even though WW is wider in pixels;
        // the height stays one line tall despite three lines.
        v.setText("WW\niiii\ni");
        assertEquals(110 - ii.width() / 2, v.getContentLeft());
        assertEquals(110 + ii.width() / 2, v.getContentRight());
        Paint.FontMetrics f = p.getFontMetrics();
        int half = (int) ((f.bottom - f.top) / 2);
        assertTrue(half > 5);
        assertEquals(50 - half, v.getContentTop(), 1);
        assertEquals(50 + half, v.getContentBottom(), 1);
    }
}
