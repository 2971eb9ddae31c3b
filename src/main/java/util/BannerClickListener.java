/*
 * Opens the info screen for a tapped banner slide: it takes the entry at the tapped position from
 * list and passes it, with the listener's fragment, to HomeFragment.openInfo.
 */
package util;

import com.youth.banner.listener.OnBannerListener;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.HomeFragmentListener;

import java.util.List;

/**
 * Home banner click: opens the clicked movie's info screen.
 */
public final class BannerClickListener implements OnBannerListener {
    public final HomeFragmentListener listener;
    public final List list;
    public final int kind;
    public final boolean flag;

    public BannerClickListener(HomeFragmentListener listener, List list, int kind, boolean flag) {
        this.listener = listener;
        this.list = list;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The data argument is ignored, so list must be in the banner's display order.
        HomeFragment.openInfo(listener.fragment, (stark.common.bean.StkResBeanExtraData) list.get(position));
    }
}
