// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseItemProvider: one view type's layout and binding.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    private BaseProviderMultiAdapter<T> adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public Context getContext() {
        return adapter.getContext();
    }
}
