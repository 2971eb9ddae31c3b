/*
 * Adapter over the same StkResBeanExtraData<MyStkResMovieExtra> item type as HomeInfoAdapter and
 * MovieAdapter, registering a StkSingleSpanProvider and then HomeMoreProvider on the
 * multi-provider base.
 */
package flc.ast.adapter;

import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

import provider.HomeMoreProvider;

public class HomeMoreAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public HomeMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new HomeMoreProvider());
    }
}
