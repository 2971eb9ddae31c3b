/*
 * Binds the movie tab fragment layout: a container, a SmartRefreshLayout and four StkRecycleView
 * lists. Six table ids are placed by mapBindings into slots 1 to 6 of a seven-element array, and
 * the private constructor casts them into the parent's fields. mDirtyBits is the only state:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * resets it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentMovieBindingImpl extends FragmentMovieBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This container id sits in slot 1 here but in slot 2 in the activity bindings, because
        // the activity layouts place a back image in slot 1.
        sViewsWithIds.put(2131361983, 1);
        sViewsWithIds.put(2131363223, 2);
        sViewsWithIds.put(2131363224, 3);
        sViewsWithIds.put(2131363225, 4);
        sViewsWithIds.put(2131363199, 5);
        // The same id is slot 9 in the MovieInfo binding, and both cast it to StkRecycleView as
        // rvMovie.
        sViewsWithIds.put(2131363229, 6);
    }

    public FragmentMovieBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 gives slots 0 to 6; the table fills 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the refresh layout while slots 2, 3, 4 and 6 are lists, so the casts, not the
        // table order, decide which list becomes rvClassify1 to 3 and which becomes rvMovie.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (SmartRefreshLayout) bindings[5], (StkRecycleView) bindings[2],
                (StkRecycleView) bindings[3], (StkRecycleView) bindings[4], (StkRecycleView) bindings[6]);
    }

    public FragmentMovieBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, SmartRefreshLayout refreshLayout, StkRecycleView rvClassify1,
            StkRecycleView rvClassify2, StkRecycleView rvClassify3, StkRecycleView rvMovie) {
        super(bindingComponent, root, event1Container, refreshLayout, rvClassify1, rvClassify2, rvClassify3,
                rvMovie);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyBits = 0x1L;
        }
        // The rebind is requested outside the lock.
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
            // Clearing is the only work here, since the layout binds no expressions.
            mDirtyBits = 0;
        }
    }
    // dirty flag
    public long mDirtyBits;
}
