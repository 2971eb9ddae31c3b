/*
 * A TextView that holds a normal and a selected color and reports where its drawn text sits, for
 * callers that need the text's edges rather than the view's. Top and bottom come from font metrics
 * around the vertical center. Left and right come from the measured width of the longest line
 * around the horizontal center.
 */
package app.colorview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import titleview.ColorSupport;

public abstract class ColorTextView extends TextView implements ColorSupport {
    /**
     * Only stored and returned here; nothing in this class applies either color to the text.
     */
    public int normalColor;
    public int selectedColor;

    public int getNormalColor() {
        return this.normalColor;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = this.getPaint().getFontMetrics();
        float bottom = fontMetrics.bottom;
        float top = fontMetrics.top;
        // Half the font line height is added to the integer half of getHeight(), measured from the
        // view's own top; for example, height 100, top -30 and bottom 10 give 50 + 20 = 70.
        return (int)((float)(this.getHeight() / 2) + (bottom - top) / 2.0F);
    }

    public int getContentLeft() {
        Rect bounds = new Rect();
        String longest;
        // Multi-line text is split, and the line with the most characters is measured, which can
        // differ from the widest line in pixels. Ties keep the first line, and empty text measures
        // as zero width.
        if (this.getText().toString().contains("\n")) {
            String[] lines = this.getText().toString().split("\\n");
            longest = "";
            int count = lines.length;

            for(int i = 0; i < count; ++i) {
                String line = lines[i];
                if (line.length() > longest.length()) {
                    longest = line;
                }
            }
        } else {
            longest = this.getText().toString();
        }

        this.getPaint().getTextBounds(longest, 0, longest.length(), bounds);
        // getLeft() makes the result relative to the parent; for example, left 20, width 200 and
        // text width 80 give 20 + 100 - 40 = 80.
        return this.getLeft() + this.getWidth() / 2 - bounds.width() / 2;
    }

    public int getContentRight() {
        Rect bounds = new Rect();
        String longest;
        if (this.getText().toString().contains("\n")) {
            String[] lines = this.getText().toString().split("\\n");
            longest = "";
            int count = lines.length;

            for(int i = 0; i < count; ++i) {
                String line = lines[i];
                if (line.length() > longest.length()) {
                    longest = line;
                }
            }
        } else {
            longest = this.getText().toString();
        }

        this.getPaint().getTextBounds(longest, 0, longest.length(), bounds);
        return this.getLeft() + this.getWidth() / 2 + bounds.width() / 2;
    }

    public int getContentTop() {
        Paint.FontMetrics fontMetrics = this.getPaint().getFontMetrics();
        float bottom = fontMetrics.bottom;
        float top = fontMetrics.top;
        return (int)((float)(this.getHeight() / 2) - (bottom - top) / 2.0F);
    }
}
