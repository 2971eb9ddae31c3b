/*
 * Adapter over MyPlayBean items that registers a StkSingleSpanProvider and then the shared
 * ResProvider, constructed here with 2.
 */
package flc.ast.adapter;

import flc.ast.bean.MyPlayBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import provider.ResProvider;

public class PlayAdapter extends StkProviderMultiAdapter<MyPlayBean> {
    public PlayAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(140));
        addItemProvider(new ResProvider(2));
    }
}
