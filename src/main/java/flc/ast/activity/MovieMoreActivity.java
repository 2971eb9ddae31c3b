/*
 * Lists movies from the resource API, ten per page, in a vertical list with pull-to-refresh and
 * load-more. MoreRefreshListener serves both as the refresh listener and as the request callback.
 * It reaches this screen's page, refresh time, adapter and loader through the static accessors.
 * Tapping a movie copies it into a MyCollBean and opens MovieInfoActivity with it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.click.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityMovieMoreBinding;
import flc.ast.utils.MyStkResMovieExtra;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class MovieMoreActivity extends BaseAc<ActivityMovieMoreBinding> {
    private HomeMoreAdapter moreAdapter;
    /**
     * Handed to MoreRefreshListener through getRefreshTime.
     */
    private int refreshTime = 200;
    /**
     * The page requested by the next getData(); it starts at 1, and setPage is its only writer.
     */
    private int page = 1;

    // Accessors used by the refresh and result listener.
    public static HomeMoreAdapter getMoreAdapter(MovieMoreActivity activity) {
        return activity.moreAdapter;
    }

    private void getData() {
        // Each call fetches the current page of 10 items with a new MoreRefreshListener as
        // callback.
        StkResApi.getTagResourceListWithExtraData(null, "http://content.example/api/tag/getTagResourceList/7iWHY5XPFXy", StkResApi.createParamMap(page, 10), false, MyStkResMovieExtra.class, new MoreRefreshListener(this));
    }

    public static int getPage(MovieMoreActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(MovieMoreActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(MovieMoreActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(MovieMoreActivity activity) {
        activity.getData();
    }

    @Override
    public void initData() {
        // The first page is requested before the refresh header, footer and listener are attached.
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new MoreRefreshListener(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.imageView.setOnClickListener(new ClickDispatcher(this, 5));
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        moreAdapter = new HomeMoreAdapter();
        mDataBinding.recyclerView.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_more;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                    @NonNull View view,
                                    int position) {
        // Uses the same field mapping as MovieInfoActivity's related-movie click, so
        // MovieInfoActivity reads the same fields on either path.
        StkResBeanExtraData<MyStkResMovieExtra> dataResourceBean = moreAdapter.getItem(position);
        MyCollBean myCollBean = new MyCollBean();
        myCollBean.setId(dataResourceBean.getId());
        myCollBean.setTitle(dataResourceBean.getName());
        myCollBean.setSubtitle(dataResourceBean.getDesc());
        myCollBean.setImageUrl(dataResourceBean.getUrl());
        myCollBean.setSummary(dataResourceBean.getThumbUrl());
        myCollBean.setItems(dataResourceBean.getExtraData().actorList);
        // Static handoff read by MovieInfoActivity.initData.
        MovieInfoActivity.myBean = myCollBean;
        startActivity(MovieInfoActivity.class);
    }
}
