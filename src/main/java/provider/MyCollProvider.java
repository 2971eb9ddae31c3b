/*
 * Renders a collected movie with the same item_res layout and tvRes and ivRes ids as ResProvider
 * kind 1, but reads a MyCollBean: the title as text and the summary loaded by Glide.
 */
package provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyCollBean;

public class MyCollProvider extends BaseItemProvider<MyCollBean> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_res;
    }

    @Override
    public void convert(BaseViewHolder helper, MyCollBean item) {
        helper.setText(R.id.tvRes, item.getTitle());
        // summary holds the thumbnail address
        Glide.with(getContext()).load(item.getSummary()).into((ImageView) helper.getView(R.id.ivRes));
    }
}
