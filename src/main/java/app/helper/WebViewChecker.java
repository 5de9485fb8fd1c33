/*
 * Reports whether any WebView is registered: true when the runtime adjuster counts at least one,
 * or when X5 is available and its holder counts at least one.
 */
package app.helper;

import _sg.runtime.RuntimeHolder;
import _sg.runtime.X5WebViewHolder;

import speeder.token.EngineUtil;

public class WebViewChecker {
    public boolean hasWebView() {
        return RuntimeHolder.holder.adjuster.getCount() > 0 ||
                EngineUtil.isTbsWebViewAvailable() &&
                        X5WebViewHolder.getInstance().getCount() > 0;
    }
}
