/*
 * Binds the movie details layout. The static table maps three view ids to array slots, mapBindings
 * walks the root view and fills an Object array by those slots, and the private constructor casts
 * each slot to a typed field of the parent. There are no observed fields and nothing else to bind,
 * so the lifecycle only moves mDirtyBits: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityMovieDetailsBindingImpl extends ActivityMovieDetailsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362299, 1);
        sViewsWithIds.put(2131361983, 2);
        sViewsWithIds.put(2131363130, 3);
    }

    public ActivityMovieDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length of 4 leaves room for slots 1 to 3 from the table; the constructor below
        // never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMovieDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the container and slot 1 the image view, so changing a slot number in the
        // table means changing the matching cast here, or the wrong view or a ClassCastException
        // follows.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[1], (WebView) bindings[3]);
    }

    public ActivityMovieDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView, WebView webView) {
        super(bindingComponent, root, container, imageView, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyBits = 0x1L;
        }
        // requestRebind is called after the synchronized block ends, so the lock is not held while
        // the rebind is scheduled.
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
            mDirtyBits = 0;
        }
    }
    // dirty flag
    public long mDirtyBits;
}
