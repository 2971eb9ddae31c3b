// Stand-in for SmartRefreshLayout 1's classic header: the served 2.x ClassicsHeader.
package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class RefreshHeaderView extends ClassicsHeader {
    public RefreshHeaderView(Context context) {
        super(context);
    }
}
