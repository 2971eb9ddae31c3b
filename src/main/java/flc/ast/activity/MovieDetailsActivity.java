/*
 * Shows a web page in a WebView, taking the address from the static webUrl that a caller sets
 * before starting the screen. With no address set, nothing is loaded.
 */
package flc.ast.activity;

import android.text.TextUtils;

import app.click.ClickDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMovieDetailsBinding;

import stark.common.basic.event.EventStatProxy;

public class MovieDetailsActivity extends BaseAc<ActivityMovieDetailsBinding> {
    public static String webUrl = "";

    private void loadUrl() {
        // The client is set before loading so it applies to this first page; JavaScript is then
        // turned on for the page.
        this.mDataBinding.webView.setWebViewClient(new DetailWebViewClient(this));
        this.mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        this.mDataBinding.webView.loadUrl(webUrl);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        loadUrl();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.imageView.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_details;
    }
}
