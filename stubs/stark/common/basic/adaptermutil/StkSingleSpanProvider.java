// Stand-in for the stark framework's StkSingleSpanProvider: a spacer provider the adapters register but never select.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    // The number (a span size in the framework) has no effect here.
    public StkSingleSpanProvider(int span) {
    }

    @Override
    public int getItemViewType() {
        return Integer.MIN_VALUE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
