/*
 * Looks up the home tab's six views by id and passes them to FragmentHomeBinding in that class's
 * parameter order; with no variables or expressions, the binding hooks are empty.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Slots follow this id list, not the constructor order, so the private constructor picks each
     * view by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeMore, 1);
        sViewsWithIds.put(R.id.tvHomeColl, 2);
        sViewsWithIds.put(R.id.tvHomeSettings, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.homeRefresh, 5);
        sViewsWithIds.put(R.id.rvHome, 6);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, so index 6, the highest one used, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] is the banner and goes first, while tvHomeMore from slot 1 goes
        // fifth, after tvHomeColl from slot 2; a wrong index gives a ClassCastException or the
        // wrong view.
        super(bindingComponent, root, (Banner) bindings[4], (SmartRefreshLayout) bindings[5], (StkRecycleView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
