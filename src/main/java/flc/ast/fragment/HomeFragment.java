/*
 * Runs the home tab: it wires three text entries and a two-column list, then sends a banner
 * request and the first list page request to StkResApi. Both requests report to a
 * HomeFragmentListener built with this fragment; the static accessors give that listener the
 * adapter, the page and the refresh time, and let it request again. Tapping a list item or a
 * banner slide builds a MyCollBean and hands it to MovieInfoActivity through a static field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.MovieInfoActivity;
import flc.ast.activity.MovieMoreActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.adapter.HomeInfoAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.utils.MyStkResMovieExtra;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;

/**
 * Home tab: a banner, entries to the "more" list, my collection and settings, and a paged list.
 * HomeFragmentListener reads and changes page through the static accessors below.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    private HomeInfoAdapter listAdapter;
    /**
     * Read only through getRefreshTime; nothing in this class changes it from 200.
     */
    private int refreshTime = 200;
    /**
     * One-based page sent by getData; it starts at 1 and only setPage changes it.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeMore.setOnClickListener(this);
        mDataBinding.tvHomeColl.setOnClickListener(this);
        mDataBinding.tvHomeSettings.setOnClickListener(this);
        mDataBinding.rvHome.setLayoutManager(new GridLayoutManager(mContext, 2));
        listAdapter = new HomeInfoAdapter();
        mDataBinding.rvHome.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Refresh and load-more share one kind 0 listener, the same kind that getData's results
        // use.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new HomeFragmentListener(this, 0));
    }

    @Override
    public void initData() {
        // Kind 1 fills the banner; the list is loaded page by page with kind 0.
        StkResApi.getTagResourceListWithExtraData(this, "http://content.example/api/tag/getTagResourceList/IvUSmFYWM3F", StkResApi.createParamMap(1, 5), false, MyStkResMovieExtra.class, new HomeFragmentListener(this, 1));
        // The first list page is requested right after the banner, using page as it stands, which
        // is 1 on a fresh fragment.
        getData();
    }

    private void getData() {
        // Sends the current page with 10 as the second parameter; the kind 0 listener handles the
        // result, so a page change must go through setPage before loadData.
        StkResApi.getTagResourceListWithExtraData(this, "http://content.example/api/tag/getTagResourceList/7iWHY5XPFXy", StkResApi.createParamMap(page, 10), false, MyStkResMovieExtra.class, new HomeFragmentListener(this, 0));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeMore) startActivity(MovieMoreActivity.class);
        else if (id == R.id.tvHomeColl) startActivity(MyCollActivity.class);
        else if (id == R.id.tvHomeSettings) startActivity(SettingsActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the item from listAdapter by position; it is the adapter this listener was set on.
        openInfo(this, listAdapter.getItem(position));
    }

    // Hands the movie to the info screen through the static myBean, as MovieMoreActivity does.
    public static void openInfo(HomeFragment fragment, StkResBeanExtraData<MyStkResMovieExtra> item) {
        // Fields are remapped: getUrl goes to imageUrl and getThumbUrl goes to summary, which
        // MyCollProvider loads as the picture. The item must carry extra data, because its
        // actorList is read directly.
        MyCollBean bean = new MyCollBean();
        bean.setId(item.getId());
        bean.setTitle(item.getName());
        bean.setSubtitle(item.getDesc());
        bean.setImageUrl(item.getUrl());
        bean.setSummary(item.getThumbUrl());
        bean.setItems(item.getExtraData().actorList);
        // Must be set before the activity starts; each call replaces the previous bean.
        MovieInfoActivity.myBean = bean;
        fragment.startActivity(MovieInfoActivity.class);
    }

    public static HomeInfoAdapter getListAdapter(HomeFragment fragment) {
        return fragment.listAdapter;
    }

    public static int getPage(HomeFragment fragment) {
        return fragment.page;
    }

    /**
     * Only stores the value; nothing is fetched until loadData runs.
     */
    public static void setPage(HomeFragment fragment, int page) {
        fragment.page = page;
    }

    public static int getRefreshTime(HomeFragment fragment) {
        return fragment.refreshTime;
    }

    /**
     * Re-requests whatever page currently holds, so call setPage first to move on.
     */
    public static void loadData(HomeFragment fragment) {
        fragment.getData();
    }
}
