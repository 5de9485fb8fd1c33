/*
 * Sends speed and enable changes to a page by loading javascript: URLs that call window.setSpeed
 * and window.setEnable on the held loader. When no loader is set, both calls do nothing.
 */
package app.webview;

import app.net.Logger;

import java.util.Locale;

public class WebViewSpeedSender<T extends UrlLoader> {
    public T webView;

    public void setSpeed(float speed) {
        Logger.debug("setSpeed with webView: " + this.webView);
        if (this.webView == null) {
            return;
        }

        // %f gives six decimals with Locale.US, so 1.5 becomes window.setSpeed(1.500000);.
        String script = String.format(Locale.US, "window.setSpeed(%f);", speed);
        this.webView.loadUrl(String.format("javascript:%s", script));
    }

    public void setEnable(boolean enable) {
        if (this.webView == null) return;

        String script = String.format(
                Locale.US,
                "window.setEnable(%s);",
                enable ? "true" : "false"
        );
        // For true this loads "javascript:window.setEnable(true);".
        this.webView.loadUrl(String.format("javascript:%s", script));
    }
}
