/*
 * Abstract data-binding type that holds final references to the movie details layout's container,
 * image view and web view, so callers can use them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMovieDetailsBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView imageView;

  public final WebView webView;

  public ActivityMovieDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView imageView, WebView webView) {
    // The cast to Object picks the Object-typed ViewDataBinding constructor, and 0 declares that
    // no local fields are observed.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.imageView = imageView;
    this.webView = webView;
  }
}
