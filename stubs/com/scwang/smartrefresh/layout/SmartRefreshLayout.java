// Stand-in for SmartRefreshLayout 1: the served SmartRefreshLayout 2, with its handler open to the load-more callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public Handler mHandler;

    public SmartRefreshLayout(Context context) {
        super(context);
        mHandler = super.mHandler;
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = super.mHandler;
    }
}
