/*
 * Maps each layout resource id to the binding class generated for it, passing the binding
 * component and the inflated root view on. It covers fourteen layouts: eleven screens and three
 * tab fragments. Any other id yields null, so a new layout that uses data binding needs its own
 * case here or DataBindingUtil gets no binding for it.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/**
 * The app's generated mapper: builds each layout's binding from its inflated root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home: return new ActivityHomeBindingImpl(c, view);
            case R.layout.activity_settings: return new ActivitySettingsBindingImpl(c, view);
            case R.layout.activity_movie_details: return new ActivityMovieDetailsBindingImpl(c, view);
            case R.layout.activity_movie_info: return new ActivityMovieInfoBindingImpl(c, view);
            case R.layout.activity_movie_more: return new ActivityMovieMoreBindingImpl(c, view);
            case R.layout.activity_my_coll: return new ActivityMyCollBindingImpl(c, view);
            case R.layout.fragment_home: return new FragmentHomeBindingImpl(c, view);
            case R.layout.fragment_movie: return new FragmentMovieBindingImpl(c, view);
            case R.layout.activity_play_format: return new ActivityPlayFormatBindingImpl(c, view);
            case R.layout.activity_play_location: return new ActivityPlayLocationBindingImpl(c, view);
            case R.layout.activity_play_url: return new ActivityPlayUrlBindingImpl(c, view);
            case R.layout.activity_play_screen: return new ActivityPlayScreenBindingImpl(c, view);
            case R.layout.activity_sel_video: return new ActivitySelVideoBindingImpl(c, view);
            case R.layout.fragment_play: return new FragmentPlayBindingImpl(c, view);
        }
        // Reached for every layout id without a case above.
        return null;
    }
}
