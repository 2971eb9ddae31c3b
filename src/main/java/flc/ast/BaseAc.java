/*
 * Subclasses give the layout id through onCreate(), set listeners in initView and load content in
 * initData; mDataBinding and mContext exist only after the binding step. Three listener interfaces
 * funnel into two overridable callbacks, with item and item-child clicks both reaching
 * onItemClickCallback. It also keeps at most one progress dialog open and builds the bottom "more"
 * dialog.
 */
package flc.ast;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.click.ClickDispatcher;
import flc.ast.activity.PlayLocationActivity;

/**
 * Base of every screen: binds the layout from onCreate(), then runs initView and initData, and
 * routes clicks and item clicks to the callbacks.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    public DB mDataBinding;
    public Context mContext;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initView and initData because both read views through mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        mContext = this;
        initView();
        initData();
    }

    /**
     * This no-argument overload returns the layout resource id to bind; it is not a lifecycle
     * step.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks share the item callback, so a subclass that must tell them apart has to
        // check the view's id.
        onItemClickCallback(adapter, view, position);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String text) {
        // Dismissing first means a second call replaces the open dialog rather than leaving the
        // earlier one on screen.
        dismissDialog();
        dialog = ProgressDialog.show(this, null, text);
    }

    public void dismissDialog() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    // Only the two players call this: its Exit leaves through the screen's own back tag (8 or 9).
    public void showMoreFunctionDialog() {
        Dialog d = new Dialog(this, R.style.BottomDialog);
        d.setContentView(R.layout.dialog_more);
        d.findViewById(R.id.tvMoreExit).setOnClickListener(v -> {
            d.dismiss();
            // Tag 8 when the caller is PlayLocationActivity, 9 for any other screen.
            new ClickDispatcher(this, this instanceof PlayLocationActivity ? 8 : 9).onClick(v);
        });
        d.show();
    }
}
