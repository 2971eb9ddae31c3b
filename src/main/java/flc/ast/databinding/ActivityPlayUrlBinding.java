/*
 * Holds the URL play screen's views as final fields: title and content containers, the url
 * EditText, five image views, the rvHistory recycler list, a seek bar, the CardView lineSeekBar,
 * the rlNodata image, the start and end time texts, and the MyFullScreen video view. The
 * constructor only stores its arguments, in order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPlayUrlBinding extends ViewDataBinding {
  public final StkEvent1Container llTitle;
  public final StkEvent5Container llContent;
  public final CardView lineSeekBar;
  /**
   * As an EditText, url gives back the text the user typed through getText.
   */
  public final EditText url;
  public final ImageView playSetting, ivClear, ivDownload, ivPlay, ivFull;
  public final StkRecycleView rvHistory;
  public final SeekBar seekBar;
  /**
   * rlNodata is typed ImageView, so only image and plain view methods apply to it.
   */
  public final ImageView rlNodata;
  public final TextView start, end;
  public final MyFullScreen videoView;

  public ActivityPlayUrlBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container llTitle,
      StkEvent5Container llContent, CardView lineSeekBar, EditText url, ImageView playSetting, ImageView ivClear,
      ImageView ivDownload, ImageView ivPlay, ImageView ivFull, StkRecycleView rvHistory, SeekBar seekBar,
      ImageView rlNodata, TextView start, TextView end, MyFullScreen videoView) {
    // There are no observable local fields, hence the 0.
    super((Object) _bindingComponent, _root, 0);
    this.llTitle = llTitle; this.llContent = llContent; this.lineSeekBar = lineSeekBar; this.url = url;
    this.playSetting = playSetting; this.ivClear = ivClear; this.ivDownload = ivDownload; this.ivPlay = ivPlay;
    this.ivFull = ivFull; this.rvHistory = rvHistory; this.seekBar = seekBar; this.rlNodata = rlNodata;
    this.start = start; this.end = end; this.videoView = videoView;
  }
}
