/*
 * Picks the layout and the fields to show from the kind fixed at construction, so one instance
 * serves a single list and each item must be the type its kind expects; MovieProvider is the kind
 * 1 case.
 */
package provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyPlayBean;
import flc.ast.bean.MyUrlBean;

import stark.common.bean.StkResBeanExtraData;

/**
 * Item provider for three lists, by kind: 1 movie resource (title and thumbnail), 2 play record,
 * 4 URL history entry.
 */
public class ResProvider extends BaseItemProvider {
    private final int kind;

    public ResProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        // The view type is the same for every kind.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Any kind other than 1 or 2 falls to item_url, so kind 4 and any unknown kind both get
        // it.
        return kind == 1 ? R.layout.item_res : kind == 2 ? R.layout.item_play_record : R.layout.item_url;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (kind == 1) {
            StkResBeanExtraData<?> res = (StkResBeanExtraData<?>) item;
            helper.setText(R.id.tvRes, res.getName());
            Glide.with(getContext()).load(res.getThumbUrl()).into((ImageView) helper.getView(R.id.ivRes));
        } else if (kind == 2) {
            MyPlayBean bean = (MyPlayBean) item;
            helper.setText(R.id.tvRecordName, bean.name);
            helper.setText(R.id.tvRecordDuration, bean.duration);
            helper.setText(R.id.tvRecordTime, bean.time);
        } else {
            // This else branch also covers unknown kinds and casts to MyUrlBean; an item of any
            // other type here throws ClassCastException.
            helper.setText(R.id.tvUrlItem, ((MyUrlBean) item).getPath());
        }
    }
}
