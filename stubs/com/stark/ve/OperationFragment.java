// Stand-in for the video-editor library's operation panels: a selection label over a list whose item clicks go to a CallbackDispatcher of the panel's kind.
package com.stark.ve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.CallbackDispatcher;

public abstract class OperationFragment extends Fragment {
    private final int kind;
    protected SelAdapter<?> adapter;
    public TextView tvSel;
    public RecyclerView rvList;

    protected OperationFragment(int kind) { this.kind = kind; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tvSel = new TextView(inflater.getContext()));
        root.addView(rvList = new RecyclerView(inflater.getContext()));
        rvList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CallbackDispatcher(this, kind));
        return root;
    }

    protected void showSel(Object item) { tvSel.setText(String.valueOf(item)); }
}
