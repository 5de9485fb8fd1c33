package example;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import _sg.runtime.RuntimeHolder;
import _sg.runtime.X5WebViewHolder;
import app.helper.HelperLauncher;
import app.webview.WebViewWrapper;

/**
 * Stands for the game: shows a platform WebView and an X5 WebView, hands both to the project and
 * starts the helper; the intent's "hide" extra hides it.
 */
public class GameActivity extends Activity {
    public WebView webView;
    public com.tencent.smtt.sdk.WebView x5View;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        this.x5View = new com.tencent.smtt.sdk.WebView(this);
        LinearLayout layout = new LinearLayout(this);
        layout.addView(this.webView);
        layout.addView(this.x5View);
        setContentView(layout);

        // Only the platform view is wrapped, with JavaScript turned on; the X5 view is passed as
        // its loadUrl.
        WebViewWrapper wrapper = new WebViewWrapper(this.webView);
        wrapper.enableJavaScript();
        RuntimeHolder.holder.adjuster.add(wrapper);
        X5WebViewHolder.getInstance().getAdjuster().add(this.x5View::loadUrl);
        // Both views are registered before start. A missing "hide" extra leaves the helper shown.
        HelperLauncher.getInstance().start(this, getIntent().getBooleanExtra("hide", false));
    }
}
