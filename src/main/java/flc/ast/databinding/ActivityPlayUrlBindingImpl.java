/*
 * Binds the URL playback layout: title and content containers, a CardView, an EditText, several
 * action images, a history list, a SeekBar with start and end texts, an empty-state image and a
 * MyFullScreen player view. The fifteen table ids go to slots 1 to 15 of an array of 16 gathered
 * by mapBindings, and the private constructor casts each slot to its field in the parent.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyBits under
 * the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPlayUrlBindingImpl extends ActivityPlayUrlBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362325, 1);
        sViewsWithIds.put(2131361983, 2);
        sViewsWithIds.put(2131362057, 3);
        sViewsWithIds.put(2131362327, 4);
        sViewsWithIds.put(2131362001, 5);
        // From here through slot 11, the player view, play image, start text, SeekBar, end text
        // and full-screen image use the same ids as PlayFormat and PlayLocation, but each slot is
        // 3 higher. For example, the player view is slot 3 there and slot 6 here.
        sViewsWithIds.put(2131363675, 6);
        sViewsWithIds.put(2131362334, 7);
        sViewsWithIds.put(2131363521, 8);
        sViewsWithIds.put(2131363245, 9);
        sViewsWithIds.put(2131363522, 10);
        sViewsWithIds.put(2131362335, 11);
        sViewsWithIds.put(2131362326, 12);
        sViewsWithIds.put(2131363232, 13);
        sViewsWithIds.put(2131363505, 14);
        sViewsWithIds.put(2131361984, 15);
    }

    public ActivityPlayUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 leaves slots 1 to 15 for the table and slot 0 unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityPlayUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Examples of the mapping: b[15] is llContent, b[5] is the CardView, b[14] is the
        // ImageView passed as rlNodata and b[6] is videoView. Editing the table means updating the
        // matching cast.
        this(bindingComponent, root, (StkEvent1Container) b[2], (StkEvent5Container) b[15], (CardView) b[5], (EditText) b[3], (ImageView) b[1], (ImageView) b[12], (ImageView) b[4], (ImageView) b[7], (ImageView) b[11], (StkRecycleView) b[13], (SeekBar) b[9], (ImageView) b[14], (TextView) b[8], (TextView) b[10], (MyFullScreen) b[6]);
    }

    public ActivityPlayUrlBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container llTitle, StkEvent5Container llContent, CardView lineSeekBar, EditText url,
            ImageView playSetting, ImageView ivClear, ImageView ivDownload, ImageView ivPlay,
            ImageView ivFull, StkRecycleView rvHistory, SeekBar seekBar, ImageView rlNodata, TextView start,
            TextView end, MyFullScreen videoView) {
        super(bindingComponent, root, llTitle, llContent, lineSeekBar, url, playSetting, ivClear, ivDownload,
                ivPlay, ivFull, rvHistory, seekBar, rlNodata, start, end, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyBits = 0x1L;
        }
        // Called after the synchronized block, once the flag reads 1.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyBits != 0) {
                // Stays true until executeBindings zeroes the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyBits = 0;
        }
    }
    // dirty flag
    public long mDirtyBits;
}
