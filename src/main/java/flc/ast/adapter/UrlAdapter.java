/*
 * Adapter over MyUrlBean items that registers a StkSingleSpanProvider and then the shared
 * ResProvider, constructed here with 4.
 */
package flc.ast.adapter;

import flc.ast.bean.MyUrlBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import provider.ResProvider;

public class UrlAdapter extends StkProviderMultiAdapter<MyUrlBean> {
    public UrlAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(20));
        addItemProvider(new ResProvider(4));
    }
}
