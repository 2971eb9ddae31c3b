/*
 * Holds the play location screen's views as final fields: a title container, a content container,
 * three images, a seek bar, the start and end time texts, and the MyFullScreen video view, which
 * fills its whole box rather than keeping the video's aspect. The constructor stores each argument
 * unchanged.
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
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityPlayLocationBinding extends ViewDataBinding {
  public final StkEvent1Container llTitle;
  public final StkEvent5Container llContent;
  public final ImageView ivPlaySetting, ivPlay, ivFull;
  public final SeekBar seekBar;
  public final TextView start, end;
  public final MyFullScreen videoView;

  public ActivityPlayLocationBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container llTitle,
      StkEvent5Container llContent, ImageView ivPlaySetting, ImageView ivPlay, ImageView ivFull, SeekBar seekBar,
      TextView start, TextView end, MyFullScreen videoView) {
    // The 0 tells ViewDataBinding that there are no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.llTitle = llTitle; this.llContent = llContent; this.ivPlaySetting = ivPlaySetting; this.ivPlay = ivPlay;
    this.ivFull = ivFull; this.seekBar = seekBar; this.start = start; this.end = end; this.videoView = videoView;
  }
}
