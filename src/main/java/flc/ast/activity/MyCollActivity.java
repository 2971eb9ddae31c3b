/*
 * Shows the favorites stored under the MY_COLL preference in a three-column grid, or an empty view
 * when there are none. The list is reloaded on every onResume, so favorites added or removed in
 * MovieInfoActivity show up on return. Tapping one hands the stored bean to MovieInfoActivity.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.click.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyCollAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityMyCollBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class MyCollActivity extends BaseAc<ActivityMyCollBinding> {

    private MyCollAdapter collAdapter;

    private void getData() {
        // The empty view is the default; only a non-empty parsed list swaps in the grid.
        mDataBinding.rvColl.setVisibility(View.GONE);
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
        String info = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(info)) {
            List<MyCollBean> vc = GsonUtils.fromJson(info, new TypeToken<List<MyCollBean>>() {
            }.getType());
            if (vc != null && vc.size() > 0) {
                collAdapter.setList(vc);
                mDataBinding.rvColl.setVisibility(View.VISIBLE);
                mDataBinding.emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Nothing is loaded here, because onResume calls getData on every show, including the first.
     */
    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_coll;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 6));
        mDataBinding.rvColl.setLayoutManager(new GridLayoutManager(mContext, 3));
        collAdapter = new MyCollAdapter();
        mDataBinding.rvColl.setAdapter(collAdapter);
        collAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                    @NonNull View view,
                                    int position) {
        // The stored bean goes over as it is, so its summary and imageUrl keep the meanings they
        // had when it was saved.
        MovieInfoActivity.myBean = collAdapter.getItem(position);
        startActivity(MovieInfoActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
