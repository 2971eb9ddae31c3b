// Stand-in for the stark framework's StkEvent1Container: the FrameLayout that would hold a banner ad (none shown).
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {
    public StkEvent1Container(Context context) {
        super(context);
    }

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
