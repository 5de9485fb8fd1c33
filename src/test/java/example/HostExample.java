package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.helper.HelperLauncher;
import app.helper.HelperPrefs;
import app.helper.SpeedHook;

import com.ssy185.sdk.gamehelper.Jni;

import layaair.game.browser.ConchJNI;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the helper in GameActivity as a game would and prints what reached each side; see the
 * README for the properties it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        // hookType 0 by default takes the native hook and WebView path; 5 and 6 pick the Cocos2d-x
        // and LayaNative script paths.
        Jni.getInstance().hookType = Integer.getInteger("hookType", 0);
        boolean enable = Boolean.parseBoolean(System.getProperty("enable", "true"));
        float speed = Float.parseFloat(System.getProperty("speed", "2.0"));
        // Boolean.getBoolean is true only when the property is set to true, so the helper is shown
        // by default.
        boolean hide = Boolean.getBoolean("hide");
        GameActivity game = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("hide", hide))
                .setup().get();

        SpeedHook.getInstance().setEnable2(enable);
        // Read before setSpeed2 so the enable step's URL is captured before the speed step
        // replaces it.
        String afterEnable = loadedUrls(game);
        SpeedHook.getInstance().setSpeed2(speed);
        // Idling runs the speed work posted to the main looper, which the WebViews need before
        // their URLs change.
        shadowOf(Looper.getMainLooper()).idle();

        HelperLauncher launcher = HelperLauncher.getInstance();
        // Waits up to about 10 seconds, idling the looper every 100 ms so the posted task can set
        // ready; the outcome is only printed.
        for (int i = 0; i < 100 && !launcher.ready; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("launcher ready: " + launcher.ready + ", helper visible: " + HelperPrefs.isHelperVisible());
        Jni jni = Jni.getInstance();
        System.out.println("native side: hook type " + jni.hookTypeDesc() + ", enabled " + jni.enabled + ", speed " + jni.speed);
        System.out.println("after enable: " + afterEnable);
        System.out.println("after speed: " + loadedUrls(game));
        System.out.println("Cocos2d-x scripts: " + Cocos2dxJavascriptJavaBridge.scripts);
        System.out.println("LayaNative scripts: " + ConchJNI.scripts);
    }

    private static String loadedUrls(GameActivity game) {
        // The X5 view's URL is read from the inner platform WebView returned by getView.
        return "WebView " + shadowOf(game.webView).getLastLoadedUrl()
                + ", X5 " + shadowOf((WebView) game.x5View.getView()).getLastLoadedUrl();
    }
}
