/*
 * Holds the collection screen's views as final fields: two event containers, a back image, an
 * emptyView image and the rvColl recycler list, each stored exactly as passed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyCollBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkEvent5Container container5;

  public final ImageView ivBack;

  /**
   * emptyView is typed ImageView, so callers get image methods on it rather than only a plain
   * View.
   */
  public final ImageView emptyView;

  public final StkRecycleView rvColl;

  public ActivityMyCollBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, StkEvent5Container container5, ImageView ivBack,
      ImageView emptyView, StkRecycleView rvColl) {
    // The 0 means there are no observable local fields, so nothing here is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.container5 = container5;
    this.ivBack = ivBack;
    this.emptyView = emptyView;
    this.rvColl = rvColl;
  }
}
