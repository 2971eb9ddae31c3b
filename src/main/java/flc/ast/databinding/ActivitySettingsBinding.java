/*
 * Holds the settings layout's only view reference, the back image, as a final field; the 0 given
 * to ViewDataBinding means there are no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  public final ImageView ivSettingsBack;

  public ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivSettingsBack) {
    super((Object) _bindingComponent, _root, 0);
    this.ivSettingsBack = ivSettingsBack;
  }
}
