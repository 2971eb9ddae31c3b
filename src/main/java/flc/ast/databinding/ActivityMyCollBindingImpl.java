/*
 * Binds the collection screen layout, which holds two containers, a back image, an empty-state
 * image and the collection list. The five table ids are placed by mapBindings into slots 1 to 5 of
 * a six-element array, and the private constructor casts each slot to its field in the parent.
 * invalidateAll, hasPendingBindings and executeBindings share only mDirtyBits, each under the
 * instance lock: the first sets it and requests a rebind, the second reports it and the third
 * clears it. onFieldChange always reports no change because nothing is observed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyCollBindingImpl extends ActivityMyCollBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362310, 1);
        sViewsWithIds.put(2131361983, 2);
        sViewsWithIds.put(2131363231, 3);
        sViewsWithIds.put(2131362312, 4);
        // The same id is cast to StkEvent5Container in the MovieInfo, PlayLocation, PlayUrl and
        // FragmentPlay bindings as well.
        sViewsWithIds.put(2131361984, 5);
    }

    public ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest slot, 5, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyView comes from slot 4 and ivBack from slot 1, so the order of the casts, not the
        // order of the table, decides which view fills each field.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[4], (StkRecycleView) bindings[3]);
    }

    public ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, StkEvent5Container container5, ImageView ivBack,
            ImageView emptyView, StkRecycleView rvColl) {
        super(bindingComponent, root, container, container5, ivBack, emptyView, rvColl);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyBits = 0x1L;
        }
        // Requested after the lock is released, with the flag already at 1.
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
            // Nothing is bound from expressions, so this only clears the flag.
            mDirtyBits = 0;
        }
    }
    // dirty flag
    public long mDirtyBits;
}
