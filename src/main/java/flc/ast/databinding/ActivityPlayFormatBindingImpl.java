/*
 * Binds the playback-info layout: a container, back, play and full-screen images, a SeekBar, start
 * and end texts, seven more text views and a MyFullScreen player view. The table sends fifteen
 * view ids to slots 1 to 15, mapBindings gathers them from the root into an array of 16, and the
 * private constructor casts them into the parent's fields. The lifecycle methods only set, test
 * and clear mDirtyBits under the instance lock; no field is observed, and executeBindings
 * evaluates nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPlayFormatBindingImpl extends ActivityPlayFormatBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362319, 1);
        sViewsWithIds.put(2131361983, 2);
        // The ids mapped here to slots 3 to 8 (player view, play image, start text, SeekBar, end
        // text and full-screen image) are also used by PlayLocation at the same slots and by
        // PlayUrl at slots 6 to 11. The slot numbers therefore cannot be copied between these
        // files: the player view is slot 3 here but slot 6 in PlayUrl.
        sViewsWithIds.put(2131363675, 3);
        sViewsWithIds.put(2131362334, 4);
        sViewsWithIds.put(2131363521, 5);
        sViewsWithIds.put(2131363245, 6);
        sViewsWithIds.put(2131363522, 7);
        sViewsWithIds.put(2131362335, 8);
        sViewsWithIds.put(2131363497, 9);
        sViewsWithIds.put(2131363500, 10);
        sViewsWithIds.put(2131363499, 11);
        sViewsWithIds.put(2131363496, 12);
        sViewsWithIds.put(2131363498, 13);
        sViewsWithIds.put(2131363502, 14);
        sViewsWithIds.put(2131363501, 15);
    }

    public ActivityPlayFormatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 covers slots 0 to 15; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityPlayFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The casts are not in slot order: b[12] fills tvFbl, b[9] fills tvSuffix and b[3] fills
        // videoView, so a change to the table requires the matching change in this list.
        this(bindingComponent, root, (StkEvent1Container) b[2], (ImageView) b[1], (ImageView) b[4], (ImageView) b[8], (SeekBar) b[6], (TextView) b[12], (TextView) b[9], (TextView) b[13], (TextView) b[11], (TextView) b[10], (TextView) b[15], (TextView) b[14], (TextView) b[5], (TextView) b[7], (MyFullScreen) b[3]);
    }

    public ActivityPlayFormatBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView ivFormatBack, ImageView ivPlay, ImageView ivFull,
            SeekBar seekBar, TextView tvFbl, TextView tvSuffix, TextView tvMl, TextView tvName,
            TextView tvForm, TextView tvCompression, TextView tvZl, TextView start, TextView end,
            MyFullScreen videoView) {
        super(bindingComponent, root, container, ivFormatBack, ivPlay, ivFull, seekBar, tvFbl,
                tvSuffix, tvMl, tvName, tvForm, tvCompression, tvZl, start, end,
                videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyBits = 0x1L;
        }
        // Scheduled outside the synchronized block after the flag is raised.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyBits != 0) {
                // True from an invalidateAll until the next executeBindings.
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
