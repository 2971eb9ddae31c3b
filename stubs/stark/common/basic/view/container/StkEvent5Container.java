// Stand-in for the stark framework's StkEvent5Container: the FrameLayout that would hold a native ad (none shown).
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent5Container extends FrameLayout {
    public StkEvent5Container(Context context) {
        super(context);
    }

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
