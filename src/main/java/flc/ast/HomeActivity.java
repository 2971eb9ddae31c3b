/*
 * Hosts three tab fragments in the flHome container. They are created once and then shown or
 * hidden rather than replaced, so each keeps its state across switches. Tab clicks map to an index
 * that showTab applies, which also recolours the tab labels.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.PlayFragment;

/**
 * Launcher: the Home, Movie and Play tabs, one fragment shown at a time.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final Fragment[] fragments = {new HomeFragment(), new MovieFragment(), new PlayFragment()};
    /**
     * -1 means no tab is shown yet, so the first showTab(0) has nothing to hide.
     */
    private int current = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTabHome.setOnClickListener(this);
        mDataBinding.tvTabMovie.setOnClickListener(this);
        mDataBinding.tvTabPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Any id other than Home or Movie falls through to the Play tab, index 2.
        showTab(id == R.id.tvTabHome ? 0 : id == R.id.tvTabMovie ? 1 : 2);
    }

    private void showTab(int index) {
        // Tapping the current tab again does nothing.
        if (index == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) ft.hide(fragments[current]);
        // A fragment is added only on its first visit; later visits just show it.
        if (fragments[index].isAdded()) ft.show(fragments[index]);
        else ft.add(R.id.flHome, fragments[index]);
        // commitNow applies the change at once, so isAdded is already true on the next switch.
        ft.commitNow();
        current = index;
        TextView[] tabs = {mDataBinding.tvTabHome, mDataBinding.tvTabMovie, mDataBinding.tvTabPlay};
        // Selected tab red, others grey, given as ARGB literals.
        for (int i = 0; i < tabs.length; i++) tabs[i].setTextColor(i == index ? 0xFFE53935 : 0xFF757575);
    }
}
