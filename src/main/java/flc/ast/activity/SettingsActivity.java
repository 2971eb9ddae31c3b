/*
 * Settings screen whose only wiring is its back button, routed through ClickDispatcher with tag
 * 11; initData loads nothing.
 */
package flc.ast.activity;

import app.click.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingsBack.setOnClickListener(new ClickDispatcher(this, 11));
    }

    @Override
    public void initData() {
    }
}
