// Stand-in for the data binding runtime's ViewDataBinding: holds the root and finds the bound views by id.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    // No observables here, so bindings run at once instead of on the next frame.
    protected void requestRebind() {
        executeBindings();
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * This stub maps views by id only and ignores includes and tags, unlike the data binding
     * runtime.
     */
    protected static Object[] mapBindings(DataBindingComponent c, View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] out = new Object[numBindings];
        out[0] = root;
        map(root, out, viewsWithIds);
        return out;
    }

    private static void map(View v, Object[] out, SparseIntArray ids) {
        int i = v.getId() == View.NO_ID || ids == null ? -1 : ids.get(v.getId(), -1);
        if (i > 0 && out[i] == null) out[i] = v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) map(g.getChildAt(k), out, ids);
        }
    }
}
