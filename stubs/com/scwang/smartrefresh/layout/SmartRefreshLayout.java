// Stand-in for SmartRefreshLayout 1 (obfuscated members r/q/p/h/w0): hands everything to the served SmartRefreshLayout 2.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import footer.RefreshFooterView;
import header.RefreshHeaderView;
import refresh.RefreshLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public Handler w0;

    public SmartRefreshLayout(Context context) {
        super(context);
        w0 = mHandler;
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        w0 = mHandler;
    }

    public RefreshLayout r(RefreshHeaderView header) {
        return setRefreshHeader(header);
    }

    public RefreshLayout q(RefreshFooterView footer) {
        return setRefreshFooter(footer);
    }

    public RefreshLayout p(RefreshLoadMoreListener l) {
        return setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                l.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                l.onLoadMore();
            }
        });
    }

    public RefreshLayout h(int delayMs) {
        return finishRefresh(delayMs);
    }
}
