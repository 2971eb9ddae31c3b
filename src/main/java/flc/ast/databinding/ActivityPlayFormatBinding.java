package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

/** activity_play_format: a container, b back, c play, d full screen, e seek bar, f resolution, g source suffix,
 * h bitrate, i name, j format, k start, l frame rate, m time, n length, o video. */
public abstract class ActivityPlayFormatBinding extends ViewDataBinding {
  public final StkEvent1Container a;
  public final ImageView b, c, d;
  public final SeekBar e;
  public final TextView f, g, h, i, j, k, l, m, n;
  public final MyFullScreen o;

  public ActivityPlayFormatBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a,
      ImageView b, ImageView c, ImageView d, SeekBar e, TextView f, TextView g, TextView h, TextView i,
      TextView j, TextView k, TextView l, TextView m, TextView n, MyFullScreen o) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
    this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o;
  }
}
