/*
 * Holds the movie tab's views as final fields: an event container, a SmartRefreshLayout, three
 * classify recycler lists and the rvMovie list. The constructor only stores what it is given, and
 * the 0 passed to ViewDataBinding says that no local field is observed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentMovieBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final SmartRefreshLayout refreshLayout;

  public final StkRecycleView rvClassify1;

  public final StkRecycleView rvClassify2;

  public final StkRecycleView rvClassify3;

  public final StkRecycleView rvMovie;

  public FragmentMovieBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, SmartRefreshLayout refreshLayout, StkRecycleView rvClassify1,
      StkRecycleView rvClassify2, StkRecycleView rvClassify3, StkRecycleView rvMovie) {
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.refreshLayout = refreshLayout;
    this.rvClassify1 = rvClassify1;
    this.rvClassify2 = rvClassify2;
    this.rvClassify3 = rvClassify3;
    this.rvMovie = rvMovie;
  }
}
