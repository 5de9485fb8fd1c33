package speeder.token;

import android.util.Log;

import app.net.Logger;

/**
 * Tells which engines the host app holds, and runs scripts in the LayaNative JS runtime.
 */
public class EngineUtil {
    public static final String TBS_WEBVIEW_CLASS = "com.tencent.smtt.sdk.WebView";
    public static final String UNITY_PLAYER_CLASS = "com.unity3d.player.UnityPlayer";
    public static final String GODOT_CLASS = "org.godotengine.godot.Godot";
    public static final String CONCH_JNI_CLASS = "layaair.game.browser.ConchJNI";

    public static boolean isTbsWebViewAvailable() {
        return isClassAvailable(TBS_WEBVIEW_CLASS);
    }

    public static boolean isEngineClassAvailable() {
        return isClassAvailable(UNITY_PLAYER_CLASS);
    }

    public static boolean isGsEngineAvailable() {
        return isClassAvailable(GODOT_CLASS);
    }

    /**
     * Hook type 6: the script goes to ConchJNI.RunJS, looked up by reflection; errors are only
     * logged.
     */
    public static void runJs(String script) {
        try {
            // The class and method are looked up on every call; a missing class or method is
            // logged, not thrown.
            Class.forName(CONCH_JNI_CLASS).getMethod("RunJS", String.class).invoke(null, script);
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
    }

    /**
     * Class.forName also runs the class's static initialisers. Only ClassNotFoundException counts
     * as absent; a class that fails to initialise throws an Error from here.
     */
    private static boolean isClassAvailable(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
