/*
 * Abstract data-binding type that keeps final references to the movie list layout's container,
 * back image, SmartRefreshLayout and StkRecycleView, so that callers can reach the list and its
 * refresh wrapper directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMovieMoreBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView imageView;

  public final SmartRefreshLayout refreshLayout;

  public final StkRecycleView recyclerView;

  public ActivityMovieMoreBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView imageView, SmartRefreshLayout refreshLayout,
      StkRecycleView recyclerView) {
    // The cast to Object selects the Object overload of the ViewDataBinding constructor; 0 means
    // there are no observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
