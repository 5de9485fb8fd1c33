/*
 * UrlLoader over a weakly held WebView, so the wrapper does not keep the view alive; each call
 * fetches the view and does nothing if it has been collected.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewWrapper implements UrlLoader {
    public DelegatingWebViewClient client;
    public final WeakReference<WebView> contentView;

    public WebViewWrapper(WebView webView) {
        this.contentView = new WeakReference<>(webView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void enableJavaScript() {
        WebView webView = this.contentView.get();
        if (webView == null) return;
        // Pages can run javascript: URLs only after this is set.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void loadUrl(String url) {
        WebView webView = this.contentView.get();
        if (webView == null) return;
        // Loads on the caller's thread; the view is used only while still reachable.
        webView.loadUrl(url);
    }
}
