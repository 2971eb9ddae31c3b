/*
 * Binds the one-view player layout. The table maps a single id to slot 1, mapBindings fills a
 * two-element array from the root view, and the private constructor casts slot 1 to
 * StandardGSYVideoPlayer. The only state is mDirtyBits: it is set by invalidateAll before a rebind
 * request, reported by hasPendingBindings and cleared by executeBindings, always under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityPlayScreenBindingImpl extends ActivityPlayScreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362159, 1);
    }

    public ActivityPlayScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 so that slot 1 exists; slot 0 goes unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityPlayScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // If the view with that id is not a StandardGSYVideoPlayer, this cast throws
        // ClassCastException during construction.
        this(bindingComponent, root, (StandardGSYVideoPlayer) b[1]);
    }

    public ActivityPlayScreenBindingImpl(DataBindingComponent bindingComponent, View root,
            StandardGSYVideoPlayer player) {
        super(bindingComponent, root, player);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyBits = 0x1L;
        }
        // Issued after leaving the lock.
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
            // Nothing else runs here, since the layout binds no expressions.
            mDirtyBits = 0;
        }
    }
    // dirty flag
    public long mDirtyBits;
}
