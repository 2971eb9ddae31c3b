/*
 * Multi-type adapter with a single provider, so each tag row uses item_classify with view type 1.
 * convert redraws a chip from the bean's name and selected flag, so a selection change shows only
 * once the row is rebound.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagResBean;

/**
 * One row of tag chips; the selected chip is red with white text.
 */
public class ClassifyAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public ClassifyAdapter() {
        addItemProvider(new BaseItemProvider<StkTagResBean>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_classify;
            }

            @Override
            public void convert(BaseViewHolder helper, StkTagResBean item) {
                TextView tv = helper.getView(R.id.tvClassify);
                tv.setText(item.getName());
                // Selected chips use the same red as the home tab highlight; unselected ones are
                // light grey with near-black text.
                tv.setBackgroundColor(item.isSelected() ? 0xFFE53935 : 0xFFEEEEEE);
                tv.setTextColor(item.isSelected() ? 0xFFFFFFFF : 0xFF212121);
            }
        });
    }
}
