/*
 * Abstract data-binding type that exposes the screen's single StandardGSYVideoPlayer as a final
 * field for callers to drive directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityPlayScreenBinding extends ViewDataBinding {
  public final StandardGSYVideoPlayer player;

  public ActivityPlayScreenBinding(DataBindingComponent _bindingComponent, View _root,
      StandardGSYVideoPlayer player) {
    // 0 local fields, and the Object cast chooses that ViewDataBinding constructor overload.
    super((Object) _bindingComponent, _root, 0);
    this.player = player;
  }
}
