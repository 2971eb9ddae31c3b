/*
 * Holds the home activity layout's frame and three tab text views as final fields, filled once by
 * the constructor from the views that a subclass such as ActivityHomeBindingImpl looks up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final FrameLayout flHome;

  public final TextView tvTabHome;

  public final TextView tvTabMovie;

  public final TextView tvTabPlay;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flHome,
      TextView tvTabHome, TextView tvTabMovie, TextView tvTabPlay) {
    // The 0 tells ViewDataBinding that there are no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.flHome = flHome;
    this.tvTabHome = tvTabHome;
    this.tvTabMovie = tvTabMovie;
    this.tvTabPlay = tvTabPlay;
  }
}
