/*
 * Builds a movie browsing screen with three horizontal rows of category chips above a three-column
 * movie grid. Loading is chained through MovieFragmentListener: initData asks for the root tags,
 * and their reply triggers child-tag requests that fill the rows. The third row's reply then picks
 * the grid's tag and loads the first grid page. Chip taps move the highlight, reset the page and
 * reload the grid with 12 items per page. Grid taps pack the movie into a MyCollBean and open
 * MovieInfoActivity. The static accessors at the end let the listener read and change this
 * fragment's private state.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.MovieInfoActivity;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.adapter.MovieAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.FragmentMovieBinding;
import flc.ast.utils.MyStkResMovieExtra;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;


public class MovieFragment extends BaseNoModelFragment<FragmentMovieBinding> {

    private ClassifyAdapter classifyAdapter1;
    private ClassifyAdapter classifyAdapter2;
    private ClassifyAdapter classifyAdapter3;
    private MovieAdapter movieAdapter;
    /**
     * Exposed through getRefreshTime for the refresh code outside this class.
     */
    private int refreshTime = 200;
    /**
     * 1-based page for the grid request; it is reset to 1 on every chip tap, and the listener
     * reads it when a result arrives to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Tag whose resources fill the grid. It stays empty until the listener stores the third row's
     * first tag, and after that it holds the chip tapped last in any row.
     */
    private String selHashId = "";
    /**
     * Index of the highlighted chip in each row; 0 matches the listener marking item 0 as selected
     * when a row is filled.
     */
    private int oldPosition1 = 0;
    private int oldPosition2 = 0;
    private int oldPosition3 = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_movie;

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        // All four adapters report taps to this fragment, and onItemClickCallback tells them apart
        // by comparing the adapter reference.
        mDataBinding.rvClassify1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter1 = new ClassifyAdapter();
        mDataBinding.rvClassify1.setAdapter(classifyAdapter1);
        classifyAdapter1.setOnItemClickListener(this);

        mDataBinding.rvClassify2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter2 = new ClassifyAdapter();
        mDataBinding.rvClassify2.setAdapter(classifyAdapter2);
        classifyAdapter2.setOnItemClickListener(this);

        mDataBinding.rvClassify3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter3 = new ClassifyAdapter();
        mDataBinding.rvClassify3.setAdapter(classifyAdapter3);
        classifyAdapter3.setOnItemClickListener(this);

        mDataBinding.rvMovie.setLayoutManager(new GridLayoutManager(mContext, 3));
        movieAdapter = new MovieAdapter();
        mDataBinding.rvMovie.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getClassify();
    }

    private void getClassify() {
        // Fixed root tag id, page 1 with 10 per page, so at most ten tags come back; the listener
        // uses only the first three, one per row.
        StkResApi.getChildTagList(this, "http://api.media.example/api/tag/getChildTagList/0WttczbV1fA", StkResApi.createParamMap(1, 10), new MovieFragmentListener(this, 0));
    }

    /**
     * The three row loaders send the same request and differ only in the kind they give the
     * listener, which picks the row to fill; kind 3 also starts the first grid load.
     */
    private void getClassify1(String hashId) {
        StkResApi.getChildTagList(this, "http://api.media.example/api/tag/getChildTagList/" + hashId, StkResApi.createParamMap(1, 10), new MovieFragmentListener(this, 1));
    }

    private void getClassify2(String hashId) {
        StkResApi.getChildTagList(this, "http://api.media.example/api/tag/getChildTagList/" + hashId, StkResApi.createParamMap(1, 10), new MovieFragmentListener(this, 2));
    }

    private void getClassify3(String hashId) {
        StkResApi.getChildTagList(this, "http://api.media.example/api/tag/getChildTagList/" + hashId, StkResApi.createParamMap(1, 10), new MovieFragmentListener(this, 3));
    }

    /**
     * The listener reads page when the reply arrives, not when this request is made, so a page
     * change in between decides whether the reply replaces or appends.
     */
    private void getData() {
        // The request asks for the current page with 12 items. Kind 4 falls into the listener's
        // default branch.
        StkResApi.getTagResourceListWithExtraData(this, "http://api.media.example/api/tag/getTagResourceList/" + selHashId, StkResApi.createParamMap(page, 12), false, MyStkResMovieExtra.class, new MovieFragmentListener(this, 4));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        if (adapter != movieAdapter) page = 1; // a chip tap reloads the grid from page 1
        // Unselect the old chip, store the new index, then select it, notifying each position so
        // only one chip per row shows as selected; tapping the chip that is already selected
        // leaves it selected. For example, tapping index 2 sets oldPosition1 to 2, sets selHashId
        // to that tag and reloads the grid from page 1. Highlights in the other rows are not
        // cleared.
        if (adapter == classifyAdapter1) {
            classifyAdapter1.getItem(oldPosition1).setSelected(false);
            classifyAdapter1.notifyItemChanged(oldPosition1);
            oldPosition1 = position;
            classifyAdapter1.getItem(oldPosition1).setSelected(true);
            classifyAdapter1.notifyItemChanged(oldPosition1);
            selHashId = classifyAdapter1.getItem(position).getHashid();
            getData();
        } else if (adapter == classifyAdapter2) {
            classifyAdapter2.getItem(oldPosition2).setSelected(false);
            classifyAdapter2.notifyItemChanged(oldPosition2);
            oldPosition2 = position;
            classifyAdapter2.getItem(oldPosition2).setSelected(true);
            classifyAdapter2.notifyItemChanged(oldPosition2);
            selHashId = classifyAdapter2.getItem(position).getHashid();
            getData();
        } else if (adapter == classifyAdapter3) {
            classifyAdapter3.getItem(oldPosition3).setSelected(false);
            classifyAdapter3.notifyItemChanged(oldPosition3);
            oldPosition3 = position;
            classifyAdapter3.getItem(oldPosition3).setSelected(true);
            classifyAdapter3.notifyItemChanged(oldPosition3);
            selHashId = classifyAdapter3.getItem(position).getHashid();
            getData();
        } else {
            // A grid tap maps the item onto a MyCollBean, with url going to imageUrl and thumbUrl
            // to summary, and hands it over through the static myBean before the activity starts.
            StkResBeanExtraData<MyStkResMovieExtra> item = movieAdapter.getItem(position);
            MyCollBean bean = new MyCollBean();
            bean.setId(item.getId());
            bean.setTitle(item.getName());
            bean.setSubtitle(item.getDesc());
            bean.setImageUrl(item.getUrl());
            bean.setSummary(item.getThumbUrl());
            bean.setItems(item.getExtraData().actorList);
            MovieInfoActivity.myBean = bean;
            startActivity(MovieInfoActivity.class);

        }

    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Static accessors give MovieFragmentListener, which holds only a fragment reference, access
     * to the private adapters, page, tag id and loaders.
     */
    public static ClassifyAdapter getClassifyAdapter1(MovieFragment fragment) {
        return fragment.classifyAdapter1;
    }

    public static ClassifyAdapter getClassifyAdapter2(MovieFragment fragment) {
        return fragment.classifyAdapter2;
    }

    public static ClassifyAdapter getClassifyAdapter3(MovieFragment fragment) {
        return fragment.classifyAdapter3;
    }

    public static MovieAdapter getMovieAdapter(MovieFragment fragment) {
        return fragment.movieAdapter;
    }

    public static int getPage(MovieFragment fragment) {
        return fragment.page;
    }

    public static int getRefreshTime(MovieFragment fragment) {
        return fragment.refreshTime;
    }

    public static void setPage(MovieFragment fragment, int page) {
        fragment.page = page;
    }

    public static void setSelHashId(MovieFragment fragment, String selHashId) {
        fragment.selHashId = selHashId;
    }

    public static void loadClassify1(MovieFragment fragment, String hashId) {
        fragment.getClassify1(hashId);
    }

    public static void loadClassify2(MovieFragment fragment, String hashId) {
        fragment.getClassify2(hashId);
    }

    public static void loadClassify3(MovieFragment fragment, String hashId) {
        fragment.getClassify3(hashId);
    }

    public static void loadData(MovieFragment fragment) {
        fragment.getData();
    }

}
