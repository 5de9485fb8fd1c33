package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import _sg.runtime.RuntimeHolder;
import _sg.runtime.X5WebViewHolder;
import app.webview.WebViewWrapper;

import com.ssy185.sdk.gamehelper.Jni;

import layaair.game.browser.ConchJNI;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

@RunWith(RobolectricTestRunner.class)
public class SpeedHookTest {
    private WebView webView;
    private WebView x5Inner;
    private SpeedHook hook;

    @Before
    public void setUp() {
        SpeedHook.instance = null;
        Jni.instance = null;
        SslSetup.inited = false;
        RuntimeHolder.holder = new RuntimeHolder();
        X5WebViewHolder.instance = null;
        Cocos2dxJavascriptJavaBridge.scripts.clear();
        ConchJNI.scripts.clear();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        RuntimeHolder.holder.adjuster.add(new WebViewWrapper(webView));
        com.tencent.smtt.sdk.WebView x5View = new com.tencent.smtt.sdk.WebView(activity);
        x5Inner = (WebView) x5View.getView();
        // The method reference serves as the UrlLoader; the X5 view's inner platform WebView is
        // kept so its last loaded URL can be read through its shadow.
        X5WebViewHolder.getInstance().getAdjuster().add(x5View::loadUrl);
        hook = SpeedHook.getInstance();
        // Fixed setup scripts let the first script sent on a script path be matched exactly.
        hook.nativeScript = "native();";
        hook.hookScript = "hook();";
    }

    private void assertLoaded(String url) {
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(url, shadowOf(x5Inner).getLastLoadedUrl());
    }

    @Test
    public void defaultHookTypeReachesJniAndBothWebViews() {
        hook.setEnable2(true);
        assertLoaded("javascript:window.setEnable(true);");
        assertEquals(true, Jni.getInstance().enabled);
        assertSame(PlatformHostnameVerifier.INSTANCE, HttpsURLConnection.getDefaultHostnameVerifier());

        // Jni gets the speed at once, but the page script only appears after the main looper is
        // idled, while the enable URL above was loaded without idling.
        hook.setSpeed2(2f);
        assertEquals(2f, Jni.getInstance().speed, 0f);
        shadowOf(Looper.getMainLooper()).idle();
        // The speed is written with six decimals, 2f giving 2.000000.
        assertLoaded("javascript:window.setSpeed(2.000000);");
    }

    /**
     * For a script hook type, enabling sends the setup script then setEnable(true); after
     * disabling, setSpeed2(2f) sends the setup script and setSpeed(1.0), neither WebView loads
     * anything and Jni stays disabled.
     */
    private void assertScriptPath(int hookType, String setupScript, List<String> scripts) {
        Jni.getInstance().hookType = hookType;
        hook.setEnable2(true);
        assertEquals(Arrays.asList(setupScript, "setEnable(true)"), scripts);
        hook.setEnable2(false);
        // Drops whatever setEnable2(false) sent so only the speed call's scripts are compared.
        scripts.clear();
        hook.setSpeed2(2f);
        shadowOf(Looper.getMainLooper()).idle();
        // While disabled, 1.0 is sent rather than the 2f asked for.
        assertEquals(Arrays.asList(setupScript, "setSpeed(1.0)"), scripts);
        // null means neither WebView loaded any URL on a script path.
        assertLoaded(null);
        assertEquals(false, Jni.getInstance().enabled);
    }

    @Test
    public void hookType5RunsScriptsThroughCocos() {
        assertScriptPath(5, "native();", Cocos2dxJavascriptJavaBridge.scripts);
        // Type 5 must leave the LayaNative list empty, just as type 6 leaves the Cocos2d-x one
        // empty.
        assertEquals(Arrays.asList(), ConchJNI.scripts);
    }

    @Test
    public void hookType6RunsScriptsThroughLaya() {
        assertScriptPath(6, "hook();", ConchJNI.scripts);
        assertEquals(Arrays.asList(), Cocos2dxJavascriptJavaBridge.scripts);
    }
}
