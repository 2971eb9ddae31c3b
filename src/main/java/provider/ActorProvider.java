/*
 * Renders one actor row from item_actor by putting the actor's name into tvActorName; view type 1
 * tells the multi-type adapter which provider handles an item.
 */
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.utils.MyStkResMovieExtra;

public class ActorProvider extends BaseItemProvider<MyStkResMovieExtra.MyActorBean> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_actor;
    }

    @Override
    public void convert(BaseViewHolder helper, MyStkResMovieExtra.MyActorBean item) {
        helper.setText(R.id.tvActorName, item.name);
    }
}
