/*
 * Holds the format play screen's views: an event container, three images, a seek bar, nine text
 * views and the MyFullScreen video view. UpdateTimeTask kind 13 reads videoView's position every
 * 200 ms and writes it to start through TimeUtil.getMmss and to seekBar in whole seconds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

/** activity_play_format: each field is the view with the id of its name. */
public abstract class ActivityPlayFormatBinding extends ViewDataBinding {
  public final StkEvent1Container container;
  public final ImageView ivFormatBack, ivPlay, ivFull;
  /**
   * Its progress is kept in seconds: a position of 65400 ms becomes 65 through integer division by
   * 1000.
   */
  public final SeekBar seekBar;
  public final TextView tvFbl, tvSuffix, tvMl, tvName, tvForm, tvCompression, tvZl, start, end;
  public final MyFullScreen videoView;

  public ActivityPlayFormatBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container,
      ImageView ivFormatBack, ImageView ivPlay, ImageView ivFull, SeekBar seekBar, TextView tvFbl, TextView tvSuffix,
      TextView tvMl, TextView tvName, TextView tvForm, TextView tvCompression, TextView tvZl, TextView start,
      TextView end, MyFullScreen videoView) {
    // There are no observable local fields, hence the 0.
    super((Object) _bindingComponent, _root, 0);
    this.container = container; this.ivFormatBack = ivFormatBack; this.ivPlay = ivPlay; this.ivFull = ivFull;
    this.seekBar = seekBar; this.tvFbl = tvFbl; this.tvSuffix = tvSuffix; this.tvMl = tvMl; this.tvName = tvName;
    this.tvForm = tvForm; this.tvCompression = tvCompression; this.tvZl = tvZl; this.start = start; this.end = end;
    this.videoView = videoView;
  }
}
