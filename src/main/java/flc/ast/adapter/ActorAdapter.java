/*
 * Adapter over MyActorBean items that registers two item providers on the multi-provider base:
 * first a StkSingleSpanProvider, then ActorProvider.
 */
package flc.ast.adapter;

import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import provider.ActorProvider;

public class ActorAdapter extends StkProviderMultiAdapter<MyStkResMovieExtra.MyActorBean> {
    public ActorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(125));
        addItemProvider(new ActorProvider());
    }
}
