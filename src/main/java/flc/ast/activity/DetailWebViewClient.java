/*
 * Loads each link the page follows into the same WebView and returns true, so the URL is not
 * handed to another app.
 */
package flc.ast.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the movie page's links inside MovieDetailsActivity's WebView.
 */
public final class DetailWebViewClient extends WebViewClient {
    public final MovieDetailsActivity activity;

    public DetailWebViewClient(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
