/*
 * Handles pull-to-refresh, load-more and request results for HomeFragment, with the kind given at
 * construction picking what onResult does: kind 1 fills the banner and every other kind fills the
 * list. Refresh sets the fragment's page to 1, and load-more raises it by one, before each calls
 * loadData. The list branch later reads that same page to choose between replacing and appending,
 * so the page must be set before the request goes out.
 */
package flc.ast.fragment;

import util.BannerClickListener;

import loadmore.FinishLoadMoreRunnable;

import android.content.Context;

import callback.ResultCallback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.adapter.MyBannerAdapter;

import java.util.List;


public final class HomeFragmentListener implements OnRefreshLoadMoreListener, ResultCallback {

    /**
     * Fixed at construction; 1 sends results to the banner branch and any other value to the list
     * branch.
     */
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        HomeFragment.setPage(fragment, 1);
        HomeFragment.loadData(fragment);
        fragment.mDataBinding.refreshLayout.finishRefresh(HomeFragment.getRefreshTime(fragment));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        HomeFragment.setPage(fragment, HomeFragment.getPage(fragment) + 1);
        HomeFragment.loadData(fragment);
        SmartRefreshLayout refreshLayout = fragment.mDataBinding.refreshLayout;
        int refreshTime = HomeFragment.getRefreshTime(fragment);
        // low 16 bits hold the delay in ms, the high 16 bits go to the runnable
        int delay = refreshTime << 16 >> 16;
        FinishLoadMoreRunnable runnable = new FinishLoadMoreRunnable(refreshTime >> 16, refreshLayout, false);
        // With refreshTime 200 the split gives a delay of 200 and 0 for the high bits, so the
        // footer finishes 200 ms later. A delay of zero or below runs the runnable at once; this
        // also happens when bit 15 is set, because the right shift keeps the sign.
        if (delay > 0) {
            refreshLayout.mHandler.postDelayed(runnable, delay);
            return;
        }
        runnable.run();
    }

    @Override
    public void onResult(boolean isSucc, String msg, Object result) {
        switch (kind) {
            case 1:

                List thirdData = (List) result;
                // A failed, null or empty result leaves the current banner as it is.
                if (!isSucc || thirdData == null || thirdData.size() == 0) {
                    return;
                }
                Context context = fragment.mContext;
                MyBannerAdapter myBannerAdapter = new MyBannerAdapter(thirdData);
                myBannerAdapter.context = context;

                fragment.mDataBinding.banner.setAdapter(myBannerAdapter);
                fragment.mDataBinding.banner.setBannerGalleryEffect(0, 0, 0, 1.0f);
                fragment.mDataBinding.banner.setOnBannerListener(new BannerClickListener(this, thirdData, 13, false));
                fragment.mDataBinding.banner.isAutoLoop(true);
                fragment.mDataBinding.banner.start();
                return;
            default:
                List record = (List) result;
                if (!isSucc || record == null || record.size() == 0) {
                    return;
                }
                // Page 1 replaces the list and later pages append. For example, after two
                // load-mores the page is 3 and its rows go after the earlier ones; an empty page
                // leaves the list unchanged.
                if (HomeFragment.getPage(fragment) == 1) {
                    HomeFragment.getListAdapter(fragment).setList(record);
                } else {
                    HomeFragment.getListAdapter(fragment).addData(record);
                }
        }
    }

    public HomeFragmentListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        fragment = homeFragment;
    }
}
