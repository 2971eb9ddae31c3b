// Stand-in for the data binding runtime's DataBinderMapper: maps an inflated layout to its binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId);
}
