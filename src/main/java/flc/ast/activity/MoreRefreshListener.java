/*
 * Drives paging for MovieMoreActivity through its static accessors. Refresh resets the page to 1,
 * load-more increments it, and both call loadData, whose result arrives in onResult. onResult
 * replaces or extends the adapter's list depending on the page number at that moment.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import callback.ResultCallback;
import loadmore.FinishLoadMoreRunnable;

/**
 * Result, refresh and load-more callback of MovieMoreActivity: page 1 replaces the list, later
 * pages append.
 */
public final class MoreRefreshListener implements OnRefreshLoadMoreListener, ResultCallback {
    public final MovieMoreActivity activity;

    public MoreRefreshListener(MovieMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        MovieMoreActivity.setPage(activity, 1);
        MovieMoreActivity.loadData(activity);
        // The refresh indicator is ended from refreshTime, independent of when onResult arrives.
        activity.mDataBinding.refreshLayout.finishRefresh(MovieMoreActivity.getRefreshTime(activity));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        MovieMoreActivity.setPage(activity, MovieMoreActivity.getPage(activity) + 1);
        MovieMoreActivity.loadData(activity);
        SmartRefreshLayout refreshLayout = activity.mDataBinding.refreshLayout;
        // For example, refreshTime 300 gives 300 >> 16 = 0 for the runnable and 300 << 16 >> 16 =
        // 300 ms of delay.
        int refreshTime = MovieMoreActivity.getRefreshTime(activity);
        // low 16 bits hold the delay in ms, the high 16 bits go to the runnable
        refreshLayout.mHandler.postDelayed(new FinishLoadMoreRunnable(refreshTime >> 16, refreshLayout, false), refreshTime << 16 >> 16);
    }

    @Override
    public void onResult(boolean isSucc, String msg, Object result) {
        List record = (List) result;
        // A failed, null or empty page changes nothing, so the list keeps what it already shows.
        if (!isSucc || record == null || record.size() == 0) {
            return;
        }
        if (MovieMoreActivity.getPage(activity) == 1) {
            MovieMoreActivity.getMoreAdapter(activity).setList(record);
        } else {
            MovieMoreActivity.getMoreAdapter(activity).addData(record);
        }
    }
}
