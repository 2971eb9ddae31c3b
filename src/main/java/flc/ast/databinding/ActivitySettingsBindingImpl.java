/*
 * Finds the settings back image by id and hands it to ActivitySettingsBinding; there is nothing to
 * bind, so every hook returns at once.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSettingsBack, 1);
    }

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Takes slot 1 straight from a 2-slot mapBindings array, because sViewsWithIds puts
        // R.id.ivSettingsBack there; changing one of these numbers means changing the other.
        super(bindingComponent, root, (ImageView) mapBindings(bindingComponent, root, 2, null, sViewsWithIds)[1]);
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
