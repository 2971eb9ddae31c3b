/*
 * Holds the SelVideo screen's back image and its lvVideo ListView as final fields, stored as the
 * constructor receives them, with no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelVideoBinding extends ViewDataBinding {
  public final ImageView ivSelBack;
  public final ListView lvVideo;

  public ActivitySelVideoBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivSelBack, ListView lvVideo) {
    super((Object) _bindingComponent, _root, 0);
    this.ivSelBack = ivSelBack;
    this.lvVideo = lvVideo;
  }
}
