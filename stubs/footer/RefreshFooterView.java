// Stand-in for SmartRefreshLayout 1's classic footer: the served 2.x ClassicsFooter.
package footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class RefreshFooterView extends ClassicsFooter {
    public RefreshFooterView(Context context) {
        super(context);
    }
}
