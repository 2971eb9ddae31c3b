/*
 * Makes ColorTextView instantiable, adding nothing beyond passing context and attributes up.
 */
package app.colorview;

import android.content.Context;
import android.util.AttributeSet;

public final class DefaultColorView extends ColorTextView {
    public DefaultColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
