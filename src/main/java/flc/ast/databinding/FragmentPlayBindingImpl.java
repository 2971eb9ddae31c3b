/*
 * Binds the play tab fragment layout, which has two containers, three action images, an
 * empty-record RelativeLayout and the play list. mapBindings fills slots 1 to 7 of an
 * eight-element array from the seven table ids, and the private constructor casts them into the
 * parent's fields. The lifecycle keeps only mDirtyBits, under the instance lock: invalidateAll
 * sets it before asking for a rebind, hasPendingBindings reports it and executeBindings clears it.
 * onFieldChange returns false because no field is observed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentPlayBindingImpl extends FragmentPlayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361983, 1);
        sViewsWithIds.put(2131362322, 2);
        sViewsWithIds.put(2131362324, 3);
        sViewsWithIds.put(2131362318, 4);
        sViewsWithIds.put(2131363233, 5);
        sViewsWithIds.put(2131363209, 6);
        // The StkEvent5Container id, also used by the MovieInfo, MyColl, PlayLocation and PlayUrl
        // bindings.
        sViewsWithIds.put(2131361984, 7);
    }

    public FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 covers slots 0 to 7; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // b[6] is the one RelativeLayout cast, for ivNoRecord, and b[4], b[2] and b[3] become
        // llScreenshot, llPlayPhoto and llPlayUrl in that order, so moving an id in the table
        // requires the matching cast change here.
        this(bindingComponent, root, (StkEvent1Container) b[1], (StkEvent5Container) b[7], (ImageView) b[4], (ImageView) b[2], (ImageView) b[3], (RelativeLayout) b[6], (StkRecycleView) b[5]);
    }

    public FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView llScreenshot,
            ImageView llPlayPhoto, ImageView llPlayUrl, RelativeLayout ivNoRecord, StkRecycleView rvPlay) {
        super(bindingComponent, root, event1Container, event5Container, llScreenshot, llPlayPhoto, llPlayUrl,
                ivNoRecord, rvPlay);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyBits = 0x1L;
        }
        // Called after the lock is released, with the flag at 1.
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
            // Resets the flag only, because the layout carries no bound expressions.
            mDirtyBits = 0;
        }
    }
    // dirty flag
    public long mDirtyBits;
}
