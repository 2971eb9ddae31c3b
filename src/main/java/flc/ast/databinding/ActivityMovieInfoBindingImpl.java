/*
 * Binds the movie info layout, which has a cover, back and collect images, two recycler lists and
 * four text views. The static table assigns each of ten view ids a slot, mapBindings fills an
 * array of 11 by those slots from the root view, and the private constructor casts the slots into
 * the parent's typed fields. mDirtyBits is the only state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings resets it, all
 * under the instance lock. No field is observed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMovieInfoBindingImpl extends ActivityMovieInfoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362302, 1);
        sViewsWithIds.put(2131362300, 2);
        sViewsWithIds.put(2131362301, 3);
        sViewsWithIds.put(2131363487, 4);
        sViewsWithIds.put(2131363484, 5);
        sViewsWithIds.put(2131363486, 6);
        sViewsWithIds.put(2131363485, 7);
        sViewsWithIds.put(2131363222, 8);
        sViewsWithIds.put(2131363229, 9);
        // This id is the same one that the MyColl, PlayLocation, PlayUrl and FragmentPlay bindings
        // also cast to StkEvent5Container.
        sViewsWithIds.put(2131361984, 10);
    }

    public ActivityMovieInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 11 covers slots 1 through 10 of the table; slot 0 is left unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityMovieInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: slot 10 is the container, slot 1 is ivCover
        // and slot 4 is tvTitle. Any edit to the id table must be mirrored in these casts.
        this(bindingComponent, root, (StkEvent5Container) bindings[10], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1],
                (StkRecycleView) bindings[8], (StkRecycleView) bindings[9], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[4]);
    }

    public ActivityMovieInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent5Container container, ImageView ivBack, ImageView ivColl, ImageView ivCover,
            StkRecycleView rvActor, StkRecycleView rvMovie, TextView tvActor, TextView tvDesc,
            TextView tvPlay, TextView tvTitle) {
        super(bindingComponent, root, container, ivBack, ivColl, ivCover, rvActor, rvMovie, tvActor, tvDesc,
                tvPlay, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyBits = 0x1L;
        }
        // Called outside the lock, after the flag is set to 1, so a concurrent hasPendingBindings
        // already sees pending work.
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
        // With no expressions to evaluate, executing the bindings only clears the flag, which
        // makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyBits = 0;
        }
    }
    // dirty flag
    public long mDirtyBits;
}
