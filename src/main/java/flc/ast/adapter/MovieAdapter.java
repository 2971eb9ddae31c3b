/*
 * Adapter over StkResBeanExtraData<MyStkResMovieExtra> items that registers a
 * StkSingleSpanProvider built with 210, then MovieProvider, on the multi-provider base.
 */
package flc.ast.adapter;

import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

import provider.MovieProvider;

public class MovieAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public MovieAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(210));
        addItemProvider(new MovieProvider());
    }
}
