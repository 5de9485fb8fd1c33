/*
 * Singleton filter that decides whether a URL is allowed. Fixed substring rules first reject
 * payment paths and several specific hosts. An exact match in allowedUrls then returns true. A URL
 * without ".html?" or ".htm?" is allowed unless UrlBlacklist lists it, and one with such a query
 * is allowed.
 */
package app.webview;

import _sg.runtime.UrlBlacklist;

import java.util.ArrayList;
import java.util.List;

public class UrlFilter {
    /**
     * Exact-match allow list, empty when created; it is checked only after the fixed rejections.
     */
    public final List<String> allowedUrls;

    private UrlFilter() {
        this.allowedUrls = new ArrayList<String>();
    }

    public static final class SingletonHolder {
        public static final UrlFilter INSTANCE = new UrlFilter();
    }

    /**
     * A null url throws NullPointerException on the first contains call.
     */
    public boolean isAllowedUrl(String url) {
        if (url.contains("api.jcyygame.com")) return false;
        // Only this check ignores case, so "/Pay/" is rejected too; the others are case-sensitive.
        if (url.toLowerCase().contains("/pay/")) return false;
        if (url.contains(".alipay") && url.contains(".com")) return false;
        if (url.contains("tenpay.com")) return false;

        if (url.contains(".wakaifu.com/pay/index/")) return false;
        // Rejects this host except under its /hdpt/ path.
        if (url.contains("//d.hgame.com/") && !url.contains("//d.hgame.com/hdpt/")) return false;
        if (url.contains("//yisdk-apiv6.gowan8.com/")) return false;

        if (url.contains("//ipd.cszzrxd.blackcat.plus/")) return false;

        if (this.allowedUrls.contains(url)) return true;
        // For example, "a/index.html?x=1" skips the blacklist and returns true, while
        // "a/index.html" is checked against it.
        if (!url.contains(".html?") && !url.contains(".htm?")) return !UrlBlacklist.isBlacklisted(url);

        return true;
    }
}
