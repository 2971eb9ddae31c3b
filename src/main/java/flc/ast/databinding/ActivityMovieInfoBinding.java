/*
 * Holds the movie info layout's views as final fields: an event container, the back, ivColl and
 * cover images, the two recycler lists rvActor and rvMovie, and four text views. The constructor
 * only stores what its caller passes, in parameter order, and nothing here inflates or looks up
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMovieInfoBinding extends ViewDataBinding {
  public final StkEvent5Container container;

  public final ImageView ivBack;

  public final ImageView ivColl;

  public final ImageView ivCover;

  public final StkRecycleView rvActor;

  public final StkRecycleView rvMovie;

  public final TextView tvActor;

  public final TextView tvDesc;

  public final TextView tvPlay;

  public final TextView tvTitle;

  public ActivityMovieInfoBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent5Container container, ImageView ivBack, ImageView ivColl, ImageView ivCover,
      StkRecycleView rvActor, StkRecycleView rvMovie, TextView tvActor, TextView tvDesc,
      TextView tvPlay, TextView tvTitle) {
    // There are no observable local fields, so the count given to ViewDataBinding is 0.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivColl = ivColl;
    this.ivCover = ivCover;
    this.rvActor = rvActor;
    this.rvMovie = rvMovie;
    this.tvActor = tvActor;
    this.tvDesc = tvDesc;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
  }
}
