// Stand-in for SmartRefreshLayout 1's combined refresh / load-more listener.
package refresh;

public interface RefreshLoadMoreListener {
    void onRefresh();

    void onLoadMore();
}
