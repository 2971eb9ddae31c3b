/*
 * Holds the home tab's views as final fields: the banner, the SmartRefreshLayout, the rvHome list
 * and three text entries; HomeFragment reaches them through its mDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final Banner banner;

  /**
   * Filled from the view with id homeRefresh, not from one named refreshLayout, as
   * FragmentHomeBindingImpl shows.
   */
  public final SmartRefreshLayout refreshLayout;

  public final StkRecycleView rvHome;

  public final TextView tvHomeColl;

  public final TextView tvHomeMore;

  public final TextView tvHomeSettings;

  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, Banner banner,
      SmartRefreshLayout refreshLayout, StkRecycleView rvHome, TextView tvHomeColl, TextView tvHomeMore,
      TextView tvHomeSettings) {
    // The 0 means there are no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.banner = banner;
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
    this.tvHomeColl = tvHomeColl;
    this.tvHomeMore = tvHomeMore;
    this.tvHomeSettings = tvHomeSettings;
  }
}
