/*
 * Holds the play tab's views as final fields: two event containers, three image entries, the
 * ivNoRecord layout and the rvPlay list; the constructor stores them unchanged and declares no
 * observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPlayBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;
  public final StkEvent5Container event5Container;
  public final ImageView llScreenshot, llPlayPhoto, llPlayUrl;
  /**
   * ivNoRecord is a RelativeLayout, so it can contain other views, unlike the three ImageView
   * fields whose names start with ll.
   */
  public final RelativeLayout ivNoRecord;
  public final StkRecycleView rvPlay;

  public FragmentPlayBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container event1Container,
      StkEvent5Container event5Container, ImageView llScreenshot, ImageView llPlayPhoto, ImageView llPlayUrl,
      RelativeLayout ivNoRecord, StkRecycleView rvPlay) {
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container; this.event5Container = event5Container; this.llScreenshot = llScreenshot;
    this.llPlayPhoto = llPlayPhoto; this.llPlayUrl = llPlayUrl; this.ivNoRecord = ivNoRecord; this.rvPlay = rvPlay;
  }
}
