/*
 * Adapter over MyCollBean entries that registers a StkSingleSpanProvider, with the same 210
 * argument as MovieAdapter, and then MyCollProvider.
 */
package flc.ast.adapter;

import flc.ast.bean.MyCollBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import provider.MyCollProvider;

public class MyCollAdapter extends StkProviderMultiAdapter<MyCollBean> {
    public MyCollAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(210));
        addItemProvider(new MyCollProvider());
    }
}
