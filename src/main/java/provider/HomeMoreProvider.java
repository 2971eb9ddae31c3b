/*
 * Renders one movie resource in item_home_more: its name goes to tvMoreTitle, its description to
 * tvMoreDesc, and its thumbnail address is loaded by Glide into ivMore. It reports view type 1, so
 * an adapter using it must map its items to 1.
 */
package provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.utils.MyStkResMovieExtra;

import stark.common.bean.StkResBeanExtraData;

public class HomeMoreProvider extends BaseItemProvider<StkResBeanExtraData<MyStkResMovieExtra>> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_more;
    }

    @Override
    public void convert(BaseViewHolder helper, StkResBeanExtraData<MyStkResMovieExtra> item) {
        helper.setText(R.id.tvMoreTitle, item.getName());
        helper.setText(R.id.tvMoreDesc, item.getDesc());
        Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivMore));
    }
}
