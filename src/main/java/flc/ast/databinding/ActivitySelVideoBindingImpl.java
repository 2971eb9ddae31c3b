/*
 * Looks up the SelVideo layout's back image and ListView by id and passes them to
 * ActivitySelVideoBinding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {
    /**
     * R.id.ivSelBack goes to slot 1 and R.id.lvVideo to slot 2, the same indexes that the private
     * constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivSelBack, 1);
        sViewsWithIds.put(R.id.lvVideo, 2);
    }

    public ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indexes up to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (ImageView) b[1], (ListView) b[2]);
    }

    // no variables and no expressions: nothing to bind
    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    /**
     * Accepts any variable id by returning true, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void executeBindings() {}
}
