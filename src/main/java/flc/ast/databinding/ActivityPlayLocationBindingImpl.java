/*
 * Binds the local-playback layout. It has title and content containers, a settings image, play and
 * full-screen images, a SeekBar, start and end texts and a MyFullScreen player view. Nine table
 * ids land in slots 1 to 9 of a ten-element array built by mapBindings, and the private
 * constructor casts them into the parent. mDirtyBits is the only state: invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings tests it, and executeBindings resets it, each under
 * the instance lock.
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
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityPlayLocationBindingImpl extends ActivityPlayLocationBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362323, 1);
        sViewsWithIds.put(2131361983, 2);
        sViewsWithIds.put(2131363675, 3);
        sViewsWithIds.put(2131362334, 4);
        sViewsWithIds.put(2131363521, 5);
        sViewsWithIds.put(2131363245, 6);
        sViewsWithIds.put(2131363522, 7);
        sViewsWithIds.put(2131362335, 8);
        // The same id is cast to StkEvent5Container in the other bindings, and here it reaches the
        // parameter named llContent.
        sViewsWithIds.put(2131361984, 9);
    }

    public ActivityPlayLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array of 10 for slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPlayLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 2 becomes llTitle and slot 9 llContent; the other bindings pass views with these
        // same ids as container-style fields, so only the parameter names differ.
        this(bindingComponent, root, (StkEvent1Container) b[2], (StkEvent5Container) b[9], (ImageView) b[1], (ImageView) b[4], (ImageView) b[8], (SeekBar) b[6], (TextView) b[5], (TextView) b[7], (MyFullScreen) b[3]);
    }

    public ActivityPlayLocationBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container llTitle, StkEvent5Container llContent, ImageView ivPlaySetting,
            ImageView ivPlay, ImageView ivFull, SeekBar seekBar, TextView start, TextView end,
            MyFullScreen videoView) {
        super(bindingComponent, root, llTitle, llContent, ivPlaySetting, ivPlay, ivFull, seekBar, start, end,
                videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyBits = 0x1L;
        }
        // Runs once the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyBits != 0) {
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
            // Clearing is the whole of execution here, because the layout carries no bound
            // expressions.
            mDirtyBits = 0;
        }
    }
    // dirty flag
    public long mDirtyBits;
}
