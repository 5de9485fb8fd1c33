/*
 * Anything that can load a URL string, such as a WebView wrapper that runs javascript: URLs.
 */
package app.webview;

public interface UrlLoader {
    void loadUrl(String url);
}
