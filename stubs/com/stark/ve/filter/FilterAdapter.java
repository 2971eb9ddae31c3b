// Stand-in for the video-editor library's filter list adapter.
package com.stark.ve.filter;

import com.stark.ve.SelAdapter;

import filter.FilterItem;

import java.util.Arrays;

public class FilterAdapter extends SelAdapter<FilterItem> {
    public FilterAdapter() { super(Arrays.asList(new FilterItem("None"), new FilterItem("Gray"), new FilterItem("Sepia"))); }
}
