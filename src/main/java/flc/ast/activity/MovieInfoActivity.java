/*
 * Shows one movie handed over through the static myBean: cover, title, up to three actor names,
 * description and a horizontal actor list. It also fills a two-column grid with six related movies
 * fetched from the resource API. A favorite button adds or removes the movie in a JSON list stored
 * in shared preferences under MY_COLL, which MyCollActivity reads back. Play hands the movie's
 * imageUrl to MovieDetailsActivity, and tapping a related movie replaces myBean and opens a new
 * copy of this screen.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.click.ClickDispatcher;
import app.dispatch.CallbackDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ActorAdapter;
import flc.ast.adapter.HomeInfoAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityMovieInfoBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;

public class MovieInfoActivity extends BaseAc<ActivityMovieInfoBinding> {

    /**
     * Set by the caller before starting this screen, and read in initData.
     */
    public static MyCollBean myBean;
    // This screen's movie: myBean is replaced when a related movie opens.
    private MyCollBean bean;
    private HomeInfoAdapter movieAdapter;
    private ActorAdapter actorAdapter;
    /**
     * Mirrors whether this movie is stored as a favorite, and decides which icon ivColl shows.
     */
    private boolean isColl = false;

    /**
     * Appends bean to the stored list and writes it back, so [A, B] becomes [A, B, bean]. An empty
     * preference, or a null or empty parsed list, is replaced by a one-item list. No id check is
     * made here.
     */
    private void addColl() {
        List<MyCollBean> myCollBeans = new ArrayList<>();
        myCollBeans.add(bean);
        String info = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(info)) {
            List<MyCollBean> vc = GsonUtils.fromJson(info, new TypeToken<List<MyCollBean>>() {
            }.getType());
            if (vc != null && vc.size() > 0) {
                vc.addAll(myCollBeans);
                String json = GsonUtils.toJson(vc);
                SPUtil.putString(mContext, "MY_COLL", json);
            } else {
                String json = GsonUtils.toJson(myCollBeans);
                SPUtil.putString(mContext, "MY_COLL", json);
            }
        } else {
            String json = GsonUtils.toJson(myCollBeans);
            SPUtil.putString(mContext, "MY_COLL", json);
        }
    }

    private void cancelColl() {
        String info = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(info)) {
            List<MyCollBean> vc = GsonUtils.fromJson(info, new TypeToken<List<MyCollBean>>() {
            }.getType());
            if (vc != null && vc.size() > 0) {
                // Walks backwards so removing index i does not shift entries still to be checked.
                // Every entry with a matching id goes, so ids [1, 2, 1] with id 1 become [2].
                for (int i = vc.size() - 1; i >= 0; i--) {
                    if (vc.get(i).getId() == bean.getId()) {
                        vc.remove(i);
                    }
                }
                String json = GsonUtils.toJson(vc);
                SPUtil.putString(mContext, "MY_COLL", json);
            }
        }
    }

    // Lets the result callback reach the adapter.
    public static HomeInfoAdapter getMovieAdapter(MovieInfoActivity activity) {
        return activity.movieAdapter;
    }

    private void getData() {
        // Requests page 1 with 6 items, parsing each item's extra data as MyStkResMovieExtra; the
        // result is delivered to the CallbackDispatcher.
        StkResApi.getTagResourceListWithExtraData(null, "http://content.example/api/tag/getTagResourceList/IvUSmFYWM3F", StkResApi.createParamMap(1, 6), false, MyStkResMovieExtra.class, new CallbackDispatcher(this, 4));
    }

    private void isColl() {
        // Starts from not collected and switches to collected on any stored entry whose id matches
        // the movie in myBean.
        isColl = false;
        mDataBinding.ivColl.setImageResource(R.drawable.iv_uncollected);
        String info = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(info)) {
            List<MyCollBean> vc = GsonUtils.fromJson(info, new TypeToken<List<MyCollBean>>() {
            }.getType());
            if (vc != null && vc.size() > 0) {
                for (MyCollBean bean : vc) {
                    if (bean.getId() == myBean.getId()) {
                        isColl = true;
                        mDataBinding.ivColl.setImageResource(R.drawable.iv_collected);
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        if (myBean == null) {
            // With no movie handed over, the screen stays unfilled and nothing is requested.
            return;
        }
        bean = myBean;
        // summary holds the thumbnail address, as filled in onItemClickCallback, so it is loaded
        // as the cover.
        Glide.with(this).load(myBean.getSummary()).into(mDataBinding.ivCover);
        mDataBinding.tvTitle.setText(myBean.getTitle());
        List<MyStkResMovieExtra.MyActorBean> items = myBean.getItems();

        // Three or more actors show the first three joined by " · ", one or two show the first, and
        // none leaves the line empty.
        if (items.size() >= 3) {
            mDataBinding.tvActor.setText(items.get(0).name + " · " + items.get(1).name + " · " + items.get(2).name);
        } else if (items.size() > 0) {
            mDataBinding.tvActor.setText(items.get(0).name);
        }
        mDataBinding.tvDesc.setText(myBean.getSubtitle());
        actorAdapter.setList(items);
        isColl();
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 4));

        // Both views use this activity as their listener, and taps on them are told apart by view
        // id in onClickCallback.
        mDataBinding.ivColl.setOnClickListener(this);
        mDataBinding.tvPlay.setOnClickListener(this);
        mDataBinding.rvActor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        actorAdapter = new ActorAdapter();
        mDataBinding.rvActor.setAdapter(actorAdapter);

        mDataBinding.rvMovie.setLayoutManager(new GridLayoutManager(mContext, 2));
        movieAdapter = new HomeInfoAdapter();
        mDataBinding.rvMovie.setAdapter(movieAdapter);
        // Only the related-movie grid gets an item listener, yet onItemClickCallback still checks
        // which adapter was tapped.
        movieAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_info;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivColl) {
            // The flag and icon change first, and then storage is updated to match.
            if (isColl) {
                isColl = false;
                mDataBinding.ivColl.setImageResource(R.drawable.iv_uncollected);
                cancelColl();
            } else {
                isColl = true;
                mDataBinding.ivColl.setImageResource(R.drawable.iv_collected);
                addColl();
            }
        } else if (id == R.id.tvPlay && !TextUtils.isEmpty(bean.getImageUrl())) {
            // Static handoff, set before the start so MovieDetailsActivity finds it in initData.
            MovieDetailsActivity.webUrl = bean.getImageUrl();
            startActivity(MovieDetailsActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                    @NonNull View view,
                                    int position) {
        if (baseQuickAdapter == movieAdapter) {
            StkResBeanExtraData<MyStkResMovieExtra> dataResourceBean = movieAdapter.getItem(position);
            // Maps the resource into a bean: name to title, desc to subtitle, url to imageUrl,
            // thumbUrl to summary, and the extra actor list to items.
            MyCollBean myCollBean = new MyCollBean();
            myCollBean.setId(dataResourceBean.getId());
            myCollBean.setTitle(dataResourceBean.getName());
            myCollBean.setSubtitle(dataResourceBean.getDesc());
            myCollBean.setImageUrl(dataResourceBean.getUrl());
            myCollBean.setSummary(dataResourceBean.getThumbUrl());
            myCollBean.setItems(dataResourceBean.getExtraData().actorList);
            // Replacing myBean does not change this screen, which keeps its own movie in bean.
            myBean = myCollBean;
            startActivity(MovieInfoActivity.class);
        }
    }
}
