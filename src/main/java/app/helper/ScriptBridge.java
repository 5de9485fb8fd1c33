/*
 * Evaluates a JavaScript string in the Cocos2d-x engine by looking up its bridge and helper
 * classes reflectively and queuing a JsRunnable on the GL thread.
 */
package app.helper;

import android.util.Log;

import app.auth.JsRunnable;
import app.net.Logger;

import java.lang.reflect.Method;

public class ScriptBridge {
    public static void runScript(String script) {
        // Because lookup is reflective, a missing engine class only logs the stack trace instead
        // of crashing.
        try {
            Class<?> bridgeClass = Class.forName("org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge");
            Method runOnGLThread = Class.forName("org.cocos2dx.lib.Cocos2dxHelper")
                    .getMethod("runOnGLThread", Runnable.class);
            Method evalString = bridgeClass.getMethod("evalString", String.class);
            runOnGLThread.invoke(null, new JsRunnable(evalString, script));
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
    }
}
