/*
 * WebViewClient that forwards every overridden callback to a wrapped client, so it can stand in
 * for an existing client without changing its behavior. Void callbacks do nothing when the
 * delegate is null, while callbacks that return a value fall back to the WebViewClient defaults.
 * Several forwards are also gated on the SDK level, so they are dropped or defaulted on older
 * devices.
 */
package app.webview;

import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DelegatingWebViewClient extends WebViewClient {
    /**
     * May be null; every callback checks it before forwarding.
     */
    public final WebViewClient delegate;

    public DelegatingWebViewClient(WebViewClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Forwarded on every API level; with no delegate the history update is ignored.
     */
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        if (this.delegate != null) {
            this.delegate.doUpdateVisitedHistory(webView, url, isReload);
        }
    }

    /**
     * With no delegate neither message is sent, so the WebView receives no answer from this
     * client.
     */
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        if (this.delegate != null) {
            this.delegate.onFormResubmission(webView, dontResend, resend);
        }
    }

    public void onLoadResource(WebView webView, String url) {
        if (this.delegate != null) {
            this.delegate.onLoadResource(webView, url);
        }
    }

    public void onPageCommitVisible(WebView webView, String url) {
        // Forwarded only on API 23 and up; on older devices the call is dropped even with a
        // delegate.
        if (this.delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.delegate.onPageCommitVisible(webView, url);
        }
    }

    public void onPageFinished(WebView webView, String url) {
        if (this.delegate != null) {
            this.delegate.onPageFinished(webView, url);
        }
    }

    /**
     * With no delegate the request is neither proceeded, ignored nor cancelled here.
     */
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        if (this.delegate != null) {
            this.delegate.onReceivedClientCertRequest(webView, clientCertRequest);
        }
    }

    @Deprecated
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (this.delegate != null) {
            this.delegate.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // The request-based error variant is forwarded only on API 23 and up.
        if (this.delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.delegate.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }

    /**
     * The auth handler goes to the delegate untouched; with no delegate nothing answers it here.
     */
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        if (this.delegate != null) {
            this.delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        }
    }

    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // HTTP error responses are forwarded only on API 23 and up.
        if (this.delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }

    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        if (this.delegate != null) {
            this.delegate.onReceivedLoginRequest(webView, realm, account, args);
        }
    }

    /**
     * The SslErrorHandler goes to the delegate untouched; with no delegate neither proceed nor
     * cancel is called here.
     */
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        if (this.delegate != null) {
            this.delegate.onReceivedSslError(webView, handler, sslError);
        }
    }

    /**
     * Forwarded on all API levels with both the old and new scale.
     */
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        if (this.delegate != null) {
            this.delegate.onScaleChanged(webView, oldScale, newScale);
        }
    }

    @Deprecated
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        if (this.delegate != null) {
            this.delegate.onTooManyRedirects(webView, cancelMsg, continueMsg);
        }
    }

    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (this.delegate != null) {
            this.delegate.onUnhandledKeyEvent(webView, keyEvent);
        }
    }

    /**
     * With a delegate its response is returned as is, and a null return means the WebView loads
     * the resource itself; otherwise the base default is used.
     */
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (this.delegate != null) {
            return this.delegate.shouldInterceptRequest(webView, webResourceRequest);
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Deprecated
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (this.delegate != null) {
            return this.delegate.shouldInterceptRequest(webView, url);
        }
        return super.shouldInterceptRequest(webView, url);
    }

    /**
     * A true return means the host consumed the key, so the WebView does not handle it.
     */
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (this.delegate != null) {
            return this.delegate.shouldOverrideKeyEvent(webView, keyEvent);
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Below API 24 the delegate is skipped and the base default is returned, even when a
        // delegate is set.
        if (this.delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return this.delegate.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Deprecated
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (this.delegate != null) {
            return this.delegate.shouldOverrideUrlLoading(webView, url);
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
