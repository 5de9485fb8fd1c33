package app.auth;

import android.util.Log;

import app.net.Logger;

import java.lang.reflect.Method;

/**
 * Invokes a static script method with one script when run; a failure is only logged.
 */
public class JsRunnable implements Runnable {
    public final Method method;
    public final String script;

    public JsRunnable(Method method, String script) {
        this.method = method;
        this.script = script;
    }

    @Override
    public void run() {
        try {
            // The receiver is null, so method must be static and take one String; otherwise the
            // call throws and is only logged.
            this.method.invoke(null, this.script);
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
    }
}
