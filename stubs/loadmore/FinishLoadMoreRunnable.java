// Stand-in for SmartRefreshLayout 1's delayed finish-load-more task.
package loadmore;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinishLoadMoreRunnable implements Runnable {
    private final int flags;
    private final SmartRefreshLayout layout;
    private final boolean noMoreData;

    // flags: the high 16 bits of the caller's delay word; the delay itself was already spent.
    public FinishLoadMoreRunnable(int flags, SmartRefreshLayout layout, boolean noMoreData) {
        this.flags = flags;
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        layout.finishLoadMore(flags << 16, true, noMoreData);
    }
}
