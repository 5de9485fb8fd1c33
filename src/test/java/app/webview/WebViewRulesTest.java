/*
 * Tests UrlFilter's fixed rules, how they combine with UrlBlacklist and the filter's own
 * allowedUrls list, and that DelegatingWebViewClient forwards to a wrapped client or, given null,
 * answers as a plain WebViewClient does.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import _sg.runtime.UrlBlacklist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewRulesTest {
    @Test
    public void urlFilterRules() {
        UrlFilter filter = UrlFilter.SingletonHolder.INSTANCE;
        // With both lists empty these are refused: the first host, a URL with a PAY path segment,
        // and d.hgame.com unless its path holds hdpt.
        assertFalse(filter.isAllowedUrl("https://api.jcyygame.com/x"));
        assertFalse(filter.isAllowedUrl("https://shop.example.com/PAY/order"));
        assertFalse(filter.isAllowedUrl("https://d.hgame.com/game"));
        assertTrue(filter.isAllowedUrl("https://d.hgame.com/hdpt/game"));

        // Both lists are static and shared, so the finally block empties them for the other tests.
        UrlBlacklist.entries.add("/ads/");
        filter.allowedUrls.add("https://cdn.example.com/ads/allowed.js");
        try {
            // The .js URL holding the blacklisted part is refused unless it is listed exactly in
            // allowedUrls, yet the .html URL with a query passes despite holding /ads/, so the
            // blacklist doesn't reach that URL.
            assertFalse(filter.isAllowedUrl("https://cdn.example.com/ads/banner.js"));
            assertTrue(filter.isAllowedUrl("https://cdn.example.com/ads/allowed.js"));
            assertTrue(filter.isAllowedUrl("https://cdn.example.com/ads/page.html?id=1"));
            assertTrue(filter.isAllowedUrl("https://cdn.example.com/game.js"));
        } finally {
            UrlBlacklist.entries.clear();
            filter.allowedUrls.clear();
        }
    }

    @Test
    public void delegatingClientForwardsOrFallsBack() {
        WebView view = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
        String[] finished = new String[1];
        WebViewClient delegate = new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                finished[0] = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return true;
            }
        };
        // The delegate's onPageFinished gets the URL and its true from shouldOverrideUrlLoading
        // comes back unchanged.
        DelegatingWebViewClient client = new DelegatingWebViewClient(delegate);
        client.onPageFinished(view, "https://example.com/");
        assertEquals("https://example.com/", finished[0]);
        assertTrue(client.shouldOverrideUrlLoading(view, "https://example.com/"));

        // With a null delegate the answer matches a fresh WebViewClient's default.
        assertEquals(new WebViewClient().shouldOverrideUrlLoading(view, "https://example.com/"),
                new DelegatingWebViewClient(null).shouldOverrideUrlLoading(view, "https://example.com/"));
    }
}
