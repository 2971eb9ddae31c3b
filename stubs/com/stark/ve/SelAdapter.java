// Stand-in for the video-editor library's selectable list adapters: one text row per item, selPos shown selected.
package com.stark.ve;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public int selPos;

    public SelAdapter(List<T> items) { setList(items); }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new TextView(parent.getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(String.valueOf(item));
        tv.setSelected(getData().indexOf(item) == selPos);
    }
}
