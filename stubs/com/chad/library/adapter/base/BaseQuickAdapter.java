// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter: a list adapter on the real RecyclerView with item and child clicks.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> data = new ArrayList<>();
    private final LinkedHashSet<Integer> childClickIds = new LinkedHashSet<>();
    private OnItemClickListener onItemClick;
    private OnItemChildClickListener onItemChildClick;
    private RecyclerView recyclerView;

    protected abstract VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void convert(@NonNull VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Given getData() itself, this clears the list before copying it, so the adapter ends up
     * empty; the library keeps the items in that case.
     */
    public void setList(Collection<? extends T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClick = l;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener l) {
        onItemChildClick = l;
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) childClickIds.add(id);
    }

    public Context getContext() {
        return recyclerView.getContext();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        recyclerView = rv;
    }

    @Override
    public int getItemCount() {
        // Counts data rows only; the library also counts header, footer and empty-view rows, which
        // this stub does not support.
        return data.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemClick != null && p != RecyclerView.NO_POSITION) onItemClick.onItemClick(this, v, p);
        });
        for (int id : childClickIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int p = holder.getBindingAdapterPosition();
                if (onItemChildClick != null && p != RecyclerView.NO_POSITION) onItemChildClick.onItemChildClick(this, v, p);
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, getItem(position));
    }
}
