/*
 * Binds the movie list layout. The static table gives four view ids the slots 1 to 4, mapBindings
 * collects the matching views from the root into an array of 5, and the private constructor casts
 * them into the container, image, refresh layout and recycler fields of the parent. The binding
 * lifecycle only flips mDirtyBits under the instance lock: set to 1 by invalidateAll before a
 * rebind request, tested by hasPendingBindings, and zeroed by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMovieMoreBindingImpl extends ActivityMovieMoreBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362304, 1);
        // The id in slot 2 is the one that every other activity binding here also casts to
        // StkEvent1Container.
        sViewsWithIds.put(2131361983, 2);
        sViewsWithIds.put(2131363198, 3);
        sViewsWithIds.put(2131363230, 4);
    }

    public ActivityMovieMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots hold indices 0 to 4; the table fills 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMovieMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the view whose id maps to 3 reaches the parent as refreshLayout, and the
        // one mapped to 4 as recyclerView.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[1], (SmartRefreshLayout) bindings[3], (StkRecycleView) bindings[4]);
    }

    public ActivityMovieMoreBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView, SmartRefreshLayout refreshLayout,
            StkRecycleView recyclerView) {
        super(bindingComponent, root, container, imageView, refreshLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyBits = 0x1L;
        }
        // The rebind request happens after releasing the monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until executeBindings runs.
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
            mDirtyBits = 0;
        }
    }
    // dirty flag
    public long mDirtyBits;
}
