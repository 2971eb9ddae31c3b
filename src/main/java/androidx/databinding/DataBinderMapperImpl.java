package androidx.databinding;

// The mapper DataBindingUtil instantiates; it is the app's own.
public class DataBinderMapperImpl extends flc.ast.DataBinderMapperImpl {
}
