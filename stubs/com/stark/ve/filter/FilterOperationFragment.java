// Stand-in for the video-editor library's filter panel: filter choice (dispatcher kind 19).
package com.stark.ve.filter;

import com.stark.ve.OperationFragment;

import filter.FilterItem;

public class FilterOperationFragment extends OperationFragment {
    public FilterAdapter mFilterAdapter = new FilterAdapter();
    public FilterItem mSelFilterItem;

    public FilterOperationFragment() {
        super(19);
        adapter = mFilterAdapter;
    }
}
