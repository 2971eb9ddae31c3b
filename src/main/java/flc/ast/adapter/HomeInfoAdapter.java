/*
 * Adapter over StkResBeanExtraData<MyStkResMovieExtra> items that registers a
 * StkSingleSpanProvider and then a ResProvider on the multi-provider base.
 */
package flc.ast.adapter;

import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

import provider.ResProvider;

public class HomeInfoAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public HomeInfoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(280));
        // The same ResProvider class backs PlayAdapter and UrlAdapter, which pass 2 and 4; this
        // adapter passes 1.
        addItemProvider(new ResProvider(1));
    }
}
